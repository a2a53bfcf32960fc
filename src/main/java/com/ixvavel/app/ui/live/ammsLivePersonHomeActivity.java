/*
 * Shows one user's public home page: a title bar with the user's name above a pager holding that
 * user's video list and live list, with a tab bar kept in step with the pager. The activity is
 * reached through the DRouter path on the class. initView reads the user id and name from intent
 * extras and builds both child fragments with that id. Page and tab positions pass directly
 * between the two widgets, so fragments, titles and tab entries must stay in the same order.
 */
package com.ixvavel.app.ui.live;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.belrovio.act.ammsBaseLivePersonHomeActivity;
import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ammsCommonTabLayout;
import com.flyco.tablayout.ammsTabEntity;
import com.flyco.tablayout.listener.ammsCustomTabEntity;
import com.flyco.tablayout.listener.ammsOnTabSelectListener;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.live.fragment.ammsLiveListFragment;
import com.ixvavel.app.ui.live.fragment.ammsLiveVideoListFragment;

import java.util.ArrayList;

@Router(path = "/android/LivePersonHomePage")
public class ammsLivePersonHomeActivity extends ammsBaseLivePersonHomeActivity {



    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;
    @BindView(R.id.live_main_viewPager)
    public ammsShipViewPager bbsHomeViewPager;
    @BindView(R.id.live_main_tab_type)
    public ammsCommonTabLayout bbsHomeTabType;

    public String[] titles;

    /**
     * Child pages in pager order: 0 is the video list, 1 the live list; filled in initView.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_live_person_home;
    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        // Both extras go through ammsStringUtils.nullToEmpty before use, and the user id key
        // matches KEY_USER_ID in ammsLiveMainFragment.
        String userId = ammsStringUtils.nullToEmpty(getIntent().getStringExtra("anchor_user_id"));
        String userName =ammsStringUtils.nullToEmpty(getIntent().getStringExtra("anchor_user_name"));


        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setFinishActivity(this);

        titleBar.setTitle(userName);

        titles = new String[]{"视频", "直播"};

        fragments.add(new ammsLiveVideoListFragment(userId));
        fragments.add(new ammsLiveListFragment(userId));


        // The pages sit directly in the activity, so the support fragment manager owns them.
        bbsHomeViewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        bbsHomeViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Moves the tab indicator to the page the user swiped to.
                bbsHomeTabType.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //初始化标签栏
        ArrayList<ammsCustomTabEntity> mTabEntities = new ArrayList<>();
        mTabEntities.add(new ammsTabEntity("视频", R.mipmap.ammsicon_video, R.mipmap.ammsicon_video));
        mTabEntities.add(new ammsTabEntity("直播", R.mipmap.ammsicon_live, R.mipmap.ammsicon_live));
        bbsHomeTabType.setTabData(mTabEntities);
        bbsHomeTabType.setOnTabSelectListener(new ammsOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tapping a tab moves the pager to the same index: tab 0 shows the video list and
                // tab 1 the live list.
                bbsHomeViewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean onTabBeforeSelect(int position) {
                return true;
            }
        });
        initStages();
    }

    @Override
    public void initData() {

    }
    public final void prepareStep0(){}

    public final void prepareStep1(){}

    public final void prepareStep2(){}

    public final void prepareStep3(){}

    public final void prepareStep4(){}

    public final void prepareStep5(){}

    public final void prepareStep6(){}

    public final void prepareStep7(){}

    public final void prepareStep8(){}

    public final void initStages(){
    prepareStep0();
    prepareStep1();
    prepareStep2();
    prepareStep3();
    prepareStep4();
    prepareStep5();
    prepareStep6();
    prepareStep7();
    prepareStep8();

    }
}
