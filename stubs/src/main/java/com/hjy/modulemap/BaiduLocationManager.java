package com.hjy.modulemap;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu location module. There is no GPS or map service here: the places come
 * from the Java system property "ixvavel.location" (places separated by ';', each
 * "lat,lon,province,city,district,address,cityCode"); the first one is the current location. Without
 * it the location is "unavailable": 0/0 and empty names, which the callers read as no fix.
 */
public class BaiduLocationManager {
    public static final String LOCATION_PROPERTY = "ixvavel.location";

    private static final BaiduLocationManager INSTANCE = new BaiduLocationManager();

    public static BaiduLocationManager getInstance(Context context) {
        return INSTANCE;
    }

    public static class Place {
        public final double latitude;
        public final double longitude;
        public final String province;
        public final String city;
        public final String district;
        public final String address;
        public final String cityCode;

        Place(String[] f) {
            latitude = f.length > 0 && !f[0].trim().isEmpty() ? Double.parseDouble(f[0].trim()) : 0;
            longitude = f.length > 1 && !f[1].trim().isEmpty() ? Double.parseDouble(f[1].trim()) : 0;
            province = field(f, 2);
            city = field(f, 3);
            district = field(f, 4);
            address = field(f, 5);
            cityCode = field(f, 6);
        }

        private static String field(String[] f, int i) {
            return f.length > i ? f[i].trim() : "";
        }
    }

    /** The places the setting gives (empty: location unavailable). */
    public static List<Place> places() {
        List<Place> places = new ArrayList<>();
        String setting = System.getProperty(LOCATION_PROPERTY, "");
        for (String entry : setting.split(";")) {
            if (!entry.trim().isEmpty()) {
                places.add(new Place(entry.split(",", -1)));
            }
        }
        return places;
    }

    /**
     * The location callback. The callers name it, and order its values, in several ways; each is
     * here, and a location goes to every one of the result names.
     */
    public abstract static class LocationListener {
        public void onLocationResult(double latitude, double longitude, String province, String city, String address, String cityShortName) {
        }

        public void onLocationUpdate(double latitude, double longitude, String province, String city, String address) {
        }

        public void onLocationReceived(double longitude, double latitude, String province, String city, String district, String address) {
        }

        public void onAddressReceived(double latitude, double longitude, String msg, String simpleAddress, String province) {
        }

        public void onLocationReceived(double longitude, double latitude, String city, String address, String cityCode) {
        }

        public void onLocationDetailReceived(double longitude, double latitude, String city, String address, String cityCode, String extraMsg) {
        }

        void deliver(Place p) {
            onLocationResult(p.latitude, p.longitude, p.province, p.city, p.address, p.city);
            onLocationReceived(p.longitude, p.latitude, p.province, p.city, p.district, p.address);
            onLocationReceived(p.longitude, p.latitude, p.city, p.address, p.cityCode);
        }
    }

    public interface Address2LoactionListener {
        void onSuccess(double longitude, double latitude, String cityCode);

        void error(String error);
    }

    /** Answers the current location, or "unavailable" (0/0, empty names). */
    public void requestLocation(LocationListener listener) {
        List<Place> places = places();
        listener.deliver(places.isEmpty() ? new Place(new String[0]) : places.get(0));
    }

    /** Finds the place whose address or city holds the given text. */
    public void getLocationFromAddress(String address, Address2LoactionListener listener) {
        for (Place p : places()) {
            if (!address.isEmpty() && (p.address.contains(address) || (!p.city.isEmpty() && address.contains(p.city)))) {
                listener.onSuccess(p.longitude, p.latitude, p.cityCode);
                return;
            }
        }
        listener.error("location unavailable");
    }
}
