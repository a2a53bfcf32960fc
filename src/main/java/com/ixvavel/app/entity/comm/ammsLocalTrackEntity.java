/*
 * Carries one local tracking record as three strings, data, namespace and rand, reached through
 * plain getters and setters; no field is checked or derived, so each stays null until set.
 */
package com.ixvavel.app.entity.comm;

import com.belrovio.entity.ammsBaseEntity;

/**
 * 本地埋点实体
 */
public class ammsLocalTrackEntity extends ammsBaseEntity {

    private String data;
    private String namespace;
    private String rand;

    public String getData() {
        return data;
    }

    public String getNamespace() {
        return namespace;
    }

    public String getRand() {
        return rand;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setNamespace(String namespace) {
        this.namespace = namespace;
    }

    public void setRand(String rand) {
        this.rand = rand;
    }
}
