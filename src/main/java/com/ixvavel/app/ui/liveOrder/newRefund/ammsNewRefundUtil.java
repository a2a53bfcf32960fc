/*
 * Maps an integer refund status code to the Chinese label that is shown for it.
 */
package com.ixvavel.app.ui.liveOrder.newRefund;

public class ammsNewRefundUtil {

    /**
     * Codes 0 to 8 each map to their own label, and every other code shares one fallback, so the
     * result is never null.
     */
    public static String getRefundStatusText(int status) {
        String refundStatus;
        switch (status) {
            case 0:
                refundStatus = "未申请";
                break;
            case 1:
                refundStatus = "待卖家处理";
                break;
            case 2:
                refundStatus = "拒绝/待买家修改";
                break;
            case 3:
                refundStatus = "待买家发货";
                break;
            case 4:
                refundStatus = "待卖家收货";
                break;
            case 5:
                refundStatus = "申请平台介入";
                break;
            case 6:
                refundStatus = "买家提供证明";
                break;
            case 7:
                refundStatus = "卖家提供证明";
                break;
            case 8:
                refundStatus = "退款成功";
                break;
            // Any code outside 0 to 8, such as 9 or -1, falls through to the closed or refused
            // label.
            default:
                refundStatus = "售后关闭/拒绝";
                break;
        }
        return refundStatus;
    }
    
}
