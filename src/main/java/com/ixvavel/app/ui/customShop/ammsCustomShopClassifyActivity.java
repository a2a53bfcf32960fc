/*
 * Deprecated activity that hosts the classify fragment. It sets status bar mode 3, adds the
 * fragment once into fl_content, and runs four numbered section hooks in order. Pause and resume
 * are reported to the statistics manager under PAGE_NAME.
 */
package com.ixvavel.app.ui.customShop;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsStatisticsManager;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.customShop.fragment.ammsCustomShopClassifyFragment;

/**
 * 该自定义页面已弃用
 */
@Deprecated
public class ammsCustomShopClassifyActivity extends ammsBaseActivity {
    public static final String PAGE_NAME = "CustomShopClassifyActivity";

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_custom_shop_classify;
    }

    @Override
    public void initView() {
        setStatusBarMode();
        // Skipping the add when fl_content already holds a fragment prevents a duplicate after the
        // activity is recreated.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, ammsCustomShopClassifyFragment.newInstance(1)).commit();
        }
        initSections();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPause(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, PAGE_NAME);
    }

    public final void initSections() {
        initSection1();
        initSection2();
        initSection3();
        initSection4();
    }

    public final void initSection1() {

    }


    public final void initSection2() {

    }

    public final void initSection3() {

    }

    public final void initSection4() {

    }


    /**
     * A no-argument overload that only forwards to the inherited int version with mode 3.
     */
    public final void setStatusBarMode() {
        setStatusBarMode(3);
    }
}
