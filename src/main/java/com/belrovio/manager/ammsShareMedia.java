package com.belrovio.manager;

/**
 * 分享渠道
 */
public enum ammsShareMedia {
    WEIXIN_FRIENDS, WEIXIN_MOMENTS, QQ, QQZONE, SINA, SYSTEM_OS, SAVE_LOCAL, COPY_TEXT, OPEN_WX, OPEN_WX_CHOOSE, SHARE_MINI
}
