/*
 * Fills one row per order in an earnings list. Each row shows a status label derived from the
 * numeric order status, the commission, the order number and a fixed note about where the order
 * came from. When the order has goods, the row also shows the first item's picture and name. Text
 * values pass through nullToEmpty before they are shown.
 */
package com.ixvavel.app.ui.live.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderListEntity;

import java.util.List;

public class ammsLiveEarningListAdapter extends BaseQuickAdapter<ammsAliOrderListEntity.AliOrderInfoBean, BaseViewHolder> {


    public ammsLiveEarningListAdapter(@Nullable List<ammsAliOrderListEntity.AliOrderInfoBean> data) {
        super(R.layout.ammsitem_list_live_earning, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ammsAliOrderListEntity.AliOrderInfoBean item) {
        int order_status = item.getOrder_status();
        String state_text = "";
        // Codes 0 to 4 run from awaiting payment through transaction complete, and -1 means
        // closed. Any other code, such as 5, leaves the label as the empty string set above.
        if (order_status == 0) {
            state_text = "等待付款";
        } else if (order_status == 1) {
            state_text = "待发货";
        } else if (order_status == 2) {
            state_text = "待收货";
        } else if (order_status == 3) {
            state_text = "已收货";
        } else if (order_status == 4) {
            state_text = "交易完成";
        } else if (order_status == -1) {
            state_text = "已关闭";
        }

        helper.setText(R.id.tv_order_state_des, state_text);

        helper.setText(R.id.order_brokerage, ammsStringUtils.nullToEmpty(item.getCommission()));

        List<ammsOrderGoodsInfoEntity> goods_list = item.getGoods_list();
        // Only the first goods entry is shown. With a null or empty list, the picture and title
        // views are not touched in this call.
        if (goods_list != null && goods_list.size() > 0) {
            ammsOrderGoodsInfoEntity goodsInfoEntity = goods_list.get(0);

            ammsImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.order_goods_pic), ammsStringUtils.nullToEmpty(goodsInfoEntity.getGoods_img()), R.drawable.ic_pic_default);
            helper.setText(R.id.order_goods_title, ammsStringUtils.nullToEmpty(goodsInfoEntity.getGoods_name()));
        }

        helper.setText(R.id.order_No, ammsStringUtils.nullToEmpty(item.getOrder_sn()));

        // The origin note is the same fixed text on every row and does not depend on the item.
        helper.setText(R.id.order_from_des, "说明：粉丝直播间下单");


    }
}
