package com.belrovio.manager;

import android.content.Context;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.util.net.ammsBaseNetApi;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;

/**
 * 淘礼金商品信息（api/taolijin/cashGiftGoodsInfo）
 */
public class ammsTaoLiJinManager {

    public interface OnGetGoodsInfoListener {
        void onSuccess();

        void onFailure(String msg);
    }

    public void getGoodsInfo(final Context context, String goodsId, final boolean showLoading, final OnGetGoodsInfoListener listener) {
        if (showLoading && context instanceof ammsBaseActivity) {
            ((ammsBaseActivity) context).showProgressDialog();
        }
        ammsNetManager.getInstance().createService(ammsBaseNetApi.class).getCashGiftGoodsInfo(goodsId).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(context) {
            @Override
            public void showErrorToast(int code, String msg) {
                hideLoading();
                listener.onFailure(msg);
            }

            @Override
            public void onEntityReceived(ammsBaseEntity entity) {
                hideLoading();
                listener.onSuccess();
            }

            public void hideLoading() {
                if (showLoading && context instanceof ammsBaseActivity) {
                    ((ammsBaseActivity) context).dismissProgressDialog();
                }
            }
        });
    }
}
