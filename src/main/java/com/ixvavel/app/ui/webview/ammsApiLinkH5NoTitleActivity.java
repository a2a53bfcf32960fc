/*
 * Subclass of ammsApiLinkH5Activity that first runs the parent's beforeInit, then hides the title
 * bar and the status-bar background, and then runs a fixed five-step page setup.
 */
package com.ixvavel.app.ui.webview;

import android.view.View;

public class ammsApiLinkH5NoTitleActivity extends ammsApiLinkH5Activity {

    @Override
    public void beforeInit() {
        super.beforeInit();
        titleBar.setVisibility(View.GONE);
        statusbar_bg.setVisibility(View.GONE);
        initPage();
    }

    /**
     * Declared final, so subclasses cannot reorder the steps: header, content, web settings,
     * listeners, then data.
     */
    public final void initPage() {
        //一、页头设置
        initHeader();
        //二、页面布局
        initContent();
        //三、功能配置
        initWebSettings();
        //四、事件配置
        initListeners();
        //五、数据配置
        initData2();
    }

    public final void initHeader() {



    }

    public final void initContent() {



    }

    public final void initWebSettings() {



    }

    public final void initListeners() {



    }

    public final void initData2() {



    }


}
