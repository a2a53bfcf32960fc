package com.ixvavel.app.ui.wake;

import static com.ixvavel.app.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.view.WheelView;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Wake members (route WakeMemberPage): the status and day wheels pick the members the stand-in counts. */
@RunWith(RobolectricTestRunner.class)
public class ammsWakeFilterActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    static ammsWakeFilterActivity open() {
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), "WakeMemberPage", "", "唤醒会员");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsWakeFilterActivity a = Robolectric.buildActivity(ammsWakeFilterActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> a.memberCount > 0);
        return a;
    }

    /** Drags the wheel by whole items as a finger does (positive: to the next item). */
    static void drag(WheelView wheel, int items) {
        float dy = items * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, wheel.getResources().getDisplayMetrics()) * 3f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 500, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 10, 500 - dy, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 500 - dy, 0));
    }

    /** A tap; the bound click listeners take the next one only after the main looper ran. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void filter(ammsWakeFilterActivity a, int status, int day) {
        tap(a.findViewById(R.id.ll_filter));
        drag(a.wheelViewStatus, status);
        drag(a.wheelViewDay, day);
        tap(a.findViewById(R.id.ll_confirm));
        TestBackend.waitFor(() -> a.memberCount > 0 || a.listHelper.dataList.isEmpty());
    }

    @Test
    public void pickedFilterCountsItsMembersAndOpensTheSmsPage() {
        ammsWakeFilterActivity a = open();
        assertEquals("4位会员，全部会员", a.tvDes.getText().toString());
        assertEquals(4, a.listHelper.getListAdapter().getData().size());

        filter(a, 1, -1);
        assertEquals("7天-未登录", a.tvTitleFilter.getText().toString());
        assertEquals("2位会员，7天未登录", a.tvDes.getText().toString());
        assertEquals(2, a.listHelper.getListAdapter().getData().size());

        tap(a.llBtn);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ammsWakeMemberActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2, next.getIntExtra(ammsWakeMemberActivity.EXTRA_COUNT, 0));
        assertEquals("login", next.getStringExtra(ammsWakeMemberActivity.EXTRA_FILTER_KEY));
        assertEquals("7", next.getStringExtra(ammsWakeMemberActivity.EXTRA_FILTER_VALUE));
    }

    @Test
    public void cancelledFilterIsNotTakenUpByARefresh() {
        ammsWakeFilterActivity a = open();
        tap(a.findViewById(R.id.ll_filter));
        drag(a.wheelViewStatus, 1);
        tap(a.findViewById(R.id.ll_cancel));
        a.memberCount = 0;
        a.listHelper.onRefresh();
        TestBackend.waitFor(() -> a.memberCount > 0);
        assertEquals("4位会员，全部会员", a.tvDes.getText().toString());
        tap(a.llBtn);
        assertEquals("all", shadowOf(a).getNextStartedActivity().getStringExtra(ammsWakeMemberActivity.EXTRA_FILTER_KEY));
    }

    @Test
    public void filterWithoutMembersDoesNotGoOn() {
        ammsWakeFilterActivity a = open();
        filter(a, 1, 1);
        assertEquals("0位会员，30天未登录", a.tvDes.getText().toString());
        tap(a.llBtn);
        assertEquals("请选择会员", toast());
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
