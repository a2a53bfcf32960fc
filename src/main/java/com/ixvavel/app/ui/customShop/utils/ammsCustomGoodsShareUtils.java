/*
 * Shares a custom-shop item through the share dialog in three ways: saving a poster to the
 * gallery, posting it to WeChat Moments, or sending a mini-program card to WeChat friends. Poster
 * URLs and mini-program share info come from the server on first use and are kept in two static
 * fields, so later shares reuse them until clearCache resets both. The cache does not depend on
 * item_id, so clearCache has to run before a different item is shared. Each fetch shows the
 * activity's progress dialog first, and the shown callbacks dismiss it. Live-room mini-program
 * sharing and title copying sit alongside.
 */
package com.ixvavel.app.ui.customShop.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsBaseShareManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsSharePicUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.ammsLiveMIniShareEntity;
import com.ixvavel.app.entity.customShop.ammsCustomShareInfoEntity;
import com.ixvavel.app.manager.ammsNetApi;

import java.util.ArrayList;
import java.util.List;

//分享帮助类
public class ammsCustomGoodsShareUtils {

    /**
     * Cached poster URLs for the current item. When this is null or empty, the next image share
     * requests the poster again. It only ever holds the one URL taken from getLists.
     */
    public static List<String> shareImages;
    /**
     * Cached mini-program share info. When this is null, fetchShareInfo requests it again.
     * shareMiniProgram reads it and expects it to be non-null.
     */
    public static ammsCustomShareInfoEntity shareInfo;

    /**
     * Routes the chosen media: SAVE_LOCAL fetches images and saves them, WEIXIN_MOMENTS fetches
     * images and shares them, and WEIXIN_FRIENDS sends the mini-program card, with isauthor passed
     * through. Any other media does nothing.
     */
    public static void showShareDialog(final Context context, final String item_id, final ammsBaseActivity activity, final boolean isauthor) {
        ammsDialogManager.getInstance(context).showShareDialog("", new ammsDialogManager.OnShareDialogListener() {
            @Override
            public void onShareClick(final ammsShareMedia share_media) {
                if (share_media == ammsShareMedia.SAVE_LOCAL) {
                    fetchShareImages(context, activity, item_id, true);
                } else if (share_media == ammsShareMedia.WEIXIN_MOMENTS) {
                    fetchShareImages(context, activity, item_id, false);
                } else if (share_media == ammsShareMedia.WEIXIN_FRIENDS) {
                    fetchShareInfo(context, activity, item_id, isauthor);
                }
            }
        });
    }

    /**
     * The progress dialog is shown before the cache check, so both the cached path and the network
     * path end in callbacks that dismiss it.
     */
    public static void fetchShareImages(final Context context, final ammsBaseActivity activity,
                                         String item_id, final boolean savelocal) {
        activity.showProgressDialog();
        if (shareImages != null && shareImages.size() > 0) {
            shareOrSaveImages(context, activity, savelocal);
        } else {
            // Requests the poster for item_id. On success, the cache is filled and the same
            // shareOrSaveImages call as the cached path runs.
            ammsNetManager.getInstance().createService(ammsNetApi.class)
                    .getBoutiqueSharePoster(3, 0, item_id)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsCustomShareInfoEntity>(context) {
                        @Override
                        public void onEntityReceived(ammsCustomShareInfoEntity customShareInfoBean) {
                            super.onEntityReceived(customShareInfoBean);
                            // The list is replaced before the emptiness check. An empty response
                            // therefore leaves an empty list, and the size() > 0 test makes the
                            // next call fetch again.
                            shareImages = new ArrayList<>();
                            if (TextUtils.isEmpty(customShareInfoBean.getLists())) {
                                activity.dismissProgressDialog();
                                ammsToastUtils.showMessage(context, "海报不存在");
                                return;
                            }
                            // The response carries one poster URL, so the list holds a single
                            // image.
                            shareImages.add(customShareInfoBean.getLists());
                            shareOrSaveImages(context, activity, savelocal);
                        }

                        // On failure the server message is shown as a toast and the progress
                        // dialog is closed. The cache stays null, so a later tap retries.
                        @Override
                        public void showErrorToast(int code, String msg) {
                            super.showErrorToast(code, msg);
                            ammsToastUtils.showMessage(context, msg);
                            activity.dismissProgressDialog();
                        }
                    });
        }

    }

    /**
     * Expects shareImages to be filled already. With savelocal, the images are downloaded to the
     * gallery and the dialog is dismissed on success. Otherwise they are shared to WeChat Moments
     * and the dialog is dismissed when the share finishes.
     */
    public static void shareOrSaveImages(final Context context, final ammsBaseActivity activity, boolean savelocal) {
        if (savelocal) {
            ammsSharePicUtils.getInstance(context)
                    .downloadPicsToGallery(shareImages, true,
                            new ammsSharePicUtils.PicDownSuccessListener2() {
                                @Override
                                public void onSuccess(ArrayList<Uri> uris) {
                                    activity.dismissProgressDialog();
                                    ammsToastUtils.showMessage(context, "保存本地成功");
                                }
                            });
        } else {
            activity.showProgressDialog();
            ammsBaseShareManager.sharePics(context, ammsShareMedia.WEIXIN_MOMENTS, "", "", shareImages,
                    new ammsBaseShareManager.ShareActionListener() {
                        @Override
                        public void onShareFinish() {
                            activity.dismissProgressDialog();
                        }
                    });
        }
    }

    /**
     * Needs shareInfo to be non-null. Each field goes through nullToEmpty, so a missing value
     * reaches the share manager as "" rather than null. The fourth argument is passed as a literal
     * empty string.
     */
    public static void shareMiniProgram(final Context context, final ammsBaseActivity activity) {
        ammsBaseShareManager.shareMiniProgram(context, ammsStringUtils.nullToEmpty(shareInfo.getMiniProgramType()), ammsStringUtils.nullToEmpty(shareInfo.getTitle()), ammsStringUtils.nullToEmpty(shareInfo.getDesc()), "",
                ammsStringUtils.nullToEmpty(shareInfo.getMiniPath()), ammsStringUtils.nullToEmpty(shareInfo.getMiniId()),
                ammsStringUtils.nullToEmpty(shareInfo.getThum()), new ammsBaseShareManager.ShareActionListener() {
                    @Override
                    public void onShareFinish() {
                        activity.dismissProgressDialog();
                    }
                });
    }

    /**
     * When shareInfo is cached, the request is skipped. Otherwise the info is fetched, cached, and
     * then shared.
     */
    public static void fetchShareInfo(final Context context, final ammsBaseActivity activity, String item_id, final boolean isauthor) {
        activity.showProgressDialog();
        if (shareInfo != null) {
            shareMiniProgram(context, activity);
        } else {
            // For an author the boutique id is sent empty. For anyone else it is the signed-in
            // user's boutique_id, which assumes getUserInfo() returns a user.
            String boutiqueId = isauthor ? "" : ammsUserManager.getInstance().getUserInfo().getBoutique_id();
            ammsNetManager.getInstance().createService(ammsNetApi.class)
                    .shareBoutique(ammsStringUtils.nullToEmpty(boutiqueId), item_id)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsCustomShareInfoEntity>(context) {
                        @Override
                        public void onEntityReceived(ammsCustomShareInfoEntity customShareInfoBean) {
                            super.onEntityReceived(customShareInfoBean);
                            // The entity is cached before sharing, so the next WeChat-friends tap
                            // goes straight to shareMiniProgram.
                            shareInfo = customShareInfoBean;
                            shareMiniProgram(context, activity);
                        }

                        @Override
                        public void showErrorToast(int code, String msg) {
                            super.showErrorToast(code, msg);
                            activity.dismissProgressDialog();
                        }
                    });
        }

    }

    /**
     * Resets both caches, so the next share of either kind asks the server again.
     */
    public static void clearCache() {
        shareImages = null;
        shareInfo = null;
    }


    /**
     * Only the mini-program type and mini id come from the server. Title, description, path and
     * cover come from the caller, each with null turned into "". This method does not show the
     * progress dialog itself; its callbacks only dismiss it.
     */
    public static void shareLiveMiniProgram(final ammsBaseActivity activity, final String title, final String desc, final String miniPath, final String coverUrl) {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getLiveShareInfo("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsLiveMIniShareEntity>(activity) {
                    @Override
                    public void onEntityReceived(ammsLiveMIniShareEntity entity) {
                        super.onEntityReceived(entity);
                        ammsBaseShareManager.shareMiniProgram(activity, ammsStringUtils.nullToEmpty(entity.getMiniProgramType()), ammsStringUtils.nullToEmpty(title), ammsStringUtils.nullToEmpty(desc), ""
                                , ammsStringUtils.nullToEmpty(miniPath), ammsStringUtils.nullToEmpty(entity.getMiniId()), ammsStringUtils.nullToEmpty(coverUrl), new ammsBaseShareManager.ShareActionListener() {
                                    @Override
                                    public void onShareFinish() {
                                        activity.dismissProgressDialog();
                                    }
                                });
                    }

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        activity.dismissProgressDialog();
                    }
                });
    }

    /**
     * 复制标题
     */
    public static void copyTitle(Context context, String mTitle){
        // A null or empty title copies nothing and shows no toast.
        if (TextUtils.isEmpty(mTitle)) {
            return;
        }
        ammsClipBoardUtil.copyText(context, mTitle);
        ammsToastUtils.showMessage(context, "标题已复制");
    }
}
