/*
 * Holds one nested device record for a login response. The outer entity carries a single
 * DeviceInfoBean reference, and the bean stores sixteen text fields, each with a plain getter and
 * setter. No method parses, validates or converts anything. Every value, including ones whose
 * names suggest flags, times or counts, stays exactly as the caller set it, and a field that was
 * never set reads back as null.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

public class ammsClouldBillLoginEntity extends ammsBaseEntity {

    /**
     * Null until setDevice_info runs. The getter returns the stored reference as is, so callers
     * that read nested fields must check it for null first.
     */
    private DeviceInfoBean device_info;

    public DeviceInfoBean getDevice_info() {
        return device_info;
    }

    public void setDevice_info(DeviceInfoBean device_info) {
        this.device_info = device_info;
    }

    /**
     * Static nested, so a bean can be created without an outer instance, and it keeps no link back
     * to the entity that holds it.
     */
    public static class DeviceInfoBean {
        private String nick_name;
        private String small_head_img_url;
        private String auth_id;
        /**
         * Kept as a String rather than a boolean, so any test on it has to compare text. The class
         * imposes no allowed values.
         */
        private String is_group;
        private String status;
        private String device_id;
        private String alias;
        private String big_head_img_url;
        /**
         * The time fields and total_time are raw strings with no fixed format or unit here, so
         * ordering or arithmetic needs parsing where they are read.
         */
        private String first_login_time;
        private String prev_update_time;
        private String total_time;
        private String bind_wechat;
        private String auto_status;
        private String expires_time;
        private String remark;
        private String created_time;

        public String getNick_name() {
            return nick_name;
        }

        /**
         * Setters accept null or empty text without complaint and simply overwrite the previous
         * value.
         */
        public void setNick_name(String nick_name) {
            this.nick_name = nick_name;
        }

        public String getSmall_head_img_url() {
            return small_head_img_url;
        }

        public void setSmall_head_img_url(String small_head_img_url) {
            this.small_head_img_url = small_head_img_url;
        }

        public String getAuth_id() {
            return auth_id;
        }

        public void setAuth_id(String auth_id) {
            this.auth_id = auth_id;
        }

        public String getIs_group() {
            return is_group;
        }

        public void setIs_group(String is_group) {
            this.is_group = is_group;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getDevice_id() {
            return device_id;
        }

        public void setDevice_id(String device_id) {
            this.device_id = device_id;
        }

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getBig_head_img_url() {
            return big_head_img_url;
        }

        public void setBig_head_img_url(String big_head_img_url) {
            this.big_head_img_url = big_head_img_url;
        }

        public String getFirst_login_time() {
            return first_login_time;
        }

        public void setFirst_login_time(String first_login_time) {
            this.first_login_time = first_login_time;
        }

        public String getPrev_update_time() {
            return prev_update_time;
        }

        public void setPrev_update_time(String prev_update_time) {
            this.prev_update_time = prev_update_time;
        }

        public String getTotal_time() {
            return total_time;
        }

        public void setTotal_time(String total_time) {
            this.total_time = total_time;
        }

        public String getBind_wechat() {
            return bind_wechat;
        }

        public void setBind_wechat(String bind_wechat) {
            this.bind_wechat = bind_wechat;
        }

        public String getAuto_status() {
            return auto_status;
        }

        public void setAuto_status(String auto_status) {
            this.auto_status = auto_status;
        }

        public String getExpires_time() {
            return expires_time;
        }

        public void setExpires_time(String expires_time) {
            this.expires_time = expires_time;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getCreated_time() {
            return created_time;
        }

        public void setCreated_time(String created_time) {
            this.created_time = created_time;
        }
    }
}
