package com.ixvavel.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.user.ammsLoginbyPhoneActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Messages: the user's own messages and the system notices, one tab each. */
@RunWith(RobolectricTestRunner.class)
public class ammsMsgActivityTest {

    @Before
    public void backend() {
        ammsLoginbyPhoneActivityTest.start();
        TestBackend.login("13800000001");
    }

    /** The first row's title of the tab's list, once its messages have come. */
    static String firstTitle(ammsMsgActivity a, int tab) {
        a.viewPager.setCurrentItem(tab);
        Fragment page = a.getSupportFragmentManager().getFragments().get(tab);
        RecyclerView list = ammsRecyclerViewHelper.findRecyclerView(page.getView());
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.getChildAt(0).findViewById(R.id.tv_title)).getText().toString();
    }

    @Test
    public void bothTabsListTheirMessages() {
        ammsPageManager.openMsg(RuntimeEnvironment.getApplication());
        ammsMsgActivity a = Robolectric.buildActivity(ammsMsgActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals("订单已结算", firstTitle(a, 0));
        assertEquals("国庆活动公告", firstTitle(a, 1));
    }
}
