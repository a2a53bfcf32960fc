/*
 * Hosts the category screen, reachable through the router path, by placing a classify fragment
 * into its content container and reporting the page name to the statistics manager on pause and
 * resume. initView first sets the status bar mode, then adds the fragment if none is present, then
 * runs a fixed sequence of section hooks.
 */
package com.ixvavel.app.ui.classify;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsStatisticsManager;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;

/**
 * 首页分类
 */
@Router(path = "/android/ClassifyPage")
public class ammsHomeClassifyActivity extends ammsBaseActivity {
    /**
     * Name passed to the statistics manager in both onPause and onResume, so those two reports are
     * paired under one key.
     */
    public static final String PAGE_NAME = "HomeClassifyActivity";


    @Override
    public void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_home_classify;
    }

    @Override
    public void initView() {
        initStatusBar();

        // After recreation the fragment manager restores the fragment into fl_content itself.
        // Adding only when the container is empty avoids stacking a second copy.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            // Passing 1 makes the fragment attach the title bar's finish action to this activity
            // and request category data from its own initView.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, ammsHomeClassifyFragment.newInstance(1)).commit();
        }

        // 模块化初始化
        initSections();
    }

    // ===== 代码切分的模块化区域 =====
    public final void initHeaderSection() {
    }

    public final void initListSection() {
    }

    public final void initBannerSection() {
    }

    public final void initFilterSection() {
    }

    public final void initSortSection() {
    }

    public final void initFooterSection() {
    }

    /**
     * Calls the six hooks in a fixed order. Every hook shown has an empty body, and all are final,
     * so subclasses cannot change what this does.
     */
    public final void initSections() {
        initHeaderSection();
        initListSection();
        initBannerSection();
        initFilterSection();
        initSortSection();
        initFooterSection();
    }


    public final void initStatusBar() {
        setStatusBarMode(3);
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
}
