package com.ixvavel.app.ui.customShop.activity;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.click;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.customShop.utils.ammsCustomGoodsShareUtils;
import com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest;
import com.ixvavel.app.ui.liveOrder.ammsCustomOrderListActivity;
import com.ixvavel.app.ui.liveOrder.ammsCustomOrderListActivityTest;
import com.ixvavel.app.ui.liveOrder.fragment.ammsLiveOrderMineTypeFragment;
import com.ixvavel.app.ui.liveOrder.ammsShoppingCartActivity;
import com.ixvavel.app.ui.liveOrder.ammsShoppingCartActivityTest;
import com.ixvavel.app.ui.liveOrder.ammsSureOrderCustomActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Shop goods detail: the goods' data, the spec panel, add to cart and buy, an activity's price, the coupons, the shelf and the poster share. */
@RunWith(RobolectricTestRunner.class)
public class ammsCustomShopGoodsDetailsActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.freshBus();
        TestBackend.login("13800000001");
    }

    static ammsCustomShopGoodsDetailsActivity open(String goodsId) {
        ammsPageManager.openCustomShopGoodsDetails(RuntimeEnvironment.getApplication(), goodsId, 0, 0, 0, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsCustomShopGoodsDetailsActivity detail = Robolectric.buildActivity(ammsCustomShopGoodsDetailsActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> detail.goodsTitle != null);
        return detail;
    }

    @Test
    public void addedGoodsIsSeenInTheCart() {
        ammsCustomShopGoodsDetailsActivity detail = open("3");
        assertEquals("自营 纯棉四件套", detail.goodsTitle);
        click(detail.findViewById(R.id.goto_goods_add_to_cart));
        click(detail.findViewById(R.id.bt_goods_model_sure));
        assertTrue(TestBackend.waitFor(() -> "已加入购物车".equals(toast())));

        ammsShoppingCartActivity cart = ammsShoppingCartActivityTest.openCart();
        boolean listed = false;
        for (int i = 0; i < cart.cartAdapter.getChildrenCount(0); i++) {
            listed |= "自营 纯棉四件套".equals(((ammsOrderGoodsInfoEntity) cart.cartAdapter.getChild(0, i)).getGoods_name());
        }
        assertTrue(listed);
    }

    @Test
    public void buyConfirmsAnOrderOfTheGoods() {
        ammsCustomShopGoodsDetailsActivity detail = open("1");
        click(detail.findViewById(R.id.layout_buy_brokerage));
        click(detail.findViewById(R.id.bt_goods_model_sure));
        ammsSureOrderCustomActivity order = Robolectric.buildActivity(ammsSureOrderCustomActivity.class,
                ammsAddressListActivityTest.nextStarted(ammsSureOrderCustomActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> order.pageLoading.getVisibility() == android.view.View.GONE));
        assertEquals("￥49.9", order.order_goods_total_money.getText().toString());
        assertEquals("小美", order.address_name.getText().toString());
    }

    @Test
    public void couponPickerShowsTheAmountsAndTakesOne() {
        ammsCustomShopGoodsDetailsActivity detail = open("1");
        assertTrue(TestBackend.waitFor(() -> detail.layout_goods_get_coupon.getVisibility() == android.view.View.VISIBLE));
        ShadowAlertDialog.reset();
        click(detail.layout_goods_get_coupon);
        assertTrue(TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals("5,10", String.join(",", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(TestBackend.waitFor(() -> "已领取".equals(toast())));
    }

    @Test
    public void putawayRefusesAnEmptyNonNumericOrTooHighPriceAndTakesAValidOne() {
        ammsCustomShopGoodsDetailsActivity detail = open("1");
        assertTrue(TestBackend.waitFor(() -> detail.goto_goods_putaway.isShown()));
        String[][] cases = {{"", "请输入售价"}, {".", "请输入售价"}, {"89.00", "售价不能超过50元"}, {"45.00", "上架成功"}};
        for (String[] c : cases) {
            click(detail.goto_goods_putaway);
            android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("设置售价（最高50元）", shadowOf(dialog).getTitle().toString());
            ((android.widget.EditText) ((android.view.ViewGroup) shadowOf(dialog).getView()).getChildAt(0)).setText(c[0]);
            dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            assertTrue(TestBackend.waitFor(() -> c[1].equals(toast())));
        }
    }

    @Test
    public void anActivityOrderIsChargedTheActivityPrice() {
        ammsCustomShopGoodsDetailsActivity detail = open("2");
        click(detail.findViewById(R.id.layout_buy_brokerage));
        assertEquals("1", detail.num_add_view.valueView.getText().toString());
        detail.num_add_view.rightButton.performClick();
        assertEquals("2", detail.num_add_view.valueView.getText().toString());
        click(detail.findViewById(R.id.bt_goods_model_sure));
        ammsSureOrderCustomActivity order = Robolectric.buildActivity(ammsSureOrderCustomActivity.class,
                ammsAddressListActivityTest.nextStarted(ammsSureOrderCustomActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> order.pageLoading.getVisibility() == android.view.View.GONE));
        assertEquals("￥71.82", order.order_goods_total_money.getText().toString());

        ammsAddressListActivityTest.settle();
        order.radioButton_zfb.performClick();
        ammsAddressListActivityTest.settle();
        if (order.checkbox_use_balance.isChecked()) order.checkbox_use_balance.performClick();
        click(order.bt_submit_order);
        ammsCustomOrderListActivity list = Robolectric.buildActivity(ammsCustomOrderListActivity.class,
                ammsAddressListActivityTest.nextStarted(ammsCustomOrderListActivity.class)).setup().get();
        ammsLiveOrderMineTypeFragment unpaid = ammsCustomOrderListActivityTest.tab(list, "0");
        assertTrue(TestBackend.waitFor(() -> unpaid.myAdapter.getItemCount() == 2));
        assertEquals("71.82", unpaid.myAdapter.getData().get(1).getOrder_amount());
    }

    @Test
    public void putawayAndSoldOutToggleTheShelfAndTheShareFindsItsPoster() {
        ammsCustomShopGoodsDetailsActivity detail = open("1");
        assertTrue(TestBackend.waitFor(() -> detail.goto_goods_putaway.isShown()));
        assertFalse(detail.goto_goods_soldOut.isShown());
        click(detail.goto_goods_putaway);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestBackend.waitFor(() -> detail.goto_goods_soldOut.isShown()));
        assertFalse(detail.goto_goods_putaway.isShown());
        ammsCustomShopGoodsDetailsActivity again = open("1");
        assertTrue(TestBackend.waitFor(() -> again.goto_goods_soldOut.isShown()));

        // 朋友圈: the goods' poster
        ammsCustomGoodsShareUtils.clearCache();
        click(detail.layout_share_brokerage);
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog().isShowing());
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertTrue(TestBackend.waitFor(() -> ammsCustomGoodsShareUtils.shareImages != null && !ammsCustomGoodsShareUtils.shareImages.isEmpty()));
        assertTrue(ammsCustomGoodsShareUtils.shareImages.get(0).endsWith("img/shop1.png"));

        click(detail.goto_goods_soldOut);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(TestBackend.waitFor(() -> detail.goto_goods_putaway.isShown()));
        assertEquals("下架成功", toast());
        ammsCustomShopGoodsDetailsActivity after = open("1");
        assertTrue(TestBackend.waitFor(() -> after.goto_goods_putaway.isShown()));
        assertFalse(after.goto_goods_soldOut.isShown());
    }

    @Test
    public void goodsWithSpecsNeedOneChosenAndOrderItsPrice() {
        ammsCustomShopGoodsDetailsActivity detail = open("6");
        click(detail.findViewById(R.id.layout_buy_brokerage));
        click(detail.findViewById(R.id.bt_goods_model_sure));
        assertEquals("请选择商品属性", toast());

        detail.flowLayout1.getChildAt(1).performClick();
        click(detail.findViewById(R.id.bt_goods_model_sure));
        ammsSureOrderCustomActivity order = Robolectric.buildActivity(ammsSureOrderCustomActivity.class,
                ammsAddressListActivityTest.nextStarted(ammsSureOrderCustomActivity.class)).setup().get();
        assertTrue(TestBackend.waitFor(() -> order.pageLoading.getVisibility() == android.view.View.GONE));
        assertEquals("￥139", order.order_goods_total_money.getText().toString());
    }
}
