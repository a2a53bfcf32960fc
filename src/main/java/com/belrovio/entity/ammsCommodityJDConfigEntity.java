package com.belrovio.entity;

import java.io.Serializable;

/** The share options ticked for a platform with the four common buttons (JD, VIP, Kaola, Suning). */
public class ammsCommodityJDConfigEntity implements Serializable {
    private boolean selectInvite;
    private boolean selectCommission;
    private boolean selectCustomShop;
    private boolean selectAppUrl;

    public ammsCommodityJDConfigEntity(boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl) {
        this.selectInvite = selectInvite;
        this.selectCommission = selectCommission;
        this.selectCustomShop = selectCustomShop;
        this.selectAppUrl = selectAppUrl;
    }

    public boolean isSelectInvite() {
        return selectInvite;
    }

    public boolean isSelectCommission() {
        return selectCommission;
    }

    public boolean isSelectCustomShop() {
        return selectCustomShop;
    }

    public boolean isSelectAppUrl() {
        return selectAppUrl;
    }
}
