/*
 * Renders a ranked product list. Each row gets a rank badge from its adapter position, a picture,
 * a title with a mall-type logo, an optional coupon badge, an optional reward line, final and
 * struck-through original prices, and a sales line. The sales figure shown depends on rankType,
 * which is fixed at construction: two-hour sales, daily sales or the hot-push index.
 * buildStyledText produces that sales line as a prefix, a number and a suffix, with the number in
 * a different color from the words around it.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.graphics.Paint;
import android.text.SpannableString;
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
import com.ixvavel.app.entity.home.ammsCrazyBuyEntity;
import com.ixvavel.app.widget.ammsDiscountCouponView2;

import java.util.List;

/**
 * 疯抢榜列表适配器
 */
public class ammsCrazyBuyListAdapter extends BaseQuickAdapter<ammsCrazyBuyEntity.ListBean, BaseViewHolder> {
    /**
     * 1 selects two-hour sales, 2 daily sales, and any other value the hot-push index. It is set
     * once, by the constructor.
     */
    public int rankType;

    public ammsCrazyBuyListAdapter(@Nullable List<ammsCrazyBuyEntity.ListBean> data, int rankType) {
        super(R.layout.ammsitem_list_crazy_buy, data);
        this.rankType = rankType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsCrazyBuyEntity.ListBean item) {

        //排名
        ImageView iv_rank_tag = helper.getView(R.id.iv_rank_tag);
        TextView tv_rank_tag = helper.getView(R.id.tv_rank_tag);

        // The rank badge follows the adapter position: positions 1 to 3 get their own images, and
        // 4 to 100 get a generic badge with the number on it.
        int adapterPosition = helper.getAdapterPosition();
        iv_rank_tag.setVisibility(View.VISIBLE);
        switch (adapterPosition) {
            case 1:
                iv_rank_tag.setImageResource(R.drawable.ammsic_crazy_buy_top1);
                // For the top three, the number text is made invisible rather than gone, so it
                // still keeps its space in the layout.
                tv_rank_tag.setVisibility(View.INVISIBLE);
                break;
            case 2:
                iv_rank_tag.setImageResource(R.drawable.ammsic_crazy_buy_top2);
                tv_rank_tag.setVisibility(View.INVISIBLE);
                break;
            case 3:
                iv_rank_tag.setImageResource(R.drawable.ammsic_crazy_buy_top3);
                tv_rank_tag.setVisibility(View.INVISIBLE);
                break;
            default:
                // Past 100 the rank image is hidden; it is made visible again above for lower
                // ranks, so a recycled row scrolled back under 100 shows its badge.
                if (adapterPosition > 100) {
                    iv_rank_tag.setVisibility(View.INVISIBLE);
                    tv_rank_tag.setVisibility(View.INVISIBLE);
                } else {
                    iv_rank_tag.setImageResource(R.drawable.ammsic_crazy_buy_topother);
                    tv_rank_tag.setVisibility(View.VISIBLE);
                    // For example, position 57 shows the generic badge with "57" on it.
                    tv_rank_tag.setText(String.valueOf(adapterPosition));
                }
                break;
        }


        String sub_title = item.getSub_title();

        //商品图片
        ImageView iv_pic = helper.getView(R.id.iv_pic);
        ammsImageLoader.loadRoundImage(mContext, iv_pic, ammsPicSizeUtils.resizeDefault(item.getImage()), 4, R.drawable.ic_pic_default);

        //标题
        String title = ammsStringUtils.nullToEmpty(TextUtils.isEmpty(sub_title) ? item.getTitle() : sub_title);
        int mallType = item.getType();//商家占位图类型
        // The item's type value goes straight to addGoodsTypeLogo as the logo type.
        SpannableString spannableString = ammsString2SpannableStringUtil.addGoodsTypeLogo(mContext, title, mallType);
        helper.setText(R.id.tv_title, spannableString);//商品标题


        //优惠券
        if (ammsStringUtils.parseFloatOrDefault(item.getCoupon_price(), 0) > 0) {
            helper.setGone(R.id.ll_commodity_coupon_view, true);
            helper.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(item.getCoupon_price()));//优惠券
        } else {
            helper.setGone(R.id.ll_commodity_coupon_view, false);
            helper.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(item.getCoupon_price()));//优惠券
        }
        ammsDiscountCouponView2 view_discount_copon = helper.getView(R.id.ll_commodity_coupon_view);
        view_discount_copon.setCfg("#FFFF6442", "#FFFF3149");
        view_discount_copon.reInit();

        //奖励金额
        if (ammsAppConstants.shouldShowMoney(item.getFan_price())) {
            helper.getView(R.id.tv_commission).setVisibility(View.VISIBLE);
            // Read from app config on every bind, so the label always reflects the current config.
            String fanPriceText = ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text();
            helper.setText(R.id.tv_commission, fanPriceText + "￥" + item.getFan_price());//佣金
        } else {
            helper.getView(R.id.tv_commission).setVisibility(View.GONE);
        }

        //商品券后价
        helper.setText(R.id.tv_final_price, ammsStringUtils.nullToEmpty(item.getFinal_price()));//券后价
        TextView tv_origin_price = helper.getView(R.id.tv_origin_price);
        tv_origin_price.setText("￥" + ammsStringUtils.nullToEmpty(item.getOrigin_price()));//原价
        tv_origin_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线

        //销量
        switch (rankType) {
            case 1:
                // For example, rankType 2 writes "全天疯抢", then the formatted daily sales, then "件",
                // each piece styled by buildStyledText.
                helper.setText(R.id.tv_sale_num, buildStyledText("近两小时疯抢", ammsStringUtils.formatTenThousand(item.getTwo_hours_sales()), "件"));//近2小时销量
                break;
            case 2:
                helper.setText(R.id.tv_sale_num, buildStyledText("全天疯抢", ammsStringUtils.formatTenThousand(item.getDaily_sales()), "件"));//全天销量
                break;
            default:
                // The hot-push index gets no suffix and skips formatTenThousand; null only becomes
                // an empty string.
                helper.setText(R.id.tv_sale_num, buildStyledText("热推指数", ammsStringUtils.nullToEmpty(item.getHot_push()), ""));//热推指数
                break;
        }

    }

    /**
     * 构建样式化的文本
     *
     * @param prefix 固定前缀
     * @param number 数字
     * @param suffix 后缀
     * @return 构建完成的文本
     */
    public final SpannableStringBuilder buildStyledText(String prefix, String number, String suffix) {
        // 固定文本的颜色
        String fixedTextColor = "#893b19";
        // 数字的颜色
        String numberColor = "#ff5615";

        // 创建一个SpannableStringBuilder对象
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(prefix);

        // 设置固定文本的颜色
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(ammsColorUtils.parseColorOrDefault(fixedTextColor)),
                0,
                spannableStringBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 添加数字
        String numberString = number;
        // Each span starts at the builder length minus the piece just appended, so it covers
        // exactly that piece. For example, prefix "全天疯抢" (4 chars), number "356" and suffix "件"
        // give spans over 0–4, 4–7 and 7–8.
        spannableStringBuilder.append(numberString);

        // 设置数字的颜色
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(ammsColorUtils.parseColorOrDefault(numberColor)),
                spannableStringBuilder.length() - numberString.length(),
                spannableStringBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 添加后缀
        String suffixString = suffix;
        // In the hot-push case the suffix is empty, so the suffix span starts and ends at the
        // builder's length.
        spannableStringBuilder.append(suffixString);

        // 设置后缀的颜色
        spannableStringBuilder.setSpan(
                new ForegroundColorSpan(ammsColorUtils.parseColorOrDefault(fixedTextColor)),
                spannableStringBuilder.length() - suffixString.length(),
                spannableStringBuilder.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The prefix and suffix share one color and the number has another; both hex strings go
        // through parseColorOrDefault.
        return spannableStringBuilder;
    }
}
