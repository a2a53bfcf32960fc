package com.ixvavel.app.ui.homePage.activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.act.ammsBaseCommodityDetailsActivity;
import com.belrovio.ad.listener.ammsOnAdPlayListener;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsCommodityTaobaoUrlEntity;
import com.belrovio.entity.ammsDYGoodsInfoEntity;
import com.belrovio.entity.ammsExchangeConfigEntity;
import com.belrovio.entity.ammsKSUrlEntity;
import com.belrovio.entity.ammsSuningUrlEntity;
import com.belrovio.entity.ammsVideoInfoBean;
import com.belrovio.entity.ammsVipshopUrlEntity;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsAppCheckUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsRoundGradientTextView;
import com.belrovio.widget.barrageview.ammsBarrageView;
import com.belrovio.widget.itemdecoration.ammsGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.github.mikephil.charting.data.LineDataSet;
import com.hjy.moduletencentad.ammsAppUnionAdManager;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.commodity.ammsPddShopInfoEntity;
import com.ixvavel.app.entity.commodity.ammsZeroBuyEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsGoodsDetailAdapter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.util.ArrayList;
import java.util.List;

@Router(path = "/android/CommodityDetailsPage")
public class ammsCommodityDetailsActivity extends ammsBaseCommodityDetailsActivity {
    public static final String STORY_ID_KEY = "STORY_ID_KEY";
    public static final String COMMODITY_TYPE_KEY = "commodity_type";
    public static final String COMMODITY_INTRODUCE = "commodity_introduce";
    public static final String PAGE_FROM = "page_from";
    public static final String WELFARE_IA_KEY = "welfare_ia";
    public static final String NEED_REQUEST_DETAILS_KEY = "need_request_details";
    public static final String NEED_SHOW_FIRST_PIC_KEY = "need_show_first_pic";
    public static final String PDD_SEARCH_ID_KEY = "PDD_SEARCH_ID_KEY";
    public static final String CUSTOM_FLAG_KEY = "IS_CUSTOM";
    public static final String QUAN_ID_KEY = "QUAN_ID";
    public static final String PDD_SEARCH_SUBSIDY_KEY = "PDD_SEARCH_BILLION_SUBSIDY";
    public static final String TAG = "CommodityDetailsActivity";
    public static final long DELAY_MILLIS = 2000L;
    public static final String DAN_MU_KEY = "DAN_MU";
    public String commodityId;
    public ammsRoundGradientTextView shareButton;
    public ammsRoundGradientTextView buyButton2;
    public ammsRoundGradientTextView shareButton2;
    public boolean isBillionSubsidy;
    public String shareTitle;
    public String shareImage;
    public ammsDialogManager dialogManager;
    public ammsCommodityInfoBean commodityInfo;
    public ammsExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public boolean needRequestDetails;
    public String storyId;
    public boolean needShowFirstPic;
    public LineDataSet lineDataSet;
    public String goodsDesc;
    public String fanPrice;
    public String couponDesc;
    public ammsSuningUrlEntity suningUrl;
    public ammsVipshopUrlEntity.VipUrlInfo vipUrlInfo;
    public ammsGoodsDetailAdapter goodsDetailAdapter;
    public ammsPddShopInfoEntity.ListBean pddShopInfo;
    public boolean isCustom;
    public ammsVideoInfoBean videoInfo;
    public boolean isSubsidy;
    public ammsGoodsItemDecoration goodsItemDecoration;
    public String couponId;
    public String bizSceneId;
    public String image;
    public String viewUrl;
    public String title;
    public String subTitle;
    @BindView(R.id.barrage_view)
    public ammsBarrageView barrageView;
    public ammsDYGoodsInfoEntity dyGoodsInfo;
    public ammsKSUrlEntity ksUrlEntity;
    public String shopUrl;
    public String goodsKey;
    @BindView(R.id.go_back_top)
    public ImageView go_back_top;
    @BindView(R.id.commodity_goods_like_recyclerView)
    public RecyclerView goods_like_recyclerView;
    public String bizId;
    @BindView(R.id.iv_ad_show)
    public ImageView iv_ad_show;
    public String guideUrl;
    public String brandName;
    public String adShowFlag;
    public String bottomLabel;
    @BindView(R.id.layout_loading)
    public LinearLayout layout_loading;
    @BindView(R.id.ll_root_top)
    public View ll_root_top;
    @BindView(R.id.loading_toolbar_close_back)
    public View loading_toolbar_close_back;
    public int platformType;
    @BindView(R.id.fl_detail_bottom)
    public ViewStub mFlDetailBottom;
    public boolean isPddDialogShown;
    public String pddSearchId;
    public int lijinFlag;
    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    @BindView(R.id.share_goods_award_hint)
    public TextView share_goods_award_hint;
    @BindView(R.id.toolbar_close)
    public View toolbar_close;
    @BindView(R.id.toolbar_close_more)
    public View toolbar_close_more;
    @BindView(R.id.toolbar_open)
    public View toolbar_open;
    @BindView(R.id.toolbar_open_more)
    public View toolbar_open_more;
    public ViewSkeletonScreen skeletonScreen;
    public String quanId;
    @BindView(R.id.view_title_top)
    public View view_title_top;
    public TextView commodityTitleText;
    public TextView shopNameText;
    public Drawable collectDrawable;
    public TextView collectText;
    public Drawable unCollectDrawable;
    public ammsRoundGradientTextView buyButton;
    public String pageFrom = "";
    public String introduce = "";
    public String zeroBuyGoodsId = "";
    public String quanLink = "";
    public ArrayList<String> imageList = new ArrayList<>();
    public String brokerageAmount = "";
    public String commissionRate = "";
    public long lastClickTime = 0L;
    public String jumpUrl = "";
    public String couponText = "";
    public int adRewardShow = 0;
    public boolean isCouponShown = false;
    public int commodityType = 1;
    public String convertedUrl = "";
    public boolean isCollected = false;
    public boolean isPddAuthorized = false;
    public String shopId = "";
    public String couponLink = "";
    public String detailUrl = "";
    public String subsidyPrice = "";
    public boolean couponDialogShowing = false;
    public String subsidyPrice2 = "";
    public String adRewardPrice = "";
    public String userId = "";
    public String goodsTitle = "";
    public boolean hasCoupon = false;
    public String detailText = "";
    public boolean autoJump = true;
    public boolean dataLoaded = false;
    public List<ammsCommodityInfoBean> commodityList = new ArrayList<>();
    public int pendingItemCount = 0;
    public int barrageCount = 0;
    public String blackPrice = "0";
    public int predictStatus = 0;
    public String customText = "";
    public String couponHint = "";
    public String taobaoPassword = "";
    public boolean isPgGoods = false;
    public String upgradeTips = "";

    // Context accessors used from the anonymous callbacks
    public static Context contextAccessor1(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor2(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor3(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor4(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor5(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor6(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor7(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor8(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor9(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor10(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor11(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor12(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor13(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextForTaobaoUrlError(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextForZeroBuyError(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor14(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor15(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor16(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor17(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor18(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor19(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor20(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor21(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor22(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor23(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor24(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor25(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor26(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor27(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor28(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor29(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor30(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor31(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor32(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor33(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor34(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor35(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor36(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor37(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor38(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor39(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor40(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor41(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor42(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor43(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor44(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    /**
     * Shows the record-filing tip dialog in its type 4 form.
     */
    private void showPddAuthDialog(ammsDialogManager.OnBeiAnTipDialogListener listener) {
        ammsDialogManager.getInstance(mContext).showBeiAnTipDialog(4, listener);
    }

    public static Context contextForAdReward(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextForAdRewardSuccess(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextForAdRewardError(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor45(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor46(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor47(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor48(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor49(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor50(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor51(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    public static Context contextAccessor52(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    // Opens the Kuaishou goods page: native app, Nebula app, WeChat mini program, then web page
    public final void openKuaishouDetail() {
        // Nothing is opened until the Kuaishou link data has been loaded.
        if (ksUrlEntity == null) {
            return;
        }
        if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.KuaiShou)) {
            // A null link from the server is turned into an empty string before the scheme is
            // opened.
            ammsCommonUtils.openSchemeUrl(mContext, ammsStringUtils.nullToEmpty(ksUrlEntity.getKwaiUrl()));
        } else if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.NebulaKuaiShou)) {
            ammsCommonUtils.openSchemeUrl(mContext, ammsStringUtils.nullToEmpty(ksUrlEntity.getNebulaKwaiUrl()));
        } else if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.Weixin)) {
            ammsKSUrlEntity.MinaJumpContentBean minaJumpContent = ksUrlEntity.getMinaJumpContent();
            // With WeChat installed but no mini program data, nothing opens and no web page is
            // tried either.
            if (minaJumpContent != null) {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = ammsStringUtils.nullToEmpty(minaJumpContent.getAppId());
                req.path = ammsStringUtils.nullToEmpty(minaJumpContent.getPageUrl());
                // Type 0 asks WeChat for the release build of the mini program.
                req.miniprogramType = 0;
                iwxapi.sendReq(req);
            }
        } else {
            String linkUrl = ksUrlEntity.getLinkUrl();
            // With no app available and no web link, a toast is shown and nothing opens.
            if (TextUtils.isEmpty(linkUrl)) {
                ammsToastUtils.showMessage(mContext, "\u8be6\u60c5\u4e0d\u5b58\u5728");
                return;
            }
            ammsPageManager.openWebPage(mContext, linkUrl, "\u5546\u54c1\u8be6\u60c5");
        }
    }

    /**
     * Plays a reward video and, only when it finishes, reports the reward for this goods to the
     * server; on success a toast shows and the page reloads.
     */
    public final void requestRewardAfterAd() {
        ammsAppUnionAdManager.showRewardVideoAd(mContext, new ammsOnAdPlayListener() {
            @Override
            public void onPlayEnd() {
                ammsNetApi api = ammsNetManager.getInstance().createService(ammsNetApi.class);
                ammsCommodityDetailsActivity activity = ammsCommodityDetailsActivity.this;
                api.submitAdReward(activity.commodityId, ammsCommodityDetailsActivity.accessGoodsType(activity))
                        .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(ammsCommodityDetailsActivity.contextForAdReward(ammsCommodityDetailsActivity.this)) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextForAdRewardError(ammsCommodityDetailsActivity.this), message);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);
                        ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextForAdRewardSuccess(ammsCommodityDetailsActivity.this),
                                ammsCommodityDetailsActivity.accessUpgradeMessage(ammsCommodityDetailsActivity.this));
                        ammsCommodityDetailsActivity.staticReloadAfterAd(ammsCommodityDetailsActivity.this);
                    }
                });
            }

            @Override
            public void onPlayStart() {}

            @Override
            public void onPlayError(String errMsg) {}
        });
    }

    // Waits until at least DELAY_MILLIS have passed since lastClickTime before opening the link
    public final void jumpAfterDelay(boolean autoOpen) {
        // With no jump link yet, the link is requested and this call ends without scheduling
        // anything; the open is left to that request.
        if (TextUtils.isEmpty(jumpUrl)) {
            requestJumpUrl(true);
            return;
        }
        // If lastClickTime is still 0, elapsed is the whole epoch time, so the first call never
        // waits.
        long elapsed = System.currentTimeMillis() - lastClickTime;
        if (elapsed < 2000L) {
            // The Handler binds to the calling thread's Looper, so this must run on the main
            // thread; the posted Runnable holds the activity until it runs, even if the page is
            // closed first.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ammsCommodityDetailsActivity.accessOpenJumpUrl(ammsCommodityDetailsActivity.this, autoOpen);
                }
            }, 2000L - elapsed);
        } else {
            openJumpUrl(autoOpen);
        }
    }

    /**
     * Hides the skeleton and shows the error code and message in the full-page loading view.
     */
    public final void showLoadError(int code, String message) {
        hideSkeletonScreen();
        layout_loading.setVisibility(View.VISIBLE);
        pageLoading.setVisibility(View.VISIBLE);
        pageLoading.setErrorCode(code, message);
    }

    /**
     * Ignored until the Suning link data has been loaded.
     */
    public final void refreshSuningDetail(boolean showControllerLayout) {
        if (suningUrl == null) {
            return;
        }
        openSuningDetail(showControllerLayout);
    }

    /**
     * Hides the loading and error views and shows the skeleton again in their place.
     */
    public final void hideLoading() {
        layout_loading.setVisibility(View.GONE);
        pageLoading.setVisibility(View.GONE);
        showSkeleton();
    }

    /**
     * Ignored until the Vipshop link data has been loaded.
     */
    public final void refreshVipDetail() {
        if (vipUrlInfo == null) {
            return;
        }
        openVipDetail();
    }

    /**
     * The ad banner only shows when adShowFlag is exactly "1" and the user is logged in; otherwise
     * it is hidden and dataLoaded is reset to false.
     */
    public final void loadAdBanner() {
        if (!TextUtils.equals(adShowFlag, "1")) {
            iv_ad_show.setVisibility(View.GONE);
            dataLoaded = false;
            return;
        }
        if (!ammsUserManager.getInstance().isLogin()) {
            iv_ad_show.setVisibility(View.GONE);
            dataLoaded = false;
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class).getAdRewardInfo("").enqueue(new AmmsCommodityDetailsActivityClosure71(this, mContext));
    }

    /**
     * Reuses a converted link when there is one; otherwise asks the server for a Taobao link, or
     * for a zero-buy link in zero mode.
     */
    public final void fetchCouponUrl(boolean flag) {
        if (!TextUtils.isEmpty(convertedUrl)) {
            handleConvertedUrl(flag);
            return;
        }
        if (!isZeroMode()) {
            ammsNetManager.getInstance().getApi().getTaobaoUrl(bizSceneId, "1", commodityId, "Android", "" + platformType, "", couponId, 0, 0, "", "", "")
                    .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityTaobaoUrlEntity>(mContext) {
                @Override
                public void showErrorToast(int code, String message) {
                    // On failure the server message is shown (empty if null) and the skeleton
                    // reload path runs.
                    super.showErrorToast(code, message);
                    ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextForTaobaoUrlError(ammsCommodityDetailsActivity.this),
                            ammsStringUtils.nullToEmpty(message));
                    ammsCommodityDetailsActivity.staticLoadSkeleton(ammsCommodityDetailsActivity.this);
                }

                @Override
                public void onEntityReceived(ammsCommodityTaobaoUrlEntity entity) {
                    super.onEntityReceived(entity);
                    // The progress dialog is only closed on success; the failure path goes through
                    // the skeleton reload.
                    ammsCommodityDetailsActivity.this.dismissProgressDialog();
                    ammsCommodityDetailsActivity.setShareText(ammsCommodityDetailsActivity.this, entity.getCoupon_click_url());
                    ammsCommodityDetailsActivity.this.taobaoPassword = entity.getTbk_pwd();
                    // The buy click is reported on each successful link fetch, before the sign
                    // step runs with the caller's flag.
                    ammsReYunManager.getInstance().reportEvent();
                    ammsReYunManager manager = ammsReYunManager.getInstance();
                    int goodsType = ammsCommodityDetailsActivity.accessGoodsType(ammsCommodityDetailsActivity.this);
                    ammsCommodityDetailsActivity activity = ammsCommodityDetailsActivity.this;
                    manager.reportGoodsBuy(goodsType, activity.commodityId, ammsCommodityDetailsActivity.accessPageFrom(activity));
                    ammsCommodityDetailsActivity.staticSetSigned(ammsCommodityDetailsActivity.this, flag);
                }
            });
        } else {
            //0元购
            ammsNetManager.getInstance().createService(ammsNetApi.class).getZeroBuyUrl(zeroBuyGoodsId).enqueue(new ammsNewSimpleHttpCallback<ammsZeroBuyEntity>(mContext) {
                @Override
                public void showErrorToast(int code, String message) {
                    super.showErrorToast(code, message);
                    ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextForZeroBuyError(ammsCommodityDetailsActivity.this),
                            ammsStringUtils.nullToEmpty(message));
                    ammsCommodityDetailsActivity.staticLoadSkeleton(ammsCommodityDetailsActivity.this);
                }

                @Override
                public void onEntityReceived(ammsZeroBuyEntity entity) {
                    super.onEntityReceived(entity);
                    ammsCommodityDetailsActivity.this.dismissProgressDialog();
                    ammsCommodityDetailsActivity.setShareText(ammsCommodityDetailsActivity.this, entity.getCoupon_url());
                    ammsCommodityDetailsActivity.staticSetSigned(ammsCommodityDetailsActivity.this, flag);
                }
            });
        }
    }

    /**
     * Bottom layout type 1 uses the second buy button; every other type uses the first.
     */
    public final void setBuyButtonEnabled(boolean enabled) {
        if (getBottomLayoutType() != 1) {
            buyButton.setEnabled(enabled);
        } else {
            buyButton2.setEnabled(enabled);
        }
    }

    /**
     * Reloads the detail for the current goods type with a false flag.
     */
    public final void reloadCommodity() {
        loadDetailByType(false);
    }

    /**
     * Each call binds a new skeleton and replaces the reference to the old one.
     */
    public final void showSkeleton() {
        skeletonScreen = Skeleton.bind(ll_root_top).load(R.layout.ammsskeleton_layout_commodity_detail).show();
    }
}
