/*
 * Holds a list of order rows, each with text fields, two int status fields and its own list of
 * item rows, nesting three types deep. Every value moves through plain getters and setters, with
 * no validation, copying or derived values. Both nested types are static, so rows and items can be
 * built alone and attached through the list setters.
 */
package com.ixvavel.app.entity.customShop;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsCustomFansOrderListEntity extends ammsBaseEntity {
    /**
     * Null until setList is called; getList returns this same reference.
     */
    private List<FansOrderInfoBean> list;

    public List<FansOrderInfoBean> getList() {
        return list;
    }

    public void setList(List<FansOrderInfoBean> list) {
        this.list = list;
    }

    /**
     * Static nested order row; its reference fields stay null until set.
     */
    public static class FansOrderInfoBean {

        private String avatar;
        /**
         * Held as text, as is each item's num, so checking it against the items, for example "2"
         * plus "3" giving 5, needs Integer.parseInt on each; nothing here checks that the two
         * agree.
         */
        private String goods_num;
        private String nickname;
        private String order_money;
        private String order_no;
        /**
         * order_status and status are separate primitive ints defaulting to 0; setting one never
         * changes the other.
         */
        private int order_status;
        private String order_type;
        private String price;
        private String rebate_type;
        private int status;
        private String team_type_label;
        private String time;
        /**
         * Element type is the GoodsListBean nested in this class, not the one nested in
         * ammsCSGroupDetailEntity; code elsewhere that imports both must write at least one of
         * them by its qualified name.
         */
        private List<GoodsListBean> goods_list;

        public String getAvatar() {
            return avatar;
        }

        /**
         * Returns the stored list itself, so edits through the returned list change this row.
         */
        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        public String getGoods_num() {
            return goods_num;
        }

        public String getNickname() {
            return nickname;
        }

        public String getOrder_money() {
            return order_money;
        }

        public String getOrder_no() {
            return order_no;
        }

        public int getOrder_status() {
            return order_status;
        }

        public String getOrder_type() {
            return order_type;
        }

        public String getPrice() {
            return price;
        }

        public String getRebate_type() {
            return rebate_type;
        }

        public int getStatus() {
            return status;
        }

        public String getTeam_type_label() {
            return team_type_label;
        }

        public String getTime() {
            return time;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        /**
         * Stores the caller's list reference as given; later changes to that list are visible
         * through getGoods_list.
         */
        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public void setGoods_num(String goods_num) {
            this.goods_num = goods_num;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setOrder_money(String order_money) {
            this.order_money = order_money;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public void setOrder_type(String order_type) {
            this.order_type = order_type;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public void setRebate_type(String rebate_type) {
            this.rebate_type = rebate_type;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTeam_type_label(String team_type_label) {
            this.team_type_label = team_type_label;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * All five item fields are Strings, including num and the money values, so none can fail
         * on unboxing, but any arithmetic needs parsing and fails on non-numeric text.
         */
        public static class GoodsListBean {

            private String goods_money;
            private String img;
            private String name;
            private String num;
            private String price;

            public String getGoods_money() {
                return goods_money;
            }

            public String getImg() {
                return img;
            }

            public String getName() {
                return name;
            }

            public String getNum() {
                return num;
            }

            public String getPrice() {
                return price;
            }

            public void setGoods_money(String goods_money) {
                this.goods_money = goods_money;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Stores the count as text exactly as given; a caller multiplying it by price must
             * parse both.
             */
            public void setNum(String num) {
                this.num = num;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
