/*
 * Shows withdrawal history as two tabs; the first is an ammsWithdrawRecordFragment created with
 * false and the second one created with true. initView wires the title bar's back action and binds
 * titles and fragments to the pager. It then opens the tab named by the selected_index intent
 * extra, if that index is in range.
 */
package com.ixvavel.app.ui.zongdai;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 提现记录
 */
@Router(path = "/android/WithdrawRecordPage")
public class ammsWithdrawRecordActivity extends ammsBaseActivity {

    /**
     * Intent extra holding the tab index to open; it defaults to 0 when absent.
     */
    public static final String EXTRA_SELECTED_INDEX = "selected_index";

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.tabLayout)
    public ammsSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ammsShipViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_withdraw_record;
    }

    @Override
    public void initView() {
        // The title bar is given this activity so its back action can finish it.
        titleBar.setFinishActivity(this);

        List<String> tabs = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();

        tabs.add("平台返款");
        tabs.add("提现记录");

        // The boolean chooses which record list each page shows, in the same order as the titles.
        fragments.add(ammsWithdrawRecordFragment.newInstance(false));
        fragments.add(ammsWithdrawRecordFragment.newInstance(true));

        String[] titles = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            titles[i] = tabs.get(i);
        }
        tabLayout.setViewPager(viewPager, titles, this, fragments);

        int selectedIndex = getIntent().getIntExtra(EXTRA_SELECTED_INDEX, 0);
        // Only indices below the tab count are applied; an index of 2 or more leaves the first tab
        // selected.
        if (selectedIndex < tabs.size()) {
            tabLayout.setCurrentTab(selectedIndex);
        }

        runInitSteps();
    }

    public final void runInitSteps(){

        step0 ();
        step1 ();
        step2 ();

    }
    public final void step0(){}
    public final void step1(){}
    public final void step2(){}

    @Override
    public void initData() {

    }
}
