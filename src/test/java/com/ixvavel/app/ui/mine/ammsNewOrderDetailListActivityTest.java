package com.ixvavel.app.ui.mine;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.order.ammsOrderListEntity;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** My rebate orders: status tabs, the order number search and the month filter. */
@RunWith(RobolectricTestRunner.class)
public class ammsNewOrderDetailListActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.freshBus();
        TestBackend.login("13800000001");
    }

    static ammsRecyclerViewHelper tab(ammsNewOrderDetailListActivity list, int position) {
        ammsOrderListFragment mine = (ammsOrderListFragment) list.fragments.get(0);
        ammsOrderFragment f = (ammsOrderFragment) ((androidx.fragment.app.FragmentPagerAdapter) mine.viewPager.getAdapter()).getItem(position);
        TestBackend.waitFor(() -> ammsOrderFragment.getHelper(f) != null && !ammsOrderFragment.getHelper(f).dataList.isEmpty());
        return ammsOrderFragment.getHelper(f);
    }

    @Test
    public void myOrdersByStatusAndByOrderNumber() {
        ammsPageManager.openNewOrderDetailList(RuntimeEnvironment.getApplication());
        ammsNewOrderDetailListActivity list = Robolectric.buildActivity(ammsNewOrderDetailListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        assertEquals(4, tab(list, 0).dataList.size());
        ammsRecyclerViewHelper paid = tab(list, 1);
        assertEquals(1, paid.dataList.size());
        assertEquals("2", ((ammsOrderListEntity.OrderInfo) paid.dataList.get(0)).getStatus());

        list.etSearch.setText("30001234503");
        click(list.tvCancel);
        ammsRecyclerViewHelper all = tab(list, 0);
        assertTrue(TestBackend.waitFor(() -> all.dataList.size() == 1));
        assertEquals("30001234503", ((ammsOrderListEntity.OrderInfo) all.dataList.get(0)).getOrder_sn());
    }

    @Test
    public void monthFilterListsThatMonthsOrders() {
        String month = com.ixvavel.app.ui.zongdai.ammsAgentOrderActivityTest.placeInLastMonth("10001234501", "30001234503");
        ammsPageManager.openNewOrderDetailList(RuntimeEnvironment.getApplication());
        ammsNewOrderDetailListActivity list = Robolectric.buildActivity(ammsNewOrderDetailListActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ammsRecyclerViewHelper all = tab(list, 0);
        assertEquals(4, all.dataList.size());
        click(list.findViewById(com.ixvavel.app.R.id.iv_date));
        com.ixvavel.app.ui.zongdai.ammsAgentOrderActivityTest.pickMonth(month);
        assertTrue(TestBackend.waitFor(() -> all.dataList.size() == 2));
        assertEquals("10001234501", ((ammsOrderListEntity.OrderInfo) all.dataList.get(0)).getOrder_sn());
        assertEquals("30001234503", ((ammsOrderListEntity.OrderInfo) all.dataList.get(1)).getOrder_sn());
    }
}
