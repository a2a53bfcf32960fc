package com.ixvavel.app.ui.groupBuy.activity;

import com.belrovio.ammsBaseActivity;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.groupBuy.fragment.ammsMeituanSeckillTabFragment;

/**
 * 美团秒杀
 */
@Router(path = "/android/MeituanSeckillPage")
public class ammsMeituanSeckillActivity extends ammsBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_meituan_seckill;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);
        ammsTitleBar titleBar = findViewById(R.id.mytitlebar);
        titleBar.setTitle("美团秒杀");
        titleBar.setFinishActivity(this);
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_content, new ammsMeituanSeckillTabFragment(""))
                    .commit();
        }
    }
}
