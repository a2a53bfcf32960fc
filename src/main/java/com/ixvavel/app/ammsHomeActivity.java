/*
 * Builds and runs the app's home screen: a bottom tab bar and a view pager whose pages are created
 * from the home-tab list held by ammsAppConfigManager. In onCreate, initView and initData it
 * starts many independent background requests whose responses are stored in static fields, caches
 * or config managers that other screens read. It also shows queued activity popups, handles scan
 * results and payment or short-link routing, and wires share and login callbacks coming from the
 * embedded mini-app runtime. An EventBus subscriber rebuilds the tabs on config updates and reacts
 * to login, logout and search-switch events. The three tab lists built in setupTabs stay
 * index-aligned, and currentTabIndex links tab selection to forwarded activity results.
 */
package com.ixvavel.app;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.belrovio.act.tbsearchimg.ammsTBSearchImgUtil;
import com.belrovio.ammsBaseActivity;
import com.belrovio.ammsBaseApplication;
import com.belrovio.ammsCommonConstant;
import com.belrovio.ammsDefaultTabFragment;
import com.belrovio.base.ammsBaseFragmentPagerAdapter;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.ammsActivityEntity;
import com.belrovio.entity.ammsCSActSettingEntity;
import com.belrovio.entity.ammsCheckBeianEntity;
import com.belrovio.entity.ammsHomeTabBean;
import com.belrovio.entity.ammsLoginCfgEntity;
import com.belrovio.entity.ammsMaterialCfgEntity;
import com.belrovio.entity.ammsOrderIconEntity;
import com.belrovio.entity.ammsUniShareMiniEntity;
import com.belrovio.entity.common.ammsCheckH5LocalEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.entity.common.ammsWebH5HostEntity;
import com.belrovio.entity.eventbus.ammsConfigUiUpdateMsg;
import com.belrovio.entity.eventbus.ammsEventBusBean;
import com.belrovio.entity.eventbus.ammsScanCodeBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsActivityManager;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsBaseShareManager;
import com.belrovio.manager.ammsBaseUniManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsEventBusManager;
import com.belrovio.manager.ammsOrderIconManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsReWardManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.manager.ammsSPManager;
import com.belrovio.manager.ammsShareMedia;
import com.belrovio.manager.ammsStatisticsManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.manager.appupdate.ammsAppUpdateManager;
import com.belrovio.manager.dialog.DialogParam;
import com.belrovio.manager.dialog.DialogPrioritysManager;
import com.belrovio.manager.dialog.MainActivityDialog;
import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsClickUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsDataCacheUtils;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsLogUtils;
import com.belrovio.util.ammsMeituanUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsShipViewPager;
import com.didi.drouter.annotation.Router;
import com.flyco.tablayout.ammsCommonTabLayout;
import com.flyco.tablayout.ammsTabEntity;
import com.flyco.tablayout.listener.ammsCustomTabEntity;
import com.flyco.tablayout.listener.ammsOnTabSelectListener;
import com.google.gson.Gson;
import com.hjy.module.live.ammsImManager;
import com.hjy.module.live.ammsTXLiveManager;
import com.hjy.moduletencentad.ammsAppUnionAdManager;
import com.hjy.moduletencentad.ammsTencentAdManager;
import com.hjy.uniapp.ammsUniAppManager;
import com.ixvavel.app.entity.activities.ammsSleepSettingEntity;
import com.ixvavel.app.entity.ammsCheckShopEntity;
import com.ixvavel.app.entity.ammsShareUniAppPicBean;
import com.ixvavel.app.entity.ammsSplashADEntity;
import com.ixvavel.app.entity.comm.ammsRestoreShortUrlEntity;
import com.ixvavel.app.entity.live.ammsLiveCfgEntity;
import com.ixvavel.app.entity.mine.ammsCheckOpenPayEntity;
import com.ixvavel.app.manager.ammsMeiqiaManager;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.manager.ammsPushManager;
import com.ixvavel.app.manager.ammsThirdJumpManager;
import com.ixvavel.app.ui.ammsDyHotSaleFragment;
import com.ixvavel.app.ui.classify.ammsHomeClassifyFragment;
import com.ixvavel.app.ui.classify.ammsPlateCommodityTypeFragment;
import com.ixvavel.app.ui.customPage.ammsCustomPageFragment;
import com.ixvavel.app.ui.customShop.ammsCustomShopFragment;
import com.ixvavel.app.ui.customShop.fragment.ammsCustomShopMineFragment;
import com.ixvavel.app.ui.douyin.ammsDouQuanListFragment;
import com.ixvavel.app.ui.groupBuy.ammsGroupBuyHomeFragment;
import com.ixvavel.app.ui.homePage.fragment.ammsBandGoodsFragment;
import com.ixvavel.app.ui.homePage.fragment.ammsCrazyBuyListFragment;
import com.ixvavel.app.ui.homePage.fragment.ammsNewCrazyBuyListFragment2;
import com.ixvavel.app.ui.homePage.fragment.ammsTimeLimitBuyListFragment;
import com.ixvavel.app.ui.live.ammsLiveMainFragment;
import com.ixvavel.app.ui.liveOrder.ammsSureOrderCustomActivity;
import com.ixvavel.app.ui.material.ammsHomeMaterialFragment;
import com.ixvavel.app.ui.material.fragment.ammsHomeMateriaTypeCollegeFragment;
import com.ixvavel.app.ui.mine.ammsHomeMineControlFragment;
import com.ixvavel.app.ui.newHomePage.ammsHomePageControlFragment;
import com.ixvavel.app.ui.slide.ammsDuoMaiShopFragment;
import com.ixvavel.app.ui.webview.ammsApiLinkH5Frgment;
import com.ixvavel.app.util.ammsAdCheckUtil;
import com.ixvavel.app.util.ammsLocalRandCodeUtils;
import com.ixvavel.app.util.ammsSpUtils;
import com.ixvavel.app.util.ammsWebUrlHostUtils;
import com.ixvavel.app.util.ammsWithDrawUtil;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * [首页Activity]
 */
@Router(path = "/android/HomePage")
public class ammsHomeActivity extends ammsBaseActivity {

    /**
     * Used as the page name for the statistics page-start and page-end calls in onResume and
     * onPause.
     */
    public static final String TAG = "HomeActivity";
    /**
     * Tab position used by onNewIntent when the intent carries no parsable index.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Bottom tab bar; its tab data, colors and select listener are all replaced on each setupTabs
     * call.
     */
    @BindView(R.id.tab_main)
    public ammsCommonTabLayout tabMain;
    /**
     * Screen rectangle of the tab bar, filled in after layout by the post in initView; it stays
     * null until that runnable has run.
     */
    public Rect tabRect;

    /**
     * Pager holding one page per configured tab; selection is driven from the tab bar listener
     * rather than by the pager itself.
     */
    @BindView(R.id.home_viewpager)
    public ammsShipViewPager homeViewpager;

    /**
     * Intent extra read as a string and parsed to an int in onNewIntent, so a numeric extra stored
     * as an int would not be read here.
     */
    public static final String EXTRA_INDEX = "index";

    /**
     * One fragment per configured tab, in the same order as the tab entities, so a tab position is
     * also a fragment index; cleared and refilled by setupTabs.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Position of the selected tab, updated in onTabSelect and used by onActivityResult to find
     * the page that receives results.
     */
    public int currentTabIndex = 0;

    public List<ammsHomeTabBean> tabBeans;

    /**
     * Guards loadActivities so a response only shows popups once; reset to false on the login
     * event so the next load can show them again.
     */
    public boolean isActivityLoaded;
    /**
     * Set to true when a REGISTER event arrives.
     */
    public boolean hasRegistered;

    /*是否需要检测口令*/
    public boolean needRandCodeCheck = false;

    /**
     * Becomes true after a backend check reports need_beian 0; once true, later switch-on events
     * skip that check and request the key directly.
     */
    public boolean tbSearchEnabled = false;

    /**
     * Holds the delayed tracking-init runnable from onCreate so onDestroy can drop it if the
     * screen goes away first.
     */
    public Handler delayHandler;

    /**
     * Set only when a type 1 tab is built; the reselect handler uses it as a sign that a home page
     * tab exists.
     */
    public ammsHomePageControlFragment homePageFragment;


    /**
     * Last tab-bounce animation; kept so a new animation can cancel one still running.
     */
    public AnimatorSet tabAnimator;

    @Override
    public int getLayoutId() {
        return R.layout.ammshome_activity;
    }


    /**
     * Starts shop, filing-state and activity loads right away, then waits 500 ms before the update
     * check and the union ad, then handles push registration and any pending deep-link pages.
     */
    @Override
    public void initData() {

        loadShopData();
        loadActivities();
        // Posted on a new main-thread Handler, so it runs after the current frame; this runnable
        // is not removed in onDestroy.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The update manager calls onDownload with the package URL and target path;
                // storage permission is asked first and the download starts only in onGranted, so
                // a denial means no download.
                ammsAppUpdateManager.getInstance().checkUpdate(ammsHomeActivity.this, new ammsAppUpdateManager.OnAppUpdateDownListener() {
                    @Override
                    public void onDownload(String downUrl, String localPath) {
                        getPermissionManager().requestStoragePermission(new ammsPermissionManager.PermissionResultListener() {
                            @Override
                            public void onGranted() {
                                ammsAppUpdateManager.getInstance().startDownload(downUrl, localPath);
                            }
                        });

                    }
                });
                ammsAppUnionAdManager.showAd(mContext);
            }
        }, 500);

        // Push registration only happens when the push manager reports itself enabled; onNewIntent
        // repeats the same check.
        if (ammsPushManager.getInstance().isEnabled()) {
            registerPush();
        }

        // Both pending-page openers run after setup so that a page queued before this screen
        // existed is opened on top of it.
        ammsThirdJumpManager.getInstance().openPendingPage(this);
        ammsPushManager.getInstance2().openPendingPage(this);
    }

    /**
     * Order matters: the EventBus registration comes before setupTabs so a config-update event can
     * rebuild tabs, and the tab layout must exist before its rectangle is measured in the post
     * below.
     */
    @Override
    public void initView() {
        ammsCommonUtils.applyGrayscale(tabMain);
        ammsReYunManager.getInstance().reportEvent();
        // Mode 3 is the default bar mode; setBottomBarMode switches between 3 and 4 when tabs
        // change.
        setStatusBarMode(3);
        setStatusBarTranslucent(false);
        ammsEventBusManager.getInstance().register(this);
        setupTabs(false);
        loadSplashAd();
        ammsMeiqiaManager.getInstance(this).init();
        loadOrderIcons();
        initLive();
        logOaid();
        loadSleepSettings();
        initUniApp();
        ammsReWardManager.init(mContext);
        ammsBaseWebUrlHostUtils.getH5Host(mContext, null);

        // Posting to the tab bar defers the measurement until after layout, when
        // getLocationOnScreen and getHeight return real values instead of zero.
        tabMain.post(new Runnable() {
            @Override
            public void run() {
                int[] location = new int[2];
                tabMain.getLocationOnScreen(location);
                // The rectangle uses the screen x and y of the tab bar as left and top, a quarter
                // of its width as the right value and its bottom edge as the bottom.
                setTabRect(new Rect(location[0], location[1], tabMain.getWidth() / 4, location[1] + tabMain.getHeight()));
            }
        });
        loadH5Switch();
        loadLoginConfig();

        //加载联合广告
        initUnionAd();
        loadActSettings();
        loadH5Host();
        loadMaterialConfig();
        checkWithDraw();
        ammsReYunManager.getInstance().reportEvent();
        onInitFinish();
        initExtraViews();
    }

    /**
     * Empty hook called near the end of initView, before initExtraViews.
     */
    public final void onInitFinish() {
    }

    public final void setTabRect(Rect rect) {
        tabRect = rect;
    }

    /**
     * Runs the extra-view hooks in a fixed order; every hook shown here has an empty body.
     */
    public final void initExtraViews() {
        initTitleBar();
        initTopBar();
        initBadges();
        initPopups();
        initListeners();
        initStatusBar();
        initFloatViews();
    }


    /**
     * Consulted as the last step of onTabBeforeSelect; returning true would block every tab switch
     * that reaches that step.
     */
    public final boolean isTabLocked() {
        return false; // 默认不锁定
    }

    public final void initTitleBar() {
    }

    public final void initTopBar() {
    }

    public final void initBadges() {
    }

    public final void initPopups() {
    }

    public final void initListeners() {
    }

    public final void initStatusBar() {
    }

    public final void initFloatViews() {
    }

    /**
     * Two steps: the union ad config is requested first and the ad manager is initialized only in
     * onSuccess, so a failed config request leaves it uninitialized.
     */
    public final void initUnionAd() {
        ammsAppUnionAdManager.requestConfig(mContext, new ammsAppUnionAdManager.OnGetResultListener() {
            @Override
            public void onSuccess() {
                ammsAppUnionAdManager.init(mContext);
            }
        });
    }

    /*
    检查店铺信息并缓存
     */
    public final void loadShopData() {
        // The shop entity is wrapped in a one-item raw list because the cache writer takes a list;
        // the filing-state request below starts at once without waiting for this response.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .checkShop("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCheckShopEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsCheckShopEntity bean) {

                        List list = new ArrayList<>();
                        list.add(bean);
                        ammsDataCacheUtils.writeCache(mContext, list);

                    }
                });

        //加载备案信息
        loadBeianState();
    }

    /**
     * 加载备案状态
     */
    public final void loadBeianState() {
        // Reset to false before the request so that, until a response arrives and after a failure,
        // filing is treated as required.
        ammsCommonConstants.notNeedBeian = false;
        ammsNetManager.getInstance().getApi().checkBeian("1")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCheckBeianEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsCheckBeianEntity entity) {
                        super.onEntityReceived(entity);
                        // need_beian 1 means filing is needed; any other value, such as 0 or 2,
                        // sets notNeedBeian to true.
                        ammsCommonConstants.notNeedBeian = entity.getNeed_beian() != 1;


                    }
                });
    }

    /*
    扫码结果处理
     */
    public final void handleScanResult(String content) {
        // Scans from a logged-out user are ignored with no message.
        if (!ammsUserManager.getInstance().isLogin())
            return;
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .checkO2o("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCheckOpenPayEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsCheckOpenPayEntity entity) {
                        super.onEntityReceived(entity);
                        // An o2o_status of 1 treats the content as a short link to restore;
                        // otherwise content containing http opens as a plain H5 link and anything
                        // else shows a toast.
                        if (entity.getO2o_status() == 1) {
                            restoreShortUrl(content);
                        } else {
                            if (content.contains("http")) {
                                ammsPageManager.openH5Link(mContext, content, "");
                            } else {
                                ammsToastUtils.showMessage(mContext, "\u6682\u4e0d\u652f\u6301\u8be5\u6570\u636e\u7c7b\u578b");
                            }
                        }
                    }
                });
    }

    /**
     * 选择tab
     */
    public final void selectTab(int position) {
        // Bounds are checked against the fragment list, which has one entry per tab, so an
        // out-of-range position is only logged and leaves the current tab unchanged.
        if (position >= 0 && position < fragments.size()) {
            // Setting the tab bar's current tab is expected to trigger its select handling, which
            // moves the pager.
            tabMain.setCurrentTab(position);
        } else {
            ammsLogUtils.logDebug("\u9875\u7801\u9519\u8bef\uff0cpageIndex = " + position);
        }
    }


    /**
     * Called from onTabSelect with true only when the selected page is the DouQuan list fragment.
     */
    public void setBottomBarMode(boolean douQuanTab) {
        if (douQuanTab) {
            setStatusBarMode(4);
        } else {
            setStatusBarMode(3);
        }
    }


    /**
     * 展示活动弹窗
     */
    public final void showActivityDialog(ammsActivityEntity.PartnerExtendsBean extendsBean, final boolean isMember) {

        int activityNum = extendsBean.getNum();

        // Member filter: status 0 never shows; status 1 needs a logged-in user and an is_type
        // other than 2; any other status passes.
        if (isMember) {
            int status = extendsBean.getStatus();
            int is_type = extendsBean.getIs_type();
            if (status == 0) {
                return;
            }
            if (status == 1) {
                if (!ammsUserManager.getInstance().isLogin()) {
                    return;
                }
                if (is_type == 2) {
                    return;
                }
            }
        }


        final String spKey;
        final int count;
        if (!isMember) {
            // The key combines today's date string, the image URL and a fixed suffix, so each
            // image gets a fresh count every day. Example: num 3 and a stored count of 3 returns
            // here, while a count of 2 shows the popup.
            spKey = ammsDateUtils.getCurrentDateString() + ammsStringUtils.nullToEmpty(extendsBean.getImage()) + "ACTIVITY_NUM";
            count = ammsSPManager.getInstance().getInt(spKey, 0);
            if (count >= activityNum) {
                return;
            }
        } else {
            // Member popups have no daily cap, so no key or count is used and onAdShow writes
            // nothing for them.
            spKey = "";
            count = 0;
        }


        MainActivityDialog dialog = new MainActivityDialog(this);
        dialog.setData(extendsBean);

        dialog.setOnAdClickListener(new ammsDialogManager.OnAdClickListener() {
            @Override
            public void onAdShow() {
                if (!isMember) {
                    // The count goes up only when the dialog is actually shown, not when it is
                    // queued. Example: count read as 2, so 3 is stored and the next check against
                    // num 3 returns early.
                    ammsSPManager.getInstance().putInt(spKey, count + 1);
                    new StringBuilder().append("saveInteger count::").append((count + 1));
                }
            }

            @Override
            public void onAdClick(ammsActivityEntity.PartnerExtendsBean bean) {
                // A click routes only when the bean carries route info; without it the click does
                // nothing here.
                ammsRouteInfoBean extendsX = bean.getExtendsX();
                if (extendsX != null) {
                    ammsPageManager.openRouteInfo(mContext, extendsX);
                }
            }
        });
        DialogPrioritysManager.getInstance().addDialog(new DialogParam.Builder().setDialog(dialog).setPriority(0).build());
        DialogPrioritysManager.getInstance().showDialogs();


    }

    /*调用付款码页面*/
    public final void openPaymentPage(String qCodeStr) {
        // The mini-program base URL is fetched asynchronously; the payment page path with the
        // scanned code as q is passed as extra data, e.g. code ABC gives
        // packages/order/payment?q=ABC.
        ammsWebUrlHostUtils.getMiniProgramUrl(mContext, new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onGetUrl(String baseUrl) {
                String extraData = "packages/order/payment?q=" + qCodeStr;
                ammsUniAppManager.openUniApp(mContext, baseUrl, extraData);
            }
        });

    }

    /**
     * 还原短链
     */
    public final void restoreShortUrl(final String dwzUrl) {
        // Called for scans when o2o is enabled; the backend turns the short link into shop
        // details, and the H5 detail URL is then built from the shop id.
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .restoreO2oShortUrl(dwzUrl, "")//短链转长链
                .enqueue(new ammsNewSimpleHttpCallback<ammsRestoreShortUrlEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // Besides the base handling, the server message is shown as a toast.
                        ammsToastUtils.showMessage(mContext, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsRestoreShortUrlEntity bean) {
                        super.onEntityReceived(bean);
                        final String relationId = bean.getShop_id();
                        final String shopName = bean.getShop_name();

                        // Without a shop id there is nothing to build the detail URL from, so a
                        // toast is shown and no page opens.
                        if (TextUtils.isEmpty(relationId)) {
                            ammsToastUtils.showMessage(mContext, "商家Id不存在");
                            return;
                        }
                        ammsWebUrlHostUtils.getO2ODetailUrl(mContext, relationId, new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
                            @Override
                            public void onGetUrl(String baseUrl) {
                                // The shop name is passed as the page title argument for the H5
                                // page.
                                ammsPageManager.openH5Link(mContext, baseUrl, shopName);
                            }
                        });

                    }
                });

    }

    /**
     * Turning the switch off always stops the search helper. Turning it on is skipped when a key
     * is already held, the user is logged out or the helper reports its switch closed; otherwise a
     * key is requested, preceded by a filing check until one has reported need_beian 0.
     */
    public final void handleTbSearchSwitch(boolean switchOn) {
        if (!switchOn) {
            ammsTBSearchImgUtil.stop();

        } else {

            // A non-empty stored key means a previous request already succeeded; the logout event
            // clears it to an empty string so this check passes again.
            if (ammsTBSearchImgUtil.searchKey != null && !TextUtils.isEmpty(ammsTBSearchImgUtil.searchKey)) {
                //已有数据
                return;
            }
            if (!ammsUserManager.getInstance().isLogin()) {
                //未登录
                return;
            }

            if (!ammsTBSearchImgUtil.isSwitchOpen(mContext)) {
                return;
            }

            if (tbSearchEnabled) {
                ammsTBSearchImgUtil.requestKey(mContext, new ammsTBSearchImgUtil.OnTbSearchListener() {
                    @Override
                    public void onSuccess(int i, String str) {

                        ammsTBSearchImgUtil.searchKey = str;

                        // The switch is checked again after the async key request, because it may
                        // have been turned off while the request was in flight.
                        if (ammsTBSearchImgUtil.isSwitchOpen(mContext)) {
                            ammsTBSearchImgUtil.start(ammsHomeActivity.this);
                        }
                    }

                    @Override
                    public void onError() {
                    }


                });

            } else {
                // The filing state is checked here directly instead of reading
                // ammsCommonConstants.notNeedBeian, and only need_beian exactly 0 enables search;
                // a value of 2 leaves tbSearchEnabled false.
                ammsNetManager.getInstance().getApi().checkBeian("1").enqueue(new ammsNewSimpleHttpCallback<ammsCheckBeianEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsCheckBeianEntity checkBeianEntity) {
                        super.onEntityReceived(checkBeianEntity);
                        if (checkBeianEntity.getNeed_beian() == 0) {
                            tbSearchEnabled = true;

                            ammsTBSearchImgUtil.requestKey(mContext, new ammsTBSearchImgUtil.OnTbSearchListener() {
                                @Override
                                public void onSuccess(int i, String str) {

                                    ammsTBSearchImgUtil.searchKey = str;

                                    if (ammsTBSearchImgUtil.isSwitchOpen(mContext)) {
                                        ammsTBSearchImgUtil.start(ammsHomeActivity.this);
                                    }
                                }

                                @Override
                                public void onError() {
                                }
                            });
                        } else {

                            tbSearchEnabled = false;

                        }
                    }
                });

            }
        }

    }

    /**
     * Results go to the share SDK and the update manager first, then to the current page when it
     * is an H5 page.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, intent);
        ammsAppUpdateManager.getInstance().onActivityResult(requestCode, resultCode);

        //转发给当前的H5页面
        if (fragments != null && fragments.size() > currentTabIndex && fragments.get(currentTabIndex) instanceof ammsApiLinkH5Frgment) {
            Fragment fragment = fragments.get(currentTabIndex);
            ((ammsApiLinkH5Frgment) fragment).onActivityResult(requestCode, resultCode, intent);
        }

    }

    /**
     * Exit needs a second quick press: when the click check reports true, tracking is closed,
     * every activity is finished and the ad manager is told the app is exiting; otherwise a toast
     * is shown.
     */
    @Override
    public void onBackPressed() {
        if (ammsClickUtils.isRapidClick()) {
            ammsReYunManager.getInstance().onExit();
            ammsActivityManager.getInstance().finishAll();
            ammsTencentAdManager.onAppExit(mContext, true);
        } else {
            ammsToastUtils.showMessage(mContext, "\u518d\u6b21\u8fd4\u56de\u9000\u51fa");
        }
    }

    /**
     * The rand-code check is armed here so the first onResume runs it; tracking init is delayed
     * 5000 ms and done only if it is enabled and not already initialized.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        needRandCodeCheck = true;
        ammsMeituanUtils.refreshCitiesIfStale(mContext);
        if (ammsReYunManager.getInstance().isEnable()) {
            delayHandler = new Handler();
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!ammsReYunManager.getInstance().isInitialized()) {
                        String appKey = ammsReYunManager.getInstance().getAppKey(ammsCommonConstant.reYunKey);
                        String channel = ammsCommonConstant.channel;
                        ammsReYunManager.getInstance().init(ammsBaseApplication.getInstance(), channel, appKey);
                    }
                }
            }, 5000);
        }

    }

    @Override
    public void onDestroy() {
        // Undoes what initView and onCreate set up: the EventBus registration, the
        // customer-service manager and the pending delayed tracking init.
        super.onDestroy();
        ammsEventBusManager.getInstance().unregister(this);
        ammsMeiqiaManager.getInstance(this).destroy();
        if (delayHandler != null) {
            delayHandler.removeCallbacksAndMessages(null);
        }
        ammsReYunManager.getInstance().onExit();
    }

    /**
     * Receives every event type on the main thread and branches on the runtime class, so events of
     * other classes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetEvent(Object action) {

        if (action instanceof ammsConfigUiUpdateMsg) {
            setupTabs(true);
        } else if (action instanceof ammsEventBusBean) {
            ammsEventBusBean msgBean = (ammsEventBusBean) action;
            String type = msgBean.getType();
            Object bean = msgBean.getBean();
            if (TextUtils.equals(type, "login_out")) {

                // On logout the search key is cleared and filing is treated as required again
                // until the next successful filing check.
                ammsTBSearchImgUtil.searchKey = "";
                ammsTBSearchImgUtil.stop();
                ammsCommonConstants.notNeedBeian = false;


            } else if (TextUtils.equals(type, "TO_LOGIN")) {  //未登录时，去登录，需要跳转首页

                ammsCustomTabEntity currentTabEntity = tabMain.getCurrentTabEntity();

                // When the current tab needs a login (the apilink_center page or type 4), the user
                // is sent back to tab 0.
                if (TextUtils.equals("apilink_center", currentTabEntity.getTabPage()) || currentTabEntity.getTabType() == 4) {
                    selectTab(0);
                }

            } else if (TextUtils.equals(type, "REGISTER")) {//注册判断
                hasRegistered = true;
            } else if (TextUtils.equals(type, "login")) {

                // Clearing the flag lets loadActivities show popups again for the logged-in user,
                // even though they were shown earlier in this session.
                isActivityLoaded = false;
                ammsUniAppManager.setUserInfo(ammsUserManager.getInstance().getUserInfo());

                ammsStatisticsManager.onLogin(mContext, ammsUserManager.getInstance().getUserId());
                loadActivities();
                checkWithDraw();
                ammsSpUtils.saveUserName();

            } else if (TextUtils.equals(type, "EVENT_SEARCH_TB_SWITCH")) {
                // The event's bean is unboxed as a Boolean that says whether the switch is on.
                handleTbSearchSwitch((Boolean) bean);

            }
        } else if (action instanceof ammsScanCodeBean) {

            ammsScanCodeBean scanCodeBean = (ammsScanCodeBean) action;
            // Only scans marked for default handling are processed here; others are left to
            // whoever requested the scan.
            if (scanCodeBean.isDefaultDeal()) {
                String result = scanCodeBean.getContent();
                if (!TextUtils.isEmpty(result)) {
                    handleScanResult(result);
                } else {
                    ammsToastUtils.showMessage(mContext, "\u626b\u7801\u7ed3\u679c\u4e3a\u7a7a");
                }
            }

        }

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent is needed so getIntent returns this new intent instead of the one that first
        // started the activity.
        this.setIntent(intent);
        // Example: an index extra of "2" selects the third tab; a missing or non-numeric extra
        // falls back to DEFAULT_INDEX, and an out-of-range number is only logged by selectTab.
        int position = ammsStringUtils.parseIntOrDefault(getIntent().getStringExtra(EXTRA_INDEX), DEFAULT_INDEX);

        if (homeViewpager != null) {
            selectTab(position);
        }
        if (ammsPushManager.getInstance().isEnabled()) {
            registerPush();
        }
        ammsThirdJumpManager.getInstance().openPendingPage(this);
        ammsPushManager.getInstance2().openPendingPage(this);

    }

    @Override
    public void onPause() {
        super.onPause();
        ammsStatisticsManager.onPageEnd(mContext, TAG);
        ammsReYunManager.getInstance().onPause();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Re-arms the rand-code check so coming back from another app runs it again in onResume.
        needRandCodeCheck = true;

    }

    @Override
    public void onResume() {
        super.onResume();
        ammsReYunManager.getInstance().onResume();
        ammsStatisticsManager.onPageStart(mContext, TAG);
        // The check runs at most until one result arrives, because the callback clears the flag;
        // it is armed again only by onCreate or onRestart.
        if (!needRandCodeCheck) {
            return;
        }
        ammsLocalRandCodeUtils.loadRandCode(mContext, new ammsLocalRandCodeUtils.RandCodeResultListener() {
            @Override
            public void onResult(final String linkUrl) {
                needRandCodeCheck = false;
                // The link opens 200 ms after the result instead of inside the callback.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ammsPageManager.openH5Link(mContext, linkUrl, "");
                    }
                }, 200);


            }
        });
    }

    public final void logOaid() {
        ammsLogUtils.logDebug("Tracking====onGetOaid>>" + "3");

    }

    public final void loadOrderIcons() {
        // The error override has an empty body, so the base class error handling is skipped for
        // this request.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getOrderIcon(0, 0)
                .enqueue(new ammsNewSimpleHttpCallback<ammsOrderIconEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                    }

                    @Override
                    public void onEntityReceived(ammsOrderIconEntity bean) {
                        super.onEntityReceived(bean);
                        ammsOrderIconManager.getInstance().setIcons(bean);
                    }
                });
    }

    /*
     * 加载活动配置
     *
     */
    public final void loadActSettings() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getActivitySetting("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCSActSettingEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsCSActSettingEntity entity) {
                        super.onEntityReceived(entity);
                        // The second argument is the package name string the config manager saves
                        // the setting under.
                        ammsAppConfigManager.getInstance().saveActSetting(entity, "com.ixvavel.app");
                    }
                });
    }

    /*获取用户提现信息*/
    public final void checkWithDraw() {
        // Withdrawal config is only fetched for logged-in users; the login event calls this again
        // so it runs after sign-in.
        if (!ammsUserManager.getInstance().isLogin())
            return;
        ammsWithDrawUtil.getInstance().fetchCfg(mContext, false, null);

    }

    public final void loadSleepSettings() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getSleepSetting("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsSleepSettingEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsSleepSettingEntity entity) {
                        super.onEntityReceived(entity);
                        // The names go into static fields on ammsAppConstants for other screens to
                        // read; they keep their previous values until a response arrives.
                        ammsAppConstants.SLEEP_CUSTOM_NAME = entity.getCustom_name();
                        ammsAppConstants.SLEEP_REWARD_NAME = entity.getReward_name();
                    }
                });
    }

    public final void initLive() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getLiveConfig("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsLiveCfgEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsLiveCfgEntity entity) {//直播开关为1时初始化
                        super.onEntityReceived(entity);
                        if (entity.getLive_switch() == 1) {
                            // Both SDK inits are in one try, so an exception from the IM init also
                            // skips the live player init; the error is only printed.
                            try {
                                ammsImManager.init(mContext, entity.getLive_im_sdk_appid(), new ammsImManager.ImInitListener() {
                                    @Override
                                    public void onOffline() {
                                        // The IM offline callback is turned into a
                                        // live_video_off_line event for other pages to react to.
                                        ammsEventBusManager.getInstance().post(new ammsEventBusBean("live_video_off_line"));
                                    }
                                });
                                ammsTXLiveManager.init(mContext, entity.getLive_license_url(), entity.getLive_license_key());

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                    }
                });

    }

    /**
     * Builds the tab entities, focus colors, titles and fragments in one loop, so index i in each
     * list refers to the same tab bean. isOldActivity is true on config-update rebuilds and clears
     * the pager's old views before the new adapter is set.
     */
    public final void setupTabs(boolean isOldActivity) {
        // Stores the hash of the template used for this build in a static field.
        ammsAppConstants.configHash = ammsAppConfigManager.getInstance().getAppTemplate().getHash();

        ArrayList<ammsCustomTabEntity> customTabEntities = new ArrayList<>();

        // This local list shadows the tabBeans field, and the listener below captures it, so the
        // listener indexes this build's list.
        List<ammsHomeTabBean> tabBeans = ammsAppConfigManager.getInstance().getHomeTabs();
        // With no tabs configured, the method returns before the fragments, the adapter or the
        // tab data are touched, so on a config update the previous tabs stay in place.
        if (tabBeans.size() == 0) {
            ammsToastUtils.showMessage(mContext, "\u88c5\u4fee\u4e0d\u53ef\u7528");
            return;
        }
        // Cleared only after the empty check, so from here the old fragments are gone and the loop
        // must refill the list.
        fragments.clear();

        ArrayList<String> colorBeans = new ArrayList<>();

        List<String> tabListTitle = new ArrayList<>();
        for (int i = 0; i < tabBeans.size(); i++) {
            tabListTitle.add(tabBeans.get(i).getName());
            customTabEntities.add(new ammsTabEntity(tabBeans.get(i).getName(), tabBeans.get(i).getIconSelect(),
                    tabBeans.get(i).getIcon(), tabBeans.get(i).getType(), tabBeans.get(i).getPageType()));
            colorBeans.add(tabBeans.get(i).getFooter_focus_color());

            // Each case, including default, adds exactly one fragment, which keeps fragments
            // index-aligned with customTabEntities; types with no case, such as 19 and 21, get a
            // default fragment.
            switch (tabBeans.get(i).getType()) {

                case 1:
                    // Reassigned only here, so a rebuild without a type 1 tab keeps the previous
                    // reference.
                    homePageFragment = new ammsHomePageControlFragment();
                    fragments.add(homePageFragment);
                    break;
                case 2://分类
                    fragments.add(new ammsHomeClassifyFragment());
                    break;
                case 3://素材
                    fragments.add(ammsHomeMaterialFragment.newInstance(0, tabBeans.get(i).getName(), false));
                    break;

                case 4://个人
                    fragments.add(new ammsHomeMineControlFragment());
                    break;
                case 8://抖券
                    fragments.add(new ammsDouQuanListFragment());
                    break;
                case 9://自定义页面
                    fragments.add(ammsCustomPageFragment.newInstance(2, tabBeans.get(i).getPage(), tabBeans.get(i).getPageName()));
                    break;
                case 10:
                    fragments.add(new ammsApiLinkH5Frgment(tabBeans.get(i).getPage(), tabBeans.get(i).getExtraData(), tabBeans.get(i).getPageType()));
                    break;

                case 11: //自定义商铺
                    fragments.add(ammsCustomShopFragment.newInstance(0));
                    break;
                case 12: //版块商品类型
                    fragments.add(ammsPlateCommodityTypeFragment.newInstance(tabBeans.get(i).getPage(), tabBeans.get(i).getPageName(), 0));
                    break;

                case 13: //多麦店铺
                    fragments.add(ammsDuoMaiShopFragment.newInstance(0));
                    break;

                case 14: //直播
                    fragments.add(ammsLiveMainFragment.newInstance(false, ""));
                    break;

                case 15: //疯抢
                    fragments.add(ammsNewCrazyBuyListFragment2.newInstance(0));
                    break;

                case 16:

                    fragments.add(ammsTimeLimitBuyListFragment.newInstance(0));
                    break;

                case 17://品牌好货

                    fragments.add(ammsBandGoodsFragment.newInstance(0));
                    break;

                case 18://学院
                    fragments.add(ammsHomeMateriaTypeCollegeFragment.newInstance(2, tabBeans.get(i).getName()));
                    break;

                case 20://拼团

                    fragments.add(ammsGroupBuyHomeFragment.newInstance(0));
                    break;


                case 22: //店铺模块

                    fragments.add(ammsCustomShopMineFragment.newInstance(false));
                    break;
                case 23: //疯抢列表
                    fragments.add(ammsCrazyBuyListFragment.newInstance(0));
                    break;
                case 24:
                    fragments.add(ammsDyHotSaleFragment.newInstance(0));
                    break;

                default:
                    fragments.add(new ammsDefaultTabFragment());
                    break;

            }

        }
        tabMain.setmTextSelectColorArray(colorBeans);
        String[] tabsArr = tabListTitle.toArray(new String[tabListTitle.size()]);
        if (isOldActivity) {
            // Removes the previous page views before a new adapter is set on a config-update
            // rebuild.
            homeViewpager.removeAllViewsInLayout();
        }

        homeViewpager.setAdapter(new ammsBaseFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabsArr));

        // Setting the limit to the page count keeps every tab page alive instead of recreating
        // pages while switching.
        homeViewpager.setOffscreenPageLimit(fragments.size());
        homeViewpager.setSmoothScroll(false);

        tabMain.setTabData(customTabEntities);
        // Always starts on tab 0 after a build, including config-update rebuilds.
        tabMain.setCurrentTab(0);

        tabMain.setOnTabSelectListener(new ammsOnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
                // A reselect posts EVENT_HOME_GO_TO_FIRST_PAGE only when the click check reports
                // true and a home page fragment was built, then replays the bounce.
                if (ammsClickUtils.isThrottled() && homePageFragment != null) {
                    EventBus.getDefault().post(new ammsEventBusBean("EVENT_HOME_GO_TO_FIRST_PAGE"));
                }
                animateTab(position);
            }

            @Override
            public boolean onTabBeforeSelect(int position) {//处理切换前的行为
                // Returning false here cancels the switch. Type 19 routes to a configured page and
                // type 21 opens a mini program, both without leaving the current tab; login-gated
                // tabs open login for logged-out users.
                ammsCustomTabEntity customTabEntity = customTabEntities.get(position);
                if (customTabEntity.getTabType() == 19) {
                    ammsPageManager.routeLink(mContext, tabBeans.get(position).getPageType(),
                            tabBeans.get(position).getPage(),
                            tabBeans.get(position).getExtraData(),
                            tabBeans.get(position).getPageName(),
                            "");
                    return false;
                } else if (customTabEntity.getTabType() == 21) {
                    ammsPageManager.openMiniProgramJson(mContext, tabBeans.get(position).getExtraData());
                    return false;
                } else if (TextUtils.equals("apilink_center", customTabEntity.getTabPage()) || customTabEntity.getTabType() == 4) {
                    if (!ammsUserManager.getInstance().isLogin()) {
                        ammsPageManager.openLogin(mContext);
                        return false;
                    }
                }

                // For any tab that gets here, the switch goes ahead unless isTabLocked returns
                // true.
                return !isTabLocked();
            }

            @Override
            public void onTabSelect(int position) {
                // Stored before the pager moves so onActivityResult forwards to the page now
                // shown.
                currentTabIndex = position;
                homeViewpager.setCurrentItem(position);
                if (fragments.get(position) instanceof ammsDouQuanListFragment) {
                    setBottomBarMode(true);
                } else {
                    setBottomBarMode(false);
                }
                if (fragments.get(position) instanceof ammsHomePageControlFragment) {

                    // Pages listening for EVENT_SELECT_HOME_PAGE learn whether the home page is
                    // now visible; every selection sends true or false.
                    EventBus.getDefault().post(new ammsEventBusBean("EVENT_SELECT_HOME_PAGE", Boolean.TRUE));
                } else {
                    EventBus.getDefault().post(new ammsEventBusBean("EVENT_SELECT_HOME_PAGE", Boolean.FALSE));
                }
                animateTab(position);
            }


        });

    }

    /**
     * Registers the callbacks the embedded mini-app runtime uses for picture sharing, mini-program
     * sharing and login requests; it replaces any listener set before.
     */
    public final void initUniApp() {
        ammsUniAppManager.setReceiveListener(new ammsBaseUniManager.UniReciveListener() {
            @Override
            public void onSharePic(Object action) {

                ammsShareUniAppPicBean shareUniAppPicBean = null;
                try {
                    // A bad JSON payload is caught and replaced by an empty bean below, so the
                    // share still runs with empty values instead of failing.
                    shareUniAppPicBean = new Gson().fromJson((String) action, ammsShareUniAppPicBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (shareUniAppPicBean == null) {
                    shareUniAppPicBean = new ammsShareUniAppPicBean();
                }
                String imgurl = ammsStringUtils.nullToEmpty(shareUniAppPicBean.getImgUrl());
                String picType = ammsStringUtils.nullToEmpty(shareUniAppPicBean.getPlatformType());
                ammsShareMedia shareType;
                final List<String> imgList = new ArrayList<>();
                imgList.add(imgurl);

                // Platform mapping: QQ and WEIXIN_FRIENDS match exactly; any other value, empty
                // included, shares to WEIXIN_MOMENTS.
                if (TextUtils.equals(picType, "QQ")) {
                    shareType = ammsShareMedia.QQ;
                } else if (TextUtils.equals(picType, "WEIXIN_FRIENDS")) {
                    shareType = ammsShareMedia.WEIXIN_FRIENDS;
                } else {
                    shareType = ammsShareMedia.WEIXIN_MOMENTS;
                }

                // The progress dialog shown here is dismissed in onShareFinish.
                showProgressDialog();

                ammsBaseShareManager.sharePics(mContext, shareType, "", "", imgList, new ammsBaseShareManager.ShareActionListener() {
                    @Override
                    public void onShareFinish() {

                        if (imgList.size() == 0) {
                            dismissProgressDialog();
                            return;
                        }

                        dismissProgressDialog();
                    }
                });

            }

            @Override
            public void onShareMini(Object data) { //小程序分享

                // The payload is cast to String and parsed with Gson; a null result shows a toast,
                // otherwise each field is null-safe before it is passed to the share call.
                ammsUniShareMiniEntity bean = new Gson().fromJson((String) data, ammsUniShareMiniEntity.class);
                if (bean == null) {
                    ammsToastUtils.showMessage(mContext, "\u6570\u636e\u4e3a\u7a7a");
                    return;
                }
                String miniProgramType = ammsStringUtils.nullToEmpty(bean.getMiniProgramType());
                ammsBaseShareManager.shareMiniProgram(mContext, miniProgramType, ammsStringUtils.nullToEmpty(bean.getTitle()),
                        ammsStringUtils.nullToEmpty(bean.getContent()),//分享内容
                        ammsStringUtils.nullToEmpty(bean.getUrl()),//分享地址
                        ammsStringUtils.nullToEmpty(bean.getMiniPath()),//小程序页面路径
                        ammsStringUtils.nullToEmpty(bean.getMiniId()),//小程序id
                        ammsStringUtils.nullToEmpty(bean.getThumbUrl()),//小程序预览图
                        new ammsBaseShareManager.ShareActionListener() {
                            @Override
                            public void onShareFinish() {
                            }
                        });
            }

            @Override
            public void onLogin() {//通知去登录
                ammsPageManager.openLogin(mContext);//跳转登录

            }
        });
    }

    public final void registerPush() {
        ammsPushManager.getInstance2().registerPush(this);
    }


    /**
     * Skipped entirely in review mode. On a response, each active_info item with active_local 1 is
     * turned into a non-member popup, then each partner_extends item is shown as a member popup.
     */
    public final void loadActivities() {


        if (ammsAppConfigManager.getInstance().isReviewMode()) {
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .active(1)
                .enqueue(new ammsNewSimpleHttpCallback<ammsActivityEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsActivityEntity activityEntity) {
                        // A response that arrives after popups were already shown does nothing, so
                        // repeated loads in one login session do not stack popups.
                        if (isActivityLoaded) {
                            return;
                        }

                        List<ammsActivityEntity.ActiveInfoBean> active_info = activityEntity.getActive_info();
                        if (active_info != null) {
                            for (ammsActivityEntity.ActiveInfoBean activeInfoBean : active_info) {
                                if (activeInfoBean.getActive_local() == 1) {
                                    // Only extendsX, image and active_num are copied; active_num
                                    // becomes the daily cap checked by showActivityDialog.
                                    ammsActivityEntity.PartnerExtendsBean bean = new ammsActivityEntity.PartnerExtendsBean();
                                    bean.setExtendsX(activeInfoBean.getExtendsX());
                                    bean.setImage(activeInfoBean.getImage());
                                    bean.setNum(activeInfoBean.getActive_num());

                                    showActivityDialog(bean, false);
                                }
                            }
                        }

                        List<ammsActivityEntity.PartnerExtendsBean> partner_extends = activityEntity.getPartner_extends();

                        if (partner_extends != null) {
                            for (ammsActivityEntity.PartnerExtendsBean bean : partner_extends) {

                                showActivityDialog(bean, true);
                            }
                        }

                        // Set only after a response is handled; a failed request leaves it false
                        // so a later load can still show popups.
                        isActivityLoaded = true;
                    }

                });
    }


    public final void loadMaterialConfig() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getMaterialConfig("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsMaterialCfgEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);

                    }

                    @Override
                    public void onEntityReceived(ammsMaterialCfgEntity entity) {
                        super.onEntityReceived(entity);
                        // The config is saved only when both the entity and its cfg are present;
                        // otherwise the saved config stays as it was.
                        if (entity != null && entity.getCfg() != null)
                            ammsAppConfigManager.getInstance().saveMaterialConfig(entity.getCfg());

                    }
                });
    }

    public final void loadH5Host() {

        ammsNetManager.getInstance().getApi().getAppExtend("").
                enqueue(new ammsNewSimpleHttpCallback<ammsWebH5HostEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);

                    }

                    @Override
                    public void onEntityReceived(ammsWebH5HostEntity entity) {
                        super.onEntityReceived(entity);
                        // The order-confirm screen reads these two static fields; they change only
                        // when the response has a cfg.
                        ammsWebH5HostEntity.HostCfg hostCfg = entity.getCfg();
                        if (hostCfg != null) {
                            ammsSureOrderCustomActivity.zfbTipFlag = hostCfg.getAlipay_text_switch();
                            ammsSureOrderCustomActivity.zfbTipText = hostCfg.getAlipay_text_tips();
                        }

                    }
                });

    }

    public final void loadLoginConfig() {

        ammsNetManager.getInstance().createService(ammsNetApi.class).getLoginPageConfig("").
                enqueue(new ammsNewSimpleHttpCallback<ammsLoginCfgEntity>(mContext) {
                    @Override
                    public void onEntityReceived(ammsLoginCfgEntity loginEntity) {
                        super.onEntityReceived(loginEntity);
                        ammsAppConfigManager.getInstance().saveLoginConfig(loginEntity, "com.ixvavel.app");
                    }

                    // Empty override, so a failed login-config request skips the base class error
                    // handling.
                    @Override
                    public void showErrorToast(int code, String msg) {
                    }
                });
    }

    /**
     * Cancels any bounce still running before starting a new one, so fast tab changes do not leave
     * two animations on different tabs.
     */
    public final void animateTab(int position) {
        if (tabAnimator != null) {
            tabAnimator.cancel();
        }

        View tabView = tabMain.getTabView(position);
        tabAnimator = new AnimatorSet();

        // Both axes go 0.6 to 1.2 to 1 over 200 ms, giving a short overshoot that ends at normal
        // size.
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(tabView, "scaleX", 0.6f, 1.2f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(tabView, "scaleY", 0.6f, 1.2f, 1f);

        tabAnimator.setDuration(200);
        tabAnimator.play(scaleX).with(scaleY);
        tabAnimator.start();
    }

    public final void loadH5Switch() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getNativeUpdate("")
                .enqueue(new ammsNewSimpleHttpCallback<ammsCheckH5LocalEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                    }


                    @Override
                    public void onEntityReceived(ammsCheckH5LocalEntity bean) {
                        super.onEntityReceived(bean);
                        // h5_update_switch 0 turns on local H5 use; any other value turns it off.
                        if (bean.getH5_update_switch() == 0) {
                            ammsAppConstants.useLocalH5 = true;

                        } else {
                            ammsAppConstants.useLocalH5 = false;
                        }

                    }
                });

    }

    public final void loadSplashAd() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getNativeCadad("").enqueue(new ammsNewSimpleHttpCallback<ammsSplashADEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
            }

            @Override
            public void onEntityReceived(ammsSplashADEntity splashADEntity) {
                super.onEntityReceived(splashADEntity);

                // The entity goes into the cache under the SplashADEntity key even when it is
                // null, replacing any earlier cached entry.
                List splashAdSource = new ArrayList<>();
                splashAdSource.add(splashADEntity);
                ammsDataCacheUtils.writeCacheWithKey(mContext, splashAdSource, "SplashADEntity");

                if (splashADEntity != null) {
                    // Loads the chosen splash image into a throwaway ImageView so the image loader
                    // fetches it ahead of the next splash screen.
                    ammsImageLoader.loadImage(mContext, new ImageView(mContext), ammsAdCheckUtil.pickSplashImage(mContext, splashADEntity));
                }
            }
        });
    }
}
