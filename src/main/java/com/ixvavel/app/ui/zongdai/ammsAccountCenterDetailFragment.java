/*
 * Lists per-platform settlement figures for one alliance. The type and id come in through
 * newInstance arguments, which onCreate reads back into mType and mParamId. initView builds an
 * ammsRecyclerViewHelper around the refresh layout, and its getData callback calls getHttpData.
 * That method picks the own-alliance request when mType is 0 and the official-alliance request
 * otherwise. Each response is handed to the helper as one full list, and load-more is switched off
 * after every success and every error. Tapping a row opens the agent order page with the type
 * flipped and the tapped bean.
 */
package com.ixvavel.app.ui.zongdai;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentAllianceDetailEntity;
import com.ixvavel.app.entity.zongdai.ammsAgentAllianceDetailListBean;
import com.ixvavel.app.entity.zongdai.ammsAgentOfficeAllianceDetailEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 联盟明细
 */
public class ammsAccountCenterDetailFragment extends ammsBasePageFragment {

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Created in initView and used by both network callbacks to deliver either rows or errors.
     */
    private ammsRecyclerViewHelper helper;
    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle key for the id string, written in newInstance and read in onCreate.
     */
    private static final String ARG_PARAM2 = "param_month";

    /**
     * 0 selects the own-alliance endpoint and any other value selects the official one. It stays 0
     * when no arguments were set.
     */
    private int mType;
    /**
     * May be null if the argument was absent; both requests wrap it in nullToEmpty.
     */
    private String mParamId;

    private void placeholderStep0() {
    }

    private void placeholderStep1() {
    }

    private void placeholderStep2() {
    }

    private void placeholderStep3() {
    }

    private void placeholderStep4() {
    }

    private void placeholderStep5() {
    }

    private void placeholderStep6() {
    }

    private void placeholderStep7() {
    }

    private void placeholderStep8() {
    }

    private void placeholderStep9() {
    }

    private void placeholderStep10() {
    }

    private void placeholderStep11() {
    }

    private void placeholderStep12() {
    }

    private void placeholderStep13() {
    }

    private void runPlaceholderSteps() {
        placeholderStep0();
        placeholderStep1();
        placeholderStep2();
        placeholderStep3();
        placeholderStep4();
        placeholderStep5();
        placeholderStep6();
        placeholderStep7();
        placeholderStep8();
        placeholderStep9();
        placeholderStep10();
        placeholderStep11();
        placeholderStep12();
        placeholderStep13();
    }

    /**
     * Fragments need a public no-argument constructor so the system can recreate them, which is
     * why the values travel through arguments set by newInstance.
     */
    public ammsAccountCenterDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_account_center_detail;
    }

    @Override
    public void initView(View view) {
        helper = new ammsRecyclerViewHelper<ammsAgentAllianceDetailListBean>(refreshLayout) {
            @Override
            public void beforeInit() {
                // 12dp of top padding with clipToPadding off lets rows scroll into the padding
                // instead of being cut off at it.
                recyclerView.setPadding(0, ammsCommonUtils.dpToPx(mContext, 12.0F), 0, 0);
                recyclerView.setClipToPadding(false);
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsAccountCenterDetailListAdapter(dataList);
            }

            @Override
            public void getData() {
                getHttpData();
            }

            @Override
            public ammsRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
                // Gives the helper an empty-state style code and message to show when a load
                // returns no rows.
                return new ammsRecyclerViewHelper.EmptyDataBean(5017,
                        "当前暂无结算数据");

            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // The adapter is built over ammsAgentAllianceDetailListBean rows, so the cast
                // matches what getItem returns.
                ammsAgentAllianceDetailListBean itemData = (ammsAgentAllianceDetailListBean) adapter.getItem(position);

                // A null item is ignored rather than opening the page.
                if (itemData == null) {
                    return;
                }

                // The order page receives the inverted type: own alliance (0) becomes 1 and any
                // other value becomes 0, so mType 2 also opens with 0.
                ammsPageManager.openAgentOrder(mContext, mType == 0 ? 1 : 0, itemData);
            }
        };

        runPlaceholderSteps();
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    /**
     * Creates a new instance of this fragment with the given type and id.
     */
    public static ammsAccountCenterDetailFragment newInstance(int param1, String param2) {
        ammsAccountCenterDetailFragment fragment = new ammsAccountCenterDetailFragment();
        Bundle args = new Bundle();
        // Stored as arguments so the values survive recreation; onCreate reads them back.
        args.putInt(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, mType stays 0 and mParamId stays null, which leads to the
        // own-alliance request with an empty id.
        if (getArguments() != null) {
            mType = getArguments().getInt(ARG_PARAM1);
            mParamId = getArguments().getString(ARG_PARAM2);
        }
    }

    private void getHttpData() {
        // Only 0 means own alliance; mType 1 or 2 both go to getOfficeDetail.
        if (mType == 0) {
            getOwnDetail();
            return;
        }

        getOfficeDetail();
    }

    //官方联盟的数据

    private void getOfficeDetail() {
        // Sends the id, or an empty string if it is absent. On success, the entity's list is
        // passed to the helper unchanged.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getOfficialAllianceDetails(ammsStringUtils.nullToEmpty(mParamId))
                .enqueue(new ammsNewSimpleHttpCallback<ammsAgentOfficeAllianceDetailEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsAgentOfficeAllianceDetailEntity entity) {
                super.onEntityReceived(entity);
                helper.onLoadSuccess(entity.getList());
                // Turned off after each success and each error, so the list cannot be pulled up to
                // load another page.
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                // Passes the code and message to the helper in addition to the base handling, so
                // the list can show its error state.
                helper.onLoadError(code, msg);
                refreshLayout.setEnableLoadMore(false);
            }
        });
    }

    //自己联盟的数据

    private void getOwnDetail() {

        ammsNetManager.getInstance().createService(ammsNetApi.class).getOwnAllianceDetails(ammsStringUtils.nullToEmpty(mParamId))
                .enqueue(new ammsNewSimpleHttpCallback<ammsAgentAllianceDetailEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsAgentAllianceDetailEntity entity) {
                super.onEntityReceived(entity);

                List<ammsAgentAllianceDetailListBean> dataList = new ArrayList<>();
                // If both _tb fields are empty, the response counts as having no data and an empty
                // list is shown, even when the _jd or _pdd fields are filled.
                if (TextUtils.isEmpty(entity.getTotal_income_tb()) && TextUtils.isEmpty(entity.getCommission_tb())) {
                    helper.onLoadSuccess(dataList);
                    refreshLayout.setEnableLoadMore(false);
                    return;
                }

                // One row is built per platform in a fixed order with codes 1, 3 and 4. Each row
                // carries the shared entity id and that platform's total income, commission, fans
                // money and chou money.
                ammsAgentAllianceDetailListBean detailListBean;
                //淘宝数据
                detailListBean = new ammsAgentAllianceDetailListBean(entity.getId(),
                        1, "淘宝", entity.getTotal_income_tb(), entity.getCommission_tb(), entity.getFans_money_tb(), entity.getChou_money_tb());
                dataList.add(detailListBean);

                //京东数据
                detailListBean = new ammsAgentAllianceDetailListBean(entity.getId(),
                        3, "京东", entity.getTotal_income_jd(), entity.getCommission_jd(), entity.getFans_money_jd(), entity.getChou_money_jd());
                dataList.add(detailListBean);

                //拼多多数据
                detailListBean = new ammsAgentAllianceDetailListBean(entity.getId(),
                        4, "拼多多", entity.getTotal_income_pdd(), entity.getCommission_pdd(), entity.getFans_money_pdd(), entity.getChou_money_pdd());
                dataList.add(detailListBean);

                // Always exactly three rows once the _tb check passes, even if the other
                // platforms' values are empty.
                helper.onLoadSuccess(dataList);
                refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                helper.onLoadError(code, msg);
                refreshLayout.setEnableLoadMore(false);
            }
        });
    }

}
