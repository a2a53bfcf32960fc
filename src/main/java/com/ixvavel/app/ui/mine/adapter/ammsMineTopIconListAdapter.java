/*
 * Binds a list of route entries as bare icons: a nonzero iconId is loaded as a local resource,
 * while 0 means no local icon, and then the entry's image_full URL is loaded instead, with null
 * read as empty.
 */
package com.ixvavel.app.ui.mine.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;

import java.util.List;

public class ammsMineTopIconListAdapter extends BaseQuickAdapter<ammsRouteInfoBean, BaseViewHolder> {

    public ammsMineTopIconListAdapter(@Nullable List<ammsRouteInfoBean> data) {
        super(R.layout.ammsitem_list_mine_top_icon, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsRouteInfoBean item) {
        ImageView icon = helper.getView(R.id.mine_icon);
        int iconId = item.getIconId();
        // 0 works as the "no resource" marker because Android never assigns 0 as a resource id.
        if (iconId == 0) {
            ammsImageLoader.loadImage(mContext, icon, ammsStringUtils.nullToEmpty(item.getImage_full()));
        } else {

            ammsImageLoader.loadImage(mContext,icon,iconId);
        }
    }
}
