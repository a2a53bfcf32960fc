/*
 * Shows a titled page of HTML in a web view, taken either from the CONTENT extra or from the
 * server. initView reads the REQUEST, TITLE and CONTENT extras and turns on zoom and large text.
 * It then loads the content directly when REQUEST is 0, or calls getHttpData for any other value.
 * getHttpData handles only REQUEST_HTTP, which loads the agent settlement help text into the same
 * web view. Page start and end are reported to statistics on resume and pause.
 */
package com.ixvavel.app.ui;

import android.graphics.Color;

import butterknife.BindView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentHelperEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.webview.widget.ammsCommWebView;
import com.tencent.smtt.sdk.WebSettings;

/**
 * 帮助-可以加载HTML
 */
public class ammsHelperActivity extends ammsBaseActivity {
    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.webview)
    public ammsCommWebView webview;

    //页面标识
    public static final String PAGE_NAME = "HelperActivity";
    public static final String EXTRA_TITLE = "TITLE";
    public static final String EXTRA_CONTENT = "CONTENT";
    public static final String EXTRA_REQUEST = "REQUEST";
    public static final int REQUEST_HTTP = 1;
    /**
     * Defaults to 0 when the REQUEST extra is absent, which selects the CONTENT path.
     */
    public int requestType;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_helper;
    }

    @Override
    public void initData() {
        initDataHook();
    }

    public final void initDataHook() {

    }

    @Override
    public void initView() {
        requestType = getIntent().getIntExtra(EXTRA_REQUEST, 0);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String content = getIntent().getStringExtra(EXTRA_CONTENT);

        WebSettings webSettings = webview.getSettings();
        //是否支持放大缩小
        webSettings.setSupportZoom(true);
        webSettings.setTextSize(WebSettings.TextSize.LARGEST);
        // Text zoom is a percentage, so 250 shows text at two and a half times normal on top of
        // the largest text size.
        webSettings.setTextZoom(250);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle(ammsStringUtils.nullToEmpty(title));
        webview.setBackgroundColor(Color.parseColor("#ffffff"));
        if (requestType == 0) {
            // With a null base URL the content loads as UTF-8 HTML; null content becomes an empty
            // page.
            webview.loadDataWithBaseURL(null, ammsStringUtils.nullToEmpty(content), "text/html", "UTF-8", null);
        } else {
            getHttpData();
        }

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

    public final void getHttpData() {
        // Any value other than REQUEST_HTTP, such as 2, loads nothing and leaves the web view
        // blank.
        switch (requestType) {
            case REQUEST_HTTP:
                loadAgentHelper();
                break;
        }
    }

    /**
     * 代理商帮助信息
     */
    public final void loadAgentHelper() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getSettlementHelp("").enqueue(new ammsNewSimpleHttpCallback<ammsAgentHelperEntity>(mContext) {
            @Override
            public void showErrorToast(int errorType, String msg) {
                super.showErrorToast(errorType, msg);

            }

            @Override
            public void onEntityReceived(ammsAgentHelperEntity e) {
                super.onEntityReceived(e);
                // A null message from the server becomes an empty page.
                webview.loadDataWithBaseURL(null, ammsStringUtils.nullToEmpty(e.getPartner_settle_rule_msg()), "text/html", "UTF-8", null);

            }
        });
    }
}
