package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** Refund reasons; needVoucher tells whether a reason needs a picture. */
public class ammsNewRefundReasonEntity extends ammsBaseEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String name;
        private boolean needVoucher;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public boolean isNeedVoucher() {
            return needVoucher;
        }
    }
}
