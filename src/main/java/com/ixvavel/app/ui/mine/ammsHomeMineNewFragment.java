package com.ixvavel.app.ui.mine;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsOffsetLinearLayoutManager;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.ammsBaseModuleEntity;
import com.belrovio.entity.ammsGoodsInfoCfgEntity;
import com.belrovio.entity.ammsMinePageConfigEntityNew;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsNotificationUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.util.statusBar.ammsStatusBarUtil;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsRoundGradientTextView;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.refresh.ammsShipRefreshHeader;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.mine.ammsPersonEarningsEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsUserUpdateManager;
import com.ixvavel.app.ui.customPage.ammsModuleTypeEnum;
import com.ixvavel.app.util.ammsWebUrlHostUtils;
import com.ixvavel.app.widget.ammsChangeEditTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 新个人中心
 * HomeMineFragment
 */
public class ammsHomeMineNewFragment extends ammsBaseMineFragment {

    /**
     * Tag passed to the statistics manager on page start, pause and end, so all three calls report
     * under the same page name.
     */
    private static final String PAGE_TAG = "HomeMineFragment";

    /**
     * Pull-to-refresh container wrapped by the helper; finishRefresh is called from both the
     * config callback and the earnings callback, whichever arrives.
     */
    @BindView(R.id.refreshLayout)
    public ammsShipRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * Avatar in the fixed overlay layer of the fragment layout, not in the list header. initView
     * sets its top margin to imageY, and anim translates and scales it.
     */
    @BindView(R.id.mine_head_photo)
    public ImageView mine_head_photo;
    /**
     * Left-aligned name, shown when the invite row is visible; mine_user_name_center takes its
     * place when the invite row is hidden.
     */
    @BindView(R.id.mine_user_name)
    public TextView mine_user_name;

    /**
     * Gets the same header image as view_head_bg in setTextChangeColor.
     */
    @BindView(R.id.toolbar_close_bg)
    public ImageView toolbar_close_bg;
    /**
     * Header background; tapping it posts EVENT_CHANGE_PERSIONAL, and resetHeadPhoneName sets its
     * scale back to 1.
     */
    @BindView(R.id.view_head_bg)
    public ImageView view_head_bg;
    /**
     * Top icon row handed to initTopToolbar; initHeader does nothing at all while this is null.
     */
    @BindView(R.id.recycler_view_icon)
    public RecyclerView recycler_view_icon;
    @BindView(R.id.view_tool_bar)
    public View view_tool_bar;

    /**
     * Visible only when the refreshed user has agent_level 3 and review mode is off.
     */
    @BindView(R.id.view_mine_change_ui)
    public View view_mine_change_ui;

    @BindView(R.id.mine_user_name_center)
    public TextView mine_user_name_center;
    @BindView(R.id.mine_change_ui)
    public ImageView mineChangeUi;
    /**
     * Created inside the helper's getAdapter and kept here so nativeCenterCfg can call
     * setBound(false) before new config is applied.
     */
    private ammsHomeMineListAdapter mineListAdapter;
    /**
     * Owns the list, its header view and the refresh callbacks; initMineView feeds it the mapped
     * module list through onLoadSuccess.
     */
    private ammsRecyclerViewHelper<ammsMinePageConfigEntityNew.IndexBean> helper;
    /**
     * Absolute Y of the avatar in pixels, status bar height plus a 40dp margin; used both for the
     * first layout and by resetHeadPhoneName to restore the avatar.
     */
    private float imageY;
    /**
     * Name Y, 6dp below imageY. Example at density 3 with a 72px status bar: imageY = 72 + 120 =
     * 192, titleY = 192 + 18 = 210.
     */
    private float titleY;
    /**
     * Centered-name Y, 16dp below imageY; with the same numbers it is 192 + 48 = 240.
     */
    private float titleCenterY;
    /**
     * Decorative view, looked up only for header type 0; calculation and initUpdateView1 show or
     * hide it only when it is non-null.
     */
    public View arcView;
    private int statusBarHeight;
    /**
     * 40dp in pixels; also used as extra top padding of the user block so it lines up under the
     * overlay avatar.
     */
    private int avatarMarginTop;

    /**
     * Earnings row; null until initHead runs, so calculation and setEditEnble return early while
     * it is null.
     */
    private LinearLayout month_layout;
    private CardView card_view_withDraw;
    private ImageView iv_upgrade_custom_btn;
    private View viewUserRoot;
    /**
     * Spacer below the type-1 header; its height is 30dp normally, 0 in review mode, and image
     * height plus 30dp when a custom upgrade image has loaded.
     */
    private View view_point_bottom;
    private ImageView mine_person_withdraw_bg_img;
    private TextView mineUserName2;
    private ImageView ivVipLogo;
    private TextView mineVipName;
    private ImageView tvMineWechatNum;
    private TextView mineInvitationCode;
    private LinearLayout mineCopy;
    private TextView mineCopyTv;
    private ImageView iv_eye_hide;
    private FrameLayout llMineUpdate;
    private TextView mineGotoUpgrade;
    private RelativeLayout mRlMineBg;
    private RelativeLayout rl_mine_top_head_1;
    private RelativeLayout rl_mine_top_head_2;
    private LinearLayout mLlMineVipName;
    public ImageView iv_update_bg_1;
    private ImageView mMineHeadPhoto2;
    private View viewTopBg;

    private TextView mineWithdrawBalanceDes;
    /**
     * Editable balance view; setAccountMoney writes into it, and setEditEnble can unlock it for
     * editing.
     */
    private ammsChangeEditTextView mineWithdrawBalance;
    private TextView tvMineWithdrawalDes;
    private ammsRoundGradientTextView tvToWithdraw;

    /**
     * Money and name pairs one to four show commission entries zero to three of the earnings
     * reply, in order.
     */
    private ammsChangeEditTextView mineEarningsMoney1;
    private TextView mineEarningsName1;
    private ammsChangeEditTextView mineEarningsMoney2;
    private TextView mineEarningsName2;
    private ammsChangeEditTextView mineEarningsMoney3;
    private TextView mineEarningsName3;
    private ammsChangeEditTextView mineEarningsMoney4;
    private TextView mineEarningsName4;
    private TextView mine_withdraw_unit;
    private View view_moth_layout_div;
    private LinearLayout llMineEarning1;
    private LinearLayout llMineEarning2;
    private LinearLayout llMineEarning3;
    private LinearLayout llMineEarning4;
    /**
     * header_type from the page config. 0 selects rl_mine_top_head_1 with the withdraw card
     * layout; any other value selects rl_mine_top_head_2.
     */
    private int type = 0;
    /**
     * Written and read only through the static setTotalY and getTotalY accessors.
     */
    private int totalY = 0;
    /**
     * Baseline height of viewTopBg for header type 0: 140dp by default, 100dp when the upgrade row
     * is hidden, 0 in review mode. calculation either restores it or shrinks it from this value.
     */
    private int originTopBgHeight1;
    /**
     * Negative top margin that pulls the withdraw card up over the header, -107dp by default or
     * derived from the custom upgrade image's aspect ratio.
     */
    private int originCardMarginTop1;
    //通知
    private ammsRoundGradientLinearLayout2 viewNoticeSwitch;
    /**
     * Close button of the notice prompt; hides the prompt and clears the shared notification flag.
     */
    private ImageView ivNoticeSwitchClose;
    private ammsRoundGradientTextView2 tvNoticeSwitchOpen;

    /**
     * Layout inflated for the fragment; it holds the overlay views bound by ButterKnife, while the
     * list header is inflated separately in getHeaderView.
     */
    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_home_new_mine;
    }

    /**
     * Sets up geometry, the refresh layout and the list helper; the header and its data are built
     * later through the helper's callbacks.
     */
    @Override
    public void initView(final View mContentView) {
        // Registration is paired with unregister in onDestroyView, so events reach this fragment
        // only while its view exists.
        EventBus.getDefault().register(this);
        statusBarHeight = ammsStatusBarUtil.getStatusBarHeight(mContext);

        // The overlay Y values are derived from the status bar height so the avatar and name clear
        // it on any device.
        avatarMarginTop = ammsCommonUtils.dpToPx(mContext, 40);
        imageY = statusBarHeight + avatarMarginTop;
        titleY = statusBarHeight + avatarMarginTop + ammsCommonUtils.dpToPx(mContext, 6);
        titleCenterY = statusBarHeight + avatarMarginTop + ammsCommonUtils.dpToPx(mContext, 16);

        FrameLayout.LayoutParams toolParams = (FrameLayout.LayoutParams) view_tool_bar.getLayoutParams();
        // Toolbar height is the status bar plus 44dp, so the toolbar content sits below the status
        // bar.
        toolParams.height = (statusBarHeight + ammsCommonUtils.dpToPx(mContext, 44));
        view_tool_bar.setLayoutParams(toolParams);

        // The overlay avatar and both names are pushed down to their computed Y positions;
        // resetHeadPhoneName later restores exactly these values.
        FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) mine_head_photo.getLayoutParams();
        imageParams.topMargin = (int)imageY;
        mine_head_photo.setLayoutParams(imageParams);

        FrameLayout.LayoutParams titleParams = (FrameLayout.LayoutParams) mine_user_name.getLayoutParams();
        titleParams.topMargin = (int)titleY;
        mine_user_name.setLayoutParams(titleParams);

        FrameLayout.LayoutParams titleCenterParams = (FrameLayout.LayoutParams) mine_user_name_center.getLayoutParams();
        titleCenterParams.topMargin = (int)titleCenterY;
        mine_user_name_center.setLayoutParams(titleCenterParams);

        // White refresh header, refresh on, load-more and over-scroll drag off; the page is a
        // single screen of modules, not a paged feed.
        refreshLayout.setRefreshHeader(new ammsShipRefreshHeader(mContext, Color.WHITE));
        // Content is disabled during refresh and load, so taps cannot land on views that are about
        // to be rebound.
        refreshLayout.setDisableContentWhenRefresh(true);
        refreshLayout.setDisableContentWhenLoading(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableOverScrollDrag(false);

        //创建
        helper = new ammsRecyclerViewHelper<ammsMinePageConfigEntityNew.IndexBean>(refreshLayout) {
            // Builds the adapter with an empty list and keeps it in mineListAdapter; the real
            // items arrive later through helper.onLoadSuccess.
            @Override
            public BaseQuickAdapter getAdapter() {

                mineListAdapter = new ammsHomeMineListAdapter(new ArrayList<>());
                return mineListAdapter;
            }

            // Loading does not fill the list here: refreshUserInfo fetches user info and the page
            // config, and the config callback fills the list.
            @Override
            public void getData() {
                ammsKeyboardUtils.hideSoftInput(mContext);
                // Hides the keyboard and locks any editable amounts before reloading, so the
                // values being edited are not left editable while they are replaced.
                setEditEnble(false);
                //刷新个人信息
                refreshUserInfo();
            }

            // Inflates the list header and binds its views through initHeadView; every header-card
            // field is null until this has run.
            @Override
            public View getHeaderView() {
                View headerView = getViewByLayId(R.layout.ammsitem_head_mine);
                initHeadView(headerView);
                return headerView;
            }

            // Uses the project's offset-aware linear layout manager instead of a plain
            // LinearLayoutManager.
            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                return new ammsOffsetLinearLayoutManager(mContext);
            }

            // Besides the helper's own refresh, broadcasts EVENT_MINE_PAGE_REFRESH so other
            // subscribers can reload with this page.
            @Override
            public void onRefresh() {
                super.onRefresh();
                EventBus.getDefault().post(new ammsEventBusBean("EVENT_MINE_PAGE_REFRESH"));
            }
        };
        // Paired with onPageEnd in onDestroyView and onPause in onPause under the same PAGE_TAG.
        ammsStatisticsManager.onPageStart(mContext, PAGE_TAG);
        // Scroll handling is set up after the overlay margins have been applied, so measurements
        // see the final positions.
        initScroll();
        initCustomPlaceholderMethods();
    }

    /**
     * 头部
     */
    private void initHead(View meView) {
        // Binds the header-card views from whichever top-head container initMineTop chose; the
        // fields are rebound on each call, so they always point into the container shown last. The
        // user block gets top padding of status bar plus avatar margin and zero right and bottom
        // padding.
        viewUserRoot = meView.findViewById(R.id.include_user);
        if (viewUserRoot != null) {
            viewUserRoot.setPadding(viewUserRoot.getPaddingLeft(), avatarMarginTop + statusBarHeight, 0, 0);
        }

        view_point_bottom = meView.findViewById(R.id.view_point_bottom);
        card_view_withDraw = (CardView) meView.findViewById(R.id.card_view_withDraw);

        iv_upgrade_custom_btn = (ImageView) meView.findViewById(R.id.iv_upgrade_custom_btn);
        mine_person_withdraw_bg_img = (ImageView) meView.findViewById(R.id.mine_person_withdraw_bg_img);
        mineUserName2 = (TextView) meView.findViewById(R.id.mine_user_name2);
        ivVipLogo = meView.findViewById(R.id.iv_vip_logo);
        mineVipName = meView.findViewById(R.id.mine_vip_name);
        tvMineWechatNum = meView.findViewById(R.id.tv_mine_wechat_num);
        mineInvitationCode = meView.findViewById(R.id.mine_invitation_code);
        mineCopy = meView.findViewById(R.id.mine_copy);
        mineCopyTv = meView.findViewById(R.id.mine_copy_tv);
        iv_eye_hide = meView.findViewById(R.id.iv_eye_hide);
        llMineUpdate = meView.findViewById(R.id.ll_mine_update);
        mineGotoUpgrade = meView.findViewById(R.id.mine_goto_upgrade);
        viewTopBg = meView.findViewById(R.id.view_top_bg);
        mineWithdrawBalanceDes = meView.findViewById(R.id.mine_withdraw_balance_des);
        mineWithdrawBalance = meView.findViewById(R.id.mine_withdraw_balance);
        tvMineWithdrawalDes = meView.findViewById(R.id.tv_mine_Withdrawal_des);
        tvToWithdraw = meView.findViewById(R.id.tv_to_withdraw);

        mineEarningsMoney1 = meView.findViewById(R.id.mine_earnings_money_1);
        mineEarningsName1 = meView.findViewById(R.id.mine_earnings_name_1);
        mineEarningsMoney2 = meView.findViewById(R.id.mine_earnings_money_2);
        mineEarningsName2 = meView.findViewById(R.id.mine_earnings_name_2);
        mineEarningsMoney3 = meView.findViewById(R.id.mine_earnings_money_3);
        mineEarningsName3 = meView.findViewById(R.id.mine_earnings_name_3);
        mineEarningsMoney4 = meView.findViewById(R.id.mine_earnings_money_4);
        mineEarningsName4 = meView.findViewById(R.id.mine_earnings_name_4);
        mine_withdraw_unit = meView.findViewById(R.id.mine_withdraw_unit);

        month_layout = meView.findViewById(R.id.month_layout);

        llMineEarning1 = meView.findViewById(R.id.ll_mine_earning_1);
        llMineEarning2 = meView.findViewById(R.id.ll_mine_earning_2);
        llMineEarning3 = meView.findViewById(R.id.ll_mine_earning_3);
        llMineEarning4 = meView.findViewById(R.id.ll_mine_earning_4);

        // In exchange style the button takes the configured exchange name and is hidden when that
        // name is empty.
        if (isStyle99()) {
            String exchange_btn_name = ammsAppConfigManager.getInstance().getExchangeConfig().getExchange_btn_name();
            if (TextUtils.isEmpty(exchange_btn_name)) {
                tvToWithdraw.setVisibility(GONE);
            } else {
                tvToWithdraw.setVisibility(VISIBLE);
                tvToWithdraw.setText(exchange_btn_name);
            }
        } else {
            // Otherwise the label is fixed and the button shows only when text customization is on
            // and its withdraw-button switch is "1".
            tvToWithdraw.setText("提现");
            if (ammsTextCustomizedManager.isCustomized()
                    && TextUtils.equals(ammsTextCustomizedManager.getWithdrawButtonSwitch(), "1")) {
                tvToWithdraw.setVisibility(VISIBLE);
            }else{
                tvToWithdraw.setVisibility(GONE);
            }
        }

        // The invite text and the eye icon toggle the same masking state through
        // clickShowOrHideInviteCode.
        mineInvitationCode.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickShowOrHideInviteCode();
            }
        });

        iv_eye_hide.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                clickShowOrHideInviteCode();
            }
        });

        mineCopyTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                copyInvitationCode();
            }
        });

        // Exchange style opens an H5 page whose URL is fetched asynchronously; any other style
        // opens the native withdraw page.
        tvToWithdraw.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //是否有独立的兑换页面
                if (isStyle99()) {
                    ammsWebUrlHostUtils.getExchangeHomeUrl(mContext, new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
                        @Override
                        public void onGetUrl(String url) {
                            // An empty URL shows a toast and opens nothing.
                            if (TextUtils.isEmpty(url)) {
                                ammsToastUtils.showMessage(mContext, "地址为空");
                                return;
                            }
                            ammsPageManager.openH5Link(mContext, url, "");
                        }
                    });
                } else {
                    ammsPageManager.openWithDraw(mContext, 0, "");
                }

            }
        });

        // The WeChat icon opens settings only when a user is logged in; the avatar goes through
        // checkLogin instead, which calls onLogin once the user is logged in.
        tvMineWechatNum.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ammsUserManager.getInstance().isLogin()) {
                    ammsPageManager.openSettings(mContext);
                }
            }
        });
        mine_head_photo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsPageManager.openSettings(mContext);
                    }
                });
            }
        });
    }

    /**
     * True only when the goods config exists, its detail_style is 99 and the exchange switch is
     * "1". This choice switches the balance source, the balance title, the withdraw button and
     * whether earnings tiles react to taps.
     */
    private boolean isStyle99() {
        ammsGoodsInfoCfgEntity goodsInfoCfg = ammsAppConfigManager.getInstance().getGoodsInfoCfg();
        return goodsInfoCfg != null
                && goodsInfoCfg.getDetail_style() == 99
                && TextUtils.equals(ammsAppConfigManager.getInstance().getExchangeConfig().getExchange_switch(), "1");
    }

    /**
     * Binds the two top-head containers and the notice views, then fills the header from the
     * cached page config; the network config repeats initHeader later through initMineView.
     */
    private void initHeadView(View meView) {
        rl_mine_top_head_1 = meView.findViewById(R.id.rl_mine_top_head_1);
        rl_mine_top_head_2 = meView.findViewById(R.id.rl_mine_top_head_2);
        //头部消息通知
        viewNoticeSwitch = meView.findViewById(R.id.view_notice_switch);
        ivNoticeSwitchClose = meView.findViewById(R.id.iv_notice_switch_close);
        tvNoticeSwitchOpen = meView.findViewById(R.id.tv_notice_switch_open);
        //全局配置item
        ammsMinePageConfigEntityNew superMinePageConfigEntityNew = ammsAppConfigManager.getInstance().getMinePageConfig();
        // Cached config first, so the header shows stored values before the network reply.
        initHeader(superMinePageConfigEntityNew);
        //消息通知
        initNotice();
    }


    /**
     * Fills the header from one page config; returns early when the config, its cfg or
     * recycler_view_icon is missing, leaving the header as it was.
     */
    private void initHeader(ammsMinePageConfigEntityNew mineEntity) {
        if (mineEntity == null || mineEntity.getCfg() == null || recycler_view_icon == null) {
            return;
        }
        // type must be set before initMineTop, which both reads it and binds the header-card
        // fields used in the rest of this method.
        type = mineEntity.getCfg().getHeader_type();
        initMineTop();

        //顶部图标
        initTopToolbar(mineEntity, recycler_view_icon, tvMineWechatNum, mineChangeUi);

        //提现Des描述
        if (TextUtils.isEmpty(mineEntity.getCfg().getNative_header_withdraw_desc())) {
            // The withdraw description shows only when the config supplies text for it.
            tvMineWithdrawalDes.setVisibility(GONE);
        } else {
            tvMineWithdrawalDes.setVisibility(VISIBLE);
            tvMineWithdrawalDes.setText(mineEntity.getCfg().getNative_header_withdraw_desc());
        }    //显示还是隐藏邀请码
        // native_is_invite 0 hides the whole invite row, moves the second name down to a 16dp
        // margin and swaps in the centered overlay name; otherwise the margin is 6dp and the left
        // name is used.
        if (mineEntity.getCfg().getNative_is_invite() == 0) {
            mineInvitationCode.setVisibility(GONE);
            mineCopy.setVisibility(GONE);
            iv_eye_hide.setVisibility(GONE);
            RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams)mineUserName2.getLayoutParams();
            nameParams.topMargin = ammsCommonUtils.dpToPx(mContext, 16);
            mineUserName2.setLayoutParams(nameParams);

            // INVISIBLE rather than GONE keeps both overlay names laid out, so anim can move both
            // and only the visibility differs.
            mine_user_name.setVisibility(View.INVISIBLE);
            mine_user_name_center.setVisibility(View.VISIBLE);
        } else {
            mineInvitationCode.setVisibility(VISIBLE);
            mineCopy.setVisibility(VISIBLE);
            iv_eye_hide.setVisibility(VISIBLE);
            RelativeLayout.LayoutParams nameParams = (RelativeLayout.LayoutParams)mineUserName2.getLayoutParams();
            nameParams.topMargin = ammsCommonUtils.dpToPx(mContext, 6);
            mineUserName2.setLayoutParams(nameParams);

            mine_user_name.setVisibility(View.VISIBLE);
            mine_user_name_center.setVisibility(View.INVISIBLE);
        }

        //用户信息 结合cfg字段判断
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        //head_photo
        ammsImageLoader.loadImage(mContext, mine_head_photo, ammsStringUtils.nullToEmpty(userInfo.getAvatar()), R.drawable.ammsicon_user_photo_default);
        //邀请码，当有自己的邀请码优先展示自己的

        String custom_invite_code = ammsUserManager.getInstance().getUserInfo().getCustom_invite_code();
        // A custom invite code, when set, is shown instead of the generated one.
        if (TextUtils.isEmpty(custom_invite_code)) {
            mineInvitationCode.setText("邀请码：" + ammsStringUtils.nullToEmpty(userInfo.getInvite_code()));
        } else {
            mineInvitationCode.setText("邀请码：" + custom_invite_code);
        }
        //用户名
        mine_user_name.setText(ammsStringUtils.nullToEmpty(userInfo.getNickname()));
        // The nickname goes to all three name views, so whichever layout is visible shows it.
        mine_user_name_center.setText(ammsStringUtils.nullToEmpty(userInfo.getNickname()));
        mineUserName2.setText(ammsStringUtils.nullToEmpty(userInfo.getNickname()));
        //是否对接vip，显示vip等级配置
        initVip(mineEntity, userInfo);
        // Exchange style shows the exchange balance; otherwise credit is shown. A configured
        // withdraw title then replaces either default label.
        if (isStyle99()) {
            mineWithdrawBalanceDes.setText("兑换金余额");
            setAccountMoney(userInfo.getExchange_surplus());
        } else {
            mineWithdrawBalanceDes.setText("账户可用余额");
            setAccountMoney(userInfo.getCredit());
        }
        String titleExchange = mineEntity.getCfg().getNative_header_withdraw_title();   //标题
        if (!TextUtils.isEmpty(titleExchange)) {
            mineWithdrawBalanceDes.setText(titleExchange);
        }

        // Colors are applied last, after all texts and visibilities are set.
        setTextChangeColor(mineEntity.getCfg());
    }

    /**
     * VIP display runs only when native_is_level is 1. A level icon replaces the agent name text,
     * and an empty agent name hides the text in every case; with no icon and no name both views
     * end up hidden.
     */
    private void initVip(ammsMinePageConfigEntityNew mineEntity, ammsUserEntity.UserInfo userInfo) {
        if (mineEntity.getCfg().getNative_is_level() == 1) {
            mineVipName.setText(ammsStringUtils.nullToEmpty(userInfo.getAgent_name()));
            String icon = userInfo.getLevel_icon();
            if (TextUtils.isEmpty(icon)) {
                ivVipLogo.setVisibility(GONE);
                mineVipName.setVisibility(VISIBLE);
            } else {
                ivVipLogo.setVisibility(VISIBLE);
                mineVipName.setVisibility(GONE);
                ammsImageLoader.loadImage(mContext, ivVipLogo, icon);
            }
            if (TextUtils.isEmpty(userInfo.getAgent_name())) {
                mineVipName.setVisibility(GONE);
            }
        } else {
            mineVipName.setVisibility(GONE);
            ivVipLogo.setVisibility(GONE);
        }
    }

    /**
     * Scroll offset stored by the scroll setup through setOldy and read back through getOldy.
     */
    private int oldy = 0;

    /**
     * 300dp in pixels is passed to the scroll setup, which is posted to the name view's queue so
     * it runs after layout has measured the views.
     */
    private void initScroll() {
        final int oldScrollY = ammsCommonUtils.dpToPx(mContext, 300);
        mine_user_name.post(new AmmsHomeMineNewFragmentScrollSetup(this, oldScrollY));
    }

    /**
     * Per-view animation factors set by the static setters; anim multiplies them by the current
     * show ratio.
     */
    private float ratioTextX;
    private float ratioTextY;
    private float ratioAvatarX;
    private float ratioAvatarY;
    private float ratioAvatarScale;
    private float ratioInviteAlpha;
    private float ratioTextCenterY;

    /**
     * Animates every header view from its state at showRatio1 to its state at showRatio2.
     * Translations are ratio times show; alpha and scale are 1 plus ratio times show. Example:
     * ratioInviteAlpha -1 going from 0 to 0.5 fades the invite row from 1 to 0.5; ratioAvatarScale
     * -0.4 at show 1 shrinks the avatar to 0.6.
     */
    private void anim(float showRatio1, float showRatio2) {
        AnimatorSet animatorSet = new AnimatorSet();

        //用户名
        ObjectAnimator m_user_name_x_animator = ObjectAnimator.ofFloat(mine_user_name, "translationX", ratioTextX * (showRatio1), ratioTextX * (showRatio2));
        ObjectAnimator m_user_name_y_animator = ObjectAnimator.ofFloat(mine_user_name, "translationY", ratioTextY * (showRatio1), ratioTextY * (showRatio2));
        //用户名
        ObjectAnimator m_user_name_center_x_animator = ObjectAnimator.ofFloat(mine_user_name_center, "translationX", ratioTextX * (showRatio1), ratioTextX * (showRatio2));
        // The centered name uses its own Y factor because it starts 10dp lower than the left name,
        // while both share ratioTextX.
        ObjectAnimator m_user_name_center_y_animator = ObjectAnimator.ofFloat(mine_user_name_center, "translationY", ratioTextCenterY * (showRatio1), ratioTextCenterY * (showRatio2));

        ObjectAnimator ivUserInvitationCodeAnimator = ObjectAnimator.ofFloat(mineInvitationCode, "translationX", ratioTextX * (showRatio1), ratioTextX * (showRatio2));
        ObjectAnimator ivUserInvitationCodeAlphaAnimator = ObjectAnimator.ofFloat(mineInvitationCode, "alpha", ((showRatio1) * ratioInviteAlpha) + 1f, (showRatio2 * ratioInviteAlpha) + 1f);

        ObjectAnimator m_copy_Animator = ObjectAnimator.ofFloat(mineCopy, "translationX", ratioTextX * (showRatio1), ratioTextX * (showRatio2));
        ObjectAnimator m_copy_Alpha_Animator = ObjectAnimator.ofFloat(mineCopy, "alpha", ((showRatio1) * ratioInviteAlpha) + 1f, ((showRatio2) * ratioInviteAlpha) + 1f);

        ObjectAnimator m_eye_Animator = ObjectAnimator.ofFloat(iv_eye_hide, "translationX", ratioTextX * (showRatio1), ratioTextX * (showRatio2));
        ObjectAnimator m_eye_Alpha_Animator = ObjectAnimator.ofFloat(iv_eye_hide, "alpha", ((showRatio1) * ratioInviteAlpha) + 1f, ((showRatio2) * ratioInviteAlpha) + 1f);

        ObjectAnimator mLlMineVipAlphaAnimator = ObjectAnimator.ofFloat(mineVipName, "alpha", ((showRatio1) * ratioInviteAlpha) + 1f, ((showRatio2) * ratioInviteAlpha) + 1f);

        //image
        ObjectAnimator mMineHeadPhotoXAnimator = ObjectAnimator.ofFloat(mine_head_photo, "translationX", ratioAvatarX * (showRatio1 + 0f), ratioAvatarX * (showRatio2 + 0f));
        ObjectAnimator mMineHeadPhotoYAnimator = ObjectAnimator.ofFloat(mine_head_photo, "translationY", ratioAvatarY * (showRatio1 + 0f), ratioAvatarY * (showRatio2 + 0f));

        ObjectAnimator mMineHeadPhotoScaleXAnimator = ObjectAnimator.ofFloat(mine_head_photo, "scaleX", ratioAvatarScale * (showRatio1 + 0f) + 1f, ratioAvatarScale * (showRatio2 + 0f) + 1f);
        ObjectAnimator mMineHeadPhotoScaleYAnimator = ObjectAnimator.ofFloat(mine_head_photo, "scaleY", ratioAvatarScale * (showRatio1 + 0f) + 1f, ratioAvatarScale * (showRatio2 + 0f) + 1f);
        // A 30ms run keeps each step short so back-to-back calls track the scroll position
        // closely.
        animatorSet.setDuration(30);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        // All fifteen animators start together in one set, so the avatar, names and invite row
        // move as one.
        animatorSet.play(m_user_name_x_animator).with(m_user_name_y_animator).with(m_user_name_center_x_animator)
                .with(m_user_name_center_y_animator).with(ivUserInvitationCodeAnimator).with(ivUserInvitationCodeAlphaAnimator)
                .with(m_copy_Animator).with(m_copy_Alpha_Animator).with(m_eye_Animator).with(m_eye_Alpha_Animator).with(mLlMineVipAlphaAnimator)
                .with(mMineHeadPhotoXAnimator).with(mMineHeadPhotoYAnimator)
                .with(mMineHeadPhotoScaleXAnimator).with(mMineHeadPhotoScaleYAnimator);
        animatorSet.start();
    }

    /**
     * 动态计算卡片与头部背景的尺寸
     */
    private void calculation() {
        // Review mode keeps whatever layout initMineTop and initUpdateView chose and skips all
        // card resizing.
        if (ammsAppConfigManager.getInstance().isReviewMode()) {
            return;
        }
        if (month_layout == null) {
            return;
        }

        // Text customization with the withdraw-card switch "0" hides the card. For type 0, the
        // card height is set to 58dp with top margin min(-107dp + 60dp, 0) = -47dp, and the header
        // background shrinks to max(0, 140dp - 118dp) = 22dp; from a 100dp baseline it clamps to
        // 0.
        if (ammsTextCustomizedManager.isCustomized() && TextUtils.equals(ammsTextCustomizedManager.getWithdrawCardSwitch(), "0")) {
            if (type == 0) {
                if (card_view_withDraw != null) {

                    //卡片布局
                    card_view_withDraw.setVisibility(GONE);
                    RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) card_view_withDraw.getLayoutParams();
                    p.height = ammsCommonUtils.dpToPx(mContext, 58);
                    p.topMargin = Math.min((originCardMarginTop1 + ammsCommonUtils.dpToPx(mContext, 60)), 0);
                    card_view_withDraw.setLayoutParams(p);

                    //头部背景
                    viewTopBg.getLayoutParams().height = Math.max(0, originTopBgHeight1 - ammsCommonUtils.dpToPx(mContext, 60) - ammsCommonUtils.dpToPx(mContext, 58));

                    // The upgrade background image is cleared only when no custom upgrade button
                    // is shown, and the restore branch sets it back under the same condition.
                    if (iv_upgrade_custom_btn.getVisibility() == GONE) iv_update_bg_1.setImageResource(0);
                }
                if (arcView != null) arcView.setVisibility(GONE);
            } else {
                //竖向
                card_view_withDraw.setVisibility(GONE);
                // For the type-1 header the card and the earnings row are hidden and the spacer
                // height is set to 0.
                month_layout.setVisibility(GONE);
                RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) view_point_bottom.getLayoutParams();
                p.height = ammsCommonUtils.dpToPx(mContext, 0);
            }
        } else {
            //卡片布局
            if (type == 0) {
                // Restores the full 120dp card, the saved card margin and the saved background
                // height, so calling again after a config change undoes an earlier shrink.
                if (card_view_withDraw != null) {
                    card_view_withDraw.setVisibility(VISIBLE);
                    RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) card_view_withDraw.getLayoutParams();
                    p.height = ammsCommonUtils.dpToPx(mContext, 120);
                    p.topMargin = originCardMarginTop1;
                    card_view_withDraw.setLayoutParams(p);
                    //头部背景
                    viewTopBg.getLayoutParams().height = originTopBgHeight1;

                    if (iv_upgrade_custom_btn.getVisibility() == GONE)
                        iv_update_bg_1.setImageResource(R.drawable.ammsmine_bg_moeny_top);
                }
                if (arcView != null) arcView.setVisibility(VISIBLE);
            } else {
                //竖向
                card_view_withDraw.setVisibility(VISIBLE);
                // Type 1 just shows the card and the earnings row again; the spacer height set by
                // initUpdateView2 is left as it is.
                month_layout.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * isHide false means the code is currently shown. A toggle masks it with six asterisks and the
     * closed-eye icon, or restores the real code with the open-eye icon, then flips the flag.
     */
    private void clickShowOrHideInviteCode() {
        if (isHide) {
            mineInvitationCode.setText("邀请码：" + getUserInviteCode());
            iv_eye_hide.setImageResource(R.drawable.ammsic_see);
        } else {
            mineInvitationCode.setText("邀请码：******");
            iv_eye_hide.setImageResource(R.drawable.ammsic_unsee);
        }
        isHide = !isHide;
    }

    /**
     * Copies the invite text with the prefix removed, then shows a confirmation toast.
     */
    private void copyInvitationCode() {
        String inviteCode = mineInvitationCode.getText().toString().replace("邀请码：", "");
        ammsClipBoardUtil.copyText(mContext, inviteCode);
        ammsToastUtils.showMessage(mContext, "复制成功");
    }

    /**
     * Returns the custom invite code when set, otherwise the generated one, or "" when no user
     * info is cached.
     */
    private String getUserInviteCode() {
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return "";
        }
        String custom_invite_code = userInfo.getCustom_invite_code();
        if (TextUtils.isEmpty(custom_invite_code)) {
            return userInfo.getInvite_code();
        } else {
            return custom_invite_code;
        }
    }

    /**
     * Does nothing until the header is inflated. Shows the container matching type and binds the
     * card views from it through initHead; arcView, the divider and iv_update_bg_1 are looked up
     * only for type 0.
     */
    private void initMineTop() {
        if (rl_mine_top_head_1 == null) {
            return;
        }

        if (type == 0) {
            rl_mine_top_head_1.setVisibility(VISIBLE);
            rl_mine_top_head_2.setVisibility(GONE);
            initHead(rl_mine_top_head_1);
            this.arcView = rl_mine_top_head_1.findViewById(R.id.arcView);
            this.view_moth_layout_div = rl_mine_top_head_1.findViewById(R.id.view_moth_layout_div);
            this.iv_update_bg_1 = (ImageView) rl_mine_top_head_1.findViewById(R.id.iv_update_bg_1);
        } else {
            rl_mine_top_head_2.setVisibility(VISIBLE);
            rl_mine_top_head_1.setVisibility(GONE);
            initHead(rl_mine_top_head_2);

        }
        // In review mode the withdraw card is hidden before the upgrade views are set up.
        if (ammsAppConfigManager.getInstance().isReviewMode()) {
            card_view_withDraw.setVisibility(GONE);
        }
        // Upgrade views and card sizing run after initHead, because they use the fields it binds.
        initUpdateView();
    }

    /**
     * 初始化升级视图
     */
    private void initUpdateView() {
        // The earnings row is made visible first, and calculation or the type-1 review branch may
        // hide it again.
        if (month_layout != null) {
            month_layout.setVisibility(VISIBLE);
        }

        // Type 0 sets the card and background baselines; any other type sets the spacer under the
        // second header.
        if (type == 0) {
            initUpdateView1();
        } else {
            initUpdateView2();
        }
        // calculation runs last, so it sizes the card and background from the baselines just set.
        calculation();
    }

    /**
     * Sets the type-0 baselines (140dp background, -107dp card margin) and then adjusts them for
     * review mode, the upgrade switch and the user's level.
     */
    private void initUpdateView1() {
        originTopBgHeight1 = ammsCommonUtils.dpToPx(mContext, 140);
        originCardMarginTop1 = -ammsCommonUtils.dpToPx(mContext, 107);
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();

        // The layout params are changed in place; the new height applies at the next layout pass
        // of the background view.
        viewTopBg.getLayoutParams().height = originTopBgHeight1;

        final ammsMinePageConfigEntityNew mineEntity = ammsAppConfigManager.getInstance().getMinePageConfig();
        // Without a config cfg, the baselines above are kept and nothing about upgrades changes.
        if (mineEntity == null || mineEntity.getCfg() == null) {
            return;
        }

        final String headerGuideUpgradeImg = mineEntity.getCfg().getHeader_guide_upgrade_img();


        if (arcView != null) arcView.setVisibility(VISIBLE);

        // Review mode removes the upgrade row, the custom button and the arc, and collapses the
        // background to 0.
        if (ammsAppConfigManager.getInstance().isReviewMode()) {
            llMineUpdate.setVisibility(GONE);
            iv_upgrade_custom_btn.setVisibility(GONE);
            originTopBgHeight1 = ammsCommonUtils.dpToPx(mContext, 0);
            viewTopBg.getLayoutParams().height = originTopBgHeight1;
            if (arcView != null) arcView.setVisibility(GONE);

            return;
        }

        //用户身份等级 结合cfg字段 是否启动用户组升级
        if (mineEntity.getCfg().getNative_upgrade_switch() == 0) {
            //不显示用户身份等级
            llMineUpdate.setVisibility(GONE);
            // With the upgrade switch off, the background shrinks to 100dp, as it also does below
            // for users who cannot upgrade.
            iv_upgrade_custom_btn.setVisibility(GONE);
            originTopBgHeight1 = ammsCommonUtils.dpToPx(mContext, 100);
            viewTopBg.getLayoutParams().height = originTopBgHeight1;
        } else {
            // With no custom upgrade image the default upgrade row is shown; otherwise the image
            // button replaces it.
            if (TextUtils.isEmpty(headerGuideUpgradeImg)) {
                //显示用户身份等级
                llMineUpdate.setVisibility(VISIBLE);
                iv_upgrade_custom_btn.setVisibility(GONE);
                originCardMarginTop1 = -ammsCommonUtils.dpToPx(mContext, 107);       //107 卡片页距离头部
                RelativeLayout.LayoutParams p1 = (RelativeLayout.LayoutParams) card_view_withDraw.getLayoutParams();
                p1.topMargin = originCardMarginTop1;
            } else {
                //如果有自定义图片 则显示imageView
                llMineUpdate.setVisibility(GONE);
                iv_upgrade_custom_btn.setVisibility(VISIBLE);
                // The card margin can only be worked out once the image's real size is known, so
                // it is computed in the load callback.
                ammsImageLoader.loadImageWithListener(mContext, iv_upgrade_custom_btn, headerGuideUpgradeImg, 0, 0, new ammsImageLoader.ImageLoadListener() {
                    @Override
                    public void onLoadFailed(ImageView view, String url) {

                    }

                    @Override
                    public void onLoadSuccess(ImageView view, String url, Bitmap bitmap) {
                        // The image is loaded again into the button with the plain loader after
                        // the listener reports success.
                        ammsImageLoader.loadImage(mContext, iv_upgrade_custom_btn, headerGuideUpgradeImg);
                        //按图片比例调整卡片位置
                        int w = bitmap.getWidth();
                        // s is the image height when scaled to the screen width minus 10dp on each
                        // side; the product and division are int arithmetic, so s holds a whole
                        // number.
                        int h = bitmap.getHeight();
                        // Example at density 3: a 1080px screen gives 1020px of width, and a
                        // 750x200 bitmap gives s = 1020 * 200 / 750 = 272.
                        float s = ((ammsScreenUtils.getScreenWidth(mContext) - ammsCommonUtils.dpToPx(mContext, 10) * 2) * h) / w;
                        RelativeLayout.LayoutParams p2 = (RelativeLayout.LayoutParams) card_view_withDraw.getLayoutParams();
                        // The card margin becomes -(140dp - s); with 140dp = 420px and s = 272 it
                        // is -148, which moves the card down as the image gets taller.
                        originCardMarginTop1 = -(ammsCommonUtils.dpToPx(mContext, 140) - (int) (s));
                        p2.topMargin = originCardMarginTop1;
                        // The callback arrives after initUpdateView's own calculation, so
                        // calculation runs again to apply the new card margin.
                        calculation();
                    }
                });
            }

            //获取用户等级和权限
            final ammsUserEntity.UserInfo.Native nativeX = ammsUserManager.getInstance().getUserInfo().getNativeX();
            // Agent level 1 checks agent_level_upable and routes to the agent upgrade URL; level 2
            // checks team_level_upable and routes to the team URL; any other level hides the
            // upgrade views.
            if (userInfo.getAgent_level() == 1) {
                if (userInfo.getAgent_level_upable() == 0) {
                    // 不可升级
                    llMineUpdate.setVisibility(GONE);
                    iv_upgrade_custom_btn.setVisibility(GONE);
                    originTopBgHeight1 = ammsCommonUtils.dpToPx(mContext, 100);
                    RelativeLayout.LayoutParams p1 = (RelativeLayout.LayoutParams) viewTopBg.getLayoutParams();
                    p1.height = originTopBgHeight1;
                } else {
                    // Both the default row's button and the custom image button open the same
                    // upgrade route; a missing native link block shows a toast instead.
                    mineGotoUpgrade.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (nativeX == null) {
                                ammsToastUtils.showMessage(mContext, "页面不存在");
                                return;
                            }
                            String upgradeUrl = nativeX.getUpgrade_agent();
                            ammsPageManager.openUpgradeRoute(mContext, upgradeUrl);
                        }
                    });
                    iv_upgrade_custom_btn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (nativeX == null) {
                                ammsToastUtils.showMessage(mContext, "页面不存在");
                                return;
                            }
                            String upgradeUrl = nativeX.getUpgrade_agent();
                            ammsPageManager.openUpgradeRoute(mContext, upgradeUrl);
                        }
                    });
                }
            } else if (userInfo.getAgent_level() == 2) {
                // Level 2 follows the same pattern as level 1, using the team flags and the team
                // upgrade URL.
                if (userInfo.getTeam_level_upable() == 0) {
                    llMineUpdate.setVisibility(GONE);
                    iv_upgrade_custom_btn.setVisibility(GONE);
                    originTopBgHeight1 = ammsCommonUtils.dpToPx(mContext, 100);
                    RelativeLayout.LayoutParams p1 = (RelativeLayout.LayoutParams) viewTopBg.getLayoutParams();
                    p1.height = originTopBgHeight1;
                } else {
                    mineGotoUpgrade.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (nativeX == null) {
                                ammsToastUtils.showMessage(mContext, "页面不存在");
                                return;
                            }
                            String upgradeUrl = nativeX.getUpgrade_team();
                            ammsPageManager.openUpgradeRoute(mContext, upgradeUrl);
                        }
                    });
                    iv_upgrade_custom_btn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (nativeX == null) {
                                ammsToastUtils.showMessage(mContext, "页面不存在");
                                return;
                            }                        String upgradeUrl = nativeX.getUpgrade_team();
                            ammsPageManager.openUpgradeRoute(mContext, upgradeUrl);
                        }
                    });
                }
            } else {
                // Users at any other level get no upgrade entry, and the background shrinks to
                // 100dp.
                llMineUpdate.setVisibility(GONE);
                iv_upgrade_custom_btn.setVisibility(GONE);
                originTopBgHeight1 = ammsCommonUtils.dpToPx(mContext, 100);
                RelativeLayout.LayoutParams p1 = (RelativeLayout.LayoutParams) viewTopBg.getLayoutParams();
                p1.height = originTopBgHeight1;
            }
        }
    }

    /**
     * Type-1 upgrade setup: puts a 12dp upgrade icon on the left of the upgrade text and sets the
     * spacer height, with no background or card margins involved.
     */
    private void initUpdateView2() {
        Drawable drawable = getResources().getDrawable(R.drawable.ammsicon_updatelevel);
        drawable.setBounds(0, 0, ammsCommonUtils.dpToPx(mContext, 12), ammsCommonUtils.dpToPx(mContext, 12));
        mineGotoUpgrade.setCompoundDrawables(drawable, null, null, null);


        final ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();

        final ammsMinePageConfigEntityNew mineEntity = ammsAppConfigManager.getInstance().getMinePageConfig();
        if (mineEntity == null || mineEntity.getCfg() == null) {
            return;
        }
        final String headerGuideUpgradeImg = mineEntity.getCfg().getHeader_guide_upgrade_img();

        // Review mode hides the upgrade views and the earnings row and collapses the spacer to 0.
        if (ammsAppConfigManager.getInstance().isReviewMode()) {
            llMineUpdate.setVisibility(GONE);
            iv_upgrade_custom_btn.setVisibility(GONE);
            RelativeLayout.LayoutParams point_layp = (RelativeLayout.LayoutParams) view_point_bottom.getLayoutParams();
            point_layp.height = ammsCommonUtils.dpToPx(mContext, 0);
            if (month_layout != null) month_layout.setVisibility(GONE);
            return;
        }

        // The default spacer below the second header is 30dp; showUpdateImg may increase it once
        // an image loads.
        RelativeLayout.LayoutParams point_layp = (RelativeLayout.LayoutParams) view_point_bottom.getLayoutParams();
        point_layp.height = ammsCommonUtils.dpToPx(mContext, 30);

        //用户身份等级 结合cfg字段 是否启动用户组升级
        if (mineEntity.getCfg().getNative_upgrade_switch() == 0) {
            //不显示用户身份等级
            llMineUpdate.setVisibility(GONE);
            // With the upgrade switch off, both upgrade views are hidden and the spacer stays at
            // 30dp.
            iv_upgrade_custom_btn.setVisibility(GONE);
        } else {

            //获取用户等级和权限
            final ammsUserEntity.UserInfo.Native nativeX = ammsUserManager.getInstance().getUserInfo().getNativeX();

            // Same level rules as initUpdateView1; the upgrade entry or custom image is chosen
            // through showUpdateImg only for users who can upgrade.
            if (userInfo.getAgent_level() == 1) {
                if (userInfo.getAgent_level_upable() == 0) {
                    // 不可升级
                    llMineUpdate.setVisibility(GONE);
                    iv_upgrade_custom_btn.setVisibility(GONE);
                } else {
                    showUpdateImg(headerGuideUpgradeImg);
                    mineGotoUpgrade.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (nativeX == null) {
                                ammsToastUtils.showMessage(mContext, "页面不存在");
                                return;
                            }
                            String upgradeUrl = nativeX.getUpgrade_agent();
                            ammsPageManager.openUpgradeRoute(mContext, upgradeUrl);
                        }
                    });
                    iv_upgrade_custom_btn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (nativeX == null) {
                                ammsToastUtils.showMessage(mContext, "页面不存在");
                                return;
                            }
                            String upgradeUrl = nativeX.getUpgrade_agent();
                            ammsPageManager.openUpgradeRoute(mContext, upgradeUrl);
                        }
                    });
                }
            } else if (userInfo.getAgent_level() == 2) {
                if (userInfo.getTeam_level_upable() == 0) {
                    llMineUpdate.setVisibility(GONE);
                    iv_upgrade_custom_btn.setVisibility(GONE);
                } else {
                    showUpdateImg(headerGuideUpgradeImg);
                    mineGotoUpgrade.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (nativeX == null) {
                                ammsToastUtils.showMessage(mContext, "页面不存在");
                                return;
                            }
                            String upgradeUrl = nativeX.getUpgrade_team();
                            ammsPageManager.openUpgradeRoute(mContext, upgradeUrl);
                        }
                    });
                    iv_upgrade_custom_btn.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (nativeX == null) {
                                ammsToastUtils.showMessage(mContext, "页面不存在");
                                return;
                            }
                            String upgradeUrl = nativeX.getUpgrade_team();
                            ammsPageManager.openUpgradeRoute(mContext, upgradeUrl);
                        }
                    });
                }
            } else {
                // Any other level hides the upgrade views.
                llMineUpdate.setVisibility(GONE);
                iv_upgrade_custom_btn.setVisibility(GONE);
            }
        }
    }

    /**
     * Shows the default upgrade row when no image URL is set; otherwise shows the image button and
     * sizes the spacer from the loaded bitmap.
     */
    private void showUpdateImg(String headerGuideUpgradeImg) {
        if (TextUtils.isEmpty(headerGuideUpgradeImg)) {
            //显示用户身份等级
            llMineUpdate.setVisibility(VISIBLE);
            iv_upgrade_custom_btn.setVisibility(GONE);
        } else {
            //如果有自定义图片 则显示imageView
            llMineUpdate.setVisibility(GONE);
            iv_upgrade_custom_btn.setVisibility(VISIBLE);

            // The fixed sizes passed here are the loader's own parameters; the real bitmap size
            // from the callback is what drives the layout.
            ammsImageLoader.loadSizedImageWithListener(mContext, iv_upgrade_custom_btn, headerGuideUpgradeImg, 0, 0, 100, 100, new ammsImageLoader.ImageLoadListener() {
                @Override
                public void onLoadFailed(ImageView view, String url) {

                }

                @Override
                public void onLoadSuccess(ImageView view, String url, Bitmap bitmap) {
                    ammsImageLoader.loadImage(mContext, iv_upgrade_custom_btn, headerGuideUpgradeImg);

                    //按图片比例调整底部间距
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();
                    // Same width-to-height scaling as for header type 0: the image height at
                    // screen width minus 20dp, computed in int arithmetic.
                    float s = ((ammsScreenUtils.getScreenWidth(mContext) - ammsCommonUtils.dpToPx(mContext, 10) * 2) * h) / w;

                    RelativeLayout.LayoutParams p1 = (RelativeLayout.LayoutParams) view_point_bottom.getLayoutParams();

                    // The spacer becomes image height plus 30dp; with s = 272 at density 3 that is
                    // 272 + 90 = 362px.
                    p1.height = ((int) s) + ammsCommonUtils.dpToPx(mContext, 30);
                }
            });
        }
    }

    /**
     * 更新用户信息及相关视图
     */
    private void requestUserInfo() {
        // Only logged-in users are refreshed; otherwise nothing changes.
        if (!ammsUserManager.getInstance().isLogin()) {
            return;
        }

        // Fetches the user index and applies the reply straight to the header views, without
        // rebuilding the module list.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getUserIndex("").enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity.UserInfo>(mContext) {
            @Override
            public void onEntityReceived(ammsUserEntity.UserInfo entity) {
                super.onEntityReceived(entity);
                if (entity == null) {
                    return;
                }
                // Skips all view work when the fragment is no longer attached to a context.
                if (ammsHomeMineNewFragment.this.getContext() == null) {
                    return;
                }
                //刷新缓存数据
                ammsUserEntity userEntity = ammsUserManager.getInstance().getUserEntity();
                // The cached user entity is updated before initUpdateView below, because that
                // method reads the user's levels from the user manager rather than from this
                // reply.
                userEntity.setUserinfo(entity);
                ammsUserUpdateManager.updateUser(userEntity);
                if (mine_user_name != null) {
                    mine_user_name.setText(ammsStringUtils.nullToEmpty(entity.getNickname()));
                }
                if (mineUserName2 != null) {
                    mineUserName2.setText(ammsStringUtils.nullToEmpty(entity.getNickname()));
                }
                if (mine_head_photo != null) {
                    ammsImageLoader.loadImage(mContext, mine_head_photo, ammsStringUtils.nullToEmpty(entity.getAvatar()), R.drawable.ammsicon_user_photo_default);
                }
                if (tvMineWechatNum != null) {
                    // The WeChat icon is visible only when the user has no WeChat id.
                    tvMineWechatNum.setVisibility(TextUtils.isEmpty(entity.getWechat_id()) ? VISIBLE : GONE);
                }
                ammsMinePageConfigEntityNew mineEntity = ammsAppConfigManager.getInstance().getMinePageConfig();
                if (mineEntity != null) {
                    initVip(mineEntity, entity);
                }
                // Upgrade entries and card sizes are recomputed with the new levels, then the
                // balance is set from the same source rule as initHeader.
                initUpdateView();
                if (isStyle99()) {
                    setAccountMoney(entity.getExchange_surplus());
                } else {
                    setAccountMoney(entity.getCredit());
                }
            }
        });
    }

    /**
     * Restores the overlay to its initial state: background scale 1 and the avatar and names at
     * their absolute starting Y values.
     */
    private void resetHeadPhoneName() {
        if (view_head_bg != null) {
            view_head_bg.setScaleX(1f);
            view_head_bg.setScaleY(1f);
        }
        //复位
        if (mine_head_photo != null) {
            mine_head_photo.setY(imageY);
            mine_user_name.setY(titleY);
            mine_user_name_center.setY(titleCenterY);
        }
    }

    /**
     * Requests the page config, sending the cached config's hash (or "") and the app version. An
     * error falls back to the cached config, and a reply with hasdata 0 also reuses the cached
     * one; both paths finish the refresh.
     */
    private void nativeCenterCfg() {
        ammsMinePageConfigEntityNew cachedData = ammsAppConfigManager.getInstance().getMinePageConfig();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getNativeCenterConfig(cachedData == null ? "" : cachedData.getHash(), ammsCommonConstants.VERSION_NAME)
                .enqueue(new ammsNewSimpleHttpCallback<ammsMinePageConfigEntityNew>(mContext) {
                    @Override
                    public void showErrorToast(int code, String error) {
                        super.showErrorToast(code, error);

                        // On failure the cached config still rebuilds the page, so a
                        // pull-to-refresh offline shows the last known layout.
                        if (cachedData != null) {
                            initMineView(cachedData);
                        }

                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.setEnableLoadMore(false);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsMinePageConfigEntityNew entity) {
                        super.onEntityReceived(entity);

                        //下拉刷新
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                            refreshLayout.setEnableLoadMore(false);
                        }

                        // Only a reply that carries data replaces the config; the adapter's bound
                        // flag is cleared first so the new items are bound again.
                        if (entity.getHasdata() != 0) {

                            if (mineListAdapter != null) {
                                mineListAdapter.setBound(false);
                            }

                            initMineView(entity);
                        } else if (cachedData != null) {
                            initMineView(cachedData);
                        }

                    }
                });
    }

    /**
     * Applies one page config: saves it, refills the header, rebuilds the module list and then
     * requests earnings. A config without cfg is ignored entirely.
     */
    private void initMineView(ammsMinePageConfigEntityNew entity) {
        if (entity.getCfg() == null) {
            return;
        }
        // Saving first means later calls that read the stored config, such as initUpdateView1, see
        // this version.
        ammsAppConfigManager.getInstance().saveMinePageConfig(entity);
        initHeader(entity);

        // Without the list view, only the header is refreshed and earnings are not requested.
        if (recyclerView == null) {
            return;
        }

        List<ammsMinePageConfigEntityNew.IndexBean> indexList = entity.getIndex();
        List moduleList = new ArrayList<>();

        if (indexList != null) {
            // Each supported module type gets its view type; unknown types are dropped. Example:
            // [pic, banner, tools] becomes [pic, tools, empty-bottom].
            for (int i = 0; i < indexList.size(); i++) {
                ammsMinePageConfigEntityNew.IndexBean indexBean = indexList.get(i);
                if (TextUtils.equals(indexBean.getModule_type(), ammsModuleTypeEnum.PIC.getValue())) {
                    indexBean.setView_type(ammsModuleTypeEnum.PIC.getType());
                    moduleList.add(indexBean);
                } else if (TextUtils.equals(indexBean.getModule_type(), "tools")) {
                    indexBean.setView_type(ammsModuleTypeEnum.TOOLS.getType());
                    moduleList.add(indexBean);
                } else if (TextUtils.equals(indexBean.getModule_type(), "free_focus")) {
                    indexBean.setView_type(ammsModuleTypeEnum.FREE_FOCUS.getType());
                    moduleList.add(indexBean);
                } else if (TextUtils.equals(indexBean.getModule_type(), "custom_link")) {
                    indexBean.setView_type(ammsModuleTypeEnum.CUSTOM_LINK.getType());
                    moduleList.add(indexBean);
                }
            }
            // A trailing empty-bottom item is added only when the index list exists; a null list
            // loads an empty list.
            ammsBaseModuleEntity emptyEntity = new ammsMinePageConfigEntityNew.IndexBean();
            emptyEntity.setView_type(ammsModuleTypeEnum.EMPTY_BOTTOM.getType());
            moduleList.add(emptyEntity);
        }

        helper.onLoadSuccess(moduleList);
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(false);
        }

        // Earnings are fetched again every time a config is applied.
        requestWithDrawDatas();

    }

    /**
     * 更新提现相关数据
     */
    private void requestWithDrawDatas() {

        // Loads the earnings summary; the three arguments are passed as fixed values.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getUserCenterCustom(1, 1, 1)
                .enqueue(new ammsNewSimpleHttpCallback<ammsPersonEarningsEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String error) {
                        super.showErrorToast(code, error);

                        // Errors only end the refresh; the tiles keep their previous values.
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsPersonEarningsEntity entity) {
                        super.onEntityReceived(entity);

                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }

                        // A missing list or commission array is treated as empty, which hides all
                        // four tiles.
                        ammsPersonEarningsEntity.EarningsInfo earningsInfo = entity.getList() == null ? new ammsPersonEarningsEntity.EarningsInfo() : entity.getList();
                        List<ammsPersonEarningsEntity.CommissionInfo> commissionList = earningsInfo.getCommission();
                        if (commissionList == null) {
                            commissionList = new ArrayList<>();
                        }

                        // Fills up to four tiles in order and hides the rest. Example: two
                        // commission entries show tiles 1 and 2 and hide 3 and 4; entries beyond
                        // the fourth are not shown.
                        if (commissionList.size() > 0) {
                            llMineEarning1.setVisibility(VISIBLE);
                            mineEarningsMoney1.setText(ammsStringUtils.nullToEmpty(commissionList.get(0).getMoney()));
                            mineEarningsName1.setText(commissionList.get(0).getName());
                            clickCommissionView(llMineEarning1, commissionList.get(0));
                        } else {
                            llMineEarning1.setVisibility(GONE);
                        }
                        if (commissionList.size() > 1) {
                            llMineEarning2.setVisibility(VISIBLE);
                            mineEarningsMoney2.setText(ammsStringUtils.nullToEmpty(commissionList.get(1).getMoney()));
                            mineEarningsName2.setText(commissionList.get(1).getName());
                            clickCommissionView(llMineEarning2, commissionList.get(1));
                        } else {
                            llMineEarning2.setVisibility(GONE);
                        }
                        if (commissionList.size() > 2) {
                            llMineEarning3.setVisibility(VISIBLE);
                            mineEarningsMoney3.setText(ammsStringUtils.nullToEmpty(commissionList.get(2).getMoney()));
                            mineEarningsName3.setText(commissionList.get(2).getName());
                            clickCommissionView(llMineEarning3, commissionList.get(2));
                        } else {
                            llMineEarning3.setVisibility(GONE);
                        }
                        if (commissionList.size() > 3) {
                            llMineEarning4.setVisibility(VISIBLE);
                            mineEarningsMoney4.setText(ammsStringUtils.nullToEmpty(commissionList.get(3).getMoney()));
                            mineEarningsName4.setText(commissionList.get(3).getName());
                            clickCommissionView(llMineEarning4, commissionList.get(3));
                        } else {
                            llMineEarning4.setVisibility(GONE);
                        }
                    }
                });
    }

    /**
     * Gives an earnings tile a click action based on the entry's type; in exchange style the tap
     * does nothing, and in all other cases the user must be logged in first.
     */
    private void clickCommissionView(View view, final ammsPersonEarningsEntity.CommissionInfo commissionInfo) {
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isStyle99()) {
                    return;
                }
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // A null type becomes "", which falls to the default earnings page. Types
                        // "8" and "9" open withdraw, "10" and "11" open the order list, and "15"
                        // opens the API link center.
                        String mType = ammsStringUtils.nullToEmpty(commissionInfo.getType());
                        switch (mType) {
                            case "8":
                            case "9":
                                //提现
                                ammsPageManager.openWithDraw(mContext, 0, "");
                                break;
                            case "10":
                            case "11":
                                //订单
                                ammsPageManager.openNewOrderDetailList(mContext);
                                break;
                            case "15":
                                ammsPageManager.openApiLinkCenter(mContext);
                                break;
                            default:
                                ammsPageManager.openEarnings(mContext);
                                break;
                        }

                    }
                });


            }
        });
    }

    //下拉刷新时更新个人信息
    private void refreshUserInfo() {
        //刷新个人信息
        if (!ammsUserManager.getInstance().isLogin()) {
            // Logged-out users get no refresh: neither the user request nor the config request is
            // sent.
            return;
        }

        // This path only updates the change-UI entry and the cached user; header texts are updated
        // by initHeader when the config reply arrives.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getUserIndex("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity.UserInfo>(mContext) {
                    @Override
                    public void onEntityReceived(ammsUserEntity.UserInfo userInfo) {
                        super.onEntityReceived(userInfo);


                        if (view_mine_change_ui != null) {
                            // Review mode overrides the level check and always hides the change-UI
                            // entry.
                            view_mine_change_ui.setVisibility(userInfo.getAgent_level() == 3 ? VISIBLE : GONE);
                            if (ammsAppConfigManager.getInstance().isReviewMode()) {
                                view_mine_change_ui.setVisibility(GONE);
                            }
                        }
                        ammsUserEntity userEntity = ammsUserManager.getInstance().getUserEntity();
                        userEntity.setUserinfo(userInfo);

                        //更新用户信息
                        ammsUserUpdateManager.updateUser(userEntity);
                    }
                });

        // The config request is sent right away, not after the user reply, so the two callbacks
        // can arrive in either order.
        nativeCenterCfg();
    }

    /**
     * Masking state of the invite code; false means the real code is shown.
     */
    private boolean isHide = false;

    /**
     * A null amount is shown as an empty string.
     */
    private void setAccountMoney(final String money) {
        mineWithdrawBalance.setText(ammsStringUtils.nullToEmpty(money));
    }

    /**
     * Edit mode applies only to users with is_superman other than 0. Enabling shows a toast, makes
     * the earnings row non-clickable and unlocks the balance and the four earnings amounts;
     * disabling reverses this.
     */
    private void setEditEnble(boolean enble) {
        final ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        if (userInfo.getIs_superman() == 0) {
            return;
        }
        if (enble) {
            ammsToastUtils.showMessage(mContext, "进入编辑状态");
        }

        if (month_layout == null) {
            return;
        }
        month_layout.setClickable(!enble);
        setEditTextState(enble, mineWithdrawBalance, mineEarningsMoney1, mineEarningsMoney2, mineEarningsMoney3, mineEarningsMoney4);
    }

    /**
     * Switches each amount view's edit state. Only when enabling is a listener attached that
     * clears focus on the UI thread once composing ends.
     */
    private void setEditTextState(boolean enble, ammsChangeEditTextView... textViews) {
        for (int i = 0; i < textViews.length; i++) {
            final ammsChangeEditTextView view = textViews[i];
            view.setEditEnble(enble);

            if (enble) {
                view.setOnFinishComposingListener(new ammsChangeEditTextView.OnFinishComposingListener() {
                    @Override
                    public void onFinishComposing() {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                view.clearFocus();
                            }
                        });
                    }
                });
            }
        }
    }

    /**
     * @param mBean 页面配置
     */
    private void setTextChangeColor(ammsMinePageConfigEntityNew.CfgBean mBean) {
        /*自定义背景图片设置
         文字颜色可选*/
        String image_head = mBean.getNative_header_image();
        // Custom header and withdraw images are optional; whether each is set decides the default
        // text color for its area.
        String image_withdraw = mBean.getNative_top_withdraw_img();
        boolean flag_head = !TextUtils.isEmpty(image_head);
        boolean flag_withDraw = !TextUtils.isEmpty(image_withdraw);

        // Both images are handed to the loader even when the URL is empty, and the toolbar gets
        // the header image too.
        ammsImageLoader.loadImage(mContext, view_head_bg, image_head);
        ammsImageLoader.loadImage(mContext, mine_person_withdraw_bg_img, image_withdraw);
        ammsImageLoader.loadImage(mContext, toolbar_close_bg, image_head);

        // The configured header text color is used when it parses; otherwise the default is white
        // over a custom image and dark grey without one. The withdraw color below follows the same
        // rule.
        int stringColor0 = flag_head ? ammsColorUtils.parseColorOrFallback(mBean.getHeader_text_color(), ammsColorUtils.parseColorOrDefault("#FFFFFF")) :
                ammsColorUtils.parseColorOrFallback(mBean.getHeader_text_color(), ammsColorUtils.parseColorOrDefault("#32323C"));

        int stringColor1 = flag_withDraw ? ammsColorUtils.parseColorOrFallback(mBean.getWithdraw_text_color(), ammsColorUtils.parseColorOrDefault("#FFFFFF")) :
                ammsColorUtils.parseColorOrFallback(mBean.getWithdraw_text_color(), ammsColorUtils.parseColorOrDefault("#32323C"));

        mineCopyTv.setTextColor(stringColor0);
        // The copy link is underlined and anti-aliased so it reads as a link.
        mineCopyTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mineCopyTv.getPaint().setAntiAlias(true);

        iv_eye_hide.setColorFilter(stringColor0);

        tvToWithdraw.setTextColor(stringColor1);
        tvToWithdraw.setStrokeColor(stringColor1);

        // Type 0 colors the name and invite texts with the header color and the card texts with
        // the withdraw color. Any other type first gives every text the header color, then the
        // withdraw color overrides the balance texts and the unit, so the earnings keep the header
        // color.
        if (type == 0) {
            textChangeColor(flag_head, stringColor0, mine_user_name, mine_user_name_center, mineUserName2, mineInvitationCode);
            textChangeColor(flag_withDraw, stringColor1, mineWithdrawBalanceDes, mineWithdrawBalance, tvMineWithdrawalDes,
                    mineEarningsMoney1, mineEarningsName1, mineEarningsMoney2, mineEarningsName2, mineEarningsMoney3, mineEarningsName3, mineEarningsMoney4, mineEarningsName4, mine_withdraw_unit);
        } else {
            textChangeColor(flag_head, stringColor0, mine_user_name, mine_user_name_center, mineUserName2, mineInvitationCode,
                    mineWithdrawBalanceDes, mineWithdrawBalance, tvMineWithdrawalDes,
                    mineEarningsMoney1, mineEarningsName1, mineEarningsMoney2, mineEarningsName2, mineEarningsMoney3, mineEarningsName3, mineEarningsMoney4, mineEarningsName4);
            textChangeColor(flag_withDraw, stringColor1, mineWithdrawBalanceDes, mineWithdrawBalance, tvMineWithdrawalDes, mine_withdraw_unit);
        }
    }

    /***
     @param flag       是否有自定义背景
     @param stringColor0 文字颜色
     @param textViews  需要设置颜色的TextView
     ***/
    private void textChangeColor(boolean flag, int stringColor0, TextView... textViews) {
        // Applies one color to each given view, skipping null entries for views that have not been
        // bound.
        for (int i = 0; i < textViews.length; i++) {
            final TextView view = textViews[i];
            if (view != null) view.setTextColor(stringColor0);
        }
    }

    /**
     * 微信绑定业务
     */
    private void showWXBindTip() {
        // After 500ms, a logged-in user whose wx_must is "1" and wx_bind is "0" is sent to the
        // WeChat bind prompt.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (ammsUserManager.getInstance().isLogin()) {
                    ammsUserEntity.UserInfo userEntity = ammsUserManager.getInstance().getUserInfo();
                    if (userEntity != null) {
                        String wx_must = userEntity.getWx_must();
                        String wx_bind = userEntity.getWx_bind();
                        if (TextUtils.equals(wx_must, "1") && TextUtils.equals(wx_bind, "0")) {
                            ammsPageManager.openBindWXTip(mContext);
                        }
                    }
                }
            }
        }, 500);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // User info is re-fetched only when a result with request code 722 comes back OK.
        if (requestCode == 722 && resultCode == Activity.RESULT_OK) {
            requestUserInfo();
        }
    }

    /**
     * Review mode hides the notice prompt. Otherwise it shows only while the shared static flag is
     * set and system notifications are off.
     */
    private void initNotice() {
        if (viewNoticeSwitch == null) {
            return;
        }

        boolean hideNotice = ammsAppConfigManager.getInstance().isReviewMode();
        if (hideNotice) {
            viewNoticeSwitch.setVisibility(GONE);
        } else {
            if (ammsNotificationUtils.isNotificationConstants) {
                boolean isOpen = ammsNotificationUtils.isNotificationEnabled(mContext);
                viewNoticeSwitch.setVisibility(isOpen ? GONE : VISIBLE);
            } else {
                viewNoticeSwitch.setVisibility(GONE);
            }
        }

        // Closing clears the shared static flag, so later initNotice calls keep the prompt hidden.
        ivNoticeSwitchClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewNoticeSwitch.setVisibility(GONE);
                ammsNotificationUtils.isNotificationConstants = false;
            }
        });

        // Opening settings also clears the flag; EVENT_CLICK_NOTICE_SETTING later runs initNotice
        // again to recheck.
        tvNoticeSwitchOpen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                viewNoticeSwitch.setVisibility(GONE);
                ammsNotificationUtils.isNotificationConstants = false;
                if (getActivity() != null) {
                    ammsNotificationUtils.openNotificationSetting(getActivity());
                }
            }
        });
    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void initData() {

    }

    /**
     * Delivered on the main thread; every object arrives here, and only ammsEventBusBean types are
     * dispatched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object o) {
        if (o instanceof ammsEventBusBean) {
            ammsEventBusBean eventBusBean = (ammsEventBusBean) o;
            switch (eventBusBean.getType()) {
                case "TO_USER_CHANGE":
                    // A user change reloads user info and reapplies the header from it.
                    requestUserInfo();
                    break;
                case "EVENT_HOME_MINE_WX_BIND_SHOW":
                    showWXBindTip();
                    break;
                case "EVENT_CLICK_NOTICE_SETTING":
                    initNotice();
                    break;
                case "login_out":
                    // On logout the list scrolls back to the top.
                    if (recyclerView != null) {
                        recyclerView.scrollToPosition(0);
                    }
                    break;
                case "USER_CHANGE":
                case "setting_USER_CHANGE":
                    // Shows the cached avatar and nickname at once, then re-fetches user info
                    // after 800ms.
                    final ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
                    ammsImageLoader.loadImage(mContext, mine_head_photo, ammsStringUtils.nullToEmpty(userInfo.getAvatar()), R.drawable.ammsicon_user_photo_default);
                    mine_user_name.setText(ammsStringUtils.nullToEmpty(userInfo.getNickname()));
                    mine_user_name_center.setText(ammsStringUtils.nullToEmpty(userInfo.getNickname()));
                    mineUserName2.setText(ammsStringUtils.nullToEmpty(userInfo.getNickname()));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            //更新用户信息
                            requestUserInfo();
                        }
                    }, 800);
                    break;
                case "superMan":
                    // Turns edit mode on through setEditEnble, which still requires a superman
                    // user.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setEditEnble(true);
                        }
                    });
                    break;

            }
        }
    }

    /**
     * Drops the EventBus registration made in initView and ends the statistics page started there.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);

        ammsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }


    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPause(mContext, PAGE_TAG);
    }


    /**
     * A tap on the header background posts EVENT_CHANGE_PERSIONAL with 0.
     */
    @OnClick(R.id.view_head_bg)
    public void onViewClicked() {
        EventBus.getDefault().post(new ammsEventBusBean("EVENT_CHANGE_PERSIONAL", 0));
    }

    // 供其它类（如滚动处理）访问的静态方法
    public static int getAvatarMarginTop(ammsHomeMineNewFragment fragment) {
        // These static accessors expose private scroll and animation state, plus anim and
        // resetHeadPhoneName, to the scroll setup that initScroll posts.
        return fragment.avatarMarginTop;
    }

    public static void setOldy(ammsHomeMineNewFragment fragment, int oldy) {
        fragment.oldy = oldy;
    }

    public static float getImageY(ammsHomeMineNewFragment fragment) {
        return fragment.imageY;
    }

    public static void setRatioAvatarScale(ammsHomeMineNewFragment fragment, float ratioAvatarScale) {
        fragment.ratioAvatarScale = ratioAvatarScale;
    }

    public static void setRatioAvatarX(ammsHomeMineNewFragment fragment, float ratioAvatarX) {
        fragment.ratioAvatarX = ratioAvatarX;
    }

    public static void setRatioAvatarY(ammsHomeMineNewFragment fragment, float ratioAvatarY) {
        fragment.ratioAvatarY = ratioAvatarY;
    }

    public static void setRatioInviteAlpha(ammsHomeMineNewFragment fragment, float ratioInviteAlpha) {
        fragment.ratioInviteAlpha = ratioInviteAlpha;
    }

    public static void setRatioTextCenterY(ammsHomeMineNewFragment fragment, float ratioTextCenterY) {
        fragment.ratioTextCenterY = ratioTextCenterY;
    }

    public static void setRatioTextX(ammsHomeMineNewFragment fragment, float ratioTextX) {
        fragment.ratioTextX = ratioTextX;
    }

    public static void setRatioTextY(ammsHomeMineNewFragment fragment, float ratioTextY) {
        fragment.ratioTextY = ratioTextY;
    }

    public static void setTotalY(ammsHomeMineNewFragment fragment, int totalY) {
        fragment.totalY = totalY;
    }

    /**
     * Runs anim on the given fragment with the start and end show ratios.
     */
    public static void startAnim(ammsHomeMineNewFragment fragment, float showRatio1, float showRatio2) {
        fragment.anim(showRatio1, showRatio2);
    }

    /**
     * Runs resetHeadPhoneName on the given fragment.
     */
    public static void resetHeadPhoneNameOf(ammsHomeMineNewFragment fragment) {
        fragment.resetHeadPhoneName();
    }

    public static int getOldy(ammsHomeMineNewFragment fragment) {
        return fragment.oldy;
    }

    public static float getTitleCenterY(ammsHomeMineNewFragment fragment) {
        return fragment.titleCenterY;
    }

    public static float getTitleY(ammsHomeMineNewFragment fragment) {
        return fragment.titleY;
    }

    public static int getTotalY(ammsHomeMineNewFragment fragment) {
        return fragment.totalY;
    }

    private void initCustomPlaceholderMethods() {
        placeholderMethod0();
        placeholderMethod1();
        placeholderMethod2();
        placeholderMethod3();
        placeholderMethod4();
        placeholderMethod5();
        placeholderMethod6();
        placeholderMethod7();
        placeholderMethod8();
        placeholderMethod9();
        placeholderMethod10();
        placeholderMethod11();
        placeholderMethod12();
        placeholderMethod13();
        placeholderMethod14();
        placeholderMethod15();
        placeholderMethod16();
    }

    private void placeholderMethod0(){}

    private void placeholderMethod1(){}

    private void placeholderMethod2(){}

    private void placeholderMethod3(){}

    private void placeholderMethod4(){}

    private void placeholderMethod5(){}

    private void placeholderMethod6(){}

    private void placeholderMethod7(){}

    private void placeholderMethod8(){}

    private void placeholderMethod9(){}

    private void placeholderMethod10(){}

    private void placeholderMethod11(){}

    private void placeholderMethod12(){}

    private void placeholderMethod13(){}

    private void placeholderMethod14(){}

    private void placeholderMethod15(){}

    private void placeholderMethod16(){}
}
