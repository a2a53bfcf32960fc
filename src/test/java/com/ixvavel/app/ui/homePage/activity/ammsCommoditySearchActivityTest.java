package com.ixvavel.app.ui.homePage.activity;

import static com.ixvavel.app.TestBackend.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.ixvavel.app.R;

import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.util.ammsAppCfgUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/** Search box: keyword + platform tab open the results; empty keyword refused; keyword-direct words open their page; history. */
@RunWith(RobolectricTestRunner.class)
public class ammsCommoditySearchActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        loadConfig();
    }

    /** The configs the app loads at start (platform tabs, common settings, template), as ammsAppCfgUtil loads them. */
    public static void loadConfig() {
        boolean[] done = new boolean[1];
        ammsAppCfgUtil util = new ammsAppCfgUtil(RuntimeEnvironment.getApplication());
        util.setOnGetDataListener(() -> done[0] = true);
        util.loadConfigs();
        assertTrue(await(() -> done[0]));
    }

    /** TestBackend.waitFor with more time: the first screens of a run load many classes on this shared machine. */
    public static boolean await(BooleanSupplier done) {
        for (int i = 0; i < 5 && !TestBackend.waitFor(done); i++) ;
        return done.getAsBoolean();
    }

    /** The next screen the app starts, once the answers it waits for have come. */
    public static Intent next(Activity from) {
        Application app = RuntimeEnvironment.getApplication();
        Intent[] started = new Intent[1];
        await(() -> started[0] != null || (started[0] = from == null ? shadowOf(app).getNextStartedActivity() : shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    static ammsCommoditySearchActivity open() {
        ammsPageManager.openCommoditySearch(RuntimeEnvironment.getApplication());
        return Robolectric.buildActivity(ammsCommoditySearchActivity.class, next(null)).setup().get();
    }

    @Test
    public void keywordOnPickedPlatformOpensItsResults() {
        ammsCommoditySearchActivity search = open();
        assertEquals("京东", search.search_tab_type.getTitleView(1).getText().toString());
        search.search_tab_type.mTabsContainer.getChildAt(1).performClick();
        search.search_et.setText("耳机");
        search.searchBack.performClick();

        Intent result = next(search);
        assertEquals(ammsCommoditySearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("耳机", result.getStringExtra("keyWord"));
        assertEquals(3, result.getIntExtra("tab_index", 0));
        assertTrue(search.isFinishing());
    }

    @Test
    public void hotWordsHotListAndTopBannerOpenTheirPages() {
        ammsCommoditySearchActivity search = open();
        assertTrue(await(() -> search.flowLayout_hot.getChildCount() > 0 && search.iv_hot_list.getAdapter().getItemCount() > 0));
        assertEquals("夏季纯棉短袖T恤", ((TextView) search.flowLayout_hot.getChildAt(0).findViewById(R.id.fl_item_tv)).getText().toString());
        ammsCommoditySearchResultActivityTest.tap(search.iv_hot_list, 0);
        Intent detail = next(search);
        assertEquals(ammsCommodityDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("600000016665", detail.getStringExtra("commodity_id"));
        search.iv_search_guidance.performClick();
        assertEquals("2", next(search).getStringExtra("commodity_type_id"));
    }

    @Test
    public void emptyKeywordIsRefused() {
        ammsCommoditySearchActivity search = open();
        search.searchBack.performClick();
        assertEquals("请输入搜索关键字", toast());
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void directKeywordOpensItsPageInsteadOfResults() {
        ammsCommoditySearchActivity search = open();
        search.search_et.setText("邀请");
        search.searchBack.performClick();
        Intent page = next(search);
        assertTrue(page.getComponent().getClassName(), !page.getComponent().getClassName().equals(ammsCommoditySearchResultActivity.class.getName()));
    }

    @Test
    public void searchedKeywordIsInHistoryUntilCleared() {
        ammsCommoditySearchResultActivityTest.openResult("牛奶", 1);
        ammsCommoditySearchActivity search = open();
        assertEquals(View.VISIBLE, search.flowLayout1.getVisibility());
        assertEquals("牛奶", search.mKeys.get(0));
        search.findViewById(R.id.iv_record_clean).performClick();
        assertEquals(View.GONE, search.flowLayout1.getVisibility());
    }

    @Test
    public void typedTextSuggestsGoodsTitlesAndAPickedOneIsSearched() {
        ammsCommoditySearchActivity search = open();
        search.search_et.setText("牛奶");
        assertTrue(await(() -> search.keywords_recyclerView.getAdapter() != null && search.keywords_recyclerView.getVisibility() == View.VISIBLE));
        ammsCommoditySearchResultActivityTest.tap(search.keywords_recyclerView, 0);
        Intent result = next(search);
        assertEquals("天猫超市 进口牛奶250ml*24盒", result.getStringExtra("keyWord"));
    }
}
