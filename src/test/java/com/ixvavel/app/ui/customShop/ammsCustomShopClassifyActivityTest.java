package com.ixvavel.app.ui.customShop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ui.customShop.activity.ammsCustomShopGoodsTypeActivity;
import com.ixvavel.app.ui.customShop.fragment.ammsCustomShopClassifyFragment;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchActivityTest;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchResultActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Self-run shop categories (no opener is left in the code): main categories and their children; a child opens its goods. */
@RunWith(RobolectricTestRunner.class)
public class ammsCustomShopClassifyActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    @Test
    public void childCategoryOpensItsShopGoods() {
        ammsCustomShopClassifyActivity a = Robolectric.buildActivity(ammsCustomShopClassifyActivity.class).setup().get();
        ammsCustomShopClassifyFragment classify = (ammsCustomShopClassifyFragment) a.getSupportFragmentManager().getFragments().get(0);
        assertTrue(ammsCommoditySearchActivityTest.await(() -> classify.home_classify_view.leftAdapter.getItemCount() == 3));
        assertEquals("家居日用", classify.home_classify_view.leftAdapter.getItem(1).name);
        assertEquals("收纳", classify.home_classify_view.rightAdapter.getItem(3).title);

        ammsCommoditySearchResultActivityTest.tap(classify.home_classify_view.rightRecyclerView, 3);
        Intent goods = ammsCommoditySearchActivityTest.next(a);
        assertEquals(ammsCustomShopGoodsTypeActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("21", goods.getStringExtra("commodity_type_id"));
    }
}
