package com.ixvavel.app.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.activity.ammsWithDrawActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Anchor earnings: the income figures and the paid live orders with their state; withdraw opens the withdrawal. */
@RunWith(RobolectricTestRunner.class)
public class ammsLiveEarningActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsLiveMainActivityTest.clicksOn();
    }

    @Test
    public void showsIncomeAndPaidOrders() {
        TestBackend.login("13800000001");
        ammsPageManager.openLiveEarning(RuntimeEnvironment.getApplication());
        ammsLiveEarningActivity earning = Robolectric.buildActivity(ammsLiveEarningActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        RecyclerView orders = earning.recyclerView;
        assertTrue(TestBackend.waitFor(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() >= 3
                && earning.anchor_money_today.length() > 0));
        // the commission of the goods sold in the anchor's room: none today, two completed orders settled
        assertEquals("￥0.00", earning.anchor_money_today.getText().toString());
        assertEquals("￥10.89", earning.anchor_money_usable.getText().toString());
        ammsLiveMainActivityTest.layout(orders);
        assertEquals("SO20251101003", ammsLiveMainActivityTest.text(orders, 1, R.id.order_No));
        assertEquals("待收货", ammsLiveMainActivityTest.text(orders, 1, R.id.tv_order_state_des));

        earning.findViewById(R.id.goto_withdraw).performClick();
        assertEquals(ammsWithDrawActivity.class.getName(), ammsLiveMainActivityTest.nextOfApp().getComponent().getClassName());
    }
}
