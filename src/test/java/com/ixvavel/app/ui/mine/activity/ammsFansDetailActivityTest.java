package com.ixvavel.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.ammsNewFansListActivity;
import com.ixvavel.app.ui.mine.ammsNewsFansListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fan details (new and old screens): the fan tapped in a fans list, with its invite code and the income the stand-in keeps for that fan. */
@RunWith(RobolectricTestRunner.class)
public class ammsFansDetailActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    /** Taps a list row as the user does; returns the screen it starts. */
    static Intent tapRow(RecyclerView list, int position, android.app.Activity host) {
        TestBackend.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        return next != null ? next : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void teamListRowOpensTheFansDetail() {
        ammsPageManager.openNewFansList(RuntimeEnvironment.getApplication(), "", null, 2);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsNewFansListActivity list = Robolectric.buildActivity(ammsNewFansListActivity.class, intent).setup().get();
        ammsNewsFansListFragment yesterday = (ammsNewsFansListFragment) list.fragments.get(2);
        Intent detailIntent = tapRow(yesterday.recyclerView, 0, list);
        ammsNewFansDetailActivity detail = Robolectric.buildActivity(ammsNewFansDetailActivity.class, detailIntent).setup().get();
        assertEquals("小刚", detail.nameText.getText().toString());
        assertEquals("邀请码：K2L3M4", detail.inviteCodeText.getText().toString());
        TestBackend.waitFor(() -> "33.20".equals(detail.incomeTotalText.getText().toString()));
        assertEquals("33.20", detail.incomeTotalText.getText().toString());
    }

    @Test
    public void myFansRowOpensTheOldFansDetail() {
        ammsPageManager.openMyFans(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsMyFansActivity fans = Robolectric.buildActivity(ammsMyFansActivity.class, intent).setup().get();
        Intent detailIntent = tapRow(fans.helper.recyclerView, 3, fans);
        ammsFansDetailActivity detail = Robolectric.buildActivity(ammsFansDetailActivity.class, detailIntent).setup().get();
        assertEquals("大伟", detail.fansItem.getNickname());
        TestBackend.waitFor(() -> detail.tvIncomeTotal != null && "160.80".equals(detail.tvIncomeTotal.getText().toString()));
        assertEquals("160.80", detail.tvIncomeTotal.getText().toString());
    }
}
