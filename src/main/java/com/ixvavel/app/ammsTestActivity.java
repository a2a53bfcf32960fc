package com.ixvavel.app;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Switch;

import com.belrovio.ammsBaseActivity;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.ammsHostEntity;
import com.belrovio.manager.ammsHostManager;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.widget.ammsTitleBar;
import com.hjy.uniapp.ammsUniAppManager;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.webview.ammsLocalH5TestActivity;

/**
 * 测试页（登录页暗码进入）：当前环境与接口地址、打开测试 H5 / uni-app、本地 H5 测试
 */
public class ammsTestActivity extends ammsBaseActivity {
    public ammsTitleBar titleBar;
    public RadioButton rbDev;
    public RadioButton rbRelease;
    public View layout_secret;
    public Switch net_encrypt_switch;
    public Switch ad_show_switch;
    public EditText test_url_et;
    public Button testBtServiceList;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_test;
    }

    @Override
    public void initView() {
        titleBar.setTitle("测试");
        titleBar.setFinishActivity(this);
        layout_secret.setVisibility(getIntent().getBooleanExtra("show_secret_view", false) ? View.VISIBLE : View.GONE);
        // 环境由 ammsProxyManager 固定、请求头加密由 ammsHeadInterceptor 固定，这里只显示
        boolean dev = TextUtils.equals(ammsHostManager.getInstance().getHostEntity().getType(), ammsHostManager.HostType.DEV.name());
        rbDev.setChecked(dev);
        rbRelease.setChecked(!dev);
        rbDev.setEnabled(false);
        rbRelease.setEnabled(false);
        net_encrypt_switch.setChecked(true);
        net_encrypt_switch.setEnabled(false);
        ad_show_switch.setEnabled(false);
    }

    public void onViewClicked(View view) {
        String url = test_url_et.getText().toString().trim();
        switch (view.getId()) {
            case R.id.view_hide_info:
                layout_secret.setVisibility(layout_secret.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case R.id.test_app_info:
                ammsHostEntity host = ammsHostManager.getInstance().getHostEntity();
                showInfo("应用信息", "包名：" + getPackageName() + "\n版本：" + ammsCommonConstants.VERSION_NAME + "\n环境：" + host.getType());
                break;
            case R.id.test_bt_service_list:
                ammsHostEntity hostEntity = ammsHostManager.getInstance().getHostEntity();
                showInfo("接口地址", "主接口：" + hostEntity.getHost() + "\n代理商接口：" + hostEntity.getAgentHost());
                break;
            case R.id.open_test_h5:
                if (TextUtils.isEmpty(url)) {
                    ammsToastUtils.showMessage(mContext, "请输入链接");
                    return;
                }
                ammsPageManager.openApiLinkH5(mContext, url, "", "");
                break;
            case R.id.test_btn_uni_app:
                if (TextUtils.isEmpty(url)) {
                    ammsToastUtils.showMessage(mContext, "请输入链接");
                    return;
                }
                ammsUniAppManager.openUniApp(mContext, url, "");
                break;
            case R.id.test_bt_1:
                startActivity(new Intent(mContext, ammsLocalH5TestActivity.class));
                break;
        }
    }

    public final void showInfo(String title, String message) {
        new AlertDialog.Builder(mContext).setTitle(title).setMessage(message).setPositiveButton("确定", null).show();
    }
}
