package com.ixvavel.app.ui.liveOrder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsShipVideoImageViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.widget.ammsNumAddViw;

/**
 * Binds the views and click handlers of ammsLiveGoodsDetailsActivity by id; unbind() clears them once.
 */
public class ammsLiveGoodsDetailsActivity_ViewBinding implements Unbinder {
    public ammsLiveGoodsDetailsActivity target;
    public View goodsSelectSpecView;
    public View goodsSelectAddressView;
    public View layoutGoodsModelPartView;
    public View btGoodsModelSureView;
    public View btGotoBuyView;
    public View gotoKefuServiceView;
    public View gotoGoodsAddToCartView;
    public View toolbarOpenBackView;
    public View toolbarCloseBackView;
    public View btModelPartCloseView;
    public View ivMineBuyView;

    @UiThread
    public ammsLiveGoodsDetailsActivity_ViewBinding(ammsLiveGoodsDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsLiveGoodsDetailsActivity_ViewBinding(final ammsLiveGoodsDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.goods_pic = Utils.findRequiredViewAsType(source, R.id.goods_pic, "field 'goods_pic'", ImageView.class);
        target.goods_price = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goods_price'", TextView.class);
        target.goods_stock = Utils.findRequiredViewAsType(source, R.id.goods_stock, "field 'goods_stock'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goods_select_spec, "field 'goods_select_spec' and method 'onViewClicked'");
        target.goods_select_spec = Utils.castView(view, R.id.goods_select_spec, "field 'goods_select_spec'", TextView.class);
        goodsSelectSpecView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.goods_model_has_choose_des = Utils.findRequiredViewAsType(source, R.id.goods_model_has_choose_des, "field 'goods_model_has_choose_des'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goods_select_address, "field 'goods_select_address' and method 'onViewClicked'");
        target.goods_select_address = Utils.castView(view, R.id.goods_select_address, "field 'goods_select_address'", TextView.class);
        goodsSelectAddressView = view;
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
        target.layout_goods_select_spec = Utils.findRequiredView(source, R.id.layout_goods_select_spec, "field 'layout_goods_select_spec'");
        view = Utils.findRequiredView(source, R.id.bt_goods_model_sure, "field 'bt_goods_model_sure' and method 'onViewClicked'");
        target.bt_goods_model_sure = view;
        btGoodsModelSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.myAdsVp = Utils.findRequiredViewAsType(source, R.id.commodity_details_ads, "field 'myAdsVp'", ammsShipVideoImageViewPager.class);
        target.ll_commodity_details_pics_view = Utils.findRequiredViewAsType(source, R.id.ll_commodity_details_pics_view, "field 'll_commodity_details_pics_view'", LinearLayout.class);
        target.pics_recyclerView = Utils.findRequiredViewAsType(source, R.id.commodity_details_pics_recyclerView, "field 'pics_recyclerView'", RecyclerView.class);
        target.layout_empty_spec = Utils.findRequiredViewAsType(source, R.id.layout_empty_spec, "field 'layout_empty_spec'", LinearLayout.class);
        target.num_add_view = Utils.findRequiredViewAsType(source, R.id.num_add_view, "field 'num_add_view'", ammsNumAddViw.class);
        target.commodityDetailsSellNum = Utils.findRequiredViewAsType(source, R.id.commodity_details_sell_num, "field 'commodityDetailsSellNum'", TextView.class);
        target.commodityDetailsOriginalPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_original_price, "field 'commodityDetailsOriginalPrice'", TextView.class);
        target.commodityDetailsQuanhouPrice = Utils.findRequiredViewAsType(source, R.id.commodity_details_quanhou_price, "field 'commodityDetailsQuanhouPrice'", TextView.class);
        target.commodity_details_price_des = Utils.findRequiredViewAsType(source, R.id.commodity_details_price_des, "field 'commodity_details_price_des'", TextView.class);
        target.commodityDetailsName = Utils.findRequiredViewAsType(source, R.id.commodity_details_name, "field 'commodityDetailsName'", TextView.class);
        target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.commodity_details_introduce, "field 'tvIntroduce'", TextView.class);
        target.ll_introduce_layout = Utils.findRequiredViewAsType(source, R.id.ll_commodity_details_introduce_layout, "field 'll_introduce_layout'", LinearLayout.class);
        target.flTopPic = Utils.findRequiredViewAsType(source, R.id.fl_top_pic, "field 'flTopPic'", FrameLayout.class);
        target.app_bar_layout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'app_bar_layout'", AppBarLayout.class);
        target.toolbar_open = Utils.findRequiredView(source, R.id.toolbar_open, "field 'toolbar_open'");
        target.toolbar_close = Utils.findRequiredView(source, R.id.toolbar_close, "field 'toolbar_close'");
        view = Utils.findRequiredView(source, R.id.bt_goto_buy, "field 'bt_goto_buy' and method 'onViewClicked'");
        target.bt_goto_buy = Utils.castView(view, R.id.bt_goto_buy, "field 'bt_goto_buy'", ammsRoundGradientTextView2.class);
        btGotoBuyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.live_goods_has_out = Utils.findRequiredView(source, R.id.live_goods_has_out, "field 'live_goods_has_out'");
        target.bt_goto_buy_sold_out = Utils.findRequiredView(source, R.id.bt_goto_buy_sold_out, "field 'bt_goto_buy_sold_out'");
        target.llController = Utils.findRequiredViewAsType(source, R.id.ll_controller, "field 'llController'", LinearLayout.class);
        target.tvControllerVideo = Utils.findRequiredViewAsType(source, R.id.tv_controller_video, "field 'tvControllerVideo'", TextView.class);
        target.tvControllerPic = Utils.findRequiredViewAsType(source, R.id.tv_controller_pic, "field 'tvControllerPic'", TextView.class);
        view = Utils.findRequiredView(source, R.id.goto_kefu_service, "method 'onViewClicked'");
        gotoKefuServiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.goto_goods_add_to_cart, "method 'onViewClicked'");
        gotoGoodsAddToCartView = view;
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
        view = Utils.findRequiredView(source, R.id.bt_model_part_close, "method 'onViewClicked'");
        btModelPartCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_mine_buy, "method 'onViewClicked'");
        ivMineBuyView = view;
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
        ammsLiveGoodsDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goods_pic = null;
        target.goods_price = null;
        target.goods_stock = null;
        target.goods_select_spec = null;
        target.goods_model_has_choose_des = null;
        target.goods_select_address = null;
        target.layout_goods_model_part = null;
        target.layout_goods_select_spec = null;
        target.bt_goods_model_sure = null;
        target.myAdsVp = null;
        target.ll_commodity_details_pics_view = null;
        target.pics_recyclerView = null;
        target.layout_empty_spec = null;
        target.num_add_view = null;
        target.commodityDetailsSellNum = null;
        target.commodityDetailsOriginalPrice = null;
        target.commodityDetailsQuanhouPrice = null;
        target.commodity_details_price_des = null;
        target.commodityDetailsName = null;
        target.tvIntroduce = null;
        target.ll_introduce_layout = null;
        target.flTopPic = null;
        target.app_bar_layout = null;
        target.toolbar_open = null;
        target.toolbar_close = null;
        target.bt_goto_buy = null;
        target.live_goods_has_out = null;
        target.bt_goto_buy_sold_out = null;
        target.llController = null;
        target.tvControllerVideo = null;
        target.tvControllerPic = null;

        goodsSelectSpecView.setOnClickListener(null);
        goodsSelectSpecView = null;
        goodsSelectAddressView.setOnClickListener(null);
        goodsSelectAddressView = null;
        layoutGoodsModelPartView.setOnClickListener(null);
        layoutGoodsModelPartView = null;
        btGoodsModelSureView.setOnClickListener(null);
        btGoodsModelSureView = null;
        btGotoBuyView.setOnClickListener(null);
        btGotoBuyView = null;
        gotoKefuServiceView.setOnClickListener(null);
        gotoKefuServiceView = null;
        gotoGoodsAddToCartView.setOnClickListener(null);
        gotoGoodsAddToCartView = null;
        toolbarOpenBackView.setOnClickListener(null);
        toolbarOpenBackView = null;
        toolbarCloseBackView.setOnClickListener(null);
        toolbarCloseBackView = null;
        btModelPartCloseView.setOnClickListener(null);
        btModelPartCloseView = null;
        ivMineBuyView.setOnClickListener(null);
        ivMineBuyView = null;
    }
}
