/*
 * Shows a paged list of members filtered by a status and a day range, both picked on two wheels in
 * an overlay panel. Filter options are fetched first, and bindFilters fills the wheels from them.
 * updateSummary then turns the wheel positions into filterKey and filterValue, which loadUsers
 * sends to the server, so updateSummary must run before each first-page load. The refresh helper
 * calls loadUsers for later pages, and the total from the first page becomes memberCount and the
 * summary text. Opening the panel saves the wheel positions so that cancelling can put them back,
 * and confirming reloads from page 1.
 */
package com.ixvavel.app.ui.wake;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.dialog.ammsArrayWheelAdapter;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsWakeFilterModel;
import com.ixvavel.app.entity.ammsWakeUserModel;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

@Router(path = "/android/WakeMemberPage")
public class ammsWakeFilterActivity extends ammsBaseActivity {
    @BindView(R.id.tv_title_filter)
    public TextView tvTitleFilter;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_des)
    public TextView tvDes;
    @BindView(R.id.ll_btn)
    public ammsRoundGradientLinearLayout2 llBtn;
    @BindView(R.id.ll_filter_dialog)
    public LinearLayout llFilterDialog;
    @BindView(R.id.wheel_view_day)
    public WheelView wheelViewDay;
    @BindView(R.id.wheel_view_status)
    public WheelView wheelViewStatus;

    /**
     * Owns paging and the adapter's data list. It is created in initView, so the loadUsers
     * callbacks rely on initView having run.
     */
    public ammsRecyclerViewHelper listHelper;
    public ammsWakeFilterModel filterModel;
    public String filterKey;
    public int filterValue;
    /**
     * Wheel positions, updated as the wheels scroll. They become filterKey and filterValue only
     * when updateSummary runs.
     */
    public int dayIndex;
    public int statusIndex;
    /**
     * Total from the last first-page response. It is 0 after a confirm until that response
     * arrives, and the send button refuses to proceed while it is 0.
     */
    public int memberCount;
    /**
     * Wheel positions saved when the panel opens and restored on cancel.
     */
    private int shownDayIndex;
    private int shownStatusIndex;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_wake_filter;
    }

    @Override
    public void initData() {
        loadFilters();
    }

    @Override
    public void initView() {
        // The helper calls getData with its own page index for refresh and load-more, and the
        // adapter shares the helper's dataList.
        listHelper = new ammsRecyclerViewHelper<ammsWakeUserModel.RowsBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsWakeFilterListAdapter(dataList);
            }

            @Override
            public void getData() {
                loadUsers(getPageIndex());
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                // Style code and text for the empty state.
                return new EmptyDataBean(5006, "\u6682\u65e0\u6570\u636e");
            }
        };
        initExtras();
    }

    /**
     * Runs the setup hooks in a fixed sequence once the list helper exists.
     */
    public final void initExtras() {
        initTitleBar();
        initRecycler();
        initFilterPanel();
        initListeners();
        initDefaults();
        initStatistics();
        initAll();
    }

    /**
     * Fetches the available statuses and day ranges. No user list is requested until this
     * succeeds, because bindFilters issues the first loadUsers, and the empty showErrorToast
     * override keeps a failure silent.
     */
    public final void loadFilters() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getSmsFilter("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsWakeFilterModel>(mContext) {
                    @Override
                    public void onEntityReceived(ammsWakeFilterModel model) {
                        super.onEntityReceived(model);
                        filterModel = model;
                        bindFilters();
                    }

                    @Override
                    public void showErrorToast(int code, String msg) {
                    }
                });
    }

    /**
     * Both lists must be non-empty, or the wheels stay unfilled and no list load starts. The day
     * wheel starts in the middle: with 5 values, dayIndex = 5 / 2 = 2, and with 4 values, 4 / 2 =
     * 2.
     */
    public final void bindFilters() {
        if (filterModel == null) {
            return;
        }
        List<ammsWakeFilterModel.FiltersBean> filters = filterModel.getFilters();
        List<ammsWakeFilterModel.ValuesBean> values = filterModel.getValues();

        if (filters == null || filters.size() == 0 || values == null || values.size() == 0) {
            return;
        }

        dayIndex = values.size() / 2;
        wheelViewDay.setCurrentItem(dayIndex);
        // Starts hidden. The status wheel's listener shows it once a status whose key is not "all"
        // is picked.
        wheelViewDay.setVisibility(View.INVISIBLE);
        wheelViewDay.setAdapter(new ammsArrayWheelAdapter(values) {
            @Override
            public Object getItem(int index) {
                return values.get(index).getName();
            }
        });
        styleWheel(wheelViewDay);
        wheelViewDay.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                dayIndex = index;
            }
        });

        wheelViewStatus.setAdapter(new ammsArrayWheelAdapter(filters) {
            @Override
            public Object getItem(int index) {
                return filters.get(index).getName();
            }
        });
        styleWheel(wheelViewStatus);
        statusIndex = 0;
        wheelViewStatus.setCurrentItem(0);
        wheelViewStatus.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                statusIndex = index;
                // Guards the index before reading the key.
                if (filters.size() <= index) {
                    return;
                }
                // the "all" filter does not use a day range
                if (TextUtils.equals("all", filters.get(index).getKey())) {
                    wheelViewDay.setVisibility(View.INVISIBLE);
                } else {
                    wheelViewDay.setVisibility(View.VISIBLE);
                }
            }
        });

        // Sets filterKey and filterValue from the starting positions before the first request
        // reads them.
        updateSummary(0);
        loadUsers(1);
    }

    /**
     * Gives both wheels the same look: non-cyclic, seven visible rows, and faded outer text.
     */
    public final void styleWheel(WheelView wheelView) {
        wheelView.setDividerColor(Color.parseColor("#EEEEEE"));
        wheelView.setCyclic(false);
        wheelView.setLineSpacingMultiplier(3f);
        wheelView.setTextSize(14);
        wheelView.setTextColorOut(Color.parseColor("#999999"));
        wheelView.setAlphaGradient(true);
        wheelView.setItemsVisibleCount(7);
        wheelView.setTextColorCenter(Color.parseColor("#222222"));
    }

    /**
     * Commits the current wheel positions as the active filter and redraws the title and
     * description with count. Confirm calls it with 0, so the text shows 0 until the page-1
     * response calls it again with the total. The "all" status leaves the day name out of both
     * texts.
     */
    public final void updateSummary(int count) {
        if (filterModel == null) {
            return;
        }
        List<ammsWakeFilterModel.FiltersBean> filters = filterModel.getFilters();
        List<ammsWakeFilterModel.ValuesBean> values = filterModel.getValues();

        if (filters == null || filters.size() == 0 || values == null || values.size() == 0) {
            return;
        }

        ammsWakeFilterModel.ValuesBean dayBean = values.get(dayIndex);
        ammsWakeFilterModel.FiltersBean statusBean = filters.get(statusIndex);

        filterKey = statusBean.getKey();
        filterValue = dayBean.getValue();
        memberCount = count;

        if (TextUtils.equals("all", filterKey)) {
            tvTitleFilter.setText(statusBean.getName());
            tvDes.setText(count + "\u4f4d\u4f1a\u5458\uff0c" + statusBean.getName());
        } else {
            tvTitleFilter.setText(dayBean.getName() + "-" + statusBean.getName());
            tvDes.setText(count + "\u4f4d\u4f1a\u5458\uff0c" + dayBean.getName() + statusBean.getName());
        }
    }

    /**
     * Requests one page with the committed filter. Errors go to the helper so it can end its
     * refresh or load-more state. Only page 1 updates the count, since its total covers all pages.
     */
    public final void loadUsers(int page) {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getSmsUsers(filterKey, filterValue, page)
                .enqueue(new ammsNewSimpleHttpCallback<ammsWakeUserModel>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        listHelper.onLoadError(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsWakeUserModel model) {
                        super.onEntityReceived(model);
                        listHelper.onLoadSuccess(model.getRows());
                        if (page == 1) {
                            updateSummary(model.getTotal());
                        }
                    }
                });
    }

    @OnClick({R.id.bar_back, R.id.ll_filter, R.id.ll_cancel, R.id.ll_confirm, R.id.ll_btn, R.id.ll_filter_dialog})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            case R.id.ll_filter:
                // Snapshot the positions so a cancel can undo scrolling done in the panel.
                shownDayIndex = dayIndex;
                shownStatusIndex = statusIndex;
                llFilterDialog.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_cancel:
            // Tapping the panel background acts like cancel.
            case R.id.ll_filter_dialog:
                llFilterDialog.setVisibility(View.GONE);
                restoreWheels();
                break;
            case R.id.ll_confirm:
                llFilterDialog.setVisibility(View.GONE);
                updateSummary(0);
                // Resets paging so that later load-more calls continue from page 1 of the new
                // filter.
                listHelper.setPageIndex(1);
                loadUsers(1);
                break;
            case R.id.ll_btn:
                // memberCount is 0 both when the filter matches nobody and while a reload is
                // pending.
                if (memberCount == 0) {
                    ammsToastUtils.showMessage(mContext, "\u8bf7\u9009\u62e9\u4f1a\u5458");
                    return;
                }
                // The day value is passed as a string.
                ammsPageManager.openWakeMember(mContext, memberCount, filterKey, "" + filterValue);
                break;
        }
    }

    /**
     * Undoes uncommitted scrolling. Day wheel visibility follows the committed filterKey, which is
     * null before the first summary; in that case visibility is left as it is.
     */
    private void restoreWheels() {
        dayIndex = shownDayIndex;
        statusIndex = shownStatusIndex;
        wheelViewDay.setCurrentItem(dayIndex);
        wheelViewStatus.setCurrentItem(statusIndex);
        if (filterKey != null) {
            wheelViewDay.setVisibility(TextUtils.equals("all", filterKey) ? View.INVISIBLE : View.VISIBLE);
        }
    }

    public final void initTitleBar() {
    }

    public final void initRecycler() {
    }

    public final void initFilterPanel() {
    }

    public final void initListeners() {
    }

    public final void initDefaults() {
    }

    public final void initStatistics() {
    }

    public final void initAll() {
    }
}
