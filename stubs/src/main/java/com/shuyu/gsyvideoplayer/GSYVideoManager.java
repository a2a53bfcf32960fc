package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;

import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * Stand-in for the GSY player manager: the one player view that plays at a time, its list tag and
 * position, and its play/pause state. Nothing is decoded; the state is what the views report.
 */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private StandardGSYVideoPlayer current;
    private GSYMediaPlayerListener listener;
    private boolean playing;
    private String playTag = "";
    private int playPosition = -1;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener;
    }

    public boolean isPlaying() {
        return playing;
    }

    public String getPlayTag() {
        return playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    /** The player view starts: it becomes the current one and plays. */
    public void start(StandardGSYVideoPlayer player) {
        current = player;
        playTag = player.getPlayTag();
        playPosition = player.getPlayPosition();
        playing = true;
        if (listener != null) {
            listener.onPrepared();
        }
    }

    public void pause(StandardGSYVideoPlayer player) {
        if (player == current && playing) {
            playing = false;
            if (listener != null) {
                listener.onVideoPause();
            }
        }
    }

    public void resume(StandardGSYVideoPlayer player) {
        if (player == current && !playing) {
            playing = true;
            if (listener != null) {
                listener.onVideoResume();
            }
        }
    }

    public void reset(StandardGSYVideoPlayer player) {
        if (player == current) {
            releaseAllVideos();
        }
    }

    public void stop() {
        playing = false;
    }

    public static void onPause() {
        if (INSTANCE.current != null) {
            INSTANCE.pause(INSTANCE.current);
        }
    }

    public static void onResume() {
        onResume(true);
    }

    public static void onResume(boolean seek) {
        if (INSTANCE.current != null) {
            INSTANCE.resume(INSTANCE.current);
        }
    }

    public static void releaseAllVideos() {
        INSTANCE.current = null;
        INSTANCE.playing = false;
        INSTANCE.playTag = "";
        INSTANCE.playPosition = -1;
    }

    /** No player ever goes to a full-screen window here, so there is none to come back from. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }

    public static boolean isFullState(Activity activity) {
        return false;
    }
}
