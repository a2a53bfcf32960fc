package com.xunmeng.duoduojinbao;

import android.content.Context;

/**
 * Stand-in for the PDD Jinbao SDK. The SDK can't reach PDD here, so its init answers "failed",
 * its id is empty, and the calls that need an initialised SDK (web bridge, opening links) do nothing.
 */
public class JinbaoUtil {
    public interface IOnInitCallback {
        void a(boolean success);
    }

    public interface IWebView {
        void addJavascriptInterface(Object object, String name);

        void evaluateJavascript(String script, android.webkit.ValueCallback<String> resultCallback);

        void loadUrl(String url);
    }

    /** Gets the links of the SDK's own pages that the web page asks the app to handle. */
    public interface ISelfUrlHandler {
        boolean a(String url, String data);
    }

    /** The SDK's id of this install (empty: not initialised). */
    public static String a() {
        return "";
    }

    /** Initialises the SDK. */
    public static void b(Context context, IOnInitCallback callback) {
        callback.a(false);
    }

    /** Connects the SDK's bridge to a web page. */
    public static void c(Context context, IWebView webView, ISelfUrlHandler handler) {
    }

    /** Opens a Jinbao link in PDD. */
    public static void e(String url) {
    }

    /** Opens a PDD link with the app's back scheme. */
    public static void f(String url, String backScheme) {
    }
}
