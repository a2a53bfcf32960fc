/*
 * Serves as the abstract base for commodity list adapters, where the public type field picks the
 * row layout, the column count and which price and commission views each row fills.
 * getLayoutByType maps type to a layout and, in elder mode, also forces type to 2, so getSpanCount
 * and initData then follow type 2. initData binds one ammsCommodityInfoBean: video badge, title
 * with platform icon, price and coupon, the per-type commission and upgrade texts, then web-type
 * overrides for coupon, sales and member price, and finally a click handler. The click opens the
 * detail page only when a stored agreement flag is true.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.ammsCommonConstant;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsElderManager;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.belrovio.widget.itemdecoration.ammsGoodsItemDecoration;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

public abstract class ammsBaseCommodityAdapter extends ammsRecyclerViewBaseAdapter<ammsCommodityInfoBean> {

    //列表布局类型，对应的布局见 getLayoutByType
    public int type = 0;

    public ammsBaseCommodityAdapter(Context context, int layoutId, List<ammsCommodityInfoBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Returns grid columns: 2 in elder mode or for types 2, 3 and 5, and 1 otherwise, e.g. type 4
     * or 0 gives 1.
     */
    public int getSpanCount() {
        if (ammsElderManager.isElderMode()) {
            return 2;
        }
        switch (type) {
            case 2:
            case 3:
            case 5:
                return 2;
            default:
                return 1;
        }
    }

    /**
     * Same as addItemDecoration with 0 as the divider top position.
     */
    public ammsGoodsItemDecoration addDefaultItemDecoration(RecyclerView recyclerView) {
        return addItemDecoration(recyclerView, 0);
    }

    /**
     * Replaces every decoration on the RecyclerView, including ones added elsewhere, with one new
     * ammsGoodsItemDecoration, so repeated calls don't stack spacing.
     */
    public ammsGoodsItemDecoration addItemDecoration(RecyclerView recyclerView, int showDividerTopPosition) {
        int itemDecorationCount = recyclerView.getItemDecorationCount();
        if (itemDecorationCount > 0) {
            // Removing from the last index down keeps the remaining indices valid while the count
            // shrinks.
            for (int i = itemDecorationCount - 1; i >= 0; i--) {
                recyclerView.removeItemDecorationAt(i);
            }
        }
        ammsGoodsItemDecoration ammsGoodsItemDecoration = new ammsGoodsItemDecoration(recyclerView.getContext(), showDividerTopPosition);
        recyclerView.addItemDecoration(ammsGoodsItemDecoration);
        return ammsGoodsItemDecoration;
    }


    /**
     * notifyDataSetChanged rebinds every row so initData's type switch runs with the new value.
     */
    public void setLayoutType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public int getLayoutByType() {

        // This branch also writes type = 2, so a later initData bind and getSpanCount behave as
        // type 2 whatever value was set before.
        if (ammsElderManager.isElderMode()) {
            this.type = 2;
            return R.layout.ammsitem_goods_elder_linear;
        }

        // Type 0 and any value outside 1 to 5 fall to the default layout.
        switch (type) {
            case 1:
                return R.layout.ammsitem_commodity_search_result_type_1;
            case 2:
                return R.layout.ammsitem_commodity_search_result_1;
            case 3:
                return R.layout.ammsitem_commodity_search_result_type_2;
            case 4:
                return R.layout.ammsitem_commodity_search_result_type_4;
            case 5:
                return R.layout.ammsitem_commodity_search_result_type_5;
            default: {
                return R.layout.ammsitem_commodity_search_result_2;
            }
        }
    }

    /**
     * Empty hook here; it is public and non-final, so subclasses can override it.
     */
    public void onDataUpdated(int position) {
    }

    /**
     * viewType and the type field are used separately: viewType picks the title icon style, while
     * the type field drives the price and commission switch below. Each visibility is set in both
     * branches, since holders are reused across items.
     */
    public void initData(ammsViewHolder holder, ammsCommodityInfoBean commodity, int viewType) {
        final ImageView ivCommodityPhoto = holder.getView(R.id.iv_commodity_photo);
        final ImageView ivLogoVideo = holder.getView(R.id.iv_logo_video);
        final TextView tvCommodityName = holder.getView(R.id.tv_commodity_name);
        // The video badge shows only when is_video is exactly "1"; any other value, including
        // null, hides it.
        if (TextUtils.equals(commodity.getIs_video(), "1")) {
            ivLogoVideo.setVisibility(View.VISIBLE);
        } else {
            ivLogoVideo.setVisibility(View.GONE);
        }
        if (commodity.isShowSubTitle()) {
            // Callers pass the row's view type. Types 4 and 5 get the detail platform logo, and
            // all other types get the small platform icon.
            if (viewType == 4 || viewType == 5) {
                tvCommodityName.setText(ammsString2SpannableStringUtil.addDetailPlatformLogoDefault(mContext, ammsStringUtils.nullToEmpty(commodity.getSubTitle()), commodity.getWebType()));
            } else {
                tvCommodityName.setText(ammsString2SpannableStringUtil.addTkPlatformIconDefault(mContext, ammsStringUtils.nullToEmpty(commodity.getSubTitle()), commodity.getWebType()));
            }
        } else {
            if (viewType == 4 || viewType == 5) {
                tvCommodityName.setText(ammsString2SpannableStringUtil.addDetailPlatformLogoDefault(mContext, ammsStringUtils.nullToEmpty(commodity.getName()), commodity.getWebType()));
            } else {
                tvCommodityName.setText(ammsString2SpannableStringUtil.addTkPlatformIconDefault(mContext, ammsStringUtils.nullToEmpty(commodity.getName()), commodity.getWebType()));
            }
        }


        // Set without a currency sign here; types 4 and 5 overwrite it below with a "￥" prefix.
        holder.setText(R.id.tv_commodity_real_price, ammsStringUtils.nullToEmpty(commodity.getRealPrice()));


        // An is_lijin of 1 switches the coupon label to the 礼金券 wording; every other value uses
        // the plain 券 label.
        if (commodity.getIs_lijin() == 1) {
            holder.setText(R.id.view_commodity_coupon_str,"礼金券￥");
        }else{
            holder.setText(R.id.view_commodity_coupon_str,"券￥");
        }


        // The coupon row shows only when the coupon parses above zero, e.g. "10" shows it and "0"
        // hides it. The web-type block below overrides this for web types 9 and 11, so it must run
        // after.
        if (ammsStringUtils.parseFloatOrDefault(commodity.getCoupon(), 0.0f) > 0.0f) {
            holder.setVisibility(R.id.ll_commodity_coupon_view,View.VISIBLE);
        } else {
            holder.setVisibility(R.id.ll_commodity_coupon_view,View.GONE);
        }

        holder.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(commodity.getCoupon()));


        // Built once here; every type branch except type 4 puts it in tv_commodity_original_price.
        final String originalPriceText = "￥" + ammsStringUtils.nullToEmpty(commodity.getOriginalPrice());
        holder.setText(R.id.tv_commodity_sales, "已售" + ammsStringUtils.formatTenThousand(commodity.getSalesNum()));
        // Read from the app config on each bind.
        final String fan_price_text = ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text();

        TextView storeNameView = holder.getView(R.id.tv_commodity_store_name);
        // The null check lets layouts without a store-name view bind through this method.
        if (storeNameView != null) {
            storeNameView.setText(ammsString2SpannableStringUtil.addStoreIcon(mContext, commodity.getStoreName()));
        }

        // Switches on the type field, not viewType. Type 1 and the default branch honour
        // customized brokerage text, type 1 also customizes the upgrade text, types 4 and 5 add a
        // "￥" to the real price, and type 4 leaves the original price untouched.
        switch (type) {
            case 1: {
                if (ammsAppConstants.shouldShowMoney(commodity.getUpgrade_money())) {
                    holder.setVisibility(R.id.tv_commodity_update,View.VISIBLE);
                    // Customized text replaces both the label and the "￥": a customized label "赚"
                    // with 3.5 gives "赚3.5", otherwise "升级赚￥3.5". It is used only when
                    // customization is on and the text is non-empty.
                    if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getUpgradeText())) {
                        holder.setText(R.id.tv_commodity_update,ammsTextCustomizedManager.getUpgradeText() + commodity.getUpgrade_money());
                    } else {
                        holder.setText(R.id.tv_commodity_update,"升级赚￥" + commodity.getUpgrade_money());
                    }
                } else {
                    holder.setVisibility(R.id.tv_commodity_update,View.GONE);
                }
                if (ammsAppConstants.shouldShowMoney(commodity.getFan_price_share())) {
                    holder.setVisibility(R.id.tv_commodity_brokerage,View.VISIBLE);
                    if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBrokerageText())) {
                        holder.setText(R.id.tv_commodity_brokerage,ammsTextCustomizedManager.getBrokerageText() + commodity.getFan_price_share());
                    } else {

                        holder.setText(R.id.tv_commodity_brokerage,fan_price_text + "￥" + commodity.getFan_price_share());
                    }

                } else {
                    holder.setVisibility(R.id.tv_commodity_brokerage,View.GONE);
                }


                TextView view4 = holder.getView(R.id.tv_commodity_original_price);
                view4.setText(originalPriceText);
                view4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
            break;
            case 4: {

                holder.setText(R.id.tv_commodity_real_price, "￥" + ammsStringUtils.nullToEmpty(commodity.getRealPrice()));


                if (ammsAppConstants.shouldShowMoney(commodity.getFan_price_share())) {
                    holder.setVisibility(R.id.tv_commodity_brokerage,View.VISIBLE);
                    holder.setText(R.id.tv_commodity_brokerage,fan_price_text + "￥" + commodity.getFan_price_share());
                } else {
                    holder.setVisibility(R.id.tv_commodity_brokerage,View.GONE);
                }

            }
            break;
            case 5: {
                holder.setText(R.id.tv_commodity_real_price, "￥" + ammsStringUtils.nullToEmpty(commodity.getRealPrice()));

                if (ammsAppConstants.shouldShowMoney(commodity.getFan_price_share())) {
                    holder.setVisibility(R.id.tv_commodity_brokerage,View.VISIBLE);
                    holder.setText(R.id.tv_commodity_brokerage,fan_price_text + "￥" + commodity.getFan_price_share());
                } else {
                    holder.setVisibility(R.id.tv_commodity_brokerage,View.GONE);
                }


                holder.setText(R.id.tv_commodity_original_price, ammsStringUtils.nullToEmpty(originalPriceText));
                TextView view4 = holder.getView(R.id.tv_commodity_original_price);
                view4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                break;
            }
            case 2: {
                TextView view4 = holder.getView(R.id.tv_commodity_original_price);
                view4.setText(originalPriceText);
                view4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


                if (ammsAppConstants.shouldShowMoney(commodity.getFan_price_share())) {
                    holder.setVisibility(R.id.tv_commodity_brokerage,View.VISIBLE);
                    holder.setText(R.id.tv_commodity_brokerage,fan_price_text + "￥" + commodity.getFan_price_share());
                } else {
                    holder.setVisibility(R.id.tv_commodity_brokerage,View.GONE);
                }
            }
            break;
            // Type 3 also fills the intro subtitle; its upgrade label is never customized, unlike
            // type 1.
            case 3: {

                //商品简介
                holder.setText(R.id.tv_commodity_sub_title, ammsStringUtils.nullToEmpty(commodity.getIntroduce()));


                if (ammsAppConstants.shouldShowMoney(commodity.getUpgrade_money())) {
                    holder.setVisibility(R.id.tv_commodity_update,View.VISIBLE);
                    holder.setText(R.id.tv_commodity_update,"升级赚￥" + commodity.getUpgrade_money());
                } else {
                    holder.setVisibility(R.id.tv_commodity_update,View.GONE);
                }

                TextView view4 = holder.getView(R.id.tv_commodity_original_price);
                view4.setText(originalPriceText);
                view4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                if (ammsAppConstants.shouldShowMoney(commodity.getFan_price_share())) {
                    holder.setVisibility(R.id.tv_commodity_brokerage,View.VISIBLE);
                    holder.setText(R.id.tv_commodity_brokerage,fan_price_text + "￥" + commodity.getFan_price_share());
                } else {
                    holder.setVisibility(R.id.tv_commodity_brokerage,View.GONE);
                }
            }
            break;
            default: {
                TextView view4 = holder.getView(R.id.tv_commodity_original_price);
                view4.setText(originalPriceText);
                view4.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                if (ammsAppConstants.shouldShowMoney(commodity.getFan_price_share())) {
                    holder.setVisibility(R.id.tv_commodity_brokerage,View.VISIBLE);
                    if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBrokerageText())) {
                        holder.setText(R.id.tv_commodity_brokerage,ammsTextCustomizedManager.getBrokerageText() + commodity.getFan_price_share());
                    } else {
                        holder.setText(R.id.tv_commodity_brokerage,fan_price_text + "￥" + commodity.getFan_price_share());
                    }
                } else {
                    holder.setVisibility(R.id.tv_commodity_brokerage,View.GONE);
                }
            }
            break;

        }

        // The picture URL is resized via ammsPicSizeUtils.resizeDefault before loading, with
        // ic_pic_default as the drawable argument.
        final String picUrl = ammsStringUtils.nullToEmpty(commodity.getPicUrl());
        ammsImageLoader.loadImage(mContext, ivCommodityPhoto, ammsPicSizeUtils.resizeDefault(picUrl), R.drawable.ic_pic_default);

        // Fetched only to check whether this layout has a sales view before two of the visibility
        // changes below.
        TextView view4 = holder.getView(R.id.tv_commodity_sales);
        // Web type 9 replaces the coupon amount with a discount: the coupon label, sales and
        // member price are hidden, and a discount of "8.5" shows as "8.5折", or the coupon row is
        // hidden when the discount is empty. This overrides the coupon visibility set above.
        if (commodity.getWebType() == 9) {

            if (view4 != null) {
                holder.setVisibility(R.id.tv_commodity_sales,View.GONE);
            }

            holder.setVisibility(R.id.view_commodity_coupon_str,View.GONE);

            if (TextUtils.isEmpty(commodity.getDiscount())) {
                holder.setVisibility(R.id.ll_commodity_coupon_view,View.GONE);
            } else {
                holder.setVisibility(R.id.ll_commodity_coupon_view,View.VISIBLE);
                holder.setText(R.id.view_commodity_coupon, commodity.getDiscount() + "折");
            }

            holder.setVisibility(R.id.view_black_price,View.GONE);

        } else {
            // Other web types restore the coupon label that type 9 rows hide, since holders are
            // reused.
            holder.setVisibility(R.id.view_commodity_coupon_str,View.VISIBLE);


            // Web type 11 hides the coupon row and sales and shows the member price with a "￥"
            // prefix, or hides that view when the member price is empty.
            if (commodity.getWebType() == 11) {

                holder.setVisibility(R.id.ll_commodity_coupon_view,View.GONE);
                holder.setVisibility(R.id.tv_commodity_sales,View.GONE);

                String member_price = commodity.getMember_price();

                if (TextUtils.isEmpty(member_price)) {
                    holder.setVisibility(R.id.view_black_price,View.GONE);
                } else {
                    holder.setVisibility(R.id.view_black_price,View.VISIBLE);
                    holder.setText(R.id.tv_black_price,"￥" + member_price);
                }

            } else {
                // Every other web type hides the member price and shows sales again when the
                // layout has a sales view.
                holder.setVisibility(R.id.view_black_price,View.GONE);
                if (view4 != null) {
                    holder.setVisibility(R.id.tv_commodity_sales,View.VISIBLE);
                }
            }
        }

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read from preferences on each click, so agreeing later takes effect without
                // rebinding. The value is also written into ammsCommonConstant.userServiceAgreed
                // before the branch tests it.
                boolean isAgree = ammsSPManager.getInstance().getBoolean("172USER_SERVICE", false);
                if (ammsCommonConstant.userServiceAgreed = isAgree) {
                    // Opens details with the commodity id and the whole bean; without agreement
                    // only a toast is shown.
                    ammsPageManager.openCommodityDetailsEntity(mContext, commodity.getCommodityId(), commodity);
                } else {
                    ammsToastUtils.showMessage(mContext, "未同意用户协议，仅有浏览功能");
                }
            }
        });
    }
}
