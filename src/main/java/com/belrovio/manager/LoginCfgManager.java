package com.belrovio.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.ammsLoginCfgEntity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.util.net.ammsBaseNetApi;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;

import retrofit2.Call;

/**
 * 登录页配置开启免邀请码注册时，手机号/微信登录注册在当前页直接完成，不再进入邀请码页
 */
public class LoginCfgManager {

    public interface OnLoginCfgListener {
        void onSuccess(ammsUserEntity userEntity);

        void onFailure(int code, String msg);
    }

    /**
     * 该包名的登录页配置是否开启免邀请码注册
     */
    public static boolean isEnabled(String packageName) {
        ammsLoginCfgEntity cfg = ammsAppConfigManager.getInstance().getLoginCfg(packageName);
        return cfg != null && TextUtils.equals(cfg.getAuto_register(), "1");
    }

    /**
     * 验证码校验通过后登录：有微信信息时绑定手机号，否则手机号注册/登录
     */
    public static void login(Context context, String mobile, String iso, String captcha, String wxInfo, OnLoginCfgListener listener) {
        ammsBaseNetApi api = ammsNetManager.getInstance().createService(ammsBaseNetApi.class);
        if (TextUtils.isEmpty(wxInfo)) {
            request(context, api.registerMobile(iso, mobile, "", "", captcha, "0"), listener);
        } else {
            request(context, api.bindWechatMobile(iso, wxInfo, mobile, captcha, "", 1, 1), listener);
        }
    }

    /**
     * 一键登录的手机号注册
     */
    public static void registerByMobile(Context context, int ymLogin, String mobile, String iso, String inviteCode, String captcha, OnLoginCfgListener listener) {
        ammsBaseNetApi api = ammsNetManager.getInstance().createService(ammsBaseNetApi.class);
        request(context, api.registerMobileByYm(ymLogin, iso, mobile, inviteCode, "", captcha == null ? "" : captcha, "0"), listener);
    }

    /**
     * 微信注册：有手机号时绑定手机号，否则只提交微信信息
     */
    public static void registerByWx(Context context, String mobile, String iso, String inviteCode, String wxInfo, OnLoginCfgListener listener) {
        ammsBaseNetApi api = ammsNetManager.getInstance().createService(ammsBaseNetApi.class);
        if (TextUtils.isEmpty(mobile)) {
            request(context, api.bindWechatInviteCode(wxInfo, inviteCode), listener);
        } else {
            request(context, api.bindWechatMobile(iso, wxInfo, mobile, "", inviteCode, 1, 1), listener);
        }
    }

    public static void request(Context context, Call<String> call, final OnLoginCfgListener listener) {
        call.enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity>(context) {
            @Override
            public void showErrorToast(int code, String msg) {
                listener.onFailure(code, msg);
            }

            @Override
            public void onEntityReceived(ammsUserEntity entity) {
                listener.onSuccess(entity);
            }
        });
    }
}
