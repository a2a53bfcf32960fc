/*
 * Fills the custom shop "mine" page: avatar and nickname from the user manager, badge counts for
 * four order states, and whether the store entry is visible. It also routes taps to order lists or
 * H5 pages. The flag passed to newInstance controls whether the title bar shows and whether data
 * loads right away in initView. Without the flag, loading waits for lazyInitData. requestDatas
 * sets the local profile, then starts two independent requests whose callbacks return early if
 * their bound view is null. Pull-to-refresh calls requestDatas again.
 */
package com.ixvavel.app.ui.customShop.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsCustomOrderNumEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCustomStoreCfgEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class ammsCustomShopMineFragment extends ammsBasePageFragment {

    @BindView(R.id.refreshLayout)
    public ammsShipRefreshLayout refreshLayout;

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;

    @BindView(R.id.my_order_no_pay_num)
    public TextView my_order_no_pay_num;

    @BindView(R.id.my_order_no_send_num)
    public TextView my_order_no_send_num;

    @BindView(R.id.my_order_no_received_num)
    public TextView my_order_no_received_num;

    @BindView(R.id.my_order_service_num)
    public TextView my_order_service_num;

    @BindView(R.id.ib_custom_shop_store)
    public View custom_shop_store;


    //头像
    @BindView(R.id.user_photo)
    public ImageView user_photo;

    //昵称
    @BindView(R.id.user_nickname)
    public TextView user_nickname;


    //是否从Activity进入（显示标题栏并立即加载）
    private boolean isFromAct = false;
    /**
     * Bundle key shared by newInstance and onCreate for the from-activity flag.
     */
    private static final String ARG_IS_FROM_ACT = "isFromAct";


    /**
     * Stores the flag in the arguments, where onCreate reads it back.
     */
    public static ammsCustomShopMineFragment newInstance(boolean isFromAct) {
        ammsCustomShopMineFragment fragment = new ammsCustomShopMineFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_FROM_ACT, isFromAct);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments the flag stays false, so the title bar is hidden and loading is left
        // to lazyInitData.
        if (getArguments() != null) {
            isFromAct = getArguments().getBoolean(ARG_IS_FROM_ACT);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_custom_shop_mine;
    }

    @Override
    public void initView(View view) {
        //标题栏
        if (isFromAct) {
            // The title bar appears only when opened from an activity, and setFinishActivity lets
            // it close that activity.
            titleBar.setVisibility(View.VISIBLE);
            titleBar.setTitleWhiteTextStyle(true);
            titleBar.setFinishActivity(getActivity());
        } else {
            titleBar.setVisibility(View.GONE);
        }
        // Load-more is turned off, so only the refresh callback does any work.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                reloadData(ammsCustomShopMineFragment.this);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }
        });


        // From an activity the data loads right away. Otherwise lazyInitData starts it.
        if (isFromAct) {
            requestDatas();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {
        requestDatas();
    }


    /**
     * Returns early while the views are not yet bound, using user_nickname as the check.
     */
    private void requestDatas() {
        if (user_nickname == null) {
            return;
        }
        //头像
        String avatar = ammsUserManager.getInstance().getUserInfo().getAvatar();
        //昵称
        String user_name = ammsUserManager.getInstance().getUserInfo().getNickname();


        ammsImageLoader.loadImage(mContext, user_photo, avatar, R.drawable.ammsicon_user_photo_default);
        user_nickname.setText(ammsStringUtils.nullToEmpty(user_name));
        // The refresh spinner stops once the local profile is shown, without waiting for the two
        // network requests below.
        refreshLayout.finishRefresh();

        getStoreCfg();

        getCustomOrderNum();
    }

    /**
     * Maps order_num0 to order_num3 onto the pending-payment, to-ship, to-receive and after-sale
     * badges.
     */
    private void getCustomOrderNum() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getOrderNum("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCustomOrderNumEntity>(mContext) {

                    @Override
                    public void onEntityReceived(ammsCustomOrderNumEntity data) {
                        super.onEntityReceived(data);
                        // Only the first badge is null-checked before all four are written.
                        if(my_order_no_pay_num==null){
                            return;
                        }
                        //待支付
                        String pingou_order0 = data.getOrder_num0();
                        setDotText(ammsCustomShopMineFragment.this, my_order_no_pay_num, pingou_order0);

                        //待发货
                        String pingou_order1 = data.getOrder_num1();
                        setDotText(ammsCustomShopMineFragment.this, my_order_no_send_num, pingou_order1);

                        //待收货
                        String pingou_order2 = data.getOrder_num2();
                        setDotText(ammsCustomShopMineFragment.this, my_order_no_received_num, pingou_order2);

                        //售后数量
                        String pingou_order3 = data.getOrder_num3();
                        setDotText(ammsCustomShopMineFragment.this, my_order_service_num, pingou_order3);

                    }
                });
    }

    /**
     * 获取小店配置
     */
    private void getStoreCfg() {

        // Requests the boutique config, whose status decides whether the store entry is shown.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getBoutiqueConfig("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCustomStoreCfgEntity>(mContext) {

                    @Override
                    public void onRawData(String data) {
                        super.onRawData(data);
                        String s = data + "=======";

                    }

                    @Override
                    public void onEntityReceived(ammsCustomStoreCfgEntity data) {
                        super.onEntityReceived(data);
                        // The entry is visible only when the status is 2 and the user's agent
                        // level is not 0. Example: status 2 with level 0 hides it, and so does
                        // status 1 with level 3.
                        int shipStatus = data.getBoutique_status();
                        //是否显示“我的小店”
                        boolean isDisplay = false;
                        //1.判断用户经销商级别
                        int agent_level = ammsUserManager.getInstance().getUserInfo().getAgent_level();
                        //2.后台配置状态shipStatus是否显示（2：显示）
                        if (shipStatus == 2) {
                            if (agent_level != 0) {
                                isDisplay = true;
                            }
                        }
                        // The visibility decision is made first, but it is applied only if the
                        // view is still bound.
                        if(custom_shop_store==null){
                            return;
                        }
                        if (isDisplay) {
                            custom_shop_store.setVisibility(View.VISIBLE);
                        } else {
                            custom_shop_store.setVisibility(View.GONE);
                        }


                    }
                });
    }

    /**
     * 显示数字显示框
     */
    private void showDotView(TextView tv, String number) {
        // Parses the count and shows the badge for positive values, capped as "99+". Examples: "5"
        // shows "5", "150" shows "99+", and "0" or "-3" clears and hides it. Non-numeric text such
        // as "abc" is shown as is. A null or empty string makes parsing fail, and then the badge
        // is left unchanged.
        try {
            int num = Integer.parseInt(number);
            if (num > 0) {
                tv.setVisibility(View.VISIBLE);
                if (num > 99) {
                    tv.setText("99+");
                } else {
                    tv.setText("" + num);
                }
            } else {
                tv.setText("");
                tv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (!TextUtils.isEmpty(number)) {
                tv.setVisibility(View.VISIBLE);
                tv.setText(number);
            }
        }
    }

    /**
     * Static wrapper that the refresh listener uses to reach the private requestDatas.
     */
    public static void reloadData(ammsCustomShopMineFragment fragment) {
        fragment.requestDatas();
    }

    /**
     * Static wrapper that lets the request callback call the private badge formatter.
     */
    public static void setDotText(ammsCustomShopMineFragment fragment, TextView tv, String number) {
        fragment.showDotView(tv, number);
    }




    /**
     * One handler covers every order-row and shortcut view listed here, and the switch picks the
     * action by view id.
     */
    @OnClick({R.id.ll_my_order_no_pay,
            R.id.ll_my_order_no_send,
            R.id.ll_my_order_no_received,
            R.id.ll_my_order_service,
            R.id.ib_custom_shop_order,
            R.id.ib_custom_shop_shopping_cart,
            R.id.ib_custom_shop_address,

            R.id.ib_custom_shop_coupon,
            R.id.ib_custom_shop_management,
            R.id.ib_custom_shop_management_center,

            R.id.ib_custom_shop_store,


            R.id.order_look_more})

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_custom_shop_address://收货地址
                ammsPageManager.openAddressList(mContext, false);
                break;

            case R.id.ib_custom_shop_shopping_cart://购物车
                ammsPageManager.openShoppingCart(mContext);
                break;
            case R.id.ib_custom_shop_order://全部订单
                // All-orders opens with a second argument of 1. The other order entries pass 0 and
                // a third argument from 0 to 4, in the same order as the badges.
                ammsPageManager.openCustomOrderList(mContext,1,0);
                break;
            case R.id.order_look_more://查看全部订单
                ammsPageManager.openCustomOrderList(mContext,0,0);
                break;
            case R.id.ll_my_order_no_pay://待付款
                ammsPageManager.openCustomOrderList(mContext,0,1);
                break;
            case R.id.ll_my_order_no_send://待发货
                ammsPageManager.openCustomOrderList(mContext,0,2);
                break;
            case R.id.ll_my_order_no_received://待收货
                ammsPageManager.openCustomOrderList(mContext,0,3);
                break;
            case R.id.ll_my_order_service://售后
                ammsPageManager.openCustomOrderList(mContext,0,4);
                break;

            case R.id.ib_custom_shop_store://我的小店
                // Each H5 entry first fetches the host and xid asynchronously and gives up if the
                // host is empty. The page path, xid query and fragment route are then appended
                // straight to the host without adding a separator.
                ammsBaseWebUrlHostUtils.getH5Host(mContext, new ammsBaseWebUrlHostUtils.GetH5HostListener() {
                    @Override
                    public void onGetHost(String host, String xid) {
                        if (TextUtils.isEmpty(host)) {
                            return;
                        }
                        StringBuilder url = new StringBuilder(host);
                        url.append("myshop/index.html")
                                .append("?xid=")
                                .append(xid)
                                .append("#/store/personal/?from=native");

                        ammsPageManager.openH5Link(mContext, url.toString(), "我的小店");
                    }
                });

                break;
            case R.id.ib_custom_shop_coupon://优惠券
                ammsBaseWebUrlHostUtils.getH5Host(mContext, new ammsBaseWebUrlHostUtils.GetH5HostListener() {
                    @Override
                    public void onGetHost(String host, String xid) {
                        if (TextUtils.isEmpty(host)) {
                            return;
                        }
                        StringBuilder url = new StringBuilder(host);
                        url.append("myshop/index.html")
                                .append("?xid=")
                                .append(xid)
                                .append("#/store/couponNew/?from=native");

                        ammsPageManager.openH5Link(mContext, url.toString(), "管理中心");
                    }
                });

                break;
            case R.id.ib_custom_shop_management://店铺管理
                ammsBaseWebUrlHostUtils.getH5Host(mContext, new ammsBaseWebUrlHostUtils.GetH5HostListener() {
                    @Override
                    public void onGetHost(String host, String xid) {
                        if (TextUtils.isEmpty(host)) {
                            return;
                        }
                        StringBuilder url = new StringBuilder(host);
                        url.append("myshop/index.html")
                                .append("?xid=")
                                .append(xid)
                                .append("#/center/?from=native");

                        ammsPageManager.openH5Link(mContext, url.toString(), "管理中心");
                    }
                });
                break;

            case R.id.ib_custom_shop_management_center://管理中心
                ammsBaseWebUrlHostUtils.getH5Host(mContext, new ammsBaseWebUrlHostUtils.GetH5HostListener() {
                    @Override
                    public void onGetHost(String host, String xid) {
                        if (TextUtils.isEmpty(host)) {
                            return;
                        }
                        StringBuilder url = new StringBuilder(host);
                        url.append("myshop/index.html")
                                .append("?xid=")
                                .append(xid)
                                .append("#/couponListNew/?from=native");

                        ammsPageManager.openH5Link(mContext, url.toString(), "管理中心");
                    }
                });

                break;


        }
    }


}
