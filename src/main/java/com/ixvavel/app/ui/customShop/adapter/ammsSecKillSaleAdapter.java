/*
 * Binds a seckill item: a rounded goods image, a price with a ￥ prefix and a title. Each value
 * goes through nullToEmpty, so a missing image, price or name shows as empty instead of the text
 * "null".
 */
package com.ixvavel.app.ui.customShop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsSecKillEntity;

import java.util.List;

public class ammsSecKillSaleAdapter extends BaseQuickAdapter<ammsSecKillEntity.ListBean, BaseViewHolder> {

    public ammsSecKillSaleAdapter(@Nullable List<ammsSecKillEntity.ListBean> data) {
        super(R.layout.ammsitem_list_seckill_sale, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsSecKillEntity.ListBean entity) {
        ammsImageLoader.loadRoundImage(mContext,
                (ImageView) helper.getView(R.id.iv_goods_img),
                ammsStringUtils.nullToEmpty(entity.getImage()),
                8, R.drawable.ic_pic_default);
        // The ￥ sign is added here, so the price field is expected to hold only the number.
        helper.setText(R.id.tv_money, "￥" + ammsStringUtils.nullToEmpty(entity.getPrice()));
        helper.setText(R.id.tv_title, ammsStringUtils.nullToEmpty(entity.getGoods_name()));

    }
}
