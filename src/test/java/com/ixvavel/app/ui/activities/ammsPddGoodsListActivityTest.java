package com.ixvavel.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrovio.entity.ammsCommodityInfoBean;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchActivity;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** PDD "为你推荐": the PDD goods; the search icon opens the search. */
@RunWith(RobolectricTestRunner.class)
public class ammsPddGoodsListActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    @Test
    public void listsPddGoodsAndSearchIconOpensSearch() {
        ammsPageManager.openPddGoodsList(RuntimeEnvironment.getApplication(), "");
        ammsPddGoodsListActivity a = Robolectric.buildActivity(ammsPddGoodsListActivity.class, ammsCommoditySearchActivityTest.next(null)).setup().get();
        assertTrue(ammsCommoditySearchActivityTest.await(() -> a.adapter.getData().size() == 3));
        for (ammsCommodityInfoBean goods : a.adapter.getData()) assertEquals(4, goods.getWebType());
        assertEquals("拼多多 新鲜水果苹果5斤装", a.adapter.getData().get(0).getName());

        a.mytitlebar.getActionView().performClick();
        assertEquals(ammsCommoditySearchActivity.class.getName(), ammsCommoditySearchActivityTest.next(a).getComponent().getClassName());
    }
}
