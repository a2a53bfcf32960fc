package com.ixvavel.app.ui.homePage.activity;

import com.belrovio.ammsCommonConstant;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsSPManager;

/**
 * Buttons of the reward-ad dialog shown before the SKU list.
 */
class AmmsCommodityDetailsActivityClosure71AdListener implements ammsDialogManager.OnGoodsDetailRewardAdListener {
    public final AmmsCommodityDetailsActivityClosure71 closure;

    public AmmsCommodityDetailsActivityClosure71AdListener(final AmmsCommodityDetailsActivityClosure71 closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        this.closure.activity.requestRewardAfterAd();
    }

    @Override
    public void onNeverShowAgain() {
        // Once stored, later ad clicks skip the dialog and open the SKU list directly.
        ammsSPManager.getInstance().putBoolean(ammsCommonConstant.GOODS_DETAIL_AD_KEY, true);
    }
}
