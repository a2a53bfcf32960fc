/*
 * Shows comment photos as small rounded thumbnails. Tapping one opens a full-screen preview of all
 * the photos, starting at the tapped one.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.me.iwf.photopicker.PhotoPreview;
import com.ixvavel.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：商品评论晒图 适配器
 */
public class ammsCommodityCommentPicAdapter extends ammsRecyclerViewBaseAdapter<String> {

    /**
     * Holds the list given to the constructor and serves as the photo source for the preview.
     */
    public List<String> pictures;

    public ammsCommodityCommentPicAdapter(Context context, List<String> data) {
        super(context, R.layout.ammsitem_commodity_comment_img, data);
        this.pictures = data;
    }

    @Override
    public void convert(final ammsViewHolder holder, String s) {

        ImageView imageView = holder.getView(R.id.commodity_comment_img);

        ammsImageLoader.loadRoundImage(mContext, imageView, ammsPicSizeUtils.resizeDefault(s), 2, R.drawable.ic_pic_default);

        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The preview gets its own ArrayList, built when the tap happens, so it reflects
                // the list's contents at that moment.
                ArrayList<String> mPictures = new ArrayList<>(pictures);

                // The starting item is the holder's adapter position at tap time. The cast
                // requires mContext to be an Activity.
                PhotoPreview.builder()
                        .setPhotos(mPictures)
                        .setCurrentItem(holder.getAdapterPosition())
                        .setShowDeleteButton(false)
                        .c(true)
                        .start((Activity) mContext);
            }
        });
    }
}
