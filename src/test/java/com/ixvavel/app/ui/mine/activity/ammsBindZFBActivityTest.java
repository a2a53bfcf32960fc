package com.ixvavel.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.belrovio.util.ammsToastUtils;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Binding the Alipay account that withdrawals go to: asked for by the withdraw screen, confirmed with the SMS code the stand-in sent. */
@RunWith(RobolectricTestRunner.class)
public class ammsBindZFBActivityTest {

    static final String PHONE = "13800000002";

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login(PHONE);
    }

    static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ammsToastUtils.messageView.getText().toString();
    }

    /** The withdraw screen of a user without an Alipay account sends the user to bind one; returns that bind screen. */
    static ammsBindZFBActivity bindFromWithdraw() {
        ammsPageManager.openWithDraw(RuntimeEnvironment.getApplication(), 0, "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsWithDrawActivity withdraw = Robolectric.buildActivity(ammsWithDrawActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> "请先绑定支付宝".equals(toast()));
        Intent bind = shadowOf(withdraw).getNextStartedActivity();
        assertEquals(ammsBindZFBActivity.class.getName(), bind.getComponent().getClassName());
        ammsBindZFBActivity activity = Robolectric.buildActivity(ammsBindZFBActivity.class, bind).setup().get();
        activity.etAccount.setText("aqiang@example.com");
        activity.etName.setText("王强");
        activity.tvSmsCode.performClick();
        TestBackend.waitFor(() -> "验证码已发送".equals(toast()));
        return activity;
    }

    @Test
    public void theSmsCodeBindsTheAccount() {
        ammsBindZFBActivity activity = bindFromWithdraw();
        activity.etCode.setText(BackendServer.smsCode(PHONE));
        activity.tvBind.performClick();
        TestBackend.waitFor(activity::isFinishing);
        assertEquals("添加支付宝成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        ammsPageManager.openWithDraw(RuntimeEnvironment.getApplication(), 0, "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsWithDrawActivity again = Robolectric.buildActivity(ammsWithDrawActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> again.zfbInfo != null);
        assertEquals("aqiang@example.com  王强", again.zfbTitleView.getText().toString());
    }

    @Test
    public void aWrongSmsCodeIsRefused() {
        ammsBindZFBActivity activity = bindFromWithdraw();
        activity.etCode.setText("000000".equals(BackendServer.smsCode(PHONE)) ? "111111" : "000000");
        activity.tvBind.performClick();
        TestBackend.waitFor(() -> "验证码错误".equals(toast()));
        assertEquals("验证码错误", toast());
        assertTrue(!activity.isFinishing());
        assertNull(shadowOf(activity).getResultIntent());
    }
}
