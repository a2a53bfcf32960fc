/*
 * Binds group-buy member avatars into a grid, one avatar image per row and a tag label that only
 * the first row shows.
 */
package com.ixvavel.app.ui.customShop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCSGroupAvatarEntity;

import java.util.List;

public class ammsCSGroupAvatarListAdapter extends BaseQuickAdapter<ammsCSGroupAvatarEntity, BaseViewHolder> {
    public ammsCSGroupAvatarListAdapter(@Nullable List<ammsCSGroupAvatarEntity> data) {
        super(R.layout.ammsitem_grid_cs_group_avatar, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ammsCSGroupAvatarEntity bean) {
        TextView textView = holder.getView(R.id.tv_tag);
        // A null avatar is passed on as an empty string, and the drawable argument is the fallback
        // image given to the loader.
        ammsImageLoader.loadImage(mContext, holder.getView(R.id.iv_avatar), ammsStringUtils.nullToEmpty(bean.getAvatar()), R.drawable.ammsic_cs_why);
        // The label is visible only at adapter position 0. Every other row uses INVISIBLE rather
        // than GONE, so it keeps the same space and all cells stay the same size.
        textView.setVisibility(holder.getAdapterPosition() == 0 ? View.VISIBLE : View.INVISIBLE);
    }
}
