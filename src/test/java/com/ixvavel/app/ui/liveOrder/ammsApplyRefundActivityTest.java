package com.ixvavel.app.ui.liveOrder;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.click;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.nextStarted;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.toast;
import static com.ixvavel.app.ui.liveOrder.ammsOrderDetailsCustomActivityTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Ali (1688) order refund flow (alimarket/*): apply from the order detail, progress, return logistics. */
@RunWith(RobolectricTestRunner.class)
public class ammsApplyRefundActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsAddressListActivityTest.freshBus();
        TestBackend.login("13800000001");
    }

    @Test
    public void refundIsAppliedFromTheOrderDetail() {
        ammsPageManager.openOrderDetails(RuntimeEnvironment.getApplication(), "3");
        ammsOrderDetailsActivity detail = Robolectric.buildActivity(ammsOrderDetailsActivity.class, nextStarted(ammsOrderDetailsActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "卖家已发货".equals(detail.order_state_des.getText().toString())));
        click(detail.findViewById(R.id.order_goto_refund));

        ammsApplyRefundActivity apply = Robolectric.buildActivity(ammsApplyRefundActivity.class, nextStarted(ammsApplyRefundActivity.class)).setup().get();
        assertEquals("自营 纯棉四件套", apply.order_goods_title.getText().toString());
        click(apply.order_goods_status_select);
        choose(0);
        click(apply.order_refund_reason_select);
        choose(0);
        apply.et_refund_remark.setText("不想要了");
        click(apply.findViewById(R.id.goto_submit));
        assertTrue(TestBackend.waitFor(apply::isFinishing));
        assertEquals("申请退款成功", toast());

        // its progress lists the step of the application
        ammsPageManager.openRefundProgress(RuntimeEnvironment.getApplication(), "3", 1);
        ammsRefundProgessActivity progress = Robolectric.buildActivity(ammsRefundProgessActivity.class, nextStarted(ammsRefundProgessActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "退款申请中，等待卖家处理".equals(progress.order_refund_state.getText().toString())));
        assertTrue(TestBackend.waitFor(() -> progress.recyclerView.getAdapter().getItemCount() == 1));
    }

    @Test
    public void progressShowsTheRefundState() {
        ammsPageManager.openRefundProgress(RuntimeEnvironment.getApplication(), "4", 1);
        ammsRefundProgessActivity progress = Robolectric.buildActivity(ammsRefundProgessActivity.class, nextStarted(ammsRefundProgessActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "SO20251101004".equals(progress.order_No.getText().toString())));
        assertEquals("退款申请中，等待卖家处理", progress.order_refund_state.getText().toString());
        assertTrue(TestBackend.waitFor(() -> progress.recyclerView.getAdapter().getItemCount() == 1));
    }

    @Test
    public void returnLogisticsAreSubmitted() {
        ammsPageManager.openFillRefundLogistics(RuntimeEnvironment.getApplication(), "6", null);
        ammsFillRefundLogisticsInfoActivity fill = Robolectric.buildActivity(ammsFillRefundLogisticsInfoActivity.class, nextStarted(ammsFillRefundLogisticsInfoActivity.class)).setup().get();
        click(fill.refund_logistics_company);
        choose(0);
        fill.refund_logistics_Mo.setContentText("SF55667788");
        click(fill.findViewById(R.id.goto_submit));
        assertTrue(TestBackend.waitFor(fill::isFinishing));
        assertEquals("物流信息已提交", toast());
    }
}
