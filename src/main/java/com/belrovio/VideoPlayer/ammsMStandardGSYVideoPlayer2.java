package com.belrovio.VideoPlayer;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 视频播放控件
 */
public class ammsMStandardGSYVideoPlayer2 extends StandardGSYVideoPlayer {

    public ammsMStandardGSYVideoPlayer2(Context context) {
        super(context);
    }

    public ammsMStandardGSYVideoPlayer2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
