/*
 * Shows a screen where the user enters an order number and asks the server to look it up. Tapping
 * the search view calls searchOrder, which trims the input and shows a toast if it is empty.
 * Otherwise it enqueues a findOrder request, then shows the response message in a confirm dialog
 * or an error message in a toast. onResume and onPause report page start and end to the statistics
 * manager under PAGE_TAG. initView ends by calling initFeatures, which runs a chain of setup
 * hooks.
 */
package com.ixvavel.app.ui.mine.activity;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsFindOrderEntity;
import com.ixvavel.app.manager.ammsNetApi;

/**
 * 功能描述：找回订单
 */
@Router(path = "/android/FindOrderPage")
public class ammsFindOrderActivity extends ammsBaseActivity {

    /**
     * Page name passed to both onPageStart and onPageEnd, so the two statistics calls refer to the
     * same page.
     */
    public static final String PAGE_TAG = "FindOrderActivity";
    @BindView(R.id.mytitlebar)
    public ammsTitleBar    mytitlebar;
    @BindView(R.id.et_find_order)
    public EditText        etFindOrder;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_find_order;
    }

    @Override
    public boolean isShowClip() {
        return false;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);
        mytitlebar.setTitle("找回订单");
        mytitlebar.setFinishActivity(this);
        etFindOrder.clearFocus();
        initFeatures();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(mContext,PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPageEnd(mContext,PAGE_TAG);
    }

    @OnClick(R.id.tv_search)
    public void onViewClicked() {
        searchOrder();
    }

    public final void searchOrder() {
        // Trimming first means input of only spaces, such as "   ", becomes "" and is rejected by
        // the empty check below instead of being sent.
        String order = etFindOrder.getText().toString().trim();
        if(TextUtils.isEmpty(order)){
            ammsToastUtils.showMessage(mContext,"请输入订单编号");
            return;
        }
        // The request runs asynchronously: searchOrder returns at once and the result arrives
        // later in one of the callbacks below.
        ammsNetManager.getInstance().createService(ammsNetApi.class).findOrder(order)
                .enqueue(new ammsNewSimpleHttpCallback<ammsFindOrderEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // The toast shows the message text from the failed call, using the
                        // activity's context.
                        ammsToastUtils.showMessage(getToastContext(ammsFindOrderActivity.this),msg);
                    }

                    @Override
                    public void onEntityReceived(ammsFindOrderEntity entity) {
                        super.onEntityReceived(entity);
                        // The dialog's title is 查找结果 and its body is the entity's rsp_msg. It
                        // passes an empty first button label, 关闭 as the second, and no listener.
                        ammsDialogManager.getInstance(getDialogContext(ammsFindOrderActivity.this)).showConfirmDialog("查找结果", entity.getRsp_msg(), "", "关闭", null);
                    }
                });
    }

    /**
     * Static helper that reads the activity's mContext; the anonymous callback uses it for its
     * toast.
     */
    public static Context getToastContext(ammsFindOrderActivity activity) {
        return activity.mContext;
    }

    public static Context getDialogContext(ammsFindOrderActivity activity) {
        return activity.mContext;
    }

    /**
     * 初始化功能
     */
    public final void initFeatures() {
        // Runs the eight setup hooks in a fixed order. Each hook below has an empty body, so these
        // calls currently have no effect.
        setupListeners();
        setupAdapters();
        setupLoaders();
        setupObservers();
        setupTimers();
        setupCallbacks();
        setupTheme();
        setupAnimations();
    }

    /**
     * 设置监听器
     */
    public final void setupListeners() {
    }

    /**
     * 设置适配器
     */
    public final void setupAdapters() {
    }

    /**
     * 设置加载框
     */
    public final void setupLoaders() {
    }

    /**
     * 设置观察者
     */
    public final void setupObservers() {
    }

    /**
     * 设置定时器
     */
    public final void setupTimers() {
    }

    /**
     * 设置回调
     */
    public final void setupCallbacks() {
    }

    /**
     * 设置主题
     */
    public final void setupTheme() {
    }

    /**
     * 设置动画
     */
    public final void setupAnimations() {
    }
}
