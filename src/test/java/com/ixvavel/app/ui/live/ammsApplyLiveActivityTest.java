package com.ixvavel.app.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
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

/** Applying to be an anchor: the intro, the application put in review; an anchor is asked for the room fee, whose payment can't be made here. */
@RunWith(RobolectricTestRunner.class)
public class ammsApplyLiveActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsLiveMainActivityTest.clicksOn();
    }

    static ammsApplyLiveActivity open(String phone) {
        TestBackend.login(phone);
        ammsPageManager.openApplyLive(RuntimeEnvironment.getApplication());
        ammsApplyLiveActivity apply = Robolectric.buildActivity(ammsApplyLiveActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(TestBackend.waitFor(() -> apply.pageLoading.getVisibility() == View.GONE));
        return apply;
    }

    @Test
    public void applyingPutsTheUserInReview() {
        ammsApplyLiveActivity apply = open("13800000001");
        assertEquals(View.GONE, apply.apply_result_layout.getVisibility());
        assertEquals("立即申请", apply.tv_apply_live_permission.getText().toString());
        assertEquals("开通直播，边播边卖货", apply.apply_des_content.getText().toString().trim());

        apply.tv_apply_live_permission.performClick();
        assertTrue(TestBackend.waitFor(() -> apply.apply_result_layout.getVisibility() == View.VISIBLE));
        assertEquals("已申请，请等待审核", ammsLiveMainActivityTest.toast());
        assertEquals("等待审核", apply.apply_result_text.getText().toString());
    }

    @Test
    public void anAnchorIsAskedForTheRoomFeeThatCannotBePaidHere() {
        ammsApplyLiveActivity apply = open("13800000002");
        assertEquals("申请成功", apply.apply_result_text.getText().toString());

        apply.tv_apply_live_permission.performClick();
        assertTrue(TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog payTypes = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(payTypes).clickOnItem(1);
        assertTrue(TestBackend.waitFor(() -> "支付发生错误您还没有安装微信".equals(ammsLiveMainActivityTest.toast())));
    }
}
