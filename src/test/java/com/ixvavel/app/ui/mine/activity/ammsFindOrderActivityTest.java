package com.ixvavel.app.ui.mine.activity;

import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.click;
import static com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** Claiming a lost order by its number. */
@RunWith(RobolectricTestRunner.class)
public class ammsFindOrderActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        com.ixvavel.app.ui.liveOrder.ammsAddressListActivityTest.freshBus();
        TestBackend.login("13800000001");
    }

    static ammsFindOrderActivity open() {
        ammsPageManager.openFindOrder(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(ammsFindOrderActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
    }

    @Test
    public void knownOrderNumberShowsTheResult() {
        ammsFindOrderActivity find = open();
        find.etFindOrder.setText("50001234507");
        click(find.findViewById(R.id.tv_search));
        assertTrue(TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        assertEquals("订单找回成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void unknownOrderNumberIsReported() {
        ammsFindOrderActivity find = open();
        find.etFindOrder.setText("99999");
        click(find.findViewById(R.id.tv_search));
        assertTrue(TestBackend.waitFor(() -> "未找到该订单，请24小时后再试".equals(toast())));
    }

    @Test
    public void emptyOrderNumberIsNotSent() {
        click(open().findViewById(R.id.tv_search));
        assertEquals("请输入订单编号", toast());
    }
}
