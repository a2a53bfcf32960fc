/*
 * Wraps one AnchorInfo object holding the profile, counters, switches and earnings figures for a
 * user-centre view. The outer class only stores that reference. Readers go through getAnchor_info
 * first, then read the nested fields, so a null anchor_info must be checked before any field
 * access. Only cert_status and the two switches are ints; every other value, counts and money
 * figures included, is a String.
 */
package com.ixvavel.app.entity.live;

import com.belrovio.entity.ammsBaseEntity;

public class ammsLiveUserCenterEntity  extends ammsBaseEntity {

    /**
     * Null until set, in which case every nested read would fail with a NullPointerException.
     */
    private AnchorInfo anchor_info;

    public AnchorInfo getAnchor_info() {
        return anchor_info;
    }

    public void setAnchor_info(AnchorInfo anchor_info) {
        this.anchor_info = anchor_info;
    }

    /**
     * A flat holder with a getter and setter per field and no derived values.
     */
    public static class AnchorInfo {

        private String avatar;
        /**
         * cert_status, live_switch and vod_switch are ints that read as 0 when unset.
         */
        private int cert_status;
        /**
         * Unlike the int counts in FansNumBean, fans and follow counts here are Strings, so
         * numeric use needs parsing.
         */
        private String fans_count;
        private String follow_count;
        private String id;
        /**
         * The settlement and estimate figures are all Strings, so sums or comparisons must parse
         * them first.
         */
        private String last_month_settlement;
        private int live_switch;
        private String mobile;
        private String nickname;
        /**
         * id and nid are separate Strings; nothing here links one to the other.
         */
        private String nid;
        private String this_month_estimate;
        private String today_estimate;
        private String total_settlement;
        private int vod_switch;
        private String yesterday_estimate;

        /**
         * Getters hand back the stored values unchanged, so null Strings come back as null.
         */
        public String getAvatar() {
            return avatar;
        }

        public int getCert_status() {
            return cert_status;
        }

        public String getFans_count() {
            return fans_count;
        }

        public String getFollow_count() {
            return follow_count;
        }

        public String getId() {
            return id;
        }

        public String getLast_month_settlement() {
            return last_month_settlement;
        }

        public int getLive_switch() {
            return live_switch;
        }

        public String getMobile() {
            return mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public String getNid() {
            return nid;
        }

        public String getThis_month_estimate() {
            return this_month_estimate;
        }

        public String getToday_estimate() {
            return today_estimate;
        }

        public String getTotal_settlement() {
            return total_settlement;
        }

        public int getVod_switch() {
            return vod_switch;
        }

        public String getYesterday_estimate() {
            return yesterday_estimate;
        }

        /**
         * Setters store values as given, with no format checks on money or counts.
         */
        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCert_status(int cert_status) {
            this.cert_status = cert_status;
        }

        public void setFans_count(String fans_count) {
            this.fans_count = fans_count;
        }

        public void setFollow_count(String follow_count) {
            this.follow_count = follow_count;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLast_month_settlement(String last_month_settlement) {
            this.last_month_settlement = last_month_settlement;
        }

        public void setLive_switch(int live_switch) {
            this.live_switch = live_switch;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setNid(String nid) {
            this.nid = nid;
        }

        public void setThis_month_estimate(String this_month_estimate) {
            this.this_month_estimate = this_month_estimate;
        }

        public void setToday_estimate(String today_estimate) {
            this.today_estimate = today_estimate;
        }

        public void setTotal_settlement(String total_settlement) {
            this.total_settlement = total_settlement;
        }

        /**
         * Sets only the VOD switch; live_switch is left unchanged.
         */
        public void setVod_switch(int vod_switch) {
            this.vod_switch = vod_switch;
        }

        public void setYesterday_estimate(String yesterday_estimate) {
            this.yesterday_estimate = yesterday_estimate;
        }
    }
}
