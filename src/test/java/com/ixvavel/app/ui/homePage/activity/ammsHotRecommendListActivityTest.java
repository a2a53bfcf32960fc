package com.ixvavel.app.ui.homePage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsHomeActivityTest;
import com.ixvavel.app.entity.home.ammsHotRecommendEntity;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 爆款推荐: the list, an entry's detail (messages, viewers, collect) and buying it through the goods detail. */
@RunWith(RobolectricTestRunner.class)
public class ammsHotRecommendListActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    static ammsHotRecommendListActivity openList() {
        ammsPageManager.openHotRecommendList(RuntimeEnvironment.getApplication());
        ammsHotRecommendListActivity list = Robolectric.buildActivity(ammsHotRecommendListActivity.class, ammsCommoditySearchActivityTest.next(null)).setup().get();
        assertTrue(ammsCommoditySearchActivityTest.await(() -> list.listHelper.getDataList().size() == 9));
        return list;
    }

    @Test
    public void entryOpensItsDetailOnlyWhenLoggedIn() {
        ammsHotRecommendListActivity list = openList();
        ammsCommoditySearchResultActivityTest.tap(list.recyclerView, 0);
        assertTrue(ammsCommoditySearchActivityTest.next(null).getComponent().getClassName().contains("Login"));

        TestBackend.login("13800000001");
        ammsCommoditySearchResultActivityTest.tap(list.recyclerView, 0);
        Intent detail = ammsCommoditySearchActivityTest.next(list);
        assertEquals(ammsHotRecommendDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("600000001111", ((ammsHotRecommendEntity.ListBean) detail.getSerializableExtra("KEY_HOT_ENTITY")).getOrigin_id());
    }

    @Test
    public void detailShowsTheEntryCollectsItAndBuysThroughTheGoodsDetail() {
        TestBackend.login("13800000001");
        ammsHotRecommendListActivity list = openList();
        ammsCommoditySearchResultActivityTest.tap(list.recyclerView, 0);
        ammsHotRecommendDetailActivity detail = Robolectric.buildActivity(ammsHotRecommendDetailActivity.class, ammsCommoditySearchActivityTest.next(list)).setup().get();
        // its collect state answers before the user taps
        ammsHomeActivityTest.drain();
        assertEquals("夏季纯棉短袖T恤男宽松", detail.tvTitle.getText().toString());
        assertEquals("3200人观看", detail.tvHotSeeNum.getText().toString());
        assertEquals(View.GONE, detail.rlTopVideo.getVisibility());

        detail.findViewById(R.id.iv_collect).performClick();
        assertTrue(ammsCommoditySearchActivityTest.await(() -> "收藏成功".equals(TestBackend.toast())));
        detail.findViewById(R.id.iv_collect).performClick();
        assertTrue(ammsCommoditySearchActivityTest.await(() -> "取消收藏".equals(TestBackend.toast())));

        detail.findViewById(R.id.rl_bottom).performClick();
        assertEquals("600000001111", ammsCommoditySearchActivityTest.next(detail).getStringExtra("commodity_id"));
    }
}
