/*
 * Handles the reward-ad dialog. Confirming requests the reward through the activity, and
 * never-show-again stores a flag that makes later ad clicks skip this dialog.
 */
package com.ixvavel.app.ui.homePage.activity;

import com.belrovio.ammsCommonConstant;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsSPManager;

class AmmsCommodityDetailsActivityRewardAdDialogListener implements ammsDialogManager.OnGoodsDetailRewardAdListener {
    public final AmmsCommodityDetailsActivityRewardAdConfigCallback configCallback;

    public AmmsCommodityDetailsActivityRewardAdDialogListener(final AmmsCommodityDetailsActivityRewardAdConfigCallback configCallback) {
        this.configCallback = configCallback;
    }

    @Override
    public void onConfirm() {
        this.configCallback.activity.requestRewardAfterAd();
    }

    @Override
    public void onNeverShowAgain() {
        // This choice only stores the flag; it does not request the reward itself.
        ammsSPManager.getInstance().putBoolean(ammsCommonConstant.GOODS_DETAIL_AD_KEY, true);
    }
}
