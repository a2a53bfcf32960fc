package com.ixvavel.app.ui.homePage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentManager;

import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.ammsNewCrazyBuyListEntity;
import com.ixvavel.app.ui.homePage.fragment.ammsBaseNewCrazyBuySubFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** 疯抢榜 by platform (route CrazyBuyPage) and the old 疯抢 list: each platform tab ranks that platform's goods. */
@RunWith(RobolectricTestRunner.class)
public class ammsNewCrazyBuyListActivity2Test {

    @Before
    public void backend() {
        TestBackend.start();
    }

    static List<ammsNewCrazyBuyListEntity> shownRanking(FragmentManager fm, int atLeast) {
        ammsCommoditySearchActivityTest.await(() -> {
            ammsBaseNewCrazyBuySubFragment sub = ammsCrazyBuyListActivityTest.shown(fm, ammsBaseNewCrazyBuySubFragment.class);
            return sub != null && sub.helper.getDataList().size() >= atLeast;
        });
        return ammsCrazyBuyListActivityTest.shown(fm, ammsBaseNewCrazyBuySubFragment.class).helper.getDataList();
    }

    static void pickPlatform(androidx.fragment.app.Fragment top, int tab) {
        ammsSlidingTabLayout platforms = top.getView().findViewById(R.id.slide_tab_layout);
        platforms.mTabsContainer.getChildAt(tab).performClick();
    }

    @Test
    public void platformTabsRankThatPlatformsGoods() {
        ammsNewCrazyBuyListActivity2 a = ammsCrazyBuyListActivityTest.route("CrazyBuyPage", ammsNewCrazyBuyListActivity2.class);
        FragmentManager fm = a.getSupportFragmentManager();
        List<ammsNewCrazyBuyListEntity> taobao = shownRanking(fm, 6);
        assertEquals("天猫超市 进口牛奶250ml*24盒", taobao.get(0).getTitle());

        pickPlatform(fm.getFragments().get(0), 1);
        List<ammsNewCrazyBuyListEntity> jd = shownRanking(fm, 3);
        assertEquals(3, jd.size());
        for (ammsNewCrazyBuyListEntity goods : jd) assertEquals(3, goods.getType());

        pickPlatform(fm.getFragments().get(0), 2);
        List<ammsNewCrazyBuyListEntity> pdd = shownRanking(fm, 3);
        for (ammsNewCrazyBuyListEntity goods : pdd) assertEquals(4, goods.getType());
    }

    @Test
    public void oldListRanksByPlatformToo() {
        ammsNewCrazyBuyListActivity a = Robolectric.buildActivity(ammsNewCrazyBuyListActivity.class).setup().get();
        FragmentManager fm = a.getSupportFragmentManager();
        assertEquals("天猫超市 进口牛奶250ml*24盒", shownRanking(fm, 6).get(0).getTitle());
        pickPlatform(fm.getFragments().get(0), 3);
        List<ammsNewCrazyBuyListEntity> vip = shownRanking(fm, 2);
        for (ammsNewCrazyBuyListEntity goods : vip) assertEquals(9, goods.getType());
    }
}
