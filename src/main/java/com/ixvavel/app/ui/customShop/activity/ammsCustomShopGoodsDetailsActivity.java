/*
 * Shows one custom-shop goods item, loaded by the goods_id intent extra, and lets the user pick a
 * spec and quantity, then buy, add to cart, share, or put the item on or off their shelf. initView
 * reads the intent and paints any preloaded list item, then starts loadGoodsDetail and
 * loadStoreConfig. The detail callback fills price, banner, HTML description, store block and
 * coupons, then builds attributeList, attributeGroups, specNames and skuMap, and finally calls
 * setupSpecs to populate the two tag flow layouts. Network callbacks write fields such as
 * activity, isAgent, isOnShelf, skuMap and shopId, and the click handlers read them. The page
 * registers with the event bus in initView and unregisters in onDestroy; login, logout and address
 * events reload or update the page.
 */
package com.ixvavel.app.ui.customShop.activity;

import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.act.ammsBaseCustomShopGoodsDetailsActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsCustomCouponListEntity;
import com.belrovio.entity.ammsMyShopItemEntity;
import com.belrovio.entity.ammsSkuInfosBean;
import com.belrovio.entity.ammsVideoInfoBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsDataCacheUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsShipVideoImageViewPager;
import com.didi.drouter.annotation.Router;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsCheckShopEntity;
import com.ixvavel.app.entity.customShop.ammsActivityBean;
import com.ixvavel.app.entity.customShop.ammsCustomShopStoreInfoEntity;
import com.ixvavel.app.entity.customShop.ammsCustomStoreCfgEntity;
import com.ixvavel.app.entity.liveOrder.ammsAddressListEntity;
import com.ixvavel.app.entity.liveOrder.ammsAliGoodsDetailsEntity;
import com.ixvavel.app.entity.liveOrder.ammsCommGoodsInfoBean;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.customShop.adapter.ammsCustomDetailsGoodsListAdapter;
import com.ixvavel.app.ui.customShop.utils.ammsCustomGoodsShareUtils;
import com.ixvavel.app.ui.homePage.adapter.ammsCommodityDetailsPicAdapter;
import com.ixvavel.app.ui.liveOrder.Utils.ammsShoppingCartUtils;
import com.ixvavel.app.ui.webview.widget.ammsCommWebView;
import com.ixvavel.app.util.ammsShareVideoUtils;
import com.ixvavel.app.widget.ammsNumAddViw;
import com.ixvavel.app.widget.ammsShopScoreTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 定制商城 / 商品详情页面
 */
@Router(path = "/android/CustomShopGoodsDetailsPage")
public class ammsCustomShopGoodsDetailsActivity extends ammsBaseCustomShopGoodsDetailsActivity {

    //  --------数据参数定义--------
    public boolean isOnShelf = false;
    /**
     * Price cap handed to the putaway dialog; it starts at 30 and loadStoreConfig overwrites it
     * with the server's boutique maximum.
     */
    public int boutiqueMaxPrice = 30;
    /**
     * Set to true by loadStoreConfig when the boutique status is 2 and the user's agent level is
     * non-zero; it decides whether the share button and the shelf buttons are shown.
     */
    public boolean isAgent = false;
    /**
     * List entry passed under "goods_info" outside upgrade mode; initView reads it only to paint
     * title, prices, cover and commission before the detail request returns.
     */
    public ammsMyShopItemEntity shopItem;
    public ammsVideoInfoBean videoInfo;
    /**
     * Filled from the detail response in setupStoreInfo; loadCoupons, loadStoreGoods and the
     * go-to-store click all depend on it being set first.
     */
    public String shopId;
    /**
     * Read from "from_type" outside upgrade mode; any non-zero value makes isOpenedFromShare true.
     * In upgrade mode it stays 0.
     */
    public int fromType;
    public ammsCommodityDetailsPicAdapter picAdapter;
    /**
     * Source list for the banner; initView puts the single list image in it, and each successful
     * detail load replaces it with the cover plus the full picture list.
     */
    public ArrayList<String> images = new ArrayList<>();
    /**
     * Set to true by setupSpecs when the goods has no spec names; the confirm button then accepts
     * an empty spec id.
     */
    public boolean noSpec = false;
    /**
     * Quantity chosen in the spec panel; starts at 1, follows the number view, and the panel's
     * close button resets it to 1.
     */
    public int quantity = 1;
    public boolean hasInstallment = false;
    /**
     * 1 puts the page in upgrade mode: store, coupons, price tags and the normal bottom bars are
     * hidden and the upgrade buy bar is used.
     */
    public int upgradeGoods;
    /**
     * Distinct first-level attribute values in first-seen order, one chip per entry in
     * flowLayout1.
     */
    public List<ammsSkuInfosBean.AttributesBean> attributeList = new ArrayList<>();
    /**
     * Second-level values grouped by the index of their first-level value, so
     * attributeGroups.get(i) holds the options shown in flowLayout2 when attributeList.get(i) is
     * selected.
     */
    public List<List<ammsSkuInfosBean.AttributesBean>> attributeGroups = new ArrayList<>();
    /**
     * Attribute names taken from the first sku; index 0 titles flowLayout1 and index 1 titles
     * flowLayout2, and their order fixes the order of values in skuMap keys.
     */
    public List<String> specNames;
    public String addressId;
    /**
     * Spec name to chosen value; a deselected chip stores "" rather than removing the key, and
     * updateSpecText treats both cases as not chosen.
     */
    public Map<String, String> selectedSpecs;
    public String goodsTitle;
    /**
     * Price shown on the page and handed to the putaway dialog; it is the activity price when
     * isActivityAvailable is true, otherwise the sale price.
     */
    public String price;
    public String commission;
    public String unit;
    public String shopChatUrl;
    /**
     * After a successful detail load this is never null, because a missing activity is replaced by
     * an empty bean, so isActivityAvailable relies on the id and flags rather than on null.
     */
    public ammsActivityBean activity;
    /**
     * Set by getSelectedSpecId from the matching sku; the activity order path falls back to the
     * activity's own goods id when it is empty.
     */
    public String activityGoodsId;
    public String goodsImg;
    /**
     * Set by showSpecPanel; the confirm button adds to cart when true and opens order confirmation
     * when false.
     */
    public boolean isFromCart;
    /**
     * Maps the concatenated attribute values of each sku, in attribute order, to that sku; for
     * example values "Red" then "XL" give the key "RedXL".
     */
    public Map<String, ammsSkuInfosBean> skuMap;
    /**
     * Order payload built up across the page: the detail load sets picture and title, and the
     * confirm button adds id, address, quantity, spec and score fields.
     */
    public ammsCommGoodsInfoBean goodsInfo;
    public String score;
    public String scoreMoney;
    public int promotionType;
    public String promotionId;
    public int promotionLevel;
    public int upgradeGoodsType;
    public String anchorId;
    /**
     * Read in both modes; every detail, coupon and putaway request is keyed by it.
     */
    public String goodsId;
    //  --------控件绑定--------
    @BindView(R.id.app_bar_layout)
    public AppBarLayout app_bar_layout;
    /**
     * Scrolled back to the top together with expanding the app bar when go_back_top is tapped.
     */
    @BindView(R.id.nested_scroll_view)
    public NestedScrollView nested_scroll_view;
    /**
     * Shows at most three goods from the same shop in a three-column grid, filled by
     * loadStoreGoods.
     */
    @BindView(R.id.custom_store_goods_recyclerView)
    public RecyclerView custom_store_goods_recyclerView;

    @BindView(R.id.commodity_details_store_photo)
    public ImageView store_photo;
    @BindView(R.id.commodity_details_store_name)
    public TextView store_name;
    @BindView(R.id.commodity_details_store_type)
    public TextView store_type;
    @BindView(R.id.commodity_details_goto_store)
    public TextView commodity_details_goto_store;
    @BindView(R.id.ll_layout_store_view)
    public LinearLayout layout_store_view;
    /**
     * This view and the next show the first one or two offer tags from the detail response; both
     * are hidden in upgrade mode.
     */
    @BindView(R.id.commodity_details_price_des)
    public TextView commodity_details_price_des;
    @BindView(R.id.commodity_details_price_des_2)
    public TextView commodity_details_price_des2;
    @BindView(R.id.commodity_details_name)
    public TextView commodityDetailsName;
    /**
     * Reference price, drawn with a strike-through by setupGoodsInfo.
     */
    @BindView(R.id.commodity_details_original_price)
    public TextView commodityDetailsOriginalPrice;
    @BindView(R.id.commodity_details_sell_num)
    public TextView commodityDetailsSellNum;
    @BindView(R.id.commodity_details_quanhou_price)
    public TextView commodityDetailsQuanhouPrice;
    @BindView(R.id.commodity_details_pics_recyclerView)
    public RecyclerView pics_recyclerView;
    //  -------- 店铺评分 --------
    @BindView(R.id.ll_shop_evaluate)
    public LinearLayout ll_shop_evaluate;
    @BindView(R.id.shop_evaluate_1)
    public ammsShopScoreTextView shop_evaluate_1;
    @BindView(R.id.shop_evaluate_des1)
    public TextView shop_evaluate_des1;
    @BindView(R.id.shop_evaluate_2)
    public ammsShopScoreTextView shop_evaluate_2;
    @BindView(R.id.shop_evaluate_des2)
    public TextView shop_evaluate_des2;
    @BindView(R.id.shop_evaluate_3)
    public ammsShopScoreTextView shop_evaluate_3;
    @BindView(R.id.shop_evaluate_des3)
    public TextView shop_evaluate_des3;
    @BindView(R.id.commodity_details_introduce)
    public TextView tvIntroduce;
    @BindView(R.id.ll_commodity_details_introduce_layout)
    public LinearLayout ll_introduce_layout;
    @BindView(R.id.ll_commodity_details_pics_view)
    public LinearLayout ll_commodity_details_pics_view;
    /**
     * Displays the HTML description wrapped by wrapHtml; its height is set in code from the page's
     * content height.
     */
    @BindView(R.id.webview)
    public ammsCommWebView webView;

    @BindView(R.id.layout_empty_spec)
    public LinearLayout layout_empty_spec;

    @BindView(R.id.spec_title1)
    public TextView spec_title1;
    @BindView(R.id.flowLayout1)
    public TagFlowLayout flowLayout1;
    @BindView(R.id.spec_title2)
    public TextView spec_title2;
    @BindView(R.id.flowLayout2)
    public TagFlowLayout flowLayout2;

    /**
     * Top banner pager; setupBanner feeds it images and listens for picture/video switches and
     * save requests.
     */
    @BindView(R.id.commodity_details_ads)
    public ammsShipVideoImageViewPager myAdsVp;
    /**
     * This view and toolbar_close swap visibility at half of the app bar's scroll range.
     */
    @BindView(R.id.toolbar_open)
    public View toolbar_open;
    @BindView(R.id.toolbar_close)
    public View toolbar_close;
    @BindView(R.id.tv_share_brokerage)
    public TextView tv_share_brokerage;
    @BindView(R.id.tv_share_des)
    public TextView tv_share_des;
    @BindView(R.id.tv_share_des2)
    public TextView tv_share_des2;
    /**
     * Share-and-earn button, visible only to agents and hidden whenever an activity applies.
     */
    @BindView(R.id.layout_share_brokerage)
    public View layout_share_brokerage;
    @BindView(R.id.go_back_top)
    public View go_back_top;

    /**
     * Buy button whose corner radius depends on whether the share button sits beside it; it is
     * disabled when an activity item disallows buying.
     */
    @BindView(R.id.layout_buy_brokerage)
    public ammsRoundGradientLinearLayout2 layout_buy_brokerage;
    @BindView(R.id.tv_buy_brokerage)
    public TextView tv_buy_brokerage;
    @BindView(R.id.tv_buy_des)
    public TextView tv_buy_des;
    @BindView(R.id.tv_buy_des2)
    public TextView tv_buy_des2;

    /**
     * Picture/video switch bar, made visible once the banner reports that a video is selected.
     */
    @BindView(R.id.ll_controller)
    public LinearLayout llController;
    @BindView(R.id.tv_controller_video)
    public TextView tvControllerVideo;
    @BindView(R.id.tv_controller_pic)
    public TextView tvControllerPic;

    /**
     * Holder of the top banner, sized to a square of the screen width in initView.
     */
    @BindView(R.id.fl_top_pic)
    public FrameLayout flTopPic;

    @BindView(R.id.layout_goods_details_bottom_upgrade)
    public View layout_goods_details_bottom_upgrade;
    @BindView(R.id.upgrade_tv_buy)
    public View upgrade_tv_buy;
    @BindView(R.id.layout_goods_details_bottom_sold_out)
    public View layout_goods_details_bottom_sold_out;
    @BindView(R.id.upgrade_tv_buy_sold_out)
    public View upgrade_tv_buy_sold_out;
    @BindView(R.id.goto_goods_soldOut)
    public View goto_goods_soldOut;
    @BindView(R.id.goto_goods_putaway)
    public View goto_goods_putaway;
    @BindView(R.id.goto_goods_add_to_cart)
    public View goto_goods_add_to_cart;
    @BindView(R.id.goto_goods_add_to_cart2)
    public View goto_goods_add_to_cart2;
    @BindView(R.id.commodity_grade_discounts)
    public TextView commodity_grade_discounts;
    @BindView(R.id.goto_kefu_service)
    public TextView gotoKefuService;
    @BindView(R.id.goto_kefu_service2)
    public TextView gotoKefuService2;
    /**
     * Overlay shown whenever the goods is not both in status 1 and on shelf 1.
     */
    @BindView(R.id.live_goods_has_out)
    public View live_goods_has_out;
    /**
     * Quantity picker inside the spec panel; showSpecPanel seeds it with quantity.
     */
    @BindView(R.id.num_add_view)
    public ammsNumAddViw num_add_view;

    /**
     * Picture, price and stock in the spec panel; the detail load sets defaults and chip selection
     * or sku lookup updates them.
     */
    @BindView(R.id.goods_pic)
    public ImageView goods_pic;
    @BindView(R.id.goods_price)
    public TextView goods_price;
    @BindView(R.id.goods_stock)
    public TextView goods_stock;
    @BindView(R.id.bt_goods_model_sure)
    public View bt_goods_model_sure;
    /**
     * Spec panel overlay; while it is visible, back closes it instead of finishing the page.
     */
    @BindView(R.id.layout_goods_model_part)
    public View layout_goods_model_part;
    @BindView(R.id.layout_goods_get_coupon)
    public View layout_goods_get_coupon;
    @BindView(R.id.commodity_details_score)
    public TextView commodity_details_score;

    /**
     * Three fixed coupon slots; loadCoupons fills as many as there are coupons, up to three.
     */
    @BindView(R.id.layout_goods_coupon_1)
    public View layout_goods_coupon_1;
    @BindView(R.id.goods_coupon_1)
    public TextView goods_coupon_1;
    @BindView(R.id.layout_goods_coupon_2)
    public View layout_goods_coupon_2;
    @BindView(R.id.goods_coupon_2)
    public TextView goods_coupon_2;
    @BindView(R.id.layout_goods_coupon_3)
    public View layout_goods_coupon_3;
    @BindView(R.id.goods_coupon_3)
    public TextView goods_coupon_3;
    @BindView(R.id.tv_coupon_num)
    public TextView tv_coupon_num;
    @BindView(R.id.layout_goods_select_spec)
    public View layout_goods_select_spec;
    @BindView(R.id.goods_select_address)
    public TextView goods_select_address;
    @BindView(R.id.goods_select_spec)
    public TextView goods_select_spec;
    @BindView(R.id.layout_goods_details_bottom)
    public View layout_goods_details_bottom;
    @BindView(R.id.ic_goods_upgrade_flag)
    public View ic_goods_upgrade_flag;
    /**
     * Shares the "请选择/已选择" text with goods_select_spec; updateSpecText writes both.
     */
    @BindView(R.id.goods_model_has_choose_des)
    public TextView goods_model_has_choose_des;
    @BindView(R.id.tv_shop_evaluate_1)
    public ammsShopScoreTextView tv_shop_evaluate_1;
    @BindView(R.id.tv_shop_evaluate_2)
    public ammsShopScoreTextView tv_shop_evaluate_2;
    @BindView(R.id.tv_shop_evaluate_3)
    public ammsShopScoreTextView tv_shop_evaluate_3;

    /**
     * This button and the next are hidden in upgrade mode.
     */
    @BindView(R.id.iv_mine_buy)
    public View iv_mine_buy;
    @BindView(R.id.iv_mine_shop)
    public View iv_mine_shop;

    //  -------- 初始化方法 --------
    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_custom_shop_goods_details;
    }

    @Override
    public void initData() {
        // The share helper is used through static calls, so its cache is cleared when this page
        // starts loading data.
        ammsCustomGoodsShareUtils.clearCache();
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        setStatusBarTranslucent(false);
        // Registered here and unregistered in onDestroy, so login, logout and address events reach
        // onEventChange only while the page exists.
        ammsEventBusManager.getInstance().register(this);
        // These four extras are read in both modes and default to 0 when absent; they are later
        // forwarded to the normal order page.
        upgradeGoods = getIntent().getIntExtra("upgrade_goods", 0);
        promotionType = getIntent().getIntExtra("promotion_type", 0);
        promotionLevel = getIntent().getIntExtra("promotion_level", 0);
        upgradeGoodsType = getIntent().getIntExtra("upgrade_goods_type", 0);
        // Upgrade mode skips reading goods_info, from_type and anchor_id, so no preview is
        // painted, fromType stays 0 and anchorId stays null.
        if (upgradeGoods == 1) {
            ic_goods_upgrade_flag.setVisibility(View.VISIBLE);
            commodityDetailsOriginalPrice.setVisibility(View.GONE);
            commodity_details_price_des.setVisibility(View.GONE);
            commodity_details_price_des2.setVisibility(View.GONE);
            commodityDetailsSellNum.setVisibility(View.GONE);
            layout_goods_get_coupon.setVisibility(View.GONE);
            commodity_grade_discounts.setVisibility(View.GONE);
            layout_store_view.setVisibility(View.GONE);
            iv_mine_buy.setVisibility(View.GONE);
            iv_mine_shop.setVisibility(View.GONE);
            layout_goods_details_bottom.setVisibility(View.GONE);
            layout_goods_details_bottom_sold_out.setVisibility(View.GONE);
            layout_goods_details_bottom_upgrade.setVisibility(View.VISIBLE);
        } else {
            shopItem = (ammsMyShopItemEntity) getIntent().getSerializableExtra("goods_info");
            fromType = getIntent().getIntExtra("from_type", 0);
            anchorId = getIntent().getStringExtra("anchor_id");
        }
        goodsId = getIntent().getStringExtra("goods_id");
        // With a preloaded list item the page paints title, prices, sales, cover and commission at
        // once; passing a null tag list and an empty intro hides the price tags and the intro
        // block until the detail arrives.
        ammsMyShopItemEntity entity = shopItem;
        if (entity != null) {
            setupGoodsInfo(entity.getGoods_name(), shopItem.getOriginal_price(), shopItem.getRebate_price(), "" + shopItem.getSales(), "", null, "");
            images.clear();
            images.add(shopItem.getImage());
            setupBanner(images);
            // The list item's commission is used for both the share and buy amounts until the
            // detail response supplies separate values.
            updateShareBrokerage(shopItem.getCommission(), shopItem.getCommission());
        }
        // Created before the detail request because its callback writes the picture and title into
        // this object.
        goodsInfo = new ammsCommGoodsInfoBean();
        // The first load shows the progress dialog; later reloads from events and putaway pass
        // false.
        loadGoodsDetail(true);
        loadStoreConfig();
        // 顶部轮播区域高度与屏幕宽度一致
        int screenWidth = ammsScreenUtils.getScreenWidth(mContext);
        CollapsingToolbarLayout.LayoutParams params = new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, screenWidth);
        flTopPic.setLayoutParams(params);
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout layout, int offset) {
                // For example, with a total scroll range of 600, an offset of -250 (250 ≤ 300)
                // keeps the expanded toolbar, while -400 switches to the collapsed toolbar and
                // shows the back-to-top button.
                if (Math.abs(offset) <= layout.getTotalScrollRange() / 2) {
                    toolbar_open.setVisibility(View.VISIBLE);
                    toolbar_close.setVisibility(View.GONE);
                    go_back_top.setVisibility(View.GONE);
                } else {
                    toolbar_open.setVisibility(View.GONE);
                    toolbar_close.setVisibility(View.VISIBLE);
                    go_back_top.setVisibility(View.VISIBLE);
                }
            }
        });
        // Runs once here; setupShareText is instead re-run on every updateShareBrokerage call.
        setupBuyText();
        initAll();
    }

    @Override
    public void onBackPressed() {
        // A visible spec panel consumes the back press by closing itself; only a second press
        // finishes the page.
        if (layout_goods_model_part.getVisibility() == View.VISIBLE) {
            layout_goods_model_part.setVisibility(View.GONE);
            return;
        }
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistered after the base teardown so the page stops receiving events once destroyed.
        ammsEventBusManager.getInstance().unregister(this);
    }

    /**
     * Subscribes to every posted object on the main thread and acts only on ammsEventBusBean, so
     * UI changes here need no thread switch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof ammsEventBusBean) {
            ammsEventBusBean bean = (ammsEventBusBean) event;
            String type = bean.getType();
            switch (type) {
                // Login state changes the discount text, the share label and the agent flag, so
                // both the detail and the store config are reloaded without a progress dialog.
                case "login_out":
                case "login":
                    loadGoodsDetail(false);
                    loadStoreConfig();
                    break;
                // The address list page posts the chosen address; the page shows province plus
                // city and keeps the id for the order payload.
                case "address_choose_success": {
                    ammsAddressListEntity.AddressInfoBean address = (ammsAddressListEntity.AddressInfoBean) bean.getBean();
                    if (address != null) {
                        goods_select_address.setText(address.getProvince() + address.getCity());
                        addressId = address.getId();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    }

    /**
     * 统一初始化入口
     */
    public final void initAll() {
        initToolbar();
        initTabs();
        initStore();
        initSpecs();
        initCoupons();
        initShare();
        initBuyBar();
        initPics();
        initEvaluate();
        initStatus();
        initBanner();
        initRecycler();
        initListeners();
        initObservers();
    }

    /**
     * 复制到剪贴板
     */
    public final void copyToClipboard(String content) {
        ammsClipBoardUtil.copyText(mContext, content);
        ammsToastUtils.showMessage(mContext, "复制成功");
    }

    /**
     * 更新底部按钮栏
     */
    public final void updateBottomBar(int status, int shelf) {
        // The goods counts as buyable only when status and shelf are both 1; for example (1, 0)
        // shows the sold-out state. Upgrade mode toggles the upgrade buy button instead of the
        // normal bottom bars, and both modes lock or unlock the spec and address rows to match.
        if (upgradeGoods == 1) {
            if (status == 1 && shelf == 1) {
                live_goods_has_out.setVisibility(View.GONE);
                upgrade_tv_buy.setVisibility(View.VISIBLE);
                upgrade_tv_buy_sold_out.setVisibility(View.GONE);
                goods_select_spec.setClickable(true);
                goods_select_address.setClickable(true);
            } else {
                live_goods_has_out.setVisibility(View.VISIBLE);
                upgrade_tv_buy.setVisibility(View.GONE);
                upgrade_tv_buy_sold_out.setVisibility(View.VISIBLE);
                goods_select_spec.setClickable(false);
                goods_select_address.setClickable(false);
            }
        } else {
            if (status == 1 && shelf == 1) {
                live_goods_has_out.setVisibility(View.GONE);
                layout_goods_details_bottom.setVisibility(View.VISIBLE);
                layout_goods_details_bottom_sold_out.setVisibility(View.GONE);
                goods_select_spec.setClickable(true);
                goods_select_address.setClickable(true);
            } else {
                live_goods_has_out.setVisibility(View.VISIBLE);
                layout_goods_details_bottom.setVisibility(View.GONE);
                layout_goods_details_bottom_sold_out.setVisibility(View.VISIBLE);
                goods_select_spec.setClickable(false);
                goods_select_address.setClickable(false);
            }
        }
    }

    /**
     * 更新上架/下架按钮
     */
    public final void updateBuyButtons() {
        // Shelf buttons are hidden for pages opened from a share and for non-agents; otherwise
        // exactly one shows, sold-out when on shelf and putaway when not.
        if (isOpenedFromShare()) {
            goto_goods_soldOut.setVisibility(View.GONE);
            goto_goods_putaway.setVisibility(View.GONE);
        } else if (!isAgent) {
            goto_goods_soldOut.setVisibility(View.GONE);
            goto_goods_putaway.setVisibility(View.GONE);
        } else {
            if (isOnShelf) {
                goto_goods_soldOut.setVisibility(View.VISIBLE);
                goto_goods_putaway.setVisibility(View.GONE);
            } else {
                goto_goods_soldOut.setVisibility(View.GONE);
                goto_goods_putaway.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 包装 HTML 内容（图片宽度不超过页面宽度）
     */
    public final String wrapHtml(String content) {
        // Adds a device-width viewport and caps images at 100% width so wide pictures in the
        // description do not overflow the web view.
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:auto; height:auto;}</style>" + "</head><body>" + content + "</body></html>";
    }

    /**
     * 获取当前选中规格
     */
    public final String getSelectedSpecId() {
        // Builds the sku key from the chip selected in each flow layout; both allow one selection,
        // so each loop reads at most one entry. The first-level index picks the group for the
        // second level; for example attributeList [Red, Blue] with groups [[S, M], [L]], selecting
        // Blue (1) and L (0) gives "BlueL".
        String key = "";
        int pos1 = 0;
        for (int s : flowLayout1.getSelectedList()) {
            pos1 = s;
            key += new ArrayList<>(attributeList).get(pos1).getAttributeValue();
            break;
        }
        for (int s : flowLayout2.getSelectedList()) {
            // Guards against a first-level value that has no second-level group, in which case the
            // key keeps only the first value.
            if (attributeGroups.size() > pos1) {
                ammsSkuInfosBean.AttributesBean bean = new ArrayList<>(attributeGroups.get(pos1)).get(s);
                key += bean.getAttributeValue();
            }
            break;
        }
        // skuMap is created in the detail callback, so this lookup relies on that load having
        // succeeded.
        ammsSkuInfosBean skuInfo = skuMap.get(key);
        // A match also updates the panel price and stock and records the sku's activity goods id
        // as side effects; no match returns "" and leaves the panel unchanged.
        if (skuInfo != null) {
            activityGoodsId = skuInfo.getActivity_goods_id();
            if (!TextUtils.isEmpty(skuInfo.getSalePrice())) {
                goods_price.setText(ammsString2SpannableStringUtil.formatPriceYuan(skuInfo.getSalePrice()));
            }
            goods_stock.setText(String.format("库存%s%s", skuInfo.getAmountOnSale(), unit));
            return skuInfo.getSpecId();
        } else {
            return "";
        }
    }

    /**
     * 网络：自定义商城配置
     */
    public final void loadStoreConfig() {
        // The empty argument is sent as-is; the result sets the putaway price cap and decides
        // agent status.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getBoutiqueConfig("").enqueue(new ammsNewSimpleHttpCallback<ammsCustomStoreCfgEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
            }

            @Override
            public void onEntityReceived(ammsCustomStoreCfgEntity e) {
                super.onEntityReceived(e);
                boutiqueMaxPrice = e.getBoutique_goodsprice_max();
                int status = e.getBoutique_status();
                int level = ammsUserManager.getInstance().getUserInfo().getAgent_level();
                // Both conditions are needed: boutique status 2 and a non-zero agent level.
                if (status == 2 && level != 0) {
                    isAgent = true;
                }
                // Agents see the share button beside the buy button, so only two buy-button
                // corners are rounded; otherwise the buy button is rounded on all sides.
                if (isAgent) {
                    layout_share_brokerage.setVisibility(View.VISIBLE);
                    layout_buy_brokerage.setRadius(0f, 0f, 18f, 18f);
                } else {
                    layout_share_brokerage.setVisibility(View.GONE);
                    layout_buy_brokerage.setRadius(18f);
                }
                // Called here because the shelf buttons depend on isAgent, which this callback may
                // have just changed.
                updateBuyButtons();
            }
        });
    }

    /**
     * 更新规格文字显示
     */
    public final void updateSpecText() {
        // Walks specNames in order so the chosen values join into a key in the same order used to
        // build skuMap. For example names [Color, Size] with Color=Red and Size="" give notAll
        // "Size" and the text "请选择：Size"; with Size=XL they give "已选择：RedXL".
        String notAll = "", all = "";
        for (int i = 0; i < specNames.size(); i++) {
            String name = specNames.get(i);
            if (selectedSpecs.containsKey(name) && !TextUtils.isEmpty(selectedSpecs.get(name))) {
                all += selectedSpecs.get(name);
            } else {
                notAll += name;
            }
        }
        if (TextUtils.isEmpty(notAll)) {
            goods_model_has_choose_des.setText("已选择：" + all);
            goods_select_spec.setText("已选择：" + all);
        } else {
            goods_model_has_choose_des.setText("请选择：" + notAll);
            goods_select_spec.setText("请选择：" + notAll);
        }
        // With a partial choice the joined value usually has no entry in skuMap, so price and
        // stock change only once a full combination is picked.
        ammsSkuInfosBean skuInfo = skuMap.get(all);
        if (skuInfo != null) {
            if (!TextUtils.isEmpty(skuInfo.getSalePrice())) {
                goods_price.setText(ammsString2SpannableStringUtil.formatPriceYuan(skuInfo.getSalePrice()));
            }
            goods_stock.setText(String.format("库存%s%s", skuInfo.getStock(), unit));
            // The toast warns when the chosen combination reports zero stock.
            if (skuInfo.getStock() == 0) {
                ammsToastUtils.showMessage(mContext, "这个规格没有库存哦");
            }
        }
    }

    /**
     * 查找规格索引
     */
    public final int findAttributeIndex(String value) {
        // Linear search by attribute value; TextUtils.equals treats two nulls as equal, and -1
        // means the value is new.
        for (int i = 0; i < attributeList.size(); i++) {
            if (TextUtils.equals(attributeList.get(i).getAttributeValue(), value)) return i;
        }
        return -1;
    }

    /**
     * 初始化轮播图（视频/图片）
     */
    public final void setupBanner(ArrayList<String> banners) {
        // When the list has exactly one entry, that entry is also passed as the pager's
        // first-video argument; otherwise that argument is null.
        String firstVideo = null;
        if (banners != null && banners.size() == 1) {
            firstVideo = banners.get(0);
        }
        myAdsVp.setShowFirstPic(true);
        myAdsVp.setImageResources(banners, firstVideo, 1, videoInfo);
        myAdsVp.setVideoImageViewPagerListener(new ammsShipVideoImageViewPager.VideoImageViewPagerListener() {
            @Override
            public void onItemClick(int position, View holder) {
            }

            @Override
            public void onPicSelected() {
                tvControllerVideo.setSelected(false);
                tvControllerPic.setSelected(true);
            }

            // Unlike picture selection, video selection also makes the switch bar visible.
            @Override
            public void onVideoSelected() {
                llController.setVisibility(View.VISIBLE);
                tvControllerVideo.setSelected(true);
                tvControllerPic.setSelected(false);
            }

            @Override
            public void onSaveVideo(String shareUrl) {
                // Saving proceeds only after storage permission is granted, and the video share
                // helper is then used in save-to-local mode.
                getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        ammsShareVideoUtils.getInstance().share(ammsShareMedia.SAVE_LOCAL, ammsCustomShopGoodsDetailsActivity.this, shareUrl);
                    }
                });
            }
        });
    }

    /**
     * 规格适配器1
     */
    public final void setupSpec1Adapter(List<ammsSkuInfosBean.AttributesBean> list) {
        // The spec name is captured once when the adapter is built, so selections are stored under
        // the name that was current at that time.
        String specName = specNames.size() > 0 ? ammsStringUtils.nullToEmpty(specNames.get(0)) : "";
        TagAdapter<ammsSkuInfosBean.AttributesBean> adapter = new TagAdapter<ammsSkuInfosBean.AttributesBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, ammsSkuInfosBean.AttributesBean item) {
                RelativeLayout view = (RelativeLayout) getLayoutInflater().inflate(R.layout.ammsflowlayout_goods_model, flowLayout1, false);
                TextView name = view.findViewById(R.id.fl_item_tv);
                name.setText(item.getAttributeValue());
                return view;
            }

            // Selecting a chip marks it red, swaps in the sku picture if one exists, records the
            // value, refreshes the summary text and rebuilds the second layout from this chip's
            // group.
            @Override
            public void onSelected(int i, View view) {
                super.onSelected(i, view);
                TextView name = view.findViewById(R.id.fl_item_tv);
                View bg = view.findViewById(R.id.fl_item_bg);
                name.setTextColor(getResources().getColor(R.color.text_red));
                bg.setBackgroundResource(R.drawable.ammsround_shape_goods_model_bg_selected);
                String pic = list.get(i).getSkuImageUrl();
                if (!TextUtils.isEmpty(pic)) {
                    ammsImageLoader.loadImage(mContext, goods_pic, pic);
                }
                selectedSpecs.put(specName, list.get(i).getAttributeValue());
                updateSpecText();
                // For example selecting index 1 with attributeGroups [[S, M], [L]] rebuilds
                // flowLayout2 with just L; a first-level value without a group hides the second
                // row.
                if (attributeGroups.size() > i) {
                    spec_title2.setVisibility(View.VISIBLE);
                    flowLayout2.setVisibility(View.VISIBLE);
                    setupSpec2Adapter(attributeGroups.get(i));
                } else {
                    spec_title2.setVisibility(View.GONE);
                    flowLayout2.setVisibility(View.GONE);
                }
            }

            @Override
            public void unSelected(int i, View view) {
                super.unSelected(i, view);
                TextView name = view.findViewById(R.id.fl_item_tv);
                View bg = view.findViewById(R.id.fl_item_bg);
                name.setTextColor(getResources().getColor(R.color.text_black));
                bg.setBackgroundResource(R.drawable.ammsround_shape_goods_model_bg);
                // The key is kept with an empty value so updateSpecText reports this spec as not
                // yet chosen.
                selectedSpecs.put(specName, "");
                updateSpecText();
            }
        };
        // A limit of one makes each row a single choice, which getSelectedSpecId relies on.
        flowLayout1.setMaxSelectCount(1);
        flowLayout1.setAdapter(adapter);
    }

    /**
     * 规格适配器2
     */
    public final void setupSpec2Adapter(List<ammsSkuInfosBean.AttributesBean> list) {
        // Same chip behaviour as the first row, but selecting a value only records it and
        // refreshes the text, without touching any other layout.
        String specName = specNames.size() > 1 ? ammsStringUtils.nullToEmpty(specNames.get(1)) : "";
        TagAdapter<ammsSkuInfosBean.AttributesBean> adapter = new TagAdapter<ammsSkuInfosBean.AttributesBean>(list) {
            @Override
            public View getView(FlowLayout parent, int position, ammsSkuInfosBean.AttributesBean item) {
                RelativeLayout view = (RelativeLayout) getLayoutInflater().inflate(R.layout.ammsflowlayout_goods_model, flowLayout2, false);
                TextView name = view.findViewById(R.id.fl_item_tv);
                name.setText(item.getAttributeValue());
                return view;
            }

            @Override
            public void onSelected(int i, View view) {
                super.onSelected(i, view);
                TextView name = view.findViewById(R.id.fl_item_tv);
                View bg = view.findViewById(R.id.fl_item_bg);
                name.setTextColor(getResources().getColor(R.color.text_red));
                bg.setBackgroundResource(R.drawable.ammsround_shape_goods_model_bg_selected);
                String pic = list.get(i).getSkuImageUrl();
                if (!TextUtils.isEmpty(pic)) {
                    ammsImageLoader.loadImage(mContext, goods_pic, pic);
                }
                selectedSpecs.put(specName, list.get(i).getAttributeValue());
                updateSpecText();
            }

            @Override
            public void unSelected(int i, View view) {
                super.unSelected(i, view);
                TextView name = view.findViewById(R.id.fl_item_tv);
                View bg = view.findViewById(R.id.fl_item_bg);
                name.setTextColor(getResources().getColor(R.color.text_black));
                bg.setBackgroundResource(R.drawable.ammsround_shape_goods_model_bg);
                selectedSpecs.put(specName, "");
                updateSpecText();
            }
        };
        flowLayout2.setMaxSelectCount(1);
        flowLayout2.setAdapter(adapter);
    }

    /**
     * 初始化规格
     */
    public final void setupSpecs() {
        // Runs after each detail load; selectedSpecs is recreated so earlier selections are
        // dropped, and a goods with no spec names hides the spec row and sets noSpec.
        if (specNames == null) specNames = new ArrayList<>();
        selectedSpecs = new TreeMap<>();
        if (specNames.size() == 0) {
            noSpec = true;
            layout_goods_select_spec.setVisibility(View.GONE);
        }
        for (int i = 0; i < specNames.size(); i++) {
            String specName = ammsStringUtils.nullToEmpty(specNames.get(i));
            List<ammsSkuInfosBean.AttributesBean> attrs = new ArrayList<>();
            // The first name always gets every first-level value; a later name gets group 0, so
            // before any first-level choice the second row lists the options of the first value.
            if (i == 0) {
                spec_title1.setText(specName);
                if (attributeList.size() > 0) {
                    spec_title1.setVisibility(View.VISIBLE);
                    flowLayout1.setVisibility(View.VISIBLE);
                    spec_title1.setText(specName);
                    attrs.addAll(attributeList);
                    setupSpec1Adapter(attrs);
                } else {
                    spec_title1.setVisibility(View.GONE);
                    flowLayout1.setVisibility(View.GONE);
                }
            } else {
                spec_title2.setText(specName);
                if (attributeGroups.size() > 0) {
                    spec_title2.setVisibility(View.VISIBLE);
                    flowLayout2.setVisibility(View.VISIBLE);
                    attrs.addAll(attributeGroups.get(0));
                    setupSpec2Adapter(attrs);
                } else {
                    spec_title2.setVisibility(View.GONE);
                    flowLayout2.setVisibility(View.GONE);
                }
            }
        }
        // Called at the end so the rows show "请选择" followed by every spec name until the user
        // picks.
        updateSpecText();
    }

    /**
     * An activity applies only with a non-empty id; type 5 applies regardless of the start flag,
     * and any other type needs start == 1.
     */
    public final boolean isActivityAvailable() {
        if (activity == null) return false;
        if (TextUtils.isEmpty(activity.getActivity_id())) return false;
        if (activity.getType() == 5) return true;
        return activity.getStart() == 1;
    }

    public final boolean isOpenedFromShare() {
        return fromType != 0;
    }

    /**
     * 上架/下架商品
     */
    public final void putawayGoods(boolean onShelf, String price, String originalPrice, String earn, boolean share) {
        // Sends the new shelf state as 1 or 0 with the prices from the dialog; selling out sends
        // empty prices.
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).adjustBoutiquePrice(goodsId, price, originalPrice, "", onShelf ? 1 : 0).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsBaseEntity e) {
                super.onEntityReceived(e);
                dismissProgressDialog();
                // The local flag is updated before the buttons refresh, and the silent reload at
                // the end then replaces it with the server's boutique_is_show value.
                isOnShelf = onShelf;
                updateBuyButtons();
                if (isOnShelf) {
                    ammsToastUtils.showMessage(mContext, "上架成功");
                    // share is true only when the putaway dialog was opened from the share button,
                    // so a successful putaway continues straight into sharing.
                    if (share) shareGoods();
                } else {
                    ammsToastUtils.showMessage(mContext, "下架成功");
                    // After selling out, earn is the empty string passed by the sold-out click,
                    // which hides the share amount while keeping the buy commission.
                    updateShareBrokerage(earn, commission);
                }
                loadGoodsDetail(false);
            }
        });
    }

    /**
     * 网络：获取店铺优惠券列表
     */
    public final void loadCoupons(boolean show) {
        // Relies on shopId having been set by setupStoreInfo, which the detail callback runs
        // before it calls this.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getShopCoupons(shopId, goodsId).enqueue(new ammsNewSimpleHttpCallback<ammsCustomCouponListEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                layout_goods_get_coupon.setVisibility(View.GONE);
            }

            @Override
            public void onEntityReceived(ammsCustomCouponListEntity e) {
                super.onEntityReceived(e);
                List<ammsCustomCouponListEntity.CouponInfoBean> coupons = e.getList();
                if (coupons == null) coupons = new ArrayList<>();
                int num = coupons.size();
                // The strip appears only with at least one coupon and outside upgrade mode; a
                // failed request hides it.
                if (num > 0 && upgradeGoods != 1) {
                    layout_goods_get_coupon.setVisibility(View.VISIBLE);
                    tv_coupon_num.setText(String.format("共%s张", num));
                    if (num > 0) {
                        layout_goods_coupon_1.setVisibility(View.VISIBLE);
                        String money = coupons.get(0).getMoney();
                        goods_coupon_1.setText(ammsStringUtils.nullToEmpty(money));
                    }
                    if (num > 1) {
                        layout_goods_coupon_2.setVisibility(View.VISIBLE);
                        String money = coupons.get(1).getMoney();
                        goods_coupon_2.setText(ammsStringUtils.nullToEmpty(money));
                    }
                    if (num > 2) {
                        layout_goods_coupon_3.setVisibility(View.VISIBLE);
                        String money = coupons.get(2).getMoney();
                        goods_coupon_3.setText(ammsStringUtils.nullToEmpty(money));
                    }
                } else {
                    layout_goods_get_coupon.setVisibility(View.GONE);
                }
                // With show set, the dialog opens even when the list is empty, and picking a
                // coupon claims it through receiveCoupon.
                if (show) {
                    ammsDialogManager.getInstance(mContext).showCouponDialog(coupons, new ammsDialogManager.OnCouponDialogListener() {
                        @Override
                        public void onCouponSelected(ammsCustomCouponListEntity.CouponInfoBean bean) {
                            receiveCoupon(ammsStringUtils.nullToEmpty(bean.getId()));
                        }
                    });
                }
            }
        });
    }

    /**
     * 网络：获取商品详情
     */
    public final void loadGoodsDetail(boolean showLoading) {
        // Errors dismiss the dialog, show the server message and force the sold-out state through
        // updateBottomBar(0, 0).
        if (showLoading) showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).getSellerGoodsDetail(goodsId).enqueue(new ammsNewSimpleHttpCallback<ammsAliGoodsDetailsEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext, msg);
                updateBottomBar(0, 0);
            }

            @Override
            public void onEntityReceived(ammsAliGoodsDetailsEntity e) {
                super.onEntityReceived(e);
                dismissProgressDialog();
                // Any positive installment total marks the goods as installment goods; the flag
                // later goes into the order payload.
                hasInstallment = e.getInstallment_total() > 0;
                activity = e.getActivity();
                if (activity == null) {
                    activity = new ammsActivityBean();
                }
                shopChatUrl = e.getShop_chat_url();
                // The customer-service buttons are made visible only when the response carries a
                // chat URL.
                if (!TextUtils.isEmpty(shopChatUrl)) {
                    gotoKefuService.setVisibility(View.VISIBLE);
                    gotoKefuService2.setVisibility(View.VISIBLE);
                }
                // The predicted score comes from the activity when one applies, otherwise from the
                // goods; empty or "0" shows nothing.
                String predict = isActivityAvailable() ? activity.getScore_predict() : e.getScore_predict();
                if (!TextUtils.isEmpty(predict) && !TextUtils.equals(predict, "0")) {
                    String custom = "";
                    // The score label comes from the first cached shop entity and falls back to
                    // "积分" when none is cached or its name is empty.
                    ArrayList<ammsCheckShopEntity> tempList = ammsDataCacheUtils.readCache(mContext, ammsCheckShopEntity.class);
                    if (tempList != null && tempList.size() > 0) {
                        ammsCheckShopEntity temp = tempList.get(0);
                        custom = temp.getScore_custom_name();
                    }
                    if (TextUtils.isEmpty(custom)) custom = "积分";

                    if (upgradeGoods != 1) {
                        commodity_details_score.setVisibility(View.VISIBLE);
                        commodity_details_score.setText("预估" + custom + predict);
                    }
                }
                // Loads the wrapped HTML with a null base URL, so relative links in the content
                // have no base to resolve against.
                webView.loadDataWithBaseURL(null, wrapHtml(e.getContent()), "text/html", "utf-8", null);
                // Sized now from whatever content height is known, then sized again when the page
                // finishes, once the real content height is available.
                webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ammsCommonUtils.dpToPx(mContext, webView.getContentHeight())));
                webView.setWebViewListener(new ammsCommWebView.WebViewListener() {
                    @Override
                    public void onPageFinished2(String url) {
                        super.onPageFinished2(url);
                        webView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ammsCommonUtils.dpToPx(mContext, webView.getContentHeight())));
                    }
                });
                goodsTitle = ammsStringUtils.nullToEmpty(e.getSubject());
                String finalPrice = "";

                // Activity price wins when an activity applies; price is null-safe for display,
                // while finalPrice keeps the raw value for the panel.
                if (isActivityAvailable()) {
                    price = ammsStringUtils.nullToEmpty(activity.getPrice());
                    finalPrice = activity.getPrice();
                } else {
                    price = ammsStringUtils.nullToEmpty(e.getSalePrice());
                    finalPrice = e.getSalePrice();
                }
                setupGoodsInfo(goodsTitle, e.getReferencePrice(), price, e.getSoldOut(), e.getIntroduction(), e.getOfferTags(), e.getUnit());
                // The discount text needs a non-empty rebate other than "10", a logged-in user and
                // normal mode; for example rebate "9.5" shows the 9.5 discount line.
                if (!TextUtils.isEmpty(e.getGoods_rebate()) && !e.getGoods_rebate().equals("10") && ammsUserManager.getInstance().isLogin() && upgradeGoods != 1) {
                    commodity_grade_discounts.setText(String.format("您当前等级享有%s折优惠", e.getGoods_rebate()));
                    commodity_grade_discounts.setVisibility(View.VISIBLE);
                } else {
                    commodity_grade_discounts.setVisibility(View.GONE);
                }
                // Runs before loadCoupons further down because it sets shopId, which the coupon
                // request uses.
                setupStoreInfo(e);
                // Commission follows the same activity-first rule as price and is passed with earn
                // to the share and buy amounts.
                commission = isActivityAvailable() ? ammsStringUtils.nullToEmpty(activity.getCommission()) : ammsStringUtils.nullToEmpty(e.getCommission());
                updateShareBrokerage(e.getEarn(), commission);
                goodsImg = e.getGoods_img();
                ArrayList<String> pics = (ArrayList<String>) e.getImages();
                // Each successful reload rebuilds the banner from the cover image followed by the
                // full picture list, replacing the cover passed in with the intent.
                if (pics != null && pics.size() > 0) {
                    images.clear();
                    images.add(ammsStringUtils.nullToEmpty(e.getGoods_img()));
                    images.addAll(pics);
                    setupBanner(images);
                }
                // With an activity the bottom bar is set explicitly in the activity block below
                // instead of from status and shelf.
                if (!isActivityAvailable()) {
                    updateBottomBar(e.getStatus(), e.getShelf());
                }
                // Seeds the spec panel with the cover, the final price and total stock, so the
                // panel is filled before any sku is chosen.
                ammsImageLoader.loadImage(mContext, goods_pic, goodsImg);
                goods_price.setText(ammsString2SpannableStringUtil.formatPriceYuan(finalPrice));
                goods_stock.setText(String.format("库存%s%s", e.getAmountOnSale(), unit));
                // Server value for whether the goods is on this user's shelf; 1 means on shelf.
                isOnShelf = e.getBoutique_is_show() == 1;
                updateBuyButtons();
                // Shop coupons are fetched only when no activity applies.
                if (!isActivityAvailable()) {
                    loadCoupons(false);
                }
                // Spec structures are rebuilt from scratch on every load so reloads after login or
                // putaway do not duplicate entries.
                specNames = new ArrayList<>();
                skuMap = new TreeMap<>();
                // Activity specs replace the goods skus when an activity applies; a null list is
                // treated as empty.
                List<ammsSkuInfosBean> skuInfos = isActivityAvailable() ? activity.getSpec() : e.getSkuInfos();
                if (skuInfos == null) skuInfos = new ArrayList<>();
                attributeList.clear();
                attributeGroups.clear();

                // For example skus [Red, S], [Red, M], [Blue, L] give attributeList [Red, Blue],
                // attributeGroups [[S, M], [L]] and skuMap keys RedS, RedM and BlueL.
                for (int i = 0; i < skuInfos.size(); i++) {
                    ammsSkuInfosBean skuInfo = skuInfos.get(i);
                    List<ammsSkuInfosBean.AttributesBean> attrs = skuInfo.getAttributes();
                    if (attrs.size() > 0) {
                        ammsSkuInfosBean.AttributesBean first = attrs.get(0);
                        String val1 = ammsStringUtils.nullToEmpty(first.getAttributeValue());
                        int index = findAttributeIndex(val1);
                        if (index != -1) {
                            // A repeated first value replaces the stored bean with the newer one
                            // at the same index, so that chip's sku picture comes from the last
                            // sku that carried the value.
                            attributeList.set(index, first);
                        } else {
                            index = attributeList.size();
                            attributeList.add(first);
                        }
                        // Only skus with exactly two attributes add to attributeGroups; the index
                        // from the first value keeps each group aligned with its first-level
                        // value.
                        if (attrs.size() == 2) {
                            ammsSkuInfosBean.AttributesBean second = attrs.get(1);
                            if (index < attributeGroups.size()) {
                                List<ammsSkuInfosBean.AttributesBean> sub = attributeGroups.get(index);
                                sub.add(second);
                                attributeGroups.set(index, sub);
                            } else {
                                List<ammsSkuInfosBean.AttributesBean> sub = new ArrayList<>();
                                sub.add(second);
                                attributeGroups.add(sub);
                            }
                        }
                    }
                    // Spec names are taken from the first sku only, so every sku is assumed to
                    // list its attributes in the same order.
                    if (i == 0 && attrs.size() > 0) {
                        for (int j = 0; j < attrs.size(); j++) {
                            specNames.add(attrs.get(j).getAttributeName());
                        }
                    }
                    // 以各规格值拼接作为 SKU 的查找键
                    StringBuilder key = new StringBuilder();
                    for (int j = 0; j < attrs.size(); j++) {
                        ammsSkuInfosBean.AttributesBean bean = attrs.get(j);
                        bean.getAttributeName();
                        key.append(bean.getAttributeValue());
                    }
                    // A sku without attributes is stored under the empty key, which is what
                    // getSelectedSpecId looks up when nothing is selected; duplicate keys keep the
                    // later sku.
                    skuMap.put(key.toString(), skuInfo);
                }
                goodsInfo.setGoode_pic(goodsImg);
                goodsInfo.setGoods_title(goodsTitle);

                score = e.getScore();
                scoreMoney = e.getScore_money();

                // An active activity forces the normal bottom bar with only the buy button: shelf,
                // cart, share, coupon and discount parts are hidden and the buy button gets full
                // rounding.
                if (isActivityAvailable()) {
                    ic_goods_upgrade_flag.setVisibility(View.GONE);
                    layout_goods_get_coupon.setVisibility(View.GONE);
                    commodity_grade_discounts.setVisibility(View.GONE);
                    layout_goods_details_bottom.setVisibility(View.VISIBLE);
                    layout_goods_details_bottom_sold_out.setVisibility(View.GONE);
                    layout_goods_details_bottom_upgrade.setVisibility(View.GONE);
                    goto_goods_putaway.setVisibility(View.GONE);
                    goto_goods_soldOut.setVisibility(View.GONE);
                    goto_goods_add_to_cart.setVisibility(View.GONE);
                    layout_share_brokerage.setVisibility(View.GONE);
                    layout_buy_brokerage.setRadius(18f);
                    // allow_buy 0 disables the buy button instead of hiding it.
                    if (e.getAllow_buy() == 0) {
                        layout_buy_brokerage.setEnabled(false);
                    } else {
                        layout_buy_brokerage.setEnabled(true);
                    }
                }

                // Runs last because it needs specNames, attributeList and attributeGroups fully
                // built.
                setupSpecs();
            }
        });
    }

    /**
     * 网络：加载店铺商品（最多展示 3 个）
     */
    public final void loadStoreGoods() {
        // Requests page 1 with an empty second argument and keeps at most the first three goods;
        // subList returns a view over the response list rather than a new list.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getShopIndex(shopId, "", 1).enqueue(new ammsNewSimpleHttpCallback<ammsCustomShopStoreInfoEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
            }

            @Override
            public void onEntityReceived(ammsCustomShopStoreInfoEntity e) {
                super.onEntityReceived(e);
                List<ammsMyShopItemEntity> list = e.getList();
                if (list == null) list = new ArrayList<>();
                List<ammsMyShopItemEntity> showList = list.size() > 3 ? list.subList(0, 3) : list;
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, 3);
                custom_store_goods_recyclerView.setLayoutManager(layoutManager);
                ammsCustomDetailsGoodsListAdapter adapter = new ammsCustomDetailsGoodsListAdapter(mContext, showList);
                custom_store_goods_recyclerView.setAdapter(adapter);
            }
        });
    }

    /**
     * 更新返佣文案
     */
    public final void updateShareBrokerage(String earnRaw, String commissionRaw) {
        // The share label depends on login, but pages opened from a share always read "分享" and the
        // share amount is blanked.
        if (ammsUserManager.getInstance().isLogin()) {
            tv_share_des.setText("分享赚");
        } else {
            tv_share_des.setText("分享");
        }
        if (isOpenedFromShare()) {
            tv_share_des.setText("分享");
            earnRaw = "";
        }
        // Each amount shows only when it parses to a value above zero; showing the share amount
        // sets tv_buy_des to 12sp and showing the buy amount sets tv_share_des to 12sp, otherwise
        // they use 14sp.
        if (!TextUtils.isEmpty(earnRaw) && ammsStringUtils.parseDoubleSafe(earnRaw) > 0.0) {
            tv_share_brokerage.setVisibility(View.VISIBLE);
            tv_buy_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            tv_share_brokerage.setText(ammsString2SpannableStringUtil.formatPriceYuan(earnRaw));
        } else {
            tv_share_brokerage.setVisibility(View.GONE);
            tv_buy_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        }
        if (!TextUtils.isEmpty(commissionRaw) && ammsStringUtils.parseDoubleSafe(commissionRaw) > 0.0) {
            tv_buy_brokerage.setVisibility(View.VISIBLE);
            tv_share_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            tv_buy_brokerage.setText(ammsString2SpannableStringUtil.formatPriceYuan(commissionRaw));
        } else {
            tv_buy_brokerage.setVisibility(View.GONE);
            tv_share_des.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
        }
        // Applied last so customized share text overrides the labels set above.
        setupShareText();
    }

    /**
     * 设置店铺信息
     */
    public final void setupStoreInfo(ammsAliGoodsDetailsEntity e) {
        // Upgrade mode keeps the store block hidden and also skips loading the store's goods.
        if (upgradeGoods == 1) {
            return;
        }
        layout_store_view.setVisibility(View.VISIBLE);
        ammsImageLoader.loadImage(mContext, store_photo, e.getShop_logo(), R.drawable.ic_pic_default);
        store_name.setText(ammsStringUtils.nullToEmpty(e.getShop_name()));
        // shopId is stored here for the coupon, store-goods and go-to-store calls; the go-to-store
        // button hides when the id is empty.
        String id = shopId = e.getShop_id();
        commodity_details_goto_store.setVisibility(TextUtils.isEmpty(id) ? View.GONE : View.VISIBLE);
        loadStoreGoods();
        ll_shop_evaluate.setVisibility(View.VISIBLE);
        shop_evaluate_des1.setText("宝贝描述");
        shop_evaluate_des2.setText("卖家服务");
        shop_evaluate_des3.setText("物流服务");
        // The three ratings are fixed at 5.0 and their extra labels are hidden rather than read
        // from the response.
        shop_evaluate_1.setText("5.0");
        shop_evaluate_2.setText("5.0");
        shop_evaluate_3.setText("5.0");
        tv_shop_evaluate_1.setVisibility(View.GONE);
        tv_shop_evaluate_2.setVisibility(View.GONE);
        tv_shop_evaluate_3.setVisibility(View.GONE);
    }

    /**
     * 初始化图片列表
     */
    public final void setupGoodsPics(List<String> list) {
        // A null list hides the section like an empty one; otherwise the adapter gets the list and
        // a separate copy of it.
        if (list == null) {
            list = new ArrayList<>();
        }
        if (list.size() > 0) {
            ll_commodity_details_pics_view.setVisibility(View.VISIBLE);
            List<String> imgs = new ArrayList<>();
            if (list.size() > 0) {
                imgs.addAll(list);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            pics_recyclerView.setLayoutManager(layoutManager);
            ammsCommodityDetailsPicAdapter adapter = picAdapter = new ammsCommodityDetailsPicAdapter(mContext, list, imgs);
            pics_recyclerView.setAdapter(adapter);
            return;
        }
        ll_commodity_details_pics_view.setVisibility(View.GONE);
    }

    /**
     * 设置商品信息
     */
    public final void setupGoodsInfo(String title, String oriPrice, String price, String sold, String intro, List<String> tagList, String unit) {
        // unit is stored before the sold text is built because that text appends it.
        this.unit = ammsStringUtils.nullToEmpty(unit);
        commodityDetailsName.setText(ammsStringUtils.nullToEmpty(title));
        commodityDetailsQuanhouPrice.setText(ammsString2SpannableStringUtil.formatPriceYuan(price));
        // One tag shows only the first tag view and two or more show the first two; an empty
        // non-null list leaves both views as they were, while null or upgrade mode hides them.
        if (tagList != null && upgradeGoods != 1) {
            if (tagList.size() == 1) {
                commodity_details_price_des.setVisibility(View.VISIBLE);
                commodity_details_price_des2.setVisibility(View.GONE);
                commodity_details_price_des.setText(tagList.get(0));
            } else if (tagList.size() > 1) {
                commodity_details_price_des.setVisibility(View.VISIBLE);
                commodity_details_price_des2.setVisibility(View.VISIBLE);
                commodity_details_price_des.setText(tagList.get(0));
                commodity_details_price_des2.setText(tagList.get(1));
            }
        } else {
            commodity_details_price_des.setVisibility(View.GONE);
            commodity_details_price_des2.setVisibility(View.GONE);
        }
        commodityDetailsOriginalPrice.setText(ammsString2SpannableStringUtil.formatPriceYuan(oriPrice));
        commodityDetailsOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        commodityDetailsSellNum.setText(ammsStringUtils.nullToEmpty(String.format("已售%s%s", sold, this.unit)));
        // Long-pressing the title and tapping the intro copy the text through copyToClipboard,
        // which also shows the "复制成功" toast.
        commodityDetailsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                copyToClipboard(ammsStringUtils.nullToEmpty(title));
                return true;
            }
        });
        if (!TextUtils.isEmpty(intro)) {
            ll_introduce_layout.setVisibility(View.VISIBLE);
            String introText = ammsStringUtils.nullToEmpty(intro);
            tvIntroduce.setText(introText);
            tvIntroduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    copyToClipboard(introText);
                }
            });
        } else {
            ll_introduce_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 自定义购买文案
     */
    public final void setupBuyText() {
        // Custom buy text applies only when customization is on and the text is non-empty; it
        // replaces both buy labels.
        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBuyText())) {
            tv_buy_des.setText(ammsTextCustomizedManager.getBuyText());
            tv_buy_des2.setText(ammsTextCustomizedManager.getBuyText());
        }
    }

    /**
     * 自定义分享文案
     */
    public final void setupShareText() {
        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getShareText())) {
            tv_share_des.setText(ammsTextCustomizedManager.getShareText());
            tv_share_des2.setText(ammsTextCustomizedManager.getShareText());
        }
    }

    /**
     * 上架弹窗
     */
    public final void showPutawayDialog(boolean share) {
        // The dialog gets the current picture, title, price, commission and the configured price
        // cap; confirming sends the chosen prices and earn to putawayGoods with the same share
        // flag.
        ammsDialogManager.getInstance(mContext).showGoodsPutawayDialog(goodsImg, goodsTitle, price, commission, boutiqueMaxPrice, new ammsDialogManager.OnGoodsPutawayListener() {
            @Override
            public void onPutaway(String price, String originalPrice, String earn) {
                putawayGoods(true, price, originalPrice, earn, share);
            }
        });
    }

    public final void shareGoods() {
        // The last argument tells the share dialog whether the page was opened from a share.
        ammsCustomGoodsShareUtils.showShareDialog(mContext, goodsId, this, isOpenedFromShare());
    }

    /**
     * 显示规格选择面板
     */
    public final void showSpecPanel(boolean fromCart) {
        // The listener is replaced on every open, and quantity keeps its last value unless the
        // close button reset it.
        isFromCart = fromCart;
        layout_goods_model_part.setVisibility(View.VISIBLE);
        num_add_view.setNumberValue(quantity);
        num_add_view.setOnValueListener(new ammsNumAddViw.OnValueListener() {
            @Override
            public void onValueChanged(int value) {
                quantity = value;
            }
        });
    }

    /**
     * 网络：领取优惠券
     */
    public final void receiveCoupon(String couponId) {
        // Failures show the server message; success shows "已领取" without refreshing the coupon
        // list.
        ammsNetManager.getInstance().createService(ammsNetApi.class).receiveShopCoupon(couponId).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsBaseEntity e) {
                super.onEntityReceived(e);
                ammsToastUtils.showMessage(mContext, "已领取");
            }
        });
    }

    @OnClick({R.id.bt_goods_model_sure, R.id.bt_model_part_close, R.id.goods_select_address, R.id.goods_select_spec,
            R.id.goto_goods_soldOut, R.id.toolbar_open_back, R.id.toolbar_close_back, R.id.layout_goods_model_part,
            R.id.goto_kefu_service, R.id.goto_kefu_service2, R.id.goto_goods_add_to_cart, R.id.goto_goods_putaway,
            R.id.commodity_details_goto_store, R.id.iv_mine_buy, R.id.iv_mine_shop, R.id.layout_buy_brokerage,
            R.id.layout_share_brokerage, R.id.layout_goods_get_coupon, R.id.go_back_top, R.id.upgrade_tv_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_goods_model_sure: {
                // Resolves the sku first, which also updates panel price, stock and
                // activityGoodsId; an empty id is rejected unless the goods has no specs.
                String specId = getSelectedSpecId();
                if (TextUtils.isEmpty(specId) && !noSpec) {
                    ammsToastUtils.showMessage(mContext, "请选择商品属性");
                    return;
                }
                layout_goods_model_part.setVisibility(View.GONE);
                goodsInfo.setAnchor_id(anchorId);
                goodsInfo.setGoods_id(goodsId);
                goodsInfo.setAddress_id(addressId);
                goodsInfo.setQuantity(quantity);
                goodsInfo.setSpecId(specId);
                goodsInfo.setScore(score);
                goodsInfo.setScore_money(scoreMoney);
                goodsInfo.setDividingGoods(hasInstallment);
                // The cart path returns before the order paths, so cart additions never open order
                // confirmation.
                if (isFromCart) {
                    ammsShoppingCartUtils.addToCart(mContext, 3, goodsId, specId, quantity, fromType, anchorId);
                    break;
                }
                // Activity goods go to the activity order page with the sku's activity goods id,
                // or the activity's own id when the sku gave none.
                if (isActivityAvailable()) {
                    if (TextUtils.isEmpty(activityGoodsId)) {
                        activityGoodsId = activity.getActivity_goods_id();
                    }
                    ammsPageManager.openSureOrderCustomActivity(mContext, goodsInfo, fromType, activityGoodsId, promotionId);
                    break;
                }
                ammsPageManager.openSureOrderCustom(mContext, goodsInfo, fromType, upgradeGoods, promotionType, promotionLevel, upgradeGoodsType);
                break;
            }
            // The close button resets quantity to 1, while tapping the backdrop below only hides
            // the panel and keeps the quantity.
            case R.id.bt_model_part_close:
                quantity = 1;
                num_add_view.setNumberValue(1);
                layout_goods_model_part.setVisibility(View.GONE);
                break;
            case R.id.commodity_details_goto_store:
                ammsPageManager.openCustomShopStore(mContext, shopId);
                break;
            case R.id.go_back_top:
                // Expands the app bar as well as scrolling, since the collapsed header would
                // otherwise stay collapsed.
                app_bar_layout.setExpanded(true);
                nested_scroll_view.smoothScrollTo(0, 0);
                go_back_top.setVisibility(View.GONE);
                break;
            // Each login-gated action runs its callback only once checkLogin reports a logged-in
            // user.
            case R.id.goods_select_address:
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsPageManager.openAddressList(mContext, true);
                    }
                });
                break;
            case R.id.goods_select_spec:
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        showSpecPanel(false);
                    }
                });
                break;
            case R.id.goto_goods_add_to_cart:
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        showSpecPanel(true);
                    }
                });
                break;
            case R.id.goto_goods_putaway:
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        showPutawayDialog(false);
                    }
                });
                break;
            // Selling out asks for confirmation first and then calls putawayGoods with empty
            // prices and no share.
            case R.id.goto_goods_soldOut:
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsDialogManager.getInstance(mContext).showConfirmDialog("确定下架该商品吗？",
                                "下架后顾客将无法查看和购买该商品", "取消", "确认", new ammsDialogManager.OnClickListener() {
                            @Override
                            public void onRightClick() {
                                putawayGoods(false, "", "", "", false);
                            }

                            @Override
                            public void onLeftClick() {
                            }
                        });
                    }
                });
                break;
            case R.id.goto_kefu_service:
            case R.id.goto_kefu_service2:
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsPageManager.openCustomerService(mContext, shopChatUrl);
                    }
                });
                break;
            case R.id.iv_mine_buy:
                ammsPageManager.openCustomOrderList(mContext, 0, 0);
                break;
            case R.id.iv_mine_shop:
                ammsPageManager.openCustomShopMine(mContext);
                break;
            case R.id.layout_buy_brokerage:
            // Buying from the bottom bar and from the upgrade bar both open the spec panel in buy
            // mode.
            case R.id.upgrade_tv_buy:
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        showSpecPanel(false);
                    }
                });
                break;
            case R.id.layout_goods_get_coupon:
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        loadCoupons(true);
                    }
                });
                break;
            case R.id.layout_goods_model_part:
                layout_goods_model_part.setVisibility(View.GONE);
                break;
            case R.id.layout_share_brokerage:
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // Pages opened from a share build a mini-program path instead of showing
                        // the shelf flow; for example fromType 2, goodsId 88 and anchorId a1 give
                        // "/pages/detail/goodsDetail?type=2&id=88&anchorId=a1&goodsType=3", which
                        // is URL-encoded into the path parameter of the index page along with the
                        // invite code.
                        if (isOpenedFromShare()) {
                            // 分享小程序商品页
                            String path = "/pages/detail/goodsDetail?type=" + fromType
                                    + "&id=" + goodsId
                                    + "&anchorId=" + anchorId
                                    + "&goodsType=3";
                            String miniPath = "/pages/index/index?inviteCode=" + ammsUserManager.getInstance().getUserInfo().getInvite_code()
                                    + "&path=" + URLEncoder.encode(path);
                            ammsCustomGoodsShareUtils.shareLiveMiniProgram(ammsCustomShopGoodsDetailsActivity.this, goodsTitle, "", miniPath, goodsImg);
                        } else {
                            // Agents share directly when the goods is on their shelf; otherwise
                            // the putaway dialog opens with share set, so sharing follows a
                            // successful putaway.
                            if (isOnShelf) {
                                shareGoods();
                            } else {
                                showPutawayDialog(true);
                            }
                        }
                    }
                });
                break;
            case R.id.toolbar_close_back:
            case R.id.toolbar_open_back:
                finish();
                break;
            default:
                break;
        }
    }

    public final void initToolbar() {
    }

    public final void initTabs() {
    }

    public final void initStore() {
    }

    public final void initSpecs() {
    }

    public final void initCoupons() {
    }

    public final void initShare() {
    }

    public final void initBuyBar() {
    }

    public final void initPics() {
    }

    public final void initEvaluate() {
    }

    public final void initStatus() {
    }

    public final void initBanner() {
    }

    public final void initRecycler() {
    }

    public final void initListeners() {
    }

    public final void initObservers() {
    }
}
