package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

/** Authorisation page of an alliance account. */
public class ammsAgentAuthEntity extends ammsBaseEntity {

    private String url;

    public String getUrl() {
        return url;
    }
}
