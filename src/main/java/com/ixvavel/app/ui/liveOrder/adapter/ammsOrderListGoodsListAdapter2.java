/*
 * Binds the goods rows of an order list using a layout that adds an estimated-commission line and
 * a card button. Constructor values control both. A commission string above zero shows the line on
 * every row, and the card button appears only for order type 3 on goods whose cdk id is nonzero.
 * Taps on the row and on the card button both go to one OnOrderButton2Listener, which the owner
 * sets with setOnItemClickListener.
 */
package com.ixvavel.app.ui.liveOrder.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;

import java.util.List;

public class ammsOrderListGoodsListAdapter2 extends ammsRecyclerViewBaseAdapter<ammsOrderGoodsInfoEntity> {
    private OnOrderButton2Listener buttonListener;
    private int highlightColor;
    /**
     * A single commission string covers the whole adapter, so every goods row of the order shows
     * the same amount.
     */
    private String brokerage;
    private int orderType;
    public ammsOrderListGoodsListAdapter2(Context context, List<ammsOrderGoodsInfoEntity> data , int highlightColor, String brokerage, int orderType) {
        super(context, R.layout.ammsitem_order_goods_info_orderlist,data);
        this.highlightColor = highlightColor;
        this.brokerage = brokerage;
        this.orderType = orderType;
    }

    @Override
    public void convert(ammsViewHolder holder, final ammsOrderGoodsInfoEntity goodsInfoEntity) {

        //图片
        ImageView goodsPic = holder.getView(R.id.order_goods_pic);
        ammsImageLoader.loadRoundImage(mContext,goodsPic,goodsInfoEntity.getGoods_img(), 2, R.drawable.ic_pic_default);
        // 几个属性
        TextView goodsName = holder.getView(R.id.order_goods_title);
        goodsName.setText(ammsString2SpannableStringUtil.addShopOrLiveLogo(mContext,ammsStringUtils.nullToEmpty(goodsInfoEntity.getGoods_name()),highlightColor));
        holder.setText(R.id.order_goods_model, ammsStringUtils.nullToEmpty(goodsInfoEntity.getSku_name()));

        TextView orderGoodsPrice = holder.getView(R.id.order_goods_price);
        orderGoodsPrice.setText(ammsString2SpannableStringUtil.formatPriceYuan(goodsInfoEntity.getUnit_price()));

        holder.setText(R.id.order_goods_num,"X"+goodsInfoEntity.getBuy_num());
        TextView brokerage1 = (TextView)holder.getView(R.id.order_goods_brokerage);
        // For example, "3.20" parses above 0 and shows 预估佣金￥3.20, or the configured label followed
        // by ￥3.20. "0" or "0.00" hides the line.
        if(ammsStringUtils.parseFloatOrDefault(brokerage,0)>0){
            brokerage1.setVisibility(View.VISIBLE);
            // Custom text from ammsTextCustomizedManager is used whenever it is non-empty; the
            // built-in label is used only when it is empty.
            if(!TextUtils.isEmpty(ammsTextCustomizedManager.getEstimatedCommissionText())){
                brokerage1.setText(String.format(ammsTextCustomizedManager.getEstimatedCommissionText() + "￥%s",brokerage));
            }else {
                brokerage1.setText(String.format("预估佣金￥%s",brokerage));
            }

        }else {
            brokerage1.setVisibility(View.GONE);
        }
        TextView tvCard = (TextView)holder.getView(R.id.tv_card);
        // Both conditions must hold. A type 3 order whose goods has cdk id 0 hides the button, and
        // so does any other order type.
        if(orderType == 3 && goodsInfoEntity.getCdk_id() != 0){
            tvCard.setVisibility(View.VISIBLE);
        }else {
            tvCard.setVisibility(View.GONE);
        }
        // Attached even when the button is hidden. A GONE view gets no taps, so this only fires on
        // rows that show the button.
        tvCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(buttonListener !=null){
                    // Passes the goods id, not the cdk id.
                    buttonListener.onCardClick(goodsInfoEntity.getGoods_id());
                }
            }
        });


        // A row tap carries no data, so the listener learns only that some row was tapped.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(buttonListener !=null){
                    buttonListener.onItemClick();
                }
            }
        });

    }


    public void setOnItemClickListener(OnOrderButton2Listener buttonListener) {
        this.buttonListener = buttonListener;
    }


    /**
     * Callback for this adapter's two tap targets; both calls are skipped while no listener is
     * set.
     */
    public interface OnOrderButton2Listener{
        void onItemClick();
        void onCardClick(String id);
    }
}
