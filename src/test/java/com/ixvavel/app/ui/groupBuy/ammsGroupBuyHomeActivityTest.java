package com.ixvavel.app.ui.groupBuy;

import static com.ixvavel.app.ammsHomeActivityTest.until;
import static com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest.shows;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.config.ammsCommonConstants;
import com.belrovio.util.ammsMeituanUtils;
import com.hjy.modulemap.BaiduLocationManager;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.meituan.ammsMeituanFilterInfoBean;
import com.ixvavel.app.ui.groupBuy.fragment.ammsMeituanTabFragment;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Meituan local deals: the group-buy home opened from a configured entry, near the user's location, and its filters. */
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
        ammsMeituanFilterInfoBean.reset();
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

    @SuppressWarnings("unchecked")
    static <T> T field(Object of, String name) {
        try {
            java.lang.reflect.Field f = of.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return (T) f.get(of);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Taps the filter tab and waits for its popup (the app bar folds first). */
    static View popup(ammsGroupBuyHomeFragment home, int tab, String popup) {
        home.getView().findViewById(tab).performClick();
        assertTrue(until(() -> field(home, popup) != null && ((PopupWindow) field(home, popup)).isShowing()));
        return ((PopupWindow) field(home, popup)).getContentView();
    }

    @Test
    public void filtersNarrowTheDealsOfTheCategory() {
        System.setProperty(BaiduLocationManager.LOCATION_PROPERTY, "22.54,114.05,广东省,深圳市,福田区,福华路8号,440300");
        ammsGroupBuyHomeActivity activity = open();
        assertTrue(TestBackend.waitFor(() -> shows(activity, "小龙虾大排档")));
        ammsGroupBuyHomeFragment home = (ammsGroupBuyHomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        ammsMeituanTabFragment deals = field(home, "meituanTabFragment");

        // 筛选: set meals up to 100 yuan, then vouchers
        View filter = popup(home, R.id.view_filter_4, "myPopupWindow_4");
        filter.findViewById(R.id.pop_shop_meal).performClick();
        ((TextView) filter.findViewById(R.id.pop_price_max)).setText("100");
        filter.findViewById(R.id.tv_search_sure).performClick();
        assertTrue(TestBackend.waitFor(() -> deals.pageLoading.errorCode == 6007));
        filter = popup(home, R.id.view_filter_4, "myPopupWindow_4");
        filter.findViewById(R.id.pop_shop_coupon).performClick();
        filter.findViewById(R.id.tv_search_sure).performClick();
        assertTrue(TestBackend.waitFor(() -> deals.pageLoading.getVisibility() == View.GONE && shows(activity, "小龙虾大排档")));

        // 附近: a region of another district
        View regions = popup(home, R.id.view_filter_2, "myPopupWindow_2");
        row((RecyclerView) regions.findViewById(R.id.business_one_recyclerView), 2).performClick();
        row((RecyclerView) regions.findViewById(R.id.business_two_recyclerView), 0).performClick();
        assertEquals("华强北", home.tv_filter_2.getText().toString());
        assertTrue(TestBackend.waitFor(() -> deals.pageLoading.errorCode == 6007 && deals.pageLoading.getVisibility() == View.VISIBLE));
    }

    @Test
    public void withoutALocationTheCityMustBePicked() {
        ammsGroupBuyHomeActivity home = open();
        assertTrue(TestBackend.waitFor(() -> shows(home, "手动选择")));
    }
}
