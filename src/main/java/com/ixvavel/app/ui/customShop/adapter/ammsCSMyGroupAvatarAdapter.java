/*
 * Binds avatars in a grid for the user's own group. Each item's view type picks which fallback
 * image to use while its avatar loads.
 */
package com.ixvavel.app.ui.customShop.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCSGroupAvatarEntity;

import java.util.List;

public class ammsCSMyGroupAvatarAdapter extends BaseQuickAdapter<ammsCSGroupAvatarEntity, BaseViewHolder> {
    public ammsCSMyGroupAvatarAdapter(@Nullable List<ammsCSGroupAvatarEntity> data) {
        super(R.layout.ammsitem_grid_cs_my_group_avatar, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ammsCSGroupAvatarEntity bean) {
        // Type 0 uses the default avatar fallback, 1 uses the same fallback as the member grid,
        // and 2 uses the "more" image. Any other value loads nothing, so a recycled cell keeps
        // whatever image it last showed.
        switch (bean.getViewType()) {
            case 0:
                ammsImageLoader.loadImage(mContext, holder.getView(R.id.tv_img), ammsStringUtils.nullToEmpty(bean.getAvatar()), R.drawable.ammsic_default_avatar_white);
                break;
            case 1:
                ammsImageLoader.loadImage(mContext, holder.getView(R.id.tv_img), ammsStringUtils.nullToEmpty(bean.getAvatar()), R.drawable.ammsic_cs_why);
                break;
            case 2:
                ammsImageLoader.loadImage(mContext, holder.getView(R.id.tv_img), ammsStringUtils.nullToEmpty(bean.getAvatar()), R.drawable.ammsic_cs_group_more);
                break;
        }

    }
}
