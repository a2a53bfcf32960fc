/*
 * Shows one recommended product passed in through the launching Intent: its header fields, an
 * optional top video, a feed of its message entries and a rolling barrage of short comments. The
 * feed and the barrage both run on one Handler. Message 100 reveals the next entry of detailList
 * every three seconds, and message 2 rotates the barrage every two seconds; each handler call
 * re-posts its own message. initView binds the header, builds the feed adapter, creates the
 * Handler and only then calls getHttpData, whose first post needs it; initData builds the barrage
 * adapter before its network load can call showNextBarrage. The collected flag mirrors the
 * server's collect state, is reloaded on login events, and onDestroy releases video and drops
 * pending messages.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.VideoPlayer.ammsMStandardGSYVideoPlayer2;
import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsHotRecommendDetailEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsLiveRoomDownManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsDiscountCouponView;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.marqueeview.ammsMarqueeView;
import com.me.iwf.photopicker.PhotoPreview;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.commodity.ammsCollectStateEntity;
import com.ixvavel.app.entity.commodity.ammsCommodityBulletScreenEntity;
import com.ixvavel.app.entity.home.ammsHotRecommendEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsHotRecommendBarrageListAdapter;
import com.ixvavel.app.ui.homePage.adapter.ammsHotRecommendDetailListAdapter;
import com.ixvavel.app.ui.material.ammsVideoPlayActivity;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 爆款推荐详情
 */
public class ammsHotRecommendDetailActivity extends ammsBaseActivity {

    /**
     * Intent extra key under which the caller puts a Serializable ammsHotRecommendEntity.ListBean;
     * initView finishes the activity when it is missing.
     */
    public static final String HOT_ENTITY_KEY = "KEY_HOT_ENTITY";

    /**
     * Holds every entry from the entity's msg_list, while the feed adapter holds only the prefix
     * revealed so far, so the adapter's item count is also the index of the next entry to reveal.
     */
    public List<ammsHotRecommendDetailEntity> detailList = new ArrayList<>();
    /**
     * All barrage entries received so far; each successful load appends to it rather than
     * replacing it.
     */
    public List<ammsCommodityBulletScreenEntity.BulletScreenInfo> bulletScreenList = new ArrayList<>();
    public ammsHotRecommendEntity.ListBean hotEntity;
    public ammsHotRecommendDetailListAdapter detailAdapter;
    public ammsHotRecommendBarrageListAdapter barrageAdapter;
    /**
     * Posts the timed messages 2 and 100; it must exist before getHttpData or showNextBarrage run,
     * since both post to it.
     */
    public MHandler handler;
    /**
     * Index in bulletScreenList of the next barrage entry to show; showNextBarrage wraps it back
     * to 0 once it reaches the list size.
     */
    public int bulletIndex;
    /**
     * Last known collect state; toggleCollect reads it to choose between add and remove, and only
     * server responses change it.
     */
    public boolean collected = false;
    //顶部视频地址
    public String videoUrl = "";

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_hot_recommend_detail;
    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        hotEntity = (ammsHotRecommendEntity.ListBean) getIntent().getSerializableExtra(HOT_ENTITY_KEY);

        // A missing extra ends the activity here, before any view or method reads hotEntity.
        if (hotEntity == null) {
            finish();
            return;
        }

        // bindDetail reads only hotEntity and bound views, so it can run before the feed adapter
        // and the video are set up.
        bindDetail();

        // Pull-to-refresh and load-more are both off; the layout is kept only for its over-scroll
        // bounce.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);

        // Both top areas are pushed down by the status bar height, and the gradient background's
        // height adds 76dp to that same inset so its visible part stays 76dp tall.
        topBg.setPadding(0, ammsScreenUtils.getStatusBarHeight(mContext), 0, 0);
        flVideoBack.setPadding(0, ammsScreenUtils.getStatusBarHeight(mContext), 0, 0);

        ((RelativeLayout.LayoutParams) topBg.getLayoutParams()).height = ammsScreenUtils.getStatusBarHeight(mContext) + ammsCommonUtils.dpToPx(mContext, 76);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts empty because entries are added one at a time by addFirstDetail and
        // appendNextDetail; the view count from hotEntity is passed in as the second argument.
        detailAdapter = new ammsHotRecommendDetailListAdapter(new ArrayList<>(), hotEntity.getViews());
        recyclerView.setAdapter(detailAdapter);
        detailAdapter.openLoadAnimation(4);
        // Long-pressing an entry of view type 1 copies its content text to the clipboard; other
        // types do nothing. It returns false in every case, so the long press is never reported as
        // consumed.
        detailAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                ammsHotRecommendDetailEntity item = (ammsHotRecommendDetailEntity) adapter.getItem(position);
                if (item == null) {
                    return false;
                }
                int type = adapter.getItemViewType(position);
                if (type == 1) {
                    ammsClipBoardUtil.copyTextWithToast(mContext, ammsStringUtils.nullToEmpty(item.getContent()));
                }
                return false;
            }
        });
        // Tapping a type 2 entry opens a one-photo preview of its content URL with no delete
        // button. Tapping a type 3 entry opens the video player activity with the content as the
        // video URL and an empty cover URL; other types are ignored.
        detailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ammsHotRecommendDetailEntity item = (ammsHotRecommendDetailEntity) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                String url = ammsStringUtils.nullToEmpty(item.getContent());

                int type = adapter.getItemViewType(position);
                if (type == 2) {
                    ArrayList<String> photos = new ArrayList<>();
                    photos.add(ammsStringUtils.nullToEmpty(item.getContent()));
                    PhotoPreview.builder()
                            .setPhotos(photos)
                            .setCurrentItem(0)
                            .setShowDeleteButton(false)
                            .c(true)
                            .start(ammsHotRecommendDetailActivity.this);
                } else if (type == 3) {
                    Intent intent = new Intent(mContext, ammsVideoPlayActivity.class);
                    intent.putExtra("video_url", url);
                    intent.putExtra("video_cove_url", "");
                    intent.putExtra("KEY_IS_RELEASE", false);
                    startActivity(intent);
                }
            }
        });


        // Created before getHttpData because addFirstDetail, reached from there, posts the first
        // delayed message to it.
        handler = new MHandler();
        getHttpData();

        initSubviews();
    }

    /**
     * Each of the seven methods called here has an empty body, so this call changes no state.
     */
    public final void initSubviews() {
        initTopLayout();
        initHeaderLayout();
        initFooterLayout();
        initSwipeLayout();
        initCouponLayout();
        initPriceLayout();
        initBottomLayout();
    }

    public final void initTopLayout() {

    }

    public final void initHeaderLayout() {

    }

    public final void initFooterLayout() {

    }

    public final void initSwipeLayout() {

    }

    public final void initCouponLayout() {

    }

    public final void initPriceLayout() {

    }

    public final void initBottomLayout() {

    }

    /**
     * Fills the header from hotEntity. Prices are shown as "￥" plus the raw value, tvSeeNum shows
     * the raw view count, and tvHotSeeNum shows the same count through formatTenThousand.
     */
    public final void bindDetail() {
        String noticeText = hotEntity.getNotice_text();
        // When a notice exists, the marquee bar is shown and the list gets 50dp of top padding so
        // its first row starts below the bar; with no notice, both the bar and the padding go
        // away.
        if (!TextUtils.isEmpty(noticeText)) {
            bottomNoticeLayout.setVisibility(View.VISIBLE);
            bottomNoticeView.setContent(noticeText);
            recyclerView.setPadding(0, ammsCommonUtils.dpToPx(mContext, 50), 0, 0);
        } else {
            bottomNoticeLayout.setVisibility(View.GONE);
            recyclerView.setPadding(0, 0, 0, 0);
        }

        tvTitle.setText(ammsStringUtils.nullToEmpty(hotEntity.getTitle()));
        tvSeeNum.setText(ammsStringUtils.nullToEmpty(hotEntity.getViews() + "观看"));

        ammsImageLoader.loadRoundImage(mContext, ivGoodsLogo, ammsStringUtils.nullToEmpty(hotEntity.getImage()),
                4, R.drawable.ic_pic_default);

        tvFinalPrice.setText(ammsStringUtils.nullToEmpty("￥" + hotEntity.getFinal_price()));
        tvOriginPrice.setText(ammsStringUtils.nullToEmpty("￥" + hotEntity.getOrigin_price()));

        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        String fanPriceShare = ammsStringUtils.nullToEmpty(hotEntity.getFan_price_share());
        // The share price and the fan price are shown or hidden each on its own, depending on
        // shouldShowMoney.
        if (ammsAppConstants.shouldShowMoney(fanPriceShare)) {
            tvFans1.setVisibility(View.VISIBLE);
            tvFans1.setText("￥" + hotEntity.getFan_price_share());
        } else {
            tvFans1.setVisibility(View.GONE);
        }

        if (ammsAppConstants.shouldShowMoney(ammsStringUtils.nullToEmpty(hotEntity.getFan_price()))) {
            tvFans2.setVisibility(View.VISIBLE);
            tvFans2.setText("￥" + hotEntity.getFan_price());
        } else {
            tvFans2.setVisibility(View.GONE);
        }

        String coupon = hotEntity.getCoupon_price();
        llCommodityCouponView.setCfg("#FFFF7B45", "#FFFF3734");
        llCommodityCouponView.reInit();
        // The coupon chip appears only when the coupon parses to a number above zero; for example
        // "5" shows "5元券", while any value that is not above zero hides the chip.
        if (ammsStringUtils.parseFloatOrDefault(coupon, 0f) > 0) {
            llCommodityCouponView.setVisibility(View.VISIBLE);
            viewCommodityCoupon.setText(ammsStringUtils.nullToEmpty(coupon) + "元券");
        }else{
            llCommodityCouponView.setVisibility(View.GONE);
        }


        tvHotSeeNum.setText(ammsStringUtils.formatTenThousand(hotEntity.getViews())+"人观看");

    }

    /**
     * Uses the video URL itself as the cover image source, loaded centre-inside into a fresh
     * ImageView with the default picture as both placeholder and error image; touch gestures on
     * the player are turned off.
     */
    public final void setupVideo(String url) {
        gsyVideo.setUp(url, true, "视频");
//封面
        ImageView imageView = new ImageView(mContext);
        ammsImageLoader.with(mContext).load(ammsStringUtils.nullToEmpty(url))
                .apply(RequestOptions.bitmapTransform(new CenterInside()))
                .error(R.drawable.ic_pic_default)
                .placeholder(R.drawable.ic_pic_default)
                .into(imageView);
        gsyVideo.setThumbImageView(imageView);
        gsyVideo.setIsTouchWiget(false);
    }

    /**
     * Does nothing when no user is logged in, leaving collected and the icon as they are. On an
     * error it resets to the uncollected icon without calling the default error toast; on success,
     * collected is true only when is_collect equals 1.
     */
    public final void loadCollectState() {
        if (!ammsUserManager.getInstance().isLogin()) {
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .isCollected(hotEntity.getOrigin_id(), hotEntity.getType())
                .enqueue(new ammsNewSimpleHttpCallback<ammsCollectStateEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        collected = false;
                        ivCollect.setImageResource(R.drawable.ammsproject_ic_collect);
                    }

                    @Override
                    public void onEntityReceived(ammsCollectStateEntity entity) {
                        super.onEntityReceived(entity);
                        collected = entity.getIs_collect() == 1;
                        ivCollect.setImageResource(collected ? R.drawable.ammshot_ic_collected : R.drawable.ammsproject_ic_collect);
                    }
                });
    }

    /**
     * Sets type 1 on each received entry whose content contains "喜欢" and type 0 on the others,
     * appends each one to bulletScreenList, then starts the rotation with showNextBarrage;
     * barrageAdapter must already exist by then.
     */
    public final void loadBulletScreens() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getGoodsInfoBarrage("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityBulletScreenEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        super.showErrorToast(code, message);
                    }

                    @Override
                    public void onEntityReceived(ammsCommodityBulletScreenEntity entity) {
                        super.onEntityReceived(entity);
                        for (ammsCommodityBulletScreenEntity.BulletScreenInfo info : entity.getData()) {
                            if (ammsStringUtils.nullToEmpty(info.getContent()).contains("喜欢")) {
                                info.setType(1);
                            } else {
                                info.setType(0);
                            }
                            bulletScreenList.add(info);
                        }
                        showNextBarrage();
                    }
                });
    }

    /**
     * Keeps at most two rows on screen by dropping the oldest before adding the next entry. With
     * entries a, b, c and rows [a, b], index 2 removes a and adds c, giving [b, c]; the next call
     * sees index 3, wraps to 0, removes b and adds a. With an empty list nothing is added, but the
     * message is still re-posted every two seconds.
     */
    public final void showNextBarrage() {
        int barrageSize = 2;
        if (bulletScreenList.size() < 2) {
            barrageSize = bulletScreenList.size();
        }

        if (bulletIndex >= bulletScreenList.size()) {
            bulletIndex = 0;
        }
        if (barrageAdapter.getItemCount() > 0 && barrageAdapter.getItemCount() >= barrageSize) {
            barrageAdapter.remove(0);
        }
        // Covers the empty-list case, where index 0 is still out of range after the wrap above.
        if (bulletIndex <= bulletScreenList.size() - 1) {
            barrageAdapter.addData(bulletScreenList.get(bulletIndex));
        }
        bulletIndex++;
        // Message 2 comes back to this method through MHandler after 2000 ms, which keeps the
        // rotation going.
        handler.sendEmptyMessageDelayed(2, 2000);
    }

    /**
     * Reveals the entry whose index equals the current row count, scrolls to it and schedules the
     * next call in 3000 ms. Once every entry is shown it stops re-posting, which ends the loop:
     * with 4 entries and 1 row shown, it adds entries 1, 2 and 3 on successive calls, and the call
     * after that posts nothing.
     */
    public final void appendNextDetail() {
        if (detailAdapter.getItemCount() < detailList.size()) {
            detailAdapter.addData(detailAdapter.getItemCount(),
                    detailList.get(detailAdapter.getItemCount()));
            recyclerView.smoothScrollToPosition(detailAdapter.getItemCount() - 1);
            handler.sendEmptyMessageDelayed(100, 3000);
        }
    }

    /**
     * Seeds the feed with the first entry and starts the three-second reveal loop; with an empty
     * list the loop never starts.
     */
    public final void addFirstDetail() {
        if (detailList.size() > 0) {
            detailAdapter.addData(detailList.get(0));
            handler.sendEmptyMessageDelayed(100, 3000);
        }
    }

    @BindView(R.id.iv_collect)
    public ImageView ivCollect;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_goods_logo)
    public ImageView ivGoodsLogo;
    @BindView(R.id.tv_final_price)
    public TextView tvFinalPrice;
    @BindView(R.id.tv_origin_price)
    public TextView tvOriginPrice;
    @BindView(R.id.tv_fans1)
    public TextView tvFans1;
    @BindView(R.id.tv_fans2)
    public TextView tvFans2;
    @BindView(R.id.view_commodity_coupon)
    public TextView viewCommodityCoupon;
    @BindView(R.id.ll_collect)
    public LinearLayout llCollect;
    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;
    @BindView(R.id.rl_bottom)
    public RelativeLayout rlBottom;
    @BindView(R.id.tv_see_num)
    public TextView tvSeeNum;
    @BindView(R.id.tv_hot_see_num)
    public TextView tvHotSeeNum;
    @BindView(R.id.rv_barrage)
    public RecyclerView rvBarrage;
    @BindView(R.id.top_bg)
    public ammsRoundGradientLinearLayout2 topBg;
    @BindView(R.id.ll_commodity_coupon_view)
    public ammsDiscountCouponView llCommodityCouponView;
    @BindView(R.id.rl_top_video)
    public RelativeLayout rlTopVideo;
    @BindView(R.id.gsyVideo)
    public ammsMStandardGSYVideoPlayer2 gsyVideo;
    @BindView(R.id.fl_video_back)
    public FrameLayout flVideoBack;
    @BindView(R.id.bottom_notice_layout)
    public ammsRoundGradientLinearLayout2 bottomNoticeLayout;
    @BindView(R.id.bottom_notice_view)
    public ammsMarqueeView bottomNoticeView;

    @OnClick({R.id.iv_back, R.id.iv_collect, R.id.ll_down, R.id.rl_bottom, R.id.iv_back1, R.id.iv_back2
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back1:
                finish();
                break;

            // Closing the top video applies the same zero padding and 10dp notice margin that
            // getHttpData uses when there is no video, then hides the video area and pauses
            // playback.
            case R.id.iv_back2:

                refreshLayout.setPadding(0, 0, 0, 0);
                ((RelativeLayout.LayoutParams) bottomNoticeLayout.getLayoutParams()).topMargin=ammsCommonUtils.dpToPx(mContext,10);

                rlTopVideo.setVisibility(View.GONE);
                pauseVideo();

                break;

            case R.id.iv_collect:
                toggleCollect();

                break;
            // Download is offered only when msg_list holds at least one entry of item type 1 or 3;
            // a list with only type 2 entries, or no entries, shows the same toast. The whole
            // list, not just the matching entries, is passed to the download manager.
            case R.id.ll_down:
                if (hotEntity.getMsg_list() == null || hotEntity.getMsg_list().size() == 0) {
                    ammsToastUtils.showMessage(mContext, "无可用素材");
                    return;
                }
                boolean hasMater = false;
                for (ammsHotRecommendDetailEntity listBean : hotEntity.getMsg_list()) {
                    if (listBean.getItemType() == 1 || listBean.getItemType() == 3) {
                        hasMater = true;
                        break;
                    }
                }
                if (!hasMater) {
                    ammsToastUtils.showMessage(mContext, "无可用素材");
                    return;
                }
                ammsLiveRoomDownManager.getInstance().downloadMaterials(this, hotEntity.getMsg_list());
                break;
            case R.id.rl_bottom:
                openCommodityDetail();
                break;
        }
    }

    /**
     * The request runs inside the login check's onLogin callback, with changeType 1 to add when
     * not collected and 0 to remove when collected. On success, collected is set from changeType
     * rather than from the response; on failure it is left unchanged. The progress dialog is
     * dismissed on both paths.
     */
    public final void toggleCollect() {
        ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                int changeType = collected ? 0 : 1;
                showProgressDialog(true);
                ammsNetManager.getInstance().createService(ammsNetApi.class)
                        .collectGoods(changeType,0, hotEntity.getOrigin_id(), hotEntity.getType(),hotEntity.getSearch_id(),hotEntity.getSearch_id())
                        .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                            @Override
                            public void showErrorToast(int code, String message) {
                                super.showErrorToast(code, message);
                                dismissProgressDialog();
                                ammsToastUtils.showMessage(mContext, "收藏失败");
                            }

                            @Override
                            public void onEntityReceived(ammsBaseEntity entity) {
                                super.onEntityReceived(entity);
                                dismissProgressDialog();
                                collected = changeType == 1;
                                if (collected) {
                                    ammsToastUtils.showMessage(mContext, "收藏成功");
                                } else {
                                    ammsToastUtils.showMessage(mContext, "取消收藏");
                                }
                                ivCollect.setImageResource(collected ? R.drawable.ammshot_ic_collected : R.drawable.ammsproject_ic_collect);
                            }
                        });
            }
        });

    }

    /**
     * Copies the recommendation's fields into a commodity bean for the detail page, using
     * origin_id as the commodity id. fan_price becomes the brokerage, the image passes through
     * resizeDefault, and both coupon times go through formatTime.
     */
    public final void openCommodityDetail() {
        ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
        commodityInfoBean.setCommodityId(hotEntity.getOrigin_id());
        commodityInfoBean.setBiz_scene_id(hotEntity.getBiz_scene_id());
        commodityInfoBean.setName(hotEntity.getTitle());
        commodityInfoBean.setSubTitle(hotEntity.getSub_title());
        commodityInfoBean.setPicUrl(ammsPicSizeUtils.resizeDefault(hotEntity.getImage()));
        commodityInfoBean.setBrokerage(hotEntity.getFan_price());
        commodityInfoBean.setFan_price_share(hotEntity.getFan_price_share());
        commodityInfoBean.setSubsidy_price(hotEntity.getSubsidy_price());
        commodityInfoBean.setIntroduce(hotEntity.getIntroduce());
        commodityInfoBean.setCoupon(hotEntity.getCoupon_price());
        commodityInfoBean.setOriginalPrice(hotEntity.getOrigin_price());
        commodityInfoBean.setRealPrice(hotEntity.getFinal_price());
        commodityInfoBean.setSalesNum(hotEntity.getSales_num());
        commodityInfoBean.setWebType(hotEntity.getType());
        commodityInfoBean.setIs_pg(hotEntity.getIs_pg());
        commodityInfoBean.setIs_lijin(hotEntity.getIs_lijin());
        commodityInfoBean.setSubsidy_amount(hotEntity.getSubsidy_amount());
        commodityInfoBean.setStoreName(hotEntity.getShop_title());
        commodityInfoBean.setStoreId(hotEntity.getSeller_id());
        commodityInfoBean.setCouponStartTime(ammsDateUtils.formatTime(hotEntity.getCoupon_start_time()));
        commodityInfoBean.setCouponEndTime(ammsDateUtils.formatTime(hotEntity.getCoupon_end_time()));
        commodityInfoBean.setCouponUrl(hotEntity.getCoupon_link());
        commodityInfoBean.setActivityId(hotEntity.getCoupon_id());
        commodityInfoBean.setSearch_id(hotEntity.getSearch_id());
        ammsPageManager.openCommodityDetailsInfo(mContext, commodityInfoBean.getCommodityId(), commodityInfoBean, true);
    }


    /**
     * Makes no request: the list comes from the entity passed in the Intent. The first entry of
     * item type 3 supplies videoUrl, and later ones are ignored.
     */
    public final void getHttpData() {
        detailList.clear();
        List<ammsHotRecommendDetailEntity> list = hotEntity.getMsg_list();
        if (list != null) {
            detailList.addAll(list);
        }

        for (ammsHotRecommendDetailEntity hotRecommendDetailEntity : detailList) {
            if (hotRecommendDetailEntity.getItemType() == 3) {
                videoUrl = hotRecommendDetailEntity.getContent();
                break;
            }
        }

        // Without a video, the list starts at the top and the notice bar sits 10dp down. With a
        // video, the list is padded by 184dp and the notice placed at 194dp, both less the status
        // bar height, which keeps the same 10dp gap; at 3x density with a 72px status bar, the
        // padding is 552 - 72 = 480px and the margin 582 - 72 = 510px.
        if(TextUtils.isEmpty(videoUrl)){
            rlTopVideo.setVisibility(View.GONE);
            refreshLayout.setPadding(0,0,0,0);
            RelativeLayout.LayoutParams param  =  (RelativeLayout.LayoutParams) bottomNoticeLayout.getLayoutParams();
            param.topMargin = ammsCommonUtils.dpToPx(mContext,10);
        }else{
            refreshLayout.setPadding(0,ammsCommonUtils.dpToPx(mContext,184)-ammsScreenUtils.getStatusBarHeight(mContext),0,0);
            RelativeLayout.LayoutParams param  =  (RelativeLayout.LayoutParams) bottomNoticeLayout.getLayoutParams();
            param.topMargin = ammsCommonUtils.dpToPx(mContext,194)-ammsScreenUtils.getStatusBarHeight(mContext);

            rlTopVideo.setVisibility(View.VISIBLE);
            setupVideo(videoUrl);
            startVideo();
        }

        // Runs after the layout branch, so the first entry is added whether or not there is a
        // video.
        addFirstDetail();
    }

    /**
     * The adapter must exist before loadBulletScreens, whose success callback calls
     * showNextBarrage on it.
     */
    public final void initBarrage() {
        rvBarrage.setLayoutManager(new LinearLayoutManager(this));
        barrageAdapter = new ammsHotRecommendBarrageListAdapter(new ArrayList<>());
        rvBarrage.setAdapter(barrageAdapter);
        barrageAdapter.openLoadAnimation(4);
        loadBulletScreens();
    }

    public void startVideo() {
        if (gsyVideo != null) {
            gsyVideo.startPlayLogic();
        }
    }

    public void pauseVideo() {
        if (gsyVideo != null) {
            gsyVideo.onVideoPause();
        }
    }

    /**
     * Dispatches the two timer loops: what 2 rotates the barrage and what 100 reveals the next
     * feed entry, while other codes are ignored. The no-argument Handler constructor binds it to
     * the looper of the thread that creates it, which here is the one running initView.
     */
    public class MHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                showNextBarrage();
            } else if (msg.what == 100) {
                appendNextDetail();
            }
        }
    }

    @Override
    public void initData() {
        // Builds the barrage adapter and starts its load, then fetches the collect state for a
        // logged-in user.
        initBarrage();
        loadCollectState();
    }

    @Override
    public void onDestroy() {
        // Removing every pending message stops both self-posting loops, which would otherwise keep
        // calling into the adapters after the activity is destroyed.
        super.onDestroy();

        GSYVideoManager.releaseAllVideos();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        // 反注册EventBus
        EventBus.getDefault().unregister(this);
    }

    // 接收订阅消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBean) {
        // Both the login and "login_out" events re-run loadCollectState, which itself returns
        // early when no user is logged in.
        if (eventBean instanceof ammsEventBusBean) {
            ammsEventBusBean bus = (ammsEventBusBean) eventBean;
            switch (bus.getType()) {
                case "login_out":
                case "login"://登录成功
                    loadCollectState();
                    break;
            }
        }
    }

    @Override
    public void onPause() {
        // Pauses the shared video manager together with the activity; onResume resumes both the
        // manager and the player.
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GSYVideoManager.onResume();

        if (gsyVideo != null) {
            // Every resume continues the player from where it paused.
            gsyVideo.onVideoResume();
        }

    }
}
