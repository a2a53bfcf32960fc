/*
 * Describes one activity entry as a plain bean: text fields for prices, times, stock and
 * commission, two int codes, and a list of ammsSkuInfosBean specs. It does not extend
 * ammsBaseEntity, so it carries only the fields declared here, each null or 0 until set.
 */
package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsSkuInfosBean;

import java.util.List;

public class ammsActivityBean {

    private String activity_goods_id;
    /**
     * Price, stock and the time fields are strings, so numeric or date comparisons need parsing by
     * the caller, and a null stock and a "0" stock are distinct values that both need handling.
     */
    private String price;
    private String endtime;
    private String score_predict;
    private String activity_id;
    private String starttime;
    private String stock;
    private String sendtime;
    private String desc;
    private String commission;
    /**
     * setSpec stores the caller's list reference directly, with no copy, and spec stays null
     * rather than empty when nothing was set.
     */
    private List<ammsSkuInfosBean> spec;

    /**
     * type and start are ints that default to 0, so an unset value cannot be told apart from an
     * explicit 0.
     */
    private int type;
    private int start;

    public String getActivity_goods_id() {
        return activity_goods_id;
    }

    public String getActivity_id() {
        return activity_id;
    }

    public String getCommission() {
        return commission;
    }

    public String getDesc() {
        return desc;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getPrice() {
        return price;
    }

    public String getScore_predict() {
        return score_predict;
    }

    public String getSendtime() {
        return sendtime;
    }

    public List<ammsSkuInfosBean> getSpec() {
        return spec;
    }

    public int getStart() {
        return start;
    }

    public String getStarttime() {
        return starttime;
    }

    public String getStock() {
        return stock;
    }

    public int getType() {
        return type;
    }

    public void setActivity_goods_id(String activity_goods_id) {
        this.activity_goods_id = activity_goods_id;
    }

    public void setActivity_id(String activity_id) {
        this.activity_id = activity_id;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEndtime(String endtime) {
        this.endtime = endtime;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setScore_predict(String score_predict) {
        this.score_predict = score_predict;
    }

    public void setSendtime(String sendtime) {
        this.sendtime = sendtime;
    }

    public void setSpec(List<ammsSkuInfosBean> spec) {
        this.spec = spec;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public void setStarttime(String starttime) {
        this.starttime = starttime;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setType(int type) {
        this.type = type;
    }
}
