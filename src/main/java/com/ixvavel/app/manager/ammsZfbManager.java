package com.ixvavel.app.manager;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.util.ammsJsonUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.mine.ammsZFBInfoBean;

/**
 * 查询用户绑定的支付宝提现账号：后台返回了账号才算已绑定
 */
public class ammsZfbManager {

    public interface OnCheckListener {
        void onCheckSuccess(ammsZFBInfoBean zfbInfo);

        void onCheckFail();
    }

    public ammsZFBInfoBean zfbInfo;

    public ammsZfbManager(Context context, final OnCheckListener listener) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).withdrawUser("").enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {
            @Override
            public void onRawData(String raw) {
                zfbInfo = ammsJsonUtils.fromJson(raw, ammsZFBInfoBean.class);
            }

            @Override
            public void showErrorToast(int code, String msg) {
                listener.onCheckFail();
            }

            @Override
            public void onEntityReceived(ammsBaseEntity entity) {
                super.onEntityReceived(entity);
                if (zfbInfo != null && !TextUtils.isEmpty(zfbInfo.getAccount())) {
                    listener.onCheckSuccess(zfbInfo);
                } else {
                    listener.onCheckFail();
                }
            }
        });
    }
}
