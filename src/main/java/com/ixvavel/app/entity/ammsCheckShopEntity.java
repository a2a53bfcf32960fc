/*
 * Holds four String fields on top of ammsBaseEntity, each with a plain getter and setter and no
 * checks.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsCheckShopEntity extends ammsBaseEntity {

    /**
     * Every status and type value here is a String that is null until set, so callers must compare
     * it as text and handle null.
     */
    private String commission_type;
    private String shop_status;//商家状态
    private String shop_withdraw_status;
    /**
     * Stored as given. No field in this class derives from or updates it.
     */
    private String score_custom_name;

    public String getCommission_type() {
        return commission_type;
    }

    public String getShop_status() {
        return shop_status;
    }

    public String getShop_withdraw_status() {
        return shop_withdraw_status;
    }

    public String getScore_custom_name() {
        return score_custom_name;
    }

    public void setCommission_type(String commission_type) {
        this.commission_type = commission_type;
    }

    public void setShop_status(String shop_status) {
        this.shop_status = shop_status;
    }

    public void setShop_withdraw_status(String shop_withdraw_status) {
        this.shop_withdraw_status = shop_withdraw_status;
    }

    public void setScore_custom_name(String score_custom_name) {
        this.score_custom_name = score_custom_name;
    }
}
