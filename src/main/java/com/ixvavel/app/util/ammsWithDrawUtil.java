/*
 * Loads the withdrawal configuration from a local cache or from the server, and keeps the latest
 * server copy in that cache. fetchCfg drives the flow. With useCacheFirst it answers from
 * getCachedCfg when an entry exists. Otherwise it requests the config, stores a non-null result
 * through cacheCfg and reports it to the optional listener.
 */
package com.ixvavel.app.util;

import android.content.Context;

import com.belrovio.ammsBaseApplication;
import com.belrovio.entity.ammsWithDrawEntity;
import com.belrovio.util.ammsDataCacheUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;

import java.util.ArrayList;

/**
 * 提现相关
 */
public class ammsWithDrawUtil {
    /**
     * True only for the value 2.
     */
    public static boolean isTypeTwo(int type) {
        return type == 2;
    }

    public static class SingleTonHolder {
        public static ammsWithDrawUtil instance = new ammsWithDrawUtil();

        public static ammsWithDrawUtil getInstance() {
            return SingleTonHolder.instance;
        }
    }

    public static ammsWithDrawUtil getInstance() {
        return SingleTonHolder.getInstance();
    }

    public ammsWithDrawUtil() {

    }

    /**
     * The cache is read back as a list of this class; only its first element is used, and a
     * missing or empty list gives null.
     */
    public ammsWithDrawEntity.WithDrawCfgBean getCachedCfg() {
        ArrayList<ammsWithDrawEntity.WithDrawCfgBean> list = ammsDataCacheUtils.readCache(ammsBaseApplication.getInstance(), ammsWithDrawEntity.WithDrawCfgBean.class);
        if (list == null || list.isEmpty()) {
            return null;
        } else {
            return list.get(0);
        }
    }

    public void fetchCfg(Context context, boolean useCacheFirst, OnGetListener onGetListener) {
        // A cached entry skips the network call entirely, so the result can stay stale until a
        // call passes false.
        if (useCacheFirst) {
            ammsWithDrawEntity.WithDrawCfgBean withDrawCfgBean = getCachedCfg();
            if (withDrawCfgBean != null) {
                if (onGetListener != null) onGetListener.onSuccess(withDrawCfgBean);
                return;
            }
        }
        ammsNetManager.getInstance().getApi()
                .getWithdrawConfig("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsWithDrawEntity>(context) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        // The code and message are dropped; the listener only learns that the
                        // request failed.
                        if (onGetListener != null) onGetListener.onError();
                    }

                    @Override
                    public void onEntityReceived(ammsWithDrawEntity paramEntity) {
                        super.onEntityReceived(paramEntity);
                        // A null config is not cached, so an older cached entry survives, yet the
                        // listener still receives the null.
                        if (paramEntity.getCfg() != null) {
                            cacheCfg(paramEntity.getCfg());
                        }
                        if (onGetListener != null) onGetListener.onSuccess(paramEntity.getCfg());
                    }
                });
    }

    /**
     * Wraps the item in a one-element list, the form getCachedCfg reads back at index 0.
     */
    public final void cacheCfg(ammsWithDrawEntity.WithDrawCfgBean item) {
        ArrayList<ammsWithDrawEntity.WithDrawCfgBean> list = new ArrayList<>();
        list.add(item);
        ammsDataCacheUtils.writeCache(ammsBaseApplication.getInstance(), list);
    }

    public interface OnGetListener {
        void onSuccess(ammsWithDrawEntity.WithDrawCfgBean item);

        void onError();
    }

}
