package com.umeng.umverify;

import android.content.Context;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMPreLoginResultListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for Umeng one-key (carrier) login. There is no carrier network here, so every check and
 * token request answers "unavailable" (code 700000) and no login page is shown, unless a test set
 * the token the carrier would issue; then a token request answers success (code 600000).
 */
public class UMVerifyHelper {
    static final String CODE_SUCCESS = "600000";
    static final String CODE_UNAVAILABLE = "700000";

    private static String testToken;

    private UMTokenResultListener listener;

    private UMVerifyHelper(UMTokenResultListener listener) {
        this.listener = listener;
    }

    public static UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        return new UMVerifyHelper(listener);
    }

    /** For tests: the token the next token requests get (null: none, one-key login unavailable). */
    public static void setTestToken(String token) {
        testToken = token;
    }

    public void setAuthListener(UMTokenResultListener listener) {
        this.listener = listener;
    }

    // No login page, log or carrier exists here, so the page set-up and keys below have nothing to act on.

    public void setAuthSDKInfo(String info) {
    }

    public void setLoggerEnable(boolean enable) {
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String id, UMAuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }

    public void hideLoginLoading() {
    }

    public void quitLoginPage() {
    }

    public void checkEnvAvailable(int type) {
        if (testToken == null) {
            listener.onTokenFailed(answer(CODE_UNAVAILABLE, "one-key login unavailable", null));
        }
    }

    public void accelerateLoginPage(int timeout, UMPreLoginResultListener preListener) {
        if (testToken == null) {
            preListener.onTokenFailed("", answer(CODE_UNAVAILABLE, "one-key login unavailable", null));
        } else {
            preListener.onTokenSuccess("");
        }
    }

    public void getLoginToken(Context context, int timeout) {
        if (testToken == null) {
            listener.onTokenFailed(answer(CODE_UNAVAILABLE, "one-key login unavailable", null));
        } else {
            listener.onTokenSuccess(answer(CODE_SUCCESS, "", testToken));
        }
    }

    private static String answer(String code, String msg, String token) {
        try {
            return new JSONObject().put("code", code).put("msg", msg).putOpt("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
