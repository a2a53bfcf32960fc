/*
 * Holds a ranked list of goods, each a ListBean with 15 fields describing one product and its
 * sales figures. The outer entity only stores the list reference, which is null until setList is
 * called. The list order is whatever the setter received, since nothing here sorts it.
 */
package com.ixvavel.app.entity.zongdai;

import com.belrovio.entity.ammsBaseEntity;

import java.util.List;

public class ammsAgentGoodsRankListEntity extends ammsBaseEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Most figures, such as buy_num, order_num, order_percent, pay_price and subsidy_amount, are
     * Strings. They keep whatever text they were given and need parsing before any sum or numeric
     * comparison; sorting them as text puts "10" before "9".
     */
    public static class ListBean {

        private String buy_num;
        private String cate_id;
        private String cate_title;
        /**
         * estimated_effect and estimated_profit are single Strings here, while
         * ammsAgentDataPlatformEntity uses the same names for lists of PlatformNumBean, so the two
         * cannot be assigned to each other.
         */
        private String estimated_effect;
        private String estimated_profit;
        /**
         * is_lijin, is_pg and union_type are the only int fields; they default to 0 and are stored
         * without any range check.
         */
        private int is_lijin;
        private int is_pg;
        private String order_num;
        private String order_percent;
        private String pay_price;
        private String pic;
        /**
         * product_id is a String, so ids are compared as text, not as numbers.
         */
        private String product_id;
        private String subsidy_amount;
        private String title;
        private int union_type;

        public String getBuy_num() {
            return buy_num;
        }

        public String getCate_id() {
            return cate_id;
        }

        public String getCate_title() {
            return cate_title;
        }

        public String getEstimated_effect() {
            return estimated_effect;
        }

        public String getEstimated_profit() {
            return estimated_profit;
        }

        /**
         * Returns the stored int unchanged. Since nothing limits its range, a caller testing it
         * must decide how to handle any value other than the ones it expects.
         */
        public int getIs_lijin() {
            return is_lijin;
        }

        public int getIs_pg() {
            return is_pg;
        }

        public String getOrder_num() {
            return order_num;
        }

        public String getOrder_percent() {
            return order_percent;
        }

        public String getPay_price() {
            return pay_price;
        }

        public String getPic() {
            return pic;
        }

        public String getProduct_id() {
            return product_id;
        }

        public String getSubsidy_amount() {
            return subsidy_amount;
        }

        public String getTitle() {
            return title;
        }

        public int getUnion_type() {
            return union_type;
        }

        public void setBuy_num(String buy_num) {
            this.buy_num = buy_num;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public void setCate_title(String cate_title) {
            this.cate_title = cate_title;
        }

        public void setEstimated_effect(String estimated_effect) {
            this.estimated_effect = estimated_effect;
        }

        public void setEstimated_profit(String estimated_profit) {
            this.estimated_profit = estimated_profit;
        }

        public void setIs_lijin(int is_lijin) {
            this.is_lijin = is_lijin;
        }

        public void setIs_pg(int is_pg) {
            this.is_pg = is_pg;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public void setOrder_percent(String order_percent) {
            this.order_percent = order_percent;
        }

        public void setPay_price(String pay_price) {
            this.pay_price = pay_price;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setProduct_id(String product_id) {
            this.product_id = product_id;
        }

        public void setSubsidy_amount(String subsidy_amount) {
            this.subsidy_amount = subsidy_amount;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUnion_type(int union_type) {
            this.union_type = union_type;
        }
    }
}
