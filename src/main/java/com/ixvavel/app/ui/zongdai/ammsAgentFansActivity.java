/*
 * Shows an agent's fans in a paged list. The list can be searched, sorted by fan count or order
 * count, and filtered by time, level and fan type, and a fan's level can be changed from its row.
 * Sort and filter state live in activity fields. The search, sort and filter paths each reset the
 * helper to page 1 and call loadFans, which sends that state to getFansList and hands the result
 * to the helper. The level and time lists are loaded only in initView, and both must hold items
 * before the filter dialog opens. A level edit runs through LevelListCallback and
 * EditLevelCallback into updateAgentLevel, which patches the row in place on success.
 */
package com.ixvavel.app.ui.zongdai;

import com.ixvavel.app.manager.ammsPageManager;
import com.belrovio.util.ammsCommonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.entity.ammsAgentFansTimeFilterEntity;
import com.belrovio.entity.ammsAgentLevelEntity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsSelectMonthEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentFansEntity;
import com.ixvavel.app.entity.zongdai.ammsUserWdBean1;
import com.ixvavel.app.entity.zongdai.ammsUserWdBean2;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 粉丝管理
 */
@Router(path = "/android/AgentFansPage")
public class ammsAgentFansActivity extends ammsBaseActivity {
    /**
     * llTop1 is the normal title bar and llTop2 the search bar. Tapping fl_search hides the first
     * and shows the second with the keyboard, and tv_cancel can swap them back.
     */
    @BindView(R.id.ll_top1)
    public LinearLayout llTop1;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.fl_search)
    public FrameLayout flSearch;

    @BindView(R.id.ll_top2)
    public LinearLayout llTop2;
    @BindView(R.id.iv_back2)
    public ImageView ivBack2;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    /**
     * Sort headers: refreshSortIcons sets their right-hand drawables from sortType.
     */
    @BindView(R.id.tv_filter_fans_num)
    public TextView tvFilterFansNum;
    @BindView(R.id.tv_filter_order_num)
    public TextView tvFilterOrderNum;

    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;

    /**
     * Created in initData as a FansListHelper. It asks for pages through getData and receives the
     * loaded rows from loadFans.
     */
    public ammsRecyclerViewHelper listHelper;
    /**
     * Set by FansListHelper.getAdapter through setFansAdapter. updateAgentLevel writes edited rows
     * into it.
     */
    public ammsAgentFansFilterListAdapter fansAdapter;
    /**
     * Query values for getFansList, and loadFans sends null as an empty string. agentLevelFilter
     * holds the chosen time entry's start time, levelType holds the chosen level's group tag as
     * text, and the two ids hold the chosen level's id for its group.
     */
    public String searchKeyword, levelType, teamLevelId, agentLevelId, agentLevelFilter;
    /**
     * Fan-type flags. The filter dialog replaces both beans with fresh ones and sets at most one
     * flag, and loadFans creates them empty if they are still null.
     */
    public ammsUserWdBean1 userFilterBean1;
    public ammsUserWdBean2 userFilterBean2;
    /**
     * Filled by loadLevelList as team levels, then agent levels, then one plain-member entry. The
     * level index the dialog returns points into this order.
     */
    public List<ammsAgentLevelEntity.LevelListBean> levelList = new ArrayList<>();
    /**
     * Time options from loadTimeFilter; the chosen entry's start time becomes agentLevelFilter.
     */
    public List<ammsAgentFansTimeFilterEntity.DataBean> timeList = new ArrayList<>();
    /**
     * The three fixed fan types with ids 1, 2 and 3, added on the first showFilterDialog call.
     */
    public List<ammsAgentLevelEntity.LevelListBean> typeList = new ArrayList<>();

    /**
     * 0默认，1、2按粉丝数排序，3、4按订单数排序
     */
    public int sortType;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_agent_fans;
    }

    @Override
    public void initData() {
        // The refresh layout is the root view the helper works on.
        listHelper = new FansListHelper(refreshLayout);
    }

    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy. Because of this pairing, the fans-level
        // event reloads the list only while the activity is alive.
        EventBus.getDefault().register(this);
        // The label reads cancel for an empty box and search otherwise. It checks the untrimmed
        // length, so spaces alone show search while the tv_cancel click, which trims, still acts
        // as cancel.
        etSearch.addTextChangedListener(new ammsSimpleTextWatcher() {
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
        // Both lists load in the background, and showFilterDialog does nothing until both have
        // arrived with items.
        loadLevelList();
        loadTimeFilter();

        initFilters();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_back2, R.id.fl_search, R.id.tv_cancel, R.id.fl_filter, R.id.fl_filter_fans_num, R.id.fl_filter_order_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                finish();
                break;
            case R.id.fl_search:
                llTop1.setVisibility(View.GONE);
                llTop2.setVisibility(View.VISIBLE);
                ammsKeyboardUtils.showSoftInput(etSearch);
                break;
            case R.id.tv_cancel:
                // Empty after trimming: close the search bar and keyboard. Otherwise keep the
                // trimmed text as searchKeyword, clear the level and time filters, and reload from
                // page 1. sortType, the dialog indices and the fan-type beans are left as they
                // are.
                if (etSearch.getText().toString().trim().length() == 0) {
                    llTop1.setVisibility(View.VISIBLE);
                    llTop2.setVisibility(View.GONE);
                    etSearch.setText("");
                    ammsKeyboardUtils.hideSoftInput(etSearch);
                } else {
                    searchKeyword = etSearch.getText().toString().trim();
                    // Clearing the box flips the label back to cancel through the watcher above.
                    etSearch.setText("");
                    ammsKeyboardUtils.hideSoftInput(etSearch);

                    levelType = "";
                    teamLevelId = "";
                    agentLevelId = "";
                    agentLevelFilter = "";
                    listHelper.setPageIndex(1);
                    loadFans(1);
                }
                break;
            case R.id.fl_filter:
                showFilterDialog();
                break;
            case R.id.fl_filter_fans_num:
                // A first tap, or a tap while the order sort is active, gives 2, and later taps
                // alternate 2, 1, 2. Example: sortType 3, then tap gives 2, tap again gives 1.
                if (sortType == 2) {
                    sortType = 1;
                } else {
                    sortType = 2;
                }
                refreshSortIcons();
                showProgressDialog();
                // The helper's page index is set back to 1 before loadFans(1), so its paging
                // matches the request just sent.
                listHelper.setPageIndex(1);
                loadFans(1);
                break;
            case R.id.fl_filter_order_num:
                // Same toggle for orders: any value other than 4 becomes 4, and 4 becomes 3.
                // Example: sortType 1, then tap gives 4, tap again gives 3.
                if (sortType == 4) {
                    sortType = 3;
                } else {
                    sortType = 4;
                }
                refreshSortIcons();
                showProgressDialog();
                listHelper.setPageIndex(1);
                loadFans(1);
                break;
            default:
                break;
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's own bounds, so the bounds are first set to
     * its intrinsic size; without them the icon would have no size. The icon goes in the
     * right-hand slot.
     */
    public final void setFilterIcon(TextView textView, int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置drawable的范围
        textView.setCompoundDrawables(null, null, drawable, null);
    }

    /**
     * Sends the current search, level, time, sort and fan-type state for the given page. The
     * filter beans are created empty if still null, so their getters can be read. Success and
     * error both close the progress dialog and pass the outcome to listHelper, which owns the page
     * data.
     */
    public final void loadFans(int page) {
        if (userFilterBean1 == null) {
            userFilterBean1 = new ammsUserWdBean1();
        }
        if (userFilterBean2 == null) {
            userFilterBean2 = new ammsUserWdBean2();
        }

        ammsNetManager.getInstance().createService(ammsNetApi.class).getFansList("", page, ammsStringUtils.nullToEmpty(searchKeyword),
                ammsStringUtils.nullToEmpty(levelType), ammsStringUtils.nullToEmpty(teamLevelId), ammsStringUtils.nullToEmpty(agentLevelId),
                ammsStringUtils.nullToEmpty(agentLevelFilter), sortType, ammsStringUtils.nullToEmpty(userFilterBean2.getIs_effective()),
                ammsStringUtils.nullToEmpty(userFilterBean1.getIs_active()), ammsStringUtils.nullToEmpty(userFilterBean1.getIs_new())).enqueue(new ammsNewSimpleHttpCallback<ammsAgentFansEntity>(mContext) {
            @Override
            public void showErrorToast(int errorType, String errorMessage) {
                super.showErrorToast(errorType, errorMessage);
                ammsAgentFansActivity.this.dismissProgressDialog();
                listHelper.onLoadError(errorType, errorMessage);
            }

            @Override
            public void onEntityReceived(ammsAgentFansEntity entity) {
                ammsAgentFansActivity.this.dismissProgressDialog();
                listHelper.onLoadSuccess(entity.getList());
            }
        });
    }

    /**
     * Rebuilds levelList from the server. Team levels are tagged agent_level 2 and added first,
     * then agent levels tagged 1, then a plain-member entry with id "0" and level 0. The tagging
     * changes the fetched beans themselves. Example: 2 team levels and 3 agent levels give indices
     * 0–1 team, 2–4 agent and 5 plain member.
     */
    public final void loadLevelList() {
        ammsAgentFansUtils.fetchLevelList(mContext, new ammsAgentFansUtils.OnGetLevelListListener() {
            @Override
            public void onSuccess(ammsAgentLevelEntity entity) {
                // The list is cleared before the null check, so a null result leaves it empty and
                // the filter dialog will not open.
                levelList.clear();
                if (entity == null) {
                    return;
                }

                List<ammsAgentLevelEntity.LevelListBean> agent_level_list = entity.getAgent_level_list();
                List<ammsAgentLevelEntity.LevelListBean> team_level_list = entity.getTeam_level_list();

                if (team_level_list != null) {
                    for (ammsAgentLevelEntity.LevelListBean bean : team_level_list) {
                        bean.setAgent_level(2);
                        levelList.add(bean);
                    }
                }

                if (agent_level_list != null) {
                    for (ammsAgentLevelEntity.LevelListBean bean : agent_level_list) {
                        bean.setAgent_level(1);
                        levelList.add(bean);
                    }
                }

                levelList.add(new ammsAgentLevelEntity.LevelListBean("0", "普通会员", 0));
            }

            @Override
            public void onError(int code, String msg) {

            }
        });
    }

    /**
     * Keeps the time options for the filter dialog. A null result or null data leaves timeList
     * empty, which also keeps the dialog closed.
     */
    public final void loadTimeFilter() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getScreenTimeList("").enqueue(new ammsNewSimpleHttpCallback<ammsAgentFansTimeFilterEntity>(mContext) {
            @Override
            public void showErrorToast(int errorType, String errorMessage) {
                super.showErrorToast(errorType, errorMessage);
            }

            @Override
            public void onEntityReceived(ammsAgentFansTimeFilterEntity entity) {
                super.onEntityReceived(entity);
                timeList.clear();
                if (entity == null || entity.getData() == null) {
                    return;
                }
                timeList.addAll(entity.getData());
            }
        });
    }

    /**
     * Last choices from the filter dialog, with -1 meaning none. They are passed to the dialog
     * each time it opens and replaced by what it returns.
     */
    public int timeIndex = -1, levelIndex = -1, filterTypeIndex = -1;

    /**
     * Returns without showing anything if either fetched list is still empty. The size check means
     * the fixed type list is built only once per activity.
     */
    public final void showFilterDialog() {
        if (levelList == null || levelList.size() == 0) {
            return;
        }
        if (timeList == null || timeList.size() == 0) {
            return;
        }
        if (typeList.size() == 0) {
            typeList.add(new ammsAgentLevelEntity.LevelListBean("1", "有效粉丝"));
            typeList.add(new ammsAgentLevelEntity.LevelListBean("2", "活跃粉丝"));
            typeList.add(new ammsAgentLevelEntity.LevelListBean("3", "新买家"));
        }
        ammsDialogManager.getInstance(mContext).showFilterAgentFansDialog(timeList, levelList, typeList, timeIndex, levelIndex, filterTypeIndex, new ammsDialogManager.OnFilterAgentFansListener() {
            @Override
            public void onFilterSelected(int timeIndex, int levelIndex, int typeIndex) {
                ammsAgentFansActivity.this.timeIndex = timeIndex;
                ammsAgentFansActivity.this.levelIndex = levelIndex;
                ammsAgentFansActivity.this.filterTypeIndex = typeIndex;

                // Time choice: the chosen entry's start time becomes agentLevelFilter, and no
                // choice sends an empty string.
                if (timeIndex != -1) {
                    ammsAgentFansTimeFilterEntity.DataBean dataBean = timeList.get(ammsAgentFansActivity.this.timeIndex);
                    agentLevelFilter = dataBean.getStart_time();
                } else {
                    agentLevelFilter = "";
                }

                // Fan-type choice: fresh beans each time, so at most one flag is set. Id 1 sets
                // is_effective on the second bean, id 2 sets is_active, and any other id (3) sets
                // is_new on the first bean.
                if (typeIndex != -1) {
                    userFilterBean1 = new ammsUserWdBean1();
                    userFilterBean2 = new ammsUserWdBean2();
                    ammsAgentLevelEntity.LevelListBean levelListBean = typeList.get(ammsAgentFansActivity.this.filterTypeIndex);
                    if (TextUtils.equals("1", levelListBean.getId())) {
                        userFilterBean2.setIs_effective("1");
                    } else if (TextUtils.equals("2", levelListBean.getId())) {
                        userFilterBean1.setIs_active("1");
                    } else {
                        userFilterBean1.setIs_new("1");
                    }
                } else {
                    userFilterBean1 = new ammsUserWdBean1();
                    userFilterBean2 = new ammsUserWdBean2();
                }

                // Level choice: levelType is the agent_level tag given in loadLevelList. Tag 1
                // sends the id as agentLevelId, tag 2 as teamLevelId, and the plain-member entry
                // sends levelType "0" with both ids empty. Example: index 3 in the list above is
                // an agent level, so levelType is "1" and agentLevelId is its id.
                if (levelIndex != -1) {
                    ammsAgentLevelEntity.LevelListBean levelListBean = levelList.get(ammsAgentFansActivity.this.levelIndex);
                    levelType = "" + levelListBean.getAgent_level();
                    if (TextUtils.equals(levelType, "1")) {
                        agentLevelId = levelListBean.getId();
                        teamLevelId = "";
                    } else if (TextUtils.equals(levelType, "2")) {
                        agentLevelId = "";
                        teamLevelId = levelListBean.getId();
                    } else {
                        agentLevelId = "";
                        teamLevelId = "";
                    }

                } else {
                    levelType = "";
                    agentLevelId = "";
                    teamLevelId = "";
                }

                // A new filter always restarts from page 1 with a progress dialog, which loadFans
                // closes.
                ammsAgentFansActivity.this.showProgressDialog();
                listHelper.setPageIndex(1);
                loadFans(1);
            }
        });
    }

    /**
     * Reacts only to EVENT_FANS_LEVEL_CHANGE by reloading page 1, and ignores other event types.
     * It is delivered on the main thread because it drives the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStateChange(ammsEventBusBean event) {
        switch (event.getType()) {
            case "EVENT_FANS_LEVEL_CHANGE":
                listHelper.setPageIndex(1);
                loadFans(1);
                break;
        }
    }

    /**
     * At most one header shows a direction. 1 and 2 set the fans icon to up and fall, 3 and 4 do
     * the same for orders, and 0 resets both. Any other value leaves the icons unchanged.
     */
    public final void refreshSortIcons() {
        switch (sortType) {
            case 0:
                setFilterIcon(tvFilterFansNum, R.drawable.ammsfans_sort_default);
                setFilterIcon(tvFilterOrderNum, R.drawable.ammsfans_sort_default);
                break;
            case 1:
                setFilterIcon(tvFilterFansNum, R.drawable.ammsfans_sort_up);
                setFilterIcon(tvFilterOrderNum, R.drawable.ammsfans_sort_default);
                break;
            case 2:
                setFilterIcon(tvFilterFansNum, R.drawable.ammsfans_sort_fall);
                setFilterIcon(tvFilterOrderNum, R.drawable.ammsfans_sort_default);
                break;
            case 3:
                setFilterIcon(tvFilterFansNum, R.drawable.ammsfans_sort_default);
                setFilterIcon(tvFilterOrderNum, R.drawable.ammsfans_sort_up);
                break;
            case 4:
                setFilterIcon(tvFilterFansNum, R.drawable.ammsfans_sort_default);
                setFilterIcon(tvFilterOrderNum, R.drawable.ammsfans_sort_fall);
                break;
        }
    }


    public final void initFilters() {
        initStageOne();
        initStageTwo();
        initStageThree();
        initStageFour();
    }
    public final void initStageOne() { }
    public final void initStageTwo() { }
    public final void initStageThree() { }
    public final void initStageFour() { }

    /**
     * Sends the fan's new level to editUserLevel, with the level group, the level id and the month
     * type from the dialog. On success it patches the row at position instead of reloading the
     * list. It sets the level group and the type name, sets level_id or team_level_id depending on
     * the group, and clears the level icon.
     */
    public final void updateAgentLevel(String userId, int position, ammsAgentLevelEntity.LevelListBean levelItem, ammsSelectMonthEntity monthBean) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).editUserLevel(ammsStringUtils.nullToEmpty(userId),
                levelItem.getAgent_level(), ammsStringUtils.nullToEmpty(levelItem.getId()), ammsStringUtils.nullToEmpty(levelItem.getId()), monthBean.getType()).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
            @Override
            public void showErrorToast(int errorType, String errorMessage) {
                super.showErrorToast(errorType, errorMessage);
                ammsToastUtils.showMessage(ammsAgentFansActivity.this.mContext, errorMessage);
            }

            @Override
            public void onEntityReceived(ammsBaseEntity entity) {
                super.onEntityReceived(entity);
                ammsToastUtils.showMessage(ammsAgentFansActivity.this.mContext, "修改成功");

                // position was captured when the edit button was tapped. If getItem can no longer
                // supply a row there, the method stops after the toast.
                ammsAgentFansEntity.ListBean item = (ammsAgentFansEntity.ListBean) listHelper.getListAdapter().getItem(position);
                if (item == null) {
                    return;
                }
                int newAgentLevel = levelItem.getAgent_level();
                item.setAgent_level(newAgentLevel);
                item.setType(levelItem.getName());
                // Tag 0, the plain-member entry, updates neither id.
                if (newAgentLevel == 1) {
                    item.setLevel_id(levelItem.getId());
                } else if (newAgentLevel == 2) {
                    item.setTeam_level_id(levelItem.getId());
                }
                item.setLevel_icon("");
                // fansAdapter is the list's adapter, kept through setFansAdapter when the helper
                // built it.
                fansAdapter.setData(position, item);
            }
        });
    }

    /**
     * Each context accessor returns mContext, for the helper and the callback classes.
     */
    public static Context getContext1(ammsAgentFansActivity activity) {
        return activity.mContext;
    }

    public static Context getContext2(ammsAgentFansActivity activity) {
        return activity.mContext;
    }

    public static Context getContext3(ammsAgentFansActivity activity) {
        return activity.mContext;
    }

    public static Context getContext4(ammsAgentFansActivity activity) {
        return activity.mContext;
    }

    public static Context getContext5(ammsAgentFansActivity activity) {
        return activity.mContext;
    }

    public static Context getContext6(ammsAgentFansActivity activity) {
        return activity.mContext;
    }

    /**
     * The static setters and getters below let FansListHelper and the callback classes read and
     * write the activity's list and filter state.
     */
    public static void setFansAdapter(ammsAgentFansActivity activity, ammsAgentFansFilterListAdapter adapter) {
        activity.fansAdapter = adapter;
    }

    public static void setLevelType(ammsAgentFansActivity activity, String levelType) {
        activity.levelType = levelType;
    }

    public static void setFilterTypeIndex(ammsAgentFansActivity activity, int index) {
        activity.filterTypeIndex = index;
    }

    public static void setSearchKeyword(ammsAgentFansActivity activity, String searchKeyword) {
        activity.searchKeyword = searchKeyword;
    }

    public static void setAgentLevelId(ammsAgentFansActivity activity, String agentLevelId) {
        activity.agentLevelId = agentLevelId;
    }

    public static void setLevelIndex(ammsAgentFansActivity activity, int index) {
        activity.levelIndex = index;
    }

    public static void setTimeIndex(ammsAgentFansActivity activity, int index) {
        activity.timeIndex = index;
    }

    public static void setSortType(ammsAgentFansActivity activity, int sortType) {
        activity.sortType = sortType;
    }

    public static void setAgentLevelFilter(ammsAgentFansActivity activity, String agentLevelFilter) {
        activity.agentLevelFilter = agentLevelFilter;
    }

    public static void setTeamLevelId(ammsAgentFansActivity activity, String teamLevelId) {
        activity.teamLevelId = teamLevelId;
    }

    public static void setUserFilterBean1(ammsAgentFansActivity activity, ammsUserWdBean1 bean) {
        activity.userFilterBean1 = bean;
    }

    public static void setUserFilterBean2(ammsAgentFansActivity activity, ammsUserWdBean2 bean) {
        activity.userFilterBean2 = bean;
    }

    /**
     * Entry point for EditLevelCallback: it runs updateAgentLevel on the given activity.
     */
    public static void updateAgentLevelFromDialog(ammsAgentFansActivity activity, String userId, int position,
            ammsAgentLevelEntity.LevelListBean levelBean, ammsSelectMonthEntity monthBean) {
        activity.updateAgentLevel(userId, position, levelBean, monthBean);
    }

    public static void loadFansOf(ammsAgentFansActivity activity, int page) {
        activity.loadFans(page);
    }

    public static void refreshSortIconsOf(ammsAgentFansActivity activity) {
        activity.refreshSortIcons();
    }

    public static ammsAgentFansFilterListAdapter getFansAdapter(ammsAgentFansActivity activity) {
        return activity.fansAdapter;
    }

    public static String getLevelType(ammsAgentFansActivity activity) {
        return activity.levelType;
    }

    public static int getFilterTypeIndex(ammsAgentFansActivity activity) {
        return activity.filterTypeIndex;
    }

    public static ammsRecyclerViewHelper getListHelper(ammsAgentFansActivity activity) {
        return activity.listHelper;
    }

    public static List getLevelList(ammsAgentFansActivity activity) {
        return activity.levelList;
    }

    public static int getLevelIndex(ammsAgentFansActivity activity) {
        return activity.levelIndex;
    }

    public static int getTimeIndex(ammsAgentFansActivity activity) {
        return activity.timeIndex;
    }

    public static List getTimeList(ammsAgentFansActivity activity) {
        return activity.timeList;
    }

    public static ammsUserWdBean1 getUserFilterBean1(ammsAgentFansActivity activity) {
        return activity.userFilterBean1;
    }

    public static ammsUserWdBean2 getUserFilterBean2(ammsAgentFansActivity activity) {
        return activity.userFilterBean2;
    }

    public static List getTypeList(ammsAgentFansActivity activity) {
        return activity.typeList;
    }

    /**
     * 粉丝列表的加载与点击处理
     * (Inner class: the list helper starts loading in its constructor, before a field could be set.)
     */
    class FansListHelper extends ammsRecyclerViewHelper<ammsAgentFansEntity.ListBean> {

        /**
         * The enclosing activity, read by LevelListCallback through outer.activity.
         */
        public final ammsAgentFansActivity activity = ammsAgentFansActivity.this;

        public FansListHelper(View view) {
            super(view);
        }

        @Override
        public void beforeInit() {
            super.beforeInit();

            // Adds 10dp of top padding above the first row.
            recyclerView.setPadding(0, ammsCommonUtils.dpToPx(ammsAgentFansActivity.getContext1(ammsAgentFansActivity.this), 10.0F), 0, 0);
        }

        @Override
        public EmptyDataBean getEmptyStyleBean() {
            return new EmptyDataBean(5006, "目前还没有粉丝");
        }

        @Override
        public BaseQuickAdapter getAdapter() {
            // Built over the helper's own dataList and stored on the activity, which needs it to
            // write edited rows back.
            ammsAgentFansFilterListAdapter fansAdapter = new ammsAgentFansFilterListAdapter(dataList);
            ammsAgentFansActivity.setFansAdapter(ammsAgentFansActivity.this, fansAdapter);
            return fansAdapter;
        }

        @Override
        public void getData() {
            // A page-1 request through the helper clears search, sort, level and time filters and
            // resets the icons before loading. The activity's click and filter paths call loadFans
            // directly, so their settings are not cleared. filterTypeIndex and the fan-type beans
            // are not touched here.
            if (getPageIndex() == 1) {
                ammsAgentFansActivity.setSortType(ammsAgentFansActivity.this, 0);
                ammsAgentFansActivity.setSearchKeyword(ammsAgentFansActivity.this, "");
                ammsAgentFansActivity.setLevelType(ammsAgentFansActivity.this, "");
                ammsAgentFansActivity.setTeamLevelId(ammsAgentFansActivity.this, "");
                ammsAgentFansActivity.setAgentLevelId(ammsAgentFansActivity.this, "");
                ammsAgentFansActivity.setAgentLevelFilter(ammsAgentFansActivity.this, "");
                ammsAgentFansActivity.setTimeIndex(ammsAgentFansActivity.this, -1);
                ammsAgentFansActivity.setLevelIndex(ammsAgentFansActivity.this, -1);
                ammsAgentFansActivity.refreshSortIconsOf(ammsAgentFansActivity.this);
            }
            // Later pages keep the current filters and load the helper's page index.
            ammsAgentFansActivity.loadFansOf(ammsAgentFansActivity.this, getPageIndex());
        }

        @Override
        public void onAdapterItemClick(BaseQuickAdapter adapter, View view, int position) {
            super.onAdapterItemClick(adapter, view, position);
            // Opens the fan's detail page with the tapped row's bean.
            ammsAgentFansEntity.ListBean fansBean = ((ammsAgentFansEntity.ListBean) adapter.getItem(position));
            ammsPageManager.openAgentFansDetail(ammsAgentFansActivity.getContext2(ammsAgentFansActivity.this), fansBean);
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
            super.onItemChildClick(adapter, view, position);
            final ammsAgentFansEntity.ListBean item = (ammsAgentFansEntity.ListBean) adapter.getItem(position);
            if (item == null) return;

            // Only the edit-level button reacts. It fetches the level list, and LevelListCallback
            // keeps this row and position for the dialog and the update that follow.
            if (view.getId() == R.id.tv_edit_level) {
                ammsAgentFansUtils.fetchLevelList(ammsAgentFansActivity.getContext3(ammsAgentFansActivity.this), new LevelListCallback(this, item, position));
            }
        }
    }
}
