package com.ixvavel.app.ui.liveOrder;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.click;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.nextStarted;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The older self-run order detail and its refund flow (shop_order/*): apply, progress and cancel, return logistics. */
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
    }
}
