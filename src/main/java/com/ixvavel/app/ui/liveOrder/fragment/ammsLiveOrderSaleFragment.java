/*
 * Hosts a tabbed pager of five sale-order list pages. initView builds one child list fragment per
 * tab, each with its own type string and refund flag plus this fragment's goodsType. It hands the
 * pages and the title array to the pager adapter, links the tab strip to the pager, then selects
 * the tab at selected_Index. Both constructor values are read only inside initView, so they must
 * be set before the view is built.
 */
package com.ixvavel.app.ui.liveOrder.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrovio.base.ammsBasePageFragment;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.mine.adapter.ammsInnerPagerAdapter;

import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class ammsLiveOrderSaleFragment extends ammsBasePageFragment {

    @BindView(R.id.tabLayout)
    public ammsSlidingTabLayout tabLayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager;

    private ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
    public int selected_Index;

    @Override
    public int getLayoutRes() {
        return R.layout.ammsactivity_live_order_type;
    }


    /**
     * Set only by the two-argument constructor; with the no-argument constructor it stays 0 and
     * every page receives 0.
     */
    private int goodsType;


    @Override
    public void initData() {

    }

    /**
     * Returns a new array on each call; initView calls it twice, and the title at index i labels
     * page i, so the order must match the pages added in initView.
     */
    public String[] getTabTitleArray() {
        return new String[] {"全部","待付款","待发货","待收货","退款/售后"};
    }

    @Override
    public void initView(View view) {
        // The first four pages pass is_refund 0 with type "", "0", "1" and "2"; the fifth passes
        // type "" with is_refund 1, so the last tab filters by the refund flag rather than by
        // type.
        fragmentArrayList.add(new ammsLiveOrderSaleTypeFragment("",0,goodsType));
        fragmentArrayList.add(new ammsLiveOrderSaleTypeFragment("0",0,goodsType));
        fragmentArrayList.add(new ammsLiveOrderSaleTypeFragment("1",0,goodsType));
        fragmentArrayList.add(new ammsLiveOrderSaleTypeFragment("2",0,goodsType));
        fragmentArrayList.add(new ammsLiveOrderSaleTypeFragment("",1,goodsType));


        viewPager.setAdapter(new ammsInnerPagerAdapter(getChildFragmentManager(), fragmentArrayList, getTabTitleArray()));
        tabLayout.setViewPager(viewPager,getTabTitleArray());
        // A limit of 5, equal to the page count, keeps every page alive once it has been created,
        // so switching tabs does not rebuild a page's list.
        viewPager.setOffscreenPageLimit(fragmentArrayList.size());


        // Expected to be 0 to 4, one index per page; the no-argument constructor leaves it 0, so
        // the first tab shows.
        tabLayout.setCurrentTab(selected_Index);
        runEmptyHooks();
    }
    
    
    @Override
    public void lazyInitData() {

    }

    public ammsLiveOrderSaleFragment() {
    }
    
    public ammsLiveOrderSaleFragment(int goodsType,int selected_Index) {
        this.selected_Index = selected_Index;
        this.goodsType = goodsType;
    }

    // Empty hooks, invoked once after the view is set up
    private void runEmptyHooks() {
        firstEmptyHook();
        secondEmptyHook();
        thirdEmptyHook();
        fourthEmptyHook();
        fifthEmptyHook();
        sixthEmptyHook();
    }

    private void firstEmptyHook() {
    }

    private void secondEmptyHook() {
    }

    private void thirdEmptyHook() {
    }

    private void fourthEmptyHook() {
    }

    private void fifthEmptyHook() {
    }

    private void sixthEmptyHook() {
    }
}
