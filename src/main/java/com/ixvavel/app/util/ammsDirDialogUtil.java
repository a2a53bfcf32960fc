package com.ixvavel.app.util;

import android.text.TextUtils;

import com.belrovio.entity.ammsDirDialogEntity;

import java.util.HashMap;
import java.util.List;

/**
 * 类目弹窗子类目缓存工具类 - 单例模式
 * 按 key 缓存子类目数据列表
 */
public class ammsDirDialogUtil {

    public ammsDirDialogUtil() {
    }

    /**
     * 单例持有者，延迟初始化实现线程安全
     */
    public static class SingleTonHolder {
        public static ammsDirDialogUtil INSTANCE = new ammsDirDialogUtil();

        public static ammsDirDialogUtil get() {
            return INSTANCE;
        }
    }

    /**
     * 获取单例实例
     */
    public static ammsDirDialogUtil getInstance() {
        return SingleTonHolder.get();
    }

    /** 缓存key 与 子类目数据映射表 */
    public HashMap<String, List<ammsDirDialogEntity.ListBean.ExtendsBean>> cache = new HashMap<>();

    /**
     * 清理缓存数据
     */
    public void clearCache() {
        if (cache != null) {
            cache.clear();
        }
    }

    /**
     * 根据缓存key获取子类目数据列表
     *
     * @param cacheKey 缓存key
     * @return 子类目列表，无缓存时返回null
     */
    public List<ammsDirDialogEntity.ListBean.ExtendsBean> getExtends(String cacheKey) {
        if (TextUtils.isEmpty(cacheKey)) {
            return null;
        }
        if (cache != null && cache.containsKey(cacheKey)) {
            return cache.get(cacheKey);
        }
        return null;
    }

    /**
     * 根据缓存key存入子类目数据列表
     *
     * @param cacheKey     缓存key
     * @param extendsBeans 子类目列表数据
     */
    public void putExtends(String cacheKey, List<ammsDirDialogEntity.ListBean.ExtendsBean> extendsBeans) {
        if (cache != null) {
            cache.put(cacheKey, extendsBeans);
        }
    }

}
