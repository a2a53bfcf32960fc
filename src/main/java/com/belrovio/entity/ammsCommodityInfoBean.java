package com.belrovio.entity;

import java.io.Serializable;

/** A goods entry of the lists and a module of the goods detail page; a module's type is both its row type (viewType) and its detail type (view_type). */
public class ammsCommodityInfoBean extends ammsBaseModuleEntity implements Serializable {
    private String activityId;
    private String biz_scene_id;
    private String brokerage;
    private String commodityId;
    private String coupon;
    private String couponUrl;
    private String discount;
    private String fan_price_share;
    private String goods_sign;
    private String goods_source;
    private String id;
    private String introduce;
    private int is_lijin;
    private int is_pg;
    private String is_video;
    private String member_price;
    private ammsMyShopItemEntity myShopItemEntity;
    private String name;
    private String originalPrice;
    private String owner;
    private String picUrl;
    private String realPrice;
    private String salesNum;
    private String search_id;
    private ammsShopItemEntity shopItemEntity;
    private String storeId;
    private String storeName;
    private String subTitle;
    private String upgrade_money;
    private int viewType;
    private int view_state;
    private int webType;
    private boolean checked;
    private boolean showSubTitle;
    private String brokerageDes;
    private boolean collect;
    private String couponEndTime;
    private String couponStartTime;
    private String footprintTime;
    private int is_custom;
    private String native_url;
    private String subsidy_amount;
    private String subsidy_price;
    private int upgrade_go;
    private String upgrade_msg;
    private String video_link;
    private String videoid;
    private int viewStyleType;
    private String nomal_fan_price;
    private int predict_status;

    public ammsCommodityInfoBean() {
    }

    public ammsCommodityInfoBean(int viewType) {
        super(viewType);
        this.viewType = viewType;
    }

    public ammsCommodityInfoBean(int viewType, int view_state) {
        this(viewType);
        this.view_state = view_state;
    }

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getBiz_scene_id() {
        return biz_scene_id;
    }

    public void setBiz_scene_id(String biz_scene_id) {
        this.biz_scene_id = biz_scene_id;
    }

    public String getBrokerage() {
        return brokerage;
    }

    public void setBrokerage(String brokerage) {
        this.brokerage = brokerage;
    }

    public String getCommodityId() {
        return commodityId;
    }

    public void setCommodityId(String commodityId) {
        this.commodityId = commodityId;
    }

    public String getCoupon() {
        return coupon;
    }

    public void setCoupon(String coupon) {
        this.coupon = coupon;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public void setCouponUrl(String couponUrl) {
        this.couponUrl = couponUrl;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getFan_price_share() {
        return fan_price_share;
    }

    public void setFan_price_share(String fan_price_share) {
        this.fan_price_share = fan_price_share;
    }

    public String getGoods_sign() {
        return goods_sign;
    }

    public String getGoods_source() {
        return goods_source;
    }

    public void setGoods_source(String goods_source) {
        this.goods_source = goods_source;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public int getIs_lijin() {
        return is_lijin;
    }

    public void setIs_lijin(int is_lijin) {
        this.is_lijin = is_lijin;
    }

    public int getIs_pg() {
        return is_pg;
    }

    public void setIs_pg(int is_pg) {
        this.is_pg = is_pg;
    }

    public String getIs_video() {
        return is_video;
    }

    public void setIs_video(String is_video) {
        this.is_video = is_video;
    }

    public String getMember_price() {
        return member_price;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public ammsMyShopItemEntity getMyShopItemEntity() {
        return myShopItemEntity;
    }

    public void setMyShopItemEntity(ammsMyShopItemEntity myShopItemEntity) {
        this.myShopItemEntity = myShopItemEntity;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    public String getSalesNum() {
        return salesNum;
    }

    public void setSalesNum(String salesNum) {
        this.salesNum = salesNum;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }

    public ammsShopItemEntity getShopItemEntity() {
        return shopItemEntity;
    }

    public void setShopItemEntity(ammsShopItemEntity shopItemEntity) {
        this.shopItemEntity = shopItemEntity;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getUpgrade_money() {
        return upgrade_money;
    }

    public void setUpgrade_money(String upgrade_money) {
        this.upgrade_money = upgrade_money;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getView_state() {
        return view_state;
    }

    public void setView_state(int view_state) {
        this.view_state = view_state;
    }

    public int getWebType() {
        return webType;
    }

    public void setWebType(int webType) {
        this.webType = webType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isShowSubTitle() {
        return showSubTitle;
    }

    public void setShowSubTitle(boolean showSubTitle) {
        this.showSubTitle = showSubTitle;
    }

    public void setBrokerageDes(String brokerageDes) {
        this.brokerageDes = brokerageDes;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public String getCouponEndTime() {
        return couponEndTime;
    }

    public void setCouponEndTime(String couponEndTime) {
        this.couponEndTime = couponEndTime;
    }

    public String getCouponStartTime() {
        return couponStartTime;
    }

    public void setCouponStartTime(String couponStartTime) {
        this.couponStartTime = couponStartTime;
    }

    public void setFootprintTime(String footprintTime) {
        this.footprintTime = footprintTime;
    }

    public int getIs_custom() {
        return is_custom;
    }

    public void setIs_custom(int is_custom) {
        this.is_custom = is_custom;
    }

    public String getNative_url() {
        return native_url;
    }

    public void setNative_url(String native_url) {
        this.native_url = native_url;
    }

    public String getSubsidy_amount() {
        return subsidy_amount;
    }

    public void setSubsidy_amount(String subsidy_amount) {
        this.subsidy_amount = subsidy_amount;
    }

    public String getSubsidy_price() {
        return subsidy_price;
    }

    public void setSubsidy_price(String subsidy_price) {
        this.subsidy_price = subsidy_price;
    }

    public void setUpgrade_go(int upgrade_go) {
        this.upgrade_go = upgrade_go;
    }

    public String getUpgrade_msg() {
        return upgrade_msg;
    }

    public void setUpgrade_msg(String upgrade_msg) {
        this.upgrade_msg = upgrade_msg;
    }

    public String getVideo_link() {
        return video_link;
    }

    public void setVideo_link(String video_link) {
        this.video_link = video_link;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public void setViewStyleType(int viewStyleType) {
        this.viewStyleType = viewStyleType;
    }

    public String getNomal_fan_price() {
        return nomal_fan_price;
    }

    public void setNomal_fan_price(String nomal_fan_price) {
        this.nomal_fan_price = nomal_fan_price;
    }

    public int getPredict_status() {
        return predict_status;
    }

    public void setPredict_status(int predict_status) {
        this.predict_status = predict_status;
    }
}
