package com.ixvavel.app.ui.liveOrder.newRefund;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.click;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest;
import com.ixvavel.app.ui.liveOrder.ammsLogisticsInfoCustomActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Refund detail (new flow) and what its state offers: cancel, platform intervention, amending a rejected refund, return logistics. */
@RunWith(RobolectricTestRunner.class)
public class ammsNewRefundDetailActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.freshBus();
        TestBackend.login("13800000001");
    }

    static ammsNewRefundDetailActivity open(String orderGoodsId) {
        ammsPageManager.openNewRefundDetail(RuntimeEnvironment.getApplication(), orderGoodsId);
        ammsNewRefundDetailActivity detail = Robolectric.buildActivity(ammsNewRefundDetailActivity.class,
                ammsAddressListActivityTest.nextStarted(ammsNewRefundDetailActivity.class)).setup().get();
        TestBackend.waitFor(() -> detail.refundStateText.getText().length() > 0);
        return detail;
    }

    static Intent started(Activity from) {
        return shadowOf(from).getNextStartedActivityForResult().intent;
    }

    @Test
    public void pendingRefundShowsItsStateAndCanBeCancelled() {
        ammsNewRefundDetailActivity detail = open("4");
        assertEquals("待卖家处理", detail.refundStateText.getText().toString());
        assertEquals("自营 坚果礼盒", detail.goodsTitle.getText().toString());
        detail.cancelButton.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestBackend.waitFor(detail::isFinishing));
        assertEquals("申请已取消", toast());
    }

    @Test
    public void rejectedRefundAsksThePlatformToIntervene() {
        ammsNewRefundDetailActivity detail = open("5");
        assertEquals("平台介入", detail.otherButton.getText().toString());
        detail.otherButton.performClick();
        ammsNewApplyPlatformActivity platform = Robolectric.buildActivity(ammsNewApplyPlatformActivity.class, started(detail)).setup().get();
        platform.etPlatformRemark.setText("商家拒绝退款，商品有质量问题");
        click(platform.gotoSubmit);
        assertTrue(TestBackend.waitFor(platform::isFinishing));
        assertEquals("平台已介入", toast());
        assertEquals("申请平台介入", open("5").refundStateText.getText().toString());
    }

    @Test
    public void rejectedRefundIsAmendedFromTheFormItFilled() {
        ammsNewRefundDetailActivity detail = open("5");
        assertEquals(2, detail.refundLogAdapter.getData().size());
        detail.editButton.performClick();
        ammsNewApplyRefundActivity edit = Robolectric.buildActivity(ammsNewApplyRefundActivity.class, started(detail)).setup().get();
        assertTrue(TestBackend.waitFor(() -> "锅底有划痕".equals(edit.et_refund_remark.getText().toString())));
        assertEquals("自营 不粘锅炒锅", edit.order_goods_title.getText().toString());
        assertEquals("129.00", edit.order_refund_money.getText().toString());
        assertEquals("质量问题", edit.order_refund_reason_select.getContentStr());
        edit.et_refund_remark.setText("锅底有划痕，照片已补");
        click(edit.gotoSubmit);
        assertTrue(TestBackend.waitFor(edit::isFinishing));
        assertEquals("修改退款信息成功", toast());

        ammsNewRefundDetailActivity after = open("5");
        assertEquals("待卖家处理", after.refundStateText.getText().toString());
        assertEquals(3, after.refundLogAdapter.getData().size());
    }

    @Test
    public void returnLogisticsAreFilledAndThenShown() {
        ammsNewRefundDetailActivity detail = open("6");
        assertEquals("填写物流", detail.otherButton.getText().toString());
        detail.otherButton.performClick();
        ammsNewApplyReturnedGoodsLogisticsActivity fill = Robolectric.buildActivity(ammsNewApplyReturnedGoodsLogisticsActivity.class, started(detail)).setup().get();
        click(fill.refund_logistics_company);
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        fill.refund_logistics_Mo.setContentText("SF100200300");
        fill.refund_logistics_sender_phone.setContentText("13800000001");
        click(fill.findViewById(com.ixvavel.app.R.id.goto_submit));
        assertTrue(TestBackend.waitFor(fill::isFinishing));
        assertEquals("物流信息已提交", toast());

        ammsNewRefundDetailActivity after = open("6");
        assertEquals("查看退货物流", after.otherButton.getText().toString());
        after.otherButton.performClick();
        ammsLogisticsInfoCustomActivity logistics = Robolectric.buildActivity(ammsLogisticsInfoCustomActivity.class,
                ammsAddressListActivityTest.nextStarted(ammsLogisticsInfoCustomActivity.class)).setup().get();
        TestBackend.waitFor(() -> logistics.logisticsAdapter.getItemCount() > 0);
        assertEquals("顺丰速运", logistics.logistics_name.getText().toString());
        assertEquals("SF100200300", logistics.logistics_No.getText().toString());
        assertEquals(2, logistics.logisticsAdapter.getItemCount());
    }
}
