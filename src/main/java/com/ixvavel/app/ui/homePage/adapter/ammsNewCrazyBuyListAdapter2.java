/*
 * Binds a ranked product list to rows of R.layout.ammsitem_list_new_crazy_buy through
 * BaseQuickAdapter, which calls convert for each row shown, with that row's holder and entity.
 * Each bind sets a rank badge from the row position, then the picture and title, commission and
 * prices. It then picks a discount or coupon display by mode, and a sales line by useTimeRange,
 * timeRange and mode. buildColoredText builds the sales line and colors its three parts. The
 * public mode, timeRange and useTimeRange fields are read on every bind, so a change affects the
 * rows bound after it.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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

public class ammsNewCrazyBuyListAdapter2 extends BaseQuickAdapter<ammsNewCrazyBuyListEntity, BaseViewHolder> {

    //3：显示折扣，其他：显示优惠券
    public int mode;

    /**
     * Selects the sales wording. When useTimeRange is true, codes "1" to "4" each pick a period
     * label. When it is false and mode is 0, "1" and "2" pick the two-hour or daily sales field.
     * Any other value falls to the default branch.
     */
    public String timeRange;
    /**
     * When true, the sales line depends only on timeRange and always shows the sales_num count;
     * when false, mode decides first.
     */
    public boolean useTimeRange;


    /**
     * Stores the three settings that convert reads; every row uses the same layout.
     */
    public ammsNewCrazyBuyListAdapter2(@Nullable List<ammsNewCrazyBuyListEntity> data, int mode, String timeRange, boolean useTimeRange) {
        super(R.layout.ammsitem_list_new_crazy_buy, data);
        this.mode = mode;
        this.timeRange = timeRange;
        this.useTimeRange = useTimeRange;
    }

    /**
     * Runs for each row as it is shown. Each view it touches is written on every path, because the
     * holder may still carry another row's values.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsNewCrazyBuyListEntity entity) {
        ImageView iv_rank_tag = helper.getView(R.id.iv_rank_tag);
        TextView tv_rank_tag = helper.getView(R.id.tv_rank_tag);
        TextView tv_coupon_pre = helper.getView(R.id.tv_coupon_pre);

        iv_rank_tag.setVisibility(View.VISIBLE);
        // Positions 0, 1 and 2 get their own top-three images and hide the number text; later
        // positions fall to the default branch.
        switch (helper.getAdapterPosition()) {
            case 0:
                iv_rank_tag.setImageResource(R.drawable.ammsic_crazy_buy_top1);
                tv_rank_tag.setVisibility(View.INVISIBLE);
                break;
            case 1:
                iv_rank_tag.setImageResource(R.drawable.ammsic_crazy_buy_top2);
                tv_rank_tag.setVisibility(View.INVISIBLE);
                break;
            case 2:
                iv_rank_tag.setImageResource(R.drawable.ammsic_crazy_buy_top3);
                tv_rank_tag.setVisibility(View.INVISIBLE);
                break;
            default:

                // The test is > 100, so position 3 shows "4" and position 100 still shows the
                // generic badge with "101".
                if (helper.getAdapterPosition() > 100) {//位置超过100后不显示排名
                    // Every branch sets the visibility of tv_rank_tag because holders are
                    // recycled. iv_rank_tag is made INVISIBLE here and made visible again before
                    // the switch, so a reused holder shows it on the other rows.
                    iv_rank_tag.setVisibility(View.INVISIBLE);
                    tv_rank_tag.setVisibility(View.INVISIBLE);
                } else {
                    iv_rank_tag.setImageResource(R.drawable.ammsic_crazy_buy_topother);
                    tv_rank_tag.setVisibility(View.VISIBLE);
                    tv_rank_tag.setText(String.valueOf(helper.getAdapterPosition() + 1));
                }


                break;
        }


        // sub_title wins when it is non-empty; otherwise title is used. A null becomes an empty
        // string before it is passed with getType to addGoodsTypeLogo.
        String title = entity.getSub_title();
        // The image URL goes through resizeDefault first; 4 is passed as the corner argument and
        // ic_pic_default as the placeholder.
        ammsImageLoader.loadRoundImage(mContext, (ImageView) helper.getView(R.id.iv_pic), ammsPicSizeUtils.resizeDefault(entity.getImage()), 4, R.drawable.ic_pic_default);

        //设置标题
        helper.setText(R.id.tv_title, ammsString2SpannableStringUtil.addGoodsTypeLogo(mContext, ammsStringUtils.nullToEmpty(TextUtils.isEmpty(title) ? entity.getTitle() : title), entity.getType()));

        //设置优惠券样式
        ammsDiscountCouponView2 mCouponView = helper.getView(R.id.ll_commodity_coupon_view);
        // The two colors are set before reInit is called, so reInit works with them on every bind.
        mCouponView.setCfg("#FFFF6442", "#FFFF3149");
        mCouponView.reInit();


        //佣金
        if (ammsAppConstants.shouldShowMoney(entity.getFan_price_share())) {
            helper.getView(R.id.tv_commission).setVisibility(View.VISIBLE);
            // Text is the configured fan price label, then ￥, then the share value; for example a
            // share of "1.5" ends in "￥1.5".
            helper.setText(R.id.tv_commission, ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text() + "￥" + entity.getFan_price_share());

        } else {
            helper.getView(R.id.tv_commission).setVisibility(View.GONE);

        }

        helper.setText(R.id.tv_final_price, ammsStringUtils.nullToEmpty(entity.getFinal_price()));
        TextView tv_origin_price = helper.getView(R.id.tv_origin_price);
        tv_origin_price.setText("￥" + ammsStringUtils.nullToEmpty(entity.getOrigin_price()));
        //中间横线  Paint.STRIKE_THRU_TEXT_FLAG
        tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        // Mode 3 clears the coupon label and shows a discount. A parsed discount of 8.5 gives
        // "8.5折" and setGone(..., true) keeps the coupon view shown. A result of 0, which is also
        // the fallback passed to the parse, hides the view with setGone(..., false).
        if (mode == 3) {
            tv_coupon_pre.setText("折后￥");

            helper.setText(R.id.view_commodity_coupon_str, "");
            if (ammsStringUtils.parseFloatOrDefault(entity.getDiscount(), 0f) > 0) {
                helper.setGone(R.id.ll_commodity_coupon_view, true);
                helper.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(entity.getDiscount()) + "折");
            } else {
                helper.setGone(R.id.ll_commodity_coupon_view, false);
                helper.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(entity.getDiscount()));
            }

        } else {
            tv_coupon_pre.setText("券后￥");

            helper.setText(R.id.view_commodity_coupon_str, "券￥");
            // The same rule applies to coupon_price: "10" keeps the view shown with 10 after the
            // 券￥ label, and 0 hides it. The text is written even when the view is hidden, so the
            // holder keeps no stale amount.
            if (ammsStringUtils.parseFloatOrDefault(entity.getCoupon_price(), 0f) > 0) {
                helper.setGone(R.id.ll_commodity_coupon_view, true);
                helper.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(entity.getCoupon_price()));
            } else {
                helper.setGone(R.id.ll_commodity_coupon_view, false);
                helper.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(entity.getCoupon_price()));
            }
        }


        //销量
        if (useTimeRange) {
            // timeRange only chooses the period wording; the count is always sales_num, formatted
            // by formatTenThousand and followed by 件.
            switch (timeRange) {
                case "1":
                    helper.setText(R.id.tv_sale_num, buildColoredText("近2小时热销", ammsStringUtils.formatTenThousand(entity.getSales_num()), "件"));
                    break;
                case "2":
                    helper.setText(R.id.tv_sale_num, buildColoredText("近30天热销", ammsStringUtils.formatTenThousand(entity.getSales_num()), "件"));
                    break;
                case "3":
                    helper.setText(R.id.tv_sale_num, buildColoredText("近7天热销", ammsStringUtils.formatTenThousand(entity.getSales_num()), "件"));
                    break;
                case "4":
                    helper.setText(R.id.tv_sale_num, buildColoredText("近24小时热销", ammsStringUtils.formatTenThousand(entity.getSales_num()), "件"));
                    break;
                default:
                    helper.setText(R.id.tv_sale_num, buildColoredText("全网热销", ammsStringUtils.formatTenThousand(entity.getSales_num()), "件"));
                    break;
            }
        } else {
            // Without time ranges, mode 0 picks a sales field by timeRange, mode 3 shows only the
            // shop title, and every other mode shows the whole-network sales count.
            switch (mode) {
                case 0:

                    switch (timeRange) {
                        case "1":
                            helper.setText(R.id.tv_sale_num, buildColoredText("2小时疯抢", ammsStringUtils.formatTenThousand(entity.getTwo_hours_sales()), "件"));
                            break;
                        case "2":
                            helper.setText(R.id.tv_sale_num, buildColoredText("全天疯抢", ammsStringUtils.formatTenThousand(entity.getDaily_sales()), "件"));
                            break;
                        default:

                            // The hot-push value is shown as it is, without ten-thousand
                            // formatting and with an empty suffix.
                            helper.setText(R.id.tv_sale_num, buildColoredText("热推指数", ammsStringUtils.nullToEmpty(entity.getHot_push()), ""));

                            break;
                    }
                    break;
                case 3:
                    helper.setText(R.id.tv_sale_num, buildColoredText(ammsStringUtils.nullToEmpty(entity.getShop_title()), "", ""));
                    break;
                default:
                    helper.setText(R.id.tv_sale_num, buildColoredText("全网热销", ammsStringUtils.formatTenThousand(entity.getSales_num()), "件"));
                    break;
            }
        }
    }

    /**
     * 构建拼接颜色的文本
     */
    public final SpannableStringBuilder buildColoredText(String prefix, String highlight, String suffix) {
        // Each part is appended and then colored over the length of that last part. Prefix "近7天热销"
        // (5 chars), highlight "128" and suffix "件" give brown 0-5, orange 5-8 and brown 8-9.
        SpannableStringBuilder builder = new SpannableStringBuilder(prefix);
        // 第一段文本颜色：棕色
        builder.setSpan(
                new ForegroundColorSpan(ammsColorUtils.parseColorOrDefault("#893b19")),
                0,
                builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // 第二段文本（动态数据）颜色：橙色
        builder.append(highlight);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps each span from stretching over text appended after it, so
        // each part keeps its own color.
        builder.setSpan(
                new ForegroundColorSpan(ammsColorUtils.parseColorOrDefault("#ff5615")),
                builder.length() - highlight.length(),
                builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // 第三段文本颜色：棕色
        builder.append(suffix);
        builder.setSpan(
                new ForegroundColorSpan(ammsColorUtils.parseColorOrDefault("#893b19")),
                builder.length() - suffix.length(),
                builder.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        );
        // The builder is returned as spanned text, so setText on the holder keeps the three
        // colors.
        return builder;
    }
}
