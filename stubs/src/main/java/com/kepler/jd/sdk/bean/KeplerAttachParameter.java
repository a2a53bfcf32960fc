package com.kepler.jd.sdk.bean;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the JD Kepler attach parameters: the app's name, back scheme and bundle id. */
public class KeplerAttachParameter {
    public final Map<String, String> values = new HashMap<>();

    public void putKeplerAttachParameter(String key, String value) {
        values.put(key, value);
    }
}
