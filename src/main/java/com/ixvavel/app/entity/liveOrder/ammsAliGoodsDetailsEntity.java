package com.ixvavel.app.entity.liveOrder;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsSkuInfosBean;
import com.ixvavel.app.entity.customShop.ammsActivityBean;

import java.util.List;

/** Details of a goods of the live/own shop: the 1688 offer fields (camelCase) and the shop's own (snake_case). */
public class ammsAliGoodsDetailsEntity extends ammsBaseEntity {

    private String subject;
    private String content;
    private String introduction;
    private String referencePrice;
    private String salePrice;
    private String soldOut;
    private String amountOnSale;
    private String unit;
    private List<String> offerTags;
    private List<String> descriptionArray;
    private List<ammsSkuInfosBean> skuInfos;
    private String goods_img;
    private List<String> images;
    private int status;
    private int shelf;
    private int boutique_is_show;
    private int allow_buy;
    private int installment_total;
    private ammsActivityBean activity;
    private String goods_rebate;
    private String commission;
    private String earn;
    private String score;
    private String score_money;
    private String score_predict;
    private String shop_id;
    private String shop_name;
    private String shop_logo;
    private String shop_chat_url;

    public String getSubject() {
        return subject;
    }

    public String getContent() {
        return content;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getReferencePrice() {
        return referencePrice;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSoldOut() {
        return soldOut;
    }

    public String getAmountOnSale() {
        return amountOnSale;
    }

    public String getUnit() {
        return unit;
    }

    public List<String> getOfferTags() {
        return offerTags;
    }

    public List<String> getDescriptionArray() {
        return descriptionArray;
    }

    public List<ammsSkuInfosBean> getSkuInfos() {
        return skuInfos;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public List<String> getImages() {
        return images;
    }

    public int getStatus() {
        return status;
    }

    public int getShelf() {
        return shelf;
    }

    public int getBoutique_is_show() {
        return boutique_is_show;
    }

    public int getAllow_buy() {
        return allow_buy;
    }

    public int getInstallment_total() {
        return installment_total;
    }

    public ammsActivityBean getActivity() {
        return activity;
    }

    public String getGoods_rebate() {
        return goods_rebate;
    }

    public String getCommission() {
        return commission;
    }

    public String getEarn() {
        return earn;
    }

    public String getScore() {
        return score;
    }

    public String getScore_money() {
        return score_money;
    }

    public String getScore_predict() {
        return score_predict;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public String getShop_chat_url() {
        return shop_chat_url;
    }
}
