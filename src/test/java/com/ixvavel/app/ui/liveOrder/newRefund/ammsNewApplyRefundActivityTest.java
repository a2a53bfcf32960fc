package com.ixvavel.app.ui.liveOrder.newRefund;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.click;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Applying for a refund of an order's goods: goods state, reason, amount and remark, then the backend's answer. */
@RunWith(RobolectricTestRunner.class)
public class ammsNewApplyRefundActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.freshBus();
        TestBackend.login("13800000001");
    }

    static ammsNewApplyRefundActivity open(String orderGoodsId, String name) {
        ammsOrderGoodsInfoEntity goods = new ammsOrderGoodsInfoEntity();
        goods.setId(orderGoodsId);
        goods.setGoods_name(name);
        ammsPageManager.openNewApplyRefundEntity(RuntimeEnvironment.getApplication(), goods, true);
        ammsNewApplyRefundActivity apply = Robolectric.buildActivity(ammsNewApplyRefundActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> apply.order_refund_money.getText().length() > 0);
        return apply;
    }

    static void choose(int item) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(dialog).clickOnItem(item);
    }

    /** Fills goods state, reason and remark as the user does, then submits. */
    static void fillAndSubmit(ammsNewApplyRefundActivity apply) {
        click(apply.order_goods_status_select);
        choose(0);
        click(apply.order_refund_reason_select);
        TestBackend.waitFor(() -> apply.reasonList != null);
        choose(0);
        apply.et_refund_remark.setText("不想要了");
        click(apply.gotoSubmit);
    }

    @Test
    public void refundOfAPaidOrderIsApplied() {
        ammsNewApplyRefundActivity apply = open("3", "自营 纯棉四件套");
        assertEquals("199.00", apply.order_refund_money.getText().toString());
        fillAndSubmit(apply);
        TestBackend.waitFor(apply::isFinishing);
        assertEquals("申请退款成功", toast());
        assertTrue(apply.isFinishing());
    }

    @Test
    public void refundOfAnUnpaidOrderIsRefused() {
        ammsNewApplyRefundActivity apply = open("2", "自营 有机鸡蛋30枚");
        fillAndSubmit(apply);
        TestBackend.waitFor(() -> "该订单不能申请退款".equals(toast()));
        assertEquals("该订单不能申请退款", toast());
        assertTrue(!apply.isFinishing());
    }

    @Test
    public void refundWithoutReasonIsNotSent() {
        ammsNewApplyRefundActivity apply = open("3", "自营 纯棉四件套");
        click(apply.order_goods_status_select);
        choose(0);
        click(apply.gotoSubmit);
        assertEquals("请选择退款原因", toast());
    }
}
