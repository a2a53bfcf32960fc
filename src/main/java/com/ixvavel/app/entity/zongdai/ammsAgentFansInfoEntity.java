/*
 * Describes a single fan with 15 plain fields and a getter and setter for each. Setters store
 * values unchecked, and getters return them unchanged. Unlike ammsAgentFansEntity.ListBean, it is
 * not Parcelable and has none of pid1, credit, credit_total, referer_nickname, type, sub_level,
 * level_icon or user_tag_title.
 */
package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

public class ammsAgentFansInfoEntity extends ammsBaseEntity{

    private String id;
    /**
     * ceng is a String here but an int in ammsAgentFansEntity.ListBean. Copying between the two
     * needs a parse in one direction and a toString in the other, and a non-numeric value cannot
     * go into the int field.
     */
    private String ceng;
    private String nickname;
    private String createtime;
    private String level_id;
    private String avatar;
    /**
     * agent_level, num and order_num are ints and read 0 when never set, while every String field
     * reads null.
     */
    private int agent_level;
    private String team_level_id;
    private String invite_code;
    private String privacy_wechat_id;
    private String privacy_mobile;
    private String wechat_id;
    private String mobile;
    private int num;
    private int order_num;

    public int getAgent_level() {
        return agent_level;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the String as stored, which can be null; callers comparing or parsing it must allow
     * for that.
     */
    public String getCeng() {
        return ceng;
    }

    public String getCreatetime() {
        return createtime;
    }

    public String getId() {
        return id;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getLevel_id() {
        return level_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public int getNum() {
        return num;
    }

    public int getOrder_num() {
        return order_num;
    }

    public String getPrivacy_mobile() {
        return privacy_mobile;
    }

    public String getPrivacy_wechat_id() {
        return privacy_wechat_id;
    }

    public String getTeam_level_id() {
        return team_level_id;
    }

    public String getWechat_id() {
        return wechat_id;
    }

    public void setAgent_level(int agent_level) {
        this.agent_level = agent_level;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCeng(String ceng) {
        this.ceng = ceng;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setLevel_id(String level_id) {
        this.level_id = level_id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOrder_num(int order_num) {
        this.order_num = order_num;
    }

    public void setPrivacy_mobile(String privacy_mobile) {
        this.privacy_mobile = privacy_mobile;
    }

    public void setPrivacy_wechat_id(String privacy_wechat_id) {
        this.privacy_wechat_id = privacy_wechat_id;
    }

    public void setTeam_level_id(String team_level_id) {
        this.team_level_id = team_level_id;
    }

    public void setWechat_id(String wechat_id) {
        this.wechat_id = wechat_id;
    }
}
