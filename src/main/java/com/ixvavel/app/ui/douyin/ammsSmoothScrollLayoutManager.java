/*
 * Linear layout manager whose smooth scrolls move at a fixed physical speed set by its own
 * scroller.
 */
package com.ixvavel.app.ui.douyin;

import android.content.Context;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ammsSmoothScrollLayoutManager extends LinearLayoutManager {
    
    public ammsSmoothScrollLayoutManager(Context context) {
        super(context);
    }
    
    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position) {
        LinearSmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Returns milliseconds per pixel as 1000 / densityDpi, so one inch of travel takes
                // about a second. For example, at 480 dpi each pixel takes about 2.08 ms.
                return 1000f / (float) displayMetrics.densityDpi;
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
