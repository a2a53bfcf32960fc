/*
 * Holds one shipment's tracking data as plain fields: a carrier name, bill number and logistics
 * id, a status text, a send time and a receive timeout. It also holds the ordered goods in a
 * GoodsDetailBean and the tracking entries in a list of LogisticsInfo. Both nested classes are
 * static, so they can be created without an outer instance. No method checks or converts a value,
 * so every getter returns what its setter last stored, or the field's default.
 */
package com.ixvavel.app.entity.liveOrder;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsLogisticsInfoEntity extends ammsBaseEntity {
    /**
     * Null until set, so callers reading goods fields must check it before use.
     */
    private GoodsDetailBean goods_detail;
    /**
     * The getter hands back this same list reference, not a copy, so a caller that changes it
     * changes the entity; it is null when never set.
     */
    private List<LogisticsInfo> list;
    private String logisticsBillNo;
    private String logisticsCompanyName;
    private String logisticsId;
    /**
     * A primitive int, so an unset value reads as 0 rather than null, and a missing value cannot
     * be told apart from an explicit zero.
     */
    private int receiveTimeOut;
    /**
     * Held as a long, so a value beyond int range, such as 3000000000, keeps its full size; an
     * unset value reads as 0.
     */
    private long sendtime;
    private String status_text;

    public GoodsDetailBean getGoods_detail() {
        return goods_detail;
    }

    public List<LogisticsInfo> getList() {
        return list;
    }

    public String getLogisticsBillNo() {
        return logisticsBillNo;
    }

    public String getLogisticsCompanyName() {
        return logisticsCompanyName;
    }

    public String getLogisticsId() {
        return logisticsId;
    }

    public int getReceiveTimeOut() {
        return receiveTimeOut;
    }

    public long getSendtime() {
        return sendtime;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setGoods_detail(GoodsDetailBean goods_detail) {
        this.goods_detail = goods_detail;
    }

    public void setList(List<LogisticsInfo> list) {
        this.list = list;
    }

    public void setLogisticsBillNo(String logisticsBillNo) {
        this.logisticsBillNo = logisticsBillNo;
    }

    public void setLogisticsCompanyName(String logisticsCompanyName) {
        this.logisticsCompanyName = logisticsCompanyName;
    }

    public void setLogisticsId(String logisticsId) {
        this.logisticsId = logisticsId;
    }

    public void setReceiveTimeOut(int receiveTimeOut) {
        this.receiveTimeOut = receiveTimeOut;
    }

    public void setSendtime(long sendtime) {
        this.sendtime = sendtime;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    /**
     * One tracking entry with both fields kept as raw strings; this class does not parse or order
     * acceptTime, so callers must sort or format entries themselves.
     */
    public static class LogisticsInfo {
        private String acceptTime;
        private String remark;

        public String getAcceptTime() {
            return acceptTime;
        }

        public String getRemark() {
            return remark;
        }

        public void setAcceptTime(String acceptTime) {
            this.acceptTime = acceptTime;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * Every goods field is a string, including buy_num and unit_price, so arithmetic needs parsing
     * first: "2" needs Integer.parseInt and "9.90" needs new BigDecimal, and a non-numeric string
     * makes either throw NumberFormatException.
     */
    public static class GoodsDetailBean {
        private String aliorders_id;
        private String buy_num;
        private String goods_id;
        private String goods_img;
        private String goods_name;
        private String id;
        private String shop_name;
        private String sku_name;
        private String spec_id;
        private String unit_price;

        public String getAliorders_id() {
            return aliorders_id;
        }

        public String getBuy_num() {
            return buy_num;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public String getGoods_img() {
            return goods_img;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getId() {
            return id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getSku_name() {
            return sku_name;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public String getUnit_price() {
            return unit_price;
        }

        public void setAliorders_id(String aliorders_id) {
            this.aliorders_id = aliorders_id;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setGoods_img(String goods_img) {
            this.goods_img = goods_img;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public void setSku_name(String sku_name) {
            this.sku_name = sku_name;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
        }

        public void setUnit_price(String unit_price) {
            this.unit_price = unit_price;
        }
    }
}
