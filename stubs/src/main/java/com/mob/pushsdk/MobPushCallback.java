package com.mob.pushsdk;

/** Stand-in for the MobPush result callback. */
public interface MobPushCallback<T> {
    void onCallback(T result);
}
