/*
 * Turns a product or activity id into a link from the server and opens it in the matching app, in
 * an H5 page or through the Alibc manager. openByType and checkBeianThenOpen first run the
 * ammsCheckBeiAnUtils check for some types. requestTbActivityJump or requestConvertLink then call
 * the network API, and the reply decides between a deeplink, an in-app web page or a toast.
 * Loading dialogs are shown and hidden only when the context is an ammsBaseActivity.
 */
package com.ixvavel.app.manager;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsAlibcManager;
import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.util.ammsAppCheckUtils;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.ammsPddBTEntity;
import com.ixvavel.app.entity.comm.ammsTbActivitiesEntity;

public class ammsTkJumpAppUtils {


    /**
     * Runs the ammsCheckBeiAnUtils check with code 4 and, once it passes, requests the converted
     * link; null tid and gid become empty strings first.
     */
    public static void checkBeianThenOpen(Context context, String tid, String gid, String activityId, String couponPrice) {

        ammsCheckBeiAnUtils.getInstance().checkBeiAn(context, 4, new ammsCheckBeiAnUtils.BeiAnListener() {
            @Override
            public void showLoading() {
                showLoading7(context);
            }

            @Override
            public boolean shouldSkip() {
                return false;
            }

            @Override
            public void onPass() {
                convertLinkAndOpen(context, ammsStringUtils.nullToEmpty(tid), ammsStringUtils.nullToEmpty(gid), activityId, couponPrice);
            }

            @Override
            public void dismissLoading() {
                hideLoading(context);
            }
        });

    }

    /**
     * Thin alias of showLoadingIfActivity, used as the check's showLoading hook.
     */
    public static void showLoading7(Context context) {
        showLoadingIfActivity(context);
    }

    /**
     * Any context that is not an ammsBaseActivity, such as an application context, gets no dialog
     * and no error.
     */
    public static void showLoadingIfActivity(Context context) {
        if (asBaseActivity(context) != null) {
            asBaseActivity(context).showProgressDialog();
        }
    }

    public static void hideLoading(Context context) {
        hideLoadingIfActivity(context);
    }

    public static void hideLoadingIfActivity(Context context) {
        if (asBaseActivity(context) != null) {
            asBaseActivity(context).dismissProgressDialog();
        }
    }

    /**
     * Returns null for null or for any other context type, and callers test for that before use.
     */
    public static ammsBaseActivity asBaseActivity(Context context) {
        if (context != null && context instanceof ammsBaseActivity) {
            return (ammsBaseActivity) context;
        }
        return null;
    }

    /**
     * Straight pass-through to requestConvertLink, the step run when the check passes.
     */
    public static void convertLinkAndOpen(Context context, String tid, String gid, String activityId, String couponPrice) {
        requestConvertLink(context, tid, gid, activityId, couponPrice);
    }

    public static void requestConvertLink(Context context, String tid, String gid, String activityId, String couponPrice) {
        // Shown here as well because this public method can be called without the check that shows
        // the dialog.
        showLoadingIfActivity(context);
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getActivityUrl(tid, 1)
                .enqueue(new ammsNewSimpleHttpCallback<ammsPddBTEntity>(context) {
                    @Override
                     public void onEntityReceived(ammsPddBTEntity ammsPddBTEntity) {
                        super.onEntityReceived(ammsPddBTEntity);
                        // Closed before any branch, so the dialog closes on both the open path and
                        // the toast path.
                        hideLoading(context);
                        ammsPddBTEntity.ConvertInfoBean convert_info = ammsPddBTEntity.getConvert_info();
                        // Opens only when the reply has convert_info with a non-empty URL;
                        // otherwise a toast says the link is unusable.
                        if (convert_info != null && !TextUtils.isEmpty(convert_info.getUrl())) {
                            ammsPageManager.openPddBT(context, convert_info.getUrl(), gid, activityId, couponPrice, ammsPddBTEntity);
                        } else {
                            ammsToastUtils.showMessage(context, "链接不可用");

                        }
                    }

                    @Override
                     public void showErrorToast(int errorCode, String errorMsg) {
                        super.showErrorToast(errorCode, errorMsg);
                        // Network or server errors also close the dialog before the failure toast.
                        hideLoading(context);
                        ammsToastUtils.showMessage(context, "链接获取失败");
                    }
                });
    }

    public static void openByType(Context context, String type, String tid, String activityId, String couponPrice) {
        // Null or empty type is treated as "1", which also keeps the string switch from throwing
        // on null.
        if (TextUtils.isEmpty(type)) {
            type = "1";
        }
        // Types "9", "1" and "4" pass the ammsCheckBeiAnUtils check with the same number before
        // the request; "3", "10" and other values go straight to the request.
        switch (type) {
            case "9":
                ammsCheckBeiAnUtils.getInstance().checkBeiAn(context, 9, new ammsCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public void showLoading() {
                        showLoading7(context);
                    }

                    @Override
                    public boolean shouldSkip() {
                        return false;
                    }

                    @Override
                    public void onPass() {
                        openTbPageByType(context, tid, 9, activityId, couponPrice);
                    }

                    @Override
                    public void dismissLoading() {
                        hideLoading(context);
                    }
                });
                break;
            case "1":
                ammsCheckBeiAnUtils.getInstance().checkBeiAn(context, 1, new ammsCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public void showLoading() {
                        showLoading7(context);
                    }

                    @Override
                    public boolean shouldSkip() {
                        return false;
                    }

                    @Override
                    public void onPass() {
                        openTbPageByType(context, tid, 1, activityId, couponPrice);
                    }

                    @Override
                    public void dismissLoading() {
                        hideLoading(context);
                    }
                });
                break;
            case "3":
                requestTbActivityJump(context, tid, 3, activityId, couponPrice);
                break;
            case "4":
                ammsCheckBeiAnUtils.getInstance().checkBeiAn(context, 4, new ammsCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public void showLoading() {
                        showLoading7(context);
                    }

                    @Override
                    public boolean shouldSkip() {
                        return false;
                    }

                    @Override
                    public void onPass() {
                        openTbPageByType(context, tid, 4, activityId, couponPrice);
                    }

                    @Override
                    public void dismissLoading() {

                        hideLoading(context);
                    }
                });
                break;
            case "10":
                requestTbActivityJump(context, tid, 10, activityId, couponPrice);
                break;
            default:
                // Other strings are parsed as numbers, e.g. "25" becomes 25 and reaches the
                // DOU_YIN branch, while "abc" becomes 0 and falls to the generic deeplink or H5
                // handling.
                requestTbActivityJump(context, tid, ammsStringUtils.parseIntOrDefault(type,0), activityId, couponPrice);
                break;
        }
    }

    /**
     * Pass-through used by the checked types once their check passes.
     */
    public static void openTbPageByType(Context context, String tid, int i, String activityId, String couponPrice) {
        requestTbActivityJump(context, tid, i, activityId, couponPrice);
    }

    public static void requestTbActivityJump(Context context, String tid, int i, String gid, String activityId) {
        showLoadingIfActivity(context);
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getActUrl(tid, i)
                .enqueue(new ammsNewSimpleHttpCallback<ammsTbActivitiesEntity>(context) {
                    @Override
                     public void onEntityReceived(ammsTbActivitiesEntity entity) {
                        super.onEntityReceived(entity);
                        // Closed first so every branch below, including the early toast return,
                        // leaves no dialog open.
                        hideLoading(context);
                        // Reported on every successful reply, before the link is checked.
                        ammsReYunManager.getInstance().reportEvent(); //热云数据采集
                        String url = entity.getUrl();
                        String deeplinkiUrl = entity.getDeeplinkUrl();
                        String douyinUrl = entity.getDy_deeplink();
                        // The reply must carry a web URL or a dy_deeplink; with neither, nothing
                        // is opened.
                        if (TextUtils.isEmpty(url) && TextUtils.isEmpty(douyinUrl)) {
                            ammsToastUtils.showMessage(context, "链接不可用");
                            return;
                        }

                        // Each known type has its own opener and returns; any other number falls
                        // through to the generic handling below.
                        if (i == 1) {
                            // Type 1 hands url to the Alibc manager for this context.
                            ammsAlibcManager.getInstance(context).openUrl(url);
                            return;
                        } else if (i == 9) {
                            // Types 9 and 4 prefer the deeplink when the matching app is installed
                            // and fall back to url.
                            openByPackage(context, deeplinkiUrl, url, ammsAppCheckUtils.PackNameValue.Vipshop);
                            return;
                        } else if (i == 4) {
                            openByPackage(context, deeplinkiUrl, url, ammsAppCheckUtils.PackNameValue.PDD);
                            return;
                        } else if (i == 3) {//京东
                            ammsCbPageManager.openWebPage(context, url, "");
                            return;
                        } else if (i == 10) {
                            openH5PageWithArgs(context, url, "", gid, activityId);
                            return;
                        } else if (i == 25) {//抖音
                            // Only dy_deeplink is used here; without the app installed, a toast is
                            // shown instead.
                            if (ammsAppCheckUtils.isAppInstalled(context, ammsAppCheckUtils.PackNameValue.DOU_YIN)) {
                                ammsCommonUtils.openUrl(context, ammsStringUtils.nullToEmpty(entity.getDy_deeplink()));
                            } else {
                                ammsToastUtils.showMessage(context, "未检测到抖音APP客户端");
                            }
                            return;
                        }

                        // Generic types open the deeplink when present, else url as an H5 page; if
                        // starting the deeplink throws, url opens through openH5Link.
                        try {
                            if (TextUtils.isEmpty(deeplinkiUrl)) {
                                openH5Page(context, url);
                            } else {
                                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deeplinkiUrl));
                                // NEW_TASK lets the view intent start from a non-Activity context.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            }
                        } catch (Exception e) {
                            ammsPageManager.openH5Link(context, url, "");
                        }
                    }

                    @Override
                     public void showErrorToast(int errorCode, String errorMsg) {
                        super.showErrorToast(errorCode, errorMsg);
                        hideLoading(context);
                        ammsToastUtils.showMessage(context, "链接获取失败");
                    }
                });
    }

    public static void openPageUrlWithArgs(Context context, String url, String gid, String activityId, String couponPrice) {
        // An empty URL stops with a toast instead of opening a blank page.
        if (TextUtils.isEmpty(url)) {
            ammsToastUtils.showMessage(context, "链接不可用");
            return;
        }
        // The three id strings are forwarded unchanged to openApiLinkH5Array.
        ammsPageManager.openApiLinkH5Array(context, url, gid, activityId, couponPrice);
    }

    public static void openPageUrl(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            ammsToastUtils.showMessage(context, "链接不可用");
            return;
        }
        ammsPageManager.openH5Link(context, url, "");
    }


    public static void openByPackage(Context context, String deeplinkiUrl, String url, ammsAppCheckUtils.PackNameValue vipshop) {
        openAppOrFallback(context,deeplinkiUrl,url,vipshop);
    }

    /**
     * Opens the deeplink only when the app for the given package is installed and a deeplink is
     * present; otherwise it opens url as a web page. A deeplink that cannot be resolved also
     * falls back to opening url as a web page.
     */
    public static void openAppOrFallback(Context context, String deeplinkiUrl, String url, ammsAppCheckUtils.PackNameValue vipshop) {
        // Both a missing app and an empty deeplink lead to url, which openPageUrl rejects with a
        // toast when it is empty too.
        if (ammsAppCheckUtils.isAppInstalled(context, vipshop)) {
            if (TextUtils.isEmpty(deeplinkiUrl)) {
                openPageUrl(context, url);
            } else {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deeplinkiUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    // Only ActivityNotFoundException is caught, the case where no installed
                    // activity handles the deeplink.
                    context.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    openPageUrl(context, url);
                }
            }
        } else {
            openPageUrl(context, url);
        }
    }

    /**
     * Alias of openPageUrl, so empty URLs get the same toast.
     */
    public static void openH5Page(Context context, String url) {
        openPageUrl(context, url);
    }

    public static void openH5PageWithArgs(Context context, String url, String gid, String activityId, String couponPrice) {
        openPageUrlWithArgs(context, url, gid, activityId, couponPrice);
    }

}
