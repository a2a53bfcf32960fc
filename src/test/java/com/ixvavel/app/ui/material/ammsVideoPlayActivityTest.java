package com.ixvavel.app.ui.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ui.material.fragment.ammsHomeMateriaTypelFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** A material's video: tapping its cover plays it full screen; leaving stops it. */
@RunWith(RobolectricTestRunner.class)
public class ammsVideoPlayActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    @Test
    public void theTappedMaterialsVideoPlaysUntilLeft() {
        ammsHomeMateriaTypelFragment fruit = ammsHomeMaterialActivityTest.list(ammsHomeMaterialActivityTest.open(), 0, 1);
        ammsHomeMaterialActivityTest.item(fruit.myRecycler, 0).findViewById(R.id.video_player_layout).performClick();
        Intent play = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(System.getProperty("ixvavel.host") + "/video/m3.mp4", play.getStringExtra("video_url"));

        ActivityController<ammsVideoPlayActivity> controller = Robolectric.buildActivity(ammsVideoPlayActivity.class, play).setup();
        assertTrue(GSYVideoManager.instance().isPlaying());
        controller.get().iv_video_back.performClick();
        assertTrue(controller.get().isFinishing());
        controller.pause().stop().destroy();
        assertFalse(GSYVideoManager.instance().isPlaying());
    }
}
