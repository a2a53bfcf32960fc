package com.randy.alibcextend.auth;

import android.app.Activity;

/**
 * Stand-in for the Taobao (TOP) authorisation dialog. Taobao can't be reached here, so it answers
 * onError "cancelled", unless a test set the code the authorisation would return.
 */
public class TopAuth {
    private static String testCode;
    private static String testMsg;

    /** For tests: the code and message the next authorisations succeed with (null code: none). */
    public static void setTestResult(String code, String msg) {
        testCode = code;
        testMsg = msg;
    }

    public static void showAuthDialog(Activity activity, int iconRes, String appName, String appKey, AuthCallback callback) {
        if (testCode != null) {
            callback.onSuccess(testCode, testMsg);
        } else {
            callback.onError("cancel", "授权已取消");
        }
    }
}
