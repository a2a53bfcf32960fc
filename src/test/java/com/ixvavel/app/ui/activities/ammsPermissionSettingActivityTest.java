package com.ixvavel.app.ui.activities;

import static com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Permission explanations: one row a permission, each opening the app's system settings. */
@RunWith(RobolectricTestRunner.class)
public class ammsPermissionSettingActivityTest {

    @Before
    public void backend() {
        ammsLoginbyPhoneActivityTest.start();
    }

    @Test
    public void rowsExplainAndOpenTheSystemSettings() {
        ammsPageManager.openPermissionSetting(RuntimeEnvironment.getApplication());
        ammsPermissionSettingActivity a = Robolectric.buildActivity(ammsPermissionSettingActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TextView camera = a.findViewById(R.id.view_camera).findViewById(R.id.tv_title);
        assertEquals("访问摄像头权限", camera.getText().toString());
        tap(a.findViewById(R.id.view_camera));
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
    }
}
