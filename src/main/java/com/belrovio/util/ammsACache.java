package com.belrovio.util;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * 文件缓存：每个 key 一个文件，可带有效期（秒），过期后读取为 null
 */
public class ammsACache {

    public static ammsACache instance;

    public final File cacheDir;

    public ammsACache(File cacheDir) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    public static synchronized ammsACache get(Context context) {
        if (instance == null) {
            instance = new ammsACache(new File(context.getApplicationContext().getCacheDir(), "ammsACache"));
        }
        return instance;
    }

    public void put(String key, String value) {
        write(key, "0\n" + value);
    }

    public void put(String key, String value, int saveSeconds) {
        write(key, (System.currentTimeMillis() + saveSeconds * 1000L) + "\n" + value);
    }

    public String getAsString(String key) {
        File file = new File(cacheDir, String.valueOf(key.hashCode()));
        if (!file.exists()) {
            return null;
        }
        try {
            FileInputStream in = new FileInputStream(file);
            byte[] data = new byte[(int) file.length()];
            int n = in.read(data);
            in.close();
            String text = new String(data, 0, Math.max(n, 0), StandardCharsets.UTF_8);
            int split = text.indexOf('\n');
            long deadline = Long.parseLong(text.substring(0, split));
            if (deadline != 0 && System.currentTimeMillis() > deadline) {
                file.delete();
                return null;
            }
            return text.substring(split + 1);
        } catch (Exception e) {
            return null;
        }
    }

    public void write(String key, String text) {
        try {
            FileOutputStream out = new FileOutputStream(new File(cacheDir, String.valueOf(key.hashCode())));
            out.write(text.getBytes(StandardCharsets.UTF_8));
            out.close();
        } catch (IOException e) {
            ammsLogUtils.logException(e);
        }
    }
}
