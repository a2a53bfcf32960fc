package com.belrovio.manager.appupdate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.belrovio.util.ammsToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载 APK 并调起安装；未允许安装未知来源时先打开设置页，返回后（onActivityResult）再安装
 */
public class ammsAppDownLoadManager {

    public static final int REQUEST_INSTALL_PERMISSION = 10086;

    public static ammsAppDownLoadManager instance;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Context context;
    public File apkFile;
    public ammsDownloadDialog dialog;

    public static synchronized ammsAppDownLoadManager getInstance() {
        if (instance == null) {
            instance = new ammsAppDownLoadManager();
        }
        return instance;
    }

    /**
     * @param showDialog 是否显示下载进度
     * @param appName    文件名（空时取地址末段）
     */
    public void startDownload(boolean showDialog, Context context, String url, String appName, String icon) {
        String name = TextUtils.isEmpty(appName) ? Uri.parse(url).getLastPathSegment() : appName;
        if (TextUtils.isEmpty(name)) {
            name = "download";
        }
        if (!name.endsWith(".apk")) {
            name = name + ".apk";
        }
        download(context, url, new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), name).getPath(), showDialog);
    }

    public void download(final Context context, final String url, final String localPath, boolean showDialog) {
        this.context = context;
        this.apkFile = new File(localPath);
        if (showDialog && context instanceof Activity) {
            dialog = new ammsDownloadDialog((Activity) context);
            dialog.setCancelable(false);
            dialog.show();
        } else {
            ammsToastUtils.showMessage(context, "开始下载");
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute();
                    long total = response.body().contentLength();
                    InputStream in = response.body().byteStream();
                    File dir = apkFile.getParentFile();
                    if (dir != null) {
                        dir.mkdirs();
                    }
                    FileOutputStream out = new FileOutputStream(apkFile);
                    byte[] buffer = new byte[8192];
                    long done = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        if (total > 0) {
                            final int progress = (int) (done * 100 / total);
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    if (dialog != null) {
                                        dialog.updateProgress(progress);
                                    }
                                }
                            });
                        }
                    }
                    out.close();
                    response.close();
                    ok = response.isSuccessful();
                } catch (Exception e) {
                    ok = false;
                }
                final boolean success = ok;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (dialog != null) {
                            dialog.dismiss();
                            dialog = null;
                        }
                        if (success) {
                            install();
                        } else {
                            ammsToastUtils.showMessage(context, "下载失败");
                        }
                    }
                });
            }
        }).start();
    }

    public void install() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.getPackageManager().canRequestPackageInstalls()
                && context instanceof Activity) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + context.getPackageName()));
            ((Activity) context).startActivityForResult(intent, REQUEST_INSTALL_PERMISSION);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 从"允许安装未知应用"设置页返回
     */
    public void onActivityResult(int requestCode, int resultCode) {
        if (requestCode == REQUEST_INSTALL_PERMISSION && apkFile != null && apkFile.exists()) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || context.getPackageManager().canRequestPackageInstalls()) {
                install();
            }
        }
    }
}
