package com.ixvavel.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belrovio.util.ammsToastUtils;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.ammsWithDrawListEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.ammsWithDrawDetailsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Balance withdrawal: the amount is checked against the balance and the stand-in's minimum; a valid one lands in the records. */
@RunWith(RobolectricTestRunner.class)
public class ammsWithDrawActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    /** The text of the latest toast (the app's toasts carry their text in a custom view). */
    static String toast() {
        return ShadowToast.getLatestToast() == null ? null : ammsToastUtils.messageView.getText().toString();
    }

    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static ammsWithDrawActivity open() {
        ammsPageManager.openWithDraw(RuntimeEnvironment.getApplication(), 0, "");
        ammsWithDrawActivity activity = Robolectric.buildActivity(ammsWithDrawActivity.class, started()).setup().get();
        TestBackend.waitFor(() -> activity.moneyAdapter != null && activity.zfbInfo != null);
        return activity;
    }

    static void submit(ammsWithDrawActivity activity, String money) {
        activity.lastClickTime = 0;
        activity.moneyEdit.setText(money);
        activity.withDrawButton.performClick();
    }

    @Test
    public void validAmountIsAppliedAndListedInTheRecords() {
        ammsWithDrawActivity activity = open();
        assertEquals("13800000001  李小美", activity.zfbTitleView.getText().toString());
        submit(activity, "28.50");
        TestBackend.waitFor(() -> "申请提现成功".equals(toast()));
        Intent records = shadowOf(activity).getNextStartedActivity();
        assertEquals(1, records.getIntExtra(ammsDetailWithDrawActivity.EXTRA_TYPE, 0));
        assertTrue(activity.isFinishing());

        ammsDetailWithDrawActivity detail = Robolectric.buildActivity(ammsDetailWithDrawActivity.class, records).setup().get();
        ammsWithDrawDetailsFragment fragment = detail.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ammsWithDrawDetailsFragment).map(f -> (ammsWithDrawDetailsFragment) f).findFirst().get();
        TestBackend.waitFor(() -> fragment.helper.getDataList().size() == 3);
        List<ammsWithDrawListEntity.WithDrawEntity> rows = fragment.helper.getDataList();
        assertEquals("28.50", rows.get(2).getAmount_money());
        assertEquals("0", rows.get(2).getStatus());
    }

    @Test
    public void moreThanTheBalanceIsRefusedBeforeSending() {
        ammsWithDrawActivity activity = open();
        submit(activity, "200");
        assertEquals("提现金额不足", toast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void lessThanTheMinimumGetsTheBackendsMessage() {
        ammsWithDrawActivity activity = open();
        submit(activity, "0.5");
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("提现金额不能低于1.00元", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
