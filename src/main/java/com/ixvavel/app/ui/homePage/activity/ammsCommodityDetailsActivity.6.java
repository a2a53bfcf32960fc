package com.ixvavel.app.ui.homePage.activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.belrovio.act.ammsBaseCommodityDetailsActivity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsCommodityJingdongDetailsEntity;
import com.belrovio.entity.ammsCommoditySuningshopDetailsEntity;
import com.belrovio.entity.ammsCommodityTbCommentBean;
import com.belrovio.entity.ammsCommodityVipshopDetailsEntity;
import com.belrovio.entity.ammsDYGoodsInfoEntity;
import com.belrovio.entity.ammsExchangeConfigEntity;
import com.belrovio.entity.ammsKaoLaGoodsInfoEntity;
import com.belrovio.entity.ammsSuningUrlEntity;
import com.belrovio.entity.ammsVideoInfoBean;
import com.belrovio.manager.ammsAlibcManager;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsAppCheckUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.entity.ammsDetaiCommentModuleEntity;
import com.ixvavel.app.entity.ammsSuningImgsEntity;
import com.ixvavel.app.entity.commodity.ammsPddShopInfoEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import java.util.List;

/**
 * Detail page for one commodity, reachable through the router path below; per-platform loaders and
 * share-text builders store fields on this instance that other code reads after a request
 * completes.
 */
@Router(path = "/android/CommodityDetailsPage")
public class ammsCommodityDetailsActivity extends ammsBaseCommodityDetailsActivity {

    public static final String COMMODITY_TYPE_KEY = "commodity_type";
    public String commodityId, goodsTitle2, shareUrl, imageUrl, fanPrice, adRewardShow2;
    public int platformType;
    public ammsPddShopInfoEntity.ListBean pddShopInfo;
    public boolean isPddAuthorized = false;
    public ammsSuningUrlEntity suningUrl;
    public String subsidyPrice2;
    public String goodsDesc;
    public String couponId;
    public boolean isCouponShown = false;
    public String couponText = "";
    public int adRewardShow = 0;
    public String title, subTitle, image;
    public String upgradeMsg = "";
    public String introduce2 = "";
    public String couponDesc = "";
    public String couponLink;
    public ammsVideoInfoBean videoInfo;
    public ammsDYGoodsInfoEntity dyGoodsInfo;
    public String bizSceneId;
    public ammsExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public Drawable drawableLeft;
    public String shopId = "";

    /**
     * Requests Suning goods details for commodityId and goodsDesc and fills the page from the
     * response; errors are forwarded to the SKU loader with a code.
     */
    public final void loadSuningDetail() {
        ammsNetManager.getInstance().getApi().getSuningGoodsInfo(
                commodityId, goodsDesc).enqueue(new ammsNewSimpleHttpCallback<ammsCommoditySuningshopDetailsEntity>(this.mContext) {
            @Override
            public void showErrorToast(int type, String message) {
                super.showErrorToast(type, message);
                // an unspecified error code is reported as 5001
                if (type == 0) {
                    staticLoadSkuById(ammsCommodityDetailsActivity.this, 5001, message);
                } else {
                    staticLoadSkuById(ammsCommodityDetailsActivity.this, type, message);
                }
            }

            @Override
            public void onEntityReceived(ammsCommoditySuningshopDetailsEntity entity) {
                super.onEntityReceived(entity);
                staticLoadPriceChart(ammsCommodityDetailsActivity.this);

                setGoodsTitle(ammsCommodityDetailsActivity.this, entity.getAd_reward_price());

                setPddShopInfo(ammsCommodityDetailsActivity.this, entity.getAd_reward_content());
                setShopName(ammsCommodityDetailsActivity.this, entity.getAd_reward_show());
                staticLoadPddAuth(ammsCommodityDetailsActivity.this);

                setCategoryId(ammsCommodityDetailsActivity.this, entity.getSubsidy_price());

                setShareUrl(ammsCommodityDetailsActivity.this, staticFormatSuningDetails(ammsCommodityDetailsActivity.this, entity));
                List<String> urls = entity.getImages();
                staticLoadImages(ammsCommodityDetailsActivity.this, urls);

                // Spec media is shown from the Suning response only when no video info was already
                // set on this page, so an existing video is not overwritten.
                if (ammsCommodityDetailsActivity.this.videoInfo == null) {
                    staticShowSpec(ammsCommodityDetailsActivity.this, String.valueOf(entity.getIs_video()), entity.getVideo_link(), entity.getImage());
                }

                staticLoadFullInfo(ammsCommodityDetailsActivity.this, staticFormatSpec(ammsCommodityDetailsActivity.this, entity.getTitle(), entity.getSub_title()),
                        entity.getOrigin_price(), entity.getFinal_price(), entity.getFan_price(), entity.getFan_price_share(),
                        entity.getMonth_sales(), entity.getScore_text());
                staticLoadTag(ammsCommodityDetailsActivity.this, entity.getIntroduce());
                staticLoadCouponInfo(ammsCommodityDetailsActivity.this, entity.getCoupon_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());
                // A missing upgrade-earn message is replaced by an empty bean so the bullet text
                // loader always receives a non-null source for its three values.
                ammsCommodityVipshopDetailsEntity.UpgradeEarnMsgBean upgradeEarnMsgBean = entity.getUpgrade_earn_msg();
                if (upgradeEarnMsgBean == null) {
                    upgradeEarnMsgBean = new ammsCommodityVipshopDetailsEntity.UpgradeEarnMsgBean();
                }
                staticLoadBulletText(ammsCommodityDetailsActivity.this, upgradeEarnMsgBean.getMoney(), upgradeEarnMsgBean.getMsg(), upgradeEarnMsgBean.getNative_url());

                staticLoadSkuPrice(ammsCommodityDetailsActivity.this, entity.getShop_title(), "", entity.getSeller_id());
                staticLoadSpecText(ammsCommodityDetailsActivity.this, entity.getFan_price_share(), entity.getFan_price());
                staticLoadOriginFinalPrice(ammsCommodityDetailsActivity.this, entity.getOrigin_price(), entity.getFinal_price());

            }
        });

        // The image request is started right after the detail request and does not wait for it, so
        // the two responses can arrive in either order.
        loadSuningImages();
    }

    public final void openTaobaoItem(String originalItemId, boolean isExplanationItem) {
        // The web page is used only when the config asks for it and the Taobao app is not
        // installed; otherwise the Alibc manager opens the item.
        if (ammsAppConfigManager.getInstance().shouldOpenTaobaoInWeb() && !ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.TaoBao)) {
            String taobaoUrl = "https://item.taobao.com/item.htm?id=" + commodityId;
            ammsPageManager.openWebPage(mContext, taobaoUrl, "详情");
        } else {
            // Explanation items open by commodityId and subTitle; other items open by the id
            // passed in, which may differ from commodityId.
            if (isExplanationItem) {
                ammsAlibcManager.getInstance(mContext).openItemDetail(commodityId, subTitle);
            } else {
                ammsAlibcManager.getInstance(mContext).openItemDetail(originalItemId, "");
            }
        }
    }

    /**
     * Loads the Suning detail image list; a null entity is ignored and the list is handed to the
     * video list loader unchanged.
     */
    public final void loadSuningImages() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getSuningGoodsDetail(commodityId, goodsDesc, 0)
                .enqueue(new ammsNewSimpleHttpCallback<ammsSuningImgsEntity>(this.mContext) {
                    @Override
                    public void showErrorToast(int type, String message) {
                        super.showErrorToast(type, message);
                    }

                    @Override
                    public void onEntityReceived(ammsSuningImgsEntity commodityDetailsEntity) {
                        super.onEntityReceived(commodityDetailsEntity);
                        if (commodityDetailsEntity != null) {
                            staticLoadVideoList(ammsCommodityDetailsActivity.this, commodityDetailsEntity.getList());
                        }
                    }
                });
    }

    /**
     * Builds the JD share text from the configured template and returns "" when no template is
     * configured. couponId, title, image and fanPrice are set before that check, so they are
     * updated even when the result is empty.
     */
    public final String buildJingdongShareText(ammsCommodityJingdongDetailsEntity detailsEntity) {
        String shareDiyTxt = ammsAppConfigManager.getInstance().getCommonCfg().getJd_share_diy();
        couponId = detailsEntity.getQuan_id();
        title = detailsEntity.getTitle();
        image = detailsEntity.getImage();
        fanPrice = detailsEntity.getFan_price();
        if (TextUtils.isEmpty(shareDiyTxt)) {
            return "";
        }

        ammsUserManager.getInstance().getUserInfo();
        // Line-break placeholders are expanded first so that removeLineContaining works on real
        // lines.
        shareDiyTxt = shareDiyTxt.replace("#换行#", "\n");

        // If the template also has a full-name placeholder, an empty short title drops its whole
        // line rather than repeating the name. Without a name placeholder, the full title stands
        // in for an empty short title. For example, sub_title "" with both placeholders removes
        // the line, while with only "#短标题#" it shows the title.
        if (shareDiyTxt.contains("#短标题#")) {
            if (shareDiyTxt.contains("#名称#")) {
                if (TextUtils.isEmpty(detailsEntity.getSub_title())) {
                    shareDiyTxt = removeLineContaining(shareDiyTxt, "#短标题#");
                } else {
                    shareDiyTxt = shareDiyTxt.replace("#短标题#", ammsStringUtils.nullToEmpty(detailsEntity.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(detailsEntity.getSub_title())) {
                    shareDiyTxt = shareDiyTxt.replace("#短标题#", ammsStringUtils.nullToEmpty(detailsEntity.getTitle()));
                } else {
                    shareDiyTxt = shareDiyTxt.replace("#短标题#", ammsStringUtils.nullToEmpty(detailsEntity.getSub_title()));
                }
            }
        }

        // These replacements run after the short-title step, so a title that itself contains
        // "#名称#" is not substituted twice; null values become "".
        shareDiyTxt = shareDiyTxt.replace("#名称#", ammsStringUtils.nullToEmpty(detailsEntity.getTitle()));
        shareDiyTxt = shareDiyTxt.replace("#原价#", ammsStringUtils.nullToEmpty(detailsEntity.getOrigin_price()));
        shareDiyTxt = shareDiyTxt.replace("#券后价#", ammsStringUtils.nullToEmpty(detailsEntity.getCoupon_price()));
        shareDiyTxt = shareDiyTxt.replace("#优惠券#", ammsStringUtils.nullToEmpty(detailsEntity.getQuan_price()));

        // An empty recommendation reason removes its whole line instead of leaving a blank label.
        if (!TextUtils.isEmpty(detailsEntity.getIntroduce())) {
            shareDiyTxt = shareDiyTxt.replace("#推荐理由#", ammsStringUtils.nullToEmpty(detailsEntity.getIntroduce()));
        } else {
            shareDiyTxt = removeLineContaining(shareDiyTxt, "#推荐理由#");
        }

        return shareDiyTxt;
    }

    /**
     * Reuses a cached promotion URL when one is present; otherwise it fetches the URL once, stores
     * it and continues to the presell step with the same flag.
     */
    public final void loadSuningUrl(boolean isEntrustSpec) {
        if (suningUrl != null) {
            refreshSuningDetail(isEntrustSpec);
            return;
        }

        ammsNetManager.getInstance().getApi().getSuningStorePromotionUrl(
                commodityId, goodsDesc, 2).enqueue(new ammsNewSimpleHttpCallback<ammsSuningUrlEntity>(this.mContext) {
            @Override
            public void showErrorToast(int type, String message) {
                super.showErrorToast(type, message);
                // On failure the message is shown and the skeleton view is loaded, and suningUrl
                // stays null so the next call retries.
                ammsToastUtils.showMessage(staticGetContext(ammsCommodityDetailsActivity.this), ammsStringUtils.nullToEmpty(message));
                staticLoadSkeleton(ammsCommodityDetailsActivity.this);
            }

            @Override
            public void onEntityReceived(ammsSuningUrlEntity entity) {
                super.onEntityReceived(entity);
                ammsCommodityDetailsActivity.this.dismissProgressDialog();

                // Tracking runs before suningUrl is assigned, while the load state still reflects
                // the earlier request.
                ammsReYunManager.getInstance().reportEvent();
                ammsReYunManager.getInstance().trackGoods(getLoadState(ammsCommodityDetailsActivity.this), ammsCommodityDetailsActivity.this.commodityId, getShopUrlText(ammsCommodityDetailsActivity.this));
                suningUrl = entity;
                staticSetPresell(ammsCommodityDetailsActivity.this, isEntrustSpec);
            }
        });
    }

    /**
     * Skipped when the switch config value is exactly "0"; any other value, including null, lets
     * the request go ahead.
     */
    public final void loadTaobaoComments() {
        if (TextUtils.equals(ammsAppConfigManager.getInstance().getCommonCfg().getTaobao_comment(), "0")) {
            return;
        }

        ammsNetManager.getInstance().createService(ammsNetApi.class).getCommentIntroduce(ammsStringUtils.nullToEmpty(commodityId))
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityTbCommentBean>(this.mContext) {
                    @Override
                    public void showErrorToast(int type, String message) {
                        super.showErrorToast(type, message);
                    }

                    @Override
                    public void onEntityReceived(ammsCommodityTbCommentBean commentBean) {
                        super.onEntityReceived(commentBean);
                        // A response with zero comments leaves the comment module untouched.
                        if (commentBean.getTotalCount() == 0) {
                            return;
                        }
                        // Only the first item with view type 906 that is a comment module entity
                        // is updated, and only that adapter position is refreshed.
                        for (int i = 0; i < getRecommendList(ammsCommodityDetailsActivity.this).size(); i++) {
                            ammsCommodityInfoBean mCommodityInfoBean = (ammsCommodityInfoBean) getRecommendList(ammsCommodityDetailsActivity.this).get(i);
                            // 906 is the Taobao comment module item
                            if (mCommodityInfoBean.getViewType() == 906 && mCommodityInfoBean instanceof ammsDetaiCommentModuleEntity) {
                                ammsDetaiCommentModuleEntity commentModuleEntity = (ammsDetaiCommentModuleEntity) mCommodityInfoBean;
                                commentModuleEntity.setTbCommentBean(commentBean);
                                commentModuleEntity.setCommodityId(ammsCommodityDetailsActivity.this.commodityId);
                                // View state 0 is set together with the comment data before the
                                // item is written back.
                                commentModuleEntity.setView_state(0);
                                getRecommendList(ammsCommodityDetailsActivity.this).set(i, commentModuleEntity);
                                getGoodsDetailAdapter(ammsCommodityDetailsActivity.this).notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Kaola variant of the share text. It has no coupon-amount placeholder and leaves couponId and
     * image unchanged; the other placeholder rules match the JD builder.
     */
    public final String buildKaolaShareText(ammsKaoLaGoodsInfoEntity detailsEntity) {
        String shareDiyTxt = ammsAppConfigManager.getInstance().getCommonCfg().getKaola_share_diy();
        title = detailsEntity.getTitle();
        fanPrice = detailsEntity.getFan_price();
        if (TextUtils.isEmpty(shareDiyTxt)) {
            return "";
        }

        shareDiyTxt = shareDiyTxt.replace("#换行#", "\n");

        if (shareDiyTxt.contains("#短标题#")) {
            if (shareDiyTxt.contains("#名称#")) {
                if (TextUtils.isEmpty(detailsEntity.getSub_title())) {
                    shareDiyTxt = removeLineContaining(shareDiyTxt, "#短标题#");
                } else {
                    shareDiyTxt = shareDiyTxt.replace("#短标题#", ammsStringUtils.nullToEmpty(detailsEntity.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(detailsEntity.getSub_title())) {
                    shareDiyTxt = shareDiyTxt.replace("#短标题#", ammsStringUtils.nullToEmpty(detailsEntity.getTitle()));
                } else {
                    shareDiyTxt = shareDiyTxt.replace("#短标题#", ammsStringUtils.nullToEmpty(detailsEntity.getSub_title()));
                }
            }
        }

        shareDiyTxt = shareDiyTxt.replace("#名称#", ammsStringUtils.nullToEmpty(detailsEntity.getTitle()));
        shareDiyTxt = shareDiyTxt.replace("#原价#", ammsStringUtils.nullToEmpty(detailsEntity.getOrigin_price()));
        shareDiyTxt = shareDiyTxt.replace("#券后价#", ammsStringUtils.nullToEmpty(detailsEntity.getCoupon_price()));

        if (!TextUtils.isEmpty(detailsEntity.getIntroduce())) {
            shareDiyTxt = shareDiyTxt.replace("#推荐理由#", ammsStringUtils.nullToEmpty(detailsEntity.getIntroduce()));
        } else {
            shareDiyTxt = removeLineContaining(shareDiyTxt, "#推荐理由#");
        }

        return shareDiyTxt;
    }

    /**
     * Douyin variant of the share text. "#券后价#" is filled from final_price rather than a coupon
     * price, and no coupon-amount placeholder is replaced.
     */
    public final String buildDouyinShareText(ammsDYGoodsInfoEntity detailsEntity) {

        String shareDiyTxt = ammsAppConfigManager.getInstance().getCommonCfg().getDouyin_share_diy();
        title = detailsEntity.getTitle();
        image = detailsEntity.getImage();
        fanPrice = detailsEntity.getFan_price();
        if (TextUtils.isEmpty(shareDiyTxt)) {
            return "";
        }

        shareDiyTxt = shareDiyTxt.replace("#换行#", "\n");

        if (shareDiyTxt.contains("#短标题#")) {
            if (shareDiyTxt.contains("#名称#")) {
                if (TextUtils.isEmpty(detailsEntity.getSub_title())) {
                    shareDiyTxt = removeLineContaining(shareDiyTxt, "#短标题#");
                } else {
                    shareDiyTxt = shareDiyTxt.replace("#短标题#", ammsStringUtils.nullToEmpty(detailsEntity.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(detailsEntity.getSub_title())) {
                    shareDiyTxt = shareDiyTxt.replace("#短标题#", ammsStringUtils.nullToEmpty(detailsEntity.getTitle()));
                } else {
                    shareDiyTxt = shareDiyTxt.replace("#短标题#", ammsStringUtils.nullToEmpty(detailsEntity.getSub_title()));
                }
            }
        }

        shareDiyTxt = shareDiyTxt.replace("#名称#", ammsStringUtils.nullToEmpty(detailsEntity.getTitle()));
        shareDiyTxt = shareDiyTxt.replace("#原价#", ammsStringUtils.nullToEmpty(detailsEntity.getOrigin_price()));
        shareDiyTxt = shareDiyTxt.replace("#券后价#", ammsStringUtils.nullToEmpty(detailsEntity.getFinal_price()));

        if (!TextUtils.isEmpty(detailsEntity.getIntroduce())) {
            shareDiyTxt = shareDiyTxt.replace("#推荐理由#", ammsStringUtils.nullToEmpty(detailsEntity.getIntroduce()));
        } else {
            shareDiyTxt = removeLineContaining(shareDiyTxt, "#推荐理由#");
        }

        return shareDiyTxt;
    }

}
