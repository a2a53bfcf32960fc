package com.ixvavel.app.ui.groupBuy;

import static com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.belrovio.config.ammsCommonConstants;
import com.belrovio.util.ammsMeituanUtils;
import com.hjy.modulemap.BaiduLocationManager;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Meituan local deals: the group-buy home opened from a configured entry, near the user's location. */
@RunWith(RobolectricTestRunner.class)
public class ammsGroupBuyHomeActivityTest {

    @Before
    public void backend() {
        meituanReady();
    }

    /** The backend, a logged-in user, Meituan's cities loaded as the home screen loads them, location allowed. */
    public static void meituanReady() {
        TestBackend.start();
        TestBackend.login("13800000001");
        // the home screen loads Meituan's cities as the app starts
        ammsMeituanUtils.refreshCitiesIfStale(RuntimeEnvironment.getApplication());
        TestBackend.waitFor(() -> ammsMeituanUtils.getCachedProvinceList(RuntimeEnvironment.getApplication()) != null);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void after() {
        noLocation();
    }

    public static void noLocation() {
        System.clearProperty(BaiduLocationManager.LOCATION_PROPERTY);
        ammsCommonConstants.ammsMeituanLocation.cityId = null;
        ammsCommonConstants.ammsMeituanLocation.latitude = 0;
        ammsCommonConstants.ammsMeituanLocation.longitude = 0;
    }

    public static ammsGroupBuyHomeActivity open() {
        ammsPageManager.routeLink(RuntimeEnvironment.getApplication(), "native", "MeituanGroupBuyPage", "", "美团团购", "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ammsGroupBuyHomeActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ammsGroupBuyHomeActivity.class, intent).setup().get();
    }

    @Test
    public void dealsOfTheUsersCityAreListedByCategory() {
        System.setProperty(BaiduLocationManager.LOCATION_PROPERTY, "22.54,114.05,广东省,深圳市,福田区,福华路8号,440300");
        ammsGroupBuyHomeActivity home = open();
        assertTrue(TestBackend.waitFor(() -> shows(home, "运动健身") && shows(home, "小龙虾大排档")));
    }

    @Test
    public void withoutALocationTheCityMustBePicked() {
        ammsGroupBuyHomeActivity home = open();
        assertTrue(TestBackend.waitFor(() -> shows(home, "手动选择")));
    }
}
