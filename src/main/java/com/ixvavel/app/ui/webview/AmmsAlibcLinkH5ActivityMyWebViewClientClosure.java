package com.ixvavel.app.ui.webview;

import com.ixvavel.app.manager.ammsH5LocalResourceManager;
import com.tencent.smtt.sdk.WebView;

/**
 * Runnable that asks the local H5 resource manager for the main script and injects it into the
 * given web view once loaded.
 */
class AmmsAlibcLinkH5ActivityMyWebViewClientClosure implements Runnable {
    public final ammsAlibcLinkH5Activity.MyWebViewClient client;
    public final WebView webView;

    public AmmsAlibcLinkH5ActivityMyWebViewClientClosure(ammsAlibcLinkH5Activity.MyWebViewClient client, WebView webView) {
        this.client = client;
        this.webView = webView;
    }

    @Override
    public void run() {
        // Nothing is evaluated unless the success callback fires, so a failed fetch leaves the
        // page without the script.
        ammsH5LocalResourceManager.getInstance().fetchMainJs(new ammsH5LocalResourceManager.JsSuccessCallback() {
            @Override
            public void onJsLoaded(String js) {
                // Runs the loaded script in the activity that owns the client
                client.getActivity().evaluateScript(webView, js);
            }
        });
    }
}
