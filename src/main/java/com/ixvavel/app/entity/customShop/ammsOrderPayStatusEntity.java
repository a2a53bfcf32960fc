/*
 * Holds a payment status code and its description, both as text and with no link between them;
 * each is null until set.
 */
package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;

public class ammsOrderPayStatusEntity extends ammsBaseEntity {
    private String pay_status_desc;
    /**
     * The status is a String, so compare it with equals rather than ==.
     */
    private String pay_status;

    public String getPay_status() {
        return pay_status;
    }

    public String getPay_status_desc() {
        return pay_status_desc;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_status_desc(String pay_status_desc) {
        this.pay_status_desc = pay_status_desc;
    }
}
