/*
 * Shows one commodity sector page: a toolbar, a banner pager, a sub-category menu, sort filters
 * and a two-column goods grid, all filled from the paged getSectorGoodsPage response. requestDatas
 * is the single loading path. Refresh, reload, login events and sort changes restart it at page 1,
 * and load-more continues from pageNum. Each successful response reconfigures the page and then
 * replaces or appends the list. Sort taps change sort, which setSortInfo turns into five request
 * flags. Share taps run a login check, a filing check and a media dialog, then a mini program
 * share or the chain getShareUrl, shareUrl, toShortUrl.
 */
package com.ixvavel.app.ui.classify;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.common.ammsImageEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsBaseShareManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsSharePicUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsBaseEmptyView;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsFilterView;
import com.belrovio.widget.ammsShipImageViewPager;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.itemdecoration.ammsGoodsItemDecoration;
import com.google.android.material.appbar.AppBarLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsPlatformShortUrlEntity;
import com.ixvavel.app.entity.ammsShopShareUrlEntity;
import com.ixvavel.app.entity.commodity.ammsCommodityListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsPopWindowManager;
import com.ixvavel.app.manager.ammsShareManager;
import com.ixvavel.app.ui.homePage.ammsPlateCommodityTypeAdapter;
import com.ixvavel.app.util.ammsWebUrlHostUtils;
import com.ixvavel.app.widget.ammsShareDialog;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupBean;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupPageView;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Built through newInstance so the type id, name and source live in the arguments bundle and come
 * back with a recreated fragment. The share fields below stay null until the first successful page
 * response fills them, so a share tap before that uses null title, content and icon.
 */
@SuppressLint("ValidFragment")
public class ammsPlateCommodityTypeFragment extends ammsBasePageFragment {

    /**
     * Argument keys written by newInstance and read back in onCreate; both sides must use these
     * same constants or the values arrive as defaults.
     */
    private static final String KEY_COMMODITY_TYPE_ID = "commodity_type_id";
    private static final String KEY_COMMODITY_TYPE_NAME = "commodity_type_name";
    private static final String KEY_SOURCE = "SOURCE";
    /**
     * Source flag from the arguments; 0 when no arguments were given. initView treats only the
     * value 1 specially.
     */
    private int mSourceType;

    /**
     * Sector id kept as a string: requestDatas parses it to a long for the goods request, while
     * share links and sub-category navigation pass the string on as given.
     */
    private String typeId;
    private String typeName;
    /**
     * Share settings copied from sector_info on every successful response. shareSwitch equal to
     * "1" shows both share buttons, and whether share_poster is empty selects both the dialog
     * style and the short-url type 1 or 2.
     */
    private String shareSwitch;
    private String shareTitle;
    private String shareContent;
    private String shareImgUrl;
    private String shareMiniId;
    private String shareMiniPath;
    private String shareBtn;
    private String share_icon_xcx;
    private String share_poster;

    @BindView(R.id.bar_back)
    public ImageView barBack;
    @BindView(R.id.bar_title)
    public TextView barTitle;
    @BindView(R.id.bar_action_img)
    public ImageView barActionImg;
    @BindView(R.id.bar_action_img_share)
    public ImageView barActionImgShare;
    @BindView(R.id.statusbar_bg)
    public View statusbarBg;
    @BindView(R.id.plate_commodity_type_ads)
    public ammsShipImageViewPager myAdsVp;
    @BindView(R.id.pageLoading)
    public ammsEmptyView pageLoading;
    @BindView(R.id.lv_search_result)
    public RecyclerView myRecyclerView;
    @BindView(R.id.filter_item_zonghe)
    public ammsFilterView filter_item_zonghe;
    @BindView(R.id.filter_item_sales)
    public ammsFilterView filter_item_sales;
    @BindView(R.id.filter_item_price)
    public ammsFilterView filter_item_price;
    @BindView(R.id.checkbox_change_viewStyle)
    public CheckBox checkbox_change_viewStyle;
    @BindView(R.id.filter_item_change_viewStyle)
    public LinearLayout filter_item_change_viewStyle;
    @BindView(R.id.go_back_top)
    public View go_back_top;
    @BindView(R.id.ll_layout_type_commodity)
    public View ll_layout_type_commodity;
    @BindView(R.id.mg_type_commodity)
    public ammsMenuGroupPageView mg_type_commodity;
    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;
    @BindView(R.id.ll_page_bg)
    public View ll_page_bg;
    @BindView(R.id.app_bar_layout)
    public AppBarLayout app_bar_layout;
    @BindView(R.id.ll_commodity_filter)
    public LinearLayout ll_commodity_filter;

    /**
     * Second share entry below the list, using the same listener as the toolbar share icon; its
     * image and width are taken from shareBtn after each response.
     */
    @BindView(R.id.iv_bottom_share)
    public ImageView iv_bottom_share;

    /**
     * Next page to request. requestDatas sets it to the requested index and a successful response
     * advances it only when the page carried goods. E.g. page 1 with 10 items leaves 2 for the
     * next load-more, while an empty page keeps the number and load-more asks for the same page
     * again.
     */
    public int pageNum = 1;
    /**
     * Fixed page size sent as the pageSize argument of every goods request.
     */
    private static final int pageSize = 10;
    private ammsPlateCommodityTypeAdapter commodityAdapter;
    /**
     * List handed to the adapter at construction. This file never adds to it directly; pages reach
     * the adapter through setDataList and addData.
     */
    private List<ammsCommodityInfoBean> commodityList = new ArrayList<>();
    /**
     * Cleared when page 1 is requested and replaced by each response's value, then sent back with
     * the following request, so later pages carry the id issued with the latest response.
     */
    private String request_id;

    /**
     * Values held in sort. setSortInfo maps each one to filter button states and request flags,
     * and showPop maps comprehensive and commission to popup types 1 and 2.
     */
    private static final int SORT_COMPREHENSIVE = 0;
    private static final int SORT_SALES_DESC = 2;
    private static final int SORT_SALES_ASC = 3;
    private static final int SORT_PRICE_ASC = 4;
    private static final int SORT_PRICE_DESC = 5;
    private static final int SORT_COMMISSION = 6;
    private int sort;

    /**
     * Request flags sent to getSectorGoodsPage. setSortInfo sets at most one of them to 1 and the
     * rest to 0; all zero is the comprehensive order, which is also their initial state.
     */
    private int sales_up;
    private int sales_down;
    private int price_up; // 1 为升序
    private int price_down;// 1 为降序
    private int commission_down;// 1 为佣金降序

    /**
     * Decoration returned by the adapter at setup. It is kept so page 1 can switch it to
     * single-column spacing when the chosen layout type gives a span count of 1.
     */
    private ammsGoodsItemDecoration goodsItemDecoration;

    /**
     * Last sort popup, kept so a second tap on the comprehensive filter dismisses it while it is
     * still showing instead of opening another.
     */
    private PopupWindow popupWindow;

    /**
     * Set once the filing check passes. shouldSkip returns it, so later share taps on this
     * instance go straight to the share dialog.
     */
    private boolean isRecord = false;

    /**
     * Stores the id, name and source in the arguments bundle rather than in constructor fields, so
     * the system can restore them when it recreates the fragment.
     */
    public static ammsPlateCommodityTypeFragment newInstance(String commodityTypeId, String commodityTypeName,int source) {
        ammsPlateCommodityTypeFragment fragment = new ammsPlateCommodityTypeFragment();
        Bundle args = new Bundle();
        args.putString(KEY_COMMODITY_TYPE_ID, commodityTypeId);
        args.putString(KEY_COMMODITY_TYPE_NAME, commodityTypeName);
        args.putInt(KEY_SOURCE, source);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults: null id and name, and source 0.
        if (getArguments() != null) {
            mSourceType = getArguments().getInt(KEY_SOURCE);
            typeId = getArguments().getString(KEY_COMMODITY_TYPE_ID);
            typeName = getArguments().getString(KEY_COMMODITY_TYPE_NAME);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registration pairs with the unregister in onDestroyView. EventBus throws when the same
        // subscriber registers twice, so each created view must be destroyed before the next
        // register call.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the reload may touch views. A login or logout event reloads
     * page 1, so the list and share settings are fetched again under the new login state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof ammsEventBusBean) {
            String type = ((ammsEventBusBean) event).getType();
            switch (type) {
                case "login_out":
                case "login":
                    requestDatas(1);
                    break;
            }
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_plate_commodity_type;
    }

    @Override
    public void initData() {
    }

    @Override
    public void lazyInitData() {

    }

    @Override
    public void initView(View rootView) {
        // Source 1 collapses the status bar spacer to 0 and offers a back button that finishes the
        // host activity. Any other source hides the back button and sizes the spacer to the status
        // bar height.
        if (mSourceType == 1) {
            statusbarBg.getLayoutParams().height = 0;
            barBack.setVisibility(View.VISIBLE);
            barBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                }
            });
        } else {
            barBack.setVisibility(View.GONE);
            statusbarBg.getLayoutParams().height = ammsScreenUtils.getStatusBarHeight(mContext);
        }
        // Title starts as the name from the arguments; a non-empty sector name in a later response
        // replaces it.
        barTitle.setText(typeName);
        // Both share views get one listener here. Their visibility is set only after a response
        // has decided shareSwitch.
        barActionImgShare.setOnClickListener(onShareClick);
        iv_bottom_share.setOnClickListener(onShareClick);
        barActionImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openCommoditySearch(mContext);
            }
        });

        // Auto load-more fires onLoadMore near the bottom of the list. It requests pageNum, which
        // a successful non-empty response has already advanced to the next page.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                requestDatas(pageNum);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                requestDatas(1);
            }
        });
        // Two-column grid. The adapter's span lookup decides how many columns each item takes, and
        // its default decoration is kept for the later single-column switch.
        commodityAdapter = new ammsPlateCommodityTypeAdapter(mContext, commodityList);
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        myRecyclerView.setLayoutManager(layoutManager);
        commodityAdapter.applySpanSizeLookup(layoutManager);
        myRecyclerView.setAdapter(commodityAdapter);
        goodsItemDecoration = commodityAdapter.addDefaultItemDecoration(myRecyclerView);

        myRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Back-to-top shows from position 2 on and hides at 0 or 1. An empty grid returns
                // -1 here and also hides it.
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (firstVisibleItemPosition > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                } else {
                    go_back_top.setVisibility(View.GONE);
                }
            }
        });

        // Retry from the error view reloads page 1 with the current sort flags.
        pageLoading.setOnReloadListener(new ammsBaseEmptyView.OnReloadListener() {
            @Override
            public void reload() {
                requestDatas(1);
            }
        });

        filter_item_change_viewStyle.setVisibility(View.GONE);

        // The initial state is comprehensive order with every request flag at its zero default.
        // The first request below therefore needs no setSortInfo call, which would issue a second
        // request.
        sort = ammsPlateCommodityTypeFragment.SORT_COMPREHENSIVE;
        filter_item_zonghe.setStateDown();
        requestDatas(1);
        initCustomPlaceholderMethods();
    }

    /**
     * A share tap runs only for a logged-in user and after the filing check. onPass sets isRecord
     * and opens a dialog whose style name depends on whether a poster is set. The mini program
     * choice shares directly with the title, path, id and icon from the last response; every other
     * medium goes through getShareUrl.
     */
    private View.OnClickListener onShareClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                @Override
                public void onLogin() {
                    ammsCheckBeiAnUtils.getInstance().checkBeiAnDefault(mContext, new ammsCheckBeiAnUtils.BeiAnListener() {
                        @Override
                        public boolean shouldSkip() {
                            return isRecord;
                        }

                        @Override
                        public void showLoading() {
                            ammsPlateCommodityTypeFragment.this.showProgressDialog();
                        }

                        @Override
                        public void dismissLoading() {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onPass() {
                            isRecord = true;
                            ammsShareDialog dialog = new ammsShareDialog(mContext, TextUtils.isEmpty(share_poster) ? "goodsPlatform1" : "goodsPlatform2");
                            dialog.setOnMediaSelectListener(new ammsShareDialog.ShareMediaSelectListener() {
                                @Override
                                public void onMediaSelected(ammsShareMedia media) {
                                    if (media == ammsShareMedia.SHARE_MINI) {
                                        // The progress dialog opened here is closed only by
                                        // onShareFinish from the share manager.
                                        showProgressDialog();
                                        ammsBaseShareManager.shareMiniProgram(mContext, "", shareTitle, "", "1", shareMiniPath, shareMiniId, share_icon_xcx, new ammsBaseShareManager.ShareActionListener() {
                                            @Override
                                            public void onShareFinish() {
                                                dismissProgressDialog();
                                            }
                                        });
                                    } else {
                                        getShareUrl(media);
                                    }
                                }
                            });
                            dialog.show();
                        }
                    });
                }
            });
        }
    };

    /**
     * Uses the shop share base url cached in the static ammsCommonConstants field when it is
     * non-empty, so it is shared with every later share in the process. Otherwise it fetches the
     * url, keeps only the part before the first '#' ("abc#def" becomes "abc"), stores it and
     * continues to shareUrl. A failure shows a toast and closes the dialog; an empty long url ends
     * the chain without a message.
     */
    private void getShareUrl(final ammsShareMedia media) {
        if (!TextUtils.isEmpty(ammsCommonConstants.shopShareUrl)) {
            shareUrl(media);
        } else {
            showProgressDialog();
            ammsNetManager.getInstance().createService(ammsNetApi.class)
                    .getKwebShopShareUrl("")
                    .enqueue(new ammsNewSimpleHttpCallback<ammsShopShareUrlEntity>(mContext) {
                        @Override
                        public void showErrorToast(int code, String msg) {
                            ammsToastUtils.showMessage(mContext, "分享失败");
                            dismissProgressDialog();
                        }

                        @Override
                        public void onEntityReceived(ammsShopShareUrlEntity entity) {
                            super.onEntityReceived(entity);
                            dismissProgressDialog();
                            String long_url = entity.getLong_url();
                            if (TextUtils.isEmpty(long_url)) {
                                return;
                            }
                            String[] split = long_url.split("#");
                            ammsCommonConstants.shopShareUrl = split[0];
                            shareUrl(media);
                        }
                    });
        }
    }

    /**
     * Builds the sector page url from the cached base url and typeId through the host helper. An
     * empty result shows a toast and stops the chain; a non-empty one goes on to toShortUrl.
     */
    private void shareUrl(final ammsShareMedia media) {
        ammsWebUrlHostUtils.getShopShareSectorUrl(mContext, ammsStringUtils.nullToEmpty(ammsCommonConstants.shopShareUrl), typeId, new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onGetUrl(String shareUrl) {
                if (TextUtils.isEmpty(shareUrl)) {
                    ammsToastUtils.showMessage(mContext, "获取链接失败");
                } else {
                    toShortUrl(shareUrl, media);
                }
            }
        });
    }

    /**
     * Asks the server for share data for the long url: type 1 without a poster, type 2 with
     * share_poster passed along. COPY_TEXT copies the short url, SAVE_LOCAL saves the returned
     * share image to the gallery after storage permission, and any other medium shares the short
     * url as a link with the title, content and icon from the last goods response.
     */
    private void toShortUrl(String url, final ammsShareMedia media) {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getShareActivityInfo(TextUtils.isEmpty(share_poster) ? 1 : 2,ammsStringUtils.nullToEmpty(url), ammsStringUtils.nullToEmpty(share_poster))
                .enqueue(new ammsNewSimpleHttpCallback<ammsPlatformShortUrlEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(final ammsPlatformShortUrlEntity entity) {
                        super.onEntityReceived(entity);
                        if (media == ammsShareMedia.COPY_TEXT) {
                            ammsClipBoardUtil.copyTextWithToast(mContext, ammsStringUtils.nullToEmpty(entity.getShort_url()));
                        } else if (media == ammsShareMedia.SAVE_LOCAL) {
                            ammsPermissionManager.getInstance(mContext)
                                    .requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                                        @Override
                                        public void onGranted() {
                                            // The permission result can arrive after the fragment
                                            // has left its activity; the save is skipped then.
                                            if (getActivity() == null) {
                                                return;
                                            }
                                            showProgressDialog();
                                            // A single-element list, since the downloader takes a
                                            // list. nullToEmpty keeps a missing image url from
                                            // adding a null entry.
                                            List<String> sharePicList = new ArrayList<>();
                                            sharePicList.add(ammsStringUtils.nullToEmpty(entity.getShare_img()));
                                            ammsSharePicUtils.getInstance(mContext).downloadPicsToGallery(sharePicList, true, new ammsSharePicUtils.PicDownSuccessListener2() {
                                                @Override
                                                public void onSuccess(ArrayList<Uri> localUris) {
                                                    dismissProgressDialog();
                                                    ammsToastUtils.showMessage(mContext, "保存本地成功");
                                                }
                                            });
                                        }
                                    });
                        } else {
                            ammsShareManager.shareLink(getActivity(), media, shareTitle, shareContent, ammsStringUtils.nullToEmpty(entity.getShort_url()), shareImgUrl);
                        }
                    }
                });
    }

    /**
     * Hides the banner when there are no image urls. Otherwise it loads the first image into a
     * throwaway ImageView only to learn its size, then sizes the pager to full width at that
     * aspect ratio and sets all images. The pager images are set only from that success callback.
     */
    private void initAdsDatas(List<String> lunboData) {
        final ArrayList<ammsImageEntity> adsDatas = new ArrayList<>();
        for (int i = 0; i < lunboData.size(); i++) {
            adsDatas.add(new ammsImageEntity(lunboData.get(i)));
        }
        if (adsDatas.size() == 0) {
            myAdsVp.setVisibility(View.GONE);
        } else {
            myAdsVp.setVisibility(View.VISIBLE);
            ammsImageLoader.loadImageWithListener(mContext, new ImageView(mContext), adsDatas.get(0).getUrl(), 0, 0, new ammsImageLoader.ImageLoadListener() {
                @Override
                public void onLoadFailed(ImageView view, String iconUrl) {

                }

                @Override
                public void onLoadSuccess(ImageView view, String iconUrl, Bitmap bitmap) {
                    // Height scales the bitmap to screen width; multiplying before dividing keeps
                    // integer precision. E.g. a 750x300 bitmap on a 1080 px screen gives
                    // 300*1080/750 = 432 px.
                    int height = bitmap.getHeight() * ammsScreenUtils.getScreenWidth(mContext) / bitmap.getWidth();
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
                    myAdsVp.setLayoutParams(layoutParams);

                    myAdsVp.setImageResources(adsDatas, new ammsShipImageViewPager.ImageCycleViewListener() {
                        @Override
                        public void onImageClick(int position, View imageView) {

                        }
                    });
                }
            });
        }
    }


    /**
     * Single loader for the goods page. pageIndex 1 starts over: it clears request_id and, when
     * the inherited flag_need_show_loading is set, shows the loading view and dialog once. Any
     * other index continues the paging. The request carries the current sort flags, so they must
     * be set before the call.
     */
    private void requestDatas(final int pageIndex) {
        pageNum = pageIndex;

        if (pageNum == 1 && flag_need_show_loading) {
            showLoadingPage();
            showProgressDialog();
            flag_need_show_loading = false;
        }
        if (pageNum == 1) {
            request_id = "";
        }
        // A typeId that does not parse as a long is sent as sector 0.
        long sector_id = ammsStringUtils.parseLongOrDefault(typeId, 0L);
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getSectorGoodsPage(request_id, sector_id, pageIndex, pageSize, sales_up, sales_down, price_up, price_down, commission_down, "")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        // Code 0 is handled apart from server error codes: on page 1 it is shown
                        // with a fixed error code. The spinner of the running operation is
                        // closed: refresh on page 1, otherwise load-more as failed.
                        if (code == 0) {
                            if (pageNum == 1) {
                                pageLoading.setErrorCode(5007, msg);
                            }
                        } else {
                            if (pageNum == 1) {
                                pageLoading.setErrorCode(code, msg);
                            }
                        }
                        if (pageNum == 1) {
                            refreshLayout.finishRefresh();
                        } else {
                            refreshLayout.finishLoadMore(false);
                        }

                    }

                    @Override
                    public void onEntityReceived(ammsCommodityListEntity entity) {
                        // Every successful page, not only page 1, rewrites the share settings,
                        // background, title, filter bar, banner and category menu from the
                        // response.
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        // Kept so the next page request sends it back to the server.
                        request_id = entity.getRequest_id();
                        // Both spinners are finished because the callback does not track whether a
                        // refresh or a load-more started it.
                        refreshLayout.finishRefresh();
                        refreshLayout.finishLoadMore();
                        hideLoadingPage();
                        ammsCommodityListEntity.Sector_infoBean sector_info = entity.getSector_info();
                        // A missing sector_info is replaced by an empty bean so the getters below
                        // can still be called.
                        if (sector_info == null) {
                            sector_info = new ammsCommodityListEntity.Sector_infoBean();
                        }

                        shareSwitch = sector_info.getShare_on();
                        shareTitle = sector_info.getShare_title();
                        shareContent = sector_info.getShare_descr();
                        shareImgUrl = sector_info.getShare_icon();
                        shareMiniId = sector_info.getSmall_original_id();
                        shareMiniPath = sector_info.getPath();
                        share_icon_xcx = sector_info.getShare_icon_xcx();
                        shareBtn = sector_info.getShare_btn();
                        share_poster = sector_info.getShare_poster();

                        // Only the exact string "1" turns sharing on; null, empty or any other
                        // value hides both share buttons.
                        if (TextUtils.equals("1", shareSwitch)) {
                            barActionImgShare.setVisibility(View.VISIBLE);
                            iv_bottom_share.setVisibility(View.VISIBLE);
                            ammsImageLoader.loadImageWithListener(mContext, iv_bottom_share, ammsStringUtils.nullToEmpty(shareBtn), 0, 0, new ammsImageLoader.ImageLoadListener() {
                                @Override
                                public void onLoadFailed(ImageView view, String iconUrl) {

                                }

                                @Override
                                public void onLoadSuccess(ImageView view, String iconUrl, Bitmap bitmap) {
                                    // The button is 50 dp tall and keeps the image's aspect ratio,
                                    // capped at screen width minus 40 dp. E.g. at 3 px per dp a
                                    // 300x100 image gives h=150 and w=450, and the cap is
                                    // 1080-120=960, so the width stays 450.
                                    int imgW = bitmap.getWidth();
                                    int imgH = bitmap.getHeight();
                                    int h = ammsCommonUtils.dpToPx(mContext, 50.0f);
                                    int w = imgW * h / imgH;
                                    int maxW = ammsScreenUtils.getScreenWidth(mContext) - ammsScreenUtils.dp2px(mContext, 40.0f);
                                    w = Math.min(maxW, w);
                                    // The view's existing params are changed in place, and the
                                    // image is loaded into the view again after the width is set.
                                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_bottom_share.getLayoutParams();
                                    layoutParams.width = w;
                                    ammsImageLoader.loadImage(mContext, iv_bottom_share, ammsStringUtils.nullToEmpty(shareBtn));
                                }
                            });

                        } else {
                            barActionImgShare.setVisibility(View.GONE);
                            iv_bottom_share.setVisibility(View.GONE);
                        }

                        int native_list_type = sector_info.getNative_list_type();
                        String sectorTitle = sector_info.getName();
                        // The filter bar and item sub titles show only for the value 1; 0 or any
                        // other value hides them.
                        boolean isShowFilter = sector_info.getIs_show_filter() == 1;
                        String sectorBgColor = sector_info.getPage_bg_color();
                        boolean isShowSubTitle = sector_info.getIs_show_sub_title() == 1;
                        int bgColor = ammsColorUtils.parseColorOrGray(sectorBgColor);
                        ll_page_bg.setBackgroundColor(bgColor);
                        if (!TextUtils.isEmpty(sectorTitle)) {
                            barTitle.setText(sectorTitle);
                        }
                        if (isShowFilter) {
                            ll_commodity_filter.setVisibility(View.VISIBLE);
                        } else {
                            ll_commodity_filter.setVisibility(View.GONE);
                        }

                        // A null image list becomes empty, so initAdsDatas hides the banner
                        // instead of failing.
                        List<String> ads = entity.getImages();
                        if (ads == null) {
                            ads = new ArrayList<>();
                        }
                        initAdsDatas(ads);

                        List<ammsCommodityListEntity.CategoryBean> iconList = entity.getCategory();
                        if (iconList == null) {
                            iconList = new ArrayList<>();
                        }
                        // Each category maps title to subType, id to label and image to
                        // routeValue, with nulls turned into empty strings and null entries into
                        // empty beans. The menu therefore gets exactly one bean per entry, and the
                        // section is hidden only when the list is empty.
                        List<ammsMenuGroupBean> menuBeans = new ArrayList<>();
                        for (int i = 0; i < iconList.size(); i++) {
                            ammsCommodityListEntity.CategoryBean bean = iconList.get(i);
                            if (bean == null) {
                                bean = new ammsCommodityListEntity.CategoryBean();
                            }
                            ammsMenuGroupBean ammsMenuGroupBean = new ammsMenuGroupBean();
                            ammsMenuGroupBean.setSubType(ammsStringUtils.nullToEmpty(bean.getTitle()));
                            ammsMenuGroupBean.setLabel(ammsStringUtils.nullToEmpty(bean.getId()));
                            ammsMenuGroupBean.setRouteValue(ammsStringUtils.nullToEmpty(bean.getImage()));
                            menuBeans.add(ammsMenuGroupBean);
                        }

                        if (menuBeans.size() > 0) {
                            ll_layout_type_commodity.setVisibility(View.VISIBLE);
                            mg_type_commodity.setMenuDatas(menuBeans, new ammsMenuGroupView.MenuGroupViewListener() {
                                @Override
                                public void onItemClick(int position, ammsMenuGroupBean menuGroupBean) {
                                    // A category tap opens a type page with that entry's title and
                                    // id, and passes this sector's id as the plate.
                                    ammsPageManager.openCommodityTypeWithPlate(mContext, menuGroupBean.getSubType(), menuGroupBean.getLabel(), "" + typeId);
                                }
                            });
                        } else {
                            ll_layout_type_commodity.setVisibility(View.GONE);
                        }

                        List<ammsCommodityListEntity.CommodityInfo> list = entity.getList();
                        if (list == null) {
                            list = new ArrayList<>();
                        }
                        // Each server item is copied field by field into the adapter's bean.
                        // is_collect counts as collected only when it equals 1, and the image url
                        // goes through resizeDefault first.
                        List<ammsCommodityInfoBean> commodityInfoBeans = new ArrayList<>();
                        for (int i = 0; i < list.size(); i++) {
                            ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
                            commodityInfoBean.setCommodityId(list.get(i).getOrigin_id());
                            commodityInfoBean.setBiz_scene_id(list.get(i).getBiz_scene_id());
                            commodityInfoBean.setName(list.get(i).getTitle());
                            commodityInfoBean.setShowSubTitle(isShowSubTitle);
                            commodityInfoBean.setSubTitle(list.get(i).getSub_title());
                            commodityInfoBean.setPicUrl(ammsPicSizeUtils.resizeDefault(list.get(i).getImage()));
                            commodityInfoBean.setBrokerage(list.get(i).getFan_price());
                            commodityInfoBean.setFan_price_share(list.get(i).getFan_price_share());
                            commodityInfoBean.setSubsidy_price(list.get(i).getSubsidy_price());
                            commodityInfoBean.setIntroduce(list.get(i).getIntroduce());
                            commodityInfoBean.setCoupon(list.get(i).getQuan_price());
                            commodityInfoBean.setOriginalPrice(list.get(i).getOrigin_price());
                            commodityInfoBean.setRealPrice(list.get(i).getCoupon_price());
                            commodityInfoBean.setSalesNum(list.get(i).getSales_num());
                            commodityInfoBean.setWebType(list.get(i).getType());
                            commodityInfoBean.setIs_pg(list.get(i).getIs_pg());
                            commodityInfoBean.setIs_lijin(list.get(i).getIs_lijin());
                            commodityInfoBean.setSubsidy_amount(list.get(i).getSubsidy_amount());
                            commodityInfoBean.setCollect(list.get(i).getIs_collect() == 1);
                            commodityInfoBean.setStoreName(list.get(i).getShop_title());
                            commodityInfoBean.setStoreId(list.get(i).getShop_id());
                            commodityInfoBean.setCouponStartTime(list.get(i).getCoupon_start_time());
                            commodityInfoBean.setCouponEndTime(list.get(i).getCoupon_end_time());
                            commodityInfoBean.setCouponUrl(list.get(i).getQuan_link());
                            commodityInfoBean.setIs_video(list.get(i).getIs_video());
                            commodityInfoBean.setVideo_link(list.get(i).getVideo_link());
                            commodityInfoBean.setVideoid(list.get(i).getVideoid());
                            commodityInfoBean.setActivityId(list.get(i).getQuan_id());
                            commodityInfoBean.setDiscount(list.get(i).getDiscount());
                            commodityInfoBean.setBrokerageDes(list.get(i).getTkmoney_des());
                            commodityInfoBean.setSearch_id(list.get(i).getSearch_id());
                            commodityInfoBean.setIs_custom(list.get(i).getIs_custom());
                            commodityInfoBean.setMember_price(list.get(i).getMember_price());

                            // Upgrade fields are set only when the item carries an upgrade
                            // message; otherwise the bean keeps its own defaults.
                            ammsCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgrade_earn_msg = list.get(i).getUpgrade_earn_msg();
                            if (upgrade_earn_msg != null) {
                                commodityInfoBean.setUpgrade_go(upgrade_earn_msg.getGo());
                                commodityInfoBean.setUpgrade_money(upgrade_earn_msg.getMoney());
                                commodityInfoBean.setUpgrade_msg(upgrade_earn_msg.getMsg());
                                commodityInfoBean.setNative_url(upgrade_earn_msg.getNative_url());
                            }

                            commodityInfoBeans.add(commodityInfoBean);
                        }
                        // Only a non-empty page touches the adapter and advances pageNum.
                        if (commodityInfoBeans.size() > 0) {
                            if (pageNum == 1) {
                                // Page 1 sets the layout type before the data, then sets
                                // single-column spacing on the decoration when the adapter reports
                                // one span. Later pages only append.
                                commodityAdapter.setLayoutType(native_list_type);
                                commodityAdapter.setDataList(commodityInfoBeans);
                                goodsItemDecoration.setSingleColumn(commodityAdapter.getSpanCount() == 1);
                            } else {
                                commodityAdapter.addData(commodityInfoBeans);
                            }
                            pageNum++;
                        }

                    }


                });
    }

    private void hideLoadingPage() {
        if (pageLoading != null) {
            pageLoading.setVisibility(View.GONE);
        }
    }

    private void showLoadingPage() {
        pageLoading.onLoading();
    }

    /**
     * Sales and price taps toggle direction. A tap while that field is descending switches it to
     * ascending, and any other state, ascending included, goes to descending; e.g. sales taps from
     * comprehensive go DESC, ASC, DESC. Each change reloads through setSortInfo, while the
     * comprehensive button opens the popup instead.
     */
    @OnClick({R.id.filter_item_zonghe, R.id.filter_item_sales, R.id.filter_item_price, R.id.filter_item_change_viewStyle, R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.filter_item_zonghe:
                showPop();
                break;
            case R.id.filter_item_sales:
                if (sort == SORT_SALES_DESC) {
                    sort = SORT_SALES_ASC;
                } else {
                    sort = SORT_SALES_DESC;
                }
                setSortInfo();
                break;
            case R.id.filter_item_price:
                if (sort == SORT_PRICE_DESC) {
                    sort = SORT_PRICE_ASC;
                } else {
                    sort = SORT_PRICE_DESC;
                }
                setSortInfo();
                break;
            case R.id.filter_item_change_viewStyle:
                changeViewStyle();
                break;
            case R.id.go_back_top:
                // Back-to-top also expands the app bar, so the header above the list returns
                // together with the first row.
                myRecyclerView.scrollToPosition(0);
                go_back_top.setVisibility(View.GONE);
                app_bar_layout.setExpanded(true);
                break;
        }
    }

    private void changeViewStyle() {

    }


    /**
     * Toggles the sort popup. A showing popup is dismissed; otherwise a new one opens with the
     * current choice: 1 for comprehensive, 2 for commission and 0 when a sales or price sort is
     * active. Only types 1 and 2 change sort and reload.
     */
    private void showPop() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        } else {
            int sortType = 0;
            if (sort == SORT_COMPREHENSIVE) {
                sortType = 1;
            } else if (sort == SORT_COMMISSION) {
                sortType = 2;
            }
            popupWindow = ammsPopWindowManager.newInstance(mContext).createFilterSortPopup(filter_item_zonghe, sortType, new ammsPopWindowManager.FilterPopWindowOnClickListener() {
                @Override
                public void onSortSelected(int type) {
                    if (type == 1) {
                        sort = SORT_COMPREHENSIVE;
                        setSortInfo();
                    } else if (type == 2) {
                        sort = SORT_COMMISSION;
                        setSortInfo();
                    }
                }

                @Override
                public void onDismiss() {

                }
            });
        }
    }

    /**
     * Applies sort to the three filter buttons and the five request flags, then reloads from page
     * 1. Comprehensive and commission both mark the comprehensive button down and differ only in
     * commission_down.
     */
    private void setSortInfo() {
        switch (sort) {
            case SORT_COMPREHENSIVE://综合-desc
                filter_item_zonghe.setStateDown();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateNormal();
                sales_up = 0;
                sales_down = 0;
                price_up = 0;
                price_down = 0;
                commission_down = 0;
                break;
            case SORT_COMMISSION://综合-佣金-desc
                filter_item_zonghe.setStateDown();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateNormal();
                sales_up = 0;
                sales_down = 0;
                price_up = 0;
                price_down = 0;
                commission_down = 1;
                break;
            case SORT_SALES_DESC://销量-desc
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateDown();
                filter_item_price.setStateNormal();
                sales_up = 0;
                sales_down = 1;
                price_up = 0;
                price_down = 0;
                commission_down = 0;
                break;
            case SORT_SALES_ASC://销量-asc
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateUp();
                filter_item_price.setStateNormal();
                sales_up = 1;
                sales_down = 0;
                price_up = 0;
                price_down = 0;
                commission_down = 0;
                break;
            case SORT_PRICE_ASC://价格-asc
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateUp();
                sales_up = 0;
                sales_down = 0;
                price_up = 1;
                price_down = 0;
                commission_down = 0;
                break;
            case SORT_PRICE_DESC://价格-desc
                filter_item_zonghe.setStateNormal();
                filter_item_sales.setStateNormal();
                filter_item_price.setStateDown();
                sales_up = 0;
                sales_down = 0;
                price_up = 0;
                price_down = 1;
                commission_down = 0;
                break;
        }
        showLoadingPage();
        // The flag must be set before requestDatas(1), which reads and clears it, so this reload
        // shows the progress dialog on top of the loading view.
        flag_need_show_loading = true;
        requestDatas(1);
    }

    private void initCustomPlaceholderMethods() {
        placeholderMethod0();
        placeholderMethod1();
        placeholderMethod2();
        placeholderMethod3();
        placeholderMethod4();
        placeholderMethod5();
        placeholderMethod6();
        placeholderMethod7();
        placeholderMethod8();
        placeholderMethod9();
        placeholderMethod10();
        placeholderMethod11();
    }

    private void placeholderMethod0() {}

    private void placeholderMethod1() {}

    private void placeholderMethod2() {}

    private void placeholderMethod3() {}

    private void placeholderMethod4() {}

    private void placeholderMethod5() {}

    private void placeholderMethod6() {}

    private void placeholderMethod7() {}

    private void placeholderMethod8() {}

    private void placeholderMethod9() {}

    private void placeholderMethod10() {}

    private void placeholderMethod11() {}

}
