/*
 * Binds goods rows built from ammsOrderGoodsInfoEntity: image, name, SKU, unit price and "X" plus
 * the buy count. A tap goes to an optional ammsOnOrderGoodsItemClickListener when one has been
 * set. Without one, the tap opens the live goods details page using the row's anchor id, goods id,
 * source and goods type.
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
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.liveOrder.Utils.ammsOnOrderGoodsItemClickListener;

import java.util.List;

public class ammsOrderGoodsListAdapter extends ammsRecyclerViewBaseAdapter<ammsOrderGoodsInfoEntity> {
    /**
     * Null until setOnItemClickListener is called. It is checked on every tap, so it can be set or
     * replaced after rows are bound.
     */
    private ammsOnOrderGoodsItemClickListener itemClickListener;
    public ammsOrderGoodsListAdapter(Context context, List<ammsOrderGoodsInfoEntity> data) {
        super(context, R.layout.ammsitem_order_goods_info,data);
    }

    @Override
    public void convert(ammsViewHolder holder, final ammsOrderGoodsInfoEntity goodsInfoEntity) {

        //图片
        ImageView goodsPic = holder.getView(R.id.order_goods_pic);
        ammsImageLoader.loadRoundImage(mContext,goodsPic,goodsInfoEntity.getGoods_img(), 2, R.drawable.ic_pic_default);
        // 几个属性
        TextView goodsName = holder.getView(R.id.order_goods_title);
        goodsName.setText(ammsStringUtils.nullToEmpty(goodsInfoEntity.getGoods_name()));
        holder.setText(R.id.order_goods_model, ammsStringUtils.nullToEmpty(goodsInfoEntity.getSku_name()));

        TextView orderGoodsPrice = holder.getView(R.id.order_goods_price);
        // The price shown comes from getUnit_price; the quantity appears separately as "X" plus
        // the buy count and is not multiplied in.
        orderGoodsPrice.setText(ammsString2SpannableStringUtil.formatPriceYuan(goodsInfoEntity.getUnit_price()));

        holder.setText(R.id.order_goods_num,"X"+goodsInfoEntity.getBuy_num());


        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(itemClickListener!=null){
                    // The listener takes no arguments, so the caller learns that a tap happened
                    // but not which goods was tapped.
                    itemClickListener.onClick();
                }else {
                    // Fallback used only while no listener is set; the last argument is passed as
                    // null.
                    ammsPageManager.openLiveGoodsDetails(mContext,goodsInfoEntity.getAnchor_id(), goodsInfoEntity.getGoods_id(),goodsInfoEntity.getSource(), goodsInfoEntity.getGoods_type(),null);

                }
            }
        });

    }


    public void setOnItemClickListener(ammsOnOrderGoodsItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
