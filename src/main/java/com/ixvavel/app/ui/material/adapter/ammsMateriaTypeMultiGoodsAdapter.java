/*
 * Binds each row of a material feed, where one post carries several goods, and runs the actions
 * the row offers: copying its text, opening goods, previewing pictures, saving pictures and
 * sharing. The constructor turns the optional config into share colours, an avatar and a nickname
 * once, and every bound row reuses them. Row actions share one loadingDialog field:
 * showCopyLoading and showLoading5 replace it with a fresh dialog, and dismissLoading closes
 * whichever dialog is current. Sharing starts at ShareGoClickListener, which runs a login check;
 * fetchShareImage fills a map per item and SharePicturesReadyListener opens the share dialog once
 * that map is complete.
 */
package com.ixvavel.app.ui.material.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.belrovio.entity.ammsCommodityShareEntity;
import com.belrovio.entity.ammsMaterialCfgEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsBaseShareManager;
import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsSharePicUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsLoadingDialog;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsViewHolder;
import com.belrovio.widget.showpic.ammsGoodsNineGridLayout;
import com.belrovio.widget.showpic.ammsNineGridLayout;
import com.me.iwf.photopicker.PhotoPreview;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.material.ammsMaterialGoodListEntity;
import com.ixvavel.app.manager.ammsCopyGoodsTextManager;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.ammsOnSharePermissionListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.belrovio.util.ammsLoginCheckUtil;

/**
 * Rows use the ammsitem_material_type_1 layout, and each item is one MaterialGoodInfo post whose
 * item_data list holds its goods.
 */
public class ammsMateriaTypeMultiGoodsAdapter extends ammsRecyclerViewBaseAdapter<ammsMaterialGoodListEntity.MaterialGoodInfo> {
    /**
     * Only one dialog is tracked at a time, so showing a second loader before dismissing the first
     * leaves the earlier one unreachable from this field.
     */
    public ammsLoadingDialog loadingDialog;
    public ammsOnSharePermissionListener sharePermissionListener;
    public OnSendListener sendListener;
    public boolean copying=false;
    /**
     * Resolved once in the constructor; convert applies them to the share button, its icon tint,
     * the goods frame stroke and the brokerage texts of every row.
     */
    public int shareFontColor;
    public int shareBgColor;
    public boolean showSendButton;
    public String materialImage;
    public String materialNickname;
    /**
     * The config may be null; the colours and strings are then filled from fixed defaults, so
     * convert never has to check config.
     */
    public ammsMateriaTypeMultiGoodsAdapter(Context context, List<ammsMaterialGoodListEntity.MaterialGoodInfo> data, boolean showSendButton, ammsMaterialCfgEntity.CfgBean config) {
        super(context, R.layout.ammsitem_material_type_1, data);
        this.showSendButton=showSendButton;
        // With no config, the font colour is white, the background comes from parseColorOrDefault
        // with no configured colour, and the avatar and nickname are empty strings.
        if (config==null){
            shareFontColor= ammsColorUtils.parseColorOrDefault("#ffffff");
            shareBgColor= ammsColorUtils.parseColorOrDefault("");
            materialImage="";
            materialNickname="";
        }else {
            shareFontColor= ammsColorUtils.parseColorOrFallback(config.getMaterial_share_font_color(), ammsColorUtils.parseColorOrDefault("#ffffff"));
            shareBgColor=ammsColorUtils.parseColorOrDefault(config.getMaterial_share_bg_color());
            materialImage=ammsStringUtils.nullToEmpty(config.getMaterial_image());
            materialNickname=ammsStringUtils.nullToEmpty(config.getMaterial_nickname());
        }
    }

    @Override
    public void convert(ammsViewHolder holder,final ammsMaterialGoodListEntity.MaterialGoodInfo info) {
        // Takes a copy of the goods that is never null, so the grid lists built below and the
        // click handler index the same list even when item_data is null.
        final List<ammsMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo> commodities = new ArrayList<>();
        if (info.getItem_data() != null) {
            commodities.addAll(info.getItem_data());
        }
        View viewDiv=holder.getView(R.id.view_yfd_div);
        View btnView=holder.getView(R.id.view_yfd_btn);
        // Both views are hidden on every bind; because holders are recycled, this keeps a reused
        // row from showing them.
        viewDiv.setVisibility(View.GONE);
        btnView.setVisibility(View.GONE);
        //头像
        ammsImageLoader.loadImage(mContext, holder.getView(R.id.meterial_user_photo),ammsStringUtils.nullToEmpty(materialImage), R.drawable.ammsicon_user_photo_default);
        // An empty nickname falls back to the fixed label, so the name view is never blank.
        holder.setText(R.id.meterial_user_name,TextUtils.isEmpty(materialNickname)?"小编推荐":materialNickname);
        //时间
        holder.setText(R.id.meterial_time, ammsStringUtils.nullToEmpty(info.getActivity_start_time_new()));
        //设置分享按钮颜色
        ammsRoundGradientTextView2 meterial_share_go=holder.getView(R.id.meterial_share_go);
        meterial_share_go.setGradientColor(shareBgColor);
        meterial_share_go.setTextColor(shareFontColor);
        // The share icon is given its intrinsic bounds before tinting, because
        // setCompoundDrawables draws nothing useful for a drawable without bounds.
        final Drawable drawable = mContext.getResources().getDrawable(R.drawable.ammsmaterial_button_share);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        final Drawable drawableRight = ammsCommonUtils.tintDrawable(drawable, shareFontColor);
        meterial_share_go.setCompoundDrawables(drawableRight, null, null, null);
        //商品背景
        ammsRoundGradientLinearLayout2 ll_goods_stroke = holder.getView(R.id.ll_goods_stroke);
        ll_goods_stroke.setStokeColor(shareBgColor);
        final Drawable bgdrawable = mContext.getResources().getDrawable(R.drawable.ammsmaterial_button_bg);
        bgdrawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        final Drawable tintBgdrawableRight = ammsCommonUtils.tintDrawable(bgdrawable,shareBgColor);
        holder.getView(R.id.ll_goods_bg).setBackground(tintBgdrawableRight);
        TextView tv_commodity_brokerage=(TextView)holder.getView(R.id.tv_commodity_brokerage);
        TextView tv_brokerage_des=(TextView)holder.getView(R.id.tv_brokerage_des);
        tv_commodity_brokerage.setTextColor(shareFontColor);
        tv_brokerage_des.setTextColor(shareFontColor);
        //商品标题
        final TextView meterial_name = holder.getView(R.id.meterial_name);
        // A null name hides the title view; an empty string still shows it.
        if (info.getName() == null) {
            meterial_name.setVisibility(View.GONE);
        } else {
            meterial_name.setVisibility(View.VISIBLE);
            meterial_name.setText(info.getName());
        }
        //文案复制以及文案内容
        final TextView meterial_des=(TextView) holder.getView(R.id.meterial_des);
        // Decodes twice: the first pass turns escaped entities into markup, and the second renders
        // that markup as plain text, e.g. "&lt;b&gt;hi&lt;/b&gt;" becomes "<b>hi</b>" and then
        // "hi".
        final String htmlCopyData = Html.fromHtml(ammsStringUtils.nullToEmpty(info.getCopy_text())).toString();
        final String copy_text = Html.fromHtml(htmlCopyData).toString();
        meterial_des.setText(copy_text);
        // ammsCopyGoodsTextManager processes the decoded text and calls back; showLoading,
        // onSuccess and hideLoading map onto this adapter's loader and copyAndNotify, so the
        // result lands on the clipboard followed by the open-WeChat prompt.
        holder.getView(R.id.material_text_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ammsCopyGoodsTextManager(new ammsCopyGoodsTextManager.OnCopyTextCallback() {
                    @Override
                    public void showLoading() {
                        showCopyLoading();
                    }

                    @Override
                    public void onSuccess(String content) {
                        copyAndNotify(content,true);
                    }

                    @Override
                    public void hideLoading() {
                        dismissLoading();
                    }
                }).detectPlatform(mContext,copy_text);
            }
        });
        //标签 长按复制
        meterial_name.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                copyAndNotify(info.getName(),true);
                return false;
            }
        });
        // Goes through the same copy manager flow as the copy button, so a long press on the
        // description and a tap on copy behave alike.
        meterial_des.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new ammsCopyGoodsTextManager(new ammsCopyGoodsTextManager.OnCopyTextCallback() {
                    @Override
                    public void showLoading() {
                        showCopyLoading();
                    }

                    @Override
                    public void onSuccess(String content) {
                        copyAndNotify(content,true);
                    }

                    @Override
                    public void hideLoading() {
                        dismissLoading();
                    }
                }).detectPlatform(mContext,copy_text);
                return false;
            }
        });
        // Three lists stay aligned by index with commodities: resized thumbnails for display, full
        // pictures for save and preview, and one price per tile.
        ammsNineGridLayout nineGridView = (ammsGoodsNineGridLayout) holder.getView(R.id.nine_gridview);
        final List<String> picData = new ArrayList<>();
        final List<String> picALLData = new ArrayList<>();
        final List<String> price=new ArrayList<>();
        for (int i = 0; i < commodities.size(); i++) {
            picData.add(ammsPicSizeUtils.resizeTaobao(commodities.get(i).getItempic()));
            picALLData.add(commodities.get(i).getItempic());
            String itemId=ammsStringUtils.nullToEmpty(commodities.get(i).getItemid());
            // Goods without an item id get an empty price, so the price list keeps one entry per
            // picture.
            if (itemId.equals("")){
                price.add("");
            }else{
                String itemendprice = ammsStringUtils.nullToEmpty(commodities.get(i).getItemendprice());
                price.add(itemendprice);
            }

        }
        nineGridView.setUrlList(picData,picALLData,price);
        nineGridView.setIsShowAll(true);
        // itemPos indexes commodities directly, which holds because the grid was filled from that
        // list in the same order.
        nineGridView.setPicItemListener(new ammsNineGridLayout.OnPicTtemListener() {
            @Override
            public void onPicItemClick(int itemPos) {

                String itemId=ammsStringUtils.nullToEmpty(commodities.get(itemPos).getItemid());
                String shoptype=ammsStringUtils.nullToEmpty(commodities.get(itemPos).getShoptype());
                String itemdesc=commodities.get(itemPos).getItemdesc();
                // A shop type of "B" or "b" selects detail type 2; any other value, including
                // empty, selects 1.
                int type=1;
                if (TextUtils.equals(shoptype,"B")||TextUtils.equals(shoptype,"b")){
                    type=2;
                }
                if (!itemId.equals("")){
                    ammsPageManager.openCommodityDetailsIntro(pageJumpContext(ammsMateriaTypeMultiGoodsAdapter.this),itemId,type,itemdesc);
                }else{
                    // Picture-only goods open a preview of every picture-only entry. For goods [A
                    // with id, B without, C without], tapping C shows [B, C] starting at index 1.
                    String current = commodities.get(itemPos).getItempic();
                    ArrayList<String> pictureUrls=new ArrayList<>();
                    for (int i=0;i<commodities.size();i++){
                        if (ammsStringUtils.nullToEmpty(commodities.get(i).getItemid()).equals("")){
                            String picUrl=ammsStringUtils.nullToEmpty(commodities.get(i).getItempic());
                            pictureUrls.add(picUrl);
                        }
                    }
                    PhotoPreview.builder().setPhotos(pictureUrls).setCurrentItem(pictureUrls.indexOf(current)).setShowDeleteButton(false).c(true).start((Activity) photoPreviewContext(ammsMateriaTypeMultiGoodsAdapter.this));
                }
            }
        });
        //评论区域
        View rl_material_comment=holder.getView(R.id.rl_material_comment);
        String commentData="";
        if (!TextUtils.isEmpty(commentData)){
            rl_material_comment.setVisibility(View.VISIBLE);
            holder.setOnClickListener(R.id.material_comment_copy, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copyAndNotify("",true);
                }
            });
        }
        else rl_material_comment.setVisibility(View.GONE);

        //分享
        holder.setOnClickListener(R.id.meterial_share_go, new ShareGoClickListener(this, info, copy_text, commodities));
        // When shown, the label reflects is_add: true reads as already sent and false offers
        // automatic posting.
        if (showSendButton){
            holder.getView(R.id.meterial_send).setVisibility(View.VISIBLE);
            //是否已经发送
            boolean isNull=info.isIs_add();
            holder.setText(R.id.meterial_send,isNull?"已发送":"自动发圈");
        }else{
            holder.getView(R.id.meterial_send).setVisibility(View.GONE);
        }
        // Copies the text silently with no dialog, then saves the full-size pictures and not the
        // resized thumbnails.
        holder.setOnClickListener(R.id.view_save_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyAndNotify(copy_text,false);
                savePictures(picALLData);
            }
        });

    }
    /**
     * The clipboard is always written; the toast and the dialog follow only when isShowDialog is
     * true. Confirming opens WeChat, and cancelling does nothing.
     */
    public final void copyAndNotify(String content,boolean isShowDialog) {
        ammsClipBoardUtil.copyText(mContext, content);
        if (!isShowDialog)return;
        Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
        final ammsDialogManager dialogManager = ammsDialogManager.getInstance(mContext);
        String tips ="复制成功,是否打开微信？";
        dialogManager.showConfirmDialog("", tips, "取消", "确认", new ammsDialogManager.OnClickListener() {
            @Override
            public void onRightClick() {
                ammsCbPageManager.openWeChat(wechatOpenContext(ammsMateriaTypeMultiGoodsAdapter.this));
            }

            @Override
            public void onLeftClick() {

            }
        });
    }
    /**
     * These static accessors each return the adapter's mContext, for callers that hold only the
     * adapter.
     */
    public static Context pageJumpContext(ammsMateriaTypeMultiGoodsAdapter ammsMateriaTypeMultiGoodsAdapter) {
        return ammsMateriaTypeMultiGoodsAdapter.mContext;
    }
    public static Context photoPreviewContext(ammsMateriaTypeMultiGoodsAdapter ammsMateriaTypeMultiGoodsAdapter) {
        return ammsMateriaTypeMultiGoodsAdapter.mContext;
    }
    /**
     * Ensures a dialog exists first, so this is safe to call before any loader was shown, and it
     * dismisses only a dialog that is still showing.
     */
    public final void dismissLoading() {
        ensureLoadingDialog();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * Always builds a new non-cancelable dialog with the copy-and-redirect texts, replacing the
     * field, so a later dismissLoading closes this one.
     */
    public final void showCopyLoading() {
        loadingDialog = new ammsLoadingDialog(mContext, R.style.CommonDialog_none_bg2, "文案已复制...", "正在跳转中...");
        if (!loadingDialog.isShowing()) {
            loadingDialog.setCancelable(false);
            loadingDialog.showDialog();
        }
    }
    /**
     * Called once for each share-picture request, on both success and failure, so the listener can
     * check after each answer whether all have arrived.
     */
    public interface OnCreatPicListener {
        void onComplete();
    }
    /**
     * Requests a share picture for one item and records the outcome in urlStore under itemId, so
     * several parallel calls can share one map.
     */
    public final void fetchShareImage(final String itemId, int activityId, String picurl, final Map<String, String> urlStore, final OnCreatPicListener onCreatPicListener) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getSharePicWithActivity(itemId, activityId, "Android", 0, 0, picurl, "").enqueue(new ammsNewSimpleHttpCallback<ammsCommodityShareEntity>(mContext) {

            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                // Failure is stored as the marker "error", which the ready listener skips when it
                // builds the picture list.
                urlStore.put(itemId, "error");
                onCreatPicListener.onComplete();
            }

            @Override
            public void onEntityReceived(final ammsCommodityShareEntity entity) {
                super.onEntityReceived(entity);
                List<String> urls = entity.getUrl();
                // Only the first returned URL is kept; an empty or null list leaves the map entry
                // as it was, and the listener is still notified.
                if (urls != null && urls.size() > 0) {
                    String url = urls.get(0);
                    urlStore.put(itemId, url);
                }
                onCreatPicListener.onComplete();
            }
        });
    }
    /**
     * Nothing happens unless storage permission is granted; on grant a plain loader shows until
     * the download listener reports success, which then dismisses it and shows a toast.
     */
    public final void savePictures(final List<String> picData) {
        final ammsPermissionManager permissionManager = ammsPermissionManager.getInstance(mContext);
        permissionManager.requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                showLoading5();
                ammsSharePicUtils.getInstance(shareContext(ammsMateriaTypeMultiGoodsAdapter.this)).downloadPicsToGallery(picData, true, new ammsSharePicUtils.PicDownSuccessListener2() {
                    @Override
                    public void onSuccess(ArrayList<Uri> imageUris) {
                        dismissLoading();
                        ammsToastUtils.showMessage(toastContext(ammsMateriaTypeMultiGoodsAdapter.this), "保存本地成功");
                    }
                });
            }
        });
    }
    /**
     * Shows a plain loader and hides it when the share manager reports the share as finished; the
     * empty strings are passed as the share's text arguments.
     */
    public final void shareToMedia(List<String> picData, ammsShareMedia shareMedia) {
        showLoading5();
        ammsBaseShareManager.sharePics(mContext, shareMedia,"","",picData, new ammsBaseShareManager.ShareActionListener() {
            @Override
            public void onShareFinish() {
                dismissLoading();
            }
        });
    }

    /**
     * Same as showCopyLoading but with no texts; it also replaces the shared field.
     */
    public final void showLoading5() {
        loadingDialog = new ammsLoadingDialog(mContext, R.style.CommonDialog_none_bg2, null, null);
        if (!loadingDialog.isShowing()) {
            loadingDialog.setCancelable(false);
            loadingDialog.showDialog();
        }
    }

    public void setOnSharePermissionListener(ammsOnSharePermissionListener onSharePermissionListener) {
        sharePermissionListener = onSharePermissionListener;
    }
    /**
     * Maps a choice from the share dialog onto a share target; any media not listed here is
     * ignored.
     */
    public void shareTo(ammsShareMedia shareMedia, List<String> picData) {
        switch (shareMedia) {
            case SAVE_LOCAL:
                savePictures(picData);
                break;
            case WEIXIN_MOMENTS:
                // A single picture goes straight to Moments; with several, a tip dialog is shown
                // first and the pictures are handed to OPEN_WX.
                if (picData.size()==1){
                    shareToMedia(picData, ammsShareMedia.WEIXIN_MOMENTS);
                }else{
                    ammsDialogManager.getInstance(mContext).showShareWechatTipDialog(new ammsDialogManager.OnShareDialogListener() {
                        @Override
                        public void onShareClick(ammsShareMedia shareMedia) {
                            shareToMedia(picData, ammsShareMedia.OPEN_WX);
                        }
                    });
                }
                break;
            case WEIXIN_FRIENDS:
                shareToMedia(picData, ammsShareMedia.WEIXIN_FRIENDS);
                break;
            case QQZONE:
                // QQ Zone choices are sent through the system share sheet, not a dedicated target.
                shareToMedia(picData, ammsShareMedia.SYSTEM_OS);
                break;
            case QQ:
                shareToMedia(picData, ammsShareMedia.QQ);
                break;
            default:
                break;
        }
    }
    /**
     * Closes any loader from the picture requests before opening the share sheet; the chosen media
     * and the collected pictures go to sharePermissionListener.
     */
    public final void showShareDialog4(final List<String> picData) {
        dismissLoading();
        final ammsDialogManager dialogManager = ammsDialogManager.getInstance(mContext);


        dialogManager.showShareDialog("", new ammsDialogManager.OnShareDialogListener() {
            @Override
            public void onShareClick(ammsShareMedia shareMedia) {
                // Without a registered listener the choice is dropped and nothing is shared.
                if (sharePermissionListener != null) {
                    sharePermissionListener.onShareMediaList(shareMedia, picData);
                }

            }
        });
    }
    public static Context wechatOpenContext(ammsMateriaTypeMultiGoodsAdapter ammsMateriaTypeMultiGoodsAdapter) {
        return ammsMateriaTypeMultiGoodsAdapter.mContext;
    }

    public static Context toastContext(ammsMateriaTypeMultiGoodsAdapter ammsMateriaTypeMultiGoodsAdapter) {
        return ammsMateriaTypeMultiGoodsAdapter.mContext;
    }

    public static Context shareContext(ammsMateriaTypeMultiGoodsAdapter ammsMateriaTypeMultiGoodsAdapter) {
        return ammsMateriaTypeMultiGoodsAdapter.mContext;
    }

    /**
     * 回调接口
     */
    public void setOnSendListener(OnSendListener sendListener) {
        this.sendListener = sendListener;
    }

    public interface OnSendListener {
        void onSend(int pos);
    }

    public static Context copyContext(ammsMateriaTypeMultiGoodsAdapter ammsMateriaTypeMultiGoodsAdapter) {
        return ammsMateriaTypeMultiGoodsAdapter.mContext;
    }

    public static Context spareContext(ammsMateriaTypeMultiGoodsAdapter ammsMateriaTypeMultiGoodsAdapter) {
        return ammsMateriaTypeMultiGoodsAdapter.mContext;
    }

    public static Context copyLongContext(ammsMateriaTypeMultiGoodsAdapter ammsMateriaTypeMultiGoodsAdapter) {
        return ammsMateriaTypeMultiGoodsAdapter.mContext;
    }

    /**
     * Creates the dialog lazily with the copy texts, so dismissLoading never dereferences null.
     */
    public final void ensureLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ammsLoadingDialog(mContext, R.style.CommonDialog_none_bg2, "文案已复制...", "正在跳转中...");
        }
    }

    // Static accessors for callers outside this class
    public static void copyAndNotifyFrom(ammsMateriaTypeMultiGoodsAdapter adapter, String content, boolean isShowDialog) {
        adapter.copyAndNotify(content, isShowDialog);
    }

    /**
     * These static wrappers delegate one to one to the instance methods, for callers that hold
     * only an adapter reference.
     */
    public static void dismissLoadingFrom(ammsMateriaTypeMultiGoodsAdapter adapter) {
        adapter.dismissLoading();
    }

    public static void savePicturesFrom(ammsMateriaTypeMultiGoodsAdapter adapter, List list) {
        adapter.savePictures(list);
    }

    public static void shareToMediaFrom(ammsMateriaTypeMultiGoodsAdapter adapter, List list, ammsShareMedia shareMedia) {
        adapter.shareToMedia(list, shareMedia);
    }

    public static void fetchShareImageFrom(ammsMateriaTypeMultiGoodsAdapter adapter, String itemId, int activityId, String picurl, Map map,
            OnCreatPicListener listener) {
        adapter.fetchShareImage(itemId, activityId, picurl, map, listener);
    }

    public static void showLoadingFrom(ammsMateriaTypeMultiGoodsAdapter adapter) {
        adapter.showLoading5();
    }

    public static void showCopyLoadingFrom(ammsMateriaTypeMultiGoodsAdapter adapter) {
        adapter.showCopyLoading();
    }

    public static void showShareDialogFrom(ammsMateriaTypeMultiGoodsAdapter adapter, List list) {
        adapter.showShareDialog4(list);
    }

    public static ammsOnSharePermissionListener sharePermissionListenerOf(ammsMateriaTypeMultiGoodsAdapter adapter) {
        return adapter.sharePermissionListener;
    }

    /**
     * Writes the copying flag directly on the given adapter.
     */
    public static void setCopying(ammsMateriaTypeMultiGoodsAdapter adapter, boolean copying) {
        adapter.copying = copying;
    }

    /**
     * Captures the row's info, decoded text and goods at bind time; a tap only starts the login
     * check, and the share flow continues from MultiGoodsLoginListener, which receives this
     * listener.
     */
    static class ShareGoClickListener implements View.OnClickListener {
        public final ammsMaterialGoodListEntity.MaterialGoodInfo info;
        public final String text;
        public final ammsMateriaTypeMultiGoodsAdapter adapter;
        public final List<ammsMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo> commodities;

        public ShareGoClickListener(ammsMateriaTypeMultiGoodsAdapter adapter, ammsMaterialGoodListEntity.MaterialGoodInfo info, String text, List<ammsMaterialGoodListEntity.MaterialGoodInfo.CommodityInfo> commodities) {
            this.adapter = adapter;
            this.info = info;
            this.text = text;
            this.commodities = commodities;
        }

        @Override
        public void onClick(View view) {
            // The adapter is reached later through this listener, via the clickListener field that
            // the ready listener follows.
            ammsLoginCheckUtil.checkLogin(new MultiGoodsLoginListener(this));
        }
    }

    /**
     * Collects the answers of fetchShareImage calls that share one urlStore and opens the share
     * dialog once no entry is left pending.
     */
    static class SharePicturesReadyListener implements ammsMateriaTypeMultiGoodsAdapter.OnCreatPicListener {
        public final MultiGoodsBeiAnListener outer;
        public final Map urlStore;
        public final List picData;

        public SharePicturesReadyListener(MultiGoodsBeiAnListener outer, Map map, List list) {
            this.outer = outer;
            this.urlStore = map;
            this.picData = list;
        }

        @Override
        public void onComplete() {
            // wait until every requested share picture has answered
            if (!this.urlStore.containsValue("")) {
                ArrayList<String> arrayList = new ArrayList<String>();
                for (Object item : this.urlStore.entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    String value = (String) entry.getValue();
                    // Items whose request failed are left out, so the dialog still opens with the
                    // pictures that did succeed.
                    if (value.equals("error")) continue;
                    arrayList.add(value);
                }
                // Generated share pictures come first, followed by the pictures passed in at
                // construction.
                arrayList.addAll(this.picData);
                // Reaches the adapter through the login listener chain and goes through the static
                // wrapper, which dismisses the loader and shows the share sheet.
                ammsMateriaTypeMultiGoodsAdapter.showShareDialogFrom(this.outer.loginListener.clickListener.adapter, arrayList);
            }
        }
    }
}
