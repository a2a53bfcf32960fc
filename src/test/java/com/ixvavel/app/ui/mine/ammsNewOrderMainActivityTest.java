package com.ixvavel.app.ui.mine;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.click;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.nextStarted;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.order.ammsOrderListEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.activity.ammsFindOrderActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The order menu: one entry per platform (from the order config), listing that platform's orders, and "找回订单". */
@RunWith(RobolectricTestRunner.class)
public class ammsNewOrderMainActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.freshBus();
        TestBackend.login("13800000001");
    }

    @Test
    public void platformEntryOpensItsOrderList() {
        ammsPageManager.openNewOrderMain(RuntimeEnvironment.getApplication());
        ammsNewOrderMainActivity menu = Robolectric.buildActivity(ammsNewOrderMainActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> menu.customView.getChildCount() > 0);
        assertEquals(View.VISIBLE, menu.flBottom.getVisibility());

        row((RecyclerView) menu.customView.findViewById(R.id.list_custom), 0).performClick();
        Intent list = nextStarted();
        assertEquals(ammsNewOrderDetailListActivity.class.getName(), list.getComponent().getClassName());
        // 淘宝: the Taobao orders only
        ammsNewOrderDetailListActivity taobao = Robolectric.buildActivity(ammsNewOrderDetailListActivity.class, list).setup().get();
        List<?> orders = ammsNewOrderDetailListActivityTest.tab(taobao, 0).dataList;
        assertEquals(1, orders.size());
        assertEquals("夏季纯棉短袖T恤男宽松", ((ammsOrderListEntity.OrderInfo) orders.get(0)).getTitle());

        click(menu.findViewById(R.id.ll_find_order));
        assertEquals(ammsFindOrderActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
