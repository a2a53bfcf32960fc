package com.ixvavel.app.ui.homePage.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ali.auth.third.core.MemberSDK;
import com.ali.auth.third.core.model.Session;
import com.ali.auth.third.login.LoginService;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.ixvavel.app.ui.homePage.adapter.ammsSearchResultCommodityAdapter;
import com.belrovio.entity.ammsGoodsInfoCfgEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ixvavel.app.R;
import com.ixvavel.app.TestBackend;
import com.ixvavel.app.ammsHomeActivityTest;
import com.ixvavel.app.ui.webview.ammsApiLinkH5Activity;
import com.randy.alibcextend.auth.TopAuth;
import com.ixvavel.backend.BackendServer;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.util.ammsAppCfgUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Goods detail as the user opens it from a goods list, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ammsCommodityDetailsActivityTest {

    @Before
    public void backend() {
        TestBackend.start();
        appConfig();
    }

    /** The app's config as the launcher loads it before any screen opens. */
    public static void appConfig() {
        boolean[] loaded = new boolean[1];
        ammsAppCfgUtil cfg = new ammsAppCfgUtil(RuntimeEnvironment.getApplication());
        cfg.setOnGetDataListener(() -> loaded[0] = true);
        cfg.loadConfigs();
        assertTrue(TestBackend.waitFor(() -> loaded[0]));
    }

    static ammsCommodityDetailsActivity open(String id, int type) {
        ammsPageManager.openCommodityDetails(RuntimeEnvironment.getApplication(), id, type);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ammsCommodityDetailsActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ammsCommodityDetailsActivity.class, intent).setup().get();
    }

    /** Whether a shown text view of the screen holds this text (lists are laid out first). */
    public static boolean shows(Activity activity, String text) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        return find(root, text);
    }

    /** The first shown view with this id, after the screen (and its lists) are laid out. */
    public static View shown(Activity activity, int id) {
        shows(activity, "");
        return first(activity.getWindow().getDecorView(), id);
    }

    static View first(View v, int id) {
        if (v.getId() == id && v.isShown()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = first(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    static boolean find(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (find(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    /** The screen the app starts next; runs the main looper (and its clock, for delayed jumps) until there is one. */
    public static Intent nextScreen(Activity from) {
        Intent[] next = new Intent[1];
        TestBackend.waitFor(() -> {
            if (next[0] == null) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return next[0] != null || (next[0] = shadowOf(from).getNextStartedActivity()) != null;
        });
        return next[0];
    }

    @Test
    public void taobaoDetailShowsTheGoods() {
        ammsCommodityDetailsActivity detail = open("600000001111", 1);
        assertTrue(TestBackend.waitFor(() -> shows(detail, "夏季纯棉短袖T恤男宽松")));
    }

    @Test
    public void eachPlatformDetailShowsItsGoods() {
        String[][] goods = {{"3", "600000007777", "智能手环心率监测"}, {"4", "600000011110", "新鲜水果苹果5斤装"}, {"9", "600000014443", "品牌羊毛围巾"},
                {"11", "600000019998", "进口维生素C"}, {"22", "600000018887", "洗衣凝珠100颗"}, {"25", "600000016665", "网红零食大礼包"}};
        for (String[] g : goods) {
            ammsCommodityDetailsActivity detail = open(g[1], Integer.parseInt(g[0]));
            assertTrue(g[0], TestBackend.waitFor(() -> shows(detail, g[2])));
        }
    }

    @Test
    public void buyOpensTheConvertedCouponLink() {
        TestBackend.login("13800000001");
        ammsCommodityDetailsActivity detail = open("600000001111", 1);
        assertTrue(TestBackend.waitFor(() -> shows(detail, "夏季纯棉短袖T恤男宽松")));
        detail.findViewById(R.id.tv_detail_buy).performClick();
        Intent h5 = nextScreen(detail);
        assertEquals(ammsApiLinkH5Activity.class.getName(), h5.getComponent().getClassName());
        assertEquals(BackendServer.start() + "coupon/1", h5.getStringExtra("h5_url"));
    }

    /** Forgets the last message toast (it outlives a test), so a wait sees only the coming one. */
    public static void clearToast() {
        if (ammsToastUtils.messageView != null) ammsToastUtils.messageView.setText("");
    }

    public static ammsCommodityDetailsActivity openLoaded(String id, int type, String title) {
        ammsCommodityDetailsActivity detail = open(id, type);
        assertTrue(TestBackend.waitFor(() -> shows(detail, title)));
        // the screen's other start requests (links, collect state) answer before the user taps
        ammsHomeActivityTest.drain();
        return detail;
    }

    @Test
    public void copyPutsTheTemplateFilledTokenOnTheClipboard() {
        TestBackend.login("13800000001");
        ammsCommodityDetailsActivity detail = openLoaded("600000001111", 1, "夏季纯棉短袖T恤男宽松");
        detail.findViewById(R.id.commodity_details_copy_pwd).performClick();
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(TestBackend.waitFor(() -> clipboard.hasPrimaryClip()));
        assertEquals("￥T1xY￥\n复制这条信息，打开手机淘宝领券下单", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    public static String toast() {
        return ammsToastUtils.messageView == null ? null : ammsToastUtils.messageView.getText().toString();
    }

    @Test
    public void collectTogglesAndALaterDetailSeesIt() {
        TestBackend.login("13800000001");
        ammsCommodityDetailsActivity detail = openLoaded("600000001111", 1, "夏季纯棉短袖T恤男宽松");
        clearToast();
        detail.collectText.performClick();
        assertTrue(TestBackend.waitFor(() -> "收藏成功".equals(toast())));
        ammsCommodityDetailsActivity again = openLoaded("600000001111", 1, "夏季纯棉短袖T恤男宽松");
        assertTrue(TestBackend.waitFor(() -> again.collectText.getCompoundDrawables()[1] == again.collectedIcon));

        again.collectText.performClick();
        assertTrue(TestBackend.waitFor(() -> "取消收藏".equals(toast())));
        ammsCommodityDetailsActivity third = openLoaded("600000001111", 1, "夏季纯棉短袖T恤男宽松");
        assertTrue(TestBackend.waitFor(() -> third.collectText.getCompoundDrawables()[1] == third.drawableLeft));
    }

    @Test
    public void missingGoodsShowsTheServerMessage() {
        ammsCommodityDetailsActivity detail = open("600000099999", 1);
        assertTrue(TestBackend.waitFor(() -> shows(detail, "商品不存在或已下架")));
    }

    @Test
    public void nativeRouteOpensTheGoodsOfItsExtData() {
        ammsPageManager.routeAndroidPage(RuntimeEnvironment.getApplication(), "CommodityDetailsPage", "600000001111", "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsCommodityDetailsActivity detail = Robolectric.buildActivity(ammsCommodityDetailsActivity.class, intent).setup().get();
        assertTrue(TestBackend.waitFor(() -> shows(detail, "夏季纯棉短袖T恤男宽松")));
    }

    @Test
    public void convertErrorShowsItsMessage() {
        TestBackend.login("13800000001");
        ammsCommodityInfoBean stale = new ammsCommodityInfoBean();
        stale.setCommodityId("600000099999");
        stale.setWebType(1);
        stale.setName("已下架的商品");
        ammsPageManager.openCommodityDetailsInfo(RuntimeEnvironment.getApplication(), "600000099999", stale, false);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsCommodityDetailsActivity detail = Robolectric.buildActivity(ammsCommodityDetailsActivity.class, intent).setup().get();
        assertTrue(shows(detail, "已下架的商品"));
        detail.findViewById(R.id.tv_detail_buy).performClick();
        assertTrue(TestBackend.waitFor(() -> "转链失败，商品已下架".equals(toast())));
    }

    @Test
    public void shopOpensTheConvertedShopLink() {
        TestBackend.login("13800000001");
        ammsCommodityDetailsActivity detail = openLoaded("600000001111", 1, "夏季纯棉短袖T恤男宽松");
        shown(detail, R.id.commodity_details_goto_store).performClick();
        Intent shop = nextScreen(detail);
        assertEquals(BackendServer.start() + "shop/101", shop.getStringExtra("h5_url"));
    }

    /** The app's goods detail config with one setting changed (as the backend's config would send it). */
    static void goodsInfoCfg(String key, Object value) {
        Gson gson = new Gson();
        JsonObject cfg = gson.toJsonTree(ammsAppConfigManager.getInstance().getGoodsInfoCfg()).getAsJsonObject();
        cfg.add(key, gson.toJsonTree(value));
        ammsAppConfigManager.getInstance().saveGoodsInfoCfg(gson.fromJson(cfg, ammsGoodsInfoCfgEntity.class));
    }

    /** The app configured for the cash-coupon exchange detail (detail style 99). */
    static void exchangeStyle() {
        goodsInfoCfg("detail_style", 99);
    }

    @Test
    public void exchangeWithinTheBalanceTakesTheCouponThenBuys() {
        TestBackend.login("13800000001");
        exchangeStyle();
        ammsCommodityDetailsActivity detail = openLoaded("600000001111", 1, "夏季纯棉短袖T恤男宽松");
        assertTrue(shows(detail, "10.00元现金券"));
        shown(detail, R.id.tv_coupon_go1).performClick();
        assertEquals(BackendServer.start() + "coupon/1", nextScreen(detail).getStringExtra("h5_url"));
    }

    @Test
    public void exchangeBeyondTheBalanceOpensTheExchangePage() {
        TestBackend.login("13800000001");
        exchangeStyle();
        ammsCommodityDetailsActivity detail = openLoaded("600000003333", 1, "无线蓝牙耳机降噪运动款");
        shown(detail, R.id.tv_coupon_go1).performClick();
        assertTrue(nextScreen(detail).getStringExtra("h5_url").contains("exchange/index.html"));
    }

    static ammsCommodityDetailsActivity openZeroBuy(String welfareId) {
        ammsPageManager.openCommodityDetailsFull(RuntimeEnvironment.getApplication(), "600000002222", 1, "zero", welfareId, "", "", "", "");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsCommodityDetailsActivity detail = Robolectric.buildActivity(ammsCommodityDetailsActivity.class, intent).setup().get();
        assertTrue(TestBackend.waitFor(() -> shows(detail, "女士防晒衣冰丝透气外套")));
        return detail;
    }

    @Test
    public void zeroBuyOpensTheActivityLinkAndAnEndedOneSaysSo() {
        TestBackend.login("13800000001");
        ammsCommodityDetailsActivity detail = openZeroBuy("Z1");
        detail.findViewById(R.id.tv_detail_buy).performClick();
        assertEquals(BackendServer.start() + "zero/Z1", nextScreen(detail).getStringExtra("h5_url"));

        ammsCommodityDetailsActivity ended = openZeroBuy("Z9");
        ended.findViewById(R.id.tv_detail_buy).performClick();
        assertTrue(TestBackend.waitFor(() -> "活动已结束".equals(toast())));
    }

    @Test
    public void presaleGoodsAsksForTheDeposit() {
        ammsCommodityDetailsActivity detail = openLoaded("600000005555", 2, "保温杯316不锈钢大容量");
        assertEquals("立即付定金\n￥10.00", detail.buyButton2.getText().toString());
    }

    @Test
    public void h5ModeOpensTheConfiguredDetailPage() {
        goodsInfoCfg("goodsinfo_page_type", 2);
        goodsInfoCfg("goodsinfo_page_url", BackendServer.start() + "h5/goods.html?type={type}&id={origin_id}");
        ammsPageManager.openCommodityDetails(RuntimeEnvironment.getApplication(), "600000001111", 1);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ammsApiLinkH5Activity h5 = Robolectric.buildActivity(ammsApiLinkH5Activity.class, intent).setup().get();
        assertEquals(BackendServer.start() + "h5/goods.html?type=1&id=600000001111", h5.webView.getUrl());
    }

    @Test
    public void eachPlatformBuyOpensItsConvertedLink() {
        TestBackend.login("13800000001");
        String host = BackendServer.start();
        String[][] goods = {{"3", "600000007777", "智能手环心率监测", host + "s/600000007777"},
                {"4", "600000011110", "新鲜水果苹果5斤装", host + "detail/600000011110"},
                {"9", "600000014443", "品牌羊毛围巾", host + "detail/600000014443"},
                {"11", "600000019998", "进口维生素C", "redirectH5.html?target=" + Uri.encode(host + "s/600000019998")},
                {"22", "600000018887", "洗衣凝珠100颗", host + "s/600000018887"}};
        for (String[] g : goods) {
            ammsCommodityDetailsActivity detail = openLoaded(g[1], Integer.parseInt(g[0]), g[2]);
            detail.findViewById(R.id.tv_detail_buy).performClick();
            assertTrue(g[0], nextScreen(detail).getStringExtra("h5_url").endsWith(g[3]));
        }
    }

    @Test
    public void douyinBuySaysTheAppIsMissing() {
        TestBackend.login("13800000001");
        ammsCommodityDetailsActivity detail = openLoaded("600000016665", 25, "网红零食大礼包");
        detail.findViewById(R.id.tv_detail_buy).performClick();
        assertTrue(TestBackend.waitFor(() -> "未检测到抖音APP客户端".equals(toast())));
    }

    @Test
    public void douyinDetailShowsItsCouponAmount() {
        ammsCommodityDetailsActivity detail = openLoaded("600000016665", 25, "网红零食大礼包");
        assertTrue(TestBackend.waitFor(() -> shows(detail, "10.00元优惠券")));
    }

    static void confirmAuthorisation() {
        assertTrue(TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowAlertDialog.reset();
    }

    @Test
    public void taobaoBuyNeedsTheChannelAuthorisedFirst() {
        TestBackend.login("13800000002");
        ammsCommodityDetailsActivity detail = openLoaded("600000001111", 1, "夏季纯棉短袖T恤男宽松");
        Session session = MemberSDK.getService(LoginService.class).getSession();
        try {
            detail.findViewById(R.id.tv_detail_buy).performClick();
            confirmAuthorisation();
            assertTrue(TestBackend.waitFor(() -> "授权登录失败".equals(toast())));

            session.nick = "tb_user2";
            session.avatarUrl = "tb2002";
            TopAuth.setTestResult("auth-code", "86400");
            detail.findViewById(R.id.tv_detail_buy).performClick();
            confirmAuthorisation();
            assertTrue(TestBackend.waitFor(() -> "授权成功".equals(toast())));

            detail.findViewById(R.id.tv_detail_buy).performClick();
            assertEquals(BackendServer.start() + "coupon/1", nextScreen(detail).getStringExtra("h5_url"));
        } finally {
            session.nick = null;
            session.avatarUrl = null;
            TopAuth.setTestResult(null, null);
        }
    }

    @Test
    public void likesListTheOtherGoodsOfItsCategoryWithTheirCoupons() {
        ammsCommodityDetailsActivity detail = openLoaded("600000001111", 1, "夏季纯棉短袖T恤男宽松");
        List<String> likes = new ArrayList<>();
        assertTrue(TestBackend.waitFor(() -> {
            likes.clear();
            for (ammsCommodityInfoBean b : detail.commodityList) if (b.getView_type() == ammsSearchResultCommodityAdapter.TYPE_GRID) likes.add(b.getName() + " 券" + b.getCoupon());
            return likes.size() == 4;
        }));
        assertEquals("[女士防晒衣冰丝透气外套 券20.00, 运动跑步鞋男女同款 券20.00, 唯品会 品牌羊毛围巾 券30.00, 轻奢真皮钱包短款 券40.00]", likes.toString());
    }
}
