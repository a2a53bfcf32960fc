/*
 * Fragment that shows one plate's new goods in a refreshable, paged list. newInstance stores the
 * plate id and tab index as arguments, onCreate reads them back, and initView builds an
 * ammsRecyclerViewHelper around the SmartRefreshLayout. The helper calls getData for paging, which
 * goes to getHttpData with the helper's page index. initData asks for page 1, and responses are
 * handed back to the helper as a list or an error. Row taps open the detail screen, and
 * scroll-state changes are broadcast over EventBus.
 */
package com.ixvavel.app.ui.newHomePage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsNewGoodsListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import org.greenrobot.eventbus.EventBus;

public class ammsNewHomePageSubBottomFragment extends ammsBaseHomePageBottomFragment {

    private static final String PAGE_TAG = "NewHomePageBottomFragment";

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM_INDEX = "ARG_PARAM_INDEX";

    /**
     * Plate id sent with every list request; null if the fragment was created without arguments.
     */
    private String mPlateId;
    /**
     * Holds the tab index passed to newInstance under ARG_PARAM_INDEX.
     */
    private int tabCount;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    /**
     * Assigned in initView. The request callbacks in getHttpData read it, so it has to be set
     * before any response arrives.
     */
    public ammsRecyclerViewHelper<ammsNewGoodsListEntity.ListBean> helper;

    public static ammsNewHomePageSubBottomFragment newInstance(String param1, int tabIndex) {
        ammsNewHomePageSubBottomFragment fragment = new ammsNewHomePageSubBottomFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM_INDEX, tabIndex);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData() {
        getHttpData(1);
    }

    @Override
    public void initView(View view) {
        // Statistics calls here and in the lifecycle methods below use the same page name string,
        // paired as create/destroy and resume/pause.
        ammsStatisticsManager.onPageCreate(mContext, "NewHomePageBottomFragment");
        refreshLayout=view.findViewById(R.id.refreshLayout);
        recyclerView=view.findViewById(R.id.recyclerView);

        helper = new ammsRecyclerViewHelper<ammsNewGoodsListEntity.ListBean>(refreshLayout) {

            @Override
            public void beforeInit() {
                // A 5dp top padding with clipToPadding off gives the first row a gap at rest,
                // while rows still scroll through the padded area.
                recyclerView.setPadding(0, ammsCommonUtils.dpToPx(mContext, 5), 0, 0);
                recyclerView.setClipToPadding(false);
            }

            @Override
            public void getData() {
                getHttpData(getPageIndex());
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The base handling runs first, then the tapped item is sent to
                // ammsNewGoodsDetailActivity under the extra INTENT_ENTITY.
                super.onAdapterItemClick(adapter, view, position);
                ammsNewGoodsListEntity.ListBean entity = (ammsNewGoodsListEntity.ListBean)adapter.getItem(position);
                Intent intent = new Intent(mContext, ammsNewGoodsDetailActivity.class);
                intent.putExtra("INTENT_ENTITY", entity);
                startActivity(intent);
            }

            @Override
            public ammsNewGoodsListAdapter getAdapter() {
                return new ammsNewGoodsListAdapter(dataList);
            }
        };

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Posts EVENT_HOME_BOTTOM_SCROLL_STATE with true once scrolling stops and false
                // for dragging or settling, giving subscribers one event per state change.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    EventBus.getDefault().post(new ammsEventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", true));
                } else {
                    EventBus.getDefault().post(new ammsEventBusBean("EVENT_HOME_BOTTOM_SCROLL_STATE", false));
                }
            }
        });
    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsinclude_base_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mPlateId = getArguments().getString(ARG_PARAM1);
            tabCount = getArguments().getInt(ARG_PARAM_INDEX);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ammsStatisticsManager.onPageDestroy(mContext, "NewHomePageBottomFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPause(mContext, "NewHomePageBottomFragment");
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, "NewHomePageBottomFragment");
    }

    @Override
    public boolean scrollToTop() {
        if (recyclerView != null) {
            if (refreshLayout.getState() != RefreshState.None) {
                return false;
            }

            recyclerView.stopScroll();
            recyclerView.scrollToPosition(0);
        }
        return true;
    }

    /**
     * Requests 20 items of the given page for mPlateId. A failure reaches helper.onLoadError after
     * the default error toast, and a received entity's list goes to helper.onLoadSuccess.
     */
    private void getHttpData(int page) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getArticleGuideGoods(this.mPlateId, page, 20).enqueue(new ammsNewSimpleHttpCallback<ammsNewGoodsListEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                helper.onLoadError(code,msg);
            }
            @Override
            public void onEntityReceived(ammsNewGoodsListEntity entity) {
                super.onEntityReceived(entity);
                helper.onLoadSuccess(entity.getList());
            }
        });
    }
}
