package com.ixvavel.app.util;

import android.content.Context;

import com.belrovio.ammsBaseApplication;
import com.belrovio.util.ammsDataCacheUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.classify.ammsCommodityClassifyEntity;
import com.ixvavel.app.manager.ammsNetApi;

import java.util.ArrayList;

/**
 * 商品分类工具类
 * 负责获取商品分类列表数据（含缓存读写逻辑）
 */
public class ammsCommdityClassifyUtils {
    /** 标记缓存数据是否已回调给监听器 */
    public static boolean cacheUsed = false;

    /**
     * 同步读取缓存中的商品分类数据
     *
     * @return 分类数据实体，无缓存时返回null
     */
    public static ammsCommodityClassifyEntity readCachedClassify() {
        ArrayList<ammsCommodityClassifyEntity> list = ammsDataCacheUtils.readCache(ammsBaseApplication.getInstance(), ammsCommodityClassifyEntity.class);
        if (list != null && !list.isEmpty()) {
            return list.get(0);
        }
        return null;
    }

    /**
     * 请求商品分类数据
     * <p>优先返回缓存数据，再从网络刷新最新数据</p>
     *
     * @param context 上下文
     * @param useCache 是否优先使用缓存
     * @param listener 分类结果回调监听器
     */
    public static void requestClassify(Context context, boolean useCache, final OnCommodityClassifyResultListener listener) {
        cacheUsed = false;
        // 优先从缓存读取，立即返回给界面展示
        if (useCache) {
            ammsCommodityClassifyEntity cached = readCachedClassify();
            if (listener != null) {
                if (cached != null) {
                    listener.onClassifyLoaded(cached);
                    cacheUsed = true;
                }
            }
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class).getCategoryList("").enqueue(new ammsNewSimpleHttpCallback<ammsCommodityClassifyEntity>(context) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                // 请求失败且尚未回调过缓存时，回调缓存数据，无缓存则回调空实体
                if (listener != null && !ammsCommdityClassifyUtils.isCacheUsed()) {
                    ammsCommodityClassifyEntity cached = ammsCommdityClassifyUtils.getCachedClassify();
                    if (cached == null) {
                        cached = new ammsCommodityClassifyEntity();
                    }
                    listener.onClassifyLoaded(cached);
                }
            }

            @Override
            public void onEntityReceived(ammsCommodityClassifyEntity entity) {
                super.onEntityReceived(entity);
                // 网络数据返回时通知界面刷新（如缓存已展示则跳过，避免重复渲染）
                if (listener != null && !ammsCommdityClassifyUtils.isCacheUsed()) {
                    listener.onClassifyLoaded(entity);
                }
                // 更新缓存
                ArrayList<ammsCommodityClassifyEntity> saveList = new ArrayList<>();
                saveList.add(entity);
                ammsDataCacheUtils.writeCache(ammsBaseApplication.getInstance(), saveList);
            }
        });

    }

    /**
     * 判断缓存数据是否已回调给监听器
     *
     * @return true-已回调缓存数据, false-未回调
     */
    public static boolean isCacheUsed() {
        return cacheUsed;
    }
    public static ammsCommodityClassifyEntity getCachedClassify() {
        return readCachedClassify();
    }

    /**
     * 商品分类结果回调接口
     */
    public interface OnCommodityClassifyResultListener {
        /**
         * 分类数据加载完成（网络或缓存）
         *
         * @param classifyEntity 分类数据实体
         */
        void onClassifyLoaded(ammsCommodityClassifyEntity classifyEntity);
    }
}
