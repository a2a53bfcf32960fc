package com.belrovio.manager.recyclerview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表：下拉刷新从第 1 页取，上拉加载下一页；子类给出适配器（getAdapter）和请求（getData），
 * 请求结果交回 onLoadSuccess / onLoadError
 */
public abstract class ammsRecyclerViewHelper<T> {

    /**
     * 空数据样式：类型码与提示语
     */
    public static class EmptyDataBean {
        public int type;
        public String msg;

        public EmptyDataBean(int type, String msg) {
            this.type = type;
            this.msg = msg;
        }
    }

    public final Context mContext;
    public final View rootView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BaseQuickAdapter adapter;
    public List<T> dataList = new ArrayList<>();
    public int pageIndex = 1;
    public int rows = 10;
    public View headerView;
    public View emptyView;
    public int footerLayoutId;

    public ammsRecyclerViewHelper(View view) {
        this.rootView = view;
        this.mContext = view.getContext();
        if (view instanceof SmartRefreshLayout) {
            refreshLayout = (SmartRefreshLayout) view;
        }
        recyclerView = findRecyclerView(view);
        beforeInit();
        init();
        afterInit();
        if (isFirstGetData()) {
            getData();
        }
    }

    public static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public void init() {
        recyclerView.setLayoutManager(getLayoutManager());
        if (hasDefaultDecoration()) {
            recyclerView.addItemDecoration(new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL));
        }
        adapter = getAdapter();
        recyclerView.setAdapter(adapter);
        headerView = getHeaderView();
        if (headerView != null) {
            adapter.addHeaderView(headerView);
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                onAdapterItemClick(adapter, view, position);
            }
        });
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ammsRecyclerViewHelper.this.onItemChildClick(adapter, view, position);
            }
        });
        adapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                return ammsRecyclerViewHelper.this.onItemChildLongClick(adapter, view, position);
            }
        });
        if (refreshLayout != null) {
            refreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout layout) {
                    ammsRecyclerViewHelper.this.onRefresh();
                }
            });
            refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout layout) {
                    pageIndex++;
                    getData();
                }
            });
        }
    }

    /** 列表适配器，数据用 dataList */
    public abstract BaseQuickAdapter getAdapter();

    /** 按 getPageIndex() 请求一页 */
    public abstract void getData();

    public void beforeInit() {
    }

    public void afterInit() {
    }

    public boolean isFirstGetData() {
        return true;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    public boolean hasDefaultDecoration() {
        return false;
    }

    public View getHeaderView() {
        return null;
    }

    public EmptyDataBean getEmptyStyleBean() {
        return null;
    }

    /** 空数据视图，默认居中提示语 */
    public View getEmptyView() {
        EmptyDataBean bean = getEmptyStyleBean();
        TextView view = new TextView(mContext);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setPadding(0, 120, 0, 120);
        view.setText(bean == null ? "暂无数据" : bean.msg);
        return view;
    }

    public void initEmptyView(View emptyView) {
    }

    public boolean getShowFullEmpty() {
        return false;
    }

    public boolean getShowHeadWithEmpty() {
        return true;
    }

    public int getFootTextColor() {
        return Color.GRAY;
    }

    public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
        return false;
    }

    /** 下拉刷新：回到第 1 页 */
    public void onRefresh() {
        pageIndex = 1;
        getData();
    }

    public View getViewByLayId(int layoutId) {
        return LayoutInflater.from(mContext).inflate(layoutId, recyclerView, false);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /** 每页条数，少于它即没有更多 */
    public void setRows(int rows) {
        this.rows = rows;
    }

    /** 没有更多时列表底部显示的布局 */
    public void setFooterLayout(int layoutId) {
        this.footerLayoutId = layoutId;
    }

    public BaseQuickAdapter getListAdapter() {
        return adapter;
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * 一页数据到达：第 1 页替换，之后追加；不足一页时关闭加载更多并显示底部
     */
    public void onLoadSuccess(List<T> list) {
        finishRefresh();
        if (pageIndex == 1) {
            dataList.clear();
        }
        if (list != null) {
            dataList.addAll(list);
        }
        adapter.setNewData(dataList);
        boolean noMore = list == null || list.size() < rows;
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(!noMore);
        }
        adapter.removeAllFooterView();
        if (noMore && footerLayoutId != 0 && !dataList.isEmpty()) {
            adapter.addFooterView(getViewByLayId(footerLayoutId));
        }
        showEmpty(dataList.isEmpty());
    }

    /**
     * 请求失败：结束刷新，后续页失败时页码退回
     */
    public void onLoadError(int code, String msg) {
        finishRefresh();
        if (pageIndex > 1) {
            pageIndex--;
        }
        showEmpty(dataList.isEmpty());
    }

    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    public void showEmpty(boolean empty) {
        if (!empty) {
            adapter.setEmptyView(null);
            return;
        }
        if (emptyView == null) {
            emptyView = getEmptyView();
            initEmptyView(emptyView);
        }
        adapter.setEmptyView(emptyView);
    }
}
