/*
 * Turns AppBarLayout offset changes into EXPANDED, COLLAPSED or IDLE states for a subclass. The
 * two end states are reported once when they are entered, while every offset in between is
 * reported.
 */
package com.ixvavel.app.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 用于标记Appbarlayout的状态
 */
public abstract class ammsAppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    /**
     * Starts as IDLE so that the first offset of 0, or of the full scroll range, still triggers a
     * callback.
     */
    public State currentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        if (i == 0) {
            if (currentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED,i);
            }
            currentState = State.EXPANDED;
        } else if (Math.abs(i) >= appBarLayout.getTotalScrollRange()) {
            if (currentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED,i);
            }
            currentState = State.COLLAPSED;
        } else {
            // 中间状态每次偏移都回调
            onStateChanged(appBarLayout, State.IDLE,i);
            currentState = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state,int i);

}
