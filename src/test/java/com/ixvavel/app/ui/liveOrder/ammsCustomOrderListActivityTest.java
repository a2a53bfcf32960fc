package com.ixvavel.app.ui.liveOrder;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.liveOrder.fragment.ammsCustomOrderFansFragment;
import com.ixvavel.app.ui.liveOrder.fragment.ammsCustomOrderFansTypeFragment;
import com.ixvavel.app.ui.liveOrder.fragment.ammsLiveOrderMineFragment;
import com.ixvavel.app.ui.liveOrder.fragment.ammsNewAfterSaleFragment;
import com.ixvavel.app.ui.liveOrder.newRefund.ammsNewRefundDetailActivity;
import com.ixvavel.app.ui.liveOrder.fragment.ammsLiveOrderMineTypeFragment;
import com.ixvavel.backend.BackendServer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/** My self-run orders by status tab, with the order actions (cancel, confirm receipt, delete). */
@RunWith(RobolectricTestRunner.class)
public class ammsCustomOrderListActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsAddressListActivityTest.freshBus();
        TestBackend.login("13800000001");
    }

    static ammsCustomOrderListActivity open(int typePosition) {
        ammsPageManager.openCustomOrderList(RuntimeEnvironment.getApplication(), 0, typePosition);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return Robolectric.buildActivity(ammsCustomOrderListActivity.class, intent).setup().get();
    }

    /** The status tab of my orders whose order_status filter is this ("" = all). */
    public static ammsLiveOrderMineTypeFragment tab(ammsCustomOrderListActivity list, String type) {
        ammsLiveOrderMineFragment mine = (ammsLiveOrderMineFragment) list.fragments.get(0);
        for (Fragment f : mine.getChildFragmentManager().getFragments()) {
            if (f instanceof ammsLiveOrderMineTypeFragment && type.equals(((ammsLiveOrderMineTypeFragment) f).type)) {
                ammsLiveOrderMineTypeFragment t = (ammsLiveOrderMineTypeFragment) f;
                TestBackend.waitFor(() -> t.myAdapter.getItemCount() > 0 || t.pageLoading.errorCode == 5008);
                return t;
            }
        }
        throw new AssertionError("no tab " + type);
    }

    static String status(ammsLiveOrderMineTypeFragment tab, int position) {
        return ((TextView) ammsAddressListActivityTest.row(tab.recyclerView, position).findViewById(R.id.order_status)).getText().toString();
    }

    static void confirm() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void tabsListTheOrdersOfTheirStatus() {
        ammsCustomOrderListActivity list = open(0);
        assertEquals(7, tab(list, "").myAdapter.getItemCount());
        ammsLiveOrderMineTypeFragment unpaid = tab(list, "0");
        assertEquals(1, unpaid.myAdapter.getItemCount());
        assertEquals("待付款", status(unpaid, 0));
        assertEquals("待收货", status(tab(list, "2"), 0));
    }

    @Test
    public void aRecreatedStatusTabStillListsItsOwnStatus() {
        ammsPageManager.openCustomOrderList(RuntimeEnvironment.getApplication(), 0, 1);
        ActivityController<ammsCustomOrderListActivity> controller = Robolectric.buildActivity(ammsCustomOrderListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup();
        controller.recreate();
        ammsLiveOrderMineFragment mine = (ammsLiveOrderMineFragment) controller.get().getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":0");
        ammsLiveOrderMineTypeFragment unpaid = (ammsLiveOrderMineTypeFragment) mine.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":1");
        assertTrue(TestBackend.waitFor(() -> unpaid.myAdapter.getItemCount() > 0));
        assertEquals(1, unpaid.myAdapter.getItemCount());
        assertEquals("待付款", status(unpaid, 0));
    }

    @Test
    public void cancellingAnUnpaidOrderMovesItToClosed() {
        ammsCustomOrderListActivity list = open(1);
        ammsLiveOrderMineTypeFragment unpaid = tab(list, "0");
        ammsAddressListActivityTest.row(unpaid.recyclerView, 0).findViewById(R.id.order_cancle_order).performClick();
        confirm();
        assertTrue(TestBackend.waitFor(() -> unpaid.pageLoading.errorCode == 5008));
        assertEquals("订单已取消", toast());

        ammsLiveOrderMineTypeFragment all = tab(open(0), "");
        boolean closed = false;
        for (int i = 0; i < all.myAdapter.getItemCount(); i++) {
            closed |= "SO20251101002".equals(all.myAdapter.getData().get(i).getOrder_sn()) && "交易关闭".equals(status(all, i));
        }
        assertTrue(closed);
    }

    @Test
    public void confirmingReceiptMovesTheOrderToReceived() {
        ammsLiveOrderMineTypeFragment shipped = tab(open(3), "2");
        ammsAddressListActivityTest.row(shipped.recyclerView, 0).findViewById(R.id.order_sure_receiving).performClick();
        confirm();
        assertTrue(TestBackend.waitFor(() -> shipped.myAdapter.getItemCount() == 1));
        assertEquals("已确认收货", toast());
    }

    /** Pays the first card's order in the way chosen in the pay dialog (0 Alipay, 1 WeChat). */
    static void pay(ammsLiveOrderMineTypeFragment tab, int way) {
        ammsAddressListActivityTest.row(tab.recyclerView, 0).findViewById(R.id.order_goto_pay).performClick();
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(way);
        ammsAddressListActivityTest.settle();
    }

    @Test
    public void payingLeavesTheOrderUnpaidUntilThePaymentIsMade() {
        ammsLiveOrderMineTypeFragment unpaid = tab(open(1), "0");
        pay(unpaid, 0);
        assertEquals(1, unpaid.myAdapter.getItemCount());

        BackendServer.setPaid("SO20251101002");
        pay(unpaid, 0);
        assertTrue(TestBackend.waitFor(() -> unpaid.pageLoading.errorCode == 5008));
        assertEquals("待发货", status(tab(open(2), "1"), 0));
    }

    @Test
    public void completedOrdersBuyTheirGoodsAgain() {
        BackendServer.store("shop_orders", "id", "4", "order_status", "4");
        BackendServer.store("shop_orders", "id", "4", "refund_status", "0");
        BackendServer.store("shop_orders", "id", "6", "order_status", "4");
        ammsLiveOrderMineTypeFragment all = tab(open(0), "");
        for (String[] order : new String[][]{{"SO20251101004", "5"}, {"SO20251101006", "7"}}) {
            int card = 0;
            while (!order[0].equals(all.myAdapter.getData().get(card).getOrder_sn())) card++;
            TextView buyAgain = ammsAddressListActivityTest.row(all.recyclerView, card).findViewById(R.id.order_buy_again);
            assertTrue(buyAgain.isShown());
            ammsAddressListActivityTest.click(buyAgain);
            assertEquals(order[1], ammsAddressListActivityTest.nextStarted().getStringExtra("goods_id"));
        }
    }

    @Test
    public void tappingAnOrderOpensItsDetailWithLogistics() {
        ammsLiveOrderMineTypeFragment shipped = tab(open(3), "2");
        ammsAddressListActivityTest.row(shipped.recyclerView, 0).performClick();
        ammsOrderDetailsActivity detail = Robolectric.buildActivity(ammsOrderDetailsActivity.class,
                ammsAddressListActivityTest.nextStarted(ammsOrderDetailsActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "卖家已发货".equals(detail.order_state_des.getText().toString())));
        assertEquals("小美", detail.address_name.getText().toString());
        assertTrue(TestBackend.waitFor(() -> "快件已到达深圳南山营业部".equals(detail.logistics_node.getText().toString())));
        assertEquals("￥199.00", detail.order_goods_total_money.getText().toString());
    }

    @Test
    public void fansOrdersAreListedBySettlement() {
        ammsPageManager.openCustomOrderList(RuntimeEnvironment.getApplication(), 1, 2);
        ammsCustomOrderListActivity list = Robolectric.buildActivity(ammsCustomOrderListActivity.class, ammsAddressListActivityTest.nextStarted()).setup().get();
        ammsCustomOrderFansFragment fans = (ammsCustomOrderFansFragment) list.fragments.get(1);
        for (Fragment f : fans.getChildFragmentManager().getFragments()) {
            ammsCustomOrderFansTypeFragment t = (ammsCustomOrderFansTypeFragment) f;
            int expected = "".equals(t.type) ? 3 : 1;
            assertTrue(t.type, TestBackend.waitFor(() -> t.myAdapter.getItemCount() == expected));
        }
    }

    @Test
    public void afterSaleTabListsTheRefundsAndOpensOne() {
        ammsLiveOrderMineFragment mine = (ammsLiveOrderMineFragment) open(4).fragments.get(0);
        ammsNewAfterSaleFragment afterSale = null;
        for (Fragment f : mine.getChildFragmentManager().getFragments()) {
            if (f instanceof ammsNewAfterSaleFragment) afterSale = (ammsNewAfterSaleFragment) f;
        }
        RecyclerView refunds = afterSale.recyclerView;
        assertTrue(TestBackend.waitFor(() -> refunds.getAdapter().getItemCount() == 4));
        String ordered = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(1762135200000L));
        assertEquals("下单时间：" + ordered, ((TextView) ammsAddressListActivityTest.row(refunds, 0).findViewById(R.id.order_goods_time)).getText().toString());
        ammsAddressListActivityTest.row(refunds, 0).performClick();
        assertEquals("9", ammsAddressListActivityTest.nextStarted(ammsNewRefundDetailActivity.class).getStringExtra("ORDER_ID"));
    }

    @Test
    public void aProductOrdersToAmendButtonOpensItsFilledForm() {
        ammsLiveOrderMineTypeFragment toShip = tab(open(2), "1");
        int card = 0;
        while (!"SO20251103009".equals(toShip.myAdapter.getData().get(card).getOrder_sn())) card++;
        // the card's own button (its goods rows hold one too)
        TextView amend = ammsAddressListActivityTest.row(toShip.recyclerView, card).findViewById(R.id.layout_button_root).findViewById(R.id.order_goto_refund);
        assertTrue(amend.isShown());
        assertEquals("待修改", amend.getText().toString());
        ammsAddressListActivityTest.click(amend);

        ammsApplyRefundCustomActivity apply = Robolectric.buildActivity(ammsApplyRefundCustomActivity.class,
                ammsAddressListActivityTest.nextStarted(ammsApplyRefundCustomActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "颜色与图片不一样".equals(apply.et_refund_remark.getText().toString())));
        assertEquals("商品与描述不符", apply.order_refund_reason_select.getContentStr());
        assertEquals("29.90", apply.order_refund_money.getText().toString());
    }
}
