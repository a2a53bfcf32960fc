/*
 * Hosts the ranking page: a collapsing header sized around the status bar, over a sliding tab bar
 * and pager with one ammsRankingListFragment per ranking kind. initView first fixes the header's
 * heights and top padding, then builds tab titles and fragments in matching order and gives both
 * to the tab layout with the pager. The back button finishes the activity.
 */
package com.ixvavel.app.ui.zongdai;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.statusBar.ammsStatusBarUtil;
import com.belrovio.widget.ammsShipViewPager;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvavel.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 总代中心 - 排行榜
 */
@Router(path = "/android/RankingListPage")
public class ammsRankingListActivity extends ammsBaseActivity {

    @BindView(R.id.tabLayout)
    public ammsSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ammsShipViewPager viewPager;
    @BindView(R.id.collapsing_toolbar_layout)
    public CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.rl_top_root)
    public RelativeLayout rlTopRoot;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_ranking_list;
    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        int statusBarHeight = ammsStatusBarUtil.getStatusBarHeight(mContext);
        // A minimum height equal to the status bar keeps that strip reserved when the toolbar
        // collapses.
        collapsingToolbarLayout.setMinimumHeight(statusBarHeight);
        CollapsingToolbarLayout.LayoutParams layoutParams = (CollapsingToolbarLayout.LayoutParams) rlTopRoot.getLayoutParams();
        // The header is 128dp plus the status bar, and the status bar height also becomes top
        // padding, so the 128dp of content sits below it. For example, at 3x density with a 72px
        // status bar the height is 384 + 72 = 456px.
        layoutParams.height = ammsCommonUtils.dpToPx(mContext, 128.0F) + statusBarHeight;
        rlTopRoot.setLayoutParams(layoutParams);
        rlTopRoot.setPadding(0,statusBarHeight,0,0);

        // Titles and fragments are paired by index. The ints 0, 1 and 2 become the rank type that
        // later picks the invite, commission or order request.
        List<String> tabs = new ArrayList<>();
        ArrayList<Fragment> fragments = new ArrayList<>();

        tabs.add("邀请排行");
        tabs.add("佣金排行");
        tabs.add("出单排行");

        fragments.add(ammsRankingListFragment.newInstance(0));
        fragments.add(ammsRankingListFragment.newInstance(1));
        fragments.add(ammsRankingListFragment.newInstance(2));
        // The tab layout takes a String array, so the list is copied in the same order.
        String[] titles = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            titles[i] = tabs.get(i);
        }
        // Receives the activity and the fragment list along with the pager, unlike
        // ammsRankingListFragment, which sets its pager adapter itself.
        tabLayout.setViewPager(viewPager, titles, this, fragments);

        runInitSteps();

    }

    public final void runInitSteps(){

        step0 ();
        step1 ();
        step2 ();
        step3 ();
        step4 ();

    }
    public final void step0(){}
    public final void step1(){}
    public final void step2(){}
    public final void step3(){}
    public final void step4(){}

    @Override
    public void initData() {

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        // Closing the activity is the only action of the back button.
        finish();
    }
}
