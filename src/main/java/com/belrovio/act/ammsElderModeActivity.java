package com.belrovio.act;

import android.widget.RadioGroup;

import com.belrovio.R;
import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsElderManager;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.widget.ammsTitleBar;

/**
 * 长辈版（大字模式）切换：选中即存入 SP，之后新建的列表按所选模式显示
 */
public class ammsElderModeActivity extends ammsBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_elder_mode;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);
        ammsTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("长辈版");
        titleBar.setFinishActivity(this);
        RadioGroup rgMode = findViewById(R.id.rg_elder_mode);
        rgMode.check(ammsElderManager.isElderMode() ? R.id.rb_elder_mode : R.id.rb_standard_mode);
        rgMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ammsSPManager.getInstance().putBoolean(ammsElderManager.KEY_ELDER_MODE, checkedId == R.id.rb_elder_mode);
                finish();
            }
        });
    }
}
