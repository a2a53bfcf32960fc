/*
 * Builds a tabbed material page with one child page per material category, shown in a swipeable
 * pager under a four-column grid of tab titles. newInstance packs the category info, two flags,
 * the colour config and the activity flag into the arguments. onCreate unpacks them into fields,
 * and initView turns them into parallel lists of titles and child fragments. The pager and the
 * grid stay in step both ways: swiping highlights the matching cell, and tapping a cell moves the
 * pager. Pause and resume are reported to the statistics manager, and the shared video player is
 * paused or released along with the fragment.
 */
package com.ixvavel.app.ui.material;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsMaterialCfgEntity;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.widget.ammsShipViewPager;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsMaterialTypeInfo2;
import com.ixvavel.app.entity.material.ammsMaterialTypeEntity;
import com.ixvavel.app.ui.material.adapter.ammsMaterialTypePopGridAdapter;
import com.ixvavel.app.ui.material.fragment.ammsHomeMateriaTypelFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import java.util.ArrayList;
import java.util.List;

public class ammsHomeMateriaTypeTotalFragment extends ammsBasePageFragment {
    /**
     * Page name reported to the statistics manager in both onPause and onResume.
     */
    private static final String PAGE_TAG = "HomeMateriaTypelFragment";
    /**
     * newInstance writes these argument keys and onCreate reads them back, so each pair must use
     * the same string.
     */
    private static final String KEY_PARAM_MODEL = "PARAM_MODEL";
    private static final String KEY_PARAM_FROM_ROBOT = "PARAM_FROM_ROBOT";
    private static final String KEY_IS_REFRESH_TOTAL ="IS_REFRESH_TOTAL";
    private static final String KEY_CFG ="CFG";
    private static final String KEY_FROM_ACT ="FROM_ACT";
    /**
     * Filled from the arguments in onCreate; when it is null, initView builds no tabs or pages at
     * all.
     */
    private ammsMaterialTypeEntity.MaterialTypeInfo materialTypeInfo;
    private ammsMaterialCfgEntity.CfgBean cfgBean;
    private boolean isRefreshTotal;
    private boolean fromRobot;
    @BindView(R.id.home_material_viewPager)
    public ammsShipViewPager myViewPager;
    @BindView(R.id.recycler_view_tab)
    public RecyclerView recycler_view_tab;
    /**
     * Titles and child fragments are appended in the same order, so index i refers to the same
     * category in both lists, in the pager and in the tab grid.
     */
    public List<String> tittleList = new ArrayList<>();
    public ammsMaterialTypePopGridAdapter materialTypePopGridAdapter;

    private boolean isFromActivity;
    public ArrayList<Fragment> mFragments = new ArrayList<>();

    private void initCustomPlaceholderMethods() {
        placeholderMethod0();
        placeholderMethod1();
        placeholderMethod2();
        placeholderMethod3();
        placeholderMethod4();
        placeholderMethod5();
        placeholderMethod6();
        placeholderMethod7();
        placeholderMethod8();
    }

    /**
     * Every parameter goes into the arguments bundle rather than straight into fields, so the
     * values are still there when the system re-creates the fragment; the info is stored as
     * Serializable and the config as Parcelable.
     */
    public static ammsHomeMateriaTypeTotalFragment newInstance(ammsMaterialTypeEntity.MaterialTypeInfo materialTypeInfo, boolean fromRobot,boolean isRefreshTotal, ammsMaterialCfgEntity.CfgBean cfgBean,boolean isFromActivity) {
        ammsHomeMateriaTypeTotalFragment fragment = new ammsHomeMateriaTypeTotalFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(KEY_PARAM_MODEL, materialTypeInfo);
        bundle.putBoolean(KEY_PARAM_FROM_ROBOT, fromRobot);
        bundle.putBoolean(KEY_IS_REFRESH_TOTAL,isRefreshTotal);
        bundle.putParcelable(KEY_CFG, cfgBean);
        bundle.putBoolean(KEY_FROM_ACT,isFromActivity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_home_material_type_total;
    }

    @Override
    public void initView(View userVisibleHintView) {
        if (materialTypeInfo != null) {
            // Both lists are cleared first, so building the view again does not append a second
            // copy of every tab.
            tittleList.clear();
            mFragments.clear();
            List<ammsMaterialTypeInfo2> info2List = materialTypeInfo.getCategory();
            int hasgoods = materialTypeInfo.getHasgoods();
            String id = materialTypeInfo.getId();
            // A leading 全部 tab for the whole type is added unless hasgoods is 2. For example,
            // hasgoods 1 with three categories gives four tabs, with 全部 at 0 and the categories at
            // 1 to 3; hasgoods 2 gives only the categories at 0 to 2.
            if (hasgoods != 2) {
                tittleList.add("全部");
                // Only this whole-type page receives the caller's isRefreshTotal, while each
                // category page built below gets false.
                mFragments.add(ammsHomeMateriaTypelFragment.newInstance(hasgoods, id, fromRobot,isRefreshTotal,true,cfgBean));
            }
            for (int i = 0; i < info2List.size(); i++) {
                ammsMaterialTypeInfo2 info2 = info2List.get(i);
                String name = info2.getName();
                tittleList.add(name);
                mFragments.add(ammsHomeMateriaTypelFragment.newInstance(info2.getHasgoods(), info2.getId(), fromRobot,false,true,cfgBean));
            }
            String[] mTitles = tittleList.toArray(new String[tittleList.size()]);
            // With no tabs, the method returns before any adapter or listener is attached, leaving
            // the pager and grid empty.
            if(mTitles.length==0){
                return;
            }
            // Drops views left from an earlier layout pass before the new adapter is set.
            myViewPager.removeAllViewsInLayout();
            ammsBaseFragmentPagerAdapter adapter = new ammsBaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles);
            myViewPager.setAdapter(adapter);
            //配置tablayout
            if (cfgBean==null){
                cfgBean =new ammsMaterialCfgEntity.CfgBean();
            }
            // Tab titles wrap into rows of four, so seven tabs fill two rows, the second holding
            // three.
            recycler_view_tab.setLayoutManager(new GridLayoutManager(mContext, 4));
            materialTypePopGridAdapter = new ammsMaterialTypePopGridAdapter(tittleList);
            recycler_view_tab.setAdapter(materialTypePopGridAdapter);
            recycler_view_tab.setBackgroundColor(ammsColorUtils.parseColorOrDefault(cfgBean.getMaterial_child_bg_color()));
            materialTypePopGridAdapter.setColors(
                    cfgBean.getMaterial_child_high_color(),
                    cfgBean.getMaterial_child_high_font_color(),
                    cfgBean.getMaterial_child_font_color(),
                    cfgBean.getMaterial_child_font_bg_color()
            );
            // The pager keeps one page on each side of the current one alive.
            myViewPager.setOffscreenPageLimit(1);
            myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Highlights the grid cell for the page that was reached, whether by a swipe
                    // or by a tap handled below.
                    materialTypePopGridAdapter.setSelectedPosition(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            materialTypePopGridAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A grid position maps directly to a pager position because both were filled
                    // from tittleList in the same order.
                    myViewPager.setCurrentItem(position);
                }
            });
        }

        initCustomPlaceholderMethods();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, every field keeps its default: null info and config, and false flags.
        if (getArguments() != null) {
            this.materialTypeInfo = (ammsMaterialTypeEntity.MaterialTypeInfo) getArguments().getSerializable(KEY_PARAM_MODEL);
            this.fromRobot = getArguments().getBoolean(KEY_PARAM_FROM_ROBOT);
            this.isRefreshTotal = getArguments().getBoolean(KEY_IS_REFRESH_TOTAL);
            this.cfgBean = getArguments().getParcelable(KEY_CFG);
            this.isFromActivity = getArguments().getBoolean(KEY_FROM_ACT);
        }
    }

    @Override
    public void lazyInitData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases all videos held by the shared player when the fragment is destroyed.
        GSYVideoManager.releaseAllVideos();
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPause(mContext, PAGE_TAG);
        // Pauses playback on the shared player when the page leaves the foreground.
        GSYVideoManager.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, PAGE_TAG);
    }

    private void placeholderMethod0() {

    }

    private void placeholderMethod1() {

    }

    private void placeholderMethod2() {

    }

    private void placeholderMethod3() {

    }

    private void placeholderMethod4() {

    }

    private void placeholderMethod5() {

    }

    private void placeholderMethod6() {

    }

    private void placeholderMethod7() {

    }

    private void placeholderMethod8() {

    }
}
