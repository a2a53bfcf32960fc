package com.belrovio.model.net;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsUserManager;

import org.greenrobot.eventbus.EventBus;

/**
 * 接口返回的统一拦截
 */
public class ammsNetResponseInterceptor {
    public static final int CODE_LOGIN_INVALID = 401;

    /**
     * 登录失效（401）时清除本地登录并通知各页面；返回 true 表示结果不再交给回调（这里都交给回调）
     */
    public static boolean intercept(ammsBaseEntity entity) {
        if (entity.getRsp_code() == CODE_LOGIN_INVALID && ammsUserManager.getInstance().isLogin()) {
            ammsUserManager.getInstance().logout();
            EventBus.getDefault().post(new ammsEventBusBean("login_out"));
        }
        return false;
    }
}
