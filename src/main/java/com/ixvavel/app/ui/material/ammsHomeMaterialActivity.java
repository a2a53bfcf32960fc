/*
 * Hosts the material home page as an activity that can be reached through the router path. It
 * places an ammsHomeMaterialFragment into its content container and passes it the title and the
 * from-robot flag taken from the launch intent. Resume and pause are reported to the statistics
 * manager under a fixed page tag.
 */
package com.ixvavel.app.ui.material;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsStatisticsManager;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;

/**
 * 说明：素材主页activity
 */
@Router(path = "/android/MaterialPage")
public class ammsHomeMaterialActivity extends ammsBaseActivity {

    /**
     * initView reads these extra keys, so callers starting this activity must put their values
     * under the same strings.
     */
    public static final String TITLE_EXTRA_KEY = "INTENT_TITLE";
    public static final String FROM_ROBOT_EXTRA_KEY = "INTENT_isFrom_robot";
    public static final String STATISTICS_PAGE_TAG = "HomeMaterialActivity";

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_home_material;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setStatusBarMode(3);

        // The fragment is added only when fl_content holds none yet; after re-creation,
        // the restored fragment is kept instead of stacking a second one.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            // The fragment gets 1 as its first argument, then the intent title, which is null if
            // that extra is absent, and the robot flag, which defaults to false when missing.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_content,ammsHomeMaterialFragment.newInstance(
                            1,
                            getIntent().getStringExtra(TITLE_EXTRA_KEY), getIntent().getBooleanExtra(FROM_ROBOT_EXTRA_KEY,false)))
                    .commit();
        }
        initCustomPlaceholderMethods();
    }
    @Override
    public void onPause() {
        super.onPause();
        // Using the same tag pairs this pause report with the one sent in onResume.
        ammsStatisticsManager.onPause(mContext, STATISTICS_PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, STATISTICS_PAGE_TAG);
    }

    public final void initCustomPlaceholderMethods() {
        placeholderMethod0();
        placeholderMethod1();
        placeholderMethod2();
        placeholderMethod3();
        placeholderMethod4();
        placeholderMethod5();
        placeholderMethod6();
        placeholderMethod7();
    }

    public final void placeholderMethod0() {

    }

    public final void placeholderMethod1() {

    }

    public final void placeholderMethod2() {

    }

    public final void placeholderMethod3() {

    }

    public final void placeholderMethod4() {

    }

    public final void placeholderMethod5() {

    }

    public final void placeholderMethod6() {

    }

    public final void placeholderMethod7() {

    }

}
