package com.ixvavel.app.ui.liveOrder;

import android.view.View;
import android.widget.EditText;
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

/**
 * Binds the views and click handlers of ammsApplyRefundActivity by id; unbind() clears them once.
 */
public class ammsApplyRefundActivity_ViewBinding implements Unbinder {
    public ammsApplyRefundActivity target;
    public View orderGoodsStatusSelectView;
    public View orderRefundReasonSelectView;
    public View orderUploadVoucherPicView;
    public View gotoSubmitView;

    @UiThread
    public ammsApplyRefundActivity_ViewBinding(ammsApplyRefundActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsApplyRefundActivity_ViewBinding(final ammsApplyRefundActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
        target.order_goods_pic = Utils.findRequiredViewAsType(source, R.id.order_goods_pic, "field 'order_goods_pic'", ImageView.class);
        target.order_goods_title = Utils.findRequiredViewAsType(source, R.id.order_goods_title, "field 'order_goods_title'", TextView.class);
        target.order_goods_price = Utils.findRequiredViewAsType(source, R.id.order_goods_price, "field 'order_goods_price'", TextView.class);
        target.order_goods_num = Utils.findRequiredViewAsType(source, R.id.order_goods_num, "field 'order_goods_num'", TextView.class);
        target.order_goods_model = Utils.findRequiredViewAsType(source, R.id.order_goods_model, "field 'order_goods_model'", TextView.class);
        view = Utils.findRequiredView(source, R.id.order_goods_status_select, "field 'order_goods_status_select' and method 'onViewClicked'");
        target.order_goods_status_select = Utils.castView(view, R.id.order_goods_status_select, "field 'order_goods_status_select'", ammsItemButtonLayout.class);
        orderGoodsStatusSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_refund_reason_select, "field 'order_refund_reason_select' and method 'onViewClicked'");
        target.order_refund_reason_select = Utils.castView(view, R.id.order_refund_reason_select, "field 'order_refund_reason_select'", ammsItemButtonLayout.class);
        orderRefundReasonSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field 'order_refund_money'", TextView.class);
        target.et_refund_remark = Utils.findRequiredViewAsType(source, R.id.et_refund_remark, "field 'et_refund_remark'", EditText.class);
        view = Utils.findRequiredView(source, R.id.order_upload_voucher_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
        target.publish_cover_pic = Utils.castView(view, R.id.order_upload_voucher_pic, "field 'publish_cover_pic'", ImageView.class);
        orderUploadVoucherPicView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.order_refund_type = Utils.findRequiredView(source, R.id.order_refund_type, "field 'order_refund_type'");
        view = Utils.findRequiredView(source, R.id.goto_submit, "method 'onViewClicked'");
        gotoSubmitView = view;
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
        ammsApplyRefundActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.order_goods_pic = null;
        target.order_goods_title = null;
        target.order_goods_price = null;
        target.order_goods_num = null;
        target.order_goods_model = null;
        target.order_goods_status_select = null;
        target.order_refund_reason_select = null;
        target.order_refund_money = null;
        target.et_refund_remark = null;
        target.publish_cover_pic = null;
        target.order_refund_type = null;

        orderGoodsStatusSelectView.setOnClickListener(null);
        orderGoodsStatusSelectView = null;
        orderRefundReasonSelectView.setOnClickListener(null);
        orderRefundReasonSelectView = null;
        orderUploadVoucherPicView.setOnClickListener(null);
        orderUploadVoucherPicView = null;
        gotoSubmitView.setOnClickListener(null);
        gotoSubmitView = null;
    }
}
