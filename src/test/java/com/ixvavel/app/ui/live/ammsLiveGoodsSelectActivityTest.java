package com.ixvavel.app.ui.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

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

/** Picking goods for the live room: a shop's anchor picks from the shop's goods, the count follows the picks, adding closes the page. */
@RunWith(RobolectricTestRunner.class)
public class ammsLiveGoodsSelectActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsLiveMainActivityTest.clicksOn();
    }

    static ammsLiveGoodsSelectActivity open(String phone) {
        TestBackend.login(phone);
        ammsPageManager.openLiveGoodsSelect(RuntimeEnvironment.getApplication(), 1);
        Intent intent = ammsLiveMainActivityTest.nextOfApp();
        return Robolectric.buildActivity(ammsLiveGoodsSelectActivity.class, intent).setup().get();
    }

    @Test
    public void pickedShopGoodsAreAddedToTheRoom() {
        ammsLiveGoodsSelectActivity select = open("13800000002");
        assertEquals(2, select.viewPager.getAdapter().getCount());
        assertEquals("选择商品", select.viewPager.getAdapter().getPageTitle(0));
        RecyclerView goods = select.selectFragment.recycler_commodity;
        assertTrue(TestBackend.waitFor(() -> goods.getAdapter().getItemCount() > 0));
        assertEquals(7, goods.getAdapter().getItemCount());
        ammsLiveMainActivityTest.layout(goods);
        assertEquals("自营 有机鸡蛋30枚", ammsLiveMainActivityTest.text(goods, 1, R.id.goods_title));

        goods.findViewHolderForAdapterPosition(0).itemView.performClick();
        goods.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("已选择的商品（2）", select.goods_more_choose_num_tv.getText().toString());
        select.goods_more_choose_sure_add.performClick();
        assertTrue(TestBackend.waitFor(select::isFinishing));
        assertEquals("添加成功", ammsLiveMainActivityTest.toast());
    }

    @Test
    public void goodsRowsStrikeThroughTheOriginalPrice() {
        ammsLiveGoodsSelectActivity select = open("13800000002");
        RecyclerView goods = select.selectFragment.recycler_commodity;
        assertTrue(TestBackend.waitFor(() -> goods.getAdapter().getItemCount() == 7));
        ammsLiveMainActivityTest.layout(goods);
        assertEquals("39.90", ammsLiveMainActivityTest.text(goods, 1, R.id.goods_price));
        assertEquals("￥49.90", ammsLiveMainActivityTest.text(goods, 1, R.id.goods_original));
    }

    @Test
    public void searchFiltersTheShopGoods() {
        ammsLiveGoodsSelectActivity select = open("13800000002");
        RecyclerView goods = select.selectFragment.recycler_commodity;
        assertTrue(TestBackend.waitFor(() -> goods.getAdapter().getItemCount() == 7));

        select.search_et.setText("鸡蛋");
        select.findViewById(R.id.bar_action).performClick();
        assertTrue(TestBackend.waitFor(() -> goods.getAdapter().getItemCount() == 1));
        ammsLiveMainActivityTest.layout(goods);
        assertEquals("自营 有机鸡蛋30枚", ammsLiveMainActivityTest.text(goods, 0, R.id.goods_title));
    }

    @Test
    public void anAnchorWithoutAShopPicksOnlyFromFavourites() {
        ammsLiveGoodsSelectActivity select = open("13800000001");
        assertEquals(1, select.viewPager.getAdapter().getCount());
        assertEquals("收藏商品", select.viewPager.getAdapter().getPageTitle(0));
    }
}
