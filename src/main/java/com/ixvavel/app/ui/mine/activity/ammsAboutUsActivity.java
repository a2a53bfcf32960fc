package com.ixvavel.app.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;

/**
 * 关于我们：版本号、用户协议、隐私政策
 */
@Router(path = "/android/AboutUsPage")
public class ammsAboutUsActivity extends ammsBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_about_us;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);
        ammsTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("关于我们");
        titleBar.setFinishActivity(this);
        ((TextView) findViewById(R.id.tv_version)).setText("当前版本 v" + ammsCommonConstants.VERSION_NAME);
        findViewById(R.id.tv_user_agreement).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openUserAgreement(mContext, "agreement");
            }
        });
        findViewById(R.id.tv_privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openUserAgreement(mContext, "privacy");
            }
        });
    }
}
