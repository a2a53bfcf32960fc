/*
 * Shows the balance-detail page: a header with the available balance above a paged list of income
 * entries. initView builds a list helper and supplies its header, adapter, empty state and page
 * loading. Each page request calls getAgentIncomeList with the helper's page index and hands the
 * result or the error back to the helper. The balance comes from the argument set in newInstance
 * and read in onCreate; the user info is fetched to fill it only when that argument is empty. Page
 * create, resume, pause and destroy are all reported to the statistics manager under one tag.
 */
package com.ixvavel.app.ui.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseApplication;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.mine.ammsBalanceListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsUserUpdateManager;
import com.ixvavel.app.ui.mine.adapter.ammsBalanceDetailsListAdapter;

public class ammsBalanceDetailsFragment extends ammsBasePageFragment {
    /**
     * Bundle key shared by newInstance and onCreate; both must use the same string for the balance
     * to arrive.
     */
    private static final String ARG_PARAM1 = "balance";
    /**
     * The same tag goes to every statistics call, so the page's create, resume, pause and destroy
     * events match up.
     */
    private static final String PAGE_TAG = "BalanceDetailsFragment";
    private ammsRecyclerViewHelper<ammsBalanceListEntity.BalanceItemEntity> helper;
    private String balance;
    /**
     * Both header views are assigned only when the helper builds its header, so they are null
     * until then.
     */
    public TextView tv_balance_des;
    public TextView tvMoney;


    /**
     * The balance travels in the arguments Bundle, which Android keeps when it recreates the
     * fragment, so the value is not lost.
     */
    public static ammsBalanceDetailsFragment newInstance(String balance) {
        ammsBalanceDetailsFragment fragment = new ammsBalanceDetailsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, balance);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsinclude_base_list;
    }

    @Override
    public void initView(View view) {
        // The helper is built on the root view and calls back into the overrides below for the
        // header, the adapter, page loading and the empty state.
        this.helper = new ammsRecyclerViewHelper<ammsBalanceListEntity.BalanceItemEntity>(view) {
            @Override
            public View getHeaderView() {
                View topView = LayoutInflater.from(mContext).inflate(R.layout.ammsinclude_head_balance_detail, recyclerView, false);
                tv_balance_des = topView.findViewById(R.id.tv_balance_des);
                // The custom wording is used only when customization is on and its text is
                // non-empty; otherwise the fixed label is shown.
                if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBalanceDesc())) {
                    tv_balance_des.setText(ammsTextCustomizedManager.getBalanceDesc());
                } else {
                    tv_balance_des.setText("可用余额 (元)");
                }

                tvMoney = topView.findViewById(R.id.tv_balance_money);
                // An empty or missing balance argument starts a user-info request, and tvMoney
                // receives its amount only when that response arrives.
                if (TextUtils.isEmpty(balance)) {
                    requestUserInfo();
                } else {
                    tvMoney.setText(ammsStringUtils.nullToEmpty(balance));
                }

                return topView;
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsBalanceDetailsListAdapter(mContext, dataList);
            }

            @Override
            public void getData() {
                // The helper's current page index is passed on to getHttpData, whose parameter is
                // named type, and from there unchanged to getAgentIncomeList.
                getHttpData(getPageIndex());
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5005, "没有收益");
            }
        };
        ammsStatisticsManager.onPageCreate(mContext, PAGE_TAG);



        initSteps();
    }


    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
        initStep5();
        initStep6();
    }

    private void initStep0() {

    }

    private void initStep1() {

    }

    private void initStep2() {

    }

    private void initStep3() {

    }

    private void initStep4() {

    }

    private void initStep5() {

    }

    private void initStep6() {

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
        // getArguments is null when the fragment was created without newInstance. balance then
        // stays null, and the header requests user info instead.
        if (getArguments() != null) {
            balance = getArguments().getString(ARG_PARAM1);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ammsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPause(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, PAGE_TAG);
    }


    private void getHttpData(int type) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getAgentIncomeList(type).enqueue(new ammsNewSimpleHttpCallback<ammsBalanceListEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                // Both outcomes are handed to the helper so it can finish the current load.
                helper.onLoadError(code, msg);
            }

            @Override
            public void onEntityReceived(ammsBalanceListEntity entity) {
                helper.onLoadSuccess(entity.getData());
            }
        });
    }

    private void requestUserInfo() {
        // Nothing is requested for a logged-out user, so tvMoney is not set here.
        if (ammsUserManager.getInstance().isLogin())
            ammsNetManager.getInstance().createService(ammsNetApi.class).getUserIndex("").enqueue(new ammsNewSimpleHttpCallback<ammsUserEntity.UserInfo>(ammsBaseApplication.getInstance()) {
                @Override
                public void onEntityReceived(ammsUserEntity.UserInfo entity) {
                    super.onEntityReceived(entity);
                    // A null entity ends handling after the base callback, leaving the stored user
                    // unchanged.
                    if (entity == null) {
                        return;
                    }

                    // The fetched info replaces the stored user's info and is saved through
                    // updateUser before its credit value is shown as the balance.
                    ammsUserEntity loginUser = ammsUserManager.getInstance().getUserEntity();
                    loginUser.setUserinfo(entity);
                    ammsUserUpdateManager.updateUser(loginUser);

                    tvMoney.setText(ammsStringUtils.nullToEmpty(loginUser.getUserinfo().getCredit()));
                }
            });
    }


}
