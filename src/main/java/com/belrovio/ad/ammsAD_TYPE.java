package com.belrovio.ad;

/**
 * 联盟广告的来源
 */
public enum ammsAD_TYPE {
    TENCENT,
    KUAISHOU
}
