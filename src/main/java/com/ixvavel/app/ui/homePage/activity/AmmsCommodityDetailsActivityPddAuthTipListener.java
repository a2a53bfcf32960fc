package com.ixvavel.app.ui.homePage.activity;

import com.belrovio.manager.ammsDialogManager;

/**
 * Runs when the user confirms the authorization tip dialog; it finishes the same steps the PDD URL listener
 * would have run directly had the coupon check passed.
 */
class AmmsCommodityDetailsActivityPddAuthTipListener implements ammsDialogManager.OnBeiAnTipDialogListener {
    public final AmmsCommodityDetailsActivityPddUrlListener pddUrlListener;

    public AmmsCommodityDetailsActivityPddAuthTipListener(final AmmsCommodityDetailsActivityPddUrlListener pddUrlListener) {
        this.pddUrlListener = pddUrlListener;
    }

    @Override
    public void onConfirm() {
        // Spec list loads before the favorite state is applied, matching the order in the
        // PDD URL listener's direct path.
        this.pddUrlListener.activity.showCouponDialog();
        this.pddUrlListener.activity.jumpAfterDelay(this.pddUrlListener.isFavorite);
    }
}
