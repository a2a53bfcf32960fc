package com.belrovio.entity;

import java.io.Serializable;

/** The share options ticked for this platform on the share screen. */
public class ammsCommodityTBConfigEntity implements Serializable {
    private boolean selectTbPwd;
    private boolean selectShort;
    private boolean selectInvite;
    private boolean selectCommission;
    private boolean selectCustomShop;
    private boolean selectAppUrl;
    private boolean selectPcUrl;
    private boolean selectTbUrl;

    public ammsCommodityTBConfigEntity(boolean selectTbPwd, boolean selectShort, boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl, boolean selectPcUrl, boolean selectTbUrl) {
        this.selectTbPwd = selectTbPwd;
        this.selectShort = selectShort;
        this.selectInvite = selectInvite;
        this.selectCommission = selectCommission;
        this.selectCustomShop = selectCustomShop;
        this.selectAppUrl = selectAppUrl;
        this.selectPcUrl = selectPcUrl;
        this.selectTbUrl = selectTbUrl;
    }

    public boolean isSelectTbPwd() {
        return selectTbPwd;
    }

    public boolean isSelectShort() {
        return selectShort;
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

    public boolean isSelectPcUrl() {
        return selectPcUrl;
    }

    public boolean isSelectTbUrl() {
        return selectTbUrl;
    }
}
