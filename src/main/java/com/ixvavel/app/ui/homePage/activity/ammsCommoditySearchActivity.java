/*
 * Builds the product search screen and sends a chosen keyword either to a server-picked route or
 * to a results page. initView reads the requested search type from the intent and builds one tab
 * per enabled platform tab, keeping a parallel list of tab types. It also wires the input box to
 * suggestions and the IME search key, and loads the banner and hot list; initData loads hot
 * keywords and hot ads, and onResume reloads history from cache. History tags, hot keywords,
 * suggestions, the search button and the IME action all go through searchKeyword, then
 * submitKeyword, then searchCommodity. Shared state: searchType (set by tab selection), mTitles
 * (decides whether searching is allowed), isSearching and isShowFullHistory.
 */
package com.ixvavel.app.ui.homePage.activity;

import android.animation.ObjectAnimator;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsHotSearchEntity;
import com.belrovio.entity.ammsPlatformEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsEmptyViewFragment;
import com.belrovio.manager.ammsReWardManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsDataCacheUtils;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsEditTextWithIcon;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsShipViewPager;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.flyco.tablayout.listener.ammsOnTabSelectListener;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsKeyWordDirectEntity;
import com.ixvavel.app.entity.comm.ammsSearchBannerEntity;
import com.ixvavel.app.entity.commodity.ammsSearchHistoryBean;
import com.ixvavel.app.entity.commodity.ammsSearchHotKeyEntity;
import com.ixvavel.app.entity.home.ammsAdListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsKeywordsAdapter;
import com.ixvavel.app.ui.homePage.adapter.ammsSearchHotListAdapter;
import com.ixvavel.app.util.ammsSearchKeysUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品类型搜索
 */
@Router(path = "/android/SearchPage")
public class ammsCommoditySearchActivity extends ammsBaseActivity {

    /**
     * Page key passed to the statistics manager as the page ends in onPause and starts in
     * onResume.
     */
    public static final String PAGE_NAME = "CommoditySearchActivity";

    /**
     * Starts from the intent extra in initView and is then overwritten with the type of whichever
     * tab the user selects; searchCommodity passes it to the results page.
     */
    public int searchType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_commodity_search;
    }

    /**
     * Intent extra key; its value is read as a String and parsed into searchType.
     */
    public static final String SEARCH_TYPE_KEY = "search_type";

    @BindView(R.id.flowLayout1)
    public TagFlowLayout flowLayout1;//历史搜索
    @BindView(R.id.flowLayout2)
    public TagFlowLayout flowLayout2;//大家都在搜
    /**
     * Filled with ad entries by loadHotSearchAds and kept hidden until that request returns a
     * non-empty list.
     */
    @BindView(R.id.flowLayout_hot)
    public TagFlowLayout flowLayout_hot;//大家都在搜
    @BindView(R.id.search_tab_type)
    public ammsSlidingTabLayout search_tab_type;
    @BindView(R.id.search_viewPager)
    public ammsShipViewPager search_viewPager;
    @BindView(R.id.search_et)
    public ammsEditTextWithIcon search_et;
    @BindView(R.id.search_back)
    public TextView searchBack;
    /**
     * An ImageView despite its prefix; clicking it spins it and reloads the hot keywords.
     */
    @BindView(R.id.tv_change_other)
    public ImageView tv_change_other;
    @BindView(R.id.ll_search_bg)
    public ammsRoundGradientLinearLayout2 ll_search_bg;
    @BindView(R.id.tv_hot_title)
    public TextView tvHotTitle;
    @BindView(R.id.iv_search_guidance)
    public ImageView iv_search_guidance;
    @BindView(R.id.iv_hot_list)
    public RecyclerView iv_hot_list;
    /**
     * Made visible together with iv_hot_list once the hot-list response carries a non-null list.
     */
    @BindView(R.id.iv_hot_bg)
    public View iv_hot_bg;

    /**
     * Suggestion dropdown for the input box. It is hidden when no suggestions come back, when a
     * suggestion is picked and when a direct route is opened.
     */
    @BindView(R.id.keywords_recyclerView)
    public RecyclerView keywords_recyclerView;

    /**
     * Rebuilt from searchHistory on every renderHistory call. In collapsed mode its last element
     * is an extra empty string that stands for the expand tag.
     */
    public List<String> mKeys;
    /**
     * Replaced with a new list on each hot-keyword load; tagAdapter2 reads from it by tag index.
     */
    public List<String> hotKeywords;
    public TagAdapter<String> mTagAdapter;
    public TagAdapter<String> tagAdapter2;

    /**
     * Holds the latest rotation animation; it is cancelled when the hot-keyword request fails and
     * in onDestroy.
     */
    public ObjectAnimator animator;

    /**
     * One empty fragment per enabled tab, so the pager only drives tab switching and shows no
     * content of its own.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Stays null if initView returns early; hasTabs treats null and empty alike, and
     * searchCommodity refuses to search in that case.
     */
    public String[] mTitles;

    @Override
    public void initView() {
        searchType = ammsCommonUtils.parseIntOrZero(getIntent().getStringExtra(SEARCH_TYPE_KEY));
        // Requested before the platform check, so the banner still loads when initView returns
        // early.
        loadTopBanner();

        ll_search_bg.setStokeColor(ammsAppConfigManager.getInstance().getThemeColor());
        List<String> tabStringTypeList = new ArrayList<>();
        List<Integer> tabIntTypeList = new ArrayList<>();
        final ammsPlatformEntity platformEntity = ammsAppConfigManager.getInstance().getPlatformEntity();
        // Without platform config, every later step is skipped: tabs, text watcher, editor action,
        // focus, hint and hot list. mTitles then stays null, so any search shows the "not
        // supported" toast.
        if (platformEntity == null) {
            return;
        }
        List<ammsPlatformEntity.LmTabBean> lmTab = platformEntity.getLm_tab();
        for (ammsPlatformEntity.LmTabBean lmTabBean : lmTab) {
            // Only entries with status "1" are kept, and both lists grow together so index i means
            // the same tab in each. Example: entries (A, status 1, type 3), (B, status 0, type 5),
            // (C, status 1, type 7) give titles [A, C] and types [3, 7].
            if (TextUtils.equals("1", lmTabBean.getStatus())) {
                tabStringTypeList.add(ammsStringUtils.nullToEmpty(lmTabBean.getName()));
                tabIntTypeList.add(lmTabBean.getType());
            }
        }
        mTitles = tabStringTypeList.toArray(new String[tabStringTypeList.size()]);
        for (int i = 0; i < tabStringTypeList.size(); i++) {
            fragments.add(new ammsEmptyViewFragment());
        }
        // Tab styling, pager and listener are set up only when at least one tab is enabled.
        if (hasTabs()) {
            setupTabStyle();
            search_tab_type.setVisibility(View.VISIBLE);
            search_viewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, mTitles));
            search_tab_type.setViewPager(search_viewPager, mTitles);
            search_tab_type.setOnTabSelectListener(new ammsOnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    // Maps the tab position back through the parallel type list; with the example
                    // above, selecting position 1 sets searchType to 7.
                    searchType = tabIntTypeList.get(position);//按文字顺序从后台配置获取
                }

                @Override
                public void onTabReselect(int position) {
                }

                @Override
                public boolean onTabBeforeSelect(int i) {
                    return true;
                }
            });

            // Preselects the first tab whose type equals the type from the intent. If none match,
            // no tab is set here and searchType keeps the intent value until the user picks a tab.
            for (int i = 0; i < tabIntTypeList.size(); i++) {
                if (searchType == tabIntTypeList.get(i)) {
                    search_tab_type.setCurrentTab(i);
                    break;
                }
            }
        }


        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs on every change, including text set by code when a suggestion is picked,
                // and hands the result list to showSuggestions.
                ammsSearchKeysUtils.searchKeywords(ammsCommoditySearchActivity.this, s.toString(), new ammsSearchKeysUtils.OnResultListener() {
                    @Override
                    public void onSuccess(final List<String> list) {
                        showSuggestions(list);
                    }
                });
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action submits, but true is returned for every action, so
                // all editor actions are consumed here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    submitSearchBox();
                }
                return true;
            }
        });
        focusSearchBox();

        if (search_et != null) {
            // Uses the configured hint text, or the built-in default when the config value is
            // empty.
            String search_box_words = ammsAppConfigManager.getInstance().getCommonCfg().getSearch_box_words();
            if (TextUtils.isEmpty(search_box_words)) {
                search_box_words = "粘贴宝贝标题/输入关键字搜索";
            }
            search_et.setHint(search_box_words);
        }

        initHotList();
        initSubsystemsA();
    }

    /**
     * Runs hooks B through F in that order as the last step of initView.
     */
    public final void initSubsystemsA() {
        initSubsystemsB();
        initSubsystemsC();
        initSubsystemsD();
        initSubsystemsE();
        initSubsystemsF();
    }

    public final void initSubsystemsB() {

    }

    public final void initSubsystemsC() {

    }

    public final void initSubsystemsD() {

    }

    public final void initSubsystemsE() {

    }

    public final void initSubsystemsF() {

    }

    @Override
    public void initData() {
        loadHotKeywords();
        loadHotSearchAds();
    }

    @OnClick({R.id.iv_back, R.id.search_back, R.id.tv_change_other, R.id.iv_record_clean})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ammsKeyboardUtils.hideSoftInput(mContext);
                finish();
                break;
            case R.id.tv_change_other:
                //更换一批
                animator = ObjectAnimator.ofFloat(tv_change_other, "rotation", 0F, 360F, 0F);
                animator.setDuration(600);
                animator.start();
                loadHotKeywords();
                break;
            case R.id.iv_record_clean:
                // Deletes the cached history and re-renders, which hides flowLayout1 because the
                // list is now empty.
                clearSearchHistory();
                break;
            case R.id.search_back:
                submitSearchBox();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any spin still running so it does not keep animating the view after destroy.
        if (animator != null) {
            animator.cancel();
        }
    }

    /**
     * Read from cache in onResume and replaced with an empty list when the cache has nothing, so
     * renderHistory can iterate it without a null check.
     */
    public List<ammsSearchHistoryBean> searchHistory;
    /**
     * False shows history collapsed to two lines with an expand tag. It only ever becomes true,
     * when that tag is tapped, and stays true for the life of this activity.
     */
    public boolean isShowFullHistory = false;

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPageEnd(mContext, PAGE_NAME);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so cache changes made while the page was in the background show
        // up when it returns.
        searchHistory = ammsDataCacheUtils.readCache(mContext, ammsSearchHistoryBean.class);
        if (searchHistory == null) {
            searchHistory = new ArrayList<>();
        }
        renderHistory();
        ammsStatisticsManager.onPageStart(mContext, PAGE_NAME);
    }

    public final void clearSearchHistory() {
        ammsDataCacheUtils.deleteCache(mContext, ammsSearchHistoryBean.class);
        searchHistory = new ArrayList<>();
        renderHistory();
    }

    public final void initHotList() {
        // Config can turn the hot list off; the list and its background then stay in their layout
        // state.
        if (ammsAppConfigManager.getInstance().isHideHotList()) {
            //隐藏热榜
            return;
        }

        iv_hot_list.setLayoutManager(new LinearLayoutManager(mContext));
        // Starts with an empty adapter so taps are wired before data arrives; the response fills
        // it later.
        final ammsSearchHotListAdapter adapter = new ammsSearchHotListAdapter(new ArrayList<ammsHotSearchEntity.ListBean>());
        iv_hot_list.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ammsHotSearchEntity.ListBean bannerBean = (ammsHotSearchEntity.ListBean) adapter.getItem(position);
                if (bannerBean != null) {
                    ammsHotSearchEntity.ListBean.ExtendsBean extendsBean = bannerBean.getExtendsX();
                    // Items without extends data do nothing on tap; the others are routed using
                    // their type, page, extra data, page name and extra array.
                    if (extendsBean != null) {
                        ammsPageManager.routeLink(
                                ammsCommoditySearchActivity.this.mContext,
                                extendsBean.getType(),
                                extendsBean.getPage(),
                                extendsBean.getExt_data(),
                                extendsBean.getPage_name(),
                                extendsBean.getExt_array()
                        );
                    }
                }
            }
        });

        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getHotSearch("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsHotSearchEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsHotSearchEntity bannerEntity) {
                        super.onEntityReceived(bannerEntity);
                        // Only a null list keeps the section hidden; an empty non-null list still
                        // shows the background and list.
                        if (bannerEntity.getList() == null) {
                            return;
                        }
                        iv_hot_bg.setVisibility(View.VISIBLE);
                        iv_hot_list.setVisibility(View.VISIBLE);
                        adapter.setNewData(bannerEntity.getList());
                    }
                });

    }

    public final void loadHotSearchAds() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getAdListWithMax(1, 5)
                .enqueue(new ammsNewSimpleHttpCallback<ammsAdListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        super.showErrorToast(code, message);
                    }

                    @Override
                    public void onEntityReceived(ammsAdListEntity entity) {
                        super.onEntityReceived(entity);
                        List<ammsAdListEntity.ListBean> datas = entity.getList();
                        // Both null and empty ad lists leave the title and flow layout hidden.
                        if (datas == null || datas.size() == 0) {
                            return;
                        }
                        tvHotTitle.setVisibility(View.VISIBLE);
                        flowLayout_hot.setVisibility(View.VISIBLE);
                        renderHotAds(datas);
                    }
                });
    }

    public final void loadHotKeywords() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getHotKey(1)
                .enqueue(new ammsNewSimpleHttpCallback<ammsSearchHotKeyEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        // On failure the spin is stopped early; on success it is left to finish
                        // its 600 ms.
                        super.showErrorToast(code, message);
                        if (animator != null) {
                            animator.cancel();
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsSearchHotKeyEntity entity) {
                        super.onEntityReceived(entity);
                        List<ammsSearchHotKeyEntity.KeyInfo> list = entity.getData();
                        // Null data becomes an empty list, so the adapter is still replaced and
                        // any earlier tags are cleared.
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        hotKeywords = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            hotKeywords.add(list.get(i).getKeyword());
                        }
                        tagAdapter2 = new TagAdapter<String>(hotKeywords) {
                            @Override
                            public void onSelected(int i, View view) {
                                super.onSelected(i, view);
                                // Selecting a hot tag searches its keyword through the same path
                                // as the input box.
                                searchKeyword(hotKeywords.get(i));
                            }

                            @Override
                            public void unSelected(int i, View view) {
                                super.unSelected(i, view);
                            }

                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                // Inflated against flowLayout2 for layout params but not attached;
                                // the flow layout adds the view itself.
                                View tv = getLayoutInflater().inflate(R.layout.ammsflowlayout_item, flowLayout2, false);
                                TextView tv_content = tv.findViewById(R.id.fl_item_tv);
                                tv_content.setText(s);
                                return tv;
                            }
                        };
                        flowLayout2.setAdapter(tagAdapter2);
                    }
                });

    }

    public final void loadTopBanner() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getTopBanner("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsSearchBannerEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        super.showErrorToast(code, message);
                    }

                    @Override
                    public void onEntityReceived(final ammsSearchBannerEntity entity) {
                        super.onEntityReceived(entity);
                        // The banner image and its click handler are set only when the switch
                        // equals 1; otherwise the guidance view is left as laid out.
                        if (entity.getTopbanner_switch() == 1) {
                            ammsImageLoader.loadImage(ammsCommoditySearchActivity.this.mContext, iv_search_guidance, ammsStringUtils.nullToEmpty(entity.getTopbanner_image()));
                            iv_search_guidance.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //点击打开引导链接
                                    ammsPageManager.openRouteInfo(ammsCommoditySearchActivity.this.mContext, entity.getExtendsX());
                                }
                            });
                        }
                    }
                });
    }


    public final void setupTabStyle() {
        // Called only after hasTabs succeeds, but still returns early for an empty title array.
        int length = mTitles.length;
        if (length == 0) {
            return;
        }
        // With more than six tabs they get fixed padding of 15 and unequal widths; with up to six
        // they share the width equally and the indicator matches the title width. Example: 7
        // titles take the padding branch, 4 take equal spacing.
        if (length > 6) {
            search_tab_type.setTabPadding(15);
            search_tab_type.setTabSpaceEqual(false);
        } else {
            search_tab_type.setTabSpaceEqual(true);
            search_tab_type.setIndicatorWidthEqualTitle(true);
        }
        // The indicator gradient runs from the template's start color to its end color, each
        // parsed with a fallback default.
        int color_start = ammsColorUtils.parseColorOrDefault(ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start());
        int color_end = ammsColorUtils.parseColorOrDefault(ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end());

        search_tab_type.setIndicatorColor(color_start, color_end);
        search_tab_type.setIndicatorWidth(20);
        search_tab_type.setIndicatorCornerRadius(3);
    }

    public final void renderHistory() {
        // Rebuilt from searchHistory each time, so a render after expanding drops the placeholder
        // added in collapsed mode.
        mKeys = new ArrayList<>();
        for (int i = 0; i < searchHistory.size(); i++) {
            mKeys.add(searchHistory.get(i).getKey());
        }

        if (mKeys.size() > 0) {
            flowLayout1.setVisibility(View.VISIBLE);
            flowLayout1.setIsShowDropDown(!isShowFullHistory);
            if (!isShowFullHistory) {
                //添加一个空数据的
                mKeys.add("");
                flowLayout1.setMaxLine(2);
            }
            mTagAdapter = new TagAdapter<String>(mKeys) {
                @Override
                public void onSelected(int i, View view) {
                    super.onSelected(i, view);
                    // Tapping the expand tag switches to full mode and rebuilds the adapter
                    // instead of searching an empty keyword.
                    if (i == (mKeys.size() - 1) && !isShowFullHistory) {
                        //点击展开按钮，显示全部历史并刷新
                        isShowFullHistory = true;
                        renderHistory();
                        return;
                    }
                    searchKeyword(mKeys.get(i));
                }


                @Override
                public void unSelected(int i, View view) {
                    super.unSelected(i, view);
                }

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View tv = null;
                    // Only the collapsed-mode placeholder gets the down-arrow drawable and a 50dp
                    // width cap.
                    if (position == (mKeys.size() - 1) && !isShowFullHistory) {
                        tv = getLayoutInflater().inflate(R.layout.ammsflowlayout_item, flowLayout1, false);
                        TextView tvContent = tv.findViewById(R.id.fl_item_tv);
                        tvContent.setText(s);

                        Drawable drawable = getResources().getDrawable(R.drawable.ammsdown_gray);
                        // setCompoundDrawables draws with the drawable's bounds, so they are set
                        // to its intrinsic size first.
                        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                        tvContent.setCompoundDrawables(drawable, null, null, null);
                        tvContent.setMaxWidth(ammsCommonUtils.dpToPx(ammsCommoditySearchActivity.this.mContext, 50));
                    } else {
                        tv = getLayoutInflater().inflate(R.layout.ammsflowlayout_item, flowLayout1, false);
                        TextView tvContent = tv.findViewById(R.id.fl_item_tv);

                        // Caps each history tag at screen width minus 58dp, and minus another 50dp
                        // in collapsed mode to leave room for the expand tag. Example: a 1080 px
                        // screen at density 3 gives 1080 - 174 = 906 px, then 906 - 150 = 756 px
                        // when collapsed.
                        int maxWidth = ammsScreenUtils.getScreenWidth(ammsCommoditySearchActivity.this.mContext) - ammsCommonUtils.dpToPx(ammsCommoditySearchActivity.this.mContext, 58);
                        if (!isShowFullHistory) {
                            maxWidth = maxWidth - ammsCommonUtils.dpToPx(ammsCommoditySearchActivity.this.mContext, 50);
                        }
                        tvContent.setMaxWidth(maxWidth);
                        tvContent.setText(s);
                    }
                    return tv;
                }
            };
            flowLayout1.setAdapter(mTagAdapter);
        } else {
            flowLayout1.setVisibility(View.GONE);
        }
    }

    /**
     * True while a direct-keyword check is in flight; further searches are dropped until its
     * callback resets it.
     */
    public boolean isSearching = false;

    public final void searchKeyword(final String key) {
        // When keyword_direct is "1", the server is asked first whether the keyword maps straight
        // to a route.
        if (TextUtils.equals(ammsAppConfigManager.getInstance().getCommonCfg().getKeyword_direct(), "1")) {
            //二次验证搜索词
            if (isSearching) {
                return;
            }
            isSearching = true;
            ammsNetManager.getInstance().createService(ammsNetApi.class)
                    .searchKeywordDirect(key)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsKeyWordDirectEntity>(mContext) {
                        @Override
                        public void showErrorToast(int code, String message) {
                            // No toast is shown because super is not called here. After the null
                            // check, a failed check falls back to the normal search for the same
                            // key.
                            if (searchBack == null) return;
                            isSearching = false;
                            //如果接口失败继续搜索
                            submitKeyword(key);
                        }

                        @Override
                        public void onEntityReceived(ammsKeyWordDirectEntity entity) {
                            super.onEntityReceived(entity);
                            if (searchBack == null) return;
                            isSearching = false;
                            // Status 1 opens the returned route and hides suggestions but keeps
                            // this page open; any other status continues with the normal search.
                            if (entity.getStatus() == 1) {
                                //跳转加载
                                keywords_recyclerView.setVisibility(View.GONE);
                                ammsPageManager.openRouteInfo(ammsCommoditySearchActivity.this.mContext, entity.getExtendsX());
                            } else {
                                submitKeyword(key);
                            }
                        }
                    });
        } else {
            submitKeyword(key);
        }
    }

    public final void submitKeyword(String key) {
        // Hides the keyboard after starting the search; searchCommodity may already have finished
        // the activity or only shown a toast.
        searchCommodity(key);
        ammsKeyboardUtils.hideSoftInput(mContext);
    }


    public final void showSuggestions(List<String> datas) {//关键词提示
        // Mutates the caller's list by adding ten empty strings as padding rows; onKeywordSelected
        // ignores empty text. Example: 3 suggestions become 13 rows. Each call creates a new
        // layout manager and adapter.
        if (datas.size() > 0) {
            for (int i = 0; i < 10; i++) {
                datas.add("");
            }
            keywords_recyclerView.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            keywords_recyclerView.setLayoutManager(layoutManager);
            ammsKeywordsAdapter survivalGuideAdapter = new ammsKeywordsAdapter(mContext, datas, new ammsKeywordsAdapter.SearchPopOnclickListener() {
                @Override
                public void onKeywordSelected(String text) {
                    keywords_recyclerView.setVisibility(View.GONE);
                    // Skips padding rows. setText also fires the text watcher, so a new suggestion
                    // request starts while the search runs.
                    if (!TextUtils.isEmpty(text)) {
                        search_et.setText(text);
                        search_et.setSelection(text.length());
                        searchKeyword(text);
                    }
                }
            });
            keywords_recyclerView.setAdapter(survivalGuideAdapter);
        } else {
            keywords_recyclerView.setVisibility(View.GONE);
        }
    }

    public final void focusSearchBox() {
        // Posted so the keyboard request runs after the input box has been laid out.
        search_et.post(new Runnable() {
            @Override
            public void run() {
                ammsKeyboardUtils.showSoftInput(search_et);
            }
        });
    }

    public final void submitSearchBox() {
        String key = search_et.getText().toString();
        // An empty box shows a toast and sends no request.
        if (TextUtils.isEmpty(key)) {
            ammsToastUtils.showMessage(mContext, "请输入搜索关键字");
            return;
        }
        searchKeyword(key);
    }

    public final void searchCommodity(String key) {
        // Checked in order: empty key shows a toast, a reward keyword opens the reward web page,
        // no tabs shows "not supported", and otherwise the results page opens with searchType and
        // this page finishes.
        if (TextUtils.isEmpty(key)) {
            ammsToastUtils.showMessage(mContext, "搜索内容不能为空哦");
        } else if (ammsReWardManager.isRewardKeyword(key)) {
            ammsPageManager.openWebPage(mContext, ammsReWardManager.rewardUrl, "");
        } else if (!hasTabs()) {
            ammsToastUtils.showMessage(mContext, "暂不支持");
        } else {
            ammsPageManager.openCommoditySearchResult(mContext, key, searchType, false);
            finish();
        }
    }

    public final boolean hasTabs() {
        // Null means initView returned before building tabs; an empty array means no tab had
        // status "1".
        if (mTitles == null) {
            return false;
        }
        return mTitles.length != 0;
    }

    public final void renderHotAds(final List<ammsAdListEntity.ListBean> hotAds) {
        flowLayout_hot.setAdapter(new TagAdapter<ammsAdListEntity.ListBean>(hotAds) {
            @Override
            public void onSelected(int i, View view) {
                super.onSelected(i, view);
                // Copies the tapped ad's fields into a commodity info bean and opens its detail
                // page by origin id.
                final ammsAdListEntity.ListBean appIndexItem = hotAds.get(i);
                if (appIndexItem == null) {
                    return;
                }
                ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
                commodityInfoBean.setCommodityId(appIndexItem.getOrigin_id());
                commodityInfoBean.setBiz_scene_id(appIndexItem.getBiz_scene_id());
                commodityInfoBean.setName(appIndexItem.getTitle());
                commodityInfoBean.setSubTitle(appIndexItem.getSub_title());
                // Image URL goes through the default resize before being stored.
                commodityInfoBean.setPicUrl(ammsPicSizeUtils.resizeDefault(appIndexItem.getImage()));
                commodityInfoBean.setBrokerage(appIndexItem.getFan_price());
                commodityInfoBean.setFan_price_share(appIndexItem.getFan_price_share());
                commodityInfoBean.setSubsidy_price(appIndexItem.getSubsidy_price());
                commodityInfoBean.setIntroduce(appIndexItem.getIntroduce());
                commodityInfoBean.setCoupon(appIndexItem.getCoupon_price());
                commodityInfoBean.setOriginalPrice(appIndexItem.getOrigin_price());
                commodityInfoBean.setRealPrice(appIndexItem.getFinal_price());
                commodityInfoBean.setSalesNum(appIndexItem.getSales_num());
                commodityInfoBean.setWebType(appIndexItem.getType());
                commodityInfoBean.setIs_pg(appIndexItem.getIs_pg());
                commodityInfoBean.setIs_lijin(appIndexItem.getIs_lijin());
                commodityInfoBean.setSubsidy_amount(appIndexItem.getSubsidy_amount());
                commodityInfoBean.setStoreName(appIndexItem.getShop_title());
                commodityInfoBean.setStoreId(appIndexItem.getShop_id());
                // Coupon start and end times are stored as formatted strings, not raw values.
                commodityInfoBean.setCouponStartTime(ammsDateUtils.formatTime(appIndexItem.getCoupon_start_time()));
                commodityInfoBean.setCouponEndTime(ammsDateUtils.formatTime(appIndexItem.getCoupon_end_time()));
                commodityInfoBean.setCouponUrl(appIndexItem.getCoupon_link());
                commodityInfoBean.setActivityId(appIndexItem.getCoupon_id());
                ammsUpgradeEarnMsgBean upgrade_earn_msg = appIndexItem.getUpgrade_earn_msg();
                // Upgrade-earn fields are copied only when the ad carries that message; otherwise
                // they are left unset on the new bean.
                if (upgrade_earn_msg != null) {//设置升级赚的信息
                    commodityInfoBean.setUpgrade_go(upgrade_earn_msg.getGo());
                    commodityInfoBean.setUpgrade_money(upgrade_earn_msg.getMoney());
                    commodityInfoBean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                    commodityInfoBean.setNative_url(upgrade_earn_msg.getNative_url());
                }
                ammsPageManager.openCommodityDetailsInfo(ammsCommoditySearchActivity.this.mContext, commodityInfoBean.getCommodityId(), commodityInfoBean, false);
            }

            @Override
            public void unSelected(int i, View view) {
                super.unSelected(i, view);
            }

            @Override
            public View getView(FlowLayout parent, int position, ammsAdListEntity.ListBean s) {
                View tv = getLayoutInflater().inflate(R.layout.ammsflowlayout_item, flowLayout_hot, false);
                ImageView iv_hot = tv.findViewById(R.id.iv_hot);
                TextView tv_content = tv.findViewById(R.id.fl_item_tv);
                // The first two ad tags get the hot icon and red text; the rest hide the icon and
                // use gray text.
                if (position == 1 || position == 0) {
                    iv_hot.setVisibility(View.VISIBLE);
                    tv_content.setTextColor(ammsColorUtils.parseColorOrDefault("#FFFF404C"));
                } else {
                    iv_hot.setVisibility(View.GONE);
                    tv_content.setTextColor(ammsColorUtils.parseColorOrDefault("#FF666666"));
                }
                // A null keyword text is shown as an empty string.
                tv_content.setText(ammsStringUtils.nullToEmpty(s.getKw_text()));
                return tv;
            }
        });
    }

}
