package com.hjy.module.live.live;

import com.hjy.ammsStandInActivity;

/** Stand-in for the video publishing screen: recording and upload are stood in. */
public class ammsPublishVideoActivity extends ammsStandInActivity {
    @Override
    protected String screenTitle() {
        return "发布视频";
    }

    @Override
    protected String standInNote() {
        return "视频录制与上传不可用";
    }
}
