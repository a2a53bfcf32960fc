package com.hjy.moduleksad.ui;

import com.hjy.ammsStandInActivity;

/** Stand-in for the Kuaishou content-video (ad) screen: the Kuaishou SDK can't run here, so it shows "no ad". */
public class ammsKsSubAdActivity extends ammsStandInActivity {
    @Override
    protected String screenTitle() {
        return "快手视频";
    }

    @Override
    protected String standInNote() {
        return "暂无内容（无广告）";
    }
}
