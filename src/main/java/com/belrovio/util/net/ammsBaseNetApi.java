/*
 * Declares the Retrofit service interface for the app's backend, one method per endpoint. A
 * Retrofit instance turns it into a proxy whose methods return an unsent Call, which the caller
 * runs with execute or enqueue. Nearly every method is a form-encoded POST to a path relative to
 * the base URL, and its @Field parameters become the name=value pairs of the body. Responses come
 * back as a plain String for the caller to parse. The exceptions are two streaming GETs that
 * return the raw ResponseBody and an upload that posts a caller-built RequestBody. No headers are
 * declared here, so anything such as signing or auth must come from the client behind the Retrofit
 * instance.
 */
package com.belrovio.util.net;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ammsBaseNetApi {

    /**
     * All four values are sent as strings, including expires_in, so a numeric lifetime must be
     * turned into text by the caller first.
     */
    @POST("api/user/beian")
    @FormUrlEncoded
    Call<String> bindTaobaoAccount(@Field("access_token") String access_token,
                                   @Field("expires_in") String expires_in,
                                   @Field("taobao_user_id") String taobao_user_id,
                                   @Field("taobao_user_nick") String taobao_user_nick);

    @POST("api/user/checkBeian")
    @FormUrlEncoded
    Call<String> checkBeian(@Field("union_type") String union_type);


    @POST("api/adunion/getAdListNew")
    @FormUrlEncoded
    Call<String> getAdListNew(@Field("ad_type") String ad_type);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path
     * segment of the base URL, whereas compareVersion below is resolved relative to the base URL;
     * both reach the same path only when the base URL has no path.
     */
    @POST("/api/index/versionCompare")
    @FormUrlEncoded
    Call<String> compareAppVersion(@Field("empty") String empty);

    @POST("api/index/versionCompare")
    @FormUrlEncoded
    Call<String> compareVersion(@Field("empty") String empty);

    @POST("api/user/getAuthCode")
    @FormUrlEncoded
    Call<String> getAuthCode(@Field("empty") String empty);

    /**
     * type is sent as decimal text, so type 2 becomes type=2 in the body. Parameter order is
     * goods_id then type, the reverse of uncollectGoods.
     */
    @POST("api/live_user/collectGoods")
    @FormUrlEncoded
    Call<String> collectGoods(@Field("goods_id") String goods_id,
                              @Field("type") int type);

    @POST("api/live/createAccount")
    @FormUrlEncoded
    Call<String> createLiveAccount(@Field("empty") String empty);


    @POST("api/adunion/adList")
    @FormUrlEncoded
    Call<String> getAdList(@Field("empty") String empty);

    @POST("api/adunion/switchList")
    @FormUrlEncoded
    Call<String> getAdSwitchList(@Field("empty") String empty);

    @POST("api/adunion/concealAdPercent")
    @FormUrlEncoded
    Call<String> getConcealAdPercent(@Field("empty") String empty);

    /**
     * search_id and id identify the item, while multi_group and self are int flags sent as decimal
     * text; a null String argument is left out of the body entirely.
     */
    @POST("api/goods/GetPddUrl")
    @FormUrlEncoded
    Call<String> getPddUrl(@Field("search_id") String search_id,
                           @Field("id") String id,
                           @Field("multi_group") int multi_group,
                           @Field("self") int self);

    /**
     * Twelve fields go out in this order. need_short_url and need_tbk_pwd are ints, while flags
     * such as is_custom, is_disc and forceUpdate are Strings, so the caller chooses their textual
     * form.
     */
    @POST("api/goods/GetTaobaoUrl")
    @FormUrlEncoded
    Call<String> getTaobaoUrl(@Field("biz_scene_id") String biz_scene_id,
                              @Field("promotion_type") String promotion_type,
                              @Field("num_iid") String num_iid,
                              @Field("model") String model,
                              @Field("is_custom") String is_custom,
                              @Field("is_disc") String is_disc,
                              @Field("activityId") String activityId,
                              @Field("need_short_url") int need_short_url,
                              @Field("need_tbk_pwd") int need_tbk_pwd,
                              @Field("title") String title,
                              @Field("image") String image,
                              @Field("forceUpdate") String forceUpdate);

    /**
     * page is the only paging input, with no page size. goods_sign_list is a single string, so a
     * list has to be joined or serialized by the caller first.
     */
    @POST("api/topic_activity/getPddChannelGoodsList")
    @FormUrlEncoded
    Call<String> getPddChannelGoodsList(@Field("page") int page,
                                        @Field("channel_type") int channel_type,
                                        @Field("request_id") String request_id,
                                        @Field("goods_sign_list") String goods_sign_list);

    @POST("api/adunion/kuaishouAdList")
    @FormUrlEncoded
    Call<String> getKuaishouAdList(@Field("empty") String empty);

    @POST("api/live/watchLive")
    @FormUrlEncoded
    Call<String> watchLive(@Field("room_nid") String room_nid);

    @POST("api/live/getRoomGoodsList")
    @FormUrlEncoded
    Call<String> getRoomGoodsList(@Field("room_nid") String room_nid);

    @POST("api/live/unExplainGoods")
    @FormUrlEncoded
    Call<String> unexplainGoods(@Field("goods_id") String goods_id,
                                @Field("type") int type);

    @POST("api/live/getRobotList")
    @FormUrlEncoded
    Call<String> getRobotList(@Field("room_nid") String room_nid);

    @POST("api/live_user/sharePic")
    @FormUrlEncoded
    Call<String> shareLivePic(@Field("type") int type,
                              @Field("room_nid") String room_nid,
                              @Field("file_id") String file_id);

    @POST("api/live_user/follow")
    @FormUrlEncoded
    Call<String> followUser(@Field("user_id") String user_id);

    /**
     * highlight is an int flag, while start_time and end_time are Strings, so the time format is
     * entirely up to the caller.
     */
    @POST("api/live_vod/createLiveRecord")
    @FormUrlEncoded
    Call<String> createLiveRecord(@Field("highlight") int highlight,
                                  @Field("start_time") String start_time,
                                  @Field("end_time") String end_time);

    @POST("api/customized_text/setting")
    @FormUrlEncoded
    Call<String> getCustomizedTextSetting(@Field("empty") String empty);

    /**
     * goods_ids carries several ids in one field, so the caller joins them into one string;
     * goods_type is an int.
     */
    @POST("api/live_vod/addVodInfo")
    @FormUrlEncoded
    Call<String> addVodInfo(@Field("file_id") String file_id,
                            @Field("name") String name,
                            @Field("description") String description,
                            @Field("cover_image") String cover_image,
                            @Field("url") String url,
                            @Field("goods_ids") String goods_ids,
                            @Field("goods_type") int goods_type);

    @POST("api/taolijin/cashGiftCfg")
    @FormUrlEncoded
    Call<String> getCashGiftConfig(@Field("empty") String empty);

    @POST("api/taolijin/cashGiftGoodsInfo")
    @FormUrlEncoded
    Call<String> getCashGiftGoodsInfo(@Field("origin_id") String origin_id);

    @POST("api/live_vod/signature")
    @FormUrlEncoded
    Call<String> getSignature(@Field("empty") String empty);

    /**
     * registerMobileByYm posts to the same path with an extra ym_login int in front. On the wire,
     * that field is the only difference between the two methods.
     */
    @POST("api/user/mobileregister")
    @FormUrlEncoded
    Call<String> registerMobile(@Field("iso") String iso,
                                @Field("mobile") String mobile,
                                @Field("invite_code") String invite_code,
                                @Field("password") String password,
                                @Field("captcha") String captcha,
                                @Field("reg_type") String reg_type);

    @POST("api/user/mobileregister")
    @FormUrlEncoded
    Call<String> registerMobileByYm(@Field("ym_login") int ym_login,
                                    @Field("iso") String iso,
                                    @Field("mobile") String mobile,
                                    @Field("invite_code") String invite_code,
                                    @Field("password") String password,
                                    @Field("captcha") String captcha,
                                    @Field("reg_type") String reg_type);

    /**
     * Every field is a String, including lineno, colno and http_code, so numbers must be converted
     * first. The nineteen fields are added to the body in this declared order.
     */
    @POST("api/error/addAppErrorLog")
    @FormUrlEncoded
    Call<String> addAppErrorLog(@Field("source") String source,
                                @Field("lineno") String lineno,
                                @Field("colno") String colno,
                                @Field("app_name") String app_name,
                                @Field("app_version") String app_version,
                                @Field("versions_app") String versions_app,
                                @Field("device_name") String device_name,
                                @Field("system_version") String system_version,
                                @Field("debug") String debug,
                                @Field("connection_type") String connection_type,
                                @Field("operator") String operator,
                                @Field("ui_mode") String ui_mode,
                                @Field("device_model") String device_model,
                                @Field("device_token") String device_token,
                                @Field("device_id") String device_id,
                                @Field("url") String url,
                                @Field("param") String param,
                                @Field("msg") String msg,
                                @Field("http_code") String http_code);

    @POST("api/pwd_reward/cfg")
    @FormUrlEncoded
    Call<String> getPwdRewardConfig(@Field("empty") String empty);

    @POST("api/score_mall/videoScoreConfig")
    @FormUrlEncoded
    Call<String> getVideoScoreConfig(@Field("empty") String empty);

    /**
     * startVideoScore and endVideoScore send no input, so nothing in the request body links a
     * start to its end.
     */
    @POST("api/score_mall/videoScoreStart")
    @FormUrlEncoded
    Call<String> startVideoScore(@Field("empty") String empty);

    @POST("api/score_mall/videoScoreEnd")
    @FormUrlEncoded
    Call<String> endVideoScore(@Field("empty") String empty);

    @POST("api/kuaishou/getUrl")
    @FormUrlEncoded
    Call<String> getKuaishouUrl(@Field("linkCarrierId") String linkCarrierId,
                                @Field("genPoster") int genPoster);

    @POST("api/live/endLive")
    @FormUrlEncoded
    Call<String> endLive(@Field("empty") String empty);

    @POST("api/goods/JdGoodsInfoNew")
    @FormUrlEncoded
    Call<String> getJdGoodsInfo(@Field("id") String id,
                                @Field("couponUrl") String couponUrl,
                                @Field("is_custom") String is_custom,
                                @Field("forceUpdate") String forceUpdate);

    @POST("api/goods/PddGoodsInfoNew")
    @FormUrlEncoded
    Call<String> getPddGoodsInfo(@Field("id") String id,
                                 @Field("search_id") String search_id);

    @POST("api/goods/getTaobaoGoodsInfo")
    @FormUrlEncoded
    Call<String> getTaobaoGoodsInfo(@Field("num_iid") String num_iid,
                                    @Field("model") String model,
                                    @Field("is_custom") String is_custom,
                                    @Field("is_disc") String is_disc,
                                    @Field("activityId") String activityId,
                                    @Field("forceUpdate") String forceUpdate);


    @POST("api/meituan_dist/area")
    @FormUrlEncoded
    Call<String> getMeituanArea(@Field("platform_id") int platform_id);


    /**
     * Here type comes before goods_id, unlike collectGoods; the differing types make a swapped
     * call fail to compile.
     */
    @POST("api/live_user/unCollectGoods")
    @FormUrlEncoded
    Call<String> uncollectGoods(@Field("type") int type,
                                @Field("goods_id") String goods_id);

    /**
     * page and pagesize are both ints, so page 2 with pagesize 20 sends page=2&pagesize=20.
     */
    @POST("api/live_user/collectGoodsList")
    @FormUrlEncoded
    Call<String> getCollectGoodsList(@Field("page") int page,
                                     @Field("pagesize") int pagesize);

    @POST("api/live_user/getAnchorInfo")
    @FormUrlEncoded
    Call<String> getAnchorInfo(@Field("anchor_user_id") String anchor_user_id);

    @POST("api/live_user/getInfo")
    @FormUrlEncoded
    Call<String> getLiveUserInfo(@Field("empty") String empty);

    @POST("api/douyin/getGoodsInfo")
    @FormUrlEncoded
    Call<String> getDouyinGoodsInfo(@Field("origin_id") String origin_id);

    @POST("api/douyin/getUrl")
    @FormUrlEncoded
    Call<String> getDouyinUrl(@Field("originId") String originId);

    @POST("api/kweb_shop/getInfo")
    @FormUrlEncoded
    Call<String> getKwebShopInfo(@Field("empty") String empty);

    /**
     * subject is free text, and is_video and is_live are int filters sent alongside page and
     * pagesize.
     */
    @POST("api/live_user/goodsList")
    @FormUrlEncoded
    Call<String> getLiveUserGoodsList(@Field("subject") String subject,
                                      @Field("is_video") int is_video,
                                      @Field("is_live") int is_live,
                                      @Field("page") int page,
                                      @Field("pagesize") int pagesize);

    @POST("api/live_user/shopGoodsList")
    @FormUrlEncoded
    Call<String> getShopGoodsList(@Field("subject") String subject,
                                  @Field("page") int page,
                                  @Field("pagesize") int pagesize);

    @POST("api/goods/GetJdUrl")
    @FormUrlEncoded
    Call<String> getJdUrl(@Field("id") String id,
                          @Field("url") String url,
                          @Field("forceUpdate") String forceUpdate);

    @POST("api/live_vod/getVodInfo")
    @FormUrlEncoded
    Call<String> getVodInfo(@Field("file_id") String file_id,
                            @Field("type") int type);

    @POST("api/suning/goodsInfo")
    @FormUrlEncoded
    Call<String> getSuningGoodsInfo(@Field("goodsCode") String goodsCode,
                                    @Field("supplierCode") String supplierCode);

    @POST("api/suning/storePromotionUrl")
    @FormUrlEncoded
    Call<String> getSuningStorePromotionUrl(@Field("commCode") String commCode,
                                            @Field("mertCode") String mertCode,
                                            @Field("urlType") int urlType);

    @POST("api/live_user/report")
    @FormUrlEncoded
    Call<String> reportLiveUser(@Field("type") int type,
                                @Field("id") String id,
                                @Field("anchor_user_id") String anchor_user_id,
                                @Field("msg") String msg);

    @POST("api/live_user/unFollow")
    @FormUrlEncoded
    Call<String> unfollowUser(@Field("user_id") String user_id);

    @POST("api/user/withdrawCfg")
    @FormUrlEncoded
    Call<String> getWithdrawConfig(@Field("empty") String empty);

    @POST("api/goods/paiLiTaoUrl")
    @FormUrlEncoded
    Call<String> getPaiLiTaoUrl(@Field("type") int type);

    @POST("api/index/appextend")
    @FormUrlEncoded
    Call<String> getAppExtend(@Field("empty") String empty);

    /**
     * The parameter is named new_user because new is a reserved word in Java, but the form field
     * sent is still new. userinfo is one String, so any structured user data is serialized by the
     * caller.
     */
    @POST("api/user/wxbindmobile")
    @FormUrlEncoded
    Call<String> bindWechatMobile(@Field("iso") String iso,
                                  @Field("userinfo") String userinfo,
                                  @Field("mobile") String mobile,
                                  @Field("captcha") String captcha,
                                  @Field("invite_code") String invite_code,
                                  @Field("new") int new_user,
                                  @Field("wechat_user") int wechat_user);

    @POST("api/user/wxbindinvitecode")
    @FormUrlEncoded
    Call<String> bindWechatInviteCode(@Field("userinfo") String userinfo,
                                      @Field("invite_code") String invite_code);

    @POST("api/kb/goodsList")
    @FormUrlEncoded
    Call<String> getKbGoodsList(@Field("settle_type") int settle_type);

    @POST("api/user/cleanOtherAlias")
    @FormUrlEncoded
    Call<String> cleanOtherAlias(@Field("registration_id") String registration_id);

    @Streaming
    @GET()
    Call<ResponseBody> downloadStreamUrl(@Url String fileUrl);

    /**
     * Declared identically to downloadStreamUrl, so both send the same request for the same
     * fileUrl.
     */
    @Streaming
    @GET()
    Call<ResponseBody> downloadStream(@Url String fileUrl);

    @POST("api/goods/vipGoodsInfo")
    @FormUrlEncoded
    Call<String> getVipGoodsInfo(@Field("origin_id") String origin_id);

    @POST("api/goods/vipGetUrl")
    @FormUrlEncoded
    Call<String> getVipUrl(@Field("origin_id") String origin_id);

    /**
     * code is an int, while type, page, page_name and ext_data are Strings; any extra data must
     * already be text when passed in ext_data.
     */
    @POST("api/demo/jump")
    @FormUrlEncoded
    Call<String> jumpDemo(@Field("code") int code,
                          @Field("type") String type,
                          @Field("page") String page,
                          @Field("page_name") String page_name,
                          @Field("ext_data") String ext_data);

    @POST("api/kuaishou/getGoodsInfo")
    @FormUrlEncoded
    Call<String> getKuaishouGoodsInfo(@Field("originId") String originId);

    @POST("api/kaola/getGoodsInfo")
    @FormUrlEncoded
    Call<String> getKaolaGoodsInfo(@Field("goodsId") String goodsId);

    @POST("api/common/uploadnew")
    Call<String> uploadFile(@Body RequestBody file);

    @POST("api/goods/linkConvert")
    @FormUrlEncoded
    Call<String> convertLink(@Field("content") String content);

    /**
     * goods_json is one form field holding already serialized JSON text built by the caller;
     * deleteRoomGoods takes the same shape.
     */
    @POST("api/live/addRoomGoods")
    @FormUrlEncoded
    Call<String> addRoomGoods(@Field("goods_json") String goods_json);

    @POST("api/live/deleteRoomGoods")
    @FormUrlEncoded
    Call<String> deleteRoomGoods(@Field("goods_json") String goods_json);

    @POST("api/live/explainGoods")
    @FormUrlEncoded
    Call<String> explainGoods(@Field("goods_id") String goods_id,
                              @Field("type") int type);

    @POST("api/index/shearPlate")
    @FormUrlEncoded
    Call<String> shearPlate(@Field("keywords") String keywords,
                            @Field("predict") int predict);

    @POST("api/index/cert")
    @FormUrlEncoded
    Call<String> certifyDomain(@Field("domain") String domain);

    /**
     * region, crop and category_id are Strings passed through unchanged, while page and pagesize
     * page the results.
     */
    @POST("api/goods/searchGoodsByImage")
    @FormUrlEncoded
    Call<String> searchGoodsByImage(@Field("pic_url") String pic_url,
                                    @Field("region") String region,
                                    @Field("crop") String crop,
                                    @Field("category_id") String category_id,
                                    @Field("page") int page,
                                    @Field("pagesize") int pagesize);

    @POST("api/live_vod/stopLiveRecord")
    @FormUrlEncoded
    Call<String> stopLiveRecord(@Field("task_id") String task_id,
                                @Field("title") String title,
                                @Field("des") String des);

    @POST("api/live_vod/applyInfo")
    @FormUrlEncoded
    Call<String> applyVodInfo(@Field("empty") String empty);

}
