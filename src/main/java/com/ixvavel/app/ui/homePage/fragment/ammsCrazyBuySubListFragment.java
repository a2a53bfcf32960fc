/*
 * Shows one ranking list of goods as a paged, pull-to-refresh list, chosen by a rank type and a
 * category id that newInstance puts in the arguments and onCreate reads back. initView builds an
 * ammsRecyclerViewHelper. Its getData callback calls getHttpData for each page, and on page 1 of
 * category "0" it also calls getTopData to fill a three-column ad header. getHttpData carries the
 * server's request_id from one page to the next and clears it on page 1. Tapping a header or list
 * item copies its fields into an ammsCommodityInfoBean and opens the details page. A login or
 * logout event on EventBus reloads page 1, and the view lifecycle pairs the EventBus registration
 * and the statistics calls.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.home.ammsAdListEntity;
import com.ixvavel.app.entity.home.ammsCrazyBuyEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsCrazyBuyHeadAdapter;
import com.ixvavel.app.ui.homePage.adapter.ammsCrazyBuyListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ammsCrazyBuySubListFragment extends ammsBasePageFragment {

    /**
     * Name passed to every statistics call, so the page start, pause, resume and end are all
     * reported under one page name.
     */
    private static final String PAGE_TAG = ammsCrazyBuySubListFragment.class.getSimpleName();
    /**
     * Bundle keys shared by newInstance, which writes them, and onCreate, which reads them.
     */
    private static final String ARG_RANK_TYPE = "RANK_TYPE";
    private static final String ARG_CATE_ID = "CATE_ID";

    /**
     * Read in onCreate; it is sent with each ranking request and also handed to the list adapter.
     */
    private int rankType;
    /**
     * When this equals "0", the first page also loads the ad header. It stays null if the fragment
     * was created without arguments.
     */
    private String cate_id;
    /**
     * Cursor taken from the last ranking response. It is cleared for page 1 and replaced by each
     * successful response, so every later page request continues from the previous one.
     */
    private String requestId;

    /**
     * Created in initHeadView with an empty list; getTopData replaces its data.
     */
    private ammsCrazyBuyHeadAdapter crazyBuyHeadAdapter;

    /**
     * Non-private so ammsCrazyBuySubListFragment_ViewBinding can assign it directly.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Owns the page index and the row data. It is created in initView, so the event handler checks
     * it for null before reloading.
     */
    private ammsRecyclerViewHelper<ammsCrazyBuyEntity.ListBean> helper;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Shown or hidden by getTopData. It is assigned only in initHeadView, so getTopData depends on
     * the helper having asked for the header view first.
     */
    private View headRootView;

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_crazy_buy_sub_list;
    }

    @Override
    public void initData() {

    }

    /**
     * type is the page index. Page 1 clears requestId so the ranking starts fresh, and later pages
     * send the id from the previous response. Both the rows and the errors are passed to the
     * helper.
     */
    private void getHttpData(int type) {
        if(type == 1){
            requestId = "";
        }

        ammsNetManager.getInstance().createService(ammsNetApi.class).getRanking(rankType, cate_id, type, 10, ammsStringUtils.nullToEmpty(requestId))
                .enqueue(new ammsNewSimpleHttpCallback<ammsCrazyBuyEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String tips) {
                super.showErrorToast(code, tips);
                // Besides the toast from super, the helper is told the load failed so it can end
                // its loading state.
                helper.onLoadError(code, tips);
            }

            @Override
            public void onEntityReceived(ammsCrazyBuyEntity entity) {
                super.onEntityReceived(entity);
                // Kept for the next page request before the rows are handed to the helper.
                requestId = entity.getRequest_id();
                helper.onLoadSuccess(entity.getList());
            }
        });
    }

    /**
     * Loads the ad tiles for the header. The header stays hidden after an error or a null or empty
     * list, and is shown only when at least one item arrives.
     */
    private void getTopData() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getAdListWithMax(4, 3)
                .enqueue(new ammsNewSimpleHttpCallback<ammsAdListEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String tips) {
                super.showErrorToast(code, tips);
                headRootView.setVisibility(View.GONE);
            }

            @Override
            public void onEntityReceived(ammsAdListEntity entity) {
                super.onEntityReceived(entity);
                final List<ammsAdListEntity.ListBean> list = entity.getList();
                if(list == null || list.size() == 0) {
                    headRootView.setVisibility(View.GONE);
                } else {
                    headRootView.setVisibility(View.VISIBLE);
                    // setNewData replaces the previous tiles, so a reload after login shows the
                    // new set instead of adding to the old one.
                    crazyBuyHeadAdapter.setNewData(entity.getList());
                }

            }

        });
    }

    /**
     * Called from the helper's getHeaderView. It binds the header container and sets up a
     * three-column grid whose adapter getTopData fills later.
     */
    private void initHeadView(View headView) {
        headRootView = headView.findViewById(R.id.ll_head);
        RecyclerView recycler_head_view = headView.findViewById(R.id.recycler_head_view);
        recycler_head_view.setLayoutManager(new GridLayoutManager(mContext, 3));
        crazyBuyHeadAdapter = new ammsCrazyBuyHeadAdapter(new ArrayList<>());
        recycler_head_view.setAdapter(crazyBuyHeadAdapter);

        // Maps a tapped ad tile to a commodity bean and opens its details page; a position with no
        // item is ignored.
        crazyBuyHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ammsAdListEntity.ListBean item = crazyBuyHeadAdapter.getItem(position);
                if (item == null) {
                    return;
                }

                ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
                commodityInfoBean.setCommodityId(item.getOrigin_id());
                commodityInfoBean.setBiz_scene_id(item.getBiz_scene_id());
                commodityInfoBean.setName(item.getTitle());
                commodityInfoBean.setSubTitle(item.getSub_title());
                commodityInfoBean.setPicUrl(ammsPicSizeUtils.resizeDefault(item.getImage()));
                commodityInfoBean.setBrokerage(item.getFan_price());
                commodityInfoBean.setFan_price_share(item.getFan_price_share());
                commodityInfoBean.setSubsidy_price(item.getSubsidy_price());
                commodityInfoBean.setIntroduce(item.getIntroduce());
                commodityInfoBean.setCoupon(item.getCoupon_price());
                commodityInfoBean.setOriginalPrice(item.getOrigin_price());
                commodityInfoBean.setRealPrice(item.getFinal_price());
                commodityInfoBean.setSalesNum(item.getSales_num());
                commodityInfoBean.setWebType(item.getType());
                commodityInfoBean.setIs_pg(item.getIs_pg());
                commodityInfoBean.setIs_lijin(item.getIs_lijin());
                commodityInfoBean.setSubsidy_amount(item.getSubsidy_amount());
                commodityInfoBean.setStoreName(item.getShop_title());
                // Header tiles take the store id from shop_id, whereas list rows use seller_id.
                commodityInfoBean.setStoreId(item.getShop_id());
                commodityInfoBean.setCouponStartTime(ammsDateUtils.formatTime(item.getCoupon_start_time()));
                commodityInfoBean.setCouponEndTime(ammsDateUtils.formatTime(item.getCoupon_end_time()));
                commodityInfoBean.setCouponUrl(item.getCoupon_link());
                commodityInfoBean.setActivityId(item.getCoupon_id());

                // The upgrade fields are set only when the item carries an upgrade message;
                // otherwise the bean keeps its defaults.
                final ammsUpgradeEarnMsgBean upgrade_earn_msg = item.getUpgrade_earn_msg();
                if (upgrade_earn_msg != null) {
                    commodityInfoBean.setUpgrade_go(upgrade_earn_msg.getGo());
                    commodityInfoBean.setUpgrade_money(upgrade_earn_msg.getMoney());
                    commodityInfoBean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                    commodityInfoBean.setNative_url(upgrade_earn_msg.getNative_url());
                }

                ammsPageManager.openCommodityDetailsInfo(mContext, commodityInfoBean.getCommodityId(), commodityInfoBean,false);
            }
        });
    }

    /**
     * @param rankType 排行榜榜单类型
     * @param cate_id  商品分类id
     */
    public static ammsCrazyBuySubListFragment newInstance(int rankType, String cate_id) {
        // The values travel in the arguments Bundle, and onCreate reads them back into rankType
        // and cate_id.
        ammsCrazyBuySubListFragment fragment = new ammsCrazyBuySubListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_RANK_TYPE, rankType);
        args.putString(ARG_CATE_ID, cate_id);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initView(View view) {

        // Paired with onPageEnd in onDestroyView.
        ammsStatisticsManager.onPageStart(mContext, PAGE_TAG);
        helper = new ammsRecyclerViewHelper<ammsCrazyBuyEntity.ListBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                // The list adapter shares the helper's dataList and is also given rankType.
                return new ammsCrazyBuyListAdapter(dataList,rankType);
            }

            @Override
            public void getData() {
                // Example: with cate_id "0", page 1 sends both the ad request and the ranking
                // request. Page 2, or any page of another category, sends only the ranking request
                // for that page.
                if (getPageIndex() == 1 && TextUtils.equals(cate_id, "0")) {
                    getTopData();
                }
                getHttpData(getPageIndex());

            }

            @Override
            public View getHeaderView() {
                // initHeadView must run here, because it sets headRootView and
                // crazyBuyHeadAdapter, which getTopData uses.
                View headView = getViewByLayId(R.layout.ammshead_crazy_buy);
                initHeadView(headView);
                return headView;
            }


            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // The item is cast to the list row type; a position with no item returns early.
                ammsCrazyBuyEntity.ListBean item = (ammsCrazyBuyEntity.ListBean) adapter.getItem(position);
                if (item == null) {
                    return;
                }

                ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
                commodityInfoBean.setCommodityId(item.getOrigin_id());
                commodityInfoBean.setBiz_scene_id(item.getBiz_scene_id());
                commodityInfoBean.setName(item.getTitle());
                commodityInfoBean.setSubTitle(item.getSub_title());
                commodityInfoBean.setPicUrl(ammsPicSizeUtils.resizeDefault(item.getImage()));
                commodityInfoBean.setBrokerage(item.getFan_price());
                commodityInfoBean.setFan_price_share(item.getFan_price_share());
                commodityInfoBean.setSubsidy_price(item.getSubsidy_price());
                commodityInfoBean.setIntroduce(item.getIntroduce());
                commodityInfoBean.setCoupon(item.getCoupon_price());
                commodityInfoBean.setOriginalPrice(item.getOrigin_price());
                commodityInfoBean.setRealPrice(item.getFinal_price());
                commodityInfoBean.setSalesNum(item.getSales_num());
                commodityInfoBean.setWebType(item.getType());
                commodityInfoBean.setIs_pg(item.getIs_pg());
                commodityInfoBean.setIs_lijin(item.getIs_lijin());
                commodityInfoBean.setSubsidy_amount(item.getSubsidy_amount());
                commodityInfoBean.setStoreName(item.getShop_title());
                commodityInfoBean.setStoreId(item.getSeller_id());
                commodityInfoBean.setCouponStartTime(ammsDateUtils.formatTime(item.getCoupon_start_time()));
                commodityInfoBean.setCouponEndTime(ammsDateUtils.formatTime(item.getCoupon_end_time()));
                commodityInfoBean.setCouponUrl(item.getCoupon_link());
                commodityInfoBean.setActivityId(item.getCoupon_id());
                // Only list rows carry a search id; the header click handler does not set one.
                commodityInfoBean.setSearch_id(item.getSearch_id());
                final ammsUpgradeEarnMsgBean upgrade_earn_msg = item.getUpgrade_earn_msg();
                if (upgrade_earn_msg != null) {
                    commodityInfoBean.setUpgrade_go(upgrade_earn_msg.getGo());
                    commodityInfoBean.setUpgrade_money(upgrade_earn_msg.getMoney());
                    commodityInfoBean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                    commodityInfoBean.setNative_url(upgrade_earn_msg.getNative_url());
                }

                // Qualified with the outer class because this code runs inside the helper's
                // anonymous subclass.
                ammsPageManager.openCommodityDetailsInfo(ammsCrazyBuySubListFragment.this.mContext, commodityInfoBean.getCommodityId(), commodityInfoBean,false);

            }



        };
        initSteps();
    }

    private void initSteps() {
        step0();

        step1();

        step2();

        step3();

        step4();

        step5();

        step6();

        step7();
    }

    private void step0() {

    }

    private void step1() {

    }

    private void step2() {

    }

    private void step3() {

    }

    private void step4() {

    }

    private void step5() {

    }

    private void step6() {

    }

    private void step7() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, rankType stays 0 and cate_id stays null, so the header is never
        // requested through getData.
        if (getArguments() != null) {
            rankType = getArguments().getInt(ARG_RANK_TYPE);
            cate_id = getArguments().getString(ARG_CATE_ID);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registered once per view and unregistered in onDestroyView, which keeps the pair
        // balanced, since EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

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

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, PAGE_TAG);
    }

    @Override
    public void lazyInitData() {

    }


    /**
     * Delivered on the main thread, so the helper and the views can be changed directly. Any
     * object is accepted, but only an ammsEventBusBean with type "login" or "login_out" acts. A
     * null type would throw, because a switch on a null String raises NullPointerException.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object o) {
        if (o instanceof ammsEventBusBean) {
            String type = ((ammsEventBusBean) o).getType();
            switch (type) {
                case "login_out":
                case "login":
                    if (helper != null) {
                        // Resetting the helper's page index keeps its paging in step with the
                        // page-1 request below, and getHttpData(1) also clears requestId. Unlike
                        // getData, this path calls getTopData for every category.
                        helper.setPageIndex(1);
                        getTopData();
                        getHttpData(1);
                    }
                    break;

            }

        }
    }

}
