package com.ixvavel.app.ui.goodsList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.goodsList.ammsGoodsHotListEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchActivityTest;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchResultActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** 热卖榜 of a goods category: that category's goods, best sellers of the day first; a goods opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ammsGoodsHotListActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    @Test
    public void ranksTheCategorysGoodsByTodaysSales() {
        ammsPageManager.openGoodsHotList(RuntimeEnvironment.getApplication(), "1", "服饰");
        ammsGoodsHotListActivity a = Robolectric.buildActivity(ammsGoodsHotListActivity.class, ammsCommoditySearchActivityTest.next(null)).setup().get();
        assertEquals("服饰热卖榜", a.tvTitle.getText().toString());
        assertTrue(ammsCommoditySearchActivityTest.await(() -> a.recyclerHelper.getDataList().size() == 2));
        List<ammsGoodsHotListEntity.ListBean> ranked = a.recyclerHelper.getDataList();
        assertEquals("夏季纯棉短袖T恤男宽松", ranked.get(0).getTitle());
        assertEquals("女士防晒衣冰丝透气外套", ranked.get(1).getTitle());

        ammsCommoditySearchResultActivityTest.tap(a.recyclerView, a.recyclerHelper.getListAdapter().getHeaderLayoutCount() + 1);
        assertEquals("600000002222", ammsCommoditySearchActivityTest.next(a).getStringExtra("commodity_id"));
    }
}
