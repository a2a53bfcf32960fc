package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;

/** Whether a refund may include the shipping money, and the amounts. */
public class ammsCustomRefundShippingEntity extends ammsBaseEntity {

    private boolean allow;
    private String shipping_money;
    private String order_goods_money;

    public boolean isAllow() {
        return allow;
    }

    public String getShipping_money() {
        return shipping_money;
    }

    public String getOrder_goods_money() {
        return order_goods_money;
    }
}
