package com.ixvavel.app.ui.douyin;

import com.belrovio.VideoPlayer.ammsListStandardGSYVideoPlayer;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsDouQuanBean;
import com.ixvavel.app.manager.ammsPageManager;

/**
 * Routes gestures from the video pager's control overlay back to the owning activity; holds the
 * activity so callbacks can reach its adapter, dialogs and contexts.
 */
class AmmsVideoListActivityClosure2 implements ammsVideoControlViewPager.OnControlListener {
    public final ammsVideoListActivity activity;

    public AmmsVideoListActivityClosure2(ammsVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onItemClick(int position) {
        // Looks up the player view for this position; it is null when that row is not currently
        // laid out, so the tap is dropped rather than crashing.
        ammsListStandardGSYVideoPlayer listVideoPlayer = (ammsListStandardGSYVideoPlayer) this.activity.adapter.getViewByPosition(this.activity.recyclerView, position, R.id.item_video_player);
        if (listVideoPlayer != null) {
            listVideoPlayer.onVideoClick();
        }
    }

    @Override
    public void onLikeChanged(ammsDouQuanBean.ListBean data) {
    }

    @Override
    public void onBottomClick(ammsDouQuanBean.ListBean data) {
        ammsPageManager.openCommodityDetails(ammsVideoListActivity.getContext(this.activity), data.getItemid());
    }

    @Override
    public void onShareClick(final ammsDouQuanBean.ListBean data) {
        // Sharing is gated twice: first on login, then on the record-filing check, and the share
        // dialog opens only after both pass.
        ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                ammsCheckBeiAnUtils.getInstance().checkBeiAnDefault(ammsVideoListActivity.getPermissionContext(activity), new ammsCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public void dismissLoading() {
                        activity.dismissProgressDialog();
                    }

                    @Override
                    public void showLoading() {
                        activity.showProgressDialog();
                    }

                    @Override
                    public void onPass() {
                        // Full-screen is set before the dialog opens, and shouldSkip reports that
                        // same flag, so a repeated share while the dialog is up skips the check.
                        ammsVideoListActivity.setFullScreen(activity, true);
                        ammsDialogManager.getInstance(ammsVideoListActivity.getShareDialogContext(activity)).showDouQuanShareDialog(new AmmsVideoListActivityClosure2x2x1x1(AmmsVideoListActivityClosure2.this, data));
                    }

                    @Override
                    public boolean shouldSkip() {
                        return ammsVideoListActivity.isFullScreen(activity);
                    }
                });
            }
        });
    }

    @Override
    public void onTextClick(final ammsDouQuanBean.ListBean data) {
        // Shows the item description; the selected bean travels into the dialog callback so its
        // action applies to the same item.
        ammsDialogManager.getInstance(ammsVideoListActivity.getDialogContext(this.activity)).showItemDescDialog(data.getItemdesc(), new AmmsVideoListActivityClosure2x1(this, data));
    }
}
