package com.belrovio.manager;

import android.content.Context;
import android.text.TextUtils;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.LoginService;

/**
 * 淘宝（百川）：登录交给淘宝会员 SDK，商品与链接以 H5 页打开
 */
public class ammsAlibcManager {

    public interface OnLoginCallback {
        void onSuccess();

        void onFailure();
    }

    public final Context context;

    public ammsAlibcManager(Context context) {
        this.context = context;
    }

    public static ammsAlibcManager getInstance(Context context) {
        return new ammsAlibcManager(context);
    }

    public void init() {
    }

    /**
     * 淘宝授权登录：会员 SDK 有登录会话时成功
     */
    public void login(OnLoginCallback callback) {
        Session session = MemberSDK.getService(LoginService.class).getSession();
        if (session != null && !TextUtils.isEmpty(session.nick)) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }

    public void logout() {
    }

    public void openUrl(String url) {
        ammsCbPageManager.openWebPage(context, url, "");
    }

    public void openItemDetail(String itemId, String title) {
        ammsCbPageManager.openWebPage(context, "https://item.taobao.com/item.htm?id=" + itemId, title);
    }
}
