package com.ixvavel.app.ui.liveOrder;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.liveOrder.fragment.ammsLiveOrderSaleFragment;
import com.ixvavel.app.ui.liveOrder.fragment.ammsLiveOrderSaleTypeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An anchor's sales orders (the goods others bought in the live room), by status tab. */
@RunWith(RobolectricTestRunner.class)
public class ammsLiveOrderListActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsAddressListActivityTest.freshBus();
        TestBackend.login("13800000001");
    }

    @Test
    public void salesTabsListTheRoomsOrdersByStatus() {
        ammsPageManager.openLiveOrderList(RuntimeEnvironment.getApplication(), 1, 0);
        ammsLiveOrderListActivity list = Robolectric.buildActivity(ammsLiveOrderListActivity.class, nextStarted(ammsLiveOrderListActivity.class)).setup().get();
        ammsLiveOrderSaleFragment sales = (ammsLiveOrderSaleFragment) list.fragments.get(1);
        int checked = 0;
        for (Fragment f : sales.getChildFragmentManager().getFragments()) {
            ammsLiveOrderSaleTypeFragment tab = (ammsLiveOrderSaleTypeFragment) f;
            if (tab.is_refund != 0 || "0".equals(tab.type)) continue;
            int expected = "".equals(tab.type) ? 9 : 3;
            assertTrue(tab.type, TestBackend.waitFor(() -> tab.myAdapter.getItemCount() == expected));
            checked++;
        }
        assertEquals(3, checked);
    }
}
