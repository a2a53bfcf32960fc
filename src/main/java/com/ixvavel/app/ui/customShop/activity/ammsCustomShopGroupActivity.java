/*
 * Shows community group-sale items in a two-column grid with pull-to-refresh and paging, plus a
 * search box that filters by keyword. ammsRecyclerViewHelper drives the list: it calls getData,
 * which calls loadPage with the helper's page index, and the network callback hands the result or
 * error back to the helper. Typing in the search box does not load directly; it stores the text in
 * keyword and schedules message 100 on MHandler one second later. MHandler then resets the helper
 * to page 1 and reloads with that keyword. The title bar's action icon opens a help page built
 * from the app's custom-shop activity settings.
 */
package com.ixvavel.app.ui.customShop.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsCSActSettingEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCSGroupSaleEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.customShop.adapter.ammsCSGroupHeadAdapter;
import com.ixvavel.app.ui.customShop.adapter.ammsCustomShopGroupListAdapter;
import com.ixvavel.app.ui.customShop.ammsCSGroupItemDecoration;
import com.ixvavel.app.util.ammsMockDataUtils;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 社区拼团活动
 */
@Router(path = "/android/CustomShopGroupSalePage")
public class ammsCustomShopGroupActivity extends ammsBaseActivity {
    /**
     * Fields are assigned in initView; handler and listHelper must exist before any text change or
     * list load uses them.
     */
    public ammsTitleBar titleBar;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public ammsRecyclerViewHelper<ammsCSGroupSaleEntity.ListBean> listHelper;
    public MHandler handler;
    public EditText searchEt;
    public String keyword;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_custom_shop_group;
    }

    @Override
    public void initView() {
        setStatusBarMode(4)
        ;
        //初始化titleBar
        titleBar = (ammsTitleBar) findViewById(R.id.mytitlebar);
        searchEt = findViewById(R.id.et_search);
        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);


        titleBar.setFinishActivity(this);
        titleBar.setTitle("社区拼团");
        titleBar.setTitleWhiteTextStyle(true);
        titleBar.setActionImgRes(R.drawable.ammsic_help_white);
        titleBar.getImgAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no settings object is available the tap does nothing.
                ammsCSActSettingEntity cSActSettingEntity = ammsAppConfigManager.getInstance().getCSActSetting("com.ixvavel.app");
                if (cSActSettingEntity != null) {
                    ammsPageManager.openHelper(mContext, "帮助", cSActSettingEntity.getShop_group_rule(), 0);
                }
            }
        });


        handler = new MHandler();
        searchEt.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                new StringBuilder().append("s====").append(s.toString());
                // The latest text is kept in a field because the delayed reload and later page
                // loads read keyword, not the edit box.
                keyword = s.toString();

                // reload the list once typing has paused for a second
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(100, 1000);
            }
        });

        // The helper owns dataList and the page index; the overrides here only supply layout,
        // adapter, item decoration, click handling and the data fetch.
        listHelper = new ammsRecyclerViewHelper<ammsCSGroupSaleEntity.ListBean>(refreshLayout) {
            @Override
            public void beforeInit() {
                super.beforeInit();
                recyclerView.addItemDecoration(new ammsCSGroupItemDecoration(mContext));
            }

            @Override
            public void getData() {
                // getData runs for refresh and load-more alike; the helper's current page index
                // decides which page is requested.
                loadPage(getPageIndex());
            }

            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
                return gridLayoutManager;
            }

            @Override
            public ammsCustomShopGroupListAdapter getAdapter() {
                return new ammsCustomShopGroupListAdapter(dataList);
            }

            // A tapped item opens the goods detail page by its id; a null item from the adapter is
            // ignored.
            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);
                ammsCSGroupSaleEntity.ListBean item = (ammsCSGroupSaleEntity.ListBean) adapter.getItem(position);
                if (item != null) {
                    ammsPageManager.openCustomShopGoodsDetailsAnchor(mContext, item.getId(), "", 0);
                }
            }
        };
    }

    /**
     * Sets up a header with a four-column grid and four objects from
     * ammsMockDataUtils.createObjects.
     */
    public final void setupHeadView(View view) {
        RecyclerView rvHead = view.findViewById(R.id.rv_head);
        rvHead.setLayoutManager(new GridLayoutManager(mContext, 4));
        rvHead.setAdapter(new ammsCSGroupHeadAdapter(ammsMockDataUtils.createObjects(4)));
    }

    @Override
    public void initData() {

    }

    public final void loadPage(int page) {
        // Every page request carries the current keyword, with null turned into an empty string,
        // so later pages stay filtered by the same search.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getSpellList(1, page, 10, ammsStringUtils.nullToEmpty(keyword)).enqueue(new ammsNewSimpleHttpCallback<ammsCSGroupSaleEntity>(mContext) {
            @Override
            public void showErrorToast(int msgCode, String msg) {
                super.showErrorToast(msgCode, msg);
                // Errors are passed to the helper as well as toasted, so it can end the refresh or
                // load-more state.
                listHelper.onLoadError(msgCode, msg);
            }

            @Override
            public void onEntityReceived(ammsCSGroupSaleEntity e) {
                super.onEntityReceived(e);
                // The helper decides whether to replace or append this list based on the page it
                // requested.
                listHelper.onLoadSuccess(e.getList());
            }
        });
    }

    /**
     * Created in initView on the main thread, so the no-argument Handler posts to that thread's
     * looper and loadPage runs on the UI thread.
     */
    public class MHandler extends Handler {

        public MHandler() {
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                // The page index is reset before loading so that a later load-more continues from
                // page 2 of the new search rather than the old position.
                listHelper.setPageIndex(1);
                loadPage(1);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping pending messages stops a delayed search reload from firing after the activity
        // is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
