/*
 * Renders one row per fans order: status label, order number, rebate type, commission and paid
 * amounts, creation time, buyer nickname and avatar. Each row hosts its own vertical RecyclerView,
 * which ammsCustomFansOrderListGoodsListAdapter fills with that order's goods. The inner list is
 * rebuilt on every bind. The label before the commission comes from ammsTextCustomizedManager when
 * it supplies non-empty text, and from a built-in default otherwise.
 */
package com.ixvavel.app.ui.liveOrder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCustomFansOrderListEntity;

import java.util.ArrayList;
import java.util.List;

public class ammsCustomFansOrderListAdapter extends ammsRecyclerViewBaseAdapter<ammsCustomFansOrderListEntity.FansOrderInfoBean> {
    public ammsCustomFansOrderListAdapter(Context context, List<ammsCustomFansOrderListEntity.FansOrderInfoBean> list) {
        super(context, R.layout.ammsitem_custom_fans_order_list, list);
    }

    @Override
    public void convert(ammsViewHolder viewHolder, final ammsCustomFansOrderListEntity.FansOrderInfoBean entity) {
        String statusStr;
        // Status codes -1, 0 and 1 each map to a fixed label. Any other code leaves the status
        // view empty instead of failing.
        switch (entity.getStatus()) {
            case -1:
                statusStr = "已失效";
                break;
            case 0:
                statusStr = "结算中";
                break;
            case 1:
                statusStr = "已结算";
                break;
            default:
                statusStr = "";
                break;
        }

        //订单状态
        viewHolder.setText(R.id.order_status, statusStr);
        //订单号
        viewHolder.setText(R.id.order_No, ammsStringUtils.nullToEmpty("订单号：" + entity.getOrder_no()));
        //返利类型
        viewHolder.setText(R.id.order_rebate_type, ammsStringUtils.nullToEmpty(entity.getRebate_type()));
        //商品信息
        List<ammsCustomFansOrderListEntity.FansOrderInfoBean.GoodsListBean> infoList = entity.getGoods_list();
        // A missing goods list becomes an empty one, so the inner adapter always receives a
        // non-null list and the row simply shows no goods.
        if (infoList == null) {
            infoList = new ArrayList<>();
        }
        RecyclerView infoRecyclerView = viewHolder.getView(R.id.order_goods_recyclerView);
        // A fresh layout manager and inner adapter are created on each bind, replacing whatever
        // the nested list showed for the order previously bound to this row.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        infoRecyclerView.setLayoutManager(linearLayoutManager);
        ammsCustomFansOrderListGoodsListAdapter infoAdapter = new ammsCustomFansOrderListGoodsListAdapter(mContext, infoList);
        infoRecyclerView.setAdapter(infoAdapter);
        //总计佣金
        TextView totalCommissionTextView = viewHolder.getView(R.id.order_brokerage);
        TextView payMoneyTextView = viewHolder.getView(R.id.order_pay_money);
        // The commission view is filled from getPrice and the paid-amount view from
        // getOrder_money, both through formatPriceYuan.
        totalCommissionTextView.setText(ammsString2SpannableStringUtil.formatPriceYuan(entity.getPrice()));
        payMoneyTextView.setText(ammsString2SpannableStringUtil.formatPriceYuan(entity.getOrder_money()));//实付金额

        //预估佣金前面的标题文本
        viewHolder.setText(R.id.tv_order_brokerage_pre,"");
        // The empty text set just above is always overwritten by one of these branches.
        // getBrokerageText is called again inside the branch rather than cached.
        if (!TextUtils.isEmpty(ammsTextCustomizedManager.getBrokerageText())){
            viewHolder.setText(R.id.tv_order_brokerage_pre,ammsTextCustomizedManager.getBrokerageText());
        }else {
            viewHolder.setText(R.id.tv_order_brokerage_pre,"预估佣金");
        }

        //订单时间
        viewHolder.setText(R.id.order_create_time, entity.getTime());

        //返利订单昵称和头像
        TextView nicknameText = viewHolder.getView(R.id.tv_nickname);
        ImageView avatarImageView = viewHolder.getView(R.id.iv_avatar);
        // Nickname and avatar are made visible on every bind whatever their content, so an empty
        // nickname still leaves a visible, blank text view.
        nicknameText.setVisibility(View.VISIBLE);
        avatarImageView.setVisibility(View.VISIBLE);
        nicknameText.setText(ammsStringUtils.nullToEmpty(entity.getNickname()));
        ammsImageLoader.loadImage(mContext, avatarImageView,ammsStringUtils.nullToEmpty(entity.getAvatar()),R.drawable.ammsic_default_avatar_white);

    }

}
