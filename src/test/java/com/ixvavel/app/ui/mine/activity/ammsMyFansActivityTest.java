package com.ixvavel.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My fans (route FansListPage): the team's fans, searched by phone number. */
@RunWith(RobolectricTestRunner.class)
public class ammsMyFansActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    @Test
    public void listsTheFansAndFindsOneByPhone() {
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), "FansListPage", "", "粉丝");
        ammsMyFansActivity a = Robolectric.buildActivity(ammsMyFansActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> !a.helper.dataList.isEmpty());
        assertEquals(4, a.helper.dataList.size());

        a.mytitlebar.getActionView().performClick();
        assertEquals(View.VISIBLE, a.layout_search.getVisibility());
        a.etCenterSearch.setText("13900000002");
        assertEquals("搜索", a.tvCancel.getText().toString());
        a.tvCancel.performClick();
        TestBackend.waitFor(() -> a.helper.dataList.size() == 1);
        assertEquals("丽丽", a.helper.dataList.get(0).getNickname());
    }
}
