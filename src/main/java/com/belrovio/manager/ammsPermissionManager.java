package com.belrovio.manager;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * 运行时权限：已授予时直接回调，否则向系统申请，结果由页面的 onRequestPermissionsResult 转回 {@link #onRequestPermissionsResult}
 */
public class ammsPermissionManager {

    public static final int REQUEST_CODE = 0x1357;

    public static abstract class PermissionResultListener {
        public abstract void onGranted();

        public void failedPermission() {
        }
    }

    public final Context context;
    public PermissionResultListener pendingListener;

    public ammsPermissionManager(Context context) {
        this.context = context;
    }

    public static ammsPermissionManager getInstance(Context context) {
        return new ammsPermissionManager(context);
    }

    public boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public boolean hasLocationPermission() {
        return hasPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION});
    }

    public boolean hasStoragePermission() {
        return hasPermissions(storagePermissions());
    }

    public String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public void requestPermissions(String[] permissions, PermissionResultListener listener) {
        if (hasPermissions(permissions)) {
            listener.onGranted();
            return;
        }
        if (!(context instanceof Activity)) {
            listener.failedPermission();
            return;
        }
        pendingListener = listener;
        ActivityCompat.requestPermissions((Activity) context, permissions, REQUEST_CODE);
    }

    /**
     * 网页请求权限：hint 为向用户说明的用途
     */
    public void requestPermissions(String hint, PermissionResultListener listener, String[] permissions) {
        if (!hasPermissions(permissions) && context instanceof Activity) {
            com.belrovio.util.ammsToastUtils.showMessage(context, hint);
        }
        requestPermissions(permissions, listener);
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || pendingListener == null) {
            return;
        }
        PermissionResultListener listener = pendingListener;
        pendingListener = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                listener.failedPermission();
                return;
            }
        }
        listener.onGranted();
    }

    public void requestStoragePermission(PermissionResultListener listener) {
        requestPermissions(storagePermissions(), listener);
    }

    public void requestCameraPermission(PermissionResultListener listener) {
        requestPermissions(new String[]{Manifest.permission.CAMERA}, listener);
    }

    public void requestAudioPermission(PermissionResultListener listener) {
        requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, listener);
    }

    public void requestLocationPermission(PermissionResultListener listener) {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, listener);
    }

    public void requestPhonePermission(PermissionResultListener listener) {
        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, listener);
    }

    public void requestNotificationPermission(PermissionResultListener listener) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(new String[]{"android.permission.POST_NOTIFICATIONS"}, listener);
        } else {
            listener.onGranted();
        }
    }
}
