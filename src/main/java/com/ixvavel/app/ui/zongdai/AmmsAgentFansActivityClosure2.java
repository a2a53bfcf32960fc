package com.ixvavel.app.ui.zongdai;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsCommonUtils;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentFansEntity;
import com.ixvavel.app.manager.ammsPageManager;

/**
 * 粉丝列表的加载与点击处理
 */
class AmmsAgentFansActivityClosure2 extends ammsRecyclerViewHelper<ammsAgentFansEntity.ListBean> {

    public final ammsAgentFansActivity activity;

    public AmmsAgentFansActivityClosure2(ammsAgentFansActivity agentFansActivity, View view) {
        super(view);
        this.activity = agentFansActivity;
    }

    @Override
    public void beforeInit() {
        super.beforeInit();

        // Only the top padding is set, so the first row sits 10dp below the filter bar while the
        // sides and bottom stay flush.
        recyclerView.setPadding(0, ammsCommonUtils.dpToPx(ammsAgentFansActivity.getContext1(activity), 10.0F), 0, 0);
    }

    @Override
    public EmptyDataBean getEmptyStyleBean() {
        return new EmptyDataBean(5006, "目前还没有粉丝");
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The adapter is handed back to the activity so it can update rows itself, for example
        // after a level edit.
        ammsAgentFansFilterListAdapter fansAdapter = new ammsAgentFansFilterListAdapter(dataList);
        ammsAgentFansActivity.setFansAdapter(activity, fansAdapter);
        return fansAdapter;
    }

    @Override
    public void getData() {
        // Page one is a full reload, so every sort, search and level filter goes back to its
        // default. Later pages keep the current filters so appended rows match the rows already
        // shown.
        if (getPageIndex() == 1) {
            ammsAgentFansActivity.setSortType(activity, 0);
            ammsAgentFansActivity.setSearchKeyword(activity, "");
            ammsAgentFansActivity.setLevelType(activity, "");
            ammsAgentFansActivity.setTeamLevelId(activity, "");
            ammsAgentFansActivity.setAgentLevelId(activity, "");
            ammsAgentFansActivity.setAgentLevelFilter(activity, "");
            // -1 marks no time or level choice, unlike 0, which would select the first option.
            ammsAgentFansActivity.setTimeIndex(activity, -1);
            ammsAgentFansActivity.setLevelIndex(activity, -1);
            // The sort icons are redrawn after the reset so they show the cleared sort type.
            ammsAgentFansActivity.refreshSortIconsOf(activity);
        }
        // This runs for every page, page one included, and always after any reset above.
        ammsAgentFansActivity.loadFansOf(activity, getPageIndex());
    }

    @Override
    public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onAdapterItemClick(adapter, view, position);
        // getItem may return null for an out-of-range position, and this handler does not check
        // for it, unlike the child-click handler below.
        ammsAgentFansEntity.ListBean fansBean = ((ammsAgentFansEntity.ListBean) adapter.getItem(position));
        ammsPageManager.openAgentFansDetail(ammsAgentFansActivity.getContext2(activity), fansBean);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        final ammsAgentFansEntity.ListBean item = (ammsAgentFansEntity.ListBean) adapter.getItem(position);
        // A stale position can yield no item, so the tap is dropped instead of opening the level
        // picker.
        if (item == null) return;

        if (view.getId() == R.id.tv_edit_level) {
            // The level list is fetched first. The callback gets the row and its position so only
            // that row is updated once a level is picked.
            ammsAgentFansUtils.fetchLevelList(ammsAgentFansActivity.getContext3(activity), new LevelListCallback(this, item, position));
        }
    }
}
