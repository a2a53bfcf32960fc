package com.ixvavel.app.ui.homePage.activity;

import com.belrovio.ammsBaseActivity;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.homePage.fragment.ammsNewCrazyBuyListFragment;

/**
 * 疯抢列表
 */
@Deprecated
public class ammsNewCrazyBuyListActivity extends ammsBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_crazy_buy_list;
    }

    @Override
    public void initView() {
        // Value 4 is passed to the base class unchanged. The list itself lives in the fragment
        // added below.
        setStatusBarMode(4);
        // add() with no saved-state check can put a second fragment into fl_content when the
        // activity is recreated.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.fl_content, ammsNewCrazyBuyListFragment.newInstance(1))
                .commit();
    }

    @Override
    public void initData() {

    }

}
