package com.ixvavel.app.ui.zongdai;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsPayInfoBean;
import com.belrovio.entity.ammsZDDataFilterBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.entity.eventbus.ammsPayResultMsg;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsPayManager;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsTitleBar;
import com.belrovio.widget.chart.ammsHBarChart;
import com.belrovio.widget.chart.ammsHPieChart;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ammsCommonTabLayout;
import com.flyco.tablayout.ammsTabEntity;
import com.flyco.tablayout.listener.ammsCustomTabEntity;
import com.flyco.tablayout.listener.ammsOnTabSelectListener;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentDataOrderCommissionBean;
import com.ixvavel.app.entity.zongdai.ammsAgentDataOrderCommissionEntity;
import com.ixvavel.app.entity.zongdai.ammsAgentDataPlatformEntity;
import com.ixvavel.app.entity.zongdai.ammsAgentPayCfgEntity;
import com.ixvavel.app.entity.zongdai.ammsAgentPayEntity;
import com.ixvavel.app.entity.zongdai.ammsAgentUserIncomeEntity;
import com.ixvavel.app.entity.zongdai.ammsDataCateRankEntity;
import com.ixvavel.app.entity.zongdai.ammsOwnAllianceCenterEntity;
import com.ixvavel.app.entity.zongdai.ammsUnionPlatformEntity;
import com.ixvavel.app.manager.ammsAgentCfgManager;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.zongdai.adapter.ammsAgentDataOrderCommissionGridAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

@Router(path = "/android/AgentDataStatisticsPage")
public class ammsAgentDataStatisticsActivity extends ammsBaseActivity {

    private static final String TYPE_TO_ZD_WITH_DRAW = "TO_ZD_WITH_DRAW";


    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.ll_top_bg)
    public ammsRoundGradientLinearLayout2 llTopBg;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_to_pay_withdraw)
    public ammsRoundGradientTextView2 tvToPayWithdraw;
    @BindView(R.id.segment_tab_layout)
    public ammsCommonTabLayout segmentTabLayout;
    @BindView(R.id.tv_today_income)
    public TextView tvTodayIncome;
    @BindView(R.id.tv_month_income)
    public TextView tvMonthIncome;
    @BindView(R.id.tv_last_income)
    public TextView tvLastIncome;
    @BindView(R.id.recycler_view_order_commission)
    public RecyclerView recyclerViewOrderCommission;
    @BindView(R.id.tv_order_commission_time)
    public TextView tvOrderCommissionTime;
    @BindView(R.id.tv_order_commission_order)
    public TextView tvOrderCommissionOrder;
    @BindView(R.id.salePieChart)
    public ammsHPieChart salePieChart;
    @BindView(R.id.bar_chart)
    public ammsHBarChart barChart;
    @BindView(R.id.tv_type_rank_time)
    public TextView tvTypeRankTime;
    @BindView(R.id.platformPieChart)
    public ammsHPieChart pieChartPlatform;
    @BindView(R.id.platform_tabLayout)
    public ammsCommonTabLayout platformTabLayout;

    public ammsAgentDataOrderCommissionGridAdapter orderCommissionAdapter;
    public ammsAgentDataPlatformEntity platformEntity;
    public double platformBalance;
    public double withdrawableAmount;

    /**
     * False while the platform-refund tab (tab 0) is shown, true on the fan-withdrawal tab. This
     * decides which balance is loaded and what the button does.
     */
    public boolean isPayMode = false;

    /**
     * Position in the dialog's date list, 0–3: today, yesterday, 7 days, 30 days.
     */
    public int orderCommissionDateIndex;//订单/佣金日期筛选
    /**
     * Position in commissionFilterList, not a platform id.
     */
    public int orderCommissionFilterIndex;//订单/佣金平台筛选
    public int rankFilterIndex;//日期筛选

    public List<ammsZDDataFilterBean> commissionFilterList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_agent_data_statistics;
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so pay-result and withdraw events reach
        // this screen only while it exists.
        EventBus.getDefault().register(this);
        setStatusBarMode(4);
        mytitlebar.setTitleWhiteTextStyle(true);
        mytitlebar.setTitle("数据总览");
        mytitlebar.setFinishActivity(this);
        mytitlebar.getActionText().setTextColor(Color.WHITE);

        ArrayList<ammsCustomTabEntity> paymentTabs = new ArrayList<>();
        paymentTabs.add(new ammsTabEntity("平台返款余额(元)", 0, 0));
        paymentTabs.add(new ammsTabEntity("粉丝提现金额(元)", 0, 0));
        segmentTabLayout.setTabData(paymentTabs);

        segmentTabLayout.setOnTabSelectListener(new ammsOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    tvToPayWithdraw.setText("去提现");
                    isPayMode = false;
                } else {
                    tvToPayWithdraw.setText("去支付");
                    isPayMode = true;
                }
                // Switching tabs reloads only the balance for the newly chosen tab into tvMoney.
                refreshWithdrawData();
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean onTabBeforeSelect(int position) {
                return true;
            }
        });
        initSections();
    }

    public final void initSections() {
        placeholderHookFirst();
        placeholderHookSecond();
        placeholderHookThird();
        placeholderHookFourth();
        placeholderHookFifth();
        placeholderHookSixth();
        placeholderHookSeventh();
        placeholderHookEighth();
        placeholderHookNinth();
        placeholderHookTenth();
        placeholderHookEleventh();
        placeholderHookTwelfth();
        placeholderHookThirteenth();
        placeholderHookFourteenth();
        placeholderHookFifteenth();
        placeholderHookSixteenth();
        placeholderHookSeventeenth();
    }

    public final void placeholderHookFirst() {
    }

    public final void placeholderHookSecond() {
    }

    public final void placeholderHookEleventh() {
    }

    public final void placeholderHookTwelfth() {
    }

    public final void placeholderHookThirteenth() {
    }

    public final void placeholderHookFourteenth() {
    }

    public final void placeholderHookFifteenth() {
    }

    public final void placeholderHookSixteenth() {
    }

    public final void placeholderHookSeventeenth() {
    }

    public final void placeholderHookThird() {
    }

    public final void placeholderHookFourth() {
    }

    public final void placeholderHookFifth() {
    }

    public final void placeholderHookSixth() {
    }

    public final void placeholderHookSeventh() {
    }

    public final void placeholderHookEighth() {
    }

    public final void placeholderHookNinth() {
    }

    public final void placeholderHookTenth() {
    }

    @Override
    public void initData() {
        setupOrderCommissionGrid();
        setupPlatformTabs();
        loadCategoryRank(0);
        loadUserIncome();
        refreshWithdrawData();
        loadUnionPlatforms();
    }

    public final void refreshWithdrawData() {
        if (isPayMode)
            loadPayModeBalance();
        else
            loadAgentBalance();
    }

    public final void loadAgentBalance() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getOfficialAllianceList("", "")
                .enqueue(new ammsNewSimpleHttpCallback<ammsOwnAllianceCenterEntity>(mContext) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        // tvMoney is null-checked because the response may arrive after the views
                        // are gone. Failure is shown as 0 and is not toasted.
                        if (tvMoney != null) {
                            platformBalance = 0;
                            tvMoney.setText("0");
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsOwnAllianceCenterEntity data) {
                        super.onEntityReceived(data);
                        if (tvMoney != null) {
                            // The platform balance is cached so the withdraw button can pass it on
                            // without another request.
                            platformBalance = data.getMoney();
                            tvMoney.setText("" + data.getMoney());
                        }
                    }
                });
    }

    public final void loadPayModeBalance() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getOwnAllianceList("", "")
                .enqueue(new ammsNewSimpleHttpCallback<ammsOwnAllianceCenterEntity>(mContext) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        if (tvMoney != null) {
                            withdrawableAmount = 0;
                            tvMoney.setText("0");
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsOwnAllianceCenterEntity data) {
                        super.onEntityReceived(data);
                        if (tvMoney != null) {
                            withdrawableAmount = data.getMoney();
                            tvMoney.setText("" + data.getMoney());
                        }
                    }
                });
    }

    public final void loadUnionPlatforms() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getUnionTypeStats("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsUnionPlatformEntity>(mContext) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsUnionPlatformEntity data) {
                        super.onEntityReceived(data);
                        // The list is cleared first so repeated loads do not duplicate platforms.
                        // If the data is null, the list stays empty.
                        commissionFilterList.clear();
                        if (data.getFull_union_type_app() != null) {
                            commissionFilterList.addAll(data.getFull_union_type_app());
                        }
                    }
                });

    }

    public final void loadUserIncome() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getIncome("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsAgentUserIncomeEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsAgentUserIncomeEntity data) {
                        super.onEntityReceived(data);
                        // Only tvTodayIncome is null-checked; the other two text views are assumed
                        // to be bound with it.
                        if (tvTodayIncome != null) {
                            tvTodayIncome.setText(ammsStringUtils.nullToEmpty(data.getToday_income()));
                            tvMonthIncome.setText(ammsStringUtils.nullToEmpty(data.getMonth_income()));
                            tvLastIncome.setText(ammsStringUtils.nullToEmpty(data.getLast_month_receipt()));
                        }
                    }

                    @Override
                    public void showErrorToast(int code, String msg) {
                    }
                });

    }

    /************************************* 订单佣金 start ***********************************************/
    public final void setupOrderCommissionGrid() {
        // Three columns, to match the five summary cards built in loadOrderCommission.
        recyclerViewOrderCommission.setLayoutManager(new GridLayoutManager(mContext, 3));
        orderCommissionAdapter = new ammsAgentDataOrderCommissionGridAdapter(new ArrayList<>());
        recyclerViewOrderCommission.setAdapter(orderCommissionAdapter);

        loadOrderCommission(0, 0);
    }

    /**
     * Maps the date-filter index to a query range. Index 0 (today) sends choice=1 with end_date
     * set to yesterday and no start date. Indexes 1–3 send choice=0, a start date of yesterday, 7
     * days ago or 30 days ago, and an end date of today. Any other index falls through with
     * choice=0, an empty start date and today as the end date.
     */
    public final void loadOrderCommission(int time_choice, int union_type) {
        String start_date = "", end_date = ammsDateUtils.getCurrentDateString();
        int choice = 0;
        switch (time_choice) {
            case 0:
                end_date = ammsDateUtils.getYesterdayDate();
                choice = 1;
                break;
            case 1:
                start_date = ammsDateUtils.getYesterdayDate();
                break;
            case 2:
                start_date = ammsDateUtils.getSevenDaysAgoDate();
                break;
            case 3:
                start_date = ammsDateUtils.getThirtyDaysAgoDate();
                break;
        }
        // The adapter is told whether this is the "today" view before the request goes out, so
        // later rows render in today mode only when choice is 1.
        orderCommissionAdapter.setShowRate(choice == 1);
        ammsNetManager.getInstance().createService(ammsNetApi.class).getOrderProfitStats(choice, union_type, start_date, end_date)
                .enqueue(new ammsNewSimpleHttpCallback<ammsAgentDataOrderCommissionEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onEntityReceived(ammsAgentDataOrderCommissionEntity data) {
                        super.onEntityReceived(data);
                        dismissProgressDialog();

                        // Always builds exactly five cards in this fixed order, which fills two
                        // rows of the three-column grid: three cards, then two.
                        List<ammsAgentDataOrderCommissionBean> dataOrderCommissionBeans = new ArrayList<>();
                        dataOrderCommissionBeans.add(new ammsAgentDataOrderCommissionBean("订单量", data.getOrder_num(), data.getOrder_num_rate(), data.getOrder_num_status()));
                        dataOrderCommissionBeans.add(new ammsAgentDataOrderCommissionBean("付款金额", data.getPay_price(), data.getPay_price_rate(), data.getPay_price_status()));
                        dataOrderCommissionBeans.add(new ammsAgentDataOrderCommissionBean("平均客单价", data.getUser_pay(), data.getUser_pay_rate(), data.getUser_pay_status()));
                        dataOrderCommissionBeans.add(new ammsAgentDataOrderCommissionBean("预估佣金", data.getEstimated_effect(), data.getEstimated_effect_rate(), data.getEstimated_effect_status()));
                        dataOrderCommissionBeans.add(new ammsAgentDataOrderCommissionBean("预估利润", data.getEstimated_profit(), data.getEstimated_profit_rate(), data.getEstimated_profit_status()));

                        orderCommissionAdapter.setNewData(dataOrderCommissionBeans);
                    }
                });

    }
    /************************************* 订单佣金 end ***********************************************/

    /************************************* 平台数据总览 start ******************************************/
    public final void setupPlatformTabs() {
        ArrayList<ammsCustomTabEntity> paymentTabs = new ArrayList<>();
        paymentTabs.add(new ammsTabEntity("订单笔数", 0, 0));
        paymentTabs.add(new ammsTabEntity("付款金额", 0, 0));
        paymentTabs.add(new ammsTabEntity("预估佣金", 0, 0));
        paymentTabs.add(new ammsTabEntity("预估利润", 0, 0));
        platformTabLayout.setTabData(paymentTabs);

        platformTabLayout.setOnTabSelectListener(new ammsOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                updatePlatformPie(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean onTabBeforeSelect(int position) {
                return true;
            }
        });
        loadPlatformStats(0);
    }

    /**
     * The index mapping here differs from loadOrderCommission. Index 0 sends choice=1 with an
     * empty end_date. Indexes 1–3 send choice=0 and put the earlier date (yesterday, 7 or 30 days
     * ago) in end_date. An unknown index sends choice=0 with an empty end_date.
     */
    public final void loadPlatformStats(int time_choice) {
        String end_date = "";
        int choice = 1;
        switch (time_choice) {
            case 0:
                break;
            case 1:
                end_date = ammsDateUtils.getYesterdayDate();
                choice = 0;
                break;
            case 2:
                end_date = ammsDateUtils.getSevenDaysAgoDate();
                choice = 0;
                break;
            case 3:
                end_date = ammsDateUtils.getThirtyDaysAgoDate();
                choice = 0;
                break;
            default:
                choice = 0;
                break;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class).getOrderPie(choice, end_date)
                .enqueue(new ammsNewSimpleHttpCallback<ammsAgentDataPlatformEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onEntityReceived(ammsAgentDataPlatformEntity data) {
                        super.onEntityReceived(data);
                        dismissProgressDialog();
                        platformEntity = data;
                        // A fresh response always redraws with the first tab's metric (order
                        // count), whichever platform tab is currently highlighted.
                        updatePlatformPie(0);
                    }
                });

    }

    /************************************* 平台数据总览 end ***********************************************/

    /************************************* 分类排行 start ***********************************************/
    public final void loadCategoryRank(int time_choice) {
        String end_date = "";
        int choice = 1;
        switch (time_choice) {
            case 0:
                break;
            case 1:
                end_date = ammsDateUtils.getYesterdayDate();
                choice = 0;
                break;
            case 2:
                end_date = ammsDateUtils.getSevenDaysAgoDate();
                choice = 0;
                break;
            case 3:
                end_date = ammsDateUtils.getThirtyDaysAgoDate();
                choice = 0;
                break;
            default:
                choice = 0;
                break;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class).getCateSaleStats(choice, end_date, 0)
                .enqueue(new ammsNewSimpleHttpCallback<ammsDataCateRankEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                    }

                    @Override
                    public void onEntityReceived(ammsDataCateRankEntity data) {
                        super.onEntityReceived(data);
                        dismissProgressDialog();
                        List<ammsDataCateRankEntity.RankingAppBean> rankingBeans = data.getRanking_app();
                        // A missing ranking list is replaced by an empty one, so both charts are
                        // still redrawn and any old entries are cleared.
                        if (rankingBeans == null) {
                            rankingBeans = new ArrayList<>();
                        }
                        updateSalePie(rankingBeans);
                        updateBarChart(rankingBeans);
                    }
                });

    }

    /************************************* 分类排行 end ***********************************************/



    public final void showPayDialog() {
        ammsAgentPayCfgEntity payCfgEntity = ammsAgentCfgManager.getAgentPayCfg();
        // The dialog shows the pay channels whose switch is on, and no balance payment.
        ammsDialogManager.getInstance(mContext).showPayTypeDialog(payCfgEntity.isAlipay_switch(), payCfgEntity.isWxpay_switch(), false, new ammsDialogManager.PayDialogListener() {
            @Override
            public void onPayTypeSelected(int payType) {
                requestPayOrder(payType);
            }
        });
    }

    public final void requestPayOrder(int payType) {
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).requestPayment(payType)
                .enqueue(new ammsNewSimpleHttpCallback<ammsAgentPayEntity>(mContext) {

                    // The payment parameters are read from the raw JSON, not from the parsed
                    // entity. They are used only when rsp_code is 1, and a missing rsp_code counts
                    // as 0.
                    @Override
                    public void onRawData(String jsonStr) {
                        super.onRawData(jsonStr);

                        try {
                            JSONObject jsonObject = new JSONObject(jsonStr);
                            int rsp_code = jsonObject.optInt("rsp_code", 0);
                            if (rsp_code == 1) {
                                // Type 1 passes orderStr as a plain string to the Alipay flow.
                                // Type 2 expects orderStr to be a JSON object and copies its
                                // fields into a WeChat pay bean. Any other payType does nothing
                                // here.
                                switch (payType) {
                                    case 1://支付宝
                                        String orderString = jsonObject.optString("orderStr");
                                        ammsPayManager.aliPay(ammsAgentDataStatisticsActivity.this.mContext, orderString, new ammsPayManager.PayListener() {
                                            @Override
                                            public void onResult(int payResult, String msg) {
                                                // Alipay reports its result through this listener,
                                                // and the balance is reloaded whatever the outcome.
                                                // The WeChat result arrives instead as an
                                                // ammsPayResultMsg event, handled in onEventChange.
                                                refreshWithdrawData();
                                            }
                                        });
                                        break;
                                    case 2://微信
                                        // If orderStr is not an object, orderObj is null. The
                                        // resulting exception is caught below, and no payment
                                        // starts.
                                        JSONObject orderObj = jsonObject.optJSONObject("orderStr");
                                        ammsPayInfoBean payInfoBean = new ammsPayInfoBean();
                                        payInfoBean.setAppid(orderObj.optString("appid"));
                                        payInfoBean.setNoncestr(orderObj.optString("noncestr"));
                                        payInfoBean.setPackageX(orderObj.optString("package"));
                                        payInfoBean.setPartnerid(orderObj.optString("partnerid"));
                                        payInfoBean.setPrepayid(orderObj.optString("prepayid"));
                                        payInfoBean.setSign(orderObj.optString("sign"));
                                        payInfoBean.setTimestamp(orderObj.optString("timestamp"));
                                        ammsPayManager.wxPay(ammsAgentDataStatisticsActivity.this.mContext, payInfoBean, null);
                                        break;
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void showErrorToast(int code, String msg) {
                        dismissProgressDialog();
                        // Code -2 closes the progress dialog without showing a toast.
                        if (code == -2) {
                            return;
                        }
                        ammsToastUtils.showMessage(ammsAgentDataStatisticsActivity.this.mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsAgentPayEntity data) {
                        super.onEntityReceived(data);
                        dismissProgressDialog();
                    }
                });
    }

    /**
     * typeIndex follows the order of the platform tabs: 0 order count, 1 paid amount, 2 estimated
     * commission, 3 estimated profit. Before any data has arrived, or for an unknown index, the
     * chart gets an empty entry list and its centre label is left unchanged.
     */
    public final void updatePlatformPie(int typeIndex) {
        List<ammsAgentDataPlatformEntity.PlatformNumBean> resultList = null;
        if (platformEntity != null) {
            switch (typeIndex) {
                case 0:
                    resultList = platformEntity.getOrder_num();
                    pieChartPlatform.setCenterDes("总订单量(单)");
                    break;
                case 1:
                    resultList = platformEntity.getPay_price();
                    pieChartPlatform.setCenterDes("总付款金额(元)");
                    break;
                case 2:
                    resultList = platformEntity.getEstimated_effect();
                    pieChartPlatform.setCenterDes("总预估佣金(元)");
                    break;
                case 3:
                    resultList = platformEntity.getEstimated_profit();
                    pieChartPlatform.setCenterDes("总预估利润(元)");
                    break;
            }
        }
        List<PieEntry> pieEntries = new ArrayList<>();
        if (resultList != null) {
            for (ammsAgentDataPlatformEntity.PlatformNumBean beanTemp : resultList) {
                // Each value is narrowed to float for the chart, so very large amounts lose
                // precision.
                pieEntries.add(new PieEntry((float) beanTemp.getValue(), beanTemp.getName()));
            }
        }
        pieChartPlatform.setShowPer(true);
        pieChartPlatform.setData(pieEntries);
    }

    public final void updateSalePie(List<ammsDataCateRankEntity.RankingAppBean> dataList) {
        List<PieEntry> pieEntries = new ArrayList<>();
        for (ammsDataCateRankEntity.RankingAppBean rankingBean : dataList) {
            pieEntries.add(new PieEntry((float) rankingBean.getValue(), ammsStringUtils.nullToEmpty(rankingBean.getName())));
        }
        salePieChart.setShowPer(true);
        salePieChart.setCenterDes("总销量(单)");
        salePieChart.setData(pieEntries);
    }

    public final void updateBarChart(final List<ammsDataCateRankEntity.RankingAppBean> dataList) {
        List<BarEntry> barEntries = new ArrayList<>();
        // The list position is used as the x value, so bars keep the server's ranking order.
        for (int i = 0; i < dataList.size(); i++) {
            ammsDataCateRankEntity.RankingAppBean rankingBean = dataList.get(i);
            barEntries.add(new BarEntry(i, rankingBean.getValue(), ammsStringUtils.nullToEmpty(rankingBean.getName())));
        }
        barChart.setData(barEntries);
    }

    @OnClick({R.id.view_filter_type_rank, R.id.view_filter_order_commission, R.id.view_sale_rank, R.id.tv_data_detail, R.id.tv_to_pay_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_filter_type_rank://筛选日期
            case R.id.view_filter_order_commission:
                // The date/platform filter uses type 1. The category rank filter
                // (view_filter_type_rank) uses type 2.
                showFilterDialog(view.getId() == R.id.view_filter_order_commission ? 1 : 2);
                break;
            case R.id.view_sale_rank:// 单品销量排行
                ammsPageManager.openAgentSingleGoodsRank(mContext);
                break;
            case R.id.tv_data_detail:// 数据明细
                ammsPageManager.openAccountingCenter(mContext);
                break;
            case R.id.tv_to_pay_withdraw:
                // The amount passed depends on the tab. The fan-withdrawal tab uses
                // withdrawableAmount and the platform tab uses platformBalance. Each holds its
                // last loaded value, or 0 after a failed load.
                if (isPayMode) {
                    withdrawOrPay(withdrawableAmount);
                } else {
                    withdrawOrPay(platformBalance);
                }
                break;
        }
    }

    /**
     * In pay mode the amount must be non-zero before the confirmation and pay-type dialogs appear.
     * In withdraw mode the amount is passed as a string with mode 3 and is not checked.
     */
    public final void withdrawOrPay(double amount) {
        if (isPayMode) {
            // This is an exact double comparison, so only a value of exactly 0 skips payment.
            if (amount == 0) {
                ammsToastUtils.showMessage(mContext, "当前支付金额为0元，无需支付");
            } else {
                ammsDialogManager.getInstance(mContext).showConfirmDialog("提示", "支付金额为" + amount + "元，是否继续支付？", "取消", "确定", new ammsDialogManager.OnClickListener() {
                    @Override
                    public void onRightClick() {
                        showPayDialog();
                    }

                    @Override
                    public void onLeftClick() {

                    }
                });

            }
        } else {
            ammsPageManager.openWithDraw(mContext, 3, amount + "");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object o) {
        if (o instanceof ammsEventBusBean) {
            String type = ((ammsEventBusBean) o).getType();
            // Switching on a null type would throw a NullPointerException, since a string switch
            // calls hashCode on its value.
            switch (type) {
                case TYPE_TO_ZD_WITH_DRAW:
                    refreshWithdrawData();
                    break;
            }
        } else if (o instanceof ammsPayResultMsg) {
            ammsPayResultMsg msgInfo = (ammsPayResultMsg) o;
            // -1 means cancelled and 1 means success; only success reloads the balance. Any other
            // code is shown as a failure along with the server message.
            switch (msgInfo.getPayResult()) {
                case -1:
                    ammsToastUtils.showMessage(mContext, "支付取消");
                    break;
                case 1: //支付成功
                    ammsToastUtils.showMessage(mContext, "支付成功");
                    refreshWithdrawData();
                    break;
                default:
                    ammsToastUtils.showMessage(mContext, "支付失败:" + msgInfo.getResultMsg());
                    break;
            }
        }
    }


    /**
     * filterType 1 shows both the date list and the platform list, which come from
     * loadUnionPlatforms. filterType 2 passes a null right list, so only the date column appears.
     */
    public final void showFilterDialog(final int filterType) {//筛选类型
        List<ammsZDDataFilterBean> leftList = new ArrayList<>(), rightList = new ArrayList<>();
        leftList.add(new ammsZDDataFilterBean(0, "今日"));
        leftList.add(new ammsZDDataFilterBean(1, "昨日"));
        leftList.add(new ammsZDDataFilterBean(2, "近7天"));
        leftList.add(new ammsZDDataFilterBean(3, "近30天"));

        // The saved indexes reopen the dialog on the user's last choice.
        int leftIndex = 0, rightIndex = 0;
        switch (filterType) {
            case 1:
                leftIndex = orderCommissionDateIndex;
                rightIndex = orderCommissionFilterIndex;
                if (commissionFilterList != null) {
                    rightList.addAll(commissionFilterList);
                }
                break;
            case 2:
                leftIndex = rankFilterIndex;
                rightList = null;
                break;
        }
        ammsDialogManager.getInstance(mContext).showAgentFilterDialog(leftList, rightList, leftIndex, rightIndex, new ammsDialogManager.OnFilterAgent2Listener() {
            @Override
            public void onFilterSelected(int date_filter, ammsZDDataFilterBean dateBean, int filter, ammsZDDataFilterBean filterBean) {
                switch (filterType) {
                    case 1://订单/佣金类型筛选
                        // A single spinner covers both requests below, and each callback dismisses
                        // it.
                        showProgressDialog();
                        orderCommissionDateIndex = date_filter;
                        orderCommissionFilterIndex = filter;
                        tvOrderCommissionTime.setText(ammsStringUtils.nullToEmpty(dateBean.getContent()));
                        tvOrderCommissionOrder.setText(filterBean.getContent() + "订单");
                        // The request uses the platform bean's id, while
                        // orderCommissionFilterIndex only stores its position for reopening the
                        // dialog.
                        loadOrderCommission(orderCommissionDateIndex, filterBean.getId());
                        // The platform pie follows the same date filter as the order/commission
                        // cards.
                        loadPlatformStats(orderCommissionDateIndex);
                        break;
                    case 2://热销日期筛选
                        rankFilterIndex = date_filter;
                        tvTypeRankTime.setText(ammsStringUtils.nullToEmpty(dateBean.getContent()));
                        showProgressDialog();
                        loadCategoryRank(rankFilterIndex);
                        break;
                }
            }
        });
    }

}
