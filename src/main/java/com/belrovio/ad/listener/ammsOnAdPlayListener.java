package com.belrovio.ad.listener;

import android.view.ViewGroup;

/**
 * 激励视频等广告的播放回调
 */
public abstract class ammsOnAdPlayListener {

    public void onPlayStart() {
    }

    /**
     * 播放完成（可发放奖励）
     */
    public void onPlayEnd() {
    }

    public void onPlayError(String msg) {
    }

    /**
     * 原生广告的容器已就绪
     */
    public void onAdContainerReady(ViewGroup container) {
    }
}
