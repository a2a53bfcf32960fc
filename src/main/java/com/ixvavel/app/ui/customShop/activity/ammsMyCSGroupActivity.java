/*
 * Lists the user's group-buy orders in a refreshable list. ammsRecyclerViewHelper owns the paging:
 * it asks for the adapter, calls getData when it needs a page, and loadGroupPage fetches that page
 * ten items at a time, feeding the result or the error back to the helper. Item child clicks look
 * up the item by position and can open its order detail.
 */
package com.ixvavel.app.ui.customShop.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsMyGroupEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.customShop.adapter.ammsMyCSGroupListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@Router(path = "/android/MyCSGroupPage")
public class ammsMyCSGroupActivity extends ammsBaseActivity {


    public SmartRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    public ammsTitleBar titleBar;

    /**
     * Created in initView and used by the network callbacks, so no load may start before it
     * exists.
     */
    public ammsRecyclerViewHelper<ammsMyGroupEntity.ListBean> listHelper;


    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_my_c_s_group;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        titleBar = (ammsTitleBar) findViewById(R.id.mytitlebar);
        titleBar.setTitle("我的拼团");
        titleBar.setFinishActivity(this);
        titleBar.setTitleBlackTextStyle(false, ammsColorUtils.parseColorOrDefault("#ffffff"));

        listHelper = new ammsRecyclerViewHelper<ammsMyGroupEntity.ListBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {

                // The adapter shares the helper's dataList and gets the current user's avatar,
                // read once when the adapter is created.
                return new ammsMyCSGroupListAdapter(dataList,  ammsUserManager.getInstance().getUserInfo().getAvatar());
            }

            @Override
            public void getData() {

                // The helper supplies the page index, so this activity keeps no page counter of
                // its own.
                loadGroupPage(getPageIndex());
            }

            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int tag) {
                super.onItemChildClick(adapter, view, tag);
                // tag is the adapter position; a position with no item is ignored.
                ammsMyGroupEntity.ListBean itemBean = (ammsMyGroupEntity.ListBean) adapter.getItem(tag);
                if (itemBean == null) {
                    return;
                }
                switch (view.getId()) {
                    case R.id.tv_order_info:
                        ammsPageManager.openCSGroupDetail(mContext, itemBean.getOrder_id());
                        break;
                    case R.id.tv_order_other:
                        itemBean.getGroup_status().intValue();
                        break;
                }
            }

        };
    }

    @Override
    public void initData() {

    }

    public final void loadGroupPage(int page) {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getGroupOrderList(page, 10)
                .enqueue(new ammsNewSimpleHttpCallback<ammsMyGroupEntity>(mContext) {
                    @Override
                    public void showErrorToast(int errorType, String content) {
                        // Errors go to the helper instead of the base callback, so the helper
                        // decides how to end the load and show the error.
                        listHelper.onLoadError(errorType, content);
                    }

                    @Override
                    public void onEntityReceived(ammsMyGroupEntity entity) {
                        super.onEntityReceived(entity);
                        // The list is handed over as received; paging state lives in the helper,
                        // not in this activity.
                        listHelper.onLoadSuccess(entity.getList());
                    }
                });

    }

}
