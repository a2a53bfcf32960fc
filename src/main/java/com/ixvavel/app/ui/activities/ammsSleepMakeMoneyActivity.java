/*
 * Runs the sleep-to-earn page. loadSettings fetches the configuration into fields and then chains
 * loadUserInfo, which reads the user's sleep state and picks one of three button states: 0 before
 * sleep time, 1 can start sleeping, 2 asleep and can claim. Clicks start sleep, claim the wake-up
 * award or play reward videos, and each successful start or wake-up reloads the user info so the
 * page redraws from the server's answer. While asleep, a coin flies into a bubble whose count
 * grows every 10 seconds; otherwise the bear's tips rotate. onDestroy cancels animators, handler
 * callbacks, the clock thread and the time-tick receiver.
 */
package com.ixvavel.app.ui.activities;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ad.listener.ammsOnAdPlayListener;
import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.didi.drouter.annotation.Router;
import com.hjy.moduletencentad.ammsAppUnionAdManager;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.activities.ammsSleepAwardResultEntity;
import com.ixvavel.app.entity.activities.ammsSleepInviteEntity;
import com.ixvavel.app.entity.activities.ammsSleepSettingEntity;
import com.ixvavel.app.entity.activities.ammsSleepUserInfoEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.activities.adapter.ammsSleepInviteAdapter;
import com.ixvavel.app.widget.ammsScrollingDigitalAnimation;
import com.wang.avi.CommonLoadingView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 睡觉赚金币页面
 */
@Router(path = "/android/SleepSportsPage")
public class ammsSleepMakeMoneyActivity extends ammsBaseActivity {

    /**
     * Bear image whose frame animation updateSleepBear chooses from sleepStatus.
     */
    @BindView(R.id.iv_sleep_bear)
    public ImageView sleep_bear;

    /**
     * Total score; loadUserInfo sets it directly while it reads "0" and otherwise scrolls from the
     * old digits to the new ones.
     */
    @BindView(R.id.score_number)
    public ammsScrollingDigitalAnimation score_number;//我的睡觉币

    @BindView(R.id.score_number_des)
    public TextView score_number_des;//我的睡觉币描述

    @BindView(R.id.statusbar_bg)
    public View statusbarBg;


    @BindView(R.id.sleep_invite_recyclerView)
    public RecyclerView sleep_invite_recyclerView;
    /**
     * Starts with five cells: the user's own entry and four empty placeholders. loadUserInfo later
     * replaces them with the server's invite list.
     */
    public ammsSleepInviteAdapter inviteAdapter;

    @BindView(R.id.tv_sleep_money)
    public TextView tv_sleep_money;

    /**
     * Coin view that startGoldAnimation moves along a curve; it is shown only while sleepStatus is
     * 1.
     */
    @BindView(R.id.tv_sleep_gold)
    public View tv_sleep_gold;

    /**
     * Shows the accumulated sleepScore; scheduleScoreTick caps the displayed value at maxNums.
     */
    @BindView(R.id.tv_sleep_bubble)
    public TextView tv_sleep_bubble;

    /**
     * Hidden when the settings turn adOpen off, so the video reward path can only start while ads
     * are enabled.
     */
    @BindView(R.id.bt_ad_video)
    public View bt_ad_video;

    /**
     * Main action button; its background, text and click behaviour all follow sleepState.
     */
    @BindView(R.id.sleep_goto_bt)
    public TextView sleep_goto_bt;

    /**
     * Rewritten once a second by clockTicker with either the current time or the time slept.
     */
    @BindView(R.id.tv_title_info)
    public TextView tv_title_info;

    @BindView(R.id.tv_welcome_title)
    public TextView tv_welcome_title;

    /**
     * Text of the rotating tips, filled by rotateTalkMessage.
     */
    @BindView(R.id.tv_bear_talk_msg)
    public TextView tv_bear_talk_msg;

    /**
     * Tip bubble container; hidden in state 2, otherwise shown and re-animated by shakeAnimation
     * for every new tip.
     */
    @BindView(R.id.view_bear_talk_msg)
    public View view_bear_talk_msg;

    /**
     * Day or night background, swapped only by updateNightBackground.
     */
    @BindView(R.id.sleep_root_bg)
    public ImageView sleep_root_bg;

    /**
     * Reference view; computeGoldPositions subtracts its top edge from screen coordinates so the
     * coin path uses the root's vertical frame.
     */
    @BindView(R.id.sleep_root_layout)
    public View sleep_root_layout;

    /**
     * Overlay that covers the page from showLoading until loadUserInfo succeeds; showLoadError
     * reuses it for the retry state.
     */
    @BindView(R.id.loading_page)
    public View loading_page;

    @BindView(R.id.iv_empty_loading)
    public CommonLoadingView iv_empty_loading;

    @BindView(R.id.loading_error_msg)
    public TextView loading_error_msg;

    @BindView(R.id.loading_statusbar_bg)
    public View loading_statusbarBg;

    /**
     * Retry button, shown only in the error state; it restarts the whole chain from loadSettings.
     */
    @BindView(R.id.loading_refresh_bt)
    public TextView loading_refresh_bt;

    /**
     * 活动规则
     */
    public String actRule;
    /**
     * 入睡时间
     */
    public int startHour;
    /**
     * 醒来时间
     */
    public int endHour;

    /**
     * 最晚领取时间，超过后会失效
     */
    public int latestHour;

    /**
     * 广告剩余次数
     */
    public int adTickRemain;

    /**
     * 广告获得奖励时间
     */
    public int adTickSec;

    /**
     * 广告奖励
     */
    public int adTickNums;

    /**
     * 广告每日限制
     */
    public int adTickMax;

    /**
     * 每10秒奖励数
     */
    public int tickNums = 0;

    /**
     * 奖励上限
     */
    public int maxNums = 0;

    /**
     * 领奖弹窗展示的数值
     */
    public int receiveAdNums;

    /**
     * 睡满奖励数
     */
    public int minNums = 0;

    //邀请和广告开关
    public boolean adOpen;


    /**
     * 邀请好友数（含自己）
     */
    public int inviteCount = 1;

    /**
     * 睡觉开始时间
     */
    public long lastSleepTime = 0;

    /**
     * 广告冷却剩余秒数
     */
    public int adRewardTime = 0;

    /**
     * 按钮状态  0 未到睡觉时间 1 可开始睡觉 2 可领取奖励
     */
    public int sleepState = 0;

    /**
     * 睡觉状态
     */
    public int sleepStatus;

    //累计睡觉奖励
    public int sleepScore = 0;
    //奖励金币
    public int rewardScore = 0;


    //是否为夜晚
    public boolean isNight = false;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_sleep_make_money;
    }

    /**
     * Registers the minute receiver, then seeds the invite grid with the user's own entry plus
     * four blanks so the row is full before any network data arrives. Settings loading starts
     * here, and the bubble float animation runs for the life of the page.
     */
    @Override
    public void initData() {
        registerTimeReceiver();
        List<ammsSleepInviteEntity> list = new ArrayList<>();
        ammsSleepInviteEntity mineInviteEntity = new ammsSleepInviteEntity();
        mineInviteEntity.setAvatar(ammsUserManager.getInstance().getUserInfo().getAvatar());
        mineInviteEntity.setNickname("我");
        mineInviteEntity.setId(ammsUserManager.getInstance().getUserInfo().getUser_id());
        mineInviteEntity.setMine(true);
        list.add(mineInviteEntity);
        list.add(new ammsSleepInviteEntity());
        list.add(new ammsSleepInviteEntity());
        list.add(new ammsSleepInviteEntity());
        list.add(new ammsSleepInviteEntity());

        // Five columns match the five seeded entries, so the grid shows a single row.
        sleep_invite_recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        inviteAdapter = new ammsSleepInviteAdapter(mContext, list);
        sleep_invite_recyclerView.setAdapter(inviteAdapter);
        // The adapter reports its own ad request and completion, and the activity shows or hides
        // the shared progress dialog in response.
        inviteAdapter.setOnAdLoadListener(new ammsSleepInviteAdapter.OnAdLoadListener() {
            @Override
            public void onAdFinished() {
                dismissProgressDialog();
            }

            @Override
            public void onAdRequested() {
                showProgressDialog();
            }
        });
        loadSettings();
        floatAnimation(tv_sleep_bubble);

    }

    /**
     * Held so onDestroy can cancel the infinite float animation.
     */
    private ObjectAnimator floatAnimator;

    /**
     * Moves the view's translationY from -7 to 2 and back to -7 pixels over 1800 ms, repeating
     * forever. Each call replaces the stored reference; only initData calls it.
     */
    public final void floatAnimation(View view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", -7, 2, -7);
        animator.setDuration(1800);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        floatAnimator = animator;
    }

    /**
     * Sizes the two status-bar spacers (page and loading overlay) to the real status-bar height
     * and shows the loading overlay before any data is requested. The score label is formatted
     * only here, with whatever SLEEP_CUSTOM_NAME holds at this moment.
     */
    @Override
    public void initView() {
        setStatusBarMode(4);
        statusbarBg.getLayoutParams().height =
                ammsScreenUtils.getStatusBarHeight(mContext);
        loading_statusbarBg.getLayoutParams().height =
                ammsScreenUtils.getStatusBarHeight(mContext);
        showLoading();
        score_number_des.setText(String.format("我的%s：", ammsAppConstants.SLEEP_CUSTOM_NAME));

        setupViews();
    }

    /**
     * Calls the reserved steps One through TwentyOne in numeric order; the order in which they are
     * declared below is different from the order in which they are called.
     */
    public final void setupViews() {
        reservedSetupStepOne();
        reservedSetupStepTwo();
        reservedSetupStepThree();
        reservedSetupStepFour();
        reservedSetupStepFive();
        reservedSetupStepSix();
        reservedSetupStepSeven();
        reservedSetupStepEight();
        reservedSetupStepNine();
        reservedSetupStepTen();
        reservedSetupStepEleven();
        reservedSetupStepTwelve();
        reservedSetupStepThirteen();
        reservedSetupStepFourteen();
        reservedSetupStepFifteen();
        reservedSetupStepSixteen();
        reservedSetupStepSeventeen();
        reservedSetupStepEighteen();
        reservedSetupStepNineteen();
        reservedSetupStepTwenty();
        reservedSetupStepTwentyOne();
    }

    public final void reservedSetupStepOne() {

    }

    public final void reservedSetupStepTwo() {

    }

    public final void reservedSetupStepEleven() {

    }

    public final void reservedSetupStepTwelve() {

    }

    public final void reservedSetupStepThirteen() {

    }

    public final void reservedSetupStepFourteen() {

    }

    public final void reservedSetupStepFifteen() {

    }

    public final void reservedSetupStepSixteen() {

    }

    public final void reservedSetupStepSeventeen() {

    }

    public final void reservedSetupStepEighteen() {

    }

    public final void reservedSetupStepNineteen() {

    }

    public final void reservedSetupStepTwenty() {

    }

    public final void reservedSetupStepThree() {

    }

    public final void reservedSetupStepTwentyOne() {

    }

    public final void reservedSetupStepFour() {

    }

    public final void reservedSetupStepFive() {

    }

    public final void reservedSetupStepSix() {

    }

    public final void reservedSetupStepSeven() {

    }

    public final void reservedSetupStepEight() {

    }

    public final void reservedSetupStepNine() {

    }

    public final void reservedSetupStepTen() {

    }

    /**
     * 设置页面
     */
    public final void loadSettings() {
        // Settings must arrive before user info, because loadUserInfo decides the button state
        // through isNightTime, and that reads startHour and endHour. For this reason loadUserInfo
        // is called only from the success branch. A failure switches the overlay to the error
        // state, whose retry button starts again here.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getSleepSetting("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsSleepSettingEntity>(mContext) {

                              // Keeps the base class's error handling and then turns the loading
                              // overlay into the error and retry view.
                              @Override
                              public void showErrorToast(int type, String errMsg) {
                                  super.showErrorToast(type, errMsg);
                                  showLoadError(errMsg);
                              }

                              @Override
                              public void onEntityReceived(ammsSleepSettingEntity entity) {
                                  super.onEntityReceived(entity);
                                  // These shared constants supply the names used in the reward
                                  // text, the button labels, the tips and the dialogs built later
                                  // on this page.
                                  ammsAppConstants.SLEEP_CUSTOM_NAME = entity.getCustom_name();
                                  ammsAppConstants.SLEEP_REWARD_NAME = entity.getReward_name();
                                  adOpen = entity.isAd_open();
                                  actRule = entity.getAct_rule();
                                  startHour = entity.getStart_hour();
                                  endHour = entity.getEnd_hour();
                                  latestHour = entity.getLatest_hour();
                                  adTickSec = entity.getAd_tick_sec();
                                  adTickRemain = entity.getAd_tick_remain_nums();
                                  adTickMax = entity.getAd_tick_max_nums();
                                  adTickNums = entity.getAd_tick_nums();
                                  tickNums = entity.getTick_nums();
                                  maxNums = entity.getMax_nums();
                                  receiveAdNums = entity.getReceive_ad_nums();
                                  minNums = entity.getMin_nums();
                                  // Hides the video button when adOpen is false. The same flag is
                                  // passed on to the invite adapter and the award dialog.
                                  bt_ad_video.setVisibility(adOpen ? View.VISIBLE : View.GONE);
                                  // Chained here so the user state is always evaluated with fresh
                                  // hours and limits.
                                  loadUserInfo();
                              }
                          }
                );

    }

    /**
     * 领取睡觉奖励
     */
    public final void claimAward() {
        // Reached only from the award dialog's video option, after the video finishes. On success
        // the server's score replaces rewardScore; it is not added to it. The reward text is then
        // redrawn.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getSleepAd("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsSleepAwardResultEntity>(mContext) {

                              @Override
                              public void showErrorToast(int type, String errMsg) {
                                  super.showErrorToast(type, errMsg);
                                  ammsToastUtils.showMessage(mContext, errMsg);
                              }

                              @Override
                              public void onEntityReceived(ammsSleepAwardResultEntity entity) {
                                  super.onEntityReceived(entity);
                                  rewardScore = entity.getScore();
                                  refreshRewardText();
                              }
                          }
                );
    }

    /**
     * 领取广告奖励
     */
    public final void claimAdReward() {
        // Reached after the video started from bt_ad_video finishes. On success the local
        // remaining count drops by one and a cooldown of adTickSec seconds starts. For example,
        // with adTickSec 30, CountTimer(30, 1000) runs for 30000 ms and adRewardTime counts down
        // until onFinish resets it to 0.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getSleepAdReward("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsSleepAwardResultEntity>(mContext) {

                              @Override
                              public void showErrorToast(int type, String errMsg) {
                                  super.showErrorToast(type, errMsg);
                                  ammsToastUtils.showMessage(mContext, errMsg);
                              }

                              @Override
                              public void onEntityReceived(ammsSleepAwardResultEntity entity) {
                                  super.onEntityReceived(entity);
                                  // Decremented locally so the daily-limit check in onViewClicked
                                  // holds without another settings request.
                                  adTickRemain--;
                                  adRewardTime = adTickSec;
                                  new CountTimer(adRewardTime, 1000).start();
                                  rewardScore = entity.getScore();
                                  refreshRewardText();
                              }
                          }
                );
    }

    /**
     * Entry point for redrawing the page from the server. It is called after settings load, on
     * every hour boundary from timeTickReceiver, and through reloadUserInfo after starting or
     * ending sleep. The background is updated first, from the local clock, independent of the
     * request.
     */
    public final void loadUserInfo() {
        updateNightBackground();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getSleepUser("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsSleepUserInfoEntity>(mContext) {

                              @Override
                              public void showErrorToast(int type, String errMsg) {
                                  super.showErrorToast(type, errMsg);
                                  showLoadError(errMsg);
                              }

                              @Override
                              public void onEntityReceived(ammsSleepUserInfoEntity entity) {
                                  super.onEntityReceived(entity);
                                  // The overlay is removed only on success; a failure leaves it up
                                  // in error mode.
                                  hideLoading();
                                  int num = entity.getScore();
                                  // On the first load the text is "0", so the value is set at
                                  // once. Later loads scroll, for example from "120" to "150".
                                  if (score_number.getText().toString().equals("0")) {
                                      score_number.setText(num + "");
                                  } else {
                                      score_number.setNumberString(score_number.getText().toString(), num + "");
                                  }
                                rewardScore = entity.getReward_score();
                                refreshRewardText();
                                sleepStatus = entity.getSleep_status();
                                // Remaining ad cooldown in seconds as the server reports it; a
                                // local countdown starts only when the value is positive.
                                adRewardTime = entity.getAd_reward_time();
                                if (adRewardTime > 0) {
                                    new CountTimer(adRewardTime, 1000).start();
                                }
                                sleepScore = entity.getSleep_score();
                                lastSleepTime = entity.getLast_sleep_time();
                                // Status 1 means the user is asleep, which maps to button state 2
                                // (claim award) and shows the coin and bubble.
                                if (sleepStatus == 1) {
                                    sleepState = 2;
                                    updateSleepButton();
                                    tv_sleep_gold.setVisibility(View.VISIBLE);
                                    tv_sleep_bubble.setVisibility(View.VISIBLE);
                                    // A score of 0 leaves the bubble's current text unchanged.
                                    if (sleepScore > 0) {
                                        tv_sleep_bubble.setText(sleepScore + "");
                                    }
                                    // Posted so the coin and bubble have been laid out after
                                    // becoming visible; getLocationOnScreen in
                                    // computeGoldPositions needs final positions. The coin flight
                                    // and the score ticks start together in this runnable.
                                    tv_sleep_gold.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            computeGoldPositions();
                                            startGoldAnimation();
                                            scheduleScoreTick();
                                        }
                                    });
                                } else {
                                    tv_sleep_gold.setVisibility(View.GONE);
                                    tv_sleep_bubble.setVisibility(View.GONE);
                                    // When the user is not asleep, the local night window alone
                                    // decides between state 1 (may start) and state 0 (too early).
                                    if (isNightTime()) {
                                        sleepState = 1;
                                    } else {
                                        sleepState = 0;
                                    }
                                    updateSleepButton();
                                }

                                updateSleepBear();

                                // A null list is treated as no friends. inviteCount adds one for
                                // the user, so two friends give 3, and each score tick then adds
                                // tickNums times 3.
                                List<ammsSleepInviteEntity> list = entity.getUsers();
                                if (list == null) {
                                    list = new ArrayList<>();
                                }
                                inviteAdapter.updateInviteList(list, adOpen);
                                inviteCount = list.size() + 1;
                            }
                        }
                );
    }

    /**
     * Skips the update when the view is null. With SLEEP_REWARD_NAME X and rewardScore 35 the text
     * reads "待兑换X 35".
     */
    public final void refreshRewardText() {
        if (tv_sleep_money != null) {
            tv_sleep_money.setText(String.format("待兑换%s %s", ammsAppConstants.SLEEP_REWARD_NAME, rewardScore + ""));
        }
    }

    /**
     * Resets the overlay to its spinner state: spinner started, message "加载中..", retry button
     * hidden. The no-op click listener makes the overlay clickable, so it consumes taps that would
     * otherwise reach the views beneath it.
     */
    public final void showLoading() {
        loading_page.setVisibility(View.VISIBLE);
        iv_empty_loading.setVisibility(View.VISIBLE);
        iv_empty_loading.start();
        loading_error_msg.setVisibility(View.VISIBLE);
        loading_error_msg.setText("加载中..");
        loading_refresh_bt.setVisibility(View.GONE);
        loading_page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Switches the overlay to the error state: spinner hidden, message shown (null becomes empty),
     * and a retry button that returns to the spinner and reruns the full settings and user-info
     * chain.
     */
    public final void showLoadError(String err) {
        loading_page.setVisibility(View.VISIBLE);
        iv_empty_loading.setVisibility(View.GONE);
        loading_error_msg.setVisibility(View.VISIBLE);
        loading_refresh_bt.setVisibility(View.VISIBLE);
        loading_error_msg.setText(ammsStringUtils.nullToEmpty(err));
        loading_refresh_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                loadSettings();
            }
        });
    }

    /**
     * 领取睡觉金币
     */
    public final void receiveSleepAward() {
        // The dialog stays up until the request resolves; both branches dismiss it.
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .sleepWakeup("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsSleepAwardResultEntity>(mContext) {

                              @Override
                              public void showErrorToast(int type, String errMsg) {
                                  super.showErrorToast(type, errMsg);
                                  dismissProgressDialog();
                                  ammsToastUtils.showMessage(mContext, errMsg);
                              }

                              @Override
                              public void onEntityReceived(ammsSleepAwardResultEntity entity) {
                                  super.onEntityReceived(entity);
                                  dismissProgressDialog();
                                  // Reloads before showing the dialog, so the page behind it
                                  // leaves state 2 based on the server's new status.
                                  reloadUserInfo();
                                  // The dialog shows receiveAdNums as the figure for the video
                                  // option and the server's reward_score as the amount just
                                  // earned. Closing it, or a failed video, redraws the reward
                                  // text; a finished video claims the extra award through
                                  // claimAward.
                                  ammsDialogManager.getInstance(mContext).showSleepAwardDialog(ammsAppConstants.SLEEP_REWARD_NAME, receiveAdNums + "",
                                          entity.getReward_score() + "", "恭喜小主~\n成功获得睡觉奖励！", adOpen, new ammsDialogManager.OnSleepAwardDialogListener() {
                                              @Override
                                              public void onClose() {
                                                  refreshRewardText();
                                              }

                                              @Override
                                              public void onWatchVideo() {
                                                  showProgressDialog();
                                                  // The progress dialog is dismissed once playback
                                                  // starts, so it covers only the ad loading time.
                                                  ammsAppUnionAdManager.showRewardVideo(ammsSleepMakeMoneyActivity.this, new ammsOnAdPlayListener() {
                                                      @Override
                                                      public void onPlayStart() {
                                                          dismissProgressDialog();
                                                      }

                                                      @Override
                                                      public void onPlayEnd() {
                                                          claimAward();
                                                      }

                                                      @Override
                                                      public void onPlayError(String msg) {
                                                          dismissProgressDialog();
                                                          ammsToastUtils.showMessage(mContext, "播放失败,请稍后再试~");
                                                          refreshRewardText();
                                                      }
                                                  });
                                              }
                                          });
                              }
                          }
                );
    }

    /**
     * 开始睡觉，并提示最晚领取时间
     */
    public final void showSleepReminder() {
        // Starts sleep on the server, reloads the page state, and then reminds the user of the
        // claim deadline.
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .startSleep("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {

                              @Override
                              public void showErrorToast(int type, String errMsg) {
                                  super.showErrorToast(type, errMsg);
                                  dismissProgressDialog();
                                  ammsToastUtils.showMessage(mContext, errMsg);
                              }

                              @Override
                              public void onEntityReceived(ammsBaseEntity entity) {
                                  super.onEntityReceived(entity);
                                  dismissProgressDialog();
                                  reloadUserInfo();

                                  // Chooses the day word by comparing now with today at
                                  // latestHour:00. With latestHour 10, at 23:00 the deadline has
                                  // passed today, so the message says "明天"; at 01:00 it says "今天".
                                  long todayFixedTime = getTimestampAt(0, latestHour);
                                  long currentTime = System.currentTimeMillis();
                                  String timeflag = "今天";
                                  if (currentTime > todayFixedTime) {
                                      timeflag = "明天";
                                  }
                                  ammsDialogManager.getInstance(mContext).showRuleDialog("做个好梦，晚安~",
                                          String.format("%s%s点前要来领%s哦~ 否则就作废啦！", timeflag, latestHour, ammsAppConstants.SLEEP_REWARD_NAME));
                              }
                          }
                );
    }

    /**
     * Both back buttons, on the page and on the loading overlay, close the activity. The main
     * button's behaviour depends only on sleepState, which loadUserInfo sets.
     */
    @OnClick({R.id.bt_ad_video, R.id.sleep_goto_bt, R.id.bt_rule, R.id.iv_back, R.id.loading_iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loading_iv_back:
            case R.id.iv_back:
                finish();
                break;
            case R.id.sleep_goto_bt:
                switch (sleepState) {
                    case 0:
                        ammsToastUtils.showMessage(mContext, String.format("%s点后才能睡觉哦~", startHour));
                        break;
                    case 1:
                        showSleepReminder();
                        break;
                    case 2:
                        receiveSleepAward();
                        break;
                }
                break;
            case R.id.bt_ad_video:
                // The daily limit is checked before the cooldown, so a user who is out of views
                // sees the limit message even during a cooldown.
                if (adTickRemain <= 0) {
                    ammsToastUtils.showMessage(mContext, "今日观看次数已达上限~");
                    return;
                }
                // Videos are allowed only when no cooldown is running. Otherwise the remaining
                // whole seconds from CountTimer are shown, for example "请12秒后再试~".
                if (adRewardTime == 0) {
                    showProgressDialog();
                    ammsAppUnionAdManager.showRewardVideo(this, new ammsOnAdPlayListener() {
                        @Override
                        public void onPlayStart() {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onPlayEnd() {
                            claimAdReward();
                        }

                        @Override
                        public void onPlayError(String msg) {
                            dismissProgressDialog();
                            ammsToastUtils.showMessage(mContext, "播放失败,请稍后再试~");
                        }
                    });

                } else {
                    ammsToastUtils.showMessage(mContext, String.format("请%s秒后再试~", adRewardTime));
                }
                break;
            case R.id.bt_rule:
                // The rules page opens only when the settings supplied a non-empty rule text.
                if (!TextUtils.isEmpty(actRule)) {
                    ammsPageManager.openHelper(mContext, "活动规则", actRule, 0);
                }
                break;
        }
    }


    /**
     * Increases by one for each tip shown; the value modulo 4 selects the tip, so index 5 shows
     * the second message.
     */
    public int msgIndex = 0;//轮播消息下标

    /**
     * A single shared instance, so removeCallbacks in shakeAnimation can drop a pending rotation
     * before posting the next one, which keeps at most one rotation queued.
     */
    private final Runnable talkRotator = new Runnable() {
        @Override
        public void run() {
            rotateTalkMessage();
        }
    };

    /**
     * Rebuilds all four tips on every call, so they reflect the latest settings values. After the
     * text is set, the bubble animation's end schedules the next call, giving a cycle of about 2 s
     * of animation plus a 4 s pause.
     */
    public final void rotateTalkMessage() {
        List<String> messages = new ArrayList<>();
        messages.add(String.format("每天%s点开始睡觉，记得%s点之前来领取%s哦~", startHour, latestHour, ammsAppConstants.SLEEP_REWARD_NAME));
        messages.add(String.format("成功邀请好友或看视频，可在有效时间内获得翻倍奖励，每个邀请有效时间为3小时"));
        messages.add(String.format("睡觉期间每10秒获得%s个%s，睡满时间最少赚%s个%s",
                tickNums, ammsAppConstants.SLEEP_REWARD_NAME, minNums, ammsAppConstants.SLEEP_REWARD_NAME));
        messages.add(String.format("看视频可额外获得%s个%s，每天最多%s次机会哦~",
                adTickNums, ammsAppConstants.SLEEP_REWARD_NAME, adTickMax));
        tv_bear_talk_msg.setText(messages.get(msgIndex % 4));
        msgIndex++;
        shakeAnimation(view_bear_talk_msg);
    }

    /**
     * Changes the image only when the night status differs from isNight. Because isNight starts
     * false, a daytime first call sets no image, and the background stays as it was until night
     * begins.
     */
    public final void updateNightBackground() {
        boolean nightTime = isNightTime();
        if (nightTime == isNight) {
            return;
        }
        if (nightTime) {
            sleep_root_bg.setImageResource(R.mipmap.ammssleep_bg_night);
            isNight = true;
        } else {
            sleep_root_bg.setImageResource(R.mipmap.ammssleep_bg_day);
            isNight = false;
        }
    }

    /**
     * Maps sleepState to the button background, the button text, the title and the clock mode:
     * states 0 and 1 show the wall clock, and state 2 shows time slept. Outside state 2 the tip
     * bubble is shown and a rotation starts at once.
     */
    public final void updateSleepButton() {
        switch (sleepState) {
            case 0:
                //未到睡觉时间
                sleep_goto_bt.setBackgroundResource(R.mipmap.ammssleep_bt_bg_gary);
                sleep_goto_bt.setText(String.format("%s点后，可点击开始睡觉", startHour));
                tv_welcome_title.setText("见到你，真好！");
                startClockThread(true);
                break;
            case 1:
                //可开始睡觉
                sleep_goto_bt.setBackgroundResource(R.mipmap.ammssleep_bt_bg_yellow);
                sleep_goto_bt.setText(String.format("开始睡觉，赚%s", ammsAppConstants.SLEEP_REWARD_NAME));
                tv_welcome_title.setText("早睡早起身体好！");
                startClockThread(true);
                break;
            case 2:
                //睡觉中，可领取奖励
                sleep_goto_bt.setBackgroundResource(R.mipmap.ammssleep_bt_bg_yellow);
                sleep_goto_bt.setText(String.format("睡醒了，领%s", ammsAppConstants.SLEEP_REWARD_NAME));
                tv_welcome_title.setText("做个好梦，晚安！");
                startClockThread(false);
                break;
        }
        if (sleepState == 2) {
            view_bear_talk_msg.setVisibility(View.GONE);
        } else {
            view_bear_talk_msg.setVisibility(View.VISIBLE);
            rotateTalkMessage();
        }

    }

    /**
     * Selects what clockTicker shows: true for the date and time, false for the time slept. It is
     * written by startClockThread and read on the main thread.
     */
    public boolean showClock = false;//是时钟或者时间

    /**
     * Replaced on every startClockThread call; the previous thread is interrupted first.
     */
    public Thread timerThread;

    /**
     * Runs on the main thread through handler. lastSleepTime is in seconds, matching
     * currentTimeMillis divided by 1000. For example, a start 3725 seconds ago passes 3725 to
     * formatDuration. With no recorded start the title is cleared.
     */
    public Runnable clockTicker = new Runnable() {
        @Override
        public void run() {
            if (showClock) {
                String currentTime = ammsDateUtils.format(Calendar.getInstance().getTime(), "MM月dd日 HH:mm:ss");
                tv_title_info.setText(String.format("现在是%s", currentTime));
            } else {
                if (lastSleepTime > 0) {
                    long currentSeconds = System.currentTimeMillis() / 1000;
                    long slept = currentSeconds - lastSleepTime;
                    tv_title_info.setText(String.format("已经睡了%s", ammsDateUtils.formatDuration(slept)));
                } else {
                    tv_title_info.setText("");
                }
            }
        }
    };

    /**
     * 显示时钟或者睡觉时长
     */
    public final void startClockThread(boolean clock) {
        // The field is set before the new thread starts, so its first tick already uses the new
        // mode.
        showClock = clock;
        if (timerThread != null) {
            timerThread.interrupt();
        }
        // Views may only be touched on the main thread, so the thread only posts clockTicker once
        // a second. An interrupt during sleep ends the loop through the catch; an interrupt
        // between sleeps ends it through the isInterrupted check.
        timerThread = new Thread() {
            @Override
            public void run() {
                while (!isInterrupted()) {
                    handler.post(clockTicker);
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        timerThread.start();
    }


    /**
     * Fades the view in from transparent and grows it vertically from 0 past 1.1 to 1, both over
     * 2000 ms. When the scale ends outside state 2, the next tip is queued 4 s later, with any
     * queued one removed first. In state 2 the rotation simply stops.
     */
    public void shakeAnimation(View view) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0, 0.7f, 1).setDuration(2000);
        ObjectAnimator scale = ObjectAnimator.ofFloat(view, "scaleY", 0, 1.1f, 1).setDuration(2000);
        animatorSet.play(alpha).with(scale);
        animatorSet.start();
        scale.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {

                if (sleepState != 2) {
                    //延时4秒再来滚动
                    handler.removeCallbacks(talkRotator);
                    handler.postDelayed(talkRotator, 4000);
                }

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }

    /**
     * Returns epoch milliseconds for hour:00:00.000 local time, dayGap days away from today. For
     * example, (-1, 22) is yesterday at 22:00 and (1, 6) is tomorrow at 06:00.
     */
    public final long getTimestampAt(int dayGap, int hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, dayGap);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime().getTime();
    }

    //金币轨迹
    public int goldStartX, goldStartY;
    /**
     * End point of the coin path, near the bubble, in the same frame as the start point.
     */
    public int bubbleEndX, bubbleEndY;
    /**
     * Bezier control point for the quadratic curve; it bows the path below and to the left.
     */
    public int[] controlPoint;
    /**
     * Ensures positions are measured only once, so later user-info loads reuse the first layout's
     * coordinates.
     */
    public boolean positionsComputed = false;

    /**
     * Reused output buffer for getPosTan, so no array is allocated on each animation frame.
     */
    public float[] tmpPos = new float[2];

    public AnimatorSet animatorSet;
    public ValueAnimator pathAnimator;
    public ObjectAnimator goldFadeIn, goldFadeOut;
    public ObjectAnimator bubbleScaleX, bubbleScaleY;

    /**
     * Created with the no-argument constructor, so it uses the Looper of the thread that builds
     * the activity. It runs the clock ticks, the tip rotation and the score ticks.
     */
    public Handler handler = new Handler();

    /**
     * Requires computeGoldPositions to run first, since controlPoint is read here. Timeline: the
     * coin fades in over 0 to 7000 ms, flies along the curve from 7000 to 9500 ms, then fades out
     * while the bubble pulses from 9500 to 10000 ms. The set plays once per call, ending about
     * when the first 10 s score tick fires.
     */
    public final void startGoldAnimation() {
        Path path = new Path();
        path.moveTo(goldStartX, goldStartY);
        path.quadTo(controlPoint[0], controlPoint[1], bubbleEndX, bubbleEndY);
        PathMeasure pathMeasure = new PathMeasure();
        pathMeasure.setPath(path, false);
        // Animates a distance along the path rather than coordinates; the linear interpolator
        // gives constant speed over the 2500 ms flight.
        pathAnimator = ValueAnimator.ofFloat(0, pathMeasure.getLength());
        pathAnimator.setInterpolator(new LinearInterpolator());
        pathAnimator.setDuration(2500);
        pathAnimator.addUpdateListener(animation -> moveGoldAlongPath(pathMeasure, animation));

        goldFadeIn = ObjectAnimator.ofFloat(tv_sleep_gold, "alpha", 0, 0.5f, 1).setDuration(7000);
        goldFadeOut = ObjectAnimator.ofFloat(tv_sleep_gold, "alpha", 1, 0.5f, 0).setDuration(500);
        bubbleScaleX = ObjectAnimator.ofFloat(tv_sleep_bubble, "scaleX", 1, 1.2f, 1);
        bubbleScaleY = ObjectAnimator.ofFloat(tv_sleep_bubble, "scaleY", 1, 1.2f, 1);
        bubbleScaleX.setInterpolator(new AccelerateInterpolator());
        bubbleScaleY.setInterpolator(new AccelerateInterpolator());
        bubbleScaleX.setDuration(500);
        bubbleScaleY.setDuration(500);
        animatorSet = new AnimatorSet();
        animatorSet.play(goldFadeIn);
        // The flight is delayed by 7000 ms, so it starts once the fade-in has finished.
        animatorSet.play(pathAnimator).after(7000);
        animatorSet.play(goldFadeOut).with(bubbleScaleX).with(bubbleScaleY).after(9500);
        animatorSet.start();
        bubbleScaleY.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Puts the coin back at its start point once the bubble pulse ends.
                tv_sleep_gold.setX(goldStartX);
                tv_sleep_gold.setY(goldStartY);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Turns the animated distance into an x,y point on the curve. The tangent is not needed, so
     * null is passed for it.
     */
    private void moveGoldAlongPath(PathMeasure pathMeasure, ValueAnimator animation) {
        // 获取运动路径上的当前位置
        pathMeasure.getPosTan((float) animation.getAnimatedValue(), tmpPos, null);
        tv_sleep_gold.setX(tmpPos[0]);
        tv_sleep_gold.setY(tmpPos[1]);
    }

    /**
     * Converts screen locations into the coordinates used by the animation: x stays in screen
     * terms and y is measured from the root's top. The end point is shifted 20 dp right and down.
     * For example, a coin at (100, 900), a root top at 80, a bubble at (300, 400) and 20 dp = 60
     * px give start (100, 820), end (360, 380) and control (50, 460).
     */
    public final void computeGoldPositions() {
        if (positionsComputed) {
            return;
        }
        int[] root_location = new int[2];
        sleep_root_layout.getLocationOnScreen(root_location);
        int[] gold_location = new int[2];
        tv_sleep_gold.getLocationOnScreen(gold_location);
        int[] bubble_location = new int[2];
        tv_sleep_bubble.getLocationOnScreen(bubble_location);

        int bubbleMove = ammsScreenUtils.dp2px(mContext, 20);
        goldStartX = gold_location[0];
        goldStartY = gold_location[1] - root_location[1];
        bubbleEndX = bubble_location[0] + bubbleMove;
        bubbleEndY = bubble_location[1] - root_location[1] + bubbleMove;
        controlPoint = new int[2];
        controlPoint[0] = goldStartX - 50;//贝塞尔曲线控制点
        controlPoint[1] = bubbleEndY + 80;
        positionsComputed = true;
    }

    public final void hideLoading() {
        loading_page.setVisibility(View.GONE);
        iv_empty_loading.stop();
    }

    @Override
    public void onDestroy() {
        // Clearing every handler message stops the score ticks, the tip rotation and any queued
        // clock posts. The thread interrupt then stops new clock posts.
        super.onDestroy();
        //  卸载监听
        if (timeTickReceiver != null) {
            unregisterReceiver(timeTickReceiver);
        }
        if (animatorSet != null) {
            animatorSet.cancel();
            // The set's listeners are removed so none of them fire after the page is gone.
            animatorSet.removeAllListeners();
            animatorSet = null;
        }
        if (pathAnimator != null) {
            pathAnimator.cancel();
            pathAnimator = null;
        }
        if (goldFadeIn != null) {
            goldFadeIn.cancel();
            goldFadeIn = null;
        }
        if (goldFadeOut != null) {
            goldFadeOut.cancel();
            goldFadeOut = null;
        }
        if (bubbleScaleX != null) {
            bubbleScaleX.cancel();
            bubbleScaleX = null;
        }
        if (bubbleScaleY != null) {
            bubbleScaleY.cancel();
            bubbleScaleY = null;
        }
        if (floatAnimator != null) {
            floatAnimator.cancel();
            floatAnimator = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (timerThread != null) {
            timerThread.interrupt();
        }
    }

    //接收时钟通知
    public final void registerTimeReceiver() {
        IntentFilter timeChangeFilter = new IntentFilter();
        timeChangeFilter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(timeTickReceiver, timeChangeFilter);
    }

    /**
     * Reloads only when the minute reads 0, so the state and background change at hour boundaries.
     * With startHour 22, the 22:00 tick reloads the page and a user who is not asleep moves to
     * state 1.
     */
    public BroadcastReceiver timeTickReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int currentMinute = Calendar.getInstance().get(Calendar.MINUTE);
            //每一小时更新一次
            if (currentMinute == 0) {
                loadUserInfo();
            }
        }
    };

    /**
     * 渐增效果
     */
    public final void scheduleScoreTick() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                int tick = tickNums * inviteCount;
                sleepScore += tick;
                if (sleepScore > maxNums) {
                    tv_sleep_bubble.setText(maxNums + "");
                } else {
                    tv_sleep_bubble.setText(sleepScore + "");
                }
                if (sleepScore < maxNums) {
                    scheduleScoreTick();
                }
            }
        }, 10000);
    }

    /**
     * 睡觉动画
     */
    public final void updateSleepBear() {
        // Status 1 shows the sleeping animation; any other status shows the eating one.
        if (sleepStatus == 1) {
            sleep_bear.setImageDrawable(getResources().getDrawable(R.drawable.ammssleep_anim_sleep));
        } else {
            sleep_bear.setImageDrawable(getResources().getDrawable(R.drawable.ammssleep_anim_eat));
        }
        Drawable drawable = sleep_bear.getDrawable();
        // The drawable is started only when it is a frame animation; other drawables are shown as
        // they are.
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            animationDrawable.start();
        }
    }

    /**
     * 是否为夜晚
     */
    public final boolean isNightTime() {
        // Both bounds are exclusive. When startHour equals endHour the same-day branch applies and
        // the window is empty, so the result is false.
        long currentTime = System.currentTimeMillis();
        boolean isNightTime = false;
        // A start later than the end means the window crosses midnight, so both tonight's window
        // and last night's are tested. With 22 and 6: 23:30 falls in today 22:00 to tomorrow
        // 06:00, 02:00 falls in yesterday 22:00 to today 06:00, and 12:00 falls in neither.
        if (startHour > endHour) {
            //跨天
            long startTime1 = getTimestampAt(0, startHour);
            long endTime2 = getTimestampAt(1, endHour);
            if (currentTime > startTime1 && currentTime < endTime2) {
                isNightTime = true;
            }

            long startTime2 = getTimestampAt(-1, startHour);
            long endTime1 = getTimestampAt(0, endHour);

            if (currentTime > startTime2 && currentTime < endTime1) {
                isNightTime = true;
            }

        } else {
            //同一天内
            long startTime = getTimestampAt(0, startHour);
            long endTime = getTimestampAt(0, endHour);
            if (currentTime > startTime && currentTime < endTime) {
                isNightTime = true;
            }
        }
        return isNightTime;
    }

    /**
     * Takes its duration in seconds and converts it to milliseconds. It mirrors the remaining
     * cooldown into adRewardTime, which the video button checks.
     */
    public class CountTimer extends CountDownTimer {

        public CountTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture * 1000, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so 2500 ms remaining is stored as 2.
            adRewardTime = (int) (millisUntilFinished) / 1000;
        }

        @Override
        public void onFinish() {
            // Resets the cooldown so the video button accepts a new play.
            adRewardTime = 0;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the reward text when the page returns to the foreground, using the current
        // rewardScore and reward name.
        refreshRewardText();
    }

    /**
     * Used after starting sleep and after waking, to refresh all page state from the server.
     */
    public void reloadUserInfo() {
        loadUserInfo();
    }
}
