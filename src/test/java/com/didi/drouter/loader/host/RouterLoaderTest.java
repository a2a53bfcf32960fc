package com.didi.drouter.loader.host;

import static org.junit.Assert.assertEquals;

import com.didi.drouter.store.RouterMeta;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RouterLoaderTest {
    @Test
    public void routeTableMapsPagesToTheirActivities() {
        Map<String, RouterMeta> table = new HashMap<>();
        new RouterLoader().load(table);
        assertEquals(79, table.size());
        RouterMeta home = table.get("@@$$/android/HomePage");
        assertEquals(RouterMeta.ACTIVITY, home.getRouterType());
        assertEquals("com.ixvavel.app.ammsHomeActivity", home.getActivityClassName());
        assertEquals("com.ixvavel.app.ui.homePage.activity.ammsNewCrazyBuyListActivity2",
                table.get("@@$$/android/CrazyBuyPage").getActivityClassName());
    }
}
