package com.ixvavel.app.ui.live.msg;

/** A viewer shown in the avatar row of a live room. */
public class ammsTCSimpleUserInfo {

    public String userId;
}
