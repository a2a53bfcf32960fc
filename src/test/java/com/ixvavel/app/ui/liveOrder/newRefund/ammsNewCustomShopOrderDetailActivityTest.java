package com.ixvavel.app.ui.liveOrder.newRefund;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.click;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.customShop.activity.ammsCustomShopGoodsDetailsActivity;
import com.ixvavel.app.ui.liveOrder.ammsOrderDetailsCustomActivityTest;
import com.ixvavel.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** A self-run order's detail: state, address, amounts and the actions of its state. */
@RunWith(RobolectricTestRunner.class)
public class ammsNewCustomShopOrderDetailActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.freshBus();
        TestBackend.login("13800000001");
    }

    static ammsNewCustomShopOrderDetailActivity open(String orderId) {
        ammsPageManager.openNewCustomShopOrderDetail(RuntimeEnvironment.getApplication(), orderId);
        ammsNewCustomShopOrderDetailActivity detail = Robolectric.buildActivity(ammsNewCustomShopOrderDetailActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> detail.orderDetails != null);
        return detail;
    }

    @Test
    public void unpaidOrderShowsItsDataAndCancelClosesIt() {
        ammsNewCustomShopOrderDetailActivity detail = open("2");
        assertEquals("等待买家付款", detail.order_state_des.getText().toString());
        assertEquals("小美", detail.address_name.getText().toString());
        assertEquals("SO20251101002", detail.order_No.getText().toString());
        assertEquals(ammsOrderDetailsCustomActivityTest.time(1761962400L), detail.order_create_time.getText().toString());
        assertEquals(View.VISIBLE, detail.goto_pay.getVisibility());

        click(detail.cancle_order);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestBackend.waitFor(() -> "订单已关闭".equals(detail.order_state_des.getText().toString())));
        assertEquals(View.VISIBLE, detail.del_order.getVisibility());
    }

    @Test
    public void aShippedOrderShowsItsOwnCreationDateAndItsPayAndDeliveryTimes() {
        ammsNewCustomShopOrderDetailActivity detail = open("3");
        assertEquals(ammsOrderDetailsCustomActivityTest.time(1761959400L), detail.order_create_time.getText().toString());
        assertEquals(ammsOrderDetailsCustomActivityTest.time(1761963000L), detail.order_pay_time.getText().toString());
        assertEquals(ammsOrderDetailsCustomActivityTest.time(1762048800L), detail.order_shipments_time.getText().toString());
    }

    @Test
    public void completedOrderBuysItsGoodsAgain() {
        BackendServer.store("shop_orders", "id", "4", "order_status", "4");
        ammsNewCustomShopOrderDetailActivity detail = open("4");
        assertEquals("交易完成", detail.order_state_des.getText().toString());
        click(detail.buy_again);
        assertEquals("5", nextStarted(ammsCustomShopGoodsDetailsActivity.class).getStringExtra("goods_id"));
    }
}
