/*
 * Binds the fragment's views to its fields in the ButterKnife style and clears them again. The
 * constructor looks up each required view in the source view and assigns it to the matching field.
 * It also gives the head photo and change-UI views click listeners that both call onViewClicked.
 * unbind reverses this and may be called only once.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;

public class ammsGeneralAgentMineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here means the bindings are already cleared.
   */
  public ammsGeneralAgentMineFragment target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  public View headPhotoClickView;

  public View changeUiClickView;

  @UiThread
  public ammsGeneralAgentMineFragment_ViewBinding(final ammsGeneralAgentMineFragment target, View source) {
    this.target = target;

    target.view_head_bg = Utils.findRequiredViewAsType(source, R.id.view_head_bg, "field 'view_head_bg'",
        ImageView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'",
        ammsShipRefreshLayout.class);
    // The field named nestedScrollView is bound to the view with id recyclerView, which is a
    // RecyclerView.
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'nestedScrollView'",
        RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.mine_head_photo, "field 'mine_head_photo' and method 'onViewClicked'");
    target.mine_head_photo = Utils.castView(view, R.id.mine_head_photo, "field 'mine_head_photo'", ImageView.class);
    headPhotoClickView = view;
    // The debouncing listener drops clicks that come too soon after one another, so rapid taps do
    // not open the same thing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mine_user_name = Utils.findRequiredViewAsType(source, R.id.mine_user_name, "field 'mine_user_name'",
        TextView.class);
    target.rlToolBar = Utils.findRequiredViewAsType(source, R.id.rl_tool_bar, "field 'rlToolBar'", RelativeLayout.class);
    target.toolbar_close_bg = Utils.findRequiredViewAsType(source, R.id.toolbar_close_bg, "field 'toolbar_close_bg'",
        ImageView.class);
    // Both clickable views share onViewClicked, which has to tell them apart by the clicked view's
    // id.
    view = Utils.findRequiredView(source, R.id.mine_change_ui, "field 'mineChangeUi' and method 'onViewClicked'");
    target.mineChangeUi = Utils.castView(view, R.id.mine_change_ui, "field 'mineChangeUi'", ImageView.class);
    changeUiClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recycler_view_icon = Utils.findRequiredViewAsType(source, R.id.recycler_view_icon, "field 'recycler_view_icon'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsGeneralAgentMineFragment target = this.target;
    // A second call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.view_head_bg = null;
    target.refreshLayout = null;
    target.nestedScrollView = null;
    target.mine_head_photo = null;
    target.mine_user_name = null;
    target.rlToolBar = null;
    target.toolbar_close_bg = null;
    target.mineChangeUi = null;
    target.recycler_view_icon = null;

    // Listeners are removed as well, because the anonymous listeners keep a reference to the
    // fragment.
    headPhotoClickView.setOnClickListener(null);
    headPhotoClickView = null;
    changeUiClickView.setOnClickListener(null);
    changeUiClickView = null;
  }
}
