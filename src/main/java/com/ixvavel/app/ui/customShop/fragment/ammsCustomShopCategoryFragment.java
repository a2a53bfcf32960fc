package com.ixvavel.app.ui.customShop.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsMyShopItemEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsCustomShopCategory;
import com.ixvavel.app.entity.ammsMyShopEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.customShop.adapter.ammsMyCategroyListAdapter;

import java.util.ArrayList;

/**
 * 自营商城分类页：二级分类 + 该分类商品
 */
public class ammsCustomShopCategoryFragment extends ammsBasePageFragment {
    private static final String ARG_ID = "ID";
    private static final String ARG_SUB_LIST = "SUB_LIST";
    public String categoryId;
    public ArrayList<ammsCustomShopCategory.CategoryBean> subList;
    public ammsRecyclerViewHelper<ammsMyShopItemEntity> helper;

    public static ammsCustomShopCategoryFragment newInstance(String id, ArrayList<ammsCustomShopCategory.CategoryBean> subList) {
        ammsCustomShopCategoryFragment fragment = new ammsCustomShopCategoryFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ID, id);
        args.putSerializable(ARG_SUB_LIST, subList);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getString(ARG_ID);
            subList = (ArrayList<ammsCustomShopCategory.CategoryBean>) getArguments().getSerializable(ARG_SUB_LIST);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsinclude_base_list;
    }

    @Override
    public void initView(View view) {
        helper = new ammsRecyclerViewHelper<ammsMyShopItemEntity>(view.findViewById(R.id.refreshLayout)) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsMyCategroyListAdapter(dataList);
            }

            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                return new GridLayoutManager(mContext, 2);
            }

            @Override
            public View getHeaderView() {
                if (subList == null || subList.isEmpty()) {
                    return null;
                }
                RecyclerView subView = new RecyclerView(mContext);
                subView.setLayoutManager(new GridLayoutManager(mContext, 5));
                BaseQuickAdapter<ammsCustomShopCategory.CategoryBean, BaseViewHolder> subAdapter = new BaseQuickAdapter<ammsCustomShopCategory.CategoryBean, BaseViewHolder>(R.layout.ammsitem_custom_shop_category_sub, subList) {
                    @Override
                    public void convert(@NonNull BaseViewHolder holder, ammsCustomShopCategory.CategoryBean item) {
                        ammsImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.iv_category_pic), ammsStringUtils.nullToEmpty(item.getImage()), R.drawable.ic_pic_default);
                        holder.setText(R.id.tv_category_name, ammsStringUtils.nullToEmpty(item.getTitle()));
                    }
                };
                subAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        ammsCustomShopCategory.CategoryBean item = subList.get(position);
                        ammsPageManager.openCustomShopGoodsType(mContext, item.getTitle(), item.getId(), false, "");
                    }
                });
                subView.setAdapter(subAdapter);
                return subView;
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

    public final void requestGoods(int page) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getShopGoodsByCategory(page, categoryId, "").enqueue(new ammsNewSimpleHttpCallback<ammsMyShopEntity>(mContext) {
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
    public void initData() {
    }

    @Override
    public void lazyInitData() {
    }
}
