/*
 * Opens the exchange pay page once its URL has been fetched, or shows a toast when no URL came
 * back.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.text.TextUtils;

import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsToastUtils;
import com.ixvavel.app.manager.ammsPageManager;

class AmmsCommodityDetailsActivityExchangePayUrlListener implements ammsBaseWebUrlHostUtils.GetH5UrlListener {
    public final AmmsCommodityDetailsActivityExchangeLoginListener loginListener;

    public AmmsCommodityDetailsActivityExchangePayUrlListener(final AmmsCommodityDetailsActivityExchangeLoginListener loginListener) {
        this.loginListener = loginListener;
    }

    @Override
    public void onGetUrl(final String s) {
        // Null and zero-length URLs both count as missing, so no page is opened for them.
        if (TextUtils.isEmpty(s)) {
            ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextAccessor38(this.loginListener.activity), "\u5730\u5740\u4e3a\u7a7a");
            return;
        }
        // The link opens with an empty string as its third argument.
        ammsPageManager.openH5Link(ammsCommodityDetailsActivity.contextAccessor39(this.loginListener.activity), s, "");
    }
}
