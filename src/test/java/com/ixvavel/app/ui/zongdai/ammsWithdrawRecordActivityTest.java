package com.ixvavel.app.ui.zongdai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Withdraw / platform-refund records: each tab lists the user's own records as the stand-in keeps them. */
@RunWith(RobolectricTestRunner.class)
public class ammsWithdrawRecordActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    @Test
    public void tabsListTheWithdrawalsAndTheRefunds() {
        ammsPageManager.openWithdrawRecord(RuntimeEnvironment.getApplication(), 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsWithdrawRecordActivity activity = Robolectric.buildActivity(ammsWithdrawRecordActivity.class, intent).setup().get();
        assertEquals(1, activity.tabLayout.getCurrentTab());
        ammsWithdrawRecordFragment withdrawals = (ammsWithdrawRecordFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getArguments().getBoolean("is_withdraw_record")).findFirst().get();
        RecyclerView list = withdrawals.recyclerView;
        TestBackend.waitFor(() -> list.getAdapter().getItemCount() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("50.00", ((TextView) first.itemView.findViewById(R.id.tv_record_money)).getText().toString());
        assertEquals("已到账", ((TextView) first.itemView.findViewById(R.id.tv_record_state)).getText().toString());
    }
}
