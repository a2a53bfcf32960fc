package com.belrovio.entity;

import com.belrovio.ammsBaseApplication;
import com.belrovio.util.ammsDataCacheUtils;

import java.io.Serializable;
import java.util.ArrayList;

/** Keeps the share options last ticked on the share screen, one set per platform, in the data cache. */
public class ammsCommodityShareConfigUtil {
    public static ammsCommodityTBConfigEntity getTaoBaoConfig() {
        return read(ammsCommodityTBConfigEntity.class, "taobao");
    }

    public static void setTaoBaoConfig(boolean selectTbPwd, boolean selectShort, boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl, boolean selectPcUrl, boolean selectTbUrl) {
        write(new ammsCommodityTBConfigEntity(selectTbPwd, selectShort, selectInvite, selectCommission, selectCustomShop, selectAppUrl, selectPcUrl, selectTbUrl), "taobao");
    }

    public static ammsCommodityJDConfigEntity getJDConfig() {
        return read(ammsCommodityJDConfigEntity.class, "jd");
    }

    public static void setJDConfig(boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl) {
        write(new ammsCommodityJDConfigEntity(selectInvite, selectCommission, selectCustomShop, selectAppUrl), "jd");
    }

    public static ammsCommodityPddConfigEntity getPddConfig() {
        return read(ammsCommodityPddConfigEntity.class, "pdd");
    }

    public static void setPddConfig(boolean selectSingle, boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl) {
        write(new ammsCommodityPddConfigEntity(selectSingle, selectInvite, selectCommission, selectCustomShop, selectAppUrl), "pdd");
    }

    public static ammsCommodityJDConfigEntity getVipConfig() {
        return read(ammsCommodityJDConfigEntity.class, "vip");
    }

    public static void setVipConfig(boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl) {
        write(new ammsCommodityJDConfigEntity(selectInvite, selectCommission, selectCustomShop, selectAppUrl), "vip");
    }

    public static ammsCommoditydyConfigEntity getDYConfig() {
        return read(ammsCommoditydyConfigEntity.class, "douyin");
    }

    public static void setDYConfig(boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl, boolean selectToken, boolean selectShortUrl) {
        write(new ammsCommoditydyConfigEntity(selectInvite, selectCommission, selectCustomShop, selectAppUrl, selectToken, selectShortUrl), "douyin");
    }

    public static ammsCommodityKsConfigEntity getKSConfig() {
        return read(ammsCommodityKsConfigEntity.class, "kuaishou");
    }

    public static void setKSConfig(boolean selectKsToken, boolean selectKsShortUrl, boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl, boolean selectMini) {
        write(new ammsCommodityKsConfigEntity(selectKsToken, selectKsShortUrl, selectInvite, selectCommission, selectCustomShop, selectAppUrl, selectMini), "kuaishou");
    }

    public static ammsCommodityJDConfigEntity getKaoLaConfig() {
        return read(ammsCommodityJDConfigEntity.class, "kaola");
    }

    public static void setKaolaConfig(boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl) {
        write(new ammsCommodityJDConfigEntity(selectInvite, selectCommission, selectCustomShop, selectAppUrl), "kaola");
    }

    public static ammsCommodityJDConfigEntity getSuningConfig() {
        return read(ammsCommodityJDConfigEntity.class, "suning");
    }

    public static void setSuningConfig(boolean selectInvite, boolean selectCommission, boolean selectCustomShop, boolean selectAppUrl) {
        write(new ammsCommodityJDConfigEntity(selectInvite, selectCommission, selectCustomShop, selectAppUrl), "suning");
    }

    private static <T> T read(Class<T> clz, String key) {
        ArrayList<T> list = ammsDataCacheUtils.readCacheWithKey(ammsBaseApplication.getInstance(), clz, key);
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    private static <T extends Serializable> void write(T config, String key) {
        ArrayList<T> list = new ArrayList<>();
        list.add(config);
        ammsDataCacheUtils.writeCacheWithKey(ammsBaseApplication.getInstance(), list, key);
    }
}
