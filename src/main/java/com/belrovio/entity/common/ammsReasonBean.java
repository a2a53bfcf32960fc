package com.belrovio.entity.common;

/** An option of a picker (refund reason, goods state, logistics company): id and shown text. */
public class ammsReasonBean {
    private String id;
    private String value;
    private boolean needVoucher;
    private String money;

    public ammsReasonBean(String id, String value) {
        this.id = id;
        this.value = value;
    }

    public ammsReasonBean(String id, String value, boolean needVoucher) {
        this.id = id;
        this.value = value;
        this.needVoucher = needVoucher;
    }

    public ammsReasonBean(String id, String value, boolean needVoucher, String money) {
        this.id = id;
        this.value = value;
        this.needVoucher = needVoucher;
        this.money = money;
    }

    public String getId() {
        return id;
    }

    public String getValue() {
        return value;
    }

    public boolean isNeedVoucher() {
        return needVoucher;
    }

    public String getMoney() {
        return money;
    }
}
