/*
 * Shows the "mine" tab by putting either ammsHomeMineNewFragment or ammsGeneralAgentMineFragment
 * into fl_content, chosen by login state and agent level, and swaps them again when EventBus
 * events arrive. On first lazy load it asks for the WeChat bind state to refresh, requests
 * activity popups and checks the join-corps reminder, while initData shows an interstitial ad.
 * After login it fetches a floating ad that slides in and out with scroll-state events. The flags
 * isShowActivityDialog and isShowPersonJoinCrops stop requests from repeating until a login event
 * clears them, and SharedPreferences keys that include the current date limit popups per day.
 */
package com.ixvavel.app.ui.mine;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsActivityEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.manager.dialog.DialogParam;
import com.belrovio.manager.dialog.DialogPrioritysManager;
import com.belrovio.manager.dialog.MainActivityDialog;
import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.hjy.moduletencentad.ammsAppUnionAdManager;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsUserCenterAdEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.zongdai.ammsGeneralAgentMineFragment;
import com.ixvavel.app.util.ammsJoinCorpsUtil;
import com.ixvavel.app.util.ammsWebUrlHostUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 「我的」主页
 * 根据用户类型切换购物或推广的 Fragment 内容
 */
public class ammsHomeMineControlFragment extends ammsBasePageFragment {

    /**
     * Holds the child page; both showUserPage and replace put their fragment here.
     */
    @BindView(R.id.fl_content)
    public FrameLayout flContent;
    /**
     * Floating corner ad; getAdInfo makes it visible and builds its animators only when the ad
     * status is not "0".
     */
    @BindView(R.id.iv_small_ad)
    public ImageView ivSmallAd;

    /**
     * Set once an activity response has been handled, so later requestAcitityImg calls return
     * early; the login event clears it.
     */
    private boolean isShowActivityDialog;//是否已经请求过duihua
    /**
     * Starts true because the ad rests on screen; animHide and animShow flip it before starting,
     * so repeated events in the same direction do not restart an animation.
     */
    private boolean isAdShowing = true;
    /**
     * Stays false until an ad has loaded, so scroll events do nothing before then.
     */
    private boolean smallAdShow;
    /**
     * Slide distance in pixels, taken from 60dp.
     */
    private int smallAdIWidth;
    private ObjectAnimator animatorAdsHide, animatorAdsShow;
    /**
     * Set after a non-forced reminder is shown, and blocks showJoinCrops until a login or
     * page-refresh event clears it.
     */
    private boolean isShowPersonJoinCrops;//是否展示过自购入驻弹框
    /**
     * Kept so onNoRemind can dismiss it and onRemind does not open a second dialog while this one
     * is showing.
     */
    private Dialog showJoinCropsDialog;
    /**
     * True when the server sent forceShow 1; onResume then re-runs showJoinCrops, so a forced
     * reminder comes back on every resume.
     */
    private boolean isForce;

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_home_mine_control;
    }

    @Override
    public void initView(View view) {
        // Paired with the unregister in onDestroyView, so a recreated view registers again only
        // after the earlier unregister.
        EventBus.getDefault().register(this);
        // When logged out nothing is added to fl_content until a "login" event arrives.
        showUserPage();
    }

    @Override
    public void lazyInitData() {
        //通知刷新微信绑定状态显示
        EventBus.getDefault().post(new ammsEventBusBean("EVENT_HOME_MINE_WX_BIND_SHOW"));
        //提前请求activityImg接口，为弹出页面提供数据
        requestAcitityImg();
        //自购合作弹窗
        showJoinCrops();
    }

    @Override
    public void initData() {
        //插屏广告
        showInsertAd();
    }

    /**
     * Does nothing before getAdInfo has created the animator or when the ad is already hidden.
     */
    private void animHide() {
        if (isAdShowing && animatorAdsHide != null) {
            isAdShowing = false;
            animatorAdsHide.start();
        }
    }

    private void animShow() {
        if (!isAdShowing && animatorAdsShow != null) {
            isAdShowing = true;
            animatorAdsShow.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every EventBus post on the main thread; only ammsEventBusBean is handled, and
     * unknown type strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object type) {
        if (type instanceof ammsEventBusBean) {
            ammsEventBusBean eventBusBean = (ammsEventBusBean) type;
            switch (eventBusBean.getType()) {
                case "login":
                    showUserPage();
                    // Clearing both flags lets the next requestAcitityImg and showJoinCrops run
                    // again for the newly logged-in user.
                    isShowActivityDialog = false;
                    isShowPersonJoinCrops = false;
                    break;
                case "EVENT_CHANGE_PERSIONAL":
                    // The bean must be an Integer; 1 selects the normal-user page and any other
                    // value the agent page, switched with the flip animation.
                    int isRealBuyer = (int) eventBusBean.getBean();
                    changeUserUi(isRealBuyer);
                    break;
                case "EVENT_MINE_PAGE_REFRESH":
                    // Forces a fresh check even if a reminder was already shown in this session.
                    isShowPersonJoinCrops = false;
                    showJoinCrops();
                    break;
                case "EVENT_MINE_SCROLL_STATE":
                    // A true state slides the ad in and false slides it out; both are ignored when
                    // no ad has loaded.
                    if (smallAdShow) {
                        boolean state = (boolean) eventBusBean.getBean();
                        if (state) {
                            animShow();
                        } else {
                            animHide();
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Needed because forced reminders never set isShowPersonJoinCrops, so they can be checked
        // again.
        if (isForce) {
            showJoinCrops();
        }
    }

    private void changeUserUi(int isRealBuyer) {
        Fragment fragment;
        if (isRealBuyer == 1) {
            //普通用户
            fragment = new ammsHomeMineNewFragment();
        } else {
            //代理商
            fragment = new ammsGeneralAgentMineFragment();
        }
        replace(fragment);
    }

    /**
     * Agent level 3 gets the agent page and every other level the normal page; unlike replace, no
     * animation is used, and every call asks for the floating ad again.
     */
    private void showUserPage() {
        if (ammsUserManager.getInstance().isLogin()) {
            if (ammsUserManager.getInstance().getUserInfo().getAgent_level() == 3) {
                //代理商
                getChildFragmentManager().beginTransaction().replace(R.id.fl_content, new ammsGeneralAgentMineFragment()).commitAllowingStateLoss();
            } else {
                //普通用户
                getChildFragmentManager().beginTransaction().replace(R.id.fl_content, new ammsHomeMineNewFragment()).commitAllowingStateLoss();
            }
            getAdInfo();
        }
    }

    private void getAdInfo() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getFloatAdvertUserCenter("").enqueue(new ammsNewSimpleHttpCallback<ammsUserCenterAdEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsUserCenterAdEntity entity) {
                super.onEntityReceived(entity);
                // The view may already be unbound by the time the response arrives.
                if (ivSmallAd == null) {
                    return;
                }
                // Status "0" leaves the ad hidden and smallAdShow false.
                if (TextUtils.equals(entity.getAdvert_status(), "0")) {
                    return;
                }
                ammsImageLoader.loadImage(mContext, ivSmallAd, entity.getImage());
                // For example, at density 3.0, 60dp is 180px: hiding moves translationX from 0 to
                // 180 over 500ms, pushing the image right, and showing reverses it.
                smallAdIWidth = ammsScreenUtils.dp2px(mContext, 60);
                animatorAdsHide = ObjectAnimator.ofFloat(ivSmallAd, "translationX",
                        0, smallAdIWidth)
                        .setDuration(500);
                animatorAdsShow = ObjectAnimator.ofFloat(ivSmallAd, "translationX",
                        smallAdIWidth, 0)
                        .setDuration(500);
                ivSmallAd.setVisibility(View.VISIBLE);
                smallAdShow = true;
                ivSmallAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ammsPageManager.openRouteInfo(mContext, entity.getExtendsX());
                    }
                });
            }
        });
    }

    /**
     * The switch is committed allowing state loss, so it does not throw after the state has been saved.
     */
    private void replace(Fragment fragment) {
        getChildFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.ammscard_flip_right_in, R.anim.ammscard_flip_left_out, R.anim.ammscard_flip_left_in, R.anim.ammscard_flip_right_out)
                .replace(R.id.fl_content, fragment).commitAllowingStateLoss();
    }

    /**
     * 显示自购玩家入驻活动
     */
    private void showJoinCrops() {
        // A non-forced reminder shown earlier blocks further checks.
        if (isShowPersonJoinCrops) {
            return;
        }
        if (!ammsUserManager.getInstance().isLogin()) {
            return;
        }

        // checkJoinCorps reports its decision through onNoRemind or onRemind.
        ammsJoinCorpsUtil.checkJoinCorps(mContext, new ammsJoinCorpsUtil.OnConfigListener() {
            @Override
            public void onNoRemind() {
                // Clearing isForce stops onResume from re-checking, and any visible reminder is
                // closed.
                isForce = false;
                if (showJoinCropsDialog != null) {
                    showJoinCropsDialog.dismiss();
                }
            }

            @Override
            public void onRemind(int forceShow, String remindInfo, String tgUrl) {
                isForce = forceShow == 1;
                // The key joins the user id, today's date string and a suffix, so a non-forced
                // reminder appears at most once per user per day.
                String key = ammsUserManager.getInstance().getUserInfo().getUser_id() + ammsDateUtils.getCurrentDateString() + "KEY_PERSON_JOIN_CROPS";
                boolean isShowed = ammsSPManager.getInstance().getBoolean(key, false);
                // Forced reminders ignore the stored flag and are shown anyway.
                if (!isForce) {
                    if (isShowed) {
                        return;
                    }
                }

                // The flag is written for forced reminders too, so a later non-forced answer on
                // the same day stays silent.
                ammsSPManager.getInstance().putBoolean(key, true);
                if (!isForce) {
                    isShowPersonJoinCrops = true;
                }

                // Stops a second dialog from stacking, for example when onResume re-checks while a
                // forced one is open.
                if (showJoinCropsDialog != null && showJoinCropsDialog.isShowing()) {
                    return;
                }
                showJoinCropsDialog = ammsDialogManager.getInstance(mContext).showPersonJoinCorpsDialog(remindInfo, isForce, () -> openH5Page());
            }

            private void openH5Page() {
                // The URL is fetched asynchronously and opened once it arrives.
                ammsWebUrlHostUtils.getGroupActivityTeamUrl(mContext, new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
                    @Override
                    public void onGetUrl(String url) {
                        ammsPageManager.openApiLinkH5(mContext, url, "", "");
                    }
                });
            }
        });
    }

    private void showInsertAd() {
        //插屏广告
        ammsAppUnionAdManager.showInsertAd(mContext);
    }

    /**
     * 请求活动弹窗数据
     */
    private void requestAcitityImg() {
        if (isShowActivityDialog) {
            return;
        }
        // In review mode nothing is requested and the flag stays false.
        if (ammsAppConfigManager.getInstance().isReviewMode()) {
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class).active(1).enqueue(new ammsNewSimpleHttpCallback<ammsActivityEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsActivityEntity entity) {
                // Only entries with active_local 2 become popups, each queued through
                // showMainActiveDialog with isUser false.
                List<ammsActivityEntity.ActiveInfoBean> active_info = entity.getActive_info();
                if (active_info != null) {
                    for (ammsActivityEntity.ActiveInfoBean infoBean : active_info) {
                        if (infoBean.getActive_local() == 2) {
                            ammsActivityEntity.PartnerExtendsBean partnerEntity = new ammsActivityEntity.PartnerExtendsBean();
                            partnerEntity.setExtendsX(infoBean.getExtendsX());
                            partnerEntity.setImage(infoBean.getImage());
                            partnerEntity.setNum(infoBean.getActive_num());
                            showMainActiveDialog(partnerEntity, false);
                        }
                    }
                }
                // Set even when the list is null, so nothing is requested again until login; the
                // error path leaves it false, so a later call can retry.
                isShowActivityDialog = true;
            }

            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
            }
        });
    }

    /**
     * 显示dialog活动
     */
    private void showMainActiveDialog(ammsActivityEntity.PartnerExtendsBean partnerExtendsEntity, boolean isUser) {
        // For non-user popups this is the number of times a day the popup may appear.
        int num = partnerExtendsEntity.getNum();

        // In the user branch, status 0 never shows, and status 1 needs a login and an is_type
        // other than 2; other statuses pass. The calls here always pass false.
        if (isUser) {
            int status = partnerExtendsEntity.getStatus();
            int is_type = partnerExtendsEntity.getIs_type();

            if (status == 0) {
                return;
            }

            if (status == 1) {
                if (!ammsUserManager.getInstance().isLogin()) {
                    return;
                }
                if (is_type == 2) {
                    return;
                }
            }
        }


        // The key joins today's date, the image URL (null becomes empty) and a suffix, so each
        // image is counted separately each day.
        String key = "";
        int showCount = 0;
        if (!isUser) {
            String url = partnerExtendsEntity.getImage();
            key = ammsDateUtils.getCurrentDateString() + ammsStringUtils.nullToEmpty(url) + "ACTIVITY_NUM";
            showCount = ammsSPManager.getInstance().getInt(key, 0);
            // With num 2, the first two shows store 1 and then 2, and the third call returns here.
            if (showCount >= num) {//显示过多次
                return;
            }
        }

        MainActivityDialog dialog = new MainActivityDialog(mContext);
        dialog.setData(partnerExtendsEntity);

        // Copied into effectively final locals so the anonymous listener can use them.
        String spKey = key;
        int spShowCount = showCount;
        dialog.setOnAdClickListener(new ammsDialogManager.OnAdClickListener() {
            @Override
            public void onAdClick(ammsActivityEntity.PartnerExtendsBean partnerExtendsBean) {
                ammsRouteInfoBean extendLinkX = partnerExtendsBean.getExtendsX();
                if (extendLinkX != null) {
                    ammsPageManager.openRouteInfo(mContext, extendLinkX);
                }
            }

            @Override
            public void onAdShow() {
                if (!isUser) {
                    // The count grows only when the dialog actually shows, so a queued dialog that
                    // never appears does not use up the day's quota.
                    ammsSPManager.getInstance().putInt(spKey, spShowCount + 1);
                }
            }
        });

        // Handed to DialogPrioritysManager with priority 0, then the manager is asked to show its
        // queue; display order depends on that manager.
        DialogParam dialogParam = new DialogParam.Builder()
                .setDialog(dialog)
                .setPriority(0)
                .build();

        DialogPrioritysManager.getInstance().addDialog(dialogParam);
        DialogPrioritysManager.getInstance().showDialogs();
    }
}
