package com.belrovio.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsCertEntity {
    private List<ListBean> list;
    @SerializedName("switch")
    private int switchX;

    public List<ListBean> getList() {
        return list;
    }

    public int getSwitchX() {
        return switchX;
    }

    public static class ListBean {
        private String domain;
        private String hash;

        public String getDomain() {
            return domain;
        }

        public String getHash() {
            return hash;
        }
    }
}
