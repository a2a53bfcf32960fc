package com.belrovio.entity;

import java.io.Serializable;
import java.util.List;

public class ammsMtCityListBean implements Serializable {
    private List<ammsMtCityBean> all_List;
    private List<ammsMtCityBean> hot_List;

    public void setAll_List(List<ammsMtCityBean> all_List) {
        this.all_List = all_List;
    }

    public void setHot_List(List<ammsMtCityBean> hot_List) {
        this.hot_List = hot_List;
    }
}
