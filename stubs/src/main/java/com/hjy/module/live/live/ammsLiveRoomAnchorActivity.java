package com.hjy.module.live.live;

import com.hjy.ammsStandInActivity;

/** Stand-in for the anchor's live room: shows the room it was given; camera and push stream are stood in. */
public class ammsLiveRoomAnchorActivity extends ammsStandInActivity {
    @Override
    protected String screenTitle() {
        return "主播直播间";
    }

    @Override
    protected String standInNote() {
        return "推流不可用（此处无摄像头和直播流）";
    }
}
