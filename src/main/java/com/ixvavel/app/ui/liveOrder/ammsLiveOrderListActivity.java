package com.ixvavel.app.ui.liveOrder;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.belrovio.ammsBaseActivity;
import com.belrovio.util.ammsBaseShoppingCartUtils;
import com.belrovio.widget.ammsTitleBar;
import com.flyco.tablayout.ammsSegmentTabLayout;
import com.flyco.tablayout.listener.ammsOnTabSelectListener;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.liveOrder.fragment.ammsLiveOrderMineFragment;
import com.ixvavel.app.ui.liveOrder.fragment.ammsLiveOrderSaleFragment;
import com.ixvavel.app.ui.mine.adapter.ammsInnerPagerAdapter;

import java.util.ArrayList;

/**
 * 直播商品订单：我的订单 / 销售订单
 */
public class ammsLiveOrderListActivity extends ammsBaseActivity {
    public ammsSegmentTabLayout tabLayout;
    public ViewPager viewPager;
    public ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_live_order_list;
    }

    public String[] getTabTitleArray() {
        return new String[]{"我的订单", "销售订单"};
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        ammsTitleBar titleBar = findViewById(R.id.mytitlebar);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        titleBar.setTitleWhiteTextStyle(false);
        titleBar.setTitle("");
        titleBar.setFinishActivity(this);

        int tabSelectedIndex = getIntent().getIntExtra("tab_selected_index", 0);
        int typePosition = getIntent().getIntExtra("type_position", 0);
        int goodsType = ammsBaseShoppingCartUtils.ORDER_TYPE_LIVE;
        fragments.add(new ammsLiveOrderMineFragment(goodsType, tabSelectedIndex == 0 ? typePosition : 0));
        fragments.add(new ammsLiveOrderSaleFragment(goodsType, tabSelectedIndex == 1 ? typePosition : 0));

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
        tabLayout.setCurrentTab(tabSelectedIndex);
        viewPager.setCurrentItem(tabSelectedIndex, false);
    }
}
