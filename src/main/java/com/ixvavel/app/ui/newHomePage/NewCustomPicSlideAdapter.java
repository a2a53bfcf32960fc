/*
 * Shows slide images at a fixed width: each bind sets the image view's width to itemWidth, loads
 * the item's image URL, and registers the image as a child click target.
 */
package com.ixvavel.app.ui.newHomePage;

import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.image.ammsImageLoader;
import com.ixvavel.app.R;
import com.ixvavel.app.widget.ammsPuzzleBtView;

import java.util.List;

public class NewCustomPicSlideAdapter extends BaseQuickAdapter<ammsPuzzleBtView.PussleBtInfo, BaseViewHolder> {
    /**
     * Read on each bind, so a new value applies only to rows bound afterward.
     */
    public int itemWidth;

    public NewCustomPicSlideAdapter(@Nullable List<ammsPuzzleBtView.PussleBtInfo> data, int itemWidth) {
        super(R.layout.item_list_custom_pic_slide, data);
        this.itemWidth = itemWidth;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ammsPuzzleBtView.PussleBtInfo item) {
        ImageView iv = helper.getView(R.id.iv);
        // The cast requires the image's parent in the item layout to be a FrameLayout.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) iv.getLayoutParams();
        lp.width = itemWidth;
        iv.setLayoutParams(lp);
        ammsImageLoader.loadImage(mContext, iv, item.getImageUrl());
        // Taps on the image reach the adapter's child-click listener with the image's id.
        helper.addOnClickListener(R.id.iv);
    }
}
