/*
 * Adds one string, coupon_url, to ammsBaseEntity; it is null until set and is stored without any
 * URL validation.
 */
package com.ixvavel.app.entity.commodity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsZeroBuyEntity extends ammsBaseEntity {

    private String coupon_url;

    public String getCoupon_url() {
        return coupon_url;
    }

    public void setCoupon_url(String coupon_url) {
        this.coupon_url = coupon_url;
    }
}
