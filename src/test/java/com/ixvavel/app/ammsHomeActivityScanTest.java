package com.ixvavel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;
import android.widget.Toast;

import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.webview.ammsApiLinkH5Activity;
import com.ixvavel.app.util.ammsAppCfgUtil;
import com.zxing.android.CaptureActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Scanning a QR code from the app (camera allowed): home opens a scanned link, other text is refused. */
@RunWith(RobolectricTestRunner.class)
public class ammsHomeActivityScanTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    final List<ActivityController<?>> homes = new ArrayList<>();

    @After
    public void noScan() {
        CaptureActivity.setTestResult(null);
        for (ActivityController<?> home : homes) home.pause().stop().destroy();
    }

    /** Home as the launcher opens it: the app configuration loaded first. */
    ammsHomeActivity home() {
        boolean[] loaded = new boolean[1];
        ammsAppCfgUtil config = new ammsAppCfgUtil(RuntimeEnvironment.getApplication());
        config.setOnGetDataListener(() -> loaded[0] = true);
        config.loadConfigs();
        TestBackend.waitFor(() -> loaded[0]);
        ActivityController<ammsHomeActivity> controller = Robolectric.buildActivity(ammsHomeActivity.class).setup();
        homes.add(controller);
        ammsHomeActivity home = controller.get();
        long settled = System.currentTimeMillis() + 1000;
        TestBackend.waitFor(() -> System.currentTimeMillis() > settled);
        while (shadowOf(home).getNextStartedActivity() != null) ;
        ShadowToast.reset();
        return home;
    }

    static Intent scan(ammsHomeActivity home, String text) {
        CaptureActivity.setTestResult(text);
        ammsPageManager.openCapture(home, false);
        Intent capture = shadowOf(home).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        Robolectric.buildActivity(CaptureActivity.class, capture).setup();
        Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> next[0] != null || (next[0] = shadowOf(home).getNextStartedActivity()) != null || ShadowToast.getLatestToast() != null);
        return next[0];
    }

    @Test
    public void scannedLinkOpensAsWebPage() {
        Intent page = scan(home(), "http://shop.test/act/9");
        assertEquals(ammsApiLinkH5Activity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://shop.test/act/9", page.getStringExtra("h5_url"));
    }

    @Test
    public void scannedTextIsRefused() {
        assertNull(scan(home(), "6901234567892"));
        Toast t = ShadowToast.getLatestToast();
        assertEquals("暂不支持该数据类型", ((TextView) t.getView().findViewById(R.id.message)).getText().toString());
    }
}
