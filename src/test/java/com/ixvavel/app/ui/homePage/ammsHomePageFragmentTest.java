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
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsHomeActivity;
import com.ixvavel.app.ammsHomeActivityTest;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.ixvavel.app.ui.classify.ammsPlateCommodityTypeActivity;
import com.ixvavel.app.ui.classify.ammsPlateCommodityTypeFragment;
import com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivity;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchActivityTest;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchResultActivityTest;
import com.ixvavel.app.ui.homePage.adapter.ammsBaseCommodityAdapter;
import com.ixvavel.app.ui.homePage.fragment.ammsHomeType2Fragment;
import com.waquan.ui.LauncherActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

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

    static List<String> names(List<ammsCommodityInfoBean> goods) {
        List<String> names = new ArrayList<>();
        for (ammsCommodityInfoBean g : goods) names.add(g.getName());
        return names;
    }

    @Test
    public void feedShowsTheTemplateModulesAndAnEyeIconListsItsPlate() {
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
        RecyclerView list = plate(home, feed, "拼多多").myRecyclerView;
        List<String> plate5 = names(((ammsBaseCommodityAdapter) list.getAdapter()).getData());
        assertEquals(plate5.toString(), 3, plate5.size());
        assertTrue(plate5.contains("拼多多 新鲜水果苹果5斤装"));
        assertFalse(plate5.contains("保温杯316不锈钢大容量"));
    }

    /** Taps the home entry of this text and opens the plate it starts, once the plate's goods are listed. */
    static ammsPlateCommodityTypeFragment plate(ammsHomeActivity home, View feed, String entry) {
        tap(feed, entry);
        Intent page = ammsCommoditySearchActivityTest.next(home);
        assertEquals(ammsPlateCommodityTypeActivity.class.getName(), page.getComponent().getClassName());
        ammsPlateCommodityTypeActivity plate = Robolectric.buildActivity(ammsPlateCommodityTypeActivity.class, page).setup().get();
        ammsPlateCommodityTypeFragment fragment = (ammsPlateCommodityTypeFragment) plate.getSupportFragmentManager().getFragments().get(0);
        assertTrue(until(() -> fragment.myRecyclerView.getAdapter() != null && fragment.myRecyclerView.getAdapter().getItemCount() > 0));
        return fragment;
    }

    @Test
    public void eachEyeIconsPlateIsTitledAsTheIcon() {
        ammsHomeActivity home = openHome();
        View feed = feed(home).getView();
        for (String entry : new String[]{"淘宝", "京东"}) {
            ammsPlateCommodityTypeFragment plate = plate(home, feed, entry);
            assertTrue(plate.barTitle.isShown());
            assertEquals(entry, plate.barTitle.getText().toString());
        }
    }

    @Test
    public void hotRecommendCardShowsEachGoodsOwnCoupon() {
        View feed = feed(openHome()).getView();
        assertNotNull(shown(feed, "23人正在抢购"));
        assertNotNull(shown(feed, "10.00元"));
        assertNotNull(shown(feed, "20.00元"));
    }

    @Test
    public void goodsCardOpensItsDetailOnceAgreedAtTheLauncher() {
        Robolectric.setupActivity(LauncherActivity.class);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ammsHomeActivity home = openHome();
        ammsHomePageFragment feed = feed(home);
        tap(feed.getView(), "数码");
        ammsHomeType2Fragment category = (ammsHomeType2Fragment) pageOf(feed.bbsHomeViewPager);
        RecyclerView list = category.recycler_commodity;
        assertTrue(until(() -> names(((ammsBaseCommodityAdapter) list.getAdapter()).getData()).contains("无线蓝牙耳机降噪运动款")));
        ammsCommoditySearchResultActivityTest.tap(list, names(((ammsBaseCommodityAdapter) list.getAdapter()).getData()).indexOf("无线蓝牙耳机降噪运动款"));
        Intent detail = ammsCommoditySearchActivityTest.next(home);
        assertEquals(ammsCommodityDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("600000003333", detail.getStringExtra("commodity_id"));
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
