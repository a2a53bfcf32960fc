/*
 * Binds the four views of ammsNewApplyPlatformActivity (title bar, remark field, voucher image and
 * submit button) by looking each one up by id under a root view and casting it to the field's
 * type. unbind later sets those fields back to null. The layout must already be set when this is
 * constructed, because every lookup is required and fails if its id is missing. unbind may run
 * only once.
 */
package com.ixvavel.app.ui.liveOrder.newRefund;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsNewApplyPlatformActivity_ViewBinding implements Unbinder {
  public ammsNewApplyPlatformActivity target;

  @UiThread
  public ammsNewApplyPlatformActivity_ViewBinding(ammsNewApplyPlatformActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsNewApplyPlatformActivity_ViewBinding(ammsNewApplyPlatformActivity target,
      View source) {
    this.target = target;

    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
    target.etPlatformRemark = Utils.findRequiredViewAsType(source, R.id.et_platform_remark, "field 'etPlatformRemark'", EditText.class);
    target.orderUploadVoucherPic = Utils.findRequiredViewAsType(source, R.id.order_upload_voucher_pic, "field 'orderUploadVoucherPic'", ImageView.class);
    target.gotoSubmit = Utils.findRequiredViewAsType(source, R.id.goto_submit, "field 'gotoSubmit'", ammsRoundGradientTextView2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsNewApplyPlatformActivity target = this.target;
    // A second call finds target already null and throws, so releasing the bindings twice shows up
    // as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mytitlebar = null;
    target.etPlatformRemark = null;
    target.orderUploadVoucherPic = null;
    target.gotoSubmit = null;
  }
}
