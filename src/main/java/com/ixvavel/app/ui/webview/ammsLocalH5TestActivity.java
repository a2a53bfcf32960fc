/*
 * Test screen for local H5 resources. Its four buttons use ammsH5LocalResourceManager to download
 * a zip, sync local resources or check a page for updates, or open that same page through
 * ammsPageManager, all against TEST_H5_HOST.
 */
package com.ixvavel.app.ui.webview;

import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsHostManager;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsH5LocalResourceManager;
import com.ixvavel.app.manager.ammsPageManager;

/**
 * 本地H5资源测试界面
 */
public class ammsLocalH5TestActivity extends ammsBaseActivity {

    // the test resources' host; the backend setting points it at this machine
    public static final String TEST_H5_HOST = System.getProperty(ammsHostManager.HOST_PROPERTY, "http://h5.shop.example");
    
    /**
     * Filled in by the generated binding from id mytitlebar, and set back to null by its unbind.
     */
    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    
    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_h5_local_test;
    }
    
    @Override
    public void initView() {
        titleBar.setTitle("测试本地h5资源");
        titleBar.setFinishActivity(this);
    }
    
    @Override
    public void initData() {
        
    }
    
    /**
     * All four ids route to this one method, which dispatches on the clicked view's id; any other
     * id matches no case and does nothing.
     */
    @OnClick({R.id.bt_test_1, R.id.bt_test_2, R.id.bt_test_3, R.id.bt_test_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_test_1:
                // TEST_H5_HOST is read once at class load from the system property and falls back
                // to its default, so later changes to the property have no effect.
                ammsH5LocalResourceManager.getInstance().downloadZip(this, TEST_H5_HOST + "/jdList.zip", "");
                break;
            case R.id.bt_test_2:
                ammsH5LocalResourceManager.getInstance().syncLocalResources();
                break;
            case R.id.bt_test_3:
                ammsPageManager.openH5Link(mContext, TEST_H5_HOST + "/page/creditCard/index.html?xid=ab8c37", "测试一下资源打开");
                break;
            case R.id.bt_test_4:
                ammsH5LocalResourceManager.getInstance().checkForUpdate(mContext, TEST_H5_HOST + "/page/creditCard/index.html?xid=ab8c37");
                break;
        }
    }
}
