/*
 * Renders withdrawal records. convert fills the account, the amount as symbol-plus-number text,
 * and the creation time. It then switches on the status string to pick a label, its color, and
 * which detail rows are visible: amount, fee, time, trading flow and refusal reason. The detail
 * values are written after the switch on every bind, so hidden rows still hold the current item's
 * data when a recycled view is reused. setMultiSizeText builds the amount text with a separate
 * size span for each segment.
 */
package com.ixvavel.app.ui.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsWithDrawListEntity;

import java.util.List;

/**
 * Describe:提现记录适配器
 */

public class ammsWithDrawDetailsListAdapter extends BaseQuickAdapter<ammsWithDrawListEntity.WithDrawEntity, BaseViewHolder> {

    public ammsWithDrawDetailsListAdapter(Context context, List<ammsWithDrawListEntity.WithDrawEntity> data) {
        super(R.layout.ammsitem_withdraw_detail, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ammsWithDrawListEntity.WithDrawEntity item) {
        holder.setText(R.id.tv_detail_zfb, "支付宝账号：" + ammsStringUtils.nullToEmpty(item.getPay_to()));
        TextView tv_detail_zfb_detail = holder.getView(R.id.tv_detail_zfb_detail);

        // With an amount of "12.50" the text becomes "￥12.50", with the symbol at 12dp and the
        // number at 16dp; the empty third segment adds no characters.
        setMultiSizeText(tv_detail_zfb_detail, "￥", ammsStringUtils.nullToEmpty(item.getAmount_money()), "", 12, 16, 16);
        holder.setText(R.id.tv_detail_time, ammsStringUtils.nullToEmpty(item.getCreatetime()));
        LinearLayout ll_detail_withdraw_num = holder.getView(R.id.ll_detail_withdraw_num);
        LinearLayout ll_detail_withdraw_num_free = holder.getView(R.id.ll_detail_withdraw_num_free);
        LinearLayout ll_detail_withdraw_time = holder.getView(R.id.ll_detail_withdraw_time);
        TextView tv_already_time = holder.getView(R.id.tv_already_time);
        LinearLayout ll_detail_trading_flow = holder.getView(R.id.ll_detail_trading_flow);
        LinearLayout ll_detail_refuse = holder.getView(R.id.ll_detail_refuse);
        // The caption is reset here so that a recycled row last bound with status "1" loses its
        // "审核时间" label; only case "1" overrides it.
        tv_already_time.setText("到账时间");
        holder.setText(R.id.tv_detail_withdraw_time, ammsStringUtils.nullToEmpty(item.getAlipay_date()));
        // Status is compared as a string: any value outside the listed cases renders like "0", and
        // a null status makes the string switch throw NullPointerException.
        switch (item.getStatus()) {
            case "0":
                //待审核
                holder.setText(R.id.tv_detail_status, "待审核");
                holder.setTextColor(R.id.tv_detail_status, ammsColorUtils.parseColorOrDefault("#dc9523"));
                ll_detail_withdraw_num.setVisibility(View.GONE);
                ll_detail_withdraw_num_free.setVisibility(View.GONE);
                ll_detail_withdraw_time.setVisibility(View.GONE);
                ll_detail_trading_flow.setVisibility(View.GONE);
                ll_detail_refuse.setVisibility(View.GONE);
                break;
            // Status "1" relabels the time row and replaces the alipay date with the formatted
            // approve_at value; the trading flow row stays hidden.
            case "1":
                holder.setText(R.id.tv_detail_status, "已到账");
                holder.setTextColor(R.id.tv_detail_status, ammsColorUtils.parseColorOrDefault("#50a04a"));
                tv_already_time.setText("审核时间");
                holder.setText(R.id.tv_detail_withdraw_time, ammsStringUtils.nullToEmpty(ammsDateUtils.formatTime(item.getApprove_at())));
                ll_detail_withdraw_num.setVisibility(View.VISIBLE);
                ll_detail_withdraw_num_free.setVisibility(View.VISIBLE);
                ll_detail_withdraw_time.setVisibility(View.VISIBLE);
                ll_detail_trading_flow.setVisibility(View.GONE);
                ll_detail_refuse.setVisibility(View.GONE);
                break;
            // Status "2" shares the label and color of "1", but it keeps the alipay date set
            // before the switch and also shows the trading flow number.
            case "2":
                holder.setText(R.id.tv_detail_status, "已到账");
                holder.setTextColor(R.id.tv_detail_status, Color.parseColor("#50a04a"));
                ll_detail_withdraw_num.setVisibility(View.VISIBLE);
                ll_detail_withdraw_num_free.setVisibility(View.VISIBLE);
                ll_detail_withdraw_time.setVisibility(View.VISIBLE);
                ll_detail_trading_flow.setVisibility(View.VISIBLE);
                ll_detail_refuse.setVisibility(View.GONE);
                break;
            case "3":
                holder.setText(R.id.tv_detail_status, "打款中");
                holder.setTextColor(R.id.tv_detail_status, ammsColorUtils.parseColorOrDefault("#dc9523"));
                ll_detail_withdraw_num.setVisibility(View.GONE);
                ll_detail_withdraw_num_free.setVisibility(View.GONE);
                ll_detail_withdraw_time.setVisibility(View.GONE);
                ll_detail_trading_flow.setVisibility(View.GONE);
                ll_detail_refuse.setVisibility(View.GONE);
                break;
            // This is the only status that shows the refusal row, which holds the reason text set
            // after the switch.
            case "-1":
                //已拒绝
                holder.setText(R.id.tv_detail_status, "已拒绝");
                holder.setTextColor(R.id.tv_detail_status, ammsColorUtils.parseColorOrDefault("#ce0414"));
                ll_detail_withdraw_num.setVisibility(View.GONE);
                ll_detail_withdraw_num_free.setVisibility(View.GONE);
                ll_detail_withdraw_time.setVisibility(View.GONE);
                ll_detail_trading_flow.setVisibility(View.GONE);
                ll_detail_refuse.setVisibility(View.VISIBLE);
                break;
            // Failure hides every detail row and leaves only the red status label.
            case "-2":
                //提现失败
                holder.setText(R.id.tv_detail_status, "提现失败");
                holder.setTextColor(R.id.tv_detail_status, ammsColorUtils.parseColorOrDefault("#ce0414"));
                ll_detail_withdraw_num.setVisibility(View.GONE);
                ll_detail_withdraw_num_free.setVisibility(View.GONE);
                ll_detail_withdraw_time.setVisibility(View.GONE);
                ll_detail_trading_flow.setVisibility(View.GONE);
                ll_detail_refuse.setVisibility(View.GONE);
                break;
            default:
                holder.setText(R.id.tv_detail_status, "待审核");
                holder.setTextColor(R.id.tv_detail_status, ammsColorUtils.parseColorOrDefault("#dc9523"));
                ll_detail_withdraw_num.setVisibility(View.GONE);
                ll_detail_withdraw_num_free.setVisibility(View.GONE);
                ll_detail_withdraw_time.setVisibility(View.GONE);
                ll_detail_trading_flow.setVisibility(View.GONE);
                ll_detail_refuse.setVisibility(View.GONE);
                break;
        }
        // These four rows are filled on every bind regardless of visibility; whether a row is
        // shown is decided only by the switch above.
        holder.setText(R.id.tv_detail_withdraw_num, ammsStringUtils.nullToEmpty(item.getAmount_money()));
        holder.setText(R.id.tv_detail_withdraw_num_free, ammsStringUtils.nullToEmpty(item.getAmount_fee()));
        holder.setText(R.id.tv_detail_trading_flow_num, ammsStringUtils.nullToEmpty(item.getAlipay_order_id()));
        holder.setText(R.id.tv_detail_refuse, ammsStringUtils.nullToEmpty(item.getReason()));

    }

    /**
     * 前缀符号、第一段、第二段文字分别使用不同字号
     *
     * @param first  第一段文字
     * @param second 第二段文字
     * @param symbol 前缀符号
     */
    public final void setMultiSizeText(TextView tv, String symbol, String first, String second, int signSize, int firstSize, int secondSize) {
        // Span bounds come from segment lengths: for symbol "￥", first "12.50" and second "", the
        // sizes apply to the ranges 0–1, 1–6 and 6–6, and the last range is empty.
        String text = symbol + first + second;
        SpannableString spannableString = new SpannableString(text);
        // AbsoluteSizeSpan takes a pixel size here, so each dp size is converted through mContext
        // before the span is made.
        spannableString.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(mContext, signSize)), 0, symbol.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(mContext, firstSize)), symbol.length(), (symbol + first).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(mContext, secondSize)), (symbol + first).length(), (symbol + first + second).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }
}
