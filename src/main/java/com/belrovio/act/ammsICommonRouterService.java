package com.belrovio.act;

import com.belrovio.entity.common.ammsRouteInfoBean;

/**
 * 公共库打开 App 页面的服务（由 App 实现并通过 DRouter 提供）
 */
public interface ammsICommonRouterService {

    void openRoute(ammsRouteInfoBean routeInfo);
}
