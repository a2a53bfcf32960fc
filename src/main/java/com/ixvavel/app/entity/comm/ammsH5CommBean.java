/*
 * Gathers in one flat object the values its field notes tie to a web page: header styling, a
 * payment request and result, share content, chat and mini-program targets, a score change and a
 * location. The nested H5ParamsBean carries further routing and share parameters reached through
 * params. No method does more than return or assign one field, so nothing is validated or derived.
 * Unset ints read 0, doubles 0.0, booleans false and references null, so several ints cannot tell
 * an absent value from an explicit 0.
 */
package com.ixvavel.app.entity.comm;

import com.belrovio.entity.ammsPayInfoBean;

import java.util.List;

public class ammsH5CommBean {
    /**
     * isShow : 1
     * top_link_image : uaccess.jd.com/support/1450831433108971342.jpg
     * qr_type : 0
     * shareShow : 1
     * showQuit : false
     * web_cache : 0
     * title : 消息通知
     * qrimg : null
     * type : 1
     * status : 1
     * url : http://h5.example/c0fd7e
     */

    private int isShow;
    private String top_link_image;
    private String native_headershow;
    private String end_link_color;
    private String native_top_words_color;
    private String str_link_color;
    /**
     * Header style and color values are kept as raw strings; nothing here parses or checks their
     * format, so a malformed color shows up only where it is used.
     */
    private String topstyle;

    /**
     * Being a primitive int, an unset value is 0, which falls in the hidden case noted beside it,
     * so readers need no null check.
     */
    private int shareShow;//不传或0-不显示。1-显示。
    private String title;
    private int type;
    private String url;
    private String actId;

    public String getActId() {
        return actId;
    }

    private String payPwdContent;//支付，填写支付密码提示
    private String packageName;//js调用安卓第三方，包名
    private String appName;//js调用安卓第三方，应用名
    /**
     * Unset reads 0, the first payment mode in the note, so a payload that omits this field is
     * indistinguishable from one that picks mode 0.
     */
    private int payType;//支付类型，0调js获取，1调支付宝
    /**
     * Despite the Str suffix this holds an ammsPayInfoBean object; the String-typed order field is
     * aliOrderStr.
     */
    private ammsPayInfoBean orderStr;//支付参数
    /**
     * Unset reads 0; nothing here maps result codes to resultMsg, and the two are set separately.
     */
    private int payResult;//支付结果
    private String resultMsg;

    private String aliOrderStr;
    private String deepUrl;//唤醒支付宝，deepUrl如果有值直接跳转
    private String icon;
    /**
     * The amount is kept as a String, so parsing and rounding are left to whoever reads it.
     */
    private String payPwdMoney;//输入密码金额

    //分享对象
    private H5ParamsBean params;//额外参数
    private String pageUrl;//分享图片地址
    private List<String> images;
    private String desc;//描述文字
    /**
     * Stored independently of deepUrl even though both carry the same note; setting one never
     * changes the other.
     */
    private String scheme;//唤醒支付宝，deepUrl如果有值直接跳转
    /**
     * A bare int, 0 when unset; nothing here ties it to images or picUrls, so callers indexing a
     * list with it must check the bound themselves.
     */
    private int imageCurrentIndex;
    private List<String> picUrls;

    // 返回app参数
    private boolean isShowAD;
    /**
     * Both booleans in this group start false, so an object that never had them set reports both
     * as off.
     */
    private boolean isShowDoubleBtn;

    //分享在微信好友和朋友圈中展示的标题
    private String titleName;
    /**
     * thumb and scene are stored as given; scene reads 0 when unset.
     */
    private String thumb;
    private int scene;

    private String wechat_chat_id;
    private String wechat_chat_url;

    /**
     * Kept as text, so the sign and number format described beside it arrive unparsed and must be
     * converted by the reader.
     */
    private String score                        ;//增加删除用户积分,正数为增加,负数为减少
    private String unitText                     ;//默认为余额,可传自定义文本;
    private String miniId;//小程序跳转原始id
    private String miniPath;//小程序页面路径
    /**
     * lat and lon are primitive doubles, so an unset location reads 0.0, 0.0, which cannot be told
     * apart from a real point at those coordinates.
     */
    private double lat;//纬度
    private double lon;//经度
    private String address;//地址
    /**
     * This class applies no default: an unset value is simply null.
     */
    private String miniProgramType;//小程序版本，默认正式版

    public String getMiniPath() {
        return miniPath;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public double getLon() {
        return lon;
    }

    public void setLon(double lon) {
        this.lon = lon;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setMiniPath(String miniPath) {
        this.miniPath = miniPath;
    }

    public String getMiniId() {
        return miniId;
    }

    public void setMiniId(String miniId) {
        this.miniId = miniId;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }

    public void setMiniProgramType(String miniProgramType) {
        this.miniProgramType = miniProgramType;
    }

    public String getUnitText() {
        return unitText;
    }

    public void setUnitText(String unitText) {
        this.unitText = unitText;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    private String contentUrl;//分享在微信好友和朋友圈中展示图片
    private String page;

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getTitleName() {
        return titleName;
    }

    public void setTitleName(String titleName) {
        this.titleName = titleName;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public int getScene() {
        return scene;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public String getWechat_chat_id() {
        return wechat_chat_id;
    }

    public void setWechat_chat_id(String wechat_chat_id) {
        this.wechat_chat_id = wechat_chat_id;
    }

    public String getWechat_chat_url() {
        return wechat_chat_url;
    }

    public void setWechat_chat_url(String wechat_chat_url) {
        this.wechat_chat_url = wechat_chat_url;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    /**
     * Under JavaBeans naming, isShowAD()/setShowAD and isShowDoubleBtn()/setShowDoubleBtn expose
     * properties named showAD and showDoubleBtn, while the fields are isShowAD and
     * isShowDoubleBtn, so accessor-based and field-based mappers see different names.
     */
    public boolean isShowAD() {
        return isShowAD;
    }

    public void setShowAD(boolean showAD) {
        isShowAD = showAD;
    }

    public boolean isShowDoubleBtn() {
        return isShowDoubleBtn;
    }

    public void setShowDoubleBtn(boolean showDoubleBtn) {
        isShowDoubleBtn = showDoubleBtn;
    }

    public int getPayResult() {
        return payResult;
    }

    public void setPayResult(int payResult) {
        this.payResult = payResult;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public int getImageCurrentIndex() {
        return imageCurrentIndex;
    }

    public void setImageCurrentIndex(int imageCurrentIndex) {
        this.imageCurrentIndex = imageCurrentIndex;
    }

    public String getStr_link_color() {
        return str_link_color;
    }

    public void setStr_link_color(String str_link_color) {
        this.str_link_color = str_link_color;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getDeepUrl() {
        return deepUrl;
    }

    public void setDeepUrl(String deepUrl) {
        this.deepUrl = deepUrl;
    }

    public String getAliOrderStr() {
        return aliOrderStr;
    }

    public void setAliOrderStr(String aliOrderStr) {
        this.aliOrderStr = aliOrderStr;
    }

    /**
     * Returns the stored reference itself, so changes made through it affect this object's
     * orderStr.
     */
    public ammsPayInfoBean getOrderStr() {
        return orderStr;
    }

    public void setOrderStr(ammsPayInfoBean orderStr) {
        this.orderStr = orderStr;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getShareShow() {
        return shareShow;
    }

    public void setShareShow(int shareShow) {
        this.shareShow = shareShow;
    }

    public String getPayPwdMoney() {
        return payPwdMoney;
    }

    public void setPayPwdMoney(String payPwdMoney) {
        this.payPwdMoney = payPwdMoney;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Returns null until setParams is called, so a chain such as getParams().getType() needs a
     * null check first.
     */
    public H5ParamsBean getParams() {
        return params;
    }

    public void setParams(H5ParamsBean params) {
        this.params = params;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getPayPwdContent() {
        return payPwdContent;
    }

    public void setPayPwdContent(String payPwdContent) {
        this.payPwdContent = payPwdContent;
    }

    public String getEnd_link_color() {
        return end_link_color;
    }

    public void setEnd_link_color(String end_link_color) {
        this.end_link_color = end_link_color;
    }

    public String getNative_top_words_color() {
        return native_top_words_color;
    }

    public void setNative_top_words_color(String native_top_words_color) {
        this.native_top_words_color = native_top_words_color;
    }

    public String getTopstyle() {
        return topstyle;
    }

    public void setTopstyle(String topstyle) {
        this.topstyle = topstyle;
    }

    public String getNative_headershow() {
        return native_headershow;
    }

    public void setNative_headershow(String native_headershow) {
        this.native_headershow = native_headershow;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public String getTop_link_image() {
        return top_link_image;
    }

    public void setTop_link_image(String top_link_image) {
        this.top_link_image = top_link_image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * This is the only accessor for page; nothing in this class writes it after construction.
     */
    public String getPage() {
        return page;
    }

    /**
     * A static nested class, so it can be created without an outer ammsH5CommBean instance; the
     * outer object links to one only through params.
     */
    public static class H5ParamsBean {

        /**
         * from : 0-APP 1-微信 2-朋友圈 3-QQ 4-QQ空间 5-新浪微博
         * goods_url : https://detail.m.tmall.com/item.htm?id=563800985132
         * intro : 分享商品
         * ext_data : {"type":1}
         * newH5Url : testWeb
         * newH5Title : test
         * ext_data : 123456
         * type : 0是商品，1是网页
         * upgrade_goods:0 等级特权：1.2 这6个字段商品和优惠券都通用   不需要升级是0 需要是1 不传是0 1 2 all三期需要
         * upgrade_goods_type：1 升级分类：比如是0 or 1 or all  type=1&upgrade_goods_type=0&upgrade_goods=1
         * quan_id:14283
         * promotion_type:2   type=0
         * promotion_level:0     promotion_type=2&promotion_level=0
         */
        private String newH5Url;
        private String newH5Title;
        private String newH5Ext_data;
        /**
         * Per the notes on the fields, type decides which other fields matter: quan_id and
         * upgrade_goods_type go with type 1, the promotion fields with type 0, and welfare_id with
         * type 6. Nothing in this class enforces those pairings; every field can be set whatever
         * type holds.
         */
        private int type;
        /**
         * A String even though the sample lists numeric codes 0 to 5, so comparisons must be made
         * on text such as the string 1, not on ints.
         */
        private String from;
        private String goods_url;
        private String intro;
        private String origin_id;
        /**
         * Unset reads 0, which matches the not-passed case in its note, so an omitted value is
         * indistinguishable from an explicit 0.
         */
        private int upgrade_goods;//等级特权：1.2 这6个字段商品和优惠券都通用   不需要升级是0 需要是1 不传是0 1 2 all三期需要
        private int upgrade_goods_type;//升级分类：比如是0 or 1 or all  type=1&upgrade_goods_type=0&upgrade_goods=1
        /**
         * Kept as a String although the sample value is numeric, so ids are compared as text.
         */
        private String quan_id;//type=1&quan_id=14283
        /**
         * Unset reads 0, which is neither of the listed modes 2 or 3, so 0 in practice means none
         * was given.
         */
        private int promotion_type;//推广方式 2-店铺推广码 3-邀请码；type==0时
        private int promotion_level;//promotion_type=2&promotion_level=0保持不变
        private String welfare_id;//任务id；type==6时
        private String search_id;
        /**
         * Holds the mode as text, so checks compare against the strings 1 and 2, and null means it
         * was not set.
         */
        private String searchType;// 1 普通版头里带着搜索框；2 升级版
        private String searchKey;// 搜索关键词


        private String shop_store_id;//门店id
        private String shop_goods_type_title;//门店tab商品类型title
        private String shop_goods_type_id;//门店tab商品的id
        private String shop_goods_id;//门店商品id

        /**
         * withdrawMoney is text, so amount parsing is left to the reader. withdrawType is an int
         * whose unset value 0 equals the first listed method, so an omitted type cannot be told
         * from an explicit choice of 0.
         */
        private String withdrawMoney;//提现金额
        private int withdrawType;//提现方式 0-微信；1-支付宝；2-银行卡

        private String shop_id;
        private String plateTitle;
        private String plateId;

        public String getWithdrawMoney() {
            return withdrawMoney;
        }

        public String getPlateId() {
            return plateId;
        }

        public void setPlateId(String plateId) {
            this.plateId = plateId;
        }

        public String getPlateTitle() {
            return plateTitle;
        }

        public void setPlateTitle(String plateTitle) {
            this.plateTitle = plateTitle;
        }

        public void setWithdrawMoney(String withdrawMoney) {
            this.withdrawMoney = withdrawMoney;
        }

        public int getWithdrawType() {
            return withdrawType;
        }

        public void setWithdrawType(int withdrawType) {
            this.withdrawType = withdrawType;
        }

        public String getShop_id() {
            return shop_id;
        }

        public void setShop_id(String shop_id) {
            this.shop_id = shop_id;
        }

        public String getShop_goods_id() {
            return shop_goods_id;
        }

        public void setShop_goods_id(String shop_goods_id) {
            this.shop_goods_id = shop_goods_id;
        }

        public String getShop_store_id() {
            return shop_store_id;
        }

        public void setShop_store_id(String shop_store_id) {
            this.shop_store_id = shop_store_id;
        }

        public String getShop_goods_type_title() {
            return shop_goods_type_title;
        }

        public void setShop_goods_type_title(String shop_goods_type_title) {
            this.shop_goods_type_title = shop_goods_type_title;
        }

        public String getShop_goods_type_id() {
            return shop_goods_type_id;
        }

        public void setShop_goods_type_id(String shop_goods_type_id) {
            this.shop_goods_type_id = shop_goods_type_id;
        }

        public String getSearchType() {
            return searchType;
        }

        public void setSearchType(String searchType) {
            this.searchType = searchType;
        }

        public String getSearchKey() {
            return searchKey;
        }

        public void setSearchKey(String searchKey) {
            this.searchKey = searchKey;
        }

        public String getSearch_id() {
            return search_id;
        }

        public void setSearch_id(String search_id) {
            this.search_id = search_id;
        }

        public String getWelfare_id() {
            return welfare_id;
        }

        public void setWelfare_id(String welfare_id) {
            this.welfare_id = welfare_id;
        }

        public String getFrom() {
            return from;
        }

        public void setFrom(String from) {
            this.from = from;
        }

        public String getNewH5Url() {
            return newH5Url;
        }

        public void setNewH5Url(String newH5Url) {
            this.newH5Url = newH5Url;
        }

        public String getNewH5Title() {
            return newH5Title;
        }

        public void setNewH5Title(String newH5Title) {
            this.newH5Title = newH5Title;
        }

        public String getNewH5Ext_data() {
            return newH5Ext_data;
        }

        public void setNewH5Ext_data(String newH5Ext_data) {
            this.newH5Ext_data = newH5Ext_data;
        }

        public int getPromotion_type() {
            return promotion_type;
        }

        public void setPromotion_type(int promotion_type) {
            this.promotion_type = promotion_type;
        }

        public int getPromotion_level() {
            return promotion_level;
        }

        public void setPromotion_level(int promotion_level) {
            this.promotion_level = promotion_level;
        }

        public String getQuan_id() {
            return quan_id;
        }

        public void setQuan_id(String quan_id) {
            this.quan_id = quan_id;
        }

        public int getUpgrade_goods() {
            return upgrade_goods;
        }

        public void setUpgrade_goods(int upgrade_goods) {
            this.upgrade_goods = upgrade_goods;
        }

        public int getUpgrade_goods_type() {
            return upgrade_goods_type;
        }

        public void setUpgrade_goods_type(int upgrade_goods_type) {
            this.upgrade_goods_type = upgrade_goods_type;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getGoods_url() {
            return goods_url;
        }

        public void setGoods_url(String goods_url) {
            this.goods_url = goods_url;
        }

        public String getIntro() {
            return intro;
        }

        public void setIntro(String intro) {
            this.intro = intro;
        }

        public String getOrigin_id() {
            return origin_id;
        }

        public void setOrigin_id(String origin_id) {
            this.origin_id = origin_id;
        }

        /**
         * An explicit no-arg constructor; every field starts at its default and is filled through
         * setters.
         */
        public H5ParamsBean() {
        }
    }
}
