package com.belrovio.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.belrovio.ammsBaseApplication;

/**
 * SharedPreferences 统一读写
 */
public class ammsSPManager {

    public static final String SP_NAME = "amms_sp";

    public static ammsSPManager instance;

    public final SharedPreferences sp;

    public ammsSPManager(Context context) {
        sp = context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized ammsSPManager getInstance() {
        if (instance == null) {
            instance = new ammsSPManager(ammsBaseApplication.getInstance());
        }
        return instance;
    }

    public void putString(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    public void putLong(String key, long value) {
        sp.edit().putLong(key, value).apply();
    }

    public long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }
}
