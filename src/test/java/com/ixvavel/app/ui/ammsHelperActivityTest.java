package com.ixvavel.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The help page: the settlement rules loaded from the backend (as the accounting center opens it). */
@RunWith(RobolectricTestRunner.class)
public class ammsHelperActivityTest {

    @Before
    public void backend() {
        ammsLoginbyPhoneActivityTest.start();
    }

    @Test
    public void settlementHelpIsShown() {
        ammsPageManager.openHelper(RuntimeEnvironment.getApplication(), "说明", "", 1);
        ammsHelperActivity a = Robolectric.buildActivity(ammsHelperActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("说明", a.mytitlebar.getTitleView().getText().toString());
        WebView page = (WebView) a.webview.getChildAt(0);
        assertTrue(TestBackend.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("每月25日结算"));
    }
}
