package com.ixvavel.app.ui.zongdai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.zongdai.ammsAgentOrderEntity;
import com.ixvavel.app.entity.zongdai.ammsAgentPushMoneyEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/** Agent orders: the team's orders per status tab and picked platform, and how an order's commission is shared. */
@RunWith(RobolectricTestRunner.class)
public class ammsAgentOrderActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000002");
    }

    static List<ammsAgentOrderEntity.ListBean> orders(ammsAgentOrderFragment f) {
        return f.helper == null ? java.util.Collections.emptyList() : f.helper.getDataList();
    }

    static ammsAgentOrderActivity open() {
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), "AgentOrderPage", "", "订单");
        return Robolectric.buildActivity(ammsAgentOrderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    @Test
    public void tabsListTheTeamsOrdersByStatusAndPlatform() {
        ammsAgentOrderActivity a = open();
        ammsAgentOrderFragment paid = (ammsAgentOrderFragment) a.fragments.get(0);
        TestBackend.waitFor(() -> orders(paid).size() == 1);
        assertEquals("无线蓝牙耳机降噪", orders(paid).get(0).getTitle());
        a.viewPager.setCurrentItem(2);
        ammsAgentOrderFragment settled = (ammsAgentOrderFragment) a.fragments.get(2);
        TestBackend.waitFor(() -> orders(settled).size() == 2);
        assertEquals(2, orders(settled).size());

        TestBackend.waitFor(() -> a.platformTypes.size() == 4);
        a.findViewById(R.id.tv_order_select).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        ammsAgentOrderSelectActivity select = Robolectric.buildActivity(ammsAgentOrderSelectActivity.class, pick).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler_view);
        ((BaseQuickAdapter<?, ?>) list.getAdapter()).setOnItemClick(null, 2);
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("京东", a.tvOrderSelect.getText().toString());
        a.viewPager.setCurrentItem(2);
        ammsAgentOrderFragment settledJd = (ammsAgentOrderFragment) a.fragments.get(2);
        TestBackend.waitFor(() -> orders(settledJd).size() == 1);
        assertEquals("保温杯316不锈钢", orders(settledJd).get(0).getTitle());
    }

    /** Places these orders of the stand-in in last month, which the month dialog offers on any day, and gives that month's name in the dialog. */
    public static String placeInLastMonth(String... orderSns) {
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, -1);
        String stored = String.format(Locale.US, "%d-%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1);
        for (String sn : orderSns) {
            BackendServer.store("orders", "order_sn", sn, "order_time", stored);
            BackendServer.store("orders", "order_sn", sn, "createtime", stored + "-10 10:00:00");
        }
        return month.get(Calendar.YEAR) + "年" + (month.get(Calendar.MONTH) + 1) + "月";
    }

    /** Chooses this month in the open month dialog (the last twelve months, newest first). */
    public static void pickMonth(String month) {
        ShadowAlertDialog dialog = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        dialog.clickOnItem(Arrays.asList(dialog.getItems()).indexOf(month));
    }

    @Test
    public void monthFilterListsThatMonthsOrders() {
        String month = placeInLastMonth("50001234508");
        ammsAgentOrderActivity a = open();
        a.viewPager.setCurrentItem(2);
        ammsAgentOrderFragment settled = (ammsAgentOrderFragment) a.fragments.get(2);
        TestBackend.waitFor(() -> orders(settled).size() == 2);
        a.findViewById(R.id.iv_order_date).performClick();
        pickMonth(month);
        TestBackend.waitFor(() -> orders(settled).size() == 1);
        assertEquals(1, orders(settled).size());
        assertEquals("保温杯316不锈钢", orders(settled).get(0).getTitle());
    }

    @Test
    public void commissionDetailSharesTheOrdersCommission() {
        ammsAgentOrderActivity a = open();
        ammsAgentOrderFragment paid = (ammsAgentOrderFragment) a.fragments.get(0);
        TestBackend.waitFor(() -> orders(paid).size() == 1);
        android.view.View button = new android.view.View(a);
        button.setId(R.id.tv_push_money_detail);
        paid.helper.onItemChildClick(paid.helper.adapter, button, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsPushMoneyDetailActivity detail = Robolectric.buildActivity(ammsPushMoneyDetailActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> detail.pageHelper.getDataList().size() == 2);
        List<ammsAgentPushMoneyEntity.ListBean> rows = detail.pageHelper.getDataList();
        assertEquals("阿杰", rows.get(0).getUser().getNickname());
        assertEquals("4.00", rows.get(0).getPrice());
        assertEquals("6.00", rows.get(1).getPrice());
    }
}
