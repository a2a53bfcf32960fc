/*
 * Sets up the scroll-linked header animation for ammsGeneralAgentMineFragment, run as a Runnable
 * once the header height is known. It first works out a set of ratios and stores them on the
 * fragment, each a pixel distance divided by a 50dp reference distance. It then attaches a
 * RecyclerView scroll listener that tracks the scroll offset and shows or hides the toolbar
 * background. The same listener calls startAnim for the part of each scroll that falls within
 * 0..reference. A pull-to-refresh listener scales the header image and moves the avatar and name
 * down with the pull. The two listeners share the fragment's totalY and oldy values, so oldy must
 * always hold the offset from the previous scroll event.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.util.ammsCommonUtils;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the fragment whose views and state it changes, and the header height in pixels that pull
 * offsets are measured against.
 */
class AmmsGeneralAgentMineFragmentScrollSetup implements Runnable {
    public final ammsGeneralAgentMineFragment fragment;
    public final int headHeight;

    public AmmsGeneralAgentMineFragmentScrollSetup(ammsGeneralAgentMineFragment fragment, int headHeight) {
        this.fragment = fragment;
        this.headHeight = headHeight;
    }

    @Override
    public void run() {
        // Half of this value, 10dp, is the scroll offset beyond which the toolbar background is
        // shown.
        final int h = ammsCommonUtils.dpToPx(fragment.mContext, 20.0f);
        // 滚动距离不超过该值时执行头部动画
        final float reference = ammsCommonUtils.dpToPx(fragment.mContext, 50.0f);
        // Avatar top margin plus 6dp, minus half of 24dp (12dp), divided below by reference to
        // give the text's vertical ratio.
        float textHeight = ammsGeneralAgentMineFragment.getAvatarMarginTop(fragment) +  ammsCommonUtils.dpToPx(fragment.mContext, 6.0f) - ammsCommonUtils.dpToPx(fragment.mContext, 24.0f) / 2f;
        float t = textHeight / reference;
        ammsGeneralAgentMineFragment.setRatioTextY(fragment, t);
        ammsGeneralAgentMineFragment.setRatioTextX(fragment, ammsCommonUtils.dpToPx(fragment.mContext, 30.0f) / reference);
        // Avatar top margin plus half of 4dp (2dp).
        float imageHeight = ammsGeneralAgentMineFragment.getAvatarMarginTop(fragment) + ammsCommonUtils.dpToPx(fragment.mContext, 4.0f) / 2f;
        ammsGeneralAgentMineFragment.setRatioAvatarX(fragment, ammsCommonUtils.dpToPx(fragment.mContext, 15.0f) / reference);
        ammsGeneralAgentMineFragment.setRatioAvatarY(fragment, imageHeight / reference);
        // A scale change of 0.5 spread over the reference distance.
        ammsGeneralAgentMineFragment.setRatioAvatarScale(fragment, 0.5f / reference);
        if (fragment.nestedScrollView != null) {
            // Clearing first means running this setup again replaces the listener rather than
            // adding a second one that would also call startAnim.
            fragment.nestedScrollView.clearOnScrollListeners();
            fragment.nestedScrollView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // 滚动状态：静止时为0，被拖动为1，惯性滚动为2
                    EventBus.getDefault().post(new ammsEventBusBean("EVENT_MINE_SCROLL_STATE", newState == RecyclerView.SCROLL_STATE_IDLE));
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //滚动的距离
                    ammsGeneralAgentMineFragment.setTotalY(fragment, recyclerView.computeVerticalScrollOffset());
                    // Integer division: with 20dp = 60px, the background stays hidden up to 30px
                    // of scroll.
                    if (ammsGeneralAgentMineFragment.getTotalY(fragment) <= h / 2) {
                        fragment.toolbar_close_bg.setVisibility(View.INVISIBLE);
                    } else {
                        fragment.toolbar_close_bg.setVisibility(View.VISIBLE);
                    }
                    // Clamps the animation to the 0..reference range. With reference = 150px: from
                    // oldy 200 to totalY 100 animates -150 to -100; from oldy 100 to totalY 200
                    // animates -100 to -150; from 200 to 300 nothing runs.
                    if (ammsGeneralAgentMineFragment.getTotalY(fragment) <= reference) {
                        if (ammsGeneralAgentMineFragment.getOldy(fragment) > reference) {
                            ammsGeneralAgentMineFragment.startAnim(fragment, -reference, -ammsGeneralAgentMineFragment.getTotalY(fragment));
                        } else {
                            ammsGeneralAgentMineFragment.startAnim(fragment, -ammsGeneralAgentMineFragment.getOldy(fragment), -ammsGeneralAgentMineFragment.getTotalY(fragment));
                        }
                    } else {
                        if (ammsGeneralAgentMineFragment.getOldy(fragment) < reference) {
                            ammsGeneralAgentMineFragment.startAnim(fragment, -ammsGeneralAgentMineFragment.getOldy(fragment), -reference);
                        }
                    }
                    // Must run after the comparisons above, which need the previous offset.
                    ammsGeneralAgentMineFragment.setOldy(fragment, ammsGeneralAgentMineFragment.getTotalY(fragment));
                }
            });
        }

        if (fragment.refreshLayout != null) {
            fragment.refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
                @Override
                public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                    super.onHeaderMoving(header, isDragging, percent, offset, headerHeight, maxDragHeight);
                    // A zero offset means the header is back at rest and the views keep their last
                    // transform.
                    if (offset == 0) {
                        return;
                    }
                    // With headHeight 300px and a 60px pull, precent is 0.2 and the header image
                    // is drawn at 1.2 times its size.
                    float precent = offset * 1.0f / headHeight;
                    if (null != fragment.view_head_bg) {
                        fragment.view_head_bg.setScaleX(1 + precent);
                        fragment.view_head_bg.setScaleY(1 + precent);
                    }
                    if (null != fragment.mine_head_photo) {
                        // Positions are set from the stored base Y values plus the offset, not
                        // added to the current Y, so repeated calls do not pile up.
                        fragment.mine_head_photo.setY(ammsGeneralAgentMineFragment.getImageY(fragment) + offset);
                        fragment.mine_user_name.setY(ammsGeneralAgentMineFragment.getTitleY(fragment) + offset);
                    }
                }
            });
        }
    }
}
