/*
 * Shows a paged list of fans for a user id and time range, with optional filters applied through
 * search. The list helper built in initView calls getData, which clears the filters on page 1 and
 * then calls getFansList. search instead sets the filters, resets the page to 1 and calls
 * getFansList directly, so later pages keep those filters. Each request reads the shared filter
 * fields at call time and reports its result back to the helper.
 */
package com.ixvavel.app.ui.mine;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsNewFansListEntity;
import com.ixvavel.app.entity.mine.fans.ammsFansItem;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.adapter.ammsNewFansListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsNewsFansListFragment extends ammsBasePageFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate; the two must stay in step.
     */
    private static final String ARG_PARAM_ID = "ID";
    private static final String ARG_PARAM2_TIME = "TIME";

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    private ammsRecyclerViewHelper<ammsNewFansListEntity.FansListEntity> helper;

    /**
     * Request filters shared by getData, search and getFansList. time keeps "all" only when the
     * fragment has no arguments, and the other four start as empty strings.
     */
    private String time = "all";
    private String hi_type = "";
    private String level = "";
    private String user_type = "";
    private String searchKey = "";
    private String uId;


    /**
     * Stores id and time in the argument bundle so onCreate can read them, and the platform keeps
     * the arguments when the fragment is recreated; either value may be null.
     */
    public static ammsNewsFansListFragment newInstance(String id, String time) {
        ammsNewsFansListFragment fragment = new ammsNewsFansListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM_ID, id);
        args.putString(ARG_PARAM2_TIME, time);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_news_fans_list;
    }

    @Override
    public void initView(View view) {
        // The helper wraps refreshLayout, so that view must already be bound when initView runs;
        // its callbacks read and write the fragment's filter fields.
        helper = new ammsRecyclerViewHelper<ammsNewFansListEntity.FansListEntity>(refreshLayout) {
            @Override
            public void getData() {
                // Reloading the first page drops the current search filters
                if (getPageIndex() == 1) {
                    hi_type = "";
                    level = "";
                    user_type = "";
                    searchKey = "";
                }
                // Later pages keep whatever filters search set, because only page 1 clears them.
                getFansList(getPageIndex());
            }

            @Override
            public ammsRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
                return new ammsRecyclerViewHelper.EmptyDataBean(5006, "没有粉丝");
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsNewFansListAdapter(dataList);
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A null item ends the click without opening any page.
                ammsNewFansListEntity.FansListEntity item = (ammsNewFansListEntity.FansListEntity) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                // Copies the list row into the detail model: jointime is formatted into
                // createtime, level_name fills type, and fansLevel1 fills num.
                ammsFansItem fansItem = new ammsFansItem();
                fansItem.setId(item.getId());
                fansItem.setAvatar(item.getAvatar());
                fansItem.setCreatetime(ammsDateUtils.formatDate(item.getJointime()));
                fansItem.setNickname(item.getNickname());
                fansItem.setMobile(item.getMobile());
                fansItem.setWechat_id(item.getWechat_id());
                fansItem.setLevel_icon(item.getLevel_icon());
                fansItem.setType(item.getLevel_name());
                fansItem.setOrder_num(item.getOrder_num());
                fansItem.setNum(item.getFansLevel1());
                fansItem.setInvite_code(item.getInvite_code());
                fansItem.setLogintime(item.getLogintime());
                ammsPageManager.openNewFansDetail(ammsNewsFansListFragment.this.mContext, fansItem);
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Runs the helper's own handling first, then acts only on the invite-code view;
                // other child views get nothing more here.
                super.onItemChildClick(adapter, view, position);
                ammsNewFansListEntity.FansListEntity item = (ammsNewFansListEntity.FansListEntity) adapter.getItem(position);
                if (item == null) {
                    return;
                }
                if (view.getId() == R.id.tv_invite_code) {
                    // A null invite code is copied as an empty string.
                    ammsClipBoardUtil.copyTextWithToast(ammsNewsFansListFragment.this.mContext, ammsStringUtils.nullToEmpty(item.getInvite_code()));
                }
            }
        };
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When arguments exist, time takes the TIME value even if that value is null.
        if (getArguments() != null) {
            uId = getArguments().getString(ARG_PARAM_ID);
            time = getArguments().getString(ARG_PARAM2_TIME);
        }
    }

    private void getFansList(int page) {
        // Sends the page plus the current filters; searchKey, level and user_type are turned from
        // null into empty strings, while hi_type, time and uId go as stored.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getTeamFansList(hi_type, ammsStringUtils.nullToEmpty(searchKey), time, uId, ammsStringUtils.nullToEmpty(level), ammsStringUtils.nullToEmpty(user_type)
                , page).enqueue(new ammsNewSimpleHttpCallback<ammsNewFansListEntity>(mContext) {

            @Override
            public void showErrorToast(int code, String msg) {
                // Both outcomes dismiss the progress dialog before passing the result to the
                // helper, so the dialog is closed after an error as well.
                super.showErrorToast(code, msg);
                ammsNewsFansListFragment.this.dismissProgressDialog();
                helper.onLoadError(code, msg);
            }

            @Override
            public void onEntityReceived(ammsNewFansListEntity entity) {
                super.onEntityReceived(entity);
                ammsNewsFansListFragment.this.dismissProgressDialog();
                // Only the entity's list reaches the helper.
                helper.onLoadSuccess(entity.getList());
            }
        });
    }

    public void search(String hi_type, String user_type, String level, String searchKey) {
        // Sets the helper's page index to 1 so it matches the page 1 request below. The request
        // goes straight to getFansList, because going through getData at page 1 would clear the
        // filters set here.
        helper.setPageIndex(1);
        this.hi_type = hi_type;
        this.level = level;
        this.user_type = user_type;
        this.searchKey = searchKey;
        getFansList(1);
    }
}
