package com.ixvavel.app.ui.newHomePage;

import static com.ixvavel.app.ammsHomeActivityTest.nextScreen;
import static com.ixvavel.app.ammsHomeActivityTest.openHome;
import static com.ixvavel.app.ammsHomeActivityTest.pageOf;
import static com.ixvavel.app.ammsHomeActivityTest.shown;
import static com.ixvavel.app.ammsHomeActivityTest.tap;
import static com.ixvavel.app.ammsHomeActivityTest.texts;
import static com.ixvavel.app.ammsHomeActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsHomeActivity;
import com.ixvavel.app.ammsHomeActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home feed of the new layout (template with a sector_category module): bottom goods tabs, theme tab, header. */
@RunWith(RobolectricTestRunner.class)
public class ammsHomePageNewFragmentTest {

    /** Two bottom goods tabs, plates 1 and 2 of the stand-in. */
    static final String SECTOR = "{module_type:'sector_category',margin:8,module_extends:'',"
            + "extend_data:[{name:'精选',sub_name:'猜你喜欢',page:'1'},{name:'好物',sub_name:'超值',page:'2'}]}";

    @Before
    public void backend() {
        ammsHomeActivityTest.fresh();
    }

    @After
    public void answered() {
        ammsHomeActivityTest.drain();
    }

    static ammsHomePageNewFragment feed(ammsHomeActivity home) {
        return (ammsHomePageNewFragment) home.homePageFragment.getChildFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void sectorCategoryGivesBottomGoodsTabsOfItsPlates() {
        ammsHomeNewTypeFragment type = (ammsHomeNewTypeFragment) pageOf(feed(openHome(SECTOR)).viewPager);
        assertNotNull(shown(type.getView(), "京东"));
        Fragment first = pageOf(type.viewPagerBottom);
        assertTrue(until(() -> texts(first.getView()).contains("无线蓝牙耳机降噪运动款")));

        tap(type.tabBottom, "超值");
        Fragment second = pageOf(type.viewPagerBottom);
        assertTrue(second instanceof ammsHomePageSubFragment);
        assertTrue(until(() -> texts(second.getView()).contains("保温杯316不锈钢大容量")));
        assertFalse(texts(second.getView()).contains("无线蓝牙耳机"));
    }

    @Test
    public void sectorSourceOneTakesTheBottomTabsFromTheGuideCategories() {
        ammsHomeNewTypeFragment type = (ammsHomeNewTypeFragment) pageOf(feed(openHome(
                "{module_type:'sector_category',module_extends:'{\"sector_source\":\"1\"}',extend_data:[]}")).viewPager);
        tap(type.tabBottom2, "好物");
        Fragment goods = pageOf(type.viewPagerBottom);
        assertTrue(goods instanceof ammsNewHomePageSubBottomFragment);
        assertTrue(until(() -> texts(goods.getView()).contains("保温杯316不锈钢大容量")));
    }

    @Test
    public void themeTabLoadsItsWebPage() {
        ammsHomePageNewFragment feed = feed(openHome(SECTOR));
        tap(pageOf(feed.viewPager).getView(), "会场");
        Fragment theme = pageOf(feed.viewPager);
        assertTrue(theme instanceof ammsApiLinkH5HomeTabFrgment);
        WebView web = (WebView) ((ViewGroup) theme.getView().findViewById(R.id.webview2)).getChildAt(0);
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(url, url.endsWith("h5/theme.html"));
    }

    @Test
    public void headerOpensSearchAndAllCategories() {
        TestBackend.login("13800000001");
        ammsHomeActivity home = openHome(SECTOR);
        ammsHomePageNewFragment feed = feed(home);
        feed.viewHeadSearchEt.performClick();
        assertEquals("com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchActivity", nextScreen(home));
        feed.ivClassic.performClick();
        assertEquals("com.ixvavel.app.ui.classify.ammsHomeClassifyActivity", nextScreen(home));
    }
}
