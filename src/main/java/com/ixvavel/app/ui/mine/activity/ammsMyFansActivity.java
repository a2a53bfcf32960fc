package com.ixvavel.app.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsBase64Utils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.mine.fans.ammsFansItem;
import com.ixvavel.app.entity.mine.fans.ammsFansListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.adapter.ammsFansListAdapter;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 我的粉丝：按手机号搜索，点开粉丝详情
 */
@Router(path = "/android/FansListPage")
public class ammsMyFansActivity extends ammsBaseActivity {
    public ammsTitleBar mytitlebar;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public AppBarLayout app_bar_layout;
    public View layout_search;
    public EditText etCenterSearch;
    public TextView tvCancel;
    public ImageView ivCenterBg;
    public RelativeLayout rlCenter;
    public ImageView ivTopBg;

    public ammsRecyclerViewHelper<ammsFansItem> helper;
    public String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_my_fans;
    }

    @Override
    public void initView() {
        setStatusBarMode(1);
        mytitlebar.setTitle("我的粉丝");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setAction("搜索", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout_search.setVisibility(View.VISIBLE);
                ammsKeyboardUtils.showSoftInput(etCenterSearch);
            }
        });
        etCenterSearch.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                tvCancel.setText(s.length() == 0 ? "取消" : "搜索");
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyword = etCenterSearch.getText().toString().trim();
                ammsKeyboardUtils.hideSoftInput(etCenterSearch);
                if (TextUtils.isEmpty(keyword)) {
                    layout_search.setVisibility(View.GONE);
                }
                showProgressDialog();
                helper.setPageIndex(1);
                loadFansList(1);
            }
        });
        helper = new ammsRecyclerViewHelper<ammsFansItem>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsFansListAdapter(mContext, dataList, 0);
            }

            @Override
            public void getData() {
                loadFansList(getPageIndex());
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5006, "没有粉丝");
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                ammsPageManager.openFansDetail(mContext, (ammsFansItem) adapter.getItem(position));
            }
        };
    }

    public final void loadFansList(int page) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getNewFansList(0, page, ammsBase64Utils.encode(keyword)).enqueue(new ammsNewSimpleHttpCallback<ammsFansListEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                dismissProgressDialog();
                helper.onLoadError(code, msg);
            }

            @Override
            public void onEntityReceived(ammsFansListEntity entity) {
                dismissProgressDialog();
                helper.onLoadSuccess(entity.getFansItemList());
            }
        });
    }
}
