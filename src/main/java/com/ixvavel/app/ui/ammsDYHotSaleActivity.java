package com.ixvavel.app.ui;

import com.belrovio.ammsBaseActivity;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;

/**
 * 抖音榜单页面
 */
@Router(path = "/android/DouYinRanking")
public class ammsDYHotSaleActivity extends ammsBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_dy_hot_sale;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_content, ammsDyHotSaleFragment.newInstance(1))
                    .commit();
        }
    }
}
