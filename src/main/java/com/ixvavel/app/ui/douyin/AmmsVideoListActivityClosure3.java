package com.ixvavel.app.ui.douyin;

import com.belrovio.entity.ammsCommodityShareEntity;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsCommodityDetailShareUtil;
import com.belrovio.util.ammsToastUtils;
import com.ixvavel.app.entity.ammsDouQuanBean;
import com.ixvavel.app.util.ammsShareVideoUtils;

/**
 * Receives the built share content for one item and one target media, then copies text and shares
 * the video.
 */
class AmmsVideoListActivityClosure3 implements ammsCommodityDetailShareUtil.OnShareListener {
    public final ammsVideoListActivity activity;
    public final ammsDouQuanBean.ListBean bean;
    public final ammsShareMedia media;

    public AmmsVideoListActivityClosure3(ammsVideoListActivity activity, ammsDouQuanBean.ListBean listBean, ammsShareMedia shareMedia) {
        this.activity = activity;
        this.bean = listBean;
        this.media = shareMedia;
    }

    @Override
    public void onShareReady(ammsCommodityShareEntity shareEntity) {
        // The progress dialog is closed first on both success and error, so the loading state
        // never outlives the request.
        this.activity.dismissProgressDialog();
        String shareText = ammsVideoListActivity.buildShareTextFor(this.activity, this.bean, shareEntity);
        // The share text is put on the clipboard before the permission request, so the user has it
        // even if permission is refused.
        ammsClipBoardUtil.copyText(ammsVideoListActivity.getClipboardContext(this.activity), shareText);
        ammsToastUtils.showMessage(ammsVideoListActivity.getCopyToastContext(this.activity), "文案已复制");
        this.activity.getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                // The video is shared only once permission is granted; a refusal leaves just the
                // copied text.
                ammsShareVideoUtils.getInstance().share(media, activity, bean.getDy_video_url());
            }
        });
    }

    @Override
    public void onError(String errorMsg) {
        // The server-provided message is shown as is, which may be null or empty.
        ammsToastUtils.showMessage(ammsVideoListActivity.getShareToastContext(this.activity), errorMsg);
        this.activity.dismissProgressDialog();
    }
}
