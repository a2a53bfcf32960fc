/*
 * Holds the startup-screen settings that share the native_ prefix: two image strings, route data
 * in an ammsRouteInfoBean, and three int fields. The class only stores and returns these values
 * and makes no decision from them.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;

//启动页
public class ammsSplashADEntity extends ammsBaseEntity {

    /**
     * A plain int, so an unset value reads as 0, the same as an explicit zero.
     */
    private int native_ad_type_android;
    /**
     * Typed as ammsRouteInfoBean, so it is null until set, and its contents are reached through
     * that class.
     */
    private ammsRouteInfoBean native_extends;
    private int native_interval;
    private String native_launch1_image;
    private String native_launch6_image;
    private int native_status;

    public int getNative_ad_type_android() {
        return native_ad_type_android;
    }

    public ammsRouteInfoBean getNative_extends() {
        return native_extends;
    }

    public int getNative_interval() {
        return native_interval;
    }

    public String getNative_launch1_image() {
        return native_launch1_image;
    }

    public String getNative_launch6_image() {
        return native_launch6_image;
    }

    public int getNative_status() {
        return native_status;
    }

    public void setNative_ad_type_android(int native_ad_type_android) {
        this.native_ad_type_android = native_ad_type_android;
    }

    public void setNative_extends(ammsRouteInfoBean native_extends) {
        this.native_extends = native_extends;
    }

    public void setNative_interval(int native_interval) {
        this.native_interval = native_interval;
    }

    public void setNative_launch1_image(String native_launch1_image) {
        this.native_launch1_image = native_launch1_image;
    }

    public void setNative_launch6_image(String native_launch6_image) {
        this.native_launch6_image = native_launch6_image;
    }

    public void setNative_status(int native_status) {
        this.native_status = native_status;
    }


}
