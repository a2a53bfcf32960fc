/*
 * Stretches the header while the refresh layout is pulled down. The background is scaled by the
 * pull distance relative to the setup's header offset, and the avatar and name views follow the
 * pull from base positions kept on the fragment.
 */
package com.ixvavel.app.ui.mine;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

/**
 * 下拉监听
 */
class FragmentRefreshListener extends SimpleMultiPurposeListener{
    // 对应外部类
    public final AmmsHomeMineNewFragmentScrollSetup fragmentSetupRunnable;

    public FragmentRefreshListener(AmmsHomeMineNewFragmentScrollSetup runnable) {
        fragmentSetupRunnable = runnable;
    }
    @Override
    public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
        super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
        // Only reacts when the list sits at its top; once the scroll listener has stored a
        // positive totalY, pulling leaves the header untouched.
        if (ammsHomeMineNewFragment.getTotalY(fragmentSetupRunnable.fragment) > (float) 0) {
            return;
        }
        // Fraction of the header offset pulled: with offset 100 and headerOffset 400 the
        // background scales to 1.25, and it returns to 1.0 as offset goes back to 0.
        float off = ((float) offset) / ((float) fragmentSetupRunnable.headerOffset);
        if (fragmentSetupRunnable.fragment.view_head_bg != null) {
            fragmentSetupRunnable.fragment.view_head_bg.setScaleX(1.0f + off);
            fragmentSetupRunnable.fragment.view_head_bg.setScaleY(1.0f + off);
        }

        if (fragmentSetupRunnable.fragment.mine_head_photo != null) {
            // Each position is its base Y plus the raw pull offset, so the views move by the same
            // pixels as the pull.
            fragmentSetupRunnable.fragment.mine_head_photo.setY(((float) offset) + ammsHomeMineNewFragment.getImageY(fragmentSetupRunnable.fragment));
            fragmentSetupRunnable.fragment.mine_user_name.setY(((float) offset) + ammsHomeMineNewFragment.getTitleY(fragmentSetupRunnable.fragment));
            fragmentSetupRunnable.fragment.mine_user_name_center.setY(((float) offset) + ammsHomeMineNewFragment.getTitleCenterY(fragmentSetupRunnable.fragment));
        }
    }
}
