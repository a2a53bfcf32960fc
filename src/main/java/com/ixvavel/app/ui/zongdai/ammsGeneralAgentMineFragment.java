/*
 * Runs an agent's personal-center screen: a pull-to-refresh list whose header shows the user's
 * profile, agent level, a money card with two tabs and a grid of six earnings figures. A refresh
 * starts in the helper's getData, which calls refreshUserInfo; that fans out into requests for the
 * user profile, the page and agent configs, the earnings figures and the tab's money amount, and
 * each reply writes straight into the header views. The isOwnType flag is shared state: it picks
 * which amount endpoint getHttpMoneyData calls and whether the action button starts a payment or
 * opens the withdraw page. EventBus events and payment results from elsewhere in the app trigger
 * partial reloads. Views inside the list header exist only after the helper has built that header,
 * so the callbacks null-check them first.
 */
package com.ixvavel.app.ui.zongdai;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseApplication;
import com.belrovio.ammsOffsetLinearLayoutManager;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.ammsAgentCfgEntity;
import com.belrovio.entity.ammsMinePageConfigEntityNew;
import com.belrovio.entity.ammsPayInfoBean;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.entity.eventbus.ammsPayResultMsg;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsPayManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.util.statusBar.ammsStatusBarUtil;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.refresh.ammsShipRefreshHeader;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.mine.ammsPersonEarningsEntity;
import com.ixvavel.app.entity.zongdai.ammsAgentPayCfgEntity;
import com.ixvavel.app.entity.zongdai.ammsAgentPayEntity;
import com.ixvavel.app.entity.zongdai.ammsAgentUserIncomeEntity;
import com.ixvavel.app.entity.zongdai.ammsOwnAllianceCenterEntity;
import com.ixvavel.app.manager.ammsAgentCfgManager;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsUserUpdateManager;
import com.ixvavel.app.ui.mine.adapter.ammsAgentMineAdapter;
import com.ixvavel.app.ui.mine.ammsBaseMineFragment;
import com.ixvavel.app.util.ammsMockDataUtils;
import com.ixvavel.app.widget.mineCustomView.ammsMineCustomView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 个人中心
 */
public class ammsGeneralAgentMineFragment extends ammsBaseMineFragment {
    /**
     * Despite its name this is the bound RecyclerView; the only direct use here is scrolling it
     * back to the top on logout.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView nestedScrollView;
    public ammsGeneralAgentWithDrawAdapter agentWithDrawAdapter;
    /**
     * Owns the refresh layout and the list adapter, and supplies the list header; getCfg calls its
     * onLoadSuccess to end a load.
     */
    public ammsRecyclerViewHelper<Object> helper;

    private static final String PAGE_TAG = "HomeGeneralAgentMineFragment";
    @BindView(R.id.refreshLayout)
    public ammsShipRefreshLayout refreshLayout;
    /**
     * Top offset of the avatar in pixels, set to 40dp in initView.
     */
    private int avatarMarginTop;
    /**
     * Avatar top position in pixels: avatarMarginTop plus the status bar height. It is also the
     * top padding of the header's user block, so the two line up.
     */
    private float imageY;
    /**
     * Name label top position in pixels: imageY plus 6dp.
     */
    private float titleY;

    private int statusBarHeight;
    @BindView(R.id.rl_tool_bar)
    public RelativeLayout rlToolBar;
    @BindView(R.id.mine_head_photo)
    public ImageView mine_head_photo;
    @BindView(R.id.mine_user_name)
    public TextView mine_user_name;

    public ImageView ivVipLogo;
    public TextView mineVipName;
    public TextView mineUserName2;
    public TextView mineWithdrawMoney;
    public TextView mineWithdrawBalanceDes;
    public TextView mineEndTime;

    public ammsMineCustomView mineCustomView;
    /**
     * Scroll bookkeeping that no method in this class reads; it is reached only through the static
     * getTotalY, setTotalY, getOldy and setOldy accessors.
     */
    private int totalY = 0;
    private int oldy = 0;
    /**
     * Ratios that anim multiplies by its progress values to get translation and scale. They start
     * at 0 and are set only through the static setters near the end of the class.
     */
    private float ratioAvatarX;
    private float ratioAvatarY;
    private float ratioAvatarScale;
    private float ratioTextX;
    private float ratioTextY;
    public ImageView tvMineWechatNum;
    public RecyclerView recyclerViewCount;
    public RelativeLayout rlUserTop;
    public ammsRoundGradientTextView2 tvToWithdraw;
    public View ll_continue_copy;
    public TextView tvTabFans;
    public TextView tvTabPlatform;
    @BindView(R.id.view_head_bg)
    public ImageView view_head_bg;

    @BindView(R.id.recycler_view_icon)
    public RecyclerView recycler_view_icon;
    @BindView(R.id.toolbar_close_bg)
    public ImageView toolbar_close_bg;

    @BindView(R.id.mine_change_ui)
    public ImageView mineChangeUi;

    // true 粉丝提成   false打款中心
    private boolean isOwnType = true;
    private String money = "0";

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_general_agent;
    }

    /**
     * Moves the name label and the avatar from progress s to progress e in one animator set. Each
     * translation runs from s times its ratio to e times its ratio, and the avatar scale runs from
     * 1 + s·ratioAvatarScale to 1 + e·ratioAvatarScale. For example, with ratioAvatarScale = -0.4,
     * s = 0 and e = 0.5, the avatar scales from 1.0 to 0.8.
     */
    private void anim(float s, float e) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator_x = ObjectAnimator.ofFloat(mine_user_name, "translationX", s * ratioTextX, e * ratioTextX);
        ObjectAnimator animator_y = ObjectAnimator.ofFloat(mine_user_name, "translationY", s * ratioTextY, e * ratioTextY);

        ObjectAnimator animator_avatar_x = ObjectAnimator.ofFloat(mine_head_photo, "translationX", s * ratioAvatarX, e * ratioAvatarX);
        ObjectAnimator animator_avatar_y = ObjectAnimator.ofFloat(mine_head_photo, "translationY", s * ratioAvatarY, e * ratioAvatarY);
        ObjectAnimator animator_avatar_scale_x = ObjectAnimator.ofFloat(mine_head_photo, "scaleX", (1 + s * ratioAvatarScale), (1 + e * ratioAvatarScale));
        ObjectAnimator animator_avatar_scale_y = ObjectAnimator.ofFloat(mine_head_photo, "scaleY", (1 + s * ratioAvatarScale), (1 + e * ratioAvatarScale));

        // The duration is very short, so many small steps issued while scrolling follow the finger
        // closely instead of trailing behind it.
        animatorSet.setDuration(30);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.play(animator_x)
                .with(animator_y)
                .with(animator_avatar_x)
                .with(animator_avatar_y)
                .with(animator_avatar_scale_x)
                .with(animator_avatar_scale_y);

        animatorSet.start();
    }


    /**
     * Loads the agent config and passes it to the custom header view. It also ends the refresh and
     * puts one mock item into the list through the helper.
     */
    private void getCfg() {
        ammsAgentCfgEntity agentCfg = ammsAppConfigManager.getInstance().getAgentCfgEntity("com.ixvavel.app");
        // The cached config's hash goes with the request; when nothing is cached an empty hash is
        // sent.
        String hash = agentCfg != null ? agentCfg.getHash() : "";
        ammsNetManager.getInstance().createService(ammsNetApi.class).fetchAgentCfg(ammsStringUtils.nullToEmpty(hash)).enqueue(new ammsNewSimpleHttpCallback<ammsAgentCfgEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsAgentCfgEntity entity) {
                super.onEntityReceived(entity);
                // A single mock item stops the list from appearing empty; the real content lives
                // in the header.
                if (helper != null) {
                    helper.onLoadSuccess(ammsMockDataUtils.createObjects(1));
                }
                if (refreshLayout != null){
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(false);
                }

                // The config is saved and shown only when hasdata is "1". Any other reply falls
                // back to the config read before the request, and that config can be null when
                // nothing was cached.
                if (TextUtils.equals("1", entity.getHasdata())) {

                    ammsAppConfigManager.getInstance().saveAgentCfgEntity(entity, "com.ixvavel.app");

                    if (mineCustomView != null) {
                        mineCustomView.setAgentData(entity);
                    }
                } else {
                    if (mineCustomView != null) {
                        mineCustomView.setAgentData(agentCfg);
                    }
                }

            }
        });
    }

    @Override
    public void initData() {


    }

    /**
     * Shows the payment-method dialog using the stored agent pay config, which refreshUserInfo
     * asks ammsAgentCfgManager to load. The method the user picks goes to requestPay.
     */
    private void getConfig() {
        ammsAgentPayCfgEntity ammsAgentPayCfgEntity = ammsAgentCfgManager.getAgentPayCfg();
        ammsDialogManager.PayDialogListener payDialogListener = new ammsDialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int type) {
                requestPay(type);
            }
        };
        // The first two arguments are the inverses of the Alipay and WeChat Pay switch flags.
        ammsDialogManager.getInstance(mContext).showPayTypeDialog(!ammsAgentPayCfgEntity.isAlipay_switch(),
                !ammsAgentPayCfgEntity.
                        isWxpay_switch(),
                true,

                payDialogListener);
    }

    /**
     * Reloads the amount for the active tab: the fan-commission amount when isOwnType is true, the
     * platform amount otherwise. Payments, withdraw events and tab switches all come back through
     * here.
     */
    private void getHttpMoneyData() {
        if (isOwnType) {
            getOwnList();
        } else {
            getOfficialList();
        }
    }


    /**
     * Fetches the platform tab's amount and writes it into mineWithdrawMoney as text. That text is
     * later parsed back into a number by the action button.
     */
    private void getOfficialList() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getOfficialAllianceList("", "").enqueue(new ammsNewSimpleHttpCallback<ammsOwnAllianceCenterEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                if (mineWithdrawMoney != null) {
                    mineWithdrawMoney.setText("0");
                }

            }

            @Override
            public void onEntityReceived(ammsOwnAllianceCenterEntity entity) {
                super.onEntityReceived(entity);

                if (mineWithdrawMoney != null) {
                    mineWithdrawMoney.setText(entity.getMoney() + "");
                }
            }
        });
    }

    /**
     * Same flow as getOfficialList, but for the fan-commission amount. On failure it also shows
     * "0".
     */
    private void getOwnList() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getOwnAllianceList("", "").enqueue(new ammsNewSimpleHttpCallback<ammsOwnAllianceCenterEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                if (mineWithdrawMoney != null) {
                    mineWithdrawMoney.setText("0");
                }


            }

            @Override
            public void onEntityReceived(ammsOwnAllianceCenterEntity entity) {
                super.onEntityReceived(entity);

                if (mineWithdrawMoney != null) {
                    mineWithdrawMoney.setText(entity.getMoney() + "");
                }

            }
        });
    }

    /**
     * Finds every header view first, then calls initHeader; that order matters because initHeader
     * and initVip write to mineUserName2, ivVipLogo and mineVipName, which are only assigned here.
     */
    private void initHeadView(View headView) {
        tvMineWechatNum = headView.findViewById(R.id.tv_mine_wechat_num);
        mineCustomView = headView.findViewById(R.id.mineCustomView);
        mineUserName2 = headView.findViewById(R.id.mine_user_name2);
        ivVipLogo = headView.findViewById(R.id.iv_vip_logo);
        mineVipName = headView.findViewById(R.id.mine_vip_name);
        tvToWithdraw = headView.findViewById(R.id.tv_to_withdraw);
        recyclerViewCount = headView.findViewById(R.id.recycler_view_count);
        rlUserTop = headView.findViewById(R.id.rl_user_top);
        mineWithdrawMoney = headView.findViewById(R.id.mine_withdraw_money);
        ll_continue_copy = headView.findViewById(R.id.ll_continue_copy);
        tvTabFans = headView.findViewById(R.id.tv_tab_fans);
        tvTabPlatform = headView.findViewById(R.id.tv_tab_platform);
        mineWithdrawBalanceDes = headView.findViewById(R.id.mine_withdraw_balance_des);
        mineEndTime = headView.findViewById(R.id.mine_end_time);
        tvMineWechatNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPageManager.openSettings(mContext);
            }
        });

        // The top padding reuses imageY, so the user block starts at the same height as the
        // avatar. This only works because initView computes imageY before it creates the helper
        // that calls this method.
        rlUserTop.setPadding(ammsCommonUtils.dpToPx(mContext, 20), (int) imageY, 0, 0);
        initHeader();

        tvTabFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvTabFans.setTextColor(ammsColorUtils.parseColorOrDefault("#333333"));
                tvTabFans.setBackgroundResource(R.drawable.ammsic_bg_agent_select);
                tvTabPlatform.setTextColor(ammsColorUtils.parseColorOrDefault("#999999"));
                tvTabPlatform.setBackgroundResource(0);
                tvToWithdraw.setText("去支付");
                mineWithdrawBalanceDes.setText("需支付粉丝提成 (元)");
                // Switching to the fan tab changes the button into a pay action and reloads the
                // amount. The platform listener below mirrors this with a withdraw action.
                isOwnType = true;

                getHttpMoneyData();

            }
        });

        tvTabPlatform.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvTabFans.setTextColor(ammsColorUtils.parseColorOrDefault("#999999"));
                tvTabFans.setBackgroundResource(0);
                tvTabPlatform.setTextColor(ammsColorUtils.parseColorOrDefault("#333333"));
                tvTabPlatform.setBackgroundResource(R.drawable.ammsic_bg_agent_select_right);
                tvToWithdraw.setText("去提现");
                mineWithdrawBalanceDes.setText("可提现金额 (元)");
                isOwnType = false;

                getHttpMoneyData();

            }
        });

        headView.findViewById(R.id.tv_agent_helper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsDialogManager.getInstance(mContext).showAgentHelperDialog();
            }
        });

        headView.findViewById(R.id.iv_invite_copy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The custom invite code is preferred. If it is empty, the plain invite code is
                // copied instead, with null turned into an empty string.
                String customInviteCode = ammsUserManager.getInstance().getUserInfo().getCustom_invite_code();
                if (TextUtils.isEmpty(customInviteCode)) {
                    customInviteCode = ammsStringUtils.
                            nullToEmpty(ammsUserManager.getInstance().getUserInfo().getInvite_code());
                }
                ammsClipBoardUtil.copyText(mContext, customInviteCode);
                ammsToastUtils.showMessage(mContext, "邀请码复制成功");
            }
        });

        tvToWithdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the amount from the label's own text. Text that is not a number leaves
                // money at 0; on the fan tab that gives the "nothing to pay" toast.
                double money = 0;
                try {

                    money = Double.parseDouble(mineWithdrawMoney.getText().toString());
                } catch (Exception e) {
                    e  .printStackTrace();
                }
                toPayAndWithDraw(money);

            }
        });

        // Six zero-valued tiles in a three-column grid, so the grid has two rows before any data
        // arrives. requestWithDrawDatas later replaces them in the same order; tapping any tile
        // opens the accounting center.
        recyclerViewCount.setLayoutManager(new GridLayoutManager(mContext, 3));
        List<ammsPersonEarningsEntity.CommissionInfo> dataList = new ArrayList<>();
        dataList.add(new ammsPersonEarningsEntity.CommissionInfo("今日预估", "0.00"));
        dataList.add(new ammsPersonEarningsEntity.CommissionInfo("本月预估", "0.00"));
        dataList.add(new ammsPersonEarningsEntity.CommissionInfo("上月预估", "0.00"));
        dataList.add(new ammsPersonEarningsEntity.CommissionInfo("上月结算", "0.00"));
        dataList.add(new ammsPersonEarningsEntity.CommissionInfo("上月技术费", "0.00"));
        dataList.add(new ammsPersonEarningsEntity.CommissionInfo("上月维权", "0.00"));
        agentWithDrawAdapter = new ammsGeneralAgentWithDrawAdapter(dataList);
        recyclerViewCount.setAdapter(agentWithDrawAdapter);
        agentWithDrawAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ammsPageManager.openAccountingCenter(mContext);
            }
        });

    }

    /**
     * Fills the header from the locally stored user info, without a network call: avatar, the
     * nickname in both name labels, and the level badge.
     */
    private void initHeader() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mineUserName2.getLayoutParams();
        layoutParams.topMargin = ammsCommonUtils.dpToPx(mContext, 6);
        mineUserName2.setLayoutParams(layoutParams);
        mine_user_name.setVisibility(View.VISIBLE);
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        ammsImageLoader.loadImage(mContext, mine_head_photo, ammsStringUtils.nullToEmpty(userInfo.getAvatar()), R.drawable.ammsicon_user_photo_default);
        mine_user_name.setText(ammsStringUtils.nullToEmpty(userInfo.getNickname()));
        mineUserName2.setText(ammsStringUtils.nullToEmpty(userInfo.getNickname()));

        initVip(userInfo);
    }

    /**
     * Redraws the header from stored data, then requests the agent config and the earnings
     * figures. nativeCenterCfg calls this on every refresh.
     */
    private void initMineView() {
        initHeader();
        getCfg();

        requestWithDrawDatas();
    }

    /**
     * The scroll setup gets a travel distance of 300dp.
     */
    private void initScroll() {
        final int total = ammsCommonUtils.dpToPx(mContext, 300);
        // Posting to the name label delays the setup until the UI queue runs it, after initView
        // has returned.
        mine_user_name.post(new AmmsGeneralAgentMineFragmentScrollSetup(this, total));

    }

    @Override
    public void initView(View view) {
        // Registration here is matched by the unregister in onDestroyView, so events stop once the
        // view is gone.
        EventBus.getDefault().register(this);

        //状态栏和间距
        avatarMarginTop = ammsCommonUtils.dpToPx(mContext, 40);
        statusBarHeight = ammsStatusBarUtil.getStatusBarHeight(mContext);
        // Worked example at density 3 with a 72px status bar: 40dp is 120px, so imageY is 192 and
        // titleY is 192 + 18 = 210.
        imageY = avatarMarginTop + statusBarHeight;
        titleY = avatarMarginTop + statusBarHeight + ammsCommonUtils.dpToPx(mContext, 6);

        Toolbar.LayoutParams layoutParams = (Toolbar.LayoutParams) rlToolBar.getLayoutParams();
        // The toolbar is 44dp plus the status bar height tall, so its content sits below the
        // status bar.
        layoutParams.height = ammsCommonUtils.dpToPx(mContext, 44) + statusBarHeight;
        rlToolBar.setLayoutParams(layoutParams);

        //头像
        FrameLayout.LayoutParams headLayoutParams = (FrameLayout.LayoutParams) mine_head_photo.getLayoutParams();
        headLayoutParams.topMargin = (int) imageY;
        mine_head_photo.setLayoutParams(headLayoutParams);

        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) mine_user_name.getLayoutParams();
        layoutParams1.topMargin = (int) titleY;
        mine_user_name.setLayoutParams(layoutParams1);

        ammsImageLoader.loadImage(mContext, view_head_bg, R.drawable.ammsbackground_pic_bg);

        refreshLayout.setRefreshHeader(new ammsShipRefreshHeader(mContext, Color.WHITE));
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableOverScrollDrag(false);
        // The helper pulls its pieces from these overrides. getData loads the page, getHeaderView
        // builds the header that holds most of the UI, and the adapter starts with an empty list.
        helper = new ammsRecyclerViewHelper<Object>(refreshLayout) {

            @Override
            public BaseQuickAdapter getAdapter() {
                ammsAgentMineAdapter adapter = new ammsAgentMineAdapter(new ArrayList<>());
                return adapter;
            }

            @Override
            public void getData() {
                ammsKeyboardUtils.hideSoftInput(mContext);

                // Every load or pull-to-refresh goes through refreshUserInfo, which starts all the
                // page's requests.
                refreshUserInfo();
            }

            @Override
            public View getHeaderView() {
                View headView = getViewByLayId(R.layout.ammsitem_head_mine_agent);
                initHeadView(headView);
                return headView;
            }

            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                return new ammsOffsetLinearLayoutManager(mContext);
            }

            // After the helper's own refresh handling, announces the refresh to other listeners
            // through EventBus.
            @Override
            public void onRefresh() {
                super.onRefresh();
                EventBus.getDefault().post(new ammsEventBusBean("EVENT_MINE_PAGE_REFRESH"));
            }
        };

        // 页面开始
        ammsStatisticsManager.onPageStart(mContext, PAGE_TAG);



        // initScroll runs after the helper is created. Its work is posted and so runs later still.
        initScroll();
        initPlaceholders();


    }

    @Override
    public void lazyInitData() {
        showWXBindTip();
    }

    /**
     * After a 500ms delay, opens the WeChat binding prompt, but only for a logged-in user whose
     * info has wx_must "1" and wx_bind "0". Any other combination, or missing user info, shows
     * nothing.
     */
    private void showWXBindTip() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {


                if (ammsUserManager.getInstance().isLogin()) {
                    ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();


                    if (userInfo != null) {

                        String wx_must = userInfo.getWx_must();
                        String wx_bind = userInfo.getWx_bind();
                        if (TextUtils.equals(wx_must, "1") && TextUtils.equals(wx_bind, "0")) {
                            ammsPageManager.
                                    openBindWXTip(mContext);
                        }
                    }
                }
            }
        }, 500);

    }

    @OnClick({R.id.mine_head_photo, R.id.mine_change_ui})
    public void onViewClicked(View view) {
        // Tapping the avatar opens settings. The change-UI button posts an event with value 1 for
        // other listeners to handle.
        switch (view.getId()) {

            case R.id.mine_head_photo:
                ammsPageManager.openSettings(mContext);
                break;
            case R.id.mine_change_ui:
                EventBus.getDefault().post(new ammsEventBusBean("EVENT_CHANGE_PERSIONAL", 1));
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof ammsEventBusBean) {
            ammsEventBusBean eventBusBean = (ammsEventBusBean) event;
            switch (eventBusBean.getType()) {
                case "TO_USER_CHANGE":
                    requestUserInfo();
                    break;
                case "login_out":
                    if (nestedScrollView != null) {
                        nestedScrollView.scrollTo(0, 0);
                    }
                    break;
                case "USER_CHANGE":
                case "setting_USER_CHANGE":
                    ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
                    ammsImageLoader.loadImage(mContext, mine_head_photo, ammsStringUtils.nullToEmpty(userInfo.getAvatar()), R.drawable
                            .ammsicon_user_photo_default);
                    mine_user_name.setText(ammsStringUtils.nullToEmpty(userInfo.getNickname()));
                    mineUserName2.setText(ammsStringUtils.nullToEmpty(userInfo.getNickname()));
                    // The stored values are shown at once, and the profile is fetched again 800ms
                    // later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            requestUserInfo();

                        }
                    }, 800);


                    break;
                case "login":
                    // Only a user with agent level 3 triggers a full page refresh on login.
                    if (ammsUserManager.getInstance().getUserInfo().getAgent_level() == 3) {
                        refreshUserInfo();
                    }
                    break;
                case "TO_ZD_WITH_DRAW":
                    getHttpMoneyData();
                    break;
            }
        } else if (event instanceof ammsPayResultMsg) {

            ammsPayResultMsg msg = (ammsPayResultMsg) event;
            // -1 means cancelled and 1 means success. Every other code counts as a failure and
            // shows the result message.
            switch (msg.getPayResult()) {
                case -1:
                    ammsToastUtils.showMessage(mContext, "支付取消");
                    break;
                case 1:
                    ammsToastUtils.showMessage(mContext, "支付成功");
                    getHttpMoneyData();
                    break;
                default:
                    ammsToastUtils.showMessage(mContext, "支付失败:" + msg.getResultMsg());
                    break;

            }

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * 刷新用户信息
     */
    private void refreshUserInfo() {
        // Without a login nothing at all is requested, and the refresh layout is not finished here
        // either.
        if (!ammsUserManager.getInstance().isLogin()) {
            return;
        }

        // Saves the fetched profile into the stored user entity and updates the expiry label. The
        // calls below start at once without waiting for this reply.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getUserIndex("").enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity.UserInfo>(ammsBaseApplication.getInstance()) {
            @Override
            public void onEntityReceived(ammsUserEntity.UserInfo userInfo) {
                super.onEntityReceived(userInfo);
                ammsUserEntity newUser = ammsUserManager.getInstance().getUserEntity();

                newUser.setUserinfo(userInfo);
                ammsUserUpdateManager.updateUser(newUser);
                if (mineEndTime != null) {
                    mineEndTime.setText("到期时间：" + userInfo.getPartner_endtime_text());

                }
            }
        });

        // nativeCenterCfg also calls initMineView, so this one call redraws the header and
        // requests the agent config and earnings too.
        nativeCenterCfg();
        ammsAgentCfgManager.loadAgentPayCfg(mContext);

        getHttpMoneyData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // 页面结束
        ammsStatisticsManager.onPause(mContext, PAGE_TAG);

    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面开始
        ammsStatisticsManager.onResume(mContext, PAGE_TAG);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 722 with RESULT_OK reloads both the profile and the amount; any other
        // result is ignored.
        if (requestCode == 722){
            if (resultCode == Activity.RESULT_OK){
                requestUserInfo();
                getHttpMoneyData();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in initView. The statistics page end is paired with the page start
        // logged there.
        EventBus.getDefault().unregister(this);

        // 页面结束
        ammsStatisticsManager.onPageEnd(mContext, PAGE_TAG);

    }

    private void initPlaceholders() {
        placeholder0();
        placeholder1();
        placeholder2();
        placeholder3();
        placeholder4();
        placeholder5();
        placeholder6();
        placeholder7();
        placeholder8();
        placeholder9();
        placeholder10();
        placeholder11();
        placeholder12();
        placeholder13();
        placeholder14();
        placeholder15();
        placeholder16();
        placeholder17();
        placeholder18();
        placeholder19();
        placeholder20();
        placeholder21();
        placeholder22();
        placeholder23();
        placeholder24();
        placeholder25();
        placeholder26();
        placeholder27();
        placeholder28();
    }

    private void placeholder0() {
    }

    private void placeholder1() {
    }

    private void placeholder2() {
    }

    private void placeholder3() {
    }

    private void placeholder4() {
    }

    private void placeholder5() {
    }

    private void placeholder6() {
    }

    private void placeholder7() {
    }

    private void placeholder8() {
    }

    private void placeholder9() {
    }

    private void placeholder10() {
    }

    private void placeholder11() {
    }

    private void placeholder12() {
    }

    private void placeholder13() {
    }

    private void placeholder14() {
    }

    private void placeholder15() {
    }

    private void placeholder16() {
    }

    private void placeholder17() {
    }

    private void placeholder18() {
    }

    private void placeholder19() {
    }

    private void placeholder20() {
    }

    private void placeholder21() {
    }

    private void placeholder22() {
    }

    private void placeholder23() {
    }

    private void placeholder24() {
    }

    private void placeholder25() {
    }

    private void placeholder26() {
    }

    private void placeholder27() {
    }

    private void placeholder28() {
    }


    /**
     * Fetches the six earnings figures and finishes the refresh. On an error the message is shown
     * as a toast and the refresh still ends.
     */
    private void requestWithDrawDatas() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getIncome("").enqueue(new ammsNewSimpleHttpCallback<ammsAgentUserIncomeEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                ammsToastUtils.showMessage(mContext, msg);
                if (refreshLayout != null){
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(false);
                }
            }

            @Override
            public void onEntityReceived(ammsAgentUserIncomeEntity entity) {
                super.onEntityReceived(entity);
                if (refreshLayout != null){
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(false);
                }
                // recyclerViewCount is null until the helper has built the header, and then there
                // is nothing to fill.
                if (recyclerViewCount == null) {
                    return;
                }
                // The labels and order match the placeholder tiles made in initHeadView, so each
                // tile keeps its place and only its value changes.
                List<ammsPersonEarningsEntity.CommissionInfo> dataList = new ArrayList<>();
                dataList.add(new ammsPersonEarningsEntity.CommissionInfo("今日预估", entity.getToday_income()));
                dataList.add(new ammsPersonEarningsEntity.CommissionInfo("本月预估", entity.getMonth_income()));
                dataList.add(new ammsPersonEarningsEntity.CommissionInfo("上月预估", entity.getLast_month_income()));
                dataList.add(new ammsPersonEarningsEntity.CommissionInfo("上月结算", entity.getLast_month_balance()));
                dataList.add(new ammsPersonEarningsEntity.CommissionInfo("上月技术费", entity.getLast_month_fee()));
                dataList.add(new ammsPersonEarningsEntity.CommissionInfo("上月维权", entity.getLast_month_rights()));

                if (agentWithDrawAdapter != null) {

                    agentWithDrawAdapter.setNewData(dataList);
                }

            }
        });
    }

    /**
     * 请求用户信息
     */

    private void requestUserInfo() {
        // Like refreshUserInfo this refetches the profile, but it only updates the stored user and
        // the header views; it sends no other requests.
        if (!ammsUserManager.getInstance().isLogin()) {
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class).getUserIndex("").enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity.UserInfo>(ammsBaseApplication.getInstance()) {
            @Override
            public void onEntityReceived(ammsUserEntity.UserInfo userInfo) {
                super.onEntityReceived(userInfo);
                // A null reply is ignored, so the stored user is never overwritten with null.
                if (userInfo == null) {
                    return;
                }

                //***** userInfo不为null的情况下才保存
                ammsUserEntity newUserEntity = ammsUserManager.getInstance().getUserEntity();
                newUserEntity.setUserinfo(userInfo);
                ammsUserUpdateManager.updateUser(newUserEntity);

                if (mine_user_name != null) {
                    mine_user_name.setText(ammsStringUtils.nullToEmpty(userInfo.getNickname()));
                }

                if (mineUserName2 != null) {
                    mineUserName2.setText(ammsStringUtils.nullToEmpty(userInfo.getNickname()));
                }

                if (mine_head_photo != null) {
                    ammsImageLoader.loadImage(mContext, mine_head_photo,
                            ammsStringUtils.nullToEmpty(userInfo.getAvatar()),
                            R.drawable.ammsicon_user_photo_default);
                }

                if (mineEndTime != null) {
                    mineEndTime.setText("到期时间：" + userInfo.getPartner_endtime_text());
                }

                initVip(userInfo);
            }
        });
    }

    /**
     * Shows either the level icon or the agent name text, never both. With an empty icon the name
     * text shows, but an empty agent name hides it in every case, so empty icon plus empty name
     * shows nothing.
     */
    private void initVip(ammsUserEntity.UserInfo userInfo) {
        mineVipName.setText(ammsStringUtils.nullToEmpty(userInfo.getAgent_name()));
        String levelIcon = userInfo.getLevel_icon();
        if (TextUtils.isEmpty(levelIcon)) {
            ivVipLogo.setVisibility(View.GONE);
            mineVipName.setVisibility(View.VISIBLE);
        } else {
            ivVipLogo.setVisibility(View.VISIBLE);
            mineVipName.setVisibility(View.GONE);
            ammsImageLoader.loadImage(mContext, ivVipLogo, levelIcon);
        }

        // This check comes last so that it wins over the choice above.
        if (TextUtils.isEmpty(userInfo.getAgent_name())) {
            mineVipName.setVisibility(View.GONE);
        }
    }

    /**
     * Redraws the header, then fetches the page config using the cached hash. The toolbar icons
     * come from the new config when the reply has data, and from the cache otherwise.
     */
    private void nativeCenterCfg() {
        // Calling initMineView here is what ties the header reload and the agent and earnings
        // requests to each refresh.
        initMineView();
        final ammsMinePageConfigEntityNew cachedConfig = ammsAppConfigManager.getInstance().getMinePageConfig();
        // An empty hash is sent when nothing is cached, together with the app's version name.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getNativeCenterConfig(cachedConfig == null ? "" : cachedConfig.getHash(), ammsCommonConstants.VERSION_NAME)
                .enqueue(new ammsNewSimpleHttpCallback<ammsMinePageConfigEntityNew>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);

                        if (cachedConfig != null) {
                            initToolbarIcon(cachedConfig);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsMinePageConfigEntityNew minePageConfigEntityNew) {
                        super.onEntityReceived(minePageConfigEntityNew);
                        // A hasdata of 0 keeps the cached config. If nothing is cached, the
                        // toolbar is left unchanged.
                        if (minePageConfigEntityNew.getHasdata() != 0) {
                            ammsAppConfigManager.getInstance().saveMinePageConfig(minePageConfigEntityNew);
                            initToolbarIcon(minePageConfigEntityNew);
                        } else {
                            if (cachedConfig != null) {
                                initToolbarIcon(cachedConfig);

                            }
                        }
                    }
                });
    }

    /**
     * Passes the header's toolbar views to the base class's initTopToolbar.
     */
    private void initToolbarIcon(ammsMinePageConfigEntityNew minePageConfigEntityNew) {
        initTopToolbar(minePageConfigEntityNew, recycler_view_icon, tvMineWechatNum, mineChangeUi);
    }

    /**
     * 去支付或去提现
     */
    private void toPayAndWithDraw(double money) {

        // On the fan tab this pays, and on the platform tab it opens the withdraw page.
        if (isOwnType) {
            // An exact zero, which includes text that failed to parse, shows a toast instead of
            // the confirm dialog. Confirming goes to getConfig, which picks the payment method.
            if (money == 0) {
                ammsToastUtils.showMessage(mContext, "当前支付金额为0元，无需支付");
            } else {
                ammsDialogManager.getInstance(mContext).showConfirmDialog("提示", "支付金额为" + money + "元，是否继续支付？", "取消", "确定", new ammsDialogManager.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        getConfig();
                    }

                    @Override
                    public void onLeftClick() {
                    }
                });
            }
        } else {
            // The amount is passed as text built from the double, so 12.5 becomes "12.5" and 0
            // becomes "0.0".
            ammsPageManager.openWithDraw(mContext, 3, money + "");
        }
    }

    /**
     * Shows a progress dialog, requests a payment order for the chosen type, and starts the
     * payment SDK from the raw JSON reply. The dialog is dismissed in both the error path and the
     * success path.
     */
    private void requestPay(final int payType) {
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).requestPayment(payType).enqueue(new ammsNewSimpleHttpCallback<ammsAgentPayEntity>(mContext) {
            @Override
            public void onRawData(String data) {
                super.onRawData(data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    // The SDK is started only when rsp_code is 1; a missing code counts as 0. Any
                    // parsing exception is printed and the payment simply does not start.
                    int code = jsonObject.optInt("rsp_code", 0);
                    if (code == 1) {
                        switch (payType) {
                            case 1:
                                // For Alipay (type 1), orderStr is a plain string. When the SDK
                                // reports a result, the amount is reloaded.
                                String orderStr = jsonObject.optString("orderStr");
                                ammsPayManager.aliPay(mContext, orderStr, new ammsPayManager.PayListener() {
                                    @Override
                                    public void onResult(int payResult, String resultMsg) {
                                        getHttpMoneyData();
                                    }
                                });

                                break;
                            case 2:
                                // For WeChat Pay (type 2), orderStr is a JSON object whose fields
                                // are copied one by one into the pay info bean.
                                JSONObject jsonObject1 = jsonObject.optJSONObject("orderStr");
                                ammsPayInfoBean ammsPayInfoBean = new ammsPayInfoBean();
                                ammsPayInfoBean.setAppid(jsonObject1.optString("appid"));
                                ammsPayInfoBean.setNoncestr(jsonObject1.optString("noncestr"));
                                ammsPayInfoBean.setPackageX(jsonObject1.optString("package"));
                                ammsPayInfoBean.setPartnerid(jsonObject1.optString("partnerid"));
                                ammsPayInfoBean.setPrepayid(jsonObject1.optString("prepayid"));
                                ammsPayInfoBean.setSign(jsonObject1.optString("sign"));
                                ammsPayInfoBean.setTimestamp(jsonObject1.optString("timestamp"));
                                // No listener is passed, so this method does not reload the amount
                                // after a WeChat payment.
                                ammsPayManager.wxPay(mContext, ammsPayInfoBean, null);
                                break;
                        }
                    }
                } catch (Exception e) {
                    e  .printStackTrace();
                }
            }

            @Override
            public void showErrorToast(int code, String msg) {
                dismissProgressDialog();
                // Code -2 closes the dialog without showing a toast; every other error code shows
                // its message.
                if (code != -2) {
                    ammsToastUtils.showMessage(mContext, msg);
                }
            }

            @Override
            public void onEntityReceived(ammsAgentPayEntity orderResultEntity) {
                super.onEntityReceived(orderResultEntity);
                dismissProgressDialog();
            }
        });

    }

    /**
     * These public static accessors and setters let code outside the class read and change the
     * private layout and scroll fields of a given fragment.
     */
    public static int getAvatarMarginTop(ammsGeneralAgentMineFragment fragment) {
        return fragment.avatarMarginTop;
    }

    public static float getImageY(ammsGeneralAgentMineFragment fragment) {
        return fragment.imageY;
    }

    public static int getOldy(ammsGeneralAgentMineFragment fragment) {
        return fragment.oldy;
    }

    public static float getTitleY(ammsGeneralAgentMineFragment fragment) {
        return fragment.titleY;
    }

    public static int getTotalY(ammsGeneralAgentMineFragment fragment) {
        return fragment.totalY;
    }

    public static void setOldy(ammsGeneralAgentMineFragment fragment, int oldy) {
        fragment.oldy = oldy;
    }

    public static void setRatioAvatarScale(ammsGeneralAgentMineFragment fragment, float ratioAvatarScale) {
        fragment.ratioAvatarScale = ratioAvatarScale;
    }

    public static void setRatioAvatarX(ammsGeneralAgentMineFragment fragment, float ratioAvatarX) {
        fragment.ratioAvatarX = ratioAvatarX;
    }

    public static void setRatioAvatarY(ammsGeneralAgentMineFragment fragment, float ratioAvatarY) {
        fragment.ratioAvatarY = ratioAvatarY;
    }

    public static void setRatioTextX(ammsGeneralAgentMineFragment fragment, float ratioTextX) {
        fragment.ratioTextX = ratioTextX;
    }

    public static void setRatioTextY(ammsGeneralAgentMineFragment fragment, float ratioTextY) {
        fragment.ratioTextY = ratioTextY;
    }

    public static void setTotalY(ammsGeneralAgentMineFragment fragment, int totalY) {
        fragment.totalY = totalY;
    }

    /**
     * Runs anim on the given fragment, using the ratios stored through the setters above.
     */
    public static void startAnim(ammsGeneralAgentMineFragment fragment, float s, float e) {
        fragment.anim(s, e);
    }
}
