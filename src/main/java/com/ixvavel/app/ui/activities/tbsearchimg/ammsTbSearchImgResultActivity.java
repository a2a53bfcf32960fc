/*
 * Shows the goods returned by an image search: the first page of results and the image URL arrive
 * as intent extras, and later pages are fetched from the API 20 at a time for the same image.
 * initView reads the extras and binds the views, then initData sizes the header, loads the image,
 * and builds a horizontal tab strip plus a two-column result grid driven by
 * ammsRecyclerViewHelper. Each time data arrives, the helper's whole data list is regrouped by
 * category name into categoryMap, whose keys become the tabs, and picking a tab swaps the grid's
 * data for that group. Tapping a result opens its coupon link or item URL through
 * ammsAlibcManager.
 */
package com.ixvavel.app.ui.activities.tbsearchimg;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseActivity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAlibcManager;
import com.belrovio.manager.recyclerview.ammsRecyclerViewHelper;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.util.statusBar.ammsStatusBarUtil;
import com.belrovio.widget.itemdecoration.ammsGoodsItemDecoration;
import com.belrovio.widget.itemdecoration.ammsItemDecorationTBType;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsSearchResultBean;
import com.ixvavel.app.manager.ammsPageManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 阿里拍图-结果页
 */
public class ammsTbSearchImgResultActivity extends ammsBaseActivity {
    /**
     * Intent key for the first page of results, a parcelable list of ListBean; initView reads the
     * same literal key, so a caller must put the list under exactly this string.
     */
    public static final String EXTRA_SEARCH_RESULT = "TbSearchImgResult";
    /**
     * Intent key for the searched image URL, used both for the two header images and for every
     * later page request.
     */
    public static final String EXTRA_IMAGE_URL = "TbSearchImgUrl";
    public ImageView backgroundImage;
    public ImageView picImage;
    public ImageView backButton;
    public ImageView searchButton;
    public SmartRefreshLayout refreshLayout;
    public ammsRecyclerViewHelper<ammsSearchResultBean.ListBean> listHelper;
    public CollapsingToolbarLayout collapsingToolbar;
    public RecyclerView tabRecycler;
    public View headView;
    public TextView searchTitle;
    public ammsSearchTbImgTabListAdapter tabAdapter;
    public AppBarLayout appBarLayout;
    /**
     * First page of results taken from the intent; it is null when the extra is absent, and it is
     * read only when the helper asks for page 1.
     */
    public List<ammsSearchResultBean.ListBean> resultItems;
    public String imageUrl;
    /**
     * Label of the tab that holds every loaded item; populateCategoryTabs puts it into categoryMap
     * first, so after a regroup it is tab position 0.
     */
    public static final String TAB_ALL = "全部";
    /**
     * Maps a tab label to its items. The LinkedHashMap keeps labels in first-seen order, so
     * categories [A, B, A] give tabs [全部, A, B].
     */
    public final LinkedHashMap<String, List<ammsSearchResultBean.ListBean>> categoryMap = new LinkedHashMap<>();

    /**
     * Hands the link to ammsAlibcManager, obtained with this activity's context.
     */
    public final void openAlibc(String url) {
        ammsAlibcManager.getInstance(this.mContext).openUrl(url);
    }

    /**
     * Fetches the given result page for the same image, 20 items per page. Only pages after the first come
     * here, because page 1 is taken from the intent.
     */
    public final void loadSearchPage(int page) {
        // The three middle query parameters are sent as empty strings, and a null imageUrl is sent
        // as an empty string.
        ammsNetManager.getInstance().getApi().searchGoodsByImage(ammsStringUtils.nullToEmpty(this.imageUrl), "", "", "", page, 20).enqueue(new ammsNewSimpleHttpCallback<ammsSearchResultBean>(this.mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                // Reports the failure to the helper so it can end its loading state; refresh stays
                // off because page 1 is never fetched from the network.
                ammsTbSearchImgResultActivity.getListHelper(ammsTbSearchImgResultActivity.this).onLoadError(code, msg);
                ammsTbSearchImgResultActivity.getRefreshLayout(ammsTbSearchImgResultActivity.this).setEnableRefresh(false);
            }

            @Override
            public void onEntityReceived(ammsSearchResultBean searchResultBean) {
                super.onEntityReceived(searchResultBean);
                // Passes the new page to the helper before regrouping, so the regroup below sees
                // it.
                ammsTbSearchImgResultActivity.getListHelper(ammsTbSearchImgResultActivity.this).onLoadSuccess(searchResultBean.getList());
                ammsTbSearchImgResultActivity.getRefreshLayout(ammsTbSearchImgResultActivity.this).setEnableRefresh(false);
                // Regroups the helper's whole data list, not just this page, so each category tab
                // includes items from every loaded page.
                ammsTbSearchImgResultActivity.applyCategoryList(ammsTbSearchImgResultActivity.this, ammsTbSearchImgResultActivity.getListHelper(ammsTbSearchImgResultActivity.this).getDataList());
            }
        });
    }

    /**
     * Rebuilds the category groups from scratch; a null list leaves the map and the tabs as they
     * were. The 全部 entry holds the given list object itself, not a copy, and items whose category
     * name is null or empty appear only there. Example: categories [A, "", B, A] give 全部 with 4
     * items, A with 2 and B with 1.
     */
    public final void populateCategoryTabs(List<ammsSearchResultBean.ListBean> list) {
        if (list != null) {
            this.categoryMap.clear();
            this.categoryMap.put(TAB_ALL, list);
            int i = 0;
            while (i < list.size()) {
                ammsSearchResultBean.ListBean listBean = list.get(i);
                String categoryName = ammsStringUtils.nullToEmpty(listBean.getCategory_name());
                if (!TextUtils.isEmpty(categoryName)) {
                    if (this.categoryMap.containsKey(categoryName)) {
                        List<ammsSearchResultBean.ListBean> arrayList = this.categoryMap.get(categoryName);
                        if (arrayList == null) {
                            arrayList = new ArrayList<>();
                        }
                        arrayList.add(listBean);
                        this.categoryMap.put(categoryName, arrayList);
                    } else {
                        List<ammsSearchResultBean.ListBean> arrayList2 = new ArrayList<>();
                        arrayList2.add(listBean);
                        this.categoryMap.put(categoryName, arrayList2);
                    }
                }
                i++;
            }
            // Tab labels are the map keys in insertion order, so a tab's position matches the
            // order in which its category was first seen.
            this.tabAdapter.setNewData(new ArrayList<>(this.categoryMap.keySet()));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_tb_search_img_result;
    }

    @Override
    public void initData() {
        ViewGroup.LayoutParams layoutParams = this.backgroundImage.getLayoutParams();
        // The background is 10dp taller than the screen width and the head view 10dp shorter; at
        // 1080px wide with 10dp equal to 30px, that gives 1110px and 1050px.
        layoutParams.height = ammsScreenUtils.getScreenWidth(this.mContext) + ammsCommonUtils.dpToPx(this.mContext, 10.0f);
        this.backgroundImage.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = this.headView.getLayoutParams();
        layoutParams2.height = ammsScreenUtils.getScreenWidth(this.mContext) - ammsCommonUtils.dpToPx(this.mContext, 10.0f);
        this.headView.setLayoutParams(layoutParams2);
        this.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPageManager.openTbSearchImg(ammsTbSearchImgResultActivity.this.mContext);
            }
        });
        // The collapsed toolbar keeps room for the status bar plus a 45dp bar.
        this.collapsingToolbar.setMinimumHeight(ammsStatusBarUtil.getStatusBarHeight(this.mContext) + ammsCommonUtils.dpToPx(this.mContext, 45.0f));
        this.appBarLayout.setExpanded(false);
        ammsImageLoader.loadImage(this, this.backgroundImage, ammsStringUtils.nullToEmpty(this.imageUrl));
        ammsImageLoader.loadRoundImage(this, this.picImage, ammsStringUtils.nullToEmpty(this.imageUrl), 6, R.drawable.ic_pic_default);
        // The category tabs scroll horizontally.
        this.tabRecycler.setLayoutManager(new LinearLayoutManager(this.mContext, RecyclerView.HORIZONTAL, false));
        this.tabAdapter = new ammsSearchTbImgTabListAdapter(this.mContext, new ArrayList<>());
        this.tabAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // Only position 0, the 全部 tab, allows load-more; the other tabs are subsets of
                // data already loaded, and new pages reach them only through regrouping the full
                // list.
                ammsTbSearchImgResultActivity.getTabAdapter(ammsTbSearchImgResultActivity.this).setSelectedPosition(position);
                if (position == 0) {
                    ammsTbSearchImgResultActivity.getRefreshLayout(ammsTbSearchImgResultActivity.this).setEnableLoadMore(true);
                } else {
                    ammsTbSearchImgResultActivity.getRefreshLayout(ammsTbSearchImgResultActivity.this).setEnableLoadMore(false);
                }
                // The label at this position keys the group to show, and the grid adapter is given
                // that group's list object directly.
                ammsTbSearchImgResultActivity.getListHelper(ammsTbSearchImgResultActivity.this).getListAdapter().setNewData((List<ammsSearchResultBean.ListBean>) (List) ammsTbSearchImgResultActivity.getCategoryMap(ammsTbSearchImgResultActivity.this).get(ammsTbSearchImgResultActivity.getTabAdapter(ammsTbSearchImgResultActivity.this).getItem(position)));
            }
        });
        this.tabRecycler.setAdapter(this.tabAdapter);
        this.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsTbSearchImgResultActivity.this.finish();
            }
        });
        this.listHelper = new ammsRecyclerViewHelper<ammsSearchResultBean.ListBean>(this.refreshLayout) {
            @Override
            public void beforeInit() {
                super.beforeInit();
                // Over-scroll bounce and drag are turned off for the result grid.
                this.refreshLayout.setEnableOverScrollBounce(false);
                this.refreshLayout.setEnableOverScrollDrag(false);
                ammsGoodsItemDecoration itemDecoration = new ammsGoodsItemDecoration(ammsTbSearchImgResultActivity.this.mContext);
                itemDecoration.setShowEdge(true);
                itemDecoration.setDecorationType(ammsItemDecorationTBType.BOTTOM);
                this.recyclerView.addItemDecoration(itemDecoration);
            }

            @Override
            public RecyclerView.LayoutManager getLayoutManager() {
                // Results are laid out in two columns.
                return new GridLayoutManager(ammsTbSearchImgResultActivity.this.mContext, 2);
            }

            @Override
            public BaseQuickAdapter getAdapter() {
                return new ammsTbSearchImgListAdapter(this.dataList);
            }

            @Override
            public boolean hasDefaultDecoration() {
                // No default decoration, because beforeInit adds its own goods decoration with
                // edges shown.
                return false;
            }

            @Override
            public void getData() {
                // Page 1 is served from the intent rather than the network; the title shows the
                // first result's category name only when that first item exists.
                if (getPageIndex() == 1) {
                    onLoadSuccess(ammsTbSearchImgResultActivity.this.resultItems);
                    ammsTbSearchImgResultActivity.getRefreshLayout(ammsTbSearchImgResultActivity.this).setEnableRefresh(false);
                    if (!(ammsTbSearchImgResultActivity.this.resultItems == null || ammsTbSearchImgResultActivity.this.resultItems.size() <= 0 || ammsTbSearchImgResultActivity.this.resultItems.get(0) == null)) {
                        ammsTbSearchImgResultActivity.this.searchTitle.setText(ammsStringUtils.nullToEmpty(ammsTbSearchImgResultActivity.this.resultItems.get(0).getCategory_name()));
                    }
                    ammsTbSearchImgResultActivity.applyCategoryList(ammsTbSearchImgResultActivity.this, getDataList());
                    return;
                }
                // Later pages go to loadSearchPage with the helper's current page index.
                ammsTbSearchImgResultActivity.requestSearchPage(ammsTbSearchImgResultActivity.this, getPageIndex());
            }

            @Override
            public void onAdapterItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                super.onAdapterItemClick(baseQuickAdapter, view, i);
                ammsSearchResultBean.ListBean listBean = (ammsSearchResultBean.ListBean) baseQuickAdapter.getItem(i);
                if (listBean != null) {
                    String coupon_link = listBean.getCoupon_link();
                    // TextUtils.isEmpty covers both null and empty, so an item without a coupon
                    // link falls back to its item URL.
                    if (TextUtils.isEmpty(coupon_link)) {
                        ammsTbSearchImgResultActivity.openItemUrl(ammsTbSearchImgResultActivity.this, ammsStringUtils.nullToEmpty(listBean.getItem_url()));
                    } else {
                        ammsTbSearchImgResultActivity.openItemUrl(ammsTbSearchImgResultActivity.this, ammsStringUtils.nullToEmpty(coupon_link));
                    }
                }
            }
        };
    }

    @Override
    public void initView() {
        setStatusBarMode(4);
        // Reads the first page and image URL passed by the caller and binds the views; initData
        // dereferences these views, so it must run after this.
        this.resultItems = getIntent().getParcelableArrayListExtra("TbSearchImgResult");
        this.imageUrl = getIntent().getStringExtra(EXTRA_IMAGE_URL);
        this.backgroundImage = findViewById(R.id.iv_bg);
        this.picImage = findViewById(R.id.iv_pic);
        this.backButton = findViewById(R.id.tv_back);
        this.refreshLayout = findViewById(R.id.refreshLayout);
        this.collapsingToolbar = findViewById(R.id.collapsingToolbarLayout);
        this.tabRecycler = findViewById(R.id.recycler_view_tab);
        this.searchButton = findViewById(R.id.iv_search);
        this.headView = findViewById(R.id.view_head);
        this.searchTitle = findViewById(R.id.tv_search_title);
        this.appBarLayout = findViewById(R.id.app_bar_layout);
    }

    /**
     * These static accessors let the anonymous callbacks reach this activity's fields and methods;
     * each returns the field as it is or forwards the call.
     */
    public static ammsRecyclerViewHelper getListHelper(ammsTbSearchImgResultActivity activity) {
        return activity.listHelper;
    }

    public static SmartRefreshLayout getRefreshLayout(ammsTbSearchImgResultActivity activity) {
        return activity.refreshLayout;
    }

    public static List getResultItems(ammsTbSearchImgResultActivity activity) {
        return activity.resultItems;
    }

    public static LinkedHashMap getCategoryMap(ammsTbSearchImgResultActivity activity) {
        return activity.categoryMap;
    }

    public static ammsSearchTbImgTabListAdapter getTabAdapter(ammsTbSearchImgResultActivity activity) {
        return activity.tabAdapter;
    }

    public static TextView getSearchTitle(ammsTbSearchImgResultActivity activity) {
        return activity.searchTitle;
    }

    public static Context getPageContext(ammsTbSearchImgResultActivity activity) {
        return activity.mContext;
    }

    public static Context getGridContext(ammsTbSearchImgResultActivity activity) {
        return activity.mContext;
    }

    public static Context getDecorationContext(ammsTbSearchImgResultActivity activity) {
        return activity.mContext;
    }

    public static void openItemUrl(ammsTbSearchImgResultActivity activity, String url) {
        activity.openAlibc(url);
    }

    public static void requestSearchPage(ammsTbSearchImgResultActivity activity, int page) {
        activity.loadSearchPage(page);
    }

    /**
     * Forwards to populateCategoryTabs with an untyped list, as the callbacks pass the helper's
     * data list.
     */
    public static void applyCategoryList(ammsTbSearchImgResultActivity activity, List list) {
        activity.populateCategoryTabs(list);
    }
}
