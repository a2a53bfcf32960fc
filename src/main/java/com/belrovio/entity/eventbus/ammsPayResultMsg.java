package com.belrovio.entity.eventbus;

/** Event-bus message with the outcome of a payment (1 paid, 0 failed, -1 cancelled) and its message. */
public class ammsPayResultMsg {
    private int payResult;
    private String resultMsg;

    public ammsPayResultMsg(int payResult, String resultMsg) {
        this.payResult = payResult;
        this.resultMsg = resultMsg;
    }

    public int getPayResult() {
        return payResult;
    }

    public String getResultMsg() {
        return resultMsg;
    }
}
