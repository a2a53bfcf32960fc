package com.randy.alibcextend.auth;

/** Stand-in for the Taobao authorisation callback. */
public interface AuthCallback {
    void onSuccess(String code, String msg);

    void onError(String code, String msg);
}
