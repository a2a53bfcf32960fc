package com.ixvavel.app.ui.homePage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.ammsCommodityInfoBean;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.ammsCommoditySearchResultFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Results of a keyword per platform tab: only matching goods, sort, next page, tab switch, goods → detail. */
@RunWith(RobolectricTestRunner.class)
public class ammsCommoditySearchResultActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        ammsCommoditySearchActivityTest.loadConfig();
    }

    static ammsCommoditySearchResultActivity openResult(String keyword, int platform) {
        ammsPageManager.openCommoditySearchResult(RuntimeEnvironment.getApplication(), keyword, platform, false);
        return Robolectric.buildActivity(ammsCommoditySearchResultActivity.class, ammsCommoditySearchActivityTest.next(null)).setup().get();
    }

    /** The goods the shown tab lists after its answer has come (waits for n goods, or for the answer when n is 0). */
    static List<ammsCommodityInfoBean> shown(ammsCommoditySearchResultActivity a, int n) {
        ammsCommoditySearchResultFragment tab = (ammsCommoditySearchResultFragment) a.fragments.get(a.search_tab_type.getCurrentTab());
        ammsCommoditySearchActivityTest.await(() -> n > 0 ? tab.adapter.getItemCount() >= n : tab.pageLoading.errorCode != 0);
        return new ArrayList<>(tab.adapter.getData());
    }

    static ammsCommoditySearchResultFragment tab(ammsCommoditySearchResultActivity a) {
        return (ammsCommoditySearchResultFragment) a.fragments.get(a.search_tab_type.getCurrentTab());
    }

    /** Lays a list out on a phone-sized screen, so that its rows exist to be tapped. */
    public static void layOut(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Taps the row of a list at this adapter position, as the user does on the screen. */
    public static void tap(RecyclerView list, int position) {
        layOut(list);
        list.scrollToPosition(position);
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Scrolls a list to its end and pulls it up there, as the user loads the next page. */
    public static void pullUpAtEnd(RecyclerView list, View refreshLayout) {
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long t = SystemClock.uptimeMillis();
        int[][] moves = {{MotionEvent.ACTION_DOWN, 300}, {MotionEvent.ACTION_MOVE, 250}, {MotionEvent.ACTION_MOVE, 0}, {MotionEvent.ACTION_UP, 0}};
        for (int[] m : moves) refreshLayout.dispatchTouchEvent(MotionEvent.obtain(t, t += 10, m[0], 100, m[1], 0));
    }

    @Test
    public void listsOnlyGoodsOfTheKeyword() {
        ammsCommoditySearchResultActivity a = openResult("耳机", 1);
        List<ammsCommodityInfoBean> goods = shown(a, 1);
        assertEquals(1, goods.size());
        assertEquals("无线蓝牙耳机降噪运动款", goods.get(0).getName());
        assertEquals("耳机", a.search_et.getText().toString());
    }

    static List<Double> prices(ammsCommoditySearchResultActivity a) {
        List<Double> prices = new ArrayList<>();
        for (ammsCommodityInfoBean goods : tab(a).adapter.getData()) prices.add(Double.parseDouble(goods.getRealPrice()));
        return prices;
    }

    static boolean ordered(List<Double> prices, int direction) {
        for (int i = 1; i < prices.size(); i++) if (Double.compare(prices.get(i), prices.get(i - 1)) != direction) return false;
        return prices.size() == 10;
    }

    @Test
    public void priceSortOrdersByPriceAndFlips() {
        ammsCommoditySearchResultActivity a = openResult("手机壳", 1);
        shown(a, 10);
        assertTrue(!ordered(prices(a), 1) && !ordered(prices(a), -1));
        tab(a).llFilterItemPrice.performClick();
        assertTrue(prices(a).toString(), ammsCommoditySearchActivityTest.await(() -> ordered(prices(a), 1)));
        assertEquals(9.9, prices(a).get(0), 0.001);
        tab(a).llFilterItemPrice.performClick();
        assertTrue(prices(a).toString(), ammsCommoditySearchActivityTest.await(() -> ordered(prices(a), -1)));
        assertEquals(49.9, prices(a).get(0), 0.001);
    }

    @Test
    public void loadingMoreAddsTheNextPage() {
        ammsCommoditySearchResultActivity a = openResult("手机壳", 1);
        assertEquals(10, shown(a, 10).size());
        pullUpAtEnd(tab(a).myRecyclerView, tab(a).refreshLayout);
        assertEquals(11, shown(a, 11).size());
    }

    @Test
    public void platformTabSearchesThatPlatform() {
        ammsCommoditySearchResultActivity a = openResult("牛奶", 1);
        assertEquals(2, shown(a, 1).get(0).getWebType());
        a.search_et.setText("苹果");
        a.search_tab_type.mTabsContainer.getChildAt(2).performClick();
        a.findViewById(R.id.tv_search_cancel).performClick();
        List<ammsCommodityInfoBean> pdd = shown(a, 1);
        assertEquals(4, pdd.get(0).getWebType());
        assertTrue(pdd.get(0).getName().contains("苹果"));
    }

    @Test
    public void jdAndVipTabsListTheirGoodsOfTheKeyword() {
        List<ammsCommodityInfoBean> jd = shown(openResult("牙刷", 3), 1);
        assertEquals(1, jd.size());
        assertEquals("电动牙刷声波充电式", jd.get(0).getName());
        List<ammsCommodityInfoBean> vip = shown(openResult("围巾", 9), 1);
        assertEquals(1, vip.size());
        assertEquals("唯品会 品牌羊毛围巾", vip.get(0).getName());
    }

    @Test
    public void priceFilterListsOnlyGoodsInTheRange() {
        ammsCommoditySearchResultActivity a = openResult("手机壳", 1);
        shown(a, 10);
        tab(a).ll_filter_item_filtrate.performClick();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) filter.findViewById(R.id.pop_price_min)).setText("20");
        ((EditText) filter.findViewById(R.id.pop_price_max)).setText("40");
        filter.findViewById(R.id.tv_search_sure).performClick();
        assertTrue(prices(a).toString(), ammsCommoditySearchActivityTest.await(() -> prices(a).size() == 5));
        for (double price : prices(a)) assertTrue(prices(a).toString(), price >= 20 && price <= 40);
    }

    @Test
    public void tmallFilterListsOnlyTmallGoods() {
        ammsCommoditySearchResultActivity a = openResult("旗舰店", 1);
        assertEquals(2, shown(a, 2).size());
        tab(a).ll_filter_item_filtrate.performClick();
        View filter = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        filter.findViewById(R.id.pop_shop_tmall).performClick();
        filter.findViewById(R.id.tv_search_sure).performClick();
        assertTrue(ammsCommoditySearchActivityTest.await(() -> tab(a).adapter.getData().size() == 1));
        assertEquals("保温杯316不锈钢大容量", tab(a).adapter.getData().get(0).getName());
    }

    @Test
    public void noMatchShowsNothingFound() {
        ammsCommoditySearchResultActivity a = openResult("不存在的东西", 1);
        assertEquals(0, shown(a, 0).size());
        assertEquals("没有找到相关商品", tab(a).pageLoading.tipView.getText().toString());
    }

    @Test
    public void tappingGoodsOpensItsDetail() {
        ammsCommoditySearchResultActivity a = openResult("耳机", 1);
        shown(a, 1);
        ammsCommoditySearchResultFragment tab = tab(a);
        layOut(tab.myRecyclerView);
        tab.myRecyclerView.getChildAt(0).performClick();
        Intent detail = ammsCommoditySearchActivityTest.next(a);
        assertEquals("600000003333", detail.getStringExtra("commodity_id"));
    }

    @Test
    public void viewStyleSwitchesEveryPlatformsList() {
        ammsCommoditySearchResultActivity a = openResult("耳机", 1);
        shown(a, 1);
        int before = tab(a).adapter.layoutMode;
        a.findViewById(R.id.goto_change_viewStyle).performClick();
        for (int i = 0; i < a.fragments.size(); i++) {
            ammsCommoditySearchResultFragment platform = (ammsCommoditySearchResultFragment) a.fragments.get(i);
            if (platform.adapter != null) assertTrue(platform.adapter.layoutMode != before);
        }
    }
}
