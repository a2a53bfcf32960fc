package com.belrovio.manager;

import android.app.Activity;
import android.os.Bundle;

import com.didi.drouter.api.DRouter;
import com.didi.drouter.router.Request;

/**
 * 页面路由：经 DRouter 打开 /android/XXX 页面
 */
public class ammsRouterManager {

    public static final String ROUTE_PREFIX = "/android/";

    public static ammsRouterManager instance;

    public static synchronized ammsRouterManager getInstance() {
        if (instance == null) {
            instance = new ammsRouterManager();
        }
        return instance;
    }

    public void open(String path) {
        navigate(path, null);
    }

    /**
     * @param page 完整路径（/android/LoginPage）或页面名（LoginPage）
     */
    public void navigate(String page, Bundle bundle) {
        String path = page.startsWith("/") ? page : ROUTE_PREFIX + page;
        Request request = DRouter.build(path);
        if (bundle != null) {
            request.putExtras(bundle);
        }
        Activity current = ammsActivityManager.getInstance().getCurrentActivity();
        if (current != null) {
            request.start(current);
        } else {
            request.start();
        }
    }
}
