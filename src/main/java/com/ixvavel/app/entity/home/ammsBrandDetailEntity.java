/*
 * Holds one brand detail response as plain data: the outer entity wraps a single ListBean with
 * brand-level text, and that ListBean carries a List of ItemsBean rows, one per product. Data
 * moves only through getters and setters. No method computes, validates, parses or copies
 * anything, so every price, time, sales figure and id leaves exactly as the String it was given.
 * The int flags on each item read 0 until a setter assigns them, while every object and String
 * field reads null until set. No call order is required between any of the accessors.
 */
package com.ixvavel.app.entity.home;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;

import java.util.List;

/**
 * Extends ammsBaseEntity and adds only the single brand record below; whatever the base class
 * contributes is inherited unchanged.
 */
public class ammsBrandDetailEntity extends ammsBaseEntity {
    /**
     * Despite its name this is one ListBean object, not a collection. It stays null until setList
     * is called, so readers must check it before reaching into brand fields or items.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    /**
     * Stores the given reference as is, with no copy or null check. Changes made later through
     * that reference are visible through getList.
     */
    public void setList(ListBean list) {
        this.list = list;
    }

    /**
     * Brand-level record: seven String descriptors plus the product list. Its accessors follow the
     * JavaBeans get/set pattern built from the snake_case field names, so renaming a field without
     * its pair of methods changes the property name that the accessors expose.
     */
    public static class ListBean {
        private String brand_logo;
        private String brandcat;
        private String fq_brand_name;
        private String id;
        private String inside_logo;
        private String introduce;
        private String tb_brand_name;
        /**
         * Null until setItems runs. An empty list and a missing list are distinct states here, so
         * code iterating the products has to handle both.
         */
        private List<ItemsBean> items;

        public String getBrand_logo() {
            return brand_logo;
        }

        public void setBrand_logo(String brand_logo) {
            this.brand_logo = brand_logo;
        }

        public String getBrandcat() {
            return brandcat;
        }

        public void setBrandcat(String brandcat) {
            this.brandcat = brandcat;
        }

        public String getFq_brand_name() {
            return fq_brand_name;
        }

        public void setFq_brand_name(String fq_brand_name) {
            this.fq_brand_name = fq_brand_name;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInside_logo() {
            return inside_logo;
        }

        public void setInside_logo(String inside_logo) {
            this.inside_logo = inside_logo;
        }

        public String getIntroduce() {
            return introduce;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public String getTb_brand_name() {
            return tb_brand_name;
        }

        public void setTb_brand_name(String tb_brand_name) {
            this.tb_brand_name = tb_brand_name;
        }

        /**
         * Returns the live list held by this bean, so adding or removing elements through the
         * result changes this record's products directly.
         */
        public List<ItemsBean> getItems() {
            return items;
        }

        /**
         * Keeps the caller's list object itself rather than a defensive copy, so the caller and
         * this bean share one list afterward.
         */
        public void setItems(List<ItemsBean> items) {
            this.items = items;
        }

        /**
         * One product row. All money, rate, sales and time values are Strings, so sorting or
         * arithmetic needs parsing by the caller. Nothing here checks their format or that a start
         * time precedes its end time.
         */
        public static class ItemsBean {

            /**
             * Plain String with no default value; it reads null whenever it was never set.
             */
            private String activity_id;
            /** 品牌商品活动类型 */
            private String activity_type;
            /** 品牌商品活动场景ID */
            private String biz_scene_id;
            /** 品牌名称 */
            private String brand_name;
            /** 优惠券过期时间 */
            private String couponendtime;
            /** 优惠券使用条件 */
            private String couponexplain;
            /** 优惠券金额 */
            private String couponmoney;
            /** 优惠券开始时间 */
            private String couponstarttime;
            /** 优惠券链接 */
            private String couponurl;
            /** 商品预售定金 */
            private String deposit;
            /** 商品预售抵扣金 */
            private String deposit_deduct;
            /** 商品活动结束时间 */
            private String end_time;
            /** 商品粉丝价 */
            private String fan_price;
            /** 商品粉丝分享价 */
            private String fan_price_share;
            /** 综合指数 */
            private String general_index;
            /** 商品ID */
            private String id;
            /**
             * Primitive int, so an absent value reads 0 rather than null, and an unset flag cannot
             * afterward be told apart from an explicit 0. The same holds for is_lijin and is_pg
             * below.
             */
            private int is_collect;
            /** 商品是否参与【超级大礼金】 */
            private int is_lijin;
            /** 商品是否参与【品牌自有营销】 */
            private int is_pg;
            /** 商品描述 */
            private String itemdesc;
            /**
             * Stored as a String. No relation to itemprice, couponmoney or any other field is
             * computed or enforced in this class.
             */
            private String itemendprice;
            /** 商品id(平台唯一) */
            private String itemid;
            /** 商品主图 */
            private String itempic;
            /** 商品主图 */
            private String itempic_copy;
            /** 商品原价  */
            private String itemprice;
            /** 月销量 */
            private String itemsale;
            /**
             * Independent of itemsale; setting one never updates the other.
             */
            private String itemsale2;
            /** 商品短标题 */
            private String itemshorttitle;
            /** 商品标题(也可称作商品长标题) */
            private String itemtitle;
            /** 限时定金膨胀代金 */
            private String presale_discount_fee_text;
            /** 预售结束时间 */
            private String presale_end_time;
            /** 预售开始时间 */
            private String presale_start_time;
            /** 尾款结束时间 */
            private String presale_tail_end_time;
            /** 尾款开始时间 */
            private String presale_tail_start_time;
            /** 卖家昵称 */
            private String sellernick;
            /** 店铺ID */
            private String shopid;
            /** 店铺名称 */
            private String shopname;
            /** 店铺类型 */
            private String shoptype;
            /** 商品子类目名称 */
            private String son_category;
            /** 商品活动开始时间 */
            private String start_time;
            /** 百人团金额 */
            private String subsidy_amount;
            /** 百人团到手价 */
            private String subsidy_price;
            /**
             * Stored as a String alongside tkrates. Nothing here derives one from the other, so
             * both must be supplied separately.
             */
            private String tkmoney;
            /** 佣金比例 */
            private String tkrates;
            /** 淘客链接类型 */
            private String tktype;
            /** 日销量 */
            private String todaysale;
            /**
             * Kept as an unparsed String, so comparing two items by it as text and as a number can
             * give different orders. For example, "9" sorts after "10" as text but before it as a
             * number.
             */
            private String tui_score;
            /**
             * Nested bean shared by reference with whoever set it. It is null until assigned, so
             * callers must check it before reading its contents.
             */
            private ammsUpgradeEarnMsgBean upgrade_earn_msg;
            /** 用户id */
            private String userid;

            public String getActivity_id() {
                return activity_id;
            }

            public void setActivity_id(String activity_id) {
                this.activity_id = activity_id;
            }

            public String getActivity_type() {
                return activity_type;
            }

            public void setActivity_type(String activity_type) {
                this.activity_type = activity_type;
            }

            public String getBiz_scene_id() {
                return biz_scene_id;
            }

            public void setBiz_scene_id(String biz_scene_id) {
                this.biz_scene_id = biz_scene_id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public String getCouponendtime() {
                return couponendtime;
            }

            public void setCouponendtime(String couponendtime) {
                this.couponendtime = couponendtime;
            }

            public String getCouponexplain() {
                return couponexplain;
            }

            public void setCouponexplain(String couponexplain) {
                this.couponexplain = couponexplain;
            }

            public String getCouponmoney() {
                return couponmoney;
            }

            public void setCouponmoney(String couponmoney) {
                this.couponmoney = couponmoney;
            }

            public String getCouponstarttime() {
                return couponstarttime;
            }

            public void setCouponstarttime(String couponstarttime) {
                this.couponstarttime = couponstarttime;
            }

            public String getCouponurl() {
                return couponurl;
            }

            public void setCouponurl(String couponurl) {
                this.couponurl = couponurl;
            }

            public String getDeposit() {
                return deposit;
            }

            public void setDeposit(String deposit) {
                this.deposit = deposit;
            }

            public String getDeposit_deduct() {
                return deposit_deduct;
            }

            public void setDeposit_deduct(String deposit_deduct) {
                this.deposit_deduct = deposit_deduct;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public String getFan_price() {
                return fan_price;
            }

            public void setFan_price(String fan_price) {
                this.fan_price = fan_price;
            }

            public String getFan_price_share() {
                return fan_price_share;
            }

            public void setFan_price_share(String fan_price_share) {
                this.fan_price_share = fan_price_share;
            }

            public String getGeneral_index() {
                return general_index;
            }

            public void setGeneral_index(String general_index) {
                this.general_index = general_index;
            }

            /**
             * Item-level id, separate from itemid and from ListBean's own id. Each is set and read
             * independently.
             */
            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            /**
             * Returns the primitive flag, which is 0 when never set; no accessor reports whether a
             * value was actually supplied.
             */
            public int getIs_collect() {
                return is_collect;
            }

            public void setIs_collect(int is_collect) {
                this.is_collect = is_collect;
            }

            public int getIs_lijin() {
                return is_lijin;
            }

            public void setIs_lijin(int is_lijin) {
                this.is_lijin = is_lijin;
            }

            public int getIs_pg() {
                return is_pg;
            }

            public void setIs_pg(int is_pg) {
                this.is_pg = is_pg;
            }

            public String getItemdesc() {
                return itemdesc;
            }

            public void setItemdesc(String itemdesc) {
                this.itemdesc = itemdesc;
            }

            public String getItemendprice() {
                return itemendprice;
            }

            public void setItemendprice(String itemendprice) {
                this.itemendprice = itemendprice;
            }

            /**
             * Independent from getId. The two may hold different values, and nothing here keeps
             * them in step.
             */
            public String getItemid() {
                return itemid;
            }

            public void setItemid(String itemid) {
                this.itemid = itemid;
            }

            public String getItempic() {
                return itempic;
            }

            public void setItempic(String itempic) {
                this.itempic = itempic;
            }

            /**
             * Separate field from itempic, so changing one leaves the other untouched. Code
             * updating the main image must set both if they are meant to match.
             */
            public String getItempic_copy() {
                return itempic_copy;
            }

            public void setItempic_copy(String itempic_copy) {
                this.itempic_copy = itempic_copy;
            }

            public String getItemprice() {
                return itemprice;
            }

            public void setItemprice(String itemprice) {
                this.itemprice = itemprice;
            }

            public String getItemsale() {
                return itemsale;
            }

            public void setItemsale(String itemsale) {
                this.itemsale = itemsale;
            }

            public String getItemsale2() {
                return itemsale2;
            }

            public void setItemsale2(String itemsale2) {
                this.itemsale2 = itemsale2;
            }

            public String getItemshorttitle() {
                return itemshorttitle;
            }

            public void setItemshorttitle(String itemshorttitle) {
                this.itemshorttitle = itemshorttitle;
            }

            public String getItemtitle() {
                return itemtitle;
            }

            public void setItemtitle(String itemtitle) {
                this.itemtitle = itemtitle;
            }

            public String getPresale_discount_fee_text() {
                return presale_discount_fee_text;
            }

            public void setPresale_discount_fee_text(String presale_discount_fee_text) {
                this.presale_discount_fee_text = presale_discount_fee_text;
            }

            public String getPresale_end_time() {
                return presale_end_time;
            }

            public void setPresale_end_time(String presale_end_time) {
                this.presale_end_time = presale_end_time;
            }

            public String getPresale_start_time() {
                return presale_start_time;
            }

            public void setPresale_start_time(String presale_start_time) {
                this.presale_start_time = presale_start_time;
            }

            public String getPresale_tail_end_time() {
                return presale_tail_end_time;
            }

            public void setPresale_tail_end_time(String presale_tail_end_time) {
                this.presale_tail_end_time = presale_tail_end_time;
            }

            public String getPresale_tail_start_time() {
                return presale_tail_start_time;
            }

            public void setPresale_tail_start_time(String presale_tail_start_time) {
                this.presale_tail_start_time = presale_tail_start_time;
            }

            public String getSellernick() {
                return sellernick;
            }

            public void setSellernick(String sellernick) {
                this.sellernick = sellernick;
            }

            public String getShopid() {
                return shopid;
            }

            public void setShopid(String shopid) {
                this.shopid = shopid;
            }

            public String getShopname() {
                return shopname;
            }

            public void setShopname(String shopname) {
                this.shopname = shopname;
            }

            public String getShoptype() {
                return shoptype;
            }

            public void setShoptype(String shoptype) {
                this.shoptype = shoptype;
            }

            public String getSon_category() {
                return son_category;
            }

            public void setSon_category(String son_category) {
                this.son_category = son_category;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getSubsidy_amount() {
                return subsidy_amount;
            }

            public void setSubsidy_amount(String subsidy_amount) {
                this.subsidy_amount = subsidy_amount;
            }

            public String getSubsidy_price() {
                return subsidy_price;
            }

            public void setSubsidy_price(String subsidy_price) {
                this.subsidy_price = subsidy_price;
            }

            public String getTkmoney() {
                return tkmoney;
            }

            public void setTkmoney(String tkmoney) {
                this.tkmoney = tkmoney;
            }

            public String getTkrates() {
                return tkrates;
            }

            public void setTkrates(String tkrates) {
                this.tkrates = tkrates;
            }

            public String getTktype() {
                return tktype;
            }

            public void setTktype(String tktype) {
                this.tktype = tktype;
            }

            public String getTodaysale() {
                return todaysale;
            }

            public void setTodaysale(String todaysale) {
                this.todaysale = todaysale;
            }

            public String getTui_score() {
                return tui_score;
            }

            public void setTui_score(String tui_score) {
                this.tui_score = tui_score;
            }

            /**
             * Returns the stored nested object itself, not a copy, so edits made through it alter
             * this item.
             */
            public ammsUpgradeEarnMsgBean getUpgrade_earn_msg() {
                return upgrade_earn_msg;
            }

            public void setUpgrade_earn_msg(ammsUpgradeEarnMsgBean upgrade_earn_msg) {
                this.upgrade_earn_msg = upgrade_earn_msg;
            }

            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }
        }
    }
}
