/*
 * Hosts ammsLiveMainFragment in fl_content, creating it with true and the anchor_user_id extra. It
 * reports the page to ammsStatisticsManager as visible from each onResume until the next onPause.
 */
package com.ixvavel.app.ui.live;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsStatisticsManager;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;

@Router(path = "/android/LiveMainPage")
public class ammsLiveMainActivity extends ammsBaseActivity {

    /**
     * Intent extra key; when the extra is absent, getStringExtra returns null, and that null is
     * passed to the fragment.
     */
    public static final String EXTRA_ANCHOR_USER_ID = "anchor_user_id";
    /**
     * The same name is used for the start and end calls, so the statistics events pair up.
     */
    public static final String PAGE_NAME = "LiveMainActivity";

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_home_material;
    }

    public final void initPanels() {
        setupToolbar();
        setupStatusBar();
        setupRefresh();
        setupAdapter();
        setupListeners();
        setupPermissions();
        setupReceivers();
    }

    public final void setupToolbar() {}

    public final void setupStatusBar() {}

    public final void setupRefresh() {}

    public final void setupAdapter() {}

    public final void setupListeners() {}

    public final void setupPermissions() {}

    public final void setupReceivers() {}

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        // The fragment is added only when fl_content does not already hold a restored fragment.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            // commit schedules the add on the main thread; it does not run it at once.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, ammsLiveMainFragment.newInstance(true, getIntent().getStringExtra(EXTRA_ANCHOR_USER_ID))).commit();
        }
        initPanels();
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

}
