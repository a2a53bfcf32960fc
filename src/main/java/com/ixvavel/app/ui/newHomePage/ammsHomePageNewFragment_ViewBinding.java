package com.ixvavel.app.ui.newHomePage;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsRoundGradientView;
import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.marqueeview.ammsMarqueeView;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;

/**
 * Binds the views of ammsHomePageNewFragment by id; unbind() clears them once.
 */
public class ammsHomePageNewFragment_ViewBinding implements Unbinder {
    public ammsHomePageNewFragment target;

    @UiThread
    public ammsHomePageNewFragment_ViewBinding(ammsHomePageNewFragment target, View source) {
        this.target = target;

        target.iv_tb_img_search = Utils.findRequiredView(source, R.id.iv_tb_img_search, "field 'iv_tb_img_search'");
        target.iv_tb_search_icon = Utils.findRequiredViewAsType(source, R.id.iv_tb_search_icon, "field 'iv_tb_search_icon'", ImageView.class);
        target.ivClassic = Utils.findRequiredViewAsType(source, R.id.iv_classic, "field 'ivClassic'", ImageView.class);
        target.rv_top_search_left = Utils.findRequiredViewAsType(source, R.id.rv_top_search_left, "field 'rv_top_search_left'", RecyclerView.class);
        target.rv_top_search_right = Utils.findRequiredViewAsType(source, R.id.rv_top_search_right, "field 'rv_top_search_right'", RecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", ammsSlidingTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ammsShipViewPager.class);
        target.headerChangeBgView = Utils.findRequiredViewAsType(source, R.id.headerChangeBgView, "field 'headerChangeBgView'", ammsRoundGradientView.class);
        target.tvHomeTitle = Utils.findRequiredViewAsType(source, R.id.tv_home_title, "field 'tvHomeTitle'", TextView.class);
        target.viewHeadTop = Utils.findRequiredViewAsType(source, R.id.view_head_top, "field 'viewHeadTop'", LinearLayout.class);
        target.viewHeadTab = Utils.findRequiredView(source, R.id.view_head_tab, "field 'viewHeadTab'");
        target.viewHeadSearch = Utils.findRequiredViewAsType(source, R.id.view_head_search, "field 'viewHeadSearch'", FrameLayout.class);
        target.viewHeadSearchEt = Utils.findRequiredView(source, R.id.view_head_search_et, "field 'viewHeadSearchEt'");
        target.headerViewDe = Utils.findRequiredViewAsType(source, R.id.header_view_de, "field 'headerViewDe'", ImageView.class);
        target.tvHeadSearch = Utils.findRequiredViewAsType(source, R.id.tv_head_search, "field 'tvHeadSearch'", TextView.class);
        target.viewToLogin = Utils.findRequiredView(source, R.id.view_to_login, "field 'viewToLogin'");
        target.iv_home_bg = Utils.findRequiredViewAsType(source, R.id.iv_home_bg, "field 'iv_home_bg'", ImageView.class);
        target.bottom_notice_layout = Utils.findRequiredViewAsType(source, R.id.bottom_notice_layout, "field 'bottom_notice_layout'", ammsRoundGradientLinearLayout2.class);
        target.bottom_notice_close = Utils.findRequiredView(source, R.id.bottom_notice_close, "field 'bottom_notice_close'");
        target.bottom_notice_view = Utils.findRequiredViewAsType(source, R.id.bottom_notice_view, "field 'bottom_notice_view'", ammsMarqueeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ammsHomePageNewFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_tb_img_search = null;
        target.iv_tb_search_icon = null;
        target.ivClassic = null;
        target.rv_top_search_left = null;
        target.rv_top_search_right = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.headerChangeBgView = null;
        target.tvHomeTitle = null;
        target.viewHeadTop = null;
        target.viewHeadTab = null;
        target.viewHeadSearch = null;
        target.viewHeadSearchEt = null;
        target.headerViewDe = null;
        target.tvHeadSearch = null;
        target.viewToLogin = null;
        target.iv_home_bg = null;
        target.bottom_notice_layout = null;
        target.bottom_notice_close = null;
        target.bottom_notice_view = null;
    }
}
