/*
 * Response entity that adds two int status values, o2o_status and shop_status, to the shared base
 * response; Gson fills them from keys of the same names and leaves each at 0 when its key is
 * absent.
 */
package com.ixvavel.app.entity.mine;

import com.belrovio.entity.ammsBaseEntity;

public class ammsCheckOpenPayEntity extends ammsBaseEntity {

    private int o2o_status;
    private int shop_status;

    public int getO2o_status() {
        return o2o_status;
    }

    public int getShop_status() {
        return shop_status;
    }

    public void setO2o_status(int o2o_status) {
        this.o2o_status = o2o_status;
    }

    public void setShop_status(int shop_status) {
        this.shop_status = shop_status;
    }
}
