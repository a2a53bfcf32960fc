package com.ali.auth.third.core;

import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.LoginService;

/** Stand-in for the Taobao member SDK: nobody can sign in to Taobao here, so its login session stays empty. */
public class MemberSDK {
    private static final Session SESSION = new Session();

    public static <T> T getService(Class<T> type) {
        return type.cast((LoginService) () -> SESSION);
    }
}
