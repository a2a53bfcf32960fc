/*
 * Wraps a list of ammsFansItem that Gson fills from the JSON key "data" instead of from the field
 * name.
 */
package com.ixvavel.app.entity.mine.fans;

import com.belrovio.entity.ammsBaseEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ammsFansListEntity extends ammsBaseEntity {
    @SerializedName("data")
    public List<ammsFansItem> fansItemList;

    /**
     * Returns the stored list itself, which stays null unless it has been set or filled.
     */
    public List<ammsFansItem> getFansItemList() {
        return this.fansItemList;
    }

    public void setFansItemList(List<ammsFansItem> fansItemList) {
        this.fansItemList = fansItemList;
    }
}
