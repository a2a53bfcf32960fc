/*
 * A LinearLayoutManager whose smoothScrollToPosition scrolls at a fixed speed per pixel and stops
 * with the target item centred in the RecyclerView rather than aligned to an edge.
 * CenterSmoothScroller does the centring and can also be used on its own.
 */
package com.ixvavel.app.ui.douyin;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ammsCenterLayoutManager extends LinearLayoutManager {
    public ammsCenterLayoutManager(Context context) {
        super(context);
    }

    public ammsCenterLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public ammsCenterLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        RecyclerView.SmoothScroller smoothScroller = new CenterSmoothScroller(recyclerView.getContext()){
            @Override
            public float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // Milliseconds spent per pixel. At 480 dpi this is 200 / 480 ≈ 0.417 ms, so a 1000
                // px scroll lasts about 417 ms.
                return 200f / displayMetrics.densityDpi;
            }
        };
        smoothScroller.setTargetPosition(position);
        startSmoothScroll(smoothScroller);
    }

    /**
     * 平滑滚动时把目标 View 的中心对齐到 RecyclerView 的中心
     */
    public static class CenterSmoothScroller extends LinearSmoothScroller {
        public CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Returns the box centre minus the view centre, and ignores snapPreference. For
            // example, with box 0..1000 and view 100..300, the result is 500 − 200 = 300, which
            // moves the view 300 px so that its centre lands at 500.
            return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
        }
    }
}
