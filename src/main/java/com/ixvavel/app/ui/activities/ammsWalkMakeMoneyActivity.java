/*
 * Drives a step-reward screen where users collect steps by signing in, tapping four floating
 * bubbles, watching rewarded ads, or opening a WeChat mini program that syncs their steps. init
 * fetches the activity settings first and then starts loadWalkUserInfo and loadGoodsList itself,
 * because both read fields it sets: isOpenAd, hourRewardNum, adRewardNum and goodsSectorId. Every
 * claim request ends in showRewardResult, which either updates the scrolling step counter directly
 * or shows a dialog whose "reward again" path plays an ad and then calls claimDoubleReward.
 * Pull-to-refresh resets page and requestId before repeating init. needRefreshOnResume makes the
 * next onResume reload user data once after the mini program is launched.
 */
package com.ixvavel.app.ui.activities;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ad.listener.ammsOnAdPlayListener;
import com.belrovio.ammsBaseActivity;
import com.belrovio.ammsCommonConstant;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.belrovio.widget.itemdecoration.ammsGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.hjy.moduletencentad.ammsAppUnionAdManager;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.activities.ammsWalkAwardResultEntity;
import com.ixvavel.app.entity.activities.ammsWalkSettingEntity;
import com.ixvavel.app.entity.activities.ammsWalkUserInfoEntity;
import com.ixvavel.app.entity.commodity.ammsCommodityListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.activities.adapter.ammsSignRewardAdapter;
import com.ixvavel.app.ui.activities.adapter.ammsWalkActivitesAdapter;
import com.ixvavel.app.ui.homePage.ammsPlateCommodityTypeAdapter;
import com.ixvavel.app.widget.ammsGoldBubbleView;
import com.ixvavel.app.widget.ammsScrollingDigitalAnimation;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 走路赚钱
 */

@Router(path = "/android/WalkSportsPage")
public class ammsWalkMakeMoneyActivity extends ammsBaseActivity {


    /**
     * Number of goods requested per page from getSectorGoodsList; page is advanced by one after
     * each non-empty page.
     */
    public static final int PAGE_SIZE = 10;
    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.layout_header_view)
    public RelativeLayout layout_header_view;
    @BindView(R.id.activities_notice)
    public TextView activities_notice;
    @BindView(R.id.tv_score_des)
    public TextView tv_score_des;
    @BindView(R.id.tv_user_score)
    public TextView tv_user_score;
    @BindView(R.id.tv_step_des)
    public TextView tv_step_des;
    @BindView(R.id.tv_step_sync_bt)
    public TextView tv_step_sync_bt;
    /**
     * Scrolling digit widget showing the user's total steps; every step change goes through
     * updateStepNumber so it can animate from the current text.
     */
    @BindView(R.id.tv_step_number)
    public ammsScrollingDigitalAnimation tv_step_number;
    @BindView(R.id.sign_reward_recyclerView)
    public RecyclerView sign_reward_recyclerView;
    @BindView(R.id.hot_activities_layout)
    public View hot_activities_layout;
    @BindView(R.id.hot_activities_title)
    public TextView hot_activities_title;
    @BindView(R.id.hot_activities_recyclerView)
    public RecyclerView hot_activities_recyclerView;
    @BindView(R.id.goods_like_header_layout)
    public View goods_like_header_layout;
    @BindView(R.id.nested_scroll_view)
    public NestedScrollView nestedScrollView;
    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;
    @BindView(R.id.goods_like_recyclerView)
    public RecyclerView goods_like_recyclerView;
    /**
     * Hourly reward bubble: its click calls claimHourReward, and setHourCountDown switches it
     * between countdown and claimable.
     */
    @BindView(R.id.golde_view1)
    public ammsGoldBubbleView golde_view1;
    /**
     * Step-sync reward bubble: shown by loadWalkUserInfo for a wx_steps entry whose type is not 1,
     * and hidden after a successful claimStepReward.
     */
    @BindView(R.id.golde_view2)
    public ammsGoldBubbleView golde_view2;
    /**
     * Ad reward bubble: visible only when isOpenAd is true, and limited by adWatchRemainTimes.
     */
    @BindView(R.id.golde_view3)
    public ammsGoldBubbleView golde_view3;
    /**
     * Newcomer reward bubble: shown for a wx_steps entry of type 1 and hidden again once claimed.
     */
    @BindView(R.id.golde_view4)
    public ammsGoldBubbleView golde_view4;
    /**
     * Back-to-top button, toggled by the scroll listener at a 100 px threshold.
     */
    @BindView(R.id.go_back_top)
    public View go_back_top;
    /**
     * Seven-column weekly sign-in grid; its data is replaced by each loadWalkUserInfo response.
     */
    public ammsSignRewardAdapter signRewardAdapter;
    public ammsWalkActivitesAdapter walkActivitesAdapter;
    public ammsPlateCommodityTypeAdapter commodityAdapter;
    /**
     * Goods sector from the settings; 0 makes loadGoodsList hide the goods section instead of
     * requesting it.
     */
    public int goodsSectorId;
    /**
     * Rules text for the title bar action; stays null until settings arrive, so an early tap does
     * nothing.
     */
    public String actRule;
    public String signinRule;
    /**
     * Ad switch from the settings. When false, supplementary sign-in is ignored, the ad bubble is
     * hidden, every week day is flagged not retroactive, and the reward dialog gets an empty
     * record id.
     */
    public boolean isOpenAd;
    /**
     * Starts as ad_tick_max_nums from the settings and drops by one only after a successful ad
     * reward; a value of 0 or less blocks golde_view3 with a toast.
     */
    public int adWatchRemainTimes;
    /**
     * 微信小程序username
     */
    public String wxMiniId = "";
    /**
     * 启动的小程序pagePath
     */
    public String miniProgramPath = "/pages/running/main";
    /**
     * 奖励弹窗的记录 id
     */
    public String rewardId;
    /**
     * 整点领取步数
     */
    public String hourRewardNum;
    /**
     * 视频领取步数
     */
    public String adRewardNum;
    /**
     * 页码
     */
    public int page = 1;
    /**
     * 新人奖励步数
     */
    public String newcomerRewardNum;
    /**
     * 新人奖励id
     */
    public String newcomerRewardId;
    /**
     * 走路步数奖励数量
     */
    public String stepRewardNum;
    /**
     * 走路步数奖励 id
     */
    public String stepRewardId;
    /**
     * 是否从小程序返回刷新数据
     */
    public boolean needRefreshOnResume;
    /**
     * Kept so the goods grid keeps the decoration that the adapter returned when it was attached.
     */
    public ammsGoodsItemDecoration itemDecoration;
    /**
     * Opaque id returned by each goods page and sent with the next one; refresh clears it along
     * with page so page 1 is requested with an empty id.
     */
    public String requestId;

    @Override
    public int getLayoutId() {
        // Layout whose view ids the @BindView fields bind to.
        return R.layout.ammsactivity_walk_make_money;
    }

    @Override
    public void initView() {
        // Wires the title bar, refresh listener, adapters and scroll listener, then starts the
        // network chain and the endless animations. The adapters exist before init is called, so
        // its asynchronous callbacks always find them set.
        titleBar.setFinishActivity(this);
        titleBar.setTitle("走路赚钱");
        titleBar.setAction("活动规则", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(actRule)) {
                    ammsPageManager.openHelper(mContext, "活动规则", actRule, 0);
                }
            }
        });
        // Both labels embed the global custom name as it stands when the view is built.
        tv_score_des.setText(String.format("我的%s：", ammsAppConstants.customName));
        tv_step_des.setText(String.format("24点自动兑换成%s", ammsAppConstants.customName));
        // Load-more asks for the next page at the current page value, while refresh resets paging
        // and reruns the whole settings chain.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadGoodsList();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before init so that the loadGoodsList at the end of init's chain requests
                // page 1 and replaces the list instead of appending to it.
                page = 1;
                requestId = "";
                init();
            }
        });
        List<ammsWalkUserInfoEntity.SigninWeekDay> walkUserInfoList = new ArrayList<>();
        // Seven columns, one cell per entry of signin_week_day from the user info.
        sign_reward_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 7));
        signRewardAdapter = new ammsSignRewardAdapter(mContext, walkUserInfoList);
        sign_reward_recyclerView.setAdapter(signRewardAdapter);
        signRewardAdapter.setItemBtClickListener(new ammsSignRewardAdapter.ItemBtClickListener() {
            @Override
            public void onDaySignClick(int day, String rewardNum, boolean isNeeSupplementSign) {
                //如果是关闭广告，则不能补签
                if (isNeeSupplementSign) {
                    // With ads off a past day cannot be made up, so the tap does nothing;
                    // loadWalkUserInfo also flags such days not retroactive.
                    if (!isOpenAd) {
                        return;
                    }
                    // The progress dialog covers the wait for the ad and is closed in onPlayStart
                    // or onPlayError.
                    showProgressDialog();
                    //补签
                    ammsAppUnionAdManager.playRewardAd(mContext, new ammsOnAdPlayListener() {
                        @Override
                        public void onPlayStart() {
                            dismissProgressDialog();

                        }

                        @Override
                        public void onPlayEnd() {
                            // The make-up request is sent only after the ad finishes; a failed ad
                            // only shows a toast.
                            supplementSign(rewardNum, day);
                        }

                        @Override
                        public void onPlayError(String msg) {
                            dismissProgressDialog();
                            ammsToastUtils.showMessage(mContext, "播放失败,请稍后再试~");
                        }
                    });
                } else {
                    //当天签到
                    signToday(rewardNum, day);
                }
            }
        });
        //商品列表
        GridLayoutManager goodLayoutManager = new GridLayoutManager(mContext, 2);
        goods_like_recyclerView.setLayoutManager(goodLayoutManager);
        // Starts empty; loadGoodsList sets page 1 and appends later pages.
        commodityAdapter = new ammsPlateCommodityTypeAdapter(mContext, new ArrayList<>());
        goods_like_recyclerView.setAdapter(commodityAdapter);
        itemDecoration = commodityAdapter.addDefaultItemDecoration(goods_like_recyclerView);
        // Keeps the decoration on the goods grid.
        itemDecoration.setEnabled(true);
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {//y轴滚动距离
                // Shows the back-to-top button once the content has scrolled 100 px or more: at
                // scrollY 99 it is hidden, at 100 it is shown.
                if (scrollY >= 100) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });
        // Starts the settings request, which then loads the user info and goods list.
        init();
        // Each bubble gets its own endless float animation, and the sync button gets an endless
        // pulse.
        startFloatAnimation(golde_view1);
        startFloatAnimation(golde_view2);
        startFloatAnimation(golde_view3);
        startFloatAnimation(golde_view4);
        startScaleAnimation(tv_step_sync_bt);
        // Runs the reward-module setup hooks after the views are wired.
        initRewardModules();
    }

    @Override
    public void initData() {

    }

    /**
     * Pulses the view forever in a 1500 ms cycle: X scales 0.9→1.1→0.9 while Y scales 0.9→1.0→0.9,
     * so it swells wider than it grows tall. The set is not kept, so nothing in this class stops
     * it.
     */
    public final void startScaleAnimation(View view) {
        // 创建一个 AnimatorSet 对象
        AnimatorSet animatorSet = new AnimatorSet();
        // 创建两个 ObjectAnimator 对象
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.9f, 1.1f, 0.9f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.9f, 1.f, 0.9f);
        // 设置循环次数
        scaleX.setRepeatCount(ObjectAnimator.INFINITE);
        scaleY.setRepeatCount(ObjectAnimator.INFINITE);
        // 设置动画时长
        scaleX.setDuration(1500);
        scaleY.setDuration(1500);
        // 将两个动画播放到一起
        animatorSet.play(scaleX).with(scaleY);
        // 开始动画
        animatorSet.start();
    }

    /**
     * Bobs the view forever: translationY goes −7 → 2 → −7 px over 1800 ms, a 9 px swing.
     */
    public final void startFloatAnimation(View view) {
        // 创建一个 ObjectAnimator 对象，指定动画的属性、起始值、结束值和时间
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", -7f, 2f, -7f);
        animator.setDuration(1800);
        // 设置动画重复次数为无限，使其循环播放
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        // 开始动画
        animator.start();
    }

    public final void init() {
        // Settings request. Its callback fills the rule, label and reward fields, builds the
        // activity module grid, and then calls loadWalkUserInfo and loadGoodsList.
        ammsNetApi userService = ammsNetManager.getInstance().createService(ammsNetApi.class);
        userService.getWalkSetting("").enqueue(new ammsNewSimpleHttpCallback<ammsWalkSettingEntity>(mContext) {

            @Override
            public void onEntityReceived(ammsWalkSettingEntity entity) {
                super.onEntityReceived(entity);
                // The sync button is revealed only after settings succeed, since wxMiniId comes
                // from them.
                tv_step_sync_bt.setVisibility(View.VISIBLE);
                // Overwrites the global custom name so other code that reads
                // ammsAppConstants.customName sees the server value.
                ammsAppConstants.customName = entity.getCustom_name();
                wxMiniId = entity.getWx_mini_id();
                actRule = ammsStringUtils.nullToEmpty(entity.getAct_rule());
                signinRule = ammsStringUtils.nullToEmpty(entity.getSignin_rule());
                titleBar.setTitle(ammsStringUtils.nullToEmpty(entity.getTitle()));
                activities_notice.setText(ammsStringUtils.nullToEmpty(entity.getAd_remark()));
                // Kept as strings because they are passed straight into the bubble labels and the
                // reward dialog.
                hourRewardNum = "" + entity.getEvery_hour();
                adRewardNum = entity.getAd_tick_nums() + "";
                adWatchRemainTimes = entity.getAd_tick_max_nums();
                /*活动模块*/
                List<ammsRouteInfoBean> modulesList = entity.getModule_cfg();
                // A null module list is treated as empty, which hides the hot-activities section.
                if (modulesList == null) {
                    modulesList = new ArrayList<>();
                }
                if (modulesList.size() == 0) {
                    hot_activities_layout.setVisibility(View.GONE);
                } else {
                    // An empty module_title keeps whatever title the layout or a previous response
                    // already shows.
                    if (!TextUtils.isEmpty(entity.getModule_title())) {
                        hot_activities_title.setText(entity.getModule_title());
                    }
                    hot_activities_layout.setVisibility(View.VISIBLE);
                    // A new four-column adapter is built on every settings load, so a refresh
                    // fully replaces the module grid.
                    hot_activities_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
                    walkActivitesAdapter = new ammsWalkActivitesAdapter(mContext, modulesList);
                    hot_activities_recyclerView.setAdapter(walkActivitesAdapter);
                }
                // Assigned before loadWalkUserInfo is called, because its callback reads isOpenAd
                // to flag sign-in days.
                isOpenAd = entity.isOpen_ad();
                // The ad bubble follows the ad switch; the hourly bubble is always shown once
                // settings load.
                golde_view3.setVisibility(isOpenAd ? View.VISIBLE : View.GONE);
                golde_view1.setVisibility(View.VISIBLE);
                loadWalkUserInfo();
                /*商品列表*/
                goodsSectorId = entity.getGoods_sector_id();
                loadGoodsList();
            }
        });
    }

    public final void initRewardModules() {
        initSignIn();
        initWatchAd();
        initScore();
        initHourCountDown();
        initAdCountDown();
        initNewcomerReward();
        initDailyWalk();
        initWxStepSync();
        initContinuousSignReward();
        initStepGoal();
    }

    public final void initSignIn() {
    }

    public final void initWatchAd() {
    }

    public final void initScore() {
    }

    public final void initHourCountDown() {
    }

    public final void initAdCountDown() {
    }

    public final void initNewcomerReward() {
    }

    public final void initDailyWalk() {
    }

    public final void initWxStepSync() {
    }

    public final void initContinuousSignReward() {
    }

    public final void initStepGoal() {
    }

    public final void watchAdForSteps() {
        // Plays a rewarded ad and asks for the ad reward only when playback ends. On success it
        // spends one watch, shows the new total steps, and restarts the ad countdown from the
        // returned timeout.
        showProgressDialog();
        ammsAppUnionAdManager.playRewardAd(mContext, new ammsOnAdPlayListener() {
            @Override
            public void onPlayStart() {
                dismissProgressDialog();
            }

            @Override
            public void onPlayEnd() {
                ammsNetApi userService = ammsNetManager.getInstance().createService(ammsNetApi.class);
                userService.getWalkAdReward("").enqueue(new ammsNewSimpleHttpCallback<ammsWalkAwardResultEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsWalkAwardResultEntity entity) {
                        super.onEntityReceived(entity);
                        // Decremented only after the server grants the reward, so a failed ad or
                        // request does not use up a watch.
                        adWatchRemainTimes--;
                        updateStepNumber(entity.getStep_nums());
                        // getTimeout is in seconds; setAdCountDown turns it into milliseconds.
                        setAdCountDown(true, entity.getTimeout());
                    }
                });

            }

            @Override
            public void onPlayError(String msg) {
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext, "播放失败,请稍后再试~");
            }
        });
    }

    /**
     * 再次领取奖励
     *
     * @param recordId
     */
    public final void claimDoubleReward(String recordId) {
        // Reached only from the reward dialog's "again" path after an ad has played. It passes
        // false so no second dialog appears and only the step counter updates to the returned
        // total.
        ammsNetApi userService = ammsNetManager.getInstance().createService(ammsNetApi.class);
        userService.getWalkDoubleReward(recordId).enqueue(new ammsNewSimpleHttpCallback<ammsWalkAwardResultEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsWalkAwardResultEntity entity) {
                super.onEntityReceived(entity);
                showRewardResult(false, "", "", "", entity.getStep_nums());
            }
        });
    }

    /**
     * 领取整点奖励
     */
    public final void claimHourReward() {
        // Claims the hourly steps. On success it shows the dialog with hourRewardNum and the
        // returned reward id, and restarts golde_view1's countdown to the next top of the hour.
        ammsNetApi userService = ammsNetManager.getInstance().createService(ammsNetApi.class);
        userService.getWalkHourReward("").enqueue(new ammsNewSimpleHttpCallback<ammsWalkAwardResultEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsWalkAwardResultEntity entity) {
                super.onEntityReceived(entity);
                // The returned reward id lets the dialog offer a doubled reward, unless
                // showRewardResult blanks it because ads are off.
                showRewardResult(true, "下个整点可再次领取", hourRewardNum, entity.getReward_id(), entity.getStep_nums());
                setHourCountDown(true);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set only when the mini program is launched, so ordinary resumes skip the
        // reload; clearing it means one reload per launch.
        if (needRefreshOnResume) {
            loadWalkUserInfo();
            needRefreshOnResume = false;
        }
    }


    @OnClick({R.id.sign_explain, R.id.tv_step_sync_bt, R.id.golde_view1, R.id.golde_view2, R.id.golde_view3, R.id.golde_view4, R.id.go_back_top})
    public void onViewClicked(View view) {
        // Click dispatcher for the ids bound in @OnClick; every branch reads fields that settings
        // or user info fill in.
        switch (view.getId()) {
            case R.id.sign_explain:
                // The rules text is empty until settings load, so the dialog is skipped.
                if (TextUtils.isEmpty(signinRule)) {
                    return;
                }
                ammsDialogManager.getInstance(mContext).showRuleDialog("签到规则说明", signinRule);
                break;
            case R.id.tv_step_sync_bt:
                // wxMiniId stays empty until settings arrive, or when the server sends none.
                if (TextUtils.isEmpty(wxMiniId)) {
                    ammsToastUtils.showMessage(mContext, "小程序Id不能为空！");
                    return;
                }
                // Set before the request so the user info reloads on the next onResume, whether or
                // not the launch succeeds.
                needRefreshOnResume = true;
                // 通过WXAPIFactory工厂，获取IWXAPI的实例
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = wxMiniId;
                String uid = ammsUserManager.getInstance().getUserInfo().getUser_id();
                // Passes the user id as a query parameter, e.g. uid 123 gives
                // "/pages/running/main?userId=123".
                req.path = miniProgramPath + "?userId=" + uid;
                // Launches the release build of the mini program.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                try {
                    api.sendReq(req);
                } catch (Exception e) {
                }
                break;
            case R.id.golde_view1:
                // Sends the claim whatever the bubble shows; a refusal from the server appears as
                // a toast through showErrorToast.
                claimHourReward();
                break;
            case R.id.golde_view2:
                //同步微信步数
                claimStepReward(stepRewardNum, stepRewardId, false);
                break;
            case R.id.golde_view3:
                // Refuses locally once the daily watch count is used up, without playing an ad.
                if (adWatchRemainTimes <= 0) {
                    ammsToastUtils.showMessage(mContext, "今日观看次数已达上限~");
                    return;
                }
                watchAdForSteps();
                break;
            case R.id.golde_view4:
                //领取新人奖励
                claimStepReward(newcomerRewardNum, newcomerRewardId, true);
                break;
            case R.id.go_back_top:
                nestedScrollView.smoothScrollTo(0, 0);
                break;
        }
    }

    /**
     * 当天签到
     *
     * @param rewardNum 对应奖大小
     * @param day       签到的是哪天
     */
    public final void signToday(String rewardNum, final int day) {
        // Signs in for today. On success the adapter marks the day, and the dialog shows the day's
        // reward with the returned record id so it can be doubled.
        ammsNetApi userService = ammsNetManager.getInstance().createService(ammsNetApi.class);
        userService.getWalkSigninReward("").enqueue(new ammsNewSimpleHttpCallback<ammsWalkAwardResultEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsWalkAwardResultEntity entity) {
                super.onEntityReceived(entity);
                // Marks the cell locally so the grid updates without reloading the user info.
                signRewardAdapter.markDaySigned(day);
                showRewardResult(true, "连续签到活跃奖励", rewardNum, entity.getReward_id(), entity.getStep_nums());

            }
        });
    }

    /**
     * 补签
     *
     * @param rewardNum 对应奖大小
     * @param day       说明哪天需要补签
     */
    public final void supplementSign(String rewardNum, final int day) {
        // Makes up a missed day, sending the day index to the server. Success marks the day and
        // only updates the step counter, with no dialog and no doubling offer.
        ammsNetApi userService = ammsNetManager.getInstance().createService(ammsNetApi.class);
        userService.getWalkSupplementSigninReward(day).enqueue(new ammsNewSimpleHttpCallback<ammsWalkAwardResultEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsWalkAwardResultEntity entity) {
                super.onEntityReceived(entity);
                signRewardAdapter.markDaySigned(day);
                showRewardResult(false, "", rewardNum, "", entity.getStep_nums());

            }
        });
    }

    /**
     * 领取新人奖励、同步微信步数
     *
     * @param rewardNum 奖励步数
     * @param id        奖励 id
     * @param isApply   是否领取的是新人奖励
     */
    public final void claimStepReward(String rewardNum, String id, boolean isApply) {
        // Shared by the newcomer bubble (isApply true) and the step-sync bubble (false). Both hide
        // their bubble on success, but only the newcomer claim shows a dialog; the sync claim just
        // updates the counter.
        ammsNetApi userService = ammsNetManager.getInstance().createService(ammsNetApi.class);
        userService.getWalkStepReward(id).enqueue(new ammsNewSimpleHttpCallback<ammsWalkAwardResultEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsWalkAwardResultEntity entity) {
                super.onEntityReceived(entity);
                String title = "同步微信步数领取";
                if (isApply) {
                    title = "首次进入活动页面领取";
                    // Hidden after a successful claim so it cannot be tapped twice; only a later
                    // user-info response with that entry shows it again.
                    golde_view4.setVisibility(View.GONE);
                } else {
                    golde_view2.setVisibility(View.GONE);
                }
                showRewardResult(isApply, title, rewardNum, entity.getReward_id(), entity.getStep_nums());
            }
        });
    }


    public final void loadGoodsList() {
        // With no sector or with goods display turned off globally, the section is hidden. The
        // refresh spinner is closed 500 ms later through a Handler on the calling thread's looper.
        if (goodsSectorId == 0 || !ammsCommonConstant.showGoodsList) {
            goods_like_header_layout.setVisibility(View.GONE);
            goods_like_recyclerView.setVisibility(View.GONE);
            // Null-checked before use because the closing is posted to run later.
            if (refreshLayout != null) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshLayout.finishRefresh();
                    }
                }, 500);
            }
            return;
        }
        goods_like_recyclerView.setVisibility(View.VISIBLE);
        goods_like_header_layout.setVisibility(View.VISIBLE);
        ammsNetApi netApi = ammsNetManager.getInstance().createService(ammsNetApi.class);
        // Sends the stored requestId, sector, current page and PAGE_SIZE, so load-more continues
        // from where the last successful page stopped.
        netApi.getSectorGoodsList(requestId, goodsSectorId, page, PAGE_SIZE).enqueue(new ammsNewSimpleHttpCallback<ammsCommodityListEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                // Both failure and success close the refresh and load-more indicators, so neither
                // spinner is left running.
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onEntityReceived(ammsCommodityListEntity entity) {
                super.onEntityReceived(entity);
                if (refreshLayout == null) {
                    return;
                }
                // Stored for the next page request.
                requestId = entity.getRequest_id();
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // A null list counts as empty. Each server item is copied into an
                // ammsCommodityInfoBean field by field; the image URL is resized, and is_collect
                // == 1 becomes true, any other value false.
                List<ammsCommodityListEntity.CommodityInfo> goodRecommendList = entity.getList();
                if (goodRecommendList == null) {
                    goodRecommendList = new ArrayList<>();
                }
                List<ammsCommodityInfoBean> hotGoodsList = new ArrayList<>();
                for (int i = 0; i < goodRecommendList.size(); i++) {
                    ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
                    commodityInfoBean.setCommodityId(goodRecommendList.get(i).getOrigin_id());
                    commodityInfoBean.setBiz_scene_id(goodRecommendList.get(i).getBiz_scene_id());
                    commodityInfoBean.setName(goodRecommendList.get(i).getTitle());
                    commodityInfoBean.setSubTitle(goodRecommendList.get(i).getSub_title());
                    commodityInfoBean.setPicUrl(ammsPicSizeUtils.resizeDefault(goodRecommendList.get(i).getImage()));
                    commodityInfoBean.setBrokerage(goodRecommendList.get(i).getFan_price());
                    commodityInfoBean.setFan_price_share(goodRecommendList.get(i).getFan_price_share());
                    commodityInfoBean.setSubsidy_price(goodRecommendList.get(i).getSubsidy_price());
                    commodityInfoBean.setIntroduce(goodRecommendList.get(i).getIntroduce());
                    commodityInfoBean.setCoupon(goodRecommendList.get(i).getQuan_price());
                    commodityInfoBean.setOriginalPrice(goodRecommendList.get(i).getOrigin_price());
                    commodityInfoBean.setRealPrice(goodRecommendList.get(i).getCoupon_price());
                    commodityInfoBean.setSalesNum(goodRecommendList.get(i).getSales_num());
                    commodityInfoBean.setWebType(goodRecommendList.get(i).getType());
                    commodityInfoBean.setIs_pg(goodRecommendList.get(i).getIs_pg());
                    commodityInfoBean.setIs_lijin(goodRecommendList.get(i).getIs_lijin());
                    commodityInfoBean.setSubsidy_amount(goodRecommendList.get(i).getSubsidy_amount());
                    commodityInfoBean.setCollect(goodRecommendList.get(i).getIs_collect() == 1);
                    commodityInfoBean.setStoreName(goodRecommendList.get(i).getShop_title());
                    commodityInfoBean.setStoreId(goodRecommendList.get(i).getShop_id());
                    commodityInfoBean.setCouponUrl(goodRecommendList.get(i).getQuan_link());
                    commodityInfoBean.setVideoid(goodRecommendList.get(i).getVideoid());
                    commodityInfoBean.setIs_video(goodRecommendList.get(i).getIs_video());
                    commodityInfoBean.setVideo_link(goodRecommendList.get(i).getVideo_link());
                    commodityInfoBean.setCouponStartTime(goodRecommendList.get(i).getCoupon_start_time());
                    commodityInfoBean.setCouponEndTime(goodRecommendList.get(i).getCoupon_end_time());
                    commodityInfoBean.setActivityId(goodRecommendList.get(i).getQuan_id());
                    commodityInfoBean.setDiscount(goodRecommendList.get(i).getDiscount());
                    commodityInfoBean.setBrokerageDes(goodRecommendList.get(i).getTkmoney_des());
                    commodityInfoBean.setSearch_id(goodRecommendList.get(i).getSearch_id());
                    commodityInfoBean.setIs_custom(goodRecommendList.get(i).getIs_custom());
                    commodityInfoBean.setMember_price(goodRecommendList.get(i).getMember_price());
                    // The upgrade fields are copied only when the item carries an upgrade message;
                    // otherwise the bean keeps its defaults.
                    ammsCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgrade_earn_msg = goodRecommendList.get(i).getUpgrade_earn_msg();
                    if (upgrade_earn_msg != null) {
                        commodityInfoBean.setUpgrade_go(upgrade_earn_msg.getGo());
                        commodityInfoBean.setUpgrade_money(upgrade_earn_msg.getMoney());
                        commodityInfoBean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                        commodityInfoBean.setNative_url(upgrade_earn_msg.getNative_url());
                    }
                    hotGoodsList.add(commodityInfoBean);
                }
                // page advances only when items arrived. Example: page 1 with 10 items gives page
                // 2; an empty page 2 keeps page at 2, so the next load-more asks for page 2 again.
                if (hotGoodsList.size() > 0) {
                    if (page == 1) {
                        commodityAdapter.setDataList(hotGoodsList);
                    } else {
                        commodityAdapter.addData(hotGoodsList);
                    }
                    page++;
                }
            }
        });
    }

    public final void loadWalkUserInfo() {
        // Loads the user's score, total steps, reward availability, week sign-in state and pending
        // WeChat step rewards, and updates every related view from them.
        ammsNetApi userService = ammsNetManager.getInstance().createService(ammsNetApi.class);
        userService.getWalkUser("").enqueue(new ammsNewSimpleHttpCallback<ammsWalkUserInfoEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
            }

            @Override
            public void onEntityReceived(ammsWalkUserInfoEntity entity) {
                super.onEntityReceived(entity);
                int total_score = entity.getScore();
                tv_user_score.setText("" + (total_score));
                updateStepNumber("" + entity.getStep_nums());
                // isHour_reward true means the hourly reward can be claimed now, so it is
                // inverted: false starts the countdown to the next hour.
                setHourCountDown(!entity.isHour_reward());
                // ad_reward_time is in seconds and is used only when the ad reward is not yet
                // available.
                setAdCountDown(!entity.isAd_reward(), entity.getAd_reward_time());
                List<ammsWalkUserInfoEntity.SigninWeekDay> signinWeekDays = entity.getSignin_week_day();
                if (signinWeekDays == null) {
                    signinWeekDays = new ArrayList<>();
                }
                // With ads off every day is flagged not retroactive before the list reaches the
                // adapter.
                if (!isOpenAd) {
                    for (int i = 0; i < signinWeekDays.size(); i++) {
                        signinWeekDays.get(i).setNotAllowRetroactive(true);
                    }
                }
                signRewardAdapter.setDataList(signinWeekDays);
                List<ammsWalkUserInfoEntity.WxStepInfoBean> wxStepsBean = entity.getWx_steps();
                if (wxStepsBean == null) {
                    wxStepsBean = new ArrayList<>();
                }
                // An empty list hides both step bubbles. Otherwise each entry shows one bubble,
                // type 1 for the newcomer reward and any other type for steps, and a later entry
                // of the same kind overwrites the id and amount of an earlier one.
                if (wxStepsBean.size() == 0) {
                    golde_view4.setVisibility(View.GONE);
                    golde_view2.setVisibility(View.GONE);
                }
                for (int i = 0; i < wxStepsBean.size(); i++) {
                    if (wxStepsBean.get(i).getType() == 1) {
                        newcomerRewardNum = wxStepsBean.get(i).getChange_nums();
                        newcomerRewardId = wxStepsBean.get(i).getId();
                        golde_view4.setVisibility(View.VISIBLE);
                        golde_view4.setContentText(1, newcomerRewardNum, "新人奖励", "立即领取", 0);
                    } else {//步数
                        stepRewardNum = wxStepsBean.get(i).getChange_nums();
                        stepRewardId = wxStepsBean.get(i).getId();
                        golde_view2.setVisibility(View.VISIBLE);
                        golde_view2.setContentText(1, stepRewardNum, "走路步数", "立即领取", 0);
                    }
                }
            }
        });
    }

    /**
     * When the counter shows "0" the new value is set directly; otherwise it scrolls from the
     * current text to the new one, e.g. "1200" to "1500".
     */
    public final void updateStepNumber(String stepNums) {
        String tempStepNums = tv_step_number.getText().toString();
        if (!TextUtils.equals(tempStepNums, "0")) {
            tv_step_number.setNumberString(tempStepNums, "" + stepNums);
        } else {
            tv_step_number.setText("" + stepNums);
        }
    }

    /**
     * Without a dialog it only updates the counter. With a dialog the counter updates when the
     * user takes the reward, and "again" plays an ad and then requests the doubled reward with the
     * dialog's record id.
     */
    public final void showRewardResult(boolean isShowDialog, String title, String score, String rewardId, String allStepNumber) {
        if (!isShowDialog) {
            updateStepNumber(allStepNumber);
            return;
        }
        this.rewardId = rewardId;
        // An empty record id is passed when ads are off; the "again" callback also returns early
        // in that case.
        if (!isOpenAd) {
            this.rewardId = "";
        }
        ammsDialogManager.getInstance(mContext).showRewardDialog("成功收集", score, "步", title, this.rewardId, new ammsDialogManager.OnWxchatGetDialoglistener() {
            @Override
            public void onGetListener(String recordId) {
                // The counter changes only after the user takes the reward in the dialog, so it
                // shows the new total only then.
                updateStepNumber(allStepNumber);
            }

            @Override
            public void onRewardedAgainListener(String recordId) {
                if (!isOpenAd) {
                    return;
                }
                showProgressDialog();
                ammsAppUnionAdManager.playRewardAd(mContext, new ammsOnAdPlayListener() {
                    @Override
                    public void onPlayStart() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void onPlayEnd() {
                        claimDoubleReward(recordId);
                    }

                    @Override
                    public void onPlayError(String msg) {
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, "播放失败,请稍后再试~");
                    }
                });
            }
        });

    }

    /**
     * 同步微信步数
     */
    public final void syncWxSteps() {
        ammsNetApi userService = ammsNetManager.getInstance().createService(ammsNetApi.class);
        userService.reportWalkSteps("").enqueue(new ammsNewSimpleHttpCallback(mContext) {
                         @Override
                         public void showErrorToast(int code, String msg) {
                             super.showErrorToast(code, msg);
                             ammsToastUtils.showMessage(mContext, msg);
                         }

                         @Override
                         public void onEntityReceived(ammsBaseEntity entity) {
                             super.onEntityReceived(entity);
                             ammsToastUtils.showMessage(mContext, "同步成功");
                         }
                     }
        );
    }

    /**
     * 实现目标整点倒计时
     *
     * @param isCountDown 是否需要显示倒计时   true:倒计时   false:可领取
     */
    public final void setHourCountDown(boolean isCountDown) {
        // Counts down to the next top of the hour. Example: at 14:37:20.500, adding one hour gives
        // 15:37:20.500, zeroing the minutes, seconds and milliseconds gives 15:00:00.000, and the
        // remainder is 1,359,500 ms.
        if (isCountDown) {
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.HOUR, 1);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            long targetTime = calendar.getTime().getTime();
            long remainTime = targetTime - System.currentTimeMillis();
            // Passes mode 0 with the remaining milliseconds and no button text; the claimable
            // branch passes mode 1, "立即领取" and 0.
            golde_view1.setContentText(0, "" + hourRewardNum, "整点领步数", "", remainTime);

        } else {
            golde_view1.setContentText(1, "" + hourRewardNum, "整点领步数", "立即领取", 0);
        }
    }

    /**
     * 实现视频倒计时
     *
     * @param isCountDown  是否需要显示倒计时   true:倒计时   false:可领取
     * @param remainSecond 剩余秒数
     */
    public final void setAdCountDown(boolean isCountDown, int remainSecond) {
        // Seconds become milliseconds in int arithmetic, e.g. 90 s becomes 90000 ms; the product
        // fits an int only up to 2,147,483 seconds.
        if (isCountDown) {
            golde_view3.setContentText(0, "" + adRewardNum, "看视频领步数", "", remainSecond * 1000);
        } else {
            golde_view3.setContentText(1, "" + adRewardNum, "看视频领步数", "立即领取", 0);
        }
    }
}
