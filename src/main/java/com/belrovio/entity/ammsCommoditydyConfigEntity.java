package com.belrovio.entity;

import java.io.Serializable;

/** The share options ticked for this platform on the share screen. */
public class ammsCommoditydyConfigEntity implements Serializable {
    private boolean selectInvite;
    private boolean selectCommission;
    private boolean selectCustomShop;
    private boolean selectAppUrl;
    private boolean selectToken;
    private boolean selectShortUrl;

    public ammsCommoditydyConfigEntity(boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl, boolean selectToken, boolean selectShortUrl) {
        this.selectInvite = selectInvite;
        this.selectCommission = selectCommission;
        this.selectCustomShop = selectCustomShop;
        this.selectAppUrl = selectAppUrl;
        this.selectToken = selectToken;
        this.selectShortUrl = selectShortUrl;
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

    public boolean isSelectToken() {
        return selectToken;
    }

    public boolean isSelectShortUrl() {
        return selectShortUrl;
    }
}
