/*
 * Binds a material feed to a RecyclerView, where a row is either a header banner or a goods card
 * with copy text, a comment, a nine-grid of images, product prices and share, save, copy and
 * cloud-send buttons. convert() picks the branch from the holder's view type, and each button
 * hands off to helpers such as copyText, shareCommodityText, shareImages and onShareMediaSelected.
 * One lazily created loading dialog is shared by every asynchronous action through showLoading6
 * and dismissLoading4. The card's share, comment-copy and save-image buttons use nested listener
 * classes that run a login check before acting. Host screens plug in through setRouteList,
 * setOnSendListener and setOnSharePermissionListener.
 */
package com.ixvavel.app.ui.material.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.belrovio.entity.ammsCommodityShareEntity;
import com.belrovio.entity.ammsMaterialCfgEntity;
import com.belrovio.entity.common.ammsImageEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsBaseShareManager;
import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommodityDetailShareUtil;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsSharePicUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.widget.ammsLoadingDialog;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsShipImageViewPager;
import com.belrovio.widget.ammsViewHolder;
import com.belrovio.widget.showpic.ammsGoodsNineGridLayout;
import com.belrovio.widget.showpic.ammsNineGridLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.material.ammsMaterialSelectedListEntity;
import com.ixvavel.app.manager.ammsCloudBillManager;
import com.ixvavel.app.manager.ammsCopyGoodsTextManager;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.ammsOnSharePermissionListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Each data item supplies its own view type, and HEAD_VIEW_TYPE marks the banner row; every other
 * type is inflated from the card layout passed to super.
 */
public class ammsMateriaTypeSingleGoodsAdapter extends ammsRecyclerViewBaseAdapter<ammsMaterialSelectedListEntity.MaterialSelectedInfo> {

    /**
     * Theme colours from the material config, applied in convert() to the share button, its icon
     * tint, the goods-card stroke and background, and the commission text.
     */
    public int shareFontColor;
    public int shareBgColor;
    public boolean showSendButton;
    public List<ammsRouteInfoBean> routeList;
    /**
     * Width used to scale the banner height, equal to the screen width minus 24dp; for example, a
     * 1080 px screen at density 3 gives 1080 - 72 = 1008.
     */
    public int contentWidth;
    public String userPhoto;
    public String userName;
    public final static int HEAD_VIEW_TYPE = 111;

    /**
     * Created on first use by ensureLoadingDialog and shared by every show and dismiss call in
     * this adapter.
     */
    public ammsLoadingDialog loadingDialog;

    /**
     * Set to true when the record-check callback inside the cloud-send flow reports a pass.
     */
    public boolean beiAnPassed = false;

    public String fanPriceText = ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text();

    /**
     * A null material config falls back to white text and empty user fields; convert() then shows
     * the default avatar and the fallback name for those empty values.
     */
    public ammsMateriaTypeSingleGoodsAdapter(Context context, List<ammsMaterialSelectedListEntity.MaterialSelectedInfo> data, boolean showSendButton, ammsMaterialCfgEntity.CfgBean material) {
        super(context, R.layout.ammsitem_material_type_1, data);
        this.showSendButton = showSendButton;
        if (material == null) {
            this.shareFontColor = ammsColorUtils.parseColorOrDefault("#ffffff");
            this.shareBgColor = ammsColorUtils.parseColorOrDefault("");
            this.userPhoto = "";
            this.userName = "";
        } else {
            this.shareFontColor = ammsColorUtils.parseColorOrFallback(material.getMaterial_share_font_color(), ammsColorUtils.parseColorOrDefault("#ffffff"));
            this.shareBgColor = ammsColorUtils.parseColorOrDefault(material.getMaterial_share_bg_color());
            this.userPhoto = ammsStringUtils.nullToEmpty(material.getMaterial_image());
            this.userName = ammsStringUtils.nullToEmpty(material.getMaterial_nickname());
        }
        // Computed once here, so the banner keeps this width even if the screen width changes
        // while the adapter is alive.
        this.contentWidth = ammsScreenUtils.getScreenWidth(context) - ammsCommonUtils.dpToPx(context, 24f);
    }

    // Accessor used by the click handler classes kept in separate files
    public static Context accessContext(ammsMateriaTypeSingleGoodsAdapter adapter) {
        return adapter.mContext;
    }

    @Override
    public void convert(ammsViewHolder holder, ammsMaterialSelectedListEntity.MaterialSelectedInfo item) {
        // Header rows only build the banner and return early, so none of the card views below are
        // looked up on the header layout.
        if (HEAD_VIEW_TYPE == holder.getItemViewType()) {
            List<ammsRouteInfoBean> bannerList = item.getBannerList();
            ammsShipImageViewPager bannerPager = holder.getView(R.id.shipViewPager);
            // An empty or missing banner list hides the pager completely instead of leaving blank
            // space.
            if (bannerList == null || bannerList.size() == 0) {
                bannerPager.setVisibility(View.GONE);
            } else {
                List<ammsImageEntity> imageEntities = new ArrayList<>();
                bannerPager.setVisibility(View.VISIBLE);

                // Copies each route's image, type, page, extra data, name and extra array into an
                // image entity, so a click can rebuild the same route later.
                for (int i = 0; i < bannerList.size(); i++) {
                    ammsRouteInfoBean routeInfo = bannerList.get(i);
                    ammsImageEntity imageEntity = new ammsImageEntity();
                    imageEntity.setUrl(routeInfo.getImage_full());
                    imageEntity.setType(routeInfo.getType());
                    imageEntity.setPage(routeInfo.getPage());
                    imageEntity.setExt_data(routeInfo.getExt_data());
                    imageEntity.setPage_name(routeInfo.getName());
                    imageEntity.setExt_array(routeInfo.getExt_array());
                    imageEntities.add(imageEntity);
                }

                // Only the first banner image is loaded, into an ImageView that is never attached,
                // just to learn its size; the pager gets its images only after this load succeeds.
                ImageView iv = new ImageView(mContext);
                ammsImageLoader.loadImageWithListener(mContext, iv, imageEntities.get(0).getUrl(), 0, 0, new ammsImageLoader.ImageLoadListener() {
                    @Override
                    public void onLoadSuccess(ImageView view, String url, Bitmap bitmap) {
                        if (imageEntities == null) {
                            return;
                        }
                        int height = bitmap.getHeight();
                        int width = bitmap.getWidth();
                        // Keeps the bitmap's aspect ratio at contentWidth; for example, a 750x300
                        // image with contentWidth 1008 gives 1008*300/750 = 403 after integer
                        // division.
                        int adjustHeight = contentWidth * height / width;

                        ViewGroup.LayoutParams pp = bannerPager.getLayoutParams();
                        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) pp;
                        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        lp.height = (int) adjustHeight;
                        bannerPager.setLayoutParams(lp);

                        // A click on a pager image rebuilds a route bean from the entity at that
                        // position and opens it through the page manager.
                        bannerPager.setImageResources(imageEntities, new ammsShipImageViewPager.ImageCycleViewListener() {
                            @Override
                            public void onImageClick(int position, View imageView) {
                                ammsImageEntity image = imageEntities.get(position);
                                ammsPageManager.openRouteInfo(mContext, new ammsRouteInfoBean(image.getType(), image.getPage(), image.getExt_data(), image.getPage_name(), image.getExt_array()));
                            }
                        });
                    }

                    @Override
                    public void onLoadFailed(ImageView view, String url) {
                    }
                });
            }
            return;
        }

        // Type 1 with the tmall flag set is treated as type 2 for everything below, including the
        // platform icon in the title and the detail page that opens.
        int type = item.getType();
        int is_tmall = item.getIs_tmall();
        if (type == 1 && is_tmall == 1) {
            type = 2;
        }
        final String itemId = ammsStringUtils.nullToEmpty(item.getItemid());
        final int finalType = type;
        // A null picture list becomes empty so the cover fallback and the nine-grid loop can run
        // without null checks.
        List<String> picList = item.getItempic();
        if (picList == null) {
            picList = new ArrayList<>();
        }
        // When no cover image is given, the first picture is used, and it is written back into the
        // item so later binds and the cloud-send call see the same cover.
        String sola_image = item.getSola_image();
        if (TextUtils.isEmpty(sola_image)) {
            if (picList.size() > 0) {
                sola_image = picList.get(0);
            }
        }
        final String sola_image_final = sola_image;
        item.setSola_image(sola_image);
        View view_yfd_div = holder.getView(R.id.view_yfd_div);
        View view_yfd_btn = holder.getView(R.id.view_yfd_btn);
        // The cloud-send button and its divider are shown only when the SHOW_CLOUD_BILL constant
        // is set.
        if (ammsAppConstants.SHOW_CLOUD_BILL) {
            view_yfd_div.setVisibility(View.VISIBLE);
            view_yfd_btn.setVisibility(View.VISIBLE);
            view_yfd_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sending requires a logged-in user; the cloud-bill manager then drives the
                    // shared loading dialog through its showLoading and onFinish callbacks.
                    ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                        @Override
                        public void onLogin() {
                            new ammsCloudBillManager(2, new ammsCloudBillManager.OnCBStateListener() {
                                @Override
                                public void onFinish() {
                                    dismissLoading4();
                                }

                                @Override
                                public void onAction(int posId, ammsCloudBillManager.OnBAListener listener) {
                                    // Before the manager goes on, a record check runs for the
                                    // given position id, and only onPass reports success back
                                    // through the manager's listener.
                                    ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, posId, new ammsCheckBeiAnUtils.BeiAnListener() {
                                        @Override
                                        public boolean shouldSkip() {
                                            return false;
                                        }

                                        @Override
                                        public void showLoading() {
                                        }

                                        @Override
                                        public void onPass() {
                                            beiAnPassed = true;
                                            listener.onSuccess();
                                        }

                                        @Override
                                        public void dismissLoading() {
                                        }
                                    });
                                }

                                @Override
                                public void onError(String msg) {
                                    ammsToastUtils.showMessage(mContext, ammsStringUtils.nullToEmpty(msg));
                                }

                                @Override
                                public void onSuccess() {
                                    ammsToastUtils.showMessage(mContext, "发圈成功");
                                }

                                @Override
                                public void showLoading() {
                                    showLoading6();
                                }
                            }).sendSelectedMaterial(mContext, item);
                        }
                    });
                }
            });
        } else {
            view_yfd_div.setVisibility(View.GONE);
            view_yfd_btn.setVisibility(View.GONE);
        }

        //用户头像
        ammsImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.meterial_user_photo), ammsStringUtils.nullToEmpty(userPhoto), R.drawable.ammsicon_user_photo_default);
        // Falls back to a fixed recommended-by-editor label when the config gives no nickname.
        holder.setText(R.id.meterial_user_name, TextUtils.isEmpty(userName) ? "小编推荐" : userName);
        holder.setText(R.id.meterial_time, ammsStringUtils.nullToEmpty(item.getShow_time_mew()));

        //分享按钮样式
        ammsRoundGradientTextView2 shareButton = (ammsRoundGradientTextView2) holder.getView(R.id.meterial_share_go);
        shareButton.setGradientColor(shareBgColor);
        shareButton.setTextColor(shareFontColor);
        // The share icon is tinted with the font colour so that icon and text match; setBounds is
        // required because setCompoundDrawables uses the bounds already set on the drawable.
        Drawable leftDrawable = mContext.getResources().getDrawable(R.drawable.ammsmaterial_button_share);
        leftDrawable.setBounds(0, 0, leftDrawable.getIntrinsicWidth(), leftDrawable.getIntrinsicHeight());
        shareButton.setCompoundDrawables(ammsCommonUtils.tintDrawable(leftDrawable, shareFontColor), null, null, null);

        ammsRoundGradientLinearLayout2 ll_goods_stroke = (ammsRoundGradientLinearLayout2) holder.getView(R.id.ll_goods_stroke);
        ll_goods_stroke.setStokeColor(shareBgColor);

        //背景色
        Drawable bgDrawable = mContext.getResources().getDrawable(R.drawable.ammsmaterial_button_bg);
        // The background drawable takes its bounds from the share icon's intrinsic size before
        // being tinted with the background colour.
        bgDrawable.setBounds(0, 0, leftDrawable.getIntrinsicWidth(), leftDrawable.getIntrinsicHeight());
        bgDrawable = ammsCommonUtils.tintDrawable(bgDrawable, shareBgColor);
        holder.getView(R.id.ll_goods_bg).setBackground(bgDrawable);

        TextView tv_commodity_brokerage = holder.getView(R.id.tv_commodity_brokerage);
        TextView tv_brokerage_des = holder.getView(R.id.tv_brokerage_des);
        tv_commodity_brokerage.setTextColor(shareFontColor);
        tv_brokerage_des.setTextColor(shareFontColor);

        TextView meterial_des = holder.getView(R.id.meterial_des);
        // LinkMovementMethod lets any link spans in the description respond to touch.
        meterial_des.setMovementMethod(LinkMovementMethod.getInstance());

        // Newlines are turned into the escaped form of a br tag; the first fromHtml decodes that
        // into a literal br tag, and the second parses it into a line break, so "a\nb" shows as
        // two lines.
        final String copy_content = Html.fromHtml(Html.fromHtml(ammsStringUtils.nullToEmpty(item.getCopy_content()).replace("\n", "&lt;br&gt;")).toString()).toString();

        meterial_des.setText(copy_content);
        // A long press and the copy button both send the text through the copy-text manager, which
        // may show loading, and copy its result with the share prompt; returning true stops the
        // long press from also firing a normal click.
        meterial_des.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new ammsCopyGoodsTextManager(new ammsCopyGoodsTextManager.OnCopyTextCallback() {
                    @Override
                    public void hideLoading() {
                        dismissLoading4();
                    }

                    @Override
                    public void onSuccess(String text) {
                        copyText(text, true);
                    }

                    @Override
                    public void showLoading() {
                        showLoading6();
                    }
                }).detectPlatform(mContext, copy_content);
                return true;
            }
        });
        holder.getView(R.id.material_text_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ammsCopyGoodsTextManager(new ammsCopyGoodsTextManager.OnCopyTextCallback() {
                    @Override
                    public void hideLoading() {
                        dismissLoading4();
                    }

                    @Override
                    public void onSuccess(String text) {
                        copyText(text, true);
                    }

                    @Override
                    public void showLoading() {
                        showLoading6();
                    }
                }).detectPlatform(mContext, copy_content);
            }
        });

        // The comment follows the same two-pass HTML decoding as the description, and its decoded
        // text is what the comment-copy button receives.
        String copy_comment = ammsStringUtils.nullToEmpty(item.getCopy_comment());
        // "\r\n" is replaced before "\n"; the other order would leave a stray carriage return
        // before every break.
        copy_comment = copy_comment.replace("\r\n", "&lt;br&gt;").replace("\n", "&lt;br&gt;");
        String s = Html.fromHtml(Html.fromHtml(copy_comment, null, null).toString(), null, null).toString();
        ((TextView) holder.getView(R.id.material_comment)).setText(s);

        // Empty URLs are skipped, and the resized and original lists grow together, so index i in
        // both always refers to the same picture.
        ammsNineGridLayout nineGridLayount = (ammsGoodsNineGridLayout) holder.getView(R.id.nine_gridview);
        List<String> adjustUrl = new ArrayList<>();
        List<String> originalUrl = new ArrayList<>();
        for (int i = 0; i < picList.size(); i++) {
            if (!TextUtils.isEmpty(picList.get(i))) {
                adjustUrl.add(ammsPicSizeUtils.resizeDefault(picList.get(i)));
                originalUrl.add(picList.get(i));
            }
        }
        nineGridLayount.setUrlList(adjustUrl, originalUrl);

        nineGridLayount.setIsShowAll(true); // 显示内容全部，传false为部分显示

        holder.setOnClickListener(R.id.rl_material_goods, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openCommodityDetails(mContext, itemId, finalType);
            }
        });

        // The share, comment-copy and save-image buttons each pass their data to a nested listener
        // class that begins with a login check.
        holder.setOnClickListener(R.id.meterial_share_go, new ShareGoClickListener(this, copy_content, originalUrl));

        // Passes the resolved type, the item, the decoded comment, the item id and the cover
        // image; inside the listener these arrive as index, info, text1, text2 and text3.
        holder.setOnClickListener(R.id.material_comment_copy, new CommentCopyClickListener(this, type, item, s, itemId, sola_image_final));

        holder.setVisibility(R.id.rl_material_goods, View.VISIBLE);
        ammsImageLoader.loadRoundImage(mContext, (ImageView) holder.getView(R.id.iv_commodity_photo), ammsStringUtils.nullToEmpty(sola_image), 2, R.drawable.ic_pic_default);
        ((TextView) holder.getView(R.id.tv_commodity_name)).setText(ammsString2SpannableStringUtil.addTkPlatformIconDefault(mContext, ammsStringUtils.nullToEmpty(item.getTitle()), type));
        holder.setText(R.id.view_commodity_coupon, "￥" + ammsStringUtils.nullToEmpty(item.getCouponmoney()));
        holder.setText(R.id.tv_commodity_real_price, "￥" + ammsStringUtils.nullToEmpty(item.getItemendprice()));
        // Type 9 shows a discount such as "8.5折" with a discount label; every other type shows the
        // coupon amount with a coupon label.
        if (type == 9) {
            holder.setText(R.id.view_commodity_coupon, item.getDiscount() + "折");
            holder.setText(R.id.tv_coupon_des, "折扣");
        } else {
            holder.setText(R.id.view_commodity_coupon, "￥" + item.getCouponmoney());
            holder.setText(R.id.tv_coupon_des, "优惠券");
        }
        // When shouldShowMoney rejects the commission, the field shows a buy-now label and its
        // caption is hidden.
        if (ammsAppConstants.shouldShowMoney(item.getFan_price())) {
            holder.setText(R.id.tv_commodity_brokerage, "￥" + item.getFan_price());
            holder.setVisibility(R.id.tv_brokerage_des, View.VISIBLE);
        } else {
            holder.setText(R.id.tv_commodity_brokerage, "立即购买");
            holder.setVisibility(R.id.tv_brokerage_des, View.GONE);
        }

        // The send button's label follows the item's is_add flag, showing that it was already sent
        // or offering auto-send.
        if (showSendButton) {
            holder.getView(R.id.meterial_send).setVisibility(View.VISIBLE);
            holder.setText(R.id.meterial_send, item.isIs_add() ? "已发送" : "自动发圈");
        } else {
            holder.getView(R.id.meterial_send).setVisibility(View.GONE);
        }
        holder.setOnClickListener(R.id.meterial_send, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Items already added do nothing; the position is read at click time, so rows
                // inserted or removed after binding do not send the wrong index.
                if (!item.isIs_add() && sendListener != null) {
                    sendListener.onSend(holder.getAdapterPosition());
                }
            }
        });

        holder.setOnClickListener(R.id.view_save_img, new SaveImageClickListener(this, copy_content, originalUrl));
    }

    /**
     * Always copies to the clipboard; only when share is true does it also show a toast and a
     * dialog whose right button opens WeChat.
     */
    public final void copyText(String text, boolean share) {
        ammsClipBoardUtil.copyText(mContext, text);
        if (!share) {
            return;
        }
        Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show();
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
     * Safe to call when nothing is showing, because it creates the dialog if needed and dismisses
     * only a visible one.
     */
    public final void dismissLoading4() {
        ensureLoadingDialog();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }

    public List<ammsRouteInfoBean> getRouteList() {
        return routeList;
    }

    /**
     * Loading is shown only after storage permission is granted, and is dismissed in the
     * download's success callback together with a saved-locally toast.
     */
    public final void saveImagesLocal(List<String> picList) {
        ammsPermissionManager.getInstance(mContext).requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                showLoading6();
                // The true argument is passed straight to the picture utility, and successedUris
                // is not read here.
                ammsSharePicUtils.getInstance(mContext).downloadPicsToGallery(picList, true, new ammsSharePicUtils.PicDownSuccessListener2() {
                    @Override
                    public void onSuccess(ArrayList<Uri> successedUris) {
                        dismissLoading4();
                        ammsToastUtils.showMessage(mContext, "保存本地成功");
                    }
                });
            }
        });
    }

    /**
     * Loading stays up until the share manager calls onShareFinish; the title and text arguments
     * are empty, so only the pictures are shared.
     */
    public final void shareGoods(List<String> picList, ammsShareMedia shareMediaEnum) {
        showLoading6();
        ammsBaseShareManager.sharePics(mContext, shareMediaEnum, "", "", picList, new ammsBaseShareManager.ShareActionListener() {
            @Override
            public void onShareFinish() {
                dismissLoading4();
            }
        });
    }

    /**
     * Builds the dialog on first use so adapters that never show loading never create one.
     */
    public final void ensureLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new ammsLoadingDialog(mContext, R.style.CommonDialog_none_bg2, null, null);
        }
    }

    /**
     * The list is copied first, so later edits to the caller's list do not change what is shared
     * or saved; any visible loading is dismissed before a dialog opens.
     */
    public final void shareImages(List<String> picList, boolean cancelable) {
        List<String> pp = new ArrayList<>();
        pp.addAll(picList);

        dismissLoading4();
        // true opens the share-media dialog, false saves straight to the gallery with no dialog.
        if (cancelable) {
            showShareDialog5(pp);
        } else {
            saveImagesLocal(pp);
        }
    }

    /**
     * Copy text with none of the four placeholder tokens is copied unchanged; otherwise share data
     * is fetched and each token is replaced before copying.
     */
    public final void shareCommodityText(String shareType, int type, String copy_content, String itemId, String sellerId, String pictUrl, String title, String pvid, String activityId, String skuId, String specialId, String relationId) {
        if (!copy_content.contains("$淘口令$") && !copy_content.contains("$下单地址$") && !copy_content.contains("$个人店铺$") && !copy_content.contains("$直达链接$")) {
            copyText(copy_content, true);
            return;
        }
        showLoading6();
        // The fixed 0 is passed between skuId and specialId, so the two methods' parameter lists
        // do not line up one to one.
        ammsCommodityDetailShareUtil detailShareUtil = new ammsCommodityDetailShareUtil(mContext, shareType, type, itemId, sellerId, pictUrl, title, pvid, activityId, skuId, 0, specialId, relationId);
        // The second flag is set only when the personal-shop token is present, so shop data is
        // requested only when the text needs it.
        boolean tempGeneral = copy_content.contains("$个人店铺$");
        detailShareUtil.shareWithFlag(true, tempGeneral, new ammsCommodityDetailShareUtil.OnShareListener() {
            @Override
            public void onShareReady(ammsCommodityShareEntity commodityShareEntity) {
                dismissLoading4();
                // Every token gets its field from the share entity, with null turned into empty,
                // so a missing value removes the token instead of leaving its placeholder behind.
                String content = copy_content.replace("$淘口令$", ammsStringUtils.nullToEmpty(commodityShareEntity.getTbPwd()))
                        .replace("$下单地址$", ammsStringUtils.nullToEmpty(commodityShareEntity.getShorUrl()))
                        .replace("$个人店铺$", ammsStringUtils.nullToEmpty(commodityShareEntity.getShopWebUrl()))
                        .replace("$直达链接$", ammsStringUtils.nullToEmpty(commodityShareEntity.getTb_url()));
                copyText(content, true);
            }

            @Override
            public void onError(String errMsg) {
                dismissLoading4();
                ammsToastUtils.showMessage(mContext, "复制评论失败");
            }
        });
    }

    /**
     * The list is always stored, but the header row is rebuilt only when the first item is already
     * a header; with no data, or a card first, no row is added.
     */
    public void setRouteList(List<ammsRouteInfoBean> routeList) {
        this.routeList = routeList;
        // For example, data of [header, card] gets a new header item built from routeList at index
        // 0, and notifyItemChanged(0) rebinds only that row.
        if ((getData() != null && getData().size() > 0) && getData().get(0).getViewShowType() == HEAD_VIEW_TYPE) {
            getData().set(0, new ammsMaterialSelectedListEntity.MaterialSelectedInfo(HEAD_VIEW_TYPE, routeList));
            notifyItemChanged(0);
        }
    }

    /**
     * Idempotent like dismissLoading4: a second call while loading is visible does not show a
     * second dialog.
     */
    public final void showLoading6() {
        ensureLoadingDialog();
        if (!loadingDialog.isShowing()) {
            loadingDialog.showDialog();
        }
    }

    /**
     * The chosen media and URLs go only to sharePermissionListener; if none is set, picking a
     * media does nothing.
     */
    public final void showShareDialog5(List<String> originalUrl) {
        ammsDialogManager.getInstance(mContext).showShareDialog("", new ammsDialogManager.OnShareDialogListener() {
            @Override
            public void onShareClick(ammsShareMedia shareMedia) {
                if (sharePermissionListener != null) {
                    sharePermissionListener.onShareMediaList(shareMedia, originalUrl);
                }
            }
        });
    }

    /**
     * Reads the type from each item's own field, and onCreateViewHolder compares it with
     * HEAD_VIEW_TYPE to pick the header layout.
     */
    @Override
    public int getItemViewType(int position) {
        return mData.get(position).getViewShowType();
    }

    /**
     * Maps the picked media to a share call; media not listed in the switch do nothing.
     */
    public void onShareMediaSelected(ammsShareMedia shareMedia, List<String> picList) {
        switch (shareMedia) {
            case SAVE_LOCAL:
                saveImagesLocal(picList);
                break;
            case WEIXIN_MOMENTS:
                // A single image goes straight to Moments; several images first show a WeChat tip
                // dialog, and its click shares with OPEN_WX, ignoring the media passed to the tip
                // callback.
                if (picList.size() == 1) {
                    shareGoods(picList, ammsShareMedia.WEIXIN_MOMENTS);
                    break;
                }
                ammsDialogManager.getInstance(mContext).showShareWechatTipDialog(new ammsDialogManager.OnShareDialogListener() {
                    @Override
                    public void onShareClick(ammsShareMedia shareMedia) {
                        shareGoods(picList, ammsShareMedia.OPEN_WX);
                    }
                });
                break;
            case WEIXIN_FRIENDS:
                shareGoods(picList, ammsShareMedia.WEIXIN_FRIENDS);
                break;
            // QQ Zone is routed through the system share sheet, not a QQ-specific share.
            case QQZONE:
                shareGoods(picList, ammsShareMedia.SYSTEM_OS);
                break;
            case QQ:
                shareGoods(picList, ammsShareMedia.QQ);
                break;
        }
    }

    @Override
    public ammsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The header is inflated with no parent, so its root layout params are not taken from the
        // RecyclerView.
        if (viewType == HEAD_VIEW_TYPE) {
            View view = View.inflate(mContext, R.layout.ammslayout_material_single_head, null);
            return new ammsViewHolder(mContext, view);
        }
        return super.onCreateViewHolder(parent, viewType);
    }

    // Accessors used by the click handler classes kept in separate files
    public static void accessShareImages(ammsMateriaTypeSingleGoodsAdapter adapter, List<String> picList, boolean cancelable) {
        adapter.shareImages(picList, cancelable);
    }

    public static void accessShareCommodityText(ammsMateriaTypeSingleGoodsAdapter adapter, String shareType, int type, String copy_content, String itemId, String sellerId, String pictUrl, String title, String pvid, String activityId, String skuId, String specialId, String relationId) {
        adapter.shareCommodityText(shareType, type, copy_content, itemId, sellerId, pictUrl, title, pvid, activityId, skuId, specialId, relationId);
    }

    /**
     * Reports the adapter position of a row whose send button was clicked and whose item is not
     * yet added.
     */
    public interface OnSendListener {
        public void onSend(int position);
    }

    public OnSendListener sendListener;

    public void setOnSendListener(OnSendListener sendListener) {
        this.sendListener = sendListener;
    }

    public ammsOnSharePermissionListener sharePermissionListener;

    public void setOnSharePermissionListener(ammsOnSharePermissionListener sharePermissionListener) {
        this.sharePermissionListener = sharePermissionListener;
    }

    /**
     * Holds the decoded description and the original image URLs of a card.
     */
    static class ShareGoClickListener implements View.OnClickListener {
        public final String text;
        public final ammsMateriaTypeSingleGoodsAdapter adapter;
        public final List<String> images;

        public ShareGoClickListener(ammsMateriaTypeSingleGoodsAdapter adapter, String text, List<String> images) {
            this.adapter = adapter;
            this.text = text;
            this.images = images;
        }

        @Override
        public void onClick(View view) {
            // The work is deferred to a login listener that receives this object, so it runs only
            // once the user is logged in.
            ammsLoginCheckUtil.checkLogin(new SingleGoodsFirstLoginListener(this));
        }
    }

    /**
     * Holds the data bound from convert(): index is the resolved goods type, text1 is the decoded
     * comment, text2 the item id and text3 the cover image.
     */
    static class CommentCopyClickListener implements View.OnClickListener {
        public final int index;
        public final ammsMaterialSelectedListEntity.MaterialSelectedInfo info;
        public final String text1;
        public final String text2;
        public final String text3;
        public final ammsMateriaTypeSingleGoodsAdapter adapter;

        public CommentCopyClickListener(ammsMateriaTypeSingleGoodsAdapter adapter, int index, ammsMaterialSelectedListEntity.MaterialSelectedInfo materialSelectedInfo, String text1, String text2, String text3) {
            this.adapter = adapter;
            this.index = index;
            this.info = materialSelectedInfo;
            this.text1 = text1;
            this.text2 = text2;
            this.text3 = text3;
        }

        @Override
        public void onClick(View view) {
            // Like the share button, it passes itself to a login listener, which acts only after
            // the login check.
            ammsLoginCheckUtil.checkLogin(new SingleGoodsSecondLoginListener(this));
        }
    }

    /**
     * Click handler for the second single-goods share button. It matches ShareGoClickListener except that images
     * are shared with false instead of true.
     */
    static class SaveImageClickListener implements View.OnClickListener {
        /**
         * Holds the same kind of data as ShareGoClickListener: the decoded description and the
         * original image URLs.
         */
        public final String text;
        public final ammsMateriaTypeSingleGoodsAdapter adapter;
        public final List<String> images;

        public SaveImageClickListener(ammsMateriaTypeSingleGoodsAdapter adapter, String text, List<String> images) {
            this.adapter = adapter;
            this.text = text;
            this.images = images;
        }

        @Override
        public void onClick(View view) {
            // Passes itself to the third login listener, so saving also waits for the login check.
            ammsLoginCheckUtil.checkLogin(new SingleGoodsThirdLoginListener(this));
        }
    }
}
