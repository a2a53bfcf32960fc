package com.ixvavel.app.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.live.fragment.ammsFansListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My follows / fans: the fans tab lists who follows me; following one back makes it mutual and shows in my follows. */
@RunWith(RobolectricTestRunner.class)
public class ammsAnchorFansActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsLiveMainActivityTest.clicksOn();
    }

    static RecyclerView list(ammsAnchorFansActivity page, int tab) {
        page.bbsHomeViewPager.setCurrentItem(tab);
        ammsFansListFragment fragment = (ammsFansListFragment) ((ammsBaseFragmentPagerAdapter) page.bbsHomeViewPager.getAdapter()).getItem(tab);
        assertTrue(TestBackend.waitFor(() -> fragment.recyclerView != null && fragment.recyclerView.getAdapter().getItemCount() > 0));
        return ammsLiveMainActivityTest.layout(fragment.recyclerView);
    }

    @Test
    public void followingAFanBackMakesItMutual() {
        TestBackend.login("13800000001");
        ammsPageManager.openAnchorFans(RuntimeEnvironment.getApplication(), 1);
        ammsAnchorFansActivity page = Robolectric.buildActivity(ammsAnchorFansActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView fans = list(page, 1);
        assertEquals(1, fans.getAdapter().getItemCount());
        assertEquals("阿强", ammsLiveMainActivityTest.text(fans, 0, R.id.tv_author_name));
        assertEquals("粉丝  1", page.bbsHomeTabType.getTitleView(1).getText().toString());

        fans.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_attention).performClick();
        assertTrue(TestBackend.waitFor(() -> "关注成功".equals(ammsLiveMainActivityTest.toast())));
        TextView state = ammsLiveMainActivityTest.layout(fans).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cancel_attention);
        assertEquals("互相关注", state.getText().toString());

        RecyclerView follows = list(page, 0);
        assertEquals(1, follows.getAdapter().getItemCount());
        assertEquals("阿强", ammsLiveMainActivityTest.text(follows, 0, R.id.tv_author_name));
    }
}
