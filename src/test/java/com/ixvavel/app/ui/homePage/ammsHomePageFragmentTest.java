package com.ixvavel.app.ui.homePage;

import static com.ixvavel.app.ammsHomeActivityTest.nextScreen;
import static com.ixvavel.app.ammsHomeActivityTest.openHome;
import static com.ixvavel.app.ammsHomeActivityTest.pageOf;
import static com.ixvavel.app.ammsHomeActivityTest.shown;
import static com.ixvavel.app.ammsHomeActivityTest.tap;
import static com.ixvavel.app.ammsHomeActivityTest.texts;
import static com.ixvavel.app.ammsHomeActivityTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsHomeActivity;
import com.ixvavel.app.ammsHomeActivityTest;
import com.ixvavel.app.ui.homePage.fragment.ammsHomeType2Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home feed of the old layout (template without a sector_category module): modules, category tabs, the header. */
@RunWith(RobolectricTestRunner.class)
public class ammsHomePageFragmentTest {

    @Before
    public void backend() {
        ammsHomeActivityTest.fresh();
    }

    @After
    public void answered() {
        ammsHomeActivityTest.drain();
    }

    static ammsHomePageFragment feed(ammsHomeActivity home) {
        return (ammsHomePageFragment) home.homePageFragment.getChildFragmentManager().findFragmentById(R.id.fl_content);
    }

    @Test
    public void feedShowsTheTemplateModulesAndAnIconOpensItsPage() {
        TestBackend.login("13800000001");
        ammsHomeActivity home = openHome();
        View feed = feed(home).getView();
        assertNotNull(shown(feed, "23人正在抢购"));
        assertNotNull(shown(feed, "下单后记得回来查看返利"));
        RecyclerView goods = feed.findViewById(R.id.recyclerView);
        goods.scrollToPosition(1);
        assertTrue(until(() -> texts(goods).contains("夏季纯棉短袖T恤男宽松")));
        assertTrue(texts(goods).contains("女士防晒衣冰丝透气外套"));
        goods.scrollToPosition(0);
        tap(feed, "京东");
        assertEquals("com.ixvavel.app.ui.classify.ammsPlateCommodityTypeActivity", nextScreen(home));
    }

    @Test
    public void categoryTabListsOnlyItsGoodsAndSortsThemByPrice() {
        ammsHomePageFragment feed = feed(openHome());
        tap(feed.getView(), "数码");
        ammsHomeType2Fragment category = (ammsHomeType2Fragment) pageOf(feed.bbsHomeViewPager);
        until(() -> texts(category.getView()).contains("智能手环"));
        String list = texts(category.getView());
        assertTrue(list.indexOf("无线蓝牙耳机") < list.indexOf("智能手环"));
        assertFalse(list.contains("夏季纯棉短袖T恤"));

        category.filter_item_price.performClick();
        assertTrue(until(() -> texts(category.getView()).indexOf("智能手环") < texts(category.getView()).indexOf("无线蓝牙耳机")));
    }

    @Test
    public void searchBarAsksForLoginThenOpensSearch() {
        ammsHomeActivity home = openHome();
        ammsHomePageFragment feed = feed(home);
        feed.ll_goto_search.performClick();
        assertEquals("com.ixvavel.app.ui.user.ammsLoginActivity", nextScreen(home));
        TestBackend.login("13800000001");
        feed.ll_goto_search.performClick();
        assertEquals("com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchActivity", nextScreen(home));
    }

    @Test
    public void headerOpensImageSearchAndAllCategories() {
        TestBackend.login("13800000001");
        ammsHomeActivity home = openHome();
        ammsHomePageFragment feed = feed(home);
        until(() -> feed.iv_tb_img_search.isShown());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        feed.iv_tb_img_search.performClick();
        assertEquals("com.ixvavel.app.ui.activities.tbsearchimg.ammsTakePhotoActivity", nextScreen(home));
        feed.getView().findViewById(R.id.bbs_home_show_all_tab_ll).performClick();
        assertEquals("com.ixvavel.app.ui.classify.ammsHomeClassifyActivity", nextScreen(home));
    }
}
