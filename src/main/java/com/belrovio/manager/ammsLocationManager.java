package com.belrovio.manager;

import android.content.Context;

import com.hjy.modulemap.BaiduLocationManager;

/**
 * 定位，交给地图模块 BaiduLocationManager
 */
public class ammsLocationManager {

    public static ammsLocationManager instance;

    public static synchronized ammsLocationManager getInstance() {
        if (instance == null) {
            instance = new ammsLocationManager();
        }
        return instance;
    }

    public void requestLocation(Context context, BaiduLocationManager.LocationListener listener) {
        BaiduLocationManager.getInstance(context).requestLocation(listener);
    }

    public void getLocationFromAddress(String address, BaiduLocationManager.Address2LoactionListener listener) {
        BaiduLocationManager.getInstance(com.belrovio.ammsBaseApplication.getInstance()).getLocationFromAddress(address, listener);
    }
}
