/*
 * Fills a caller-supplied route table that maps page paths to the fully qualified names of the
 * activity classes that serve them. The one load method puts one entry per route. Each key is the
 * path with a "@@$$" prefix, and each value is a RouterMeta created with the ACTIVITY type and
 * then filled in by assembleRouter. The class keeps no state of its own: everything it produces
 * lives in the map it is handed, so the caller owns that map and decides when load runs. Target
 * classes are named only as strings, so nothing here loads or checks them.
 */
package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * The map parameter is a raw type, so each put would otherwise raise an unchecked warning.
 * Suppressing all warnings on the class silences those, but it also hides any other warning that
 * later edits add to this class.
 */
@SuppressWarnings("all")
public class RouterLoader extends MetaLoader {
    /**
     * The body only adds entries: it never reads, clears or removes anything from the map.
     * Anything the caller already stored stays in place unless one of these exact keys replaces
     * it.
     */
    @Override
    public void load(Map routerMap) {
        // Every entry has the same shape. The key is "@@$$" followed by the same path string that
        // goes in as the third argument to assembleRouter, and the fourth argument is the target
        // class name. The other arguments (two empty strings, three nulls, two zeros and false)
        // are identical on every line. To add a route, copy a line and change both copies of the
        // path together, or the key and the metadata it holds will name different paths.
        routerMap.put("@@$$/android/AboutUsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AboutUsPage", "com.ixvavel.app.ui.mine.activity.ammsAboutUsActivity", null, null, null, 0, 0, false));
        // Map.put replaces the value stored under an existing key, so if two lines used the same
        // path only the later one would remain. Every key in this list is currently distinct,
        // including near pairs such as this one and the line below.
        routerMap.put("@@$$/android/AccountingCenterPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AccountingCenterPage", "com.ixvavel.app.ui.zongdai.ammsAccountingCenterActivity", null, null, null, 0, 0, false));
        // The class name is a plain string literal, so the compiler does not check it. Renaming or
        // moving an activity class without updating its string leaves an entry that names a class
        // that no longer exists, and this method does not report that.
        routerMap.put("@@$$/android/AddressListPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AddressListPage", "com.ixvavel.app.ui.liveOrder.ammsAddressListActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AgentDataStatisticsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AgentDataStatisticsPage", "com.ixvavel.app.ui.zongdai.ammsAgentDataStatisticsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AgentFansCenterPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AgentFansCenterPage", "com.ixvavel.app.ui.zongdai.ammsAgentFansCenterActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AgentFansPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AgentFansPage", "com.ixvavel.app.ui.zongdai.ammsAgentFansActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AgentOrderPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AgentOrderPage", "com.ixvavel.app.ui.zongdai.ammsAgentOrderActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AlibcH5Page", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AlibcH5Page", "com.ixvavel.app.ui.webview.ammsAlibcLinkH5Activity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AllianceAccountPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AllianceAccountPage", "com.ixvavel.app.ui.zongdai.ammsAllianceAccountActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AnchorCenterPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/AnchorCenterPage", "com.ixvavel.app.ui.live.ammsAnchorCenterActivity", null, null, null, 0, 0, false));
        // Path and class names need not share a stem. Here the path says bind while the class says
        // edit, so when tracing a route, search for the exact string on each side rather than
        // guessing one from the other.
        routerMap.put("@@$$/android/BindPhonePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/BindPhonePage", "com.ixvavel.app.ui.mine.activity.ammsEditPhoneActivity", null, null, null, 0, 0, false));
        // The path says Brand while the class name says Band. Only the strings as written matter,
        // so a lookup must use this path exactly, and the class must keep exactly this name.
        routerMap.put("@@$$/android/BrandGoodsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/BrandGoodsPage", "com.ixvavel.app.ui.homePage.activity.ammsBandGoodsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/BusinessCollegePge", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/BusinessCollegePge", "com.ixvavel.app.ui.activities.ammsCollegeActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/ClassifyPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/ClassifyPage", "com.ixvavel.app.ui.classify.ammsHomeClassifyActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CollectPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CollectPage", "com.ixvavel.app.ui.mine.activity.ammsMyCollectActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CommodityDetailsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CommodityDetailsPage", "com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CommodityPlatePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CommodityPlatePage", "com.ixvavel.app.ui.classify.ammsPlateCommodityTypeActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CommoditySearchResultPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CommoditySearchResultPage", "com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchResultActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CommoditySharePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CommoditySharePage", "com.ixvavel.app.ui.homePage.activity.ammsCommodityShareActivity", null, null, null, 0, 0, false));
        // This path targets the class whose name ends in 2. The last entry sends a different path
        // to the similarly named class without that suffix, so a change to one screen does not
        // carry over to the other route.
        routerMap.put("@@$$/android/CrazyBuyPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CrazyBuyPage", "com.ixvavel.app.ui.homePage.activity.ammsNewCrazyBuyListActivity2", null, null, null, 0, 0, false));
        // This path, unlike most of the shop paths, has no Page suffix, and its class lives in the
        // liveOrder package rather than customShop. Neither path spelling nor package grouping is
        // enforced, so a caller must use this exact key.
        routerMap.put("@@$$/android/CustomShopCart", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopCart", "com.ixvavel.app.ui.liveOrder.ammsShoppingCartActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopGoodsDetailsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopGoodsDetailsPage", "com.ixvavel.app.ui.customShop.activity.ammsCustomShopGoodsDetailsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopGoodsTypePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopGoodsTypePage", "com.ixvavel.app.ui.customShop.activity.ammsCustomShopGoodsTypeActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopGroupSalePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopGroupSalePage", "com.ixvavel.app.ui.customShop.activity.ammsCustomShopGroupActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopLimitSalePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopLimitSalePage", "com.ixvavel.app.ui.customShop.activity.ammsCustomShopPreLimitActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopMinePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopMinePage", "com.ixvavel.app.ui.customShop.activity.ammsCustomShopMineActivity", null, null, null, 0, 0, false));
        // Like the cart entry above, this shop path points into the liveOrder package. Moving shop
        // screens between packages means editing these strings as well.
        routerMap.put("@@$$/android/CustomShopOrderListPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopOrderListPage", "com.ixvavel.app.ui.liveOrder.ammsCustomOrderListActivity", null, null, null, 0, 0, false));
        // This is the only target in the list whose class name lacks the prefix that every other
        // app class here carries. A search or bulk rename that relies on that prefix will miss
        // this entry.
        routerMap.put("@@$$/android/CustomShopPreSalePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopPreSalePage", "com.ixvavel.app.ui.customShop.activity.CustomShopPreSaleActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopSearchPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopSearchPage", "com.ixvavel.app.ui.customShop.activity.ammsCustomShopSearchActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopSecKillPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopSecKillPage", "com.ixvavel.app.ui.customShop.activity.ammsCSSecKillActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopStorePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/CustomShopStorePage", "com.ixvavel.app.ui.customShop.activity.ammsCustomShopStoreActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/DouQuanPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/DouQuanPage", "com.ixvavel.app.ui.douyin.ammsDouQuanListActivity", null, null, null, 0, 0, false));
        // This target sits directly under the ui package rather than in a feature subpackage,
        // unlike its neighbours. The map stores the full name, so the class's location matters
        // only for keeping this string accurate.
        routerMap.put("@@$$/android/DouYinRanking", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/DouYinRanking", "com.ixvavel.app.ui.ammsDYHotSaleActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/DuoMaiShopPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/DuoMaiShopPage", "com.ixvavel.app.ui.slide.ammsDuoMaiShopActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/EarningsReportPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/EarningsReportPage", "com.ixvavel.app.ui.mine.activity.ammsEarningsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/EditPayPwdPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/EditPayPwdPage", "com.ixvavel.app.ui.mine.activity.ammsEditPayPwdActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/ElamaPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/ElamaPage", "com.ixvavel.app.ui.groupBuy.activity.ammsElemaActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/EyeCollectEditPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/EyeCollectEditPage", "com.ixvavel.app.ui.homePage.activity.ammsCustomEyeEditActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/FansListPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/FansListPage", "com.ixvavel.app.ui.mine.activity.ammsMyFansActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/FeaturePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/FeaturePage", "com.ixvavel.app.ui.homePage.activity.ammsFeatureActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/FindOrderPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/FindOrderPage", "com.ixvavel.app.ui.mine.activity.ammsFindOrderActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/FootprintPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/FootprintPage", "com.ixvavel.app.ui.mine.activity.ammsMyFootprintActivity", null, null, null, 0, 0, false));
        // This entry and the AlibcH5Page entry both point into the webview package but at two
        // different classes. Changing one web page screen does not affect the other route.
        routerMap.put("@@$$/android/H5Page", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/H5Page", "com.ixvavel.app.ui.webview.ammsApiLinkH5Activity", null, null, null, 0, 0, false));
        // The home screen class sits in the app's root package rather than under ui. Its string
        // must be updated if it is ever moved into a subpackage.
        routerMap.put("@@$$/android/HomePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/HomePage", "com.ixvavel.app.ammsHomeActivity", null, null, null, 0, 0, false));
        // This entry and the OriginInviteSharePage entry target two different invite classes. Both
        // paths stay registered, so callers choose between them only by the key they use.
        routerMap.put("@@$$/android/InviteSharePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/InviteSharePage", "com.ixvavel.app.ui.mine.activity.ammsInviteFriendsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LiveFansPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/LiveFansPage", "com.ixvavel.app.ui.live.ammsAnchorFansActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LiveGoodsDetailsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/LiveGoodsDetailsPage", "com.ixvavel.app.ui.liveOrder.ammsLiveGoodsDetailsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LiveGoodsSelectPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/LiveGoodsSelectPage", "com.ixvavel.app.ui.live.ammsLiveGoodsSelectActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LiveMainPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/LiveMainPage", "com.ixvavel.app.ui.live.ammsLiveMainActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LiveOrderListPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/LiveOrderListPage", "com.ixvavel.app.ui.liveOrder.ammsLiveOrderListActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LivePersonHomePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/LivePersonHomePage", "com.ixvavel.app.ui.live.ammsLivePersonHomeActivity", null, null, null, 0, 0, false));
        // This live room path targets a class in the douyin package, while the other Live paths
        // target the live or liveOrder packages. The path prefix says nothing about where the
        // class lives.
        routerMap.put("@@$$/android/LiveRoomPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/LiveRoomPage", "com.ixvavel.app.ui.douyin.ammsLiveRoomActivity", null, null, null, 0, 0, false));
        // The login route is an ordinary entry with the same arguments as every other line, so
        // nothing in this table gives it special handling.
        routerMap.put("@@$$/android/LoginPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/LoginPage", "com.ixvavel.app.ui.user.ammsLoginActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/MaterialPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/MaterialPage", "com.ixvavel.app.ui.material.ammsHomeMaterialActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/MeituanGroupBuyPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/MeituanGroupBuyPage", "com.ixvavel.app.ui.groupBuy.ammsGroupBuyHomeActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/MeituanSeckillPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/MeituanSeckillPage", "com.ixvavel.app.ui.groupBuy.activity.ammsMeituanSeckillActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/MsgPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/MsgPage", "com.ixvavel.app.ui.mine.activity.ammsMsgActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/MyCSGroupPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/MyCSGroupPage", "com.ixvavel.app.ui.customShop.activity.ammsMyCSGroupActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/MyShopPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/MyShopPage", "com.ixvavel.app.ui.customShop.ammsCustomShopActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/NewFansPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/NewFansPage", "com.ixvavel.app.ui.mine.ammsNewsFansActivity", null, null, null, 0, 0, false));
        // This entry and the TBSearchImgPage entry both point into the tbsearchimg package at two
        // different classes. Both remain reachable under separate keys.
        routerMap.put("@@$$/android/OldTBSearchImgPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/OldTBSearchImgPage", "com.ixvavel.app.ui.activities.tbsearchimg.ammsTBSearchImgActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/OrderListPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/OrderListPage", "com.ixvavel.app.ui.mine.ammsNewOrderDetailListActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/OrderMenuPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/OrderMenuPage", "com.ixvavel.app.ui.mine.ammsNewOrderMainActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/OriginInviteSharePage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/OriginInviteSharePage", "com.ixvavel.app.ui.mine.activity.ammsOldInviteFriendsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/RankingListPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/RankingListPage", "com.ixvavel.app.ui.zongdai.ammsRankingListActivity", null, null, null, 0, 0, false));
        // This is the only target outside the app's own package tree. The string must match the
        // scanning library's class name exactly, and it changes if that library's package changes.
        routerMap.put("@@$$/android/ScanPoster", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/ScanPoster", "com.zxing.android.CaptureActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/SearchPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/SearchPage", "com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/SettingPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/SettingPage", "com.ixvavel.app.ui.mine.activity.ammsSettingActivity", null, null, null, 0, 0, false));
        // Despite the similar purpose, this cart route targets a different class, in a different
        // package, from the CustomShopCart entry. The two keys lead to separate screens.
        routerMap.put("@@$$/android/ShoppingCartPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/ShoppingCartPage", "com.ixvavel.app.ui.activities.ammsAlibcShoppingCartActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/SingleGoodsRankPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/SingleGoodsRankPage", "com.ixvavel.app.ui.zongdai.ammsAgentSingleGoodsRankActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/SleepSportsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/SleepSportsPage", "com.ixvavel.app.ui.activities.ammsSleepMakeMoneyActivity", null, null, null, 0, 0, false));
        // This path and the Old variant above target the same package with different class names.
        // When retiring either screen, remove only its own line so the other key keeps resolving.
        routerMap.put("@@$$/android/TBSearchImgPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/TBSearchImgPage", "com.ixvavel.app.ui.activities.tbsearchimg.ammsTakePhotoActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/TimeLimitBuyPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/TimeLimitBuyPage", "com.ixvavel.app.ui.homePage.activity.ammsTimeLimitBuyActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/UserAgreementPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/UserAgreementPage", "com.ixvavel.app.ui.user.ammsUserAgreementActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/WakeMemberPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/WakeMemberPage", "com.ixvavel.app.ui.wake.ammsWakeFilterActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/WalkSportsPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/WalkSportsPage", "com.ixvavel.app.ui.activities.ammsWalkMakeMoneyActivity", null, null, null, 0, 0, false));
        // The two withdraw routes target classes in different packages: this one under
        // mine.activity and the next under zongdai. Keep them in step by hand if either class
        // moves.
        routerMap.put("@@$$/android/WithdrawMoneyPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/WithdrawMoneyPage", "com.ixvavel.app.ui.mine.activity.ammsWithDrawActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/WithdrawRecordPage", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/WithdrawRecordPage", "com.ixvavel.app.ui.zongdai.ammsWithdrawRecordActivity", null, null, null, 0, 0, false));
        // Entries are ordered by path in character order, with upper case before lower case, which
        // is why this lower-case path comes last. Lookups by key do not depend on that order, but
        // keeping it when adding lines makes duplicate paths easy to spot.
        routerMap.put("@@$$/android/taobaoRanking", RouterMeta.build(RouterMeta.ACTIVITY).assembleRouter("", "", "/android/taobaoRanking", "com.ixvavel.app.ui.homePage.activity.ammsCrazyBuyListActivity", null, null, null, 0, 0, false));
    }
}
