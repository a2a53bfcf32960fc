/*
 * Shows the detail page of one fan, passed in the intent under "FansItem", with a header of that
 * fan's profile, contact details and income above a paged, refreshable list of the fans under
 * them. An ammsRecyclerViewHelper drives the list: its getData calls loadFansList, whose callback
 * hands rows or errors back to the helper. bindItemViews fills the header and sets userId, which
 * the list, income and parent-info requests all send. A hidden search bar opens from the title
 * bar's action icon. Submitting a keyword stores it in searchKeyword and restarts paging at page
 * 1; both back paths close the bar before leaving the page.
 */
package com.ixvavel.app.ui.mine.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsAgentUpEntity;
import com.belrovio.entity.ammsMinePageConfigEntityNew;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.mine.fans.ammsFansIncomeEntity;
import com.ixvavel.app.entity.mine.fans.ammsFansItem;
import com.ixvavel.app.entity.mine.fans.ammsFansListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.mine.adapter.ammsNewDetailFansListAdapter;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ammsNewFansDetailActivity extends ammsBaseActivity {
    public static final String pageName = "FansDetailActivity";
    public ImageView topBgImage, avatarImage, agentLevelIcon;
    public TextView nameText, selfFansNumText, agentLevelText, joinTimeText, loginTimeText, teamOrderNumText, inviteCodeText, incomeTotalText, incomeNowMonthText, incomePreMonthText, wxUserPhoneText, wxUserWxText;
    public RelativeLayout fansItemLayout;
    public LinearLayout teamOrderLayout;
    public View earningView, fansNumView, wxUserInfoLayout, pointGuideView, showUpInfoView;
    /**
     * Id of the fan shown in the header. It is assigned only in bindItemViews, from fansItem, so
     * it stays null until the header has been bound.
     */
    public String userId;
    public ammsRecyclerViewHelper<ammsFansItem> listHelper;
    /**
     * Never null once bindItemViews has run, because a blank ammsFansItem replaces a missing
     * intent extra.
     */
    public ammsFansItem fansItem;
    /**
     * Keyword sent with every list request. Empty means no filter; it is set only by the two
     * search actions and cleared on a page-1 load from the helper.
     */
    private String searchKeyword = "";

    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.layout_search)
    public View layoutSearch;
    @BindView(R.id.et_center_search)
    public EditText etCenterSearch;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_new_fans_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the activity's view tree, which must exist first, hence
        // after super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        setupTitleBar();
        setupSearchListeners();
        // Starts with the search bar hidden and the title bar's search icon shown.
        resetSearch();

        // Owns refreshLayout and dataList and decides the page index. Its callbacks below supply
        // the adapter, the header, the empty-state style, the fetch and the row-click behaviour.
        listHelper = new ammsRecyclerViewHelper<ammsFansItem>(refreshLayout) {
            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsNewDetailFansListAdapter(ammsNewFansDetailActivity.this.mContext, dataList, 1);
            }

            @Override
            public void getData() {
                // A refresh loads page 1 and drops the search keyword; later pages keep it.
                if (getPageIndex() == 1) {
                    searchKeyword = "";
                }
                loadFansList(userId, searchKeyword, getPageIndex());
            }

            @Override
            public View getHeaderView() {
                // The header is inflated and bound here, which also reads the intent and starts
                // loadIncome, so header creation is what makes userId available to getData.
                View header = getViewByLayId(R.layout.ammsinclude_head_fans_detail_new);
                bindItemViews(header);
                return header;
            }

            @Override
            public EmptyDataBean getEmptyStyleBean() {
                return new EmptyDataBean(5006, "没有粉丝");
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the tapped fan in a new detail page and finishes this one, so drilling
                // down replaces the page rather than stacking copies.
                ammsPageManager.openNewFansDetail(ammsNewFansDetailActivity.this.mContext, (ammsFansItem) adapter.getData().get(position));
                finish();
            }
        };
    }

    @Override
    public void initData() {

    }

    /**
     * Requests one page of the given user's fans, filtered by mKeyword. Both outcomes dismiss the
     * progress dialog shown by the search actions, then report to listHelper, which merges or
     * replaces rows according to its current page index.
     */
    public final void loadFansList(String user_id, String mKeyword, int pageNum) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getAgentFansTeam(String.valueOf(user_id), pageNum, mKeyword)
                .enqueue(new ammsNewSimpleHttpCallback<ammsFansListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int errCode, String message) {
                        ammsNewFansDetailActivity.this.dismissProgressDialog();
                        // Passing the error to the helper lets it end the refresh or load-more
                        // state and show its error or empty view.
                        listHelper.onLoadError(errCode, message);
                    }

                    @Override
                    public void onEntityReceived(ammsFansListEntity entity) {
                        ammsNewFansDetailActivity.this.dismissProgressDialog();
                        // Only the fan list inside the response reaches the helper.
                        listHelper.onLoadSuccess(entity.getFansItemList());
                    }
                });

    }

    /**
     * Looks up every header view, attaches the copy and contact click handlers, then fills the
     * views from the intent's fan and from app config. It ends by recording userId and loading
     * income, so it must run before any list or parent-info request.
     */
    public final void bindItemViews(View itemView) {
        showUpInfoView = itemView.findViewById(R.id.tv_show_up_info);
        fansItemLayout = itemView.findViewById(R.id.rl_item_fans);
        avatarImage = itemView.findViewById(R.id.iv_avatar);
        nameText = itemView.findViewById(R.id.iv_name);
        agentLevelIcon = itemView.findViewById(R.id.tv_fans_agent_level);
        agentLevelText = itemView.findViewById(R.id.tv_fans_agent_level_text);
        joinTimeText = itemView.findViewById(R.id.tv_join_time);
        loginTimeText = itemView.findViewById(R.id.tv_login_time);
        teamOrderLayout = itemView.findViewById(R.id.ll_team_order);
        teamOrderNumText = itemView.findViewById(R.id.tv_team_order_num);
        incomeTotalText = itemView.findViewById(R.id.tv_income_total);
        incomeNowMonthText = itemView.findViewById(R.id.tv_income_now_month);
        incomePreMonthText = itemView.findViewById(R.id.tv_income_pre_month);
        wxUserPhoneText = itemView.findViewById(R.id.tv_wx_user_phone);
        wxUserWxText = itemView.findViewById(R.id.tv_wx_user_wx);
        pointGuideView = itemView.findViewById(R.id.view_point_guide);
        selfFansNumText = itemView.findViewById(R.id.tv_self_fans_num);
        wxUserInfoLayout = itemView.findViewById(R.id.ll_wx_user_info);
        earningView = itemView.findViewById(R.id.view_earning);
        topBgImage = itemView.findViewById(R.id.iv_top_bg);
        inviteCodeText = itemView.findViewById(R.id.tv_invite_code);
        fansNumView = itemView.findViewById(R.id.view_fans_num);

        // The show-up-info view asks the server for the parent of this fan.
        showUpInfoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestAgentUp();
            }
        });

        inviteCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads fansItem when clicked, not when the listener is created. The assignment
                // further down runs in the same call, before any click can arrive. An empty code
                // copies nothing and shows no toast.
                String code = fansItem.getInvite_code();
                if (!TextUtils.isEmpty(code)) {
                    ammsClipBoardUtil.copyText(mContext, code);
                    ammsToastUtils.showMessage(mContext, "复制成功");

                }
            }
        });

        wxUserPhoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mobile = fansItem.getMobile();
                if (!TextUtils.isEmpty(mobile)) {
                    ammsClipBoardUtil.copyText(mContext, mobile);
                    ammsToastUtils.showMessage(mContext, "复制成功");
                }
            }
        });

        wxUserWxText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String wechatId = fansItem.getWechat_id();
                if (!TextUtils.isEmpty(wechatId)) {
                    ammsClipBoardUtil.copyText(mContext, wechatId);
                    // After copying the WeChat id, a confirm dialog offers to open WeChat. Only
                    // the right button acts; the left one just closes the dialog.
                    ammsDialogManager.getInstance(mContext)
                            .showConfirmDialog("", "复制成功,是否打开微信？", "取消", "确认", new ammsDialogManager.OnClickListener() {
                                @Override
                                public void onRightClick() {
                                    ammsCbPageManager.openWeChat(mContext);
                                }

                                @Override
                                public void onLeftClick() {

                                }
                            });
                }
            }
        });

        // A missing extra falls back to an empty item, so the getters below run on a real object
        // instead of failing on null.
        fansItem = getIntent().getParcelableExtra("FansItem");
        if (fansItem == null) {
            fansItem = new ammsFansItem();
        }

        // The guide marker uses the template's start colour, which is the same colour that begins
        // the fallback header gradient.
        pointGuideView.setBackgroundColor(ammsColorUtils.parseColorOrDefault(ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start()));

        ammsImageLoader.loadImage(mContext, avatarImage, ammsStringUtils.nullToEmpty(fansItem.getAvatar()), R.drawable.ammsicon_user_photo_default);
        nameText.setText(ammsStringUtils.nullToEmpty(fansItem.getNickname()));
        joinTimeText.setText("加入时间：" + fansItem.getCreatetime());
        // The join time is shown as received, while the last login time is passed through
        // ammsDateUtils.formatTime first.
        loginTimeText.setText("最近登录：" + ammsDateUtils.formatTime(fansItem.getLogintime()));

        // A fan count of 0 hides the fan-number block entirely. Any other value shows it, though
        // the label text comes from config and not from the count.
        if (fansItem.getNum() == 0) {
            fansNumView.setVisibility(View.GONE);
        } else {
            fansNumView.setVisibility(View.VISIBLE);
        }
        selfFansNumText.setText(ammsStringUtils.nullToEmpty(ammsAppConfigManager.getInstance().getDiyTextCfg().getFans_one_diy()));
        teamOrderNumText.setText(String.valueOf(fansItem.getOrder_num()));
        inviteCodeText.setText("邀请码：" + fansItem.getInvite_code());

        // Level display: with a level icon URL, the icon shows and the text hides. Without one,
        // the type string shows as text, or nothing shows if it is empty too. For example, no icon
        // with type "VIP" shows the text "VIP".
        if (TextUtils.isEmpty(fansItem.getLevel_icon())) {
            agentLevelIcon.setVisibility(View.GONE);

            String type = fansItem.getType();
            if (TextUtils.isEmpty(type)) {
                agentLevelText.setVisibility(View.GONE);
            } else {
                agentLevelText.setVisibility(View.VISIBLE);
                agentLevelText.setText(type);
            }
        } else {
            agentLevelIcon.setVisibility(View.VISIBLE);
            agentLevelText.setVisibility(View.GONE);
            ammsImageLoader.loadImage(mContext, agentLevelIcon, fansItem.getLevel_icon());
        }

        ammsMinePageConfigEntityNew pageConfigEntity = ammsAppConfigManager.getInstance().getMinePageConfig();
        if (pageConfigEntity != null && pageConfigEntity.getCfg() != null) {
            // A level_label_switch of "0" overrides the choice above and hides both the icon and
            // the text.
            if (TextUtils.equals(pageConfigEntity.getCfg().getLevel_label_switch(), "0")) {
                agentLevelIcon.setVisibility(View.GONE);
                agentLevelText.setVisibility(View.GONE);
            }
        }

        // Contact rows show only when team_contact_switch is "1". Any other value, including null,
        // hides them. An empty phone or WeChat id shows a "not set" label instead.
        if (TextUtils.equals(ammsAppConfigManager.getInstance().getCommonCfg().getTeam_contact_switch(), "1")) {
            wxUserInfoLayout.setVisibility(View.VISIBLE);

            String mobile = fansItem.getMobile();
            if (TextUtils.isEmpty(mobile)) {
                wxUserPhoneText.setText("手机号：用户暂未设置");
            } else {
                wxUserPhoneText.setText("手机号：" + mobile);
            }

            String wechatId = fansItem.getWechat_id();
            if (TextUtils.isEmpty(wechatId)) {
                wxUserWxText.setText("微信号：用户暂未设置");
            } else {
                wxUserWxText.setText("微信号：" + wechatId);
            }
        } else {
            wxUserInfoLayout.setVisibility(View.GONE);
        }

        // A team_fans_profit_on of 0 hides the earnings block that loadIncome fills; the request
        // itself still runs.
        if (ammsAppConfigManager.getInstance().getCommonCfg().getTeam_fans_profit_on() == 0) {
            earningView.setVisibility(View.GONE);
        } else {
            earningView.setVisibility(View.VISIBLE);
        }


        String topBgImageUrl = "";
        if (pageConfigEntity != null && pageConfigEntity.getCfg() != null) {
            topBgImageUrl = pageConfigEntity.getCfg().getTeam_fans_bg_image();
        }

        // With no configured background image, or no page config at all, the header gets a
        // left-to-right gradient of the template's start and end colours.
        if (TextUtils.isEmpty(topBgImageUrl)) {
            topBgImage.setImageDrawable(createGradientBackground(ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start(), ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end()));
        } else {
            ammsImageLoader.loadImage(mContext, topBgImage, topBgImageUrl);
        }

        // From here on, list, income and parent-info requests use this fan's id.
        userId = fansItem.getId();

        loadIncome(userId);

    }

    /**
     * Builds a square-cornered rectangle shading from start on the left to end on the right. Each
     * colour string goes through parseColorOrDefault, so an unparsable value falls back to that
     * utility's default.
     */
    public final Drawable createGradientBackground(String start, String end) {
        int[] colors = new int[]{ammsColorUtils.parseColorOrDefault(start), ammsColorUtils.parseColorOrDefault(end)};//分别为开始颜色，结束颜色
        GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors);
        //方形
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        //设置4个角的弧度
        gradientDrawable.setCornerRadius(0f);
        //设置宽高
        gradientDrawable.setBounds(0, 0, gradientDrawable.getIntrinsicWidth(), gradientDrawable.getIntrinsicHeight());
        return gradientDrawable;
    }

    /**
     * Fills the three earnings texts. Only success is handled here, so on failure the texts keep
     * their layout values.
     */
    public final void loadIncome(String user_id) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getFansIncome(String.valueOf(user_id))
                .enqueue(new ammsNewSimpleHttpCallback<ammsFansIncomeEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsFansIncomeEntity entity) {
                        // The total field shows today_commission, the current-month field shows
                        // predict_income, and the previous-month field shows last_income.
                        // Concatenating with "" turns each value into a string.
                        incomeTotalText.setText("" + entity.getToday_commission());
                        incomeNowMonthText.setText("" + entity.getPredict_income());
                        incomePreMonthText.setText("" + entity.getLast_income());
                    }
                });
    }

    /**
     * Sets a white title style, puts the search icon in the action slot, and replaces the back
     * view's listener so that back closes an open search bar first.
     */
    public final void setupTitleBar() {
        setStatusBarMode(3);
        mytitlebar.setTitle("粉丝详情");
        mytitlebar.setFinishActivity(this);
        mytitlebar.setTitleBlackTextStyle(false, ammsColorUtils.parseColorOrDefault("#ffffff"));
        mytitlebar.setActionImgRes(R.drawable.ammsnew_fans_sort_search);
        mytitlebar.getImgAction().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSearch();
            }
        });
        mytitlebar.getBackView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as onBackPressed, so the title-bar back and the system back key behave
                // alike.
                if (layoutSearch.getVisibility() == View.VISIBLE) {
                    resetSearch();
                } else {
                    finish();
                }
            }
        });
    }

    /**
     * The cancel button doubles as the search button: the watcher below relabels it from the
     * field's content, and its click either just closes the bar or also runs a search.
     */
    public final void setupSearchListeners() {
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyword must be read before resetSearch, because resetSearch empties the
                // field.
                String s = etCenterSearch.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    resetSearch();
                } else {
                    resetSearch();

                    // 展示刷新
                    showProgressDialog();
                    // A new keyword must restart paging at 1, otherwise the helper would merge the
                    // result into the page it was on; later pages loaded through getData() keep
                    // using this keyword until a refresh.
                    searchKeyword = s;
                    listHelper.setPageIndex(1);
                    loadFansList(userId, s, listHelper.getPageIndex());
                }
            }
        });

        // Clearing the field shows the cancel label, and typing shows the search label.
        // resetSearch's setText("") also passes through here, restoring the cancel label.
        etCenterSearch.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                super.afterTextChanged(editable);

                if (editable.length() == 0) {
                    tvCancel.setText("取消");
                } else {
                    tvCancel.setText("搜索");
                }
            }
        });
        etCenterSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // 判断是否是搜索键
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // As with the button, the text is captured before resetSearch clears it. An
                    // empty field on the keyboard's search key does nothing, yet the action still
                    // counts as handled.
                    String s = etCenterSearch.getText().toString();
                    if (!TextUtils.isEmpty(s)) {
                        resetSearch();

                        showProgressDialog();
                        searchKeyword = s;
                        listHelper.setPageIndex(1);
                        // Page 1 is passed directly, matching the index just set on the helper.
                        loadFansList(userId, s, 1);
                    }
                    // Returning true marks the search key as consumed; other editor actions fall
                    // through to default handling.
                    return true;
                } else {
                    return false;
                }

            }

        });
    }

    /**
     * Hides the action icon while the bar is open, so it cannot be opened twice. It also raises
     * the keyboard on the search field.
     */
    public final void showSearch() {
        layoutSearch.setVisibility(View.VISIBLE);
        mytitlebar.getImgAction().setVisibility(View.GONE);
        ammsKeyboardUtils.showSoftInput(etCenterSearch);
    }

    public final void resetSearch() {
        etCenterSearch.clearFocus();
        // Clearing the field here is what triggers the watcher above to restore the cancel label.
        etCenterSearch.setText("");
        ammsKeyboardUtils.hideSoftInput(layoutSearch);
        layoutSearch.setVisibility(View.GONE);
        mytitlebar.getImgAction().setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // An open search bar takes the first back press; only a second one leaves the page.
        if (layoutSearch.getVisibility() == View.VISIBLE) {
            resetSearch();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // 页面统计
        ammsStatisticsManager.onPageStart(mContext, pageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        // 页面统计
        ammsStatisticsManager.onPageEnd(mContext, pageName);
    }


    /**
     * Fetches the parent of the fan in userId, passing an empty string if it is still null. It
     * shows a progress dialog that each callback dismisses, then either toasts the error message
     * or shows the result in a dialog.
     */
    public final void requestAgentUp() {
        showProgressDialog();

        ammsNetManager.getInstance().createService(ammsNetApi.class).getParentInfo(ammsStringUtils.nullToEmpty(userId))
                .enqueue(new ammsNewSimpleHttpCallback<ammsAgentUpEntity>(mContext) {
                    @Override
                    public void showErrorToast(int errCode, String errMsg) {
                        super.showErrorToast(errCode, errMsg);
                        ammsNewFansDetailActivity.this.dismissProgressDialog();
                        ammsToastUtils.showMessage(ammsNewFansDetailActivity.this.mContext, errMsg);
                    }

                    @Override
                    public void onEntityReceived(ammsAgentUpEntity entity) {
                        super.onEntityReceived(entity);
                        ammsNewFansDetailActivity.this.dismissProgressDialog();
                        // The flag passed to the dialog is true only when team_contact_switch is
                        // "0", the value that does not show contact rows in the header.
                        ammsDialogManager.getInstance(ammsNewFansDetailActivity.this.mContext).showAgentUpDialog(entity, TextUtils.equals(ammsAppConfigManager.getInstance().getCommonCfg().getTeam_contact_switch(), "0"));
                    }
                });
    }


}
