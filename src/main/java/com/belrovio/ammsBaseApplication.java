package com.belrovio;

import android.app.Application;

import com.belrovio.manager.ammsActivityManager;

/**
 * 公共库的 Application：持有全局实例并登记各页面
 */
public class ammsBaseApplication extends Application {
    private static ammsBaseApplication instance;

    public static ammsBaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ammsActivityManager.getInstance().register(this);
    }
}
