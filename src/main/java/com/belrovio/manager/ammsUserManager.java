package com.belrovio.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.ammsBaseApplication;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.util.ammsDataCacheUtils;

import java.util.ArrayList;

/**
 * 当前用户：登录后的 ammsUserEntity（含 token）由 ammsDataCacheUtils 按类名缓存，这里读取；
 * 登录成功后的跳转、退出时的清理、刷新用户信息等应用层动作交给 init 传入的实现
 */
public class ammsUserManager {

    /**
     * 应用层实现（com.ixvavel.app.proxy.ammsWaquanUserManagerImpl）
     */
    public interface IUserManager {
        /** 登录成功后的应用层处理（如进入首页） */
        void loginSuccess(Context context, ammsUserEntity.UserInfo userInfo);

        /** 退出登录后的应用层处理（如通知页面、打开登录页） */
        void logout(Context context);

        /** 向后台重新取用户信息并保存 */
        void refreshUserInfo();
    }

    public static ammsUserManager instance;

    public IUserManager userManager;

    public static synchronized ammsUserManager getInstance() {
        if (instance == null) {
            instance = new ammsUserManager();
        }
        return instance;
    }

    public void init(IUserManager userManager) {
        this.userManager = userManager;
    }

    /**
     * 缓存中的当前用户，未登录为 null
     */
    public ammsUserEntity getUserEntity() {
        ArrayList<ammsUserEntity> list = ammsDataCacheUtils.readCache(ammsBaseApplication.getInstance(), ammsUserEntity.class);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    public ammsUserEntity.UserInfo getUserInfo() {
        ammsUserEntity entity = getUserEntity();
        return entity == null ? null : entity.getUserinfo();
    }

    public String getToken() {
        ammsUserEntity.UserInfo userInfo = getUserInfo();
        return userInfo == null || userInfo.getToken() == null ? "" : userInfo.getToken();
    }

    public String getUserId() {
        ammsUserEntity.UserInfo userInfo = getUserInfo();
        return userInfo == null || userInfo.getUser_id() == null ? "" : userInfo.getUser_id();
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public void loginSuccess(Context context, ammsUserEntity.UserInfo userInfo) {
        if (userManager != null) {
            userManager.loginSuccess(context, userInfo);
        }
    }

    /**
     * 清除本地用户
     */
    public void logout() {
        ammsDataCacheUtils.deleteCache(ammsBaseApplication.getInstance(), ammsUserEntity.class);
    }

    /**
     * 清除本地用户并交给应用层处理后续
     */
    public void logout(Context context) {
        logout();
        if (userManager != null) {
            userManager.logout(context);
        }
    }

    public void refreshUserInfo() {
        if (userManager != null) {
            userManager.refreshUserInfo();
        }
    }
}
