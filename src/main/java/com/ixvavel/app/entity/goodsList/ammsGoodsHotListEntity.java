/*
 * Holds a goods list whose entries carry prices, coupon_* values, sales counts, display text and
 * an optional nested ammsUpgradeEarnMsgBean. There is no logic: each ListBean is a flat holder,
 * and the outer object only owns the list. Most values, prices and counts included, are Strings,
 * while three flags are ints. Callers must therefore parse text before doing any arithmetic, and
 * must handle null Strings and zero ints differently.
 */
package com.ixvavel.app.entity.goodsList;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;

import java.util.List;

public class ammsGoodsHotListEntity extends ammsBaseEntity {

    /**
     * getList returns this same reference and setList stores the caller's list; it is null until
     * set, with no empty default.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One goods entry. No field is validated or derived from another; for example, origin_price is
     * never checked against coupon_price, and each getter returns exactly what was stored.
     */
    public static class ListBean {
        private String biz_scene_id;
        /**
         * coupon_price, coupon_receive_num and coupon_total_num are all text, so comparing two
         * counts means parsing both. For example, "30" and "100" become 30 and 100, while null or
         * empty text makes Integer.parseInt throw NumberFormatException.
         */
        private String coupon_price;
        private String coupon_receive_num;
        private String coupon_total_num;
        /**
         * daily_sales, sales_num and two_hours_sales are text too, so sorting them as Strings puts
         * "9" after "10"; parse them before comparing.
         */
        private String daily_sales;
        /**
         * fan_price and fan_price_share are stored separately; neither is computed from the other
         * here.
         */
        private String fan_price;
        private String fan_price_share;
        private String hot_push;
        private String image;
        private String introduce;
        /**
         * is_collect, is_lijin and is_pg are primitive ints, so they read 0 when never set, and an
         * absent flag looks the same as an explicit 0.
         */
        private int is_collect;
        private int is_lijin;
        private int is_pg;
        /**
         * is_tmall and is_video are Strings, unlike the int flags above, so they are null when
         * unset; calling equals on a literal rather than on the getter's result avoids a
         * NullPointerException.
         */
        private String is_tmall;
        private String is_video;
        private String origin_id;
        /**
         * origin_price, quan_price, shengji_price and subsidy_price are text, so arithmetic needs
         * parsing first. For example, new BigDecimal("19.90").subtract(new BigDecimal("5")) gives
         * 14.90, and BigDecimal throws on null or empty text.
         */
        private String origin_price;
        private String quan_id;
        private String quan_link;
        private String quan_price;
        /**
         * quan_start_time and quan_time are stored as raw text with no parsing or range check, so
         * their format is whatever was stored.
         */
        private String quan_start_time;
        private String quan_time;
        private String sales_num;
        private String shengji_price;
        private String sub_title;
        private String subsidy_amount;
        private String subsidy_price;
        private String title;
        /**
         * tkrates and tui_score are text as well; convert them before any numeric use.
         */
        private String tkrates;
        private String tui_score;
        private String two_hours_sales;
        /**
         * A nested object that is null when absent; getUpgrade_earn_msg returns the stored
         * reference, so changes made through it affect this entry.
         */
        private ammsUpgradeEarnMsgBean upgrade_earn_msg;
        /**
         * Stored independently of is_video; nothing here keeps the two consistent.
         */
        private String videoid;

        public String getBiz_scene_id() {
            return biz_scene_id;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCoupon_receive_num() {
            return coupon_receive_num;
        }

        public String getCoupon_total_num() {
            return coupon_total_num;
        }

        public String getDaily_sales() {
            return daily_sales;
        }

        public String getFan_price() {
            return fan_price;
        }

        public String getFan_price_share() {
            return fan_price_share;
        }

        public String getHot_push() {
            return hot_push;
        }

        public String getImage() {
            return image;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getIs_collect() {
            return is_collect;
        }

        public int getIs_lijin() {
            return is_lijin;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public String getIs_tmall() {
            return is_tmall;
        }

        public String getIs_video() {
            return is_video;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public String getQuan_link() {
            return quan_link;
        }

        public String getQuan_price() {
            return quan_price;
        }

        public String getQuan_start_time() {
            return quan_start_time;
        }

        public String getQuan_time() {
            return quan_time;
        }

        public String getSales_num() {
            return sales_num;
        }

        public String getShengji_price() {
            return shengji_price;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public String getSubsidy_price() {
            return subsidy_price;
        }

        public String getTitle() {
            return title;
        }

        public String getTkrates() {
            return tkrates;
        }

        public String getTui_score() {
            return tui_score;
        }

        public String getTwo_hours_sales() {
            return two_hours_sales;
        }

        public ammsUpgradeEarnMsgBean getUpgrade_earn_msg() {
            return upgrade_earn_msg;
        }

        public String getVideoid() {
            return videoid;
        }

        public void setBiz_scene_id(String biz_scene_id) {
            this.biz_scene_id = biz_scene_id;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setCoupon_receive_num(String coupon_receive_num) {
            this.coupon_receive_num = coupon_receive_num;
        }

        public void setCoupon_total_num(String coupon_total_num) {
            this.coupon_total_num = coupon_total_num;
        }

        public void setDaily_sales(String daily_sales) {
            this.daily_sales = daily_sales;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public void setFan_price_share(String fan_price_share) {
            this.fan_price_share = fan_price_share;
        }

        public void setHot_push(String hot_push) {
            this.hot_push = hot_push;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIs_collect(int is_collect) {
            this.is_collect = is_collect;
        }

        public void setIs_lijin(int is_lijin) {
            this.is_lijin = is_lijin;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        public void setIs_tmall(String is_tmall) {
            this.is_tmall = is_tmall;
        }

        public void setIs_video(String is_video) {
            this.is_video = is_video;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        public void setQuan_link(String quan_link) {
            this.quan_link = quan_link;
        }

        public void setQuan_price(String quan_price) {
            this.quan_price = quan_price;
        }

        public void setQuan_start_time(String quan_start_time) {
            this.quan_start_time = quan_start_time;
        }

        public void setQuan_time(String quan_time) {
            this.quan_time = quan_time;
        }

        public void setSales_num(String sales_num) {
            this.sales_num = sales_num;
        }

        public void setShengji_price(String shengji_price) {
            this.shengji_price = shengji_price;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setSubsidy_amount(String subsidy_amount) {
            this.subsidy_amount = subsidy_amount;
        }

        public void setSubsidy_price(String subsidy_price) {
            this.subsidy_price = subsidy_price;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public void setTui_score(String tui_score) {
            this.tui_score = tui_score;
        }

        public void setTwo_hours_sales(String two_hours_sales) {
            this.two_hours_sales = two_hours_sales;
        }

        public void setUpgrade_earn_msg(ammsUpgradeEarnMsgBean upgrade_earn_msg) {
            this.upgrade_earn_msg = upgrade_earn_msg;
        }

        public void setVideoid(String videoid) {
            this.videoid = videoid;
        }
    }
}
