package com.umeng.umverify.listener;

/** Stand-in for the one-key login pre-fetch callback. */
public interface UMPreLoginResultListener {
    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
