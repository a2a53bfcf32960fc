package com.belrovio.manager;

import android.content.Context;

import com.belrovio.entity.ammsPayInfoBean;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 支付。微信支付交给微信 SDK（结果由 WXPayEntryActivity 以 ammsPayResultMsg 广播）；
 * 支付宝 SDK 不在本构建中，支付宝支付回报失败。结果码：1 成功，0 失败，-1 取消
 */
public class ammsPayManager {

    /** 微信开放平台 AppID（WXPayEntryActivity 注册回调用） */
    public static final String APP_ID = "YOUR_WX_APP_ID";

    public static final int PAY_SUCCESS = 1;
    public static final int PAY_FAIL = 0;
    public static final int PAY_CANCEL = -1;

    /** 最近一次交到这里的订单（支付宝订单串或微信支付参数）；这里不会付款 */
    public static Object lastOrder;

    public interface PayListener {
        void onResult(int code, String msg);
    }

    /**
     * 支付宝支付（订单串）
     */
    public static void aliPay(Context context, String orderStr, PayListener listener) {
        lastOrder = orderStr;
        if (listener != null) {
            listener.onResult(PAY_FAIL, "支付宝支付不可用");
        }
    }

    /**
     * 微信支付（后台下发的支付参数）。未安装微信时回报失败；已调起时结果经 ammsPayResultMsg 返回
     */
    public static void wxPay(Context context, ammsPayInfoBean payInfo, PayListener listener) {
        lastOrder = payInfo;
        IWXAPI api = WXAPIFactory.createWXAPI(context, payInfo.getAppid());
        if (!api.isWXAppInstalled()) {
            if (listener != null) {
                listener.onResult(PAY_FAIL, "您还没有安装微信");
            }
            return;
        }
        api.registerApp(payInfo.getAppid());
        PayReq req = new PayReq();
        req.appId = payInfo.getAppid();
        req.partnerId = payInfo.getPartnerid();
        req.prepayId = payInfo.getPrepayid();
        req.packageValue = payInfo.getPackageX();
        req.nonceStr = payInfo.getNoncestr();
        req.timeStamp = payInfo.getTimestamp();
        req.sign = payInfo.getSign();
        api.sendReq(req);
    }
}
