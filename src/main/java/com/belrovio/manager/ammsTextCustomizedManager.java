package com.belrovio.manager;

import android.content.Context;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.util.net.ammsBaseNetApi;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;

import org.json.JSONObject;

/**
 * 文案定制（api/customized_text/setting）：开关 is_open 为 1 时，各处按钮、佣金、收益等文案取后台配置
 */
public class ammsTextCustomizedManager {

    public interface OnCallBackListener {
        void onCallBack();
    }

    public static JSONObject data = new JSONObject();

    public static void loadTextCustomized(Context context, final OnCallBackListener listener) {
        ammsNetManager.getInstance().createService(ammsBaseNetApi.class).getCustomizedTextSetting("").enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {
            @Override
            public void onRawData(String raw) {
                try {
                    data = new JSONObject(raw);
                } catch (Exception e) {
                    data = new JSONObject();
                }
            }

            @Override
            public void showErrorToast(int code, String msg) {
                listener.onCallBack();
            }

            @Override
            public void onEntityReceived(ammsBaseEntity entity) {
                listener.onCallBack();
            }
        });
    }

    public static String text(String key) {
        return data.optString(key, "");
    }

    public static boolean isCustomized() {
        return "1".equals(text("is_open"));
    }

    public static String getBuyText() {
        return text("buy_text");
    }

    public static String getShareText() {
        return text("share_text");
    }

    public static String getBrokerageText() {
        return text("brokerage_text");
    }

    public static String getCommissionText() {
        return text("commission_text");
    }

    public static String getEstimatedCommissionText() {
        return text("estimated_commission_text");
    }

    public static String getUpgradeText() {
        return text("upgrade_text");
    }

    public static String getBalanceText() {
        return text("balance_text");
    }

    public static String getBalanceDesc() {
        return text("balance_desc");
    }

    public static String getCustomAmountText() {
        return text("custom_amount_text");
    }

    public static String getEstimatedIncomeText() {
        return text("estimated_income_text");
    }

    public static String getSettledIncomeText() {
        return text("settled_income_text");
    }

    public static String getTotalEarningsText() {
        return text("total_earnings_text");
    }

    public static String getUnsettledText() {
        return text("unsettled_text");
    }

    public static String getWithdrawnText() {
        return text("withdrawn_text");
    }

    public static String getWithDrawPageTitle() {
        return text("withdraw_page_title");
    }

    public static String getWithDrawMoneyTitle() {
        return text("withdraw_money_title");
    }

    public static String getWithDrawTotalBalanceText() {
        return text("withdraw_total_balance_text");
    }

    public static String getWithDrawableMoneyTip() {
        return text("withdrawable_money_tip");
    }

    public static String getWithdrawSwitch() {
        return text("withdraw_switch");
    }

    public static String getWithdrawButtonSwitch() {
        return text("withdraw_button_switch");
    }

    public static String getWithdrawCardSwitch() {
        return text("withdraw_card_switch");
    }
}
