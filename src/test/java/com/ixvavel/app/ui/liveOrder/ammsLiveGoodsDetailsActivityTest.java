package com.ixvavel.app.ui.liveOrder;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.click;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.nextStarted;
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

/** Buying live (1688) goods: detail, spec panel, confirm page, submit; the order then waits for payment. */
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
}
