package com.ixvavel.app.ui.activities;

import static com.ixvavel.app.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.activities.ammsWalkAwardResultEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchResultActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.time.LocalDate;

/** Walk to earn (route WalkSportsPage): the steps, a pending reward collected once, the hourly reward, the day's sign-in, the goods. */
@RunWith(RobolectricTestRunner.class)
public class ammsWalkMakeMoneyActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    static ammsWalkMakeMoneyActivity open() {
        return open(3560);
    }

    /** The screen, once it shows these steps and its goods. */
    static ammsWalkMakeMoneyActivity open(int steps) {
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), "WalkSportsPage", "", "走路赚");
        ammsWalkMakeMoneyActivity a = Robolectric.buildActivity(ammsWalkMakeMoneyActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> String.valueOf(steps).contentEquals(a.tv_step_number.getText()) && a.commodityAdapter.getItemCount() > 0);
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

    @Test
    public void signingInTodayMarksTheDayAndPaysItsStepsOnce() {
        int today = LocalDate.now().getDayOfWeek().getValue();
        int[] steps = {100, 100, 300, 100, 100, 100, 500};
        // the week's earlier days made up first (the screen does it after a reward video, and there are no ads here):
        // the last day of the week can only be signed with none missed
        int total = 3560;
        for (int day = 1; day < today; day++) {
            boolean[] paid = new boolean[1];
            ammsNetManager.getInstance().createService(ammsNetApi.class).getWalkSupplementSigninReward(day).enqueue(new ammsNewSimpleHttpCallback<ammsWalkAwardResultEntity>(RuntimeEnvironment.getApplication()) {
                @Override
                public void onEntityReceived(ammsWalkAwardResultEntity entity) {
                    paid[0] = true;
                }
            });
            assertTrue(TestBackend.waitFor(() -> paid[0]));
            total += steps[day - 1];
        }
        ammsWalkMakeMoneyActivity a = open(total);
        assertEquals(7, a.signRewardAdapter.getItemCount());
        ammsCommoditySearchResultActivityTest.tap(a.sign_reward_recyclerView, today - 1);
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(String.valueOf(total + steps[today - 1]), a.tv_step_number.getText().toString());

        // opened again, the day shows signed and pays nothing more
        ammsWalkMakeMoneyActivity again = open(total + steps[today - 1]);
        ammsCommoditySearchResultActivityTest.tap(again.sign_reward_recyclerView, today - 1);
        assertEquals("已经签过啦~", toast());
        assertEquals(String.valueOf(total + steps[today - 1]), again.tv_step_number.getText().toString());
    }
}
