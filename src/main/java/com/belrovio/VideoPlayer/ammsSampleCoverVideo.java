package com.belrovio.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频播放控件
 */
public class ammsSampleCoverVideo extends StandardGSYVideoPlayer {

    public ammsSampleCoverVideo(Context context) {
        super(context);
    }

    public ammsSampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
