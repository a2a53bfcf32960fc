/*
 * Builds the home feed screen from a server-side list of modules. initData calls initCustomList,
 * which walks the template index list, adds each module's views to emptyLayout through builders
 * inherited from the base fragment, and sets up a bottom pager of sub-fragments. An AppBarLayout
 * offset listener keeps the collapse distance in currentDis, lastDis and lastLastDis. It uses them
 * to drive header animations, the floating ad's slide, the bottom tab style and the back-to-top
 * button. EventBus events, registered in onCreateView and unregistered in onDestroyView, end
 * refreshes, toggle ammsDDQUtil and react to the bottom list's scroll state.
 */
package com.ixvavel.app.ui.newHomePage;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.entity.ammsAppTemplateEntity;
import com.belrovio.entity.ammsNewHomeBottomTabEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsJsonUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.ammsSlidingTabLayout3;
import com.belrovio.widget.common.ammsShipHomeRefreshHeader;
import com.belrovio.widget.refresh.ammsShipRefreshHeader;
import com.flyco.tablayout.ammsIconSlidingTabLayout;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.flyco.tablayout.listener.ammsOnTabSelectListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsAdInfoEntity;
import com.ixvavel.app.entity.ammsCustomBottomTabEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Relies on ammsBaseHomeTypeFragment for mContext, statusHeight, colorInfoList,
 * getHomePageFragment, handlerDDQ and the init module builders called from initCustomList.
 */
public class ammsHomeNewTypeFragment extends ammsBaseHomeTypeFragment {

    /**
     * Pull-to-refresh container: pulling posts EVENT_HOME_CONTROL_REFRESH, and the spinner is
     * stopped only when an EVENT_HOME_UI_CONFIG event arrives.
     */
    @BindView(R.id.refresh_layout)
    public ammsShipRefreshLayout refreshLayout;

    /**
     * Floating ad image, made visible only after getAdInfo receives an ad whose status is not "0";
     * animShow and animHide slide it horizontally.
     */
    @BindView(R.id.iv_small_ad)
    public ImageView ivSmallAd;

    /**
     * Its vertical offset feeds the listener installed by animHeadSearch, which drives most of the
     * scroll-dependent UI.
     */
    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.collapsing_toolbar_layout)
    public CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Container for every module view; initCustomList clears it before rebuilding and does nothing
     * at all if this binding is null.
     */
    @BindView(R.id.view_empty_head)
    public LinearLayout emptyLayout;

    /**
     * Shown only while the header is fully collapsed and tabBottom is bound; clicking it runs
     * toTop.
     */
    @BindView(R.id.go_back_top)
    public View go_back_top;

    /**
     * Height is set in initHeadTab: 0 when there is no native top content, otherwise 36dp or 30dp
     * depending on isHideTab.
     */
    @BindView(R.id.view_head_top)
    public View viewHeadTop;

    @BindView(R.id.view_head_tab)
    public LinearLayout viewHeadTab;

    @BindView(R.id.iv_classic)
    public ImageView ivClassic;

    /**
     * Non-scrollable pager backed by ammsEmptyViewPagerAdapter with one page per title, so
     * tabLayout has pages to select; the actual tab change is forwarded to the home page fragment.
     */
    @BindView(R.id.view_pager)
    public ammsShipViewPager viewPager;

    @BindView(R.id.tabLayout)
    public ammsSlidingTabLayout tabLayout;


    //底部自定义 轮换版式 start ————————————————————————————————————————————————————————————————————————

    @BindView(R.id.view_pager_bottom)
    public ViewPager viewPagerBottom;

    /**
     * Text tab strip used when the sector config's source is not "1"; tabBottom2 is the icon strip
     * used when it is "1". The two are never both visible.
     */
    @BindView(R.id.tab_bottom)
    public ammsSlidingTabLayout3 tabBottom;

    @BindView(R.id.tab_bottom2)
    public ammsIconSlidingTabLayout tabBottom2;

    /**
     * One-pixel-high spacer added for a sector_category module; initBottomTab hides it when there
     * is only a single bottom tab.
     */
    private View bottomMarginView;
    /**
     * Title image inflated with the commodity title layout; stays null until a sector_category
     * module or the goods fallback inflates it, and setMainImg loads into it.
     */
    private ImageView commodity_main_img;

    /**
     * Shared by initBottomTab and initBottomTab2. Each clears and refills it before creating a new
     * adapter. setBottomFragmentsScrollToTop casts every entry to ammsBaseHomePageBottomFragment.
     */
    private ArrayList<Fragment> subFragmentList = new ArrayList<>();
    //底部自定义 轮换版式 end ——————————————————————————————————————————————————————————————————————

    private static final String PAGE_TAG = "HomeNewTypeFragment";
    /**
     * Read from the arguments in onCreate; when true, initHeadTab hides the top tab row and gives
     * viewHeadTop 36dp instead of 30dp.
     */
    private boolean isHideTab;
    private static final String ARG_PARAM_TAB_HIDE = "ARG_PARAM_TAB_HIDE";
    private static final String ARG_PARAM_TAB_TITLE = "ARG_PARAM_TAB_TITLE";
    private String[] titleArray;


    /**
     * Kept so a second animHeadSearch call can remove the old listener first; without this, each
     * rebuild would stack another listener on the app bar.
     */
    private AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;
    /**
     * Absolute app bar offset in pixels from the latest callback; it equals totalScrollRange
     * exactly when the header is fully collapsed.
     */
    private float currentDis;
    private float scrollTotal;
    private int totalScrollRange;
    /**
     * lastDis and lastLastDis hold the previous two offsets. Three equal readings in a row are
     * treated as the scroll having stopped, which brings the ad back.
     */
    private float lastDis = 0;
    private float lastLastDis = 0;

    /**
     * Both animators stay null until an ad is received, so animShow and animHide do nothing before
     * then.
     */
    private ObjectAnimator animatorAdsHide;
    private ObjectAnimator animatorAdsShow;
    private int smallAdIWidth;
    /**
     * Set by the last goods or shop_home module in the list; initBottomTab uses it to pick
     * ammsHomePageSubFragment (0) or ammsHomePageCustomShopFragment (1).
     */
    private int bottomType = 0;//0 goods, 1 shop_home

    /**
     * Set with mainGoodsId by a goods or shop_home module. Without a sector_category module, these
     * trigger a fallback single bottom tab whose page is mainGoodsId.
     */
    private boolean hasMainGoods;//是否含有产品分页
    private int mainGoodsId;
    /**
     * Starts true because the ad begins at translationX 0. It guards against replaying an
     * animation in the direction the ad is already in.
     */
    private boolean isAdShowing = true;


    /**
     * titleArray may be null or empty, in which case initHeadTab hides the top tab row.
     */
    public static ammsHomeNewTypeFragment newInstance(boolean isTabHide, String[] titleArray) {
        ammsHomeNewTypeFragment fragment = new ammsHomeNewTypeFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_PARAM_TAB_HIDE, isTabHide);
        args.putStringArray(ARG_PARAM_TAB_TITLE, titleArray);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_home_new_type;
    }


    @Override
    public void initData() {
        // The whole page is rebuilt here, from the current template configuration.
        initCustomList();
    }

    @Override
    public void lazyInitData() {/*无需实现*/}

    @Override
    public void initView(View view) {
        super.initView(view);
        ammsStatisticsManager.onPageCreate(mContext, PAGE_TAG);
        // With a zero minimum height, the collapsing toolbar does not keep part of itself pinned
        // when the header collapses.
        collapsingToolbarLayout.setMinimumHeight(0);
        initCustomPlaceholderMethods();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments, isHideTab stays false and titleArray null, so the top tab row is
        // hidden.
        if (getArguments() != null) {
            isHideTab = getArguments().getBoolean(ARG_PARAM_TAB_HIDE);
            titleArray = getArguments().getStringArray(ARG_PARAM_TAB_TITLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Registered before the view is built and unregistered in onDestroyView; EventBus refuses
        // a second registration of the same subscriber, so these calls must stay paired.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ammsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
    }

    /**
     * Asks each bottom fragment to scroll to its top, stopping at the first one that returns
     * false. The result is true only if every call returned true, including when the list is
     * empty. Example: with three fragments where the second returns false, the third is never
     * asked, and false is returned.
     */
    private boolean setBottomFragmentsScrollToTop() {
        boolean isFirst = true;
        for (int i = 0; i < subFragmentList.size(); i++) {
            ammsBaseHomePageBottomFragment subFragment = (ammsBaseHomePageBottomFragment) subFragmentList.get(i);
            if (!subFragment.scrollToTop()) {
                isFirst = false;
                break;
            }
        }
        return isFirst;
    }

    /**
     * EventBus delivers every posted object here on the main thread; only ammsEventBusBean
     * instances are acted on, dispatched by their type string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object o) {
        if (o instanceof ammsEventBusBean) {
            ammsEventBusBean eventBusBean = (ammsEventBusBean) o;
            String type = eventBusBean.getType();
            switch (type) {
                case "EVENT_HOME_UI_CONFIG":
                    if (refreshLayout != null) {
                        refreshLayout.finishRefresh();
                    }
                    break;
                case "EVENT_HOME_PAGE_SHOW":
                    // The bean must be a Boolean; it enables or disables ammsDDQUtil before
                    // handlerDDQ applies the new state.
                    ammsDDQUtil.getInstance().setEnabled((Boolean) eventBusBean.getBean());
                    handlerDDQ();
                    break;

                case "EVENT_HOME_BOTTOM_SCROLL_STATE":
                    boolean isBottomScrollTop = (Boolean) eventBusBean.getBean();
                    // Only reacts while the header is fully collapsed: a bottom list at its top
                    // brings the ad back, and a list scrolled away hides it.
                    if (currentDis == totalScrollRange) {
                        if (isBottomScrollTop) {
                            animShow();
                        } else {
                            animHide();
                        }
                    }
                    break;
                case "event_custom_eye_collect_chaneg":
                    /* 用于用户产生了喜好改变事件的后续处理 */
                    if (flag_has_init_eyeslide_category) {
                        postChangeCustomEye();
                    }
                    break;
                default:
                    break;
            }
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
    }

    @Override
    public void setScrollToStart() {
        if (tabLayout != null) {
            // Resets both the strip's scroll position and the selection to the first tab.
            tabLayout.scrollTo(0, 0);
            tabLayout.setCurrentTab(0);
        }
    }

    @Override
    public void headBannerOnScroll(int position) {
        // The position indexes colorInfoList, and out-of-range positions are ignored; for example,
        // with 3 colors, position 3 changes nothing. The header gradient is also left alone while
        // the header is fully collapsed.
        if (colorInfoList != null && colorInfoList.size() > 0 && colorInfoList.size() > position) {
            if (appBarLayout != null) {
                if (currentDis != appBarLayout.getTotalScrollRange()) {
                    getHomePageFragment().setHeaderBgColor(colorInfoList.get(position).getStartColor(), colorInfoList.get(position).getEndColor());
                }

            }
        }
    }

    @OnClick({R.id.go_back_top})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.go_back_top) {
            toTop();
        }
    }

    /**
     * 回到顶部
     */
    private void toTop() {
        // The app bar is expanded only when every bottom fragment reported true from scrollToTop;
        // otherwise this click only scrolls the lists.
        boolean isFirst = setBottomFragmentsScrollToTop();
        if (isFirst) {
            if (appBarLayout != null) {
                appBarLayout.setExpanded(true);
            }
        }
    }

    /**
     * Fetches the floating ad. An advert_status of "0" leaves the ad hidden. The null check covers
     * a response that arrives when the view field is not bound.
     */
    private void getAdInfo() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getFloatAdvertInfo("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsAdInfoEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsAdInfoEntity adInfo) {
                        super.onEntityReceived(adInfo);
                        if (ivSmallAd == null) {
                            return;
                        }
                        if (TextUtils.equals(adInfo.getAdvert_status(), "0")) {
                            return;
                        }

                        ammsImageLoader.loadImage(mContext, ivSmallAd, adInfo.getImage());


                        // Hide moves the image 60dp to the right and show moves it back to 0, each
                        // over 500ms. The animators are rebuilt on every received ad.
                        smallAdIWidth = ammsScreenUtils.dp2px(mContext, 60);
                        animatorAdsHide = ObjectAnimator.ofFloat(ivSmallAd, "translationX", 0, smallAdIWidth).setDuration(500);
                        animatorAdsShow = ObjectAnimator.ofFloat(ivSmallAd, "translationX", smallAdIWidth, 0).setDuration(500);

                        ivSmallAd.setVisibility(View.VISIBLE);
                        // The route is built from the ad's own type, page, extra data, title and
                        // extra array, so clicks follow the server configuration.
                        ivSmallAd.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ammsPageManager.openRouteInfo(mContext, new ammsRouteInfoBean(adInfo.getType(), adInfo.getPage(), adInfo.getExt_data(),
                                        adInfo.getTitle(), adInfo.getExt_array()));
                            }
                        });
                    }
                });
    }

    private void animShow() {
        // isAdShowing is flipped before the animation starts, so repeated calls during a scroll
        // start at most one show until a hide happens.
        if (!isAdShowing) {
            if (animatorAdsShow != null) {
                isAdShowing = true;
                animatorAdsShow.start();
            }
        }
    }

    private void animHide() {
        if (isAdShowing) {
            if (animatorAdsHide != null) {
                isAdShowing = false;
                animatorAdsHide.start();
            }
        }
    }

    private void animHeadSearch() {

        // hasBgImage is true only outside simple style with both a header color and a template
        // background image. Only then does the listener move the page background and recolor the
        // header.
        boolean style_simple = ammsAppConfigManager.getInstance().isSimpleStyle();
        String header_bg_color = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getHeader_bg_color();
        String tmpBgImg = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getTmp_bg_img();
        boolean hasBgImage = (!style_simple) && !TextUtils.isEmpty(header_bg_color) && !TextUtils.isEmpty(tmpBgImg);


        // 44dp threshold in pixels at which the header switches between its expanded and compact
        // look.
        scrollTotal = ammsCommonUtils.dpToPx(mContext, 44);

        if (appBarLayout == null) {
            return;
        }

        if (onOffsetChangedListener != null) {
            appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener);
        }

        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // AppBarLayout reports 0 when expanded and negative values as it collapses, so the
                // absolute value is the collapse distance.
                currentDis = Math.abs(verticalOffset);
                totalScrollRange = appBarLayout.getTotalScrollRange();
                if (hasBgImage) {
                    if (getHomePageFragment() != null) {
                        getHomePageFragment().onFragmentBgMove(verticalOffset);
                    }
                }

                // Fully collapsed: ammsDDQUtil is deactivated once, and the ad is shown only on
                // arrival here, when lastDis was still below the range. The bottom tabs switch to
                // their collapsed look on white, and back-to-top appears.
                if (currentDis == totalScrollRange) {
                    if (ammsDDQUtil.getInstance().isActive()) {
                        ammsDDQUtil.getInstance().setActive(false);
                        handlerDDQ();
                    }
                    if (lastDis < totalScrollRange) {
                        animShow();
                    }
                    if (tabBottom != null) {
                        tabBottom.changeView(false);
                        go_back_top.setVisibility(View.VISIBLE);
                    }
                    if (tabBottom2 != null) {
                        tabBottom2.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
                    }
                } else {
                    // Not fully collapsed: ammsDDQUtil is reactivated once, and the bottom tabs
                    // use their expanded look on light grey. The ad stays hidden while the offset
                    // is changing and returns only after three identical readings, such as 120,
                    // 120, 120.
                    if (!ammsDDQUtil.getInstance().isActive()) {
                        ammsDDQUtil.getInstance().setActive(true);
                        handlerDDQ();
                    }
                    if (tabBottom != null) {
                        tabBottom.changeView(true);
                        go_back_top.setVisibility(View.GONE);
                    }
                    if (tabBottom2 != null) {
                        tabBottom2.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#F8F8F8"));
                    }
                    if (currentDis == lastDis && currentDis == lastLastDis) {
                        animShow();
                    } else {
                        animHide();
                    }
                }

                // Past the threshold, the head animation runs only on the crossing callback,
                // clamped at the threshold. Example with scrollTotal 132px (44dp at 3x density):
                // lastDis 100 and currentDis 150 give onFragmentHeadAnim(100, 132, 132).
                if (currentDis > scrollTotal) {
                    if (hasBgImage) {
                        if (getHomePageFragment() != null) {
                            getHomePageFragment().onFragmentHeadBgNew(header_bg_color);
                        }
                    }
                    if (lastDis < scrollTotal) {
                        if (getHomePageFragment() != null) {
                            getHomePageFragment().onFragmentHeadAnim(lastDis, scrollTotal, scrollTotal);
                        }
                    }
                } else {
                    // Below the threshold, the header background becomes fully transparent. Coming
                    // down from above, the animation starts at the threshold: lastDis 200 and
                    // currentDis 50 give (132, 50, 132). Otherwise it runs from lastDis to
                    // currentDis.
                    if (hasBgImage) {
                        if (getHomePageFragment() != null) {
                            getHomePageFragment().onFragmentHeadBgNew("#00000000");
                        }
                    }
                    if (lastDis > scrollTotal) {
                        if (getHomePageFragment() != null) {
                            getHomePageFragment().onFragmentHeadAnim(scrollTotal, currentDis, scrollTotal);
                        }
                    } else {
                        if (getHomePageFragment() != null) {
                            getHomePageFragment().onFragmentHeadAnim(lastDis, currentDis, scrollTotal);
                        }
                    }
                }
                // Shifts the offset history after all comparisons, so every check above sees the
                // previous two readings.
                lastLastDis = lastDis;
                lastDis = Math.abs(verticalOffset);
            }
        });
    }

    /**
     * Set during initCustomList when an eyeslide_category module is built; gates the
     * event_custom_eye_collect_chaneg handling.
     */
    private boolean flag_has_init_eyeslide_category = false;

    /**
     * Header style, top tabs, refresh, offset listener and the ad request are set up first. Old
     * module views and bottom fragments are then cleared so a rebuild does not duplicate them.
     */
    private void initCustomList() {
        if (emptyLayout == null) {
            return;
        }
        setSimpleHeaderStyle();

        initHeadTab();

        initRefresh();

        animHeadSearch();
        getAdInfo();
        emptyLayout.removeAllViews();
        if (viewPagerBottom != null) {
            viewPagerBottom.removeAllViewsInLayout();
            subFragmentList.clear();
        }

        List<ammsAppTemplateEntity.Index> home_list = ammsAppConfigManager.getInstance().getTemplateIndexList();
        flag_has_init_eyeslide_category = false;
        // Index used to decide show_vertical for pic modules; -1 means every pic module gets
        // show_vertical true.
        int homeMovieTicketIndex = getOtherModeIndex(home_list);
        boolean needhead = false;
        boolean flag_has_init_sector_category = false;
        boolean hashot = false;
        for (int i = 0; i < home_list.size(); i++) {
            String module_type = home_list.get(i).getModule_type();
            String module_extends = home_list.get(i).getModule_extends();
            List<ammsRouteInfoBean> extend_data = home_list.get(i).getExtend_data();
            // Empty list substituted so builders and initBottomTabByType can iterate without null
            // checks.
            if (extend_data == null) {
                extend_data = new ArrayList<>();
            }
            // Unparseable extend_type falls back to 0; for goods and shop_home this becomes
            // mainGoodsId.
            int extend_type = ammsStringUtils.parseIntOrDefault(home_list.get(i).getExtend_type(), 0);
            int marginDp = home_list.get(i).getMargin();
            int sideMarginDp = home_list.get(i).getSide_margin();
            // Modules are added to emptyLayout in list order, and unknown module types are skipped
            // silently.
            switch (module_type) {
                // Adds only a margin view; the goods content comes from the bottom pager, built
                // either by a sector_category module or by the fallback after the loop.
                case "shop_home":
                    initMarginView(emptyLayout, marginDp);
                    bottomType = 1;
                    hasMainGoods = true;
                    mainGoodsId = extend_type;
                    break;
                case "sector_category":
                    initMarginView(emptyLayout, marginDp);
                    // Spacer is kept in a field so initBottomTab can hide it when there is a
                    // single tab.
                    bottomMarginView = initMarginView(emptyLayout, 1);
                    // With a root given, View.inflate attaches the title layout to emptyLayout and
                    // returns emptyLayout, so the image is searched within the whole container.
                    commodity_main_img = View.inflate(mContext, R.layout.ammslayout_commodity_main_title, emptyLayout).findViewById(R.id.commodity_main_img);
                    // Bottom tabs are built immediately from this module's extend_data and its
                    // JSON config.
                    initBottomTabByType(extend_data, module_extends);
                    flag_has_init_sector_category = true;
                    break;
                case "hot_recommend":
                    initCustomHotRecommend(emptyLayout, marginDp, sideMarginDp);
                    break;
                case "eye_slide_upgrade"://轮播模块
                    initSwitchAsymmetry(emptyLayout, marginDp, sideMarginDp,
                            module_extends,
                            extend_data);
                    break;
                case "custom_link":
                    initCustomLink(emptyLayout, marginDp, module_extends, sideMarginDp);
                    break;
                case "eyeslide_category":
                    flag_has_init_eyeslide_category = true;
                    initCustomSwitchEye(emptyLayout, marginDp, sideMarginDp);
                    break;
                case "header"://header
                    // A header module builds the top search area; without one, the loop's end
                    // clears it with nulls.
                    initCustomHead(extend_data, extend_type);
                    needhead = true;
                    break;
                case "free_focus":
                    initCustomFreeFocus(emptyLayout, marginDp, sideMarginDp, extend_data);
                    break;
                case "eye"://云眼
                    initCustomEye(emptyLayout, marginDp, sideMarginDp, module_extends, extend_data, extend_type);
                    break;
                case "pic"://广告图
                    // Pic modules before the movie module get show_vertical; for example, with the
                    // movie module at index 5, a pic at index 3 gets true and one at index 7 gets
                    // false.
                    boolean show_vertical = homeMovieTicketIndex == -1 || i < homeMovieTicketIndex;
                    // is_vertical is true only when Is_slide is exactly "1".
                    boolean is_vertical = TextUtils.equals(home_list.get(i).getIs_slide(), "1");
                    initCustomPic(emptyLayout, marginDp, sideMarginDp, extend_data, extend_type, show_vertical, is_vertical);
                    break;
                case "elema":
                    initElemaView(emptyLayout, marginDp, sideMarginDp);
                    break;
                case "focus"://图片轮播
                    initHeadBanner(extend_data, emptyLayout, marginDp);
                    break;
                case "goods":
                    initMarginView(emptyLayout, marginDp);
                    bottomType = 0;
                    hasMainGoods = true;
                    mainGoodsId = extend_type;
                    break;
                case "movie"://抢电影票
                    initCustomMovieTickets(emptyLayout, marginDp, sideMarginDp);
                    break;
                case "eye_slide"://云眼
                    initCustomSlideEye(emptyLayout, marginDp, sideMarginDp, module_extends, extend_data);
                    break;
                case "goods_hot"://热购推荐
                    initCustomHGoods(emptyLayout, marginDp, sideMarginDp, extend_type);
                    break;
                case "focus_pic"://拼图
                    initVpPuzzle(emptyLayout, marginDp, sideMarginDp, extend_data, module_extends);
                    break;
                case "douquan":
                    initCustomDouQuan(emptyLayout, marginDp, sideMarginDp);
                    break;
                case "seckill"://秒杀
                    initCustomLimitTime(emptyLayout, marginDp, sideMarginDp);
                    // The presence of a seckill module decides ammsDDQUtil's visibility after the
                    // loop.
                    hashot = true;
                    break;
                case "home_broadcast":
                    initCustomHomeBroadcast(emptyLayout, marginDp, sideMarginDp);
                    break;
                default:
                    break;
            }
        }
        if (!needhead) {
            if (getHomePageFragment() != null) {
                getHomePageFragment().setTopSearchLayoutNew(null, null);
            }
        }
        ammsDDQUtil.getInstance().setVisible(hashot);
        // Fallback for goods or shop_home without a sector_category module: one synthetic tab
        // whose page is mainGoodsId. For example, with goods id 12 there is one entry with page
        // "12", so initBottomTab hides the tab strip and builds a single ammsHomePageSubFragment.
        if (!flag_has_init_sector_category && hasMainGoods) {
            if (bottomType == 0) {
                // The title image is added only for goods; shop_home gets no title image here.
                commodity_main_img = View.inflate(mContext, R.layout.ammslayout_commodity_main_title, emptyLayout).findViewById(R.id.commodity_main_img);
            }
            List<ammsRouteInfoBean> list = new ArrayList<>();
            ammsRouteInfoBean ammsRouteInfoBean = new ammsRouteInfoBean();
            ammsRouteInfoBean.setPage("" + mainGoodsId);
            ammsRouteInfoBean.setName("title");
            ammsRouteInfoBean.setSub_name("subName");
            list.add(ammsRouteInfoBean);
            initBottomTabByType(list, "");
        }
    }

    /**
     * 初始化底部自定义模块
     *
     * @param extend_data:底部分页和标题
     * @param bottomjson：底部配置
     */
    private void initBottomTab(List<ammsRouteInfoBean> extend_data, String bottomjson) {
        // Local typed as HorizontalScrollView for visibility calls; the field this.tabBottom is
        // still used for strip-specific setters.
        HorizontalScrollView tabBottom = this.tabBottom;
        if (tabBottom == null) {
            return;
        }
        tabBottom.setVisibility(View.VISIBLE);
        tabBottom2.setVisibility(View.GONE);
        // An empty list hides both the strip and the pager, leaving subFragmentList as it was.
        if (extend_data.size() == 0) {
            tabBottom.setVisibility(View.GONE);
            viewPagerBottom.setVisibility(View.GONE);
            return;
        }
        int w = ammsScreenUtils.getScreenWidth(mContext);
        // Each tab is a quarter of the screen width, converted to dp; for example, 1080px gives
        // 270px per tab, so four tabs fill the screen.
        this.tabBottom.setTabWidth(ammsScreenUtils.px2dp(mContext, w / 4.0f));
        ammsCustomBottomTabEntity bottom = ammsJsonUtils.fromJson(bottomjson, ammsCustomBottomTabEntity.class);
        // The highlight color comes from the config JSON and falls back to "#fff" when absent or
        // empty.
        String tabColorString = (bottom != null) ? bottom.getHigh_color() : "";
        String defaultColor = "#fff";
        if (TextUtils.isEmpty(tabColorString)) {
            tabColorString = defaultColor;
        }
        viewPagerBottom.setVisibility(View.VISIBLE);
        // A single page needs no tab strip or spacer; two or more show both.
        if (extend_data.size() == 1) {
            if (bottomMarginView != null) {
                bottomMarginView.setVisibility(View.GONE);
            }
            tabBottom.setVisibility(View.GONE);
        } else {
            if (bottomMarginView != null) {
                bottomMarginView.setVisibility(View.VISIBLE);
            }
            tabBottom.setVisibility(View.VISIBLE);
        }

        this.tabBottom.setForceColor(tabColorString);
        // tmpTabs holds sub_name values and is used as the pager titles; tabTitle2 holds names,
        // and both are handed to the strip.
        String[] tmpTabs = new String[extend_data.size()];
        String[] tabTitle2 = new String[extend_data.size()];

        subFragmentList.clear();

        int count = extend_data.size();
        for (int i = 0; i < extend_data.size(); i++) {
            ammsRouteInfoBean oneT = extend_data.get(i);
            String page_id = oneT.getName();
            String sub_name = oneT.getSub_name();
            tmpTabs[i] = sub_name;
            tabTitle2[i] = page_id;
            // A non-numeric page becomes 0 after printing the stack trace, so the fragment is
            // still created.
            int pageint = 0;
            try {
                pageint = Integer.parseInt(oneT.getPage());
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (bottomType == 0) {
                // Goods sub-fragments also receive the total page count.
                subFragmentList.add(ammsHomePageSubFragment.newInstance(pageint, count));
            } else {
                subFragmentList.add(ammsHomePageCustomShopFragment.newInstance(pageint));
            }
        }
        // Offscreen limit equals the page count, so every bottom page stays alive once created.
        viewPagerBottom.removeAllViewsInLayout();
        viewPagerBottom.setAdapter(new ammsBaseFragmentPagerAdapter(getChildFragmentManager(), subFragmentList, tmpTabs));
        viewPagerBottom.setOffscreenPageLimit(tmpTabs.length);
        this.tabBottom.setViewPager(viewPagerBottom, tmpTabs, tabTitle2);
    }

    /**
     * Switches to the icon strip, colors it from the config, then loads article categories from
     * the network. Each category becomes an ammsNewHomePageSubBottomFragment for its cate_id. A
     * null or empty response leaves the pager unchanged.
     */
    private void initBottomTab2(ammsCustomBottomTabEntity bottom) {

        if (tabBottom2 == null) {
            return;
        }
        tabBottom.setVisibility(View.GONE);
        tabBottom2.setVisibility(View.VISIBLE);

        int tabColor = ammsColorUtils.parseColorOrDefault(bottom.getHigh_color());
        tabBottom2.setTextSelectColor(tabColor);
        tabBottom2.setIndicatorColor(tabColor);

        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getArticleGuideCategories("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsNewHomeBottomTabEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsNewHomeBottomTabEntity entity) {
                        // The response may arrive when the strip is no longer bound, so it is
                        // checked again here.
                        if (tabBottom2 == null) {
                            return;
                        }
                        List<ammsNewHomeBottomTabEntity.DataBean> categoryArticleArray = entity.getData();
                        if (categoryArticleArray != null && categoryArticleArray.size() != 0) {
                            String[] titleArray = new String[categoryArticleArray.size()];
                            ammsNewHomeBottomTabEntity.DataBean[] tabEntities = new ammsNewHomeBottomTabEntity.DataBean[categoryArticleArray.size()];
                            subFragmentList.clear();
                            for (int i = 0; i < categoryArticleArray.size(); i++) {
                                ammsNewHomeBottomTabEntity.DataBean category = categoryArticleArray.get(i);
                                titleArray[i] = category.getName();
                                tabEntities[i] = category;
                                subFragmentList.add(ammsNewHomePageSubBottomFragment.newInstance(category.getCate_id(), 0));
                            }
                            viewPagerBottom.removeAllViewsInLayout();
                            viewPagerBottom.setAdapter(new ammsBaseFragmentPagerAdapter(getChildFragmentManager(), subFragmentList, titleArray));
                            viewPagerBottom.setOffscreenPageLimit(titleArray.length);
                            tabBottom2.setViewPager(viewPagerBottom, tabEntities);
                        }
                    }
                });
    }

    /**
     * A sector_source of "1" selects network article categories; any other value or a null config
     * uses the module's own extend_data.
     */
    private void initBottomTabByType(List<ammsRouteInfoBean> extend_data, String bottomjson) {
        ammsCustomBottomTabEntity bottom = ammsJsonUtils.fromJson(bottomjson, ammsCustomBottomTabEntity.class);
        if (bottom != null && TextUtils.equals(bottom.getSector_source(), "1")) {
            initBottomTab2(bottom);
        } else {
            initBottomTab(extend_data, bottomjson);
        }
    }

    private void initHeadTab() {
        // Same check as in setSimpleHeaderStyle: no native top content collapses viewHeadTop to
        // zero height.
        boolean topSearchEmpty = TextUtils.isEmpty(ammsAppConfigManager.getInstance().getAppCfg().getNative_top_content());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHeadTop.getLayoutParams();
        if (topSearchEmpty) {
            layoutParams.height = 0;
        } else {
            if (isHideTab) {
                layoutParams.height = ammsCommonUtils.dpToPx(mContext, 36);
            } else {
                layoutParams.height = ammsCommonUtils.dpToPx(mContext, 30);
            }
        }
        if (isHideTab) {
            viewHeadTab.setVisibility(View.GONE);
            emptyLayout.setPadding(0, 0, 0, 0);
        } else {
            viewHeadTab.setVisibility(View.VISIBLE);
            emptyLayout.setPadding(0, 0, 0, 0);
        }

        // With no titles the tab row is hidden even when isHideTab is false. With more than six
        // titles, the classify icon is shown next to the strip.
        if (titleArray == null || titleArray.length == 0) {
            viewHeadTab.setVisibility(View.GONE);
        } else {
            viewPager.setScrollable(false);
            viewPager.setAdapter(new ammsEmptyViewPagerAdapter(mContext, titleArray.length));
            tabLayout.setViewPager(viewPager, titleArray);
            if (titleArray.length > 6) {
                ivClassic.setVisibility(View.VISIBLE);
            } else {
                ivClassic.setVisibility(View.GONE);
            }
        }

        // Selecting a top tab tells the home page fragment and expands the app bar, so the new
        // content starts from the top.
        tabLayout.setOnTabSelectListener(new ammsOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (getHomePageFragment() != null) {
                    getHomePageFragment().onFragmentTopTab(position);
                }
                if (appBarLayout != null) {
                    appBarLayout.setExpanded(true);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean onTabBeforeSelect(int position) {
                return false;
            }
        });
    }

    private void setSimpleHeaderStyle() {
        // The classify icon always opens the home classify page, whatever the style.
        ivClassic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPageManager.openHomeClassify(mContext);
            }
        });
        boolean topSearchEmpty = TextUtils.isEmpty(ammsAppConfigManager.getInstance().getAppCfg().getNative_top_content());
        // Simple style gives grey text and icons on white with the theme color for selection;
        // otherwise white text on a transparent row, and -1 is the color int for opaque white.
        // With top content present, the home variant of the refresh header is used.
        if (ammsAppConfigManager.getInstance().isSimpleStyle()) {
            ivClassic.setImageResource(R.drawable.ammsic_sort_classic_grey);
            ivClassic.setPadding(ammsCommonUtils.dpToPx(mContext, 16), 0, ammsCommonUtils.dpToPx(mContext, 16), 0);
            viewHeadTab.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
            tabLayout.setTextSelectColor(ammsAppConfigManager.getInstance().getThemeColor());
            tabLayout.setTextUnselectColor(ammsColorUtils.parseColorOrDefault("#999999"));
            if (topSearchEmpty) {
                refreshLayout.setRefreshHeader(new ammsShipRefreshHeader(mContext, ammsColorUtils.parseColorOrDefault("#999999")));
            } else {
                refreshLayout.setRefreshHeader(new ammsShipHomeRefreshHeader(mContext, ammsColorUtils.parseColorOrDefault("#999999")));
            }
        } else {
            ivClassic.setImageResource(R.drawable.ammsic_sort_classic);
            viewHeadTab.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#00000000"));
            ivClassic.setPadding(ammsCommonUtils.dpToPx(mContext, 15), 0, ammsCommonUtils.dpToPx(mContext, 15), 0);
            tabLayout.setTextSelectColor(getResources().getColor(R.color.white));
            tabLayout.setTextUnselectColor(getResources().getColor(R.color.white2));
            if (topSearchEmpty) {
                refreshLayout.setRefreshHeader(new ammsShipRefreshHeader(mContext, -1));
            } else {
                refreshLayout.setRefreshHeader(new ammsShipHomeRefreshHeader(mContext, -1));
            }
        }
    }

    private void initRefresh() {
        ((FrameLayout.LayoutParams) refreshLayout.getLayoutParams()).topMargin = statusHeight +
                ammsCommonUtils.dpToPx(mContext, 44);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (getHomePageFragment() != null) {
                    EventBus.getDefault().post(new ammsEventBusBean("EVENT_HOME_CONTROL_REFRESH", true));
                }
            }
        });
    }

    private void initCustomPlaceholderMethods() {
        placeholderMethod0();
        placeholderMethod1();
        placeholderMethod2();
        placeholderMethod3();
    }

    private void placeholderMethod0() {
    }

    private void placeholderMethod1() {
    }

    private void placeholderMethod2() {
    }

    private void placeholderMethod3() {
    }

    public void setMainImg(String url) {
        // A null url is passed as an empty string. Loading has a target only after
        // commodity_main_img was inflated by initCustomList.
        ammsImageLoader.loadImage(mContext, commodity_main_img, ammsStringUtils.nullToEmpty(url));
    }


}
