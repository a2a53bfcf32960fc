package com.ixvavel.app.ui.homePage.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.act.ammsBaseCommodityDetailsActivity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsSuningUrlEntity;
import com.belrovio.entity.ammsVipshopUrlEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.statusBar.ammsStatusBarUtil;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.itemdecoration.ammsGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.ammsDetaiCommentModuleEntity;
import com.ixvavel.app.entity.ammsDetaiPresellModuleEntity;
import com.ixvavel.app.entity.ammsDetailChartModuleEntity;
import com.ixvavel.app.entity.ammsDetailHeadImgModuleEntity;
import com.ixvavel.app.entity.ammsDetailHeadInfoModuleEntity;
import com.ixvavel.app.entity.ammsDetailImgHeadModuleEntity;
import com.ixvavel.app.entity.ammsDetailLikeHeadModuleEntity;
import com.ixvavel.app.entity.ammsDetailRankModuleEntity;
import com.ixvavel.app.entity.ammsDetailShareDetailModuleEntity;
import com.ixvavel.app.entity.ammsDetailShopInfoModuleEntity;
import com.ixvavel.app.entity.commodity.ammsPddShopInfoEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsGoodsDetailAdapter;
import com.ixvavel.app.ui.homePage.adapter.ammsSearchResultCommodityAdapter;
import com.ixvavel.app.util.ammsShareVideoUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页
 */
@Router(path = "/android/CommodityDetailsPage")
public class ammsCommodityDetailsActivity extends ammsBaseCommodityDetailsActivity {

    public static final String PDD_SEARCH_ID_KEY = "PDD_SEARCH_ID_KEY";
    public static final String TAG = "CommodityDetailsActivity";
    public static final long DELAY_MILLIS = 2 * 1000L;

    public String commodityId;
    public ammsCommodityInfoBean commodityInfo;
    public boolean couponDialogShowing;
    public String salesText;
    public String subsidyPrice;
    public ammsSuningUrlEntity suningUrlEntity;
    public ammsVipshopUrlEntity.VipUrlInfo vipUrlInfo;
    public ammsGoodsDetailAdapter goodsDetailAdapter;
    public ammsPddShopInfoEntity.ListBean pddShopInfo;
    public boolean isPgGoods;
    public boolean isBillionSubsidy;
    public ammsGoodsItemDecoration goodsItemDecoration;
    public String couponId;
    public String bizSceneId;
    public String originalPrice;
    public String realPrice;
    @BindView(R.id.go_back_top)
    public ImageView go_back_top;
    @BindView(R.id.commodity_goods_like_recyclerView)
    public RecyclerView goods_like_recyclerView;
    public String customText;
    public String searchId;
    public String storeId;
    @BindView(R.id.layout_loading)
    public LinearLayout layout_loading;
    public int isCustom;
    public boolean needShowFirstPic;
    public String blackPrice;
    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    @BindView(R.id.toolbar_close)
    public View toolbar_close;
    @BindView(R.id.toolbar_close_more)
    public View toolbar_close_more;
    @BindView(R.id.toolbar_open)
    public View toolbar_open;
    @BindView(R.id.toolbar_open_more)
    public View toolbar_open_more;
    public ViewSkeletonScreen skeletonScreen;
    @BindView(R.id.view_title_top)
    public View view_title_top;
    public Drawable collectedIcon;
    public Drawable drawableLeft;
    public String quanLink = "";
    public String pageFrom = "";
    public String zeroBuyGoodsId = "";
    public String introduce = "";
    public ArrayList<String> imageList = new ArrayList<>();
    public String storeLogo = "";
    public String storeUrl = "";
    public boolean isCollected = false;
    public int commodityType = 1;
    public String brandName = "";
    public boolean isPresell = false;
    public String shareTitle = "";
    public String shareContent = "";
    public String shareUrl = "";
    public List<ammsCommodityInfoBean> commodityList = new ArrayList<>();
    public int lijinFlag = 0;
    public String subsidyAmount = "0";
    public int predictStatus = 0;
    public String normalFanPrice = "";

    @Override
    public void initData() {
        ammsAppConstants.homeSearchFlag = false;

        // Source type 99 needs extra handling before the usual loads below run.
        if (getSourceType() == 99) {
            handleCollectionSource();

        }

        applyTypeIcon();
        loadBarrage();
        loadGoodsHistory();
        loadExtraModules();
        loadShareDetail();
        // Type 4 skips the "guess you like" list load here.
        if (commodityType != 4) {
            loadGoodsLikeList();
        }
    }


    @Override
    public void initView() {
        isCustom = getIntent().getIntExtra("IS_CUSTOM", 0);
        isBillionSubsidy = getIntent().getBooleanExtra("PDD_SEARCH_BILLION_SUBSIDY", false);
        isPresell = false;
        commodityInfo = new ammsCommodityInfoBean();

        setStatusBarStyle(3);
        // Top padding equal to the status bar height keeps the title row below the status bar.
        view_title_top.setPadding(0, ammsStatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        // Turning off nested scrolling lets the list's own scroll events drive onScrolled.
        goods_like_recyclerView.setNestedScrollingEnabled(false);
        hideLoading();
        collectedIcon = getResources().getDrawable(R.drawable.ammsicon_detail_favorite_pressed);
        drawableLeft = getResources().getDrawable(R.drawable.ammsicon_detail_favorite_default);
        collectedIcon.setBounds(0, 0, collectedIcon.getIntrinsicWidth(), collectedIcon.getIntrinsicHeight());
        // Both drawables use collectedIcon's size, so swapping between them on a favorite toggle
        // does not shift the text next to them.
        drawableLeft.setBounds(0, 0, collectedIcon.getIntrinsicWidth(), collectedIcon.getIntrinsicHeight());

        int screenHeight = ammsScreenUtils.getScreenHeight(mContext);

        //主滚动条
        goods_like_recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int mRecyclerViewOffset = goods_like_recyclerView.computeVerticalScrollOffset();
                if (mRecyclerViewOffset == 0) {
                    setScrollDistance(ammsCommodityDetailsActivity.this, 0);
                }
                // The distance is a running sum of dy. It is reset to zero whenever the list is
                // back at its top, so rounding drift cannot keep the title bar solid at offset 0.
                setScrollDistance(ammsCommodityDetailsActivity.this, getScrollDistance(ammsCommodityDetailsActivity.this) + dy);
                // Up to one screen height of scrolling, the title bar stays transparent over the
                // head image. Past that it turns white and the closed toolbar is shown.
                if (getScrollDistance(ammsCommodityDetailsActivity.this) <= screenHeight) {
                    toolbar_open.setVisibility(View.VISIBLE);
                    toolbar_close.setVisibility(View.GONE);
                    view_title_top.setBackgroundColor(getResources().getColor(R.color.transparent));
                } else {
                    toolbar_open.setVisibility(View.GONE);
                    toolbar_close.setVisibility(View.VISIBLE);
                    view_title_top.setBackgroundColor(getResources().getColor(R.color.white));
                }
                if (shouldHideBackTop(ammsCommodityDetailsActivity.this)) {
                    go_back_top.setVisibility(View.GONE);
                } else {
                    // The back-to-top button appears only after two screen heights, unless
                    // shouldHideBackTop says to suppress it. For example, on a 2000 px screen it
                    // appears at 4000 px or more.
                    if (getScrollDistance(ammsCommodityDetailsActivity.this) >= screenHeight * 2) {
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
        commodityType = this.getIntent().getIntExtra("commodity_type", 1);
        resetTypeFrom1003();
        storeId = this.getIntent().getStringExtra("STORY_ID_KEY");
        searchId = this.getIntent().getStringExtra(PDD_SEARCH_ID_KEY);
        needShowFirstPic = this.getIntent().getBooleanExtra("need_show_first_pic", false);
        couponId = this.getIntent().getStringExtra("QUAN_ID");
        // This local shadows the commodityInfo field, so the block at 333 fills the head module
        // from the intent's bean while the field stays the empty bean made at 150; code reading
        // the field sees none of these values.
        ammsCommodityInfoBean commodityInfo = (ammsCommodityInfoBean) this.getIntent().getSerializableExtra("commodity_info");

        String goodsImg = null;
        if (commodityInfo != null) {
            // The bean's web type overrides the "commodity_type" extra read above, and
            // resetTypeFrom1003 runs again so the override gets the same adjustment.
            commodityType = commodityInfo.getWebType();
            resetTypeFrom1003();
            goodsImg = commodityInfo.getPicUrl();
            bizSceneId = commodityInfo.getBiz_scene_id();

        }


        // Two spans per row; the adapter gets this manager so its modules can choose their own
        // span width.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);

        goods_like_recyclerView.setLayoutManager(layoutManager);
        // The list order below is the order the modules appear on the page, top to bottom, with
        // the head image first and the recommended grid last.
        commodityList.add(new ammsDetailHeadImgModuleEntity(800, 0, goodsImg));//头图轮播
        commodityList.add(new ammsDetaiPresellModuleEntity(801, 111))
        ;//预售

        commodityList.add(new ammsDetailHeadInfoModuleEntity(ammsGoodsDetailAdapter.getHeadInfoType(getSourceType()), 0));//头部信息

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

        // isPgGoods is still false at this point, because it is only set from the bean at 347, so
        // the adapter always receives commodityType here.
        goodsDetailAdapter = new ammsGoodsDetailAdapter(mContext, this.commodityList, ammsSearchResultCommodityAdapter.goodsListType, isPgGoods ? 1003 : commodityType, getSourceType());
        goodsDetailAdapter.setGridLayoutManager(layoutManager);
        goodsDetailAdapter.setMiddleSpace(18);

        goods_like_recyclerView.setAdapter(goodsDetailAdapter);
        goodsItemDecoration = goodsDetailAdapter.createItemDecoration(goods_like_recyclerView);
        goodsItemDecoration.setSpace(10);
        goodsItemDecoration.setIncludeEdge(true);
        goodsDetailAdapter.setOnDetailListener(new ammsGoodsDetailAdapter.OnDetailListener() {
            @Override
            public void onPresellFinish() {
                // When the presell countdown ends, the detail is marked as not loaded and the PDD
                // price is requested again.
                setDetailLoaded(ammsCommodityDetailsActivity.this, false);
                staticLoadPddPrice(ammsCommodityDetailsActivity.this);
            }

            @Override
            public void onExchangeClick(String text) {
                staticLoadPriceText(ammsCommodityDetailsActivity.this, text);
            }

            @Override
            public void onShopClick() {
                // Type 4 opens the PDD shop page. Types 1 and 2 require login and a BeiAn check
                // first. Every other type opens the generic shop page.
                if (getCommodityType(ammsCommodityDetailsActivity.this) == 4) {
                    ammsPageManager.openPddShopPage(shopPageContext(ammsCommodityDetailsActivity.this),
                            getCouponPrice(ammsCommodityDetailsActivity.this),
                            getShopUrl(ammsCommodityDetailsActivity.this),
                            ammsCommodityDetailsActivity.this.pddShopInfo);
                } else if (getCommodityType(ammsCommodityDetailsActivity.this) == 1
                        || getCommodityType(ammsCommodityDetailsActivity.this) == 2) {
                    ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            ammsCheckBeiAnUtils.getInstance()
                                    .check(beiAnContext(ammsCommodityDetailsActivity.this), new ammsCheckBeiAnUtils.BeiAnListener() {
                                        @Override
                                        public boolean shouldSkip() {
                                            // Once signed, the check is skipped. onPass records
                                            // the signed state so later taps go straight through.
                                            return isPddSigned(ammsCommodityDetailsActivity.this);
                                        }

                                        @Override
                                        public void onPass() {
                                            setPddSigned(ammsCommodityDetailsActivity.this, true);
                                            staticLoadGoodsUrl(ammsCommodityDetailsActivity.this,
                                                    getPriceText(ammsCommodityDetailsActivity.this));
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
                    ammsPageManager.openShopPage(storePageContext(ammsCommodityDetailsActivity.this),
                            getPriceText(ammsCommodityDetailsActivity.this),
                            getSubTitle(ammsCommodityDetailsActivity.this),
                            getCommodityType(ammsCommodityDetailsActivity.this));
                }
            }

            @Override
            public void onMediaSwitch(String linkUrl) {
                // Saving the video locally runs only after the permission is granted. A denial
                // does nothing.
                ammsCommodityDetailsActivity.this.getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        ammsShareVideoUtils.getInstance().shareVideo(ammsShareMedia.SAVE_LOCAL,
                                (Activity) videoSaveContext(ammsCommodityDetailsActivity.this), linkUrl);
                    }
                });
            }

            @Override
            public void onIntroduceClick(String subTitle) {
                String priceText = subTitle;
                // safeString is applied before the title load so that a null subtitle is not
                // passed on.
                priceText = ammsStringUtils.nullToEmpty(priceText);
                staticLoadTitle(ammsCommodityDetailsActivity.this, priceText);
            }

            @Override
            public void onCouponClaim() {
                staticLoadRecommend(ammsCommodityDetailsActivity.this);
            }
        });
        //最底部导航栏
        inflateBottomLayout();

        // Everything in this block uses the bean passed in the intent. Without that bean the page
        // keeps its defaults and the loading views stay as they are.
        if (commodityInfo != null) {
            lijinFlag = commodityInfo.getIs_lijin();
            subsidyAmount = commodityInfo.getSubsidy_amount();
            subsidyPrice = commodityInfo.getSubsidy_price();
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
            // The web type is read a third time here, after the other fields have been set. This
            // value is the one that decides the sales text and the Taobao detail load below.
            commodityType = commodityInfo.getWebType();
            resetTypeFrom1003();
            buildShareText(commodityInfo);

            updateVideoInfo(commodityInfo.getIs_video(), commodityInfo.getVideo_link(), commodityInfo.getPicUrl());

            String imageUrl = commodityInfo.getPicUrl();
            imageList.add(imageUrl);
            setHeadPicList(imageList);

            String goodsSales = ammsStringUtils.formatTenThousand(commodityInfo.getSalesNum());
            String num = "";
            // Type 9 shows a discount in the sales slot. All other types show the formatted sales
            // count.
            if (commodityType == 9) {
                num = ammsStringUtils.nullToEmpty(commodityInfo.getDiscount());
            } else {
                num = goodsSales;
            }
            salesText = num;

            // When isShowSubTitle is set, the subtitle alone is the title. Otherwise the title is
            // built from the name and the subtitle.
            if (commodityInfo.isShowSubTitle()) {
                updateHeadInfo(commodityInfo.getSubTitle(), commodityInfo.getOriginalPrice(), commodityInfo.getRealPrice(), commodityInfo.getBrokerage(), commodityInfo.getFan_price_share(), num, "");
            } else {
                updateHeadInfo(buildTitle(commodityInfo.getName(), commodityInfo.getSubTitle()), commodityInfo.getOriginalPrice(), commodityInfo.getRealPrice(), commodityInfo.getBrokerage(), commodityInfo.getFan_price_share(), num, "");
            }

            realPrice = commodityInfo.getRealPrice();
            updateIntroduce(commodityInfo.getIntroduce());
            isCollected = commodityInfo.isCollect();
            updateFavoriteButton(isCollected);

            updateHeadPrice(commodityInfo.getCoupon(), commodityInfo.getCouponStartTime(), commodityInfo.getCouponEndTime());
            applyBrokerage(commodityInfo.getBrokerage());
            updateHeadMoney(commodityInfo.getUpgrade_money(), commodityInfo.getUpgrade_msg(), commodityInfo.getNative_url());
            updateShopInfo(commodityInfo.getStoreName(), "", commodityInfo.getStoreId());

            // Because the bean already holds enough to draw the page, the loading views are hidden
            // without waiting for a network response.
            layout_loading.setVisibility(View.GONE);
            pageLoading.setVisibility(View.GONE);
            hideSkeletonScreen();

            // Only types 1, 2 and 12 load the extra detail content from the bean.
            if (commodityType == 1 || commodityType == 2 || commodityType == 12) {
                loadTaobaoDetail(commodityInfo);
            }
        }


        // A value of 1 shows the "more" menu in both toolbar states. Any other value hides it in
        // both.
        if (ammsAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_function_menu_switch() == 1) {
            toolbar_open_more.setVisibility(View.VISIBLE);
            toolbar_close_more.setVisibility(View.VISIBLE);

        } else {
            toolbar_open_more.setVisibility(View.GONE);
            toolbar_close_more.setVisibility(View.GONE);
        }


        updateCopyButtonText();

        checkCollectState();
        fetchRecommendList();
        showGoodsPopup();
        initSections();
    }

    /**
     * This hides every loading indicator and then loads the daily share hint, so the hint only
     * comes after loading ends.
     */
    public final void finishLoading() {
        layout_loading.setVisibility(View.GONE);
        pageLoading.setVisibility(View.GONE);
        hideSkeletonScreen();
        loadDailyShareHint();
    }
}
