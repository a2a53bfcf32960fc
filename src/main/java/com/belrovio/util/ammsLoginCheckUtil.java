/*
 * Runs the listener only when the user is logged in; otherwise it opens the login route and this
 * listener is not called afterwards.
 */
package com.belrovio.util;

import com.belrovio.manager.ammsRouterManager;
import com.belrovio.manager.ammsUserManager;

public class ammsLoginCheckUtil {
    public static void checkLogin(LoginStateListener listener) {
        if (!ammsUserManager.getInstance().isLogin()) {
            ammsRouterManager.getInstance().open("/android/LoginPage");
        } else {
            listener.onLogin();
        }
    }

    public interface LoginStateListener {
        void onLogin();
    }
}
