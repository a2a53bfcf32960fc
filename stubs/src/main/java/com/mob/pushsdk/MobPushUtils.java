package com.mob.pushsdk;

import android.content.Intent;

import org.json.JSONArray;

/** Stand-in for the MobPush intent helper. */
public class MobPushUtils {
    /** The pushes a launch intent carries; without a push service no intent carries any (null). */
    public static JSONArray parseMainPluginPushIntent(Intent intent) {
        return null;
    }
}
