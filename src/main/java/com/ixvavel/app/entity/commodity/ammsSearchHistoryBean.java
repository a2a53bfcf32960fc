package com.ixvavel.app.entity.commodity;

/** A stored search keyword. */
public class ammsSearchHistoryBean {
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
