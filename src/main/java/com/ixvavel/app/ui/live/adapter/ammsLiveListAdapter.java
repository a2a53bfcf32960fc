/*
 * Binds live-room and replay entries to list rows, each with a cover image, a state badge, a
 * caption, a title and the anchor's avatar and name. onCreateViewHolder sets the cover's height
 * from the screen width once per inflated row. convert picks one of three badges from the item's
 * type and status, and it also chooses which field group (room_* or vod_*) fills the row. Taps on
 * open live rooms go to the listener passed to the constructor. Taps on other entries are turned
 * into a video bean and open the video details page directly.
 */
package com.ixvavel.app.ui.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.entity.live.ammsLiveListEntity;
import com.belrovio.entity.live.ammsVideoListEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

/**
 * 直播列表
 */
public class ammsLiveListAdapter extends ammsRecyclerViewBaseAdapter<ammsLiveListEntity.LiveInfoBean> {

    /**
     * Receives taps on rooms whose type and status are both 1. It may be null, and the click
     * handler checks for that before calling it.
     */
    public OnSeeLiveListener listener;

    public ammsLiveListAdapter(Context context, List<ammsLiveListEntity.LiveInfoBean> list, OnSeeLiveListener onSeeLiveListener) {
        super(context, R.layout.ammsitem_live_list, list);
        this.listener = onSeeLiveListener;
    }

    @Override
    public ammsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ammsitem_live_list, parent, false);
        View imgPic = view.findViewById(R.id.layout_live_item_pic);
        ViewGroup.LayoutParams vp = imgPic.getLayoutParams();
        // Width is the screen width minus 12 dp. For example, at 1080 px and density 3 it is 1080
        // - 36 = 1044.
        int width = ammsScreenUtils.getScreenWidth(mContext) - ammsScreenUtils.dp2px(mContext, 12.0F);
        // Integer division runs before the multiply, so the height is rounded down to a multiple
        // of 25. For example, 1044 / 34 = 30 and 30 * 25 = 750 px.
        vp.height = (width) / 34 * 25;//25/34
        imgPic.setLayoutParams(vp);
        return new ammsViewHolder(mContext, view);
    }

    @Override
    public void convert(final ammsViewHolder holder, final ammsLiveListEntity.LiveInfoBean item) {
        View playbackView = holder.getView(R.id.tv_state_playback);
        View liveView = holder.getView(R.id.tv_state_live);
        View noticeView = holder.getView(R.id.tv_state_Notice);
        TextView tvdes = holder.getView(R.id.tv_state_des);
        // Both values are read once at bind time and captured as finals, so the click handler acts
        // on the state the row was drawn with.
        final int status = item.getStatus();
        final int type = item.getType();
        // Type 1 rows use the room fields (online count, room cover, room name). Every other type
        // uses the vod fields (play count, vod cover, vod name).
        if (type == 1) {
            // Status 1 shows the live badge and the online count. Any other status shows the
            // notice badge and the fixed-time text instead of a count.
            if (status == 1) {
                playbackView.setVisibility(View.GONE);
                liveView.setVisibility(View.VISIBLE);
                noticeView.setVisibility(View.GONE);
                tvdes.setText(ammsStringUtils.nullToEmpty(item.getRoom_online_count()) + "  观看");
                ammsImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.live_photo), item.getRoom_cover_image(), R.drawable.ic_pic_default);
                holder.setText(R.id.tv_live_title, ammsStringUtils.nullToEmpty(item.getRoom_name()));
            } else {
                playbackView.setVisibility(View.GONE);
                liveView.setVisibility(View.GONE);
                noticeView.setVisibility(View.VISIBLE);
                tvdes.setText(ammsStringUtils.nullToEmpty(item.getFixedtime_text()));
                ammsImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.live_photo), item.getRoom_cover_image(), R.drawable.ic_pic_default);
                holder.setText(R.id.tv_live_title, ammsStringUtils.nullToEmpty(item.getRoom_name()));
            }
        } else {
            playbackView.setVisibility(View.VISIBLE);
            liveView.setVisibility(View.GONE);
            noticeView.setVisibility(View.GONE);
            tvdes.setText(ammsStringUtils.nullToEmpty(item.getVod_play_count()) + "  观看");
            ammsImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.live_photo), item.getVod_cover_image(), R.drawable.ic_pic_default);
            holder.setText(R.id.tv_live_title, ammsStringUtils.nullToEmpty(item.getVod_name()));
        }
        // The avatar and nickname are bound the same way in all three branches.
        ammsImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.ic_author_photo), item.getAnchor_avatar(), R.drawable.ammsicon_user_photo_default);
        holder.setText(R.id.tv_author_name, ammsStringUtils.nullToEmpty(item.getAnchor_nickname()));
        // The row click mirrors the badge logic. A live room calls the listener, a type 1 row with
        // any other status does nothing, and other types open the video details page.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 1) {
                    if (status == 1 && listener != null) {
                        listener.onSeeLive(item);
                    }
                } else {
                    // Copies the vod and anchor fields into a VideoInfoBean, because the details
                    // page is opened with that shape rather than with a LiveInfoBean.
                    ammsVideoListEntity.VideoInfoBean bean = new ammsVideoListEntity.VideoInfoBean();
                    bean.setFile_id(item.getVod_file_id());
                    bean.setUser_id(item.getAnchor_user_id());
                    bean.setAvatar(item.getAnchor_avatar());
                    bean.setNickname(item.getAnchor_nickname());
                    bean.setPlay_count(item.getVod_play_count());
                    bean.setVideoId(item.getVod_id());

                    ammsPageManager.openLiveVideoDetails(mContext, bean, true);

                }

            }
        });
    }

    /**
     * Callback used by the hosting screen to enter a live room. It is only invoked for type 1 and
     * status 1 entries.
     */
    public interface OnSeeLiveListener {
        /**
         * 直播房间
         */
        void onSeeLive(ammsLiveListEntity.LiveInfoBean bean);
    }
}
