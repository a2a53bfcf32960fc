package com.ixvavel.app.ui.homePage.activity;

/**
 * Callback fired once the Pdd URL step completes; it holds the activity and the favorite flag so
 * the follow-up can run later.
 */
class AmmsCommodityDetailsActivityPddUrlListener implements ammsCommodityDetailsActivity.OnPddUrlListener {
    public final ammsCommodityDetailsActivity activity;
    public final boolean isFavorite;

    public AmmsCommodityDetailsActivityPddUrlListener(final ammsCommodityDetailsActivity activity, final boolean isFavorite) {
        this.activity = activity;
        this.isFavorite = isFavorite;
    }

    @Override
    public void onComplete() {
        // With a coupon the spec list and favorite state are applied at once; otherwise the auth
        // dialog is shown and the same two steps wait for its confirm.
        if (this.activity.hasCoupon) {
            this.activity.showCouponDialog();
            this.activity.jumpAfterDelay(this.isFavorite);
        } else {
            // The tip listener keeps a reference to this one, so the activity and favorite flag
            // stay reachable until the dialog is confirmed.
            ammsCommodityDetailsActivity.callShowPddAuthDialog(this.activity, new AmmsCommodityDetailsActivityPddAuthTipListener(this));
        }
    }
}
