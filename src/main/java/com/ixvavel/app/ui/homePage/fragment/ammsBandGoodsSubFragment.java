/*
 * Shows one category page of the brand screen: a refreshable, paged list of brands with their
 * goods, topped by a horizontal strip of brand cards. onCreate reads the category list and this
 * page's category id from the arguments. initView builds a list helper whose getData loads the
 * brand strip on page 1 and then the requested page of goods, returning results through
 * onLoadSuccess or onLoadError. Taps open goods details, brand info or the full brand list, and
 * login or logout events reload from page 1.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.home.ammsBandGoodsEntity;
import com.ixvavel.app.entity.home.ammsBandInfoEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsBandGoodsHeadAdapter;
import com.ixvavel.app.ui.homePage.adapter.ammsBandGoodsSubListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 品牌精选
 */
public class ammsBandGoodsSubFragment extends ammsBasePageFragment {
    /**
     * Key for the full category list; ARG_PARAM2 is the key for this page's category id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    /**
     * Passed on to the brand-list page when the last card in the header strip is tapped.
     */
    private ArrayList<ammsBandGoodsEntity.CateListBean> tabList;
    /**
     * Sent with both requests; a null id is sent as an empty string.
     */
    private String mCatId;
    /**
     * Holds the paging state and dataList. It is created in initView, so the event handler checks
     * it for null first.
     */
    private ammsRecyclerViewHelper<ammsBandGoodsEntity.ListBean> helper;
    /**
     * Created in initHeadView. The head request's callback writes into it, so the header view must
     * be built before that response is handled.
     */
    private ammsBandGoodsHeadAdapter bandGoodsHeadAdapter;
    /**
     * Created in getAdapter over the helper's dataList; afterInit then attaches the goods click
     * listener to it.
     */
    private ammsBandGoodsSubListAdapter bandGoodsSubListAdapter;

    public ammsBandGoodsSubFragment() {

    }

    public static ammsBandGoodsSubFragment newInstance(ArrayList<ammsBandGoodsEntity.CateListBean> param1, String param2) {
        ammsBandGoodsSubFragment fragment = new ammsBandGoodsSubFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_band_goods_sub;
    }

    @Override
    public void initView(View view) {
        helper = new ammsRecyclerViewHelper<ammsBandGoodsEntity.ListBean>(refreshLayout) {
            @Override
            public void afterInit() {
                super.afterInit();
                // Uses bandGoodsSubListAdapter, so getAdapter must already have assigned it.
                bandGoodsSubListAdapter.setOnBankViewClickListener(new ammsBandGoodsSubListAdapter.OnBankViewClickListener() {
                    @Override
                    public void onBankItemClick(ammsBandGoodsEntity.ListBean.ItemBean commodityInfoBean) {
                        if (commodityInfoBean == null) {
                            return;
                        }

                        // Shop type "B" gives web type 2. Any other value, including null because
                        // TextUtils.equals accepts null, gives 1.
                        int queryId = 1;
                        if (TextUtils.equals(commodityInfoBean.getShoptype(), "B")) {
                            queryId = 2;
                        }

                        // Copies the tapped goods item into the bean used by the details page, and
                        // formats the coupon dates on the way.
                        ammsCommodityInfoBean bean = new ammsCommodityInfoBean();
                        bean.setWebType(queryId);
                        bean.setIs_pg(commodityInfoBean.getIs_pg());
                        bean.setIs_lijin(commodityInfoBean.getIs_lijin());
                        bean.setSubsidy_amount(commodityInfoBean.getSubsidy_amount());
                        bean.setCommodityId(commodityInfoBean.getItemid());
                        bean.setBiz_scene_id(commodityInfoBean.getBiz_scene_id());
                        bean.setName(commodityInfoBean.getItemtitle());
                        bean.setSubTitle(commodityInfoBean.getItemshorttitle());
                        bean.setPicUrl(ammsPicSizeUtils.resize200(commodityInfoBean.getItempic()));
                        bean.setBrokerage(commodityInfoBean.getFan_price());
                        bean.setFan_price_share(commodityInfoBean.getFan_price_share());
                        bean.setSubsidy_price(commodityInfoBean.getSubsidy_price());
                        bean.setIntroduce(commodityInfoBean.getItemdesc());
                        bean.setCoupon(commodityInfoBean.getCouponmoney());
                        // Appending "" turns the price into a String whatever its source type.
                        bean.setOriginalPrice(commodityInfoBean.getItemprice() + "");
                        bean.setRealPrice(commodityInfoBean.getItemendprice());
                        bean.setSalesNum(commodityInfoBean.getItemsale());
                        bean.setStoreName(commodityInfoBean.getShopname());
                        bean.setStoreId(commodityInfoBean.getShopid());
                        bean.setCouponUrl(commodityInfoBean.getCouponurl());
                        bean.setCouponStartTime(ammsDateUtils.formatDate(commodityInfoBean.getCouponstarttime()));
                        bean.setCouponEndTime(ammsDateUtils.formatDate(commodityInfoBean.getCouponendtime()));
                        bean.setActivityId(commodityInfoBean.getActivity_id());

                        ammsUpgradeEarnMsgBean upgradeEarnMsg = commodityInfoBean.getUpgrade_earn_msg();
                        // Upgrade fields are copied only when the item carries them; otherwise
                        // they stay at the bean's defaults.
                        if (upgradeEarnMsg != null) {
                            bean.setUpgrade_go(upgradeEarnMsg.getGo());
                            bean.setUpgrade_money(upgradeEarnMsg.getMoney());
                            bean.setUpgrade_msg(upgradeEarnMsg.getMsg());
                            bean.setNative_url(upgradeEarnMsg.getNative_url());
                        }

                        ammsPageManager.openCommodityDetailsFirstPic(ammsBandGoodsSubFragment.this.mContext, bean.getCommodityId(), bean, false, true);
                    }
                });
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                bandGoodsSubListAdapter = new ammsBandGoodsSubListAdapter(dataList);
                return bandGoodsSubListAdapter;
            }

            @Override
            public void getData() {
                // Page 1 reloads both the brand strip and the goods, while later pages load goods
                // only. For example, a refresh at index 1 sends two requests and loading page 2
                // sends one.
                if (getPageIndex() == 1) {
                    getHeadData();
                }
                getHttpData(getPageIndex());
            }

            @Override
            public View getHeaderView() {
                // Inflating the header also creates bandGoodsHeadAdapter through initHeadView.
                View headView = getViewByLayId(R.layout.ammshead_layout_band_goods);
                initHeadView(headView);
                return headView;
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                super.onItemChildClick(adapter, view, position);
                ammsBandGoodsEntity.ListBean listBean = (ammsBandGoodsEntity.ListBean) adapter.getItem(position);
                if (listBean == null) {
                    return;
                }
                // The row is copied into a brand-info bean before the view id is checked. Only the
                // tv_more child opens the brand page; other child clicks do nothing more.
                ammsBandInfoEntity.ListBean bean = new ammsBandInfoEntity.ListBean();
                bean.setBrand_logo(listBean.getBrand_logo());
                bean.setBrandcat(listBean.getBrandcat());
                bean.setFq_brand_name(listBean.getFq_brand_name());
                bean.setId(listBean.getId());
                bean.setIntroduce(listBean.getIntroduce());
                if (view.getId() == R.id.tv_more) {
                    ammsPageManager.openBrandInfo(ammsBandGoodsSubFragment.this.mContext, bean);
                }
            }
        };

        initSteps();
    }

    @Override
    public void onCreate(Bundle argument) {
        super.onCreate(argument);
        if (getArguments() != null) {
            // Both values come from newInstance; without arguments tabList and mCatId stay null.
            tabList = getArguments().getParcelableArrayList(ARG_PARAM1);
            mCatId = getArguments().getString(ARG_PARAM2);
        }
    }

    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
    }

    private void getHeadData() {
        // The brand strip is always requested as page 1 for this page's category.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getSuperBrandInfo(1, ammsStringUtils.nullToEmpty(mCatId)).enqueue(new ammsNewSimpleHttpCallback<ammsBandInfoEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsBandInfoEntity entity) {
                super.onEntityReceived(entity);
                List<ammsBandInfoEntity.ListBean> list = entity.getList();
                // The header click handler treats the last position as this entry, so the two must
                // stay aligned. For example, 5 brands become 6 items and position 5 opens the
                // brand list. A null list is passed on without the extra item.
                if (list != null) {
                    // trailing empty item acts as the "more brands" entry
                    list.add(new ammsBandInfoEntity.ListBean());
                }
                bandGoodsHeadAdapter.setNewData(list);
            }

            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
            }
        });
    }

    private void getHttpData(int pageIndex) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getSuperLargeBrand(pageIndex, ammsStringUtils.nullToEmpty(mCatId)).enqueue(new ammsNewSimpleHttpCallback<ammsBandGoodsEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsBandGoodsEntity entity) {
                // Results and errors both go to the helper instead of the base handling, so the
                // helper can update the list and end the refresh or load-more state.
                helper.onLoadSuccess(entity.getList());
            }

            @Override
            public void showErrorToast(int code, String msg) {
                helper.onLoadError(code, msg);
            }
        });
    }

    private void initHeadView(View headView) {
        RecyclerView recyclerView = (RecyclerView) headView.findViewById(R.id.recycler_view);
        // The header cards scroll horizontally in their own list, separate from the outer goods
        // list.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        bandGoodsHeadAdapter = new ammsBandGoodsHeadAdapter(new ArrayList<ammsBandInfoEntity.ListBean>());
        recyclerView.setAdapter(bandGoodsHeadAdapter);
        bandGoodsHeadAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // With 4 brands plus the appended entry, itemCount is 5. Position 4 opens the
                // brand list with tabList, and positions 0 to 3 open that brand's info.
                if (position == adapter.getItemCount() - 1) {
                    // 品牌
                    ammsPageManager.openBrandList(mContext, tabList);
                    return;
                }
                ammsBandInfoEntity.ListBean bean = (ammsBandInfoEntity.ListBean) adapter.getItem(position);
                ammsPageManager.openBrandInfo(mContext, bean);
            }
        });
    }

    private void initStep0() {

    }

    private void initStep1() {

    }

    private void initStep2() {

    }

    private void initStep3() {

    }

    private void initStep4() {

    }

    private void initStep5() {

    }

    private void initStep6() {

    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroyView, so each created view
        // holds exactly one registration. The event bus throws if the same subscriber is
        // registered twice.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof ammsEventBusBean) {
            ammsEventBusBean eventBusBean = (ammsEventBusBean) event;
            switch (eventBusBean.getType()) {
                case "login_out":
                case "login":
                    // Before initView the helper is null and the event is ignored. Otherwise the
                    // page index is reset to 1 and both requests are sent directly, without going
                    // through getData.
                    if (helper != null) {
                        helper.setPageIndex(1);
                        getHeadData();
                        getHttpData(1);
                    }
                    break;
            }
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }
}
