package com.ixvavel.app.ui.homePage.activity;

import com.belrovio.manager.ammsDialogManager;

/**
 * Runs when the user confirms the authorization tip dialog; it finishes the same steps the closure
 * would have run directly had the coupon check passed.
 */
class AmmsCommodityDetailsActivityPddAuthTipListener implements ammsDialogManager.OnBeiAnTipDialogListener {
    public final AmmsCommodityDetailsActivityPddUrlListener closure;

    public AmmsCommodityDetailsActivityPddAuthTipListener(final AmmsCommodityDetailsActivityPddUrlListener closure) {
        this.closure = closure;
    }

    @Override
    public void onConfirm() {
        // Spec list loads before the favorite state is applied, matching the order in the
        // closure's direct path.
        this.closure.activity.showCouponDialog();
        this.closure.activity.jumpAfterDelay(this.closure.isFavorite);
    }
}
