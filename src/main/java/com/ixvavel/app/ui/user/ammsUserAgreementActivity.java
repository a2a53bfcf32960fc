/*
 * Shows a rule or agreement text chosen by the INTENT_TYPE extra. It fetches that type's content
 * from the server, titles the page from the response (or with a fixed title for teamExplain),
 * wraps bare body text in a full HTML page, and displays it in the WebView. Links open inside the
 * same WebView, and back steps through the WebView history before it leaves. Statistics page start
 * and end are recorded under UserAgreementActivity.
 */
package com.ixvavel.app.ui.user;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsRuleContentEntity;
import com.ixvavel.app.manager.ammsNetApi;

/**
 * Registered with the router under this path, so the page can be opened by path as well as by
 * class.
 */
@Router(path = "/android/UserAgreementPage")
public class ammsUserAgreementActivity extends ammsBaseActivity {
  public static final String PAGE_NAME_USER_AGREEMENT = "UserAgreementActivity";
  public static final String EXTRA_INTENT_TYPE = "INTENT_TYPE";

  /**
   * Values expected in EXTRA_INTENT_TYPE; each is sent unchanged to getRuleContent, and only
   * TYPE_TEAM_EXPLAIN gets special handling here.
   */
  public static final String TYPE_AGREEMENT = "agreement";
  public static final String TYPE_UNABLE_LOGIN = "unablelogin";
  public static final String TYPE_PRIVACY = "privacy";
  public static final String TYPE_PDD_RULE = "pddRule";
  public static final String TYPE_TEAM_EXPLAIN = "teamExplain";
  public static final String TYPE_PLIST_SHARE = "plistShare";
  public static final String TYPE_PLIST_COLLECT = "plistCollect";

  @BindView(R.id.mytitlebar) public ammsTitleBar titleBar;
  @BindView(R.id.webview) public WebView webView;

  @Override
  public int getLayoutId() {
    return R.layout.ammsactivity_user_agreement;
  }

  @Override
  public void initView() {
    this.titleBar.setFinishActivity(this);

    // The title stays blank until the content response arrives.
    this.titleBar.setTitle("");

    this.webView.getSettings().setSavePassword(false);
    //设置webview支持javascript脚本
    WebSettings setting = webView.getSettings();
    setting.setJavaScriptEnabled(true);
    // Fixed at 100% so that the system font size does not rescale the page.
    setting.setTextZoom(100);
    // Together with overview mode, this fits the page to the screen width.
    setting.setUseWideViewPort(true);
    setting.setLoadWithOverviewMode(true);
    webView.setWebViewClient(new WebViewClient() {
      @Override
      public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // One specific privacy URL is swapped for a bundled asset page; every other URL is loaded
        // in this same WebView, and returning true stops the system from handing it to another
        // app.
        if (TextUtils.equals("https://api.shop.example/app/privacy.html", url)) {
          view.loadUrl("file:///android_asset/dinghan.html");
          return true;
        }
        //使用WebView加载显示url
        view.loadUrl(url);
        //返回true
        return true;
      }
    });
  }

  @Override
  public void initData() {
    loadRuleContent();
  }

  @Override
  public boolean isShowClip() {
    return false;
  }

  @Override
  public void onBackPressed() {
    // Walks back through pages opened from links first; only when there is no history does back
    // close the screen.
    if (webView.canGoBack()) {
      webView.goBack();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    ammsStatisticsManager.onPageEnd(mContext, PAGE_NAME_USER_AGREEMENT);
  }

  @Override
  public void onResume() {
    super.onResume();
    ammsStatisticsManager.onPageStart(mContext, PAGE_NAME_USER_AGREEMENT);
  }

  public final void loadRuleContent() {
    Intent intent = getIntent();
    // This is null when the extra is absent; it is passed to the request unchanged.
    String intentType = intent.getStringExtra(EXTRA_INTENT_TYPE);
    ammsNetApi manager = ammsNetManager.getInstance().createService(ammsNetApi.class);
    manager.getRuleContent(intentType)
        .enqueue(new ammsNewSimpleHttpCallback<ammsRuleContentEntity>(mContext) {
          @Override
          public void onEntityReceived(ammsRuleContentEntity ruleEntity) {
            if (TextUtils.equals(intentType, TYPE_TEAM_EXPLAIN)) {
              // The fixed title means "term explanations".
              titleBar.setTitle("名词解释");
            } else {
              titleBar.setTitle(ammsStringUtils.nullToEmpty(ruleEntity.getName()));
            }
            // A null base URL is used, and the content is given as UTF-8 HTML.
            webView.loadDataWithBaseURL(null,
                formatHtmlFor(ammsStringUtils.nullToEmpty(ruleEntity.getContent())), "text/html", "UTF-8",
                null);
          }
        });

    // Runs right away, before the response arrives, because enqueue is asynchronous.
    loadContent();
  }

  /**
   * Empty or null input gives "". Text that contains "<html>" (case-sensitive) is returned
   * unchanged. Anything else, for example "<p>Hi</p>", is wrapped in a page with a device-width
   * viewport that disables user scaling and a style that breaks long words.
   */
  public final String formatHtmlFor(String htmlText) {
    if (TextUtils.isEmpty(htmlText)) {
      return "";
    }

    if (htmlText.contains("<html>")) {
      return htmlText;
    } else {
      return "<html><head><meta name= \"viewport\" content= \"width=device-width, initial-scale=1" +
          ".0, maximum-scale=1.0, user-scalable=0\"> <style type=\"text/css\"> *{ word-break: " +
          "break-all;}</style> </head><body>" + htmlText + "</body></html>";
    }
  }

  /**
   * Calls the three reserved methods in order; each is empty, so this currently has no effect.
   */
  public final void loadContent() {
    initReservedA();
    initReservedB();
    initReservedC();
  }

  public final void initReservedA() {
  }

  public final void initReservedB() {
  }

  public final void initReservedC() {
  }
}
