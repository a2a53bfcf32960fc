/*
 * Shows a paged, pull-to-refresh list of withdrawal or refund records, with the mode fixed by the
 * boolean that newInstance puts in the arguments and onCreate reads back. initView sets up the
 * SmartRefreshLayout and an ammsRecyclerViewHelper whose hooks build the adapter, request a page
 * and supply the empty state. Every page request goes through getHttpData, which picks the
 * endpoint by mode and reports the result or the error back to the helper. The adapter hook reads
 * isWithdraw, so it relies on onCreate having read the argument first.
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
import com.ixvavel.app.entity.zongdai.ammsWithdrawListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsWithdrawRecordFragment extends ammsBasePageFragment {

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    private ammsRecyclerViewHelper helper;
    /**
     * Sent as the page size with every request to either endpoint.
     */
    private static final int pageSize = 10;
    private static final String KEY_IS_WITHDRAW_RECORD = "is_withdraw_record";
    /**
     * Stays false when no arguments were set, which selects the refund log endpoint and
     * refund-style rows.
     */
    private boolean isWithdraw;

    private void runNoOps() {
        noOpFirst();
        noOpSecond();
        noOpThird();
        noOpFourth();
        noOpFifth();
    }

    /**
     * Passing the mode through arguments rather than a field lets Android restore it when it
     * recreates the fragment.
     */
    public static ammsWithdrawRecordFragment newInstance(boolean isWithdraw) {
        ammsWithdrawRecordFragment drawerRecordFragment = new ammsWithdrawRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_WITHDRAW_RECORD, isWithdraw);
        drawerRecordFragment.setArguments(bundle);
        return drawerRecordFragment;
    }

    @Override
    public void initData() {
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_rank_detail;
    }

    @Override
    public void initView(View view) {
        // Both pull-to-refresh and load-more are enabled so the helper can drive first-page and
        // next-page loads, while over-scroll drag is turned off.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(false);
        helper = new ammsRecyclerViewHelper<ammsWithdrawListEntity.RecordBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                // Hands the current mode and the helper's dataList to the adapter.
                return new ammsWithdrawRecordAdapter(isWithdraw, dataList);
            }

            @Override
            public void getData() {
                // The helper supplies the page index, so paging state stays inside the helper and
                // getHttpData only forwards it.
                getHttpData(getPageIndex());
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                // Empty state shown by the helper when a load yields no records, with the message
                // text "没有记录".
                return new EmptyDataBean(5009, "没有记录");
            }
        };
        runNoOps();
    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the null check skips the read and isWithdraw keeps its false default.
        if (getArguments() != null) {
            isWithdraw = getArguments().getBoolean(KEY_IS_WITHDRAW_RECORD);
        }

    }

    private void getHttpData(int page) {
        // One callback is used for either endpoint, because both return ammsWithdrawListEntity.
        ammsNewSimpleHttpCallback simpleHttpCallback = new ammsNewSimpleHttpCallback<ammsWithdrawListEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                // Forwards the error code and message to the helper, which owns the list's error
                // state.
                helper.onLoadError(code, msg);
            }

            @Override
            public void onEntityReceived(ammsWithdrawListEntity entity) {
                // The super call runs before the list is handed to helper.onLoadSuccess, which
                // appends or replaces data according to its own paging state.
                super.onEntityReceived(entity);
                helper.onLoadSuccess(entity.getList());
            }
        };
        // Same page and size for both calls; only the endpoint differs by mode.
        if (isWithdraw) {
            ammsNetManager.getInstance().createService(ammsNetApi.class).getWithdrawLogList(page, pageSize).enqueue(simpleHttpCallback);
        } else {
            ammsNetManager.getInstance().createService(ammsNetApi.class).getFaLogList(page, pageSize).enqueue(simpleHttpCallback);
        }
    }

    private void noOpFirst() {

    }

    private void noOpSecond() {

    }

    private void noOpThird() {

    }

    private void noOpFourth() {

    }

    private void noOpFifth() {

    }

}
