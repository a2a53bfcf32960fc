package com.belrovio.base;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.belrovio.R;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.widget.ammsLoadingDialog;

/**
 * 页面基类：加载对话框与权限申请
 */
public abstract class ammsBaseAbActivity extends AppCompatActivity {
    public ammsLoadingDialog progressDialog;
    public ammsPermissionManager permissionManager;

    public void showProgressDialog() {
        showProgressDialog(true);
    }

    /**
     * cancelable 为 false 时返回键不能关闭对话框
     */
    public void showProgressDialog(boolean cancelable) {
        showProgressDialog(null, null, cancelable);
    }

    /**
     * 带文字的加载对话框
     */
    public void showProgressDialog(String title, String message) {
        showProgressDialog(title, message, true);
    }

    private void showProgressDialog(String title, String message, boolean cancelable) {
        if (isFinishing()) {
            return;
        }
        dismissProgressDialog();
        progressDialog = new ammsLoadingDialog(this, R.style.CommonDialog_none_bg2, title, message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * 网络请求以错误或跳转结束时由请求回调调用
     */
    public void onRequestFinished() {
        dismissProgressDialog();
    }

    public ammsPermissionManager getPermissionManager() {
        if (permissionManager == null) {
            permissionManager = new ammsPermissionManager(this);
        }
        return permissionManager;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionManager != null) {
            permissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }
}
