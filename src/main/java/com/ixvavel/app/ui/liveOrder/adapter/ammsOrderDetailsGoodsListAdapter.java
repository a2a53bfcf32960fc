/*
 * Binds one goods row of an order's details: picture, name, SKU, price and quantity. A tap on the
 * row either shows a "not supported" toast or opens the anchor goods-details page for that goods
 * id. The choice depends on the unsupported flag, which is false until the owner calls
 * setUnsupported(true).
 */
package com.ixvavel.app.ui.liveOrder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCustomOrderDetailsEntity;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

public class ammsOrderDetailsGoodsListAdapter extends ammsRecyclerViewBaseAdapter<ammsCustomOrderDetailsEntity.CustomGoodsBean> {
    private int displayLimit =3;
    /**
     * Read inside each row's click listener when the row is tapped, not when it is bound, so
     * calling setUnsupported after rows are drawn changes what rows already on screen do.
     */
    private boolean unsupported =false;
    public ammsOrderDetailsGoodsListAdapter(Context context, List<ammsCustomOrderDetailsEntity.CustomGoodsBean> data) {
        super(context, R.layout.ammsitem_order_goods_info,data);

    }

    @Override
    public void convert(ammsViewHolder holder, final ammsCustomOrderDetailsEntity.CustomGoodsBean goodsInfoEntity) {

        //图片
        ImageView goodsPic = holder.getView(R.id.order_goods_pic);
        ammsImageLoader.loadRoundImage(mContext,goodsPic,goodsInfoEntity.getGoods_picture(), 2, R.drawable.ic_pic_default);

        // 几个属性
        TextView goodsName = holder.getView(R.id.order_goods_title);
        goodsName.setText(ammsStringUtils.nullToEmpty(goodsInfoEntity.getGoods_name()));
        holder.setText(R.id.order_goods_model, ammsStringUtils.nullToEmpty(goodsInfoEntity.getSku_name()));

        TextView orderGoodsPrice = holder.getView(R.id.order_goods_price);
        orderGoodsPrice.setText(ammsString2SpannableStringUtil.formatPriceYuan(goodsInfoEntity.getPrice()));

        // Quantity is shown as "X" followed by the count, so a count of 2 becomes "X2".
        holder.setText(R.id.order_goods_num,"X"+goodsInfoEntity.getNum());

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(unsupported){
                    ammsToastUtils.showMessage(mContext,"暂不支持");
                }else {
                    // Passes an empty tag and type 0, whereas ammsOrderGoodsListStoreListAdapter
                    // forwards the source tag and type it was given.
                    ammsPageManager.openCustomShopGoodsDetailsAnchor(mContext, goodsInfoEntity.getGoods_id(),"", 0);
                }
            }
        });

    }

    public void setUnsupported(boolean unsupported){
        this.unsupported=unsupported;
    }
}
