/*
 * Plays one video from a URL given in the intent, with an optional cover image, and lets the user
 * save it locally once storage permission is granted. initView reads the extras and configures the
 * GSY player with no back or fullscreen button, no fullscreen choice by video size, and no release
 * on loss of audio focus. It then sets the URL and starts playback at once. The lifecycle methods
 * pause playback in onPause and resume it in onResume. In onDestroy all GSY videos are released
 * unless the caller turned this off through EXTRA_IS_RELEASE.
 */
package com.ixvavel.app.ui.material;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.belrovio.VideoPlayer.ammsSampleCoverVideo;
import com.belrovio.ammsBaseActivity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.widget.ammsResizableImageView;
import com.ixvavel.app.R;
import com.ixvavel.app.util.ammsShareVideoUtils;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

public class ammsVideoPlayActivity extends ammsBaseActivity {
    public static final String EXTRA_VIDEO_URL = "video_url";
    public static final String EXTRA_COVER_URL = "video_cove_url";
    /**
     * Read with a default of true, so an intent without this extra releases all videos in
     * onDestroy.
     */
    public static final String EXTRA_IS_RELEASE = "KEY_IS_RELEASE";
    @BindView(R.id.video_player)
    public ammsSampleCoverVideo videoPlayer;
    @BindView(R.id.view_video_down)
    public View view_video_down;
    @BindView(R.id.iv_video_back)
    public View iv_video_back;
    //播放路径
    public String videoUrl;

    //封面
    public String coverUrl;

    //页面销毁的时候是否需要释放资源
    public boolean isRelease;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_video_play;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        videoUrl = getIntent().getStringExtra(EXTRA_VIDEO_URL);
        coverUrl = getIntent().getStringExtra(EXTRA_COVER_URL);
        // A missing extra gives true here, so releasing in onDestroy is the default.
        isRelease = getIntent().getBooleanExtra(EXTRA_IS_RELEASE, true);
        iv_video_back.setOnClickListener(view -> finish());

        //增加封面
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        // The cover image is wrapped in a centred LinearLayout so it sits in the middle of the
        // player's thumbnail area; with an empty or missing cover URL no thumbnail view is set
        // here.
        if (!TextUtils.isEmpty(coverUrl)) {
            LinearLayout linearLayout = new LinearLayout(mContext);
            linearLayout.setGravity(Gravity.CENTER);
            ammsResizableImageView imageView = new ammsResizableImageView(this);
            linearLayout.addView(imageView);
            ammsImageLoader.loadImage(mContext, imageView, coverUrl);
            //设置封面
            videoPlayer.setThumbImageView(linearLayout);
        }
        //隐藏返回按钮
        videoPlayer.getBackButton().setVisibility(View.GONE);

        //设置播放URL
        videoPlayer.setUp(videoUrl, true, "");
        //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏
        videoPlayer.setAutoFullWithSize(false);
        //音频焦点冲突时是否释放
        videoPlayer.setReleaseWhenLossAudio(false);

        //隐藏全屏按钮
        if (videoPlayer.getFullscreenButton() != null)
            videoPlayer.getFullscreenButton().setVisibility(View.GONE);
        videoPlayer.getGSYVideoManager().setListener(new GSYMediaPlayerListener() {
            @Override
            public void onPrepared() {

            }

            @Override
            public void onAutoCompletion() {

            }

            @Override
            public void onCompletion() {

            }

            @Override
            public void onBufferingUpdate(int percent) {

            }

            @Override
            public void onSeekComplete() {

            }

            @Override
            public void onError(int what, int extra) {

            }

            @Override
            public void onInfo(int what, int extra) {

            }

            @Override
            public void onVideoSizeChanged() {

            }

            @Override
            public void onBackFullscreen() {

            }

            @Override
            public void onVideoPause() {

            }

            @Override
            public void onVideoResume() {

            }

            @Override
            public void onVideoResume(boolean seek) {

            }
        });
        //开始播放
        videoPlayer.startPlayLogic();
        // The download button asks for storage permission first; the SAVE_LOCAL share of videoUrl
        // runs only in onGranted.
        view_video_down.setOnClickListener(view -> {
            getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                @Override
                public void onGranted() {
                    ammsShareVideoUtils.getInstance().share(ammsShareMedia.SAVE_LOCAL, ammsVideoPlayActivity.this, videoUrl);
                }

            });
        });
        // Called last in initView, after playback has already been started.
        runInitSteps();
    }

    @Override
    public void onBackPressed() {
        // Clears the player's callback before super finishes the activity, so playback events stop
        // reaching it while the page closes.
        if (videoPlayer != null) {
            videoPlayer.setVideoAllCallBack(null);
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When isRelease is false, the manager's videos are left as they are when this page is
        // destroyed.
        if (isRelease) {
            GSYVideoManager.releaseAllVideos();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // A video that is still playing is paused when the page leaves the foreground, then
        // paused through both the view and the manager.
        if (GSYVideoManager.instance().isPlaying()) {
            GSYVideoManager.instance().pause(videoPlayer);
        }
        videoPlayer.onVideoPause();
        GSYVideoManager.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only resumes through the view, which continues the playback paused in onPause.
        videoPlayer.onVideoResume();
    }

    //依次执行初始化步骤（均为空实现）
    public final void runInitSteps() {
        // Runs the steps in alphabetical order, Alpha through India.
        initStepAlpha();
        initStepBravo();
        initStepCharlie();
        initStepDelta();
        initStepEcho();
        initStepFoxtrot();
        initStepGolf();
        initStepHotel();
        initStepIndia();
    }

    public final void initStepAlpha() {}

    public final void initStepBravo() {}

    public final void initStepCharlie() {}

    public final void initStepDelta() {}

    public final void initStepEcho() {}

    public final void initStepFoxtrot() {}

    public final void initStepGolf() {}

    public final void initStepHotel() {}

    public final void initStepIndia() {}

}
