package com.ixvavel.app.ui.mine;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsWithDrawListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.mine.adapter.ammsWithDrawDetailsListAdapter;

/**
 * 提现记录
 */
public class ammsWithDrawDetailsFragment extends ammsBasePageFragment {
    public ammsRecyclerViewHelper<ammsWithDrawListEntity.WithDrawEntity> helper;

    @Override
    public int getLayoutRes() {
        return R.layout.ammsinclude_base_list;
    }

    @Override
    public void initView(View view) {
        helper = new ammsRecyclerViewHelper<ammsWithDrawListEntity.WithDrawEntity>(view.findViewById(R.id.refreshLayout)) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsWithDrawDetailsListAdapter(mContext, dataList);
            }

            @Override
            public void getData() {
                requestWithdrawList(getPageIndex());
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5005, "没有提现记录");
            }
        };
    }

    public final void requestWithdrawList(int page) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getWithdrawList(page).enqueue(new ammsNewSimpleHttpCallback<ammsWithDrawListEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                helper.onLoadError(code, msg);
            }

            @Override
            public void onEntityReceived(ammsWithDrawListEntity entity) {
                super.onEntityReceived(entity);
                helper.onLoadSuccess(entity.getData());
            }
        });
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }
}
