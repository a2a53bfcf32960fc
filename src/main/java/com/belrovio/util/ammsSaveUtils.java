package com.belrovio.util;

import android.app.Activity;

/**
 * 保存到相册
 */
public class ammsSaveUtils {

    /**
     * 文件已在公共目录下，通知相册收录并提示
     */
    public static void saveToAlbum(Activity activity, String path) {
        ammsImageUtils.refreshGallery(activity, path);
        ammsToastUtils.showMessage(activity, "已保存到相册");
    }
}
