package com.ixvavel.app.entity.meituan;

/** A stored group-buy search keyword. */
public class ammsMeituanSearchHistoryBean {
    private String key;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
