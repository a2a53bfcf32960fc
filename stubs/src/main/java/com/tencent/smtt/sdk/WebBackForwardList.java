package com.tencent.smtt.sdk;

import android.webkit.WebHistoryItem;

/** Stand-in for the X5 history list; wraps android.webkit.WebBackForwardList. */
public class WebBackForwardList {
    private final android.webkit.WebBackForwardList list;

    public WebBackForwardList(android.webkit.WebBackForwardList list) {
        this.list = list;
    }

    public int getCurrentIndex() {
        return list.getCurrentIndex();
    }

    public WebHistoryItem getItemAtIndex(int index) {
        return list.getItemAtIndex(index);
    }
}
