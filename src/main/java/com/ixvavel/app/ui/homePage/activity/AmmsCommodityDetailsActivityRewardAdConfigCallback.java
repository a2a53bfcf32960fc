/*
 * Applies the reward-ad config to the commodity detail page's ad image. A status of "1" marks the
 * data as loaded, hides the back-to-top button, shows and loads the ad image and wires its click.
 * A click requests the reward at once if the never-show-again flag is stored; otherwise it shows
 * the reward-ad dialog, whose listener does the rest. A failed request just hides the ad.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.belrovio.ammsCommonConstant;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.ammsGoodsDetailRewardAdConfigEntity;

class AmmsCommodityDetailsActivityRewardAdConfigCallback extends ammsNewSimpleHttpCallback<ammsGoodsDetailRewardAdConfigEntity> {
    public final ammsCommodityDetailsActivity activity;

    public AmmsCommodityDetailsActivityRewardAdConfigCallback(final ammsCommodityDetailsActivity activity, final Context context) {
        super(context);
        this.activity = activity;
    }

    private void onAdViewClicked(final View view) {
        // The flag defaults to false and is written by the dialog listener's never-show-again
        // choice, so the dialog keeps appearing until the user opts out.
        if (ammsSPManager.getInstance().getBoolean(ammsCommonConstant.GOODS_DETAIL_AD_KEY, false)) {
            this.activity.requestRewardAfterAd();
            return;
        }
        ammsDialogManager.getInstance(ammsCommodityDetailsActivity.contextAccessor34(this.activity)).showRewardAdDialog(ammsStringUtils.nullToEmpty(this.activity.commodityId), new AmmsCommodityDetailsActivityRewardAdDialogListener(this));
    }

    @Override
    public void onEntityReceived(final ammsGoodsDetailRewardAdConfigEntity ammsGoodsDetailRewardAdConfigEntity) {
        super.onEntityReceived(ammsGoodsDetailRewardAdConfigEntity);
        // Any status other than "1", including null, hides the ad and clears the ad-shown flag.
        if (!TextUtils.equals(ammsGoodsDetailRewardAdConfigEntity.getStatus(), "1")) {
            this.activity.iv_ad_show.setVisibility(View.GONE);
            this.activity.dataLoaded = false;
            return;
        }
        this.activity.dataLoaded = true;
        this.activity.go_back_top.setVisibility(View.GONE);
        this.activity.iv_ad_show.setVisibility(View.VISIBLE);
        ammsImageLoader.loadImage(ammsCommodityDetailsActivity.contextAccessor35(this.activity), this.activity.iv_ad_show, ammsStringUtils.nullToEmpty(ammsGoodsDetailRewardAdConfigEntity.getImg()));
        // The click listener is set again on each response and replaces any earlier one.
        this.activity.iv_ad_show.setOnClickListener(view -> onAdViewClicked(view));
    }

    @Override
    public void showErrorToast(final int n, final String s) {
        // Super is not called here, so the superclass's error handling is skipped and only the ad
        // is hidden.
        this.activity.iv_ad_show.setVisibility(View.GONE);
    }
}
