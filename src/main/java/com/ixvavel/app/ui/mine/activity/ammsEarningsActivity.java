/*
 * Shows an earnings report screen: a balance summary, and payment counts and estimated commission
 * for the user and their team over a chosen period. initView sizes the header around the status
 * bar, styles it from the app template and sets every label from text customisation or a built-in
 * default, then builds four period tabs; initData sends the summary request and the period detail
 * request. The fields dateType and filterType hold the current period and commission filter; tab
 * selection and the filter dialog change them and call reloadIncomeDetail. The summary response
 * fills credit, which the click handler passes to the detail pages. A user-change event, or result
 * code 722, reloads the summary.
 */
package com.ixvavel.app.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsAppCfgEntity;
import com.belrovio.entity.ammsAppTemplateEntity;
import com.belrovio.entity.ammsMinePageConfigEntityNew;
import com.belrovio.entity.ammsOrderIconEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsNumberUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ammsCommonTabLayout;
import com.flyco.tablayout.ammsTabEntity;
import com.flyco.tablayout.listener.ammsCustomTabEntity;
import com.flyco.tablayout.listener.ammsOnTabSelectListener;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.mine.income.ammsIncomeBasicEntity;
import com.ixvavel.app.entity.mine.income.ammsIncomeDetailEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with DRouter under this path, so other code can open the screen by route string
 * instead of by class.
 */
@Router(path = "/android/EarningsReportPage")
public class ammsEarningsActivity extends ammsBaseActivity {

    /**
     * Key passed to the statistics page start and end calls in onResume and onPause, so both calls
     * report the same page.
     */
    public static final String PAGE_NAME = "EarningsActivity";

    @BindView(R.id.tv_income_title)
    public TextView tv_income_title;
    @BindView(R.id.tv_income_y)
    public TextView tvIncomeY;
    @BindView(R.id.tv_income_total)
    public TextView tvIncomeTotal;
    @BindView(R.id.tv_income_already)
    public TextView tvIncomeAlready;
    @BindView(R.id.tv_income_no)
    public TextView tvIncomeNo;
    @BindView(R.id.tv_income_mine_pay_count)
    public TextView tvIncomeMinePayCount;
    @BindView(R.id.mine_estimate_result_num)
    public TextView mineEstimateResultNum;
    @BindView(R.id.tv_income_team_pay_count)
    public TextView tvIncomeTeamPayCount;
    @BindView(R.id.team_estimate_result_num)
    public TextView teamEstimateResultNum;
    @BindView(R.id.tv_my_spinner)
    public TextView tvMySpinner;
    @BindView(R.id.tabLayout)
    public ammsCommonTabLayout tabLayout;
    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.iv_img_top)
    public ImageView ivImgTop;
    /**
     * Filter options for the dialog. Empty until the first successful icon fetch in
     * showFilterDialog; once filled, later dialogs reuse it with no network call.
     */
    public List<ammsOrderIconEntity.IconsBean> iconList = new ArrayList<>();

    /**
     * Set from the tabs as position plus one, so the third tab (index 2) gives 3; getDateLabel
     * maps it back to text.
     */
    public int dateType = 1; // 日期类型 1:今日内 2:昨日内 3:本月内 4:上月内
    /**
     * Commission filter type. It stays 0 until an option is picked in the filter dialog, and the
     * detail request sends it.
     */
    public int filterType;
    @BindView(R.id.fl_top)
    public FrameLayout fl_top;
    @BindView(R.id.ll_center_top)
    public LinearLayout ll_center_top;
    @BindView(R.id.iv_center_bg)
    public ImageView ivCenterBg;
    @BindView(R.id.view_team_order_info)
    public View view_team_order_info;
    @BindView(R.id.ll_count_income)
    public View ll_count_income;
    @BindView(R.id.tv_team_order_title)
    public View tv_team_order_title;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;

    @BindView(R.id.yu_e)
    public TextView yu_e;
    @BindView(R.id.tv_earning_title1)
    public TextView tv_earning_title1;
    @BindView(R.id.tv_earning_title2)
    public TextView tv_earning_title2;
    @BindView(R.id.tv_already_withdraw_des)
    public TextView tv_already_withdraw_des;
    @BindView(R.id.view_earning_title_center)
    public View view_earning_title_center;
    @BindView(R.id.tv_pre_income_des1)
    public TextView tv_pre_income_des1;
    @BindView(R.id.tv_pre_income_money1)
    public TextView tv_pre_income_money1;
    @BindView(R.id.tv_pre_income_des2)
    public TextView tv_pre_income_des2;
    @BindView(R.id.tv_pre_income_money2)
    public TextView tv_pre_income_money2;
    @BindView(R.id.tv_count_income)
    public TextView tv_count_income;
    @BindView(R.id.tv_to_withdraw)
    public TextView tvToWithdraw;

    /**
     * Balance string from the latest summary response, passed to the detail pages. It stays null
     * until the first summary arrives.
     */
    public String credit;
    
    
    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_earnings;
    }

    // Empty extension hooks invoked once the view has been set up
    public final void initSections() {
    initHeaderHook();
    initFooterHook();
            hookIota();
            hookKappa();
            hookLambda();
            hookMu();
            hookNu();
            hookXi();
            hookOmicron();
            hookPi();
            hookAlpha();
            hookBeta();
            hookGamma();
            hookDelta();
            hookEpsilon();
            hookZeta();
            hookEta();
            hookTheta();
    }
    
    
    /**
     * Builds a left-to-right two-colour rectangle with square corners. Both colour strings go
     * through parseColorOrDefault, so a missing or bad value gets that helper's fallback colour
     * rather than an exception. initView uses it for both header images when no background image
     * is configured.
     */
    public final Drawable createGradientBackground(String leftColor, String rightColor) {
        GradientDrawable drawable = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ammsColorUtils.parseColorOrDefault(leftColor), ammsColorUtils.parseColorOrDefault(rightColor)}
        );
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(0);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
    /**
     * Two paths lead to the same dialog. With a cached list the dialog opens at once; on the first
     * tap the icons are fetched with getOrderIcon(1, 1), appended to iconList, and then shown.
     * Both listeners do the same work: show the label, store the type as filterType, show progress
     * and reload the detail. A null selection changes nothing.
     */
    public final void showFilterDialog() {
        if (iconList.size() > 0) {
            ammsDialogManager.getInstance(mContext).showEarningFilterDialog(iconList, new ammsDialogManager.OnEarningFilterDialogListener() {
                @Override
                public void onItemSelected(ammsOrderIconEntity.IconsBean iconsBean) {
                    if (iconsBean != null) {
                        tvMySpinner.setText(iconsBean.getLabel());
                        filterType = iconsBean.getType();
                        // The progress dialog shown here is dismissed by both the success and
                        // error callbacks of the detail request.
                        showProgressDialog();
                        
                        reloadIncomeDetail();
                    }
                }
            });
        } else {
            // Reached only while iconList is empty. A null entity opens no dialog, and a null icon
            // list opens the dialog with no options.
            ammsNetManager.getInstance().createService(ammsNetApi.class).getOrderIcon(1, 1).enqueue(new ammsNewSimpleHttpCallback<ammsOrderIconEntity>(mContext) {
                @Override
                public void onEntityReceived(ammsOrderIconEntity entity) {
                    super.onEntityReceived(entity);
                    if (entity != null) {
                        List<ammsOrderIconEntity.IconsBean> iconList_temp = entity.getIcons();
                        if (iconList_temp != null) {
                            // Appends rather than replaces. This is the only place the list grows,
                            // and it only runs while the list is empty.
                            iconList.addAll(iconList_temp);
                        }
                        ammsDialogManager.getInstance(mContext).showEarningFilterDialog(iconList, new ammsDialogManager.OnEarningFilterDialogListener() {
                            @Override
                            public void onItemSelected(ammsOrderIconEntity.IconsBean iconsBean) {
                                if (iconsBean != null) {
                                    tvMySpinner.setText(iconsBean.getLabel());
                                    filterType = iconsBean.getType();

                                    showProgressDialog();
                                    reloadIncomeDetail();
                                }
                            }
                        });
                    }
                }

                // Overrides the base error handling without calling it, so a failed icon fetch
                // shows nothing. The list stays empty, and the next tap on the filter fetches
                // again.
                @Override
                public void showErrorToast(int type, String msg) {
                }
            });
        }
    }

    /**
     * Requests the summary with an empty argument and writes balance, running total, withdrawn and
     * unsettled amounts straight into their text views. Callers are initData, a 722 result and the
     * TO_USER_CHANGE event. Errors run the base handling and then toast the server message.
     */
    public final void loadIncomeBasic() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getReportBasic("").enqueue(new ammsNewSimpleHttpCallback<ammsIncomeBasicEntity>(mContext) {
            @Override
            public void showErrorToast(int type, String msg) {
                super.showErrorToast(type, msg);
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsIncomeBasicEntity nlHomeEntity) {
                tvIncomeY.setText(nlHomeEntity.getCredit());
                tvIncomeTotal.setText(nlHomeEntity.getCredit_total());
                tvIncomeAlready.setText(nlHomeEntity.getWithdraw_total());
                tvIncomeNo.setText(nlHomeEntity.getUnsettlement());
                // Kept for the detail-page clicks, which pass whatever value arrived last.
                credit = nlHomeEntity.getCredit();
            }
        });
    }
    
    /**
     * Text for the explanation dialogs in onViewClicked. Values 1 to 3 have their own label; 4 and
     * any other value fall to the default (last month).
     */
    public final String getDateLabel() {
        switch (dateType) {
            case 1:
                return "今日内";
            case 2:
                return "昨日内";
            case 3:
                return "本月内";
            default:
                return "上月内";
        }
    }

    /**
     * The tab order must stay as listed, because onTabSelect turns the index into dateType by
     * adding one.
     */
    public final void setupTabs() {
        ArrayList<ammsCustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new ammsTabEntity("今日", 0, 0));
        tabEntities.add(new ammsTabEntity("昨日", 0, 0));
        tabEntities.add(new ammsTabEntity("本月", 0, 0));
        tabEntities.add(new ammsTabEntity("上月", 0, 0));

        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new ammsOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Index 0 (today) gives 1 and index 3 gives 4; the detail then reloads with the
                // existing filterType.
                dateType = position + 1;
                showProgressDialog();
                reloadIncomeDetail();
            }

            @Override
            public void onTabReselect(int position) {
            }

            @Override
            public boolean onTabBeforeSelect(int position) {
                // Returns true for every position; this listener puts no condition on any tab.
                return true;
            }
        });
    }

    /**
     * Indicator colours come from the app template's start and end colours; they are applied
     * only when the template is present.
     */
    public final void applyTabIndicatorColor() {
        ammsAppTemplateEntity.Template template = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate();
        if (template != null) {
            int startColor = ammsColorUtils.parseColorOrDefault(template.getColor_start());
            int endColor = ammsColorUtils.parseColorOrDefault(template.getColor_end());
            tabLayout.setIndicatorColor(startColor, endColor);
        }
        // Width and corner radius are applied even when no template is present; only the colours
        // depend on it.
        tabLayout.setIndicatorWidth(20);
        tabLayout.setIndicatorCornerRadius(3);
    }

    /**
     * Reads both fields at call time, so callers must update dateType or filterType before calling
     * it.
     */
    public final void reloadIncomeDetail() {
        loadIncomeDetail(filterType, dateType);
    }
    
    /**
     * The dateType parameter hides the field, so what counts here is the value passed in.
     * commissionStatus fills the first two request arguments. Both callbacks dismiss the progress
     * dialog, and errors also toast the server message.
     */
    public final void loadIncomeDetail(int commissionStatus, int dateType) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).reportPlus(commissionStatus, commissionStatus, dateType).enqueue(new ammsNewSimpleHttpCallback<ammsIncomeDetailEntity>(mContext) {
            @Override
            public void showErrorToast(int type, String msg) {
                super.showErrorToast(type, msg);
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsIncomeDetailEntity nlHomeEntity) {
               // Dismissed before the null check, so the dialog closes even when the response is
               // empty.
               dismissProgressDialog();
                if (nlHomeEntity == null) {
                    return;
                }
                // A missing my or team section leaves its settled amount at "0". Only the sections
                // that are present update their views; a missing section keeps the values from the
                // previous period.
                String mine_count_income = "0";
                String team_count_income = "0";
                if (nlHomeEntity.getMy() != null) {
                    tvIncomeMinePayCount.setText(String.valueOf(nlHomeEntity.getMy().getPayments()));
                    mineEstimateResultNum.setText(nlHomeEntity.getMy().getCommission());
                    mine_count_income = nlHomeEntity.getMy().getSettled();
                }
                if (nlHomeEntity.getTeam() != null) {
                    tvIncomeTeamPayCount.setText(String.valueOf(nlHomeEntity.getTeam().getPayments()));
                    teamEstimateResultNum.setText(nlHomeEntity.getTeam().getCommission());
                    team_count_income = nlHomeEntity.getTeam().getSettled();
                }
                // The two settled strings go through addToString to give the combined figure. For
                // example, my settled "12.5" with the team section missing passes "12.5" and "0".
                tv_count_income.setText(ammsNumberUtils.addToString(mine_count_income,team_count_income));

            }
        });
    }

    
    /**
     * Loads the summary and the current period detail. The scroll listener toggles the top image
     * at a 50 dp offset.
     */
    @Override
    public void initData() {
        loadIncomeBasic();
        reloadIncomeDetail();


        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At 50 dp or more the top image shows. Below that it is INVISIBLE, not GONE, so
                // its space in the layout stays reserved.
                if (scrollY >= ammsCommonUtils.dpToPx(mContext, 50)) {
                    ivImgTop.setVisibility(View.VISIBLE);
                } else {
                    ivImgTop.setVisibility(View.INVISIBLE);
                }
            }
        });

    }

    /**
     * Lays the header out under a transparent status bar; the mode 3 meaning comes from the base
     * class. The header parts are sized with the status bar height plus fixed dp amounts. It also
     * hides sections according to config and sets every label, then builds the tabs and runs the
     * hooks last.
     */
    @Override
    public void initView() {
        setStatusBarMode(3);
        
        mytitlebar.setTitle("收益报表");
        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.white));
        mytitlebar.getBackView().setImageResource(R.drawable.ammsic_back_white);
        // Fully transparent background, so the header image shows through the title bar.
        mytitlebar.setBackgroundColor(Color.parseColor("#00000000"));
        mytitlebar.setFinishActivity(this);

        // The cast requires the title bar's parent to be a FrameLayout; any other parent throws
        // ClassCastException. The top margin pushes the bar below the status bar.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mytitlebar.getLayoutParams();
        layoutParams.topMargin = ammsScreenUtils.getStatusBarHeight(mContext);
        mytitlebar.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) ivCenterBg.getLayoutParams();
        // Status bar plus 150 dp plus 44 dp. At 3 px per dp with a 72 px status bar that is 72 +
        // 450 + 132 = 654 px.
        layoutParams1.height = ammsScreenUtils.getStatusBarHeight(mContext) + ammsScreenUtils.dp2px(mContext, 150) + ammsScreenUtils.dp2px(mContext, 44);
        ivCenterBg.setLayoutParams(layoutParams1);

        // The top padding (20 dp, plus the status bar, plus 44 dp) starts the header content below
        // the title bar area.
        ll_center_top.setPadding(ammsCommonUtils.dpToPx(mContext, 20), ammsCommonUtils.dpToPx(mContext, 20) + ammsScreenUtils.getStatusBarHeight(mContext) + ammsScreenUtils.dp2px(mContext, 44), ammsCommonUtils.dpToPx(mContext, 20), 0);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) fl_top.getLayoutParams();
        layoutParams2.height = ammsScreenUtils.getStatusBarHeight(mContext) + ammsScreenUtils.dp2px(mContext, 44);
        fl_top.setLayoutParams(layoutParams2);
        ammsAppCfgEntity cfg = ammsAppConfigManager.getInstance().getAppCfg();
        if (cfg!=null){
            // The team section is hidden only when the status is exactly "0". A null config, or
            // any other value, leaves it visible.
            if (TextUtils.equals(cfg.getTeam_order_profit_status(),"0")){
                tv_team_order_title.setVisibility(View.GONE);
                view_team_order_info.setVisibility(View.GONE);
            }
        }

        ammsMinePageConfigEntityNew minePageConfig = ammsAppConfigManager.getInstance().getMinePageConfig();
        String bg_image = "";
        if (minePageConfig!=null && minePageConfig.getCfg()!=null) {
            // The settled total row shows only when is_display_settle is 1. Without a config,
            // bg_image stays empty, so the gradient branch below is used.
            ll_count_income.setVisibility(minePageConfig.getCfg().getIs_display_settle() == 1?View.VISIBLE:View.GONE);
            bg_image = minePageConfig.getCfg().getProfit_bg_image();
        }
        ammsAppTemplateEntity.Template template = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate();



        // All template styling, including both header images, is skipped when the template is
        // null, so the views keep their layout defaults.
        if (template != null) {
            String color_start = template.getColor_start();

            tvToWithdraw.setTextColor(ammsColorUtils.parseColorOrDefault(color_start));
            Drawable drawable = ammsCommonUtils.tintDrawable(getResources().getDrawable(R.drawable.ammsic_red_wallet),ammsColorUtils.parseColorOrDefault(color_start));
            // Bounds are needed because setCompoundDrawables draws using the drawable's own
            // bounds, unlike the WithIntrinsicBounds variant.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tvToWithdraw.setCompoundDrawables(drawable,null,null,null);
            // An empty background image setting gives the template gradient; otherwise the same
            // image loads into both header views.
            if (TextUtils.isEmpty(bg_image)){
                ivImgTop.setImageDrawable(createGradientBackground(template.getColor_start(), template.getColor_end()));
                ivCenterBg.setImageDrawable(createGradientBackground(template.getColor_start(), template.getColor_end()));
            }else {
                ammsImageLoader.loadImage(mContext, ivImgTop,bg_image);
                ammsImageLoader.loadImage(mContext, ivCenterBg,bg_image);
            }

        }

        // The withdraw button shows only when customisation is active and the switch is exactly
        // "1".
        if (ammsTextCustomizedManager.isCustomized() && TextUtils.equals("1",ammsTextCustomizedManager.getWithdrawSwitch())) {
            tvToWithdraw.setVisibility(View.VISIBLE);
        } else {
            tvToWithdraw.setVisibility(View.GONE);
        }
        // Each label below follows the same rule: custom text is used only when customisation is
        // active and the text is not empty; otherwise the built-in label is used.
        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBalanceText())) {
            yu_e.setText(ammsTextCustomizedManager.getBalanceText());
        } else {
            yu_e.setText("账户余额(元)");
        }
        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getTotalEarningsText())) {
            tv_earning_title1.setText(ammsTextCustomizedManager.getTotalEarningsText());
        } else {
            tv_earning_title1.setText("累计收益(元)");
        }
        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getUnsettledText())) {
            tv_earning_title2.setText(ammsTextCustomizedManager.getUnsettledText());
        } else {
            tv_earning_title2.setText("未结算(元)");
        }
        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getWithdrawnText())) {
            tv_already_withdraw_des.setText(ammsTextCustomizedManager.getWithdrawnText());
        } else {
            tv_already_withdraw_des.setText("已提现(元)");
        }

        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getSettledIncomeText())) {
            // Custom text gets a full-width colon appended. The default instead ends with the
            // currency sign.
            tv_income_title.setText(ammsTextCustomizedManager.getSettledIncomeText()+"：");
        } else {
            tv_income_title.setText("结算收入：￥");
        }

        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getEstimatedIncomeText())) {
            tv_pre_income_des1.setText(ammsTextCustomizedManager.getEstimatedIncomeText());
        } else {
            tv_pre_income_des1.setText("预估收益");
        }


        // Both estimate descriptions use the same custom text.
        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getEstimatedIncomeText())) {
            tv_pre_income_des2.setText(ammsTextCustomizedManager.getEstimatedIncomeText());
        } else {
            tv_pre_income_des2.setText("预估收益");
        }


        // Tied to the same condition as the descriptions. With custom estimate text, both amount
        // prefixes are cleared; otherwise they show the currency sign.
        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getEstimatedIncomeText())) {
            tv_pre_income_money1.setText("");
        } else {
            tv_pre_income_money1.setText("￥");
        }


        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getEstimatedIncomeText())) {
            tv_pre_income_money2.setText("");
        } else {
            tv_pre_income_money2.setText("￥");
        }

        // The tabs must exist before the indicator colour is applied to them.
        setupTabs();
        applyTabIndicatorColor();

        initSections();
    }
    

    
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 722 reloads the summary; any other code, or a
        // cancel, is ignored.
        if (requestCode==722&&resultCode== Activity.RESULT_OK){
            loadIncomeBasic();
        }
    }

    /**
     * The count rows share one explanation dialog, and so do the estimate rows. Each dialog is
     * prefixed with the current period label. The two detail entries open the same page with 1 or
     * 0 and the stored credit, which may still be null before the summary loads.
     */
    @OnClick({R.id.tv_my_spinner, R.id.rl_mine_pay_result,R.id.rl_team_pay_result, R.id.rl_mine_pay_num,R.id.rl_team_pay_num,R.id.tv_to_withdraw,R.id.tv_withdraw_detail,R.id.tv_ye_detail})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_mine_pay_num:
            case R.id.rl_team_pay_num:
                ammsDialogManager.getInstance(mContext).showConfirmDialog(getDateLabel() + "付款笔数", getDateLabel() + "所有付款的订单数量，只包含有效订单", "", "确定", null);
                break;
            case R.id.rl_mine_pay_result:
            case R.id.rl_team_pay_result:
                ammsDialogManager.getInstance(mContext).showConfirmDialog(getDateLabel() + "预估收益", getDateLabel() + "创建的所有有效订单预估收益", "", "确定", null);
                break;
            case R.id.tv_my_spinner:
                showFilterDialog();
                break;
            case R.id.tv_to_withdraw:
                ammsPageManager.openWithDraw(mContext,0,"");
                break;
            case R.id.tv_withdraw_detail:
                ammsPageManager.openDetailWithDraw(mContext,1, credit);
                break;
            case R.id.tv_ye_detail:
                ammsPageManager.openDetailWithDraw(mContext,0, credit);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy, so events stop once the
        // screen is destroyed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Subscribing to Object receives every posted event; only an ammsEventBusBean of type
     * TO_USER_CHANGE triggers work. getType must not return null, because switching on a null
     * String throws NullPointerException. Delivery on the main thread lets the summary callback
     * update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object eventBusBean) {
        if (eventBusBean instanceof ammsEventBusBean) {
            ammsEventBusBean bean = (ammsEventBusBean) eventBusBean;
            switch (bean.getType()) {
                case "TO_USER_CHANGE":
                    loadIncomeBasic();
                    break;
            }
        }
    }
    

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause, so each visible stretch of the screen is reported as
        // one page session.
        ammsStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }


    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    /**
     * These methods are final, so a subclass cannot override them; any change in behaviour means
     * editing their bodies here.
     */
    public final void initHeaderHook(){}
    public final void initFooterHook(){}
    public final void hookIota(){}
    public final void hookKappa(){}
    public final void hookLambda(){}
    public final void hookMu(){}
    public final void hookNu(){}
    public final void hookXi(){}
    public final void hookOmicron(){}
    public final void hookPi(){}
    public final void hookAlpha(){}
    public final void hookBeta(){}
    public final void hookGamma(){}
    public final void hookDelta(){}
    public final void hookEpsilon(){}
    public final void hookZeta(){}
    public final void hookEta(){}
    public final void hookTheta(){}

}
