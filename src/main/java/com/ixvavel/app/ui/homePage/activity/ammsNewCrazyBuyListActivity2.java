package com.ixvavel.app.ui.homePage.activity;

import com.belrovio.ammsBaseActivity;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.homePage.fragment.ammsNewCrazyBuyListFragment2;

/**
 * 疯抢列表
 */
@Router(path = "/android/CrazyBuyPage")
public class ammsNewCrazyBuyListActivity2 extends ammsBaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_crazy_buy_list;
    }

    @Override
    public void initView() {
        // Same tab mode and container as the deprecated version. This one is reachable through the
        // /android/CrazyBuyPage route.
        setStatusBarMode(4);
        // The argument 1 is passed straight to newInstance. A recreated activity keeps the
        // restored fragment instead of adding another.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, ammsNewCrazyBuyListFragment2.newInstance(1))
                    .commit();
        }
    }

    @Override
    public void initData() {

    }

}
