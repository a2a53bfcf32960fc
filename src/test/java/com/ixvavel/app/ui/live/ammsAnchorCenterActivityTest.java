package com.ixvavel.app.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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

/** Anchor center: the anchor's figures; a certified anchor goes on to start a live, one not certified is sent to certify first. */
@RunWith(RobolectricTestRunner.class)
public class ammsAnchorCenterActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsLiveMainActivityTest.clicksOn();
    }

    static ammsAnchorCenterActivity open(String phone) {
        TestBackend.login(phone);
        ammsPageManager.openAnchorCenter(RuntimeEnvironment.getApplication());
        ammsAnchorCenterActivity center = Robolectric.buildActivity(ammsAnchorCenterActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertTrue(TestBackend.waitFor(() -> center.tvId.getText().length() > 0));
        return center;
    }

    static Intent next() {
        return ammsLiveMainActivityTest.nextOfApp();
    }

    @Test
    public void showsTheAnchorsFiguresAndOpensWhatIsTapped() {
        ammsAnchorCenterActivity center = open("13800000002");
        assertEquals("阿强", center.tvName.getText().toString());
        assertEquals("ID：2", center.tvId.getText().toString());
        assertEquals(View.VISIBLE, center.iv_anchor_auth_success.getVisibility());
        assertEquals("1", center.anchor_attention_num.getText().toString());
        assertEquals("0", center.anchor_fans_num.getText().toString());
        // nothing has been sold in this anchor's room
        assertTrue(center.anchor_money_month.getText().toString().contains("0.00"));

        center.findViewById(R.id.ll_my_fans).performClick();
        Intent fans = next();
        assertEquals(ammsAnchorFansActivity.class.getName(), fans.getComponent().getClassName());
        assertEquals(1, fans.getIntExtra("selected_index", -1));
        shadowOf(Looper.getMainLooper()).idle();
        center.findViewById(R.id.ll_live_start).performClick();
        assertEquals(ammsPublishLiveActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void startingALiveUncertifiedAsksForCertification() {
        ammsAnchorCenterActivity center = open("13800000001");
        assertEquals("补全身份", center.tv_anchor_auth_state.getText().toString());

        center.findViewById(R.id.ll_live_start).performClick();
        assertTrue(TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals("请先实名认证", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(ammsRealNameCertificationActivity.class.getName(), next().getComponent().getClassName());
    }
}
