package com.belrovio.entity;

import java.io.Serializable;

public class ammsWithDrawEntity extends ammsBaseEntity {
    private WithDrawCfgBean cfg;

    public WithDrawCfgBean getCfg() {
        return cfg;
    }

    public static class WithDrawCfgBean implements Serializable {
        private String agreement_text;
        private String agreement_url;
        private String withdraw_content;
        private int withdraw_money_tpl;
        private int withdraw_platform;

        public String getAgreement_text() {
            return agreement_text;
        }

        public String getAgreement_url() {
            return agreement_url;
        }

        public String getWithdraw_content() {
            return withdraw_content;
        }

        public int getWithdraw_money_tpl() {
            return withdraw_money_tpl;
        }

        public int getWithdraw_platform() {
            return withdraw_platform;
        }
    }
}
