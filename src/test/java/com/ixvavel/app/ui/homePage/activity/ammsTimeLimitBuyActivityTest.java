package com.ixvavel.app.ui.homePage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.home.ammsDDQEntity;
import com.ixvavel.app.ui.homePage.fragment.ammsTimeLimitBuyFragment;
import com.ixvavel.app.ui.homePage.fragment.ammsTimeLimitBuyListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** 咚咚抢: round tabs (over / running / coming), the goods of the picked round; a coming round's goods can't be opened yet. */
@RunWith(RobolectricTestRunner.class)
public class ammsTimeLimitBuyActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    static List<String> shownGoods(FragmentManager fm, int count) {
        List<String> titles = new ArrayList<>();
        ammsCommoditySearchActivityTest.await(() -> {
            ammsTimeLimitBuyFragment round = ammsCrazyBuyListActivityTest.shown(fm, ammsTimeLimitBuyFragment.class);
            return round != null && ((BaseQuickAdapter) round.recyclerView.getAdapter()).getData().size() == count;
        });
        for (Object o : ((BaseQuickAdapter) ammsCrazyBuyListActivityTest.shown(fm, ammsTimeLimitBuyFragment.class).recyclerView.getAdapter()).getData()) {
            titles.add(((ammsDDQEntity.GoodsListBean) o).getTitle());
        }
        return titles;
    }

    static void tapFirstGoods(FragmentManager fm) {
        ammsTimeLimitBuyFragment round = ammsCrazyBuyListActivityTest.shown(fm, ammsTimeLimitBuyFragment.class);
        ammsCommoditySearchResultActivityTest.tap(round.recyclerView, ((BaseQuickAdapter) round.recyclerView.getAdapter()).getHeaderLayoutCount());
    }

    @Test
    public void runningRoundListsItsGoodsAndComingRoundIsNotOpenYet() {
        ammsTimeLimitBuyActivity a = ammsCrazyBuyListActivityTest.route("TimeLimitBuyPage", ammsTimeLimitBuyActivity.class);
        FragmentManager fm = a.getSupportFragmentManager();
        ammsTimeLimitBuyListFragment rounds = (ammsTimeLimitBuyListFragment) fm.getFragments().get(0);
        assertTrue(ammsCommoditySearchActivityTest.await(() -> rounds.tabLayout.getTabCount() == 3));
        assertEquals("已开抢", rounds.tabLayout.mTabs[0].subTitle);
        assertEquals("抢购中", rounds.tabLayout.mTabs[1].subTitle);
        assertEquals("即将开抢", rounds.tabLayout.mTabs[2].subTitle);
        assertEquals(1, rounds.tabLayout.getCurrentTab());

        assertEquals("[女士防晒衣冰丝透气外套, 京东自营 智能手环心率监测, 抖音爆款 网红零食大礼包]", shownGoods(fm, 3).toString());
        tapFirstGoods(fm);
        assertEquals("600000002222", ammsCommoditySearchActivityTest.next(a).getStringExtra("commodity_id"));

        rounds.tabLayout.mTabsContainer.getChildAt(2).performClick();
        assertEquals("无线蓝牙耳机降噪运动款", shownGoods(fm, 3).get(0));
        tapFirstGoods(fm);
        assertEquals("抢购时间还未到哦", TestBackend.toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
