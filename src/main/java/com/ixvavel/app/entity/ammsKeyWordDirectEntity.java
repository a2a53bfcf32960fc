/*
 * Holds an int id, an int status and a route object. Gson's @SerializedName maps the JSON key
 * "extends" onto extendsX, because extends is a reserved Java word and cannot name a field.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.google.gson.annotations.SerializedName;

public class ammsKeyWordDirectEntity extends ammsBaseEntity {

    private int id;
    private int status;
    @SerializedName("extends")
    private ammsRouteInfoBean extendsX;

    public ammsRouteInfoBean getExtendsX() {
        return extendsX;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setExtendsX(ammsRouteInfoBean extendsX) {
        this.extendsX = extendsX;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
