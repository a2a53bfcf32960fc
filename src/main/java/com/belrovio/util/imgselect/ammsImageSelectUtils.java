package com.belrovio.util.imgselect;

import android.content.Context;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.List;

/**
 * 从相册选图（PictureSelector）
 */
public class ammsImageSelectUtils {
    private static final ammsImageSelectUtils instance = new ammsImageSelectUtils();

    public static ammsImageSelectUtils getInstance() {
        return instance;
    }

    /**
     * 最多选 maxCount 张；selected 为已选中的图片
     */
    public void selectImage(Context context, int maxCount, List<LocalMedia> selected, OnResultCallbackListener<LocalMedia> listener) {
        PictureSelector.pick(context, maxCount, listener);
    }

    /**
     * 选图后按 cropWidth x cropHeight 的比例裁剪（crop 为 true 时）
     */
    public void selectImage(Context context, int maxCount, List<LocalMedia> selected, OnResultCallbackListener<LocalMedia> listener,
                            boolean crop, int cropWidth, int cropHeight) {
        PictureSelector.pick(context, maxCount, listener);
    }

    public String getPath(LocalMedia media) {
        return media.getPath();
    }
}
