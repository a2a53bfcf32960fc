/*
 * Carries five metrics (order_num, pay_price, user_pay, estimated_profit and estimated_effect),
 * each as four fields: the value as a string, a double rate, an icon string and an int status.
 * Every method is a plain getter or setter, so nothing here computes a rate from the values or
 * picks an icon from a status. Each field holds exactly what was set, and the accessors follow the
 * field order, grouped by metric.
 */
package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

/**
 * 类描述：代理数据 订单佣金 实体类
 */

public class ammsAgentDataOrderCommissionEntity extends ammsBaseEntity {

    /**
     * The value is kept as text so it can be shown as received; parse it before doing arithmetic.
     */
    private String order_num;
    /**
     * A primitive double, so an unset rate reads 0.0 and looks the same as a sent zero.
     */
    private double order_num_rate;
    /**
     * The icon is independent of the status beside it; setting one never updates the other.
     */
    private String order_num_icon;
    /**
     * A primitive int, so an unset status reads 0; the code gives no meaning to particular status
     * numbers.
     */
    private int order_num_status;
    private String pay_price;
    private double pay_price_rate;
    private String pay_price_icon;
    private int pay_price_status;
    private String user_pay;
    private double user_pay_rate;
    private String user_pay_icon;
    private int user_pay_status;
    private String estimated_profit;
    private double estimated_profit_rate;
    private String estimated_profit_icon;
    private int estimated_profit_status;
    private String estimated_effect;
    private double estimated_effect_rate;
    private String estimated_effect_icon;
    private int estimated_effect_status;

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public double getOrder_num_rate() {
        return order_num_rate;
    }

    public void setOrder_num_rate(double order_num_rate) {
        this.order_num_rate = order_num_rate;
    }

    public String getOrder_num_icon() {
        return order_num_icon;
    }

    public void setOrder_num_icon(String order_num_icon) {
        this.order_num_icon = order_num_icon;
    }

    public int getOrder_num_status() {
        return order_num_status;
    }

    public void setOrder_num_status(int order_num_status) {
        this.order_num_status = order_num_status;
    }

    /**
     * pay_price and user_pay are stored separately; nothing here relates one to the other.
     */
    public String getPay_price() {
        return pay_price;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public double getPay_price_rate() {
        return pay_price_rate;
    }

    public void setPay_price_rate(double pay_price_rate) {
        this.pay_price_rate = pay_price_rate;
    }

    public String getPay_price_icon() {
        return pay_price_icon;
    }

    public void setPay_price_icon(String pay_price_icon) {
        this.pay_price_icon = pay_price_icon;
    }

    public int getPay_price_status() {
        return pay_price_status;
    }

    public void setPay_price_status(int pay_price_status) {
        this.pay_price_status = pay_price_status;
    }

    public String getUser_pay() {
        return user_pay;
    }

    public void setUser_pay(String user_pay) {
        this.user_pay = user_pay;
    }

    public double getUser_pay_rate() {
        return user_pay_rate;
    }

    public void setUser_pay_rate(double user_pay_rate) {
        this.user_pay_rate = user_pay_rate;
    }

    public String getUser_pay_icon() {
        return user_pay_icon;
    }

    public void setUser_pay_icon(String user_pay_icon) {
        this.user_pay_icon = user_pay_icon;
    }

    public int getUser_pay_status() {
        return user_pay_status;
    }

    public void setUser_pay_status(int user_pay_status) {
        this.user_pay_status = user_pay_status;
    }

    /**
     * estimated_profit and estimated_effect are separate values; neither is derived from the pay
     * fields above.
     */
    public String getEstimated_profit() {
        return estimated_profit;
    }

    public void setEstimated_profit(String estimated_profit) {
        this.estimated_profit = estimated_profit;
    }

    public double getEstimated_profit_rate() {
        return estimated_profit_rate;
    }

    public void setEstimated_profit_rate(double estimated_profit_rate) {
        this.estimated_profit_rate = estimated_profit_rate;
    }

    public String getEstimated_profit_icon() {
        return estimated_profit_icon;
    }

    public void setEstimated_profit_icon(String estimated_profit_icon) {
        this.estimated_profit_icon = estimated_profit_icon;
    }

    public int getEstimated_profit_status() {
        return estimated_profit_status;
    }

    public void setEstimated_profit_status(int estimated_profit_status) {
        this.estimated_profit_status = estimated_profit_status;
    }

    public String getEstimated_effect() {
        return estimated_effect;
    }

    public void setEstimated_effect(String estimated_effect) {
        this.estimated_effect = estimated_effect;
    }

    public double getEstimated_effect_rate() {
        return estimated_effect_rate;
    }

    /**
     * Stores any double, including negative or NaN values; no range is enforced.
     */
    public void setEstimated_effect_rate(double estimated_effect_rate) {
        this.estimated_effect_rate = estimated_effect_rate;
    }

    public String getEstimated_effect_icon() {
        return estimated_effect_icon;
    }

    public void setEstimated_effect_icon(String estimated_effect_icon) {
        this.estimated_effect_icon = estimated_effect_icon;
    }

    public int getEstimated_effect_status() {
        return estimated_effect_status;
    }

    /**
     * The entity defines no equals, hashCode or toString of its own, so those come from
     * ammsBaseEntity or Object.
     */
    public void setEstimated_effect_status(int estimated_effect_status) {
        this.estimated_effect_status = estimated_effect_status;
    }
}
