/*
 * Router-registered screen, reached through "/android/TimeLimitBuyPage", that hosts a single
 * time-limited buy list fragment in fl_content. It passes that fragment the round list and the
 * selected round taken from intent extras, and adds it only when no fragment is already in that
 * container.
 */
package com.ixvavel.app.ui.homePage.activity;

import com.belrovio.ammsBaseActivity;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.home.ammsDDQEntity;
import com.ixvavel.app.ui.homePage.fragment.ammsTimeLimitBuyListFragment;

import java.util.ArrayList;

@Router(path = "/android/TimeLimitBuyPage")
public class ammsTimeLimitBuyActivity extends ammsBaseActivity {

    /**
     * TAB_LIST_KEY holds a parcelable ArrayList of RoundsListBean. Despite its name, TAB_INDEX_KEY
     * holds one RoundsListBean, not an index.
     */
    public static final String TAB_LIST_KEY = "TAB_LIST";
    public static final String TAB_INDEX_KEY = "TAB_INDEX";

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_time_limit_buy;
    }

    @Override
    public void initView() {
        setStatusBarMode(4);

        // Either extra may be missing, and in that case null is passed to the fragment as it is.
        ArrayList<ammsDDQEntity.RoundsListBean> tabList = getIntent().getParcelableArrayListExtra(TAB_LIST_KEY);
        ammsDDQEntity.RoundsListBean selectedTab = getIntent().getParcelableExtra(TAB_INDEX_KEY);

        // The list fragment is added unless one was already restored; the content is all inside
        // that fragment, with 1 as its third argument.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_content) == null) {
            // commit is asynchronous, so the fragment is attached after initView returns, not
            // during this call.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_content, ammsTimeLimitBuyListFragment.newInstance(tabList, selectedTab, 1))
                    .commit();
        }

        setupViews();
    }
    public final void setupViews() {
        setupToolbar();
        setupPager();
        setupBanner();
        setupSort();
        setupFilter();
        setupAnalytics();
    }

    public final void setupToolbar() {

    }

    public final void setupPager() {

    }

    public final void setupBanner() {

    }

    public final void setupSort() {

    }

    public final void setupFilter() {

    }

    public final void setupAnalytics() {

    }

    @Override
    public void initData() {

    }
}
