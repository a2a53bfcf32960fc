package com.belrovio.act;

import com.belrovio.ammsBaseActivity;

/**
 * 直播选品页基类
 */
public abstract class ammsBaseLiveGoodsSelectActivity extends ammsBaseActivity {
}
