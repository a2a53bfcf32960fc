/*
 * Agent order screen, opened through a route or an intent. initView reads the source type and an
 * optional alliance item from the intent, and initData then picks the starting platform, starts
 * loading the platform list, and builds the tabs. A source type of -1 gives five status tabs for
 * one platform; any other value gives a single settled page for the alliance item. The platform
 * picker reports back through request 100. The search bar and the date dialog both send their
 * queries to the fragment under the current tab, so the fragments list must stay aligned with the
 * tab positions.
 */
package com.ixvavel.app.ui.zongdai;

import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.util.statusBar.ammsStatusBarUtil;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsShipViewPager;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.zongdai.ammsAgentAllianceDetailListBean;
import com.ixvavel.app.entity.zongdai.ammsAgentPlatformTypeEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.widget.ammsSimpleTextWatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Router(path = "/android/AgentOrderPage")
public class ammsAgentOrderActivity extends ammsBaseActivity {
    /**
     * These are the intent extra keys for the alliance item and the source type.
     */
    public static final String KEY_ITEM_BEAN_KEY = "KEY_ITEM_BEAN";
    public static final String SOURCE_TYPE_KEY = "SOURCE_TYPE";
    /**
     * This must be non-null whenever the source type is not -1, because initData and setupTabs
     * read its id, type and type text without checking.
     */
    public ammsAgentAllianceDetailListBean allianceItem;

    @BindView(R.id.et_search)
    public EditText etSearch;
    /**
     * The year and month last picked in the date dialog. They start at 0 and are passed back into
     * the dialog the next time it opens.
     */
    public int filterMonth;
    public int filterYear;

    @BindView(R.id.fl_top2)
    public LinearLayout flTop2;

    @BindView(R.id.iv_order_date)
    public ImageView ivOrderDate;

    @BindView(R.id.rl_head_title)
    public RelativeLayout rlHeadTitle;
    /**
     * The platform whose orders are shown. When it is null, setupTabs returns without building
     * anything.
     */
    public ammsAgentPlatformTypeEntity.DataBean selectedPlatform;
    public int sourceType;

    @BindView(R.id.tabLayout)
    public ammsSlidingTabLayout tabLayout;

    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    @BindView(R.id.tv_order_select)
    public ammsRoundGradientTextView2 tvOrderSelect;
    /**
     * Index i holds the fragment for tab i, and the click handlers depend on that when they read
     * the current tab.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ArrayList<ammsAgentPlatformTypeEntity.DataBean> platformTypes = new ArrayList<>();

    @BindView(R.id.view_pager)
    public ammsShipViewPager viewPager;

    // Runs the empty setup hooks in a fixed order.
    public final void runReservedHooks() {
        reservedHookAlpha();
        reservedHookBeta();
        reservedHookGamma();
        reservedHookDelta();
        reservedHookEpsilon();
        reservedHookZeta();
        reservedHookEta();
        reservedHookTheta();
        reservedHookIota();
        reservedHookKappa();
        reservedHookLambda();
        reservedHookMu();
        reservedHookNu();
        reservedHookXi();
        reservedHookOmicron();
        reservedHookPi();
    }

    /**
     * The list is cleared and seeded with an "all orders" entry with id 0, so the picker always
     * has that entry first, even if the request fails. Server types are appended when the response
     * arrives; until then the picker sees only the seed.
     */
    public final void loadPlatformTypes() {
        this.platformTypes.clear();
        ammsAgentPlatformTypeEntity.DataBean allBean = new ammsAgentPlatformTypeEntity.DataBean(0, "全部订单");
        this.platformTypes.add(allBean);
        ammsNetApi api = ammsNetManager.getInstance().createService(ammsNetApi.class);
        api.getOrderTypeList("").enqueue(new ammsNewSimpleHttpCallback<ammsAgentPlatformTypeEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
            }

            @Override
            public void onEntityReceived(ammsAgentPlatformTypeEntity entity) {
                super.onEntityReceived(entity);
                // A response without a list leaves just the seeded entry.
                List<ammsAgentPlatformTypeEntity.DataBean> list = entity.getTypeList();
                if (list != null) {
                    platformTypes.addAll(list);
                }
            }
        });
    }

    /**
     * Rebuilds the pages for the selected platform and puts its name on the selector button.
     */
    public final void setupTabs() {
        ammsAgentPlatformTypeEntity.DataBean dataBean = this.selectedPlatform;
        if (dataBean == null) {
            return;
        }
        this.tvOrderSelect.setText(ammsStringUtils.nullToEmpty(dataBean.getName()));
        this.fragments.clear();
        List<String> titleList = new ArrayList<>();
        // In five-tab mode the tab order and the status code passed to each fragment differ. Tabs
        // 0 to 4 get 2, 4, 1, 3 and 5, and all five share the selected platform id.
        if (this.sourceType == -1) {
            titleList.add("已付款");
            titleList.add("已收货");
            titleList.add("已结算");
            titleList.add("已失效");
            titleList.add("维权订单");
            int currentType = this.selectedPlatform.getId();
            this.fragments.add(ammsAgentOrderFragment.newInstance(2, currentType));
            this.fragments.add(ammsAgentOrderFragment.newInstance(4, currentType));
            this.fragments.add(ammsAgentOrderFragment.newInstance(1, currentType));
            this.fragments.add(ammsAgentOrderFragment.newInstance(3, currentType));
            this.fragments.add(ammsAgentOrderFragment.newInstance(5, currentType));
            String[] mTitles = new String[titleList.size()];
            for (int i = 0; i < titleList.size(); i++) {
                mTitles[i] = titleList.get(i);
            }
            // The tab is reset to 0 before the new adapter is set, so the current-tab index is
            // valid for the rebuilt list.
            this.tabLayout.setCurrentTab(0);

            // The old page views are removed without a layout pass before the new adapter replaces
            // the old one.
            this.viewPager.removeAllViewsInLayout();
            this.viewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getSupportFragmentManager(), this.fragments, mTitles));
            this.tabLayout.setViewPager(this.viewPager, mTitles);
            return;
        }
        // The single-page mode hides the date filter and the tab strip. The three-argument
        // newInstance gets the source type, the alliance id and the alliance type.
        this.ivOrderDate.setVisibility(View.GONE);
        titleList.add("已结算");
        this.fragments.add(ammsAgentOrderFragment.newInstance(this.sourceType, this.allianceItem.getId(), this.allianceItem.getType()));
        this.tabLayout.setVisibility(View.GONE);
        String[] mTitles2 = new String[titleList.size()];
        for (int i2 = 0; i2 < titleList.size(); i2++) {
            mTitles2[i2] = titleList.get(i2);
        }
        // This four-argument overload is given the activity and the fragment list, whereas the
        // five-tab branch sets the pager adapter itself first.
        this.tabLayout.setViewPager(this.viewPager, mTitles2, this, this.fragments);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_agent_order;
    }

    @Override
    public void initData() {
        // The -1 mode starts on the id 0 "all orders" entry. The other mode starts on the alliance
        // item's own type and type text.
        if (this.sourceType == -1) {
            this.selectedPlatform = new ammsAgentPlatformTypeEntity.DataBean(0, "全部订单");
        } else {
            this.selectedPlatform = new ammsAgentPlatformTypeEntity.DataBean(this.allianceItem.getType(), this.allianceItem.getType_text());
        }
        // The platform request finishes later. setupTabs does not use platformTypes, so it can
        // build the tabs at once.
        loadPlatformTypes();
        setupTabs();
    }

    @Override
    public void initView() {
        setStatusBarMode(2);
        // A missing extra defaults to -1, which selects the five-tab mode.
        this.sourceType = getIntent().getIntExtra(SOURCE_TYPE_KEY, -1);
        Intent i = getIntent();
        this.allianceItem = i.getParcelableExtra(KEY_ITEM_BEAN_KEY);
        ammsStatusBarUtil.setStatusBarColor(this, ammsColorUtils.parseColorOrDefault("#FF2499FF"));
        // The button reads "取消" while the field is empty and "搜索" once text is typed. Its click
        // handler checks the trimmed text again to choose between the two actions.
        this.etSearch.addTextChangedListener(new ammsSimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (s.length() == 0) {
                    ammsAgentOrderActivity.this.tvCancel.setText("取消");
                } else {
                    ammsAgentOrderActivity.this.tvCancel.setText("搜索");
                }
            }
        });
        runReservedHooks();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code 100 is handled, with resultCode -1, which is
        // Activity.RESULT_OK. A result with no data is ignored.
        if (requestCode != 100 || resultCode != -1 || data == null) {
            return;
        }
        this.selectedPlatform = data.getParcelableExtra("PLATFORM_DATA");
        ammsAgentPlatformTypeEntity.DataBean dataBean = this.selectedPlatform;
        if (dataBean == null) {
            return;
        }
        this.tvOrderSelect.setText(ammsStringUtils.nullToEmpty(dataBean.getName()));
        // The five-tab mode rebuilds every fragment for the new platform id. The single-page mode
        // keeps its fragment and only tells it to switch platform.
        if (this.sourceType == -1) {
            setupTabs();
            return;
        }
        // The cast holds because setupTabs adds only ammsAgentOrderFragment instances to the list.
        Iterator<Fragment> it = this.fragments.iterator();
        while (it.hasNext()) {
            Fragment fragment = it.next();
            ((ammsAgentOrderFragment) fragment).changePlatformType(this.selectedPlatform.getId());
        }
    }

    @OnClick({R.id.iv_title_back2, R.id.iv_back, R.id.iv_order_search, R.id.tv_cancel, R.id.tv_order_select, R.id.iv_order_date})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Both back buttons close the screen. One sits in the title bar and the other in the
        // alternate header, and which one is visible depends on the search state.
        if (id == R.id.iv_back || id == R.id.iv_title_back2) {
            finish();
            return;
        }
        // The dialog opens at the last picked year and month, which is 0/0 before the first pick.
        // When a filter is picked, those values are stored and the order id goes to the current
        // tab's fragment as the first search argument, with an empty keyword.
        if (id == R.id.iv_order_date) {
            int year = this.filterYear;
            int month = this.filterMonth;
            ammsDialogManager.OnOrderFilterDialogListener onOrderFilterDialogListener = new ammsDialogManager.OnOrderFilterDialogListener() {
                @Override
                public void onFilterSelected(int year, int month, String orderId) {
                    filterYear = year;
                    filterMonth = month;
                    int pos = tabLayout.getCurrentTab();
                    ammsAgentOrderFragment fragment = (ammsAgentOrderFragment) fragments.get(pos);
                    fragment.search(orderId, "");
                }
            };
            ammsDialogManager.getInstance(mContext).showOrderFilterDialog(year, month, onOrderFilterDialogListener);
            return;
        }
        // The title bar is swapped for the search bar, and the keyboard opens on the field.
        if (id == R.id.iv_order_search) {
            this.rlHeadTitle.setVisibility(View.GONE);
            this.flTop2.setVisibility(View.VISIBLE);
            ammsKeyboardUtils.showSoftInput(this.etSearch);
            return;
        }
        // Text that is empty or only spaces closes the search bar and restores the title.
        // Otherwise the trimmed keyword is sent as the second search argument with an empty order
        // id. Clearing the field then makes the watcher set the label back to "取消", so the next
        // tap closes the bar.
        if (id == R.id.tv_cancel) {
            if (this.etSearch.getText().toString().trim().length() == 0) {
                this.flTop2.setVisibility(View.GONE);
                this.rlHeadTitle.setVisibility(View.VISIBLE);
                this.etSearch.setText("");
                ammsKeyboardUtils.hideSoftInput(this.etSearch);
                return;
            }
            int currentTab = this.tabLayout.getCurrentTab();
            ammsAgentOrderFragment fragment = (ammsAgentOrderFragment) this.fragments.get(currentTab);
            fragment.search("", this.etSearch.getText().toString().trim());
            this.etSearch.setText("");
            ammsKeyboardUtils.hideSoftInput(this.etSearch);
            return;
        }
        // The picker receives the current platform list and request code 100, which is the code
        // onActivityResult checks.
        if (id == R.id.tv_order_select) {
            ammsPageManager.openAgentOrderSelect(mContext, this.platformTypes, 100);
        }
    }

    /**
     * These static helpers give outside code the two lists and let it set the filter fields that
     * the date dialog callback also writes.
     */
    public static ArrayList accessFragments(ammsAgentOrderActivity activity) {
        return activity.fragments;
    }

    public static ArrayList accessPlatformTypes(ammsAgentOrderActivity activity) {
        return activity.platformTypes;
    }

    public static void setFilterMonth(ammsAgentOrderActivity activity, int filterMonth) {
        activity.filterMonth = filterMonth;
    }

    public static void setFilterYear(ammsAgentOrderActivity activity, int filterYear) {
        activity.filterYear = filterYear;
    }

    /**
     * The reserved hooks are all empty. Any code added to them runs in initView through
     * runReservedHooks, after the intent extras are read and the text watcher is attached.
     */
    public final void reservedHookPi() {
    }

    public final void reservedHookGamma() {
    }

    public final void reservedHookDelta() {
    }

    public final void reservedHookEpsilon() {
    }

    public final void reservedHookZeta() {
    }

    public final void reservedHookEta() {
    }

    public final void reservedHookTheta() {
    }

    public final void reservedHookIota() {
    }

    public final void reservedHookKappa() {
    }

    public final void reservedHookAlpha() {
    }

    public final void reservedHookBeta() {
    }

    public final void reservedHookLambda() {
    }

    public final void reservedHookMu() {
    }

    public final void reservedHookNu() {
    }

    public final void reservedHookXi() {
    }

    public final void reservedHookOmicron() {
    }
}
