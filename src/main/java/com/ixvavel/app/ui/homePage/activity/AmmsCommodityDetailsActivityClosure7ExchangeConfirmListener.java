package com.ixvavel.app.ui.homePage.activity;

import com.belrovio.manager.ammsDialogManager;
import com.ixvavel.app.entity.ammsExchangeInfoEntity;

/**
 * Confirm handler for the exchange reminder dialog; cancel does nothing, so the exchange only
 * proceeds on confirm.
 */
class AmmsCommodityDetailsActivityClosure7ExchangeConfirmListener implements ammsDialogManager.OnClickListener {
    public final AmmsCommodityDetailsActivityClosure7ExchangeCallback callback;
    public final ammsExchangeInfoEntity exchangeEntity;

    public AmmsCommodityDetailsActivityClosure7ExchangeConfirmListener(final AmmsCommodityDetailsActivityClosure7ExchangeCallback callback, final ammsExchangeInfoEntity exchangeEntity) {
        this.callback = callback;
        this.exchangeEntity = exchangeEntity;
    }

    @Override
    public void onLeftClick() {
    }

    @Override
    public void onRightClick() {
        // Uses the exchange key captured by the outer closure, not one read from the response.
        ammsCommodityDetailsActivity.callShowExchangeDialog(this.callback.closure.activity, this.exchangeEntity.getExchange_info(), this.callback.closure.exchangeKey);
    }
}
