package com.belrovio.util;

import android.content.Context;
import android.text.TextUtils;

import com.belrovio.entity.common.ammsWebH5HostEntity;
import com.belrovio.util.net.ammsBaseNetApi;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;

/**
 * H5 页面域名：从 api/index/appextend 取得 H5 域名和 xid，之后各 H5 地址都以它拼接
 */
public class ammsBaseWebUrlHostUtils {

    public interface GetH5HostListener {
        void onGetHost(String h5Host, String xid);
    }

    public interface GetH5UrlListener {
        void onGetUrl(String url);
    }

    public interface OnMatchUrlListener {
        void onMatched(String url);
    }

    /** 已取得的 H5 域名（以 / 结尾）与 xid */
    public static String h5Host;
    public static String xid;

    /**
     * 取 H5 域名，已取得时直接回调；listener 可为 null（只预先加载）
     */
    public static void getH5Host(Context context, final GetH5HostListener listener) {
        if (!TextUtils.isEmpty(h5Host)) {
            if (listener != null) {
                listener.onGetHost(h5Host, ammsStringUtils.nullToEmpty(xid));
            }
            return;
        }
        ammsNetManager.getInstance().createService(ammsBaseNetApi.class).getAppExtend("").enqueue(new ammsNewSimpleHttpCallback<ammsWebH5HostEntity>(context) {
            @Override
            public void showErrorToast(int code, String msg) {
                if (listener != null) {
                    listener.onGetHost("", "");
                }
            }

            @Override
            public void onEntityReceived(ammsWebH5HostEntity entity) {
                ammsWebH5HostEntity.HostCfg cfg = entity.getCfg();
                if (cfg != null && !TextUtils.isEmpty(cfg.getH5_host())) {
                    String host = cfg.getH5_host();
                    h5Host = host.endsWith("/") ? host : host + "/";
                    xid = cfg.getXid();
                }
                if (listener != null) {
                    listener.onGetHost(ammsStringUtils.nullToEmpty(h5Host), ammsStringUtils.nullToEmpty(xid));
                }
            }
        });
    }

    /**
     * 一键转链页
     */
    public static void getOneKeyUrl(Context context, final GetH5UrlListener listener) {
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String xid) {
                if (TextUtils.isEmpty(h5Host)) return;
                listener.onGetUrl(h5Host + "oneKey/index.html?xid=" + xid + "#");
            }
        });
    }

    /**
     * 相对地址补上 H5 域名，完整地址原样返回
     */
    public static void getMatchedUrl(Context context, final String url, final OnMatchUrlListener listener) {
        if (TextUtils.isEmpty(url) || url.startsWith("http") || url.startsWith("file:")) {
            listener.onMatched(url);
            return;
        }
        getH5Host(context, new GetH5HostListener() {
            @Override
            public void onGetHost(String h5Host, String xid) {
                listener.onMatched(h5Host + (url.startsWith("/") ? url.substring(1) : url));
            }
        });
    }
}
