package com.ixvavel.app.manager;

import static com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ui.webview.ammsPddBTActivity;
import com.ixvavel.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Platform activities opened from configured entries (banners, icons) through routeLink. */
@RunWith(RobolectricTestRunner.class)
public class ammsTkJumpAppUtilsTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    static Intent route(String type, String page, String extArray) {
        ammsPageManager.routeLink(RuntimeEnvironment.getApplication(), type, page, "", "活动", extArray);
        Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> next[0] != null || (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void platformActivityOpensItsConvertedLink() {
        assertEquals(BackendServer.start() + "act/tb_1111", route("taobao_activities", "tb_1111", "{\"type\":\"1\"}").getStringExtra("h5_url"));
        assertEquals(BackendServer.start() + "act/jd_618", route("taobao_activities", "jd_618", "{\"type\":\"3\"}").getStringExtra("h5_url"));
    }

    @Test
    public void endedActivityAndMissingAppSaySo() {
        ammsPageManager.routeLink(RuntimeEnvironment.getApplication(), "taobao_activities", "old_act", "", "活动", "{\"type\":\"3\"}");
        assertTrue(TestBackend.waitFor(() -> "链接获取失败".equals(toast())));
        ammsPageManager.routeLink(RuntimeEnvironment.getApplication(), "taobao_activities", "dy_hot", "", "活动", "{\"type\":\"25\"}");
        assertTrue(TestBackend.waitFor(() -> "未检测到抖音APP客户端".equals(toast())));
    }

    @Test
    public void pddActivityOpensTheSubsidyPage() {
        Intent bt = route("pdd_generate", "pdd_bt", "");
        assertEquals(ammsPddBTActivity.class.getName(), bt.getComponent().getClassName());
        assertEquals(BackendServer.start() + "act/bt", bt.getStringExtra("h5_url"));
    }
}
