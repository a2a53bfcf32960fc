package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

/** The mentor's WeChat contact shown to a fan. */
public class ammsMentorWechatEntity extends ammsBaseEntity {

    private String avatar;
    private String nickname;
    private String wechat_id;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getWechat_id() {
        return wechat_id;
    }
}
