/*
 * Shows one ranking list for a fixed ranking kind and time period. newInstance stores both ints in
 * the arguments, and onCreate reads them back into mRankType and mTimeType. initView wraps the
 * bound refresh layout in a recycler view helper. The helper's getData hook calls getHttpData, and
 * its adapter gets mRankType so each row shows the right figure. getHttpData picks one of three
 * ranking requests by mRankType. Its callback hands the list or the error to the helper, then
 * turns off pull-to-refresh and load-more, so the ranking is fetched once as a single page.
 */
package com.ixvavel.app.ui.zongdai;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsRankingEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 总代中心 - 排行列表
 */
public class ammsRankingDetailListFragment extends ammsBasePageFragment {

    /**
     * Bundle key for the ranking kind; read back in onCreate.
     */
    private static final String ARG_PARAM_RANK = "PARAM_RANK";
    /**
     * Bundle key for the time period; read back in onCreate.
     */
    private static final String ARG_PARAM_TYPE = "PARAM_TYPE";

    /**
     * Ranking kind. 0, 1 or 2 selects the request in getHttpData and the figure column in the
     * adapter; any other value sends no request.
     */
    private int mRankType;
    /**
     * Time period passed unchanged to the ranking request; ammsRankingListFragment supplies 1, 2,
     * 5 or 6.
     */
    private int mTimeType;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Created in initView, and getHttpData is reached only through its getData hook, so the
     * callbacks below can use it without a check.
     */
    private ammsRecyclerViewHelper helper;

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_rank_detail;
    }



    private void runInitSteps(){

        step0 ();
        step1 ();
        step2 ();
        step3 ();
        step4 ();
        step5 ();
        step6 ();
        step7 ();
        step8 ();
        step9 ();
        step10 ();

    }
    private void step0(){}
    private void step1(){}
    private void step2(){}
    private void step3(){}
    private void step4(){}
    private void step5(){}
    private void step6(){}
    private void step7(){}
    private void step8(){}
    private void step9(){}
    private void step10(){}

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    private void getHttpData() {

        ammsNewSimpleHttpCallback<ammsRankingEntity> httpCallback = new ammsNewSimpleHttpCallback<ammsRankingEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                // The reply can arrive after unbind has set refreshLayout to null, so the callback
                // returns without touching any views.
                if (refreshLayout == null) {
                    return;
                }

                // The helper shows the error state; refresh and load-more are then switched off so
                // no further request starts from this list.
                helper.onLoadError(code, msg);
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void onEntityReceived(ammsRankingEntity entity) {
                super.onEntityReceived(entity);
                if (refreshLayout == null) {
                    return;
                }
                // The entity's list becomes the rows. Refresh and load-more are switched off the
                // same way as on error.
                helper.onLoadSuccess(entity.getList());
                refreshLayout.setEnableRefresh(false);
                refreshLayout.setEnableLoadMore(false);
            }
        };

        // Endpoint by kind: 0 is the invite ranking, 1 commission and 2 order, each with
        // mTimeType. A value outside 0 to 2 enqueues nothing.
        switch (mRankType) {
            case 0:
                ammsNetManager.getInstance().createService(ammsNetApi.class).getInviteRanking(mTimeType).enqueue(httpCallback);
                break;
            case 1:
                ammsNetManager.getInstance().createService(ammsNetApi.class).getCommissionRanking(mTimeType).enqueue(httpCallback);
                break;
            case 2:
                ammsNetManager.getInstance().createService(ammsNetApi.class).getOrderRanking(mTimeType).enqueue(httpCallback);
                break;
        }
    }

    /**
     * Both values go into the arguments bundle rather than fields, so they survive re-creation of
     * the fragment and reach onCreate.
     */
    public static ammsRankingDetailListFragment newInstance(int rankType, int timeType) {
        ammsRankingDetailListFragment fragment = new ammsRankingDetailListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM_RANK, rankType);
        args.putInt(ARG_PARAM_TYPE, timeType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments both fields keep their default of 0.
        if (getArguments() != null) {
            mRankType = getArguments().getInt(ARG_PARAM_RANK);
            mTimeType = getArguments().getInt(ARG_PARAM_TYPE);
        }
    }

    @Override
    public void initView(View view) {

        refreshLayout.setNestedScrollingEnabled(false);
        refreshLayout.setEnableOverScrollDrag(false);
        // The helper owns the refresh layout and the list data; it calls getAdapter for the
        // adapter and getData whenever it needs rows.
        helper = new ammsRecyclerViewHelper<ammsRankingEntity.ListBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                // The adapter shares the helper's dataList, so rows passed to onLoadSuccess appear
                // without a copy, and mRankType chooses count or price per row.
                return new ammsRankingListDetailAdapter(mRankType, dataList);
            }

            @Override
            public void getData() {
                getHttpData();
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                // Empty-state content the helper shows when the ranking has no rows.
                return new EmptyDataBean(5016, "暂时还没有排行");
            }
        };
        runInitSteps();

    }

}
