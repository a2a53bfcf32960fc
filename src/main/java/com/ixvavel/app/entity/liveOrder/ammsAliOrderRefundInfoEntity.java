/*
 * Describes one refund request as a flat data holder. It keeps identifiers for the order, the
 * refund amount and status, seller contact details, several yes/no flags and two separate goods
 * lists. Each field has a getter and a setter that store and return the value unchanged, with no
 * checks or derived values. The class extends ammsBaseEntity, so the base type's members come
 * along. Booleans use is-prefixed getters, so isOnlyRefund() pairs with setOnlyRefund().
 */
package com.ixvavel.app.entity.liveOrder;

import com.belrovio.entity.ammsBaseEntity;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;

import java.util.List;

public class ammsAliOrderRefundInfoEntity extends ammsBaseEntity {

    /**
     * Unset String fields stay null, unset int and long fields read 0, and unset booleans read
     * false. None of the accessors substitutes a different default.
     */
    private String applyReason;
    /**
     * apply_time is an int, so it holds values up to 2147483647, while rejectTimes below is a
     * long. Nothing here converts between them.
     */
    private int apply_time;
    private String assuranceInfo;
    private boolean buyerSendGoods;
    private String disputeRequest;
    /**
     * goods and goods_list are two independent lists of the same element type. Setting one does
     * not fill the other, so code that reads either must know which one was populated.
     */
    private List<ammsOrderGoodsInfoEntity> goods;
    private boolean goodsReceived;
    private int goodsStatus;
    /**
     * Several identifiers coexist: id, orderId, order_no and order_sn are separate strings, and
     * none is derived from another.
     */
    private String id;
    private boolean onlyRefund;
    private String orderId;
    private String order_no;
    private String order_sn;
    private int pay_method;
    private String productName;
    private boolean refundGoods;
    private String refund_money;
    /**
     * refund_status is an int while status below is a free string. The two are stored separately
     * and never checked against each other.
     */
    private int refund_status;
    private int refund_time_out;
    private String rejectReason;
    private long rejectTimes;
    private boolean sellerDelayDisburse;
    private String sellerLoginId;
    private String sellerMobile;
    private String sellerRealName;
    private String sellerReceiveAddress;
    private String status;
    private boolean timeOutFreeze;
    /**
     * pay_method_text and refund_text sit beside the numeric pay_method and refund_status. No
     * method computes the text from the number, so keep both in step when setting them.
     */
    private String pay_method_text;
    private String refund_text;
    private List<ammsOrderGoodsInfoEntity> goods_list;

    public String getApplyReason() {
        return applyReason;
    }

    public int getApply_time() {
        return apply_time;
    }

    public String getAssuranceInfo() {
        return assuranceInfo;
    }

    public String getDisputeRequest() {
        return disputeRequest;
    }

    public List<ammsOrderGoodsInfoEntity> getGoods() {
        // Returns the stored list itself, not a copy, so changes made through it alter this
        // entity.
        return goods;
    }

    public int getGoodsStatus() {
        return goodsStatus;
    }

    public List<ammsOrderGoodsInfoEntity> getGoods_list() {
        return goods_list;
    }

    public String getId() {
        return id;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getPay_method() {
        return pay_method;
    }

    public String getPay_method_text() {
        return pay_method_text;
    }

    public String getProductName() {
        return productName;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public String getRefund_text() {
        return refund_text;
    }

    public int getRefund_time_out() {
        return refund_time_out;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public long getRejectTimes() {
        return rejectTimes;
    }

    public String getSellerLoginId() {
        return sellerLoginId;
    }

    public String getSellerMobile() {
        return sellerMobile;
    }

    public String getSellerRealName() {
        return sellerRealName;
    }

    public String getSellerReceiveAddress() {
        return sellerReceiveAddress;
    }

    public String getStatus() {
        return status;
    }

    public boolean isBuyerSendGoods() {
        return buyerSendGoods;
    }

    public boolean isGoodsReceived() {
        return goodsReceived;
    }

    public boolean isOnlyRefund() {
        return onlyRefund;
    }

    public boolean isRefundGoods() {
        return refundGoods;
    }

    public boolean isSellerDelayDisburse() {
        return sellerDelayDisburse;
    }

    public boolean isTimeOutFreeze() {
        return timeOutFreeze;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public void setApply_time(int apply_time) {
        this.apply_time = apply_time;
    }

    public void setAssuranceInfo(String assuranceInfo) {
        this.assuranceInfo = assuranceInfo;
    }

    public void setBuyerSendGoods(boolean buyerSendGoods) {
        this.buyerSendGoods = buyerSendGoods;
    }

    public void setDisputeRequest(String disputeRequest) {
        this.disputeRequest = disputeRequest;
    }

    public void setGoods(List<ammsOrderGoodsInfoEntity> goods) {
        // Stores the caller's list reference, and passing null simply clears the field.
        this.goods = goods;
    }

    public void setGoodsReceived(boolean goodsReceived) {
        this.goodsReceived = goodsReceived;
    }

    public void setGoodsStatus(int goodsStatus) {
        this.goodsStatus = goodsStatus;
    }

    public void setGoods_list(List<ammsOrderGoodsInfoEntity> goods_list) {
        this.goods_list = goods_list;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOnlyRefund(boolean onlyRefund) {
        this.onlyRefund = onlyRefund;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setPay_method(int pay_method) {
        this.pay_method = pay_method;
    }

    public void setPay_method_text(String pay_method_text) {
        this.pay_method_text = pay_method_text;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRefundGoods(boolean refundGoods) {
        this.refundGoods = refundGoods;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public void setRefund_status(int refund_status) {
        this.refund_status = refund_status;
    }

    public void setRefund_text(String refund_text) {
        this.refund_text = refund_text;
    }

    public void setRefund_time_out(int refund_time_out) {
        this.refund_time_out = refund_time_out;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    /**
     * Takes a long to match the field, and an int argument widens to it automatically.
     */
    public void setRejectTimes(long rejectTimes) {
        this.rejectTimes = rejectTimes;
    }

    public void setSellerDelayDisburse(boolean sellerDelayDisburse) {
        this.sellerDelayDisburse = sellerDelayDisburse;
    }

    public void setSellerLoginId(String sellerLoginId) {
        this.sellerLoginId = sellerLoginId;
    }

    public void setSellerMobile(String sellerMobile) {
        this.sellerMobile = sellerMobile;
    }

    public void setSellerRealName(String sellerRealName) {
        this.sellerRealName = sellerRealName;
    }

    public void setSellerReceiveAddress(String sellerReceiveAddress) {
        this.sellerReceiveAddress = sellerReceiveAddress;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeOutFreeze(boolean timeOutFreeze) {
        this.timeOutFreeze = timeOutFreeze;
    }
}
