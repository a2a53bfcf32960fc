package com.tencent.smtt.export.external.extension.interfaces;

/** Stand-in for the X5 core's WebView extension; there is no X5 core here, so WebView never hands one out. */
public interface IX5WebViewExtension {
    void setHorizontalScrollBarEnabled(boolean enabled);

    void setVerticalScrollBarEnabled(boolean enabled);
}
