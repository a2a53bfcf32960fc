package com.ixvavel.app.ui.newHomePage;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.entity.ammsMyShopItemEntity;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsMyShopEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.customShop.adapter.ammsMyCategroyListAdapter;

/**
 * 首页底部自营商城商品（shop_home 模块），page 为商品分类 id，0 为全部
 */
public class ammsHomePageCustomShopFragment extends ammsBaseHomePageBottomFragment {
    private static final String ARG_PAGE = "PAGE";
    public int page;
    public ammsShipRefreshLayout refreshLayout;
    public ammsRecyclerViewHelper<ammsMyShopItemEntity> helper;

    public static ammsHomePageCustomShopFragment newInstance(int page) {
        ammsHomePageCustomShopFragment fragment = new ammsHomePageCustomShopFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PAGE, page);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            page = getArguments().getInt(ARG_PAGE);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsinclude_base_list;
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.refreshLayout);
        refreshLayout.setEnableRefresh(false);
        helper = new ammsRecyclerViewHelper<ammsMyShopItemEntity>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsMyCategroyListAdapter(dataList);
            }

            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                return new GridLayoutManager(mContext, 2);
            }

            @Override
            public void getData() {
                requestGoods(getPageIndex());
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                ammsMyShopItemEntity item = dataList.get(position);
                ammsPageManager.openCustomShopGoodsDetailsEntity(mContext, item.getGoods_id(), item);
            }
        };
    }

    public final void requestGoods(int pageIndex) {
        String categoryId = page == 0 ? "" : String.valueOf(page);
        ammsNetManager.getInstance().createService(ammsNetApi.class).getShopGoodsByCategory(pageIndex, categoryId, "").enqueue(new ammsNewSimpleHttpCallback<ammsMyShopEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                helper.onLoadError(code, msg);
            }

            @Override
            public void onEntityReceived(ammsMyShopEntity entity) {
                super.onEntityReceived(entity);
                helper.onLoadSuccess(entity.getData());
            }
        });
    }

    @Override
    public boolean scrollToTop() {
        if (helper != null) {
            helper.recyclerView.stopScroll();
            helper.recyclerView.scrollToPosition(0);
        }
        return true;
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }
}
