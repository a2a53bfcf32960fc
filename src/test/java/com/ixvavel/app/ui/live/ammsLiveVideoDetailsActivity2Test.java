package com.ixvavel.app.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The vertical video pager opened from the video list: the tapped video first, following and unfollowing its anchor. */
@RunWith(RobolectricTestRunner.class)
public class ammsLiveVideoDetailsActivity2Test {

    @Before
    public void backend() {
        TestBackend.start();
        ammsLiveMainActivityTest.clicksOn();
    }

    /** The page of the video tapped at this position of the live main page's video list. */
    static View videoPage(int position) {
        ammsLiveMainActivityTest.tab(ammsLiveMainActivityTest.open(null).bbsHomeViewPager, 0).findViewHolderForAdapterPosition(position).itemView.performClick();
        ammsLiveVideoDetailsActivity2 details = Robolectric.buildActivity(ammsLiveVideoDetailsActivity2.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals(position, details.viewPager2.getCurrentItem());
        return ((RecyclerView) details.viewPager2.getChildAt(0)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void showsTheTappedVideoAndFollowsThenUnfollowsItsAnchor() {
        TestBackend.login("13800000001");
        View page = videoPage(2);
        assertEquals("厨房好物合集", ((TextView) page.findViewById(R.id.live_video_title)).getText().toString());
        TextView follow = page.findViewById(R.id.anchor_attention_layout_tv);
        assertEquals("关注", follow.getText().toString());

        page.findViewById(R.id.anchor_attention_layout).performClick();
        assertTrue(TestBackend.waitFor(() -> "已关注".equals(ammsLiveMainActivityTest.toast())));
        // the videos come again with their anchor followed
        page = videoPage(2);
        assertEquals("取消关注", ((TextView) page.findViewById(R.id.anchor_attention_layout_tv)).getText().toString());

        page.findViewById(R.id.anchor_attention_layout).performClick();
        assertTrue(TestBackend.waitFor(() -> "已取消关注".equals(ammsLiveMainActivityTest.toast())));
    }
}
