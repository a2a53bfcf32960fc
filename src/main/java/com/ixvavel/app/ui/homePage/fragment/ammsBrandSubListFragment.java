/*
 * Shows a three-column grid of brand entries for one category and loads it page by page from the
 * network. The category id comes from the fragment arguments in onCreate. In initView a list
 * helper is built over the bound refresh layout. The helper's getData goes through the static
 * requestData to getHttpData, which calls getSuperBrandInfo. The response callback then passes
 * either the list or the error code and message back to the helper. Tapping a grid cell opens that
 * brand's info page.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.home.ammsBandInfoEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsBrandSubListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsBrandSubListFragment extends ammsBasePageFragment {
    /**
     * Bundle keys for newInstance and onCreate; the second key holds the category id.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mCatId;


    /**
     * Filled in by ammsBrandSubListFragment_ViewBinding, which looks up these views by id.
     */
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;

    public ammsRecyclerViewHelper<ammsBandInfoEntity.ListBean> helper;

    private void initCustomPlaceholderMethods() {
placeholderMethod0();
placeholderMethod1();
placeholderMethod2();
placeholderMethod3();
placeholderMethod4();
placeholderMethod5();
placeholderMethod6();
placeholderMethod7();
placeholderMethod8();
placeholderMethod9();
placeholderMethod10();
placeholderMethod11();
}








    private void getHttpData(int page) {
        // Requests the given page for the current category. On an error the code and message go to
        // helper.onLoadError; on success the entity's list goes to helper.onLoadSuccess.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getSuperBrandInfo(page, ammsStringUtils.nullToEmpty(mCatId)).enqueue(new ammsNewSimpleHttpCallback<ammsBandInfoEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                helper.onLoadError(code, msg);
            }
            @Override
            public void onEntityReceived(ammsBandInfoEntity entity) {
                helper.onLoadSuccess(entity.getList());
            }
        });
    }
    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Category id.
     * @return A new instance of fragment ammsBrandSubListFragment.
     */
    public static ammsBrandSubListFragment newInstance(String param1, String param2) {
        // The values are stored as arguments rather than in fields, and onCreate reads them back.
        ammsBrandSubListFragment fragment = new ammsBrandSubListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }
    public ammsBrandSubListFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_brand_sub_list;
    }

    @Override
    public void initView(View v) {
        // The refresh layout has to be bound before this point, because the helper is created
        // around it.
        helper = new ammsRecyclerViewHelper<ammsBandInfoEntity.ListBean>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsBrandSubListAdapter(dataList);
            }

            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                // Lays the brand cells out three to a row.
                return new GridLayoutManager(ammsBrandSubListFragment.this.mContext, 3);
            }

            @Override
            public void getData() {
                // Passes the helper's current page index through requestData to the network
                // request.
                ammsBrandSubListFragment.requestData(ammsBrandSubListFragment.this, getPageIndex());
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                super.onAdapterItemClick(adapter, view, position);

                ammsBandInfoEntity.ListBean pageBean = (ammsBandInfoEntity.ListBean) adapter.getItem(position);

                // Taps on a position with no item are ignored.
                if (pageBean == null) {
                    return;
                }

                ammsPageManager.openBrandInfo(ammsBrandSubListFragment.this.mContext, pageBean);
            }
        };
        initCustomPlaceholderMethods();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // With no arguments, both fields stay null, and the request then uses a null category id
        // passed through nullToEmpty.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mCatId = getArguments().getString(ARG_PARAM2);
        }
    }

    /**
     * Static entry point that forwards to the instance's private getHttpData.
     */
    public static void requestData(ammsBrandSubListFragment ammsBrandSubListFragment,int pageNum) {
        ammsBrandSubListFragment.getHttpData(pageNum);
    }

    @Override
    public void lazyInitData() {

    }

private void placeholderMethod0(){

}

private void placeholderMethod1(){

}

private void placeholderMethod2(){

}

private void placeholderMethod3(){

}

private void placeholderMethod4(){

}

private void placeholderMethod5(){

}

private void placeholderMethod6(){

}

private void placeholderMethod7(){

}

private void placeholderMethod8(){

}

private void placeholderMethod9(){

}

private void placeholderMethod10(){

}

private void placeholderMethod11(){

}


}
