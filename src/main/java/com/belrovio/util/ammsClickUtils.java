/*
 * Time-based click filters that all read and write the single static lastClickTime, so calling any
 * one method shifts the reference time used by the others.
 */
package com.belrovio.util;

public class ammsClickUtils {

    /**
     * 两次点击最小事件，单位毫秒
     */
    public static long doubleClickInterval = 2000;

    public static long throttleInterval = 500;

    public static long lastClickTime = 0;


    /***
     * 点击次数
     */
    public static int clickCount = 0;

    /**
     * 判断是否第N次点击
     *
     * @param times 点击次数
     * @return 是否第N次快速点击
     */
    public static boolean isNthClick(int times) {
        long nowTime = System.currentTimeMillis();
        long lastDuration = nowTime - lastClickTime;
        // Only taps closer together than throttleInterval advance clickCount. The first tap of a
        // burst just records the time, so with times 3 the fourth quick tap returns true. A slow
        // tap does not reset clickCount.
        if (lastDuration < throttleInterval) {
            lastClickTime = nowTime;
            if (++clickCount == times) {
                clickCount = 0;
                return true;
            }
            return false;
        } else {
            lastClickTime = nowTime;
            return false;
        }
    }



    /**
     * 检测是否快速点击
     */
    public static boolean isRapidClick() {
        long nowTime = System.currentTimeMillis();
        long lastDuration = nowTime - lastClickTime;
        // A true result does not update lastClickTime, so the window stays anchored at the last
        // accepted click. Taps at 0, 1500 and 2100 ms return false, true and false.
        if (lastDuration > doubleClickInterval) {
            lastClickTime = nowTime;
            return false;
        } else {
            return true;
        }
    }

    /**
     * 节流功能
     */
    public static boolean isThrottled() {
        long nowTime = System.currentTimeMillis();
        long lastDuration = nowTime - lastClickTime;
        // Same anchoring as isRapidClick, but with the 500 ms throttleInterval.
        if (lastDuration > throttleInterval) {
            lastClickTime = nowTime;
            return false;
        } else {
            return true;
        }
    }
}
