package com.ixvavel.app.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebViewClient;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivity;
import com.ixvavel.app.ui.live.ammsLiveMainActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Taobao-union H5: the page loads; a goods link it opens goes to the native goods page; an activity id is turned into its link (an ended one closes the page). */
@RunWith(RobolectricTestRunner.class)
public class ammsAlibcLinkH5ActivityTest {

    static final String TB = "/tb/act/618";

    @Before
    public void backend() {
        TestBackend.start();
    }

    @Test
    public void goodsLinksOfThePageOpenTheNativeGoodsPage() {
        String host = System.getProperty("ixvavel.host");
        ammsPageManager.openAlibcLinkH5(RuntimeEnvironment.getApplication(), host + TB, "淘宝活动");
        ammsAlibcLinkH5Activity page = Robolectric.buildActivity(ammsAlibcLinkH5Activity.class, ammsLiveMainActivityTest.nextOfApp()).setup().get();
        assertEquals(host + TB, ammsApiLinkH5ActivityTest.loadedUrl(page.webView));

        WebViewClient client = shadowOf(ammsApiLinkH5ActivityTest.inner(page.webView)).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(ammsApiLinkH5ActivityTest.inner(page.webView), host + "/tb/list?page=2"));
        assertTrue(client.shouldOverrideUrlLoading(ammsApiLinkH5ActivityTest.inner(page.webView), host + "/tmall/item.htm?id=600000001111"));
        Intent goods = ammsLiveMainActivityTest.nextOfApp();
        assertEquals(ammsCommodityDetailsActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("600000001111", goods.getStringExtra("commodity_id"));
        assertEquals(2, goods.getIntExtra("commodity_type", 0));
    }

    @Test
    public void kaolaAndSuningGoodsLinksWithoutQueryOpenTheNativeGoodsPage() {
        String host = System.getProperty("ixvavel.host");
        ammsPageManager.openAlibcLinkH5(RuntimeEnvironment.getApplication(), host + TB, "淘宝活动");
        ammsAlibcLinkH5Activity page = Robolectric.buildActivity(ammsAlibcLinkH5Activity.class, ammsLiveMainActivityTest.nextOfApp()).setup().get();
        WebViewClient client = shadowOf(ammsApiLinkH5ActivityTest.inner(page.webView)).getWebViewClient();
        assertTrue(client.shouldOverrideUrlLoading(ammsApiLinkH5ActivityTest.inner(page.webView), "https://goods.kaola.com/product/5551234.html"));
        Intent kaola = ammsLiveMainActivityTest.nextOfApp();
        assertEquals("5551234", kaola.getStringExtra("commodity_id"));
        assertEquals(11, kaola.getIntExtra("commodity_type", 0));
        assertTrue(client.shouldOverrideUrlLoading(ammsApiLinkH5ActivityTest.inner(page.webView), "https://m.suning.com/product/0070123/10012345.html"));
        Intent suning = ammsLiveMainActivityTest.nextOfApp();
        assertEquals("10012345", suning.getStringExtra("commodity_id"));
        assertEquals("0070123", suning.getStringExtra("STORY_ID_KEY"));
    }

    @Test
    public void anActivityIdOpensItsConvertedLink() {
        ammsPageManager.openAlibcActivities(RuntimeEnvironment.getApplication(), "jd_618", "3", true);
        ammsAlibcLinkH5Activity page = Robolectric.buildActivity(ammsAlibcLinkH5Activity.class, ammsLiveMainActivityTest.nextOfApp()).setup().get();
        Intent web = ammsLiveMainActivityTest.nextOfApp();
        assertEquals(ammsApiLinkH5Activity.class.getName(), web.getComponent().getClassName());
        assertEquals(System.getProperty("ixvavel.host") + "/act/jd_618", web.getStringExtra("h5_url"));
    }

    @Test
    public void anEndedActivityClosesThePage() {
        ammsPageManager.openAlibcActivities(RuntimeEnvironment.getApplication(), "no_such_act", "3", true);
        ammsAlibcLinkH5Activity page = Robolectric.buildActivity(ammsAlibcLinkH5Activity.class, ammsLiveMainActivityTest.nextOfApp()).setup().get();
        assertTrue(TestBackend.waitFor(page::isFinishing));
        assertEquals("链接获取失败", ammsLiveMainActivityTest.toast());
    }
}
