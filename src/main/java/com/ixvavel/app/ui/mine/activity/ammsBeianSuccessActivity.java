package com.ixvavel.app.ui.mine.activity;

import android.text.TextUtils;
import android.widget.TextView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;

/**
 * 渠道授权（备案）信息：platform_type "1" 淘宝，"4" 拼多多
 */
public class ammsBeianSuccessActivity extends ammsBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_beian_success;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);
        String platform = TextUtils.equals(getIntent().getStringExtra("platform_type"), "4") ? "拼多多" : "淘宝";
        ammsTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle(platform + "授权");
        titleBar.setFinishActivity(this);
        ((TextView) findViewById(R.id.tv_beian_state)).setText(platform + "渠道已授权");
        ((TextView) findViewById(R.id.tv_nickname)).setText("授权账号：" + ammsStringUtils.nullToEmpty(getIntent().getStringExtra("tb_nickname")));
    }
}
