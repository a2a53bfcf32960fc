/*
 * Activity that inflates the ammsactivity_dz_test layout and does no work in its initView or
 * initData hooks.
 */
package com.ixvavel.app.ui.homePage;

import com.belrovio.ammsBaseActivity;
import com.ixvavel.app.R;

public class ammsDzTestActivity extends ammsBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_dz_test;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }
}
