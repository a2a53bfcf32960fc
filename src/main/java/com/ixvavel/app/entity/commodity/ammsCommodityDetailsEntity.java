/*
 * Carries the detail of one commodity as String fields, three nested holders and a list of image
 * strings, each read and written directly through a getter and setter. No method converts, checks
 * or derives anything. Prices, rates, counts and times stay as String, so any arithmetic or date
 * handling must parse them where they are used and must handle null or unparsable text. Nested
 * objects and the list start as null and are stored by reference, so a caller that changes a
 * returned list or holder also changes this entity. Setters can run in any order and any number of
 * times, and the last call wins.
 */
package com.ixvavel.app.entity.commodity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/**
 * Extends ammsBaseEntity and adds only its own fields; nothing here overrides or calls into the
 * base type.
 */
public class ammsCommodityDetailsEntity extends ammsBaseEntity {

    /**
     * Every scalar field is a String and starts as null, including those named as prices, rates,
     * counts or ids. A value such as "12.50" must be parsed by the caller, and the caller must
     * also handle a null or non-numeric value, since no setter checks its input.
     */
    private String alimama_mode;
    private String beian_url;
    private String beian_url_share;
    private String cat_leaf_name;
    private String cat_name;
    private String category_id;
    private String commission_rate;
    private String coupon_click_url;
    private String coupon_end_time;
    private String coupon_info;
    /**
     * This field is separate from Taobao_coupon's coupon_price, and no code here copies one into
     * the other, so setting one leaves the other unchanged.
     */
    private String coupon_price;
    private String coupon_remain_count;
    private String coupon_start_time;
    private String coupon_total_count;
    private String coupon_type;
    private String data_from;
    /**
     * Null until setExchange_info is called; after that it holds the caller's own object.
     */
    private Exchange_info exchange_info;
    private String fan_price;
    private String introduce;
    private String is_tmall;
    private String item_id;
    private String item_url;
    private String nick;
    private String num_iid;
    private String pict_url;
    private String pid;
    private String provcity;
    private String relation_id;
    private String relation_id_order;
    private String reserve_price;
    private String seller_id;
    private String shengji_price;
    private String short_url;
    private String special_id;
    /**
     * Null until setTaobao_coupon is called, so readers must check for null before calling its
     * getters, or a NullPointerException follows.
     */
    private Taobao_coupon taobao_coupon;
    private String tbk_pwd;
    private String tbk_pwd_url;
    private String title;
    private String tui_score;
    /**
     * Holds this class's own Upgrade_earn_msg, not the UpgradeEarnMsgBean used by the goods-like
     * list, whose go field is an int rather than a String.
     */
    private Upgrade_earn_msg upgrade_earn_msg;
    private String user_type;
    private String volume;
    private String zk_final_price;
    /**
     * Stays null until set. Null and an empty list are different states, so code that iterates the
     * images must guard against null as well as handle zero entries.
     */
    private List<String> small_images;

    /**
     * Each getter returns its field with no copy and no default, so an unset String comes back as
     * null.
     */
    public String getAlimama_mode() {
        return alimama_mode;
    }

    public String getBeian_url() {
        return beian_url;
    }

    public String getBeian_url_share() {
        return beian_url_share;
    }

    public String getCat_leaf_name() {
        return cat_leaf_name;
    }

    public String getCat_name() {
        return cat_name;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCommission_rate() {
        return commission_rate;
    }

    public String getCoupon_click_url() {
        return coupon_click_url;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getCoupon_info() {
        return coupon_info;
    }

    public String getCoupon_price() {
        return coupon_price;
    }

    public String getCoupon_remain_count() {
        return coupon_remain_count;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public String getCoupon_total_count() {
        return coupon_total_count;
    }

    public String getCoupon_type() {
        return coupon_type;
    }

    public String getData_from() {
        return data_from;
    }

    public Exchange_info getExchange_info() {
        return exchange_info;
    }

    public String getFan_price() {
        return fan_price;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIs_tmall() {
        return is_tmall;
    }

    public String getItem_id() {
        return item_id;
    }

    public String getItem_url() {
        return item_url;
    }

    public String getNick() {
        return nick;
    }

    public String getNum_iid() {
        return num_iid;
    }

    public String getPict_url() {
        return pict_url;
    }

    public String getPid() {
        return pid;
    }

    public String getProvcity() {
        return provcity;
    }

    public String getRelation_id() {
        return relation_id;
    }

    public String getRelation_id_order() {
        return relation_id_order;
    }

    public String getReserve_price() {
        return reserve_price;
    }

    public String getSeller_id() {
        return seller_id;
    }

    public String getShengji_price() {
        return shengji_price;
    }

    public String getShort_url() {
        return short_url;
    }

    /**
     * Returns the same list object that was passed to setSmall_images, so adding or removing an
     * element through the result changes what later calls see.
     */
    public List<String> getSmall_images() {
        return small_images;
    }

    public String getSpecial_id() {
        return special_id;
    }

    public Taobao_coupon getTaobao_coupon() {
        return taobao_coupon;
    }

    public String getTbk_pwd() {
        return tbk_pwd;
    }

    public String getTbk_pwd_url() {
        return tbk_pwd_url;
    }

    public String getTitle() {
        return title;
    }

    public String getTui_score() {
        return tui_score;
    }

    public Upgrade_earn_msg getUpgrade_earn_msg() {
        return upgrade_earn_msg;
    }

    public String getUser_type() {
        return user_type;
    }

    public String getVolume() {
        return volume;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    /**
     * Each setter stores its argument as given, with no trimming, validation or null check;
     * passing null puts a value back into its unset state.
     */
    public void setAlimama_mode(String alimama_mode) {
        this.alimama_mode = alimama_mode;
    }

    public void setBeian_url(String beian_url) {
        this.beian_url = beian_url;
    }

    public void setBeian_url_share(String beian_url_share) {
        this.beian_url_share = beian_url_share;
    }

    public void setCat_leaf_name(String cat_leaf_name) {
        this.cat_leaf_name = cat_leaf_name;
    }

    public void setCat_name(String cat_name) {
        this.cat_name = cat_name;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCommission_rate(String commission_rate) {
        this.commission_rate = commission_rate;
    }

    public void setCoupon_click_url(String coupon_click_url) {
        this.coupon_click_url = coupon_click_url;
    }

    public void setCoupon_end_time(String coupon_end_time) {
        this.coupon_end_time = coupon_end_time;
    }

    public void setCoupon_info(String coupon_info) {
        this.coupon_info = coupon_info;
    }

    public void setCoupon_price(String coupon_price) {
        this.coupon_price = coupon_price;
    }

    public void setCoupon_remain_count(String coupon_remain_count) {
        this.coupon_remain_count = coupon_remain_count;
    }

    public void setCoupon_start_time(String coupon_start_time) {
        this.coupon_start_time = coupon_start_time;
    }

    public void setCoupon_total_count(String coupon_total_count) {
        this.coupon_total_count = coupon_total_count;
    }

    public void setCoupon_type(String coupon_type) {
        this.coupon_type = coupon_type;
    }

    public void setData_from(String data_from) {
        this.data_from = data_from;
    }

    /**
     * Stores the reference, so later changes the caller makes to that Exchange_info object show up
     * through getExchange_info.
     */
    public void setExchange_info(Exchange_info exchange_info) {
        this.exchange_info = exchange_info;
    }

    public void setFan_price(String fan_price) {
        this.fan_price = fan_price;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIs_tmall(String is_tmall) {
        this.is_tmall = is_tmall;
    }

    public void setItem_id(String item_id) {
        this.item_id = item_id;
    }

    public void setItem_url(String item_url) {
        this.item_url = item_url;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public void setNum_iid(String num_iid) {
        this.num_iid = num_iid;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProvcity(String provcity) {
        this.provcity = provcity;
    }

    public void setRelation_id(String relation_id) {
        this.relation_id = relation_id;
    }

    public void setRelation_id_order(String relation_id_order) {
        this.relation_id_order = relation_id_order;
    }

    public void setReserve_price(String reserve_price) {
        this.reserve_price = reserve_price;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    public void setShengji_price(String shengji_price) {
        this.shengji_price = shengji_price;
    }

    public void setShort_url(String short_url) {
        this.short_url = short_url;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so if the caller later reuses or clears
     * that list, this entity's images change with it.
     */
    public void setSmall_images(List<String> small_images) {
        this.small_images = small_images;
    }

    public void setSpecial_id(String special_id) {
        this.special_id = special_id;
    }

    /**
     * Stores the reference as it is; setting the outer coupon_price does not touch the
     * coupon_price inside this object.
     */
    public void setTaobao_coupon(Taobao_coupon taobao_coupon) {
        this.taobao_coupon = taobao_coupon;
    }

    public void setTbk_pwd(String tbk_pwd) {
        this.tbk_pwd = tbk_pwd;
    }

    public void setTbk_pwd_url(String tbk_pwd_url) {
        this.tbk_pwd_url = tbk_pwd_url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTui_score(String tui_score) {
        this.tui_score = tui_score;
    }

    public void setUpgrade_earn_msg(Upgrade_earn_msg upgrade_earn_msg) {
        this.upgrade_earn_msg = upgrade_earn_msg;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setZk_final_price(String zk_final_price) {
        this.zk_final_price = zk_final_price;
    }

    /**
     * Its three String fields are private and have no getters, setters or constructor here, so
     * only reflection or code inside the enclosing class can read or set them. Without such code
     * they stay null.
     */
    public static class Exchange_info {
        private String exchange_surplus;
        private String exchange_switch;
        private String exchange_text;
    }

    /**
     * Groups String values for a coupon block; as in the outer class, every field starts as null
     * and is stored and returned unchanged.
     */
    public static class Taobao_coupon {
        private String coupon_price;
        private String origin_price;
        private String quan_price;
        private String quan_time;
        private String tkrates;

        /**
         * Reads this nested object's own coupon_price, which is separate from the outer entity's
         * field of the same name.
         */
        public String getCoupon_price() {
            return coupon_price;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public String getQuan_time() {
            return quan_time;
        }

        public String getTkrates() {
            return tkrates;
        }

        /**
         * These setters accept any String, including null or text that is not a number, and never
         * validate it.
         */
        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public void setQuan_time(String quan_time) {
            this.quan_time = quan_time;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }
    }

    /**
     * Four String fields with plain accessors. Here go is a String, so code written for
     * UpgradeEarnMsgBean's int go cannot read this value without parsing it.
     */
    public static class Upgrade_earn_msg {
        private String go;
        private String money;
        private String msg;
        private String native_url;

        public String getGo() {
            return go;
        }

        public String getMoney() {
            return money;
        }

        public String getMsg() {
            return msg;
        }

        public String getNative_url() {
            return native_url;
        }

        /**
         * Stores the String as given and attempts no conversion to a number, so a value such as
         * "1" stays text.
         */
        public void setGo(String go) {
            this.go = go;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        /**
         * As with the other setters, a null argument clears native_url.
         */
        public void setNative_url(String native_url) {
            this.native_url = native_url;
        }
    }
}
