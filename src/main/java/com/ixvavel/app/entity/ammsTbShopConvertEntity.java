package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** Converted links of a Taobao shop. */
public class ammsTbShopConvertEntity extends ammsBaseEntity {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String click_url;

        public String getClick_url() {
            return click_url;
        }
    }
}
