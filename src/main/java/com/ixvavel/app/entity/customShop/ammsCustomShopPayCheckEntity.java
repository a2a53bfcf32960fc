package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;

/** Which payment channels the own shop accepts (1 = on). */
public class ammsCustomShopPayCheckEntity extends ammsBaseEntity {

    private int wxpay;
    private int zfbpay;

    public int getWxpay() {
        return wxpay;
    }

    public int getZfbpay() {
        return zfbpay;
    }
}
