/*
 * Groups an expand part (a bulletin, a title and nested paging info) with a list of item records.
 * All state sits in private fields behind plain accessors, so data enters only through setters and
 * leaves unchanged through getters, with nothing parsed or checked. Reading the current page means
 * walking getExpand(), then getPageInfo(), then getCurrent_page(), with a null check at the first
 * two steps.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsLiveRoomEntity extends ammsBaseEntity {

    /**
     * Null until setExpand runs. The list below is held separately, so either can be set without
     * the other.
     */
    private ExpandBean expand;
    private List<ListBean> list;

    public ExpandBean getExpand() {
        return expand;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setExpand(ExpandBean expand) {
        this.expand = expand;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Carries the text and paging state that sit beside the item list. bulletin and title are
     * plain strings with no length or content rules.
     */
    public static class ExpandBean {

        private String bulletin;
        /**
         * Null until set, so calling getCurrent_page() on it needs a guard first.
         */
        private PageInfoBean pageInfo;
        private String title;

        public String getBulletin() {
            return bulletin;
        }

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public String getTitle() {
            return title;
        }

        public void setBulletin(String bulletin) {
            this.bulletin = bulletin;
        }

        public void setPageInfo(PageInfoBean pageInfo) {
            this.pageInfo = pageInfo;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Wraps a single page number in its own object, so paging state sits two levels below the
         * outer entity.
         */
        public static class PageInfoBean {

            /**
             * An int, so an unset page reads 0. Nothing checks the range, so a negative number is
             * stored as given.
             */
            private int current_page;

            public int getCurrent_page() {
                return current_page;
            }

            public void setCurrent_page(int current_page) {
                this.current_page = current_page;
            }
        }
    }

    /**
     * Item record in which every scalar value, including flags, counts and times, is a String,
     * unlike the ListBean in ammsLiveRoomBottomEntity, which uses int and Object for some of them.
     */
    public static class ListBean {

        private String code;
        private String coupon_price;
        private String create_time_text;
        /**
         * The id is text and is stored without any uniqueness check, so two records in the list
         * may carry the same id.
         */
        private String id;
        private String introduce;
        /**
         * is_tmall is a string here, so tests compare text; for example, "1".equals(getIs_tmall())
         * is false for "01" and for null, rather than throwing.
         */
        private String is_tmall;
        private String is_tmall_text;
        private String msg;
        private String origin_id;
        private String origin_price;
        private String quan_id;
        private String quan_link;
        private String quan_price;
        /**
         * quan_time and sales_num are strings, so unset values read null rather than 0, and an
         * empty string must be handled before Integer.parseInt.
         */
        private String quan_time;
        private String quan_time_text;
        private String sales_num;
        private String sub_title;
        private String title;
        private String tkrates;
        private String update_time_text;
        /**
         * The only list in the record; null until setImage runs.
         */
        private List<String> image;

        public String getCode() {
            return code;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public String getCreate_time_text() {
            return create_time_text;
        }

        public String getId() {
            return id;
        }

        /**
         * Returns the same list instance that was set, so changes made through it show in this
         * record.
         */
        public List<String> getImage() {
            return image;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getIs_tmall() {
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

        public String getQuan_time() {
            return quan_time;
        }

        public String getQuan_time_text() {
            return quan_time_text;
        }

        public String getSales_num() {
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

        public String getUpdate_time_text() {
            return update_time_text;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setCreate_time_text(String create_time_text) {
            this.create_time_text = create_time_text;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setIs_tmall(String is_tmall) {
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

        public void setQuan_time(String quan_time) {
            this.quan_time = quan_time;
        }

        public void setQuan_time_text(String quan_time_text) {
            this.quan_time_text = quan_time_text;
        }

        public void setSales_num(String sales_num) {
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

        public void setUpdate_time_text(String update_time_text) {
            this.update_time_text = update_time_text;
        }
    }
}
