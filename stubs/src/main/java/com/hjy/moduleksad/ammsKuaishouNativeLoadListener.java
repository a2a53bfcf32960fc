package com.hjy.moduleksad;

/**
 * Stand-in for the Kuaishou native-ad load callback. The callers name its two outcomes in several
 * ways; each is here, and a "no ad" answer goes to every failure name.
 */
public abstract class ammsKuaishouNativeLoadListener {
    public void onLoadFailed() {
    }

    public void onAdFailed() {
    }

    public void onFailed() {
    }

    public void onError() {
    }

    public void onLoadSuccess(KsAdWrapper ad) {
    }

    public void onAdLoaded(KsAdWrapper ad) {
    }

    public void onSuccess(KsAdWrapper ad) {
    }

    void noAd() {
        onLoadFailed();
        onAdFailed();
        onFailed();
        onError();
    }
}
