/*
 * Shows a titled page whose web view renders HTML passed in through the intent. The string under
 * INTENT_CONTENT_KEY, or "" when it is absent, goes through ammsWithDrawActivity.cutOutImgPrefix
 * and then loads with no base URL. Page start and end statistics are recorded on resume and pause.
 */
package com.ixvavel.app.ui.mine.activity;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.webview.widget.ammsCommWebView;

public class ammsInviteHelperActivity extends ammsBaseActivity {
    /**
     * Callers must put the HTML under this key; a missing extra renders an empty page rather than
     * failing.
     */
    public final static String INTENT_CONTENT_KEY = "INTENT_CONTENT";

    public final static String PAGE_NAME = "InviteHelperActivity";

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.webview)
    public ammsCommWebView webview;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_invite_helper;
    }

    @Override
    public void initView() {
        titleBar.setFinishActivity(this);
        titleBar.setTitle("邀请分享说明");

        // The HTML loads with no base URL, so any relative links in the content have nothing to
        // resolve against.
        webview.loadDataWithBaseURL(null, ammsWithDrawActivity.cutOutImgPrefix(ammsStringUtils.nullToEmpty(getIntent().getStringExtra(INTENT_CONTENT_KEY))), "text/html", "UTF-8", null);

        initViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds titleBar and webview. initView dereferences both, so it depends on this binding
        // being in place before it runs.
        ButterKnife.bind(this);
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

    @Override
    public void initData() {

    }

    /**
     * Runs four hooks in a fixed order; all of them are currently empty.
     */
    public final void initViews() {
        initTitleBar();
        initWebView();
        initBottomBar();

        initCallbacks();
    }

    public final void initCallbacks() {
    }

    public final void initBottomBar() {
    }

    public final void initWebView() {
    }

    public final void initTitleBar() {
    }
}
