/*
 * Loads each image URL into a row's image view and shows a default picture as the placeholder. A
 * null URL becomes an empty string before loading. The parent chat-room adapter uses these rows
 * for its message images, and its click handler checks for this same image view id.
 */
package com.ixvavel.app.ui.douyin.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsStringUtils;
import com.ixvavel.app.R;

import java.util.List;

public class ammsLiveRoomPicListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ammsLiveRoomPicListAdapter(@Nullable List<String> list) {
        super(R.layout.ammsitem_list_live_room_pic, list);
    }

    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, String str) {
        ammsImageLoader.loadImage(this.mContext, (ImageView) baseViewHolder.getView(R.id.iv_item_img), ammsStringUtils.nullToEmpty(str), R.drawable.ic_pic_default);
    }
}
