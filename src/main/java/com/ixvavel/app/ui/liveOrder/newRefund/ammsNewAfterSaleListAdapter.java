/*
 * Renders after-sale records as list rows through the base adapter's convert callback, filling in
 * the picture, name, price, quantity, order time and order number for one record at a time.
 * Tapping the order number copies it with a toast, and tapping the row opens the refund detail for
 * the record's id.
 */
package com.ixvavel.app.ui.liveOrder.newRefund;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsNewAfterSaleEntity;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

public class ammsNewAfterSaleListAdapter extends ammsRecyclerViewBaseAdapter<ammsNewAfterSaleEntity.ListBean> {


    public ammsNewAfterSaleListAdapter(Context context, List<ammsNewAfterSaleEntity.ListBean> datas) {
        super(context, R.layout.ammsitem_layout_new_after_sale, datas);
    }

    @Override
    public void convert(ammsViewHolder holder, ammsNewAfterSaleEntity.ListBean entity) {


        ImageView order_goods_pic = (ImageView)holder.getView(R.id.order_goods_pic);
        TextView order_goods_title = (TextView)holder.getView(R.id.order_goods_title);
        TextView order_goods_price = (TextView)holder.getView(R.id.order_goods_price);
        TextView order_goods_num = (TextView)holder.getView(R.id.order_goods_num);
        TextView order_goods_time = (TextView)holder.getView(R.id.order_goods_time);
        TextView order_goods_order_sn = (TextView)holder.getView(R.id.order_goods_order_sn);

        ammsImageLoader.loadRoundImage(mContext,order_goods_pic,entity.getGoods_picture(),2,R.drawable.ic_pic_default);
        order_goods_title.setText(ammsStringUtils.nullToEmpty(entity.getGoods_name()));
        // Price gets a yuan-sign prefix and quantity an "x" prefix, so a quantity of 3 shows as
        // x3.
        order_goods_price.setText("￥"+ammsStringUtils.nullToEmpty(entity.getPrice()));
        order_goods_num.setText("x"+ammsStringUtils.nullToEmpty(entity.getNum()));
        order_goods_time.setText("下单时间："+ammsDateUtils.formatTime(entity.getCreate_time()));

        String order_no = ammsStringUtils.nullToEmpty(entity.getOrder_no());
        // Visibility is set in both branches because RecyclerView reuses row views; a row that
        // showed an order number must be hidden again when it is bound to a record without one.
        if(TextUtils.isEmpty(order_no)){

            order_goods_order_sn.setVisibility(View.GONE);
        }else{

            order_goods_order_sn.setVisibility(View.VISIBLE);
            order_goods_order_sn.setText("订单编号："+order_no);
            order_goods_order_sn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Each bind installs a new listener that captures the current record's number,
                    // so a reused row copies the right value.
                    ammsClipBoardUtil.copyTextWithToast(mContext,order_no);
                }
            });
        }


        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens the detail for the bound record's id; this listener is replaced on every
                // bind.
                ammsPageManager.openNewRefundDetail(mContext,entity.getId());
            }
        });

    }
}
