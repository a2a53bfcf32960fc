package com.belrovio.entity;

import java.io.Serializable;

/** The share options ticked for this platform on the share screen. */
public class ammsCommodityPddConfigEntity implements Serializable {
    private boolean selectSingle;
    private boolean selectInvite;
    private boolean selectCommission;
    private boolean selectCustomShop;
    private boolean selectAppUrl;

    public ammsCommodityPddConfigEntity(boolean selectSingle, boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl) {
        this.selectSingle = selectSingle;
        this.selectInvite = selectInvite;
        this.selectCommission = selectCommission;
        this.selectCustomShop = selectCustomShop;
        this.selectAppUrl = selectAppUrl;
    }

    public boolean isSelectSingle() {
        return selectSingle;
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
