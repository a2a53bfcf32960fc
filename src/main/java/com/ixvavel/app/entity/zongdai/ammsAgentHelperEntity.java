/*
 * Carries one String, partner_settle_rule_msg, through a plain getter and setter; it is null until
 * set and is returned exactly as stored.
 */
package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

public class ammsAgentHelperEntity extends ammsBaseEntity{

    private String partner_settle_rule_msg;

    public String getPartner_settle_rule_msg() {
        return partner_settle_rule_msg;
    }

    public void setPartner_settle_rule_msg(String partner_settle_rule_msg) {
        this.partner_settle_rule_msg = partner_settle_rule_msg;
    }
}
