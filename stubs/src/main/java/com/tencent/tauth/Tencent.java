package com.tencent.tauth;

/** Stand-in for the QQ SDK entry: keeps whether the user granted the privacy permission. */
public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
