package com.ixvavel.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;
import android.widget.Toast;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchResultActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Integral tasks: a search from copied text earns the daily copy task's points, once a day. */
@RunWith(RobolectricTestRunner.class)
public class ammsIntegralTaskUtilsTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
        boolean[] loaded = new boolean[1];
        ammsAppCfgUtil config = new ammsAppCfgUtil(RuntimeEnvironment.getApplication());
        config.setOnGetDataListener(() -> loaded[0] = true);
        config.loadConfigs();
        TestBackend.waitFor(() -> loaded[0]);
    }

    /** The points shown by the integral toast of a search opened from the clipboard, or null. */
    static String searchFromClipboard(String text) {
        ShadowToast.reset();
        ammsPageManager.openCommoditySearchResult(RuntimeEnvironment.getApplication(), text, 0, true);
        ammsCommoditySearchResultActivity a = Robolectric.buildActivity(ammsCommoditySearchResultActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> !a.fromClipboard);
        long settled = System.currentTimeMillis() + 500;
        TestBackend.waitFor(() -> System.currentTimeMillis() > settled);
        Toast t = ShadowToast.getLatestToast();
        TextView points = t == null ? null : t.getView().findViewById(R.id.dialog_integral_number);
        return points == null ? null : points.getText().toString();
    }

    @Test
    public void copiedSearchEarnsTheDailyPointsOnce() {
        assertEquals("+10", searchFromClipboard("蓝牙耳机"));
        assertNull(searchFromClipboard("运动鞋"));
    }
}
