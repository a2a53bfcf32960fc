package com.ixvavel.app.ui.live;

import static com.ixvavel.app.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Applying for short-video publishing: the configured introduction, then the application awaits review. */
@RunWith(RobolectricTestRunner.class)
public class ammsApplyVideoActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    @Test
    public void showsTheIntroductionAndApplies() {
        ammsPageManager.openApplyVideo(RuntimeEnvironment.getApplication());
        ammsApplyVideoActivity a = Robolectric.buildActivity(ammsApplyVideoActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> "立即申请".contentEquals(a.tvApply.getText()));
        assertEquals("短视频权限", a.titleBar.getTitleView().getText().toString());
        a.tvApply.performClick();
        TestBackend.waitFor(a::isFinishing);
        assertTrue(a.isFinishing());
        assertEquals("已申请，请等待审核", toast());
    }
}
