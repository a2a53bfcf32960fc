package com.ixvavel.app.ui.zongdai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvavel.app.R;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.zongdai.ammsAgentAllianceDetailListBean;
import com.ixvavel.app.entity.zongdai.ammsOwnAllianceCenterEntity;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** Accounting center: the monthly settlements of the own alliance (their month as the filter sends it), one month's detail per platform, and that platform's orders. */
@RunWith(RobolectricTestRunner.class)
public class ammsAccountingCenterActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000002");
    }

    static BaseQuickAdapter<?, ?> adapter(Fragment fragment) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) fragment.getView().findViewById(R.id.recyclerView)).getAdapter();
    }

    @Test
    public void settlementOpensItsPlatformDetailAndOrders() {
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), "AccountingCenterPage", "", "结算");
        ammsAccountingCenterActivity a = Robolectric.buildActivity(ammsAccountingCenterActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        ammsAccountingCenterFragment own = (ammsAccountingCenterFragment) a.getSupportFragmentManager().getFragments().get(0);
        BaseQuickAdapter<?, ?> months = adapter(own);
        TestBackend.waitFor(() -> months.getData().size() == 1);
        assertEquals("2025-09", ((ammsOwnAllianceCenterEntity.ListBean) months.getData().get(0)).getYearmonth());
        assertEquals("1520.5", ((TextView) months.getHeaderLayout().findViewById(R.id.account_money)).getText().toString());
        RecyclerView list = own.getView().findViewById(R.id.recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        android.view.View row = list.findViewHolderForAdapterPosition(months.getHeaderLayoutCount()).itemView;
        assertEquals("结算时间：2025-09", ((TextView) row.findViewById(R.id.tv_time)).getText().toString());
        assertEquals("结算月份：9月", ((TextView) row.findViewById(R.id.tv_month)).getText().toString());

        months.setOnItemClick(null, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsAccountCenterDetailActivity detail = Robolectric.buildActivity(ammsAccountCenterDetailActivity.class, intent).setup().get();
        ammsAccountCenterDetailFragment platforms = (ammsAccountCenterDetailFragment) detail.getSupportFragmentManager().getFragments().get(0);
        BaseQuickAdapter<?, ?> rows = adapter(platforms);
        TestBackend.waitFor(() -> rows.getData().size() == 3);
        ammsAgentAllianceDetailListBean taobao = (ammsAgentAllianceDetailListBean) rows.getData().get(0);
        assertEquals("淘宝", taobao.getType_text());
        assertEquals("600", taobao.getCommission());

        rows.setOnItemClick(null, 0);
        Intent orders = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ammsAgentOrderActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra("SOURCE_TYPE", -1));
    }
}
