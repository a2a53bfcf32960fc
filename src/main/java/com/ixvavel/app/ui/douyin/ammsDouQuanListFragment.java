/*
 * Shows a tab strip over a view pager of coupon categories. In initView, the category list is
 * requested from the server, and each returned category becomes one page fragment keyed by its
 * cat_id, with its name as the tab title. The intent type from the arguments, read in onCreate
 * before the views are set up, hides the top background when it is 1. Page create, destroy, pause
 * and resume are reported to the statistics manager under PAGE_TAG.
 */
package com.ixvavel.app.ui.douyin;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsScaleSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsDouQuanTagBean;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.util.ammsScaleTabHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ammsDouQuanListFragment extends ammsBasePageFragment {
    @BindView(R.id.tab)
    public ammsScaleSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ammsShipViewPager viewPager;
    @BindView(R.id.view_top_bg)
    public View viewTopBg;
    /**
     * Read from the arguments in onCreate; it stays 0 when no arguments were set.
     */
    private int intentType;
    private final static String PAGE_TAG = "DouQuanListFragment";
    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_dou_quan_list;
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }
    private void initAllSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
        initStep7();
        initStep8();
    }
    private void initStep0() { }
    private void initStep1() { }
    private void initStep2() { }
    private void initStep3() { }
    private void initStep4() { }
    private void initStep5() { }
    private void initStep6() { }
    private void initStep7() { }
    private void initStep8() { }


    /**
     * Builds the tabs and pages only when the response has a non-empty list. An empty or null
     * result leaves the pager without an adapter.
     */
    private void getTagList(){
        ammsNetManager.getInstance().createService(ammsNetApi.class).getTrillCategory("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsDouQuanTagBean>(mContext) {
                    @Override
                    public void onEntityReceived(ammsDouQuanTagBean model) {
                        super.onEntityReceived(model);
                        // The response can arrive after the views were cleared or the fragment was
                        // detached. Both checks return early rather than touch dead views.
                        if (tabLayout == null) {
                            return;
                        }
                        if (!isAdded()) {
                            return;
                        }
                        if (model != null) {
                            List<ammsDouQuanTagBean.ListBean> list = model.getList();
                            if (list != null && list.size() > 0) {
                                // The titles array and the fragments list are filled in the same
                                // loop, so index i of each refers to the same category.
                                String[] titles = new String[list.size()];
                                ArrayList<Fragment> fragments = new ArrayList<>();
                                for (int i = 0; i < list.size(); i++) {
                                    ammsDouQuanTagBean.ListBean superBrandTagBean = list.get(i);
                                    titles[i] = ammsStringUtils.nullToEmpty(superBrandTagBean.getName());
                                    fragments.add(ammsDouQuanPageFragment.newInstance(superBrandTagBean.getCat_id()));
                                }
                                // With four or fewer tabs, each tab gets an equal share of the
                                // screen width in dp. For example, 1080 px at density 3 gives 360
                                // dp, so three tabs are 120 dp each. With more than four tabs, the
                                // layout's own width is kept.
                                int width = ammsScreenUtils.getScreenWidth(mContext);
                                float screen = ammsScreenUtils.px2dp(mContext, width);
                                if (list.size() <= 4) {
                                    tabLayout.setTabWidth(screen / list.size());
                                }
                                // The child fragment manager is used because the pages are nested
                                // inside this fragment.
                                viewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles));
                                // The tab strip is attached only after the adapter is set, so the
                                // strip and the pages share the same titles.
                                tabLayout.setViewPager(viewPager, titles);
                                initTab();
                            }
                        }

                    }
                });
    }
    private void initTab(){
        // The scale helper is bound last, once both the tab strip and the pager hold their data.
        new ammsScaleTabHelper(tabLayout, viewPager).bindTabAndPager();
    }
    private static final String ARG_PARAM1 = "INTENT_TYPE";
    /**
     * The intent type goes into the arguments bundle so that onCreate can read it back.
     */
    public static ammsDouQuanListFragment newInstance(int intentType) {
        ammsDouQuanListFragment fragment = new ammsDouQuanListFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, intentType);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void initView(View view) {
        if (intentType == 1) {
            viewTopBg.setVisibility(View.GONE);
        }
        tabLayout.setIndicatorCornerRadius(3f);
        tabLayout.setIndicatorWidth(20f);
        getTagList();
        // Paired with onPageDestroy in onDestroyView under the same PAGE_TAG.
        ammsStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        initAllSteps();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            intentType = getArguments().getInt(ARG_PARAM1);
        }
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ammsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }
    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPause(mContext, PAGE_TAG);
    }
    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, PAGE_TAG);
    }
}
