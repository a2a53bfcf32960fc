package com.belrovio.entity.live;

import com.belrovio.entity.ammsBaseEntity;

import java.io.Serializable;
import java.util.List;

public class ammsLiveGoodsTypeListEntity extends ammsBaseEntity {
    private List<GoodsInfoBean> list;

    public List<GoodsInfoBean> getList() {
        return list;
    }

    public static class GoodsInfoBean implements Serializable {
        private String id;
        private String image;
        private int live_goods_type;
        private List<String> offer_tags;
        private String reference_price;
        private String salePrice;
        private String sales_num;
        private String subject;
        private String unit;
        private String userCommission;
        private boolean checked;
        private boolean is_add;
        private boolean is_collect;

        public String getId() {
            return id;
        }

        public String getImage() {
            return image;
        }

        public int getLive_goods_type() {
            return live_goods_type;
        }

        public void setLive_goods_type(int live_goods_type) {
            this.live_goods_type = live_goods_type;
        }

        public List<String> getOffer_tags() {
            return offer_tags;
        }

        public String getReference_price() {
            return reference_price;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public String getSales_num() {
            return sales_num;
        }

        public String getSubject() {
            return subject;
        }

        public String getUnit() {
            return unit;
        }

        public String getUserCommission() {
            return userCommission;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public boolean isIs_add() {
            return is_add;
        }

        public boolean isIs_collect() {
            return is_collect;
        }

        public void setIs_collect(boolean is_collect) {
            this.is_collect = is_collect;
        }
    }
}
