package com.ixvavel.app.ui.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An anchor's own page: titled with the name, its tabs list only that anchor's videos and rooms. */
@RunWith(RobolectricTestRunner.class)
public class ammsLivePersonHomeActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsLiveMainActivityTest.clicksOn();
    }

    @Test
    public void listsOnlyTheAnchorsVideosAndRooms() {
        ammsPageManager.openLivePersonHome(RuntimeEnvironment.getApplication(), "2", "阿强");
        ammsLivePersonHomeActivity home = Robolectric.buildActivity(ammsLivePersonHomeActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("阿强", home.titleBar.getTitleView().getText().toString());

        RecyclerView videos = ammsLiveMainActivityTest.tab(home.bbsHomeViewPager, 0);
        assertEquals(2, videos.getAdapter().getItemCount());
        assertEquals("开箱：智能手环", ammsLiveMainActivityTest.text(videos, 0, R.id.tv_live_title));
        RecyclerView rooms = ammsLiveMainActivityTest.tab(home.bbsHomeViewPager, 1);
        assertEquals(1, rooms.getAdapter().getItemCount());
        assertEquals("阿强的好物直播间", ammsLiveMainActivityTest.text(rooms, 0, R.id.tv_live_title));
    }
}
