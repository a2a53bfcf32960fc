/*
 * Holds a page of commission records as a list of ListBean entries on top of the shared base
 * entity. Each entry pairs order identifiers, price, rebate settings and settlement state with a
 * nested UserBean that carries only a nickname. Unlike the order items in the same package, these
 * classes do not implement Parcelable, so they cannot go into a Parcel as they stand. They also do
 * no conversion: every getter returns exactly what was set.
 */
package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/**
 * 渠道提成记录
 */
public class ammsAgentPushMoneyEntity extends ammsBaseEntity {


    /**
     * Null until setList runs, so callers iterating it need a null check; getList returns the same
     * list object, not a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Several fields share names with the order item but differ in type. order_id and
     * settlement_at are ints here but Strings on the order item, so values cannot be copied across
     * without converting them.
     */
    public static class ListBean {

        private int id;
        private int order_id;
        private String order_sn;
        private int order_type_new;
        private int user_id;
        private int buyer_id;
        private String price;
        private String order_create_month;
        private String order_create_date;
        /**
         * Held as an int while order_receive_month and order_receive_date are Strings. The three
         * are set independently, and none is derived from another in this class.
         */
        private int order_receive_time;
        /**
         * Kept as one opaque String that this class never parses. rebate_type and rebate_type_text
         * are likewise separate values that nothing here keeps in step.
         */
        private String rebate_config;
        private int rebate_type;
        private String rebate_type_text;
        private int settlement_at;
        /**
         * status pairs with status_text, while settlement_status and settlement_time are separate
         * ints. Each one is set on its own, so a changed status does not update its text.
         */
        private int status;
        private String status_text;
        private int settlement_time;
        private int settlement_status;
        private int is_from_partner;
        /**
         * Null when never set, so a caller reading getUser().getNickname() must check for null
         * first.
         */
        private UserBean user;
        private int partner_user_id;
        private String order_receive_month;
        private String order_receive_date;
        private String goods_id;
        /**
         * jd_actual_fee is a String like price, so both must be parsed before any sum or
         * comparison.
         */
        private String jd_actual_fee;
        private int mode_two;
        private String createtime;
        private String updatetime;

        /**
         * getId and setId sit far apart in the class; member order has no effect on behaviour.
         */
        public int getId() {
            return id;
        }

        public int getPartner_user_id() {
            return partner_user_id;
        }

        public void setPartner_user_id(int partner_user_id) {
            this.partner_user_id = partner_user_id;
        }

        public String getOrder_receive_month() {
            return order_receive_month;
        }

        public void setOrder_receive_month(String order_receive_month) {
            this.order_receive_month = order_receive_month;
        }

        public String getOrder_receive_date() {
            return order_receive_date;
        }

        public void setOrder_receive_date(String order_receive_date) {
            this.order_receive_date = order_receive_date;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getJd_actual_fee() {
            return jd_actual_fee;
        }

        public void setJd_actual_fee(String jd_actual_fee) {
            this.jd_actual_fee = jd_actual_fee;
        }

        public int getMode_two() {
            return mode_two;
        }

        public void setMode_two(int mode_two) {
            this.mode_two = mode_two;
        }

        public String getCreatetime() {
            return createtime;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public void setOrder_sn(String order_sn) {
            this.order_sn = order_sn;
        }

        public int getOrder_type_new() {
            return order_type_new;
        }

        public void setOrder_type_new(int order_type_new) {
            this.order_type_new = order_type_new;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getBuyer_id() {
            return buyer_id;
        }

        public void setBuyer_id(int buyer_id) {
            this.buyer_id = buyer_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getOrder_create_month() {
            return order_create_month;
        }

        public void setOrder_create_month(String order_create_month) {
            this.order_create_month = order_create_month;
        }

        public String getOrder_create_date() {
            return order_create_date;
        }

        public void setOrder_create_date(String order_create_date) {
            this.order_create_date = order_create_date;
        }

        public int getOrder_receive_time() {
            return order_receive_time;
        }

        public void setOrder_receive_time(int order_receive_time) {
            this.order_receive_time = order_receive_time;
        }

        public String getRebate_config() {
            return rebate_config;
        }

        public void setRebate_config(String rebate_config) {
            this.rebate_config = rebate_config;
        }

        public int getRebate_type() {
            return rebate_type;
        }

        public void setRebate_type(int rebate_type) {
            this.rebate_type = rebate_type;
        }

        public String getRebate_type_text() {
            return rebate_type_text;
        }

        public void setRebate_type_text(String rebate_type_text) {
            this.rebate_type_text = rebate_type_text;
        }

        public int getSettlement_at() {
            return settlement_at;
        }

        public void setSettlement_at(int settlement_at) {
            this.settlement_at = settlement_at;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public int getSettlement_time() {
            return settlement_time;
        }

        public void setSettlement_time(int settlement_time) {
            this.settlement_time = settlement_time;
        }

        public int getSettlement_status() {
            return settlement_status;
        }

        public void setSettlement_status(int settlement_status) {
            this.settlement_status = settlement_status;
        }

        public int getIs_from_partner() {
            return is_from_partner;
        }

        public void setIs_from_partner(int is_from_partner) {
            this.is_from_partner = is_from_partner;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        /**
         * Carries only the nickname of the related user; no other user data is kept in this bean.
         */
        public static class UserBean {

            private String nickname;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }
        }
    }
}
