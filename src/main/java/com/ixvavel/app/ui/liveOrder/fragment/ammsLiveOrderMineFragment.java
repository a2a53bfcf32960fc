/*
 * Builds a five-tab page of the user's live orders. The first four tabs are
 * ammsLiveOrderMineTypeFragment children that share the goodsType from the constructor and differ
 * by a type string; the fifth is an ammsNewAfterSaleFragment. The children and the title array go
 * to an ammsInnerPagerAdapter on the view pager. The tab layout gets one fifth of the screen width
 * per tab, is bound to that pager, and selects selected_Index.
 */
package com.ixvavel.app.ui.liveOrder.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.util.ammsScreenUtils;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.mine.adapter.ammsInnerPagerAdapter;

import java.util.ArrayList;

/**
 * 直播订单（按照类型）
 */
@SuppressLint("ValidFragment")
public class ammsLiveOrderMineFragment extends ammsBasePageFragment {

    @BindView(R.id.tabLayout)
    public ammsSlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    private int selected_Index;
    /**
     * Passed unchanged to each of the four typed children; 0 when the no-argument constructor is
     * used.
     */
    private int goodsType;

    public ammsLiveOrderMineFragment(int goodsType, int selected_Index) {
        this.selected_Index = selected_Index;
        this.goodsType = goodsType;
    }

    public ammsLiveOrderMineFragment() {
    }

    // 依次调用下面的空方法，无实际作用
    private void runNoOpSteps() {
        firstNoOpStep();
        secondNoOpStep();
        thirdNoOpStep();
        fourthNoOpStep();
        fifthNoOpStep();
        sixthNoOpStep();
        seventhNoOpStep();
    }

    public String[] getTabTitleArray() {

        // Five titles, one per child added in initView in the same order; the last labels the
        // after-sale page.
        return new String[]{"全部", "待付款", "待发货", "待收货", "退货/售后"};
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsactivity_live_order_type;
    }

    @Override
    public void initView(View view) {
        // Type strings "", "0", "1" and "2" pair with the first four titles; the third argument is
        // 0 for each.
        fragmentArrayList.add(new ammsLiveOrderMineTypeFragment(goodsType, "", 0));
        fragmentArrayList.add(new ammsLiveOrderMineTypeFragment(goodsType, "0", 0));
        fragmentArrayList.add(new ammsLiveOrderMineTypeFragment(goodsType, "1", 0));
        fragmentArrayList.add(new ammsLiveOrderMineTypeFragment(goodsType, "2", 0));
        fragmentArrayList.add(new ammsNewAfterSaleFragment());

        // The screen width in pixels is split by integer division into five shares, then converted
        // to dp, e.g. 1080 px gives 216 px per tab before conversion.
        tabLayout.setTabWidth(ammsScreenUtils.px2dp(mContext, ammsScreenUtils.getScreenWidth(mContext) / 5));
        viewPager.setAdapter(new ammsInnerPagerAdapter(getChildFragmentManager(), fragmentArrayList, getTabTitleArray()));
        tabLayout.setViewPager(viewPager, getTabTitleArray());
        // All five pages stay off screen, so switching tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(fragmentArrayList.size());
        tabLayout.setCurrentTab(selected_Index);
        runNoOpSteps();

    }

    private void firstNoOpStep() {
    }

    private void secondNoOpStep() {
    }

    private void thirdNoOpStep() {
    }

    private void fourthNoOpStep() {
    }

    private void fifthNoOpStep() {
    }

    private void sixthNoOpStep() {
    }

    private void seventhNoOpStep() {
    }

    @Override
    public void initData() {

    }


    @Override
    public void lazyInitData() {

    }


}
