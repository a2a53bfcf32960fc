/*
 * Runs after the login check passes and, if the activity has an exchange config, starts the
 * exchange flow for the current commodity. Users who must pay first are sent to a pay page through
 * the pay-URL listener. Everyone else triggers an exchange-info request, and the exchange-info
 * callback reads the activity and key back from this listener.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.text.TextUtils;

import com.belrovio.entity.ammsUserEntity;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.net.ammsNetManager;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.util.ammsWebUrlHostUtils;

class AmmsCommodityDetailsActivityExchangeLoginListener implements ammsLoginCheckUtil.LoginStateListener {
    public final ammsCommodityDetailsActivity activity;
    public final String exchangeKey;

    public AmmsCommodityDetailsActivityExchangeLoginListener(final ammsCommodityDetailsActivity activity, final String exchangeKey) {
        this.activity = activity;
        this.exchangeKey = exchangeKey;
    }

    @Override
    public void onLogin() {
        if (ammsCommodityDetailsActivity.getExchangeConfig(this.activity) != null) {
            final ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
            // Payment comes first only when the config's exchange_must_pay is "1" and the user's
            // exch_status is "0".
            if (TextUtils.equals("1", ammsCommodityDetailsActivity.getExchangeConfig(this.activity).getExchange_must_pay()) && TextUtils.equals(userInfo.getExch_status(), "0")) {
                ammsWebUrlHostUtils.getExchangeOpenPayUrl(ammsCommodityDetailsActivity.contextAccessor32(this.activity), new AmmsCommodityDetailsActivityExchangePayUrlListener(this));
                return;
            }
            // The commodity type is shifted down by one, but 0 becomes 1. Type 1 gives 1, type 2
            // gives 1 and type 3 gives 2, and the result is sent as a string.
            int loadState = ammsCommodityDetailsActivity.getCommodityType(this.activity) - 1;
            if (loadState == 0) {
                loadState = 1;
            }
            ammsNetManager.getInstance().createService(ammsNetApi.class).getExchInfo(this.exchangeKey, this.activity.commodityId, loadState + "").enqueue(new AmmsCommodityDetailsActivityExchangeInfoCallback(this, ammsCommodityDetailsActivity.contextAccessor33(this.activity)));
        }
    }
}
