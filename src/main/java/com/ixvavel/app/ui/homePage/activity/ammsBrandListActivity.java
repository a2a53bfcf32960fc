/*
 * Brand list screen: it reads a list of brand categories from the launching intent and shows one
 * ammsBrandSubListFragment page per category in a ViewPager, with matching tabs in
 * ammsSlidingTabLayout. When the list is missing or empty, no adapter is set and the pager stays
 * empty.
 */
package com.ixvavel.app.ui.homePage.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsTitleBar;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.home.ammsBandGoodsEntity;
import com.ixvavel.app.ui.homePage.fragment.ammsBrandSubListFragment;

import java.util.ArrayList;
import java.util.List;

public class ammsBrandListActivity extends ammsBaseActivity {
    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.slide_tab_layout)
    public ammsSlidingTabLayout slideTabLayout;
    @BindView(R.id.view_pager)
    public ViewPager viewPager;

    /**
     * Intent key for the ArrayList of ammsBandGoodsEntity.CateListBean that becomes the tabs.
     */
    public static final String EXTRA_LIST = "KEY_LIST";

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_brand_list;
    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        mytitlebar.setTitleWhiteTextStyle(true);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("品牌列表");

        // Returns null when the launching intent carries no list under EXTRA_LIST.
        ArrayList<ammsBandGoodsEntity.CateListBean> list = getIntent().getParcelableArrayListExtra(EXTRA_LIST);
        if (list != null && list.size() > 0) {
            setupPages(list);
        }

        onPrepare();
        onLoad();
        onBind();
        onRefresh();
        onSetup();
        onRelease();
    }

    /**
     * Builds the fragments and titles in the same loop, so index i of each list belongs to the
     * same category. For example, categories with ids 3 and 7 give two pages, in that order, each
     * fragment created with an empty first argument and its cate id.
     */
    public final void setupPages(ArrayList<ammsBandGoodsEntity.CateListBean> data) {
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        for (ammsBandGoodsEntity.CateListBean cateListBean : data) {
            fragments.add(ammsBrandSubListFragment.newInstance("", cateListBean.getCate_id()));
            // A null category name becomes an empty tab title, so the title count always matches
            // the fragment count.
            titles.add(ammsStringUtils.nullToEmpty(cateListBean.getCate_name()));
        }
        // Clears the pager's existing child views before a new adapter replaces the old one.
        viewPager.removeAllViewsInLayout();
        String[] titlesArray = titles.toArray(new String[titles.size()]);
        viewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titlesArray));
        // The tab layout gets the same title array as the adapter, which keeps tab labels and
        // pages aligned.
        slideTabLayout.setViewPager(viewPager, titlesArray);
        // Selects the first tab; data is non-empty here, so index 0 exists.
        slideTabLayout.setCurrentTab(0);
    }

    @Override
    public void initData() {
    }

    public final void onPrepare() {
    }

    public final void onLoad() {
    }

    public final void onBind() {
    }

    public final void onRefresh() {
    }

    public final void onSetup() {
    }

    public final void onRelease() {
    }
}
