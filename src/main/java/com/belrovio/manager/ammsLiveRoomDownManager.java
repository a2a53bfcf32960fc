package com.belrovio.manager;

import android.app.Activity;

import com.belrovio.entity.ammsHotRecommendDetailEntity;
import com.belrovio.util.ammsImageUtils;
import com.belrovio.util.ammsToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载素材：图片（itemType 1）和视频（itemType 3）存到本地并通知相册
 */
public class ammsLiveRoomDownManager {

    public static final int TYPE_IMAGE = 1;
    public static final int TYPE_VIDEO = 3;

    public static ammsLiveRoomDownManager instance;

    public static synchronized ammsLiveRoomDownManager getInstance() {
        if (instance == null) {
            instance = new ammsLiveRoomDownManager();
        }
        return instance;
    }

    public void downloadMaterials(final Activity activity, final List<ammsHotRecommendDetailEntity> list) {
        ammsToastUtils.showMessage(activity, "开始下载");
        new Thread(new Runnable() {
            @Override
            public void run() {
                OkHttpClient client = new OkHttpClient();
                int count = 0;
                for (ammsHotRecommendDetailEntity item : list) {
                    if (item.getItemType() != TYPE_IMAGE && item.getItemType() != TYPE_VIDEO) {
                        continue;
                    }
                    String url = item.getContent();
                    String dir = ammsFilePathManager.getInstance().getVideoSaveDir();
                    File file = new File(dir, System.currentTimeMillis() + "_" + count + (item.getItemType() == TYPE_VIDEO ? ".mp4" : ".jpg"));
                    try {
                        Response response = client.newCall(new Request.Builder().url(url).build()).execute();
                        if (!response.isSuccessful()) {
                            response.close();
                            continue;
                        }
                        InputStream in = response.body().byteStream();
                        FileOutputStream out = new FileOutputStream(file);
                        byte[] buffer = new byte[8192];
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                        out.close();
                        response.close();
                        ammsImageUtils.refreshGallery(activity, file.getPath());
                        count++;
                    } catch (Exception e) {
                        file.delete();
                    }
                }
                final int saved = count;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ammsToastUtils.showMessage(activity, saved > 0 ? "素材已保存到相册" : "下载失败");
                    }
                });
            }
        }).start();
    }
}
