package com.ixvavel.app.ui.zongdai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsHomeActivity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.activity.ammsWithDrawActivity;
import com.ixvavel.app.util.ammsAppCfgUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The agent's (总代) mine page, alliance accounts and rankings. */
@RunWith(RobolectricTestRunner.class)
public class ammsGeneralAgentMineFragmentTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000002");
    }

    static <T extends android.app.Activity> T route(String page, Class<T> cls) {
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), page, "", "");
        return Robolectric.buildActivity(cls, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    static int rows(Fragment fragment) {
        RecyclerView list = fragment.getView() == null ? null : fragment.getView().findViewById(R.id.recyclerView);
        return list == null || list.getAdapter() == null ? -1 : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    @Test
    public void agentMinePageWithdrawsThePlatformBalance() {
        Application app = RuntimeEnvironment.getApplication();
        boolean[] loaded = new boolean[1];
        ammsAppCfgUtil cfg = new ammsAppCfgUtil(app);
        cfg.setOnGetDataListener(() -> loaded[0] = true);
        cfg.loadConfigs();
        TestBackend.waitFor(() -> loaded[0]);
        ammsPageManager.openHome(app);
        ammsHomeActivity home = Robolectric.buildActivity(ammsHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        home.tabMain.getTabView(4).performClick();
        Fragment control = home.fragments.get(4);
        Fragment[] mine = new Fragment[1];
        TestBackend.waitFor(() -> (mine[0] = control.getChildFragmentManager().findFragmentById(R.id.fl_content)) instanceof ammsGeneralAgentMineFragment);
        ammsGeneralAgentMineFragment agent = (ammsGeneralAgentMineFragment) mine[0];
        assertEquals("阿强", agent.mine_user_name.getText().toString());

        agent.tvTabPlatform.performClick();
        TestBackend.waitFor(() -> "860.0".equals(agent.mineWithdrawMoney.getText().toString()));
        agent.tvToWithdraw.performClick();
        Intent withdraw = shadowOf(home).getNextStartedActivity();
        assertEquals(ammsWithDrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals(3, withdraw.getIntExtra(ammsWithDrawActivity.EXTRA_WITHDRAW_TYPE, 0));
        assertEquals("860.0", withdraw.getStringExtra(ammsWithDrawActivity.EXTRA_MONEY));
    }

    @Test
    public void allianceAccountsListTheAgentsAccountsPerPlatform() {
        ammsAllianceAccountActivity a = route("AllianceAccountPage", ammsAllianceAccountActivity.class);
        ammsAllianceAccountListFragment taobao = (ammsAllianceAccountListFragment) a.fragments.get(0);
        TestBackend.waitFor(() -> taobao.helper != null && taobao.helper.getDataList().size() == 1);
        com.belrovio.entity.ammsAllianceAccountEntity.ListBean account = (com.belrovio.entity.ammsAllianceAccountEntity.ListBean) taobao.helper.getDataList().get(0);
        assertEquals("淘宝联盟-主账号", account.getName());
        assertEquals("mm_1_2_3", account.getDefault_pid());
        ammsAllianceAccountListFragment jd = (ammsAllianceAccountListFragment) a.fragments.get(1);
        TestBackend.waitFor(() -> jd.helper != null && jd.helper.adapter.getEmptyView() != null);
        assertEquals(0, jd.helper.getDataList().size());
    }

    @Test
    public void rankingsListTheRankedUsersOfTheChosenPeriod() {
        ammsRankingListActivity a = route("RankingListPage", ammsRankingListActivity.class);
        ammsRankingListFragment invite = (ammsRankingListFragment) a.getSupportFragmentManager().getFragments().get(0);
        Fragment today = invite.getChildFragmentManager().getFragments().get(0);
        TestBackend.waitFor(() -> rows(today) == 2);
        invite.viewPager.setCurrentItem(2);
        TestBackend.waitFor(() -> invite.getChildFragmentManager().getFragments().size() >= 3);
        Fragment month = invite.getChildFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments() != null && f.getArguments().getInt("PARAM_TYPE") == 5).findFirst().orElse(null);
        TestBackend.waitFor(() -> month != null && rows(month) == 3);
        assertEquals(3, rows(month));
    }
}
