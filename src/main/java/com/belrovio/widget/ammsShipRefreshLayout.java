package com.belrovio.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.belrovio.widget.refresh.ammsShipRefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 应用的下拉刷新/上拉加载布局，默认用 ammsShipRefreshHeader
 */
public class ammsShipRefreshLayout extends SmartRefreshLayout {

    public ammsShipRefreshLayout(Context context) {
        this(context, null);
    }

    public ammsShipRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setRefreshHeader(new ammsShipRefreshHeader(context));
    }
}
