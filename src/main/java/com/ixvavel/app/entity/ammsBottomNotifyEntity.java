/*
 * Wraps an ammsRouteInfoBean in an ammsMarqueeBean subclass so that a marquee item can carry route
 * data. The route is given at construction and can be replaced later.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.widget.marqueeview.ammsMarqueeBean;

public class ammsBottomNotifyEntity extends ammsMarqueeBean {
    /**
     * Stays null if the constructor received null, since no check is made.
     */
    private ammsRouteInfoBean routeInfoBean;

    public ammsBottomNotifyEntity(ammsRouteInfoBean routeInfoBean) {
        this.routeInfoBean = routeInfoBean;
    }

    public ammsRouteInfoBean getRouteInfoBean() {
        return routeInfoBean;
    }

    public void setRouteInfoBean(ammsRouteInfoBean routeInfoBean) {
        this.routeInfoBean = routeInfoBean;
    }
}
