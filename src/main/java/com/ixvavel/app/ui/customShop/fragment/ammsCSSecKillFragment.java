package com.ixvavel.app.ui.customShop.fragment;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsSecKillEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.customShop.adapter.ammsSeckillListAdapter;

/**
 * 限时秒杀：一个场次的商品
 */
public class ammsCSSecKillFragment extends ammsBasePageFragment {
    private static final String ARG_KEY = "KEY";
    public String key;
    public ammsRecyclerViewHelper<ammsSecKillEntity.ListBean> helper;

    public static ammsCSSecKillFragment newInstance(String key) {
        ammsCSSecKillFragment fragment = new ammsCSSecKillFragment();
        Bundle args = new Bundle();
        args.putString(ARG_KEY, key);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            key = getArguments().getString(ARG_KEY);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsinclude_base_list;
    }

    @Override
    public void initView(View view) {
        helper = new ammsRecyclerViewHelper<ammsSecKillEntity.ListBean>(view.findViewById(R.id.refreshLayout)) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsSeckillListAdapter(dataList);
            }

            @Override
            public void getData() {
                requestSecKill(getPageIndex());
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                ammsSecKillEntity.ListBean item = (ammsSecKillEntity.ListBean) adapter.getItem(position);
                if (item != null) {
                    ammsPageManager.openCustomShopGoodsDetailsAnchor(mContext, item.getId(), "", 0);
                }
            }
        };
    }

    public final void requestSecKill(int page) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getSeckillList(key, page, 10).enqueue(new ammsNewSimpleHttpCallback<ammsSecKillEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                helper.onLoadError(code, msg);
            }

            @Override
            public void onEntityReceived(ammsSecKillEntity entity) {
                super.onEntityReceived(entity);
                helper.onLoadSuccess(entity.getList());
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
