/*
 * Handles the two buttons of the exchange confirmation dialog shown by the exchange-info callback:
 * the left button does nothing, and the right one opens the activity's exchange dialog with the
 * info from the stored response.
 */
package com.ixvavel.app.ui.homePage.activity;

import com.belrovio.manager.ammsDialogManager;
import com.ixvavel.app.entity.ammsExchangeInfoEntity;

class AmmsCommodityDetailsActivityExchangeConfirmListener implements ammsDialogManager.OnClickListener {
    /**
     * Used only to reach the login listener, which holds the activity and the exchange key.
     */
    public final AmmsCommodityDetailsActivityExchangeInfoCallback callback;
    public final ammsExchangeInfoEntity exchangeEntity;

    public AmmsCommodityDetailsActivityExchangeConfirmListener(final AmmsCommodityDetailsActivityExchangeInfoCallback callback, final ammsExchangeInfoEntity exchangeEntity) {
        this.callback = callback;
        this.exchangeEntity = exchangeEntity;
    }

    @Override
    public void onLeftClick() {
    }

    @Override
    public void onRightClick() {
        // Uses the exchange key captured by the login listener, not one read from the response.
        ammsCommodityDetailsActivity.callShowExchangeDialog(this.callback.loginListener.activity, this.exchangeEntity.getExchange_info(), this.callback.loginListener.exchangeKey);
    }
}
