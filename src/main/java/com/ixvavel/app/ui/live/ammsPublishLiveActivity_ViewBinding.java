/*
 * Binds the activity's four view fields to views under the given root and routes clicks on the
 * cover image, the publish button and the forward button to onViewClicked through debouncing
 * listeners. The one-argument constructor uses the window's decor view as root. unbind clears the
 * fields and the listeners; a second call throws IllegalStateException.
 */
package com.ixvavel.app.ui.live;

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

/**直播间主播创建直播
 * */
public class ammsPublishLiveActivity_ViewBinding implements Unbinder {
  public ammsPublishLiveActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners.
   */
  public View coverView;
  public View publishView;
  public View forwardView;

  @UiThread
  public ammsPublishLiveActivity_ViewBinding(ammsPublishLiveActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsPublishLiveActivity_ViewBinding(final ammsPublishLiveActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    View view;
    // Required lookups throw an exception naming the field or method if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.publish_cover_pic, "field 'publish_cover_pic' and method 'onViewClicked'");
    target.publish_cover_pic = Utils.castView(view, R.id.publish_cover_pic, "field 'publish_cover_pic'", ImageView.class);
    coverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.publish_title, "field 'etTitle'", EditText.class);
    target.title_zishu = Utils.findRequiredViewAsType(source, R.id.publish_title_zishu, "field 'title_zishu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_publish, "method 'onViewClicked'");
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_publish_forward, "method 'onViewClicked'");
    forwardView = view;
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
    ammsPublishLiveActivity target = this.target;
    // A null target marks bindings that have already been cleared, so unbind runs its clearing
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.publish_cover_pic = null;
    target.etTitle = null;
    target.title_zishu = null;

    coverView.setOnClickListener(null);
    coverView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    forwardView.setOnClickListener(null);
    forwardView = null;
  }
}
