package com.ixvavel.app.manager;

import android.app.Activity;

import com.ixvavel.app.ammsHomeActivity;

/**
 * MobLink 场景还原：场景统一回到首页
 */
public class ammsMoblinkManager {

    public static Class<? extends Activity> getActivityForPath(String path) {
        return ammsHomeActivity.class;
    }
}
