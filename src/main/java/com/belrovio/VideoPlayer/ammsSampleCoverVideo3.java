package com.belrovio.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.belrovio.image.ammsImageLoader;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 带封面图的视频播放控件
 */
public class ammsSampleCoverVideo3 extends StandardGSYVideoPlayer {

    public ammsSampleCoverVideo3(Context context) {
        super(context);
    }

    public ammsSampleCoverVideo3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 封面图，加载中或失败时显示 defaultRes
     */
    public void loadCoverImage(String url, int defaultRes) {
        ImageView coverImage = new ImageView(getContext());
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ammsImageLoader.loadImage(getContext(), coverImage, url, defaultRes);
        setThumbImageView(coverImage);
    }
}
