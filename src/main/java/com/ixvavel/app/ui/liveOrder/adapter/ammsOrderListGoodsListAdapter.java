/*
 * Binds order-list goods rows: picture, a name decorated by addShopOrLiveLogo with highlightColor,
 * SKU, unit price and "X" plus the buy count. A tap is forwarded to an optional
 * ammsOnOrderGoodsItemClickListener. While none is set, a tap does nothing.
 */
package com.ixvavel.app.ui.liveOrder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;
import com.ixvavel.app.ui.liveOrder.Utils.ammsOnOrderGoodsItemClickListener;

import java.util.List;

public class ammsOrderListGoodsListAdapter extends ammsRecyclerViewBaseAdapter<ammsOrderGoodsInfoEntity> {
    private ammsOnOrderGoodsItemClickListener itemClickListener;
    /**
     * Set in the constructor and passed to addShopOrLiveLogo with every name;
     * ammsLiveOrderSaleListAdapter supplies the order's goods type here.
     */
    private int highlightColor;
    public ammsOrderListGoodsListAdapter(Context context, List<ammsOrderGoodsInfoEntity> data, int highlightColor) {
        super(context, R.layout.ammsitem_order_goods_info,data);
        this.highlightColor = highlightColor;
    }

    @Override
    public void convert(ammsViewHolder holder, final ammsOrderGoodsInfoEntity goodsInfoEntity) {

        //图片
        ImageView goodsPic = holder.getView(R.id.order_goods_pic);
        ammsImageLoader.loadRoundImage(mContext,goodsPic,goodsInfoEntity.getGoods_img(), 2, R.drawable.ic_pic_default);
        // 几个属性
        TextView goodsName = holder.getView(R.id.order_goods_title);
        // A null name is first turned into empty text, so the logo helper always receives a
        // string.
        goodsName.setText(ammsString2SpannableStringUtil.addShopOrLiveLogo(mContext,ammsStringUtils.nullToEmpty(goodsInfoEntity.getGoods_name()),highlightColor));
        holder.setText(R.id.order_goods_model, ammsStringUtils.nullToEmpty(goodsInfoEntity.getSku_name()));

        TextView orderGoodsPrice = holder.getView(R.id.order_goods_price);
        orderGoodsPrice.setText(ammsString2SpannableStringUtil.formatPriceYuan(goodsInfoEntity.getUnit_price()));

        holder.setText(R.id.order_goods_num,"X"+goodsInfoEntity.getBuy_num());


        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checked at tap time. Unlike ammsOrderGoodsListAdapter, there is no fallback that
                // opens a page.
                if(itemClickListener!=null){
                    itemClickListener.onClick();
                }
            }
        });

    }


    /**
     * Can be called after rows are bound, because the listener field is read on each tap.
     */
    public void setOnItemClickListener(ammsOnOrderGoodsItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
