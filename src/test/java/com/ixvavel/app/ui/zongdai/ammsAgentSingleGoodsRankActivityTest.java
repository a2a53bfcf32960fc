package com.ixvavel.app.ui.zongdai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.zongdai.ammsAgentGoodsRankListEntity;
import com.ixvavel.app.manager.ammsPageManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

/** Single-goods sales ranking: the agent's goods of the chosen period and platform, in the chosen order. */
@RunWith(RobolectricTestRunner.class)
public class ammsAgentSingleGoodsRankActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        TestBackend.login("13800000002");
    }

    @SuppressWarnings("unchecked")
    static List<ammsAgentGoodsRankListEntity.ListBean> rows(ammsAgentSingleGoodsRankActivity a) {
        return a.recyclerViewHelper.getDataList();
    }

    @Test
    public void ranksTheGoodsOfThePeriodAndPlatform() {
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), "SingleGoodsRankPage", "", "排行");
        ammsAgentSingleGoodsRankActivity a = Robolectric.buildActivity(ammsAgentSingleGoodsRankActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        TestBackend.waitFor(() -> rows(a).size() == 1);
        assertEquals("无线蓝牙耳机降噪", rows(a).get(0).getTitle());

        a.findViewById(R.id.view_filter).performClick();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        TestBackend.waitFor(() -> rows(a).size() == 3);
        a.filterPay.performClick();
        TestBackend.waitFor(() -> "100.00".equals(rows(a).get(0).getPay_price()));
        assertEquals("30.00", rows(a).get(2).getPay_price());

        a.tvTabJd.performClick();
        TestBackend.waitFor(() -> rows(a).size() == 1);
        assertEquals("保温杯316不锈钢", rows(a).get(0).getTitle());
        assertEquals("4.00", rows(a).get(0).getEstimated_profit());
    }
}
