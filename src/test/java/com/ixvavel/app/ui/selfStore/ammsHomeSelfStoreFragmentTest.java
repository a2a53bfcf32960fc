package com.ixvavel.app.ui.selfStore;

import static com.ixvavel.app.ammsHomeActivityTest.texts;
import static com.ixvavel.app.ammsHomeActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixvavel.app.R;
import com.ixvavel.app.ammsHomeActivityTest;
import com.ixvavel.app.ui.homePage.activity.ammsDzHomeTypeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The self-store test tab: its button opens the home feed full screen. */
@RunWith(RobolectricTestRunner.class)
public class ammsHomeSelfStoreFragmentTest {

    @Before
    public void backend() {
        ammsHomeActivityTest.fresh();
    }

    @After
    public void answered() {
        ammsHomeActivityTest.drain();
    }

    @Test
    public void testButtonOpensTheHomeFeedFullScreen() {
        ammsHomeActivityTest.loadConfig();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ammsHomeSelfStoreFragment tab = new ammsHomeSelfStoreFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.getView().findViewById(R.id.two_test).performClick();
        Intent intent = shadowOf(host).getNextStartedActivity();
        assertEquals(ammsDzHomeTypeActivity.class.getName(), intent.getComponent().getClassName());

        View feed = Robolectric.buildActivity(ammsDzHomeTypeActivity.class, intent).setup().get().findViewById(R.id.dz_home_type_container);
        assertTrue(until(() -> texts(feed).contains("23人正在抢购")));
    }
}
