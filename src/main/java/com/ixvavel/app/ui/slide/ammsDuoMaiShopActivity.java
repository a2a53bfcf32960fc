/*
 * Activity reached through the router path that hosts the shop list. It sets the title bar's back
 * action and takes its text from the TITLE extra. It places an ammsDuoMaiShopFragment of type 1
 * into fl_content, then runs empty numbered stage methods in order.
 */
package com.ixvavel.app.ui.slide;

import butterknife.BindView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;

@Router(path = "/android/DuoMaiShopPage")
public class ammsDuoMaiShopActivity extends ammsBaseActivity {


    public static final String TITLE_EXTRA = "TITLE";
    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;

    /**
     * 获取页面布局id
     *
     * @return 布局id
     */
    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_slide_bar;
    }

    /**
     * 初始化布局
     */
    @Override
    public void initView() {
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle(getIntent().getStringExtra(TITLE_EXTRA));
        // After recreation the fragment manager restores the fragment already in fl_content, so
        // adding only when none is found avoids a second copy on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            // Type 1 makes the fragment hide its own status-bar spacer view.
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, ammsDuoMaiShopFragment.newInstance(1)).commit();
        }

        initStages();
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {

    }

    public final void initStages() {
        initStage0();
        initStage1();
        initStage2();
        initStage3();
        initStage4();
    }

    public final void initStage0() {
    }

    public final void initStage1() {
    }

    public final void initStage2() {
    }

    public final void initStage3() {
    }

    public final void initStage4() {
    }
}
