/*
 * Binds a list of video thumbnails with cover, author avatar and name, title and play count. The
 * cover height is set from the screen width when each row is inflated. Tapping a row opens the
 * video details list with the whole backing list and the tapped position, so the details page can
 * start at that video.
 */
package com.ixvavel.app.ui.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belrovio.entity.live.ammsVideoListEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频适配器
 */
public class ammsLiveVideoListAdapter extends ammsRecyclerViewBaseAdapter<ammsVideoListEntity.VideoInfoBean> {

    public ammsLiveVideoListAdapter(Context context, List<ammsVideoListEntity.VideoInfoBean> list) {
        super(context, R.layout.ammsitem_live_video_list, list);
    }

    @Override
    public ammsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ammsitem_live_video_list, parent, false);
        View imgPic = view.findViewById(R.id.live_photo);
        ViewGroup.LayoutParams vp = imgPic.getLayoutParams();
        // Same sizing as the live list. For example, with a 1044 px width, 1044 / 34 * 25 gives
        // 750 px, since integer division runs first.
        int width = ammsScreenUtils.getScreenWidth(mContext) - ammsScreenUtils.dp2px(mContext, 12.0F);
        vp.height = (width) / 34 * 25;//25/34
        imgPic.setLayoutParams(vp);
        return new ammsViewHolder(mContext, view);
    }

    @Override
    public void convert(final ammsViewHolder holder, ammsVideoListEntity.VideoInfoBean item) {
        ammsImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.live_photo), item.getCover_image(), R.drawable.ic_pic_default);
        ammsImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.ic_author_photo), item.getAvatar(), R.drawable.ammsicon_user_photo_default);
        holder.setText(R.id.tv_author_name, ammsStringUtils.nullToEmpty(item.getNickname()));
        holder.setText(R.id.tv_live_title, ammsStringUtils.nullToEmpty(item.getName()));
        // The play count is converted to text by concatenating it with an empty string.
        holder.setText(R.id.tv_author_like, ammsStringUtils.nullToEmpty(item.getPlay_count() + ""));
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cast requires mData to be an ArrayList, or the click throws
                // ClassCastException. The position is read when the row is clicked.
                ammsPageManager.openLiveVideoDetailsList(mContext, holder.getAdapterPosition(), (ArrayList<ammsVideoListEntity.VideoInfoBean>) mData, false);
            }
        });
    }
}
