package com.ixvavel.app.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.live.ammsLiveMainActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** PDD 百亿补贴: the activity's converted link opens in the page; sharing it copies the user's short link; an unknown activity opens nothing. */
@RunWith(RobolectricTestRunner.class)
public class ammsPddBTActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    @Test
    public void opensTheConvertedActivityAndCopiesItsShortLink() {
        ammsPageManager.routeLink(RuntimeEnvironment.getApplication(), "pdd_generate", "pdd_bt", "", "百亿补贴", "");
        ammsPddBTActivity page = Robolectric.buildActivity(ammsPddBTActivity.class, ammsLiveMainActivityTest.nextOfApp()).setup().get();
        String host = System.getProperty("ixvavel.host");
        assertEquals(host + "/act/bt", ammsApiLinkH5ActivityTest.loadedUrl(page.webView));

        page.bottomView.performClick();
        Dialog share = ShadowDialog.getLatestDialog();
        share.findViewById(R.id.pop_share_save_url).performClick();
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(TestBackend.waitFor(clipboard::hasPrimaryClip));
        assertEquals(host + "/s/bt", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void anUnknownActivityOpensNothing() {
        ammsPageManager.routeLink(RuntimeEnvironment.getApplication(), "pdd_generate", "no_such_act", "", "活动", "");
        assertTrue(TestBackend.waitFor(() -> "链接不可用".equals(ammsLiveMainActivityTest.toast())));
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
