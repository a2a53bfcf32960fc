/*
 * Carries the settings for the walk activity: rule texts, titles and naming, ad tick counts and
 * interval, an hourly value, a goods sector id, a ratio, a mini-program id, an ad switch and a
 * list of module route entries. Every member is a stored value with a getter and setter, and none
 * of them validates or derives anything.
 */
package com.ixvavel.app.entity.activities;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;

import java.util.List;

public class ammsWalkSettingEntity extends ammsBaseEntity {

    private String act_rule;
    private String ad_remark;
    /**
     * ad_tick_max_nums and ad_tick_nums are independent ints. Unlike ammsSleepSettingEntity, there
     * is no remaining-count field, so any remainder must be worked out by the caller.
     */
    private int ad_tick_max_nums;
    private int ad_tick_nums;
    private int ad_tick_sec;
    private String custom_name;
    /**
     * No range check, so zero or negative values are stored as given.
     */
    private int every_hour;
    private int goods_sector_id;
    /**
     * Stored as a plain int with no scaling applied here. Any division or multiplication by it
     * happens elsewhere, and a zero value is not guarded against.
     */
    private int ratio;
    private String signin_rule;
    private String title;
    private String wx_mini_id;
    /**
     * Named open_ad with an isOpen_ad getter, while the sleep settings use ad_open and isAd_open.
     * Code handling both entities must use each name as it stands.
     */
    private boolean open_ad;
    private String module_title;

    /**
     * Holds ammsRouteInfoBean entries and stays null until setModule_cfg is called.
     */
    private List<ammsRouteInfoBean> module_cfg;

    /**
     * Returns the stored list reference itself rather than a copy, so changes to it affect this
     * entity.
     */
    public List<ammsRouteInfoBean> getModule_cfg() {
        return module_cfg;
    }

    public void setModule_cfg(List<ammsRouteInfoBean> module_cfg) {
        this.module_cfg = module_cfg;
    }

    public String getModule_title() {
        return module_title;
    }

    public void setModule_title(String module_title) {
        this.module_title = module_title;
    }

    public boolean isOpen_ad() {
        return open_ad;
    }

    public void setOpen_ad(boolean open_ad) {
        this.open_ad = open_ad;
    }

    public String getAct_rule() {
        return act_rule;
    }

    public String getAd_remark() {
        return ad_remark;
    }

    public int getAd_tick_max_nums() {
        return ad_tick_max_nums;
    }

    public int getAd_tick_nums() {
        return ad_tick_nums;
    }

    public int getAd_tick_sec() {
        return ad_tick_sec;
    }

    public String getCustom_name() {
        return custom_name;
    }

    public int getEvery_hour() {
        return every_hour;
    }

    public int getGoods_sector_id() {
        return goods_sector_id;
    }

    public int getRatio() {
        return ratio;
    }

    public String getSignin_rule() {
        return signin_rule;
    }

    public String getTitle() {
        return title;
    }

    public String getWx_mini_id() {
        return wx_mini_id;
    }

    public void setAct_rule(String act_rule) {
        this.act_rule = act_rule;
    }

    public void setAd_remark(String ad_remark) {
        this.ad_remark = ad_remark;
    }

    public void setAd_tick_max_nums(int ad_tick_max_nums) {
        this.ad_tick_max_nums = ad_tick_max_nums;
    }

    public void setAd_tick_nums(int ad_tick_nums) {
        this.ad_tick_nums = ad_tick_nums;
    }

    public void setAd_tick_sec(int ad_tick_sec) {
        this.ad_tick_sec = ad_tick_sec;
    }

    public void setCustom_name(String custom_name) {
        this.custom_name = custom_name;
    }

    public void setEvery_hour(int every_hour) {
        this.every_hour = every_hour;
    }

    public void setGoods_sector_id(int goods_sector_id) {
        this.goods_sector_id = goods_sector_id;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setSignin_rule(String signin_rule) {
        this.signin_rule = signin_rule;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWx_mini_id(String wx_mini_id) {
        this.wx_mini_id = wx_mini_id;
    }
}
