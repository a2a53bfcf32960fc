package com.mob.pushsdk;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for MobPush. There is no push service here: this device gets no registration id
 * (answered as ""), no message ever arrives, and alias and tags are only kept in the app.
 */
public class MobPush {
    private static final List<MobPushReceiver> receivers = new ArrayList<>();
    private static final List<String> tags = new ArrayList<>();
    private static String alias;

    public static void addPushReceiver(MobPushReceiver receiver) {
        receivers.add(receiver);
    }

    /** For tests: the user taps a notification carrying this message (no service delivers one here). */
    public static void openNotification(android.content.Context context, MobPushNotifyMessage message) {
        for (MobPushReceiver receiver : new ArrayList<>(receivers)) {
            receiver.onNotifyMessageOpenedReceive(context, message);
        }
    }

    public static void getRegistrationId(MobPushCallback<String> callback) {
        callback.onCallback("");
    }

    public static void setAlias(String newAlias) {
        alias = newAlias;
    }

    public static void deleteAlias() {
        alias = null;
    }

    public static void addTags(String[] newTags) {
        tags.addAll(Arrays.asList(newTags));
    }

    public static void cleanTags() {
        tags.clear();
    }
}
