/*
 * Shows a paged two-column grid of goods for a sign passed in the launching intent. initView wires
 * the title bar, refresh layout and adapter. initData then shows a placeholder row and calls
 * getHttpData, which pull-to-refresh and load-more also call. pageIndex and requestId are the
 * shared paging state: each response stores the server's request id for the next call, and
 * pageIndex advances only when a page brings items. Each item is mapped into the generic commodity
 * bean that the shared adapter displays.
 */
package com.ixvavel.app.ui.activities;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.belrovio.widget.itemdecoration.ammsGoodsItemDecoration;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsPddChannelGoodsBean;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.newHomePage.ammsMainSubCommodityAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ammsPddGoodsListActivity extends ammsBaseActivity {

    /**
     * Intent extra key read in initView; when it is absent, goodsSign stays null and the request
     * sends an empty string in its place.
     */
    public static final String GOODS_SIGN_KEY = "PDD_GOODS_SIGN";

    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public ammsShipRefreshLayout refreshLayout;

    /**
     * Sent with every page request; it is read once in initView and is not changed afterwards.
     */
    public String goodsSign;

    public List<ammsCommodityInfoBean> commodityList;
    public ammsMainSubCommodityAdapter adapter;
    /**
     * Next page to request, counted from 1; the value 1 also means a successful response replaces
     * the list instead of appending to it.
     */
    public int pageIndex = 1;
    /**
     * Server-issued id returned with each page and sent back with the next request; it is reset to
     * empty whenever paging restarts from page 1.
     */
    public String requestId;
    public ammsGoodsItemDecoration itemDecoration;

    /**
     * Requests page pageIndex asynchronously; both callbacks stop the refresh and load-more
     * indicators before they touch the list.
     */
    public final void getHttpData() {
        ammsNetManager.getInstance().getApi()
                .getPddChannelGoodsList(pageIndex, 3, ammsStringUtils.nullToEmpty(requestId), ammsStringUtils.nullToEmpty(goodsSign))
                .enqueue(new ammsNewSimpleHttpCallback<ammsPddChannelGoodsBean>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // ammsPddGoodsListActivity_ViewBinding.unbind sets the bound views to
                        // null, so a response that arrives after that is dropped here.
                        if (refreshLayout == null)
                            return;
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        // A failure on a later page leaves the loaded items in place; only a
                        // failed first page replaces the list with the placeholder.
                        if (pageIndex == 1) {
                            // view type 999 is the placeholder item for the empty/loading state
                            ammsCommodityInfoBean listEntity = new ammsCommodityInfoBean();
                            listEntity.setViewType(999);
                            listEntity.setView_state(1);
                            // Clearing first leaves the placeholder as the only row, so no results
                            // from an earlier load stay visible next to it.
                            adapter.clearData();
                            adapter.addData(listEntity);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsPddChannelGoodsBean entity) {
                        super.onEntityReceived(entity);
                        if (refreshLayout == null)
                            return;
                        // Stored before the list is checked, so even an empty page updates the id
                        // used by the next request.
                        requestId = entity.getRequest_id();
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();

                        List<ammsPddChannelGoodsBean.PddChannelGoodsListBean> goods1Bean = entity.getList();
                        // A missing list is treated the same as an empty page.
                        if (goods1Bean == null) {
                            goods1Bean = new ArrayList<>();
                        }
                        List<ammsCommodityInfoBean> newData = new ArrayList<>();
                        for (int i = 0; i < goods1Bean.size(); i++) {
                            ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
                            commodityInfoBean.setCommodityId(goods1Bean.get(i).getOrigin_id());
                            commodityInfoBean.setBiz_scene_id(goods1Bean.get(i).getBiz_scene_id());
                            commodityInfoBean.setName(goods1Bean.get(i).getTitle());
                            commodityInfoBean.setPicUrl(ammsPicSizeUtils.resizeDefault(goods1Bean.get(i).getImage()));
                            commodityInfoBean.setBrokerage(goods1Bean.get(i).getFan_price());
                            commodityInfoBean.setFan_price_share(goods1Bean.get(i).getFan_price_share());
                            commodityInfoBean.setSubsidy_price(goods1Bean.get(i).getSubsidy_price());
                            commodityInfoBean.setIntroduce(goods1Bean.get(i).getIntroduce());
                            commodityInfoBean.setCoupon(goods1Bean.get(i).getQuan_price());
                            commodityInfoBean.setOriginalPrice(goods1Bean.get(i).getOrigin_price());
                            commodityInfoBean.setRealPrice(goods1Bean.get(i).getCoupon_price());
                            commodityInfoBean.setSalesNum(goods1Bean.get(i).getSales_num());
                            commodityInfoBean.setWebType(goods1Bean.get(i).getType());
                            commodityInfoBean.setIs_pg(goods1Bean.get(i).getIs_pg());
                            commodityInfoBean.setIs_lijin(goods1Bean.get(i).getIs_lijin());
                            commodityInfoBean.setSubsidy_amount(goods1Bean.get(i).getSubsidy_amount());
                            commodityInfoBean.setStoreName(goods1Bean.get(i).getShop_title());
                            commodityInfoBean.setStoreId(goods1Bean.get(i).getSeller_id());
                            commodityInfoBean.setCouponStartTime(goods1Bean.get(i).getCoupon_start_time());
                            commodityInfoBean.setCouponEndTime(goods1Bean.get(i).getCoupon_end_time());
                            commodityInfoBean.setShowSubTitle(false);
                            commodityInfoBean.setSearch_id(goods1Bean.get(i).getSearch_id());

                            ammsUpgradeEarnMsgBean upgradeEarnMsgBean = goods1Bean.get(i).getUpgrade_earn_msg();
                            // When an item carries no upgrade message, the four upgrade fields
                            // stay unset on its bean.
                            if (upgradeEarnMsgBean != null) {
                                commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                                commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                                commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                                commodityInfoBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                            }
                            newData.add(commodityInfoBean);
                        }

                        // An empty first page clears any earlier items and shows the placeholder
                        // with state 1, the same result as a failed first page.
                        if (pageIndex == 1 && newData.size() == 0) {
                            ammsCommodityInfoBean listEntity = new ammsCommodityInfoBean();
                            listEntity.setViewType(999);
                            listEntity.setView_state(1);
                            adapter.clearData();
                            adapter.addData(listEntity);
                        }


                        if (newData.size() > 0) {
                            // On page 1, a new list replaces commodityList and goes to the adapter
                            // through setDataList, with the adapter's last position reset to 0;
                            // later pages are appended with addData.
                            if (pageIndex == 1) {
                                adapter.setLastPosition(0);
                                commodityList = new ArrayList<>();
                                commodityList.addAll(newData);
                                adapter.setDataList(commodityList);


                            } else {
                                adapter.addData(newData);
                            }
                            // This runs only when items arrived. For example, page 1 with 3 items
                            // moves pageIndex to 2, but an empty page 2 leaves it at 2, so the
                            // next load-more asks for page 2 again.
                            pageIndex++;
                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_pdd_goods_detail;
    }

    @Override
    public void initData() {
        // Adds the placeholder with state 0 before the first request. adapter is created only in
        // initView, so initView must have run before this point.
        if (pageIndex == 1) {
            ammsCommodityInfoBean listEntity = new ammsCommodityInfoBean();
            listEntity.setViewType(999);
            listEntity.setView_state(0);
            adapter.addData(listEntity);
            requestId = "";
        }

        getHttpData();
    }

    @Override
    public void initView() {
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("为你推荐");
        mytitlebar.setActionImgRes(R.mipmap.ammsicon_search);
        mytitlebar.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openCommoditySearch(mContext);
            }
        });

        // Read before any request can start, because initData's first request needs it.
        goodsSign = getIntent().getStringExtra(GOODS_SIGN_KEY);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts paging at page 1 with an empty request id, so its
                // response replaces the whole list.
                pageIndex = 1;
                requestId = "";
                getHttpData();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more uses the current pageIndex and the stored requestId without resetting
                // either one.
                getHttpData();
            }
        });
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);

        recyclerView.setLayoutManager(layoutManager);

        commodityList = new ArrayList<>();

        adapter = new ammsMainSubCommodityAdapter(mContext, commodityList);
        adapter.setupSpanSize(layoutManager);
        recyclerView.setAdapter(adapter);
        // The decoration the adapter adds is kept in itemDecoration and switched on here.
        itemDecoration = adapter.addDefaultItemDecoration(recyclerView);
        itemDecoration.setEnabled(true);
    }
}
