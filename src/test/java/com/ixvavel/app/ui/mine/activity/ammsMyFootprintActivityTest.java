package com.ixvavel.app.ui.mine.activity;

import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsHomeActivityTest;
import com.ixvavel.app.entity.mine.ammsFootListEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** My footprint: browsed goods under a header per day; cleared all at once. */
@RunWith(RobolectricTestRunner.class)
public class ammsMyFootprintActivityTest {

    @Before
    public void backend() {
        ammsLoginbyPhoneActivityTest.start();
        TestBackend.login("13800000001");
    }

    static ammsMyFootprintActivity open() {
        ammsPageManager.openMyFootprint(RuntimeEnvironment.getApplication());
        ammsMyFootprintActivity a = Robolectric.buildActivity(ammsMyFootprintActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> a.footprintAdapter.getData().size() > 0);
        return a;
    }

    @Test
    public void goodsAreListedByDayAndOpenTheirDetail() {
        ammsMyFootprintActivity a = open();
        List<ammsFootListEntity.FootPrintInfo> rows = a.footprintAdapter.getData();
        assertEquals(4, rows.size());
        assertEquals("2025-10-20", rows.get(0).getUpdatetime());
        assertEquals("夏季纯棉短袖T恤男宽松", rows.get(1).getTitle());
        assertEquals("2025-10-19", rows.get(2).getUpdatetime());
        a.recyclerHelper.onAdapterItemClick(a.footprintAdapter, null, 3);
        assertEquals("600000011110", ammsLoginbyPhoneActivityTest.next(a).getStringExtra("commodity_id"));
    }

    @Test
    public void clearAllEmptiesTheList() {
        ammsMyFootprintActivity a = open();
        tap(a.tvManager);
        assertTrue(TestBackend.waitFor(() -> a.footprintAdapter.getData().isEmpty()));
        ammsMyFootprintActivity again = Robolectric.buildActivity(ammsMyFootprintActivity.class).setup().get();
        ammsHomeActivityTest.settle(1000);
        assertEquals(0, again.footprintAdapter.getData().size());
    }
}
