package com.tencent.smtt.export.external.interfaces;

/** Stand-in for the X5 permission request; WebChromeClient hands it on to android.webkit's. */
public interface PermissionRequest {
    String[] getResources();

    void grant(String[] resources);

    void deny();
}
