/*
 * Hosts five ammsOrderFragment children in a ViewPager, one per order status, all sharing the type
 * and platformType read from the arguments. initView styles the tab indicator, keeps a dismissed
 * tip hidden and shows the money switch only when the config allows it. initData then builds the
 * children and binds the pager and tabs. The money switch flips a flag that is pushed into every
 * child, and search filters only the visible tab.
 */
package com.ixvavel.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsMinePageConfigEntityNew;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsColorUtils;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.mine.adapter.ammsInnerPagerAdapter;

import java.util.ArrayList;

/**
 * 订单列表
 */
public class ammsOrderListFragment extends ammsBasePageFragment {
    private static final String KEY_PLATFORM_TYPE = "PLATFORM_TYPE";

    private static final String PAGE_TAG = "OrderListFragment";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Bound by ammsOrderListFragment_ViewBinding and set back to null on unbind.
     */
    @BindView(R.id.tabLayout)
    public ammsSlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    @BindView(R.id.iv_money_switch)
    public ImageView ivMoneySwitch;
    @BindView(R.id.fl_tip)
    public View fl_tip;
    /**
     * Children in tab order; search and onViewClicked cast every entry to ammsOrderFragment.
     */
    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    /**
     * Forwarded to each child as its preType.
     */
    private int type;//0:自购 其他:粉丝
    private int platformType;
    /**
     * Passed to the children created in initData and flipped by the money switch; it is not read
     * from the arguments, so it starts true.
     */
    private boolean isMoneyShow = true;

    
    private void initTab() {
        int color_start = ammsColorUtils.parseColorOrDefault(ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start());
        int color_end = ammsColorUtils.parseColorOrDefault(ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end());

        tabLayout.setIndicatorWidth(20);
        tabLayout.setIndicatorCornerRadius(3);

        tabLayout.setIndicatorColor(color_start, color_end);
    }

    /**
     * Order must match the children added in initData, because search picks a child by tab index.
     */
    public String[] getTabTitleArray() {
        return new String[]{"全部", "已付款", "已收货", "已结算", "已失效"};
    }

    public static ammsOrderListFragment newInstance(int type, int platformType) {
        ammsOrderListFragment fragment = new ammsOrderListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM2, type);
        args.putInt(KEY_PLATFORM_TYPE, platformType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_order_list;
    }

    @Override
    public void initView(View view) {
        initTab();
        ammsStatisticsManager.onPageCreate(mContext, PAGE_TAG);

        //判断是否隐藏提示
        boolean hide = ammsSPManager.getInstance().getBoolean("ORDER_HIDE", false);
        // Once tapped, the tip stores ORDER_HIDE true, so it stays hidden on later visits.
        if (hide) fl_tip.setVisibility(View.GONE);

      
        fl_tip.setOnClickListener(v -> {
            ammsSPManager.getInstance().putBoolean("ORDER_HIDE", true);
            fl_tip.setVisibility(View.GONE);
        });

        //判断是否隐藏金额
        ammsMinePageConfigEntityNew minePageConfigEntityNew = ammsAppConfigManager.getInstance().getMinePageConfig();
        // The switch is hidden only when a cfg exists and its commission_sign_switch is not "1"; a
        // missing config or cfg leaves it visible.
        boolean show = true;
        if (minePageConfigEntityNew != null) {
            ammsMinePageConfigEntityNew.CfgBean cfg = minePageConfigEntityNew.getCfg();
            if (cfg != null) {
                show = TextUtils.equals(cfg.getCommission_sign_switch(), "1");
            }
        }
        ivMoneySwitch.setVisibility(show ? View.VISIBLE : View.GONE);
        initSteps();
    }

    @Override
    public void initData() {
        fragmentArrayList.clear();
        // Status codes by tab: 全部 0, 已付款 2, 已收货 4, 已结算 1, 已失效 3; each child sends its code to the
        // server.
        fragmentArrayList.add(ammsOrderFragment.newInstance(type, 0, platformType, isMoneyShow));
        fragmentArrayList.add(ammsOrderFragment.newInstance(type, 2, platformType, isMoneyShow));
        fragmentArrayList.add(ammsOrderFragment.newInstance(type, 4, platformType, isMoneyShow));
        fragmentArrayList.add(ammsOrderFragment.newInstance(type, 1, platformType, isMoneyShow));
        fragmentArrayList.add(ammsOrderFragment.newInstance(type, 3, platformType, isMoneyShow));
        viewPager.setAdapter(new ammsInnerPagerAdapter(getChildFragmentManager(), fragmentArrayList, getTabTitleArray()));
        tabLayout.setViewPager(viewPager, getTabTitleArray());
        // The limit equals the child count, 5, so the pager creates and keeps all five pages and
        // the money toggle reaches each one's adapter.
        viewPager.setOffscreenPageLimit(fragmentArrayList.size());
    }

    @Override
    public void lazyInitData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // type becomes the preType of every child, and both values stay 0 without arguments.
            type = getArguments().getInt(ARG_PARAM2);
            platformType = getArguments().getInt(KEY_PLATFORM_TYPE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ammsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPause(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, PAGE_TAG);
    }

    @OnClick({2131362916})
    public void onViewClicked(View view) {
        // Flips the flag, swaps the icon and pushes the new value to every child; a child whose
        // list is not built yet just stores it.
        if (view.getId() == R.id.iv_money_switch) {
            isMoneyShow = !isMoneyShow;
            ivMoneySwitch.setImageResource(isMoneyShow ? R.drawable.ammsic_order_money_show : R.drawable.ammsic_order_money_hide);

          

            for (Fragment fragment : fragmentArrayList) {
                ammsOrderFragment orderFragment = (ammsOrderFragment) fragment;
                orderFragment.setMoneyShowOrHide(isMoneyShow);
            }
        }
    }

    /**
     * Takes (order_time, order_sn) and passes them on as (order_sn, order_time). Only the child at
     * the current tab is filtered; for example, on tab 1 (已付款) the status-2 child reloads page 1.
     */
    public void search(String order_time, String order_sn) {
        int currentTab = tabLayout.getCurrentTab();
        ammsOrderFragment orderFragment = (ammsOrderFragment) fragmentArrayList.get(currentTab);
        orderFragment.getOrderList(order_sn, order_time);
    }


    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
    }

    private void initStep0() {
    }

    private void initStep1() {
    }

    private void initStep2() {
    }

    private void initStep3() {
    }

    private void initStep4() {
    }

    private void initStep5() {
    }

    private void initStep6() {
    }

    private void initStep7() {
    }
}
