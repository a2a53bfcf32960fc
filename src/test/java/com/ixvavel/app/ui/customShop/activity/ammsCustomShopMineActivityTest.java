package com.ixvavel.app.ui.customShop.activity;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.click;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.customShop.fragment.ammsCustomShopMineFragment;
import com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest;
import com.ixvavel.app.ui.liveOrder.ammsCustomOrderListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The shop's "mine": order counts per state, and the shortcuts into the order list. */
@RunWith(RobolectricTestRunner.class)
public class ammsCustomShopMineActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsAddressListActivityTest.freshBus();
        TestBackend.login("13800000001");
    }

    @Test
    public void orderCountsAndTheUnpaidShortcut() {
        ammsPageManager.openCustomShopMine(RuntimeEnvironment.getApplication());
        ammsCustomShopMineActivity mine = Robolectric.buildActivity(ammsCustomShopMineActivity.class, nextStarted(ammsCustomShopMineActivity.class)).setup().get();
        ammsCustomShopMineFragment fragment = (ammsCustomShopMineFragment) mine.getSupportFragmentManager().getFragments().get(0);
        assertTrue(TestBackend.waitFor(() -> "1".equals(fragment.my_order_no_pay_num.getText().toString())));
        assertEquals("2", fragment.my_order_no_received_num.getText().toString());

        click(fragment.getView().findViewById(com.ixvavel.app.R.id.ll_my_order_no_pay));
        Intent list = nextStarted(ammsCustomOrderListActivity.class);
        assertEquals(1, list.getIntExtra("type_position", -1));
    }
}
