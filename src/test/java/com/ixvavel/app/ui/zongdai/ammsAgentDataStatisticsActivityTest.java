package com.ixvavel.app.ui.zongdai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.belrovio.entity.ammsPayInfoBean;
import com.belrovio.manager.ammsPayManager;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.zongdai.ammsAgentDataOrderCommissionBean;
import com.ixvavel.app.manager.ammsAgentCfgManager;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Agent data statistics: the income and the order / commission cards are the stand-in's sums of the agent's orders for the period and platform; 去支付 pays the fans' withdrawals. */
@RunWith(RobolectricTestRunner.class)
public class ammsAgentDataStatisticsActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000002");
    }

    static String card(ammsAgentDataStatisticsActivity a, int i) {
        List<ammsAgentDataOrderCommissionBean> cards = a.orderCommissionAdapter.getData();
        return cards.size() <= i ? null : cards.get(i).getNum();
    }

    static void pick(int item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
    }

    static ammsAgentDataStatisticsActivity open() {
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), "AgentDataStatisticsPage", "", "数据统计");
        return Robolectric.buildActivity(ammsAgentDataStatisticsActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    @Test
    public void cardsSumTheOrdersOfTheChosenPeriodAndPlatform() {
        ammsAgentDataStatisticsActivity a = open();
        TestBackend.waitFor(() -> "1".equals(card(a, 0)) && !a.commissionFilterList.isEmpty());
        assertEquals("10.00", a.tvTodayIncome.getText().toString());
        assertEquals("16.00", a.tvMonthIncome.getText().toString());
        assertEquals("3.00", a.tvLastIncome.getText().toString());
        assertEquals("100.00", card(a, 1));
        assertEquals("10.00", card(a, 3));
        assertEquals("6.00", card(a, 4));
        TestBackend.waitFor(() -> a.pieChartPlatform.getData() != null && a.pieChartPlatform.getData().getDataSetByIndex(0).getEntryCount() == 1);
        assertEquals("淘宝", a.pieChartPlatform.getData().getDataSetByIndex(0).getEntryForIndex(0).getLabel());

        a.findViewById(R.id.view_filter_order_commission).performClick();
        pick(2);
        pick(0);
        TestBackend.waitFor(() -> "2".equals(card(a, 0)));
        assertEquals("160.00", card(a, 1));
        assertEquals("80.00", card(a, 2));
        TestBackend.waitFor(() -> a.pieChartPlatform.getData().getDataSetByIndex(0).getEntryCount() == 2);
        assertEquals(2, a.pieChartPlatform.getData().getDataSetByIndex(0).getEntryCount());

        a.findViewById(R.id.view_filter_order_commission).performClick();
        pick(2);
        pick(2);
        TestBackend.waitFor(() -> "1".equals(card(a, 0)));
        assertEquals("京东订单", a.tvOrderCommissionOrder.getText().toString());
        assertEquals("60.00", card(a, 1));
        assertEquals("4.00", card(a, 4));
    }

    @Test
    public void fansWithdrawalTabPaysByWeChat() {
        ammsPayManager.lastOrder = null;
        // the pay config the agent's mine page loads when it opens
        ammsAgentCfgManager.loadAgentPayCfg(RuntimeEnvironment.getApplication());
        ammsAgentDataStatisticsActivity a = open();
        a.segmentTabLayout.mTabsContainer.getChildAt(1).performClick();
        TestBackend.waitFor(() -> "1520.5".equals(a.tvMoney.getText().toString()) && ammsAgentCfgManager.agentPayCfg != null);
        a.tvToPayWithdraw.performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("支付金额为1520.5元，是否继续支付？", shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != confirm);
        assertEquals("微信支付", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()[1].toString());
        pick(1);
        TestBackend.waitFor(() -> ammsPayManager.lastOrder != null);
        assertEquals("Sign=WXPay", ((ammsPayInfoBean) ammsPayManager.lastOrder).getPackageX());
        assertTrue(((ammsPayInfoBean) ammsPayManager.lastOrder).getPrepayid().startsWith("AP"));
    }
}
