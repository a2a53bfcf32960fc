package com.ixvavel.app.ui.customShop.activity;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentPagerAdapter;

import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.customShop.ammsCSPreSaleEntity;
import com.ixvavel.app.entity.customShop.ammsSecKillEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.customShop.fragment.ammsCSSecKillFragment;
import com.ixvavel.app.ui.customShop.fragment.ammsCustomShopPreSaleFragment;
import com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Seckill sessions, presale and limited-time sale: each tab lists the goods of its session or state. */
@RunWith(RobolectricTestRunner.class)
public class ammsCustomShopSaleActivitiesTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsAddressListActivityTest.freshBus();
    }

    static String firstName(ammsRecyclerViewHelper helper) {
        Object item = helper.dataList.get(0);
        return item instanceof ammsSecKillEntity.ListBean ? ((ammsSecKillEntity.ListBean) item).getGoods_name() : ((ammsCSPreSaleEntity.ListBean) item).getGoods_name();
    }

    @Test
    public void seckillSessionsListTheirGoods() {
        ammsPageManager.openCSSecKill(RuntimeEnvironment.getApplication());
        ammsCSSecKillActivity seckill = Robolectric.buildActivity(ammsCSSecKillActivity.class, nextStarted(ammsCSSecKillActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> seckill.viewPager.getAdapter() != null));
        FragmentPagerAdapter sessions = (FragmentPagerAdapter) seckill.viewPager.getAdapter();
        assertEquals(2, sessions.getCount());
        ammsCSSecKillFragment first = (ammsCSSecKillFragment) sessions.getItem(0);
        assertTrue(TestBackend.waitFor(() -> first.helper != null && first.helper.dataList.size() == 1));
        assertEquals("自营 有机鸡蛋30枚", firstName(first.helper));
        seckill.viewPager.setCurrentItem(1);
        ammsCSSecKillFragment second = (ammsCSSecKillFragment) sessions.getItem(1);
        assertTrue(TestBackend.waitFor(() -> second.helper != null && second.helper.dataList.size() == 1));
        assertEquals("自营 不粘锅炒锅", firstName(second.helper));
    }

    @Test
    public void presaleListsTheGoodsNotYetOnSale() {
        ammsPageManager.openCustomShopPreSale(RuntimeEnvironment.getApplication());
        CustomShopPreSaleActivity presale = Robolectric.buildActivity(CustomShopPreSaleActivity.class, nextStarted(CustomShopPreSaleActivity.class)).setup().get();
        presale.viewPager.setCurrentItem(1);
        ammsCustomShopPreSaleFragment coming = (ammsCustomShopPreSaleFragment) presale.fragments.get(1);
        assertTrue(TestBackend.waitFor(() -> coming.helper != null && coming.helper.dataList.size() == 1));
        assertEquals("自营 纯棉四件套", firstName(coming.helper));
    }

    @Test
    public void limitedSaleTabsSplitStartedAndComing() {
        ammsPageManager.openCustomShopPreLimit(RuntimeEnvironment.getApplication());
        ammsCustomShopPreLimitActivity limit = Robolectric.buildActivity(ammsCustomShopPreLimitActivity.class, nextStarted(ammsCustomShopPreLimitActivity.class)).setup().get();
        ammsCustomShopPreSaleFragment started = (ammsCustomShopPreSaleFragment) limit.fragments.get(0);
        assertTrue(TestBackend.waitFor(() -> started.helper != null && started.helper.dataList.size() == 1));
        assertEquals("自营 坚果礼盒", firstName(started.helper));
        limit.viewPager.setCurrentItem(1);
        ammsCustomShopPreSaleFragment coming = (ammsCustomShopPreSaleFragment) limit.fragments.get(1);
        assertTrue(TestBackend.waitFor(() -> coming.helper != null && coming.helper.dataList.size() == 1));
        assertEquals("自营 保湿面膜20片", firstName(coming.helper));
    }
}
