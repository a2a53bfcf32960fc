/*
 * Drives a home screen made of a collapsing header with a search box, a tab strip over a pager of
 * content pages, a marquee notice bar and a login prompt. initView builds the header through
 * setHomePageTittle and requests the category list. Its callback feeds initClassifyView, which
 * creates the tabs and pages. After a 500 ms delay it loads the notice bar and login prompt. The
 * header views found in initHeaderPart are plain fields that setSimpleHeaderStyle,
 * setTopSearchLayoutNew and the scroll listener read later, so the header has to exist before
 * those run. The search-box widths computed in setTopSearchLayoutNew reach the scroll animation
 * through homeEditLeftPaddingChange and homeEditRightPaddingChange.
 */
package com.ixvavel.app.ui.homePage;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.live.ammsLiveUserUtils;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsRoundGradientView;
import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.marqueeview.ammsMarqueeBean;
import com.belrovio.widget.marqueeview.ammsMarqueeView;
import com.flyco.tablayout.ammsScaleSlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsBottomNotifyEntity;
import com.ixvavel.app.entity.classify.ammsCommodityClassifyEntity;
import com.ixvavel.app.entity.classify.ammsHomeThemeClassicEntity;
import com.ixvavel.app.entity.comm.ammsBottomNoticeEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.fragment.ammsHomeType2Fragment;
import com.ixvavel.app.ui.homePage.fragment.ammsHomeTypeFragment;
import com.ixvavel.app.ui.newHomePage.ammsBaseHomePageFragment;
import com.ixvavel.app.ui.newHomePage.ammsTopSearchImgListAdapter;
import com.ixvavel.app.ui.webview.ammsApiLinkH5Frgment;
import com.ixvavel.app.util.ammsCommdityClassifyUtils;
import com.ixvavel.app.util.ammsScaleTabHelper;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ammsHomePageFragment extends ammsBaseHomePageFragment {


    /**
     * Name under which page start, pause, resume and end are reported to ammsStatisticsManager.
     */
    private static final String PAGE_TAG = "HomePageFragment";

    /**
     * Icon size and spacing in dp; setTopSearchLayoutNew uses the same 24 + 8 dp per icon as
     * literal values.
     */
    private static final int DP_TOP_SEARCH_IMG_ITEM_SIZE = 24;
    private static final int DP_TOP_SEARCH_IMG_ITEM_PADDING = 8;

    /**
     * Preference key holding the fingerprint of the notice the user last closed; initBottomVp
     * compares each new notice against it.
     */
    public static String SP_KEY_NOTICE_HIDE_TIME = "bottom_notice_hide_time";

    @BindView(R.id.iv_tb_search_icon)
    public ImageView iv_tb_search_icon;
    /**
     * Not bound by ButterKnife: these views live in header layouts inflated at runtime, so
     * initHeaderPart fills them with findViewById and they stay null until setHomePageTittle has
     * run.
     */
    public ImageView iv_tb_img_search;
    public TextView home_home_page_tittle;
    @BindView(R.id.iv_home_bg)
    public ImageView iv_home_bg;
    public RecyclerView rv_top_search_right;
    public RecyclerView rv_top_search_left;
    public LinearLayout ll_goto_search;
    public TextView tv_search_view;
    @BindView(R.id.bottom_notice_layout)
    public ammsRoundGradientLinearLayout2 bottom_notice_layout;
    @BindView(R.id.bottom_notice_view)
    public ammsMarqueeView bottom_notice_view;
    @BindView(R.id.bottom_notice_close)
    public View bottom_notice_close;
    @BindView(R.id.bbs_home_tab_type)
    public ammsScaleSlidingTabLayout bbsHomeTabType;
    @BindView(R.id.bbs_home_viewPager)
    public ammsShipViewPager bbsHomeViewPager;
    public boolean flag_has_init = false;

    @BindView(R.id.bbs_home_show_all_tab)
    public ImageView showAllTab;

    @BindView(R.id.home_classfly_empty_layout)
    public LinearLayout home_classfly_empty_layout;

    /**
     * Menu entries rebuilt in initClassifyView, one per commodity category, in the same order as
     * the category tabs.
     */
    public List<ammsMenuGroupBean> classifyDataList;

    @BindView(R.id.home_header_empty_layout)
    public LinearLayout home_header_empty_layout;

    @BindView(R.id.header_view_de)
    public ImageView header_view_de;

    @BindView(R.id.app_bar_layout)
    public AppBarLayout appBarLayout;
    /**
     * Kept so the one-argument initHeaderPart can detach the listener that animHeadSearch
     * attached.
     */
    public AppBarLayout.OnOffsetChangedListener onOffsetChangedListener;

    @BindView(R.id.home_collapsingToolbarLayout)
    public CollapsingToolbarLayout collapsingToolbarLayout;

    /**
     * Last AppBarLayout vertical offset seen by the listener. Offsets are 0 when fully expanded
     * and grow negative as the bar collapses, so 0 matches the expanded start.
     */
    public float lastPos = 0;

    /**
     * Pager pages; replaced on every initClassifyView call and kept index-aligned with mTitles.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @BindView(R.id.view_to_login)
    public View viewToLogin;

    @BindView(R.id.statusbar_bg)
    public View statusbarBg;

    /**
     * Tab titles; entry i labels the page at index i of mFragments.
     */
    public String[] mTitles;

    @BindView(R.id.headerChangeBgView)
    public ammsRoundGradientView headerChangeBgView;

    @BindView(R.id.view_tab_layout)
    public View view_tab_layout;

    @BindView(R.id.view_head_placeholder)
    public View viewHeadPlaceholder;


    /**
     * Full horizontal padding in px that the pinned search box reaches when the header is
     * collapsed: 32 dp for each icon in the left or right top icon list, set in
     * setTopSearchLayoutNew.
     */
    private int homeEditLeftPaddingChange = 0;
    private int homeEditRightPaddingChange = 0;

    /**
     * 3 dp in px, set in initView; added to the right padding when placing iv_tb_search_icon.
     */
    private int tbSearchMarginRight = 0;

    /**
     * 3 dp in px, subtracted from the tip icon's top margin in the top-client layout.
     */
    private int tbSearchMarginTopPx = 0;




    public PopupWindow popupWindow;


    /**
     * Found only in the pinned search layout, so it stays null when no top-client title is
     * configured.
     */
    public View view_edit_padding_bottom;


    private void prepareSteps() {
        prepareStep0();
        prepareStep1();
        prepareStep2();
        prepareStep3();
        prepareStep4();
        prepareStep5();
        prepareStep6();
    }

    private void prepareStep0() {
        return;
    }
    private void prepareStep1() {
        return;
    }
    private void prepareStep2() {
        return;
    }
    private void prepareStep3() {
        return;
    }
    private void prepareStep4() {
        return;
    }
    private void prepareStep5() {
        return;
    }
    private void prepareStep6() {
        return;
    }


    /**
     * Attaches the offset listener that fades the title, slides the pinned search bar up and
     * widens its padding as the header collapses. maxAnimSize is the scroll distance for a full
     * fade: 30 dp, or 36 dp when a top-client title is set and is_category is 0. With 30 dp,
     * animBottom is 15 dp and widthAnim is 37.5 / 30 = 1.25, so an offset of -30 dp lifts the
     * search bar 37.5 dp. Alpha works out to 1 + offset / 30 dp, which gives 0.5 at -15 dp and 0
     * at -30 dp.
     */
    private void animHeadSearch() {
        String topClient = ammsAppConfigManager.getInstance().getAppCfg().getNative_top_content();
        boolean isTopClient = true;
        if (TextUtils.isEmpty(topClient)) {
            isTopClient = false;
        }
        boolean isDoubleTab;
        isDoubleTab = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getIs_category() == 0;

        float maxAnimSize = ammsCommonUtils.dpToPx(mContext, 30f);
        if (isTopClient && isDoubleTab) {
            maxAnimSize = ammsCommonUtils.dpToPx(mContext, 36f);
        }
        // The padding animation covers only the first half of the fade distance; past animBottom
        // the padding is already at its full value.
        float animBottom = maxAnimSize / 2F;


        float widthDefault = ammsCommonUtils.dpToPx(mContext, 37.5f);
        float heightDefault = ammsCommonUtils.dpToPx(mContext, 62);

        // widthAnim is px of translation per px of scroll; heightAnim is the alpha change per px
        // of scroll.
        float widthAnim = widthDefault / maxAnimSize;
        float heightAnim = 1F / maxAnimSize;
        appBarLayout.addOnOffsetChangedListener(onOffsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Repeated offsets are ignored, so lastPos and the animators react only to real
                // movement.
                if (lastPos == verticalOffset) {
                    return;
                }
                // Both the old and new scroll distances are below animBottom, so the padding
                // animates between them directly.
                if (Math.max(Math.abs(lastPos), Math.abs(verticalOffset)) < animBottom) {
                    runSearchPaddingAnim(ammsHomePageFragment.this, Math.abs(ammsHomePageFragment.this.lastPos), Math.abs(verticalOffset), animBottom);
                } else if (Math.min(Math.abs(lastPos), Math.abs(verticalOffset)) > animBottom) {
                    // Both distances are past animBottom: the full left and right padding and the
                    // matching icon margin are set at once, without animation.
                    home_classfly_empty_layout.setPadding(getHomeEditLeftPaddingChange(ammsHomePageFragment.this), home_classfly_empty_layout.getPaddingTop(), getHomeEditRightPaddingChange(ammsHomePageFragment.this), home_classfly_empty_layout.getPaddingBottom());


                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_tb_search_icon.getLayoutParams();
                    layoutParams.rightMargin = getHomeEditRightPaddingChange(ammsHomePageFragment.this) + getTbSearchMarginRight(ammsHomePageFragment.this);
                    iv_tb_search_icon.setLayoutParams(layoutParams);
                } else {
                    // The scroll crossed animBottom, so only the part below it animates. With
                    // animBottom at 15 dp, going from -10 dp to -20 dp animates 10 to 15, and the
                    // reverse animates 15 to 10.
                    if (Math.abs(verticalOffset) > Math.abs(lastPos)) {
                        runSearchPaddingAnim(ammsHomePageFragment.this, Math.abs(ammsHomePageFragment.this.lastPos), animBottom, animBottom);
                    } else {
                        runSearchPaddingAnim(ammsHomePageFragment.this, animBottom, Math.abs(verticalOffset), animBottom);
                    }
                }

                // Each 10 ms animator starts from the value computed for lastPos, so back-to-back
                // callbacks join smoothly. These use the signed offset, so alpha and translation
                // fall as the bar collapses.
                ObjectAnimator.ofFloat(home_home_page_tittle, "alpha", heightAnim * lastPos + 1, heightAnim * verticalOffset + 1).setDuration(10).start();
                ObjectAnimator.ofFloat(home_classfly_empty_layout, "translationY", widthAnim * lastPos, widthAnim * verticalOffset).setDuration(10).start();
                ObjectAnimator.ofFloat(iv_tb_search_icon, "translationY", widthAnim * lastPos, widthAnim * verticalOffset).setDuration(10).start();

                // Stored last, after every branch and animator above has read the previous offset.
                ammsHomePageFragment.this.lastPos = verticalOffset;
            }
        });

    }

    /**
     * Animates the search-box padding from startValue to endValue over 15 ms. The values are
     * scroll distances in px between 0 and animBottom, scaled linearly into padding. For example,
     * with homeEditLeftPaddingChange at 64 dp and animBottom at 15 dp, a value of 7.5 dp gives 32
     * dp of left padding. The right padding also moves iv_tb_search_icon, keeping
     * tbSearchMarginRight of extra space.
     */
    private void animSearchPadding(float startValue, float endValue, float animBottom) {
        // Equal values would change nothing, so no animator is created.
        if (startValue == endValue) {
            return;
        }
        float paddingMaxAnimStep = homeEditLeftPaddingChange / animBottom;
        float marginMaxAnimStep = homeEditRightPaddingChange / animBottom;
        ValueAnimator animator = ValueAnimator.ofFloat(startValue, endValue);
        animator.addUpdateListener((ValueAnimator valueAnimator) -> {
            // Skips updates that arrive after the layout field is cleared.
            if (home_classfly_empty_layout != null) {
                float currentValue = (Float) valueAnimator.getAnimatedValue();
                int paddingRight = (int) (currentValue * marginMaxAnimStep);
                home_classfly_empty_layout.setPadding((int) (currentValue * paddingMaxAnimStep), home_classfly_empty_layout.getPaddingTop(), paddingRight, home_classfly_empty_layout.getPaddingBottom());

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_tb_search_icon.getLayoutParams();
                layoutParams.rightMargin = paddingRight + tbSearchMarginRight;
                iv_tb_search_icon.setLayoutParams(layoutParams);
            }
        });
        animator.setDuration(15);
        animator.start();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_home_home_page2;
    }

    /**
     * Used when a top-client title is set. The title and icon lists come from the scrolling
     * header, while the search box and image-search button come from the pinned layout held in
     * home_classfly_empty_layout. It ends by attaching the scroll listener that moves and pads
     * that pinned layout.
     */
    private void initHeaderPart(View headView, View pinedView) {
        iv_tb_img_search = pinedView.findViewById(R.id.iv_tb_img_search);
        home_home_page_tittle = headView.findViewById(R.id.home_home_page_tittle);
        rv_top_search_right = headView.findViewById(R.id.rv_top_search_right);
        rv_top_search_left = headView.findViewById(R.id.rv_top_search_left);
        ll_goto_search = pinedView.findViewById(R.id.ll_goto_search);
        tv_search_view = pinedView.findViewById(R.id.tv_search_view);

        ll_goto_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsHomePageFragment.this.startSearchActivity();
            }
        });

        iv_tb_img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Records in preferences that the tip was handled and hides iv_tb_search_icon
                // before the page opens.
                ammsSPManager.getInstance().putBoolean("KEY_SEARCH_TB_TIP", true);
                iv_tb_search_icon.setVisibility(View.GONE);
                ammsPageManager.openTbSearchImgOrLogin(ammsHomePageFragment.this.mContext);

            }
        });

        animHeadSearch();
    }


    /**
     * Single-layout variant used without a top-client title. Every view comes from the one header,
     * and search visibility follows isHideSearch. Any listener left from an earlier two-layout
     * build is removed, since no pinned layout exists here to animate.
     */
    private void initHeaderPart(View headView) {
        iv_tb_img_search = headView.findViewById(R.id.iv_tb_img_search);
        home_home_page_tittle = headView.findViewById(R.id.home_home_page_tittle);
        rv_top_search_right = headView.findViewById(R.id.rv_top_search_right);
        rv_top_search_left = headView.findViewById(R.id.rv_top_search_left);
        ll_goto_search = headView.findViewById(R.id.ll_goto_search);
        tv_search_view = headView.findViewById(R.id.tv_search_view);

        ll_goto_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsHomePageFragment.this.startSearchActivity();
            }
        });
        // INVISIBLE rather than GONE keeps the box's space in the header row.
        if (ammsAppConfigManager.getInstance().isHideSearch()) {
            ll_goto_search.setVisibility(View.INVISIBLE);
        } else {
            ll_goto_search.setVisibility(View.VISIBLE);
        }


        iv_tb_img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsSPManager.getInstance().putBoolean("KEY_SEARCH_TB_TIP", true);
                iv_tb_search_icon.setVisibility(View.GONE);
                ammsPageManager.openTbSearchImgOrLogin(ammsHomePageFragment.this.mContext);

            }
        });

        if (onOffsetChangedListener != null) {
            appBarLayout.removeOnOffsetChangedListener(onOffsetChangedListener);
        }
    }

    /**
     * Order matters. setHomePageTittle fills the header fields that requestTbSearchImg and later
     * callbacks use. requestDatas builds the tabs asynchronously. The notice bar and login prompt
     * run 500 ms later through a Handler on the calling thread's Looper.
     */
    @Override
    public void initView(View view) {
        EventBus.getDefault().register(this);
        // Sizes the status-bar backing view to the device's real status bar height.
        statusbarBg.getLayoutParams().height = ammsScreenUtils.getStatusBarHeight(mContext);
        tbSearchMarginRight = ammsCommonUtils.dpToPx(mContext, 3);
        tbSearchMarginTopPx = ammsCommonUtils.dpToPx(mContext, 3);

        ammsStatisticsManager.onPageStart(mContext, PAGE_TAG);
        setHomePageTittle();
        requestDatas();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                initBottomVp();
                refreshUnLoginTip(ammsHomePageFragment.this);

            }
        }, 500);

        getUserIsShop();


        // Tapping the tip icon only dismisses it and records that in preferences.
        iv_tb_search_icon.setOnClickListener(v -> {
            ammsSPManager.getInstance().putBoolean("KEY_SEARCH_TB_TIP", true);
            iv_tb_search_icon.setVisibility(View.GONE);
        });

        requestTbSearchImg(iv_tb_search_icon, iv_tb_img_search);
        viewToLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPageManager.openLogin(ammsHomePageFragment.this.mContext);
            }
        });
        prepareSteps();
    }


    /**
     * Rebuilds tabs and pages from a category result. Header height depends on two config flags,
     * is_category equal to 0 and a non-empty native_top_content. is_category 0 gives 180 dp, or
     * 210 dp with top content; any other value gives 220 dp, or 250 dp with top content. With
     * is_category 0 there is a single home page and the tab strip is hidden. Otherwise titles and
     * pages are built in the same order: the fixed first tab, each non-null theme entry as a web
     * page, then each category.
     */
    private void initClassifyView(ammsCommodityClassifyEntity classifyEntity) {
        // Returns when the views are not bound yet.
        if (headerChangeBgView == null) {
            return;
        }
        mFragments = new ArrayList<>();


        String topClient = ammsAppConfigManager.getInstance().getAppCfg().getNative_top_content();
        boolean isTopClient = true;
        if (TextUtils.isEmpty(topClient)) {
            isTopClient = false;
        }
        boolean isSingleTab;
        isSingleTab = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getIs_category() == 0;

        // Hides the padding strip first; only the is_category 0 branches then give it a
        // background.
        showOrHideEditPaddingBottomView(false);

        /**
         * isTopClient [设置了原生主顶部模块“native_top_content”] true/false
         * isSingleTab [主题模板有配置隐藏二级分类“is_category”] true/false
         * */
        if (isSingleTab && !isTopClient) {
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ammsScreenUtils.dp2px(mContext, 180)));

            mTitles = new String[]{""};

            mFragments.add(ammsHomeTypeFragment.newInstance(0));
            bbsHomeTabType.setVisibility(View.GONE);
            showOrHideEditPaddingBottomView(true);
        } else if (isSingleTab && isTopClient) {
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ammsScreenUtils.dp2px(mContext, 210)));

            mTitles = new String[]{""};

            mFragments.add(ammsHomeTypeFragment.newInstance(0));
            bbsHomeTabType.setVisibility(View.GONE);
            showOrHideEditPaddingBottomView(true);
        } else if (!isSingleTab && !isTopClient) {
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ammsScreenUtils.dp2px(mContext, 220)));

            // A null category list is treated as empty, leaving just the fixed tab and the theme
            // tabs.
            List<ammsCommodityClassifyEntity.BigCommodityInfo> commodityInfoList = classifyEntity.getList();
            List<ammsHomeThemeClassicEntity> themeClassicEntityList = classifyEntity.getTheme_list();
            if (commodityInfoList == null) {
                commodityInfoList = new ArrayList<>();
            }

            classifyDataList = new ArrayList<>();
            List<String> tabList = new ArrayList<>();
            tabList.add("精选");
            if (themeClassicEntityList != null) {
                for (ammsHomeThemeClassicEntity themeClassicEntity : themeClassicEntityList) {
                    if (themeClassicEntity == null) {
                        continue;
                    }
                    tabList.add(getTabLinkTitle(themeClassicEntity));
                }
            }

            for (int i = 0; i < commodityInfoList.size(); i++) {
                String title = ammsStringUtils.nullToEmpty(commodityInfoList.get(i).getTitle());
                tabList.add(title);
                classifyDataList.add(new ammsMenuGroupBean(commodityInfoList.get(i).getTitle(), commodityInfoList.get(i).getImage()));
            }

            mTitles = tabList.toArray(new String[tabList.size()]);

            // For example, one theme and five categories give 7 titles, so the show-all button
            // appears; 6 or fewer titles hide it.
            int maxDisplayCount = 6;
            if (mTitles.length > maxDisplayCount) {
                showAllTab.setVisibility(View.VISIBLE);
            } else {
                showAllTab.setVisibility(View.GONE);
            }

            // Page 0 matches the fixed first title, and the theme pages follow in the same
            // skip-null order as their titles.
            mFragments.add(ammsHomeTypeFragment.newInstance(0));

            if (themeClassicEntityList != null) {
                for (ammsHomeThemeClassicEntity themeClassicEntity : themeClassicEntityList) {
                    if (themeClassicEntity == null) {
                        continue;
                    }
                    // Each theme page gets the theme URL, a JSON config string and, in this branch
                    // only, a third argument of true.
                    mFragments.add(new ammsApiLinkH5Frgment(themeClassicEntity.getUrl(), "{\"native_headershow\":0,\"statusBarAppearance\":1}",true));
                }
            }
            for (int i = 0; i < commodityInfoList.size(); i++) {
                // Each category page receives the category id and its full entry.
                mFragments.add(new ammsHomeType2Fragment(commodityInfoList.get(i).getId(), commodityInfoList.get(i),false));
            }
        } else {
            headerChangeBgView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ammsScreenUtils.dp2px(mContext, 250)));

            List<ammsHomeThemeClassicEntity> themeClassicEntityList = classifyEntity.getTheme_list();
            List<ammsCommodityClassifyEntity.BigCommodityInfo> commodityInfoList = classifyEntity.getList();
            if (commodityInfoList == null) {
                commodityInfoList = new ArrayList<>();
            }
            classifyDataList = new ArrayList<>();
            List<String> tabList = new ArrayList<>();

            tabList.add("精选");
            if (themeClassicEntityList != null) {
                for (ammsHomeThemeClassicEntity themeClassicEntity : themeClassicEntityList) {
                    if (themeClassicEntity == null) {
                        continue;
                    }
                    tabList.add(getTabLinkTitle(themeClassicEntity));
                }
            }


            for (int i = 0; i < commodityInfoList.size(); i++) {
                String title = ammsStringUtils.nullToEmpty(commodityInfoList.get(i).getTitle());
                tabList.add(title);
                classifyDataList.add(new ammsMenuGroupBean(commodityInfoList.get(i).getTitle(), commodityInfoList.get(i).getImage()));
            }

            mTitles = tabList.toArray(new String[tabList.size()]);
            int maxDisplayCount = 6;
            if (mTitles.length > maxDisplayCount) {
                showAllTab.setVisibility(View.VISIBLE);
            } else {
                showAllTab.setVisibility(View.GONE);
            }

            mFragments.add(ammsHomeTypeFragment.newInstance(0));
            if (themeClassicEntityList != null) {
                for (ammsHomeThemeClassicEntity themeClassicEntity : themeClassicEntityList) {
                    if (themeClassicEntity == null) {
                        continue;
                    }
                    mFragments.add(new ammsApiLinkH5Frgment(themeClassicEntity.getUrl(), "{\"native_headershow\":0,\"statusBarAppearance\":1}"));
                }
            }


            for (int i = 0; i < commodityInfoList.size(); i++) {
                mFragments.add(new ammsHomeType2Fragment(commodityInfoList.get(i).getId(), commodityInfoList.get(i),false));
            }
        }
        // Styling runs after this method has set the header height and the tab strip visibility.
        setSimpleHeaderStyle();
        // Clears the pager's old child views before the new adapter, since each result rebuilds
        // every page.
        bbsHomeViewPager.removeAllViewsInLayout();
        bbsHomeViewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles));
        // The tab strip takes the same titles array, so tab i maps to page i.
        bbsHomeTabType.setViewPager(bbsHomeViewPager, mTitles);
        initTab();
        // Keeps one page on each side of the current page alive.
        bbsHomeViewPager.setOffscreenPageLimit(1);

    }

    /**
     * Returns the theme's icon image URL when it is non-empty; otherwise returns the name passed
     * through ammsStringUtils.nullToEmpty. A tab title can therefore hold an image address instead
     * of text.
     */
    private String getTabLinkTitle(ammsHomeThemeClassicEntity entity) {
        String imgUrl = entity.getIcon_img();
        String title = entity.getName();
        if (TextUtils.isEmpty(imgUrl)) {
            return ammsStringUtils.nullToEmpty(title);
        }

        return imgUrl;
    }

    private void getUserIsShop() {
        ammsLiveUserUtils.checkUserIsShop(mContext, false, null);
    }


    /**
     * Does nothing when the pinned layout was not inflated. false hides the strip; true picks a
     * white or transparent background from the white-header setting.
     */
    private void showOrHideEditPaddingBottomView(boolean isShow) {
        if (view_edit_padding_bottom == null) {
            return;
        }
        if (isShow) {
            if (ammsAppConfigManager.getInstance().isWhiteHeader()) {
                view_edit_padding_bottom.setBackgroundResource(R.color.white);
            } else {
                view_edit_padding_bottom.setBackgroundResource(R.color.transparent);
            }
        } else {
            view_edit_padding_bottom.setVisibility(View.GONE);
        }
    }


    /**
     * Hands the tab strip and pager to ammsScaleTabHelper to bind them; called again after each
     * new adapter.
     */
    private void initTab() {
        ammsScaleTabHelper scaleTabHelper = new ammsScaleTabHelper(bbsHomeTabType, bbsHomeViewPager);
        scaleTabHelper.bindTabAndPager();
    }


    @Override
    public void initData() {

    }

    /**
     * Ends page statistics and undoes the EventBus registration made in initView.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ammsStatisticsManager.onPageEnd(mContext, PAGE_TAG);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread. Any event object arrives here, but only ammsEventBusBean
     * instances are acted on, by their type string.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object event) {
        if (event instanceof ammsEventBusBean) {
            String action = ((ammsEventBusBean) event).getType();
            switch (action) {
                case "EVENT_HOME_GO_TO_FIRST_PAGE":
                    // Jumps to the first tab.
                    gotoFirstPage(0);

                    break;
                case "EVENT_SELECT_HOME_PAGE":

                    // No action for this type.
                    break;
                case "login_out":
                case "login":
                    // The login state changed, so the prompt is refreshed.
                    showUnLoginTip();
                    break;
            }
        }
    }

    /**
     * Does nothing before the tab strip is bound.
     */
    public void gotoFirstPage(int pos) {
        if (bbsHomeTabType != null) {
            bbsHomeTabType.setCurrentTab(pos);
        }
    }

    /**
     * Rebuilds the header from scratch. With a top-client title it inflates two layouts. The
     * scrolling header goes into home_header_empty_layout. The pinned search layout goes into
     * home_classfly_empty_layout, at status bar + 45 dp from the top, with a placeholder reserving
     * 81 dp (is_category 0) or 75 dp. Without a title it inflates one header, hides the
     * placeholder and leaves the pinned container GONE.
     */
    private void setHomePageTittle() {
        if (home_classfly_empty_layout == null) {
            return;
        }
        home_classfly_empty_layout.setVisibility(View.GONE);
        String topClient = ammsAppConfigManager.getInstance().getAppCfg().getNative_top_content();
        boolean isTopClient;
        isTopClient = !(TextUtils.isEmpty(topClient));
        boolean isSingleTab;
        isSingleTab = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getIs_category() == 0;

        View headerView = null;
        // Clearing both containers first keeps repeated calls from stacking headers.
        home_header_empty_layout.removeAllViews();
        home_classfly_empty_layout.removeAllViews();

        /** isTopClient [设置了原生主顶部模块“native_top_content”] true/false
         * isSingleTab [主题模板有配置隐藏二级分类“is_category”] true/false
         * */
        if (isTopClient) {
            headerView = View.inflate(mContext, R.layout.ammspart_home_page_header2, null);
            home_header_empty_layout.addView(headerView);
            View pinedView = View.inflate(mContext, R.layout.ammspart_home_page_header2_et, null);

            view_edit_padding_bottom = pinedView.findViewById(R.id.view_edit_padding_bottom);

            viewHeadPlaceholder.setVisibility(View.VISIBLE);

            CollapsingToolbarLayout.LayoutParams headLayoutParams = (CollapsingToolbarLayout.LayoutParams) viewHeadPlaceholder.getLayoutParams();
            if (isSingleTab) {
                headLayoutParams.height = ammsCommonUtils.dpToPx(mContext, 81);
            } else {
                headLayoutParams.height = ammsCommonUtils.dpToPx(mContext, 75);
            }
            viewHeadPlaceholder.setLayoutParams(headLayoutParams);
            RelativeLayout.LayoutParams paramS = (RelativeLayout.LayoutParams) home_classfly_empty_layout.getLayoutParams();
            paramS.topMargin = ammsScreenUtils.getStatusBarHeight(mContext) + ammsScreenUtils.dp2px(mContext, 45f);
            home_classfly_empty_layout.setLayoutParams(paramS);
            home_classfly_empty_layout.setVisibility(View.VISIBLE);
            home_classfly_empty_layout.addView(pinedView);
            initHeaderPart(headerView, pinedView);
            // The title text is the configured native_top_content value itself.
            home_home_page_tittle.setText(topClient);
        } else {
            headerView = View.inflate(mContext, R.layout.ammspart_home_page_header, null);
            home_header_empty_layout.addView(headerView);
            viewHeadPlaceholder.setVisibility(View.GONE);
            initHeaderPart(headerView);
        }

        // Uses the configured search hint, or a fixed default when the config value is empty.
        if (tv_search_view != null) {
            String searchStr = ammsAppConfigManager.getInstance().getCommonCfg().getSearch_box_words();
            if (TextUtils.isEmpty(searchStr)) {
                searchStr = "粘贴宝贝标题/输入关键字搜索";
            }
            tv_search_view.setText(searchStr);
        }

    }


    /**
     * The classify callback drives all tab and page building; the true flag is passed to
     * ammsCommdityClassifyUtils as is.
     */
    private void requestDatas() {
        ammsCommdityClassifyUtils.requestClassify(mContext, true, new ammsCommdityClassifyUtils.OnCommodityClassifyResultListener() {
            @Override
            public void onClassifyLoaded(ammsCommodityClassifyEntity entity) {
                ammsHomePageFragment.this.initClassifyView(entity);
            }
        });
    }


    @Override
    public void lazyInitData() {

    }

    /**
     * Fully expands the collapsing header.
     */
    public void unfoldHeaderView() {
        appBarLayout.setExpanded(true);
    }


    /**
     * Applies one of two color schemes. With a white header, the decorative backdrops are hidden,
     * text and icons turn dark, and the app bar, tab bar and status bar become opaque white.
     * Otherwise the template background image shows only when both the header color and the image
     * are set; if not, the tinted banner and the gradient view show. Text turns white and the bars
     * become transparent so the backdrop shows through.
     */
    private void setSimpleHeaderStyle() {
        if (header_view_de == null) {
            return;
        }
        // Tints the white banner light grey and gives it its intrinsic bounds.
        Drawable drawable = ammsCommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.ammsic_bg_banner_white), ammsColorUtils.parseColorOrDefault("#F6F6F6"));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        header_view_de.setImageDrawable(drawable);

        if (ammsAppConfigManager.getInstance().isWhiteHeader()) {
            header_view_de.setVisibility(View.GONE);
            headerChangeBgView.setVisibility(View.GONE);

            home_home_page_tittle.setTextColor(ammsColorUtils.parseColorOrDefault("#000000"));
            showAllTab.setImageResource(R.drawable.ammsic_sort_classic_grey);
            int dp16 = ammsCommonUtils.dpToPx(mContext, 16);
            showAllTab.setPadding(dp16, 0, dp16, 0);
            ll_goto_search.setBackground(getResources().getDrawable(R.drawable.ammsround_shape_search_et_bg_gray));
            bbsHomeTabType.setTextSelectColor(ammsAppConfigManager.getInstance().getThemeColor());
            bbsHomeTabType.setTextUnselectColor(ammsColorUtils.parseColorOrDefault("#999999"));
            tv_search_view.setTextColor(ammsColorUtils.parseColorOrDefault("#565656"));
            iv_home_bg.setVisibility(View.GONE);
            appBarLayout.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
            view_tab_layout.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
            statusbarBg.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
        } else {
            String color = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getHeader_bg_color();
            String checkBgImage = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getTmp_bg_img();
            // Needs both values; if either is empty, the default banner and gradient are shown.
            if (TextUtils.isEmpty(color) || TextUtils.isEmpty(checkBgImage)) {
                iv_home_bg.setVisibility(View.GONE);
                header_view_de.setVisibility(View.VISIBLE);
                headerChangeBgView.setVisibility(View.VISIBLE);
            } else {
                iv_home_bg.setVisibility(View.VISIBLE);
                ammsImageLoader.loadImage(mContext, iv_home_bg, checkBgImage);
                header_view_de.setVisibility(View.GONE);
                headerChangeBgView.setVisibility(View.GONE);
            }

            home_home_page_tittle.setTextColor(getResources().getColor(R.color.white));
            showAllTab.setImageResource(R.drawable.ammsic_sort_classic);
            int dp15 = ammsCommonUtils.dpToPx(mContext, 15);
            showAllTab.setPadding(dp15, 0, dp15, 0);
            ll_goto_search.setBackground(getResources().getDrawable(R.drawable.ammsround_shape_search_et_bg_white));
            bbsHomeTabType.setTextSelectColor(getResources().getColor(R.color.white));
            bbsHomeTabType.setTextUnselectColor(getResources().getColor(R.color.white2));


            tv_search_view.setTextColor(getResources().getColor(R.color.text_gray));

            appBarLayout.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#00000000"));
            view_tab_layout.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#00000000"));
            statusbarBg.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#00000000"));
        }

    }

    @Override
    public void onFragmentHeadAnim(float mOffset, float mMaxScrollY, float mMinScrollY) {
    }

    /**
     * Moves the backdrop image to the absolute Y it is given.
     */
    @Override
    public void onFragmentBgMove(float moveY) {
        iv_home_bg.setY(moveY);
    }

    /**
     * Empty colors are ignored; otherwise the same color is painted on the app bar, tab bar and
     * status bar.
     */
    @Override
    public void onFragmentHeadBgNew(String color) {
        if (TextUtils.isEmpty(color))
            return;
        appBarLayout.setBackgroundColor(ammsColorUtils.parseColorOrDefault(color));
        view_tab_layout.setBackgroundColor(ammsColorUtils.parseColorOrDefault(color));
        statusbarBg.setBackgroundColor(ammsColorUtils.parseColorOrDefault(color));
    }

    @Override
    public void onFragmentTopTab(int select) {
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

    /**
     * ButterKnife routes clicks on the show-all container here, which opens the category page.
     */
    @OnClick(R.id.bbs_home_show_all_tab_ll)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.bbs_home_show_all_tab_ll) {
            ammsPageManager.openHomeClassify(mContext);
        }
    }


    /**
     * Shows the prompt only when logged out; ignored before the view is bound.
     */
    private void showUnLoginTip() {
        if (viewToLogin == null) {
            return;
        }
        if (ammsUserManager.getInstance().isLogin()) {
            viewToLogin.setVisibility(View.GONE);
        } else {
            viewToLogin.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Forwarded to the gradient header view and skipped while it is unbound; the int overload
     * below does the same.
     */
    @Override
    public void setHeaderBgColor(String color, String color1) {
        if (headerChangeBgView != null) {
            headerChangeBgView.setMainBackGroundColor(color, color1);
        }
    }

    @Override
    public void setHeaderBgColor(int color, int color1) {
        if (headerChangeBgView != null) {
            headerChangeBgView.setMainBackGroundColor(color, color1);
        }
    }

    /**
     * Loads the bottom notice marquee, for logged-in users only; logged-out users get the bar
     * hidden. The first marquee item is the main title, followed by each partner item's content.
     * The bar becomes visible only when the notice fingerprint differs from the one the user last
     * closed.
     */
    public void initBottomVp() {
        if (bottom_notice_layout == null) {
            return;
        }
        if (!ammsUserManager.getInstance().isLogin()) {
            bottom_notice_layout.setVisibility(View.GONE);
            return;
        }

        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getBottomNotify("0")
                .enqueue(new ammsNewSimpleHttpCallback<ammsBottomNoticeEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String message) {
                        super.showErrorToast(code, message);
                        // Error code 0 also hides the bar, on top of the base class error
                        // handling.
                        if (code == 0) {
                            if (bottom_notice_layout != null) {
                                bottom_notice_layout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsBottomNoticeEntity resultBean) {
                        super.onEntityReceived(resultBean);
                        // The response can arrive after the view is gone.
                        if (bottom_notice_layout == null) {
                            return;
                        }
                        List<ammsMarqueeBean> list = new ArrayList<>();
                        ammsMarqueeBean mainMarqueeBean = new ammsBottomNotifyEntity(resultBean.getExtendsX());
                        mainMarqueeBean.setContent(ammsStringUtils.nullToEmpty(resultBean.getTitle()));
                        list.add(mainMarqueeBean);

                        // The fingerprint is updatetime followed by each partner end_time. For
                        // example, updatetime "10" with end times "20" and "30" gives "102030", so
                        // a change to any of these times shows the notice again.
                        StringBuilder stringBuilder = new StringBuilder(ammsStringUtils.nullToEmpty(resultBean.getUpdatetime()));
                        List<ammsBottomNoticeEntity.PartnerExtendsBean> partnerExtendsBeans = resultBean.getPartner_extends();
                        if (partnerExtendsBeans != null) {
                            for (ammsBottomNoticeEntity.PartnerExtendsBean item : partnerExtendsBeans) {
                                stringBuilder.append(ammsStringUtils.nullToEmpty(item.getEnd_time()));
                                ammsMarqueeBean marqueeBean = new ammsBottomNotifyEntity(item.getExtendsX());
                                marqueeBean.setContent(ammsStringUtils.nullToEmpty(item.getContent()));
                                list.add(marqueeBean);
                            }
                        }

                        String hideTime = ammsSPManager.getInstance().getString(SP_KEY_NOTICE_HIDE_TIME, "");
                        // A notice closed earlier with the same fingerprint returns here, before
                        // the bar is made visible.
                        if (TextUtils.equals(stringBuilder.toString(), hideTime)) {
                            return;
                        }

                        bottom_notice_layout.setVisibility(View.VISIBLE);

                        // Falls back to half-transparent black for the background and white for
                        // the text.
                        int colorBg = ammsColorUtils.parseColorOrFallback(resultBean.getBgcolor(), Color.parseColor("#80000000"));
                        bottom_notice_layout.setGradientColor(colorBg);
                        bottom_notice_view.setmTextColor(ammsColorUtils.parseColorOrFallback(resultBean.getColor(), Color.parseColor("#FFFFFF")));
                        bottom_notice_view.setContent(list);
                        bottom_notice_view.setOnClickMarqueeItemListener(new ammsMarqueeView.OnClickMarqueeItemListener() {
                            @Override
                            public void onClickItem(int index) {
                                // The index points into list, and every entry built above is an
                                // ammsBottomNotifyEntity, so the cast holds.
                                ammsPageManager.openRouteInfo(ammsHomePageFragment.this.mContext, ((ammsBottomNotifyEntity) list.get(index)).getRouteInfoBean());
                            }
                        });

                        bottom_notice_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                bottom_notice_layout.setVisibility(View.GONE);
                                // Saving the fingerprint keeps this notice hidden on later loads
                                // until its times change.
                                ammsSPManager.getInstance().putString(SP_KEY_NOTICE_HIDE_TIME, stringBuilder.toString());
                            }
                        });
                    }
                });

    }

    /**
     * Fills the icon lists on the left and right of the search box and records how much padding
     * each side needs: 32 dp (24 dp icon + 8 dp spacing) per icon, so two left icons give 64 dp.
     * animSearchPadding widens the pinned search box to these values.
     */
    @Override
    public void setTopSearchLayoutNew(List<ammsRouteInfoBean> leftList, List<ammsRouteInfoBean> rightList) {
        if (rv_top_search_left == null) {
            return;
        }
        int dp24 = ammsCommonUtils.dpToPx(mContext, 24 + 8);
        int sizeLeft = leftList == null ? 0 : leftList.size();
        homeEditLeftPaddingChange = sizeLeft * dp24;
        // Left icons get spacing on their right and right icons on their left, which separates
        // both lists from the box.
        showTopSearchImg(rv_top_search_left, leftList, 0, ammsCommonUtils.dpToPx(mContext, 8));
        int sizeRight = rightList == null ? 0 : rightList.size();
        homeEditRightPaddingChange = sizeRight * dp24;
        showTopSearchImg(rv_top_search_right, rightList, ammsCommonUtils.dpToPx(mContext, 8), 0);


        String topClient = ammsAppConfigManager.getInstance().getAppCfg().getNative_top_content();
        boolean isTopClient;
        isTopClient = !(TextUtils.isEmpty(topClient));
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_tb_search_icon.getLayoutParams();
        // Without top content, the tip icon sits at status bar + 45 dp − 10 dp, with a right
        // margin that clears the right icons plus 10 dp. With top content it sits at status bar +
        // 75 dp − 3 dp with a 3 dp right margin, and the scroll listener adds padding later.
        if (!isTopClient) {
            layoutParams.rightMargin = homeEditRightPaddingChange + ammsCommonUtils.dpToPx(mContext, 10);
            layoutParams.topMargin = ammsScreenUtils.getStatusBarHeight(mContext) + ammsCommonUtils.dpToPx(mContext, 45) - ammsCommonUtils.dpToPx(mContext, 10);
        } else {
            layoutParams.rightMargin = tbSearchMarginRight;
            layoutParams.topMargin = ammsScreenUtils.getStatusBarHeight(mContext) + ammsCommonUtils.dpToPx(mContext, 75) - tbSearchMarginTopPx;
        }
        iv_tb_search_icon.setLayoutParams(layoutParams);
        iv_tb_search_icon.setImageResource(R.drawable.ammstip_select_bg);
    }


    /**
     * Hides the list when it is null or empty. Otherwise it sets up a horizontal list with a new
     * adapter on each call, and tapping an item opens its route.
     */
    private void showTopSearchImg(RecyclerView recyclerView, List<ammsRouteInfoBean> list, int paddingleft, int paddingRight) {

        int size = list == null ? 0 : list.size();
        if (size == 0) {
            recyclerView.setVisibility(View.GONE);
            return;
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }

        BaseQuickAdapter<ammsRouteInfoBean, BaseViewHolder> adapter = new ammsTopSearchImgListAdapter(list, paddingleft, paddingRight);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ammsRouteInfoBean bean = (ammsRouteInfoBean) adapter.getItem(position);
                ammsPageManager.openRouteInfo(mContext, bean);
            }
        });
    }

    /**
     * Static accessors and wrappers that the offset listener and the delayed runnable use to reach
     * the private fields and methods.
     */
    public static int getHomeEditLeftPaddingChange(ammsHomePageFragment fragment) {
        return fragment.homeEditLeftPaddingChange;
    }

    public static int getHomeEditRightPaddingChange(ammsHomePageFragment fragment) {
        return fragment.homeEditRightPaddingChange;
    }

    public static int getTbSearchMarginRight(ammsHomePageFragment fragment) {
        return fragment.tbSearchMarginRight;
    }

    public static void runSearchPaddingAnim(ammsHomePageFragment fragment, float startValue, float endValue, float animBottom) {
        fragment.animSearchPadding(startValue, endValue, animBottom);
    }

    /**
     * Runs initClassifyView on the given fragment with the given category result.
     */
    public static void applyClassifyView(ammsHomePageFragment fragment, ammsCommodityClassifyEntity entity) {
        fragment.initClassifyView(entity);
    }

    public static void refreshUnLoginTip(ammsHomePageFragment fragment) {
        fragment.showUnLoginTip();
    }


}
