package com.ixvavel.app.entity.meituan;

import java.io.Serializable;

/** A stored group-buy search keyword. */
public class ammsMeituanSearchHistoryBean implements Serializable {

    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
