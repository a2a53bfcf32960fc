package com.ixvavel.app.manager;

import android.content.Context;

import com.belrovio.util.ammsToastUtils;

/**
 * 美洽在线客服（stand-in: the customer-service SDK is not available here, so chat reports "unavailable"）
 */
public class ammsMeiqiaManager {

    public static ammsMeiqiaManager instance;

    public Context context;

    public static synchronized ammsMeiqiaManager getInstance(Context context) {
        if (instance == null) {
            instance = new ammsMeiqiaManager();
        }
        instance.context = context;
        return instance;
    }

    public void init() {
    }

    public void startChat() {
        ammsToastUtils.showMessage(context, "在线客服暂不可用");
    }

    public void destroy() {
        context = null;
    }
}
