package com.belrovio.manager;

import android.os.Handler;
import android.os.Looper;

/**
 * 切换到主线程执行
 */
public class ammsThreadManager {

    public static ammsThreadManager instance;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized ammsThreadManager getInstance() {
        if (instance == null) {
            instance = new ammsThreadManager();
        }
        return instance;
    }

    public void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }
}
