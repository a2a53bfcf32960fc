package com.shuyu.gsyvideoplayer.listener;

/** Stand-in for the GSY player-view callbacks. */
public interface VideoAllCallBack {
    void onStartPrepared(String url, Object... objects);

    void onPrepared(String url, Object... objects);
}
