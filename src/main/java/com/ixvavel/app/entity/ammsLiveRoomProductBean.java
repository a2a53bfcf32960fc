/*
 * Holds one product record as a plain mutable bean with no logic of its own. Every field has a
 * getter and a setter that store and return the value unchanged, with no validation and no derived
 * values. Width and height are the only int fields; every other field is a String, so prices,
 * counts, rates and times arrive and leave as text, and any arithmetic needs a parse by the
 * caller. An instance starts either empty through the no-argument constructor and is filled by
 * setters, or with five text fields set by the second constructor.
 */
package com.ixvavel.app.entity;

public class ammsLiveRoomProductBean {
    /**
     * Until a setter or the five-argument constructor assigns them, String fields hold null and
     * int fields hold 0; nothing here supplies a default, so readers must handle null.
     */
    private String itemid;
    private String itemtitle;
    private String itempic;
    /**
     * Width and height are primitives, so an unset size reads as 0 rather than null and can't be
     * told apart from an explicit 0.
     */
    private int width;
    private int height;
    /**
     * Prices are kept as text, so they must be parsed before comparing with itemendprice: as
     * Strings, "9.90".compareTo("19.90") is positive, which would order 9.90 after 19.90.
     */
    private String itemprice;
    private String couponurl;
    /**
     * Itempic_copy is stored apart from itempic; setting either one never changes the other.
     */
    private String itempic_copy;
    private String itemdesc;
    private String itemshorttitle;
    private String itemendprice;
    private String couponmoney;
    private String couponnum;
    private String discount;
    private String dy_trill_id;
    private String userid;
    private String tkrates;
    private String tkmoney;
    private String seller_name;
    private String first_frame;
    private String dy_video_url;
    private String dy_video_title;
    /**
     * The like and share counts are text too, so sorting by them needs a numeric parse first; a
     * plain String sort would put "100" before "20".
     */
    private String dy_video_like_count;
    private String dy_video_share_count;
    private String activityid;
    private String activity_type;
    private String activity_plan;
    private String shopid;
    private String shopname;
    private String rate_total;
    private String todaysale;
    private String grade_avg;
    private String couponreceive;
    private String down_type;
    private String videoid;
    private String shoptype;
    /**
     * The coupon end and start times are stored as given, with no parsing or order check, so an
     * end earlier than the start is kept unchanged.
     */
    private String couponendtime;
    private String couponstarttime;
    private String couponsurplus;
    private String is_foreshow;
    private String report_status;
    /**
     * Itemsale and itemsale2 are independent fields; nothing here keeps them equal or derives one
     * from the other.
     */
    private String itemsale;
    private String itemsale2;
    private String general_index;
    private String stock;
    private String fqcat;

    /**
     * Kept explicitly because the class also declares a five-argument constructor, and Java then
     * supplies no implicit no-argument one; code that creates an empty bean and fills it through
     * setters depends on this.
     */
    public ammsLiveRoomProductBean() {
    }

    /**
     * Getters return the stored reference as is, so an unset String field yields null and callers
     * must check before use.
     */
    public String getActivity_plan() {
        return activity_plan;
    }

    public String getActivity_type() {
        return activity_type;
    }

    public String getActivityid() {
        return activityid;
    }

    public String getCouponendtime() {
        return couponendtime;
    }

    public String getCouponmoney() {
        return couponmoney;
    }

    public String getCouponnum() {
        return couponnum;
    }

    public String getCouponreceive() {
        return couponreceive;
    }

    public String getCouponstarttime() {
        return couponstarttime;
    }

    public String getCouponsurplus() {
        return couponsurplus;
    }

    public String getCouponurl() {
        return couponurl;
    }

    public String getDiscount() {
        return discount;
    }

    public String getDown_type() {
        return down_type;
    }

    public String getDy_trill_id() {
        return dy_trill_id;
    }

    public String getDy_video_like_count() {
        return dy_video_like_count;
    }

    public String getDy_video_share_count() {
        return dy_video_share_count;
    }

    public String getDy_video_title() {
        return dy_video_title;
    }

    public String getDy_video_url() {
        return dy_video_url;
    }

    public String getFirst_frame() {
        return first_frame;
    }

    public String getFqcat() {
        return fqcat;
    }

    public String getGeneral_index() {
        return general_index;
    }

    public String getGrade_avg() {
        return grade_avg;
    }

    /**
     * Returns 0 if setHeight was never called, the same as an explicit zero height.
     */
    public int getHeight() {
        return height;
    }

    public String getIs_foreshow() {
        return is_foreshow;
    }

    public String getItemdesc() {
        return itemdesc;
    }

    public String getItemendprice() {
        return itemendprice;
    }

    public String getItemid() {
        return itemid;
    }

    public String getItempic() {
        return itempic;
    }

    public String getItempic_copy() {
        return itempic_copy;
    }

    public String getItemprice() {
        return itemprice;
    }

    public String getItemsale() {
        return itemsale;
    }

    public String getItemsale2() {
        return itemsale2;
    }

    public String getItemshorttitle() {
        return itemshorttitle;
    }

    public String getItemtitle() {
        return itemtitle;
    }

    public String getRate_total() {
        return rate_total;
    }

    public String getReport_status() {
        return report_status;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public String getShopid() {
        return shopid;
    }

    public String getShopname() {
        return shopname;
    }

    public String getShoptype() {
        return shoptype;
    }

    public String getStock() {
        return stock;
    }

    public String getTkmoney() {
        return tkmoney;
    }

    public String getTkrates() {
        return tkrates;
    }

    public String getTodaysale() {
        return todaysale;
    }

    public String getUserid() {
        return userid;
    }

    public String getVideoid() {
        return videoid;
    }

    /**
     * Returns 0 if setWidth was never called.
     */
    public int getWidth() {
        return width;
    }

    /**
     * Setters assign without checks, so null, empty or non-numeric text is accepted for every
     * String field, including price, count and time fields.
     */
    public void setActivity_plan(String activity_plan) {
        this.activity_plan = activity_plan;
    }

    public void setActivity_type(String activity_type) {
        this.activity_type = activity_type;
    }

    public void setActivityid(String activityid) {
        this.activityid = activityid;
    }

    public void setCouponendtime(String couponendtime) {
        this.couponendtime = couponendtime;
    }

    public void setCouponmoney(String couponmoney) {
        this.couponmoney = couponmoney;
    }

    public void setCouponnum(String couponnum) {
        this.couponnum = couponnum;
    }

    public void setCouponreceive(String couponreceive) {
        this.couponreceive = couponreceive;
    }

    public void setCouponstarttime(String couponstarttime) {
        this.couponstarttime = couponstarttime;
    }

    public void setCouponsurplus(String couponsurplus) {
        this.couponsurplus = couponsurplus;
    }

    public void setCouponurl(String couponurl) {
        this.couponurl = couponurl;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setDown_type(String down_type) {
        this.down_type = down_type;
    }

    public void setDy_trill_id(String dy_trill_id) {
        this.dy_trill_id = dy_trill_id;
    }

    public void setDy_video_like_count(String dy_video_like_count) {
        this.dy_video_like_count = dy_video_like_count;
    }

    public void setDy_video_share_count(String dy_video_share_count) {
        this.dy_video_share_count = dy_video_share_count;
    }

    public void setDy_video_title(String dy_video_title) {
        this.dy_video_title = dy_video_title;
    }

    public void setDy_video_url(String dy_video_url) {
        this.dy_video_url = dy_video_url;
    }

    public void setFirst_frame(String first_frame) {
        this.first_frame = first_frame;
    }

    public void setFqcat(String fqcat) {
        this.fqcat = fqcat;
    }

    public void setGeneral_index(String general_index) {
        this.general_index = general_index;
    }

    public void setGrade_avg(String grade_avg) {
        this.grade_avg = grade_avg;
    }

    /**
     * Any int is accepted, including zero or negative sizes.
     */
    public void setHeight(int height) {
        this.height = height;
    }

    public void setIs_foreshow(String is_foreshow) {
        this.is_foreshow = is_foreshow;
    }

    public void setItemdesc(String itemdesc) {
        this.itemdesc = itemdesc;
    }

    public void setItemendprice(String itemendprice) {
        this.itemendprice = itemendprice;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public void setItempic(String itempic) {
        this.itempic = itempic;
    }

    public void setItempic_copy(String itempic_copy) {
        this.itempic_copy = itempic_copy;
    }

    public void setItemprice(String itemprice) {
        this.itemprice = itemprice;
    }

    public void setItemsale(String itemsale) {
        this.itemsale = itemsale;
    }

    public void setItemsale2(String itemsale2) {
        this.itemsale2 = itemsale2;
    }

    public void setItemshorttitle(String itemshorttitle) {
        this.itemshorttitle = itemshorttitle;
    }

    public void setItemtitle(String itemtitle) {
        this.itemtitle = itemtitle;
    }

    public void setRate_total(String rate_total) {
        this.rate_total = rate_total;
    }

    public void setReport_status(String report_status) {
        this.report_status = report_status;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setShopid(String shopid) {
        this.shopid = shopid;
    }

    public void setShopname(String shopname) {
        this.shopname = shopname;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setTkmoney(String tkmoney) {
        this.tkmoney = tkmoney;
    }

    public void setTkrates(String tkrates) {
        this.tkrates = tkrates;
    }

    public void setTodaysale(String todaysale) {
        this.todaysale = todaysale;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public void setVideoid(String videoid) {
        this.videoid = videoid;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * The parameter order differs from the order of the assignments below: itemdesc comes second,
     * before itemprice. For example, new ammsLiveRoomProductBean("Tea", "Green", "12.00", "9.00",
     * "3") sets itemtitle "Tea", itemdesc "Green", itemprice "12.00", itemendprice "9.00" and
     * couponmoney "3". Every other String field stays null, and width and height stay 0.
     */
    public ammsLiveRoomProductBean(String itemtitle, String itemdesc,String itemprice, String itemendprice, String couponmoney) {
        this.itemtitle = itemtitle;
        this.itemprice = itemprice;
        this.itemdesc = itemdesc;
        this.itemendprice = itemendprice;
        this.couponmoney = couponmoney;
    }
}
