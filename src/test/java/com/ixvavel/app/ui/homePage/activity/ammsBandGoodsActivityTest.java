package com.ixvavel.app.ui.homePage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.home.ammsBandGoodsEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.fragment.ammsBandGoodsFragment;
import com.ixvavel.app.ui.homePage.fragment.ammsBandGoodsSubFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Brand picks (route BrandGoodsPage): category tabs, each with its brands and their goods; "more brands" opens all brands. */
@RunWith(RobolectricTestRunner.class)
public class ammsBandGoodsActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    static ammsBandGoodsSubFragment shownTab(FragmentManager fm, int brands) {
        ammsCommoditySearchActivityTest.await(() -> {
            ammsBandGoodsSubFragment tab = ammsCrazyBuyListActivityTest.shown(fm, ammsBandGoodsSubFragment.class);
            return tab != null && ((BaseQuickAdapter) tab.recyclerView.getAdapter()).getData().size() == brands;
        });
        return ammsCrazyBuyListActivityTest.shown(fm, ammsBandGoodsSubFragment.class);
    }

    @SuppressWarnings("unchecked")
    static List<ammsBandGoodsEntity.ListBean> brands(ammsBandGoodsSubFragment tab) {
        return ((BaseQuickAdapter) tab.recyclerView.getAdapter()).getData();
    }

    @Test
    public void categoryTabShowsItsBrandsWithTheirGoods() {
        ammsBandGoodsActivity a = ammsCrazyBuyListActivityTest.route("BrandGoodsPage", ammsBandGoodsActivity.class);
        FragmentManager fm = a.getSupportFragmentManager();
        assertEquals(3, brands(shownTab(fm, 3)).size());

        ammsBandGoodsFragment picks = (ammsBandGoodsFragment) fm.getFragments().get(0);
        assertEquals("服饰", picks.slideTabLayout.getTitleView(1).getText().toString());
        picks.slideTabLayout.mTabsContainer.getChildAt(1).performClick();
        List<ammsBandGoodsEntity.ListBean> clothes = brands(shownTab(fm, 1));
        assertEquals("优衣女装", clothes.get(0).getFq_brand_name());
        assertEquals("女士防晒衣冰丝透气外套", clothes.get(0).getItem().get(0).getItemtitle());
    }

    @Test
    public void brandPicksAreShownOnceAfterTheScreenIsRecreated() {
        ammsPageManager.routeLink(RuntimeEnvironment.getApplication(), "native", "BrandGoodsPage", "", "", "");
        ActivityController<ammsBandGoodsActivity> screen = Robolectric.buildActivity(ammsBandGoodsActivity.class, ammsCommoditySearchActivityTest.next(null)).setup();
        shownTab(screen.get().getSupportFragmentManager(), 3);

        screen.recreate();
        FragmentManager fm = screen.get().getSupportFragmentManager();
        assertEquals(1, fm.getFragments().stream().filter(f -> f instanceof ammsBandGoodsFragment).count());
        assertEquals(3, brands(shownTab(fm, 3)).size());
    }

    @Test
    public void moreBrandsOpensTheBrandListOfAllCategories() {
        ammsBandGoodsActivity a = ammsCrazyBuyListActivityTest.route("BrandGoodsPage", ammsBandGoodsActivity.class);
        ammsBandGoodsSubFragment tab = shownTab(a.getSupportFragmentManager(), 3);
        RecyclerView head = ((BaseQuickAdapter) tab.recyclerView.getAdapter()).getHeaderLayout().findViewById(R.id.recycler_view);
        assertTrue(ammsCommoditySearchActivityTest.await(() -> head.getAdapter().getItemCount() == 4));
        ammsCommoditySearchResultActivityTest.tap(head, 3);

        Intent list = ammsCommoditySearchActivityTest.next(a);
        assertEquals(ammsBrandListActivity.class.getName(), list.getComponent().getClassName());
        List<ammsBandGoodsEntity.CateListBean> categories = list.getParcelableArrayListExtra("KEY_LIST");
        assertEquals(4, categories.size());
        assertEquals("数码", categories.get(2).getCate_name());
    }
}
