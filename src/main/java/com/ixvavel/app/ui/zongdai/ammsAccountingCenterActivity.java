/*
 * Hosts two accounting-center fragment tabs, for alliance types 0 and 1, and a year/month filter
 * panel built from two wheel pickers. initView builds the tabs, then fills the wheels, then runs
 * the setup chain. The wheels' listeners keep selectedYearIndex and selectedMonthIndex current.
 * Confirming the panel turns those indices into a "yyyy-MM" string and passes it to the fragment
 * of the current tab.
 */
package com.ixvavel.app.ui.zongdai;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.dialog.ammsArrayWheelAdapter;
import com.belrovio.widget.ammsShipViewPager;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@Router(path = "/android/AccountingCenterPage")
public class ammsAccountingCenterActivity extends ammsBaseActivity {
    @BindView(R.id.tabLayout)
    public ammsSlidingTabLayout tabLayout;
    @BindView(R.id.view_pager)
    public ammsShipViewPager viewPager;
    @BindView(R.id.wheel_view_1)
    public WheelView wheelView1;
    @BindView(R.id.wheel_view_2)
    public WheelView wheelView2;
    @BindView(R.id.ll_cancel)
    public LinearLayout llCancel;
    @BindView(R.id.ll_confirm)
    public LinearLayout llConfirm;
    @BindView(R.id.ll_filter_dialog)
    public LinearLayout llFilterDialog;
    /**
     * Positions into years and months, updated by the wheel listeners and read on confirm.
     */
    public int selectedYearIndex, selectedMonthIndex;

    /**
     * Its order matches the tab titles, so a tab index also indexes this list.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public List<Integer> years = new ArrayList<>(), months = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_accounting_center;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);
        List<String> tabs = new ArrayList<>();
        fragments.clear();
        tabs.add("自有联盟");
        fragments.add(ammsAccountingCenterFragment.newInstance(0));
        tabs.add("官方联盟");
        fragments.add(ammsAccountingCenterFragment.newInstance(1));
        // Copies the titles into the array form the tab layout takes, keeping the same order as
        // fragments.
        String[] title = new String[tabs.size()];
        for (int i = 0; i < tabs.size(); i++) {
            title[i] = tabs.get(i);
        }
        // Binds the pager, titles and fragments together so swipes and tab taps stay in step;
        // getCurrentTab later picks the fragment to filter.
        tabLayout.setViewPager(viewPager, title, this, fragments);
        setupWheelViews();
        setupViews();
    }

    public final void setupWheelViews() {
        years.clear();
        months.clear();
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so it serves directly as an index into months, where index
        // 0 holds 1.
        int currentMonth = calendar.get(Calendar.MONTH);
        // The year list runs from 2018 up to the current year inclusive and stays empty unless the
        // current year is after 2018; a current year of 2018+N gives N+1 entries.
        if (currentYear > 2018) {
            for (int i = 0; i <= currentYear - 2018; i++) {
                years.add(2018 + i);
            }
        }
        for (int i = 0; i < 12; i++) {
            months.add(i + 1);
        }
        styleWheelView(wheelView1);
        styleWheelView(wheelView2);
        // Preselects the last entry, which is the current year.
        selectedYearIndex = years.size() - 1;
        wheelView1.setCurrentItem(selectedYearIndex);
        wheelView1.setAdapter(new ammsArrayWheelAdapter(years) {
            @Override
            public Object getItem(int index) {
                // The wheel shows each value with a year suffix, while the list keeps plain
                // integers for building the filter string.
                return String.valueOf(years.get(index)) + "年";
            }
        });
        wheelView1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedYearIndex = index;
            }
        });
        // For example, in March currentMonth is 2, which selects the months entry 3.
        selectedMonthIndex = currentMonth;
        wheelView2.setCurrentItem(selectedMonthIndex);
        wheelView2.setAdapter(new ammsArrayWheelAdapter(months) {
            @Override
            public Object getItem(int index) {
                return String.valueOf(months.get(index)) + "月";
            }
        });
        wheelView2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedMonthIndex = index;
            }
        });
    }

    public final void styleWheelView(WheelView wheelView) {
        wheelView.setDividerColor(Color.parseColor("#EEEEEE"));
        wheelView.setCyclic(false);
        wheelView.setLineSpacingMultiplier(3f);//设置item之间距离的倍数
        wheelView.setTextSize(14);
        wheelView.setTextColorOut(Color.parseColor("#999999"));
        wheelView.setAlphaGradient(true);
        wheelView.setItemsVisibleCount(7);
        wheelView.setTextColorCenter(Color.parseColor("#222222"));
    }

    public final void setupViews() {
        initHeader();
        initToolbar();

        initRecycler();
        initFooter();

        initDialogs();
        initObservers();

        initAdapters();
        initAdapterListeners();

        initReceivers();
        initNetwork();

        initStatusBar();

        initAnimation();
    }

    public final void initHeader() {

    }

    public final void initToolbar() {

    }

    public final void initRecycler() {

    }

    public final void initFooter() {

    }

    public final void initDialogs() {

    }

    public final void initReceivers() {

    }

    public final void initObservers() {

    }

    public final void initAdapters() {

    }

    public final void initAdapterListeners() {

    }

    public final void initNetwork() {

    }

    @Override
    public void initData() {

    }

    public final void initStatusBar() {

    }

    public final void initAnimation() {

    }

    @OnClick({R.id.ll_cancel, R.id.ll_confirm, R.id.ll_filter_dialog, R.id.bar_back, R.id.iv_rule, R.id.iv_filter})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.iv_rule:
                // Opens the help page with a fixed title and an empty second argument.
                ammsPageManager.openHelper(this.mContext, "说明", "", 1);
                break;
            case R.id.iv_filter:
                llFilterDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_cancel:
            // Tapping the panel container hides it just as cancel does. Neither restores earlier
            // wheel positions; the indices keep whatever was last scrolled to.
            case R.id.ll_filter_dialog:
                llFilterDialog.setVisibility(View.GONE);
                break;
            case R.id.ll_confirm:
                llFilterDialog.setVisibility(View.GONE);
                // The cast relies on every entry in fragments being an accounting-center fragment,
                // as initView sets up.
                ammsAccountingCenterFragment fragment = (ammsAccountingCenterFragment) fragments.get(tabLayout.getCurrentTab());
                int year = years.get(selectedYearIndex);
                int month = months.get(selectedMonthIndex);
                // Months below 10 are zero-padded, so year Y with month 3 gives "Y-03", and with
                // month 11 gives "Y-11".
                fragment.filter(month < 10 ? year + "-0" + month : year + "-" + month);
                break;
        }
    }

}
