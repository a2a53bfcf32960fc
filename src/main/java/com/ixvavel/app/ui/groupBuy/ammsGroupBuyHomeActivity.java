/*
 * Hosts the group-buy home screen, reachable through the router path /android/MeituanGroupBuyPage.
 * initView sets the status bar mode, places ammsGroupBuyHomeFragment into fl_content and then runs
 * initComponents. onResume and onPause report the page's start and end to ammsStatisticsManager
 * under one tag.
 */
package com.ixvavel.app.ui.groupBuy;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsStatisticsManager;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;

/**
 * 美团团购-首页
 */
@Router(path = "/android/MeituanGroupBuyPage")
public class ammsGroupBuyHomeActivity extends ammsBaseActivity {

    /**
     * The same tag is passed to both the start and the end calls, so the two statistics events
     * pair up.
     */
    public static final String GROUP_BUY_HOME_TAG = "GroupBuyHomeActivity";


    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_home_group_buy;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

        initTitleBar();

        //跳到内容页
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, ammsGroupBuyHomeFragment.newInstance(1)).commit();
        }

        //初始化组件
        initComponents();

    }

    public final void initComponents() {

        //初始化适配器
        initAdapter();

        //初始化监听
        initListeners();

        //初始化分类
        initTabs();

    }

    public final void initAdapter() {


    }


    public final void initListeners() {


    }

    public final void initTabs() {


    }

    public final void initTitleBar() {
        //设置标题栏
        setStatusBarMode(4);
    }


    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(mContext, GROUP_BUY_HOME_TAG);
    }


    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPageEnd(mContext, GROUP_BUY_HOME_TAG);
    }
}
