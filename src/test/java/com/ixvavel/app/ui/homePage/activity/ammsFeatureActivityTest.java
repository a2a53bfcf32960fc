package com.ixvavel.app.ui.homePage.activity;

import static com.ixvavel.app.ammsHomeActivityTest.shown;
import static com.ixvavel.app.ammsHomeActivityTest.texts;
import static com.ixvavel.app.ammsHomeActivityTest.until;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsHomeActivityTest;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A configured custom page, opened as a "custom" route link of a banner or icon opens it. */
@RunWith(RobolectricTestRunner.class)
public class ammsFeatureActivityTest {

    @Before
    public void backend() {
        ammsHomeActivityTest.fresh();
    }

    @After
    public void answered() {
        ammsHomeActivityTest.drain();
    }

    static View open(String id, String title) {
        Application app = RuntimeEnvironment.getApplication();
        ammsPageManager.routeLink(app, "custom", id, "", title, "");
        return Robolectric.buildActivity(ammsFeatureActivity.class, shadowOf(app).getNextStartedActivity()).setup().get()
                .findViewById(android.R.id.content);
    }

    @Test
    public void eachPageShowsTheModulesConfiguredForItsId() {
        View shop = open("2", "");
        assertNotNull(shown(shop, "自营专区"));
        assertTrue(until(() -> texts(shop).contains("自营精选 东北大米10斤")));

        View topic = open("7", "");
        assertNotNull(shown(topic, "专题页"));
        assertTrue(until(() -> texts(topic).contains("夏季纯棉短袖T恤男宽松")));
        assertFalse(texts(topic).contains("自营精选"));
    }
}
