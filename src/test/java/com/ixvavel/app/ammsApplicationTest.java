package com.ixvavel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchResultActivity;
import com.ixvavel.app.ui.mine.activity.ammsAboutUsActivity;
import com.ixvavel.app.ui.user.ammsLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application's clipboard job: copied text opens the search results, on screens that allow it. */
@RunWith(RobolectricTestRunner.class)
public class ammsApplicationTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    static void copy(String text) {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("", text));
    }

    @Test
    public void copiedTextOpensSearchResultsExceptOnLoginPage() {
        Activity about = Robolectric.buildActivity(ammsAboutUsActivity.class).setup().get();
        copy("蓝牙耳机");
        Intent search = shadowOf(about).getNextStartedActivity();
        assertEquals(ammsCommoditySearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("蓝牙耳机", search.getStringExtra("keyWord"));
        assertTrue(search.getBooleanExtra("is_from_clipboard_copy", false));

        ammsPageManager.openLogin(about);
        Activity login = Robolectric.buildActivity(ammsLoginActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        copy("运动鞋");
        assertNull(shadowOf(login).getNextStartedActivity());
    }
}
