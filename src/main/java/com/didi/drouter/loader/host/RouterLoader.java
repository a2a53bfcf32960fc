package com.didi.drouter.loader.host;

import com.didi.drouter.store.MetaLoader;
import com.didi.drouter.store.RouterMeta;

import java.util.Map;

/**
 * Warnings are suppressed for the whole class because the map parameter is a raw type, so every
 * put below is an unchecked call.
 */
@SuppressWarnings("all")
public class RouterLoader extends MetaLoader {
    /**
     * Fills the supplied map with one entry per route; the map must be non-null, or the first put
     * throws a NullPointerException.
     */
    @Override
    public void load(Map routerMap) {
        // Each key is "@@$$" followed by the same path that is passed as the third argument, so
        // the key and that argument have to be changed together. Keys are looked up with String
        // equality, so callers must use the exact spelling and case.
        routerMap.put("@@$$/android/AboutUsPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/AboutUsPage", "com.ixvavel.app.ui.mine.activity.ammsAboutUsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AccountingCenterPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/AccountingCenterPage", "com.ixvavel.app.ui.zongdai.ammsAccountingCenterActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AddressListPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/AddressListPage", "com.ixvavel.app.ui.liveOrder.ammsAddressListActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AgentDataStatisticsPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/AgentDataStatisticsPage", "com.ixvavel.app.ui.zongdai.ammsAgentDataStatisticsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AgentFansCenterPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/AgentFansCenterPage", "com.ixvavel.app.ui.zongdai.ammsAgentFansCenterActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AgentFansPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/AgentFansPage", "com.ixvavel.app.ui.zongdai.ammsAgentFansActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AgentOrderPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/AgentOrderPage", "com.ixvavel.app.ui.zongdai.ammsAgentOrderActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AlibcH5Page", RouterMeta.f(RouterMeta.v).d("", "", "/android/AlibcH5Page", "com.ixvavel.app.ui.webview.ammsAlibcLinkH5Activity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AllianceAccountPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/AllianceAccountPage", "com.ixvavel.app.ui.zongdai.ammsAllianceAccountActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/AnchorCenterPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/AnchorCenterPage", "com.ixvavel.app.ui.live.ammsAnchorCenterActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/BindPhonePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/BindPhonePage", "com.ixvavel.app.ui.mine.activity.ammsEditPhoneActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/BrandGoodsPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/BrandGoodsPage", "com.ixvavel.app.ui.homePage.activity.ammsBandGoodsActivity", null, null, null, 0, 0, false));
        // The path here is spelled "BusinessCollegePge", and it must be used exactly that way.
        routerMap.put("@@$$/android/BusinessCollegePge", RouterMeta.f(RouterMeta.v).d("", "", "/android/BusinessCollegePge", "com.ixvavel.app.ui.activities.ammsCollegeActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/ClassifyPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/ClassifyPage", "com.ixvavel.app.ui.classify.ammsHomeClassifyActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CollectPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CollectPage", "com.ixvavel.app.ui.mine.activity.ammsMyCollectActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CommodityDetailsPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CommodityDetailsPage", "com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CommodityPlatePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CommodityPlatePage", "com.ixvavel.app.ui.classify.ammsPlateCommodityTypeActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CommoditySearchResultPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CommoditySearchResultPage", "com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchResultActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CommoditySharePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CommoditySharePage", "com.ixvavel.app.ui.homePage.activity.ammsCommodityShareActivity", null, null, null, 0, 0, false));
        // This route names a class ending in "2", which is a different class from the one used by
        // the lowercase taobaoRanking route near the end.
        routerMap.put("@@$$/android/CrazyBuyPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CrazyBuyPage", "com.ixvavel.app.ui.homePage.activity.ammsNewCrazyBuyListActivity2", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopCart", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopCart", "com.ixvavel.app.ui.liveOrder.ammsShoppingCartActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopGoodsDetailsPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopGoodsDetailsPage", "com.ixvavel.app.ui.customShop.activity.ammsCustomShopGoodsDetailsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopGoodsTypePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopGoodsTypePage", "com.ixvavel.app.ui.customShop.activity.ammsCustomShopGoodsTypeActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopGroupSalePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopGroupSalePage", "com.ixvavel.app.ui.customShop.activity.ammsCustomShopGroupActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopLimitSalePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopLimitSalePage", "com.ixvavel.app.ui.customShop.activity.ammsCustomShopPreLimitActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopMinePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopMinePage", "com.ixvavel.app.ui.customShop.activity.ammsCustomShopMineActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopOrderListPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopOrderListPage", "com.ixvavel.app.ui.liveOrder.ammsCustomOrderListActivity", null, null, null, 0, 0, false));
        // Unlike most entries, this class name has no "amms" prefix. Each string must match the
        // real class name exactly, whatever prefix it has.
        routerMap.put("@@$$/android/CustomShopPreSalePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopPreSalePage", "com.ixvavel.app.ui.customShop.activity.CustomShopPreSaleActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopSearchPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopSearchPage", "com.ixvavel.app.ui.customShop.activity.ammsCustomShopSearchActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopSecKillPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopSecKillPage", "com.ixvavel.app.ui.customShop.activity.ammsCSSecKillActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/CustomShopStorePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/CustomShopStorePage", "com.ixvavel.app.ui.customShop.activity.ammsCustomShopStoreActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/DouQuanPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/DouQuanPage", "com.ixvavel.app.ui.douyin.ammsDouQuanListActivity", null, null, null, 0, 0, false));
        // This class sits directly under the ui package rather than in a feature subpackage, so
        // its full name is shorter than the others.
        routerMap.put("@@$$/android/DouYinRanking", RouterMeta.f(RouterMeta.v).d("", "", "/android/DouYinRanking", "com.ixvavel.app.ui.ammsDYHotSaleActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/DuoMaiShopPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/DuoMaiShopPage", "com.ixvavel.app.ui.slide.ammsDuoMaiShopActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/EarningsReportPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/EarningsReportPage", "com.ixvavel.app.ui.mine.activity.ammsEarningsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/EditPayPwdPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/EditPayPwdPage", "com.ixvavel.app.ui.mine.activity.ammsEditPayPwdActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/ElamaPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/ElamaPage", "com.ixvavel.app.ui.groupBuy.activity.ammsElemaActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/EyeCollectEditPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/EyeCollectEditPage", "com.ixvavel.app.ui.homePage.activity.ammsCustomEyeEditActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/FansListPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/FansListPage", "com.ixvavel.app.ui.mine.activity.ammsMyFansActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/FeaturePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/FeaturePage", "com.ixvavel.app.ui.homePage.activity.ammsFeatureActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/FindOrderPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/FindOrderPage", "com.ixvavel.app.ui.mine.activity.ammsFindOrderActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/FootprintPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/FootprintPage", "com.ixvavel.app.ui.mine.activity.ammsMyFootprintActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/H5Page", RouterMeta.f(RouterMeta.v).d("", "", "/android/H5Page", "com.ixvavel.app.ui.webview.ammsApiLinkH5Activity", null, null, null, 0, 0, false));
        // The home route names a class directly under the app package, outside the ui packages.
        routerMap.put("@@$$/android/HomePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/HomePage", "com.ixvavel.app.ammsHomeActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/InviteSharePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/InviteSharePage", "com.ixvavel.app.ui.mine.activity.ammsInviteFriendsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LiveFansPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/LiveFansPage", "com.ixvavel.app.ui.live.ammsAnchorFansActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LiveGoodsDetailsPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/LiveGoodsDetailsPage", "com.ixvavel.app.ui.liveOrder.ammsLiveGoodsDetailsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LiveGoodsSelectPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/LiveGoodsSelectPage", "com.ixvavel.app.ui.live.ammsLiveGoodsSelectActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LiveMainPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/LiveMainPage", "com.ixvavel.app.ui.live.ammsLiveMainActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LiveOrderListPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/LiveOrderListPage", "com.ixvavel.app.ui.liveOrder.ammsLiveOrderListActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LivePersonHomePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/LivePersonHomePage", "com.ixvavel.app.ui.live.ammsLivePersonHomeActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LiveRoomPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/LiveRoomPage", "com.ixvavel.app.ui.douyin.ammsLiveRoomActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/LoginPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/LoginPage", "com.ixvavel.app.ui.user.ammsLoginActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/MaterialPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/MaterialPage", "com.ixvavel.app.ui.material.ammsHomeMaterialActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/MeituanGroupBuyPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/MeituanGroupBuyPage", "com.ixvavel.app.ui.groupBuy.ammsGroupBuyHomeActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/MeituanSeckillPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/MeituanSeckillPage", "com.ixvavel.app.ui.groupBuy.activity.ammsMeituanSeckillActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/MsgPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/MsgPage", "com.ixvavel.app.ui.mine.activity.ammsMsgActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/MyCSGroupPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/MyCSGroupPage", "com.ixvavel.app.ui.customShop.activity.ammsMyCSGroupActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/MyShopPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/MyShopPage", "com.ixvavel.app.ui.customShop.ammsCustomShopActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/NewFansPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/NewFansPage", "com.ixvavel.app.ui.mine.ammsNewsFansActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/OldTBSearchImgPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/OldTBSearchImgPage", "com.ixvavel.app.ui.activities.tbsearchimg.ammsTBSearchImgActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/OrderListPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/OrderListPage", "com.ixvavel.app.ui.mine.ammsNewOrderDetailListActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/OrderMenuPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/OrderMenuPage", "com.ixvavel.app.ui.mine.ammsNewOrderMainActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/OriginInviteSharePage", RouterMeta.f(RouterMeta.v).d("", "", "/android/OriginInviteSharePage", "com.ixvavel.app.ui.mine.activity.ammsOldInviteFriendsActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/RankingListPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/RankingListPage", "com.ixvavel.app.ui.zongdai.ammsRankingListActivity", null, null, null, 0, 0, false));
        // This is the only route whose activity lives outside the app's own package.
        routerMap.put("@@$$/android/ScanPoster", RouterMeta.f(RouterMeta.v).d("", "", "/android/ScanPoster", "com.zxing.android.CaptureActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/SearchPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/SearchPage", "com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/SettingPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/SettingPage", "com.ixvavel.app.ui.mine.activity.ammsSettingActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/ShoppingCartPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/ShoppingCartPage", "com.ixvavel.app.ui.activities.ammsAlibcShoppingCartActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/SingleGoodsRankPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/SingleGoodsRankPage", "com.ixvavel.app.ui.zongdai.ammsAgentSingleGoodsRankActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/SleepSportsPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/SleepSportsPage", "com.ixvavel.app.ui.activities.ammsSleepMakeMoneyActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/TBSearchImgPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/TBSearchImgPage", "com.ixvavel.app.ui.activities.tbsearchimg.ammsTakePhotoActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/TimeLimitBuyPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/TimeLimitBuyPage", "com.ixvavel.app.ui.homePage.activity.ammsTimeLimitBuyActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/UserAgreementPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/UserAgreementPage", "com.ixvavel.app.ui.user.ammsUserAgreementActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/WakeMemberPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/WakeMemberPage", "com.ixvavel.app.ui.wake.ammsWakeFilterActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/WalkSportsPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/WalkSportsPage", "com.ixvavel.app.ui.activities.ammsWalkMakeMoneyActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/WithdrawMoneyPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/WithdrawMoneyPage", "com.ixvavel.app.ui.mine.activity.ammsWithDrawActivity", null, null, null, 0, 0, false));
        routerMap.put("@@$$/android/WithdrawRecordPage", RouterMeta.f(RouterMeta.v).d("", "", "/android/WithdrawRecordPage", "com.ixvavel.app.ui.zongdai.ammsWithdrawRecordActivity", null, null, null, 0, 0, false));
        // This path starts with a lowercase letter. Since keys are compared exactly,
        // "/android/TaobaoRanking" would not find this entry.
        routerMap.put("@@$$/android/taobaoRanking", RouterMeta.f(RouterMeta.v).d("", "", "/android/taobaoRanking", "com.ixvavel.app.ui.homePage.activity.ammsCrazyBuyListActivity", null, null, null, 0, 0, false));
    }
}
