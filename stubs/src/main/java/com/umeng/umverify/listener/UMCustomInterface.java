package com.umeng.umverify.listener;

import android.content.Context;

/** Stand-in for the click callback of a view added to the one-key login page. */
public interface UMCustomInterface {
    void onClick(Context context);
}
