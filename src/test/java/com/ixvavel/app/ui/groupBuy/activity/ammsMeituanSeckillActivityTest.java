package com.ixvavel.app.ui.groupBuy.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsHomeActivityTest;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.groupBuy.fragment.ammsMeituanSeckillTabFragment;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchResultActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Meituan seckill (route MeituanSeckillPage): the seckill deals, page by page. */
@RunWith(RobolectricTestRunner.class)
public class ammsMeituanSeckillActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    @Test
    public void listsTheDealsAndPagesOn() {
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), "MeituanSeckillPage", "", "美团秒杀");
        ammsMeituanSeckillActivity a = Robolectric.buildActivity(ammsMeituanSeckillActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ammsMeituanSeckillTabFragment deals = (ammsMeituanSeckillTabFragment) a.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(TestBackend.waitFor(() -> deals.commodityAdapter.getItemCount() == 2));
        ammsCommoditySearchResultActivityTest.layOut(deals.recycler_commodity);
        String shown = ammsHomeActivityTest.texts(deals.recycler_commodity);
        assertTrue(shown, shown.contains("小龙虾大排档秒杀双人餐") && shown.contains("轻氧健身秒杀单次体验"));

        ammsCommoditySearchResultActivityTest.pullUpAtEnd(deals.recycler_commodity, deals.refreshLayout);
        assertTrue(TestBackend.waitFor(() -> deals.commodityAdapter.getItemCount() == 3));
        ammsCommoditySearchResultActivityTest.layOut(deals.recycler_commodity);
        deals.recycler_commodity.scrollToPosition(2);
        ammsCommoditySearchResultActivityTest.layOut(deals.recycler_commodity);
        assertTrue(ammsHomeActivityTest.texts(deals.recycler_commodity).contains("星光影城秒杀双人观影"));
    }
}
