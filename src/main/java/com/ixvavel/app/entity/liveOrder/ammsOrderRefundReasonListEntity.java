/*
 * Carries refund reasons as two independent lists of ReasonsInfo, list and reasons; each is set
 * and read on its own, and nothing copies one into the other. Each ReasonsInfo pairs an id and a
 * name with a tip, a refund_money string and two boolean flags.
 */
package com.ixvavel.app.entity.liveOrder;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsOrderRefundReasonListEntity extends ammsBaseEntity {
    /**
     * Either list may be null or empty, and its getter returns the stored reference itself rather
     * than a copy.
     */
    private List<ReasonsInfo> list;
    private List<ReasonsInfo> reasons;

    public List<ReasonsInfo> getList() {
        return list;
    }

    public List<ReasonsInfo> getReasons() {
        return reasons;
    }

    public void setList(List<ReasonsInfo> list) {
        this.list = list;
    }

    public void setReasons(List<ReasonsInfo> reasons) {
        this.reasons = reasons;
    }

    public static class ReasonsInfo {
        private String id;
        private String name;
        /**
         * Primitive booleans read false when never set, so a missing flag behaves like an explicit
         * false.
         */
        private boolean needVoucher;
        private boolean noRefundCarriage;
        /**
         * Kept as a string, so parse it before comparing or adding amounts.
         */
        private String refund_money;
        private String tip;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getRefund_money() {
            return refund_money;
        }

        public String getTip() {
            return tip;
        }

        public boolean isNeedVoucher() {
            return needVoucher;
        }

        public boolean isNoRefundCarriage() {
            return noRefundCarriage;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNeedVoucher(boolean needVoucher) {
            this.needVoucher = needVoucher;
        }

        public void setNoRefundCarriage(boolean noRefundCarriage) {
            this.noRefundCarriage = noRefundCarriage;
        }

        public void setRefund_money(String refund_money) {
            this.refund_money = refund_money;
        }

        public void setTip(String tip) {
            this.tip = tip;
        }
    }
}
