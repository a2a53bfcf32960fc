package com.ixvavel.app.ui.activities;

import static com.ixvavel.app.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.ixvavel.app.R;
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

/** Walk to earn (route WalkSportsPage): the steps, a pending reward collected once, the hourly reward, the goods. */
@RunWith(RobolectricTestRunner.class)
public class ammsWalkMakeMoneyActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    static ammsWalkMakeMoneyActivity open() {
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), "WalkSportsPage", "", "走路赚");
        ammsWalkMakeMoneyActivity a = Robolectric.buildActivity(ammsWalkMakeMoneyActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> "3560".contentEquals(a.tv_step_number.getText()) && a.commodityAdapter.getItemCount() > 0);
        return a;
    }

    /** A tap; the bound click listeners take the next one only after the main looper ran. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void newcomerRewardIsCollectedIntoTheSteps() {
        ammsWalkMakeMoneyActivity a = open();
        assertEquals(6, a.commodityAdapter.getItemCount());
        assertEquals(View.VISIBLE, a.golde_view4.getVisibility());
        tap(a.golde_view4);
        TestBackend.waitFor(() -> a.golde_view4.getVisibility() == View.GONE);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("4060", a.tv_step_number.getText().toString());
    }

    @Test
    public void hourlyRewardOnlyOncePerHour() {
        ammsWalkMakeMoneyActivity a = open();
        tap(a.golde_view1);
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        tap(a.golde_view1);
        TestBackend.waitFor(() -> toast() != null);
        assertEquals("本小时已领取，下个整点再来吧", toast());
    }
}
