/*
 * Binds each live-order sale row. It fills a nested vertical list with the order's goods through
 * ammsOrderListGoodsListAdapter, then turns the numeric order status into a label and shows the
 * order number, creation time and commission. The nested list gets a new layout manager and
 * adapter on every bind, so a reused row never keeps the goods of the order it showed before.
 */
package com.ixvavel.app.ui.liveOrder.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderListEntity;

import java.util.ArrayList;
import java.util.List;

public class ammsLiveOrderSaleListAdapter extends ammsRecyclerViewBaseAdapter<ammsAliOrderListEntity.AliOrderInfoBean> {
    public ammsLiveOrderSaleListAdapter(Context context, List<ammsAliOrderListEntity.AliOrderInfoBean> data) {
        super(context, R.layout.ammsitem_live_order_sale_list,data);
    }

    @Override
    public void convert(ammsViewHolder holder, ammsAliOrderListEntity.AliOrderInfoBean sale) {
        // A null goods list is replaced by an empty one, so the nested adapter always receives a
        // list and simply shows no rows.
        List<ammsOrderGoodsInfoEntity> goodsInfoEntityList = sale.getGoods_list();
        if(goodsInfoEntityList == null){
            goodsInfoEntityList = new ArrayList<>();
        }
        RecyclerView orderGoodsRecyclerView = holder.getView(R.id.order_goods_recyclerView);
        //设置 RecyclerView 的属性
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        orderGoodsRecyclerView.setLayoutManager(manager);
        // The order's goods type goes into the goods adapter's third constructor argument, which
        // that adapter passes to addShopOrLiveLogo when drawing each goods title.
        ammsOrderListGoodsListAdapter goodsListAdapter = new ammsOrderListGoodsListAdapter(mContext,goodsInfoEntityList, sale.getGoods_type());
        orderGoodsRecyclerView.setAdapter(goodsListAdapter);
        //订单
        int order_status = sale.getOrder_status(); // 0 待付款 1待发货 2已发货 3确认收货 4交易完成 -1订单已关闭
        // Starts empty, so a status outside the handled codes, such as 5, sets a blank label
        // instead of leaving a reused row showing the previous order's status.
        String orderStatus = "";
        if (order_status == 0) {
            orderStatus = "等待付款";
        } else if (order_status == 1) {
            orderStatus = "待发货";
        } else if (order_status == 2) {
            orderStatus = "待收货";
        } else if (order_status == 3) {
            orderStatus = "已收货";
        } else if (order_status == 4) {
            orderStatus = "交易完成";
        } else if (order_status == -1) {
            orderStatus = "已关闭";
        }

        holder.setText(R.id.order_status,orderStatus);
        holder.setText(R.id.order_No, ammsStringUtils.nullToEmpty("订单编号："+sale.getOrder_sn()));
        holder.setText(R.id.order_create_time, ammsDateUtils.formatTime(sale.getCreatetime()));
        TextView orderBrokerage = holder.getView(R.id.order_brokerage);
        // The commission is formatted with formatPriceYuan, the same helper the goods rows use for
        // their prices.
        orderBrokerage.setText(ammsString2SpannableStringUtil.formatPriceYuan(sale.getCommission()));

    }
}
