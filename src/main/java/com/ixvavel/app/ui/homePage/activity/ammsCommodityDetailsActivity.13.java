package com.ixvavel.app.ui.homePage.activity;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.belrovio.act.ammsBaseCommodityDetailsActivity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsCommodityJingdongDetailsEntity;
import com.belrovio.entity.ammsCommodityPinduoduoDetailsEntity;
import com.belrovio.entity.ammsCommodityShareEntity;
import com.belrovio.entity.ammsCommoditySuningshopDetailsEntity;
import com.belrovio.entity.ammsCommodityTaobaoDetailsEntity;
import com.belrovio.entity.ammsCommodityVipshopDetailsEntity;
import com.belrovio.entity.ammsDYGoodsInfoEntity;
import com.belrovio.entity.ammsExchangeConfigEntity;
import com.belrovio.entity.ammsKSUrlEntity;
import com.belrovio.entity.ammsKsGoodsInfoEntity;
import com.belrovio.entity.ammsSuningUrlEntity;
import com.belrovio.entity.ammsVideoInfoBean;
import com.belrovio.entity.ammsVipshopUrlEntity;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.widget.ammsRoundGradientTextView;
import com.belrovio.widget.itemdecoration.ammsGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.github.mikephil.charting.data.LineDataSet;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsExchangeInfoEntity;
import com.ixvavel.app.entity.commodity.ammsCommodityBulletScreenEntity;
import com.ixvavel.app.entity.commodity.ammsPddShopInfoEntity;
import com.ixvavel.app.entity.commodity.ammsPresellInfoEntity;
import com.ixvavel.app.ui.homePage.adapter.ammsGoodsDetailAdapter;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页
 */
@Router(path = "/android/CommodityDetailsPage")
public class ammsCommodityDetailsActivity extends ammsBaseCommodityDetailsActivity {

    /**
     * Intent extra keys read by the detail page; callers must use these exact strings, because a
     * misspelled key reads back as absent and the field keeps its default.
     */
    public static final String STORY_ID_KEY = "STORY_ID_KEY";
    public static final String COMMODITY_TYPE_KEY = "commodity_type";
    public static final String COMMODITY_INTRODUCE = "commodity_introduce";
    public static final String PAGE_FROM = "page_from";
    public static final String WELFARE_IA_KEY = "welfare_ia";
    public static final String NEED_REQUEST_DETAILS_KEY = "need_request_details";
    public static final String NEED_SHOW_FIRST_PIC_KEY = "need_show_first_pic";
    public static final String PDD_SEARCH_ID_KEY = "PDD_SEARCH_ID_KEY";
    /**
     * The extra is named "IS_CUSTOM" while the constant is CUSTOM_FLAG_KEY, so searching for the
     * constant name will not find senders that use the literal string.
     */
    public static final String CUSTOM_FLAG_KEY = "IS_CUSTOM";
    public static final String QUAN_ID_KEY = "QUAN_ID";
    /**
     * The extra is named "PDD_SEARCH_BILLION_SUBSIDY" while the constant is
     * PDD_SEARCH_SUBSIDY_KEY; any sender must use the string value, not the constant's name.
     */
    public static final String PDD_SEARCH_SUBSIDY_KEY = "PDD_SEARCH_BILLION_SUBSIDY";

    public ammsRoundGradientTextView shareButton;
    public ammsRoundGradientTextView buyButton;
    public boolean isCollected;
    public String commissionText;
    public String subsidyId;
    public ammsDialogManager dialogManager;
    public ammsCommodityInfoBean commodityInfoBean;
    public ammsExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public boolean isSubsidy;
    public String pddSearchId;
    public boolean isBillionSubsidy;
    public LineDataSet lineDataSet;
    public String estimateText;
    public String shareUrl;
    public String upgradeText;
    public ammsSuningUrlEntity suningUrlEntity;
    public ammsVipshopUrlEntity.VipUrlInfo vipUrlInfo;
    public ammsGoodsDetailAdapter goodsDetailAdapter;
    public ammsPddShopInfoEntity.ListBean pddShopInfo;
    public boolean dataLoaded;
    public ammsVideoInfoBean videoInfoBean;
    public boolean isPddAuthorized;
    public ammsGoodsItemDecoration goodsItemDecoration;
    public String sellerId;
    public String pddGoodsSign;
    public String originalPrice;
    public String couponStartTime;
    public String commodityImage;
    public String couponEndTime;
    public ammsDYGoodsInfoEntity dyGoodsInfo;
    public ammsKSUrlEntity ksUrlEntity;
    public String finalPrice;
    public String couponPrice;
    public String shareTitle;
    public String shareContent;
    public String shortLink;
    public String shareImage;
    public String videoUrl;
    public int shopType;
    public boolean needShowFirstPic;
    public String kouling;
    public int pendingItemCount;
    public ViewSkeletonScreen skeletonScreen;
    public String couponLink;
    public TextView priceTextView;
    public TextView originPriceTextView;
    public Drawable collectDrawable;
    public TextView couponTextView;
    public Drawable unCollectDrawable;
    public ammsRoundGradientTextView couponButton;
    /**
     * Text fields start as empty strings rather than null, so string checks on them before the
     * first response see "" instead of throwing a NullPointerException.
     */
    public String introduce = "";
    public String storyId = "";
    public String commodityId = "";
    /**
     * Created with the activity and reused; code that refills it for a new commodity must clear it
     * first or the old images remain.
     */
    public ArrayList<String> imageList = new ArrayList<>();
    public String couponUrl = "";
    public String commodityName = "";
    /**
     * Holds zero until a request stores a time, so any elapsed-time check against it passes on the
     * first request.
     */
    public long lastRequestTime = 0L;
    public String quanId = "";
    public String welfareId = "";
    /**
     * Zero is the starting status; other values arrive through setPredictStatus.
     */
    public int predictStatus = 0;
    public boolean needRequestDetails = false;
    /**
     * Defaults to 1 when no commodity type is supplied; setCommodityType overwrites it.
     */
    public int commodityType = 1;
    public String shopId = "";
    public boolean isCustom = false;
    public boolean isExchange = false;
    public String brandName = "";
    public String brandLogo = "";
    public String zeroBuyGoodsId = "";
    public String selectedIndex = "";
    public boolean isWelfare = false;
    public String pageFrom = "";
    public String introduce2 = "";
    public String detailText = "";
    public String customInfo = "";
    public boolean isShowPresell = false;
    public String presellText = "";
    /**
     * Starts true and is left to the loading flow to clear after the first page, so the first
     * response can be told apart from a refresh.
     */
    public boolean isFirstLoad = true;
    public boolean isLoadingMore = false;
    /**
     * The same list instance is handed out by getCommodityList, so callers that add to it change
     * the page's own data.
     */
    public List<ammsCommodityInfoBean> commodityList = new ArrayList<>();
    /**
     * Page counter for the recommend list, starting at 0; setCurrentPage lets paging callbacks
     * move it forward.
     */
    public int currentPage = 0;
    public int scrollDistance = 0;
    /**
     * Kept as text, not a number, so "0" is the shown value until setScoreValue replaces it.
     */
    public String scoreValue = "0";
    public int tabIndex = 0;
    public String sourceType = "";
    public String activityId = "";
    public String subsidyType = "";
    public boolean isPddAuthTip = false;
    public String pddAuthText = "";

    /**
     * Static bridges that give other classes, such as listeners and request callbacks, access to
     * this activity's members. Each one dereferences the passed activity without a check, so a
     * null argument throws a NullPointerException.
     */
    public static String callGetKsGoodsText(ammsCommodityDetailsActivity activity, ammsKsGoodsInfoEntity entity) {
        return activity.getKsGoodsText(entity);
    }

    /**
     * Paging callbacks read this to avoid starting a second load while one is still running.
     */
    public static boolean getIsLoadingMore(ammsCommodityDetailsActivity activity) {
        return activity.isLoadingMore;
    }

    public static String callGetPinduoduoGoodsText(ammsCommodityDetailsActivity activity, ammsCommodityPinduoduoDetailsEntity entity) {
        return activity.getPinduoduoGoodsText(entity);
    }

    public static boolean getIsCollected(ammsCommodityDetailsActivity activity) {
        return activity.isCollected;
    }

    public static String callGetSuningGoodsText(ammsCommodityDetailsActivity activity, ammsCommoditySuningshopDetailsEntity entity) {
        return activity.getSuningGoodsText(entity);
    }

    public static boolean getIsShowPresell(ammsCommodityDetailsActivity activity) {
        return activity.isShowPresell;
    }

    public static String callGetTaobaoGoodsText(ammsCommodityDetailsActivity activity, ammsCommodityTaobaoDetailsEntity entity) {
        return activity.getTaobaoGoodsText(entity);
    }

    public static String getSellerId(ammsCommodityDetailsActivity activity) {
        return activity.sellerId;
    }

    public static String callGetVipshopGoodsText(ammsCommodityDetailsActivity activity, ammsCommodityVipshopDetailsEntity entity) {
        return activity.getVipshopGoodsText(entity);
    }

    public static String getShortLink(ammsCommodityDetailsActivity activity) {
        return activity.shortLink;
    }

    public static void callInitCollectDrawables(ammsCommodityDetailsActivity activity) {
        activity.initCollectDrawables();
    }

    public static boolean getIsPddAuthTip(ammsCommodityDetailsActivity activity) {
        return activity.isPddAuthTip;
    }

    public static void callInitSkeletonScreen(ammsCommodityDetailsActivity activity) {
        activity.initSkeletonScreen();
    }

    public static String getPddAuthText(ammsCommodityDetailsActivity activity) {
        return activity.pddAuthText;
    }

    public static void callRequestExchangeConfig(ammsCommodityDetailsActivity activity) {
        activity.requestExchangeConfig();
    }

    public static int getPredictStatus(ammsCommodityDetailsActivity activity) {
        return activity.predictStatus;
    }

    /**
     * Passes the three strings through in the same order; the bridge does not check or swap them.
     */
    public static void callRequestShareInfo(ammsCommodityDetailsActivity activity, String first, String second, String third) {
        activity.requestShareInfo(first, second, third);
    }

    public static String getZeroBuyGoodsId(ammsCommodityDetailsActivity activity) {
        return activity.zeroBuyGoodsId;
    }

    /**
     * The boolean goes unchanged to requestCommodityDetails; the bridges for each platform below
     * forward their flag in the same way.
     */
    public static void callRequestCommodityDetails(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.requestCommodityDetails(flag);
    }

    public static String getSelectedIndex(ammsCommodityDetailsActivity activity) {
        return activity.selectedIndex;
    }

    public static void callRefreshCommodityView(ammsCommodityDetailsActivity activity) {
        activity.refreshCommodityView();
    }

    public static String getVideoUrl(ammsCommodityDetailsActivity activity) {
        return activity.videoUrl;
    }

    public static void callRequestTaobaoDetails(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.requestTaobaoDetails(flag);
    }

    public static String getCouponLink(ammsCommodityDetailsActivity activity) {
        return activity.couponLink;
    }

    public static void callRequestJingdongDetails(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.requestJingdongDetails(flag);
    }

    public static String getBrandLogo(ammsCommodityDetailsActivity activity) {
        return activity.brandLogo;
    }

    public static void callRequestDetailImages(ammsCommodityDetailsActivity activity) {
        activity.requestDetailImages();
    }

    public static String getBrandName(ammsCommodityDetailsActivity activity) {
        return activity.brandName;
    }

    public static void callRequestPinduoduoDetails(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.requestPinduoduoDetails(flag);
    }

    public static int getCurrentPage(ammsCommodityDetailsActivity activity) {
        return activity.currentPage;
    }

    public static void callRequestCommissionInfo(ammsCommodityDetailsActivity activity) {
        activity.requestCommissionInfo();
    }

    public static int getCommodityType(ammsCommodityDetailsActivity activity) {
        return activity.commodityType;
    }

    public static void callRequestVipshopDetails(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.requestVipshopDetails(flag);
    }

    /**
     * The share setters only store values; they do not redraw anything, so a view that shows them
     * must be refreshed separately.
     */
    public static void setShareContent(ammsCommodityDetailsActivity activity, String shareContent) {
        activity.shareContent = shareContent;
    }

    public static void callRequestSuningDetails(ammsCommodityDetailsActivity activity) {
        activity.requestSuningDetails();
    }

    public static void setShareTitle(ammsCommodityDetailsActivity activity, String shareTitle) {
        activity.shareTitle = shareTitle;
    }

    public static void callRequestKsDetails(ammsCommodityDetailsActivity activity) {
        activity.requestKsDetails();
    }

    public static void setShareImage(ammsCommodityDetailsActivity activity, String shareImage) {
        activity.shareImage = shareImage;
    }

    public static void callRequestDouyinDetails(ammsCommodityDetailsActivity activity) {
        activity.requestDouyinDetails();
    }

    public static void setKouling(ammsCommodityDetailsActivity activity, String kouling) {
        activity.kouling = kouling;
    }

    public static void callRequestBulletScreen(ammsCommodityDetailsActivity activity) {
        activity.requestBulletScreen();
    }

    public static void setShopId(ammsCommodityDetailsActivity activity, String value) {
        activity.shopId = value;
    }

    public static void callRequestRecommendList(ammsCommodityDetailsActivity activity) {
        activity.requestRecommendList();
    }

    public static void setPresellText(ammsCommodityDetailsActivity activity, String value) {
        activity.presellText = value;
    }

    public static void callRequestPddShopInfo(ammsCommodityDetailsActivity activity, String value) {
        activity.requestPddShopInfo(value);
    }

    public static void setScoreValue(ammsCommodityDetailsActivity activity, String value) {
        activity.scoreValue = value;
    }

    public static void callShowCouponInfo(ammsCommodityDetailsActivity activity, String first, String second) {
        activity.showCouponInfo(first, second);
    }

    public static void setIsExchange(ammsCommodityDetailsActivity activity, boolean isExchange) {
        activity.isExchange = isExchange;
    }

    public static void callShowPriceInfo(ammsCommodityDetailsActivity activity, String first, String second) {
        activity.showPriceInfo(first, second);
    }

    public static void setNeedRequestDetails(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.needRequestDetails = flag;
    }

    public static void callShowShopInfo(ammsCommodityDetailsActivity activity, String first, String second, String third) {
        activity.showShopInfo(first, second, third);
    }

    public static void setUpgradeText(ammsCommodityDetailsActivity activity, String value) {
        activity.upgradeText = value;
    }

    /**
     * Uses a raw List and passes it through unchecked; the element type is whatever
     * showBannerImages expects.
     */
    public static void callShowBannerImages(ammsCommodityDetailsActivity activity, List list) {
        activity.showBannerImages(list);
    }

    /**
     * Set to true when a page load starts and back to false when it ends; if it is never reset,
     * getIsLoadingMore keeps blocking further pages.
     */
    public static void setIsLoadingMore(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.isLoadingMore = flag;
    }

    public static void callShowIntroduce(ammsCommodityDetailsActivity activity, String value) {
        activity.showIntroduce(value);
    }

    public static void setScrollDistance(ammsCommodityDetailsActivity activity, int value) {
        activity.scrollDistance = value;
    }

    /**
     * Raw List, forwarded unchecked, as with callShowBannerImages.
     */
    public static void callShowDetailImages(ammsCommodityDetailsActivity activity, List list) {
        activity.showDetailImages(list);
    }

    public static void setIsCollected(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.isCollected = flag;
    }

    public static void callShowPresellInfo(ammsCommodityDetailsActivity activity, ammsPresellInfoEntity entity) {
        activity.showPresellInfo(entity);
    }

    public static void setIsShowPresell(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.isShowPresell = flag;
    }

    public static void callShowCommodityTitle(ammsCommodityDetailsActivity activity, String first, String second, String third) {
        activity.showCommodityTitle(first, second, third);
    }

    public static void setCouponEndTime(ammsCommodityDetailsActivity activity, String couponEndTime) {
        activity.couponEndTime = couponEndTime;
    }

    /**
     * Seven positional strings forwarded in the same order; a caller that swaps two of them gets
     * no compile error.
     */
    public static void callShowCommodityInfo(ammsCommodityDetailsActivity activity, String first, String second, String third, String fourth, String fifth,
            String sixth, String seventh) {
        activity.showCommodityInfo(first, second, third, fourth, fifth, sixth, seventh);
    }

    public static void setShortLink(ammsCommodityDetailsActivity activity, String shortLink) {
        activity.shortLink = shortLink;
    }

    public static void callShowSellerInfo(ammsCommodityDetailsActivity activity, String first, String second, String third) {
        activity.showSellerInfo(first, second, third);
    }

    public static void setPredictStatus(ammsCommodityDetailsActivity activity, int value) {
        activity.predictStatus = value;
    }

    public static void callShowVideoView(ammsCommodityDetailsActivity activity) {
        activity.showVideoView();
    }

    public static void setZeroBuyGoodsId(ammsCommodityDetailsActivity activity, String zeroBuyGoodsId) {
        activity.zeroBuyGoodsId = zeroBuyGoodsId;
    }

    public static void callShowBottomButtons(ammsCommodityDetailsActivity activity) {
        activity.showBottomButtons();
    }

    public static void setEstimateText(ammsCommodityDetailsActivity activity, String value) {
        activity.estimateText = value;
    }

    /**
     * Forwards the error code and message unchanged to showErrorState.
     */
    public static void callShowErrorState(ammsCommodityDetailsActivity activity, int code, String message) {
        activity.showErrorState(code, message);
    }

    public static void setCouponStartTime(ammsCommodityDetailsActivity activity, String couponStartTime) {
        activity.couponStartTime = couponStartTime;
    }

    /**
     * The listener is passed through so that the dialog's result is reported back to the caller.
     */
    public static void callShowPddAuthDialog(ammsCommodityDetailsActivity activity, ammsDialogManager.OnBeiAnTipDialogListener listener) {
        activity.showPddAuthDialog(listener);
    }

    public static void setCommissionText(ammsCommodityDetailsActivity activity, String value) {
        activity.commissionText = value;
    }

    public static void callShowShareDialog(ammsCommodityDetailsActivity activity) {
        activity.showShareDialog();
    }

    public static void setCurrentPage(ammsCommodityDetailsActivity activity, int value) {
        activity.currentPage = value;
    }

    public static void callUpdateCollectState(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.updateCollectState(flag);
    }

    public static void setCommodityType(ammsCommodityDetailsActivity activity, int value) {
        activity.commodityType = value;
    }

    public static void callShowPresellView(ammsCommodityDetailsActivity activity) {
        activity.showPresellView();
    }

    public static String getShareContent(ammsCommodityDetailsActivity activity) {
        return activity.shareContent;
    }

    /**
     * Returns a raw List built from the bullet-screen entity by toBarrageList.
     */
    public static List callToBarrageList(ammsCommodityDetailsActivity activity, ammsCommodityBulletScreenEntity entity) {
        return activity.toBarrageList(entity);
    }

    public static void callUpdateBuyButton(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.updateBuyButton(flag);
    }

    public static String getShareTitle(ammsCommodityDetailsActivity activity) {
        return activity.shareTitle;
    }

    public static void callHandleShareLink(ammsCommodityDetailsActivity activity, String value) {
        activity.handleShareLink(value);
    }

    public static void callShowExchangeView(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.showExchangeView(flag);
    }

    public static String getPddGoodsSign(ammsCommodityDetailsActivity activity) {
        return activity.pddGoodsSign;
    }

    public static void callOpenBuyUrl(ammsCommodityDetailsActivity activity, String value) {
        activity.openBuyUrl(value);
    }

    public static void callShowLoadingView(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.showLoadingView(flag);
    }

    public static String getSubsidyId(ammsCommodityDetailsActivity activity) {
        return activity.subsidyId;
    }

    public static void callCheckLoginBeforeBuy(ammsCommodityDetailsActivity activity) {
        activity.checkLoginBeforeBuy();
    }

    public static void callShowSubsidyView(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.showSubsidyView(flag);
    }

    public static String getCommodityImage(ammsCommodityDetailsActivity activity) {
        return activity.commodityImage;
    }

    public static void callShowExchangeDialog(ammsCommodityDetailsActivity activity, ammsExchangeInfoEntity.ExchangeInfoBean bean, String value) {
        activity.showExchangeDialog(bean, value);
    }

    public static void callStartVideoPlay(ammsCommodityDetailsActivity activity) {
        activity.startVideoPlay();
    }

    public static String getShopId(ammsCommodityDetailsActivity activity) {
        return activity.shopId;
    }

    public static void callRequestCommodityVideo(ammsCommodityDetailsActivity activity, String value) {
        activity.requestCommodityVideo(value);
    }

    public static void callShowShareImage(ammsCommodityDetailsActivity activity, ammsCommodityShareEntity entity) {
        activity.showShareImage(entity);
    }

    public static String getPresellText(ammsCommodityDetailsActivity activity) {
        return activity.presellText;
    }

    public static String callBuildShareText(ammsCommodityDetailsActivity activity, String first, String second) {
        return activity.buildShareText(first, second);
    }

    public static void callUpdateDetailsView(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.updateDetailsView(flag);
    }

    /**
     * Returns the activity's own list, not a copy.
     */
    public static List getCommodityList(ammsCommodityDetailsActivity activity) {
        return activity.commodityList;
    }

    public static void callCloseLoading(ammsCommodityDetailsActivity activity) {
        activity.closeLoading();
    }

    /**
     * Can return null until an exchange config has been stored in the field, since it has no
     * initializer.
     */
    public static ammsExchangeConfigEntity.ExchangeConfigBean getExchangeConfig(ammsCommodityDetailsActivity activity) {
        return activity.exchangeConfig;
    }

    public static void callOpenCommodityUrl(ammsCommodityDetailsActivity activity, String value, boolean flag) {
        activity.openCommodityUrl(value, flag);
    }

    public static boolean getNeedRequestDetails(ammsCommodityDetailsActivity activity) {
        return activity.needRequestDetails;
    }

    public static String callGetDouyinGoodsText(ammsCommodityDetailsActivity activity, ammsDYGoodsInfoEntity entity) {
        return activity.getDouyinGoodsText(entity);
    }

    /**
     * Can return null until the adapter field has been assigned, since it has no initializer.
     */
    public static ammsGoodsDetailAdapter getGoodsDetailAdapter(ammsCommodityDetailsActivity activity) {
        return activity.goodsDetailAdapter;
    }

    public static String callGetJingdongGoodsText(ammsCommodityDetailsActivity activity, ammsCommodityJingdongDetailsEntity entity) {
        return activity.getJingdongGoodsText(entity);
    }

    // The following hooks are intentionally empty.

    public final void refreshTitleBar() {}

    public final void prepareTitleBar() {}

    public final void refreshBanner() {}

    public final void prepareBanner() {}

    public final void refreshPriceArea() {}

    public final void preparePriceArea() {}

    public final void refreshCouponArea() {}

    public final void prepareCouponArea() {}

    public final void refreshShopArea() {}

    public final void prepareShopArea() {}

    public final void refreshDetailArea() {}

    public final void prepareDetailArea() {}

    public final void refreshRecommendArea() {}

    public final void prepareRecommendArea() {}

    public final void prepareBottomBar() {}

    public final void prepareShareArea() {}

    public final void prepareVideoArea() {}

    public final void prepareBarrage() {}

    public final void preparePresellArea() {}

    public final void prepareExchangeArea() {}

    public final void prepareSubsidyArea() {}

    public final void prepareCommissionArea() {}

    public final void prepareSkeleton() {}

    public final void prepareCollectArea() {}

    public final void prepareSellerArea() {}

    public final void prepareServiceArea() {}

    public final void prepareRankArea() {}

    public final void prepareChartArea() {}

    public final void prepareTagArea() {}

    public final void prepareBrandArea() {}

    public final void prepareLiveArea() {}

    public final void prepareEvaluateArea() {}

    public final void refreshBottomBar() {}

    public final void refreshShareArea() {}

    public final void refreshVideoArea() {}

    public final void refreshBarrage() {}

    public final void refreshPresellArea() {}

    public final void refreshExchangeArea() {}

    public final void refreshSubsidyArea() {}

    /**
     * Supplies the layout that the base activity inflates for this page.
     */
    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_commodity_details;
    }

    public final void refreshCommissionArea() {}

    public final void refreshSkeleton() {}

    public final void refreshCollectArea() {}

    public final void refreshSellerArea() {}

    public final void refreshServiceArea() {}

    public final void refreshRankArea() {}

    public final void releaseRecommendArea() {}

    public final void refreshChartArea() {}

    public final void refreshTagArea() {}

    public final void refreshBrandArea() {}

    public final void refreshLiveArea() {}

    public final void refreshEvaluateArea() {}

    public final void releaseTitleBar() {}

    public final void releaseBanner() {}

    public final void releaseVideoArea() {}

    public final void releaseBarrage() {}

    public final void releaseChartArea() {}

    public final void releaseSkeleton() {}

    public final void releaseBottomBar() {}

    public final void releaseShareArea() {}

    /**
     * Single-callback interface; onComplete carries no result, so a listener must read whatever
     * state it needs from the activity itself.
     */
    public interface OnPddUrlListener {
        void onComplete();
    }
}
