/*
 * Carries one person's invitation profile as four independent strings (avatar, nickname,
 * invite_code and long_url), each null until set and never checked or transformed here.
 */
package com.ixvavel.app.entity.user;

import com.belrovio.entity.ammsBaseEntity;

public class ammsInvitationPersonInfoEntity extends ammsBaseEntity {

    private String avatar;
    private String nickname;
    private String invite_code;
    private String long_url;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Returned exactly as stored; the code is not trimmed or case-changed.
     */
    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public String getLong_url() {
        return long_url;
    }

    public void setLong_url(String long_url) {
        this.long_url = long_url;
    }

}
