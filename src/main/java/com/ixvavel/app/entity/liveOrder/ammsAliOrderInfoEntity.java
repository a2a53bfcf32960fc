package com.ixvavel.app.entity.liveOrder;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsJumpParamBean;
import com.belrovio.entity.ammsPayInfoBean;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;

import java.io.Serializable;
import java.util.List;

/** An order of the live/own shop: its preview, detail, payment answer and the order counts. */
public class ammsAliOrderInfoEntity extends ammsBaseEntity implements Serializable {

    private String id;
    private String order_id;
    private String previewOrderId;
    private String order_sn;
    private String ali_sub_order_id;
    private String anchor_id;
    private int source;
    private int order_status;
    private int refund_status;
    private int refund_type;
    private String message;
    private long createtime;
    private String paytime;
    private String sendtime;
    private long payTimeout;
    private long receiveTimeOut;
    private LogisticsBean user_address;
    private List<ammsOrderGoodsInfoEntity> goods_list;
    private String goods_amount;
    private String post_fee;
    private String order_amount;
    private String payStr;
    private ammsPayInfoBean payObj;
    private String jump_type;
    private ammsJumpParamBean jump_param;
    private int waitPayNum;
    private int waitSendNum;
    private int waitReceiveNum;
    private int receivedNum;
    private int refundNum;

    public String getId() {
        return id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getPreviewOrderId() {
        return previewOrderId;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getAli_sub_order_id() {
        return ali_sub_order_id;
    }

    public String getAnchor_id() {
        return anchor_id;
    }

    public int getSource() {
        return source;
    }

    public int getOrder_status() {
        return order_status;
    }

    public int getRefund_status() {
        return refund_status;
    }

    public int getRefund_type() {
        return refund_type;
    }

    public String getMessage() {
        return message;
    }

    public long getCreatetime() {
        return createtime;
    }

    public String getPaytime() {
        return paytime;
    }

    public String getSendtime() {
        return sendtime;
    }

    public long getPayTimeout() {
        return payTimeout;
    }

    public long getReceiveTimeOut() {
        return receiveTimeOut;
    }

    public LogisticsBean getUser_address() {
        return user_address;
    }

    public List<ammsOrderGoodsInfoEntity> getGoods_list() {
        return goods_list;
    }

    public String getGoods_amount() {
        return goods_amount;
    }

    public String getPost_fee() {
        return post_fee;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public String getPayStr() {
        return payStr;
    }

    public ammsPayInfoBean getPayObj() {
        return payObj;
    }

    public String getJump_type() {
        return jump_type;
    }

    public ammsJumpParamBean getJump_param() {
        return jump_param;
    }

    public int getWaitPayNum() {
        return waitPayNum;
    }

    public int getWaitSendNum() {
        return waitSendNum;
    }

    public int getWaitReceiveNum() {
        return waitReceiveNum;
    }

    public int getReceivedNum() {
        return receivedNum;
    }

    public int getRefundNum() {
        return refundNum;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setGoods_list(List<ammsOrderGoodsInfoEntity> goods_list) {
        this.goods_list = goods_list;
    }

    public void setGoods_amount(String goods_amount) {
        this.goods_amount = goods_amount;
    }

    public static class LogisticsBean implements Serializable {
        private String id;
        private String consigner;
        private String mobile;
        private String province;
        private String city;
        private String district;
        private String town;
        private String address;
        private int is_default;
        private String tag;

        public String getId() {
            return id;
        }

        public String getConsigner() {
            return consigner;
        }

        public String getMobile() {
            return mobile;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public String getTown() {
            return town;
        }

        public String getAddress() {
            return address;
        }

        public int getIs_default() {
            return is_default;
        }

        public String getTag() {
            return tag;
        }
    }
}
