package com.ixvavel.app.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.ammsNewFansListEntity;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** My team: the stand-in's counts per period and fan level, and the team list per period and chosen fan level. */
@RunWith(RobolectricTestRunner.class)
public class ammsNewsFansActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    static ammsNewsFansActivity open() {
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), "NewFansPage", "", "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsNewsFansActivity activity = Robolectric.buildActivity(ammsNewsFansActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> "4".equals(activity.tvTotalNum.getText().toString()) && "4".equals(activity.tvNum.getText().toString())
                && activity.barChart.getData() != null);
        return activity;
    }

    static float bar(ammsNewsFansActivity activity, int i) {
        return activity.barChart.getData().getDataSetByIndex(0).getEntryForIndex(i).getY();
    }

    @Test
    public void overviewCountsTheTeamPerPeriodAndLevel() {
        ammsNewsFansActivity activity = open();
        assertEquals("1", activity.tvTodayNum.getText().toString());
        assertEquals("3", activity.tvFansWeek.getText().toString());
        assertEquals("3", activity.tvFansValid.getText().toString());
        assertEquals(1f, bar(activity, 0), 0);

        activity.tabLayout.mTabsContainer.getChildAt(2).performClick();
        TestBackend.waitFor(() -> bar(activity, 0) == 3f);
        assertEquals(2f, bar(activity, 1), 0);

        activity.tvFans2.performClick();
        assertEquals("0", activity.tvNum.getText().toString());
    }

    @Test
    public void teamListShowsThePeriodsFansAndFiltersByFanLevel() {
        ammsNewsFansActivity overview = open();
        TestBackend.waitFor(() -> overview.teamLevel != null);
        overview.viewTodayNum.performClick();
        Intent intent = shadowOf(overview).getNextStartedActivity();
        ammsNewFansListActivity list = Robolectric.buildActivity(ammsNewFansListActivity.class, intent).setup().get();
        assertEquals(1, list.tabLayout.getCurrentTab());
        ammsNewsFansListFragment today = (ammsNewsFansListFragment) list.fragments.get(1);
        TestBackend.waitFor(() -> rows(today).size() == 1);
        assertEquals("小红", rows(today).get(0).getNickname());
        ammsNewsFansListFragment seven = (ammsNewsFansListFragment) list.fragments.get(3);
        TestBackend.waitFor(() -> rows(seven).size() == 3);

        // fan level 二级, team level 不限
        list.findViewById(com.ixvavel.app.R.id.iv_filter).performClick();
        for (int item : new int[]{2, 0}) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        TestBackend.waitFor(() -> rows(today).isEmpty());
        assertEquals(0, rows(today).size());
    }

    static List<ammsNewFansListEntity.FansListEntity> rows(ammsNewsFansListFragment fragment) {
        return ((BaseQuickAdapter<ammsNewFansListEntity.FansListEntity, ?>) fragment.recyclerView.getAdapter()).getData();
    }
}
