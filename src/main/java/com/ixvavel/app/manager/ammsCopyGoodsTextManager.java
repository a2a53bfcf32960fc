package com.ixvavel.app.manager;

import android.content.Context;

import com.belrovio.entity.ammsLinkConvertEntity;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;

/**
 * 复制素材文案：先由后台识别文案中的商品平台并转成自己的推广文案，再交给回调复制
 */
public class ammsCopyGoodsTextManager {

    public interface OnCopyTextCallback {
        void showLoading();

        void hideLoading();

        void onSuccess(String content);
    }

    public final OnCopyTextCallback callback;

    public ammsCopyGoodsTextManager(OnCopyTextCallback callback) {
        this.callback = callback;
    }

    public void detectPlatform(final Context context, String content) {
        callback.showLoading();
        ammsNetManager.getInstance().createService(ammsNetApi.class).detectPlatform(content).enqueue(new ammsNewSimpleHttpCallback<ammsLinkConvertEntity>(context) {
            @Override
            public void showErrorToast(int code, String msg) {
                callback.hideLoading();
                ammsToastUtils.showMessage(context, msg);
            }

            @Override
            public void onEntityReceived(ammsLinkConvertEntity entity) {
                super.onEntityReceived(entity);
                callback.hideLoading();
                callback.onSuccess(entity.getContent());
            }
        });
    }
}
