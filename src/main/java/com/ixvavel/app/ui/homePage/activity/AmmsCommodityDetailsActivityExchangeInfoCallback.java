/*
 * Receives the exchange-info response requested by the login listener and decides how the exchange
 * dialog opens. When the activity's exchange config has exchange_confirm_show set to "1", it first
 * shows a confirm dialog, and that dialog's right button opens the exchange dialog through the
 * confirm listener. Otherwise the exchange dialog opens at once. Request errors are also shown as
 * a toast carrying the server message.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.manager.ammsDialogManager;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.ammsExchangeInfoEntity;

class AmmsCommodityDetailsActivityExchangeInfoCallback extends ammsNewSimpleHttpCallback<ammsExchangeInfoEntity> {
    public final AmmsCommodityDetailsActivityExchangeLoginListener loginListener;

    public AmmsCommodityDetailsActivityExchangeInfoCallback(final AmmsCommodityDetailsActivityExchangeLoginListener loginListener, final Context context) {
        super(context);
        this.loginListener = loginListener;
    }

    @Override
    public void onEntityReceived(final ammsExchangeInfoEntity ammsExchangeInfoEntity) {
        super.onEntityReceived(ammsExchangeInfoEntity);
        // Without an exchange config, neither the confirm dialog nor the exchange dialog appears.
        if (ammsCommodityDetailsActivity.getExchangeConfig(this.loginListener.activity) != null) {
            if (TextUtils.equals("1", ammsCommodityDetailsActivity.getExchangeConfig(this.loginListener.activity).getExchange_confirm_show())) {
                // A null exchange_info gives an empty message instead of failing. The whole
                // response entity goes to the listener, so the right button reuses it.
                ammsDialogManager.getInstance(ammsCommodityDetailsActivity.contextAccessor36(this.loginListener.activity)).showConfirmDialog("\u63d0\u9192", (ammsExchangeInfoEntity.getExchange_info() == null) ? "" : ammsExchangeInfoEntity.getExchange_info().getExchange_text(), "\u53d6\u6d88", "\u786e\u5b9a", new AmmsCommodityDetailsActivityExchangeConfirmListener(this, ammsExchangeInfoEntity));
                return;
            }
            ammsCommodityDetailsActivity.callShowExchangeDialog(this.loginListener.activity, ammsExchangeInfoEntity.getExchange_info(), this.loginListener.exchangeKey);
        }
    }

    @Override
    public void showErrorToast(final int n, final String s) {
        super.showErrorToast(n, s);
        ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextAccessor37(this.loginListener.activity), s);
    }
}
