package com.ixvavel.app.ui.customShop.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsMyShopItemEntity;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsCustomDropDownView;
import com.belrovio.widget.ammsEditTextWithIcon;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsMyShopEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.customShop.adapter.ammsCustomShopTypeGoodsAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 自营商城商品列表：按分类或关键字，排序 综合/销量/价格，列表/网格切换
 */
@Router(path = "/android/CustomShopGoodsTypePage")
public class ammsCustomShopGoodsTypeActivity extends ammsBaseActivity {

    /**
     * 排序方式: 0综合排序,2销量降序,3销量升序,4价格升序,5价格降序
     */
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_SALES_DOWN = 2;
    public static final int SORT_SALES_UP = 3;
    public static final int SORT_PRICE_UP = 4;
    public static final int SORT_PRICE_DOWN = 5;
    public static final int PAGE_SIZE = 10;

    public ammsTitleBar titleBar;
    public View ll_top;
    public ammsEditTextWithIcon search_et;
    public RecyclerView keywords_recyclerView;
    public View go_back_top;
    public ammsEmptyView pageLoading;
    public ammsShipRefreshLayout refreshLayout;
    public RecyclerView myRecyclerView;
    public TextView filter_item_zonghe;
    public TextView filter_item_sales;
    public TextView filter_item_price;
    public CheckBox checkbox_change_viewStyle;
    public ammsCustomDropDownView cddvItemSales;
    public ammsCustomDropDownView cddvItemPrice;

    public ammsCustomShopTypeGoodsAdapter goodsAdapter;
    public List<ammsMyShopItemEntity> goodsList = new ArrayList<>();
    public String categoryId;
    public String keyword;
    public int sortMode = SORT_DEFAULT;
    public int page = 1;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_custom_shop_goods_type;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);
        categoryId = ammsStringUtils.nullToEmpty(getIntent().getStringExtra("commodity_type_id"));
        keyword = ammsStringUtils.nullToEmpty(getIntent().getStringExtra("goods_search_key"));
        if (getIntent().getBooleanExtra("is_goods_search", false)) {
            titleBar.setVisibility(View.GONE);
            ll_top.setVisibility(View.VISIBLE);
            search_et.setText(keyword);
            search_et.setSelection(keyword.length());
        } else {
            ll_top.setVisibility(View.GONE);
            titleBar.setTitle(ammsStringUtils.nullToEmpty(getIntent().getStringExtra("commodity_type_name")));
            titleBar.setFinishActivity(this);
        }
        keywords_recyclerView.setVisibility(View.GONE);
        go_back_top.setVisibility(View.GONE);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        myRecyclerView.setLayoutManager(layoutManager);
        goodsAdapter = new ammsCustomShopTypeGoodsAdapter(mContext, goodsList);
        goodsAdapter.applySpanSize(layoutManager);
        myRecyclerView.setAdapter(goodsAdapter);
        myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                go_back_top.setVisibility(recyclerView.computeVerticalScrollOffset() > recyclerView.getHeight() ? View.VISIBLE : View.GONE);
            }
        });
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                loadGoods();
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                loadGoods();
            }
        });
        applySort(SORT_DEFAULT);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.go_back_top:
                myRecyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                break;
            case R.id.filter_item_zonghe:
                applySort(SORT_DEFAULT);
                break;
            case R.id.ll_filter_item_sales:
                applySort(sortMode == SORT_SALES_DOWN ? SORT_SALES_UP : SORT_SALES_DOWN);
                break;
            case R.id.ll_filter_item_price:
                applySort(sortMode == SORT_PRICE_UP ? SORT_PRICE_DOWN : SORT_PRICE_UP);
                break;
            case R.id.filter_item_change_viewStyle:
                boolean grid = !checkbox_change_viewStyle.isChecked();
                checkbox_change_viewStyle.setChecked(grid);
                goodsAdapter.setGridMode(grid);
                break;
            case R.id.tv_search_cancel:
                ammsKeyboardUtils.hideSoftInput(search_et);
                keyword = search_et.getText().toString().trim();
                applySort(sortMode);
                break;
            case R.id.iv_mine_buy:
                ammsPageManager.openShoppingCart(mContext);
                break;
            case R.id.iv_mine_shop:
                ammsPageManager.openCustomShopMine(mContext);
                break;
            case R.id.search_back:
                finish();
                break;
        }
    }

    /**
     * 切换排序并从第一页重新加载
     */
    public final void applySort(int mode) {
        sortMode = mode;
        int normal = ammsColorUtils.parseColorOrDefault("#666666");
        int selected = ammsColorUtils.parseColorOrDefault("#F15252");
        filter_item_zonghe.setTextColor(mode == SORT_DEFAULT ? selected : normal);
        filter_item_sales.setTextColor(mode == SORT_SALES_DOWN || mode == SORT_SALES_UP ? selected : normal);
        filter_item_price.setTextColor(mode == SORT_PRICE_UP || mode == SORT_PRICE_DOWN ? selected : normal);
        if (mode == SORT_SALES_DOWN) {
            cddvItemSales.setStateDown();
        } else if (mode == SORT_SALES_UP) {
            cddvItemSales.setStateUp();
        } else {
            cddvItemSales.setStateNormal();
        }
        if (mode == SORT_PRICE_DOWN) {
            cddvItemPrice.setStateDown();
        } else if (mode == SORT_PRICE_UP) {
            cddvItemPrice.setStateUp();
        } else {
            cddvItemPrice.setStateNormal();
        }
        page = 1;
        loadGoods();
    }

    public final void loadGoods() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getShopGoodsIndex(page, PAGE_SIZE, keyword, categoryId, String.valueOf(sortMode))
                .enqueue(new ammsNewSimpleHttpCallback<ammsMyShopEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        if (page == 1) {
                            goodsAdapter.setDataList(new ArrayList<ammsMyShopItemEntity>());
                            pageLoading.setErrorCode(code, msg);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsMyShopEntity entity) {
                        super.onEntityReceived(entity);
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        List<ammsMyShopItemEntity> list = entity.getData();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        if (page == 1) {
                            if (list.isEmpty()) {
                                pageLoading.setErrorCode(5007, "没有商品");
                            } else {
                                pageLoading.setVisibility(View.GONE);
                            }
                            goodsAdapter.setDataList(list);
                        } else {
                            goodsAdapter.addData(list);
                        }
                        refreshLayout.setEnableLoadMore(list.size() >= PAGE_SIZE);
                        if (!list.isEmpty()) {
                            page++;
                        }
                    }
                });
    }
}
