package com.ixvavel.app.ui.user;

import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Choosing the country code from the phone login: the list from countryList.json, the tapped code back on the login. */
@RunWith(RobolectricTestRunner.class)
public class ammsChooseCountryActivityTest {

    @Before
    public void backend() {
        ammsLoginbyPhoneActivityTest.start();
    }

    @Test
    public void tappedCountryComesBackToThePhoneLogin() {
        ammsLoginbyPhoneActivity login = ammsLoginbyPhoneActivityTest.open();
        tap(login.tv_countryCode);
        Intent chooser = shadowOf(login).getNextStartedActivity();
        ammsChooseCountryActivity a = Robolectric.buildActivity(ammsChooseCountryActivity.class, chooser).setup().get();
        a.recyclerView.measure(0, 0);
        a.recyclerView.layout(0, 0, 1080, 20000);
        assertEquals(25, a.recyclerView.getAdapter().getItemCount());
        TextView row = (TextView) a.recyclerView.getChildAt(1).findViewById(R.id.choose_country_name);
        assertEquals("中国香港", row.getText().toString());
        a.recyclerView.getChildAt(1).performClick();
        ShadowActivity shadow = shadowOf(a);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        shadowOf(login).receiveResult(chooser, shadow.getResultCode(), shadow.getResultIntent());
        assertEquals("+852", login.tv_countryCode.getText().toString());
        assertEquals("HK", login.getCountryShort());
    }
}
