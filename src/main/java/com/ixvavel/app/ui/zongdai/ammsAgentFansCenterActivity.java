/*
 * Shows a team fan dashboard made of a header of fan counts, a bar chart of four figures for a
 * period chosen by a time tab, and a pie chart of the user breakdown. initView sizes the header
 * blocks to include the status bar, wires the scroll and click handlers, then runs loadAll.
 * initData builds the tabs and sends three independent network requests whose callbacks fill the
 * header texts and the two charts. Selecting a tab passes its index through selectBarChartTab to
 * loadBarChart, which maps the index to a day offset and requests fresh bar data. The binding
 * class supplies the views and nulls them on unbind, and the statistics callback checks for that.
 */
package com.ixvavel.app.ui.zongdai;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.belrovio.ammsBaseActivity;
import com.belrovio.util.ammsBigDecimalMoneyUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsFakeBoldTextView;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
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
import com.ixvavel.app.entity.zongdai.ammsAgentFansDataEntity;
import com.ixvavel.app.entity.zongdai.ammsAgentFansUserStructEntity;
import com.ixvavel.app.entity.zongdai.ammsFansStetisticsEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered under this route path so the router can open the page by its path.
 */
@Router(path = "/android/AgentFansCenterPage")
public class ammsAgentFansCenterActivity extends ammsBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_agent_fans_center;
    }

    @BindView(R.id.pieChart)
    public ammsHPieChart pieChart;
    @BindView(R.id.barChart)
    public ammsHBarChart barChart;

    @BindView(R.id.fl_head_bg)
    public FrameLayout flHeadBg;
    @BindView(R.id.ll_head_bottom)
    public LinearLayout llHeadBottom;

    @BindView(R.id.rl_top)
    public RelativeLayout rlTop;

    /**
     * Total count, passed through formatMoney, unlike the four period counts below, which are
     * shown as received.
     */
    @BindView(R.id.tv_fans_total)
    public TextView tvFansTotal;
    @BindView(R.id.tv_fans_today)
    public ammsFakeBoldTextView tvFansToday;
    @BindView(R.id.tv_fans_yestoday)
    public ammsFakeBoldTextView tvFansYestoday;
    @BindView(R.id.tv_fans_week)
    public ammsFakeBoldTextView tvFansWeek;
    @BindView(R.id.tv_fans_month)
    public ammsFakeBoldTextView tvFansMonth;

    @BindView(R.id.ll_invite)
    public ammsRoundGradientLinearLayout2 llInvite;

    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.iv_head_bg)
    public ImageView ivHeadBg;

    @BindView(R.id.iv_top_bg)
    public ImageView ivTopBg;

    @BindView(R.id.tabLayout)
    public ammsCommonTabLayout tabLayout;

    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;

    /**
     * 顶部区域点击跳转时使用的上下文
     */
    public static Context getTopClickContext(ammsAgentFansCenterActivity activity) {
        // Both click handlers in initView get their context through these two helpers, and each
        // helper returns the same activity context.
        return activity.mContext;
    }

    /**
     * 邀请按钮点击跳转时使用的上下文
     */
    public static Context getInviteClickContext(ammsAgentFansCenterActivity activity) {
        return activity.mContext;
    }

    /**
     * 切换时间标签后重新加载柱状图
     */
    public static void selectBarChartTab(ammsAgentFansCenterActivity activity, int position) {
        // Tab positions 0 to 3 are passed to loadBarChart unchanged.
        activity.loadBarChart(position);
    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        // Sets the top block's height to the dp2px result for 203 plus the status bar height. The
        // cast requires rlTop's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams rLayoutParams = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
        rLayoutParams.height = ammsScreenUtils.dp2px(mContext, 203.0F) + ammsScreenUtils.getStatusBarHeight(mContext);
        rlTop.setLayoutParams(rLayoutParams);
        // Applies the same pattern to the header background, using 44 plus the status bar height.
        // Here the parent must be a FrameLayout.
        FrameLayout.LayoutParams ll = (FrameLayout.LayoutParams) flHeadBg.getLayoutParams();
        ll.height = ammsScreenUtils.dp2px(mContext, 44.0F) + ammsScreenUtils.getStatusBarHeight(mContext);
        flHeadBg.setLayoutParams(ll);

        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitle("团队粉丝");
        mytitlebar.setTitleWhiteTextStyle(true);

        // Scroll distance at which the header image appears. It is computed once here and captured
        // by the listener.
        int scrollHeight = ammsScreenUtils.dp2px(mContext, 30.0F);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At or past the threshold the header image is shown, and below it the image is
                // set to GONE. For example, scrollY 0 hides it.
                if (scrollY >= scrollHeight) {
                    ivHeadBg.setVisibility(View.VISIBLE);
                } else {
                    ivHeadBg.setVisibility(View.GONE);
                }
            }
        });

        // Tapping the top block opens the agent fans page, and tapping the invite block opens the
        // invite-friends page.
        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openAgentFans(getTopClickContext(ammsAgentFansCenterActivity.this));
            }
        });

        llInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openInviteFriends(getInviteClickContext(ammsAgentFansCenterActivity.this));
            }
        });

        // Called last in initView, after the layout sizes and listeners are in place.
        loadAll();
    }

    /**
     * Calls the bind hooks in a fixed order, header first and refresh last. Network loading does
     * not start here but in initData.
     */
    public final void loadAll() {
        onBindHeader();
        onBindStats();
        onBindCharts();
        onBindTabs();
        onBindInvite();
        onBindFilters();
        onBindLabels();
        onBindFooter();
        onBindExtra();
        onBindRefresh();
    }

    public final void onBindRefresh() {
    }

    public final void onBindExtra() {
    }

    public final void onBindFooter() {
    }

    public final void onBindLabels() {
    }

    public final void onBindFilters() {
    }

    public final void onBindInvite() {
    }

    public final void onBindTabs() {
    }

    public final void onBindCharts() {
    }

    public final void onBindStats() {
    }

    public final void onBindHeader() {
    }

    @Override
    public void initData() {
        // The tabs are built before the first load so the selection listener already exists. The
        // first bar load uses type 0, which matches the first tab.
        initTabs();
        // The three requests run independently, so their callbacks may arrive in any order.
        loadFansStatistics();
        loadBarChart(0);
        loadPieChart();
    }

    public final void loadFansStatistics() {
        // Sends an empty argument, and the response fills the five count views.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getFansStatistics("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsFansStetisticsEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsFansStetisticsEntity entity) {
                        super.onEntityReceived(entity);
                        // The binding nulls the view fields on unbind, so a response that arrives
                        // after that returns here. Checking one field is enough because unbind
                        // clears all of them in the same call.
                        if (tvFansToday == null) {
                            return;
                        }
                        // nullToEmpty turns a missing value into empty text. Only the total goes
                        // through formatMoney.
                        tvFansTotal.setText(ammsBigDecimalMoneyUtils.formatMoney(ammsStringUtils.nullToEmpty(entity.getAll_add_num())));
                        tvFansToday.setText(ammsStringUtils.nullToEmpty(entity.getToday_add_num()));
                        tvFansWeek.setText(ammsStringUtils.nullToEmpty(entity.getLast7day_add_num()));
                        tvFansYestoday.setText(ammsStringUtils.nullToEmpty(entity.getYesterday_add_num()));
                        tvFansMonth.setText(ammsStringUtils.nullToEmpty(entity.getLast30day_add_num()));
                    }
                });
    }

    public final void loadBarChart(int type) {
        // Maps a tab index to a day offset: 0 gives "0", 1 gives "-1", 2 gives "-7" and 3 gives
        // "-30". Any other index keeps the default "0". For example, the third tab, position 2,
        // requests days "-7".
        String days = "0";
        switch (type) {
            case 0:
                days = "0";
                break;
            case 1:
                days = "-1";
                break;
            case 2:
                days = "-7";
                break;
            case 3:
                days = "-30";
                break;
        }

        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getUserDayStats(days)
                .enqueue(new ammsNewSimpleHttpCallback<ammsAgentFansDataEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsAgentFansDataEntity entity) {
                        super.onEntityReceived(entity);
                        // Builds exactly four labelled bars at x 0 to 3. If the response has no
                        // bar object the empty list is still set, so the previous tab's data is
                        // replaced rather than left on screen.
                        List<BarEntry> list = new ArrayList<>();
                        ammsAgentFansDataEntity.BarBean bar = entity.getBar();
                        if (bar != null) {
                            list.add(new BarEntry(0f, bar.getTeam(), "运营商"));
                            list.add(new BarEntry(1f, bar.getEffective(), "有效"));
                            list.add(new BarEntry(2f, bar.getActive_user(), "活跃"));
                            list.add(new BarEntry(3f, bar.getBuy_first(), "新买家"));
                        }
                        barChart.setData(list);
                    }
                });
    }

    public final void loadPieChart() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getUserStruct("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsAgentFansUserStructEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsAgentFansUserStructEntity entity) {
                        super.onEntityReceived(entity);
                        // Each struct element becomes one slice, with its value as the size and
                        // its type as the label, in response order. A null struct gives an empty
                        // list.
                        List<ammsAgentFansUserStructEntity.StructBean> struct = entity.getStruct();

                        List<PieEntry> list = new ArrayList<>();
                        if (struct != null) {

                            for (ammsAgentFansUserStructEntity.StructBean bean : struct) {
                                list.add(new PieEntry(bean.getValue(), bean.getType()));
                            }
                        }

                        // The centre caption is set again on every response, before the data is
                        // applied.
                        pieChart.setCenterDes("总人数(人)");
                        pieChart.setData(list);
                    }
                });
    }

    /**
     * 时间标签：今日 昨日 近7天 近30天
     */
    public final void initTabs() {
        // The tab order must match the cases in loadBarChart, because the selected position is
        // passed there directly.
        String titles[] = new String[]{"今日", "昨日", "近7天", "近30天"};

        ArrayList<ammsCustomTabEntity> arrayList = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            // Zero is passed for both icon arguments of each tab.
            arrayList.add(new ammsTabEntity(title, 0, 0));
        }
        tabLayout.setTabData(arrayList);
        tabLayout.setOnTabSelectListener(new ammsOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Each selection goes through the static helper and starts a new bar request.
                selectBarChartTab(ammsAgentFansCenterActivity.this, position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean onTabBeforeSelect(int position) {
                return true;
            }
        });
    }

}
