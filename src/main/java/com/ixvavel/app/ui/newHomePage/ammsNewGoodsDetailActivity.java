/*
 * Shows one product's detail page and, below it, a list of recommended products, using the list
 * item passed in the launch Intent. initData builds a recyclerViewHelper whose header inflation
 * calls initHeaderViews, which fetches the detail into goodsDetail; that request then loads the
 * collect state. Buy clicks, links in the description and coupon clicks all go through login and,
 * for most goodsDetail types, a filing check, then request a converted link and open it in an
 * installed app, an SDK page or an H5 page. The per-type links are cached in fields such as
 * pddUrl, vipUrlInfo, suningUrl and ksUrl, so repeat clicks skip the network. canOperate gates
 * every open* method that checks it, and an EventBus "login" event rebuilds the list helper.
 */
package com.ixvavel.app.ui.newHomePage;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsCommodityJingdongUrlEntity;
import com.belrovio.entity.ammsCommodityPinduoduoUrlEntity;
import com.belrovio.entity.ammsCommodityShareEntity;
import com.belrovio.entity.ammsCommodityTaobaoUrlEntity;
import com.belrovio.entity.ammsDYGoodsInfoEntity;
import com.belrovio.entity.ammsKSUrlEntity;
import com.belrovio.entity.ammsSuningUrlEntity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.ammsVipshopUrlEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAlibcManager;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsAppCheckUtils;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommodityDetailShareUtil;
import com.belrovio.util.ammsCommodityJumpUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.duoduojinbao.ammsDuoJinBaoUtil;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.util.statusBar.ammsStatusBarUtil;
import com.belrovio.widget.ammsFakeBoldTextView;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.kaola.api.KaolaLaunchHelper;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsNewGoodsDetailEntity;
import com.ixvavel.app.entity.ammsNewGoodsListEntity;
import com.ixvavel.app.entity.ammsSingleUrlEntity;
import com.ixvavel.app.entity.commodity.ammsCollectStateEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivity;
import com.ixvavel.app.ui.webview.widget.ammsCommWebView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @name 新商品详情页
 */
public class ammsNewGoodsDetailActivity extends ammsBaseActivity {

    /**
     * Parcelable item read from INTENT_ENTITY_KEY in initView; its id drives the detail request
     * and its type drives requestNewUrl and the coupon dialog, so the Intent must carry it or
     * those calls fail on null.
     */
    public ammsNewGoodsListEntity.ListBean listItem;//列表页传进来的item

    /**
     * Extra key used both by callers and by onAdapterItemClick when it opens another instance of
     * this page for a recommended item.
     */
    public static final String INTENT_ENTITY_KEY = "INTENT_ENTITY";

    /**
     * recyclerView holds the header plus the recommended list; couponRecyclerView lives inside the
     * header and is bound only when the detail has overlay coupons.
     */
    public RecyclerView recyclerView, couponRecyclerView;
    //头部view  变量
    public View titleView;
    public ImageView backButton;

    public SmartRefreshLayout refreshLayout;
    /**
     * Owns the adapter, header and paging for recyclerView; it is created in initData and created
     * again after a login event.
     */
    public ammsRecyclerViewHelper<ammsNewGoodsListEntity.ListBean> recyclerViewHelper;

    public TextView homeButton;
    public TextView collectButton;
    public ammsRoundGradientTextView2 buyButton;
    public View shareButton;
    public View shareIcon;
    /**
     * Icons for the collect button; refreshCollectView swaps between them, so both get fixed
     * bounds in initView before first use.
     */
    public Drawable storeDrawable, storedDrawable;

    //头部 view

    // 顶部大图
    public ImageView goodsImage;
    // 中间主信息区
    public ammsRoundGradientLinearLayout2 centerInfoLayout;
    // 商品标题
    public TextView titleText;
    // 预估到手价前缀
    public ammsFakeBoldTextView finalPricePreText;
    // 预估到手价
    public ammsFakeBoldTextView finalPriceText;
    // 惠粉价
    public TextView fansText;
    /**
     * Container row for fansText; it is hidden as a whole when there is no fan price.
     */
    public View fansLayout;
    // 商品简介行
    public LinearLayout abstractLayout;
    public TextView abstractText;
    // 购买渠道行
    public LinearLayout purchaseChannelLayout;
    public TextView purchaseChannelText;
    // 优惠券列表行
    public LinearLayout couponLayout;

    // 实付行
    public LinearLayout realPayLayout;
    public TextView realPayText;
    // 已购行
    public LinearLayout buyNumLayout;
    public TextView buyNumText;
    // 折扣行
    public LinearLayout discountLayout;
    /**
     * discountLayout, buyNumLayout and abstractLayout are only ever made visible by
     * loadGoodsDetail, so their starting visibility comes from the layout file.
     */
    public TextView discountText;
    // 详情WebView
    public ammsCommWebView desWebView;
    //头部 view  变量

    //基础
    public ammsNewGoodsDetailEntity goodsDetail;

    //京东
    public ammsCommodityInfoBean commodityInfo;
    /**
     * Only when true does openUrlWithKepler use the Kepler SDK; otherwise openJdUrl falls back to
     * a web page, and showCouponDialog passes 1003 in place of the list type.
     */
    public boolean isKeplerEnabled = false;
    //京东

    //拼多多
    public String pddUrl = "", pddSchemaUrl = "";
    /**
     * Set from need_beian == 0 in fetchPddUrl; together with a non-empty pddUrl it lets
     * handleBuyClick open the cached link with no new request.
     */
    public boolean pddBeianPassed;
    //拼多多

    //苏宁
    public ammsSuningUrlEntity suningUrl;
    //苏宁

    //唯品
    public ammsVipshopUrlEntity.VipUrlInfo vipUrlInfo;
    //唯品

    public ammsDYGoodsInfoEntity dyGoodsInfo;//抖音的 数据


    /**
     * collected mirrors the server state and picks the next action in toggleCollect; canOperate
     * starts true and is cleared when the coupon dialog closes, after which every open* method
     * that checks it does nothing.
     */
    public boolean collected = false, canOperate = true;

    //快手
    public ammsKSUrlEntity ksUrl;

    //优惠券弹窗
    public ammsDialogManager dialogManager;

    /**
     * Layout with the title bar, refreshLayout, recyclerView and the bottom home, collect, share
     * and buy buttons that initView looks up.
     */
    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_new_goods_detail2;
    }

    @Override
    public void initView() {
        // Status bar mode 3 is set here after onCreate already set mode 1, so this later value is
        // the one left in place.
        setStatusBarMode(3);
        // listItem must be read before any request runs, because loadGoodsDetail and requestNewUrl
        // read from it.
        listItem = getIntent().getParcelableExtra(INTENT_ENTITY_KEY);

        titleView = findViewById(R.id.view_title);
        // Top padding equal to the status bar height keeps the title bar's content out from under
        // the status bar.
        titleView.setPadding(0, ammsStatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        backButton=findViewById(R.id.iv_back);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        homeButton = findViewById(R.id.commodity_details_home);
        collectButton = findViewById(R.id.commodity_details_collect);
        buyButton= findViewById(R.id.tv_detail_buy);
        commodityInfo =new ammsCommodityInfoBean();
        shareButton = findViewById(R.id.commodity_details_share);
        shareIcon=findViewById(R.id.iv_share);


        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //首页
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openHome(mContext);
            }
        });

        shareIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBeianThenShare();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkBeianThenShare();
            }
        });


        //收藏
        storedDrawable = getResources().getDrawable(R.drawable.ammsic_detail_new_stored);
        // Fetched here once and reused; refreshCollectView only switches which one is attached.
        storeDrawable = getResources().getDrawable(R.drawable.ammsic_detail_new_store);

        // setCompoundDrawables draws a drawable at its own bounds, so without setBounds the icon
        // would have zero size and not show.
        storedDrawable.setBounds(0, 0, storedDrawable.getIntrinsicWidth(), storedDrawable.getIntrinsicHeight());
        // Tints the collected icon with the same red that refreshCollectView uses for the
        // collected text colour.
        storedDrawable.setTint(ammsColorUtils.parseColorOrDefault("#F15252"));

        storeDrawable.setBounds(0, 0, storedDrawable.getIntrinsicWidth(), storedDrawable.getIntrinsicHeight());


        // Collecting needs a logged-in user; toggleCollect runs only from the login callback,
        // which also covers the case where the user logs in at that moment.
        collectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        toggleCollect();
                    }
                });
            }
        });

        // Buying is gated the same way; handleBuyClick then branches on goodsDetail's type and
        // does nothing until the detail has loaded.
        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        handleBuyClick();
                    }
                });
            }
        });


        //scroll 逻辑
        setupScrollListener();


    }

    /**
     * 初始化滚动监听器，实现标题栏透明度渐变效果
     */
    public final void setupScrollListener() {
        // mutate gives this view its own drawable state, so changing alpha here does not fade
        // other views that share the same background resource; starting at 0 makes the bar
        // transparent over the top image.
        titleView.getBackground().mutate().setAlpha(0);
        // Scroll distance over which the bar fades in fully, 100dp converted to pixels for this
        // screen's density.
        int headerHeight = ammsCommonUtils.dpToPx(mContext, 100.0F);

        // Only onScrolled does work; the title alpha is recomputed from the absolute offset on
        // every scroll step, so direction does not matter.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                new StringBuilder().append("dy=====").append(dy);

                // computeVerticalScrollOffset gives total scrolled pixels from the top, not the
                // per-event dy, so the alpha follows position rather than speed.
                int scrolledY = recyclerView.computeVerticalScrollOffset();

                if (scrolledY <= headerHeight) {
                    // Multiplying before dividing keeps integer precision: at 3x density
                    // headerHeight is 300, so scrolledY 150 gives 255*150/300 = 127, about half
                    // opacity, where 150/300 would truncate to 0 first.
                    titleView.getBackground().mutate().setAlpha(255 * scrolledY / headerHeight);
                } else {
                    titleView.getBackground().mutate().setAlpha(255);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            }
        });
    }

    /**
     * 初始化头部视图，并加载商品详情
     */
    public final void initHeaderViews(View view) {
        // Views live in the header layout inflated by recyclerViewHelper, so they are found on the
        // passed view, not on the activity.
        goodsImage = view.findViewById(R.id.iv_img);
        centerInfoLayout = view.findViewById(R.id.view_center_info);
        titleText = view.findViewById(R.id.tv_title);
        finalPricePreText = view.findViewById(R.id.tv_final_price_pre);
        finalPriceText = view.findViewById(R.id.tv_final_price);
        fansText = view.findViewById(R.id.tv_fans);
        abstractLayout = view.findViewById(R.id.view_abstract);
        abstractText = view.findViewById(R.id.tv_abstract);
        purchaseChannelLayout = view.findViewById(R.id.view_purchase_channel);
        purchaseChannelText = view.findViewById(R.id.tv_purchase_channel);
        couponLayout = view.findViewById(R.id.view_coupon);
        couponRecyclerView = view.findViewById(R.id.rv_coupon);
        realPayLayout = view.findViewById(R.id.view_real_pay);
        realPayText = view.findViewById(R.id.tv_real_pay);
        buyNumLayout = view.findViewById(R.id.view_buy_num);
        buyNumText = view.findViewById(R.id.tv_buy_num);
        discountLayout = view.findViewById(R.id.view_discount);
        discountText = view.findViewById(R.id.tv_discount);
        desWebView = view.findViewById(R.id.tv_des);
        fansLayout = view.findViewById(R.id.view_fans);

        // The detail request starts as soon as the header views exist, which guarantees its
        // callback can fill them.
        loadGoodsDetail();

        // The client is set after the request is queued, but the HTML is only loaded in the
        // response callback, so it is in place before any page finishes.
        desWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                // 页面加载完成后高度自适应内容
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) desWebView.getLayoutParams();
                // -2 is LayoutParams.WRAP_CONTENT; once the page is done the view grows from the
                // 1dp set before loading to the height of its content.
                layoutParams.height = -2;
                desWebView.setLayoutParams(layoutParams);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Every navigation from the description is handed to handleLinkClick and returning
                // true keeps the WebView from loading it itself, so links go through login and
                // link conversion.
                handleLinkClick(url);
                return true;
            }
        });
    }

    //商品详情
    public final void loadGoodsDetail() {
        // Asks for the detail by listItem's id; everything in the header and every later buy,
        // share or collect action depends on goodsDetail being set here.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getDaTaoKeGoodsDetailById(listItem.getId())
                .enqueue(new ammsNewSimpleHttpCallback<ammsNewGoodsDetailEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsNewGoodsDetailEntity entity) {
                        super.onEntityReceived(entity);
                        // Stored first, so later click handlers can rely on it once this callback
                        // has run; before that they return early.
                        goodsDetail = entity;
                        ammsImageLoader.loadImage(mContext, goodsImage, entity.getImage());
                        titleText.setText(ammsStringUtils.nullToEmpty(entity.getTitle()));
                        finalPriceText.setText(entity.getFinal_price_desc());

                        String fanPrice = entity.getFan_price();
                        // A fan price of "0" is treated like a missing one, hiding the whole row
                        // rather than showing ￥0.
                        if (!TextUtils.isEmpty(fanPrice) && !TextUtils.equals(fanPrice, "0")) {
                            fansLayout.setVisibility(View.VISIBLE);
                            fansText.setText("￥" + fanPrice);
                        } else {
                            fansLayout.setVisibility(View.GONE);
                        }

                        // The WebView is shrunk to 1dp before new content loads, so
                        // onPageFinished's switch to WRAP_CONTENT measures the new page instead of
                        // keeping an older, larger height.
                        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) desWebView.getLayoutParams();
                        // buildHtmlContent wraps partial HTML with a viewport meta tag so the
                        // recommendation text fits the device width.
                        layoutParams.height = ammsCommonUtils.dpToPx(mContext, 1.0F);
                        desWebView.setLayoutParams(layoutParams);
                        desWebView.loadDataWithBaseURL(null, buildHtmlContent(ammsStringUtils.nullToEmpty(entity.getRecommend())), "text/html", "UTF-8", null);

                        String abstractX = entity.getAbstractX();
                        // These optional rows become visible only when the field is present; for
                        // buy count and discount, "0" counts as absent too.
                        if (!TextUtils.isEmpty(abstractX)) {
                            abstractText.setText(abstractX);
                            abstractLayout.setVisibility(View.VISIBLE);
                        }

                        String buyNum = entity.getBuy_num();
                        if (!TextUtils.isEmpty(buyNum) && !TextUtils.equals(buyNum, "0")) {
                            buyNumText.setText(buyNum);
                            buyNumLayout.setVisibility(View.VISIBLE);
                        }

                        String discount = entity.getDiscount();
                        if (!TextUtils.isEmpty(discount) && !TextUtils.equals(discount, "0")) {
                            discountText.setText(discount);
                            discountLayout.setVisibility(View.VISIBLE);
                        }

                        purchaseChannelText.setText(ammsCommonUtils.getPlatformName(entity.getType()));
                        realPayText.setText(entity.getPrice_force() + "元");

                        // The coupon row appears only for a non-null, non-empty overlay coupon
                        // list; a flexbox manager lets coupon chips wrap onto new lines.
                        if (entity.getOverlay_coupon() != null && entity.getOverlay_coupon().size() != 0) {
                            couponLayout.setVisibility(View.VISIBLE);
                            // Coupon clicks skip null items and empty URLs, then go through the
                            // same login and conversion path as description links.
                            couponRecyclerView.setLayoutManager(new FlexboxLayoutManager(mContext));
                            BaseQuickAdapter<ammsNewGoodsDetailEntity.OverlayCouponBean, BaseViewHolder> adapter = new ammsNewGoodsCouponListAdapter(entity.getOverlay_coupon());
                            couponRecyclerView.setAdapter(adapter);
                            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                                    ammsNewGoodsDetailEntity.OverlayCouponBean item = (ammsNewGoodsDetailEntity.OverlayCouponBean) quickAdapter.getItem(position);
                                    if (item == null) {
                                        return;
                                    }
                                    if (TextUtils.isEmpty(item.getUrl())) {
                                        return;
                                    }
                                    handleLinkClick(item.getUrl());
                                }
                            });
                        }

                        // The collect state is loaded only after goodsDetail is set, since the
                        // request needs its origin id and type.
                        loadCollectState();
                    }
                });
    }

    // 非完整 HTML 时补上头部和 body
    public final String buildHtmlContent(String content) {
        // The test is a literal substring match, so content already holding "<html>" is passed as
        // is, and anything else, such as "<p>hi</p>", becomes a full page with the head and body
        // added around it.
        return !content.contains("<html>")
                ? "<html><head><meta name= \"viewport\" content= \"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=0\"></head><body>"
                + content + "</body></html>" : content;
    }

    //链接点击：登录后转链打开
    public final void handleLinkClick(String url) {
        // Conversion runs only for a logged-in user; convertAndOpenUrl then chooses the opener by
        // goodsDetail's type.
        ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                convertAndOpenUrl(url);
            }
        });
    }

    //按商品平台转链并打开
    public final void convertAndOpenUrl(String url) {
        // Empty links and a not-yet-loaded detail are ignored, because the type that chooses the
        // path comes from goodsDetail.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (goodsDetail == null) {
            return;
        }
        int type = goodsDetail.getType();

        // Types 1 and 2 must pass the filing check first; the converted link is then opened with
        // the Alibc manager and the deeplink is ignored.
        if (type == 1 || type == 2) {
            ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, goodsDetail.getType(), new ammsCheckBeiAnUtils.BeiAnListener() {
                @Override
                public void onPass() {
                    showProgressDialog();
                    requestNewUrl(url, (deeplinkUrl, newUrl) -> openAlibcManagerUrl(newUrl));
                }

                @Override
                public void dismissLoading() {
                    dismissProgressDialog();
                }

                @Override
                public void showLoading() {
                    showProgressDialog();
                }

                @Override
                public boolean shouldSkip() {
                    return false;
                }
            });
            return;
        }
        // Types 3 and 1003 skip the filing check and the progress dialog and open the converted
        // link through openJdUrl.
        if (type == 3 || type == 1003) {
            requestNewUrl(url, (deeplinkUrl, newUrl) -> onJdUrlReady(deeplinkUrl, newUrl));
            return;
        }
        // Type 4 passes the filing check, then hands both the deeplink and the link to
        // openPddDeeplink.
        if (type == 4) {
            ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, goodsDetail.getType(), new ammsCheckBeiAnUtils.BeiAnListener() {
                @Override
                public void onPass() {
                    showProgressDialog();
                    requestNewUrl(url, (deeplinkUrl, newUrl) -> openPddDeeplink(deeplinkUrl, newUrl));
                }

                @Override
                public void dismissLoading() {
                    dismissProgressDialog();
                }

                @Override
                public void showLoading() {
                    showProgressDialog();
                }

                @Override
                public boolean shouldSkip() {
                    return false;
                }
            });
            return;
        }
        // Type 9 uses openVipshopLink with both links; any type not listed here returns without
        // doing anything.
        if (type == 9) {
            ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, goodsDetail.getType(), new ammsCheckBeiAnUtils.BeiAnListener() {
                @Override
                public void onPass() {
                    showProgressDialog();
                    requestNewUrl(url, (deeplinkUrl, newUrl) -> openVipshopLink(deeplinkUrl, newUrl));
                }

                @Override
                public void dismissLoading() {
                    dismissProgressDialog();
                }

                @Override
                public void showLoading() {
                    showProgressDialog();
                }

                @Override
                public boolean shouldSkip() {
                    return false;
                }
            });
        }
    }

    /**
     * Adapts the two-link callback to openJdUrl, which needs only the converted link.
     */
    private void onJdUrlReady(String deeplinkUrl, String url) {
        openJdUrl(url);
    }

    /**
     * The link to convert arrives as the goodsId argument, and listItem's type, not goodsDetail's,
     * is sent with it; both outcomes close the progress dialog that callers may have opened.
     */
    public final void requestNewUrl(String goodsId, OnGetNewCallback newCallback) {

        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getArticleGuideUrl(listItem.getType(),goodsId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsSingleUrlEntity>(mContext) {
                    @Override
                    public void showErrorToast(int errCode, String msg) {
                        super.showErrorToast(errCode, msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onEntityReceived(ammsSingleUrlEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        // The callback is optional, so a caller may fire the request and ignore
                        // the result.
                        if (newCallback != null) {
                                newCallback.onSuccess(entity.getDeeplinkUrl(), entity.getUrl());
                        }
                    }
                });


    }


    /**
     * Share needs login, a loaded detail and a passed filing check, in that order; the loading
     * callbacks are empty, so showShareDialog alone manages the progress dialog.
     */
    public final void checkBeianThenShare() {
        ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                // Without the detail there is nothing to share; this check also makes goodsDetail
                // non-null for showShareDialog and fillShareEntity.
                if (goodsDetail == null) {

                    return;
                }
                ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, goodsDetail.getType(), new ammsCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public void showLoading() {

                    }

                    @Override
                    public void dismissLoading() {

                    }

                    @Override
                    public void onPass() {
                        showShareDialog();
                    }

                    @Override
                    public boolean shouldSkip() {
                        return false;
                    }
                });
            }
        });
    }



    /**
     * Returns true when the Kepler path handled the link so openJdUrl stops there; false sends the
     * caller to the web-page fallback.
     */
    public final boolean openUrlWithKepler(String url) {
        if (isKeplerEnabled) {

            KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
            // A failure to add any attach parameter is swallowed, and the page still opens with
            // whatever parameters were set.
            try {
                keplerAttachParameter.putKeplerAttachParameter("appName", ammsCommonUtils.getAppName(mContext));
                keplerAttachParameter.putKeplerAttachParameter("appSchema", "backSdkYOUR_KEPLER_APP_KEY://");
                keplerAttachParameter.putKeplerAttachParameter("appBundleId", "com.ixvavel.app");
            } catch (Exception e) {
            }

            //调用内嵌H5页面
            KeplerApiManager.getWebViewService().openAppWebViewPageJX(mContext, url, keplerAttachParameter, new OpenAppAction() {
                @Override
                public void onStatus(final int i, final String s) {
                    // A non-empty status message from the SDK triggers a WeChat mini program
                    // launch with the same link passed as spreadUrl.
                    if (!TextUtils.isEmpty(s)) {
                        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "gh_d227644b6f7c";
                        req.path = "pages/union/proxy/proxy?spreadUrl=" + url;
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    }
                }
            });
            // true is returned as soon as the SDK call is made, before onStatus reports anything.
            return true;
        }
        return false;
    }


    /**
     * Entry point of the buy button, reached only after login; it branches on goodsDetail's type
     * and leaves other types with no action.
     */
    public final void handleBuyClick() {
        if (goodsDetail == null) {
            return;
        }
        int type = goodsDetail.getType();

        // Types 1 and 2 need the filing check, then fetch a coupon click URL through
        // requestTaobaoUrl.
        if (type == 1 || type == 2) {
            ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, goodsDetail.getType(), new ammsCheckBeiAnUtils.BeiAnListener() {
                @Override
                public void showLoading() {
                    showProgressDialog();
                }

                @Override
                public void dismissLoading() {
                    dismissProgressDialog();
                }

                @Override
                public void onPass() {
                    showProgressDialog();
                    requestTaobaoUrl();
                }

                @Override
                public boolean shouldSkip() {
                    return false;
                }
            });
            return;
        }
        // Types 3 and 1003 go straight to requestJingdongUrl, which manages its own progress
        // dialog.
        if (type == 3 || type == 1003) {
            requestJingdongUrl();
            return;
        }
        // Type 4 reuses the cached link when it exists and needs no filing; otherwise it fetches
        // it and, if filing is still required, shows the filing tip and opens the link only after
        // the user confirms.
        if (type == 4) {
            if (!TextUtils.isEmpty(pddUrl) && pddBeianPassed) {
                dismissProgressDialog();
                openPddUrl();
            } else {
                showProgressDialog();
                // onComplete runs only on a successful fetch, after pddUrl and pddBeianPassed are
                // updated; on error only a toast is shown and nothing opens.
                fetchPddUrl(true, new ammsCommodityDetailsActivity.OnPddUrlListener() {
                    @Override
                    public void onComplete() {
                        if (pddBeianPassed) {
                            dismissProgressDialog();
                            openPddUrl();
                        } else {
                            showPddAuthDialog(new ammsDialogManager.OnBeiAnTipDialogListener() {
                                @Override
                                public void onConfirm() {
                                    openPddUrl();
                                }
                            });
                        }
                    }
                });
            }

            return;
        }


        if (type == 9) {
            ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, goodsDetail.getType(), new ammsCheckBeiAnUtils.BeiAnListener() {
                @Override
                public void showLoading() {
                    showProgressDialog();
                }

                @Override
                public void dismissLoading() {
                    dismissProgressDialog();
                }

                @Override
                public void onPass() {
                    showProgressDialog();
                    requestVipUrl();
                }

                @Override
                public boolean shouldSkip() {
                    return false;
                }
            });
            return;
        }

        // Type 25 builds a fresh commodity bean from the detail and leaves navigation to
        // ammsCommodityJumpUtils.
        if (type == 25) {
            // goodsDetail was already checked above, so this check always passes.
            if (goodsDetail != null) {
                ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
                commodityInfoBean.setCommodityId(goodsDetail.getOrigin_id());
                commodityInfoBean.setWebType(goodsDetail.getType());
                commodityInfoBean.setBrokerage(goodsDetail.getFan_price());
                commodityInfoBean.setCoupon(goodsDetail.getCoupon_price());
                new ammsCommodityJumpUtils(mContext, commodityInfoBean)
                        .jumpByType();
            }
            return;
        }
        // Types 22 and 12 open the progress dialog first; the request methods close it, whether
        // from a cached link or from the network response.
        if (type == 22) {
            showProgressDialog();
            requestKsUrl();
            return;
        }

        if (type == 12) {
            showProgressDialog();
            requestSuningUrl();
            return;
        }

        // Type 11 opens the coupon link synchronously, so the progress dialog is shown and closed
        // around that call.
        if (type == 11) {
            showProgressDialog();
            openCouponLink();
            dismissProgressDialog();
            return;
        }

    }


    //商品收藏状态
    public final void loadCollectState() {
        // Logged-out users keep the default uncollected view; no request is made.
        if (!ammsUserManager.getInstance().isLogin()) {
            return;
        }
        if (goodsDetail == null) {
            return;
        }

        ammsNetManager.getInstance().createService(ammsNetApi.class).isCollected(
                goodsDetail.getOrigin_id(), goodsDetail.getType()
        ).enqueue(new ammsNewSimpleHttpCallback<ammsCollectStateEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsCollectStateEntity e) {
                super.onEntityReceived(e);
                int collectState = e.getIs_collect();

                // Only is_collect == 1 counts as collected; any other value shows the uncollected
                // icon.
                collected = collectState == 1;

                refreshCollectView(collected);
            }
        });
    }


    /**
     * Builds the list helper that supplies the adapter, header and data; it runs again on a
     * "login" event, rebuilding the helper.
     */
    @Override
    public void initData() {
        recyclerViewHelper = new ammsRecyclerViewHelper<ammsNewGoodsListEntity.ListBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsNewGoodsListAdapter(dataList);
            }

            @Override
            public void getData() {
                loadRecommendList();
            }

            @Override
            public View getHeaderView() {
                // Inflating the header also starts the detail request through initHeaderViews, so
                // the detail loads when the helper asks for its header.
                View header = getViewByLayId(R.layout.ammshead_new_goods_detail);
                initHeaderViews(header);
                return header;
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int positon) {
                super.onAdapterItemClick(adapter, view, positon);

                ammsNewGoodsListEntity.ListBean item = (ammsNewGoodsListEntity.ListBean) adapter.getItem(positon);

                // A tapped recommendation opens a new instance of this activity with that item;
                // this page stays on the back stack.
                Intent newgoods = new Intent(ammsNewGoodsDetailActivity.this.mContext,ammsNewGoodsDetailActivity.class);

                newgoods.putExtra(INTENT_ENTITY_KEY, item);
                startActivity(newgoods);
            }

            @Override
            public View getEmptyView() {
                return null;
            }
        };
    }


    //===================================================== 京东

    public final void requestJingdongUrl() {
        // Needs the detail for its origin id and coupon link; the empty third argument is sent as
        // is.
        if (goodsDetail == null) return;

        showProgressDialog();

        // The progress dialog opened above is closed in every callback, so it stays up for the
        // length of the request.
        ammsNetManager.getInstance().getApi().getJdUrl(goodsDetail.getOrigin_id(), goodsDetail.getCoupon_link(), "").enqueue(
                new ammsNewSimpleHttpCallback<ammsCommodityJingdongUrlEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                    }


                    // On a success code the link in rsp_data opens only when non-empty; no toast
                    // is shown for an empty one here.
                    @Override
                    public void onSuccessCode(int code, ammsCommodityJingdongUrlEntity data) {
                        super.onSuccessCode(code, data);
                        dismissProgressDialog();
                        String url = data.getRsp_data();

                        if (!TextUtils.isEmpty(url)) {
                            openJdUrl(url);

                        }
                    }

                    // When the entity arrives, an empty rsp_data shows a conversion-failed toast
                    // instead of opening anything.
                    @Override
                    public void onEntityReceived(ammsCommodityJingdongUrlEntity entity) {
                        super.onEntityReceived(entity);

                        dismissProgressDialog();

                        String url = entity.getRsp_data();

                        if (!TextUtils.isEmpty(url)) {
                            openJdUrl(url);

                        } else {
                            ammsToastUtils.showMessage(mContext, "转链失败");
                        }
                    }
                }
        );
    }

    //先尝试开普勒打开，不可用时走页面管理器
    public final void openJdUrl(String url) {
        // The SDK path is tried first; the in-app web page is used only when openUrlWithKepler
        // returns false.
        if (openUrlWithKepler(url)) {
            return;
        }
        ammsCbPageManager.openWebPage(mContext, url, "");
    }



//====================================================== 快手

    public final void requestKsUrl() {
        // A cached result opens directly; the caller already showed the progress dialog, so it
        // must be closed here.
        if (ksUrl != null) {
            dismissProgressDialog();
            openKsLink();
            return;
        }

        if (goodsDetail == null) return;

        // The result is kept in ksUrl, so later buy clicks take the cached branch; on error
        // nothing is cached and the next click tries again.
        ammsNetManager.getInstance().getApi().getKuaishouUrl(goodsDetail.getOrigin_id(),0).enqueue(
                new ammsNewSimpleHttpCallback<ammsKSUrlEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);

                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, ammsStringUtils.nullToEmpty(msg));
                    }

                    @Override
                    public void onEntityReceived(ammsKSUrlEntity entity) {
                        super.onEntityReceived(entity);

                        dismissProgressDialog();
                        ksUrl = entity;
                        openKsLink();
                    }
                }
        );

    }


    //====================================================== 苏宁

    public final void requestSuningUrl() {
        // Same caching pattern as requestKsUrl: the entity is kept in suningUrl after the first
        // success.
        if (suningUrl != null) {
            dismissProgressDialog();
            openSuningLink();
            return;
        }

        if (goodsDetail == null) return;

        // The literal "storeId" and 2 are sent as they stand with the origin id.
        ammsNetManager.getInstance().getApi().getSuningStorePromotionUrl(goodsDetail.getOrigin_id(), "storeId",2).enqueue(
                new ammsNewSimpleHttpCallback<ammsSuningUrlEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);

                        ammsToastUtils.showMessage(mContext, ammsStringUtils.nullToEmpty(msg));
                        dismissProgressDialog();
                    }

                    @Override
                    public void onEntityReceived(ammsSuningUrlEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        suningUrl = entity;
                        openSuningLink();

                    }
                }
        );
    }

    /**
     * Null guard so openSuningDeeplink can read suningUrl without checking it.
     */
    public final void openSuningLink() {
        if (suningUrl == null) return;

        openSuningDeeplink();
    }


    //====================================================== 拼多多


    public final void openPddUrl() {
        // With no cached link, a fetch with needJump true runs; it passes no listener, so this
        // call only fills pddUrl and pddSchemaUrl and opens nothing itself.
        if (TextUtils.isEmpty(pddUrl)) {
            requestPddUrl(true);
            return;
        }

        // pddSchemaUrl is passed as the first argument; openPddDeeplink decides the opener from
        // installed apps.
        openPddDeeplink(pddSchemaUrl, pddUrl);
    }

    /**
     * Shorthand for fetchPddUrl with no completion listener.
     */
    public final void requestPddUrl(boolean needJump) {
        fetchPddUrl(needJump, null);

    }

    /**
     * Fills pddUrl, pddSchemaUrl and pddBeianPassed from the response; needJump only controls
     * whether an error message is toasted.
     */
    public final void fetchPddUrl(boolean needJump, ammsCommodityDetailsActivity.OnPddUrlListener onPddUrlListener) {

        if (goodsDetail == null) return;

        // A goods info config value of 2 asks the server for a schema URL (1); any other value
        // sends 0.
        int needSchema = ammsAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_pdd_type() == 2 ? 1 : 0;

        ammsNetManager.getInstance().getApi().getPddUrl(goodsDetail.getSearch_id(), goodsDetail.getOrigin_id(), needSchema, 1).enqueue(
                new ammsNewSimpleHttpCallback<ammsCommodityPinduoduoUrlEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsCommodityPinduoduoUrlEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();

                        // All three fields are overwritten on each successful fetch, so the cache
                        // always reflects the latest response.
                        pddUrl = entity.getUrl();

                        pddSchemaUrl = entity.getSchema_url();

                        pddBeianPassed = entity.getNeed_beian() == 0;//0 表示无需备案

                        // The listener runs after the fields are set, which is what lets
                        // handleBuyClick read pddBeianPassed right away.
                        if (onPddUrlListener != null) {
                            onPddUrlListener.onComplete();
                        }
                    }

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();

                        // Silent fetches pass needJump false and show no toast on failure.
                        if (needJump)
                            ammsToastUtils.showMessage(mContext, ammsStringUtils.nullToEmpty(msg));
                    }
                }
        );
    }

    /**
     * Shows the filing tip dialog for type 4; the listener's onConfirm decides what happens after
     * the user agrees.
     */
    private void showPddAuthDialog(ammsDialogManager.OnBeiAnTipDialogListener onBeiAnTipDialogListener) {
        ammsDialogManager.getInstance(mContext)
                .showBeiAnTipDialog(4,
                        onBeiAnTipDialogListener
                );
    }


    //====================================================== 唯品会

    public final void requestVipUrl() {
        // Unlike the Ks and Suning requests, the detail check comes before the cache check, so
        // nothing opens until the detail has loaded.
        if (goodsDetail == null) {
            return;
        }
        // A cached link skips the request; the progress dialog the caller opened is closed here.
        if (vipUrlInfo != null) {
            dismissProgressDialog();
            openVipLink();
            return;
        }

        // The coupon link is preferred as the request key; the origin id is used only when the
        // coupon link is empty.
        ammsNetManager.getInstance().getApi()
                .getVipUrl(TextUtils.isEmpty(goodsDetail.getCoupon_link()) ? goodsDetail.getOrigin_id() : goodsDetail.getCoupon_link())
                .enqueue(new ammsNewSimpleHttpCallback<ammsVipshopUrlEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(mContext, ammsStringUtils.nullToEmpty(msg));
                        dismissProgressDialog();
                    }

                    @Override
                    public void onEntityReceived(ammsVipshopUrlEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        // Only the urlInfo part is cached; openVipLink returns early if it is
                        // null.
                        vipUrlInfo = entity.getUrlInfo();
                        openVipLink();
                    }
                });
    }

    /**
     * Splits the cached info into its deeplink and long URL for openVipshopLink.
     */
    public final void openVipLink() {

        if (vipUrlInfo == null) return;

        ammsVipshopUrlEntity.VipUrlInfo vipUrlInfo = this.vipUrlInfo;
        openVipshopLink(vipUrlInfo.getDeeplinkUrl(), vipUrlInfo.getLongUrl());
    }


    //====================================================== 券页面

    public final void openCouponLink() {

        // Type 11 opens the detail's coupon link through openKaolaUrl.
        if (goodsDetail == null) return;

        openKaolaUrl(goodsDetail.getCoupon_link());
    }

    /**
     * Stops when canOperate is false or the link is empty; otherwise it opens the installed app
     * through its helper or a redirect H5 page.
     */
    public final void openKaolaUrl(String url) {

        if (!canOperate) return;

        if (TextUtils.isEmpty(url)) {
            ammsToastUtils.showMessage(mContext, "详情不存在");
            return;
        }

        if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.KaoLa)) {
            //H5跳转App
            KaolaLaunchHelper.d(ammsNewGoodsDetailActivity.this, url);
        } else {
            String path = "http://www.kaola.com/mobile/redirectH5.html?target=";

            // The target link is URL-encoded so its own query string survives as one parameter of
            // the redirect page.
            String link = path + URLEncoder.encode(url);

            ammsPageManager.openH5Link(mContext, link, "商品详情");
        }

    }



    //====================================================== 淘宝

    public final void requestTaobaoUrl() {

        if (goodsDetail == null) {
            return;
        }

        // Sends the biz scene id, origin id and coupon id with fixed placeholders for the other
        // parameters; the progress dialog from handleBuyClick is closed in both callbacks.
        ammsNetManager.getInstance().getApi().getTaobaoUrl(
                goodsDetail.getBiz_scene_id(),
                "1",
                goodsDetail.getOrigin_id(),
                "Android",
                "",
                "",
                goodsDetail.getCoupon_id(),
                0,
                0,
                "",
                "",
        ""

        ).enqueue(new ammsNewSimpleHttpCallback<ammsCommodityTaobaoUrlEntity>(mContext) {

            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(mContext, ammsStringUtils.nullToEmpty(msg));

                dismissProgressDialog();
            }

            @Override
            public void onEntityReceived(ammsCommodityTaobaoUrlEntity entity) {
                super.onEntityReceived(entity);

                dismissProgressDialog();

                // The coupon click URL goes to the Alibc manager unchanged, with no empty check
                // here.
                String url = entity.getCoupon_click_url();


                openAlibcManagerUrl(url);
            }
        });
    }

    /**
     * Single place where Alibc links are opened, used by both the buy path and link conversion.
     */
    public final void openAlibcManagerUrl(String url) {
        ammsAlibcManager.getInstance(mContext).openUrl(url);
    }



    //分享
    public final void showShareDialog() {
        // The dialog stays up until the share utility reports ready or an error, and is closed in
        // both callbacks.
        showProgressDialog();
        // Passes the detail's ids, coupon data, title, image, search id, fan price and goods sign;
        // the empty string and 0 are sent as they stand.
        new ammsCommodityDetailShareUtil(mContext, goodsDetail.getBiz_scene_id(), goodsDetail.getType(), goodsDetail.getOrigin_id(),
                goodsDetail.getCoupon_id(), goodsDetail.getCoupon_link(), goodsDetail.getTitle(), goodsDetail.getImage(),
                goodsDetail.getSearch_id(), "", 0, goodsDetail.getFan_price(), goodsDetail.getGoods_sign()).share(false,

                new ammsCommodityDetailShareUtil.OnShareListener() {
                    @Override
                    public void onShareReady(ammsCommodityShareEntity shareInfo) {

                        dismissProgressDialog();
                        fillShareEntity(shareInfo);
                    }

                    @Override
                    public void onError(String msg) {
                        ammsToastUtils.showMessage(mContext, msg);
                        dismissProgressDialog();
                    }
                });
    }


    /**
     * Copies detail fields into the shared commodityInfo and the share entity, then opens the
     * share page with it.
     */
    public final void fillShareEntity(ammsCommodityShareEntity entity) {
        // commodityInfo is created once in initView and overwritten on each share, so values from
        // an earlier share do not persist.
        commodityInfo.setOriginalPrice(goodsDetail.getOrigin_price());
        commodityInfo.setName(goodsDetail.getTitle());
        commodityInfo.setRealPrice(goodsDetail.getFinal_price());
        commodityInfo.setDiscount(goodsDetail.getDiscount());


        String shareDes = buildShareDes();

        entity.setId(goodsDetail.getOrigin_id());
        entity.setDes(shareDes);
        entity.setCommission("commision");

        entity.setType(goodsDetail.getType());
        entity.setActivityId(goodsDetail.getCoupon_id());
        entity.setTitle(goodsDetail.getTitle());
        entity.setImg(goodsDetail.getImage());
        entity.setCoupon(goodsDetail.getCoupon_link());

        entity.setSearch_id(goodsDetail.getSearch_id());
        entity.setSupplier_code("");

        entity.setGoods_sign(goodsDetail.getGoods_sign());

        // Reads the logged-in user's info, which the login check before sharing ensures exists.
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        // A custom invite code wins; the default invite code is used only when the custom one is
        // empty.
        String myCode = userInfo.getCustom_invite_code();
        if (TextUtils.isEmpty(myCode)) {
            entity.setInviteCode(userInfo.getInvite_code());
        } else {
            entity.setInviteCode(myCode);

        }


        entity.setCommodityInfo(commodityInfo);

        ammsPageManager.openCommodityShare(mContext, entity);
    }

    /**
     * Fills the per-type share template with detail values, removing whole lines whose data is
     * missing; an empty template gives an empty description.
     */
    public final String buildShareDes() {
        String shareDes = "";

        int type = goodsDetail.getType();
        // getShareDiyText may return null or empty, both of which end the method with "".
        shareDes = getShareDiyText(type);
        if (TextUtils.isEmpty(shareDes)) {
            return "";
        }

        // Marker line breaks become real newlines first, because removeLineContaining works on
        // "\n"-separated lines.
        shareDes = shareDes.replace("#换行#", "\n");//换行

        // #短标题# is filled with the title; when the template also has #名称# and the title is empty,
        // the whole short-title line is dropped instead.
        if (shareDes.contains("#短标题#")) {

            if (shareDes.contains("#名称#")) {

                if (TextUtils.isEmpty(goodsDetail.getTitle())) {//没有名称

                    shareDes = removeLineContaining(shareDes, "#短标题#");
                } else {

                    //替换短标题  用名称
                    shareDes = shareDes.replace("#短标题#", ammsStringUtils.nullToEmpty(goodsDetail.getTitle()));

                }
            } else {

                if (TextUtils.isEmpty(goodsDetail.getTitle())) {

                    //替换短标题  用名称
                    shareDes = shareDes.replace("#短标题#", ammsStringUtils.nullToEmpty(goodsDetail.getTitle()));

                } else {

                    //替换短标题  用名称
                    shareDes = shareDes.replace("#短标题#", ammsStringUtils.nullToEmpty(goodsDetail.getTitle()));

                }
            }
        }

        // #折扣价# and #优惠券# are both filled from the coupon price.
        shareDes = shareDes.replace("#折扣价#", ammsStringUtils.nullToEmpty(goodsDetail.getCoupon_price()));//折扣价

        // An empty discount removes the whole discount line rather than leaving a blank value.
        if (!TextUtils.isEmpty(goodsDetail.getDiscount())) {
            shareDes = shareDes.replace("#折扣#", ammsStringUtils.nullToEmpty(goodsDetail.getDiscount()));//折扣
        } else {

            shareDes = removeLineContaining(shareDes, "#折扣#");
        }

        shareDes = shareDes.replace("#名称#", ammsStringUtils.nullToEmpty(goodsDetail.getTitle()));
        shareDes = shareDes.replace("#原价#", ammsStringUtils.nullToEmpty(goodsDetail.getOrigin_price()));
        shareDes = shareDes.replace("#券后价#", ammsStringUtils.nullToEmpty(goodsDetail.getFinal_price()));
        shareDes = shareDes.replace("#优惠券#", ammsStringUtils.nullToEmpty(goodsDetail.getCoupon_price()));


        // reasonString is empty here, so the line holding #推荐理由# is always removed from the text.
        String reasonString = "";
        if (TextUtils.isEmpty(reasonString)) {
            shareDes = removeLineContaining(shareDes, "#推荐理由#");
        } else {
            //替换推荐理由
            shareDes = shareDes.replace("#推荐理由#", ammsStringUtils.nullToEmpty(reasonString));
        }

        return shareDes;
    }

    // 删除关键字所在的整行
    public final String removeLineContaining(String str, String keyword) {
        // With no match the input comes back unchanged, so callers may call this without checking
        // first.
        if (!str.contains(keyword)) return str;

        // Only the first occurrence is handled: for "A\nB #折扣# x\nC" the keyword is at index 4,
        // start is 1 and end is 10, giving "A" + "\nC" = "A\nC".
        int index = str.indexOf(keyword);
        int start = str.lastIndexOf("\n", index);
        int end = str.indexOf("\n", index);

        // On the first line start falls back to 0, so "K\nC" becomes "\nC"; on the last line end
        // falls back to the string's length.
        if (start == -1) start = 0;
        if (end == -1) end = str.length();

        // The removed range starts at the newline before the keyword and stops at the one after,
        // so exactly one line break stays between the neighbouring lines.
        return str.substring(0, start) + str.substring(end);
    }






    // 按平台取自定义分享文案模板，其余平台用淘宝模板
    public final String getShareDiyText(int type) {

        String shareText;
        // Types 3, 4 and 9 have their own templates; every other type, 1, 2, 11, 12, 22 and 25
        // among them, uses the default template.
        switch (type) {
            case 3:
                shareText = ammsAppConfigManager.getInstance().getCommonCfg().getJd_share_diy();
                break;
            case 4:
                shareText = ammsAppConfigManager.getInstance().getCommonCfg().getPdd_share_diy();
                break;
            case 9:
                shareText = ammsAppConfigManager.getInstance().getCommonCfg().getVip_share_diy();
                break;
            default:
                shareText = ammsAppConfigManager.getInstance().getCommonCfg().getTaobao_share_diy();
                break;
        }

        return shareText;


    }

    /**
     * Falls back to the decoded WAP URL when the app check fails or there is no deeplink; a toast
     * is shown if that URL is empty too.
     */
    public final void openSuningDeeplink() {
        if (!canOperate) return;

        boolean hasKsApp = ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.Suning);
        String deeplinkUrl = suningUrl.getDeeplinkUrl();
        // URLDecoder turns the percent-encoded WAP URL back into a plain link before it is opened
        // as H5.
        if (!hasKsApp || TextUtils.isEmpty(deeplinkUrl)) {
            String url = URLDecoder.decode(ammsStringUtils.nullToEmpty(suningUrl.getWapExtendUrl()));

            if (TextUtils.isEmpty(url)) {
                ammsToastUtils.showMessage(mContext, "苏宁详情不存在");
                return;
            }

            ammsPageManager.openH5Link(mContext, url, "商品详情");
            return;
        }

        // The deeplink is opened with ACTION_VIEW in a new task; failures, such as no app handling
        // the URI, are only printed.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The deeplink is used only when the app is installed and the deeplink is non-empty; otherwise
     * the long URL opens as an H5 page or a toast is shown.
     */
    public final void openVipshopLink(String deeplinkUrl, String longUrl) {
        if (!canOperate) return;

        boolean hasKsApp = ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.Vipshop);

        if (hasKsApp && !TextUtils.isEmpty(deeplinkUrl)) {
            // When the app is installed and a deeplink exists, it is opened. Errors such as no
            // handler are only logged.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplinkUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            // An empty long URL means there is nothing to show, so a toast replaces navigation.
            if (TextUtils.isEmpty(longUrl)) {
                ammsToastUtils.showMessage(mContext, "唯品会详情不存在");
                return;
            }

            ammsPageManager.openH5Link(mContext, longUrl, "商品详情");

        }

    }

    //推荐商品列表
    public final void loadRecommendList() {
        // Requests the recommendation list with an empty argument; the page loads a single batch.
        ammsNetManager.getInstance()
                .createService(ammsNetApi.class)
                .getArticleGuideGoodsInfoList("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsNewGoodsListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // An empty list on error lets the helper end its loading state instead of
                        // waiting.
                        recyclerViewHelper.onLoadSuccess(new ArrayList<>());
                    }

                    @Override
                    public void onEntityReceived(ammsNewGoodsListEntity entity) {
                        super.onEntityReceived(entity);
                        recyclerViewHelper.onLoadSuccess(entity.getList());
                        // Load-more is turned off after the first batch, so the helper never asks
                        // for a second page.
                        refreshLayout.setEnableLoadMore(false);
                    }
                });

    }

    /**
     * Only url is used to open the link; whether it goes to the app scheme or an H5 page depends
     * on whether the app is installed.
     */
    public final void openPddDeeplink(String schemaUrl, String url) {

        if (!canOperate) return;

        // With the app installed the link is passed to the scheme helper; otherwise it opens as an
        // H5 page through the page manager with flag true.
        if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.PDD)) {
            ammsDuoJinBaoUtil.openPddScheme(url);
        } else {
            ammsPageManager.openAlibcLinkH5NotHook(mContext, url, "", true);
        }

    }

    /**
     * Tries the main app, then the Nebula app, then a WeChat mini program, then the H5 link,
     * opening with the first target found installed.
     */
    public final void openKsLink() {
        if (ksUrl == null) return;
        // Null link fields become empty strings before being opened, so ammsCommonUtils.openUrl
        // never gets null.
        if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.KuaiShou)) {
            ammsCommonUtils.openUrl(mContext, ammsStringUtils.nullToEmpty(ksUrl.getKwaiUrl()));
        } else if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.NebulaKuaiShou)) {
            ammsCommonUtils.openUrl(mContext, ammsStringUtils.nullToEmpty(ksUrl.getNebulaKwaiUrl()));
        } else if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.Weixin)) {
            // When WeChat is the only app found and there is no mini program content, nothing
            // opens and no message is shown.
            ammsKSUrlEntity.MinaJumpContentBean minaJumpContent = ksUrl.getMinaJumpContent();
            if (minaJumpContent != null) {
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = ammsStringUtils.nullToEmpty(minaJumpContent.getAppId());
                req.path = ammsStringUtils.nullToEmpty(minaJumpContent.getPageUrl());
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                api.sendReq(req);
            }
        } else {
            String url = ksUrl.getLinkUrl();
            if (TextUtils.isEmpty(url)) {
                ammsToastUtils.showMessage(mContext, "详情不存在");
                return;
            }
            ammsPageManager.openH5Link(mContext, url, "商品详情");
        }

    }

    //优惠券弹窗
    public final void showCouponDialog() {
        if (goodsDetail == null) {
            return;
        }
        // canOperate is re-enabled when the dialog opens and cleared on dismiss, so open* calls
        // made after the dialog is closed do nothing.
        canOperate = true;
        (dialogManager = ammsDialogManager.getInstance(mContext))
                .showCouponLinkDialog(isKeplerEnabled ? 1003 : listItem.getType(), goodsDetail.getTkrates(), goodsDetail.getCoupon_price(),
                        new ammsDialogManager.CouponLinkDialogListener() {
                            // Dismissal is the only place in this code where canOperate is set to
                            // false.
                            @Override
                            public void onDismiss() {
                                canOperate = false;
                            }
                        });
    }

    /**
     * Local copy so the null check and the dismiss call use the same reference.
     */
    public final void dismissCouponDialog() {
        ammsDialogManager dialogManager = this.dialogManager;
        if (dialogManager != null) {
            dialogManager.dismiss();
        }
    }




    /**
     * Status bar mode is set before super.onCreate so it applies before the base activity builds
     * the screen; initView sets it again afterwards.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStatusBarMode(1);
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so onEventChange receives events only
        // while the activity exists.
        EventBus.getDefault().register(this);

    }


    /**
     * Unregistering matches the register in onCreate; without it EventBus would keep a reference
     * to the destroyed activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every posted object on the main thread and ignores anything that is not an
     * ammsEventBusBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof ammsEventBusBean) {

            ammsEventBusBean eventBaseBean = (ammsEventBusBean) object;

            switch (eventBaseBean.getType()) {

                // A "login" event runs initData again, so the list and header are rebuilt for the
                // newly logged-in user; other event types are ignored.
                case "login":
                    initData();
                    break;
            }
        }
    }

    //收藏

    public final void toggleCollect() {

        // Collecting needs the detail's origin id, type and search id, so it waits for
        // loadGoodsDetail.
        if (goodsDetail == null) {

            return;
        }

        // The request type is the opposite of the current state: 1 when not collected (add), 0
        // when collected (remove).
        int type = !collected ? 1 : 0;

        // showProgressDialog(true) is the one call in this class that passes an argument; the
        // dialog is closed in both callbacks.
        showProgressDialog(true);

        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .collectGoods(type, 0, goodsDetail.getOrigin_id(), goodsDetail.getType(), "", goodsDetail.getSearch_id())
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, "收藏失败");
                    }


                    @Override
                    public void onEntityReceived(ammsBaseEntity e) {

                        super.onEntityReceived(e);
                        dismissProgressDialog();

                        // collected changes only after the server confirms, so a failed request
                        // leaves both the state and the icon as they were.
                        collected = type == 1;

                        if (collected) {
                            ammsToastUtils.showMessage(mContext, "收藏成功");
                        } else {
                            ammsToastUtils.showMessage(mContext, "取消收藏");
                        }

                        refreshCollectView(collected);


                    }

                });
    }

    //收藏状态视图
    public final void refreshCollectView(boolean isCollected) {

        // The text is the same in both states; only the icon and the colour, red or grey, show
        // whether the item is collected.
        if (isCollected) {
            collectButton.setCompoundDrawables(null, storedDrawable, null, null);
            collectButton.setText("收藏");
            collectButton.setTextColor(ammsColorUtils.parseColorOrDefault("#F15252"));
        } else {

            collectButton.setCompoundDrawables(null, storeDrawable, null, null);
            collectButton.setText("收藏");
            collectButton.setTextColor(ammsColorUtils.parseColorOrDefault("#666666"));
        }

    }

    /**
     * 将 HTML 中的链接转为可点击文本，点击时回调链接地址
     */
    public static CharSequence getStringWithClickListener(String html, OnContentClickListener listener) {
        // Html.fromHtml parses the markup, and each link's range is then overlaid with a
        // ClickableSpan using the original span's flags, so taps report the link's URL to the
        // listener.
        Spanned spanned = Html.fromHtml(html);
        SpannableStringBuilder builder = new SpannableStringBuilder(spanned);
        // Spans are looked up over the whole text, so every link in the HTML gets a click handler;
        // text with no links comes back with no handlers added.
        URLSpan[] urlSpans = builder.getSpans(0, spanned.length(), URLSpan.class);
        for (URLSpan urlSpan : urlSpans) {
            int start = builder.getSpanStart(urlSpan);
            int end = builder.getSpanEnd(urlSpan);
            int flags = builder.getSpanFlags(urlSpan);
            // The original URLSpan stays in place; the added span only forwards its URL, and a
            // null listener means taps do nothing.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.onLinkClick(urlSpan.getURL());
                    }
                }
            }, start, end, flags);
        }
        return builder;
    }


    /**
     * Result of requestNewUrl, giving the converted deeplink and plain link; each caller picks
     * which one to use.
     */
    public interface OnGetNewCallback {
        void onSuccess(String deeplinkUrl, String url);
    }

    /**
     * 链接点击回调
     */
    public interface OnContentClickListener {
        /**
         * Called by getStringWithClickListener with the tapped link's URL.
         */
        void onLinkClick(String url);
    }


}
