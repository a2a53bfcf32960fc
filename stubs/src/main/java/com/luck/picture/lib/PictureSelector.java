package com.luck.picture.lib;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the picture picker. There is no gallery or camera here: a pick answers onCancel,
 * unless a test set the media the user would pick; then it answers them (at most maxCount).
 */
public class PictureSelector {
    private static List<LocalMedia> testMedia = new ArrayList<>();

    /** For tests: the media the next picks return (empty: the user cancels). */
    public static void setTestMedia(List<LocalMedia> media) {
        testMedia = new ArrayList<>(media);
    }

    public static void pick(Context context, int maxCount, OnResultCallbackListener<LocalMedia> listener) {
        if (testMedia.isEmpty()) {
            listener.onCancel();
        } else {
            listener.onResult(new ArrayList<>(testMedia.subList(0, Math.min(maxCount, testMedia.size()))));
        }
    }
}
