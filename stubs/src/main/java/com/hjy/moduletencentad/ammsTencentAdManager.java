package com.hjy.moduletencentad;

import android.content.Context;
import android.view.ViewGroup;

/** Stand-in for the Tencent (GDT) ad wrapper: the Tencent SDK can't run here, so every load answers "no ad" and nothing is shown. */
public class ammsTencentAdManager {
    public static void loadFeedAd(Context context, ViewGroup container, ammsTencentNativeLoadListener listener) {
        listener.noAd();
    }

    public static void loadNarrowFeedAd(Context context, ViewGroup container, ammsTencentNativeLoadListener listener) {
        listener.noAd();
    }

    public static void loadFullWidthAd(Context context, ViewGroup container, ammsTencentNativeLoadListener listener) {
        listener.noAd();
    }

    public static void loadGridAd(Context context, ViewGroup container, ammsTencentNativeLoadListener listener) {
        listener.noAd();
    }

    public static void loadLinearAd(Context context, ViewGroup container, ammsTencentNativeLoadListener listener) {
        listener.noAd();
    }

    public static void loadWideNativeAd(Context context, ViewGroup container, ammsTencentNativeLoadListener listener) {
        listener.noAd();
    }

    public static void loadNarrowNativeAd(Context context, ViewGroup container, ammsTencentNativeLoadListener listener) {
        listener.noAd();
    }

    // Showing a loaded ad: none is ever loaded here.

    public static void showFeedAd(Context context, ViewGroup container, ammsUniAdWraper ad) {
    }

    public static void showNarrowFeedAd(Context context, ViewGroup container, ammsUniAdWraper ad) {
    }

    public static void showFullWidthAd(Context context, ViewGroup container, ammsUniAdWraper ad) {
    }

    public static void showGridAd(Context context, ViewGroup container, ammsUniAdWraper ad) {
    }

    public static void showLinearAd(Context context, ViewGroup container, ammsUniAdWraper ad) {
    }

    public static void showWideNativeAd(Context context, ViewGroup container, ammsUniAdWraper ad) {
    }

    public static void showNarrowNativeAd(Context context, ViewGroup container, ammsUniAdWraper ad) {
    }

    /** Releases the SDK when the app exits; nothing was set up here. */
    public static void onAppExit(Context context, boolean exit) {
    }
}
