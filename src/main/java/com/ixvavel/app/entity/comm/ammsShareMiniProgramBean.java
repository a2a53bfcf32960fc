/*
 * Gathers the values for sharing one product through a mini program: the sharer's invite code, a
 * share-kind flag, product id, name, image, coupon, old and current price, rebate and where the
 * share started. All prices and amounts are strings, so any formatting or math is left to whoever
 * reads the bean, and unlike the entities beside it the class does not extend ammsBaseEntity.
 */
package com.ixvavel.app.entity.comm;

public class ammsShareMiniProgramBean {
    private String inviteCode;//邀请码
    /**
     * An int that starts at 0 when never set, a value matching neither listed kind.
     */
    private int isShare;//1 分享的优惠券   2 分享的喵江南
    private String goodsId;//商品ID
    private String goodsName;//商品名
    private String goodsImg;//商品图
    private String goodsQuan;//商品卷
    private String goodsOldprice;//商品原价
    private String goodsNowPrice;//商品现价
    private String fan_price;//返利
    /**
     * Starts false, so a bean whose setFromType is never called falls into the second listed case.
     */
    private boolean fromType;//true-来底部按钮分享的   false-来流转分享

    public String getFan_price() {
        return fan_price;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsImg() {
        return goodsImg;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getGoodsNowPrice() {
        return goodsNowPrice;
    }

    public String getGoodsOldprice() {
        return goodsOldprice;
    }

    public String getGoodsQuan() {
        return goodsQuan;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public int getIsShare() {
        return isShare;
    }

    /**
     * The boolean getter uses the is- prefix, so bean-style tools see the property as fromType.
     */
    public boolean isFromType() {
        return fromType;
    }

    public void setFan_price(String fan_price) {
        this.fan_price = fan_price;
    }

    public void setFromType(boolean fromType) {
        this.fromType = fromType;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsImg(String goodsImg) {
        this.goodsImg = goodsImg;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNowPrice(String goodsNowPrice) {
        this.goodsNowPrice = goodsNowPrice;
    }

    public void setGoodsOldprice(String goodsOldprice) {
        this.goodsOldprice = goodsOldprice;
    }

    public void setGoodsQuan(String goodsQuan) {
        this.goodsQuan = goodsQuan;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }
}
