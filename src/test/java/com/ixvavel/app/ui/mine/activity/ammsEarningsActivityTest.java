package com.ixvavel.app.ui.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.ammsBalanceDetailsFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Earnings report: balance and totals of the user, own and team orders summed for the chosen period; balance details. */
@RunWith(RobolectricTestRunner.class)
public class ammsEarningsActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    @Test
    public void reportSumsTheOrdersOfThePeriod() {
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), "EarningsReportPage", "", "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsEarningsActivity activity = Robolectric.buildActivity(ammsEarningsActivity.class, intent).setup().get();
        TestBackend.waitFor(() -> "128.50".equals(activity.tvIncomeY.getText().toString()) && "4.90".equals(activity.mineEstimateResultNum.getText().toString()));
        assertEquals("70.00", activity.tvIncomeAlready.getText().toString());
        assertEquals("16.60", activity.tvIncomeNo.getText().toString());
        assertEquals("5.99", activity.teamEstimateResultNum.getText().toString());

        activity.tabLayout.mTabsContainer.getChildAt(1).performClick();
        TestBackend.waitFor(() -> "10.45".equals(activity.mineEstimateResultNum.getText().toString()));
        assertEquals("0", activity.tvIncomeTeamPayCount.getText().toString());
        assertEquals("10.45", activity.tv_count_income.getText().toString());
    }

    @Test
    public void balanceDetailsListTheBalanceLog() {
        ammsPageManager.openDetailWithDraw(RuntimeEnvironment.getApplication(), 0, "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsDetailWithDrawActivity activity = Robolectric.buildActivity(ammsDetailWithDrawActivity.class, intent).setup().get();
        ammsBalanceDetailsFragment balance = (ammsBalanceDetailsFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ammsBalanceDetailsFragment).findFirst().get();
        TestBackend.waitFor(() -> balance.tvMoney != null && "128.50".equals(balance.tvMoney.getText().toString()));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((androidx.recyclerview.widget.RecyclerView) balance.getView()
                .findViewById(com.ixvavel.app.R.id.recyclerView)).getAdapter();
        TestBackend.waitFor(() -> adapter.getData().size() == 2);
        assertEquals(2, adapter.getData().size());
    }
}
