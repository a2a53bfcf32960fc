package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

/** The user's group-buy orders. */
public class ammsMyGroupEntity extends ammsBaseEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String order_id;
        private String shop_name;
        private Integer group_status;
        private int need_join_num;
        private int has_join_num;
        private long time_out;
        private List<GoodsListBean> goods_list;
        private List<ammsCSGroupAvatarEntity> user_list;

        public String getOrder_id() {
            return order_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public Integer getGroup_status() {
            return group_status;
        }

        public int getNeed_join_num() {
            return need_join_num;
        }

        public int getHas_join_num() {
            return has_join_num;
        }

        public long getTime_out() {
            return time_out;
        }

        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public List<ammsCSGroupAvatarEntity> getUser_list() {
            return user_list;
        }

        public static class GoodsListBean {
            private String goods_name;
            private String price;
            private String original_price;
            private String goods_picture;
            private int num;

            public String getGoods_name() {
                return goods_name;
            }

            public String getPrice() {
                return price;
            }

            public String getOriginal_price() {
                return original_price;
            }

            public String getGoods_picture() {
                return goods_picture;
            }

            public int getNum() {
                return num;
            }
        }
    }
}
