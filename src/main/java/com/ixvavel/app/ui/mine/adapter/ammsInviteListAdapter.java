/*
 * Shows a list of image URLs as fixed-size rounded cards and opens a full-screen preview of all
 * images, starting at the tapped one. Item width and height come from the constructor, and the
 * 10dp margin is converted to pixels once. onBindViewHolder rebuilds layout params on every bind,
 * and the click listener reaches the adapter's fields through the static getContext and getImages
 * accessors.
 */
package com.ixvavel.app.ui.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsCommonUtils;
import com.me.iwf.photopicker.PhotoPreview;
import com.ixvavel.app.R;

import java.util.ArrayList;
import java.util.List;

public class ammsInviteListAdapter extends RecyclerView.Adapter<RecyclerHolder> {
    public Context context;
    public List<String> imageUrls;
    public int margin;
    public int itemHeight;
    public int itemWidth;

    public ammsInviteListAdapter(Context context, List<String> imageUrls, int itemWidth, int itemHeight) {
        this.context = context;
        this.imageUrls = imageUrls;
        margin = ammsCommonUtils.dpToPx(context, 10);
        this.itemWidth = itemWidth;
        this.itemHeight = itemHeight;
    }

    @Override
    public void onBindViewHolder(final RecyclerHolder holder, int position) {

        // Fresh params on each bind force every card to itemWidth by itemHeight plus the margin on
        // all sides, whatever the inflated layout declares.
        RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(itemWidth, itemHeight);
        layoutParams.setMargins(margin, margin, margin, margin);
        holder.itemView.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams layoutParams_iv = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The image is stretched to fill the card so the rounded image covers the whole item.
        holder.inviteImage.setLayoutParams(layoutParams_iv);
        ammsImageLoader.loadRoundImage(context, holder.inviteImage, imageUrls.get(position), 5, 0);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The early return means the preview never opens with a null or empty photo list.
                if (getImages(ammsInviteListAdapter.this) == null || getImages(ammsInviteListAdapter.this).size() == 0) {
                    return;
                }
                // The preview gets a copy of the URL list, and its start index is read at click
                // time with getAdapterPosition, so it follows later moves; the stored context must
                // be an Activity or the cast throws.
                PhotoPreview.builder()
                        .setPhotos(new ArrayList<String>(getImages(ammsInviteListAdapter.this)))
                        .setCurrentItem(holder.getAdapterPosition())
                        .setShowDeleteButton(false)
                        .c(true)
                        .start((Activity) getContext(ammsInviteListAdapter.this));
            }
        });
    }

    @Override
    public RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ammsitem_list_invite_friend, parent, false);
        return new RecyclerHolder(view);
    }

    @Override
    public int getItemCount() {
        return imageUrls.size();
    }

    public static Context getContext(ammsInviteListAdapter adapter) {
        return adapter.context;
    }

    /**
     * Returns the adapter's own list instance, raw typed, which is why the click handler copies it
     * into a new ArrayList of strings.
     */
    public static List getImages(ammsInviteListAdapter adapter) {
        return adapter.imageUrls;
    }
}
