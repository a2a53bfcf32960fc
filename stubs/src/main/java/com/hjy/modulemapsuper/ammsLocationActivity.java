package com.hjy.modulemapsuper;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.eventbus.ammsCheckedLocation;
import com.hjy.ammsStandInActivity;
import com.hjy.modulemap.BaiduLocationManager;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Stand-in for the map location picker: there is no map here, so it lists the places the location
 * setting gives; the one the user taps becomes the user's location (announced as checked) and is
 * returned (RESULT_OK with lat, lon, province, city, district, address, city_code).
 */
public class ammsLocationActivity extends ammsStandInActivity {
    @Override
    protected String screenTitle() {
        return "选择位置";
    }

    @Override
    protected String standInNote() {
        return BaiduLocationManager.places().isEmpty() ? "定位不可用" : "地图不可用，请从下列位置中选择";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<BaiduLocationManager.Place> places = BaiduLocationManager.places();
        for (BaiduLocationManager.Place place : places) {
            TextView item = addText(place.city + " " + place.address, 16);
            item.setOnClickListener(v -> onPicked(place));
        }
    }

    protected void onPicked(BaiduLocationManager.Place place) {
        ammsCommonConstants.UserLocation.lat = place.latitude;
        ammsCommonConstants.UserLocation.lon = place.longitude;
        ammsCommonConstants.UserLocation.address = place.address;
        ammsCommonConstants.UserLocation.code = place.cityCode;
        EventBus.getDefault().post(new ammsCheckedLocation(true));
        setResult(RESULT_OK, new Intent()
                .putExtra("lat", place.latitude)
                .putExtra("lon", place.longitude)
                .putExtra("province", place.province)
                .putExtra("city", place.city)
                .putExtra("district", place.district)
                .putExtra("address", place.address)
                .putExtra("city_code", place.cityCode));
        finish();
    }
}
