/*
 * Binds each goods entry of one fans order to a compact row with a rounded picture, name, unit
 * price and quantity. ammsCustomFansOrderListAdapter creates one instance per order row and passes
 * it that order's goods list, never null.
 */
package com.ixvavel.app.ui.liveOrder.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCustomFansOrderListEntity;

import java.util.List;

public class ammsCustomFansOrderListGoodsListAdapter
        extends ammsRecyclerViewBaseAdapter<ammsCustomFansOrderListEntity.FansOrderInfoBean.GoodsListBean> {

    public ammsCustomFansOrderListGoodsListAdapter(Context context, List<ammsCustomFansOrderListEntity.FansOrderInfoBean.GoodsListBean> list) {
        super(context, R.layout.ammsitem_order_goods_info_fans, list);
    }

    /**
     * The quantity is prefixed with the letter X, so a num of 3 renders as "X3". The price shown
     * is the single-item amount from getPrice, formatted by formatPriceYuan and not multiplied by
     * the quantity.
     */
    @Override
    public void convert(ammsViewHolder viewHolder, final ammsCustomFansOrderListEntity.FansOrderInfoBean.GoodsListBean entity) {
        //商品图片
        ammsImageLoader.loadRoundImage(mContext,(ImageView) viewHolder.getView(R.id.order_goods_pic), entity.getImg(), 2, R.drawable.ic_pic_default);
        //标题
        ((TextView) viewHolder.getView(R.id.order_goods_title)).setText(ammsStringUtils.nullToEmpty(entity.getName()));
        //单品金额
        ((TextView) viewHolder.getView(R.id.order_goods_price)).setText(ammsString2SpannableStringUtil.formatPriceYuan(entity.getPrice()));
        //商品数量
        viewHolder.setText(R.id.order_goods_num, "X" + entity.getNum());
    }
}
