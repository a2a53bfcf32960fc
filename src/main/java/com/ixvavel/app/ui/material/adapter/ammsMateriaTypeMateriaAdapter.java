/*
 * Binds each material item in a list to a row showing text, an image grid or video cover, and an
 * optional goods card, and wires the row's actions: copy text, save media, share, open goods
 * details and cloud-bill sending. convert fills the views and attaches click listeners. Those
 * listeners run ammsLoginCheckUtil.checkLogin and often ammsCheckBeiAnUtils.checkBeiAn before
 * calling back into adapter methods. Share choices go to the host through
 * OnSharePermissionListener, and handleShareMedia and shareToPlatform carry out the actual shares.
 * Every async step shows and hides one loading dialog that is created on first use. Share colors,
 * avatar and nickname are fixed once in the constructor.
 */
package com.ixvavel.app.ui.material.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsCommodityShareEntity;
import com.belrovio.entity.ammsLinkConvertEntity;
import com.belrovio.entity.ammsMaterialCfgEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsBaseShareManager;
import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommodityDetailShareUtil;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsSharePicUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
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
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.material.ammsMaterialGoodsEntity;
import com.ixvavel.app.entity.material.ammsMaterialSingleListEntity;
import com.ixvavel.app.manager.ammsCloudBillManager;
import com.ixvavel.app.manager.ammsCopyGoodsTextManager;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsShareManager;
import com.ixvavel.app.ui.material.ammsVideoPlayActivity;
import com.ixvavel.app.util.ammsShareVideoUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 素材类型的素材adapter
 */

public class ammsMateriaTypeMateriaAdapter extends ammsRecyclerViewBaseAdapter<ammsMaterialSingleListEntity.MaterialInfo> {

    /**
     * Read from the app config once, when the adapter is constructed.
     */
    public String fanPriceText;

    /**
     * A single dialog shared by every row and callback; it is created lazily by
     * ensureLoadingDialog and shown or hidden only through showLoading4 and dismissLoading3.
     */
    public ammsLoadingDialog loadingDialog;
    /**
     * Set to true whenever a checkBeiAn call made from this adapter reaches onPass; it is never
     * reset to false here.
     */
    public boolean beiAnChecked = false;
    /**
     * Receives the platform the user picks in the share dialogs; if it is null, choosing a
     * platform does nothing.
     */
    public OnSharePermissionListener sharePermissionListener;
    /**
     * Notified with a video URL when images are saved in layoutType 1, through notifySaveVideo.
     */
    public OnSaveVideoListener saveVideoListener;
    /**
     * When true, each row shows the meterial_send label, reading "已发送" or "自动发圈" depending on the
     * item's is_add flag.
     */
    public boolean autoSend;

    /**
     * Colors parsed once in the constructor and applied to the share button, its icon tint, the
     * goods card stroke and background, and the brokerage texts of every row.
     */
    public int shareFontColor;
    public int shareBgColor;
    /**
     * Avatar URL and nickname shown at the top of every row; both are non-null after construction
     * because they come from nullToEmpty or a literal "".
     */
    public String userPhotoUrl;
    public String userNickname;

    /**
     * Selects the row variant. 0 uses the large video player and converts links when a comment is
     * copied; any other value uses the small video image with a preview overlay and shares goods
     * text.
     */
    public int layoutType;

    /**
     * The row layout is always ammsitem_material_type_1, whatever layoutType is; layoutType only
     * changes how convert arranges views inside it.
     */
    public ammsMateriaTypeMateriaAdapter(Context context, List<ammsMaterialSingleListEntity.MaterialInfo> data, boolean autoSend, int layoutType, ammsMaterialCfgEntity.CfgBean cfgBean) {
        super(context, R.layout.ammsitem_material_type_1, data);
        this.autoSend = autoSend;
        fanPriceText = ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text();
        this.layoutType = layoutType;
        // Without cfgBean the font color is white and the avatar URL and nickname are empty, so
        // convert shows the default avatar drawable and the "小编推荐" label instead.
        if (cfgBean == null) {
            shareFontColor = ammsColorUtils.parseColorOrDefault("#ffffff");
            shareBgColor = ammsColorUtils.parseColorOrDefault("");
            userPhotoUrl="";
            userNickname="";
        } else {
            shareFontColor = ammsColorUtils.parseColorOrFallback(cfgBean.getMaterial_share_font_color(), ammsColorUtils.parseColorOrDefault("#ffffff"));
            shareBgColor = ammsColorUtils.parseColorOrDefault(cfgBean.getMaterial_share_bg_color());
            userPhotoUrl=ammsStringUtils.nullToEmpty(cfgBean.getMaterial_image());
            userNickname=ammsStringUtils.nullToEmpty(cfgBean.getMaterial_nickname());
        }
    }

    /**
     * Static accessors let the click listener classes reach the adapter's context and methods.
     */
    public static Context accessContext(ammsMateriaTypeMateriaAdapter adapter) {
        // Exposes the protected mContext to the static nested listeners, which hold only an
        // adapter reference.
        return adapter.mContext;
    }

    /**
     * Returns the same mContext as accessContext; CommentCopyClickListener uses this one in its
     * non-zero layoutType branch.
     */
    public static Context accessAdapterContext(ammsMateriaTypeMateriaAdapter adapter) {
        return adapter.mContext;
    }


    /**
     * Rebuilds one row from scratch on every bind: visibility, colors, media, texts and all click
     * listeners. Every view is set in both branches of its condition, so that a recycled holder
     * does not keep state from an earlier item. The listeners capture this item's values, such as
     * desText, imagesFull and videoUrl, when the row is bound.
     */
    @Override
    public void convert(ammsViewHolder holder, final ammsMaterialSingleListEntity.MaterialInfo item) {
        //商品没有要隐藏
        if (item.getSharetype().getHasgoods() == 1) {
            holder.setVisibility(R.id.rl_material_goods, View.VISIBLE);
        } else {
            holder.setVisibility(R.id.rl_material_goods, View.GONE);
        }
        // The cloud-bill button and its divider appear only when ammsAppConstants.SHOW_CLOUD_BILL
        // is true; otherwise both are hidden, so no listener is needed.
        View ydfDiv = holder.getView(R.id.view_yfd_div);
        View ydfBtn = holder.getView(R.id.view_yfd_btn);
        if (ammsAppConstants.SHOW_CLOUD_BILL) {
            ydfDiv.setVisibility(View.VISIBLE);
            ydfBtn.setVisibility(View.VISIBLE);
            ydfBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            // The manager drives the send. It asks for loading through
                            // showLoading, asks for permission through onAction, and reports the
                            // result through onError or onSuccess, and onFinish always goes to
                            // dismissLoading3.
                            new ammsCloudBillManager(layoutType, new ammsCloudBillManager.OnCBStateListener() {
                                @Override
                                public void onFinish() {
                                    dismissLoading3();
                                }

                                // onAction runs checkBeiAn with the manager's loadType. The
                                // manager continues only if baListener.onSuccess is called from
                                // onPass, so a check that does not pass stops the send at this
                                // point.
                                @Override
                                public void onAction(int loadType, ammsCloudBillManager.OnBAListener baListener) {
                                    ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, loadType, new ammsCheckBeiAnUtils.BeiAnListener() {
                                        @Override
                                        public boolean shouldSkip() {
                                            return false;
                                        }

                                        @Override
                                        public void showLoading() {
                                            showLoading4();
                                        }

                                        @Override
                                        public void dismissLoading() {
                                            dismissLoading3();
                                        }

                                        @Override
                                        public void onPass() {
                                            beiAnChecked = true;
                                            if (baListener != null) {
                                                baListener.onSuccess();
                                            }

                                        }
                                    });

                                }

                                @Override
                                public void showLoading() {
                                    showLoading4();
                                }

                                @Override
                                public void onError(String msg) {
                                    ammsToastUtils.showMessage(mContext, ammsStringUtils.nullToEmpty(msg));
                                }

                                @Override
                                public void onSuccess() {
                                    ammsToastUtils.showMessage(mContext, "发圈成功");
                                }
                            }).sendSingleMaterial(mContext, item);
                        }
                    });
                }
            });
        } else {
            ydfDiv.setVisibility(View.GONE);
            ydfBtn.setVisibility(View.GONE);
        }

        // The share button takes the configured background as its gradient and the font color for
        // its text. Its left icon is tinted with the same font color, so the icon and label always
        // match.
        ammsRoundGradientTextView2 shareGoText = holder.getView(R.id.meterial_share_go);
        shareGoText.setGradientColor(shareBgColor);
        shareGoText.setTextColor(shareFontColor);
        // Bounds must be set explicitly because setCompoundDrawables, unlike the
        // WithIntrinsicBounds variant, draws nothing for a drawable with empty bounds.
        Drawable sendDrawable = mContext.getResources().getDrawable(R.drawable.ammsmaterial_button_share);
        sendDrawable.setBounds(0, 0, sendDrawable.getIntrinsicWidth(),
                sendDrawable.getIntrinsicHeight());
        Drawable tintedSendDrawable = ammsCommonUtils.tintDrawable(sendDrawable, shareFontColor);
        shareGoText.setCompoundDrawables(tintedSendDrawable, null, null, null);


        // The goods card uses the configured background color twice, as the stroke of the outer
        // layout and as the tint of the inner background drawable.
        ammsRoundGradientLinearLayout2 llGoodsStroke = holder.getView(R.id.ll_goods_stroke);
        llGoodsStroke.setStokeColor(shareBgColor);
        Drawable tgDrawable = mContext.getResources().getDrawable(R.drawable.ammsmaterial_button_bg);
        tgDrawable.setBounds(0, 0, sendDrawable.getIntrinsicWidth(),
                sendDrawable.getIntrinsicHeight());
        tgDrawable = ammsCommonUtils.tintDrawable(tgDrawable, shareBgColor);
        holder.getView(R.id.ll_goods_bg).setBackground(tgDrawable);

        TextView tvBrokerage = holder.getView(R.id.tv_commodity_brokerage);
        TextView tvBrokerageDes = holder.getView(R.id.tv_brokerage_des);
        tvBrokerage.setTextColor(shareFontColor);
        tvBrokerageDes.setTextColor(shareFontColor);

        //商品info
        final ammsMaterialGoodsEntity goodsinfo = item.getGoodsinfo();

        // mode 1 means a video material and 0 means an image material. It controls whether the
        // nine-grid is shown and what the save and share buttons do.
        int mode = item.getMode();

        final ImageView videoPlayer = holder.getView(R.id.video_player);
        final ImageView videoPlayerImg = holder.getView(R.id.video_player_img);
        View videoPlayerLayout = holder.getView(R.id.video_player_layout);
        View videoPreView = holder.getView(R.id.view_video_pre);

        // Both values are captured once here and reused by the play, save and share listeners for
        // this row.
        final String videoUrl = item.getVideo();
        final String videoImage = item.getVideo_image();

        // The cast assumes the parent of video_player_layout is a LinearLayout; any other parent
        // type would throw a ClassCastException here.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) videoPlayerLayout.getLayoutParams();
        if (layoutType == 0) {
            layoutParams.bottomMargin = ammsCommonUtils.dpToPx(mContext, 10.0f);
            videoPlayerLayout.setLayoutParams(layoutParams);
            videoPlayer.setVisibility(View.VISIBLE);
            videoPlayerImg.setVisibility(View.GONE);
            videoPreView.setVisibility(View.GONE);

            // In layoutType 0 the video area appears only for a video item that has a URL. For
            // example, mode 0 with a non-empty URL still hides it.
            if (!TextUtils.isEmpty(videoUrl) && mode == 1) {
                videoPlayerLayout.setVisibility(View.VISIBLE);
                ammsImageLoader.loadImage(mContext, videoPlayer, videoImage);
            } else {
                videoPlayerLayout.setVisibility(View.GONE);
            }
        } else {
            // Other layout types show the video area whenever a URL exists, whatever the mode, and
            // they use the small image view with the preview overlay instead of the large player.
            layoutParams.bottomMargin = ammsCommonUtils.dpToPx(mContext, 0.0f);
            videoPlayerLayout.setLayoutParams(layoutParams);
            videoPlayer.setVisibility(View.GONE);
            videoPlayerImg.setVisibility(View.VISIBLE);
            videoPreView.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(videoUrl)) {
                videoPlayerLayout.setVisibility(View.VISIBLE);
                ammsImageLoader.loadImage(mContext, videoPlayerImg, videoImage);
            } else {
                videoPlayerLayout.setVisibility(View.GONE);
            }
        }

        // The listener is attached even when the layout is hidden. The player activity receives
        // the URL and cover under the extras "video_url" and "video_cove_url".
        videoPlayerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ammsVideoPlayActivity.class);
                intent.putExtra("video_url", videoUrl);
                intent.putExtra("video_cove_url", videoImage);
                mContext.startActivity(intent);
            }
        });

        // An empty URL falls back to the ammsicon_user_photo_default placeholder.
        final ImageView userPhotoImg = holder.getView(R.id.meterial_user_photo);
        ammsImageLoader.loadImage(mContext, userPhotoImg, ammsStringUtils.nullToEmpty(userPhotoUrl), R.drawable.ammsicon_user_photo_default);

        holder.setText(R.id.meterial_user_name, TextUtils.isEmpty(userNickname) ? "小编推荐" : userNickname);

        holder.setText(R.id.meterial_time, ammsStringUtils.nullToEmpty(item.getCreatetime_new()));
        final TextView tvContent = holder.getView(R.id.meterial_des);
        //素材文案描述
        final String content = ammsStringUtils.nullToEmpty(item.getContent());
        // Html.fromHtml collapses raw newlines as HTML whitespace, so each "\n" is first turned
        // into <br />. After parsing, toString drops the markup and keeps the line breaks. For
        // example, "a\nb" becomes "a<br />b" and then displays as two lines.
        String content_replace = content.replace("\n", "<br />");
        Spanned text = Html.fromHtml(content_replace);
        String desText = text.toString();
        tvContent.setText(desText);

        // The copy button and a long press on the text both pass desText to
        // ammsCopyGoodsTextManager.detectPlatform. The manager supplies the text to copy through
        // onSuccess, and copyToClipboard then copies it with the tip and WeChat prompt.
        holder.getView(R.id.material_text_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //复制文案
                new ammsCopyGoodsTextManager(new ammsCopyGoodsTextManager.OnCopyTextCallback() {
                    @Override
                    public void showLoading() {
                        showLoading4();
                    }

                    @Override
                    public void hideLoading() {
                        dismissLoading3();
                    }

                    @Override
                    public void onSuccess(String desContent) {
                        copyToClipboard(desContent, true);
                    }
                }).detectPlatform(mContext, desText);
            }
        });
        tvContent.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                //复制文案
                new ammsCopyGoodsTextManager(new ammsCopyGoodsTextManager.OnCopyTextCallback() {
                    @Override
                    public void showLoading() {
                        showLoading4();
                    }

                    @Override
                    public void hideLoading() {
                        dismissLoading3();
                    }

                    @Override
                    public void onSuccess(String desContent) {
                        copyToClipboard(desContent, true);
                    }
                }).detectPlatform(mContext, desText);

                // Returning false leaves the long press unconsumed, so other long-click handling
                // on the view still runs.
                return false;
            }
        });

        ammsGoodsNineGridLayout nineGridLayout = holder.getView(R.id.nine_gridview);
        List<String> images = item.getImages();
        if (images == null) {
            images = new ArrayList<>();
        }
        // The two lists stay index-aligned: tempList holds resized thumbnails for display and
        // imagesFull holds the originals for preview, save and share. For example, ["u1", "",
        // "u2"] yields two entries in each list, because the empty URL is dropped from both.
        List<String> tempList = new ArrayList<>();
        List<String> imagesFull = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            if (!TextUtils.isEmpty(images.get(i))) {
                String picSmall = ammsPicSizeUtils.resizeTaobao(images.get(i));
                tempList.add(picSmall);
                imagesFull.add(images.get(i));
            }
        }
        //图片展示
        if (mode == 0) {
            // Only image materials (mode 0) fill the grid; each list is passed so the grid can
            // show thumbnails and open the full images.
            nineGridLayout.setUrlList(tempList, imagesFull);
            nineGridLayout.setIsShowAll(true);
        } else {
            nineGridLayout.setVisibility(View.GONE);
        }

        //素材文案
        final String comment = ammsStringUtils.nullToEmpty(item.getComment());
        // The comment block and its copy listener exist only for a non-empty comment; an empty one
        // hides the whole block.
        View viewComment = holder.getView(R.id.rl_material_comment);
        holder.setText(R.id.material_comment, comment);
        if (TextUtils.isEmpty(comment)) {
            viewComment.setVisibility(View.GONE);
        } else {
            viewComment.setVisibility(View.VISIBLE);
            // The listener captures the comment text and the goods info read at bind time. It
            // later turns the comment into share text through a link conversion or a goods share.
            holder.setOnClickListener(R.id.material_comment_copy, new CommentCopyClickListener(this, item, comment, goodsinfo));
        }


        // shareType keeps the item's mode so the save listener can choose between saving the video
        // and saving images.
        final int shareType = mode;
        // Arguments map to the listener's fields by position: imagesFull goes to items, desText to
        // text, videoUrl to title, mode to showMode and videoImage to shareBgColor.
        holder.setOnClickListener(R.id.meterial_share_go, new ShareGoClickListener(this, item, imagesFull, desText, videoUrl, shareType, videoImage));

        // Builds a commodity bean from the goods info and opens the goods detail page; a row
        // without goods info ignores the tap.
        holder.setOnClickListener(R.id.rl_material_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The goods info is read again from the item at click time instead of using the
                // copy captured when the row was bound.
                final ammsMaterialGoodsEntity goodsinfo = item.getGoodsinfo();
                if (goodsinfo == null) {
                    return;
                }
                ammsCommodityInfoBean goodsInfoBean = new ammsCommodityInfoBean();
                goodsInfoBean.setCommodityId(goodsinfo.getOrigin_id());
                goodsInfoBean.setBiz_scene_id(goodsinfo.getBiz_scene_id());
                goodsInfoBean.setName(goodsinfo.getTitle());
                goodsInfoBean.setSubTitle(goodsinfo.getSub_title());
                goodsInfoBean.setPicUrl(goodsinfo.getImage());
                goodsInfoBean.setIntroduce(goodsinfo.getIntroduce());
                goodsInfoBean.setBrokerage(goodsinfo.getFan_price());
                goodsInfoBean.setFan_price_share(goodsinfo.getFan_price_share());
                goodsInfoBean.setSubsidy_price(goodsinfo.getSubsidy_price());
                goodsInfoBean.setCoupon(goodsinfo.getCoupon_price());
                goodsInfoBean.setOriginalPrice(goodsinfo.getOrigin_price());
                // Both the coupon and the real price are set from coupon_price, and origin_price
                // becomes the original price.
                goodsInfoBean.setRealPrice(goodsinfo.getCoupon_price());
                goodsInfoBean.setSalesNum(goodsinfo.getSales_num());
                goodsInfoBean.setWebType(goodsinfo.getType());
                goodsInfoBean.setIs_pg(goodsinfo.getIs_pg());
                goodsInfoBean.setIs_lijin(goodsinfo.getIs_lijin());
                goodsInfoBean.setSubsidy_amount(goodsinfo.getSubsidy_amount());
                goodsInfoBean.setCollect(goodsinfo.getIs_collect() == 1);
                goodsInfoBean.setStoreName(goodsinfo.getShop_title());
                goodsInfoBean.setStoreId(goodsinfo.getShop_id());
                goodsInfoBean.setCouponUrl(goodsinfo.getQuan_link());
                goodsInfoBean.setCouponStartTime(goodsinfo.getCoupon_start_time());
                goodsInfoBean.setCouponEndTime(goodsinfo.getCoupon_end_time());
                //搜索id
                goodsInfoBean.setSearch_id(goodsinfo.getSearch_id());
                goodsInfoBean.setIs_custom(goodsinfo.getIs_custom());
                goodsInfoBean.setIs_video("" + goodsinfo.getIs_video());
                goodsInfoBean.setVideo_link("" + goodsinfo.getVideo_link());
                goodsInfoBean.setOwner(goodsinfo.getOwner());
                // Upgrade fields are copied only when the goods carries an upgrade message;
                // otherwise the bean keeps its defaults for them.
                ammsUpgradeEarnMsgBean upgradeInfoBean = goodsinfo.getUpgrade_earn_msg();
                if (upgradeInfoBean != null) {
                    goodsInfoBean.setUpgrade_go(upgradeInfoBean.getGo());
                    goodsInfoBean.setUpgrade_money(upgradeInfoBean.getMoney());
                    goodsInfoBean.setUpgrade_msg(upgradeInfoBean.getMsg());
                }
                // The commodity id is passed separately as a non-null string along with the full
                // bean.
                ammsPageManager.openCommodityDetailsEntity(mContext, ammsStringUtils.nullToEmpty(goodsInfoBean.getCommodityId()), goodsInfoBean);

            }
        });

        if (autoSend) {
            holder.getView(R.id.meterial_send).setVisibility(View.VISIBLE);
            holder.setText(R.id.meterial_send, item.isIs_add() ? "已发送" : "自动发圈");
        } else {
            holder.getView(R.id.meterial_send).setVisibility(View.GONE);
        }

        // This block runs after the earlier hasgoods check and sets rl_material_goods again. The
        // final visibility therefore depends on whether goods info exists: a row with hasgoods 1
        // but no goods info ends up hidden.
        if (goodsinfo == null) {
            holder.setVisibility(R.id.rl_material_goods, View.GONE);
        } else {
            holder.setVisibility(R.id.rl_material_goods, View.VISIBLE);
            ammsImageLoader.loadRoundImage(mContext, holder.getView(R.id.iv_commodity_photo), goodsinfo.getImage(), 2, R.drawable.ic_pic_default);
            TextView tvCommodityName = holder.getView(R.id.tv_commodity_name);
            tvCommodityName.setText(ammsString2SpannableStringUtil.addTkPlatformIconDefault(mContext, ammsStringUtils.nullToEmpty(goodsinfo.getTitle()), goodsinfo.getType()));
            //价格
            holder.setText(R.id.tv_commodity_real_price, "￥" + goodsinfo.getCoupon_price());

            // Goods of type 9 show a discount, for example "8.5折" with the label "折扣". Every other
            // type shows the coupon amount, for example "￥5", with the label "优惠券".
            if (goodsinfo.getType() == 9) {
                holder.setText(R.id.view_commodity_coupon, goodsinfo.getDiscount() + "折");
                holder.setText(R.id.tv_coupon_des, "折扣");
            } else {
                holder.setText(R.id.view_commodity_coupon, "￥" + goodsinfo.getQuan_price());
                holder.setText(R.id.tv_coupon_des, "优惠券");
            }

            // shouldShowMoney decides whether the brokerage amount is shown. If it is not, the
            // same view reads "立即购买" and the "brokerage des" label is hidden.
            if (ammsAppConstants.shouldShowMoney(goodsinfo.getFan_price())) {
                holder.setText(R.id.tv_commodity_brokerage, "￥" + goodsinfo.getFan_price());
                holder.setVisibility(R.id.tv_brokerage_des, View.VISIBLE);
            } else {
                holder.setText(R.id.tv_commodity_brokerage, "立即购买");
                holder.setVisibility(R.id.tv_brokerage_des, View.GONE);
            }


        }

        //保存图片
        holder.setOnClickListener(R.id.view_save_img, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The description is copied quietly first (showTip false), so it is already on the
                // clipboard when the user pastes next to the saved media.
                copyToClipboard(desText, false);
                // A video item saves only its video. An image item saves its images, and in
                // layoutType 1 it also hands the video URL to the save listener.
                if (shareType == 1) {
                    //保存视频
                    ammsShareVideoUtils.getInstance().share(ammsShareMedia.SAVE_LOCAL, (Activity) mContext, videoUrl);
                } else {
                    //保存图片
                    saveImages(imagesFull);
                    if (layoutType == 1) {
                        notifySaveVideo(videoUrl);
                    }
                }

            }
        });

    }

    /**
     * Always copies the text. Only when showTip is true does it show a toast and then a confirm
     * dialog; confirming opens WeChat and cancelling does nothing.
     */
    public final void copyToClipboard(String desText, boolean showTip) {
        ammsClipBoardUtil.copyText(mContext, desText);
        if (!showTip) {
            return;
        }
        Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
        String copyStr = "复制成功,是否打开微信？";
        ammsDialogManager.getInstance(mContext).showConfirmDialog("", copyStr, "取消", "确认", new ammsDialogManager.OnClickListener() {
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
     * Creating the dialog first keeps the isShowing call free of a null reference. Calling this
     * when nothing is showing has no effect.
     */
    public final void dismissLoading3() {
        ensureLoadingDialog();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * Downloads start only after the storage permission is granted. The loading dialog is
     * dismissed only in onSuccess, so a download that never succeeds leaves it open.
     */
    public final void saveImages(final List<String> urls) {
        ammsPermissionManager.getInstance(mContext).requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                showLoading4();
                // The list passed in is imagesFull, so the original images are saved, not the
                // resized thumbnails.
                ammsSharePicUtils.getInstance(mContext).downloadPicsToGallery(urls, true, new ammsSharePicUtils.PicDownSuccessListener2() {
                    @Override
                    public void onSuccess(ArrayList<Uri> imageUris) {
                        dismissLoading3();
                        ammsToastUtils.showMessage(mContext, "保存本地成功");
                    }
                });
            }
        });

    }

    /**
     * Loading is shown before the platform share and hidden in onShareFinish; the two empty
     * strings are passed as the title and text arguments.
     */
    public final void shareImages(final List<String> shareImages, ammsShareMedia type) {
        showLoading4();
        ammsBaseShareManager.sharePics(mContext, type, "", "", shareImages, new ammsBaseShareManager.ShareActionListener() {
            @Override
            public void onShareFinish() {
                dismissLoading3();
            }
        });
    }

    /**
     * The parameters are passed in the order the share manager expects: path is the link, followed
     * by title and description.
     */
    public final void shareLink(String path, String shareTitle, String shareDesc, ammsShareMedia shareMedia) {
        showLoading4();
        ammsShareManager.shareWebLink(mContext, shareMedia, "", path, shareTitle, shareDesc, new ammsBaseShareManager.ShareActionListener() {
            @Override
            public void onShareFinish() {
                dismissLoading3();
            }
        });
    }


    /**
     * Fills the download-address and invite-code placeholders and copies the result with the tip
     * dialog; empty content returns without copying anything.
     */
    public final void shareInviteText(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The custom invite code takes priority, and the plain invite code is used only if the
        // custom one is empty. For example, the custom code "" with the invite code "AB12" turns
        // "$邀请码$" into "AB12".
        String app_tencenturl = ammsAppConfigManager.getInstance().getAppCfg().getApp_tencenturl();
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        String custom_invite_code = userInfo.getCustom_invite_code();
        if (TextUtils.isEmpty(custom_invite_code)) {
            custom_invite_code = userInfo.getInvite_code();
        }
        String replace = content.replace("$下载地址$", ammsStringUtils.nullToEmpty(app_tencenturl));
        replace = replace.replace("$邀请码$", ammsStringUtils.nullToEmpty(custom_invite_code));
        copyToClipboard(replace, true);
    }

    /**
     * Uses the CommonDialog_none_bg2 style and passes null for the two remaining constructor
     * arguments.
     */
    public final ammsLoadingDialog createLoadingDialog() {
        return new ammsLoadingDialog(mContext, R.style.CommonDialog_none_bg2, null, null);
    }

    /**
     * The dialog is built on first use, not in the constructor, so an adapter that never loads
     * anything never creates one.
     */
    public final void ensureLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = createLoadingDialog();
        }
    }

    /**
     * Asks the server to convert the URL and then copies the invite text. On error the raw URL is
     * used instead, so the user always gets something to paste unless the URL is empty.
     */
    public final void convertLink(final String url) {
        showLoading4();
        ammsNetManager.getInstance().getApi().convertLink(ammsStringUtils.nullToEmpty(url)).enqueue(new ammsNewSimpleHttpCallback<ammsLinkConvertEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                dismissLoading3();
                shareInviteText(ammsStringUtils.nullToEmpty(url));
            }

            @Override
            public void onEntityReceived(ammsLinkConvertEntity entity) {
                // On success a ReYun event is reported, and the converted content, not the
                // original URL, goes through placeholder replacement.
                super.onEntityReceived(entity);
                dismissLoading3();
                ammsReYunManager.getInstance().reportEvent();
                shareInviteText(entity.getContent());
            }
        });
    }

    /**
     * Copies content unchanged when there is no goods info or no share placeholder. Otherwise it
     * builds share data for the goods and fills the placeholders before copying.
     */
    public final void shareGoodsText(final String content, ammsMaterialGoodsEntity goodsinfo) {
        if (goodsinfo == null) {
            copyToClipboard(content, true);
            return;
        }
        // The network request is made only if at least one of the four placeholders appears. For
        // example, "快来买" has none and is copied immediately.
        if (!content.contains("$淘口令$") && !content.contains("$下单地址$")
                && !content.contains("$个人店铺$") && !content.contains("$直达链接$")) {
            copyToClipboard(content, true);
            return;
        }
        showLoading4();
        // The second flag is true only when the content contains "$个人店铺$", which tells the share
        // utility whether shop data is needed. The fixed arguments "" and 0 fill two positions of
        // the constructor.
        new ammsCommodityDetailShareUtil(mContext, goodsinfo.getBiz_scene_id(), goodsinfo.getType(), goodsinfo.getOrigin_id(),
                goodsinfo.getQuan_id(), goodsinfo.getQuan_link(), goodsinfo.getTitle(), goodsinfo.getImage(), goodsinfo.getSearch_id(), "", 0, goodsinfo.getFan_price(), goodsinfo.getGoods_sign()).shareWithFlag(true, content.contains("$个人店铺$"), new ammsCommodityDetailShareUtil.OnShareListener() {
            @Override
            public void onShareReady(ammsCommodityShareEntity shareBean) {
                dismissLoading3();
                // Placeholders are replaced one after another, and a missing value becomes an
                // empty string. For example, "$淘口令$ $下单地址$" with tbPwd "X" and shorUrl null
                // becomes "X ".
                String replace1 = content.replace("$淘口令$", ammsStringUtils.nullToEmpty(shareBean.getTbPwd()));
                String replace2 = replace1.replace("$下单地址$", ammsStringUtils.nullToEmpty(shareBean.getShorUrl()));
                String replace3 = replace2.replace("$个人店铺$", ammsStringUtils.nullToEmpty(shareBean.getShopWebUrl()));
                String replace4 = replace3.replace("$直达链接$", ammsStringUtils.nullToEmpty(shareBean.getTb_url()));
                copyToClipboard(replace4, true);
            }

            @Override
            public void onError(String msg) {
                dismissLoading3();
                ammsToastUtils.showMessage(mContext, "生成淘口令失败");
            }
        });
    }

    /**
     * The field is read into a local once, so the null check and the call use the same listener
     * reference.
     */
    public final void notifySaveVideo(String videoUrl) {
        OnSaveVideoListener saveVideoListener = this.saveVideoListener;
        if (saveVideoListener != null) {
            saveVideoListener.onSaveVideo(videoUrl);
        }
    }

    /**
     * The isShowing guard makes repeated calls from nested callbacks show the dialog only once.
     */
    public final void showLoading4() {
        ensureLoadingDialog();
        if (!loadingDialog.isShowing()) {
            loadingDialog.showDialog();
        }
    }

    /**
     * Shows the platform picker and forwards the chosen platform, the pictures and the text to
     * sharePermissionListener.onSharePictures. No share happens here.
     */
    public final void showShareDialog3(final List<String> pictures, final String text) {
        ammsDialogManager.getInstance(mContext).showShareDialog("", new ammsDialogManager.OnShareDialogListener() {
            @Override
            public void onShareClick(ammsShareMedia share_media) {
                if (sharePermissionListener != null) {
                    sharePermissionListener.onSharePictures(share_media, pictures, text);
                }
            }
        });
    }

    /**
     * Takes the same three values that onSharePictures receives and maps each platform to a
     * picture share; any other platform falls through the switch and does nothing.
     */
    public void handleShareMedia(ammsShareMedia share_media, final List<String> pictures, final String text) {
        switch (share_media) {
            case WEIXIN_FRIENDS:
                shareImages(pictures, ammsShareMedia.WEIXIN_FRIENDS);
                break;
            // WeChat Moments gets a direct share only for exactly one picture. With two or more
            // pictures, a tip dialog appears first, and confirming it shares through OPEN_WX.
            case WEIXIN_MOMENTS:
                if (pictures.size() == 1) {
                    shareImages(pictures, ammsShareMedia.WEIXIN_MOMENTS);
                } else {
                    ammsDialogManager.getInstance(mContext).showShareWechatTipDialog(new ammsDialogManager.OnShareDialogListener() {
                        @Override
                        public void onShareClick(ammsShareMedia share_media) {
                            shareImages(pictures, ammsShareMedia.OPEN_WX);
                        }
                    });
                }
                break;
            case QQ:
                shareImages(pictures, ammsShareMedia.QQ);
                break;
            // QQ Zone is handled by the system share sheet (SYSTEM_OS), not by a QQ Zone share.
            case QQZONE:
                shareImages(pictures, ammsShareMedia.SYSTEM_OS);
                break;
            // Saves the pictures, and in layoutType 1 also passes text to the save-video listener.
            // Through ShareGoClickListener's goods branch, that text is the row's video URL.
            case SAVE_LOCAL:
                saveImages(pictures);
                if (layoutType == 1) {
                    notifySaveVideo(text);
                }
                break;
        }
    }


    /**
     * Shows the platform picker for a link share and forwards the choice to onShareWithTexts; a
     * null listener makes the picker a no-op.
     */
    public final void showTextShareDialog(final String text, final String title, final String imageUrl) {
        ammsDialogManager.getInstance(mContext).showShareDialog("", new ammsDialogManager.OnShareDialogListener() {
            @Override
            public void onShareClick(ammsShareMedia share_media) {
                if (sharePermissionListener != null) {
                    sharePermissionListener.onShareWithTexts(share_media, text, title, imageUrl);

                }
            }
        });
    }

    /**
     * Each platform shares text as the link, title as the link title and imageUrl as the
     * description argument of shareLink. QQ Zone again goes to SYSTEM_OS.
     */
    public void shareToPlatform(ammsShareMedia shareMedia, String text, String title, String imageUrl) {
        switch (shareMedia) {
            case WEIXIN_FRIENDS:
                shareLink(text, title, imageUrl, ammsShareMedia.WEIXIN_FRIENDS);
                break;
            case WEIXIN_MOMENTS:
                shareLink(text, title, imageUrl, ammsShareMedia.WEIXIN_MOMENTS);
                break;
            case QQ:
                shareLink(text, title, imageUrl, ammsShareMedia.QQ);
                break;
            case QQZONE:
                shareLink(text, title, imageUrl, ammsShareMedia.SYSTEM_OS);
                break;
            // Saving locally treats title as a video URL. On the ShareGoClickListener path, title
            // holds the row's videoUrl.
            case SAVE_LOCAL:
                ammsShareVideoUtils.getInstance().share(ammsShareMedia.SAVE_LOCAL, (Activity) mContext, title);
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null turns off the save notification.
     */
    public void setOnSaveVideoListener(OnSaveVideoListener listener) {
        this.saveVideoListener = listener;
    }


    /**
     * Must be set before a share dialog is used, because without it the selected platform is
     * dropped.
     */
    public void setOnSharePermissionListener(OnSharePermissionListener listener) {
        this.sharePermissionListener = listener;
    }

    /**
     * Gives the nested listener access to convertLink.
     */
    public static void accessConvertLink(ammsMateriaTypeMateriaAdapter adapter, String url) {
        // Static entry points called from the click listener classes.
        adapter.convertLink(url);
    }

    public static void accessShareGoodsText(ammsMateriaTypeMateriaAdapter adapter, String content, ammsMaterialGoodsEntity goodsinfo) {
        adapter.shareGoodsText(content, goodsinfo);
    }

    /**
     * Accepts a raw List and passes it on as List<String>; callers pass lists built from the row's
     * image URLs.
     */
    public static void accessShowShareDialog3(ammsMateriaTypeMateriaAdapter adapter, List pictures, String text) {
        adapter.showShareDialog3(pictures, text);
    }

    public static void accessShowTextShareDialog(ammsMateriaTypeMateriaAdapter adapter, String text, String title, String imageUrl) {
        adapter.showTextShareDialog(text, title, imageUrl);
    }



    /**
     * Called with the URL of the video to save alongside images.
     */
    public interface OnSaveVideoListener {
        void onSaveVideo(String videoUrl);
    }

    /**
     * onSharePictures receives the argument that showShareDialog3 calls text. It holds the row's
     * video URL or "", depending on which ShareGoClickListener branch opened the dialog.
     */
    public interface OnSharePermissionListener {
        void onSharePictures(ammsShareMedia shareMedia, List<String> imageUrls, String videoUrl);

        void onShareWithTexts(ammsShareMedia shareMedia, String text, String title, String imageUrl);
    }

    /**
     * Copy action for the comment block. It requires login and a passing checkBeiAn, then either
     * converts the comment as a link or fills goods placeholders in it, depending on the adapter's
     * layoutType.
     */
    static class CommentCopyClickListener implements View.OnClickListener {
        private final ammsMateriaTypeMateriaAdapter adapter;
        private final ammsMaterialSingleListEntity.MaterialInfo info;
        private final String text;
        private final ammsMaterialGoodsEntity entity;

        public CommentCopyClickListener(ammsMateriaTypeMateriaAdapter adapter, ammsMaterialSingleListEntity.MaterialInfo info, String text, ammsMaterialGoodsEntity entity) {
            this.adapter = adapter;
            this.info = info;
            this.text = text;
            this.entity = entity;
        }

        @Override
        public void onClick(View v) {
            ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                @Override
                public void onLogin() {
                    // Layout type 0 converts the link once the filing check passes; other types share the goods text
                    if (adapter.layoutType == 0) {
                        // Its loading callbacks are empty because convertLink shows and hides the
                        // loading dialog itself; this branch does not set beiAnChecked.
                        ammsCheckBeiAnUtils.getInstance().checkBeiAn(ammsMateriaTypeMateriaAdapter.accessContext(adapter), info.getType(), new ammsCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public void onPass() {
                                ammsMateriaTypeMateriaAdapter.accessConvertLink(adapter, text);
                            }

                            @Override
                            public boolean shouldSkip() {
                                return false;
                            }

                            @Override
                            public void dismissLoading() {

                            }

                            @Override
                            public void showLoading() {

                            }
                        });
                    } else {
                        // This branch routes checkBeiAn's loading to the adapter's dialog and sets
                        // beiAnChecked before filling the goods placeholders in the comment.
                        ammsCheckBeiAnUtils.getInstance().checkBeiAn(ammsMateriaTypeMateriaAdapter.accessAdapterContext(adapter), info.getType(), new ammsCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public void onPass() {
                                adapter.beiAnChecked = true;
                                ammsMateriaTypeMateriaAdapter.accessShareGoodsText(adapter, text, entity);
                            }

                            @Override
                            public void dismissLoading() {
                                adapter.dismissLoading3();
                            }

                            @Override
                            public void showLoading() {
                                adapter.showLoading4();
                            }

                            @Override
                            public boolean shouldSkip() {
                                return false;
                            }
                        });
                    }
                }
            });
        }
    }

    /**
     * Share button action. After login, the item's text is always copied quietly, and then a
     * picture or link share dialog is opened depending on whether the item has goods and on its
     * mode.
     */
    static class ShareGoClickListener implements View.OnClickListener {
        private final ammsMateriaTypeMateriaAdapter adapter;
        private final ammsMaterialSingleListEntity.MaterialInfo info;
        /**
         * The fields are filled by position from convert: items holds the full image URLs, text
         * the description, title the video URL, showMode the item mode and shareBgColor the video
         * cover URL.
         */
        private final List items;
        private final String text;
        private final String title;
        private final int showMode;
        private final String shareBgColor;

        public ShareGoClickListener(ammsMateriaTypeMateriaAdapter adapter, ammsMaterialSingleListEntity.MaterialInfo info, List items, String text, String title, int showMode, String shareBgColor) {
            this.adapter = adapter;
            this.info = info;
            this.items = items;
            this.text = text;
            this.title = title;
            this.showMode = showMode;
            this.shareBgColor = shareBgColor;
        }

        @Override
        public void onClick(View v) {
            ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                @Override
                public void onLogin() {
                    // Items with goods copy the images into a new list and open the picture dialog
                    // with the video URL as text. A later SAVE_LOCAL choice in layoutType 1
                    // therefore notifies the save listener with that URL.
                    if (info.getSharetype().getHasgoods() == 1) {
                        List goods = new ArrayList<>();
                        goods.addAll(items);
                        adapter.copyToClipboard(text, false);
                        ammsMateriaTypeMateriaAdapter.accessShowShareDialog3(adapter, goods, title);
                    } else {
                        adapter.copyToClipboard(text, false);
                        // Video items without goods open the link dialog with the description, the
                        // video URL and the cover URL. Image items open the picture dialog with an
                        // empty text.
                        if (showMode == 1) {
                            ammsMateriaTypeMateriaAdapter.accessShowTextShareDialog(adapter, text, title, shareBgColor);
                        } else {
                            ammsMateriaTypeMateriaAdapter.accessShowShareDialog3(adapter, items, "");
                        }
                    }
                }
            });
        }
    }
}
