package com.ixvavel.app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.ammsTitleBar;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;

import java.util.ArrayList;

/**
 * 抖音榜单：实时榜/全天榜/7日榜/30日榜；intentType 1 为独立页面（带返回）
 */
public class ammsDyHotSaleFragment extends ammsBasePageFragment {
    private static final String ARG_INTENT_TYPE = "INTENT_TYPE";
    public int intentType;

    public static ammsDyHotSaleFragment newInstance(int intentType) {
        ammsDyHotSaleFragment fragment = new ammsDyHotSaleFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_INTENT_TYPE, intentType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            intentType = getArguments().getInt(ARG_INTENT_TYPE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_dy_hot_sale;
    }

    @Override
    public void initView(View view) {
        ammsTitleBar titleBar = view.findViewById(R.id.mytitlebar);
        ammsSlidingTabLayout tabLayout = view.findViewById(R.id.tab_layout);
        ammsShipViewPager viewPager = view.findViewById(R.id.view_pager);
        titleBar.setTitle("抖音榜单");
        if (intentType == 1) {
            titleBar.setFinishActivity(getActivity());
        } else {
            titleBar.getBackView().setVisibility(View.GONE);
        }
        String[] titles = new String[]{"实时榜", "全天榜", "7日榜", "30日榜"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ammsDyHotSaleSubFragment.newInstance(1, true));
        fragments.add(ammsDyHotSaleSubFragment.newInstance(4, true));
        fragments.add(ammsDyHotSaleSubFragment.newInstance(3, true));
        fragments.add(ammsDyHotSaleSubFragment.newInstance(2, true));
        viewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }
}
