/*
 * Screen that lists the commission breakdown for one order in a paged, pull-to-refresh list.
 * initView reads the order from the intent extra and sets up the title bar. It also creates a
 * paging helper whose getData loads the helper's current page through requestPage. Each page
 * result or error is passed back to the same helper.
 */
package com.ixvavel.app.ui.zongdai;

import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentOrderEntity;
import com.ixvavel.app.entity.zongdai.ammsAgentPushMoneyEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsPushMoneyDetailActivity extends ammsBaseActivity {
    /**
     * Intent extra key under which the caller passes an ammsAgentOrderEntity.ListBean.
     */
    public static final String ITEM_BEAN_EXTRA_KEY = "INTENT_ITEM_BEAN";

    /**
     * Remains null when the extra is missing, and is then sent to the server as an empty string.
     */
    public String orderId;

    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public ammsRecyclerViewHelper<ammsAgentPushMoneyEntity.ListBean> pageHelper;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_push_money_detail;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);
        ammsAgentOrderEntity.ListBean item = getIntent().getParcelableExtra(ITEM_BEAN_EXTRA_KEY);
        if (item != null) {
            orderId = item.getOrder_id();
        }
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("提成明细");

        // The helper owns dataList and the page index. It calls getData whenever a page is needed
        // and shows the returned adapter under the header layout.
        pageHelper = new ammsRecyclerViewHelper<ammsAgentPushMoneyEntity.ListBean>(refreshLayout) {
            @Override
            public View getHeaderView() {
                return getViewByLayId(R.layout.ammshead_list_push_money_detail);
            }

            @Override
            public void getData() {
                requestPage(getPageIndex());
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsPushMoneyDetailListAdapter(dataList);
            }
        };

        initSections();

    }

    public final void initSections() {
        initHeaderSection();
        initListSection();
        initEmptySection();
        initBottomSection();
    }

    public final void initHeaderSection() {

    }

    public final void initListSection() {

    }

    public final void initEmptySection() {

    }

    public final void initBottomSection() {

    }

    /**
     * Requests the given page of income entries for orderId and reports the outcome to pageHelper.
     */
    public final void requestPage(int page) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getOrderIncomeList(ammsStringUtils.nullToEmpty(orderId), page).enqueue(new ammsNewSimpleHttpCallback<ammsAgentPushMoneyEntity>(mContext) {
            @Override
            public void showErrorToast(int errorCode, String error) {
                super.showErrorToast(errorCode, error);
                // Errors are passed on to the helper after the toast, so it can end the refresh or
                // load-more state.
                pageHelper.onLoadError(errorCode, error);
            }

            @Override
            public void onEntityReceived(ammsAgentPushMoneyEntity entity) {
                super.onEntityReceived(entity);
                // The page index is saved before onLoadSuccess and restored after it, so it ends
                // up as it was before the call, whatever onLoadSuccess does to it.
                int currentPage = pageHelper.getPageIndex();
                pageHelper.onLoadSuccess(entity.getList());
                pageHelper.setPageIndex(currentPage);
            }
        });
    }

    @Override
    public void initData() {

    }
}
