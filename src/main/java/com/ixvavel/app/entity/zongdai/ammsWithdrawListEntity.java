/*
 * Holds a list of RecordBean entries, each with amounts, times, a status and a message. The
 * amounts and times are kept as strings, and the time and status each come in a raw form plus a
 * "_text" form. Callers must parse the amounts themselves and handle null or non-numeric text.
 */
package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsWithdrawListEntity extends ammsBaseEntity {


    /**
     * Null until set or filled, so callers should check it before iterating.
     */
    private List<RecordBean> list;


    public List<RecordBean> getList() {
        return list;
    }
    public void setList(List<RecordBean> list) {
        this.list = list;
    }

    /**
     * One record with eleven fields. status is the only numeric one; every other field is a string
     * stored exactly as received.
     */
    public static class RecordBean {

        /**
         * The three amount fields are independent strings. Nothing here checks that amount_fee and
         * amount_money add up to amount, or that they parse as numbers.
         */
        private String amount;
        private String amount_fee;
        private String amount_money;
        private String createtime;
        private String createtime_text;
        private String msg;
        /**
         * status has a parallel status_text, and the setters change each one without touching the
         * other.
         */
        private int status;
        private String status_text;
        private String trade_sn;
        private String updatetime;
        private String updatetime_text;





        public String getAmount() {
            return amount;
        }

        public String getAmount_fee() {
            return amount_fee;
        }

        public String getAmount_money() {
            return amount_money;
        }

        public String getCreatetime() {
            return createtime;
        }

        public String getCreatetime_text() {
            return createtime_text;
        }

        public String getMsg() {
            return msg;
        }

        public int getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getTrade_sn() {
            return trade_sn;
        }

        public String getUpdatetime() {
            return updatetime;
        }

        public String getUpdatetime_text() {
            return updatetime_text;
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

        public void setCreatetime(String createtime) {
            this.createtime = createtime;
        }

        public void setCreatetime_text(String createtime_text) {
            this.createtime_text = createtime_text;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public void setTrade_sn(String trade_sn) {
            this.trade_sn = trade_sn;
        }

        public void setUpdatetime(String updatetime) {
            this.updatetime = updatetime;
        }

        public void setUpdatetime_text(String updatetime_text) {
            this.updatetime_text = updatetime_text;
        }



    }
}
