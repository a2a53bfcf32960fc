/*
 * Shows an activity web page in an X5 WebView, with a styled native title bar and a bottom share
 * bar. initView reads the serialized activity entity and the intent extras. It colours the bottom
 * bar from the activity description, then sets up the title bar, the web view and the share click,
 * in that order. Tapping the bottom bar opens a share dialog. The chosen media starts a network
 * request for share info; saving locally chains a second request for a share image before
 * downloading it. The anonymous callbacks reach the activity's instance methods and context
 * through the static helpers at the end.
 */
package com.ixvavel.app.ui.webview;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.belrovio.act.ammsBaseApiLinkH5Activity;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsSharePicUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsRoundGradientView;
import com.belrovio.widget.ammsWebviewTitleBar;
import com.belrovio.widget.progress.ammsHProgressBarLoading;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsPddBTEntity;
import com.ixvavel.app.entity.ammsPlatformShortUrlEntity;
import com.ixvavel.app.entity.comm.ammsH5TittleStateBean;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsShareManager;
import com.ixvavel.app.ui.webview.widget.ammsJsUtils;
import com.ixvavel.app.util.ammsWebUrlHostUtils;
import com.ixvavel.app.widget.ammsShareDialog;
import com.tencent.smtt.sdk.WebBackForwardList;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.xunmeng.duoduojinbao.JinbaoUtil;

import java.util.ArrayList;
import java.util.List;

public class ammsPddBTActivity extends ammsBaseApiLinkH5Activity {

    /**
     * Intent extra key for the serializable ammsPddBTEntity. initView casts the extra directly, so
     * a value of any other type throws ClassCastException, while a missing extra gives null.
     */
    public static final String KEY_ACT_INFO = "KEY_ACT_INFO";
    public WebView webView;
    public ammsHProgressBarLoading progressBar;
    public ammsRoundGradientView statusBarBg;//状态栏
    public ammsWebviewTitleBar titleBar;
    public View bottomRootView;
    public ammsRoundGradientLinearLayout2 bottomView;
    /**
     * Taken from the "h5_url" extra. It is loaded first, and goBackOrFinish compares history
     * entries against it.
     */
    public String url;
    /**
     * Taken from the "h5_ext_data" extra and passed to applyH5Style as the title-style text; if
     * null, the bar keeps its initial setup.
     */
    public String extData;
    public String titleText;
    public String extDataArray;
    public ammsPddBTEntity entity;
    /**
     * Set only when the description splits into exactly two parts. handleSelfUrl uses it as the
     * page path, with null treated as empty.
     */
    public String secondaryData;//描述中@之后的数据

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_pdd_btactivity;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        // The cast result is null when the extra is absent, which triggers the early return below.
        entity= (ammsPddBTEntity) getIntent().getSerializableExtra(KEY_ACT_INFO);
        statusBarBg = findViewById(R.id.statusbar_bg);
        titleBar = findViewById(R.id.webview_title_bar);
        webView = findViewById(R.id.XWebView);
        progressBar = findViewById(R.id.web_progress);
        bottomView = findViewById(R.id.view_bottom);
        bottomRootView = findViewById(R.id.view_bottom_root);

        url = getIntent().getStringExtra("h5_url");
        extData = getIntent().getStringExtra("h5_ext_data");
        titleText = getIntent().getStringExtra("h5_tittle");
        extDataArray=getIntent().getStringExtra("h5_ext_data_array");

        // Returning here skips initTitleBar, initWebView and bindBottomClick, so with no entity
        // the page is never loaded and the bottom bar has no click handler.
        if(entity==null) return;

        ammsPddBTEntity.ActivityInfoBean activity_info = entity.getActivity_info();
        String description = "";
        if(activity_info!=null){
            description=activity_info.getDescription();
        }

        if(!TextUtils.isEmpty(description)){
            // The description is expected as "colour@data", and only exactly two pieces are
            // accepted. For example, "#FF5500@abc" sets the bottom background from "#FF5500" and
            // secondaryData to "abc". "a@b@c" gives three pieces, and "abc@" gives one because
            // Java drops trailing empty strings; both leave the background and secondaryData
            // unchanged.
            String[] split = description.split("@");
            if(split.length==2){
                String bgcolor=split[0];
                secondaryData=split[1];
                bottomRootView.setBackgroundColor(ammsColorUtils.parseColorOrDefault(bgcolor));
            }
        }

        // The title bar and progress colour are styled before initWebView starts loading url.
        initTitleBar();

        initWebView();
        bindBottomClick();
    }

    /**
     * Captures activity_data once, when the listener is bound (null becomes ""). Each tap then
     * builds a fresh share dialog; with no entity or activity info, no listener is set at all.
     */
    public final void bindBottomClick(){
        if(entity==null) return;
        ammsPddBTEntity.ActivityInfoBean activity_info = entity.getActivity_info();
        if(activity_info==null) return;
        String activityData= ammsStringUtils.nullToEmpty(activity_info.getActivity_data());
        bottomView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsShareDialog dialog=new ammsShareDialog(getShareDialogContext(ammsPddBTActivity.this), "pddbt");
                dialog.setOnMediaSelectListener(new ammsShareDialog.ShareMediaSelectListener() {
                    @Override
                    public void onMediaSelected(ammsShareMedia shareMedia) {
                        // activityData is sent as the shortUrl argument of requestShareInfo. That
                        // call shows a progress dialog, which onShareReady dismisses before acting
                        // on the chosen media.
                        dispatchShareInfo(ammsPddBTActivity.this, activityData, new OnShareListener() {
                            @Override
                            public void onShareReady(int type, String shortUrl, String mainImg, String title, String desc, String xcxIcon) {
                                ammsPddBTActivity.this.dismissProgressDialog();
                                // Saving locally takes three asynchronous steps in order: the
                                // storage permission grant, the share-image request, then the
                                // download to the gallery. Only the granted case is handled here.
                                if(shareMedia== ammsShareMedia.SAVE_LOCAL){
                                    ammsPermissionManager.getInstance(getPermissionContext(ammsPddBTActivity.this)).requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                                        @Override
                                        public void onGranted() {
                                            // requestShareImage shows the progress dialog again;
                                            // it is dismissed only after the gallery download
                                            // succeeds.
                                            dispatchShareImage(ammsPddBTActivity.this, type, shortUrl, mainImg, new OnShareImgListener() {
                                                @Override
                                                public void onImageReady(String imageUrl) {
                                                    List<String> strings=new ArrayList<>();
                                                    // The download list always holds one entry; a null
                                                    // image URL becomes an empty string.
                                                    strings.add(ammsStringUtils.nullToEmpty(imageUrl));
                                                    ammsSharePicUtils.getInstance(getPicShareContext(ammsPddBTActivity.this)).downloadPicsToGallery(strings, true, new ammsSharePicUtils.PicDownSuccessListener2() {
                                                        @Override
                                                        public void onSuccess(ArrayList<Uri> savedUris) {
                                                            ammsPddBTActivity.this.dismissProgressDialog();
                                                            ammsToastUtils.showMessage(getSaveToastContext(ammsPddBTActivity.this),"保存本地成功");
                                                        }
                                                    });
                                                }
                                            });
                                        }
                                    });
                                } else if(shareMedia==ammsShareMedia.COPY_TEXT){
                                    // Copying puts only the short link on the clipboard, with null
                                    // treated as empty.
                                    ammsClipBoardUtil.copyTextWithToast(getClipboardContext(ammsPddBTActivity.this),ammsStringUtils.nullToEmpty(shortUrl));
                                } else {
                                    // Every other media type shares a link card built from the
                                    // title, description, short link and icon returned by
                                    // requestShareInfo.
                                    ammsShareManager.shareLink(ammsPddBTActivity.this,shareMedia,title,desc,shortUrl,xcxIcon );
                                }
                            }
                        });
                    }
                });
                dialog.show();
            }
        });
    }

    /**
     * Sets the title from the "h5_tittle" extra, routes the back button to goBackOrFinish and
     * makes refresh reload the page. applyH5Style then runs last, so a non-empty titleName from
     * the style data replaces that title.
     */
    public final void initTitleBar() {
        titleBar.setTitle(titleText);
        titleBar.setFinishActivity(this);
        titleBar.setOnTitleButtonClickListener(new ammsWebviewTitleBar.OnTitleButtonListener() {
            @Override
            public void onBackClick() {
                goBackOrFinish();
            }

            @Override
            public void onCloseClick() {

            }

            @Override
            public void onRefreshClick() {
                webView.reload();
            }
        });

        applyH5Style(extData,true);
    }

    /**
     * 设置native导航样式
     */
    public final void applyH5Style(Object nativeStlye,boolean isInitTitlebar) {
        if (nativeStlye == null) {
            return;
        }

        ammsH5TittleStateBean tittleStateBean = ammsJsUtils.parseTitleState(nativeStlye.toString());
        if (tittleStateBean != null) {
            String native_headershow = tittleStateBean.getNative_headershow();//是否显示native标题栏,1是显示
            String top_link_image = tittleStateBean.getTop_link_image();  //渐变色顶部背景图片
            String str_link_color = tittleStateBean.getStr_link_color();//渐变色顶部开始颜色
            String end_link_color = tittleStateBean.getEnd_link_color();  //渐变色顶部结束颜色
            String native_top_words_color = tittleStateBean.getNative_top_words_color();//字体颜色
            String topstyle = ammsStringUtils.nullToEmpty(tittleStateBean.getTopstyle());//设置头部样式 色彩渐变 topcolor/图片渐变 topimg
            String titleName = ammsStringUtils.nullToEmpty(tittleStateBean.getTitleName());//标题文案
            int isHideCloseBt = tittleStateBean.getIsHideCloseBt(); //是否隐藏关闭按钮，0 显示
            int isHideRefreshBt = tittleStateBean.getIsHideRefreshBt(); //是否隐藏刷新按钮，0 显示
            int statusBarAppearance = tittleStateBean.getStatusBarAppearance(); //0 时显示状态栏背景

            if(!TextUtils.isEmpty(titleName)){
                titleBar.setTitle(titleName);
            }
            // The hide flags use 0 to mean "show". For example, isHideCloseBt 0 with
            // isHideRefreshBt 1 shows the close button and hides refresh.
            titleBar.setLeftBtState(true,isHideCloseBt==0,isHideRefreshBt==0);

            //修改进度条颜色
            String progress_color = ammsStringUtils.nullToEmpty(tittleStateBean.getProgress_color());
            // An empty progress colour falls back to the app template's color_ci, so the bar
            // always gets a colour once style data parses.
            if(!TextUtils.isEmpty(progress_color)){
                progressBar.setmColor(progress_color);
            }else {
                progressBar.setmColor(ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_ci());
            }

            // "topimg" with an empty image URL leaves the background as it was. "topcolor" applies
            // the start/end gradient, and any other topstyle changes nothing.
            if("topimg".equals(topstyle)){
                if(!TextUtils.isEmpty(top_link_image)){
                    titleBar.setBackgroundImg(top_link_image,native_top_words_color);
                }
            }else {
                if("topcolor".equals(topstyle)){
                    titleBar.setBackground(str_link_color,end_link_color,native_top_words_color);
                }
            }

            // Only the exact string "1" shows the native bar. Null or any other value hides it and
            // may show the status-bar strip instead.
            if ("1".equals(native_headershow)) {//显示
                titleBar.setVisibility(View.VISIBLE);
                statusBarBg.setVisibility(View.GONE);
            } else {//隐藏
                titleBar.setVisibility(View.GONE);
                if(statusBarAppearance==0){
                    // The strip's height is set through its layout params to the status-bar height
                    // before it is made visible.
                    statusBarBg.getLayoutParams().height= ammsScreenUtils.getStatusBarHeight(mContext);
                    statusBarBg.setVisibility(View.VISIBLE);
                }else {
                    statusBarBg.setVisibility(View.GONE);
                }

                //修改状态栏底色
                if(!TextUtils.isEmpty(str_link_color)&&!TextUtils.isEmpty(end_link_color)){
                    statusBarBg.setMainBackGroundColor(str_link_color,end_link_color);
                }else {
                    statusBarBg.setMainBackGroundColor("#FFFFFF","#FFFFFF");
                }
            }
        }
    }

    public final void initWebView() {
        WebSettings ws = webView.getSettings();
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setDomStorageEnabled(true);// 设置本地存储
        ws.setGeolocationEnabled(true);// 设置地理位置
        ws.setDatabaseEnabled(true);// 设置是否使用数据库
        ws.setAppCacheEnabled(true);// 开启缓存
        // 1024 * 1024 * 40 = 41,943,040 bytes.
        ws.setAppCacheMaxSize(1024 * 1024 * 40);// 设定缓存大小为40M
        ws.setAllowFileAccess(true);// 允许文件浏览
        // File access is allowed, but scripts from file URLs cannot read other files or reach
        // other origins.
        ws.setAllowFileAccessFromFileURLs(false);
        ws.setLoadsImagesAutomatically(true);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setAllowUniversalAccessFromFileURLs(false);
        ws.setMixedContentMode(0);
        ws.setDefaultTextEncodingName("utf-8");

        ws.setJavaScriptEnabled(true);

        ws.setUserAgentString(ammsCommonConstants.getUserAgent());

        if (webView.getX5WebViewExtension() != null) {
            webView.getX5WebViewExtension().setHorizontalScrollBarEnabled(false);
            webView.getX5WebViewExtension().setVerticalScrollBarEnabled(false);
        }
        // Set after the app-cache options, this cache mode makes page loads skip the cache.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Hands JinbaoUtil.c an adapter that forwards interface registration, script evaluation
        // and URL loads to this web view. It also passes a handler whose boolean result comes
        // straight from handleSelfUrl.
        JinbaoUtil.c(mContext,new JinbaoUtil.IWebView() {
            @Override
            public void addJavascriptInterface(Object object, String name) {
                webView.addJavascriptInterface(object,name);
            }

            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void evaluateJavascript(final String script, @Nullable ValueCallback<String> resultCallback) {
                // The script is posted to the UI thread because web view methods must be called on
                // the thread that owns the view.
                ammsPddBTActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        webView.evaluateJavascript(script,null);
                    }
                });
            }

            @Override
            public void loadUrl(String url) {
                webView.loadUrl(url);
            }
        }, (pageUrl, data) -> handleSelfUrl(pageUrl, data));

        // The start page loads last, after all settings and the adapter above are in place.
        webView.loadUrl(url);
    }

    @Override
    public void initData() {

    }

    /**
     * Finishes instead of going back when the previous history entry is the start url. With
     * history [url, A] at index 1, the previous entry is url, so the activity finishes; with [url,
     * A, B] at index 2, the previous entry is A, so the web view goes back. Index 0 also finishes.
     */
    public final void goBackOrFinish() {
        WebBackForwardList mWebBackForwardList = webView.copyBackForwardList();
        if (mWebBackForwardList.getCurrentIndex() > 0) {
            String historyUrl = mWebBackForwardList.getItemAtIndex(mWebBackForwardList.getCurrentIndex() - 1).getUrl();
            if (historyUrl.equals(url)) {
                finish();
            } else {
                webView.goBack();
            }
        } else {
            finish();
        }
    }

    private boolean handleSelfUrl(String url,String data){
        if(TextUtils.equals(ammsStringUtils.nullToEmpty(url),"self://income-data.html")){
            ammsWebUrlHostUtils.getPathPageUrl(mContext, ammsStringUtils.nullToEmpty(secondaryData), new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
                @Override
                public void onGetUrl(String h5Url) {
                    ammsPageManager.openH5Link(getIncomeContext(ammsPddBTActivity.this), h5Url, "收益");
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Shows a progress dialog and requests the activity link. On error it dismisses the dialog and
     * shows a failure toast. On success, convert_info, activity_info and xcx_url must all be
     * non-null; otherwise the dialog is dismissed silently. When all three are present, the dialog
     * stays up and the listener is expected to dismiss it.
     */
    public final void requestShareInfo(String shortUrl,OnShareListener listener){
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).getActivityUrl(shortUrl,1)
                .enqueue(new ammsNewSimpleHttpCallback<ammsPddBTEntity>(mContext) {

                    @Override
                    public void showErrorToast(int statusCode, String message) {
                        super.showErrorToast(statusCode, message);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(getToastContext(ammsPddBTActivity.this),"获取链接失败");
                    }

                    @Override
                    public void onEntityReceived(ammsPddBTEntity entity) {
                        super.onEntityReceived(entity);
                        ammsPddBTEntity.ConvertInfoBean convertInfoBean = entity.getConvert_info();
                        if(convertInfoBean==null){
                            dismissProgressDialog();
                            return;
                        }
                        ammsPddBTEntity.ActivityInfoBean activityInfoBean = entity.getActivity_info();
                        if(activityInfoBean==null){
                            dismissProgressDialog();
                            return;
                        }

                        ammsPddBTEntity.ConvertInfoBean.XcxUrlBean xcxUrl = convertInfoBean.getXcx_url();
                        if(xcxUrl==null){
                            dismissProgressDialog();
                            return;
                        }
                        // Title, description and icon become empty strings when null. The short
                        // link and main image are passed on as received and may be null.
                        String title=ammsStringUtils.nullToEmpty(convertInfoBean.getTitle());
                        String subTitle=ammsStringUtils.nullToEmpty(convertInfoBean.getDescription());

                        String xcxIcon=ammsStringUtils.nullToEmpty(xcxUrl.getWe_app_icon_url());
                        if(listener!=null){
                            listener.onShareReady(activityInfoBean.getType(),
                                    convertInfoBean.getShort_url(), convertInfoBean.getMain_img(),title,subTitle,xcxIcon);
                        }
                    }
                });
    }

    /**
     * Shows a progress dialog and requests the share image for the given type, link and main
     * image. An error only dismisses the dialog; on success the dialog stays up for the caller,
     * and share_img may be null.
     */
    public final void requestShareImage(int type,String shortUrl,String mainImg,OnShareImgListener listener){
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).getShareActivityInfo(type,shortUrl,mainImg)
                .enqueue(new ammsNewSimpleHttpCallback<ammsPlatformShortUrlEntity>(mContext) {

                    @Override
                    public void showErrorToast(int statusCode, String message) {
                        super.showErrorToast(statusCode, message);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onEntityReceived(ammsPlatformShortUrlEntity entity) {
                        super.onEntityReceived(entity);
                        if(listener!=null){
                            listener.onImageReady(entity.getShare_img());
                        }
                    }
                });
    }

    /**
     * Receives the activity type and share fields gathered by requestShareInfo; it is called only
     * when every required part of the response is present.
     */
    public interface OnShareListener{
        void onShareReady(int type, String shortUrl,String mainimg,String title,String subtitle,String xcxIcon);
    }

    /**
     * Receives the share image URL from requestShareImage; the argument can be null.
     */
    public interface OnShareImgListener{
        void onImageReady(String img);
    }

    /**
     * Exposes the activity's web view field; it is null until initView has run.
     */
    public static WebView getWebView(ammsPddBTActivity context){
        return context.webView;
    }

    /**
     * Static entry point for requestShareInfo, which the bottom-bar callbacks use.
     */
    public static void dispatchShareInfo(ammsPddBTActivity context, String shortUrl,OnShareListener listener){
        context.requestShareInfo(shortUrl,listener);
    }

    /**
     * Static entry point for requestShareImage, used after the storage permission is granted.
     */
    public static void dispatchShareImage(ammsPddBTActivity context, int type,String shortUrl,String mainImg,OnShareImgListener listener){
        context.requestShareImage(type,shortUrl,mainImg,listener);
    }

    /**
     * Static entry point for the same back logic the title bar's back button uses.
     */
    public static void dispatchGoBack(ammsPddBTActivity context){
        context.goBackOrFinish();
    }

    /**
     * This getter and each context getter below return the same inherited mContext; they differ
     * only in the call site that uses them.
     */
    public static Context getIncomeContext(ammsPddBTActivity context){
        return context.mContext;
    }

    public static Context getToastContext(ammsPddBTActivity context){
        return context.mContext;
    }

    public static Context getClipboardContext(ammsPddBTActivity context){
        return context.mContext;
    }

    public static Context getPermissionContext(ammsPddBTActivity context){
        return context.mContext;
    }

    public static Context getPicShareContext(ammsPddBTActivity context){
        return context.mContext;
    }

    public static Context getSaveToastContext(ammsPddBTActivity context){
        return context.mContext;
    }

    public static Context getShareDialogContext(ammsPddBTActivity context){
        return context.mContext;
    }

}
