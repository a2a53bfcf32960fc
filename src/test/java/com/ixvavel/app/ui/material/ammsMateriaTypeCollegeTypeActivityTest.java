package com.ixvavel.app.ui.material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.activities.ammsCollegeActivity;
import com.ixvavel.app.ui.live.ammsLiveMainActivityTest;
import com.ixvavel.app.ui.material.fragment.ammsHomeMateriaTypeCollegeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Business college: categories with their articles; a search or a category lists only its articles; an empty search is refused. */
@RunWith(RobolectricTestRunner.class)
public class ammsMateriaTypeCollegeTypeActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
    }

    static ammsHomeMateriaTypeCollegeFragment college() {
        ammsPageManager.routeLink(RuntimeEnvironment.getApplication(), "native", "BusinessCollegePge", "", "商学院", "");
        ammsCollegeActivity activity = Robolectric.buildActivity(ammsCollegeActivity.class, ammsLiveMainActivityTest.nextOfApp()).setup().get();
        ammsHomeMateriaTypeCollegeFragment page = (ammsHomeMateriaTypeCollegeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(TestBackend.waitFor(() -> page.homeArticleEntityList.size() == 3
                && page.homeArticleEntityList.stream().allMatch(category -> category.getList() != null)));
        return page;
    }

    static ammsMateriaTypeCollegeTypeActivity articles(Intent intent) {
        ammsMateriaTypeCollegeTypeActivity list = Robolectric.buildActivity(ammsMateriaTypeCollegeTypeActivity.class, intent).setup().get();
        assertTrue(TestBackend.waitFor(() -> list.listHelper.getDataList().size() > 0));
        return list;
    }

    @Test
    public void collegeShowsEachCategoryWithItsArticles() {
        ammsHomeMateriaTypeCollegeFragment page = college();
        assertEquals("商学院", page.mytitlebar.getTitleView().getText().toString());
        assertEquals(3, page.btAdapter.getItemCount());
        assertEquals("新手入门", page.homeArticleEntityList.get(0).getTitle());
        assertEquals(2, page.homeArticleEntityList.get(0).getList().size());
        assertEquals("直播带货入门", page.homeArticleEntityList.get(2).getList().get(0).getTitle());
    }

    @Test
    public void searchListsOnlyMatchingArticles() {
        ammsHomeMateriaTypeCollegeFragment page = college();
        page.mEtSearch.setText("技巧");
        page.mTvSearch.performClick();
        ammsMateriaTypeCollegeTypeActivity found = articles(ammsLiveMainActivityTest.nextOfApp());
        assertEquals("技巧", found.titleBar.getTitleView().getText().toString());
        assertEquals(1, found.listHelper.getDataList().size());
        assertEquals("邀请好友的三个技巧", found.listHelper.getDataList().get(0).getTitle());
    }

    @Test
    public void emptySearchIsRefused() {
        ammsHomeMateriaTypeCollegeFragment page = college();
        page.mTvSearch.performClick();
        assertEquals("请输入要搜索的内容", ammsLiveMainActivityTest.toast());
    }

    @Test
    public void aCategoryListsItsArticles() {
        ammsPageManager.openMaterialType(RuntimeEnvironment.getApplication(), "2", "进阶课程");
        ammsMateriaTypeCollegeTypeActivity list = articles(ammsLiveMainActivityTest.nextOfApp());
        assertEquals(2, list.listHelper.getDataList().size());
        assertEquals("团队管理实战", list.listHelper.getDataList().get(1).getTitle());
    }

    @Test
    public void listLayoutShowsEachArticleOnce() {
        com.ixvavel.backend.BackendServer.config("articleCfg", "article_home_layout_type", "0");
        ammsPageManager.routeLink(RuntimeEnvironment.getApplication(), "native", "BusinessCollegePge", "", "商学院", "");
        ammsCollegeActivity activity = Robolectric.buildActivity(ammsCollegeActivity.class, ammsLiveMainActivityTest.nextOfApp()).setup().get();
        ammsHomeMateriaTypeCollegeFragment page = (ammsHomeMateriaTypeCollegeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_content);
        assertTrue(TestBackend.waitFor(() -> page.myAdapter != null && page.myAdapter.getItemCount() > 0));
        com.ixvavel.app.ammsHomeActivityTest.drain();
        assertEquals(5, page.myAdapter.getItemCount());
    }
}
