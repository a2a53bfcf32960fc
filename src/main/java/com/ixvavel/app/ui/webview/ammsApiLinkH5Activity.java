/*
 * Hosts a general-purpose H5 page in an ammsCommWebView, which is an X5 WebView with a DSBridge
 * JavaScript bridge. initView reads the URL and page-state extras from the launching Intent,
 * styles the native header and bottom link bar, and registers with EventBus. init then loads the
 * page, either straight from the URL or from a local offline package, and installs a
 * WebViewListener. That listener turns bridge requests such as dialogs, sharing, payment,
 * scanning, location, address, permissions and fullscreen into native calls, and stores the
 * JavaScript callbacks in fields. The EventBus subscribers and onResume complete those stored
 * callbacks later, and onDestroy destroys the WebView, unregisters from EventBus and reports the
 * time spent on the page.
 */
package com.ixvavel.app.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.belrovio.act.ammsBaseApiLinkH5Activity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsGoodsInfoCfgEntity;
import com.belrovio.entity.ammsPayInfoBean;
import com.belrovio.entity.ammsReYunH5Entity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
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
import com.belrovio.manager.ammsThreadManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsSharePicUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsFontIconView3;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsRoundGradientView;
import com.belrovio.widget.ammsWebviewTitleBar;
import com.belrovio.widget.barrageview.ammsBarrageBean;
import com.belrovio.widget.barrageview.ammsBarrageView;
import com.belrovio.widget.progress.ammsHProgressBarLoading;
import com.didi.drouter.annotation.Router;
import com.google.gson.Gson;
import com.hjy.moduletencentad.ammsAppUnionAdManager;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsBindWechatEntity;
import com.ixvavel.app.entity.ammsH5BottomStateBean;
import com.ixvavel.app.entity.comm.ammsH5CommBean;
import com.ixvavel.app.entity.comm.ammsH5TittleStateBean;
import com.ixvavel.app.entity.commodity.ammsCommodityBulletScreenEntity;
import com.ixvavel.app.entity.liveOrder.ammsAddressListEntity;
import com.ixvavel.app.manager.ammsH5LocalResourceManager;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsShareManager;
import com.ixvavel.app.ui.webview.widget.ammsCommWebView;
import com.ixvavel.app.ui.webview.widget.ammsJsBridgeApi;
import com.ixvavel.app.ui.webview.widget.ammsJsUtils;
import com.ixvavel.app.util.ammsWxUtils;
import com.ixvavel.app.widget.ammsShareDialog;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebView;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import wendu.dsbridge.ammsCompletionHandler;
import wendu.dsbridge.ammsOnReturnValue;

/**
 * 通用h5页面
 */
@Router(path = "/android/H5Page")
public class ammsApiLinkH5Activity extends ammsBaseApiLinkH5Activity {
    /**
     * Strip drawn in the status bar area. applyH5State gives it the status bar height and a
     * gradient when the native header is hidden; initView hides it on goods-detail pages.
     */
    @BindView(R.id.statusbar_bg)
    public ammsRoundGradientView statusbar_bg;
    /**
     * Root view used as the anchor when showMoreMenu opens the goods "more" dialog.
     */
    @BindView(R.id.ll_root_top)
    public View ll_root_top;
    /**
     * Native title bar; initView wires its back, share and refresh buttons, and applyH5State can
     * restyle it or replace its background.
     */
    @BindView(R.id.webview_title_bar)
    public ammsWebviewTitleBar titleBar;
    /**
     * Bridge-enabled WebView for the page. onDestroy sets it to null, which is why delayed and
     * asynchronous callbacks check it before use.
     */
    @BindView(R.id.webview2)
    public ammsCommWebView webView;
    /**
     * Top loading bar that onProgress drives. applyH5State sets its color, falling back to the app
     * template color.
     */
    @BindView(R.id.web_progress)
    public ammsHProgressBarLoading mTopProgress;
    /**
     * Container for the custom view that the WebView hands over in enterFullscreen; exitFullscreen
     * empties and hides it.
     */
    @BindView(R.id.my_fragment)
    public FrameLayout my_fragment;
    /**
     * Wrapper of the native title bar, shown only when the title state sets native_headershow to
     * "1" and hidden on goods-detail pages.
     */
    @BindView(R.id.ll_webview_title_bar)
    public View ll_webview_title_bar;
    /**
     * Wrapper of the progress bar, hidden from the start on goods-detail pages.
     */
    @BindView(R.id.root_web_progress)
    public View root_web_progress;
    /**
     * Bottom link bar. applyH5State shows it only when the bottom state carries a non-empty title.
     */
    @BindView(R.id.des_layout)
    public ammsRoundGradientLinearLayout2 des_layout;
    @BindView(R.id.des_title)
    public TextView des_title;
    /**
     * Arrow icon that is visible only when the bottom link has a jump URL; it takes the same text
     * color as the title.
     */
    @BindView(R.id.des_title_arrows)
    public ammsFontIconView3 des_title_arrows;
    /**
     * Stub for the barrage layout. Setting it VISIBLE inflates it, and only after that can
     * R.id.barrage_view be found.
     */
    @BindView(R.id.view_stub_barrage)
    public ViewStub view_stub_barrage;
    /**
     * Entry URL from the "h5_url" extra. initData turns null into an empty string, and
     * goBackOrFinish compares history entries against it.
     */
    public String h5Url;
    /**
     * Title from the "h5_tittle" extra; it is shown in the title bar first and passed to the
     * page-start statistics call.
     */
    public String title;
    public static final String TAG = "ApiLinkH5Activity";
    /**
     * Share mode used when the share data has a content URL; otherwise shareContent uses
     * SHARE_TYPE_IMAGE.
     */
    public static final int SHARE_TYPE_LINK = 2;   //分享链接
    public static final int SHARE_TYPE_IMAGE = 1;   //分享图片
    /**
     * Stored by the bridge; onCheckedLocation calls its success method when an ammsCheckedLocation
     * event reports a checked state.
     */
    public ammsJsBridgeApi.CheckLocationListener checkLocationListener;
    /**
     * Stored by the bridge; scanCodeSuccess passes non-empty scan content to it.
     */
    public ammsJsBridgeApi.ScanCodeListener scanCodeListener;

    /**
     * Stored only for payType 2. That payment's result comes back through the ammsPayResultMsg
     * event handled in onPayResult, while payType 1 reports to its own listener directly.
     */
    public ammsJsBridgeApi.PayResultListener payResultListener;


    /**
     * Handler from onGetDevice. Each onResume completes it with 1 and never clears it, so the page
     * is told about every resume once it has asked.
     */
    public ammsCompletionHandler resumeHandler;

    /**
     * Handler from onGetLocation, completed with 1 on a "beian_success" event; it is kept
     * afterwards.
     */
    public ammsCompletionHandler beianHandler;
    /**
     * Handler from onGetData. The first "address_choose_success" event completes it with the
     * address as JSON, then it is cleared so it answers only once.
     */
    public ammsCompletionHandler addressChooseHandler;
    /**
     * Target platform chosen from the scene code in the fixed-platform branch of shareContent.
     */
    public ammsShareMedia shareMedia;
    /**
     * Images taken from the share data, never null after shareContent, because a missing list
     * becomes empty.
     */
    public List<String> shareImages;
    /**
     * Set when a share has been handed to a platform. onResume reads it to notify
     * dialogClickListener once, then clears it.
     */
    public ammsShareMedia pendingShareMedia = null;    //当前要分享的平台
    /**
     * Listener from the bridge dialog that started the current share. The title-bar share button
     * passes null, so that path sends no resume notice.
     */
    public ammsJsBridgeApi.DialogClickListener dialogClickListener;
    /**
     * From the "STEP" extra; init then loads the URL directly and returns without the offline
     * package check, the statistics call or the listener installation.
     */
    public boolean isStepMode;

    /**
     * JSON from the "h5_ext_data" extra, parsed as the title state by applyH5State.
     */
    public String extData;
    /**
     * Barrage view found after the stub is inflated; it is null until initBarrage reaches that
     * step.
     */
    public ammsBarrageView barrageView;


    /**
     * Stored by the bridge; a "login" event calls it with true.
     */
    public ammsJsBridgeApi.LoginSuccessListener loginSuccessListener;

    /**
     * JSON from the "h5_ext_data_array" extra. applyH5State always parses the bottom bar state
     * from this field, whatever its own argument holds.
     */
    public String extDataArray;
    public static final int MODE_LINK = 2;
    public static final int MODE_IMAGE = 1;
    /**
     * Script taken from the title state, evaluated again after each page finishes loading.
     */
    public String injectedJs;
    /**
     * Page entry that the manager returns for the URL; when it is null, no start time is taken and
     * onDestroy reports no duration.
     */
    public ammsReYunH5Entity.ListBean reYunPage;
    /**
     * Start time taken in initData, reported with the page name in onDestroy.
     */
    public long reYunStartTime;


    /**
     * Set from the Intent extra. initBarrage resets it to false on its first run, so the
     * goods-detail setup happens after the first finished page only.
     */
    public boolean isGoodsDetails = false;
    public static final String EXTRA_IS_GOODS_DETAILS_H5 = "is_goods_details_h5";

    /**
     * Called last in initView; runs the header, footer and body preparation in that order.
     */
    public final void initComponents() {
        prepareHeader();
        prepareFooter();
        prepareBody();
    }

    public final void prepareHeader() {
    }

    public final void prepareFooter() {
    }

    public final void prepareBody() {
    }

    public boolean isBackAllowed() {
        return true;
    }

    /**
     * Calls the page's ds_LoginStatus handler with one int: 1 after a "login" event and 0 after
     * "login_out". The returned value is ignored, and nothing happens once onDestroy has cleared
     * the WebView.
     */
    public final void notifyLoginStatus(int i) {
        if (webView != null) {
            webView.callHandler("ds_LoginStatus", new Object[]{i}, new ammsOnReturnValue<String>() {
                @Override
                public void onValue(String val) {
                }
            });
        }
    }

    /**
     * Sends the clipboard text to the page's ds_enterForeground handler. It stops when isShowClip
     * forbids it, when the WebView is gone, or when no URL has been loaded yet.
     */
    public final void notifyEnterForeground() {
        if (!isShowClip()) {
            return;
        }
        if (webView == null) {
            return;
        }
        if (TextUtils.isEmpty(webView.getWebUrl())) {//未加载webview
            return;
        }
        ammsApiLinkH5Activity activity = ammsApiLinkH5Activity.this;
        // The clipboard read and the bridge call are posted to the decor view, so they run later
        // on the UI thread instead of inside the caller.
        getWindow().getDecorView().post(new Runnable() {
            @Override
            public void run() {
                // Checked again because onDestroy may have set webView to null between the post
                // and the run.
                if (activity.webView == null) {
                    return;
                }
                activity.webView.callHandler("ds_enterForeground", new Object[]{ammsClipBoardUtil.readClipboard(mContext)}, new ammsOnReturnValue<String>() {
                    @Override
                    public void onValue(String val) {
                        return;
                    }
                });
            }
        });
    }

    /**
     * 初始化 弹幕数据
     */
    public final void initBarrage() {
        // Runs from onPageFinished2 on every finished page, but the flag makes only the first call
        // on a goods-detail page do any work.
        if (!isGoodsDetails) {
            return;
        }
        isGoodsDetails = false;
        // Shows the goods-detail button in the title bar, which opens the same "more" menu as
        // dialog type 4.
        titleBar.setShowGoodsDetailsGotoBt(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreMenu();
            }
        });
        // A detail_barrage value of 0 turns the barrage off; the "more" button installed above
        // stays in place.
        if (ammsAppConfigManager.getInstance().getGoodsInfoCfg().getDetail_barrage() == 0) {
            return;
        }
        // Must come before findViewById, because barrage_view exists only once the stub has been
        // inflated.
        view_stub_barrage.setVisibility(View.VISIBLE);
        barrageView = findViewById(R.id.barrage_view);
        ammsNetManager.getInstance().createService(ammsNetApi.class).getGoodsInfoBarrage("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityBulletScreenEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String error) {
                        super.showErrorToast(code, error);
                    }

                    @Override
                    public void onEntityReceived(ammsCommodityBulletScreenEntity entity) {
                        super.onEntityReceived(entity);
                        // Null data leaves the barrage empty, and an empty list is never passed to
                        // the view. Each entry becomes a bean of avatar and message, in the order
                        // received.
                        if (entity.getData() != null) {
                            List<ammsBarrageBean> list = new ArrayList<>();
                            for (ammsCommodityBulletScreenEntity.BulletScreenInfo item : entity.getData()) {
                                list.add(new ammsBarrageBean(item.getAvatar(), item.getMsg()));
                            }
                            if (list.size() > 0) {
                                barrageView.setDataList(list);
                            }
                        }
                    }
                });

    }

    @Override
    public void initData() {
        // Ensures h5Url is non-null, so the contains, equals and manager calls that follow cannot
        // throw on a missing extra.
        h5Url = ammsStringUtils.nullToEmpty(h5Url);
        String path = h5Url;


        reYunPage = ammsReYunManager.getInstance().getH5Page(path);
        if (reYunPage != null) {
            reYunStartTime = ammsReYunManager.getInstance().getCurrentTime();
        }
        // Pages on one specific host need location. When the permission is missing, a request is
        // raised and init is also run from its grant callback, while the call below loads the page
        // without waiting for the answer.
        if (h5Url.contains("czb365.com") && !ammsPermissionManager.getInstance(mContext).hasLocationPermission()) {
            getPermissionManager().requestLocationPermission(new ammsPermissionManager.PermissionResultListener() {
                @Override
                public void onGranted() {
                    init();
                }
            });
        }
        init();
    }

    /**
     * Applies page state from two JSON sources: extData as the title and header state, and the
     * extDataArray field as the bottom link bar. showLinks is true from initView and false from
     * onLoginData, so later updates only restyle the header.
     */
    public final void applyH5State(Object extData, boolean showLinks) {
        if (extData == null) {
            return;
        }
        ammsH5TittleStateBean tittleStateBean = ammsJsUtils.parseTitleState(extData.toString());
        ammsH5BottomStateBean bottomBarState = ammsJsUtils.parseBottomState(extDataArray);
        if (bottomBarState != null && showLinks) {
            String bg_color = bottomBarState.getCps_link_bg_color();
            String jump_url = bottomBarState.getCps_link_jump_url();
            String text_color = bottomBarState.getCps_link_text_color();
            String title = bottomBarState.getCps_link_title();
            if (TextUtils.isEmpty(title)) {
                des_layout.setVisibility(View.GONE);
            } else {
                des_layout.setVisibility(View.VISIBLE);
                des_title.setText(title);
                // Parses the server color and falls back to the fixed default when the value can't
                // be parsed; the text color below works the same way.
                int bg = ammsColorUtils.parseColorOrFallback(bg_color, ammsColorUtils.parseColorOrDefault("#373737"));
                des_layout.setGradientColor(bg);
                int text = ammsColorUtils.parseColorOrFallback(text_color, ammsColorUtils.parseColorOrDefault("#FFFFFF"));
                des_title.setTextColor(text);
                if (!TextUtils.isEmpty(jump_url)) {
                    des_title_arrows.setVisibility(View.VISIBLE);
                    des_title_arrows.setTextColor(text);
                    des_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Jump URLs with an http or https scheme open in another H5 page; any
                            // other value goes to openHelper as helper content.
                            if (jump_url.startsWith("http:") || jump_url.startsWith("https:")) {
                                ammsPageManager.openH5Link(mContext, jump_url, "");
                            } else {
                                ammsPageManager.openHelper(mContext, "返利规则", jump_url, 0);
                            }
                        }
                    });
                } else {
                    des_title_arrows.setVisibility(View.GONE);
                }
            }
        }
        if (tittleStateBean != null) {
            // A non-empty ua value replaces the WebView user agent; the js value is stored for
            // onPageFinished2 even when it is empty.
            String uaStr = tittleStateBean.getUa();
            injectedJs = tittleStateBean.getJs();

            String native_headershow = tittleStateBean.getNative_headershow();
            String top_link_image = tittleStateBean.getTop_link_image();
            String str_link_color = tittleStateBean.getStr_link_color();
            String end_link_color = tittleStateBean.getEnd_link_color();
            String native_top_words_color = tittleStateBean.getNative_top_words_color();
            String topstyle = ammsStringUtils.nullToEmpty(tittleStateBean.getTopstyle());
            String titleName = ammsStringUtils.nullToEmpty(tittleStateBean.getTitleName());
            int isHideCloseBt = tittleStateBean.getIsHideCloseBt();
            int isHideRefreshBt = tittleStateBean.getIsHideRefreshBt();
            int statusbars = tittleStateBean.getStatusBarAppearance();
            if (!TextUtils.isEmpty(titleName)) {
                titleBar.setTitle(titleName);
            }
            if (!TextUtils.isEmpty(uaStr)) {
                webView.getSettings().setUserAgentString(uaStr);
            }
            // A server flag of 0 means the button is shown. For example, isHideCloseBt 0 and
            // isHideRefreshBt 1 show the close button and hide the refresh button.
            titleBar.setLeftBtState(true, isHideCloseBt == 0, isHideRefreshBt == 0);

            //Progress color
            String progressColor = ammsStringUtils.nullToEmpty(tittleStateBean.getProgress_color());
            // The progress color comes from the title state when present; otherwise the app
            // template's color_ci is used.
            if (!TextUtils.isEmpty(progressColor)) {
                mTopProgress.setmColor(progressColor);
            } else {
                mTopProgress.setmColor(ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_ci());
            }
            // topstyle "topimg" needs a non-empty image URL, and "topcolor" uses the start and end
            // colors; any other value leaves the title bar background as it is.
            if ("topimg".equals(topstyle)) {
                if (!TextUtils.isEmpty(top_link_image)) {
                    titleBar.setBackgroundImg(top_link_image, native_top_words_color);
                }
            } else if ("topcolor".equals(topstyle)) {
                titleBar.setBackground(str_link_color, end_link_color, native_top_words_color);
            }


            // With native_headershow "1" the native title bar is shown and the status strip
            // hidden. Any other value hides the title bar and lets the page draw its own header.
            if ("1".equals(native_headershow)) {
                ll_webview_title_bar.setVisibility(View.VISIBLE);
                statusbar_bg.setVisibility(View.GONE);
            } else {
                ll_webview_title_bar.setVisibility(View.GONE);
                if (statusbars == 0) {
                    // The strip's height is set to the status bar height before it is shown, but
                    // only when statusBarAppearance is 0; other values hide the strip.
                    statusbar_bg.getLayoutParams().height = ammsScreenUtils.getStatusBarHeight(mContext);
                    statusbar_bg.setVisibility(View.VISIBLE);
                } else {
                    statusbar_bg.setVisibility(View.GONE);
                }

                // A gradient needs both colors; if either one is empty, the strip falls back to a
                // solid #FFFFFF on both ends.
                if (!TextUtils.isEmpty(str_link_color) && !TextUtils.isEmpty(end_link_color)) {
                    statusbar_bg.setMainBackGroundColor(str_link_color, end_link_color);
                } else {
                    statusbar_bg.setMainBackGroundColor("#FFFFFF", "#FFFFFF");
                }
            }
        }
    }

    /**
     * Always runs on the UI thread through the thread manager. On API 19 and later the script is
     * evaluated directly and its result discarded; on older versions the string is passed to
     * loadUrl.
     */
    public void evaluateScript(WebView webView, String jsString) {
        ammsThreadManager.getInstance().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    webView.evaluateJavascript(jsString, null);
                } else {
                    webView.loadUrl(jsString);
                }
            }
        });
    }


    /**
     * Sends the given string to the bind endpoint. Success refreshes the cached user info and
     * shows a toast; failure shows the server error text after the base callback has handled it.
     */
    public final void bindWechat(String code) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).mobileBindWx(code)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBindWechatEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String error) {
                        super.showErrorToast(code, error);
                        ammsToastUtils.showMessage(mContext, error);
                    }


                    @Override
                    public void onEntityReceived(ammsBindWechatEntity entity) {
                        ammsUserManager.getInstance().refreshUserInfo();
                        ammsToastUtils.showMessage(mContext, "绑定成功");
                    }
                });
    }

    /**
     * Goes back one step in the WebView, unless the step would land on the entry URL, in which
     * case the activity closes. For example, with history [h5Url, B] at index 1, the previous
     * entry equals h5Url, so finish() is called; with [h5Url, B, C] at index 2, the WebView
     * returns to B.
     */
    public final void goBackOrFinish() {
        WebBackForwardList webBackForwardList = webView.copyBackForwardList();
        if (webBackForwardList.getCurrentIndex() > 0) {
            String historyUrl = webBackForwardList.getItemAtIndex(webBackForwardList.getCurrentIndex() - 1).getUrl();
            if (historyUrl.equals(h5Url)) {
                finish();
            } else {
                webView.goBack();
            }
        } else {
            finish();
        }
    }

    /**
     * Closes the page 3000 ms later through the WebView's message queue; nothing is scheduled once
     * the WebView has been cleared.
     */
    public final void finishDelayed() {
        if (webView != null) {
            webView.postDelayed(() -> finishIfAlive(), 3000);
        }
    }

    private void finishIfAlive() {
        // Skips finish when the activity has already been destroyed or is finishing by the time
        // the delay ends.
        if (isDestroyed() || isFinishing()) {
            return;
        }
        finish();
    }

    /**
     * Asks UMShareAPI for the SHARE_MEDIA.WEIXIN profile. On completion the returned map is built
     * into a JSON string and sent to bindWechat; start, error and cancel are ignored.
     */
    public void fetchWechatInfo() {
        UMShareAPI.get(mContext).getPlatformInfo(ammsApiLinkH5Activity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                bindWechat(ammsWxUtils.buildWxUserJson(data));
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
            }
        });
    }

    /**
     * Loads the page and installs the bridge listener. Step mode loads the URL directly and
     * returns early, which skips the statistics call and the listener installation.
     */
    public final void init() {
        if (isStepMode) {
            if (webView != null) {
                webView.loadUrl(h5Url);
            }
            return;
        }
        // With storage permission, the offline resource manager first checks whether a newer
        // remote version exists; without it, the remote URL is loaded at once.
        if (getPermissionManager().hasStoragePermission()) {
            ammsH5LocalResourceManager.getInstance().checkNewVersion(mContext, h5Url, new ammsH5LocalResourceManager.NewVersionsListener() {
                @Override
                public void onCheckResult(boolean hasNewVersion) {
                    // The version check answers through a callback, and the load is posted back to
                    // the UI thread before the WebView is touched.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            String loadUrl = h5Url;
                            // When hasNewVersion is false, the local offline package URL for h5Url
                            // is loaded; when it is true, the remote h5Url is loaded.
                            if (!hasNewVersion) {
                                loadUrl = ammsH5LocalResourceManager.getInstance().getLocalUrl(mContext, h5Url);//获取加载离线包路径
                            }
                            if (webView != null) {
                                webView.loadUrl(loadUrl);
                                notifyEnterForeground();
                            }
                        }
                    });
                }
            });
        } else {
            if (webView != null) {
                webView.loadUrl(h5Url);
            }
        }
        ammsStatisticsManager.onPageStart(mContext, h5Url, TAG, title);
        // Installed right after the load starts. webView is not null-checked here, so this relies
        // on the view still being bound.
        webView.setWebViewListener(new ammsCommWebView.WebViewListener() {
            @Override
            public boolean interceptUrl(WebView view, String newUrl) {
                // Returning true tells the WebView that native code has handled the URL; false
                // from super lets it load normally.
                Uri uri = Uri.parse(newUrl);

                // Map deep links that carry dlat are always consumed. The nested "android"
                // parameter is parsed for dlat and dlon, and a navigation dialog opens only when
                // dlat is present; an unparsable value goes through parseDoubleSafe.
                if (newUrl.contains("m.amap.com/callAPP") && newUrl.contains("dlat")) {
                    String jumpUrl = uri.getQueryParameter("android");
                    if (!TextUtils.isEmpty(jumpUrl)) {
                        Uri routUri = Uri.parse(jumpUrl);
                        String dlon = routUri.getQueryParameter("dlon");
                        String dlat = routUri.getQueryParameter("dlat");
                        if (!TextUtils.isEmpty(dlat)) {
                            double latitude = ammsStringUtils.parseDoubleSafe(dlat);
                            double longitude = ammsStringUtils.parseDoubleSafe(dlon);
                            ammsDialogManager.getInstance(mContext).showNavigationDialog(latitude, longitude, "");
                        }
                    }
                    return true;
                }
                // App schemes are handed to an external activity. If startActivity throws, for
                // example because no app handles the scheme, the URL falls through to the checks
                // below and then to super.
                if (newUrl.contains("weixin://") || newUrl.contains("alipay://") || newUrl.contains("alipays://") || newUrl.contains("bdnetdisk://")) {
                    Intent intent = new Intent();
                    intent.setData(Uri.parse(newUrl));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                        return true;
                    } catch (Exception e) {
                    }
                }
                // On a successful launch this page also closes, so the user does not come back to
                // it.
                if (newUrl.contains("mqqopensdkapi")) {
                    Intent intent = new Intent();
                    intent.setData(uri);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        startActivity(intent);
                        finish();
                        return true;
                    } catch (Exception e) {

                    }
                }
                // This scheme is consumed even when the target package is missing; the external
                // launch and finish happen only if the package is installed.
                if (newUrl.contains("pinduoduo://com.xunmeng.pinduoduo")) {

                    if (ammsCommonUtils.isPackageInstalled(mContext, "com.xunmeng.pinduoduo")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                    return true;
                }
                return super.interceptUrl(view, newUrl);
            }

            @Override
            public void showDialog(int type, Object data, ammsJsBridgeApi.DialogClickListener dialogClickListener) {
                super.showDialog(type, data, dialogClickListener);
                switch (type) {
                    case 1://支付弹框
                        showPayDialog(data, dialogClickListener);
                        break;
                    case 2://分享
                        // Share data may contain images that are downloaded before sharing, so
                        // storage permission is requested first and shareContent runs only once it
                        // is granted.
                        getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                shareContent(data, dialogClickListener);
                            }
                        });
                        break;
                    case 3://弹消息框
                        showAlertDialog();
                        break;
                    case 4://显示更多弹框
                        showMoreMenu();
                        break;
                }
            }

            @Override
            public void showLoading(boolean isShowLoading) {
                super.showLoading(isShowLoading);
                showProgressDialog(isShowLoading);
            }

            @Override
            public void onJsResult(Object data) {
                super.onJsResult(data);
                ammsH5CommBean ammsH5CommBean = ammsJsUtils.parseCommBean(data);
                List<String> picUrls = ammsH5CommBean.getPicUrls();
                if (picUrls == null || picUrls.size() == 0) {
                    ammsToastUtils.showMessage(mContext, "图片地址为空");
                    return;
                }
                getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        showProgressDialog();
                        ammsSharePicUtils.getInstance(mContext).downloadPicsToGallery(picUrls, true, new ammsSharePicUtils.PicDownSuccessListener2() {
                            @Override
                            public void onSuccess(ArrayList<Uri> list) {
                                dismissProgressDialog();
                                ammsToastUtils.showMessage(mContext, "保存本地成功");
                            }
                        });
                    }
                });
            }

            @Override
            public void setScanCodeListener(ammsJsBridgeApi.ScanCodeListener scanCodeListener) {
                super.setScanCodeListener(ammsApiLinkH5Activity.this.scanCodeListener);

                ammsApiLinkH5Activity.this.scanCodeListener = scanCodeListener;
            }

            @Override
            public void setCheckLocationListener(ammsJsBridgeApi.CheckLocationListener checkLocationListener) {
                super.setCheckLocationListener(checkLocationListener);
                ammsApiLinkH5Activity.this.checkLocationListener = checkLocationListener;
            }

            @Override
            public void hideLoading() {
                super.hideLoading();
                dismissProgressDialog();
            }

            @Override
            public void setLoginSuccessListener(ammsJsBridgeApi.LoginSuccessListener successListener) {
                super.setLoginSuccessListener(successListener);
                ammsApiLinkH5Activity.this.loginSuccessListener = successListener;
            }

            @Override
            public void onGetData(ammsCompletionHandler handler) {
                super.onGetData(handler);
                addressChooseHandler = handler;
            }

            @Override
            public void onGetLocation(ammsCompletionHandler handler) {
                super.onGetLocation(handler);
                beianHandler = handler;
            }

            @Override
            public void onCallNative(String dat, ammsCompletionHandler handler) {
                super.onCallNative(dat, handler);
                submitInfo(dat, handler);
            }

            @Override
            public void exitFullscreen() {
                super.exitFullscreen();
                my_fragment.setVisibility(View.GONE);
                my_fragment.removeAllViews();
            }

            @Override
            public void onPageFinished2(String url) {
                super.onPageFinished2(url);
                if (!TextUtils.isEmpty(injectedJs)) {
                    evaluateScript(webView, injectedJs);
                }
                initBarrage();
            }

            @Override
            public void onGetDevice(ammsCompletionHandler handler) {
                super.onGetDevice(handler);
                resumeHandler = handler;
            }

            @Override
            public void setPageResultListener(ammsJsBridgeApi.PageResultListener pageResultListener) {
                super.setPageResultListener(pageResultListener);
            }

            @Override
            public void requestPermission(PermissionRequest request, String name, String[] resources) {
                super.requestPermission(request, name, resources);
                getPermissionManager().requestPermissions(name, new ammsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        request.grant(request.getResources());
                    }
                }, resources);
            }

            @Override
            public void onProgress(int progress) {
                if (mTopProgress != null) {
                    mTopProgress.updateProgress(progress);
                }
            }

            @Override
            public void onReceivedError2(int errCode, String desc, String Url) {
                super.onReceivedError2(errCode, desc, Url);
                if (errCode == 404 || 500 == errCode) {
                    if (webView != null) {
                        webView.loadUrl("http://h5.vendor.example/error.html");
                    }
                }
                ammsH5LocalResourceManager.getInstance().refreshResource(mContext, Url, h5Url);

            }

            @Override
            public void onTitleReceived(String loadUrl) {
                super.onTitleReceived(loadUrl);
                if (titleBar != null) {
                    titleBar.setTitle(loadUrl);
                }
            }

            @Override
            public void onLocationGranted() {
                if (ammsApiLinkH5Activity.this != null) {
                    getPermissionManager().requestLocationPermission(new ammsPermissionManager.PermissionResultListener() {
                        @Override
                        public void onGranted() {

                        }
                    });
                }

            }

            @Override
            public void enterFullscreen(View view, IX5WebChromeClient.CustomViewCallback customViewCallback) {
                super.enterFullscreen(view, customViewCallback);
                my_fragment.addView(view);
                my_fragment.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageRefresh() {
                super.onPageRefresh();
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
                        if (!TextUtils.isEmpty(userInfo.getMobile())
                                && TextUtils.equals(userInfo.getWx_bind(), "1")) {
                            fetchWechatInfo();
                        }
                    }
                });
            }

            @Override
            public void pay(Object data, ammsJsBridgeApi.PayResultListener payResultListener) {
                super.pay(data, payResultListener);
                ammsH5CommBean ammsH5CommBean = ammsJsUtils.parseCommBean(data);
                if (ammsH5CommBean == null) {
                    ammsH5CommBean = new ammsH5CommBean();
                }
                ammsPayInfoBean payInfoBean = ammsH5CommBean.getOrderStr();
                String alipayContent = ammsH5CommBean.getAliOrderStr();
                int payType = ammsH5CommBean.getPayType();
                if (payType == 1) {//支付宝
                    ammsPayManager.aliPay(mContext, alipayContent, new ammsPayManager.PayListener() {
                        @Override
                        public void onResult(int payResult, String resultMsg) {
                            // A payResult of 1 posts a "login" event, which reaches
                            // onLoginStateChange: the page receives ds_LoginStatus 1 and any login
                            // listener gets true.
                            if (payResult == 1) {
                                EventBus.getDefault().post(new ammsEventBusBean("login"));
                            }
                            if (payResultListener != null) {
                                payResultListener.onPayResult(payResult, resultMsg);
                            }
                        }
                    });
                } else if (payType == 2) {//微信
                    // Kept so onPayResult can report the wxPay outcome, since no listener is
                    // passed to wxPay.
                    ammsApiLinkH5Activity.this.payResultListener = payResultListener;
                    ammsPayManager.wxPay(mContext, payInfoBean, null);
                }
            }

            @Override
            public void onShareData(Object data) {
                super.onShareData(data);
                boolean isShowShare = !TextUtils.equals(data.toString(), "0");
                setShareButtonVisible(isShowShare);
            }

            @Override
            public void onLoginData(Object data) {
                super.onLoginData(data);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        applyH5State(data, false);
                    }
                });
            }
        });
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        h5Url = getIntent().getStringExtra("h5_url");
        isStepMode = getIntent().getBooleanExtra("STEP", false);
        extData = getIntent().getStringExtra("h5_ext_data");
        title = getIntent().getStringExtra("h5_tittle");

        extDataArray = getIntent().getStringExtra("h5_ext_data_array");
        isGoodsDetails = getIntent().getBooleanExtra(EXTRA_IS_GOODS_DETAILS_H5, false);

        // Goods-detail pages start without the progress bar, the native title bar and the status
        // strip.
        if (isGoodsDetails) {
            root_web_progress.setVisibility(View.GONE);
            ll_webview_title_bar.setVisibility(View.GONE);
            statusbar_bg.setVisibility(View.GONE);
        }
        titleBar.setTitle(title);
        titleBar.setFinishActivity(ammsApiLinkH5Activity.this);

        titleBar.setOnTitleButtonClickListener(new ammsWebviewTitleBar.OnTitleButtonListener() {
            @Override
            public void onBackClick() {
                goBackOrFinish();
            }

            @Override
            public void onShareClick() {
                getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                    @Override
                    public void onGranted() {
                        webView.callHandler("shareFun", new ammsOnReturnValue<Object>() {
                            @Override
                            public void onValue(Object resut) {
                                shareContent(resut, null);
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

        // Applied with showLinks true, so the bottom link bar can be set up only here, once the
        // views are bound.
        applyH5State(extData, true);
        // Paired with the unregister call in onDestroy; the @Subscribe methods below receive
        // nothing without it.
        ammsEventBusManager.getInstance().register(mContext);

        initComponents();
    }

    @Override
    public boolean isShowClip() {
        if (h5Url != null && (h5Url.contains("nopicnosay") || h5Url.contains("index/kefu") || h5Url.contains("page/customerService/index"))) {
            return false;
        } else {
            return super.isShowClip();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_h5_api_link;
    }

    /**
     * Shows a confirm dialog with empty title, message and button texts; both click handlers do
     * nothing.
     */
    public final void showAlertDialog() {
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
     * Menu entries for showMoreMenu, built on first use and reused afterwards.
     */
    public List<ammsRouteInfoBean> routeInfoList;

    /**
     * Builds eight route entries once, then opens the goods "more" dialog anchored on ll_root_top.
     * A tapped entry is opened through the page manager.
     */
    public final void showMoreMenu() {
        if (routeInfoList == null) {
            routeInfoList = new ArrayList<>();
            routeInfoList.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_home, 24, "native", "HomePage", "首页"));
            routeInfoList.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_search, 24, "native", "SearchPage", "搜索"));
            routeInfoList.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_footprint, 24, "native_center", "FootprintPage", "足迹"));
            routeInfoList.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_collect, 24, "native_center", "CollectPage", "收藏"));

            ammsGoodsInfoCfgEntity goodsInfoCfgEntity = ammsAppConfigManager.getInstance().getGoodsInfoCfg();
            int fans_switch;
            // A missing goods config counts as a switch value of 0, which selects FansListPage;
            // any non-zero value selects NewFansPage.
            if (goodsInfoCfgEntity != null) {
                fans_switch = goodsInfoCfgEntity.getGoodsinfo_function_fans_switch();
            } else {
                fans_switch = 0;
            }
            routeInfoList.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_fans, 24, "native_center",
                    fans_switch == 0 ? "FansListPage" : "NewFansPage", "粉丝"));

            routeInfoList.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_order, 24, "native_center", "OrderMenuPage", "订单"));
            routeInfoList.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_msg, 24, "native_center", "MsgPage", "消息"));
            routeInfoList.add(new ammsRouteInfoBean(R.mipmap.ammsicon_more_bt_setting, 24, "native_center", "SettingPage", "设置"));
        }
        ammsDialogManager.getInstance(mContext).showGoodsMoreDialog(ll_root_top, routeInfoList, new ammsDialogManager.OnGoodsMoreBtClickListener() {
            @Override
            public void onItemClick(ammsRouteInfoBean bean, int position) {
                ammsPageManager.openRouteInfo(mContext, bean);
            }
        });
    }

    /**
     * Shows the pay type dialog and passes the selected type to the page's dialog listener; the
     * listener must be non-null.
     */
    public final void showPayDialog(Object data, ammsJsBridgeApi.DialogClickListener dialogClickListener) {

        ammsDialogManager.getInstance(mContext).showPayTypeDialog(new ammsDialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int type) {
                dialogClickListener.onItemClick(type);
            }
        });
    }

    /**
     * Chooses a share path from the parsed data. Scene 5 shares a mini program and scene 4 uses
     * the system share sheet. For other scenes, a non-zero isShow opens the platform panel;
     * otherwise the platform is fixed by scene code. For example, scene 1 with isShow 0 and an
     * empty contentUrl shares images to WEIXIN_MOMENTS.
     */
    public final void shareContent(Object data, ammsJsBridgeApi.DialogClickListener dialogClickListener) {
        this.dialogClickListener = dialogClickListener;
        ammsH5CommBean h5CommBean = ammsJsUtils.parseCommBean(data);
        Boolean isShowPanel = h5CommBean.getIsShow() == 0 ? false : true;
        int type = h5CommBean.getScene();
        String title = h5CommBean.getTitle();
        String description = h5CommBean.getDesc();
        String url = h5CommBean.getContentUrl();
        this.shareImages = h5CommBean.getImages();
        String thumbUrl = h5CommBean.getThumb();
        String miniProgramType = h5CommBean.getMiniProgramType();
        if (shareImages == null) {
            shareImages = new ArrayList<>();
        }
        // An empty content URL means an image share; any non-empty URL means a link share.
        int shareType = TextUtils.isEmpty(url) ? SHARE_TYPE_IMAGE : SHARE_TYPE_LINK;
        if (type == 5) {
            String miniId = h5CommBean.getMiniId();
            String path = h5CommBean.getMiniPath();
            showProgressDialog();
            ammsBaseShareManager.shareMiniProgram(this, miniProgramType, title, description, url, path, miniId, thumbUrl, new ammsBaseShareManager.ShareActionListener() {
                @Override
                public void onShareFinish() {
                    dismissProgressDialog();
                }
            });
        } else if (type == 4) {
            if (shareType == SHARE_TYPE_IMAGE) {//图片方式，直接从调用系统分享
                ammsSharePicUtils.getInstance(mContext).downloadPicsToGallery(shareImages, false, new ammsSharePicUtils.PicDownSuccessListener2() {
                    @Override
                    public void onSuccess(ArrayList<Uri> arrayList) {
                        // A single image goes out with ACTION_SEND and one stream Uri, and several
                        // images with ACTION_SEND_MULTIPLE and the whole list; an empty result
                        // starts nothing.
                        if (arrayList.size() == 1) {
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, arrayList.get(0));
                            shareIntent.setType("image/*");
                            Intent intent = Intent.createChooser(shareIntent, "分享");//分享
                            startActivity(intent);
                        } else if (arrayList.size() > 1) {
                            Intent shareFilesIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                            shareFilesIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            shareFilesIntent.putExtra(Intent.EXTRA_STREAM, arrayList);
                            shareFilesIntent.setType("image/*");
                            Intent intent = Intent.createChooser(shareFilesIntent, "分享");//分享
                            startActivity(intent);
                        }
                    }
                });
            } else {//链接方式，直接从调用系统分享
                // The link is sent as plain text through ACTION_SEND, directly and without a
                // chooser.
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.putExtra(Intent.EXTRA_TEXT, url);
                shareIntent.setType("text/plain");
                startActivity(shareIntent);
            }
        } else if (isShowPanel) {
            if (shareType == SHARE_TYPE_IMAGE) {//图片方式
                ammsShareDialog shareDialog = new ammsShareDialog(this);
                shareDialog.setOnMediaSelectListener(new ammsShareDialog.ShareMediaSelectListener() {
                    @Override
                    public void onMediaSelected(ammsShareMedia bean) {
                        showProgressDialog();
                        ammsBaseShareManager.sharePics(mContext, bean, title, description, shareImages, new ammsBaseShareManager.ShareActionListener() {
                            @Override
                            public void onShareFinish() {
                                // In the image panel path, pendingShareMedia is set only after the
                                // share call finishes, which arms the resume notice in onResume.
                                pendingShareMedia = bean;
                                dismissProgressDialog();
                            }
                        });
                    }
                });
                shareDialog.show();
            } else {//链接方式
                ammsShareDialog shareDialog = new ammsShareDialog(this);
                shareDialog.setOnMediaSelectListener(new ammsShareDialog.ShareMediaSelectListener() {
                    @Override
                    public void onMediaSelected(ammsShareMedia shareMediaEnum) {
                        // In the link panel path, the selected platform is stored before shareLink
                        // is called, so returning to the page triggers the resume notice.
                        pendingShareMedia = shareMediaEnum;
                        //分享地址
                        ammsShareManager.shareLink(ammsApiLinkH5Activity.this, pendingShareMedia, title, description, url, thumbUrl);
                    }
                });
                shareDialog.show();
            }
        } else {
            // Scene codes 0 to 3 select WEIXIN_FRIENDS, WEIXIN_MOMENTS, QQ and QQZONE; any other
            // code keeps the WEIXIN_FRIENDS default.
            shareMedia = ammsShareMedia.WEIXIN_FRIENDS;
            if (type == 0) {
                shareMedia = ammsShareMedia.WEIXIN_FRIENDS;
            } else if (type == 1) {
                shareMedia = ammsShareMedia.WEIXIN_MOMENTS;
            } else if (type == 2) {
                shareMedia = ammsShareMedia.QQ;
            } else if (type == 3) {
                shareMedia = ammsShareMedia.QQZONE;
            }
            this.pendingShareMedia = shareMedia;
            if (shareType == SHARE_TYPE_IMAGE) {
                showProgressDialog();
                ammsBaseShareManager.sharePics(mContext, shareMedia, title, description, shareImages, new ammsBaseShareManager.ShareActionListener() {
                    @Override
                    public void onShareFinish() {
                        dismissProgressDialog();
                    }
                });
            } else {
                ammsShareManager.shareLink(this, pendingShareMedia, title, description, url, thumbUrl);
            }
        }

    }

    /**
     * Sends the page's data to modifyUserInfo along with four empty strings. The progress dialog
     * is dismissed on both outcomes, and the handler is completed with "1" only on success.
     */
    public final void submitInfo(String data, ammsCompletionHandler handler) {
        showProgressDialog();
        String parm1 = "";
        String parm2 = "";
        String parm3 = "";
        String parm4 = "";
        ammsNetManager.getInstance().createService(ammsNetApi.class).modifyUserInfo(parm1, parm2, parm3, parm4, data)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String error) {
                        super.showErrorToast(code, error);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, error);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        ammsUserManager.getInstance().refreshUserInfo();
                        ammsToastUtils.showMessage(mContext, "保存成功");
                        if (handler != null) {
                            handler.complete("1");
                        }
                    }

                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (webView != null) {
            webView.onActivityResult(requestCode, resultCode, data);
        }
    }


    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCheckedLocation(ammsCheckedLocation data) {
        if (data.isHasChecked()) {
            if (checkLocationListener != null) {
                checkLocationListener.success();
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        setStatusBarMode(1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webView.destroy();
        webView = null;
        ammsEventBusManager.getInstance().unregister(mContext);
        ammsAppUnionAdManager.onPageDestroy();
        if (reYunPage != null) {
            ammsReYunManager.getInstance().reportPageDuration(reYunPage.getPageName(), reYunStartTime);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChange(Object object) {
        if (object instanceof ammsEventBusBean) {
            ammsEventBusBean eventBusBean = (ammsEventBusBean) object;
            switch (eventBusBean.getType()) {
                case "beian_success":
                    if (beianHandler != null) {
                        beianHandler.complete(1);
                    }
                    break;
                case "address_choose_success":
                    if (addressChooseHandler != null) {
                        ammsAddressListEntity.AddressInfoBean addressInfoBean = (ammsAddressListEntity.AddressInfoBean) eventBusBean.getBean();
                        String json = new Gson().toJson(addressInfoBean);
                        addressChooseHandler.complete(json);
                        addressChooseHandler = null;
                    }
                    break;
                case "login":
                    notifyLoginStatus(1);
                    if (loginSuccessListener != null) {
                        loginSuccessListener.onLoginResult(true);
                    }
                    break;
                case "login_out":
                    notifyLoginStatus(0);
                    break;
            }
        }
    }


    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPayResult(ammsPayResultMsg msg) {
        int payResult = msg.getPayResult();
        if (payResultListener != null) {
            payResultListener.onPayResult(payResult, msg.getResultMsg());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (dialogClickListener != null && pendingShareMedia != null) {
            dialogClickListener.onItemClick(-10);
            pendingShareMedia = null;
        }
        if (resumeHandler != null) {
            resumeHandler.complete(1);
        }
        ammsAppUnionAdManager.onPageResume();
        notifyEnterForeground();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanCodeSuccess(ammsScanCodeBean data) {
        String content = data.getContent();
        if (!TextUtils.isEmpty(content)) {
            if (scanCodeListener != null) {
                scanCodeListener.success(content);
            }
        }
    }

}
