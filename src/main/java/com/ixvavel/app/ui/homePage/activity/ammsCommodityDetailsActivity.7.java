package com.ixvavel.app.ui.homePage.activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.belrovio.act.ammsBaseCommodityDetailsActivity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsCommodityJingdongDetailsEntity;
import com.belrovio.entity.ammsCommodityPinduoduoDetailsEntity;
import com.belrovio.entity.ammsCommoditySuningshopDetailsEntity;
import com.belrovio.entity.ammsCommodityTaobaoDetailsEntity;
import com.belrovio.entity.ammsCommodityVipshopDetailsEntity;
import com.belrovio.entity.ammsDYGoodsInfoEntity;
import com.belrovio.entity.ammsExchangeConfigEntity;
import com.belrovio.entity.ammsKSUrlEntity;
import com.belrovio.entity.ammsKaoLaGoodsInfoEntity;
import com.belrovio.entity.ammsKsGoodsInfoEntity;
import com.belrovio.entity.ammsVideoInfoBean;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsDetailShopInfoModuleEntity;
import com.ixvavel.app.entity.commodity.ammsPddShopInfoEntity;
import com.ixvavel.app.entity.commodity.ammsPresellInfoEntity;
import com.ixvavel.app.entity.commodity.ammsTaobaoCommodityImagesEntity;
import com.ixvavel.app.entity.integral.ammsIntegralTaskEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.util.ammsIntegralTaskUtils;
import java.util.ArrayList;
import java.util.List;

@Router(path = "/android/CommodityDetailsPage")
public class ammsCommodityDetailsActivity extends ammsBaseCommodityDetailsActivity {

    public static final String COMMODITY_TYPE = "commodity_type";

    public String commodityId;
    public boolean hasCoupon;
    public String shareUrl;
    public String fanPrice;
    public ammsExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public String imageUrl;
    public ammsPddShopInfoEntity.ListBean pddShopInfo;
    public ammsVideoInfoBean videoInfo;
    public String couponId;
    public String subTitle;
    public String title;
    public String categoryId;
    public String image;
    public String goodsDesc;
    public ammsKSUrlEntity kuaishouUrl;
    public String goodsKey;
    public String detailUrl;
    public String subsidyPrice2;
    public String adRewardShow;
    public String detailUrl2;
    public int platformType;
    public String goodsKey2;

    @BindView(R.id.share_goods_award_hint)
    public TextView share_goods_award_hint;

    public String goodsTitle2;
    public Drawable iconDrawable;

    public String introduce = "";
    public long lastClickTime = 0L;
    public String jumpUrl = "";
    public String couponText = "";
    public int platfrom = 0;
    public boolean isDataLoaded = false;
    public String detailText = "";
    public String brandName = "";
    public boolean autoJump = true;
    public String couponDesc = "";
    public String upgradeMsg = "";
    public String extraInfo = "";
    public boolean isCouponShown = false;
    public String remark = "";

    /**
     * Fetches the Taobao detail only while isDataLoaded is false; otherwise it re-applies the
     * price buttons from goodsKey and detailUrl. The images, comments and ad-percent steps run on
     * both paths and do not wait for the detail request to finish.
     */
    public final void loadCommodityDetails() {
        if (!isDataLoaded) {
            ammsNetManager.getInstance().getApi().getTaobaoGoodsInfo(commodityId, "Android", "" + platformType, "", couponId, "")
                    .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityTaobaoDetailsEntity>(mContext) {
                @Override
                public void showErrorToast(int errorCode, String message) {
                    super.showErrorToast(errorCode, message);
                    if (errorCode == 0) {
                        // An error code of 0 is passed on as 5001, so staticLoadSkuById never
                        // receives 0 from this callback; every nonzero code is forwarded
                        // unchanged.
                        staticLoadSkuById(ammsCommodityDetailsActivity.this, 5001, message);
                    } else {
                        staticLoadSkuById(ammsCommodityDetailsActivity.this, errorCode, message);
                    }
                }

                @Override
                public void onSuccessCode(int code, ammsCommodityTaobaoDetailsEntity entity) {
                    super.onSuccessCode(code, entity);
                }

                @Override
                public void onEntityReceived(ammsCommodityTaobaoDetailsEntity entity) {
                    super.onEntityReceived(entity);

                    // These setters store detail fields through the static accessors of the base
                    // activity before anything that reads them is called. staticLoadPddAuth and
                    // staticLoadCoupon below run after these setters, so moving them above would
                    // make them see the previous values.
                    setSubTitle(ammsCommodityDetailsActivity.this, entity.getDetail_url());
                    setShopName(ammsCommodityDetailsActivity.this, entity.getAd_reward_show());
                    setGoodsTitle(ammsCommodityDetailsActivity.this, entity.getAd_reward_price());
                    setPddShopInfo(ammsCommodityDetailsActivity.this, entity.getAd_reward_content());
                    staticLoadPddAuth(ammsCommodityDetailsActivity.this);
                    setCategoryId(ammsCommodityDetailsActivity.this, entity.getSubsidy_price());
                    setBuyCount(ammsCommodityDetailsActivity.this, entity.getType());
                    staticLoadCoupon(ammsCommodityDetailsActivity.this);

                    // A load state of 2 picks the Tmall icon; every other value, including the one
                    // just written by setBuyCount from entity.getType(), falls back to the Taobao
                    // icon.
                    if (getLoadState(ammsCommodityDetailsActivity.this) == 2) {
                        setLoadState(ammsCommodityDetailsActivity.this, R.drawable.ammsicon_tk_tmall_big);
                    } else {
                        setLoadState(ammsCommodityDetailsActivity.this, R.drawable.ammsicon_tk_taobao_big);
                    }

                    // 905 is the shop info module row
                    for (int i = 0; i < getRecommendList(ammsCommodityDetailsActivity.this).size(); i++) {
                        ammsCommodityInfoBean recommend = (ammsCommodityInfoBean) getRecommendList(ammsCommodityDetailsActivity.this).get(i);
                        if (recommend.getViewType() == 905) {
                            if (recommend instanceof ammsDetailShopInfoModuleEntity) {
                                ammsDetailShopInfoModuleEntity shopInfo = (ammsDetailShopInfoModuleEntity) recommend;
                                shopInfo.setView_state(0);
                                shopInfo.setM_storePhoto(getSkuId(ammsCommodityDetailsActivity.this));
                                shopInfo.setM_shopIcon_default(getBuyCount(ammsCommodityDetailsActivity.this));
                                // The list slot is re-set with the same object and then notified,
                                // so the adapter redraws that row with the new photo and default
                                // icon.
                                getRecommendList(ammsCommodityDetailsActivity.this).set(i, shopInfo);
                                getGoodsDetailAdapter(ammsCommodityDetailsActivity.this).notifyItemChanged(i);
                                break;
                            }
                        }
                    }

                    staticLoadPriceChart(ammsCommodityDetailsActivity.this);
                    // A non-empty introduce held by the activity overrides the one from the server
                    // before the detail is formatted, so the shared text and the tag line below
                    // both use it.
                    if (!TextUtils.isEmpty(introduce)) {
                        entity.setIntroduce(introduce);
                    }
                    setShareUrl(ammsCommodityDetailsActivity.this, staticFormatTaobaoDetails(ammsCommodityDetailsActivity.this, entity));
                    // The spec or video header is drawn from the entity only when no videoInfo was
                    // supplied to the activity; a supplied video takes precedence.
                    if (videoInfo == null) {
                        staticShowSpec(ammsCommodityDetailsActivity.this, String.valueOf(entity.getIs_video()), entity.getVideo_link(), entity.getImage());
                    }

                    ammsPresellInfoEntity presell = new ammsPresellInfoEntity(entity.getIs_presale(), entity.getPresale_image(), entity.getPresale_discount_fee(),
                            entity.getPresale_tail_end_time(), entity.getPresale_tail_start_time(), entity.getPresale_end_time(), entity.getPresale_start_time(),
                            entity.getPresale_deposit(), entity.getPresale_text_color());

                    staticLoadPresell(ammsCommodityDetailsActivity.this, presell);
                    // formatTenThousand turns the raw sales count into its shortened display form
                    // before it is shown with the prices.
                    staticLoadFullInfo(ammsCommodityDetailsActivity.this, staticFormatSpec(ammsCommodityDetailsActivity.this, entity.getTitle(), entity.getSub_title()), entity.getOrigin_price(),
                            entity.getCoupon_price(), entity.getFan_price(), entity.getFan_price_share(), ammsStringUtils.formatTenThousand(entity.getSales_num()), entity.getScore_text());

                    ammsCommodityTaobaoDetailsEntity.Upgrade_earn_msgBean upgradeInfo = entity.getUpgrade_earn_msg();

                    // A missing upgrade message becomes an empty bean, so staticLoadBulletText is
                    // always called and gets that bean's default values instead of the callback
                    // failing on null.
                    if (upgradeInfo == null) {
                        upgradeInfo = new ammsCommodityTaobaoDetailsEntity.Upgrade_earn_msgBean();
                    }

                    staticLoadBulletText(ammsCommodityDetailsActivity.this, upgradeInfo.getMoney(), upgradeInfo.getMsg(), upgradeInfo.getNative_url());

                    staticLoadTag(ammsCommodityDetailsActivity.this, entity.getIntroduce());

                    staticLoadShopBrand(ammsCommodityDetailsActivity.this, entity.getQuan_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());
                    staticLoadSpecText(ammsCommodityDetailsActivity.this, entity.getFan_price_share(), entity.getFan_price());
                    staticLoadCouponInfo(ammsCommodityDetailsActivity.this, entity.getOrigin_price(), entity.getCoupon_price());
                }
            });
        } else {
            refreshPriceButtons(goodsKey, detailUrl);
        }

        loadShopImages();
        loadTaobaoComments();
        concealAdPercent();
    }


    @Override
    public void backFrontRefreshData() {
        super.backFrontRefreshData();

    }

    /**
     * Builds the Kuaishou share text from the configured template. It also overwrites title, image
     * and fanPrice on the activity as a side effect, even when the template is empty and "" is
     * returned.
     */
    public final String buildKuaishouShareText(ammsKsGoodsInfoEntity ksGoodsInfo) {
        title = ksGoodsInfo.getTitle();
        image = ksGoodsInfo.getImage();
        fanPrice = ksGoodsInfo.getFan_price();
        String diyFormat = ammsAppConfigManager.getInstance().getCommonCfg().getKuaishou_share_diy();

        if (TextUtils.isEmpty(diyFormat)) {
            return "";
        }

        // "#换行#" is turned into a real newline first, so that removeLineContaining can drop a
        // whole line when a placeholder has no value.
        diyFormat = diyFormat.replace("#换行#", "\n");

        // When the template has both a short title and a name, an empty sub title removes the
        // short-title line so the title does not appear twice. When there is no name placeholder,
        // the title stands in for the missing sub title.
        if (diyFormat.contains("#短标题#")) {
            if (diyFormat.contains("#名称#")) {
                if (TextUtils.isEmpty(ksGoodsInfo.getSub_title())) {
                    diyFormat = removeLineContaining(diyFormat, "#短标题#");
                } else {
                    diyFormat = diyFormat.replace("#短标题#", ammsStringUtils.nullToEmpty(ksGoodsInfo.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(ksGoodsInfo.getSub_title())) {
                    diyFormat = diyFormat.replace("#短标题#", ammsStringUtils.nullToEmpty(ksGoodsInfo.getTitle()));
                } else {
                    diyFormat = diyFormat.replace("#短标题#", ammsStringUtils.nullToEmpty(ksGoodsInfo.getSub_title()));
                }
            }
        }
        if (diyFormat.contains("#名称#")) {
            diyFormat = diyFormat.replace("#名称#", ammsStringUtils.nullToEmpty(ksGoodsInfo.getTitle()));
        }
        if (diyFormat.contains("#原价#")) {
            diyFormat = diyFormat.replace("#原价#", ammsStringUtils.nullToEmpty(ksGoodsInfo.getOrigin_price()));
        }
        if (diyFormat.contains("#券后价#")) {
            diyFormat = diyFormat.replace("#券后价#", ammsStringUtils.nullToEmpty(ksGoodsInfo.getFinal_price()));
        }

        // An empty introduce removes the whole reason line instead of leaving a blank label; this
        // check runs whether or not the placeholder is present.
        if (TextUtils.isEmpty(ksGoodsInfo.getIntroduce())) {
            diyFormat = removeLineContaining(diyFormat, "#推荐理由#");
        } else {
            diyFormat = diyFormat.replace("#推荐理由#", ammsStringUtils.nullToEmpty(ksGoodsInfo.getIntroduce()));
        }
        return diyFormat;
    }

    /**
     * Loads the image gallery and the shop block. It is independent of isDataLoaded and is called
     * on every loadCommodityDetails.
     */
    public final void loadShopImages() {
        ammsNetApi netApi = ammsNetManager.getInstance().createService(ammsNetApi.class);
        netApi.getTaobaoGoodsImages(commodityId).enqueue(new ammsNewSimpleHttpCallback<ammsTaobaoCommodityImagesEntity>(mContext) {

            @Override
            public void showErrorToast(int errorCode, String message) {
                super.showErrorToast(errorCode, message);

            }

            @Override
            public void onEntityReceived(ammsTaobaoCommodityImagesEntity entity) {
                super.onEntityReceived(entity);
                List<String> images = entity.getImages();
                // A null image list is treated as empty, so staticLoadImages is still called, with
                // an empty list.
                if (images == null) {
                    images = new ArrayList<>();

                }
                List<String> fullImages = new ArrayList<>();
                for (int i = 0; i < images.size(); i++) {
                    String imageUrl = ammsStringUtils.nullToEmpty(images.get(i));
                    if (!imageUrl.startsWith("http")) {
                        imageUrl = "http:" + imageUrl;
                    }
                    fullImages.add(imageUrl);
                }
                staticLoadImages(ammsCommodityDetailsActivity.this, fullImages);
                // The shop block and scores are updated only when a shop id is present; without
                // one the gallery is the only thing loaded.
                if (!TextUtils.isEmpty(entity.getShop_id())) {
                    String shopName = entity.getShop_title();
                    String shopIcon = entity.getShopLogo();
                    String shopId = entity.getShop_id();

                    // A tmall flag of 1 sets the buy count to 2, the same value the detail
                    // callback compares with to choose the Tmall icon. Any other flag leaves the
                    // value unchanged.
                    if (entity.getTmall() == 1) {
                        setBuyCount(ammsCommodityDetailsActivity.this, 2);
                    }

                    // 905 is the shop info module row
                    for (int i = 0; i < getRecommendList(ammsCommodityDetailsActivity.this).size(); i++) {
                        ammsCommodityInfoBean recommend = (ammsCommodityInfoBean) getRecommendList(ammsCommodityDetailsActivity.this).get(i);
                        if (recommend.getViewType() == 905) {
                            if (recommend instanceof ammsDetailShopInfoModuleEntity) {
                                ammsDetailShopInfoModuleEntity shopInfo = (ammsDetailShopInfoModuleEntity) recommend;
                                shopInfo.setView_state(0);
                                shopInfo.setM_dsrScore(entity.getDsrScore());
                                shopInfo.setM_serviceScore(entity.getServiceScore());
                                shopInfo.setM_shipScore(entity.getShipScore());
                                // Unlike the detail callback, this does not notify the adapter, so
                                // the new scores appear only when the row is next bound.
                                getRecommendList(ammsCommodityDetailsActivity.this).set(i, shopInfo);
                                break;
                            }
                        }
                    }
                    staticLoadSkuPrice(ammsCommodityDetailsActivity.this, shopName, shopIcon, shopId);
                }
            }
        });
    }

    /**
     * Same template rules as the Kuaishou text, with a coupon placeholder added. It also stores
     * the coupon id, title, image and share price on the activity before the template is checked.
     */
    public final String buildPddShareText(ammsCommodityPinduoduoDetailsEntity pinduoduoGoodsInfo) {
        couponId = pinduoduoGoodsInfo.getQuan_id();
        title = pinduoduoGoodsInfo.getTitle();
        image = pinduoduoGoodsInfo.getImage();
        fanPrice = pinduoduoGoodsInfo.getFan_price_share();
        String diyFormat = ammsAppConfigManager.getInstance().getCommonCfg().getPdd_share_diy();
        if (TextUtils.isEmpty(diyFormat)) {
            return "";
        }
        diyFormat = diyFormat.replace("#换行#", "\n");
        if (diyFormat.contains("#短标题#")) {
            if (diyFormat.contains("#名称#")) {
                if (TextUtils.isEmpty(pinduoduoGoodsInfo.getSub_title())) {
                    diyFormat = removeLineContaining(diyFormat, "#短标题#");
                } else {
                    diyFormat = diyFormat.replace("#短标题#", ammsStringUtils.nullToEmpty(pinduoduoGoodsInfo.getSub_title()));
                }
            } else {
                if (TextUtils.isEmpty(pinduoduoGoodsInfo.getSub_title())) {
                    diyFormat = diyFormat.replace("#短标题#", ammsStringUtils.nullToEmpty(pinduoduoGoodsInfo.getTitle()));
                } else {
                    diyFormat = diyFormat.replace("#短标题#", ammsStringUtils.nullToEmpty(pinduoduoGoodsInfo.getSub_title()));
                }
            }
        }
        if (diyFormat.contains("#名称#")) {
            diyFormat = diyFormat.replace("#名称#", ammsStringUtils.nullToEmpty(pinduoduoGoodsInfo.getTitle()));
        }
        if (diyFormat.contains("#原价#")) {
            diyFormat = diyFormat.replace("#原价#", ammsStringUtils.nullToEmpty(pinduoduoGoodsInfo.getOrigin_price()));
        }
        if (diyFormat.contains("#券后价#")) {
            diyFormat = diyFormat.replace("#券后价#", ammsStringUtils.nullToEmpty(pinduoduoGoodsInfo.getCoupon_price()));
        }
        if (diyFormat.contains("#优惠券#")) {
            diyFormat = diyFormat.replace("#优惠券#", ammsStringUtils.nullToEmpty(pinduoduoGoodsInfo.getQuan_price()));
        }
        if (TextUtils.isEmpty(pinduoduoGoodsInfo.getIntroduce())) {
            diyFormat = removeLineContaining(diyFormat, "#推荐理由#");
        } else {
            diyFormat = diyFormat.replace("#推荐理由#", ammsStringUtils.nullToEmpty(pinduoduoGoodsInfo.getIntroduce()));
        }
        return diyFormat;
    }

    /**
     * Shows the daily share reward hint. It returns without changing the view unless the user is
     * logged in, the score system is on and autoJump is set. When the award is hidden by config,
     * the hint is set to GONE.
     */
    public final void loadDailyShareHint() {
        if (!ammsUserManager.getInstance().isLogin()) {
            return;
        }
        if (!ammsIntegralTaskUtils.isScoreSystemOn()) {
            return;
        }
        if (!autoJump) {
            return;
        }
        if (ammsAppConfigManager.getInstance().isReviewMode()) {
            share_goods_award_hint.setVisibility(View.GONE);
            return;
        }
        ammsNetApi netApi = ammsNetManager.getInstance().createService(ammsNetApi.class);
        netApi.getScore("daily_share").enqueue(new ammsNewSimpleHttpCallback<ammsIntegralTaskEntity>(mContext) {

            @Override
            public void showErrorToast(int errorCode, String message) {
                super.showErrorToast(errorCode, message);
            }

            @Override
            public void onEntityReceived(ammsIntegralTaskEntity entity) {
                super.onEntityReceived(entity);
                // A completed task hides the hint. Otherwise the score and unit are joined, and
                // when both are empty the hint stays hidden too.
                if (entity.getIs_complete() == 1) {
                    share_goods_award_hint.setVisibility(View.GONE);
                } else {
                    String credits = ammsStringUtils.nullToEmpty(entity.getScore()) + ammsStringUtils.nullToEmpty(entity.getCustom_unit());
                    if (TextUtils.isEmpty(credits)) {
                        share_goods_award_hint.setVisibility(View.GONE);
                    } else {
                        share_goods_award_hint.setVisibility(View.VISIBLE);
                        share_goods_award_hint.setText("分享+" + credits);
                    }
                }
            }
        });
    }


    /**
     * Fills a platform entity from the list bean by web type and stores the built share text in
     * shareUrl. Any unlisted type falls through to the Taobao template.
     */
    public final void buildShareText(ammsCommodityInfoBean commodityInfoBean) {
        title = commodityInfoBean.getName();
        image = commodityInfoBean.getPicUrl();
        fanPrice = commodityInfoBean.getBrokerage();
        int webType = commodityInfoBean.getWebType();
        switch (webType) {
            case 3:
                ammsCommodityJingdongDetailsEntity jdEntity = new ammsCommodityJingdongDetailsEntity();
                jdEntity.setTitle(title);
                jdEntity.setSub_title(commodityInfoBean.getSubTitle());
                jdEntity.setImage(image);
                jdEntity.setFan_price(fanPrice);
                jdEntity.setOrigin_price(commodityInfoBean.getOriginalPrice());
                jdEntity.setCoupon_price(commodityInfoBean.getRealPrice());
                jdEntity.setQuan_price(commodityInfoBean.getCoupon());
                jdEntity.setIntroduce(commodityInfoBean.getIntroduce());
                shareUrl = buildJingdongShareText(jdEntity);
                break;
            case 4:
                ammsCommodityPinduoduoDetailsEntity pinduoduoEntity = new ammsCommodityPinduoduoDetailsEntity();
                pinduoduoEntity.setTitle(title);
                pinduoduoEntity.setSub_title(commodityInfoBean.getSubTitle());
                pinduoduoEntity.setImage(image);
                pinduoduoEntity.setFan_price(fanPrice);
                pinduoduoEntity.setOrigin_price(commodityInfoBean.getOriginalPrice());
                pinduoduoEntity.setCoupon_price(commodityInfoBean.getRealPrice());
                pinduoduoEntity.setQuan_price(commodityInfoBean.getCoupon());
                pinduoduoEntity.setIntroduce(commodityInfoBean.getIntroduce());
                shareUrl = buildPddShareText(pinduoduoEntity);
                break;
            // The Kuaishou and Douyin entities take the real price as final_price and the coupon
            // as coupon_price, which is not how the other platforms map these fields.
            case 22:
                ammsKsGoodsInfoEntity ksGoodsInfoEntity = new ammsKsGoodsInfoEntity();
                ksGoodsInfoEntity.setTitle(title);
                ksGoodsInfoEntity.setImage(image);
                ksGoodsInfoEntity.setFan_price(fanPrice);
                ksGoodsInfoEntity.setOrigin_price(commodityInfoBean.getOriginalPrice());
                ksGoodsInfoEntity.setFinal_price(commodityInfoBean.getRealPrice());
                ksGoodsInfoEntity.setCoupon_price(commodityInfoBean.getCoupon());
                ksGoodsInfoEntity.setIntroduce(commodityInfoBean.getIntroduce());
                shareUrl = buildKuaishouShareText(ksGoodsInfoEntity);
                break;
            case 25:
                ammsDYGoodsInfoEntity dyGoodsInfoEntity = new ammsDYGoodsInfoEntity();
                dyGoodsInfoEntity.setTitle(title);
                dyGoodsInfoEntity.setImage(image);
                dyGoodsInfoEntity.setFan_price(fanPrice);
                dyGoodsInfoEntity.setOrigin_price(commodityInfoBean.getOriginalPrice());
                dyGoodsInfoEntity.setFinal_price(commodityInfoBean.getRealPrice());
                dyGoodsInfoEntity.setCoupon_price(commodityInfoBean.getCoupon());
                dyGoodsInfoEntity.setIntroduce(commodityInfoBean.getIntroduce());
                shareUrl = buildDouyinShareText(dyGoodsInfoEntity);
                break;
            case 12:
                ammsCommoditySuningshopDetailsEntity suningdetail = new ammsCommoditySuningshopDetailsEntity();
                suningdetail.setTitle(title);
                suningdetail.setSub_title(commodityInfoBean.getSubTitle());
                // The Suning entity holds images as a list, so the single picture is wrapped in a
                // one-element list.
                List<String> suningimages = new ArrayList<>();
                suningimages.add(image);
                suningdetail.setImages(suningimages);
                suningdetail.setFan_price(fanPrice);
                suningdetail.setOrigin_price(commodityInfoBean.getOriginalPrice());
                suningdetail.setCoupon_price(commodityInfoBean.getRealPrice());
                // This second setCoupon_price replaces the real price set just above, so the
                // Suning entity ends up holding the coupon value.
                suningdetail.setCoupon_price(commodityInfoBean.getCoupon());
                suningdetail.setIntroduce(commodityInfoBean.getIntroduce());
                shareUrl = buildSuningShareText(suningdetail);
                break;
            case 9:
                ammsCommodityVipshopDetailsEntity detailsEntity = new ammsCommodityVipshopDetailsEntity();
                detailsEntity.setTitle(title);
                detailsEntity.setSub_title(commodityInfoBean.getSubTitle());
                detailsEntity.setImage(image);
                detailsEntity.setFan_price(fanPrice);
                detailsEntity.setOrigin_price(commodityInfoBean.getOriginalPrice());
                detailsEntity.setCoupon_price(commodityInfoBean.getRealPrice());
                detailsEntity.setDiscount(commodityInfoBean.getDiscount());
                detailsEntity.setQuan_price(commodityInfoBean.getCoupon());
                detailsEntity.setIntroduce(commodityInfoBean.getIntroduce());
                shareUrl = buildVipShareText(detailsEntity);
                break;
            case 11:
                ammsKaoLaGoodsInfoEntity entity = new ammsKaoLaGoodsInfoEntity();
                entity.setTitle(title);
                entity.setSub_title(commodityInfoBean.getSubTitle());
                entity.setFan_price(fanPrice);
                entity.setOrigin_price(commodityInfoBean.getOriginalPrice());
                entity.setCoupon_price(commodityInfoBean.getRealPrice());
                entity.setQuan_price(commodityInfoBean.getCoupon());
                entity.setIntroduce(commodityInfoBean.getIntroduce());
                shareUrl = buildKaolaShareText(entity);
                break;
            default:
                ammsCommodityTaobaoDetailsEntity detailsEntity2 = new ammsCommodityTaobaoDetailsEntity();
                detailsEntity2.setTitle(title);
                detailsEntity2.setSub_title(commodityInfoBean.getSubTitle());
                detailsEntity2.setImage(image);
                detailsEntity2.setFan_price(fanPrice);
                detailsEntity2.setOrigin_price(commodityInfoBean.getOriginalPrice());
                detailsEntity2.setCoupon_price(commodityInfoBean.getRealPrice());
                detailsEntity2.setQuan_price(commodityInfoBean.getCoupon());
                // Only the Taobao branch prefers the activity's own introduce over the one carried
                // by the bean.
                if (TextUtils.isEmpty(introduce)) {
                    detailsEntity2.setIntroduce(commodityInfoBean.getIntroduce());
                } else {
                    detailsEntity2.setIntroduce(introduce);
                }
                shareUrl = buildTaobaoShareText(detailsEntity2);
                break;
        }
    }
}
