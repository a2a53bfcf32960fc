package com.belrovio.util;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存、压缩与路径
 */
public class ammsImageUtils {

    /**
     * 保存 Bitmap 到 path（JPEG）
     */
    public static void saveBitmap(Context context, String path, Bitmap bitmap, int quality, boolean recycle) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            out.flush();
        } finally {
            out.close();
        }
        if (recycle) {
            bitmap.recycle();
        }
    }

    /**
     * 通知相册扫描新文件
     */
    public static void refreshGallery(Context context, String path) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }

    /**
     * 按质量压缩成同目录下的新 jpg，返回新路径；读不出图片时返回原路径
     */
    public static String compressImage(String path, int quality) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return path;
        }
        String newPath = path + "_" + quality + ".jpg";
        try {
            saveBitmap(null, newPath, bitmap, quality, true);
            return newPath;
        } catch (IOException e) {
            return path;
        }
    }

    /**
     * content:// 或 file:// 地址转文件路径，普通路径原样返回
     */
    public static String getFilePath(Context context, String url) {
        Uri uri = Uri.parse(url);
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (!"content".equals(uri.getScheme())) {
            return url;
        }
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            return url;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(0) : url;
        } finally {
            cursor.close();
        }
    }
}
