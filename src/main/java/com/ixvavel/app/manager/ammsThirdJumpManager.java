/*
 * Keeps one pending route as a JSON string in a single shared instance. setPendingRoute stores it,
 * and openPendingPage parses it into a route bean, opens it and clears it.
 */
package com.ixvavel.app.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.util.ammsJsonUtils;

public class ammsThirdJumpManager {
    public static final String ROUTE_DATA = "route_data";
    public static final String IS_NEED_UNLOCK_SCREEN = "isNeedUnlockScreen";
    public String pendingRoute;

    /**
     * The instance is created on the first access to this holder, and the JVM's class
     * initialization makes that happen once.
     */
    public static class SingletonHolder {
        public static ammsThirdJumpManager instance = new ammsThirdJumpManager();

        public static ammsThirdJumpManager getInstance() {
            return ammsThirdJumpManager.SingletonHolder.instance;
        }
    }


    public static ammsThirdJumpManager getInstance() {
        return SingletonHolder.getInstance();
    }


    public synchronized void openPendingPage(Context context) {
        new StringBuilder().append("openPage==").append(pendingRoute);

        if (TextUtils.isEmpty(pendingRoute)) {
            return;
        }

        try {
            ammsRouteInfoBean ammsRouteInfoBean = ammsJsonUtils.fromJson(pendingRoute, ammsRouteInfoBean.class);
            ammsPageManager.openRouteInfo(context, ammsRouteInfoBean);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cleared even when parsing or opening throws, so a bad route is not tried again.
        pendingRoute = null;
    }

    public void setPendingRoute(String pendingRoute) {
        this.pendingRoute = pendingRoute;
        new StringBuilder().append("ThirdJumpManager==").append(pendingRoute);
    }
}
