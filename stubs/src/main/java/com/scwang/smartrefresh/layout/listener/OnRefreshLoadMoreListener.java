package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

// Stand-in for SmartRefreshLayout v1: both listeners in one; callers implement onRefresh/onLoadMore or their short names i/h.
public interface OnRefreshLoadMoreListener extends OnRefreshListener, OnLoadMoreListener {
    @Override
    default void onRefresh(RefreshLayout refreshLayout) {
        i(refreshLayout);
    }

    @Override
    default void onLoadMore(RefreshLayout refreshLayout) {
        h(refreshLayout);
    }

    default void i(RefreshLayout refreshLayout) {
    }

    default void h(RefreshLayout refreshLayout) {
    }
}
