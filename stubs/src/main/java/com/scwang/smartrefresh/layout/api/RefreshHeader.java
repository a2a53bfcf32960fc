package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

// Stand-in for SmartRefreshLayout v1: a header view the layout moves and informs while pulling and refreshing.
public interface RefreshHeader {
    View getView();

    /** Called while the header is pulled or springs back; percent is offset / height. */
    default void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
    }

    /** Called when refreshing starts. */
    default void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
    }

    /** Called when refreshing ends; returns how long (ms) the header stays before it closes. */
    default int onFinish(RefreshLayout layout, boolean success) {
        return 0;
    }

    default void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
