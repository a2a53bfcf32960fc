package com.mob.pushsdk;

import java.io.Serializable;
import java.util.HashMap;

/** Stand-in for a MobPush notification: its channel and extras. */
public class MobPushNotifyMessage implements Serializable {
    private final int channel;
    private final HashMap<String, String> extrasMap;

    public MobPushNotifyMessage(int channel, HashMap<String, String> extrasMap) {
        this.channel = channel;
        this.extrasMap = extrasMap;
    }

    public int getChannel() {
        return channel;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }
}
