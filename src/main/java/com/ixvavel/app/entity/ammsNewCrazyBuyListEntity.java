/*
 * Describes a single item as a flat, mutable record. Unlike ammsNewCrazyBuyDYEntity and
 * ammsNewCrazyBuyPddEntity, it neither extends ammsBaseEntity nor wraps a list, so callers hold
 * collections of it themselves. Each accessor only reads or overwrites one field, with no checks
 * or conversion. Most values are Strings. The int fields (type, coupon_receive, coupon_total,
 * is_collect, is_custom, is_lijin, is_pg) default to 0 when unset.
 */
package com.ixvavel.app.entity;

import com.belrovio.entity.ammsUpgradeEarnMsgBean;

public class ammsNewCrazyBuyListEntity {

	/**
	 * Primitive, so a record never given a type reads 0 rather than null.
	 */
	private int type;
	private String shop_title;
	private String title;
	private String image;
	private String shop_id;
	private String sub_title;
	/**
	 * Rates and prices are kept as text, so any arithmetic requires the caller to parse them and
	 * handle null or non-numeric values.
	 */
	private String tkrates;
	private String origin_price;
	private String sales_num;
	private String fan_price;
	private String fan_price_share;
	private String coupon_price;
	private String coupon_link;
	/**
	 * coupon_receive and coupon_total are ints here but Strings in
	 * ammsNewCrazyBuyDYEntity.ListBean, so copying between them needs a parse or String.valueOf.
	 */
	private int coupon_receive;
	private int coupon_total;
	private String coupon_start_time;
	private String coupon_end_time;
	private String subsidy_price;
	private String subsidy_amount;
	private int is_collect;
	private int is_custom;
	private String origin_id;
	private String daily_sales;
	private String tui_score;
	private String two_hours_sales;
	/**
	 * search_id appears here and in the ammsNewCrazyBuyPddEntity item, but not in the
	 * ammsNewCrazyBuyDYEntity item.
	 */
	private String search_id;
	private String presale_deposit;
	/**
	 * is_presale is a String while is_lijin and is_pg are ints, so checks on it must compare text
	 * rather than numbers.
	 */
	private String is_presale;
	private String introduce;
	private ammsUpgradeEarnMsgBean upgrade_earn_msg;
	private String shengji_price;
	/**
	 * discount is only stored as text, and nothing here relates it to origin_price or final_price.
	 */
	private String discount;
	private String coupon_id;
	private String biz_scene_id;
	private String hot_push;
	private String final_price;
	private String from;
	private int is_lijin;
	private int is_pg;

	/**
	 * Returns 0 when the flag was never set, the same as an explicit 0.
	 */
	public int getIs_pg() {
		return is_pg;
	}

	public void setIs_pg(int is_pg) {
		this.is_pg = is_pg;
	}

	public int getIs_lijin() {
		return is_lijin;
	}

	public void setIs_lijin(int is_lijin) {
		this.is_lijin = is_lijin;
	}

	public String getFrom() {
		return from;
	}

	public void setFrom(String from) {
		this.from = from;
	}

	public String getFinal_price() {
		return final_price;
	}

	public void setFinal_price(String final_price) {
		this.final_price = final_price;
	}

	public String getHot_push() {
		return hot_push;
	}

	public void setHot_push(String hot_push) {
		this.hot_push = hot_push;
	}

	public String getBiz_scene_id() {
		return biz_scene_id;
	}

	public void setBiz_scene_id(String biz_scene_id) {
		this.biz_scene_id = biz_scene_id;
	}

	public String getCoupon_id() {
		return coupon_id;
	}

	public void setCoupon_id(String coupon_id) {
		this.coupon_id = coupon_id;
	}

	public String getDiscount() {
		return discount;
	}

	public void setDiscount(String discount) {
		this.discount = discount;
	}

	public String getShengji_price() {
		return shengji_price;
	}

	public void setShengji_price(String shengji_price) {
		this.shengji_price = shengji_price;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getShop_title() {
		return shop_title;
	}

	public void setShop_title(String shop_title) {
		this.shop_title = shop_title;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getShop_id() {
		return shop_id;
	}

	public void setShop_id(String shop_id) {
		this.shop_id = shop_id;
	}

	public String getSub_title() {
		return sub_title;
	}

	public void setSub_title(String sub_title) {
		this.sub_title = sub_title;
	}

	public String getTkrates() {
		return tkrates;
	}

	public void setTkrates(String tkrates) {
		this.tkrates = tkrates;
	}

	public String getOrigin_price() {
		return origin_price;
	}

	public void setOrigin_price(String origin_price) {
		this.origin_price = origin_price;
	}

	public String getSales_num() {
		return sales_num;
	}

	public void setSales_num(String sales_num) {
		this.sales_num = sales_num;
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

	public String getCoupon_price() {
		return coupon_price;
	}

	public void setCoupon_price(String coupon_price) {
		this.coupon_price = coupon_price;
	}

	public String getCoupon_link() {
		return coupon_link;
	}

	public void setCoupon_link(String coupon_link) {
		this.coupon_link = coupon_link;
	}

	/**
	 * Returns the primitive directly, so a missing count cannot be told apart from a zero count.
	 */
	public int getCoupon_receive() {
		return coupon_receive;
	}

	public void setCoupon_receive(int coupon_receive) {
		this.coupon_receive = coupon_receive;
	}

	public int getCoupon_total() {
		return coupon_total;
	}

	public void setCoupon_total(int coupon_total) {
		this.coupon_total = coupon_total;
	}

	/**
	 * Returns the raw String, with no date type or format applied.
	 */
	public String getCoupon_start_time() {
		return coupon_start_time;
	}

	public void setCoupon_start_time(String coupon_start_time) {
		this.coupon_start_time = coupon_start_time;
	}

	public String getCoupon_end_time() {
		return coupon_end_time;
	}

	public void setCoupon_end_time(String coupon_end_time) {
		this.coupon_end_time = coupon_end_time;
	}

	public String getSubsidy_price() {
		return subsidy_price;
	}

	public void setSubsidy_price(String subsidy_price) {
		this.subsidy_price = subsidy_price;
	}

	public String getSubsidy_amount() {
		return subsidy_amount;
	}

	public void setSubsidy_amount(String subsidy_amount) {
		this.subsidy_amount = subsidy_amount;
	}

	public int getIs_collect() {
		return is_collect;
	}

	public void setIs_collect(int is_collect) {
		this.is_collect = is_collect;
	}

	public int getIs_custom() {
		return is_custom;
	}

	public void setIs_custom(int is_custom) {
		this.is_custom = is_custom;
	}

	public String getOrigin_id() {
		return origin_id;
	}

	public void setOrigin_id(String origin_id) {
		this.origin_id = origin_id;
	}

	public String getDaily_sales() {
		return daily_sales;
	}

	public void setDaily_sales(String daily_sales) {
		this.daily_sales = daily_sales;
	}

	public String getTui_score() {
		return tui_score;
	}

	public void setTui_score(String tui_score) {
		this.tui_score = tui_score;
	}

	public String getTwo_hours_sales() {
		return two_hours_sales;
	}

	public void setTwo_hours_sales(String two_hours_sales) {
		this.two_hours_sales = two_hours_sales;
	}

	public String getSearch_id() {
		return search_id;
	}

	public void setSearch_id(String search_id) {
		this.search_id = search_id;
	}

	public String getPresale_deposit() {
		return presale_deposit;
	}

	public void setPresale_deposit(String presale_deposit) {
		this.presale_deposit = presale_deposit;
	}

	public String getIs_presale() {
		return is_presale;
	}

	public void setIs_presale(String is_presale) {
		this.is_presale = is_presale;
	}

	public String getIntroduce() {
		return introduce;
	}

	public void setIntroduce(String introduce) {
		this.introduce = introduce;
	}

	/**
	 * Returns the held reference, which is null if never set, so callers must null-check before
	 * reading it.
	 */
	public ammsUpgradeEarnMsgBean getUpgrade_earn_msg() {
		return upgrade_earn_msg;
	}

	/**
	 * Stores the reference without copying, so later edits to the passed bean are visible through
	 * this record.
	 */
	public void setUpgrade_earn_msg(ammsUpgradeEarnMsgBean upgrade_earn_msg) {
		this.upgrade_earn_msg = upgrade_earn_msg;
	}

}
