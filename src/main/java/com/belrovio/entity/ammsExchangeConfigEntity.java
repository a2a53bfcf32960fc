package com.belrovio.entity;

public class ammsExchangeConfigEntity extends ammsBaseEntity {
    private ExchangeConfigBean config;

    public ExchangeConfigBean getConfig() {
        return config;
    }

    public static class ExchangeConfigBean {
        private String exchange_btn_name;
        private String exchange_switch;
        private int exchange_detail_share;
        private String exchange_confirm_show;
        private String exchange_must_pay;

        public String getExchange_btn_name() {
            return exchange_btn_name;
        }

        public String getExchange_switch() {
            return exchange_switch;
        }

        public int getExchange_detail_share() {
            return exchange_detail_share;
        }

        public String getExchange_confirm_show() {
            return exchange_confirm_show;
        }

        public String getExchange_must_pay() {
            return exchange_must_pay;
        }
    }
}
