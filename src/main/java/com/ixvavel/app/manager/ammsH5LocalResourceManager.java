package com.ixvavel.app.manager;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.belrovio.ammsBaseApplication;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.util.ammsZipUtils;
import com.belrovio.util.net.ammsNetManager;
import com.ixvavel.app.ammsAppConstants;

import java.io.File;
import java.io.IOException;

import okhttp3.ResponseBody;
import okio.BufferedSource;
import okio.Okio;
import retrofit2.Call;
import retrofit2.Response;

/**
 * H5离线资源：资源包(zip)解压到 files/h5/域名/ 下，开启本地H5时页面优先加载本地文件
 */
public class ammsH5LocalResourceManager {

    public static final String KEY_ZIP_URLS = "h5_local_zip_urls";
    public static final String MAIN_JS = "main.js";

    public interface NewVersionsListener {
        void onCheckResult(boolean hasNewVersion);
    }

    public interface JsSuccessCallback {
        void onJsLoaded(String js);
    }

    public static ammsH5LocalResourceManager instance;

    public static synchronized ammsH5LocalResourceManager getInstance() {
        if (instance == null) {
            instance = new ammsH5LocalResourceManager();
        }
        return instance;
    }

    public File getRootDir(Context context) {
        return new File(context.getFilesDir(), "h5");
    }

    public File getLocalFile(Context context, String url) {
        Uri uri = Uri.parse(url);
        if (TextUtils.isEmpty(uri.getHost()) || TextUtils.isEmpty(uri.getPath())) {
            return null;
        }
        return new File(getRootDir(context), uri.getHost() + uri.getPath());
    }

    /**
     * 获取加载离线包路径，没有本地文件时原样返回
     */
    public String getLocalUrl(Context context, String url) {
        if (!ammsAppConstants.useLocalH5 || TextUtils.isEmpty(url)) {
            return url;
        }
        File file = getLocalFile(context, url);
        if (file == null || !file.isFile()) {
            return url;
        }
        String query = Uri.parse(url).getEncodedQuery();
        return Uri.fromFile(file).toString() + (TextUtils.isEmpty(query) ? "" : "?" + query);
    }

    /**
     * 没有可用的本地文件即视为有新版本（加载线上页面）
     */
    public void checkNewVersion(Context context, String url, NewVersionsListener listener) {
        listener.onCheckResult(TextUtils.equals(getLocalUrl(context, url), url));
    }

    public void checkForUpdate(Context context, String url) {
        checkNewVersion(context, url, new NewVersionsListener() {
            @Override
            public void onCheckResult(boolean hasNewVersion) {
                if (hasNewVersion) {
                    syncLocalResources();
                }
            }
        });
    }

    /**
     * 下载资源包并解压到该域名目录，记下地址供之后同步
     */
    public void downloadZip(Context context, final String zipUrl, final String password) {
        final File rootDir = getRootDir(context);
        final String host = Uri.parse(zipUrl).getHost();
        final File cacheDir = context.getCacheDir();
        final String fileName = "h5_" + Math.abs(zipUrl.hashCode()) + ".zip";
        ammsNetManager.getInstance().downloadFile(zipUrl, fileName, cacheDir.getAbsolutePath(), new ammsNetManager.ReqProgressCallBack() {
            @Override
            public void onProgress(Call<ResponseBody> call, long progress, long total) {
            }

            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                File zipFile = new File(cacheDir, fileName);
                if (ammsZipUtils.unzipFile(zipFile, password, new File(rootDir, host).getAbsolutePath())) {
                    String urls = ammsSPManager.getInstance().getString(KEY_ZIP_URLS, "");
                    if (!("\n" + urls + "\n").contains("\n" + zipUrl + "\n")) {
                        ammsSPManager.getInstance().putString(KEY_ZIP_URLS, TextUtils.isEmpty(urls) ? zipUrl : urls + "\n" + zipUrl);
                    }
                }
                zipFile.delete();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
            }
        });
    }

    /**
     * 重新下载已记录的资源包
     */
    public void syncLocalResources() {
        String urls = ammsSPManager.getInstance().getString(KEY_ZIP_URLS, "");
        if (TextUtils.isEmpty(urls)) {
            return;
        }
        for (String zipUrl : urls.split("\n")) {
            downloadZip(ammsBaseApplication.getInstance(), zipUrl, "");
        }
    }

    /**
     * 本地资源加载出错时删掉该文件，之后改为加载线上资源
     */
    public void refreshResource(Context context, String failingUrl, String url) {
        if (TextUtils.isEmpty(failingUrl)) {
            return;
        }
        Uri uri = Uri.parse(failingUrl);
        File file = "file".equals(uri.getScheme()) ? new File(uri.getPath()) : getLocalFile(context, failingUrl);
        if (file != null && file.getAbsolutePath().startsWith(getRootDir(context).getAbsolutePath())) {
            file.delete();
        }
    }

    /**
     * 读取资源根目录下的 main.js，没有则不回调
     */
    public void fetchMainJs(JsSuccessCallback callback) {
        File file = new File(getRootDir(ammsBaseApplication.getInstance()), MAIN_JS);
        if (!file.isFile()) {
            return;
        }
        try (BufferedSource source = Okio.buffer(Okio.source(file))) {
            callback.onJsLoaded(source.readUtf8());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
