/*
 * Wraps a list of withdrawal records in an ammsBaseEntity subclass. Each WithDrawEntity stores one
 * request as received: money values and most times as strings, ids and small codes as ints, and
 * approve_at as a long. No field is derived from another, so the class does no arithmetic,
 * conversion or consistency checking. Callers that total amounts or compare times must parse the
 * strings themselves.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsWithDrawListEntity extends ammsBaseEntity {

    /**
     * Null until setData is called; the list is stored as the same reference that was passed in.
     */
    private List<WithDrawEntity> data;

    public List<WithDrawEntity> getData() {
        return data;
    }

    public void setData(List<WithDrawEntity> data) {
        this.data = data;
    }

    /**
     * Static nested record for one withdrawal; its fields are independent, and any may be null or
     * 0 if never set.
     */
    public static class WithDrawEntity {

        /**
         * An int code, so an unset value reads as 0; its meanings are not defined in this class.
         */
        private int way;
        private String shen_nickname;
        private String shen_id;
        /**
         * A String, unlike way, so status checks compare text with equals.
         */
        private String status;
        /**
         * Amount fields are strings, so adding them directly concatenates: "10" + "2" gives "102",
         * not 12. Parse each one, for example with BigDecimal, before doing sums.
         */
        private String amount_money;
        private String official_amount;
        private String official_fee;
        /**
         * The alipay_ fields are independent strings; nothing ties them to status or trade_sn.
         */
        private String alipay_order_id;
        private String alipay_date;
        private String amount_fee;
        private String amount;
        private String msg;
        /**
         * id and uid are ints, so a missing value reads as 0, which a caller cannot tell apart
         * from a real zero.
         */
        private int id;
        private int uid;
        /**
         * The only long field, while createtime and updatetime are strings; comparing them with
         * each other needs a conversion first.
         */
        private long approve_at;
        private String createtime;
        private String updatetime;
        private String type;
        private String trade_sn;
        /**
         * reason, msg and pay_to are free strings kept as received.
         */
        private String reason;
        private String pay_to;
        private String realname;
        /**
         * apply_hour and auto are ints that default to 0 when unset.
         */
        private int apply_hour;
        private int auto;

        public String getAlipay_date() {
            return alipay_date;
        }

        public String getAlipay_order_id() {
            return alipay_order_id;
        }

        public String getAmount() {
            return amount;
        }

        public String getAmount_fee() {
            return amount_fee;
        }

        public String getAmount_money() {
            return amount_money;
        }

        public int getApply_hour() {
            return apply_hour;
        }

        public long getApprove_at() {
            return approve_at;
        }

        public int getAuto() {
            return auto;
        }

        public String getCreatetime() {
            return createtime;
        }

        public int getId() {
            return id;
        }

        public String getMsg() {
            return msg;
        }

        public String getOfficial_amount() {
            return official_amount;
        }

        public String getOfficial_fee() {
            return official_fee;
        }

        public String getPay_to() {
            return pay_to;
        }

        public String getRealname() {
            return realname;
        }

        public String getReason() {
            return reason;
        }

        public String getShen_id() {
            return shen_id;
        }

        public String getShen_nickname() {
            return shen_nickname;
        }

        public String getStatus() {
            return status;
        }

        public String getTrade_sn() {
            return trade_sn;
        }

        public String getType() {
            return type;
        }

        public int getUid() {
            return uid;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public int getWay() {
            return way;
        }

        public void setAlipay_date(String alipay_date) {
            this.alipay_date = alipay_date;
        }

        public void setAlipay_order_id(String alipay_order_id) {
            this.alipay_order_id = alipay_order_id;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setAmount_fee(String amount_fee) {
            this.amount_fee = amount_fee;
        }

        public void setAmount_money(String amount_money) {
            this.amount_money = amount_money;
        }

        public void setApply_hour(int apply_hour) {
            this.apply_hour = apply_hour;
        }

        public void setApprove_at(long approve_at) {
            this.approve_at = approve_at;
        }

        public void setAuto(int auto) {
            this.auto = auto;
        }

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setOfficial_amount(String official_amount) {
            this.official_amount = official_amount;
        }

        public void setOfficial_fee(String official_fee) {
            this.official_fee = official_fee;
        }

        public void setPay_to(String pay_to) {
            this.pay_to = pay_to;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setShen_id(String shen_id) {
            this.shen_id = shen_id;
        }

        public void setShen_nickname(String shen_nickname) {
            this.shen_nickname = shen_nickname;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTrade_sn(String trade_sn) {
            this.trade_sn = trade_sn;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUid(int uid) {
            this.uid = uid;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setWay(int way) {
            this.way = way;
        }
    }
}
