/*
 * Binds a ranked product list in which each row shows a rank badge taken from its position, an
 * image, a title, an optional commission, the final and struck-through original prices, a coupon
 * or discount badge, and a sales line. sortMode decides whether the badge shows a discount (mode
 * 3) or a coupon amount. Together with rankType, it also picks which figure the sales line
 * reports, and both values are fixed at construction. buildStyledText colors the label, value and
 * unit of that sales line separately.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.graphics.Paint;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.ammsNewCrazyBuyListEntity;
import com.ixvavel.app.widget.ammsDiscountCouponView2;

import java.util.List;

public class ammsNewCrazyBuyListAdapter extends BaseQuickAdapter<ammsNewCrazyBuyListEntity, BaseViewHolder> {

    /**
     * 3 switches the row to discount mode, 0 enables the rankType sub-choice, and any other value
     * shows total sales.
     */
    public int sortMode;

    /**
     * Read only when sortMode is 0: "1" selects two-hour sales, "2" selects daily sales, and
     * anything else selects the hot-push index.
     */
    public String rankType;

    public ammsNewCrazyBuyListAdapter(@Nullable List<ammsNewCrazyBuyListEntity> data, int sortMode, String rankType) {
        super(R.layout.ammsitem_list_new_crazy_buy, data);
        this.sortMode = sortMode;
        this.rankType = rankType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ammsNewCrazyBuyListEntity entity) {
        ImageView ivRankTag = holder.getView(R.id.iv_rank_tag);
        TextView tvRankTag = holder.getView(R.id.tv_rank_tag);
        TextView tvCouponPre = holder.getView(R.id.tv_coupon_pre);
        int index = holder.getAdapterPosition();
        // Visibility is reset on every bind because a recycled holder may have been hidden by the
        // over-100 branch.
        ivRankTag.setVisibility(View.VISIBLE);
        // Positions 0–2 get dedicated top images. Positions 3–100 show the generic badge with a
        // 1-based number, so position 3 shows "4" and position 100 shows "101". Beyond 100, both
        // badge views are hidden.
        switch (index) {
            case 0:
                ivRankTag.setImageResource(R.drawable.ammsic_crazy_buy_top1);
                tvRankTag.setVisibility(View.INVISIBLE);
                break;
            case 1:
                ivRankTag.setImageResource(R.drawable.ammsic_crazy_buy_top2);
                tvRankTag.setVisibility(View.INVISIBLE);
                break;
            case 2:
                ivRankTag.setImageResource(R.drawable.ammsic_crazy_buy_top3);
                tvRankTag.setVisibility(View.INVISIBLE);
                break;
            default:
                if (index > 100) {
                    ivRankTag.setVisibility(View.INVISIBLE);
                    tvRankTag.setVisibility(View.INVISIBLE);
                } else {
                    ivRankTag.setImageResource(R.drawable.ammsic_crazy_buy_topother);
                    tvRankTag.setVisibility(View.VISIBLE);
                    tvRankTag.setText(String.valueOf(index + 1));
                }
        }
        String sub_title = entity.getSub_title();
        ammsImageLoader.loadRoundImage(mContext, (ImageView) holder.getView(R.id.iv_pic),
                ammsPicSizeUtils.resizeDefault(entity.getImage()), 4, R.drawable.ic_pic_default);
        // A non-empty sub_title wins over title, null becomes empty, and a platform icon chosen by
        // the entity's type is prepended.
        holder.setText(R.id.tv_title, ammsString2SpannableStringUtil.addTkPlatformIconDefault(mContext, ammsStringUtils.nullToEmpty(TextUtils.isEmpty(sub_title) ? entity.getTitle() : sub_title), entity.getType()));
        ammsDiscountCouponView2 llCommodityCouponView = holder.getView(R.id.ll_commodity_coupon_view);
        llCommodityCouponView.setCfg("#FFFF6442", "#FFFF3149");
        // Colors are set and reInit is called on every bind, so a recycled coupon view is drawn
        // fresh.
        llCommodityCouponView.reInit();

        // 赋值佣金
        if (ammsAppConstants.shouldShowMoney(entity.getFan_price_share())) {
            String fan_price_share_text = ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text();
            holder.getView(R.id.tv_commission).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_commission, fan_price_share_text + "￥" + entity.getFan_price_share());
        } else {
            holder.getView(R.id.tv_commission).setVisibility(View.GONE);
        }

        holder.setText(R.id.tv_final_price, ammsStringUtils.nullToEmpty(entity.getFinal_price()));
        //原价
        TextView tvOriginPrice = holder.getView(R.id.tv_origin_price);
        tvOriginPrice.setText("￥" + ammsStringUtils.nullToEmpty(entity.getOrigin_price()));
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        if (sortMode == 3) {
            tvCouponPre.setText("折后￥");
            holder.setText(R.id.view_commodity_coupon_str, "");
            // An unparsable or missing discount counts as 0 and hides the badge; for example,
            // "8.5" shows as "8.5折".
            float disCountFloat = ammsStringUtils.parseFloatOrDefault(entity.getDiscount(), 0);
            if (disCountFloat > 0) {
                // In this library, setGone(id, true) makes the view visible and false hides it
                // with GONE.
                holder.setGone(R.id.ll_commodity_coupon_view, true);
                holder.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(entity.getDiscount()) + "折");
            } else {
                holder.setGone(R.id.ll_commodity_coupon_view, false);
                holder.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(entity.getDiscount()));
            }
        } else {
            tvCouponPre.setText("券后￥");
            holder.setText(R.id.view_commodity_coupon_str, "券￥");
            // In coupon mode the amount text is set in both branches, but the badge is visible
            // only when the parsed coupon price is above 0.
            float couponPriceFloat = ammsStringUtils.parseFloatOrDefault(entity.getCoupon_price(), 0);
            if (couponPriceFloat > 0) {
                holder.setGone(R.id.ll_commodity_coupon_view, true);
                holder.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(entity.getCoupon_price()));
            } else {
                holder.setGone(R.id.ll_commodity_coupon_view, false);
                holder.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(entity.getCoupon_price()));
            }
        }

        // Mode 0 reports a sales figure selected by rankType, mode 3 shows only the shop title
        // with no value or unit, and every other mode reports total sales in units.
        switch (sortMode) {
            case 0:
                switch (rankType) {
                    case "1":
                        holder.setText(R.id.tv_sale_num,
                                buildStyledText("2小时疯抢", ammsStringUtils.formatTenThousand(entity.getTwo_hours_sales()), "件"));
                        break;
                    case "2":
                        holder.setText(R.id.tv_sale_num,
                                buildStyledText("全天疯抢", ammsStringUtils.formatTenThousand(entity.getDaily_sales()), "件"));
                        break;
                    default:
                        holder.setText(R.id.tv_sale_num,
                                buildStyledText("热推指数", ammsStringUtils.nullToEmpty(entity.getHot_push()), ""));
                }
                break;
            case 3:
                holder.setText(R.id.tv_sale_num,
                        buildStyledText(ammsStringUtils.nullToEmpty(entity.getShop_title()), "", ""));
                break;
            default:
                holder.setText(R.id.tv_sale_num,
                        buildStyledText("全网热销", ammsStringUtils.formatTenThousand(entity.getSales_num()), "件"));
        }
    }

    /**
     * 构造带样式的字符串
     */
    public final SpannableStringBuilder buildStyledText(String pre, String content, String post) {
        // Each span covers the text just appended, measured back from the current length. For
        // example, a 4-character pre, content "35" and post "件" give the ranges [0,4), [4,6) and
        // [6,7). The first color is used for pre and post, the second for content.
        SpannableStringBuilder ssb = new SpannableStringBuilder(pre);
        ssb.setSpan(new ForegroundColorSpan(ammsColorUtils
                        .parseColorOrDefault("#893b19")),
                0, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(content);
        ssb.setSpan(new ForegroundColorSpan(ammsColorUtils
                        .parseColorOrDefault("#ff5615")),
                ssb.length() - content.length(), ssb.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.append(post);
        ssb.setSpan(new ForegroundColorSpan(ammsColorUtils
                        .parseColorOrDefault("#893b19")),
                ssb.length() - post.length(), ssb.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return ssb;
    }


}
