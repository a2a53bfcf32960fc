package com.ixvavel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.entity.ammsAppTemplateEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.dialog.DialogPrioritysManager;
import com.belrovio.manager.dialog.MainActivityDialog;
import com.belrovio.util.net.ammsNetManager;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.ammsHomePageFragment;
import com.ixvavel.app.ui.homePage.fragment.ammsHomeTypeFragment;
import com.ixvavel.app.util.ammsAppCfgUtil;
import com.ixvavel.app.util.ammsCommdityClassifyUtils;
import com.ixvavel.backend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.Dispatcher;

/** The home screen: its configured tabs, the login gate of the mine tab, activity pop-ups and the float ad of the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class ammsHomeActivityTest {

    @Before
    public void backend() {
        fresh();
    }

    @After
    public void answered() {
        drain();
    }

    /** TestBackend.start(), and the home's own statics that outlive a test's screens let go. */
    public static void fresh() {
        TestBackend.start();
        DialogPrioritysManager.instance = null;
        ammsCommdityClassifyUtils.cacheUsed = false;
    }

    /** Loads the start configuration as the launcher does, with these template modules added before the goods module. */
    public static void loadConfig(String... modules) {
        boolean[] loaded = new boolean[1];
        ammsAppCfgUtil cfg = new ammsAppCfgUtil(RuntimeEnvironment.getApplication());
        cfg.setOnGetDataListener(() -> loaded[0] = true);
        cfg.loadConfigs();
        TestBackend.waitFor(() -> loaded[0]);
        ammsAppTemplateEntity template = ammsAppConfigManager.getInstance().getAppTemplate();
        for (String module : modules) {
            template.getIndex().add(template.getIndex().size() - 1, new Gson().fromJson(module, ammsAppTemplateEntity.Index.class));
        }
        ammsAppConfigManager.getInstance().saveAppTemplate(template);
    }

    /** loadConfig(modules), then home opened as ammsPageManager.openHome does. */
    public static ammsHomeActivity openHome(String... modules) {
        loadConfig(modules);
        Application app = RuntimeEnvironment.getApplication();
        ammsPageManager.openHome(app);
        return Robolectric.buildActivity(ammsHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
    }

    /** The shown text view under root whose text is this text, waiting for the answers to come (null if none). */
    public static TextView shown(View root, String text) {
        TextView[] found = new TextView[1];
        until(() -> (found[0] = find(root, text)) != null);
        return found[0];
    }

    static TextView find(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            TextView t = find(((ViewGroup) v).getChildAt(i), text);
            if (t != null) return t;
        }
        return null;
    }

    /** All shown texts under root, in order, one a line. */
    public static String texts(View v) {
        String own = v instanceof TextView && v.isShown() ? ((TextView) v).getText() + "\n" : "";
        StringBuilder all = new StringBuilder(own);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all.append(texts(((ViewGroup) v).getChildAt(i)));
        return all.toString();
    }

    /** Taps the shown text as a user does: the nearest view around it that takes clicks. */
    public static void tap(View root, String text) {
        View v = shown(root, text);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    /** The fragment the pager (of an ammsBaseFragmentPagerAdapter) shows, once its view is there. */
    public static Fragment pageOf(ViewPager pager) {
        until(() -> pager.getAdapter() != null);
        Fragment page = ((ammsBaseFragmentPagerAdapter) pager.getAdapter()).fragments.get(pager.getCurrentItem());
        until(() -> page.getView() != null);
        return page;
    }

    /** The class name of the next screen started (from this activity or elsewhere), waiting for it. */
    public static String nextScreen(Activity from) {
        Intent[] next = new Intent[1];
        until(() -> next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0] == null ? null : next[0].getComponent().getClassName();
    }

    /** TestBackend.waitFor, with the screens' clock going on too (their delayed steps run). */
    public static boolean until(BooleanSupplier done) {
        return TestBackend.waitFor(() -> {
            if (done.getAsBoolean()) return true;
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            return false;
        });
    }

    /** Lets the requests still under way answer within this test (a late answer would reach the next test's looper). */
    public static void drain() {
        Dispatcher calls = ammsNetManager.getInstance().client.dispatcher();
        TestBackend.waitFor(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper for this long (answers that may or may not come). */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        TestBackend.waitFor(() -> System.currentTimeMillis() > end);
    }

    @Test
    public void everyConfiguredTabShowsItsContent() {
        TestBackend.login("13800000001");
        ammsHomeActivity home = openHome();
        String[] content = {"京东", "数码", "自营精选 东北大米10斤", "阿强的好物直播间", "邀请码：A1B2C3"};
        for (int i = content.length - 1; i >= 0; i--) {
            home.tabMain.getTabView(i).performClick();
            assertEquals(i, home.homeViewpager.getCurrentItem());
            assertNotNull(content[i], shown(home.fragments.get(i).getView(), content[i]));
        }
    }

    @Test
    public void doubleTapOnTheHomeTabTakesTheFeedBackToItsFirstPage() {
        ammsHomeActivity home = openHome();
        ammsHomePageFragment feed = (ammsHomePageFragment) home.homePageFragment.getChildFragmentManager().findFragmentById(R.id.fl_content);
        tap(feed.getView(), "数码");
        assertEquals(3, feed.bbsHomeViewPager.getCurrentItem());
        home.tabMain.getTabView(0).performClick();
        home.tabMain.getTabView(0).performClick();
        assertEquals(0, feed.bbsHomeViewPager.getCurrentItem());
    }

    @Test
    public void aTemplateWithoutTabsKeepsTheTabsShown() {
        ammsHomeActivity home = openHome();
        BackendServer.config("template", "tabbar", new JsonArray());
        ammsHomeTypeFragment page = (ammsHomeTypeFragment) pageOf(((ammsHomePageFragment) home.homePageFragment.getChildFragmentManager().findFragmentById(R.id.fl_content)).bbsHomeViewPager);
        long t = SystemClock.uptimeMillis();
        int[][] pull = {{MotionEvent.ACTION_DOWN, 100}, {MotionEvent.ACTION_MOVE, 500}, {MotionEvent.ACTION_MOVE, 1000}, {MotionEvent.ACTION_UP, 1000}};
        for (int[] m : pull) page.refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, m[0], 100, m[1], 0));
        assertTrue(until(() -> "装修不可用".equals(TestBackend.toast())));
        home.tabMain.getTabView(1).performClick();
        assertEquals(1, home.homeViewpager.getCurrentItem());
        assertNotNull(shown(home.fragments.get(1).getView(), "数码"));
    }

    @Test
    public void mineTabSendsALoggedOutUserToLogin() {
        ammsHomeActivity home = openHome();
        home.tabMain.getTabView(4).performClick();
        assertEquals("com.ixvavel.app.ui.user.ammsLoginActivity", nextScreen(home));
        assertEquals(0, home.homeViewpager.getCurrentItem());
    }

    @Test
    public void activityPopupOpensItsPageAndShowsOncePerDay() {
        ammsHomeActivity home = openHome();
        TestBackend.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MainActivityDialog);
        MainActivityDialog popup = (MainActivityDialog) ShadowDialog.getLatestDialog();
        assertTrue(popup.data.getImage().endsWith("img/pop_home.png"));
        ((ViewGroup) ((ViewGroup) popup.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0).performClick();
        assertFalse(popup.isShowing());
        assertEquals("com.ixvavel.app.ui.classify.ammsPlateCommodityTypeActivity", nextScreen(home));

        ShadowDialog.reset();
        openHome();
        drain();
        assertFalse(ShadowDialog.getLatestDialog() instanceof MainActivityDialog);
    }

    @Test
    public void mineFloatAdOpensItsPage() {
        TestBackend.login("13800000001");
        ammsHomeActivity home = openHome();
        home.tabMain.getTabView(4).performClick();
        View ad = home.fragments.get(4).getView().findViewById(R.id.iv_small_ad);
        TestBackend.waitFor(() -> ad.getVisibility() == View.VISIBLE);
        ad.performClick();
        assertEquals("com.ixvavel.app.ui.mine.activity.ammsMyFootprintActivity", nextScreen(home));
    }
}
