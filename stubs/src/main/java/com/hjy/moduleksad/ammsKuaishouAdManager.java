package com.hjy.moduleksad;

import android.content.Context;
import android.view.ViewGroup;

/** Stand-in for the Kuaishou ad wrapper: the Kuaishou SDK can't run here, so every load answers "no ad" and nothing is shown. */
public class ammsKuaishouAdManager {
    public static void loadFeedAd(Context context, ViewGroup container, ammsKuaishouNativeLoadListener listener) {
        listener.noAd();
    }

    public static void loadNarrowFeedAd(Context context, ViewGroup container, ammsKuaishouNativeLoadListener listener) {
        listener.noAd();
    }

    public static void loadFullWidthAd(Context context, ViewGroup container, ammsKuaishouNativeLoadListener listener) {
        listener.noAd();
    }

    public static void loadGridAd(Context context, ViewGroup container, ammsKuaishouNativeLoadListener listener) {
        listener.noAd();
    }

    public static void loadLinearAd(Context context, ViewGroup container, ammsKuaishouNativeLoadListener listener) {
        listener.noAd();
    }

    public static void loadWideNativeAd(Context context, ViewGroup container, ammsKuaishouNativeLoadListener listener) {
        listener.noAd();
    }

    public static void loadNarrowNativeAd(Context context, ViewGroup container, ammsKuaishouNativeLoadListener listener) {
        listener.noAd();
    }

    /** Shows a loaded ad; none is ever loaded here. */
    public static void showFeedAd(Context context, boolean wide, ViewGroup container, KsAdWrapper ad) {
    }

    /** Shows a loaded ad; none is ever loaded here. */
    public static void showNativeAd(Context context, boolean wide, ViewGroup container, KsAdWrapper ad) {
    }
}
