/*
 * Builds a business-college screen with a title bar, a search box, a banner, a category grid and
 * an article area that is either one paged list or one group per category. Loading always starts
 * with the article config: firstRequest and pull-to-refresh reset pageNum to 1 and call getCfg,
 * which stores the layout and category types and then calls getBanner and requestData, even when
 * the config request fails. requestData branches on article_home_layout_type: 0 pages through one
 * flat list and loads more on scroll, and any other value turns off load-more and fills
 * homeArticleEntityList with one entry per category, each filled by its own article request.
 * pageNum, the three config fields and homeArticleEntityList are shared by these asynchronous
 * callbacks.
 */
package com.ixvavel.app.ui.material.fragment;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.common.ammsImageEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsEditTextWithIcon;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsRoundGradientTextView;
import com.belrovio.widget.ammsShipImageViewPager;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsTitleBar;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsArticleCfgEntity;
import com.ixvavel.app.entity.ammsMaterialHomeArticleEntity;
import com.ixvavel.app.entity.ammsShopBannerEntity;
import com.ixvavel.app.entity.material.ammsMaterialCollegeArticleListEntity;
import com.ixvavel.app.entity.material.ammsMaterialCollegeBtEntity;
import com.ixvavel.app.entity.material.ammsMaterialCollegeHomeArticleListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.material.adapter.ammsHomeMateriaArticleAdapter;
import com.ixvavel.app.ui.material.adapter.ammsHomeMateriaTypeCollegeAdapter;
import com.ixvavel.app.ui.material.adapter.ammsTypeCollegeBtAdapter;
import com.ixvavel.app.util.ammsWebUrlHostUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 【素材】商学院列表
 */
@SuppressLint("ValidFragment")
public class ammsHomeMateriaTypeCollegeFragment extends ammsBasePageFragment {

    /**
     * Backing list handed to every list adapter that requestListData creates; pages reach the
     * screen through that adapter's setDataList and addData.
     */
    public List<ammsMaterialCollegeArticleListEntity.CollegeArticleBean> dataList = new ArrayList<>();


    /**
     * Argument keys written by newInstance and read back in onCreate.
     */
    private static final String PARAM_INTENT_SOURCE = "INTENT_SOURCE";

    private static final String PARAM_INTENT_TITLE = "INTENT_TITLE";


    /**
     * Chooses the title bar: 0 hides it, 1 shows it with a back action that finishes the activity
     * and starts loading in initView, and any other value shows it with the status bar layout.
     */
    private int intentSource;


    /**
     * Title bar text and the page title passed to pages opened from the banner; initView defaults
     * it to "商学院" when empty.
     */
    private String intentTitle;


    /**
     * Loading and error view: firstRequest sets it loading, a non-empty first page or category
     * list hides it, and failed requests set an error code on it.
     */
    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;

    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;

    @BindView(R.id.shiplist_refreshLayout)
    public ammsShipRefreshLayout refreshLayout;

    @BindView(R.id.meterial_type_recycleView)
    public RecyclerView myRecycler;

    @BindView(R.id.meterial_bt_recycleView)
    public RecyclerView btRecycler;

    @BindView(R.id.banner)
    public ammsShipImageViewPager banner;

    @BindView(R.id.card_view)
    public CardView cardView;

    @BindView(R.id.et_search)
    public ammsEditTextWithIcon mEtSearch;

    @BindView(R.id.tv_search)
    public ammsRoundGradientTextView mTvSearch;

    @BindView(R.id.view_search)
    public ammsRoundGradientLinearLayout2 mViewSearch;

    /**
     * Handed to each category adapter at construction; the categories themselves are delivered
     * with setDataList.
     */
    public List<ammsMaterialCollegeBtEntity.CollegeBtBean> btList = new ArrayList<>();

    public ammsHomeMateriaTypeCollegeAdapter myAdapter;

    public ammsTypeCollegeBtAdapter btAdapter;


    /**
     * Next page to request: starts at 1, reset to 1 by firstRequest and refresh, and increased
     * only after a non-empty page, so page 1 with 10 items makes the next load-more ask for page
     * 2.
     */
    private int pageNum = 1;
    /**
     * Items per page for the flat list request.
     */
    private int pageSize = 10;

    /**
     * Message shown when a banner article is opened without access.
     */
    private String article_model_auth_msg;
    /**
     * 0 gives a 3-column category grid and any other value gives 5 columns; it is also passed to
     * the category adapter.
     */
    private int article_model_category_type = 0;
    /**
     * 0 means one paged flat list and any other value means grouped by category with load-more
     * off; it stays 0 until a config arrives.
     */
    private int article_home_layout_type;

    /**
     * One entry per category in response order; an entry's index is the pos that
     * requestArticleList uses to attach that category's articles.
     */
    public List<ammsMaterialHomeArticleEntity> homeArticleEntityList = new ArrayList<>();

    public ammsHomeMateriaArticleAdapter articleAdapter;


    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_home_material_type_college;
    }


    @Override
    public void initData() {
        if (intentSource != 1) {
            firstRequest();
        }
    }

    @Override
    public void initView(View view) {
        // Defaulting happens before the branches so every shown title bar gets a non-empty title.
        intentTitle = TextUtils.isEmpty(intentTitle) ? "商学院" : intentTitle;
        if (intentSource == 0) {
            mytitlebar.setVisibility(View.GONE);
        } else if (intentSource == 1) {
            mytitlebar.setFinishActivity(getActivity());
            mytitlebar.setVisibility(View.VISIBLE);
            mytitlebar.setTitle(ammsStringUtils.nullToEmpty(intentTitle));
        } else {
            mytitlebar.setShowStatusbarLayout();
            mytitlebar.setVisibility(View.VISIBLE);
            mytitlebar.setTitle(ammsStringUtils.nullToEmpty(intentTitle));
        }
        // Both recyclers stop taking part in nested scrolling with the enclosing refresh layout.
        myRecycler.setNestedScrollingEnabled(false);
        btRecycler.setNestedScrollingEnabled(false);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollDrag(false);
        // Load-more passes false so categories are not fetched again; refresh goes back to the
        // config, which fetches the banner, the data and the categories again.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                requestData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                getCfg();
            }
        });
        // The main list is vertical in both layout modes; which adapter it shows is set later by
        // the list or category callback.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        myRecycler.setLayoutManager(layoutManager);
        // Source 1 loads here instead of in initData, so only one config request is sent for this
        // source.
        if (intentSource == 1) {//来源为1时立即加载
            firstRequest();
        }
        mViewSearch.setStokeColor(ammsAppConfigManager.getInstance().getThemeColor());
        // The input is trimmed first, so blank text only shows a toast; otherwise the college page
        // is opened through the page manager with the trimmed text and 1 as arguments.
        mTvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String nullToEmpty = mEtSearch.getText().toString().trim();
                if (TextUtils.isEmpty(nullToEmpty)) {
                    ammsToastUtils.showMessage(mContext, "请输入要搜索的内容");
                } else {
                    ammsPageManager.openMaterialTypeCollege(mContext, "", nullToEmpty, 1);
                }
            }
        });
        initSteps();
    }

    private void initSteps() {
        initStep0();
        initStep1();
        initStep2();
        initStep3();
        initStep4();
    }

    private void initStep0() {
    }

    private void initStep1() {
    }

    private void initStep2() {
    }

    private void initStep3() {
    }

    private void initStep4() {
    }

    /**
     * pageNum must be 1 before the config reply, so the list callback replaces the data and hides
     * the loading view instead of appending.
     */
    private void firstRequest() {
        if (pageLoading != null) {
            pageLoading.onLoading();
        }
        pageNum = 1;
        getCfg();
    }

    /**
     * 获取Banner
     */
    private void getBanner() {
        // Requests the banner with an empty argument; showBanner returns early on a null or empty
        // list, so no banner leaves the card as it was.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getArticleBanner("").enqueue(new ammsNewSimpleHttpCallback<ammsShopBannerEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsShopBannerEntity shopBannerEntity) {
                super.onEntityReceived(shopBannerEntity);
                List<ammsShopBannerEntity.ListBean> list = shopBannerEntity.getList();
                showBanner(list);
            }
        });
    }


    /**
     * The config decides how the rest loads, so every data request of a load waits for this reply
     * or its failure.
     */
    private void getCfg() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getArticleConfig("").enqueue(new ammsNewSimpleHttpCallback<ammsArticleCfgEntity>(mContext) {

            // If the config request fails, the previous or default config values are kept.
            // The banner and the data for the kept layout type are still requested.
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                requestData(true);
                getBanner();
            }

            @Override
            public void onEntityReceived(ammsArticleCfgEntity articleCfgEntity) {
                super.onEntityReceived(articleCfgEntity);
                // The three values are stored before getBanner and requestData run, so requestData
                // already branches on the new layout type.
                article_model_category_type = articleCfgEntity.getArticle_model_category_type();
                article_model_auth_msg = articleCfgEntity.getArticle_model_auth_msg();
                article_home_layout_type = articleCfgEntity.getArticle_home_layout_type();
                getBanner();
                requestData(true);
            }
        });
    }

    /**
     * Returns at once when the refresh layout is null, so no request is sent when that view is not
     * bound.
     */
    private void requestData(boolean isNeedType) {
        if (refreshLayout == null) return;
        // In list mode categories are fetched only when isNeedType is true, i.e. after a config
        // reply or failure and not on load-more.
        if (article_home_layout_type == 0) {
            refreshLayout.setEnableLoadMore(true);
            requestListData();
            if (isNeedType) {
                requestTypeData();
            }
        } else {
            refreshLayout.setEnableLoadMore(false);
            requestTypeData();
        }
    }

    /**
     * A new adapter over dataList is created and attached on every call, load-more included,
     * before the request is sent.
     */
    private void requestListData() {
        myAdapter = new ammsHomeMateriaTypeCollegeAdapter(mContext, dataList);
        myRecycler.setAdapter(myAdapter);
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getArticleIndex(pageNum, pageSize)
                .enqueue(new ammsNewSimpleHttpCallback<ammsMaterialCollegeHomeArticleListEntity>(mContext) {

                    // Ends refresh and marks load-more failed, then shows the error; code 0, which
                    // the empty-first-page path below passes in, is replaced with 5010 before it
                    // reaches the loading view.
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // Returns when either view is null, so the callback does not touch views
                        // that are not bound.
                        if (refreshLayout == null || pageLoading == null) {
                            return;
                        } else {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore(false);
                        }
                        if (code == 0) {
                            pageLoading.setErrorCode(5010, msg);
                        } else {
                            pageLoading.setErrorCode(code, msg);
                        }

                    }

                    // A non-empty page ends refresh and load-more, then page 1 replaces the data
                    // and hides the loading view while later pages are appended, and pageNum is
                    // increased.
                    @Override
                    public void onEntityReceived(ammsMaterialCollegeHomeArticleListEntity entity) {
                        super.onEntityReceived(entity);
                        if (refreshLayout == null || pageLoading == null) {
                            return;
                        }
                        List<ammsMaterialCollegeArticleListEntity.CollegeArticleBean> novelInfos = entity.getArticle_list();
                        // A missing article list is handled as empty, so it falls into the no-data
                        // branch below.
                        if (novelInfos == null) {
                            novelInfos = new ArrayList<>();
                        }
                        int isSuccess = novelInfos.size();
                        if (isSuccess > 0) {
                            refreshLayout.finishRefresh();
                            refreshLayout.finishLoadMore();
                            if (pageNum == 1) {
                                if (pageLoading != null) {
                                    pageLoading.setVisibility(View.GONE);
                                }
                                myAdapter.setDataList(novelInfos);
                            } else {
                                myAdapter.addData(novelInfos);
                            }
                            pageNum++;
                        } else {
                            // An empty first page goes through the error path with the response
                            // message; an empty later page only ends load-more as failed and
                            // leaves pageNum as it was, e.g. an empty page 2 keeps pageNum at 2.
                            if (pageNum == 1) {
                                showErrorToast(0, entity.getRsp_msg());
                            } else {
                                refreshLayout.finishLoadMore(false);
                            }
                        }
                    }
                });
    }


    /**
     * Requests the categories with "0"; in grouped mode this reply also builds the article groups,
     * one request per category.
     */
    private void requestTypeData() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getArticleCategories("0").enqueue(new ammsNewSimpleHttpCallback<ammsMaterialCollegeBtEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                // This override does not call super, so a failed category request shows no error
                // toast. The refresh only finishes and the error state is only shown here in
                // grouped layout mode, because in list mode requestListData handles both.
                if (article_home_layout_type != 0) {
                    if (refreshLayout == null) return;
                    refreshLayout.finishRefresh();
                    if (pageLoading != null) {
                        pageLoading.setErrorCode(code, msg);
                    }
                }
            }

            @Override
            public void onEntityReceived(ammsMaterialCollegeBtEntity collegeBtEntity) {
                super.onEntityReceived(collegeBtEntity);
                List<ammsMaterialCollegeBtEntity.CollegeBtBean> list = collegeBtEntity.getList();
                // A missing category list is handled as empty, which hides the grid below.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Only grouped mode ends the refresh here, because in list mode the list callback
                // ends it.
                if (article_home_layout_type != 0) {
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                }
                // Returns when the grid view is null, before any view is changed.
                if (btRecycler == null) return;
                int isSuccess = list.size();
                // Categories hide the loading view and show the grid; an empty list only hides the
                // grid and leaves the loading view as it is.
                if (isSuccess > 0) {
                    if (pageLoading != null) {
                        pageLoading.setVisibility(View.GONE);
                    }
                    btRecycler.setVisibility(View.VISIBLE);
                } else {
                    btRecycler.setVisibility(View.GONE);
                }
                // For example, category type 0 keeps 3 columns and type 2 gives 5.
                int span = 3;
                if (article_model_category_type != 0) {
                    span = 5;
                }
                if (btRecycler == null) return;
                GridLayoutManager layoutManager = new GridLayoutManager(mContext, span);
                if (btRecycler == null) return;
                btRecycler.setLayoutManager(layoutManager);
                // A fresh grid adapter is built on each reply and filled with this reply's list,
                // so refreshes do not stack categories.
                btAdapter = new ammsTypeCollegeBtAdapter(mContext, btList, article_model_category_type);
                btRecycler.setAdapter(btAdapter);
                btAdapter.setDataList(list);
                if (article_home_layout_type != 0) {
                    // The old groups are cleared and a new adapter is attached before any article
                    // request is sent, so only this reply's categories are shown.
                    homeArticleEntityList.clear();
                    articleAdapter = new ammsHomeMateriaArticleAdapter(mContext, article_home_layout_type, homeArticleEntityList);
                    myRecycler.setAdapter(articleAdapter);
                    for (int i = 0; i < list.size(); i++) {
                        ammsMaterialCollegeBtEntity.CollegeBtBean btBean = list.get(i);
                        ammsMaterialHomeArticleEntity entity = new ammsMaterialHomeArticleEntity();
                        entity.setId(btBean.getId());
                        entity.setPid(btBean.getPid());
                        entity.setImage(btBean.getImage());
                        entity.setTitle(btBean.getTitle());
                        // Each entry is added before its article request is sent, so index pos
                        // exists when that reply arrives.
                        homeArticleEntityList.add(entity);
                        // The index is copied into a final local so the asynchronous callback can
                        // find its entry.
                        final int pos = i;
                        requestArticleList(btBean.getId(), pos);
                    }
                }
            }
        });
    }


    /**
     * Fetches page 1 with 10 articles for one category, the other arguments fixed as "1" and "",
     * and stores them on the entry at pos.
     */
    private void requestArticleList(String cid, int pos) {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getArticleList(ammsStringUtils.nullToEmpty(cid), "1", 1, 10, "")
                .enqueue(new ammsNewSimpleHttpCallback<ammsMaterialCollegeArticleListEntity>(mContext) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        // Does not call super; it only redraws row pos when the adapter has that
                        // row, and the entry keeps no article list.
                        if (articleAdapter != null && articleAdapter.getItemCount() > pos) {
                            articleAdapter.notifyItemChanged(pos);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsMaterialCollegeArticleListEntity articleListEntity) {
                        super.onEntityReceived(articleListEntity);
                        if (homeArticleEntityList != null) {
                            // The size check skips replies whose index is beyond the current list,
                            // e.g. after a refresh with fewer categories.
                            if (homeArticleEntityList.size() > pos) {
                                ammsMaterialHomeArticleEntity entity = homeArticleEntityList.get(pos);
                                entity.setList(articleListEntity.getList());
                                homeArticleEntityList.set(pos, entity);
                                if (articleAdapter != null && articleAdapter.getItemCount() > pos) {
                                    articleAdapter.notifyItemChanged(pos);
                                }
                            }
                        }
                    }


                });
    }

    /**
     * Returns for a null or empty list or a missing card; otherwise makes the card visible and
     * builds one image entity per banner, in order.
     */
    private void showBanner(final List<ammsShopBannerEntity.ListBean> banners) {
        if (banners == null || banners.size() == 0) return;
        if (cardView == null) return;
        cardView.setVisibility(View.VISIBLE);
        final ArrayList<ammsImageEntity> imageEntities = new ArrayList<>();
        for (ammsShopBannerEntity.ListBean bannerEntity : banners) {
            ammsImageEntity entity = new ammsImageEntity();
            entity.setUrl(bannerEntity.getImage());
            imageEntities.add(entity);
        }
        // Loads the first image into an ImageView outside the layout only to learn its size; if
        // that load fails nothing more happens and the pager gets no images.
        ammsImageLoader.loadImageWithListener(getContext(), new ImageView(getContext()), imageEntities.get(0).getUrl(), 0, 0, new ammsImageLoader.ImageLoadListener() {
            @Override
            public void onLoadFailed(ImageView imageView, String imageUrl) {

            }

            @Override
            public void onLoadSuccess(ImageView imageView, String imageUrl, Bitmap bitmap) {
                int padding = ammsCommonUtils.dpToPx(mContext, 10.0F);
                // Card height keeps the image ratio across the screen width minus both side
                // paddings, multiplied before dividing; e.g. a 1080 px screen, 30 px padding and a
                // 750x300 image give (1080 - 60) * 300 / 750 = 408.
                int WidthVal = (ammsScreenUtils.getScreenWidth(getContext()) - padding * 2) * bitmap.getHeight() / bitmap.getWidth();
                LinearLayout.LayoutParams typeParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, WidthVal);
                typeParams.topMargin = padding;
                typeParams.leftMargin = padding;
                typeParams.rightMargin = padding;
                // The view may be gone once the image arrives, so the card is checked again before
                // it is resized.
                if (cardView == null) return;
                cardView.setLayoutParams(typeParams);
                banner.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#FFFFFF"));
                banner.setPointMarginBottom(ammsCommonUtils.dpToPx(mContext, 10.0F));
                banner.setImageResources(imageEntities, new ammsShipImageViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(int postion, View imageView) {
                        // The click position indexes banners, which matches imageEntities because
                        // both lists keep the same order.
                        ammsShopBannerEntity.ListBean entity = banners.get(postion);
                        // A banner with both ids 0 does nothing when clicked.
                        if (entity.getArticle_id() == 0 && entity.getCategory_id() == 0) {

                        } else {
                            // Type 1 opens a category page with the category id as text; any other
                            // type opens an article detail page.
                            if (entity.getType() == 1) {
                                ammsPageManager.openMaterialType(mContext, entity.getCategory_id() + "", intentTitle);
                            } else {
                                // The access flag is checked before the detail URL is requested,
                                // so a banner without access only shows the config message.
                                if (!entity.isIs_auth()) {
                                    //没有商学院访问权限
                                    ammsToastUtils.showMessage(mContext, article_model_auth_msg);
                                    return;
                                }
                                // The detail URL arrives asynchronously; an empty URL shows a
                                // toast instead of opening a page.
                                ammsWebUrlHostUtils.getBusinessCollegeDetailUrl(mContext, entity.getArticle_id() + "", new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
                                    @Override
                                    public void onGetUrl(String h5url) {
                                        if (TextUtils.isEmpty(h5url)) {
                                            ammsToastUtils.showMessage(mContext, "地址为空");
                                            return;
                                        }
                                        ammsPageManager.openH5Link(mContext, h5url, intentTitle);
                                    }
                                });
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * Left empty; loading starts from initData or initView, depending on intentSource.
     */
    @Override
    public void lazyInitData() {
    }

    /**
     * Puts the source and title into the arguments so onCreate can read them back.
     */
    public static ammsHomeMateriaTypeCollegeFragment newInstance(int sourcetype, String title) {
        ammsHomeMateriaTypeCollegeFragment fragment = new ammsHomeMateriaTypeCollegeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_INTENT_SOURCE, sourcetype);
        bundle.putString(PARAM_INTENT_TITLE, title);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments intentSource stays 0, hiding the title bar, and intentTitle stays null
        // until initView defaults it.
        if (getArguments() != null) {
            intentSource = getArguments().getInt(PARAM_INTENT_SOURCE);
            intentTitle = getArguments().getString(PARAM_INTENT_TITLE);
        }
    }

}
