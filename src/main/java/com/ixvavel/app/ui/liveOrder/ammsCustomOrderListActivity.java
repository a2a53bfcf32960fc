/*
 * Shows two order lists in a swipeable pager under a two-segment tab bar: the first page holds the
 * user's own orders and the second holds fans' orders. initView reads three integer extras and
 * decides which page gets the requested sub-type position. It then fills the fragment list in the
 * same order as the tab titles and selects the starting tab on both the tab bar and the pager.
 */
package com.ixvavel.app.ui.liveOrder;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ammsSegmentTabLayout;
import com.flyco.tablayout.listener.ammsOnTabSelectListener;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.liveOrder.fragment.ammsCustomOrderFansFragment;
import com.ixvavel.app.ui.liveOrder.fragment.ammsLiveOrderMineFragment;
import com.ixvavel.app.ui.mine.adapter.ammsInnerPagerAdapter;

import java.util.ArrayList;

/**
 * Registered under this route path so the page can be opened by path.
 */
@Router(path = "/android/CustomShopOrderListPage")
public class ammsCustomOrderListActivity extends ammsBaseActivity {
    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.tabLayout)
    public ammsSegmentTabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;
    /**
     * Page order here must match getTabTitleArray(), since both the adapter and the tab bar index
     * by position.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public static final String TAB_SELECTED_INDEX_KEY = "tab_selected_index";
    public static final String TYPE_POSITION_KEY = "type_position";
    public static final String GOODS_TYPE_KEY = "goods_type";
    public int goodsType;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_live_order_list;
    }

    @Override
    public void initData() {

    }

    public String[] getTabTitleArray() {
        return new String[]{"我的订单", "粉丝订单"};
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("");
        titleBar.setFinishActivity(this);
        // Missing extras default to 0, which opens the first tab at position 0.
        goodsType = getIntent().getIntExtra(GOODS_TYPE_KEY, 0);
        //选中Tab
        int tabSelectedIndex = getIntent().getIntExtra(TAB_SELECTED_INDEX_KEY, 0);
        int typePosition = getIntent().getIntExtra(TYPE_POSITION_KEY, 0);
        int fansTypePosition = 0;

        //选中tab是粉丝订单
        if (tabSelectedIndex == 1) {
            fansTypePosition = typePosition;
            typePosition = 0;
        }

        fragments.add(new ammsLiveOrderMineFragment(goodsType, typePosition));
        fragments.add(new ammsCustomOrderFansFragment(fansTypePosition));

        viewPager.setAdapter(new ammsInnerPagerAdapter(getSupportFragmentManager(), fragments, getTabTitleArray()));
        tabLayout.setTabData(getTabTitleArray());
        tabLayout.setOnTabSelectListener(new ammsOnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                viewPager.setCurrentItem(i);
            }

            @Override
            public void onTabReselect(int i) {

            }

            @Override
            public boolean onTabBeforeSelect(int i) {
                return true;
            }
        });
        // The tab bar and the pager are each set to the starting index; false makes the pager jump
        // there without a scroll animation.
        tabLayout.setCurrentTab(tabSelectedIndex);
        viewPager.setCurrentItem(tabSelectedIndex, false);

        initSections();
    }

    public final void initSections() {
        initStepOne();
        initStepTwo();
        initStepThree();
        initStepFour();
        initStepFive();
        initStepSix();
        initStepSeven();
    }

    public final void initStepOne() {
    }

    public final void initStepTwo() {
    }

    public final void initStepThree() {
    }

    public final void initStepFour() {
    }

    public final void initStepFive() {
    }

    public final void initStepSix() {
    }

    public final void initStepSeven() {
    }
}
