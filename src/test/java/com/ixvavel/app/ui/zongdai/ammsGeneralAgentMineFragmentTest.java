package com.ixvavel.app.ui.zongdai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.manager.ammsPayManager;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsHomeActivity;
import com.ixvavel.app.manager.ammsAgentCfgManager;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.activity.ammsBindZFBActivity;
import com.ixvavel.app.ui.mine.activity.ammsWithDrawActivity;
import com.ixvavel.app.ui.webview.ammsApiLinkH5Activity;
import com.ixvavel.app.util.ammsAppCfgUtil;
import com.ixvavel.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The agent's (总代) mine page (paying what it owes its fans, withdrawing its platform balance), alliance accounts and rankings. */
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

    /** The agent's mine page in the home's mine tab (the app's config loaded first, as at its start). */
    static ammsGeneralAgentMineFragment openAgentMine() {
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
        return (ammsGeneralAgentMineFragment) mine[0];
    }

    @Test
    public void agentMinePageWithdrawsThePlatformBalance() {
        ammsGeneralAgentMineFragment agent = openAgentMine();
        assertEquals("阿强", agent.mine_user_name.getText().toString());

        agent.tvTabPlatform.performClick();
        TestBackend.waitFor(() -> "860.0".equals(agent.mineWithdrawMoney.getText().toString()));
        agent.tvToWithdraw.performClick();
        Intent withdraw = shadowOf(agent.getActivity()).getNextStartedActivity();
        assertEquals(ammsWithDrawActivity.class.getName(), withdraw.getComponent().getClassName());
        assertEquals(3, withdraw.getIntExtra(ammsWithDrawActivity.EXTRA_WITHDRAW_TYPE, 0));
        assertEquals("860.0", withdraw.getStringExtra(ammsWithDrawActivity.EXTRA_MONEY));

        // the agent binds its Alipay account first, then takes 100 of the platform balance (not of its credit)
        ammsWithDrawActivity screen = Robolectric.buildActivity(ammsWithDrawActivity.class, withdraw).setup().get();
        TestBackend.waitFor(() -> "请先绑定支付宝".equals(TestBackend.toast()));
        Intent toBind = shadowOf(screen).getNextStartedActivity();
        ammsBindZFBActivity bind = Robolectric.buildActivity(ammsBindZFBActivity.class, toBind).setup().get();
        bind.etAccount.setText("aqiang@example.com");
        bind.etName.setText("王强");
        bind.tvSmsCode.performClick();
        TestBackend.waitFor(() -> "验证码已发送".equals(TestBackend.toast()));
        bind.etCode.setText(BackendServer.smsCode("13800000002"));
        bind.tvBind.performClick();
        TestBackend.waitFor(bind::isFinishing);
        shadowOf(screen).receiveResult(toBind, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        screen.moneyEdit.setText("100");
        screen.withDrawButton.performClick();
        TestBackend.waitFor(() -> "申请提现成功".equals(TestBackend.toast()));
        TestBackend.waitFor(() -> "760.0".equals(agent.mineWithdrawMoney.getText().toString()));
        assertEquals("760.0", agent.mineWithdrawMoney.getText().toString());
    }

    @Test
    public void agentMinePagePaysWhatItOwesItsFans() {
        ammsPayManager.lastOrder = null;
        ammsGeneralAgentMineFragment agent = openAgentMine();
        TestBackend.waitFor(() -> "1520.5".equals(agent.mineWithdrawMoney.getText().toString()) && ammsAgentCfgManager.agentPayCfg != null);
        agent.tvToWithdraw.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("支付金额为1520.5元，是否继续支付？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
        assertEquals("支付宝支付", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[0].toString());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestBackend.waitFor(() -> ammsPayManager.lastOrder != null);
        assertTrue(String.valueOf(ammsPayManager.lastOrder).contains("total_amount=1520.50"));
    }

    @Test
    public void eachAgentPaysAndWithdrawsOfItsOwnSettlements() {
        ammsPayManager.lastOrder = null;
        TestBackend.login("13800000003");
        ammsGeneralAgentMineFragment agent = openAgentMine();
        // of its own settlements only September's 300 is unpaid
        TestBackend.waitFor(() -> "300.0".equals(agent.mineWithdrawMoney.getText().toString()) && ammsAgentCfgManager.agentPayCfg != null);
        agent.tvToWithdraw.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("支付金额为300.0元，是否继续支付？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        TestBackend.waitFor(() -> ammsPayManager.lastOrder != null);
        assertTrue(String.valueOf(ammsPayManager.lastOrder).contains("total_amount=300.00"));

        agent.tvTabPlatform.performClick();
        TestBackend.waitFor(() -> "240.0".equals(agent.mineWithdrawMoney.getText().toString()));
        agent.tvToWithdraw.performClick();
        ammsWithDrawActivity screen = Robolectric.buildActivity(ammsWithDrawActivity.class, shadowOf(agent.getActivity()).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> screen.zfbInfo != null);
        screen.moneyEdit.setText("120");
        screen.withDrawButton.performClick();
        TestBackend.waitFor(() -> "120.0".equals(agent.mineWithdrawMoney.getText().toString()));
        assertEquals("120.0", agent.mineWithdrawMoney.getText().toString());

        // the other agent's balance is its own, untouched
        TestBackend.login("13800000002");
        ammsGeneralAgentMineFragment other = openAgentMine();
        TestBackend.waitFor(() -> "1520.5".equals(other.mineWithdrawMoney.getText().toString()));
        other.tvTabPlatform.performClick();
        TestBackend.waitFor(() -> "860.0".equals(other.mineWithdrawMoney.getText().toString()));
        assertEquals("860.0", other.mineWithdrawMoney.getText().toString());
    }

    @Test
    public void allianceAccountsListTheAgentsAccountsPerPlatform() {
        ammsAllianceAccountActivity a = route("AllianceAccountPage", ammsAllianceAccountActivity.class);
        ammsAllianceAccountListFragment taobao = (ammsAllianceAccountListFragment) a.fragments.get(0);
        TestBackend.waitFor(() -> taobao.helper != null && taobao.helper.getDataList().size() == 1);
        com.belrovio.entity.ammsAllianceAccountEntity.ListBean account = (com.belrovio.entity.ammsAllianceAccountEntity.ListBean) taobao.helper.getDataList().get(0);
        assertEquals("淘宝联盟-主账号", account.getName());
        assertEquals("mm_1_2_3", account.getDefault_pid());
        RecyclerView rows = taobao.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 2000);
        rows.findViewHolderForAdapterPosition(taobao.helper.adapter.getHeaderLayoutCount()).itemView.findViewById(R.id.tv_update).performClick();
        Intent[] h5 = new Intent[1];
        TestBackend.waitFor(() -> (h5[0] = shadowOf(a).getNextStartedActivity()) != null);
        assertEquals(ammsApiLinkH5Activity.class.getName(), h5[0].getComponent().getClassName());
        assertTrue(h5[0].getStringExtra("h5_url").contains("ali_authorize.html?view=wap&type=2"));
        assertTrue(h5[0].getBooleanExtra("STEP", false));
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
