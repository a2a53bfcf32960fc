package com.belrovio.entity;

import java.io.Serializable;

/** The share options ticked for this platform on the share screen. */
public class ammsCommodityKsConfigEntity implements Serializable {
    private boolean selectKsToken;
    private boolean selectKsShortUrl;
    private boolean selectInvite;
    private boolean selectCommission;
    private boolean selectCustomShop;
    private boolean selectAppUrl;
    private boolean selectMini;

    public ammsCommodityKsConfigEntity(boolean selectKsToken, boolean selectKsShortUrl, boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl, boolean selectMini) {
        this.selectKsToken = selectKsToken;
        this.selectKsShortUrl = selectKsShortUrl;
        this.selectInvite = selectInvite;
        this.selectCommission = selectCommission;
        this.selectCustomShop = selectCustomShop;
        this.selectAppUrl = selectAppUrl;
        this.selectMini = selectMini;
    }

    public boolean isSelectKsToken() {
        return selectKsToken;
    }

    public boolean isSelectKsShortUrl() {
        return selectKsShortUrl;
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
