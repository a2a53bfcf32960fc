/*
 * Holds two invite-code strings, a custom one and a plain one, each with a getter and setter; both
 * stay null until a setter runs, and nothing here chooses between them.
 */
package com.ixvavel.app.entity.comm;

import com.belrovio.entity.ammsBaseEntity;

public class ammsInviteCodeEntity extends ammsBaseEntity {


    /**
     * custom_invite_code : null
     * invite_code : null
     */

    private String custom_invite_code;
    private String invite_code;

    public String getCustom_invite_code() {
        return custom_invite_code;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setCustom_invite_code(String custom_invite_code) {
        this.custom_invite_code = custom_invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }
}
