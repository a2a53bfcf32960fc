/*
 * Routed activity that hosts the shop fragment. It hides its own title bar, adds the fragment once
 * into fl_content, and then runs the numbered section hooks in order. Pause and resume are
 * reported to the statistics manager under PAGE_NAME.
 */
package com.ixvavel.app.ui.customShop;

import android.view.View;

import butterknife.BindView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;

/**
 * 自定义商城模块
 */
@Router(path = "/android/MyShopPage")
public class ammsCustomShopActivity extends ammsBaseActivity {
    public static final String PAGE_NAME = "CustomShopActivity";
    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_custom_shop;
    }

    @Override
    public void initView() {
        // hideTitleBar dereferences mytitlebar, so the view binding must already have run, or this
        // throws.
        hideTitleBar();

        // After recreation the fragment manager restores the earlier fragment into fl_content.
        // Adding only when the container is empty avoids stacking a duplicate.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            // Intent type 1 makes the fragment show its back button, which finishes this activity.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, ammsCustomShopFragment.newInstance(1)).commit();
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
        initSection5();
        initSection6();
        initSection7();
    }

    public final void initSection1() {

    }


    public final void initSection2() {

    }

    public final void initSection3() {

    }

    public final void initSection4() {

    }

    public final void initSection5() {

    }

    public final void initSection6() {

    }

    public final void initSection7() {

    }

    public final void hideTitleBar() {
        setStatusBarMode(3);
        mytitlebar.setVisibility(View.GONE);
    }
}
