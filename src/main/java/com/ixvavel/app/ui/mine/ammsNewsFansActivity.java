/*
 * Shows the signed-in user's team: their upline inviter, an optional mentor contact, fan totals by
 * period, counts per fan level, and a bar chart for a chosen time range. initView sets the theme
 * color, title and navigation clicks. initData starts several independent network requests whose
 * callbacks fill fields (levelOne/Two/Three, teamLevel, parentWechat, guideWechat) and views in
 * whatever order the responses arrive. updateTabState combines selectedTab with whichever level
 * beans have arrived, so it runs on every level-tab click and after every level response.
 * setupTabs and the chart callback read themeColor, which initView assigns, so they expect
 * initView to have run first.
 */
package com.ixvavel.app.ui.mine;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belrovio.ammsBaseActivity;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.ammsAppCfgEntity;
import com.belrovio.entity.ammsAppTemplateEntity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsDiyTextCfgEntity;
import com.belrovio.entity.ammsMinePageConfigEntityNew;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsFakeBoldTextView;
import com.belrovio.widget.ammsRoundGradientLinearLayout;
import com.belrovio.widget.ammsRoundGradientLinearLayout2;
import com.belrovio.widget.ammsTitleBar;
import com.belrovio.widget.chart.ammsHBarChart;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ammsCommonTabLayout;
import com.flyco.tablayout.ammsTabEntity;
import com.flyco.tablayout.listener.ammsCustomTabEntity;
import com.flyco.tablayout.listener.ammsOnTabSelectListener;
import com.github.mikephil.charting.data.BarEntry;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsLevelBean;
import com.ixvavel.app.entity.ammsMentorWechatEntity;
import com.ixvavel.app.entity.ammsNewFansAllLevelEntity;
import com.ixvavel.app.entity.ammsNewFansIndexEntity;
import com.ixvavel.app.entity.ammsNewFansLevelEntity;
import com.ixvavel.app.entity.ammsNewFansUserDataEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsUserUpdateManager;
import com.wang.avi.CommonLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的新粉丝页面
 */
@Router(path = "/android/NewFansPage")
public class ammsNewsFansActivity extends ammsBaseActivity {

    /**
     * Intent extra key for the screen title; when the extra is absent or empty, initView uses the
     * built-in default title instead.
     */
    public static final String EXTRA_TITLE = "TITLE";

    @BindView(R.id.mytitlebar)
    public ammsTitleBar mytitlebar;
    @BindView(R.id.tv_tip_user_wd)
    public ammsFakeBoldTextView tvTipUserWd;
    @BindView(R.id.view_point_user_wd)
    public View viewPointUserWd;
    @BindView(R.id.iv_avatar)
    public ImageView ivAvatar;
    @BindView(R.id.tv_up_name)
    public TextView tvUpName;
    @BindView(R.id.tv_up_wechat)
    public TextView tvUpWechat;
    @BindView(R.id.view_up_man)
    public ammsRoundGradientLinearLayout2 viewUpMan;
    @BindView(R.id.rl_top)
    public LinearLayout rlTop;
    @BindView(R.id.view_guide_top)
    public ammsRoundGradientLinearLayout2 viewGuideTop;
    @BindView(R.id.iv_guide_avatar)
    public ImageView ivGuideAvatar;
    @BindView(R.id.tv_guide_wechat)
    public TextView tvGuideWechat;
    @BindView(R.id.tv_total_num)
    public TextView tvTotalNum;
    @BindView(R.id.view_fans_num)
    public LinearLayout viewFansNum;
    @BindView(R.id.tv_today_num)
    public ammsFakeBoldTextView tvTodayNum;
    @BindView(R.id.tv_fans_yestoday)
    public ammsFakeBoldTextView tvFansYestoday;
    @BindView(R.id.tv_fans_week)
    public ammsFakeBoldTextView tvFansWeek;
    @BindView(R.id.tv_fans_month)
    public ammsFakeBoldTextView tvFansMonth;
    @BindView(R.id.view_point_user_data)
    public View viewPointUserData;
    @BindView(R.id.tabLayout)
    public ammsCommonTabLayout tabLayout;
    @BindView(R.id.barChart)
    public ammsHBarChart barChart;
    @BindView(R.id.tv_fans1)
    public TextView tvFans1;
    @BindView(R.id.tv_fans2)
    public TextView tvFans2;
    @BindView(R.id.tv_fans3)
    public TextView tvFans3;
    @BindView(R.id.tv_guide_name)
    public TextView tvGuideName;
    @BindView(R.id.tv_explain)
    public TextView tvExplain;
    @BindView(R.id.tv_fans_num_pre)
    public TextView tvFansNumPre;
    @BindView(R.id.tv_num)
    public ammsFakeBoldTextView tvNum;
    @BindView(R.id.view_today_num)
    public View viewTodayNum;
    @BindView(R.id.view_yesterday_num)
    public View viewYesterdayNum;
    @BindView(R.id.view_week_num)
    public View viewWeekNum;
    @BindView(R.id.view_month_num)
    public View viewMonthNum;
    @BindView(R.id.ll_invite)
    public ammsRoundGradientLinearLayout llInvite;
    @BindView(R.id.tv_fans_valid)
    public ammsFakeBoldTextView tvFansValid;
    @BindView(R.id.tv_fans_active)
    public ammsFakeBoldTextView tvFansActive;
    @BindView(R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.view_fans_valid)
    public View view_fans_valid;
    @BindView(R.id.view_fans_active)
    public View view_fans_active;

    @BindView(R.id.iv_head_bg)
    public ImageView ivHeadBg;

    @BindView(R.id.iv_empty_loading)
    public CommonLoadingView ivEmptyLoading;

    /**
     * Level tab chosen among the three fan labels, using 1, 2 or 3; updateTabState treats any
     * other value as 1. This is separate from the 0-based time-range tabs in tabLayout.
     */
    public int selectedTab = 1;
    /**
     * Filled by the getUserLevel1 response; until it arrives updateTabState shows zeros for level
     * one.
     */
    public ammsLevelBean levelOne;
    public ammsLevelBean levelTwo;
    public ammsLevelBean levelThree;
    /**
     * Mentor WeChat ID from the tutor response; while it is empty, tapping the mentor WeChat line
     * does nothing.
     */
    public String guideWechat;
    /**
     * Tab text, indicator and chart bar color, parsed from the template start color with a fixed
     * fallback.
     */
    public int themeColor;
    /**
     * Upline WeChat ID from the fans index response, kept so the copy click can use it later.
     */
    public String parentWechat;
    /**
     * Team level list from loadTeamLevel, passed to the fans list page on every list click; it is
     * null if the user taps before the response arrives.
     */
    public ArrayList<ammsNewFansAllLevelEntity.TeamLevelBean> teamLevel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views; every view access below depends on
        // this binding.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.ammsactivity_news_fans;
    }

    @Override
    public void initView() {
        setStatusBarMode(3);
        String color_start = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate().getColor_start();
        // parseColorOrFallback keeps the configured start color when it parses, and otherwise uses
        // the fixed default.
        themeColor = ammsColorUtils.parseColorOrFallback(color_start, ammsColorUtils.parseColorOrDefault("#FFF0985F"));
        viewPointUserWd.setBackgroundColor(themeColor);
        viewPointUserData.setBackgroundColor(themeColor);
        mytitlebar.setFinishActivity(this);
        String stringExtra = getIntent().getStringExtra(ammsNewsFansActivity.EXTRA_TITLE);
        // Uses the caller's title when one was passed, and otherwise the default text.
        mytitlebar.setTitle(TextUtils.isEmpty(stringExtra) ? "我的团队" : stringExtra);
        mytitlebar.setTitleBlackTextStyle(false, ammsColorUtils.parseColorOrDefault("#ffffff"));
        // The header row and the four period counters all open the same fans list. They differ
        // only in the last argument: 0 for the header, then 1 for today, 2 for yesterday, 3 for
        // week and 4 for month, following the counter view they sit on.
        rlTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openNewFansList(mContext, "", teamLevel, 0);
            }
        });
        viewTodayNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openNewFansList(mContext, "", teamLevel, 1);
            }
        });
        viewYesterdayNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openNewFansList(mContext, "", teamLevel, 2);
            }
        });
        viewWeekNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openNewFansList(mContext, "", teamLevel, 3);
            }
        });
        viewMonthNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openNewFansList(mContext, "", teamLevel, 4);
            }
        });
        llInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openInviteFriends(mContext);
            }
        });
        // When an upline WeChat ID is known, copies it to the clipboard and asks whether to open
        // WeChat. The right button opens it and the left just closes. With no ID, the tap has no
        // effect.
        tvUpWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(parentWechat)) {
                    ammsClipBoardUtil.copyText(mContext, parentWechat);
                    ammsDialogManager.getInstance(mContext).showConfirmDialog("",
                            "复制成功,是否打开微信？", "取消", "确认", new ammsDialogManager.OnClickListener() {
                                @Override
                                public void onRightClick() {
                                    ammsCbPageManager.openWeChat(mContext);
                                }

                                @Override
                                public void onLeftClick() {
                                }
                            });
                }
            }
        });
        // Same copy-and-confirm flow as the upline WeChat line, but for the mentor ID.
        tvGuideWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!TextUtils.isEmpty(guideWechat)) {
                    ammsClipBoardUtil.copyText(mContext, guideWechat);
                    ammsDialogManager.getInstance(mContext).showConfirmDialog("",
                            "复制成功,是否打开微信？", "取消", "确认", new ammsDialogManager.OnClickListener() {
                                @Override
                                public void onRightClick() {
                                    ammsCbPageManager.openWeChat(mContext);
                                }

                                @Override
                                public void onLeftClick() {
                                }
                            });
                }
            }
        });
        tvExplain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the agreement page for the "teamExplain" key, which holds the team
                // explanation text.
                ammsPageManager.openUserAgreement(mContext, "teamExplain");
            }
        });

        initSubViews();
    }

    public final void initSubViews() {
        step1();
        step2();
        step3();
        step4();
        step5();
        step6();
    }

    public final void step1() {

    }

    public final void step2() {

    }

    public final void step3() {

    }

    public final void step4() {

    }

    public final void step5() {

    }

    public final void step6() {

    }

    @Override
    public void initData() {
        // Each loader below is independent, and their responses can land in any order. Views bound
        // by one callback do not wait for the others, so the screen fills in piece by piece.
        loadHeaderBackground();
        setupTabs();
        bindClickListeners();
        loadFansIndex();
        loadFansInfo();
        loadTeamLevel();
        loadUserData(0);
        loadMentorInfo();
        checkWechatBinding();
    }

    /**
     * Null check guards against the view not being bound; callers may run this more than once.
     */
    public final void showEmptyLoading() {
        if (ivEmptyLoading != null) {
            ivEmptyLoading.setVisibility(View.VISIBLE);
            ivEmptyLoading.start();
        }
    }

    /**
     * Called from the level-1 success and error paths, the fans index success and onDestroy. The
     * spinner therefore hides on whichever of these comes first.
     */
    public final void stopEmptyLoading() {
        if (ivEmptyLoading != null) {
            ivEmptyLoading.stop();
            ivEmptyLoading.setVisibility(View.GONE);
        }
    }

    public final void bindClickListeners() {
        // Runs once before any level data exists, so the level-one label starts selected with all
        // counts at 0.
        updateTabState();

        // The three level labels only change selectedTab and redraw from cached level beans; no
        // request is made on a click.
        tvFans1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTab = 1;
                updateTabState();
            }
        });
        tvFans2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTab = 2;
                updateTabState();
            }
        });
        tvFans3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedTab = 3;
                updateTabState();
            }
        });
        // Opens the full fans list, the same target as the header row.
        viewFansNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPageManager.openNewFansList(mContext, "", teamLevel, 0);
            }
        });
    }

    /**
     * Builds the four time-range tabs. Their 0-based positions are what loadUserData maps to a day
     * type, so reordering the entries changes which range each tab loads.
     */
    public final void setupTabs() {
        ArrayList<ammsCustomTabEntity> arrayList = new ArrayList<ammsCustomTabEntity>();
        arrayList.add(new ammsTabEntity("今日", 0, 0));
        arrayList.add(new ammsTabEntity("昨日", 0, 0));
        arrayList.add(new ammsTabEntity("近7天", 0, 0));
        arrayList.add(new ammsTabEntity("近30天", 0, 0));
        tabLayout.setTextSelectColor(themeColor);
        tabLayout.setIndicatorColor(themeColor);
        tabLayout.setTabData(arrayList);
        // onTabBeforeSelect returns true, so every switch is allowed. onTabReselect is empty, so
        // tapping the current tab does not reload the chart.
        tabLayout.setOnTabSelectListener(new ammsOnTabSelectListener() {
            @Override
            public void onTabReselect(int i) {
            }

            @Override
            public void onTabSelect(int i) {
                loadUserData(i);
            }

            @Override
            public boolean onTabBeforeSelect(int i) {
                return true;
            }
        });
    }

    /**
     * Uses the team background image from the mine-page config when set. When the config, its cfg
     * or the URL is missing or empty, it draws a left-to-right gradient from the template's start
     * and end colors.
     */
    public final void loadHeaderBackground() {
        String bgImage;
        ammsMinePageConfigEntityNew minePageConfig = ammsAppConfigManager.getInstance().getMinePageConfig();
        if (minePageConfig == null || minePageConfig.getCfg() == null) {
            bgImage = "";
        } else {
            bgImage = minePageConfig.getCfg().getTeam_fans_bg_image();
        }
        ammsAppTemplateEntity.Template template = ammsAppConfigManager.getInstance().getAppTemplate().getTemplate();
        if (TextUtils.isEmpty(bgImage)) {
            ivHeadBg.setImageDrawable(createGradientBackground(
                    template.getColor_start(),
                    template.getColor_end()));
        } else {
            ammsImageLoader.loadImage(mContext, ivHeadBg, bgImage);
        }
    }

    /**
     * Two-stop horizontal gradient with square corners; each color string goes through
     * parseColorOrDefault, so a bad value falls back to that utility's default.
     */
    public final Drawable createGradientBackground(String startColor, String endColor) {
        GradientDrawable g = new GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{ammsColorUtils.parseColorOrDefault(startColor), ammsColorUtils.parseColorOrDefault(endColor)});
        g.setShape(GradientDrawable.RECTANGLE);
        g.setCornerRadius(0.0f);
        g.setBounds(0, 0, g.getIntrinsicWidth(), g.getIntrinsicHeight());
        return g;
    }

    /**
     * Sets the three level labels from the custom text config, where null becomes empty text. It
     * then loads each level's counts with its own request.
     */
    public final void loadFansInfo() {
        ammsDiyTextCfgEntity diyTextCfg = ammsAppConfigManager.getInstance().getDiyTextCfg();
        String fans_one_diy = diyTextCfg.getFans_one_diy();
        String fans_two_diy = diyTextCfg.getFans_two_diy();
        String fans_more_diy = diyTextCfg.getFans_more_diy();

        tvFans1.setText(ammsStringUtils.nullToEmpty(fans_one_diy));
        tvFans2.setText(ammsStringUtils.nullToEmpty(fans_two_diy));
        tvFans3.setText(ammsStringUtils.nullToEmpty(fans_more_diy));

        ammsAppCfgEntity appCfg = ammsAppConfigManager.getInstance().getAppCfg();
        // shown unless the config explicitly switches it off
        boolean showFansMore = true;
        // A missing app config counts as switched on; only the exact string "0" hides the third
        // level label.
        if (appCfg != null) {
            showFansMore = true;
            if (TextUtils.equals(appCfg.getFans_more_switch(), "0")) {
                showFansMore = false;
            }
        }
        if (showFansMore) {
            tvFans3.setVisibility(View.VISIBLE);
        } else {
            tvFans3.setVisibility(View.GONE);
        }

        // The spinner shown here is stopped by the level-1 success or error, or by the fans index
        // success, whichever comes first.
        showEmptyLoading();
        // Level 1 is the only level request that also handles errors. It does so to stop the
        // spinner.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getUserLevel1("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsNewFansLevelEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        stopEmptyLoading();
                    }

                    @Override
                    public void onEntityReceived(ammsNewFansLevelEntity e) {
                        super.onEntityReceived(e);
                        stopEmptyLoading();
                        levelOne = e.getLevel();
                        updateTabState();
                    }
                });

        // Level 2 and level 3 requests only store their bean and redraw. On failure their field
        // stays null, and that level shows zeros.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getUserLevel2("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsNewFansLevelEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsNewFansLevelEntity e) {
                        super.onEntityReceived(e);
                        levelTwo = e.getLevel();
                        updateTabState();
                    }
                });

        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getUserLevel3("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsNewFansLevelEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsNewFansLevelEntity e) {
                        super.onEntityReceived(e);
                        levelThree = e.getLevel();
                        updateTabState();
                    }
                });
    }

    /**
     * Clears all three label selections, then selects the label for selectedTab and picks its
     * cached bean.
     */
    public final void updateTabState() {
        tvFans1.setSelected(false);
        tvFans2.setSelected(false);
        tvFans3.setSelected(false);

        ammsLevelBean level = null;
        switch (selectedTab) {
            case 2:
                tvFans2.setSelected(true);
                level = levelTwo;
                break;
            case 3:
                tvFans3.setSelected(true);
                level = levelThree;
                break;
            case 1:
            default:
                tvFans1.setSelected(true);
                level = levelOne;
                break;
        }

        // Before the bean arrives, all counts read 0. The valid and active rows stay visible for
        // level one but are hidden for levels two and three.
        if (level == null) {
            tvNum.setText("0");
            tvFansValid.setText("0");
            tvFansActive.setText("0");
            if (selectedTab == 2 || selectedTab == 3) {
                view_fans_valid.setVisibility(View.GONE);
                view_fans_active.setVisibility(View.GONE);
            } else {
                view_fans_valid.setVisibility(View.VISIBLE);
                view_fans_active.setVisibility(View.VISIBLE);
            }
        } else {
            tvNum.setText("" + level.getTot());
            int n2 = level.getEffectiveTot();
            int n3 = level.getActiveTot();

            // For levels two and three, both rows are hidden only when valid and active are both
            // zero. Example: levelTwo with effective 0 and active 0 hides them; effective 3 and
            // active 0 shows both. Level one always shows them.
            if (selectedTab == 2 || selectedTab == 3) {
                if (n2 == 0 && n3 == 0) {
                    view_fans_valid.setVisibility(View.GONE);
                    view_fans_active.setVisibility(View.GONE);
                } else {
                    view_fans_valid.setVisibility(View.VISIBLE);
                    view_fans_active.setVisibility(View.VISIBLE);
                }
            } else {
                view_fans_valid.setVisibility(View.VISIBLE);
                view_fans_active.setVisibility(View.VISIBLE);
            }
            // The int counts are turned into text by concatenating them with an empty string.
            tvFansValid.setText("" + n2);
            tvFansActive.setText("" + n3);
        }
    }

    /**
     * Only stores the team level list for later navigation. There is no error handling, so on
     * failure teamLevel stays null.
     */
    public final void loadTeamLevel() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getAllLevels("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsNewFansAllLevelEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsNewFansAllLevelEntity e) {
                        super.onEntityReceived(e);
                        teamLevel = e.getTeamLevel();
                    }
                });
    }

    /**
     * Binds the upline block and the five fan totals. It also stops the spinner started in
     * loadFansInfo.
     */
    public final void loadFansIndex() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getTeamFansIndex("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsNewFansIndexEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsNewFansIndexEntity e) {
                        super.onEntityReceived(e);
                        stopEmptyLoading();
                        // Stops binding when the avatar view is not bound.
                        if (ivAvatar == null) return;
                        ammsImageLoader.loadImage(mContext, ivAvatar,
                                e.getParent_avatar(),
                                R.drawable.ammsicon_user_photo_default);
                        String parentNickname = e.getParent_nickname();
                        // Stored before the visibility checks, so the copy click uses the ID even
                        // when the WeChat line is hidden.
                        parentWechat = e.getParent_wechat_id();
                        // An empty upline nickname hides the whole upline block, whatever the
                        // WeChat ID is.
                        if (TextUtils.isEmpty(parentNickname)) {
                            viewUpMan.setVisibility(View.GONE);
                        } else {
                            viewUpMan.setVisibility(View.VISIBLE);
                            tvUpName.setText(ammsStringUtils.nullToEmpty(parentNickname));
                            // The WeChat line shows only when the common config's team contact
                            // switch is exactly "1" and an ID is present. Otherwise it is hidden.
                            if (TextUtils.equals(ammsAppConfigManager.getInstance().getCommonCfg().getTeam_contact_switch(), "1")) {
                                if (TextUtils.isEmpty(parentWechat)) {
                                    tvUpWechat.setVisibility(View.GONE);
                                } else {
                                    tvUpWechat.setVisibility(View.VISIBLE);
                                    tvUpWechat.setText("微信号：" + parentWechat);
                                }
                            } else {
                                tvUpWechat.setVisibility(View.GONE);
                            }
                        }
                        // Totals for all time, today, yesterday, seven days and thirty days, in
                        // the same order as the clickable counters set up in initView.
                        tvTotalNum.setText(e.getFansTot() + "");
                        tvTodayNum.setText(e.getFansTotToday() + "");
                        tvFansYestoday.setText(e.getFansTotYesterday() + "");
                        tvFansWeek.setText(e.getFansTotSevenday() + "");
                        tvFansMonth.setText(e.getFansTotThirtyday() + "");
                    }
                });
    }

    /**
     * Requests mentor info unless the mine-page tutor switch is exactly "0". A missing config or
     * cfg counts as on. The early return keeps the final hide from running when a request was
     * sent.
     */
    public void loadMentorInfo() {
        ammsMinePageConfigEntityNew minePageConfig = ammsAppConfigManager.getInstance().getMinePageConfig();
        if ((minePageConfig == null || minePageConfig.getCfg() == null || !TextUtils.equals(minePageConfig.getCfg().getTutor_switch(), "0"))) {
            ammsNetManager.getInstance().createService(ammsNetApi.class)
                    .getTutorWxNum("")
                    .enqueue(new ammsNewSimpleHttpCallback<ammsMentorWechatEntity>(mContext) {
                        @Override
                        public void showErrorToast(int code, String msg) {
                            super.showErrorToast(code, msg);
                        }

                        @Override
                        public void onEntityReceived(ammsMentorWechatEntity e) {
                            super.onEntityReceived(e);
                            String avatar = e.getAvatar();
                            guideWechat = e.getWechat_id();
                            String nickname = e.getNickname();
                            // The mentor block hides only when avatar, WeChat ID and nickname are
                            // all empty. With any one present it shows, and the empty fields get
                            // placeholders.
                            if (TextUtils.isEmpty(avatar) && TextUtils.isEmpty(guideWechat) && TextUtils.isEmpty(nickname)) {
                                viewGuideTop.setVisibility(View.GONE);
                            } else {
                                viewGuideTop.setVisibility(View.VISIBLE);
                            }
                            ammsImageLoader.loadImage(mContext, ivGuideAvatar,
                                    e.getAvatar(),
                                    R.drawable.ammsic_default_avatar_white);
                            // An empty nickname shows a "none" placeholder instead of a blank
                            // line.
                            if (TextUtils.isEmpty(nickname)) {
                                tvGuideName.setText("昵称：无");
                            } else {
                                tvGuideName.setText(ammsStringUtils.nullToEmpty(nickname));
                            }
                            // Always writes the WeChat line, with empty text after the label when
                            // the ID is missing.
                            tvGuideWechat.setText("微信号：" + ammsStringUtils.nullToEmpty(guideWechat));
                        }
                    });
            return;
        }
        // Reached only when the tutor switch is "0"; the mentor block is then hidden and no
        // request is made.
        viewGuideTop.setVisibility(View.GONE);
    }

    /**
     * Maps the time-range tab position to the server day type: 0 gives "today", 1 "yesterday", 2
     * "seven", 3 "thirty", and any other value "today". For example, selecting the seven-day tab
     * at position 2 sends "seven".
     */
    public final void loadUserData(int tabIndex) {
        String dayType = "today";
        switch (tabIndex) {
            case 1:
                dayType = "yesterday";
                break;
            case 2:
                dayType = "seven";
                break;
            case 3:
                dayType = "thirty";
                break;
            default:
                break;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getFansByTime(dayType)
                .enqueue(new ammsNewSimpleHttpCallback<ammsNewFansUserDataEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsNewFansUserDataEntity e) {
                        super.onEntityReceived(e);
                        // Builds three bars at x positions 0, 1 and 2 for all fans, valid fans and
                        // active fans. Both chart colors use themeColor.
                        List<BarEntry> barEntryList = new ArrayList<BarEntry>();
                        BarEntry entry1 = new BarEntry(0.0f, e.getFansTot(), "全部粉丝");
                        barEntryList.add(entry1);
                        BarEntry entry2 = new BarEntry(1.0f, e.getEffectiveTot(), "有效粉丝");
                        barEntryList.add(entry2);
                        BarEntry entry3 = new BarEntry(2.0f, e.getActiveTot(), "活跃粉丝");
                        barEntryList.add(entry3);
                        barChart.setData(barEntryList, themeColor, themeColor);
                    }
                });
    }

    /**
     * Prompts for a WeChat ID only when the mine-page config and its cfg exist and the fill-WeChat
     * switch is non-zero. The user must also be loaded with an empty WeChat ID, and the shared
     * flag must allow it.
     */
    public final void checkWechatBinding() {
        ammsMinePageConfigEntityNew minePageConfig = ammsAppConfigManager.getInstance().getMinePageConfig();
        if (minePageConfig == null) {
            return;
        }
        if (minePageConfig.getCfg() == null) {
            return;
        }
        if (minePageConfig.getCfg().getFans_fillwechat_switch() == 0) {
            return;
        }
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        if (userInfo != null && TextUtils.isEmpty(userInfo.getWechat_id()) && ammsCommonConstants.canShowFillWechatDialog) {
            // The static flag is cleared before the dialog shows. Later openings of this screen
            // then skip the prompt while the flag stays false, even if the user dismisses the
            // dialog without saving.
            ammsCommonConstants.canShowFillWechatDialog = false;
            ammsDialogManager.getInstance(mContext).showEditWechatDialog("", new ammsDialogManager.OnEditInfoClickListener() {
                @Override
                public void onConfirm(String str) {
                    // The progress dialog opened here is dismissed by saveWechatId on both success
                    // and error.
                    showProgressDialog();
                    saveWechatId(str);
                }
            });
        }
    }

    /**
     * Sends the entered ID to the server. On error it dismisses the progress dialog and toasts the
     * server message after the base handling.
     */
    public final void saveWechatId(final String str) {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .updateWechatId(str)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity baseEntity) {
                        super.onEntityReceived(baseEntity);
                        dismissProgressDialog();
                        // On success the cached user entity gets the new ID, is passed to the user
                        // update manager, and a "TO_USER_CHANGE" event is posted on the default
                        // EventBus so subscribers can refresh.
                        ammsUserEntity userEntity = ammsUserManager.getInstance().getUserEntity();
                        userEntity.getUserinfo().setWechat_id(str);
                        ammsUserUpdateManager.updateUser(userEntity);
                        EventBus.getDefault().post(new ammsEventBusBean("TO_USER_CHANGE"));
                        ammsToastUtils.showMessage(mContext, "保存成功");
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the loading animation in case no response arrived before the screen closed.
        stopEmptyLoading();
    }
}
