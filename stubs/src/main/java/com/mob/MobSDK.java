package com.mob;

/** Stand-in for the MobSDK entry: keeps the user's answer to the privacy policy. */
public class MobSDK {
    public static boolean policyGranted;

    public static void submitPolicyGrantResult(boolean granted) {
        policyGranted = granted;
    }
}
