/*
 * Binds the views of ammsTestActivity's layout to its fields and sends clicks on six views to its
 * single onViewClicked method, using Butter Knife's Unbinder contract. The constructor finds each
 * view by resource id under a source view. It stores the required views in the activity's fields
 * and keeps its own reference to every clickable view. unbind undoes this: it nulls the activity's
 * fields and detaches the listeners. The binding must be built after the layout is in place, and
 * it can be unbound only once, since a second call throws.
 */
package com.ixvavel.app;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsTitleBar;

public class ammsTestActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null value is how unbind tells that the
   * bindings were already cleared.
   */
  public ammsTestActivity target;

  /**
   * The clickable views are held here so that unbind can remove their listeners. These references
   * are separate from the activity's own fields.
   */
  public View viewHideInfoView;

  public View openTestH5View;

  public View testAppInfoView;

  public View testBt1View;

  public View testBtnUniAppView;

  public View testBtServiceListView;

  @UiThread
  public ammsTestActivity_ViewBinding(ammsTestActivity target) {
    // Searches the window's decor view, so every id must exist in the activity's current window.
    // Call this only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ammsTestActivity_ViewBinding(final ammsTestActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredView call throws IllegalStateException when the id is missing under source.
    // The AsType forms also fail when the view is of another class. The quoted text is used only
    // in those error messages.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'titleBar'", ammsTitleBar.class);
    target.rbDev = Utils.findRequiredViewAsType(source, R.id.rb_dev, "field 'rbDev'", RadioButton.class);
    target.rbRelease = Utils.findRequiredViewAsType(source, R.id.rb_release, "field 'rbRelease'", RadioButton.class);
    // Bound as a plain View, so a view of any type with this id is accepted.
    target.layout_secret = Utils.findRequiredView(source, R.id.layout_secret, "field 'layout_secret'");
    target.net_encrypt_switch = Utils.findRequiredViewAsType(source, R.id.net_encrypt_switch, "field 'net_encrypt_switch'", Switch.class);
    target.ad_show_switch = Utils.findRequiredViewAsType(source, R.id.ad_show_switch, "field 'ad_show_switch'", Switch.class);
    target.test_url_et = Utils.findRequiredViewAsType(source, R.id.test_url_et, "field 'test_url_et'", EditText.class);
    // This id is both a field and a click target. The view is looked up once, cast to Button for
    // the activity field and also kept here for listener removal.
    view = Utils.findRequiredView(source, R.id.test_bt_service_list, "field 'testBtServiceList' and method 'onViewClicked'");
    target.testBtServiceList = Utils.castView(view, R.id.test_bt_service_list, "field 'testBtServiceList'", Button.class);
    testBtServiceListView = view;
    // DebouncingOnClickListener shares one enabled flag across its instances. After a click,
    // further debounced clicks on any of these views are ignored until the main thread re-enables
    // the flag.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same method with the clicked view, so onViewClicked has to
        // tell them apart from the view it receives.
        target.onViewClicked(v);
      }
    });
    // This view and the four after it are click targets only. The activity gets no field for them,
    // but a missing id still throws at bind time.
    view = Utils.findRequiredView(source, R.id.test_btn_uni_app, "method 'onViewClicked'");
    testBtnUniAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.open_test_h5, "method 'onViewClicked'");
    openTestH5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_app_info, "method 'onViewClicked'");
    testAppInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.test_bt_1, "method 'onViewClicked'");
    testBt1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_hide_info, "method 'onViewClicked'");
    viewHideInfoView = view;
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
    ammsTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind call fail at the check above.
    this.target = null;

    // Nulling these fields stops the activity from holding on to its views after unbind.
    target.titleBar = null;
    target.rbDev = null;
    target.rbRelease = null;
    target.layout_secret = null;
    target.net_encrypt_switch = null;
    target.ad_show_switch = null;
    target.test_url_et = null;
    target.testBtServiceList = null;

    // Each listener captures the activity, so it is removed before the local reference is dropped.
    // These views are non-null here whenever the constructor has completed.
    testBtServiceListView.setOnClickListener(null);
    testBtServiceListView = null;
    testBtnUniAppView.setOnClickListener(null);
    testBtnUniAppView = null;
    openTestH5View.setOnClickListener(null);
    openTestH5View = null;
    testAppInfoView.setOnClickListener(null);
    testAppInfoView = null;
    testBt1View.setOnClickListener(null);
    testBt1View = null;
    viewHideInfoView.setOnClickListener(null);
    viewHideInfoView = null;
  }
}
