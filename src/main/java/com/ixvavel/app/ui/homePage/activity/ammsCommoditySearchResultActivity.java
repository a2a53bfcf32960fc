/*
 * Runs a commodity search screen. It takes a keyword, a tab type and a clipboard flag from the
 * launching intent, builds one result fragment per enabled platform tab, and sends the current
 * keyword into those fragments. A search goes through performSearch, which saves history, then
 * requestKeywordDirect, which may ask the server whether the keyword should open a page directly,
 * and otherwise dispatchKeywordToFragments. Typing in the box fetches suggestions into an overlay
 * list. Choosing a suggestion sets selectedKeyword so the text change it causes does not fetch
 * again. Search history is a cached list, newest first, capped at ten.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.act.ammsBaseCommoditySearchResultActivity;
import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.entity.ammsPlatformEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsReWardManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsDataCacheUtils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsEditTextWithIcon;
import com.belrovio.widget.ammsShipViewPager;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.flyco.tablayout.listener.ammsOnTabSelectListener;
import com.hjy.moduletencentad.ammsAppUnionAdManager;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsKeyWordDirectEntity;
import com.ixvavel.app.entity.commodity.ammsSearchHistoryBean;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsKeywordsAdapter;
import com.ixvavel.app.ui.homePage.ammsCommoditySearchResultFragment;
import com.ixvavel.app.util.ammsIntegralTaskUtils;
import com.ixvavel.app.util.ammsSearchKeysUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 类名：商品搜索结果页
 */
@Router(path = "/android/CommoditySearchResultPage")
public class ammsCommoditySearchResultActivity extends ammsBaseCommoditySearchResultActivity {
    /**
     * The views below are assigned by the generated binding constructor and set back to null by
     * its unbind.
     */
    @BindView(R.id.search_et)
    public ammsEditTextWithIcon search_et;
    @BindView(R.id.ll_top)
    public LinearLayout llTop;
    @BindView(R.id.search_tab_type)
    public ammsSlidingTabLayout search_tab_type;
    @BindView(R.id.search_viewPager)
    public ammsShipViewPager search_viewPager;
    @BindView(R.id.keywords_recyclerView)
    public RecyclerView keywords_recyclerView;
    @BindView(R.id.goto_change_viewStyle)
    public View goto_change_viewStyle;
    @BindView(R.id.checkbox_change_viewStyle)
    public CheckBox checkbox_change_viewStyle;
    @BindView(R.id.tv_search_cancel)
    public View tv_search_cancel;

    /**
     * Holds a keyword just chosen from the suggestion list, so the text change it causes skips a
     * new suggestion request; it is reset to empty after every text change.
     */
    public String selectedKeyword = "";
    /**
     * Current search text, given to each fragment when it is created and again on every dispatch.
     */
    public String keyword;
    /**
     * A tab type, not a position: setupTabs matches it against tabTypes, and the intent default is
     * 0.
     */
    public int tabIndex;
    /**
     * Type of each shown tab, kept index-aligned with fragments and with the tab titles.
     */
    public List<Integer> tabTypes;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public static final String PAGE_NAME = "CommoditySearchResultActivity";

    /**
     * Newest entry at index 0; saveSearchHistory keeps it at ten entries or fewer.
     */
    public List<ammsSearchHistoryBean> searchHistory;
    public boolean fromClipboard;
    /**
     * Blocks a second keyword-direct request while one is in flight; only the network callbacks
     * clear it.
     */
    public boolean keywordRequesting = false;
    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_commodity_search_result;
    }
    @Override
    public void initView() {
        // The cache read can yield null, so an empty list is used and saveSearchHistory can always
        // iterate it.
        searchHistory = ammsDataCacheUtils.readCache(mContext, ammsSearchHistoryBean.class);
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }

        String keyWord = getIntent().getStringExtra("keyWord");
        tabIndex = getIntent().getIntExtra("tab_index", 0);
        fromClipboard = getIntent().getBooleanExtra("is_from_clipboard_copy", false);
        //复制商品后，搜索得分
        awardClipboardTask();

        // Only a non-empty intent keyword pre-fills the box, goes into history and is reported;
        // the inner check repeats the outer one.
        if (!TextUtils.isEmpty(keyWord)) {
            keyword = keyWord;
            // The text watcher is attached further down, so pre-filling the box here does not
            // request suggestions.
            search_et.setText(keyword);
            search_et.setSelection(keyword.length());
            if (!TextUtils.isEmpty(keyword)) {
                saveSearchHistory(keyword);
            }

            //热云sdk搜索关键词统计
            ammsReYunManager.getInstance().reportSearchKeyword(ammsStringUtils.nullToEmpty(keyWord));
        }
        // setupTabs creates the fragments with the keyword set above and ends with
        // performSearch(false), which dispatches without a keyword-direct lookup.
        setupTabs();
        search_tab_type.setmTextSelectBold(true);
        // Selecting or reselecting any tab closes the suggestion panel; returning true from
        // onTabBeforeSelect lets every tab switch go ahead.
        search_tab_type.setOnTabSelectListener(new ammsOnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
                hideKeywordsPanel();
            }

            @Override
            public void onTabSelect(int position) {
                hideKeywordsPanel();
            }
            @Override
            public boolean onTabBeforeSelect(int position) {
                return true;
            }
        });
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Example: after a suggestion "shoes" is picked, setText fires this with "shoes",
                // which equals selectedKeyword, so no new request is made; typing one more letter
                // gives "shoesx", which does fetch suggestions.
                if (!s.toString().equals(selectedKeyword)) {
                    ammsSearchKeysUtils.searchKeywords(ammsCommoditySearchResultActivity.this, s.toString(), new ammsSearchKeysUtils.OnResultListener() {
                        @Override
                        public void onSuccess(List<String> suggests) {
                            showSuggestions(suggests);
                        }
                    });
                }
                // Reset here so the skip covers only the one change caused by picking a
                // suggestion; the cancel button is shown while the user edits.
                selectedKeyword = "";
                toggleCancelButton(true);
            }
        });

        search_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    toggleCancelButton(true);
                }
            }
        });
        // Returning true for every action id marks all editor actions as handled, not only the
        // search action.
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // pendingFlag is set before each user-started search, as is also done for
                    // suggestion picks and the cancel button.
                    pendingFlag = true;
                    hideKeywordsPanel();
                    performSearch(true);
                    ammsKeyboardUtils.hideSoftInput(mContext);
                    toggleCancelButton(false);
                }
                return true;
            }
        });

        applyTabIndicatorColor();

        // An empty configured hint falls back to the fixed default text.
        if (search_et != null) {
            String search_box_words = ammsAppConfigManager.getInstance().getCommonCfg().getSearch_box_words();
            search_et.setHint(TextUtils.isEmpty(search_box_words) ? "粘贴宝贝标题/输入关键字搜索" : search_box_words);
        }
        initComponents();
    }

    /**
     * Hides the keyboard, drops focus from the search box and makes llTop focusable so it can take
     * the focus instead, then hides the suggestion list.
     */
    public final void hideKeywordsPanel() {
        ammsKeyboardUtils.hideSoftInput(search_et);
        search_et.clearFocus();
        llTop.setFocusable(true);
        llTop.setFocusableInTouchMode(true);
        keywords_recyclerView.setVisibility(View.GONE);
    }

    public final void applyTabIndicatorColor() {
        // Start and end colours come from the app template and form the two ends of the tab
        // indicator colour.
        int colorStart = ammsColorUtils.parseColorOrDefault(ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start());
        int colorEnd = ammsColorUtils.parseColorOrDefault(ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end());
        search_tab_type.setIndicatorColor(colorStart, colorEnd);
        search_tab_type.setIndicatorWidth(20f);
        search_tab_type.setIndicatorCornerRadius(3f);
    }

    /**
     * Rebuilds every page from scratch. If there is no platform config it returns early, with
     * fragments empty, no new adapter and no search run.
     */
    public final void setupTabs() {
        toggleCancelButton(false);
        search_viewPager.removeAllViewsInLayout();
        fragments.clear();

        List<String> tabNames = new ArrayList<>();
        tabTypes = new ArrayList<>();
        ammsPlatformEntity platformEntity = ammsAppConfigManager.getInstance().getPlatformEntity();
        if (platformEntity == null) {
            return;
        }
        // Only tabs whose status is "1" are shown; names, types and fragments are appended
        // together, so index i refers to the same tab in all three.
        for (ammsPlatformEntity.LmTabBean lmTabBean : platformEntity.getLm_tab()) {
            if (TextUtils.equals("1", lmTabBean.getStatus())) {
                tabNames.add(ammsStringUtils.nullToEmpty(lmTabBean.getName()));
                tabTypes.add(lmTabBean.getType());
                fragments.add(ammsCommoditySearchResultFragment.newInstance(lmTabBean.getType(), keyword));
            }
        }

        String[] tabNameArray = tabNames.toArray(new String[tabNames.size()]);
        search_viewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabNameArray));
        search_tab_type.setViewPager(search_viewPager, tabNameArray);

        // More than six tabs switches to unequal, padded tabs; six or fewer share the width
        // equally, with the indicator as wide as the title.
        if (tabNameArray.length > 6) {
            search_tab_type.setTabSpaceEqual(false);
            search_tab_type.setTabPadding(15);
        } else {
            search_tab_type.setTabSpaceEqual(true);
            search_tab_type.setIndicatorWidthEqualTitle(true);
        }
        // select the tab whose type matches the requested one, otherwise the first
        int currentTab = 0;
        // Example: tabTypes [1, 3, 4] with tabIndex 3 selects position 1; tabIndex 7 matches
        // nothing and leaves position 0.
        for (int i = 0; i < tabTypes.size(); i++) {
            if (tabIndex == tabTypes.get(i)) {
                currentTab = i;
                break;
            }
        }
        search_tab_type.setCurrentTab(currentTab);
        // A limit equal to the tab count keeps every page alive, so each fragment stays in place
        // to receive keyword updates.
        search_viewPager.setOffscreenPageLimit(search_tab_type.getTabCount());
        performSearch(false);
    }

    /**
     * tasted is true for searches the user starts (editor action, cancel button, suggestion pick,
     * login event) and false for the first run from setupTabs. The keyword is always re-read from
     * the box, even when it is empty.
     */
    public void performSearch(boolean tasted) {
        if (search_et == null) {
            return;
        }
        keyword = search_et.getText().toString();
        if (!TextUtils.isEmpty(keyword)) {
            saveSearchHistory(keyword);
        }
        keywords_recyclerView.setVisibility(View.GONE);
        requestKeywordDirect(keyword, tasted);
    }

    /**
     * Picks one of three paths. A non-user search, or a keyword_direct config other than "1",
     * dispatches at once. Otherwise one request is sent, and a call made while a request is in
     * flight is dropped without dispatching.
     */
    public final void requestKeywordDirect(String keyword, boolean tasted) {
        if (!tasted) {
            dispatchKeywordToFragments(tasted);
            return;
        }
        if (!TextUtils.equals(ammsAppConfigManager.getInstance().getCommonCfg().getKeyword_direct(), "1")) {
            dispatchKeywordToFragments(tasted);
            return;
        }
        if (keywordRequesting) {
            return;
        }
        keywordRequesting = true;
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .searchKeywordDirect(keyword)
                .enqueue(new ammsNewSimpleHttpCallback<ammsKeyWordDirectEntity>(mContext) {
                    @Override
                    public void showErrorToast(int errCode, String msg) {
                        // If the views have been cleared, the callback returns without resetting
                        // keywordRequesting.
                        if (keywords_recyclerView == null) {
                            return;
                        }
                        keywordRequesting = false;
                        dispatchKeywordToFragments(tasted);
                    }

                    @Override
                    public void onEntityReceived(ammsKeyWordDirectEntity keyWordDirectEntity) {
                        super.onEntityReceived(keyWordDirectEntity);
                        if (keywords_recyclerView == null) {
                            return;
                        }
                        keywordRequesting = false;
                        // Status 1 opens the returned route instead of updating the results; any
                        // other status falls back to dispatching.
                        if (keyWordDirectEntity.getStatus() == 1) {
                            keywords_recyclerView.setVisibility(View.GONE);
                            ammsPageManager.openRouteInfo(mContext, keyWordDirectEntity.getExtendsX());
                        } else {
                            dispatchKeywordToFragments(tasted);
                        }
                    }
                });
    }

    /**
     * A reward keyword opens the reward H5 page and leaves the fragments unchanged. Otherwise
     * every fragment gets the keyword, and the second argument is true only for the current tab on
     * a user search. Example: three tabs with tab 1 current and tasted true give false, true,
     * false.
     */
    public final void dispatchKeywordToFragments(boolean tasted) {
        if (ammsReWardManager.isRewardKeyword(keyword)) {
            ammsPageManager.openH5Link(mContext, ammsReWardManager.rewardUrl, "");
            return;
        }
        for (int i = 0; i < fragments.size(); i++) {
            // The cast holds because setupTabs adds only ammsCommoditySearchResultFragment
            // instances.
            ammsCommoditySearchResultFragment fragment = (ammsCommoditySearchResultFragment) fragments.get(i);
            if (fragment != null) {
                fragment.setKeyword(keyword, tasted && search_tab_type.getCurrentTab() == i);
            }
        }
    }

    public final void saveSearchHistory(String keyword) {
        // Removes the first entry with the same key; the break stops iteration right after the
        // removal, so the loop never continues over the modified list.
        for (ammsSearchHistoryBean item : searchHistory) {
            if (keyword.equals(item.getKey())) {
                searchHistory.remove(item);
                break;
            }
        }
        // Example: a full list of ten without the key drops index 9, leaving nine, and the new
        // entry brings it back to ten; if the key was present, its removal already leaves nine and
        // nothing more is dropped.
        if (searchHistory.size() >= 10) {
            searchHistory.remove(9);
        }
        ammsSearchHistoryBean newItem = new ammsSearchHistoryBean();
        newItem.setKey(keyword);
        searchHistory.add(0, newItem);
        ammsDataCacheUtils.writeCache(mContext, searchHistory);
    }

    /**
     * Modifies the caller's list. A new layout manager and adapter are built on every call, and an
     * empty result hides the panel.
     */
    public final void showSuggestions(List<String> keywords) {
        if (keywords.size() > 0) {
            // Ten empty strings follow the real suggestions; the isEmpty check in the click
            // handler ignores taps on them.
            for (int i = 0; i < 10; i++) {
                keywords.add("");
            }
            keywords_recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            keywords_recyclerView.setLayoutManager(layoutManager);
            ammsKeywordsAdapter keywordAdapter = new ammsKeywordsAdapter(mContext, keywords, new ammsKeywordsAdapter.SearchPopOnclickListener() {
                @Override
                public void onKeywordSelected(String keywords) {
                    hideKeywordsPanel();
                    ammsKeyboardUtils.hideSoftInput(mContext);
                    keywords_recyclerView.setVisibility(View.GONE);
                    if (!TextUtils.isEmpty(keywords)) {
                        // Set before setText so the resulting afterTextChanged skips fetching
                        // suggestions for the chosen word.
                        selectedKeyword = keywords;
                        search_et.setText(keywords);
                        search_et.setSelection(keywords.length());
                        pendingFlag = true;
                        performSearch(true);
                        ammsReYunManager.getInstance().reportSearchKeyword(ammsStringUtils.nullToEmpty(keywords));
                    }
                }
            });
            keywords_recyclerView.setAdapter(keywordAdapter);
        } else {
            keywords_recyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Submits the search-copy task only when the screen was opened from a clipboard copy; success
     * clears fromClipboard and an error leaves it set.
     */
    public final void awardClipboardTask() {
        if (fromClipboard) {
            ammsIntegralTaskUtils.submitTask(mContext, ammsIntegralTaskUtils.TaskEvent.searchCopy, new ammsIntegralTaskUtils.OnTaskResultListener() {
                @Override
                public void onSuccess() {
                    fromClipboard = false;
                }

                @Override
                public void onError() {
                }
            });
        }
    }

    /**
     * The cancel button and the view-style toggle share one spot: exactly one of the two is
     * visible.
     */
    public final void toggleCancelButton(boolean showing) {
        if (showing) {
            tv_search_cancel.setVisibility(View.VISIBLE);
            goto_change_viewStyle.setVisibility(View.GONE);
        } else {
            tv_search_cancel.setVisibility(View.GONE);
            goto_change_viewStyle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData() {

    }

    public final void prepareArguments() {
    }

    public final void initPresenters() {
    }

    public final void initAdapters() {
    }

    public final void initObservers() {
    }

    public final void initExtras() {
    }

    /**
     * Runs the five setup hooks in a fixed order; each hook has an empty body.
     */
    public final void initComponents() {
        prepareArguments();
        initPresenters();
        initAdapters();
        initObservers();
        initExtras();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with unregistration in onDestroy, so events arrive only
        // between creation and destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        ammsAppUnionAdManager.onActivityDestroy();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object o) {
        if (o instanceof ammsEventBusBean) {
            String type = ((ammsEventBusBean) o).getType();
            switch (type) {
                case "login":
                    performSearch(true);
                    break;
                default:
                    break;
            }

        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page-end statistics in onPause pair with page-start in onResume under the same
        // PAGE_NAME.
        ammsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }
    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onPageStart(mContext, PAGE_NAME);
        ammsAppUnionAdManager.onActivityResume();
    }
    @OnClick({R.id.search_back, R.id.goto_change_viewStyle, R.id.tv_search_cancel})
    public void onViewClicked(View view) {
        // Every click closes the suggestion panel first.
        hideKeywordsPanel();
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.goto_change_viewStyle:
                // The click lands on the surrounding view, so the checkbox is flipped by hand, and
                // each result fragment is switched to the new item style.
                boolean isChecked = !checkbox_change_viewStyle.isChecked();
                checkbox_change_viewStyle.setChecked(isChecked);
                for (int i = 0; i < fragments.size(); i++) {
                    if (fragments.get(i) instanceof ammsCommoditySearchResultFragment) {
                        ((ammsCommoditySearchResultFragment) fragments.get(i)).toggleItemViewStyle(isChecked);
                    }
                }
                break;
            case R.id.tv_search_cancel:
                // The cancel button runs a user search with the current text, the same path as the
                // keyboard search action, then reports that text.
                pendingFlag = true;
                hideKeywordsPanel();
                performSearch(true);
                toggleCancelButton(false);
                ammsReYunManager.getInstance().reportSearchKeyword(ammsStringUtils.nullToEmpty(search_et.getText().toString()));
                break;
            default:
                break;
        }
    }

}
