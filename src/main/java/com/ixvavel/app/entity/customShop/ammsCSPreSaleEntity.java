package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** Pre-sale and limited-sale goods of the own shop. */
public class ammsCSPreSaleEntity extends ammsBaseEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String id;
        private String goods_name;
        private String image;
        private String price;
        private String original_price;
        private String goods_stock;
        private String unit;
        private int start;
        private String starttime;
        private String endtime;

        public String getId() {
            return id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getOriginal_price() {
            return original_price;
        }

        public String getGoods_stock() {
            return goods_stock;
        }

        public String getUnit() {
            return unit;
        }

        public int getStart() {
            return start;
        }

        public String getStarttime() {
            return starttime;
        }

        public String getEndtime() {
            return endtime;
        }
    }
}
