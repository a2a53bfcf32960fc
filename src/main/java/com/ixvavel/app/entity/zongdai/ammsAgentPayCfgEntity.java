/*
 * Holds four settings on top of the shared base entity, two as ints and two as boolean payment
 * switches, each with a plain getter and setter.
 */
package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

/**
 * 渠道配置
 */
public class ammsAgentPayCfgEntity extends ammsBaseEntity {
    private int partner_modify_level;//编辑权限
    private int partner_teacher_wechat;//是否显示渠道的导师微信
    /**
     * The switches default to false when never set, so a missing value reads as off; the two int
     * settings default to 0.
     */
    private boolean alipay_switch;
    private boolean wxpay_switch;

    public int getPartner_modify_level() {
        return partner_modify_level;
    }

    public void setPartner_modify_level(int partner_modify_level) {
        this.partner_modify_level = partner_modify_level;
    }

    public int getPartner_teacher_wechat() {
        return partner_teacher_wechat;
    }

    public void setPartner_teacher_wechat(int partner_teacher_wechat) {
        this.partner_teacher_wechat = partner_teacher_wechat;
    }

    public boolean isAlipay_switch() {
        return alipay_switch;
    }

    public void setAlipay_switch(boolean alipay_switch) {
        this.alipay_switch = alipay_switch;
    }

    public boolean isWxpay_switch() {
        return wxpay_switch;
    }

    public void setWxpay_switch(boolean wxpay_switch) {
        this.wxpay_switch = wxpay_switch;
    }
}
