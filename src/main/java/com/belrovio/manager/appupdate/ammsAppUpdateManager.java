package com.belrovio.manager.appupdate;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.net.ammsBaseNetApi;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;

import org.json.JSONObject;

import java.io.File;

/**
 * 版本更新（api/.../compareAppVersion）：有新版本时提示，确认后由页面申请存储权限再下载
 */
public class ammsAppUpdateManager {

    public interface OnAppUpdateDownListener {
        void onDownload(String downUrl, String localPath);
    }

    public static ammsAppUpdateManager instance;

    public Activity activity;

    public static synchronized ammsAppUpdateManager getInstance() {
        if (instance == null) {
            instance = new ammsAppUpdateManager();
        }
        return instance;
    }

    public void checkUpdate(final Activity activity, final OnAppUpdateDownListener listener) {
        this.activity = activity;
        final JSONObject[] result = new JSONObject[1];
        ammsNetManager.getInstance().createService(ammsBaseNetApi.class).compareAppVersion("").enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(activity) {
            @Override
            public void onRawData(String raw) {
                try {
                    result[0] = new JSONObject(raw);
                } catch (Exception e) {
                    result[0] = null;
                }
            }

            @Override
            public void showErrorToast(int code, String msg) {
            }

            @Override
            public void onEntityReceived(ammsBaseEntity entity) {
                JSONObject data = result[0];
                if (data == null || data.optInt("is_update") != 1 || activity.isFinishing()) {
                    return;
                }
                final String url = data.optString("download_url");
                final String version = data.optString("version");
                boolean force = data.optInt("is_force") == 1;
                AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                        .setTitle("发现新版本 " + version)
                        .setMessage(data.optString("content"))
                        .setCancelable(!force)
                        .setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                File dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
                                String localPath = new File(dir, ammsCommonUtils.getAppPackageName(activity) + "_" + version + ".apk").getPath();
                                listener.onDownload(url, localPath);
                            }
                        });
                if (!force) {
                    builder.setNegativeButton("以后再说", null);
                }
                builder.show();
            }
        });
    }

    public void startDownload(String downUrl, String localPath) {
        ammsAppDownLoadManager.getInstance().download(activity, downUrl, localPath, true);
    }

    public void onActivityResult(int requestCode, int resultCode) {
        ammsAppDownLoadManager.getInstance().onActivityResult(requestCode, resultCode);
    }
}
