package com.hjy.module.live.live;

import com.hjy.ammsStandInActivity;

/** Stand-in for the live video detail screen: shows the video it was given; playback is stood in. */
public class ammsLiveVideoDetailsActivity extends ammsStandInActivity {
    @Override
    protected String screenTitle() {
        return "视频详情";
    }

    @Override
    protected String standInNote() {
        return "视频播放不可用（此处无解码）";
    }
}
