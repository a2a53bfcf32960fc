package com.ali.auth.third.core.model;

/** Stand-in for the Taobao login session: the signed-in user's nick and avatar (empty: nobody signed in). */
public class Session {
    public String nick;
    public String avatarUrl;
}
