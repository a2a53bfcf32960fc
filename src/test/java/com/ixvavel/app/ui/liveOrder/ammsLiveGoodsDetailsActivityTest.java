package com.ixvavel.app.ui.liveOrder;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.click;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.backend.BackendServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Buying live (1688) goods: detail, spec panel, confirm page, submit; the order then waits for payment until it is paid. */
@RunWith(RobolectricTestRunner.class)
public class ammsLiveGoodsDetailsActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsAddressListActivityTest.freshBus();
        TestBackend.login("13800000001");
    }

    @Test
    public void buyingLeadsToAnUnpaidOrder() {
        ammsPageManager.openLiveGoodsDetails(RuntimeEnvironment.getApplication(), "", "5", 0, 1, null);
        ammsLiveGoodsDetailsActivity goods = Robolectric.buildActivity(ammsLiveGoodsDetailsActivity.class, nextStarted(ammsLiveGoodsDetailsActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "自营 坚果礼盒".equals(goods.commodityDetailsName.getText().toString())));
        click(goods.findViewById(R.id.bt_goto_buy));
        click(goods.findViewById(R.id.bt_goods_model_sure));

        ammsSureOrderActivity confirm = Robolectric.buildActivity(ammsSureOrderActivity.class, nextStarted(ammsSureOrderActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "小美".equals(confirm.address_name.getText().toString())));
        assertEquals("￥89.00", confirm.order_goods_total_money.getText().toString());
        click(confirm.findViewById(R.id.bt_submit_order));

        ammsOrderDetailsActivity detail = Robolectric.buildActivity(ammsOrderDetailsActivity.class, nextStarted(ammsOrderDetailsActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "等待买家付款".equals(detail.order_state_des.getText().toString())));
    }

    @Test
    public void theSpecPanelStartsAtOneAndOrdersTheChosenQuantity() {
        ammsPageManager.openLiveGoodsDetails(RuntimeEnvironment.getApplication(), "", "5", 0, 1, null);
        ammsLiveGoodsDetailsActivity goods = Robolectric.buildActivity(ammsLiveGoodsDetailsActivity.class, nextStarted(ammsLiveGoodsDetailsActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "自营 坚果礼盒".equals(goods.commodityDetailsName.getText().toString())));
        click(goods.findViewById(R.id.bt_goto_buy));
        assertEquals("1", goods.num_add_view.valueView.getText().toString());
        goods.num_add_view.rightButton.performClick();
        click(goods.findViewById(R.id.bt_goods_model_sure));
        ammsSureOrderActivity confirm = Robolectric.buildActivity(ammsSureOrderActivity.class, nextStarted(ammsSureOrderActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "￥178.00".equals(confirm.order_goods_total_money.getText().toString())));
    }

    @Test
    public void aSkuOfGoodsWithTwoIsBoughtAndPaid() {
        ammsPageManager.openLiveGoodsDetails(RuntimeEnvironment.getApplication(), "", "6", 0, 1, null);
        ammsLiveGoodsDetailsActivity goods = Robolectric.buildActivity(ammsLiveGoodsDetailsActivity.class, nextStarted(ammsLiveGoodsDetailsActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> goods.specFlowLayouts != null && goods.specFlowLayouts.size() == 1));
        click(goods.findViewById(R.id.bt_goto_buy));
        goods.specFlowLayouts.get(0).getChildAt(1).performClick();
        click(goods.findViewById(R.id.bt_goods_model_sure));

        ammsSureOrderActivity confirm = Robolectric.buildActivity(ammsSureOrderActivity.class, nextStarted(ammsSureOrderActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "￥139.00".equals(confirm.order_goods_total_money.getText().toString())));
        click(confirm.findViewById(R.id.bt_submit_order));
        ammsOrderDetailsActivity detail = Robolectric.buildActivity(ammsOrderDetailsActivity.class, nextStarted(ammsOrderDetailsActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "等待买家付款".equals(detail.order_state_des.getText().toString())));
        assertFalse(detail.layout_order_pay_time.isShown());

        BackendServer.setPaid(detail.order_No.getText().toString());
        click(detail.findViewById(R.id.order_goto_pay));
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertTrue(TestBackend.waitFor(() -> "待发货".equals(detail.order_state_des.getText().toString())));
        assertTrue(detail.layout_order_pay_time.isShown());
        assertFalse(detail.layout_order_shipments_time.isShown());
    }
}
