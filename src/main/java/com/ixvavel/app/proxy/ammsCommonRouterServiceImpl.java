package com.ixvavel.app.proxy;

import android.content.Context;

import com.belrovio.act.ammsICommonRouterService;
import com.belrovio.ammsBaseApplication;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.manager.ammsActivityManager;
import com.ixvavel.app.manager.ammsPageManager;

/**
 * 公共库打开 App 页面的实现（由 DRouter 的 ServiceLoader 登记）
 */
public class ammsCommonRouterServiceImpl implements ammsICommonRouterService {

    @Override
    public void openRoute(ammsRouteInfoBean routeInfo) {
        Context context = ammsActivityManager.getInstance().getCurrentActivity();
        ammsPageManager.openRouteInfo(context != null ? context : ammsBaseApplication.getInstance(), routeInfo);
    }
}
