package com.ixvavel.app.proxy;

import android.app.Activity;
import android.content.Context;

import com.belrovio.ammsBaseApplication;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsUserUpdateManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户管理的应用层实现（ammsProxyManager 注册给 ammsUserManager）
 */
public class ammsWaquanUserManagerImpl implements ammsUserManager.IUserManager {

    /**
     * 已登录进入首页
     */
    @Override
    public void loginSuccess(Context context, ammsUserEntity.UserInfo userInfo) {
        ammsPageManager.openHome(context);
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }

    /**
     * 本地用户已清除：通知各页面并打开登录页
     */
    @Override
    public void logout(Context context) {
        EventBus.getDefault().post(new ammsEventBusBean("login_out"));
        ammsPageManager.openLogin(context);
    }

    /**
     * 重新获取用户信息，保存后通知 USER_CHANGE
     */
    @Override
    public void refreshUserInfo() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getUserIndex("").enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity.UserInfo>(ammsBaseApplication.getInstance()) {
            @Override
            public void onEntityReceived(ammsUserEntity.UserInfo userInfo) {
                super.onEntityReceived(userInfo);
                ammsUserEntity userEntity = ammsUserManager.getInstance().getUserEntity();
                if (userEntity == null) {
                    return;
                }
                userEntity.setUserinfo(userInfo);
                ammsUserUpdateManager.updateUser(userEntity);
                EventBus.getDefault().post(new ammsEventBusBean("USER_CHANGE"));
            }
        });
    }
}
