/*
 * Hosts a two-tab pager of fan-list fragments and opens on the tab index passed in the intent
 * extra. The first tab holds the list built with false and is labelled 关注; the second holds the
 * list built with true and is labelled 粉丝. The activity registers with the app event bus in
 * initView and unregisters in onDestroy. While it is registered, a fans_num_success event carrying
 * a count bean rewrites both tab titles with the follow and fan counts.
 */
package com.ixvavel.app.ui.live;

import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ammsScaleSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.live.ammsLiveFansListEntity;
import com.ixvavel.app.ui.live.fragment.ammsFansListFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的关注(主播我的)
 *
 */
@Router(path = "/android/LiveFansPage")
public class ammsAnchorFansActivity extends ammsBaseActivity {

    @BindView(R.id.mytitlebar)
    public ammsTitleBar titleBar;

    @BindView(R.id.live_main_viewPager)
    public ammsShipViewPager bbsHomeViewPager;

    @BindView(R.id.live_main_tab_type)
    public ammsScaleSlidingTabLayout bbsHomeTabType;

    /**
     * Tab labels, indexed the same as fragments; when counts arrive, the tab layout gets new
     * titles but this array keeps the plain labels.
     */
    public String[] tabTitles;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Intent extra key for the tab to open; when it is absent the first tab, index 0, is selected.
     */
    public static final String EXTRA_SELECTED_INDEX = "selected_index";

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_live_anchor_fans;
    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        ammsEventBusManager.getInstance().register(this);
        // Read here but applied only at the end, after the pager and tab layout have been linked.
        final int selectedIndex = getIntent().getIntExtra(EXTRA_SELECTED_INDEX, 0);
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setFinishActivity(this);
        titleBar.setTitle("我的");

        initPages();
        // Titles and fragments are paired by index, so index 0 is the list built with false and
        // index 1 the one built with true; the adapter and tab layout both receive tabTitles, so
        // the two must stay the same length and order.
        tabTitles=new String[]{"关注","粉丝"};
        fragments.add(new ammsFansListFragment(false));
        fragments.add(new ammsFansListFragment(true));

        bbsHomeViewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getSupportFragmentManager(),fragments,tabTitles));
        bbsHomeTabType.setViewPager(bbsHomeViewPager,tabTitles);
        bbsHomeTabType.setCurrentTab(selectedIndex);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ammsEventBusManager.getInstance().unregister(this);
    }

    @OnClick({})
    public void onViewClicked(View view) {
        view.getId();
    }

    /**
     * Runs on the main thread because it updates the tab layout. Events of other types, or a
     * fans_num_success whose bean is null, leave the titles unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof ammsEventBusBean) {
            ammsEventBusBean eventBean = (ammsEventBusBean) event;
            String type = eventBean.getType();
            switch (type) {
                case "fans_num_success":
                    ammsLiveFansListEntity.FansNumBean bean = (ammsLiveFansListEntity.FansNumBean) eventBean.getBean();
                    if (bean != null) {
                        ArrayList<String> titles = new ArrayList<>();
                        // For example, follow_count 12 and fans_count 340 give the titles 关注  12
                        // and 粉丝  340, with two spaces between label and number, in the same order
                        // as the tabs.
                        titles.add("关注" + "  " + bean.getFollow_count());
                        titles.add("粉丝" + "  " + bean.getFans_count());
                        bbsHomeTabType.updataTitles(titles);
                    }

                    break;
            }

        }
    }


    public final void initPages() {
        initSectionOne();
        initSectionTwo();
        initSectionThree();
        initSectionFour();
        initSectionFive();

    }

    public final void initSectionOne() {

    }

    public final void initSectionTwo() {


    }

    public final void initSectionThree() {


    }

    public final void initSectionFour() {


    }

    public final void initSectionFive() {

    }


}
