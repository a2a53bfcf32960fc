/*
 * Carries two integer codes, credit_status and status, with no logic; both are primitive ints, so
 * a value that was never set reads as 0.
 */
package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;

public class ammscustomCheckCreditEntity extends ammsBaseEntity {

    private int credit_status;
    private int status;

    public int getCredit_status() {
        return credit_status;
    }

    public int getStatus() {
        return status;
    }

    public void setCredit_status(int credit_status) {
        this.credit_status = credit_status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
