/*
 * Static navigation helper. Each open method builds an Android Intent for one screen, fills it
 * with string-keyed extras that the target screen reads back, and starts it through start helpers
 * inherited from ammsCbPageManager: usually startIntent, and startIntentForResult where the caller
 * expects a result. Server-driven navigation enters through routeLink, which switches on a route
 * type string and fans out to the open methods, in-app H5 pages, uni mini programs, WeChat mini
 * programs, or routeAndroidPage for named native pages. Several flows chain asynchronous gates (a
 * login check, the shared beiAnChecked flag in ammsCommonConstants, a camera permission request or
 * a network lookup), so their Intent is built and started only inside the last callback. The
 * openCommodityDetails variants first consult checkGoodsInfoRedirect, which may open a configured
 * H5 goods page instead and tell the caller to stop.
 */
package com.ixvavel.app.manager;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.belrovio.act.tbsearchimg.ammsTBSearchImgUtil;
import com.belrovio.ammsBaseActivity;
import com.belrovio.base.ammsBaseAbActivity;
import com.belrovio.config.ammsAdConstant;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsCommodityShareEntity;
import com.belrovio.entity.ammsDirDialogEntity;
import com.belrovio.entity.ammsMyShopItemEntity;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.entity.live.ammsLiveGoodsTypeListEntity;
import com.belrovio.entity.live.ammsLiveListEntity;
import com.belrovio.entity.live.ammsLiveRoomInfoEntity;
import com.belrovio.entity.live.ammsVideoListEntity;
import com.belrovio.live.ammsLiveUserUtils;
import com.belrovio.manager.ammsAlibcManager;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsPermissionManager;
import com.belrovio.manager.ammsRouterManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsACache;
import com.belrovio.util.ammsAppCheckUtils;
import com.belrovio.util.ammsBaseShoppingCartUtils;
import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsJsonUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.ammsUniAppUtil;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.google.gson.Gson;
import com.hjy.module.live.live.ammsLiveRoomAnchorActivity;
import com.hjy.module.live.live.ammsLiveVideoDetailsActivity;
import com.hjy.module.live.live.ammsPublishVideoActivity;
import com.hjy.module.live.live.ammsSeeLiveActivity;
import com.hjy.moduleksad.ui.ammsKsSubAdActivity;
import com.hjy.modulemapsuper.ammsLocationActivity;
import com.hjy.modulemapsuper.ammsMapNavigationActivity;
import com.hjy.modulemapsuper.ammsMeituanCheckLocationActivity;
import com.hjy.uniapp.ammsUniAppManager;
import com.ixvavel.app.ammsHomeActivity;
import com.ixvavel.app.ammsTestActivity;
import com.ixvavel.app.entity.ammsNewFansAllLevelEntity;
import com.ixvavel.app.entity.ammsPddBTEntity;
import com.ixvavel.app.entity.ammsUniMpExtDateEntity;
import com.ixvavel.app.entity.comm.ammsCountryEntity;
import com.ixvavel.app.entity.comm.ammsH5CommBean;
import com.ixvavel.app.entity.comm.ammsMiniProgramEntity;
import com.ixvavel.app.entity.comm.ammsTkActivityParamBean;
import com.ixvavel.app.entity.commodity.ammsPddShopInfoEntity;
import com.ixvavel.app.entity.customShop.ammsNewRefundOrderEntity;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;
import com.ixvavel.app.entity.customShop.ammsOrderInfoBean;
import com.ixvavel.app.entity.home.ammsBandGoodsEntity;
import com.ixvavel.app.entity.home.ammsBandInfoEntity;
import com.ixvavel.app.entity.home.ammsDDQEntity;
import com.ixvavel.app.entity.home.ammsHotRecommendEntity;
import com.ixvavel.app.entity.liveOrder.ammsAddressListEntity;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderInfoEntity;
import com.ixvavel.app.entity.liveOrder.ammsCommGoodsInfoBean;
import com.ixvavel.app.entity.mine.ammsZFBInfoBean;
import com.ixvavel.app.entity.mine.fans.ammsFansItem;
import com.ixvavel.app.entity.user.ammsSmsCodeEntity;
import com.ixvavel.app.entity.zongdai.ammsAgentAllianceDetailListBean;
import com.ixvavel.app.entity.zongdai.ammsAgentFansEntity;
import com.ixvavel.app.entity.zongdai.ammsAgentOrderEntity;
import com.ixvavel.app.entity.zongdai.ammsAgentPlatformTypeEntity;
import com.ixvavel.app.entity.zongdai.ammsOwnAllianceCenterEntity;
import com.ixvavel.app.ui.activities.ammsPddGoodsListActivity;
import com.ixvavel.app.ui.activities.ammsPermissionSettingActivity;
import com.ixvavel.app.ui.activities.ammsWalkMakeMoneyActivity;
import com.ixvavel.app.ui.activities.tbsearchimg.ammsTBSearchImgActivity;
import com.ixvavel.app.ui.activities.tbsearchimg.ammsTakePhotoActivity;
import com.ixvavel.app.ui.ammsAdActivity;
import com.ixvavel.app.ui.ammsBindWXTipActivity;
import com.ixvavel.app.ui.ammsGoodsDetailCommentListActivity;
import com.ixvavel.app.ui.ammsGuidanceActivity;
import com.ixvavel.app.ui.ammsHelperActivity;
import com.ixvavel.app.ui.classify.ammsCommodityTypeActivity;
import com.ixvavel.app.ui.classify.ammsHomeClassifyActivity;
import com.ixvavel.app.ui.classify.ammsPlateCommodityTypeActivity;
import com.ixvavel.app.ui.customShop.activity.CustomShopPreSaleActivity;
import com.ixvavel.app.ui.customShop.activity.ammsCSGroupDetailActivity;
import com.ixvavel.app.ui.customShop.activity.ammsCSSecKillActivity;
import com.ixvavel.app.ui.customShop.activity.ammsCustomShopGoodsDetailsActivity;
import com.ixvavel.app.ui.customShop.activity.ammsCustomShopGoodsTypeActivity;
import com.ixvavel.app.ui.customShop.activity.ammsCustomShopGroupActivity;
import com.ixvavel.app.ui.customShop.activity.ammsCustomShopMineActivity;
import com.ixvavel.app.ui.customShop.activity.ammsCustomShopPreLimitActivity;
import com.ixvavel.app.ui.customShop.activity.ammsCustomShopSearchActivity;
import com.ixvavel.app.ui.customShop.activity.ammsCustomShopStoreActivity;
import com.ixvavel.app.ui.customShop.activity.ammsMyCSGroupActivity;
import com.ixvavel.app.ui.douyin.ammsDouQuanListActivity;
import com.ixvavel.app.ui.douyin.ammsLiveRoomActivity;
import com.ixvavel.app.ui.douyin.ammsVideoListActivity;
import com.ixvavel.app.ui.goodsList.ammsGoodsHotListActivity;
import com.ixvavel.app.ui.groupBuy.activity.ammsElemaActivity;
import com.ixvavel.app.ui.groupBuy.activity.ammsMeituanSearchActivity;
import com.ixvavel.app.ui.groupBuy.activity.ammsMeituanSeckillActivity;
import com.ixvavel.app.ui.groupBuy.activity.ammsMeituanShopDetailsActivity;
import com.ixvavel.app.ui.homePage.activity.ammsBrandInfoActivity;
import com.ixvavel.app.ui.homePage.activity.ammsBrandListActivity;
import com.ixvavel.app.ui.homePage.activity.ammsCommodityDetailsActivity;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchActivity;
import com.ixvavel.app.ui.homePage.activity.ammsCommoditySearchResultActivity;
import com.ixvavel.app.ui.homePage.activity.ammsCommodityShareActivity;
import com.ixvavel.app.ui.homePage.activity.ammsCustomEyeEditActivity;
import com.ixvavel.app.ui.homePage.activity.ammsDzHomeTypeActivity;
import com.ixvavel.app.ui.homePage.activity.ammsFeatureActivity;
import com.ixvavel.app.ui.homePage.activity.ammsHotRecommendDetailActivity;
import com.ixvavel.app.ui.homePage.activity.ammsHotRecommendListActivity;
import com.ixvavel.app.ui.homePage.activity.ammsPddShopDetailsActivity;
import com.ixvavel.app.ui.homePage.activity.ammsTimeLimitBuyActivity;
import com.ixvavel.app.ui.live.ammsAnchorCenterActivity;
import com.ixvavel.app.ui.live.ammsAnchorFansActivity;
import com.ixvavel.app.ui.live.ammsApplyLiveActivity;
import com.ixvavel.app.ui.live.ammsApplyVideoActivity;
import com.ixvavel.app.ui.live.ammsLiveEarningActivity;
import com.ixvavel.app.ui.live.ammsLiveGoodsSelectActivity;
import com.ixvavel.app.ui.live.ammsLiveMainActivity;
import com.ixvavel.app.ui.live.ammsLivePersonHomeActivity;
import com.ixvavel.app.ui.live.ammsLiveVideoDetailsActivity2;
import com.ixvavel.app.ui.live.ammsPublishLiveActivity;
import com.ixvavel.app.ui.live.ammsRealNameCertificationActivity;
import com.ixvavel.app.ui.live.utils.ammsLivePermissionManager;
import com.ixvavel.app.ui.liveOrder.ammsAddressListActivity;
import com.ixvavel.app.ui.liveOrder.ammsApplyRefundActivity;
import com.ixvavel.app.ui.liveOrder.ammsApplyRefundCustomActivity;
import com.ixvavel.app.ui.liveOrder.ammsCustomOrderListActivity;
import com.ixvavel.app.ui.liveOrder.ammsEditAddressActivity;
import com.ixvavel.app.ui.liveOrder.ammsFillRefundLogisticsInfoActivity;
import com.ixvavel.app.ui.liveOrder.ammsFillRefundLogisticsInfoCustomActivity;
import com.ixvavel.app.ui.liveOrder.ammsLiveGoodsDetailsActivity;
import com.ixvavel.app.ui.liveOrder.ammsLiveOrderListActivity;
import com.ixvavel.app.ui.liveOrder.ammsLogisticsInfoActivity;
import com.ixvavel.app.ui.liveOrder.ammsLogisticsInfoCustomActivity;
import com.ixvavel.app.ui.liveOrder.ammsOrderChooseServiceActivity;
import com.ixvavel.app.ui.liveOrder.ammsOrderChooseServiceCustomActivity;
import com.ixvavel.app.ui.liveOrder.ammsOrderDetailsActivity;
import com.ixvavel.app.ui.liveOrder.ammsOrderDetailsCustomActivity;
import com.ixvavel.app.ui.liveOrder.ammsRefundDetailsActivity;
import com.ixvavel.app.ui.liveOrder.ammsRefundDetailsCustomActivity;
import com.ixvavel.app.ui.liveOrder.ammsRefundProgessActivity;
import com.ixvavel.app.ui.liveOrder.ammsRefundProgessCustomActivity;
import com.ixvavel.app.ui.liveOrder.ammsSelectAddressActivity;
import com.ixvavel.app.ui.liveOrder.ammsShoppingCartActivity;
import com.ixvavel.app.ui.liveOrder.ammsSureOrderActivity;
import com.ixvavel.app.ui.liveOrder.ammsSureOrderCustomActivity;
import com.ixvavel.app.ui.liveOrder.newRefund.ammsNewApplyPlatformActivity;
import com.ixvavel.app.ui.liveOrder.newRefund.ammsNewApplyRefundActivity;
import com.ixvavel.app.ui.liveOrder.newRefund.ammsNewApplyReturnedGoodsLogisticsActivity;
import com.ixvavel.app.ui.liveOrder.newRefund.ammsNewCustomShopOrderDetailActivity;
import com.ixvavel.app.ui.liveOrder.newRefund.ammsNewOrderChooseServiceActivity;
import com.ixvavel.app.ui.liveOrder.newRefund.ammsNewRefundDetailActivity;
import com.ixvavel.app.ui.liveOrder.newRefund.ammsNewRefundGoodsDetailActivity;
import com.ixvavel.app.ui.material.ammsHomeMaterialActivity;
import com.ixvavel.app.ui.material.ammsMateriaTypeCollegeTypeActivity;
import com.ixvavel.app.ui.mine.activity.ammsAboutUsActivity;
import com.ixvavel.app.ui.mine.activity.ammsBeianSuccessActivity;
import com.ixvavel.app.ui.mine.activity.ammsBindZFBActivity;
import com.ixvavel.app.ui.mine.activity.ammsCheckPhoneActivity;
import com.ixvavel.app.ui.mine.activity.ammsDetailWithDrawActivity;
import com.ixvavel.app.ui.mine.activity.ammsEarningsActivity;
import com.ixvavel.app.ui.mine.activity.ammsEditPayPwdActivity;
import com.ixvavel.app.ui.mine.activity.ammsEditPhoneActivity;
import com.ixvavel.app.ui.mine.activity.ammsEditPwdActivity;
import com.ixvavel.app.ui.mine.activity.ammsFansDetailActivity;
import com.ixvavel.app.ui.mine.activity.ammsFindOrderActivity;
import com.ixvavel.app.ui.mine.activity.ammsInviteFriendsActivity;
import com.ixvavel.app.ui.mine.activity.ammsInviteHelperActivity;
import com.ixvavel.app.ui.mine.activity.ammsLoginByPwdActivity;
import com.ixvavel.app.ui.mine.activity.ammsMsgActivity;
import com.ixvavel.app.ui.mine.activity.ammsMyCollectActivity;
import com.ixvavel.app.ui.mine.activity.ammsMyFansActivity;
import com.ixvavel.app.ui.mine.activity.ammsMyFootprintActivity;
import com.ixvavel.app.ui.mine.activity.ammsNewFansDetailActivity;
import com.ixvavel.app.ui.mine.activity.ammsSettingActivity;
import com.ixvavel.app.ui.mine.activity.ammsWithDrawActivity;
import com.ixvavel.app.ui.mine.ammsNewFansListActivity;
import com.ixvavel.app.ui.mine.ammsNewOrderDetailListActivity;
import com.ixvavel.app.ui.mine.ammsNewOrderMainActivity;
import com.ixvavel.app.ui.user.ammsBindInvitationCodeActivity;
import com.ixvavel.app.ui.user.ammsChooseCountryActivity;
import com.ixvavel.app.ui.user.ammsInputSmsCodeActivity;
import com.ixvavel.app.ui.user.ammsLoginActivity;
import com.ixvavel.app.ui.user.ammsLoginbyPhoneActivity;
import com.ixvavel.app.ui.user.ammsRegisterActivity;
import com.ixvavel.app.ui.user.ammsUserAgreementActivity;
import com.ixvavel.app.ui.wake.ammsSmSBalanceDetailsActivity;
import com.ixvavel.app.ui.wake.ammsWakeMemberActivity;
import com.ixvavel.app.ui.webview.ammsAlibcLinkH5Activity;
import com.ixvavel.app.ui.webview.ammsApiLinkH5Activity;
import com.ixvavel.app.ui.webview.ammsPddBTActivity;
import com.ixvavel.app.ui.webview.widget.ammsJsUtils;
import com.ixvavel.app.ui.zongdai.ammsAccountCenterDetailActivity;
import com.ixvavel.app.ui.zongdai.ammsAccountingCenterActivity;
import com.ixvavel.app.ui.zongdai.ammsAddAllianceAccountActivity;
import com.ixvavel.app.ui.zongdai.ammsAgentFansActivity;
import com.ixvavel.app.ui.zongdai.ammsAgentFansDetailActivity;
import com.ixvavel.app.ui.zongdai.ammsAgentOrderActivity;
import com.ixvavel.app.ui.zongdai.ammsAgentOrderSelectActivity;
import com.ixvavel.app.ui.zongdai.ammsAgentSingleGoodsRankActivity;
import com.ixvavel.app.ui.zongdai.ammsPushMoneyDetailActivity;
import com.ixvavel.app.ui.zongdai.ammsWithdrawRecordActivity;
import com.ixvavel.app.util.ammsDirDialogUtil;
import com.ixvavel.app.util.ammsMentorWechatUtil;
import com.ixvavel.app.util.ammsWebUrlHostUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zxing.android.CaptureActivity;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

/**
 * 页面跳转工具类
 */
public class ammsPageManager extends ammsCbPageManager {

    /**
     * 打开图库检索管理页
     */

    public static void openTbSearchImg(Context mContext) {
        // Starts without extras. openTbSearchImgOrLogin picks this screen when ammsTBSearchImgUtil
        // reports that the old image search should be used; routeLink reaches it for the
        // /android/OldTBSearchImgPage page.
        Intent intent = new Intent(mContext, ammsTBSearchImgActivity.class);
        startIntent(mContext, intent);

    }

    /**
     * 打开拍照检索管理页
     */
    public static void openTakePhotoWithCheck(final Context mContext) {
        // Chains four gates in order: login, then the remote check run by ammsCheckBeiAnUtils,
        // then the camera permission, then the launch. Each step runs only from the previous
        // step's callback, so nothing opens if any gate never calls back.
        ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                ammsCheckBeiAnUtils.getInstance().checkBeiAnDefault(mContext, new ammsCheckBeiAnUtils.BeiAnListener() {
                    // The loading hooks are left empty, so no progress UI appears while the remote
                    // check runs.
                    @Override
                    public void showLoading() {

                    }

                    @Override
                    public void dismissLoading() {

                    }

                    // Returning the shared flag lets the check report a skip once any earlier pass
                    // in this process has set it.
                    @Override
                    public boolean shouldSkip() {
                        return ammsCommonConstants.beiAnChecked;
                    }

                    @Override
                    public void onPass() {
                        // Setting the flag here means later calls report shouldSkip as true, and
                        // the ElamaPage route in routeAndroidPage opens directly without another
                        // check.
                        ammsCommonConstants.beiAnChecked = true;
                        // The camera request needs the permission manager of ammsBaseActivity.
                        // With any other context the check passes but nothing opens and no message
                        // is shown.
                        if (mContext instanceof ammsBaseActivity) {
                            ammsBaseActivity ammsBaseActivity = (ammsBaseActivity) mContext;
                            ammsBaseActivity.getPermissionManager().requestCameraPermission(new ammsPermissionManager.PermissionResultListener() {
                                @Override
                                public void onGranted() {
                                    // Launched through startTakePhotoIntent, which forwards to
                                    // startIntent at the end of this class.
                                    Intent intent = new Intent(mContext, ammsTakePhotoActivity.class);
                                    startTakePhotoIntent(mContext, intent);
                                }
                            });
                        }
                    }
                });
            }
        });
    }


    /**
     * 广告页
     */
    public static void openAd(Context mContext) {
        // Uses startIntentDirect rather than startIntent, as do openHomeTab, openKsSubAd,
        // openElema and openCustomEyeEdit; how the two differ lies in the inherited helper.
        Intent intent = new Intent(mContext, ammsAdActivity.class);
        startIntentDirect(mContext, intent);

    }


    /**
     * 引导页
     */
    public static void openGuidance(Context mContext) {
        // Guidance screen, started with no extras through the ordinary startIntent helper.
        Intent intent = new Intent(mContext, ammsGuidanceActivity.class);
        startIntent(mContext, intent);
    }

    /**
     * 登录
     */
    public static void openLogin(Context mContext) {
        // The only login opener that uses startIntentSingle. The password, phone, register, SMS
        // code and invitation code screens instead go through startIntentForResult with code 111.
        Intent intent = new Intent(mContext, ammsLoginActivity.class);
        startIntentSingle(mContext, intent);
    }

    /**
     * 密码登录
     */
    public static void openLoginByPwd(Context mContext) {
        Intent intent = new Intent(mContext, ammsLoginByPwdActivity.class);
        // Request code 111 is shared by the login, register, SMS code and invitation code screens,
        // so a calling activity cannot tell them apart by code alone.
        startIntentForResult(mContext, intent, 111);
    }

    /**
     * 验证码登录
     */
    public static void openLoginByPhone(Context mContext) {
        Intent intent = new Intent(mContext, ammsLoginbyPhoneActivity.class);
        startIntentForResult(mContext, intent, 111);
    }

    /**
     * 注册
     */
    public static void openRegister(Context mContext, String userWxInfo, ammsUserEntity userEntity) {
        Intent intent = new Intent(mContext, ammsRegisterActivity.class);
        // The keys user_wx_info and UserEntity also appear in openInputSmsCode; keep them aligned
        // with what both screens read.
        intent.putExtra("user_wx_info", userWxInfo);
        intent.putExtra("UserEntity", userEntity);
        startIntentForResult(mContext, intent, 111);
    }

    /**
     * 选择国家
     */
    public static void openChooseCountry(Context mContext, int requestCodeChooseCountry) {
        // The caller chooses the request code and must match the same value in its own result
        // handling.
        Intent intent = new Intent(mContext, ammsChooseCountryActivity.class);
        startIntentForResult(mContext, intent, requestCodeChooseCountry);
    }

    /**
     * 短信验证码
     */
    public static void openInputSmsCode(Context mContext, String phone, String weixinInfo, ammsCountryEntity.CountryInfo countryInfo, ammsUserEntity userEntity, ammsSmsCodeEntity smsCodeEntity) {
        Intent intent = new Intent(mContext, ammsInputSmsCodeActivity.class);
        // countryInfo is stored under user_iso here, while openBindInvitationCode stores a plain
        // ISO string under that same key, so the two screens read different types from one key
        // name.
        intent.putExtra("user_phone", phone);
        intent.putExtra("user_wx_info", weixinInfo);
        intent.putExtra("user_iso", countryInfo);
        intent.putExtra("UserEntity", userEntity);
        intent.putExtra("SmsCodeEntity", smsCodeEntity);
        startIntentForResult(mContext, intent, 111);
    }

    /**
     * 绑定邀请码
     */
    public static void openBindInvitationCode(Context mContext, int type, String phone, String isoCode, String smsCode, String requireCode, String weixinInfo) {
        Intent intent = new Intent(mContext, ammsBindInvitationCodeActivity.class);
        // TYPE is an int chosen by the caller; openBindInvitationCodeDefault passes 0. weixinInfo
        // is stored under userWeixinInfo, not the user_wx_info key used by the earlier login
        // screens.
        intent.putExtra("TYPE", type);
        intent.putExtra("user_phone", phone);
        intent.putExtra("user_iso", isoCode);
        intent.putExtra("user_sms_code", smsCode);
        intent.putExtra("invite_require_code", requireCode);
        intent.putExtra("userWeixinInfo", weixinInfo);
        startIntentForResult(mContext, intent, 111);
    }

    /**
     * 绑定邀请码(不需要具体参数时)
     */
    public static void openBindInvitationCodeDefault(Context mContext, String phone, String isoCode, String smsCode, String requireCode, String weixinInfo) {
        openBindInvitationCode(mContext, 0, phone, isoCode, smsCode, requireCode, weixinInfo);
    }

    /**
     * 打开主页面
     */
    public static void openHome(Context mContext) {
        // Tab 0 is the default entry. openHomeFirstTab reaches the same index through
        // openHomeIndex, which starts the screen with a different helper.
        openHomeTab(mContext, 0);
    }

    /**
     * 打开主页面指定tab
     */
    public static void openHomeTab(Context mContext, int tabIndex) {
        Intent intent = new Intent(mContext, ammsHomeActivity.class);
        // The tab index travels as a String under the index key, so the home screen must parse it.
        // For tabIndex 2 the extra holds "2". openHomeIndex writes the same extra but starts with
        // startIntent instead of startIntentDirect.
        intent.putExtra("index", String.valueOf(tabIndex));
        startIntentDirect(mContext, intent);
    }

    /**
     * 打开设置
     */
    public static void openSettings(Context mContext) {
        openSettingsFrom(mContext, 0);
    }

    public static void openSettingsFrom(Context mContext, int type) {
        // INTENT_FROM tells the settings screen its entry point: openSettings passes 0 and
        // openSettingsAbout passes 1.
        Intent intent = new Intent(mContext, ammsSettingActivity.class);
        intent.putExtra("INTENT_FROM", type);
        startIntent(mContext, intent);
    }

    /**
     * 打开测试界面
     */
    public static void openTest(Context mContext, boolean showSecretView) {
        Intent intent = new Intent(mContext, ammsTestActivity.class);
        // The boolean is passed through unchanged under show_secret_view; openTestPage always
        // passes false.
        intent.putExtra("show_secret_view", showSecretView);
        startIntent(mContext, intent);
    }

    public static void openTestPage(Context mContext) {
        openTest(mContext, false);
    }

    /**
     * 绑定微信提示
     */
    public static void openBindWXTip(Context mContext) {
        Intent intent = new Intent(mContext, ammsBindWXTipActivity.class);
        startIntent(mContext, intent);
    }

    /**
     * 地图定位
     */
    public static void openLocation(Context mContext) {
        // Map location screen, started without extras; openMapNavigation below carries coordinates
        // instead.
        Intent intent = new Intent(mContext, ammsLocationActivity.class);
        startIntent(mContext, intent);
    }

    /**
     * 地图导航全屏
     */
    public static void openMapNavigation(Context mContext, double lat, double lon, String address) {
        Intent intent = new Intent(mContext, ammsMapNavigationActivity.class);
        // Coordinates are stored as double extras, so the map screen must read them with
        // getDoubleExtra; the address string is stored next to them under address.
        intent.putExtra("lat", lat);
        intent.putExtra("lon", lon);
        intent.putExtra("address", address);
        startIntent(mContext, intent);
    }

    public static void openCheckPhone(Context mContext) {
        // Starts the phone check screen with no extras; editing the phone number goes through the
        // two openEditPhone variants below.
        Intent intent = new Intent(mContext, ammsCheckPhoneActivity.class);
        startIntent(mContext, intent);
    }

    public static void openEditPhoneForResult(Context mContext, int sourceType, int requestCodeEditPhone) {
        // Same screen and INTENT_SOURCE_TYPE extra as openEditPhone, but started for a result with
        // the caller's request code, so the caller receives onActivityResult under that code.
        Intent intent = new Intent(mContext, ammsEditPhoneActivity.class);
        intent.putExtra("INTENT_SOURCE_TYPE", sourceType);
        startIntentForResult(mContext, intent, requestCodeEditPhone);
    }

    public static void openEditPhone(Context mContext, int sourceType) {
        Intent intent = new Intent(mContext, ammsEditPhoneActivity.class);
        intent.putExtra("INTENT_SOURCE_TYPE", sourceType);
        startIntent(mContext, intent);
    }

    public static void openEditPwd(Context mContext) {
        // The password and pay password editors take no extras and differ only in target screen.
        startIntent(mContext, new Intent(mContext, ammsEditPwdActivity.class));
    }

    public static void openEditPayPwd(Context mContext) {
        startIntent(mContext, new Intent(mContext, ammsEditPayPwdActivity.class));
    }

    /**
     * 选择团队等级列表
     */
    public static void openNewFansList(Context mContext, String userId, ArrayList<ammsNewFansAllLevelEntity.TeamLevelBean> list, int index) {
        // The ArrayList is passed as a Serializable extra, so every TeamLevelBean in it must
        // serialize when the Intent is delivered. INTENT_INDEX carries the caller's chosen
        // position in that list.
        Intent intent = new Intent(mContext, ammsNewFansListActivity.class);
        intent.putExtra("INTENT_USER_ID", userId);
        intent.putExtra("TEAM_LEVEL_LIST", list);
        intent.putExtra("INTENT_INDEX", index);
        startIntent(mContext, intent);
    }


    public static void openHomeClassify(Context mContext) {
        // Category screen opened without arguments; the category openers further down pass type
        // names and ids instead.
        startIntent(mContext, new Intent(mContext, ammsHomeClassifyActivity.class));
    }

    public static void openEarnings(Context mContext) {
        startIntent(mContext, new Intent(mContext, ammsEarningsActivity.class));
    }

    public static void openWithdrawRecord(Context mContext, int selectedIndex) {
        // The caller's index is stored under selected_index, the same key openAnchorFans uses for
        // its own screen.
        Intent intent = new Intent(mContext, ammsWithdrawRecordActivity.class);
        intent.putExtra("selected_index", selectedIndex);
        startIntent(mContext, intent);
    }

    public static void openFansDetail(Context mContext, ammsFansItem fansItem) {
        // Uses the same FansItem key as openNewFansDetail; only the target screen differs.
        Intent intent = new Intent(mContext, ammsFansDetailActivity.class);
        intent.putExtra("FansItem", fansItem);
        startIntent(mContext, intent);
    }

    public static void openNewFansDetail(Context mContext, ammsFansItem fansItem) {
        Intent intent = new Intent(mContext, ammsNewFansDetailActivity.class);
        intent.putExtra("FansItem", fansItem);
        startIntent(mContext, intent);
    }

    public static void openMyFans(Context mContext) {
        // The plain fans list takes no arguments; the agent fans screens in the zongdai package
        // are opened separately below.
        startIntent(mContext, new Intent(mContext, ammsMyFansActivity.class));
    }

    /**
     * 邀请好友赚钱
     */
    public static void openInviteFriends(Context mContext) {
        // openInviteFriends and openInviteFriendsPage start an identical Intent, so either name
        // reaches the same screen.
        startIntent(mContext, new Intent(mContext, ammsInviteFriendsActivity.class));
    }

    public static void openInviteFriendsPage(Context mContext) {
        startIntent(mContext, new Intent(mContext, ammsInviteFriendsActivity.class));
    }

    public static void openMyFootprint(Context mContext) {
        startIntent(mContext, new Intent(mContext, ammsMyFootprintActivity.class));
    }

    public static void openMyCollect(Context mContext) {
        startIntent(mContext, new Intent(mContext, ammsMyCollectActivity.class));
    }

    public static void openWithDraw(Context mContext, int withDrawType, String money) {
        // The fixed request code 722 lets the caller match the withdrawal result. MONEY is stored
        // as a String, so the amount reaches the screen in whatever text format the caller gave
        // it.
        Intent intent = new Intent(mContext, ammsWithDrawActivity.class);
        intent.putExtra("withDraw_type", withDrawType);
        intent.putExtra("MONEY", money);
        startIntentForResult(mContext, intent, 722);
    }

    /**
     * 编辑地址
     *
     * @param mContext    mContext
     * @param addressInfo addressInfo
     */
    public static void openEditAddress(Context mContext, ammsAddressListEntity.AddressInfoBean addressInfo) {
        // address_info is also the key used by openSelectAddress, so both address screens read one
        // extra name.
        Intent intent = new Intent(mContext, ammsEditAddressActivity.class);
        intent.putExtra("address_info", addressInfo);
        startIntent(mContext, intent);
    }

    public static void openDetailWithDraw(Context mContext, int type, String balance) {
        // TYPE and BALANCE are passed as an int and a String; the balance keeps the caller's text
        // format.
        Intent intent = new Intent(mContext, ammsDetailWithDrawActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("BALANCE", balance);
        startIntent(mContext, intent);
    }

    /**
     * 绑定支付宝
     */
    public static void openBindZFB(Context mContext, int type, ammsZFBInfoBean bean, int requestCode) {
        // The bind screen receives TYPE and the existing ZFBInfoBean, and is started for a result
        // with the caller's request code.
        Intent intent = new Intent(mContext, ammsBindZFBActivity.class);
        intent.putExtra("TYPE", type);
        intent.putExtra("ZFBInfoBean", bean);
        startIntentForResult(mContext, intent, requestCode);
    }

    /**
     * 累计收益
     */
    public static void openLiveEarning(Context mContext) {
        // Earnings screen for live selling, opened with no extras; openEarnings above targets a
        // different screen.
        startIntent(mContext, new Intent(mContext, ammsLiveEarningActivity.class));
    }

    /**
     * 关于我们
     */
    public static void openAboutUs(Context mContext) {
        startIntent(mContext, new Intent(mContext, ammsAboutUsActivity.class));
    }

    /**
     * 用户协议
     */
    public static void openUserAgreement(Context mContext, String userAgreement) {
        Intent intent = new Intent(mContext, ammsUserAgreementActivity.class);
        // The agreement selector is passed as a String under INTENT_TYPE and is not checked here.
        intent.putExtra("INTENT_TYPE", userAgreement);
        startIntent(mContext, intent);
    }

    public static void openHelper(Context mContext, String title, String url, int entry) {
        // The url parameter is stored under CONTENT and entry under REQUEST, so the helper screen
        // must read those keys rather than names matching the parameters.
        Intent intent = new Intent(mContext, ammsHelperActivity.class);
        intent.putExtra("TITLE", title);
        intent.putExtra("CONTENT", url);
        intent.putExtra("REQUEST", entry);
        startIntent(mContext, intent);
    }

    public static void openInviteHelper(Context mContext, String content) {
        // The content string passes unchanged under INTENT_CONTENT.
        Intent intent = new Intent(mContext, ammsInviteHelperActivity.class);
        intent.putExtra("INTENT_CONTENT", content);
        startIntent(mContext, intent);
    }

    public static void openBrandInfo(Context mContext, ammsBandInfoEntity.ListBean item) {
        Intent intent = new Intent(mContext, ammsBrandInfoActivity.class);
        // The whole brand list item is passed under BRAND_INFO, so the info screen needs no
        // separate id lookup for what the item already holds.
        intent.putExtra("BRAND_INFO", item);
        startIntent(mContext, intent);
    }

    public static void openBrandList(Context mContext, ArrayList<ammsBandGoodsEntity.CateListBean> list) {
        // The category list is passed as a Serializable ArrayList under KEY_LIST, so each
        // CateListBean must serialize.
        Intent intent = new Intent(mContext, ammsBrandListActivity.class);
        intent.putExtra("KEY_LIST", list);
        startIntent(mContext, intent);
    }

    /**
     * 打开首页指定tab
     */
    public static void openHomeIndex(Context mContext, int tabIndex) {
        Intent intent = new Intent(mContext, ammsHomeActivity.class);
        // Same index extra format as openHomeTab, but started through startIntent instead of
        // startIntentDirect.
        intent.putExtra("index", String.valueOf(tabIndex));
        startIntent(mContext, intent);
    }

    public static void openWakeMember(Context mContext, int count, String filterKey, String filterValue) {
        // The count and the filter key/value pair pass through unchanged under COUNT, FILTER_KEY
        // and FILTER_VALUE.
        Intent intent = new Intent(mContext, ammsWakeMemberActivity.class);
        intent.putExtra("COUNT", count);
        intent.putExtra("FILTER_KEY", filterKey);
        intent.putExtra("FILTER_VALUE", filterValue);
        startIntent(mContext, intent);
    }

    public static void openWalkMakeMoney(Context context) {
        // Calls context.startActivity directly instead of startIntent, so whatever the inherited
        // helper adds is skipped here. openGoodsDetailCommentList and openAgentSingleGoodsRank do
        // the same.
        context.startActivity(new Intent(context, ammsWalkMakeMoneyActivity.class));
    }

    /**
     * 打开商品详情页
     *
     * @param mContext  mContext
     * @param commodity commodity
     */

    public static void openCommodityDetails(Context mContext, String commodity) {
        // When the configured H5 goods page applies, checkGoodsInfoRedirect has already started it
        // and returned true, so the native screen must not open as well. This overload checks as
        // type 1 but puts no commodity_type extra, leaving the native screen on its own default.
        if (checkGoodsInfoRedirect(mContext, commodity, 1, "")) {
            return;
        }
        Intent intent = new Intent(mContext, ammsCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", commodity);
        startIntent(mContext, intent);
    }

    public static void openCommodityDetails(Context mContext, String commodity, int commodity_type) {
        // Same redirect-first pattern, with commodity_type passed both to the check and to the
        // native screen.
        if (checkGoodsInfoRedirect(mContext, commodity, commodity_type, "")) {
            return;
        }
        Intent intent = new Intent(mContext, ammsCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", commodity);
        intent.putExtra("commodity_type", commodity_type);
        startIntent(mContext, intent);
    }

    public static void openCommodityDetailsIntro(Context mContext, String commodity, int commodity_type, String introduce) {
        // The introduce text is added only on the native path; the H5 redirect receives just the
        // id and type.
        if (checkGoodsInfoRedirect(mContext, commodity, commodity_type, "")) {
            return;
        }
        Intent intent = new Intent(mContext, ammsCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", commodity);
        intent.putExtra("commodity_type", commodity_type);
        intent.putExtra("commodity_introduce", introduce);
        startIntent(mContext, intent);
    }

    public static void openCommodityDetailsCustom(Context mContext, String commodity, int commodity_type, int isCustom) {
        // IS_CUSTOM comes from routeLink's goods_custom case, where it defaults to 1 unless
        // ext_array overrides it.
        if (checkGoodsInfoRedirect(mContext, commodity, commodity_type, "")) {
            return;
        }
        Intent intent = new Intent(mContext, ammsCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", commodity);
        intent.putExtra("commodity_type", commodity_type);
        intent.putExtra("IS_CUSTOM", isCustom);
        startIntent(mContext, intent);
    }

    /**
     * 打开商品详情页-支持type
     */
    public static void openCommodityDetailsFull(Context mContext, String commodity, int commodity_type, String page_from, String welfare_ia,
                                                String introduce, String extData, String pddSearchId, String quanId) {
        // extData has two roles: it is the supplier code used by the redirect check for type 12,
        // and the STORY_ID_KEY extra of the native screen.
        if (checkGoodsInfoRedirect(mContext, commodity, commodity_type, extData)) {
            return;
        }
        Intent intent = new Intent(mContext, ammsCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", commodity);
        intent.putExtra("commodity_type", commodity_type);
        intent.putExtra("page_from", page_from);
        intent.putExtra("welfare_ia", welfare_ia);
        intent.putExtra("commodity_introduce", introduce);
        intent.putExtra("STORY_ID_KEY", extData);
        intent.putExtra("PDD_SEARCH_ID_KEY", pddSearchId);
        intent.putExtra("QUAN_ID", quanId);
        startIntent(mContext, intent);
    }

    public static void openCommodityDetailsStory(Context mContext, String commodity, String storyId, int commodity_type) {
        // storyId is the redirect check's extData, so for type 12 it becomes the supplier_code
        // query value of the H5 page.
        if (checkGoodsInfoRedirect(mContext, commodity, commodity_type, storyId)) {
            return;
        }
        Intent intent = new Intent(mContext, ammsCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", commodity);
        intent.putExtra("STORY_ID_KEY", storyId);
        intent.putExtra("commodity_type", commodity_type);
        startIntent(mContext, intent);
    }

    public static void openCommodityDetailsEntity(Context mContext, String commodity, ammsCommodityInfoBean commodityInfoBean) {
        // Delegates with pddSearchBillionSubsidy set to false, so it shares the redirect check and
        // the extras of openCommodityDetailsBillion.
        openCommodityDetailsBillion(mContext, false, commodity, commodityInfoBean);
    }

    public static void openCommodityDetailsInfo(Context mContext, String commodity, ammsCommodityInfoBean commodityInfoBean, boolean needRequest) {
        // commodityInfoBean must be non-null: its web type and store id feed the redirect check
        // before any extra is set.
        if (checkGoodsInfoRedirect(mContext, commodity, commodityInfoBean.getWebType(), commodityInfoBean.getStoreId())) {
            return;
        }
        Intent intent = new Intent(mContext, ammsCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", commodity);
        intent.putExtra("commodity_info", commodityInfoBean);
        intent.putExtra("need_request_details", needRequest);
        startIntent(mContext, intent);
    }

    public static void openCommodityDetailsFirstPic(Context mContext, String commodity, ammsCommodityInfoBean commodityInfoBean, boolean needRequest, boolean needShowFirstPic) {
        // Same as openCommodityDetailsInfo, with need_show_first_pic added to the native launch.
        if (checkGoodsInfoRedirect(mContext, commodity, commodityInfoBean.getWebType(), commodityInfoBean.getStoreId())) {
            return;
        }
        Intent intent = new Intent(mContext, ammsCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", commodity);
        intent.putExtra("commodity_info", commodityInfoBean);
        intent.putExtra("need_request_details", needRequest);
        intent.putExtra("need_show_first_pic", needShowFirstPic);
        startIntent(mContext, intent);
    }

    //拼多多搜索 商品详情页
    public static void openCommodityDetailsBillion(Context mContext, boolean pddSearchBillionSubsidy, String commodity, ammsCommodityInfoBean commodityInfoBean) {
        // PDD_SEARCH_BILLION_SUBSIDY is a boolean extra; openCommodityDetailsEntity always sends
        // false through here.
        if (checkGoodsInfoRedirect(mContext, commodity, commodityInfoBean.getWebType(), commodityInfoBean.getStoreId())) {
            return;
        }
        Intent intent = new Intent(mContext, ammsCommodityDetailsActivity.class);
        intent.putExtra("commodity_id", commodity);
        intent.putExtra("commodity_info", commodityInfoBean);
        intent.putExtra("PDD_SEARCH_BILLION_SUBSIDY", pddSearchBillionSubsidy);
        startIntent(mContext, intent);
    }


    /**
     * 判断是否需要跳转商品详情H5页面
     *
     * @param mContext mContext
     */
    public static boolean checkGoodsInfoRedirect(Context mContext, String commodity, int commodityType, String extData) {
        // Remote config decides between the H5 goods page and the native one. H5 is chosen when
        // the current page is special and goodsinfo_page_type_special is 2, or when it is not
        // special and goodsinfo_page_type is 2. A blank template URL still falls back to native
        // and returns false.
        boolean isOpenGoodsInfoH5 = false;
        //商品详情
        int goodsinfoPageType = ammsAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_page_type();
        String goodsinfoPageUrl = ammsAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_page_url();
        //特殊页面才显示H5
        int goodsinfoPageTypeSpecial = ammsAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_page_type_special();
        //是否为特殊页面
        boolean isGoodsInfoSpecial = ammsAppConfigManager.getInstance().isSpecialPage();

        //特殊页面
        if (goodsinfoPageTypeSpecial == 2 && isGoodsInfoSpecial) {
            isOpenGoodsInfoH5 = true;
        }
        if (goodsinfoPageType == 2 && !isGoodsInfoSpecial) {
            isOpenGoodsInfoH5 = true;
        }
        if (isOpenGoodsInfoH5 && !TextUtils.isEmpty(goodsinfoPageUrl)) {
            // Placeholders are filled by plain string replacement. For example, a template ending
            // in ?t={type}&id={origin_id}, with type 5 and commodity A1, gives ?t=5&id=A1.
            // commodity must be non-null here, because String.replace throws on a null
            // replacement.
            goodsinfoPageUrl = goodsinfoPageUrl.replace("{type}", "" + commodityType);
            goodsinfoPageUrl = goodsinfoPageUrl.replace("{origin_id}", commodity);
            // Type 12 also appends supplier_code=extData through Uri.Builder, which encodes the
            // value. With extData S9 the example above becomes ?t=12&id=A1&supplier_code=S9.
            if (commodityType == 12) {
                Uri.Builder builder = Uri.parse(goodsinfoPageUrl).buildUpon();
                builder.appendQueryParameter("supplier_code", extData);
                goodsinfoPageUrl = builder.toString();
            }
            Intent intent = new Intent(mContext, ammsApiLinkH5Activity.class);
            intent.putExtra("h5_url", goodsinfoPageUrl);
            // is_goods_details_h5 marks this H5 launch as a goods page. Returning true makes each
            // calling opener skip its own native launch.
            intent.putExtra("is_goods_details_h5", true);
            startIntent(mContext, intent);
            return true;
        }
        return false;
    }

    public static void openKsSubAd(Context mContext) {
        // Reached from routeAndroidPage's KsContentVideoPage case only after it confirms a content
        // position id is configured.
        Intent intent = new Intent(mContext, ammsKsSubAdActivity.class);
        startIntentDirect(mContext, intent);
    }


    /**
     * 商品分类
     *
     * @param mContext          mContext
     * @param commodityTypeName commodityTypeName
     * @param commodityTypeId   commodityTypeId
     */
    public static void openPlateCommodityType(Context mContext, String commodityTypeName, String commodityTypeId) {
        Intent intent = new Intent(mContext, ammsPlateCommodityTypeActivity.class);
        // commodity_type_name and commodity_type_id are the same keys used by openCommodityType
        // and openCustomShopGoodsType, each on its own screen.
        intent.putExtra("commodity_type_name", commodityTypeName);
        intent.putExtra("commodity_type_id", commodityTypeId);
        startIntent(mContext, intent);
    }

    public static void openCommodityType(Context mContext, String commodityTypeName, String commodityTypeId) {
        Intent intent = new Intent(mContext, ammsCommodityTypeActivity.class);
        intent.putExtra("commodity_type_name", commodityTypeName);
        intent.putExtra("commodity_type_id", commodityTypeId);
        startIntent(mContext, intent);
    }

    public static void openCommodityTypeWithPlate(Context mContext, String commodityTypeName, String commodityTypeId, String commodityPlateId) {
        // Same as openCommodityType, plus commodity_plate_id for the plate the type belongs to.
        Intent intent = new Intent(mContext, ammsCommodityTypeActivity.class);
        intent.putExtra("commodity_type_name", commodityTypeName);
        intent.putExtra("commodity_type_id", commodityTypeId);
        intent.putExtra("commodity_plate_id", commodityPlateId);
        startIntent(mContext, intent);
    }

    /**
     * 抖券列表
     */
    public static void openDouQuanList(Context mContext) {
        // No arguments; the list screen loads its own content.
        Intent intent = new Intent(mContext, ammsDouQuanListActivity.class);
        startIntent(mContext, intent);
    }

    public static void openDzHomeType(Context context) {
        // Opened without extras, like the other list entry points around it.
        startIntent(context, new Intent(context, ammsDzHomeTypeActivity.class));
    }

    /**
     * 搜索列表
     */
    public static void openCommoditySearch(Context mContext) {
        Intent intent = new Intent(mContext, ammsCommoditySearchActivity.class);
        startIntent(mContext, intent);
    }

    /**
     * 搜索列表
     */
    public static void openCommoditySearchType(Context mContext, String searchType) {
        Intent intent = new Intent(mContext, ammsCommoditySearchActivity.class);
        // search_type is optional; openCommoditySearch starts the same screen without it.
        intent.putExtra("search_type", searchType);
        startIntent(mContext, intent);
    }


    /**
     * 搜索结果列表
     */
    public static void openCommoditySearchResult(Context mContext, String keyword, int pos, boolean isFromClipboard) {
        Intent intent = new Intent(mContext, ammsCommoditySearchResultActivity.class);
        // The keyword goes under keyWord with a capital W; pos under tab_index and the clipboard
        // flag under is_from_clipboard_copy.
        intent.putExtra("keyWord", keyword);
        intent.putExtra("tab_index", pos);
        intent.putExtra("is_from_clipboard_copy", isFromClipboard);
        startIntent(mContext, intent);
    }

    /**
     * 素材学院
     */
    public static void openHomeMaterial(Context mContext, String title, boolean isRobot) {
        Intent intent = new Intent(mContext, ammsHomeMaterialActivity.class);
        // INTENT_isFrom_robot is the same flag that routeAndroidPage sets for MaterialPage when
        // the ext_data params say from robot.
        intent.putExtra("INTENT_TITLE", title);
        intent.putExtra("INTENT_isFrom_robot", isRobot);
        startIntent(mContext, intent);
    }

    /**
     * 打开素材列表页
     */
    public static void openMaterialType(Context mContext, String id, String name) {
        // Type 0 is the default; openMaterialTypeCollege takes the type explicitly.
        openMaterialTypeCollege(mContext, id, name, 0);
    }


    /**
     * 打开图文素材
     */
    public static void openMaterialTypeCollege(Context mContext, String id, String name, int type) {
        Intent intent = new Intent(mContext, ammsMateriaTypeCollegeTypeActivity.class);
        intent.putExtra("type_id", id);
        intent.putExtra("type_name", name);
        intent.putExtra("type", type);
        startIntent(mContext, intent);
    }


    /**
     * 选择地址
     */
    public static void openSelectAddress(Context mContext, ammsAddressListEntity.AddressInfoBean addressBean) {
        Intent intent = new Intent(mContext, ammsSelectAddressActivity.class);
        // The fixed request code 100 is what the caller must match to receive the chosen address.
        intent.putExtra("address_info", addressBean);
        startIntentForResult(mContext, intent, 100);
    }

    public static void openTbSearchImgOrLogin(Context mContext) {
        // ammsTBSearchImgUtil decides between the old image search screen, opened directly, and
        // the newer camera flow with its login, check and permission gates.
        if (ammsTBSearchImgUtil.useOldSearchImg(mContext)) {
            openTbSearchImg(mContext);
        } else {
            openTakePhotoWithCheck(mContext);
        }
    }

    /**
     * 商品分享
     */
    public static void openCommodityShare(Context mContext, ammsCommodityShareEntity model) {
        Intent intent = new Intent(mContext, ammsCommodityShareActivity.class);
        // The share entity is passed whole under commodity_share_info.
        intent.putExtra("commodity_share_info", model);
        startIntent(mContext, intent);
    }

    public static void openHotRecommendDetail(Context context, ammsHotRecommendEntity.ListBean bean) {
        // The selected list bean is passed whole under KEY_HOT_ENTITY; the list screen itself
        // takes no extras.
        Intent intent = new Intent(context, ammsHotRecommendDetailActivity.class);
        intent.putExtra("KEY_HOT_ENTITY", bean);
        startIntent(context, intent);
    }

    public static void openHotRecommendList(Context context) {
        startIntent(context, new Intent(context, ammsHotRecommendListActivity.class));
    }

    public static void openTimeLimitBuy(Context context, ArrayList<ammsDDQEntity.RoundsListBean> list,
            ammsDDQEntity.RoundsListBean bean) {
        Intent intent = new Intent(context, ammsTimeLimitBuyActivity.class);
        // putParcelableArrayListExtra requires RoundsListBean to be Parcelable. The selected round
        // bean itself, not a number, goes under TAB_INDEX.
        intent.putParcelableArrayListExtra("TAB_LIST", list);
        intent.putExtra("TAB_INDEX", bean);
        startIntent(context, intent);
    }

    public static void openGoodsHotList(Context context, String id, String name) {
        // The id and display name pass under ID and NAME.
        Intent intent = new Intent(context, ammsGoodsHotListActivity.class);
        intent.putExtra("ID", id);
        intent.putExtra("NAME", name);
        startIntent(context, intent);
    }

    public static void openGoodsDetailCommentList(Context context, String originId) {
        Intent intent = new Intent(context, ammsGoodsDetailCommentListActivity.class);
        intent.putExtra("ORIGIN_ID", originId);
        // Started with context.startActivity directly, bypassing startIntent, like
        // openWalkMakeMoney.
        context.startActivity(intent);
    }

    public static void openPddGoodsList(Context context, String goodsSign) {
        Intent intent = new Intent(context, ammsPddGoodsListActivity.class);
        // The goods sign passes through ammsStringUtils.nullToEmpty before it is stored under
        // PDD_GOODS_SIGN.
        intent.putExtra("PDD_GOODS_SIGN", ammsStringUtils.nullToEmpty(goodsSign));
        startIntent(context, intent);
    }

    public static void openPddShopDetails(Context context, String shopId, String shopName, ammsPddShopInfoEntity.ListBean bean) {
        // The shop id, name and optional info bean are passed together, so the screen can show
        // what the bean already has.
        Intent intent = new Intent(context, ammsPddShopDetailsActivity.class);
        intent.putExtra("shop_id", shopId);
        intent.putExtra("shop_name", shopName);
        intent.putExtra("shop_info_bean", bean);
        startIntent(context, intent);
    }

    public static void openPermissionSetting(Context context) {
        // Opens the app's own permission settings screen, not the system settings.
        startIntent(context, new Intent(context, ammsPermissionSettingActivity.class));
    }

    /**
     * 下单
     */
    public static void openSureOrder(Context mContext, ammsCommGoodsInfoBean commodityInfoBean, int fromType) {
        Intent intent = new Intent(mContext, ammsSureOrderActivity.class);
        // order_goods_info and from_type are the same keys used by the custom-shop order openers
        // below, so both order screens read matching names.
        intent.putExtra("order_goods_info", commodityInfoBean);
        intent.putExtra("from_type", fromType);
        startIntent(mContext, intent);
    }

    /**
     * 购物车结算
     */
    public static void openSureOrderCart(Context mContext, String cart_ids, int shop_type) {
        // Custom-shop carts go to the custom order screen, decided by
        // ammsBaseShoppingCartUtils.isCustomShop(shop_type). The same split appears in
        // openRefundDetails, openRefundProgress, openOrderDetailsDelivery, openLogisticsInfo and
        // openLiveGoodsDetails.
        if (ammsBaseShoppingCartUtils.isCustomShop(shop_type)) {
            openSureOrderCustomCart(mContext, cart_ids);
        } else {
            Intent intent = new Intent(mContext, ammsSureOrderActivity.class);
            intent.putExtra("cart_ids", cart_ids);
            startIntent(mContext, intent);
        }
    }

    public static void openSureOrderCustomActivity(Context mContext, ammsCommGoodsInfoBean commodityInfoBean, int fromType, String activity_goods_id, String activity_group_id) {
        // Adds ACTIVITY_GOODS_ID and ACTIVITY_GROUP_ID to the common order extras of the custom
        // order screen.
        Intent intent = new Intent(mContext, ammsSureOrderCustomActivity.class);
        intent.putExtra("order_goods_info", commodityInfoBean);
        intent.putExtra("from_type", fromType);
        intent.putExtra("ACTIVITY_GOODS_ID", activity_goods_id);
        intent.putExtra("ACTIVITY_GROUP_ID", activity_group_id);
        startIntent(mContext, intent);
    }

    /**
     * 自定义店下单
     */
    public static void openSureOrderCustom(Context mContext, ammsCommGoodsInfoBean commodityInfoBean, int fromType, int upgrade_goods, int goods_promotion_type, int goods_promotion_level, int goods_promotion_upgrade_goods_type) {
        Intent intent = new Intent(mContext, ammsSureOrderCustomActivity.class);
        // Promotion fields are renamed on the way in: goods_promotion_type becomes promotion_type,
        // goods_promotion_level becomes promotion_level, and the upgrade goods type becomes
        // upgrade_goods_type, matching openCustomShopGoodsDetails.
        intent.putExtra("order_goods_info", commodityInfoBean);
        intent.putExtra("from_type", fromType);
        intent.putExtra("upgrade_goods", upgrade_goods);
        intent.putExtra("promotion_type", goods_promotion_type);
        intent.putExtra("promotion_level", goods_promotion_level);
        intent.putExtra("upgrade_goods_type", goods_promotion_upgrade_goods_type);
        startIntent(mContext, intent);
    }

    public static void openSureOrderCustomCart(Context mContext, String cart_ids) {
        Intent intent = new Intent(mContext, ammsSureOrderCustomActivity.class);
        intent.putExtra("cart_ids", cart_ids);
        startIntent(mContext, intent);
    }

    /**
     * 退款
     */
    public static void openReFund(Context mContext, ammsAliOrderInfoEntity commodityInfoBean, ammsOrderInfoBean orderInfoBean, boolean is_apply_for_after_sales) {
        // A non-null custom order bean takes priority: the custom refund screen opens and the Ali
        // entity is ignored. Only with a null bean does the Ali refund screen open.
        if (orderInfoBean != null) {
            openApplyRefundCustom(mContext, orderInfoBean, is_apply_for_after_sales);
        } else {
            Intent intent = new Intent(mContext, ammsApplyRefundActivity.class);
            intent.putExtra("order_info", commodityInfoBean);
            // order_only_refund carries is_apply_for_after_sales unchanged. The key and the
            // parameter are named differently, so check both ends when changing either.
            intent.putExtra("order_only_refund", is_apply_for_after_sales);
            startIntent(mContext, intent);
        }
    }

    public static void openApplyRefund(Context mContext, ammsAliOrderInfoEntity commodityInfoBean, boolean is_apply_for_after_sales) {
        Intent intent = new Intent(mContext, ammsApplyRefundActivity.class);
        intent.putExtra("order_info", commodityInfoBean);
        intent.putExtra("order_only_refund", is_apply_for_after_sales);
        startIntent(mContext, intent);
    }

    public static void openApplyRefundCustom(Context mContext, ammsOrderInfoBean commodityInfoBean, boolean is_apply_for_after_sales) {
        Intent intent = new Intent(mContext, ammsApplyRefundCustomActivity.class);
        intent.putExtra("order_info", commodityInfoBean);
        intent.putExtra("order_only_refund", is_apply_for_after_sales);
        startIntent(mContext, intent);
    }

    public static void openApplyRefundCustomById(Context mContext, String id, boolean is_apply_for_after_sales) {
        Intent intent = new Intent(mContext, ammsApplyRefundCustomActivity.class);
        intent.putExtra("order_id", id);
        intent.putExtra("order_only_refund", is_apply_for_after_sales);
        // its callers all edit the refund they name
        intent.putExtra(ammsApplyRefundCustomActivity.EXTRA_IS_EDIT_APPLY, true);
        startIntent(mContext, intent);
    }

    public static void openNewApplyRefund(Context mContext, String id, boolean is_apply_for_after_sales) {
        // Started for a result with code 200, the same code used by openNewReturnedGoodsLogistics
        // and openNewApplyPlatform, so a caller cannot tell these three screens apart by request
        // code.
        Intent intent = new Intent(mContext, ammsNewApplyRefundActivity.class);
        intent.putExtra("order_id", id);
        intent.putExtra("order_only_refund", is_apply_for_after_sales);
        // opened by id only to edit the refund (修改申请)
        intent.putExtra(ammsNewApplyRefundActivity.editApplyExtra, true);
        startIntentForResult(mContext, intent, 200);
    }

    public static void openNewApplyRefundEntity(Context mContext, ammsOrderGoodsInfoEntity orderInfoEntity, boolean is_apply_for_after_sales) {
        // Entity-based variant: it passes the goods entity instead of an id, does not set the edit
        // flag, and uses startIntent, so no result comes back.
        Intent intent = new Intent(mContext, ammsNewApplyRefundActivity.class);
        intent.putExtra("order_info", orderInfoEntity);
        intent.putExtra("order_only_refund", is_apply_for_after_sales);
        startIntent(mContext, intent);
    }

    public static void openNewOrderChooseService(Context context, ammsOrderGoodsInfoEntity entity, int orderStatus) {
        // order_status is an int passed beside the entity to the newer choose-service screen.
        Intent intent = new Intent(context, ammsNewOrderChooseServiceActivity.class);
        intent.putExtra("order_info", entity);
        intent.putExtra("order_status", orderStatus);
        startIntent(context, intent);
    }

    public static void openOrderChooseService(Context context, ammsAliOrderInfoEntity entity) {
        // The older choose-service screen takes the Ali order entity; openOrderChooseServiceCustom
        // below takes the custom bean.
        Intent intent = new Intent(context, ammsOrderChooseServiceActivity.class);
        intent.putExtra("order_info", entity);
        startIntent(context, intent);
    }

    public static void openOrderChooseServiceCustom(Context context, ammsOrderInfoBean bean) {
        Intent intent = new Intent(context, ammsOrderChooseServiceCustomActivity.class);
        intent.putExtra("order_info", bean);
        startIntent(context, intent);
    }

    @Deprecated
    public static void openFillRefundLogistics(Context mContext, String orderId, ammsAliOrderInfoEntity ali) {
        // Takes both an order id and the Ali entity under order_id and order_info.
        Intent intent = new Intent(mContext, ammsFillRefundLogisticsInfoActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("order_info", ali);
        startIntent(mContext, intent);
    }

    public static void openFillRefundLogisticsCustom(Context mContext, String orderId, ammsOrderInfoBean ali) {
        // Same keys as the Ali version, with the custom order bean under order_info.
        Intent intent = new Intent(mContext, ammsFillRefundLogisticsInfoCustomActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("order_info", ali);
        startIntent(mContext, intent);
    }

    public static void openNewReturnedGoodsLogistics(Context mContext, ammsNewRefundOrderEntity.OrderGoodsBean bean) {
        // The returned-goods logistics screen uses request code 200, shared with the other new
        // after-sale screens.
        Intent intent = new Intent(mContext, ammsNewApplyReturnedGoodsLogisticsActivity.class);
        intent.putExtra("order_info", bean);
        startIntentForResult(mContext, intent, 200);
    }

    /**
     * 退款详情
     */
    public static void openRefundDetails(Context mContext, String orderId, int shop_type) {
        // Custom shops branch to openRefundDetailsCustom; other shops use the standard screen with
        // the same order_id key.
        if (ammsBaseShoppingCartUtils.isCustomShop(shop_type)) {
            openRefundDetailsCustom(mContext, orderId);
        } else {
            Intent intent = new Intent(mContext, ammsRefundDetailsActivity.class);
            intent.putExtra("order_id", orderId);
            startIntent(mContext, intent);
        }
    }

    public static void openRefundDetailsCustom(Context mContext, String orderId) {
        Intent intent = new Intent(mContext, ammsRefundDetailsCustomActivity.class);
        intent.putExtra("order_id", orderId);
        startIntent(mContext, intent);
    }

    /**
     * 退款进度
     */
    public static void openRefundProgress(Context mContext, String orderId, int shop_type) {
        // Same custom-shop split as openRefundDetails, for the refund progress screens.
        if (ammsBaseShoppingCartUtils.isCustomShop(shop_type)) {
            openRefundProgressCustom(mContext, orderId);
        } else {
            Intent intent = new Intent(mContext, ammsRefundProgessActivity.class);
            intent.putExtra("order_id", orderId);
            startIntent(mContext, intent);
        }
    }

    public static void openRefundProgressCustom(Context mContext, String orderId) {
        Intent intent = new Intent(mContext, ammsRefundProgessCustomActivity.class);
        intent.putExtra("order_id", orderId);
        startIntent(mContext, intent);
    }

    public static void openNewApplyPlatform(Context mContext, String orderId, int type) {
        // The order id here uses INTENT_ORDER_ID and the type INTENT_TYPE, not the order_id key of
        // the older refund screens.
        Intent intent = new Intent(mContext, ammsNewApplyPlatformActivity.class);
        intent.putExtra("INTENT_ORDER_ID", orderId);
        intent.putExtra("INTENT_TYPE", type);
        startIntentForResult(mContext, intent, 200);
    }

    /**
     * 售后详情
     */
    public static void openNewRefundDetail(Context mContext, String orderId) {
        Intent intent = new Intent(mContext, ammsNewRefundDetailActivity.class);
        // Uses ORDER_ID in capitals, as openNewRefundGoodsDetail and openCSGroupDetail do, not the
        // lower-case order_id of the older screens.
        intent.putExtra("ORDER_ID", orderId);
        startIntent(mContext, intent);
    }

    public static void openNewRefundGoodsDetail(Context mContext, String orderId) {
        Intent intent = new Intent(mContext, ammsNewRefundGoodsDetailActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        startIntent(mContext, intent);
    }

    /**
     * 打开联盟订单页面
     */
    public static void openAgentOrder(Context mContext, int sourceType, ammsAgentAllianceDetailListBean platform) {
        Intent intent = new Intent(mContext, ammsAgentOrderActivity.class);
        // SOURCE_TYPE and the alliance platform bean under KEY_ITEM_BEAN tell the agent order
        // screen which platform to list.
        intent.putExtra("SOURCE_TYPE", sourceType);
        intent.putExtra("KEY_ITEM_BEAN", platform);
        startIntent(mContext, intent);
    }

    public static void openAgentOrderSelect(Context mContext, ArrayList<ammsAgentPlatformTypeEntity.DataBean> list, int pos) {
        // The list position is passed as the request code, so the caller's onActivityResult
        // receives pos as requestCode. The list itself goes as a Serializable ArrayList extra.
        Intent intent = new Intent(mContext, ammsAgentOrderSelectActivity.class);
        intent.putExtra("INTENT_DATA_LIST", list);
        startIntentForResult(mContext, intent, pos);
    }

    /**
     * 打开联盟账号管理
     */
    @Deprecated
    public static void openAddAllianceAccount(Context mContext) {
        startIntent(mContext, new Intent(mContext, ammsAddAllianceAccountActivity.class));
    }

    /**
     * 打开联盟账号管理明细
     */
    public static void openAccountCenterDetail(Context mContext, int sourceType, ammsOwnAllianceCenterEntity.ListBean listBean) {
        Intent intent = new Intent(mContext, ammsAccountCenterDetailActivity.class);
        // The list bean goes under INTENT_ITEM_BEAN, the same key openPushMoneyDetail uses for a
        // different bean type.
        intent.putExtra("SOURCE_TYPE", sourceType);
        intent.putExtra("INTENT_ITEM_BEAN", listBean);
        startIntent(mContext, intent);
    }

    /**
     * 打开订单推广详情页
     */
    public static void openPushMoneyDetail(Context mContext, ammsAgentOrderEntity.ListBean listBean) {
        Intent intent = new Intent(mContext, ammsPushMoneyDetailActivity.class);
        intent.putExtra("INTENT_ITEM_BEAN", listBean);
        startIntent(mContext, intent);
    }

    /**
     * 打开联盟账号中心
     */
    public static void openAccountingCenter(Context mContext) {
        // Opened without extras; the account center loads its own data.
        Intent intent = new Intent(mContext, ammsAccountingCenterActivity.class);
        startIntent(mContext, intent);
    }

    /**
     * 单品排行榜
     */
    public static void openAgentSingleGoodsRank(Context context) {
        context.startActivity(new Intent(context, ammsAgentSingleGoodsRankActivity.class));
    }

    /**
     * 粉丝总览
     */
    public static void openAgentFans(Context mContext) {
        Intent intent = new Intent(mContext, ammsAgentFansActivity.class);
        startIntent(mContext, intent);
    }

    public static void openAgentFansDetail(Context mContext, ammsAgentFansEntity.ListBean listBean) {
        // The fans list bean is passed under INTENT_ITEM_DATA, not INTENT_ITEM_BEAN.
        Intent intent = new Intent(mContext, ammsAgentFansDetailActivity.class);
        intent.putExtra("INTENT_ITEM_DATA", listBean);
        startIntent(mContext, intent);
    }

    /**
     * 自定义店订单
     */
    public static void openCustomOrderList(Context mContext, int selectedIndex, int type) {
        Intent intent = new Intent(mContext, ammsCustomOrderListActivity.class);
        // goods_type is always 0 here. routeLink calls this with tab 0 and an index parsed from a
        // URL, or with tab 1 and index 0 for fans orders.
        intent.putExtra("tab_selected_index", selectedIndex);
        intent.putExtra("type_position", type);
        intent.putExtra("goods_type", 0);
        startIntent(mContext, intent);
    }

    public static void openNewOrderMain(Context mContext) {
        // The newer order screens take no extras.
        Intent intent = new Intent(mContext, ammsNewOrderMainActivity.class);
        startIntent(mContext, intent);
    }

    public static void openNewOrderDetailList(Context mContext) {
        Intent intent = new Intent(mContext, ammsNewOrderDetailListActivity.class);
        startIntent(mContext, intent);
    }

    /**
     * 自定义店订单详情
     */
    public static void openNewCustomShopOrderDetail(Context mContext, String orderId) {
        Intent intent = new Intent(mContext, ammsNewCustomShopOrderDetailActivity.class);
        // The newer custom-shop order detail reads only order_id.
        intent.putExtra("order_id", orderId);
        startIntent(mContext, intent);
    }

    /**
     * 自定义店订单查询
     */
    public static void openFindOrder(Context mContext) {
        Intent intent = new Intent(mContext, ammsFindOrderActivity.class);
        startIntent(mContext, intent);
    }

    public static void openOrderDetails(Context mContext, String orderId) {
        // Opens the standard order screen without a delivery id; openOrderDetailsDelivery adds
        // one.
        Intent intent = new Intent(mContext, ammsOrderDetailsActivity.class);
        intent.putExtra("order_id", orderId);
        startIntent(mContext, intent);
    }

    public static void openOrderDetailsCustom(Context mContext, String orderId, String orderDeliveryId) {
        Intent intent = new Intent(mContext, ammsOrderDetailsCustomActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("order_delivery_id", orderDeliveryId);
        startIntent(mContext, intent);
    }

    public static void openOrderDetailsDelivery(Context mContext, String orderId, int shop_type, String orderDeliveryId) {
        // Custom shops go to openOrderDetailsCustom; the standard branch also passes
        // order_delivery_id, unlike openOrderDetails.
        if (ammsBaseShoppingCartUtils.isCustomShop(shop_type)) {
            openOrderDetailsCustom(mContext, orderId, orderDeliveryId);
        } else {
            Intent intent = new Intent(mContext, ammsOrderDetailsActivity.class);
            intent.putExtra("order_id", orderId);
            intent.putExtra("order_delivery_id", orderDeliveryId);
            startIntent(mContext, intent);
        }
    }

    /**
     * 打开物流详情页
     */
    public static void openLogisticsInfo(Context mContext, String orderId, String orderDeliveryId, int shop_type) {
        // The custom branch calls openLogisticsInfoCustomDelivery, which passes the delivery id,
        // not openLogisticsInfoCustom, which passes the shop type under KEY_ORDER_TYPE.
        if (ammsBaseShoppingCartUtils.isCustomShop(shop_type)) {
            openLogisticsInfoCustomDelivery(mContext, orderId, orderDeliveryId);
        } else {
            Intent intent = new Intent(mContext, ammsLogisticsInfoActivity.class);
            intent.putExtra("order_id", orderId);
            intent.putExtra("order_delivery_id", orderDeliveryId);
            startIntent(mContext, intent);
        }
    }

    public static void openLogisticsInfoCustom(Context mContext, String orderId, int shop_type) {
        Intent intent = new Intent(mContext, ammsLogisticsInfoCustomActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("KEY_ORDER_TYPE", shop_type);
        startIntent(mContext, intent);
    }

    public static void openLogisticsInfoCustomDelivery(Context mContext, String orderId, String orderDeliveryId) {
        Intent intent = new Intent(mContext, ammsLogisticsInfoCustomActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("order_delivery_id", orderDeliveryId);
        startIntent(mContext, intent);
    }

    /**
     * 系统设置
     */
    public static void openSettingsAbout(Context mContext) {
        // Same settings screen as openSettings, with INTENT_FROM set to 1.
        openSettingsFrom(mContext, 1);
    }

    /**
     * 自定义店团购
     */
    public static void openCustomShopGroup(Context mContext) {
        Intent intent = new Intent(mContext, ammsCustomShopGroupActivity.class);
        startIntent(mContext, intent);
    }

    public static void openCustomShopMine(final Context mContext) {
        // Login-gated: the shop screen is built only inside onLogin and launched through
        // startCustomShopMineIntent. routeLink reaches it when a myshop/index URL contains
        // #/store/index.
        ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(mContext, ammsCustomShopMineActivity.class);
                startCustomShopMineIntent(mContext, intent);
            }
        });
    }

    public static void openCustomShopPreSale(Context context) {
        // Pre-sale page for the custom shop, no extras.
        startIntent(context, new Intent(context, CustomShopPreSaleActivity.class));
    }

    public static void openMyCSGroup(Context context) {
        startIntent(context, new Intent(context, ammsMyCSGroupActivity.class));
    }

    public static void openCSGroupDetail(Context context, String orderId) {
        // The group order id goes under ORDER_ID in capitals.
        Intent intent = new Intent(context, ammsCSGroupDetailActivity.class);
        intent.putExtra("ORDER_ID", orderId);
        startIntent(context, intent);
    }

    public static void openCSSecKill(Context context) {
        startIntent(context, new Intent(context, ammsCSSecKillActivity.class));
    }

    public static void openShoppingCart(final Context mContext) {
        // Login-gated like openCustomShopMine; the cart launch goes through
        // startShoppingCartIntent.
        ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(mContext, ammsShoppingCartActivity.class);
                startShoppingCartIntent(mContext, intent);
            }
        });
    }

    public static void openPddBT(Context mContext, String url, String title, String ext_data, String ext_array, ammsPddBTEntity activityInfoBean) {
        // ext_array is stored under h5_ext_data_array, the same key openApiLinkH5Array uses.
        // KEY_ACT_INFO carries the activity bean.
        Intent intent = new Intent(mContext, ammsPddBTActivity.class);
        intent.putExtra("h5_url", url);
        intent.putExtra("h5_tittle", title);
        intent.putExtra("h5_ext_data", ext_data);
        intent.putExtra("h5_ext_data_array", ext_array);
        intent.putExtra("KEY_ACT_INFO", activityInfoBean);
        startIntent(mContext, intent);
    }

    /**
     * 首页第一个Tab
     */

    public static void openHomeFirstTab(Context mContext) {
        openHomeIndex(mContext, 0);
    }


    /**
     * 首页
     */

    public static void openH5Home(final Context mContext) {
        // The home H5 URL is resolved asynchronously; openH5Link runs only when the listener
        // reports it, with an empty title.
        ammsWebUrlHostUtils.getHomeH5Url(mContext, new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onGetUrl(String url) {
                openH5Link(mContext, url, "");
            }
        });
    }

    public static void openApiLinkCenter(final Context mContext) {
        ammsWebUrlHostUtils.getApiCenterH5Url(mContext, new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onGetUrl(String url) {
                // Sends the resolved URL through routeLink as apilink_center, so it gets the login
                // gate and the myshop shortcuts. The fixed JSON ext_data sets native_headershow to
                // 0 and statusBarAppearance to 1 for the H5 screen.
                routeLink(mContext, "apilink_center", url, "{\"native_headershow\":0,\"statusBarAppearance\":1}", "",
                        "");
            }
        });
    }

    public static void openHostH5Page(final Context mContext) {
        // Same asynchronous pattern as openH5Home, using the link URL lookup instead.
        ammsWebUrlHostUtils.getLinkH5Url(mContext, new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
            @Override
            public void onGetUrl(String url) {
                openH5Link(mContext, url, "");
            }
        });
    }

    /**
     * H5链接
     */

    public static void openH5Link(Context mContext, String url, String title) {
        // Shorthand for openApiLinkH5 with empty ext_data, so the URL still goes through host
        // matching and the result request code.
        openApiLinkH5(mContext, url, title, "");
    }

    public static void openApiLink(Context mContext, String url, String title, String ext_data) {
        // Same as openH5Link, but keeps the caller's ext_data; routeLink's outlink case uses it
        // for web links.
        openApiLinkH5(mContext, url, title, ext_data);
    }

    public static void openApiLinkStep(Context context, String url, String title) {
        // Unlike openApiLinkH5, this skips URL matching and starts the H5 screen directly with the
        // STEP flag set.
        Intent intent = new Intent(context, ammsApiLinkH5Activity.class);
        intent.putExtra("h5_url", url);
        intent.putExtra("h5_tittle", title);
        intent.putExtra("STEP", true);
        startIntent(context, intent);
    }

    /**
     * 用系统方式打开链接
     */

    public static void openExternalUrl(Context mContext, String url) {
        try {
            // ACTION_VIEW hands the URL to whatever app handles its scheme, and
            // FLAG_ACTIVITY_NEW_TASK lets this run from a non-activity context. Any failure, such
            // as ActivityNotFoundException when nothing handles the scheme, is caught and reported
            // with a toast.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ammsToastUtils.showMessage(mContext, "链接错误");
        }

    }


    /**
     * 淘宝跳转
     *
     * @param mContext mContext
     * @param url      url
     */

    public static void openAlibcLink(Context mContext, String url) {
        // Opens the Alibc H5 screen with an empty title and not_hook_url set to true.
        openAlibcLinkH5NotHook(mContext, url, "", true);
    }

    /**
     * 淘宝跳转
     *
     * @param mContext mContext
     * @param urlType  urlType
     * @param url      url
     */

    public static void openAlibcOrLink(Context mContext, int urlType, String url) {
        // Types 1 and 2 go straight to the Alibc manager. Every other value, including 0, opens
        // the in-app Alibc H5 screen.
        if (urlType != 1 && urlType != 2) {
            openAlibcLinkH5(mContext, url, "");
        } else {
            ammsAlibcManager.getInstance(mContext).openUrl(url);
        }
    }

    /**
     * 打开网页
     */
    public static void openAlibcLinkH5(Context mContext, String url, String title) {
        Intent intent = new Intent(mContext, ammsAlibcLinkH5Activity.class);
        // The plain Alibc H5 open sets only URL and title; the variants below add ext data, hook
        // control or shop type.
        intent.putExtra("h5_url", url);
        intent.putExtra("h5_tittle", title);
        startIntent(mContext, intent);
    }

    /**
     * 打开网页
     */
    public static void openAlibcLinkH5Ext(Context mContext, String url, String title, String ext_data) {
        Intent intent = new Intent(mContext, ammsAlibcLinkH5Activity.class);
        // baichuanlink and tbactive in routeLink use this variant with page, page_name and
        // ext_data.
        intent.putExtra("h5_url", url);
        intent.putExtra("h5_tittle", title);
        intent.putExtra("h5_ext_data", ext_data);
        startIntent(mContext, intent);
    }

    /**
     * 淘宝H5页面
     */
    public static void openAlibcLinkH5NotHook(Context mContext, String url, String title, boolean not_hook_url) {
        Intent intent = new Intent(mContext, ammsAlibcLinkH5Activity.class);
        intent.putExtra("h5_url", url);
        intent.putExtra("h5_tittle", title);
        intent.putExtra("not_hook_url", not_hook_url);
        startIntent(mContext, intent);
    }

    /**
     * 淘宝H5活动页面
     */
    public static void openAlibcActivities(Context mContext, String actId, String actExt, boolean isActivities) {
        // Activity pages are identified by activities_id instead of h5_url, and not_hook_url is
        // always true.
        Intent intent = new Intent(mContext, ammsAlibcLinkH5Activity.class);
        intent.putExtra("activities_id", actId);
        intent.putExtra("h5_ext_data", actExt);
        intent.putExtra("is_activities", isActivities);
        intent.putExtra("not_hook_url", true);
        startIntent(mContext, intent);
    }

    /**
     * 淘宝H5页面-带店铺类型
     */
    public static void openAlibcLinkH5Shop(Context mContext, String url, String title, int shopType) {
        Intent intent = new Intent(mContext, ammsAlibcLinkH5Activity.class);
        intent.putExtra("h5_url", url);
        intent.putExtra("h5_tittle", title);
        intent.putExtra("h5_shop_type", shopType);
        startIntent(mContext, intent);
    }

    /**
     * 扫描二维码
     */
    public static void openCapture(Context mContext, final boolean isFromH5) {
        // The context must be an ammsBaseAbActivity; any other context fails the cast with
        // ClassCastException before the permission request. routeAndroidPage's ScanPoster case
        // calls this with isFromH5 set to true.
        final ammsBaseAbActivity ammsBaseAbActivity = (ammsBaseAbActivity) mContext;
        ammsBaseAbActivity.getPermissionManager().requestCameraPermission(new ammsPermissionManager.PermissionResultListener() {
            @Override
            public void onGranted() {
                // The scanner starts only after the camera permission is granted, from the
                // activity that requested it.
                Intent intent = new Intent(ammsBaseAbActivity, CaptureActivity.class);
                intent.putExtra(CaptureActivity.h0, isFromH5);
                ammsBaseAbActivity.startActivity(intent);
            }
        });

    }

    /**
     * 直播间
     */
    public static void openLiveRoom(Context mContext) {
        // The list of live rooms opens without extras; the broadcaster's own room is opened by
        // openLiveRoomAnchor.
        startIntent(mContext, new Intent(mContext, ammsLiveRoomActivity.class));
    }

    /**
     * 申请主播
     */
    public static void openApplyLive(Context mContext) {
        // routeAndroidPage sends users here from AnchorCenterPage when the status check finds no
        // effective anchor.
        startIntent(mContext, new Intent(mContext, ammsApplyLiveActivity.class));
    }

    public static void openApplyVideo(Context context) {
        startIntent(context, new Intent(context, ammsApplyVideoActivity.class));
    }

    public static void openAnchorCenter(Context context) {
        // routeAndroidPage opens this for users whose anchor status is effective.
        startIntent(context, new Intent(context, ammsAnchorCenterActivity.class));
    }

    public static void openAnchorFans(Context context, int selectedIndex) {
        // Same selected_index key as openWithdrawRecord, on the anchor fans screen.
        Intent intent = new Intent(context, ammsAnchorFansActivity.class);
        intent.putExtra("selected_index", selectedIndex);
        startIntent(context, intent);
    }

    /**
     * 主播直播间
     */
    public static void openLiveRoomAnchor(Context mContext, ammsLiveRoomInfoEntity liveRoomInfoEntity, boolean is_restore) {
        Intent intent = new Intent(mContext, ammsLiveRoomAnchorActivity.class);
        // The room info entity and the restore flag are passed together; the flag's key name must
        // match the anchor screen's read exactly.
        intent.putExtra("live_room_info", liveRoomInfoEntity);
        intent.putExtra("live_is_restore ", is_restore);
        startIntent(mContext, intent);
    }

    public static void openSeeLive(Context context, String roomId, ammsLiveListEntity.LiveInfoBean bean) {
        // Passes the room id separately from the list bean, so the viewer screen has the id even
        // when the bean is null.
        Intent intent = new Intent(context, ammsSeeLiveActivity.class);
        intent.putExtra("live_room_id", roomId);
        intent.putExtra("live_room_info", bean);
        startIntent(context, intent);
    }

    public static void openPublishLive(Context context) {
        startIntent(context, new Intent(context, ammsPublishLiveActivity.class));
    }

    public static void openPublishVideo(Context context) {
        startIntent(context, new Intent(context, ammsPublishVideoActivity.class));
    }

    public static void openLiveMain(Context context, String anchorUserId) {
        // The anchor user id alone selects whose live main page opens.
        Intent intent = new Intent(context, ammsLiveMainActivity.class);
        intent.putExtra("anchor_user_id", anchorUserId);
        startIntent(context, intent);
    }

    public static void openLivePersonHome(Context context, String anchorUserId, String anchorUserName) {
        // The person home gets both the anchor id and the display name under anchor_user_name.
        Intent intent = new Intent(context, ammsLivePersonHomeActivity.class);
        intent.putExtra("anchor_user_id", anchorUserId);
        intent.putExtra("anchor_user_name", anchorUserName);
        startIntent(context, intent);
    }

    public static void openLiveOrderList(Context context, int selectedIndex, int typePosition) {
        // Same tab_selected_index and type_position keys as openCustomOrderList, on the live order
        // list.
        Intent intent = new Intent(context, ammsLiveOrderListActivity.class);
        intent.putExtra("tab_selected_index", selectedIndex);
        intent.putExtra("type_position", typePosition);
        startIntent(context, intent);
    }

    public static void openLiveVideoDetailsList(Context context, int index, ArrayList<ammsVideoListEntity.VideoInfoBean> list, boolean isPlayBack) {
        // The list travels as a Serializable extra, with live_video_index as the starting
        // position. openLiveVideoDetails passes a single bean to a different screen instead.
        Intent intent = new Intent(context, ammsLiveVideoDetailsActivity2.class);
        intent.putExtra("live_video_index", index);
        intent.putExtra("live_video_list", list);
        intent.putExtra("live_is_paly_back", isPlayBack);
        startIntent(context, intent);
    }

    public static void openLiveVideoDetails(Context context, ammsVideoListEntity.VideoInfoBean bean, boolean isPlayBack) {
        Intent intent = new Intent(context, ammsLiveVideoDetailsActivity.class);
        intent.putExtra("live_video_info", bean);
        intent.putExtra("live_is_paly_back", isPlayBack);
        startIntent(context, intent);
    }

    /**
     * 直播商品详情，自定义店商品跳转自定义店详情
     */
    public static void openLiveGoodsDetails(Context context, String anchorId, String goodsId, int fromType, int shopType,
            ammsLiveGoodsTypeListEntity.GoodsInfoBean bean) {
        // An empty goods id stops here with a toast. Custom-shop goods go to
        // openCustomShopGoodsDetailsAnchor with the anchor and from type, dropping bean; others
        // open the live goods screen with all four extras.
        if (TextUtils.isEmpty(goodsId)) {
            ammsToastUtils.showMessage(context, "\u5546\u54c1\u4e0d\u5b58\u5728");
            return;
        }
        if (ammsBaseShoppingCartUtils.isCustomShop(shopType)) {
            openCustomShopGoodsDetailsAnchor(context, goodsId, anchorId, fromType);
            return;
        }
        Intent intent = new Intent(context, ammsLiveGoodsDetailsActivity.class);
        intent.putExtra("anchor_id", anchorId);
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("from_type", fromType);
        intent.putExtra("goods_info", bean);
        startIntent(context, intent);
    }

    public static void openLiveGoodsSelect(final Context mContext, final int pageFunction) {
        // Asks ammsLiveUserUtils whether the user is a shop before opening. The answer is passed
        // as user_is_shop, and the launch goes through startLiveGoodsSelectIntent.
        ammsLiveUserUtils.checkUserIsShop(mContext, true, new ammsLiveUserUtils.OnResultListener() {
            @Override
            public void onSuccess(boolean isShop) {
                Intent intent = new Intent(mContext, ammsLiveGoodsSelectActivity.class);
                intent.putExtra("page_function", pageFunction);
                intent.putExtra("user_is_shop", isShop);
                startLiveGoodsSelectIntent(mContext, intent);
            }
        });
    }

    /**
     * 视频列表
     *
     * @param mContext mContext
     */
    public static void openVideoList(Context mContext, int top, int selectedIndex, int type) {
        // Parameters and keys cross over: selectedIndex goes to INTENT_POS, type to INTENT_CAT_ID,
        // and top to INTENT_PAGE.
        Intent intent = new Intent(mContext, ammsVideoListActivity.class);
        intent.putExtra("INTENT_POS", selectedIndex);
        intent.putExtra("INTENT_CAT_ID", type);
        intent.putExtra("INTENT_PAGE", top);
        startIntent(mContext, intent);
    }


    public static void openH5Url(final Context mContext, boolean isH5UseApi, String url, String host_path, final String ext_data) {
        // With isH5UseApi true the URL is used as given; otherwise getH5Url first combines it with
        // host_path. Both paths end in openApiLinkH5 with an empty title.
        if (isH5UseApi) {
            openApiLinkH5(mContext, url, "", ext_data);
        } else {
            ammsWebUrlHostUtils.getH5Url(mContext, url, host_path, new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
                @Override
                public void onGetUrl(String fullUrl) {
                    openApiLinkH5(mContext, fullUrl, "", ext_data);
                }
            });
        }
    }

    /**
     * 从服务端获取配置并打开微信小程序
     */
    public static void openMiniProgram(final Context mContext) {
        // Fetches the mini program settings from the server, then launches by original id through
        // the WeChat SDK. An empty id shows a toast and sends nothing.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getWxSmallSetting("").enqueue(new ammsNewSimpleHttpCallback<ammsMiniProgramEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
            }

            @Override
            public void onEntityReceived(ammsMiniProgramEntity entity) {
                super.onEntityReceived(entity);
                if (TextUtils.isEmpty(entity.getSmall_original_id())) {
                    ammsToastUtils.showMessage(mContext, "\u5c0f\u7a0b\u5e8fid\u4e0d\u80fd\u4e3a\u7a7a");
                    return;
                }
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                // The request sets only userName, so path and mini program type keep the SDK
                // defaults.
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = entity.getSmall_original_id();
                iwxapi.sendReq(req);
            }
        });
    }

    /**
     * 根据json参数打开微信小程序
     */
    public static void openMiniProgramJson(Context context, String json) {
        // Null JSON, JSON that parses to null, and a missing userName each stop with a toast.
        // Parse exceptions are caught and only printed.
        if (json == null) {
            ammsToastUtils.showMessage(context, "\u5c0f\u7a0b\u5e8f\u4fe1\u606f\u4e0d\u80fd\u4e3a\u7a7a");
            return;
        }
        try {
            ammsMiniProgramEntity entity = new Gson().fromJson(json, ammsMiniProgramEntity.class);
            if (entity == null) {
                ammsToastUtils.showMessage(context, "\u5c0f\u7a0b\u5e8f\u4fe1\u606f\u4e0d\u80fd\u4e3a\u7a7a");
                return;
            }
            if (TextUtils.isEmpty(entity.getUserName())) {
                ammsToastUtils.showMessage(context, "\u5c0f\u7a0b\u5e8fid\u4e0d\u80fd\u4e3a\u7a7a");
                return;
            }
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = entity.getUserName();
            // The path is set only when non-empty, so an empty path keeps the SDK default.
            if (!TextUtils.isEmpty(entity.getPath())) {
                req.path = entity.getPath();
            }
            String miniprogramType = entity.getMiniprogram_type();
            // Maps the miniprogram_type text to the SDK code: test gives 1, preview gives 2, and
            // anything else, including null, gives 0.
            if (TextUtils.equals(miniprogramType, "test")) {
                req.miniprogramType = 1;
            } else if (TextUtils.equals(miniprogramType, "preview")) {
                req.miniprogramType = 2;
            } else {
                req.miniprogramType = 0;
            }
            iwxapi.sendReq(req);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 微信客服
     */
    public static void openWxServiceChat(Context context, String corpId, String url) {
        // Both corpId and url must be non-empty; otherwise a not-configured toast is shown and
        // nothing is sent.
        if (!TextUtils.isEmpty(corpId) && !TextUtils.isEmpty(url)) {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            // 微信客服需要的最低微信版本
            if (iwxapi.getWXAppSupportAPI() >= 671090490) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = corpId;
                req.url = url;
                iwxapi.sendReq(req);
            } else {
                // Below the required support level nothing is sent; the user sees only an update
                // toast.
                ammsToastUtils.showMessage(context,
                        "\u5f53\u524d\u5fae\u4fe1\u7248\u672c\u4e0d\u652f\u6301\uff0c\u8bf7\u66f4\u65b0\u5230\u5fae\u4fe1\u7248\u672c");
            }
            return;
        }
        ammsToastUtils.showMessage(context, "\u5fae\u4fe1\u5ba2\u670d\u672a\u914d\u7f6e");
    }

    /**
     * 美团：优先打开美团App，其次微信小程序，最后H5
     */
    public static void openMeituan(Context context, String url, String path) {
        // Tries three routes in order and returns after the first available one: the Meituan app
        // through its URL scheme with url encoded as a query value, then a WeChat mini program at
        // the given path when WeChat is installed, then the in-app Alibc H5 screen with
        // not_hook_url set to true.
        if (ammsAppCheckUtils.isAppInstalled(context, ammsAppCheckUtils.PackNameValue.Meituan)) {
            Intent intent = new Intent();
            intent.setData(Uri.parse(String.format("imeituan://www.meituan.com/web?url=%s", URLEncoder.encode(url))));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        if (ammsAppCheckUtils.isAppInstalled(context, ammsAppCheckUtils.PackNameValue.Weixin)) {
            IWXAPI iwxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = "gh_870576f3c6f9";
            req.path = path;
            // Type 0 requests the release build of the mini program.
            req.miniprogramType = 0;
            iwxapi.sendReq(req);
            return;
        }
        openAlibcLinkH5NotHook(context, url, "", true);
    }

    public static void openMeituanCheckLocation(Context context) {
        // Location check screen for the Meituan section, started with no extras.
        startIntent(context, new Intent(context, ammsMeituanCheckLocationActivity.class));
    }

    public static void openMeituanSearch(Context context, String typeId, String typeName) {
        Intent intent = new Intent(context, ammsMeituanSearchActivity.class);
        // The type id and name go under meituan_search_type_id and meituan_search_type_name.
        intent.putExtra("meituan_search_type_id", typeId);
        intent.putExtra("meituan_search_type_name", typeName);
        startIntent(context, intent);
    }

    public static void openMeituanSeckill(final Context mContext) {
        // Login-gated; the seckill launch goes through startMeituanSeckillIntent.
        ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLogin() {
                Intent intent = new Intent(mContext, ammsMeituanSeckillActivity.class);
                startMeituanSeckillIntent(mContext, intent);
            }
        });
    }

    public static void openMeituanShopDetails(Context context, String shopId, String cat0Id, String shopPic) {
        // Shop id, top-level category id and shop picture are passed as Strings under shop_id,
        // cat0_id and shop_pic.
        Intent intent = new Intent(context, ammsMeituanShopDetailsActivity.class);
        intent.putExtra("shop_id", shopId);
        intent.putExtra("cat0_id", cat0Id);
        intent.putExtra("shop_pic", shopPic);
        startIntent(context, intent);
    }

    public static void openElema(Context context) {
        startIntentDirect(context, new Intent(context, ammsElemaActivity.class));
    }

    public static void openMsg(Context mContext) {
        // Message center, opened without extras.
        Intent intent = new Intent(mContext, ammsMsgActivity.class);
        startIntent(mContext, intent);
    }

    public static void openSmsBalanceDetails(Context context) {
        startIntent(context, new Intent(context, ammsSmSBalanceDetailsActivity.class));
    }

    public static void openBeianSuccess(Context context, String tbNickname, int platformType) {
        Intent intent = new Intent(context, ammsBeianSuccessActivity.class);
        intent.putExtra("tb_nickname", tbNickname);
        // platformType is stored as a String, so 3 becomes "3" and the screen must read it with
        // getStringExtra.
        intent.putExtra("platform_type", "" + platformType);
        startIntent(context, intent);
    }

    public static void openFeature(Context context, String id, String title) {
        // routeLink's custom case opens this with page as INTENT_ID and page_name as INTENT_TITLE.
        Intent intent = new Intent(context, ammsFeatureActivity.class);
        intent.putExtra("INTENT_ID", id);
        intent.putExtra("INTENT_TITLE", title);
        startIntent(context, intent);
    }

    public static void openCustomShopPreLimit(Context mContext) {
        Intent intent = new Intent(mContext, ammsCustomShopPreLimitActivity.class);
        startIntent(mContext, intent);
    }

    /**
     * 打开店铺（安卓原生）
     *
     * @param mContext mContext
     * @param id       id
     */
    public static void openCustomShopStore(Context mContext, String id) {
        Intent intent = new Intent(mContext, ammsCustomShopStoreActivity.class);
        // routeLink's shop_store case passes its page here as the store id.
        intent.putExtra("store_id", id);
        startIntent(mContext, intent);
    }

    /**
     * 打开自定义搜索页
     */
    public static void openCustomShopSearch(Context mContext) {
        // Custom-shop search opens empty; openCustomShopGoodsType can instead carry a search key.
        Intent intent = new Intent(mContext, ammsCustomShopSearchActivity.class);
        startIntent(mContext, intent);
    }

    /**
     * 打开H5链接
     *
     * @param mContext mContext
     * @param url      url
     * @param title    title
     */

    public static void openApiLinkH5(final Context mContext, String url, String title, final String ext_data) {
        // The Intent is created now but filled and started only when getMatchedUrl reports the
        // matched URL, so nothing opens if matching never calls back. The title is copied to a
        // final local so the anonymous listener can read it.
        final Intent intent = new Intent(mContext, ammsApiLinkH5Activity.class);
        final String finalTitle = title;
        ammsBaseWebUrlHostUtils.getMatchedUrl(mContext, url, new ammsBaseWebUrlHostUtils.OnMatchUrlListener() {
            @Override
            public void onMatched(String matchedUrl) {
                intent.putExtra("h5_url", matchedUrl);
                intent.putExtra("h5_tittle", finalTitle);
                intent.putExtra("h5_ext_data", ext_data);
                // Request code 4586327 is used for every H5 page opened this way, so callers can
                // recognise returns from these pages by that code.
                openApiLinkForResult(mContext, intent, 4586327);
            }
        });
    }

    /**
     * 打开客服页面
     */

    public static void openCustomerService(Context mContext, String url) {
        // Returns silently when the url is empty or no user info is available.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        if (userInfo == null) {
            return;
        }
        String uid = userInfo.getChat_uid();
        String name = userInfo.getNickname();
        String avatar = userInfo.getAvatar();
        String ywkf = url;
        String params;
        // Appends the chat uid, nickname and avatar with ? or &, depending on whether the URL
        // already has a ?. A base ending in /kf gives /kf?uid=U&name=N&avatar=A, while /kf?a=1
        // gives /kf?a=1&uid=U&name=N&avatar=A. The values are concatenated as they are.
        if (ywkf.contains("?")) {
            params = "&uid=" + uid + "&name=" + name + "&avatar=" + avatar;
        } else {
            params = "?uid=" + uid + "&name=" + name + "&avatar=" + avatar;
        }
        ywkf = ywkf + params;
        openH5Link(mContext, ywkf, "客服");
    }

    /**
     * 打开联盟H5跳转
     *
     * @param mContext mContext
     * @param url      url
     */

    public static void openApiLinkH5Array(final Context mContext, String url, String title, final String ext_data, final String ext_array) {
        // Same matching flow as openApiLinkH5, but it adds h5_ext_data_array and starts through
        // startApiLinkIntent, so no result is requested.
        final Intent intent = new Intent(mContext, ammsApiLinkH5Activity.class);
        final String finalTitle = title;
        ammsBaseWebUrlHostUtils.getMatchedUrl(mContext, url, new ammsBaseWebUrlHostUtils.OnMatchUrlListener() {
            @Override
            public void onMatched(String matchedUrl) {
                intent.putExtra("h5_url", matchedUrl);
                intent.putExtra("h5_tittle", finalTitle);
                intent.putExtra("h5_ext_data", ext_data);
                intent.putExtra("h5_ext_data_array", ext_array);
                startApiLinkIntent(mContext, intent);
            }
        });
    }

    /**
     * 打开地址列表页
     */
    public static void openAddressList(Context mContext, boolean is_choose_address) {
        Intent intent = new Intent(mContext, ammsAddressListActivity.class);
        // is_choose_address tells the list whether it was opened to pick an address rather than to
        // manage them.
        intent.putExtra("is_choose_address", is_choose_address);
        startIntent(mContext, intent);
    }

    /**
     * 自定义图标编辑
     */
    public static void openCustomEyeEdit(Context mContext) {
        Intent intent = new Intent(mContext, ammsCustomEyeEditActivity.class);
        // Uses startIntentDirect, like the other direct launches noted at openAd.
        startIntentDirect(mContext, intent);
    }

    /**
     * 打开跳转路由
     */
    public static void openRouteInfo(Context mContext, ammsRouteInfoBean redirectEntity) {
        // A null route bean is ignored; otherwise its fields map one to one onto routeLink's
        // parameters.
        if (redirectEntity == null) {
            return;
        }
        routeLink(mContext, redirectEntity.getType(), redirectEntity.getPage(), redirectEntity.getExt_data(), redirectEntity.getPage_name(), redirectEntity.getExt_array());
    }

    /**
     * 打开升级页面
     */
    public static void openUpgradeRoute(Context mContext, String ext_data) {
        // Wraps ext_data in a route bean tagged apilink, with a fixed page name, and hands it to
        // openRouteInfo.
        openRouteInfo(mContext, new ammsRouteInfoBean(
                "apilink",
                ext_data,
                "",
                "升级",
                null
        ));
    }

    /**
     * 自定义商品详情
     */
    public static void openCustomShopGoodsDetails(Context mContext, String goods_id, int upgrade_goods, int goods_promotion_type, int goods_promotion_level, int goods_promotion_upgrade_goods_type) {
        Intent intent = new Intent(mContext, ammsCustomShopGoodsDetailsActivity.class);
        // Promotion extras use the same renamed keys as openSureOrderCustom, so a detail page can
        // forward them to the order screen unchanged.
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("upgrade_goods", upgrade_goods);
        intent.putExtra("promotion_type", goods_promotion_type);
        intent.putExtra("promotion_level", goods_promotion_level);
        intent.putExtra("upgrade_goods_type", goods_promotion_upgrade_goods_type);
        startIntent(mContext, intent);
    }

    public static void openCustomShopGoodsDetailsEntity(Context mContext, String goods_id, ammsMyShopItemEntity model) {
        // Passes the shop item model under goods_info beside the id.
        Intent intent = new Intent(mContext, ammsCustomShopGoodsDetailsActivity.class);
        intent.putExtra("goods_info", model);
        intent.putExtra("goods_id", goods_id);
        startIntent(mContext, intent);
    }

    public static void openCustomShopGoodsDetailsAnchor(Context mContext, String goods_id, String anchor_id, int fromType) {
        // Used by openLiveGoodsDetails and by routeLink's shop_goods case, which passes an empty
        // anchor and from type 0.
        Intent intent = new Intent(mContext, ammsCustomShopGoodsDetailsActivity.class);
        intent.putExtra("goods_id", goods_id);
        intent.putExtra("anchor_id", anchor_id);
        intent.putExtra("from_type", fromType);
        startIntent(mContext, intent);
    }

    /**
     * 自定义商品类型列表
     */
    public static void openCustomShopGoodsType(Context mContext, String name, String id, boolean isGoodsSearch, String goods_search_key) {
        // routeLink's shop_category case passes isGoodsSearch false and an empty search key.
        Intent intent = new Intent(mContext, ammsCustomShopGoodsTypeActivity.class);
        intent.putExtra("commodity_type_name", name);
        intent.putExtra("commodity_type_id", id);
        intent.putExtra("is_goods_search", isGoodsSearch);
        intent.putExtra("goods_search_key", goods_search_key);
        startIntent(mContext, intent);
    }

    /**
     * 弹框分类：优先使用缓存，否则从服务端获取
     */
    public static void openDirDialogFromCategory(final Context mContext, final String key, final String title) {
        // Cached category entries from ammsDirDialogUtil are shown without a request. Only a cache
        // miss, where getExtends returns null, fetches from the server behind a progress dialog.
        List<ammsDirDialogEntity.ListBean.ExtendsBean> list = ammsDirDialogUtil.getInstance().getExtends(key);
        if (list != null) {
            showDirDialogList(mContext, title, list);
            return;
        }
        showLoading(mContext);
        ammsNetManager.getInstance().createService(ammsNetApi.class).getDirDialog(ammsStringUtils.nullToEmpty(key))
                .enqueue(new ammsNewSimpleHttpCallback<ammsDirDialogEntity>(mContext) {
            // Does not call super; it dismisses the progress dialog and shows its own failure
            // toast instead.
            @Override
            public void showErrorToast(int code, String msg) {
                dismissLoading(mContext);
                ammsToastUtils.showMessage(mContext, "\u83b7\u53d6\u5931\u8d25");
            }

            @Override
            public void onEntityReceived(ammsDirDialogEntity entity) {
                super.onEntityReceived(entity);
                dismissLoading(mContext);
                // A missing list is treated as a failure. Otherwise the entries are cached under
                // the key, with null mapped through nullToEmpty, before the dialog shows, so a
                // later call for that key can read the cache.
                ammsDirDialogEntity.ListBean listBean = entity.getList();
                if (listBean == null) {
                    ammsToastUtils.showMessage(mContext, "\u83b7\u53d6\u5931\u8d25");
                    return;
                }
                List<ammsDirDialogEntity.ListBean.ExtendsBean> extendsX = listBean.getExtendsX();
                ammsDirDialogUtil.getInstance().putExtends(ammsStringUtils.nullToEmpty(key), extendsX);
                showDirDialogList(mContext, title, extendsX);
            }
        });
    }

    public static void showDirDialogList(final Context mContext, String title, List<ammsDirDialogEntity.ListBean.ExtendsBean> list) {
        // Picking an item feeds its type, page, ext_data, name and ext_array back into routeLink,
        // so an entry can lead to any route type, including another category popup. A null item is
        // ignored.
        ammsDialogManager.getInstance(mContext).showDirDialog(title, list, new ammsDialogManager.OnDirDialogListener() {
            @Override
            public void onItemSelected(ammsDirDialogEntity.ListBean.ExtendsBean bean) {
                if (bean != null) {
                    routeLink(mContext, bean.getType(), bean.getPage(), bean.getExt_data(), bean.getName(),
                            bean.getExt_array());
                }
            }
        });
    }

    public static ammsBaseActivity getBaseActivity(Context context) {
        // Returns null for any context that is not an ammsBaseActivity, including null;
        // showLoading and dismissLoading then do nothing.
        return context != null && context instanceof ammsBaseActivity ? (ammsBaseActivity) context : null;
    }

    public static void showLoading(Context context) {
        if (getBaseActivity(context) != null) {
            getBaseActivity(context).showProgressDialog();
        }
    }

    public static void dismissLoading(Context context) {
        if (getBaseActivity(context) != null) {
            getBaseActivity(context).dismissProgressDialog();
        }
    }

    /**
     * 通用跳转路由
     *
     * @param mContext   mContext
     * @param type       type
     * @param page       page
     * @param ext_data   ext_data
     * @param page_name  page_name
     * @param ext_array  ext_array
     */

    public static void routeLink(
            final Context mContext, String type,
            final String page, final String ext_data, final String page_name, final String ext_array) {
        // A null or empty type does nothing. Unknown types fall through to default and also do
        // nothing, so a new server type needs its own case here.
        if (TextUtils.isEmpty(type)) {
            return;
        }

        switch (type) {
            case "apilink_center":
                // Login-gated. A myshop/index page is mapped to native screens when its fragment
                // matches: #/store/order opens the custom order list on tab 0 with an index from
                // the URL, #/store/fansOrder opens tab 1, and #/store/index opens the shop home.
                // Anything else opens as in-app H5.
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (page.contains("myshop/index")) {
                            if (page.contains("#/store/order")) {
                                // Checks index=1 through index=4 in that order and takes the first
                                // substring that matches, defaulting to 0. A page containing
                                // index=3 yields 3; one with no index yields 0.
                                int index = page.contains("index=1") ? 1
                                        : page.contains("index=2") ? 2
                                        : page.contains("index=3") ? 3 : page.contains("index=4") ? 4 : 0;
                                openCustomOrderList(mContext, 0, index);
                                return;
                            }
                            if (page.contains("#/store/fansOrder")) {
                                openCustomOrderList(mContext, 1, 0);
                                return;
                            }
                            if (page.contains("#/store/index")) {
                                openCustomShopMine(mContext);
                                return;
                            }
                        }
                        openApiLinkH5(mContext, page, page_name, ext_data);
                    }
                });
                break;
            case "OneKey":
                // Login-gated; the one-key URL is resolved asynchronously and opened as H5 with a
                // fixed title.
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsBaseWebUrlHostUtils.getOneKeyUrl(mContext, new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
                            @Override
                            public void onGetUrl(String url) {
                                openH5Link(mContext, url, "\u4e00\u952e\u8f6c\u94fe");
                            }
                        });
                    }
                });
                break;
            case "popup_category":
                // page is the category cache key and page_name the dialog title.
                openDirDialogFromCategory(mContext, page, page_name);
                break;
            case "custom":
                openFeature(mContext, page, page_name);
                break;
            case "goods_custom_s":
            case "goods_custom":
                // is_custom defaults to 1. When ext_array parses, optInt returns 0 for a missing
                // key, so an ext_array without is_custom yields 0, while unparsable JSON keeps 1.
                // ext_data is the commodity type, 0 if it is not an integer.
                int isCustom = 1;
                if (!TextUtils.isEmpty(ext_array)) {
                    try {
                        JSONObject jsonObject = new JSONObject(ext_array);
                        isCustom = jsonObject.optInt("is_custom");
                    } catch (Exception e) {
                    }
                }
                openCommodityDetailsCustom(mContext, page, ammsStringUtils.parseIntOrDefault(ext_data, 0), isCustom);
                break;
            case "native_center":
            case "order":
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // These two pages are matched with the full /android/ prefix. Any other
                        // page goes to routeAndroidPage, which adds that prefix itself, so pages
                        // sent there are given without it.
                        if (TextUtils.equals(page, "/android/TBSearchImgPage")) {
                            openTakePhotoWithCheck(mContext);
                        } else if (TextUtils.equals(page, "/android/OldTBSearchImgPage")) {
                            openTbSearchImg(mContext);
                        } else {
                            routeAndroidPage(mContext, page, ext_data, page_name);
                        }
                    }
                });
                break;
            case "shop_category":
                // Note the order: page_name becomes the type name and page the type id.
                openCustomShopGoodsType(mContext, page_name, page, false, "");
                break;
            case "outlink":
                if (!TextUtils.isEmpty(page)) {
                    if (!page.contains("http://") && !page.contains("https://")) {
                        openExternalUrl(mContext, page);
                        break;
                    }
                    openApiLink(mContext, page, page_name, ext_data);
                }
                break;
            case "native":
                routeAndroidPage(mContext, page, ext_data, page_name);
                break;
            case "ualink":
            case "apilink":
                openApiLinkH5(mContext, page, page_name, ext_data);
                break;
            case "uni_mp":
                if (mContext instanceof ammsBaseActivity) {
                    // Stores the page name in ammsACache under KEY_MP_TITLE before opening, so the
                    // title is available to whatever reads that key. The query is the page field
                    // of the ext_data JSON, and stays empty when ext_data is empty or does not
                    // parse.
                    ammsACache.get(mContext).put(ammsUniAppUtil.KEY_MP_TITLE, ammsStringUtils.nullToEmpty(page_name));
                    String query = "";
                    if (!TextUtils.isEmpty(ext_data)) {
                        ammsUniMpExtDateEntity uniMpExtDateEntity = ammsJsonUtils.fromJson(ext_data, ammsUniMpExtDateEntity.class);
                        if (uniMpExtDateEntity != null) {
                            query = uniMpExtDateEntity.getPage();
                        }
                    }
                    ammsUniAppManager.openUniMp(mContext, page, ammsStringUtils.nullToEmpty(query));
                    break;
                }
                // Contexts that are not an ammsBaseActivity take the same steps as the branch
                // above.
                ammsACache.get(mContext).put(ammsUniAppUtil.KEY_MP_TITLE, ammsStringUtils.nullToEmpty(page_name));
                String query = "";
                if (!TextUtils.isEmpty(ext_data)) {
                    ammsUniMpExtDateEntity entity = ammsJsonUtils.fromJson(ext_data, ammsUniMpExtDateEntity.class);
                    if (entity != null) {
                        query = entity.getPage();
                    }
                }
                ammsUniAppManager.openUniMp(mContext, page, ammsStringUtils.nullToEmpty(query));
                break;
            case "shop_goods":
                // Custom-shop goods are opened by page id with no anchor and from type 0.
                openCustomShopGoodsDetailsAnchor(mContext, page, "", 0);
                break;
            case "shop_store":
                openCustomShopStore(mContext, page);
                break;
            case "miniprogram":
                // ext_data holds the mini program JSON, which openMiniProgramJson parses.
                openMiniProgramJson(mContext, ext_data);
                break;
            case "taobao_activities":
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // The activity type is the type field of ext_array, or an empty string
                        // when ext_array is empty or cannot be parsed. It is passed to
                        // ammsTkJumpAppUtils.openByType with the raw route fields.
                        String activityType;
                        if (!TextUtils.isEmpty(ext_array)) {
                            try {
                                activityType = new Gson().fromJson(ext_array, ammsTkActivityParamBean.class).getType();
                            } catch (Exception e) {
                                activityType = "";
                            }
                        } else {
                            activityType = "";
                        }
                        ammsTkJumpAppUtils.openByType(mContext, activityType, page, ext_data, ext_array);
                    }
                });
                break;
            case "baichuanlink":
                // baichuanlink and tbactive open the same Alibc H5 screen with title and ext_data.
                openAlibcLinkH5Ext(mContext, page, page_name, ext_data);
                break;
            case "tbactive":
                openAlibcLinkH5Ext(mContext, page, page_name, ext_data);
                break;
            case "goods":
                // goods opens a plate category with page as its id and page_name as its name.
                openPlateCommodityType(mContext, page_name, page);
                break;
            case "apilink_s":
                // The URL is built from the resolved host by concatenation: host H, page /p and
                // xid X give H/p?xid=X.
                ammsBaseWebUrlHostUtils.getH5Host(mContext, new ammsBaseWebUrlHostUtils.GetH5HostListener() {
                    @Override
                    public void onGetHost(String host, String xid) {
                        openApiLinkH5(mContext, host + page + "?xid=" + xid, page_name, ext_data);
                    }
                });
                break;
            case "apilink_center_s":
                // Same URL building as apilink_s, behind the login check.
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        ammsBaseWebUrlHostUtils.getH5Host(mContext, new ammsBaseWebUrlHostUtils.GetH5HostListener() {
                            @Override
                            public void onGetHost(String host, String xid) {
                                openApiLinkH5(mContext, host + page + "?xid=" + xid, page_name, ext_data);
                            }
                        });
                    }
                });
                break;
            case "pdd_generate":
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // Login-gated; ammsTkJumpAppUtils.checkBeianThenOpen receives all the
                        // route fields.
                        ammsTkJumpAppUtils.checkBeianThenOpen(mContext, page, page_name, ext_data, ext_array);
                    }
                });
                break;
            case "native_shop":
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // Shares the myshop/index shortcuts with apilink_center, then marks the
                        // URL with from=native unless it already contains that text. An empty page
                        // skips both steps and is passed on as it is.
                        String url = page;
                        if (!TextUtils.isEmpty(url)) {
                            if (page.contains("myshop/index")) {
                                if (page.contains("#/store/order")) {
                                    int index = page.contains("index=1") ? 1
                                            : page.contains("index=2") ? 2
                                            : page.contains("index=3") ? 3 : page.contains("index=4") ? 4 : 0;
                                    openCustomOrderList(mContext, 0, index);
                                    return;
                                }
                                if (page.contains("#/store/fansOrder")) {
                                    openCustomOrderList(mContext, 1, 0);
                                    return;
                                }
                                if (page.contains("#/store/index")) {
                                    openCustomShopMine(mContext);
                                    return;
                                }
                            }
                            // 标记页面来自原生入口
                            Set<String> queryParameterNames = Uri.parse(url).getQueryParameterNames();
                            // Query names come from Uri.parse, which reads only the part before
                            // any #. With no query, ?from=native is appended. With a query and a
                            // #/ fragment, ?from=native is appended after the fragment; with a
                            // query and no #/, &from=native is appended, so /x?a=1 becomes
                            // /x?a=1&from=native.
                            if (!url.contains("from=native")) {
                                if (queryParameterNames != null && queryParameterNames.size() != 0) {
                                    if (url.contains("#/")) {
                                        url = url + "?from=native";
                                    } else {
                                        url = url + "&from=native";
                                    }
                                } else {
                                    url = url + "?from=native";
                                }
                            }
                        }
                        // isH5UseApi is true, so the marked URL goes unchanged to openApiLinkH5.
                        openH5Url(mContext, true, url, "", ext_data);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * QQ私聊
     */
    public static void openQqChat(Context mContext, String qq) {
        // The QQ number is appended raw to the chat scheme URL. The chat opens only when
        // isQqInstalled finds the QQ package; otherwise a toast is shown.
        String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qq;
        if (isQqInstalled(mContext)) {
            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } else {
            ammsToastUtils.showMessage(mContext, "您的QQ版本过低或您当前未安装QQ,请安装最新版QQ后再试");
        }
    }

    /**
     * 本地跳转
     *
     * @param mContext mContext
     * @param page     page
     */
    public static void routeAndroidPage(final Context mContext, String page, String extData, String pageName) {
        // Cases switch on the prefixed router string, but navigation uses page without the prefix:
        // page NewFansPage matches /android/NewFansPage and navigates to NewFansPage with TITLE
        // set. Cases that return handle the page themselves and never reach ammsRouterManager.
        String router = "/android/" + page;
        Bundle bundle;
        switch (router) {
            case "/android/BusinessCollegePge":
                bundle = new Bundle();
                bundle.putString("INTENT_TITLE", pageName);
                break;
            case "/android/WithdrawMoneyPage":
                bundle = new Bundle();
                // The withdraw page always opens as type 0 from a route.
                bundle.putInt("withDraw_type", 0);
                break;
            case "/android/CommodityDetailsPage":
                bundle = new Bundle();
                // Here ext_data is stored as commodity_id, and commodity_type is
                // passed as a string, not an int.
                bundle.putString("commodity_id", extData);
                bundle.putString("commodity_type", extData);
                break;
            case "/android/KsContentVideoPage":
                // With no Kuaishou content position id configured, a toast is shown instead of the
                // ad page.
                if (TextUtils.isEmpty(ammsAdConstant.ammsKuaishouAd.CONTENT_POS_ID)) {
                    ammsToastUtils.showMessage(mContext, "\u9875\u9762\u672a\u914d\u7f6e");
                    return;
                }
                openKsSubAd(mContext);
                return;
            case "/android/MiniProgram":
                openMiniProgram(mContext);
                return;
            case "/android/CommodityPlatePage":
                // ext_data carries the plate id, as the JS bridge's params do.
                openPlateCommodityType(mContext, pageName, extData);
                return;
            case "/android/AnchorCenterPage":
                // Effective anchors go to the anchor center and everyone else to the apply screen.
                // A status failure shows the server's message.
                ammsLivePermissionManager.checkUserStatus(mContext, false, new ammsLivePermissionManager.UserStatusListener() {
                    @Override
                    public void onUserStatus(boolean isAnchor, boolean isAnchorEffective, int status) {
                        if (isAnchorEffective) {
                            openAnchorCenter(mContext);
                        } else {
                            openApplyLive(mContext);
                        }
                    }

                    @Override
                    public void onFailure(int status, String msg) {
                        ammsToastUtils.showMessage(mContext, msg);
                    }
                });
                return;
            case "/android/MeiqiaPage":
                // The chat starts directly through ammsMeiqiaManager instead of a page route.
                ammsMeiqiaManager.getInstance(mContext).startChat();
                return;
            case "/android/WXServiceChatPage": {
                // The chat id and URL both come from the parsed ext_data, and openWxServiceChat
                // checks them for emptiness.
                ammsH5CommBean commBean = ammsJsUtils.parseCommBean(extData);
                String wechatChatUrl = commBean.getWechat_chat_url();
                openWxServiceChat(mContext, commBean.getWechat_chat_id(), wechatChatUrl);
                return;
            }
            case "/android/NewFansPage":
                bundle = new Bundle();
                bundle.putString("TITLE", pageName);
                break;
            case "/android/DouQuanPage":
                bundle = new Bundle();
                bundle.putString("title", pageName);
                break;
            case "/android/OrderMenuSingle":
                bundle = new Bundle();
                bundle.putString("PLATFORM_TYPE", extData);
                // page is rewritten so navigation targets OrderListPage, with ext_data passed as
                // PLATFORM_TYPE.
                page = "OrderListPage";
                break;
            case "/android/ShoppingCartPage":
                bundle = new Bundle();
                bundle.putBoolean("is_shopping_cart", true);
                // Opens the cart page with is_shopping_cart set to true and a fixed title under
                // h5_tittle.
                bundle.putString("h5_tittle", "\u8d2d\u7269\u8f66");
                break;
            case "/android/MentorWechat":
                new ammsMentorWechatUtil(mContext, pageName).requestWechat();
                return;
            case "/android/ScanPoster":
                openCapture(mContext, true);
                return;
            case "/android/MaterialPage": {
                bundle = new Bundle();
                // The robot flag is set only when params exist and from equals robot; the title is
                // set in every case.
                ammsH5CommBean.H5ParamsBean params = ammsJsUtils.parseCommBean(extData).getParams();
                if (params != null) {
                    String from = params.getFrom();
                    if (!TextUtils.isEmpty(from) && from.equals("robot")) {
                        bundle.putBoolean("INTENT_isFrom_robot", true);
                    }
                }
                bundle.putString("INTENT_TITLE", pageName);
                break;
            }
            case "/android/OrderMenuPage":
                bundle = new Bundle();
                bundle.putString("TITLE", pageName);
                break;
            case "/android/ElamaPage":
                // Login-gated; once logged in, the shared flag decides between opening directly
                // and running the check first.
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // Once beiAnChecked is set, the remote check is skipped. Note that this
                        // listener reports shouldSkip as false and does not set the flag
                        // itself.
                        if (ammsCommonConstants.beiAnChecked) {
                            openElema(mContext);
                        } else {
                            ammsCheckBeiAnUtils.getInstance().checkBeiAnDefault(mContext, new ammsCheckBeiAnUtils.BeiAnListener() {
                                @Override
                                public void onPass() {
                                    openElema(mContext);
                                }

                                @Override
                                public boolean shouldSkip() {
                                    return false;
                                }

                                @Override
                                public void dismissLoading() {
                                }

                                @Override
                                public void showLoading() {
                                }
                            });
                        }
                    }
                });
                return;
            case "/android/DuoMaiShopPage":
                bundle = new Bundle();
                bundle.putString("TITLE", pageName);
                break;
            case "/android/CheckBeian":
                // Always runs the check, since shouldSkip is false, and shows a success toast on
                // pass. It neither sets beiAnChecked nor opens a page.
                ammsCheckBeiAnUtils.getInstance().checkBeiAnDefault(mContext, new ammsCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public void onPass() {
                        ammsToastUtils.showMessage(mContext, "\u60a8\u5df2\u5b8c\u6210\u6dd8\u5b9d\u6e20\u9053\u6388\u6743~");
                    }

                    @Override
                    public boolean shouldSkip() {
                        return false;
                    }

                    @Override
                    public void dismissLoading() {
                    }

                    @Override
                    public void showLoading() {
                    }
                });
                return;
            default:
                // Unlisted pages navigate with a null bundle.
                bundle = null;
                break;
        }

        // ammsRouterManager resolves the page name; only OrderMenuSingle changes page before this
        // point.
        ammsRouterManager.getInstance().navigate(page, bundle);
    }

    /**
     * 判断是否安装QQ
     */
    public static boolean isQqInstalled(Context mContext) {
        PackageInfo packageInfo = null;
        try {
            // getPackageInfo throws when the package is missing. The exception is caught and
            // leaves packageInfo null, so the result is false.
            packageInfo = mContext.getPackageManager().getPackageInfo(
                    "com.tencent.mobileqq", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (packageInfo == null) {
            return false;//如果没找到包名则没安装
        } else {
            return true;//找到了这个包名则已安装
        }

    }

    /**
     * 身份信息
     */
    public static void openRealNameCertification(Context mContext) {
        // Real-name certification screen, opened with no extras.
        Intent intent = new Intent(mContext, ammsRealNameCertificationActivity.class);
        startIntent(mContext, intent);
    }

    public static void openApiLinkForResult(Context context, Intent intent, int requestCode) {
        // Every H5 link opened by openApiLinkH5 passes through here with its request code.
        startIntentForResult(context, intent, requestCode);
    }

    public static void startApiLinkIntent(Context context, Intent intent) {
        // Each start hook below forwards to startIntent unchanged. They are used by
        // openApiLinkH5Array, openLiveGoodsSelect, openShoppingCart, openCustomShopMine,
        // openTakePhotoWithCheck and openMeituanSeckill respectively.
        startIntent(context, intent);
    }

    public static void startLiveGoodsSelectIntent(Context context, Intent intent) {
        startIntent(context, intent);
    }

    public static void startShoppingCartIntent(Context context, Intent intent) {
        startIntent(context, intent);
    }

    public static void startCustomShopMineIntent(Context context, Intent intent) {
        startIntent(context, intent);
    }

    public static void startTakePhotoIntent(Context context, Intent intent) {
        startIntent(context, intent);
    }

    public static void startMeituanSeckillIntent(Context context, Intent intent) {
        // Launch hook for the login-gated Meituan seckill flow.
        startIntent(context, intent);
    }

}
