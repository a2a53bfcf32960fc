package com.hjy.modulemapsuper;

import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.hjy.modulemap.BaiduLocationManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Stand-in for the Meituan city/location picker: lists the places the location setting gives; the
 * one the user taps becomes the Meituan location, the change is announced ("meituan_location_change")
 * and it is taken and returned as ammsLocationActivity does.
 */
public class ammsMeituanCheckLocationActivity extends ammsLocationActivity {
    @Override
    protected String screenTitle() {
        return "选择城市";
    }

    @Override
    protected void onPicked(BaiduLocationManager.Place place) {
        ammsCommonConstants.ammsMeituanLocation.province = place.province;
        ammsCommonConstants.ammsMeituanLocation.city = place.city;
        ammsCommonConstants.ammsMeituanLocation.cityId = place.cityCode;
        ammsCommonConstants.ammsMeituanLocation.address = place.address;
        ammsCommonConstants.ammsMeituanLocation.latitude = place.latitude;
        ammsCommonConstants.ammsMeituanLocation.longitude = place.longitude;
        EventBus.getDefault().post(new ammsEventBusBean("meituan_location_change"));
        super.onPicked(place);
    }
}
