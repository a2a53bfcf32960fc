package com.belrovio.entity;

import java.io.Serializable;

public class ammsMtCityBean implements Serializable {
    private String pinyin;
    private String name;
    private String pinyin_all;
    private String pro_name;
    private String id;
    private String pro_id;

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPinyin_all(String pinyin_all) {
        this.pinyin_all = pinyin_all;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPro_id(String pro_id) {
        this.pro_id = pro_id;
    }
}
