/*
 * Fills one row of the goods ranking list from a ListBean: a rounded product image, a title with a
 * union-type logo, the category, three money amounts, the order count, the order share and the buy
 * count. Each text field except the percentage passes through nullToEmpty before any fixed prefix
 * is added. The "￥" sign is prepended here, so the bean values carry no currency sign, and a
 * missing amount leaves only the "￥" prefix. The order percentage instead goes through formatMoney
 * and gets "%" appended.
 */
package com.ixvavel.app.ui.zongdai.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsBigDecimalMoneyUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentGoodsRankListEntity;

import java.util.List;

/**
 * 代理中心 商品排行-订单信息
 */
public class ammsAgentGoodsRankListAdapter extends BaseQuickAdapter<ammsAgentGoodsRankListEntity.ListBean, BaseViewHolder> {

    public ammsAgentGoodsRankListAdapter(@Nullable List<ammsAgentGoodsRankListEntity.ListBean> data) {
        super(R.layout.ammsitem_list_agent_goods_rank, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ammsAgentGoodsRankListEntity.ListBean item) {
        ImageView iv_goods_img = helper.getView(R.id.iv_goods_img);
        // Loads the pic URL into the image view through ammsImageLoader, passing the
        // ic_pic_default drawable along with it.
        ammsImageLoader.loadRoundImage(mContext, iv_goods_img, ammsStringUtils.nullToEmpty(item.getPic()), 2, R.drawable.ic_pic_default);

        // The union type goes to addGoodsTypeLogo together with the title, which returns the
        // spannable text set on tv_title, so the type mark is part of the title text itself.
        helper.setText(R.id.tv_title, ammsString2SpannableStringUtil.addGoodsTypeLogo(mContext,ammsStringUtils.nullToEmpty(item.getTitle()), item.getUnion_type()));
        helper.setText(R.id.tv_classic, "所属品类：" + ammsStringUtils.nullToEmpty(item.getCate_title()));
        helper.setText(R.id.tv_pay_money, "￥" + ammsStringUtils.nullToEmpty(item.getPay_price()));
        helper.setText(R.id.tv_commission, "￥" + ammsStringUtils.nullToEmpty(item.getEstimated_effect()));
        helper.setText(R.id.tv_estimated_profit, "￥" + ammsStringUtils.nullToEmpty(item.getEstimated_profit()));

        helper.setText(R.id.tv_order_num, ammsStringUtils.nullToEmpty(item.getOrder_num()));
        // The percentage is formatted by formatMoney rather than nullToEmpty, so that helper
        // controls its decimals before "%" is appended.
        helper.setText(R.id.tv_order_per, ammsBigDecimalMoneyUtils.formatMoney(item.getOrder_percent()) + "%");
        helper.setText(R.id.tv_buy_num, ammsStringUtils.nullToEmpty(item.getBuy_num()));
    }
}
