/*
 * Bundles an order_sn and a jump_type. The constructor sets both, and the setters can change them
 * later.
 */
package com.ixvavel.app.entity.customShop;

public class ammsOrderPayStatusParam {
    private String order_sn;
    private String jump_type;
    /**
     * The only constructor needs both values. There is no no-argument constructor, and null is
     * stored as given.
     */
    public ammsOrderPayStatusParam(String order_sn,String jump_type){
        this.order_sn = order_sn;
        this.jump_type = jump_type;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }
}
