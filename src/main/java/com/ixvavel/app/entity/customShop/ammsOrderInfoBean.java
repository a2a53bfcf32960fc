/*
 * Holds a compact order summary: id, status, paid amount, refund codes, delivery id and the list
 * of its goods. It implements Serializable, so Java serialization of the bean also needs the list
 * and its CustomGoodsBean elements to be Serializable.
 */
package com.ixvavel.app.entity.customShop;

import java.io.Serializable;
import java.util.List;

public class ammsOrderInfoBean implements Serializable {
    private String orderId;
    /**
     * order_status and both refund codes read 0 when never set.
     */
    private int order_status;
    private String payMoney;
    /**
     * The list reference is stored and returned as is, with no copy, and it is null until
     * setGoodsList is called.
     */
    private List<ammsCustomOrderDetailsEntity.CustomGoodsBean> goodsList;
    private int refund_type;
    private int refund_status;
    private String delivery_id;

    public String getDelivery_id() {
        return delivery_id;
    }

    public List<ammsCustomOrderDetailsEntity.CustomGoodsBean> getGoodsList() {
        return goodsList;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getPayMoney() {
        return payMoney;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public void setDelivery_id(String delivery_id) {
        this.delivery_id = delivery_id;
    }

    public void setGoodsList(List<ammsCustomOrderDetailsEntity.CustomGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setPayMoney(String payMoney) {
        this.payMoney = payMoney;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public void setRefund_type(int refund_type) {
        this.refund_type = refund_type;
    }
}
