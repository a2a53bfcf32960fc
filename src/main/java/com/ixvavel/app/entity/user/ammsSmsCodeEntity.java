/*
 * Holds two string flags, exist and has_wx, and declares Serializable on top of ammsBaseEntity.
 */
package com.ixvavel.app.entity.user;

import com.belrovio.entity.ammsBaseEntity;

import java.io.Serializable;

public class ammsSmsCodeEntity extends ammsBaseEntity implements Serializable {

    /**
     * Kept as text rather than boolean, so callers compare the string content; it is null when
     * unset.
     */
    private String exist;
    private String has_wx;

    public String getExist() {
        return exist;
    }

    public void setExist(String exist) {
        this.exist = exist;
    }

    public String getHas_wx() {
        return has_wx;
    }

    public void setHas_wx(String has_wx) {
        this.has_wx = has_wx;
    }

}
