package com.tencent.smtt.export.external.interfaces;

/** Stand-in for the X5 chrome-client interface: only its full-screen callback type is used. */
public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
