package com.ixvavel.app.ui.groupBuy.activity;

import static com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hjy.modulemap.BaiduLocationManager;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsHomeActivity;
import com.ixvavel.app.ammsHomeActivityTest;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.groupBuy.ammsGroupBuyHomeActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Eleme shops and Meituan seckill, opened from configured entries. */
@RunWith(RobolectricTestRunner.class)
public class ammsElemaActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    static Intent route(String page) {
        ammsPageManager.routeLink(RuntimeEnvironment.getApplication(), "native", page, "", "", "");
        Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void elemeListsTheShopsOfTheFirstMaterial() {
        Intent intent = route("ElamaPage");
        assertEquals(ammsElemaActivity.class.getName(), intent.getComponent().getClassName());
        ammsElemaActivity eleme = Robolectric.buildActivity(ammsElemaActivity.class, intent).setup().get();
        assertTrue(TestBackend.waitFor(() -> shows(eleme, "饮品") && shows(eleme, "老王麻辣烫") && shows(eleme, "4.7分")));
        RecyclerView firstPage = firstList(eleme.viewPager);
        assertEquals(2, firstPage.getAdapter().getItemCount());
    }

    static RecyclerView firstList(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RecyclerView found = firstList(((ViewGroup) v).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void aShopOfTheHomeElemeModuleOpensTheElemePage() {
        ammsGroupBuyHomeActivityTest.meituanReady();
        System.setProperty(BaiduLocationManager.LOCATION_PROPERTY, "22.54,114.05,广东省,深圳市,福田区,福华路8号,440300");
        try {
            ammsHomeActivity home = ammsHomeActivityTest.openHome("{module_type:'elema',margin:8}");
            View feed = home.homePageFragment.getView();
            ammsHomeActivityTest.shown(feed, "老王麻辣烫");
            ammsHomeActivityTest.drain();
            ammsHomeActivityTest.tap(feed, "老王麻辣烫");
            assertEquals(ammsElemaActivity.class.getName(), ammsHomeActivityTest.nextScreen(home));
        } finally {
            ammsGroupBuyHomeActivityTest.noLocation();
            ammsHomeActivityTest.drain();
        }
    }

    @Test
    public void meituanSeckillPageOpens() {
        Intent intent = route("MeituanSeckillPage");
        ammsMeituanSeckillActivity seckill = Robolectric.buildActivity(ammsMeituanSeckillActivity.class, intent).setup().get();
        assertTrue(shows(seckill, "美团秒杀"));
    }
}
