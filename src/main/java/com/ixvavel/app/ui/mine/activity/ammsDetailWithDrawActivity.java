/*
 * Shows two tabs, balance details and withdrawal records, on a shared tab base activity. The
 * balance passed in the intent goes to the first tab's fragment. An integer type extra picks which
 * tab opens first. Page statistics are reported under one fixed page name while the screen is
 * visible.
 */
package com.ixvavel.app.ui.mine.activity;

import androidx.fragment.app.Fragment;

import com.belrovio.manager.ammsStatisticsManager;
import com.ixvavel.app.ui.mine.ammsBalanceDetailsFragment;
import com.ixvavel.app.ui.mine.ammsWithDrawDetailsFragment;

import java.util.ArrayList;

/**
 * 余额明细/提现记录
 */
public class ammsDetailWithDrawActivity extends ammsMineBaseTabActivity {
    public static final String EXTRA_TYPE = "TYPE";

    public static final String PAGE_NAME = "DetailWithDrawActivity";

    public static final String EXTRA_BALANCE = "BALANCE";

    /**
     * Runs at the end of initData. Every step it calls is currently empty.
     */
    public final void initPageComponents() {
        initHeader();

        initTabs();

        initListeners();

        initStatistics();

        initState();
    }

    public final void initState() {
    }

    public final void initStatistics() {
    }

    public final void initListeners() {
    }

    public final void initTabs() {
    }

    public final void initHeader() {
    }

    @Override
    public ArrayList<Fragment> getFragmentList() {
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        // Reads the balance string from the intent and passes it to the first fragment. If the
        // extra is absent, the value passed is null.
        fragmentArrayList.add(ammsBalanceDetailsFragment.newInstance(getIntent().getStringExtra(EXTRA_BALANCE)));
        fragmentArrayList.add(new ammsWithDrawDetailsFragment());
        return fragmentArrayList;
    }

    @Override
    public String[] getTabTitleArray() {
        // The titles must stay in the same order as the fragments in getFragmentList.
        return new String[]{"余额明细", "提现记录"};
    }

    @Override
    public void initData() {
        super.initData();
        // A type of 1 opens the withdrawal-record tab. A missing extra reads as 0 and, like any
        // other value, leaves the tab selection unchanged.
        if (getIntent().getIntExtra(EXTRA_TYPE, 0) == 1) {
            tabLayout.setCurrentTab(1);
        }
        initPageComponents();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the onResume call, so the time on this page is measured under PAGE_NAME.
        ammsStatisticsManager.onPause(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, PAGE_NAME);
    }
}
