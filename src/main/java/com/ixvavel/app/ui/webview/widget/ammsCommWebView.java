/*
 * Wraps the bridge-enabled WebView in a configured web view that passes page lifecycle, title,
 * progress, errors, fullscreen, geolocation and media-permission events to an optional
 * WebViewListener, and that handles file choosing and avatar upload. A page's file-chooser
 * callback is stored in mUploadMessage or mValueCallback and a picker is launched through
 * chooseFile. The host must forward activity results to onActivityResult, which delivers one Uri
 * and clears the stored callback. init runs from both constructors and installs the settings, both
 * client subclasses, an APK download listener and the JS bridge object. The bridge-ready event
 * script runs once, after the first page finishes. Several listeners and one download manager are
 * static, so every instance shares them.
 */
package com.ixvavel.app.ui.webview.widget;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Proxy;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RequiresApi;

import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.ammsUploadEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsThreadManager;
import com.belrovio.manager.appupdate.ammsAppDownLoadManager;
import com.belrovio.util.ammsAppUtils;
import com.belrovio.util.ammsImageUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.imgselect.ammsImageSelectUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import pub.devrel.easypermissions.EasyPermissions;

import wendu.dsbridge.ammsCompletionHandler;
import wendu.dsbridge.ammsDWebView;

public class ammsCommWebView extends ammsDWebView {
    /**
     * Set by the download listener when an APK link starts downloading, so that onActivityResult
     * can pass later results on to it; it stays null until that happens.
     */
    public ammsAppDownLoadManager appDownLoadManager;
    /**
     * Static, so all instances share it. It is assigned through
     * WebViewListener.setApkDownloadManager and receives every activity result, as
     * appDownLoadManager does.
     */
    public static ammsAppDownLoadManager apkDownloadManager;
    public WebViewListener webViewListener;
    /**
     * Host context from init. chooseFile, onShowCustomView and onHideCustomView cast it to
     * Activity, so those paths need an Activity here.
     */
    public Context context;
    /**
     * Single-Uri callback from the older openFileChooser overloads. Whoever delivers a value sets
     * it back to null, so each callback is answered at most once.
     */
    public ValueCallback<Uri> mUploadMessage;
    /**
     * Array callback from onShowFileChooser. Like mUploadMessage, it is cleared right after it
     * receives a value.
     */
    public ValueCallback<Uri[]> mValueCallback;
    /**
     * Request code for the system picker started by chooseFile. onActivityResult matches on it to
     * read the chosen Uri.
     */
    public static final int REQUEST_CODE_FILE_CHOOSER = 666;
    /**
     * Last string passed to loadUrl. On pre-KitKat devices this includes javascript: strings sent
     * by loadJavascript.
     */
    public String webUrl;
    /**
     * Static and set through WebViewListener.setPageResultListener. It receives the "data" extra
     * when a REQUEST_CODE_HANDLE_DATA result comes back OK.
     */
    public static ammsJsBridgeApi.PageResultListener pageResultListener;

    /**
     * Both constructors run init, so the view is configured the same way whether it is built in
     * code or inflated from XML.
     */
    public ammsCommWebView(Context context) {
        super(context);
        init(context);
    }

    public ammsCommWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void chooseFile(String acceptTypes) {
        if (TextUtils.equals(acceptTypes, "image/*")) {
            try {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType(!TextUtils.isEmpty(acceptTypes) ? ammsStringUtils.nullToEmpty(acceptTypes) : "image/*");
                ((Activity) context).startActivityForResult(Intent.createChooser(intent, "选择图片"), REQUEST_CODE_FILE_CHOOSER);
            } catch (Exception e) {
                // If starting the chooser throws, for example with a ClassCastException when
                // context is not an Activity, the in-app selector is used instead and asks for one
                // image.
                e.printStackTrace();
                ammsImageSelectUtils.getInstance().selectImage(context, 1, new ArrayList<>(), new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        List<String> lists = new ArrayList<>();
                        if (result != null && !result.isEmpty())
                            for (LocalMedia bean : result) {
                                lists.add(ammsImageSelectUtils.getInstance().getPath(bean));
                            }
                        // Only the first path is used. An empty result list leaves both stored
                        // callbacks waiting.
                        if (!lists.isEmpty()) {
                            Uri uri=null;
                            String url = lists.get(0);
                            if (!TextUtils.isEmpty(url)) {
                                uri = Uri.parse(url);
                                if (mUploadMessage != null) {
                                    mUploadMessage.onReceiveValue(uri);
                                    mUploadMessage = null;
                                }
                                if (mValueCallback != null) {
                                    mValueCallback.onReceiveValue(new Uri[]{uri});
                                    mValueCallback = null;
                                }
                            }
                            else {
                                // An empty path answers the page with null, so its file input is
                                // released instead of waiting.
                                if (mUploadMessage != null) {
                                    mUploadMessage.onReceiveValue(null);
                                    mUploadMessage = null;
                                }
                                if (mValueCallback != null) {
                                    mValueCallback.onReceiveValue(null);
                                    mValueCallback = null;
                                }
                            }
                        }
                    }

                    // Cancelling does nothing here, so any stored callback stays set until a later
                    // result or picker replaces or answers it.
                    @Override
                    public void onCancel() {

                    }
                }, false, 0, 0);
            }
        } else {
            try {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType(TextUtils.isEmpty(acceptTypes) ? "*/*" : ammsStringUtils.nullToEmpty(acceptTypes));
                ((Activity) context).startActivityForResult(Intent.createChooser(intent, "选择文件"), REQUEST_CODE_FILE_CHOOSER);
            } catch (Exception e) {
                // A failure here only prints the stack trace, and the stored callback stays
                // pending.
                e.printStackTrace();
            }
        }


    }


    /**
     * Applies the web settings, installs both clients and the download listener, and registers the
     * bridge object. It runs once per instance from the constructors.
     */
    public final void init(Context context) {
        this.context = context;

        WebSettings settings = this.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        // 1024 * 1024 * 40 = 41,943,040 bytes, a 40 MB app cache limit.
        settings.setAppCacheMaxSize(1024 * 1024 * 40);
        settings.setAllowFileAccess(true);
        // File URLs may be loaded, but a file page cannot read other file URLs (this line) or
        // other origins (the universal-access line below).
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowUniversalAccessFromFileURLs(false); //不允许 file 页面跨源访问数据

        // Uses the framework android.webkit constant for compatibility mode, which lets an HTTPS
        // page load some HTTP subresources.
        settings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        // 设置默认编码
        settings.setDefaultTextEncodingName("utf-8");
        //启用支持javascript
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        // The user agent is replaced outright with the app constant, not appended to the default.
        settings.setUserAgentString(ammsCommonConstants.getUserAgent());
        this.setWebChromeClient(new MyChromeClient());
        this.setWebViewClient(new MyWebViewClient());
        // The app cache lives under the app's private files directory in a webcache folder.
        settings.setAppCachePath(this.getContext().getFilesDir().getAbsolutePath() +
                "/webcache");
        // The X5 extension can be null, so scrollbars are hidden only when it exists.
        if (this.getX5WebViewExtension() != null) {
            this.getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
            this.getX5WebViewExtension().setVerticalScrollBarEnabled(false);
        }

        // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        this.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // Only URLs containing ".apk" are handled, and only while review mode is off.
                // Every other download is ignored.
                if (url.contains(".apk") && !ammsAppConfigManager.getInstance().isReviewMode()) {
                    appDownLoadManager = ammsAppDownLoadManager.getInstance();
                    appDownLoadManager.startDownload(true, context, url, "", "");
                }
            }
        });
        // Pages reach the bridge API under the JS namespace JS_BRIDGE_NAME ("DS").
        super.addJavascriptObject(new ammsJsBridgeApi(this), JS_BRIDGE_NAME);
    }

    // 检查系统是否设置了 http 代理
    public final boolean isProxyEnabled(Context context) {
        // Returns true only when a proxy host is non-empty and a port is set. For example, a host
        // with no http.proxyPort property gives port -1, so the result is false.
        String proxyHost;
        int proxyPort;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            proxyHost = System.getProperty("http.proxyHost");
            String portString = System.getProperty("http.proxyPort");
            // A missing port becomes -1. A non-numeric port property makes parseInt throw
            // NumberFormatException.
            proxyPort = Integer.parseInt(portString == null ? "-1" : portString);
        } else {
            // Before API 14 the deprecated android.net.Proxy lookup is used instead of system
            // properties.
            proxyHost = Proxy.getHost(context);
            proxyPort = Proxy.getPort(context);
        }
        return !TextUtils.isEmpty(proxyHost) && proxyPort != -1;
    }

    /**
     * Request code for a page opened to return data. Its "data" string extra goes to
     * pageResultListener.
     */
    public static final int REQUEST_CODE_HANDLE_DATA = 4586327;//处理数据的请求码

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (appDownLoadManager != null) {
            appDownLoadManager.onActivityResult(requestCode, resultCode);
        }
        if (apkDownloadManager != null) {
            apkDownloadManager.onActivityResult(requestCode, resultCode);
        }
        // This branch reads data without a null check, so it relies on the OK result carrying an
        // Intent.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_HANDLE_DATA){
            String result=data.getStringExtra("data");
            if (pageResultListener!=null){
                pageResultListener.onResult(result);
            }
        }
        else if (resultCode == Activity.RESULT_OK && requestCode == 233) {
            // For request code 233, the first entry of the SELECTED_PHOTOS list is uploaded as the
            // avatar and also returned to any pending chooser callback. An empty list leaves the
            // callbacks waiting.
            ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if (photos != null && photos.size() >= 1) {
                String url = photos.get(0);
                // The upload gets a file path resolved through ammsImageUtils, while the callbacks
                // get the raw string parsed as a Uri.
                uploadAvatar(ammsImageUtils.getFilePath(context, url));
                Uri uri = Uri.parse(url);
                if (this.mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(uri);
                    this.mUploadMessage = null;
                }
                if (this.mValueCallback != null) {
                    this.mValueCallback.onReceiveValue(new Uri[]{uri});
                    this.mValueCallback = null;
                }
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_FILE_CHOOSER) {
            // The Uri from getData comes first. SELECTED_PHOTOS is read only when getData returns
            // null.
            Uri uri = data == null ? null : data.getData();
            if (uri == null && data != null) {
                ArrayList<String> photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
                if (photos != null && photos.size() >= 1) {
                    String url = photos.get(0);
                    uri = Uri.parse(url);
                }
            }
            if (this.mUploadMessage != null) {
                mUploadMessage.onReceiveValue(uri);
                this.mUploadMessage = null;
            }
            if (this.mValueCallback != null) {
                // When no Uri was found, the array callback receives an array holding one null
                // element rather than null itself.
                this.mValueCallback.onReceiveValue(new Uri[]{uri});
                this.mValueCallback = null;
            }
        } else {
            // Any other case, including cancelled results and request codes not matched above,
            // answers pending callbacks with null.
            if (this.mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                this.mUploadMessage = null;
            }
            if (this.mValueCallback != null) {
                this.mValueCallback.onReceiveValue(null);
                this.mValueCallback = null;
            }
        }

    }

    //上传头像
    public final void uploadAvatar(String url) {
        // The loading indicator is shown before the upload and hidden in both the error and the
        // success callback.
        if (webViewListener != null) {
            webViewListener.showLoading(false);
        }
        File file = new File(url);
        // The file is sent under the key "avatar". The typed callback gives the parsed
        // ammsUploadEntity to onEntityReceived.
        ammsNetManager.getInstance().uploadFile("avatar", file, new ammsNewSimpleHttpCallback<ammsUploadEntity>(ammsCommWebView.this.context) {


            @Override
            public void showErrorToast(int code, String error) {
                super.showErrorToast(code, error);
                if (webViewListener != null) {
                    webViewListener.hideLoading();
                }
                ammsToastUtils.showMessage(ammsCommWebView.this.context, error);
            }

            @Override
            public void onEntityReceived(ammsUploadEntity entity) {
                super.onEntityReceived(entity);
                if (webViewListener != null) {
                    webViewListener.hideLoading();
                }
                // The full URL from the response goes to the static uploadPhotolistener, which is
                // shared by all instances.
                final String imgUrl = entity.getUrl_full();
                if (uploadPhotolistener != null) {
                    uploadPhotolistener.success(imgUrl);
                }
            }
        });
    }


    /**
     * Lets the user pick one image with the in-app selector, uploads it as the avatar and returns
     * its Uri to any pending chooser callback. An empty path does nothing, unlike chooseFile,
     * which answers with null.
     */
    public void selectImg(){
        ammsImageSelectUtils.getInstance().selectImage(context, 1, new ArrayList<>(), new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(ArrayList<LocalMedia> result) {
                List<String> lists = new ArrayList<>();
                if (result != null && !result.isEmpty())
                    for (LocalMedia bean : result) {
                        lists.add(ammsImageSelectUtils.getInstance().getPath(bean));
                    }
                if (!lists.isEmpty()) {
                    String url = lists.get(0);
                    if (!TextUtils.isEmpty(url)) {
                        uploadAvatar(url);
                        Uri uri = Uri.parse(url);

                        if (mUploadMessage != null) {
                            mUploadMessage.onReceiveValue(uri);
                            mUploadMessage = null;
                        }
                        if (mValueCallback != null) {
                            mValueCallback.onReceiveValue(new Uri[]{uri});
                            mValueCallback = null;
                        }
                    }
                }
            }

            @Override
            public void onCancel() {

            }
        },false,400,400);
    }


    /**
     * Passes page lifecycle and error events to webViewListener, sends non-web URL schemes to the
     * system, and refuses SSL errors.
     */
    public class MyWebViewClient extends WebViewClient {

        public MyWebViewClient() {
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            if (webViewListener != null) {
                webViewListener.onPageStarted2(url);
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (webViewListener != null) {
                // The title from view.getTitle() is sent here and also from
                // MyChromeClient.onReceivedTitle, so the listener can get it twice.
                webViewListener.onPageFinished2(url);
                //设置标题
                webViewListener.onTitleReceived(view.getTitle());
            }

            // jsBridgeInjectPending starts true and is cleared after the first finished page.
            // Later pages get the ready event only if the flag is set to true again.
            if (jsBridgeInjectPending) {
                loadJavascript(JSBRIDGESTR);
                jsBridgeInjectPending = false;
            }
        }

        @Override
        public void onReceivedError(WebView webView, int i, String s, String s1) {
            // Legacy error callback. Its code, description and failing URL go to the listener as
            // they are.
            super.onReceivedError(webView, i, s, s1);
            if (webViewListener != null) {
                webViewListener.onReceivedError2(i, s, s1);
            }
        }

        @Override

        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Every SSL error cancels the load before super runs, so pages with certificate errors
            // do not load.
            sslErrorHandler.cancel();
            super.onReceivedSslError(webView, sslErrorHandler, sslError);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String s) {
            Uri uri = Uri.parse(s);
            // startsWith("http") also matches https. Schemes other than http, https and file, such
            // as tel:, go to an external activity.
            if (!uri.getScheme().startsWith("http") && !uri.getScheme().startsWith("file")) {
                try {
                    Intent intent = new Intent();
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (ammsAppUtils.canHandleIntent(context, intent)) {
                        context.startActivity(intent);
                    }
                    // Returns true even when no app can handle the intent, so the WebView does not
                    // try to load that scheme itself.
                    return true;
                } catch (Exception e) {
                    // 失败时交给下面的默认处理
                }
            }


            // The listener can take over any URL that reaches this point. Otherwise the default
            // handling decides.
            if (webViewListener != null && webViewListener.interceptUrl(webView, s)) {
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, s);
        }

        @Override
        public void onLoadResource(WebView webView, String s) {
            super.onLoadResource(webView, s);
        }

        @Override
        @TargetApi(23)
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            // Newer error callback. The CharSequence description is converted to String before it
            // is forwarded.
            super.onReceivedError(webView, webResourceRequest, webResourceError);
            if (webViewListener != null) {
                webViewListener.onReceivedError2(webResourceError.getErrorCode(), webResourceError.getDescription().toString(), webResourceRequest.getUrl().toString());
            }
        }

    }


    /**
     * Passes progress, title, fullscreen, geolocation, file-chooser and media-permission events to
     * webViewListener and the picker code.
     */
    public class MyChromeClient extends WebChromeClient {

        public MyChromeClient() {
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            if (webViewListener != null) {
                // Progress is forwarded as reported by the WebView, typically 0 to 100.
                webViewListener.onProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            if (webViewListener != null) {
                webViewListener.onTitleReceived(title);
            }
        }

        @Override
        public void onShowCustomView(View view, int i, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            // Both onShowCustomView overloads force landscape, notify the listener with the custom
            // view, then call super.
            if (webViewListener != null) {
                webViewListener.enterFullscreen(view, customViewCallback);
            }
            super.onShowCustomView(view, i, customViewCallback);
        }

        @Override
        public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            if (webViewListener != null) {
                webViewListener.enterFullscreen(view, customViewCallback);
            }
            super.onShowCustomView(view, customViewCallback);
        }

        @Override
        public void onHideCustomView() {
            ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            if (webViewListener != null) {
                webViewListener.exitFullscreen();
            }
            super.onHideCustomView();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissionsCallback callback) {
            // hasPermissions is true only when both coarse and fine location are granted. In that
            // case the origin is allowed at once and the answer is not remembered.
            if (EasyPermissions.hasPermissions(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)) {
                callback.invoke(origin, true, false);//注意个函数，第二个参数貌似是决定是否从定位
            } else {
                // Without OS permission, a dialog asks the user. The dialog itself does not
                // request the OS permission.
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle("位置信息");
                builder.setMessage(origin + "允许获取您的地理位置信息吗？")
                        .setCancelable(true).setPositiveButton("允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // origin, allow, remember
                        if (webViewListener != null) {
                            // onLocationGranted runs before the page is granted access, so the
                            // listener can react first, for example by requesting the OS
                            // permission.
                            webViewListener.onLocationGranted();
                        }
                        callback.invoke(origin, true, false);
                    }
                }).setNegativeButton("不允许", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // origin, allow, remember
                        callback.invoke(origin, false, false);
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }

        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            if (fileChooserParams != null) {
                String[] acceptTypes = fileChooserParams.getAcceptTypes();
                if (acceptTypes != null && acceptTypes.length > 0) {
                    mValueCallback = filePathCallback;
                    chooseFile(acceptTypes[0]);
                    return true;
                }
            }

            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadMessage, String acceptType, String capture) {
            // Older overloads store the single-Uri callback, which onActivityResult or the
            // selector callbacks answer later.
            mUploadMessage = uploadMessage;
            chooseFile(acceptType);
        }

        public void openFileChooser(ValueCallback<Uri> uploadMessage, String acceptType) {
            mUploadMessage = uploadMessage;
            chooseFile(acceptType);
        }

        /**
         * Stores a callback without opening a picker, so a later selectImg or activity result can
         * answer it.
         */
        public void setUploadMessage(ValueCallback<Uri> uploadMessage) {
            mUploadMessage = uploadMessage;
        }

        @Override
        public void onPermissionRequest(PermissionRequest request) {
            String[] resources = request.getResources();

            boolean requestCamera = false;
            boolean requestRecordAudio = false;

            for (String resource : resources) {
                if (TextUtils.equals("android.webkit.resource.VIDEO_CAPTURE", resource)) {
                    requestCamera = true;
                }

                if (TextUtils.equals("android.webkit.resource.AUDIO_CAPTURE", resource)) {
                    requestRecordAudio = true;
                }
            }

            String[] permission = null;
            String hint = "";
            if (requestCamera && requestRecordAudio) {
                permission = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                hint = "我们需要获取摄像头权限，用于扫描二维码、拍摄图片或视频。\n" + "我们需要获取录音权限，用于录音、语音播报。";
            } else if (requestCamera) {
                permission = new String[]{Manifest.permission.CAMERA};
                hint = "我们需要获取摄像头权限，用于扫描二维码、拍摄图片或视频。 ";
            } else if (requestRecordAudio) {
                permission = new String[]{Manifest.permission.RECORD_AUDIO};
                hint = "我们需要获取录音权限，用于录音、语音播报。";
            }

            if (permission == null) {
                // Reached when neither video nor audio capture is requested. When a capture
                // resource is present, the whole request, including any other resources, goes to
                // the listener instead.
                request.grant(resources);
            } else {
                if (webViewListener != null) {
                    webViewListener.requestPermission(request, hint, permission);
                }
            }
        }
    }


    public String getWebUrl() {
        return webUrl;

    }

    /**
     * Creates a bubbling, cancelable 'scajsbridgeready' event and dispatches it on document, so
     * page scripts can wait for the bridge. The javascript: prefix lets loadUrl use it on older
     * devices.
     */
    public static final String JSBRIDGESTR = "javascript:var event = document.createEvent('Event'); event.initEvent('scajsbridgeready', true, true); document.dispatchEvent(event);";
    /**
     * Checked in onPageFinished. The ready event runs once while this is true, and then it is
     * cleared.
     */
    public boolean jsBridgeInjectPending = true;//js bridge 是否等待注入

    public static final String JS_BRIDGE_NAME = "DS";

    /**
     * Posts to the UI thread through the thread manager. From KitKat on it uses evaluateJavascript
     * with no result callback; on older devices it falls back to loadUrl, which also updates
     * webUrl.
     */
    public void loadJavascript(String js) {
        ammsThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    evaluateJavascript(js, null);
                } else {
                    loadUrl(js);
                }
            }
        });
    }

    /**
     * Same as the single-argument form, but runs on the given WebView instead of this one.
     */
    public void loadJavascript(WebView webView, String js) {
        ammsThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(js, null);
                } else {
                    webView.loadUrl(js);
                }
            }
        });
    }

    @Override
    public void loadUrl(String s) {
        super.loadUrl(s);
        // webUrl is recorded after the load is started, so it always holds the last string passed
        // in.
        webUrl = s;

    }

    public void setWebViewListener(WebViewListener webViewListener) {
        this.webViewListener = webViewListener;
    }

    public WebViewListener getWebViewListener() {
        return webViewListener;
    }

    /**
     * Static, so every instance shares it. Set through WebViewListener.setUploadPhotoListener, and
     * read when an avatar upload succeeds.
     */
    public static ammsJsBridgeApi.UploadPhotoListener uploadPhotolistener;//上传图片监听

    /**
     * Base class with empty defaults, so subclasses override only the callbacks they need. The
     * three setters below write static fields of ammsCommWebView, so they affect every instance,
     * whichever listener calls them.
     */
    public static class WebViewListener{



        public void onProgress(int progress) {

        }

        public void onTitleReceived(String title) {

        }

        public void onReceivedError2(int code, String description, String failingUrl) {

        }

        public void onPageStarted2(String url) {

        }

        public void onPageFinished2(String url) {

        }
        
        public void onPageRefresh(){

        }

        public void exitFullscreen() {

        }

        public void enterFullscreen(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
            
        }

        public void onTitleChanged(String title) {

        }

        public void onLoginData(Object data) {

        }

        public void onShareData(Object data) {


        }

        public void setPageResultListener(ammsJsBridgeApi.PageResultListener pageResultListener) {
            // Assigns the shared static listener used for REQUEST_CODE_HANDLE_DATA results.
            ammsCommWebView.pageResultListener = pageResultListener;
        }

        public void setApkDownloadManager(ammsAppDownLoadManager apkDownloadManager) {
            // Assigns the shared static download manager, which onActivityResult then calls on
            // every result.
            ammsCommWebView.apkDownloadManager = apkDownloadManager;
        }

        public void setUploadPhotoListener(ammsJsBridgeApi.UploadPhotoListener listener) {
            // Assigns the shared static listener that uploadAvatar notifies with the full image
            // URL.
            uploadPhotolistener=listener;
        }

        public void onLocationGranted() {

        }

        /**
         * Called from onPermissionRequest when camera or audio capture is requested. The default
         * does nothing.
         */
        public void requestPermission(PermissionRequest request, String hint, String[] permission) {

        }

        /**
         * 拦截url
         *
         * @param webView
         * @param s
         * @return
         */
        public boolean interceptUrl(WebView webView, String s) {
            // Returning true stops the WebView from loading the URL. The default false leaves
            // loading to the normal handling.
            return false;
        }

        public void onGetData(final ammsCompletionHandler completionHandler) {

        }

        public void onGetDevice(final ammsCompletionHandler completionHandler) {

        }
        
        public void hideLoading() {

        }

        public void setLoginSuccessListener(ammsJsBridgeApi.LoginSuccessListener listener) {
            
        }

        /**
         * uploadAvatar calls this with false before starting an upload.
         */
        public void showLoading(boolean refresh) {

        }

        public void setCheckLocationListener(ammsJsBridgeApi.CheckLocationListener checkLocationListener) {

        }

        public void onGetLocation(final ammsCompletionHandler completionHandler) {

        }

        public void setScanCodeListener(ammsJsBridgeApi.ScanCodeListener scanCodeListener) {

        }

        public void onCallNative(final String cmd, final ammsCompletionHandler completionHandler) {

        }

        

        /**
         * 处理h5返回的信息
         *
         * @param data
         */
        public void onJsResult(Object data) {

        }

        /**
         * 添加支付
         *
         * @param data
         */
        public void pay(Object data, ammsJsBridgeApi.PayResultListener listener) {

        }

        /**
         * 显示dialog
         *
         * @param res
         * @param data
         * @param listener
         */
        public void showDialog(int res, Object data, ammsJsBridgeApi.DialogClickListener listener) {

        }

        public void setBeiAnHandler(ammsCompletionHandler completionHandler) {
        }

        public void downloadPics(Object data) {
        }

        public void setAddressHandler(ammsCompletionHandler completionHandler) {
        }

        public void updateWechatId(String wechatId, ammsCompletionHandler completionHandler) {
        }

        public void bindWxAuth() {
        }

        public void setClipBoardEnabled(Object data) {
        }

        public void setHeader(Object data) {
        }

        public void setPageLifeHandler(ammsCompletionHandler completionHandler) {
        }
    }


}
