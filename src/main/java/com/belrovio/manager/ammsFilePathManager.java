package com.belrovio.manager;

import android.content.Context;
import android.os.Environment;

import com.belrovio.ammsBaseApplication;

import java.io.File;

/**
 * 本地文件目录
 */
public class ammsFilePathManager {

    public static ammsFilePathManager instance;

    public final Context context;

    public ammsFilePathManager(Context context) {
        this.context = context;
    }

    public static synchronized ammsFilePathManager getInstance() {
        if (instance == null) {
            instance = new ammsFilePathManager(ammsBaseApplication.getInstance());
        }
        return instance;
    }

    /**
     * 图片缓存目录，以 / 结尾
     */
    public String getCacheDirPath() {
        File dir = new File(context.getCacheDir(), "images");
        dir.mkdirs();
        return dir.getAbsolutePath() + File.separator;
    }

    /**
     * 视频保存目录（公共影片目录下以应用包名区分）
     */
    public String getVideoSaveDir() {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        File dir = base != null ? base : new File(context.getFilesDir(), Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
