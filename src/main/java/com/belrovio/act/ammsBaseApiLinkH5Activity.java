package com.belrovio.act;

import android.view.View;

import com.belrovio.R;
import com.belrovio.ammsBaseActivity;
import com.belrovio.widget.ammsWebviewTitleBar;

/**
 * H5 页面基类：标题栏（webview_title_bar）右侧的“更多”即分享入口
 */
public abstract class ammsBaseApiLinkH5Activity extends ammsBaseActivity {

    @Override
    public void setShareButtonVisible(boolean visible) {
        ammsWebviewTitleBar titleBar = findViewById(R.id.webview_title_bar);
        if (titleBar != null) {
            titleBar.moreView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
