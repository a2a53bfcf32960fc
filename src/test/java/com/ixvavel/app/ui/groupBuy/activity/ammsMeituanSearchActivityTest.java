package com.ixvavel.app.ui.groupBuy.activity;

import static com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest.nextScreen;
import static com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest.shown;
import static com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ui.groupBuy.ammsGroupBuyHomeActivity;
import com.ixvavel.app.ui.groupBuy.ammsGroupBuyHomeActivityTest;
import androidx.recyclerview.widget.RecyclerView;

import com.hjy.modulemap.BaiduLocationManager;
import com.ixvavel.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Searching Meituan deals from the group-buy home. */
@RunWith(RobolectricTestRunner.class)
public class ammsMeituanSearchActivityTest {

    @Before
    public void backend() {
        ammsGroupBuyHomeActivityTest.meituanReady();
    }

    @After
    public void after() {
        ammsGroupBuyHomeActivityTest.noLocation();
    }


    @Test
    public void keywordListsOnlyTheMatchingDealsOfTheCategory() {
        System.setProperty(BaiduLocationManager.LOCATION_PROPERTY, "22.54,114.05,广东省,深圳市,福田区,福华路8号,440300");
        ammsGroupBuyHomeActivity home = ammsGroupBuyHomeActivityTest.open();
        assertTrue(TestBackend.waitFor(() -> shows(home, "小龙虾大排档")));
        shown(home, R.id.view_meituan_search).performClick();
        ammsMeituanSearchActivity search = Robolectric.buildActivity(ammsMeituanSearchActivity.class, nextScreen(home)).setup().get();
        search.search_et.setText("龙虾");
        assertTrue(TestBackend.waitFor(() -> search.goodsAdapter.getItemCount() == 1 && shows(search, "小龙虾大排档")));
        search.search_et.setText("健身");
        assertTrue(TestBackend.waitFor(() -> search.goodsAdapter.getItemCount() == 0));
    }

    @Test
    public void aDealsShopOpensItsCouponInMeituansPage() {
        System.setProperty(BaiduLocationManager.LOCATION_PROPERTY, "22.54,114.05,广东省,深圳市,福田区,福华路8号,440300");
        ammsGroupBuyHomeActivity home = ammsGroupBuyHomeActivityTest.open();
        assertTrue(TestBackend.waitFor(() -> shows(home, "小龙虾大排档")));
        shown(home, R.id.view_meituan_search).performClick();
        ammsMeituanSearchActivity search = Robolectric.buildActivity(ammsMeituanSearchActivity.class, nextScreen(home)).setup().get();
        search.search_et.setText("龙虾");
        assertTrue(TestBackend.waitFor(() -> shows(search, "小龙虾大排档")));
        search.recycler_commodity.getChildAt(0).performClick();
        ammsMeituanShopDetailsActivity shop = Robolectric.buildActivity(ammsMeituanShopDetailsActivity.class, nextScreen(search)).setup().get();
        assertTrue(TestBackend.waitFor(() -> shows(shop, "小龙虾大排档 50元代金券")));
        ((RecyclerView) shop.findViewById(R.id.rv_coupon)).getChildAt(0).performClick();
        assertEquals(BackendServer.start() + "mt/coupon/1001", nextScreen(shop).getStringExtra("h5_url"));
    }
}
