package com.ixvavel.app.ui.liveOrder;

/**
 * @description 订单相关 constant
 */
public class ammsOrderConstant {

    /**
     * 订单商品信息的key
     */
    public static final String GOODS_INFO_KEY = "order_goods_info";

    /**
     * 订单状态的key
     */
    public static final String ORDER_STATUS_KEY = "order_status";

    /**
     * 订单id的key
     */
    public static final String ORDER_ID_KEY = "order_id";

    /**
     * 订单发货id的key
     */
    public static final String ORDER_DELIVERY_ID_KEY = "order_delivery_id";

    /**
     * 订单信息的key
     */
    public static final String ORDER_INFO_KEY = "order_info";

    /**
     * 只退款的标记
     */
    public static final String ORDER_ONLY_REFUND_KEY = "order_only_refund";


}
