/*
 * A fragment marked deprecated that shows a list inside a SmartRefreshLayout. It keeps the time,
 * platform and order type it was created with. Its data and view setup hooks are empty here, so it
 * loads nothing of its own.
 */
package com.ixvavel.app.ui.zongdai;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.ixvavel.app.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@Deprecated
public class ammsAgentGoodsRankListFragment extends ammsBasePageFragment {
    /**
     * These are the keys for the three int arguments that newInstance writes and onCreate reads.
     */
    public static final String PARAM_ORDER_TYPE = "PARAM_ORDER_TYPE";
    public static final String PARAM_PLATFORM_TYPE = "PARAM_PLATFORM_TYPE";
    public static final String PARAM_TIME_TYPE = "PARAM_TIME_TYPE";

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    private ammsRecyclerViewHelper helper;
    private int orderType;
    private int platformType;
    private int timeType;

    /**
     * The values go into the arguments Bundle, which Android keeps when it recreates the fragment,
     * so onCreate can read them back. The literal "PARAM_TIME_TYPE" has the same value as the
     * constant.
     */
    public static ammsAgentGoodsRankListFragment newInstance(int timeType, int platformType, int orderType) {
        ammsAgentGoodsRankListFragment fragment = new ammsAgentGoodsRankListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_TIME_TYPE", timeType);
        bundle.putInt(PARAM_PLATFORM_TYPE, platformType);
        bundle.putInt(PARAM_ORDER_TYPE, orderType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, all three fields stay at their default of 0.
        if (getArguments() != null) {
            this.timeType = getArguments().getInt("PARAM_TIME_TYPE");
            this.platformType = getArguments().getInt(PARAM_PLATFORM_TYPE);
            this.orderType = getArguments().getInt(PARAM_ORDER_TYPE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_agent_goods_rank_list;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void lazyInitData() {
    }
}
