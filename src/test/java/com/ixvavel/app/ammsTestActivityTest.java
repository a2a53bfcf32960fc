package com.ixvavel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.belrovio.util.ammsClickUtils;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.user.ammsLoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The debug screen stays behind the login page's gate: a burst of taps on the hidden spot, then the password. */
@RunWith(RobolectricTestRunner.class)
public class ammsTestActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsClickUtils.clickCount = 0;
        ammsClickUtils.lastClickTime = 0;
    }

    /** A tap; the bound click listener takes the next one only after the main looper ran. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void onlyTheTapBurstAndThePasswordOpenIt() {
        ammsPageManager.openLogin(RuntimeEnvironment.getApplication());
        ammsLoginActivity login = Robolectric.buildActivity(ammsLoginActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        View gate = login.findViewById(R.id.view_test);
        for (int i = 0; i < 5; i++) tap(gate);
        assertNull(login.devPasswordDialog);
        tap(gate);
        EditText password = login.devPasswordDialog.findViewById(R.id.et_pwd);
        password.setText("dhandroid");
        password.setText("dhandroid1023");
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());

        password.setText("dhandroid1024");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(ammsTestActivity.class.getName(), next.getComponent().getClassName());
        ammsTestActivity test = Robolectric.buildActivity(ammsTestActivity.class, next).setup().get();
        assertEquals("测试", test.titleBar.getTitleView().getText().toString());
        assertEquals(View.GONE, test.layout_secret.getVisibility());
    }
}
