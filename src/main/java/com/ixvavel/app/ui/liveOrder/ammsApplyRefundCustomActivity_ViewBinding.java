/*
 * Binds the refund-application activity's views from a root view into its public fields, and sends
 * clicks on five views to the activity's onViewClicked(View). Each required id is looked up under
 * the source view, cast to the field's type and stored on the target. The clickable views are also
 * kept in this object so unbind() can detach their listeners. unbind() may run once: it nulls the
 * target first, clears every bound field, then removes the five listeners.
 */
package com.ixvavel.app.ui.liveOrder;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.widget.ammsItemButtonLayout;

public class ammsApplyRefundCustomActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind() sets it to null, which is how a second unbind() call is
     * detected.
     */
    public ammsApplyRefundCustomActivity target;

    /**
     * Kept only so unbind() can remove the click listener, like the four fields below. The submit
     * button's reference exists only here, since the activity has no field for it.
     */
    public View viewUploadVoucherPic;
    public View viewChooseService;
    public View viewGoodsStatusSelect;
    public View viewRefundReasonSelect;
    public View viewGotoSubmit;

    @UiThread
    public ammsApplyRefundCustomActivity_ViewBinding(ammsApplyRefundCustomActivity target) {
        // Uses the window's decor view as the search root, so every id must be somewhere in the
        // activity's window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsApplyRefundCustomActivity_ViewBinding(final ammsApplyRefundCustomActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
        // Looking up and casting are separate steps because the same View is also needed untyped
        // for the click listener. A missing id or a view of another type fails here, and the error
        // carries the quoted description.
        view = Utils.findRequiredView(source, R.id.order_upload_voucher_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
        target.publish_cover_pic = Utils.castView(view, R.id.order_upload_voucher_pic, "field 'publish_cover_pic'", ImageView.class);
        viewUploadVoucherPic = view;
        // All five listeners forward to the same onViewClicked, so the activity can tell them
        // apart only by the View it receives. The debouncing listener drops a click that comes
        // before the main thread has handled the previous one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.order_goods_recyclerView = Utils.findRequiredViewAsType(source, R.id.order_goods_recyclerView, "field 'order_goods_recyclerView'", RecyclerView.class);
        target.order_refund_money = Utils.findRequiredViewAsType(source, R.id.order_refund_money, "field 'order_refund_money'", EditText.class);
        // Bound as a plain View with no cast, so any view type under this id is accepted.
        target.order_refund_type = Utils.findRequiredView(source, R.id.order_refund_type, "field 'order_refund_type'");
        view = Utils.findRequiredView(source, R.id.order_choose_service, "field 'order_choose_service' and method 'onViewClicked'");
        target.order_choose_service = Utils.castView(view, R.id.order_choose_service, "field 'order_choose_service'", ammsItemButtonLayout.class);
        viewChooseService = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_goods_status_select, "field 'order_goods_status_select' and method 'onViewClicked'");
        target.order_goods_status_select = Utils.castView(view, R.id.order_goods_status_select, "field 'order_goods_status_select'", ammsItemButtonLayout.class);
        viewGoodsStatusSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.order_refund_reason_select, "field 'order_refund_reason_select' and method 'onViewClicked'");
        target.order_refund_reason_select = Utils.castView(view, R.id.order_refund_reason_select, "field 'order_refund_reason_select'", ammsItemButtonLayout.class);
        viewRefundReasonSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.et_refund_remark = Utils.findRequiredViewAsType(source, R.id.et_refund_remark, "field 'et_refund_remark'", EditText.class);
        target.layout_reject_reason = Utils.findRequiredView(source, R.id.layout_reject_reason, "field 'layout_reject_reason'");
        target.order_reject_reason = Utils.findRequiredViewAsType(source, R.id.order_reject_reason, "field 'order_reject_reason'", TextView.class);
        // The submit button is bound only for its click; the description names no field.
        view = Utils.findRequiredView(source, R.id.goto_submit, "method 'onViewClicked'");
        viewGotoSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsApplyRefundCustomActivity target = this.target;
        // A second call throws because the target was already nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.publish_cover_pic = null;
        target.order_goods_recyclerView = null;
        target.order_refund_money = null;
        target.order_refund_type = null;
        target.order_choose_service = null;
        target.order_goods_status_select = null;
        target.order_refund_reason_select = null;
        target.et_refund_remark = null;
        target.layout_reject_reason = null;
        target.order_reject_reason = null;

        // Listeners are removed through this object's stored references. The activity's fields
        // were nulled above, and the submit button never had one.
        viewUploadVoucherPic.setOnClickListener(null);
        viewUploadVoucherPic = null;
        viewChooseService.setOnClickListener(null);
        viewChooseService = null;
        viewGoodsStatusSelect.setOnClickListener(null);
        viewGoodsStatusSelect = null;
        viewRefundReasonSelect.setOnClickListener(null);
        viewRefundReasonSelect = null;
        viewGotoSubmit.setOnClickListener(null);
        viewGotoSubmit = null;
    }
}
