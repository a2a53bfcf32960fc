package com.ixvavel.app.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.entity.live.ammsVideoListEntity;
import com.belrovio.util.ammsToastUtils;
import com.hjy.module.live.live.ammsSeeLiveActivity;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.live.fragment.ammsLiveListFragment;
import com.ixvavel.app.ui.live.fragment.ammsLiveVideoListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Live main page: the video and live tabs list what the backend has ; a tap opens the video pager or the live room. */
@RunWith(RobolectricTestRunner.class)
public class ammsLiveMainActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        clicksOn();
    }

    static ammsLiveMainFragment open(String anchorId) {
        ammsPageManager.openLiveMain(RuntimeEnvironment.getApplication(), anchorId);
        ammsLiveMainActivity activity = Robolectric.buildActivity(ammsLiveMainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        return (ammsLiveMainFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
    }

    /** The list of the tab once its first page has come, laid out so its items can be tapped. */
    static RecyclerView tab(ViewPager pager, int index) {
        pager.setCurrentItem(index);
        shadowOf(Looper.getMainLooper()).idle();
        Object page = ((ammsBaseFragmentPagerAdapter) pager.getAdapter()).getItem(index);
        RecyclerView list = index == 0 ? ((ammsLiveVideoListFragment) page).recycler_commodity : ((ammsLiveListFragment) page).recycler_commodity;
        assertTrue(TestBackend.waitFor(() -> list.getAdapter().getItemCount() > 0));
        return layout(list);
    }

    /** Lays the list out on a tall screen so that each item has its view. */
    static RecyclerView layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list;
    }

    /** ButterKnife drops clicks until a runnable it posts has run; one left from an earlier test would drop them all. */
    public static void clicksOn() {
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next screen the app starts, once the answers it waits for have come. */
    public static Intent nextOfApp() {
        Intent[] started = new Intent[1];
        assertTrue("toast: " + toast(), TestBackend.waitFor(() -> started[0] != null || (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null));
        return started[0];
    }

    /** The next screen the activity starts, once the answers it waits for have come. */
    static Intent next(android.app.Activity from) {
        Intent[] started = new Intent[1];
        assertTrue("toast: " + toast(), TestBackend.waitFor(() -> started[0] != null || (started[0] = shadowOf(from).getNextStartedActivity()) != null));
        return started[0];
    }

    /** The text of the app's last toast (ammsToastUtils shows its own view). */
    public static String toast() {
        return ammsToastUtils.messageView == null ? null : ammsToastUtils.messageView.getText().toString();
    }

    static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void videoTabListsVideosAndOpensThePagerAtTheTappedOne() {
        RecyclerView videos = tab(open(null).bbsHomeViewPager, 0);
        assertEquals(3, videos.getAdapter().getItemCount());
        assertEquals("夏季穿搭分享", text(videos, 1, R.id.tv_live_title));

        videos.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ammsLiveVideoDetailsActivity2.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("live_video_index", -1));
        assertEquals(3, ((List<ammsVideoListEntity.VideoInfoBean>) next.getSerializableExtra("live_video_list")).size());
    }

    @Test
    public void liveTabListsRoomsAndOpensTheTappedRoom() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO");
        RecyclerView rooms = tab(open(null).bbsHomeViewPager, 1);
        assertEquals(2, rooms.getAdapter().getItemCount());
        assertEquals("小美带你逛", text(rooms, 1, R.id.tv_live_title));
        assertEquals("600  观看", text(rooms, 1, R.id.tv_state_des));

        rooms.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ammsSeeLiveActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("R2", next.getStringExtra("live_room_id"));
    }
}
