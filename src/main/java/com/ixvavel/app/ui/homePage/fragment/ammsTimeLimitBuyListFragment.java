package com.ixvavel.app.ui.homePage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.ammsTitleBar;
import com.flyco.tablayout.ammsTwoLineEntity;
import com.flyco.tablayout.ammsTwoLineSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.home.ammsDDQEntity;
import com.ixvavel.app.manager.ammsNetApi;

import java.util.ArrayList;

/**
 * 限时抢购：按场次分页，每页一个 ammsTimeLimitBuyFragment；intentType 1 为独立页面（带返回）
 */
public class ammsTimeLimitBuyListFragment extends ammsBasePageFragment {
    private static final String ARG_TAB_LIST = "TAB_LIST";
    private static final String ARG_SELECTED = "SELECTED_TAB";
    private static final String ARG_INTENT_TYPE = "INTENT_TYPE";
    public ArrayList<ammsDDQEntity.RoundsListBean> tabList;
    public ammsDDQEntity.RoundsListBean selectedTab;
    public int intentType;
    public ammsTwoLineSlidingTabLayout tabLayout;
    public ammsShipViewPager viewPager;

    public static ammsTimeLimitBuyListFragment newInstance(int intentType) {
        return newInstance(null, null, intentType);
    }

    public static ammsTimeLimitBuyListFragment newInstance(ArrayList<ammsDDQEntity.RoundsListBean> tabList, ammsDDQEntity.RoundsListBean selectedTab, int intentType) {
        ammsTimeLimitBuyListFragment fragment = new ammsTimeLimitBuyListFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_TAB_LIST, tabList);
        args.putParcelable(ARG_SELECTED, selectedTab);
        args.putInt(ARG_INTENT_TYPE, intentType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabList = getArguments().getParcelableArrayList(ARG_TAB_LIST);
            selectedTab = getArguments().getParcelable(ARG_SELECTED);
            intentType = getArguments().getInt(ARG_INTENT_TYPE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_time_limit_buy_list;
    }

    @Override
    public void initView(View view) {
        ammsTitleBar titleBar = view.findViewById(R.id.mytitlebar);
        tabLayout = view.findViewById(R.id.tab_layout);
        viewPager = view.findViewById(R.id.view_pager);
        titleBar.setTitle("限时抢购");
        if (intentType == 1) {
            titleBar.setFinishActivity(getActivity());
        } else {
            titleBar.getBackView().setVisibility(View.GONE);
        }
        if (tabList != null && !tabList.isEmpty()) {
            setupTabs(tabList, selectedTab == null ? null : selectedTab.getDdqTime());
        } else {
            requestRounds();
        }
    }

    public final void requestRounds() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getDdq("").enqueue(new ammsNewSimpleHttpCallback<ammsDDQEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsDDQEntity entity) {
                super.onEntityReceived(entity);
                if (viewPager == null || entity.getRoundsList() == null || entity.getRoundsList().isEmpty()) {
                    return;
                }
                setupTabs(entity.getRoundsList(), entity.getDdqTime());
            }
        });
    }

    public final void setupTabs(ArrayList<ammsDDQEntity.RoundsListBean> rounds, String selectedTime) {
        ArrayList<Fragment> fragments = new ArrayList<>();
        ammsTwoLineEntity[] tabs = new ammsTwoLineEntity[rounds.size()];
        String[] titles = new String[rounds.size()];
        int selected = 0;
        for (int i = 0; i < rounds.size(); i++) {
            ammsDDQEntity.RoundsListBean round = rounds.get(i);
            titles[i] = ammsDateUtils.formatHourMinute(round.getDdqTime());
            tabs[i] = new ammsTwoLineEntity(titles[i], ammsCommonUtils.getFlashSaleStatus(round.getStatus()));
            fragments.add(ammsTimeLimitBuyFragment.newInstance(round));
            if (TextUtils.equals(round.getDdqTime(), selectedTime)) {
                selected = i;
            }
        }
        viewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        tabLayout.setViewPager(viewPager, tabs);
        tabLayout.setCurrentTab(selected);
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }
}
