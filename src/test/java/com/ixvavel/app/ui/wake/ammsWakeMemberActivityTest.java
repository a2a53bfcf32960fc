package com.ixvavel.app.ui.wake;

import static com.ixvavel.app.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.RadioGroup;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.activity.ammsEditPayPwdActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Wake members by SMS: the credit left, sending to the filtered members, buying credit. */
@RunWith(RobolectricTestRunner.class)
public class ammsWakeMemberActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    static ammsWakeMemberActivity open(int count, String key, String value) {
        ammsPageManager.openWakeMember(RuntimeEnvironment.getApplication(), count, key, value);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsWakeMemberActivity a = Robolectric.buildActivity(ammsWakeMemberActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> a.selectedTemplate != null && a.tvSmsCount.getText().length() > 0);
        return a;
    }

    /** A tap; the bound click listeners take the next one only after the main looper ran. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void sendsTheTemplateToTheMembersAndSpendsTheirCredit() {
        ammsWakeMemberActivity a = open(2, "login", "7");
        assertEquals("短信剩余条数：3条", a.tvSmsCount.getText().toString());
        tap(a.llBtn);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> "短信剩余条数：1条".equals(a.tvSmsCount.getText().toString()));
        assertEquals("短信剩余条数：1条", a.tvSmsCount.getText().toString());
        assertEquals("发送成功", toast());
    }

    @Test
    public void moreMembersThanCreditAsksForRecharge() {
        ammsWakeMemberActivity a = open(4, "all", "15");
        tap(a.llBtn);
        assertEquals("短信数量不足，请充值", toast());
    }

    @Test
    public void balancePaymentWithoutPayPasswordOpensItsSetting() {
        ammsWakeMemberActivity a = open(2, "login", "7");
        tap(a.tvRecharge);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioGroup) dialog.findViewById(R.id.rg_sms_package)).check(0);
        ((RadioGroup) dialog.findViewById(R.id.rg_sms_pay_type)).check(0);
        tap(dialog.findViewById(R.id.tv_sms_confirm));
        assertEquals(ammsEditPayPwdActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
