/*
 * Builds and drives the home screen: a header with a title, a search box between two horizontal
 * image lists, a tab strip over a pager that cannot be swiped, and a bottom marquee notice.
 * initView measures fixed pixel sizes, lays out the header through showHeadTitle and
 * setSimpleHeaderStyle, then requests the classification data; its callback runs initClassifyView,
 * which builds the tab titles and pages. Child pages report scrolling and tab selection back
 * through the overridden callbacks. These resize and fade the header using pixel fields shared
 * between initView, initClassifyView, setTopSearchLayoutNew and the animators. Half a second after
 * setup the bottom notice is fetched and the login prompt is refreshed, and EventBus events keep
 * the prompt and the tab in step with login changes.
 */
package com.ixvavel.app.ui.newHomePage;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.belrovio.util.statusBar.ammsStatusBarUtil;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsRoundGradientView;
import com.belrovio.widget.ammsShipViewPager;
import com.belrovio.widget.marqueeview.ammsMarqueeBean;
import com.belrovio.widget.marqueeview.ammsMarqueeView;
import com.flyco.tablayout.ammsSlidingTabLayout;
import com.flyco.tablayout.listener.ammsOnTabSelectListener;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsBottomNotifyEntity;
import com.ixvavel.app.entity.classify.ammsCommodityClassifyEntity;
import com.ixvavel.app.entity.classify.ammsHomeThemeClassicEntity;
import com.ixvavel.app.entity.comm.ammsBottomNoticeEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.fragment.ammsHomeType2Fragment;
import com.ixvavel.app.util.ammsCommdityClassifyUtils;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */

public class ammsHomePageNewFragment extends ammsBaseHomePageFragment {

    /**
     * Tapping this view stores the tip-seen flag, hides the tip icon and opens image search or
     * login (see initView).
     */
    @BindView(R.id.iv_tb_img_search)
    public View iv_tb_img_search;
    /**
     * Small tip badge near the search box. setTopSearchLayoutNew, animSearchPadding and the header
     * scroll animation move its margins, and it is hidden once tapped.
     */
    @BindView(R.id.iv_tb_search_icon)
    public ImageView iv_tb_search_icon;
    /**
     * Opens the classification screen. showHeadTab shows it only when there are more than six
     * tabs.
     */
    @BindView(R.id.iv_classic)
    public ImageView ivClassic;
    /**
     * Horizontal lists of image shortcuts on each side of the search box, filled by
     * showTopSearchImg. When no title is configured, the search box is laid out between them.
     */
    @BindView(R.id.rv_top_search_left)
    public RecyclerView rv_top_search_left;
    @BindView(R.id.rv_top_search_right)
    public RecyclerView rv_top_search_right;
    //版块名称
    @BindView(R.id.tabLayout)
    public ammsSlidingTabLayout tabLayout;

    /**
     * Holds the pages built in initClassifyView. Swiping is turned off there, and onFragmentTopTab
     * keeps the pager on its first item.
     */
    @BindView(R.id.view_pager)
    public ammsShipViewPager viewPager;

    /**
     * Gradient backdrop behind the header. initClassifyView sets its height per layout, and it is
     * hidden in white-header mode or when a template background image is shown.
     */
    @BindView(R.id.headerChangeBgView)
    public ammsRoundGradientView headerChangeBgView;
    /**
     * Shows native_top_content. anim fades it out as the header collapses.
     */
    @BindView(R.id.tv_home_title)
    public TextView tvHomeTitle;

    /**
     * Top header container. showHeadTitle sets its height, and each header animation step adjusts
     * it.
     */
    @BindView(R.id.view_head_top)
    public LinearLayout viewHeadTop;
    /**
     * Secondary tab row, made visible only when a tab other than the first is selected.
     */
    @BindView(R.id.view_head_tab)
    public View viewHeadTab;

    /**
     * Container of the search box. Its side padding, bottom padding and height are animated as the
     * header collapses.
     */
    @BindView(R.id.view_head_search)
    public FrameLayout viewHeadSearch;
    @BindView(R.id.view_head_search_et)
    public View viewHeadSearchEt;
    /**
     * Decorative banner image, tinted light grey in setSimpleHeaderStyle.
     */
    @BindView(R.id.header_view_de)
    public ImageView headerViewDe;
    @BindView(R.id.tv_head_search)
    public TextView tvHeadSearch;

    /**
     * Login prompt, visible only while the user is logged out. Tapping it opens the login screen.
     */
    @BindView(R.id.view_to_login)
    public View viewToLogin;

    /**
     * Optional template background image. onFragmentBgMove moves it vertically.
     */
    @BindView(R.id.iv_home_bg)
    public ImageView iv_home_bg;

    /**
     * Bottom notice bar. initBottomVp hides it for logged-out users and shows it only for a notice
     * whose time key differs from the stored one.
     */
    @BindView(R.id.bottom_notice_layout)
    public ammsRoundGradientLinearLayout2 bottom_notice_layout;
    @BindView(R.id.bottom_notice_close)
    public View bottom_notice_close;

    /**
     * Scrolling notice lines. Click positions are used as indexes into the content list built in
     * initBottomVp.
     */
    @BindView(R.id.bottom_notice_view)
    public ammsMarqueeView bottom_notice_view;

    /**
     * Tab titles. They stay null until initClassifyView runs, and their count also sets the
     * pager's offscreen limit.
     */
    private String[] mTitles;

    /**
     * First page, always added at index 0 of mFragments. onFragmentTopTab scrolls it back to its
     * start when the first tab is selected.
     */
    private ammsBaseHomeTypeFragment newTypeFragment;

    /**
     * Status bar height in pixels. It is added to every header height so the content sits below
     * the status bar.
     */
    private int statusHeight;
    private int homeTitleHeightPx;//title高度
    private int homeEditHeightPx;//搜索框到高度
    /**
     * Full left padding of the search box, 32dp per left image, set by setTopSearchLayoutNew. anim
     * reaches it once the header has collapsed halfway.
     */
    private int homeEditLeftPaddingChange = 0;//搜索框平移
    /**
     * Full right padding of the search box, 32dp per right image. The tip icon's right margin
     * follows it during the padding animation.
     */
    private int homeEditRightPaddingChange = 0;//搜索框平移
    /**
     * initClassifyView resets it to zero or 6dp, and anim scales it down to zero as the header
     * collapses.
     */
    private int homeEditPaddingBottomPx;//搜索框高度变化的情况下 提供bottom的padding值
    /**
     * Base right margin of the tip icon (3dp), added to the animated right padding.
     */
    private int tbSearchMarginRight = 0;
    /**
     * Negated to give the tip icon's resting top margin of -3dp when a title is shown.
     */
    private int tbSearchMarginTopPx;
    /**
     * Extra 7dp the tip icon's upward offset gains as the header fully collapses, so its top
     * margin ends at -10dp.
     */
    private int tbSearchMarginTopChange;

    private boolean flag_has_init = false;

    /**
     * Menu entries (title and image) for each category, rebuilt on every classification load in
     * the tabbed layouts.
     */
    private List<ammsMenuGroupBean> classifyDataList;
    /**
     * Pages in the same order as mTitles. initClassifyView clears and refills it on each load.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    private void initPlaceholders() {
        placeholderStep0();
        placeholderStep1();
        placeholderStep2();
    }

    private void placeholderStep0() {
    }



    private void placeholderStep1() {
    }

    private void placeholderStep2() {
    }



    /**
     * Static entry used by the classification callback to hand the loaded data to this instance.
     */
    public static void applyClassifyData(ammsHomePageNewFragment host, ammsCommodityClassifyEntity data) {
        host.initClassifyView(data);
    }


    /**
     * Static entry used by the delayed startup task and by the login events to update the login
     * prompt.
     */
    public static void refreshUnLoginTip(ammsHomePageNewFragment host) {
        host.showUnLoginTip();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_home_page_new;
    }

    @Override
    public void initData() {

    }

    /**
     * Animates the header between the old scroll offset off and the new one offChange, out of a
     * total collapse distance all. The search box's side padding grows over the first half and is
     * held at its maximum beyond it. Title alpha, search box height and bottom padding, header
     * height and tip icon offset all move linearly over the whole distance. Equal offsets do
     * nothing.
     */
    private void anim(float off, float offChange, float all) {
        if (off == offChange) {
            return;
        }

        // The range is split at its half. With all 100, offsets 20 to 40 both lie below 50, so the
        // padding animates from 20 to 40. Offsets 60 to 80 both lie past 50, so the padding jumps
        // straight to its maximum. Offsets 40 to 60 cross the middle, so the padding only animates
        // from 40 to 50.
        float halfAll = all / 2;
        if (Math.max(off, offChange) < halfAll) {
            //滚动第一阶段
            animSearchPadding(off, offChange, halfAll);
        } else if (Math.min(off, offChange) > halfAll) {
            //滚动第三阶段  直接收缩到底
            viewHeadSearch.setPadding(homeEditLeftPaddingChange, viewHeadSearch.getPaddingTop(), homeEditRightPaddingChange, viewHeadSearch.getPaddingBottom());
        } else {
            //第二阶段
            if (offChange > off) {
                //开始到最大
                animSearchPadding(off, halfAll, halfAll);
            } else {
                //最大到开始
                animSearchPadding(halfAll, offChange, halfAll);
            }
        }

        // Rates per pixel of scroll. Each change is spread evenly, so at an offset equal to all
        // every value has moved by its full amount.
        float scale = 1 / all;
        float titleH = homeEditHeightPx / all;
        float titleHs = (homeTitleHeightPx - homeEditHeightPx) / all;
        float editBottomPadding = homeEditPaddingBottomPx / all;
        float tbSearchIconPadding = tbSearchMarginTopChange / all;
        // Alpha is 1 - off/all. With all 100, going from 0 to 50 fades the title from 1 to 0.5,
        // and reaching 100 hides it.
        ObjectAnimator titleAlpha = ObjectAnimator.ofFloat(tvHomeTitle, "alpha", 1 - off * scale, 1 - offChange * scale);
        // The very short durations here and below make each step follow the scroll almost at once
        // instead of trailing behind later scroll events.
        titleAlpha.setDuration(10);
        titleAlpha.start();

        // 偏移动画
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(-off, -offChange);
        // The animated value runs from -off to -offChange. For offsets from 0 to all it goes from
        // 0 to -all, and every formula below uses that negative value.
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (viewHeadSearch != null) {
                    float value = (float) animation.getAnimatedValue();
                    // Bottom padding shrinks to zero. At value -all, editBottomPadding times the
                    // value cancels homeEditPaddingBottomPx, for example 6dp at rest and 0 when
                    // collapsed.
                    int paddingBottomPx = homeEditPaddingBottomPx + (int) (editBottomPadding * value);


                    viewHeadSearch.setPadding(viewHeadSearch.getPaddingLeft(), viewHeadSearch.getPaddingTop(), viewHeadSearch.getPaddingRight(), paddingBottomPx);
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHeadSearch.getLayoutParams();
                    // Search box height grows from homeEditHeightPx to the 44dp title height. At
                    // value -all it is homeEditHeightPx + (homeTitleHeightPx - homeEditHeightPx).
                    int changeHeight = (int) (homeEditHeightPx - titleHs * value);
                    layoutParams.height = changeHeight;
                    viewHeadSearch.setLayoutParams(layoutParams);

                    RelativeLayout.LayoutParams layoutParamsTop = (RelativeLayout.LayoutParams) viewHeadTop.getLayoutParams();
                    // Header height loses the search box height as it collapses. It starts at 44dp
                    // + homeEditHeightPx + status bar, for example 80dp plus the status bar for a
                    // 36dp box, and ends at 44dp plus the status bar. These are the heights set in
                    // showHeadTitle.
                    int height = (int) (ammsCommonUtils.dpToPx(mContext, 44) + homeEditHeightPx + titleH * value + statusHeight);
                    layoutParamsTop.height = height;

                    RelativeLayout.LayoutParams layoutParamsIcon = (RelativeLayout.LayoutParams) iv_tb_search_icon.getLayoutParams();
                    // Top margin moves from -3dp at rest to -10dp when collapsed (3dp plus the 7dp
                    // change). That is the same -10dp that setTopSearchLayoutNew uses when there
                    // is no title.
                    layoutParamsIcon.topMargin = -(int) (tbSearchMarginTopPx - tbSearchIconPadding * value);
                    iv_tb_search_icon.setLayoutParams(layoutParamsIcon);

                }

            }
        });
        valueAnimator.setDuration(10);
        valueAnimator.start();
    }

    /**
     * Moves the search box's left and right padding linearly with the value, reaching the full
     * homeEdit...PaddingChange at base. With two right images (64dp) and base 50, a value of 25
     * gives 32dp of right padding. The tip icon's right margin follows at that padding plus 3dp.
     */
    private void animSearchPadding(float start, float end, float base) {
        if (start == end) {
            return;
        }

        float sl = homeEditLeftPaddingChange / base;
        float sr = homeEditRightPaddingChange / base;


        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, end);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if (viewHeadSearch != null) {
                    float value = (float) animation.getAnimatedValue();

                    int paddingLeft = (int) (sl * value);
                    int paddingRight = (int) (sr * value);

                    viewHeadSearch.setPadding(paddingLeft, viewHeadSearch.getPaddingTop(), paddingRight, viewHeadSearch.getPaddingBottom());

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_tb_search_icon.getLayoutParams();
                    layoutParams.rightMargin = paddingRight + tbSearchMarginRight;
                    iv_tb_search_icon.setLayoutParams(layoutParams);
                }
            }
        });
        valueAnimator.setDuration(15);
        valueAnimator.start();
    }

    /**
     * Selects a tab by index. It is ignored while the tab layout is not bound.
     */
    public void gotoFirstPage(int page) {
        if (null != tabLayout) {
            tabLayout.setCurrentTab(page);
        }
    }


    /**
     * Fetches the bottom notice only for logged-in users. Logged-out users get the bar hidden
     * without any request.
     */
    public void initBottomVp() {
        if (bottom_notice_layout == null) {
            return;
        }
        if (!ammsUserManager.getInstance().isLogin()) {
            bottom_notice_layout.setVisibility(View.GONE);
            return;
        }

        ammsNetManager.getInstance().createService(ammsNetApi.class).getBottomNotify("0")
                .enqueue(new ammsNewSimpleHttpCallback<ammsBottomNoticeEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // Only an error with code 0 hides the bar. Other errors just show the
                        // toast from the base callback.
                        if (code == 0) {
                            if (bottom_notice_layout != null) {

                                bottom_notice_layout.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsBottomNoticeEntity entity) {
                        super.onEntityReceived(entity);
                        if (bottom_notice_layout == null) {
                            return;
                        }
                        // The first item comes from the main notice title, then one item per
                        // partner entry. Marquee positions therefore map directly to indexes in
                        // this list.
                        final List<ammsMarqueeBean> contents = new ArrayList<>();

                        ammsBottomNotifyEntity bottomNotifyEntity = new ammsBottomNotifyEntity(entity.getExtendsX());

                        bottomNotifyEntity.setContent(ammsStringUtils.nullToEmpty(entity.getTitle()));
                        contents.add(bottomNotifyEntity);
                        // Builds a change key by joining the update time with every partner end
                        // time. For example, update time A with end times B and C gives ABC, so
                        // any change to these times produces a new key.
                        StringBuilder sb = new StringBuilder(ammsStringUtils.nullToEmpty(entity.getUpdatetime()));
                        List<ammsBottomNoticeEntity.PartnerExtendsBean> partnerExtendsBeans = entity.getPartner_extends();
                        if (partnerExtendsBeans != null) {
                            for (ammsBottomNoticeEntity.PartnerExtendsBean partnerExtendsBean : partnerExtendsBeans) {
                                sb.append(ammsStringUtils.nullToEmpty(partnerExtendsBean.getEnd_time()));
                                ammsBottomNotifyEntity bottomNotifyEntity2 = new ammsBottomNotifyEntity(partnerExtendsBean.getExtendsX());
                                bottomNotifyEntity2.setContent(ammsStringUtils.nullToEmpty(partnerExtendsBean.getContent()));
                                contents.add(bottomNotifyEntity2);
                            }

                        }

                        // If the key stored at the last close matches, the user already dismissed
                        // this notice. It then returns without making the bar visible.
                        String oldHideTimeStr = ammsSPManager.getInstance().getString(SP_KEY_NOTICE_HIDE_TIME, "");
                        if (TextUtils.equals(sb.toString(), oldHideTimeStr)) {
                            //说明用户看过跟新过，不显示了
                            return;
                        }
                        bottom_notice_layout.setVisibility(View.VISIBLE);

                        int defaultBgColor = Color.parseColor("#80000000");
                        // Server colors are parsed with fixed defaults: semi-transparent black for
                        // the background and white for the text.
                        int bgColor = ammsColorUtils.parseColorOrFallback(entity.getBgcolor(), defaultBgColor);
                        bottom_notice_layout.setGradientColor(bgColor);

                        int defaultTextColor = Color.parseColor("#FFFFFF");
                        int textColor = ammsColorUtils.parseColorOrFallback(entity.getColor(), defaultTextColor);
                        bottom_notice_view.setmTextColor(textColor);
                        bottom_notice_view.setContent(contents);
                        bottom_notice_view.setOnClickMarqueeItemListener(new ammsMarqueeView.OnClickMarqueeItemListener() {
                            @Override
                            public void onClickItem(int position) {
                                // Opens the route of the tapped item. The cast holds because both
                                // adds above put ammsBottomNotifyEntity items into the list.
                                ammsPageManager.openRouteInfo(ammsHomePageNewFragment.this.mContext, ((ammsBottomNotifyEntity) contents.get(position)).getRouteInfoBean());
                            }
                        });
                        bottom_notice_close.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                bottom_notice_layout.setVisibility(View.GONE);
                                // Closing stores the current change key, so the same notice stays
                                // hidden on later loads until its times change.
                                ammsSPManager.getInstance().putString(SP_KEY_NOTICE_HIDE_TIME, sb.toString());
                            }
                        });

                    }
                });

    }


    /**
     * Sets up the fragment once its view exists. Pixel sizes are measured before showHeadTitle and
     * the classification request, because the layout and the later animations read them.
     */
    @Override
    public void initView(View view) {
        // Paired with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        statusHeight = ammsStatusBarUtil.getStatusBarHeight(mContext);
        // Default search box height. initClassifyView may raise it to 36dp.
        homeEditHeightPx = ammsCommonUtils.dpToPx(mContext, 30);
        homeTitleHeightPx = ammsCommonUtils.dpToPx(mContext, 44);
        tbSearchMarginRight = ammsCommonUtils.dpToPx(mContext, 3);
        tbSearchMarginTopPx = ammsCommonUtils.dpToPx(mContext, 3);
        tbSearchMarginTopChange = ammsCommonUtils.dpToPx(mContext, 7);
        homeEditPaddingBottomPx = 0;
        showHeadTitle();
        requestDatas();

        // Runs on the current thread's looper after 500 ms. It then requests the bottom notice and
        // updates the login prompt.
        new Handler().postDelayed(new Runnable() {
            @Override                       //延迟0.5s执行
            public void run() {
                initBottomVp();
                refreshUnLoginTip(ammsHomePageNewFragment.this);
            }
        }, 500);

        //判断用户是否是店主
        getUserIsShop();


        iv_tb_img_search.setOnClickListener(v -> {
            // Stores the tip-seen flag under KEY_SEARCH_TB_TIP. Tapping either view hides the
            // icon, but only this one also opens image search.
            ammsSPManager.getInstance().putBoolean("KEY_SEARCH_TB_TIP", true);
            iv_tb_search_icon.setVisibility(View.GONE);
            ammsPageManager.openTbSearchImgOrLogin(mContext);
        });

        iv_tb_search_icon.setOnClickListener(v -> {
            ammsSPManager.getInstance().putBoolean("KEY_SEARCH_TB_TIP", true);
            iv_tb_search_icon.setVisibility(View.GONE);
        });
        requestTbSearchImg(iv_tb_search_icon, iv_tb_img_search);
        // 登录提示
        viewToLogin.setOnClickListener(v -> {
            ammsPageManager.openLogin(mContext);
        });
        initPlaceholders();
    }

    /**
     * Styles the header for the configured look. White-header mode uses solid white backgrounds,
     * dark text and grey icons, and hides the gradient and the template image. Otherwise the
     * header is transparent with white text, over either the template image or the gradient view.
     */
    private void setSimpleHeaderStyle() {
        if (tvHeadSearch == null) {
            return;
        }
        ivClassic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openHomeClassify(mContext);
            }
        });

        // Tints the banner drawable light grey and sizes it to its intrinsic bounds before showing
        // it.
        Drawable drawable = ammsCommonUtils.tintDrawable(getResources().getDrawable(R.mipmap.ammsic_bg_banner_white), ammsColorUtils.parseColorOrDefault("#F6F6F6"));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        headerViewDe.setImageDrawable(drawable);
        if (ammsAppConfigManager.getInstance().isWhiteHeader()) {
            headerViewDe.setVisibility(View.GONE);
            headerChangeBgView.setVisibility(View.GONE);
            viewHeadTop.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
            viewHeadTab.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#ffffff"));
            tvHomeTitle.setTextColor(ammsColorUtils.parseColorOrDefault("#000000"));
            viewHeadSearchEt.setBackground(getResources().getDrawable(R.drawable.ammsround_shape_search_et_bg_gray));
            tvHeadSearch.setTextColor(ammsColorUtils.parseColorOrDefault("#565656"));
            ivClassic.setImageResource(R.drawable.ammsic_sort_classic_grey);
            ivClassic.setPadding(ammsCommonUtils.dpToPx(mContext, 16), 0, ammsCommonUtils.dpToPx(mContext, 16), 0);
            tabLayout.setTextSelectColor(ammsAppConfigManager.getInstance().getThemeColor());
            tabLayout.setTextUnselectColor(ammsColorUtils.parseColorOrDefault("#999999"));
            iv_home_bg.setVisibility(View.GONE);
        } else {
            String headerBgColor = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getHeader_bg_color();
            String tmp_bg_img = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getTmp_bg_img();
            // The template image is used only when both the header color and the image are set. If
            // either is empty, the gradient backdrop shows instead.
            if (TextUtils.isEmpty(headerBgColor) || TextUtils.isEmpty(tmp_bg_img)) {
                iv_home_bg.setVisibility(View.GONE);
                headerViewDe.setVisibility(View.VISIBLE);
                headerChangeBgView.setVisibility(View.VISIBLE);
            } else {
                iv_home_bg.setVisibility(View.VISIBLE);
                ammsImageLoader.loadImage(mContext, iv_home_bg, tmp_bg_img);
                headerViewDe.setVisibility(View.GONE);
                headerChangeBgView.setVisibility(View.GONE);
            }
            viewHeadTop.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#00000000"));
            viewHeadTab.setBackgroundColor(ammsColorUtils.parseColorOrDefault("#00000000"));

            tvHomeTitle.setTextColor(getResources().getColor(R.color.white));
            viewHeadSearchEt.setBackground(getResources().getDrawable(R.drawable.ammsround_shape_search_et_bg_white));
            tvHeadSearch.setTextColor(getResources().getColor(R.color.text_gray));
            ivClassic.setImageResource(R.drawable.ammsic_sort_classic);
            ivClassic.setPadding(ammsCommonUtils.dpToPx(mContext, 15), 0, ammsCommonUtils.dpToPx(mContext, 15), 0);
            tabLayout.setTextSelectColor(getResources().getColor(R.color.white));
            tabLayout.setTextUnselectColor(getResources().getColor(R.color.white2));
        }
        String search_box_words = ammsAppConfigManager.getInstance().getCommonCfg().getSearch_box_words();
        // Uses a built-in hint when no search words are configured.
        tvHeadSearch.setText(TextUtils.isEmpty(search_box_words) ? "粘贴宝贝标题/输入关键字搜索" : search_box_words);

    }

    /**
     * Tab title for a theme: its icon image value when present, otherwise its name, with a null
     * name giving an empty string.
     */
    private String getTabLinkTitle(ammsHomeThemeClassicEntity themeInfo) {
        String icon_img = themeInfo.getIcon_img();
        String name = themeInfo.getName();
        if (TextUtils.isEmpty(icon_img)) {
            return ammsStringUtils.nullToEmpty(name);
        }
        return icon_img;
    }


    /**
     * 首页 页签列表
     */
    private void requestDatas() {
        // Loads the classification data. The result goes through applyClassifyData, which builds
        // the tabs and pages.
        ammsCommdityClassifyUtils.requestClassify(mContext, true, new ammsCommdityClassifyUtils.OnCommodityClassifyResultListener() {
            @Override
            public void onClassifyLoaded(ammsCommodityClassifyEntity entity) {
                ammsHomePageNewFragment.applyClassifyData(ammsHomePageNewFragment.this, entity);
            }
        });
    }

    /**
     * Hides the secondary tab row and shows the classify button only for more than six titles, so
     * seven show it and six hide it. A null or empty array leaves the button as it was. Tab taps
     * are routed to onFragmentTopTab.
     */
    private void showHeadTab(String[] mTitles) {
        viewHeadTab.setVisibility(View.GONE);
        if (mTitles != null && mTitles.length > 0) {
            if (mTitles.length > 6) {
                ivClassic.setVisibility(View.VISIBLE);
            } else {
                ivClassic.setVisibility(View.GONE);
            }
        }
        //监听事件
        tabLayout.setOnTabSelectListener(new ammsOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                onFragmentTopTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }

            @Override
            public boolean onTabBeforeSelect(int position) {

                return true;
            }
        });
    }

    private static final int DP_TOP_SEARCH_IMG_ITEM_PADDING = 8;
    private static final int DP_TOP_SEARCH_IMG_ITEM_SIZE = 24;
    /**
     * Page name reported to the statistics manager on resume, pause and view destruction.
     */
    private static final String PAGE_TAG = "HomePageFragment";

    ///////////////////////////////////////////////////////////////////////////
    // 生命周期
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void lazyInitData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        ammsStatisticsManager.onResume(mContext, PAGE_TAG);
    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPause(mContext, PAGE_TAG);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ammsStatisticsManager.onPageDestroy(mContext, PAGE_TAG);
        // Matches the register in initView, so events stop arriving once the view is gone.
        EventBus.getDefault().unregister(this);
    }


    ///////////////////////////////////////////////////////////////////////////
    // 事件
    ///////////////////////////////////////////////////////////////////////////

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChange(Object object) {
        // Runs on the main thread and handles only ammsEventBusBean events, by type. The
        // go-to-first-page event selects tab 0, and login or logout refreshes the login prompt.
        // The select-home-page event is accepted with no action.
        if (object instanceof ammsEventBusBean) {
            ammsEventBusBean eventBusBean = (ammsEventBusBean) object;
            switch (eventBusBean.getType()) {
                case "EVENT_HOME_GO_TO_FIRST_PAGE":
                    gotoFirstPage(0);
                    break;
                case "login":
                case "login_out":
                    refreshUnLoginTip(this);
                    break;
                case "EVENT_SELECT_HOME_PAGE":
                    break;

            }
        }

    }

    @Override
    public void onFragmentTopTab(int position) {
        // Needs mTitles from initClassifyView. The pager is always set back to its first item and
        // shown. The first tab scrolls that page to its start and hides the secondary row; any
        // other tab shows the row and syncs its selection.
        if (viewPager != null && position < mTitles.length) {
            viewPager.setCurrentItem(0);
            viewPager.setVisibility(View.VISIBLE);
            if (position == 0) {
                newTypeFragment.setScrollToStart();
                viewHeadTab.setVisibility(View.GONE);
            } else {
                if (mTitles == null || mTitles.length == 0) {
                    viewHeadTab.setVisibility(View.GONE);
                } else {
                    viewHeadTab.setVisibility(View.VISIBLE);
                    tabLayout.setCurrentTab(position);
                }
            }
        }
    }

    @Override
    public void onFragmentHeadAnim(float off, float offChange, float all) {
        // The header collapse runs only when a title is configured, since only then does the
        // header have a title row to fold away.
        if (!TextUtils.isEmpty(ammsAppConfigManager.getInstance().getAppCfg().getNative_top_content())) {
            anim(off, offChange, all);
        }
    }

    @Override
    public void onFragmentBgMove(float offFloat) {
        // Sets the background image to the given absolute Y, so a child page can move it along
        // with its own scroll.
        iv_home_bg.setY(offFloat);
    }

    /**
     * Lays out the image shortcuts beside the search box and records their widths for the padding
     * animation. Each image counts as 32dp, so two left images make homeEditLeftPaddingChange 64dp
     * and none make it zero. Each list gets 8dp of spacing on the side facing the search box.
     */
    @Override
    public void setTopSearchLayoutNew(List<ammsRouteInfoBean> img_left, List<ammsRouteInfoBean> img_right) {
        if (rv_top_search_left == null) {
            return;
        }
        int leftSize = 0;
        int rightSize = 0;
        if (img_left != null) {
            leftSize = img_left.size();
        }
        homeEditLeftPaddingChange = leftSize * ammsCommonUtils.dpToPx(mContext, 32);
        showTopSearchImg(rv_top_search_left, img_left, 0, ammsCommonUtils.dpToPx(mContext, 8));
        if (img_right != null) {
            rightSize = img_right.size();
        }
        homeEditRightPaddingChange = rightSize * ammsCommonUtils.dpToPx(mContext, 32);
        showTopSearchImg(rv_top_search_right, img_right, ammsCommonUtils.dpToPx(mContext, 8), 0);

        String native_top_content = ammsAppConfigManager.getInstance().getAppCfg().getNative_top_content();
        boolean isHasTitle = !TextUtils.isEmpty(native_top_content);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_tb_search_icon.getLayoutParams();
        // Without a title, the tip icon's right margin is the width of the right images plus 10dp,
        // and its top margin is -10dp. With a title it takes the resting 3dp offsets that anim
        // starts from.
        if (!isHasTitle) {
            layoutParams.rightMargin = homeEditRightPaddingChange + ammsCommonUtils.dpToPx(mContext, 10);
            layoutParams.topMargin = -ammsCommonUtils.dpToPx(mContext, 10);
        } else {
            layoutParams.rightMargin = tbSearchMarginRight;
            layoutParams.topMargin = -tbSearchMarginTopPx;
        }
        iv_tb_search_icon.setLayoutParams(layoutParams);
        iv_tb_search_icon.setImageResource(R.drawable.ammstip_select_bg);
    }


    /**
     * Hides the list when the input is null or empty. Otherwise it binds a new horizontal adapter
     * whose item taps open each item's route.
     */
    private void showTopSearchImg(RecyclerView recyclerView, List<ammsRouteInfoBean> routeInfoBeans, int leftSpace, int rightSpace) {
        int size = routeInfoBeans == null ? 0 : routeInfoBeans.size();
        if (size == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            BaseQuickAdapter adapter = new ammsTopSearchImgListAdapter(routeInfoBeans, leftSpace, rightSpace);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ammsRouteInfoBean data = (ammsRouteInfoBean) adapter.getItem(position);
                    ammsPageManager.openRouteInfo(mContext, data);
                }
            });
        }
    }

    /**
     * Lays out the header from the config. Without a title, the search box sits between the two
     * image lists at 44dp and the header is 44dp plus the status bar. With a title, the box is no
     * longer tied to the lists. When is_category is 0 it is 36dp with 6dp bottom padding and the
     * header is 80dp; otherwise it is 30dp and the header is 74dp, plus the status bar in both
     * cases.
     */
    public void showHeadTitle() {
        if (tvHomeTitle == null) {
            return;
        }
        String native_top_content = ammsAppConfigManager.getInstance().getAppCfg().getNative_top_content();
        boolean isHasTitle = !TextUtils.isEmpty(native_top_content);
        int type = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getIs_category();
        boolean typeImg = type == 0;
        tvHomeTitle.setText(ammsStringUtils.nullToEmpty(native_top_content));
        // Top padding keeps the header content below the status bar.
        viewHeadTop.setPadding(0, statusHeight, 0, 0);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) viewHeadSearch.getLayoutParams();
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

        if (!isHasTitle) {
            layoutParams.addRule(RelativeLayout.LEFT_OF, rv_top_search_right.getId());
            layoutParams.addRule(RelativeLayout.RIGHT_OF, rv_top_search_left.getId());
            layoutParams.height = ammsCommonUtils.dpToPx(mContext, 44);
            viewHeadSearch.setPadding(0, 0, 0, 0);
            RelativeLayout.LayoutParams layoutParamsTop = (RelativeLayout.LayoutParams) viewHeadTop.getLayoutParams();
            int height = ammsCommonUtils.dpToPx(mContext, 44) + statusHeight;
            layoutParamsTop.height = height;
        } else {
            RelativeLayout.LayoutParams layoutParamsTop = (RelativeLayout.LayoutParams) viewHeadTop.getLayoutParams();

            layoutParams.removeRule(RelativeLayout.LEFT_OF);
            layoutParams.removeRule(RelativeLayout.RIGHT_OF);
            if (typeImg) {
                int height = ammsCommonUtils.dpToPx(mContext, 36);
                layoutParams.height = height;
                viewHeadSearch.setPadding(0, 0, 0, ammsCommonUtils.dpToPx(mContext, 6));
                layoutParamsTop.height = ammsCommonUtils.dpToPx(mContext, 80) + statusHeight;
            } else {
                int height = ammsCommonUtils.dpToPx(mContext, 30);
                layoutParams.height = height;
                viewHeadSearch.setPadding(0, 0, 0, 0);
                layoutParamsTop.height = ammsCommonUtils.dpToPx(mContext, 74) + statusHeight;
            }

            viewHeadSearch.setLayoutParams(layoutParams);
            viewHeadTop.setLayoutParams(layoutParamsTop);


        }

        // Styling runs after sizing and before the search click handler and visibility are set.
        setSimpleHeaderStyle();

        viewHeadSearchEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSearchActivity();
            }
        });
        if (ammsAppConfigManager.getInstance().isHideSearch()) {
            // INVISIBLE keeps the search box's space in the layout.
            viewHeadSearchEt.setVisibility(View.INVISIBLE);
        } else {
            viewHeadSearchEt.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onFragmentHeadBgNew(String bgStr) {
        // Empty colors are ignored, so the current background stays.
        if (TextUtils.isEmpty(bgStr)) {
            return;
        }
        viewHeadTop.setBackgroundColor(ammsColorUtils.parseColorOrDefault(bgStr));
    }

    @Override
    public void setHeaderBgColor(int startColor, int endColor) {
        // Skipped in white-header mode, where setSimpleHeaderStyle hides the gradient view.
        if (ammsAppConfigManager.getInstance().isWhiteHeader()) {
            return;
        }
        if (headerChangeBgView != null) {
            headerChangeBgView.setMainBackGroundColor(startColor, endColor);
        }
    }

    @Override
    public void setHeaderBgColor(String colorStart, String colorEnd) {
        // Skipped in white-header mode for the same reason as the integer version.
        if (ammsAppConfigManager.getInstance().isWhiteHeader()) {
            return;
        }
        if (headerChangeBgView != null) {
            headerChangeBgView.setMainBackGroundColor(colorStart, colorEnd);
        }
    }

    /**
     * Preferences key holding the notice change key saved the last time the user closed the bottom
     * bar.
     */
    public static String SP_KEY_NOTICE_HIDE_TIME = "bottom_notice_hide_time";


    /**
     * 判断用户是否是店主
     */
    private void getUserIsShop() {
        ammsLiveUserUtils.checkUserIsShop(mContext, false, null);
    }

    /**
     * Shows the login prompt only while logged out. It is called after startup and on login and
     * logout events.
     */
    private void showUnLoginTip() {
        if (viewToLogin == null) {
            return;
        }
        boolean isLogin = ammsUserManager.getInstance().isLogin();
        if (isLogin) {
            viewToLogin.setVisibility(View.GONE);
        } else {
            viewToLogin.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Rebuilds tab titles and pages from the classification data, choosing the layout by
     * is_category (0 gives a single page) and by whether a title is configured. Single-page
     * layouts get one empty title and one page. Tabbed layouts get a featured first tab, one tab
     * per non-null theme and one per category, with pages added in the same order. For example,
     * two themes and three categories give six titles and six pages.
     */
    private void initClassifyView(ammsCommodityClassifyEntity entity) {
        if (headerChangeBgView == null) {
            return;
        }
        mFragments.clear();
        String native_top_content = ammsAppConfigManager.getInstance().getAppCfg().getNative_top_content();
        boolean isHasTitle = !TextUtils.isEmpty(native_top_content);
        int type = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getIs_category();
        boolean typeImg = type == 0;

        // Resets the search box sizes before each rebuild. Only the image-type layout with a title
        // raises them to 36dp with 6dp bottom padding, matching showHeadTitle.
        homeEditHeightPx = ammsCommonUtils.dpToPx(mContext, 30);
        homeEditPaddingBottomPx = 0;
        if (typeImg && !isHasTitle) {
            // Backdrop heights differ per layout: 170, 206, 214 or 250dp.
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ammsScreenUtils.dp2px(mContext, 170));
            headerChangeBgView.setLayoutParams(layoutParams);

            mTitles = new String[]{""};
            // getNewTypeFragment reads mTitles, so the titles must be set before this call in
            // every branch.
            newTypeFragment = getNewTypeFragment(typeImg);
            mFragments.add(newTypeFragment);
        } else if (typeImg && isHasTitle) {
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ammsScreenUtils.dp2px(mContext, 206));
            headerChangeBgView.setLayoutParams(layoutParams);

            mTitles = new String[]{""};
            newTypeFragment = getNewTypeFragment(typeImg);
            mFragments.add(newTypeFragment);
            homeEditHeightPx = ammsCommonUtils.dpToPx(mContext, 36);
            homeEditPaddingBottomPx = ammsCommonUtils.dpToPx(mContext, 6);
        } else if (!typeImg && !isHasTitle) {
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ammsScreenUtils.dp2px(mContext, 214));
            headerChangeBgView.setLayoutParams(layoutParams);

            List<ammsCommodityClassifyEntity.BigCommodityInfo> lab = entity.getList();
            List<ammsHomeThemeClassicEntity> tabLink = entity.getTheme_list();
            // A null category list is treated as empty, giving only the featured and theme tabs.
            if (lab == null) {
                lab = new ArrayList<>();
            }

            classifyDataList = new ArrayList<>();

            List<String> tabStr = new ArrayList<>();
            tabStr.add("精选");
            if (tabLink != null) {
                for (ammsHomeThemeClassicEntity themeEntity : tabLink) {
                    if (themeEntity != null) {
                        tabStr.add(getTabLinkTitle(themeEntity));
                    }
                }
            }

            for (int i = 0; i < lab.size(); i++) {
                tabStr.add(ammsStringUtils.nullToEmpty(lab.get(i).getTitle()));
                classifyDataList.add(new ammsMenuGroupBean(lab.get(i).getTitle(), lab.get(i).getImage()));
            }
            mTitles = tabStr.toArray(new String[tabStr.size()]);
            newTypeFragment = getNewTypeFragment(typeImg);
            mFragments.add(newTypeFragment);

            if (tabLink != null) {
                for (ammsHomeThemeClassicEntity themeEntity : tabLink) {
                    if (themeEntity != null) {
                        // Theme pages open their URL with a fixed header and status bar setting.
                        // This branch passes the extra true flag that the titled branch leaves
                        // out.
                        mFragments.add(new ammsApiLinkH5HomeTabFrgment(themeEntity.getUrl(), "{\"native_headershow\":0,\"statusBarAppearance\":1}", true));
                    }
                }
            }

            for (int i = 0; i < lab.size(); i++) {
                mFragments.add(new ammsHomeType2Fragment(lab.get(i).getId(), lab.get(i), true));
            }
        } else {
            ViewGroup.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ammsScreenUtils.dp2px(mContext, 250));
            headerChangeBgView.setLayoutParams(layoutParams);

            List<ammsHomeThemeClassicEntity> tabLink = entity.getTheme_list();
            List<ammsCommodityClassifyEntity.BigCommodityInfo> lab = entity.getList();
            if (lab == null) {
                lab = new ArrayList<>();
            }
            classifyDataList = new ArrayList<>();

            List<String> tabStr = new ArrayList<>();
            tabStr.add("精选");
            if (tabLink != null) {
                for (ammsHomeThemeClassicEntity themeEntity : tabLink) {
                    if (themeEntity != null) {
                        tabStr.add(getTabLinkTitle(themeEntity));
                    }
                }
            }

            for (int i = 0; i < lab.size(); i++) {
                tabStr.add(ammsStringUtils.nullToEmpty(lab.get(i).getTitle()));
                classifyDataList.add(new ammsMenuGroupBean(lab.get(i).getTitle(), lab.get(i).getImage()));
            }
            mTitles = tabStr.toArray(new String[tabStr.size()]);

            newTypeFragment = getNewTypeFragment(typeImg);
            mFragments.add(newTypeFragment);

            if (tabLink != null) {
                for (ammsHomeThemeClassicEntity themeEntity : tabLink) {
                    if (themeEntity != null) {
                        mFragments.add(new ammsApiLinkH5HomeTabFrgment(themeEntity.getUrl(), "{\"native_headershow\":0,\"statusBarAppearance\":1}"));
                    }
                }
            }

            for (int i = 0; i < lab.size(); i++) {
                mFragments.add(new ammsHomeType2Fragment(lab.get(i).getId(), lab.get(i), true));
            }
        }

        // Clears the old pager views, locks swiping and installs a new adapter over the rebuilt
        // lists.
        viewPager.removeAllViewsInLayout();
        viewPager.setScrollable(false);
        viewPager.setAdapter(new ammsBaseFragmentPagerAdapter(getChildFragmentManager(), mFragments, mTitles));

        // Sets the offscreen limit to the title count, so every page stays alive.
        viewPager.setOffscreenPageLimit(mTitles.length);
        tabLayout.setViewPager(viewPager, mTitles);
        showHeadTab(mTitles);
    }

    /**
     * Creates the first page with the current titles, so mTitles must already be assigned.
     */
    private ammsBaseHomeTypeFragment getNewTypeFragment(boolean typeImg) {
        return ammsHomeNewTypeFragment.newInstance(typeImg, mTitles);
    }
}
