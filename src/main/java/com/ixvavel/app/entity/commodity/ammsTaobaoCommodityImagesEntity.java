/*
 * Holds shop details, three score strings and a list of image strings for one commodity, as a flat
 * response entity that extends ammsBaseEntity and does no processing of its own.
 */
package com.ixvavel.app.entity.commodity;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsTaobaoCommodityImagesEntity extends ammsBaseEntity {

    /**
     * The three score values are strings, so comparing or averaging them requires parsing first,
     * and a score absent from the data stays null.
     */
    private String dsrScore;
    private String serviceScore;
    private String shipScore;
    private String shopLogo;
    private String shop_id;
    private String shop_title;
    private String shop_url;
    /**
     * tmall is an int left at 0 when not supplied; this class attaches no meaning to its values.
     */
    private int tmall;
    /**
     * setImages stores the caller's list reference without copying, so caller and entity share one
     * list; it is null, not empty, until set.
     */
    private List<String> images;

    public String getDsrScore() {
        return dsrScore;
    }

    public List<String> getImages() {
        return images;
    }

    public String getServiceScore() {
        return serviceScore;
    }

    public String getShipScore() {
        return shipScore;
    }

    public String getShopLogo() {
        return shopLogo;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_title() {
        return shop_title;
    }

    public String getShop_url() {
        return shop_url;
    }

    public int getTmall() {
        return tmall;
    }

    public void setDsrScore(String dsrScore) {
        this.dsrScore = dsrScore;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
    }

    public void setShipScore(String shipScore) {
        this.shipScore = shipScore;
    }

    public void setShopLogo(String shopLogo) {
        this.shopLogo = shopLogo;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_title(String shop_title) {
        this.shop_title = shop_title;
    }

    public void setShop_url(String shop_url) {
        this.shop_url = shop_url;
    }

    public void setTmall(int tmall) {
        this.tmall = tmall;
    }
}
