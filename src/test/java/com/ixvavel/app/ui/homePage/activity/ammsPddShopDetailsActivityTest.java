package com.ixvavel.app.ui.homePage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PDD shop: the shop header from its id and the shop's goods only. */
@RunWith(RobolectricTestRunner.class)
public class ammsPddShopDetailsActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    @Test
    public void showsTheShopAndOnlyItsGoods() {
        ammsPageManager.openPddShopDetails(RuntimeEnvironment.getApplication(), "112", "", null);
        ammsPddShopDetailsActivity a = Robolectric.buildActivity(ammsPddShopDetailsActivity.class, ammsCommoditySearchActivityTest.next(null)).setup().get();
        assertTrue(ammsCommoditySearchActivityTest.await(() -> a.adapter.getData().size() == 1 && a.tv_shop_name.getText().length() > 0));
        assertEquals("运动跑步鞋男女同款", a.adapter.getData().get(0).getName());
        assertEquals("运动鞋城", a.tv_shop_name.getText().toString());
    }
}
