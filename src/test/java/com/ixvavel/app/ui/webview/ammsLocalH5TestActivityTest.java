package com.ixvavel.app.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belrovio.manager.ammsSPManager;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsTestActivity;
import com.ixvavel.app.manager.ammsH5LocalResourceManager;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.live.ammsLiveMainActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

/** The local H5 test screen: its resource package is downloaded from the stand-in and unpacked where pages are looked for; its test page opens in the H5 page. */
@RunWith(RobolectricTestRunner.class)
public class ammsLocalH5TestActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsLiveMainActivityTest.clicksOn();
    }

    static ammsLocalH5TestActivity open() {
        ammsPageManager.openTest(RuntimeEnvironment.getApplication(), false);
        ammsTestActivity tests = Robolectric.buildActivity(ammsTestActivity.class, ammsLiveMainActivityTest.nextOfApp()).setup().get();
        tests.findViewById(R.id.test_bt_1).performClick();
        return Robolectric.buildActivity(ammsLocalH5TestActivity.class, ammsLiveMainActivityTest.nextOfApp()).setup().get();
    }

    @Test
    public void theResourcePackageIsUnpackedForItsHost() {
        ammsLocalH5TestActivity screen = open();
        screen.findViewById(R.id.bt_test_1).performClick();
        File page = new File(ammsH5LocalResourceManager.getInstance().getRootDir(screen), "127.0.0.1/page/jdList/index.html");
        assertTrue(TestBackend.waitFor(page::isFile));
        assertEquals(System.getProperty("ixvavel.host") + "/jdList.zip", ammsSPManager.getInstance().getString(ammsH5LocalResourceManager.KEY_ZIP_URLS, ""));
    }

    @Test
    public void theTestPageOpensInTheH5Page() {
        ammsLocalH5TestActivity screen = open();
        screen.findViewById(R.id.bt_test_3).performClick();
        Intent h5 = ammsLiveMainActivityTest.nextOfApp();
        assertEquals(ammsApiLinkH5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals(System.getProperty("ixvavel.host") + "/page/creditCard/index.html?xid=ab8c37", h5.getStringExtra("h5_url"));
    }
}
