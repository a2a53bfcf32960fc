/*
 * Sets up the mine fragment's collapsing header. It turns fixed dp distances into ratios stored on
 * the fragment, then installs a scroll listener on the list and a pull listener on the refresh
 * layout. Both listeners keep this object to reach the fragment and the header offset.
 */
package com.ixvavel.app.ui.mine;

import com.belrovio.util.ammsCommonUtils;

/**
 * 滚动效果初始化
 */
class AmmsHomeMineNewFragmentScrollSetup implements Runnable{
    public final ammsHomeMineNewFragment fragment;
    /**
     * Pull distance at which the refresh listener doubles the header background's scale, since off
     * reaches 1.0 there.
     */
    public final int headerOffset;

    public AmmsHomeMineNewFragmentScrollSetup(ammsHomeMineNewFragment fragment, int offset) {
        this.fragment = fragment;
        headerOffset = offset;
    }

    @Override
    public void run() {

        // On a 3x screen breakpoint is 60 px and mTotalH 120 px, the scroll range the listener
        // clamps its animations to.
        int breakpoint = ammsCommonUtils.dpToPx(fragment.mContext, 20.0f);
        float mTotalH = ammsCommonUtils.dpToPx(fragment.mContext, 40.0f);
        // Each ratio divides a target amount by mTotalH; the text X ratio is 30dp/40dp = 0.75, and
        // the avatar scale ratio spreads a 0.5 change over the whole range.
        ammsHomeMineNewFragment.setRatioTextY(fragment, (ammsHomeMineNewFragment.getAvatarMarginTop(fragment) + ammsCommonUtils.dpToPx(fragment.mContext, 6.0f) - ammsCommonUtils.dpToPx(fragment.mContext, 24.0f) / 2.0f) / mTotalH);
        ammsHomeMineNewFragment.setRatioTextCenterY(fragment, (ammsHomeMineNewFragment.getAvatarMarginTop(fragment) + ammsCommonUtils.dpToPx(fragment.mContext, 16.0f) - ammsCommonUtils.dpToPx(fragment.mContext, 24.0f) / 2.0f) / mTotalH);
        ammsHomeMineNewFragment.setRatioTextX(fragment, ammsCommonUtils.dpToPx(fragment.mContext, 30.0f) / mTotalH);
        ammsHomeMineNewFragment.setRatioInviteAlpha(fragment, 1.0f / mTotalH);
        ammsHomeMineNewFragment.setRatioAvatarX(fragment, ammsCommonUtils.dpToPx(fragment.mContext, 15.0f) / mTotalH);
        ammsHomeMineNewFragment.setRatioAvatarY(fragment, (ammsHomeMineNewFragment.getAvatarMarginTop(fragment) + ammsCommonUtils.dpToPx(fragment.mContext, 4.0f) / 2.0f) / mTotalH);
        ammsHomeMineNewFragment.setRatioAvatarScale(fragment, 0.5f / mTotalH);
        if (fragment.recyclerView != null) {
            // This clears listeners added with addOnScrollListener, and setOnScrollListener
            // replaces the single legacy one, so repeated runs leave only the new listener.
            fragment.recyclerView.clearOnScrollListeners();
            fragment.recyclerView.setOnScrollListener(new FragmentScrollListener(this,breakpoint, mTotalH));
        }
        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.setOnMultiPurposeListener(new FragmentRefreshListener(this));
        }
    }
}
