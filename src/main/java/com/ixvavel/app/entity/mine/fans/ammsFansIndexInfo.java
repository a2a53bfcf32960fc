/*
 * Holds one profile made of avatar, nickname, level_icon, mobile and wechat_id, plus a set of
 * integer counters and flags, on top of ammsBaseEntity. Every member is a plain getter or setter
 * with no checks, so any range or meaning of these values comes from whoever fills the object.
 */
package com.ixvavel.app.entity.mine.fans;

import com.belrovio.entity.ammsBaseEntity;

public class ammsFansIndexInfo extends ammsBaseEntity {
    /**
     * String fields stay null until set, so a caller should handle a missing avatar, nickname,
     * icon, mobile or wechat_id before using it.
     */
    private String avatar;
    /**
     * The counters count, erCount, moreCount, tcount, ycount and yiCount are primitive ints, so an
     * unset counter reads as 0 and cannot be told apart from a real zero.
     */
    private int count;
    private int erCount;
    private String level_icon;
    private String mobile;
    private int moreCount;
    private String nickname;
    /**
     * privacy_mobile and privacy_wechat_id are ints, not booleans; this class gives their values
     * no meaning, and each is 0 until set.
     */
    private int privacy_mobile;
    private int privacy_wechat_id;
    /**
     * sub_agent is also a plain int that is 0 until set.
     */
    private int sub_agent;
    private int tcount;
    private String wechat_id;
    private int ycount;
    private int yiCount;

    public String getAvatar() {
        return this.avatar;
    }

    public int getCount() {
        return this.count;
    }

    public int getErCount() {
        return this.erCount;
    }

    public String getLevel_icon() {
        return this.level_icon;
    }

    public String getMobile() {
        return this.mobile;
    }

    public int getMoreCount() {
        return this.moreCount;
    }

    public String getNickname() {
        return this.nickname;
    }

    public int getPrivacy_mobile() {
        return this.privacy_mobile;
    }

    public int getPrivacy_wechat_id() {
        return this.privacy_wechat_id;
    }

    public int getSub_agent() {
        return this.sub_agent;
    }

    public int getTcount() {
        return this.tcount;
    }

    public String getWechat_id() {
        return this.wechat_id;
    }

    public int getYcount() {
        return this.ycount;
    }

    public int getYiCount() {
        return this.yiCount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setErCount(int erCount) {
        this.erCount = erCount;
    }

    public void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMoreCount(int moreCount) {
        this.moreCount = moreCount;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setPrivacy_mobile(int privacy_mobile) {
        this.privacy_mobile = privacy_mobile;
    }

    public void setPrivacy_wechat_id(int privacy_wechat_id) {
        this.privacy_wechat_id = privacy_wechat_id;
    }

    public void setSub_agent(int sub_agent) {
        this.sub_agent = sub_agent;
    }

    public void setTcount(int tcount) {
        this.tcount = tcount;
    }

    public void setWechat_id(String wechat_id) {
        this.wechat_id = wechat_id;
    }

    public void setYcount(int ycount) {
        this.ycount = ycount;
    }

    public void setYiCount(int yiCount) {
        this.yiCount = yiCount;
    }
}
