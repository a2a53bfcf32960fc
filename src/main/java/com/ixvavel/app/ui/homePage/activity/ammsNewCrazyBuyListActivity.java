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
        // The fragment is added only when fl_content holds none, so a recreated activity keeps
        // the restored one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, ammsNewCrazyBuyListFragment.newInstance(1))
                    .commit();
        }
    }

    @Override
    public void initData() {

    }

}
