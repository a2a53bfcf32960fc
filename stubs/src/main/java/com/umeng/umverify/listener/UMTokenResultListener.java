package com.umeng.umverify.listener;

/** Stand-in for the one-key login token callback; each answer is a UMTokenRet as JSON. */
public interface UMTokenResultListener {
    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
