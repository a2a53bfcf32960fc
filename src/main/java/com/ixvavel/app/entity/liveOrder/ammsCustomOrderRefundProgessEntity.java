/*
 * Describes a refund's progress as a summary plus a log. The outer object keeps the order number,
 * the status as both an int and a text, a detail string, a reject reason and a third_in value,
 * while refund_log holds RefoundProgressInfoBean entries. Each entry records a time, a message, a
 * status pair, a user type and a list of voucher strings. All accessors store and return values
 * unchanged, and the lists are shared by reference.
 */
package com.ixvavel.app.entity.liveOrder;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsCustomOrderRefundProgessEntity extends ammsBaseEntity {

    private String order_no;
    private String refund_des_detail;
    /**
     * Stays null until setRefund_log is called. The getter returns the same list object, so
     * appending through it changes this entity.
     */
    private List<RefoundProgressInfoBean> refund_log;
    /**
     * refund_status (int) and refund_status_text (String) are set independently, and nothing keeps
     * the text matching the number.
     */
    private int refund_status;
    private String refund_status_text;
    private String reject_reason;
    private int third_in;

    public String getOrder_no() {
        return order_no;
    }

    public String getRefund_des_detail() {
        return refund_des_detail;
    }

    public List<RefoundProgressInfoBean> getRefund_log() {
        return refund_log;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public String getRefund_status_text() {
        return refund_status_text;
    }

    public String getReject_reason() {
        return reject_reason;
    }

    public int getThird_in() {
        return third_in;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setRefund_des_detail(String refund_des_detail) {
        this.refund_des_detail = refund_des_detail;
    }

    public void setRefund_log(List<RefoundProgressInfoBean> refund_log) {
        this.refund_log = refund_log;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public void setRefund_status_text(String refund_status_text) {
        this.refund_status_text = refund_status_text;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }

    public void setThird_in(int third_in) {
        this.third_in = third_in;
    }

    /**
     * One log entry. Unlike the outer refund_status, its status is a String, so comparing it with
     * the outer int needs an explicit conversion.
     */
    public static class RefoundProgressInfoBean {

        private long createtime;
        private String message;
        private String refund_id;
        private String status;
        private String status_text;
        private String user_type;
        /**
         * Voucher strings are kept exactly as given. A null list and an empty list are different
         * states that the caller must handle separately.
         */
        private List<String> vouchers;

        public long getCreatetime() {
            return createtime;
        }

        public String getMessage() {
            return message;
        }

        public String getRefund_id() {
            return refund_id;
        }

        public String getStatus() {
            return status;
        }

        public String getStatus_text() {
            return status_text;
        }

        public String getUser_type() {
            return user_type;
        }

        public List<String> getVouchers() {
            return vouchers;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setRefund_id(String refund_id) {
            this.refund_id = refund_id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setStatus_text(String status_text) {
            this.status_text = status_text;
        }

        public void setUser_type(String user_type) {
            this.user_type = user_type;
        }

        public void setVouchers(List<String> vouchers) {
            this.vouchers = vouchers;
        }
    }
}
