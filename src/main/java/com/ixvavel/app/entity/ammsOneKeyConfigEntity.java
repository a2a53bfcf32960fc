/*
 * Wraps one CfgBean holding an Android key and secret, an iOS key and secret, and an int switch,
 * each stored and returned unchanged with no checks.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsOneKeyConfigEntity extends ammsBaseEntity {

    /**
     * Null until set; callers must check it before reading its fields.
     */
    private CfgBean cfg;

    public CfgBean getCfg() {
        return cfg;
    }

    public void setCfg(CfgBean cfg) {
        this.cfg = cfg;
    }

    public static class CfgBean {

        /**
         * The key and secret strings for both platforms are plain fields that read null when never
         * set.
         */
        private String direct_android_appkey;
        private String direct_android_appsecret;
        private String direct_ios_appkey;
        private String direct_ios_appsecret;
        /**
         * Primitive int, so it reads 0 when never set; this class gives no meaning to any
         * particular value.
         */
        private int direct_login_switch;

        public String getDirect_android_appkey() {
            return direct_android_appkey;
        }

        public String getDirect_android_appsecret() {
            return direct_android_appsecret;
        }

        public String getDirect_ios_appkey() {
            return direct_ios_appkey;
        }

        public String getDirect_ios_appsecret() {
            return direct_ios_appsecret;
        }

        public int getDirect_login_switch() {
            return direct_login_switch;
        }

        public void setDirect_android_appkey(String direct_android_appkey) {
            this.direct_android_appkey = direct_android_appkey;
        }

        public void setDirect_android_appsecret(String direct_android_appsecret) {
            this.direct_android_appsecret = direct_android_appsecret;
        }

        public void setDirect_ios_appkey(String direct_ios_appkey) {
            this.direct_ios_appkey = direct_ios_appkey;
        }

        public void setDirect_ios_appsecret(String direct_ios_appsecret) {
            this.direct_ios_appsecret = direct_ios_appsecret;
        }

        public void setDirect_login_switch(int direct_login_switch) {
            this.direct_login_switch = direct_login_switch;
        }
    }
}
