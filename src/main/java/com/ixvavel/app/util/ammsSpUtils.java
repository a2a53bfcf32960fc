/*
 * Saves and reads the user name under one preferences key; saveUserName stores the current user's
 * mobile number, and getUserName returns an empty string when nothing was saved.
 */
package com.ixvavel.app.util;

import com.belrovio.manager.ammsSPManager;
import com.belrovio.manager.ammsUserManager;

public class ammsSpUtils {
    public static final String USER_NAME_KEY = "key_user_name";

    public static String getUserName() {
        return ammsSPManager.getInstance().getString(USER_NAME_KEY, "");
    }

    public static void saveUserName() {
        ammsSPManager.getInstance().putString(USER_NAME_KEY, ammsUserManager.getInstance().getUserInfo().getMobile());
    }
}
