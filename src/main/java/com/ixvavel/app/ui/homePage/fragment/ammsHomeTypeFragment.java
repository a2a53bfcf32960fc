/*
 * Builds one tab of the home page: a vertical container of template-driven modules, then a paged,
 * pull-to-refresh grid of goods or shops, plus a small floating ad that slides aside while the
 * list scrolls. initView sets up the refresh layout, grid and ad request, and initAllView builds
 * the module container through initCustomList. initCustomList records bottomType, mainCommodity_id
 * and mainCommodityMargin and then starts the first bottom-list request. Refresh, load-more and
 * config-change events all go through reLoadMoreDate to one of three requests, which share
 * pageNum, request_id and commodityList; each replaces the list on page 1 and appends on later
 * pages.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.config.ammsAdConstant;
import com.belrovio.entity.ammsAppTemplateEntity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsMyShopItemEntity;
import com.belrovio.entity.ammsShopItemEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.entity.eventbus.ammsConfigUiUpdateMsg;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.itemdecoration.ammsGoodsItemDecoration;
import com.belrovio.widget.refresh.ammsShipRefreshHeader;
import com.hjy.moduletencentad.ammsAppUnionAdManager;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsAdInfoEntity;
import com.ixvavel.app.entity.ammsMyShopEntity;
import com.ixvavel.app.entity.ammsShopListEntity;
import com.ixvavel.app.entity.commodity.ammsCommodityListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsMainCommodityAdapter;
import com.ixvavel.app.ui.homePage.adapter.ammsSearchResultCommodityAdapter;
import com.ixvavel.app.ui.homePage.ammsHomePageFragment;
import com.ixvavel.app.ui.newHomePage.ammsBaseHomeTypeFragment;
import com.ixvavel.app.ui.newHomePage.ammsDDQUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Created through newInstance, which passes its input in the arguments Bundle rather than through
 * a constructor. The annotation turns off the lint check on fragment constructors.
 */
@SuppressLint("ValidFragment")
public class ammsHomeTypeFragment extends ammsBaseHomeTypeFragment {

    /**
     * Page name passed to every ammsStatisticsManager call, so create, pause, resume and destroy
     * are all recorded under the same key.
     */
    private static final String PAGE_TAG = "HomeTypeFragment";

    /**
     * The network callbacks check this field for null before touching any view, because a response
     * can arrive after the views are gone.
     */
    @BindView(R.id.refreshLayout)
    public ammsShipRefreshLayout refreshLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView commodity_main_recyclerView;
    @BindView(R.id.go_back_top)
    public View go_back_top;
    @BindView(R.id.iv_small_ad)
    public ImageView ivSmallAd;

    /**
     * Set only when bottomType is 0, from the title layout that initCustomList inflates. Later
     * first-page goods responses load the section image into it.
     */
    public ImageView commodity_main_img;
    public boolean visibleRect = true;
    /**
     * Becomes true only after getAdInfo has loaded an ad. Until then the scroll listener leaves
     * the ad alone, because the animators do not exist yet.
     */
    public boolean smallAdShow = false;
    /**
     * Set by a config-update event so the next initAllView rebuilds even if the container already
     * has children. It is cleared right after the rebuild.
     */
    public boolean uiStyleHasChange = false;

    private ammsMainCommodityAdapter mainCommodityAdapter;
    /**
     * Item 0 is always a topViewType placeholder and the fetched items follow it. On page 1 the
     * list is replaced with a new instance before it is handed to the adapter.
     */
    private List<ammsCommodityInfoBean> commodityList;
    /**
     * A two-span grid; the adapter's span-size lookup decides how many spans each item uses.
     */
    private GridLayoutManager layoutManager;
    /**
     * Returned by the adapter. Its single-column mode and spacing are reset on each first-page
     * response, according to which request filled the list.
     */
    private ammsGoodsItemDecoration goodsItemDecoration;

    /**
     * First entry of the goods response's image list, kept so the title image can show it.
     */
    private String mainCommodityPhoto;
    /**
     * Paging token from the goods endpoint, sent back with the next page request. It is cleared
     * whenever page 1 is requested so a fresh sequence starts.
     */
    private String request_id;
    /**
     * Top margin of the goods or shop_home module, applied by initMarginView just before the
     * bottom list.
     */
    private int mainCommodityMargin;
    /**
     * Next page to request. It is reset to 1 by refresh and by config updates, and advanced only
     * after a response that returned items.
     */
    private int pageNum = 1;

    /**
     * Each "goods" or "shop_home" module overwrites this value, so the last such module in the
     * template decides the branch in getBottomGoodsList.
     */
    private int bottomType = 0;//0普通商品流 1店铺流

    /**
     * Cache for getMyActivity, filled on first lookup of the parent fragment.
     */
    private ammsHomePageFragment activity;

    /**
     * extend_type of the bottom-list module. In goods mode it is the sector id sent to
     * getSectorGoodsList, and 0 means there is no goods list. In shop mode the value 2 selects
     * requestNormal and any other value selects requestShop.
     */
    private int mainCommodity_id = 0;
    /**
     * True only when the template has an eyeslide_category module. The collect-change event acts
     * only when it is set.
     */
    private boolean flag_has_init_eyeslide_category = false;

    /**
     * Both animators are built inside the ad callback and stay null until an ad arrives, so
     * animShow and animHide check them first.
     */
    public ObjectAnimator animatorAdsShow;
    public ObjectAnimator animatorAdsHide;
    /**
     * Tracks whether the ad sits in place. Each animator then starts once per transition, not on
     * every scroll-state change.
     */
    private boolean isAdShowing = true;
    /**
     * Horizontal slide distance of the ad in pixels, set to 60dp when the ad loads.
     */
    private int smallAdIWidth;
    /**
     * Page size sent with each sector goods request.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Argument key under which newInstance stores its int.
     */
    private static final String PARAM_INTENT_SOURCE = "INTENT_SOURCE";
    private static final String PARAM_INTENT_TITLE = "INTENT_TITLE";
    private static final String PARAM_INTENT_ID = "INTENT_ID";
    private static final String 主商品板块 = "goods";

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

    private void initStep5() {

    }

    private void initStep6() {

    }

    public LinearLayout emptyLayout;
    /**
     * Runs the seven initStep methods in fixed order as the last step of initView.
     */
    private void runInitSteps()
    {
         initStep0();
         initStep1();
         initStep2();
         initStep3();
         initStep4();
         initStep5();
         initStep6();
    }

    /**
     * Static accessors for smallAdIWidth, used by the ad callback when it builds the animators.
     */
    private static int getSmallAdIWidth(ammsHomeTypeFragment ammsHomeTypeFragment) {
        return ammsHomeTypeFragment.smallAdIWidth;
    }

    private static void setSmallAdIWidth(ammsHomeTypeFragment ammsHomeTypeFragment, int i) {
        ammsHomeTypeFragment.smallAdIWidth = i;
    }

    /**
     * Clears the flag before starting the animation, so repeated non-idle scroll states start the
     * hide only once until animShow runs.
     */
    private void animHide() {
        if (isAdShowing && animatorAdsHide != null) {
            isAdShowing = false;
            animatorAdsHide.start();
        }
    }

    /**
     * Mirror of animHide: runs only when the ad is hidden, and sets the flag before starting the
     * slide back.
     */
    private void animShow() {
        if (!isAdShowing && animatorAdsShow != null) {
            isAdShowing = true;
            animatorAdsShow.start();
        }
    }

    /**
     * Loads the floating ad. The callback returns without doing anything if the view is gone or
     * advert_status is "0". Otherwise it loads the image and builds 500 ms translationX animators
     * between 0 and 60dp. It then shows the view, sets smallAdShow so scrolling drives the
     * animation, and makes a click open a route built from the ad's type, page, extra data, title
     * and extra array.
     */
    private void getAdInfo() {
        ammsNetManager.getInstance().createService((Class<ammsNetApi>) ammsNetApi.class).getFloatAdvertInfo("").enqueue(new ammsNewSimpleHttpCallback<ammsAdInfoEntity>(mContext) {
            @Override
            public void onEntityReceived(final ammsAdInfoEntity info) {
                super.onEntityReceived(info);
                if (ivSmallAd == null) {
                    return;
                }
                if (TextUtils.equals(info.getAdvert_status(), "0")) {
                    return;
                }
                ammsImageLoader.loadImage(mContext, ivSmallAd, info.getImage());
                setSmallAdIWidth(ammsHomeTypeFragment.this, ammsScreenUtils.dp2px(mContext, 60));
                animatorAdsHide = ObjectAnimator.ofFloat(ivSmallAd, "translationX", 0, getSmallAdIWidth(ammsHomeTypeFragment.this)).setDuration(500);
                animatorAdsShow = ObjectAnimator.ofFloat(ivSmallAd, "translationX", getSmallAdIWidth(ammsHomeTypeFragment.this), 0).setDuration(500);
                ivSmallAd.setVisibility(View.VISIBLE);
                smallAdShow = true;
                ivSmallAd.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ammsPageManager.openRouteInfo(mContext, new ammsRouteInfoBean(info.getType(), info.getPage(), info.getExt_data(), info.getTitle(), info.getExt_array()));
                    }
                });
            }
        });
    }

    /**
     * Stores the int under INTENT_SOURCE in the arguments Bundle, so the value survives when the
     * system recreates the fragment with its no-argument constructor.
     */
    public static ammsHomeTypeFragment newInstance(int i)
    {
        ammsHomeTypeFragment typeFragment = new ammsHomeTypeFragment();
        Bundle b = new Bundle();
        b.putInt(PARAM_INTENT_SOURCE, i);
        typeFragment.setArguments(b);

        return typeFragment;
    }

    /**
     * Chooses the bottom-list request from bottomType: 0 uses the sector goods list, any other
     * value uses the shop endpoints.
     */
    private void getBottomGoodsList() {

        if (bottomType == 0) {
            //默认流
            initMainCommodityView();
        } else {
            getCustomShopList();
        }
    }

    /**
     * In shop mode, mainCommodity_id 2 calls getHomeGoods and shows single-column myShop items.
     * Any other id calls getShopList and shows two-column shop items.
     */
    private void getCustomShopList() {

        if (mainCommodity_id == 2) {
            requestNormal();
        } else {
            requestShop();
        }
    }

    /**
     * Shared entry for load-more, pull-to-refresh and config updates. Callers that want a fresh
     * list set pageNum to 1 first, and the request then replaces the list.
     */
    private void reLoadMoreDate() {
        getBottomGoodsList();
    }

    /**
     * Resolves the parent fragment once, casts it to the home page type and caches it. It returns
     * null when there is no parent yet, and nothing is cached in that case.
     */
    private ammsHomePageFragment getMyActivity() {

        if (activity != null) {
            return activity;
        }

        Fragment fragment = getParentFragment();

        if (fragment == null) {
            return null;
        }

        activity = (ammsHomePageFragment) fragment;
        return activity;
    }

    /**
     * Walks the template's modules in order, and each handler appends its view to the layout, so
     * template order is screen order. p from getOtherModeIndex sets the pic modules' flag: it is
     * true when p is -1 or the module comes before p. With p = 3, a pic at index 1 gets true and a
     * pic at index 5 gets false.
     */
    private void initCustomList(LinearLayout layout) {
        List<ammsAppTemplateEntity.Index> list = ammsAppConfigManager.getInstance().getTemplateIndexList();
        layout.setOrientation(LinearLayout.VERTICAL);
        // If no header module appears, the home page's top search layout is reset with null values
        // after the loop.
        boolean header = false;
        // Reset on each build so a template without eyeslide_category turns off the collect-change
        // handling.
        flag_has_init_eyeslide_category = false;
        boolean has_sec_kill = false;
        int p = getOtherModeIndex(list);

        for (int i = 0; i < list.size(); i++)
        {
            String type = list.get(i).getModule_type();
            String extends_data = list.get(i).getModule_extends();
            List<ammsRouteInfoBean> info = list.get(i).getExtend_data();
            if (info == null) {
                info = new ArrayList<>();
            }
            // A missing or non-numeric extend_type becomes 0. For a goods module that id then
            // disables the goods list.
            int extend_type = ammsStringUtils.parseIntOrDefault(list.get(i).getExtend_type(), 0);
            int top_margin = list.get(i).getMargin();
            int side_margin = list.get(i).getSide_margin();
            String is_slide = list.get(i).getIs_slide();

            // Nothing follows this switch in the loop body, so break and continue both move on to
            // the next module, and unknown types are skipped.
            switch (type) {
                case "seckill":
                    has_sec_kill = true;
                    initCustomLimitTime(layout, top_margin, side_margin);
                    break;
                case "header":
                    header = true;
                    initCustomHead(info, extend_type);
                    break;
                // Only records settings here: the bottom list is requested once, after every
                // module has been added. Load-more is turned back on because a previous run with
                // id 0 may have turned it off.
                case "goods":
                    bottomType = 0;
                    mainCommodity_id = extend_type;
                    this.mainCommodityMargin = top_margin;

                    refreshLayout.setEnableLoadMore(true);
                    continue;
                case "hot_recommend":
                    initCustomHotRecommend(layout, top_margin, side_margin);
                    continue;
                case "free_focus":
                    initCustomFreeFocus(layout, top_margin, side_margin, info);
                    continue;
                case "custom_link":
                    initCustomLink(layout, top_margin, extends_data, side_margin);
                    continue;
                case "eyeslide_category":
                    flag_has_init_eyeslide_category = true;
                    initCustomSwitchEye(layout, top_margin, side_margin);
                    continue;
                case "eye_slide_upgrade":
                    initSwitchAsymmetry(layout, top_margin, side_margin, extends_data, info);
                    continue;
                case "shop_home":
                    bottomType = 1;
                    mainCommodity_id = extend_type;
                    this.mainCommodityMargin = top_margin;

                    refreshLayout.setEnableLoadMore(true);
                    continue;
                case "movie":
                    initCustomMovieTickets(layout, top_margin, side_margin);
                    continue;
                case "elema":
                    initElemaView(layout, top_margin, side_margin);
                    continue;
                case "douquan":
                    initCustomDouQuan(layout, top_margin, side_margin);
                    continue;
                case "eye":
                    initCustomEye(layout, top_margin, side_margin, extends_data, info, extend_type);
                    continue;
                case "focus":
                    initHeadBanner(info, layout, top_margin);
                    continue;
                case "pic":
                    initCustomPic(layout, top_margin, side_margin, info, extend_type, p == -1 || i < p,TextUtils.equals(is_slide,"1"));
                    continue;
                case "eye_slide":
                    initCustomSlideEye(layout, top_margin, side_margin, extends_data, info);
                    continue;
                case "goods_hot":
                    initCustomHGoods(layout, top_margin, side_margin, extend_type);
                    continue;
                case "home_broadcast":
                    initCustomHomeBroadcast(layout, top_margin, side_margin);
                    continue;
                case "focus_pic":
                    initVpPuzzle(layout, top_margin, side_margin, info, extends_data);
                    break;

            }
        }
        // Sets the DDQ helper's visibility from whether a seckill module was present in this
        // build.
        ammsDDQUtil.getInstance().setVisible(has_sec_kill);
        if (!header && getHomePageFragment() != null) {
            getHomePageFragment().setTopSearchLayoutNew(null, null);
        }

        // The margin view goes in before the title, so the module's top margin separates the
        // modules from the bottom list.
        initMarginView(layout, mainCommodityMargin);
        if (bottomType == 0) {
            // With a root given, View.inflate attaches the title to the container and returns the
            // container. findViewById therefore searches the whole container for the image.
            View view = View.inflate(mContext, R.layout.ammslayout_commodity_main_title, layout);
            commodity_main_img = view.findViewById(R.id.commodity_main_img);
            ammsImageLoader.loadImage(mContext, commodity_main_img, mainCommodityPhoto);
        }
        // Starts the first bottom-list request with the current pageNum, after bottomType and
        // mainCommodity_id are final.
        getBottomGoodsList();
    }

    /**
     * Sets up refresh, the grid and scroll behaviour. isHeader is true only when the app is not in
     * simple style and both the header color and the background image are set. Only then does
     * scrolling move the home page background and switch its header color.
     */
    private void initList() {
        boolean simple = ammsAppConfigManager.getInstance().isSimpleStyle();
        String head_color = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getHeader_bg_color();
        String tmp_bg_img = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getTmp_bg_img();
        final boolean isHeader = !simple && !(TextUtils.isEmpty(head_color) || TextUtils.isEmpty(tmp_bg_img));
        if (ammsAppConfigManager.getInstance().isSimpleStyle()) {
            refreshLayout.setRefreshHeader(new ammsShipRefreshHeader(mContext));
        } else {
            refreshLayout.setRefreshHeader(new ammsShipRefreshHeader(mContext, -1));
        }
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                reLoadMoreDate();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Tells the home page a refresh began, then restarts paging from page 1 so the
                // response replaces the list instead of appending to it.
                EventBus.getDefault().post(new ammsEventBusBean("EVENT_HOME_CONTROL_REFRESH", true));
                pageNum = 1;
                reLoadMoreDate();
            }
        });

        layoutManager = new GridLayoutManager(mContext, 2);
        commodity_main_recyclerView.setLayoutManager(layoutManager);
        commodityList = new ArrayList<>();
        // Placeholder at position 0 so the adapter has its top item before any data loads. Every
        // later list rebuild adds it again.
        commodityList.add(new ammsCommodityInfoBean(ammsMainCommodityAdapter.topViewType));
        mainCommodityAdapter = new ammsMainCommodityAdapter(mContext, commodityList, ammsHomeTypeFragment.this);
        mainCommodityAdapter.applySpanSizeLookup(layoutManager);
        commodity_main_recyclerView.setAdapter(mainCommodityAdapter);
        // Initial decoration with 1px spacing. Each first-page response later sets both the
        // spacing and the column mode.
        goodsItemDecoration = mainCommodityAdapter.addItemDecoration(commodity_main_recyclerView, ammsColorUtils.parseColorOrDefault("#f6f6f6"));
        goodsItemDecoration.setItemSpacing(1);

        commodity_main_recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any non-idle state (dragging or settling) slides the ad aside, and coming to
                // rest brings it back.
                if (smallAdShow) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        animShow();
                    } else {
                        animHide();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isHeader) {
                    // Negative offset moves the home background up with the content. The header
                    // turns to head_color once scrolled and back to transparent at offset 0.
                    int computeVerticalScrollOffset = recyclerView.computeVerticalScrollOffset();
                    if (getHomePageFragment() != null) {
                        getHomePageFragment().onFragmentBgMove(-computeVerticalScrollOffset);
                    }
                    if (computeVerticalScrollOffset > 0) {
                        if (getHomePageFragment() != null) {
                            getHomePageFragment().onFragmentHeadBgNew(head_color);
                        }
                    } else {
                        if (getHomePageFragment() != null) {
                            getHomePageFragment().onFragmentHeadBgNew("#00000000");
                        }
                    }
                }
                // Past position 1 means the placeholder and the first item have left the top. The
                // DDQ active flag is flipped only on a change, so handlerDDQ runs once per
                // crossing. Scrolling from position 0 to position 2 shows the button and
                // deactivates DDQ once, and further scrolling does nothing more.
                if (layoutManager.findFirstVisibleItemPosition() > 1) {
                    go_back_top.setVisibility(View.VISIBLE);
                    if (ammsDDQUtil.getInstance().isActive()) {
                        ammsDDQUtil.getInstance().setActive(false);
                        handlerDDQ();
                    }
                } else {
                    go_back_top.setVisibility(View.GONE);
                    if (!ammsDDQUtil.getInstance().isActive()) {
                        ammsDDQUtil.getInstance().setActive(true);
                        handlerDDQ();
                    }
                }
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void lazyInitData() {

    }

    /**
     * Skips the rebuild when the container already holds content, a module layout exists and no
     * style change is pending. Otherwise it drops the old module layout and builds a new one,
     * which also requests the bottom list. It then replaces the container's children with the new
     * layout.
     */
    public void initAllView(LinearLayout layout) {
        if (layout.getChildCount() != 0 && emptyLayout != null && !uiStyleHasChange) {
            return;
        }
        if (emptyLayout != null) {
            emptyLayout.removeAllViews();
            emptyLayout = null;
        }
        emptyLayout = new LinearLayout(mContext);

        //添加自定义类型
        initCustomList(emptyLayout);

        uiStyleHasChange = false;
        layout.removeAllViews();
        layout.addView(emptyLayout);
    }

    private void initMainCommodityView() {
        // Id 0 means no goods section is set: the spinner stops and load-more is turned off so the
        // empty list is never paged.
        if (mainCommodity_id == 0) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
                refreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        // A first-page request starts a new paging sequence, so the previous token must not be
        // sent.
        if (pageNum == 1) {
            request_id = "";
        }

        ammsNetManager.getInstance().createService((Class<ammsNetApi>) ammsNetApi.class).getSectorGoodsList(request_id, mainCommodity_id, pageNum, PAGE_SIZE).enqueue(new ammsNewSimpleHttpCallback<ammsCommodityListEntity>(mContext) {

            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onEntityReceived(ammsCommodityListEntity entity) {
                super.onEntityReceived(entity);
                if (refreshLayout == null) {
                    return;
                }
                // Saved before any item check, so the next page sends the token from the latest
                // response.
                request_id = entity.getRequest_id();
                refreshLayout.finishRefresh();

                // Without sector info the adapter gets layout type 0 and subtitles stay hidden.
                int layout_type = 0;
                boolean is_show_sub_title = false;

                ammsCommodityListEntity.Sector_infoBean sector_infoBean = entity.getSector_info();
                if (sector_infoBean != null) {
                    layout_type = sector_infoBean.getNative_list_type();
                    is_show_sub_title = (sector_infoBean.getIs_show_sub_title() == 1);
                }
                List<ammsCommodityListEntity.CommodityInfo> commodityInfoBeanList = entity.getList();
                if (commodityInfoBeanList == null) {
                    // A null list is treated as empty, which leaves the adapter and pageNum
                    // unchanged.
                    commodityInfoBeanList = new ArrayList<>();
                }
                List<ammsCommodityInfoBean> cpsList = new ArrayList<>();
                // Converts each server item into the adapter's bean and shrinks its image URL to
                // the default size. is_collect 1 becomes true, and the upgrade fields are copied
                // only when that block exists.
                for (int i = 0; i < commodityInfoBeanList.size(); i++) {
                    ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
                    commodityInfoBean.setCommodityId(commodityInfoBeanList.get(i).getOrigin_id());
                    commodityInfoBean.setBiz_scene_id(commodityInfoBeanList.get(i).getBiz_scene_id());
                    commodityInfoBean.setName(commodityInfoBeanList.get(i).getTitle());
                    commodityInfoBean.setSubTitle(commodityInfoBeanList.get(i).getSub_title());
                    String pic_url_temp = ammsPicSizeUtils.resizeDefault(commodityInfoBeanList.get(i).getImage());
                    commodityInfoBean.setPicUrl(pic_url_temp);
                    commodityInfoBean.setBrokerage(commodityInfoBeanList.get(i).getFan_price());
                    commodityInfoBean.setFan_price_share(commodityInfoBeanList.get(i).getFan_price_share());
                    commodityInfoBean.setSubsidy_price(commodityInfoBeanList.get(i).getSubsidy_price());
                    commodityInfoBean.setIntroduce(commodityInfoBeanList.get(i).getIntroduce());
                    commodityInfoBean.setCoupon(commodityInfoBeanList.get(i).getQuan_price());
                    commodityInfoBean.setOriginalPrice(commodityInfoBeanList.get(i).getOrigin_price());
                    commodityInfoBean.setRealPrice(commodityInfoBeanList.get(i).getCoupon_price());
                    commodityInfoBean.setSalesNum(commodityInfoBeanList.get(i).getSales_num());
                    commodityInfoBean.setWebType(commodityInfoBeanList.get(i).getType());
                    commodityInfoBean.setIs_pg(commodityInfoBeanList.get(i).getIs_pg());
                    commodityInfoBean.setIs_lijin(commodityInfoBeanList.get(i).getIs_lijin());
                    commodityInfoBean.setSubsidy_amount(commodityInfoBeanList.get(i).getSubsidy_amount());
                    commodityInfoBean.setCollect(commodityInfoBeanList.get(i).getIs_collect() == 1);
                    commodityInfoBean.setStoreName(commodityInfoBeanList.get(i).getShop_title());
                    commodityInfoBean.setStoreId(commodityInfoBeanList.get(i).getShop_id());
                    commodityInfoBean.setCouponUrl(commodityInfoBeanList.get(i).getQuan_link());
                    commodityInfoBean.setVideoid(commodityInfoBeanList.get(i).getVideoid());
                    commodityInfoBean.setIs_video(commodityInfoBeanList.get(i).getIs_video());
                    commodityInfoBean.setVideo_link(commodityInfoBeanList.get(i).getVideo_link());
                    commodityInfoBean.setCouponStartTime(commodityInfoBeanList.get(i).getCoupon_start_time());
                    commodityInfoBean.setCouponEndTime(commodityInfoBeanList.get(i).getCoupon_end_time());
                    commodityInfoBean.setActivityId(commodityInfoBeanList.get(i).getQuan_id());
                    commodityInfoBean.setDiscount(commodityInfoBeanList.get(i).getDiscount());
                    commodityInfoBean.setBrokerageDes(commodityInfoBeanList.get(i).getTkmoney_des());
                    commodityInfoBean.setShowSubTitle(is_show_sub_title);
                    commodityInfoBean.setSearch_id(commodityInfoBeanList.get(i).getSearch_id());
                    commodityInfoBean.setIs_custom(commodityInfoBeanList.get(i).getIs_custom());
                    ammsCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsgBean = commodityInfoBeanList.get(i).getUpgrade_earn_msg();
                    if (upgradeEarnMsgBean != null) {
                        commodityInfoBean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                        commodityInfoBean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                        commodityInfoBean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                        commodityInfoBean.setNative_url(upgradeEarnMsgBean.getNative_url());
                    }
                    cpsList.add(commodityInfoBean);
                }

                // An empty page changes nothing and does not advance pageNum, so the next
                // load-more asks for the same page again.
                if (cpsList.size() > 0) {
                    if (pageNum == 1) {

                        // insert a list ad at position 4 when enough goods were returned
                        if (cpsList.size() > 4 &&ammsAppUnionAdManager.isAdEnabled(ammsAdConstant.ammsUnionAdConfig.HOME_GOODS_LIST )) {
                            ammsCommodityInfoBean adBean = new ammsCommodityInfoBean();
                            adBean.setViewType(ammsSearchResultCommodityAdapter.AD_VIEW_TYPE);
                            cpsList.add(4, adBean);
                        }
                        // The layout type must be set before the decoration reads getSpanCount,
                        // because that count decides single-column mode.
                        mainCommodityAdapter.setLayoutType(layout_type);
                        goodsItemDecoration.setSingleColumn(mainCommodityAdapter.getSpanCount() == 1);
                        goodsItemDecoration.setItemSpacing(ammsCommonUtils.dpToPx(mContext, 8.0f));
                        commodityList = new ArrayList<>();
                        commodityList.add(new ammsCommodityInfoBean(ammsMainCommodityAdapter.topViewType));
                        commodityList.addAll(cpsList);
                        // Each new first page raises both ad reload flags, so the adapter's ads
                        // load again for the new list.
                        ammsAdConstant.ammsTencentAd.needReloadFirstAd = true;
                        ammsAdConstant.ammsTencentAd.needReloadSecondAd = true;
                        mainCommodityAdapter.setDataList(commodityList);

                        // Only page 1 updates the title image, from the first URL of the
                        // response's image list.
                        List<String> smallImageList = entity.getImages();
                        if (smallImageList != null && smallImageList.size() > 0) {
                            mainCommodityPhoto = smallImageList.get(0);
                            ammsImageLoader.loadImage(mContext, commodity_main_img, mainCommodityPhoto);
                        }

                    } else {
                        mainCommodityAdapter.addData(cpsList);
                    }

                    // Counts only pages that returned items, so requests go 1, 2, 3 as long as
                    // data arrives.
                    pageNum++;
                }
            }
        });
    }

    /**
     * Pages through getHomeGoods. A null data list turns off load-more; an empty one keeps
     * load-more on but does not advance pageNum. Page 1 uses a single column with 8dp spacing.
     */
    private void requestNormal() {
        ammsNetManager.getInstance().createService((Class<ammsNetApi>) ammsNetApi.class).getHomeGoods(pageNum).enqueue(new ammsNewSimpleHttpCallback<ammsMyShopEntity>(mContext) {

            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onEntityReceived(ammsMyShopEntity entity) {
                super.onEntityReceived(entity);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                List<ammsMyShopItemEntity> data = entity.getData();
                if (data == null) {
                    refreshLayout.setEnableLoadMore(false);
                    return;
                }
                refreshLayout.setEnableLoadMore(true);
                List<ammsCommodityInfoBean> shopList = new ArrayList<>();
                for (ammsMyShopItemEntity itemEntity : data) {
                    ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
                    commodityInfoBean.setMyShopItemEntity(itemEntity);
                    commodityInfoBean.setViewType(ammsMainCommodityAdapter.myShopViewType);
                    shopList.add(commodityInfoBean);
                }
                if (pageNum == 1) {
                    goodsItemDecoration.setSingleColumn(true);
                    goodsItemDecoration.setItemSpacing(ammsCommonUtils.dpToPx(mContext, 8.0f));
                    commodityList = new ArrayList<>();
                    commodityList.add(new ammsCommodityInfoBean(ammsMainCommodityAdapter.topViewType));
                    commodityList.addAll(shopList);
                    mainCommodityAdapter.setDataList(commodityList);
                } else {
                    mainCommodityAdapter.addData(shopList);
                }
                if (data.size() > 0) {
                    pageNum++;
                }
            }
        });
    }

    /**
     * Same flow as requestNormal but through getShopList with shopViewType items. Page 1 sets two
     * columns with no spacing.
     */
    private void requestShop() {
        ammsNetManager.getInstance().createService((Class<ammsNetApi>) ammsNetApi.class).getShopList(pageNum).enqueue(new ammsNewSimpleHttpCallback<ammsShopListEntity>(mContext) {

            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
            }

            @Override
            public void onEntityReceived(ammsShopListEntity entity) {
                super.onEntityReceived(entity);
                if (refreshLayout == null) {
                    return;
                }
                refreshLayout.finishRefresh();
                List<ammsShopItemEntity> data = entity.getData();
                if (data == null) {
                    refreshLayout.setEnableLoadMore(false);
                    return;
                }
                refreshLayout.setEnableLoadMore(true);
                List<ammsCommodityInfoBean> shopList = new ArrayList<>();
                for (ammsShopItemEntity itemEntity : data) {
                    ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
                    commodityInfoBean.setShopItemEntity(itemEntity);
                    commodityInfoBean.setViewType(ammsMainCommodityAdapter.shopViewType);
                    shopList.add(commodityInfoBean);
                }
                if (pageNum == 1) {
                    goodsItemDecoration.setSingleColumn(false);
                    goodsItemDecoration.setItemSpacing(ammsCommonUtils.dpToPx(mContext, 0.0f));
                    commodityList = new ArrayList<>();
                    commodityList.add(new ammsCommodityInfoBean(ammsMainCommodityAdapter.topViewType));
                    commodityList.addAll(shopList);
                    mainCommodityAdapter.setDataList(commodityList);
                } else {
                    mainCommodityAdapter.addData(shopList);
                }
                if (data.size() > 0) {
                    pageNum++;
                }
            }
        });
    }


    @Override
    public int getLayoutRes() {
        // Layout inflated for this fragment by the base class.
        return R.layout.ammsfragment_home_type;
    }

    /**
     * initList must run before any list request, because every response callback uses
     * mainCommodityAdapter, goodsItemDecoration and layoutManager. pageNum is reset so a recreated
     * view starts from page 1.
     */
    @Override
    public void initView(View view) {
        super.initView(view);
        ammsStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        pageNum = 1;

        initList();
        getAdInfo();
        runInitSteps();
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroyView, so events are received only while the
        // view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }
    /**
     * Stops any running slide so the animators no longer act on the ad view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (animatorAdsShow != null) {
            animatorAdsShow.cancel();
        }
        if (animatorAdsHide != null) {
            animatorAdsHide.cancel();
        }
    }



    /**
     * Releases the union ad manager and the adapter's ads along with the view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ammsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
        ammsAppUnionAdManager.release();
        if (mainCommodityAdapter != null) {
            mainCommodityAdapter.destroyAds();
        }
    }

    /**
     * Runs on the main thread. EVENT_HOME_PAGE_SHOW passes its Boolean into the DDQ helper and
     * calls handlerDDQ again. The collect-change event acts only when an eyeslide_category module
     * was built. A config update marks the style as changed and reloads the bottom list from page
     * 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object bean) {
        if (bean instanceof ammsEventBusBean) {
            switch (((ammsEventBusBean) bean).getType()) {
                case "EVENT_HOME_PAGE_SHOW":
                    Boolean isShow = (Boolean) ((ammsEventBusBean) bean).getBean();
                    ammsDDQUtil.getInstance().setEnabled(isShow);
                    handlerDDQ();
                    break;
                case "event_custom_eye_collect_chaneg":
                    if (flag_has_init_eyeslide_category) {
                        postChangeCustomEye();
                    }
                    break;
            }
        } else if (bean instanceof ammsConfigUiUpdateMsg) {
            uiStyleHasChange = true;
            pageNum = 1;
            reLoadMoreDate();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPause(mContext, PAGE_TAG);
    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, PAGE_TAG);
        ammsAppUnionAdManager.resume();
    }

    @Override
    public void setScrollToStart() {

    }

    /**
     * Jumps to position 0, asks the parent home page to unfold its header, and hides the button
     * right away instead of waiting for the scroll listener.
     */
    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        switch (view.getId())
        {
            case R.id.go_back_top:
                //回到顶部
                commodity_main_recyclerView.scrollToPosition(0);
                getMyActivity().unfoldHeaderView();
                go_back_top.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Ignores positions outside colorInfoList; with three colors, position 2 is used and position
     * 3 is skipped. The header takes the banner's start and end colors only while the list is near
     * the top, because lower down the banner is off screen.
     */
    @Override
    public void headBannerOnScroll(int position) {
        if (colorInfoList != null && colorInfoList.size() > 0 && colorInfoList.size() > position) {
            if (layoutManager.findFirstVisibleItemPosition() > 1) {
                go_back_top.setVisibility(View.VISIBLE);

            } else {
                go_back_top.setVisibility(View.GONE);
                if (getHomePageFragment() != null) {
                    getHomePageFragment().setHeaderBgColor(colorInfoList.get(position).getStartColor(), colorInfoList.get(position).getEndColor());
                }
            }
        }
    }
}
