/*
 * Binds one goods line inside a store block: picture, name, spec, price, quantity and a discount
 * badge. Tapping the row opens the anchor goods-details page with the source tag and type passed
 * down from the parent store adapter. The tap does nothing if clicks were disabled at
 * construction.
 */
package com.ixvavel.app.ui.liveOrder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCustomOrderInfoEntity;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

public class ammsOrderGoodsListStoreListAdapter extends ammsRecyclerViewBaseAdapter<ammsCustomOrderInfoEntity.storeOrderInfo.GoodsListBean> {
    private boolean clickDisabled;
    private String sourceTag;
    private int sourceType;
    private int mode;
    public ammsOrderGoodsListStoreListAdapter(Context context, List<ammsCustomOrderInfoEntity.storeOrderInfo.GoodsListBean> data,int mode,int sourceType,String sourceTag,boolean clickDisabled) {
        super(context, R.layout.ammsitem_order_goods_info,data);
        this.mode = mode;
        this.sourceType = sourceType;
        this.clickDisabled = clickDisabled;
        this.sourceTag = sourceTag;
    }

    @Override
    public void convert(ammsViewHolder holder,final ammsCustomOrderInfoEntity.storeOrderInfo.GoodsListBean goodsInfoEntity) {
        //图片
        ImageView goodsPic = holder.getView(R.id.order_goods_pic);
        ammsImageLoader.loadRoundImage(mContext,goodsPic,goodsInfoEntity.getGoods_picture(), 2, R.drawable.ic_pic_default);
        // 几个属性
        TextView goodsName = holder.getView(R.id.order_goods_title);
        goodsName.setText(ammsStringUtils.nullToEmpty(goodsInfoEntity.getGoods_name()));
        // The model line shows the spec text here, where the other goods adapters show the SKU
        // name.
        holder.setText(R.id.order_goods_model, ammsStringUtils.nullToEmpty(goodsInfoEntity.getSpec()));

        TextView orderGoodsPrice = holder.getView(R.id.order_goods_price);
        orderGoodsPrice.setText(ammsString2SpannableStringUtil.formatPriceYuan(goodsInfoEntity.getPrice()));

        holder.setText(R.id.order_goods_num,"X"+goodsInfoEntity.getNum());
        View viewRebate= holder.getView(R.id.view_rebate);
        TextView goodsRebate = holder.getView(R.id.order_rebate);

        // The rebate is a string in 折 units. Exactly "10" hides the badge, and any other value
        // shows it, so "8.5" is shown as "8.5折".
        String rebate = goodsInfoEntity.getGoods_rebate();
        // TextUtils.equals compares the text itself, so "10.0" or "10.00" does not match and still
        // shows a badge.
        if(TextUtils.equals(rebate,"10")){
            viewRebate.setVisibility(View.GONE);
        }else {
            viewRebate.setVisibility(View.VISIBLE);
            goodsRebate.setText(rebate+"折");
        }
        // Attached to itemView directly, while the other adapters go through
        // holder.setOnClickListener.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clickDisabled is fixed in the constructor. When it is true, every tap on every
                // row is ignored for the life of this adapter.
                if(!clickDisabled){
                    ammsPageManager.openCustomShopGoodsDetailsAnchor(mContext, goodsInfoEntity.getId(),sourceTag, sourceType);
                }
            }
        });

    }

}
