/*
 * Adapter that fills each grid cell of the platform picker from one DataBean. It loads a logo
 * chosen by the item's id from the shared icon manager and shows the item's name. A null name
 * becomes empty text.
 */
package com.ixvavel.app.ui.zongdai;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsOrderIconManager;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentPlatformTypeEntity;

import java.util.List;

public class ammsAgentOrderSelectPlatformAdapter extends BaseQuickAdapter<ammsAgentPlatformTypeEntity.DataBean, BaseViewHolder> {
    public ammsAgentOrderSelectPlatformAdapter(@Nullable List<ammsAgentPlatformTypeEntity.DataBean> data) {
        // Every item uses this one cell layout; a null list is accepted here.
        super(R.layout.ammsitem_grid_agent_order_paltform, data);
    }

    @Override
    public void convert(BaseViewHolder holder, ammsAgentPlatformTypeEntity.DataBean item) {
        // The image source comes from the icon manager singleton keyed by the item id, not from a
        // field of the bean.
        ammsImageLoader.loadImage(mContext, (ImageView)holder.getView(R.id.iv_logo), ammsOrderIconManager.getInstance().getIcon(item.getId()));
        // nullToEmpty keeps a null name from reaching setText.
        holder.setText(R.id.tv_title, ammsStringUtils.nullToEmpty(item.getName()));
    }
}
