package com.ixvavel.app.ui.newHomePage;

import static com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest.nextScreen;
import static com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest.shows;
import static com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.ammsNewGoodsListEntity;
import com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest;
import com.ixvavel.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The new-style goods detail that the home feed's goods open. */
@RunWith(RobolectricTestRunner.class)
public class ammsNewGoodsDetailActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsCommodityDetailsActivityTest.appConfig();
        TestBackend.login("13800000001");
    }

    /** Opens the detail as a tap on a home feed row does (the row handed over as INTENT_ENTITY). */
    static ammsNewGoodsDetailActivity open(String rowId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ammsNewGoodsDetailActivity.class);
        intent.putExtra("INTENT_ENTITY", new Gson().fromJson("{\"id\":\"" + rowId + "\"}", ammsNewGoodsListEntity.ListBean.class));
        return Robolectric.buildActivity(ammsNewGoodsDetailActivity.class, intent).setup().get();
    }

    @Test
    public void feedGoodsShowsItsDetailAndBuysThroughTheConvertedLink() {
        ammsNewGoodsDetailActivity detail = open("1");
        assertTrue(TestBackend.waitFor(() -> shows(detail, "夏季纯棉短袖T恤男宽松") && shows(detail, "券后￥49.00")));
        detail.buyButton.performClick();
        assertEquals(BackendServer.start() + "coupon/1", nextScreen(detail).getStringExtra("h5_url"));
    }

    @Test
    public void aSecondBuyOfKuaishouGoodsOpensTheCachedLinkWithoutAStuckSpinner() {
        ammsNewGoodsDetailActivity detail = open("17");
        assertTrue(TestBackend.waitFor(() -> shows(detail, "快手好物 洗衣凝珠100颗")));
        detail.buyButton.performClick();
        assertEquals(BackendServer.start() + "s/600000018887", nextScreen(detail).getStringExtra("h5_url"));
        detail.buyButton.performClick();
        assertEquals(BackendServer.start() + "s/600000018887", nextScreen(detail).getStringExtra("h5_url"));
        assertNull(detail.progressDialog);
    }

    @Test
    public void buyOfDouyinGoodsAsksForTheDouyinApp() {
        ammsNewGoodsDetailActivity detail = open("15");
        assertTrue(TestBackend.waitFor(() -> shows(detail, "抖音爆款 网红零食大礼包")));
        detail.buyButton.performClick();
        assertTrue(TestBackend.waitFor(() -> "未检测到抖音APP客户端".equals(toast())));
    }

    @Test
    public void collectTogglesOnTheNewDetail() {
        ammsNewGoodsDetailActivity detail = open("3");
        assertTrue(TestBackend.waitFor(() -> shows(detail, "无线蓝牙耳机降噪运动款") && detail.collected));
        ammsCommodityDetailsActivityTest.clearToast();
        detail.collectButton.performClick();
        assertTrue(TestBackend.waitFor(() -> "取消收藏".equals(toast())));
        detail.collectButton.performClick();
        assertTrue(TestBackend.waitFor(() -> "收藏成功".equals(toast())));
    }
}
