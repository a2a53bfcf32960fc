package com.ixvavel.app.ui.homePage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.home.ammsBandInfoEntity;
import com.ixvavel.app.entity.home.ammsBrandDetailEntity;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Brand detail: the brand's header (name, intro) and its goods; a goods opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ammsBrandInfoActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    @Test
    public void showsTheBrandAndItsGoods() {
        ammsBandInfoEntity.ListBean brand = new ammsBandInfoEntity.ListBean();
        brand.setId("3");
        brand.setFq_brand_name("居家好物");
        brand.setIntroduce("居家好物精选");
        ammsPageManager.openBrandInfo(RuntimeEnvironment.getApplication(), brand);
        ammsBrandInfoActivity a = Robolectric.buildActivity(ammsBrandInfoActivity.class, ammsCommoditySearchActivityTest.next(null)).setup().get();
        assertEquals("居家好物", a.titleView.getText().toString());

        assertTrue(ammsCommoditySearchActivityTest.await(() -> a.helper.getDataList().size() == 2));
        ammsBrandDetailEntity.ListBean.ItemsBean first = a.helper.getDataList().get(0);
        ammsCommoditySearchResultActivityTest.tap(a.recyclerView, a.helper.getListAdapter().getHeaderLayoutCount());
        assertEquals(first.getItemid(), ammsCommoditySearchActivityTest.next(a).getStringExtra("commodity_id"));
    }
}
