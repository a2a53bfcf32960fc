package com.belrovio.live;

import android.content.Context;

import com.belrovio.base.ammsBaseAbActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;

/**
 * 直播用户
 */
public class ammsLiveUserUtils {

    public interface OnResultListener {
        void onSuccess(boolean isShop);
    }

    /**
     * 直播用户信息（api/live_user/getInfo）中是否开通了店铺
     */
    public static class LiveUserInfoEntity extends ammsBaseEntity {
        private int is_shop;

        public int getIs_shop() {
            return is_shop;
        }
    }

    /**
     * 查询当前用户是否为店铺用户；showLoading 时在页面上显示加载对话框，listener 可为空
     */
    public static void checkUserIsShop(final Context context, final boolean showLoading, final OnResultListener listener) {
        if (showLoading && context instanceof ammsBaseAbActivity) {
            ((ammsBaseAbActivity) context).showProgressDialog();
        }
        ammsNetManager.getInstance().getApi().getLiveUserInfo("").enqueue(new ammsNewSimpleHttpCallback<LiveUserInfoEntity>(context) {
            @Override
            public void onEntityReceived(LiveUserInfoEntity entity) {
                super.onEntityReceived(entity);
                if (showLoading && context instanceof ammsBaseAbActivity) {
                    ((ammsBaseAbActivity) context).dismissProgressDialog();
                }
                if (listener != null) {
                    listener.onSuccess(entity.getIs_shop() == 1);
                }
            }
        });
    }
}
