package com.belrovio.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ammsWidgetStateTest {

    @Test
    public void smsButtonCountsDownSixtySecondsThenCanBePressedAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ammsTimeButton button = new ammsTimeButton(activity);

        button.start();
        assertFalse(button.isEnabled());
        assertEquals(1, button.getStatus());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("59s后重新获取", button.getText().toString());

        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        assertTrue(button.isEnabled());
        assertEquals(0, button.getStatus());
        assertEquals("重新获取", button.getText().toString());
    }

    @Test
    public void emptyViewShowsLoadingEmptyAndErrorWithRetry() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ammsEmptyView emptyView = new ammsEmptyView(activity);
        AtomicInteger reloads = new AtomicInteger();
        emptyView.setOnReloadListener(reloads::incrementAndGet);

        emptyView.onLoading();
        assertEquals(View.VISIBLE, emptyView.progressBar.getVisibility());
        assertEquals(View.GONE, emptyView.tipView.getVisibility());

        emptyView.setErrorCode(5007, "");
        assertEquals(View.GONE, emptyView.progressBar.getVisibility());
        assertEquals("暂无数据", emptyView.tipView.getText().toString());
        assertEquals(View.GONE, emptyView.getOptionButton().getVisibility());

        emptyView.setErrorCode(-1, "连接超时");
        assertEquals("连接超时", emptyView.tipView.getText().toString());
        assertEquals(View.VISIBLE, emptyView.getOptionButton().getVisibility());
        emptyView.getOptionButton().performClick();
        assertEquals(1, reloads.get());
        assertEquals(View.VISIBLE, emptyView.progressBar.getVisibility());
        assertEquals(View.GONE, emptyView.getOptionButton().getVisibility());
    }
}
