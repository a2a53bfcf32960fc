/*
 * Hosts an H5 page in a JS-bridge web view inside a paged fragment and answers the page's native
 * requests. The constructors fix the url and an ext_data JSON: its preload flag decides when init
 * runs, and its title-style fields decide how the title bar and status bar look. init wires the
 * title bar, installs the web view listener and loads the url through the local resource manager.
 * Bridge callbacks store handlers in fields that event-bus subscribers later complete for scan,
 * payment, location, address and login events. Lifecycle hooks send resume and login state back to
 * the page and report how long it was visible.
 */
package com.ixvavel.app.ui.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.base.ammsBaseAbActivity;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsPayInfoBean;
import com.belrovio.entity.ammsReYunH5Entity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.eventbus.ammsCheckedLocation;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.entity.eventbus.ammsPayResultMsg;
import com.belrovio.entity.eventbus.ammsScanCodeBean;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsBaseShareManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.manager.ammsPayManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsLogUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsSharePicUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientView;
import com.belrovio.widget.ammsWebviewTitleBar;
import com.belrovio.widget.progress.ammsHProgressBarLoading;
import com.google.gson.Gson;
import com.hjy.moduletencentad.ammsAppUnionAdManager;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsBindWechatEntity;
import com.ixvavel.app.entity.comm.ammsH5CommBean;
import com.ixvavel.app.entity.comm.ammsH5TittleStateBean;
import com.ixvavel.app.entity.liveOrder.ammsAddressListEntity;
import com.ixvavel.app.manager.ammsH5LocalResourceManager;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsShareManager;
import com.ixvavel.app.ui.webview.widget.ammsCommWebView;
import com.ixvavel.app.ui.webview.widget.ammsJsBridgeApi;
import com.ixvavel.app.ui.webview.widget.ammsJsUtils;
import com.ixvavel.app.util.ammsWxUtils;
import com.ixvavel.app.widget.ammsShareDialog;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import wendu.dsbridge.ammsCompletionHandler;
import wendu.dsbridge.ammsDWebView;
import wendu.dsbridge.ammsOnReturnValue;

/**
 * The lint suppression allows the non-default constructors below, which write their arguments
 * straight into fields instead of a Bundle.
 */
@SuppressLint("ValidFragment")
public class ammsApiLinkH5Frgment extends ammsBasePageFragment {

    private static final String PAGE_TAG = "ApiLinkH5Frgment";

    @BindView(R.id.webview2)
    public ammsCommWebView webView;
    @BindView(R.id.web_progress)
    public ammsHProgressBarLoading mTopProgress;
    @BindView(R.id.webview_title_bar)
    public ammsWebviewTitleBar titleBar;
    @BindView(R.id.ll_webview_title_bar)
    public View ll_webview_title_bar;
    @BindView(R.id.statusbar_bg)
    public ammsRoundGradientView statusbar_bg;


    @BindView(R.id.my_fragment)
    public FrameLayout my_fragment;

    /**
     * Page address; every constructor passes it through nullToEmpty, so the contains checks in
     * initView, initData, lazyInitData and onLoginStateChange run on a non-null value.
     */
    public String url;
    /**
     * Set by the page through the bridge and fired by scanCodeSuccess when a scan event carries
     * non-empty content.
     */
    public ammsJsBridgeApi.ScanCodeListener scanCodeListener;
    /**
     * Set by the page and told of a login result from the "login" branch of onLoginStateChange.
     */
    public ammsJsBridgeApi.LoginSuccessListener loginSuccessListener;
    /**
     * Set by the page and fired by onCheckedLocation when the posted location event reports it has
     * been checked.
     */
    public ammsJsBridgeApi.CheckLocationListener checkLocationListener;
    /**
     * Bridge handler from onGetData; completed once with the chosen address as JSON and then
     * cleared, so a later address event with no new request is ignored.
     */
    public ammsCompletionHandler addressListener;
    /**
     * Platform picked from the scene number when the share runs without a dialog; WEIXIN_FRIENDS
     * unless scene is 1, 2 or 3.
     */
    public ammsShareMedia platformFlag;
    /**
     * Image URLs of the last share request; replaced by an empty list when the page sends none.
     */
    public List<String> images;
    /**
     * When true, initTitleState hides the title bar and status bar background and skips all
     * styling from ext_data.
     */
    public boolean flag_isOnlyWebvie;
    /**
     * Platform of the last share: set when the user picks a medium, or when the platform is chosen
     * from the scene number.
     */
    public ammsShareMedia flag_Type = null;
    /**
     * Time taken from the duration manager when the page becomes visible; reportPageDuration uses
     * it when the page is hidden.
     */
    private long h5StartTime;
    /**
     * Duration-report entry looked up by url in initView; when null, onPageVisible neither records
     * nor reports time.
     */
    private ammsReYunH5Entity.ListBean reYunListBean;


    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_api_link_h5;
    }





    //分享弹框常量
    private static final int 分享图片=1;
    private static final int 分享链接=2;
    /**
     * Listener from the last showShareDialog call; null when the share came from the title-bar
     * button.
     */
    public ammsJsBridgeApi.DialogClickListener shareListener;
    /**
     * Set only by the three-argument boolean constructor; in initTitleState it forces the title
     * bar and status bar background to be hidden.
     */
    private boolean isNoHeadMod = false;

    /**
     * A pageType equal to this value loads only for a logged-in user and reloads after login,
     * using a host-matched URL.
     */
    private static final String PAGE_TYPE_APILINK_CENTER = "apilink_center";

    private String pageType;

    public ammsApiLinkH5Frgment() {
    }

    @Override
    public void initView(View view) {
        // Normalises url again, because the no-argument constructor leaves it null.
        url = ammsStringUtils.nullToEmpty(url);
        // Caches the preload decision so that initView and initData split the init call between
        // them the same way.
        isPreload = isPreload();
        reYunListBean = ammsReYunManager.getInstance()
                .getH5Page(url);
        // With preload on, pages whose url matches none of these markers are started here while
        // the view is set up; initData starts the pages that do match. With preload off, initData
        // starts every page.
        if (isPreload) {
            if (!(url.contains("upgrade") || url.contains("integral" +
                    "/index.html")
                    || url.contains("partner-site.example") ||
                    url.contains("jumpDYLife/index.html") || url.contains(
                            "movie/index"))) {
                init();
            }
        }
        runSetupSteps();
    }

    private void runSetupSteps() {
        setupStep0();
        setupStep1();
        setupStep2();
        setupStep3();
        setupStep4();
        setupStep5();
        setupStep6();
        setupStep7();
        setupStep8();
        setupStep9();
        setupStep10();
        setupStep11();
        setupStep12();
        setupStep13();
        setupStep14();
        setupStep15();
    }

    private void setupStep14() {
    }

    private void setupStep13() {
    }

    private void setupStep0() {
    }

    private void setupStep9() {
    }

    private void setupStep1() {
    }

    private void setupStep4() {
    }

    private void setupStep5() {
    }

    private void setupStep6() {
    }

    private void setupStep7() {
    }

    private void setupStep3() {
    }

    private void setupStep15() {
    }

    private void setupStep8() {
    }

    private void setupStep2() {
    }

    private void setupStep12() {
    }

    private void setupStep11() {
    }

    private void setupStep10() {
    }


    /**
     * For a url containing this host, init runs once location permission is granted, but only when
     * the permission is not already held. init may therefore run a second time on top of the run
     * from initView or initData.
     */
    @Override
    public void lazyInitData() {
        if (url.contains("czb365.com")) {
            if (!ammsPermissionManager.getInstance(mContext).hasLocationPermission()) {
                ((ammsBaseAbActivity) mContext).getPermissionManager().requestLocationPermission(new ammsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        init();
                    }
                });
            }
        }
    }

    /**
     * JSON string passed by some constructors; read by isPreload and handed to initTitleState as
     * the title-style source.
     */
    private String ext_data;

    public ammsApiLinkH5Frgment(String url, String ext_data) {
        this.url = ammsStringUtils.nullToEmpty(url);
        this.ext_data = ext_data;
    }

    public ammsApiLinkH5Frgment(String url, String ext_data,
                                String pageType) {
        this.url = ammsStringUtils.nullToEmpty(url);
        this.ext_data = ext_data;
        this.pageType = pageType;
    }


    public ammsApiLinkH5Frgment(String url, String ext_data, boolean isNoHeadMod) {
        this.url = ammsStringUtils.nullToEmpty(url);
        this.ext_data = ext_data;
        this.isNoHeadMod = isNoHeadMod;
    }

    public ammsApiLinkH5Frgment(String url, boolean flag_isOnlyWebvie) {
        this.url = ammsStringUtils.nullToEmpty(url);
        this.flag_isOnlyWebvie = flag_isOnlyWebvie;
    }

    /**
     * Field that shadows the method name; initView overwrites it, so the true here only matters
     * before initView has run.
     */
    private boolean isPreload = true;

    /**
     * Reads the integer "preload" from ext_data. For example {"preload":1} gives true and
     * {"preload":0} gives false. A missing key, a non-integer value or ext_data that cannot be
     * parsed ends in the catch and gives true, so preloading is the default.
     */
    private boolean isPreload() {
        boolean preload = true;
        try {
            JSONObject json = new JSONObject(ammsStringUtils.nullToEmpty(ext_data));
            int mapValue = json.getInt("preload");
            if (mapValue == 1) {//等于1 需要提前加载
                preload = true;
            } else {
                preload = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            preload = true;
        }
        return preload;
    }

    /**
     * Second half of the preload split started in initView: with preload on, only the listed url
     * markers start here; with preload off, init always runs here.
     */
    @Override
    public void initData() {
        if (isPreload) {
            if (url.contains("upgrade") || url.contains("integral/index.html")||url.contains("partner-site" +
                    ".example")|| url.contains("jumpDYLife/index.html") || url.contains("movie/index")) {
                init();
            }
        } else {
            init();
        }
    }

    /**
     * Sets up the title bar and the web view listener, then loads the page. It returns early while
     * titleBar is unbound, because every later step needs the bound views.
     */
    private void init() {
        if (titleBar == null) {
            return;
        }
        titleBar.setLeftBtState(false, false, true);
        titleBar.setOnTitleButtonClickListener(new ammsWebviewTitleBar.OnTitleButtonListener() {
            @Override
            public void onBackClick() {
                onBackBtClick();
            }

            // Share flow from the title bar: storage permission first, then the page's "shareFun"
            // handler supplies the share data for showShareDialog, with no listener to report back
            // to the page.
            @Override
            public void onShareClick() {
                //点击分享
                if (getActivity() == null || !(getActivity() instanceof ammsBaseAbActivity)) {
                    return;
                }
                ((ammsBaseAbActivity) getActivity()).getPermissionManager()
                        .requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                webView.callHandler("shareFun", new ammsOnReturnValue<Object>() {
                                    @Override
                                    public void onValue(final Object json) {
                                        showShareDialog(json, null);
                                    }
                                });
                            }
                        });
            }

            @Override
            public void onRefreshClick() {
                webView.reload();
            }
        });
        initState();
        // apilink_center pages load nothing until the user is logged in; the "login" event in
        // onLoginStateChange loads them later. Every other page loads its url at once after the
        // local-resource mapping.
        if(TextUtils.equals(PAGE_TYPE_APILINK_CENTER,pageType)){
            if (ammsUserManager.getInstance().isLogin()){
            //用户已登录
            ammsBaseWebUrlHostUtils.getMatchedUrl(getContext(), url,
                    new ammsBaseWebUrlHostUtils.OnMatchUrlListener() {
                        @Override
                        public void onMatched(String url) {
                            webView.loadUrl(ammsH5LocalResourceManager.getInstance()
                                    .getLocalUrl(mContext, url));
                        }
                    });
            }
        }else {
            webView.loadUrl(ammsH5LocalResourceManager.getInstance()
                    .getLocalUrl(mContext, url));
        }
        ammsStatisticsManager.onPageStart(mContext, url, "ApiLinkH5Frgment", "");
    }


    /**
     * Applies the title style from ext_data, then installs the listener through which the web view
     * hands bridge calls and browser events to this fragment.
     */
    private void initState() {
        initTitleState(ext_data);
        webView.setWebViewListener(new ammsCommWebView.WebViewListener() {

            // A web content permission request is granted with all its resources only after the
            // app's permission manager grants it. If the host is not an ammsBaseAbActivity, the
            // request is left unanswered.
            @Override
            public void requestPermission(PermissionRequest permissionRequest, String privateString, String[] privateResource) {
                super.requestPermission(permissionRequest, privateString, privateResource);
                FragmentActivity activity = getActivity();
                if (activity == null || !(activity instanceof ammsBaseAbActivity)) {
                    return;
                }
                ((ammsBaseAbActivity) activity).getPermissionManager().requestPermissions(privateString, new ammsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        permissionRequest.grant(permissionRequest.getResources());
                    }
                }, privateResource);
            }

            @Override
            public void setScanCodeListener(ammsJsBridgeApi.ScanCodeListener scanCodeListener) {
                super.setScanCodeListener(ammsApiLinkH5Frgment.this.scanCodeListener);
                ammsApiLinkH5Frgment.this.scanCodeListener = scanCodeListener;

            }

            @Override
            public void onProgress(int progress) {
                super.onProgress(progress);
                if (mTopProgress != null) {
                    mTopProgress.updateProgress(progress);
                }
            }

            @Override
            public void onTitleReceived(String title) {
                super.onTitleReceived(title);
                if (titleBar != null) {
                    titleBar.setTitle(title);
                }

            }

            // After a page refresh, a logged-in user with a mobile number whose wx_bind is "1"
            // goes through requestWXAuth and then the binding call.
            @Override
            public void onPageRefresh() {
                super.onPageRefresh();
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
                        if(!TextUtils.isEmpty(userInfo.getMobile())){
                            if(TextUtils.equals(userInfo.getWx_bind(),"1")){
                                requestWXAuth();
                            }
                        }
                    }
                });
            }

            // Keeps the handler so that the "address_choose_success" event can reply to this
            // request.
            @Override
            public void onGetData(ammsCompletionHandler handler) {
                super.onGetData(handler);
                addressListener = handler;
            }

            // Full-screen content such as video is shown by adding the web view's custom view to
            // my_fragment; exiting hides and empties that container.
            @Override
            public void exitFullscreen() {
                super.exitFullscreen();
                my_fragment.setVisibility(View.GONE);
                my_fragment.removeAllViews();
            }

            @Override
            public void enterFullscreen(View view, IX5WebChromeClient.CustomViewCallback callback) {
                super.enterFullscreen(view, callback);
                my_fragment.addView(view);
                my_fragment.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean interceptUrl(WebView webView, String url) {
                if (url.contains("m.amap.com/callAPP") && url.contains("dlat")) {
                    Uri uri = Uri.parse(url);
                    String android = uri.getQueryParameter("android");
                    if (!TextUtils.isEmpty(android)) {
                        Uri uri2 = Uri.parse(android);
                        String dlon = uri2.getQueryParameter("dlon");
                        String dlat = uri2.getQueryParameter("dlat");
                        if (!TextUtils.isEmpty(dlat)) {
                            double latitude = ammsStringUtils.parseDoubleSafe(dlat);
                            double lontitude = ammsStringUtils.parseDoubleSafe(dlon);
                            ammsDialogManager.getInstance(mContext).showNavigationDialog(latitude,
                                    lontitude, "");
                        }

                    }
                    return true;

                } else if (url.contains("pinduoduo://com.xunmeng.pinduoduo")) {
                    if (ammsCommonUtils.isPackageInstalled(mContext, "com.xunmeng.pinduoduo")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }
                    return true;

                }
                return super.interceptUrl(webView, url);
            }

            // Asks for location permission on the page's behalf; nothing follows when it is
            // granted.
            @Override
            public void onLocationGranted() {
                FragmentActivity activity = getActivity();
                if (activity == null || !(activity instanceof ammsBaseAbActivity)) {
                    return;
                }
                ((ammsBaseAbActivity) activity).getPermissionManager()
                        .requestLocationPermission(new ammsPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                            }
                        });
            }

            // The isLoading flag is ignored; any call shows the progress dialog.
            @Override
            public void showLoading(boolean isLoading) {
                super.showLoading(isLoading);
                showProgressDialog();
            }

            @Override
            public void hideLoading() {
                super.hideLoading();
                dismissProgressDialog();
            }

            // Dialog type 1 asks for a pay method, type 2 shares after storage permission, and
            // type 3 shows the common confirm dialog. Other values only reach the superclass.
            @Override
            public void showDialog(int type, Object json, ammsJsBridgeApi
                    .DialogClickListener listener) {
                super.showDialog(type, json, listener);
                //选择支付/分享
                switch (type) {
                    case 1:
                        //支付
                        showPayDialog(json, listener);
                        break;
                    case 2://分享
                        FragmentActivity activity = getActivity();
                        if (activity == null || !(activity instanceof ammsBaseAbActivity)) {
                            return;
                        }
                        ((ammsBaseAbActivity) activity).getPermissionManager()
                                .requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                                    @Override
                                    public void onGranted() {
                                        showShareDialog(json, listener);
                                    }
                                });
                        break;
                    case 3:
                        //提示用户
                        showCommDialog();
                        break;

                }

            }

            // A pay type equal to payByZfb pays with aliOrderStr and returns the result straight
            // to the listener. A pay type equal to payByWx keeps the listener in wxPaylistener,
            // and onPayResult answers it when the result event arrives. Any other pay type does
            // nothing. A bean that cannot be parsed becomes an empty bean.
            @Override
            public void pay(Object json, ammsJsBridgeApi.PayResultListener listener) {
                super.pay(json, listener);
                ammsH5CommBean commBean = ammsJsUtils.parseCommBean(json);
                if (commBean == null) {
                    commBean = new ammsH5CommBean();
                }
                ammsPayInfoBean payInfoBean = commBean.getOrderStr();
                String aliOrderStr = commBean.getAliOrderStr();
                switch (commBean.getPayType()) {
                    case payByZfb:
                        ammsPayManager.aliPay(mContext, aliOrderStr,
                                new ammsPayManager.PayListener() {
                                    @Override
                                    public void onResult(int code, String msg) {
                                        if (listener != null) {
                                            listener.onPayResult(code, msg);
                                        }
                                    }
                                });
                        break;
                    case payByWx:
                        wxPaylistener = listener;
                        ammsPayManager.wxPay(mContext, payInfoBean, null);
                        break;

                }
            }

            // The title style is applied on the UI thread because bridge calls may arrive on
            // another thread.
            @Override
            public void onLoginData(Object json) {
                super.onLoginData(json);
                ((Activity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //设置title
                        applyTitleState(ammsApiLinkH5Frgment.this, json);
                    }
                });

            }

            // The host's share button is hidden only when the page sends "0"; any other value
            // shows it.
            @Override
            public void onShareData(Object data) {
                super.onShareData(data);
                //是否显示分享按钮
                if (getActivity() != null) {
                    Activity activity = getActivity();
                    if (activity instanceof ammsBaseActivity) {
                        ((ammsBaseActivity) activity).setShareButtonVisible(!TextUtils.equals(data.toString(), "0"));
                    }
                }


            }

            // Keeps the handler so that onResume can send 1 to the page every time the fragment
            // resumes.
            @Override
            public void onGetDevice(ammsCompletionHandler handler) {
                super.onGetDevice(handler);
                pageLifeListenerhandler = handler;

            }

            @Override
            public void onCallNative(String json, ammsCompletionHandler handler) {
                super.onCallNative(json, handler);
                submitUserInfo(ammsApiLinkH5Frgment.this, json, handler);
            }

            // Saves the page's picture URLs to the gallery after storage permission. An empty or
            // missing list only shows a toast.
            @Override
            public void onJsResult(Object json) {
                super.onJsResult(json);
                ammsH5CommBean bean = ammsJsUtils.parseCommBean(json);
                List<String> picUrls = bean.getPicUrls();
                if (picUrls == null || picUrls.size() == 0) {
                    ammsToastUtils.showMessage(mContext, "图片地址为空");
                    return;
                }
                FragmentActivity activity = getActivity();
                if (activity == null || !(activity instanceof ammsBaseAbActivity)) {
                    return;
                }
                ((ammsBaseAbActivity) activity).getPermissionManager()
                        .requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                showProgressDialog();
                                ammsSharePicUtils.getInstance(mContext).downloadPicsToGallery(picUrls, true,
                                        new ammsSharePicUtils.PicDownSuccessListener2() {
                                            @Override
                                            public void onSuccess(ArrayList<Uri> uris) {
                                                /** 下载完成调用 **/
                                                dismissProgressDialog();
                                                ammsToastUtils.showMessage(mContext, "保存本地成功");

                                            }
                                        });

                            }
                        });

            }

            // A 404 or 500 sends the web view to a fixed error page. For every error, the local
            // resource manager is asked to refresh the resource for failingUrl against the page
            // url.
            @Override
            public void onReceivedError2(int errorCode, String description, String failingUrl) {
                super.onReceivedError2(errorCode, description, failingUrl);
                if (errorCode == 404 || errorCode == 500) {
                    webView.loadUrl("http://h5.error-page.example/error.html");
                }
                ammsH5LocalResourceManager.getInstance().refreshResource(mContext, failingUrl, url);
            }

            @Override
            public void setCheckLocationListener(ammsJsBridgeApi.CheckLocationListener checkLocationListener) {
                super.setCheckLocationListener(checkLocationListener);
                ammsApiLinkH5Frgment.this.checkLocationListener = checkLocationListener;

            }

            @Override
            public void setLoginSuccessListener(ammsJsBridgeApi.LoginSuccessListener loginSuccessListener) {
                super.setLoginSuccessListener(loginSuccessListener);
                ammsApiLinkH5Frgment.this.loginSuccessListener = loginSuccessListener;

            }
        });

    }

    /**
     * Goes back only when there is an earlier history entry, that is when the current index is
     * above 0; on the first page the back button does nothing.
     */
    private void onBackBtClick() {
        if (webView.copyBackForwardList().getCurrentIndex() > 0) {
            webView.goBack();
        }
    }

    private void showCommDialog() {
        ammsDialogManager.getInstance(mContext).showConfirmDialog("", "", "", "", new ammsDialogManager.OnClickListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
            }
        });
    }

    /**
     * The pay-type choice is passed to the page's listener as its item index.
     */
    private void showPayDialog(Object json, ammsJsBridgeApi.DialogClickListener listener) {
        ammsDialogManager.getInstance(mContext).showPayTypeDialog(new ammsDialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                listener.onItemClick(payType);
            }
        });
    }

    /**
     * Chooses the share path from the page's data. Scene 5 shares a mini program, and scene 4 uses
     * the system share sheet. Otherwise a non-zero isShow opens the media dialog, and a zero
     * isShow shares at once to the platform picked from the scene number. Each path shares images
     * when contentUrl is empty and a link when it is not.
     */
    private void showShareDialog(Object json, ammsJsBridgeApi.DialogClickListener shareListener) {
        this.shareListener = shareListener;
        ammsH5CommBean bean = ammsJsUtils.parseCommBean(json);
        Boolean isShow = bean.getIsShow() != 0;
        int scene = bean.getScene();
        String title = bean.getTitle();
        String desc = bean.getDesc();
        String contentUrl = bean.getContentUrl();
        images = bean.getImages();
        String thumb = bean.getThumb();
        String miniProgramType = bean.getMiniProgramType();
        if (images == null) {
            images = new ArrayList<>();
        }
        int shareType;
        if (TextUtils.isEmpty(contentUrl)) {
            shareType = 分享图片;
        } else {
            shareType = 分享链接;
        }
        // The mini program path returns here, so isShow and shareType are never read for it.
        if (scene == 5) {
            //小程序分享
            String miniId = bean.getMiniId();
            String miniPath = bean.getMiniPath();
            showProgressDialog();
            ammsBaseShareManager.shareMiniProgram(getContext(), miniProgramType, title, desc, contentUrl, miniPath, miniId, thumb,
                    new ammsBaseShareManager.ShareActionListener() {
                        @Override
                        public void onShareFinish() {
                            dismissProgressDialog();
                        }
                    });
            return;
        }
        // The system share path downloads the images to the gallery first. One image goes out with
        // ACTION_SEND, several with ACTION_SEND_MULTIPLE, and an empty download result sends
        // nothing. A link is sent as plain text.
        if (scene == 4) {
            //系统分享
            if (shareType == 分享图片) {
                ammsSharePicUtils.getInstance(mContext).downloadPicsToGallery(images, false,
                                        new ammsSharePicUtils.PicDownSuccessListener2() {
                            @Override
                            public void onSuccess(ArrayList<Uri> uris) {
                                if (uris.size() == 1) {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_SEND);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra(Intent.EXTRA_STREAM, uris.get(0));
                                    intent.setType("image/*");
                                    startActivity(Intent.createChooser(intent, "分享"));
                                } else if (uris.size() > 1) {
                                    Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra(Intent.EXTRA_STREAM, uris);
                                    intent.setType("image/*");
                                    startActivity(Intent.createChooser(intent, "分享"));
                                }
                            }
                        });
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_SEND);
                intent.putExtra(Intent.EXTRA_TEXT, contentUrl);
                intent.setType("text/plain");
                startActivity(intent);
            }
            return;
        }
        if (isShow) {
            if (shareType == 分享图片) {
                ammsShareDialog dialog = new ammsShareDialog(mContext);
                dialog.setOnMediaSelectListener(new ammsShareDialog.ShareMediaSelectListener() {
                    @Override
                    public void onMediaSelected(ammsShareMedia media) {
                        showProgressDialog();
                        ammsBaseShareManager.sharePics(mContext, media, title, desc, images,
                                new ammsBaseShareManager.ShareActionListener() {
                                    @Override
                                    public void onShareFinish() {
                                        // For image shares the chosen platform is recorded only
                                        // after sharing finishes; for link shares it is recorded
                                        // at selection.
                                        flag_Type = media;
                                        dismissProgressDialog();
                                    }
                                });
                    }
                });
                dialog.show();
            } else {
                ammsShareDialog dialog = new ammsShareDialog(mContext);
                dialog.setOnMediaSelectListener(new ammsShareDialog.ShareMediaSelectListener() {
                    @Override
                    public void onMediaSelected(ammsShareMedia media) {
                        flag_Type = media;
                        ammsShareManager.shareLink(getActivity(), media, title, desc, contentUrl, thumb);
                    }
                });
                dialog.show();
            }
        } else {
            // Scene mapping: 1 gives WEIXIN_MOMENTS, 2 gives QQ, 3 gives QQZONE, and any other
            // value keeps WEIXIN_FRIENDS.
            platformFlag = ammsShareMedia.WEIXIN_FRIENDS;
            if (scene == 1) {
                platformFlag = ammsShareMedia.WEIXIN_MOMENTS;
            } else if (scene == 2) {
                platformFlag = ammsShareMedia.QQ;
            } else if (scene == 3) {
                platformFlag = ammsShareMedia.QQZONE;
            }
            flag_Type = platformFlag;
            if (shareType == 分享图片) {
                showProgressDialog();
                ammsBaseShareManager.sharePics(mContext, platformFlag, title, desc, images,
                        new ammsBaseShareManager.ShareActionListener() {
                            @Override
                            public void onShareFinish() {
                                dismissProgressDialog();
                            }
                        });
            } else {
                ammsShareManager.shareLink(getActivity(), platformFlag, title, desc, contentUrl, thumb);
            }
        }
    }

    /**
     * Sends the page's JSON as the last argument of modifyUserInfo with the other four fields
     * empty. The handler is completed with "1" only on success; on an error it is never completed
     * and only the error message is shown.
     */
    private void submitUserInfoChange(String json, ammsCompletionHandler handler) {
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .modifyUserInfo("", "", "", "", json)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        ammsUserManager.getInstance().refreshUserInfo();
                        ammsToastUtils.showMessage(mContext, "保存成功");
                        handler.complete("1");
                    }
                });
    }

    //获取微信用户信息，并绑定
    public void requestWXAuth() {
        UMShareAPI.get(mContext).getPlatformInfo(getActivity(),
                SHARE_MEDIA.WEIXIN, new UMAuthListener() {

                    @Override
                    public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                        bindWxAccount(ammsApiLinkH5Frgment.this, ammsWxUtils.buildWxUserJson(data));
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform, int action) {
                    }

                    @Override
                    public void onStart(SHARE_MEDIA media) {

                    }
                });
    }

    /**
     * Binds the Weixin profile to the account; success refreshes the cached user info so later
     * reads see the new binding.
     */
    private void mobilebindwx(String wechatUserInfo) {
        //绑定
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .mobileBindWx(wechatUserInfo)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBindWechatEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBindWechatEntity e) {
                        ammsUserManager.getInstance().refreshUserInfo();
                        ammsToastUtils.showMessage(mContext, "绑定成功");
                    }
                });
    }


    /**
     * Applies the page's title style. The progress colour comes from the data or from the app
     * template colour. The title bar background is an image when top_link_image is set, otherwise
     * a gradient when both colours are set, and otherwise the status bar background becomes white.
     * Visibility is decided last.
     */
    private void initTitleState(Object json) {
        if (titleBar == null) {
            return;
        }
        // An only-webview page hides both bars and ignores every style field, including a null
        // json.
        if (flag_isOnlyWebvie) {//当前页面只有webvie
            if (ll_webview_title_bar != null) {
                ll_webview_title_bar.setVisibility(View.GONE);
            }
            if (statusbar_bg != null) {
                statusbar_bg.setVisibility(View.GONE);
            }
            return;
        } else {
            if (json == null) {
                return;
            }
            // Stores the raw style text before parsing, even when parsing later fails.
            local_State_str = json.toString();
        }

        ammsH5TittleStateBean data = ammsJsUtils.parseTitleState(json.toString());
        if (data == null) {
            return;
        }
        String native_headershow = data.getNative_headershow();//标题是否显示
        String top_link_image = data.getTop_link_image();//标题背景图
        String str_link_color = data.getStr_link_color();//渐变开始颜色
        String end_link_color = data.getEnd_link_color();//渐变结束颜色
        String native_top_words_color = data.getNative_top_words_color();//标题字体颜色黑白

        String topstyle = ammsStringUtils.nullToEmpty(data.getTopstyle());
        String title = ammsStringUtils.nullToEmpty(data.getTitleName());//标题名称
        int statusbarAppearance = data.getStatusBarAppearance();//状态栏的深浅色
        String native_progress_color = ammsStringUtils.nullToEmpty(data.getProgress_color());

        if (!TextUtils.isEmpty(native_progress_color)) {
            if (mTopProgress != null) {
                mTopProgress.setmColor(native_progress_color);
            }

        } else {
            if (mTopProgress != null) {
                mTopProgress.setmColor(ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_ci());
            }

        }

        if (!TextUtils.isEmpty(title)) {
            if (titleBar != null) {
                titleBar.setTitle(title);
            }

        }
        if (!TextUtils.isEmpty(top_link_image)) {
            if (titleBar != null) {
                titleBar.setBackgroundImg(top_link_image, native_top_words_color);
            }

        } else {
            if (!TextUtils.isEmpty(str_link_color) && !TextUtils.isEmpty(end_link_color)) {
                if (titleBar != null) {
                    titleBar.setBackground(str_link_color, end_link_color, native_top_words_color);
                }
                if (statusbar_bg != null) {
                    statusbar_bg.setMainBackGroundColor(str_link_color, end_link_color);

                }


            } else {
                if (statusbar_bg != null) {
                    statusbar_bg.setMainBackGroundColor("#FFFFFF", "#FFFFFF");
                }

            }

        }

        // With native_headershow "1", the title bar shows unless isNoHeadMod is set, and the
        // status bar background is hidden either way.
        if ("1".equals(native_headershow)) {
            if (isNoHeadMod) {
                if (ll_webview_title_bar != null) {
                    ll_webview_title_bar.setVisibility(View.GONE);
                }
                if (statusbar_bg != null) {
                    statusbar_bg.setVisibility(View.GONE);
                }
            } else {
                if (ll_webview_title_bar != null) {
                    ll_webview_title_bar.setVisibility(View.VISIBLE);
                }
                if (statusbar_bg != null) {
                    statusbar_bg.setVisibility(View.GONE);
                }
            }

        } else {
            //标题栏隐藏
            if (ll_webview_title_bar != null) {
                ll_webview_title_bar.setVisibility(View.GONE);
            }
            if (statusbarAppearance == 1) {
                if (statusbar_bg != null) {
                    statusbar_bg.setVisibility(View.GONE);
                }
            } else {
                if (isNoHeadMod) {
                    if (statusbar_bg != null) {
                        statusbar_bg.setVisibility(View.GONE);
                    }


                } else {
                    if (statusbar_bg != null) {
                        statusbar_bg.getLayoutParams().height = ammsScreenUtils.getStatusBarHeight(mContext);

                    }
                    if (statusbar_bg != null) {
                        statusbar_bg.setVisibility(View.VISIBLE);
                    }

                }


            }


        }

    }


    /**
     * Last title-style JSON text received, kept as a string.
     */
    private String local_State_str = "";

    /**
     * Registers for event-bus events before the view is built, so that scan, pay, location and
     * login events reach this fragment; onDestroy unregisters.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             Bundle savedInstanceState) {
        ammsEventBusManager.getInstance().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ammsEventBusManager.getInstance().unregister(this);
        ammsAppUnionAdManager.releaseAd();
    }

    /**
     * The web view is destroyed and nulled together with the view. Callbacks that can arrive
     * later, such as callH5Metod, callH5MetodResume and the login reload, check for null first.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }

    /**
     * Handler from onGetDevice, completed with 1 on every resume.
     */
    public ammsCompletionHandler pageLifeListenerhandler;

    /**
     * Time is measured only after the view is initiated. Becoming visible records a start time,
     * and becoming hidden reports the elapsed time under the entry's page name. Both steps are
     * skipped when this url has no entry.
     */
    @Override
    public void onPageVisible(boolean visible) {
        super.onPageVisible(visible);
        if (isViewInitiated) {
            if (visible) {
                if (reYunListBean != null) {
                    h5StartTime = ammsReYunManager.getInstance()
                            .getCurrentTime();
                }
            } else {
                if (reYunListBean != null) {
                    ammsReYunManager.getInstance()
                            .reportPageDuration(reYunListBean.getPageName(), h5StartTime);
                }
            }
            ammsLogUtils.logDebug("apih5 onPageVisible=========================" + visible + "==" + h5StartTime);
        }

    }

    /**
     * Passes activity results on to the web view, for example so that file choosers started by the
     * page get their answer.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webView != null) {
            webView.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Each resume tells the page it returned to the foreground and sends it the clipboard text,
     * completes the stored device handler with 1, and resumes ads.
     */
    @Override
    public void onResume() {
        super.onResume();
        callH5MetodResume();
        if (pageLifeListenerhandler != null) {
            pageLifeListenerhandler.complete(1);
        }
        ammsAppUnionAdManager.resumeAd();

    }

    /**
     * Tells the page the login state through the "ds_LoginStatus" handler: 1 after login, 0 after
     * logout. The page's reply is ignored.
     */
    private void callH5Metod(int type) {
        if (webView != null) {

            webView.callHandler("ds_LoginStatus", new Object[]{type},
                    new ammsOnReturnValue<String>() {
                        @Override
                        public void onValue(String value) {
                        }
                    });
        }
    }

    /**
     * Skipped while the web view has no URL yet, so a page that has not loaded gets no foreground
     * call.
     */
    private void callH5MetodResume() {
        if (webView != null) {
            if (TextUtils.isEmpty(webView.getWebUrl())) {
                return;
            }
            webView.callHandler("ds_enterForeground", new Object[]{ammsClipBoardUtil.readClipboard
                    (mContext)}, new ammsOnReturnValue<String>() {
                @Override
                public void onValue(String retValue) {
                }
            });
        }
    }

    //扫码结果
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanCodeSuccess(ammsScanCodeBean event) {
        final String content = event.getContent();
        if (!TextUtils.isEmpty(content)) {
            if (scanCodeListener != null) {
                scanCodeListener.success(content);
            }
        }
    }

    /**
     * Final result of a wxPay started from the bridge's pay method. It is delivered to the most
     * recently stored wxPaylistener, and the listener is not cleared afterwards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(ammsPayResultMsg event) {
        //支付
        int result = event.getPayResult();
        if (wxPaylistener != null) {
            wxPaylistener.onPayResult(result, event.getResultMsg());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckedLocation(ammsCheckedLocation checkedLocation) {
        if (checkedLocation.isHasChecked()) {
            if (checkLocationListener != null) {
                checkLocationListener.success();
            }
        }

    }

    public ammsJsBridgeApi.PayResultListener wxPaylistener;

    /**
     * Pay-type codes compared with the bean's pay type in the bridge's pay method.
     */
    private static final int payByZfb = 1;

    private static final int payByWx = 2;

    /**
     * Receives every posted object and acts only on ammsEventBusBean values whose type is "login",
     * "login_out" or "address_choose_success"; other types fall through.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChange(Object msg) {
        if (msg instanceof ammsEventBusBean) {
            ammsEventBusBean bus = (ammsEventBusBean) msg;
            String type = bus.getType();
            switch (type) {
                case "login":
                    //登录成功
                    callH5Metod(1);
                    if (loginSuccessListener != null) {
                        loginSuccessListener.onLoginResult(true);
                    }
                    // After login, an apilink_center page whose url does not contain
                    // integral/index.html is loaded through host matching. This is the first load
                    // for such pages when init found the user logged out.
                    if(!url.contains("integral/index.html")){
                        if(TextUtils.equals(PAGE_TYPE_APILINK_CENTER,pageType)){
                            ammsBaseWebUrlHostUtils.getMatchedUrl(getContext(), url,
                                    new ammsBaseWebUrlHostUtils.OnMatchUrlListener() {
                                        @Override
                                        public void onMatched(String newUrl) {
                                            if (webView == null) {
                                                return;
                                            }
                                            webView.loadUrl(ammsH5LocalResourceManager.getInstance()
                                                    .getLocalUrl(mContext, newUrl));
                                        }
                                    });
                        }
                    }



                    break;
                case "login_out":
                    //注销成功
                    callH5Metod(0);
                    break;
                case "address_choose_success":
                    if (addressListener != null) {
                        //地址选择
                        ammsAddressListEntity.AddressInfoBean infoBean = (ammsAddressListEntity.AddressInfoBean) bus.getBean();
                        // The chosen address bean is serialised with Gson before the page receives
                        // it, and the handler is then cleared so each request is answered once.
                        Gson gson = new Gson();
                        String json = gson.toJson(infoBean);
                        addressListener.complete(json);
                        addressListener = null;
                    }
                    break;

            }
        }

    }



    private static final String 颜色背景 = "topcolor";
    private static final String 图片背景 = "topimg";

    /**
     * These static helpers each forward to the private instance method of the same purpose on the
     * given fragment; the listener's anonymous classes reach those methods through them.
     */
    public static void callInit(ammsApiLinkH5Frgment f) {
        f.init();
    }

    public static void applyTitleState(ammsApiLinkH5Frgment f,
                                       Object json) {
        f.initTitleState(json);
    }

    public static void bindWxAccount(ammsApiLinkH5Frgment f,
                                     String wechatUserInfo) {
        f.mobilebindwx(wechatUserInfo);
    }

    public static void handleBackClick(ammsApiLinkH5Frgment f) {
        f.onBackBtClick();
    }

    public static void openCommDialog(ammsApiLinkH5Frgment f) {
        f.showCommDialog();
    }

    public static void openPayDialog(ammsApiLinkH5Frgment f,
                                     Object json, ammsJsBridgeApi.DialogClickListener listener) {
        f.showPayDialog(json, listener);
    }

    public static void openShareDialog(ammsApiLinkH5Frgment f,
                                       Object json, ammsJsBridgeApi.DialogClickListener listener) {
        f.showShareDialog(json, listener);
    }

    public static void submitUserInfo(ammsApiLinkH5Frgment f, String
        json, ammsCompletionHandler handler) {
        f.submitUserInfoChange(json, handler);
    }

}
