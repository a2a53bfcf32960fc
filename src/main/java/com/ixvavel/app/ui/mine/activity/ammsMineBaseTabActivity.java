/*
 * Base for screens built from a sliding tab bar over a view pager, using the ammsactivity_msg
 * layout. initView finds the two widgets, makes the back icon finish the screen and colors the tab
 * indicator. initData then hands the pager, the subclass's titles and the subclass's fragments to
 * the tab layout. initData uses the widgets found in initView, so it must run after it.
 */
package com.ixvavel.app.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;

import java.util.ArrayList;

public abstract class ammsMineBaseTabActivity extends ammsBaseActivity {

    public ammsSlidingTabLayout tabLayout;
    public ammsShipViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_msg;
    }

    /**
     * Called from initData and passed with getTabTitleArray, so subclasses keep the fragments in
     * the same order as the titles.
     */
    public abstract ArrayList<Fragment> getFragmentList();

    @Override
    public void initView() {
        setStatusBarMode(1);

        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);

        ImageView ivBack=findViewById(R.id.iv_title_back);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        setupIndicatorColor();
        initSections();
    }

    public final void initSections() {
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
    }

    public final void initStep1() {
    }

    public final void initStep2() {
    }

    public final void initStep3() {
    }

    public final void initStep4() {
    }

    public final void initStep5() {
    }

    public final void initStep6() {
    }

    public final void setupIndicatorColor() {
        // The indicator runs from the template's start color to its end color, and each color is
        // parsed through parseColorOrDefault.
        int colorStart = ammsColorUtils.parseColorOrDefault(ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start());
        int colorEnd = ammsColorUtils.parseColorOrDefault(ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end());
        tabLayout.setIndicatorColor(colorStart, colorEnd);
    }


    @Override
    public void initData() {
        tabLayout.setViewPager(viewPager, getTabTitleArray(), this, getFragmentList());
    }

    public abstract String[] getTabTitleArray();

}
