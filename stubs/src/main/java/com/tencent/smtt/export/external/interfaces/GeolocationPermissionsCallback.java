package com.tencent.smtt.export.external.interfaces;

/** Stand-in for the X5 geolocation permission callback; WebChromeClient hands it on to android.webkit's. */
public interface GeolocationPermissionsCallback {
    void invoke(String origin, boolean allow, boolean retain);
}
