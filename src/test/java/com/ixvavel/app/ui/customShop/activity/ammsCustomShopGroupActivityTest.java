package com.ixvavel.app.ui.customShop.activity;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.nextStarted;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.customShop.ammsCSGroupSaleEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Group buy: the group goods, my groups and a group's detail. */
@RunWith(RobolectricTestRunner.class)
public class ammsCustomShopGroupActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsAddressListActivityTest.freshBus();
        TestBackend.login("13800000001");
    }

    @Test
    public void groupGoodsAreListedAndOpenTheirDetail() {
        ammsPageManager.openCustomShopGroup(RuntimeEnvironment.getApplication());
        ammsCustomShopGroupActivity group = Robolectric.buildActivity(ammsCustomShopGroupActivity.class, nextStarted(ammsCustomShopGroupActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> !group.listHelper.dataList.isEmpty()));
        assertEquals(1, group.listHelper.dataList.size());
        assertEquals("自营 竹纤维毛巾5条装", ((ammsCSGroupSaleEntity.ListBean) group.listHelper.dataList.get(0)).getGoods_name());
        group.listHelper.adapter.setOnItemClick(null, 0);
        assertEquals("4", nextStarted(ammsCustomShopGoodsDetailsActivity.class).getStringExtra("goods_id"));
    }

    @Test
    public void myGroupOpensItsDetailWithTheMissingMembers() {
        ammsPageManager.openMyCSGroup(RuntimeEnvironment.getApplication());
        ammsMyCSGroupActivity mine = Robolectric.buildActivity(ammsMyCSGroupActivity.class, nextStarted(ammsMyCSGroupActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> mine.listHelper.dataList.size() == 1));
        row(mine.listHelper.recyclerView, 0).findViewById(com.ixvavel.app.R.id.tv_order_info).performClick();

        ammsCSGroupDetailActivity detail = Robolectric.buildActivity(ammsCSGroupDetailActivity.class, nextStarted(ammsCSGroupDetailActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> detail.goodsTitleTextView.getText().length() > 0));
        assertEquals("自营 竹纤维毛巾5条装", detail.goodsTitleTextView.getText().toString());
        assertEquals("3人团 拼团中", detail.groupStateTextView.getText().toString());
        assertTrue(detail.groupLeftTextView.getText().toString().startsWith("还差1人成团"));
    }
}
