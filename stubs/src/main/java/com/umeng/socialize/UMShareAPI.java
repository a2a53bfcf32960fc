package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Stand-in for Umeng's sign-in entry. No platform app can answer here: a sign-in ends in
 * onError ("not installed") or onCancel, unless a test set the profile the platform would return.
 */
public class UMShareAPI {
    public static final int ACTION_GET_PROFILE = 2;

    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> testProfile;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** For tests: the profile the next sign-ins complete with (null: none). */
    public static void setTestProfile(Map<String, String> profile) {
        testProfile = profile;
    }

    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return isInstalled(activity, platform);
    }

    static boolean isInstalled(Context context, SHARE_MEDIA platform) {
        try {
            context.getPackageManager().getPackageInfo(platform.packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        if (testProfile != null) {
            listener.onComplete(platform, ACTION_GET_PROFILE, testProfile);
        } else if (!isInstalled(activity, platform)) {
            listener.onError(platform, ACTION_GET_PROFILE, new Throwable(platform + " not installed"));
        } else {
            listener.onCancel(platform, ACTION_GET_PROFILE);
        }
    }

    /** The platform app never opens here, so no result is waiting for a sign-in or share. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
