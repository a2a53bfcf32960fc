/*
 * Smooth-scrolls a RecyclerView so the target item lines up with the start edge, since -1 is
 * LinearSmoothScroller.SNAP_TO_START on both axes.
 */
package com.ixvavel.app.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class ammsTopSmoothScroller extends LinearSmoothScroller {

    public ammsTopSmoothScroller(Context context) {
        super(context);
    }

    @Override
    public int getVerticalSnapPreference() {
        return -1;
    }

    @Override
    public int getHorizontalSnapPreference() {
        return -1;
    }
}
