package com.ixvavel.app.entity.commodity;

import java.io.Serializable;

/** A stored search keyword. */
public class ammsSearchHistoryBean implements Serializable {

    private String key;

    public ammsSearchHistoryBean() {
    }

    public ammsSearchHistoryBean(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
