package com.belrovio.manager;

import org.greenrobot.eventbus.EventBus;

/**
 * EventBus 注册与发送
 */
public class ammsEventBusManager {

    public static ammsEventBusManager instance;

    public static synchronized ammsEventBusManager getInstance() {
        if (instance == null) {
            instance = new ammsEventBusManager();
        }
        return instance;
    }

    public void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
