/*
 * Shows a vertically paged list of product videos, one full-screen item at a time, plays the item
 * the list settles on, and shares that item's product. initView builds a RecyclerView helper: its
 * first getData reads cached items and jumps to the intent's position, and later calls go to
 * requestVideoList. A PagerSnapHelper records each fling target in snapPosition. A scroll listener
 * starts playback and requests the barrage once scrolling stops on a single item, and asks for the
 * next page when the first visible item is third from the end. Sharing passes through the nested
 * listener classes, which reach the activity through the static accessors.
 */
package com.ixvavel.app.ui.douyin;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.ammsBaseApplication;
import com.belrovio.entity.ammsCommodityShareEntity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsCommodityDetailShareUtil;
import com.belrovio.util.ammsDataCacheUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsDouQuanBean;
import com.ixvavel.app.entity.commodity.ammsCommodityBulletScreenEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.douyin.adapter.ammsVideoListAdapter;
import com.ixvavel.app.widget.ammsTimerRefreshListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.util.ArrayList;
import com.belrovio.VideoPlayer.ammsListStandardGSYVideoPlayer;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.ixvavel.app.manager.ammsPageManager;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.manager.ammsPermissionManager;
import com.ixvavel.app.util.ammsShareVideoUtils;

/**
 * 抖音视频列表
 *
 */
public class ammsVideoListActivity extends ammsBaseActivity{

    /**
     * Intent extras read in initView: the item index to open at, the category id sent with every
     * list request, and the page index the cached items belong to.
     */
    public static final String INTENT_POS_KEY = "INTENT_POS";
    public static final String INTENT_CAT_ID_KEY = "INTENT_CAT_ID";
    public static final String INTENT_PAGE_KEY = "INTENT_PAGE";

    /**
     * Name passed to the statistics manager in onResume and onPause, so page timing starts and
     * ends with visibility.
     */
    public static final String STAT_PAGE_NAME = "VideoListActivity";

    /**
     * Preference flag written true once the user taps past the last guide overlay; while it is
     * true, showGuide returns before inflating anything.
     */
    public static final String SP_GUIDE_KEY = "SP_GUIDE_TAG";

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rootView)
    public View rootView;

    /**
     * Holds the list data and the page index; its getData override decides between the cache and
     * the network.
     */
    public ammsRecyclerViewHelper<ammsDouQuanBean.ListBean> recyclerHelper;
    /**
     * Last barrage response received; requestBarrage writes it and nothing in this class reads it
     * back.
     */
    public ammsCommodityBulletScreenEntity barrageEntity;

    /**
     * Defaults to 0 when the extra is absent and is sent unchanged with every getTrillList
     * request.
     */
    public int catId;
    public int position;
    /**
     * Defaults to 1; applied to the helper before the cached list is loaded, so load-more
     * continues from the page after it.
     */
    public int page;

    public ammsVideoListAdapter adapter;

    /**
     * Set true just before the share dialog opens, and the filing check's shouldSkip returns it.
     * Nothing in this class sets it back to false, so after the first dialog the check is told to
     * skip for the rest of this activity's life.
     */
    public boolean fullScreen;

    /**
     * Stays true when the cache is empty, because the cache runnable returns before clearing it,
     * so the next getData reads the cache again instead of the network.
     */
    public boolean firstLoad = true;//首次进入页面标识
    /**
     * Guards load-more so scrolling while a page request is in flight does not enqueue the same
     * page twice; cleared when the request succeeds or fails.
     */
    public boolean loadingMore = false;//加载更多标识

    /**
     * Written by the snap helper on each fling and read by requestBarrage to find the row whose
     * barrage should be stopped; it can hold RecyclerView.NO_POSITION.
     */
    public int snapPosition = 0;

    /**
     * Counts guide overlays: 0 before showGuide, 1 while the first is shown, then 2 and 3 as taps
     * advance it.
     */
    public int guideStep = 0;



    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_video_list;
    }

    @Override
    public void initView() {

        setStatusBarMode(4);

        // Depends only on the stored flag and the ViewStub in the layout, so it can run before the
        // intent extras are read.
        showGuide();

        catId = getIntent().getIntExtra(INTENT_CAT_ID_KEY, 0);
        position = getIntent().getIntExtra(INTENT_POS_KEY, 0);
        page = getIntent().getIntExtra(INTENT_PAGE_KEY, 1);

        refreshLayout.setBackgroundColor(Color.parseColor("#25232C"));


        GSYVideoType.setShowType(4);

        // The adapter field is assigned inside getAdapter, so afterInit and the
        // setOnControlListener call below both need the helper to have called getAdapter first.
        recyclerHelper = new ammsRecyclerViewHelper<ammsDouQuanBean.ListBean>(rootView) {
            @Override
            public void afterInit() {
                attachScrollListener(ammsVideoListActivity.this.adapter);
            }

            @Override
            public void beforeInit() {
                // Pager snapping makes every fling settle on exactly one full-height item. The
                // first two overrides only delegate; findTargetSnapPosition also stores its
                // result.
                PagerSnapHelper snapHelper = new PagerSnapHelper() {
                    @Nullable
                    @Override
                    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
                        return super.calculateDistanceToFinalSnap(layoutManager, targetView);
                    }

                    @Nullable
                    @Override
                    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
                        return super.findSnapView(layoutManager);
                    }

                    @Override
                    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
                        // PagerSnapHelper returns RecyclerView.NO_POSITION when it cannot pick a
                        // target, and that value is stored as is.
                        int targetSnapPosition = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
                        new StringBuilder().append("findTargetSnapPosition==").append(targetSnapPosition);
                        snapPosition = targetSnapPosition;
                        return targetSnapPosition;
                    }
                };
                snapHelper.attachToRecyclerView(recyclerView);
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                // Built over the helper's dataList, so items added through onLoadSuccess appear in
                // this adapter.
                ammsVideoListActivity.this.adapter = new ammsVideoListAdapter(dataList);
                return ammsVideoListActivity.this.adapter;
            }

            @Override
            public void getData() {
                if (firstLoad) {//如果是第一次进入页面，则读取缓存数据
                    // Deferred to the view's message queue so the cached items are applied after
                    // the current initialisation pass.
                    recyclerView.post(new Runnable() {
                        @Override
                        public void run() {
                            ArrayList<ammsDouQuanBean.ListBean> list = ammsDataCacheUtils.readCache(ammsBaseApplication.getInstance(), ammsDouQuanBean.ListBean.class);
                            if (list == null || list.isEmpty()) return;
                            firstLoad = false;
                            // Set before onLoadSuccess so the cached items count as page `page`.
                            // Opening with page 3 makes the first load-more ask for page 4.
                            recyclerHelper.setPageIndex(page);
                            recyclerHelper.onLoadSuccess(list);
                            // Scroll first, then play: startPlayerAt posts again, so the player
                            // lookup runs after the scroll has laid out the target row.
                            recyclerView.scrollToPosition(position);
                            startPlayerAt(position,true);
                            requestBarrage(position);
                        }
                    });
                } else {//如果不是第一次进入页面，则从网络加载数据
                    // -1 is passed as nextPosition; requestVideoList only uses it when pageIndex
                    // is not 1.
                    requestVideoList(getPageIndex(), -1);
                }
            }

            @Override
            public int getFootTextColor() {
                return Color.parseColor("#ffffff");
            }

            @Override
            public View getEmptyView() {
                return null;
            }
        };

        // Routes the per-item controls (tap, share, text, bottom bar) to the nested
        // VideoControlListener.
        adapter.setOnControlListener(new VideoControlListener(this));

        // Calls three hooks that do nothing at present, in layout, data, listener order.
        loadInitialData();

    }

    public final void prepareLayout() {

    }

    public final void prepareData() {

    }

    public final void prepareListeners() {

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_balk)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Leaves the player's full-screen window first when one is open, so back closes full
        // screen rather than finishing the activity.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video before pausing the manager, so playback does not continue in the
        // background.
        if (GSYVideoManager.instance().isPlaying()){
            GSYVideoManager.instance().stop();
        }
        GSYVideoManager.onPause();
        ammsStatisticsManager.onPageEnd(mContext, STAT_PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume(false);
        ammsStatisticsManager.onPageStart(mContext, STAT_PAGE_NAME);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy so no player instance outlives the activity.
        GSYVideoManager.releaseAllVideos();
    }


    public final void loadInitialData() {
        prepareLayout();
        prepareData();
        prepareListeners();
    }

    /**
     * 请求视频列表
     */
    public final void requestVideoList(final int pageIndex, final int nextPosition) {
        // Page size is fixed at 10 items per request, filtered by the intent's catId.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getTrillList(catId, pageIndex, 10).enqueue(new ammsNewSimpleHttpCallback<ammsDouQuanBean>(mContext) {
            @Override
            public void showErrorToast(int i, String description) {
                // Dismisses the progress dialog, passes the error to the helper, and clears
                // loadingMore so a later scroll can request again.
                super.showErrorToast(i, description);
                dismissProgressDialog();
                recyclerHelper.onLoadError(i, description);
                loadingMore = false;
            }

            @Override
            public void onEntityReceived(ammsDouQuanBean empty) {
                super.onEntityReceived(empty);
                dismissProgressDialog();

                // Appends on later pages; a failure goes through showErrorToast, where the helper
                // steps the page index back and loadingMore is cleared.
                recyclerHelper.onLoadSuccess(empty.getList());

                //数据加载成功，播放视频
                if (pageIndex == 1) {
                    // Page 1 is a fresh list, so playback starts at the top. Later pages resume at
                    // nextPosition, the first visible item when load-more fired. For example, 10
                    // items with item 7 first visible request page 2 and then replay item 7.
                    startPlayerAt(0,true);
                } else {
                    startPlayerAt(nextPosition,true);
                }

                // Cleared only after the items are added, so the scroll listener cannot request
                // the following page while this one is still being applied.
                loadingMore = false;//加载更多结束
            }
        });
    }


    /**
     * 移除文案的某一行
     */
    public final String removeLineContaining(String str, String word) {
        // Removes the line holding the first occurrence of word: everything from the preceding
        // newline up to the next newline. With "A\nB #x#\nC", wordIndex is 4, the cuts are at 1
        // and 7, and the result is "A\nC". On the first line the start is 0, so "#x#\nB" becomes
        // "\nB". Only the first occurrence is handled.
        if (str.contains(word)) {

            int wordIndex = str.indexOf(word);
            int lineBreakIndexBefore = str.lastIndexOf("\n", wordIndex);
            int lineBreakIndexAfter = str.indexOf("\n", wordIndex);

            if (lineBreakIndexBefore == -1) {
                lineBreakIndexBefore = 0;
            }
            if (lineBreakIndexAfter == -1) {
                lineBreakIndexAfter = str.length();
            }

            String s1 = str.substring(0, lineBreakIndexBefore);
            String s2 = str.substring(lineBreakIndexAfter);

            return s1 + s2;
        } else {
            return str;
        }
    }

    public final ammsTimerRefreshListView getTimerViewFor(int position) {
        // Returns the barrage view inside the row's view pager, or null when that row is not laid
        // out.
        ammsVideoControlViewPager vp = (ammsVideoControlViewPager) adapter.getViewByPosition(recyclerView, position, R.id.viewPager);
        if (vp != null) {
            return vp.getTimerRefreshListView();
        } else {
            return null;
        }
    }


    /**
     * 创建分享文案
     */
    public final String buildShareText(ammsDouQuanBean.ListBean data, ammsCommodityShareEntity shareData) {
        // The template comes from the common config; with no template the share text is empty.
        String shareText = ammsAppConfigManager.getInstance().getCommonCfg().getTaobao_share_diy();

        if (TextUtils.isEmpty(shareText)) {
            return "";
        }

        // Line markers become real newlines first, so removeLineContaining later cuts whole
        // visible lines.
        shareText = shareText.replace("#换行#", "\n");
        boolean hasShortTitle = shareText.contains("#短标题#");//文案中是否包含短标题
        boolean hasName = shareText.contains("#名称#");//文案中是否包含商品名称
        // When both the name and short title placeholders exist, an empty short title drops its
        // whole line because the name already shows the title. Without a name placeholder, an
        // empty short title is filled with the full item title.
        if (hasShortTitle) {
            if (hasName) {
                if (TextUtils.isEmpty(data.getItemshorttitle())) {//如果有名称但短标题为空，则去除短标题的整行文字
                    shareText = removeLineContaining(shareText, "#短标题#");
                } else {//如果有名称且短标题不为空，则替换短标题
                    shareText = shareText.replace("#短标题#", data.getItemshorttitle());
                }
            } else {
                if (TextUtils.isEmpty(data.getItemshorttitle())) {//如果没有名称但短标题为空，则单独替换短标题，标题用商品标题代替
                    shareText = shareText.replace("#短标题#", data.getItemtitle());
                } else {//如果没有名称且短标题不为空，则单独替换短标题
                    shareText = shareText.replace("#短标题#", data.getItemshorttitle());
                }
            }
        }

        //分享后返回的淘口令
        String tpwd = shareData.getTbPwd();//商品淘口令
        String shortLinkUrl = shareData.getShorUrl();//商品短链接

        String msg = shareText;
        // String.replace swaps every occurrence, and nullToEmpty turns missing fields into empty
        // text instead of "null".
        msg = msg.replace("#名称#", ammsStringUtils.nullToEmpty(data.getItemtitle()));
        msg = msg.replace("#原价#", ammsStringUtils.nullToEmpty(data.getItemprice()));
        msg = msg.replace("#券后价#", ammsStringUtils.nullToEmpty(data.getItemendprice()));
        msg = msg.replace("#优惠券#", ammsStringUtils.nullToEmpty(data.getCouponmoney()));

        // User info is only read when the template uses the invite placeholder; the custom invite
        // code is preferred and the standard one is the fallback.
        if (msg.contains("#邀请码#")) {
            ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
            String custom_invite_code = userInfo.getCustom_invite_code();//自定义邀请码
            if (TextUtils.isEmpty(custom_invite_code)) {
                custom_invite_code = userInfo.getInvite_code();//邀请码
            }
            msg = msg.replace("#邀请码#", ammsStringUtils.nullToEmpty(custom_invite_code));
        }
        msg = msg.replace("#自购佣金#", ammsStringUtils.nullToEmpty(data.getTkmoney()));

        // An empty description drops the whole recommendation line rather than leaving an empty
        // label.
        if (TextUtils.isEmpty(data.getItemdesc())) {
            msg = removeLineContaining(msg, "#推荐理由#");
        } else {
            msg = msg.replace("#推荐理由#", ammsStringUtils.nullToEmpty(data.getItemdesc()));
        }

        // Link, password, shop and PC values come from the share response; the download link comes
        // from the app config.
        msg = msg.replace("#短链接#", ammsStringUtils.nullToEmpty(shortLinkUrl));
        msg = msg.replace("#淘口令#", ammsStringUtils.nullToEmpty(tpwd));

        msg = msg.replace("#个人店铺#", ammsStringUtils.nullToEmpty(shareData.getShopWebUrl()));
        msg = msg.replace("#下载地址#", ammsStringUtils.nullToEmpty(ammsAppConfigManager.getInstance().getAppCfg().getApp_tencenturl()));


        msg = msg.replace("#PC端链接#", ammsStringUtils.nullToEmpty(shareData.getPcUrl()));
        msg = msg.replace("#直达链接#", ammsStringUtils.nullToEmpty(shareData.getTb_url()));

        return msg;
    }

    public final void showGuide() {
        if (ammsSPManager.getInstance().getBoolean(SP_GUIDE_KEY, false)) {//已显示过指引则不再显示
            return;
        }

        // A ViewStub can be inflated only once, and this runs once from initView.
        ViewStub vs = findViewById(R.id.vs_guide);
        View view = vs.inflate();

        final View guide1 = view.findViewById(R.id.guide_1);
        final View guide2 = view.findViewById(R.id.guide_2);
        final View guide3 = view.findViewById(R.id.guide_3);

        guide1.setVisibility(View.VISIBLE);//显示第一个指引

        // Moves to step 1 so the first tap on the overlay takes the case 1 branch.
        guideStep++;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tap 1 swaps guide 1 for guide 2, tap 2 swaps guide 2 for guide 3, and the next
                // tap hides the overlay and stores the flag so the guide is not shown again.
                switch (guideStep) {
                    case 1:
                        guide1.setVisibility(View.GONE);
                        guide2.setVisibility(View.VISIBLE);
                        guideStep++;
                        break;
                    case 2:
                        guide2.setVisibility(View.GONE);
                        guide3.setVisibility(View.VISIBLE);
                        guideStep++;
                        break;
                    default:
                        v.setVisibility(View.GONE);
                        ammsSPManager.getInstance().putBoolean(SP_GUIDE_KEY, true);
                        break;
                }
            }
        });

    }

    /**
     * 监听recyclerView
     */
    public void attachScrollListener(final ammsVideoListAdapter adapter) {

        // The cast needs a LinearLayoutManager (or a subclass) on the RecyclerView by the time
        // afterInit runs.
        final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            public int firstVisibleItem;
            public int lastVisibleItem;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Work happens only when scrolling has fully stopped, not during flings or drags.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                    // First and last visible being equal means one item fills the view, which is
                    // when a snap has completed.
                    if (firstVisibleItem == lastVisibleItem) {//只选择完全停止的item

                        // 该判断用于每次滑动只显示一个视频
                        if (GSYVideoManager.instance().getPlayPosition() >= 0) {
                            // 当前播放的位置
                            int position = GSYVideoManager.instance().getPlayPosition();
                            // 对应的播放列表TAG，滑出屏幕且非全屏时释放播放
                            if (GSYVideoManager.instance().getPlayTag().equals("TAG_VIDEO_LIST")
                                    && (position < firstVisibleItem || position > lastVisibleItem)
                                    && !GSYVideoManager.isFullState(ammsVideoListActivity.this)) {
                                // Runs when the list's player is off screen and not full screen;
                                // every row is then rebound after the release.
                                GSYVideoManager.releaseAllVideos();
                                adapter.notifyDataSetChanged();
                            }
                        }

                        // Skips restarting when the settled item is already the play position:
                        // settling again on playing item 4 leaves it, settling on 5 starts 5.
                        boolean autoPlay = GSYVideoManager.instance().getPlayPosition() != firstVisibleItem;

                        startPlayerAt(firstVisibleItem,autoPlay);

                        // A barrage request is made for every settled item, which also hides the
                        // barrage of the row at snapPosition.
                        requestBarrage(firstVisibleItem);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Guards the find calls below when no layout manager is set.
                if (layoutManager == null) return;

                firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                boolean isLoadMore = false;
                // Uses equality, so with 10 items it fires only while item 7 is first visible, the
                // third from the end.
                if (recyclerHelper.getDataList().size() == firstVisibleItem + 3) {
                    isLoadMore = true;
                }

                // The page index is advanced before the request so requestVideoList receives the
                // new index, and loadingMore blocks repeats until the response returns.
                if (isLoadMore && !loadingMore) {
                    loadingMore = true;//正在加载更多
                    //加载更多数据
                    recyclerHelper.setPageIndex(recyclerHelper.getPageIndex() + 1);
                    requestVideoList(recyclerHelper.getPageIndex(), firstVisibleItem);
                }

            }
        });
    }

    /**
     * Posted so the row lookup happens after pending layout; nothing starts when the row is not
     * found or autoPlay is false.
     */
    public final void startPlayerAt(final int position , final boolean autoPlay) {

        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                StandardGSYVideoPlayer videoPlayer = (StandardGSYVideoPlayer) recyclerHelper.getListAdapter().getViewByPosition(recyclerView, position, R.id.item_video_player);
                if (videoPlayer != null && autoPlay) {
                    videoPlayer.startPlayLogic();
                }
            }
        });
    }

    public final void requestBarrage(int position) {
        // Barrage is only shown when the goods config flag equals 1.
        if(ammsAppConfigManager.getInstance().getGoodsInfoCfg().getDetail_barrage() != 1) return;

        final int act_pos = position;
        ammsNetManager.getInstance().createService(ammsNetApi.class).getGoodsInfoBarrage("").enqueue(new ammsNewSimpleHttpCallback<ammsCommodityBulletScreenEntity>(mContext) {
            @Override
            public void showErrorToast(int i, String description) {
                super.showErrorToast(i, description);
            }

            @Override
            public void onEntityReceived(ammsCommodityBulletScreenEntity empty) {
                super.onEntityReceived(empty);

                // Shows the list on the row that asked for it and starts its timer.
                barrageEntity = empty;
                ammsTimerRefreshListView timerRefreshListView = getTimerViewFor(act_pos);
                if (timerRefreshListView != null) {
                    timerRefreshListView.setVisibility(View.VISIBLE);
                    timerRefreshListView.setData(empty.getData());
                    timerRefreshListView.start();
                }

                // When the stored fling target differs from this row, the barrage at snapPosition
                // is stopped and hidden. Requesting row 5 with snapPosition 4 stops row 4.
                if (snapPosition != act_pos) {
                    ammsTimerRefreshListView lastTimerRefreshListView = getTimerViewFor(snapPosition);
                    if (lastTimerRefreshListView != null) {
                        lastTimerRefreshListView.stop();
                        lastTimerRefreshListView.setVisibility(View.GONE);
                    }
                }

            }
        });
    }


    /**
     * 分享商品
     */
    public final void shareCommodity(final ammsDouQuanBean.ListBean data, final ammsShareMedia type) {

        // The share utility is built from the item's ids, title, image, price and sign; the
        // request itself starts in share below.
        ammsCommodityDetailShareUtil util = new ammsCommodityDetailShareUtil(mContext, data.getBiz_scene_id(), 1, data.getItemid(), data.getActivityid(), "", data.getItemtitle(), data.getItempic_url(), "", "", 0, data.getFan_price(), data.getGoods_sign());

        // Dismissed by ShareReadyListener on success and on error.
        showProgressDialog();

        //获取口令等分享信息
        util.share(true, new ShareReadyListener(this, data, type));
    }

    /**
     * These static accessors all return the activity's mContext; the nested static classes use
     * them and the forwarders below to reach its state.
     */
    public static Context getContext(ammsVideoListActivity activity) {
        return activity.mContext;
    }

    public static Context getToastContext(ammsVideoListActivity activity) {
        return activity.mContext;
    }

    public static Context getDialogContext(ammsVideoListActivity activity) {
        return activity.mContext;
    }

    public static Context getShareDialogContext(ammsVideoListActivity activity) {
        return activity.mContext;
    }

    public static Context getCopyDialogContext(ammsVideoListActivity activity) {
        return activity.mContext;
    }

    public static Context getClipboardContext(ammsVideoListActivity activity) {
        return activity.mContext;
    }

    public static Context getCopyToastContext(ammsVideoListActivity activity) {
        return activity.mContext;
    }

    public static Context getShareToastContext(ammsVideoListActivity activity) {
        return activity.mContext;
    }

    public static Context getPermissionContext(ammsVideoListActivity activity) {
        return activity.mContext;
    }

    /**
     * Forwarders to the activity's instance methods and fields, used by the nested listener
     * classes.
     */
    public static void playVideoAt(ammsVideoListActivity activity, int position, boolean autoPlay) {
        activity.startPlayerAt(position, autoPlay);
    }

    public static void loadBarrage(ammsVideoListActivity activity, int position) {
        activity.requestBarrage(position);
    }

    public static void shareCommodityVia(ammsVideoListActivity activity, ammsDouQuanBean.ListBean bean, ammsShareMedia media) {
        activity.shareCommodity(bean, media);
    }

    public static int getSnapPosition(ammsVideoListActivity activity) {
        return activity.snapPosition;
    }

    public static int getGuideStep(ammsVideoListActivity activity) {
        return activity.guideStep;
    }

    public static boolean isFullScreen(ammsVideoListActivity activity) {
        return activity.fullScreen;
    }

    public static int getPage(ammsVideoListActivity activity) {
        return activity.page;
    }

    public static int getPosition(ammsVideoListActivity activity) {
        return activity.position;
    }

    public static void setSnapPosition(ammsVideoListActivity activity, int position) {
        activity.snapPosition = position;
    }

    public static void setGuideStep(ammsVideoListActivity activity, int step) {
        activity.guideStep = step;
    }

    public static void setFullScreen(ammsVideoListActivity activity, boolean fullScreen) {
        activity.fullScreen = fullScreen;
    }

    public static void requestVideoListFor(ammsVideoListActivity activity, int page, int nextPosition) {
        activity.requestVideoList(page, nextPosition);
    }

    public static ammsTimerRefreshListView findTimerView(ammsVideoListActivity activity, int position) {
        return activity.getTimerViewFor(position);
    }

    public static String buildShareTextFor(ammsVideoListActivity activity, ammsDouQuanBean.ListBean bean,
            ammsCommodityShareEntity entity) {
        return activity.buildShareText(bean, entity);
    }

    /**
     * Receives per-item control events from the adapter and acts on them through the stored
     * activity.
     */
    static class VideoControlListener implements ammsVideoControlViewPager.OnControlListener {
        public final ammsVideoListActivity activity;

        public VideoControlListener(ammsVideoListActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onPageSelected(int position) {
        }

        @Override
        public void onItemClick(int position) {
            // The tap is passed to the row's player so it can handle the video click; nothing
            // happens when the row is not laid out.
            ammsListStandardGSYVideoPlayer listVideoPlayer = (ammsListStandardGSYVideoPlayer) this.activity.adapter.getViewByPosition(this.activity.recyclerView, position, R.id.item_video_player);
            if (listVideoPlayer != null) {
                listVideoPlayer.onVideoClick();
            }
        }

        @Override
        public void onLikeChanged(ammsDouQuanBean.ListBean data) {
        }

        @Override
        public void onBottomClick(ammsDouQuanBean.ListBean data) {
            // Opens the product detail page for the tapped item's id.
            ammsPageManager.openCommodityDetails(ammsVideoListActivity.getContext(this.activity), data.getItemid());
        }

        @Override
        public void onShareClick(final ammsDouQuanBean.ListBean data) {
            // Share runs through three gates: login check, the filing check (with the activity's
            // progress dialog as its loading UI), then the media dialog. shouldSkip returns
            // fullScreen, which onPass sets before showing the dialog.
            ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                @Override
                public void onLogin() {
                    ammsCheckBeiAnUtils.getInstance().checkBeiAnDefault(ammsVideoListActivity.getPermissionContext(activity), new ammsCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public void dismissLoading() {
                            activity.dismissProgressDialog();
                        }

                        @Override
                        public void showLoading() {
                            activity.showProgressDialog();
                        }

                        @Override
                        public void onPass() {
                            ammsVideoListActivity.setFullScreen(activity, true);
                            ammsDialogManager.getInstance(ammsVideoListActivity.getShareDialogContext(activity)).showDouQuanShareDialog(new ShareMediaClickListener(VideoControlListener.this, data));
                        }

                        @Override
                        public boolean shouldSkip() {
                            return ammsVideoListActivity.isFullScreen(activity);
                        }
                    });
                }
            });
        }

        @Override
        public void onTextClick(final ammsDouQuanBean.ListBean data) {
            // Shows the item's description; confirming the dialog copies it through
            // CopyDescClickListener.
            ammsDialogManager.getInstance(ammsVideoListActivity.getDialogContext(this.activity)).showItemDescDialog(data.getItemdesc(), new CopyDescClickListener(this, data));
        }
    }

    /**
     * Copies the item description to the clipboard and confirms with a toast.
     */
    static class CopyDescClickListener implements ammsDialogManager.OnSingleClickListener {
        public final VideoControlListener owner;
        public final ammsDouQuanBean.ListBean bean;

        public CopyDescClickListener(VideoControlListener this$1, ammsDouQuanBean.ListBean listBean) {
            this.bean = listBean;
            this.owner = this$1;
        }

        @Override
        public void onClick() {
            ammsClipBoardUtil.copyText(ammsVideoListActivity.getContext(this.owner.activity), this.bean.getItemdesc());
            ammsToastUtils.showMessage(ammsVideoListActivity.getToastContext(this.owner.activity), "复制文案成功");
        }
    }

    /**
     * Handles the chosen share target; storage permission is requested first and the share only
     * starts once it is granted.
     */
    static class ShareMediaClickListener implements ammsDialogManager.OnShareDouQuanClickListener {
        public final VideoControlListener owner;
        public final ammsDouQuanBean.ListBean bean;

        public ShareMediaClickListener(VideoControlListener owner, ammsDouQuanBean.ListBean bean) {
            this.owner = owner;
            this.bean = bean;
        }

        @Override
        public void onShareMediaClick(final ammsShareMedia type) {
            owner.activity.getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                @Override
                public void onGranted() {
                    ammsVideoListActivity.shareCommodityVia(owner.activity, bean, type);
                }
            });
        }
    }

    /**
     * Completes a share once the share info is ready: copies the built text, then hands the item's
     * video URL to the share utility.
     */
    static class ShareReadyListener implements ammsCommodityDetailShareUtil.OnShareListener {
        public final ammsVideoListActivity activity;
        public final ammsDouQuanBean.ListBean bean;
        public final ammsShareMedia media;

        public ShareReadyListener(ammsVideoListActivity activity, ammsDouQuanBean.ListBean listBean, ammsShareMedia shareMedia) {
            this.activity = activity;
            this.bean = listBean;
            this.media = shareMedia;
        }

        @Override
        public void onShareReady(ammsCommodityShareEntity shareEntity) {
            // The progress dialog from shareCommodity is closed before the clipboard copy and the
            // permission request.
            this.activity.dismissProgressDialog();
            String shareText = ammsVideoListActivity.buildShareTextFor(this.activity, this.bean, shareEntity);
            ammsClipBoardUtil.copyText(ammsVideoListActivity.getClipboardContext(this.activity), shareText);
            ammsToastUtils.showMessage(ammsVideoListActivity.getCopyToastContext(this.activity), "文案已复制");
            this.activity.getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                @Override
                public void onGranted() {
                    ammsShareVideoUtils.getInstance().share(media, activity, bean.getDy_video_url());
                }
            });
        }

        @Override
        public void onError(String errorMsg) {
            // Shows the error text and closes the progress dialog shown in shareCommodity.
            ammsToastUtils.showMessage(ammsVideoListActivity.getShareToastContext(this.activity), errorMsg);
            this.activity.dismissProgressDialog();
        }
    }
}
