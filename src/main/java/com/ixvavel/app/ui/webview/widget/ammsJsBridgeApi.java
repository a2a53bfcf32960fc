/*
 * Exposes native Android features to pages loaded in ammsCommWebView through a JavaScript bridge.
 * Each @JavascriptInterface method takes one argument from the page and an ammsCompletionHandler,
 * which carries the reply back to the script when the method sends one. A method either calls a
 * manager or utility directly, starts a network request whose callback completes the handler, or
 * gives the handler or a listener to the web view's listener so the hosting screen can complete it
 * later, after a scan, login, payment or page result. Every method shares the web view and the
 * Context taken from it, and many cast that Context to Activity or to the base activity types, so
 * the bridge expects to be built on a web view hosted in such an activity. The nested interfaces
 * are the callbacks through which the host reports those later results.
 */
package com.ixvavel.app.ui.webview.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.belrovio.ad.listener.ammsOnAdPlayListener;
import com.belrovio.ammsBaseActivity;
import com.belrovio.ammsCommonConstant;
import com.belrovio.base.ammsBaseAbActivity;
import com.belrovio.config.ammsAdConstant;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsActivityManager;
import com.belrovio.manager.ammsAlibcManager;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.manager.ammsLocationManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.manager.appupdate.ammsAppDownLoadManager;
import com.belrovio.util.ammsAppCheckUtils;
import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsJsonUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsMD5Utils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.duoduojinbao.ammsDuoJinBaoUtil;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.google.gson.Gson;
import com.hjy.modulemap.BaiduLocationManager;
import com.hjy.moduletencentad.ammsAppUnionAdManager;
import com.me.iwf.photopicker.PhotoPreview;
import com.ixvavel.app.entity.ammsGoodsRankParamEntity;
import com.ixvavel.app.entity.comm.ammsH5CommBean;
import com.ixvavel.app.entity.comm.ammsOuterLinkEntity;
import com.ixvavel.app.entity.liveOrder.ammsAddressDefaultEntity;
import com.ixvavel.app.entity.user.ammsOutLinkUserInfoEntity;
import com.ixvavel.app.manager.ammsMeiqiaManager;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsTkJumpAppUtils;
import com.ixvavel.app.ui.webview.ammsApiLinkH5Activity;
import com.ixvavel.app.util.ammsMentorWechatUtil;
import com.ixvavel.app.util.ammsWebUrlHostUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xunmeng.duoduojinbao.JinbaoUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.ammsCompletionHandler;

public class ammsJsBridgeApi {
    // 弹框类型
    public static final int DIALOG_TYPE_PAY = 1;
    /**
     * These codes match the literal first arguments passed to the listener's showDialog below:
     * showPayDialog passes 1, shareAction 2, showDialog 3 and showGoodsDetailsMoreBtDialog 4. The
     * calls use the literals rather than these names, so changing a value here does not change
     * what they send.
     */
    public static final int DIALOG_TYPE_SHARE = 2;
    public static final int DIALOG_TYPE_COMMON = 3;
    public static final int DIALOG_TYPE_GOODS_MORE = 4;
    /**
     * Set once from the web view in the constructor; methods below cast it to Activity,
     * ammsBaseAbActivity or ammsBaseActivity depending on what they need.
     */
    public Context context;
    public ammsCommWebView webView;
    public boolean pendingFlag=false;
    /**
     * Reads the Context from the web view at construction, so the bridge keeps working with
     * whatever Context the view was created with for its whole life.
     */
    public ammsJsBridgeApi(ammsCommWebView webView) {
        this.webView = webView;
        this.context = webView.getContext();
    }

    /**
     * callPhone(String)
     * 拨打电话
     * @param obj
     */
    @JavascriptInterface
    public void callPhone(Object obj, ammsCompletionHandler completionHandler){
        // toString is called before the emptiness check, so the page has to pass a value; an empty
        // string returns before any dialog appears and without a reply.
        String phone = obj.toString();
        if (TextUtils.isEmpty(phone)){
            return;
        }

        // The number is dialled only when the user taps the right-hand button; the left-hand
        // button just closes the dialog. The page gets no reply on either path.
        ammsDialogManager.getInstance(context).showConfirmDialog(
                "",
                "您将拨打电话：" + phone,
                "取消",
                "拨打",
                new ammsDialogManager.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        ammsCommonUtils.dialPhone((Activity) context, phone);
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });

        // Runs as soon as the dialog is shown, not after the user has chosen, so the page's loader
        // is gone while the dialog is open.
        webView.getWebViewListener().hideLoading();
    }

    /**
     * chatWithQQ(String)
     * QQ联系人
     * @param type
     */
    @JavascriptInterface
    public void chatWithQQ(Object type, ammsCompletionHandler completionHandler){
        // A null argument is ignored; any other value is passed on in its string form.
        if (type != null) {
            ammsPageManager.openQqChat(context, type.toString());
        }
    }

    /**
     * chatWithWeixin(String)
     * 微信联系人
     * @param type
     */
    @JavascriptInterface
    public void chatWithWeixin(Object type, ammsCompletionHandler completionHandler){
        // The argument is not read, so every call opens the same chat page whatever the page
        // sends.
        ammsCbPageManager.openWeChat(context);
    }

    /**
     * checkAppInfo(String)
     * 检查应用信息
     * @param type
     */
    @JavascriptInterface
    public void checkAppInfo(Object type, ammsCompletionHandler completionHandler){
        // The request always sends an empty string, not the page's argument, and the page receives
        // the raw response body from onRawData rather than the parsed entity.
        ammsNetManager.getInstance().createService(ammsNetApi.class).checkAppInfo("").enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {
            @Override
            public void onEntityReceived(ammsBaseEntity bean) {
                super.onEntityReceived(bean);
            }

            @Override
            public void onRawData(String data) {
                super.onRawData(data);
                completionHandler.complete(data);
            }
        });
    }

    /**
     * checkBeian(int)
     * 检查备案情况
     * @param obj
     */
    @JavascriptInterface
    public void checkBeian(Object obj, ammsCompletionHandler completionHandler){

        // The handler is stored on the host listener before the login check, so the hosting screen
        // can complete it too; within this method it is completed only from onPass.
        webView.getWebViewListener().setBeiAnHandler(completionHandler);

        ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                // type starts at 1. A boxed Integer from the page casts and unboxes cleanly, while
                // any other type, such as a Double or a String, throws ClassCastException, which
                // is printed and leaves type at 1.
                int type = 1;
                if (obj != null) {
                    try {
                        type = (int) obj;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                ammsCheckBeiAnUtils.getInstance().checkBeiAn(context, type, new ammsCheckBeiAnUtils.BeiAnListener() {

                    // Returning false means the check always runs, and the empty loading callbacks
                    // mean no indicator is shown while it does.
                    @Override
                    public boolean shouldSkip() {
                        return false;
                    }

                    @Override
                    public void showLoading() {

                    }

                    @Override
                    public void dismissLoading() {

                    }

                    @Override
                    public void onPass() {
                        completionHandler.complete(1);
                    }
                });
            }
        });
    }


    /**
     * checkLocation(Object obj)
     * 检查城市定位权限，获取城市编码
     */
    @JavascriptInterface
    public void checkLocation(Object obj, ammsCompletionHandler completionHandler){
        // The location-check screen is opened first and the listener set afterwards; success takes
        // no arguments and reads the shared UserLocation fields, so the reply is whatever that
        // screen stored there before calling back.
        ammsPageManager.openMeituanCheckLocation(context);
        webView.getWebViewListener().setCheckLocationListener(new CheckLocationListener() {
            @Override
            public void success() {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("lon", ammsCommonConstants.UserLocation.lon);
                    jsonObject.put("lat", ammsCommonConstants.UserLocation.lat);
                    jsonObject.put("address", ammsCommonConstants.UserLocation.address);
                    jsonObject.put("code", ammsCommonConstants.UserLocation.code);
                    // The reply is a JSON string with lon, lat, address and code as stored; if
                    // building the JSON throws, the exception is printed and no reply is sent.
                    completionHandler.complete(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * checkUserPID(String)
     * 校验用户PID
     * @param obj
     */
    @JavascriptInterface
    public void checkUserPID(Object obj, ammsCompletionHandler completionHandler){
        // The request sends an empty string, and showErrorToast is overridden with an empty body
        // so a failed check shows no message to the user.
        ammsNetManager.getInstance().createService(ammsNetApi.class).checkUserPid("").enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {
            @Override
            public void showErrorToast(int code, String msg) {

            }

            @Override
            public void onEntityReceived(ammsBaseEntity bean) {
                super.onEntityReceived(bean);
            }
        });
    }

    /**
     * closePage(String)
     * 关闭当前页面
     * @param ob
     */
    @JavascriptInterface
    public void closePage(Object ob, ammsCompletionHandler completionHandler){
        // The page has to pass a value, because its string form becomes the "data" extra returned
        // with RESULT_OK to whatever started this activity before it finishes.
        String data = ob.toString();
        Intent intent = new Intent();
        intent.putExtra("data", data);
        ((Activity) context).setResult(Activity.RESULT_OK, intent);
        ((Activity) context).finish();
    }

    /**
     * copyToClipboard(String)
     * 复制文字到剪贴板
     * @param obj
     */
    @JavascriptInterface
    public void copyToClipboard(Object obj, ammsCompletionHandler completionHandler){
        // The text is copied even when empty, but the confirmation toast appears only for
        // non-empty text.
        if (obj != null) {
            ammsClipBoardUtil.copyText(context, obj.toString());
            if (!TextUtils.isEmpty(obj.toString()))
                ammsToastUtils.showMessage(context, "已复制到剪切板");
        }
    }

    /**
     * downloadApk(String appName)
     * 下载app
     * @param obj
     */
    @JavascriptInterface
    public void downloadApk(Object obj, ammsCompletionHandler completionHandler){
        ((ammsBaseAbActivity) context).getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
            // The work runs only once storage permission is granted, and it is posted to the UI
            // thread because bridge calls arrive on a WebView background thread, not the main
            // thread.
            @Override
            public void onGranted() {
                ((Activity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each field is turned into an empty string when null, so the checks below
                        // only need to test for emptiness.
                        ammsH5CommBean commBean = ammsJsUtils.parseCommBean(obj);
                        String appName = ammsStringUtils.nullToEmpty(commBean.getAppName());
                        String icon = ammsStringUtils.nullToEmpty(commBean.getIcon());
                        String downloadUrl = ammsStringUtils.nullToEmpty(commBean.getUrl());
                        String packName = ammsStringUtils.nullToEmpty(commBean.getPackageName());

                        // An installed package takes priority over the download URL: when packName
                        // names an installed app, that app is launched and nothing is downloaded.
                        if (!TextUtils.isEmpty(packName) && ammsAppCheckUtils.isAppInstalled(context, packName)) {
                            //检查应用在手机有安装
                            Intent intent = context.getPackageManager().getLaunchIntentForPackage(packName);
                            context.startActivity(intent);
                            //将目标app置顶
                        } else {
                            // The URL only has to contain "apk" somewhere, for example a path
                            // ending in ".apk" or a query with "type=apk"; the started manager is
                            // then handed to the host listener, and any other or empty URL shows a
                            // toast.
                            if (!TextUtils.isEmpty(downloadUrl) && downloadUrl.contains("apk")) {
                                ammsAppDownLoadManager manager = ammsAppDownLoadManager.getInstance();
                                manager.startDownload(false, context, downloadUrl, appName, icon);
                                webView.getWebViewListener().setApkDownloadManager(manager);
                            } else {
                                ammsToastUtils.showMessage(context, "下载地址有误");
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * downloadPics(String images)
     * 下载图片到相册
     * @param obj
     */
    @JavascriptInterface
    public void downloadPics(Object obj, ammsCompletionHandler completionHandler){
        // The raw argument goes unchanged to the host listener, which performs the download; the
        // page gets no reply from this method.
        webView.getWebViewListener().downloadPics(obj);
    }


    /**
     * With the app named by PackNameValue.PDD installed, an empty appUrl falls back to
     * openPddScheme with shortTitle, and a non-empty one is opened as a VIEW intent; without the
     * app, shortTitle is opened as a web link. openBuyLink calls this for type 4, passing url as
     * shortTitle and deepUrl as appUrl.
     */
    public final void openPddPage(String shortTitle,String appUrl){
        if (ammsAppCheckUtils.isAppInstalled(context, ammsAppCheckUtils.PackNameValue.PDD)){
            if (TextUtils.isEmpty(appUrl)){
                ammsDuoJinBaoUtil.openPddScheme(shortTitle);
            }else {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
                // FLAG_ACTIVITY_NEW_TASK starts the target in its own task rather than on top of
                // this activity's stack.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }else{
            ammsPageManager.openAlibcLinkH5NotHook(context, shortTitle, "", true);
        }
    }
    /**
     * Used by openBuyLink for type 3; the link is opened with an empty title.
     */
    public final void openCbPage(String shopLink){
        boolean isCbJump = ammsCommonConstants.isCbJump;

        ammsCbPageManager.openWebPage(context, shopLink, "");
    }

    /**
     * The deep link is used only when both the app is installed and appUrl is non-empty; if either
     * is missing, shortTitle is opened as a web link. openBuyLink calls this for type 9.
     */
    public final void openVipshopPage(String shortTitle,String appUrl){
        if(ammsAppCheckUtils.isAppInstalled(context,ammsAppCheckUtils.PackNameValue.Vipshop) && !TextUtils.isEmpty(appUrl)){
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }else{
            ammsPageManager.openAlibcLinkH5NotHook(context,shortTitle,"",true);
        }
    }

    /**
     * Fallback for every openBuyLink type other than 1, 2, 3, 4 and 9: with the package installed,
     * appUrl is opened as a VIEW intent; otherwise sourceUrl is shown as a web page.
     */
    public final void openAppOrPage(String sourceUrl,String appUrl,String packageName){
        if (ammsAppCheckUtils.isAppInstalled(context, packageName)){
            //检查应用在手机有安装
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            context.startActivity(intent);

            //将目标app置顶
        }else{
            ammsPageManager.openAlibcLinkH5NotHook(context, sourceUrl, "", true);
        }
    }

    /**
     * getAppCfg(String)
     * 获取APP配置
     * @param obj
     */
    @JavascriptInterface
    public void getAppCfg(Object obj, ammsCompletionHandler completionHandler){
        // Replies synchronously with the current app configuration; the argument is ignored.
        completionHandler.complete(ammsAppConfigManager.getInstance().getAppCfg());
    }

    /**
     * getClientAppState()
     * 获取客户端应用状态
     */
    @JavascriptInterface
    public void getClientAppState(Object obj, ammsCompletionHandler completionHandler){
        // The page counts as a home tab whenever its host is not an ammsApiLinkH5Activity, so any
        // other host activity reports true.
        boolean isHomeTab = !(context instanceof ammsApiLinkH5Activity);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("AppType", "Android");
            jsonObject.put("version", "");
            // The key names are read by scripts exactly as written, so renaming one changes what
            // the page sees; version is always sent as an empty string.
            jsonObject.put("codeVerson", "v4.2.7.20251020");
            jsonObject.put("AppVersion", ammsCommonConstants.VERSION_NAME);
            jsonObject.put("SdkVersion", android.os.Build.VERSION.SDK_INT);
            // The status bar height is converted from pixels to dp before sending, so the page
            // receives a density-independent value.
            jsonObject.put("statusH", ammsScreenUtils.px2dp(context, ammsScreenUtils.getStatusBarHeight(context)));
            jsonObject.put("isHomeTab",isHomeTab);
            // imei and oaid are replaced by empty strings when unset, so both keys are always
            // present in the JSON.
            jsonObject.put("imei",TextUtils.isEmpty(ammsCommonConstant.imei) ? "" : ammsCommonConstant.imei);
            jsonObject.put("oaid",TextUtils.isEmpty(ammsCommonConstant.oaid) ? "" : ammsCommonConstant.oaid);
            completionHandler.complete(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the page dismiss a loader shown by showLoading or by openRewardVideoAD.
     */
    @JavascriptInterface
    public void hideLoading(Object obj, ammsCompletionHandler completionHandler){
        webView.getWebViewListener().hideLoading();
    }

    /**
     * jumpThirdAppPage(H5CommBean commBean)
     * 跳转第三方应用
     * @param obj
     */
    @Deprecated
    @JavascriptInterface
    public void jumpThirdAppPage(Object obj, ammsCompletionHandler completionHandler){
        // Unlike the methods that use ammsJsUtils.parseCommBean, this one parses the argument's
        // string form with Gson directly, and it always opens the url with type 1.
        if (obj == null){
            return;
        }
        Gson gson = new Gson();
        ammsH5CommBean commBean = gson.fromJson(obj.toString(), ammsH5CommBean.class);
        String targetUrl = commBean.getUrl();
        ammsPageManager.openAlibcOrLink(context, 1, targetUrl);
    }

    /**
     * locationNavigation(Object)
     * 调用系统定位导航功能 需要Lat(number)，Lon(number)，Address(String)
     * Lat、Lon必传，Address可选
     * @param obj
     */
    @JavascriptInterface
    public void locationNavigation(Object obj, ammsCompletionHandler completionHandler){
        // A latitude or longitude of exactly 0 is treated as missing, so a point on the equator or
        // the prime meridian is rejected with a toast; address is optional and passed through as
        // it is.
        ammsH5CommBean commBean = ammsJsUtils.parseCommBean(obj);
        double lat = commBean.getLat();
        double lon = commBean.getLon();
        String address = commBean.getAddress();
        if (lat == 0 || lon == 0) {
            ammsToastUtils.showMessage(context, "位置信息错误");
            return;
        }
        ammsPageManager.openMapNavigation(context, lat, lon, address);
    }

    /**
     * logout()
     * 退出登录
     * @param obj
     */
    @JavascriptInterface
    public void logout(Object obj, ammsCompletionHandler completionHandler){
        // Delegates entirely to the user manager; the page gets no reply.
        ammsUserManager.getInstance().logout(context);
    }

    /**
     * onCallNative(String)
     * 交给页面处理的原生命令（如修改资料），结果回传给h5
     * @param obj
     */
    @JavascriptInterface
    public void onCallNative(Object obj, ammsCompletionHandler completionHandler){
        // The argument's string and the handler go to the host listener, which interprets the
        // command and completes the handler with its result.
        webView.getWebViewListener().onCallNative(obj.toString(), completionHandler);
    }

    /**
     * onPageRefresh()
     * 页面刷新（如绑定微信后）
     * @param obj
     */
    @JavascriptInterface
    public void onPageRefresh(Object obj, ammsCompletionHandler completionHandler){
        webView.getWebViewListener().onPageRefresh();
    }

    /**
     * onPageResult()
     * 添加页面结果监听
     * @param obj
     */
    @JavascriptInterface
    public void onPageResult(Object obj, ammsCompletionHandler completionHandler){
        // Nothing is returned now; the handler completes later, when the host listener reports a
        // page result string.
        webView.getWebViewListener().setPageResultListener(new PageResultListener() {
            @Override
            public void onResult(String result) {
                completionHandler.complete(result);
            }
        });
    }

    /**
     * openAct(String)
     * 打开活动
     * @param object
     */
    @JavascriptInterface
    public void openAct(Object object, ammsCompletionHandler completionHandler){
        // A null id shows a toast. Otherwise, after login, the H5 host is fetched and the URL is
        // baseH5Url followed by "themeActivity/index.html?xid=" + xid + "&act_id=" + actId; for
        // example xid "x1" and id "12" give a URL ending in
        // "themeActivity/index.html?xid=x1&act_id=12".
        if (object == null) {
            ammsToastUtils.showMessage(context, "活动Id为空");
            return;
        }
        final String actId = object.toString();
        ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                ammsBaseWebUrlHostUtils.getH5Host(context, new ammsBaseWebUrlHostUtils.GetH5HostListener() {
                    @Override
                    public void onGetHost(String baseH5Url, String xid) {
                        // An empty host ends the call silently, with no toast and no reply.
                        if (TextUtils.isEmpty(baseH5Url)) {
                            return;
                        }
                        StringBuilder stringBuilder = new StringBuilder(baseH5Url)
                                .append("themeActivity/index.html?xid=")
                                .append(xid)
                                .append("&act_id=")
                                .append(actId);
                        ammsPageManager.openH5Link(context, stringBuilder.toString(),"");
                    }
                });
            }
        });
    }

    /**
     * openAddressListPage(Boolean)
     * 打开地址列表
     * @param object
     */
    @JavascriptInterface
    public void openAddressListPage(Object object, ammsCompletionHandler completionHandler){
        // The handler is stored before the list opens so the address screen's result can be
        // returned later. The argument must be a Boolean or null, and null is read as false.
        webView.getWebViewListener().setAddressHandler(completionHandler);
        Boolean addressChangeIsPendingResult = object ==null ? false : (Boolean) object;
        ammsPageManager.openAddressList(context, addressChangeIsPendingResult);
    }

    /**
     * openBuyLink(H5CommBean commBean)
     * 打开购买链接
     * @param obj
     */
    @JavascriptInterface
    public void openBuyLink(Object obj, ammsCompletionHandler completionHandler){
        // type picks the route: 1 or 2 open url through ammsAlibcManager, 3 through openCbPage, 4
        // through openPddPage, 9 through openVipshopPage, and any other value goes to
        // openAppOrPage with the package name, turned to an empty string when null.
        ammsH5CommBean commBean = ammsJsUtils.parseCommBean(obj);
        int type = commBean.getType();
        String url = commBean.getUrl();
        String deepUrl = commBean.getDeepUrl();
        if(type == 1 || type == 2){
            //淘宝
            ammsAlibcManager.getInstance(context).openUrl(url);
        }else if(type == 3){
            openCbPage(url);
        }else if(type == 4){
            //跳转拼多多
            openPddPage(url,deepUrl);
        }else if(type == 9){
            //跳转唯品会
            openVipshopPage(url,deepUrl);
        }else{
            String packName = ammsStringUtils.nullToEmpty(commBean.getPackageName());
            openAppOrPage(url,deepUrl,packName);
        }
    }

    @JavascriptInterface
    public void openCollegeArticle(Object id, ammsCompletionHandler completionHandler){
        // A null or empty id returns silently. The detail URL is resolved asynchronously and
        // opened titled "详情", or a toast appears if it comes back empty.
        if (id == null) {
            return;
        }
        String articleId = id.toString();
        if (TextUtils.isEmpty(articleId)) {
            return;
        }

        ammsWebUrlHostUtils.getBusinessCollegeDetailUrl(context, articleId, new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onGetUrl(String url) {
                if (TextUtils.isEmpty(url)) {
                    ammsToastUtils.showMessage(context, "地址为空");
                    return;
                }
                ammsPageManager.openH5Link(context, url, "详情");
            }
        });
    }

    /**
     * openCustomShopGoods()
     * 打开店铺商品
     * @param obj
     */
    @JavascriptInterface
    public void openCustomShopGoods(Object obj, ammsCompletionHandler completionHandler){
        // Builds a "shop_goods" route carrying the id and hands it to the same route opener that
        // openNativePage uses.
        if (obj == null) {
            return;
        }
        String id = obj.toString();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        ammsRouteInfoBean routeInfo = new ammsRouteInfoBean("shop_goods", id, null, null, null);
        ammsPageManager.openRouteInfo(context, routeInfo);
    }

    /**
     * openGoodsRankList()
     * 打开商品排行榜
     * @param obj
     */
    @JavascriptInterface
    public void openGoodsRankList(Object obj, ammsCompletionHandler completionHandler){
        // The argument is cast to String before parsing, so the page has to pass a JSON string; a
        // null argument and a null parse result show the same toast.
        if (obj == null) {
            ammsToastUtils.showMessage(context, "subId为空");
            return;
        }
        ammsGoodsRankParamEntity goodsRankParamEntity = ammsJsonUtils.fromJson((String) obj, ammsGoodsRankParamEntity.class);
        if (goodsRankParamEntity == null) {
            ammsToastUtils.showMessage(context, "subId为空");
            return;
        }
        ammsPageManager.openGoodsHotList(context, goodsRankParamEntity.getSub_id(), goodsRankParamEntity.getSub_name());
    }


    /**
     * openKefuPage()
     * 打开客服聊天页
     * @param obj
     */
    @JavascriptInterface
    public void openKefuPage(Object obj, ammsCompletionHandler completionHandler){
        // Chat starts only after the login check passes.
        ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                ammsMeiqiaManager.getInstance(context).startChat();
            }
        });
    }

    /**
     * openLinkByAlias(String)
     * 通过别名跳转指定页面
     * @param object
     */
    @JavascriptInterface
    public void openLinkByAlias(Object object, ammsCompletionHandler completionHandler){
        // A null argument becomes an empty alias and is rejected with the same toast as an empty
        // string.
        final String alias = object != null ? object.toString() : "";
        if (TextUtils.isEmpty(alias)) {
            ammsToastUtils.showMessage(context, "别名不能为空");
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class).getNativeOuterLink(alias).enqueue(new ammsNewSimpleHttpCallback<ammsOuterLinkEntity>(context) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
            }

            @Override
            public void onEntityReceived(ammsOuterLinkEntity entity) {
                super.onEntityReceived(entity);
                // Only the first entry of the returned list is used; an empty list or an empty
                // address does nothing. login_status 1 puts a login check in front of opening the
                // page, and any other value opens it at once.
                List<ammsOuterLinkEntity.OuterLinkInfo> linkInfos = entity.getList();
                if (linkInfos != null && linkInfos.size() > 0) {
                    final ammsOuterLinkEntity.OuterLinkInfo linkInfo = linkInfos.get(0);
                    final String address = linkInfo.getAddress_url();
                    if (TextUtils.isEmpty(address)) {
                        return;
                    }
                    if (linkInfo.getLogin_status() == 1) {
                        ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                            @Override
                            public void onLogin() {
                                ammsPageManager.openApiLinkH5(context, address, linkInfo.getAlias_name(), linkInfo.getExt_data());
                            }
                        });
                    } else {
                        ammsPageManager.openApiLinkH5(context, address, linkInfo.getAlias_name(), linkInfo.getExt_data());
                    }
                }
            }
        });
    }

    /**
     * openMiniProgram
     * 打开小程序
     * @param obj
     */
    @JavascriptInterface
    public void openMiniProgram(Object obj, ammsCompletionHandler completionHandler){
        // A null argument shows a toast; otherwise the string form is parsed and an empty
        // mini-program id is rejected before any request is built.
        if (obj != null) {
            ammsH5CommBean commBean = ammsJsUtils.parseCommBean(obj.toString());
            String targettedMini = commBean.getMiniId();
            String path = commBean.getMiniPath();
            String type = commBean.getMiniProgramType();
            if (TextUtils.isEmpty(targettedMini)) {
                ammsToastUtils.showMessage(context, "小程序Id不能为空");
                return;
            }
            // A fresh IWXAPI is created on each call, and sendReq's boolean result is not passed
            // back to the page.
            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = targettedMini;
            if (!TextUtils.isEmpty(path)) {
                req.path = path;
            }

            // The type string maps "test" to 1 and "preview" to 2; any other value, including
            // null, maps to 0.
            if (TextUtils.equals(type, "test")) {
                req.miniprogramType = 1;
            } else if (TextUtils.equals(type, "preview")) {
                req.miniprogramType = 2;
            } else {
                req.miniprogramType = 0;
            }

            api.sendReq(req);
        } else {
            ammsToastUtils.showMessage(context, "小程序信息不能为空");
        }
    }

    /**
     * openNativePage()
     * 跳转原生页
     * @param obj
     */
    @JavascriptInterface
    public void openNativePage(Object obj, ammsCompletionHandler completionHandler){
        // The string form is parsed with Gson straight into ammsRouteInfoBean; a null result, as
        // Gson gives for the JSON literal null or an empty string, returns without any feedback.
        if (obj == null) {
            ammsToastUtils.showMessage(context, "跳转信息为空");
            return;
        }
        Gson gson = new Gson();
        ammsRouteInfoBean routeInfo = gson.fromJson(obj.toString(), ammsRouteInfoBean.class);
        if (routeInfo == null) {
            return;
        }
        ammsPageManager.openRouteInfo(context, routeInfo);
    }

    /**
     * openPage(String page, Map map)
     * 打开页面
     * @param obj
     */
    @JavascriptInterface
    public void openPage(Object obj, ammsCompletionHandler completionHandler) {
        // An empty page name shows a toast. A missing params object is replaced by an empty
        // H5ParamsBean, so every branch below has an object to read from.
        ammsH5CommBean commBean = ammsJsUtils.parseCommBean(obj);
        String page = commBean.getPage();
        ammsH5CommBean.H5ParamsBean paramsBean = commBean.getParams();

        if (TextUtils.isEmpty(page)) {
            ammsToastUtils.showMessage(context, "页面不存在指向");
            return;
        }
        if (paramsBean == null) {
            paramsBean = new ammsH5CommBean.H5ParamsBean();
        }
        // Names are matched after prefixing "/android/", so the page sends a bare name such as
        // "LoginPage" and each case compares the prefixed form.
        switch (("/android/" + page)) {
            case "/android/BindPhonePage":
                // After login, a user without a mobile number goes to the phone edit screen with
                // 0, and one with a number goes to the phone check screen.
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (TextUtils.isEmpty(ammsUserManager.getInstance().getUserInfo().getMobile())) {
                            ammsPageManager.openEditPhone(context, 0);
                        } else {
                            ammsPageManager.openCheckPhone(context);
                        }
                    }
                });
                break;
            case "/android/CommodityDetailsPage":
                // The eight params are passed in this fixed order; a field absent from params
                // reaches the screen as whatever the bean's getter returns for it.
                ammsPageManager.openCommodityDetailsFull(context,
                        paramsBean.getOrigin_id(),
                        paramsBean.getType(),
                        paramsBean.getFrom(),
                        paramsBean.getWelfare_id(),
                        paramsBean.getIntro(),
                        paramsBean.getShop_id(),
                        paramsBean.getSearch_id(),
                        paramsBean.getQuan_id());
                break;
            case "/android/CommodityPlatePage":
                ammsPageManager.openPlateCommodityType(context, paramsBean.getPlateTitle(), paramsBean.getPlateId());
                break;
            case "/android/FeaturePage":
                ammsPageManager.openFeature(context, paramsBean.getPlateId(), paramsBean.getPlateTitle());
                break;
            // The chat url and id come from the top-level bean, not from params.
            case "/android/WXServiceChatPage":
                String chatUrl = commBean.getWechat_chat_url();
                String chatId = commBean.getWechat_chat_id();
                ammsPageManager.openWxServiceChat(context,chatId, chatUrl);
                break;
            case "/android/EditWechatPage":
                // Nothing happens when no user info is cached. The edited id goes with the handler
                // to the host listener, which reports the outcome to the page.
                ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
                if (userInfo != null) {
                    ammsDialogManager.getInstance(context).showEditWechatDialog(userInfo.getWechat_id(), new ammsDialogManager.OnEditInfoClickListener() {
                        @Override
                        public void onConfirm(String content) {
                            webView.getWebViewListener().updateWechatId(content, completionHandler);
                        }
                    });
                }
                break;
            case "/android/WithdrawMoneyPage":
                ammsPageManager.openWithDraw(context, paramsBean.getWithdrawType(), paramsBean.getWithdrawMoney());
                break;
            case "/android/LoginPage":
                // The login screen is opened before the listener is set, and the handler is
                // completed with true whatever isSuccess reports, so the page learns only that the
                // login flow ended.
                ammsPageManager.openLogin(context);
                webView.getWebViewListener().setLoginSuccessListener(new LoginSuccessListener() {
                    @Override
                    public void onLoginResult(boolean isSuccess) {
                        completionHandler.complete(true);
                    }
                });
                break;
            case "/android/CustomShopGoodsTypePage":
                ammsPageManager.openCustomShopGoodsType(context,
                        paramsBean.getShop_goods_type_title(),
                        paramsBean.getShop_goods_type_id(),
                        false, "");
                break;
            case "/android/CustomShopGoodsDetailsPage":
                // upgrade_goods equal to 1 opens the detail screen with the promotion fields; any
                // other value opens the anchor variant with an empty string and 0.
                if (paramsBean.getUpgrade_goods() == 1) {
                    ammsPageManager.openCustomShopGoodsDetails(context,
                            paramsBean.getShop_goods_id(),
                            paramsBean.getUpgrade_goods(),
                            paramsBean.getPromotion_type(),
                            paramsBean.getPromotion_level(),
                            paramsBean.getUpgrade_goods_type());
                } else {
                    ammsPageManager.openCustomShopGoodsDetailsAnchor(context, paramsBean.getShop_goods_id(), "", 0);
                }
                break;
            case "/android/CustomShopStorePage":
                ammsPageManager.openCustomShopStore(context, paramsBean.getShop_store_id());
                break;
            case "/android/MaterialPage":
                // isRobot is true only when from equals "robot" exactly; the emptiness check first
                // means equals is never called on a null from.
                boolean isRobot = !TextUtils.isEmpty(paramsBean.getFrom()) && paramsBean.getFrom().equals("robot");
                ammsPageManager.openHomeMaterial(context, "素材", isRobot);
                break;
            case "/android/TaoBaoAuthPage":
                // The authorization outcome is shown only as a toast; the page gets no reply.
                ammsAlibcManager.getInstance(context).login(new ammsAlibcManager.OnLoginCallback() {
                    @Override
                    public void onFailure() {
                        ammsToastUtils.showMessage(context, "淘宝授权失败");
                    }

                    @Override
                    public void onSuccess() {
                        ammsToastUtils.showMessage(context, "淘宝授权成功");
                    }
                });
                break;
            case "/android/SearchPage":
                ammsPageManager.openCommoditySearchType(context, paramsBean.getSearchType());
                break;
            case "/android/BindWxAuthPage":
                webView.getWebViewListener().bindWxAuth();
                break;
            case "/android/CommoditySearchResultPage":
                ammsPageManager.openCommoditySearchResult(context,
                        paramsBean.getSearchKey(),
                        ammsCommonUtils.parseIntOrZero(paramsBean.getSearchType()),
                        false);
                break;
            // H5Page and ualink share one branch that opens the url, title and ext data from
            // params.
            case "/android/H5Page":
            case "/android/ualink":
                ammsPageManager.openApiLinkH5(context, paramsBean.getNewH5Url(), paramsBean.getNewH5Title(), paramsBean.getNewH5Ext_data());
                break;
            case "/android/BindZfbPage":
                // Same phone check as BindPhonePage: without a mobile number the phone edit screen
                // opens instead of the binding screen.
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (TextUtils.isEmpty(ammsUserManager.getInstance().getUserInfo().getMobile())) {
                            ammsPageManager.openEditPhone(context, 0);
                        } else {
                            ammsPageManager.openBindZFB(context, 1, null, 0);
                        }
                    }
                });
                break;
            case "/android/AlibcH5Page":
                ammsPageManager.openAlibcLinkH5(context, paramsBean.getNewH5Url(), paramsBean.getNewH5Title());
                break;
            // Any page name not listed above is opened as a "native" route whose target is the
            // bare page name.
            default:
                ammsPageManager.openRouteInfo(context, new ammsRouteInfoBean("native", page, "", "", null));
                break;
        }
    }

    /**
     * A null argument becomes an empty Uri; any exception from starting the activity, such as no
     * app handling the URI, is turned into a toast.
     */
    @JavascriptInterface
    public void openPhoneBrowser(Object obj, ammsCompletionHandler completionHandler){
        try {
            Uri uri = Uri.parse(obj != null ? obj.toString() : "");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            context.startActivity(intent);
        } catch (Exception e) {
            ammsToastUtils.showMessage(context, "参数有误");
        }
    }

    /**
     * openRewardVideoAD()
     * 打开激励视频广告
     * @param obj
     */
    @JavascriptInterface
    public void openRewardVideoAD(Object obj, ammsCompletionHandler completionHandler){
        ((Activity) context).runOnUiThread(new Runnable() {
            // Loading is shown until playback starts or fails, and the handler is completed with
            // true only when playback ends, so an error leaves the page with no reply.
            @Override
            public void run() {
                webView.getWebViewListener().showLoading(true);

                ammsAppUnionAdManager.showRewardVideoAd(context, true, new ammsOnAdPlayListener() {
                    @Override
                    public void onPlayStart() {
                        webView.getWebViewListener().hideLoading();
                    }

                    @Override
                    public void onPlayEnd() {
                        completionHandler.complete(true);
                    }

                    @Override
                    public void onPlayError(String error) {
                        webView.getWebViewListener().hideLoading();
                        ammsToastUtils.showMessage(context, "播放失败,请稍后再试~");


                    }
                });
            }
        });
    }

    /**
     * openTkAct(String)
     * 打开淘客活动
     * @param object
     */
    @JavascriptInterface
    public void openTkAct(Object object, ammsCompletionHandler completionHandler){
        // A null argument and an empty actId show the same toast. type is the bean's int type as
        // text, so 3 becomes "3", and is passed to openByType after login.
        if (object == null) {
            ammsToastUtils.showMessage(context, "活动Id为空");
            return;
        }
        ammsH5CommBean commBean = ammsJsUtils.parseCommBean(object);
        final String actId = commBean.getActId();
        final String type = commBean.getType() + "";

        if (TextUtils.isEmpty(actId)) {
            ammsToastUtils.showMessage(context, "活动Id为空");
            return;
        }
        ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                ammsTkJumpAppUtils.openByType(context, type, actId, "", "");
            }
        });
    }

    /**
     * payInfo(Object object)
     * 跳转支付
     * @param obj
     */
    @JavascriptInterface
    public void payInfo(Object obj, ammsCompletionHandler completionHandler){
        // The payment itself is done by the host listener; here any non-empty message is toasted
        // and the result code is returned to the page.
        webView.getWebViewListener().pay(obj, new PayResultListener() {
            @Override
            public void onPayResult(int code, String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    ammsToastUtils.showMessage(context, msg);
                }
                completionHandler.complete(code);
            }
        });
    }

    /**
     * payInputPwd()
     * 支付输入密码
     * @param obj
     */
    @JavascriptInterface
    public void payInputPwd(Object obj, ammsCompletionHandler completionHandler){
        // The page receives only the MD5 digest of the entered password, not the digits
        // themselves; cancelling sends no reply.
        ammsH5CommBean commBean = ammsJsUtils.parseCommBean(obj);
        ammsDialogManager.getInstance(context).showPayPasswordDialog(commBean.getPayPwdContent(), commBean.getPayPwdMoney(), new ammsDialogManager.OnNumberPayClickListener() {
            @Override
            public void onConfirm(String content) {
                String pwd = ammsMD5Utils.md5(content);
                completionHandler.complete(pwd);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * photoPreview()
     * 图片预览
     * @param obj
     */
    @JavascriptInterface
    public void photoPreview(Object obj, ammsCompletionHandler completionHandler){
        // An empty or missing image list returns at once. An index at or past the end resets to 0,
        // so index 5 with 3 images opens the first image.
        ammsH5CommBean commBean = ammsJsUtils.parseCommBean(obj);
        int position = commBean.getImageCurrentIndex();
        List<String> picList = commBean.getImages();
        if (picList == null || picList.size() == 0) return;
        if (position >= picList.size()) {
            position = 0;
        }
        PhotoPreview.builder()
                .setPhotos((ArrayList<String>) picList)
                .setCurrentItem(position)
                .setShowDeleteButton(false)
                .c(true)
                .start((Activity) context);
    }

    /**
     * postPayResult(String)
     * 回调支付结果,当前页面退出
     * @param object
     */
    @JavascriptInterface
    public void postPayResult(Object object, ammsCompletionHandler completionHandler){
        // The event is posted before the activity finishes, so subscribers can react to the
        // payment result; the argument is ignored.
        ammsEventBusManager.getInstance().post(new ammsEventBusBean("order_has_pay_result"));
        ((Activity) context).finish();
    }

    /**
     * refreshUserInfo(Object)
     * 刷新用户信息
     * @param obj
     */
    @JavascriptInterface
    public void refreshUserInfo(Object obj, ammsCompletionHandler completionHandler){
        // Posts on the default EventBus directly, while postPayResult goes through
        // ammsEventBusManager; subscribers match on "TO_USER_CHANGE".
        EventBus.getDefault().post(new ammsEventBusBean("TO_USER_CHANGE"));
    }

    /**
     * requestAppPermission(Object)
     * 请求权限
     * @param obj
     */
    @JavascriptInterface
    public void requestAppPermission(Object obj, ammsCompletionHandler completionHandler){
        // Replies are strings: "1" for granted, "0" for denied or for an exception, and "2" when
        // the host is not an ammsBaseActivity or the code is unknown.
        if (!(context instanceof ammsBaseActivity)) {
            completionHandler.complete("2");
            return;
        }
        ammsBaseAbActivity activity = (ammsBaseActivity) context;
        ammsPermissionManager.PermissionResultListener listener = new ammsPermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                completionHandler.complete("1");
            }

            @Override
            public void failedPermission() {
                super.failedPermission();
                completionHandler.complete("0");
            }
        };
        try {
            String permissionName = obj.toString();
            // Codes map 1 to camera, 2 to location, 3 to phone, 4 and 5 to storage, and 6 to
            // notifications. A null argument throws inside the try and is answered with "0".
            switch (permissionName) {
                case "1":
                    activity.getPermissionManager().requestCameraPermission(listener);
                    break;
                case "2":
                    activity.getPermissionManager().requestLocationPermission(listener);
                    break;
                case "3":
                    activity.getPermissionManager().requestPhonePermission(listener);
                    break;
                case "4":
                case "5":
                    activity.getPermissionManager().requestStoragePermission(listener);
                    break;
                case "6":
                    activity.getPermissionManager().requestNotificationPermission(listener);
                    break;
                default:
                    completionHandler.complete("2");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            completionHandler.complete("0");
        }
    }

    /**
     * scanCode(Object)
     * 扫码
     * @param obj
     */
    @JavascriptInterface
    public void scanCode(Object obj, ammsCompletionHandler completionHandler){
        // The capture screen opens before the listener is set; the scanned string the listener
        // receives becomes the reply.
        ammsPageManager.openCapture(context, false);
        webView.getWebViewListener().setScanCodeListener(new ScanCodeListener() {
            @Override
            public void success(String code) {
                completionHandler.complete(code);
            }
        });
    }

    /**
     * getClipDataStr()
     * 获取剪切板
     * @param obj
     */
    @JavascriptInterface
    public void getClipDataStr(Object obj, ammsCompletionHandler completionHandler){
        // Replies synchronously with the current clipboard text; the argument is ignored.
        completionHandler.complete(ammsClipBoardUtil.readClipboard(context));
    }

    /**
     * getCityCode(Object)
     * 获取城市代码
     * @param obj
     */
    @JavascriptInterface
    public void getCityCode(Object obj, ammsCompletionHandler completionHandler){
        // A null argument shows a toast. The reply JSON carries lon, lat and code, where code
        // holds the city value from onSuccess; the error callback sends nothing.
        if (obj == null) {
            ammsToastUtils.showMessage(context, "城市信息不能为空");
            return;
        }
        ammsLocationManager.getInstance().getLocationFromAddress(obj.toString(), new BaiduLocationManager.Address2LoactionListener() {
            @Override
            public void onSuccess(double lon, double lat, String city) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("lon", lon);
                    jsonObject.put("lat", lat);
                    jsonObject.put("code", city);
                    completionHandler.complete(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void error(String error) {
            }
        });
    }

    /**
     * showGoodsDetailsMoreBtDialog()
     * 显示商品详情更多功能按钮点击弹框
     * @param obj
     */
    @JavascriptInterface
    public void showGoodsDetailsMoreBtDialog(Object obj, ammsCompletionHandler completionHandler){
        // Type 4 is the goods-more dialog; with no click listener the page gets no reply.
        webView.getWebViewListener().showDialog(4, "", null);
    }

    /**
     * getDDJBToken()
     * 获取多多进宝token
     * @param obj
     */
    @JavascriptInterface
    public void getDDJBToken(Object obj, ammsCompletionHandler completionHandler){
        completionHandler.complete(JinbaoUtil.a());
    }

    /**
     * getDefaultAddress()
     * 获取默认地址
     * @param obj
     */
    @JavascriptInterface
    public void getDefaultAddress(Object obj, ammsCompletionHandler completionHandler){
        // A request error or a missing address both reply with an empty string; otherwise the
        // address object is serialised with Gson and sent.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getDefaultAddress("").enqueue(new ammsNewSimpleHttpCallback<ammsAddressDefaultEntity>(context) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                completionHandler.complete("");
            }

            @Override
            public void onEntityReceived(ammsAddressDefaultEntity entity) {
                super.onEntityReceived(entity);
                if (entity.getAddress() == null) {
                    completionHandler.complete("");
                    return;
                }
                Gson gson = new Gson();
                String addressStr = gson.toJson(entity.getAddress());
                completionHandler.complete(addressStr);
            }
        });
    }

    /**
     * getH5UserInfo()
     * 获取用户在外链后端的信息
     * @param obj
     */
    @JavascriptInterface
    public void getH5UserInfo(Object obj, ammsCompletionHandler completionHandler){
        // Like checkAppInfo, the page receives the raw response body from onRawData, not the
        // parsed entity.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getOutlinkUserInfo("").enqueue(new ammsNewSimpleHttpCallback<ammsOutLinkUserInfoEntity>(context) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
            }

            @Override
            public void onEntityReceived(ammsOutLinkUserInfoEntity entity) {
                super.onEntityReceived(entity);
            }

            @Override
            public void onRawData(String data) {
                super.onRawData(data);
                completionHandler.complete(data);
            }
        });

    }

    /**
     * getLocation()
     * 获取当前位置
     * @param obj
     */
    @JavascriptInterface
    public void getLocation(Object obj, ammsCompletionHandler completionHandler){
        // Only onLocationReceived replies; aoiDesc is sent under the key address and cityCode
        // under code, and the detail callback is left empty.
        ammsLocationManager.getInstance().requestLocation(context, new BaiduLocationManager.LocationListener() {
            @Override
            public void onLocationDetailReceived(double lon, double lat, String city, String address, String cityCode, String extraMsg) {
            }

            @Override
            public void onLocationReceived(double lon, double lat, String city, String aoiDesc, String cityCode) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("lon", lon);
                    jsonObject.put("lat", lat);
                    jsonObject.put("city", city);
                    jsonObject.put("address", aoiDesc);
                    jsonObject.put("code", cityCode);
                    completionHandler.complete(jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * getToken()
     * 获取App token
     * @param obj
     */
    @JavascriptInterface
    public void getToken(Object obj, ammsCompletionHandler completionHandler){
        // Replies synchronously with the stored token; the argument is ignored.
        completionHandler.complete(ammsUserManager.getInstance().getToken());
    }

    /**
     * getUserInfo()
     * 获取用户信息
     * @param obj
     */
    @JavascriptInterface
    public void getUserInfo(Object obj, ammsCompletionHandler completionHandler){
        // When no user info is cached, Gson serialises null as the text "null", so the page
        // receives that string rather than an object.
        ammsUserEntity.UserInfo info = ammsUserManager.getInstance().getUserInfo();
        Gson gson = new Gson();
        String infoStr = gson.toJson(info);
        completionHandler.complete(infoStr);
    }

    /**
     * hasApp(String)
     * 检查app是否安装
     * @param obj
     */
    @JavascriptInterface
    public void hasApp(Object obj, ammsCompletionHandler completionHandler){
        // The package name is read from the bean's appName field, so the page sends the package
        // name there; the reply is "1" when installed and "0" otherwise.
        ammsH5CommBean commBean = ammsJsUtils.parseCommBean(obj);
        String packName = commBean.getAppName();
        completionHandler.complete(ammsAppCheckUtils.isAppInstalled(context, packName) ? "1" : "0");
    }

    /**
     * setClipBoardEnabled()
     * 是否再次进入页面检查剪切板信息
     * @param obj
     */
    @JavascriptInterface
    public void setClipBoardEnabled(Object obj, ammsCompletionHandler completionHandler){
        // The raw argument goes to the host listener, which decides whether the clipboard is
        // checked again when the page is re-entered.
        webView.getWebViewListener().setClipBoardEnabled(obj);
    }

    /**
     * setHeader()
     * 设置header
     * @param obj
     */
    @JavascriptInterface
    public void setHeader(Object obj, ammsCompletionHandler completionHandler){
        // The raw argument is passed to the host listener, which applies it as the page header.
        webView.getWebViewListener().setHeader(obj);
    }

    @JavascriptInterface
    public void setPageLifeListener(Object obj, ammsCompletionHandler completionHandler){
        // The handler is stored with the host listener, which sends the page its lifecycle events
        // through it later.
        webView.getWebViewListener().setPageLifeHandler(completionHandler);
    }

    /**
     * shareAction(String)
     * 分享
     * @param obj
     */
    @JavascriptInterface
    public void shareAction(Object obj, ammsCompletionHandler completionHandler){
        // Opens dialog type 2 with the argument's string; the tapped item's index is returned to
        // the page.
        webView.getWebViewListener().showDialog(2, obj.toString(), new DialogClickListener() {
            @Override
            public void onItemClick(int type) {
                completionHandler.complete(type);
            }
        });
    }

    /**
     * showDialog(Object)
     * 显示弹框
     * @param obj
     */
    @JavascriptInterface
    public void showDialog(Object obj, ammsCompletionHandler completionHandler){
        // Opens dialog type 3 with the raw argument and no listener, so the page gets no reply.
        webView.getWebViewListener().showDialog(3, obj, null);
    }

    /**
     * showIntegralNotifyDialog()
     * 显示积分通知弹框
     * @param obj
     */
    @JavascriptInterface
    public void showIntegralNotifyDialog(Object value, ammsCompletionHandler completionHandler){
        // Returns quietly for a null value, a null or non-Activity context, or a finishing
        // activity. The dialog is then shown on the current activity from ammsActivityManager,
        // which can differ from the web view's own context.
        if (value == null) return;
        if (context == null) return;
        if (context instanceof Activity) {
            if (((Activity) context).isFinishing()) return;
            Activity activity = ammsActivityManager.getInstance().getCurrentActivity();
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ammsH5CommBean commBean = ammsJsUtils.parseCommBean(value.toString());
                    // Ad availability is read once before the dialog is built, and the same two
                    // flags go both to the dialog and to the later ad calls.
                    final boolean canShowNeAD = ammsAppUnionAdManager.canShowAd(ammsAdConstant.ammsUnionAdConfig.INTEGRAL_NATIVE_AD);
                    final boolean canShowkjAD = ammsAppUnionAdManager.canShowAd(ammsAdConstant.ammsUnionAdConfig.INTEGRAL_REWARD_AD);

                    ammsDialogManager.getInstance(activity).showIntegralNotifyDialog(commBean.getTitle(), commBean.getScore(), commBean.getUnitText(), canShowkjAD, canShowNeAD,
                            new ammsDialogManager.OnIntegralNotifyDialogListener() {
                                @Override
                                public void onWatchAdClick(Dialog dialog) {
                                    ammsAppUnionAdManager.showRewardVideoAd(activity, canShowkjAD, new ammsOnAdPlayListener() {
                                        @Override
                                        public void onPlayStart() {
                                        }

                                        @Override
                                        public void onPlayEnd() {
                                            // The page gets true only when the reward video
                                            // finishes, and the dialog is dismissed after that; on
                                            // a playback error it is dismissed with no reply.
                                            completionHandler.complete(true);
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onPlayError(String error) {
                                            dialog.dismiss();
                                        }
                                    });
                                }

                                @Override
                                public void onAdContainerReady(ViewGroup container) {
                                    ammsAppUnionAdManager.showNativeAd(activity, canShowNeAD, container);
                                }
                            });
                }
            });
        }
    }

    /**
     * showIntegralNotifyToast()
     * 显示积分通知提示
     * @param obj
     */
    @JavascriptInterface
    public void showIntegralNotifyToast(Object value, ammsCompletionHandler completionHandler){
        // A null value returns at once; otherwise parsing and the toast run on the UI thread.
        if (value == null) return;
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ammsH5CommBean commBean = ammsJsUtils.parseCommBean(value.toString());
                ammsToastUtils.postIntegralSuccess(context, commBean.getTitle(), commBean.getScore(), commBean.getUnitText());
            }
        });
    }

    /**
     * showLoading(String)
     * 显示加载窗
     * @param obj
     */
    @JavascriptInterface
    public void showLoading(Object obj, ammsCompletionHandler completionHandler){
        // The page has to pass a value; only the exact string "1" selects the ad-play loader, and
        // anything else shows the normal one.
        String isAdPlay = obj.toString();
        webView.getWebViewListener().showLoading(TextUtils.equals("1", isAdPlay));
    }

    /**
     * showPayDialog(String)
     * 显示支付弹框
     * @param obj
     */
    @JavascriptInterface
    public void showPayDialog(Object obj, ammsCompletionHandler completionHandler){
        // Opens dialog type 1 with the raw argument; the tapped item's index is returned to the
        // page.
        webView.getWebViewListener().showDialog(1, obj, new DialogClickListener() {
            @Override
            public void onItemClick(int type) {
                completionHandler.complete(type);
            }
        });
    }

    /**
     * showToast(String msg)
     */
    @JavascriptInterface
    public void showToast(Object obj, ammsCompletionHandler completionHandler){
        // The argument's string form is shown as it is, so the page has to pass a value.
        ammsToastUtils.showMessage(context, obj.toString());
    }

    /**
     * showTutorWxDialog(String)
     * 显示导师微信弹框
     * @param obj
     */
    @JavascriptInterface
    public void showTutorWxDialog(Object value, ammsCompletionHandler completionHandler){
        ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                // A null value becomes an empty string before the request is made, and the request
                // runs only after login.
                ammsMentorWechatUtil mentorWechatUtil = new ammsMentorWechatUtil(context, value != null ? value.toString() : "");
                mentorWechatUtil.requestWechat();
            }
        });
    }

    /**
     * startJSRequest(Object object)
     * @param obj
     */
    @JavascriptInterface
    public void startJSRequest(Object obj, ammsCompletionHandler completionHandler){
        // Success returns the body unchanged; an error returns code and body joined by ":::", so
        // code 404 with body "nf" gives "404:::nf" and the page can split on that separator.
        ammsNetManager.executeJsRequest(obj.toString(), new ammsNetManager.StartJsListener() {
            @Override
            public void onSuccess(String data) {
                completionHandler.complete(data);
            }

            @Override
            public void onError(int code, String data) {
                data = code + ":::" + data;
                completionHandler.complete(data);
            }
        });
    }

    /**
     * uploadLocalPhoto()
     * 上传本地照片
     * @param obj
     */
    @JavascriptInterface
    public void uploadLocalPhoto(Object obj, ammsCompletionHandler completionHandler){
        ((ammsBaseAbActivity) context).getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
            // selectImg is posted to the UI thread and runs only after storage permission is
            // granted.
            @Override
            public void onGranted() {
                ((ammsBaseAbActivity) context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.selectImg();
                    }
                });
            }
        });
        // The listener is registered right after the permission request, before the picker opens,
        // so it is in place when the chosen image's data comes back to become the reply.
        webView.getWebViewListener().setUploadPhotoListener(new UploadPhotoListener() {
            @Override
            public void success(String data) {
                completionHandler.complete(data);
            }
        });
    }


    public interface CommonListener {
        void onCall();
    }

    /**
     * Set through onPageResult; the host calls it with the result string that becomes the page's
     * reply.
     */
    public interface PageResultListener {
        void onResult(String result);
    }

    /**
     * The flag is not forwarded to the page: the LoginPage branch of openPage replies true for any
     * value.
     */
    public interface LoginSuccessListener {
        void onLoginResult(boolean success);
    }

    /**
     * The received string is passed unchanged as the reply to uploadLocalPhoto.
     */
    public interface UploadPhotoListener {
        void success(String path);
    }

    /**
     * In payInfo, type becomes the reply code and a non-empty msg is shown as a toast.
     */
    public interface PayResultListener {
        void onPayResult(int type, String msg);
    }

    /**
     * The scanned string is the reply to scanCode.
     */
    public interface ScanCodeListener {
        void success(String code);
    }

    /**
     * shareAction and showPayDialog return position to the page as their reply.
     */
    public interface DialogClickListener {
        void onItemClick(int position);
    }

    /**
     * Carries no data; checkLocation reads the shared UserLocation fields when it fires.
     */
    public interface CheckLocationListener{
        void success();
    }
}
