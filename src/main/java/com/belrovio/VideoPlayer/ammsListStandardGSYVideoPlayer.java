package com.belrovio.VideoPlayer;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.belrovio.image.ammsImageLoader;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 列表中的视频播放控件
 */
public class ammsListStandardGSYVideoPlayer extends StandardGSYVideoPlayer {

    public ammsListStandardGSYVideoPlayer(Context context) {
        super(context);
    }

    public ammsListStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 以视频地址取封面（视频帧）
     */
    public void loadCoverImage(String url) {
        ImageView coverImage = new ImageView(getContext());
        coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ammsImageLoader.loadImage(getContext(), coverImage, url);
        setThumbImageView(coverImage);
    }

    /**
     * 点击视频：本条正在播放则暂停，否则开始播放
     */
    public void onVideoClick() {
        GSYVideoManager manager = getGSYVideoManager();
        if (manager.isPlaying() && manager.getPlayPosition() == getPlayPosition()
                && TextUtils.equals(manager.getPlayTag(), getPlayTag())) {
            onVideoPause();
        } else {
            startPlayLogic();
        }
    }
}
