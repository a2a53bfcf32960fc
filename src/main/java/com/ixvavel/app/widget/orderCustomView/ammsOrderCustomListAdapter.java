/*
 * Binds each tools-module entry into one grid cell: the entry's name becomes the label and the
 * icon comes from either a drawable resource or an image address.
 */
package com.ixvavel.app.widget.orderCustomView;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.ixvavel.app.R;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupBean;

import java.util.List;

/**
 * 类描述：ammsOrderCustomView 列表适配器
 */
public class ammsOrderCustomListAdapter extends BaseQuickAdapter<ammsMenuGroupBean, BaseViewHolder> {
    public ammsOrderCustomListAdapter(@Nullable List<ammsMenuGroupBean> data) {
        super(R.layout.ammsitem_grid_order_main, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ammsMenuGroupBean item) {
        // The sort value is passed as a drawable resource id. When it is 0, the next branch loads
        // the icon from the route value through the image loader instead.
        helper.setImageResource(R.id.i_menu_icon, item.getSort());
        if (item.getSort() == 0) {
            ammsImageLoader.loadImage(mContext, (ImageView) helper.getView(R.id.i_menu_icon), item.getRouteValue());
        }
        helper.setText(R.id.i_menu_name, item.getSubType());
    }
}
