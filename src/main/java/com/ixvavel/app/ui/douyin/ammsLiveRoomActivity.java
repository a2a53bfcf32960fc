/*
 * Runs a simulated live room: a chat list fed by a timed replay of messages fetched from the
 * server, a rolling barrage of bullet comments, a scrolling notice banner, floating heart
 * animations and a bottom sheet of goods. One Handler drives everything: message 1 reveals the
 * next chat entry every 3 s, message 2 advances the barrage every 2 s and message 10 polls for new
 * chat every 30 s. Fetched messages are buffered in chatList and revealed one at a time by
 * showNextChat, with the reveal position and the first message id kept in shared preferences so a
 * reopened room resumes where it stopped. onPause drops all pending Handler messages and onResume
 * reposts them once a first load has set lastId.
 */
package com.ixvavel.app.ui.douyin;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.BaseAnimation;
import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.didi.drouter.annotation.Router;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsChatRoomListBean;
import com.ixvavel.app.entity.ammsLiveRoomBottomEntity;
import com.ixvavel.app.entity.ammsLiveRoomEntity;
import com.ixvavel.app.entity.commodity.ammsCommodityBulletScreenEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.douyin.adapter.ammsLiveBarrageListAdapter;
import com.ixvavel.app.ui.douyin.adapter.ammsLiveBottomListAdapter;
import com.ixvavel.app.ui.douyin.adapter.ammsLiveRoomListAdapter;
import com.ixvavel.app.widget.ammsAvatarListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.graphics.PointF;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import com.ixvavel.app.ui.douyin.liveroom.ammsHeartEvaluator;

@Router(path = "/android/LiveRoomPage")
public class ammsLiveRoomActivity extends ammsBaseActivity {

    @BindView(R.id.recycleView)
    public RecyclerView recycleView;

    @BindView(R.id.rl_title_bar)
    public View rl_title_bar;

    /**
     * Adapter of the visible chat list; it only ever holds entries already revealed from chatList,
     * or older pages prepended by pull-to-refresh.
     */
    public ammsLiveRoomListAdapter chatAdapter;

    /**
     * Every bullet comment received so far; showNextBarrage cycles through it by barrageIndex and
     * never removes from it.
     */
    public List<ammsCommodityBulletScreenEntity.BulletScreenInfo> bulletScreenList = new ArrayList<>();

    @BindView(R.id.avatarListView)
    public ammsAvatarListView avatarListView;

    @BindView(R.id.rv_barrage)
    public RecyclerView rvBarrage;

    @Override
    public void initView() {
        setStatusBarMode(4);
        setupChatList();
        setupBarrageList();
    }

    /**
     * Wires the chat list, its copy and open actions and pull-to-refresh, then starts the first
     * load with page type 0.
     */
    public final void setupChatList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(manager);
        chatAdapter = new ammsLiveRoomListAdapter(new ArrayList<>());
        recycleView.setAdapter(chatAdapter);
        chatAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        // Load-more is off, so older history can only arrive through the pull-down refresh handler
        // below.
        SRefreshLayout.setEnableLoadMore(false);


        // A long press on a message's text copies that text and shows a toast; it returns false,
        // leaving the event unconsumed, when the row data is null or the text is empty.
        chatAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                ammsChatRoomListBean data = (ammsChatRoomListBean) adapter.getData().get(position);
                if (data == null) {
                    return false;
                }
                if (view.getId() == R.id.tv_item_chat_content) {
                    String content = data.getContent();
                    if (TextUtils.isEmpty(content)) {
                        return false;
                    }
                    ammsClipBoardUtil.copyText(mContext, ammsStringUtils.nullToEmpty(content));
                    ammsToastUtils.showMessage(mContext, "复制成功");
                }
                // Long presses on any other child view are also reported as consumed, without
                // doing anything.
                return true;
            }
        });

        chatAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ammsChatRoomListBean data = (ammsChatRoomListBean) adapter.getData().get(position);
                if (data == null) {
                    return;
                }
                // Type 1 rows are the product entries built by toChatList from items with a title,
                // so only they open commodity details.
                if (data.getItemType() == 1) {
                    ammsPageManager.openCommodityDetails(mContext, data.getProductBean().getOrigin_id());
                }
            }
        });

        SRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // pageIndex is the server's current page; pulling down steps one page back and
                // prepends it, e.g. from page 3 it requests page 2. On page 1 there is nothing
                // older, so the spinner just closes after 1000 ms.
                if (pageIndex > 1) {
                    pageIndex--;
                    loadChatPage(1);
                } else {
                    SRefreshLayout.finishRefresh(1000);
                }
            }
        });
        loadChatPage(0);
    }

    /**
     * Sets up the barrage list with a slide-up entrance per item and starts fetching bullet
     * comments.
     */
    public final void setupBarrageList() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        rvBarrage.setLayoutManager(manager);
        barrageAdapter = new ammsLiveBarrageListAdapter(new ArrayList<>());
        rvBarrage.setAdapter(barrageAdapter);
        barrageAdapter.openLoadAnimation(new BaseAnimation() {
            @Override
            public Animator[] getAnimators(View view) {
                // Each new barrage row starts 100 px below its slot and moves up to 0, giving the
                // upward scroll.
                return new Animator[]{ObjectAnimator.ofFloat(view, "translationY", 100, 0)};
            }
        });
        loadBulletScreens();
    }


    /**
     * Fetches bullet comments once, tags and stores them, fills the avatar strip and then starts
     * the self-rescheduling barrage loop.
     */
    public final void loadBulletScreens() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getGoodsInfoBarrage("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityBulletScreenEntity>(mContext) {
                    @Override
                    public void showErrorToast(int statusCode, String message) {
                        super.showErrorToast(statusCode, message);
                    }

                    @Override
                    public void onEntityReceived(ammsCommodityBulletScreenEntity entity) {
                        super.onEntityReceived(entity);
                        List<String> avatarList = new ArrayList<>();
                        for (ammsCommodityBulletScreenEntity.BulletScreenInfo info : entity.getData()) {
                            // Comments containing 喜欢 get type 1 and all others type 0, so the
                            // barrage adapter can render the two kinds differently.
                            if (ammsStringUtils.nullToEmpty(info.getContent()).contains("喜欢")) {
                                info.setType(1);
                            } else {
                                info.setType(0);
                            }
                            bulletScreenList.add(info);
                            avatarList.add(info.getAvatar());
                        }
                        avatarListView.setData(avatarList);
                        // Starts the 2-second barrage cycle; each later step is rescheduled by
                        // showNextBarrage itself.
                        showNextBarrage();
                    }
                });

    }


    /**
     * Id of the last message fetched so far; it stays null until the first non-empty initial load,
     * and both the poll and onResume use that to decide whether a full load (type 0) or an
     * incremental one (type 2) is needed.
     */
    public String lastId;
    public int pageIndex;
    public static final String PAGE_NAME = "LiveRoomActivity";

    /**
     * Tracks the state of the hide toggle in onViewClicked.
     */
    public boolean barrageHidden = false;

    /**
     * Loads chat for one of three modes: 0 is the first load that also fills the title, notice and
     * resume state; 1 is an older page prepended on pull-to-refresh; 2 fetches messages after
     * lastId and appends them to the replay buffer. Any other value sends no request.
     */
    public final void loadChatPage(final int pageType) {
        ammsNewSimpleHttpCallback httpCallback = new ammsNewSimpleHttpCallback<ammsLiveRoomEntity>(mContext) {
            @Override
            public void showErrorToast(int statusCode, String message) {
                super.showErrorToast(statusCode, message);
                // On failure the refresh spinner is closed and the 30-second poll is re-armed, so
                // a failed request is simply retried later.
                SRefreshLayout.finishRefresh();
                handler.removeMessages(10);
                handler.sendEmptyMessageDelayed(10, 30000);
            }

            @Override
            public void onEntityReceived(ammsLiveRoomEntity entity) {
                SRefreshLayout.finishRefresh();
                // Records the page the server reports so the next pull-to-refresh knows which page
                // comes before it.
                ammsLiveRoomEntity.ExpandBean.PageInfoBean pageInfo = entity.getExpand().getPageInfo();
                if (pageInfo != null) {
                    pageIndex = pageInfo.getCurrent_page();
                }
                List<ammsLiveRoomEntity.ListBean> list = entity.getList();
                // An empty result re-arms the poll and stops here for every mode, so no title,
                // notice or resume state is set until some messages exist.
                if (list == null || list.size() == 0) {
                    handler.removeMessages(10);
                    handler.sendEmptyMessageDelayed(10, 30000);
                    return;
                }

                // Older messages go in front of what is already shown, straight into the adapter,
                // bypassing the chatList replay; this branch does not re-arm the poll.
                if (pageType == 1) {
                    List<ammsChatRoomListBean> tempData = new ArrayList<>();
                    tempData.addAll(toChatList(list));
                    tempData.addAll(chatAdapter.getData());
                    chatAdapter.setNewData(tempData);
                    return;
                }

                if (pageType == 0) {
                    List<ammsLiveRoomEntity.ListBean> l1 = entity.getList();
                    if (l1 == null || l1.size() == 0) {
                        //没有直播
                        handler.removeMessages(10);
                        handler.sendEmptyMessageDelayed(10, 30000);
                        return;
                    }

                    //有直播
                    tvLiveTitle.setText(ammsStringUtils.nullToEmpty(entity.getExpand().getTitle()));
                    showNoticeText(ammsStringUtils.nullToEmpty(entity.getExpand().getBulletin()));
                    // The newest fetched id becomes the cursor that later type-2 polls ask the
                    // server to continue from.
                    lastId = list.get(list.size() - 1).getId();
                    chatList.addAll(toChatList(list));
                    // chatTotal is fixed at the size after this first load; later type-2 appends
                    // grow chatList past it, and saveIndex then stops saving positions beyond that
                    // size.
                    chatTotal = chatList.size();
                    String cacheId = readSavedFirstIndex();
                    String serverId = l1.get(0).getId();
                    // Same first message id as last time means the same stream, so replay resumes
                    // from the saved position instead of starting over.
                    if (TextUtils.equals(cacheId, serverId)) {
                        chatIndex = readSavedIndex();
                        // The saved position is clamped to the last valid index and saved again,
                        // e.g. a saved 7 with 5 messages becomes 4.
                        if (chatIndex > chatList.size() - 1) {
                            chatIndex = chatList.size() - 1;
                            saveIndex();
                        }
                        // Entries before chatIndex appear at once (indexes 0..3 in the example
                        // above), and the entry at chatIndex follows 3 s later through message 1.
                        chatAdapter.addData(chatList.subList(0, chatIndex));
                        handler.sendEmptyMessageDelayed(1, 3000);
                    } else {
                        // A new stream: its first id is stored and the first entry is shown
                        // immediately, which also starts the 3-second chain.
                        saveFirstIndex(serverId);
                        showNextChat();
                    }
                    handler.removeMessages(10);
                    handler.sendEmptyMessageDelayed(10, 30000);
                } else {
                    lastId = list.get(list.size() - 1).getId();
                    chatList.addAll(toChatList(list));

                    // showNextChat stops rescheduling itself once it reaches the end of chatList,
                    // so a pending message 1 means replay is still running; otherwise it is
                    // restarted for the newly appended messages.
                    if (!handler.hasMessages(1)) {
                        showNextChat();
                    }
                    handler.removeMessages(10);
                    handler.sendEmptyMessageDelayed(10, 30000);
                }

            }
        };
        if (pageType == 0) {
            ammsNetManager.getInstance().createService(ammsNetApi.class).getQqStudio(1, 0, "0", 1).enqueue(httpCallback);
        } else if (pageType == 1) {
            ammsNetManager.getInstance().createService(ammsNetApi.class).getQqStudio(0, pageIndex, "0", 1).enqueue(httpCallback);
        } else if (pageType == 2) {
            ammsNetManager.getInstance().createService(ammsNetApi.class).getQqStudio(0, 0, lastId, 1).enqueue(httpCallback);
        }
    }

    /**
     * Clears every pending Handler message and cancels whichever animation set is currently stored
     * in animatorSet.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    @Override
    public void initData() {

    }

    /**
     * Removing all Handler messages halts chat replay, barrage and polling while the page is
     * hidden.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (animatorSet != null) {
            animatorSet.pause();
        }
        ammsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only after a successful first load, marked by lastId being set, are the three loops
        // restarted with their usual delays; before that a resume restarts nothing.
        if (!TextUtils.isEmpty(lastId)) {
            handler.sendEmptyMessageDelayed(1, 3000);
            handler.sendEmptyMessageDelayed(2, 2000);
            handler.sendEmptyMessageDelayed(10, 30000);
            if (animatorSet != null) {
                animatorSet.start();
            }
        }

        ammsStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_live_room;
    }

    @BindView(R.id.SRefreshLayout)
    public SmartRefreshLayout SRefreshLayout;

    @BindView(R.id.tv_live_title)
    public TextView tvLiveTitle;

    @BindView(R.id.tv_notice_content)
    public TextView tvNoticeContent;

    @BindView(R.id.ll_live_notice)
    public LinearLayout llLiveNotice;

    /**
     * Shows the bulletin as a marquee that runs from the right screen edge until fully off the
     * left edge, repeating forever with a 10-second cycle.
     */
    public final void showNoticeText(String content) {
        tvNoticeContent.setText(content);
        // The banner is hidden and the animation built in a posted runnable, because its width is
        // only known after layout and the start offset depends on it.
        llLiveNotice.setVisibility(View.INVISIBLE);
        llLiveNotice.post(new Runnable() {
            @Override
            public void run() {
                int width = llLiveNotice.getWidth();

                int screenWidth = ammsScreenUtils.getScreenWidth(mContext);

                llLiveNotice.setVisibility(View.VISIBLE);

                // Start at screenWidth and end at -width, so the banner enters fully from the
                // right and leaves fully to the left, e.g. 1080 down to -600 for a 600 px banner.
                ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(llLiveNotice,
                        "translationX",
                        screenWidth,
                        -width);
                // 重复动画的次数
                objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
                // 动画执行的时间
                objectAnimator.setDuration(10000);
                // 开始动画
                animatorSet = new AnimatorSet();
                // Stored in animatorSet so onPause, onResume and onDestroy can act on it, until a
                // heart animation replaces the reference.
                animatorSet.play(objectAnimator);
                animatorSet.start();

            }
        });


    }

    /**
     * Replay buffer of every message fetched through modes 0 and 2, in order; chatIndex points at
     * the next one to reveal.
     */
    public List<ammsChatRoomListBean> chatList = new ArrayList<>();


    /**
     * Converts server items into chat rows: items without a title become type 0 text rows with
     * their images, and items with a title become type 1 product rows.
     */
    public final List<ammsChatRoomListBean> toChatList(List<ammsLiveRoomEntity.ListBean> listBeans) {
        List<ammsChatRoomListBean> list = new ArrayList<>();

        for (ammsLiveRoomEntity.ListBean item : listBeans) {

            if (TextUtils.isEmpty(item.getTitle())) {

                List<String> imageList = item.getImage();
                if (imageList != null) {
                    // An image list whose entries are all empty is cleared, so the row is not
                    // given blank image slots.
                    boolean isEmpty = true;
                    for (String s : imageList) {
                        if (!TextUtils.isEmpty(s)) {
                            isEmpty = false;
                        }
                    }
                    if (isEmpty) {
                        imageList.clear();
                    }
                }
                String str = item.getMsg();
                // Each pass drops everything up to and including the first closed <img ...> tag,
                // so only the text after the last closed tag remains, e.g. "a<img x>b<img y>c"
                // becomes "b<img y>c" and then "c". An unclosed tag cuts the string at the tag.
                while (str.contains("<img")) {
                    int startIndex = str.indexOf("<img");
                    int lastIndex = str.indexOf(">", startIndex);
                    if (lastIndex < 0) {
                        // 未闭合的图片标签，丢弃其后的内容
                        str = str.substring(0, startIndex);
                        break;
                    }
                    str = str.substring(lastIndex + 1);
                }
                list.add(new ammsChatRoomListBean(0,
                        str,
                        imageList));
            } else {
                list.add(new ammsChatRoomListBean(1, item));
            }
        }
        return list;
    }

    /**
     * Position in chatList of the next entry showNextChat will reveal.
     */
    public int chatIndex;
    /**
     * Size of chatList after the first load, used only as the upper bound in saveIndex.
     */
    public int chatTotal;
    /**
     * Next position in bulletScreenList for the barrage; it wraps to 0 at the end.
     */
    public int barrageIndex;
    /**
     * Central timer: what 1 reveals the next chat entry, what 2 advances the barrage, and what 10
     * polls for chat, doing a full load while lastId is still empty.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                //普通聊天
                showNextChat();

            } else if (msg.what == 2) {
                //显示弹幕
                showNextBarrage();
            } else if (msg.what == 10) {
                //拉取新的聊天消息
                loadChatPage(TextUtils.isEmpty(lastId) ? 0 : 2);
            }
        }
    };

    /**
     * Keeps a rolling window of at most four barrage rows: once the window is full the oldest row
     * is removed before the next comment is added, and the call reschedules itself every 2 s. With
     * six comments, rows 0-3 fill the window, then 0 is dropped for 4, and after index 5 the index
     * wraps to 0.
     */
    public final void showNextBarrage() {

        int showItemCount = 4;
        if (bulletScreenList.size() < showItemCount) {
            showItemCount = bulletScreenList.size();
        }

        // Wraps the cycle; with an empty list this resets to 0 every time, so nothing is added but
        // the loop keeps ticking.
        if (barrageIndex >= bulletScreenList.size()) {
            barrageIndex = 0;
        }

        // With fewer than four comments the window size is the comment count, e.g. 2 comments keep
        // 2 rows.
        if (barrageAdapter.getItemCount() > 0 && barrageAdapter.getItemCount() >= showItemCount) {
            barrageAdapter.remove(0);
        }

        if (barrageIndex <= bulletScreenList.size() - 1) {
            barrageAdapter.addData(bulletScreenList.get(barrageIndex));
        }
        barrageIndex++;
        // Rescheduled unconditionally, so only removal of Handler messages stops the barrage.
        handler.sendEmptyMessageDelayed(2, 2000);
    }

    public ammsLiveBarrageListAdapter barrageAdapter;


    /**
     * Handles back, the hide toggle, the heart burst and the goods list.
     */
    @OnClick({R.id.iv_back, R.id.btn_hide, R.id.btn_love, R.id.iv_goods_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_hide:
                // The toggle shows or hides the barrage, heart button, notice banner and goods
                // icon together and swaps the eye icon to match.
                if (barrageHidden) {
                    barrageHidden = false;
                    rvBarrage.setVisibility(View.VISIBLE);
                    btnLove.setVisibility(View.VISIBLE);
                    llLiveNotice.setVisibility(View.VISIBLE);
                    iv_goods_list.setVisibility(View.VISIBLE);
                    btn_hide.setImageResource(R.drawable.ammsic_live_eye);
                } else {
                    barrageHidden = true;
                    rvBarrage.setVisibility(View.GONE);
                    btnLove.setVisibility(View.GONE);
                    llLiveNotice.setVisibility(View.GONE);
                    // The goods icon uses INVISIBLE rather than GONE, so it keeps its space in the
                    // layout while hidden.
                    iv_goods_list.setVisibility(View.INVISIBLE);
                    btn_hide.setImageResource(R.drawable.ammsic_live_eye_red);
                }
                break;
            case R.id.btn_love:
                // Each press adds four hearts, each with its own random color, path and timing.
                addHeartView();
                addHeartView();
                addHeartView();
                addHeartView();
                break;
            case R.id.iv_goods_list:
                loadGoodsList();
                break;
        }

    }

    /**
     * Holds the most recently started animation set, either the notice marquee or the last heart
     * animation, whichever was assigned last.
     */
    public AnimatorSet animatorSet;
    @BindView(R.id.btn_love)
    public View btnLove;

    @BindView(R.id.rl_love_container)
    public RelativeLayout rlLoveContainer;


    @BindView(R.id.btn_hide)
    public FloatingActionButton btn_hide;


    @BindView(R.id.iv_goods_list)
    public ImageView iv_goods_list;


    /**
     * Color resource ids; addHeartView picks one at random and resolves it through getResources.
     */
    public int[] colors = new int[]{R.color.red, R.color.text_blue,
            R.color.orange_text, R.color.gray_text};

    /**
     * Adds one invisible heart at the bottom-right of the container and posts its animation so
     * that it runs after the heart has been laid out and has a size.
     */
    public final void addHeartView() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        params.rightMargin = dpToPx(mContext, 15);
        // A negative bottom margin places the heart partly below the container's bottom edge.
        params.bottomMargin = dpToPx(mContext, -50);

        ammsHeartImageView iv = new ammsHeartImageView(mContext);
        int index = new Random().nextInt(colors.length);
        iv.setColor(getResources().getColor(colors[index]));
        // Hidden until set1 in HeartAnimationTask starts, so it never shows at its layout position
        // before moving.
        iv.setVisibility(View.INVISIBLE);
        rlLoveContainer.addView(iv, params);
        iv.post(new HeartAnimationTask(this, iv));
    }

    public final int dpToPx(Context context, int dps) {
        return ammsCommonUtils.dpToPx(context, dps);
    }

    public static final String SAVE_INDEX_KEY = "SAVE_INDEX";
    public static final String SAVE_FIRST_INDEX_KEY = "SAVE_FIRST_INDEX";

    /**
     * Id of the first message of the stream last replayed; an empty default never matches a server
     * id, so the first visit starts from the beginning.
     */
    public final String readSavedFirstIndex() {
        return ammsSPManager.getInstance().getString(SAVE_FIRST_INDEX_KEY, "");
    }

    public final int readSavedIndex() {
        return ammsSPManager.getInstance().getInt(SAVE_INDEX_KEY, 0);
    }

    /**
     * Stores the given id as the stream's first message id for the resume check in loadChatPage.
     */
    public final void saveFirstIndex(String lastId) {
        ammsSPManager.getInstance().putString(SAVE_FIRST_INDEX_KEY, lastId);
    }

    /**
     * Saves the reveal position only while it is within chatTotal; positions reached through later
     * polled messages are not saved.
     */
    public final void saveIndex() {
        if (chatIndex <= chatTotal) {
            ammsSPManager.getInstance().putInt(SAVE_INDEX_KEY, chatIndex);
        }
    }

    /**
     * True while a goods list request is in flight; it is reset on both success and error.
     */
    public boolean requestingBottom;

    /**
     * Repeated taps during a pending request are ignored, so only one dialog opens per response.
     */
    public final void loadGoodsList() {
        if (requestingBottom) {
            return;
        }
        requestingBottom = true;
        ammsNetManager.getInstance().createService(ammsNetApi.class).getStudioDetailed("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsLiveRoomBottomEntity>(mContext) {
                    @Override
                    public void showErrorToast(int statusCode, String message) {
                        requestingBottom = false;
                        super.showErrorToast(statusCode, message);
                    }

                    @Override
                    public void onEntityReceived(ammsLiveRoomBottomEntity entity) {
                        requestingBottom = false;
                        showGoodsDialog(entity);
                    }
                });
    }

    /**
     * Shows a toast when there are no goods; otherwise opens a lightly dimmed bottom sheet listing
     * them, where tapping an item opens its commodity details.
     */
    public final void showGoodsDialog(ammsLiveRoomBottomEntity entity) {
        if (entity == null || entity.getList() == null || entity.getList().size() == 0) {
            ammsToastUtils.showMessage(mContext, "暂无商品清单");
        } else {
            BottomSheetDialog dialog = new BottomSheetDialog(mContext);
            if (dialog.getWindow() != null) {
                dialog.getWindow().setDimAmount(0.2f);
            }
            View view = LayoutInflater.from(mContext).inflate(R.layout.ammsdialog_bottom_live_room, null);
            RecyclerView recyclerView = view.findViewById(R.id.bottom_recycleView);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            BaseQuickAdapter<ammsLiveRoomBottomEntity.ListBean, BaseViewHolder> adapter = new ammsLiveBottomListAdapter(entity.getList());
            recyclerView.setAdapter(adapter);
            dialog.setContentView(view);

            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<ammsLiveRoomBottomEntity.ListBean> list = adapter.getData();
                    String originId = list.get(position).getOrigin_id();
                    ammsPageManager.openCommodityDetails(mContext, originId);
                }
            });

            // The inflated view only has a parent after setContentView, so the sheet container's
            // background can only be made transparent at this point.
            View parent = (View) view.getParent();
            parent.setBackgroundResource(android.R.color.transparent);
            dialog.show();
        }
    }

    /**
     * Reveals the chatList entry at chatIndex, scrolls to it, saves the new position and schedules
     * the next reveal in 3 s. At the end of the buffer it returns without rescheduling, which
     * loadChatPage relies on to restart replay.
     */
    public final void showNextChat() {
        if (chatIndex >= chatList.size()) {
            return;
        }
        chatAdapter.addData(chatList.get(chatIndex));
        recycleView.smoothScrollToPosition(chatAdapter.getItemCount());

        chatIndex++;
        saveIndex();
        handler.sendEmptyMessageDelayed(1, 3000);
    }

    /**
     * Builds and starts one heart's animation: a 500 ms pop-in, then 1000 ms of movement along a
     * random path while fading out, after which the heart is removed.
     */
    static class HeartAnimationTask implements Runnable {
        public final ammsLiveRoomActivity liveRoom;
        public final ammsHeartImageView heartView;

        public HeartAnimationTask(ammsLiveRoomActivity liveRoom, ammsHeartImageView heartView) {
            this.liveRoom = liveRoom;
            this.heartView = heartView;
        }

        @Override
        public void run() {
            // The path is laid out in a 150 dp by 300 dp area measured from the container's
            // top-left corner.
            int w = liveRoom.dpToPx(liveRoom.mContext, 150);
            int h = liveRoom.dpToPx(liveRoom.mContext, 300);
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(heartView, View.SCALE_X, 0.5f, 1f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(heartView, View.SCALE_Y, 0.5f, 1f);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(heartView, View.ALPHA, 0.5f, 1f, 1f);
            AnimatorSet set1 = new AnimatorSet();
            set1.playTogether(scaleX, scaleY, alpha);
            set1.setDuration(500);
            set1.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animator) {
                    super.onAnimationStart(animator);
                    heartView.setVisibility(View.VISIBLE);
                }
            });
            int[] ss = new int[]{0, 1};
            int startX;
            // Each x is picked at random from a left or a right band that skips the middle 100 dp,
            // e.g. with 150 and 50 units, 0..24 or 125..149.
            if (ss[new Random().nextInt(2)] == 0) {
                startX = new Random().nextInt(w / 2 - liveRoom.dpToPx(liveRoom.mContext, 50));
            } else {
                startX = new Random().nextInt(w / 2 - liveRoom.dpToPx(liveRoom.mContext, 50)) + w / 2 + liveRoom.dpToPx(liveRoom.mContext, 50);
            }
            int endX;
            if (ss[new Random().nextInt(2)] == 0) {
                endX = new Random().nextInt(w / 2 - liveRoom.dpToPx(liveRoom.mContext, 50));
            } else {
                endX = new Random().nextInt(w / 2 - liveRoom.dpToPx(liveRoom.mContext, 50)) + w / 2 + liveRoom.dpToPx(liveRoom.mContext, 50);
            }
            // startY falls in the lower half, below the middle by at least 50 dp, e.g. 200..299
            // for a 300-unit height.
            int startY = new Random().nextInt(h / 2 - liveRoom.dpToPx(liveRoom.mContext, 50)) + h / 2 + liveRoom.dpToPx(liveRoom.mContext, 50);
            // endY is startY minus a random amount below startY, so it lies in 1..startY and is
            // never below the first point; offset2Y shrinks the same way from endY.
            int endY = -new Random().nextInt(startY) + startY;
            int offset2 = new Random().nextInt(liveRoom.dpToPx(liveRoom.mContext, 100));
            int offset2X = offset2 + w / 2 - liveRoom.dpToPx(liveRoom.mContext, 100);
            // The final point's x is in w/2-100dp up to just under w/2, e.g. -25..74, and its y is
            // at or above endY.
            int offset2Y = -new Random().nextInt(endY) + endY;

            // 从底部中间出发，沿两个随机控制点移动到随机终点
            ValueAnimator anim = ValueAnimator.ofObject(new ammsHeartEvaluator(new PointF(startX, startY), new PointF(endX, endY)),
                    new PointF(w / 2 - heartView.getWidth() / 2, h - heartView.getHeight()), new PointF(offset2X, offset2Y));
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animatedValue) {
                    PointF pointF = (PointF) animatedValue.getAnimatedValue();
                    heartView.setX(pointF.x);
                    heartView.setY(pointF.y);
                }
            });
            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animator) {
                    super.onAnimationEnd(animator);

                    liveRoom.rlLoveContainer.removeView(heartView);
                }
            });
            // One of four interpolators is picked at random, so hearts rise at different pacing.
            anim.setInterpolator(new TimeInterpolator[]{new LinearInterpolator(), new AccelerateDecelerateInterpolator(), new DecelerateInterpolator(), new AccelerateInterpolator()}[new Random().nextInt(4)]);
            // Keyframes 1, 1, 0 keep the heart opaque for the early part of the flight and fade it
            // to transparent by the end.
            ObjectAnimator alpha2 = ObjectAnimator.ofFloat(heartView, View.ALPHA, 1f, 1f, 0f);
            alpha2.setInterpolator(new DecelerateInterpolator());
            AnimatorSet set2 = new AnimatorSet();
            set2.playTogether(anim, alpha2);
            // setDuration on the set overrides the children, so the path and the fade both last
            // 1000 ms.
            set2.setDuration(1000);

            // Replaces the activity's shared animatorSet, so the lifecycle methods then act on
            // this heart's animation.
            liveRoom.animatorSet = new AnimatorSet();
            liveRoom.animatorSet.playSequentially(set1, set2);//两个动画连续播放
            liveRoom.animatorSet.start();
        }
    }
}
