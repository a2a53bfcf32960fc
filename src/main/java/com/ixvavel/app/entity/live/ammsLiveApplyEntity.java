/*
 * Collects the values for an apply-and-pay step: open flags for live and VOD, a certification
 * status, a room price and per-channel payment data. The getters and setters only move values in
 * and out of fields, so any ordering between checking status and starting a payment belongs to the
 * caller.
 */
package com.ixvavel.app.entity.live;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsPayInfoBean;

public class ammsLiveApplyEntity extends ammsBaseEntity {

    /**
     * Per-channel payment switches kept as ints, defaulting to 0 when unset.
     */
    private int live_ali_pay, live_wechat_pay;
    /**
     * Four independent int states; nothing here ties cert_status to status or to the open flags.
     */
    private int status, is_open_live, is_open_vod, cert_status;
    /**
     * The price is text, so it must be parsed before any arithmetic.
     */
    private String live_room_price;
    /**
     * Despite the _str suffix, this holds a nested ammsPayInfoBean object, while ali_pay_str below
     * stays a single String, so the two channels arrive in different shapes.
     */
    private ammsPayInfoBean wx_pay_str;
    private String ali_pay_str;

    public String getAli_pay_str() {
        return ali_pay_str;
    }

    public int getCert_status() {
        return cert_status;
    }

    public int getIs_open_live() {
        return is_open_live;
    }

    public int getIs_open_vod() {
        return is_open_vod;
    }

    public int getLive_ali_pay() {
        return live_ali_pay;
    }

    public String getLive_room_price() {
        return live_room_price;
    }

    public int getLive_wechat_pay() {
        return live_wechat_pay;
    }

    public int getStatus() {
        return status;
    }

    public ammsPayInfoBean getWx_pay_str() {
        return wx_pay_str;
    }

    public void setAli_pay_str(String ali_pay_str) {
        this.ali_pay_str = ali_pay_str;
    }

    public void setCert_status(int cert_status) {
        this.cert_status = cert_status;
    }

    public void setIs_open_live(int is_open_live) {
        this.is_open_live = is_open_live;
    }

    public void setIs_open_vod(int is_open_vod) {
        this.is_open_vod = is_open_vod;
    }

    public void setLive_ali_pay(int live_ali_pay) {
        this.live_ali_pay = live_ali_pay;
    }

    public void setLive_room_price(String live_room_price) {
        this.live_room_price = live_room_price;
    }

    public void setLive_wechat_pay(int live_wechat_pay) {
        this.live_wechat_pay = live_wechat_pay;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Stores the reference as given, so changes made to that bean afterwards show through this
     * getter.
     */
    public void setWx_pay_str(ammsPayInfoBean wx_pay_str) {
        this.wx_pay_str = wx_pay_str;
    }
}
