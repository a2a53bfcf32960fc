/*
 * Wraps a list of item records; the outer object holds only the list, and each ListBean stores
 * text, int and untyped values through plain accessors with no conversion or checks. Its field
 * types differ from the ListBean in ammsLiveRoomEntity, where is_tmall, quan_time, sales_num and
 * the time texts are all strings, so moving data between the two records means converting those
 * fields.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsLiveRoomBottomEntity extends ammsBaseEntity {

    private List<ListBean> list;

    /**
     * Returns the stored list instance without copying it; the value is null until setList runs.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Nested item record, named outside this file as ammsLiveRoomBottomEntity.ListBean, which
     * keeps it apart from the same-named nested types in other entities.
     */
    public static class ListBean {

        /**
         * Typed as Object, so it holds whatever value is assigned; callers must check its runtime
         * type before casting, and it is null until set.
         */
        private Object create_time_text;
        private String fan_price;
        private String introduce;
        /**
         * is_tmall is an int beside its is_tmall_text string. The two are stored independently, so
         * changing one leaves the other as it was, and an unset is_tmall reads 0.
         */
        private int is_tmall;
        private String is_tmall_text;
        private String msg;
        private String origin_id;
        private String origin_price;
        private String quan_id;
        private String quan_link;
        private String quan_price;
        /**
         * quan_time and sales_num are ints, so an unset record reads them as 0, which cannot be
         * told apart from an explicit 0.
         */
        private int quan_time;
        private String quan_time_text;
        private int sales_num;
        private String sub_title;
        private String title;
        private String tkrates;
        private Object update_time_text;
        /**
         * coupon_price and image work like the other fields. image is the record's only list and
         * is null until setImage runs.
         */
        private String coupon_price;
        private List<String> image;

        public String getCoupon_price() {
            return coupon_price;
        }

        /**
         * Returns the raw Object; a stored Long, for example, comes back as that Long, not as
         * text, so display code has to convert it itself.
         */
        public Object getCreate_time_text() {
            return create_time_text;
        }

        public String getFan_price() {
            return fan_price;
        }

        public List<String> getImage() {
            return image;
        }

        public String getIntroduce() {
            return introduce;
        }

        public int getIs_tmall() {
            return is_tmall;
        }

        public String getIs_tmall_text() {
            return is_tmall_text;
        }

        public String getMsg() {
            return msg;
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

        public int getQuan_time() {
            return quan_time;
        }

        public String getQuan_time_text() {
            return quan_time_text;
        }

        public int getSales_num() {
            return sales_num;
        }

        public String getSub_title() {
            return sub_title;
        }

        public String getTitle() {
            return title;
        }

        public String getTkrates() {
            return tkrates;
        }

        public Object getUpdate_time_text() {
            return update_time_text;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setCreate_time_text(Object create_time_text) {
            this.create_time_text = create_time_text;
        }

        public void setFan_price(String fan_price) {
            this.fan_price = fan_price;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIs_tmall(int is_tmall) {
            this.is_tmall = is_tmall;
        }

        public void setIs_tmall_text(String is_tmall_text) {
            this.is_tmall_text = is_tmall_text;
        }

        public void setMsg(String msg) {
            this.msg = msg;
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

        public void setQuan_time(int quan_time) {
            this.quan_time = quan_time;
        }

        public void setQuan_time_text(String quan_time_text) {
            this.quan_time_text = quan_time_text;
        }

        public void setSales_num(int sales_num) {
            this.sales_num = sales_num;
        }

        public void setSub_title(String sub_title) {
            this.sub_title = sub_title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTkrates(String tkrates) {
            this.tkrates = tkrates;
        }

        public void setUpdate_time_text(Object update_time_text) {
            this.update_time_text = update_time_text;
        }
    }
}
