/*
 * Plays a vertical, swipeable feed of videos passed in the intent, starting at a given index, and
 * grows the feed through event bus requests. initView registers the activity on the event bus,
 * reads the list and start index, attaches the adapter to a vertical ViewPager2 and, once layout
 * is done, starts the video at the start index. Load-more posts a request event, and the matching
 * result event replaces or extends the adapter data. The GSY video manager is paused, resumed and
 * released along with the activity, and onDestroy unregisters the event bus subscription made in
 * initView.
 */
package com.ixvavel.app.ui.live;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.entity.live.ammsVideoListEntity;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.eventbusBean.ammsLiveVideoListMsg;
import com.ixvavel.app.ui.live.adapter.ammsLiveVideoDetailsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ammsLiveVideoDetailsActivity2 extends ammsBaseActivity {

    @BindView(R.id.view_pager)
    public ViewPager2 viewPager2;
    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;


    public static final String EXTRA_VIDEO_LIST = "live_video_list";
    public static final String EXTRA_VIDEO_INDEX = "live_video_index";
    public static final String EXTRA_IS_PLAYBACK = "live_is_paly_back";
    public static final String EXTRA_VIDEO_INFO = "live_video_info";

    public ammsLiveVideoDetailsAdapter adapter;
    public List<ammsVideoListEntity.VideoInfoBean> videoList = new ArrayList<>();
    public int currentIndex = 0;


    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_live_video_details2;
    }

    public final void prepareStep0(){}

    public final void prepareStep1(){}

    public final void prepareStep2(){}

    public final void prepareStep3(){}

    public final void prepareStep4(){}

    public final void prepareStep5(){}

    public final void prepareStep6(){}

    public final void prepareStep7(){}

    public final void prepareStep8(){}

    public final void initStages(){
    prepareStep0();
    prepareStep1();
    prepareStep2();
    prepareStep3();
    prepareStep4();
    prepareStep5();
    prepareStep6();
    prepareStep7();
    prepareStep8();

    }

    /**
     * ViewPager2 keeps its pages in an internal RecyclerView as child 0, so the page's holder is
     * looked up by adapter position. If that page is not laid out yet the holder is null and
     * nothing plays. Otherwise the adapter is told which index is playing before that page's
     * player starts.
     */
    public final void playVideoAt(int index) {

        RecyclerView recyclerView = (RecyclerView) viewPager2.getChildAt(0);
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(index);
        if (holder != null) {
            StandardGSYVideoPlayer player = (StandardGSYVideoPlayer) holder.itemView.findViewById(R.id.video_player);
            if (player != null) {
                adapter.playVideo(index);
                player.startPlayLogic();
            }
        }
    }


    /**
     * Only posts the request; the list comes back later as a live_video_list_request_result event,
     * which onEventChange handles.
     */
    public final void requestVideoList(int page) {
        ammsEventBusManager.getInstance().post(new ammsEventBusBean("live_video_list_request", page));
    }

    @Override
    public void initData() {
        pageLoading.setVisibility(View.GONE);


    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        ammsEventBusManager.getInstance().register(this);

        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number in the result, not this argument, decides whether the data
                // replaces or extends the list.
                requestVideoList(0);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh loads nothing; it only closes the refresh animation after 50 ms.
                refreshLayout.finishRefresh(50);
            }
        });

        // The index defaults to 0 when the extra is absent.
        currentIndex = getIntent().getIntExtra(EXTRA_VIDEO_INDEX, 0);
        videoList = (List<ammsVideoListEntity.VideoInfoBean>) getIntent().getSerializableExtra(EXTRA_VIDEO_LIST);
        adapter = new ammsLiveVideoDetailsAdapter(mContext, videoList);
        viewPager2.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        viewPager2.setAdapter(adapter);
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swiping starts a video only when the shared manager is already playing something
                // (position 0 or more) under the tag TAG_LIVE_VIDEO_LIST and at another position;
                // for example, swiping from page 2 to page 3 while page 2 plays starts page 3.
                int currentPlayPos = GSYVideoManager.instance().getPlayPosition();
                if (currentPlayPos >= 0) {
                    if (GSYVideoManager.instance().getPlayTag().equals("TAG_LIVE_VIDEO_LIST")) {
                        if (position != currentPlayPos) {
                            playVideoAt(position);
                        }
                    }
                }
            }
        });

        // Jumps to the start page without animation, and posts playback so it runs after the pager
        // has laid out that page, when playVideoAt can find its holder.
        viewPager2.setCurrentItem(currentIndex, false);
        viewPager2.post(new Runnable() {
            @Override
            public void run() {
                playVideoAt(currentIndex);
            }
        });
        initStages();

    }

    @Override
    public void onBackPressed() {
        // While a video is full screen, back only leaves full screen and the activity stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ammsEventBusManager.getInstance().unregister(this);
        GSYVideoManager.releaseAllVideos();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof ammsEventBusBean) {

            ammsEventBusBean eventBusBean = (ammsEventBusBean) object;
            String type = eventBusBean.getType();
            switch (type) {
                case "live_video_list_request_result":
                    // Ends any running refresh or load-more animation whether or not the request
                    // succeeded.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    ammsLiveVideoListMsg msg = (ammsLiveVideoListMsg) eventBusBean.getBean();
                    if (msg.isSuccess()) {
                        List<ammsVideoListEntity.VideoInfoBean> list = msg.getList();
                        // Page 1 replaces the adapter data and any other page appends; for
                        // example, page 2 adds its items after those of page 1.
                        if (msg.getPageNum() == 1) {
                            adapter.setDataList(list);
                        } else {
                            adapter.addData(list);
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        int currentPlayPos = GSYVideoManager.instance().getPlayPosition();
        GSYVideoManager.onResume(false);
    }

}
