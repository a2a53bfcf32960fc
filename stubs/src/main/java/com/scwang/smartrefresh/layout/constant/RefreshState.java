package com.scwang.smartrefresh.layout.constant;

// Stand-in for SmartRefreshLayout v1: the states of the refresh layout.
public enum RefreshState {
    None, PullDownToRefresh, ReleaseToRefresh, Refreshing, RefreshFinish,
    PullUpToLoad, ReleaseToLoad, Loading, LoadFinish
}
