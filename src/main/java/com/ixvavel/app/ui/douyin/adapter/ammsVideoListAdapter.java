/*
 * Binds each video item to a row that holds a list video player and a control pager, and relays
 * the pager's item clicks, bottom clicks, like changes, share taps and text taps to one listener
 * set on the adapter. isFirstPage is a single flag shared by all rows: any row's pager writes it
 * when its page changes, and every row bound afterwards opens on page 0 or page 1 to match.
 */
package com.ixvavel.app.ui.douyin.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.VideoPlayer.ammsListStandardGSYVideoPlayer;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsDouQuanBean;
import com.ixvavel.app.ui.douyin.ammsVideoControlViewPager;
import com.ixvavel.app.ui.douyin.ammsVideoControlViewPager.OnControlListener;

import java.util.List;

/**
 * 类名：视频列表
 */
public class ammsVideoListAdapter extends BaseQuickAdapter<ammsDouQuanBean.ListBean, BaseViewHolder> {
    public final static String PLAY_TAG = "TAG_VIDEO_LIST";
    public boolean isFirstPage = true;
    /**
     * Read when an event fires rather than captured at bind time, so setOnControlListener can be
     * called before or after rows are bound; while it is null, events are dropped.
     */
    public OnControlListener controlListener;

    public ammsVideoListAdapter(@Nullable List<ammsDouQuanBean.ListBean> data) {
        super(R.layout.ammsitem_list_video, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ammsDouQuanBean.ListBean item) {
        ammsListStandardGSYVideoPlayer videoPlayer = helper.getView(R.id.item_video_player);
        // The same video URL is passed as the cover source; no separate image field of the item is
        // used.
        videoPlayer.setUp(item.getDy_video_url(), true, "视频");
        videoPlayer.loadCoverImage(item.getDy_video_url());
        videoPlayer.setIsTouchWiget(false);
        //设置播放Tag
        videoPlayer.setPlayTag(PLAY_TAG);
        //设置播放位置
        videoPlayer.setPlayPosition(helper.getAdapterPosition());
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(false);

        ammsVideoControlViewPager viewPager = helper.getView(R.id.viewPager);
        viewPager.initControl(item, helper.getAdapterPosition(), new OnControlListener() {
            @Override
            public void onItemClick(int position) {
                if (controlListener != null) {
                    controlListener.onItemClick(position);
                }
            }

            @Override
            public void onBottomClick(ammsDouQuanBean.ListBean item) {
                if (controlListener != null) {
                    controlListener.onBottomClick(item);
                }
            }

            @Override
            public void onLikeChanged(ammsDouQuanBean.ListBean item) {
                if (controlListener != null) {
                    controlListener.onLikeChanged(item);
                }
            }

            @Override
            public void onShareClick(ammsDouQuanBean.ListBean item) {
                if (controlListener != null) {
                    controlListener.onShareClick(item);
                }
            }

            @Override
            public void onTextClick(ammsDouQuanBean.ListBean item) {
                if (controlListener != null) {
                    controlListener.onTextClick(item);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Shared flag: a swipe in one row decides the starting page of rows that are bound
                // later.
                isFirstPage = position == 0;
            }
        });
        // Applied on every bind, so a recycled pager shows the page last chosen anywhere in the
        // list, not the page it showed for its previous item.
        viewPager.setCurrentItem(isFirstPage ? 0 : 1);
    }

    public void setOnControlListener(OnControlListener controlListener) {
        this.controlListener = controlListener;
    }
}
