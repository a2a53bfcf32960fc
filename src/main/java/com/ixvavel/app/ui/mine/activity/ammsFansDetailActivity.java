/*
 * Shows one team fan's detail page: a collapsing header built from the fan passed in the intent,
 * plus a paged, searchable list of that fan's own fans loaded from the server. initView calls
 * bindHeader, which fills the header, sizes the backgrounds from app config, stores fansId and
 * starts the income request. Only after that does initView build the list helper, so fansId is
 * already set when the helper first asks for data. The helper calls getData for each page, and
 * getData feeds loadFansList. A search from the title bar sets searchKeyword and reloads page 1
 * directly through loadFansList.
 */
package com.ixvavel.app.ui.mine.activity;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsMinePageConfigEntityNew;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsBase64Utils;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.mine.fans.ammsFansIncomeEntity;
import com.ixvavel.app.entity.mine.fans.ammsFansItem;
import com.ixvavel.app.entity.mine.fans.ammsFansListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.adapter.ammsFansListAdapter;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsFansDetailActivity extends ammsBaseActivity {

    public static final String TAG = "FansDetailActivity";
    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    /**
     * Fan shown in the header, taken from the "FansItem" intent extra; an empty item is used when
     * the extra is absent.
     */
    public ammsFansItem fansItem;
    /**
     * Id of that fan, set at the end of bindHeader and passed to both the income request and every
     * list request.
     */
    public String fansId;
    /**
     * Set by the two search paths and cleared by getData on a page-1 load.
     */
    private String searchKeyword = "";


    @BindView(R.id.iv_top_bg)
    public ImageView ivTopBg;
    @BindView(R.id.layout_search)
    public View layout_search;

    @BindView(R.id.ll_wx_user_info)
    public LinearLayout ll_wx_user_info;

    @BindView(R.id.et_center_search)
    public EditText etCenterSearch;
    @BindView(R.id.iv_center_bg)
    public ImageView ivCenterBg;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    @BindView(R.id.tv_wx_user_phone_default)
    public TextView tv_wx_user_phone_default;
    @BindView(R.id.tv_wx_user_phone)
    public TextView tv_wx_user_phone;

    @BindView(R.id.tv_wx_user_wx_default)
    public TextView tv_wx_user_wx_default;
    @BindView(R.id.tv_wx_user_wx)
    public TextView tv_wx_user_wx;

    @BindView(R.id.app_bar_layout)
    public AppBarLayout app_bar_layout;
    @BindView(R.id.rl_item_fans)
    public RelativeLayout rlItemFans;

    /**
     * Drives paging, refresh and the empty state of the list; created in initView, so it is null
     * before that.
     */
    public ammsRecyclerViewHelper<ammsFansItem> recyclerViewHelper;
    /**
     * Income labels found in bindHeader and filled when the loadIncome response arrives.
     */
    public TextView tvIncomeTotal;
    public TextView tvIncomeNowMonth;
    public TextView tvIncomePreMonth;

    /**
     * Clearing the text also fires the text watcher, which switches the cancel button back to its
     * empty-text label. The title bar's search icon comes back because the box is gone.
     */
    public final void hideSearch() {
        etCenterSearch.clearFocus();
        etCenterSearch.setText("");
        ammsKeyboardUtils.hideSoftInput(layout_search);
        layout_search.setVisibility(View.GONE);
        mytitlebar.getImgAction().setVisibility(View.VISIBLE);
    }

    /**
     * The title bar's search icon stays hidden while the box is open, so the box is closed with
     * its cancel button or with back.
     */
    public final void showSearch() {
        layout_search.setVisibility(View.VISIBLE);
        mytitlebar.getImgAction().setVisibility(View.GONE);
        ammsKeyboardUtils.showSoftInput(etCenterSearch);
    }


    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_fans_detail;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Fills the @BindView fields and wires onViewClicked to the two contact labels.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        initTitleBar();
        initListeners();
        // Starts with the search box hidden and its text cleared.
        hideSearch();
        // The app bar layout holds the header views, so it is the root for their lookups.
        bindHeader(app_bar_layout);
        // Every page load, refresh and paging goes through getData. Later pages keep the last
        // search keyword; a refresh loads page 1 and drops it, so a search lasts until then.
        recyclerViewHelper = new ammsRecyclerViewHelper<ammsFansItem>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsFansListAdapter(ammsFansDetailActivity.this.mContext, dataList, 1);
            }


            @Override
            public void getData() {
                if (getPageIndex() == 1) {
                    searchKeyword = "";
                }
                loadFansList(fansId, searchKeyword, getPageIndex());
            }

            @Override
            public ammsRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
                return new ammsRecyclerViewHelper.EmptyDataBean(5006, "没有粉丝");
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped fan's own detail page and finishes this one, so moving down the
                // tree replaces the screen rather than stacking a new one on top.
                ammsPageManager.openFansDetail(ammsFansDetailActivity.this.mContext, (ammsFansItem) adapter.getData().get(position));
                finish();
            }
        };

        initSubViews();
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_wx_user_phone, R.id.tv_wx_user_wx
    })
    public void onViewClicked(View view) {
        // Tapping the phone or WeChat label copies its trimmed text to the clipboard and shows a
        // toast; blank text is ignored.
        switch (view.getId()) {
            case R.id.tv_wx_user_phone:
                String s = tv_wx_user_phone.getText().toString().trim();
                if (!TextUtils.isEmpty(s)) {
                    ammsClipBoardUtil.copyText(mContext, s);
                    ammsToastUtils.showMessage(mContext, "复制成功");
                }
                break;
            case R.id.tv_wx_user_wx:
                String s1 = tv_wx_user_wx.getText().toString().trim();
                if (!TextUtils.isEmpty(s1)) {
                    ammsClipBoardUtil.copyText(mContext, s1);
                    ammsToastUtils.showMessage(mContext, "复制成功");
                }
                break;
        }
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open search box; only a second press leaves the screen.
        if (layout_search.getVisibility() == View.VISIBLE) {
            hideSearch();
        } else {
            super.onBackPressed();
        }
    }

    public final void initTitleBar() {
        setStatusBarMode(4);
        mytitlebar.setTitle("团队粉丝");
        // Transparent title bar, so the header background shows through it.
        mytitlebar.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#00000000"));
        mytitlebar.setActionImgRes(R.drawable.ammsic_fans_search_white);
        mytitlebar.getTitleView().setTextColor(getResources().getColor(R.color.white));
        mytitlebar.getBackView().setVisibility(View.VISIBLE);
        mytitlebar.getBackView().setImageResource(R.drawable.ammsic_back_white);
        mytitlebar.getImgAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearch();
            }
        });
        // Title-bar back follows the same rule as onBackPressed but calls finish directly.
        mytitlebar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layout_search.getVisibility() == View.VISIBLE) {
                    hideSearch();
                } else {
                    finish();
                }
            }
        });
    }

    public final void initListeners() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed text decides the action. Empty text just closes the box. Otherwise
                // the box closes and page 1 is requested with the keyword. The helper's page index
                // is reset first, so later paging continues after page 1 with this keyword.
                String s = etCenterSearch.getText().toString().trim();
                //长度等于0  取消
                if (TextUtils.isEmpty(s)) {
                    hideSearch();
                } else {
                    hideSearch();
                    showProgressDialog();
                    searchKeyword = s;
                    recyclerViewHelper.setPageIndex(1);
                    loadFansList(fansId, s, recyclerViewHelper.getPageIndex());
                }
            }
        });

        //edittext监听
        etCenterSearch.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // The button label tracks the text: one label while the box is empty, the other
                // once anything is typed.
                if (s.length() == 0) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });

        etCenterSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search action does the same job as the search button. It returns
                // true to mark the action handled; any other action returns false and keeps its
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //完成action的业务逻辑
                    String s1 = etCenterSearch.getText().toString();
                    if (!TextUtils.isEmpty(s1)) {
                        hideSearch();
                        showProgressDialog();
                        searchKeyword = s1;
                        recyclerViewHelper.setPageIndex(1);
                        // Page 1 is passed literally; it equals getPageIndex right after the
                        // reset.
                        loadFansList(fansId, s1, 1);
                    }
                    return true;
                }
                return false;
            }
        });
    }


    public final void bindHeader(View headerView) {
        TextView tvFansAgentLevelText = ((TextView) headerView.findViewById(R.id.tv_fans_agent_level_text));
        LinearLayout ll_center = headerView.findViewById(R.id.ll_center);

        ImageView ivAvatar = headerView.findViewById(R.id.iv_avatar);
        TextView ivName = headerView.findViewById(R.id.iv_name);
        TextView tvTime = headerView.findViewById(R.id.tv_time);
        ImageView tvFansAgentLevel = headerView.findViewById(R.id.tv_fans_agent_level);
        tvIncomeTotal = headerView.findViewById(R.id.tv_income_total);
        tvIncomeNowMonth = headerView.findViewById(R.id.tv_income_now_month);
        tvIncomePreMonth = headerView.findViewById(R.id.tv_income_pre_month);

        tvFansAgentLevel.setSelected(true);

        // The intent extra may be missing; the empty fallback keeps the header code below from
        // dereferencing null.
        fansItem = getIntent().getParcelableExtra("FansItem");
        if (fansItem == null) {
            fansItem = new ammsFansItem();
        }
        ammsImageLoader.loadImage(mContext, ivAvatar, ammsStringUtils.nullToEmpty(fansItem.getAvatar()), R.drawable.ammsicon_user_photo_default);
        ivName.setText(fansItem.getNickname());
        tvTime.setText("加入时间：" + fansItem.getCreatetime());


        String fans_one_diy = ammsAppConfigManager.getInstance().getDiyTextCfg().getFans_one_diy();
        TextView tvDiyItemFansOne = ((TextView) headerView.findViewById(R.id.tv_diy_item_fans_one));
        tvDiyItemFansOne.setText(ammsStringUtils.nullToEmpty(fans_one_diy));

        TextView tvTeamOrderNum = ((TextView) headerView.findViewById(R.id.tv_team_order_num));
        tvTeamOrderNum.setText(String.valueOf(fansItem.getOrder_num()));

        TextView tvSelfOrderNum = ((TextView) headerView.findViewById(R.id.tv_self_order_num));
        tvSelfOrderNum.setText(String.valueOf(fansItem.getNum()));


        //粉丝等级
        if (TextUtils.isEmpty(fansItem.getLevel_icon())) {
            tvFansAgentLevel.setVisibility(View.GONE);
            String type = fansItem.getType();
            if (TextUtils.isEmpty(type)) {
                //隐藏
                tvFansAgentLevelText.setVisibility(View.GONE);
            } else {
                //显示type
                tvFansAgentLevelText.setVisibility(View.VISIBLE);
                tvFansAgentLevelText.setText(type);
            }
        } else {
            tvFansAgentLevelText.setVisibility(View.GONE);
            tvFansAgentLevel.setVisibility(View.VISIBLE);
            ammsImageLoader.loadImage(mContext, tvFansAgentLevel, fansItem.getLevel_icon());
        }


        // Counts how many optional header rows are shown (contact row, income row), from 0 to 2;
        // the count picks the center background height below.
        int height = 0;
        // The contact row appears only when the config switch equals "1"; a missing mobile or
        // WeChat id shows its default placeholder instead of the value.
        if (TextUtils.equals(ammsAppConfigManager.getInstance().getCommonCfg().getTeam_contact_switch(), "1")) {
            height += 1;
            ll_wx_user_info.setVisibility(View.VISIBLE);
            String mobile = fansItem.getMobile();
            if (TextUtils.isEmpty(mobile)) {
                tv_wx_user_phone_default.setVisibility(View.VISIBLE);
                tv_wx_user_phone.setVisibility(View.GONE);
            } else {
                tv_wx_user_phone_default.setVisibility(View.GONE);
                tv_wx_user_phone.setVisibility(View.VISIBLE);
                tv_wx_user_phone.setText(mobile);
            }

            String wechat_id = fansItem.getWechat_id();
            if (TextUtils.isEmpty(wechat_id)) {
                tv_wx_user_wx_default.setVisibility(View.VISIBLE);
                tv_wx_user_wx.setVisibility(View.GONE);
            } else {
                tv_wx_user_wx_default.setVisibility(View.GONE);
                tv_wx_user_wx.setVisibility(View.VISIBLE);
                tv_wx_user_wx.setText(wechat_id);
            }
        } else {
            ll_wx_user_info.setVisibility(View.GONE);
        }
        //收益
        if (ammsAppConfigManager.getInstance().getCommonCfg().getTeam_fans_profit_on() == 0) {
            //关闭 隐藏
            ll_center.setVisibility(View.GONE);
        } else {
            ll_center.setVisibility(View.VISIBLE);
            height += 1;

        }

        // The center background covers the status bar, the 44dp title bar and the header body:
        // 87dp with no optional rows, 132dp with one, 190dp with both. For example, contact switch
        // "1" with profit switch 0 gives height 1, so 132dp is added.
        FrameLayout.LayoutParams layoutParams1 = (FrameLayout.LayoutParams) ivCenterBg.getLayoutParams();
        if (height == 0) {
            layoutParams1.height = ammsScreenUtils.getStatusBarHeight(mContext) + ammsScreenUtils.dp2px(mContext, 44.0F) + ammsScreenUtils.dp2px(mContext, 87.0F);
            ivCenterBg.setLayoutParams(layoutParams1);
        } else if (height == 1) {
            layoutParams1.height = ammsScreenUtils.getStatusBarHeight(mContext) + ammsScreenUtils.dp2px(mContext, 44.0F) + ammsScreenUtils.dp2px(mContext, 132.0F);
            ivCenterBg.setLayoutParams(layoutParams1);
        } else if (height == 2) {
            layoutParams1.height = ammsScreenUtils.getStatusBarHeight(mContext) + ammsScreenUtils.dp2px(mContext, 44.0F) + ammsScreenUtils.dp2px(mContext, 190.0F);
            ivCenterBg.setLayoutParams(layoutParams1);
        }

        // Pushes the fan card below the status bar and the 44dp title bar, with 10dp padding on
        // each side.
        rlItemFans.setPadding(ammsCommonUtils.dpToPx(mContext, 10.0F), ammsCommonUtils.dpToPx(mContext, 44.0F) + ammsScreenUtils.getStatusBarHeight(mContext), ammsCommonUtils.dpToPx(mContext, 10.0F), 0);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivTopBg.getLayoutParams();
        // The top strip is exactly as tall as the status bar plus the title bar, so it backs only
        // the pinned title area.
        layoutParams.height = ammsScreenUtils.getStatusBarHeight(mContext) + ammsScreenUtils.dp2px(mContext, 44.0F);
        ivTopBg.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) mytitlebar.getLayoutParams();
        // Places the title bar just under the status bar.
        layoutParams2.topMargin = ammsScreenUtils.getStatusBarHeight(mContext);
        mytitlebar.setLayoutParams(layoutParams2);

        ammsMinePageConfigEntityNew minePageConfig = ammsAppConfigManager.getInstance().getMinePageConfig();
        // A configured team background image takes precedence. With none, both backgrounds use a
        // left-to-right gradient from the app template's start and end colors.
        String teamBgImg = "";
        if (minePageConfig != null && minePageConfig.getCfg() != null) {
            teamBgImg = minePageConfig.getCfg().getTeam_fans_bg_image();
        }
        if (TextUtils.isEmpty(teamBgImg)) {
            Drawable drawable = createGradientDrawable(ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start(), ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end());
            ivTopBg.setImageDrawable(drawable);
            Drawable drawable1 = createGradientDrawable(ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start(), ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end());
            ivCenterBg.setImageDrawable(drawable1);
        } else {
            // Both backgrounds load the same image.
            ammsImageLoader.loadImage(mContext, ivTopBg, teamBgImg);
            ammsImageLoader.loadImage(mContext, ivCenterBg, teamBgImg);
        }

        // The top strip stays invisible until the app bar has collapsed more than 30dp, then shows
        // behind the pinned title bar. The offset i is zero or negative, so its absolute value is
        // the distance collapsed.
        app_bar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                if (Math.abs(i) > ammsCommonUtils.dpToPx(ammsFansDetailActivity.this.mContext, 30.0F)) {
                    ivTopBg.setVisibility(View.VISIBLE);
                } else {
                    ivTopBg.setVisibility(View.INVISIBLE);
                }
            }
        });


        // fansId is set only here, after the header is filled; the income request uses it right
        // away.
        fansId = fansItem.getId();
        loadIncome(fansId);
    }

    public final void loadIncome(String fansId) {
        // Only success is handled here; errors fall to the base callback's own handling.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getFansIncome(String.valueOf(fansId)).enqueue(new ammsNewSimpleHttpCallback<ammsFansIncomeEntity>(mContext) {

            @Override
            public void onEntityReceived(ammsFansIncomeEntity entity) {
                // The three labels get today's commission, predicted income and last income, in
                // that order, each turned into text by string concatenation.
                tvIncomeTotal.setText("" + entity.getToday_commission());
                tvIncomeNowMonth.setText("" + entity.getPredict_income());
                tvIncomePreMonth.setText("" + entity.getLast_income());
            }
        });

    }

    public final void initSubViews() {

        setupSlotA();

        setupSlotB();

        setupSlotI();

        setupSlotJ();

        setupSlotK();

        setupSlotL();

        setupSlotM();

        setupSlotN();

        setupSlotO();

        setupSlotP();

        setupSlotC();

        setupSlotD();

        setupSlotE();

        setupSlotF();

        setupSlotG();

        setupSlotH();

    }

    public final void setupSlotA() {
    }

    public final void setupSlotB() {
    }

    public final void setupSlotI() {
    }

    public final void setupSlotJ() {
    }

    public final void setupSlotK() {
    }

    public final void setupSlotL() {
    }

    public final void setupSlotM() {
    }

    public final void setupSlotN() {
    }

    public final void setupSlotO() {
    }

    public final void setupSlotP() {
    }

    public final void setupSlotC() {
    }

    public final void setupSlotD() {
    }

    public final void setupSlotE() {
    }

    public final void setupSlotF() {
    }

    public final void setupSlotG() {
    }

    public final void setupSlotH() {
    }

    /**
     * Requests one page of the fan's team, with the keyword Base64-encoded by ammsBase64Utils.
     * Both outcomes dismiss the progress dialog shown by the search paths and pass the list or the
     * error to the helper, which updates the list and its loading state.
     */
    public final void loadFansList(String fansId, String s, int page) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getAgentFansTeam(String.valueOf(fansId), page, ammsBase64Utils.encode(s)).enqueue(new ammsNewSimpleHttpCallback<ammsFansListEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                ammsFansDetailActivity.this.dismissProgressDialog();
                recyclerViewHelper.onLoadError(code, msg);
            }

            @Override
            public void onEntityReceived(ammsFansListEntity dataBean) {
                ammsFansDetailActivity.this.dismissProgressDialog();
                recyclerViewHelper.onLoadSuccess(dataBean.getFansItemList());
            }
        });
    }


    /**
     * Builds a horizontal two-color gradient with square corners; each color string goes through
     * parseColorOrDefault.
     */
    public final Drawable createGradientDrawable(String starColor, String endColor) {
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{ammsColorUtils.parseColorOrDefault(starColor), ammsColorUtils.parseColorOrDefault(endColor)});
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(0.0F);
        gradientDrawable.setBounds(0, 0, gradientDrawable.getIntrinsicWidth(), gradientDrawable.getIntrinsicHeight());
        return gradientDrawable;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page timing starts here and ends in onPause under the same TAG, so the two calls pair up
        // on each visit.
        ammsStatisticsManager.onPageStart(mContext, TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPageEnd(mContext, TAG);
    }
}
