/*
 * Shows the full comment list for one goods item, picked by the ORIGIN_ID intent extra, with a row
 * of hot keyword tags as the list header. initView builds a recycler helper whose getData callback
 * calls loadComments. One request fetches both comments and keywords; rows go to the helper and
 * tags to the header's TagFlowLayout. Tapping a row's share view copies its text and opens a share
 * dialog, and once storage permission is granted shareTo sends the row's images to a share or save
 * path by channel. Long-pressing the comment text only copies it.
 */
package com.ixvavel.app.ui;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsBaseShareManager;
import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsSharePicUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsGoodsDetailCommentListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class ammsGoodsDetailCommentListActivity extends ammsBaseActivity {
    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Owns the adapter, refresh and error display for the list; it must be created in initView
     * before loadComments runs, because both result callbacks call into it.
     */
    public ammsRecyclerViewHelper<ammsGoodsDetailCommentListEntity.CommentsBean> commentHelper;
    /**
     * Read from the ORIGIN_ID extra in initView; it may be null, and loadComments then sends an
     * empty string.
     */
    public String originId;
    public static final String ORIGIN_ID = "ORIGIN_ID";

    /**
     * Assigned only when the helper asks for getHeaderView; while it is still null, loadComments
     * drops any result it receives.
     */
    public TagFlowLayout tagFlowLayout;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_goods_detail_comment_list;
    }

    @Override
    public void initData() {
    }

    /**
     * Runs once at the end of initView, after the views, originId and the helper are set, and
     * calls the twelve numbered hooks in order.
     */
    public final void initPanels() {
        initHookFirst();
        initHookSecond();
        initHookThird();
        initHookFourth();
        initHookFifth();
        initHookSixth();
        initHookSeventh();
        initHookEighth();
        initHookNinth();
        initHookTenth();
        initHookEleventh();
        initHookTwelfth();
    }

    /**
     * 复制到剪切板并提醒
     *
     * @param isShareImage 是否是主动分享
     */
    public final void copyAndPrompt(String text, boolean isShareImage) {
        // The copy and toast come first, so the text is on the clipboard whether or not the WeChat
        // dialog below is shown.
        ammsClipBoardUtil.copyText(mContext, text);
        Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
        //如果是分享类型的，在复制完成后需要判断是否打开微信
        if (!isShareImage) return;
        // Only share-type copies reach this dialog; the right button opens WeChat and the left
        // button does nothing further.
        ammsDialogManager.getInstance(mContext).showConfirmDialog("", "复制成功,是否打开微信？", "取消", "确认", new ammsDialogManager.OnClickListener() {
            @Override
            public void onRightClick() {
                ammsCbPageManager.openWeChat(mContext);
            }

            @Override
            public void onLeftClick() {

            }
        });
    }

    /**
     * 评论列表
     */
    public final void loadComments() {
        // Comments and keywords arrive in one response; no page number is sent, so the whole list
        // comes back at once.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getGoodsComment(ammsStringUtils.nullToEmpty(originId)).enqueue(new ammsNewSimpleHttpCallback<ammsGoodsDetailCommentListEntity>(mContext) {

            @Override
            public void showErrorToast(int errorType, String msg) {
                super.showErrorToast(errorType, msg);
                // The helper gets the error for its own display, and load-more is turned off
                // because there is no further page to ask for.
                commentHelper.onLoadError(errorType, msg);
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onEntityReceived(ammsGoodsDetailCommentListEntity e) {
                super.onEntityReceived(e);
                // Without the header's tag layout the keywords cannot be shown, so the whole
                // result is ignored, comments included.
                if (tagFlowLayout == null) {
                    return;
                }
                // Comments go to the helper before the keyword check, so rows still show when the
                // keyword list is empty.
                commentHelper.onLoadSuccess(e.getComments());
                refreshLayout.setEnableLoadMore(false);
                List<ammsGoodsDetailCommentListEntity.KeywordsBean> keywords = e.getKeywords();
                // A null or empty keyword list hides the tag layout instead of leaving an empty
                // header strip.
                if (keywords == null || keywords.size() == 0) {
                    tagFlowLayout.setVisibility(View.GONE);
                    return;
                }
                tagFlowLayout.setAdapter(new TagAdapter(keywords) {
                    @Override
                    public View getView(FlowLayout parent, int position, Object s) {
                        ammsGoodsDetailCommentListEntity.KeywordsBean keywordsBean = keywords.get(position);
                        View view = LayoutInflater.from(mContext).inflate(R.layout.ammsitem_goods_detail_comment_hot, parent, false);
                        TextView tvComment = view.findViewById(R.id.tv_comment_tag);
                        // Each tag reads as the word followed by its count in brackets, e.g. word
                        // "fast" with count 12 shows "fast(12)".
                        tvComment.setText(keywordsBean.getWord() + "(" + keywordsBean.getCount() + ")");
                        return view;
                    }
                });
            }
        });
    }

    /**
     * 保存图片到本地
     */
    public final void saveImagesLocal(List<String> urls) {
        // The dialog is dismissed in onSuccess, and onResume also dismisses it when the screen
        // comes back to the front.
        showProgressDialog();
        ammsSharePicUtils.getInstance(mContext).downloadPicsToGallery(urls, true, new ammsSharePicUtils.PicDownSuccessListener2() {
            @Override
            public void onSuccess(ArrayList<Uri> uris) {
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext, "保存本地成功");
            }
        });
    }

    /**
     * 分享图片
     */
    public final void shareImages(List<String> urls, ammsShareMedia ammsShareMedia) {
        // Dismissed when the share finishes; onResume also clears it if the user returns before
        // that.
        showProgressDialog();
        ammsBaseShareManager.sharePics(mContext, ammsShareMedia, "", "", urls, new ammsBaseShareManager.ShareActionListener() {
            @Override
            public void onShareFinish() {
                dismissProgressDialog();
            }
        });
    }

    /**
     * Storage permission is asked only after a channel is picked, and shareTo runs only on grant;
     * there is no handler here for refusal.
     */
    public final void showShareDialog2(final List<String> images) {
        ammsDialogManager.getInstance(mContext)
                .showShareDialog("", new ammsDialogManager.OnShareDialogListener() {
                    @Override
                    public void onShareClick(ammsShareMedia ammsShareMedia) {
                        getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                shareTo(ammsShareMedia, images);
                            }
                        });
                    }
                });
    }

    /**
     * 按分享渠道处理图片
     */
    public void shareTo(ammsShareMedia ammsShareMedia, List<String> urls) {
        // Maps the picked channel to a share target: QQ and WeChat friends pass straight through,
        // QQZONE goes to SYSTEM_OS, SAVE_LOCAL saves to the gallery, and any value not listed does
        // nothing.
        switch (ammsShareMedia) {
            case QQ:
                shareImages(urls, ammsShareMedia.QQ);
                break;
            case QQZONE:
                shareImages(urls, ammsShareMedia.SYSTEM_OS);
                break;
            case WEIXIN_MOMENTS:
                // Exactly one image goes straight to Moments; a null list, zero images or several,
                // e.g. three, first show the WeChat tip dialog, and its click shares with OPEN_WX.
                if (urls != null && urls.size() == 1) {
                    //单独分享一张图
                    shareImages(urls, ammsShareMedia.WEIXIN_MOMENTS);
                } else {
                    ammsDialogManager.getInstance(mContext).showShareWechatTipDialog(new ammsDialogManager.OnShareDialogListener() {
                        @Override
                        public void onShareClick(ammsShareMedia ammsShareMedia) {
                            //分享多张图，就要先打开微信
                            shareImages(urls, ammsShareMedia.OPEN_WX);
                        }
                    });
                }
                break;
            case WEIXIN_FRIENDS:
                shareImages(urls, ammsShareMedia.WEIXIN_FRIENDS);
                break;
            case SAVE_LOCAL:
                saveImagesLocal(urls);
                break;
        }
    }

    /**
     * 分享内容
     */
    public final void shareComment(ammsGoodsDetailCommentListEntity.CommentsBean comment) {
        //第一步复制文案
        copyAndPrompt(ammsStringUtils.nullToEmpty(comment.getHotComment()), false);
        //第二步分享
        List<String> images = comment.getImages();
        // The copy above passes false, so the WeChat prompt never shows here and the share dialog
        // opens right after the copy toast.
        showShareDialog2(images);
    }

    @Override
    public void initView() {
        // Read first so it is set before the helper can ask for data.
        originId = getIntent().getStringExtra(ORIGIN_ID);

        //主标题栏
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("全部评论");

        // The helper wraps refreshLayout and pulls data through getData; its overrides supply the
        // adapter, the tag header and the row click handling.
        commentHelper = new ammsRecyclerViewHelper<ammsGoodsDetailCommentListEntity.CommentsBean>(refreshLayout) {

            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsGoodsDetailCommentAdapter(dataList);
            }

            @Override
            public void getData() {
                loadComments();
            }

            @Override
            public boolean getShowHeadWithEmpty() {
                return false;
            }

            @Override
            public View getHeaderView() {
                // Also stores the header's tag layout in tagFlowLayout, which loadComments needs
                // before it will show any result.
                View view = getViewByLayId(R.layout.ammsitem_head_goods_detail_comment_list_head);
                tagFlowLayout = view.findViewById(R.id.tag_comment);
                return view;
            }

            @Override
            public boolean getShowFullEmpty() {
                return false;
            }

            @Override
            public void onItemChildClick(final BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                ammsGoodsDetailCommentListEntity.CommentsBean commentsBean = (ammsGoodsDetailCommentListEntity.CommentsBean) adapter.getItem(position);
                // A position with no item is ignored, and only the share view starts sharing.
                if (commentsBean == null) return;
                if (view.getId() == R.id.view_share) {
                    shareComment(commentsBean);
                }
            }

            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                ammsGoodsDetailCommentListEntity.CommentsBean commentsBean = (ammsGoodsDetailCommentListEntity.CommentsBean) adapter.getItem(position);
                if (commentsBean == null) return false;
                // A long press on the comment text copies it and returns true to consume the
                // event; long presses on other views go to the default handling.
                if (view.getId() == R.id.comment_info) {
                    //复制评论文案
                    copyAndPrompt(ammsStringUtils.nullToEmpty(commentsBean.getHotComment()), false);
                    return true;
                } else {
                    return super.onItemChildLongClick(adapter, view, position);
                }
            }
        };
        // Called last so the hooks see the bound views, originId and the helper already in place.
        initPanels();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears any progress dialog left open by a save or share when the screen returns.
        dismissProgressDialog();
    }

    public final void initHookFirst() {

    }

    public final void initHookSecond() {

    }

    public final void initHookThird() {

    }

    public final void initHookFourth() {

    }

    public final void initHookFifth() {

    }

    public final void initHookSixth() {

    }

    public final void initHookSeventh() {

    }

    public final void initHookEighth() {

    }

    public final void initHookNinth() {

    }

    public final void initHookTenth() {

    }

    public final void initHookEleventh() {

    }

    public final void initHookTwelfth() {

    }
}
