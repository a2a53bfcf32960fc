/*
 * Provides a search page for custom shop goods. It shows cached search history and server hot
 * keywords as tag flows, and live suggestions while the user types. Every entry point funnels into
 * doSearch: the IME search action, the search/back button, a history or hot tag, or a suggestion
 * row. doSearch records a new keyword at the head of the cached history and then opens the goods
 * results page. History is re-read from cache in onResume, so searches made before leaving appear
 * on return. Hot keywords are fetched once in initData.
 */
package com.ixvavel.app.ui.customShop.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.ammsBaseActivity;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsDataCacheUtils;
import com.belrovio.util.ammsKeyboardUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsEditTextWithIcon;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.commodity.ammsSearchHistoryBean;
import com.ixvavel.app.entity.commodity.ammsSearchHotKeyEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsKeywordsAdapter;
import com.ixvavel.app.util.ammsSearchKeysUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

@Router(path = "/android/CustomShopSearchPage")
public class ammsCustomShopSearchActivity extends ammsBaseActivity {

    /**
     * This tag marks page start and end for statistics in onResume and onPause.
     */
    public static final String PAGE_TAG = "CustomShopSearchActivity";

    @BindView(R.id.keywords_recyclerView)
    public RecyclerView keywords_recyclerView;
    @BindView(R.id.search_et)
    public ammsEditTextWithIcon search_et;
    @BindView(R.id.flowLayout1)
    public TagFlowLayout flowLayout1;
    @BindView(R.id.flowLayout2)
    public TagFlowLayout flowLayout2;
    @BindView(R.id.search_back)
    public TextView searchBack;

    /**
     * The tag adapters index into these lists by position, so each list is rebuilt together with
     * its adapter.
     */
    public List<String> hotKeywords, historyKeywords;
    public TagAdapter<String> hotKeyAdapter;

    /**
     * Mirrors the cached history. It is reassigned in onResume, doSearch and clearHistory.
     */
    public List<ammsSearchHistoryBean> historyList;
    public TagAdapter<String> historyAdapter;

    /**
     * An empty keyword shows a toast and does not navigate. A keyword already in history leaves
     * the order as it is, so it is not moved to the front. A new keyword is written as [keyword,
     * old...]. For example, history [b, a] plus c becomes [c, b, a], while a again stays [b, a].
     * The cache is updated but historyList is not, so the shown history changes only after
     * onResume re-reads it.
     */
    public final void doSearch(String keyword) {
        if (keyword.equals("")) {
            ammsToastUtils.showMessage(mContext, "搜索内容不能为空哦");
            return;
        }
        historyList = ammsDataCacheUtils.readCache(mContext, ammsSearchHistoryBean.class);
        if (historyList == null) {
            historyList = new ArrayList<>();
        }

        boolean find = false;
        for (ammsSearchHistoryBean s : historyList) {
            if (TextUtils.equals(s.getKey(), keyword)) {
                find = true;
            }
        }
        if (!find) {
            List<ammsSearchHistoryBean> temp = new ArrayList<>();
            temp.add(new ammsSearchHistoryBean(keyword));
            temp.addAll(historyList);
            ammsDataCacheUtils.writeCache(mContext, temp);
        }
        ammsPageManager.openCustomShopGoodsType(mContext, "", "", true, keyword);
    }

    /**
     * The search_back button finishes the page when the box is blank and searches otherwise; its
     * label switches to match in afterTextChanged. iv_record_clean wipes the history.
     */
    @OnClick({R.id.iv_record_clean, R.id.search_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_record_clean:
                clearHistory();
                break;
            case R.id.search_back:
                String s1 = search_et.getText()
                        .toString()
                        .trim();
                if (TextUtils.isEmpty(s1)) {
                    ammsKeyboardUtils.hideSoftInput(mContext);
                    finish();
                } else {
                    doSearch(s1);
                    ammsKeyboardUtils.hideSoftInput(mContext);
                }
                break;
        }
    }

    /**
     * Requires historyList to be non-null. It rebuilds the adapter on each call and hides
     * flowLayout1 when there is no history.
     */
    public final void refreshHistoryView() {
        historyKeywords = new ArrayList<>();

        for (int i = 0; i < historyList.size(); i++) {
            historyKeywords.add(historyList.get(i)
                    .getKey());
        }

        if (historyKeywords.size() > 0) {
            flowLayout1.setVisibility(View.VISIBLE);

            historyAdapter = new TagAdapter<String>(historyKeywords) {
                @Override
                public void onSelected(int position, View view) {
                    // Selecting a tag runs the search for that tag's keyword.
                    super.onSelected(position, view);
                    doSearch(historyKeywords.get(position));
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                }

                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    View view = getLayoutInflater().inflate(R.layout.ammsflowlayout_item, flowLayout1, false);
                    ((TextView) view.findViewById(R.id.fl_item_tv)).setText(s);
                    return view;
                }
            };
            flowLayout1.setAdapter(historyAdapter);
        } else {
            flowLayout1.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the hook methods in a fixed order; each of them is empty here.
     */
    public final void initListeners() {
        beforeInitListeners();
        initExtraViews();
        initExtraData();
        initExtraState();
        initExtraCallbacks();
        afterInitListeners();
    }

    public final void clearHistory() {
        // The cache is deleted first and the field then emptied, so the refresh hides the history
        // flow.
        ammsDataCacheUtils.deleteCache(mContext, ammsSearchHistoryBean.class);
        historyList = new ArrayList<>();
        refreshHistoryView();
    }

    /**
     * The request is asynchronous. Null data becomes an empty list, which gives an adapter with no
     * tags. Unlike history, flowLayout2 is not hidden in that case.
     */
    public final void loadHotKeywords() {
        ammsNetManager.getInstance()
                .createService(ammsNetApi.class)
                .getHotKey(1)
                .enqueue(new ammsNewSimpleHttpCallback<ammsSearchHotKeyEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsSearchHotKeyEntity entity) {
                        super.onEntityReceived(entity);
                        List<ammsSearchHotKeyEntity.KeyInfo> keyinfo = entity.getData();
                        if (keyinfo == null) {
                            keyinfo = new ArrayList<>();
                        }

                        hotKeywords = new ArrayList<>();

                        for (int i = 0; i < keyinfo.size(); i++) {
                            hotKeywords.add(keyinfo.get(i)
                                    .getKeyword());
                        }

                        hotKeyAdapter = new TagAdapter<String>(hotKeywords) {
                            @Override
                            public void onSelected(int position, View view) {
                                super.onSelected(position, view);
                                doSearch(hotKeywords.get(position));
                            }

                            @Override
                            public void unSelected(int position, View view) {
                                super.unSelected(position, view);
                            }

                            @Override
                            public View getView(FlowLayout parent, int position, String s) {
                                View view = getLayoutInflater().inflate(R.layout.ammsflowlayout_item, flowLayout2, false);
                                ((TextView) view.findViewById(R.id.fl_item_tv)).setText(s);
                                return view;
                            }
                        };
                        flowLayout2.setAdapter(hotKeyAdapter);
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_custom_shop_search;
    }

    @Override
    public void initView() {

        // Opens the keyboard as soon as the page is built.
        ammsKeyboardUtils.showSoftInput(mContext);

        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change, including one that empties the box, requests suggestions. The label
                // reads "取消" for empty text and "搜索" otherwise, which mirrors the branch in
                // onViewClicked.
                ammsSearchKeysUtils.searchKeywords(ammsCustomShopSearchActivity.this, s.toString(), new ammsSearchKeysUtils.OnResultListener() {
                    @Override
                    public void onSuccess(List<String> data) {
                        ammsCustomShopSearchActivity.this.showKeywordSuggestions(data);
                    }
                });
                if (s.length() == 0) {
                    searchBack.setText("取消");
                } else {
                    searchBack.setText("搜索");
                }
            }
        });

        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action triggers a search. Returning true consumes every
                // editor action.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String s = search_et.getText()
                            .toString()
                            .trim();
                    doSearch(s);

                    ammsKeyboardUtils.hideSoftInput(mContext);
                }
                return true;
            }
        });

        // Runs after both listeners are installed.
        initListeners();
    }

    public final void showKeywordSuggestions(List<String> dataList) {

        // For a non-empty list, ten blank entries are appended to the caller's list before
        // display. Picking a blank row only hides the list, because of the isEmpty check below. An
        // empty list hides the suggestions.
        if (dataList.size() > 0) {
            for (int i = 0; i < 10; i++) {
                dataList.add("");
            }

            keywords_recyclerView.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are created on every call.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            keywords_recyclerView.setLayoutManager(layoutManager);

            keywords_recyclerView.setAdapter(new ammsKeywordsAdapter(mContext, dataList, new ammsKeywordsAdapter.SearchPopOnclickListener() {
                @Override
                public void onKeywordSelected(String keyword) {
                    keywords_recyclerView.setVisibility(View.GONE);

                    if (!TextUtils.isEmpty(keyword)) {
                        // Setting the text fires the watcher again, which triggers another
                        // suggestion query. The selection puts the cursor at the end.
                        search_et.setText(keyword);
                        search_et.setSelection(keyword.length());
                        doSearch(keyword);
                    }

                }
            }));
        } else {
            keywords_recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void initData() {

        loadHotKeywords();

    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the cache because doSearch writes new keywords there without updating this
        // field. A missing cache becomes an empty list so that refreshHistoryView can iterate it.
        historyList = ammsDataCacheUtils.readCache(mContext, ammsSearchHistoryBean.class);
        if (historyList == null) {
            historyList = new ArrayList<>();
        }

        refreshHistoryView();

        ammsStatisticsManager.onPageStart(mContext, PAGE_TAG);
    }

    /**
     * This hook and the five after it are empty; initListeners calls them in order.
     */
    public final void beforeInitListeners() {

    }

    public final void initExtraViews() {

    }

    public final void initExtraData() {

    }

    public final void initExtraState() {

    }

    public final void initExtraCallbacks() {

    }

    public final void afterInitListeners() {

    }

}
