package com.ixvavel.app.ui.classify;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.belrovio.widget.directoryListView.bean.ammsSortBean;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchActivityTest;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchResultActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** Two-level categories: main categories on the left, their sub-categories on the right; a sub-category opens its goods. */
@RunWith(RobolectricTestRunner.class)
public class ammsHomeClassifyActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    @Test
    public void subCategoryOpensItsGoods() {
        ammsPageManager.openHomeClassify(RuntimeEnvironment.getApplication());
        ammsHomeClassifyActivity screen = Robolectric.buildActivity(ammsHomeClassifyActivity.class, ammsCommoditySearchActivityTest.next(null)).setup().get();
        ammsHomeClassifyFragment classify = (ammsHomeClassifyFragment) screen.getSupportFragmentManager().getFragments().get(0);
        ammsCommoditySearchActivityTest.await(() -> classify.home_classify_view.leftAdapter.getItemCount() > 0);

        List<ammsSortBean> main = classify.home_classify_view.leftAdapter.getData();
        assertEquals("服饰", main.get(0).name);
        assertEquals("男装", main.get(0).list.get(0).title);
        assertEquals("服饰", classify.home_classify_view.rightAdapter.getItem(0).title);

        ammsCommoditySearchResultActivityTest.tap(classify.home_classify_view.rightRecyclerView, 1);
        Intent goods = ammsCommoditySearchActivityTest.next(screen);
        assertEquals(ammsCommodityTypeActivity.class.getName(), goods.getComponent().getClassName());
        assertEquals("男装", goods.getStringExtra("commodity_type_name"));
        assertEquals("101", goods.getStringExtra("commodity_type_id"));
    }
}
