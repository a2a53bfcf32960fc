/*
 * Wraps the system Vibrator service, fetched in the constructor. Callers create an instance with a
 * Context, then call vibrate, vibratePattern or cancelVibrate on it.
 */
package com.belrovio.util;

import android.content.Context;
import android.os.Vibrator;

public class ammsVibratorUtil {
    public Vibrator vibrator;

    public ammsVibratorUtil(Context context) {
        if (vibrator == null) {
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        }
    }

    /**
     * 取消震动
     */
    public void cancelVibrate() {
        if(vibrator!=null) {
            vibrator.cancel();
        }
    }

    /**
     * 震动milliseconds毫秒
     *
     * @param milliseconds
     */
    public void vibrate(long milliseconds) {
        vibrator.vibrate(milliseconds);
    }

    /**
     * pattern参数是一个长整形的数组，第一个参数是等待多久开始震动，后面的是是它振动的间隔
     * <p>
     * repeat参数表示从pattern的哪个下标开始重复，-1表示不重复只震动一次
     *
     * @param pattern
     * @param repeat  是否重复震动
     */
    public void vibratePattern(long[] pattern, int repeat) {
        // Example: pattern {0, 200, 100, 200} with repeat -1 starts at once, vibrates 200 ms,
        // pauses 100 ms, vibrates 200 ms again and stops.
        vibrator.vibrate(pattern, repeat);
    }


}
