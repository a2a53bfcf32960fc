/*
 * Waits for a login callback, then asks for the H5 host and opens an H5 page built from that host,
 * the stored path and an xid query parameter, forwarding the stored title and extra values.
 */
package com.ixvavel.app.manager;

import android.content.Context;

import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsLoginCheckUtil;

class ammsPageManager$3 implements ammsLoginCheckUtil.LoginStateListener {
    public final Context context;
    public final String path;
    public final String title;
    public final String extra;

    public ammsPageManager$3(Context context, String str, String str2, String str3) {
        this.context = context;
        this.path = str;
        this.title = str2;
        this.extra = str3;
    }

    @Override
    public void onLogin() {
        ammsBaseWebUrlHostUtils.getH5Host(this.context, new ammsBaseWebUrlHostUtils.GetH5HostListener() {
            @Override
            public void onGetHost(String host, String xid) {
                // The path is inserted unchanged between host and query: host "H", path "/p" and
                // xid "7" give "H/p?xid=7".
                ammsPageManager.openApiLinkH5(ammsPageManager$3.this.context, host + ammsPageManager$3.this.path + "?xid=" + xid, ammsPageManager$3.this.title, ammsPageManager$3.this.extra);
            }
        });
    }
}
