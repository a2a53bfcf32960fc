package com.ixvavel.app.ui.homePage.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.home.ammsBandGoodsEntity;
import com.ixvavel.app.entity.home.ammsBandInfoEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.fragment.ammsBrandSubListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/** All brands: one tab per category, each a grid of that category's brands; a brand opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ammsBrandListActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    static ammsBandGoodsEntity.CateListBean category(String id, String name) {
        ammsBandGoodsEntity.CateListBean c = new ammsBandGoodsEntity.CateListBean();
        c.setCate_id(id);
        c.setCate_name(name);
        return c;
    }

    static BaseQuickAdapter shownGrid(FragmentManager fm, int brands) {
        ammsCommoditySearchActivityTest.await(() -> {
            ammsBrandSubListFragment tab = ammsCrazyBuyListActivityTest.shown(fm, ammsBrandSubListFragment.class);
            return tab != null && tab.helper.getDataList().size() == brands;
        });
        return (BaseQuickAdapter) ammsCrazyBuyListActivityTest.shown(fm, ammsBrandSubListFragment.class).recyclerView.getAdapter();
    }

    @Test
    public void eachCategoryTabListsItsBrands() {
        ArrayList<ammsBandGoodsEntity.CateListBean> categories = new ArrayList<>();
        categories.add(category("0", "精选"));
        categories.add(category("2", "数码"));
        ammsPageManager.openBrandList(RuntimeEnvironment.getApplication(), categories);
        ammsBrandListActivity a = Robolectric.buildActivity(ammsBrandListActivity.class, ammsCommoditySearchActivityTest.next(null)).setup().get();
        assertEquals(2, a.slideTabLayout.getTabCount());
        assertEquals(3, shownGrid(a.getSupportFragmentManager(), 3).getData().size());

        a.slideTabLayout.mTabsContainer.getChildAt(1).performClick();
        BaseQuickAdapter digital = shownGrid(a.getSupportFragmentManager(), 1);
        assertEquals("数码优选", ((ammsBandInfoEntity.ListBean) digital.getData().get(0)).getFq_brand_name());

        ammsCommoditySearchResultActivityTest.tap(ammsCrazyBuyListActivityTest.shown(a.getSupportFragmentManager(), ammsBrandSubListFragment.class).recyclerView, 0);
        Intent info = ammsCommoditySearchActivityTest.next(a);
        assertEquals(ammsBrandInfoActivity.class.getName(), info.getComponent().getClassName());
        assertEquals("2", ((ammsBandInfoEntity.ListBean) info.getParcelableExtra("BRAND_INFO")).getId());
    }
}
