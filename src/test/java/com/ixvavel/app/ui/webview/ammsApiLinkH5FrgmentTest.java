package com.ixvavel.app.ui.webview;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.belrovio.entity.ammsHomeTabBean;
import com.belrovio.manager.ammsAppConfigManager;
import com.google.gson.Gson;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsHomeActivity;
import com.ixvavel.app.util.ammsAppCfgUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An H5 page configured as a home tab: the tab loads its link and its bridge answers the page. */
@RunWith(RobolectricTestRunner.class)
public class ammsApiLinkH5FrgmentTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    @Test
    public void anH5HomeTabLoadsItsLinkAndAnswersItsBridge() throws Exception {
        boolean[] loaded = new boolean[1];
        ammsAppCfgUtil configs = new ammsAppCfgUtil(RuntimeEnvironment.getApplication());
        configs.setOnGetDataListener(() -> loaded[0] = true);
        configs.loadConfigs();
        assertTrue(TestBackend.waitFor(() -> loaded[0]));
        String url = System.getProperty("ixvavel.host") + "/h5/tab";
        ammsAppConfigManager.getInstance().getHomeTabs().add(3, new Gson().fromJson("{\"type\": 10, \"name\": \"活动\", \"page\": \"" + url + "\"}", ammsHomeTabBean.class));

        ammsHomeActivity home = Robolectric.buildActivity(ammsHomeActivity.class).setup().get();
        home.tabMain.setCurrentTab(3);
        Fragment tab = home.fragments.get(3);
        assertTrue(tab instanceof ammsApiLinkH5Frgment);
        ammsApiLinkH5Frgment h5 = (ammsApiLinkH5Frgment) tab;
        assertTrue(TestBackend.waitFor(() -> h5.webView != null && url.equals(ammsApiLinkH5ActivityTest.loadedUrl(h5.webView))));
        String answer = ammsApiLinkH5ActivityTest.callBridge(h5.webView, "getUserInfo", "null");
        assertTrue(answer, answer.contains("小美"));
    }
}
