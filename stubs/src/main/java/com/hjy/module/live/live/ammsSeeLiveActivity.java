package com.hjy.module.live.live;

import com.hjy.ammsStandInActivity;

/** Stand-in for the live room a viewer watches: shows the room it was given; the live stream is stood in. */
public class ammsSeeLiveActivity extends ammsStandInActivity {
    @Override
    protected String screenTitle() {
        return "直播间";
    }

    @Override
    protected String standInNote() {
        return "直播画面不可用（此处无直播流）";
    }
}
