/*
 * Builds the home-page feed as a vertical stack of configurable modules inside a caller-supplied
 * LinearLayout: a head banner, a notice marquee, icon grids, a paged category switcher, a
 * limited-time sale strip, hot picks, an embedded web page, goods rows, movie and food tabs, and
 * picture puzzles. Most public init methods first add an optional 8dp spacer, then inflate a
 * layout and set padding and corner radius from the style flag, where 1 means an inset card. Many
 * then start a network request whose callback fills adapters. Fields shared with those callbacks
 * let later events recolor the parent's header or hide a failed module. initView must run first,
 * because every builder reads slideMarginValue.
 */
package com.ixvavel.app.ui.newHomePage;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.ammsBaseApplication;
import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.ammsAppTemplateEntity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsSlideEyeEntity;
import com.belrovio.entity.ammsVpPuzzleEntity;
import com.belrovio.entity.common.ammsImageEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsDataCacheUtils;
import com.belrovio.util.ammsJsonUtils;
import com.belrovio.util.ammsListUtils;
import com.belrovio.util.ammsLogUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.util.statusBar.ammsStatusBarUtil;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsShipImageViewPager;
import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.ammsTimeCountDownButton;
import com.belrovio.widget.ammsUpDownMarqueeView;
import com.belrovio.widget.ammsUpDownMarqueeViewAdapter;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.google.gson.Gson;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.entity.DDQListEntity;
import com.ixvavel.app.entity.ammsDouQuanBean;
import com.ixvavel.app.entity.ammsIframEntity;
import com.ixvavel.app.entity.ammsKBGoodsListEntity;
import com.ixvavel.app.entity.ammsMovieListEntity;
import com.ixvavel.app.entity.app.ammsModuleExtendsEntity;
import com.ixvavel.app.entity.comm.ammsHomeBroadcastEntity;
import com.ixvavel.app.entity.commodity.ammsCommodityListEntity;
import com.ixvavel.app.entity.home.ammsDDQEntity;
import com.ixvavel.app.entity.home.ammsHotRecommendEntity;
import com.ixvavel.app.entity.meituan.ammsElemaTypeEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.douyin.ammsHomeDouQuanListAdapter;
import com.ixvavel.app.ui.groupBuy.fragment.ammsElemaTypeListFragment_home;
import com.ixvavel.app.ui.homePage.adapter.ammsCustomEyeCollectCacheBean;
import com.ixvavel.app.ui.homePage.adapter.ammsCustomEyeViewPagerAdapter;
import com.ixvavel.app.ui.homePage.adapter.ammsHomeHotRecommendAdapter;
import com.ixvavel.app.ui.homePage.adapter.ammsHomeLimitTimeAdapter;
import com.ixvavel.app.ui.homePage.adapter.ammsHomeLimitTimeTabListAdapter;
import com.ixvavel.app.ui.homePage.adapter.ammsSearchResultCommodityAdapter;
import com.ixvavel.app.ui.homePage.ammsHomePageFragment;
import com.ixvavel.app.ui.material.adapter.ammsSwitchAsyViewPagerAdapter;
import com.ixvavel.app.ui.movie.ammsHomeMovieListAdapter;
import com.ixvavel.app.ui.webview.widget.ammsCommWebView;
import com.ixvavel.app.util.ammsWebUrlHostUtils;
import com.ixvavel.app.widget.ammsPuzzleBtView;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupBean;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupHorizontalView;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Subclasses supply the banner page hook and the scroll reset. The builders rely on mContext and
 * flag_UIVisible from ammsBasePageFragment, so they must only run once the fragment has a context.
 */
public abstract class ammsBaseHomeTypeFragment extends ammsBasePageFragment {

    /**
     * Pixel value of 10dp, set in initView. It is the left and right padding of style-1 cards and
     * is doubled wherever both sides are taken off the screen width. It stays 0 if a builder runs
     * before initView.
     */
    public int slideMarginValue;
    /**
     * Banner pager from the most recent initAds or initAdsStyle2 call. Each call replaces it, so
     * only the latest banner is reachable from here.
     */
    public ammsShipImageViewPager myAdsVp;
    /**
     * Corner value handed to setImageResources for the head banner. Both banner paths set it to 0
     * just before it is used.
     */
    public int eadius;
    /**
     * Card corner size. The gradient layouts receive it unchanged through setRadius, while the
     * CardView-based modules first convert it with dpToPx.
     */
    public int customModuleRadius = 5;
    /**
     * Start and end header colors, one pair per banner page, read by the banner scroll listener.
     * If this list is empty, the gradient blending in onPageScrolled is skipped.
     */
    public List<ammsAppConstants.ColorInfo> colorInfoList;

    /**
     * Status bar height in pixels, filled in initView for use by subclasses.
     */
    public int statusHeight;

    public static final String KEY_VP_PUZZLE = "focus_pic";

    /**
     * Computes the pixel values that every builder below reads. It has to run before any init
     * method, or slideMarginValue is still 0 and style-1 cards get no inset.
     */
    @Override
    public void initView(View view) {
        statusHeight = ammsStatusBarUtil.getStatusBarHeight(mContext);
        slideMarginValue = ammsCommonUtils.dpToPx(mContext,10);
    }

    /**
     * Turns the route beans into banner image entities plus a parallel list of header colors, then
     * builds the banner. Each bean's own focus colors win. An empty one falls back to the
     * template's color_start or color_end, and if that is empty too, to a fixed hex value. For
     * example, a bean with an empty focus_color under a template whose color_start is "#FF0000"
     * gets "#FF0000". An empty datas list adds only the optional spacer.
     */
    public void initHeadBanner(List<ammsRouteInfoBean> datas, LinearLayout ll_root, int style) {
        // Style 1 puts an 8dp transparent strip above the banner so it is not flush with the view
        // above.
        if (style == 1) {
            View view = new View(mContext);
            view.setBackgroundColor(getResources().getColor(R.color.transparent));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, ammsCommonUtils.dpToPx(mContext, 8));
            view.setLayoutParams(layoutParams);
            ll_root.addView(view);
        }

        // The getter chain has no null checks, so the config manager must already hold an app
        // template with a template object before this runs.
        String color_start = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start();
        String color_end = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end();

        List<ammsAppConstants.ColorInfo> colorStrs = new ArrayList<>();

        ArrayList<ammsImageEntity> images = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {

            ammsRouteInfoBean bean = datas.get(i);

            ammsImageEntity entity = new ammsImageEntity();
            entity.setUrl(bean.getImage_full());
            entity.setType(bean.getType());
            entity.setPage(bean.getPage());
            entity.setExt_data(bean.getExt_data());
            entity.setPage_name(bean.getName());
            entity.setExt_array(bean.getExt_array());
            images.add(entity);

            // The start and end colors fall back on their own, so a bean can keep its own start
            // color while borrowing the template's end color.
            String focus_color = bean.getFocus_color();
            String focus_other_color = bean.getFocus_other_color();
            if (TextUtils.isEmpty(focus_color)) {

                if(TextUtils.isEmpty(color_start)){
                    focus_color = "#E8C48A";
                }else {
                    focus_color = color_start;
                }

            }
            if (TextUtils.isEmpty(focus_other_color)) {

                if(TextUtils.isEmpty(color_end)){
                    focus_other_color = "#E8C48A";
                }else {
                    focus_other_color = color_end;
                }

            }
            // One ColorInfo is added for every image, which keeps the two lists the same length.
            // initAds checks that equality before it seeds the header color.
            colorStrs.add(new ammsAppConstants.ColorInfo(focus_color, focus_other_color));
        }

        // Without images, nothing is inflated, so no banner view and no myAdsVp is created for
        // this call.
        if (images.size() > 0) {
            initAds(images, colorStrs, ll_root);
        }

    }

    /**
     * Same bean-to-entity and color fallback mapping as initHeadBanner, but no spacer is added.
     * style and radius_switch are passed on so initAdsStyle2 can choose between a full-width
     * banner and an inset card.
     */
    public void initHeadBannerStyle2(List<ammsRouteInfoBean> datas, LinearLayout ll_root, int style, int radius_switch) {
        /*
         * 显示广告banner 容错 取模板默认配色
         */

        String color_start = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start();
        String color_end = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_end();

        List<ammsAppConstants.ColorInfo> colorStrs = new ArrayList<>();

        ArrayList<ammsImageEntity> images = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {

            ammsRouteInfoBean bean = datas.get(i);

            ammsImageEntity entity = new ammsImageEntity();
            entity.setUrl(bean.getImage_full());
            entity.setType(bean.getType());
            entity.setPage(bean.getPage());
            entity.setExt_data(bean.getExt_data());
            entity.setPage_name(bean.getName());
            entity.setExt_array(bean.getExt_array());
            images.add(entity);

            String focus_color = bean.getFocus_color();
            String focus_other_color = bean.getFocus_other_color();
            if (TextUtils.isEmpty(focus_color)) {

                if(TextUtils.isEmpty(color_start)){
                    focus_color = "#E8C48A";
                }else {
                    focus_color = color_start;
                }

            }
            if (TextUtils.isEmpty(focus_other_color)) {

                if(TextUtils.isEmpty(color_end)){
                    focus_other_color = "#E8C48A";
                }else {
                    focus_other_color = color_end;
                }

            }
            colorStrs.add(new ammsAppConstants.ColorInfo(focus_color, focus_other_color));
        }

        if (images.size() > 0) {
            initAdsStyle2(images, colorStrs, ll_root, style, radius_switch);
        }

    }

    /**
     * Stores the color list, paints the parent header with page 0's colors, and inflates one of
     * two banner layouts based on the template's focus_type. It then sizes the pager to a 270:750
     * aspect ratio and attaches listeners. A tap opens the route of the tapped page. A scroll
     * blends the header gradient between neighboring pages.
     */
    private void initAds(ArrayList<ammsImageEntity> images, List<ammsAppConstants.ColorInfo> colorStrs, LinearLayout ll_root) {

        colorInfoList = colorStrs;
        // When the sizes differ, the colors cannot be matched to pages, so an empty list turns off
        // both the initial header color and later blending. Called from initHeadBanner, both lists
        // grow together one entry per bean.
        if (colorInfoList.size() != images.size()) {
            colorInfoList = new ArrayList<>();
        } else {
            //兼容第一页
            if (getHomePageFragment() != null) {
                getHomePageFragment().setHeaderBgColor(colorInfoList.get(0).getStartColor(), colorInfoList.get(0).getEndColor());
            }
        }

        View YourView;

        // A focus_type of 0 selects the second layout with the window style and a width reduced by
        // 20dp. Any other value selects the full-width layout.
        boolean isBanner = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getFocus_type() == 0;

        if (isBanner) {
            eadius = 0;
            // With a non-null root, View.inflate attaches the layout to ll_root and returns
            // ll_root, so the findViewById below searches everything under ll_root.
            YourView = View.inflate(mContext, R.layout.ammslayout_view_homepage_ads_viewpager2, ll_root);
        } else {
            eadius = 0;
            YourView = View.inflate(mContext, R.layout.ammslayout_view_homepage_ads_viewpager, ll_root);
        }

        myAdsVp = (ammsShipImageViewPager) YourView.findViewById(R.id.home_header_type_ads);
        myAdsVp.setVisibility(View.VISIBLE);

        // Holds the full screen width in pixels. Each branch derives the banner height from it.
        int paddingValue = ammsScreenUtils.getScreenWidth(mContext);

        if (isBanner) {
            // The height keeps a 270:750 ratio of the width left after 20dp is taken off. Example:
            // at a 1080px screen and density 3, (1080 - 60) * 270 / 750 = 367, because integer
            // division truncates 367.2.
            int vpHeight = (paddingValue - ammsScreenUtils.dp2px(mContext, 20)) * 270 / 750;
            // The layout params class differs per branch to match the container of the pager in
            // each inflated layout.
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                    -1,
                    vpHeight);
            myAdsVp.setLayoutParams(layoutParams1);

            myAdsVp.setWindowStyle();
        } else {
            // A full-width banner at the same ratio. Example: 1080 * 270 / 750 = 388, truncated
            // from 388.8.
            int vpHeight = paddingValue * 270 / 750;
            LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(
                    -1,
                    vpHeight);
            myAdsVp.setLayoutParams(layoutParams1);

        }
        // The click callback rebuilds a route bean from the image entity at the tapped position.
        // The position indexes the same images list that was passed in, so it stays in range.
        myAdsVp.setImageResources(
                eadius,
                images,
                new ammsShipImageViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(int position, View imageView) {

                        ammsImageEntity info = images.get(position);
                        ammsPageManager.openRouteInfo(
                                mContext,
                                new ammsRouteInfoBean(
                                        info.getType(),
                                        info.getPage(),
                                        info.getExt_data(),
                                        info.getPage_name(),
                                        info.getExt_array()));

                    }
                });

        // Both callbacks act only while a home parent exists and this tab is visible, so a hidden
        // tab never recolors the header it shares with its siblings.
        myAdsVp.setImageCycleViewScrollListener(new ammsShipImageViewPager.ImageCycleViewScrollListener() {
            @Override
            public void onPageSelected(int position) {


                //兼容第一页
                if (getHomePageFragment() != null) {
                    // Hands the selected page to the subclass, which decides how it affects the
                    // header.
                    if (flag_UIVisible) {
                        headBannerOnScroll(position);
                    }
                }
            }

            @Override
            public void onPageScrolled(int from, int next, float positionOffset) {

                if (getHomePageFragment() != null) {
                    if (flag_UIVisible) {
                        if (colorInfoList != null && colorInfoList.size() > 0) {
                            // Blends each color between the outgoing page from and the incoming
                            // page next by positionOffset. For example, an offset of 0.5 gives the
                            // midpoint of the two colors. parseColorOrDefault turns malformed
                            // strings into its default, so a bad color does not stop the blend.
                            int startColorGradient = ammsColorUtils.blendColors(ammsColorUtils.parseColorOrDefault(colorInfoList.get(from).getStartColor()), ammsColorUtils.parseColorOrDefault(colorInfoList.get(next).getStartColor()), positionOffset);
                            int endColorGradient = ammsColorUtils.blendColors(ammsColorUtils.parseColorOrDefault(colorInfoList.get(from).getEndColor()), ammsColorUtils.parseColorOrDefault(colorInfoList.get(next).getEndColor()), positionOffset);
                            getHomePageFragment().setHeaderBgColor(startColorGradient, endColorGradient);
                        }
                    }
                }

            }
        });
    }

    /**
     * Always uses the layout whose pager sits in a CardView. With style 0 and radius_switch 0, the
     * banner is full width with zero card margins. Any other combination insets the card by
     * slideMarginValue on both sides and 10dp from the top, and shrinks the height to match. The
     * click and scroll handling is the same as in initAds.
     */
    private void initAdsStyle2(ArrayList<ammsImageEntity> images, List<ammsAppConstants.ColorInfo> colorStrs, LinearLayout ll_root, int style, int radius_switch) {

        colorInfoList = colorStrs;
        if (colorInfoList.size() != images.size()) {
            colorInfoList = new ArrayList<>();
        } else {
            //兼容第一页
            if (getHomePageFragment() != null) {
                getHomePageFragment().setHeaderBgColor(colorInfoList.get(0).getStartColor(), colorInfoList.get(0).getEndColor());
            }
        }

        View YourView;

        YourView = View.inflate(mContext, R.layout.ammslayout_view_homepage_ads_viewpager2, ll_root);
        eadius = 0;

        CardView mCardView = (CardView) YourView.findViewById(R.id.home_header_ads_root);

        myAdsVp = (ammsShipImageViewPager) YourView.findViewById(R.id.home_header_type_ads);
        myAdsVp.setVisibility(View.VISIBLE);

        int paddingValue = ammsScreenUtils.getScreenWidth(mContext);


        // Both flags must be 0 for the full-width form. Either a style of 1 or a non-zero
        // radius_switch produces the inset card.
        if ((style == 0) && (radius_switch == 0)) {
            int vpHeight = paddingValue * 270 / 750;
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                    -1,
                    vpHeight);
            myAdsVp.setLayoutParams(layoutParams1);

            // Edits the card's existing params in place. The card was just attached to ll_root, so
            // its first layout pass picks up the zero margins.
            LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams)mCardView.getLayoutParams();
            layoutParams.setMargins(0, 0, 0, 0);

        } else {
            // slideMarginValue is already in pixels, so the width taken off matches the card's
            // real margin.
            int vpHeight = (paddingValue - slideMarginValue*2) * 270 / 750;
            // Example: a 1080px screen with a 30px margin gives (1080 - 60) * 270 / 750 = 367px.
            FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(
                    -1,
                    vpHeight);
            myAdsVp.setLayoutParams(layoutParams1);

            myAdsVp.setWindowStyle();

            // Replaces the card's params outright: match parent width, wrap content height, and
            // the inset margins set below.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    -1,
                    -2);

            layoutParams.setMargins(slideMarginValue, ammsScreenUtils.dp2px(mContext,10), slideMarginValue, 0);

            mCardView.setLayoutParams(layoutParams);

        }
        myAdsVp.setImageResources(
                eadius,
                images,
                new ammsShipImageViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(int position, View imageView) {

                        ammsImageEntity info = images.get(position);
                        ammsPageManager.openRouteInfo(
                                mContext,
                                new ammsRouteInfoBean(
                                        info.getType(),
                                        info.getPage(),
                                        info.getExt_data(),
                                        info.getPage_name(),
                                        info.getExt_array()));

                    }
                });

        myAdsVp.setImageCycleViewScrollListener(new ammsShipImageViewPager.ImageCycleViewScrollListener() {
            @Override
            public void onPageSelected(int position) {


                //兼容第一页
                if (getHomePageFragment() != null) {
                    if (flag_UIVisible) {
                        headBannerOnScroll(position);
                    }
                }
            }

            @Override
            public void onPageScrolled(int from, int next, float positionOffset) {

                if (getHomePageFragment() != null) {
                    if (flag_UIVisible) {
                        if (colorInfoList != null && colorInfoList.size() > 0) {
                            int startColorGradient = ammsColorUtils.blendColors(ammsColorUtils.parseColorOrDefault(colorInfoList.get(from).getStartColor()), ammsColorUtils.parseColorOrDefault(colorInfoList.get(next).getStartColor()), positionOffset);
                            int endColorGradient = ammsColorUtils.blendColors(ammsColorUtils.parseColorOrDefault(colorInfoList.get(from).getEndColor()), ammsColorUtils.parseColorOrDefault(colorInfoList.get(next).getEndColor()), positionOffset);
                            getHomePageFragment().setHeaderBgColor(startColorGradient, endColorGradient);
                        }
                    }
                }

            }
        });
    }

    /**
     * 统计第一屏  分两屏显示的时候 第二屏数据
     *
     * @param listSize
     * @return
     */
    private int getSecondPageRow(int listSize, int defPageTabCount) {

        int second_screen_tab_row;

        // Ceiling division of listSize by defPageTabCount. Example: 13 items with 5 per row gives
        // 13 / 5 = 2 with a remainder of 3, so 3 rows. 10 items give exactly 2. 0 gives 0. A
        // defPageTabCount of 0 would throw an ArithmeticException.
        int other = listSize % defPageTabCount;
        int cha = listSize / defPageTabCount;
        if (other == 0) {
            second_screen_tab_row = cha;
        } else {
            second_screen_tab_row = cha + 1;
        }

        return second_screen_tab_row;
    }


    /**
     * Called with the selected banner page index, only while a home parent exists and this tab is
     * visible.
     */
    public abstract void headBannerOnScroll(int postion);

    /**
     * Returns the parent fragment cast to the shared home base type when it is one of the two home
     * fragments, or null otherwise. Each caller in this class checks for null before using the
     * result.
     */
    public ammsBaseHomePageFragment getHomePageFragment() {
        Fragment p = getParentFragment();
        if (p instanceof ammsHomePageNewFragment) {
            return (ammsHomePageNewFragment) p;
        } else if (p instanceof ammsHomePageFragment) {
            return (ammsHomePageFragment) p;
        }
        return null;
    }

    /**
     * Marquee view from the latest initMarquee call. The broadcast callback fills this field, so a
     * second marquee would replace the first as the target.
     */
    private ammsUpDownMarqueeView marqueeView;

    /**
     * Inflates the marquee row into ll_root, loads the optional title image from app config, then
     * fetches the broadcast list and installs an adapter that builds one row per entry.
     */
    private void initMarquee(LinearLayout ll_root, int style) {

        View YourView = View.inflate(mContext, R.layout.ammsitem_marquee, ll_root);

        ImageView marquee_title_pic = (ImageView) YourView.findViewById(R.id.marquee_title_pic);

        marqueeView = (ammsUpDownMarqueeView) YourView.findViewById(R.id.home_marquee_view);
        ammsRoundGradientLinearLayout2 ll_marquee = (ammsRoundGradientLinearLayout2) YourView.findViewById(R.id.ll_marquee);

        View ll_content = YourView.findViewById(R.id.view_content_marquee);

        // Transparent over a template background image, gray otherwise. See isMarginTransparent.
        setRootViewBgByMarginTransparent(ll_content);

        // Style 1 insets the row by slideMarginValue and rounds it with customModuleRadius. Any
        // other style draws it edge to edge and square.
        if (style == 1) {
            ll_content.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            ll_marquee.setRadius(customModuleRadius);
        } else {
            ll_content.setPadding(0, 0, 0, 0);
            ll_marquee.setRadius(0);
        }

        // An empty broadcast_banner URL leaves the title image as the layout defines it.
        String url = ammsAppConfigManager.getInstance().getAppCfg().getBroadcast_banner();

        if (!TextUtils.isEmpty(url)) {
            ammsImageLoader.loadImage(mContext, marquee_title_pic, url);
        }

        //公告数据
        ammsNetManager.getInstance().createService(ammsNetApi.class).getHomeBroadcast("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsHomeBroadcastEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsHomeBroadcastEntity entity) {
                        super.onEntityReceived(entity);

                        // The list from the response goes straight to the adapter without an empty
                        // check. What an empty or null list shows is up to ammsUpDownMarqueeView.
                        List<ammsHomeBroadcastEntity.BroadcastInfo> datas = entity.getBroadcastInfoList();

                        marqueeView.setViewAdapter(new ammsUpDownMarqueeViewAdapter<ammsHomeBroadcastEntity.BroadcastInfo>(datas) {
                            @Override
                            public View onCreateItemView(ammsUpDownMarqueeView upDownMarqueeView_, int position, ammsHomeBroadcastEntity.BroadcastInfo item) {
                                // Inflated without a parent, so the marquee view decides the
                                // item's layout params.
                                View view = LayoutInflater.from(mContext).inflate(R.layout.ammsitem_marquee_layout, null);
                                TextView tv_marquee_title = (TextView) view.findViewById(R.id.marquee_title);
                                TextView tv_marquee_content = (TextView) view.findViewById(R.id.marquee_content);

                                String title = item.getTitle();
                                // Without a title, the message is shown as HTML with every
                                // em-tagged span turned into a bold, colored font span. Example:
                                // "Save <em>5</em> now" becomes "Save <font
                                // color='...'><b>5</b></font> now", which is then rendered through
                                // Html.fromHtml. A null message becomes an empty string first.
                                if (TextUtils.isEmpty(title)) {
                                    tv_marquee_title.setVisibility(View.GONE);
                                    String str = ammsStringUtils.nullToEmpty(item.getMsg());
                                    String r = "<em>(.*?)</em>";
                                    Pattern p = Pattern.compile(r);
                                    Matcher m = p.matcher(str);
                                    // The matcher runs over the original string while str is
                                    // rewritten with String.replace. Repeated identical spans are
                                    // therefore all replaced on their first match, and later
                                    // matches of the same text change nothing.
                                    while (m.find()) {
                                        String ansStr = m.group().replace("<em>", "").replace("</em>", "");
                                        str = str.replace(m.group(), String.format("<font color='#D0021B'><b>%s</b></font>", ansStr));
                                    }
                                    tv_marquee_content.setText(Html.fromHtml(str));
                                } else {
                                    // With a title, the title text is shown in the content
                                    // TextView and the separate title view is made visible. The
                                    // msg field is not shown in this case.
                                    tv_marquee_title.setVisibility(View.VISIBLE);
                                    tv_marquee_content.setText(title);
                                }
                                return view;
                            }

                            @Override
                            public void onItemClick(int position, View popupView, ammsHomeBroadcastEntity.BroadcastInfo item) {
                                super.onItemClick(position, popupView, item);
                                // A tap only navigates when the entry carries route data. Entries
                                // without it do nothing beyond the superclass handling.
                                ammsRouteInfoBean routeInfoBean = item.getExt_data();
                                if (routeInfoBean != null) {
                                    ammsPageManager.openRouteInfo(mContext, routeInfoBean);
                                }
                            }
                        });
                    }
                });

    }

    public abstract void setScrollToStart();

    /**
     * Sets the one-shot flag before reloading so that the synchronous showSwitchEye call inside
     * getCustomEyeData opens the collect tab at index 0. Reversing the two lines would apply the
     * flag only to a later render.
     */
    public void postChangeCustomEye() {
        FLAG_SHOW_COLLECT_TAB = true;
        getCustomEyeData();
    }

    /**
     * Renders the paged category switcher from an entity. It optionally prepends a collect tab,
     * publishes style settings, sizes the pager from the largest page at 5 icons per row and 69dp
     * per row, binds the tab strip, and sizes a sliding indicator. It then picks the start page
     * and runs the swipe hint. It depends on the fields that initSwitchEye assigns.
     */
    private void showSwitchEye(ammsSlideEyeEntity slideEyeEntity) {

        final List<ammsSlideEyeEntity.ListBean> listDatas = slideEyeEntity.getList();

        // An empty list returns early and leaves whatever adapter and tabs a previous call
        // installed.
        if (listDatas == null || listDatas.size() == 0) {
            return;
        }

        // A missing config is replaced by a default CfgBean so the getters below never run on
        // null.
        ammsSlideEyeEntity.CfgBean mSlideEyeCfg = slideEyeEntity.getCfg();
        if (mSlideEyeCfg == null) {
            mSlideEyeCfg = new ammsSlideEyeEntity.CfgBean();
        }

        int eyeslide_collect_switch = mSlideEyeCfg.getEyeslide_collect_switch();


        int collectShowPosition = 0;
        // When the collect switch is 1, a tab named for collections is inserted at position 0 of
        // the list returned by getList. The entity itself therefore gains that entry. If the
        // cached collect list is non-empty, an add entry that routes to EyeCollectEditPage is
        // appended after the cached items.
        if (eyeslide_collect_switch == 1) {
            ammsSlideEyeEntity.ListBean defaultBean = new ammsSlideEyeEntity.ListBean();
            defaultBean.setName("收藏");
            List<ammsCustomEyeCollectCacheBean> collectCacheBeans = ammsDataCacheUtils.readCache(mContext, ammsCustomEyeCollectCacheBean.class);
            if (collectCacheBeans != null && collectCacheBeans.size() > 0) {
                ammsCustomEyeCollectCacheBean collectCacheBean = collectCacheBeans.get(0);
                //收藏数据
                List<ammsSlideEyeEntity.ListBean.ExtendsBean> moduleBeanList = collectCacheBean.getList();
                if (moduleBeanList == null) {
                    moduleBeanList = new ArrayList<>();
                }
                if (moduleBeanList.size() != 0) {
                    ammsSlideEyeEntity.ListBean.ExtendsBean moduleBean = new ammsSlideEyeEntity.ListBean.ExtendsBean();
                    String add_apply_icon = mSlideEyeCfg.getEyeslide_collect_image();
                    moduleBean.setImage_full(add_apply_icon);
                    moduleBean.setName("添加应用");
                    moduleBean.setType("native");
                    moduleBean.setPage("EyeCollectEditPage");
                    // The add entry always goes last, after the user's cached items.
                    moduleBeanList.add(moduleBean);

                    defaultBean.setExtendsX(moduleBeanList);

                }
            }
            //添加在第一项
            listDatas.add(0, defaultBean);
            // With the collect tab in front, the default page moves to 1, so the first real
            // category opens instead of the collect tab.
            collectShowPosition = 1;

        }

        int size = listDatas.size();

        //标题颜色
        String eyeslide_name_color = mSlideEyeCfg.getEyeslide_name_color();
        //选中高亮展示的样式
        ammsCommonConstants.eyeSlideFloatTagBgColor = mSlideEyeCfg.getEyeslide_float_tag_bg_color();
        ammsCommonConstants.eyeSlideFloatTagFontColor = mSlideEyeCfg.getEyeslide_float_tag_font_color();
        ammsCommonConstants.eyeSlideFloatTagAnimOpen = mSlideEyeCfg.getEyeslide_float_tag_anim_is_open() == 1;

        String highStyle = mSlideEyeCfg.getEyeslide_high_style();

        // Defaults keep the tab colors and the highlight branch defined when the config leaves
        // them empty: a fixed dark color and style "0".
        if (TextUtils.isEmpty(eyeslide_name_color)) {
            eyeslide_name_color = "#333333";
        }

        if (TextUtils.isEmpty(highStyle)) {
            highStyle = "0";
        }

        // Collects the tab titles and finds the largest child count over all pages. That count
        // alone decides the pager height, so every page gets the same height.
        String[] mTitles = new String[size];
        int maxCount = 0;
        for (int i = 0; i < listDatas.size(); i++) {
            ammsSlideEyeEntity.ListBean listBean = listDatas.get(i);
            mTitles[i] = listBean.getName();
            List<ammsSlideEyeEntity.ListBean.ExtendsBean> childLists = listBean.getExtendsX();
            maxCount = Math.max(maxCount, childLists == null ? 0 : childLists.size());
        }

        // Rows is the ceiling of maxCount over 5. Example: a largest page of 12 items gives 3
        // rows, so the height is 3 * 69 = 207dp. A maxCount of 0 gives a height of 0.
        int other = maxCount % 5;
        int cha = maxCount / 5;
        int rows;
        if (other == 0) {
            rows = cha;
        } else {
            rows = cha + 1;
        }
        //高度
        ammsAppConstants.eyeSlideRowCount = rows;

        // The cast requires the pager's parent in the inflated layout to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mVpViewPager.getLayoutParams();

        layoutParams.height = ammsCommonUtils.dpToPx(mContext, rows * 69);
        mVpViewPager.setLayoutParams(layoutParams);

        // An offscreen limit equal to the page count keeps every page alive, so switching tabs
        // never rebuilds a grid.
        mVpViewPager.setOffscreenPageLimit(size);
        mVpViewPager.setAdapter(new ammsCustomEyeViewPagerAdapter(mContext, listDatas));

        //指示器
        int width = ammsCommonUtils.dpToPx(mContext, 50) / size;
        LinearLayout.LayoutParams vp = new LinearLayout.LayoutParams(width, -1);
        mVpViewPoint.setLayoutParams(vp);

        // Up to 6 tabs are spread evenly across the strip. More tabs keep their natural widths and
        // scroll.
        if (size <= 6) {
            mVpTabLayout.setTabSpaceEqual(true);
        } else {
            mVpTabLayout.setTabSpaceEqual(false);
        }

        mVpTabLayout.setViewPager(mVpViewPager, mTitles);

        // The indicator's x offset is position * width + offset * width. Example: page 1, offset
        // 0.5 and a 50px width give 75px. Each frame animates from the value stored in last over
        // 20ms, then updates last.
        mVpViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float arg1, int arg2) {
                int leftMargin = position * width + (int) (arg1 * width);
                ObjectAnimator oa = ObjectAnimator.ofFloat(mVpViewPoint,
                        "translationX", last, leftMargin);
                oa.setDuration(20);
                oa.start();
                last = leftMargin;
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageSelected(int arg0) {

            }
        });

        // A high style of "1" draws a filled pill indicator in the name color with white selected
        // text. Any other value draws a small underline, and the selected text takes the name
        // color.
        if (TextUtils.equals("1", highStyle)) {//开启高亮

            mVpTabLayout.setTabSpaceEqual(false);
            mVpTabLayout.setIndicatorStyle(3);
            mVpTabLayout.setIndicatorColor(ammsColorUtils.parseColorOrDefault(eyeslide_name_color));
            mVpTabLayout.setIndicatorWidth(-1);
            mVpTabLayout.setIndicatorHeight(24);
            mVpTabLayout.setTextSelectColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
            mVpTabLayout.setTextUnselectColor(ammsColorUtils.parseColorOrDefault("#fe444444"));
            mVpTabLayout.setIndicatorMargin(5, 0, 5, 8);
        } else {
            mVpTabLayout.setIndicatorWidth(8);
            mVpTabLayout.setIndicatorHeight(3);
            mVpTabLayout.setIndicatorStyle(0);
            mVpTabLayout.setIndicatorColor(ammsColorUtils.parseColorOrDefault(eyeslide_name_color));
            mVpTabLayout.setTextSelectColor(ammsColorUtils.parseColorOrDefault(eyeslide_name_color));
            mVpTabLayout.setTextUnselectColor(ammsColorUtils.parseColorOrDefault("#fe444444"));
            mVpTabLayout.setIndicatorMargin(0, 0, 0, 5);
        }

        mVpTabLayout.setmTextSelectBold(true);

        //需要时显示收藏页
        int defaultIndex = collectShowPosition;
        if (FLAG_SHOW_COLLECT_TAB) {
            FLAG_SHOW_COLLECT_TAB = false;
            defaultIndex = 0;
        }

        // For index 0, the pager is moved to 1 first so that the move to 0 is a real page change
        // and fires the listeners, even if the pager already sat on 0.
        if (defaultIndex == 0) {
            mVpViewPager.setCurrentItem(1);
        }
        mVpViewPager.setCurrentItem(defaultIndex);

        mVpViewPager.requestLayout();

        //引导动画
        showTipAnim("SwitchEye", ivJGScrollTip, mVpViewPager, mVpViewPager.getCurrentItem());

    }

    /**
     * Copies each route bean into a new ExtendsBean, field by field, in the same order. An empty
     * input gives an empty list, and a null input throws.
     */
    private List<ammsSlideEyeEntity.ListBean.ExtendsBean> changeSwitchAysData(List<ammsRouteInfoBean> routeInfoBeans) {

        List<ammsSlideEyeEntity.ListBean.ExtendsBean> dataBeans = new ArrayList<>();

        for (ammsRouteInfoBean routeInfoBean : routeInfoBeans) {
            ammsSlideEyeEntity.ListBean.ExtendsBean bean = new ammsSlideEyeEntity.ListBean.ExtendsBean();
            bean.setName(routeInfoBean.getName());
            bean.setImage_full(routeInfoBean.getImage_full());
            bean.setImage(routeInfoBean.getImage());
            bean.setPage(routeInfoBean.getPage());
            bean.setPage_name(routeInfoBean.getPage_name());
            bean.setExt_array(routeInfoBean.getExt_array());
            bean.setExt_data(routeInfoBean.getExt_data());
            bean.setSub_name(routeInfoBean.getSub_name());
            bean.setType(routeInfoBean.getType());
            bean.setType_name(routeInfoBean.getType_name());
            dataBeans.add(bean);
        }

        return dataBeans;
    }

    /**
     * Returns the index of the first module whose type is neither "header" nor "pic", or -1 for a
     * null or empty list or when none qualifies. Example: types [header, pic, goods] give 2.
     */
    public int getOtherModeIndex(List<ammsAppTemplateEntity.Index> list) {
        if (list == null || list.isEmpty()) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            String module_type = list.get(i).getModule_type();
            if (!TextUtils.equals(module_type, "header") &&
                    !TextUtils.equals(module_type, "pic")) {
                return i;
            }
        }

        return -1;
    }

    /**
     * Returns heightNomal as soon as any item has a non-empty sub_name, since items with a
     * subtitle need the taller row. Otherwise, and for a null list, it returns heightDef. Callers
     * pass 76 and 64dp.
     */
    private int getItemHeightSwitchAsy(List<ammsSlideEyeEntity.ListBean.ExtendsBean> extendsBeanList, int heightNomal, int heightDef) {

        if (extendsBeanList == null) {
            return heightDef;
        }
        for (ammsSlideEyeEntity.ListBean.ExtendsBean bean : extendsBeanList) {
            String childSubName = bean.getSub_name();
            if (!TextUtils.isEmpty(childSubName)) {
                return heightNomal;
            }
        }
        return heightDef;
    }

    /**
     * Last translationX of the switcher indicator. It is the start value of the next 20ms
     * animation, so the indicator moves on from where it stopped.
     */
    private int last;
    /**
     * These views are assigned in initSwitchEye. showSwitchEye dereferences the pager, tab layout
     * and point without checks, so getCustomEyeData must not run before initSwitchEye.
     */
    private ImageView ivJGScrollTip;
    private ammsRoundGradientLinearLayout2 mVpLayoutPoint;
    private ammsRoundGradientTextView2 mVpViewPoint;
    private ammsSlidingTabLayout mVpTabLayout;
    private ViewPager mVpViewPager;

    /**
     * One-shot request to open the collect tab on the next render. It is cleared as soon as
     * showSwitchEye reads it.
     */
    private boolean FLAG_SHOW_COLLECT_TAB = false;

    /**
     * Adds the optional spacer, then the switcher module below it.
     */
    public void initCustomSwitchEye(LinearLayout ll_root, int mParam, int style) {
        initMarginView(ll_root, mParam);
        initSwitchEye(ll_root, style);
    }

    /**
     * Inflates without attaching so the views can be looked up before the block is added to
     * ll_root. It then applies the background and style inset and loads the data, first from cache
     * and then from the network.
     */
    private void initSwitchEye(LinearLayout ll_root, int style) {

        View YourView = LayoutInflater.from(mContext).inflate(com.ixvavel.app.R.layout.ammscustom_home_vp, ll_root, false);

        mVpTabLayout = YourView.findViewById(com.ixvavel.app.R.id.tabLayout);
        mVpViewPager = YourView.findViewById(com.ixvavel.app.R.id.view_pager);
        mVpLayoutPoint = YourView.findViewById(com.ixvavel.app.R.id.layout_point);
        mVpViewPoint = YourView.findViewById(com.ixvavel.app.R.id.view_point);

        View ll_content = YourView.findViewById(com.ixvavel.app.R.id.view_content_switch);

        ammsRoundGradientLinearLayout2 ll__inside_content = YourView.findViewById(com.ixvavel.app.R.id.view_inside_content_switch);

        ivJGScrollTip = YourView.findViewById(com.ixvavel.app.R.id.iv_scroll_tip);

        ll_root.addView(YourView);

        setRootViewBgByMarginTransparent(ll_content);

        if (style == 1) {
            ll_content.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            ll__inside_content.setRadius(customModuleRadius);
        } else {
            ll_content.setPadding(0, 0, 0, 0);
            ll__inside_content.setRadius(0);
        }

        getCustomEyeData();
    }

    /**
     * Renders the cached entity at once, then asks the server with the cached hash. Only a
     * response with hasdata equal to 1 is saved under the module tag and rendered again. Otherwise
     * the cached view stays.
     */
    public void getCustomEyeData() {
        String moduleTagName = "com.ixvavel.app";

        // The returned entity is used without a null check, so the config manager must return an
        // object even when nothing is cached.
        ammsSlideEyeEntity slideEyeEntity = ammsAppConfigManager.getInstance().getSlideEyeEntity(moduleTagName);

        showSwitchEye(slideEyeEntity);

        String sourceHash = slideEyeEntity.getHash();

        ammsNetManager.getInstance().createService(ammsNetApi.class).getSlideCategory(ammsStringUtils.nullToEmpty(sourceHash))
                .enqueue(new ammsNewSimpleHttpCallback<ammsSlideEyeEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsSlideEyeEntity entity) {
                        super.onEntityReceived(entity);
                        if (entity.getHasdata() == 1) {
                            ammsAppConfigManager.getInstance().saveSlideEyeEntity(entity, moduleTagName);

                            showSwitchEye(entity);

                        }
                    }
                });
    }

    /**
     * Shows a swipe hint once per tag. While the SharedPreferences flag is unset, the image
     * wiggles 0, +10dp, 0, -10dp, 0 every 3 seconds without end. The first selection of a page
     * other than position stores the flag, stops the animation and hides the hint. A null image or
     * pager returns early and leaves visibility unchanged.
     */
    private void showTipAnim(String tag, ImageView tipImage, ViewPager vp, int position) {

        if (tipImage == null) {
            return;
        }

        if (vp == null) {
            return;
        }

        if (ammsSPManager.getInstance().getBoolean(tag, false)) {
            tipImage.setVisibility(View.GONE);
        } else {

            tipImage.setVisibility(View.VISIBLE);

            int time = 3000;
            float xValue = ammsCommonUtils.dpToPx(mContext, 10);

            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tipImage, "translationX", 0, xValue, 0, -xValue, 0);
            objectAnimator.setDuration(time);
            objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.start();

            vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    // Selecting the starting page again does not count, so the hint only ends on a
                    // real move away.
                    if (position != i) {
                        ammsSPManager.getInstance().putBoolean(tag, true);
                        objectAnimator.cancel();
                        tipImage.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        }

    }

    /**
     * Root of the latest horizontal menu module. Each initMenuGroupView call replaces it.
     */
    private View menuGroupHRootView;

    /**
     * Builds the horizontally scrolling icon menu. An empty list adds nothing. spanCount is the
     * column count, and the tip is hidden when all items fit on one screen of 5 rows.
     */
    private void initMenuGroupView(int style, List<ammsMenuGroupBean> menuGroupBeans, boolean hasChild, LinearLayout ll_root, int spanCount, int marginFlag, int iconSizeFlag, boolean isStyle2) {

        if (menuGroupBeans.size() > 0) {

            // Inflated with a null parent, so the XML root's layout params are dropped and
            // ll_root.addView supplies default ones.
            menuGroupHRootView = LayoutInflater.from(mContext).inflate(R.layout.ammslayout_custom_slide_eye, null);

            View ll_content = menuGroupHRootView.findViewById(R.id.view_content_slide_eye);

            ImageView iv_scroll_tip = menuGroupHRootView.findViewById(R.id.iv_scroll_tip);

            setRootViewBgByMarginTransparent(ll_content);

            CardView ll__inside_content = menuGroupHRootView.findViewById(R.id.view_content_inside_slide_eye);

            ammsMenuGroupHorizontalView menuGroupHorizontalView = (ammsMenuGroupHorizontalView) menuGroupHRootView.findViewById(R.id.menu_group_h_view);
            menuGroupHorizontalView.setBackgroundColor(getResources().getColor(R.color.white));

            ll_root.addView(menuGroupHRootView);

            // Style 2 forces a transparent background. The other style repeats the margin rule.
            if (isStyle2) {
                setRootViewBgTransparent(ll_content);
            } else {
                setRootViewBgByMarginTransparent(ll_content);
            }

            // Style 1 passes the sum of both insets to the horizontal view so it can subtract them
            // from its own width.
            if (style == 1) {
                ll_content.setPadding(slideMarginValue, 0, slideMarginValue, 0);
                ll__inside_content.setRadius(ammsCommonUtils.dpToPx(mContext, customModuleRadius));

                menuGroupHorizontalView.setMargin(slideMarginValue * 2);
            } else {
                ll_content.setPadding(0, 0, 0, 0);
                ll__inside_content.setRadius(0);

                menuGroupHorizontalView.setMargin(0);
            }

            menuGroupHorizontalView.setMenuDatas(menuGroupBeans, hasChild, spanCount, marginFlag, iconSizeFlag, null);

            // 一屏放得下时不显示滑动提示
            showTipAnim2("eye_slide", iv_scroll_tip, menuGroupHorizontalView, 0, menuGroupBeans.size() <= spanCount * 5);

        }
    }

    /**
     * Same hint as showTipAnim, driven by the menu's first visible item instead of a pager page.
     * hideTip hides the image and returns before the stored flag is read or written. The listener
     * is installed with a setter, unlike the pager version, which adds one.
     */
    private void showTipAnim2(String tag, ImageView tipImage, ammsMenuGroupHorizontalView menuGroupView, int position, boolean hideTip) {

        if (tipImage == null) {
            return;
        }

        if (menuGroupView == null) {
            return;
        }

        if (hideTip) {
            tipImage.setVisibility(View.GONE);
            return;
        }

        if (ammsSPManager.getInstance().getBoolean(tag, false)) {
            tipImage.setVisibility(View.GONE);
        } else {

            tipImage.setVisibility(View.VISIBLE);

            int time = 3000;
            float xValue = ammsCommonUtils.dpToPx(mContext, 10);

            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(tipImage, "translationX", 0, xValue, 0, -xValue, 0);
            objectAnimator.setDuration(time);
            objectAnimator.setRepeatMode(ObjectAnimator.RESTART);
            objectAnimator.setInterpolator(new LinearInterpolator());
            objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
            objectAnimator.start();

            menuGroupView.setMenuGroupViewScrollListener(new ammsMenuGroupHorizontalView.MenuGroupViewScrollListener() {
                @Override
                public void onFirstVisibleChanged(int i) {
                    if (position != i) {
                        ammsSPManager.getInstance().putBoolean(tag, true);
                        objectAnimator.cancel();
                        tipImage.setVisibility(View.GONE);
                    }
                }
            });
        }

    }

    /**
     * An mParam of 1 adds an 8dp spacer that is always transparent and returns it. Any other value
     * adds nothing and returns null, so callers that keep the result must check it.
     */
    public View initMarginViewStyle2(ViewGroup ll_root, int mParam) {
        if (mParam == 1) {
            View marginView = new View(mContext);
            setRootViewBgTransparent(marginView);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    -1,
                    ammsCommonUtils.dpToPx(mContext, 8f));
            marginView.setLayoutParams(layoutParams);

            ll_root.addView(marginView);

            return marginView;

        }

        return null;
    }

    /**
     * Defaults to a non-transparent spacer, whose color then follows the margin rule.
     */
    public View initMarginView(ViewGroup ll_root, int mParam) {
        return initMarginView(ll_root, mParam, false);
    }

    /**
     * Returns the added spacer so that modules such as the limited-time sale and hot picks can
     * hide it together with themselves when their data fails. A transparent spacer ignores the
     * template rule.
     */
    public View initMarginView(ViewGroup ll_root, int mParam, boolean isTransparent) {
        if (mParam == 1) {
            View marginView = new View(mContext);
            if (isTransparent) {
                marginView.setBackgroundColor(getResources().getColor(R.color.transparent));
            } else {
                setRootViewBgByMarginTransparent(marginView);
            }

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    -1,
                    ammsCommonUtils.dpToPx(mContext, 8f));
            marginView.setLayoutParams(layoutParams);

            ll_root.addView(marginView);

            return marginView;

        }

        return null;

    }

    /**
     * Views of the two-page asymmetric switcher. The page listener reads the pager and both
     * indicator points.
     */
    private ammsShipViewPager mAsymViewPager;
    private FrameLayout mAsymViewContentSwitch;
    private ammsRoundGradientLinearLayout2 mAsymViewInsideContentSwitch;
    private ammsRoundGradientTextView2 mAsymViewPoint1;
    private ammsRoundGradientTextView2 mAsymViewPoint2;

    /**
     * Splits the routes into a first page and a second page, sizes the pager from their row
     * counts, and animates the height between the two as the user swipes. Two pages are always
     * built, even when the second holds no items. A null route list returns before the spacer is
     * added.
     */
    public void initSwitchAsymmetry(LinearLayout ll_root, int mParam, int style, String extendsData, List<ammsRouteInfoBean> routeInfoBeans) {

        if (routeInfoBeans == null) {
            return;
        }

        initMarginView(ll_root, mParam);

        int size = routeInfoBeans.size();

        List<ammsSlideEyeEntity.ListBean> datas = new ArrayList<>();

        ammsSlideEyeEntity.ListBean listBeanTop = new ammsSlideEyeEntity.ListBean();
        ammsSlideEyeEntity.ListBean listBeanMore = new ammsSlideEyeEntity.ListBean();

        int showScreen = 1;
        int showMoreScreen = 1;

        // Above 10 items, the first page takes 10 in 2 rows and the rest go to the second page
        // with at least 2 rows. Example: 23 items leave 13, which is ceil(13 / 5) = 3 rows, so
        // showMoreScreen is 3.
        if (size > 10) {
            showScreen = 2;

            int tempShowMoreScreen = getSecondPageRow(size - 10, 5);

            showMoreScreen = Math.max(2, tempShowMoreScreen);

            listBeanTop.setExtendsX(changeSwitchAysData(routeInfoBeans.subList(0, 10)));
            listBeanMore.setExtendsX(changeSwitchAysData(routeInfoBeans.subList(10, routeInfoBeans.size())));
        } else if (size > 5) {
            listBeanTop.setExtendsX(changeSwitchAysData(routeInfoBeans.subList(0, 5)));
            listBeanMore.setExtendsX(changeSwitchAysData(routeInfoBeans.subList(5, routeInfoBeans.size())));
        } else {
            listBeanTop.setExtendsX(changeSwitchAysData(routeInfoBeans.subList(0, routeInfoBeans.size())));
        }

        // Heights are in dp: row count times 76 when any item has a subtitle, otherwise 64.
        // Example: 23 items without subtitles give start 2 * 64 = 128 and end max(128, 3 * 64 =
        // 192) = 192. endHeight is never below startHeight.
        int startHeight = showScreen * getItemHeightSwitchAsy(listBeanTop.getExtendsX(), 76, 64);
        int endHeight = Math.max(startHeight, showMoreScreen * getItemHeightSwitchAsy(listBeanMore.getExtendsX(), 76, 64));

        datas.add(listBeanTop);
        datas.add(listBeanMore);

        View YourView = LayoutInflater.from(mContext).inflate(R.layout.ammslayout_switch_dissymmetry, ll_root, false);

        mAsymViewContentSwitch = YourView.findViewById(R.id.view_content_switch);
        mAsymViewInsideContentSwitch = YourView.findViewById(R.id.view_inside_content_switch);
        mAsymViewPager = YourView.findViewById(R.id.view_pager);
        mAsymViewPoint1 = (ammsRoundGradientTextView2) YourView.findViewById(R.id.view_point1);
        mAsymViewPoint2 = (ammsRoundGradientTextView2) YourView.findViewById(R.id.view_point2);

        ImageView ivJGScrollTip = YourView.findViewById(R.id.iv_scroll_tip);

        ll_root.addView(YourView);

        // The first point starts with the selected color and the second with the unselected one.
        // onPageSelected swaps them.
        mAsymViewPoint1.setGradientColor("#30000000");
        mAsymViewPoint2.setGradientColor("#10000000");

        // The point weights follow the row counts, so with 2 and 3 rows the two segments split the
        // track 2:3.
        LinearLayout.LayoutParams viewPoint1 = (LinearLayout.LayoutParams) mAsymViewPoint1.getLayoutParams();
        viewPoint1.weight = showScreen;
        mAsymViewPoint1.setLayoutParams(viewPoint1);

        LinearLayout.LayoutParams viewPoint2 = (LinearLayout.LayoutParams) mAsymViewPoint2.getLayoutParams();
        viewPoint2.weight = showMoreScreen;
        mAsymViewPoint2.setLayoutParams(viewPoint2);

        setRootViewBgByMarginTransparent(mAsymViewContentSwitch);

        if (style == 1) {
            mAsymViewContentSwitch.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mAsymViewInsideContentSwitch.setRadius(customModuleRadius);
        } else {
            mAsymViewContentSwitch.setPadding(0, 0, 0, 0);
            mAsymViewInsideContentSwitch.setRadius(0);
        }

        // The starting height is startHeight converted to pixels. The same params object is reused
        // and edited by the scroll listener.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mAsymViewPager.getLayoutParams();
        layoutParams.height = ammsCommonUtils.dpToPx(mContext, startHeight);
        mAsymViewPager.setLayoutParams(layoutParams);

        mAsymViewPager.setAdapter(new ammsSwitchAsyViewPagerAdapter(mContext, datas, startHeight, endHeight));
        mAsymViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                ammsLogUtils.logDebugTag("onPageScrolled", i + "::" + v + "::" + i1);

                // While on page 0, the height runs linearly from startHeight to endHeight with the
                // scroll offset. Example: from 128 to 192 at offset 0.25 gives 144dp. Past page 0
                // it stays at endHeight.
                if (i == 0) {
                    int sHeight = ammsCommonUtils.dpToPx(mContext, startHeight + (endHeight - startHeight) * v);
                    ammsLogUtils.logDebugTag("onPageScrolled", "onPageScrolled=height::" + sHeight);
                    layoutParams.height = sHeight;
                } else {
                    int endH = ammsCommonUtils.dpToPx(mContext, endHeight);
                    ammsLogUtils.logDebugTag("onPageScrolled", "onPageScrolled=height::" + endH);
                    layoutParams.height = endH;
                }

                mAsymViewPager.setLayoutParams(layoutParams);

            }

            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    mAsymViewPoint1.setGradientColor("#30000000");
                    mAsymViewPoint2.setGradientColor("#10000000");
                } else {
                    mAsymViewPoint1.setGradientColor("#10000000");
                    mAsymViewPoint2.setGradientColor("#30000000");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The hint uses its own tag, so it is remembered apart from the category switcher's hint.
        showTipAnim("SwitchAsymmetry", ivJGScrollTip, mAsymViewPager, 0);

    }

    private RecyclerView commonTabLayout;
    private RecyclerView mRecyclerViewLimitTime;
    private ammsHomeLimitTimeTabListAdapter timeTabListAdapter;
    private ammsHomeLimitTimeAdapter homeLimitTimeAdapter;

    private ammsTimeCountDownButton commodity_time_bt;
    private View viewLimitLayout;
    private View limitMarginView;

    /**
     * Web view of the latest initWeb call. The last touch coordinates let each move event be
     * compared with the previous one.
     */
    private ammsCommWebView webView;
    private float lastWebTouchX;
    private float lastWebTouchY;

    /**
     * Reads the page URL from the extends JSON. A parse failure or an empty URL returns before any
     * view is added. Otherwise the web view starts 1dp tall, so an unloaded page takes almost no
     * space, and it switches to wrap content once onPageFinished2 fires.
     */
    private void initWeb(LinearLayout ll_root, String extendsArray, int style) {

        String url = null;
        try {
            url = new Gson().fromJson(extendsArray, ammsIframEntity.class).getPage();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(url)) {
            return;
        }

        FrameLayout contentView = (FrameLayout) LayoutInflater.from(mContext).inflate(R.layout.ammshome_head_webview, ll_root, false);

        webView = contentView.findViewById(R.id.com_web_view);
        // A final local copy of the field for the callbacks, so they keep targeting this instance
        // even if a later call replaces webView.
        final ammsCommWebView moduleWebView = webView;
        CardView linearWeb = contentView.findViewById(R.id.card_view);

        //兼容样式
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) linearWeb.getLayoutParams();
        int marginValue = 0;
        if (style == 1) {
            marginValue = slideMarginValue;
        }
        // Style 1 insets the card by slideMarginValue on each side and rounds it with
        // customModuleRadius converted to pixels. Any other style draws it edge to edge and
        // square.
        layoutParams.setMargins(marginValue, 0, marginValue, 0);
        linearWeb.setLayoutParams(layoutParams);
        linearWeb.setRadius(style == 1 ? ammsCommonUtils.dpToPx(mContext, customModuleRadius) : 0);

        FrameLayout.LayoutParams layoutWebParams = new FrameLayout.LayoutParams(-1, ammsCommonUtils.dpToPx(mContext, 1));
        webView.setLayoutParams(layoutWebParams);

        webView.loadUrl(ammsStringUtils.nullToEmpty(url));

        webView.setWebViewListener(new ammsCommWebView.WebViewListener() {
            @Override
            public void onPageFinished2(String url) {
                super.onPageFinished2(url);
                FrameLayout.LayoutParams p = new FrameLayout.LayoutParams(-1, -2);
                p.setMargins(0, 0, 0, 0);
                moduleWebView.setLayoutParams(p);
            }
        });

        ll_root.addView(contentView);

        // On each move, a mostly horizontal step asks the parents not to intercept, so horizontal
        // gestures stay in the page while vertical ones still scroll the feed. Example: dx 12 and
        // dy 3 make b true. Returning false lets the WebView handle every event itself.
        webView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastWebTouchX = motionEvent.getX();
                        lastWebTouchY = motionEvent.getY();

                        break;
                    case MotionEvent.ACTION_MOVE:               //横向滑动时不让父布局拦截
                        float x = motionEvent.getX();
                        float y = motionEvent.getY();

                        float diffX = x - lastWebTouchX;
                        float diffY = y - lastWebTouchY;

                        boolean b = Math.abs(diffX) > Math.abs(diffY);

                        moduleWebView.requestDisallowInterceptTouchEvent(b);

                        lastWebTouchX = x;
                        lastWebTouchY = y;

                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                    default:
                        break;
                }

                return false;
            }
        });

    }

    /**
     * Builds the limited-time sale module: a horizontal list of rounds, a horizontal goods list
     * and a countdown. It registers this fragment's views as the data listener on the ammsDDQUtil
     * singleton and then starts loading. Tapping a round selects it and requests that round's
     * goods. Tapping a product opens the full sale page at the selected round.
     */
    private void initLimitTime(LinearLayout ll_root, int style) {
        View view = LayoutInflater.from(mContext).inflate(com.ixvavel.app.R.layout.ammshome_head_limit_time, ll_root, false);

        viewLimitLayout = view.findViewById(com.ixvavel.app.R.id.fl_content_limit_time);

        setRootViewBgByMarginTransparent(viewLimitLayout);

        ammsRoundGradientLinearLayout2 vInsideContentHotRecommend = view.findViewById(com.ixvavel.app.R.id.view_inside_content_limit_time);

        commonTabLayout = view.findViewById(R.id.slide_tab_layout);

        mRecyclerViewLimitTime = view.findViewById(R.id.recycler_view_limit_time);

        commodity_time_bt = view.findViewById(R.id.commodity_time_bt);
        // Small text with a fixed dot color for the countdown separators.
        commodity_time_bt.setTextSize(10);
        commodity_time_bt.setDotColor(ammsColorUtils.parseColorOrDefault("#333333"));

        commonTabLayout.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        timeTabListAdapter = new ammsHomeLimitTimeTabListAdapter(new ArrayList<>());
        commonTabLayout.setAdapter(timeTabListAdapter);

        timeTabListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                timeTabListAdapter.setSelectedPosition(position);

                ammsDDQEntity.RoundsListBean item = (ammsDDQEntity.RoundsListBean) adapter.getItem(position);
                if (item != null) {
                    ammsDDQUtil.getInstance().requestGoods(item.getDdqTime());
                }

            }
        });

        mRecyclerViewLimitTime.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        homeLimitTimeAdapter = new ammsHomeLimitTimeAdapter(new ArrayList<>());
        mRecyclerViewLimitTime.setAdapter(homeLimitTimeAdapter);

        homeLimitTimeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                ammsPageManager.openTimeLimitBuy(mContext, ammsDDQUtil.getInstance().getRounds(), timeTabListAdapter.getSelectedItem());

            }
        });

        ll_root.addView(view);

        if (style == 1) {
            viewLimitLayout.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            vInsideContentHotRecommend.setRadius(customModuleRadius);
        } else {
            viewLimitLayout.setPadding(0, 0, 0, 0);
            vInsideContentHotRecommend.setRadius(0);
        }

        // When the countdown ends, handlerDDQ either schedules a reload for the next round or
        // stops the timer.
        commodity_time_bt.setOnPresellFinishListener(new ammsTimeCountDownButton.OnTimeFinishListener() {
            @Override
            public void onTimeFinish() {
                handlerDDQ();
            }
        });

        ammsDDQUtil.getInstance().setOnFirstDataListener(new ammsDDQUtil.OnDataListener() {
            @Override
            public void onNextTime(String nextTime) {
                // The countdown starts from the next round's time, parsed with the given date
                // pattern.
                if (commodity_time_bt != null) {
                    commodity_time_bt.start(nextTime, "yyyy-MM-dd HH:mm:ss");
                }
            }

            @Override
            public void onGoods(List<ammsDDQEntity.GoodsListBean> goodsList) {
                if (homeLimitTimeAdapter != null) {

                    // The goods are copied into a new list so the adapter never holds the list the
                    // utility passed in. Null gives an empty list.
                    List<ammsDDQEntity.GoodsListBean> list = new ArrayList<>();
                    if (goodsList != null) {
                        list.addAll(goodsList);
                    }
                    homeLimitTimeAdapter.setNewData(list);
                }
            }

            @Override
            public void onList(DDQListEntity entity) {

                if (timeTabListAdapter != null) {
                    timeTabListAdapter.setNewData(entity.getTimeTabList());
                    timeTabListAdapter.setSelectedPosition(entity.getCurrentIndex());
                    timeTabListAdapter.setCurrentTime(entity.getDdqTime());
                }
            }

            // On error, both the module and the spacer stored by initCustomLimitTime are hidden.
            // Either may be null when no spacer was added.
            @Override
            public void onError() {

                if (limitMarginView != null) {
                    limitMarginView.setVisibility(View.GONE);
                }
                if (viewLimitLayout != null) {
                    viewLimitLayout.setVisibility(View.GONE);
                }

            }
        });
        // Started only after the listener is set, so the first results reach this module's views.
        ammsDDQUtil.getInstance().start(mContext);

    }

    /**
     * When ammsDDQUtil reports another round, a reload is scheduled. Otherwise pending reloads are
     * cancelled.
     */
    public void handlerDDQ() {
        if (ammsDDQUtil.getInstance().hasNextRound()) {
            startDDQTimer();
        } else {
            stopDDQTimer();
        }
    }

    private Handler ddqHandler;

    /**
     * stopDDQTimer must run first. Besides clearing pending runs, it creates ddqHandler on first
     * use, which is still null before that. The reload runs 2 seconds later.
     */
    private void startDDQTimer() {
        stopDDQTimer();
        ddqHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                ammsDDQUtil.getInstance().start(mContext);
            }
        }, 2000);
    }

    /**
     * Creates the Handler on the calling thread's looper the first time it is called, then removes
     * every pending callback and message.
     */
    private void stopDDQTimer() {
        if (ddqHandler == null) {
            ddqHandler = new Handler();
        }
        ddqHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Marks the sale data as visible before re-evaluating the timer.
     */
    @Override
    public void onResume() {
        super.onResume();
        ammsDDQUtil.getInstance().setVisible(true);
        handlerDDQ();
    }

    /**
     * Marks the sale data as not visible, then re-evaluates the timer.
     */
    @Override
    public void onStop() {
        super.onStop();
        ammsDDQUtil.getInstance().setVisible(false);
        handlerDDQ();
    }

    /**
     * Keeps the spacer so onError can hide it together with the module.
     */
    public void initCustomLimitTime(LinearLayout ll_root, int mParam, int style) {

        limitMarginView = initMarginView(ll_root, mParam);

        initLimitTime(ll_root, style);
    }

    private ammsHomeHotRecommendAdapter homeHotRecommendAdapter;

    /**
     * Adds a transparent spacer, then the reviews block with a transparent background.
     */
    public void initKouBeiStyle2(LinearLayout ll_root, int mParam, int style) {
        initMarginViewStyle2(ll_root, mParam);

        initKouBei(ll_root, style, true);
    }

    /**
     * Builds the hot picks card, a vertical list with a count label and a more button, then loads
     * the data. Tapping an item first goes through the login check and opens its detail page only
     * after login.
     */
    private void initHotRecommend(LinearLayout ll_root, int style) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.ammshome_head_hot_recommend, ll_root, false);
        hotRootView = view.findViewById(R.id.fl_content_hot_recommend);

        mTvCount = view.findViewById(R.id.tv_count);
        ammsRoundGradientTextView2 tvMore = view.findViewById(R.id.tv_more);
        mRecyclerView = view.findViewById(R.id.recycler_view);

        CardView vInsideContentHotRecommend = view.findViewById(R.id.view_inside_content_hot_recommend);

        setRootViewBgByMarginTransparent(hotRootView);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        homeHotRecommendAdapter = new ammsHomeHotRecommendAdapter(new ArrayList<>());
        mRecyclerView.setAdapter(homeHotRecommendAdapter);

        homeHotRecommendAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsPageManager.openHotRecommendDetail(mContext, (ammsHotRecommendEntity.ListBean) adapter.getItem(position));
                    }
                });
            }
        });

        tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openHotRecommendList(mContext);
            }
        });

        ll_root.addView(view);

        if (style == 1) {
            hotRootView.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            vInsideContentHotRecommend.setRadius(ammsCommonUtils.dpToPx(mContext, customModuleRadius));
        } else {
            hotRootView.setPadding(0, 0, 0, 0);
            vInsideContentHotRecommend.setRadius(0);
        }

        getHotRecommend();
    }

    public void initCustomHotRecommend(LinearLayout ll_root, int mParam, int style) {

        // Keeps the spacer so that an empty or failed response can hide it with the card.
        hotMarginView = initMarginView(ll_root, mParam);
        initHotRecommend(ll_root, style);
    }

    /**
     * Requests the hot picks. A response sets the count label, then hides the card and its spacer
     * when the list is empty, or shows the card and fills the adapter. An error hides both. The
     * hotRootView check covers a callback that arrives before the card exists.
     */
    private void getHotRecommend() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getSuperAdList(1, 3)
                .enqueue(new ammsNewSimpleHttpCallback<ammsHotRecommendEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsHotRecommendEntity entity) {
                        super.onEntityReceived(entity);

                        if (hotRootView == null) {
                            return;
                        }

                        mTvCount.setText(ammsStringUtils.nullToEmpty(entity.getBuying()));

                        List<ammsHotRecommendEntity.ListBean> list = entity.getList();

                        if (list == null || list.size() == 0) {
                            hotRootView.setVisibility(View.GONE);
                            if (hotMarginView != null) {
                                hotMarginView.setVisibility(View.GONE);
                            }
                        } else {
                            hotRootView.setVisibility(View.VISIBLE);
                            homeHotRecommendAdapter.setNewData(list);
                        }

                    }

                    @Override
                    public void showErrorToast(int code, String msg) {
                        if (hotRootView == null) {
                            return;
                        }
                        hotRootView.setVisibility(View.GONE);
                        if (hotMarginView != null) {
                            hotMarginView.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private RecyclerView mRecyclerView;
    private ammsRoundGradientTextView2 mTvCount;
    private View hotRootView;
    private View hotMarginView;

    /**
     * Builds the reviews strip as a horizontal list. Both the more link and any item open the same
     * H5 page. The request below hides the block on an error or an empty list.
     */
    private void initKouBei(LinearLayout ll_root, int style, boolean isStyle2) {
        kouBeiView = LayoutInflater.from(mContext).inflate(com.ixvavel.app.R.layout.ammslayout_home_koubei, ll_root, false);

        View ll_content = kouBeiView.findViewById(com.ixvavel.app.R.id.view_content_koubei);

        CardView ll__inside_content = kouBeiView.findViewById(com.ixvavel.app.R.id.view_content_inside_koubei);

        View txtMore = kouBeiView.findViewById(com.ixvavel.app.R.id.koubei_goto_more);
        RecyclerView recyclerView = kouBeiView.findViewById(com.ixvavel.app.R.id.recycler_view);

        if (isStyle2) {
            setRootViewBgTransparent(ll_content);
        } else {
            setRootViewBgByMarginTransparent(ll_content);
        }

        if (style == 1) {
            ll_content.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            ll__inside_content.setRadius(ammsCommonUtils.dpToPx(mContext, customModuleRadius));
        } else {
            ll_content.setPadding(0, 0, 0, 0);
            ll__inside_content.setRadius(0);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));

        kouBeiListAdapter = new ammsKouBeiListAdapter(new ArrayList<>());
        recyclerView.setAdapter(kouBeiListAdapter);

        ll_root.addView(kouBeiView);

        txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toKouBeiH5();
            }
        });

        kouBeiListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                toKouBeiH5();

            }
        });

        requestKouBei();
    }

    private ammsKouBeiListAdapter kouBeiListAdapter;
    private View kouBeiView;

    /**
     * The URL is looked up asynchronously, and the page opens only when the lookup calls back. An
     * empty string is passed as the title.
     */
    private void toKouBeiH5() {
        ammsWebUrlHostUtils.getKoubeiUrl(mContext, new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onGetUrl(String url) {
                ammsPageManager.openH5Link(mContext, url, "");
            }
        });
    }

    /**
     * Loads the first page of review goods. The kouBeiView check covers a response that arrives
     * before the view exists.
     */
    private void requestKouBei() {

        ammsNetManager.getInstance().getApi()
                .getKbGoodsList(1)
                .enqueue(new ammsNewSimpleHttpCallback<ammsKBGoodsListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        if (kouBeiView != null) {
                            kouBeiView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsKBGoodsListEntity entity) {
                        super.onEntityReceived(entity);

                        if (kouBeiView == null) {
                            return;
                        }

                        List<ammsKBGoodsListEntity.ListBean> list = entity.getList();
                        if (list == null || list.size() == 0) {
                            kouBeiView.setVisibility(View.GONE);
                        } else {
                            kouBeiView.setVisibility(View.VISIBLE);
                            kouBeiListAdapter.setNewData(entity.getList());
                        }

                    }
                });
    }

    /**
     * The spacer is added first, so it remains even when initWeb finds no URL and adds nothing.
     */
    public void initCustomLink(LinearLayout ll_root, int mParam, String extendsArray, int style) {

        initMarginView(ll_root, mParam);

        initWeb(ll_root, extendsArray, style);

    }

    /**
     * Row from the latest initCustomHGoods call, tagged with its sector id.
     */
    private View horizontalView;

    /**
     * Inflates a horizontal goods row for one sector and tags it with the sector id. The row is
     * passed straight to the loader, so several sector rows can each fill their own views instead
     * of the shared field.
     */
    public void initCustomHGoods(LinearLayout ll_root, int mParam, int style, int sectorId) {

        initMarginView(ll_root, mParam);

        horizontalView = View.inflate(mContext, R.layout.ammslayout_horizontal_commodity, null);

        horizontalView.setTag(sectorId);

        View ll_content = horizontalView.findViewById(R.id.view_content_horizontal_commodity);

        setRootViewBgByMarginTransparent(ll_content);

        CardView mLinearLayout = horizontalView.findViewById(R.id.view_content_inside_horizontal_commodity);

        ll_root.addView(horizontalView);

        if (style == 1) {
            ll_content.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mLinearLayout.setRadius(ammsCommonUtils.dpToPx(mContext, customModuleRadius));
        } else {
            ll_content.setPadding(0, 0, 0, 0);
            mLinearLayout.setRadius(0);
        }

        initHorizontalCommodityDatas(sectorId, horizontalView);

    }

    /**
     * Loads 10 goods of the sector. It chooses the header from sector info: a wide image if
     * present, otherwise an icon with the title and a more link, otherwise no header. Both
     * clickable forms open the sector list. Each commodity is then mapped to an
     * ammsCommodityInfoBean for a horizontal adapter.
     */
    private void initHorizontalCommodityDatas(int sectorId, View itemView) {

        ammsNetManager.getInstance().createService(ammsNetApi.class).getSectorGoodsList("", sectorId, 1, 10)
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityListEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsCommodityListEntity entity) {
                        super.onEntityReceived(entity);

                        ammsCommodityListEntity.Sector_infoBean bean = entity.getSector_info();

                        ImageView ivBig = (ImageView) itemView.findViewById(R.id.iv_big);
                        RecyclerView layout_horizontal_commodity_recyclerView = (RecyclerView) itemView.findViewById(R.id.layout_horizontal_commodity_recyclerView);
                        LinearLayout ll_horizontal_commodity_root = (LinearLayout) itemView.findViewById(R.id.ll_horizontal_commodity_tittle);

                        ImageView horizontal_commodity_view_icon = (ImageView) itemView.findViewById(R.id.horizontal_commodity_view_icon);
                        TextView horizontal_commodity_view_tittle = (TextView) itemView.findViewById(R.id.horizontal_commodity_view_tittle);
                        TextView horizontal_commodity_goto_more = (TextView) itemView.findViewById(R.id.horizontal_commodity_goto_more);

                        layout_horizontal_commodity_recyclerView.setNestedScrollingEnabled(false);

                        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(mContext);
                        gridLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

                        layout_horizontal_commodity_recyclerView.setLayoutManager(gridLayoutManager);

                        // A missing sector info is replaced by an empty bean, so all header fields
                        // read as empty strings and the header is hidden.
                        if (bean == null) {
                            bean = new ammsCommodityListEntity.Sector_infoBean();
                        }

                        String bigImgUrl = ammsStringUtils.nullToEmpty(bean.getSector_img_hor());
                        String iconUrl = ammsStringUtils.nullToEmpty(bean.getSector_icon());

                        String title = ammsStringUtils.nullToEmpty(bean.getName());

                        // A non-empty wide image wins over the icon and hides the title row.
                        if (!TextUtils.isEmpty(bigImgUrl)) {
                            ivBig.setVisibility(View.VISIBLE);
                            ll_horizontal_commodity_root.setVisibility(View.GONE);
                            ammsImageLoader.loadImage(mContext, ivBig, bigImgUrl);
                            ivBig.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ammsPageManager.openPlateCommodityType(mContext, title, sectorId + "");
                                }
                            });
                        } else if (!TextUtils.isEmpty(iconUrl)) {
                            ivBig.setVisibility(View.GONE);
                            ll_horizontal_commodity_root.setVisibility(View.VISIBLE);

                            ammsImageLoader.loadImage(mContext, horizontal_commodity_view_icon, iconUrl);
                            horizontal_commodity_view_tittle.setText(title);
                            horizontal_commodity_goto_more.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ammsPageManager.openPlateCommodityType(mContext, title, sectorId + "");
                                }
                            });
                        } else {
                            // With neither an image nor an icon, the title row is hidden. ivBig
                            // keeps its layout visibility.
                            ll_horizontal_commodity_root.setVisibility(View.GONE);
                        }


                        List<ammsCommodityListEntity.CommodityInfo> listDatas = entity.getList();
                        // A null goods list becomes empty, so the row gets an adapter with no
                        // items.
                        if (listDatas == null) {
                            listDatas = new ArrayList<>();
                        }

                        List<ammsCommodityInfoBean> commodityInfoBeans = new ArrayList<>();
                        for (int i = 0; i < listDatas.size(); i++) {
                            ammsCommodityInfoBean bean1 = new ammsCommodityInfoBean();

                            bean1.setCommodityId(listDatas.get(i).getOrigin_id());
                            bean1.setBiz_scene_id(listDatas.get(i).getBiz_scene_id());
                            bean1.setName(listDatas.get(i).getTitle());
                            bean1.setSubTitle(listDatas.get(i).getSub_title());
                            bean1.setIntroduce(listDatas.get(i).getIntroduce());
                            bean1.setPicUrl(ammsPicSizeUtils.resizeDefault(listDatas.get(i).getImage()));
                            bean1.setBrokerage(listDatas.get(i).getFan_price());
                            bean1.setFan_price_share(listDatas.get(i).getFan_price_share());
                            bean1.setSubsidy_price(listDatas.get(i).getSubsidy_price());
                            bean1.setCoupon(listDatas.get(i).getQuan_price());
                            bean1.setOriginalPrice(listDatas.get(i).getOrigin_price());
                            bean1.setRealPrice(listDatas.get(i).getCoupon_price());
                            bean1.setSalesNum(listDatas.get(i).getSales_num());
                            bean1.setWebType(listDatas.get(i).getType());
                            bean1.setIs_pg(listDatas.get(i).getIs_pg());

                            bean1.setIs_lijin(listDatas.get(i).getIs_lijin());
                            bean1.setSubsidy_amount(listDatas.get(i).getSubsidy_amount());


                            // An is_collect value of 1 marks the item as collected. Any other
                            // value marks it as not collected.
                            bean1.setCollect(listDatas.get(i).getIs_collect() == 1);
                            bean1.setStoreName(listDatas.get(i).getShop_title());
                            bean1.setStoreId(listDatas.get(i).getShop_id());
                            bean1.setCouponUrl(listDatas.get(i).getQuan_link());
                            bean1.setCouponStartTime(listDatas.get(i).getCoupon_start_time());
                            bean1.setCouponEndTime(listDatas.get(i).getCoupon_end_time());
                            bean1.setActivityId(listDatas.get(i).getQuan_id());
                            bean1.setDiscount(listDatas.get(i).getDiscount());
                            bean1.setBrokerageDes(listDatas.get(i).getTkmoney_des());
                            bean1.setSearch_id(listDatas.get(i).getSearch_id());
                            bean1.setIs_custom(listDatas.get(i).getIs_custom());

                            bean1.setIs_lijin(listDatas.get(i).getIs_lijin());
                            bean1.setSubsidy_amount(listDatas.get(i).getSubsidy_amount());

                            // The upgrade fields are copied only when the nested object exists.
                            // Otherwise they keep their defaults.
                            ammsCommodityListEntity.CommodityInfo.UpgradeEarnMsgBean upgradeEarnMsgBean = listDatas.get(i).getUpgrade_earn_msg();

                            if (upgradeEarnMsgBean != null) {
                                bean1.setUpgrade_go(upgradeEarnMsgBean.getGo());
                                bean1.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                                bean1.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                                bean1.setNative_url(upgradeEarnMsgBean.getNative_url());
                            }


                            commodityInfoBeans.add(bean1);
                        }

                        // A new adapter is created for every response, set up for horizontal
                        // items.
                        layout_horizontal_commodity_recyclerView.setAdapter(new ammsSearchResultCommodityAdapter(mContext, commodityInfoBeans, ammsSearchResultCommodityAdapter.TYPE_HORIZONTAL));


                    }
                });


    }

    /**
     * Passes the header entries to the parent's top search layout. A showLuoxuan of 2 or 3 sends
     * every entry as the second list. Any other value sends the first entry as the first list and
     * the rest as the second. Example: 4 entries give [0] and [1, 2, 3]. No entries give two
     * nulls.
     */
    public void initCustomHead(List<ammsRouteInfoBean> mDatas, int showLuoxuan) {

        int size = mDatas.size();

        if (showLuoxuan == 2 || showLuoxuan == 3) {
            if (getHomePageFragment() != null) {
                getHomePageFragment().setTopSearchLayoutNew(null, mDatas);
            }
        } else {


            if (getHomePageFragment() != null) {
                if (size == 0) {
                    getHomePageFragment().setTopSearchLayoutNew(null, null);
                } else if (size == 1) {
                    // The sublists are copied into new ArrayLists, so the parent gets lists that
                    // do not depend on later changes to mDatas.
                    List<ammsRouteInfoBean> big = new ArrayList<>(mDatas.subList(0, 1));
                    getHomePageFragment().setTopSearchLayoutNew(big, null);
                } else {
                    List<ammsRouteInfoBean> big = new ArrayList<>(mDatas.subList(0, 1));
                    List<ammsRouteInfoBean> small = new ArrayList<>(mDatas.subList(1, size));
                    getHomePageFragment().setTopSearchLayoutNew(big, small);
                }
            }


        }


    }

    /**
     * Adds the optional spacer, then the marquee.
     */
    public void initCustomHomeBroadcast(LinearLayout ll_root, int mParam, int style) {

        initMarginView(ll_root, mParam);

        initMarquee(ll_root, style);
    }

    /**
     * Reads the module options from JSON. A parse failure or null falls back to icon size 2 with
     * both margins on. The routes are grouped into pages of 5 * colum items, with colum 3 when
     * icon_layout is 3 and 2 otherwise. Each page is reordered column by column. Example: a page
     * of 6 items in 2 columns has 3 rows and is added as 0, 3, 1, 4, 2, 5.
     */
    public void initCustomSlideEyeStyle2(LinearLayout ll_root, int mParam, int style, String extendsData, List<ammsRouteInfoBean> datas) {


        ammsModuleExtendsEntity moduleExtendsEntity = null;

        try {
            moduleExtendsEntity = new Gson().fromJson(extendsData, ammsModuleExtendsEntity.class);
        } catch (Exception e) {
        }
        if (moduleExtendsEntity == null) {
            moduleExtendsEntity = new ammsModuleExtendsEntity();
            moduleExtendsEntity.setIcon_size_switch(2);
            moduleExtendsEntity.setTop_margin_switch(1);
            moduleExtendsEntity.setBottom_margin_switch(1);
        }

        initMarginViewStyle2(ll_root, mParam);

        List<ammsMenuGroupBean> menuGroupBeans = new ArrayList<>();
        boolean hasChild = false;
        int colum = 2;
        if (moduleExtendsEntity.getIcon_layout() == 3) {
            colum = 3;
        }


        List<List<ammsRouteInfoBean>> mPartList = ammsListUtils.splitList(datas, 5 * colum);

        for (int i = 0; i < mPartList.size(); i++) {

            List<ammsRouteInfoBean> mList = mPartList.get(i);

            int r = mList.size() % colum;

            // Row count adds 1 for a partial last row. Example: 7 items in 2 columns gives 3 + 1
            // = 4 rows; 8 items in 3 columns gives 2 + 1 = 3 rows, and positions past the list
            // are dropped by the bound check below.
            int rowCount = (mList.size() / colum) + (r > 0 ? 1 : 0);

            for (int j = 0; j < rowCount; j++) {
                for (int k = 0; k < colum; k++) {
                    // Item j of column k comes from position j + k * rowCount, so each column
                    // holds a consecutive run of the page.
                    int index = j + (k * (rowCount));
                    int mSize = mList.size();
                    if (index < mSize) {
                        ammsRouteInfoBean bean = mList.get(index);

                        ammsMenuGroupBean menuGroupBean = new ammsMenuGroupBean();
                        menuGroupBean.setName(bean.getName());
                        menuGroupBean.setIconUrl(bean.getImage_full());
                        menuGroupBean.setParam(bean.getPage());
                        menuGroupBean.setDescription(bean.getSub_name());
                        menuGroupBean.setBadge(bean.getType());
                        menuGroupBean.setKind(bean.getName());
                        menuGroupBean.setPage(bean.getExt_data());
                        menuGroupBean.setExtra(bean.getExt_array());

                        // One subtitle anywhere turns on hasChild for the whole menu.
                        if (!TextUtils.isEmpty(bean.getSub_name())) {
                            hasChild = true;
                        }

                        menuGroupBeans.add(menuGroupBean);

                    }
                }
            }

        }

        int top_margin_switch = moduleExtendsEntity.getTop_margin_switch();
        int bottom_margin_switch = moduleExtendsEntity.getBottom_margin_switch();

        int marginType = 0;

        // Both margins on gives type 3, top only gives 1, bottom only gives 2, and neither gives
        // 0.
        if (top_margin_switch == 1 && bottom_margin_switch == 1) {
            marginType = 3;
        } else if (top_margin_switch == 1) {
            marginType = 1;
        } else if (bottom_margin_switch == 1) {
            marginType = 2;
        }

        // isStyle2 is true, so the menu block gets a transparent background.
        initMenuGroupView(style, menuGroupBeans, hasChild, ll_root, colum, marginType, moduleExtendsEntity.getIcon_size_switch(), true);

    }

    /**
     * Same parsing, paging, column reordering and margin mapping as the style-2 version. It uses
     * the normal spacer and the template margin background.
     */
    public void initCustomSlideEye(LinearLayout ll_root, int mParam, int style, String extendsData, List<ammsRouteInfoBean> datas) {

        ammsModuleExtendsEntity moduleExtendsEntity = null;

        try {
            moduleExtendsEntity = new Gson().fromJson(extendsData, ammsModuleExtendsEntity.class);
        } catch (Exception e) {
        }

        if (moduleExtendsEntity == null) {
            moduleExtendsEntity = new ammsModuleExtendsEntity();
            moduleExtendsEntity.setIcon_size_switch(2);
            moduleExtendsEntity.setTop_margin_switch(1);
            moduleExtendsEntity.setBottom_margin_switch(1);
        }

        initMarginView(ll_root, mParam);

        List<ammsMenuGroupBean> menuGroupBeans = new ArrayList<>();
        boolean hasChild = false;
        int colum = 2;
        if (moduleExtendsEntity.getIcon_layout() == 3) {
            colum = 3;
        }


        List<List<ammsRouteInfoBean>> mPartList = ammsListUtils.splitList(datas, 5 * colum);

        for (int i = 0; i < mPartList.size(); i++) {

            List<ammsRouteInfoBean> mList = mPartList.get(i);

            int r = mList.size() % colum;

            // Row count adds 1 for a partial last row. Example: 7 items in 2 columns gives 3 + 1
            // = 4 rows; 8 items in 3 columns gives 3 rows, and the extra positions fall past the
            // list.
            int rowCount = (mList.size() / colum) + (r > 0 ? 1 : 0);

            for (int j = 0; j < rowCount; j++) {
                for (int k = 0; k < colum; k++) {
                    int index = j + (k * (rowCount));
                    int mSize = mList.size();
                    if (index < mSize) {
                        ammsRouteInfoBean bean = mList.get(index);

                        ammsMenuGroupBean menuGroupBean = new ammsMenuGroupBean();
                        menuGroupBean.setName(bean.getName());
                        menuGroupBean.setIconUrl(bean.getImage_full());
                        menuGroupBean.setParam(bean.getPage());
                        menuGroupBean.setDescription(bean.getSub_name());
                        menuGroupBean.setBadge(bean.getType());
                        menuGroupBean.setKind(bean.getName());
                        menuGroupBean.setPage(bean.getExt_data());
                        menuGroupBean.setExtra(bean.getExt_array());

                        if (!TextUtils.isEmpty(bean.getSub_name())) {
                            hasChild = true;
                        }

                        menuGroupBeans.add(menuGroupBean);

                    }
                }
            }

        }

        int top_margin_switch = moduleExtendsEntity.getTop_margin_switch();
        int bottom_margin_switch = moduleExtendsEntity.getBottom_margin_switch();

        int marginType = 0;

        if (top_margin_switch == 1 && bottom_margin_switch == 1) {
            marginType = 3;
        } else if (top_margin_switch == 1) {
            marginType = 1;
        } else if (bottom_margin_switch == 1) {
            marginType = 2;
        }

        initMenuGroupView(style, menuGroupBeans, hasChild, ll_root, colum, marginType, moduleExtendsEntity.getIcon_size_switch(), false);

    }

    /**
     * Maps the routes to image entities and builds a free-ratio banner with a transparent
     * background.
     */
    public void initCustomFreeFocusStyle2(LinearLayout ll_root, int mParam, int style, List<ammsRouteInfoBean> datas) {

        initMarginViewStyle2(ll_root, mParam);

        ArrayList<ammsImageEntity> mDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ammsRouteInfoBean dataBean = datas.get(i);
            ammsImageEntity imageEntity = new ammsImageEntity();
            imageEntity.setUrl(dataBean.getImage_full());
            imageEntity.setType(dataBean.getType());
            imageEntity.setPage(dataBean.getPage());
            imageEntity.setExt_data(dataBean.getExt_data());
            imageEntity.setPage_name(dataBean.getName());
            imageEntity.setExt_array(dataBean.getExt_array());
            mDatas.add(imageEntity);
        }

        initFocusAds(mDatas, ll_root, style, true);

    }

    /**
     * Same mapping, with a background that follows the template margin rule.
     */
    public void initCustomFreeFocus(LinearLayout ll_root, int mParam, int style, List<ammsRouteInfoBean> datas) {

        initMarginView(ll_root, mParam);

        ArrayList<ammsImageEntity> mDatas = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            ammsRouteInfoBean dataBean = datas.get(i);
            ammsImageEntity imageEntity = new ammsImageEntity();
            imageEntity.setUrl(dataBean.getImage_full());
            imageEntity.setType(dataBean.getType());
            imageEntity.setPage(dataBean.getPage());
            imageEntity.setExt_data(dataBean.getExt_data());
            imageEntity.setPage_name(dataBean.getName());
            imageEntity.setExt_array(dataBean.getExt_array());
            mDatas.add(imageEntity);
        }

        initFocusAds(mDatas, ll_root, style, false);
    }

    /**
     * Sizes a banner to the first image's aspect ratio. The image is loaded into a throwaway
     * ImageView only to read its bitmap size. The pager then gets a height of contentWidth *
     * bitmapHeight / bitmapWidth and its images. Example: a 1020px width and a 750x300 bitmap give
     * 408px. If the load fails, the pager is never filled. An empty list adds nothing.
     */
    private void initFocusAds(ArrayList<ammsImageEntity> mDatas, LinearLayout ll_root, int style, boolean isStyle2) {
        if (mDatas.size() == 0) {
            return;
        }

        View focusView = LayoutInflater.from(mContext).inflate(R.layout.ammslayout_custom_free_focus_ad, null);

        View ll_content = focusView.findViewById(R.id.view_content_free_focus);
        setRootViewBgByMarginTransparent(ll_content);

        ammsShipImageViewPager mFocusAd = focusView.findViewById(R.id.shipViewPager);

        if (isStyle2) {
            setRootViewBgTransparent(mFocusAd);
        } else {
            setRootViewBgByMarginTransparent(mFocusAd);
        }


        int paddingValue = ammsScreenUtils.getScreenWidth(mContext);

        if (style == 1) {
            ll_content.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            // Style 1 takes both insets off the screen width, so the height matches the narrower
            // card.
            paddingValue -= slideMarginValue * 2;
        } else {
            ll_content.setPadding(0, 0, 0, 0);
        }

        ll_root.addView(focusView);

        int finalPaddingValue = paddingValue;
        ammsImageLoader.loadImageWithListener(mContext, new ImageView(getContext()), mDatas.get(0).getUrl(), 0, 0, new ammsImageLoader.ImageLoadListener() {

            @Override
            public void onLoadFailed(ImageView view, String failUrl) {

            }

            @Override
            public void onLoadSuccess(ImageView view, String url, Bitmap loadedBitmap) {
                // A null context means the fragment has lost its host, so the pager is left alone.
                if (mContext == null) {
                    return;
                }
                int width = finalPaddingValue;
                int height = loadedBitmap.getHeight();
                int bitmapHeight = (width * height) / loadedBitmap.getWidth();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, bitmapHeight);
                mFocusAd.setLayoutParams(layoutParams);
                mFocusAd.setImageResources(mDatas, new ammsShipImageViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(int position, View imageView) {
                        ammsImageEntity info = mDatas.get(position);
                        ammsPageManager.openRouteInfo(
                                mContext,
                                new ammsRouteInfoBean(
                                        info.getType(),
                                        info.getPage(),
                                        info.getExt_data(),
                                        info.getPage_name(),
                                        info.getExt_array()));
                    }
                });

            }
        });

    }

    /**
     * Builds the fixed icon grid. mode 8 or 4 gives 4 columns, mode 10 or 5 gives 5, and any other
     * value keeps 4. The route fields are copied onto the menu bean's setters as written. An
     * icon_size_switch of 1 becomes 2 and any other value becomes 1, so the default of 2 ends up
     * as 1.
     */
    public void initCustomEye(LinearLayout ll_root, int mParam, int style, String extendsData, List<ammsRouteInfoBean> datas, int mode) {

        ammsModuleExtendsEntity moduleExtendsEntity = null;

        try {
            moduleExtendsEntity = new Gson().fromJson(extendsData, ammsModuleExtendsEntity.class);
        } catch (Exception e) {
        }
        if (moduleExtendsEntity == null) {
            moduleExtendsEntity = new ammsModuleExtendsEntity();
            moduleExtendsEntity.setIcon_size_switch(2);
            moduleExtendsEntity.setTop_margin_switch(1);
            moduleExtendsEntity.setBottom_margin_switch(1);
        }

        initMarginView(ll_root, mParam);

        View vCustomEye = LayoutInflater.from(mContext).inflate(R.layout.ammslayout_custom_eye, null);

        ll_root.addView(vCustomEye);

        View ll_content = vCustomEye.findViewById(R.id.view_content_eye);
        setRootViewBgByMarginTransparent(ll_content);

        CardView ll__inside_content = vCustomEye.findViewById(R.id.view_content_inside_eye);


        ammsMenuGroupView mMenuGroupView = (ammsMenuGroupView) vCustomEye.findViewById(R.id.view_menu_group_view);


        if (style == 1) {
            ll_content.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            ll__inside_content.setRadius(ammsCommonUtils.dpToPx(mContext, customModuleRadius));
        } else {
            ll_content.setPadding(0, 0, 0, 0);
            ll__inside_content.setRadius(0);
        }


        List<ammsMenuGroupBean> menuEyeBeans = new ArrayList<>();

        int colum = 4;

        if (mode == 8 || mode == 4) {
            colum = 4;
        } else if (mode == 10 || mode == 5) {
            colum = 5;
        }


        for (int i = 0; i < datas.size(); i++) {
            ammsMenuGroupBean menuGroupBean = new ammsMenuGroupBean();
            menuGroupBean.setSubType(datas.get(i).getName());
            menuGroupBean.setRouteValue(datas.get(i).getImage_full());
            menuGroupBean.setRouteTarget(datas.get(i).getExt_data());
            menuGroupBean.setSource(datas.get(i).getName());
            menuGroupBean.setLabel(datas.get(i).getPage());
            menuGroupBean.setCover(datas.get(i).getType());
            menuGroupBean.setRemark(datas.get(i).getExt_array());
            menuEyeBeans.add(menuGroupBean);
        }


        int top_margin_switch = moduleExtendsEntity.getTop_margin_switch();
        int bottom_margin_switch = moduleExtendsEntity.getBottom_margin_switch();

        int marginType = 0;

        if (top_margin_switch == 1 && bottom_margin_switch == 1) {
            marginType = 3;
        } else if (top_margin_switch == 1) {
            marginType = 1;
        } else if (bottom_margin_switch == 1) {
            marginType = 2;
        }

        int icon_size_switch = moduleExtendsEntity.getIcon_size_switch() == 1 ? 2 : 1;

        mMenuGroupView.setMenuDatas(
                menuEyeBeans,
                null,
                colum,
                icon_size_switch,
                marginType
        );

    }

    /**
     * Same grid as initCustomEye, with a transparent spacer and a transparent content background.
     */
    public void initCustomEyeStyle2(LinearLayout ll_root, int mParam, int style, String extendsData, List<ammsRouteInfoBean> datas, int mode) {

        ammsModuleExtendsEntity moduleExtendsEntity = null;

        try {
            moduleExtendsEntity = new Gson().fromJson(extendsData, ammsModuleExtendsEntity.class);
        } catch (Exception e) {
        }
        if (moduleExtendsEntity == null) {
            moduleExtendsEntity = new ammsModuleExtendsEntity();
            moduleExtendsEntity.setIcon_size_switch(2);
            moduleExtendsEntity.setTop_margin_switch(1);
            moduleExtendsEntity.setBottom_margin_switch(1);
        }

        initMarginViewStyle2(ll_root, mParam);

        View vCustomEye = LayoutInflater.from(mContext).inflate(R.layout.ammslayout_custom_eye, null);

        ll_root.addView(vCustomEye);

        View ll_content = vCustomEye.findViewById(R.id.view_content_eye);
        setRootViewBgTransparent(ll_content);

        CardView ll__inside_content = vCustomEye.findViewById(R.id.view_content_inside_eye);


        ammsMenuGroupView mMenuGroupView = (ammsMenuGroupView) vCustomEye.findViewById(R.id.view_menu_group_view);


        if (style == 1) {
            ll_content.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            ll__inside_content.setRadius(ammsCommonUtils.dpToPx(mContext, customModuleRadius));
        } else {
            ll_content.setPadding(0, 0, 0, 0);
            ll__inside_content.setRadius(0);
        }


        List<ammsMenuGroupBean> menuEyeBeans = new ArrayList<>();

        int colum = 4;

        if (mode == 8 || mode == 4) {
            colum = 4;
        } else if (mode == 10 || mode == 5) {
            colum = 5;
        }


        for (int i = 0; i < datas.size(); i++) {
            ammsMenuGroupBean menuGroupBean = new ammsMenuGroupBean();
            menuGroupBean.setSubType(datas.get(i).getName());
            menuGroupBean.setRouteValue(datas.get(i).getImage_full());
            menuGroupBean.setRouteTarget(datas.get(i).getExt_data());
            menuGroupBean.setSource(datas.get(i).getName());
            menuGroupBean.setLabel(datas.get(i).getPage());
            menuGroupBean.setCover(datas.get(i).getType());
            menuGroupBean.setRemark(datas.get(i).getExt_array());
            menuEyeBeans.add(menuGroupBean);
        }


        int top_margin_switch = moduleExtendsEntity.getTop_margin_switch();
        int bottom_margin_switch = moduleExtendsEntity.getBottom_margin_switch();

        int marginType = 0;

        if (top_margin_switch == 1 && bottom_margin_switch == 1) {
            marginType = 3;
        } else if (top_margin_switch == 1) {
            marginType = 1;
        } else if (bottom_margin_switch == 1) {
            marginType = 2;
        }

        int icon_size_switch = moduleExtendsEntity.getIcon_size_switch() == 1 ? 2 : 1;

        mMenuGroupView.setMenuDatas(
                menuEyeBeans,
                null,
                colum,
                icon_size_switch,
                marginType
        );

    }


    /**
     * Builds a picture puzzle from the routes. When trans is true, the spacer, the content and the
     * puzzle view are all transparent, which overrides the template rule applied just before.
     * Style 1 passes both insets to the puzzle so it can subtract them from its width. styleFlag
     * is passed through to setStyleAndDatas.
     */
    public void initCustomPic(LinearLayout ll_root, int mParam, int style, List<ammsRouteInfoBean> datas, int picStyle, boolean trans, boolean styleFlag) {

        initMarginView(ll_root, mParam, trans);

        List<ammsPuzzleBtView.PussleBtInfo> mDatas = new ArrayList<>();

        for (int i = 0; i < datas.size(); i++) {
            ammsRouteInfoBean dataBean = datas.get(i);

            ammsPuzzleBtView.PussleBtInfo pussleBtInfo = new ammsPuzzleBtView.PussleBtInfo();
            pussleBtInfo.setImageUrl(dataBean.getImage_full());
            pussleBtInfo.setType(dataBean.getExt_data());
            pussleBtInfo.setId(dataBean.getPage());
            pussleBtInfo.setSource(dataBean.getName());
            pussleBtInfo.setTitle(dataBean.getType());
            pussleBtInfo.setCoverUrl(dataBean.getExt_array());
            mDatas.add(pussleBtInfo);
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.ammslayout_custom_puzzle, null);
        ll_root.addView(contentView);

        View ll_content = contentView.findViewById(R.id.view_content_puzzle);

        ammsPuzzleBtView mPuzzleBtView = contentView.findViewById(R.id.view_puzzle);

        setRootViewBgByMarginTransparent(ll_content);
        setRootViewBgByMarginTransparent(mPuzzleBtView);

        // Runs after the margin-rule calls so that transparency wins.
        if (trans) {
            ll_content.setBackgroundColor(getResources().getColor(R.color.transparent));
            mPuzzleBtView.setBackgroundColor(getResources().getColor(R.color.transparent));
        }

        if (style == 1) {
            ll_content.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mPuzzleBtView.setViewMarginWidth(slideMarginValue * 2);

        } else {
            ll_content.setPadding(0, 0, 0, 0);
            mPuzzleBtView.setViewMarginWidth(0);
        }

        mPuzzleBtView.setStyleAndDatas(picStyle, mDatas, styleFlag, null);


    }

    /**
     * The content background is always transparent, while the puzzle view still follows the
     * template margin rule. This uses the overload of setStyleAndDatas without styleFlag.
     */
    public void initCustomPicStyle2(LinearLayout ll_root, int mParam, int style, List<ammsRouteInfoBean> datas, int picStyle) {

        initMarginViewStyle2(ll_root, mParam);

        List<ammsPuzzleBtView.PussleBtInfo> mDatas = new ArrayList<>();

        for (int i = 0; i < datas.size(); i++) {
            ammsRouteInfoBean dataBean = datas.get(i);

            ammsPuzzleBtView.PussleBtInfo pussleBtInfo = new ammsPuzzleBtView.PussleBtInfo();
            pussleBtInfo.setImageUrl(dataBean.getImage_full());
            pussleBtInfo.setType(dataBean.getExt_data());
            pussleBtInfo.setId(dataBean.getPage());
            pussleBtInfo.setSource(dataBean.getName());
            pussleBtInfo.setTitle(dataBean.getType());
            pussleBtInfo.setCoverUrl(dataBean.getExt_array());
            mDatas.add(pussleBtInfo);
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.ammslayout_custom_puzzle, null);
        ll_root.addView(contentView);

        View ll_content = contentView.findViewById(R.id.view_content_puzzle);

        ammsPuzzleBtView mPuzzleBtView = contentView.findViewById(R.id.view_puzzle);

        setRootViewBgTransparent(ll_content);
        setRootViewBgByMarginTransparent(mPuzzleBtView);

        if (style == 1) {
            ll_content.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mPuzzleBtView.setViewMarginWidth(slideMarginValue * 2);

        } else {
            ll_content.setPadding(0, 0, 0, 0);
            mPuzzleBtView.setViewMarginWidth(0);
        }

        mPuzzleBtView.setStyleAndDatas(picStyle, mDatas, null);


    }

    /**
     * Like the style-2 puzzle, but the puzzle view is also transparent, so nothing in this module
     * paints a background.
     */
    public void initCustomPicStyleTop(LinearLayout ll_root, int mParam, int style, List<ammsRouteInfoBean> datas, int picStyle) {

        initMarginViewStyle2(ll_root, mParam);

        List<ammsPuzzleBtView.PussleBtInfo> mDatas = new ArrayList<>();

        for (int i = 0; i < datas.size(); i++) {
            ammsRouteInfoBean dataBean = datas.get(i);

            ammsPuzzleBtView.PussleBtInfo pussleBtInfo = new ammsPuzzleBtView.PussleBtInfo();
            pussleBtInfo.setImageUrl(dataBean.getImage_full());
            pussleBtInfo.setType(dataBean.getExt_data());
            pussleBtInfo.setId(dataBean.getPage());
            pussleBtInfo.setSource(dataBean.getName());
            pussleBtInfo.setTitle(dataBean.getType());
            pussleBtInfo.setCoverUrl(dataBean.getExt_array());
            mDatas.add(pussleBtInfo);
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.ammslayout_custom_puzzle, null);
        ll_root.addView(contentView);

        View ll_content = contentView.findViewById(R.id.view_content_puzzle);

        ammsPuzzleBtView mPuzzleBtView = contentView.findViewById(R.id.view_puzzle);

        setRootViewBgTransparent(ll_content);
        setRootViewBgTransparent(mPuzzleBtView);

        if (style == 1) {
            ll_content.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            mPuzzleBtView.setViewMarginWidth(slideMarginValue * 2);

        } else {
            ll_content.setPadding(0, 0, 0, 0);
            mPuzzleBtView.setViewMarginWidth(0);
        }

        mPuzzleBtView.setStyleAndDatas(picStyle, mDatas, null);


    }


    /**
     * Transparent when the template shows its own background behind the feed. Gray otherwise.
     */
    private void setRootViewBgByMarginTransparent(View rootView) {
        if (isMarginTransparent()) {
            rootView.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            rootView.setBackgroundColor(getResources().getColor(R.color.background_gray));
        }
    }

    private void setRootViewBgTransparent(View rootView) {
        rootView.setBackgroundColor(getResources().getColor(R.color.transparent));
    }

    /**
     * True only when the app is not in simple style and the template has both a header background
     * color and a background image. It is read from config on every call, so a template change
     * applies to modules built afterwards.
     */
    private boolean isMarginTransparent() {
        boolean bija = ammsAppConfigManager.getInstance().isSimpleStyle();
        String backgroundColor = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getHeader_bg_color();
        String backgroundImg = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getTmp_bg_img();
        boolean b = !bija && !TextUtils.isEmpty(backgroundColor) && !TextUtils.isEmpty(backgroundImg);
        return b;
    }

    /**
     * Adds the optional spacer, then the horizontal video list.
     */
    public void initCustomDouQuan(LinearLayout ll_root, int mParam, int style) {

        initMarginView(ll_root, mParam);

        initDouQuanView(ll_root, style);


    }

    /**
     * Builds a block of a banner carousel plus two fixed images. The block is added before
     * validation, so missing routes, unreadable extends JSON, or fewer than 2 puzzle entries hide
     * it instead of removing it. Each fixed image is measured first: the load with a listener
     * gives the bitmap size, the height is set to halfScreen - 15dp scaled by the ratio, and a
     * second load displays it.
     */
    private void initVpPuzzleView(LinearLayout ll_root, int style, List<ammsRouteInfoBean> datas, String extendsData) {

        View douQuanView = LayoutInflater.from(mContext).inflate(R.layout.ammslayout_home_vp_puzzle, ll_root, false);

        RelativeLayout viewVpPuzzle = douQuanView.findViewById(R.id.view_vp_puzzle);

        ammsShipImageViewPager vp_puzzle = douQuanView.findViewById(R.id.vp_puzzle);

        ImageView puzzle_img1 = douQuanView.findViewById(R.id.puzzle_img1);
        ImageView puzzle_img2 = douQuanView.findViewById(R.id.puzzle_img2);

        setRootViewBgByMarginTransparent(douQuanView);

        ll_root.addView(douQuanView);

        if (datas == null || datas.size() == 0) {
            viewVpPuzzle.setVisibility(View.GONE);
            return;
        }

        ammsVpPuzzleEntity vpPuzzleEntity = ammsJsonUtils.fromJson(extendsData, ammsVpPuzzleEntity.class);

        if (vpPuzzleEntity == null) {
            viewVpPuzzle.setVisibility(View.GONE);
            return;
        }

        List<ammsRouteInfoBean> puzzleList = vpPuzzleEntity.getList();

        if (puzzleList == null || puzzleList.size() < 2) {
            viewVpPuzzle.setVisibility(View.GONE);
            return;
        }

        puzzle_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsRouteInfoBean bean = puzzleList.get(0);
                ammsPageManager.openRouteInfo(mContext, new ammsRouteInfoBean(bean.getType(), bean.getPage(), bean.getExt_data(), bean.getName(), bean.getExt_array()));
            }
        });

        puzzle_img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsRouteInfoBean bean = puzzleList.get(1);
                ammsPageManager.openRouteInfo(mContext, new ammsRouteInfoBean(bean.getType(), bean.getPage(), bean.getExt_data(), bean.getName(), bean.getExt_array()));
            }
        });


        // Example: a 1080px screen at density 3 gives 540 - 45 = 495px. A 400x300 bitmap then gets
        // 495 * 300 / 400 = 371px.
        int puzzleSize = ammsScreenUtils.getScreenWidth(mContext) / 2 - ammsCommonUtils.dpToPx(mContext, 15);

        ammsImageLoader.loadImageWithListener(mContext, puzzle_img1, ammsStringUtils.nullToEmpty(puzzleList.get(0).getImage_full()), 0, 0, new ammsImageLoader.ImageLoadListener() {

            @Override
            public void onLoadFailed(ImageView view, String failUrl) {

            }

            @Override
            public void onLoadSuccess(ImageView view, String url, Bitmap loadedBitmap) {
                if (mContext == null) {
                    return;
                }
                int width = puzzleSize;
                int height = loadedBitmap.getHeight();
                int bitmapHeight = (width * height) / loadedBitmap.getWidth();

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) puzzle_img1.getLayoutParams();
                layoutParams.height = bitmapHeight;
                puzzle_img1.setLayoutParams(layoutParams);


                ammsImageLoader.loadImage(mContext, puzzle_img1, ammsStringUtils.nullToEmpty(puzzleList.get(0).getImage_full()));
            }
        });

        ammsImageLoader.loadImageWithListener(mContext, puzzle_img2, ammsStringUtils.nullToEmpty(puzzleList.get(1).getImage_full()), 0, 0, new ammsImageLoader.ImageLoadListener() {

            @Override
            public void onLoadFailed(ImageView view, String failUrl) {

            }

            @Override
            public void onLoadSuccess(ImageView view, String url, Bitmap loadedBitmap) {
                if (mContext == null) {
                    return;
                }
                int width = puzzleSize;
                int height = loadedBitmap.getHeight();
                int bitmapHeight = (width * height) / loadedBitmap.getWidth();

                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) puzzle_img2.getLayoutParams();
                layoutParams.height = bitmapHeight;
                puzzle_img2.setLayoutParams(layoutParams);


                ammsImageLoader.loadImage(mContext, puzzle_img2, ammsStringUtils.nullToEmpty(puzzleList.get(1).getImage_full()));
            }
        });

        // The first carousel image sets the height of the whole block, using the same half-width
        // formula. The carousel is filled only after that load succeeds, so a failed load leaves
        // it empty.
        ammsImageLoader.loadImageWithListener(mContext, new ImageView(getContext()), ammsStringUtils.nullToEmpty(datas.get(0).getImage_full()), 0, 0, new ammsImageLoader.ImageLoadListener() {

            @Override
            public void onLoadFailed(ImageView view, String failUrl) {

            }

            @Override
            public void onLoadSuccess(ImageView view, String url, Bitmap loadedBitmap) {
                if (mContext == null) {
                    return;
                }
                int width = ammsScreenUtils.getScreenWidth(mContext) / 2 - ammsCommonUtils.dpToPx(mContext, 15);
                int height = loadedBitmap.getHeight();
                int bitmapHeight = (width * height) / loadedBitmap.getWidth();

                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewVpPuzzle.getLayoutParams();
                layoutParams.height = bitmapHeight;
                viewVpPuzzle.setLayoutParams(layoutParams);

                ArrayList<ammsImageEntity> mDatas = new ArrayList<>();

                for (int i = 0; i < datas.size(); i++) {
                    ammsRouteInfoBean routeInfoBean = datas.get(i);
                    ammsImageEntity imageEntity = new ammsImageEntity();
                    imageEntity.setUrl(routeInfoBean.getImage_full());
                    imageEntity.setType(routeInfoBean.getType());
                    imageEntity.setPage(routeInfoBean.getPage());
                    imageEntity.setExt_data(routeInfoBean.getExt_data());
                    imageEntity.setPage_name(routeInfoBean.getName());
                    imageEntity.setExt_array(routeInfoBean.getExt_array());
                    mDatas.add(imageEntity);
                }

                vp_puzzle.setImageResources(mDatas, new ammsShipImageViewPager.ImageCycleViewListener() {
                    @Override
                    public void onImageClick(int position, View imageView) {
                        ammsImageEntity info = mDatas.get(position);
                        ammsPageManager.openRouteInfo(
                                mContext,
                                new ammsRouteInfoBean(
                                        info.getType(),
                                        info.getPage(),
                                        info.getExt_data(),
                                        info.getPage_name(),
                                        info.getExt_array()));
                    }
                });

            }
        });
    }

    /**
     * Adds the normal spacer, then the food delivery tabs with a background that follows the
     * template rule.
     */
    public void initElemaView(LinearLayout ll_root, int mParam, int style) {
        initMarginView(ll_root, mParam);
        initElema(ll_root, style, false);
    }

    /**
     * Adds a transparent spacer, then the food delivery tabs with a transparent background.
     */
    public void initElemaViewStyple2(LinearLayout ll_root, int mParam, int style) {
        initMarginViewStyle2(ll_root, mParam);
        initElema(ll_root, style, true);
    }

    /**
     * Shows cached categories at once when there are any and sets flag_elema_has_init. The network
     * response is always written to the cache, but it builds the pager only when no cache was
     * shown, so fresh categories appear on the next build.
     */
    private void initElema(LinearLayout ll_root, int style, boolean isStyle2) {

        View movieTicketsView = LayoutInflater.from(mContext).inflate(com.ixvavel.app.R.layout.ammslayout_home_elema, ll_root, false);

        View ll_content = movieTicketsView.findViewById(com.ixvavel.app.R.id.view_content_movie);

        if (isStyle2) {
            setRootViewBgTransparent(ll_content);
        } else {
            setRootViewBgByMarginTransparent(ll_content);
        }

        CardView ll__inside_content = movieTicketsView.findViewById(com.ixvavel.app.R.id.view_content_inside_movie);
        View txtMore = movieTicketsView.findViewById(com.ixvavel.app.R.id.movie_goto_more);

        ammsSlidingTabLayout tabLayout = movieTicketsView.findViewById(com.ixvavel.app.R.id.tabLayout);
        ViewPager viewPager = movieTicketsView.findViewById(com.ixvavel.app.R.id.viewPager);

        List<ammsElemaTypeEntity> cacheDatas = ammsDataCacheUtils.readCache(ammsBaseApplication.getInstance(), ammsElemaTypeEntity.class);

        // Reset for each build, so the callback of this build only skips the pager when this build
        // used the cache.
        flag_elema_has_init = false;

        if (cacheDatas != null && !cacheDatas.isEmpty()) {
            initElemaViewPager(cacheDatas.get(0), viewPager, tabLayout);
            flag_elema_has_init = true;
        }

        ammsNetManager.getInstance().createService(ammsNetApi.class).getEleTreeMaterial("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsElemaTypeEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsElemaTypeEntity entity) {
                        super.onEntityReceived(entity);

                        List<ammsElemaTypeEntity> temp = new ArrayList<>();
                        temp.add(entity);
                        ammsDataCacheUtils.writeCache(mContext, temp);

                        if (!flag_elema_has_init) {
                            initElemaViewPager(entity, viewPager, tabLayout);
                        }
                    }
                });

        ll_root.addView(movieTicketsView);

        if (style == 1) {
            ll_content.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            ll__inside_content.setRadius(ammsCommonUtils.dpToPx(mContext, customModuleRadius));
        } else {
            ll_content.setPadding(0, 0, 0, 0);
            ll__inside_content.setRadius(0);
        }

        txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The more link needs a login. Then it opens the food page at once when the filing
                // check already passed, or runs the default check and opens it in onPass.
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {

                        if (ammsCommonConstants.beiAnChecked) {
                            ammsPageManager.openElema(mContext);
                        } else {
                            ammsCheckBeiAnUtils.getInstance().checkBeiAnDefault(mContext, new ammsCheckBeiAnUtils.BeiAnListener() {
                                @Override
                                public void showLoading() {

                                }

                                @Override
                                public void dismissLoading() {

                                }

                                @Override
                                public boolean shouldSkip() {
                                    return false;
                                }

                                @Override
                                public void onPass() {
                                    ammsPageManager.openElema(mContext);
                                }
                            });
                        }

                    }
                });
            }
        });

    }

    /**
     * Builds the horizontal video list. Errors are silent and leave the card empty. A response
     * installs a new adapter. A tap writes the list to the data cache before opening the video
     * list at the tapped position.
     */
    private void initDouQuanView(LinearLayout ll_root, int style) {

        View movieTicketsView = LayoutInflater.from(mContext).inflate(R.layout.ammslayout_home_douquan, ll_root, false);

        RecyclerView recyclerView = movieTicketsView.findViewById(R.id.recyclerView);

        View ll_content = movieTicketsView.findViewById(R.id.view_content_douquan);
        setRootViewBgByMarginTransparent(ll_content);

        CardView ll__inside_content = movieTicketsView.findViewById(R.id.view_content_inside_douquan);
        ll_root.addView(movieTicketsView);

        if (style == 1) {
            ll_content.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            ll__inside_content.setRadius(ammsCommonUtils.dpToPx(mContext, customModuleRadius));
        } else {
            ll_content.setPadding(0, 0, 0, 0);
            ll__inside_content.setRadius(0);
        }

        ammsNetManager.getInstance().createService(ammsNetApi.class).getTrillList(0, 1, 10)
                .enqueue(new ammsNewSimpleHttpCallback<ammsDouQuanBean>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                    }

                    @Override
                    public void onEntityReceived(ammsDouQuanBean entity) {
                        super.onEntityReceived(entity);

                        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                        ammsHomeDouQuanListAdapter adapter = new ammsHomeDouQuanListAdapter(entity.getList());
                        recyclerView.setAdapter(adapter);

                        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                ammsDataCacheUtils.writeCache(ammsBaseApplication.getInstance(), entity.getList());
                                ammsPageManager.openVideoList(mContext, 1, position, 0);
                            }
                        });

                    }
                });
    }


    /**
     * Adds the normal spacer, then the movie tabs with a background that follows the template
     * rule.
     */
    public void initCustomMovieTickets(LinearLayout ll_root, int mParam, int style) {

        initMarginView(ll_root, mParam);

        initMovieTickets(ll_root, style, false);

    }

    /**
     * Adds a transparent spacer, then the movie tabs with a transparent background.
     */
    public void initCustomMovieTicketsStyle2(LinearLayout ll_root, int mParam, int style) {

        initMarginViewStyle2(ll_root, mParam);

        initMovieTickets(ll_root, style, true);

    }

    /**
     * Lists behind the two movie tabs. Each request replaces one of them, and the tab buttons show
     * whichever is current.
     */
    private List<ammsMovieListEntity.MovieInfoBean> moveList_hot;
    private List<ammsMovieListEntity.MovieInfoBean> moveList_will;

    /**
     * 0 shows the hot tab and 1 the upcoming tab. Clicking the tab already shown does nothing.
     */
    private int flag_movie_tab_index = 0;

    /**
     * Builds the movie card with two tabs and resets both lists and the tab index. Two requests,
     * with types 0 and 1, fill the lists. Only the first pushes its data into the adapter. The
     * second only stores its list until the upcoming tab is tapped. Any tap on the card opens the
     * H5 page.
     */
    private void initMovieTickets(LinearLayout ll_root, int style, boolean isStyle2) {

        View movieTicketsView = LayoutInflater.from(mContext).inflate(R.layout.ammslayout_home_movie_tickets, ll_root, false);

        RecyclerView recyclerView = movieTicketsView.findViewById(R.id.recyclerView);

        View ll_content = movieTicketsView.findViewById(R.id.view_content_movie);

        if (isStyle2) {
            setRootViewBgTransparent(ll_content);
        } else {
            setRootViewBgByMarginTransparent(ll_content);
        }

        CardView ll__inside_content = movieTicketsView.findViewById(R.id.view_content_inside_movie);
        View txtMore = movieTicketsView.findViewById(R.id.movie_goto_more);

        TextView txtHot = movieTicketsView.findViewById(R.id.movie_tab_hot);
        TextView txtWill = movieTicketsView.findViewById(R.id.movie_tab_will);

        moveList_hot = new ArrayList<ammsMovieListEntity.MovieInfoBean>();
        moveList_will = new ArrayList<ammsMovieListEntity.MovieInfoBean>();
        flag_movie_tab_index = 0;

        ll_root.addView(movieTicketsView);

        if (style == 1) {
            ll_content.setPadding(slideMarginValue, 0, slideMarginValue, 0);
            ll__inside_content.setRadius(ammsCommonUtils.dpToPx(mContext, customModuleRadius));
        } else {
            ll_content.setPadding(0, 0, 0, 0);
            ll__inside_content.setRadius(0);
        }

        txtMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openHostH5Page(mContext);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        ammsHomeMovieListAdapter adapter = new ammsHomeMovieListAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ammsPageManager.openHostH5Page(mContext);
            }
        });

        txtHot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Enlarges and bolds the hot tab, shrinks the other, and swaps the adapter data.
                if (flag_movie_tab_index == 0) {
                    return;
                }
                txtHot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                txtWill.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                txtHot.setTextColor(ammsColorUtils.parseColorOrDefault("#333333"));
                txtWill.setTextColor(ammsColorUtils.parseColorOrDefault("#666666"));

                txtHot.getPaint().setFakeBoldText(true);
                txtWill.getPaint().setFakeBoldText(false);


                adapter.setNewData(moveList_hot);
                flag_movie_tab_index = 0;
            }
        });

        txtWill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (flag_movie_tab_index == 1) {
                    return;
                }
                txtHot.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                txtWill.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);

                txtHot.setTextColor(ammsColorUtils.parseColorOrDefault("#666666"));
                txtWill.setTextColor(ammsColorUtils.parseColorOrDefault("#333333"));

                txtHot.getPaint().setFakeBoldText(false);
                txtWill.getPaint().setFakeBoldText(true);

                adapter.setNewData(moveList_will);
                flag_movie_tab_index = 1;
            }
        });

        ammsNetManager.getInstance().createService(ammsNetApi.class).getFilmList(0, 1, 10)
                .enqueue(new ammsNewSimpleHttpCallback<ammsMovieListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                    }

                    @Override
                    public void onEntityReceived(ammsMovieListEntity entity) {
                        super.onEntityReceived(entity);
                        // The hot list is pushed to the adapter even when the upcoming tab was
                        // selected first, so a late response can replace the shown list.
                        moveList_hot = entity.getList();
                        adapter.setNewData(moveList_hot);
                    }
                });

        ammsNetManager.getInstance().createService(ammsNetApi.class).getFilmList(1, 1, 10)
                .enqueue(new ammsNewSimpleHttpCallback<ammsMovieListEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsMovieListEntity entity) {
                        super.onEntityReceived(entity);
                        moveList_will = entity.getList();
                    }
                });

    }


    /**
     * Adds the optional spacer, then the carousel and image puzzle.
     */
    public void initVpPuzzle(LinearLayout ll_root, int mParam, int style, List<ammsRouteInfoBean> datas, String extendsData) {

        initMarginView(ll_root, mParam);
        initVpPuzzleView(ll_root, style, datas, extendsData);
    }


    /**
     * Set when cached food categories have already built the pager, so the network callback does
     * not build it a second time.
     */
    private boolean flag_elema_has_init = false;

    /**
     * Creates one list fragment per category, keyed by its material id, under the child fragment
     * manager. All of them are kept alive offscreen, and the tabs are bound to the titles. A null
     * category list returns without touching the pager.
     */
    private void initElemaViewPager(ammsElemaTypeEntity elemaTypeEntity, ViewPager viewPager, ammsSlidingTabLayout tabLayout) {

        List<ammsElemaTypeEntity.TypeListBean> typeListBeans = elemaTypeEntity.getList();
        if (typeListBeans == null) {
            return;
        }
        ArrayList<Fragment> fragments = new ArrayList<>();
        String[] titles = new String[typeListBeans.size()];
        for (int i = 0; i < typeListBeans.size(); i++) {

            ammsElemaTypeEntity.TypeListBean typeListBean = typeListBeans.get(i);

            titles[i] = typeListBean.getName();

            ammsElemaTypeListFragment_home fragment = ammsElemaTypeListFragment_home.newInstance(typeListBean.getMaterial_id());
            fragments.add(fragment);
        }

        ammsBaseFragmentPagerAdapter mAdapter = new ammsBaseFragmentPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(mAdapter);
        viewPager.setOffscreenPageLimit(typeListBeans.size());

        //将ViewPager与TabLayout绑定
        tabLayout.setViewPager(viewPager, titles);


    }
}
