package com.ixvavel.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvavel.app.R;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.ammsNewCrazyBuyListEntity;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchActivityTest;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchResultActivityTest;
import com.ixvavel.app.ui.homePage.activity.ammsCrazyBuyListActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Douyin ranking (route DouYinRanking): ranked Douyin goods, narrowed by the category strip. */
@RunWith(RobolectricTestRunner.class)
public class ammsDYHotSaleActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    static ammsDyHotSaleSubFragment shownRank(FragmentManager fm, int goods) {
        ammsCommoditySearchActivityTest.await(() -> {
            ammsDyHotSaleSubFragment rank = ammsCrazyBuyListActivityTest.shown(fm, ammsDyHotSaleSubFragment.class);
            return rank != null && rank.helper.getDataList().size() == goods && rank.sortListAdapter.getItemCount() == 3;
        });
        return ammsCrazyBuyListActivityTest.shown(fm, ammsDyHotSaleSubFragment.class);
    }

    @Test
    public void ranksDouyinGoodsAndNarrowsToACategory() {
        ammsDYHotSaleActivity a = ammsCrazyBuyListActivityTest.route("DouYinRanking", ammsDYHotSaleActivity.class);
        ammsDyHotSaleSubFragment rank = shownRank(a.getSupportFragmentManager(), 2);
        List<ammsNewCrazyBuyListEntity> all = rank.helper.getDataList();
        assertEquals("抖音爆款 网红零食大礼包", all.get(0).getTitle());
        for (ammsNewCrazyBuyListEntity goods : all) assertEquals(25, goods.getType());

        assertEquals("家居", rank.sortListAdapter.getItem(2).getTitle());
        ammsCommoditySearchResultActivityTest.tap(rank.mRecyclerViewSort, 2);
        assertTrue(ammsCommoditySearchActivityTest.await(() -> rank.helper.getDataList().size() == 1));
        assertEquals("抖音同款 懒人沙发", rank.helper.getDataList().get(0).getTitle());
    }

    @Test
    public void rankShowsEachGoodsOwnCoupon() {
        ammsDYHotSaleActivity a = ammsCrazyBuyListActivityTest.route("DouYinRanking", ammsDYHotSaleActivity.class);
        RecyclerView list = shownRank(a.getSupportFragmentManager(), 2).getView().findViewById(R.id.recyclerView);
        ammsCommoditySearchResultActivityTest.layOut(list);
        String[] coupons = {"10.00", "50.00"};
        for (int i = 0; i < coupons.length; i++) {
            TextView coupon = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.view_commodity_coupon);
            assertTrue(coupon.isShown());
            assertEquals(coupons[i], coupon.getText().toString());
        }
    }
}
