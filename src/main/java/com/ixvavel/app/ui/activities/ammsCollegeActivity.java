/*
 * Hosts the college material list fragment on a screen reached through a router path, with an
 * optional title passed in the intent. initView adds the fragment only when the container is empty
 * and then runs the section hooks in a fixed order; initData does nothing.
 */
package com.ixvavel.app.ui.activities;

import com.belrovio.ammsBaseActivity;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.material.fragment.ammsHomeMateriaTypeCollegeFragment;

@Router(path = "/android/BusinessCollegePge")
public class ammsCollegeActivity extends ammsBaseActivity {
    /**
     * Intent extra whose value becomes the fragment's title; when the extra is absent, null is
     * passed on.
     */
    public static final String INTENT_TITLE = "INTENT_TITLE";

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_college;
    }

    @Override
    public void initView() {
        // After the activity is recreated, the fragment manager restores the earlier fragment into
        // fl_content, so this check stops a second copy from being added on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_content, ammsHomeMateriaTypeCollegeFragment.newInstance(1,getIntent().getStringExtra(INTENT_TITLE)))
                    .commit();
        }
        initSections();
    }

    public final void initSections() {
        initHeader();
        initBanner();
        initTabs();
        initList();
        initFilters();
        initFooter();
        initActions();
    }

    public final void initHeader() {
    }

    public final void initBanner() {
    }

    public final void initTabs() {
    }

    public final void initList() {
    }

    public final void initFilters() {
    }

    public final void initFooter() {
    }

    public final void initActions() {
    }


    @Override
    public void initData() {

    }
}
