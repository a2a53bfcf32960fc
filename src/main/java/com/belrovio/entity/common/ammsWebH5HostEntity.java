package com.belrovio.entity.common;

import com.belrovio.entity.ammsBaseEntity;

public class ammsWebH5HostEntity extends ammsBaseEntity {
    private HostCfg cfg;

    public HostCfg getCfg() {
        return cfg;
    }

    public static class HostCfg {
        private String alipay_text_switch;
        private String alipay_text_tips;
        private String h5_host;
        private String xid;

        public String getAlipay_text_switch() {
            return alipay_text_switch;
        }

        public String getAlipay_text_tips() {
            return alipay_text_tips;
        }

        public String getH5_host() {
            return h5_host;
        }

        public String getXid() {
            return xid;
        }
    }
}
