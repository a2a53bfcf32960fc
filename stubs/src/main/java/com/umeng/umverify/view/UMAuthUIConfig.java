package com.umeng.umverify.view;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for the one-key login page style: keeps each value the app sets, by name. */
public class UMAuthUIConfig {
    public final Map<String, Object> values;

    UMAuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    public static class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setStatusBarColor(int value) { return put("statusBarColor", value); }
        public Builder setStatusBarUIFlag(int value) { return put("statusBarUIFlag", value); }
        public Builder setLightColor(boolean value) { return put("lightColor", value); }
        public Builder setNavColor(int value) { return put("navColor", value); }
        public Builder setNavText(String value) { return put("navText", value); }
        public Builder setNavReturnImgPath(String value) { return put("navReturnImgPath", value); }
        public Builder setLogoImgPath(String value) { return put("logoImgPath", value); }
        public Builder setLogoWidth(int value) { return put("logoWidth", value); }
        public Builder setLogoHeight(int value) { return put("logoHeight", value); }
        public Builder setLogoOffsetY(int value) { return put("logoOffsetY", value); }
        public Builder setNumberColor(int value) { return put("numberColor", value); }
        public Builder setNumberSize(int value) { return put("numberSize", value); }
        public Builder setNumFieldOffsetY(int value) { return put("numFieldOffsetY", value); }
        public Builder setSloganOffsetY(int value) { return put("sloganOffsetY", value); }
        public Builder setSloganTextSize(int value) { return put("sloganTextSize", value); }
        public Builder setSloganTextColor(int value) { return put("sloganTextColor", value); }
        public Builder setLogBtnText(String value) { return put("logBtnText", value); }
        public Builder setLogBtnTextColor(int value) { return put("logBtnTextColor", value); }
        public Builder setLogBtnTextSize(int value) { return put("logBtnTextSize", value); }
        public Builder setLogBtnMarginLeftAndRight(int value) { return put("logBtnMarginLeftAndRight", value); }
        public Builder setLogBtnBackgroundPath(String value) { return put("logBtnBackgroundPath", value); }
        public Builder setLogBtnHeight(int value) { return put("logBtnHeight", value); }
        public Builder setLogBtnOffsetY(int value) { return put("logBtnOffsetY", value); }
        public Builder setProtocolGravity(int value) { return put("protocolGravity", value); }
        public Builder setProtocolLayoutGravity(int value) { return put("protocolLayoutGravity", value); }
        public Builder setVendorPrivacyPrefix(String value) { return put("vendorPrivacyPrefix", value); }
        public Builder setVendorPrivacySuffix(String value) { return put("vendorPrivacySuffix", value); }
        public Builder setAppPrivacyOne(String first, String second) { return put("appPrivacyOne", new Object[]{first, second}); }
        public Builder setAppPrivacyTwo(String first, String second) { return put("appPrivacyTwo", new Object[]{first, second}); }
        public Builder setAppPrivacyColor(int first, int second) { return put("appPrivacyColor", new Object[]{first, second}); }
        public Builder setPrivacyOffsetY(int value) { return put("privacyOffsetY", value); }
        public Builder setPrivacyBefore(String value) { return put("privacyBefore", value); }
        public Builder setCheckboxHidden(boolean value) { return put("checkboxHidden", value); }
        public Builder setPrivacyState(boolean value) { return put("privacyState", value); }
        public Builder setPrivacyMargin(int value) { return put("privacyMargin", value); }
        public Builder setUncheckedImgPath(String value) { return put("uncheckedImgPath", value); }
        public Builder setCheckedImgPath(String value) { return put("checkedImgPath", value); }
        public Builder setPrivacyTextSize(int value) { return put("privacyTextSize", value); }
        public Builder setSwitchAccHidden(boolean value) { return put("switchAccHidden", value); }
        public Builder setScreenOrientation(int value) { return put("screenOrientation", value); }
        public UMAuthUIConfig create() {
            return new UMAuthUIConfig(values);
        }
    }
}
