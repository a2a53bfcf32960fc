package com.waquan.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import com.belrovio.manager.ammsSPManager;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsHomeActivity;
import com.ixvavel.app.ammsHomeActivityTest;
import com.ixvavel.app.ui.ammsGuidanceActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start as a user makes it: launcher, agreement, guidance on the first run, home with the configured tabs. */
@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    @After
    public void answered() {
        ammsHomeActivityTest.drain();
    }

    static Intent nextScreen(android.app.Activity from) {
        final Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    static void answerAgreement(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstStartGoesThroughAgreementAndGuidanceToHome() {
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        answerAgreement(DialogInterface.BUTTON_POSITIVE);
        Intent guide = nextScreen(launcher);
        assertEquals(ammsGuidanceActivity.class.getName(), guide.getComponent().getClassName());

        ammsGuidanceActivity guidance = Robolectric.buildActivity(ammsGuidanceActivity.class, guide).setup().get();
        guidance.findViewById(R.id.tv_skip).performClick();
        Intent home = nextScreen(guidance);
        assertEquals(ammsHomeActivity.class.getName(), home.getComponent().getClassName());

        ammsHomeActivity homeActivity = Robolectric.buildActivity(ammsHomeActivity.class, home).setup().get();
        assertEquals(5, homeActivity.tabMain.mTabCount);
        assertEquals("首页", homeActivity.tabMain.mTabEntitys.get(0).getTabTitle());
        assertEquals(5, homeActivity.fragments.size());
    }

    @Test
    public void secondStartGoesStraightHome() {
        ammsSPManager.getInstance().putBoolean(LauncherActivity.KEY_PRIVACY_AGREED, true);
        ammsSPManager.getInstance().putInt("version_code", LauncherActivity.GUIDANCE_VERSION);
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        assertEquals(ammsHomeActivity.class.getName(), nextScreen(launcher).getComponent().getClassName());
    }

    @Test
    public void refusingTheAgreementDoesNotGetIn() {
        LauncherActivity launcher = Robolectric.setupActivity(LauncherActivity.class);
        answerAgreement(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
