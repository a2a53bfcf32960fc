package com.ixvavel.app.ui.homePage.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belrovio.act.ammsBaseCommodityDetailsActivity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsCommoditySuningshopDetailsEntity;
import com.belrovio.entity.ammsCommodityTaobaoDetailsEntity;
import com.belrovio.entity.ammsCommodityVipshopDetailsEntity;
import com.belrovio.entity.ammsDYGoodsInfoEntity;
import com.belrovio.entity.ammsExchangeConfigEntity;
import com.belrovio.entity.ammsGoodsInfoCfgEntity;
import com.belrovio.entity.ammsVideoInfoBean;
import com.belrovio.entity.ammsVipshopUrlEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsNumberUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientTextView;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.entity.commodity.ammsPddShopInfoEntity;
import com.ixvavel.app.manager.ammsPageManager;
import java.util.ArrayList;
import java.util.List;

@Router(path = "/android/CommodityDetailsPage")
public class ammsCommodityDetailsActivity extends ammsBaseCommodityDetailsActivity {

    public static final String COMMODITY_TYPE_KEY = "commodity_type";
    public static final String COMMODITY_INTRODUCE = "commodity_introduce";
    public static final String IS_CUSTOM = "IS_CUSTOM";

    public String commodityId;
    public ammsRoundGradientTextView buyButton2;
    public ammsRoundGradientTextView couponButton;
    public String shareUrl;
    public String fanPrice;
    public ammsDialogManager dialogManager;
    public ammsCommodityInfoBean commodityInfo;
    public ammsExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public ammsVipshopUrlEntity.VipUrlInfo vipUrlInfo;
    public ammsPddShopInfoEntity.ListBean pddShopInfo;
    public ammsVideoInfoBean videoInfo;
    public String couponId;
    public String subTitle;
    public String title;
    public String introduce;
    public String image;
    public String brandName;
    public ammsDYGoodsInfoEntity dyGoodsInfo;
    public String subsidyPrice;
    public String goodsKey;
    public String adRewardShow;
    public int platformType;
    public String imageUrl;
    public TextView homeText;
    public TextView collectText;
    public ammsRoundGradientTextView buyButton;
    public String quanLink = "";
    public String shopId = "";
    public String brokerageAmount = "";
    public String commissionRate = "";
    public String bizSceneId = "";
    public int rewardCount = 0;
    public String customText = "";
    public String bottomLabel = "";
    public String couponText = "";
    public boolean isPddAuthorized = false;
    public List<ammsCommodityInfoBean> commodityList = new ArrayList<>();
    public String upgradeMsg = "";
    public String couponDesc = "";
    public String platformText = "";
    public boolean isCouponShown = false;
    public String couponLabel = "";

    /**
     * 请求唯品会商品详情接口并解析数据。
     */
    public final void loadVipshopDetail() {
        // The error callback and the success callback below may each run for this request; the
        // success path fills most of the page from the returned entity.
        ammsNetManager.getInstance().getApi().getVipshopGoodsDetail(commodityId).enqueue(new ammsNewSimpleHttpCallback<ammsCommodityVipshopDetailsEntity>(mContext) {
            @Override
            public void showErrorToast(int i, String str) {
                super.showErrorToast(i, str);
                // An error code of 0 is passed on as 5001, so staticLoadSkuById never receives 0
                // from this callback. Any other code is passed through unchanged.
                if (i == 0) {
                    staticLoadSkuById(ammsCommodityDetailsActivity.this, 5001, str);
                } else {
                    staticLoadSkuById(ammsCommodityDetailsActivity.this, i, str);
                }
            }

            @Override
            public void onEntityReceived(ammsCommodityVipshopDetailsEntity vipshopDetailsEntity) {
                super.onEntityReceived(vipshopDetailsEntity);
                staticLoadPriceChart(ammsCommodityDetailsActivity.this);
                quanLink = vipshopDetailsEntity.getQuan_link();
                setGoodsTitle(ammsCommodityDetailsActivity.this, vipshopDetailsEntity.getAd_reward_price());
                setPddShopInfo(ammsCommodityDetailsActivity.this, vipshopDetailsEntity.getAd_reward_content());
                setShopName(ammsCommodityDetailsActivity.this, vipshopDetailsEntity.getAd_reward_show());
                staticLoadPddAuth(ammsCommodityDetailsActivity.this);
                setCategoryId(ammsCommodityDetailsActivity.this, vipshopDetailsEntity.getSubsidy_price());
                setShareUrl(ammsCommodityDetailsActivity.this, staticFormatVipshopDetails(ammsCommodityDetailsActivity.this, vipshopDetailsEntity));
                List<String> images = vipshopDetailsEntity.getImages();
                staticLoadImages(ammsCommodityDetailsActivity.this, images);
                List<String> imagesDetail = vipshopDetailsEntity.getImages_detail();
                // When the entity has no detail images, either null or an empty list, the main
                // images are used instead. That way staticLoadVideoList always gets the same list
                // as staticLoadImages in that case, rather than null or nothing.
                if (imagesDetail == null || imagesDetail.size() == 0) {
                    imagesDetail = images;
                }
                staticLoadVideoList(ammsCommodityDetailsActivity.this, imagesDetail);
                // This step only runs while videoInfo is still null. A video already set on the
                // page is not replaced by the entity's video fields.
                if (videoInfo == null) {
                    staticShowSpec(ammsCommodityDetailsActivity.this,
                            String.valueOf(vipshopDetailsEntity.getIs_video()),
                            vipshopDetailsEntity.getVideo_link(),
                            vipshopDetailsEntity.getImage());
                }
                staticLoadFullInfo(ammsCommodityDetailsActivity.this,
                        staticFormatSpec(ammsCommodityDetailsActivity.this, vipshopDetailsEntity.getTitle(), vipshopDetailsEntity.getSub_title()),
                        vipshopDetailsEntity.getOrigin_price(), vipshopDetailsEntity.getCoupon_price(),
                        vipshopDetailsEntity.getFan_price(), vipshopDetailsEntity.getFan_price_share(),
                        vipshopDetailsEntity.getDiscount(), vipshopDetailsEntity.getScore_text());
                staticLoadTag(ammsCommodityDetailsActivity.this, vipshopDetailsEntity.getIntroduce());
                staticLoadShopBrand(ammsCommodityDetailsActivity.this, vipshopDetailsEntity.getQuan_price(),
                        vipshopDetailsEntity.getCoupon_start_time(), vipshopDetailsEntity.getCoupon_end_time());
                ammsCommodityVipshopDetailsEntity.UpgradeEarnMsgBean gradeMsg = vipshopDetailsEntity.getUpgrade_earn_msg();
                // A missing upgrade message is swapped for an empty bean. Its getters can then be
                // called without a null check, and the bullet text gets whatever an empty bean
                // returns.
                if (gradeMsg == null) gradeMsg = new ammsCommodityVipshopDetailsEntity.UpgradeEarnMsgBean();
                staticLoadBulletText(ammsCommodityDetailsActivity.this, gradeMsg.getMoney(),
                        gradeMsg.getMsg(), gradeMsg.getNative_url());
                String brandLogo = vipshopDetailsEntity.getBrand_logo();
                staticLoadSkuPrice(ammsCommodityDetailsActivity.this, vipshopDetailsEntity.getShop_title(), brandLogo,
                        vipshopDetailsEntity.getShop_id());
                staticLoadSpecText(ammsCommodityDetailsActivity.this, vipshopDetailsEntity.getFan_price_share(), vipshopDetailsEntity.getFan_price());
                staticLoadCouponInfo(ammsCommodityDetailsActivity.this, vipshopDetailsEntity.getOrigin_price(), vipshopDetailsEntity.getCoupon_price());
            }
        });
    }

    /**
     * 使用苏宁详情构造分享文案。
     */
    public final String buildSuningShareText(ammsCommoditySuningshopDetailsEntity entity) {
        couponId = entity.getCoupon_id();
        title = entity.getTitle();
        List<String> images = entity.getImages();
        // The first image is taken only when the list has entries. Otherwise image keeps its
        // previous value instead of being cleared.
        if (images != null && images.size() > 0) {
            image = images.get(0);
        }
        fanPrice = entity.getFan_price();
        // The Suning share text comes from a configurable template with #...# placeholders. An
        // empty or null template makes the method return "". The fields couponId, title, image and
        // fanPrice are still updated either way.
        String shareTemplate = ammsAppConfigManager.getInstance().getCommonCfg().getSn_share_diy();
        if (!TextUtils.isEmpty(shareTemplate)) {
            // #换行# is turned into real newlines first. removeLineContaining works on lines, so it
            // can only remove the right line after this step.
            shareTemplate = shareTemplate.replace("#换行#", "\n");
            // #短标题# must be handled while #名称# is still in the template, because the contains
            // check on #名称# decides the branch. If the two steps were swapped, #名称# would already
            // be replaced and the check would always fail. With both placeholders present and no
            // subtitle, the short-title line is dropped. With only #短标题#, the full title fills in
            // for a missing subtitle.
            if (shareTemplate.contains("#短标题#")) {
                if (shareTemplate.contains("#名称#")) {
                    if (TextUtils.isEmpty(entity.getSub_title())) {
                        shareTemplate = removeLineContaining(shareTemplate, "#短标题#");
                    } else {
                        shareTemplate = shareTemplate.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                    }
                } else {
                    if (TextUtils.isEmpty(entity.getSub_title())) {
                        shareTemplate = shareTemplate.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getTitle()));
                    } else {
                        shareTemplate = shareTemplate.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                    }
                }
            }
            shareTemplate = shareTemplate.replace("#名称#", ammsStringUtils.nullToEmpty(entity.getTitle()));
            shareTemplate = shareTemplate.replace("#原价#", ammsStringUtils.nullToEmpty(entity.getOrigin_price()));
            shareTemplate = shareTemplate.replace("#券后价#", ammsStringUtils.nullToEmpty(entity.getFinal_price()));
            shareTemplate = shareTemplate.replace("#优惠券#", ammsStringUtils.nullToEmpty(entity.getCoupon_price()));
            // An empty introduction removes the whole #推荐理由# line rather than leaving an empty
            // label in the shared text.
            if (TextUtils.isEmpty(entity.getIntroduce())) {
                shareTemplate = removeLineContaining(shareTemplate, "#推荐理由#");
            } else {
                shareTemplate = shareTemplate.replace("#推荐理由#", ammsStringUtils.nullToEmpty(entity.getIntroduce()));
            }
            return shareTemplate;
        }
        return "";
    }

    /**
     * 获取唯品会推广链接。
     */
    public final void loadVipUrlAndShare() {
        // Once vipUrlInfo is set, later calls only refresh the detail and skip the network
        // request. vipUrlInfo is only assigned in the success callback below.
        if (vipUrlInfo != null) {
            refreshVipDetail();
            return;
        }
        // The coupon link is preferred as the request id. The commodity id is used only when
        // quanLink is null or empty.
        String urlId = TextUtils.isEmpty(quanLink) ? commodityId : quanLink;
        ammsNetManager.getInstance().getApi().getVipshopUrl(urlId).enqueue(new ammsNewSimpleHttpCallback<ammsVipshopUrlEntity>(mContext) {
            @Override
            public void showErrorToast(int i, String str) {
                super.showErrorToast(i, str);
                ammsToastUtils.showMessage(getContextForToast(ammsCommodityDetailsActivity.this), ammsStringUtils.nullToEmpty(str));
                staticLoadSkeleton(ammsCommodityDetailsActivity.this);
            }

            @Override
            public void onEntityReceived(ammsVipshopUrlEntity entity) {
                super.onEntityReceived(entity);
                ammsCommodityDetailsActivity.this.dismissProgressDialog();
                ammsReYunManager.getInstance().reportEvent();
                // These tracking calls run only on success, before vipUrlInfo is stored and
                // staticShowPrice runs.
                ammsReYunManager.getInstance().trackGoods(getLoadState(ammsCommodityDetailsActivity.this), commodityId, getShopUrlText(ammsCommodityDetailsActivity.this));
                vipUrlInfo = entity.getUrlInfo();
                staticShowPrice(ammsCommodityDetailsActivity.this);
            }
        });
    }

    /**
     * 使用淘宝详情构造分享文案。
     */
    public final String buildTaobaoShareText(ammsCommodityTaobaoDetailsEntity entity) {
        // couponId is overwritten only by a non-empty quan_id, so an earlier coupon id survives a
        // detail entity without one. The Suning and Vip builders assign it unconditionally.
        if (!TextUtils.isEmpty(entity.getQuan_id())) {
            couponId = entity.getQuan_id();
        }
        title = entity.getTitle();
        image = entity.getImage();
        fanPrice = entity.getFan_price();
        // Same template rules as the Suning builder. Here #券后价# takes coupon_price and #优惠券# takes
        // quan_price, whereas Suning uses final_price and coupon_price.
        String shareTemplate = ammsAppConfigManager.getInstance().getCommonCfg().getTaobao_share_diy();
        if (!TextUtils.isEmpty(shareTemplate)) {
            shareTemplate = shareTemplate.replace("#换行#", "\n");
            if (shareTemplate.contains("#短标题#")) {
                if (shareTemplate.contains("#名称#")) {
                    if (TextUtils.isEmpty(entity.getSub_title())) {
                        shareTemplate = removeLineContaining(shareTemplate, "#短标题#");
                    } else {
                        shareTemplate = shareTemplate.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                    }
                } else {
                    if (TextUtils.isEmpty(entity.getSub_title())) {
                        shareTemplate = shareTemplate.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getTitle()));
                    } else {
                        shareTemplate = shareTemplate.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                    }
                }
            }
            shareTemplate = shareTemplate.replace("#名称#", ammsStringUtils.nullToEmpty(entity.getTitle()));
            shareTemplate = shareTemplate.replace("#原价#", ammsStringUtils.nullToEmpty(entity.getOrigin_price()));
            // Unlike the Vip builder, an empty coupon value leaves the #优惠券# line in place, filled
            // with an empty string.
            shareTemplate = shareTemplate.replace("#券后价#", ammsStringUtils.nullToEmpty(entity.getCoupon_price()));
            shareTemplate = shareTemplate.replace("#优惠券#", ammsStringUtils.nullToEmpty(entity.getQuan_price()));
            if (TextUtils.isEmpty(entity.getIntroduce())) {
                shareTemplate = removeLineContaining(shareTemplate, "#推荐理由#");
            } else {
                shareTemplate = shareTemplate.replace("#推荐理由#", ammsStringUtils.nullToEmpty(entity.getIntroduce()));
            }
            return shareTemplate;
        }
        return "";
    }

    /**
     * 应用佣金并同步刷新分享与购买按钮。
     */
    public final void applyBrokerage(String brokerage) {
        // The same value is used as both the brokerage and the buy price, so both buttons show one
        // amount.
        applyBrokerageAndButtons(brokerage, brokerage);
    }

    /**
     * 使用唯品会详情构造分享文案。
     */
    public final String buildVipShareText(ammsCommodityVipshopDetailsEntity entity) {
        couponId = entity.getQuan_id();
        title = entity.getTitle();
        image = entity.getImage();
        fanPrice = entity.getFan_price();
        // The Vip template uses #折扣价# for coupon_price, and #折扣# for the discount. It has no #券后价#
        // placeholder.
        String shareTemplate = ammsAppConfigManager.getInstance().getCommonCfg().getVip_share_diy();
        if (!TextUtils.isEmpty(shareTemplate)) {
            shareTemplate = shareTemplate.replace("#换行#", "\n");
            if (shareTemplate.contains("#短标题#")) {
                if (shareTemplate.contains("#名称#")) {
                    if (TextUtils.isEmpty(entity.getSub_title())) {
                        shareTemplate = removeLineContaining(shareTemplate, "#短标题#");
                    } else {
                        shareTemplate = shareTemplate.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                    }
                } else {
                    if (TextUtils.isEmpty(entity.getSub_title())) {
                        shareTemplate = shareTemplate.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getTitle()));
                    } else {
                        shareTemplate = shareTemplate.replace("#短标题#", ammsStringUtils.nullToEmpty(entity.getSub_title()));
                    }
                }
            }
            shareTemplate = shareTemplate.replace("#名称#", ammsStringUtils.nullToEmpty(entity.getTitle()));
            shareTemplate = shareTemplate.replace("#原价#", ammsStringUtils.nullToEmpty(entity.getOrigin_price()));
            shareTemplate = shareTemplate.replace("#折扣价#", ammsStringUtils.nullToEmpty(entity.getCoupon_price()));
            // Discount and coupon lines are removed when their value is empty, so the shared text
            // never shows a bare label for them.
            if (TextUtils.isEmpty(entity.getDiscount())) {
                shareTemplate = removeLineContaining(shareTemplate, "#折扣#");
            } else {
                shareTemplate = shareTemplate.replace("#折扣#", ammsStringUtils.nullToEmpty(entity.getDiscount()));
            }
            if (TextUtils.isEmpty(entity.getQuan_price())) {
                shareTemplate = removeLineContaining(shareTemplate, "#优惠券#");
            } else {
                shareTemplate = shareTemplate.replace("#优惠券#", ammsStringUtils.nullToEmpty(entity.getQuan_price()));
            }
            if (TextUtils.isEmpty(entity.getIntroduce())) {
                shareTemplate = removeLineContaining(shareTemplate, "#推荐理由#");
            } else {
                shareTemplate = shareTemplate.replace("#推荐理由#", ammsStringUtils.nullToEmpty(entity.getIntroduce()));
            }
            return shareTemplate;
        }
        return "";
    }

    /**
     * 设置佣金并按底部栏样式刷新按钮。
     */
    public final void applyBrokerageAndButtons(String brokerage, String buyPrice) {
        // The brokerage is stored on commodityInfo before any button refresh. This line throws if
        // commodityInfo is still null.
        commodityInfo.setBrokerage(brokerage);
        switch (getBottomBarStyle()) {
            case 1:
                refreshBottomBar(brokerage, buyPrice);
                break;
            case 2:
                refreshCompactBottomBar(brokerage, buyPrice);
                break;
            // Style 99 clears both price texts no matter what is passed in.
            case 99:
                refreshPriceButtons("", "");
                break;
            // Styles 3 and 4 share one layout. Any style not listed here falls through to
            // updateButtons.
            case 3:
            case 4:
                refreshCompactBottomBarWithCoupon(brokerage, buyPrice);
                break;
            default:
                updateButtons(brokerage, buyPrice);
                break;
        }
    }

    /**
     * 关闭当前弹窗。
     */
    public final void dismissDialog() {
        if (dialogManager != null) {
            dialogManager.dismiss();
        }
    }

    /**
     * 初始化底部分享与购买按钮的文案、颜色和点击事件。
     */
    public final void updateButtons(String brokerage, String buyPrice) {
        ammsGoodsInfoCfgEntity config = ammsAppConfigManager.getInstance().getGoodsInfoCfg();
        // A missing goods config is replaced by an empty one, so every label and color below falls
        // back to its default.
        if (config == null) config = new ammsGoodsInfoCfgEntity();
        String shareLabel = config.getGoodsinfo_share_btn_text();
        String shareBgColor = config.getGoodsinfo_share_bg_color();
        String shareBgEndColor = config.getGoodsinfo_share_bg_end_color();
        String buyLabel = config.getGoodsinfo_buy_btn_text();
        String buyBgColor = config.getGoodsinfo_buy_bg_color();
        String buyBgEndColor = config.getGoodsinfo_buy_bg_end_color();
        String buyIconType = config.getGoodsinfo_buy_btn_money();
        // Precedence for each label is customized text first, then the config value, then the
        // built-in default.
        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getShareText())) {
            shareLabel = ammsTextCustomizedManager.getShareText();
        } else if (TextUtils.isEmpty(shareLabel)) {
            shareLabel = "分享";
        }
        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBuyText())) {
            buyLabel = ammsTextCustomizedManager.getBuyText();
        } else if (TextUtils.isEmpty(buyLabel)) {
            buyLabel = "购买";
        }
        String shareText = "分享";
        String buyText = "购买";
        // In audit mode the default labels are used
        if (!ammsAppConfigManager.getInstance().isReviewMode()) {
            shareText = shareLabel;
            buyText = buyLabel;
        }
        // Both buttons are hidden exactly when audit mode is on. The same flag later controls the
        // corner radii.
        boolean signedOrPaid = ammsAppConfigManager.getInstance().isReviewMode();
        buyButton.setVisibility(signedOrPaid ? View.GONE : View.VISIBLE);
        buyButton2.setVisibility(signedOrPaid ? View.GONE : View.VISIBLE);
        // brokerageAmount keeps the buy price, not the brokerage. With applyBrokerage the two are
        // equal.
        brokerageAmount = buyPrice;
        String brokerageStr = ammsStringUtils.nullToEmpty(brokerage);
        // The amount is appended only when it parses above zero. A zero, negative or null amount
        // shows the label alone.
        if (ammsStringUtils.parseDoubleSafe(brokerage) > 0) {
            // Customized share text is expected to carry its own currency, so no "￥" is inserted.
            // The same rule applies to the buy label below.
            if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getShareText())) {
                buyButton.setText(ammsStringUtils.nullToEmpty(shareText) + brokerageStr);
            } else {
                buyButton.setText(ammsStringUtils.nullToEmpty(shareText) + "￥" + brokerageStr);
            }
        } else {
            buyButton.setText(ammsStringUtils.nullToEmpty(shareText));
        }
        String priceStr = ammsStringUtils.nullToEmpty(buyPrice);
        if (ammsStringUtils.parseDoubleSafe(buyPrice) > 0) {
            // A non-empty customText replaces the whole buy label and price with customText
            // followed by bottomLabel.
            if (!TextUtils.isEmpty(customText)) {
                buyButton2.setText(customText + bottomLabel);
            } else {
                // The commission rate is combined with the price through
                // ammsNumberUtils.addToString only when the config's buy-button money type is "2"
                // and the rate is neither empty nor "0".
                if (!TextUtils.isEmpty(commissionRate) && !commissionRate.equals("0") && TextUtils.equals(buyIconType, "2")) {
                    priceStr = ammsNumberUtils.addToString(commissionRate, priceStr);
                }
                if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBuyText())) {
                    buyButton2.setText(ammsStringUtils.nullToEmpty(buyText) + priceStr);
                } else {
                    buyButton2.setText(ammsStringUtils.nullToEmpty(buyText) + "￥" + priceStr);
                }
            }
        } else {
            buyButton2.setText(ammsStringUtils.nullToEmpty(buyText));
        }
        // The share button rounds one side and the buy button rounds the other, so together they
        // look like one pill. When signedOrPaid is true the buy button is rounded on all corners.
        buyButton.setRadius(15, 0, 0, 15);
        buyButton2.setRadius(signedOrPaid ? 15 : 0, 15, 15, signedOrPaid ? 15 : 0);
        // A missing or unparsable config color falls back to the fixed hex color given here.
        int shareStart = ammsColorUtils.parseColorOrFallback(shareBgColor, ammsColorUtils.parseColorOrDefault("#222222"));
        int shareEnd = ammsColorUtils.parseColorOrFallback(shareBgEndColor, ammsColorUtils.parseColorOrDefault("#333333"));
        buyButton.setGradientColor(shareStart, shareEnd);
        int buyStart = ammsColorUtils.parseColorOrFallback(buyBgColor, ammsColorUtils.parseColorOrDefault("#e62828"));
        int buyEnd = ammsColorUtils.parseColorOrFallback(buyBgEndColor, ammsColorUtils.parseColorOrDefault("#ff5a3c"));
        buyButton2.setGradientColor(buyStart, buyEnd);
        // Listeners are set again on every call, replacing the earlier ones, so repeated refreshes
        // do not stack click handlers.
        buyButton.setOnClickListener(v -> ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLoggedIn() {
                ammsCheckBeiAnUtils.getInstance().checkBeiAn(getContextForBeiAn(ammsCommodityDetailsActivity.this),
                        getLoadState(ammsCommodityDetailsActivity.this),
                        new ammsCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean shouldSkip() {
                                // The check is skipped once the page is marked signed. onPass sets
                                // that mark, so later share clicks within this page go straight
                                // through.
                                return isPddSigned(ammsCommodityDetailsActivity.this);
                            }

                            @Override
                            public void showLoading() {
                            }

                            @Override
                            public void onPass() {
                                // The signed flag is set before the recommend items load, so a
                                // second click while they load also skips the check.
                                setPddSigned(ammsCommodityDetailsActivity.this, true);
                                staticLoadRecommendItems(ammsCommodityDetailsActivity.this);
                            }

                            @Override
                            public void dismissLoading() {
                            }
                        });
            }
        }));
        buyButton2.setOnClickListener(v -> ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLoggedIn() {
                staticLoadRecommend(ammsCommodityDetailsActivity.this);
            }
        }));
        collectText.setOnClickListener(v -> ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
            @Override
            public void onLoggedIn() {
                staticLoadQuanInfo(ammsCommodityDetailsActivity.this);
            }
        }));
        homeText.setOnClickListener(v -> ammsPageManager.startHomePage(getContextForPage(ammsCommodityDetailsActivity.this)));
        bindShareButton();
    }

}
