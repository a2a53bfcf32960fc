/*
 * Opens a web link passed in the launching intent and, unless told not to, intercepts navigations
 * whose URLs look like product pages on several shopping sites. For those URLs it pulls out a
 * goods id and opens the native detail page instead of loading the URL. initData depends on the
 * fields that initView fills from the intent. It either loads h5Url or, in activity mode, asks the
 * server for a link and routes it to an app, a deep link or the web view. The first load and both
 * URL-override callbacks go through handleUrlRedirect, which reads notHookUrl and shopType. After
 * a page finishes loading, a script from ammsH5LocalResourceManager is injected into it two
 * seconds later.
 */
package com.ixvavel.app.ui.webview;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.manager.ammsAlibcManager;
import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.manager.ammsThreadManager;
import com.belrovio.util.ammsAppCheckUtils;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientView;
import com.belrovio.widget.ammsWebviewTitleBar;
import com.belrovio.widget.progress.ammsHProgressBarLoading;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsSuningInfoBean;
import com.ixvavel.app.entity.app.ammsDataokeGoodsInfoEntity;
import com.ixvavel.app.entity.comm.ammsH5TittleStateBean;
import com.ixvavel.app.entity.comm.ammsHookEntity;
import com.ixvavel.app.entity.comm.ammsTbActivitiesEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.webview.widget.ammsJsUtils;
import com.tencent.smtt.export.external.extension.interfaces.IX5WebViewExtension;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import com.ixvavel.app.manager.ammsH5LocalResourceManager;

/**
 * 相关介绍 ：淘宝联盟H5拦截跳转
 */
@Router(path = "/android/AlibcH5Page")
public class ammsAlibcLinkH5Activity extends ammsBaseActivity {

    /**
     * Intent extra names that initView reads. A caller must put its values under exactly these
     * keys for the screen to pick them up.
     */
    public static final String H5_URL_KEY = "h5_url";
    public static final String H5_TITTLE_KEY = "h5_tittle";
    public static final String H5_SHOP_TYPE_KEY = "h5_shop_type";
    public static final String H5_EXT_DATA_KEY = "h5_ext_data";
    public static final String NOT_HOOK_URL_KEY = "not_hook_url";
    public static final String IS_ACTIVITIES_KEY = "is_activities";//是不是淘宝活动
    public static final String ACTIVITIES_ID_KEY = "activities_id";//活动Id

    public static final String TAG = "ApiLinkH5Activity";
    /**
     * DEBUG is false, so the println blocks in handleUrlRedirect and both shouldOverrideUrlLoading
     * overloads do not run.
     */
    public static final boolean DEBUG = false;
    /**
     * These match the delimiters that extractEncodedRecoveryId and extractRecoveryId spell as
     * literals: an underscore before the digits, then a suffix. ENCODED_RECOVERY_ID_SUFFIX is the
     * percent-encoded form of RECOVERY_ID_SUFFIX, since %40 is "@" and %3B is ";".
     */
    public static final String RECOVERY_ID_PREFIX = "_";
    public static final String ENCODED_RECOVERY_ID_SUFFIX = "%401%3Brecoveryid";
    public static final String RECOVERY_ID_SUFFIX = "@1;recoveryid";

    /**
     * ButterKnife injects these views from the layout returned by getLayoutId. Of them, only
     * mTopProgress is null-checked before use.
     */
    @BindView(R.id.webview_alibc)
    public WebView webView;
    @BindView(R.id.webview_title_bar)
    public ammsWebviewTitleBar titleBar;
    @BindView(R.id.ll_webview_title_bar)
    public View ll_webview_title_bar;
    @BindView(R.id.statusbar_bg)
    public ammsRoundGradientView statusbar_bg;
    @BindView(R.id.web_progress)
    public ammsHProgressBarLoading mTopProgress;

    /**
     * title may stay null, while h5Url and extData go through nullToEmpty. extData has two jobs:
     * initData reads it as a platform code string, and applyTitleBarStyle parses it as title-bar
     * style text.
     */
    public String title, h5Url, extData;
    /**
     * 0, the default when the extra is absent, means no override. A non-zero value replaces the
     * type that handleUrlRedirect's first rule picks from the URL.
     */
    public int shopType;//1.淘宝 2.天猫
    /**
     * When true, handleUrlRedirect does nothing, and shouldOverrideUrlLoading hands non-http
     * schemes to the system.
     */
    public boolean notHookUrl;//是否需要拦截url  true:不拦截  false:拦截
    /**
     * When true, initData requests a link instead of loading h5Url. Non-http URLs are also no
     * longer swallowed; they fall through to the default web view handling.
     */
    public boolean isActivities;//是不是淘宝活动
    /**
     * Sent to getActUrl together with the platform code. It stays null if the extra is missing.
     */
    public String activitiesId;//活动id

    /**
     * Callback for fetchHookMatch. It gets the id and type the server matched, or "" and 0 when
     * the request fails.
     */
    public interface OnMatchListener {
        void onMatch(String id, int type);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_h5_alibc_link2;
    }

    @Override
    public void initData() {
        // In activity mode extData is a platform code. initView has already run it through
        // nullToEmpty, which matters because a switch on a null String throws.
        if(isActivities){
            switch (extData) {
                case "3":
                    requestActivityLink(3);
                    break;
                case "4"://拼多多
                    requestActivityLink(4);
                    break;
                case "9"://唯品会
                    // Codes "9" and "1" first go through checkBeiAn. The listener reuses this
                    // activity's progress dialog for its loading hooks, and it calls
                    // requestActivityLink only from onPass.
                    ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, 9, new ammsCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public boolean shouldSkip() {
                            //是否跳过备案
                            return false;
                        }

                        @Override
                        public void onPass() {
                            requestActivityLink(9);
                        }

                        @Override
                        public void showLoading() {
                            showProgressDialog();
                        }

                        @Override
                        public void dismissLoading() {
                            dismissProgressDialog();
                        }
                    });
                    break;
                case "1"://淘宝
                    ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, 1, new ammsCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public boolean shouldSkip() {
                            //是否跳过备案
                            return false;
                        }

                        @Override
                        public void onPass() {
                            requestActivityLink(1);
                        }

                        @Override
                        public void showLoading() {
                            showProgressDialog();
                        }

                        @Override
                        public void dismissLoading() {
                            dismissProgressDialog();
                        }
                    });
                    break;
                default:
                    // Any other code is parsed as an int. For example, "7" gives 7 and text that
                    // is not a number gives 0; both reach the default branch of the response
                    // switch in requestActivityLink.
                    requestActivityLink(ammsStringUtils.parseIntOrDefault(extData,0));
                    break;
            }
            // Returns here so h5Url is not loaded directly. requestActivityLink replaces h5Url
            // with the link from the server response.
            return;
        }
        // If a direct link is already a product URL that can be intercepted, the native detail
        // page opens and this screen closes without loading anything. Otherwise the page loads,
        // and later navigations are checked by MyWebViewClient.
        if (handleUrlRedirect(webView, h5Url)) {
            finish();
        } else {
            webView.loadUrl(h5Url);
        }
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        // The extras are read before the views are set up because applyTitleBarStyle, at the end
        // of this method, uses extData.
        h5Url = ammsStringUtils.nullToEmpty(getIntent().getStringExtra(H5_URL_KEY));
        extData = ammsStringUtils.nullToEmpty(getIntent().getStringExtra(H5_EXT_DATA_KEY));
        title = getIntent().getStringExtra(H5_TITTLE_KEY);
        shopType = getIntent().getIntExtra(H5_SHOP_TYPE_KEY, 0);
        notHookUrl = getIntent().getBooleanExtra(NOT_HOOK_URL_KEY, false);
        isActivities = getIntent().getBooleanExtra(IS_ACTIVITIES_KEY, false);
        activitiesId = getIntent().getStringExtra(ACTIVITIES_ID_KEY);

        // Turns on JavaScript and DOM storage, turns off file access, and sends the user agent
        // from ammsCommonConstants so pages see the same agent string as the rest of the app.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setGeolocationEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAppCacheEnabled(true);
        settings.setAppCacheMaxSize(41943040L);
        settings.setAllowFileAccess(false);
        settings.setLoadsImagesAutomatically(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setJavaScriptEnabled(true);
        settings.setUserAgentString(ammsCommonConstants.getUserAgent());
        // The X5 extension object is null-checked, and the scrollbars are hidden only when it is
        // present.
        IX5WebViewExtension ix5 = webView.getX5WebViewExtension();
        if (ix5 != null) {
            ix5.setHorizontalScrollBarEnabled(false);//水平不显示滚动条
            ix5.setVerticalScrollBarEnabled(false);//垂直不显示滚动条
        }
        // The title may be null here. applyTitleBarStyle can replace it with titleName, and
        // onPageFinished later sets the page's own title when that is non-empty.
        titleBar.setTitle(title);
        titleBar.setFinishActivity(this);
        // Back steps through the web history before closing, close finishes at once, and refresh
        // reloads the current page.
        titleBar.setOnTitleButtonClickListener(new ammsWebviewTitleBar.OnTitleButtonListener() {

            @Override
            public void onBackClick() {
                goBackOrFinish();
            }

            @Override
            public void onCloseClick() {
                finish();
            }

            @Override
            public void onRefreshClick() {
                webView.reload();
            }
        });
        // Progress updates, title updates and URL overrides apply to pages loaded after these
        // clients are installed.
        webView.setWebChromeClient(new MyChromeClient());
        webView.setWebViewClient(new MyWebViewClient());
        // Applied last so the style's title and button states win over the plain setup above.
        applyTitleBarStyle(extData);
        initAllPhases();
    }
    /**
     * Calls initPhase1 through initPhase16 in numeric order. Each phase is final and has an empty
     * body.
     */
    public final void initAllPhases() {
        initPhase1();
        initPhase2();
        initPhase3();
        initPhase4();
        initPhase5();
        initPhase6();
        initPhase7();
        initPhase8();
        initPhase9();
        initPhase10();
        initPhase11();
        initPhase12();
        initPhase13();
        initPhase14();
        initPhase15();
        initPhase16();
    }
    public final void initPhase1() {
    }
    public final void initPhase2() {
    }
    public final void initPhase3() {
    }
    public final void initPhase4() {
    }
    public final void initPhase5() {
    }
    public final void initPhase6() {
    }
    public final void initPhase7() {
    }
    public final void initPhase8() {
    }
    public final void initPhase9() {
    }
    public final void initPhase10() {
    }
    public final void initPhase11() {
    }
    public final void initPhase12() {
    }
    public final void initPhase13() {
    }
    public final void initPhase14() {
    }
    public final void initPhase15() {
    }
    public final void initPhase16() {
    }

    /**
     * Finds the first "_<digits>%401%3Brecoveryid" run and strips the underscore and suffix from
     * it. For example, "...item_12345%401%3Brecoveryid..." yields "12345". Returns "" when nothing
     * matches, which handleUrlRedirect treats as no id.
     */
    public final String extractEncodedRecoveryId(String url) {
        Pattern p = Pattern.compile("_(\\d+)%401%3Brecoveryid");
        Matcher m = p.matcher(url);
        String id = "";
        if (m.find()) {
            id = m.group();
            id = id.replace("_", "").replace("%401%3Brecoveryid", "");
        }
        return id;
    }

    /**
     * Decoded form of extractEncodedRecoveryId. For example, "...x_678@1;recoveryid" yields "678",
     * and no match yields "". The pattern is compiled again on each call.
     */
    public final String extractRecoveryId(String url) {
        Pattern p = Pattern.compile("_(\\d+)@1;recoveryid");
        Matcher m = p.matcher(url);
        String id = "";
        if (m.find()) {
            id = m.group();
            id = id.replace("_", "").replace("@1;recoveryid", "");
        }
        return id;
    }

    public final ammsSuningInfoBean parseKaolaGoodsBean(String url) {
        // Returns null when there is no ".html" or no path segment before it. Callers must
        // null-check. A URL that ends exactly in ".html" splits into one part, because trailing
        // empty strings are dropped, and that part is all that is used.
        if (url.contains(".html")) {
            ammsSuningInfoBean bean = new ammsSuningInfoBean();
            String[] parts = url.split(".html");
            if (parts.length > 0) {
                String goods = parts[0];
                String[] idArr = goods.split("/");
                if (idArr.length > 1) {
                    String goodsId = idArr[idArr.length - 1];
                    bean.setGoodsId(goodsId);
                    return bean;
                }
            }
        }
        return null;

    }

    public final ammsSuningInfoBean parseSuningGoodsBean(String url) {
        if (url.contains(".html")) {
            ammsSuningInfoBean bean = new ammsSuningInfoBean();
            String[] parts = url.split(".html");
            if (parts.length > 0) {
                String goods = parts[0];
                String[] idArr = goods.split("/");
                if (idArr.length > 1) {
                    String goodsId = idArr[idArr.length - 1];
                    String shopId = idArr[idArr.length - 2];
                    bean.setGoodsId(goodsId);
                    bean.setShopId(shopId);
                    return bean;
                }
            }
        }
        return null;
    }

    public final String parseVipGoodsId(String url) {
        String[] split = url.split("-");
        if (split.length > 1) {
            for (int j = 0; j < split.length; j++) {
                String s = split[j];
                String replace;
                if (s.contains(".htm")) {
                    String[] split1 = s.split("\\.");
                    if (split1.length > 0) {
                        replace = split1[0];
                        return replace;
                    }
                }
            }
        }
        return "";
    }


    /**
     * Tries each rule in a fixed order. The first rule that yields an id opens a native page and
     * returns true, and callers then skip loading the URL. Returns false when notHookUrl is set,
     * when the URL does not start with "http", or when no rule matches. A URL that matches a
     * rule's substring but has no id falls through to the next rule.
     */
    public boolean handleUrlRedirect(WebView view, String newUrl) {
        if (DEBUG) {
            System.out.println(TAG + "newUrl==========" + newUrl);
        }
        if (!notHookUrl && newUrl.startsWith("http")) {
            Uri uri = Uri.parse(newUrl);
            String goodsId;
            // "tb" is matched anywhere in the URL, host or path, so many URLs enter this branch
            // and, if no id is found, continue to the later rules.
            if (newUrl.contains("taobao") || newUrl.contains("tmall") || newUrl.contains("tb")) {
                goodsId = uri.getQueryParameter("id");
                // Type is 1 by default and 2 for "tmall". A non-zero shopType overrides both; for
                // example, a tmall URL with shopType 1 opens with type 1.
                int type = 1;
                if (newUrl.contains("tmall")) {
                    type = 2;
                }
                if (shopType != 0) {
                    type = shopType;
                }
                // Id sources are tried in order: the "id" query parameter, then the encoded
                // recovery id, then the decoded one.
                if (!TextUtils.isEmpty(goodsId)) {
                    ammsPageManager.openCommodityDetails(mContext, goodsId, type);
                    return true;
                } else {
                    String encodeRecoveryId = extractEncodedRecoveryId(newUrl);
                    if (!TextUtils.isEmpty(encodeRecoveryId)) {
                        ammsPageManager.openCommodityDetails(mContext, encodeRecoveryId, type);
                        return true;
                    } else {
                        String recoveryId = extractRecoveryId(newUrl);
                        if (!TextUtils.isEmpty(recoveryId)) {
                            ammsPageManager.openCommodityDetails(mContext, recoveryId, type);
                            return true;
                        }
                    }
                }
            }
            if (newUrl.contains("jd.")) {
                goodsId = uri.getQueryParameter("wareId");
                if (!TextUtils.isEmpty(goodsId)) {
                    ammsPageManager.openCommodityDetails(mContext, goodsId, 3);
                    return true;
                } else {
                    String[] split = newUrl.split("/");
                    for (int i = 0; i < split.length; i++) {
                        if (split[i].contains("htm")) {
                            // The id is the text before the first dot in the segment. A segment
                            // with no dot yields an empty id and is skipped. Ids
                            // containing "download" or "index" are skipped so those pages stay in
                            // the web view.
                            int dot = split[i].indexOf(".");
                            String result = dot < 0 ? "" : split[i].substring(0, dot);
                            if (!TextUtils.isEmpty(result) && !result.contains("download") && !result.contains("index")) {
                                ammsPageManager.openCommodityDetails(mContext, result, 3);
                                return true;
                            }
                        }
                    }
                }
            }
            // A "jingxi" URL is intercepted only when it has a "sku" query parameter; that id
            // opens with type 1003.
            if (newUrl.contains("jingxi")) {
                goodsId = uri.getQueryParameter("sku");
                if (!TextUtils.isEmpty(goodsId)) {
                    ammsPageManager.openCommodityDetails(mContext, goodsId, 1003);
                    return true;
                }
            }
            // goods_id is read for every http URL that gets this far, but it is used only when the
            // URL also contains "goods.htm".
            goodsId = uri.getQueryParameter("goods_id");
            if (newUrl.contains("goods.htm") && !TextUtils.isEmpty(goodsId)) {
                ammsPageManager.openCommodityDetails(mContext, goodsId, 4);
                return true;
            }
            // URLs containing "vip" are checked unless they also contain "brand", in which case
            // they stay in the web view.
            if (newUrl.contains("vip") && !newUrl.contains("brand")) {
                goodsId = parseVipGoodsId(newUrl);
                if (!TextUtils.isEmpty(goodsId)) {
                    ammsPageManager.openCommodityDetails(mContext, goodsId, 9);
                    return true;
                }
            }
            // Suning links open through the story detail page with both shop and goods id, type
            // 12. Kaola links below pass an empty shop id and type 11.
            if (newUrl.contains("m.suning.com/product/")) {
                ammsSuningInfoBean suningInfoBean = parseSuningGoodsBean(newUrl);
                if (suningInfoBean != null) {
                    goodsId = suningInfoBean.getGoodsId();
                    String shopId = suningInfoBean.getShopId();
                    ammsPageManager.openCommodityDetailsStory(mContext, goodsId, shopId, 12);
                    return true;
                }
            }
            if (newUrl.contains("goods.kaola.com/product/")) {
                ammsSuningInfoBean suningInfoBean = parseKaolaGoodsBean(newUrl);
                if (suningInfoBean != null) {
                    goodsId = suningInfoBean.getGoodsId();
                    ammsPageManager.openCommodityDetailsStory(mContext, goodsId, "", 11);
                    return true;
                }
            }
            // The "id" here is resolved through a server request, so true is returned before the
            // detail page opens. The detail page opens later from requestDataokeGoods's callback.
            if (newUrl.contains("dataoke")) {
                String dataokeId = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(dataokeId)) {
                    requestDataokeGoods(dataokeId);
                    return true;
                }
            }
        }
        return false;
    }

    //大淘客详情
    private void requestDataokeGoods(String goodsId) {
        // On success, opens the detail page with the goods_id the server returns, type 2. On
        // error, shows the server message as a toast in addition to the base callback's handling.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getDaTaoKeGoodsDetailById(goodsId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsDataokeGoodsInfoEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsDataokeGoodsInfoEntity getView) {
                        super.onEntityReceived(getView);
                        ammsPageManager.openCommodityDetails(mContext, getView.getGoods_id(), 2);
                    }
                });
    }

    /**
     * 应用标题栏样式
     */
    public final void applyTitleBarStyle(Object style) {
        // Returns without changes when the style is null or ammsJsUtils cannot parse it. Otherwise
        // it sets the title, the button states, the background and whether the bar is visible, all
        // from the parsed bean.
        if (style == null) {
            return;
        }

        ammsH5TittleStateBean managerBean = ammsJsUtils.parseTitleState(style.toString());

        if (managerBean == null) {
            return;
        }
        String native_headershow = managerBean.getNative_headershow();
        String top_link_image = managerBean.getTop_link_image();
        String str_link_color = managerBean.getStr_link_color();
        String end_link_color = managerBean.getEnd_link_color();
        String native_top_words_color = managerBean.getNative_top_words_color();
        String topstyle = ammsStringUtils.nullToEmpty(managerBean.getTopstyle());
        String titleName = ammsStringUtils.nullToEmpty(managerBean.getTitleName());
        int isHideCloseBt = managerBean.getIsHideCloseBt();
        int isHideRefreshBt = managerBean.getIsHideRefreshBt();
        int statusBarAppearance = managerBean.getStatusBarAppearance();
        if (!TextUtils.isEmpty(titleName)) {
            titleBar.setTitle(titleName);
        }
        // The close and refresh flags are true only when their hide values are 0; any other value
        // passes false.
        titleBar.setLeftBtState(true, isHideCloseBt == 0, isHideRefreshBt == 0);
        // "topimg" needs a non-empty image URL to change the background. "topcolor" passes the two
        // gradient colours and the text colour. Any other topstyle leaves the background as it is.
        if ("topimg".equals(topstyle)) {//图标
            if (!TextUtils.isEmpty(top_link_image)) {
                titleBar.setBackgroundImg(top_link_image, native_top_words_color);
            }
        } else if ("topcolor".equals(topstyle)) {//颜色
            titleBar.setBackground(str_link_color, end_link_color, native_top_words_color);
        }

        // "1" shows the native bar and hides the status-bar strip. Otherwise the bar is hidden,
        // and when statusBarAppearance is 0 the strip is sized to the status-bar height and shown.
        // The strip gets the gradient only when both colours are present, and white otherwise.
        if ("1".equals(native_headershow)) {//显示标题栏
            ll_webview_title_bar.setVisibility(View.VISIBLE);
            statusbar_bg.setVisibility(View.GONE);
        } else {//不显示标题栏
            ll_webview_title_bar.setVisibility(View.GONE);
            if (statusBarAppearance == 0) {
                statusbar_bg.getLayoutParams().height = ammsScreenUtils.getStatusBarHeight(mContext);
                statusbar_bg.setVisibility(View.VISIBLE);
            } else {
                statusbar_bg.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(str_link_color) && !TextUtils.isEmpty(end_link_color)) {
                statusbar_bg.setMainBackGroundColor(str_link_color, end_link_color);
            } else {
                statusbar_bg.setMainBackGroundColor("#FFFFFF", "#FFFFFF");
            }

        }

    }

    /**
     * Posts to the UI thread through ammsThreadManager, so callers on any thread, such as the
     * script-loading callback, can use it. From KitKat on, evaluateJavascript runs the script and
     * drops its result. Below that, loadUrl is used, so the script must be a "javascript:" URL.
     */
    public void evaluateScript(final WebView view, final String script) {
        ammsThreadManager.getInstance().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    view.evaluateJavascript(script, null);
                } else {
                    view.loadUrl(script);
                }
            }
        });
    }

    /**
     * An inner class so it can read the activity's notHookUrl and isActivities fields and call its
     * handleUrlRedirect.
     */
    public class MyWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String s) {
            super.onPageFinished(view, s);
            if (!TextUtils.isEmpty(view.getTitle())) {
                titleBar.setTitle(view.getTitle());
            }
            // Each finished page schedules its own injection 2000 ms later, so a page that
            // finishes more than once gets the script more than once.
            new Handler().postDelayed(new InjectMainJsTask(this, view), 2000);
        }

        /**
         * Gives the static InjectMainJsTask a way to reach the outer activity and call its
         * evaluateScript.
         */
        public ammsAlibcLinkH5Activity getActivity() {
            return ammsAlibcLinkH5Activity.this;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            String newUrl = request.getUrl().toString();
            if (DEBUG) {
                System.out.println(TAG + "newUrl==========" + newUrl);
            }
            if (handleUrlRedirect(view, newUrl)) {
                return true;
            }
            if ((notHookUrl && !newUrl.startsWith("http")) || newUrl.contains("weixin://") || newUrl.contains("alipay://") || newUrl.contains("alipays://")) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(newUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                }
            }
            if (!newUrl.startsWith("http") && !isActivities) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, request);
        }

        /**
         * Repeats the request-based overload step for step. Both overloads must be changed
         * together, because the engine may call either one.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String newUrl) {
            if (DEBUG) {
                System.out.println(TAG + "newUrl==========" + newUrl);
            }
            if (handleUrlRedirect(view, newUrl)) {
                return true;
            }
            if ((notHookUrl && !newUrl.startsWith("http")) || newUrl.contains("weixin://") || newUrl.contains("alipay://") || newUrl.contains("alipays://")) {
                Intent intent = new Intent();
                intent.setData(Uri.parse(newUrl));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    startActivity(intent);
                    return true;
                } catch (Exception e) {
                }
            }
            if (!newUrl.startsWith("http") && !isActivities) {
                return true;
            }
            return super.shouldOverrideUrlLoading(view, newUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler
                handler, SslError error) {
            //默认处理会取消加载
            super.onReceivedSslError(view, handler, error);
        }
    }

    /**
     * Passes each progress value to the top progress bar when it has been bound.
     */
    public class MyChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            if (mTopProgress != null) {
                mTopProgress.updateProgress(newProgress);
            }
        }

        @Override
        public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    /**
     * 返回上一级或退出
     */
    public final void goBackOrFinish() {
        // An index above 0 means the web history has an earlier page. The title-bar back button
        // and the system back key both come here.
        if (webView.copyBackForwardList().getCurrentIndex() > 0) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    /**
     * 打开APP，失败就加载H5网页link
     */
    public final void openExternalAppOrLoad(final String appPageUrl, final String link, ammsAppCheckUtils.PackNameValue packNameValue) {
        // If the app is installed, the deep link opens in it and this screen closes 800 ms later.
        // Otherwise the plain link loads in this web view.
        if (ammsAppCheckUtils.isAppInstalled(mContext, packNameValue)) {
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(appPageUrl));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            }, 800L);

        } else {
            webView.loadUrl(link);
        }
    }

    /**
     * 淘宝活动链接
     *
     * @param platform 平台
     */
    public final void requestActivityLink(int platform) {
        // The progress dialog shown here is dismissed in both callbacks. Either failure, a request
        // error or an empty url, shows a toast and closes the screen.
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getActUrl(activitiesId, platform)
                .enqueue(new ammsNewSimpleHttpCallback<ammsTbActivitiesEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, "链接获取失败");
                        finish();
                    }

                    @Override
                    public void onEntityReceived(ammsTbActivitiesEntity getView) {
                        super.onEntityReceived(getView);
                        dismissProgressDialog();
                        // Replaces h5Url, which the default branch later loads as its fallback.
                        h5Url = getView.getUrl();
                        String deeplinkUrl = getView.getDeeplinkUrl();
                        if (TextUtils.isEmpty(h5Url)) {
                            ammsToastUtils.showMessage(mContext, "链接不可用");
                            finish();
                            return;
                        }
                        // Codes 1 and 3 hand the url to a manager and close after 1000 ms. Codes 4
                        // and 9 check whether the app is installed. Any other code tries the deep
                        // link, and if starting it throws, for example when no app handles the
                        // scheme, the url loads in this web view.
                        switch (platform) {
                            case 1://淘宝
                                ammsAlibcManager.getInstance(mContext).openUrl(h5Url);
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 1000L);
                                break;
                            case 3:
                                ammsCbPageManager.openWebPage(mContext, h5Url, "");
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        finish();
                                    }
                                }, 1000L);
                                break;
                            case 4://拼多多
                                openExternalAppOrLoad(deeplinkUrl,h5Url, ammsAppCheckUtils.PackNameValue.PDD);
                                break;
                            case 9://唯品会
                                openExternalAppOrLoad(deeplinkUrl,h5Url, ammsAppCheckUtils.PackNameValue.Vipshop);
                                break;
                            default:
                                try {
                                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(deeplinkUrl));
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                    new Handler().postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            finish();
                                        }
                                    }, 800L);
                                }catch (Exception e){
                                    webView.loadUrl(h5Url);
                                }
                                break;
                        }
                    }
                });

    }

    /**
     * 匹配id
     * @param h5Url url
     * @param listener listener
     */
    public final void fetchHookMatch(String h5Url,OnMatchListener listener) {
        // Sends the URL to getGoodsId and reports the result through the listener. On error the
        // listener gets "" and 0, after the base callback's own error handling.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getGoodsId(h5Url)
                .enqueue(new ammsNewSimpleHttpCallback<ammsHookEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        listener.onMatch("",0);
                    }

                    @Override
                    public void onEntityReceived(ammsHookEntity getView) {
                        super.onEntityReceived(getView);
                        listener.onMatch(getView.getId(),getView.getType());
                    }
                });
    }

    /**
     * Static, so it holds its client and web view through explicit fields instead of an implicit
     * outer reference. When run, it asks ammsH5LocalResourceManager for the main script and passes
     * the loaded text to evaluateScript.
     */
    static class InjectMainJsTask implements Runnable {
        public final ammsAlibcLinkH5Activity.MyWebViewClient client;
        public final WebView webView;

        public InjectMainJsTask(ammsAlibcLinkH5Activity.MyWebViewClient client, WebView webView) {
            this.client = client;
            this.webView = webView;
        }

        @Override
        public void run() {
            ammsH5LocalResourceManager.getInstance().fetchMainJs(new ammsH5LocalResourceManager.JsSuccessCallback() {
                @Override
                public void onJsLoaded(String js) {
                    // Runs the loaded script in the activity that owns the client
                    client.getActivity().evaluateScript(webView, js);
                }
            });
        }
    }
}
