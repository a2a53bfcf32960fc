package com.ixvavel.app.ui.liveOrder;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.belrovio.entity.ammsPayInfoBean;
import com.belrovio.manager.ammsPayManager;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.liveOrder.fragment.ammsLiveOrderMineTypeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Confirming a self-run order from the cart: address, goods and total, then paying (the pay stand-in gets each order's own pay order; the payment never completes here). */
@RunWith(RobolectricTestRunner.class)
public class ammsSureOrderCustomActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsAddressListActivityTest.freshBus();
        TestBackend.login("13800000001");
    }

    static ammsSureOrderCustomActivity settleCart() {
        ammsShoppingCartActivity cart = ammsShoppingCartActivityTest.openCart();
        click(cart.findViewById(R.id.shopping_cart_all_check));
        click(cart.shopping_cart_sure_pay);
        ammsSureOrderCustomActivity order = Robolectric.buildActivity(ammsSureOrderCustomActivity.class, ammsAddressListActivityTest.nextStarted()).setup().get();
        TestBackend.waitFor(() -> order.pageLoading.getVisibility() == View.GONE);
        ammsAddressListActivityTest.settle();
        return order;
    }

    @Test
    public void cartOrderShowsAddressAndTotalAndStaysUnpaidAndEachOrderIsPaidForItsOwn() {
        ammsSureOrderCustomActivity order = settleCart();
        assertEquals("小美", order.address_name.getText().toString());
        assertEquals("￥49.9", order.order_goods_total_money.getText().toString());

        order.radioButton_zfb.performClick();
        ammsAddressListActivityTest.settle();
        assertTrue(order.checkbox_use_balance.isChecked());
        order.checkbox_use_balance.performClick();
        ammsPayManager.lastOrder = null;
        click(order.bt_submit_order);
        Intent next = ammsAddressListActivityTest.nextStarted();
        String cartOrder = String.valueOf(ammsPayManager.lastOrder);
        assertTrue(cartOrder, cartOrder.matches("out_trade_no=SO\\d+&total_amount=49\\.90&.*"));
        assertTrue(ammsAddressListActivityTest.toast(), next != null);
        assertEquals(ammsCustomOrderListActivity.class.getName(), next.getComponent().getClassName());

        ammsCustomOrderListActivity list = Robolectric.buildActivity(ammsCustomOrderListActivity.class, next).setup().get();
        ammsLiveOrderMineTypeFragment unpaid = ammsCustomOrderListActivityTest.tab(list, "0");
        assertEquals(2, unpaid.myAdapter.getItemCount());
        assertEquals(0, ammsShoppingCartActivityTest.openCart().cartAdapter.getGroupCount());

        // the other unpaid order, paid from its card: Alipay gets its own sn and amount, WeChat its pay fields
        ammsCustomOrderListActivityTest.pay(unpaid, 0);
        assertTrue(String.valueOf(ammsPayManager.lastOrder).startsWith("out_trade_no=SO20251101002&total_amount=39.90&"));
        ammsCustomOrderListActivityTest.pay(unpaid, 1);
        ammsPayInfoBean wx = (ammsPayInfoBean) ammsPayManager.lastOrder;
        assertEquals("SO20251101002", wx.getPrepayid());
        assertEquals("Sign=WXPay", wx.getPackageX());
        assertEquals(2, unpaid.myAdapter.getItemCount());
    }
}
