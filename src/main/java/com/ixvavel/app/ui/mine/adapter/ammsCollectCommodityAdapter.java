/*
 * Binds favorited commodity rows and keeps a checked flag on each item for batch editing. In edit
 * mode each row shows its checkbox and shifts its content. selectAll and toggleChecked flip the
 * flags, getCheckedIds and getCheckedCount read them, and removeChecked or removeItem drop items,
 * each refreshing the list itself. convert sets every optional view's visibility explicitly,
 * because recycled rows carry earlier state.
 */
package com.ixvavel.app.ui.mine.adapter;

import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;

import java.util.ArrayList;
import java.util.List;

public class ammsCollectCommodityAdapter extends BaseQuickAdapter<ammsCommodityInfoBean, BaseViewHolder> {
    /**
     * Read by convert on every bind; change it through setEditMode so rows are redrawn, because
     * assigning the field alone leaves visible rows stale.
     */
    public boolean editMode;

    public ammsCollectCommodityAdapter(@Nullable List<ammsCommodityInfoBean> data) {
        super(R.layout.ammsitem_collect_choiceness, data);
    }

    /**
     * 全选或取消全选
     * @param isChecked true:全选，false:取消全选
     */
    public void selectAll(boolean isChecked) {
        // getData() and mData name the same backing list, so the loop bound and element access
        // agree; on an empty list nothing changes, but the list is still refreshed.
        for (int i = 0; i < mData.size(); i++) {
            getData().get(i).setChecked(isChecked);
        }
        notifyDataSetChanged();
    }

    /**
     * 根据点击位置切换选中状态
     * @param position 条目索引
     */
    public void toggleChecked(int position) {
        // position indexes the data list directly; an index outside it throws
        // IndexOutOfBoundsException before any flag changes.
        boolean oldChecked = getData().get(position).isChecked();
        boolean newChecked = !oldChecked;
        getData().get(position).setChecked(newChecked);
        notifyDataSetChanged();
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsCommodityInfoBean item) {
        CheckBox cb = helper.getView(R.id.checkbox_choose);

        ImageView shopmPhotoView = helper.getView(R.id.iv_commodity_photo);
        ammsImageLoader.loadImage(mContext, shopmPhotoView, ammsStringUtils.nullToEmpty(item.getPicUrl()), R.drawable.ic_pic_default);

        // 商品标题
        TextView commodityTitleView = helper.getView(R.id.tv_commodity_name);
        commodityTitleView.setText(
                ammsString2SpannableStringUtil.addGoodsTypeLogo(mContext, ammsStringUtils.nullToEmpty(item.getName()),
                        item.getWebType()));

        // 商品价格
        helper.setText(R.id.tv_commodity_real_price, ammsStringUtils.nullToEmpty(item.getRealPrice()));

        // 优惠券
        float couponPrice = ammsStringUtils.parseFloatOrDefault(item.getCoupon(), 0f);
        // A coupon of "5" parses to 5 and shows the coupon block, while "0" gives 0 and hides it.
        // The text is written in both branches, and the webType checks below may override this
        // visibility.
        if (couponPrice > 0) {
            helper.setGone(R.id.ll_commodity_coupon_view, true);
            helper.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(item.getCoupon()));
        } else {
            helper.setGone(R.id.ll_commodity_coupon_view, false);
            helper.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(item.getCoupon()));
        }

        // 原价
        TextView oldPriceView = helper.getView(R.id.tv_commodity_original_price);
        oldPriceView.setText("￥" + ammsStringUtils.nullToEmpty(item.getOriginalPrice()));
        oldPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // 销量
        helper.setText(R.id.tv_commodity_sales, "已售" + ammsStringUtils.formatTenThousand(item.getSalesNum()));

        // 佣金
        if (ammsAppConstants.shouldShowMoney(item.getBrokerage())) {
            String fanText = ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text();
            helper.setGone(R.id.tv_commodity_brokerage, true);
            helper.setText(R.id.tv_commodity_brokerage, fanText + "￥" + item.getBrokerage());
        } else {
            helper.setGone(R.id.tv_commodity_brokerage, false);
        }

        // 店铺名称
        TextView textView = helper.getView(R.id.tv_commodity_store_name);
        // getView returns null when the inflated layout lacks this id, so the store line is
        // written only if the view exists.
        if (textView != null) {
            textView.setText(ammsString2SpannableStringUtil.addStoreIcon(mContext, item.getStoreName()));
        }
        TextView mTvCommoditySales = helper.getView(R.id.tv_commodity_sales);
        // For webType 9 the coupon block shows a discount instead, e.g. "8.5" becomes "8.5折", and
        // sales are hidden; an empty discount hides the block.
        if (item.getWebType() == 9) {
            if (mTvCommoditySales != null) {
                helper.setGone(R.id.tv_commodity_sales, false);
            }
            // 折扣显示
            helper.setGone(R.id.view_commodity_coupon_str, false);

            if (TextUtils.isEmpty(item.getDiscount())) {
                helper.setGone(R.id.ll_commodity_coupon_view, false);
            } else {
                helper.setGone(R.id.ll_commodity_coupon_view, true);
                helper.setText(R.id.view_commodity_coupon, item.getDiscount() + "折");
            }
        } else {
            //优惠券显示
            helper.setGone(R.id.view_commodity_coupon_str, true);
            // webType 11 hides coupon and sales and shows the member price only when one is given;
            // any other type hides the member price and restores sales.
            if (item.getWebType() == 11) {
                helper.setGone(R.id.ll_commodity_coupon_view, false);
                helper.setGone(R.id.tv_commodity_sales, false);

                String member_price = item.getMember_price();
                if (TextUtils.isEmpty(member_price)) {
                    helper.setGone(R.id.view_black_price, false);
                } else {
                    helper.setGone(R.id.view_black_price, true);
                    helper.setText(R.id.tv_black_price, "￥" + member_price);
                }
            } else {
                helper.setGone(R.id.view_black_price, false);

                if (mTvCommoditySales != null) {
                    helper.setGone(R.id.tv_commodity_sales, true);
                }
            }
        }

        View checkBgLayout = helper.getView(R.id.item_view_bg_layout);
        // The cast assumes the background layout sits inside a LinearLayout; any other parent
        // throws ClassCastException.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) checkBgLayout.getLayoutParams();
        if (isEditMode()) {
            cb.setVisibility(View.VISIBLE);
            // The negative right margin pushes the content's right edge 28 dp past its parent
            // while the checkbox is visible; normal mode resets it to 0.
            int rightMargin = - ammsCommonUtils.dpToPx(mContext, 28f);
            lp.rightMargin = rightMargin;
        }else {
            cb.setVisibility(View.GONE);
            lp.rightMargin = 0;
        }
        checkBgLayout.setLayoutParams(lp);
        // Set last and from the item's flag, so a recycled checkbox never shows another row's
        // state.
        cb.setChecked(item.isChecked());
    }

    public void removeChecked() {
        // Checked items are gathered first and removed in a second pass, because removing while
        // indexing forward would skip the element after each removal.
        List<ammsCommodityInfoBean> newList = new ArrayList<>();
        for (int i = 0; i < getData().size(); i++) {
            if (mData.get(i).isChecked()) {
                newList.add(mData.get(i));
            }
        }
        for (int i = 0; i < newList.size(); i++) {
            mData.remove(newList.get(i));
        }
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        // Throws for an out-of-range position; notifyItemRemoved animates only that row rather
        // than rebinding all rows.
        getData().remove(position);
        notifyItemRemoved(position);
    }

    public List<String> getCheckedIds() {
        // Null ids become empty strings, so the result holds one entry per checked item in list
        // order, and it is empty when nothing is checked.
        List<String> anchor = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).isChecked()) {
                anchor.add(ammsStringUtils.nullToEmpty(mData.get(i).getId()));
            }
        }
        return anchor;
    }

    public int getCheckedCount() {
        int count = 0;
        for (ammsCommodityInfoBean infoBean:mData) {
            if (infoBean.isChecked()) {
                count++;
            }
        }
        return count;
    }

    public boolean isEditMode() {
        return editMode;
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
}
