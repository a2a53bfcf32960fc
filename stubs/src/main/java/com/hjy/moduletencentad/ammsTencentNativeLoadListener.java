package com.hjy.moduletencentad;

/**
 * Stand-in for the Tencent native-ad load callback. The callers name its two outcomes in several
 * ways; each is here, and a "no ad" answer goes to every failure name.
 */
public abstract class ammsTencentNativeLoadListener {
    public void onLoadFailed() {
    }

    public void onAdFailed() {
    }

    public void onFailed() {
    }

    public void onError() {
    }

    public void onLoadSuccess(ammsUniAdWraper ad) {
    }

    public void onAdLoaded(ammsUniAdWraper ad) {
    }

    public void onSuccess(ammsUniAdWraper ad) {
    }

    void noAd() {
        onLoadFailed();
        onAdFailed();
        onFailed();
        onError();
    }
}
