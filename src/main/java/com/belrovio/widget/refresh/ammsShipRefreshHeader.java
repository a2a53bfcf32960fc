package com.belrovio.widget.refresh;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.belrovio.util.ammsCommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 下拉刷新头：转圈 + 状态文字，文字颜色可传入
 */
public class ammsShipRefreshHeader extends LinearLayout implements RefreshHeader {

    public ProgressBar progressBar;
    public TextView titleView;

    public ammsShipRefreshHeader(Context context) {
        this(context, Color.parseColor("#999999"));
    }

    public ammsShipRefreshHeader(Context context, int textColor) {
        super(context);
        setGravity(Gravity.CENTER);
        int h = ammsCommonUtils.dpToPx(context, 60);
        setMinimumHeight(h);
        progressBar = new ProgressBar(context);
        int size = ammsCommonUtils.dpToPx(context, 20);
        addView(progressBar, new LayoutParams(size, size));
        titleView = new TextView(context);
        titleView.setTextColor(textColor);
        titleView.setPadding(size / 2, 0, 0, 0);
        titleView.setText("下拉刷新");
        addView(titleView);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                titleView.setText("下拉刷新");
                break;
            case ReleaseToRefresh:
                titleView.setText("释放立即刷新");
                break;
            case Refreshing:
                titleView.setText("正在刷新...");
                break;
            case RefreshFinish:
                titleView.setText("刷新完成");
                break;
            default:
                break;
        }
    }
}
