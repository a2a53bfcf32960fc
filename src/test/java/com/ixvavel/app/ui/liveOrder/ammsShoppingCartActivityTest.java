package com.ixvavel.app.ui.liveOrder;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.click;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The cart: the user's goods grouped by shop, select all to total and settle, delete in manage mode. */
@RunWith(RobolectricTestRunner.class)
public class ammsShoppingCartActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsAddressListActivityTest.freshBus();
        TestBackend.login("13800000001");
    }

    /** Opens the cart as the user does and waits for its answer (a filled list or the empty view). */
    public static ammsShoppingCartActivity openCart() {
        ammsPageManager.openShoppingCart(RuntimeEnvironment.getApplication());
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsShoppingCartActivity cart = Robolectric.buildActivity(ammsShoppingCartActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> cart.cartAdapter.getGroupCount() > 0 || cart.pageLoading.errorCode == 5007);
        return cart;
    }

    @Test
    public void selectAllTotalsTheGoodsAndSettlesToOrderConfirm() {
        ammsShoppingCartActivity cart = openCart();
        assertEquals(1, cart.cartAdapter.getChildrenCount(0));
        click(cart.findViewById(R.id.shopping_cart_all_check));
        assertEquals("结算(1)", cart.shopping_cart_sure_pay.getText().toString());
        assertEquals("￥49.9", cart.tv_total_price.getText().toString());

        click(cart.shopping_cart_sure_pay);
        Intent next = ammsAddressListActivityTest.nextStarted();
        assertEquals(ammsSureOrderCustomActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1,", next.getStringExtra("cart_ids"));
    }

    @Test
    public void settlingWithNothingCheckedAsksToChoose() {
        ammsShoppingCartActivity cart = openCart();
        click(cart.shopping_cart_sure_pay);
        assertEquals("请先选择商品", toast());
    }

    @Test
    public void deletingTheCheckedGoodsEmptiesTheCart() {
        ammsShoppingCartActivity cart = openCart();
        cart.mytitlebar.getActionText().performClick();
        click(cart.findViewById(R.id.shopping_cart_all_check));
        click(cart.shopping_cart_del);
        assertTrue(TestBackend.waitFor(() -> cart.pageLoading.errorCode == 5007));
        assertEquals(0, openCart().cartAdapter.getGroupCount());
    }
}
