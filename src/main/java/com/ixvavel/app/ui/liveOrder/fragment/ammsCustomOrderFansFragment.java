/*
 * Builds a tabbed page of fan order lists. initView creates four ammsCustomOrderFansTypeFragment
 * children, each given one type string, and hands them with the title array to an
 * ammsInnerPagerAdapter on the view pager. The tab layout is then bound to that pager and moved to
 * the tab chosen through the constructor. initView reads tabLayout and viewPager directly, so both
 * must already be bound when it runs.
 */
package com.ixvavel.app.ui.liveOrder.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrovio.base.ammsBasePageFragment;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.mine.adapter.ammsInnerPagerAdapter;

import java.util.ArrayList;

/**
 * 定制粉丝的订单管理
 */
@SuppressLint("ValidFragment")
public class ammsCustomOrderFansFragment extends ammsBasePageFragment {

    @BindView(R.id.tabLayout)
    public ammsSlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    /**
     * Tab opened first by initView; stays 0 when the no-argument constructor is used.
     */
    public int selected_Index;

    public ammsCustomOrderFansFragment(int selected_Index) {
        this.selected_Index = selected_Index;
    }

    public ammsCustomOrderFansFragment() {
    }

    // 依次调用下面的空方法，无实际作用
    private void runNoOpSteps() {
        firstNoOpStep();
        secondNoOpStep();
        thirdNoOpStep();
    }

    /**
     * The title at each index labels the child added at the same index in initView, so both must
     * keep the same order and length.
     */
    public String[] getTabTitleArray() {

        return new String[]{"全部", "已结算", "未结算", "已失效"};
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsactivity_live_order_type;
    }

    @Override
    public void initView(View view) {
        // Type strings "", "1", "0" and "-1" line up with the four titles in that order.
        fragmentArrayList.add(new ammsCustomOrderFansTypeFragment(""));
        fragmentArrayList.add(new ammsCustomOrderFansTypeFragment("1"));
        fragmentArrayList.add(new ammsCustomOrderFansTypeFragment("0"));
        fragmentArrayList.add(new ammsCustomOrderFansTypeFragment("-1"));
        viewPager.setAdapter(new ammsInnerPagerAdapter(getChildFragmentManager(), fragmentArrayList, getTabTitleArray()));
        tabLayout.setViewPager(viewPager, getTabTitleArray());
        // Keeps all four pages off screen, so their views and loaded lists survive swiping between
        // tabs.
        viewPager.setOffscreenPageLimit(fragmentArrayList.size());
        // Called after setViewPager so the tabs exist when the index is selected.
        tabLayout.setCurrentTab(selected_Index);
        runNoOpSteps();
    }

    private void firstNoOpStep() {
    }

    private void secondNoOpStep() {
    }

    private void thirdNoOpStep() {
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

}
