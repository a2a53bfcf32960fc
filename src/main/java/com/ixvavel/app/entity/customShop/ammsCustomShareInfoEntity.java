package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;

/** Share data of an own-shop goods: the poster and the mini program card. */
public class ammsCustomShareInfoEntity extends ammsBaseEntity {

    private String lists;
    private String miniProgramType;
    private String title;
    private String desc;
    private String miniPath;
    private String miniId;
    private String thum;

    public String getLists() {
        return lists;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getMiniPath() {
        return miniPath;
    }

    public String getMiniId() {
        return miniId;
    }

    public String getThum() {
        return thum;
    }
}
