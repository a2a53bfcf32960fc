/*
 * Shows one paged order list: the user's own orders when preType is 0, fans' orders otherwise. The
 * list is filtered by a status code and platform type that onCreate reads from the arguments.
 * initView builds an ammsRecyclerViewHelper whose getData clears the order_sn/order_time filter on
 * page 1 and then calls requestDatas. requestDatas picks the own or fans' endpoint and hands the
 * rows or the error back to that helper. An item's search button shows its title in a header row
 * and reloads page 1 with that title as order_sn, and the header's delete text reloads without a
 * filter.
 */
package com.ixvavel.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsMinePageConfigEntityNew;
import com.belrovio.entity.ammsOrderTeamEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.order.ammsOrderListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.adapter.ammsOrderListAdapter;
import com.ixvavel.app.ui.mine.adapter.ammsOrderTeamListAdapter;

/**
 * 订单列表
 */
public class ammsOrderFragment extends ammsBasePageFragment {

    /**
     * Argument key for platformType, which is forwarded unchanged to both list requests.
     */
    private static final String KEY_PLATFORM_TYPE = "PLATFORM_TYPE";

    /**
     * Created in initView and null before it, which is why setMoneyShowOrHide and resetFilter
     * check it; the request callbacks report back into it through getHelper.
     */
    private ammsRecyclerViewHelper helper;
    /**
     * Name under which ammsStatisticsManager records this page's create, resume, pause and destroy
     * events.
     */
    private static final String PAGE_TAG = "OrderFragment";
    /**
     * Argument keys: param1 holds preType and param2 holds the status code, both read back in
     * onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Argument key for isMoneyShow; onCreate falls back to true when it is absent.
     */
    private static final String ARG_PARAM_MONEY_SHOW = "ARG_PARAM_MONEY_SHOW";
    private int preType;//0:自购 其他:粉丝
    /**
     * Server status code, sent as text in both list requests; ammsOrderListFragment gives its five
     * tabs the codes 0, 2, 4, 1 and 3.
     */
    private int status;
    private int platformType;
    /**
     * Current filters sent with every list request; getOrderList sets them, and the helper's
     * getData clears both to empty whenever it loads page 1, so a plain reload drops any filter.
     */
    public String order_sn;
    public String order_time;
    /**
     * Starts true, is replaced from the arguments in onCreate, and is passed into the adapter
     * constructor when the helper builds its adapter.
     */
    private boolean isMoneyShow = true;

   
    /**
     * Stores the flag first, so an adapter built later starts with it, then pushes it into the
     * current adapter if the helper exists. The cast follows preType because initView builds
     * ammsOrderListAdapter for preType 0 and ammsOrderTeamListAdapter otherwise.
     */
    public void setMoneyShowOrHide(boolean isMoneyShow) {
        
        this.isMoneyShow = isMoneyShow;
        
        if (helper == null) {
            return;
        }

        if (preType == 0) {
            //自购的
            ammsOrderListAdapter adapter = (ammsOrderListAdapter) helper.getListAdapter();
            if (adapter != null) {
                adapter.setPriceVisible(isMoneyShow);
            }
        } else {
            ammsOrderTeamListAdapter adapter = (ammsOrderTeamListAdapter) helper.getListAdapter();
            if (adapter != null) {
                adapter.setPriceVisible(isMoneyShow);
            }
        }
    }


   
    /**
     * Filters with the header row hidden, the same as the three-argument form with isShowFilter
     * false.
     */
    public void getOrderList(String order_sn, String order_time) {
        getOrderList(order_sn, order_time, false);
    }

    /**
     * Reloads from page 1 with the given filters and needs initView to have run, since it uses
     * helper and the header views. It calls requestDatas directly rather than the helper's
     * getData, so the page-1 reset in getData does not wipe the filters set here.
     */
    public void getOrderList(String order_sn, String order_time, boolean isShowFilter) {
        resetFilter(isShowFilter);
        this.order_sn = order_sn;
        this.order_time = order_time;
        // Resets the helper's page counter to match the page-1 request that follows.
        helper.setPageIndex(1);
        requestDatas(1);
    }

 
    /**
     * Turns a null title into an empty string and shows it in the header. It then reloads page 1
     * with the title as order_sn, keeping the current order_time. Passing true shows the header
     * and disables the items' search buttons until the filter is cleared.
     */
    private void handleFilterView(String keyWord) {
        String full_title = ammsStringUtils.nullToEmpty(keyWord);
       

      
        mTvHeadTitle.setText(full_title);

      
        getOrderList(full_title, order_time, true);
    }

   
    /**
     * Header views set by initHeadView; resetFilter toggles mRllRoot, so resetFilter and
     * getOrderList need the header to have been built.
     */
    private ammsRoundGradientLinearLayout2 mRllRoot;
    private TextView mTvHeadTitle;

    /**
     * Called from the helper's getHeaderView. It tints the border and both texts with the app
     * theme color and makes the delete text clear the filter.
     */
    private void initHeadView(View headerView) {
        mRllRoot = headerView.findViewById(R.id.rll_root);
        mTvHeadTitle = headerView.findViewById(R.id.tv_head_title);
        TextView tvHeadDelete = headerView.findViewById(R.id.tv_head_delete);

        int strokeColor = ammsAppConfigManager.getInstance().getThemeColor();
        mRllRoot.setStokeColor(strokeColor);
        mTvHeadTitle.setTextColor(strokeColor);
        tvHeadDelete.setTextColor(strokeColor);

        tvHeadDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               
                // Empty filters reload page 1, and the false flag hides the header row.
                getOrderList("", "");

                resetFilter(false);
            }
        });
    }


    
    /**
     * Shows the header row only while a filter is active. Items' select buttons are enabled only
     * while no filter is shown, so a filtered list cannot start another title search. The
     * instanceof checks let either adapter type pass, and a missing helper or adapter skips the
     * step.
     */
    private void resetFilter(boolean isShowFilter) {
        mRllRoot.setVisibility(isShowFilter ? View.VISIBLE : View.GONE);

        if (helper != null) {
            //不可点击
            BaseQuickAdapter baseQuickAdapter = helper.getListAdapter();

            if (baseQuickAdapter instanceof ammsOrderListAdapter) {
                ((ammsOrderListAdapter) baseQuickAdapter).setSelectEnabled(!isShowFilter);

            } else if (baseQuickAdapter instanceof ammsOrderTeamListAdapter) {
                ((ammsOrderTeamListAdapter) baseQuickAdapter).setSelectEnabled(!isShowFilter);

            }
        }

    }


    /**
     * type becomes the status code sent to the server. isMoneyShow is written to the arguments,
     * and onCreate reads it back into the field.
     */
    public static ammsOrderFragment newInstance(int preType, int type, int platformType, boolean isMoneyShow) {
        ammsOrderFragment fragment = new ammsOrderFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, preType);
        args.putInt(ARG_PARAM2, type);
        args.putInt(KEY_PLATFORM_TYPE, platformType);
        args.putBoolean(ARG_PARAM_MONEY_SHOW, isMoneyShow);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsinclude_base_list;
    }

    /**
     * Runs after onCreate has read the arguments, so preType decides which helper and adapter are
     * built. Both branches share the page-1 reset, header and request path; they differ in entity
     * type, adapter, empty text and click handling.
     */
    @Override
    public void initView(View view) {
        if (preType == 0) {   //自购订单
            helper = new ammsRecyclerViewHelper<ammsOrderListEntity.OrderInfo>(view) {
                @Override
                public BaseQuickAdapter getAdapter() {
                    return new ammsOrderListAdapter(dataList, isMoneyShow);
                }

                @Override
                public void getData() {
                    // Page 1 is a fresh load, so both filters are cleared and the header is hidden
                    // before requesting; later pages keep the current filters.
                    if (getPageIndex() == 1) {
                        order_sn = "";
                        order_time = "";
                        //重置
                        resetFilter(false);
                    }
                    // Goes through the static requestPage because inside this anonymous helper
                    // "this" is the helper, not the fragment.
                    requestPage(ammsOrderFragment.this, getPageIndex());
                }

                @Override
                public EmptyDataBean getEmptyStyleBean() {
                    return new EmptyDataBean(5008, "暂无数据");
                }

                @Override
                public View getHeaderView() {
                    View headerView = getViewByLayId(R.layout.ammshead_order_layout);
                    initHeadView(headerView);
                    return headerView;
                }

                @Override
                public void beforeInit() {
                }

                @Override
                public void onAdapterItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                    ammsOrderListEntity.OrderInfo orderInfo = (ammsOrderListEntity.OrderInfo) adapter.getData().get(position);
                    int type_new = orderInfo.getType_new();
                    // Only these type_new values open the product detail page, and taps on any
                    // other type do nothing. Example: type_new 4 opens details, type_new 5 is
                    // ignored.
                    if (type_new == 1 || type_new == 2 || type_new == 3 || type_new == 4 || type_new == 9 || type_new == 22 || type_new == 25 || type_new == 11 || type_new == 12) {
                        ammsPageManager.openCommodityDetailsStory(mContext, orderInfo.getProduct_id(), orderInfo.getSeller_id(), orderInfo.getType_new());
                    }
                }

                @Override
                public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                    super.onItemChildClick(adapter, view, position);
                    ammsOrderListEntity.OrderInfo orderInfo = (ammsOrderListEntity.OrderInfo) adapter.getData().get(position);
                    int id = view.getId();
                    // Copies the order number to the clipboard and confirms with a toast.
                    if (id == R.id.ll_order_sn) {
                        ammsClipBoardUtil.copyText(mContext, orderInfo.getOrder_sn());
                        ammsToastUtils.showMessage(mContext, "订单号复制成功");
                    } else if (id == R.id.tv_select) {
                        //一键搜索同款
                        handleFilterView(orderInfo.getFull_title());
                       
                    } else if (id == R.id.ll_bijia) {
                        // The comparison action needs order_bijia_page to be set even for type 4,
                        // which opens order_pdd_bijia_page instead.
                        ammsMinePageConfigEntityNew minePageConfigEntityNew = ammsAppConfigManager.getInstance().getMinePageConfig();
                        String order_bijia_page = minePageConfigEntityNew.getCfg().getOrder_bijia_page();
                        if (TextUtils.isEmpty(order_bijia_page)) {
                            return;
                        }
               
                        // Types 1 and 2 open order_bijia_page, type 4 opens order_pdd_bijia_page,
                        // and every other type does nothing.
                        switch (orderInfo.getType_new()) {
                            case 1:
                            case 2: {
                                ammsPageManager.openFeature(mContext, order_bijia_page, "");
                                break;
                            }
                            case 4: {
                                ammsPageManager.openFeature(mContext, minePageConfigEntityNew.getCfg().getOrder_pdd_bijia_page(), "");
                                break;
                            }
                        }
                    }
                }
            };

        } else {//粉丝订单
            // Fans' orders follow the same flow as above, but with team entities,
            // ammsOrderTeamListAdapter and their own empty text.
            helper = new ammsRecyclerViewHelper<ammsOrderTeamEntity.DataBean>(view) {
                @Override
                public BaseQuickAdapter getAdapter() {
                    return new ammsOrderTeamListAdapter(dataList, isMoneyShow);
                }

                @Override
                public void getData() {
                    if (getPageIndex() == 1) {
                        order_sn = "";
                        order_time = "";
                        //重置
                        resetFilter(false);
                    }
                    requestPage(ammsOrderFragment.this, getPageIndex());
                }

                @Override
                public EmptyDataBean getEmptyStyleBean() {
                    return new EmptyDataBean(5008, "没有订单");
                }

                @Override
                public View getHeaderView() {
                    View headerView = getViewByLayId(R.layout.ammshead_order_layout);
                    initHeadView(headerView);
                    return headerView;
                }

                @Override
                public void beforeInit() {
                }

                @Override
                public void onAdapterItemClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                    ammsOrderTeamEntity.DataBean orderInfo = (ammsOrderTeamEntity.DataBean) adapter.getData().get(position);

                    // Orders with privacy_order 1 are hidden, so tapping them opens nothing.
                    if (orderInfo.getPrivacy_order() == 1) return; // 订单隐藏
                    int type_new = orderInfo.getType_new();
                    if (type_new == 1 || type_new == 2 || type_new == 3 || type_new == 4 || type_new == 9 || type_new == 22 || type_new == 25 || type_new == 11 || type_new == 12) {
                        // Team entities carry the product id as goods_id rather than product_id.
                        ammsPageManager.openCommodityDetailsStory(mContext, orderInfo.getGoods_id(), orderInfo.getSeller_id(), orderInfo.getType_new());
                    }
                }

                @Override
                public void onItemChildClick(com.chad.library.adapter.base.BaseQuickAdapter adapter, View view, int position) {
                    super.onItemChildClick(adapter, view, position);
                    ammsOrderTeamEntity.DataBean orderInfo = (ammsOrderTeamEntity.DataBean) adapter.getData().get(position);
                    int id = view.getId();
                    if (id == R.id.ll_order_sn) {
                        ammsClipBoardUtil.copyText(mContext, orderInfo.getOrder_sn());
                        ammsToastUtils.showMessage(mContext, "订单号复制成功");
                    } else if (id == R.id.tv_select) {
                        //一键搜索同款
                        handleFilterView(orderInfo.getFull_title());
                    } else if (id == R.id.ll_bijia) {
                        ammsMinePageConfigEntityNew minePageConfigEntityNew = ammsAppConfigManager.getInstance().getMinePageConfig();
                        String order_bijia_page = minePageConfigEntityNew.getCfg().getOrder_bijia_page();
                        if (TextUtils.isEmpty(order_bijia_page)) {
                            return;
                        }
                   
                        // Same type-to-page mapping as the own-orders list.
                        switch (orderInfo.getType_new()) {
                            case 1:
                            case 2: {
                                ammsPageManager.openFeature(mContext, order_bijia_page, "");
                                break;
                            }
                            case 4: {
                                ammsPageManager.openFeature(mContext, minePageConfigEntityNew.getCfg().getOrder_pdd_bijia_page(), "");
                                break;
                            }
                        }
                    }
                }
            };
        }

        // Paired with onPageDestroy in onDestroyView under the same PAGE_TAG.
        ammsStatisticsManager.onPageCreate(mContext, PAGE_TAG);

        initSteps();
    }

    @Override
    public void initData() {
    }

    /**
     * Reads the arguments before initView runs. isMoneyShow falls back to true when missing, while
     * the ints fall back to 0, which means own orders with status 0.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            preType = getArguments().getInt(ARG_PARAM1);
            status = getArguments().getInt(ARG_PARAM2);
            platformType = getArguments().getInt(KEY_PLATFORM_TYPE);
            isMoneyShow = getArguments().getBoolean(ARG_PARAM_MONEY_SHOW, true);
        }
    }

    @Override
    public void lazyInitData() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ammsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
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

    /**
     * 请求列表数据
     *
     * @param page
     */
    private void requestDatas(int page) {
        // preType 0 goes to the own-orders endpoint and any other value to the fans' endpoint,
        // matching the entity type of the helper built in initView.
        if (preType == 0) {//自购
            requestPersonal(page);
        } else {//粉丝
            requestTeam(page);
        }
    }

    /**
     * 查询自购订单
     *
     * @param page
     */
    private void requestPersonal(int page) {
        ammsNetApi miaoManager = ammsNetManager.getInstance().createService(ammsNetApi.class);
        // The status int is sent as text, for example status 2 as "2", and order_sn and order_time
        // carry the current filter.
        miaoManager.getOrderList(status + "", page, platformType, order_sn, order_time)
                .enqueue(new ammsNewSimpleHttpCallback<ammsOrderListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        // The helper is looked up on the fragment when the response arrives, and
                        // both errors and rows go to it.
                        getHelper(ammsOrderFragment.this).onLoadError(code, message);
                    }

                    @Override
                    public void onEntityReceived(ammsOrderListEntity sleepListRequest) {
                        // Only the order list inside the response is handed to the helper.
                        getHelper(ammsOrderFragment.this).onLoadSuccess(sleepListRequest.getOrderList());
                    }
                });
    }

    /**
     * 查询粉丝订单
     *
     * @param page
     */
    private void requestTeam(int page) {
        ammsNetApi miaoManager = ammsNetManager.getInstance().createService(ammsNetApi.class);
        miaoManager.getFansOrderList(status + "", page, platformType, order_sn, order_time)
                .enqueue(new ammsNewSimpleHttpCallback<ammsOrderTeamEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        getHelper(ammsOrderFragment.this).onLoadError(code, message);
                    }

                    @Override
                    public void onEntityReceived(ammsOrderTeamEntity sleepListRequest) {
                        // The fans' response carries its rows in getData.
                        getHelper(ammsOrderFragment.this).onLoadSuccess(sleepListRequest.getData());
                    }
                });
    }

    /**
     * Static accessor so the anonymous helper and the request callbacks can reach the fragment's
     * private helper.
     */
    public static ammsRecyclerViewHelper getHelper(ammsOrderFragment fragment) {
        return fragment.helper;
    }

    public static boolean getMoneyShow(ammsOrderFragment fragment) {
        return fragment.isMoneyShow;
    }

    public static void applyFilterTitle(ammsOrderFragment fragment, String full_title) {
        fragment.handleFilterView(full_title);
    }

    public static void setupHead(ammsOrderFragment fragment, View headerView) {
        fragment.initHeadView(headerView);
    }

    /**
     * Lets the anonymous helper start a request on the fragment that owns it.
     */
    public static void requestPage(ammsOrderFragment fragment, int page) {
        fragment.requestDatas(page);
    }

    public static void resetFilterOf(ammsOrderFragment fragment, boolean flag) {
        fragment.resetFilter(flag);
    }

    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
        initStep9();
        initStep10();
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

    private void initStep7() {
    }

    private void initStep8() {
    }

    private void initStep9() {
    }

    private void initStep10() {
    }
}
