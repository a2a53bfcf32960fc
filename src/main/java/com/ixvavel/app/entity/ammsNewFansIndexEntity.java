/*
 * Holds the summary for a user's fan team: fan counts for today, yesterday, the last seven and
 * thirty days and in total, plus the user's own nickname, avatar and level. It also holds the
 * parent's nickname, avatar and wechat id. There are only plain getters and setters, with no
 * checks or derived values, so nothing here ties the period counts to fansTot.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsNewFansIndexEntity extends ammsBaseEntity {

    /**
     * fansTotToday : 0
     * fansTot : 11
     * level_name : V1
     * nickname :
     * fansTotSevenday : 0
     * level_icon :
     * parent_avatar :
     * fansTotThirtyday : 15
     * parent_nickname :
     * parent_wechat_id : wechatid
     * avatar :
     * fansTotYesterday : 0
     */

    private int fansTotToday;
    /**
     * Counts are primitive ints, so a count absent from the data reads as 0 and cannot be told
     * apart from a real zero.
     */
    private int fansTot;
    /**
     * String fields such as level_name and the parent_* values stay null when absent, and several
     * are blank in the sample, so display code has to handle both cases.
     */
    private String level_name;
    private String nickname;
    private int fansTotSevenday;
    private String level_icon;
    private String parent_avatar;
    private int fansTotThirtyday;
    private String parent_nickname;
    private String parent_wechat_id;
    private String avatar;
    private int fansTotYesterday;

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the stored total exactly as given; it is not computed from the period counts.
     */
    public int getFansTot() {
        return fansTot;
    }

    public int getFansTotSevenday() {
        return fansTotSevenday;
    }

    public int getFansTotThirtyday() {
        return fansTotThirtyday;
    }

    public int getFansTotToday() {
        return fansTotToday;
    }

    public int getFansTotYesterday() {
        return fansTotYesterday;
    }

    public String getLevel_icon() {
        return level_icon;
    }

    public String getLevel_name() {
        return level_name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getParent_avatar() {
        return parent_avatar;
    }

    public String getParent_nickname() {
        return parent_nickname;
    }

    public String getParent_wechat_id() {
        return parent_wechat_id;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setFansTot(int fansTot) {
        this.fansTot = fansTot;
    }

    public void setFansTotSevenday(int fansTotSevenday) {
        this.fansTotSevenday = fansTotSevenday;
    }

    public void setFansTotThirtyday(int fansTotThirtyday) {
        this.fansTotThirtyday = fansTotThirtyday;
    }

    public void setFansTotToday(int fansTotToday) {
        this.fansTotToday = fansTotToday;
    }

    public void setFansTotYesterday(int fansTotYesterday) {
        this.fansTotYesterday = fansTotYesterday;
    }

    public void setLevel_icon(String level_icon) {
        this.level_icon = level_icon;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setParent_avatar(String parent_avatar) {
        this.parent_avatar = parent_avatar;
    }

    public void setParent_nickname(String parent_nickname) {
        this.parent_nickname = parent_nickname;
    }

    public void setParent_wechat_id(String parent_wechat_id) {
        this.parent_wechat_id = parent_wechat_id;
    }
}
