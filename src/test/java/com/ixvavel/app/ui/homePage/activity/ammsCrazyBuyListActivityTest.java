package com.ixvavel.app.ui.homePage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.entity.home.ammsCrazyBuyEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.fragment.ammsCrazyBuyListFragment;
import com.ixvavel.app.ui.homePage.fragment.ammsCrazyBuySubListFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Taobao ranking (实时榜/全天榜/热推榜): ranked Taobao goods, narrowed by the category tab; a goods opens its detail. */
@RunWith(RobolectricTestRunner.class)
public class ammsCrazyBuyListActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    /** The screen a route of the server's menus opens ("native" type, page name). */
    public static <T extends FragmentActivity> T route(String page, Class<T> screen) {
        ammsPageManager.routeLink(RuntimeEnvironment.getApplication(), "native", page, "", "", "");
        Intent intent = ammsCommoditySearchActivityTest.next(null);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The fragment of this class that the user sees (its page is the shown one), searched through nested pagers. */
    public static <T extends Fragment> T shown(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (!f.getUserVisibleHint() || f.getView() == null) continue;
            if (type.isInstance(f)) return type.cast(f);
            T inner = shown(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    static List<String> titles(ammsCrazyBuySubListFragment list) {
        List<String> titles = new ArrayList<>();
        for (Object o : ((BaseQuickAdapter) list.recyclerView.getAdapter()).getData()) titles.add(((ammsCrazyBuyEntity.ListBean) o).getTitle());
        return titles;
    }

    @Test
    public void ranksTaobaoGoodsAndNarrowsToACategory() {
        ammsCrazyBuyListActivity a = route("taobaoRanking", ammsCrazyBuyListActivity.class);
        ammsCrazyBuyListFragment ranking = (ammsCrazyBuyListFragment) a.getSupportFragmentManager().getFragments().get(0);
        assertTrue(ammsCommoditySearchActivityTest.await(() -> shown(a.getSupportFragmentManager(), ammsCrazyBuySubListFragment.class) != null
                && titles(shown(a.getSupportFragmentManager(), ammsCrazyBuySubListFragment.class)).size() >= 6));
        List<String> all = titles(shown(a.getSupportFragmentManager(), ammsCrazyBuySubListFragment.class));
        assertEquals("天猫超市 进口牛奶250ml*24盒", all.get(0));
        assertEquals("夏季纯棉短袖T恤男宽松", all.get(1));

        assertEquals("服饰", ranking.slideTabLayout.getTitleView(1).getText().toString());
        ranking.slideTabLayout.mTabsContainer.getChildAt(1).performClick();
        assertTrue(ammsCommoditySearchActivityTest.await(() -> {
            ammsCrazyBuySubListFragment list = shown(a.getSupportFragmentManager(), ammsCrazyBuySubListFragment.class);
            return list != null && titles(list).size() == 2;
        }));
        assertEquals("[夏季纯棉短袖T恤男宽松, 女士防晒衣冰丝透气外套]", titles(shown(a.getSupportFragmentManager(), ammsCrazyBuySubListFragment.class)).toString());
    }

    @Test
    public void rankedGoodsOpensItsDetail() {
        ammsCrazyBuyListActivity a = route("taobaoRanking", ammsCrazyBuyListActivity.class);
        ammsCommoditySearchActivityTest.await(() -> shown(a.getSupportFragmentManager(), ammsCrazyBuySubListFragment.class) != null
                && titles(shown(a.getSupportFragmentManager(), ammsCrazyBuySubListFragment.class)).size() >= 6);
        ammsCrazyBuySubListFragment list = shown(a.getSupportFragmentManager(), ammsCrazyBuySubListFragment.class);
        BaseQuickAdapter adapter = (BaseQuickAdapter) list.recyclerView.getAdapter();
        ammsCommoditySearchResultActivityTest.tap(list.recyclerView, adapter.getHeaderLayoutCount());
        assertEquals("600000004444", ammsCommoditySearchActivityTest.next(a).getStringExtra("commodity_id"));
    }
}
