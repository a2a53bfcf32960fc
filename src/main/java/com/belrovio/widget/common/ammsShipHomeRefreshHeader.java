package com.belrovio.widget.common;

import android.content.Context;

import com.belrovio.widget.refresh.ammsShipRefreshHeader;

/**
 * 首页用的下拉刷新头（同 ammsShipRefreshHeader）
 */
public class ammsShipHomeRefreshHeader extends ammsShipRefreshHeader {

    public ammsShipHomeRefreshHeader(Context context, int textColor) {
        super(context, textColor);
    }
}
