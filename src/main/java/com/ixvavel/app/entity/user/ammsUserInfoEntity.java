/*
 * Wraps a single ammsUserEntity.UserInfo in the field data; getData returns that same object, or
 * null until setData is called.
 */
package com.ixvavel.app.entity.user;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUserEntity;

/**
 * 类描述： 用户信息类
 */
public class ammsUserInfoEntity extends ammsBaseEntity {

    private ammsUserEntity.UserInfo data;

    public ammsUserEntity.UserInfo getData() {
        return data;
    }

    public void setData(ammsUserEntity.UserInfo data) {
        this.data = data;
    }

}
