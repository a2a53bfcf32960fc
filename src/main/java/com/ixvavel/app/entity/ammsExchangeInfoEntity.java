/*
 * Adds one nested ExchangeInfoBean to ammsBaseEntity, exposed through a getter and setter. The
 * nested bean holds three Strings and one int, all plain mutable fields with no checks.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsExchangeInfoEntity extends ammsBaseEntity {

    /**
     * Stays null until setExchange_info is called, so callers must check it before reading any
     * nested value.
     */
    private ExchangeInfoBean exchange_info;

    public ExchangeInfoBean getExchange_info() {
        return exchange_info;
    }

    public void setExchange_info(ExchangeInfoBean exchange_info) {
        this.exchange_info = exchange_info;
    }

    public static class ExchangeInfoBean {
        /**
         * The only int in the bean. When it is never set it stays 0, so 0 does not show whether a
         * value was supplied. The three String fields stay null until set.
         */
        private int exchange_detail_share;
        private String exchange_surplus;
        private String exchange_switch;
        private String exchange_text;

        public int getExchange_detail_share() {
            return exchange_detail_share;
        }

        public void setExchange_detail_share(int exchange_detail_share) {
            this.exchange_detail_share = exchange_detail_share;
        }

        public String getExchange_surplus() {
            return exchange_surplus;
        }

        public void setExchange_surplus(String exchange_surplus) {
            this.exchange_surplus = exchange_surplus;
        }

        public String getExchange_switch() {
            return exchange_switch;
        }

        public void setExchange_switch(String exchange_switch) {
            this.exchange_switch = exchange_switch;
        }

        public String getExchange_text() {
            return exchange_text;
        }

        public void setExchange_text(String exchange_text) {
            this.exchange_text = exchange_text;
        }
    }
}
