package com.ixvavel.app.ui.classify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belrovio.entity.ammsCommodityInfoBean;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchActivityTest;
import com.ixvavel.app.ui.homePage.adapter.ammsSearchResultCommodityAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Goods of a category (or of a plate's category): only that category, sort by price/sales both ways, list/grid switch. */
@RunWith(RobolectricTestRunner.class)
public class ammsCommodityTypeActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    static ammsCommodityTypeActivity open(String name, String id, String plate) {
        if (plate == null) ammsPageManager.openCommodityType(RuntimeEnvironment.getApplication(), name, id);
        else ammsPageManager.openCommodityTypeWithPlate(RuntimeEnvironment.getApplication(), name, id, plate);
        return Robolectric.buildActivity(ammsCommodityTypeActivity.class, ammsCommoditySearchActivityTest.next(null)).setup().get();
    }

    static List<String> titles(ammsCommodityTypeActivity a) {
        List<String> titles = new ArrayList<>();
        for (ammsCommodityInfoBean goods : a.adapter.getData()) titles.add(goods.getName());
        return titles;
    }

    static List<Double> prices(ammsCommodityTypeActivity a) {
        List<Double> prices = new ArrayList<>();
        for (ammsCommodityInfoBean goods : a.adapter.getData()) prices.add(Double.parseDouble(goods.getRealPrice()));
        return prices;
    }

    @Test
    public void listsTheCategoryGoodsSortedAsTapped() {
        ammsCommodityTypeActivity a = open("服饰", "1", null);
        assertEquals("服饰", a.titleBar.getTitleView().getText().toString());
        assertTrue(ammsCommoditySearchActivityTest.await(() -> a.adapter.getItemCount() == 5));
        assertTrue(titles(a).contains("夏季纯棉短袖T恤男宽松"));
        assertTrue(titles(a).contains("唯品会 品牌羊毛围巾"));

        a.findViewById(R.id.filter_item_price).performClick();
        assertTrue(prices(a).toString(), ammsCommoditySearchActivityTest.await(() -> prices(a).get(0) == 159.0));
        a.findViewById(R.id.filter_item_price).performClick();
        assertTrue(prices(a).toString(), ammsCommoditySearchActivityTest.await(() -> prices(a).get(0) == 49.0));
        assertEquals(159.0, prices(a).get(4), 0.001);
        a.findViewById(R.id.filter_item_sales).performClick();
        assertTrue(titles(a).toString(), ammsCommoditySearchActivityTest.await(() -> titles(a).get(0).equals("运动跑步鞋男女同款")));
    }

    @Test
    public void viewStyleSwitchesBetweenListAndGrid() {
        ammsCommodityTypeActivity a = open("数码", "2", null);
        ammsCommoditySearchActivityTest.await(() -> a.adapter.getItemCount() > 0);
        int before = a.adapter.layoutMode;
        a.findViewById(R.id.filter_item_change_viewStyle).performClick();
        assertEquals(before == ammsSearchResultCommodityAdapter.TYPE_GRID ? ammsSearchResultCommodityAdapter.TYPE_LINEAR : ammsSearchResultCommodityAdapter.TYPE_GRID, a.adapter.layoutMode);
    }

    @Test
    public void plateCategoryListsOnlyThePlatesGoodsOfIt() {
        ammsCommodityTypeActivity a = open("服饰", "1", "1");
        assertTrue(ammsCommoditySearchActivityTest.await(() -> a.adapter.getItemCount() > 0));
        assertEquals(new ArrayList<>(java.util.Arrays.asList("夏季纯棉短袖T恤男宽松", "女士防晒衣冰丝透气外套", "唯品会 品牌羊毛围巾")), titles(a));
    }
}
