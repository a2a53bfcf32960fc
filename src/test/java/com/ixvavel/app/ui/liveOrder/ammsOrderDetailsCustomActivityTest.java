package com.ixvavel.app.ui.liveOrder;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.click;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.nextStarted;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.customShop.activity.ammsCustomShopGoodsDetailsActivity;
import com.ixvavel.backend.BackendServer;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The older self-run order detail and its refund flow (shop_order/*): cancel an unpaid order, buy a completed one again, apply, amend, progress and cancel, return logistics. */
@RunWith(RobolectricTestRunner.class)
public class ammsOrderDetailsCustomActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsAddressListActivityTest.freshBus();
        TestBackend.login("13800000001");
    }

    static void choose(int item) {
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
    }

    @Test
    public void shippedOrderAppliesForARefundThroughTheServiceChoice() {
        ammsPageManager.openOrderDetailsCustom(RuntimeEnvironment.getApplication(), "3", "");
        ammsOrderDetailsCustomActivity detail = Robolectric.buildActivity(ammsOrderDetailsCustomActivity.class, nextStarted(ammsOrderDetailsCustomActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "卖家已发货".equals(detail.order_state_des.getText().toString())));
        assertEquals(time(1761959400L), detail.order_create_time.getText().toString());
        assertTrue(detail.layout_order_pay_time.isShown());
        assertTrue(detail.layout_order_shipments_time.isShown());
        assertEquals(time(1762048800L), detail.order_shipments_time.getText().toString());
        click(detail.findViewById(R.id.order_goto_refund));

        ammsOrderChooseServiceCustomActivity service = Robolectric.buildActivity(ammsOrderChooseServiceCustomActivity.class, nextStarted(ammsOrderChooseServiceCustomActivity.class)).setup().get();
        click(service.findViewById(R.id.goto_refund));
        ammsApplyRefundCustomActivity apply = Robolectric.buildActivity(ammsApplyRefundCustomActivity.class, nextStarted(ammsApplyRefundCustomActivity.class)).setup().get();
        assertEquals("199.00", apply.order_refund_money.getText().toString());
        click(apply.order_goods_status_select);
        choose(1);
        click(apply.order_refund_reason_select);
        choose(2);
        apply.et_refund_remark.setText("布料有破洞");
        click(apply.findViewById(R.id.goto_submit));
        assertTrue(TestBackend.waitFor(apply::isFinishing));
        assertEquals("申请退款成功", toast());
    }

    @Test
    public void unpaidOrderShowsCancelAndPayAndIsCancelled() {
        ammsPageManager.openOrderDetailsCustom(RuntimeEnvironment.getApplication(), "2", "");
        ammsOrderDetailsCustomActivity detail = Robolectric.buildActivity(ammsOrderDetailsCustomActivity.class, nextStarted(ammsOrderDetailsCustomActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "等待买家付款".equals(detail.order_state_des.getText().toString())));
        assertEquals(time(1761962400L), detail.order_create_time.getText().toString());
        assertFalse(detail.layout_order_pay_time.isShown());
        assertFalse(detail.layout_order_shipments_time.isShown());
        assertTrue(detail.cancle_order.isShown());
        assertTrue(detail.goto_pay.isShown());
        assertEquals("去付款", detail.goto_pay.getText().toString());
        click(detail.cancle_order);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestBackend.waitFor(() -> "订单已关闭".equals(detail.order_state_des.getText().toString())));
        assertEquals("订单已取消", toast());
        assertFalse(detail.goto_pay.isShown());
    }

    @Test
    public void completedOrderBuysItsGoodsAgain() {
        BackendServer.store("shop_orders", "id", "4", "order_status", "4");
        BackendServer.store("shop_orders", "id", "4", "refund_status", "0");
        ammsPageManager.openOrderDetailsCustom(RuntimeEnvironment.getApplication(), "4", "");
        ammsOrderDetailsCustomActivity detail = Robolectric.buildActivity(ammsOrderDetailsCustomActivity.class, nextStarted(ammsOrderDetailsCustomActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "交易完成".equals(detail.order_state_des.getText().toString())));
        click(detail.buy_again);
        Intent goods = nextStarted(ammsCustomShopGoodsDetailsActivity.class);
        assertEquals("5", goods.getStringExtra("goods_id"));
    }

    @Test
    public void refundToAmendIsEditedFromTheFormItFilledAndItsStepsListed() {
        // the self-run order in the list opens its own detail
        ammsPageManager.openCustomOrderList(RuntimeEnvironment.getApplication(), 0, 3);
        ammsCustomOrderListActivity list = Robolectric.buildActivity(ammsCustomOrderListActivity.class, nextStarted(ammsCustomOrderListActivity.class)).setup().get();
        ammsAddressListActivityTest.row(ammsCustomOrderListActivityTest.tab(list, "2").recyclerView, 1).performClick();
        ammsOrderDetailsCustomActivity detail = Robolectric.buildActivity(ammsOrderDetailsCustomActivity.class, nextStarted(ammsOrderDetailsCustomActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> detail.order_refund_state.isShown()));
        click(detail.order_refund_state);

        ammsApplyRefundCustomActivity apply = Robolectric.buildActivity(ammsApplyRefundCustomActivity.class, nextStarted(ammsApplyRefundCustomActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "锅底有划痕".equals(apply.et_refund_remark.getText().toString())));
        assertEquals("129.00", apply.order_refund_money.getText().toString());
        assertEquals("质量问题", apply.order_refund_reason_select.getContentStr());
        apply.et_refund_remark.setText("锅底有划痕，照片已补");
        click(apply.findViewById(R.id.goto_submit));
        assertTrue(TestBackend.waitFor(apply::isFinishing));
        assertEquals("申请退款成功", toast());

        ammsPageManager.openRefundProgressCustom(RuntimeEnvironment.getApplication(), "5");
        ammsRefundProgessCustomActivity progress = Robolectric.buildActivity(ammsRefundProgessCustomActivity.class, nextStarted(ammsRefundProgessCustomActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "退款申请中，等待卖家处理".equals(progress.order_refund_state.getText().toString())));
        assertEquals(3, progress.adapter.getItemCount());
    }

    @Test
    public void pendingRefundProgressIsShownAndCanBeCancelled() {
        ammsPageManager.openRefundProgressCustom(RuntimeEnvironment.getApplication(), "4");
        ammsRefundProgessCustomActivity progress = Robolectric.buildActivity(ammsRefundProgessCustomActivity.class, nextStarted(ammsRefundProgessCustomActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "退款申请中，等待卖家处理".equals(progress.order_refund_state.getText().toString())));
        click(progress.order_cancle_refund);
        assertTrue(TestBackend.waitFor(progress::isFinishing));
        assertEquals("申请已取消", toast());
    }

    @Test
    public void acceptedReturnGetsItsLogistics() {
        ammsPageManager.openFillRefundLogisticsCustom(RuntimeEnvironment.getApplication(), "6", null);
        ammsFillRefundLogisticsInfoCustomActivity fill = Robolectric.buildActivity(ammsFillRefundLogisticsInfoCustomActivity.class, nextStarted(ammsFillRefundLogisticsInfoCustomActivity.class)).setup().get();
        click(fill.refund_logistics_company);
        choose(1);
        assertEquals("中通快递", fill.refund_logistics_company.getContentStr());
        fill.refund_logistics_Mo.setContentText("ZTO778899");
        click(fill.findViewById(R.id.goto_submit));
        assertTrue(TestBackend.waitFor(fill::isFinishing));
        assertEquals("物流信息已提交", toast());

        // the progress marks the step just added as the current one
        ammsPageManager.openRefundProgressCustom(RuntimeEnvironment.getApplication(), "6");
        ammsRefundProgessCustomActivity progress = Robolectric.buildActivity(ammsRefundProgessCustomActivity.class, nextStarted(ammsRefundProgessCustomActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> progress.adapter.getItemCount() == 3));
        View newest = ammsAddressListActivityTest.row(progress.recyclerView, 0);
        assertEquals("买家已退货", ((TextView) newest.findViewById(R.id.progress_info)).getText().toString());
        assertEquals(RED, dot(newest));
        assertNotEquals(RED, dot(ammsAddressListActivityTest.row(progress.recyclerView, 2)));
    }

    /** A timestamp in seconds as the detail screens show it. */
    public static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000));
    }

    static final int RED = 0xFFF44336;

    /** The colour of a progress step's dot. */
    static int dot(View step) {
        return ((GradientDrawable) step.findViewById(R.id.progress_icon).getBackground()).getColor().getDefaultColor();
    }
}
