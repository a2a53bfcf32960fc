package com.ixvavel.app.ui.douyin;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsDouQuanBean;

import java.util.List;

/**
 * 首页/自定义页 抖券模块的横向商品
 */
public class ammsHomeDouQuanListAdapter extends BaseQuickAdapter<ammsDouQuanBean.ListBean, BaseViewHolder> {

    public ammsHomeDouQuanListAdapter(@Nullable List<ammsDouQuanBean.ListBean> data) {
        super(R.layout.ammsitem_home_douquan_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ammsDouQuanBean.ListBean item) {
        String pic = TextUtils.isEmpty(item.getFirst_frame()) ? item.getItempic() : item.getFirst_frame();
        ammsImageLoader.loadRoundImage(mContext, (ImageView) holder.getView(R.id.iv_commodity_photo), pic, 4, R.drawable.ic_pic_default);
        holder.setText(R.id.tv_commodity_name, ammsStringUtils.nullToEmpty(item.getItemtitle()));
        holder.setText(R.id.tv_commodity_real_price, "￥" + ammsStringUtils.nullToEmpty(item.getItemendprice()));
        holder.setText(R.id.tv_commodity_sales, ammsStringUtils.nullToEmpty(item.getItemsale()) + "人已买");
    }
}
