/*
 * Groups four platform breakdowns, each a list of name and value pairs held in PlatformNumBean, so
 * one object carries estimated effect, estimated profit, order count and turnover split by
 * platform. Getters and setters pass the list references straight through, with no copying or
 * checks. A list read from here and then changed is therefore changed inside the entity too.
 */
package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsAgentDataPlatformEntity extends ammsBaseEntity{

    /**
     * 预估效果
     */
    private List<PlatformNumBean> estimated_effect;
    /**
     * 预估收益
     */
    private List<PlatformNumBean> estimated_profit;
    /**
     * 订单数
     */
    private List<PlatformNumBean> order_num;
    /**
     * 成交额
     */
    private List<PlatformNumBean> pay_price;

    public List<PlatformNumBean> getEstimated_effect() {
        return estimated_effect;
    }

    public List<PlatformNumBean> getEstimated_profit() {
        return estimated_profit;
    }

    public List<PlatformNumBean> getOrder_num() {
        return order_num;
    }

    public List<PlatformNumBean> getPay_price() {
        return pay_price;
    }

    public void setEstimated_effect(List<PlatformNumBean> estimated_effect) {
        this.estimated_effect = estimated_effect;
    }

    public void setEstimated_profit(List<PlatformNumBean> estimated_profit) {
        this.estimated_profit = estimated_profit;
    }

    public void setOrder_num(List<PlatformNumBean> order_num) {
        this.order_num = order_num;
    }

    public void setPay_price(List<PlatformNumBean> pay_price) {
        this.pay_price = pay_price;
    }

    /**
     * One slice of a breakdown: a platform name and its amount. The value is a float, which keeps
     * about seven significant digits, so an amount such as 12345678.9 comes back as 12345679.
     */
    public static class PlatformNumBean{


        /**
         * 平台名称
         */
        private String name;
        /**
         * 平台所占数量
         */
        private float value;

        public String getName() {
            return name;
        }

        public float getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(float value) {
            this.value = value;
        }



    }
}
