package com.ixvavel.app.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

/** Sleep to earn (route SleepSportsPage): a running sleep shows its coins and is claimed on waking. */
@RunWith(RobolectricTestRunner.class)
public class ammsSleepMakeMoneyActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    @Test
    public void wakingUpClaimsTheSleepCoins() {
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), "SleepSportsPage", "", "睡觉赚");
        ammsSleepMakeMoneyActivity a = Robolectric.buildActivity(ammsSleepMakeMoneyActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> a.sleepState == 2);
        assertEquals("睡醒了，领金币", a.sleep_goto_bt.getText().toString());
        assertEquals("1200", a.score_number.getText().toString());
        assertEquals("300", a.tv_sleep_bubble.getText().toString());

        a.sleep_goto_bt.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.waitFor(() -> a.sleepState != 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("+300金币", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertEquals("1500", a.score_number.getText().toString());
        assertEquals(View.GONE, a.tv_sleep_gold.getVisibility());
    }
}
