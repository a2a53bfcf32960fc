/*
 * Search screen for group-buy goods that switches between three views: the saved search history, a
 * live result list that is refetched on each edit, and a tabbed pager with one fragment per city
 * category. Typed text goes to loadGoods for the live list. Submitting a search writes the key
 * words into the shared ammsMeituanFilterInfoBean singleton and asks the current tab fragment to
 * refresh from it. The four filter tabs open popups whose choices write into that same singleton
 * and trigger the same refresh. Popup data is fetched on first use and cached in fields until a
 * tab change clears the category cache. currentFragment stays null until loadCategories gets its
 * response, so a search or filter before then only updates the singleton.
 */
package com.ixvavel.app.ui.groupBuy.activity;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsDataCacheUtils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsSoftKeyBoardListener;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsEditTextWithIcon;
import com.belrovio.widget.ammsShipViewPager;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.meituan.ammsBusinessListEntity;
import com.ixvavel.app.entity.meituan.ammsCityCategoryListEntity;
import com.ixvavel.app.entity.meituan.ammsCityCategoryListEntity.CategoriesBean;
import com.ixvavel.app.entity.meituan.ammsMeituanFilterInfoBean;
import com.ixvavel.app.entity.meituan.ammsMeituanGoodsListEntity;
import com.ixvavel.app.entity.meituan.ammsMeituanSearchHistoryBean;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPopWindowManager;
import com.ixvavel.app.ui.groupBuy.adapter.ammsMeituanSearchGoodsAdapter;
import com.ixvavel.app.ui.groupBuy.fragment.ammsMeituanTabFragment;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity whose popup, cache and position fields are all read and written on the main thread
 * through view listeners, Handler posts and network callbacks.
 */
public class ammsMeituanSearchActivity extends ammsBaseActivity {

    /**
     * Delay before a popup opens after a filter tab click, and the switch for the load-time rule
     * in the loaders. It is static and mutable, so a change applies to every instance, and a value
     * of 0 makes loaded popups show immediately.
     */
    public static long delayMillis = 300L;
    @BindView(R.id.meituan_search_et)
    public ammsEditTextWithIcon search_et;
    @BindView(R.id.flowLayout1)
    public TagFlowLayout flowLayout1;
    /**
     * Rebuilt on every refreshHistory call, because the key list it wraps is replaced each time.
     */
    public TagAdapter<String> historyAdapter;
    @BindView(R.id.search_result_root)
    public View search_result_root;
    @BindView(R.id.search_fragment_type_root)
    public View search_fragment_type_root;

    @BindView(R.id.search_result_typeName)
    public TextView search_result_typeName;
    @BindView(R.id.search_result_recyclerView)
    public RecyclerView recycler_commodity;

    @BindView(R.id.group_buy_tab_type)
    public ammsSlidingTabLayout tabLayout;
    @BindView(R.id.group_buy_viewPager)
    public ammsShipViewPager myViewPager;

    /**
     * Receives every gotoRefreshDatas call. It is set when categories load and on each page
     * change, and is null before that.
     */
    public ammsMeituanTabFragment currentFragment;

    public boolean hasResult = false;
    /**
     * Passed as the first argument of the category request and to switchResultView by doSearch,
     * where the value 2 selects the pager view.
     */
    public static final int SEARCH_MODE_TYPE = 2;
    public static final String TYPE_ID_EXTRA = "meituan_search_type_id";
    public static final String TYPE_NAME_EXTRA = "meituan_search_type_name";
    public String typeId;
    public String typeName;
    public ArrayList<Fragment> fragments = new ArrayList<>();
    public ammsMeituanSearchGoodsAdapter goodsAdapter;
    /**
     * Last confirmed goods filter, handed back to the filter popup so it reopens with those
     * choices. It starts with a zero shop type and two empty strings, which onDismiss treats as no
     * filter set.
     */
    public ammsPopWindowManager.MeituanGoodsFilterConditionBean filterCondition = new ammsPopWindowManager.MeituanGoodsFilterConditionBean("", "", 0);
    @BindView(R.id.view_filter_1)
    public View view_filter_1;
    @BindView(R.id.tv_filter_1)
    public TextView tv_filter_1;
    @BindView(R.id.icon_filter_1)
    public ImageView icon_filter_1;

    @BindView(R.id.view_filter_2)
    public View view_filter_2;
    @BindView(R.id.tv_filter_2)
    public TextView tv_filter_2;
    @BindView(R.id.icon_filter_2)
    public ImageView icon_filter_2;

    @BindView(R.id.view_filter_3)
    public View view_filter_3;
    @BindView(R.id.tv_filter_3)
    public TextView tv_filter_3;
    @BindView(R.id.icon_filter_3)
    public ImageView icon_filter_3;

    @BindView(R.id.view_filter_4)
    public View view_filter_4;
    @BindView(R.id.tv_filter_4)
    public TextView tv_filter_4;
    @BindView(R.id.icon_filter_4)
    public ImageView icon_filter_4;

    /**
     * At most one instance of each popup is kept. Each show method replaces the field, and
     * dismissPopups, the keyboard listener and onFilterTabClicked close them by reference.
     */
    public PopupWindow categoryPopup;
    public PopupWindow businessPopup;
    public PopupWindow sortPopup;
    public PopupWindow filterPopup;
    /**
     * False shows the history collapsed to two lines with an expand item at the end. The shown
     * code only sets it to true, when that item is tapped.
     */
    public boolean expanded = false;
    public List<String> historyKeys;
    /**
     * In-memory copy of the cached history, newest first and capped at 10 entries by
     * saveSearchHistory. It is loaded by refreshHistory, which initView reaches through
     * switchResultView(0), so it is never null when the user can submit.
     */
    public List<ammsMeituanSearchHistoryBean> historyBeans;
    /**
     * Category popup data, with an "all" entry added at index 0. A null value makes
     * loadCategoryPopupData refetch, and onPageSelected sets it to null because the request
     * depends on typeId.
     */
    public List<CategoriesBean> categories;
    public List<ammsBusinessListEntity.DistrictInfosBean> districts;
    /**
     * Maps a district id to its sub-options. The key "" is filled with the fixed radius list, so
     * the leading empty-id district opens the distance choices.
     */
    public Map<String, List<ammsBusinessListEntity.DistrictInfosBean>> districtMap;
    /**
     * Initial list given to goodsAdapter. loadGoods hands the adapter its own local list through
     * setDataList rather than filling this one.
     */
    public List<ammsMeituanGoodsListEntity.ListBean> goodsList = new ArrayList<>();
    /**
     * Minimum time from the start of a popup data request to the popup appearing, when delayMillis
     * is not 0.
     */
    public static final long DEFAULT_DELAY_MS = 300L;
    /**
     * Parent and child indexes last chosen in the business popup. They are passed back so it
     * reopens on the same row, and onPageSelected resets them to 0.
     */
    public int businessPosition;
    public int businessSubPosition;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_meituan_search;
    }

    @Override
    public void initData() {
    }

    /**
     * Reads the type extras, using empty strings when they are absent, and starts in history mode.
     * It then wires the input listeners and the result list, resets the shared filter and requests
     * the categories that build the tab pager.
     */
    @Override
    public void initView() {
        typeId = ammsStringUtils.nullToEmpty(getIntent().getStringExtra(TYPE_ID_EXTRA));
        typeName = ammsStringUtils.nullToEmpty(getIntent().getStringExtra(TYPE_NAME_EXTRA));
        switchResultView(0);
        // Opens the keyboard 200 ms later rather than at once, so the request runs after initView
        // has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ammsKeyboardUtils.showSoftInput(search_et);
            }
        }, 200L);
        // The adapter holds goodsList from the start, and each loadGoods response replaces its
        // data.
        goodsAdapter = new ammsMeituanSearchGoodsAdapter(mContext, goodsList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_commodity.setLayoutManager(layoutManager);
        recycler_commodity.setAdapter(goodsAdapter);
        search_et.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            // Each edit picks the view: empty text shows history, any other text shows the live
            // list and fires a new loadGoods request. Responses replace the adapter data, so the
            // last to arrive is what is shown.
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    switchResultView(0);
                } else {
                    switchResultView(1);
                    loadGoods(s.toString());
                }
            }
        });
        // Returns true for every editor action, so all IME actions are consumed here. Only the
        // search action runs a search and saves history.
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    doSearch();
                    saveSearchHistory();
                }
                return true;
            }
        });
        // Focus restores the view that matches the current text, for example after the pager was
        // shown by doSearch. Losing focus changes nothing.
        search_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    String key = search_et.getText().toString();
                    if (TextUtils.isEmpty(key)) {
                        switchResultView(0);
                    } else {
                        switchResultView(1);
                        loadGoods(key);
                    }
                }
            }
        });
        // Popups are closed whenever the keyboard appears, so the keyboard and the filter
        // dropdowns are not open at the same time. The cursor is shown only while the keyboard is
        // up.
        ammsSoftKeyBoardListener.attachTo(ammsMeituanSearchActivity.this, new ammsSoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void onKeyBoardHide(int height) {
                search_et.setCursorVisible(false);
            }

            @Override
            public void onKeyBoardShow(int height) {
                if (categoryPopup != null) categoryPopup.dismiss();
                if (businessPopup != null) businessPopup.dismiss();
                if (sortPopup != null) sortPopup.dismiss();
                if (filterPopup != null) filterPopup.dismiss();
                search_et.setCursorVisible(true);
            }
        });
        // Clears any filter values left in the singleton before the first category fragment is
        // refreshed from it.
        ammsMeituanFilterInfoBean.reset();
        loadCategories();
    }

    /**
     * Saves the trimmed text as the newest history entry. Blank input is ignored. An existing
     * equal key is removed first, so a repeated search moves to the top instead of being listed
     * twice.
     */
    public final void saveSearchHistory() {
        String key = search_et.getText().toString().trim();
        if (TextUtils.isEmpty(key)) return;
        for (ammsMeituanSearchHistoryBean historyBean : historyBeans) {
            if (key.equals(historyBean.getKey())) {
                historyBeans.remove(historyBean);
                break;
            }
        }
        // Keeps the list at 10 or fewer. With 10 entries and a new key, index 9 is dropped and the
        // add at 0 brings the count back to 10. A repeated key was already removed, leaving 9, so
        // nothing more is dropped.
        if (historyBeans.size() >= 10) {
            historyBeans.remove(9);
        }
        ammsMeituanSearchHistoryBean bean = new ammsMeituanSearchHistoryBean();
        bean.setKey(key);
        historyBeans.add(0, bean);
        // The whole list is written back, so the cache always mirrors historyBeans.
        ammsDataCacheUtils.writeCache(mContext, historyBeans);
    }

    /**
     * Fetches the city categories and builds one tab fragment per category. The literal "0" is
     * sent where loadCategoryPopupData sends typeId. A null list leaves the pager empty and
     * currentFragment null.
     */
    public final void loadCategories() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getCityCategoryList(SEARCH_MODE_TYPE, ammsCommonConstants.ammsMeituanLocation.cityId, "0")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCityCategoryListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        super.showErrorToast(code, message);
                    }

                    @Override
                    public void onEntityReceived(ammsCityCategoryListEntity response) {
                        super.onEntityReceived(response);
                        List<ammsCityCategoryListEntity.CategoriesBean> cityCategories = response.getList();
                        if (cityCategories == null) return;
                        List<String> titles = new ArrayList<>();
                        // Stays at 0 when no category id equals typeId. If several match, the last
                        // one wins because the loop does not stop at a match.
                        int selectIndex = 0;
                        for (int i = 0; i < cityCategories.size(); i++) {
                            titles.add(cityCategories.get(i).getName());
                            if (cityCategories.get(i).getId().equals(typeId)) {
                                selectIndex = i;
                            }
                        }
                        String[] tabTitles = titles.toArray(new String[titles.size()]);
                        // A fresh list, so onPageSelected and currentFragment index the same
                        // fragments the adapter was given. Each fragment also receives search_et.
                        fragments = new ArrayList<>();
                        for (int i = 0; i < cityCategories.size(); i++) {
                            fragments.add(new ammsMeituanTabFragment(cityCategories.get(i).getId(), search_et));
                        }

                        // Clears the pager's child views before the new adapter is set.
                        myViewPager.removeAllViewsInLayout();
                        myViewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles));

                        tabLayout.setViewPager(myViewPager, tabTitles);
                        // The selected fragment is set as current before setCurrentTab. A move to
                        // another tab updates it through onPageSelected once the listener below is
                        // attached.
                        currentFragment = fragments.isEmpty() ? null : (ammsMeituanTabFragment) fragments.get(selectIndex);

                        myViewPager.setOffscreenPageLimit(1);
                        // Moves to the category passed in the intent. The page listener is added
                        // after this call, so this first selection does not run onPageSelected;
                        // that is why currentFragment is assigned above.
                        if (myViewPager.getAdapter() != null && fragments.size() > 0) {
                            tabLayout.setCurrentTab(selectIndex);
                        }

                        myViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            @Override
                            public void onPageScrolled(int i, float v, int i1) {

                            }

                            // A tab change starts a fresh search context. It takes the new
                            // category id and name, resets the shared filter and the popup labels,
                            // and clears the category cache, because that request uses typeId. The
                            // business positions are reset, while districts are kept because their
                            // request uses only the city id. The new fragment is then refreshed
                            // with the reset filter.
                            @Override
                            public void onPageSelected(int position) {
                                typeId = cityCategories.get(position).getId();
                                typeName = cityCategories.get(position).getName();
                                goodsAdapter.setPageSource(typeId);
                                ammsMeituanFilterInfoBean.reset();
                                dismissPopups();
                                businessPosition = 0;
                                businessSubPosition = 0;
                                categories = null;
                                currentFragment = (ammsMeituanTabFragment) fragments.get(position);
                                if (currentFragment != null) {
                                    currentFragment.gotoRefreshDatas(ammsMeituanFilterInfoBean.getIntance());
                                }
                            }

                            @Override
                            public void onPageScrollStateChanged(int i) {

                            }
                        });

                    }
                });
    }

    /**
     * Mode 0 hides both result roots and reloads history. Mode 1 shows the live list titled with
     * typeName. Mode 2 shows the category pager. Any other value changes nothing.
     */
    public final void switchResultView(int mode) {
        switch (mode) {
            case 0:
                search_result_root.setVisibility(View.GONE);
                search_fragment_type_root.setVisibility(View.GONE);
                refreshHistory();
                break;
            case 1:
                search_result_typeName.setText(ammsStringUtils.nullToEmpty(typeName));
                search_result_root.setVisibility(View.VISIBLE);
                search_fragment_type_root.setVisibility(View.GONE);
                break;
            case 2:
                search_result_root.setVisibility(View.GONE);
                search_fragment_type_root.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Each filter area forwards its own label and arrow, and onFilterTabClicked tells the tabs
     * apart by the label's id.
     */
    @OnClick({R.id.bar_back, R.id.meituan_search_bt, R.id.iv_record_clean,
            R.id.view_filter_1, R.id.view_filter_2, R.id.view_filter_3, R.id.view_filter_4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bar_back:
                finish();
                break;
            // The search button and the IME search action do the same two steps: search first,
            // then save history.
            case R.id.meituan_search_bt:
                doSearch();
                saveSearchHistory();
                break;
            case R.id.iv_record_clean:
                clearHistory();
                break;
            case R.id.view_filter_1:
                onFilterTabClicked(tv_filter_1, icon_filter_1);
                break;
            case R.id.view_filter_2:
                onFilterTabClicked(tv_filter_2, icon_filter_2);
                break;
            case R.id.view_filter_3:
                onFilterTabClicked(tv_filter_3, icon_filter_3);
                break;
            case R.id.view_filter_4:
                onFilterTabClicked(tv_filter_4, icon_filter_4);
                break;
        }
    }

    /**
     * Deletes the cached history, then lets refreshHistory reread the cache, which hides the flow
     * layout when no entries come back.
     */
    public final void clearHistory() {
        ammsDataCacheUtils.deleteCache(mContext, ammsMeituanSearchHistoryBean.class);
        historyBeans = new ArrayList<>();
        refreshHistory();
    }

    /**
     * Rebuilds the history tags from the cache on every call. In collapsed mode an extra "" entry
     * is appended as the expand item, so the last index is that item and not a real key.
     */
    public final void refreshHistory() {
        historyBeans = ammsDataCacheUtils.readCache(mContext, ammsMeituanSearchHistoryBean.class);
        if (historyBeans == null) historyBeans = new ArrayList<>();
        historyKeys = new ArrayList<>();
        for (int i = 0; i < historyBeans.size(); i++) {
            historyKeys.add(historyBeans.get(i).getKey());
        }
        if (historyKeys.size() > 0) {
            flowLayout1.setVisibility(View.VISIBLE);
            // The drop-down indicator is shown only while collapsed.
            flowLayout1.setIsShowDropDown(!expanded);
            if (!expanded) {
                // Placeholder entry that shows the expand arrow
                historyKeys.add("");
                flowLayout1.setMaxLine(2);
            }
            historyAdapter = new TagAdapter<String>(historyKeys) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View view;
                    // The collapsed expand item is the last position, drawn with a down arrow and
                    // a narrow 50 dp maximum width.
                    if (position == historyKeys.size() - 1 && !expanded) {
                        view = getLayoutInflater().inflate(R.layout.ammsflowlayout_item, flowLayout1, false);
                        TextView textView = view.findViewById(R.id.fl_item_tv);
                        textView.setText(s);
                        Drawable arrow = getResources().getDrawable(R.drawable.ammsdown_gray);
                        arrow.setBounds(0, 0, arrow.getIntrinsicWidth(), arrow.getIntrinsicHeight());
                        textView.setCompoundDrawables(arrow, null, null, null);
                        textView.setMaxWidth(ammsCommonUtils.dpToPx(mContext, 50.0f));
                    } else {
                        view = getLayoutInflater().inflate(R.layout.ammsflowlayout_item, flowLayout1, false);
                        TextView textView = view.findViewById(R.id.fl_item_tv);
                        // Real keys may use the screen width minus 58 dp. When collapsed, a
                        // further 50 dp is kept back for the expand item on the same line. For
                        // example, on a 360 dp wide screen a key can span 302 dp expanded but 252
                        // dp collapsed.
                        textView.setMaxWidth(expanded ?
                                ammsScreenUtils.getScreenWidth(mContext) - ammsCommonUtils.dpToPx(mContext, 58.0f) :
                                (ammsScreenUtils.getScreenWidth(mContext) - ammsCommonUtils.dpToPx(mContext, 58.0f) - ammsCommonUtils.dpToPx(mContext, 50.0f)));
                        textView.setText(s);
                    }
                    return view;
                }

                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    // Tapping the expand item sets expanded and rebuilds the list without the
                    // placeholder.
                    if (position == historyKeys.size() - 1 && !expanded) {
                        expanded = true;
                        refreshHistory();
                    } else {
                        // setText runs the TextWatcher first, which shows the live list and loads
                        // goods, and then doSearch switches to the pager. A search started from
                        // history is not saved to history again.
                        search_et.setText(ammsStringUtils.nullToEmpty(historyKeys.get(position)));
                        doSearch();
                    }
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                }
            };
            flowLayout1.setAdapter(historyAdapter);
        } else {
            flowLayout1.setVisibility(View.GONE);
        }

    }

    /**
     * Red text marks a tab whose filter differs from its default, gray marks the default. showTop
     * draws the up arrow used while a popup is open.
     */
    public final void updateFilterTab(TextView tv, ImageView icon_iv, boolean selected, boolean showTop) {
        tv.setTextColor(ammsColorUtils.parseColorOrDefault(selected ? "#e62626" : "#999999"));
        icon_iv.setImageResource(showTop ? R.mipmap.ammsicon_meituan_arrows_top : R.mipmap.ammsicon_meituan_arrows_bottom);
    }

    /**
     * Closes whichever popup is showing and records which one it was. Clicking the tab of the
     * popup that was open only closes it. Clicking any other tab closes the open one and opens its
     * own.
     */
    public final void onFilterTabClicked(TextView tv, ImageView icon_iv) {
        // 0 means no popup was showing. With category open, a click on tab 1 sets this to 1, so
        // nothing reopens, while a click on tab 3 closes the category popup and posts the sort
        // popup.
        int openPopup = 0;
        if (categoryPopup != null && categoryPopup.isShowing()) {
            categoryPopup.dismiss();
            openPopup = 1;
        }
        if (businessPopup != null && businessPopup.isShowing()) {
            businessPopup.dismiss();
            openPopup = 2;
        }
        if (sortPopup != null && sortPopup.isShowing()) {
            sortPopup.dismiss();
            openPopup = 3;
        }
        if (filterPopup != null && filterPopup.isShowing()) {
            filterPopup.dismiss();
            openPopup = 4;
        }
        // The keyboard is hidden before any popup opens, since the keyboard listener dismisses
        // every popup when the keyboard appears.
        ammsKeyboardUtils.hideSoftInput(search_et);
        switch (tv.getId()) {
            case R.id.tv_filter_1:
                if (openPopup != 1) {
                    loadCategoryPopupData();
                    updateFilterTab(tv, icon_iv, true, true);
                }
                break;
            case R.id.tv_filter_2:
                if (openPopup != 2) {
                    loadBusinessPopupData();
                    updateFilterTab(tv, icon_iv, true, true);
                }
                break;
            case R.id.tv_filter_3:
                if (openPopup != 3) {
                    // The sort options are fixed, so no request is made; the popup just opens
                    // delayMillis later. The arrow turns up at once.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showSortPopup();
                        }
                    }, delayMillis);
                    updateFilterTab(tv, icon_iv, true, true);
                }
                break;
            case R.id.tv_filter_4:
                if (openPopup != 4) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showFilterPopup();
                        }
                    }, delayMillis);
                    updateFilterTab(tv, icon_iv, true, true);
                }
                break;
        }

    }

    /**
     * Closes every popup and restores all four tabs to their default labels, gray text and down
     * arrows. It is used when the category tab changes.
     */
    public final void dismissPopups() {
        if (categoryPopup != null) {
            categoryPopup.dismiss();
        }

        if (businessPopup != null) {
            businessPopup.dismiss();
        }

        if (sortPopup != null) {
            sortPopup.dismiss();
        }

        if (filterPopup != null) {
            filterPopup.dismiss();
        }
        tv_filter_1.setText("全部分类");
        tv_filter_2.setText("附近");
        tv_filter_3.setText("离我最近");
        tv_filter_4.setText("筛选");
        tv_filter_1.setTextColor(ammsColorUtils.parseColorOrDefault("#999999"));
        tv_filter_2.setTextColor(ammsColorUtils.parseColorOrDefault("#999999"));
        tv_filter_3.setTextColor(ammsColorUtils.parseColorOrDefault("#999999"));
        tv_filter_4.setTextColor(ammsColorUtils.parseColorOrDefault("#999999"));
        icon_filter_1.setImageResource(R.mipmap.ammsicon_meituan_arrows_bottom);
        icon_filter_2.setImageResource(R.mipmap.ammsicon_meituan_arrows_bottom);
        icon_filter_3.setImageResource(R.mipmap.ammsicon_meituan_arrows_bottom);
        icon_filter_4.setImageResource(R.mipmap.ammsicon_meituan_arrows_bottom);
    }

    /**
     * Shows the category popup from the cache after delayMillis. Otherwise it fetches the list for
     * the current typeId and shows the popup once the response arrives.
     */
    public final void loadCategoryPopupData() {
        if (categories != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showCategoryPopup();
                }
            }, delayMillis);
            return;
        }
        final long startTime = System.currentTimeMillis();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getCityCategoryList(SEARCH_MODE_TYPE, ammsCommonConstants.ammsMeituanLocation.cityId, typeId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsCityCategoryListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        super.showErrorToast(code, message);
                    }

                    @Override
                    public void onEntityReceived(ammsCityCategoryListEntity response) {
                        super.onEntityReceived(response);
                        categories = response.getList();
                        if (categories == null) categories = new ArrayList<>();
                        // The first entry has an empty id, so choosing it writes "" into cat1_id
                        // and removes the category filter.
                        categories.add(0, new CategoriesBean("", "全部分类"));
                        // With a nonzero delay, the popup opens no sooner than DEFAULT_DELAY_MS
                        // after the request started. A response after 120 ms waits another 180 ms,
                        // while one after 400 ms shows at once.
                        if (delayMillis == 0) showCategoryPopup();
                        else {
                            // Show the popup no earlier than DEFAULT_DELAY_MS after the request started
                            long endTime = System.currentTimeMillis();
                            long delay = endTime - startTime;
                            if (delay > DEFAULT_DELAY_MS) {
                                showCategoryPopup();
                            } else {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showCategoryPopup();
                                    }
                                }, DEFAULT_DELAY_MS - delay);
                            }
                        }
                    }
                });
    }

    /**
     * The current label is passed as the selected entry. A choice writes cat1_id into the shared
     * filter and refreshes the current fragment. The label keeps the chosen name, which decides
     * the highlight on dismiss.
     */
    public final void showCategoryPopup() {
        categoryPopup = ammsPopWindowManager.newInstance(mContext).createClassifyPopup(view_filter_1,
                tv_filter_1.getText().toString().trim(), categories, new ammsPopWindowManager.MeituanClassifySelectListener() {
                    @Override
                    public void onDismiss() {
                        updateFilterTab(tv_filter_1, icon_filter_1, !tv_filter_1.getText().equals("全部分类"), false);
                    }

                    @Override
                    public void onCategorySelected(CategoriesBean item) {
                        tv_filter_1.setText(item.getName());
                        ammsMeituanFilterInfoBean filter = ammsMeituanFilterInfoBean.getIntance();
                        filter.setCat1_id(item.getId());
                        if (currentFragment != null) {
                            currentFragment.gotoRefreshDatas(filter);
                        }
                    }
                });
    }

    /**
     * Shows the business popup from the cached districts and map, or fetches the city's district
     * list first. The same minimum-delay rule as the category loader then applies.
     */
    public final void loadBusinessPopupData() {
        if (districtMap != null && districts != null) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    showBusinessPopup();
                }
            }, delayMillis);
            return;
        }
        final long startTime = System.currentTimeMillis();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getMtBusinessDistrictList(ammsCommonConstants.ammsMeituanLocation.cityId, 1)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBusinessListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        super.showErrorToast(code, message);
                    }

                    @Override
                    public void onEntityReceived(ammsBusinessListEntity response) {
                        super.onEntityReceived(response);
                        districts = response.getDistrict_infos();
                        if (districts == null) districts = new ArrayList<>();
                        // The leading entry with an empty id pairs with the "" key put into
                        // districtMap below, so selecting it opens the fixed distance options.
                        districts.add(0, new ammsBusinessListEntity.DistrictInfosBean("", "附近"));
                        districtMap = response.getDistrict_to_region_maps();
                        if (districtMap == null) districtMap = new HashMap<>();
                        List<ammsBusinessListEntity.DistrictInfosBean> infosBeans = new ArrayList<>();
                        infosBeans.add(new ammsBusinessListEntity.DistrictInfosBean("", "附近"));
                        // Distance ids carry an "m" suffix that onBusinessSelected uses to tell
                        // them from region ids and strips before sending. For example, "500m"
                        // becomes the radius "500".
                        infosBeans.add(new ammsBusinessListEntity.DistrictInfosBean("500m", "500米"));
                        infosBeans.add(new ammsBusinessListEntity.DistrictInfosBean("1000m", "1000米"));
                        infosBeans.add(new ammsBusinessListEntity.DistrictInfosBean("2000m", "2000米"));
                        infosBeans.add(new ammsBusinessListEntity.DistrictInfosBean("5000m", "5000米"));
                        districtMap.put("", infosBeans);
                        if (delayMillis == 0) showBusinessPopup();
                        else {
                            long endTime = System.currentTimeMillis();
                            long delay = endTime - startTime;
                            if (delay > DEFAULT_DELAY_MS) {
                                showBusinessPopup();
                            } else {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        showBusinessPopup();
                                    }
                                }, DEFAULT_DELAY_MS - delay);
                            }
                        }
                    }
                });
    }

    /**
     * Reopens on the saved parent and child positions. A choice stores those positions, updates
     * the label and sets either the radius or the region in the shared filter, never both.
     */
    public final void showBusinessPopup() {
        businessPopup = ammsPopWindowManager.newInstance(mContext).createBusinessPopup(view_filter_2,
                "", businessPosition, businessSubPosition, districts, districtMap, new ammsPopWindowManager.MeituanBusinessSelectListener() {
                    @Override
                    public void onDismiss() {
                        updateFilterTab(tv_filter_2, icon_filter_2, !tv_filter_2.getText().equals("附近"), false);
                    }

                    @Override
                    public void onBusinessSelected(ammsBusinessListEntity.DistrictInfosBean bean, int parentPosition, int selectPosition) {
                        businessPosition = parentPosition;
                        businessSubPosition = selectPosition;
                        tv_filter_2.setText(ammsStringUtils.nullToEmpty(bean.getName()));
                        String info = bean.getId();
                        ammsMeituanFilterInfoBean filter = ammsMeituanFilterInfoBean.getIntance();
                        // Ids ending in "m" are radius distances, others are region ids
                        if (info.contains("m")) {
                            filter.setRadii(bean.getId().replace("m", ""));
                            filter.setRegion_id("");
                        } else {
                            filter.setRegion_id(bean.getId());
                            filter.setRadii("");
                        }
                        if (currentFragment != null) {
                            currentFragment.gotoRefreshDatas(filter);
                        }
                    }
                });
    }

    /**
     * Builds the two fixed sort options each time it is called. The chosen id is written into
     * sort_type, and the current fragment is refreshed.
     */
    public final void showSortPopup() {
        List<CategoriesBean> sortList = new ArrayList<>();
        sortList.add(new CategoriesBean("1", "离我最近"));
        sortList.add(new CategoriesBean("11", "优惠最大"));
        sortPopup = ammsPopWindowManager.newInstance(mContext).createClassifyPopup(view_filter_3,
                tv_filter_3.getText().toString().trim(), sortList, new ammsPopWindowManager.MeituanClassifySelectListener() {
                    @Override
                    public void onDismiss() {
                        updateFilterTab(tv_filter_3, icon_filter_3, !tv_filter_3.getText().equals("离我最近"), false);
                    }

                    @Override
                    public void onCategorySelected(CategoriesBean item) {
                        tv_filter_3.setText(item.getName());
                        ammsMeituanFilterInfoBean filter = ammsMeituanFilterInfoBean.getIntance();
                        filter.setSort_type(item.getId());
                        if (currentFragment != null) {
                            currentFragment.gotoRefreshDatas(filter);
                        }
                    }
                });
    }

    /**
     * Opens the goods filter popup seeded with filterCondition. A confirm stores the new condition
     * and maps it into the shared filter. A cancel only clears the highlight.
     */
    public final void showFilterPopup() {
        filterPopup = ammsPopWindowManager.newInstance(mContext).createGoodsFilterPopup(view_filter_4, filterCondition,
                new ammsPopWindowManager.MeituanGoodsFilterPopOnClickListener() {
                    @Override
                    public void onDismiss() {
                        // On dismiss the tab stays highlighted if the stored condition has a
                        // nonzero shop type or either price set.
                        updateFilterTab(tv_filter_4, icon_filter_4,
                                filterCondition.getShopType() != 0 ||
                                        !TextUtils.isEmpty(filterCondition.getMinPrice()) ||
                                        !TextUtils.isEmpty(filterCondition.getMaxPrice()), false);
                    }

                    @Override
                    public void onCancel() {
                        updateFilterTab(tv_filter_4, icon_filter_4, false, false);
                    }

                    @Override
                    public void onConfirm(ammsPopWindowManager.MeituanGoodsFilterConditionBean bean) {
                        filterCondition = bean;
                        ammsMeituanFilterInfoBean filter = ammsMeituanFilterInfoBean.getIntance();
                        // Shop type 0 means no deal type and is sent as "". Any other value is
                        // sent as its decimal text, so 3 becomes "3".
                        if (bean.getShopType() == 0) {
                            filter.setDeal_type("");
                        } else {
                            filter.setDeal_type(bean.getShopType() + "");
                        }
                        filter.setLower(bean.getMinPrice());
                        filter.setUpper(bean.getMaxPrice());
                        if (currentFragment != null) {
                            currentFragment.gotoRefreshDatas(filter);
                        }
                        updateFilterTab(tv_filter_4, icon_filter_4,
                                !TextUtils.isEmpty(filter.getDeal_type()) ||
                                        !TextUtils.isEmpty(filter.getLower()) ||
                                        !TextUtils.isEmpty(filter.getUpper()), false);
                    }
                });
    }

    /**
     * Requests the live results for the key using typeId, the stored location and every value in
     * the shared filter, so popup choices also narrow the live list. The progress dialog is
     * dismissed on both success and error, and a null list shows as empty.
     */
    public final void loadGoods(String key) {
        ammsMeituanFilterInfoBean filter = ammsMeituanFilterInfoBean.getIntance();
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .searchMeituan(2, typeId, ammsCommonConstants.ammsMeituanLocation.latitude, ammsCommonConstants.ammsMeituanLocation.longitude,
                        filter.getSort_type(), key, filter.getUpper(),filter.getLower(),
                        ammsCommonConstants.ammsMeituanLocation.cityId, filter.getCat1_id(), filter.getRegion_id(),
                        filter.getRadii(), filter.getDeal_type(), 1, 10)
                .enqueue(new ammsNewSimpleHttpCallback<ammsMeituanGoodsListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        super.showErrorToast(code, message);
                        ammsMeituanSearchActivity.this.dismissProgressDialog();
                    }

                    @Override
                    public void onEntityReceived(ammsMeituanGoodsListEntity response) {
                        super.onEntityReceived(response);
                        ammsMeituanSearchActivity.this.dismissProgressDialog();
                        List<ammsMeituanGoodsListEntity.ListBean> goodsList = response.getList();
                        if (goodsList == null) goodsList = new ArrayList<>();
                        // The page source is set from typeId at the moment the response arrives,
                        // which may differ from the one used for the request if the tab changed in
                        // between.
                        goodsAdapter.setPageSource(typeId);
                        goodsAdapter.setDataList(goodsList);
                    }
                });
    }

    /**
     * Shows the pager, stores the raw text as key words in the shared filter and refreshes the
     * current fragment with it. Before categories load, currentFragment is null and only the
     * filter is updated.
     */
    public final void doSearch() {
        switchResultView(SEARCH_MODE_TYPE);
        ammsMeituanFilterInfoBean filter = ammsMeituanFilterInfoBean.getIntance();
        filter.setKey_words(search_et.getText().toString());
        if (currentFragment != null) {
            currentFragment.gotoRefreshDatas(filter);
        }
        ammsKeyboardUtils.hideSoftInput(mContext);
    }

    /**
     * Reads the shared static delay used by every instance of this screen.
     */
    public static long getDelayMillis() {
        return delayMillis;
    }
}
