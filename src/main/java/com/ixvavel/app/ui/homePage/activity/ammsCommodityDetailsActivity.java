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
import android.content.Intent;
import android.net.Uri;
import com.belrovio.ammsCommonConstant;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;
import com.belrovio.manager.ammsAlibcManager;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsHostManager;
import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.util.ammsACache;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsCommodityJumpUtils;
import com.belrovio.util.ammsJsonUtils;
import com.belrovio.util.ammsLogUtils;
import com.belrovio.widget.barrageview.ammsBarrageBean;
import com.kaola.api.KaolaLaunchHelper;
import com.ixvavel.app.entity.ammsDetailLikeHeadModuleEntity;
import com.ixvavel.app.entity.ammsTbShopConvertEntity;
import com.ixvavel.app.entity.commodity.ammsCollectStateEntity;
import com.ixvavel.app.entity.commodity.ammsCommodityBulletScreenEntity;
import com.ixvavel.app.entity.commodity.ammsCommodityGoodsLikeListEntity;
import com.ixvavel.app.ui.homePage.adapter.ammsSearchResultCommodityAdapter;
import java.net.URLEncoder;
import com.belrovio.entity.ammsCommodityJingdongDetailsEntity;
import com.belrovio.entity.ammsCommodityJingdongUrlEntity;
import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.duoduojinbao.ammsDuoJinBaoUtil;
import com.ixvavel.app.entity.ammsExchangeInfoEntity;
import com.ixvavel.app.util.ammsWebUrlHostUtils;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import com.belrovio.entity.ammsCommodityShareEntity;
import com.belrovio.entity.ammsGoodsInfoCfgEntity;
import com.belrovio.entity.ammsKaoLaGoodsInfoEntity;
import com.belrovio.entity.ammsKsGoodsInfoEntity;
import com.belrovio.entity.ammsUserEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvavel.app.entity.ammsDaTaoKeGoodsImgDetailEntity;
import com.ixvavel.app.entity.ammsDetailRankModuleEntity;
import com.ixvavel.app.entity.goodsList.ammsRankGoodsDetailEntity;
import java.util.Arrays;
import com.belrovio.entity.ammsCommodityPinduoduoDetailsEntity;
import com.belrovio.entity.ammsCommodityPinduoduoUrlEntity;
import com.belrovio.entity.ammsGoodsHistoryEntity;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommodityDetailShareUtil;
import com.ixvavel.app.entity.ammsDetailChartModuleEntity;
import com.ixvavel.app.entity.ammsDetailShareDetailModuleEntity;
import com.ixvavel.app.entity.ammsDetailShopInfoModuleEntity;
import com.ixvavel.app.entity.ammsGoodsDetailShareBean;
import com.ixvavel.app.entity.commodity.ammsPresellInfoEntity;
import com.belrovio.entity.ammsCommoditySuningshopDetailsEntity;
import com.belrovio.entity.ammsCommodityTbCommentBean;
import com.belrovio.entity.ammsCommodityVipshopDetailsEntity;
import com.ixvavel.app.entity.ammsDetaiCommentModuleEntity;
import com.ixvavel.app.entity.ammsSuningImgsEntity;
import com.belrovio.entity.ammsCommodityTaobaoDetailsEntity;
import com.ixvavel.app.entity.commodity.ammsTaobaoCommodityImagesEntity;
import com.ixvavel.app.entity.integral.ammsIntegralTaskEntity;
import com.ixvavel.app.util.ammsIntegralTaskUtils;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.util.ammsNumberUtils;
import android.app.Activity;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.statusBar.ammsStatusBarUtil;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.ammsDetaiPresellModuleEntity;
import com.ixvavel.app.entity.ammsDetailHeadImgModuleEntity;
import com.ixvavel.app.entity.ammsDetailHeadInfoModuleEntity;
import com.ixvavel.app.entity.ammsDetailImgHeadModuleEntity;
import com.ixvavel.app.util.ammsShareVideoUtils;
import android.os.Bundle;
import butterknife.OnClick;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsStatisticsManager;
import com.ixvavel.app.entity.ammsDetailImgModuleEntity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import com.belrovio.entity.ammsDiyTextCfgEntity;
import com.belrovio.image.ammsImageLoader;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;

/**
 * 商品详情页
 * Detail page for one commodity, reachable through the router path below; per-platform loaders and
 * share-text builders store fields on this instance that other code reads after a request
 * completes.
 */
@Router(path = "/android/CommodityDetailsPage")
public class ammsCommodityDetailsActivity extends ammsBaseCommodityDetailsActivity {

    /**
     * initView reads this extra by its literal string and stores it in storeId, not in storyId;
     * the commodity_info bean's store id then replaces it when that extra is present.
     */
    public static final String STORY_ID_KEY = "STORY_ID_KEY";
    //商品类型
    public static final String COMMODITY_TYPE_KEY = "commodity_type";
    /**
     * initView stores this extra in introduce; when non-empty it replaces the server's introduce
     * text in loadCommodityDetails and in the default branch of buildShareText.
     */
    public static final String COMMODITY_INTRODUCE = "commodity_introduce";
    /**
     * Stored in pageFrom; isZeroMode compares it with "zero" to choose the zero-buy requests, and
     * it is passed to every ReYun trackGoods call in this class.
     */
    public static final String PAGE_FROM = "page_from";
    /**
     * Read into zeroBuyGoodsId, the id sent by getZeroBuyUrl and getZeroBuyInfo when the page runs
     * in zero mode.
     */
    public static final String WELFARE_IA_KEY = "welfare_ia";
    public static final String NEED_REQUEST_DETAILS_KEY = "need_request_details";
    /**
     * Read into needShowFirstPic, which setHeadPicList copies onto the head image row at index 0.
     */
    public static final String NEED_SHOW_FIRST_PIC_KEY = "need_show_first_pic";
    /**
     * initView reads this extra through the constant into searchId; when a commodity_info bean
     * exists its search id replaces the value.
     */
    public static final String PDD_SEARCH_ID_KEY = "PDD_SEARCH_ID_KEY";

    /**
     * This is the extra key naming the custom flag for this page.
     * The extra is named "IS_CUSTOM" while the constant is CUSTOM_FLAG_KEY, so searching for the
     * constant name will not find senders that use the literal string.
     */
    public static final String CUSTOM_FLAG_KEY = "IS_CUSTOM";
    /**
     * initView reads this extra into couponId; the bean's activity id and the share-text builders
     * can replace it, and fetchCouponUrl and the share paths send whatever value is current.
     */
    public static final String QUAN_ID_KEY = "QUAN_ID";
    /**
     * 拼多多
     * The extra is named "PDD_SEARCH_BILLION_SUBSIDY" while the constant is
     * PDD_SEARCH_SUBSIDY_KEY; any sender must use the string value, not the constant's name.
     */
    public static final String PDD_SEARCH_SUBSIDY_KEY = "PDD_SEARCH_BILLION_SUBSIDY";
    public static final String TAG = "CommodityDetailsActivity";
    /**
     * The delay methods (jumpAfterDelay, scheduleConvertLink, refreshAfterDelay,
     * refreshAfterLinkDelay) write the literal 2000 themselves, so changing this constant alone
     * does not change their wait.
     */
    public static final long DELAY_MILLIS = 2000L;
    /**
     * Holds the same string that loadBarrage uses as its cache key.
     */
    public static final String DAN_MU_KEY = "DAN_MU";
    /**
     * Set from the "commodity_id" extra in initView and sent as the goods id by nearly every
     * request here; it starts as an empty string, not null.
     */
    public String commodityId = "";//商品id
    /**
     * Bound by bindShareBuyButtons (style 1) and bindBuyButtons (style 99); with other detail
     * styles it stays null, and refreshBottomBar and refreshPriceButtons write to it, so those two
     * must run under style 1 or 99.
     */
    public ammsRoundGradientTextView shareButton;
    public ammsRoundGradientTextView buyButton2;
    public ammsRoundGradientTextView shareButton2;
    /**
     * Read from the "PDD_SEARCH_BILLION_SUBSIDY" extra and copied onto the head info row by
     * updateHeadInfo.
     */
    public boolean isBillionSubsidy;
    public String shareTitle = "";
    public String shareImage;
    /**
     * Set by showCouponDialog; dismissDialog closes it and does nothing while it is still null,
     * which is the case until the first coupon dialog.
     */
    public ammsDialogManager dialogManager;


    /**
     * 商品信息
     */
    public ammsCommodityInfoBean commodityInfo;
    /**
     * Filled in initData when the detail style is 99 and by initExchangeConfig;
     * refreshPriceButtons stops after setting its basic labels when this is null.
     */
    public ammsExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public boolean needRequestDetails = false;
    public String storyId = "";
    /**
     * Copied onto the head image row each time setHeadPicList runs.
     */
    public boolean needShowFirstPic;
    public LineDataSet lineDataSet;
    /**
     * Sent as the second id in the Suning detail, image and promotion-URL requests, used as a path
     * segment of the Suning H5 page, sent with collectGoods and put into the share entity as the
     * supplier code.
     */
    public String goodsDesc;
    /**
     * Written by every build...ShareText method and by buildShareText; shareCommodity(entity)
     * sends it as the commission and shareCommodity() passes it to the share util, so it reflects
     * the most recent builder call.
     */
    public String fanPrice;

    public String couponDesc = "";
    /**
     * Cached promotion URL; loadSuningUrl skips the request and opens the page directly once this
     * is non-null.
     */
    public ammsSuningUrlEntity suningUrl;
    /**
     * Cached Vipshop link info; loadVipUrlAndShare skips the request once this is non-null, and
     * openVipshopDetail reads it without a null check.
     */
    public ammsVipshopUrlEntity.VipUrlInfo vipUrlInfo;


    /*
     * 设配器
     */
    public ammsGoodsDetailAdapter goodsDetailAdapter;
    /**
     * First shop returned by loadShopInfo; the PDD branch of the shop click passes it to
     * openPddShopDetails, and it is null until that request succeeds.
     */
    public ammsPddShopInfoEntity.ListBean pddShopInfo;
    /**
     * Starts from the "IS_CUSTOM" extra and is replaced by the bean's is_custom value when
     * commodity_info is present.
     */
    public int isCustom;
    /**
     * Stays null until updateVideoInfo sees the flag "1"; the detail loaders call updateVideoInfo
     * only while this is null, so the first video found (from the bean or the first response) is
     * kept.
     */
    public ammsVideoInfoBean videoInfo;
    public boolean isSubsidy = false;
    /**
     * Returned by goodsDetailAdapter.resetItemDecoration in initView; addDetailImages updates its
     * head count after inserting image rows.
     */
    public ammsGoodsItemDecoration goodsItemDecoration;
    /**
     * Coupon or activity id sent with the Taobao link request, the share entity and the share
     * util.
     */
    public String couponId;
    /**
     * Copied from the bean in initView and sent as the first argument of getTaobaoUrl.
     */
    public String bizSceneId = "";
    /**
     * Written by the share-text builders; shareCommodity(entity), shareCommodity() and
     * bindShareButton send it as the share image.
     */
    public String image;
    public String viewUrl;
    /**
     * Written by the share-text builders and sent as the share title by both shareCommodity
     * methods.
     */
    public String title;
    /**
     * Passed with commodityId to openItemDetail when openTaobaoItem takes its explanation-item
     * branch.
     */
    public String subTitle;
    //商品弹幕
    @BindView(R.id.barrage_view)
    public ammsBarrageView barrageView;
    /**
     * Stored by loadGoodsInfo; the type 25 branch of loadDetailByType builds its jump bean from it
     * and does nothing while it is null.
     */
    public ammsDYGoodsInfoEntity dyGoodsInfo;
    /**
     * Cached once loadKsUrl succeeds, so later taps call openKuaishouDetail without another
     * request.
     */
    public ammsKSUrlEntity ksUrlEntity;//快手链接
    public String shopUrl;
    /**
     * Passed to refreshPriceButtons as the price when loadCommodityDetails runs with isDataLoaded
     * already true.
     */
    public String goodsKey;
    @BindView(R.id.go_back_top)
    public ImageView go_back_top;

    //商品猜喜欢
    @BindView(R.id.commodity_goods_like_recyclerView)
    public RecyclerView goods_like_recyclerView;
    public String bizId;
    @BindView(R.id.iv_ad_show)
    public ImageView iv_ad_show;
    public String guideUrl;

    /**
     * Set to a presale label by updatePresellInfo and cleared otherwise; bindShareButton passes it
     * to the share util through getBrandName.
     */
    public String brandName = "";
    /**
     * Deposit text built by updatePresellInfo; the bottom bar methods append it to customText on
     * the buy button.
     */
    public String bottomLabel = "";
    @BindView(R.id.layout_loading)
    public LinearLayout layout_loading;
    @BindView(R.id.ll_root_top)
    public View ll_root_top;
    @BindView(R.id.loading_toolbar_close_back)
    public View loading_toolbar_close_back;
    /**
     * Sent as a decimal string ("" + platformType) in the Taobao and JD requests and to the share
     * util; it is never assigned here, so it keeps the int default 0.
     */
    public int platformType;
    /**
     * Inflated by inflateBottomLayout; a ViewStub leaves the hierarchy after its first inflate, so
     * a second inflate through callShowBottomButtons cannot succeed.
     */
    @BindView(R.id.fl_detail_bottom)
    public ViewStub mFlDetailBottom;
    /**
     * One-shot guard for showPddBjDialog within this activity instance; it is never reset.
     */
    public boolean isPddDialogShown;
    public String pddSearchId;
    /**
     * Copied from the bean's is_lijin value; the head row is fed from lijinFlagValue, not from
     * this field.
     */
    public int lijinFlag = 0;
    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;


    // 提示去完成分享的金额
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
    /**
     * Created by showSkeleton and hidden by hideSkeletonScreen, which does nothing while it is
     * null.
     */
    public ViewSkeletonScreen skeletonScreen;
    public String quanId = "";
    @BindView(R.id.view_title_top)
    public View view_title_top;
    public TextView commodityTitleText;
    public TextView shopNameText;
    /**
     * Drawables for the favorite button; initView loads them and sets their bounds before
     * setCompoundDrawables uses them.
     */
    public Drawable collectDrawable;
    public TextView collectText;
    public Drawable unCollectDrawable;
    /**
     * Bound for detail styles 0, 2, 3 and 4 by bindEarnBottomViews and bindEarnBottomViewsAlt;
     * style 1 uses buyButton2 instead, and setBuyButtonEnabled picks between the two by style.
     */
    public ammsRoundGradientTextView buyButton;
    /**
     * Empty by default; initView replaces it with the extra, which can be null when the sender
     * omits it.
     */
    public String pageFrom = "";
    /**
     * Introduce text from the intent; updateIntroduce copies it onto the head row as a separate
     * flag next to the server text.
     */
    public String introduce = "";
    //零元购的goodsId
    public String zeroBuyGoodsId = "";
    /**
     * Sent as the JD position id and coupon link; loadJingdongDetail and loadVipshopDetail
     * overwrite it with the response's quan_link, and loadVipUrlAndShare prefers it over
     * commodityId when non-empty.
     */
    public String quanLink = "";
    /**
     * Banner image list shown in the head row; initView seeds it with the bean's picture and
     * addPictureList appends server images only while it has at most one entry.
     */
    public ArrayList<String> imageList = new ArrayList<>();
    /**
     * Last buy price given to a bottom-bar refresher; the refreshers write it and nothing in this
     * class reads it back.
     */
    public String brokerageAmount = "";
    /**
     * updateHeadPrice stores the coupon price here; the bottom bars combine it with the buy price
     * when the buy_btn_money setting is "2", and refreshPriceButtons routes the discount-buy tap
     * by whether it is empty or "0".
     */
    public String commissionRate = "";//优惠券金额
    /**
     * Stamped by loadDetailByType at the start of a buy tap; the delay methods wait until two
     * seconds after this time before opening a link.
     */
    public long lastClickTime = 0L;

    //跳转地址
    public String jumpUrl = "";
    /**
     * Schema URL from the PDD link response, passed to the coupon dialog as its text.
     */
    public String couponText = "";
    public int adRewardShow = 0;//平台图标
    /**
     * Set by loadShareDiyText to whether the share template contains "#个人店铺#"; bindShareButton
     * fills the template only when this is true or the template has the order-link token.
     */
    public boolean isCouponShown = false;
    /**
     * Platform code read from the extra (default 1) and the bean; 1003 is turned into 3 with
     * isPgGoods by resetTypeFrom1003, and the Taobao detail and image responses can switch it
     * between 1 and 2.
     */
    public int commodityType = 1;
    /**
     * Cached converted Taobao link; fetchCouponUrl goes straight to scheduleConvertLink when this
     * is non-empty.
     */
    public String convertedUrl = "";
    public boolean isCollected = false;
    /**
     * Set after a BeiAn check passes; most check listeners return it from shouldSkip, so later
     * checks on this page are skipped, except in the type 9 buy branch, whose listener returns
     * false.
     */
    public boolean isPddAuthorized = false;
    /**
     * PDD shop id set through setShopId by loadPinduoduoDetail; loadShopInfo sends no request
     * while it is empty.
     */
    public String shopId = "";
    /**
     * PDD goods sign from loadPinduoduoDetail; loadGoodsLikeList sends it as the goods id for type
     * 4 and getShareSearchKey returns it.
     */
    public String couponLink = "";
    public String detailUrl = "";
    /**
     * Subsidy price from the bean or the latest detail response, copied onto the head row by
     * updateHeadInfo.
     */
    public String subsidyPrice = "";
    /**
     * True from showCouponDialog until the dialog's onDismiss; the open methods return when it is
     * false, so closing the dialog during the two-second wait cancels the jump.
     */
    public boolean couponDialogShowing = false;
    /**
     * Sent where requests take a search id (PDD link and detail, share entity) and with
     * collectGoods; this class never assigns it, so it stays an empty string unless set from
     * elsewhere.
     */
    public String subsidyPrice2 = "";
    /**
     * Reward amount from the latest detail response, copied onto the head row by updateHeadInfo.
     */
    public String adRewardPrice = "";
    public String userId = "";
    /**
     * updateShopInfo sets it to the non-empty shop name; the non-PDD, non-Taobao shop click passes
     * it to openAlibcLinkH5Shop.
     */
    public String goodsTitle = "";//店铺名称
    /**
     * True when the last PDD link response had need_beian equal to 0; together with a non-empty
     * jumpUrl it lets the type 4 buy tap skip the link request.
     */
    public boolean hasCoupon = false;
    /**
     * PDD shop name from updateShopInfo, passed to openPddShopDetails.
     */
    public String detailText = "";
    /**
     * Starts true; refreshPriceButtons sets it to false, after which loadDailyShareHint returns
     * without a request.
     */
    public boolean autoJump = true;
    /**
     * loadAdBanner resets it to false when the banner is hidden; while it is true the scroll
     * listener keeps the back-to-top button hidden.
     */
    public boolean dataLoaded = false;
    /**
     * Module rows in adapter order; the methods below find rows by view type and replace them in
     * place, so the adapter positions match this list's indices.
     */
    public List<ammsCommodityInfoBean> commodityList = new ArrayList<>();
    public int pendingItemCount = 0;
    public int barrageCount = 0;
    /**
     * Member price from the bean or the Kaola detail, copied onto the head row; the default is "0"
     * rather than empty.
     */
    public String blackPrice = "0";
    /**
     * Copied from the bean and onto the head row; the PDD detail reads the response's own
     * predict_status to decide on showPddBjDialog.
     */
    public int predictStatus = 0;
    /**
     * Set to a deposit label by updatePresellInfo for presale goods and cleared otherwise; when
     * non-empty the bottom bars show it with bottomLabel in place of the buy price.
     */
    public String customText = "";
    public String couponHint = "";//优惠券提示
    public String taobaoPassword = "";
    /**
     * True for the JD variant reached through type 1003 or a JD response with is_pg 1; it changes
     * icons, the adapter type, the coupon dialog type and makes jumpToCoupon go through
     * openKeplerPage.
     */
    public boolean isPgGoods = false;
    /**
     * Reward message from the latest detail response, shown as a toast after the reward video task
     * succeeds.
     */
    public String upgradeTips = "";
    public String kaolaGoodsId;
    public String couponHistory;
    /**
     * Opened by openJdCoupon when its isImgCode argument is true.
     */
    public String imageUrl;
    public Drawable collectedIcon;
    /**
     * Copy-link button, bound for every style except 99; updateCopyButtonText and bindShareButton
     * return when it is null.
     */
    public TextView copyPwdText;
    public Drawable drawableLeft;
    public int loadState = 0;
    public String shortIntroduce = "";
    public String upgradeMsg = "";
    public String shareText = "";
    /**
     * Same extra name as COMMODITY_TYPE_KEY.
     */
    public static final String COMMODITY_TYPE = "commodity_type";
    /**
     * Same string as DAN_MU_KEY and the loadBarrage cache key.
     */
    public static final String DAN_MU_TYPE = "DAN_MU";
    /**
     * updateHeadInfo sets it to the title shown in the head row; bindShareButton passes it to the
     * share util.
     */
    public String introduce2 = "";
    /**
     * Store photo URL saved by updateShopInfo, even when the shop name is empty;
     * loadCommodityDetails writes it back onto the shop row.
     */
    public String goodsTitle2 = "";
    /**
     * Ad-reward switch from the latest detail response; loadAdBanner shows the banner only when it
     * equals "1".
     */
    public String adRewardShow2;
    /**
     * Share button for styles 0, 2, 3 and 4; updateButtons and the compact bottom bars set its
     * text and listener.
     */
    public ammsRoundGradientTextView couponButton;
    /**
     * Holds the filled share template text returned by a build...ShareText method, not a URL;
     * shareCommodity(entity) sends it as the description.
     */
    public String shareUrl = "";
    public int categoryId;
    public int pageState;
    public ammsRoundGradientTextView gradientTextView;
    /**
     * Not read or written by this class.
     */
    public boolean isDetailLoaded;
    /**
     * PDD shop id copied by updateShopInfo.
     */
    public String shopId2 = "";
    /**
     * Shop target set by updateShopInfo: a raw shop id for types 1, 2 and 9, a shop page URL for
     * 3, 4 and 12, and unchanged for 11, 22 and 25; the shop click passes it to convertTbShopUrl
     * or openAlibcLinkH5Shop.
     */
    public String selectedIndex = "";
    /**
     * Subsidy amount from the bean or the PDD detail, copied onto the head row; default "0".
     */
    public String subsidyAmount = "0";
    public String shareErrorMessage = "";
    public boolean isPresell = false;
    public String rewardText = "";
    public String detailUrl2;
    public String goodsKey2;
    public Drawable iconDrawable;
    public int platfrom = 0;
    /**
     * When true loadCommodityDetails skips its detail request and only refreshes the price
     * buttons; the presell-finish callback and the login event reset it to false.
     */
    public boolean isDataLoaded = false;
    public String extraInfo = "";
    public String remark = "";
    /**
     * Same extra name as CUSTOM_FLAG_KEY.
     */
    public static final String IS_CUSTOM = "IS_CUSTOM";
    //首页
    public TextView homeText;
    public int rewardCount = 0;
    public String platformText = "";
    public String salesText;
    /**
     * Not read or written by this class; the Suning flow uses suningUrl.
     */
    public ammsSuningUrlEntity suningUrlEntity;
    public String originalPrice;
    public String realPrice;
    public String searchId = "";
    public String storeId;
    public String storeLogo = "";
    public String storeUrl = "";
    public String shareContent = "";
    public String normalFanPrice = "";
    public int detailIndex = 0;
    /**
     * When non-empty, updateHeadInfo shows it in the sales slot of the head row instead of the
     * sales text.
     */
    public String detailImageUrl;
    public String shareSearchKey;
    public String goodsExtraId;
    public String extraSourceId = "";
    public ArrayList<String> imageUrlList = new ArrayList<>();
    /**
     * Copied onto the head row by updateHeadInfo; this class does not assign it.
     */
    public String presellPriceText = "";
    /**
     * Converted JD link; refreshAfterDelay requests it while empty, and the coupon, Kepler and
     * mini-program paths open it.
     */
    public String keplerUrl = "";

    /**
     * is_lijin value from the PDD detail response; it must be set before callShowCommodityInfo
     * because updateHeadInfo copies it onto the head row.
     */
    public int lijinFlagValue = 0;
    /**
     * Share template filled by loadShareDiyText right before bindShareButton's share request uses
     * it.
     */
    public String shareDiyText = "";
    /**
     * PDD search id stored by loadPinduoduoDetail through setCommissionText and passed to the
     * share util by bindShareButton.
     */
    public String commissionText;
    public String subsidyId;
    public ammsCommodityInfoBean commodityInfoBean;
    public String estimateText;
    public String upgradeText;
    public ammsVideoInfoBean videoInfoBean;
    public String sellerId;
    public String pddGoodsSign;
    public String couponStartTime;
    public String commodityImage;
    public String couponEndTime;
    public String finalPrice;
    public String couponPrice;
    public String shortLink;
    public String videoUrl;
    public int shopType;
    public String kouling;
    public TextView priceTextView;
    public TextView originPriceTextView;
    public TextView couponTextView;
    public String couponUrl = "";
    public String commodityName = "";
    public long lastRequestTime = 0L;
    public String welfareId = "";
    public boolean isExchange = false;
    public String brandLogo = "";
    public boolean isWelfare = false;
    public String customInfo = "";
    public boolean isShowPresell = false;
    public String presellText = "";
    public boolean isFirstLoad = true;
    public boolean isLoadingMore = false;
    public int currentPage = 0;
    /**
     * Running vertical scroll total kept by the list's scroll listener; it drives the title bar
     * and back-to-top button.
     */
    public int scrollDistance = 0;
    public String scoreValue = "0";
    public int tabIndex = 0;
    public String sourceType = "";
    public String activityId = "";
    public String subsidyType = "";
    public boolean isPddAuthTip = false;
    public String pddAuthText = "";

    // Context accessors used from the anonymous callbacks
    public static Context contextAccessor1(ammsCommodityDetailsActivity activity) {
        // The numbered accessors below all return the same mContext from the base activity; they
        // differ only in name and are used from different anonymous callbacks.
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

    /**
     * Used by fetchCouponUrl's Taobao error path to show the server message.
     */
    public static Context contextForTaobaoUrlError(ammsCommodityDetailsActivity activity) {
        return activity.mContext;
    }

    /**
     * Used by fetchCouponUrl's zero-buy error path.
     */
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

    private void showPddAuthDialog(ammsDialogManager.OnBeiAnTipDialogListener listener) {
        // Shows the BeiAn tip dialog with kind 4; callShowPddAuthDialog reaches this from outside
        // the class.
        ammsDialogManager.getInstance(mContext).showBeiAnTipDialog(4, listener);
    }

    /**
     * Passed as the context of the reward task request in requestRewardAfterAd.
     */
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
        // Returns without any feedback until loadKsUrl has stored a link entity; loadKsUrl calls
        // back here after storing it.
        if (ksUrlEntity == null) {
            return;
        }
        // The apps are tried in a fixed order: the main app, then the Nebula app, then WeChat; a
        // missing link in the chosen entry is opened as an empty string rather than falling
        // through.
        if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.KuaiShou)) {
            ammsCommonUtils.openUrl(mContext, ammsStringUtils.nullToEmpty(ksUrlEntity.getKwaiUrl()));
        } else if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.NebulaKuaiShou)) {
            ammsCommonUtils.openUrl(mContext, ammsStringUtils.nullToEmpty(ksUrlEntity.getNebulaKwaiUrl()));
        } else if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.Weixin)) {
            // With WeChat installed but no mini program content, nothing opens; the web fallback
            // is not tried in that case.
            ammsKSUrlEntity.MinaJumpContentBean minaJumpContent = ksUrlEntity.getMinaJumpContent();
            if (minaJumpContent != null) {
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = ammsStringUtils.nullToEmpty(minaJumpContent.getAppId());
                req.path = ammsStringUtils.nullToEmpty(minaJumpContent.getPageUrl());
                // Type 0 asks the WeChat SDK for the released mini program.
                req.miniprogramType = 0;
                iwxapi.sendReq(req);
            }
        } else {
            // Web fallback when none of the three apps is installed; an empty link shows a toast
            // and stops.
            String linkUrl = ksUrlEntity.getLinkUrl();
            if (TextUtils.isEmpty(linkUrl)) {
                ammsToastUtils.showMessage(mContext, "\u8be6\u60c5\u4e0d\u5b58\u5728");
                return;
            }
            ammsPageManager.openWebPage(mContext, linkUrl, "\u5546\u54c1\u8be6\u60c5");
        }
    }

    public final void requestRewardAfterAd() {
        // Nothing is requested until the video finishes; start and error callbacks do nothing, so
        // a failed video gives no reward and no message.
        ammsAppUnionAdManager.showRewardVideoAd(mContext, new ammsOnAdPlayListener() {
            @Override
            public void onPlayEnd() {
                ammsNetApi api = ammsNetManager.getInstance().createService(ammsNetApi.class);
                ammsCommodityDetailsActivity activity = ammsCommodityDetailsActivity.this;
                // The reward task is tied to this commodity id and type.
                api.customAdTask(activity.commodityId, ammsCommodityDetailsActivity.getCommodityType(activity))
                        .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(ammsCommodityDetailsActivity.contextForAdReward(ammsCommodityDetailsActivity.this)) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextForAdRewardError(ammsCommodityDetailsActivity.this), message);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);
                        // On success the reward message from the latest detail response is shown,
                        // then reloadCommodity starts the buy flow for the same commodity.
                        ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextForAdRewardSuccess(ammsCommodityDetailsActivity.this),
                                ammsCommodityDetailsActivity.this.upgradeTips);
                        ammsCommodityDetailsActivity.this.reloadCommodity();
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
        // Without a PDD link it requests one through loadPddUrlSimple and stops; that request only
        // stores jumpUrl and opens nothing, so the next tap opens it.
        if (TextUtils.isEmpty(jumpUrl)) {
            loadPddUrlSimple(true);
            return;
        }
        // Example: the link arrives 600 ms after the tap, so the open is posted 1400 ms later, two
        // seconds after the tap; after 2500 ms it opens at once.
        long elapsed = System.currentTimeMillis() - lastClickTime;
        if (elapsed < 2000L) {
            // The no-argument Handler uses the looper of the calling thread, so this must run on a
            // thread that has one.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    ammsCommodityDetailsActivity.this.openJumpUrl(autoOpen);
                }
            }, 2000L - elapsed);
        } else {
            openJumpUrl(autoOpen);
        }
    }

    public final void showLoadError(int code, String message) {
        // The skeleton is hidden first so the error view shows through; the loaders map an error
        // code of 0 to 5001 before reaching here through callShowErrorState.
        hideSkeletonScreen();
        layout_loading.setVisibility(View.VISIBLE);
        pageLoading.setVisibility(View.VISIBLE);
        pageLoading.setErrorCode(code, message);
    }

    public final void refreshSuningDetail(boolean showControllerLayout) {
        // No-op until loadSuningUrl has stored the promotion URL; loadSuningUrl calls this again
        // after storing it.
        if (suningUrl == null) {
            return;
        }
        openSuningDetail(showControllerLayout);
    }

    public final void hideLoading() {
        // Hides both loading views and then starts the skeleton screen; initView calls it once
        // before any data arrives.
        layout_loading.setVisibility(View.GONE);
        pageLoading.setVisibility(View.GONE);
        showSkeleton();
    }

    public final void refreshVipDetail() {
        // No-op until loadVipUrlAndShare has stored the link info; that method calls here again
        // after storing it.
        if (vipUrlInfo == null) {
            return;
        }
        openVipshopDetail();
    }

    /**
     * The ad banner only shows when adRewardShow2 is exactly "1" and the user is logged in; otherwise
     * it is hidden and dataLoaded is reset to false.
     */
    public final void loadAdBanner() {
        // Each detail loader stores adRewardShow2 and then calls this, so the banner follows the
        // most recent response.
        if (!TextUtils.equals(adRewardShow2, "1")) {
            iv_ad_show.setVisibility(View.GONE);
            dataLoaded = false;
            return;
        }
        if (!ammsUserManager.getInstance().isLogin()) {
            iv_ad_show.setVisibility(View.GONE);
            dataLoaded = false;
            return;
        }
        // The config response is handled by a separate callback class given this activity and its
        // context.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getCustomAdConfig("").enqueue(new AmmsCommodityDetailsActivityRewardAdConfigCallback(this, mContext));
    }

    public final void fetchCouponUrl(boolean flag) {
        // A cached converted link skips the request; scheduleConvertLink still waits out the two
        // seconds from the tap.
        if (!TextUtils.isEmpty(convertedUrl)) {
            scheduleConvertLink(flag);
            return;
        }
        if (!isZeroMode()) {
            // Taobao link conversion with the scene id, the platform type as a string and
            // couponId; success stores the click URL and password, reports to ReYun and then
            // schedules the open.
            ammsNetManager.getInstance().getApi().getTaobaoUrl(bizSceneId, "1", commodityId, "Android", "" + platformType, "", couponId, 0, 0, "", "", "")
                    .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityTaobaoUrlEntity>(mContext) {
                @Override
                public void showErrorToast(int code, String message) {
                    // On failure the server message is shown (empty if null) and the coupon
                    // dialog is closed.
                    super.showErrorToast(code, message);
                    // The error toast and dismissDialog close the coupon dialog, which also stops
                    // a later open because couponDialogShowing goes false when that dialog is
                    // dismissed.
                    ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextForTaobaoUrlError(ammsCommodityDetailsActivity.this),
                            ammsStringUtils.nullToEmpty(message));
                    ammsCommodityDetailsActivity.this.dismissDialog();
                }

                @Override
                public void onEntityReceived(ammsCommodityTaobaoUrlEntity entity) {
                    super.onEntityReceived(entity);
                    // The progress dialog is only closed on success; the failure path closes the
                    // coupon dialog.
                    ammsCommodityDetailsActivity.this.dismissProgressDialog();
                    ammsCommodityDetailsActivity.this.convertedUrl = entity.getCoupon_click_url();
                    ammsCommodityDetailsActivity.this.taobaoPassword = entity.getTbk_pwd();
                    ammsReYunManager.getInstance().reportEvent();
                    ammsReYunManager manager = ammsReYunManager.getInstance();
                    int goodsType = ammsCommodityDetailsActivity.getCommodityType(ammsCommodityDetailsActivity.this);
                    ammsCommodityDetailsActivity activity = ammsCommodityDetailsActivity.this;
                    manager.trackGoods(goodsType, activity.commodityId, activity.pageFrom);
                    // Passing flag through decides in openTaobaoItem whether the item opens by id
                    // or by the converted link.
                    ammsCommodityDetailsActivity.this.scheduleConvertLink(flag);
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
                    ammsCommodityDetailsActivity.this.dismissDialog();
                }

                @Override
                public void onEntityReceived(ammsZeroBuyEntity entity) {
                    super.onEntityReceived(entity);
                    ammsCommodityDetailsActivity.this.dismissProgressDialog();
                    ammsCommodityDetailsActivity.this.convertedUrl = entity.getCoupon_url();
                    ammsCommodityDetailsActivity.this.scheduleConvertLink(flag);
                }
            });
        }
    }

    public final void setBuyButtonEnabled(boolean enabled) {
        // Style 1 binds its buy button as buyButton2, so that style is addressed separately from
        // the others.
        if (getDetailStyle() != 1) {
            buyButton.setEnabled(enabled);
        } else {
            buyButton2.setEnabled(enabled);
        }
    }

    public final void reloadCommodity() {
        // Starts the buy flow through loadDetailByType(false); callCheckLoginBeforeBuy and the
        // reward-task success both come here.
        loadDetailByType(false);
    }

    public final void showSkeleton() {
        // Each call binds a new skeleton over ll_root_top and stores it, so hideSkeletonScreen
        // hides the most recent one.
        skeletonScreen = Skeleton.bind(ll_root_top).load(R.layout.ammsskeleton_layout_commodity_detail).show();
    }

    public final void loadDetailByType(boolean isHand) {
        // lastClickTime is stamped before any request so the two-second minimum in the delay
        // methods counts from this tap.
        lastClickTime = System.currentTimeMillis();
        // Types 1 and 2 go through a BeiAn check, 3 and 1003 through the JD link, 4 through the
        // PDD link, 9 through a BeiAn check and the Vipshop link, 11 Kaola, 12 Suning, 22 Kuaishou
        // and 25 Douyin; other types do nothing.
        switch (commodityType) {
            case 1:
            case 2: {
                ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, commodityType, new ammsCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public boolean shouldSkip() {
                        // Once a check has passed on this page it is skipped for later taps.
                        return ammsCommodityDetailsActivity.this.isPddAuthorized;
                    }

                    @Override
                    public void onPass() {
                        // The coupon dialog is shown before the link request, so
                        // couponDialogShowing is already true when the delayed open checks it.
                        ammsCommodityDetailsActivity.this.showCouponDialog();
                        ammsCommodityDetailsActivity.this.isPddAuthorized = true;
                        ammsCommodityDetailsActivity.this.fetchCouponUrl(isHand);
                    }

                    @Override
                    public void dismissLoading() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void showLoading() {
                        showProgressDialog();
                    }
                });
                break;
            }
            case 3:
            case 1003: {
                // refreshAfterDelay requests the JD link first when keplerUrl is empty.
                showCouponDialog();
                refreshAfterDelay(isHand);
                break;
            }
            case 4: {
                //拼多多
                if (isZeroMode()) {
                    showCouponDialog();
                    jumpAfterDelay(isHand);
                } else {
                    if (!TextUtils.isEmpty(jumpUrl) && hasCoupon) {
                        showCouponDialog();
                        jumpAfterDelay(isHand);
                    } else {
                        showProgressDialog();
                        // The listener class receives isHand and runs after the link is stored;
                        // the coupon dialog is not shown before this request.
                        loadPddUrl(true, new AmmsCommodityDetailsActivityPddUrlListener(this, isHand));
                    }
                }
                break;
            }
            case 9: {
                ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, commodityType, new ammsCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public boolean shouldSkip() {
                        // This check runs on every tap for type 9, regardless of isPddAuthorized.
                        return false;
                    }

                    @Override
                    public void onPass() {
                        ammsCommodityDetailsActivity.this.showCouponDialog();
                        ammsCommodityDetailsActivity.this.loadVipUrlAndShare();
                    }

                    @Override
                    public void dismissLoading() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void showLoading() {
                        showProgressDialog();
                    }
                });

                break;
            }
            case 12: {
                showCouponDialog();
                // Suning reuses a cached promotion URL when one exists.
                loadSuningUrl(isHand);
                break;
            }
            case 11: {
                showCouponDialog();
                // Kaola reuses kaolaGoodsId from the detail response; without it the detail is
                // reloaded first.
                refreshAfterLinkDelay(isHand);
                break;
            }
            case 22: {
                showCouponDialog();
                loadKsUrl();
                break;
            }
            case 25: {
                // Douyin shows no coupon dialog and builds a jump bean from the cached detail, so
                // a tap before loadGoodsInfo returns does nothing.
                if (dyGoodsInfo != null) {
                    ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
                    commodityInfoBean.setCommodityId(dyGoodsInfo.getOrigin_id());
                    commodityInfoBean.setWebType(dyGoodsInfo.getType());
                    commodityInfoBean.setBrokerage(dyGoodsInfo.getFan_price());
                    commodityInfoBean.setCoupon(dyGoodsInfo.getCoupon_price());

                    ammsCommodityJumpUtils commodityJumpUtils = new ammsCommodityJumpUtils(mContext, commodityInfoBean);
                    commodityJumpUtils.jumpByType();
                }

                break;
            }
            default: {

                break;
            }
        }
    }

    public final void showPddBjDialog() {
        // The dialog appears at most once per page, even if the PDD detail is reloaded.
        if (isPddDialogShown) {
            return;
        }
        isPddDialogShown = true;
        ammsDialogManager.getInstance(mContext).showPddBjDialog(ammsCommonUtils.getAppName(mContext), new ammsDialogManager.OnShowPddBjListener() {
            @Override
            public void onJump() {
                // The jump opens the PDD goods list keyed by the goods sign from
                // getShareSearchKey.
                ammsPageManager.openPddGoodsList(ammsCommodityDetailsActivity.contextAccessor1(ammsCommodityDetailsActivity.this), getShareSearchKey(ammsCommodityDetailsActivity.this));
            }
        });
    }

    // Runs every section step in its fixed order
    public final void initSections() {
        // initView calls this after the adapter, bottom bar and collect request are set up; the
        // calls run in the order listed.
        prepareTitleBar();
        prepareBanner();
        prepareExchangeArea();
        prepareLiveArea();
        refreshCollectArea();
        releaseVideoArea();
        refreshCouponArea();
        refreshShopArea();
        refreshDetailArea();
        refreshRecommendArea();
        preparePriceArea();
        prepareCouponArea();
        prepareShopArea();
        prepareDetailArea();
        prepareRecommendArea();
        prepareBottomBar();
        prepareShareArea();
        prepareVideoArea();
        prepareBarrage();
        preparePresellArea();
        prepareSubsidyArea();
        prepareCommissionArea();
        prepareSkeleton();
        prepareCollectArea();
        prepareSellerArea();
        prepareServiceArea();
        prepareRankArea();
        prepareChartArea();
        prepareTagArea();
        prepareBrandArea();
        prepareEvaluateArea();
        refreshBottomBar();
        refreshShareArea();
        refreshVideoArea();
        refreshBarrage();
        refreshPresellArea();
        refreshExchangeArea();
        refreshSubsidyArea();
        refreshCommissionArea();
        refreshSkeleton();
        refreshSellerArea();
        refreshServiceArea();
        refreshRankArea();
        refreshChartArea();
        refreshTagArea();
        refreshBrandArea();
        refreshLiveArea();
        refreshEvaluateArea();
        releaseTitleBar();
        releaseBanner();
        releaseBarrage();
        releaseChartArea();
        releaseSkeleton();
        releaseBottomBar();
        releaseShareArea();
        refreshTitleBar();
        refreshBanner();
        refreshPriceArea();
    }

    /**
     * 检查收藏状态
     */
    public final void checkCollectState() {
        // Logged-out users send no request, so the button keeps the collect state from the
        // commodity_info bean.
        if (!ammsUserManager.getInstance().isLogin()) {
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class).isCollected(commodityId, commodityType).enqueue(new ammsNewSimpleHttpCallback<ammsCollectStateEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsCollectStateEntity entity) {
                super.onEntityReceived(entity);
                // is_collect 1 means collected; any other value is treated as not collected.
                int isCollectState = entity.getIs_collect();
                setIsCollected(ammsCommodityDetailsActivity.this, isCollectState == 1);
                callUpdateCollectState(ammsCommodityDetailsActivity.this, getIsCollected(ammsCommodityDetailsActivity.this));
            }
        });
    }

    /*跳转领券*/
    public final void jumpToCoupon(boolean isCouponClick) {
        // Pg goods are handed to the Kepler SDK and nothing else runs.
        if (openKeplerPage(isCouponClick)) {
            return;
        }
        // A coupon tap opens through openJdCoupon, which requires the coupon dialog to still be
        // showing.
        if (isCouponClick) {
            openJdCoupon(true);
            return;
        }
        boolean couponFlag = ammsCommonConstants.couponFlag;
        // A non-coupon tap opens keplerUrl in a web page; couponFlag is read but does not change
        // this path.
        openCouponUrl();
    }

    public final List<ammsBarrageBean> buildBarrageList(ammsCommodityBulletScreenEntity entity) {
        // Returns null rather than an empty list for a missing entity or data, so setDataList
        // receives null in that case.
        if (entity == null || entity.getData() == null) {
            return null;
        }
        List<ammsBarrageBean> dataList = new ArrayList<>();
        // One barrage bean per entry in server order, built from its avatar and message.
        for (ammsCommodityBulletScreenEntity.BulletScreenInfo value : entity.getData()) {
            dataList.add(new ammsBarrageBean(value.getAvatar(), value.getMsg()));
        }
        return dataList;
    }

    public final void loadGoodsInfo() {
        ammsNetManager.getInstance().getApi().getDouyinGoodsInfo(commodityId).enqueue(new ammsNewSimpleHttpCallback<ammsDYGoodsInfoEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                // Code 0 is shown as 5001 so the error view gets a non-zero code.
                if (code == 0) {
                    callShowErrorState(ammsCommodityDetailsActivity.this, 5001, msg);
                } else {
                    callShowErrorState(ammsCommodityDetailsActivity.this, code, msg);
                }
            }

            @Override
            public void onEntityReceived(ammsDYGoodsInfoEntity dyGoodsInfoEntity) {
                super.onEntityReceived(dyGoodsInfoEntity);
                // finishLoading hides the loaders and starts the daily share hint request.
                callCloseLoading(ammsCommodityDetailsActivity.this);
                // Stored before anything else so the type 25 buy branch has data once this
                // callback has run.
                dyGoodsInfo = dyGoodsInfoEntity;
                ammsCommodityDetailsActivity.this.adRewardPrice = dyGoodsInfoEntity.getAd_reward_price();
                ammsCommodityDetailsActivity.this.upgradeTips = dyGoodsInfoEntity.getAd_reward_content();
                ammsCommodityDetailsActivity.this.adRewardShow2 = dyGoodsInfoEntity.getAd_reward_show();
                ammsCommodityDetailsActivity.this.loadAdBanner();
                // The reward and subsidy fields are stored before callShowCommodityInfo because
                // updateHeadInfo copies them onto the head row.
                ammsCommodityDetailsActivity.this.subsidyPrice = dyGoodsInfoEntity.getSubsidy_price();
                // The Douyin builder also sets title, image and fanPrice, which the share paths
                // read.
                ammsCommodityDetailsActivity.this.shareUrl = callGetDouyinGoodsText(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity);


                callShowBannerImages(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity.getImages());
                callShowDetailImages(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity.getDetail_images());
                if (videoInfo == null) {
                    ammsCommodityDetailsActivity.this.updateVideoInfo(String.valueOf(dyGoodsInfoEntity.getIs_video()), dyGoodsInfoEntity.getVideo_link(), dyGoodsInfoEntity.getImage());
                }

                // The title is passed as both arguments, so the title switch in pickGoodsTitle
                // cannot pick a different text here.
                callShowCommodityInfo(ammsCommodityDetailsActivity.this, callBuildShareText(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity.getTitle(), dyGoodsInfoEntity.getTitle()),
                        dyGoodsInfoEntity.getOrigin_price(), dyGoodsInfoEntity.getFinal_price(), dyGoodsInfoEntity.getFan_price(), dyGoodsInfoEntity.getFan_price_share(), ammsStringUtils.formatTenThousand(dyGoodsInfoEntity.getSales_num()), dyGoodsInfoEntity.getScore_text());
                callShowIntroduce(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity.getIntroduce());
                // updateHeadPrice also stores the coupon price in commissionRate, which the bottom
                // bars read next.
                ammsCommodityDetailsActivity.this.updateHeadPrice(dyGoodsInfoEntity.getCoupon_price(), dyGoodsInfoEntity.getCoupon_start_time(), dyGoodsInfoEntity.getCoupon_end_time());

                ammsUpgradeEarnMsgBean upgradeEarnMsgBean = dyGoodsInfoEntity.getUpgrade_earn_msg();
                if (upgradeEarnMsgBean == null) {
                    // A missing upgrade message is replaced with an empty bean so its getters can
                    // be called.
                    upgradeEarnMsgBean = new ammsUpgradeEarnMsgBean();
                }
                ammsCommodityDetailsActivity.this.updateHeadMoney(upgradeEarnMsgBean.getMoney(), upgradeEarnMsgBean.getMsg(), upgradeEarnMsgBean.getNative_url());
                callShowShopInfo(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity.getShop_title(), dyGoodsInfoEntity.getShop_logo(), dyGoodsInfoEntity.getSeller_id());
                // The share price is the brokerage shown on the share button and the fan price is
                // the buy price.
                callShowCouponInfo(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity.getFan_price_share(), dyGoodsInfoEntity.getFan_price());
                callShowPriceInfo(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity.getOrigin_price(), dyGoodsInfoEntity.getFinal_price());
            }
        });
    }

    //打开优惠券
    public final void openJdCoupon(boolean isImgCode) {
        // Returns when the coupon dialog was closed during the wait, so no app opens.
        if (!couponDialogShowing) {
            return;
        }
        if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.JD)) {
            String pageLink = "";
            // The image-code variant opens imageUrl in a web page even when JD is installed.
            if (isImgCode) {
                ammsCbPageManager.openWebPage(mContext, imageUrl, "");
            } else {
                // The converted link goes into the deep link's url field as it is, without encoding.
                pageLink = "openapp.jdmobile://virtual?params={'action':'to','category':'jump','des':'getCoupon','url':'" + keplerUrl + "'}";
                //拉起京东APP
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pageLink));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else {
            // Without JD installed both variants open in a web page through the Alibc H5 helper.
            if (isImgCode) {
                ammsPageManager.openAlibcLinkH5NotHook(mContext, imageUrl, "", true);
            } else {
                ammsPageManager.openAlibcLinkH5NotHook(mContext, keplerUrl, "", true);
            }
        }
    }

    public final void convertTbShopUrl(final String id) {
        // The id is the shop target from selectedIndex, converted with type 2; the progress dialog
        // closes on both outcomes.
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).getTaobaoShopUrl(ammsStringUtils.nullToEmpty(id), 2).enqueue(new ammsNewSimpleHttpCallback<ammsTbShopConvertEntity>(mContext) {
            @Override
            public void showErrorToast(int type, String msg) {
                super.showErrorToast(type, msg);
                ammsCommodityDetailsActivity.this.dismissProgressDialog();
            }

            @Override
            public void onEntityReceived(ammsTbShopConvertEntity entity) {
                super.onEntityReceived(entity);
                ammsCommodityDetailsActivity.this.dismissProgressDialog();
                List<ammsTbShopConvertEntity.DataBean> list = entity.getData();
                // An empty result only closes the progress dialog, with no message; otherwise the
                // first entry's click URL opens.
                if (list != null && list.size() > 0) {
                    String click_url = list.get(0).getClick_url();
                    ammsAlibcManager.getInstance(ammsCommodityDetailsActivity.contextAccessor2(ammsCommodityDetailsActivity.this)).openUrl(ammsStringUtils.nullToEmpty(click_url));
                }
            }
        });
    }

    public final void loadBarrage() {
        // A barrage switch of 0 turns the barrage off with no request.
        if (ammsAppConfigManager.getInstance().getGoodsInfoCfg().getDetail_barrage() == 0) {
            return;
        }

        final String cacheKey = "DAN_MU";

        // A cached list with data is shown and no request is made, so a cached list is reused
        // until its cache entry expires.
        ammsCommodityBulletScreenEntity entity = ammsJsonUtils.fromJson(ammsACache.get(mContext).getAsString(cacheKey), ammsCommodityBulletScreenEntity.class);
        if (entity != null && entity.getData() != null) {
            barrageView.setDataList(buildBarrageList(entity));
            return;
        }

        ammsNetManager.getInstance().createService(ammsNetApi.class).getGoodsInfoBarrage("").enqueue(new ammsNewSimpleHttpCallback<ammsCommodityBulletScreenEntity>(mContext) {
            @Override
            public void showErrorToast(int type, String msg) {
                super.showErrorToast(type, msg);
            }

            @Override
            public void onEntityReceived(ammsCommodityBulletScreenEntity entity) {
                super.onEntityReceived(entity);
                // The view is checked because the response can arrive after the barrage view is
                // gone.
                if (barrageView != null) {
                    barrageView.setDataList(callToBarrageList(ammsCommodityDetailsActivity.this, entity));
                    String jsonData = ammsJsonUtils.toJson(entity);
                    if (!TextUtils.isEmpty(jsonData)) {
                        // The JSON is cached for 60 * 60 * 24 = 86400, the lifetime value given to
                        // the cache.
                        ammsACache.get(ammsCommodityDetailsActivity.contextAccessor3(ammsCommodityDetailsActivity.this)).put(cacheKey, jsonData, 60 * 60 * 24);
                    }
                }
            }
        });

    }

    public final void openCouponUrl() {
        // Opens the converted JD link in a web page with an empty title.
        ammsCbPageManager.openWebPage(mContext, keplerUrl, "");
    }

    public final void copyToClipboard(String text) {
        // Used by the introduce click in the adapter listener to copy the text and show a toast.
        ammsClipBoardUtil.copyText(mContext, text);
        ammsToastUtils.showMessage(mContext, "复制成功");
    }

    public final void loadGoodsLikeList() {
        int goodsType = commodityType;
        String goodsId = commodityId;
        // Type 2 is sent as 1, so both Taobao types share one like list.
        if (goodsType == 2) {
            goodsType = 1;
        }
        // PDD sends its goods sign instead of the id; initData does not call this method for type
        // 4.
        if (goodsType == 4) {
            goodsId = couponLink;
        }
        // The setting is checked after the id mapping, so no request is made when the like list is
        // off.
        if (!ammsCommonConstant.isShowLikeGoods) {
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class).getGoodsLikes(goodsId, goodsType).enqueue(new ammsNewSimpleHttpCallback<ammsCommodityGoodsLikeListEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                // Errors are only logged; the base toast is not shown because super is not called.
                ammsLogUtils.logDebug("==" + msg);
            }

            @Override
            public void onEntityReceived(ammsCommodityGoodsLikeListEntity entity) {
                super.onEntityReceived(entity);
                List<ammsCommodityGoodsLikeListEntity.GoodsLikeInfo> list = entity.getList();
                if (list == null) {
                    list = new ArrayList<>();
                }
                // An empty result returns before the list is touched, so earlier like rows stay.
                if (list.size() == 0) {
                    return;
                }
                List<ammsCommodityInfoBean> commodityInfoBeanList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ammsCommodityInfoBean comInfobean = new ammsCommodityInfoBean();
                    comInfobean.setView_type(ammsSearchResultCommodityAdapter.TYPE_GRID);
                    comInfobean.setCommodityId(list.get(i).getOrigin_id());
                    comInfobean.setBiz_scene_id(list.get(i).getBiz_scene_id());
                    comInfobean.setName(list.get(i).getTitle());
                    comInfobean.setSubTitle(list.get(i).getSub_title());
                    comInfobean.setIntroduce(list.get(i).getIntroduce());
                    comInfobean.setPicUrl(list.get(i).getImage());
                    comInfobean.setBrokerage(list.get(i).getFan_price());
                    comInfobean.setCoupon(list.get(i).getCoupon_price());
                    comInfobean.setOriginalPrice(list.get(i).getOrigin_price());
                    comInfobean.setRealPrice(list.get(i).getFinal_price());
                    comInfobean.setSalesNum(list.get(i).getSales_num());
                    comInfobean.setWebType(list.get(i).getType());
                    comInfobean.setIs_pg(list.get(i).getIs_pg());
                    comInfobean.setIs_lijin(list.get(i).getIs_lijin());
                    comInfobean.setSubsidy_amount(list.get(i).getSubsidy_amount());
                    comInfobean.setCollect(list.get(i).getIs_collect() == 1);
                    comInfobean.setStoreName(list.get(i).getShop_title());
                    comInfobean.setStoreId(list.get(i).getSeller_id());
                    comInfobean.setCouponUrl(list.get(i).getCoupon_link());
                    comInfobean.setCouponStartTime(list.get(i).getCoupon_start_time());
                    comInfobean.setCouponEndTime(list.get(i).getCoupon_end_time());
                    comInfobean.setDiscount(list.get(i).getDiscount());
                    comInfobean.setSearch_id(list.get(i).getSearch_id());
                    ammsCommodityGoodsLikeListEntity.GoodsLikeInfo.UpgradeEarnMsgBean upgradeEarnMsgBean = list.get(i).getUpgrade_earn_msg();
                    if (upgradeEarnMsgBean != null) {
                        comInfobean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                        comInfobean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                        comInfobean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                    }
                    commodityInfoBeanList.add(comInfobean);
                }

                // Walks from the end so removals do not shift rows not yet visited; rows of view
                // type 0 after the like head are removed, then the head row is replaced and the
                // new items appended after it.
                for (int i = getCommodityList(ammsCommodityDetailsActivity.this).size() - 1; i >= 0; i--) {
                    ammsCommodityInfoBean commodityInfoBean = (ammsCommodityInfoBean) getCommodityList(ammsCommodityDetailsActivity.this).get(i);
                    if (commodityInfoBean.getViewType() == 0) {
                        getCommodityList(ammsCommodityDetailsActivity.this).remove(i);
                    } else if (commodityInfoBean.getViewType() == 909) {
                        // The fresh head row gets view state 0; appending at the end works because
                        // initView adds the like head (909) as the last module row.
                        getCommodityList(ammsCommodityDetailsActivity.this).set(i, new ammsDetailLikeHeadModuleEntity(909, 0));
                        getCommodityList(ammsCommodityDetailsActivity.this).addAll(commodityInfoBeanList);
                        getGoodsDetailAdapter(ammsCommodityDetailsActivity.this).notifyDataSetChanged();
                        break;
                    }
                }

            }
        });
    }

    public final void openKaolaPage(boolean isImgCode) {
        // Returns when the coupon dialog was closed during the wait.
        if (!couponDialogShowing) {
            return;
        }
        // kaolaGoodsId holds the zkTargetUrl from the Kaola detail; without it a toast is shown.
        if (TextUtils.isEmpty(kaolaGoodsId)) {
            ammsToastUtils.showMessage(mContext, "详情不存在");
            return;
        }

        if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.KaoLa)) {
            KaolaLaunchHelper.d(this, kaolaGoodsId);
        } else {
            // The target is URL-encoded with the one-argument encoder, which uses the platform's
            // default charset.
            String url = "http://www.kaola.com/mobile/redirectH5.html?target=" + URLEncoder.encode(kaolaGoodsId);
            ammsPageManager.openH5Link(mContext, url, "商品详情");
        }

    }

    public final void resetTypeFrom1003() {
        // Code 1003 is stored as 3 with isPgGoods set; the adapter and coupon dialog receive 1003
        // again when isPgGoods is true.
        if (commodityType == 1003) {
            commodityType = 3;
            isPgGoods = true;
        }
    }


    //按商品类型设置平台图标并加载详情
    public final void applyTypeIcon() {
        // Sets the platform icon and starts the matching detail request; type 1 and unknown types
        // use the Taobao request, and type 12 reuses the small Vipshop icon.
        switch (commodityType) {
            case 2: // 天猫
                adRewardShow = R.drawable.ammsicon_tk_tmall_big;
                loadCommodityDetails();
                break;
            case 3: // 京东
                adRewardShow = isPgGoods ? R.drawable.ammsicon_tk_jx_big : R.drawable.ammsicon_tk_jd_big;
                loadJingdongDetail();
                break;
            case 4: // 拼多多
                adRewardShow = R.drawable.ammsicon_tk_pdd_big;
                loadPinduoduoDetail();
                break;
            case 9: // 唯品会
                adRewardShow = R.drawable.ammsicon_tk_vip_small;
                loadVipshopDetail();
                break;
            case 11: // 考拉
                adRewardShow = R.drawable.ammsic_kaola_round;
                loadKaolaGoodsInfo();
                break;
            case 12:
                adRewardShow = R.drawable.ammsicon_tk_vip_small;
                loadSuningDetail();
                break;
            case 22: // 快手
                adRewardShow = R.drawable.ammsic_ks_round;
                loadKsGoodsInfo();
                break;
            case 25: // 抖音
                adRewardShow = R.drawable.ammsic_dy_round;
                loadGoodsInfo();
                break;
            default: // 淘宝
                adRewardShow = R.drawable.ammsicon_tk_taobao_big;
                loadCommodityDetails();
        }
    }

    public final void openJumpUrl(boolean toast) {
        // Returns when the coupon dialog was closed during the wait.
        if (!couponDialogShowing) {
            return;
        }
        // With the PDD app installed the link goes to the Jinbao helper; otherwise it opens
        // through the Alibc H5 helper.
        if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.PDD)) {
            ammsDuoJinBaoUtil.openJinbaoUrl(jumpUrl);
        } else {
            ammsPageManager.openAlibcLinkH5NotHook(mContext, jumpUrl, "", true);
        }
    }

    public final void fetchRecommendList() {
        // Logged-out users send no request; the response is passed to the base handler only.
        if (!ammsUserManager.getInstance().isLogin()) {
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class).getRecommendList(1).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsBaseEntity entity) {
                super.onEntityReceived(entity);
            }
        });
    }

    public final void loadDetailImages() {
        // The host comes from a system property with a default; the path is built from
        // commodityId.
        String goodsDetailUrl = System.getProperty(ammsHostManager.HOST_PROPERTY, "https://in.m.jd.com") + "/product/jieshao/" + commodityId + ".html";
        // Runs on a new thread because the Jsoup fetch blocks; results go back through
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<String> detailList = new ArrayList<>();
                    // The fetch gives up after 10 * 1000 = 10000 ms; an IOException is printed and
                    // no images are shown.
                    Document doc = Jsoup.connect(goodsDetailUrl).timeout(10 * 1000).get();
                    String html = doc.select("div.part-box>style").toString();
                    String regexUrl = "//(.*?).jpg";
                    Pattern pattern = Pattern.compile(regexUrl);
                    Matcher matcher = pattern.matcher(html);
                    while (matcher.find()) {
                        String imgURL = html.substring(matcher.start(), matcher.end());
                        detailList.add("http:" + imgURL);
                    }
                    // Image src values from the detail wrapper are added after the style matches,
                    // with "http:" prefixed when they do not start with http.
                    Elements detailElements = doc.select("div.detail_info_wrap").select("div").select("img");
                    for (Element element : detailElements) {
                        String src = element.select("img").attr("src");
                        if (!src.startsWith("http")) {
                            src = "http:" + src;
                        }
                        detailList.add(src);
                    }
                    // The separator images are read only when the first two passes found nothing.
                    if (detailList.size() == 0) {
                        Elements elements = doc.select("div.for_separator").select("img");
                        for (Element element : elements) {
                            String src = element.select("img").attr("src");
                            if (!src.startsWith("http")) {
                                src = "http:" + src;
                            }
                            detailList.add(src);
                        }
                    }
                    // addDetailImages returns early when goodsDetailAdapter.hasImgModule() is
                    // true, so which image list is shown depends on that check and on whether this
                    // or the JD response arrives first.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callShowDetailImages(ammsCommodityDetailsActivity.this, detailList);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    public final void openPddGoodsPage() {
        // The goods id is wrapped in single quotes inside the query, e.g. id 123 gives
        // goods_id='123'.
        String url = "https://mobile.yangkeduo.com/goods.html?goods_id='" + commodityId + "\'";
        ammsPageManager.openAlibcLinkH5NotHook(mContext, url, "", true);
    }

    public final void exchangeCommodity(ammsExchangeInfoEntity.ExchangeInfoBean exchangeInfo, String desc) {
        // A null config shows a toast and stops.
        if (exchangeInfo == null) {
            ammsToastUtils.showMessage(mContext, "配置信息无效");
            return;
        }
        // When the server text says the goods were already exchanged, the buy flow runs instead of
        // a new exchange.
        if (ammsStringUtils.nullToEmpty(exchangeInfo.getExchange_text()).contains("您已兑换过此商品")) {
            reloadCommodity();
            return;
        }
        // Example: desc "30" and surplus "50.5" give 30 <= 50.5, so the exchange is requested;
        // desc "80" opens the exchange H5 page; text that does not parse counts as 0.
        if (parsePrice(desc) <= parsePrice(exchangeInfo.getExchange_surplus())) {
            String itemId = commodityId;
            String source = "Android";
            // The exchange type is one less than commodityType, e.g. type 1 sends "0" and type 3
            // sends "2".
            String goodsType = String.valueOf(commodityType - 1);
            ammsNetManager.getInstance().createService(ammsNetApi.class)
                    .exchangeCoupon(itemId, source, goodsType)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                        @Override
                        public void showErrorToast(int type, String errorMessage) {
                            super.showErrorToast(type, errorMessage);
                            ammsToastUtils.showMessage(ammsCommodityDetailsActivity.this.mContext, errorMessage);
                        }

                        @Override
                        public void onEntityReceived(ammsBaseEntity entity) {
                            super.onEntityReceived(entity);
                            // After a successful exchange the buy flow starts through
                            // callCheckLoginBeforeBuy.
                            callCheckLoginBeforeBuy(ammsCommodityDetailsActivity.this);

                        }
                    });
        } else {
            ammsWebUrlHostUtils.getExchangeUrl(mContext, new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
                @Override
                public void onGetUrl(String url) {
                    // An empty H5 URL shows a toast instead of opening a page.
                    if (TextUtils.isEmpty(url)) {
                        ammsToastUtils.showMessage(ammsCommodityDetailsActivity.this.mContext, "地址为空");
                    } else {
                        ammsPageManager.openH5Link(ammsCommodityDetailsActivity.this.mContext, url, "");
                    }
                }
            });
        }
    }

    public final void requestCommodityLink(boolean jump){
        if (!isZeroMode()) {
            // Converts the JD link with quanLink as the coupon; a non-empty result schedules the
            // coupon jump through refreshAfterDelay, which does not request again because
            // keplerUrl is then set.
            ammsNetManager.getInstance().getApi().getJdUrl(commodityId, quanLink, "")
                    .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityJingdongUrlEntity>(mContext) {

                        @Override
                        public void showErrorToast(int type,String errorMessage) {
                            super.showErrorToast(type,errorMessage);
                        }

                        @Override
                        public void onSuccessCode(int code, ammsCommodityJingdongUrlEntity entity) {
                            super.onSuccessCode(code, entity);
                            ammsCommodityDetailsActivity.this.keplerUrl = entity.getRsp_data();
                            if (!TextUtils.isEmpty(ammsCommodityDetailsActivity.this.keplerUrl)) {
                                ammsCommodityDetailsActivity.this.refreshAfterDelay(jump);
                            }else {
                                ammsCommodityDetailsActivity.this.dismissDialog();
                                // In onSuccessCode an empty link closes the coupon dialog and
                                // shows the server message when code is 0, or a fixed failure text
                                // for other codes.
                                if (code == 0){
                                    ammsToastUtils.showMessage(ammsCommodityDetailsActivity.this.mContext,ammsStringUtils.nullToEmpty(entity.getRsp_msg()));
                                }else {
                                    ammsToastUtils.showMessage(ammsCommodityDetailsActivity.this.mContext,"转链失败");
                                }
                            }
                        }

                        @Override
                        public void onEntityReceived(ammsCommodityJingdongUrlEntity jingdongUrlEntity) {
                            super.onEntityReceived(jingdongUrlEntity);
                            ammsCommodityDetailsActivity.this.keplerUrl = jingdongUrlEntity.getRsp_data();
                            // onEntityReceived reports to ReYun before the open; an empty link
                            // shows the failure text and closes the dialog.
                            ammsReYunManager.getInstance().reportEvent();
                            ammsReYunManager.getInstance()
                                    .trackGoods(getCommodityType(ammsCommodityDetailsActivity.this),
                                            commodityId,
                                            ammsCommodityDetailsActivity.this.pageFrom);
                            if (!TextUtils.isEmpty(ammsCommodityDetailsActivity.this.keplerUrl)) {
                                ammsCommodityDetailsActivity.this.refreshAfterDelay(jump);
                            } else {
                                ammsToastUtils.showMessage(ammsCommodityDetailsActivity.this.mContext, "转链失败");
                                ammsCommodityDetailsActivity.this.dismissDialog();
                            }
                        }
                    });
        } else {
            // Zero mode takes the link from the zero-buy coupon URL instead of the JD conversion.
            ammsNetManager.getInstance().createService(ammsNetApi.class)
                    .getZeroBuyUrl(zeroBuyGoodsId)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsZeroBuyEntity>(mContext) {
                        @Override
                        public void showErrorToast(int type,String errorMessage) {
                            super.showErrorToast(type,errorMessage);
                            ammsToastUtils.showMessage(ammsCommodityDetailsActivity.this.mContext, ammsStringUtils.nullToEmpty(errorMessage));
                            ammsCommodityDetailsActivity.this.dismissDialog();
                        }
                        @Override
                        public void onEntityReceived(ammsZeroBuyEntity zeroBuyEntity) {
                            super.onEntityReceived(zeroBuyEntity);
                            ammsCommodityDetailsActivity.this.keplerUrl = zeroBuyEntity.getCoupon_url();
                            if (!TextUtils.isEmpty(ammsCommodityDetailsActivity.this.keplerUrl)) {
                                ammsCommodityDetailsActivity.this.refreshAfterDelay(jump);
                            } else {
                                ammsToastUtils.showMessage(ammsCommodityDetailsActivity.this.mContext, "转链失败");
                                ammsCommodityDetailsActivity.this.dismissDialog();
                            }
                        }
                    });
        }
    }

    public final void openSuningDetail(boolean isH5Page) {
        // Returns when the coupon dialog was closed during the wait.
        if (!couponDialogShowing) {
            return;
        }
        if (isH5Page) {
            // The H5 page URL is the product path followed by goodsDesc and commodityId, e.g. "A"
            // and "B" give .../product/A/B.html.
            String detailUrl = "https://m.suning.com/product/" + goodsDesc + "/" + commodityId + ".html";
            ammsPageManager.openH5Link(mContext, detailUrl, "商品详情");
        } else {
            String jumpUrl = suningUrl.getDeeplinkUrl();
            // The deep link is used only when the app is installed and the link is non-empty; an
            // exception while starting it is printed with no fallback.
            if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.Suning) && !TextUtils.isEmpty(jumpUrl)) {
                //已安装苏宁时走deeplink
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpUrl));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // The wap URL is decoded with the one-argument decoder, which uses the platform's
                // default charset; an empty result shows a toast.
                String url = URLDecoder.decode(ammsStringUtils.nullToEmpty(suningUrl.getWapExtendUrl()));
                if (TextUtils.isEmpty(url)) {
                    ammsToastUtils.showMessage(mContext, "苏宁详情不存在");
                    return;
                }
                ammsPageManager.openH5Link(mContext, url, "商品详情");
            }
        }
    }

    public final void checkLoginThenRun(String flag) {
        // The flag text goes to a listener class created with this activity; the adapter's
        // exchange click and the style 99 discount button route here.
        ammsLoginCheckUtil.checkLogin(new AmmsCommodityDetailsActivityExchangeLoginListener(this, flag));
    }

    public final void loadJingdongDetail() {
        // The JD detail request sends quanLink as the position id, the platform type as a string
        // and an empty union id.
        String itemId = commodityId;
        String positionId = quanLink;
        String pid = "" + platformType;
        String unionId = "";
        ammsNetManager.getInstance().getApi().getJdGoodsInfo(itemId, positionId, pid, unionId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityJingdongDetailsEntity>(mContext) {

                    @Override
                    public void showErrorToast(int type, String errorMessage) {
                        super.showErrorToast(type, errorMessage);
                        if (type == 0) {
                            // Code 0 is shown as 5001 so the error view gets a non-zero code.
                            callShowErrorState(ammsCommodityDetailsActivity.this, 5001, errorMessage);
                        } else {
                            callShowErrorState(ammsCommodityDetailsActivity.this, type, errorMessage);
                        }
                    }


                    @Override
                    public void onEntityReceived(ammsCommodityJingdongDetailsEntity entity) {
                        super.onEntityReceived(entity);
                        callCloseLoading(ammsCommodityDetailsActivity.this);
                        ammsCommodityDetailsActivity.this.detailUrl = entity.getDetail_url();
                        ammsCommodityDetailsActivity.this.adRewardPrice = entity.getAd_reward_price();
                        ammsCommodityDetailsActivity.this.upgradeTips = entity.getAd_reward_content();
                        ammsCommodityDetailsActivity.this.adRewardShow2 = entity.getAd_reward_show();
                        // The adapter switches to group-buy mode only when is_pg changes from
                        // false to true; the reverse change does not switch it back.
                        boolean isPgOld = isPgGoods;
                        isPgGoods = entity.getIs_pg() == 1;
                        if (!isPgOld && isPgGoods) {
                            getGoodsDetailAdapter(ammsCommodityDetailsActivity.this).setGroupBuyMode();
                        }
                        ammsCommodityDetailsActivity.this.loadAdBanner();
                        ammsCommodityDetailsActivity.this.subsidyPrice = entity.getSubsidy_price();

                        // The JD builder also sets couponId, title, image and fanPrice from this
                        // response.
                        ammsCommodityDetailsActivity.this.shareUrl = callGetJingdongGoodsText(ammsCommodityDetailsActivity.this, entity);
                        List<String> imagesList = entity.getImages();
                        List<String> imageList = new ArrayList<>();
                        if (imagesList != null) {
                            for (String imageUrl : imagesList) {
                                // A resize suffix is appended to each banner URL, e.g. "a.jpg"
                                // becomes "a.jpg!q70.dpg.webp"; a null list leaves the banner
                                // unchanged.
                                imageList.add(imageUrl + "!q70.dpg.webp");
                            }
                            callShowBannerImages(ammsCommodityDetailsActivity.this, imageList);
                        }
                        if (videoInfo == null) {
                            ammsCommodityDetailsActivity.this.updateVideoInfo(String.valueOf(entity.getIs_video()), entity.getVideo_link(), entity.getImage());
                        }
                        callShowCommodityInfo(ammsCommodityDetailsActivity.this, callBuildShareText(ammsCommodityDetailsActivity.this, entity.getTitle(), entity.getSub_title()),
                                entity.getOrigin_price(), entity.getCoupon_price(), entity.getFan_price(),
                                entity.getFan_price_share(), ammsStringUtils.formatTenThousand(entity.getSales_num()), entity.getScore_text());
                        ammsCommodityJingdongDetailsEntity.UpgradeEarnMsgBean updateBean = entity.getUpgrade_earn_msg();
                        if (updateBean == null) {
                            updateBean = new ammsCommodityJingdongDetailsEntity.UpgradeEarnMsgBean();
                        }

                        ammsCommodityDetailsActivity.this.updateHeadMoney(updateBean.getMoney(), updateBean.getMsg(), updateBean.getNative_url());
                        callShowIntroduce(ammsCommodityDetailsActivity.this, entity.getIntroduce());
                        // quanLink is replaced after the share text is built, so later link
                        // requests send the response's coupon link.
                        quanLink = entity.getQuan_link();
                        ammsCommodityDetailsActivity.this.updateHeadPrice(entity.getQuan_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());
                        callShowShopInfo(ammsCommodityDetailsActivity.this, entity.getShop_title(), "", entity.getShop_id());
                        callShowCouponInfo(ammsCommodityDetailsActivity.this, entity.getFan_price_share(), entity.getFan_price());
                        // callShowPriceInfo reaches refreshPriceButtons, which only acts under
                        // detail style 99.
                        callShowPriceInfo(ammsCommodityDetailsActivity.this, entity.getOrigin_price(), entity.getCoupon_price());
                        List<String> detailImages = entity.getDetail_images();
                        List<String> detailImagesList = new ArrayList<>();
                        if (detailImages != null) {
                            for (String file : detailImages) {
                                detailImagesList.add(file + "!q70.dpg.webp");
                            }
                            callShowDetailImages(ammsCommodityDetailsActivity.this, detailImagesList);
                        }
                    }
                });
        // The HTML image scrape starts right after the request is queued, so both run at the same
        // time.
        loadDetailImages();
    }

    //距上次点击不足2秒时延迟到满2秒再跳转
    public final void scheduleConvertLink(boolean jump) {
        // Example: the converted link arrives 300 ms after the tap, so the open waits 1700 ms; in
        // both branches it happens only while the coupon dialog is still showing.
        long now2 = System.currentTimeMillis();
        long diff = now2 - lastClickTime;
        if (diff < 2000) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!couponDialogShowing) {
                        return;
                    }
                    // The delayed branch opens through callOpenCommodityUrl, which calls
                    // openTaobaoItem with the same arguments as the direct branch.
                    callOpenCommodityUrl(ammsCommodityDetailsActivity.this, ammsCommodityDetailsActivity.this.convertedUrl, jump);
                }
            }, 2000 - diff);
        } else {
            if (!couponDialogShowing) {
                return;
            }
            openTaobaoItem(convertedUrl, jump);
        }

    }

    public final float parsePrice(String text) {
        // Returns 0 when the text does not parse, e.g. "12.5" gives 12.5f while null or "abc" give
        // 0 after the caught exception.
        float num = 0.00f;
        try {
            num = Float.parseFloat(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

    /**
     * 加载考拉商品信息
     */
    public final void loadKaolaGoodsInfo() {
        // Kaola reports to ReYun when the detail loads, since its buy flow has no separate link
        // request.
        ammsNetManager.getInstance().getApi().getKaolaGoodsInfo(commodityId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsKaoLaGoodsInfoEntity>(mContext) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        if (code == 0) {
                            callShowErrorState(ammsCommodityDetailsActivity.this, 5001, msg);
                        } else {
                            callShowErrorState(ammsCommodityDetailsActivity.this, code, msg);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsKaoLaGoodsInfoEntity entity) {
                        super.onEntityReceived(entity);
                        callCloseLoading(ammsCommodityDetailsActivity.this);
                        //考拉，上报热云统计
                        ammsReYunManager.getInstance().reportEvent();
                        ammsReYunManager.getInstance().trackGoods(getCommodityType(ammsCommodityDetailsActivity.this), commodityId, ammsCommodityDetailsActivity.this.pageFrom);
                        ammsCommodityDetailsActivity.this.adRewardPrice = entity.getAd_reward_price();
                        ammsCommodityDetailsActivity.this.upgradeTips = entity.getAd_reward_content();
                        ammsCommodityDetailsActivity.this.adRewardShow2 = entity.getAd_reward_show();
                        ammsCommodityDetailsActivity.this.loadAdBanner();
                        ammsCommodityDetailsActivity.this.subsidyPrice = entity.getSubsidy_price();
                        ammsCommodityDetailsActivity.this.blackPrice = entity.getMember_price();
                        // kaolaGoodsId receives the zkTargetUrl, which openKaolaPage launches;
                        // refreshAfterLinkDelay reloads this detail while it is empty.
                        kaolaGoodsId = entity.getZkTargetUrl();
                        ammsCommodityDetailsActivity.this.shareUrl = ammsCommodityDetailsActivity.getKaolaShareText(ammsCommodityDetailsActivity.this, entity);

                        List<String> imageList = entity.getImages();
                        callShowBannerImages(ammsCommodityDetailsActivity.this, imageList);
                        if (videoInfo == null) {
                            ammsCommodityDetailsActivity.this.updateVideoInfo(String.valueOf(entity.getIs_video()), entity.getVideo_link(), entity.getImage());
                        }
                        // Kaola passes its raw sales number, without the ten-thousand formatting
                        // the other loaders apply.
                        callShowCommodityInfo(ammsCommodityDetailsActivity.this, callBuildShareText(ammsCommodityDetailsActivity.this, entity.getTitle(), entity.getSub_title()), entity.getOrigin_price(), entity.getCoupon_price(), entity.getFan_price(), entity.getFan_price_share(), entity.getSales_num(), entity.getScore_text());
                        callShowIntroduce(ammsCommodityDetailsActivity.this, entity.getIntroduce());
                        ammsCommodityDetailsActivity.this.updateHeadPrice(entity.getQuan_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());
                        ammsUpgradeEarnMsgBean upgradeEarnMsgBean = entity.getUpgrade_earn_msg() != null ? entity.getUpgrade_earn_msg() : new ammsUpgradeEarnMsgBean();
                        ammsCommodityDetailsActivity.this.updateHeadMoney(upgradeEarnMsgBean.getMoney(), upgradeEarnMsgBean.getMsg(), upgradeEarnMsgBean.getNative_url());
                        callShowShopInfo(ammsCommodityDetailsActivity.this, entity.getShop_title(), "", entity.getShop_id());//店铺信息
                        callShowDetailImages(ammsCommodityDetailsActivity.this, entity.getDetailImgList());
                        callShowCouponInfo(ammsCommodityDetailsActivity.this, entity.getFan_price_share(), entity.getFan_price());
                        callShowPriceInfo(ammsCommodityDetailsActivity.this, entity.getOrigin_price(), entity.getCoupon_price());
                    }
                });
    }

    /**
     * 获取配置信息
     */
    public final int getDetailStyle() {
        // A missing config gives style 0.
        int detailStyle = 0;
        ammsGoodsInfoCfgEntity cfgEntity = ammsAppConfigManager.getInstance().getGoodsInfoCfg();
        if (cfgEntity != null) {
            // Style 99 with the exchange switch "0" falls back to 1; e.g. 99 with "1" stays 99 and
            // 3 stays 3. The config is read on every call, so the head row's view type lookups
            // follow the current config.
            if (cfgEntity.getDetail_style() == 99 && TextUtils.equals(ammsAppConfigManager.getInstance().getExchangeConfig().getExchange_switch(), "0")) {
                detailStyle = 1;
            } else {
                detailStyle = cfgEntity.getDetail_style();
            }
        }
        return detailStyle;
    }

    /**
     * Reached through refreshVipDetail, which returns while vipUrlInfo is null.
     */
    public final void openVipshopDetail() {
        if (!couponDialogShowing) {
            return;
        }
        // When the Vipshop app is installed and a deeplink is given, it is opened in a new task.
        // Otherwise the long H5 URL is opened in a web page, and if that URL is empty a toast is
        // shown instead.
        if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.Vipshop) && !TextUtils.isEmpty(vipUrlInfo.getDeeplinkUrl())) {         //判断是否安装唯品会app
            //有唯品会客户端的时候 需要用深度链接的地址来调用APP应用
            String C = vipUrlInfo.getDeeplinkUrl();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(C));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            String longUrl = vipUrlInfo.getLongUrl();//m端h5地址
            if (TextUtils.isEmpty(longUrl)) {
                ammsToastUtils.showMessage(mContext, "唯品会详情不存在");
                return;
            }
            ammsPageManager.openWebPage(mContext, longUrl, "商品详情");
        }
    }

    /**
     * 加载快手商品信息
     */
    public final void loadKsGoodsInfo() {
        ammsNetManager.getInstance().getApi().getKuaishouGoodsInfo(commodityId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsKsGoodsInfoEntity>(mContext) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        // Code 0 is shown as 5001 so the error view gets a non-zero code.
                        super.showErrorToast(code, msg);
                        if (code == 0) {
                            callShowErrorState(ammsCommodityDetailsActivity.this, 5001, msg);
                        } else {
                            callShowErrorState(ammsCommodityDetailsActivity.this, code, msg);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsKsGoodsInfoEntity entity) {
                        super.onEntityReceived(entity);
                        callCloseLoading(ammsCommodityDetailsActivity.this);
                        ammsCommodityDetailsActivity.this.adRewardPrice = entity.getAd_reward_price();
                        ammsCommodityDetailsActivity.this.upgradeTips = entity.getAd_reward_content();
                        ammsCommodityDetailsActivity.this.adRewardShow2 = entity.getAd_reward_show();
                        ammsCommodityDetailsActivity.this.loadAdBanner();
                        ammsCommodityDetailsActivity.this.subsidyPrice = entity.getSubsidy_price();
                        // The Kuaishou builder also sets title, image and fanPrice from this
                        // response.
                        ammsCommodityDetailsActivity.this.shareUrl = callGetKsGoodsText(ammsCommodityDetailsActivity.this, entity);
                        callShowBannerImages(ammsCommodityDetailsActivity.this, entity.getImages());
                        callShowDetailImages(ammsCommodityDetailsActivity.this, entity.getDetail_images());
                        if (videoInfo == null) {
                            ammsCommodityDetailsActivity.this.updateVideoInfo(String.valueOf(entity.getIs_video()), entity.getVideo_link(), entity.getImage());
                        }
                        // The title is passed as both arguments, so the title switch cannot pick a
                        // different text here.
                        callShowCommodityInfo(ammsCommodityDetailsActivity.this, callBuildShareText(ammsCommodityDetailsActivity.this, entity.getTitle(), entity.getTitle()), entity.getOrigin_price(), entity.getFinal_price(), entity.getFan_price(), entity.getFan_price_share(),
                                ammsStringUtils.formatTenThousand(entity.getSales_num()), entity.getScore_text());
                        callShowIntroduce(ammsCommodityDetailsActivity.this, entity.getIntroduce());
                        ammsCommodityDetailsActivity.this.updateHeadPrice(entity.getCoupon_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());
                        ammsUpgradeEarnMsgBean upgradeEarnMsgBean = entity.getUpgrade_earn_msg() != null ? entity.getUpgrade_earn_msg() : new ammsUpgradeEarnMsgBean();
                        ammsCommodityDetailsActivity.this.updateHeadMoney(upgradeEarnMsgBean.getMoney(), upgradeEarnMsgBean.getMsg(), upgradeEarnMsgBean.getNative_url());
                        callShowShopInfo(ammsCommodityDetailsActivity.this, entity.getShop_title(), "", entity.getSeller_id());//店铺信息
                        callShowCouponInfo(ammsCommodityDetailsActivity.this, entity.getFan_price_share(), entity.getFan_price());
                        callShowPriceInfo(ammsCommodityDetailsActivity.this, entity.getOrigin_price(), entity.getFinal_price());
                    }
                });
    }

    public final void toggleCollect() {
        // Sends the opposite of the current state: a collected item sends 0 and an uncollected one
        // sends 1.
        final int new_state = isCollected ? 0 : 1;
        // The progress dialog is shown with true, and both callbacks close it.
        showProgressDialog(true);
        ammsNetApi service = ammsNetManager.getInstance().createService(ammsNetApi.class);
        service.collectGoods(new_state, 0, commodityId, commodityType, goodsDesc, subsidyPrice2)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextAccessor4(ammsCommodityDetailsActivity.this), "收藏失败");
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        // The state flips only after the server accepts; a failure keeps the old
                        // state and shows a toast.
                        setIsCollected(ammsCommodityDetailsActivity.this, new_state == 1);
                        if (getIsCollected(ammsCommodityDetailsActivity.this)) {
                            ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextAccessor5(ammsCommodityDetailsActivity.this), "收藏成功");
                        } else {
                            ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextAccessor6(ammsCommodityDetailsActivity.this), "取消收藏");
                        }
                        callUpdateCollectState(ammsCommodityDetailsActivity.this, getIsCollected(ammsCommodityDetailsActivity.this));
                    }
                });
    }

    public final void initExchangeConfig() {
        // Reloads the exchange config and then reruns applyTypeIcon, which requests the detail
        // again; callRequestExchangeConfig reaches this from outside.
        exchangeConfig = ammsAppConfigManager.getInstance().getExchangeConfig();
        applyTypeIcon();
    }

    public final void loadKsUrl() {
        // A cached link entity opens at once with no request.
        if (ksUrlEntity != null) {
            openKuaishouDetail();
            return;
        }
        ammsNetManager.getInstance().getApi().getKuaishouUrl(commodityId, 0)
                .enqueue(new ammsNewSimpleHttpCallback<ammsKSUrlEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // On failure the coupon dialog is closed; the progress dialog is closed
                        // only on success.
                        ammsCommodityDetailsActivity.this.dismissDialog();
                        ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextAccessor7(ammsCommodityDetailsActivity.this), ammsStringUtils.nullToEmpty(msg));
                    }

                    @Override
                    public void onEntityReceived(ammsKSUrlEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        //快手，上报热云统计
                        ammsReYunManager.getInstance().reportEvent();
                        ammsReYunManager.getInstance().trackGoods(getCommodityType(ammsCommodityDetailsActivity.this), commodityId, ammsCommodityDetailsActivity.this.pageFrom);
                        ksUrlEntity = entity;
                        ammsCommodityDetailsActivity.this.openKuaishouDetail();
                    }
                });
    }

    public final void reportFootPrint(ammsCommodityInfoBean commodityInfo) {
        // No token means no footprint request; initView calls this for types 1, 2 and 12 when a
        // commodity_info bean is present.
        if (TextUtils.isEmpty(ammsUserManager.getInstance().getToken())) {
            return;
        }

        String brokerage = commodityInfo.getBrokerage();
        // An empty brokerage is sent as "0".
        String brokerageText = TextUtils.isEmpty(brokerage) ? "0" : brokerage;
        ammsNetApi service = ammsNetManager.getInstance().createService(ammsNetApi.class);
        service.addFootPrint(commodityInfo.getCommodityId(),
                commodityInfo.getStoreId(),
                commodityInfo.getWebType(),
                commodityInfo.getName(),
                commodityInfo.getCoupon(),
                commodityInfo.getOriginalPrice(),
                commodityInfo.getRealPrice(),
                commodityInfo.getCouponEndTime(),
                brokerageText,
                commodityInfo.getSalesNum(),
                commodityInfo.getPicUrl(),
                commodityInfo.getStoreName()
        ).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
            }

            @Override
            public void onEntityReceived(ammsBaseEntity entity) {
                super.onEntityReceived(entity);
            }
        });
    }

    public final String pickGoodsTitle(String defaultTitle, String jingxuanTitle) {
        String title;
        ammsGoodsInfoCfgEntity cfgEntity = ammsAppConfigManager.getInstance().getGoodsInfoCfg();
        if (cfgEntity == null) {
            cfgEntity = new ammsGoodsInfoCfgEntity();
        }
        // Example: switch "2" with titles "Long name" and "Short" gives "Short"; any other switch
        // value, or an empty second title, gives the first.
        if (TextUtils.equals(cfgEntity.getGoodsinfo_title_switch(), "2") && !TextUtils.isEmpty(jingxuanTitle)) {
            title = jingxuanTitle;//商品标题，使用精选标题
        } else {
            title = defaultTitle;//商品标题
        }
        return title;
    }

    public final void loadPddUrlSimple(boolean isExchange) {
        // Requests the PDD link without a completion listener, so the result is only stored.
        loadPddUrl(isExchange, null);
    }

    public final void shareCommodity(ammsCommodityShareEntity shareEntity) {
        // The entity is filled from fields written by the last share-text builder and detail
        // response, so this must run after they are set.
        shareEntity.setId(commodityId);
        shareEntity.setDes(shareUrl);
        shareEntity.setCommission(fanPrice);
        shareEntity.setType(commodityType);
        shareEntity.setActivityId(couponId);
        shareEntity.setTitle(title);
        shareEntity.setImg(image);
        shareEntity.setCoupon(quanLink);
        shareEntity.setSearch_id(subsidyPrice2);
        shareEntity.setSupplier_code(goodsDesc);
        shareEntity.setGoods_sign(bizSceneId);
        // For type 9 the banner images are appended to the entity's URL list when that list
        // exists.
        if (commodityType == 9) {
            List<String> shareImg = shareEntity.getUrl();
            if (shareImg != null) {
                shareImg.addAll(imageList);
            }
        }
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        String customInviteCode = userInfo.getCustom_invite_code();
        // A custom invite code is preferred over the default one.
        if (TextUtils.isEmpty(customInviteCode)) {
            shareEntity.setInviteCode(userInfo.getInvite_code());
        } else {
            shareEntity.setInviteCode(customInviteCode);
        }
        shareEntity.setCommodityInfo(commodityInfo);
        ammsPageManager.openShareActivity(mContext, shareEntity);
    }

    /**
     * 仅类型 1、2 的商品加载详情图与榜单信息
     */
    public final void loadExtraModules() {
        // Only Taobao types 1 and 2 request the rank and detail images; errors are ignored with no
        // toast.
        if (commodityType == 1 || commodityType == 2) {
            ammsNetManager.getInstance().createService(ammsNetApi.class).getDaTaoKeGoodsDetail(commodityId)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsRankGoodsDetailEntity>(mContext) {
                        @Override
                        public void showErrorToast(int code, String msg) {
                        }

                        @Override
                        public void onEntityReceived(ammsRankGoodsDetailEntity entity) {
                            super.onEntityReceived(entity);
                            for (int i = 0; i < getCommodityList(ammsCommodityDetailsActivity.this).size(); i++) {
                                ammsCommodityInfoBean commodityInfoBean = (ammsCommodityInfoBean) getCommodityList(ammsCommodityDetailsActivity.this).get(i);
                                // The first row with view type 903 that is a rank entity gets the
                                // response and view state 0.
                                if (commodityInfoBean.getViewType() != 903
                                        || !(commodityInfoBean instanceof ammsDetailRankModuleEntity)) {
                                    continue;
                                }
                                ammsDetailRankModuleEntity moduleEntity = (ammsDetailRankModuleEntity) commodityInfoBean;
                                moduleEntity.setRankGoodsDetailEntity(entity);
                                moduleEntity.setView_state(0);
                                getCommodityList(ammsCommodityDetailsActivity.this).set(i, moduleEntity);
                                getGoodsDetailAdapter(ammsCommodityDetailsActivity.this).notifyItemChanged(i);
                                break;
                            }

                            String detail_pics = entity.getDetail_pics();
                            String img = entity.getImgs();
                            // The JSON detail pictures are preferred; without them the
                            // comma-separated image string is split, e.g. "a.jpg,b.jpg" gives two
                            // images.
                            if (TextUtils.isEmpty(detail_pics)) {
                                if (!TextUtils.isEmpty(img)) {
                                    List<String> images = Arrays.asList(img.split(","));
                                    callShowDetailImages(ammsCommodityDetailsActivity.this, images);
                                }
                            } else {
                                try {
                                    List<ammsDaTaoKeGoodsImgDetailEntity> list = new Gson().fromJson(detail_pics,
                                            new TypeToken<List<ammsDaTaoKeGoodsImgDetailEntity>>() {
                                            }.getType());
                                    if (list != null && list.size() > 0) {
                                        List<String> images = new ArrayList<>();
                                        for (ammsDaTaoKeGoodsImgDetailEntity detailEntity : list) {
                                            images.add(detailEntity.getImg());
                                        }
                                        callShowDetailImages(ammsCommodityDetailsActivity.this, images);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }
    }

    public interface OnPddUrlListener {
        /**
         * Called after a PDD link response has been stored; it is not called on errors or in zero
         * mode.
         */
        void onComplete();
    }


    public final void loadPddUrl(boolean showToast, OnPddUrlListener onPddUrlListener) {
        if (!isZeroMode()) {
            // Sends 1 when the config's PDD type is 2 and 0 otherwise.
            int wechatType = ammsAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_pdd_type() == 2 ? 1 : 0;
            ammsNetManager.getInstance().getApi().getPddUrl(subsidyPrice2, commodityId, wechatType, 1).enqueue(new ammsNewSimpleHttpCallback<ammsCommodityPinduoduoUrlEntity>(this.mContext) {
                @Override
                public void onEntityReceived(ammsCommodityPinduoduoUrlEntity urlEntity) {
                    super.onEntityReceived(urlEntity);
                    ammsCommodityDetailsActivity.this.dismissProgressDialog();
                    ammsReYunManager.getInstance().reportEvent();
                    // The goods id is tracked when no goods sign is known; otherwise the sign is
                    // tracked.
                    if (TextUtils.isEmpty(getShareSearchKey(ammsCommodityDetailsActivity.this))) {
                        ammsReYunManager manager = ammsReYunManager.getInstance();
                        int loadState = getCommodityType(ammsCommodityDetailsActivity.this);
                        ammsCommodityDetailsActivity activity = ammsCommodityDetailsActivity.this;
                        manager.trackGoods(loadState, activity.commodityId, activity.pageFrom);
                    } else {
                        ammsReYunManager manager2 = ammsReYunManager.getInstance();
                        int loadState2 = getCommodityType(ammsCommodityDetailsActivity.this);
                        ammsCommodityDetailsActivity activity2 = ammsCommodityDetailsActivity.this;
                        manager2.trackGoods(loadState2, getShareSearchKey(activity2), activity2.pageFrom);
                    }
                    jumpUrl = urlEntity.getUrl();
                    couponText = urlEntity.getSchema_url();
                    // need_beian 0 marks the link as usable without a BeiAn step, which lets the
                    // next type 4 tap skip this request.
                    ammsCommodityDetailsActivity.this.hasCoupon = urlEntity.getNeed_beian() == 0;
                    if (onPddUrlListener != null) {
                        onPddUrlListener.onComplete();
                    }
                }
                @Override
                public void showErrorToast(int code, String msg) {
                    super.showErrorToast(code, msg);
                    ammsCommodityDetailsActivity.this.dismissProgressDialog();
                    if (showToast) {
                        // The toast depends on showToast, but the coupon dialog is closed either
                        // way.
                        ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextAccessor8(ammsCommodityDetailsActivity.this), ammsStringUtils.nullToEmpty(msg));
                    }
                    // On failure, the coupon dialog is closed as well.
                    ammsCommodityDetailsActivity.this.dismissDialog();
                }
            });
        } else {
            // Zero mode stores the coupon URL as the link; this branch shows no progress dialog
            // and does not call the listener.
            ammsNetManager.getInstance().createService(ammsNetApi.class).getZeroBuyInfo(zeroBuyGoodsId).enqueue(new ammsNewSimpleHttpCallback<ammsZeroBuyEntity>(this.mContext) {
                @Override
                public void showErrorToast(int code, String msg) {
                    super.showErrorToast(code, msg);
                    if (showToast) {
                        ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextAccessor9(ammsCommodityDetailsActivity.this), ammsStringUtils.nullToEmpty(msg));
                    }
                    ammsCommodityDetailsActivity.this.dismissDialog();
                }

                @Override
                public void onEntityReceived(ammsZeroBuyEntity zeroBuyEntity) {
                    super.onEntityReceived(zeroBuyEntity);
                    jumpUrl = zeroBuyEntity.getCoupon_url();
                }
            });
        }
    }





    public final void updateFavoriteButton(boolean isCollected) {
        // Style 99's bottom layout does not bind collectText, so that style is skipped.
        if (getDetailStyle() != 99) {
            if (isCollected) {
                // The label stays the same in both states; the icon and text color show whether
                // the goods are collected.
                collectText.setCompoundDrawables(null, collectedIcon, null, null);
                collectText.setText("收藏");
                collectText.setTextColor(ammsColorUtils.parseColorOrDefault("#F15252"));
                return;
            }
            collectText.setCompoundDrawables(null, drawableLeft, null, null);
            collectText.setText("收藏");
            collectText.setTextColor(ammsColorUtils.parseColorOrDefault("#666666"));
        }
    }








    public final void loadGoodsHistory() {
        // A price-history switch of 0 sends no request.
        if (0 != ammsAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_his_price_switch() ) {
            ammsNetManager.getInstance().createService(ammsNetApi.class)
                    .getHistoryContent(commodityType + "", commodityId)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsGoodsHistoryEntity>(this.mContext) {
                        @Override
                        public void showErrorToast(int type, String message) {
                            super.showErrorToast(type, message);
                        }

                        @Override
                        public void onEntityReceived(ammsGoodsHistoryEntity response) {
                            super.onEntityReceived(response);
                            // No sales records leaves the chart row in the view state it was
                            // created with.
                            if (response.getSales_record() == null || response.getSales_record().size() == 0) {
                                return;
                            }
                            for (int i = 0; i < getCommodityList(ammsCommodityDetailsActivity.this).size(); i++) {
                                ammsCommodityInfoBean info = (ammsCommodityInfoBean) getCommodityList(ammsCommodityDetailsActivity.this).get(i);
                                if (info.getViewType() == 904 && info instanceof ammsDetailChartModuleEntity) {
                                    ammsDetailChartModuleEntity chartEntity = (ammsDetailChartModuleEntity) info;
                                    chartEntity.setM_entity(response);
                                    chartEntity.setView_state(0);
                                    getCommodityList(ammsCommodityDetailsActivity.this).set(i, chartEntity);
                                    getGoodsDetailAdapter(ammsCommodityDetailsActivity.this).notifyItemChanged(i);
                                    return;
                                }
                            }
                        }
                    });
        }
    }




    public final void loadShopInfo() {
        // No request while the shop id is empty; loadPinduoduoDetail sets the id and then calls
        // this.
        if (!TextUtils.isEmpty(shopId)) {
            ammsNetManager.getInstance().createService(ammsNetApi.class)
                    .getPddShopList(shopId, "1")
                    .enqueue(new ammsNewSimpleHttpCallback<ammsPddShopInfoEntity>(this.mContext) {
                        @Override
                        public void showErrorToast(int type, String message) {
                            super.showErrorToast(type, message);
                        }

                        @Override
                        public void onEntityReceived(ammsPddShopInfoEntity pddShopInfoEntity) {
                            super.onEntityReceived(pddShopInfoEntity);
                            List<ammsPddShopInfoEntity.ListBean> infoList = pddShopInfoEntity.getList();
                            if (infoList == null || infoList.size() <= 0) {
                                return;
                            }
                            pddShopInfo = infoList.get(0);
                            if (pddShopInfo == null) {
                                return;
                            }
                            for (int i = 0; i < getCommodityList(ammsCommodityDetailsActivity.this).size(); i++) {
                                ammsCommodityInfoBean info = (ammsCommodityInfoBean) getCommodityList(ammsCommodityDetailsActivity.this).get(i);
                                // The shop row's fields are set here without a notify;
                                // callShowShopInfo below reaches updateShopInfo, which notifies
                                // that row.
                                if (info.getViewType() == 905 && info instanceof ammsDetailShopInfoModuleEntity) {
                                    ammsDetailShopInfoModuleEntity bean = (ammsDetailShopInfoModuleEntity) info;
                                    bean.setView_state(0);
                                    bean.setM_desc_txt(pddShopInfo.getDesc_txt());
                                    bean.setM_serv_txt(pddShopInfo.getServ_txt());
                                    bean.setM_lgst_txt(pddShopInfo.getLgst_txt());
                                    bean.setM_sales_num(pddShopInfo.getSales_num());
                                    getCommodityList(ammsCommodityDetailsActivity.this).set(i, bean);
                                    break;
                                }
                            }

                            callShowShopInfo(ammsCommodityDetailsActivity.this, pddShopInfo.getShop_name(), pddShopInfo.getShop_logo(), getShopId(ammsCommodityDetailsActivity.this));
                        }
                    });
        }
    }


    public final void loadShareDetail() {
        // Fetches the share detail for this type and id.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getShareDetail(commodityType + "", commodityId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsGoodsDetailShareBean>(ammsCommodityDetailsActivity.this) {
                    @Override
                    public void showErrorToast(int type, String message) {
                        super.showErrorToast(type, message);
                    }

                    @Override
                    public void onEntityReceived(ammsGoodsDetailShareBean response) {
                        super.onEntityReceived(response);
                        // No content and no images leave the share row untouched.
                        if (TextUtils.isEmpty(response.getContent()) && (response.getImages() == null || response.getImages().isEmpty())) {
                            return;
                        }
                        for (int i = 0; i < getCommodityList(ammsCommodityDetailsActivity.this).size(); i++) {
                            ammsCommodityInfoBean infoBean = (ammsCommodityInfoBean) getCommodityList(ammsCommodityDetailsActivity.this).get(i);
                            if (infoBean.getViewType() == 910 && infoBean instanceof ammsDetailShareDetailModuleEntity) {
                                ammsDetailShareDetailModuleEntity bean = (ammsDetailShareDetailModuleEntity) infoBean;
                                bean.setShareEntity(response);
                                bean.setView_state(0);
                                getCommodityList(ammsCommodityDetailsActivity.this).set(i, bean);
                                getGoodsDetailAdapter(ammsCommodityDetailsActivity.this).notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                });
    }


    public final void loadPinduoduoDetail() {
        // The search id field is sent with the PDD detail request, empty when unset.
        ammsNetManager.getInstance().getApi().getPddGoodsInfo(commodityId, ammsStringUtils.nullToEmpty(subsidyPrice2)).enqueue(new ammsNewSimpleHttpCallback<ammsCommodityPinduoduoDetailsEntity>(this.mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                // Code 0 is shown as 5001 so the error view gets a non-zero code.
                if (code == 0) {
                    callShowErrorState(ammsCommodityDetailsActivity.this, 5001, msg);
                } else {
                    callShowErrorState(ammsCommodityDetailsActivity.this, code, msg);
                }
            }

            @Override
            public void onEntityReceived(ammsCommodityPinduoduoDetailsEntity detailsEntity) {
                super.onEntityReceived(detailsEntity);
                callCloseLoading(ammsCommodityDetailsActivity.this);
                // The subsidy and lijin fields are stored before callShowCommodityInfo because
                // updateHeadInfo copies them onto the head row.
                ammsCommodityDetailsActivity.this.lijinFlagValue = detailsEntity.getIs_lijin();
                ammsCommodityDetailsActivity.this.subsidyAmount = detailsEntity.getSubsidy_amount();
                ammsCommodityDetailsActivity.this.adRewardPrice = detailsEntity.getAd_reward_price();
                ammsCommodityDetailsActivity.this.upgradeTips = detailsEntity.getAd_reward_content();
                ammsCommodityDetailsActivity.this.adRewardShow2 = detailsEntity.getAd_reward_show();
                ammsCommodityDetailsActivity.this.loadAdBanner();
                ammsCommodityDetailsActivity.this.subsidyPrice = detailsEntity.getSubsidy_price();
                ammsCommodityDetailsActivity.this.shareUrl = ammsCommodityDetailsActivity.callGetPinduoduoGoodsText(ammsCommodityDetailsActivity.this, detailsEntity);
                // The goods sign is kept for the like list and the share search key.
                ammsCommodityDetailsActivity.this.couponLink = detailsEntity.getGoods_sign();

                List<String> images = detailsEntity.getImages();
                callShowBannerImages(ammsCommodityDetailsActivity.this, images);
                // The same image list is used for the banner and the detail images.
                callShowDetailImages(ammsCommodityDetailsActivity.this, images);
                if (ammsCommodityDetailsActivity.this.videoInfo == null) {
                    ammsCommodityDetailsActivity.this.updateVideoInfo(String.valueOf(detailsEntity.getIs_video()), detailsEntity.getVideo_link(), detailsEntity.getImage());
                }

                callShowCommodityInfo(ammsCommodityDetailsActivity.this, ammsCommodityDetailsActivity.callBuildShareText(ammsCommodityDetailsActivity.this,
detailsEntity.getTitle(), detailsEntity.getSub_title()), detailsEntity.getOrigin_price(), detailsEntity.getCoupon_price(), detailsEntity.getFan_price(), detailsEntity.getFan_price_share(), ammsStringUtils.formatTenThousand(detailsEntity.getSales_num()), detailsEntity.getScore_text());
                callShowIntroduce(ammsCommodityDetailsActivity.this, detailsEntity.getIntroduce());
                ammsCommodityDetailsActivity.this.updateHeadPrice(detailsEntity.getQuan_price(), detailsEntity.getCoupon_start_time(), detailsEntity.getCoupon_end_time());

                ammsCommodityPinduoduoDetailsEntity.UpgradeEarnMsgBean upgradeEarnMsg = detailsEntity.getUpgrade_earn_msg();
                if (upgradeEarnMsg == null) {
                    upgradeEarnMsg = new ammsCommodityPinduoduoDetailsEntity.UpgradeEarnMsgBean();
                }

                ammsCommodityDetailsActivity.this.updateHeadMoney(upgradeEarnMsg.getMoney(), upgradeEarnMsg.getMsg(), upgradeEarnMsg.getNative_url());

                if (!TextUtils.isEmpty(detailsEntity.getSearch_id())) {
                    // A non-empty search id is kept as commissionText for the share util.
                    setCommissionText(ammsCommodityDetailsActivity.this, detailsEntity.getSearch_id());
                }

                setShopId(ammsCommodityDetailsActivity.this, detailsEntity.getShop_id());
                // loadShopInfo reads the shop id stored just above.
                ammsCommodityDetailsActivity.this.loadShopInfo();
                callShowCouponInfo(ammsCommodityDetailsActivity.this, detailsEntity.getFan_price_share(), detailsEntity.getFan_price());
                callShowPriceInfo(ammsCommodityDetailsActivity.this, detailsEntity.getOrigin_price(), detailsEntity.getCoupon_price());
                // predict_status 1 opens the one-shot PDD dialog.
                if (detailsEntity.getPredict_status() == 1) {
                    ammsCommodityDetailsActivity.this.showPddBjDialog();
                }

            }
        });
    }



    public final String removeLineContaining(String str, String str2) {
        // Example: "A\nB#x#\nD" with "#x#" removes the middle line and its leading newline, giving
        // "A\nD"; on the first line "B#x#\nD" gives "\nD". Only the first occurrence is removed.
        if (!str.contains(str2)) {
            return str;
        }
        int indexOf = str.indexOf(str2);
        int lastIndexOf = str.lastIndexOf("\n", indexOf);
        int indexOf2 = str.indexOf("\n", indexOf);
        if (lastIndexOf == -1) {
            lastIndexOf = 0;
        }
        if (indexOf2 == -1) {
            indexOf2 = str.length();
        }
        return str.substring(0, lastIndexOf) + str.substring(indexOf2);
    }

    public final void loadPresellInfo(ammsCommodityInfoBean entity) {
        int type = commodityType;
        // Types other than 1 and 2 clear the presale texts with no request.
        if (type != 1 && type != 2) {
            updatePresellInfo(null);
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getTaobaoPresale(commodityId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsPresellInfoEntity>(this.mContext) {
                    @Override
                    public void showErrorToast(int type, String message) {
                        super.showErrorToast(type, message);
                    }

                    @Override
                    public void onEntityReceived(ammsPresellInfoEntity presellInfoEntity) {
                        super.onEntityReceived(presellInfoEntity);
                        // The response goes to updatePresellInfo first, which clears or sets the
                        // presale texts and bottom label.
                        callShowPresellInfo(ammsCommodityDetailsActivity.this, presellInfoEntity);
                        if (presellInfoEntity.getIs_presale() != 1) {
                            return;
                        }
                        // For presale goods the head, bottom bar and coupon hint are redrawn from
                        // the bean so the presale texts take effect.
                        callShowCommodityInfo(ammsCommodityDetailsActivity.this, entity.getName(), entity.getOriginalPrice(), entity.getRealPrice(), entity.getBrokerage(), entity.getFan_price_share(), ammsStringUtils.formatTenThousand(entity.getSalesNum()), "");
                        ammsCommodityDetailsActivity.this.applyBrokerage(entity.getBrokerage());
                        ammsCommodityDetailsActivity.this.updateHeadPrice(entity.getCoupon(), entity.getCouponStartTime(), entity.getCouponEndTime());
                    }
                });
    }


    /**
     * The buy button is disabled before the share request starts; both callbacks re-enable it.
     */
    public final void shareCommodity() {
        // The buy button is disabled while the share link is built.
        showProgressDialog();
        setBuyButtonEnabled(false);
        // The share util takes the current fields, so a detail or builder update before this call
        // changes what is shared.
        ammsCommodityDetailShareUtil shareUtil = new ammsCommodityDetailShareUtil(
                this.mContext,
                bizSceneId,
                commodityType,
                commodityId,
                couponId,
                quanLink,
                title,
                image,
                subsidyPrice2,
                goodsDesc,
                platformType,
                fanPrice,
                couponLink
        );
        shareUtil.share(false, new ammsCommodityDetailShareUtil.OnShareListener() {
            @Override
            public void onShareReady(ammsCommodityShareEntity shareData) {
                callUpdateBuyButton(ammsCommodityDetailsActivity.this, true);
                ammsCommodityDetailsActivity.this.dismissProgressDialog();
                // The ready entity goes to shareCommodity(entity), which fills it and opens the
                // share page.
                callShowShareImage(ammsCommodityDetailsActivity.this, shareData);
            }

            @Override
            public void onError(String message) {
                ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextAccessor10(ammsCommodityDetailsActivity.this), message);
                callUpdateBuyButton(ammsCommodityDetailsActivity.this, true);
                ammsCommodityDetailsActivity.this.dismissProgressDialog();
            }
        });
    }

    public final void loadSuningDetail() {
        // Suning detail request keyed by commodityId and goodsDesc.
        ammsNetManager.getInstance().getApi().getSuningGoodsInfo(
                commodityId, goodsDesc).enqueue(new ammsNewSimpleHttpCallback<ammsCommoditySuningshopDetailsEntity>(this.mContext) {
            @Override
            public void showErrorToast(int type, String message) {
                super.showErrorToast(type, message);
                // an unspecified error code is reported as 5001
                if (type == 0) {
                    callShowErrorState(ammsCommodityDetailsActivity.this, 5001, message);
                } else {
                    callShowErrorState(ammsCommodityDetailsActivity.this, type, message);
                }
            }

            @Override
            public void onEntityReceived(ammsCommoditySuningshopDetailsEntity entity) {
                super.onEntityReceived(entity);
                callCloseLoading(ammsCommodityDetailsActivity.this);

                ammsCommodityDetailsActivity.this.adRewardPrice = entity.getAd_reward_price();

                ammsCommodityDetailsActivity.this.upgradeTips = entity.getAd_reward_content();
                ammsCommodityDetailsActivity.this.adRewardShow2 = entity.getAd_reward_show();
                ammsCommodityDetailsActivity.this.loadAdBanner();

                ammsCommodityDetailsActivity.this.subsidyPrice = entity.getSubsidy_price();

                // The Suning builder also sets couponId, title, image and fanPrice.
                ammsCommodityDetailsActivity.this.shareUrl = callGetSuningGoodsText(ammsCommodityDetailsActivity.this, entity);
                List<String> urls = entity.getImages();
                callShowBannerImages(ammsCommodityDetailsActivity.this, urls);

                if (ammsCommodityDetailsActivity.this.videoInfo == null) {
                    ammsCommodityDetailsActivity.this.updateVideoInfo(String.valueOf(entity.getIs_video()), entity.getVideo_link(), entity.getImage());
                }

                // Suning shows monthly sales in the sales slot.
                callShowCommodityInfo(ammsCommodityDetailsActivity.this, callBuildShareText(ammsCommodityDetailsActivity.this, entity.getTitle(), entity.getSub_title()),
                        entity.getOrigin_price(), entity.getFinal_price(), entity.getFan_price(), entity.getFan_price_share(),
                        entity.getMonth_sales(), entity.getScore_text());
                callShowIntroduce(ammsCommodityDetailsActivity.this, entity.getIntroduce());
                ammsCommodityDetailsActivity.this.updateHeadPrice(entity.getCoupon_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());
                // The upgrade message is read with the Vipshop bean type that the Suning entity
                // returns.
                ammsCommodityVipshopDetailsEntity.UpgradeEarnMsgBean upgradeEarnMsgBean = entity.getUpgrade_earn_msg();
                if (upgradeEarnMsgBean == null) {
                    upgradeEarnMsgBean = new ammsCommodityVipshopDetailsEntity.UpgradeEarnMsgBean();
                }
                ammsCommodityDetailsActivity.this.updateHeadMoney(upgradeEarnMsgBean.getMoney(), upgradeEarnMsgBean.getMsg(), upgradeEarnMsgBean.getNative_url());

                callShowShopInfo(ammsCommodityDetailsActivity.this, entity.getShop_title(), "", entity.getSeller_id());
                callShowCouponInfo(ammsCommodityDetailsActivity.this, entity.getFan_price_share(), entity.getFan_price());
                callShowPriceInfo(ammsCommodityDetailsActivity.this, entity.getOrigin_price(), entity.getFinal_price());

            }
        });

        // The detail images come from a separate request started right after this one is queued.
        loadSuningImages();
    }

    public final void openTaobaoItem(String originalItemId, boolean isExplanationItem) {
        // The web page is used only when config asks for it and the Taobao app is missing; it
        // opens the item page by commodityId.
        if (ammsAppConfigManager.getInstance().shouldOpenTaobaoInWeb() && !ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.TaoBao)) {
            String taobaoUrl = "https://item.taobao.com/item.htm?id=" + commodityId;
            ammsPageManager.openWebPage(mContext, taobaoUrl, "详情");
        } else {
            // Explanation items open by commodityId and subTitle; other items open the converted
            // link passed in.
            if (isExplanationItem) {
                ammsAlibcManager.getInstance(mContext).openItemDetail(commodityId, subTitle);
            } else {
                ammsAlibcManager.getInstance(mContext).openUrl(originalItemId);
            }
        }
    }

    public final void loadSuningImages() {
        // The detail images for Suning come from this request; a null entity shows nothing.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getSuningGoodsDetail(commodityId, goodsDesc, 0)
                .enqueue(new ammsNewSimpleHttpCallback<ammsSuningImgsEntity>(this.mContext) {
                    @Override
                    public void showErrorToast(int type, String message) {
                        super.showErrorToast(type, message);
                    }

                    @Override
                    public void onEntityReceived(ammsSuningImgsEntity commodityDetailsEntity) {
                        super.onEntityReceived(commodityDetailsEntity);
                        if (commodityDetailsEntity != null) {
                            callShowDetailImages(ammsCommodityDetailsActivity.this, commodityDetailsEntity.getList());
                        }
                    }
                });
    }

    public final String buildJingdongShareText(ammsCommodityJingdongDetailsEntity detailsEntity) {
        // couponId, title, image and fanPrice are set before the empty-template return, so they
        // change even when no share text is built.
        String shareDiyTxt = ammsAppConfigManager.getInstance().getCommonCfg().getJd_share_diy();
        couponId = detailsEntity.getQuan_id();
        title = detailsEntity.getTitle();
        image = detailsEntity.getImage();
        fanPrice = detailsEntity.getFan_price();
        if (TextUtils.isEmpty(shareDiyTxt)) {
            return "";
        }

        ammsUserManager.getInstance().getUserInfo();
        // Line tokens are turned into newlines first so removeLineContaining can drop whole lines.
        shareDiyTxt = shareDiyTxt.replace("#换行#", "\n");

        // Example: "#名称##换行##短标题##换行#券后#券后价#" with no sub title, title "Tea" and coupon price
        // "9.9" drops the short-title line and gives "Tea\n券后9.9".
        if (shareDiyTxt.contains("#短标题#")) {
            if (shareDiyTxt.contains("#名称#")) {
                if (TextUtils.isEmpty(detailsEntity.getSub_title())) {
                    shareDiyTxt = removeLineContaining(shareDiyTxt, "#短标题#");
                } else {
                    shareDiyTxt = shareDiyTxt.replace("#短标题#", ammsStringUtils.nullToEmpty(detailsEntity.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(detailsEntity.getSub_title())) {
                    shareDiyTxt = shareDiyTxt.replace("#短标题#", ammsStringUtils.nullToEmpty(detailsEntity.getTitle()));
                } else {
                    shareDiyTxt = shareDiyTxt.replace("#短标题#", ammsStringUtils.nullToEmpty(detailsEntity.getSub_title()));
                }
            }
        }

        shareDiyTxt = shareDiyTxt.replace("#名称#", ammsStringUtils.nullToEmpty(detailsEntity.getTitle()));
        shareDiyTxt = shareDiyTxt.replace("#原价#", ammsStringUtils.nullToEmpty(detailsEntity.getOrigin_price()));
        shareDiyTxt = shareDiyTxt.replace("#券后价#", ammsStringUtils.nullToEmpty(detailsEntity.getCoupon_price()));
        shareDiyTxt = shareDiyTxt.replace("#优惠券#", ammsStringUtils.nullToEmpty(detailsEntity.getQuan_price()));

        // An empty introduce removes the whole reason line rather than leaving the token.
        if (!TextUtils.isEmpty(detailsEntity.getIntroduce())) {
            shareDiyTxt = shareDiyTxt.replace("#推荐理由#", ammsStringUtils.nullToEmpty(detailsEntity.getIntroduce()));
        } else {
            shareDiyTxt = removeLineContaining(shareDiyTxt, "#推荐理由#");
        }

        return shareDiyTxt;
    }

    public final void loadSuningUrl(boolean isEntrustSpec) {
        // A cached promotion URL opens at once.
        if (suningUrl != null) {
            refreshSuningDetail(isEntrustSpec);
            return;
        }

        ammsNetManager.getInstance().getApi().getSuningStorePromotionUrl(
                commodityId, goodsDesc, 2).enqueue(new ammsNewSimpleHttpCallback<ammsSuningUrlEntity>(this.mContext) {
            @Override
            public void showErrorToast(int type, String message) {
                // On failure the message is shown and the coupon dialog closed; suningUrl stays
                // null, so the next tap requests again.
                super.showErrorToast(type, message);
                // On failure the message is shown and the coupon dialog is closed, and suningUrl
                // stays null so the next call retries.
                ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextAccessor11(ammsCommodityDetailsActivity.this), ammsStringUtils.nullToEmpty(message));
                ammsCommodityDetailsActivity.this.dismissDialog();
            }

            @Override
            public void onEntityReceived(ammsSuningUrlEntity entity) {
                super.onEntityReceived(entity);
                ammsCommodityDetailsActivity.this.dismissProgressDialog();

                ammsReYunManager.getInstance().reportEvent();
                ammsReYunManager.getInstance().trackGoods(getCommodityType(ammsCommodityDetailsActivity.this), ammsCommodityDetailsActivity.this.commodityId, ammsCommodityDetailsActivity.this.pageFrom);
                suningUrl = entity;
                ammsCommodityDetailsActivity.this.refreshSuningDetail(isEntrustSpec);
            }
        });
    }

    public final void loadTaobaoComments() {
        // A comment switch of "0" sends no request.
        if (TextUtils.equals(ammsAppConfigManager.getInstance().getCommonCfg().getTaobao_comment(), "0")) {
            return;
        }

        ammsNetManager.getInstance().createService(ammsNetApi.class).getCommentIntroduce(ammsStringUtils.nullToEmpty(commodityId))
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityTbCommentBean>(this.mContext) {
                    @Override
                    public void showErrorToast(int type, String message) {
                        super.showErrorToast(type, message);
                    }

                    @Override
                    public void onEntityReceived(ammsCommodityTbCommentBean commentBean) {
                        super.onEntityReceived(commentBean);
                        // A total count of 0 leaves the comment row untouched.
                        if (commentBean.getTotalCount() == 0) {
                            return;
                        }
                        for (int i = 0; i < getCommodityList(ammsCommodityDetailsActivity.this).size(); i++) {
                            ammsCommodityInfoBean mCommodityInfoBean = (ammsCommodityInfoBean) getCommodityList(ammsCommodityDetailsActivity.this).get(i);
                            // 906 is the Taobao comment module item
                            if (mCommodityInfoBean.getViewType() == 906 && mCommodityInfoBean instanceof ammsDetaiCommentModuleEntity) {
                                ammsDetaiCommentModuleEntity commentModuleEntity = (ammsDetaiCommentModuleEntity) mCommodityInfoBean;
                                commentModuleEntity.setTbCommentBean(commentBean);
                                commentModuleEntity.setCommodityId(ammsCommodityDetailsActivity.this.commodityId);
                                commentModuleEntity.setView_state(0);
                                getCommodityList(ammsCommodityDetailsActivity.this).set(i, commentModuleEntity);
                                getGoodsDetailAdapter(ammsCommodityDetailsActivity.this).notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                });
    }

    public final String buildKaolaShareText(ammsKaoLaGoodsInfoEntity detailsEntity) {
        // title and fanPrice are set before the empty-template return; this builder does not set
        // image or couponId.
        String shareDiyTxt = ammsAppConfigManager.getInstance().getCommonCfg().getKaola_share_diy();
        title = detailsEntity.getTitle();
        fanPrice = detailsEntity.getFan_price();
        if (TextUtils.isEmpty(shareDiyTxt)) {
            return "";
        }

        shareDiyTxt = shareDiyTxt.replace("#换行#", "\n");

        if (shareDiyTxt.contains("#短标题#")) {
            if (shareDiyTxt.contains("#名称#")) {
                if (TextUtils.isEmpty(detailsEntity.getSub_title())) {
                    shareDiyTxt = removeLineContaining(shareDiyTxt, "#短标题#");
                } else {
                    shareDiyTxt = shareDiyTxt.replace("#短标题#", ammsStringUtils.nullToEmpty(detailsEntity.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(detailsEntity.getSub_title())) {
                    shareDiyTxt = shareDiyTxt.replace("#短标题#", ammsStringUtils.nullToEmpty(detailsEntity.getTitle()));
                } else {
                    shareDiyTxt = shareDiyTxt.replace("#短标题#", ammsStringUtils.nullToEmpty(detailsEntity.getSub_title()));
                }
            }
        }

        // The Kaola template has no coupon token replacement.
        shareDiyTxt = shareDiyTxt.replace("#名称#", ammsStringUtils.nullToEmpty(detailsEntity.getTitle()));
        shareDiyTxt = shareDiyTxt.replace("#原价#", ammsStringUtils.nullToEmpty(detailsEntity.getOrigin_price()));
        shareDiyTxt = shareDiyTxt.replace("#券后价#", ammsStringUtils.nullToEmpty(detailsEntity.getCoupon_price()));

        if (!TextUtils.isEmpty(detailsEntity.getIntroduce())) {
            shareDiyTxt = shareDiyTxt.replace("#推荐理由#", ammsStringUtils.nullToEmpty(detailsEntity.getIntroduce()));
        } else {
            shareDiyTxt = removeLineContaining(shareDiyTxt, "#推荐理由#");
        }

        return shareDiyTxt;
    }

    public final String buildDouyinShareText(ammsDYGoodsInfoEntity detailsEntity) {

        // title, image and fanPrice are set before the empty-template return; couponId is left as
        // it was.
        String shareDiyTxt = ammsAppConfigManager.getInstance().getCommonCfg().getDouyin_share_diy();
        title = detailsEntity.getTitle();
        image = detailsEntity.getImage();
        fanPrice = detailsEntity.getFan_price();
        if (TextUtils.isEmpty(shareDiyTxt)) {
            return "";
        }

        shareDiyTxt = shareDiyTxt.replace("#换行#", "\n");

        if (shareDiyTxt.contains("#短标题#")) {
            if (shareDiyTxt.contains("#名称#")) {
                if (TextUtils.isEmpty(detailsEntity.getSub_title())) {
                    shareDiyTxt = removeLineContaining(shareDiyTxt, "#短标题#");
                } else {
                    shareDiyTxt = shareDiyTxt.replace("#短标题#", ammsStringUtils.nullToEmpty(detailsEntity.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(detailsEntity.getSub_title())) {
                    shareDiyTxt = shareDiyTxt.replace("#短标题#", ammsStringUtils.nullToEmpty(detailsEntity.getTitle()));
                } else {
                    shareDiyTxt = shareDiyTxt.replace("#短标题#", ammsStringUtils.nullToEmpty(detailsEntity.getSub_title()));
                }
            }
        }

        shareDiyTxt = shareDiyTxt.replace("#名称#", ammsStringUtils.nullToEmpty(detailsEntity.getTitle()));
        shareDiyTxt = shareDiyTxt.replace("#原价#", ammsStringUtils.nullToEmpty(detailsEntity.getOrigin_price()));
        // The after-coupon token takes the final price here, not the coupon price.
        shareDiyTxt = shareDiyTxt.replace("#券后价#", ammsStringUtils.nullToEmpty(detailsEntity.getFinal_price()));

        if (!TextUtils.isEmpty(detailsEntity.getIntroduce())) {
            shareDiyTxt = shareDiyTxt.replace("#推荐理由#", ammsStringUtils.nullToEmpty(detailsEntity.getIntroduce()));
        } else {
            shareDiyTxt = removeLineContaining(shareDiyTxt, "#推荐理由#");
        }

        return shareDiyTxt;
    }

    public final void loadCommodityDetails() {
        // A page already marked as loaded skips the detail request and only refreshes the price
        // buttons.
        if (!isDataLoaded) {
            ammsNetManager.getInstance().getApi().getTaobaoGoodsInfo(commodityId, "Android", "" + platformType, "", couponId, "")
                    .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityTaobaoDetailsEntity>(mContext) {
                @Override
                public void showErrorToast(int errorCode, String message) {
                    super.showErrorToast(errorCode, message);
                    if (errorCode == 0) {
                        callShowErrorState(ammsCommodityDetailsActivity.this, 5001, message);
                    } else {
                        callShowErrorState(ammsCommodityDetailsActivity.this, errorCode, message);
                    }
                }

                @Override
                public void onSuccessCode(int code, ammsCommodityTaobaoDetailsEntity entity) {
                    super.onSuccessCode(code, entity);
                }

                @Override
                public void onEntityReceived(ammsCommodityTaobaoDetailsEntity entity) {
                    super.onEntityReceived(entity);

                    ammsCommodityDetailsActivity.this.detailUrl = entity.getDetail_url();
                    ammsCommodityDetailsActivity.this.adRewardShow2 = entity.getAd_reward_show();
                    ammsCommodityDetailsActivity.this.adRewardPrice = entity.getAd_reward_price();
                    ammsCommodityDetailsActivity.this.upgradeTips = entity.getAd_reward_content();
                    ammsCommodityDetailsActivity.this.loadAdBanner();
                    ammsCommodityDetailsActivity.this.subsidyPrice = entity.getSubsidy_price();
                    // The response's type replaces commodityType, so a Tmall item found by a
                    // Taobao id becomes type 2.
                    setCommodityType(ammsCommodityDetailsActivity.this, entity.getType());
                    // The copy button text depends on the type just set.
                    ammsCommodityDetailsActivity.this.updateCopyButtonText();

                    if (getCommodityType(ammsCommodityDetailsActivity.this) == 2) {
                        ammsCommodityDetailsActivity.this.adRewardShow = R.drawable.ammsicon_tk_tmall_big;
                    } else {
                        ammsCommodityDetailsActivity.this.adRewardShow = R.drawable.ammsicon_tk_taobao_big;
                    }

                    // 905 is the shop info module row
                    for (int i = 0; i < getCommodityList(ammsCommodityDetailsActivity.this).size(); i++) {
                        ammsCommodityInfoBean recommend = (ammsCommodityInfoBean) getCommodityList(ammsCommodityDetailsActivity.this).get(i);
                        if (recommend.getViewType() == 905) {
                            if (recommend instanceof ammsDetailShopInfoModuleEntity) {
                                ammsDetailShopInfoModuleEntity shopInfo = (ammsDetailShopInfoModuleEntity) recommend;
                                shopInfo.setView_state(0);
                                shopInfo.setM_storePhoto(ammsCommodityDetailsActivity.this.goodsTitle2);
                                shopInfo.setM_shopIcon_default(ammsCommodityDetailsActivity.this.adRewardShow);
                                getCommodityList(ammsCommodityDetailsActivity.this).set(i, shopInfo);
                                getGoodsDetailAdapter(ammsCommodityDetailsActivity.this).notifyItemChanged(i);
                                break;
                            }
                        }
                    }

                    callCloseLoading(ammsCommodityDetailsActivity.this);
                    // A non-empty intent introduce replaces the server text before the share text
                    // and head row use it.
                    if (!TextUtils.isEmpty(introduce)) {
                        entity.setIntroduce(introduce);
                    }
                    ammsCommodityDetailsActivity.this.shareUrl = callGetTaobaoGoodsText(ammsCommodityDetailsActivity.this, entity);
                    if (videoInfo == null) {
                        ammsCommodityDetailsActivity.this.updateVideoInfo(String.valueOf(entity.getIs_video()), entity.getVideo_link(), entity.getImage());
                    }

                    // The presale info is built from the detail fields, so no separate presale
                    // request is needed for this path.
                    ammsPresellInfoEntity presell = new ammsPresellInfoEntity(entity.getIs_presale(), entity.getPresale_image(), entity.getPresale_discount_fee(),
                            entity.getPresale_tail_end_time(), entity.getPresale_tail_start_time(), entity.getPresale_end_time(), entity.getPresale_start_time(),
                            entity.getPresale_deposit(), entity.getPresale_text_color());

                    callShowPresellInfo(ammsCommodityDetailsActivity.this, presell);
                    callShowCommodityInfo(ammsCommodityDetailsActivity.this, callBuildShareText(ammsCommodityDetailsActivity.this, entity.getTitle(), entity.getSub_title()), entity.getOrigin_price(),
                            entity.getCoupon_price(), entity.getFan_price(), entity.getFan_price_share(), ammsStringUtils.formatTenThousand(entity.getSales_num()), entity.getScore_text());

                    ammsCommodityTaobaoDetailsEntity.Upgrade_earn_msgBean upgradeInfo = entity.getUpgrade_earn_msg();

                    if (upgradeInfo == null) {
                        upgradeInfo = new ammsCommodityTaobaoDetailsEntity.Upgrade_earn_msgBean();
                    }

                    ammsCommodityDetailsActivity.this.updateHeadMoney(upgradeInfo.getMoney(), upgradeInfo.getMsg(), upgradeInfo.getNative_url());

                    callShowIntroduce(ammsCommodityDetailsActivity.this, entity.getIntroduce());

                    ammsCommodityDetailsActivity.this.updateHeadPrice(entity.getQuan_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());
                    callShowCouponInfo(ammsCommodityDetailsActivity.this, entity.getFan_price_share(), entity.getFan_price());
                    callShowPriceInfo(ammsCommodityDetailsActivity.this, entity.getOrigin_price(), entity.getCoupon_price());
                }
            });
        } else {
            refreshPriceButtons(goodsKey, detailUrl);
        }

        // The shop images and comments are requested on every call, even when the detail request
        // is skipped.
        loadShopImages();
        loadTaobaoComments();
    }


    @Override
    public void backFrontRefreshData() {
        // Only defers to the base class.
        super.backFrontRefreshData();

    }

    public final String buildKuaishouShareText(ammsKsGoodsInfoEntity ksGoodsInfo) {
        // title, image and fanPrice are set before the empty-template return; this builder leaves
        // couponId unchanged.
        title = ksGoodsInfo.getTitle();
        image = ksGoodsInfo.getImage();
        fanPrice = ksGoodsInfo.getFan_price();
        String diyFormat = ammsAppConfigManager.getInstance().getCommonCfg().getKuaishou_share_diy();

        if (TextUtils.isEmpty(diyFormat)) {
            return "";
        }

        diyFormat = diyFormat.replace("#换行#", "\n");

        if (diyFormat.contains("#短标题#")) {
            if (diyFormat.contains("#名称#")) {
                // buildShareText's Kuaishou entity has no sub title, so in that path an empty sub
                // title decides the short-title line.
                if (TextUtils.isEmpty(ksGoodsInfo.getSub_title())) {
                    diyFormat = removeLineContaining(diyFormat, "#短标题#");
                } else {
                    diyFormat = diyFormat.replace("#短标题#", ammsStringUtils.nullToEmpty(ksGoodsInfo.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(ksGoodsInfo.getSub_title())) {
                    diyFormat = diyFormat.replace("#短标题#", ammsStringUtils.nullToEmpty(ksGoodsInfo.getTitle()));
                } else {
                    diyFormat = diyFormat.replace("#短标题#", ammsStringUtils.nullToEmpty(ksGoodsInfo.getSub_title()));
                }
            }
        }
        // The contains checks make no difference to the result, since replace on a missing token
        // leaves the text unchanged.
        if (diyFormat.contains("#名称#")) {
            diyFormat = diyFormat.replace("#名称#", ammsStringUtils.nullToEmpty(ksGoodsInfo.getTitle()));
        }
        if (diyFormat.contains("#原价#")) {
            diyFormat = diyFormat.replace("#原价#", ammsStringUtils.nullToEmpty(ksGoodsInfo.getOrigin_price()));
        }
        if (diyFormat.contains("#券后价#")) {
            diyFormat = diyFormat.replace("#券后价#", ammsStringUtils.nullToEmpty(ksGoodsInfo.getFinal_price()));
        }

        if (TextUtils.isEmpty(ksGoodsInfo.getIntroduce())) {
            diyFormat = removeLineContaining(diyFormat, "#推荐理由#");
        } else {
            diyFormat = diyFormat.replace("#推荐理由#", ammsStringUtils.nullToEmpty(ksGoodsInfo.getIntroduce()));
        }
        return diyFormat;
    }

    public final void loadShopImages() {
        // Loads the banner images and shop details for Taobao goods.
        ammsNetApi netApi = ammsNetManager.getInstance().createService(ammsNetApi.class);
        netApi.getTaobaoGoodsImages(commodityId).enqueue(new ammsNewSimpleHttpCallback<ammsTaobaoCommodityImagesEntity>(mContext) {

            @Override
            public void showErrorToast(int errorCode, String message) {
                super.showErrorToast(errorCode, message);

            }

            @Override
            public void onEntityReceived(ammsTaobaoCommodityImagesEntity entity) {
                super.onEntityReceived(entity);
                List<String> images = entity.getImages();
                if (images == null) {
                    images = new ArrayList<>();

                }
                List<String> fullImages = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    String imageUrl = ammsStringUtils.nullToEmpty(images.get(i));
                    if (!imageUrl.startsWith("http")) {
                        imageUrl = "http:" + imageUrl;
                    }
                    fullImages.add(imageUrl);
                }
                callShowBannerImages(ammsCommodityDetailsActivity.this, fullImages);
                if (!TextUtils.isEmpty(entity.getShop_id())) {
                    String shopName = entity.getShop_title();
                    String shopIcon = entity.getShopLogo();
                    String shopId = entity.getShop_id();

                    // A Tmall flag of 1 switches commodityType to 2; whichever of this and the
                    // detail response arrives later sets the final type.
                    if (entity.getTmall() == 1) {
                        setCommodityType(ammsCommodityDetailsActivity.this, 2);
                    }

                    // 905 is the shop info module row
                    for (int i = 0; i < getCommodityList(ammsCommodityDetailsActivity.this).size(); i++) {
                        ammsCommodityInfoBean recommend = (ammsCommodityInfoBean) getCommodityList(ammsCommodityDetailsActivity.this).get(i);
                        if (recommend.getViewType() == 905) {
                            if (recommend instanceof ammsDetailShopInfoModuleEntity) {
                                ammsDetailShopInfoModuleEntity shopInfo = (ammsDetailShopInfoModuleEntity) recommend;
                                shopInfo.setView_state(0);
                                shopInfo.setM_dsrScore(entity.getDsrScore());
                                shopInfo.setM_serviceScore(entity.getServiceScore());
                                shopInfo.setM_shipScore(entity.getShipScore());
                                getCommodityList(ammsCommodityDetailsActivity.this).set(i, shopInfo);
                                break;
                            }
                        }
                    }
                    callShowShopInfo(ammsCommodityDetailsActivity.this, shopName, shopIcon, shopId);
                }
            }
        });
    }

    public final String buildPddShareText(ammsCommodityPinduoduoDetailsEntity pinduoduoGoodsInfo) {
        // couponId, title, image and fanPrice are set before the empty-template return; fanPrice
        // takes the share price here, unlike the other builders.
        couponId = pinduoduoGoodsInfo.getQuan_id();
        title = pinduoduoGoodsInfo.getTitle();
        image = pinduoduoGoodsInfo.getImage();
        fanPrice = pinduoduoGoodsInfo.getFan_price_share();
        String diyFormat = ammsAppConfigManager.getInstance().getCommonCfg().getPdd_share_diy();
        if (TextUtils.isEmpty(diyFormat)) {
            return "";
        }
        diyFormat = diyFormat.replace("#换行#", "\n");
        if (diyFormat.contains("#短标题#")) {
            if (diyFormat.contains("#名称#")) {
                if (TextUtils.isEmpty(pinduoduoGoodsInfo.getSub_title())) {
                    diyFormat = removeLineContaining(diyFormat, "#短标题#");
                } else {
                    diyFormat = diyFormat.replace("#短标题#", ammsStringUtils.nullToEmpty(pinduoduoGoodsInfo.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(pinduoduoGoodsInfo.getSub_title())) {
                    diyFormat = diyFormat.replace("#短标题#", ammsStringUtils.nullToEmpty(pinduoduoGoodsInfo.getTitle()));
                } else {
                    diyFormat = diyFormat.replace("#短标题#", ammsStringUtils.nullToEmpty(pinduoduoGoodsInfo.getSub_title()));
                }
            }
        }
        if (diyFormat.contains("#名称#")) {
            diyFormat = diyFormat.replace("#名称#", ammsStringUtils.nullToEmpty(pinduoduoGoodsInfo.getTitle()));
        }
        if (diyFormat.contains("#原价#")) {
            diyFormat = diyFormat.replace("#原价#", ammsStringUtils.nullToEmpty(pinduoduoGoodsInfo.getOrigin_price()));
        }
        if (diyFormat.contains("#券后价#")) {
            diyFormat = diyFormat.replace("#券后价#", ammsStringUtils.nullToEmpty(pinduoduoGoodsInfo.getCoupon_price()));
        }
        // The coupon line keeps its token replaced even when the coupon price is empty, since no
        // line is removed for it.
        if (diyFormat.contains("#优惠券#")) {
            diyFormat = diyFormat.replace("#优惠券#", ammsStringUtils.nullToEmpty(pinduoduoGoodsInfo.getQuan_price()));
        }
        if (TextUtils.isEmpty(pinduoduoGoodsInfo.getIntroduce())) {
            diyFormat = removeLineContaining(diyFormat, "#推荐理由#");
        } else {
            diyFormat = diyFormat.replace("#推荐理由#", ammsStringUtils.nullToEmpty(pinduoduoGoodsInfo.getIntroduce()));
        }
        return diyFormat;
    }

    public final void loadDailyShareHint() {
        // The hint needs a logged-in user, the score system on and autoJump still true; review
        // mode hides it with no request.
        if (!ammsUserManager.getInstance().isLogin()) {
            return;
        }
        if (!ammsIntegralTaskUtils.isScoreSystemOn()) {
            return;
        }
        if (!autoJump) {
            return;
        }
        if (ammsAppConfigManager.getInstance().isReviewMode()) {
            share_goods_award_hint.setVisibility(View.GONE);
            return;
        }
        ammsNetApi netApi = ammsNetManager.getInstance().createService(ammsNetApi.class);
        netApi.getScore("daily_share").enqueue(new ammsNewSimpleHttpCallback<ammsIntegralTaskEntity>(mContext) {

            @Override
            public void showErrorToast(int errorCode, String message) {
                super.showErrorToast(errorCode, message);
            }

            @Override
            public void onEntityReceived(ammsIntegralTaskEntity entity) {
                super.onEntityReceived(entity);
                // A completed task hides the hint.
                if (entity.getIs_complete() == 1) {
                    share_goods_award_hint.setVisibility(View.GONE);
                } else {
                    // The score and unit are joined, e.g. "10" and a unit text give "10" plus the
                    // unit after "分享+"; an empty result hides the hint.
                    String credits = ammsStringUtils.nullToEmpty(entity.getScore()) + ammsStringUtils.nullToEmpty(entity.getCustom_unit());
                    if (TextUtils.isEmpty(credits)) {
                        share_goods_award_hint.setVisibility(View.GONE);
                    } else {
                        share_goods_award_hint.setVisibility(View.VISIBLE);
                        share_goods_award_hint.setText("分享+" + credits);
                    }
                }
            }
        });
    }


    /**
     * Builds share text from the commodity_info bean before any detail response arrives, by
     * copying the bean into the matching platform entity and calling that platform's builder.
     */
    public final void buildShareText(ammsCommodityInfoBean commodityInfoBean) {
        title = commodityInfoBean.getName();
        image = commodityInfoBean.getPicUrl();
        fanPrice = commodityInfoBean.getBrokerage();
        // The bean's web type picks the builder; types 1, 2 and others use the Taobao builder.
        int webType = commodityInfoBean.getWebType();
        switch (webType) {
            case 3:
                ammsCommodityJingdongDetailsEntity jdEntity = new ammsCommodityJingdongDetailsEntity();
                jdEntity.setTitle(title);
                jdEntity.setSub_title(commodityInfoBean.getSubTitle());
                jdEntity.setImage(image);
                jdEntity.setFan_price(fanPrice);
                jdEntity.setOrigin_price(commodityInfoBean.getOriginalPrice());
                jdEntity.setCoupon_price(commodityInfoBean.getRealPrice());
                jdEntity.setQuan_price(commodityInfoBean.getCoupon());
                jdEntity.setIntroduce(commodityInfoBean.getIntroduce());
                shareUrl = buildJingdongShareText(jdEntity);
                break;
            case 4:
                ammsCommodityPinduoduoDetailsEntity pinduoduoEntity = new ammsCommodityPinduoduoDetailsEntity();
                pinduoduoEntity.setTitle(title);
                pinduoduoEntity.setSub_title(commodityInfoBean.getSubTitle());
                pinduoduoEntity.setImage(image);
                pinduoduoEntity.setFan_price(fanPrice);
                pinduoduoEntity.setOrigin_price(commodityInfoBean.getOriginalPrice());
                pinduoduoEntity.setCoupon_price(commodityInfoBean.getRealPrice());
                pinduoduoEntity.setQuan_price(commodityInfoBean.getCoupon());
                pinduoduoEntity.setIntroduce(commodityInfoBean.getIntroduce());
                shareUrl = buildPddShareText(pinduoduoEntity);
                break;
            case 22:
                ammsKsGoodsInfoEntity ksGoodsInfoEntity = new ammsKsGoodsInfoEntity();
                ksGoodsInfoEntity.setTitle(title);
                ksGoodsInfoEntity.setImage(image);
                ksGoodsInfoEntity.setFan_price(fanPrice);
                ksGoodsInfoEntity.setOrigin_price(commodityInfoBean.getOriginalPrice());
                ksGoodsInfoEntity.setFinal_price(commodityInfoBean.getRealPrice());
                ksGoodsInfoEntity.setCoupon_price(commodityInfoBean.getCoupon());
                ksGoodsInfoEntity.setIntroduce(commodityInfoBean.getIntroduce());
                shareUrl = buildKuaishouShareText(ksGoodsInfoEntity);
                break;
            case 25:
                ammsDYGoodsInfoEntity dyGoodsInfoEntity = new ammsDYGoodsInfoEntity();
                dyGoodsInfoEntity.setTitle(title);
                dyGoodsInfoEntity.setImage(image);
                dyGoodsInfoEntity.setFan_price(fanPrice);
                dyGoodsInfoEntity.setOrigin_price(commodityInfoBean.getOriginalPrice());
                dyGoodsInfoEntity.setFinal_price(commodityInfoBean.getRealPrice());
                dyGoodsInfoEntity.setCoupon_price(commodityInfoBean.getCoupon());
                dyGoodsInfoEntity.setIntroduce(commodityInfoBean.getIntroduce());
                shareUrl = buildDouyinShareText(dyGoodsInfoEntity);
                break;
            // Suning receives the picture as a one-item image list, which its builder reads as the
            // share image.
            case 12:
                ammsCommoditySuningshopDetailsEntity suningdetail = new ammsCommoditySuningshopDetailsEntity();
                suningdetail.setTitle(title);
                suningdetail.setSub_title(commodityInfoBean.getSubTitle());
                List<String> suningimages = new ArrayList<>();
                suningimages.add(image);
                suningdetail.setImages(suningimages);
                suningdetail.setFan_price(fanPrice);
                suningdetail.setOrigin_price(commodityInfoBean.getOriginalPrice());
                suningdetail.setCoupon_price(commodityInfoBean.getRealPrice());
                suningdetail.setCoupon_price(commodityInfoBean.getCoupon());
                suningdetail.setIntroduce(commodityInfoBean.getIntroduce());
                shareUrl = buildSuningShareText(suningdetail);
                break;
            case 9:
                ammsCommodityVipshopDetailsEntity detailsEntity = new ammsCommodityVipshopDetailsEntity();
                detailsEntity.setTitle(title);
                detailsEntity.setSub_title(commodityInfoBean.getSubTitle());
                detailsEntity.setImage(image);
                detailsEntity.setFan_price(fanPrice);
                detailsEntity.setOrigin_price(commodityInfoBean.getOriginalPrice());
                detailsEntity.setCoupon_price(commodityInfoBean.getRealPrice());
                detailsEntity.setDiscount(commodityInfoBean.getDiscount());
                detailsEntity.setQuan_price(commodityInfoBean.getCoupon());
                detailsEntity.setIntroduce(commodityInfoBean.getIntroduce());
                shareUrl = buildVipShareText(detailsEntity);
                break;
            // The Kaola entity gets no image, so image keeps the bean's picture set above.
            case 11:
                ammsKaoLaGoodsInfoEntity entity = new ammsKaoLaGoodsInfoEntity();
                entity.setTitle(title);
                entity.setSub_title(commodityInfoBean.getSubTitle());
                entity.setFan_price(fanPrice);
                entity.setOrigin_price(commodityInfoBean.getOriginalPrice());
                entity.setCoupon_price(commodityInfoBean.getRealPrice());
                entity.setQuan_price(commodityInfoBean.getCoupon());
                entity.setIntroduce(commodityInfoBean.getIntroduce());
                shareUrl = buildKaolaShareText(entity);
                break;
            default:
                ammsCommodityTaobaoDetailsEntity detailsEntity2 = new ammsCommodityTaobaoDetailsEntity();
                detailsEntity2.setTitle(title);
                detailsEntity2.setSub_title(commodityInfoBean.getSubTitle());
                detailsEntity2.setImage(image);
                detailsEntity2.setFan_price(fanPrice);
                detailsEntity2.setOrigin_price(commodityInfoBean.getOriginalPrice());
                detailsEntity2.setCoupon_price(commodityInfoBean.getRealPrice());
                detailsEntity2.setQuan_price(commodityInfoBean.getCoupon());
                // A non-empty intent introduce is preferred over the bean's.
                if (TextUtils.isEmpty(introduce)) {
                    detailsEntity2.setIntroduce(commodityInfoBean.getIntroduce());
                } else {
                    detailsEntity2.setIntroduce(introduce);
                }
                shareUrl = buildTaobaoShareText(detailsEntity2);
                break;
        }
    }

    /**
     * 请求唯品会商品详情接口并解析数据。
     */
    public final void loadVipshopDetail() {
        // Vipshop detail request keyed by commodityId.
        ammsNetManager.getInstance().getApi().getVipGoodsInfo(commodityId).enqueue(new ammsNewSimpleHttpCallback<ammsCommodityVipshopDetailsEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                // Code 0 is shown as 5001 so the error view gets a non-zero code.
                if (code == 0) {
                    callShowErrorState(ammsCommodityDetailsActivity.this, 5001, msg);
                } else {
                    callShowErrorState(ammsCommodityDetailsActivity.this, code, msg);
                }
            }

            @Override
            public void onEntityReceived(ammsCommodityVipshopDetailsEntity vipshopDetailsEntity) {
                super.onEntityReceived(vipshopDetailsEntity);
                callCloseLoading(ammsCommodityDetailsActivity.this);
                // quanLink is replaced so loadVipUrlAndShare prefers the response's coupon link.
                quanLink = vipshopDetailsEntity.getQuan_link();
                ammsCommodityDetailsActivity.this.adRewardPrice = vipshopDetailsEntity.getAd_reward_price();
                ammsCommodityDetailsActivity.this.upgradeTips = vipshopDetailsEntity.getAd_reward_content();
                ammsCommodityDetailsActivity.this.adRewardShow2 = vipshopDetailsEntity.getAd_reward_show();
                ammsCommodityDetailsActivity.this.loadAdBanner();
                ammsCommodityDetailsActivity.this.subsidyPrice = vipshopDetailsEntity.getSubsidy_price();
                ammsCommodityDetailsActivity.this.shareUrl = callGetVipshopGoodsText(ammsCommodityDetailsActivity.this, vipshopDetailsEntity);
                List<String> images = vipshopDetailsEntity.getImages();
                callShowBannerImages(ammsCommodityDetailsActivity.this, images);
                List<String> imagesDetail = vipshopDetailsEntity.getImages_detail();
                // Empty detail images fall back to the banner images.
                if (imagesDetail == null || imagesDetail.size() == 0) {
                    imagesDetail = images;
                }
                callShowDetailImages(ammsCommodityDetailsActivity.this, imagesDetail);
                if (videoInfo == null) {
                    ammsCommodityDetailsActivity.this.updateVideoInfo(String.valueOf(vipshopDetailsEntity.getIs_video()), vipshopDetailsEntity.getVideo_link(), vipshopDetailsEntity.getImage());
                }
                // Vipshop shows its discount in the sales slot.
                callShowCommodityInfo(ammsCommodityDetailsActivity.this,
                        callBuildShareText(ammsCommodityDetailsActivity.this, vipshopDetailsEntity.getTitle(), vipshopDetailsEntity.getSub_title()),
                        vipshopDetailsEntity.getOrigin_price(), vipshopDetailsEntity.getCoupon_price(),
                        vipshopDetailsEntity.getFan_price(), vipshopDetailsEntity.getFan_price_share(),
                        vipshopDetailsEntity.getDiscount(), vipshopDetailsEntity.getScore_text());
                callShowIntroduce(ammsCommodityDetailsActivity.this, vipshopDetailsEntity.getIntroduce());
                ammsCommodityDetailsActivity.this.updateHeadPrice(vipshopDetailsEntity.getQuan_price(), vipshopDetailsEntity.getCoupon_start_time(), vipshopDetailsEntity.getCoupon_end_time());
                ammsCommodityVipshopDetailsEntity.UpgradeEarnMsgBean gradeMsg = vipshopDetailsEntity.getUpgrade_earn_msg();
                if (gradeMsg == null) gradeMsg = new ammsCommodityVipshopDetailsEntity.UpgradeEarnMsgBean();
                ammsCommodityDetailsActivity.this.updateHeadMoney(gradeMsg.getMoney(), gradeMsg.getMsg(), gradeMsg.getNative_url());
                // The brand logo is used as the shop logo.
                String brandLogo = vipshopDetailsEntity.getBrand_logo();
                callShowShopInfo(ammsCommodityDetailsActivity.this, vipshopDetailsEntity.getShop_title(), brandLogo,
                        vipshopDetailsEntity.getShop_id());
                callShowCouponInfo(ammsCommodityDetailsActivity.this, vipshopDetailsEntity.getFan_price_share(), vipshopDetailsEntity.getFan_price());
                callShowPriceInfo(ammsCommodityDetailsActivity.this, vipshopDetailsEntity.getOrigin_price(), vipshopDetailsEntity.getCoupon_price());
            }
        });
    }

    /**
     * 使用苏宁详情构造分享文案。
     */
    public final String buildSuningShareText(ammsCommoditySuningshopDetailsEntity entity) {
        // couponId, title, image and fanPrice are set before the template is checked; image takes
        // the first picture when the list is non-empty.
        couponId = entity.getCoupon_id();
        title = entity.getTitle();
        List<String> images = entity.getImages();
        if (images != null && images.size() > 0) {
            image = images.get(0);
        }
        fanPrice = entity.getFan_price();
        String shareTemplate = ammsAppConfigManager.getInstance().getCommonCfg().getSn_share_diy();
        if (!TextUtils.isEmpty(shareTemplate)) {
            shareTemplate = shareTemplate.replace("#换行#", "\n");
            if (shareTemplate.contains("#短标题#")) {
                if (shareTemplate.contains("#名称#")) {
                    if (TextUtils.isEmpty(entity.getSub_title())) {
                        shareTemplate = removeLineContaining(shareTemplate, "#短标题#");
                    } else {
                        shareTemplate = shareTemplate.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                    }
                } else {
                    if (TextUtils.isEmpty(entity.getSub_title())) {
                        shareTemplate = shareTemplate.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getTitle()));
                    } else {
                        shareTemplate = shareTemplate.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                    }
                }
            }
            shareTemplate = shareTemplate.replace("#名称#", ammsStringUtils.nullToEmpty(entity.getTitle()));
            shareTemplate = shareTemplate.replace("#原价#", ammsStringUtils.nullToEmpty(entity.getOrigin_price()));
            shareTemplate = shareTemplate.replace("#券后价#", ammsStringUtils.nullToEmpty(entity.getFinal_price()));
            // The coupon token takes the coupon price; the after-coupon token takes the final
            // price.
            shareTemplate = shareTemplate.replace("#优惠券#", ammsStringUtils.nullToEmpty(entity.getCoupon_price()));
            if (TextUtils.isEmpty(entity.getIntroduce())) {
                shareTemplate = removeLineContaining(shareTemplate, "#推荐理由#");
            } else {
                shareTemplate = shareTemplate.replace("#推荐理由#", ammsStringUtils.nullToEmpty(entity.getIntroduce()));
            }
            return shareTemplate;
        }
        return "";
    }

    /**
     * 获取唯品会推广链接。
     */
    public final void loadVipUrlAndShare() {
        // Cached link info opens at once with no request.
        if (vipUrlInfo != null) {
            refreshVipDetail();
            return;
        }
        // The coupon link is preferred; commodityId is used when it is empty.
        String urlId = TextUtils.isEmpty(quanLink) ? commodityId : quanLink;
        ammsNetManager.getInstance().getApi().getVipUrl(urlId).enqueue(new ammsNewSimpleHttpCallback<ammsVipshopUrlEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextAccessor12(ammsCommodityDetailsActivity.this), ammsStringUtils.nullToEmpty(msg));
                // On failure the message is shown and the coupon dialog closed; vipUrlInfo stays
                // null, so the next tap requests again.
                ammsCommodityDetailsActivity.this.dismissDialog();
            }

            @Override
            public void onEntityReceived(ammsVipshopUrlEntity entity) {
                super.onEntityReceived(entity);
                ammsCommodityDetailsActivity.this.dismissProgressDialog();
                ammsReYunManager.getInstance().reportEvent();
                ammsReYunManager.getInstance().trackGoods(getCommodityType(ammsCommodityDetailsActivity.this), commodityId, ammsCommodityDetailsActivity.this.pageFrom);
                vipUrlInfo = entity.getUrlInfo();
                ammsCommodityDetailsActivity.this.refreshVipDetail();
            }
        });
    }

    /**
     * 使用淘宝详情构造分享文案。
     */
    public final String buildTaobaoShareText(ammsCommodityTaobaoDetailsEntity entity) {
        // couponId is replaced only when the response has a quan id, so the intent or bean value
        // is kept otherwise.
        if (!TextUtils.isEmpty(entity.getQuan_id())) {
            couponId = entity.getQuan_id();
        }
        title = entity.getTitle();
        image = entity.getImage();
        fanPrice = entity.getFan_price();
        String shareTemplate = ammsAppConfigManager.getInstance().getCommonCfg().getTaobao_share_diy();
        if (!TextUtils.isEmpty(shareTemplate)) {
            shareTemplate = shareTemplate.replace("#换行#", "\n");
            if (shareTemplate.contains("#短标题#")) {
                if (shareTemplate.contains("#名称#")) {
                    if (TextUtils.isEmpty(entity.getSub_title())) {
                        shareTemplate = removeLineContaining(shareTemplate, "#短标题#");
                    } else {
                        shareTemplate = shareTemplate.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                    }
                } else {
                    if (TextUtils.isEmpty(entity.getSub_title())) {
                        shareTemplate = shareTemplate.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getTitle()));
                    } else {
                        shareTemplate = shareTemplate.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                    }
                }
            }
            shareTemplate = shareTemplate.replace("#名称#", ammsStringUtils.nullToEmpty(entity.getTitle()));
            shareTemplate = shareTemplate.replace("#原价#", ammsStringUtils.nullToEmpty(entity.getOrigin_price()));
            shareTemplate = shareTemplate.replace("#券后价#", ammsStringUtils.nullToEmpty(entity.getCoupon_price()));
            shareTemplate = shareTemplate.replace("#优惠券#", ammsStringUtils.nullToEmpty(entity.getQuan_price()));
            if (TextUtils.isEmpty(entity.getIntroduce())) {
                shareTemplate = removeLineContaining(shareTemplate, "#推荐理由#");
            } else {
                shareTemplate = shareTemplate.replace("#推荐理由#", ammsStringUtils.nullToEmpty(entity.getIntroduce()));
            }
            return shareTemplate;
        }
        return "";
    }

    /**
     * 应用佣金并同步刷新分享与购买按钮。
     */
    public final void applyBrokerage(String brokerage) {
        // Uses the same value as both the share brokerage and the buy price.
        applyBrokerageAndButtons(brokerage, brokerage);
    }

    /**
     * 使用唯品会详情构造分享文案。
     */
    public final String buildVipShareText(ammsCommodityVipshopDetailsEntity entity) {
        // couponId, title, image and fanPrice are set before the template is checked.
        couponId = entity.getQuan_id();
        title = entity.getTitle();
        image = entity.getImage();
        fanPrice = entity.getFan_price();
        String shareTemplate = ammsAppConfigManager.getInstance().getCommonCfg().getVip_share_diy();
        if (!TextUtils.isEmpty(shareTemplate)) {
            shareTemplate = shareTemplate.replace("#换行#", "\n");
            if (shareTemplate.contains("#短标题#")) {
                if (shareTemplate.contains("#名称#")) {
                    if (TextUtils.isEmpty(entity.getSub_title())) {
                        shareTemplate = removeLineContaining(shareTemplate, "#短标题#");
                    } else {
                        shareTemplate = shareTemplate.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                    }
                } else {
                    if (TextUtils.isEmpty(entity.getSub_title())) {
                        shareTemplate = shareTemplate.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getTitle()));
                    } else {
                        shareTemplate = shareTemplate.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                    }
                }
            }
            shareTemplate = shareTemplate.replace("#名称#", ammsStringUtils.nullToEmpty(entity.getTitle()));
            shareTemplate = shareTemplate.replace("#原价#", ammsStringUtils.nullToEmpty(entity.getOrigin_price()));
            // The discount-price token takes the coupon price.
            shareTemplate = shareTemplate.replace("#折扣价#", ammsStringUtils.nullToEmpty(entity.getCoupon_price()));
            // Empty discount or coupon values remove their whole template lines.
            if (TextUtils.isEmpty(entity.getDiscount())) {
                shareTemplate = removeLineContaining(shareTemplate, "#折扣#");
            } else {
                shareTemplate = shareTemplate.replace("#折扣#", ammsStringUtils.nullToEmpty(entity.getDiscount()));
            }
            if (TextUtils.isEmpty(entity.getQuan_price())) {
                shareTemplate = removeLineContaining(shareTemplate, "#优惠券#");
            } else {
                shareTemplate = shareTemplate.replace("#优惠券#", ammsStringUtils.nullToEmpty(entity.getQuan_price()));
            }
            if (TextUtils.isEmpty(entity.getIntroduce())) {
                shareTemplate = removeLineContaining(shareTemplate, "#推荐理由#");
            } else {
                shareTemplate = shareTemplate.replace("#推荐理由#", ammsStringUtils.nullToEmpty(entity.getIntroduce()));
            }
            return shareTemplate;
        }
        return "";
    }

    /**
     * 设置佣金并按底部栏样式刷新按钮。
     */
    public final void applyBrokerageAndButtons(String brokerage, String buyPrice) {
        // The brokerage is saved on commodityInfo, then the bottom bar for the current style is
        // redrawn.
        commodityInfo.setBrokerage(brokerage);
        switch (getDetailStyle()) {
            case 1:
                refreshBottomBar(brokerage, buyPrice);
                break;
            case 2:
                refreshCompactBottomBar(brokerage, buyPrice);
                break;
            case 99:
                // Style 99 redraws its price buttons with empty prices; the loaders call
                // callShowPriceInfo afterwards with real prices.
                refreshPriceButtons("", "");
                break;
            case 3:
            case 4:
                refreshCompactBottomBarWithCoupon(brokerage, buyPrice);
                break;
            default:
                updateButtons(brokerage, buyPrice);
                break;
        }
    }

    /**
     * 关闭当前弹窗。
     */
    public final void dismissDialog() {
        // Safe to call before any coupon dialog; it does nothing while dialogManager is null.
        if (dialogManager != null) {
            dialogManager.dismiss();
        }
    }

    /**
     * 初始化底部分享与购买按钮的文案、颜色和点击事件。
     */
    public final void updateButtons(String brokerage, String buyPrice) {
        // Redraws the style 0 bottom bar from config, then rebinds its click listeners.
        ammsGoodsInfoCfgEntity config = ammsAppConfigManager.getInstance().getGoodsInfoCfg();
        if (config == null) config = new ammsGoodsInfoCfgEntity();
        String shareLabel = config.getGoodsinfo_share_btn_text();
        String shareBgColor = config.getGoodsinfo_share_bg_color();
        String shareBgEndColor = config.getGoodsinfo_share_bg_end_color();
        String buyLabel = config.getGoodsinfo_buy_btn_text();
        String buyBgColor = config.getGoodsinfo_buy_bg_color();
        String buyBgEndColor = config.getGoodsinfo_buy_bg_end_color();
        String buyIconType = config.getGoodsinfo_buy_btn_money();
        // Label order: a customized text, then the config text, then the default label.
        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getShareText())) {
            shareLabel = ammsTextCustomizedManager.getShareText();
        } else if (TextUtils.isEmpty(shareLabel)) {
            shareLabel = "分享";
        }
        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBuyText())) {
            buyLabel = ammsTextCustomizedManager.getBuyText();
        } else if (TextUtils.isEmpty(buyLabel)) {
            buyLabel = "购买";
        }
        String shareText = "分享";
        String buyText = "购买";
        // In audit mode the default labels are used
        if (!ammsAppConfigManager.getInstance().isReviewMode()) {
            shareText = shareLabel;
            buyText = buyLabel;
        }
        boolean signedOrPaid = ammsAppConfigManager.getInstance().isReviewMode();
        couponButton.setVisibility(signedOrPaid ? View.GONE : View.VISIBLE);
        buyButton.setVisibility(signedOrPaid ? View.GONE : View.VISIBLE);
        brokerageAmount = buyPrice;
        String brokerageStr = ammsStringUtils.nullToEmpty(brokerage);
        // Example: label "分享" and brokerage "1.2" give "分享￥1.2"; a customized label omits the
        // currency sign, and 0 or unparseable shows the label alone.
        if (ammsStringUtils.parseDoubleSafe(brokerage) > 0) {
            if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getShareText())) {
                couponButton.setText(ammsStringUtils.nullToEmpty(shareText) + brokerageStr);
            } else {
                couponButton.setText(ammsStringUtils.nullToEmpty(shareText) + "￥" + brokerageStr);
            }
        } else {
            couponButton.setText(ammsStringUtils.nullToEmpty(shareText));
        }
        String priceStr = ammsStringUtils.nullToEmpty(buyPrice);
        if (ammsStringUtils.parseDoubleSafe(buyPrice) > 0) {
            // A presale shows customText with the deposit label instead of the price.
            if (!TextUtils.isEmpty(customText)) {
                buyButton.setText(customText + bottomLabel);
            } else {
                // With the buy_btn_money setting "2" and a non-zero commissionRate, the price is
                // combined with commissionRate by ammsNumberUtils.addToString.
                if (!TextUtils.isEmpty(commissionRate) && !commissionRate.equals("0") && TextUtils.equals(buyIconType, "2")) {
                    priceStr = ammsNumberUtils.addToString(commissionRate, priceStr);
                }
                if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBuyText())) {
                    buyButton.setText(ammsStringUtils.nullToEmpty(buyText) + priceStr);
                } else {
                    buyButton.setText(ammsStringUtils.nullToEmpty(buyText) + "￥" + priceStr);
                }
            }
        } else {
            buyButton.setText(ammsStringUtils.nullToEmpty(buyText));
        }
        // The share button rounds its left corners and the buy button its right ones; in review
        // mode the buy button rounds all four.
        couponButton.setRadius(15, 0, 0, 15);
        buyButton.setRadius(signedOrPaid ? 15 : 0, 15, 15, signedOrPaid ? 15 : 0);
        // Unparseable config colors fall back to the fixed defaults.
        int shareStart = ammsColorUtils.parseColorOrFallback(shareBgColor, ammsColorUtils.parseColorOrDefault("#222222"));
        int shareEnd = ammsColorUtils.parseColorOrFallback(shareBgEndColor, ammsColorUtils.parseColorOrDefault("#333333"));
        couponButton.setGradientColor(shareStart, shareEnd);
        int buyStart = ammsColorUtils.parseColorOrFallback(buyBgColor, ammsColorUtils.parseColorOrDefault("#e62828"));
        int buyEnd = ammsColorUtils.parseColorOrFallback(buyBgEndColor, ammsColorUtils.parseColorOrDefault("#ff5a3c"));
        buyButton.setGradientColor(buyStart, buyEnd);
        // A share tap needs login and a passed BeiAn check before shareCommodity runs.
        couponButton.setOnClickListener(v -> ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                ammsCheckBeiAnUtils.getInstance().checkBeiAn(ammsCommodityDetailsActivity.contextAccessor13(ammsCommodityDetailsActivity.this),
                        getCommodityType(ammsCommodityDetailsActivity.this),
                        new ammsCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean shouldSkip() {
                                return ammsCommodityDetailsActivity.this.isPddAuthorized;
                            }

                            @Override
                            public void showLoading() {
                            }

                            @Override
                            public void onPass() {
                                ammsCommodityDetailsActivity.this.isPddAuthorized = true;
                                callShowShareDialog(ammsCommodityDetailsActivity.this);
                            }

                            @Override
                            public void dismissLoading() {
                            }
                        });
            }
        }));
        // A buy tap needs login and then starts the buy flow.
        buyButton.setOnClickListener(v -> ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                callCheckLoginBeforeBuy(ammsCommodityDetailsActivity.this);
            }
        }));
        collectText.setOnClickListener(v -> ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                ammsCommodityDetailsActivity.this.toggleCollect();
            }
        }));
        homeText.setOnClickListener(v -> ammsPageManager.openHome(ammsCommodityDetailsActivity.contextAccessor14(ammsCommodityDetailsActivity.this)));
        // Rebinds the copy-link button, which the style 0 layout includes.
        bindShareButton();
    }

    @Override
    public void initData() {
        // The home search flag is reset when this page loads.
        ammsAppConstants.homeSearchFlag = false;

        // Style 99 needs the exchange config before applyTypeIcon so refreshPriceButtons has it
        // when the detail arrives.
        if (getDetailStyle() == 99) {
            exchangeConfig = ammsAppConfigManager.getInstance().getExchangeConfig();

        }

        // Starts the platform detail request, followed by the side modules.
        applyTypeIcon();
        loadBarrage();
        loadGoodsHistory();
        loadExtraModules();
        loadShareDetail();
        // The like list is skipped for PDD; loadGoodsLikeList would otherwise send the goods sign,
        // which is not known yet.
        if (commodityType != 4) {
            loadGoodsLikeList();
        }
    }


    @Override
    public void initView() {
        // Extras are read by their literal names here.
        isCustom = getIntent().getIntExtra("IS_CUSTOM", 0);
        isBillionSubsidy = getIntent().getBooleanExtra("PDD_SEARCH_BILLION_SUBSIDY", false);
        isPresell = false;
        // A fresh bean is created before any setter writes to commodityInfo.
        commodityInfo = new ammsCommodityInfoBean();

        setStatusBarMode(3);
        // The title bar is padded by the status bar height so it sits below it.
        view_title_top.setPadding(0, ammsStatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        goods_like_recyclerView.setNestedScrollingEnabled(false);
        // Starts the skeleton screen until data arrives.
        hideLoading();
        collectedIcon = getResources().getDrawable(R.drawable.ammsicon_detail_favorite_pressed);
        drawableLeft = getResources().getDrawable(R.drawable.ammsicon_detail_favorite_default);
        // Bounds must be set because setCompoundDrawables draws with the bounds as given; both
        // icons use the pressed icon's size.
        collectedIcon.setBounds(0, 0, collectedIcon.getIntrinsicWidth(), collectedIcon.getIntrinsicHeight());
        drawableLeft.setBounds(0, 0, collectedIcon.getIntrinsicWidth(), collectedIcon.getIntrinsicHeight());

        int screenHeight = ammsScreenUtils.getScreenHeight(mContext);

        //主滚动条
        goods_like_recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // At offset 0 the total is reset before dy is added, so it becomes dy rather than
                // 0.
                int mRecyclerViewOffset = goods_like_recyclerView.computeVerticalScrollOffset();
                if (mRecyclerViewOffset == 0) {
                    setScrollDistance(ammsCommodityDetailsActivity.this, 0);
                }
                setScrollDistance(ammsCommodityDetailsActivity.this, ammsCommodityDetailsActivity.this.scrollDistance + dy);
                // Example: with a 2000 px screen the bar stays transparent up to 2000 px, turns
                // white beyond, and the back-to-top button shows from 4000 px unless dataLoaded is
                // true.
                if (ammsCommodityDetailsActivity.this.scrollDistance <= screenHeight) {
                    toolbar_open.setVisibility(View.VISIBLE);
                    toolbar_close.setVisibility(View.GONE);
                    view_title_top.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    toolbar_open.setVisibility(View.GONE);
                    toolbar_close.setVisibility(View.VISIBLE);
                    view_title_top.setBackgroundColor(getResources().getColor(R.color.white));
                }
                if (ammsCommodityDetailsActivity.this.dataLoaded) {
                    go_back_top.setVisibility(View.GONE);
                } else {
                    if (ammsCommodityDetailsActivity.this.scrollDistance >= screenHeight * 2) {
                        go_back_top.setVisibility(View.VISIBLE);
                    } else {
                        go_back_top.setVisibility(View.GONE);
                    }
                }
            }
        });

        introduce = this.getIntent().getStringExtra("commodity_introduce");
        pageFrom = this.getIntent().getStringExtra("page_from");
        zeroBuyGoodsId = this.getIntent().getStringExtra("welfare_ia");
        commodityId = this.getIntent().getStringExtra("commodity_id");
        // Defaults to type 1 when the extra is missing.
        commodityType = this.getIntent().getIntExtra("commodity_type", 1);
        resetTypeFrom1003();
        storeId = this.getIntent().getStringExtra("STORY_ID_KEY");
        searchId = this.getIntent().getStringExtra(PDD_SEARCH_ID_KEY);
        needShowFirstPic = this.getIntent().getBooleanExtra("need_show_first_pic", false);
        couponId = this.getIntent().getStringExtra("QUAN_ID");
        // This local shadows the commodityInfo field; the field keeps the new bean from above and
        // the head methods write into it.
        ammsCommodityInfoBean commodityInfo = (ammsCommodityInfoBean) this.getIntent().getSerializableExtra("commodity_info");

        String goodsImg = null;
        if (commodityInfo != null) {
            // The bean's web type overrides the type from the extra.
            commodityType = commodityInfo.getWebType();
            resetTypeFrom1003();
            goodsImg = commodityInfo.getPicUrl();
            bizSceneId = commodityInfo.getBiz_scene_id();

        }


        // A two-column grid; the adapter's span lookup decides which rows take full width.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);

        goods_like_recyclerView.setLayoutManager(layoutManager);
        // Rows in display order with view type and initial view state; setHeadPicList and
        // updateVideoInfo read index 0 directly, and the like list relies on 909 being the last
        // module row.
        commodityList.add(new ammsDetailHeadImgModuleEntity(800, 0, goodsImg));//头图轮播
        commodityList.add(new ammsDetaiPresellModuleEntity(801, 111))
        ;//预售

        // The head row's view type depends on the detail style; the head update methods compute
        // the same value to find it.
        commodityList.add(new ammsDetailHeadInfoModuleEntity(ammsGoodsDetailAdapter.getHeadViewType(getDetailStyle()), 0));//头部信息

        commodityList.add(new ammsDetailRankModuleEntity(903, 111))
        ;//排行
        commodityList.add(new ammsDetailChartModuleEntity(904, 111))
        ;//走势图
        commodityList.add(new ammsDetailShopInfoModuleEntity(905, 111))
        ;//店铺信息
        commodityList.add(new ammsDetailShareDetailModuleEntity(910, 111))
        ;//分享详情
        commodityList.add(new ammsDetaiCommentModuleEntity(906, 111))
        ;//评价
        commodityList.add(new ammsDetailImgHeadModuleEntity(907, 111))
        ;//图文详情
        commodityList.add(new ammsDetailLikeHeadModuleEntity(909, 111))
        ;//猜你喜欢

        // The adapter receives 1003 for Pg goods so it can draw that variant.
        goodsDetailAdapter = new ammsGoodsDetailAdapter(mContext, this.commodityList, ammsSearchResultCommodityAdapter.TYPE_GRID, isPgGoods ? 1003 : commodityType, getDetailStyle());
        goodsDetailAdapter.applySpanSizeLookup(layoutManager);
        goodsDetailAdapter.setMiddleSpace(18);

        goods_like_recyclerView.setAdapter(goodsDetailAdapter);
        goodsItemDecoration = goodsDetailAdapter.resetItemDecoration(goods_like_recyclerView);
        goodsItemDecoration.setItemSpacing(10);
        goodsItemDecoration.setShowEdge(true);
        goodsDetailAdapter.setOnDetailListener(new ammsGoodsDetailAdapter.OnDetailListener() {
            @Override
            public void onPresellFinish() {
                // When a presale ends, the loaded flag is cleared and applyTypeIcon requests the
                // detail again.
                ammsCommodityDetailsActivity.this.isDataLoaded = false;
                callRefreshCommodityView(ammsCommodityDetailsActivity.this);
            }

            @Override
            public void onExchangeClick(String text) {
                ammsCommodityDetailsActivity.this.checkLoginThenRun(text);
            }

            @Override
            public void onShopClick() {
                // PDD opens the shop page with the stored shop info; Taobao types convert the shop
                // link after login and a BeiAn check; other types open the shop target in a web
                // page.
                if (getCommodityType(ammsCommodityDetailsActivity.this) == 4) {
                    ammsPageManager.openPddShopDetails(ammsCommodityDetailsActivity.contextAccessor15(ammsCommodityDetailsActivity.this),
                            getShopId(ammsCommodityDetailsActivity.this),
                            ammsCommodityDetailsActivity.this.detailText,
                            ammsCommodityDetailsActivity.this.pddShopInfo);
                } else if (getCommodityType(ammsCommodityDetailsActivity.this) == 1
                        || getCommodityType(ammsCommodityDetailsActivity.this) == 2) {
                    ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            ammsCheckBeiAnUtils.getInstance()
                                    .checkBeiAnDefault(ammsCommodityDetailsActivity.contextAccessor16(ammsCommodityDetailsActivity.this), new ammsCheckBeiAnUtils.BeiAnListener() {
                                        @Override
                                        public boolean shouldSkip() {
                                            return ammsCommodityDetailsActivity.this.isPddAuthorized;
                                        }

                                        @Override
                                        public void onPass() {
                                            ammsCommodityDetailsActivity.this.isPddAuthorized = true;
                                            ammsCommodityDetailsActivity.this.convertTbShopUrl(getSelectedIndex(ammsCommodityDetailsActivity.this));
                                        }

                                        @Override
                                        public void showLoading() {

                                        }

                                        @Override
                                        public void dismissLoading() {

                                        }
                                    });
                        }
                    });
                } else {
                    ammsPageManager.openAlibcLinkH5Shop(ammsCommodityDetailsActivity.contextAccessor17(ammsCommodityDetailsActivity.this),
                            getSelectedIndex(ammsCommodityDetailsActivity.this),
                            ammsCommodityDetailsActivity.this.goodsTitle,
                            getCommodityType(ammsCommodityDetailsActivity.this));
                }
            }

            @Override
            public void onMediaSwitch(String linkUrl) {
                // Saving the video needs storage permission first.
                ammsCommodityDetailsActivity.this.getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        ammsShareVideoUtils.getInstance().share(ammsShareMedia.SAVE_LOCAL,
                                (Activity) ammsCommodityDetailsActivity.contextAccessor18(ammsCommodityDetailsActivity.this), linkUrl);
                    }
                });
            }

            @Override
            public void onIntroduceClick(String subTitle) {
                String priceText = subTitle;
                priceText = ammsStringUtils.nullToEmpty(priceText);
                ammsCommodityDetailsActivity.this.copyToClipboard(priceText);
            }

            @Override
            public void onCouponClaim() {
                callCheckLoginBeforeBuy(ammsCommodityDetailsActivity.this);
            }
        });
        //最底部导航栏
        inflateBottomLayout();

        // inflateBottomLayout has just bound the bottom views, which applyBrokerage and
        // updateFavoriteButton below write to.
        if (commodityInfo != null) {
            lijinFlag = commodityInfo.getIs_lijin();
            subsidyAmount = commodityInfo.getSubsidy_amount();
            subsidyPrice = commodityInfo.getSubsidy_price();
            // The presale request starts before the type is reread, using the type set from the
            // bean above.
            loadPresellInfo(commodityInfo);
            couponId = commodityInfo.getActivityId();
            isCustom = commodityInfo.getIs_custom();
            blackPrice = commodityInfo.getMember_price();
            predictStatus = commodityInfo.getPredict_status();
            normalFanPrice = commodityInfo.getNomal_fan_price();
            searchId = commodityInfo.getSearch_id();
            storeId = commodityInfo.getStoreId();
            originalPrice = commodityInfo.getOriginalPrice();
            quanLink = commodityInfo.getCouponUrl();
            isPgGoods = commodityInfo.getIs_pg() == 1;
            commodityType = commodityInfo.getWebType();
            resetTypeFrom1003();
            // Builds share text from the bean so sharing works before the network detail returns.
            buildShareText(commodityInfo);

            updateVideoInfo(commodityInfo.getIs_video(), commodityInfo.getVideo_link(), commodityInfo.getPicUrl());

            String imageUrl = commodityInfo.getPicUrl();
            // The single picture becomes the thumbnail; addPictureList then appends the first
            // server list, e.g. 1 + 5 = 6 images, and ignores later lists.
            imageList.add(imageUrl);
            setHeadPicList(imageList);

            String goodsSales = ammsStringUtils.formatTenThousand(commodityInfo.getSalesNum());
            String num = "";
            // Vipshop shows the discount in the sales slot.
            if (commodityType == 9) {
                num = ammsStringUtils.nullToEmpty(commodityInfo.getDiscount());
            } else {
                num = goodsSales;
            }
            salesText = num;

            // The bean decides whether the sub title replaces the name; otherwise pickGoodsTitle
            // applies the config switch.
            if (commodityInfo.isShowSubTitle()) {
                updateHeadInfo(commodityInfo.getSubTitle(), commodityInfo.getOriginalPrice(), commodityInfo.getRealPrice(), commodityInfo.getBrokerage(), commodityInfo.getFan_price_share(), num, "");
            } else {
                updateHeadInfo(pickGoodsTitle(commodityInfo.getName(), commodityInfo.getSubTitle()), commodityInfo.getOriginalPrice(), commodityInfo.getRealPrice(), commodityInfo.getBrokerage(), commodityInfo.getFan_price_share(), num, "");
            }

            realPrice = commodityInfo.getRealPrice();
            updateIntroduce(commodityInfo.getIntroduce());
            isCollected = commodityInfo.isCollect();
            updateFavoriteButton(isCollected);

            updateHeadPrice(commodityInfo.getCoupon(), commodityInfo.getCouponStartTime(), commodityInfo.getCouponEndTime());
            applyBrokerage(commodityInfo.getBrokerage());
            updateHeadMoney(commodityInfo.getUpgrade_money(), commodityInfo.getUpgrade_msg(), commodityInfo.getNative_url());
            updateShopInfo(commodityInfo.getStoreName(), "", commodityInfo.getStoreId());

            // The bean's data is already on screen, so the loading views and skeleton are hidden
            // without waiting.
            layout_loading.setVisibility(View.GONE);
            pageLoading.setVisibility(View.GONE);
            hideSkeletonScreen();

            if (commodityType == 1 || commodityType == 2 || commodityType == 12) {
                reportFootPrint(commodityInfo);
            }
        }


        // The more-menu buttons follow the config switch; 1 shows them.
        if (ammsAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_function_menu_switch() == 1) {
            toolbar_open_more.setVisibility(View.VISIBLE);
            toolbar_close_more.setVisibility(View.VISIBLE);

        } else {
            toolbar_open_more.setVisibility(View.GONE);
            toolbar_close_more.setVisibility(View.GONE);
        }


        updateCopyButtonText();

        // The collect state, recommend list, popup and section hooks run after the views are
        // bound.
        checkCollectState();
        fetchRecommendList();
        showGoodsPopup();
        initSections();
    }

    public final void finishLoading() {
        // Also requests the share hint, so each finished detail load refreshes it.
        layout_loading.setVisibility(View.GONE);
        pageLoading.setVisibility(View.GONE);
        hideSkeletonScreen();
        loadDailyShareHint();
    }

    /**
     * Redraws the style 1 bottom bar, which puts the price above the label in three text sizes.
     */
    public final void refreshBottomBar(String couponMoney, String money) {

        int textSize1 = 10;
        int textSize2 = 16;
        int textSize3 = 12;

        ammsGoodsInfoCfgEntity goodsInfoCfgEntity = ammsAppConfigManager.getInstance().getGoodsInfoCfg();

        if (goodsInfoCfgEntity == null) {
            goodsInfoCfgEntity = new ammsGoodsInfoCfgEntity();
        }

        String shareText = goodsInfoCfgEntity.getGoodsinfo_share_btn_text();
        String shareColor1 = goodsInfoCfgEntity.getGoodsinfo_share_bg_color();
        String shareColor2 = goodsInfoCfgEntity.getGoodsinfo_share_bg_end_color();

        String buyText = goodsInfoCfgEntity.getGoodsinfo_buy_btn_text();
        String buyColor1 = goodsInfoCfgEntity.getGoodsinfo_buy_bg_color();
        String buyColor2 = goodsInfoCfgEntity.getGoodsinfo_buy_bg_end_color();
        String showMoney = goodsInfoCfgEntity.getGoodsinfo_buy_btn_money();

        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getShareText())) {

            shareText = ammsTextCustomizedManager.getShareText();
        } else {
            if (TextUtils.isEmpty(shareText)) {
                shareText = "分享";
            }
        }


        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBuyText())) {

            buyText = ammsTextCustomizedManager.getBuyText();
        } else {
            if (TextUtils.isEmpty(buyText)) {
                buyText = "购买";
            }
        }


        // When buttons are hidden the default labels are used.
        if (ammsAppConfigManager.getInstance().isHideBottomButtons()) {
            buyText = "购买";
            shareText = "分享";
        }

        boolean isHideBuyButton = ammsAppConfigManager.getInstance().isHideBottomButtons();

        shareButton.setVisibility(isHideBuyButton ? View.GONE : View.VISIBLE);
        buyButton2.setVisibility(isHideBuyButton ? View.GONE : View.VISIBLE);


        brokerageAmount = money;

        String quanPrice = ammsStringUtils.nullToEmpty(couponMoney);
        // Example: brokerage "1.2" gives "￥" at 10 dp, "1.2" at 16 dp and "\n分享" at 12 dp; a
        // customized label drops the currency sign.
        if (ammsStringUtils.parseDoubleSafe(couponMoney) > 0) {

            if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getShareText())) {
                setThreeSizeText(shareButton, "", quanPrice, "\n" + ammsStringUtils.nullToEmpty(shareText),
                        textSize1, textSize2, textSize3);
            } else {
                setThreeSizeText(shareButton, "￥", quanPrice, "\n" + ammsStringUtils.nullToEmpty(shareText),
                        textSize1, textSize2, textSize3);
            }
        } else {
            shareButton.setText(ammsStringUtils.nullToEmpty(shareText));
        }

        String price = ammsStringUtils.nullToEmpty(money);

        if (ammsStringUtils.parseDoubleSafe(money) > 0) {
            if (!TextUtils.isEmpty(customText)) {
                buyButton2.setText(customText + "\n" + bottomLabel);
            } else {
                // With the buy_btn_money setting "2" and a non-zero commissionRate, the price is
                // combined with commissionRate.
                if (!TextUtils.isEmpty(commissionRate) && !commissionRate.equals("0")) {
                    if (TextUtils.equals(showMoney, "2")) {
                        price = ammsNumberUtils.addToString(commissionRate, price);
                    }

                }

                if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBuyText())) {


                    setThreeSizeText(buyButton2, "", price, "\n" + ammsStringUtils.nullToEmpty(buyText),
                            textSize1, textSize2, textSize3);
                } else {

                    setThreeSizeText(buyButton2, "￥", price, "\n" + ammsStringUtils.nullToEmpty(buyText),
                            textSize1, textSize2, textSize3);
                }


            }

        } else {
            buyButton2.setText(ammsStringUtils.nullToEmpty(buyText));
        }

        shareButton.setGradientColor(ammsColorUtils.parseColorOrFallback(shareColor1, ammsColorUtils.parseColorOrDefault("#222222")), ammsColorUtils.parseColorOrFallback(shareColor2, ammsColorUtils.parseColorOrDefault("#333333")));

        buyButton2.setGradientColor(ammsColorUtils.parseColorOrFallback(buyColor1, ammsColorUtils.parseColorOrDefault("#e62828")), ammsColorUtils.parseColorOrFallback(buyColor2, ammsColorUtils.parseColorOrDefault("#ff5a3c")));

        // A share tap needs login and a passed BeiAn check.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // 备案信息
                        ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, getCommodityType(ammsCommodityDetailsActivity.this), new ammsCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean shouldSkip() {
                                return ammsCommodityDetailsActivity.this.isPddAuthorized;
                            }

                            @Override
                            public void showLoading() {

                            }

                            @Override
                            public void dismissLoading() {

                            }

                            @Override
                            public void onPass() {
                                ammsCommodityDetailsActivity.this.isPddAuthorized = true;
                                callShowShareDialog(ammsCommodityDetailsActivity.this);
                            }
                        });
                    }
                });


            }
        });

        buyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {

                        callCheckLoginBeforeBuy(ammsCommodityDetailsActivity.this);
                    }
                });

            }
        });

        collectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {

                        ammsCommodityDetailsActivity.this.toggleCollect();
                    }
                });
            }
        });

        // Rebinds the copy-link button, which the style 1 layout includes.
        bindShareButton();
    }

    public final void hideSkeletonScreen() {
        // Does nothing when no skeleton was created.
        if (skeletonScreen != null) {
            skeletonScreen.hide();
        }

    }

    /**
     * 刷新 底部栏
     */
    public final void refreshCompactBottomBar(String couponMoney, String money) {

        // Redraws the style 2 bottom bar with the label first, then the currency sign and the
        // price on the next line.
        int textSize1 = 15;
        int textSize2 = 10;
        int textSize3 = 14;
        ammsGoodsInfoCfgEntity goodsInfoCfgEntity = ammsAppConfigManager.getInstance().getGoodsInfoCfg();

        if (goodsInfoCfgEntity == null) {
            goodsInfoCfgEntity = new ammsGoodsInfoCfgEntity();
        }

        String shareText = goodsInfoCfgEntity.getGoodsinfo_share_btn_text();
        String shareColor1 = goodsInfoCfgEntity.getGoodsinfo_share_bg_color();
        String shareColor2 = goodsInfoCfgEntity.getGoodsinfo_share_bg_end_color();

        String buyText = goodsInfoCfgEntity.getGoodsinfo_buy_btn_text();
        String buyColor1 = goodsInfoCfgEntity.getGoodsinfo_buy_bg_color();
        String buyColor2 = goodsInfoCfgEntity.getGoodsinfo_buy_bg_end_color();
        String showMoney = goodsInfoCfgEntity.getGoodsinfo_buy_btn_money();

        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getShareText())) {

            shareText = ammsTextCustomizedManager.getShareText();
        } else {
            if (TextUtils.isEmpty(shareText)) {
                shareText = "分享";
            }
        }


        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBuyText())) {

            buyText = ammsTextCustomizedManager.getBuyText();
        } else {
            if (TextUtils.isEmpty(buyText)) {
                buyText = "购买";
            }
        }


        if (ammsAppConfigManager.getInstance().isHideBottomButtons()) {
            buyText = "购买";
            shareText = "分享";
        }

        boolean isHideBuyButton = ammsAppConfigManager.getInstance().isHideBottomButtons();

        couponButton.setVisibility(isHideBuyButton ? View.GONE : View.VISIBLE);
        buyButton.setVisibility(isHideBuyButton ? View.GONE : View.VISIBLE);

        brokerageAmount = money;

        String quanPrice = ammsStringUtils.nullToEmpty(couponMoney);
        // Example: "分享" at 15 dp, "\n￥" at 10 dp and "1.2" at 14 dp; a customized label uses a
        // plain line break.
        if (ammsStringUtils.parseDoubleSafe(couponMoney) > 0) {

            if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getShareText())) {
                setThreeSizeText(couponButton, ammsStringUtils.nullToEmpty(shareText), "\n", quanPrice,
                        textSize1, textSize2, textSize3);
            } else {
                setThreeSizeText(couponButton, ammsStringUtils.nullToEmpty(shareText), "\n￥", quanPrice,
                        textSize1, textSize2, textSize3);
            }

        } else {
            couponButton.setText(ammsStringUtils.nullToEmpty(shareText));
        }

        String price = ammsStringUtils.nullToEmpty(money);

        if (ammsStringUtils.parseDoubleSafe(money) > 0) {
            if (!TextUtils.isEmpty(customText)) {
                buyButton.setText(customText + "\n" + bottomLabel);
            } else {
                if (!TextUtils.isEmpty(commissionRate) && !commissionRate.equals("0")) {
                    if (TextUtils.equals(showMoney, "2")) {
                        price = ammsNumberUtils.addToString(commissionRate, price);
                    }
                }

                if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBuyText())) {


                    setThreeSizeText(buyButton, ammsStringUtils.nullToEmpty(buyText), "\n", ammsStringUtils.nullToEmpty(price),
                            textSize1, textSize2, textSize3);
                } else {

                    setThreeSizeText(buyButton, ammsStringUtils.nullToEmpty(buyText), "\n￥", ammsStringUtils.nullToEmpty(price),
                            textSize1, textSize2, textSize3);
                }
            }
        } else {
            buyButton.setText(ammsStringUtils.nullToEmpty(buyText));
        }

        // Both buttons use 19 px corners; the buy button rounds all corners when buttons are
        // hidden.
        couponButton.setRadius(19, 0, 0, 19);
        buyButton.setRadius(isHideBuyButton ? 19 : 0, 19, 19, isHideBuyButton ? 19 : 0);

        couponButton.setGradientColor(ammsColorUtils.parseColorOrFallback(shareColor1, ammsColorUtils.parseColorOrDefault("#222222")), ammsColorUtils.parseColorOrFallback(shareColor2, ammsColorUtils.parseColorOrDefault("#333333")));

        buyButton.setGradientColor(ammsColorUtils.parseColorOrFallback(buyColor1, ammsColorUtils.parseColorOrDefault("#e62828")), ammsColorUtils.parseColorOrFallback(buyColor2, ammsColorUtils.parseColorOrDefault("#ff5a3c")));

        couponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // 备案信息
                        ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, getCommodityType(ammsCommodityDetailsActivity.this), new ammsCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean shouldSkip() {
                                return ammsCommodityDetailsActivity.this.isPddAuthorized;
                            }

                            @Override
                            public void showLoading() {

                            }

                            @Override
                            public void dismissLoading() {

                            }

                            @Override
                            public void onPass() {
                                ammsCommodityDetailsActivity.this.isPddAuthorized = true;
                                callShowShareDialog(ammsCommodityDetailsActivity.this);
                            }
                        });
                    }
                });
            }
        });


        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        callCheckLoginBeforeBuy(ammsCommodityDetailsActivity.this);
                    }
                });
            }
        });

        collectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsCommodityDetailsActivity.this.toggleCollect();
                    }
                });

            }
        });

        homeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openHome(mContext);

            }
        });

        // Rebinds the copy-link button for this layout.
        bindShareButton();
    }

    public final void setHeadPicList(ArrayList<String> list) {

        String thumbnail = null;
        // A single image becomes the thumbnail and the bean's picture.
        if (list != null && list.size() == 1) {
            thumbnail = list.get(0);
            commodityInfo.setPicUrl(thumbnail);
        }

        ammsCommodityInfoBean bean = commodityList.get(0);

        // Row 0 must still be the head image row; otherwise nothing is updated.
        if (bean.getViewType() == 800 && bean instanceof ammsDetailHeadImgModuleEntity) {
            ammsDetailHeadImgModuleEntity moduleEntity = ((ammsDetailHeadImgModuleEntity) bean);
            moduleEntity.setM_isShowFirstPic(needShowFirstPic);
            moduleEntity.setM_list(list);
            if (!TextUtils.isEmpty(thumbnail)) {
                moduleEntity.setM_thumUrl(thumbnail);
            }

            moduleEntity.setM_videoInfoBean(videoInfo);
            commodityList.set(0, moduleEntity);
            goodsDetailAdapter.notifyItemChanged(0);
        }

    }

    /**
     * 刷新 底部栏
     */
    public final void refreshCompactBottomBarWithCoupon(String couponMoney, String money) {

        // Redraws the style 3 and 4 bottom bar, attaching the currency sign to the price in the
        // third part.
        int textSize1 = 12;
        int textSize2 = 14;
        int textSize3 = 14;

        ammsGoodsInfoCfgEntity goodsInfoCfgEntity = ammsAppConfigManager.getInstance().getGoodsInfoCfg();

        if (goodsInfoCfgEntity == null) {
            goodsInfoCfgEntity = new ammsGoodsInfoCfgEntity();
        }

        String shareText = goodsInfoCfgEntity.getGoodsinfo_share_btn_text();
        String shareColor1 = goodsInfoCfgEntity.getGoodsinfo_share_bg_color();
        String shareColor2 = goodsInfoCfgEntity.getGoodsinfo_share_bg_end_color();

        String buyText = goodsInfoCfgEntity.getGoodsinfo_buy_btn_text();
        String buyColor1 = goodsInfoCfgEntity.getGoodsinfo_buy_bg_color();
        String buyColor2 = goodsInfoCfgEntity.getGoodsinfo_buy_bg_end_color();
        String showMoney = goodsInfoCfgEntity.getGoodsinfo_buy_btn_money();

        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getShareText())) {

            shareText = ammsTextCustomizedManager.getShareText();
        } else {
            if (TextUtils.isEmpty(shareText)) {
                shareText = "分享";
            }
        }


        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBuyText())) {

            buyText = ammsTextCustomizedManager.getBuyText();
        } else {
            if (TextUtils.isEmpty(buyText)) {
                buyText = "购买";
            }
        }


        if (ammsAppConfigManager.getInstance().isHideBottomButtons()) {
            buyText = "购买";
            shareText = "分享";
        }

        boolean isHideBuyButton = ammsAppConfigManager.getInstance().isHideBottomButtons();

        couponButton.setVisibility(isHideBuyButton ? View.GONE : View.VISIBLE);
        buyButton.setVisibility(isHideBuyButton ? View.GONE : View.VISIBLE);

        brokerageAmount = money;

        String quanPrice = ammsStringUtils.nullToEmpty(couponMoney);
        // Example: "分享" at 12 dp, "\n" at 14 dp and "￥1.2" at 14 dp.
        if (ammsStringUtils.parseDoubleSafe(couponMoney) > 0) {

            if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getShareText())) {
                setThreeSizeText(couponButton, ammsStringUtils.nullToEmpty(shareText), "\n", quanPrice,
                        textSize1, textSize2, textSize3);
            } else {
                setThreeSizeText(couponButton, ammsStringUtils.nullToEmpty(shareText), "\n", "￥" + quanPrice,
                        textSize1, textSize2, textSize3);
            }

        } else {
            couponButton.setText(ammsStringUtils.nullToEmpty(shareText));
        }

        String price = ammsStringUtils.nullToEmpty(money);

        if (ammsStringUtils.parseDoubleSafe(money) > 0) {
            if (!TextUtils.isEmpty(customText)) {
                buyButton.setText(customText + "\n" + bottomLabel);
            } else {
                if (!TextUtils.isEmpty(commissionRate) && !commissionRate.equals("0")) {
                    if (TextUtils.equals(showMoney, "2")) {
                        price = ammsNumberUtils.addToString(commissionRate, price);
                    }
                }

                if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBuyText())) {


                    setThreeSizeText(buyButton, ammsStringUtils.nullToEmpty(buyText), "\n", price,
                            textSize1, textSize2, textSize3);
                } else {

                    setThreeSizeText(buyButton, ammsStringUtils.nullToEmpty(buyText), "\n", "￥" + price,
                            textSize1, textSize2, textSize3);
                }
            }
        } else {
            buyButton.setText(ammsStringUtils.nullToEmpty(buyText));
        }

        couponButton.setRadius(19, 0, 0, 19);
        buyButton.setRadius(isHideBuyButton ? 19 : 0, 19, 19, isHideBuyButton ? 19 : 0);

        couponButton.setGradientColor(ammsColorUtils.parseColorOrFallback(shareColor1, ammsColorUtils.parseColorOrDefault("#222222")), ammsColorUtils.parseColorOrFallback(shareColor2, ammsColorUtils.parseColorOrDefault("#333333")));

        buyButton.setGradientColor(ammsColorUtils.parseColorOrFallback(buyColor1, ammsColorUtils.parseColorOrDefault("#e62828")), ammsColorUtils.parseColorOrFallback(buyColor2, ammsColorUtils.parseColorOrDefault("#ff5a3c")));

        couponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // 备案信息
                        ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, getCommodityType(ammsCommodityDetailsActivity.this), new ammsCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean shouldSkip() {
                                return ammsCommodityDetailsActivity.this.isPddAuthorized;
                            }

                            @Override
                            public void showLoading() {

                            }

                            @Override
                            public void dismissLoading() {

                            }

                            @Override
                            public void onPass() {
                                ammsCommodityDetailsActivity.this.isPddAuthorized = true;
                                callShowShareDialog(ammsCommodityDetailsActivity.this);
                            }
                        });
                    }
                });


            }
        });


        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        callCheckLoginBeforeBuy(ammsCommodityDetailsActivity.this);
                    }
                });

            }
        });

        collectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsCommodityDetailsActivity.this.toggleCollect();
                    }
                });

            }
        });

        homeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openHome(mContext);

            }
        });
        bindShareButton();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The status bar mode is set before super.onCreate.
        setStatusBarMode(1);
        super.onCreate(savedInstanceState);
        // Registered so onEventChange receives login events; onDestroy unregisters.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        // Video players and the barrage are released with the page.
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
        barrageView.destroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onBackPressed() {
        // A full-screen video is exited first instead of leaving the page.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    //顶部栏按钮点击
    @OnClick({R.id.loading_toolbar_close_back, R.id.toolbar_close_back, R.id.toolbar_open_back, R.id.toolbar_open_more,
            R.id.toolbar_close_more, R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_toolbar_close_back:
            case R.id.toolbar_close_back:
            case R.id.toolbar_open_back:
                finish();
                break;
            case R.id.toolbar_open_more:
            case R.id.toolbar_close_more://右上角更多按钮的跳转操作
                // The menu list is rebuilt on each tap.
                List<ammsRouteInfoBean> list = new ArrayList<>();
                list.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_home, 24, "native", "HomePage","首页"));
                list.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_search, 24, "native", "SearchPage","搜索"));
                list.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_footprint, 24, "native_center", "FootprintPage","足迹"));
                list.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_collect, 24, "native_center", "CollectPage","收藏"));

                int type_Num = 0;

                ammsGoodsInfoCfgEntity goodsInfoCfgEntity = ammsAppConfigManager.getInstance().getGoodsInfoCfg();
                if (goodsInfoCfgEntity != null) {
                    type_Num = goodsInfoCfgEntity.getGoodsinfo_function_fans_switch();
                }

                ammsRouteInfoBean fen_bean;

                // The fans entry route depends on the config switch; 0 uses the list page.
                if (type_Num == 0) {
                    fen_bean = new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_fans, 24, "native_center", "FansListPage","粉丝");
                } else {
                    fen_bean = new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_fans, 24, "native_center", "NewFansPage","粉丝");
                }
                list.add(fen_bean);

                list.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_order, 24, "native_center", "OrderMenuPage","订单"));
                list.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_msg, 24, "native_center", "MsgPage","消息"));
                list.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_setting, 24, "native_center", "SettingPage","设置"));

                // Each menu item opens its route.
                ammsDialogManager.getInstance(mContext).showGoodsMoreDialog(ll_root_top, list, (bean, position) -> {
                    ammsPageManager.openRouteInfo(ammsCommodityDetailsActivity.contextAccessor19(ammsCommodityDetailsActivity.this), bean);
                });
                break;
            case R.id.go_back_top:
                // Jumps to the first row of the list.
                goods_like_recyclerView.scrollToPosition(0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Video playback stops and the coupon dialog closes when the page pauses.
        GSYVideoManager.onPause();


        if (goodsDetailAdapter != null) {
            goodsDetailAdapter.stopVideo();
        }
        dismissDialog();
        ammsStatisticsManager.onPageEnd(mContext, "CommodityDetailsActivity");

        // REYUN
        ammsReYunManager.getInstance().onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(mContext, "CommodityDetailsActivity");

        // A finished share task hides the share reward hint.
        if (ammsAppConstants.shareTaskFinished) {
            // 提示去完成分享的金额
            share_goods_award_hint.setVisibility(View.GONE);
        }

        // REYUN
        ammsReYunManager.getInstance().onResume();
    }


    /**
     * 处理图片数据
     *
     * @param data
     */
    public final void addPictureList(List<String> data) {
        // A null list is treated as empty.
        data = data == null ? new ArrayList<>() : data;
        // Once there are more than one image, later lists are ignored, e.g. 6 images stay 6.
        if (imageList.size() > 1) {
            return;
        }
        // 添加轮播图
        imageList.addAll(data);
        setHeadPicList(imageList);
    }

    /**
     * 添加详情页数据
     *
     * @param data
     */
    public final void addDetailImages(List<String> data) {
        // A null list is treated as empty and shows nothing.
        if (data == null) {
            data = new ArrayList<>();
        }
        if (data.size() == 0) {
            return;
        }
        // Nothing is added when the adapter already has image rows.
        if (goodsDetailAdapter.hasImgModule()) {
            return;
        }
        // The fit-image switch decides the image rows' initial view state: 0 when on, 111
        // otherwise.
        boolean needFitImage = ammsAppConfigManager.getInstance().getGoodsInfoCfg().getGoods_detail_switch() == 1;

        for (int i = 0; i < commodityList.size(); i++) {
            ammsCommodityInfoBean baseEntity = commodityList.get(i);
            if (baseEntity.getViewType() == 907) {
                if (!(baseEntity instanceof ammsDetailImgHeadModuleEntity)) {
                    continue;
                }
                ammsDetailImgHeadModuleEntity moduleEntity = (ammsDetailImgHeadModuleEntity) baseEntity;
                moduleEntity.setView_state(0);
                moduleEntity.setM_isShowImg(needFitImage);

                commodityList.set(i, moduleEntity);

                // 更新图片详情
                List<ammsCommodityInfoBean> moduleItems = new ArrayList<>();

                for (String url : data) {
                    ammsDetailImgModuleEntity imgEntity = new ammsDetailImgModuleEntity(908,
                            needFitImage ? 0 : 111, url);
                    moduleItems.add(imgEntity);
                }

                // Image rows are inserted right after the image head row, before the like head.
                commodityList.addAll(i + 1, moduleItems);

                goodsDetailAdapter.notifyDataSetChanged();
                // The head count is the image count plus 10, the number of module rows initView
                // adds; e.g. 12 images give 22.
                goodsItemDecoration.setHeadCount(moduleItems.size() + 10);
                break;
            }
        }
    }

    public final void updatePresellInfo(ammsPresellInfoEntity presellInfo) {
        // Non-presale goods clear the presale texts and leave the presale row untouched.
        if (presellInfo == null || presellInfo.getIs_presale() != 1) {
            customText = "";
            couponHint = "";
            brandName = "";
            bottomLabel = "";
            return;
        }
        // Presale sets fixed labels and a deposit label, e.g. deposit "20" gives "￥20".
        customText = "立即付定金";
        couponHint = "该优惠券可用于支付尾款时使用";
        brandName = "预售价";
        bottomLabel = "￥" + ammsStringUtils.nullToEmpty((presellInfo.getPresale_deposit()));
        for (int i = 0; i < commodityList.size(); i++) {
            ammsCommodityInfoBean baseEntity = commodityList.get(i);
            if (baseEntity.getViewType() == 801) {
                if (!(baseEntity instanceof ammsDetaiPresellModuleEntity)) {
                    continue;
                }
                ammsDetaiPresellModuleEntity moduleEntity = (ammsDetaiPresellModuleEntity) baseEntity;
                moduleEntity.setM_presellInfo(presellInfo);
                moduleEntity.setView_state(0);

                commodityList.set(i, moduleEntity);
                goodsDetailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 更新简介
     *
     * @param text
     */
    public final void updateIntroduce(String text) {
        // Updates the introduce text on the head row and the flag from the intent.
        for (int i = 0; i < commodityList.size(); i++) {
            ammsCommodityInfoBean baseEntity = commodityList.get(i);
            if (baseEntity.getViewType() == ammsGoodsDetailAdapter.getHeadViewType(getDetailStyle())) {
                if (!(baseEntity instanceof ammsDetailHeadInfoModuleEntity)) {
                    continue;
                }
                ammsDetailHeadInfoModuleEntity moduleEntity = (ammsDetailHeadInfoModuleEntity) baseEntity;

                moduleEntity.setM_introduceDes(text);
                moduleEntity.setM_flag_introduce(introduce);

                commodityList.set(i, moduleEntity);
                goodsDetailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * 设置价格数据
     */
    public final void updateHeadPrice(String price, String startTime, String endTime) {
        // The coupon price also becomes commissionRate, which the bottom bars read.
        commissionRate = ammsStringUtils.nullToEmpty(price);
        commodityInfo.setCoupon(price);
        for (int i = 0; i < commodityList.size(); i++) {
            ammsCommodityInfoBean baseEntity = commodityList.get(i);
            if (baseEntity.getViewType() == ammsGoodsDetailAdapter.getHeadViewType(getDetailStyle())) {
                if (!(baseEntity instanceof ammsDetailHeadInfoModuleEntity)) {
                    continue;
                }
                ammsDetailHeadInfoModuleEntity moduleEntity = (ammsDetailHeadInfoModuleEntity) baseEntity;
                moduleEntity.setM_price(price);
                moduleEntity.setM_startTime(startTime);
                moduleEntity.setM_endTime(endTime);
                moduleEntity.setM_flag_presell_coupon_text(couponHint);

                commodityList.set(i, moduleEntity);
                goodsDetailAdapter.notifyItemChanged(i);
                break;
            }
        }

    }

    /**
     * 设置商品店铺
     */
    public final void updateShopInfo(String shopName, String storePhoto, String shopId) {
        // The store photo is saved before the empty-name check.
        goodsTitle2 = storePhoto;
        String nameNotEmpty = ammsStringUtils.nullToEmpty(shopName);
        // An empty shop name leaves the shop row and icon unchanged.
        if (TextUtils.isEmpty(nameNotEmpty)) {
            return;
        }

        int shopImg = 0;
        goodsTitle = nameNotEmpty;

        // The type picks the shop icon and the shop target; e.g. PDD shop id 88 gives a mall page
        // with mall_id=88.
        switch (commodityType) {
            case 9:
                shopImg = R.drawable.ammsicon_tk_vip_big;
                selectedIndex = ammsStringUtils.nullToEmpty(shopId);
                break;
            case 4:
                shopImg = R.drawable.ammsicon_tk_pdd_big;
                shopId2 = shopId;
                detailText = shopName;
                //商家信息
                selectedIndex = String.format("http://mobile.yangkeduo.com/mall_page.html?mall_id=%s", shopId);
                break;
            case 12:
                shopImg = R.drawable.ammsicon_suning_big;
                //商家信息
                selectedIndex = String.format("https://shop.m.suning.com/%s.html", shopId);
                break;
            case 2:
                shopImg = R.drawable.ammsicon_tk_tmall_big;
                selectedIndex = ammsStringUtils.nullToEmpty(shopId);
                break;
            case 3:
                shopImg = isPgGoods ? R.drawable.ammsicon_tk_jx_big : R.drawable.ammsicon_tk_jd_big;
                //商家id
                selectedIndex = String.format("https://shop.m.jd.com/?shopId=%s", shopId);
                break;
            case 11:
                shopImg = R.drawable.ammsic_kaola_round;
                break;
            case 25:
                shopImg = R.drawable.ammsic_dy_round;
                break;
            case 22:
                shopImg = R.drawable.ammsic_ks_round;
                break;
            default:
                shopImg = R.drawable.ammsicon_tk_taobao_big;
                selectedIndex = ammsStringUtils.nullToEmpty(shopId);
                break;
        }
        // The shop icon replaces the platform icon set by applyTypeIcon.
        adRewardShow = shopImg;

        for (int i = 0; i < commodityList.size(); i++) {
            ammsCommodityInfoBean baseEntity = commodityList.get(i);
            if (baseEntity.getViewType() == 905) {
                if (!(baseEntity instanceof ammsDetailShopInfoModuleEntity)) {
                    continue;
                }
                ammsDetailShopInfoModuleEntity moduleEntity = (ammsDetailShopInfoModuleEntity) baseEntity;
                moduleEntity.setView_state(0);
                moduleEntity.setM_storePhoto(storePhoto);
                moduleEntity.setM_shopName(nameNotEmpty);
                moduleEntity.setM_shopId(shopId);
                moduleEntity.setM_shopIcon_default(shopImg);

                commodityList.set(i, moduleEntity);
                goodsDetailAdapter.notifyItemChanged(i);
                break;
            }
        }

    }

    /**
     * 创建底部布局
     */
    public final void inflateBottomLayout() {
        // Inflates the bottom bar for the current detail style; styles 3 and 4 share one layout.
        switch (getDetailStyle()) {
            case 1:
                mFlDetailBottom.setLayoutResource(R.layout.ammsinclude_detail_bottom1);
                bindShareBuyButtons(mFlDetailBottom.inflate());
                break;
            case 2:
                mFlDetailBottom.setLayoutResource(R.layout.ammsinclude_detail_bottom2);
                bindEarnBottomViewsAlt(mFlDetailBottom.inflate());
                break;
            case 3:
            case 4:
                mFlDetailBottom.setLayoutResource(R.layout.ammsinclude_detail_bottom3);
                bindEarnBottomViewsAlt(mFlDetailBottom.inflate());
                break;
            case 99:
                mFlDetailBottom.setLayoutResource(R.layout.ammsinclude_detail_bottom99);
                bindBuyButtons(mFlDetailBottom.inflate());
                break;
            default:
                mFlDetailBottom.setLayoutResource(R.layout.ammsinclude_detail_bottom0);
                bindEarnBottomViews(mFlDetailBottom.inflate());
        }

    }


    public final void bindShareBuyButtons(View info) {
        // Style 1 binds collect, copy, share and buy.
        collectText = info.findViewById(R.id.commodity_details_collect);
        copyPwdText = info.findViewById(R.id.commodity_details_copy_pwd);

        shareButton = info.findViewById(R.id.tv_detail_share);
        buyButton2 = info.findViewById(R.id.tv_detail_buy);
    }

    public final void bindBuyButtons(View info) {
        // Style 99 binds only the two price buttons.
        shareButton = info.findViewById(R.id.tv_detail_share);
        buyButton2 = info.findViewById(R.id.tv_detail_buy);
    }

    public final void bindEarnBottomViews(View info) {

        // Style 0 binds home, collect, copy, share and buy.
        homeText = info.findViewById(R.id.commodity_details_home);
        collectText = info.findViewById(R.id.commodity_details_collect);
        copyPwdText = info.findViewById(R.id.commodity_details_copy_pwd);
        couponButton = info.findViewById(R.id.commodity_details_share_earn);
        buyButton = info.findViewById(R.id.commodity_details_buy_earn);
    }

    public final void bindEarnBottomViewsAlt(View info) {
        //首页
        homeText = info.findViewById(R.id.commodity_details_home);
        collectText = info.findViewById(R.id.commodity_details_collect);
        copyPwdText = info.findViewById(R.id.commodity_details_copy_pwd);

        couponButton = info.findViewById(R.id.commodity_details_share_earn);
        buyButton = info.findViewById(R.id.commodity_details_buy_earn);
    }

    /**
     * 更新复制口令显示
     */
    public final void updateCopyButtonText() {
        // Does nothing when the layout has no copy button.
        if (copyPwdText == null) {
            return;
        }
        // Types 1, 2, 22 and 25 show the password label; others show the link label.
        if (commodityType == 1 || commodityType == 2 || commodityType == 22 || commodityType == 25) {
            copyPwdText.setText("口令");
        } else {
            copyPwdText.setText("链接");
        }
    }

    public final void refreshPriceButtons(String price, String customPrice) {
        //刷新价格
        if (getDetailStyle() != 99) {
            // Only style 99 has these buttons.
            return;
        }
        // Turning autoJump off stops the share hint request.
        autoJump = false;
        int zhuanColor = ammsAppConfigManager.getInstance().getThemeColor();

        boolean isHideSelfIci = ammsAppConfigManager.getInstance().isHideBottomButtons();

        shareButton.setVisibility(isHideSelfIci ? View.GONE : View.VISIBLE);
        buyButton2.setVisibility(isHideSelfIci ? View.GONE : View.VISIBLE);
        shareButton.setText("原价买");
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsCommodityDetailsActivity.callRequestCommodityDetails(ammsCommodityDetailsActivity.this, true);
                    }
                });

            }
        });
        buyButton2.setText("折扣买");
        shareButton.setGradientColor(zhuanColor, zhuanColor);
        buyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsCommodityDetailsActivity.callCheckLoginBeforeBuy(ammsCommodityDetailsActivity.this);
                    }
                });
            }
        });
        // Without exchange config the basic labels and listeners above stay.
        if (exchangeConfig == null) {
            return;
        }
        // A share switch of 1 turns the left button into an invite-friends button.
        if (exchangeConfig.getExchange_detail_share() == 1) {
            shareButton.setText("分享给好友");
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            ammsPageManager.openInviteFriends(ammsCommodityDetailsActivity.contextAccessor20(ammsCommodityDetailsActivity.this));
                        }
                    });

                }
            });
        } else {
            // Otherwise the left button shows the original price, e.g. "原价买￥59" for price "59".
            shareButton.setText("原价买￥" + price);
            shareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            ammsCommodityDetailsActivity.callRequestCommodityDetails(ammsCommodityDetailsActivity.this, true);
                        }
                    });

                }
            });
        }

        // An empty custom price shows the discount label alone.
        if (TextUtils.isEmpty(customPrice)) {
            buyButton2.setText("折扣买");
        } else {
            buyButton2.setText("折扣买￥" + customPrice);
        }

        shareButton.setGradientColor(zhuanColor, zhuanColor);
        buyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // A non-zero commissionRate goes through checkLoginThenRun; otherwise the
                        // buy flow starts.
                        if (!TextUtils.isEmpty(ammsCommodityDetailsActivity.this.commissionRate)
                                && !ammsCommodityDetailsActivity.this.commissionRate.equals("0")) {
                            ammsCommodityDetailsActivity activity = ammsCommodityDetailsActivity.this;
                            activity.checkLoginThenRun(activity.commissionRate);
                        } else {
                            ammsCommodityDetailsActivity.callCheckLoginBeforeBuy(ammsCommodityDetailsActivity.this);
                        }
                    }
                });
            }
        });
    }

    /**
     * 订阅消息
     *
     * @param msg
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object msg) {
        // Only the "login" event is handled, which clears the loaded flag and runs initData again.
        if (msg instanceof ammsEventBusBean) {
            ammsEventBusBean event = (ammsEventBusBean) msg;
            String type = event.getType();
            switch (type) {
                case "login":
                    isDataLoaded = false;
                    initData();
                    break;
            }
        }
    }

    public final void bindShareButton() {
        // Does nothing when the layout has no copy button.
        if (copyPwdText == null) {
            return;
        }

        copyPwdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                // A copy tap needs login and a passed BeiAn check.
                ammsCheckBeiAnUtils.getInstance().checkBeiAn(ammsCommodityDetailsActivity.contextAccessor21(ammsCommodityDetailsActivity.this),
                        ammsCommodityDetailsActivity.getCommodityType(ammsCommodityDetailsActivity.this), new ammsCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public void showLoading() {
                        ammsCommodityDetailsActivity.this.showProgressDialog();
                    }

                    @Override
                    public void dismissLoading() {
                        ammsCommodityDetailsActivity.this.dismissProgressDialog();
                    }

                    @Override
                    public boolean shouldSkip() {
                        return ammsCommodityDetailsActivity.this.isPddAuthorized;
                    }

                    @Override
                    public void onPass() {
                        ammsCommodityDetailsActivity.this.isPddAuthorized = true;
                        ammsCommodityDetailsActivity.this.showProgressDialog();
                        // The template is loaded first so the share ready callback can fill it.
                        ammsCommodityDetailsActivity.this.loadShareDiyText();
                        ammsCommodityDetailShareUtil ammsCommodityDetailShareUtil = new ammsCommodityDetailShareUtil(
                                ammsCommodityDetailsActivity.contextAccessor22(ammsCommodityDetailsActivity.this),
                                ammsCommodityDetailsActivity.getBrandName(ammsCommodityDetailsActivity.this),
                                true,
                                ammsCommodityDetailsActivity.getCommodityType(ammsCommodityDetailsActivity.this),
                                commodityId,
                                ammsCommodityDetailsActivity.this.couponId,
                                quanLink,
                                introduce2,
                                ammsCommodityDetailsActivity.this.image,
                                ammsCommodityDetailsActivity.this.commissionText,
                                ammsCommodityDetailsActivity.this.goodsDesc,
                                ammsCommodityDetailsActivity.getCategoryId(ammsCommodityDetailsActivity.this),
                                ammsCommodityDetailsActivity.this.pageFrom,
                                ammsCommodityDetailsActivity.getShareSearchKey(ammsCommodityDetailsActivity.this));
                        ammsCommodityDetailShareUtil.shareWithFlag(true, ammsCommodityDetailsActivity.this.isCouponShown,
                                new ammsCommodityDetailShareUtil.OnShareListener() {
                            @Override
                            public void onShareReady(ammsCommodityShareEntity event) {
                                ammsCommodityDetailsActivity.this.dismissProgressDialog();
                                String shopUrl = ammsStringUtils.nullToEmpty(event.getShopWebUrl());
                                String shareText = ammsCommodityDetailsActivity.this.shareDiyText;
                                String content = "";
                                // Types 22 and 25 copy their password, Taobao types copy their
                                // password, and other types copy the short URL; an empty value
                                // shows a toast and copies nothing.
                                if (ammsCommodityDetailsActivity.getCommodityType(ammsCommodityDetailsActivity.this) != 1
                                        && ammsCommodityDetailsActivity.getCommodityType(ammsCommodityDetailsActivity.this) != 2) {
                                    if (ammsCommodityDetailsActivity.getCommodityType(ammsCommodityDetailsActivity.this) == 22) {
                                        if (TextUtils.isEmpty(event.getTbPwd())) {
                                            ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextAccessor23(ammsCommodityDetailsActivity.this), "生成快口令失败");
                                            return;
                                        } else {
                                            content = ammsStringUtils.nullToEmpty(event.getTbPwd());
                                        }
                                    } else if (ammsCommodityDetailsActivity.getCommodityType(ammsCommodityDetailsActivity.this) == 25) {
                                        if (TextUtils.isEmpty(event.getTbPwd())) {
                                            ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextAccessor24(ammsCommodityDetailsActivity.this), "生成口令失败");
                                            return;
                                        } else {
                                            content = ammsStringUtils.nullToEmpty(event.getTbPwd());
                                        }
                                    } else {
                                        if (TextUtils.isEmpty(event.getShorUrl())) {
                                            ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextAccessor25(ammsCommodityDetailsActivity.this), "生成链接失败");
                                            return;
                                        } else {
                                            content = ammsStringUtils.nullToEmpty(event.getShorUrl());
                                        }
                                    }
                                } else {
                                    if (TextUtils.isEmpty(event.getTbPwd())) {
                                        ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextAccessor26(ammsCommodityDetailsActivity.this), "生成淘口令失败");
                                        return;
                                    } else {
                                        content = ammsStringUtils.nullToEmpty(event.getTbPwd());
                                    }
                                }
                                String format = "";
                                // The template is filled only when it has the shop or order-link
                                // token; otherwise format stays empty and an empty string is
                                // copied.
                                if (ammsCommodityDetailsActivity.this.isCouponShown || shareText.contains("#下单链接#")) {
                                    format = shareText.replace("#个人店铺#", ammsStringUtils.nullToEmpty(shopUrl))
                                            .replace("#下单链接#",
                                                    ammsStringUtils.nullToEmpty(content));
                                }
                                format = format.replace("#直达链接#", ammsStringUtils.nullToEmpty(event.getTb_url()));
                                format = format.replace("#短链接#", ammsStringUtils.nullToEmpty(event.getShorUrl()));
                                ammsClipBoardUtil.copyText(ammsCommodityDetailsActivity.contextAccessor27(ammsCommodityDetailsActivity.this), format);
                            }

                            @Override
                            public void onError(String message) {
                                ammsCommodityDetailsActivity.this.dismissProgressDialog();
                                if (ammsCommodityDetailsActivity.getCommodityType(ammsCommodityDetailsActivity.this) != 1
                                        && ammsCommodityDetailsActivity.getCommodityType(ammsCommodityDetailsActivity.this) != 2) {
                                    ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextAccessor28(ammsCommodityDetailsActivity.this), "生成链接失败");
                                } else {
                                    ammsToastUtils.showMessage(ammsCommodityDetailsActivity.contextAccessor29(ammsCommodityDetailsActivity.this), "生成淘口令失败");
                                }
                            }
                        });
                    }
                });
                    }
                });
            }
        });
    }

    /**
     * Example: "￥", "1.2" and "\n分享" at 10, 16 and 12 dp give one string with three size spans.
     */
    public final void setThreeSizeText(TextView introduceTxt, String text1, String text2, String text3, int text1Size, int text2Size, int text3Size) {
        SpannableString spannableString = new SpannableString(text1 + text2 + text3);
        spannableString.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(mContext, text1Size)),
                0, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(mContext, text2Size)),
                text1.length(), (text1 + text2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(mContext, text3Size)),
                (text1 + text2).length(), (text1 + text2 + text3).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        introduceTxt.setText(spannableString);
    }

    /**
     * The first character gets the first size and the rest the second; content must have at least
     * one character.
     */
    public final void setTwoSizeText(TextView introduceTxt, String content, int text1Size, int text2Size) {
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(mContext, text1Size)),
                0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(mContext, text2Size)),
                1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        introduceTxt.setText(spannableString);
    }

    public final void loadShareDiyText() {
        ammsDiyTextCfgEntity ammsDiyTextCfgEntity = ammsAppConfigManager.getInstance().getDiyTextCfg();
        // Without config the template is empty and the shop flag false.
        if (ammsDiyTextCfgEntity == null) {
            isCouponShown = false;
            shareDiyText = "";
            return;
        }
        // Each type's link token is renamed to the shared order-link token; replaceAll treats the
        // token as a pattern, and these tokens have no special characters.
        switch (commodityType) {
            case 1:
            case 2:
                shareDiyText = ammsStringUtils.nullToEmpty(ammsDiyTextCfgEntity.getTaobao_goods_share_diy()).replaceAll("#淘口令#", "#下单链接#");
                break;
            case 3:
                shareDiyText = ammsStringUtils.nullToEmpty(ammsDiyTextCfgEntity.getJd_goods_share_diy()).replaceAll("#京东短网址#", "#下单链接#");
                break;
            case 4:
                shareDiyText = ammsStringUtils.nullToEmpty(ammsDiyTextCfgEntity.getPdd_goods_share_diy()).replaceAll("#拼多多短网址#", "#下单链接#");
                break;
            case 9:
                shareDiyText = ammsStringUtils.nullToEmpty(ammsDiyTextCfgEntity.getVip_goods_share_diy()).replaceAll("#唯品会短网址#", "#下单链接#");
                break;
            case 11:
                shareDiyText = ammsStringUtils.nullToEmpty(ammsDiyTextCfgEntity.getKaola_goods_share_diy()).replaceAll("#考拉短网址#", "#下单链接#");
                break;
            case 12:
                shareDiyText = ammsStringUtils.nullToEmpty(ammsDiyTextCfgEntity.getSn_goods_share_diy()).replaceAll("#苏宁短网址#", "#下单链接#");
                break;
            case 22:
                shareDiyText = ammsStringUtils.nullToEmpty(ammsDiyTextCfgEntity.getKuaishou_goods_share_diy()).replaceAll("#快口令#", "#下单链接#");
                break;
            case 25:
                shareDiyText = ammsStringUtils.nullToEmpty(ammsDiyTextCfgEntity.getDouyin_goods_share_diy()).replaceAll("#抖口令#", "#下单链接#");
                break;
            default:
                shareDiyText = "";
        }

        // Line tokens become newlines.
        shareDiyText = shareDiyText.replaceAll("#换行#", "\n");
        isCouponShown = shareDiyText.contains("#个人店铺#");
    }

    public final void updateVideoInfo(String flag, String url, String splash) {
        // Only flag "1" sets video info; other values leave videoInfo unchanged.
        if (!TextUtils.equals(flag, "1")) {
            return;
        }
        videoInfo = new ammsVideoInfoBean(flag, url, splash);
        ammsCommodityInfoBean ammsCommodityInfoBean = commodityList.get(0);
        // Row 0 must be the head image row for the video to show.
        if (ammsCommodityInfoBean.getViewType() == 800 && ammsCommodityInfoBean instanceof ammsDetailHeadImgModuleEntity) {
            ammsDetailHeadImgModuleEntity ammsDetailHeadImgModuleEntity = (ammsDetailHeadImgModuleEntity) ammsCommodityInfoBean;
            ammsDetailHeadImgModuleEntity.setM_videoInfoBean(videoInfo);
            commodityList.set(0, ammsDetailHeadImgModuleEntity);
            goodsDetailAdapter.notifyItemChanged(0);
        }
    }

    public final void updateHeadInfo(String goodsName, String originalPrice, String realPrice, String couponPrice,
                                String sharePrice, String salesNum, String tbNick) {
        // A non-empty detail image URL replaces the sales text.
        if (!TextUtils.isEmpty(detailImageUrl)) {
            salesNum = detailImageUrl;
        }
        ammsCommodityInfoBean headInfoBean = commodityInfo;
        // The head title is saved for the share util.
        introduce2 = goodsName;
        headInfoBean.setOriginalPrice(originalPrice);
        headInfoBean.setName(goodsName);
        headInfoBean.setRealPrice(realPrice);
        headInfoBean.setDiscount(salesNum);

        for (int i = 0; i < commodityList.size(); i++) {
            ammsCommodityInfoBean ammsCommodityInfoBean = commodityList.get(i);
            // The head view type depends on getDetailStyle(). Rows of any other type are skipped,
            // even if they are head-info entities.
            if (ammsCommodityInfoBean.getViewType() != ammsGoodsDetailAdapter.getHeadViewType(getDetailStyle())) {
                continue;
            }

            if (ammsCommodityInfoBean instanceof ammsDetailHeadInfoModuleEntity) {
                ammsDetailHeadInfoModuleEntity headInfoModuleEntity = (ammsDetailHeadInfoModuleEntity) ammsCommodityInfoBean;
                headInfoModuleEntity.setM_tittle(goodsName);
                headInfoModuleEntity.setM_originalPrice(originalPrice);
                headInfoModuleEntity.setM_realPrice(realPrice);
                headInfoModuleEntity.setM_brokerage(couponPrice);
                headInfoModuleEntity.setM_shareBrokerage(sharePrice);
                headInfoModuleEntity.setM_salesNum(salesNum);
                headInfoModuleEntity.setM_scoreTag(tbNick);
                // The head row also gets the member price, subsidy, reward and presale fields from
                // the activity's current state.
                headInfoModuleEntity.setM_blackPrice(blackPrice);
                headInfoModuleEntity.setSubsidy_price(subsidyPrice);
                headInfoModuleEntity.setM_ad_reward_show(adRewardShow2);
                headInfoModuleEntity.setM_ad_reward_price(adRewardPrice);
                headInfoModuleEntity.setM_flag_presell_price_text(presellPriceText);
                headInfoModuleEntity.setIs_lijin(lijinFlagValue);
                headInfoModuleEntity.setSubsidy_amount(subsidyAmount);
                headInfoModuleEntity.setM_isBillionSubsidy(isBillionSubsidy);
                headInfoModuleEntity.setPredict_status(predictStatus);
                headInfoModuleEntity.setNomal_fan_price(normalFanPrice);
                commodityList.set(i, headInfoModuleEntity);
                goodsDetailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    public final boolean isZeroMode() {
        // Zero mode comes from the page_from extra equal to "zero".
        return TextUtils.equals(pageFrom, "zero");
    }

    public final void updateHeadMoney(String maxMoney, String msg, String link) {
        for (int i = 0; i < commodityList.size(); i++) {
            ammsCommodityInfoBean ammsCommodityInfoBean = commodityList.get(i);
            // Updates the upgrade money and message on the head row.
            if (ammsCommodityInfoBean.getViewType() != ammsGoodsDetailAdapter.getHeadViewType(getDetailStyle())) {
                continue;
            }

            if (ammsCommodityInfoBean instanceof ammsDetailHeadInfoModuleEntity) {
                ammsDetailHeadInfoModuleEntity headInfoModuleEntity = (ammsDetailHeadInfoModuleEntity) ammsCommodityInfoBean;
                headInfoModuleEntity.setM_moneyStr(maxMoney);
                headInfoModuleEntity.setM_msgStr(msg);
                headInfoModuleEntity.setM_nativeUrl(link);
                commodityList.set(i, headInfoModuleEntity);
                goodsDetailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    public final void bindBannerImage(ImageView bannerImg) {
        ammsGoodsInfoCfgEntity ammsGoodsInfoCfgEntity = ammsAppConfigManager.getInstance().getGoodsInfoCfg();
        // An empty or "0" banner switch shows nothing.
        if (TextUtils.isEmpty(ammsGoodsInfoCfgEntity.getGoodsinfo_banner_switch())
                || TextUtils.equals(ammsGoodsInfoCfgEntity.getGoodsinfo_banner_switch(), "0")) {
            return;
        }
        // An empty banner image shows nothing.
        if (TextUtils.isEmpty(ammsGoodsInfoCfgEntity.getGoodsinfo_banner_image())) {
            return;
        }

        // 0: all platforms, 1: taobao types 1 and 2, otherwise the exact commodity type
        int goodsinfo_ad_platform = ammsGoodsInfoCfgEntity.getGoodsinfo_ad_platform();
        // Platform 0 shows on all types, 1 on types 1 and 2, and other values on the matching
        // type, e.g. 4 shows only for type 4.
        if (goodsinfo_ad_platform == 0) {
        } else if (goodsinfo_ad_platform == 1) {
            if (commodityType != 1 && commodityType != 2) {
                return;
            }
        } else if (commodityType != goodsinfo_ad_platform) {
            return;
        }

        if (bannerImg == null) {
            return;
        }

        bannerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openRouteInfo(ammsCommodityDetailsActivity.contextAccessor30(ammsCommodityDetailsActivity.this),
                        ammsGoodsInfoCfgEntity.getGoodsinfo_extends());
            }
        });

        // The default picture is used while loading and on error.
        ammsImageLoader.loadWithError(mContext, bannerImg, ammsStringUtils.nullToEmpty(ammsGoodsInfoCfgEntity.getGoodsinfo_banner_image()), R.drawable.ic_pic_default, R.drawable.ic_pic_default);
    }

    public final void refreshAfterDelay(boolean isOrder) {
        // An empty JD link is requested first; the request calls back here once it is set.
        if (TextUtils.isEmpty(keplerUrl)) {
            requestCommodityLink(isOrder);
        } else {
            long currentTime = System.currentTimeMillis();
            long delayTime = currentTime - lastClickTime;

            // Example: 500 ms after the tap the jump waits 1500 ms more.
            if (delayTime < 2000) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ammsCommodityDetailsActivity.this.jumpToCoupon(isOrder);
                    }
                }, 2000 - delayTime);
            } else {
                jumpToCoupon(isOrder);
            }
        }
    }

    public final void showCouponDialog() {
        // The flag is set before the dialog opens and cleared on dismiss.
        couponDialogShowing = true;
        dialogManager = ammsDialogManager.getInstance(mContext);
        // Pg goods use type 1003 in the dialog.
        dialogManager.showCouponLinkDialog(isPgGoods ? 1003 : commodityType, couponText, commissionRate, new ammsDialogManager.CouponLinkDialogListener() {
            @Override
            public void onDismiss() {
                couponDialogShowing = false;
            }
        });
    }

    public final void refreshAfterLinkDelay(boolean isOrder) {
        // Without a Kaola link the detail is reloaded; the page does not open from this call.
        if (TextUtils.isEmpty(kaolaGoodsId)) {
            loadKaolaGoodsInfo();
        } else {
            long currentTime = System.currentTimeMillis();
            long delayTime = currentTime - lastClickTime;

            // Example: 500 ms after the tap the open waits 1500 ms more.
            if (delayTime < 2000) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ammsCommodityDetailsActivity.this.openKaolaPage(isOrder);
                    }
                }, 2000 - delayTime);
            } else {
                openKaolaPage(isOrder);
            }
        }
    }

    public final boolean openKeplerPage(boolean isOrder) {
        // Only Pg goods open through Kepler; others return false so jumpToCoupon continues.
        if (isPgGoods) {
            KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
            try {
                keplerAttachParameter.putKeplerAttachParameter("appName", ammsCommonUtils.getAppName(mContext));
                keplerAttachParameter.putKeplerAttachParameter("appSchema", "backSdkYOUR_KEPLER_APP_KEY://");
                keplerAttachParameter.putKeplerAttachParameter("appBundleId", "com.ixvavel.app");
            } catch (Exception e) {
            }

            KeplerApiManager.getWebViewService().openAppWebViewPageJX(mContext, keplerUrl, keplerAttachParameter, new OpenAppAction() {
                @Override
                public void onStatus(int code, String msg) {
                    // A non-empty status message opens the WeChat mini program with keplerUrl in
                    // its path.
                    if (!TextUtils.isEmpty(msg)) {
                        IWXAPI api = WXAPIFactory.createWXAPI(ammsCommodityDetailsActivity.contextAccessor31(ammsCommodityDetailsActivity.this), "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID";
                        req.path = "pages/union/proxy/proxy?spreadUrl=" + ammsCommodityDetailsActivity.this.keplerUrl;
                        req.miniprogramType = 0;
                        api.sendReq(req);
                    }
                }
            });
            // Returns true for Pg goods regardless of the Kepler result.
            return true;
        } else {
            return false;
        }
    }

    public final void showGoodsPopup() {
        ammsGoodsInfoCfgEntity ammsGoodsInfoCfgEntity = ammsAppConfigManager.getInstance().getGoodsInfoCfg();
        // A missing config is replaced with an empty one.
        if (ammsGoodsInfoCfgEntity == null) {
            ammsGoodsInfoCfgEntity = new ammsGoodsInfoCfgEntity();
        }
        if (TextUtils.isEmpty(ammsGoodsInfoCfgEntity.getGoodsinfo_popup_switch())
                || TextUtils.equals(ammsGoodsInfoCfgEntity.getGoodsinfo_popup_switch(), "0")) {
            return;
        }

        // The popup shows at most once per process through a static flag.
        if (ammsCommonConstants.goodsPopupShown) {
            return;
        }
        ammsCommonConstants.goodsPopupShown = true;
        ammsDialogManager.getInstance(mContext).showGoodsInfoPopup(ammsGoodsInfoCfgEntity.getGoodsinfo_popup_icon(), ammsGoodsInfoCfgEntity.getGoodsinfo_popup_title(), ammsGoodsInfoCfgEntity.getGoodsinfo_popup_desc());
    }

    public static String getShareSearchKey(ammsCommodityDetailsActivity activity) {
        // Returns the PDD goods sign, used as the share search key.
        return activity.couponLink;
    }

    public static String getKaolaShareText(ammsCommodityDetailsActivity activity, ammsKaoLaGoodsInfoEntity entity) {
        return activity.buildKaolaShareText(entity);
    }

    public static int getCategoryId(ammsCommodityDetailsActivity activity) {
        return activity.categoryId;
    }

    public static String callGetKsGoodsText(ammsCommodityDetailsActivity activity, ammsKsGoodsInfoEntity entity) {
        return activity.buildKuaishouShareText(entity);
    }

    public static boolean getIsLoadingMore(ammsCommodityDetailsActivity activity) {
        return activity.isLoadingMore;
    }

    public static String callGetPinduoduoGoodsText(ammsCommodityDetailsActivity activity, ammsCommodityPinduoduoDetailsEntity entity) {
        return activity.buildPddShareText(entity);
    }

    public static boolean getIsCollected(ammsCommodityDetailsActivity activity) {
        return activity.isCollected;
    }

    public static String callGetSuningGoodsText(ammsCommodityDetailsActivity activity, ammsCommoditySuningshopDetailsEntity entity) {
        return activity.buildSuningShareText(entity);
    }

    public static boolean getIsShowPresell(ammsCommodityDetailsActivity activity) {
        return activity.isShowPresell;
    }

    public static String callGetTaobaoGoodsText(ammsCommodityDetailsActivity activity, ammsCommodityTaobaoDetailsEntity entity) {
        return activity.buildTaobaoShareText(entity);
    }

    public static String getSellerId(ammsCommodityDetailsActivity activity) {
        return activity.sellerId;
    }

    public static String callGetVipshopGoodsText(ammsCommodityDetailsActivity activity, ammsCommodityVipshopDetailsEntity entity) {
        return activity.buildVipShareText(entity);
    }

    public static String getShortLink(ammsCommodityDetailsActivity activity) {
        return activity.shortLink;
    }


    public static boolean getIsPddAuthTip(ammsCommodityDetailsActivity activity) {
        return activity.isPddAuthTip;
    }

    public static void callInitSkeletonScreen(ammsCommodityDetailsActivity activity) {
        activity.showSkeleton();
    }

    public static String getPddAuthText(ammsCommodityDetailsActivity activity) {
        return activity.pddAuthText;
    }

    public static void callRequestExchangeConfig(ammsCommodityDetailsActivity activity) {
        activity.initExchangeConfig();
    }

    public static int getPredictStatus(ammsCommodityDetailsActivity activity) {
        return activity.predictStatus;
    }


    public static String getZeroBuyGoodsId(ammsCommodityDetailsActivity activity) {
        return activity.zeroBuyGoodsId;
    }

    /**
     * Starts the buy flow from outside the class.
     */
    public static void callRequestCommodityDetails(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.loadDetailByType(flag);
    }

    public static String getSelectedIndex(ammsCommodityDetailsActivity activity) {
        return activity.selectedIndex;
    }

    /**
     * Reruns applyTypeIcon to request the detail again.
     */
    public static void callRefreshCommodityView(ammsCommodityDetailsActivity activity) {
        activity.applyTypeIcon();
    }

    public static String getVideoUrl(ammsCommodityDetailsActivity activity) {
        return activity.videoUrl;
    }

    /**
     * Requests the Taobao link.
     */
    public static void callRequestTaobaoDetails(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.fetchCouponUrl(flag);
    }

    public static String getCouponLink(ammsCommodityDetailsActivity activity) {
        return activity.couponLink;
    }

    /**
     * Requests the JD link.
     */
    public static void callRequestJingdongDetails(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.requestCommodityLink(flag);
    }

    public static String getBrandLogo(ammsCommodityDetailsActivity activity) {
        return activity.brandLogo;
    }

    public static void callRequestDetailImages(ammsCommodityDetailsActivity activity) {
        activity.loadDetailImages();
    }

    public static String getBrandName(ammsCommodityDetailsActivity activity) {
        return activity.brandName;
    }

    public static void callRequestPinduoduoDetails(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.loadPddUrlSimple(flag);
    }

    public static int getCurrentPage(ammsCommodityDetailsActivity activity) {
        return activity.currentPage;
    }


    public static int getCommodityType(ammsCommodityDetailsActivity activity) {
        return activity.commodityType;
    }


    public static void setShareContent(ammsCommodityDetailsActivity activity, String shareContent) {
        activity.shareContent = shareContent;
    }

    public static void callRequestSuningDetails(ammsCommodityDetailsActivity activity) {
        activity.loadSuningDetail();
    }

    public static void setShareTitle(ammsCommodityDetailsActivity activity, String shareTitle) {
        activity.shareTitle = shareTitle;
    }

    public static void callRequestKsDetails(ammsCommodityDetailsActivity activity) {
        activity.loadKsGoodsInfo();
    }

    public static void setShareImage(ammsCommodityDetailsActivity activity, String shareImage) {
        activity.shareImage = shareImage;
    }

    public static void callRequestDouyinDetails(ammsCommodityDetailsActivity activity) {
        activity.loadGoodsInfo();
    }

    public static void setKouling(ammsCommodityDetailsActivity activity, String kouling) {
        activity.kouling = kouling;
    }

    public static void callRequestBulletScreen(ammsCommodityDetailsActivity activity) {
        activity.loadBarrage();
    }

    public static void setShopId(ammsCommodityDetailsActivity activity, String value) {
        activity.shopId = value;
    }

    public static void callRequestRecommendList(ammsCommodityDetailsActivity activity) {
        activity.fetchRecommendList();
    }

    public static void setPresellText(ammsCommodityDetailsActivity activity, String value) {
        activity.presellText = value;
    }


    public static void setScoreValue(ammsCommodityDetailsActivity activity, String value) {
        activity.scoreValue = value;
    }

    /**
     * First argument is the share brokerage, second is the buy price.
     */
    public static void callShowCouponInfo(ammsCommodityDetailsActivity activity, String first, String second) {
        activity.applyBrokerageAndButtons(first, second);
    }

    public static void setIsExchange(ammsCommodityDetailsActivity activity, boolean isExchange) {
        activity.isExchange = isExchange;
    }

    /**
     * First argument is the original price, second the custom price.
     */
    public static void callShowPriceInfo(ammsCommodityDetailsActivity activity, String first, String second) {
        activity.refreshPriceButtons(first, second);
    }

    public static void setNeedRequestDetails(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.needRequestDetails = flag;
    }

    public static void callShowShopInfo(ammsCommodityDetailsActivity activity, String first, String second, String third) {
        activity.updateShopInfo(first, second, third);
    }

    public static void setUpgradeText(ammsCommodityDetailsActivity activity, String value) {
        activity.upgradeText = value;
    }

    /**
     * Appends banner images.
     */
    public static void callShowBannerImages(ammsCommodityDetailsActivity activity, List list) {
        activity.addPictureList(list);
    }

    public static void setIsLoadingMore(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.isLoadingMore = flag;
    }

    public static void callShowIntroduce(ammsCommodityDetailsActivity activity, String value) {
        activity.updateIntroduce(value);
    }

    public static void setScrollDistance(ammsCommodityDetailsActivity activity, int value) {
        activity.scrollDistance = value;
    }

    /**
     * Adds detail image rows.
     */
    public static void callShowDetailImages(ammsCommodityDetailsActivity activity, List list) {
        activity.addDetailImages(list);
    }

    public static void setIsCollected(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.isCollected = flag;
    }

    public static void callShowPresellInfo(ammsCommodityDetailsActivity activity, ammsPresellInfoEntity entity) {
        activity.updatePresellInfo(entity);
    }

    public static void setIsShowPresell(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.isShowPresell = flag;
    }


    public static void setCouponEndTime(ammsCommodityDetailsActivity activity, String couponEndTime) {
        activity.couponEndTime = couponEndTime;
    }

    /**
     * Arguments: title, original price, real price, brokerage, share price, sales and score tag.
     */
    public static void callShowCommodityInfo(ammsCommodityDetailsActivity activity, String first, String second, String third, String fourth, String fifth,
            String sixth, String seventh) {
        activity.updateHeadInfo(first, second, third, fourth, fifth, sixth, seventh);
    }

    public static void setShortLink(ammsCommodityDetailsActivity activity, String shortLink) {
        activity.shortLink = shortLink;
    }


    public static void setPredictStatus(ammsCommodityDetailsActivity activity, int value) {
        activity.predictStatus = value;
    }


    public static void setZeroBuyGoodsId(ammsCommodityDetailsActivity activity, String zeroBuyGoodsId) {
        activity.zeroBuyGoodsId = zeroBuyGoodsId;
    }

    public static void callShowBottomButtons(ammsCommodityDetailsActivity activity) {
        activity.inflateBottomLayout();
    }

    public static void setEstimateText(ammsCommodityDetailsActivity activity, String value) {
        activity.estimateText = value;
    }

    /**
     * Shows the error view with the given code.
     */
    public static void callShowErrorState(ammsCommodityDetailsActivity activity, int code, String message) {
        activity.showLoadError(code, message);
    }

    public static void setCouponStartTime(ammsCommodityDetailsActivity activity, String couponStartTime) {
        activity.couponStartTime = couponStartTime;
    }

    public static void callShowPddAuthDialog(ammsCommodityDetailsActivity activity, ammsDialogManager.OnBeiAnTipDialogListener listener) {
        activity.showPddAuthDialog(listener);
    }

    public static void setCommissionText(ammsCommodityDetailsActivity activity, String value) {
        activity.commissionText = value;
    }

    /**
     * Starts the share util flow.
     */
    public static void callShowShareDialog(ammsCommodityDetailsActivity activity) {
        activity.shareCommodity();
    }

    public static void setCurrentPage(ammsCommodityDetailsActivity activity, int value) {
        activity.currentPage = value;
    }

    public static void callUpdateCollectState(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.updateFavoriteButton(flag);
    }

    public static void setCommodityType(ammsCommodityDetailsActivity activity, int value) {
        activity.commodityType = value;
    }


    public static String getShareContent(ammsCommodityDetailsActivity activity) {
        return activity.shareContent;
    }

    public static List callToBarrageList(ammsCommodityDetailsActivity activity, ammsCommodityBulletScreenEntity entity) {
        return activity.buildBarrageList(entity);
    }

    public static void callUpdateBuyButton(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.setBuyButtonEnabled(flag);
    }

    public static String getShareTitle(ammsCommodityDetailsActivity activity) {
        return activity.shareTitle;
    }



    public static String getPddGoodsSign(ammsCommodityDetailsActivity activity) {
        return activity.pddGoodsSign;
    }


    public static void callShowLoadingView(ammsCommodityDetailsActivity activity, boolean flag) {
        activity.showProgressDialog(flag);
    }

    public static String getSubsidyId(ammsCommodityDetailsActivity activity) {
        return activity.subsidyId;
    }

    /**
     * Starts the buy flow; the click listeners check login before calling this.
     */
    public static void callCheckLoginBeforeBuy(ammsCommodityDetailsActivity activity) {
        activity.reloadCommodity();
    }


    public static String getCommodityImage(ammsCommodityDetailsActivity activity) {
        return activity.commodityImage;
    }

    public static void callShowExchangeDialog(ammsCommodityDetailsActivity activity, ammsExchangeInfoEntity.ExchangeInfoBean bean, String value) {
        activity.exchangeCommodity(bean, value);
    }


    public static String getShopId(ammsCommodityDetailsActivity activity) {
        return activity.shopId;
    }


    /**
     * Fills the share entity and opens the share page.
     */
    public static void callShowShareImage(ammsCommodityDetailsActivity activity, ammsCommodityShareEntity entity) {
        activity.shareCommodity(entity);
    }

    public static String getPresellText(ammsCommodityDetailsActivity activity) {
        return activity.presellText;
    }

    /**
     * Picks the head title from two texts using the config switch.
     */
    public static String callBuildShareText(ammsCommodityDetailsActivity activity, String first, String second) {
        return activity.pickGoodsTitle(first, second);
    }


    /**
     * Raw list; callers cast rows to ammsCommodityInfoBean.
     */
    public static List getCommodityList(ammsCommodityDetailsActivity activity) {
        return activity.commodityList;
    }

    /**
     * Hides the loaders and requests the share hint.
     */
    public static void callCloseLoading(ammsCommodityDetailsActivity activity) {
        activity.finishLoading();
    }

    public static ammsExchangeConfigEntity.ExchangeConfigBean getExchangeConfig(ammsCommodityDetailsActivity activity) {
        return activity.exchangeConfig;
    }

    /**
     * Opens the Taobao item.
     */
    public static void callOpenCommodityUrl(ammsCommodityDetailsActivity activity, String value, boolean flag) {
        activity.openTaobaoItem(value, flag);
    }

    public static boolean getNeedRequestDetails(ammsCommodityDetailsActivity activity) {
        return activity.needRequestDetails;
    }

    public static String callGetDouyinGoodsText(ammsCommodityDetailsActivity activity, ammsDYGoodsInfoEntity entity) {
        return activity.buildDouyinShareText(entity);
    }

    public static ammsGoodsDetailAdapter getGoodsDetailAdapter(ammsCommodityDetailsActivity activity) {
        return activity.goodsDetailAdapter;
    }

    public static String callGetJingdongGoodsText(ammsCommodityDetailsActivity activity, ammsCommodityJingdongDetailsEntity entity) {
        return activity.buildJingdongShareText(entity);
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
}
