package com.ixvavel.app.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrovio.manager.ammsSPManager;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsHomeActivity;
import com.ixvavel.app.ui.mine.activity.ammsMsgActivity;
import com.ixvavel.app.util.ammsAppCfgUtil;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushNotifyMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** A tapped push notification brings the running app's home forward, which opens the page the push names. */
@RunWith(RobolectricTestRunner.class)
public class ammsPushManagerTest {

    final List<ActivityController<?>> homes = new ArrayList<>();

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
        ammsSPManager.getInstance().putBoolean("KEY_PUSH_NOTICE", true);
    }

    /** Homes are let go (they unregister from the event bus), so later tests don't get their events. */
    @After
    public void closeHomes() {
        for (ActivityController<?> home : homes) home.pause().stop().destroy();
    }

    @Test
    public void tappedNotificationOpensItsPageThroughHome() {
        boolean[] loaded = new boolean[1];
        ammsAppCfgUtil config = new ammsAppCfgUtil(RuntimeEnvironment.getApplication());
        config.setOnGetDataListener(() -> loaded[0] = true);
        config.loadConfigs();
        TestBackend.waitFor(() -> loaded[0]);
        homes.add(Robolectric.buildActivity(ammsHomeActivity.class).setup());
        ammsHomeActivity running = (ammsHomeActivity) homes.get(0).get();
        while (shadowOf(running).getNextStartedActivity() != null) ;

        HashMap<String, String> extras = new HashMap<>();
        extras.put("native", "{\"type\":\"native_center\",\"page\":\"MsgPage\",\"page_name\":\"消息\"}");
        MobPush.openNotification(RuntimeEnvironment.getApplication(), new MobPushNotifyMessage(0, extras));
        Intent home = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ammsHomeActivity.class.getName(), home.getComponent().getClassName());
        while (shadowOf(running).getNextStartedActivity() != null) ;

        homes.add(Robolectric.buildActivity(ammsHomeActivity.class, home).setup());
        ammsHomeActivity front = (ammsHomeActivity) homes.get(1).get();
        boolean[] opened = new boolean[1];
        TestBackend.waitFor(() -> {
            for (Intent i; !opened[0] && (i = shadowOf(front).getNextStartedActivity()) != null; ) {
                opened[0] = i.getComponent().getClassName().equals(ammsMsgActivity.class.getName());
            }
            return opened[0];
        });
        assertTrue(opened[0]);
    }
}
