package com.tencent.smtt.sdk;

import android.net.Uri;
import android.view.View;
import android.webkit.GeolocationPermissions;

import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.export.external.interfaces.PermissionRequest;

/** Stand-in for the X5 WebChromeClient; WebView calls it from android.webkit's chrome client with its own types. */
public class WebChromeClient {

    public static class FileChooserParams {
        private final String[] acceptTypes;

        FileChooserParams(String[] acceptTypes) {
            this.acceptTypes = acceptTypes;
        }

        public String[] getAcceptTypes() {
            return acceptTypes;
        }
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onShowCustomView(View view, int requestedOrientation, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }

    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissionsCallback callback) {
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        return false;
    }

    /** Older file-chooser entry point; the platform WebView no longer calls it. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String captureType) {
    }

    public void onPermissionRequest(PermissionRequest request) {
        request.deny();
    }

    /** The android.webkit chrome client that hands each event on to this one. */
    android.webkit.WebChromeClient toSystem(final WebView view) {
        return new android.webkit.WebChromeClient() {
            @Override
            public void onProgressChanged(android.webkit.WebView v, int newProgress) {
                WebChromeClient.this.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(android.webkit.WebView v, String title) {
                WebChromeClient.this.onReceivedTitle(view, title);
            }

            @Override
            public void onReceivedTouchIconUrl(android.webkit.WebView v, String url, boolean precomposed) {
                WebChromeClient.this.onReceivedTouchIconUrl(view, url, precomposed);
            }

            @Override
            public void onShowCustomView(View customView, CustomViewCallback callback) {
                WebChromeClient.this.onShowCustomView(customView, callback::onCustomViewHidden);
            }

            @Override
            public void onHideCustomView() {
                WebChromeClient.this.onHideCustomView();
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                WebChromeClient.this.onGeolocationPermissionsShowPrompt(origin, callback::invoke);
            }

            @Override
            public boolean onShowFileChooser(android.webkit.WebView v, android.webkit.ValueCallback<Uri[]> callback, android.webkit.WebChromeClient.FileChooserParams params) {
                return WebChromeClient.this.onShowFileChooser(view, callback::onReceiveValue, new com.tencent.smtt.sdk.WebChromeClient.FileChooserParams(params.getAcceptTypes()));
            }

            @Override
            public void onPermissionRequest(final android.webkit.PermissionRequest request) {
                WebChromeClient.this.onPermissionRequest(new PermissionRequest() {
                    @Override
                    public String[] getResources() {
                        return request.getResources();
                    }

                    @Override
                    public void grant(String[] resources) {
                        request.grant(resources);
                    }

                    @Override
                    public void deny() {
                        request.deny();
                    }
                });
            }
        };
    }
}
