/*
 * Shows a paged list of hot-recommend items and opens a detail page for a tapped item once the
 * user is logged in. initView registers with EventBus, reads the entity from the intent, styles
 * the list and builds a recycler helper. The helper's getData calls loadPage with its current page
 * index, and loadPage's callback hands the result list or the error back to the helper. Login and
 * logout events reset the helper to page 1 and reload. onDestroy unregisters from EventBus to
 * balance the register in initView.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.home.ammsHotRecommendEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsHomeHotRecommendAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ammsHotRecommendListActivity extends ammsBaseActivity {

    /**
     * Intent extra key; initView reads the parcelable under this key into recommendEntity.
     */
    public static final String RECOMMEND_ENTITY_KEY = "KEY_RECOMMEND_ENTITY";

    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    /**
     * Set from the intent in initView; it is null when the extra is absent.
     */
    public ammsHotRecommendEntity recommendEntity;
    /**
     * Holds the data list and page index and drives refresh and load-more; it is created in
     * initView, so loadPage and onEventChange need initView to have run first.
     */
    public ammsRecyclerViewHelper<ammsHotRecommendEntity.ListBean> listHelper;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_hot_recommend_list;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        recommendEntity = getIntent().getParcelableExtra(RECOMMEND_ENTITY_KEY);
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("爆款推荐");

        // 将RecyclerView设置上边距10dp
        recyclerView.setPadding(0, ammsCommonUtils.dpToPx(mContext, 10), 0, 0);
        // Sets the list background to white, behind the padded area as well.
        recyclerView.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#ffffff"));

        // With clipping off, rows scroll up into the 10dp top padding instead of being cut off at
        // its edge.
        recyclerView.setClipToPadding(false);
        listHelper = new ammsRecyclerViewHelper<ammsHotRecommendEntity.ListBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                // The adapter is given the helper's own dataList, so results passed to
                // onLoadSuccess become what the adapter shows.
                return new ammsHomeHotRecommendAdapter(dataList);
            }

            @Override
            public void getData() {
                // Requests whichever page the helper is currently on, going through the static
                // bridge to reach the activity.
                loadRecommendPage(ammsHotRecommendListActivity.this, getPageIndex());
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                // The detail page opens only from the onLogin callback, and the item is read from
                // the adapter by position when that callback runs.
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsPageManager.openHotRecommendDetail(getActivityContext(ammsHotRecommendListActivity.this),
                                (ammsHotRecommendEntity.ListBean)adapter.getItem(position));
                    }
                });
            }
        };
        setupModules();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        if (object instanceof ammsEventBusBean) {
            switch (((ammsEventBusBean) object).getType()) {
                case "login":
                case "login_out": {
                    // The helper's index is set to 1 to match the page requested next, so a later
                    // load-more continues from page 1.
                    listHelper.setPageIndex(1);
                    loadPage(1);
                    break;
                }
            }
        }
    }


    /**
     * 加载数据信息
     *
     * @param page 请求分页信息
     */
    public final void loadPage(int page) {
        // page and pageSize are sent unchanged; for example, the reload after a login sends (1,
        // 10).
        int pageSize = 10;
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getSuperAdList(page, pageSize)
                .enqueue(new ammsNewSimpleHttpCallback<ammsHotRecommendEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        listHelper.onLoadError(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsHotRecommendEntity entity) {
                        // The entity's list goes to the helper unchanged, and the helper then
                        // updates the shared dataList.
                        listHelper.onLoadSuccess(entity.getList());
                    }
                });
    }

    /**
     * Runs as the last step of initView, after listHelper exists, calling each setup step in a
     * fixed order.
     */
    public final void setupModules() {
        setupTitleBar();
        setupDataObservers();
        setupListeners();
        setupDecorations();
        setupAnimations();
        setupFooter();
        setupHeader();
        setupEmptyView();
    }

    public final void setupTitleBar() {
    }

    public final void setupDataObservers() {
    }

    public final void setupListeners() {
    }

    public final void setupDecorations() {
    }

    public final void setupAnimations() {
    }

    public final void setupFooter() {
    }

    public final void setupHeader() {
    }

    public final void setupEmptyView() {
    }

    /**
     * These static helpers give the anonymous helper class an explicit activity reference to reach
     * mContext and loadPage.
     */
    public static Context getActivityContext(ammsHotRecommendListActivity activity) {
        return activity.mContext;
    }

    public static void loadRecommendPage(ammsHotRecommendListActivity ammsHotRecommendListActivity, int page) {
        ammsHotRecommendListActivity.loadPage(page);
    }
}
