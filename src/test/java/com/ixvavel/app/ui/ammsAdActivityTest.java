package com.ixvavel.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.belrovio.manager.ammsSPManager;
import com.belrovio.util.ammsDataCacheUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsHomeActivity;
import com.ixvavel.app.entity.ammsSplashADEntity;
import com.ixvavel.app.ui.mine.activity.ammsAboutUsActivity;
import com.ixvavel.app.util.ammsAppCfgUtil;
import com.waquan.ui.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Splash ad: home caches the configured splash; the next start shows it, and a tap on it goes home and on to its link. */
@RunWith(RobolectricTestRunner.class)
public class ammsAdActivityTest {

    final List<ActivityController<?>> homes = new ArrayList<>();

    @Before
    public void backend() {
        TestBackend.start();
        ammsSPManager.getInstance().putBoolean(LauncherActivity.KEY_PRIVACY_AGREED, true);
        ammsSPManager.getInstance().putInt("version_code", LauncherActivity.GUIDANCE_VERSION);
    }

    /** Homes are let go (they unregister from the event bus), so later tests don't get their events. */
    @After
    public void closeHomes() {
        for (ActivityController<?> home : homes) home.pause().stop().destroy();
    }

    static Intent next() {
        Application app = RuntimeEnvironment.getApplication();
        final Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> next[0] != null || (next[0] = shadowOf(app).getNextStartedActivity()) != null);
        return next[0];
    }

    @Test
    public void cachedSplashShowsOnTheNextStartThenGoesHome() {
        Application app = RuntimeEnvironment.getApplication();
        boolean[] loaded = new boolean[1];
        ammsAppCfgUtil config = new ammsAppCfgUtil(app);
        config.setOnGetDataListener(() -> loaded[0] = true);
        config.loadConfigs();
        TestBackend.waitFor(() -> loaded[0]);
        homes.add(Robolectric.buildActivity(ammsHomeActivity.class).setup());
        TestBackend.waitFor(() -> ammsDataCacheUtils.readCacheWithKey(app, ammsSplashADEntity.class, "SplashADEntity") != null);
        while (shadowOf(app).getNextStartedActivity() != null) ;

        Robolectric.setupActivity(LauncherActivity.class);
        Intent ad = next();
        assertEquals(ammsAdActivity.class.getName(), ad.getComponent().getClassName());
        ammsAdActivity a = Robolectric.buildActivity(ammsAdActivity.class, ad).setup().get();
        a.findViewById(R.id.iv_ad).performClick();
        assertTrue(a.isFinishing());
        Set<String> opened = new HashSet<>(Arrays.asList(next().getComponent().getClassName(), next().getComponent().getClassName()));
        assertEquals(new HashSet<>(Arrays.asList(ammsHomeActivity.class.getName(), ammsAboutUsActivity.class.getName())), opened);
    }
}
