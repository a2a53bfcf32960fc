package com.ixvavel.app.ui.customShop;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.nextStarted;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentPagerAdapter;

import com.belrovio.entity.ammsMyShopItemEntity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.customShop.activity.ammsCustomShopGoodsDetailsActivity;
import com.ixvavel.app.ui.customShop.fragment.ammsCustomShopCategoryFragment;
import com.ixvavel.app.ui.customShop.fragment.ammsCustomShopFeaturedFragment;
import com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/** The shop home: 精选 and one tab per goods category, each with its goods. */
@RunWith(RobolectricTestRunner.class)
public class ammsCustomShopActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsAddressListActivityTest.freshBus();
    }

    @Test
    public void featuredAndCategoryTabsListTheirGoods() {
        ammsPageManager.routeLink(RuntimeEnvironment.getApplication(), "native", "MyShopPage", "", "", "");
        ammsCustomShopActivity shop = Robolectric.buildActivity(ammsCustomShopActivity.class, nextStarted(ammsCustomShopActivity.class)).setup().get();
        ammsCustomShopFragment home = (ammsCustomShopFragment) shop.getSupportFragmentManager().getFragments().get(0);
        assertTrue(TestBackend.waitFor(() -> home.bbsHomeViewPager.getAdapter() != null));
        FragmentPagerAdapter tabs = (FragmentPagerAdapter) home.bbsHomeViewPager.getAdapter();
        assertEquals(4, tabs.getCount());
        assertEquals("食品生鲜", tabs.getPageTitle(1).toString());

        ammsCustomShopFeaturedFragment featured = (ammsCustomShopFeaturedFragment) tabs.getItem(0);
        assertTrue(TestBackend.waitFor(() -> featured.recyclerView.getAdapter() != null
                && ((BaseQuickAdapter) featured.recyclerView.getAdapter()).getData().size() == 7));
        row(featured.recyclerView, 1).performClick();
        assertEquals("1", nextStarted(ammsCustomShopGoodsDetailsActivity.class).getStringExtra("goods_id"));

        home.bbsHomeViewPager.setCurrentItem(2);
        ammsCustomShopCategoryFragment homeware = (ammsCustomShopCategoryFragment) tabs.getItem(2);
        assertTrue(TestBackend.waitFor(() -> homeware.helper != null && !homeware.helper.dataList.isEmpty()));
        Set<String> names = new HashSet<>();
        for (ammsMyShopItemEntity goods : homeware.helper.dataList) {
            names.add(goods.getGoods_name());
        }
        assertEquals(new HashSet<>(Arrays.asList("自营 纯棉四件套", "自营 竹纤维毛巾5条装", "自营 不粘锅炒锅")), names);
    }
}
