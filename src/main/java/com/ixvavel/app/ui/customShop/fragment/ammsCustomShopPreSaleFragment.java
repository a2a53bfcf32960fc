package com.ixvavel.app.ui.customShop.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCSPreSaleEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.customShop.adapter.ammsCustomShopPreSaleListAdapter;

/**
 * 预售（type 0）/ 限时售（type 1）商品列表；start 1 已开抢，0 未开抢
 */
public class ammsCustomShopPreSaleFragment extends ammsBasePageFragment {
    private static final String ARG_TYPE = "TYPE";
    private static final String ARG_START = "START";
    public int type;
    public int start;
    public String keyword = "";
    public ammsRecyclerViewHelper<ammsCSPreSaleEntity.ListBean> helper;
    public ammsCustomShopPreSaleListAdapter adapter;

    public static ammsCustomShopPreSaleFragment newInstance(int type, int start) {
        ammsCustomShopPreSaleFragment fragment = new ammsCustomShopPreSaleFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putInt(ARG_START, start);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE);
            start = getArguments().getInt(ARG_START);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsinclude_base_list;
    }

    @Override
    public void initView(View view) {
        helper = new ammsRecyclerViewHelper<ammsCSPreSaleEntity.ListBean>(view.findViewById(R.id.refreshLayout)) {
            @Override
            public BaseQuickAdapter getAdapter() {
                adapter = new ammsCustomShopPreSaleListAdapter(dataList, type);
                return adapter;
            }

            @Override
            public void getData() {
                requestList(getPageIndex());
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                ammsCSPreSaleEntity.ListBean item = (ammsCSPreSaleEntity.ListBean) adapter.getItem(position);
                if (item != null) {
                    ammsPageManager.openCustomShopGoodsDetailsAnchor(mContext, item.getId(), "", 0);
                }
            }
        };
    }

    /**
     * 按关键字重新搜索
     */
    public void search(String keyword) {
        this.keyword = ammsStringUtils.nullToEmpty(keyword);
        helper.setPageIndex(1);
        requestList(1);
    }

    public final void requestList(int page) {
        ammsNetApi api = ammsNetManager.getInstance().createService(ammsNetApi.class);
        ammsNewSimpleHttpCallback<ammsCSPreSaleEntity> callback = new ammsNewSimpleHttpCallback<ammsCSPreSaleEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                helper.onLoadError(code, msg);
            }

            @Override
            public void onEntityReceived(ammsCSPreSaleEntity entity) {
                super.onEntityReceived(entity);
                helper.onLoadSuccess(entity.getList());
            }
        };
        if (type == 1) {
            api.getLimitTimeSaleList(start, page, 10, keyword).enqueue(callback);
        } else {
            api.getPresaleList(start, page, 10, keyword).enqueue(callback);
        }
    }

    @Override
    public void onDestroyView() {
        if (adapter != null) {
            adapter.cancelAllTimers();
        }
        super.onDestroyView();
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }
}
