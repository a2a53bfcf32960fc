package com.hjy.moduletencentad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.belrovio.ad.ammsAD_TYPE;
import com.belrovio.ad.listener.ammsOnAdPlayListener;

/**
 * Stand-in for the union-ad manager (Tencent and Kuaishou ads). No ad network can be reached here:
 * the ad config never arrives, every ad slot is off, and every reward video answers "no ad"
 * through the listener, so the app goes on without ads. The callers name several entry points in
 * more than one way; each is here.
 */
public class ammsAppUnionAdManager {
    public static final String NO_AD = "no ad";

    public interface OnGetResultListener {
        void onSuccess();
    }

    /** Fetches the ad config; it never arrives here, so onSuccess is never called. */
    public static void requestConfig(Context context, OnGetResultListener listener) {
    }

    public static boolean isShowAd(Object slot) {
        return false;
    }

    public static boolean isAdEnabled(Object slot) {
        return false;
    }

    public static boolean canShowAd(Object slot) {
        return false;
    }

    // The network whose native ads fill a slot; its loads answer "no ad".

    public static ammsAD_TYPE getFeedAdType(Context context) {
        return ammsAD_TYPE.TENCENT;
    }

    public static ammsAD_TYPE getNarrowFeedAdType(Context context) {
        return ammsAD_TYPE.TENCENT;
    }

    public static ammsAD_TYPE getFullWidthAdType(Context context) {
        return ammsAD_TYPE.TENCENT;
    }

    public static ammsAD_TYPE getGridAdType(Context context) {
        return ammsAD_TYPE.TENCENT;
    }

    public static ammsAD_TYPE getLinearAdType(Context context) {
        return ammsAD_TYPE.TENCENT;
    }

    public static ammsAD_TYPE getWideAdType(Context context) {
        return ammsAD_TYPE.TENCENT;
    }

    public static ammsAD_TYPE getNarrowAdType(Context context) {
        return ammsAD_TYPE.TENCENT;
    }

    public static void showRewardVideoAd(Context context, ammsOnAdPlayListener listener) {
        listener.onPlayError(NO_AD);
    }

    public static void showRewardVideoAd(Context context, boolean enabled, ammsOnAdPlayListener listener) {
        listener.onPlayError(NO_AD);
    }

    public static void playRewardAd(Context context, ammsOnAdPlayListener listener) {
        listener.onPlayError(NO_AD);
    }

    public static void showRewardVideo(Activity activity, ammsOnAdPlayListener listener) {
        listener.onPlayError(NO_AD);
    }

    // Set-up, showing and lifecycle of ads: there are none here, so nothing to do.

    public static void init(Context context) {
    }

    public static void showAd(Context context) {
    }

    public static void loadAd(Context context) {
    }

    public static void reloadAd(Context context) {
    }

    public static void showInsertAd(Context context) {
    }

    public static void showNativeAd(Activity activity, boolean enabled, ViewGroup container) {
    }

    public static void resume() {
    }

    public static void resumeAd() {
    }

    public static void onActivityResume() {
    }

    public static void onPageResume() {
    }

    public static void release() {
    }

    public static void releaseAd() {
    }

    public static void destroy() {
    }

    public static void destroyAd() {
    }

    public static void onActivityDestroy() {
    }

    public static void onPageDestroy() {
    }
}
