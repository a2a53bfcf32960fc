package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;

/** Stand-in for the X5 WebViewClient; WebView calls it from android.webkit's client with its own types. */
public class WebViewClient {
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
    }

    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }

    public void onLoadResource(WebView view, String url) {
    }

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    }

    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    }

    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        handler.cancel();
    }

    /** The android.webkit client that hands each event on to this one. */
    android.webkit.WebViewClient toSystem(final WebView view) {
        return new android.webkit.WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView v, android.webkit.WebResourceRequest request) {
                return WebViewClient.this.shouldOverrideUrlLoading(view, new WebResourceRequest(request));
            }

            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView v, String url) {
                return WebViewClient.this.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(android.webkit.WebView v, String url, Bitmap favicon) {
                WebViewClient.this.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(android.webkit.WebView v, String url) {
                WebViewClient.this.onPageFinished(view, url);
            }

            @Override
            public void onLoadResource(android.webkit.WebView v, String url) {
                WebViewClient.this.onLoadResource(view, url);
            }

            @Override
            public void onReceivedError(android.webkit.WebView v, int errorCode, String description, String failingUrl) {
                WebViewClient.this.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public void onReceivedError(android.webkit.WebView v, android.webkit.WebResourceRequest request, android.webkit.WebResourceError error) {
                WebViewClient.this.onReceivedError(view, new WebResourceRequest(request), new WebResourceError(error));
            }

            @Override
            public void onReceivedSslError(android.webkit.WebView v, android.webkit.SslErrorHandler handler, android.net.http.SslError error) {
                WebViewClient.this.onReceivedSslError(view, new SslErrorHandler(handler), new SslError(error));
            }
        };
    }
}
