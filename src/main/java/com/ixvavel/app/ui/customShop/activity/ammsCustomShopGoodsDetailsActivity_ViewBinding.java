package com.ixvavel.app.ui.customShop.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsShipVideoImageViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.webview.widget.ammsCommWebView;
import com.ixvavel.app.widget.ammsNumAddViw;
import com.ixvavel.app.widget.ammsShopScoreTextView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views and click handlers of ammsCustomShopGoodsDetailsActivity by id; unbind() clears them once.
 */
public class ammsCustomShopGoodsDetailsActivity_ViewBinding implements Unbinder {
    public ammsCustomShopGoodsDetailsActivity target;
    public View commodityDetailsGotoStoreView;
    public View layoutShareBrokerageView;
    public View goBackTopView;
    public View layoutBuyBrokerageView;
    public View upgradeTvBuyView;
    public View gotoGoodsSoldOutView;
    public View gotoGoodsPutawayView;
    public View gotoGoodsAddToCartView;
    public View gotoKefuServiceView;
    public View gotoKefuService2View;
    public View btGoodsModelSureView;
    public View layoutGoodsModelPartView;
    public View layoutGoodsGetCouponView;
    public View goodsSelectAddressView;
    public View goodsSelectSpecView;
    public View ivMineBuyView;
    public View ivMineShopView;
    public View btModelPartCloseView;
    public View toolbarOpenBackView;
    public View toolbarCloseBackView;

    @UiThread
    public ammsCustomShopGoodsDetailsActivity_ViewBinding(ammsCustomShopGoodsDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsCustomShopGoodsDetailsActivity_ViewBinding(final ammsCustomShopGoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        target.nested_scroll_view = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nested_scroll_view'", NestedScrollView.class);
        target.custom_store_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.custom_store_goods_recyclerView, "field 'custom_store_goods_recyclerView'", RecyclerView.class);
        target.store_photo = Utils.findRequiredViewAsType(source, R.id.commodity_details_store_photo, "field 'store_photo'", ImageView.class);
        target.store_name = Utils.findRequiredViewAsType(source, R.id.commodity_details_store_name, "field 'store_name'", TextView.class);
        target.store_type = Utils.findRequiredViewAsType(source, R.id.commodity_details_store_type, "field 'store_type'", TextView.class);
        view = Utils.findRequiredView(source, R.id.commodity_details_goto_store, "field 'commodity_details_goto_store' and method 'onViewClicked'");
        target.commodity_details_goto_store = Utils.castView(view, R.id.commodity_details_goto_store, "field 'commodity_details_goto_store'", TextView.class);
        commodityDetailsGotoStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.layout_store_view = Utils.findRequiredViewAsType(source, R.id.ll_layout_store_view, "field 'layout_store_view'", LinearLayout.class);
        target.commodity_details_price_des = Utils.findRequiredViewAsType(source, R.id.commodity_details_price_des, "field 'commodity_details_price_des'", TextView.class);
        target.commodity_details_price_des2 = Utils.findRequiredViewAsType(source, R.id.commodity_details_price_des_2, "field 'commodity_details_price_des2'", TextView.class);
        target.commodityDetailsName = Utils.findRequiredViewAsType(source, R.id.commodity_details_name, "field 'commodityDetailsName'", TextView.class);
        target.commodityDetailsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_original_price, "field 'commodityDetailsOriginalPrice'", TextView.class);
        target.commodityDetailsSellNum = Utils.findRequiredViewAsType(source, R.id.commodity_details_sell_num, "field 'commodityDetailsSellNum'", TextView.class);
        target.commodityDetailsQuanhouPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_quanhou_price, "field 'commodityDetailsQuanhouPrice'", TextView.class);
        target.pics_recyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_details_pics_recyclerView, "field 'pics_recyclerView'", RecyclerView.class);
        target.ll_shop_evaluate = Utils.findRequiredViewAsType(source, R.id.ll_shop_evaluate, "field 'll_shop_evaluate'", LinearLayout.class);
        target.shop_evaluate_1 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_1, "field 'shop_evaluate_1'", ammsShopScoreTextView.class);
        target.shop_evaluate_des1 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_des1, "field 'shop_evaluate_des1'", TextView.class);
        target.shop_evaluate_2 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_2, "field 'shop_evaluate_2'", ammsShopScoreTextView.class);
        target.shop_evaluate_des2 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_des2, "field 'shop_evaluate_des2'", TextView.class);
        target.shop_evaluate_3 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_3, "field 'shop_evaluate_3'", ammsShopScoreTextView.class);
        target.shop_evaluate_des3 = Utils.findRequiredViewAsType(source, R.id.shop_evaluate_des3, "field 'shop_evaluate_des3'", TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.commodity_details_introduce, "field 'tvIntroduce'", TextView.class);
        target.ll_introduce_layout = Utils.findRequiredViewAsType(source, R.id.ll_commodity_details_introduce_layout, "field 'll_introduce_layout'", LinearLayout.class);
        target.ll_commodity_details_pics_view = Utils.findRequiredViewAsType(source, R.id.ll_commodity_details_pics_view, "field 'll_commodity_details_pics_view'", LinearLayout.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", ammsCommWebView.class);
        target.layout_empty_spec = Utils.findRequiredViewAsType(source, R.id.layout_empty_spec, "field 'layout_empty_spec'", LinearLayout.class);
        target.spec_title1 = Utils.findRequiredViewAsType(source, R.id.spec_title1, "field 'spec_title1'", TextView.class);
        target.flowLayout1 = Utils.findRequiredViewAsType(source, R.id.flowLayout1, "field 'flowLayout1'", TagFlowLayout.class);
        target.spec_title2 = Utils.findRequiredViewAsType(source, R.id.spec_title2, "field 'spec_title2'", TextView.class);
        target.flowLayout2 = Utils.findRequiredViewAsType(source, R.id.flowLayout2, "field 'flowLayout2'", TagFlowLayout.class);
        target.myAdsVp = Utils.findRequiredViewAsType(source, R.id.commodity_details_ads, "field 'myAdsVp'", ammsShipVideoImageViewPager.class);
        target.toolbar_open = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbar_open'");
        target.toolbar_close = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close'");
        target.tv_share_brokerage = Utils.findRequiredViewAsType(source, R.id.tv_share_brokerage, "field 'tv_share_brokerage'", TextView.class);
        target.tv_share_des = Utils.findRequiredViewAsType(source, R.id.tv_share_des, "field 'tv_share_des'", TextView.class);
        target.tv_share_des2 = Utils.findRequiredViewAsType(source, R.id.tv_share_des2, "field 'tv_share_des2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_share_brokerage, "field 'layout_share_brokerage' and method 'onViewClicked'");
        target.layout_share_brokerage = view;
        layoutShareBrokerageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.go_back_top, "field 'go_back_top' and method 'onViewClicked'");
        target.go_back_top = view;
        goBackTopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_buy_brokerage, "field 'layout_buy_brokerage' and method 'onViewClicked'");
        target.layout_buy_brokerage = Utils.castView(view, R.id.layout_buy_brokerage, "field 'layout_buy_brokerage'", ammsRoundGradientLinearLayout2.class);
        layoutBuyBrokerageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.tv_buy_brokerage = Utils.findRequiredViewAsType(source, R.id.tv_buy_brokerage, "field 'tv_buy_brokerage'", TextView.class);
        target.tv_buy_des = Utils.findRequiredViewAsType(source, R.id.tv_buy_des, "field 'tv_buy_des'", TextView.class);
        target.tv_buy_des2 = Utils.findRequiredViewAsType(source, R.id.tv_buy_des2, "field 'tv_buy_des2'", TextView.class);
        target.llController = Utils.findRequiredViewAsType(source, R.id.ll_controller, "field 'llController'", LinearLayout.class);
        target.tvControllerVideo = Utils.findRequiredViewAsType(source, R.id.tv_controller_video, "field 'tvControllerVideo'", TextView.class);
        target.tvControllerPic = Utils.findRequiredViewAsType(source, R.id.tv_controller_pic, "field 'tvControllerPic'", TextView.class);
        target.flTopPic = Utils.findRequiredViewAsType(source, R.id.fl_top_pic, "field 'flTopPic'", FrameLayout.class);
        target.layout_goods_details_bottom_upgrade = Utils.findRequiredView(source, R.id.layout_goods_details_bottom_upgrade, "field 'layout_goods_details_bottom_upgrade'");
        view = Utils.findRequiredView(source, R.id.upgrade_tv_buy, "field 'upgrade_tv_buy' and method 'onViewClicked'");
        target.upgrade_tv_buy = view;
        upgradeTvBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.layout_goods_details_bottom_sold_out = Utils.findRequiredView(source, R.id.layout_goods_details_bottom_sold_out, "field 'layout_goods_details_bottom_sold_out'");
        target.upgrade_tv_buy_sold_out = Utils.findRequiredView(source, R.id.upgrade_tv_buy_sold_out, "field 'upgrade_tv_buy_sold_out'");
        view = Utils.findRequiredView(source, R.id.goto_goods_soldOut, "field 'goto_goods_soldOut' and method 'onViewClicked'");
        target.goto_goods_soldOut = view;
        gotoGoodsSoldOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_goods_putaway, "field 'goto_goods_putaway' and method 'onViewClicked'");
        target.goto_goods_putaway = view;
        gotoGoodsPutawayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_goods_add_to_cart, "field 'goto_goods_add_to_cart' and method 'onViewClicked'");
        target.goto_goods_add_to_cart = view;
        gotoGoodsAddToCartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.goto_goods_add_to_cart2 = Utils.findRequiredView(source, R.id.goto_goods_add_to_cart2, "field 'goto_goods_add_to_cart2'");
        target.commodity_grade_discounts = Utils.findRequiredViewAsType(source, R.id.commodity_grade_discounts, "field 'commodity_grade_discounts'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goto_kefu_service, "field 'gotoKefuService' and method 'onViewClicked'");
        target.gotoKefuService = Utils.castView(view, R.id.goto_kefu_service, "field 'gotoKefuService'", TextView.class);
        gotoKefuServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_kefu_service2, "field 'gotoKefuService2' and method 'onViewClicked'");
        target.gotoKefuService2 = Utils.castView(view, R.id.goto_kefu_service2, "field 'gotoKefuService2'", TextView.class);
        gotoKefuService2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.live_goods_has_out = Utils.findRequiredView(source, R.id.live_goods_has_out, "field 'live_goods_has_out'");
        target.num_add_view = Utils.findRequiredViewAsType(source, R.id.num_add_view, "field 'num_add_view'", ammsNumAddViw.class);
        target.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
        target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
        target.goods_stock = Utils.findRequiredViewAsType(source, R.id.goods_stock, "field 'goods_stock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.bt_goods_model_sure, "field 'bt_goods_model_sure' and method 'onViewClicked'");
        target.bt_goods_model_sure = view;
        btGoodsModelSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_goods_model_part, "field 'layout_goods_model_part' and method 'onViewClicked'");
        target.layout_goods_model_part = view;
        layoutGoodsModelPartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_goods_get_coupon, "field 'layout_goods_get_coupon' and method 'onViewClicked'");
        target.layout_goods_get_coupon = view;
        layoutGoodsGetCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.commodity_details_score = Utils.findRequiredViewAsType(source, R.id.commodity_details_score, "field 'commodity_details_score'", TextView.class);
        target.layout_goods_coupon_1 = Utils.findRequiredView(source, R.id.layout_goods_coupon_1, "field 'layout_goods_coupon_1'");
        target.goods_coupon_1 = Utils.findRequiredViewAsType(source, R.id.goods_coupon_1, "field 'goods_coupon_1'", TextView.class);
        target.layout_goods_coupon_2 = Utils.findRequiredView(source, R.id.layout_goods_coupon_2, "field 'layout_goods_coupon_2'");
        target.goods_coupon_2 = Utils.findRequiredViewAsType(source, R.id.goods_coupon_2, "field 'goods_coupon_2'", TextView.class);
        target.layout_goods_coupon_3 = Utils.findRequiredView(source, R.id.layout_goods_coupon_3, "field 'layout_goods_coupon_3'");
        target.goods_coupon_3 = Utils.findRequiredViewAsType(source, R.id.goods_coupon_3, "field 'goods_coupon_3'", TextView.class);
        target.tv_coupon_num = Utils.findRequiredViewAsType(source, R.id.tv_coupon_num, "field 'tv_coupon_num'", TextView.class);
        target.layout_goods_select_spec = Utils.findRequiredView(source, R.id.layout_goods_select_spec, "field 'layout_goods_select_spec'");
        view = Utils.findRequiredView(source, R.id.goods_select_address, "field 'goods_select_address' and method 'onViewClicked'");
        target.goods_select_address = Utils.castView(view, R.id.goods_select_address, "field 'goods_select_address'", TextView.class);
        goodsSelectAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_select_spec, "field 'goods_select_spec' and method 'onViewClicked'");
        target.goods_select_spec = Utils.castView(view, R.id.goods_select_spec, "field 'goods_select_spec'", TextView.class);
        goodsSelectSpecView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.layout_goods_details_bottom = Utils.findRequiredView(source, R.id.layout_goods_details_bottom, "field 'layout_goods_details_bottom'");
        target.ic_goods_upgrade_flag = Utils.findRequiredView(source, R.id.ic_goods_upgrade_flag, "field 'ic_goods_upgrade_flag'");
        target.goods_model_has_choose_des = Utils.findRequiredViewAsType(source, R.id.goods_model_has_choose_des, "field 'goods_model_has_choose_des'", TextView.class);
        target.tv_shop_evaluate_1 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_1, "field 'tv_shop_evaluate_1'", ammsShopScoreTextView.class);
        target.tv_shop_evaluate_2 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_2, "field 'tv_shop_evaluate_2'", ammsShopScoreTextView.class);
        target.tv_shop_evaluate_3 = Utils.findRequiredViewAsType(source, R.id.tv_shop_evaluate_3, "field 'tv_shop_evaluate_3'", ammsShopScoreTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_mine_buy, "field 'iv_mine_buy' and method 'onViewClicked'");
        target.iv_mine_buy = view;
        ivMineBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mine_shop, "field 'iv_mine_shop' and method 'onViewClicked'");
        target.iv_mine_shop = view;
        ivMineShopView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_model_part_close, "method 'onViewClicked'");
        btModelPartCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_open_back, "method 'onViewClicked'");
        toolbarOpenBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.toolbar_close_back, "method 'onViewClicked'");
        toolbarCloseBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsCustomShopGoodsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.app_bar_layout = null;
        target.nested_scroll_view = null;
        target.custom_store_goods_recyclerView = null;
        target.store_photo = null;
        target.store_name = null;
        target.store_type = null;
        target.commodity_details_goto_store = null;
        target.layout_store_view = null;
        target.commodity_details_price_des = null;
        target.commodity_details_price_des2 = null;
        target.commodityDetailsName = null;
        target.commodityDetailsOriginalPrice = null;
        target.commodityDetailsSellNum = null;
        target.commodityDetailsQuanhouPrice = null;
        target.pics_recyclerView = null;
        target.ll_shop_evaluate = null;
        target.shop_evaluate_1 = null;
        target.shop_evaluate_des1 = null;
        target.shop_evaluate_2 = null;
        target.shop_evaluate_des2 = null;
        target.shop_evaluate_3 = null;
        target.shop_evaluate_des3 = null;
        target.tvIntroduce = null;
        target.ll_introduce_layout = null;
        target.ll_commodity_details_pics_view = null;
        target.webView = null;
        target.layout_empty_spec = null;
        target.spec_title1 = null;
        target.flowLayout1 = null;
        target.spec_title2 = null;
        target.flowLayout2 = null;
        target.myAdsVp = null;
        target.toolbar_open = null;
        target.toolbar_close = null;
        target.tv_share_brokerage = null;
        target.tv_share_des = null;
        target.tv_share_des2 = null;
        target.layout_share_brokerage = null;
        target.go_back_top = null;
        target.layout_buy_brokerage = null;
        target.tv_buy_brokerage = null;
        target.tv_buy_des = null;
        target.tv_buy_des2 = null;
        target.llController = null;
        target.tvControllerVideo = null;
        target.tvControllerPic = null;
        target.flTopPic = null;
        target.layout_goods_details_bottom_upgrade = null;
        target.upgrade_tv_buy = null;
        target.layout_goods_details_bottom_sold_out = null;
        target.upgrade_tv_buy_sold_out = null;
        target.goto_goods_soldOut = null;
        target.goto_goods_putaway = null;
        target.goto_goods_add_to_cart = null;
        target.goto_goods_add_to_cart2 = null;
        target.commodity_grade_discounts = null;
        target.gotoKefuService = null;
        target.gotoKefuService2 = null;
        target.live_goods_has_out = null;
        target.num_add_view = null;
        target.goods_pic = null;
        target.goods_price = null;
        target.goods_stock = null;
        target.bt_goods_model_sure = null;
        target.layout_goods_model_part = null;
        target.layout_goods_get_coupon = null;
        target.commodity_details_score = null;
        target.layout_goods_coupon_1 = null;
        target.goods_coupon_1 = null;
        target.layout_goods_coupon_2 = null;
        target.goods_coupon_2 = null;
        target.layout_goods_coupon_3 = null;
        target.goods_coupon_3 = null;
        target.tv_coupon_num = null;
        target.layout_goods_select_spec = null;
        target.goods_select_address = null;
        target.goods_select_spec = null;
        target.layout_goods_details_bottom = null;
        target.ic_goods_upgrade_flag = null;
        target.goods_model_has_choose_des = null;
        target.tv_shop_evaluate_1 = null;
        target.tv_shop_evaluate_2 = null;
        target.tv_shop_evaluate_3 = null;
        target.iv_mine_buy = null;
        target.iv_mine_shop = null;

        commodityDetailsGotoStoreView.setOnClickListener(null);
        commodityDetailsGotoStoreView = null;
        layoutShareBrokerageView.setOnClickListener(null);
        layoutShareBrokerageView = null;
        goBackTopView.setOnClickListener(null);
        goBackTopView = null;
        layoutBuyBrokerageView.setOnClickListener(null);
        layoutBuyBrokerageView = null;
        upgradeTvBuyView.setOnClickListener(null);
        upgradeTvBuyView = null;
        gotoGoodsSoldOutView.setOnClickListener(null);
        gotoGoodsSoldOutView = null;
        gotoGoodsPutawayView.setOnClickListener(null);
        gotoGoodsPutawayView = null;
        gotoGoodsAddToCartView.setOnClickListener(null);
        gotoGoodsAddToCartView = null;
        gotoKefuServiceView.setOnClickListener(null);
        gotoKefuServiceView = null;
        gotoKefuService2View.setOnClickListener(null);
        gotoKefuService2View = null;
        btGoodsModelSureView.setOnClickListener(null);
        btGoodsModelSureView = null;
        layoutGoodsModelPartView.setOnClickListener(null);
        layoutGoodsModelPartView = null;
        layoutGoodsGetCouponView.setOnClickListener(null);
        layoutGoodsGetCouponView = null;
        goodsSelectAddressView.setOnClickListener(null);
        goodsSelectAddressView = null;
        goodsSelectSpecView.setOnClickListener(null);
        goodsSelectSpecView = null;
        ivMineBuyView.setOnClickListener(null);
        ivMineBuyView = null;
        ivMineShopView.setOnClickListener(null);
        ivMineShopView = null;
        btModelPartCloseView.setOnClickListener(null);
        btModelPartCloseView = null;
        toolbarOpenBackView.setOnClickListener(null);
        toolbarOpenBackView = null;
        toolbarCloseBackView.setOnClickListener(null);
        toolbarCloseBackView = null;
    }
}
