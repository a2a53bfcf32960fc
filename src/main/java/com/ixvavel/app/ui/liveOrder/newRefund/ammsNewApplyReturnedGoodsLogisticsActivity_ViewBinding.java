/*
 * Binds the views of the returned-goods logistics screen to fields of its activity and sends
 * clicks on three of them to the activity's onViewClicked. The two-argument constructor looks
 * everything up in the given root view, and the one-argument form passes the activity's window
 * decor view. unbind clears every field it set and detaches the listeners, and it may run only
 * once per binding.
 */
package com.ixvavel.app.ui.liveOrder.newRefund;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.widget.ammsItemButtonLayout;

public class ammsNewApplyReturnedGoodsLogisticsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    public ammsNewApplyReturnedGoodsLogisticsActivity target;

    /**
     * Clickable views are kept here so unbind can clear their click listeners, even where the
     * target has no field for the view, as with the submit view.
     */
    public View refundLogisticsCompanyView;
    public View publishCoverPicView;
    public View gotoSubmitView;

    @UiThread
    public ammsNewApplyReturnedGoodsLogisticsActivity_ViewBinding(ammsNewApplyReturnedGoodsLogisticsActivity target) {
        // Looks views up in the decor view, so the activity's content must already be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsNewApplyReturnedGoodsLogisticsActivity_ViewBinding(final ammsNewApplyReturnedGoodsLogisticsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given class; the quoted text only names the field in that error message.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);

        target.refund_logistics_Mo = Utils.findRequiredViewAsType(source, R.id.refund_logistics_Mo, "field 'refund_logistics_Mo'", ammsItemButtonLayout.class);
        View view;
        // This view both fills a field and gets a click listener, so it is found untyped first,
        // cast for the field, then kept for unbinding.
        view = Utils.findRequiredView(source, R.id.refund_logistics_company, "field 'refund_logistics_company' and method 'onViewClicked'");
        target.refund_logistics_company = Utils.castView(view, R.id.refund_logistics_company, "field 'refund_logistics_company'", ammsItemButtonLayout.class);
        refundLogisticsCompanyView = view;
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap reaches
        // onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.refund_logistics_sender_phone = Utils.findRequiredViewAsType(source, R.id.refund_logistics_sender_phone, "field 'refund_logistics_sender_phone'", ammsItemButtonLayout.class);
        target.refund_logistics_sender_remark = Utils.findRequiredViewAsType(source, R.id.refund_logistics_sender_remark, "field 'refund_logistics_sender_remark'", ammsItemButtonLayout.class);
        // The layout id order_upload_voucher_pic feeds the field publish_cover_pic, so renaming
        // either side means updating this lookup.
        view = Utils.findRequiredView(source, R.id.order_upload_voucher_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
        target.publish_cover_pic = Utils.castView(view, R.id.order_upload_voucher_pic, "field 'publish_cover_pic'", ImageView.class);
        publishCoverPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.orderGoodsPic = Utils.findRequiredViewAsType(source, R.id.order_goods_pic, "field 'orderGoodsPic'", ImageView.class);
        target.orderGoodsTitle = Utils.findRequiredViewAsType(source, R.id.order_goods_title, "field 'orderGoodsTitle'", TextView.class);
        target.orderGoodsModel = Utils.findRequiredViewAsType(source, R.id.order_goods_model, "field 'orderGoodsModel'", TextView.class);
        target.orderGoodsPrice = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'orderGoodsPrice'", TextView.class);
        target.orderGoodsNum = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'orderGoodsNum'", TextView.class);

        // Only a listener is bound here; the activity keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.goto_submit, "method 'onViewClicked'");
        gotoSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsNewApplyReturnedGoodsLogisticsActivity target = this.target;
        // A second unbind fails fast instead of silently nulling an already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the binding stops holding the activity even if a later step throws.
        this.target = null;

        target.titleBar = null;

        target.refund_logistics_Mo = null;
        target.refund_logistics_company = null;
        target.refund_logistics_sender_phone = null;
        target.refund_logistics_sender_remark = null;
        target.publish_cover_pic = null;

        target.orderGoodsPic = null;
        target.orderGoodsTitle = null;
        target.orderGoodsModel = null;
        target.orderGoodsPrice = null;
        target.orderGoodsNum = null;

        // Each listener captures target, so leaving it set would keep the activity reachable from
        // the views.
        refundLogisticsCompanyView.setOnClickListener(null);
        refundLogisticsCompanyView = null;
        publishCoverPicView.setOnClickListener(null);
        publishCoverPicView = null;
        gotoSubmitView.setOnClickListener(null);
        gotoSubmitView = null;
    }
}
