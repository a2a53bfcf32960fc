/*
 * Groups the values a caller needs for a mini-program link and its related texts into one object
 * that inherits the base fields of ammsBaseEntity. These values are identity fields (apiKey,
 * userName, small_original_id, path, miniprogram_type), two int switches, share text and image,
 * commission labels and withdrawal terms. Every member is a plain field with a getter and setter,
 * so the class keeps no rules of its own, and values are handed back exactly as stored. Values
 * that read like numbers, such as the rate, minimum and tax, are kept as strings, so any
 * arithmetic needs the caller to parse them first.
 */
package com.ixvavel.app.entity.comm;

import com.belrovio.entity.ammsBaseEntity;

public class ammsMiniProgramEntity extends ammsBaseEntity {

    private String agent_disname;
    /**
     * apiKey is stored and returned as given; nothing here masks, checks or derives it.
     */
    private String apiKey;
    private String commission_jifenbao_name;
    /**
     * The rate is a String, so multiplying by it needs parsing first, and a null or non-numeric
     * value fails at that parse, not here.
     */
    private String commission_jifenbao_rate;
    private String commission_jifenbao_unit;
    private String miniprogram_type;
    private String path;
    /**
     * This switch is an int, unlike most fields, so it reads as 0 until set and can never be null.
     */
    private int small_bindmobile_switch;
    private String small_original_id;
    /**
     * Also an int, so it likewise starts at 0 and is never null, unlike the String fields around
     * it.
     */
    private int small_program_switch;
    private String small_wx_customerinfo;
    private String small_wx_log_img;
    private String small_wx_name;
    private String team_disname;
    private String userName;
    private String withdraw_content;
    /**
     * The withdrawal day is a String, so any check against a calendar day has to convert it first.
     */
    private String withdraw_day;
    /**
     * The minimum is a String, so comparing it with an amount needs both sides parsed to numbers;
     * a plain string comparison would treat "100" as less than "20".
     */
    private String withdraw_jifenbao_min;
    /**
     * The tax value is kept as text; applying it to an amount needs a numeric conversion by the
     * reader.
     */
    private String withdraw_tax;
    /**
     * The share image and share message are separate fields that are set independently, so either
     * one can be null while the other is filled.
     */
    private String xcx_share_image;
    private String xcx_share_msg;

    public String getAgent_disname() {
        return agent_disname;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getCommission_jifenbao_name() {
        return commission_jifenbao_name;
    }

    public String getCommission_jifenbao_rate() {
        return commission_jifenbao_rate;
    }

    public String getCommission_jifenbao_unit() {
        return commission_jifenbao_unit;
    }

    public String getMiniprogram_type() {
        return miniprogram_type;
    }

    public String getPath() {
        return path;
    }

    /**
     * Returns 0 when the switch was never set, since an int field starts at zero.
     */
    public int getSmall_bindmobile_switch() {
        return small_bindmobile_switch;
    }

    public String getSmall_original_id() {
        return small_original_id;
    }

    public int getSmall_program_switch() {
        return small_program_switch;
    }

    public String getSmall_wx_customerinfo() {
        return small_wx_customerinfo;
    }

    public String getSmall_wx_log_img() {
        return small_wx_log_img;
    }

    public String getSmall_wx_name() {
        return small_wx_name;
    }

    public String getTeam_disname() {
        return team_disname;
    }

    public String getUserName() {
        return userName;
    }

    public String getWithdraw_content() {
        return withdraw_content;
    }

    public String getWithdraw_day() {
        return withdraw_day;
    }

    public String getWithdraw_jifenbao_min() {
        return withdraw_jifenbao_min;
    }

    public String getWithdraw_tax() {
        return withdraw_tax;
    }

    public String getXcx_share_image() {
        return xcx_share_image;
    }

    public String getXcx_share_msg() {
        return xcx_share_msg;
    }

    public void setAgent_disname(String agent_disname) {
        this.agent_disname = agent_disname;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setCommission_jifenbao_name(String commission_jifenbao_name) {
        this.commission_jifenbao_name = commission_jifenbao_name;
    }

    public void setCommission_jifenbao_rate(String commission_jifenbao_rate) {
        this.commission_jifenbao_rate = commission_jifenbao_rate;
    }

    public void setCommission_jifenbao_unit(String commission_jifenbao_unit) {
        this.commission_jifenbao_unit = commission_jifenbao_unit;
    }

    public void setMiniprogram_type(String miniprogram_type) {
        this.miniprogram_type = miniprogram_type;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Any int is accepted; no range check is made, so values beyond an on/off pair are stored as
     * they are.
     */
    public void setSmall_bindmobile_switch(int small_bindmobile_switch) {
        this.small_bindmobile_switch = small_bindmobile_switch;
    }

    public void setSmall_original_id(String small_original_id) {
        this.small_original_id = small_original_id;
    }

    public void setSmall_program_switch(int small_program_switch) {
        this.small_program_switch = small_program_switch;
    }

    public void setSmall_wx_customerinfo(String small_wx_customerinfo) {
        this.small_wx_customerinfo = small_wx_customerinfo;
    }

    public void setSmall_wx_log_img(String small_wx_log_img) {
        this.small_wx_log_img = small_wx_log_img;
    }

    public void setSmall_wx_name(String small_wx_name) {
        this.small_wx_name = small_wx_name;
    }

    public void setTeam_disname(String team_disname) {
        this.team_disname = team_disname;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setWithdraw_content(String withdraw_content) {
        this.withdraw_content = withdraw_content;
    }

    public void setWithdraw_day(String withdraw_day) {
        this.withdraw_day = withdraw_day;
    }

    public void setWithdraw_jifenbao_min(String withdraw_jifenbao_min) {
        this.withdraw_jifenbao_min = withdraw_jifenbao_min;
    }

    public void setWithdraw_tax(String withdraw_tax) {
        this.withdraw_tax = withdraw_tax;
    }

    public void setXcx_share_image(String xcx_share_image) {
        this.xcx_share_image = xcx_share_image;
    }

    public void setXcx_share_msg(String xcx_share_msg) {
        this.xcx_share_msg = xcx_share_msg;
    }
}
