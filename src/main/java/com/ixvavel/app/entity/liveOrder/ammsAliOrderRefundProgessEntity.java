/*
 * Holds a refund's progress: summary values for the order and the refund, plus a list of
 * ProgressInfoBean steps, each with a time and two text fields. All accessors store and return
 * values as given, and the list is shared by reference with the caller. The class extends
 * ammsBaseEntity, so the base type's members come along.
 */
package com.ixvavel.app.entity.liveOrder;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsAliOrderRefundProgessEntity extends ammsBaseEntity {

    private List<ProgressInfoBean> list;

    private String order_sn;
    private int pay_method;
    private String pay_method_text;
    private String refund_money;
    private int refund_status;
    private String refund_text;
    /**
     * Stored as a long, and both setter overloads below write to this one field.
     */
    private long refund_timeout;

    public List<ProgressInfoBean> getList() {
        return list;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getPay_method() {
        return pay_method;
    }

    public String getPay_method_text() {
        return pay_method_text;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public String getRefund_text() {
        return refund_text;
    }

    public long getRefund_timeout() {
        return refund_timeout;
    }

    public void setList(List<ProgressInfoBean> list) {
        this.list = list;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPay_method(int pay_method) {
        this.pay_method = pay_method;
    }

    public void setPay_method_text(String pay_method_text) {
        this.pay_method_text = pay_method_text;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public void setRefund_text(String refund_text) {
        this.refund_text = refund_text;
    }

    public void setRefund_timeout(long refund_timeout) {
        this.refund_timeout = refund_timeout;
    }

    /**
     * Overload taking an int, whose value widens to long with no loss. So setRefund_timeout(300)
     * and setRefund_timeout(300L) both leave 300 stored. With an int argument Java picks this
     * overload as the exact match, and with a long argument it picks the one above.
     */
    public void setRefund_timeout(int refund_timeout) {
        this.refund_timeout = refund_timeout;
    }

    /**
     * One progress step. createtime is a long that reads 0 when unset, and the two text fields
     * read null.
     */
    public static class ProgressInfoBean {

        private long createtime;
        private String discription;
        private String operateRemark;

        public long getCreatetime() {
            return createtime;
        }

        public String getDiscription() {
            return discription;
        }

        public String getOperateRemark() {
            return operateRemark;
        }

        public void setCreatetime(long createtime) {
            this.createtime = createtime;
        }

        public void setDiscription(String discription) {
            this.discription = discription;
        }

        public void setOperateRemark(String operateRemark) {
            this.operateRemark = operateRemark;
        }
    }


}
