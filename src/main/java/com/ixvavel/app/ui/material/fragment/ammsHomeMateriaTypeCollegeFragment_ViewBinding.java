/*
 * Binds the views of the college material-type fragment through ButterKnife. The constructor looks
 * up each required view by id in the source view and stores it in the matching field of the target
 * fragment, and unbind clears those fields again. The constructor must run before the fragment
 * touches any of these fields, and unbind can succeed only once per binding.
 */
package com.ixvavel.app.ui.material.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEditTextWithIcon;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsRoundGradientTextView;
import com.belrovio.widget.ammsShipImageViewPager;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

public class ammsHomeMateriaTypeCollegeFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here means the bindings are already
   * gone.
   */
  public ammsHomeMateriaTypeCollegeFragment target;

  @UiThread
  public ammsHomeMateriaTypeCollegeFragment_ViewBinding(ammsHomeMateriaTypeCollegeFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type. The quoted field name is what its error message reports.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.shiplist_refreshLayout, "field 'refreshLayout'", ammsShipRefreshLayout.class);
    target.pageLoading = Utils.findRequiredViewAsType(source, R.id.pageLoading, "field 'pageLoading'", ammsEmptyView.class);
    target.myRecycler = Utils.findRequiredViewAsType(source, R.id.meterial_type_recycleView, "field 'myRecycler'", RecyclerView.class);
    target.btRecycler = Utils.findRequiredViewAsType(source, R.id.meterial_bt_recycleView, "field 'btRecycler'", RecyclerView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ammsShipImageViewPager.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.mytitlebar = Utils.findRequiredViewAsType(source, R.id.mytitlebar, "field 'mytitlebar'", ammsTitleBar.class);
    target.mViewSearch = Utils.findRequiredViewAsType(source, R.id.view_search, "field 'mViewSearch'", ammsRoundGradientLinearLayout2.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", ammsEditTextWithIcon.class);
    target.mTvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'mTvSearch'", ammsRoundGradientTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ammsHomeMateriaTypeCollegeFragment target = this.target;
    // A second unbind fails with this exception rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding stops holding the
    // fragment.
    this.target = null;

    // Clearing the view fields lets the detached view tree be released while the fragment object
    // itself stays alive.
    target.refreshLayout = null;
    target.pageLoading = null;
    target.myRecycler = null;
    target.btRecycler = null;
    target.banner = null;
    target.cardView = null;
    target.mytitlebar = null;
    target.mViewSearch = null;
    target.mEtSearch = null;
    target.mTvSearch = null;
  }
}
