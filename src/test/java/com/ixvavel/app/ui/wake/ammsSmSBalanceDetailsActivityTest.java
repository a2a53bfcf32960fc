package com.ixvavel.app.ui.wake;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.ammsSmsBalanceDetailEntity;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** SMS credit log, opened from the wake-member page's "余额明细": newest first. */
@RunWith(RobolectricTestRunner.class)
public class ammsSmSBalanceDetailsActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    @Test
    public void listsTheCreditLogNewestFirst() {
        ammsPageManager.openWakeMember(RuntimeEnvironment.getApplication(), 2, "login", "7");
        ammsWakeMemberActivity wake = Robolectric.buildActivity(ammsWakeMemberActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        wake.mytitlebar.getActionView().performClick();
        Intent intent = shadowOf(wake).getNextStartedActivity();
        ammsSmSBalanceDetailsActivity a = Robolectric.buildActivity(ammsSmSBalanceDetailsActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> !a.helper.dataList.isEmpty());
        assertEquals(2, a.helper.dataList.size());
        ammsSmsBalanceDetailEntity.RowsBean first = a.helper.dataList.get(0);
        assertEquals("发送短信", first.getTitle());
        assertEquals("-97", first.getBalance());
    }
}
