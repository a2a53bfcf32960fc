package com.belrovio.entity;

import java.util.List;

public class ammsSkuInfosBean {
    private String activity_goods_id;
    private int amountOnSale;
    private List<AttributesBean> attributes;
    private String salePrice;
    private String specId;
    private int stock;

    public String getActivity_goods_id() {
        return activity_goods_id;
    }

    public int getAmountOnSale() {
        return amountOnSale;
    }

    public List<AttributesBean> getAttributes() {
        return attributes;
    }

    public String getSalePrice() {
        return salePrice;
    }

    public String getSpecId() {
        return specId;
    }

    public int getStock() {
        return stock;
    }

    public static class AttributesBean implements Comparable<AttributesBean> {
        private String attributeName;
        private String attributeValue;
        private String skuImageUrl;

        public String getAttributeName() {
            return attributeName;
        }

        public String getAttributeValue() {
            return attributeValue;
        }

        public String getSkuImageUrl() {
            return skuImageUrl;
        }

        // in the order of the values, as the value sets beside them are kept
        @Override
        public int compareTo(AttributesBean other) {
            return String.valueOf(attributeValue).compareTo(String.valueOf(other.attributeValue));
        }
    }
}
