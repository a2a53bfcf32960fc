package com.ixvavel.app.ui.zongdai;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentFansEntity;
import com.ixvavel.app.manager.ammsPageManager;

/**
 * Recycler helper for the fan list. It delegates loading, header binding and clicks back to the
 * owning activity, so it holds that activity for its whole life.
 */
class AmmsAgentFansDetailActivityClosure extends ammsRecyclerViewHelper<ammsAgentFansEntity.ListBean> {
    public final ammsAgentFansDetailActivity activity;

    public AmmsAgentFansDetailActivityClosure(ammsAgentFansDetailActivity activity, View view) {
        super(view);
        this.activity = activity;
    }

    @Override
    public void beforeInit() {
        super.beforeInit();
        // The scroll listener is attached before the base init runs further, so it is already
        // active for the first page.
        recyclerView.addOnScrollListener(new AmmsAgentFansDetailActivityClosure1x1(this));
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        ammsAgentFansFilterListAdapter adapter = new ammsAgentFansFilterListAdapter(this.dataList);
        // The activity keeps this adapter so it can reach rows later, for example after a level
        // edit. Each call replaces the earlier reference.
        this.activity.fansAdapter = adapter;
        return adapter;
    }

    @Override
    public void getData() {
        // The page number comes from the helper, so paging state stays here while the request
        // lives in the activity.
        ammsAgentFansDetailActivity.callRequestFansList(this.activity, getPageIndex());
    }

    @Override
    public ammsRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
        return new ammsRecyclerViewHelper.EmptyDataBean(5006, "目前还没有粉丝");
    }

    @Override
    public View getHeaderView() {
        View view = getViewByLayId(R.layout.ammshead_agent_fans_detail);
        // The header is bound by the activity every time it is inflated. A fresh view gets no
        // state carried over from an older header.
        ammsAgentFansDetailActivity.callInitHeadView(this.activity, view);
        return view;
    }

    @Override
    public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onAdapterItemClick(adapter, view, position);
        // The cast assumes the adapter holds only fan rows. A position out of range yields null,
        // which is passed on unchecked.
        ammsAgentFansEntity.ListBean item = (ammsAgentFansEntity.ListBean) adapter.getItem(position);
        ammsPageManager.openAgentFansDetail(ammsAgentFansDetailActivity.getHostContext(this.activity), item);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        ammsAgentFansEntity.ListBean item = (ammsAgentFansEntity.ListBean) adapter.getItem(position);
        // Child clicks can arrive for a stale position, so a missing row is ignored.
        if (item == null) {
            return;
        }
        if (view.getId() == R.id.tv_edit_level) {
            // The level list may come from the cache in the utility, and then the callback runs
            // synchronously.
            ammsAgentFansUtils.fetchLevelList(ammsAgentFansDetailActivity.getEditLevelContext(this.activity),
                    new AmmsAgentFansDetailActivityClosure1x2(this, item, position));
        }
    }
}
