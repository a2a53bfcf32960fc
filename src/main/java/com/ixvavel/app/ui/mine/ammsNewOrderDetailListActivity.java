/*
 * Shows the user's order lists as one or two pages in a view pager, switched by a segment tab bar,
 * with a collapsible search bar and a month filter dialog on top. initView reads the platform type
 * from the launching intent and picks one or two ammsOrderListFragment pages from the app config.
 * It then wires the tabs, indicator colors and search box, and runs initWidgets last. The
 * fragments list, the titles array and the tab positions share one order, so a tab index picks its
 * fragment directly. Both the filter dialog and the search button hand their query to the fragment
 * on the current tab.
 */
package com.ixvavel.app.ui.mine;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.entity.ammsAppCfgEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.widget.ammsShipViewPager;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ammsSegmentTabLayout;
import com.flyco.tablayout.listener.ammsOnTabSelectListener;
import com.google.gson.Gson;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsOrderTypeEntity;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;

import java.util.ArrayList;

@Router(path = "/android/OrderListPage")
public class ammsNewOrderDetailListActivity extends ammsBaseActivity {

    @BindView(R.id.tabLayout)
    public ammsSegmentTabLayout tabLayout;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;
    @BindView(R.id.fl_top2)
    public LinearLayout flTop2;
    @BindView(R.id.viewPager)
    public ammsShipViewPager viewPager;
    @BindView(R.id.fl_top1)
    public RelativeLayout flTop1;

    /**
     * Filled by initView in tab order: index 0 is always the type-0 list and, when present, index
     * 1 is the type-1 list.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Platform type read from the intent; it stays 0 when the extra is absent or does not parse,
     * and is passed unchanged to every page.
     */
    public int orderType = 0;
    @BindView(R.id.tv_order_bar_title)
    public View tv_order_bar_title;
    /**
     * Last year and month chosen in the filter dialog; both start at 0 and are passed back into
     * the next dialog.
     */
    public int filterYear;
    public int filterMonth;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_new_order_detail_list;
    }

    @Override
    public boolean isShowClip() {
        return false;
    }

    @Override
    public void initData() {
    }

    /**
     * Runs the prepare steps in this fixed order; initView calls it last, after the pager, tabs
     * and search box are set up.
     */
    public final void initWidgets() {
        prepareFilters();
        prepareSearch();
        prepareTabs();
        prepareAdapters();
        prepareListeners();
        prepareObservers();
        prepareReceivers();
        prepareCallbacks();
        prepareExtras();
    }

    public final void prepareFilters() {
    }

    public final void prepareSearch() {
    }

    public final void prepareTabs() {
    }

    public final void prepareAdapters() {
    }

    public final void prepareListeners() {
    }

    public final void prepareObservers() {
    }

    public final void prepareReceivers() {
    }

    public final void prepareCallbacks() {
    }

    public final void prepareExtras() {
    }

    /**
     * Intent key whose value is a JSON object that loadOrderType parses into ammsOrderTypeEntity.
     */
    public static final String PLATFORM_TYPE_EXTRA = "PLATFORM_TYPE";
    /**
     * Page name reported to the statistics manager on every pause and resume.
     */
    public static final String PAGE_NAME = "NewOrderDetailListActivity";

    /**
     * Must run before the fragments are created, since each page receives orderType when it is
     * built.
     */
    public final void loadOrderType() {
        String data = getIntent().getStringExtra(PLATFORM_TYPE_EXTRA);
        try {
            Gson gson = new Gson();
            // Gson returns null for a null string, which the check below covers; malformed JSON
            // throws and is caught, so orderType keeps its previous value.
            ammsOrderTypeEntity entity = gson.fromJson(data, ammsOrderTypeEntity.class);
            if (entity != null) {

                orderType = entity.getType();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void applyIndicatorColors() {
        // Both gradient ends come from the app template's start and end color strings, each turned
        // into a color int by parseColorOrDefault.
        int tabColorStart = ammsColorUtils.parseColorOrDefault(ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start());
        int tabColorEnd = ammsColorUtils.parseColorOrDefault(ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end());
        tabLayout.setIndicatorColor(tabColorStart, tabColorEnd);
        tabLayout.setTextSelectColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initView() {
        setStatusBarMode(1);

        loadOrderType();

        // Cleared so that a repeated initView does not append new pages after the old ones.
        fragments.clear();

        String[] titles;

        //团队订单开关
        ammsAppCfgEntity appCfgEntity = ammsAppConfigManager.getInstance().getAppCfg();

        // Only the exact string "0" selects the single-page layout; a missing config, a null
        // status or any other value falls through to two tabs. Example: status "1" gives two
        // titles and two fragments, of type 0 and 1.
        if (appCfgEntity != null && TextUtils.equals(appCfgEntity.getTeam_order_status(), "0")) {
            tv_order_bar_title.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.GONE);
            titles = new String[]{"我的订单"};
            fragments.add(ammsOrderListFragment.newInstance(0, orderType));
        } else {
            tv_order_bar_title.setVisibility(View.GONE);
            tabLayout.setVisibility(View.VISIBLE);
            titles = new String[]{"我的订单", "团队订单"};
            fragments.add(ammsOrderListFragment.newInstance(0, orderType));
            fragments.add(ammsOrderListFragment.newInstance(1, orderType));
        }


        // The adapter takes the same list and titles, so the page at position n is
        // fragments.get(n).
        viewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, titles));
        // With at most two pages, a limit of 2 covers every page the pager can hold.
        viewPager.setOffscreenPageLimit(2);
        viewPager.setSmoothScroll(false);
        tabLayout.setTabData(titles);
        // Tab taps only move the pager; reselecting does nothing, and every selection is allowed
        // by returning true.
        tabLayout.setOnTabSelectListener(new ammsOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewPager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean onTabBeforeSelect(int position) {
                return true;
            }
        });

        applyIndicatorColors();

        // Switches the right-hand button label between cancel and search as text changes. The
        // label uses the raw length, so text of only spaces shows the search label, while the
        // click handler trims it and treats it as empty.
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

        initWidgets();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reported in pairs with onResume under the same page name.
        ammsStatisticsManager.onPause(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, PAGE_NAME);
    }


    /**
     * One handler serves five clickable views; both back icons simply finish the activity.
     */
    @OnClick({R.id.iv_title_back, R.id.iv_date, R.id.iv_title_back2, R.id.tv_cancel, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_date:
                // Seeds the dialog with the last chosen year and month; on a selection they are
                // stored before the current tab's fragment is searched.
                ammsDialogManager.getInstance(mContext).showOrderFilterDialog(filterYear, filterMonth, new ammsDialogManager.OnOrderFilterDialogListener() {
                    @Override
                    public void onFilterSelected(int year, int month, String keyword) {
                        filterYear = year;
                        filterMonth = month;

                        // The current tab index selects the fragment, which relies on fragments
                        // matching tab order; in the single-page layout the tab bar is hidden and
                        // the list has one entry.
                        int currentTab = tabLayout.getCurrentTab();
                        ammsOrderListFragment fragment = (ammsOrderListFragment) fragments.get(currentTab);
                        // The chosen month (order_time) goes in the first argument; the text search
                        // below uses the second argument instead.
                        fragment.search(keyword, "");
                    }
                });
                break;
            case R.id.iv_title_back:
            case R.id.iv_title_back2:
                finish();
                break;
            case R.id.iv_search:
                // Swaps the title bar for the search bar and opens the keyboard on the input
                // field.
                flTop1.setVisibility(View.GONE);
                flTop2.setVisibility(View.VISIBLE);
                ammsKeyboardUtils.showSoftInput(etSearch);
                break;
            case R.id.tv_cancel:
                // Input that is empty after trimming makes the button act as cancel: swap back to
                // the title bar, clear the field and hide the keyboard, with no search.
                if (etSearch.getText().toString().trim().length() == 0) {
                    flTop2.setVisibility(View.GONE);
                    flTop1.setVisibility(View.VISIBLE);
                    etSearch.setText("");
                    ammsKeyboardUtils.hideSoftInput(etSearch);
                    return;
                }
                //搜索
                ammsOrderListFragment fragment = (ammsOrderListFragment) fragments.get(tabLayout.getCurrentTab());
                // Text search passes the trimmed query as the second argument, with an empty first
                // argument.
                fragment.search("", etSearch.getText().toString().trim());
                // Clearing the field after searching also resets the button label to cancel
                // through the text watcher.
                etSearch.setText("");
                ammsKeyboardUtils.hideSoftInput(etSearch);

                break;
        }
    }
}
