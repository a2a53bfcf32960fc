/*
 * Fetches a live poster with its title and description from the server, then opens a share dialog
 * for it and acts on the platform the user picks. For SAVE_LOCAL the poster is downloaded to the
 * gallery, for WEIXIN_MOMENTS it is shared as a picture, and for WEIXIN_FRIENDS a mini-program
 * card built from the entity is shared instead. The activity's progress dialog is shown before the
 * request and dismissed in both network callbacks. Each of the three handled platforms shows it
 * again and dismisses it in its own completion listener. copyTitle and copyText put the title on
 * the clipboard before the save and picture-share paths.
 */
package com.belrovio.util;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.live.ammsLiveShareEntity;
import com.belrovio.manager.ammsBaseShareManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;

import java.util.ArrayList;
import java.util.List;

public class ammsLiveShareUtils {

    /**
     * 复制文本
     */
    public static void copyText(Context mContext, String text) {
        // Null or empty text is skipped, so neither a clipboard write nor a toast happens.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        ammsClipBoardUtil.copyText(mContext, text);
        ammsToastUtils.showMessage(mContext, "标题已复制");
    }

    /**
     * 获取直播海报
     *
     * @param mContext     上下文
     * @param activity     分享的页面
     */
    public static void shareLivePoster(final Context mContext, int type, String broadcast_id, String item_id, ammsBaseActivity activity) {
        // The dialog goes up before the request, so the error and success callbacks below must
        // each dismiss it.
        activity.showProgressDialog();
        ammsNetManager.getInstance().getApi().shareLivePic(type,ammsStringUtils.nullToEmpty(broadcast_id), ammsStringUtils.nullToEmpty(item_id))
                .enqueue(new ammsNewSimpleHttpCallback<ammsLiveShareEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        super.showErrorToast(code, message);
                        // The server message is shown after the base class has run its own error
                        // handling.
                        activity.dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, message);
                    }

                    @Override
                    public void onEntityReceived(ammsLiveShareEntity e) {
                        super.onEntityReceived(e);
                        activity.dismissProgressDialog();
                        final String pic = e.getPic();
                        // A missing poster URL ends the flow with a toast; the dialog was already
                        // dismissed just above.
                        if (TextUtils.isEmpty(pic)) {
                            ammsToastUtils.showMessage(mContext, "海报图片不存在");
                            return;
                        }
                        // The save and share helpers take a list, so the single poster URL is
                        // wrapped in a one-element list used by both branches.
                        final List<String> picList = new ArrayList<>();
                        picList.add(pic);

                        // These are captured as finals because the dialog listener runs later,
                        // after this callback has returned.
                        final String title = ammsStringUtils.nullToEmpty(e.getTitle());
                        final String desc = ammsStringUtils.nullToEmpty(e.getDesc());
                        ammsDialogManager.getInstance(mContext).showShareDialog(pic, new ammsDialogManager.OnShareDialogListener() {
                            @Override
                            public void onShareClick(ammsShareMedia platform) {
                                // Only three platforms are handled; any other choice does nothing
                                // and shows no progress dialog.
                                if (platform == ammsShareMedia.SAVE_LOCAL) {
                                    activity.showProgressDialog();
                                    ammsLiveShareUtils.copyTitle(mContext,title);
                                    ammsSharePicUtils.getInstance(mContext).downloadPicsToGallery(picList, true, new ammsSharePicUtils.PicDownSuccessListener2() {
                                        @Override
                                        public void onSuccess(ArrayList<Uri> uriList) {
                                            // The returned URI list is not used; reaching
                                            // onSuccess only dismisses the dialog and shows a
                                            // confirmation toast.
                                            activity.dismissProgressDialog();

                                            ammsToastUtils.showMessage(mContext, "保存本地成功");
                                        }
                                    });


                                } else if (platform == ammsShareMedia.WEIXIN_MOMENTS) {
                                    activity.showProgressDialog();
                                    ammsLiveShareUtils.copyTitle(mContext,title);
                                    // The title is already on the clipboard when this share
                                    // starts; title, desc and the one-element picture list are
                                    // passed on.
                                    ammsBaseShareManager.sharePics(mContext, platform,
                                            title, desc, picList, new ammsBaseShareManager.ShareActionListener() {
                                                @Override
                                                public void onShareFinish() {
                                                   activity.dismissProgressDialog();
                                                }
                                            });
                                } else if (platform == ammsShareMedia.WEIXIN_FRIENDS) {
                                    activity.showProgressDialog();
                                    // This branch shares a mini-program card from the entity's
                                    // type, path, id and thumbnail rather than the poster picture,
                                    // passes an empty fifth argument, and copies no title.
                                    ammsBaseShareManager.shareMiniProgram(mContext, ammsStringUtils.nullToEmpty(e.getMiniProgramType()),
                                            title, desc,
                                            "", ammsStringUtils.nullToEmpty(e.getMiniPath()),
                                            ammsStringUtils.nullToEmpty(e.getMiniId()), ammsStringUtils.nullToEmpty(e.getThumb()),
                                            new ammsBaseShareManager.ShareActionListener() {
                                                @Override
                                                public void onShareFinish() {
                                                    activity.dismissProgressDialog();
                                                }
                                            });
                                }

                            }
                        });
                    }
                });
    }


    public static void copyTitle(Context mContext,String title){
        copyText(mContext, title);
    }
}
