/*
 * Hosts a custom page fragment built from an id and a title passed as intent extras, placing it in
 * fl_content unless a fragment is already there. It also reports pause and resume to the
 * statistics manager under one fixed tag, so the time spent on the page is counted per
 * resume/pause pair.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.os.Bundle;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsStatisticsManager;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.customPage.ammsCustomPageFragment;

/**
 * The class is registered with DRouter under this path, so it can be opened by path as well as by
 * class.
 */
@Router(path = "/android/FeaturePage")
public class ammsFeatureActivity extends ammsBaseActivity {

    /**
     * Extra keys the starting intent is expected to carry; getStringExtra returns null for a
     * missing one, and that null goes straight into the fragment's arguments.
     */
    public static final String INTENT_ID = "INTENT_ID";
    public static final String INTENT_TITLE = "INTENT_TITLE";
    public static final String STATISTICS_TAG = "FeatureActivity";

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_feature;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, then changed to 3 in initView, which is the value left once
        // setup finishes.
        setStatusBarMode(1);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        setStatusBarMode(3);

        // A restored fragment is kept after recreation, so the extras are read only when the
        // container starts out empty.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, ammsCustomPageFragment.newInstance(1, getIntent().getStringExtra(INTENT_ID),
                            getIntent().getStringExtra(INTENT_TITLE)))
                    .commit();
        }
        
        initSections();
    }

    @Override
    public void initData() {

    }
    
    public final void initSections() {
        setupSection1();
        setupSection2();
        setupSection3();
        setupSection4();
    }
    
    public final void setupSection1() {
        
    }
    
    public final void setupSection2() {
        
    }
    
    public final void setupSection3() {
        
    }
    
    public final void setupSection4() {
        
    }

    @Override
    public void onPause() {
        super.onPause();
        // Uses the same tag as onResume, so each pause closes the session that the matching resume
        // opened.
        ammsStatisticsManager.onPause(mContext, STATISTICS_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, STATISTICS_TAG);
    }
}
