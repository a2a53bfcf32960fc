package com.ixvavel.app.ui.wake;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belrovio.entity.ammsRechargeSmsModel;
import com.belrovio.util.ammsToastUtils;
import com.ixvavel.app.R;

import java.util.List;

/**
 * 短信充值：选套餐和支付方式，确认后交给调用方下单
 */
public class ammsSmsRechargeDialog extends Dialog {

    public interface OnSmsDialogListener {
        /**
         * @param payType   支付方式（服务端下发的 pay_type）
         * @param packageId 套餐 id
         * @param ids       购买条数
         * @param addSms    支付金额
         */
        void onPayConfirmed(String payType, String packageId, String ids, String addSms);
    }

    public List<ammsRechargeSmsModel.PackgeBean> packages;
    public int minCount;
    public List<String> payChannels;
    public OnSmsDialogListener listener;

    public ammsSmsRechargeDialog(Context context, List<ammsRechargeSmsModel.PackgeBean> packages, int minCount, List<String> payChannels, OnSmsDialogListener listener) {
        super(context, R.style.list_dialog_style);
        this.packages = packages;
        this.minCount = minCount;
        this.payChannels = payChannels;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ammsdialog_sms_recharge);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        final RadioGroup rgPackage = findViewById(R.id.rg_sms_package);
        final RadioGroup rgPayType = findViewById(R.id.rg_sms_pay_type);
        TextView tvMin = findViewById(R.id.tv_sms_min);
        tvMin.setText("最少购买" + minCount + "条");
        if (packages != null) {
            for (int i = 0; i < packages.size(); i++) {
                ammsRechargeSmsModel.PackgeBean bean = packages.get(i);
                addOption(rgPackage, i, bean.getNum() + "条  ￥" + bean.getPrice());
            }
        }
        if (payChannels != null) {
            for (int i = 0; i < payChannels.size(); i++) {
                addOption(rgPayType, i, getPayName(payChannels.get(i)));
            }
        }
        findViewById(R.id.tv_sms_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pkgIndex = rgPackage.getCheckedRadioButtonId();
                int payIndex = rgPayType.getCheckedRadioButtonId();
                if (pkgIndex < 0) {
                    ammsToastUtils.showMessage(getContext(), "请选择充值套餐");
                    return;
                }
                if (payIndex < 0) {
                    ammsToastUtils.showMessage(getContext(), "请选择支付方式");
                    return;
                }
                ammsRechargeSmsModel.PackgeBean bean = packages.get(pkgIndex);
                if (listener != null) {
                    listener.onPayConfirmed(payChannels.get(payIndex), String.valueOf(bean.getId()), String.valueOf(bean.getNum()), String.valueOf(bean.getPrice()));
                }
                dismiss();
            }
        });
        findViewById(R.id.iv_sms_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 选项的 id 即其在列表中的下标
     */
    public final void addOption(RadioGroup group, int index, String text) {
        RadioButton button = new RadioButton(getContext());
        button.setId(index);
        button.setText(text);
        group.addView(button);
    }

    public final String getPayName(String payType) {
        if (TextUtils.equals(payType, "wxpay")) {
            return "微信支付";
        } else if (TextUtils.equals(payType, "alipay")) {
            return "支付宝支付";
        } else if (TextUtils.equals(payType, "remain")) {
            return "余额支付";
        }
        return payType;
    }
}
