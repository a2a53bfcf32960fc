/*
 * Declares a Retrofit service contract in which each abstract method describes one HTTP request.
 * All but one are form-encoded POSTs to a path relative to the base URL; the remaining one is a
 * GET with no parameters. Calling a method on the proxy Retrofit builds only produces a
 * Call<String>, and nothing goes over the network until the caller executes or enqueues that Call.
 * Each argument becomes one key=value pair in the body, under the key named in its @Field, and the
 * response body is typed as a plain String for the caller to parse. Some methods also attach a
 * fixed host_module header, and several share one path while sending different sets of keys.
 */
package com.ixvavel.app.manager;

import com.belrovio.util.net.ammsBaseNetApi;

import java.io.File;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * 网络请求相关接口
 */

public interface ammsNetApi extends ammsBaseNetApi {

    /**
     * Callback contract nested in the service type. Its methods have no HTTP-method annotation, so
     * Retrofit never treats them as endpoints; an implementation receives either a result or an
     * error.
     */
    interface OnCheckListener {
        /**
         * Success path, carrying an int type and a list of strings. Nothing in the signature rules
         * out a null or empty list, so implementations should handle both.
         */
        public void onCheckResult(int updateType, List<String> urlList);

        /**
         * Error path carrying a single string, which an implementation receives exactly as the
         * reporting code passes it, null included.
         */
        public void onCheckError(@Field("empty") String empty);
    }

    @FormUrlEncoded
    @POST("api/alimarket/queryRefundDetail")
    Call<String> getRefundDetail(
            @Field("order_id") String orderId
    );

    /**
     * Same one-key body as the refund-detail query; only the path differs. A numeric id such as
     * 1024 is passed as text and goes out as order_id=1024.
     */
    @FormUrlEncoded
    @POST("api/alimarket/confirmGoods")
    Call<String> confirmGoods(
            @Field("order_id") String orderId
    );

    /**
     * Shaped exactly like the two calls above. Only the path string decides which server action
     * runs with the same argument.
     */
    @FormUrlEncoded
    @POST("api/alimarket/logisticsInfo")
    Call<String> getLogisticsInfo(
            @Field("order_id") String orderId
    );

    /**
     * Sends a string goods id and a primitive int source. A primitive can never be null, so source
     * is always in the body: ("g1", 2) encodes as goods_id=g1&source=2.
     */
    @FormUrlEncoded
    @POST("api/alimarket/goodsDetail")
    Call<String> getAlimarketGoodsDetail(
            @Field("goods_id") String goodsId,
            @Field("source") int source
    );

    @FormUrlEncoded
    @POST("api/alimarket/uploadRefundVoucher")
    Call<String> uploadRefundVoucher(
            @Field("imageData") File imageData
    );

    /**
     * One-key order query on the refund operation-list path. Like its neighbours, it keys the
     * request by order_id.
     */
    @FormUrlEncoded
    @POST("api/alimarket/queryRefundOperationList")
    Call<String> getRefundOperationList(
            @Field("order_id") String orderId
    );

    /**
     * Order detail fetch by order_id. The String result is the raw body, so decoding and any
     * status checks happen in the code that consumes the Call.
     */
    @FormUrlEncoded
    @POST("api/alimarket/orderDetail")
    Call<String> getAlimarketOrderDetail(
            @Field("order_id") String orderId
    );

    /**
     * Cancel request for one order. A Call can be executed only once, so a retry after failure
     * needs clone() on the original Call or a fresh call to this method.
     */
    @FormUrlEncoded
    @POST("api/alimarket/cancelOrder")
    Call<String> cancelAlimarketOrder(
            @Field("order_id") String orderId
    );

    @FormUrlEncoded
    @POST("api/alimarket/getLogisticCompanyList")
    Call<String> getLogisticCompanyList(
            @Field("empty") String empty
    );

    /**
     * Six string fields, each skipped when null, so a refund created without vouchers sends five
     * keys. The keys mix snake_case (order_id) with camelCase (disputeRequest, applyReasonId,
     * goodsStatus) and must match the server's spelling exactly.
     */
    @FormUrlEncoded
    @POST("api/alimarket/createRefund")
    Call<String> createRefund(
            @Field("order_id") String orderId,
            @Field("disputeRequest") String disputeRequest,
            @Field("applyReasonId") String applyReasonId,
            @Field("description") String description,
            @Field("vouchers") String vouchers,
            @Field("goodsStatus") String goodsStatus
    );

    /**
     * Five string fields. logisticsCompanyNo and freightBill are camelCase keys beside the
     * snake_case order_id, and each is sent only when non-null.
     */
    @FormUrlEncoded
    @POST("api/alimarket/returnGoods")
    Call<String> returnGoods(
            @Field("order_id") String orderId,
            @Field("logisticsCompanyNo") String logisticsCompanyNo,
            @Field("freightBill") String freightBill,
            @Field("description") String description,
            @Field("vouchers") String vouchers
    );

    /**
     * Preview with seven fields: ids as strings, and source and quantity as primitive ints that
     * are always sent. cart_ids is a single value, so several ids have to be packed into it by the
     * caller. (…, 1, 3, "ad", null) omits cart_ids.
     */
    @FormUrlEncoded
    @POST("api/alimarket/previewOrder")
    Call<String> previewAlimarketOrder(
            @Field("anchor_id") String anchorId,
            @Field("goods_id") String goodsId,
            @Field("specId") String specId,
            @Field("source") int source,
            @Field("quantity") int quantity,
            @Field("address_id") String addressId,
            @Field("cart_ids") String cartIds
    );

    /**
     * The order id plus two int flags, written in decimal. ("o9", 1, 0) sends
     * order_id=o9&pay_method=1&is_main=0.
     */
    @FormUrlEncoded
    @POST("api/alimarket/payOrder")
    Call<String> payAlimarketOrder(
            @Field("order_id") String orderId,
            @Field("pay_method") int payMethod,
            @Field("is_main") int isMain
    );

    /**
     * Same single-key body as the cancel call; the two differ only in path.
     */
    @FormUrlEncoded
    @POST("api/alimarket/delOrder")
    Call<String> deleteAlimarketOrder(
            @Field("order_id") String orderId
    );

    /**
     * Uses the camelCase key previewOrderId rather than order_id. message is free text that
     * Retrofit percent-encodes, so spaces, ampersands and non-ASCII characters stay inside the one
     * field.
     */
    @FormUrlEncoded
    @POST("api/alimarket/confirmOrder")
    Call<String> confirmAlimarketOrder(
            @Field("previewOrderId") String previewOrderId,
            @Field("message") String message
    );

    /**
     * Keyed by a single int view_type. Zero is a real value here and is sent as view_type=0,
     * because primitive fields are never omitted.
     */
    @FormUrlEncoded
    @POST("api/alimarket/countOrdersNum")
    Call<String> countOrdersNum(
            @Field("view_type") int viewType
    );

    // ──────────── 提现 Withdraw ────────────

    @FormUrlEncoded
    @POST("api/user/WithdrawUpdate")
    Call<String> updateWithdraw(
            @Field("withdraw_to") String withdrawTo,
            @Field("smsCode") String smsCode,
            @Field("realname") String realname,
            @Field("id_card") String idCard
    );

    /**
     * Another placeholder-field post; its path is the only thing that sets it apart from the other
     * no-argument calls.
     */
    @FormUrlEncoded
    @POST("api/user/UserWithdraw")
    Call<String> withdrawUser(
            @Field("empty") String empty
    );

    /**
     * Paged list keyed by page. This method only writes the int, so whether paging starts at 0 or
     * 1 is up to the caller.
     */
    @FormUrlEncoded
    @POST("api/user/withdrawList")
    Call<String> getWithdrawList(
            @Field("page") int page
    );

    /**
     * Category list filtered by a string type. A null type drops the key, and the request then has
     * an empty form body.
     */
    @FormUrlEncoded
    @POST("api/category/getCategoryList")
    Call<String> getCategoryList(
            @Field("type") String type
    );

    /**
     * Placeholder-field post; the value is sent as given under the key "empty".
     */
    @FormUrlEncoded
    @POST("api/article/getCfg")
    Call<String> getArticleConfig(
            @Field("empty") String empty
    );

    /**
     * Three primitive ints. date is an int here, not formatted text, so (1, 2, 7) sends
     * type=1&type_team=2&date=7.
     */
    @FormUrlEncoded
    @POST("api/user/reportPlus")
    Call<String> reportPlus(
            @Field("type") int type,
            @Field("type_team") int typeTeam,
            @Field("date") int date
    );

    /**
     * Uses the snake_case page_size key. Other endpoints here expect pagesize or pageSize, and
     * each endpoint receives only the spelling its method declares.
     */
    @FormUrlEncoded
    @POST("api/article/index")
    Call<String> getArticleIndex(
            @Field("page") int page,
            @Field("page_size") int pageSize
    );

    /**
     * Uses the unseparated pagesize key. Copying this signature for an endpoint that expects
     * page_size would send a different key.
     */
    @FormUrlEncoded
    @POST("api/goods/getSuperAdList")
    Call<String> getSuperAdList(
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * uid is a string, so a numeric id must be converted to text before the call.
     */
    @FormUrlEncoded
    @POST("api/agent/fansIncome")
    Call<String> getFansIncome(
            @Field("uid") String uid
    );

    /**
     * Two int switches, app_mode and new_selected_item, both always present in the body.
     */
    @FormUrlEncoded
    @POST("api/share/type")
    Call<String> getShareType(
            @Field("app_mode") int appMode,
            @Field("new_selected_item") int newSelectedItem
    );

    /**
     * Paged share list within one type_id. A null type_id omits that key, but page is always sent.
     */
    @FormUrlEncoded
    @POST("api/share/index")
    Call<String> getShareIndex(
            @Field("type_id") String typeId,
            @Field("page") int page
    );

    @FormUrlEncoded
    @POST("api/index/helper")
    Call<String> getHelper(
            @Field("type") String type,
            @Field("new") String newFlag
    );

    /**
     * Six string fields. item_ids and images are single values, so lists of ids or image addresses
     * must be packed into one string each before calling.
     */
    @FormUrlEncoded
    @POST("api/cloudbill/addRingInfo")
    Call<String> addRingInfo(
            @Field("share_id") String shareId,
            @Field("share_type_id") String shareTypeId,
            @Field("content") String content,
            @Field("reply") String reply,
            @Field("item_ids") String itemIds,
            @Field("images") String images
    );

    /**
     * Filters are strings and paging is ints. A null title leaves out the search term, while page
     * and page_size are always sent.
     */
    @FormUrlEncoded
    @POST("api/article/getList")
    Call<String> getArticleList(
            @Field("category_id") String categoryId,
            @Field("is_home_show") String isHomeShow,
            @Field("page") int page,
            @Field("page_size") int pageSize,
            @Field("title") String title
    );

    /**
     * Single filter key, category_id; null sends no filter at all.
     */
    @FormUrlEncoded
    @POST("api/article/getCategoryList")
    Call<String> getArticleCategories(
            @Field("category_id") String categoryId
    );

    /**
     * An int type paired with a url string. Because the url is percent-encoded, a value like
     * a?b=c&d=e arrives as one field instead of splitting into extra keys.
     */
    @FormUrlEncoded
    @POST("api/article_guide/getUrl")
    Call<String> getArticleGuideUrl(
            @Field("type") int type,
            @Field("url") String url
    );

    /**
     * Placeholder-field post to the banner path.
     */
    @FormUrlEncoded
    @POST("api/article/getBanner")
    Call<String> getArticleBanner(
            @Field("empty") String empty
    );

    /**
     * An int type plus two address strings. Both strings are percent-encoded, and either can be
     * null to omit it.
     */
    @FormUrlEncoded
    @POST("api/share/shareActivityInfo")
    Call<String> getShareActivityInfo(
            @Field("type") int type,
            @Field("share_url") String shareUrl,
            @Field("share_img_url") String shareImgUrl
    );

    /**
     * Sends the event key; doScore further down sends the same key to a sibling path, so only the
     * path distinguishes reading from doing.
     */
    @FormUrlEncoded
    @POST("api/user/scoreGet")
    Call<String> getScore(
            @Field("event") String event
    );

    /**
     * Placeholder-field post returning the guide categories.
     */
    @FormUrlEncoded
    @POST("api/article_guide/cateList")
    Call<String> getArticleGuideCategories(
            @Field("empty") String empty
    );

    /**
     * Goods list for one cate_id, with primitive page and pagesize that are always sent.
     */
    @FormUrlEncoded
    @POST("api/article_guide/goodsList")
    Call<String> getArticleGuideGoods(
            @Field("cate_id") String cateId,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * Placeholder-field post on the guide goods-info path.
     */
    @FormUrlEncoded
    @POST("api/article_guide/goodsInfoList")
    Call<String> getArticleGuideGoodsInfoList(
            @Field("empty") String empty
    );

    /**
     * Detail record keyed by a string id.
     */
    @FormUrlEncoded
    @POST("api/article_guide/goodsInfo")
    Call<String> getArticleGuideGoodsInfo(
            @Field("id") String id
    );

    /**
     * Counterpart of getScore with an identical body; swapping the two methods changes only the
     * path posted to.
     */
    @FormUrlEncoded
    @POST("api/user/scoreDo")
    Call<String> doScore(
            @Field("event") String event
    );

    /**
     * Placeholder-field settings fetch.
     */
    @FormUrlEncoded
    @POST("api/wechat/wxSmallSetting")
    Call<String> getWxSmallSetting(
            @Field("empty") String empty
    );

    /**
     * type is an int and the other five fields are strings. Any of origin_id, search_id,
     * activityId, model or supplier_code can be null and is then omitted, so one method serves
     * requests that know only some identifiers.
     */
    @FormUrlEncoded
    @POST("api/wechat/xcxGoodsDetailPage")
    Call<String> getXcxGoodsDetailPage(
            @Field("type") int type,
            @Field("origin_id") String originId,
            @Field("search_id") String searchId,
            @Field("activityId") String activityId,
            @Field("model") String model,
            @Field("supplier_code") String supplierCode
    );

    /**
     * num_iid with two int flags. encode is sent as given, so both encode=0 and encode=1 appear
     * explicitly.
     */
    @FormUrlEncoded
    @POST("api/wechat/SharePic")
    Call<String> getWechatSharePic(
            @Field("num_iid") String numIid,
            @Field("type") int type,
            @Field("encode") int encode
    );

    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/payment")
    Call<String> requestPayment(
            @Field("pay_type") int payType
    );

    /**
     * Ids are strings; agent_level and month are ints. month=0 is sent rather than skipped,
     * because primitive fields are never null.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/editUserLevel")
    Call<String> editUserLevel(
            @Field("fans_id") String fansId,
            @Field("agent_level") int agentLevel,
            @Field("team_level_id") String teamLevelId,
            @Field("level_id") String levelId,
            @Field("month") int month
    );

    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/levelList")
    Call<String> getLevelList(
            @Field("empty") String empty
    );

    /**
     * First of three placeholder posts whose paths differ only in the trailing digit. Picking the
     * wrong one changes the path, not the body.
     */
    @FormUrlEncoded
    @POST("api/team_fans/userLevel3")
    Call<String> getUserLevel3(
            @Field("empty") String empty
    );

    /**
     * Middle of the three level paths; same empty-placeholder body.
     */
    @FormUrlEncoded
    @POST("api/team_fans/userLevel2")
    Call<String> getUserLevel2(
            @Field("empty") String empty
    );

    /**
     * Last of the three level paths; same empty-placeholder body.
     */
    @FormUrlEncoded
    @POST("api/team_fans/userLevel1")
    Call<String> getUserLevel1(
            @Field("empty") String empty
    );

    @FormUrlEncoded
    @POST("api/team_fans/allLevels")
    Call<String> getAllLevels(
            @Field("empty") String empty
    );

    /**
     * The time string is forwarded in whatever format the caller writes it.
     */
    @FormUrlEncoded
    @POST("api/team_fans/getFansByTime")
    Call<String> getFansByTime(
            @Field("time") String time
    );

    @FormUrlEncoded
    @POST("api/team_fans/indexNew")
    Call<String> getTeamFansIndex(
            @Field("empty") String empty
    );

    /**
     * Six strings and an int page. Null strings are dropped, so (null, null, null, null, null,
     * null, 1) sends only page=1.
     */
    @FormUrlEncoded
    @POST("api/team_fans/fansList")
    Call<String> getTeamFansList(
            @Field("fansLevel") String fansLevel,
            @Field("search") String search,
            @Field("time") String time,
            @Field("uid") String uid,
            @Field("level") String level,
            @Field("user_type") String userType,
            @Field("page") int page
    );

    /**
     * Placeholder-field config fetch on the corps path.
     */
    @FormUrlEncoded
    @POST("api/corps/corpsCfg")
    Call<String> getCorpsConfig(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field membership check; its result arrives only in the String body.
     */
    @FormUrlEncoded
    @POST("api/corps/checkJoin")
    Call<String> checkCorpsJoin(
            @Field("empty") String empty
    );

    /**
     * Single-order fetch keyed by order_id on the shop order path.
     */
    @FormUrlEncoded
    @POST("api/shop_order/getOrder")
    Call<String> getShopOrder(
            @Field("order_id") String orderId
    );

    /**
     * Status is a string filter, with int page and the camelCase pageSize key.
     */
    @FormUrlEncoded
    @POST("api/shop_order/fansOrder")
    Call<String> getFansOrder(
            @Field("status") String status,
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * Single order_id post on the shop refund path.
     */
    @FormUrlEncoded
    @POST("api/shop_order/refundOrderUp")
    Call<String> refundOrderUp(
            @Field("order_id") String orderId
    );

    /**
     * Eleven fields. The promotion, upgrade and score flags are primitive ints, so each is always
     * sent and the caller must supply a value even when it does not apply. remarks, sku_id and
     * address_id drop out when null.
     */
    @FormUrlEncoded
    @POST("api/shop_order/confirmOrder")
    Call<String> confirmShopOrder(
            @Field("payment_type") int paymentType,
            @Field("address_id") String addressId,
            @Field("id") String id,
            @Field("num") int num,
            @Field("sku_id") String skuId,
            @Field("remarks") String remarks,
            @Field("upgrade_goods") int upgradeGoods,
            @Field("promotion_type") int promotionType,
            @Field("promotion_level") int promotionLevel,
            @Field("upgrade_goods_type") int upgradeGoodsType,
            @Field("use_score") int useScore
    );

    /**
     * Cancels a shop order by order_id.
     */
    @FormUrlEncoded
    @POST("api/shop_order/cancelOrder")
    Call<String> cancelShopOrder(
            @Field("order_id") String orderId
    );

    /**
     * Reads refund information for one order_id.
     */
    @FormUrlEncoded
    @POST("api/shop_order/refundOrderInfo")
    Call<String> getRefundOrderInfo(
            @Field("order_id") String orderId
    );

    /**
     * Order id, courier name and number, contact mobile, description and a vouchers string, each
     * omitted when null.
     */
    @FormUrlEncoded
    @POST("api/shop_order/refundOrderCourier")
    Call<String> submitRefundCourier(
            @Field("order_id") String orderId,
            @Field("courier_name") String courierName,
            @Field("courier_num") String courierNum,
            @Field("mobile") String mobile,
            @Field("courier_desc") String courierDesc,
            @Field("courier_vouchers") String courierVouchers
    );

    /**
     * Eight fields whose keys are identical to editRefundOrder below; only the path differs. type
     * is the only primitive and is always sent.
     */
    @FormUrlEncoded
    @POST("api/shop_order/refundOrderNew")
    Call<String> submitRefundOrder(
            @Field("order_id") String orderId,
            @Field("type") int type,
            @Field("cargo_status") String cargoStatus,
            @Field("reason_id") String reasonId,
            @Field("refund_money") String refundMoney,
            @Field("refund_way") String refundWay,
            @Field("describe") String describe,
            @Field("vouchers") String vouchers
    );

    /**
     * Same keys and order as submitRefundOrder. refund_money is a string, so the amount's
     * formatting, such as 12.50 versus 12.5, reaches the server exactly as the caller writes it.
     */
    @FormUrlEncoded
    @POST("api/shop_order/refundOrderEdit")
    Call<String> editRefundOrder(
            @Field("order_id") String orderId,
            @Field("type") int type,
            @Field("cargo_status") String cargoStatus,
            @Field("reason_id") String reasonId,
            @Field("refund_money") String refundMoney,
            @Field("refund_way") String refundWay,
            @Field("describe") String describe,
            @Field("vouchers") String vouchers
    );

    /**
     * Withdraws a refund on the shop order path by order_id.
     */
    @FormUrlEncoded
    @POST("api/shop_order/refundOrderCancel")
    Call<String> cancelRefundOrder(
            @Field("order_id") String orderId
    );

    /**
     * Sends cargo_status and order_id. getRefundReason below sends only cargo_status, to a seller
     * path.
     */
    @FormUrlEncoded
    @POST("api/shop_order/getRefundReason")
    Call<String> getShopRefundReason(
            @Field("cargo_status") String cargoStatus,
            @Field("order_id") String orderId
    );

    /**
     * Single cargo_status key; null leaves the body empty.
     */
    @FormUrlEncoded
    @POST("api/seller/getRefundReason")
    Call<String> getRefundReason(
            @Field("cargo_status") String cargoStatus
    );

    /**
     * Keyed by order_goods_id rather than order_id, as are most of the seller refund calls that
     * follow.
     */
    @FormUrlEncoded
    @POST("api/seller/refundLogistics")
    Call<String> getRefundLogistics(
            @Field("order_goods_id") String orderGoodsId
    );

    /**
     * Four ints plus order_status as a string. (1, 0, 0, "s", 1, 20) encodes as
     * goods_type=1&view_type=0&is_refund=0&order_status=s&page=1&pagesize=20.
     */
    @FormUrlEncoded
    @POST("api/seller/unionOrderList")
    Call<String> getUnionOrderList(
            @Field("goods_type") int goodsType,
            @Field("view_type") int viewType,
            @Field("is_refund") int isRefund,
            @Field("order_status") String orderStatus,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * num and use_score are primitive ints that are always sent. order_group_id and the other
     * strings are omitted when null.
     */
    @FormUrlEncoded
    @POST("api/seller_activity/previewOrder")
    Call<String> previewGroupOrder(
            @Field("address_id") String addressId,
            @Field("id") String id,
            @Field("num") int num,
            @Field("sku_id") String skuId,
            @Field("activity_goods_id") String activityGoodsId,
            @Field("order_group_id") String orderGroupId,
            @Field("use_score") int useScore
    );

    /**
     * Eleven fields, including pay_password, all carried percent-encoded in the form body rather
     * than the URL. money is a string, so its decimal text is sent unchanged.
     */
    @FormUrlEncoded
    @POST("api/seller/orderPay")
    Call<String> payOrder(
            @Field("address_id") String addressId,
            @Field("money") String money,
            @Field("payment_type") int paymentType,
            @Field("remarks") String remarks,
            @Field("shop_coupon") String shopCoupon,
            @Field("pay_password") String payPassword,
            @Field("is_upgrade") int isUpgrade,
            @Field("promotion_type") int promotionType,
            @Field("promotion_level") int promotionLevel,
            @Field("upgrade_goods_type") int upgradeGoodsType,
            @Field("use_score") int useScore
    );

    /**
     * Order and delivery ids plus an int is_refund flag, which is always present.
     */
    @FormUrlEncoded
    @POST("api/seller/orderLogistics")
    Call<String> getOrderLogistics(
            @Field("order_id") String orderId,
            @Field("delivery_id") String deliveryId,
            @Field("is_refund") int isRefund
    );

    /**
     * Placeholder-field fetch of the express company list.
     */
    @FormUrlEncoded
    @POST("api/seller/expressCompany")
    Call<String> getExpressCompanies(
            @Field("empty") String empty
    );

    /**
     * Goods detail keyed by a string id on the seller path.
     */
    @FormUrlEncoded
    @POST("api/seller/goodsdetail")
    Call<String> getSellerGoodsDetail(
            @Field("id") String id
    );

    /**
     * Three fields: order_goods_id, free-text describe and a vouchers string.
     */
    @FormUrlEncoded
    @POST("api/seller/refundProve")
    Call<String> submitRefundProof(
            @Field("order_goods_id") String orderGoodsId,
            @Field("describe") String describe,
            @Field("vouchers") String vouchers
    );

    /**
     * Single order_goods_id key on the seller refund-cancel path.
     */
    @FormUrlEncoded
    @POST("api/seller/refundCancel")
    Call<String> cancelRefund(
            @Field("order_goods_id") String orderGoodsId
    );

    /**
     * Same courier keys as submitRefundCourier above, but keyed by order_goods_id and posted to
     * the seller path.
     */
    @FormUrlEncoded
    @POST("api/seller/refundCourier")
    Call<String> submitSellerRefundCourier(
            @Field("order_goods_id") String orderGoodsId,
            @Field("courier_name") String courierName,
            @Field("courier_num") String courierNum,
            @Field("mobile") String mobile,
            @Field("courier_desc") String courierDesc,
            @Field("courier_vouchers") String courierVouchers
    );

    /**
     * Nine keys matching applyRefund below. refund_type and refund_shipping are ints that are
     * always sent; the rest are strings dropped when null.
     */
    @FormUrlEncoded
    @POST("api/seller/refundEdit")
    Call<String> editRefund(
            @Field("order_goods_id") String orderGoodsId,
            @Field("refund_type") int refundType,
            @Field("cargo_status") String cargoStatus,
            @Field("reason_id") String reasonId,
            @Field("refund_money") String refundMoney,
            @Field("refund_way") String refundWay,
            @Field("refund_shipping") int refundShipping,
            @Field("describe") String describe,
            @Field("vouchers") String vouchers
    );

    /**
     * Placeholder-field cart fetch.
     */
    @FormUrlEncoded
    @POST("api/seller/cartList")
    Call<String> getCartList(
            @Field("empty") String empty
    );

    /**
     * Removes one cart entry by id.
     */
    @FormUrlEncoded
    @POST("api/seller/cartDel")
    Call<String> deleteCartItem(
            @Field("id") String id
    );

    /**
     * goods_type, source and num are ints here, while adjustCartNum sends num as a String. Both
     * forms produce the same text: 2 and "2" each encode as num=2.
     */
    @FormUrlEncoded
    @POST("api/seller/cartAdd")
    Call<String> addToCart(
            @Field("goods_type") int goodsType,
            @Field("goods_id") String goodsId,
            @Field("sku_id") String skuId,
            @Field("anchor_id") String anchorId,
            @Field("source") int source,
            @Field("num") int num
    );

    /**
     * A single id value; several entries have to be packed into that string by the caller.
     */
    @FormUrlEncoded
    @POST("api/seller/cartSubmit")
    Call<String> submitCart(
            @Field("id") String id
    );

    /**
     * Quantity is taken as text, so the caller controls its formatting, and a null num drops the
     * key entirely.
     */
    @FormUrlEncoded
    @POST("api/seller/cartAdjustNum")
    Call<String> adjustCartNum(
            @Field("id") String id,
            @Field("num") String num
    );

    /**
     * Same nine keys as editRefund above; only the path distinguishes the two.
     */
    @FormUrlEncoded
    @POST("api/seller/applyRefund")
    Call<String> applyRefund(
            @Field("order_goods_id") String orderGoodsId,
            @Field("refund_type") int refundType,
            @Field("cargo_status") String cargoStatus,
            @Field("reason_id") String reasonId,
            @Field("refund_money") String refundMoney,
            @Field("refund_way") String refundWay,
            @Field("refund_shipping") int refundShipping,
            @Field("describe") String describe,
            @Field("vouchers") String vouchers
    );

    /**
     * One order_goods_id key.
     */
    @FormUrlEncoded
    @POST("api/seller/getCdk")
    Call<String> getCdk(
            @Field("order_goods_id") String orderGoodsId
    );

    /**
     * Seller refund details by order_goods_id.
     */
    @FormUrlEncoded
    @POST("api/seller/refundOrderInfo")
    Call<String> getSellerRefundOrderInfo(
            @Field("order_goods_id") String orderGoodsId
    );

    /**
     * Refund shipping info by order_goods_id.
     */
    @FormUrlEncoded
    @POST("api/seller/refundShipping")
    Call<String> getRefundShipping(
            @Field("order_goods_id") String orderGoodsId
    );

    /**
     * Paged list using the camelCase pageSize key.
     */
    @FormUrlEncoded
    @POST("api/seller/afterSale")
    Call<String> getAfterSaleList(
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * Same three keys as submitRefundProof, on a different path.
     */
    @FormUrlEncoded
    @POST("api/seller/platform")
    Call<String> submitPlatformRefund(
            @Field("order_goods_id") String orderGoodsId,
            @Field("describe") String describe,
            @Field("vouchers") String vouchers
    );

    /**
     * Seller order detail by order_id.
     */
    @FormUrlEncoded
    @POST("api/seller/orderDetail")
    Call<String> getOrderDetail(
            @Field("order_id") String orderId
    );

    /**
     * Seller order delete by order_id.
     */
    @FormUrlEncoded
    @POST("api/seller/orderDel")
    Call<String> deleteOrder(
            @Field("order_id") String orderId
    );

    /**
     * Order id plus two ints, payment_type and order_type, both always sent.
     */
    @FormUrlEncoded
    @POST("api/seller/payOrder")
    Call<String> payOrderByType(
            @Field("order_id") String orderId,
            @Field("payment_type") int paymentType,
            @Field("order_type") int orderType
    );

    /**
     * Placeholder-field order count fetch.
     */
    @FormUrlEncoded
    @POST("api/seller/orderNum")
    Call<String> getOrderNum(
            @Field("empty") String empty
    );

    /**
     * Combines the group preview's keys with payment keys (remarks, money, pay_password,
     * payment_type). num, use_score and payment_type are primitives and always present.
     */
    @FormUrlEncoded
    @POST("api/seller/activityOrderPay")
    Call<String> payActivityOrder(
            @Field("address_id") String addressId,
            @Field("id") String id,
            @Field("num") int num,
            @Field("sku_id") String skuId,
            @Field("activity_goods_id") String activityGoodsId,
            @Field("order_group_id") String orderGroupId,
            @Field("remarks") String remarks,
            @Field("use_score") int useScore,
            @Field("money") String money,
            @Field("pay_password") String payPassword,
            @Field("payment_type") int paymentType
    );

    /**
     * Takes id, page and a mobile filter; the filter is dropped when null.
     */
    @FormUrlEncoded
    @POST("api/agent/fansTeam")
    Call<String> getAgentFansTeam(
            @Field("id") String id,
            @Field("page") int page,
            @Field("mobile") String mobile
    );

    /**
     * Paged income list keyed by page only.
     */
    @FormUrlEncoded
    @POST("api/agent/incomeList")
    Call<String> getAgentIncomeList(
            @Field("page") int page
    );

    /**
     * Placeholder-field post on the new-fans path.
     */
    @FormUrlEncoded
    @POST("api/agent/newfans")
    Call<String> getNewFans(
            @Field("empty") String empty
    );

    /**
     * Int type and page plus an optional mobile string filter.
     */
    @FormUrlEncoded
    @POST("api/agent/newfansList")
    Call<String> getNewFansList(
            @Field("type") int type,
            @Field("page") int page,
            @Field("mobile") String mobile
    );

    /**
     * money is sent as text, so its decimal formatting is preserved.
     */
    @FormUrlEncoded
    @POST("api/agent/withdraw")
    Call<String> withdrawAgent(
            @Field("money") String money
    );

    /**
     * Single int type, always sent.
     */
    @FormUrlEncoded
    @POST("api/sign/everydayTask")
    Call<String> getEverydayTask(
            @Field("type") int type
    );

    /**
     * Placeholder-field check; like the next two shop checks, it differs only in path.
     */
    @FormUrlEncoded
    @POST("api/shop/checkCredit")
    Call<String> checkShopCredit(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field payment check.
     */
    @FormUrlEncoded
    @POST("api/shop/checkPay")
    Call<String> checkShopPay(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field shop check.
     */
    @FormUrlEncoded
    @POST("api/shop/checkShop")
    Call<String> checkShop(
            @Field("empty") String empty
    );

    /**
     * Coupons for a shop, optionally narrowed by goods_id; a null goods_id is omitted.
     */
    @FormUrlEncoded
    @POST("api/shop_coupon/index")
    Call<String> getShopCoupons(
            @Field("shop_id") String shopId,
            @Field("goods_id") String goodsId
    );

    /**
     * Claims one coupon by id.
     */
    @FormUrlEncoded
    @POST("api/shop_coupon/receiveShopCoupon")
    Call<String> receiveShopCoupon(
            @Field("id") String id
    );

    /**
     * Posts to the same shop goods index path as getShopGoodsByCategory. This method sends five
     * keys including pageSize and goods_name, while that one sends only page, category_id and
     * sort.
     */
    @FormUrlEncoded
    @POST("api/shop_goods/index")
    Call<String> getShopGoodsIndex(
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("goods_name") String goodsName,
            @Field("category_id") String categoryId,
            @Field("sort") String sort
    );

    /**
     * Paged shop list keyed by page.
     */
    @FormUrlEncoded
    @POST("api/shop_goods/shopList")
    Call<String> getShopList(
            @Field("page") int page
    );

    /**
     * Same path as getShopGoodsIndex with a smaller key set, so no page size is sent. Null
     * category_id or sort are omitted.
     */
    @FormUrlEncoded
    @POST("api/shop_goods/index")
    Call<String> getShopGoodsByCategory(
            @Field("page") int page,
            @Field("category_id") String categoryId,
            @Field("sort") String sort
    );

    /**
     * Paged home goods list.
     */
    @FormUrlEncoded
    @POST("api/shop_goods/homeGoods")
    Call<String> getHomeGoods(
            @Field("page") int page
    );

    /**
     * Placeholder-field category fetch.
     */
    @FormUrlEncoded
    @POST("api/shop_goods_category/index")
    Call<String> getShopGoodsCategories(
            @Field("empty") String empty
    );

    /**
     * increase_price and skus_price are single strings, so any per-SKU price list is packed into
     * one value. is_show is an int flag.
     */
    @FormUrlEncoded
    @POST("api/boutique/adjustPrice")
    Call<String> adjustBoutiquePrice(
            @Field("goods_id") String goodsId,
            @Field("increase_price") String increasePrice,
            @Field("recommend") String recommend,
            @Field("skus_price") String skusPrice,
            @Field("is_show") int isShow
    );

    /**
     * Placeholder-field config fetch.
     */
    @FormUrlEncoded
    @POST("api/boutique/boutiqueCfg")
    Call<String> getBoutiqueConfig(
            @Field("empty") String empty
    );

    /**
     * Two ints and a string id.
     */
    @FormUrlEncoded
    @POST("api/boutique/getSharePoster")
    Call<String> getBoutiqueSharePoster(
            @Field("invite_type") int inviteType,
            @Field("type") int type,
            @Field("id") String id
    );

    /**
     * Two string ids, each dropped when null.
     */
    @FormUrlEncoded
    @POST("api/boutique/shareBoutique")
    Call<String> shareBoutique(
            @Field("boutique_shop_id") String boutiqueShopId,
            @Field("goods_id") String goodsId
    );

    /**
     * is_collect, goods_source and type_new are ints that are always sent. (1, 3, "x", 2, null,
     * null) sends is_collect=1&goods_source=3&origin_id=x&type_new=2.
     */
    @FormUrlEncoded
    @POST("api/collect/collect")
    Call<String> collectGoods(
            @Field("is_collect") int isCollect,
            @Field("goods_source") int goodsSource,
            @Field("origin_id") String originId,
            @Field("type_new") int typeNew,
            @Field("supplier_code") String supplierCode,
            @Field("search_id") String searchId
    );

    /**
     * is_collect is a String here, unlike the int in collectGoods. That means this call can omit
     * it with null, while the other always sends it.
     */
    @FormUrlEncoded
    @POST("api/collect/index")
    Call<String> getCollectIndex(
            @Field("keyword") String keyword,
            @Field("is_collect") String isCollect,
            @Field("origin_id") String originId,
            @Field("page") int page
    );

    /**
     * One origin_id with an int type_new.
     */
    @FormUrlEncoded
    @POST("api/collect/isCollect")
    Call<String> isCollected(
            @Field("origin_id") String originId,
            @Field("type_new") int typeNew
    );

    /**
     * collect_ids is a single string, so several ids go packed into it.
     */
    @FormUrlEncoded
    @POST("api/collect/multiClean")
    Call<String> cleanCollects(
            @Field("collect_ids") String collectIds
    );

    /**
     * Two string keys, order_sn and jump_type.
     */
    @FormUrlEncoded
    @POST("api/customized_union/queryPayStatus")
    Call<String> queryPayStatus(
            @Field("order_sn") String orderSn,
            @Field("jump_type") String jumpType
    );

    /**
     * The request-id key is camelCase requestId here, while most searches send request_id. sort
     * and pagesize are ints.
     */
    @FormUrlEncoded
    @POST("api/douyin/fullSearch")
    Call<String> searchDouyinGoods(
            @Field("keyword") String keyword,
            @Field("sort") int sort,
            @Field("pagesize") int pagesize,
            @Field("requestId") String requestId
    );

    /**
     * String cid and int list_type.
     */
    @FormUrlEncoded
    @POST("api/douyin/getListRank")
    Call<String> getDouyinRank(
            @Field("cid") String cid,
            @Field("list_type") int listType
    );

    /**
     * String category and sort ids with int paging.
     */
    @FormUrlEncoded
    @POST("api/douyin/getListRankHdk")
    Call<String> getDouyinRankList(
            @Field("cate_id") String cateId,
            @Field("sort_id") String sortId,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * Placeholder-field category fetch.
     */
    @FormUrlEncoded
    @POST("api/douyin/getListRankHdkCate")
    Call<String> getDouyinRankCategories(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field ads fetch.
     */
    @FormUrlEncoded
    @POST("api/duomai/adsList")
    Call<String> getDuomaiAds(
            @Field("empty") String empty
    );

    /**
     * keyword only; it is percent-encoded, so spaces and symbols are safe in the body.
     */
    @FormUrlEncoded
    @POST("api/keyword_direct/search")
    Call<String> searchKeywordDirect(
            @Field("keyword") String keyword
    );

    /**
     * Placeholder-field settings fetch; the four settings calls here differ only in path.
     */
    @FormUrlEncoded
    @POST("api/setting/diywords")
    Call<String> getDiyWords(
            @Field("empty") String empty
    );

    @FormUrlEncoded
    @POST("api/setting/goodsinfo")
    Call<String> getSettingGoodsInfo(
            @Field("empty") String empty
    );

    @FormUrlEncoded
    @POST("api/setting/index")
    Call<String> getSettingIndex(
            @Field("empty") String empty
    );

    @FormUrlEncoded
    @POST("api/setting/lmSwitch")
    Call<String> getLmSwitch(
            @Field("empty") String empty
    );

    /**
     * Similar goods for one origin_id, with int paging.
     */
    @FormUrlEncoded
    @POST("api/goods/vipSimilarRecommend")
    Call<String> getVipSimilarGoods(
            @Field("origin_id") String originId,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * Detail keyed by brand_id.
     */
    @FormUrlEncoded
    @POST("api/other/superBrandDetail")
    Call<String> getSuperBrandDetail(
            @Field("brand_id") String brandId
    );

    /**
     * Int page plus a brandcat string.
     */
    @FormUrlEncoded
    @POST("api/other/superBrandInfo")
    Call<String> getSuperBrandInfo(
            @Field("page") int page,
            @Field("brandcat") String brandcat
    );

    /**
     * Int page plus a cate_id string.
     */
    @FormUrlEncoded
    @POST("api/other/superLargeBrand")
    Call<String> getSuperLargeBrand(
            @Field("page") int page,
            @Field("cate_id") String cateId
    );

    /**
     * type is a string here.
     */
    @FormUrlEncoded
    @POST("api/other/selectedBanner")
    Call<String> getSelectedBanner(
            @Field("type") String type
    );

    /**
     * Int page and a string type.
     */
    @FormUrlEncoded
    @POST("api/other/selectedItem")
    Call<String> getSelectedItem(
            @Field("page") int page,
            @Field("type") String type
    );

    /**
     * Paging keys only.
     */
    @FormUrlEncoded
    @POST("api/other/subjectHot")
    Call<String> getSubjectHot(
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * Five strings under the agent header. jd_ext_time and sys_time are strings, so timestamps go
     * out in whatever text form the caller chooses.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/jdAuthorize")
    Call<String> authorizeJd(
            @Field("union_id") String unionId,
            @Field("union_key") String unionKey,
            @Field("default_pid") String defaultPid,
            @Field("jd_ext_time") String jdExtTime,
            @Field("sys_time") String sysTime
    );

    /**
     * A view string plus an int type. The next method has the same shape and header on another
     * path.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/pddAuthorize")
    Call<String> authorizePdd(
            @Field("view") String view,
            @Field("type") int type
    );

    /**
     * Same keys and header as the previous authorization call; only the path differs.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/aliAuthorize")
    Call<String> authorizeAli(
            @Field("view") String view,
            @Field("type") int type
    );

    /**
     * First of three config-list placeholder posts that share the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/jdConfigList")
    Call<String> getJdConfigList(
            @Field("empty") String empty
    );

    /**
     * Same placeholder body and header as the neighbouring config lists.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/pddConfigList")
    Call<String> getPddConfigList(
            @Field("empty") String empty
    );

    /**
     * Same placeholder body and header as the neighbouring config lists.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/aliConfigList")
    Call<String> getAliConfigList(
            @Field("empty") String empty
    );

    /**
     * Sends an act string and an int type.
     */
    @FormUrlEncoded
    @POST("api/index/actUrl")
    Call<String> getActUrl(
            @Field("act") String act,
            @Field("type") int type
    );

    /**
     * Carries the agent header, while getConfigInfo below posts its placeholder without one.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/index/cfg")
    Call<String> getIndexConfig(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field config fetch without any fixed header.
     */
    @FormUrlEncoded
    @POST("api/index/configInfo")
    Call<String> getConfigInfo(
            @Field("empty") String empty
    );

    /**
     * Shares the sector path with getSectorGoodsPage. This one sends sector_id as an int and only
     * four keys.
     */
    @FormUrlEncoded
    @POST("api/index/sector")
    Call<String> getSectorGoodsList(
            @Field("request_id") String requestId,
            @Field("sector_id") int sectorId,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * Sends sector_id as a long plus five int sort flags and cate_id. A long is written in
     * decimal, so 3000000000L, too large for an int, encodes as sector_id=3000000000.
     */
    @FormUrlEncoded
    @POST("api/index/sector")
    Call<String> getSectorGoodsPage(
            @Field("request_id") String requestId,
            @Field("sector_id") long sectorId,
            @Field("page") int page,
            @Field("pagesize") int pagesize,
            @Field("sales_up") int salesUp,
            @Field("sales_down") int salesDown,
            @Field("price_up") int priceUp,
            @Field("price_down") int priceDown,
            @Field("tkrates_down") int tkratesDown,
            @Field("cate_id") String cateId
    );

    /**
     * activity_id string with an int is_convert_link.
     */
    @FormUrlEncoded
    @POST("api/index/activityNewUrl")
    Call<String> getActivityUrl(
            @Field("activity_id") String activityId,
            @Field("is_convert_link") int isConvertLink
    );

    /**
     * Placeholder-field banner fetch.
     */
    @FormUrlEncoded
    @POST("api/index/topbanner")
    Call<String> getTopBanner(
            @Field("empty") String empty
    );

    @FormUrlEncoded
    @POST("api/index/smartscanCfg")
    Call<String> getSmartScanConfig(
            @Field("empty") String empty
    );

    /**
     * Three ints, all always present.
     */
    @FormUrlEncoded
    @POST("api/index/userCenterCustom")
    Call<String> getUserCenterCustom(
            @Field("type") int type,
            @Field("app_mode") int appMode,
            @Field("is_new") int isNew
    );

    /**
     * Single int new_version.
     */
    @FormUrlEncoded
    @POST("api/index/active")
    Call<String> active(
            @Field("new_version") int newVersion
    );

    /**
     * elite_id string with int paging.
     */
    @FormUrlEncoded
    @POST("api/jd/getListTodayTop")
    Call<String> getJdTodayTop(
            @Field("elite_id") String eliteId,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * rank_id and sort_type are strings, paging is ints, and request_id is a string.
     */
    @FormUrlEncoded
    @POST("api/jd/getListRank")
    Call<String> getJdRank(
            @Field("rank_id") String rankId,
            @Field("sort_type") String sortType,
            @Field("page") int page,
            @Field("pagesize") int pagesize,
            @Field("request_id") String requestId
    );

    @GET("api/jd/getListRankCate")
    Call<String> getJdRankCategories();

    /**
     * Placeholder-field category fetch.
     */
    @FormUrlEncoded
    @POST("api/goods/getTrillCategory")
    Call<String> getTrillCategory(
            @Field("empty") String empty
    );

    /**
     * Keyed by num_iid.
     */
    @FormUrlEncoded
    @POST("api/goods/getTaobaoPresale")
    Call<String> getTaobaoPresale(
            @Field("num_iid") String numIid
    );

    /**
     * Phone login with iso, mobile and captcha. iso accompanies mobile in every phone-based call
     * in this interface.
     */
    @FormUrlEncoded
    @POST("api/user/mobilelogin")
    Call<String> mobileLogin(
            @Field("iso") String iso,
            @Field("mobile") String mobile,
            @Field("captcha") String captcha
    );

    /**
     * Int type plus four strings. The Java name is newPassword, but the key sent is all lower
     * case: newpassword.
     */
    @FormUrlEncoded
    @POST("api/user/resetpwd")
    Call<String> resetPassword(
            @Field("type") int type,
            @Field("iso") String iso,
            @Field("mobile") String mobile,
            @Field("newpassword") String newPassword,
            @Field("captcha") String captcha
    );

    /**
     * Placeholder-field reward post.
     */
    @FormUrlEncoded
    @POST("api/game_walk/hourReward")
    Call<String> getWalkHourReward(
            @Field("empty") String empty
    );

    /**
     * Placeholder post carrying the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/stats/userStruct")
    Call<String> getUserStruct(
            @Field("empty") String empty
    );

    /**
     * status, page and is_new are ints; id is a string.
     */
    @FormUrlEncoded
    @POST("api/index/qqstudio")
    Call<String> getQqStudio(
            @Field("status") int status,
            @Field("page") int page,
            @Field("id") String id,
            @Field("is_new") int isNew
    );

    /**
     * Sends forceUpdate as a string, whereas fullSearch sends a key of the same name as an int.
     */
    @FormUrlEncoded
    @POST("api/market/bottomNotify")
    Call<String> getBottomNotify(
            @Field("forceUpdate") String forceUpdate
    );

    /**
     * Three ints for type and paging.
     */
    @FormUrlEncoded
    @POST("api/cinema/filmList")
    Call<String> getFilmList(
            @Field("type") int type,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * Placeholder-field post on the sleep path.
     */
    @FormUrlEncoded
    @POST("api/game_sleep/wakeup")
    Call<String> sleepWakeup(
            @Field("empty") String empty
    );

    /**
     * Five fields on the profile path, which four other methods here also post to. Each sends only
     * its own keys, and a null argument here leaves that key out.
     */
    @FormUrlEncoded
    @POST("api/user/profile")
    Call<String> updateProfile(
            @Field("avatar") String avatar,
            @Field("username") String username,
            @Field("nickname") String nickname,
            @Field("bio") String bio,
            @Field("wechat_id") String wechatId
    );

    /**
     * Placeholder-field config fetch.
     */
    @FormUrlEncoded
    @POST("api/live/cfg")
    Call<String> getLiveConfig(
            @Field("empty") String empty
    );

    /**
     * Twelve fields. start_price and end_price are strings, so a null bound is omitted, while int
     * flags such as is_coupon and need_free_shipment are always sent.
     */
    @FormUrlEncoded
    @POST("api/goods/FullSearch")
    Call<String> fullSearch(
            @Field("keyword") String keyword,
            @Field("sort") int sort,
            @Field("model") String model,
            @Field("page") int page,
            @Field("is_coupon") int isCoupon,
            @Field("forceUpdate") int forceUpdate,
            @Field("start_price") String startPrice,
            @Field("end_price") String endPrice,
            @Field("type") int type,
            @Field("need_free_shipment") int needFreeShipment,
            @Field("request_id") String requestId,
            @Field("is_list") int isList
    );

    /**
     * pay_type is a string here, whereas requestPayment sends pay_type as an int.
     */
    @FormUrlEncoded
    @POST("api/live/feePayInfo")
    Call<String> getLiveFeePayInfo(
            @Field("pay_type") String payType
    );

    /**
     * Single order_id key.
     */
    @FormUrlEncoded
    @POST("api/seller_activity/getSharePoster")
    Call<String> getActivitySharePoster(
            @Field("order_id") String orderId
    );

    /**
     * Placeholder post carrying the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/income")
    Call<String> getIncome(
            @Field("empty") String empty
    );

    /**
     * Same path as the by-id detail call further down, but keyed by origin_id where that one sends
     * id.
     */
    @FormUrlEncoded
    @POST("api/goods/DaTaoKeGoodsDetail")
    Call<String> getDaTaoKeGoodsDetail(
            @Field("origin_id") String originId
    );

    /**
     * Keyed by origin_id.
     */
    @FormUrlEncoded
    @POST("api/goods/getCommentIntroduce")
    Call<String> getCommentIntroduce(
            @Field("origin_id") String originId
    );

    /**
     * Five strings under the agent header, including pid_android and pid_relation.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/editAliConfig")
    Call<String> editAliConfig(
            @Field("id") String id,
            @Field("name") String name,
            @Field("pid_android") String pidAndroid,
            @Field("pid_relation") String pidRelation,
            @Field("sys_time") String sysTime
    );

    /**
     * Placeholder-field check.
     */
    @FormUrlEncoded
    @POST("api/o2o/checkO2o")
    Call<String> checkO2o(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field user fetch.
     */
    @FormUrlEncoded
    @POST("api/game_walk/user")
    Call<String> getWalkUser(
            @Field("empty") String empty
    );

    /**
     * fans_id under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/userIncome")
    Call<String> getUserIncome(
            @Field("fans_id") String fansId
    );

    /**
     * Detail by id under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/settlement/officialAllianceDetails")
    Call<String> getOfficialAllianceDetails(
            @Field("id") String id
    );

    /**
     * Three ints, cat_id, min_id and back, all always sent.
     */
    @FormUrlEncoded
    @POST("api/goods/getTrill")
    Call<String> getTrillList(
            @Field("cat_id") int catId,
            @Field("min_id") int minId,
            @Field("back") int back
    );

    /**
     * Same three phone keys as the login call above, posted to the change path.
     */
    @FormUrlEncoded
    @POST("api/user/changemobile")
    Call<String> changeMobile(
            @Field("iso") String iso,
            @Field("mobile") String mobile,
            @Field("captcha") String captcha
    );

    /**
     * buynums is an int here, while rechargeSms sends buynums as a string.
     */
    @FormUrlEncoded
    @POST("api/mkt_user_sms/payTotal")
    Call<String> getSmsPayTotal(
            @Field("buynums") int buyNums,
            @Field("pck_id") String pckId
    );

    /**
     * Sends nogoods as a string alongside shop_id.
     */
    @FormUrlEncoded
    @POST("api/topic_activity/getPddShopList")
    Call<String> getPddShopList(
            @Field("shop_id") String shopId,
            @Field("nogoods") String noGoods
    );

    /**
     * Keyed by step_id as text.
     */
    @FormUrlEncoded
    @POST("api/game_walk/stepReward")
    Call<String> getWalkStepReward(
            @Field("step_id") String stepId
    );

    /**
     * step_nums is sent as a string, so the caller formats the count.
     */
    @FormUrlEncoded
    @POST("api/game_walk/reporting")
    Call<String> reportWalkSteps(
            @Field("step_nums") String stepNums
    );

    /**
     * url, title and image are each percent-encoded, so reserved characters in the url stay inside
     * its value.
     */
    @FormUrlEncoded
    @POST("api/goods/CreateTpwd")
    Call<String> createTpwd(
            @Field("url") String url,
            @Field("title") String title,
            @Field("image") String image
    );

    /**
     * Paging keys only.
     */
    @FormUrlEncoded
    @POST("api/live_user/followList")
    Call<String> getLiveFollowList(
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * Int type under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/ranking/commission")
    Call<String> getCommissionRanking(
            @Field("type") int type
    );

    /**
     * shop_id with an int platform.
     */
    @FormUrlEncoded
    @POST("api/goods/GetTaobaoUrlShop")
    Call<String> getTaobaoShopUrl(
            @Field("shop_id") String shopId,
            @Field("platform") int platform
    );

    /**
     * request_id, keyword, and int sort and page.
     */
    @FormUrlEncoded
    @POST("api/goods/vipFullSearch")
    Call<String> vipFullSearch(
            @Field("request_id") String requestId,
            @Field("keyword") String keyword,
            @Field("sort") int sort,
            @Field("page") int page
    );

    /**
     * iso, mobile and event. checkSms below sends these plus captcha to a different path.
     */
    @FormUrlEncoded
    @POST("api/sms/sendNew")
    Call<String> sendSms(
            @Field("iso") String iso,
            @Field("mobile") String mobile,
            @Field("event") String event
    );

    /**
     * Placeholder-field status fetch.
     */
    @FormUrlEncoded
    @POST("api/live/liveStatus")
    Call<String> getLiveStatus(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field user index fetch.
     */
    @FormUrlEncoded
    @POST("api/user/index")
    Call<String> getUserIndex(
            @Field("empty") String empty
    );

    /**
     * lng and lat are primitive doubles written with Java's decimal text, so 121.47 becomes
     * lng=121.47. Magnitudes below 0.001 would appear in scientific form, such as 1.0E-4.
     */
    @FormUrlEncoded
    @POST("api/meituan_dist/getTeamBuyingShopInfo")
    Call<String> getTeamBuyingShopInfo(
            @Field("platform_id") int platformId,
            @Field("cat0_id") String cat0Id,
            @Field("shop_ids") String shopIds,
            @Field("lng") double lng,
            @Field("lat") double lat
    );

    /**
     * Placeholder-field reward post.
     */
    @FormUrlEncoded
    @POST("api/game_walk/signinReward")
    Call<String> getWalkSigninReward(
            @Field("empty") String empty
    );

    /**
     * Four strings: rand, namespace, data and expire. getTrack sends the same rand and namespace
     * keys without the other two.
     */
    @FormUrlEncoded
    @POST("api/user/setTrack")
    Call<String> setTrack(
            @Field("rand") String rand,
            @Field("namespace") String namespace,
            @Field("data") String data,
            @Field("expire") String expire
    );

    /**
     * template_id and hash strings plus an int tmp_source.
     */
    @FormUrlEncoded
    @POST("api/index/customAppcfg")
    Call<String> getCustomAppConfig(
            @Field("template_id") String templateId,
            @Field("hash") String hash,
            @Field("tmp_source") int tmpSource
    );

    /**
     * Int platform_id with city_id and cat0_id strings.
     */
    @FormUrlEncoded
    @POST("api/meituan_dist/getCityCategoryList")
    Call<String> getCityCategoryList(
            @Field("platform_id") int platformId,
            @Field("city_id") String cityId,
            @Field("cat0_id") String cat0Id
    );

    /**
     * hash and app_version strings.
     */
    @FormUrlEncoded
    @POST("api/index/nativeCenterCfg")
    Call<String> getNativeCenterConfig(
            @Field("hash") String hash,
            @Field("app_version") String appVersion
    );

    /**
     * Keyed by origin_id.
     */
    @FormUrlEncoded
    @POST("api/goods/getGoodsComment")
    Call<String> getGoodsComment(
            @Field("origin_id") String originId
    );

    /**
     * A key string with paging through the camelCase pageSize key.
     */
    @FormUrlEncoded
    @POST("api/seller_activity/seckill")
    Call<String> getSeckillList(
            @Field("key") String key,
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * Three strings; comment_list is a single value that holds every comment the caller packs into
     * it.
     */
    @FormUrlEncoded
    @POST("api/mac_wechat/sendSns")
    Call<String> sendWechatSns(
            @Field("img_url") String imgUrl,
            @Field("desc") String desc,
            @Field("comment_list") String commentList
    );

    /**
     * Keyed by room_id.
     */
    @FormUrlEncoded
    @POST("api/live/getRoomInfo")
    Call<String> getLiveRoomInfo(
            @Field("room_id") String roomId
    );

    /**
     * Int type under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/ranking/invite")
    Call<String> getInviteRanking(
            @Field("type") int type
    );

    /**
     * Placeholder-field config fetch.
     */
    @FormUrlEncoded
    @POST("api/setting/appCfg")
    Call<String> getAppConfig(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field share config fetch.
     */
    @FormUrlEncoded
    @POST("api/mac_wechat/shareCfg")
    Call<String> getWechatShareConfig(
            @Field("empty") String empty
    );

    /**
     * Profile path with nickname alone, so the other profile keys are simply absent from this
     * body.
     */
    @FormUrlEncoded
    @POST("api/user/profile")
    Call<String> updateNickname(
            @Field("nickname") String nickname
    );

    /**
     * Placeholder-field fetch.
     */
    @FormUrlEncoded
    @POST("api/user/tutorWxnum")
    Call<String> getTutorWxNum(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field start post on the sleep path.
     */
    @FormUrlEncoded
    @POST("api/game_sleep/startSleep")
    Call<String> startSleep(
            @Field("empty") String empty
    );

    /**
     * Keyed by id.
     */
    @FormUrlEncoded
    @POST("api/index/eyePopup")
    Call<String> getEyePopup(
            @Field("id") String id
    );

    /**
     * Three strings and five ints (sort_type, page, is_coupon, xcx, forceUpdate); the ints are
     * always present.
     */
    @FormUrlEncoded
    @POST("api/goods/jdSearch")
    Call<String> jdSearch(
            @Field("request_id") String requestId,
            @Field("owner") String owner,
            @Field("keyword") String keyword,
            @Field("sort_type") int sortType,
            @Field("page") int page,
            @Field("is_coupon") int isCoupon,
            @Field("xcx") int xcx,
            @Field("forceUpdate") int forceUpdate
    );

    /**
     * Two ints, file_id and type.
     */
    @FormUrlEncoded
    @POST("api/live_vod/delete")
    Call<String> deleteLiveVod(
            @Field("file_id") int fileId,
            @Field("type") int type
    );

    /**
     * Placeholder-field settings fetch.
     */
    @FormUrlEncoded
    @POST("api/game_walk/setting")
    Call<String> getWalkSetting(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field native fetch.
     */
    @FormUrlEncoded
    @POST("api/native/native_cadad")
    Call<String> getNativeCadad(
            @Field("empty") String empty
    );

    /**
     * is_exist_vod is sent as a string.
     */
    @FormUrlEncoded
    @POST("api/live_user/getServiceStatus")
    Call<String> getLiveServiceStatus(
            @Field("is_exist_vod") String isExistVod
    );

    /**
     * Deletes using a name key rather than an id.
     */
    @FormUrlEncoded
    @POST("api/user_address/del")
    Call<String> deleteAddress(
            @Field("name") String name
    );

    /**
     * Single hash key.
     */
    @FormUrlEncoded
    @POST("api/order/partnerOrderCfg")
    Call<String> getPartnerOrderConfig(
            @Field("hash") String hash
    );

    /**
     * Three strings, each omitted when null.
     */
    @FormUrlEncoded
    @POST("api/invite/index")
    Call<String> getInviteIndex(
            @Field("type") String type,
            @Field("forceUpdate") String forceUpdate,
            @Field("encode") String encode
    );

    /**
     * Placeholder-field material fetch.
     */
    @FormUrlEncoded
    @POST("api/goods/getEleTreeMaterial")
    Call<String> getEleTreeMaterial(
            @Field("empty") String empty
    );

    /**
     * buynums is a string here, alongside pck_id, type and pay_password.
     */
    @FormUrlEncoded
    @POST("api/mkt_user_sms/reCharge")
    Call<String> rechargeSms(
            @Field("buynums") String buyNums,
            @Field("pck_id") String pckId,
            @Field("type") String type,
            @Field("pay_password") String payPassword
    );

    /**
     * Placeholder-field dictionary fetch.
     */
    @FormUrlEncoded
    @POST("api/meituan_dist/getTeamBuyingDict")
    Call<String> getTeamBuyingDict(
            @Field("empty") String empty
    );

    /**
     * Keyed by reward_id.
     */
    @FormUrlEncoded
    @POST("api/game_walk/doubleReward")
    Call<String> getWalkDoubleReward(
            @Field("reward_id") String rewardId
    );

    /**
     * goods_id with an int type_new.
     */
    @FormUrlEncoded
    @POST("api/custom_ad/task")
    Call<String> customAdTask(
            @Field("goods_id") String goodsId,
            @Field("type_new") int typeNew
    );

    /**
     * short_url and forceUpdate strings; restoreO2oShortUrl sends the same keys to another path.
     */
    @FormUrlEncoded
    @POST("api/invite/restoreShortUrl")
    Call<String> restoreInviteShortUrl(
            @Field("short_url") String shortUrl,
            @Field("forceUpdate") String forceUpdate
    );

    /**
     * Placeholder-field config fetch.
     */
    @FormUrlEncoded
    @POST("api/native/native_cfg")
    Call<String> getNativeConfig(
            @Field("empty") String empty
    );

    /**
     * userinfo string with an int is_native; mobileBindWx further down sends only userinfo.
     */
    @FormUrlEncoded
    @POST("api/user/wxlogin")
    Call<String> wxLogin(
            @Field("userinfo") String userInfo,
            @Field("is_native") int isNative
    );

    /**
     * Single int source.
     */
    @FormUrlEncoded
    @POST("api/goods/HotKey")
    Call<String> getHotKey(
            @Field("source") int source
    );

    /**
     * Placeholder-field post.
     */
    @FormUrlEncoded
    @POST("api/game_sleep/addMammon")
    Call<String> addSleepMammon(
            @Field("empty") String empty
    );

    /**
     * Single hash key.
     */
    @FormUrlEncoded
    @POST("api/order/orderCfg")
    Call<String> getOrderConfig(
            @Field("hash") String hash
    );

    /**
     * Single token field; a null token would leave the body empty.
     */
    @FormUrlEncoded
    @POST("api/user/directLogin")
    Call<String> directLogin(
            @Field("ym_token") String ymToken
    );

    /**
     * iso and mobile only, without a captcha.
     */
    @FormUrlEncoded
    @POST("api/user/checkMobileInfo")
    Call<String> checkMobileInfo(
            @Field("iso") String iso,
            @Field("mobile") String mobile
    );

    /**
     * Keyed by id.
     */
    @FormUrlEncoded
    @POST("api/market/welfareUrl")
    Call<String> getWelfareUrl(
            @Field("id") String id
    );

    /**
     * Seven fields. desc is an int here, unlike the string desc used elsewhere, and
     * skipNoCommission and pageSize are camelCase keys.
     */
    @FormUrlEncoded
    @POST("api/kaola/goodsSearch")
    Call<String> searchKaolaGoods(
            @Field("request_id") String requestId,
            @Field("keyword") String keyword,
            @Field("type") int type,
            @Field("desc") int desc,
            @Field("skipNoCommission") int skipNoCommission,
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * Int hot and a date string under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/stats/orderPie")
    Call<String> getOrderPie(
            @Field("hot") int hot,
            @Field("date") String date
    );

    /**
     * Keyed by order_id.
     */
    @FormUrlEncoded
    @POST("api/seller_activity/groupOrderDetail")
    Call<String> getGroupOrderDetail(
            @Field("order_id") String orderId
    );

    /**
     * Keyed by alias_name.
     */
    @FormUrlEncoded
    @POST("api/index/nativeOuterLink")
    Call<String> getNativeOuterLink(
            @Field("alias_name") String aliasName
    );

    /**
     * sortType and coupon are ints, with the camelCase pageSize key.
     */
    @FormUrlEncoded
    @POST("api/suning/searchCommodity")
    Call<String> searchSuningCommodity(
            @Field("request_id") String requestId,
            @Field("keyword") String keyword,
            @Field("sortType") int sortType,
            @Field("coupon") int coupon,
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * Placeholder-field config fetch.
     */
    @FormUrlEncoded
    @POST("api/live/getRoomConfig")
    Call<String> getLiveRoomConfig(
            @Field("empty") String empty
    );

    /**
     * type and origin_id, both strings.
     */
    @FormUrlEncoded
    @POST("api/goods/getShareDetail")
    Call<String> getShareDetail(
            @Field("type") String type,
            @Field("origin_id") String originId
    );

    /**
     * filter_value is a string here but an int in getSmsUsers; tpl_id is an int.
     */
    @FormUrlEncoded
    @POST("api/mkt_user_sms/send")
    Call<String> sendMarketingSms(
            @Field("filter_key") String filterKey,
            @Field("filter_value") String filterValue,
            @Field("tpl_id") int tplId
    );

    /**
     * Placeholder-field fetch.
     */
    @FormUrlEncoded
    @POST("api/goods/goodsInfoBarrage")
    Call<String> getGoodsInfoBarrage(
            @Field("empty") String empty
    );

    /**
     * fans_id under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/fansInfo")
    Call<String> getFansInfo(
            @Field("fans_id") String fansId
    );

    /**
     * Placeholder post under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/settlement/help")
    Call<String> getSettlementHelp(
            @Field("empty") String empty
    );

    /**
     * Keyed by invite_code.
     */
    @FormUrlEncoded
    @POST("api/user/inviteCodeReferInfo")
    Call<String> getInviteCodeReferInfo(
            @Field("invite_code") String inviteCode
    );

    /**
     * money as text.
     */
    @FormUrlEncoded
    @POST("api/creditcard/withdraw")
    Call<String> withdrawCreditCard(
            @Field("money") String money
    );

    /**
     * Placeholder-field price fetch.
     */
    @FormUrlEncoded
    @POST("api/mkt_user_sms/smsPrice")
    Call<String> getSmsPrice(
            @Field("empty") String empty
    );

    /**
     * type string under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/stats/userDay")
    Call<String> getUserDayStats(
            @Field("type") String type
    );

    /**
     * message_json carries a whole structured payload as one string, percent-encoded into a single
     * field.
     */
    @FormUrlEncoded
    @POST("api/mac_wechat/sendMessage")
    Call<String> sendWechatMessage(
            @Field("message_json") String messageJson
    );

    /**
     * Placeholder-field address fetch.
     */
    @FormUrlEncoded
    @POST("api/user_address/getDefaultAddress")
    Call<String> getDefaultAddress(
            @Field("empty") String empty
    );

    /**
     * activity_tags is one string; sort_type, page, is_coupon and xcx are always-present ints.
     */
    @FormUrlEncoded
    @POST("api/goods/PddSearch")
    Call<String> pddSearch(
            @Field("request_id") String requestId,
            @Field("activity_tags") String activityTags,
            @Field("keyword") String keyword,
            @Field("sort_type") int sortType,
            @Field("page") int page,
            @Field("is_coupon") int isCoupon,
            @Field("xcx") int xcx
    );

    /**
     * A cover image address and a name.
     */
    @FormUrlEncoded
    @POST("api/live/startLive")
    Call<String> startLive(
            @Field("cover_image_url") String coverImageUrl,
            @Field("name") String name
    );

    /**
     * Its five keys are the same as getFansOrderList further down, which posts to a different
     * path.
     */
    @FormUrlEncoded
    @POST("api/order/OrderList")
    Call<String> getOrderList(
            @Field("status") String status,
            @Field("page") int page,
            @Field("type_big") int typeBig,
            @Field("order_sn") String orderSn,
            @Field("order_time") String orderTime
    );

    /**
     * shop_id, goods_name and int page.
     */
    @FormUrlEncoded
    @POST("api/shop/index")
    Call<String> getShopIndex(
            @Field("shop_id") String shopId,
            @Field("goods_name") String goodsName,
            @Field("page") int page
    );

    /**
     * Paging keys only.
     */
    @FormUrlEncoded
    @POST("api/live_user/fansList")
    Call<String> getLiveFansList(
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * Placeholder-field report fetch.
     */
    @FormUrlEncoded
    @POST("api/user/reportBasic")
    Call<String> getReportBasic(
            @Field("empty") String empty
    );

    /**
     * Placeholder post under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/stats/unionType")
    Call<String> getUnionTypeStats(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field post.
     */
    @FormUrlEncoded
    @POST("api/goods/cleanFoot")
    Call<String> cleanFootprint(
            @Field("empty") String empty
    );

    /**
     * userinfo alone; the login call above also sends is_native.
     */
    @FormUrlEncoded
    @POST("api/user/mobilebindwx")
    Call<String> mobileBindWx(
            @Field("userinfo") String userInfo
    );

    /**
     * Six fields under the agent header. order is an int, like hot, union_type and the paging
     * values.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/stats/productSale")
    Call<String> getProductSaleStats(
            @Field("hot") int hot,
            @Field("date") String date,
            @Field("union_type") int unionType,
            @Field("page") int page,
            @Field("page_size") int pageSize,
            @Field("order") int order
    );

    /**
     * Placeholder-field config fetch.
     */
    @FormUrlEncoded
    @POST("api/custom_ad/config")
    Call<String> getCustomAdConfig(
            @Field("empty") String empty
    );

    /**
     * Single hash key.
     */
    @FormUrlEncoded
    @POST("api/index/slideCategory")
    Call<String> getSlideCategory(
            @Field("hash") String hash
    );

    /**
     * Profile path with wechat_id alone.
     */
    @FormUrlEncoded
    @POST("api/user/profile")
    Call<String> updateWechatId(
            @Field("wechat_id") String wechatId
    );

    /**
     * Placeholder post under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/allianceConfig")
    Call<String> getAllianceConfig(
            @Field("empty") String empty
    );

    /**
     * Single hash key.
     */
    @FormUrlEncoded
    @POST("api/shopindex/designcfg")
    Call<String> getShopDesignConfig(
            @Field("hash") String hash
    );

    /**
     * price, num_iid and type are all strings, so each can be omitted with null.
     */
    @FormUrlEncoded
    @POST("api/goods/exchInfo")
    Call<String> getExchInfo(
            @Field("price") String price,
            @Field("num_iid") String numIid,
            @Field("type") String type
    );

    /**
     * Placeholder post under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/screenTimeList")
    Call<String> getScreenTimeList(
            @Field("empty") String empty
    );

    /**
     * page and app_mode, the same two keys getPersonalNews sends to its own path.
     */
    @FormUrlEncoded
    @POST("api/message/notice")
    Call<String> getNoticeMessages(
            @Field("page") int page,
            @Field("app_mode") int appMode
    );

    /**
     * origin_id with an int type.
     */
    @FormUrlEncoded
    @POST("api/goods/getListGoodsLikes")
    Call<String> getGoodsLikes(
            @Field("origin_id") String originId,
            @Field("type") int type
    );

    /**
     * Sends one string under the key xx, the only field this request has.
     */
    @FormUrlEncoded
    @POST("api/meituan_dist/originalSearch")
    Call<String> meituanOriginalSearch(
            @Field("xx") String xx
    );

    /**
     * The ad-list path is shared by three methods that send one, two or three keys. This one adds
     * refresh after ad_type and max; because the ints are always sent, choose the method by which
     * keys the request should contain.
     */
    @FormUrlEncoded
    @POST("api/goods/getAdList")
    Call<String> getAdListWithRefresh(
            @Field("ad_type") int adType,
            @Field("max") int max,
            @Field("refresh") int refresh
    );

    /**
     * Same keys as getNoticeMessages, on a different path.
     */
    @FormUrlEncoded
    @POST("api/message/personalNews")
    Call<String> getPersonalNews(
            @Field("page") int page,
            @Field("app_mode") int appMode
    );

    /**
     * Placeholder-field fee info fetch.
     */
    @FormUrlEncoded
    @POST("api/live/renewalFeeInfo")
    Call<String> getLiveRenewalFeeInfo(
            @Field("empty") String empty
    );

    /**
     * Smallest of the three ad-list variants: ad_type alone, with no max or refresh.
     */
    @FormUrlEncoded
    @POST("api/goods/getAdList")
    Call<String> getAdList(
            @Field("ad_type") int adType
    );

    /**
     * Placeholder-field user info fetch.
     */
    @FormUrlEncoded
    @POST("api/outlink/userinfo")
    Call<String> getOutlinkUserInfo(
            @Field("empty") String empty
    );

    /**
     * Int type with password and captcha strings.
     */
    @FormUrlEncoded
    @POST("api/user/setPayPassword")
    Call<String> setPayPassword(
            @Field("type") int type,
            @Field("password") String password,
            @Field("captcha") String captcha
    );

    /**
     * Placeholder-field config fetch.
     */
    @FormUrlEncoded
    @POST("api/market/exchConfig")
    Call<String> getExchConfig(
            @Field("empty") String empty
    );

    /**
     * fixedtime is a long written in decimal, so 86400L encodes as fixedtime=86400.
     */
    @FormUrlEncoded
    @POST("api/live/fixedLive")
    Call<String> fixedLive(
            @Field("fixedtime") long fixedTime,
            @Field("cover_image_url") String coverImageUrl,
            @Field("name") String name
    );

    /**
     * Keyed by id.
     */
    @FormUrlEncoded
    @POST("api/user_address/setDefault")
    Call<String> setDefaultAddress(
            @Field("id") String id
    );

    /**
     * Int week_day, always sent.
     */
    @FormUrlEncoded
    @POST("api/game_walk/supplementSigninReward")
    Call<String> getWalkSupplementSigninReward(
            @Field("week_day") int weekDay
    );

    /**
     * type as a string.
     */
    @FormUrlEncoded
    @POST("api/index/ruleContent")
    Call<String> getRuleContent(
            @Field("type") String type
    );

    /**
     * Paging with page_size under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/withdrawLogList")
    Call<String> getWithdrawLogList(
            @Field("page") int page,
            @Field("page_size") int pageSize
    );

    /**
     * page is a string here, so a null page omits paging entirely.
     */
    @FormUrlEncoded
    @POST("api/creditcard/incomeList")
    Call<String> getCreditCardIncomeList(
            @Field("page") String page
    );

    /**
     * round_time as a string.
     */
    @FormUrlEncoded
    @POST("api/goods/ddq")
    Call<String> getDdq(
            @Field("round_time") String roundTime
    );

    /**
     * hot, date and union_type under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/stats/cateSale")
    Call<String> getCateSaleStats(
            @Field("hot") int hot,
            @Field("date") String date,
            @Field("union_type") int unionType
    );

    /**
     * Placeholder-field unbind post.
     */
    @FormUrlEncoded
    @POST("api/user/unbindwx")
    Call<String> unbindWx(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field filter fetch.
     */
    @FormUrlEncoded
    @POST("api/mkt_user_sms/filter")
    Call<String> getSmsFilter(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field exchange post.
     */
    @FormUrlEncoded
    @POST("api/game_walk/dayGameStepExchangeScore")
    Call<String> exchangeWalkStepScore(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field user fetch on the sleep path.
     */
    @FormUrlEncoded
    @POST("api/game_sleep/user")
    Call<String> getSleepUser(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field settings fetch on the sleep path.
     */
    @FormUrlEncoded
    @POST("api/game_sleep/setting")
    Call<String> getSleepSetting(
            @Field("empty") String empty
    );

    /**
     * Paging with page_size under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/faLogList")
    Call<String> getFaLogList(
            @Field("page") int page,
            @Field("page_size") int pageSize
    );

    /**
     * Sixteen fields. Province, city, district and town each come as an int id plus a name string.
     * The ids are primitives and always sent, so a missing town still sends whatever int the
     * caller passes, such as town_id=0. id is a string and is left out when null.
     */
    @FormUrlEncoded
    @POST("api/user_address/add")
    Call<String> addAddress(
            @Field("id") String id,
            @Field("consigner") String consigner,
            @Field("mobile") String mobile,
            @Field("province_id") int provinceId,
            @Field("province") String province,
            @Field("city_id") int cityId,
            @Field("city") String city,
            @Field("district_id") int districtId,
            @Field("district") String district,
            @Field("town_id") int townId,
            @Field("town") String town,
            @Field("address") String address,
            @Field("zip_code") String zipCode,
            @Field("area_code") String areaCode,
            @Field("is_default") int isDefault,
            @Field("tag") String tag
    );

    /**
     * num_iid and forceUpdate strings.
     */
    @FormUrlEncoded
    @POST("api/goods/goodsShortUrl")
    Call<String> getGoodsShortUrl(
            @Field("num_iid") String numIid,
            @Field("forceUpdate") String forceUpdate
    );

    /**
     * Keyed by mqclientid.
     */
    @FormUrlEncoded
    @POST("api/user/meiqia")
    Call<String> getMeiqia(
            @Field("mqclientid") String mqClientId
    );

    /**
     * All four fields are strings, including page and pagesize, so any of them can be omitted with
     * null.
     */
    @FormUrlEncoded
    @POST("api/mac_wechat/getListGroup")
    Call<String> getWechatGroupList(
            @Field("group_type") String groupType,
            @Field("status") String status,
            @Field("page") String page,
            @Field("pagesize") String pagesize
    );

    /**
     * Int sort and paging with a request_id string.
     */
    @FormUrlEncoded
    @POST("api/topic_activity/getPddTopGoodsList")
    Call<String> getPddTopGoodsList(
            @Field("sort_type") int sortType,
            @Field("page") int page,
            @Field("pagesize") int pagesize,
            @Field("request_id") String requestId
    );

    /**
     * fans_id under the agent header; getParentInfo further down sends the same key without it.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/superiorInfo")
    Call<String> getSuperiorInfo(
            @Field("fans_id") String fansId
    );

    /**
     * One of three methods on the share-picture path. It alone sends supplier_code, and it sends
     * qr_type as a string.
     */
    @FormUrlEncoded
    @POST("api/share/SharePicNew")
    Call<String> getSharePicWithSupplier(
            @Field("num_iid") String numIid,
            @Field("supplier_code") String supplierCode,
            @Field("type") int type,
            @Field("model") String model,
            @Field("forceUpdate") int forceUpdate,
            @Field("encode") int encode,
            @Field("activityId") String activityId,
            @Field("qr_type") String qrType
    );

    /**
     * Shares its path and header with getAgentOrderListByStatus. This one sends billing_id and
     * is_from_partner instead of status and order_time.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/order/getList")
    Call<String> getAgentOrderList(
            @Field("page") int page,
            @Field("order_type") int orderType,
            @Field("order_sn") String orderSn,
            @Field("billing_id") String billingId,
            @Field("is_from_partner") int isFromPartner
    );

    /**
     * Same short_url and forceUpdate keys as restoreInviteShortUrl.
     */
    @FormUrlEncoded
    @POST("api/o2o/restoreShortUrl")
    Call<String> restoreO2oShortUrl(
            @Field("short_url") String shortUrl,
            @Field("forceUpdate") String forceUpdate
    );

    /**
     * Placeholder-field restore post.
     */
    @FormUrlEncoded
    @POST("api/live/restoreLive")
    Call<String> restoreLive(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field check.
     */
    @FormUrlEncoded
    @POST("api/user/checkUserPID")
    Call<String> checkUserPid(
            @Field("empty") String empty
    );

    /**
     * Four fields under the agent header; compare is a string.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/stats/orderProfit")
    Call<String> getOrderProfitStats(
            @Field("hot") int hot,
            @Field("union_type") int unionType,
            @Field("date") String date,
            @Field("compare") String compare
    );

    /**
     * Same three phone keys as the login and change calls.
     */
    @FormUrlEncoded
    @POST("api/user/bindmobile")
    Call<String> bindMobile(
            @Field("iso") String iso,
            @Field("mobile") String mobile,
            @Field("captcha") String captcha
    );

    /**
     * Placeholder-field settings fetch.
     */
    @FormUrlEncoded
    @POST("api/seller_activity/getSetting")
    Call<String> getActivitySetting(
            @Field("empty") String empty
    );

    /**
     * Uses the camelCase key subdivisionId.
     */
    @FormUrlEncoded
    @POST("api/goods/getListDataokeRank")
    Call<String> getDataokeRank(
            @Field("subdivisionId") String subdivisionId
    );

    /**
     * Uses snake_case sort_type and page_size, unlike the camelCase keys of the similar keyword
     * search above.
     */
    @FormUrlEncoded
    @POST("api/kuaishou/fullSearch")
    Call<String> searchKuaishouGoods(
            @Field("keyword") String keyword,
            @Field("sort_type") int sortType,
            @Field("page_size") int pageSize,
            @Field("request_id") String requestId
    );

    /**
     * Placeholder-field broadcast fetch.
     */
    @FormUrlEncoded
    @POST("api/market/homeBroadcast")
    Call<String> getHomeBroadcast(
            @Field("empty") String empty
    );

    /**
     * Three strings under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/editPddAuthorize")
    Call<String> editPddAuthorize(
            @Field("id") String id,
            @Field("default_pid") String defaultPid,
            @Field("sys_time") String sysTime
    );

    /**
     * Placeholder-field share-address fetch.
     */
    @FormUrlEncoded
    @POST("api/kweb_shop/getShareUrl")
    Call<String> getKwebShopShareUrl(
            @Field("empty") String empty
    );

    /**
     * origin_id and seller_id strings with an int return_html.
     */
    @FormUrlEncoded
    @POST("api/goods/suNingGoodsDetail")
    Call<String> getSuningGoodsDetail(
            @Field("origin_id") String originId,
            @Field("seller_id") String sellerId,
            @Field("return_html") int returnHtml
    );

    /**
     * Int page and a keyword.
     */
    @FormUrlEncoded
    @POST("api/goods/footListNew")
    Call<String> getFootList(
            @Field("page") int page,
            @Field("keyword") String keyword
    );

    /**
     * A single url field, percent-encoded as a whole.
     */
    @FormUrlEncoded
    @POST("api/goods/getGoodsId")
    Call<String> getGoodsId(
            @Field("url") String url
    );

    /**
     * Nine fields. forceUpdate is a string here, and the four int sort switches are always
     * present.
     */
    @FormUrlEncoded
    @POST("api/category/getCateDataList")
    Call<String> getCateDataList(
            @Field("request_id") String requestId,
            @Field("cate_id") String cateId,
            @Field("page") int page,
            @Field("pagesize") int pagesize,
            @Field("sales_down") int salesDown,
            @Field("tkrates_down") int tkratesDown,
            @Field("price_up") int priceUp,
            @Field("price_down") int priceDown,
            @Field("forceUpdate") String forceUpdate
    );

    /**
     * Int rank_type with paging and a request_id string.
     */
    @FormUrlEncoded
    @POST("api/goods/getRanking")
    Call<String> getRanking(
            @Field("rank_type") int rankType,
            @Field("cate_id") String cateId,
            @Field("page") int page,
            @Field("pagesize") int pagesize,
            @Field("request_id") String requestId
    );

    /**
     * Placeholder-field app info check.
     */
    @FormUrlEncoded
    @POST("api/open/checkAppinfo")
    Call<String> checkAppInfo(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field reward post.
     */
    @FormUrlEncoded
    @POST("api/game_sleep/adReward")
    Call<String> getSleepAdReward(
            @Field("empty") String empty
    );

    /**
     * shop_id with an int page.
     */
    @FormUrlEncoded
    @POST("api/topic_activity/getPddShopGoodsList")
    Call<String> getPddShopGoodsList(
            @Field("shop_id") String shopId,
            @Field("page") int page
    );

    /**
     * Placeholder-field apply-info fetch.
     */
    @FormUrlEncoded
    @POST("api/live/applyInfo")
    Call<String> getLiveApplyInfo(
            @Field("empty") String empty
    );

    /**
     * Two ints, status and tm_hide.
     */
    @FormUrlEncoded
    @POST("api/order/orderIcon")
    Call<String> getOrderIcon(
            @Field("status") int status,
            @Field("tm_hide") int tmHide
    );

    /**
     * account and real_name strings.
     */
    @FormUrlEncoded
    @POST("api/user/verifyAlipayAccount")
    Call<String> verifyAlipayAccount(
            @Field("account") String account,
            @Field("real_name") String realName
    );

    /**
     * Placeholder-field share info fetch.
     */
    @FormUrlEncoded
    @POST("api/live_user/getShareInfo")
    Call<String> getLiveShareInfo(
            @Field("empty") String empty
    );

    /**
     * content is arbitrary text; percent-encoding keeps it in one field whatever it contains.
     */
    @FormUrlEncoded
    @POST("api/goods/detectPlatform")
    Call<String> detectPlatform(
            @Field("content") String content
    );

    /**
     * Same five keys as getOrderList above, posted to a different path.
     */
    @FormUrlEncoded
    @POST("api/order/FansOrder")
    Call<String> getFansOrderList(
            @Field("status") String status,
            @Field("page") int page,
            @Field("type_big") int typeBig,
            @Field("order_sn") String orderSn,
            @Field("order_time") String orderTime
    );

    /**
     * Placeholder-field apply post.
     */
    @FormUrlEncoded
    @POST("api/live/apply")
    Call<String> applyLive(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field reward post.
     */
    @FormUrlEncoded
    @POST("api/game_walk/adReward")
    Call<String> getWalkAdReward(
            @Field("empty") String empty
    );

    /**
     * keyword plus four ints, all of which are always sent.
     */
    @FormUrlEncoded
    @POST("api/goods/FullTaobaoSearch")
    Call<String> fullTaobaoSearch(
            @Field("keyword") String keyword,
            @Field("sort") int sort,
            @Field("page") int page,
            @Field("type") int type,
            @Field("forceUpdate") int forceUpdate
    );

    /**
     * keyword, int is_coupon and a request_id string.
     */
    @FormUrlEncoded
    @POST("api/goods/search")
    Call<String> searchGoods(
            @Field("keyword") String keyword,
            @Field("is_coupon") int isCoupon,
            @Field("request_id") String requestId
    );

    /**
     * Placeholder-field config fetch.
     */
    @FormUrlEncoded
    @POST("api/share/materialCfg")
    Call<String> getMaterialConfig(
            @Field("empty") String empty
    );

    /**
     * Four strings; sendSms sends three of these keys, without captcha, to another path.
     */
    @FormUrlEncoded
    @POST("api/sms/check")
    Call<String> checkSms(
            @Field("iso") String iso,
            @Field("mobile") String mobile,
            @Field("captcha") String captcha,
            @Field("event") String event
    );

    /**
     * Eleven fields under the agent header. The last three keys contain square brackets, which
     * Retrofit percent-encodes because encoded is not set, so cp[is_effective] goes out as
     * cp%5Bis_effective%5D.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/fansList")
    Call<String> getFansList(
            @Field("fans_id") String fansId,
            @Field("page") int page,
            @Field("keywords") String keywords,
            @Field("agent_level") String agentLevel,
            @Field("team_level_id") String teamLevelId,
            @Field("level_id") String levelId,
            @Field("start_time") String startTime,
            @Field("sort") int sort,
            @Field("cp[is_effective]") String isEffective,
            @Field("ue[is_active]") String isActive,
            @Field("ue[is_new]") String isNew
    );

    /**
     * Placeholder-field advert fetch.
     */
    @FormUrlEncoded
    @POST("api/floatadvert/getAdvertInfo")
    Call<String> getFloatAdvertInfo(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field records fetch.
     */
    @FormUrlEncoded
    @POST("api/game_sleep/scoreRecords")
    Call<String> getSleepScoreRecords(
            @Field("empty") String empty
    );

    /**
     * product_id, os and plat strings.
     */
    @FormUrlEncoded
    @POST("api/market/exchCoupon")
    Call<String> exchangeCoupon(
            @Field("product_id") String productId,
            @Field("os") String os,
            @Field("plat") String plat
    );

    /**
     * Placeholder-field config fetch.
     */
    @FormUrlEncoded
    @POST("api/user/loginPageCfg")
    Call<String> getLoginPageConfig(
            @Field("empty") String empty
    );

    /**
     * Sends the same rand and namespace keys as setTrack, without data or expire.
     */
    @FormUrlEncoded
    @POST("api/user/getTrack")
    Call<String> getTrack(
            @Field("rand") String rand,
            @Field("namespace") String namespace
    );

    /**
     * city_id as a string with an int include_hot.
     */
    @FormUrlEncoded
    @POST("api/meituan_dist/getMtBusinessDistrictList")
    Call<String> getMtBusinessDistrictList(
            @Field("city_id") String cityId,
            @Field("include_hot") int includeHot
    );

    /**
     * user_id, int paging and a require_id string.
     */
    @FormUrlEncoded
    @POST("api/live/getRoomList")
    Call<String> getLiveRoomList(
            @Field("user_id") String userId,
            @Field("page") int page,
            @Field("pagesize") int pagesize,
            @Field("require_id") String requireId
    );

    /**
     * Single hash key.
     */
    @FormUrlEncoded
    @POST("api/template/index")
    Call<String> getTemplate(
            @Field("hash") String hash
    );

    /**
     * Profile path with privacy_order alone; being a primitive, it is always sent.
     */
    @FormUrlEncoded
    @POST("api/user/profile")
    Call<String> updatePrivacyOrder(
            @Field("privacy_order") int privacyOrder
    );

    /**
     * Int id, so 0 is sent as id=0 rather than omitted.
     */
    @FormUrlEncoded
    @POST("api/area/linkageArea")
    Call<String> getLinkageArea(
            @Field("id") int id
    );

    /**
     * Placeholder-field post.
     */
    @FormUrlEncoded
    @POST("api/live/unRestoreLive")
    Call<String> unRestoreLive(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field advert fetch.
     */
    @FormUrlEncoded
    @POST("api/floatadvert/userCenter")
    Call<String> getFloatAdvertUserCenter(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field certification fetch.
     */
    @FormUrlEncoded
    @POST("api/live_user/getAnchorCertification")
    Call<String> getAnchorCertification(
            @Field("empty") String empty
    );

    /**
     * filter_value is an int here, unlike the string used by the marketing send call.
     */
    @FormUrlEncoded
    @POST("api/mkt_user_sms/user")
    Call<String> getSmsUsers(
            @Field("filter_key") String filterKey,
            @Field("filter_value") int filterValue,
            @Field("page") int page
    );

    /**
     * Placeholder-field fetch.
     */
    @FormUrlEncoded
    @POST("api/index/StudioDetailed")
    Call<String> getStudioDetailed(
            @Field("empty") String empty
    );

    /**
     * order_id and page under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/order/getIncomeList")
    Call<String> getOrderIncomeList(
            @Field("order_id") String orderId,
            @Field("page") int page
    );

    /**
     * Placeholder-field apply post.
     */
    @FormUrlEncoded
    @POST("api/live_vod/apply")
    Call<String> applyLiveVod(
            @Field("empty") String empty
    );

    /**
     * Smallest share-picture variant: no supplier_code or activityId, and qr_type sent as an int.
     */
    @FormUrlEncoded
    @POST("api/share/SharePicNew")
    Call<String> getSharePic(
            @Field("num_iid") String numIid,
            @Field("type") int type,
            @Field("model") String model,
            @Field("encode") int encode,
            @Field("qr_type") int qrType
    );

    /**
     * Twelve fields describing one goods record. Prices, rates and sales counts are strings, so
     * their formatting is kept as passed; type is the only int.
     */
    @FormUrlEncoded
    @POST("api/goods/FootPrint")
    Call<String> addFootPrint(
            @Field("origin_id") String originId,
            @Field("supplier_code") String supplierCode,
            @Field("type") int type,
            @Field("title") String title,
            @Field("quan_price") String quanPrice,
            @Field("origin_price") String originPrice,
            @Field("coupon_price") String couponPrice,
            @Field("coupon_end_time") String couponEndTime,
            @Field("tkrates") String tkrates,
            @Field("sales_num") String salesNum,
            @Field("image") String image,
            @Field("shop_title") String shopTitle
    );

    /**
     * money under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/withdrawApply")
    Call<String> applyWithdraw(
            @Field("money") String money
    );

    /**
     * Keyed by user_id.
     */
    @FormUrlEncoded
    @POST("api/user/accountStatus")
    Call<String> getAccountStatus(
            @Field("user_id") String userId
    );

    // Posts to the base URL itself.
    @FormUrlEncoded
    @POST("")
    Call<String> postById(
            @Field("id") String id
    );

    /**
     * user_id, int paging and an int is_scroll_play.
     */
    @FormUrlEncoded
    @POST("api/live_vod/getVodList")
    Call<String> getVodList(
            @Field("user_id") String userId,
            @Field("page") int page,
            @Field("pagesize") int pagesize,
            @Field("is_scroll_play") int isScrollPlay
    );

    /**
     * Placeholder-field update fetch.
     */
    @FormUrlEncoded
    @POST("api/index/nativeUpdate")
    Call<String> getNativeUpdate(
            @Field("empty") String empty
    );

    /**
     * Int page only.
     */
    @FormUrlEncoded
    @POST("api/mkt_user_sms/balance")
    Call<String> getSmsBalance(
            @Field("page") int page
    );

    /**
     * Detail by id under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/settlement/ownAllianceDetails")
    Call<String> getOwnAllianceDetails(
            @Field("id") String id
    );

    /**
     * Middle ad-list variant: ad_type and max, with no refresh.
     */
    @FormUrlEncoded
    @POST("api/goods/getAdList")
    Call<String> getAdListWithMax(
            @Field("ad_type") int adType,
            @Field("max") int max
    );

    /**
     * Placeholder-field status fetch.
     */
    @FormUrlEncoded
    @POST("api/user/getPayPasswordStatus")
    Call<String> getPayPasswordStatus(
            @Field("empty") String empty
    );

    /**
     * Same path and header as getAgentOrderList; this one sends status and order_time instead.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/order/getList")
    Call<String> getAgentOrderListByStatus(
            @Field("page") int page,
            @Field("status") int status,
            @Field("order_type") int orderType,
            @Field("order_sn") String orderSn,
            @Field("order_time") String orderTime
    );

    /**
     * Paging with the camelCase pageSize key.
     */
    @FormUrlEncoded
    @POST("api/seller_activity/groupOrderList")
    Call<String> getGroupOrderList(
            @Field("page") int page,
            @Field("pageSize") int pageSize
    );

    /**
     * start, page, pageSize and keyword, the same four keys two other list methods send to their
     * own paths.
     */
    @FormUrlEncoded
    @POST("api/seller_activity/presale")
    Call<String> getPresaleList(
            @Field("start") int start,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("keyword") String keyword
    );

    /**
     * Keyed by origin_id.
     */
    @FormUrlEncoded
    @POST("api/goods/getTaobaoGoodsImages")
    Call<String> getTaobaoGoodsImages(
            @Field("origin_id") String originId
    );

    /**
     * Placeholder-field ad fetch.
     */
    @FormUrlEncoded
    @POST("api/game_sleep/sleepAd")
    Call<String> getSleepAd(
            @Field("empty") String empty
    );

    /**
     * start_time and end_time strings under the agent header; the next method sends the same keys
     * to a sibling path.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/settlement/OfficialAllianceList")
    Call<String> getOfficialAllianceList(
            @Field("start_time") String startTime,
            @Field("end_time") String endTime
    );

    /**
     * Same keys and header as the previous list; only the path differs.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/settlement/ownAllianceList")
    Call<String> getOwnAllianceList(
            @Field("start_time") String startTime,
            @Field("end_time") String endTime
    );

    /**
     * Keyed by order_sn.
     */
    @FormUrlEncoded
    @POST("api/order/findOrder")
    Call<String> findOrder(
            @Field("order_sn") String orderSn
    );

    /**
     * Three image strings plus real_name and card_number.
     */
    @FormUrlEncoded
    @POST("api/live_user/setAnchorCertification")
    Call<String> setAnchorCertification(
            @Field("hand_card_image") String handCardImage,
            @Field("front_card_image") String frontCardImage,
            @Field("back_card_image") String backCardImage,
            @Field("real_name") String realName,
            @Field("card_number") String cardNumber
    );

    /**
     * type and origin_id strings.
     */
    @FormUrlEncoded
    @POST("api/goods/getHistoryContent")
    Call<String> getHistoryContent(
            @Field("type") String type,
            @Field("origin_id") String originId
    );

    /**
     * Share-picture variant with activityId and forceUpdate but no supplier_code; qr_type is a
     * string.
     */
    @FormUrlEncoded
    @POST("api/share/SharePicNew")
    Call<String> getSharePicWithActivity(
            @Field("num_iid") String numIid,
            @Field("type") int type,
            @Field("model") String model,
            @Field("forceUpdate") int forceUpdate,
            @Field("encode") int encode,
            @Field("activityId") String activityId,
            @Field("qr_type") String qrType
    );

    /**
     * Placeholder-field fetch.
     */
    @FormUrlEncoded
    @POST("api/goods/hotSearch")
    Call<String> getHotSearch(
            @Field("empty") String empty
    );

    /**
     * Sends one string under the key xxx.
     */
    @FormUrlEncoded
    @POST("api/game_walk/designcfg")
    Call<String> getWalkDesignConfig(
            @Field("xxx") String xxx
    );

    /**
     * Password login with iso, mobile and password.
     */
    @FormUrlEncoded
    @POST("api/user/login")
    Call<String> login(
            @Field("iso") String iso,
            @Field("mobile") String mobile,
            @Field("password") String password
    );

    /**
     * Fifteen fields. lat and lng are doubles, and platform_id, page and pagesize are ints; every
     * other filter is a string, so bounds such as upper and lower keep the caller's exact text and
     * drop out when null.
     */
    @FormUrlEncoded
    @POST("api/meituan_dist/search")
    Call<String> searchMeituan(
            @Field("platform_id") int platformId,
            @Field("cat0_id") String cat0Id,
            @Field("lat") double lat,
            @Field("lng") double lng,
            @Field("sort_type") String sortType,
            @Field("key_words") String keyWords,
            @Field("upper") String upper,
            @Field("lower") String lower,
            @Field("city_id") String cityId,
            @Field("cat1_id") String cat1Id,
            @Field("region_id") String regionId,
            @Field("radii") String radii,
            @Field("deal_type") String dealType,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * Int platform_id, a show_id string and int page.
     */
    @FormUrlEncoded
    @POST("api/meituan_dist/seckill")
    Call<String> getMeituanSeckillList(
            @Field("platform_id") int platformId,
            @Field("show_id") String showId,
            @Field("page") int page
    );

    /**
     * Placeholder-field logout post.
     */
    @FormUrlEncoded
    @POST("api/user/logout")
    Call<String> logout(
            @Field("empty") String empty
    );

    /**
     * Int type with money as text.
     */
    @FormUrlEncoded
    @POST("api/user/withdraw")
    Call<String> withdraw(
            @Field("type") int type,
            @Field("money") String money
    );

    /**
     * Int type under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/ranking/order")
    Call<String> getOrderRanking(
            @Field("type") int type
    );

    /**
     * Five strings under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/editJdAuthorize")
    Call<String> editJdAuthorize(
            @Field("id") String id,
            @Field("union_key") String unionKey,
            @Field("default_pid") String defaultPid,
            @Field("sys_time") String sysTime,
            @Field("jd_ext_time") String jdExtTime
    );

    /**
     * Uses the camelCase key goodsStatus next to order_id.
     */
    @FormUrlEncoded
    @POST("api/alimarket/getRefundReasonList")
    Call<String> getAlimarketRefundReasonList(
            @Field("goodsStatus") String goodsStatus,
            @Field("order_id") String orderId
    );

    /**
     * city_id is an int here, while the other business-district call sends city_id as a string.
     */
    @FormUrlEncoded
    @POST("api/meituan_dist/getDpBusinessDistrictList")
    Call<String> getDpBusinessDistrictList(
            @Field("city_id") int cityId
    );

    /**
     * Sends fans_id without the agent header.
     */
    @FormUrlEncoded
    @POST("api/user/parentInfo")
    Call<String> getParentInfo(
            @Field("fans_id") String fansId
    );

    /**
     * Same path as the origin_id detail call above, but keyed by id.
     */
    @FormUrlEncoded
    @POST("api/goods/DaTaoKeGoodsDetail")
    Call<String> getDaTaoKeGoodsDetailById(
            @Field("id") String id
    );

    /**
     * channel_type, int paging, request_id and an int is_list.
     */
    @FormUrlEncoded
    @POST("api/goods/vipList")
    Call<String> getVipList(
            @Field("channel_type") int channelType,
            @Field("page") int page,
            @Field("pagesize") int pagesize,
            @Field("request_id") String requestId,
            @Field("is_list") int isList
    );

    /**
     * Placeholder-field fetch.
     */
    @FormUrlEncoded
    @POST("api/live_user/anchorCenter")
    Call<String> getAnchorCenter(
            @Field("empty") String empty
    );

    /**
     * Placeholder-field address list fetch.
     */
    @FormUrlEncoded
    @POST("api/user_address/index")
    Call<String> getAddressList(
            @Field("empty") String empty
    );

    /**
     * Same four keys as the presale and spell lists, on its own path.
     */
    @FormUrlEncoded
    @POST("api/seller_activity/limitTimeSale")
    Call<String> getLimitTimeSaleList(
            @Field("start") int start,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("keyword") String keyword
    );

    // Posts to the base URL itself.
    @FormUrlEncoded
    @POST("")
    Call<String> postByIdAndCode(
            @Field("id") String id,
            @Field("code") String code
    );

    /**
     * Placeholder post under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/user/fansStatistics")
    Call<String> getFansStatistics(
            @Field("empty") String empty
    );

    /**
     * Placeholder post under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/order/getTypeList")
    Call<String> getOrderTypeList(
            @Field("empty") String empty
    );

    /**
     * Same four keys as the presale list, on the spell path.
     */
    @FormUrlEncoded
    @POST("api/seller_activity/spell")
    Call<String> getSpellList(
            @Field("start") int start,
            @Field("page") int page,
            @Field("pageSize") int pageSize,
            @Field("keyword") String keyword
    );

    /**
     * keyword, material_id and request_id strings, longitude and latitude doubles, and int paging.
     */
    @FormUrlEncoded
    @POST("api/goods/getListEleShop")
    Call<String> getEleShopList(
            @Field("keyword") String keyword,
            @Field("material_id") String materialId,
            @Field("request_id") String requestId,
            @Field("longitude") double longitude,
            @Field("latitude") double latitude,
            @Field("page") int page,
            @Field("pagesize") int pagesize
    );

    /**
     * Placeholder-field template fetch.
     */
    @FormUrlEncoded
    @POST("api/mkt_user_sms/template")
    Call<String> getSmsTemplates(
            @Field("empty") String empty
    );

    /**
     * Single hash key under the agent header.
     */
    @FormUrlEncoded
    @Headers("host_module:MODULE_AGENT")
    @POST("api/index/agentCfg")
    Call<String> fetchAgentCfg(
            @Field("hash") String hash
    );

    /**
     * Single key field.
     */
    @FormUrlEncoded
    @POST("api/index/dirDialog")
    Call<String> getDirDialog(
            @Field("key") String key
    );

    /**
     * Int page only.
     */
    @FormUrlEncoded
    @POST("api/goods/getRecommendList")
    Call<String> getRecommendList(
            @Field("page") int page
    );

    /**
     * goods_id alone; the next method sends the same key to a sibling path.
     */
    @FormUrlEncoded
    @POST("api/zero_buy/getGoodsInfo")
    Call<String> getZeroBuyInfo(
            @Field("goods_id") String goodsId
    );

    /**
     * Same goods_id body as the info call above.
     */
    @FormUrlEncoded
    @POST("api/zero_buy/getUrl")
    Call<String> getZeroBuyUrl(
            @Field("goods_id") String goodsId
    );

    /**
     * Keyed by order_id on the seller confirm path.
     */
    @FormUrlEncoded
    @POST("api/seller/orderConfirm")
    Call<String> customShopOrderConfirmReceipt(
            @Field("order_id") String orderId
    );

    /**
     * data carries the page's changes as JSON; the other fields are sent empty.
     */
    @FormUrlEncoded
    @POST("api/user/profile")
    Call<String> modifyUserInfo(
            @Field("avatar") String avatar,
            @Field("username") String username,
            @Field("nickname") String nickname,
            @Field("bio") String bio,
            @Field("data") String data
    );

    /**
     * money as text; the bank variant below sends the same key to another path.
     */
    @FormUrlEncoded
    @POST("api/user/withdrawWechat")
    Call<String> withDrawWechat(
            @Field("money") String money
    );

    /**
     * Same money key as the previous withdrawal call; only the path differs.
     */
    @FormUrlEncoded
    @POST("api/user/withdrawBank")
    Call<String> withDrawBank(
            @Field("money") String money
    );
}
