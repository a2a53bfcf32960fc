/*
 * Holds the payment data as raw text (payStr) and as a bean (payObj), together with the order
 * number, the order id, and a jump type with its parameters. Each field is only stored and
 * returned, with no link between them.
 */
package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsJumpParamBean;
import com.belrovio.entity.ammsPayInfoBean;

public class ammsOrderCustomPayInfoEntity extends ammsBaseEntity {
    /**
     * payStr and payObj are independent: setting one does not fill the other, so callers must
     * check which one is non-null.
     */
    private String payStr;
    private ammsPayInfoBean payObj;
    private String order_no;
    private ammsJumpParamBean jump_param;
    private String jump_type;
    private String order_id;

    public ammsJumpParamBean getJump_param() {
        return jump_param;
    }

    public String getJump_type() {
        return jump_type;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public ammsPayInfoBean getPayObj() {
        return payObj;
    }

    public String getPayStr() {
        return payStr;
    }

    public void setJump_param(ammsJumpParamBean jump_param) {
        this.jump_param = jump_param;
    }

    public void setJump_type(String jump_type) {
        this.jump_type = jump_type;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setPayObj(ammsPayInfoBean payObj) {
        this.payObj = payObj;
    }

    public void setPayStr(String payStr) {
        this.payStr = payStr;
    }
}
