/*
 * Sends one commodity either to the matching shopping app or web page, or to a share screen.
 * jumpByType records the click time and switches on webType. Some branches run a filing check
 * first; each then shows the coupon-link dialog and calls a jumpX method. A jumpX method requests
 * a converted link from the network API when its cached field is empty, and opens the link
 * otherwise. Network callbacks store the link in a field and call the same jumpX again, so the
 * second pass takes the open branch. prepareShare fills the display fields and calls startShare,
 * which fetches share data and passes it to fillShareEntity to open the share screen.
 */
package com.belrovio.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;

import com.belrovio.base.ammsBaseAbActivity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsCommodityJingdongUrlEntity;
import com.belrovio.entity.ammsCommodityPinduoduoUrlEntity;
import com.belrovio.entity.ammsCommodityShareEntity;
import com.belrovio.entity.ammsCommodityTaobaoUrlEntity;
import com.belrovio.entity.ammsDYUrlEntity;
import com.belrovio.entity.ammsKSUrlEntity;
import com.belrovio.entity.ammsKaoLaGoodsInfoEntity;
import com.belrovio.entity.ammsSuningUrlEntity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.ammsVipshopUrlEntity;
import com.belrovio.manager.ammsAlibcManager;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.duoduojinbao.ammsDuoJinBaoUtil;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.kaola.api.KaolaLaunchHelper;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLDecoder;
import java.net.URLEncoder;

public class ammsCommodityJumpUtils {
    public static final long DELAY_MS = 2000L;//跳转联盟APP商品详情前弹框至少显示的时长
    /**
     * Passed unchanged into ammsCommodityDetailShareUtil by startShare; stays 0 unless a caller
     * sets it.
     */
    public int shareMode = 0;

    /**
     * Set at the start of jumpByType. The link-opening paths subtract it from the current time to
     * work out how much of DELAY_MS is still left.
     */
    public long lastClickTime = 0;     //上次点击 跳转按钮 时间

    /**
     * Store code copied from the commodity. jumpByType switches on it, and startShare rewrites
     * 1003 to 3 in place, so later share entities and trackGoods calls on this instance report 3.
     */
    public int webType;
    /**
     * title, picUrl and desc are filled by prepareShare and read by startShare and
     * fillShareEntity; they are null until prepareShare runs.
     */
    public String title;
    public String picUrl;
    public String desc;
    public String commission;        //佣金

    public String commodityId;
    public String bizSceneId;
    public String activityId;
    public String storeId;
    public String searchId;
    /**
     * Used in several roles: it is sent to the link request in fetchJingdongUrl, replaces
     * commodityId in requestVipshopUrl when non-empty, and becomes the coupon on the share entity.
     */
    public String couponUrl = "";
    /**
     * Empty or null makes jumpKaola call fetchKaolaUrl, which fills it from the response's
     * zkTargetUrl.
     */
    public String kaolaUrl;
    /**
     * When non-empty, requestPddUrl reports it to trackGoods instead of commodityId; it is also
     * handed to the share util.
     */
    public String goodsSign;
    /**
     * Cached link for webType 4. While it is empty jumpPdd requests it, and jumpByType also
     * requests it again while beianPassed is false.
     */
    public String pddUrl;
    /**
     * Starts empty, so the first jumpJingdong calls fetchJingdongUrl, which fills it from
     * rsp_data.
     */
    public String jdUrl = "";
    /**
     * A non-empty value lets jumpTaobao skip the network request and open it directly.
     */
    public String couponClickUrl = "";
    /**
     * Stored from the link response; this class only writes it.
     */
    public String tbkPwd = "";
    /**
     * suningUrl, vipUrlInfo, douyinUrl and kuaishouUrl are null until their request succeeds. Each
     * jump method tests for null to choose between fetching and opening.
     */
    public ammsSuningUrlEntity suningUrl;
    public ammsVipshopUrlEntity.VipUrlInfo vipUrlInfo;
    public ammsDYUrlEntity douyinUrl;
    public ammsKSUrlEntity kuaishouUrl;
    /**
     * True when the commodity's is_pg equals 1. It selects dialog type 1003 in showLoadingDialog
     * and the SDK web-view path in openJdWebView.
     */
    public boolean isPg;
    /**
     * Stored from the link response in requestPddUrl; this class only writes it.
     */
    public String schemaUrl = "";

    /**
     * Set true by showLoadingDialog and false by the dialog's onDismiss. The openers check it, so
     * dismissing the dialog cancels a jump that is waiting on a delay or a response.
     */
    public boolean active;    //弹框是否显示

    /**
     * Null until showLoadingDialog stores the manager; dismissDialog checks for that.
     */
    public ammsDialogManager dialogManager;

    /**
     * Set from need_beian == 0 in requestPddUrl and false until then, so the first webType 4 tap
     * always goes through the request.
     */
    public boolean beianPassed;       //备案是否通过 拼多多专用
    /**
     * Becomes true after the first webType 1/2 pass; it is the value that branch's shouldSkip
     * returns.
     */
    public boolean beiAnChecked = false;//是否经过备案

    public Context context;

    /**
     * Source for the constructor's copies and for prepareShare, and attached whole to the share
     * entity.
     */
    public ammsCommodityInfoBean commodityInfo;


    /**
     * brokerage and coupon are shown in the coupon-link dialog; brokerage is also passed to every
     * trackGoods call.
     */
    public String brokerage = "";
    public String coupon = "";
    /**
     * Copies ids and display values from the bean, whose getters are called directly, so the bean
     * must be non-null.
     */
    public ammsCommodityJumpUtils(Context context, ammsCommodityInfoBean commodityInfoBean) {
        this.context = context;
        this.commodityInfo = commodityInfoBean;
        webType = commodityInfoBean.getWebType();
        bizSceneId = commodityInfoBean.getBiz_scene_id();
        commodityId = commodityInfoBean.getCommodityId();
        brokerage = commodityInfoBean.getBrokerage();
        coupon = commodityInfoBean.getCoupon();
        tbkPwd = tbkPwd;
        couponClickUrl = couponClickUrl;
        activityId = commodityInfoBean.getActivityId();
        couponUrl = commodityInfoBean.getCouponUrl();
        searchId = commodityInfoBean.getSearch_id();

        jdUrl = jdUrl;
        pddUrl = pddUrl;
        storeId = commodityInfoBean.getStoreId();
        kaolaUrl = kaolaUrl;
        // Only the value 1 counts as a pg item; any other value, including 0, gives false.
        isPg = commodityInfoBean.getIs_pg() == 1;
        goodsSign = commodityInfoBean.getGoods_sign();
    }

    /**
     * 准备分享
     */
    public void prepareShare(String description) {
        // Takes the display fields from commodityInfo at call time. The description argument
        // becomes desc on the share entity.
        title = commodityInfo.getName();
        picUrl = commodityInfo.getPicUrl();
        commission = commodityInfo.getBrokerage();
        desc = description;
        startShare();
    }

    /**
     * Records the click time before anything else, because every delayed open measures DELAY_MS
     * from it. A webType that matches no case does nothing and shows no dialog.
     */
    public void jumpByType() {
        lastClickTime = System.currentTimeMillis();
        switch (webType) {
            //淘宝、天猫
            case 1:
            case 2:
                // For webTypes 1 and 2 the filing check drives the loading state: showLoading and
                // dismissLoading toggle the base progress dialog, and onPass switches to the
                // coupon-link dialog before jumpTaobao.
                ammsCheckBeiAnUtils.getInstance().checkBeiAn(context, webType, new ammsCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public boolean shouldSkip() {
                        return beiAnChecked;
                    }

                    @Override
                    public void onPass() {
                        showLoadingDialog();
                        // Set only after the check has passed, so later taps on this instance
                        // report shouldSkip as true.
                        beiAnChecked = true;
                        jumpTaobao();
                    }


                    @Override
                    public void dismissLoading() {
                        hideLoading();
                    }

                    @Override
                    public void showLoading() {
                        showBaseLoading();

                    }
                });
                break;
            //京东
            case 3:
            case 1003:
                // webTypes 3 and 1003 have no filing check and go straight to the dialog and
                // jumpJingdong.
                showLoadingDialog();
                jumpJingdong();
                break;

            //拼多多
            case 4:
                // Example: on the first tap pddUrl is null and beianPassed is false, so the link
                // is requested. A response with need_beian 0 sets beianPassed, and onUrlReady
                // opens directly. A later tap with both values known skips the request.
                if (TextUtils.isEmpty(pddUrl) || !beianPassed) {
                    showBaseLoading();
                    // The listener runs only on success. On failure requestPddUrl hides the
                    // progress dialog, may toast, and calls dismissDialog.
                    requestPddUrl(true, new OnPddUrlListener() {
                        @Override
                        public void onUrlReady() {
                            if (beianPassed) {
                                showLoadingDialog();
                                jumpPdd();
                            } else {
                                // When filing is still required, the tip dialog for type 4 is
                                // shown, and the jump continues only if the user confirms.
                                ammsDialogManager.getInstance(context).showBeiAnTipDialog(4, new ammsDialogManager.OnBeiAnTipDialogListener() {
                                    @Override
                                    public void onConfirm() {
                                        showLoadingDialog();
                                        jumpPdd();                                    }
                                });
                            }
                        }
                    });
                } else {
                    showLoadingDialog();
                    jumpPdd();
                }
                break;
            //唯品会
            case 9:
                // For webType 9 shouldSkip is always false, so the filing check runs on every tap,
                // unlike webTypes 1 and 2.
                ammsCheckBeiAnUtils.getInstance().checkBeiAn(context, webType, new ammsCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public boolean shouldSkip() {
                        return false;
                    }

                    @Override
                    public void onPass() {
                        showLoadingDialog();
                        jumpVipshop();
                    }

                    @Override
                    public void dismissLoading() {
                        hideLoading();

                    }

                    @Override
                    public void showLoading() {
                        showBaseLoading();
                    }

                });

                break;
            //苏宁
            case 12:
                // webTypes 12 and 11 show the dialog and jump with no filing check.
                showLoadingDialog();
                jumpSuning();

                break;
            //考拉
            case 11:
                showLoadingDialog();
                jumpKaola();

                break;
            //快手
            case 22:
                // showLoadingDialog has to come first here: jumpKuaishou and jumpDouyin return at
                // once while active is false, and this call is what sets it.
                showLoadingDialog();

                jumpKuaishou();

                break;
            //抖音
            case 25:

                showLoadingDialog();

                jumpDouyin();

                break;


        }
    }

    /**
     * Sets active before showing the dialog. The dialog type is 1003 for pg items and webType
     * otherwise; for example, a webType 3 item with is_pg 1 shows type 1003.
     */
    public final void showLoadingDialog() {
        active = true;
        dialogManager = ammsDialogManager.getInstance(context);
        int type;
        if (isPg) {
            type = 1003;
        } else {
            type = webType;
        }
        // Clearing active when the dialog reports dismissal stops any opener that is still
        // waiting.
        dialogManager.showCouponLinkDialog(type, brokerage, coupon, new ammsDialogManager.CouponLinkDialogListener() {
            @Override
            public void onDismiss() {
                active = false;
            }
        });

    }

    /**
     * A progress dialog appears only when the context is an ammsBaseAbActivity; other contexts get
     * none, and hideLoading likewise does nothing for them.
     */
    public void showBaseLoading() {
        if (context != null && context instanceof ammsBaseAbActivity) {
            ((ammsBaseAbActivity) context).showProgressDialog(true);
        }
    }

    public void hideLoading() {
        if (context != null && context instanceof ammsBaseAbActivity) {
            ((ammsBaseAbActivity) context).dismissProgressDialog();
        }
    }

    /**
     * Does nothing until showLoadingDialog has stored the manager.
     */
    public final void dismissDialog() {
        if (dialogManager != null) {
            dialogManager.dismiss();
        }
    }

    //跳转淘宝商品详情，未安装淘宝且配置允许时打开H5详情
    public final void openTaobaoItem(String url) {
        // Only when the config prefers the web and the app is missing is the passed url replaced
        // by an item page built from commodityId. That branch returns before dismissDialog, so the
        // coupon-link dialog stays as it is.
        if (ammsAppConfigManager.getInstance().shouldOpenTaobaoInWeb()) {
            if (!ammsAppCheckUtils.isAppInstalled(context, ammsAppCheckUtils.PackNameValue.TaoBao)) {
                url = "https://item.taobao.com/item.htm?id=" + commodityId;
                ammsCbPageManager.openWebPage(context, url, "详情");
                return;
            }
        }
        // In every other case the given url goes to ammsAlibcManager, whether or not the app is
        // installed.
        ammsAlibcManager.getInstance(context).openUrl(url);
        dismissDialog();
    }

    //获取淘宝转链后跳转
    public final void jumpTaobao() {
        // A cached click url skips the request entirely.
        if (!TextUtils.isEmpty(couponClickUrl)) {
            openTaobaoCoupon();
        } else {
            ammsNewSimpleHttpCallback<ammsCommodityTaobaoUrlEntity> taobaoUrlEntityHttpCallback = new ammsNewSimpleHttpCallback<ammsCommodityTaobaoUrlEntity>(context) {
                @Override
                public void showErrorToast(int code, String msg) {
                    super.showErrorToast(code, msg);
                    ammsToastUtils.showMessage(context, ammsStringUtils.nullToEmpty(msg));
                    dismissDialog();
                }

                @Override
                public void onEntityReceived(ammsCommodityTaobaoUrlEntity baseEntity) {
                    // On success the progress dialog is hidden and the url and tbkPwd are cached,
                    // so a later jump on this instance skips the request. Tracking is reported
                    // before the open.
                    super.onEntityReceived(baseEntity);
                    hideLoading();
                    couponClickUrl = baseEntity.getCoupon_click_url();
                    tbkPwd = baseEntity.getTbk_pwd();
                    ammsReYunManager.getInstance().reportEvent();
                    ammsReYunManager.getInstance().trackGoods(webType, commodityId, brokerage);
                    openTaobaoCoupon();
                }
            };
            // Only bizSceneId, commodityId and activityId vary in this request; every other
            // argument is a fixed literal.
            ammsNetManager.getInstance().getApi()
                    .getTaobaoUrl(bizSceneId,
                            "1",
                            commodityId,
                            "Android",
                            "",
                            "",
                            activityId,
                            0,
                            0,
                            "",
                            "",
                            "")
                    .enqueue(taobaoUrlEntityHttpCallback);
        }
    }

    //跳转唯品会详情
    public final void jumpVipshop() {
        // The first call requests the link, and the response calls back into this method. A null
        // urlInfo in the response ends the jump instead of calling back.
        if (vipUrlInfo == null) {
            requestVipshopUrl(true);
        } else {
            //保证弹框至少显示 DELAY_MS 后再跳转
            long delay = System.currentTimeMillis() - lastClickTime;
            // Example: click at t=0 and response at 600 ms gives delay 600, below 2000, so
            // openVipshop is posted to run after 1400 ms. A response at 2500 ms opens at once.
            if (delay < DELAY_MS) {
                // The no-argument Handler binds to the calling thread's Looper, so this path must
                // run on a thread that has one.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openVipshop();
                    }
                }, DELAY_MS - delay);
            } else {
                openVipshop();
            }
        }
    }

    //跳转苏宁详情
    public final void jumpSuning() {
        // requestSuningUrl stores the whole entity and calls this method again, which then takes
        // the timed open branch.
        if (suningUrl == null) {
            requestSuningUrl(true);
        } else {
            long delay = System.currentTimeMillis() - lastClickTime;
            if (delay < DELAY_MS) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openSuning();
                    }
                }, DELAY_MS - delay);
            } else {
                openSuning();
            }
        }
    }

    //跳转拼多多详情
    public final void jumpPdd() {
        // Unlike the other jump methods, this fetch passes no listener, so a successful response
        // only stores pddUrl, schemaUrl and beianPassed.
        if (TextUtils.isEmpty(pddUrl)) {
            requestPddUrlSimple(true);
        } else {
            long delay = System.currentTimeMillis() - lastClickTime;
            if (delay < DELAY_MS) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openPdd();
                    }
                }, DELAY_MS - delay);
            } else {
                openPdd();
            }
        }
    }

    //跳转考拉详情
    public final void jumpKaola() {
        // fetchKaolaUrl calls this method again only when the response carries a non-empty target
        // url.
        if (TextUtils.isEmpty(kaolaUrl)) {
            fetchKaolaUrl();
        } else {
            long delay = System.currentTimeMillis() - lastClickTime;
            if (delay < DELAY_MS) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openKaola();
                    }
                }, DELAY_MS - delay);
            } else {
                openKaola();
            }
        }
    }

    //跳转京东详情
    public final void jumpJingdong() {
        // fetchJingdongUrl calls back into this method once jdUrl is non-empty, so the second pass
        // reaches the timed open.
        if (TextUtils.isEmpty(jdUrl)) {
            fetchJingdongUrl();
        } else {
            long delay = System.currentTimeMillis() - lastClickTime;
            if (delay < DELAY_MS) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        openJingdongPage();
                    }
                }, DELAY_MS - delay);
            } else {
                openJingdongPage();
            }
        }
    }

    //拼多多详情转链，同时返回是否需要备案
    public final void requestPddUrl(final boolean showError, OnPddUrlListener listenerArg) {
        // The groupon flag is sent as 1 when the goods-info config's pdd type is 2, and as 0 for
        // any other value. The last argument is always 1.
        boolean needGrouponUrl = (ammsAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_pdd_type() == 2);
        ammsNetManager.getInstance().getApi().getPddUrl(searchId, commodityId, needGrouponUrl ? 1 : 0, 1)
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityPinduoduoUrlEntity>(context) {
                    @Override
                    public void onEntityReceived(ammsCommodityPinduoduoUrlEntity baseEntity) {
                        super.onEntityReceived(baseEntity);
                        hideLoading();
                        ammsReYunManager.getInstance().reportEvent();
                        // Tracks by goodsSign when present and falls back to commodityId.
                        if (TextUtils.isEmpty(goodsSign)) {
                            ammsReYunManager.getInstance().trackGoods(webType, commodityId, brokerage);
                        } else {
                            ammsReYunManager.getInstance().trackGoods(webType, goodsSign, brokerage);
                        }

                        pddUrl = baseEntity.getUrl();
                        schemaUrl = baseEntity.getSchema_url();
                        // Only need_beian 0 counts as passed. Any other value leaves beianPassed
                        // false, so the next webType 4 tap in jumpByType requests the link again.
                        beianPassed = baseEntity.getNeed_beian() == 0;
                        // The listener is optional; requestPddUrlSimple passes null.
                        if (listenerArg != null) {
                            listenerArg.onUrlReady();
                        }
                    }

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        hideLoading();
                        // showError controls only the toast; the dialog is closed in either case.
                        if (showError) {
                            ammsToastUtils.showMessage(context, ammsStringUtils.nullToEmpty(msg));
                        }
                        dismissDialog();
                    }
                });
    }

    //拼多多详情转链，不带回调
    public final void requestPddUrlSimple(final boolean showError) {
        requestPddUrl(showError, null);
    }

    //请求唯品会详情
    public final void requestVipshopUrl(final boolean showError) {
        // A non-empty couponUrl is sent in place of commodityId.
        String commId = (TextUtils.isEmpty(couponUrl) ? commodityId : couponUrl);
        ammsNetManager.getInstance().getApi().getVipUrl(commId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsVipshopUrlEntity>(context) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        if (showError) {
                            ammsToastUtils.showMessage(context, ammsStringUtils.nullToEmpty(msg));
                        }
                        dismissDialog();
                    }

                    @Override
                    public void onEntityReceived(ammsVipshopUrlEntity vipshopUrlEntity) {
                        super.onEntityReceived(vipshopUrlEntity);
                        hideLoading();
                        ammsReYunManager.getInstance().reportEvent();
                        ammsReYunManager.getInstance().trackGoods(webType, commodityId, brokerage);
                        vipshopUrlEntity.getUrlInfo();
                        vipUrlInfo = vipshopUrlEntity.getUrlInfo();
                        // Without this return, jumpVipshop would see null again and issue another
                        // request, repeating for as long as the server answers without urlInfo.
                        if (vipUrlInfo == null) {
                            ammsToastUtils.showMessage(context, "唯品会详情不存在");
                            dismissDialog();
                            return;
                        }
                        jumpVipshop();
                    }
                });
    }

    public final void requestSuningUrl(final boolean showError) {
        // Sends commodityId and storeId with a fixed 2.
        ammsNetManager.getInstance().getApi().getSuningStorePromotionUrl(commodityId, storeId, 2).enqueue(new ammsNewSimpleHttpCallback<ammsSuningUrlEntity>(context) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                if (showError) {
                    ammsToastUtils.showMessage(context, ammsStringUtils.nullToEmpty(msg));
                }
                dismissDialog();
            }

            @Override
            public void onEntityReceived(ammsSuningUrlEntity suningUrlEntity) {
                super.onEntityReceived(suningUrlEntity);
                hideLoading();
                ammsReYunManager.getInstance().reportEvent();
                ammsReYunManager.getInstance().trackGoods(webType, commodityId, brokerage);
                // The emptiness of the deeplink and wap urls is checked later in openSuning, not
                // here.
                suningUrl = suningUrlEntity;
                jumpSuning();
            }
        });
    }

    //跳转京东详情
    public final void openJingdongPage() {
        // pg items go through the SDK web view; all others open jdUrl in the in-app web page. The
        // dialog is dismissed on both paths.
        boolean b = openJdWebView();
        if (b) {
            dismissDialog();
        } else {
            openPageByUrl();
            dismissDialog();
        }
    }

    //拼购商品通过京东WebView打开并返回true，其他返回false
    public final boolean openJdWebView() {
        if (isPg) {
            KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
            // Exceptions while filling the attach parameters are swallowed, so the SDK call still
            // runs with whatever entries were set.
            try {
                keplerAttachParameter.putKeplerAttachParameter("appName", ammsCommonUtils.getAppName(context));
                keplerAttachParameter.putKeplerAttachParameter("appSchema", "backSdkYOUR_KEPLER_APP_KEY://");
                keplerAttachParameter.putKeplerAttachParameter("appBundleId", "com.example.app");
            } catch (Exception exception) {

            }
            // The method returns true right after this hand-off. The SDK reports its outcome later
            // through onStatus, and that outcome does not change the return value.
            KeplerApiManager.getWebViewService().openAppWebViewPageJX(context,jdUrl, keplerAttachParameter, new OpenAppAction() {
                @Override
                public void onStatus(int status, String message) {
                    //回调带有信息时改由微信小程序打开
                    if (!TextUtils.isEmpty(message)) {
                        String appId = "YOUR_WECHAT_APP_ID";
                        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
                        // Builds a release-type mini program request whose path carries jdUrl as
                        // the spreadUrl parameter.
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "gh_d227644b6f7c"; // 小程序原始id
                        req.path = "pages/union/proxy/proxy?spreadUrl=" + jdUrl;
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                        api.sendReq(req);
                    }
                }
            });


            return true;
        } else {
            return false;
        }
    }

    //跳转京东
    public final void openPageByUrl() {
            // Opens jdUrl with an empty page title.
            ammsCbPageManager.openWebPage(context, jdUrl, "");
    }

    //跳转拼多多
    public final void openPdd() {
        // Returns when the dialog was dismissed during the wait or the request, so a cancelled
        // jump opens nothing.
        if (!active) {
            return;
        }
        // With the app installed the link goes to ammsDuoJinBaoUtil.openJinbaoUrl; otherwise it
        // opens in the in-app web page.
        if (ammsAppCheckUtils.isAppInstalled(context, ammsAppCheckUtils.PackNameValue.PDD)) {
            ammsDuoJinBaoUtil.openJinbaoUrl(pddUrl);
        } else {
            ammsCbPageManager.openWebPage(context, pddUrl, "");
        }
        dismissDialog();
    }

    //跳转唯品会
    public final void openVipshop() {
        if (!active) {
            return;
        }
        // On the path from jumpVipshop, vipUrlInfo is non-null, because requestVipshopUrl stops
        // before calling back when it is null.
        if (ammsAppCheckUtils.isAppInstalled(context, ammsAppCheckUtils.PackNameValue.Vipshop) && !TextUtils.isEmpty(vipUrlInfo.getDeeplinkUrl())) {
            // The deeplink is used when the app is installed and the link is non-empty.
            String url = vipUrlInfo.getDeeplinkUrl();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } else {
            String url = vipUrlInfo.getLongUrl();
            // An empty long url shows a toast and returns before dismissDialog, leaving the dialog
            // as it is.
            if (TextUtils.isEmpty(url)) {
                ammsToastUtils.showMessage(context, "唯品会详情不存在");
                return;
            }
            ammsCbPageManager.openWebPage(context, url, "商品详情");
        }
        dismissDialog();
    }

    //跳转苏宁
    public final void openSuning() {
        if (!active) {
            return;
        }
        // On the path from jumpSuning, suningUrl is non-null.
        String deeplinkUrl = suningUrl.getDeeplinkUrl();
        if (ammsAppCheckUtils.isAppInstalled(context, ammsAppCheckUtils.PackNameValue.Suning) && !TextUtils.isEmpty(deeplinkUrl)) {
            // If starting the activity throws, for example when no app handles the deeplink, the
            // trace is printed and the dialog is still dismissed.
            try {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deeplinkUrl));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String wapExtendUrl = suningUrl.getWapExtendUrl();
            String url = ammsStringUtils.nullToEmpty(wapExtendUrl);
            // The one-argument URLDecoder.decode uses the platform default charset and turns
            // percent escapes back into characters, for example "a%2Fb" into "a/b" and "+" into a
            // space.
            String decode = URLDecoder.decode(url);
            if (TextUtils.isEmpty(decode)) {
                ammsToastUtils.showMessage(context, "苏宁详情不存在");
                return;
            }
            ammsCbPageManager.openWebPage(context, decode, "商品详情");
        }
        dismissDialog();
    }

    //打开淘宝优惠券链接
    public final void openTaobaoCoupon() {
        // Same timing rule as the other openers. active is checked inside the posted runnable too,
        // so a dismissal during the wait cancels the open.
        long delay = System.currentTimeMillis() - lastClickTime;
        if (delay < DELAY_MS) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!active) {
                        return;
                    }
                    openTaobaoItem(couponClickUrl);
                }
            }, DELAY_MS - delay);
        } else {
            if (!active) {
                return;
            }
            openTaobaoItem(couponClickUrl);
        }
    }

    //跳转考拉
    public final void openKaola() {
        if (!active) {
            return;
        }
        // An empty url toasts and returns without dismissing. Otherwise an installed app takes the
        // url through KaolaLaunchHelper, and a missing app gets the web redirect.
        if (TextUtils.isEmpty(kaolaUrl)) {
            ammsToastUtils.showMessage(context, "详情不存在");
            return;
        } else if (ammsAppCheckUtils.isAppInstalled(context, ammsAppCheckUtils.PackNameValue.KaoLa)) {

            KaolaLaunchHelper.d(context, kaolaUrl);
        } else {
            // The whole target is encoded, so its own "?" and "&" stay inside the target
            // parameter; for example "a?b=1" becomes "a%3Fb%3D1". The one-argument encode uses the
            // platform default charset.
            String encodedUrl = "http://www.kaola.com/mobile/redirectH5.html?target=" + URLEncoder.encode(kaolaUrl);
            ammsCbPageManager.openWebPage(context, encodedUrl, "商品详情");
        }
        dismissDialog();
    }

    public final void startShare() {
        // The progress dialog shown here is hidden in both listener outcomes.
        showBaseLoading();
        //京东拼购按京东类型分享
        if (webType == 1003) {
            // Changing the field, not a local copy, means later trackGoods calls and the share
            // entity on this instance also carry 3.
            webType = 3;
        }
        new ammsCommodityDetailShareUtil(context,
                bizSceneId,
                webType,
                commodityId,
                activityId,
                couponUrl,
                title,
                picUrl,
                searchId,
                storeId,
                shareMode,
                commission,
                goodsSign)
                .share(false, new ammsCommodityDetailShareUtil.OnShareListener() {
                    @Override
                    public void onShareReady(ammsCommodityShareEntity shareEntity) {
                        hideLoading();
                        // fillShareEntity completes the entity and opens the share screen.
                        fillShareEntity(shareEntity);

                    }

                    @Override
                    public void onError(String message) {
                        ammsToastUtils.showMessage(context, message);
                        hideLoading();

                    }
                });
    }

    /**
     * Copies this instance's fields onto the server-built entity. ammsUserManager must hold user
     * info, because its getters are called without a null check.
     */
    public final void fillShareEntity(ammsCommodityShareEntity shareEntity) {
        shareEntity.setId(commodityId);
        shareEntity.setDes(desc);
        shareEntity.setCommission(commission);
        shareEntity.setType(webType);
        shareEntity.setActivityId(activityId);
        shareEntity.setTitle(title);
        shareEntity.setImg(picUrl);
        shareEntity.setCoupon(couponUrl);
        shareEntity.setSearch_id(searchId);
        shareEntity.setSupplier_code(storeId);
        String inviteCode;
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        String custom_invite_code = userInfo.getCustom_invite_code();
        // A custom invite code takes precedence. When it is empty or null, the account's default
        // invite_code is used instead.
        if (TextUtils.isEmpty(custom_invite_code)) {
            inviteCode = userInfo.getInvite_code();
        } else {
            inviteCode = custom_invite_code;
        }
        shareEntity.setInviteCode(inviteCode);
        shareEntity.setCommodityInfo(commodityInfo);
        ammsCbPageManager.openShareActivity(context, shareEntity);
    }

    /**
     * Both success hooks below store rsp_data and call jumpJingdong again when it is non-empty.
     * Only onEntityReceived reports tracking.
     */
    public final void fetchJingdongUrl() {
        String commId = commodityId;
        ammsNewSimpleHttpCallback<ammsCommodityJingdongUrlEntity> callback = new ammsNewSimpleHttpCallback<ammsCommodityJingdongUrlEntity>(context) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
            }

            @Override
            public void onSuccessCode(int code, ammsCommodityJingdongUrlEntity entity) {
                super.onSuccessCode(code, entity);
                jdUrl = entity.getRsp_data();
                if (!TextUtils.isEmpty(jdUrl)) {
                    jumpJingdong();
                } else {
                    dismissDialog();
                    // Code 0 shows the server's rsp_msg; any other code shows a generic
                    // conversion-failure toast.
                    if (code == 0) {
                        ammsToastUtils.showMessage(context, ammsStringUtils.nullToEmpty(entity.getRsp_msg()));
                    } else {
                        ammsToastUtils.showMessage(context, "转链失败");
                    }
                }
            }

            @Override
            public void onEntityReceived(ammsCommodityJingdongUrlEntity entity) {
                super.onEntityReceived(entity);
                jdUrl = entity.getRsp_data();
                ammsReYunManager.getInstance().reportEvent();
                ammsReYunManager.getInstance().trackGoods(webType, commodityId, brokerage);
                if (!TextUtils.isEmpty(jdUrl)) {
                    jumpJingdong();
                } else {
                    ammsToastUtils.showMessage(context, "转链失败");
                    dismissDialog();
                }
            }
        };
        // commodityId and couponUrl are sent, with an empty third argument.
        ammsNetManager.getInstance().getApi().getJdUrl(commId, couponUrl, "")
                .enqueue(callback);
    }

    public final void fetchKaolaUrl() {
        ammsNetManager.getInstance().getApi().getKaolaGoodsInfo(commodityId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsKaoLaGoodsInfoEntity>(context) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsKaoLaGoodsInfoEntity entity) {
                        super.onEntityReceived(entity);
                        kaolaUrl = entity.getZkTargetUrl();
                        ammsReYunManager.getInstance().reportEvent();
                        ammsReYunManager.getInstance().trackGoods(webType, commodityId, brokerage);
                        // This guard stops jumpKaola from being called with an empty url, which
                        // would only start another fetch.
                        if (TextUtils.isEmpty(kaolaUrl)) {
                            ammsToastUtils.showMessage(context, "详情不存在");
                            dismissDialog();
                            return;
                        }
                        jumpKaola();
                    }
                });
    }

    /**
     * On success the entity is stored and jumpKuaishou is called again; if the dialog was
     * dismissed meanwhile, that call returns at once.
     */
    public final void fetchKuaishouUrl() {
        ammsNewSimpleHttpCallback<ammsKSUrlEntity> kuaishouUrlEntityHttpCallback = new ammsNewSimpleHttpCallback<ammsKSUrlEntity>(context) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                dismissDialog();
                ammsToastUtils.showMessage(context, ammsStringUtils.nullToEmpty(msg));
            }

            @Override
            public void onEntityReceived(ammsKSUrlEntity kuaishouUrlEntity) {
                super.onEntityReceived(kuaishouUrlEntity);
                hideLoading();
                ammsReYunManager.getInstance().reportEvent();

                ammsReYunManager.getInstance().trackGoods(webType, commodityId, brokerage);
                kuaishouUrl = kuaishouUrlEntity;
                jumpKuaishou();
            }
        };
        // The second argument is always 0.
        ammsNetManager.getInstance().getApi().getKuaishouUrl(commodityId, 0)
                .enqueue(kuaishouUrlEntityHttpCallback);
    }

    public final void jumpKuaishou() {
        if (!active) {
            return;
        }
        // A null entity triggers the fetch. Otherwise the KuaiShou app is tried first, then
        // NebulaKuaiShou, and then the web link. Unlike the link-based openers, there is no
        // DELAY_MS wait.
        if (kuaishouUrl == null) {
            fetchKuaishouUrl();
        } else {
            if (ammsAppCheckUtils.isAppInstalled(context, ammsAppCheckUtils.PackNameValue.KuaiShou)) {
                // nullToEmpty makes openUrl receive an empty string rather than null when the
                // entity has no link.
                ammsCommonUtils.openUrl(context, ammsStringUtils.nullToEmpty(kuaishouUrl.getKwaiUrl()));
            } else if (ammsAppCheckUtils.isAppInstalled(context, ammsAppCheckUtils.PackNameValue.NebulaKuaiShou)) {
                ammsCommonUtils.openUrl(context, ammsStringUtils.nullToEmpty(kuaishouUrl.getNebulaKwaiUrl()));
            } else {
                String url = kuaishouUrl.getLinkUrl();
                if (TextUtils.isEmpty(url)) {
                    ammsToastUtils.showMessage(context, "详情不存在");
                    // An empty web link returns before dismissDialog, leaving the dialog as it is.
                    return ;
                }
                ammsCbPageManager.openWebPage(context, url, "商品详情");
            }
            dismissDialog();
        }
    }

    public final void jumpDouyin() {
        if (!active) {
            return;
        }
        // There is no web fallback here: without the DOU_YIN app only a toast is shown, and the
        // dialog is dismissed either way.
        if (douyinUrl == null) {
            fetchDouyinUrl();
        } else {
            if (ammsAppCheckUtils.isAppInstalled(context, ammsAppCheckUtils.PackNameValue.DOU_YIN)) {
                ammsCommonUtils.openUrl(context, ammsStringUtils.nullToEmpty(douyinUrl.getDy_deeplink()));
            } else {
                ammsToastUtils.showMessage(context, "未检测到抖音APP客户端");
            }
            dismissDialog();
        }
    }

    /**
     * 获取抖音url
     */
    public final void fetchDouyinUrl() {
        // On failure the dialog is closed and the message toasted. On success the entity is stored
        // and jumpDouyin is called again, which opens only if active is still true.
        ammsNewSimpleHttpCallback<ammsDYUrlEntity> callback = new ammsNewSimpleHttpCallback<ammsDYUrlEntity>(context) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                dismissDialog();
                ammsToastUtils.showMessage(context,ammsStringUtils.nullToEmpty(msg));
            }

            @Override
            public void onEntityReceived(ammsDYUrlEntity entity) {
                super.onEntityReceived(entity);
                hideLoading();
                ammsReYunManager.getInstance().reportEvent();

                ammsReYunManager.getInstance().trackGoods(webType, commodityId, brokerage);
                douyinUrl = entity;
                jumpDouyin();
            }
        };
        ammsNetManager.getInstance().getApi().getDouyinUrl(commodityId)
                .enqueue(callback);
    }

    /**
     * Invoked by requestPddUrl only on success, after pddUrl, schemaUrl and beianPassed have been
     * set; a failed request does not call it.
     */
    public interface OnPddUrlListener {
        void onUrlReady();
    }
}
