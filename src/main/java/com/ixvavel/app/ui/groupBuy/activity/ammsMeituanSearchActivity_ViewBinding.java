package com.ixvavel.app.ui.groupBuy.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belrovio.widget.ammsEditTextWithIcon;
import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Binds the views and click handlers of ammsMeituanSearchActivity by id; unbind() clears them once.
 */
public class ammsMeituanSearchActivity_ViewBinding implements Unbinder {
    public ammsMeituanSearchActivity target;
    public View viewFilter1View;
    public View viewFilter2View;
    public View viewFilter3View;
    public View viewFilter4View;
    public View barBackView;
    public View meituanSearchBtView;
    public View ivRecordCleanView;

    @UiThread
    public ammsMeituanSearchActivity_ViewBinding(ammsMeituanSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ammsMeituanSearchActivity_ViewBinding(final ammsMeituanSearchActivity target, View source) {
        this.target = target;

        View view;
        target.search_et = Utils.findRequiredViewAsType(source, R.id.meituan_search_et, "field 'search_et'", ammsEditTextWithIcon.class);
        target.flowLayout1 = Utils.findRequiredViewAsType(source, R.id.flowLayout1, "field 'flowLayout1'", TagFlowLayout.class);
        target.search_result_root = Utils.findRequiredView(source, R.id.search_result_root, "field 'search_result_root'");
        target.search_fragment_type_root = Utils.findRequiredView(source, R.id.search_fragment_type_root, "field 'search_fragment_type_root'");
        target.search_result_typeName = Utils.findRequiredViewAsType(source, R.id.search_result_typeName, "field 'search_result_typeName'", TextView.class);
        target.recycler_commodity = Utils.findRequiredViewAsType(source, R.id.search_result_recyclerView, "field 'recycler_commodity'", RecyclerView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.group_buy_tab_type, "field 'tabLayout'", ammsSlidingTabLayout.class);
        target.myViewPager = Utils.findRequiredViewAsType(source, R.id.group_buy_viewPager, "field 'myViewPager'", ammsShipViewPager.class);
        view = Utils.findRequiredView(source, R.id.view_filter_1, "field 'view_filter_1' and method 'onViewClicked'");
        target.view_filter_1 = view;
        viewFilter1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.tv_filter_1 = Utils.findRequiredViewAsType(source, R.id.tv_filter_1, "field 'tv_filter_1'", TextView.class);
        target.icon_filter_1 = Utils.findRequiredViewAsType(source, R.id.icon_filter_1, "field 'icon_filter_1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.view_filter_2, "field 'view_filter_2' and method 'onViewClicked'");
        target.view_filter_2 = view;
        viewFilter2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.tv_filter_2 = Utils.findRequiredViewAsType(source, R.id.tv_filter_2, "field 'tv_filter_2'", TextView.class);
        target.icon_filter_2 = Utils.findRequiredViewAsType(source, R.id.icon_filter_2, "field 'icon_filter_2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.view_filter_3, "field 'view_filter_3' and method 'onViewClicked'");
        target.view_filter_3 = view;
        viewFilter3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.tv_filter_3 = Utils.findRequiredViewAsType(source, R.id.tv_filter_3, "field 'tv_filter_3'", TextView.class);
        target.icon_filter_3 = Utils.findRequiredViewAsType(source, R.id.icon_filter_3, "field 'icon_filter_3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.view_filter_4, "field 'view_filter_4' and method 'onViewClicked'");
        target.view_filter_4 = view;
        viewFilter4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        target.tv_filter_4 = Utils.findRequiredViewAsType(source, R.id.tv_filter_4, "field 'tv_filter_4'", TextView.class);
        target.icon_filter_4 = Utils.findRequiredViewAsType(source, R.id.icon_filter_4, "field 'icon_filter_4'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.bar_back, "method 'onViewClicked'");
        barBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.meituan_search_bt, "method 'onViewClicked'");
        meituanSearchBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p) {
                target.onViewClicked(p);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_record_clean, "method 'onViewClicked'");
        ivRecordCleanView = view;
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
        ammsMeituanSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.search_et = null;
        target.flowLayout1 = null;
        target.search_result_root = null;
        target.search_fragment_type_root = null;
        target.search_result_typeName = null;
        target.recycler_commodity = null;
        target.tabLayout = null;
        target.myViewPager = null;
        target.view_filter_1 = null;
        target.tv_filter_1 = null;
        target.icon_filter_1 = null;
        target.view_filter_2 = null;
        target.tv_filter_2 = null;
        target.icon_filter_2 = null;
        target.view_filter_3 = null;
        target.tv_filter_3 = null;
        target.icon_filter_3 = null;
        target.view_filter_4 = null;
        target.tv_filter_4 = null;
        target.icon_filter_4 = null;

        viewFilter1View.setOnClickListener(null);
        viewFilter1View = null;
        viewFilter2View.setOnClickListener(null);
        viewFilter2View = null;
        viewFilter3View.setOnClickListener(null);
        viewFilter3View = null;
        viewFilter4View.setOnClickListener(null);
        viewFilter4View = null;
        barBackView.setOnClickListener(null);
        barBackView = null;
        meituanSearchBtView.setOnClickListener(null);
        meituanSearchBtView = null;
        ivRecordCleanView.setOnClickListener(null);
        ivRecordCleanView = null;
    }
}
