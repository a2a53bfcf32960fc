/*
 * Asks the server which payment channels the shop accepts and reports them to the listener as two
 * booleans. A successful reply is stored in the static flags ammsAppConstants.wxPayEnabled and
 * aliPayEnabled before the listener runs. On error the listener gets whatever those flags already
 * hold, so a failed check reuses the previous answer.
 */
package com.ixvavel.app.ui.liveOrder.Utils;

import android.content.Context;

import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.customShop.ammsCustomShopPayCheckEntity;
import com.ixvavel.app.manager.ammsNetApi;

public class ammsShoppingPayUtils {

    public interface OnPayTypeListener {
        void onPayTypeResult(boolean isWxPayEnable, boolean isAliPayEnable);
    }

    public static void checkPayTypes(final Context context, final OnPayTypeListener listener) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).checkShopPay("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCustomShopPayCheckEntity>(context) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // The listener is called on the error path too, so a non-null listener
                        // always hears back.
                        if (listener != null) {
                            listener.onPayTypeResult(ammsAppConstants.wxPayEnabled, ammsAppConstants.aliPayEnabled);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsCustomShopPayCheckEntity entity) {
                        super.onEntityReceived(entity);
                        // Only 1 counts as enabled; any other value, 0 included, turns the channel
                        // off.
                        ammsAppConstants.wxPayEnabled = (entity.getWxpay() == 1);
                        ammsAppConstants.aliPayEnabled = (entity.getZfbpay() == 1);
                        if (listener != null) {
                            listener.onPayTypeResult(ammsAppConstants.wxPayEnabled, ammsAppConstants.aliPayEnabled);
                        }
                    }
                });
    }
}
