package com.belrovio.act;

import com.belrovio.ammsBaseActivity;

/**
 * 修改、绑定手机号页基类
 */
public abstract class ammsBaseEditPhoneActivity extends ammsBaseActivity {
}
