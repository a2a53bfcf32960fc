/*
 * Shows the anchor's own center page: the cached login user fills avatar and nickname, then a
 * request for anchor info fills the ID, certification state, three money figures and the follow
 * and fan counts. On success that response starts a second request that fills the four order
 * badges. Pull-to-refresh and a certification-change event both rerun the same chain. The
 * certStatus field is written by the anchor-info response and decides whether the start-live tile
 * opens publishing directly or first asks for a fresh status check. Registering with the event bus
 * in onCreate is paired with unregistering in onDestroy.
 */
package com.ixvavel.app.ui.live;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.belrovio.widget.refresh.ammsShipRefreshHeader;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.live.ammsLiveUserCenterEntity;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderInfoEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.live.utils.ammsLivePermissionManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with the router under this path, so other pages can open it by path rather than by
 * class.
 */
@Router(path = "/android/AnchorCenterPage")
/**
 * 主播中心
 */
public class ammsAnchorCenterActivity extends ammsBaseActivity {

    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;

    //头部用户信息
    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.tv_id)
    public TextView tvId;
    @BindView(R.id.tv_anchor_auth_state)
    public TextView tv_anchor_auth_state;
    @BindView(R.id.iv_anchor_auth_success)
    public View iv_anchor_auth_success;
    /**
     * Certification status from the last anchor-info response; 3 is the value shown as certified.
     * It stays at the int default 0 until that response arrives, so a start-live tap before then
     * always goes through startLiveCheck.
     */
    public int certStatus;

    //收入统计
    @BindView(R.id.anchor_money_month)
    public TextView anchor_money_month;
    @BindView(R.id.anchor_money_last_month)
    public TextView anchor_money_last_month;
    @BindView(R.id.anchor_money_usable)
    public TextView anchor_money_usable;


    //我的关注、粉丝
    @BindView(R.id.anchor_attention_num)
    public TextView anchor_attention_num;
    @BindView(R.id.anchor_fans_num)
    public TextView anchor_fans_num;


    @BindView(R.id.my_order_no_pay_num)
    public TextView my_order_no_pay_num;
    @BindView(R.id.my_order_no_send_num)
    public TextView my_order_no_send_num;
    @BindView(R.id.my_order_no_received_num)
    public TextView my_order_no_received_num;
    @BindView(R.id.my_order_service_num)
    public TextView my_order_service_num;


    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_anchor_center;
    }

    @Override
    public void initView() {
        setStatusBarMode(4);

        //标题栏设置
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitleWhiteTextStyle(true);

        mytitlebar.getBackView().setImageResource(R.drawable.ammsic_back_white);


        //设置刷新控件
        refreshLayout.setRefreshHeader(new ammsShipRefreshHeader(mContext, Color.WHITE));
        // Only pull-down refresh is active because load-more is switched off in both forms, so
        // onLoadMore has no work and onRefresh just reruns loadAnchorInfo, which ends the refresh
        // animation itself.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadAnchorInfo();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });


        //设置头像、昵称
        ammsUserEntity.UserInfo loginUser = ammsUserManager.getInstance().getUserInfo();
        // Avatar and nickname come from the locally cached user, not from the network call. With
        // no logged-in user both views keep their layout defaults, and nullToEmpty keeps a missing
        // field from reaching the views as null.
        if (loginUser != null) {
            ammsImageLoader.loadImage(mContext, ivAvatar, ammsStringUtils.nullToEmpty(loginUser.getAvatar()), R.drawable.ammsicon_user_photo_default);
            tvName.setText(ammsStringUtils.nullToEmpty(loginUser.getNickname()));
        }

        loadAnchorInfo();

        initSections();//初始化页面各Section

    }

    /**
     * 初始化页面 各Section
     */
    public final void initSections() {
        initStepOne();

        initStepTwo();

        initStepThree();

        initStepFour();

        initStepFive();

        initStepSix();

        initStepSeven();

        initStepEight();

        initStepNine();

        initStepTen();

        initStepEleven();
    }
    /**
     * Requests the anchor center with an empty argument. On success it fills the header and
     * statistics and then calls loadOrderCounts, so the order badges are refreshed only after a
     * successful anchor-info response. Both callbacks end the pull-to-refresh animation, and the
     * null check guards against the field having been cleared by unbind.
     */
    public final void loadAnchorInfo(){
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getAnchorCenter("")

                .enqueue(new ammsNewSimpleHttpCallback<ammsLiveUserCenterEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        // On failure the base toast is kept and only the refresh is ended; the
                        // previous values and badges stay on screen.
                        super.showErrorToast(code, msg);
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }

                    }

                    @Override
                    public void onEntityReceived(ammsLiveUserCenterEntity entity) {
                        super.onEntityReceived(entity);

                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }

                        ammsLiveUserCenterEntity.AnchorInfo anchorInfo = entity.getAnchor_info();
                        // A missing anchor_info block is replaced by an empty object, so the
                        // getters below run instead of throwing and the page shows whatever
                        // defaults that object holds.
                        if (anchorInfo == null) {
                            anchorInfo = new ammsLiveUserCenterEntity.AnchorInfo();
                        }

                        tvId.setText(ammsStringUtils.nullToEmpty("ID：" + anchorInfo.getNid()));//ID
                        // Kept in the field as well as used here, because onViewClicked reads it
                        // later for the start-live tile.
                        certStatus = anchorInfo.getCert_status();
                        // Status 3 shows the certified icon and hides the text. Any other value
                        // hides the icon and shows the text, whose label is picked just below; for
                        // example, status 1 shows the text view with its in-review label.
                        if (certStatus == 3) {
                            iv_anchor_auth_success.setVisibility(View.VISIBLE);
                            tv_anchor_auth_state.setVisibility(View.GONE);
                        } else {
                            iv_anchor_auth_success.setVisibility(View.GONE);
                            tv_anchor_auth_state.setVisibility(View.VISIBLE);
                        }

                        // Any status outside 1 to 3, including 0, falls to the last label, and
                        // tapping that text leads to certification.
                        if (certStatus == 3) {
                            tv_anchor_auth_state.setText("已认证");
                        } else if (certStatus == 2) {
                            tv_anchor_auth_state.setText("认证失败");
                        } else if (certStatus == 1) {
                            tv_anchor_auth_state.setText("审核中");
                        } else {
                            tv_anchor_auth_state.setText("补全身份");
                        }

                        anchor_money_month.setText(ammsString2SpannableStringUtil.formatPriceYuan(anchorInfo.getThis_month_estimate()));
                        anchor_money_last_month.setText(ammsString2SpannableStringUtil.formatPriceYuan(anchorInfo.getLast_month_settlement()));

                        anchor_money_usable.setText(ammsString2SpannableStringUtil.formatPriceYuan(anchorInfo.getToday_estimate()));

                        anchor_attention_num.setText(ammsStringUtils.nullToEmpty(anchorInfo.getFollow_count()));

                        anchor_fans_num.setText(ammsStringUtils.nullToEmpty(anchorInfo.getFans_count()));
                        loadOrderCounts();
                    }
                });
    }

    public final void initStepOne() {

    }

    public final void initStepTwo() {

    }

    public final void initStepThree() {

    }

    public final void initStepFour() {

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; between the two calls, onEventChange can reload
        // the page when certification changes elsewhere.
        ammsEventBusManager.getInstance().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ammsEventBusManager.getInstance().unregister(this);
    }

    public final void initStepFive() {

    }

    public final void initStepSix() {

    }

    public final void initStepSeven() {

    }

    public final void initStepEight() {

    }

    public final void initStepNine() {

    }

    public final void initStepTen() {

    }

    public final void initStepEleven() {

    }

    @Override
    public void initData() {

    }

    /**
     * One handler serves every bound tile. The binding class attaches each listener and passes the
     * tapped view, and its id picks the branch.
     */
    @OnClick({R.id.tv_anchor_auth_state,
            R.id.ll_earning_this_month, R.id.ll_earning_last_month, R.id.ll_earning_money,
            R.id.ll_my_order_no_pay, R.id.ll_my_order_no_send, R.id.ll_my_order_no_received, R.id.ll_my_order_service,
            R.id.ll_my_like, R.id.ll_my_fans, R.id.ll_my_goods_store,
            R.id.ll_live_start})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_anchor_auth_success:
            case R.id.tv_anchor_auth_state:
                ammsPageManager.openRealNameCertification(mContext);
                break;

            case R.id.ll_earning_this_month:
            case R.id.ll_earning_last_month:
            case R.id.ll_earning_money:
                ammsPageManager.openLiveEarning(mContext);
                break;

            // The four order tiles open the same list with a fixed first value of 1 and a second
            // value of 1 to 4, following the order of these cases.
            case R.id.ll_my_order_no_pay:
                ammsPageManager.openLiveOrderList(mContext, 1, 1);
                break;
            case R.id.ll_my_order_no_send:
                ammsPageManager.openLiveOrderList(mContext, 1, 2);
                break;
            case R.id.ll_my_order_no_received:
                ammsPageManager.openLiveOrderList(mContext, 1, 3);
                break;
            case R.id.ll_my_order_service:
                ammsPageManager.openLiveOrderList(mContext, 1, 4);
                break;

            // The follow and fan tiles share one page and are told apart by 0 or 1.
            case R.id.ll_my_like:
                ammsPageManager.openAnchorFans(mContext, 0);
                break;
            case R.id.ll_my_fans:
                ammsPageManager.openAnchorFans(mContext, 1);
                break;
            case R.id.ll_my_goods_store:
                ammsPageManager.openLiveGoodsSelect(mContext, 2);
                break;

            // With a stored status of 3 the publish page opens at once. Any other stored value,
            // including the 0 left before the first load finishes, triggers a fresh server check
            // instead.
            case R.id.ll_live_start:
                if (certStatus == 3) {
                    ammsPageManager.openPublishLive(mContext);
                } else {
                    startLiveCheck();
                }
                break;
        }
    }

    /**
     * Shows a progress dialog, asks the permission manager for the current user status and
     * dismisses the dialog in both callbacks. The status passed to the callback shadows the field,
     * so this check leaves certStatus unchanged; only a later loadAnchorInfo updates it.
     */
    public final void startLiveCheck() {
        showProgressDialog();
        ammsLivePermissionManager.checkUserStatus(mContext, false, new ammsLivePermissionManager.UserStatusListener() {
            @Override
            public void onUserStatus(boolean allowed, boolean isReg, int certStatus) {//实名认证
                dismissProgressDialog();
                if (certStatus == 3) {
                    ammsPageManager.openPublishLive(mContext);
                } else {
                    // When the user is still not certified, a confirm dialog appears. Only its
                    // right button acts, opening certification; the left button has no action
                    // here.
                    ammsDialogManager.getInstance(mContext).showConfirmDialog("", "请先实名认证", "", "确定", new ammsDialogManager.OnClickListener() {
                        @Override
                        public void onRightClick() {
                            ammsPageManager.openRealNameCertification(mContext);
                        }

                        @Override
                        public void onLeftClick() {

                        }
                    });
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext, msg);
            }
        });
    }

    /**
     * 加载订单状态数
     */
    public final void loadOrderCounts() {
        // Called only from loadAnchorInfo's success path. Each count hides its badge when it is
        // zero and otherwise shows the number as text; for example, waitPayNum 5 shows "5" on the
        // unpaid badge, while 0 hides it. refundNum drives the service badge.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .countOrdersNum(1)
                .enqueue(new ammsNewSimpleHttpCallback<ammsAliOrderInfoEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsAliOrderInfoEntity entity) {
                        super.onEntityReceived(entity);
                        int waitPayNum = entity.getWaitPayNum();
                        int finishNum = entity.getReceivedNum();
                        int refundNum = entity.getRefundNum();
                        int waitReceiveNum = entity.getWaitReceiveNum();
                        int waitSendNum = entity.getWaitSendNum();
                        if (waitPayNum == 0) {
                            my_order_no_pay_num.setVisibility(View.GONE);
                        } else {
                            my_order_no_pay_num.setVisibility(View.VISIBLE);
                            my_order_no_pay_num.setText(waitPayNum + "");
                        }

                        if (waitSendNum == 0) {
                            my_order_no_send_num.setVisibility(View.GONE);
                        } else {
                            my_order_no_send_num.setVisibility(View.VISIBLE);
                            my_order_no_send_num.setText(waitSendNum + "");
                        }

                        if (waitReceiveNum == 0) {
                            my_order_no_received_num.setVisibility(View.GONE);
                        } else {
                            my_order_no_received_num.setVisibility(View.VISIBLE);
                            my_order_no_received_num.setText(waitReceiveNum + "");
                        }

                        if (refundNum == 0) {
                            my_order_service_num.setVisibility(View.GONE);
                        } else {
                            my_order_service_num.setVisibility(View.VISIBLE);
                            my_order_service_num.setText(refundNum + "");
                        }

                    }
                });
    }

    /**
     * Delivered on the main thread, so loadAnchorInfo can touch views directly. Events that are
     * not ammsEventBusBean, and beans of any other type, are ignored. A certification state change
     * reloads anchor info, which updates certStatus and then the order badges.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof ammsEventBusBean) {
            ammsEventBusBean eventBusBean = (ammsEventBusBean) event;
            switch (eventBusBean.getType()) {
                case "realname_certification_state_change":
                    //实名认证状态更改
                    loadAnchorInfo();
                    break;
            }
        }
    }
}
