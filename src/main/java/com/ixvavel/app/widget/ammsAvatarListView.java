/*
 * Shows up to MAX_AVATARS images, loaded from URLs, as a horizontal row of overlapping 30dp
 * squares. setData removes the previous children and then adds one ImageView per URL. Each image
 * is pushed right by a left margin of overlap times its index, and the loading is handed to
 * ammsImageLoader.
 */
package com.ixvavel.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrovio.image.ammsImageLoader;
import com.belrovio.util.ammsCommonUtils;

import java.util.List;

/**
 * 头像列表
 */
public class ammsAvatarListView extends FrameLayout {

    public static final int MAX_AVATARS = 5; // 最多展示的头像数量
    public Context context;

    public int avatarWidth;
    public int avatarHeight;
    public int overlap;

    public ammsAvatarListView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public ammsAvatarListView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        this.context = context;
        avatarWidth = ammsCommonUtils.dpToPx(context,30);
        avatarHeight = ammsCommonUtils.dpToPx(context,30);
        // Consecutive left edges are two thirds of a width apart, and each later image is drawn
        // over the previous one. At 30 px wide the offsets are 0, 20, 40 and so on.
        overlap = avatarWidth * 2 / 3; // 设置重叠部分的距离
    }

    public void setData(List<String> urlList) {
        // Clearing first stops repeated calls from stacking old avatars; a null list leaves the
        // view empty.
        removeAllViews();

        if (urlList != null) {
            // 只添加指定数量的图片到 FrameLayout 中
            for (int i = 0; i < Math.min(urlList.size(), MAX_AVATARS); i++) {
                ImageView avatarImageView = new ImageView(context);
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(avatarWidth, avatarHeight);
                params.gravity  = Gravity.CENTER_VERTICAL;
                params.setMargins(overlap * i, 0, 0, 0); // 设置重叠部分的距离

                avatarImageView.setLayoutParams(params);
                avatarImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                addView(avatarImageView);

                ammsImageLoader.loadImage(context, avatarImageView,urlList.get(i), 0);
            }
        }
    }
}
