package com.ixvavel.app.ui.zongdai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.util.ammsToastUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.zongdai.ammsAgentFansEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchResultActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Fans management: the user's own team sorted and filtered by join period and level, a fan's detail, a new level for the fan; the fans center counts. */
@RunWith(RobolectricTestRunner.class)
public class ammsAgentFansActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    @SuppressWarnings("unchecked")
    static List<ammsAgentFansEntity.ListBean> rows(ammsAgentFansActivity a) {
        return a.listHelper.getDataList();
    }

    static ammsAgentFansActivity open() {
        return open(4);
    }

    static ammsAgentFansActivity open(int fans) {
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), "AgentFansPage", "", "粉丝");
        ammsAgentFansActivity a = Robolectric.buildActivity(ammsAgentFansActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> rows(a).size() == fans && !a.timeList.isEmpty() && !a.levelList.isEmpty());
        return a;
    }

    /** The fan row at this position, laid out so that its views can be tapped. */
    static View row(ammsAgentFansActivity a, int position) {
        RecyclerView list = a.listHelper.recyclerView;
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(a.listHelper.adapter.getHeaderLayoutCount() + position).itemView;
    }

    @Test
    public void agentGivesAFanOfItsOwnANewLevel() {
        TestBackend.login("13800000002");
        // the agent's mine page loads the agent settings, which allow editing levels
        ammsGeneralAgentMineFragmentTest.openAgentMine();
        ammsAgentFansActivity a = open(2);
        assertEquals("阿华", rows(a).get(0).getNickname());
        assertEquals("普通会员", ((TextView) row(a, 0).findViewById(R.id.tv_vip)).getText().toString());
        View edit = row(a, 0).findViewById(R.id.tv_edit_level);
        assertEquals(View.VISIBLE, edit.getVisibility());

        edit.performClick();
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems().length == 3);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestBackend.waitFor(() -> "修改成功".equals(TestBackend.toast()));
        assertEquals("运营商", ((TextView) row(a, 0).findViewById(R.id.tv_vip)).getText().toString());
        ammsAgentFansActivity again = open(2);
        assertEquals("运营商", ((TextView) row(again, 0).findViewById(R.id.tv_vip)).getText().toString());
    }

    @Test
    public void sortsByOrdersAndFiltersByJoinPeriodAndLevel() {
        ammsAgentFansActivity a = open();
        a.findViewById(R.id.fl_filter_order_num).performClick();
        TestBackend.waitFor(() -> "大伟".equals(rows(a).get(0).getNickname()));
        assertEquals("小刚", rows(a).get(1).getNickname());

        // period 近7天, level and type 不限
        a.findViewById(R.id.fl_filter).performClick();
        for (int item : new int[]{2, 0, 0}) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        TestBackend.waitFor(() -> rows(a).size() == 3);
        assertEquals(3, rows(a).size());
        // period 不限, level 运营商, type 不限
        a.findViewById(R.id.fl_filter).performClick();
        for (int item : new int[]{0, 3, 0}) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        TestBackend.waitFor(() -> rows(a).size() == 1);
        assertEquals("大伟", rows(a).get(0).getNickname());
    }

    @Test
    public void everyFanShowsItsCodeAndNewBuyersAreListedAlone() {
        TestBackend.login("13800000002");
        ammsAgentFansActivity a = open(2);
        assertEquals("邀请码：U2V3W4", ((TextView) row(a, 0).findViewById(R.id.tv_fans_invite_code)).getText().toString());
        assertEquals("邀请码：X5Y6Z7", ((TextView) row(a, 1).findViewById(R.id.tv_fans_invite_code)).getText().toString());
        // period and level 不限, type 新买家
        a.findViewById(R.id.fl_filter).performClick();
        for (int item : new int[]{0, 0, 3}) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        TestBackend.waitFor(() -> rows(a).size() == 1);
        assertEquals(1, rows(a).size());
        assertEquals("阿华", rows(a).get(0).getNickname());
    }

    @Test
    public void fanDetailShowsTheIncomeAndTakesANewLevel() {
        ammsAgentFansActivity a = open();
        a.listHelper.adapter.setOnItemClick(null, 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsAgentFansDetailActivity detail = Robolectric.buildActivity(ammsAgentFansDetailActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> detail.tvTotalIncome != null && "33.20".equals(detail.tvTotalIncome.getText().toString()));
        assertEquals("33.20", detail.tvTotalIncome.getText().toString());

        detail.tvVip.getRootView().findViewById(R.id.tv_edit_level).performClick();
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestBackend.waitFor(() -> ShadowToast.getLatestToast() != null && "修改成功".equals(ammsToastUtils.messageView.getText().toString()));
        assertEquals("运营商", detail.tvVip.getText().toString());
    }

    @Test
    public void fanDetailLoadsTheNextPageOfTheFansFans() {
        TestBackend.login("13800000003");
        ammsAgentFansActivity a = open(1);
        a.listHelper.adapter.setOnItemClick(null, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsAgentFansDetailActivity detail = Robolectric.buildActivity(ammsAgentFansDetailActivity.class, intent).setup().get();
        List<ammsAgentFansEntity.ListBean> fans = detail.recyclerViewHelper.getDataList();
        TestBackend.waitFor(() -> fans.size() == 10);
        ammsCommoditySearchResultActivityTest.pullUpAtEnd(detail.recyclerView, detail.refreshLayout);
        TestBackend.waitFor(() -> fans.size() == 11);
        assertEquals(11, fans.size());
        assertEquals("小韩", fans.get(10).getNickname());
    }

    @Test
    public void fansCenterCountsTheTeamPerPeriod() {
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), "AgentFansCenterPage", "", "粉丝");
        ammsAgentFansCenterActivity c = Robolectric.buildActivity(ammsAgentFansCenterActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> "3".equals(c.tvFansWeek.getText().toString()) && c.barChart.getData() != null);
        assertEquals("1", c.tvFansToday.getText().toString());
        assertEquals(1f, c.barChart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY(), 0);
        c.tabLayout.mTabsContainer.getChildAt(3).performClick();
        TestBackend.waitFor(() -> c.barChart.getData().getDataSetByIndex(0).getEntryForIndex(0).getY() == 4f);
        assertEquals(3f, c.barChart.getData().getDataSetByIndex(0).getEntryForIndex(1).getY(), 0);
    }
}
