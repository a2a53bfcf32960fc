/*
 * Second level of the ranking page. For one ranking kind it shows a rounded tab bar of four
 * periods, and each page is an ammsRankingDetailListFragment for that kind and one period code.
 * The kind arrives through newInstance and onCreate. initData builds titles and fragments in the
 * same order and sets a pager adapter on the child fragment manager. It then binds the tab bar to
 * the pager and selects the first tab.
 */
package com.ixvavel.app.ui.zongdai;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsRoundSlidingTabLayout;
import com.ixvavel.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 总代中心 - 排行榜
 */
public class ammsRankingListFragment extends ammsBasePageFragment {

    /**
     * Bundle key for the ranking kind; read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";

    /**
     * Ranking kind, forwarded unchanged to every detail page.
     */
    private int mSourceType;

    @BindView(R.id.tabLayout)
    public ammsRoundSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ammsShipViewPager viewPager;

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_ranking_list;
    }



    private void runInitSteps(){

        step0 ();
        step1 ();
        step2 ();
        step3 ();
        step4 ();
        step5 ();

    }
    private void step0(){}
    private void step1(){}
    private void step2(){}
    private void step3(){}
    private void step4(){}
    private void step5(){}

    @Override
    public void initData() {

        List<String> tabs = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();

        tabs.add("今日");
        tabs.add("昨日");
        tabs.add("本月");
        tabs.add("上月");

        // The period codes 1, 2, 5 and 6 are paired by index with the four titles and passed to
        // the ranking request as they are.
        fragments.add(ammsRankingDetailListFragment.newInstance(mSourceType, 1));
        fragments.add(ammsRankingDetailListFragment.newInstance(mSourceType, 2));
        fragments.add(ammsRankingDetailListFragment.newInstance(mSourceType, 5));
        fragments.add(ammsRankingDetailListFragment.newInstance(mSourceType, 6));

        String[] titles = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            titles[i] = tabs.get(i);
        }
        // Both colours for the selected tab background are the same; unselected tabs use a grey
        // rounded-stroke drawable.
        tabLayout.setTabBg("#D3E6FF", "#D3E6FF");
        tabLayout.setTabBgUnSelect(R.drawable.ammsshape_round_grey_stoke);
        // The child fragment manager is used because the pages live inside this fragment. The
        // adapter is set before the tab bar is bound to the pager.
        viewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
        tabLayout.setViewPager(viewPager, titles);
        // Opens on the first period.
        tabLayout.setCurrentTab(0);
    }

    @Override
    public void lazyInitData() {

    }

    public static ammsRankingListFragment newInstance(int sourceType) {
        ammsRankingListFragment fragment = new ammsRankingListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, sourceType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments mSourceType stays 0.
        if (getArguments() != null) {
            mSourceType = getArguments().getInt(ARG_PARAM1);
        }
    }

    @Override
    public void initView(View view) {

        runInitSteps();

    }

}
