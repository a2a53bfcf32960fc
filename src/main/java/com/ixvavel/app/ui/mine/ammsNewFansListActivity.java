/*
 * Shows a user's team fans in five time-range tabs ("all", "today", "yesterday", "seven",
 * "thirty"), each page being its own list fragment built for the same user id. The title bar can
 * be swapped for a search bar, and a filter dialog picks a fans level, a team level and a type.
 * Each selection is kept both as a list index (for preselecting the dialog) and as an id string.
 * The ids, plus the typed keyword, go to the `search` method of the current tab's fragment only. A
 * keyword search and a tab change both clear all of this state afterwards.
 */
package com.ixvavel.app.ui.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.entity.ammsAgentLevelEntity;
import com.belrovio.entity.ammsAppCfgEntity;
import com.belrovio.entity.ammsDiyTextCfgEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsNewFansAllLevelEntity;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;

import java.util.ArrayList;
import java.util.List;

public class ammsNewFansListActivity extends ammsBaseActivity {
    /**
     * Intent extra keys; all three are read in `initView`, with the tab index defaulting to 0 when
     * absent.
     */
    public static final String EXTRA_TEAM_LEVEL_LIST = "TEAM_LEVEL_LIST";
    public static final String EXTRA_INDEX = "INTENT_INDEX";
    public static final String EXTRA_USER_ID = "INTENT_USER_ID";

    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.iv_filter)
    public ImageView ivFilter;
    @BindView(R.id.iv_search)
    public ImageView ivSearch;
    @BindView(R.id.ll_top1)
    public RelativeLayout llTop1;
    @BindView(R.id.iv_back2)
    public ImageView ivBack2;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.ll_top2)
    public LinearLayout llTop2;
    @BindView(R.id.recycler_view_tab)
    public ammsSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ammsShipViewPager viewPager;

    public String userId;
    /**
     * Comes from the launching intent and may be null; `showFilterDialog` copies it once into
     * `teamLevelOptions`.
     */
    public ArrayList<ammsNewFansAllLevelEntity.TeamLevelBean> teamLevelBeans;
    public int tabIndex;
    /**
     * Empty string means "no filter"; these four values are passed unchanged to the fragment's
     * `search`.
     */
    public String searchKeyword = "";
    public String teamLevelId="";
    public String typeId="";
    public String fansLevelId="";

    /**
     * Position i holds the page for tab i, so `fragments.get(tabLayout.getCurrentTab())` reaches
     * the visible page's fragment.
     */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_new_fans_list;
    }



    @Override
    public void initView() {
        tabIndex = getIntent().getIntExtra(EXTRA_INDEX, 0);
        userId = getIntent().getStringExtra(EXTRA_USER_ID);
        // If the extra is missing this stays null, and the filter dialog then gets an empty
        // team-level list.
        teamLevelBeans = getIntent().getParcelableArrayListExtra(EXTRA_TEAM_LEVEL_LIST);
        // Attaches the watcher to `etSearch`, which must already be bound at this point.
        bindSearchWatcher();
        initFilterData();
    }

    /**
     * 初始化筛选数据
     */
    public final void initFilterData() {
        initFansLevels();
        initTeamLevels();
        initTypes();
        initOptions();
    }

    public final void initFansLevels() {

    }

    public final void initTeamLevels() {
    }

    public final void initTypes() {
    }

    public final void initOptions() {
    }

    @Override
    public void initData() {
        barTitle.setText("团队粉丝");
        // Titles are matched to fragments by position, e.g. index 3 "近7天" pairs with the "seven"
        // fragment.
        String[] mTitles = {"全部", "今日", "昨日", "近7天", "近30天"};
        // Clearing first prevents duplicate pages if this runs again.
        fragments.clear();
        fragments.add(ammsNewsFansListFragment.newInstance(userId, "all"));
        fragments.add(ammsNewsFansListFragment.newInstance(userId, "today"));
        fragments.add(ammsNewsFansListFragment.newInstance(userId, "yesterday"));
        fragments.add(ammsNewsFansListFragment.newInstance(userId, "seven"));
        fragments.add(ammsNewsFansListFragment.newInstance(userId, "thirty"));

        viewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTitles));
        tabLayout.setViewPager(viewPager);
        // With a limit of 5 every page stays attached while swiping, so the fragment instances in
        // `fragments` remain the live pages.
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setIndicatorWidth(20);
        tabLayout.setIndicatorCornerRadius(3);
        // Selects the tab requested through `EXTRA_INDEX`.
        tabLayout.setCurrentTab(tabIndex);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // A tab change drops every filter selection and the keyword. The dialog then
                // reopens with nothing chosen, and the next search on the new tab starts
                // unfiltered.
                fansLevelIndex=-1;
                teamLevelIndex=-1;
                typeIndex=-1;
                fansLevelId="";
                typeId="";
                teamLevelId="";
                searchKeyword="";
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * 绑定监听
     */
    public final void bindSearchWatcher() {
        etSearch.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.length() == 0) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_filter, R.id.iv_search, R.id.iv_back2, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.iv_filter:
                showFilterDialog();
                break;
            case R.id.iv_search:
                showSearchView();
                break;
            case R.id.tv_cancel:
                // Trimming makes input like "  " count as empty, which simply closes the search
                // bar.
                searchKeyword = etSearch.getText().toString().trim();
                if (searchKeyword.length() == 0) {
                    resetSearch(true);
                } else {
                    // Passing false keeps the keyword just read while the box and bar are reset.
                    // The search then combines it with the current filter ids.
                    resetSearch(false);
                    int tabIndex = tabLayout.getCurrentTab();
                    ammsNewsFansListFragment fansListFragment = (ammsNewsFansListFragment) fragments.get(tabIndex);
                    fansListFragment.search(fansLevelId,typeId,teamLevelId,searchKeyword);

                    // After a keyword search all selections are cleared, so a later filter search
                    // runs without the keyword or the earlier filters.
                    fansLevelIndex=-1;
                    teamLevelIndex=-1;
                    typeIndex=-1;
                    fansLevelId="";
                    typeId="";
                    teamLevelId="";
                    searchKeyword="";
                }

                break;
        }
    }

    /**
     * -1 means nothing selected. These are handed to the dialog as the preselected positions and
     * overwritten by its callback.
     */
    public int fansLevelIndex=-1;
    public int teamLevelIndex=-1;
    public int typeIndex=-1;

    /**
     * 显示筛选
     */
    public final void showFilterDialog() {
        // Built only while the list is empty, so labels are read from config the first time the
        // dialog opens.
        if(fansLevelOptions.size()==0){
//            粉丝等级
            ammsDiyTextCfgEntity configBean = ammsAppConfigManager.getInstance().getDiyTextCfg();
            // Missing labels become empty strings instead of null option names.
            String level1Label = ammsStringUtils.nullToEmpty(configBean.getFans_one_diy());
            String level2Label = ammsStringUtils.nullToEmpty(configBean.getFans_two_diy());
            // 三级粉丝开关
            ammsAppCfgEntity appCfgEntity = ammsAppConfigManager.getInstance().getAppCfg();
            // The third level is shown unless the app config exists and its switch equals "0". For
            // example, with switch "0" the options are only ids "1" and "2".
            boolean isShowFans3 = true;
            if (appCfgEntity != null) {
                if (TextUtils.equals(appCfgEntity.getFans_more_switch(), "0")) {
                    isShowFans3 = false;
                }
            }
            String level3Label = configBean.getFans_more_diy();

            fansLevelOptions.add(new ammsAgentLevelEntity.LevelListBean("1", level1Label));
            fansLevelOptions.add(new ammsAgentLevelEntity.LevelListBean("2", level2Label));
            if (isShowFans3) {
                fansLevelOptions.add(new ammsAgentLevelEntity.LevelListBean("3", ammsStringUtils.nullToEmpty(level3Label)));
            }
        }

        // Filled once from the intent's team levels, mapping level_key to the option id and
        // level_name to its label.
        if(teamLevelOptions==null||teamLevelOptions.size()==0){
            if(teamLevelBeans!=null){
                for(ammsNewFansAllLevelEntity.TeamLevelBean bean:teamLevelBeans){
                    teamLevelOptions.add(new ammsAgentLevelEntity.LevelListBean(bean.getLevel_key(),bean.getLevel_name()));
                }
            }
        }

        // Indices passed back by the dialog refer to positions in these same three lists.
        ammsDialogManager.getInstance(mContext).showFilterAgentFansDialog(fansLevelOptions, teamLevelOptions,typeOptions,fansLevelIndex,teamLevelIndex,
                typeIndex, new ammsDialogManager.OnFilterAgentFansListener() {
            @Override
            public void onFilterSelected(int fansIndexSelected, int teamIndexSelected,int typeIndexSelected) {
                fansLevelIndex=fansIndexSelected;
                teamLevelIndex=teamIndexSelected;
                typeIndex=typeIndexSelected;
                // A -1 index maps to an empty id, which means no filter for that field.
                if(fansIndexSelected!=-1){
                    ammsAgentLevelEntity.LevelListBean bean=fansLevelOptions.get(fansIndexSelected);
                    fansLevelId=bean.getId();
                }else{
                    fansLevelId="";
                }

                if(typeIndexSelected!=-1){
                    ammsAgentLevelEntity.LevelListBean bean=typeOptions.get(typeIndexSelected);
                    typeId=bean.getId();
                }else{
                    typeId="";
                }

                if(teamIndexSelected!=-1){
                    ammsAgentLevelEntity.LevelListBean bean=teamLevelOptions.get(teamIndexSelected);
                    teamLevelId=bean.getId();
                }else{
                    teamLevelId="";
                }
                // Only the visible tab's fragment is asked to reload, with the current keyword.
                int tabIndex = tabLayout.getCurrentTab();
                ammsNewsFansListFragment fansListFragment = (ammsNewsFansListFragment) fragments.get(tabIndex);
                fansListFragment.search(fansLevelId,typeId,teamLevelId,searchKeyword);
            }
        });
    }

    /**
     * 显示搜索界面
     */
    public final void showSearchView() {
        // Swaps the title bar for the search bar and opens the keyboard on the search box.
        llTop1.setVisibility(View.GONE);
        llTop2.setVisibility(View.VISIBLE);
        ammsKeyboardUtils.showSoftInput(etSearch);
    }

    /**
     * 重置搜索信息
     *
     * @param showNoEmpty 是为空
     */
    public final void resetSearch(boolean showNoEmpty) {
        // True also discards the stored keyword; false keeps the keyword that the caller has just
        // set.
        if (showNoEmpty) {
            searchKeyword = "";
        }
        // Clearing the text fires the watcher, which sets the button label back to "取消" for the
        // next time the bar opens.
        etSearch.clearFocus();
        etSearch.setText("");
        ammsKeyboardUtils.hideSoftInput(etSearch);
        llTop2.setVisibility(View.GONE);
        llTop1.setVisibility(View.VISIBLE);
    }

    /**
     * Filter option lists, filled lazily. Each option id is what `onFilterSelected` stores as the
     * selected id.
     */
    public List<ammsAgentLevelEntity.LevelListBean> teamLevelOptions = new ArrayList<>();
    public List<ammsAgentLevelEntity.LevelListBean> fansLevelOptions = new ArrayList<>();
    public List<ammsAgentLevelEntity.LevelListBean> typeOptions = new ArrayList<>();
}
