/*
 * Holds the result of expanding a short link: the long URL plus source and shop details, all as
 * strings with getters and setters. The field names match the keys in the sample above, and
 * nothing checks that long_url is present, so a caller may receive null.
 */
package com.ixvavel.app.entity.comm;

import com.belrovio.entity.ammsBaseEntity;

/**
 * 还原淘宝短链接
 */
public class ammsRestoreShortUrlEntity extends ammsBaseEntity {

    /**
     * from :
     * long_url : https://item.htm?id=1234
     * shop_id :
     * shop_name :
     */

    private String from;
    private String long_url;
    private String shop_id;
    private String shop_name;

    public String getFrom() {
        return from;
    }

    public String getLong_url() {
        return long_url;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setLong_url(String long_url) {
        this.long_url = long_url;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }
}
