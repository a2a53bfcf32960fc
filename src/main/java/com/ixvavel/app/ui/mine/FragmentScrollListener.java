/*
 * Drives the collapsing header from the list's scroll position and broadcasts scroll state changes
 * on the default EventBus. Each onScrolled call stores the absolute offset as totalY on the
 * fragment and compares it with the previous value, oldy. It then asks the fragment to animate
 * between the two, with both ends clamped to 0..mTotalH. oldy is written last, so the next call
 * compares against this one's offset.
 */
package com.ixvavel.app.ui.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.eventbus.ammsEventBusBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 滚动监听
 */
class FragmentScrollListener extends RecyclerView.OnScrollListener{
    public final AmmsHomeMineNewFragmentScrollSetup fragmentSetupRunnable;
    public final int breakpoint;
    public final float mTotalH;
    public FragmentScrollListener(AmmsHomeMineNewFragmentScrollSetup runnable, int breakpoint, float mTotalH) {
        fragmentSetupRunnable = runnable;
        this.breakpoint = breakpoint;
        this.mTotalH = mTotalH;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        // A post happens on every state change, not only on stops, so subscribers see each
        // transition.
        super.onScrollStateChanged(recyclerView, newState);
        // The event carries true only when scrolling has stopped.
        EventBus.getDefault().post(new ammsEventBusBean("EVENT_MINE_SCROLL_STATE", newState == RecyclerView.SCROLL_STATE_IDLE));
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The absolute offset is used rather than a sum of dy values, so totalY cannot drift from
        // the real position.
        ammsHomeMineNewFragment.setTotalY(fragmentSetupRunnable.fragment,recyclerView.computeVerticalScrollOffset());
        if (ammsHomeMineNewFragment.getOldy(fragmentSetupRunnable.fragment) == 0) {
            ammsHomeMineNewFragment.resetHeadPhoneNameOf(fragmentSetupRunnable.fragment);
        }

        // breakpoint / 2 is integer division; with breakpoint 60 px the toolbar background shows
        // once the offset passes 30 px.
        if (ammsHomeMineNewFragment.getTotalY(fragmentSetupRunnable.fragment) <= breakpoint / 2) {
            fragmentSetupRunnable.fragment.toolbar_close_bg.setVisibility(View.INVISIBLE);
        } else {
            fragmentSetupRunnable.fragment.toolbar_close_bg.setVisibility(View.VISIBLE);
        }


        // Both ends are clamped to mTotalH and negated. With mTotalH 120, oldy 100 and totalY 150
        // this calls startAnim(-100, -120). When both offsets are beyond 120, no animation starts.
        if (ammsHomeMineNewFragment.getTotalY(fragmentSetupRunnable.fragment) <= mTotalH) {
            if (ammsHomeMineNewFragment.getOldy(fragmentSetupRunnable.fragment) >mTotalH) {
                ammsHomeMineNewFragment.startAnim(fragmentSetupRunnable.fragment, -mTotalH, -ammsHomeMineNewFragment.getTotalY(fragmentSetupRunnable.fragment));
            } else {
                ammsHomeMineNewFragment.startAnim(fragmentSetupRunnable.fragment, -ammsHomeMineNewFragment.getOldy(fragmentSetupRunnable.fragment), -ammsHomeMineNewFragment.getTotalY(fragmentSetupRunnable.fragment));
            }
        } else {
            if (ammsHomeMineNewFragment.getOldy(fragmentSetupRunnable.fragment) < mTotalH) {
                ammsHomeMineNewFragment.startAnim(fragmentSetupRunnable.fragment, -ammsHomeMineNewFragment.getOldy(fragmentSetupRunnable.fragment), -mTotalH);
            }
        }
        ammsHomeMineNewFragment.setOldy(fragmentSetupRunnable.fragment,ammsHomeMineNewFragment.getTotalY(fragmentSetupRunnable.fragment));
        // The header is reset whenever the list is at offset 0, both before and after the
        // animation step.
        if (ammsHomeMineNewFragment.getOldy(fragmentSetupRunnable.fragment) == 0) {
            ammsHomeMineNewFragment.resetHeadPhoneNameOf(fragmentSetupRunnable.fragment);
        }
    }
}
