/*
 * Shows the order menu page: a title bar, a pull-to-refresh list whose only content is a header
 * holding ammsOrderCustomView, and a bottom find-order entry. initView sets the title, refresh
 * handling and header, initData starts the first loadOrderConfig request, and each pull-down
 * refresh repeats that request. On success the response fills the custom view and decides whether
 * the bottom entry is shown.
 */
package com.ixvavel.app.ui.mine;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsOrderConfigEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.adapter.ammsNewMainListAdapter;
import com.ixvavel.app.widget.orderCustomView.ammsOrderCustomView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

@Router(path = "/android/OrderMenuPage")
public class ammsNewOrderMainActivity extends ammsBaseActivity {

    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.recycler_view)
    public RecyclerView recycler_view;
    @BindView(R.id.refreshLayout)
    public ammsShipRefreshLayout refreshLayout;
    @BindView(R.id.fl_bottom)
    public FrameLayout flBottom;
    /**
     * Found inside the inflated header by bindCustomView; the success path of loadOrderConfig
     * writes the response into it.
     */
    public ammsOrderCustomView customView;
    /**
     * Intent key for the page title; an absent or empty value falls back to a fixed default title.
     */
    public static final String TITLE_EXTRA = "TITLE";
    /**
     * Created with an empty list, so the header view is its only visible content.
     */
    public ammsNewMainListAdapter listAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_new_order_main;
    }

    /**
     * Runs the prepare steps in this fixed order; initView calls it last.
     */
    public final void initWidgets() {
        prepareHeader();
        prepareFooter();
        prepareMenu();
        prepareSorting();
        prepareDecor();
        prepareAnalytics();
        prepareRouting();
        prepareLoaders();
        prepareCleanup();
        prepareExtras();
    }

    public final void prepareHeader() {
    }

    public final void prepareFooter() {
    }

    public final void prepareMenu() {
    }

    public final void prepareSorting() {
    }

    public final void prepareDecor() {
    }

    public final void prepareAnalytics() {
    }

    public final void prepareRouting() {
    }

    public final void prepareLoaders() {
    }

    public final void prepareCleanup() {
    }

    public final void prepareExtras() {
    }

    /**
     * Both callbacks dismiss the progress dialog and stop the refresh spinner, so neither an error
     * nor a success leaves the page showing a loading state.
     */
    public final void loadOrderConfig() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getOrderConfig("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsOrderConfigEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        ammsNewOrderMainActivity.this.dismissProgressDialog();
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsOrderConfigEntity entity) {
                        super.onEntityReceived(entity);
                        ammsNewOrderMainActivity.this.dismissProgressDialog();
                        // A null refreshLayout means the views have been unbound, so the response
                        // is dropped before customView or flBottom is touched.
                        if (refreshLayout == null) {
                            return;
                        }
                        refreshLayout.finishRefresh();
                        customView.setData(entity);

                        ammsOrderConfigEntity.CfgBean cfg = entity.getCfg();
                        // Only find_order equal to 1 shows the bottom entry and any other value
                        // hides it, while a missing cfg leaves its visibility unchanged. Example:
                        // find_order 0 gives View.GONE.
                        if (cfg != null) {
                            flBottom.setVisibility(cfg.getFind_order() == 1 ? View.VISIBLE : View.GONE);
                        }
                    }
                });
    }

    @Override
    public void initView() {
        mytitlebar.setFinishActivity(this);
        String title = getIntent().getStringExtra(TITLE_EXTRA);
        if (TextUtils.isEmpty(title)) {
            title = "订单";
        }
        mytitlebar.setTitle(title);

        // Only pull-down refresh is used, and each refresh reloads the whole config.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadOrderConfig();
            }
        });

        recycler_view.setLayoutManager(new LinearLayoutManager(mContext));
        listAdapter = new ammsNewMainListAdapter(new ArrayList<>());
        // Inflated with no parent because the adapter attaches it as a header; customView is taken
        // from inside this header view.
        View head_order_main = LayoutInflater.from(mContext).inflate(R.layout.ammshead_new_order_main, null);
        bindCustomView(head_order_main);
        listAdapter.addHeaderView(head_order_main);
        recycler_view.setAdapter(listAdapter);

        initWidgets();
    }

    public final void bindCustomView(View rootView) {
        customView = rootView.findViewById(R.id.customView);
    }

    @Override
    public void initData() {
        loadOrderConfig();
    }

    /**
     * The find-order entry opens its page through the page manager.
     */
    @OnClick(R.id.ll_find_order)
    public void onViewClicked() {
        ammsPageManager.openFindOrder(mContext);
    }
}
