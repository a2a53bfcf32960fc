package com.belrovio.entity;

import java.util.List;

public class ammsOrderTeamEntity extends ammsBaseEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String avatar;
        private String createtime;
        private String deposit_price;
        private String extend_text;
        private String failuretime_text;
        private int flow_source;
        private String full_title;
        private String goods_id;
        private int is_deposit;
        private int is_lock;
        private String nickname;
        private String order_receive_time_text;
        private String order_sn;
        private String order_status;
        private String order_tag_img;
        private String payment_price;
        private String picUrl;
        private String price;
        private int privacy_order;
        private String protection_msg;
        private String rebate_type_label;
        private String seller_id;
        private String settlement_at;
        private int settlement_status;
        private String status;
        private String title;
        private String tk_deposit_time_text;
        private int type_new;

        public String getAvatar() {
            return avatar;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getDeposit_price() {
            return deposit_price;
        }

        public String getExtend_text() {
            return extend_text;
        }

        public String getFailuretime_text() {
            return failuretime_text;
        }

        public int getFlow_source() {
            return flow_source;
        }

        public String getFull_title() {
            return full_title;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public int getIs_deposit() {
            return is_deposit;
        }

        public int getIs_lock() {
            return is_lock;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOrder_receive_time_text() {
            return order_receive_time_text;
        }

        public String getOrder_sn() {
            return order_sn;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getOrder_tag_img() {
            return order_tag_img;
        }

        public String getPayment_price() {
            return payment_price;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public String getPrice() {
            return price;
        }

        public int getPrivacy_order() {
            return privacy_order;
        }

        public String getProtection_msg() {
            return protection_msg;
        }

        public String getRebate_type_label() {
            return rebate_type_label;
        }

        public String getSeller_id() {
            return seller_id;
        }

        public String getSettlement_at() {
            return settlement_at;
        }

        public int getSettlement_status() {
            return settlement_status;
        }

        public String getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getTk_deposit_time_text() {
            return tk_deposit_time_text;
        }

        public int getType_new() {
            return type_new;
        }
    }
}
