package com.belrovio.act;

import com.belrovio.ammsBaseActivity;

/**
 * 直播主播主页基类
 */
public abstract class ammsBaseLivePersonHomeActivity extends ammsBaseActivity {
}
