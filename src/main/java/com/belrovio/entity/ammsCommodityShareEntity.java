package com.belrovio.entity;

import java.io.Serializable;
import java.util.List;

public class ammsCommodityShareEntity extends ammsBaseEntity implements Serializable {
    private String activityId;
    private String commission;
    private ammsCommodityInfoBean commodityInfo;
    private String des;
    private String goods_sign;
    private String id;
    private String img;
    private String inviteCode;
    private String minaShortLink;
    private String pcUrl;
    private String search_id;
    private String shopWebUrl;
    private String shorUrl;
    private String supplier_code;
    private String tbPwd;
    private String tb_url;
    private int type;
    private List<String> url;
    private String coupon;
    private String title;
    private String small_original_id;
    private String small_path;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getCommission() {
        return commission;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public ammsCommodityInfoBean getCommodityInfo() {
        return commodityInfo;
    }

    public void setCommodityInfo(ammsCommodityInfoBean commodityInfo) {
        this.commodityInfo = commodityInfo;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public String getGoods_sign() {
        return goods_sign;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getMinaShortLink() {
        return minaShortLink;
    }

    public void setMinaShortLink(String minaShortLink) {
        this.minaShortLink = minaShortLink;
    }

    public String getPcUrl() {
        return pcUrl;
    }

    public void setPcUrl(String pcUrl) {
        this.pcUrl = pcUrl;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public String getShopWebUrl() {
        return shopWebUrl;
    }

    public void setShopWebUrl(String shopWebUrl) {
        this.shopWebUrl = shopWebUrl;
    }

    public String getShorUrl() {
        return shorUrl;
    }

    public void setShorUrl(String shorUrl) {
        this.shorUrl = shorUrl;
    }

    public String getSupplier_code() {
        return supplier_code;
    }

    public void setSupplier_code(String supplier_code) {
        this.supplier_code = supplier_code;
    }

    public String getTbPwd() {
        return tbPwd;
    }

    public void setTbPwd(String tbPwd) {
        this.tbPwd = tbPwd;
    }

    public String getTb_url() {
        return tb_url;
    }

    public void setTb_url(String tb_url) {
        this.tb_url = tb_url;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<String> getUrl() {
        return url;
    }

    public void setUrl(List<String> url) {
        this.url = url;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSmall_original_id(String small_original_id) {
        this.small_original_id = small_original_id;
    }

    public void setSmall_path(String small_path) {
        this.small_path = small_path;
    }
}
