package com.ixvavel.app.ui.douyin;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseApplication;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsDataCacheUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsDouQuanBean;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.douyin.adapter.ammsDouQuanListAdapter;

/**
 * 抖券：一个分类的视频商品，点开进入视频列表
 */
public class ammsDouQuanPageFragment extends ammsBasePageFragment {
    private static final String ARG_CAT_ID = "CAT_ID";
    public int catId;
    public ammsRecyclerViewHelper<ammsDouQuanBean.ListBean> helper;

    public static ammsDouQuanPageFragment newInstance(String catId) {
        ammsDouQuanPageFragment fragment = new ammsDouQuanPageFragment();
        Bundle args = new Bundle();
        args.putString(ARG_CAT_ID, catId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            catId = ammsStringUtils.parseIntOrDefault(getArguments().getString(ARG_CAT_ID), 0);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsinclude_base_list;
    }

    @Override
    public void initView(View view) {
        helper = new ammsRecyclerViewHelper<ammsDouQuanBean.ListBean>(view.findViewById(R.id.refreshLayout)) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsDouQuanListAdapter(dataList);
            }

            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            }

            @Override
            public void getData() {
                requestList(getPageIndex());
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                ammsDataCacheUtils.writeCache(ammsBaseApplication.getInstance(), dataList);
                ammsPageManager.openVideoList(mContext, getPageIndex(), position, catId);
            }
        };
    }

    public final void requestList(int page) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getTrillList(catId, page, 10).enqueue(new ammsNewSimpleHttpCallback<ammsDouQuanBean>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                helper.onLoadError(code, msg);
            }

            @Override
            public void onEntityReceived(ammsDouQuanBean entity) {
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
