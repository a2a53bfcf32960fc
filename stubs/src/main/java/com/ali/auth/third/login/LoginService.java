package com.ali.auth.third.login;

import com.ali.auth.third.core.model.Session;

/** Stand-in for the Taobao login service. */
public interface LoginService {
    Session getSession();
}
