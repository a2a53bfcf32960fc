/*
 * Shows the detail screen for one fan in the agent area: a header with the fan's profile, level,
 * invite code and income, above a paged list of that fan's own fans. initView reads the fan passed
 * in the launching Intent, then builds FansListHelper, which supplies the header through
 * initHeadView and pages the list through requestFansList. initHeadView stores the header's views
 * in fields and only then fires the invite-code and income requests, whose callbacks write into
 * those fields. Level edits use the same editUserLevel call, for the header fan or for a list row,
 * and on success patch local data instead of reloading. A scroll listener fades the title bar
 * background in as the list moves.
 */
package com.ixvavel.app.ui.zongdai;

import com.ixvavel.app.manager.ammsPageManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsAgentLevelEntity;
import com.belrovio.entity.ammsAgentUpEntity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsSelectMonthEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.util.statusBar.ammsStatusBarUtil;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentFansEntity;
import com.ixvavel.app.entity.zongdai.ammsAgentFansIncomeEntity;
import com.ixvavel.app.entity.zongdai.ammsAgentFansInfoEntity;
import com.ixvavel.app.entity.zongdai.ammsAgentPayCfgEntity;
import com.ixvavel.app.manager.ammsAgentCfgManager;
import com.ixvavel.app.manager.ammsNetApi;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import androidx.annotation.NonNull;

/**
 * Activity for one fan's detail page; the nested helper and listeners reach its state through the
 * static accessors further down.
 */
public class ammsAgentFansDetailActivity extends ammsBaseActivity {

    /**
     * Intent extra key under which the caller puts the fan's ListBean as a Parcelable; initView
     * reads it back with the same key.
     */
    public static final String INTENT_ITEM_DATA = "INTENT_ITEM_DATA";
    /**
     * Set by FansListHelper.getAdapter when the helper creates its adapter; modifyListFansLevel
     * uses it to redraw one row after a level change.
     */
    public ammsAgentFansFilterListAdapter fansAdapter;
    /**
     * Header views from tvVip to tvMoney are bound in initHeadView, not by ButterKnife, because
     * they live in the list header layout; they stay null until the header is built.
     */
    public TextView tvVip;
    public ImageView ivVip;
    public TextView tvFansCount;
    public TextView tvOrderNum;
    public TextView tvMoney;
    public ammsRecyclerViewHelper recyclerViewHelper;
    /**
     * Fan shown in the header, taken from the Intent; may stay null if the extra is missing, in
     * which case the header keeps its layout defaults.
     */
    public ammsAgentFansEntity.ListBean fansBean;
    /**
     * Id sent in every request on this page; when null it goes out as an empty string through
     * nullToEmpty.
     */
    public String fansId;
    /**
     * Running sum of vertical scroll deltas in pixels, kept by TitleBarFadeScrollListener to
     * derive the title bar alpha.
     */
    public int scrollDistance;
    /**
     * Last alpha applied to the title bar background, capped at 255, so a full-opacity value is
     * not set again on every scroll event.
     */
    public int titleBarAlpha;
    public TextView tvInviteCode;
    public TextView tvTotalIncome;
    public TextView tvMonthIncome;
    public TextView tvLastMonthIncome;

    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.rl_title_bar)
    public RelativeLayout rlTitleBar;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_agent_fans_detail;
    }

    @Override
    public void initView() {
        setStatusBarMode(4);

        // The fan and its id must be read before FansListHelper is built, since the helper starts
        // loading in its constructor and getData sends fansId.
        fansBean = getIntent().getParcelableExtra(INTENT_ITEM_DATA);
        if (fansBean != null) {
            fansId = fansBean.getId();
        }

        // Pushes the title bar content below the status bar; initHeadView later adds the same
        // status bar height to the header's top padding.
        rlTitleBar.setPadding(0, ammsStatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        // The background drawable set here is the one whose alpha TitleBarFadeScrollListener
        // changes while scrolling.
        rlTitleBar.setBackgroundResource(R.drawable.ammsshape_rect_gredient_blue_agent);

        refreshLayout.setEnableOverScrollDrag(false);

        // Building the helper wires the list, its adapter, header and scroll listener, and
        // triggers the first page load through getData.
        recyclerViewHelper = new FansListHelper(refreshLayout);

        initExtras();
    }

    /**
     * Runs the prepare steps in a fixed order after the helper exists: header, list, footer, then
     * title.
     */
    public final void initExtras() {
        prepareHeader();
        prepareList();
        prepareFooter();
        prepareTitle();
    }

    public final void prepareHeader() {


    }

    public final void prepareList() {

    }

    public final void prepareFooter() {

    }

    public final void prepareTitle() {

    }

    /**
     * 修改粉丝等级
     */
    public final void modifyFansLevel(final ammsAgentLevelEntity.LevelListBean levelBean, ammsSelectMonthEntity typeEntity) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).editUserLevel(ammsStringUtils.nullToEmpty(fansId),
                levelBean.getAgent_level(),
                ammsStringUtils.nullToEmpty(levelBean.getId()),
                ammsStringUtils.nullToEmpty(levelBean.getId()),
                typeEntity.getType()).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {

            @Override
            public void showErrorToast(int type, String msg) {
                super.showErrorToast(type, msg);
            }

            @Override
            public void onEntityReceived(ammsBaseEntity bean) {
                super.onEntityReceived(bean);

                ammsToastUtils.showMessage(mContext, "修改成功");
                EventBus.getDefault().post(new ammsEventBusBean("EVENT_FANS_LEVEL_CHANGE"));

                // A level with agent_level 1 stores its id as level_id; any other value stores it
                // as team_level_id. For example agent_level 2 with id "7" sets team_level_id to
                // "7" and leaves level_id as it was.
                int agent_level = levelBean.getAgent_level();
                fansBean.setAgent_level(agent_level);
                fansBean.setType(ammsStringUtils.nullToEmpty(levelBean.getName()));

                if (agent_level == 1) {
                    fansBean.setLevel_id(ammsStringUtils.nullToEmpty(levelBean.getId()));
                } else {
                    fansBean.setTeam_level_id(ammsStringUtils.nullToEmpty(levelBean.getId()));
                }
                // After an edit the badge is always shown as text: the icon is hidden, and the
                // text view only appears when the new level name is non-empty.
                String type = ammsStringUtils.nullToEmpty(fansBean.getType());
                tvVip.setText(type);
                ivVip.setVisibility(View.GONE);
                if (TextUtils.isEmpty(type)) {
                    tvVip.setVisibility(View.GONE);
                } else {
                    tvVip.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Same server call as modifyFansLevel but for a row of the list; position must still point at
     * the same fan when the reply arrives, since the row is looked up by position then. On failure
     * the message is shown as a toast in addition to the callback's default handling.
     */
    public final void modifyListFansLevel(String id, final int position, final ammsAgentLevelEntity.LevelListBean levelBean, ammsSelectMonthEntity typeEntity) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).editUserLevel(ammsStringUtils.nullToEmpty(id),
                levelBean.getAgent_level(),
                ammsStringUtils.nullToEmpty(levelBean.getId()),
                ammsStringUtils.nullToEmpty(levelBean.getId()),
                typeEntity.getType()).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {

            @Override
            public void showErrorToast(int type, String msg) {
                super.showErrorToast(type, msg);
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsBaseEntity bean) {
                super.onEntityReceived(bean);

                ammsToastUtils.showMessage(mContext, "修改成功");

                // If the adapter no longer has an item at that position, the reply is ignored and
                // nothing is redrawn.
                ammsAgentFansEntity.ListBean data = (ammsAgentFansEntity.ListBean) recyclerViewHelper.getListAdapter().getItem(position);
                if (data == null) {
                    return;
                }
                int agent_level = levelBean.getAgent_level();
                data.setAgent_level(agent_level);
                data.setType(levelBean.getName());
                // Unlike the header path, only agent_level 1 and 2 store the id; any other level
                // value updates the type and agent_level but neither id field.
                if (agent_level == 1) {
                    data.setLevel_id(levelBean.getId());
                } else if (agent_level == 2) {
                    data.setTeam_level_id(levelBean.getId());
                }
                // The level icon is cleared so the row shows the new level name as text instead of
                // an icon for the old level.
                data.setLevel_icon("");
                // Replacing the item at its position makes the adapter redraw just that row.
                fansAdapter.setData(position, data);

            }
        });
    }

    /**
     * Fetches the fan's income figures and writes them to the header; it must run after
     * initHeadView has bound the three income TextViews.
     */
    public final void requestFansIncome() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getFansIncome(ammsStringUtils.nullToEmpty(fansId)).enqueue(new ammsNewSimpleHttpCallback<ammsAgentFansIncomeEntity>(mContext) {
            @Override
            public void showErrorToast(int type, String msg) {
                super.showErrorToast(type, msg);
            }

            @Override
            public void onEntityReceived(ammsAgentFansIncomeEntity bean) {
                super.onEntityReceived(bean);
                // The three fields map as follows: today_commission fills tvTotalIncome,
                // predict_income fills tvMonthIncome, and last_income fills tvLastMonthIncome;
                // null values show as empty text.
                tvTotalIncome.setText(ammsStringUtils.nullToEmpty(bean.getToday_commission()));
                tvMonthIncome.setText(ammsStringUtils.nullToEmpty(bean.getPredict_income()));
                tvLastMonthIncome.setText(ammsStringUtils.nullToEmpty(bean.getLast_income()));
            }
        });

    }

    /**
     * 获取邀请码
     */
    public final void requestFansInfo() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getFansInfo(ammsStringUtils.nullToEmpty(fansId)).enqueue(new ammsNewSimpleHttpCallback<ammsAgentFansInfoEntity>(mContext) {
            @Override
            public void showErrorToast(int type, String msg) {
                super.showErrorToast(type, msg);

            }

            @Override
            public void onEntityReceived(ammsAgentFansInfoEntity bean) {
                super.onEntityReceived(bean);
                // The label prefix reads "invite code:"; a missing code leaves just the prefix.
                tvInviteCode.setText("邀请码：" + ammsStringUtils.nullToEmpty(bean.getInvite_code()));
            }
        });
    }

    /**
     * Requests one page of this fan's own fans. Only the fan id and pageIndex are set; every
     * filter argument is sent empty and the numeric one as 0.
     */
    public final void requestFansList(final int pageIndex) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getFansList(ammsStringUtils.nullToEmpty(fansId),
                pageIndex,
                ammsStringUtils.nullToEmpty(""),
                ammsStringUtils.nullToEmpty(""),
                ammsStringUtils.nullToEmpty(""),
                ammsStringUtils.nullToEmpty(""),
                ammsStringUtils.nullToEmpty(""),
                0,
                "",
                "",
                "").enqueue(new ammsNewSimpleHttpCallback<ammsAgentFansEntity>(mContext) {

            @Override
            public void showErrorToast(int type, String msg) {
                super.showErrorToast(type, msg);
                recyclerViewHelper.onLoadError(type, msg);
                // Pull-to-refresh is turned off after each reply, success or failure, so the list
                // can only grow by load-more.
                refreshLayout.setEnableRefresh(false);
            }

            @Override
            public void onEntityReceived(ammsAgentFansEntity bean) {
                super.onEntityReceived(bean);

                // The page index is read before onLoadSuccess and written back after, so the helper
                // keeps the page just loaded and the next load-more asks for the page after it.
                int loadedPage = recyclerViewHelper.getPageIndex();

                recyclerViewHelper.onLoadSuccess(bean.getList());

                recyclerViewHelper.setPageIndex(loadedPage);

                refreshLayout.setEnableRefresh(false);
            }
        });
    }

    /**
     * 上级信息
     */
    public final void requestAgentUp() {
        showProgressDialog();
        ammsNetManager.getInstance().createService(ammsNetApi.class).getSuperiorInfo(ammsStringUtils.nullToEmpty(fansId)).enqueue(new ammsNewSimpleHttpCallback<ammsAgentUpEntity>(mContext) {
            @Override
            public void showErrorToast(int type, String msg) {
                super.showErrorToast(type, msg);
                dismissProgressDialog();
                ammsToastUtils.showMessage(mContext, msg);
            }

            @Override
            public void onEntityReceived(ammsAgentUpEntity bean) {
                super.onEntityReceived(bean);
                dismissProgressDialog();
                ammsDialogManager.getInstance(mContext).showAgentUpDialog(bean, false);
            }
        });
    }

    /**
     * Binds the list header built by FansListHelper.getHeaderView, fills it from fansBean, and
     * wires its buttons. Views that later callbacks update are stored in fields here, which is why
     * requestFansInfo and requestFansIncome are only called at the end.
     */
    public final void initHeadView(View view) {
        final ammsAgentPayCfgEntity agentCfg = ammsAgentCfgManager.getAgentPayCfg();
        TextView tvShowUpInfo = view.findViewById(R.id.tv_show_up_info);
        ImageView ivAvatar = view.findViewById(R.id.iv_avatar);
        TextView tvNickname = view.findViewById(R.id.tv_nickname);
        tvVip = view.findViewById(R.id.tv_vip);
        ivVip = view.findViewById(R.id.iv_vip);
        tvMoney = view.findViewById(R.id.tv_money);
        tvFansCount = view.findViewById(R.id.tv_fans_count);
        tvOrderNum = view.findViewById(R.id.tv_order_num);
        TextView tvMobile = view.findViewById(R.id.tv_mobile);
        TextView tvWechat = view.findViewById(R.id.tv_wechat);
        TextView tvEditLevel = view.findViewById(R.id.tv_edit_level);
        View rlHeadTop = view.findViewById(R.id.rl_head_top);
        tvInviteCode = view.findViewById(R.id.tv_invite_code);
        tvTotalIncome = view.findViewById(R.id.tv_total_income);
        tvMonthIncome = view.findViewById(R.id.tv_month_income);
        tvLastMonthIncome = view.findViewById(R.id.tv_last_month_income);
        // The edit-level button is shown only when the agent pay config's partner_modify_level
        // equals 1; any other value hides it.
        tvEditLevel.setVisibility(agentCfg.getPartner_modify_level() == 1 ? View.VISIBLE : View.GONE);
        tvShowUpInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestAgentUp();
            }
        });
        // Top padding is 44dp plus the status bar height, so header content starts below the title
        // bar drawn over it.
        rlHeadTop.setPadding(0, ammsCommonUtils.dpToPx(mContext, 44.0f) + ammsStatusBarUtil.getStatusBarHeight(mContext), 0, 0);
        tvEditLevel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping edit first loads the level list, then opens the edit dialog; the chosen
                // level is sent through modifyFansLevel. A failed level-list load does nothing.
                ammsAgentFansUtils.fetchLevelList(mContext, new ammsAgentFansUtils.OnGetLevelListListener() {
                    @Override
                    public void onSuccess(ammsAgentLevelEntity levelEntity) {
                        ammsDialogManager.getInstance(mContext).showEditLevelDialog(levelEntity, new ammsDialogManager.OnEditLevelListener() {
                            @Override
                            public void onLevelEdited(ammsAgentLevelEntity.LevelListBean levelBean, ammsSelectMonthEntity typeEntity) {
                                ammsAgentFansDetailActivity.this.modifyFansLevel(levelBean, typeEntity);
                            }
                        });
                    }

                    @Override
                    public void onError(int errCode, String errMsg) {

                    }
                });
            }
        });

        if (fansBean != null) {
            ammsImageLoader.loadImage(mContext, ivAvatar, ammsStringUtils.nullToEmpty(fansBean.getAvatar()), R.drawable.ammsic_default_avatar_white);

            tvNickname.setText(ammsStringUtils.nullToEmpty(fansBean.getNickname()));

            String type = ammsStringUtils.nullToEmpty(fansBean.getType());
            tvVip.setText(type);

            // With a level icon, the icon replaces the text badge; without one, the text badge
            // appears only if the level name is non-empty, and both are hidden otherwise.
            String levelIcon = ammsStringUtils.nullToEmpty(fansBean.getLevel_icon());
            if (TextUtils.isEmpty(levelIcon)) {
                ivVip.setVisibility(View.GONE);
                if (TextUtils.isEmpty(type)) {
                    tvVip.setVisibility(View.GONE);
                } else {
                    tvVip.setVisibility(View.VISIBLE);
                }
            } else {
                tvVip.setVisibility(View.GONE);
                ivVip.setVisibility(View.VISIBLE);
                ammsImageLoader.loadImage(mContext, ivVip, levelIcon);
            }

            // Fan count and order count are appended directly to the labels "fans:" and "orders:",
            // so a null value prints as the text null.
            tvFansCount.setText("粉丝：" + fansBean.getNum());
            tvOrderNum.setText("订单量：" + fansBean.getOrder_num());
            tvMoney.setText(ammsStringUtils.nullToEmpty(fansBean.getCredit()));


            String mobile = ammsStringUtils.nullToEmpty(fansBean.getMobile());
            // An empty mobile number or WeChat id is shown as the placeholder meaning none yet,
            // but tapping still copies the raw value, which can be an empty string.
            tvMobile.setText("手机号：" + (TextUtils.isEmpty(mobile) ? "暂无" : mobile));

            String wechat_id = ammsStringUtils.nullToEmpty(fansBean.getWechat_id());
            tvWechat.setText("微信号：" + (TextUtils.isEmpty(wechat_id) ? "暂无" : wechat_id));

            tvMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ammsClipBoardUtil.copyText(mContext, ammsStringUtils.nullToEmpty(fansBean.getMobile()));
                }
            });
            tvWechat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ammsClipBoardUtil.copyText(mContext, ammsStringUtils.nullToEmpty(fansBean.getWechat_id()));
                }
            });
        }

        // These two requests run only after the header views above are stored, because their
        // callbacks write to tvInviteCode and the income views.
        requestFansInfo();

        requestFansIncome();

    }

    @Override
    public void initData() {

    }

    /**
     * Back arrow in the title bar closes this screen.
     */
    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    // Accessors used by the list helper and its listeners, which live in separate classes.

    public static Context getHostContext(ammsAgentFansDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getPageContext(ammsAgentFansDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getAgentUpDialogContext(ammsAgentFansDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getAgentUpErrorContext(ammsAgentFansDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getFansLevelDialogContext(ammsAgentFansDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getFansLevelSuccessContext(ammsAgentFansDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getFansLevelErrorContext(ammsAgentFansDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getEditLevelContext(ammsAgentFansDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getEditLevelDialogContext(ammsAgentFansDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getMobileCopyContext(ammsAgentFansDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getWechatCopyContext(ammsAgentFansDetailActivity activity) {
        return activity.mContext;
    }

    public static Context getLevelChangeSuccessContext(ammsAgentFansDetailActivity activity) {
        return activity.mContext;
    }

    /**
     * Static forwarders such as this one let FansLevelListListener, a static nested class, call
     * the activity's own methods through the instance it carries.
     */
    public static void callModifyListFansLevel(ammsAgentFansDetailActivity activity, String id, int position,
            ammsAgentLevelEntity.LevelListBean levelBean, ammsSelectMonthEntity typeEntity) {
        activity.modifyListFansLevel(id, position, levelBean, typeEntity);
    }

    public static void callRequestFansList(ammsAgentFansDetailActivity activity, int pageIndex) {
        activity.requestFansList(pageIndex);
    }

    public static void callRequestAgentUp(ammsAgentFansDetailActivity activity) {
        activity.requestAgentUp();
    }

    public static void callInitHeadView(ammsAgentFansDetailActivity activity, View view) {
        activity.initHeadView(view);
    }

    public static ammsRecyclerViewHelper getRecyclerViewHelper(ammsAgentFansDetailActivity activity) {
        return activity.recyclerViewHelper;
    }

    public static ammsAgentFansEntity.ListBean getFansBean(ammsAgentFansDetailActivity activity) {
        return activity.fansBean;
    }

    public static int getTitleBarAlpha(ammsAgentFansDetailActivity activity) {
        return activity.titleBarAlpha;
    }

    public static TextView getTvInviteCode(ammsAgentFansDetailActivity activity) {
        return activity.tvInviteCode;
    }

    public static TextView getTvLastMonthIncome(ammsAgentFansDetailActivity activity) {
        return activity.tvLastMonthIncome;
    }

    public static TextView getTvMonthIncome(ammsAgentFansDetailActivity activity) {
        return activity.tvMonthIncome;
    }

    public static TextView getTvTotalIncome(ammsAgentFansDetailActivity activity) {
        return activity.tvTotalIncome;
    }

    public static int getScrollDistance(ammsAgentFansDetailActivity activity) {
        return activity.scrollDistance;
    }

    /**
     * Together with setScrollDistance, this is the only way the static scroll listener changes the
     * activity's fade state.
     */
    public static void setTitleBarAlpha(ammsAgentFansDetailActivity activity, int alpha) {
        activity.titleBarAlpha = alpha;
    }

    public static void setScrollDistance(ammsAgentFansDetailActivity activity, int distance) {
        activity.scrollDistance = distance;
    }

    public static void callModifyFansLevel(ammsAgentFansDetailActivity activity, ammsAgentLevelEntity.LevelListBean levelBean,
            ammsSelectMonthEntity typeEntity) {
        activity.modifyFansLevel(levelBean, typeEntity);
    }

    /**
     * Recycler helper for the fan list. It delegates loading, header binding and clicks back to the
     * owning activity.
     * (Inner class: the list helper starts loading in its constructor, before a field could be set.)
     */
    class FansListHelper extends ammsRecyclerViewHelper<ammsAgentFansEntity.ListBean> {
        /**
         * Captured once so the static listeners created by this helper can reach the activity
         * without an outer-instance reference of their own.
         */
        public final ammsAgentFansDetailActivity activity = ammsAgentFansDetailActivity.this;

        public FansListHelper(View view) {
            super(view);
        }

        @Override
        public void beforeInit() {
            super.beforeInit();
            // The fade listener is attached in beforeInit, so it is in place before any rows are
            // shown.
            recyclerView.addOnScrollListener(new TitleBarFadeScrollListener(this));
        }

        @Override
        public BaseQuickAdapter getAdapter() {
            ammsAgentFansFilterListAdapter adapter = new ammsAgentFansFilterListAdapter(this.dataList);
            // The adapter is stored on the activity as well as returned, so modifyListFansLevel
            // can call setData on the same instance the list uses.
            ammsAgentFansDetailActivity.this.fansAdapter = adapter;
            return adapter;
        }

        @Override
        public void getData() {
            // Always asks for the helper's current page index; requestFansList restores that index
            // after each success so the helper's paging stays consistent.
            ammsAgentFansDetailActivity.callRequestFansList(ammsAgentFansDetailActivity.this, getPageIndex());
        }

        @Override
        public ammsRecyclerViewHelper.EmptyDataBean getEmptyStyleBean() {
            // Empty state shown when the fan has no fans of their own; the text reads that there
            // are no fans yet.
            return new ammsRecyclerViewHelper.EmptyDataBean(5006, "目前还没有粉丝");
        }

        @Override
        public View getHeaderView() {
            // Inflates the header layout and fills it through initHeadView, which also starts the
            // invite-code and income requests.
            View view = getViewByLayId(R.layout.ammshead_agent_fans_detail);
            ammsAgentFansDetailActivity.callInitHeadView(ammsAgentFansDetailActivity.this, view);
            return view;
        }

        @Override
        public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
            super.onAdapterItemClick(adapter, view, position);
            ammsAgentFansEntity.ListBean item = (ammsAgentFansEntity.ListBean) adapter.getItem(position);
            ammsPageManager.openAgentFansDetail(ammsAgentFansDetailActivity.getHostContext(ammsAgentFansDetailActivity.this), item);
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildClick(adapter, view, position);
            ammsAgentFansEntity.ListBean item = (ammsAgentFansEntity.ListBean) adapter.getItem(position);
            if (item == null) {
                return;
            }
            // Only the row's edit-level button is handled; other child views fall through to the
            // default handling only.
            if (view.getId() == R.id.tv_edit_level) {
                // The clicked fan and its position are captured now and used when the level is
                // chosen, after the level list and dialog have been shown.
                ammsAgentFansUtils.fetchLevelList(ammsAgentFansDetailActivity.getEditLevelContext(ammsAgentFansDetailActivity.this),
                        new FansLevelListListener(this, item, position));
            }
        }
    }

    /**
     * Drives the title bar fade from scrolling; it is static and reaches the activity only through
     * listHelper.
     */
    static class TitleBarFadeScrollListener extends RecyclerView.OnScrollListener {
        public final FansListHelper listHelper;

        public TitleBarFadeScrollListener(FansListHelper listHelper) {
            this.listHelper = listHelper;
        }

        // Fades the title bar background in as the list scrolls down.
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // Adds each vertical delta to the running distance; scrolling up passes negative
            // deltas and lowers it again.
            ammsAgentFansDetailActivity.setScrollDistance(this.listHelper.activity, ammsAgentFansDetailActivity.getScrollDistance(this.listHelper.activity) + dy);
            // Alpha is half the distance, so full opacity comes at 510 px. For example 300 px
            // gives 150, and 600 px gives 300, which is capped to 255.
            int alpha = ammsAgentFansDetailActivity.getScrollDistance(this.listHelper.activity) / 2;
            if (alpha < 255) {
                this.listHelper.activity.rlTitleBar.getBackground().setAlpha(alpha);
            } else {
                alpha = 255;
                // Once opaque, the background is set only on the first scroll past the cap,
                // because titleBarAlpha already holds 255 afterwards.
                if (ammsAgentFansDetailActivity.getTitleBarAlpha(this.listHelper.activity) != 255) {
                    this.listHelper.activity.rlTitleBar.getBackground().setAlpha(255);
                }
            }
            ammsAgentFansDetailActivity.setTitleBarAlpha(this.listHelper.activity, alpha);
        }
    }

    /**
     * Opens the edit-level dialog for one list row once the level list has loaded, then sends the
     * choice for that row's fan and position.
     */
    static class FansLevelListListener implements ammsAgentFansUtils.OnGetLevelListListener {
        public final ammsAgentFansEntity.ListBean fans;
        public final int position;
        public final FansListHelper owner;

        public FansLevelListListener(FansListHelper owner, ammsAgentFansEntity.ListBean fans, int position) {
            this.owner = owner;
            this.fans = fans;
            this.position = position;
        }

        @Override
        public void onSuccess(ammsAgentLevelEntity levelEntity) {
            ammsDialogManager.getInstance(ammsAgentFansDetailActivity.getFansLevelDialogContext(this.owner.activity)).showEditLevelDialog(levelEntity, new ammsDialogManager.OnEditLevelListener() {

                @Override
                public void onLevelEdited(ammsAgentLevelEntity.LevelListBean levelBean, ammsSelectMonthEntity monthBean) {
                    // The fan's id comes from the captured item, not from fansId, so the edit
                    // targets the row's fan rather than the fan in the header.
                    ammsAgentFansDetailActivity.callModifyListFansLevel(FansLevelListListener.this.owner.activity, FansLevelListListener.this.fans.getId(), FansLevelListListener.this.position, levelBean, monthBean);
                }
            });
        }

        @Override
        public void onError(int errCode, String errMsg) {

        }
    }
}
