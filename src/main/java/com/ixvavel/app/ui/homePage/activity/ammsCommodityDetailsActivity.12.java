package com.ixvavel.app.ui.homePage.activity;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belrovio.act.ammsBaseCommodityDetailsActivity;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsCommodityShareEntity;
import com.belrovio.entity.ammsDiyTextCfgEntity;
import com.belrovio.entity.ammsGoodsInfoCfgEntity;
import com.belrovio.entity.ammsKaoLaGoodsInfoEntity;
import com.belrovio.entity.ammsVideoInfoBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsCommodityDetailShareUtil;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.widget.ammsRoundGradientTextView;
import com.didi.drouter.annotation.Router;
import com.github.mikephil.charting.data.LineDataSet;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsDetailHeadImgModuleEntity;
import com.ixvavel.app.entity.ammsDetailHeadInfoModuleEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsGoodsDetailAdapter;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情页
 */
@Router(path = "/android/CommodityDetailsPage")
public class ammsCommodityDetailsActivity extends ammsBaseCommodityDetailsActivity {
    public static final String PDD_SEARCH_ID_KEY = "PDD_SEARCH_ID_KEY";
    public static final String WELFARE_IA_KEY = "welfare_ia";
    public static final String NEED_REQUEST_DETAILS_KEY = "need_request_details";

    public TextView copyPwdText;
    public boolean couponDialogShowing;
    public String blackPrice, adRewardPrice, adRewardShow2, subsidyPrice;
    public LineDataSet lineDataSet;
    public ammsDialogManager dialogManager;
    public boolean isPgGoods;
    public String commodityId;
    public ammsRoundGradientTextView gradientTextView;
    public ammsCommodityInfoBean commodityInfo;
    public String detailImageUrl;
    public String couponLink;
    public String shareSearchKey;
    public ammsGoodsDetailAdapter goodsDetailAdapter;
    public ammsVideoInfoBean videoInfo;
    public String goodsExtraId;
    public int categoryId;

    public String quanLink = "";
    public String pageFrom = "";
    public String extraSourceId = "";
    public ArrayList<String> imageUrlList = new ArrayList<>();
    public String couponText = "";
    public String commissionRate = "";
    public String searchId = "";
    public int commodityType = 1;
    public String presellPriceText = "";
    public String keplerUrl = "";
    public List<ammsCommodityInfoBean> commodityList = new ArrayList<>();
    public String introduce2 = "";

    public int lijinFlagValue = 0;
    public long lastClickTime = 0L;
    public String subsidyAmount = "0";
    public int predictStatus = 0;
    public String couponDesc = "";
    public boolean isCouponShown = false;
    public boolean isBillionSubsidy;
    public String shareDiyText = "";

    /**
     * Wires the copy-share button. The chain runs in a fixed order: login check, then the filing
     * check, then the share request, then the copy to the clipboard. Nothing reaches the clipboard
     * unless every earlier step passes. If copyPwdText is null, no listener is set.
     */
    public final void bindShareButton() {
        if (copyPwdText == null) {
            return;
        }

        copyPwdText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                ammsCheckBeiAnUtils.getInstance().checkBeiAn(ammsCommodityDetailsActivity.getCheckContext(ammsCommodityDetailsActivity.this),
                        ammsCommodityDetailsActivity.getShareType(ammsCommodityDetailsActivity.this), new ammsCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public void showLoading() {
                        ammsCommodityDetailsActivity.this.showLoading();
                    }

                    @Override
                    public void dismissLoading() {
                        ammsCommodityDetailsActivity.this.dismissLoading();
                    }

                    // Returning true skips the filing check when this activity is already marked
                    // as signed, so it runs at most once until that mark is cleared.
                    @Override
                    public boolean shouldSkip() {
                        return ammsCommodityDetailsActivity.isPddSigned(ammsCommodityDetailsActivity.this);
                    }

                    @Override
                    public void onPass() {
                        // Sets the signed mark before the share request starts, so a second tap
                        // skips the check even if this request later fails.
                        ammsCommodityDetailsActivity.setPddSigned(ammsCommodityDetailsActivity.this, true);
                        ammsCommodityDetailsActivity.this.showLoading();
                        ammsCommodityDetailsActivity.loadShopInfo(ammsCommodityDetailsActivity.this);
                        ammsCommodityDetailShareUtil ammsCommodityDetailShareUtil = new ammsCommodityDetailShareUtil(
                                ammsCommodityDetailsActivity.getShareContext(ammsCommodityDetailsActivity.this),
                                ammsCommodityDetailsActivity.getBrandName(ammsCommodityDetailsActivity.this),
                                true,
                                ammsCommodityDetailsActivity.getShareType(ammsCommodityDetailsActivity.this),
                                commodityId,
                                ammsCommodityDetailsActivity.getShareText(ammsCommodityDetailsActivity.this),
                                quanLink,
                                introduce2,
                                ammsCommodityDetailsActivity.getImageUrl(ammsCommodityDetailsActivity.this),
                                ammsCommodityDetailsActivity.getCommissionText(ammsCommodityDetailsActivity.this),
                                ammsCommodityDetailsActivity.getShareCouponText(ammsCommodityDetailsActivity.this),
                                ammsCommodityDetailsActivity.getCategoryId(ammsCommodityDetailsActivity.this),
                                ammsCommodityDetailsActivity.getShopUrlText(ammsCommodityDetailsActivity.this),
                                ammsCommodityDetailsActivity.getShareSearchKey(ammsCommodityDetailsActivity.this));
                        ammsCommodityDetailShareUtil.requestShareInfo(true, ammsCommodityDetailsActivity.isVideoPlaying(ammsCommodityDetailsActivity.this),
                                new ammsCommodityDetailShareUtil.OnShareListener() {
                            @Override
                            public void onShareReady(ammsCommodityShareEntity event) {
                                ammsCommodityDetailsActivity.this.dismissLoading();
                                String shopUrl = ammsStringUtils.notNull(event.getShopWebUrl());
                                String shareText = ammsCommodityDetailsActivity.getBulletScreenText(ammsCommodityDetailsActivity.this);
                                String content = "";
                                if (ammsCommodityDetailsActivity.getShareType(ammsCommodityDetailsActivity.this) != 1
                                        && ammsCommodityDetailsActivity.getShareType(ammsCommodityDetailsActivity.this) != 2) {
                                    if (ammsCommodityDetailsActivity.getShareType(ammsCommodityDetailsActivity.this) == 22) {
                                        if (TextUtils.isEmpty(event.getTbPwd())) {
                                            ammsToastUtils.showMessage(ammsCommodityDetailsActivity.getKouLingToastContext(ammsCommodityDetailsActivity.this), "生成快口令失败");
                                            return;
                                        } else {
                                            content = ammsStringUtils.notNull(event.getTbPwd());
                                        }
                                    } else if (ammsCommodityDetailsActivity.getShareType(ammsCommodityDetailsActivity.this) == 25) {
                                        if (TextUtils.isEmpty(event.getTbPwd())) {
                                            ammsToastUtils.showMessage(ammsCommodityDetailsActivity.getTbPwdToastContext(ammsCommodityDetailsActivity.this), "生成口令失败");
                                            return;
                                        } else {
                                            content = ammsStringUtils.notNull(event.getTbPwd());
                                        }
                                    } else {
                                        if (TextUtils.isEmpty(event.getShorUrl())) {
                                            ammsToastUtils.showMessage(ammsCommodityDetailsActivity.getLinkToastContext(ammsCommodityDetailsActivity.this), "生成链接失败");
                                            return;
                                        } else {
                                            content = ammsStringUtils.notNull(event.getShorUrl());
                                        }
                                    }
                                } else {
                                    if (TextUtils.isEmpty(event.getTbPwd())) {
                                        ammsToastUtils.showMessage(ammsCommodityDetailsActivity.getTbToastContext(ammsCommodityDetailsActivity.this), "生成淘口令失败");
                                        return;
                                    } else {
                                        content = ammsStringUtils.notNull(event.getTbPwd());
                                    }
                                }
                                // format stays empty unless a video is playing or the template
                                // contains #下单链接#. The later replacements only act on whatever
                                // format holds at that point.
                                String format = "";
                                if (ammsCommodityDetailsActivity.isVideoPlaying(ammsCommodityDetailsActivity.this) || shareText.contains("#下单链接#")) {
                                    format = shareText.replace("#个人店铺#", ammsStringUtils.notNull(shopUrl))
                                            .replace("#下单链接#",
                                                    ammsStringUtils.notNull(content));
                                }
                                // These two replacements run for every share type, so a template
                                // may mix the order link, the direct link and the short link. A
                                // null value becomes an empty string through notNull.
                                format = format.replace("#直达链接#", ammsStringUtils.notNull(event.getTb_url()));
                                format = format.replace("#短链接#", ammsStringUtils.notNull(event.getShorUrl()));
                                ammsClipBoardUtil.copyText(ammsCommodityDetailsActivity.getClipboardContext(ammsCommodityDetailsActivity.this), format);
                            }

                            @Override
                            public void onError(String message) {
                                ammsCommodityDetailsActivity.this.dismissLoading();
                                if (ammsCommodityDetailsActivity.getShareType(ammsCommodityDetailsActivity.this) != 1
                                        && ammsCommodityDetailsActivity.getShareType(ammsCommodityDetailsActivity.this) != 2) {
                                    ammsToastUtils.showMessage(ammsCommodityDetailsActivity.getShareErrorLinkContext(ammsCommodityDetailsActivity.this), "生成链接失败");
                                } else {
                                    ammsToastUtils.showMessage(ammsCommodityDetailsActivity.getShareErrorTbContext(ammsCommodityDetailsActivity.this), "生成淘口令失败");
                                }
                            }
                        });
                    }
                });
                    }
                });
            }
        });
    }

    /**
     * Shows three strings joined into one, each with its own dp size. For example, with "¥", "19",
     * ".9" the spans cover [0,1), [1,3) and [3,5).
     */
    public final void setThreeSizeText(TextView introduceTxt, String text1, String text2, String text3, int text1Size, int text2Size, int text3Size) {
        SpannableString spannableString = new SpannableString(text1 + text2 + text3);
        spannableString.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(context, text1Size)),
                0, text1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(context, text2Size)),
                text1.length(), (text1 + text2).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(context, text3Size)),
                (text1 + text2).length(), (text1 + text2 + text3).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        introduceTxt.setText(spannableString);
    }

    /**
     * The first character gets text1Size and the rest gets text2Size. content needs at least one
     * character, because the first span always ends at index 1.
     */
    public final void setTwoSizeText(TextView introduceTxt, String content, int text1Size, int text2Size) {
        SpannableString spannableString = new SpannableString(content);
        spannableString.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(context, text1Size)),
                0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(context, text2Size)),
                1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        introduceTxt.setText(spannableString);
    }

    /**
     * Builds the share template for the current commodityType from the remote text config. Each
     * platform's own order placeholder is rewritten to the common #下单链接# placeholder, so the share
     * code only ever substitutes one name. A missing config or an unknown type gives an empty
     * template.
     */
    public final void loadShareDiyText() {
        ammsDiyTextCfgEntity ammsDiyTextCfgEntity = ammsAppConfigManager.getInstance().getDiyTextCfg();
        if (ammsDiyTextCfgEntity == null) {
            isCouponShown = false;
            shareDiyText = "";
            return;
        }
        switch (commodityType) {
            case 1:
            case 2:
                // Types 1 and 2 share the same template.
                shareDiyText = ammsStringUtils.notNull(ammsDiyTextCfgEntity.getTaobao_goods_share_diy()).replaceAll("#淘口令#", "#下单链接#");
                break;
            case 3:
                shareDiyText = ammsStringUtils.notNull(ammsDiyTextCfgEntity.getJd_goods_share_diy()).replaceAll("#京东短网址#", "#下单链接#");
                break;
            case 4:
                shareDiyText = ammsStringUtils.notNull(ammsDiyTextCfgEntity.getPdd_goods_share_diy()).replaceAll("#拼多多短网址#", "#下单链接#");
                break;
            case 9:
                shareDiyText = ammsStringUtils.notNull(ammsDiyTextCfgEntity.getVip_goods_share_diy()).replaceAll("#唯品会短网址#", "#下单链接#");
                break;
            case 11:
                shareDiyText = ammsStringUtils.notNull(ammsDiyTextCfgEntity.getKaola_goods_share_diy()).replaceAll("#考拉短网址#", "#下单链接#");
                break;
            case 12:
                shareDiyText = ammsStringUtils.notNull(ammsDiyTextCfgEntity.getSn_goods_share_diy()).replaceAll("#苏宁短网址#", "#下单链接#");
                break;
            case 22:
                shareDiyText = ammsStringUtils.notNull(ammsDiyTextCfgEntity.getKuaishou_goods_share_diy()).replaceAll("#快口令#", "#下单链接#");
                break;
            case 25:
                shareDiyText = ammsStringUtils.notNull(ammsDiyTextCfgEntity.getDouyin_goods_share_diy()).replaceAll("#抖口令#", "#下单链接#");
                break;
            default:
                shareDiyText = "";
        }

        // Turns the #换行# marker into a real newline after the platform placeholder has been
        // swapped.
        shareDiyText = shareDiyText.replaceAll("#换行#", "\n");
        // isCouponShown only records whether the template asks for the #个人店铺# shop link.
        isCouponShown = shareDiyText.contains("#个人店铺#");
    }

    /**
     * Only flag "1" updates the video. Any other flag leaves videoInfo and the list unchanged.
     */
    public final void updateVideoInfo(String flag, String url, String splash) {
        if (!TextUtils.equals(flag, "1")) {
            return;
        }
        videoInfo = new ammsVideoInfoBean(flag, url, splash);
        // Expects the head image module at position 0 with view type 800, so commodityList must
        // not be empty here. If position 0 holds anything else, the video is stored in videoInfo
        // but not shown.
        ammsCommodityInfoBean ammsCommodityInfoBean = commodityList.get(0);
        if (ammsCommodityInfoBean.getViewType() == 800 && ammsCommodityInfoBean instanceof ammsDetailHeadImgModuleEntity) {
            ammsDetailHeadImgModuleEntity ammsDetailHeadImgModuleEntity = (ammsDetailHeadImgModuleEntity) ammsCommodityInfoBean;
            ammsDetailHeadImgModuleEntity.setM_videoInfoBean(videoInfo);
            commodityList.set(0, ammsDetailHeadImgModuleEntity);
            goodsDetailAdapter.notifyItemChanged(0);
        }
    }

    /**
     * Copies the basic fields into commodityInfo and the full set into the first head-info module
     * that matches the current head mode. Only that single row is refreshed.
     */
    public final void updateHeadInfo(String goodsName, String originalPrice, String realPrice, String couponPrice,
                                String sharePrice, String salesNum, String tbNick) {
        // A non-empty detailImageUrl replaces salesNum, both in setDiscount and in the head
        // module's sales field.
        if (!TextUtils.isEmpty(detailImageUrl)) {
            salesNum = detailImageUrl;
        }
        ammsCommodityInfoBean headInfoBean = commodityInfo;
        // introduce2 keeps the goods name; it is later passed to the share util.
        introduce2 = goodsName;
        headInfoBean.setOriginalPrice(originalPrice);
        headInfoBean.setName(goodsName);
        headInfoBean.setRealPrice(realPrice);
        headInfoBean.setDiscount(salesNum);

        for (int i = 0; i < commodityList.size(); i++) {
            ammsCommodityInfoBean ammsCommodityInfoBean = commodityList.get(i);
            // The head view type depends on getHeadMode(). Rows of any other type are skipped,
            // even if they are head-info entities.
            if (ammsCommodityInfoBean.getViewType() != ammsGoodsDetailAdapter.getHeadViewType(getHeadMode())) {
                continue;
            }

            if (ammsCommodityInfoBean instanceof ammsDetailHeadInfoModuleEntity) {
                ammsDetailHeadInfoModuleEntity headInfoModuleEntity = (ammsDetailHeadInfoModuleEntity) ammsCommodityInfoBean;
                headInfoModuleEntity.setM_tittle(goodsName);
                headInfoModuleEntity.setM_originalPrice(originalPrice);
                headInfoModuleEntity.setM_realPrice(realPrice);
                headInfoModuleEntity.setM_brokerage(couponPrice);
                headInfoModuleEntity.setM_shareBrokerage(sharePrice);
                headInfoModuleEntity.setM_salesNum(salesNum);
                headInfoModuleEntity.setM_scoreTag(tbNick);
                // The remaining fields come from the activity's own state rather than the
                // parameters, so they must be set before this call to appear.
                headInfoModuleEntity.setM_blackPrice(blackPrice);
                headInfoModuleEntity.setSubsidy_price(subsidyPrice);
                headInfoModuleEntity.setM_ad_reward_show(adRewardShow2);
                headInfoModuleEntity.setM_ad_reward_price(adRewardPrice);
                headInfoModuleEntity.setM_flag_presell_price_text(presellPriceText);
                headInfoModuleEntity.setIs_lijin(lijinFlagValue);
                headInfoModuleEntity.setSubsidy_amount(subsidyAmount);
                headInfoModuleEntity.setM_isBillionSubsidy(isBillionSubsidy);
                headInfoModuleEntity.setPredict_status(predictStatus);
                headInfoModuleEntity.setNomal_fan_price(couponDesc);
                commodityList.set(i, headInfoModuleEntity);
                goodsDetailAdapter.notifyItemChanged(i);
                // Stops after the first match, so at most one row is updated and notified.
                break;
            }
        }
    }

    public final boolean isZeroMode() {
        return TextUtils.equals(pageFrom, "zero");
    }

    /**
     * Same lookup as updateHeadInfo. It sets only the money text, the message and the native link
     * on the first matching head row.
     */
    public final void updateHeadMoney(String maxMoney, String msg, String link) {
        for (int i = 0; i < commodityList.size(); i++) {
            ammsCommodityInfoBean ammsCommodityInfoBean = commodityList.get(i);
            if (ammsCommodityInfoBean.getViewType() != ammsGoodsDetailAdapter.getHeadViewType(getHeadMode())) {
                continue;
            }

            if (ammsCommodityInfoBean instanceof ammsDetailHeadInfoModuleEntity) {
                ammsDetailHeadInfoModuleEntity headInfoModuleEntity = (ammsDetailHeadInfoModuleEntity) ammsCommodityInfoBean;
                headInfoModuleEntity.setM_moneyStr(maxMoney);
                headInfoModuleEntity.setM_msgStr(msg);
                headInfoModuleEntity.setM_nativeUrl(link);
                commodityList.set(i, headInfoModuleEntity);
                goodsDetailAdapter.notifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Shows the config banner only when the switch is present and not "0", an image URL is set,
     * and the platform filter matches commodityType. Otherwise the view is left untouched. The
     * click opens the configured extends target.
     */
    public final void bindBannerImage(ImageView bannerImg) {
        ammsGoodsInfoCfgEntity ammsGoodsInfoCfgEntity = ammsAppConfigManager.getInstance().getGoodsInfoCfg();
        if (TextUtils.isEmpty(ammsGoodsInfoCfgEntity.getGoodsinfo_banner_switch())
                || TextUtils.equals(ammsGoodsInfoCfgEntity.getGoodsinfo_banner_switch(), "0")) {
            return;
        }
        if (TextUtils.isEmpty(ammsGoodsInfoCfgEntity.getGoodsinfo_banner_image())) {
            return;
        }

        // 0: all platforms, 1: taobao types 1 and 2, otherwise the exact commodity type
        int goodsinfo_ad_platform = ammsGoodsInfoCfgEntity.getGoodsinfo_ad_platform();
        // 0 matches every type. 1 matches types 1 and 2. Any other value must equal commodityType,
        // for example 3 matches only type 3.
        if (goodsinfo_ad_platform == 0) {
        } else if (goodsinfo_ad_platform == 1) {
            if (commodityType != 1 && commodityType != 2) {
                return;
            }
        } else if (commodityType != goodsinfo_ad_platform) {
            return;
        }

        // The null check comes after the config checks, so those checks still run when there is no
        // view.
        if (bannerImg == null) {
            return;
        }

        bannerImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openByExtends(ammsCommodityDetailsActivity.getPageContext(ammsCommodityDetailsActivity.this),
                        ammsGoodsInfoCfgEntity.getGoodsinfo_extends());
            }
        });

        ammsImageLoader.loadWithError(context, bannerImg, ammsStringUtils.notNull(ammsGoodsInfoCfgEntity.getGoodsinfo_banner_image()), R.drawable.ic_pic_default, R.drawable.ic_pic_default);
    }

    /**
     * With no keplerUrl, a link is requested first. Otherwise the jump happens at least 2000 ms
     * after lastClickTime. For example, 500 ms after the click the action is posted with a 1500 ms
     * delay; after 2000 ms or more it jumps immediately.
     */
    public final void refreshAfterDelay(boolean isOrder) {
        if (TextUtils.isEmpty(keplerUrl)) {
            requestCommodityLink(isOrder);
        } else {
            long currentTime = System.currentTimeMillis();
            long delayTime = currentTime - lastClickTime;

            if (delayTime < 2000) {
                // Handler() binds to the calling thread's looper, so this must run on a thread
                // that has one, such as the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ammsCommodityDetailsActivity.staticSetLiveStarted(ammsCommodityDetailsActivity.this, isOrder);
                    }
                }, 2000 - delayTime);
            } else {
                jumpToCoupon(isOrder);
            }
        }
    }

    /**
     * couponDialogShowing stays true until the dialog's onDismiss fires. Pg goods pass dialog type
     * 1003 instead of commodityType.
     */
    public final void showCouponDialog() {
        couponDialogShowing = true;
        dialogManager = ammsDialogManager.getInstance(context);
        dialogManager.showCouponLinkDialog(isPgGoods ? 1003 : commodityType, couponText, commissionRate, new ammsDialogManager.CouponLinkDialogListener() {
            @Override
            public void onDismiss() {
                couponDialogShowing = false;
            }
        });
    }

    /**
     * Same 2000 ms spacing as refreshAfterDelay, but keyed on couponLink. An empty couponLink
     * starts the goods request instead of opening the page.
     */
    public final void refreshAfterLinkDelay(boolean isOrder) {
        if (TextUtils.isEmpty(couponLink)) {
            requestKaolaGoods();
        } else {
            long currentTime = System.currentTimeMillis();
            long delayTime = currentTime - lastClickTime;

            if (delayTime < 2000) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ammsCommodityDetailsActivity.staticSetRecommend(ammsCommodityDetailsActivity.this, isOrder);
                    }
                }, 2000 - delayTime);
            } else {
                openKaolaPage(isOrder);
            }
        }
    }

    /**
     * Returns true only for pg goods, after starting the page open. Any other goods return false
     * and nothing is opened, so the caller can fall back.
     */
    public final boolean openKeplerPage(boolean isOrder) {
        if (isPgGoods) {
            KeplerAttachParameter keplerAttachParameter = new KeplerAttachParameter();
            try {
                keplerAttachParameter.putKeplerAttachParameter("appName", ammsCommonUtils.getAppName(context));
                keplerAttachParameter.putKeplerAttachParameter("appSchema", "backSdkYOUR_KEPLER_APP_KEY://");
                keplerAttachParameter.putKeplerAttachParameter("appBundleId", "com.ixvavel.app");
            } catch (Exception e) {
            }

            KeplerApiManager.getWebViewService().openAppWebViewPageJX(context, keplerUrl, keplerAttachParameter, new OpenAppAction() {
                @Override
                public void onStatus(int code, String msg) {
                    // Any non-empty status message triggers a WeChat mini-program launch with the
                    // detail HTML as spreadUrl, whatever the code value is.
                    if (!TextUtils.isEmpty(msg)) {
                        IWXAPI api = WXAPIFactory.createWXAPI(ammsCommodityDetailsActivity.getWxApiContext(ammsCommodityDetailsActivity.this), "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID";
                        req.path = "pages/union/proxy/proxy?spreadUrl=" + ammsCommodityDetailsActivity.getDetailHtml(ammsCommodityDetailsActivity.this);
                        req.miniprogramType = 0;
                        api.sendReq(req);
                    }
                }
            });
            return true;
        } else {
            return false;
        }
    }

    /**
     * Shows the goods info popup at most once per process. The static flag is set before showing,
     * so a popup that fails to show is not retried. A missing config is treated as switched off.
     */
    public final void showGoodsPopup() {
        ammsGoodsInfoCfgEntity ammsGoodsInfoCfgEntity = ammsAppConfigManager.getInstance().getGoodsInfoCfg();
        if (ammsGoodsInfoCfgEntity == null) {
            ammsGoodsInfoCfgEntity = new ammsGoodsInfoCfgEntity();
        }
        if (TextUtils.isEmpty(ammsGoodsInfoCfgEntity.getGoodsinfo_popup_switch())
                || TextUtils.equals(ammsGoodsInfoCfgEntity.getGoodsinfo_popup_switch(), "0")) {
            return;
        }

        // The flag lives in a shared static, so a popup shown from any detail page blocks it for
        // every later detail page.
        if (ammsCommonConstants.goodsPopupShown) {
            return;
        }
        ammsCommonConstants.goodsPopupShown = true;
        ammsDialogManager.getInstance(context).showGoodsInfoPopup(ammsGoodsInfoCfgEntity.getGoodsinfo_popup_icon(), ammsGoodsInfoCfgEntity.getGoodsinfo_popup_title(), ammsGoodsInfoCfgEntity.getGoodsinfo_popup_desc());
    }

    public static String getShareSearchKey(ammsCommodityDetailsActivity activity) {
        return activity.shareSearchKey;
    }

    public static String getKaolaShareText(ammsCommodityDetailsActivity activity, ammsKaoLaGoodsInfoEntity entity) {
        return activity.buildKaolaShareText(entity);
    }

    public static int getCategoryId(ammsCommodityDetailsActivity activity) {
        return activity.categoryId;
    }

}
