package com.ixvavel.app.ui.homePage.activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import com.belrovio.act.ammsBaseCommodityDetailsActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsCommodityShareEntity;
import com.belrovio.entity.ammsDYGoodsInfoEntity;
import com.belrovio.entity.ammsExchangeConfigEntity;
import com.belrovio.entity.ammsGoodsInfoCfgEntity;
import com.belrovio.entity.ammsKSUrlEntity;
import com.belrovio.entity.ammsKaoLaGoodsInfoEntity;
import com.belrovio.entity.ammsKsGoodsInfoEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;
import com.belrovio.entity.ammsUserEntity;
import com.belrovio.entity.ammsVideoInfoBean;
import com.belrovio.entity.ammsVipshopUrlEntity;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsAppCheckUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientTextView;
import com.didi.drouter.annotation.Router;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixvavel.app.entity.ammsDaTaoKeGoodsImgDetailEntity;
import com.ixvavel.app.entity.ammsDetailRankModuleEntity;
import com.ixvavel.app.entity.commodity.ammsPddShopInfoEntity;
import com.ixvavel.app.entity.goodsList.ammsRankGoodsDetailEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Router(path = "/android/CommodityDetailsPage")
public class ammsCommodityDetailsActivity extends ammsBaseCommodityDetailsActivity {
    public static final String COMMODITY_TYPE = "commodity_type";
    public Drawable collectedIcon;
    public Drawable drawableLeft;
    public boolean isCollected = false;
    public String couponId;
    public String bizSceneId;
    public String kaolaGoodsId;
    public String subsidyPrice2;
    public int adRewardShow = 0;
    public String adRewardShow2;
    public String adRewardPrice;
    public String quanLink = "";
    public String title;
    public String fanPrice;
    public String shareUrl;
    public String subTitle;
    public String zeroBuyGoodsId = "";
    public static final String PDD_SEARCH_SUBSIDY_KEY = "PDD_SEARCH_BILLION_SUBSIDY";
    public String couponText = "";
    public String couponLink;
    public ammsVipshopUrlEntity.VipUrlInfo vipUrlInfo;
    public ArrayList<String> imageList = new ArrayList<>();
    public ammsPddShopInfoEntity.ListBean pddShopInfo;

    public int commodityType = 1;
    public String commodityId;//商品id
    public String imageUrl;
    public String goodsTitle2;
    public String image;
    public ammsDYGoodsInfoEntity dyGoodsInfo;
    public ammsKSUrlEntity kuaishouUrl;
    public ammsVideoInfoBean videoInfo;
    public String goodsTitle = "";
    public String couponDesc = "";
    public String goodsDesc;
    public String introduce2 = "";
    public String shopId = "";
    public ammsCommodityInfoBean commodityInfo;
    public boolean isPddDialogShown;
    public ammsExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public boolean isCouponShown = false;
    public boolean couponDialogShowing;
    public ammsRoundGradientTextView buyButton;
    public ammsRoundGradientTextView buyButton2;
    public ammsRoundGradientTextView shareButton;
    public String upgradeMsg = "";
    public int pageState;

    /**
     * 加载考拉商品信息
     */
    public final void loadKaolaGoodsInfo() {
        ammsNetManager.getInstance().getApi().getKaolaGoodsInfo(commodityId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsKaoLaGoodsInfoEntity>(mContext) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // A code of 0 is replaced by 5001 before it reaches staticLoadSkuById, so
                        // the failure path always receives a nonzero code. A server that sends 0
                        // with an error message still produces the 5001 error state here.
                        if (code == 0) {
                            staticLoadSkuById(ammsCommodityDetailsActivity.this, 5001, msg);
                        } else {
                            staticLoadSkuById(ammsCommodityDetailsActivity.this, code, msg);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsKaoLaGoodsInfoEntity entity) {
                        super.onEntityReceived(entity);
                        staticLoadPriceChart(ammsCommodityDetailsActivity.this);
                        //考拉，上报热云统计
                        ammsReYunManager.getInstance().reportEvent();
                        ammsReYunManager.getInstance().trackGoods(getLoadState(ammsCommodityDetailsActivity.this), commodityId, getShopUrlText(ammsCommodityDetailsActivity.this));
                        setGoodsTitle(ammsCommodityDetailsActivity.this, entity.getAd_reward_price());
                        setPddShopInfo(ammsCommodityDetailsActivity.this, entity.getAd_reward_content());
                        setShopName(ammsCommodityDetailsActivity.this, entity.getAd_reward_show());
                        staticLoadPddAuth(ammsCommodityDetailsActivity.this);
                        setCategoryId(ammsCommodityDetailsActivity.this, entity.getSubsidy_price());
                        setSkuCode(ammsCommodityDetailsActivity.this, entity.getMember_price());
                        // kaolaGoodsId holds the zk target URL from the response, not a numeric
                        // goods id.
                        kaolaGoodsId = entity.getZkTargetUrl();
                        setShareUrl(ammsCommodityDetailsActivity.this, ammsCommodityDetailsActivity.getKaolaInfo(ammsCommodityDetailsActivity.this, entity));

                        List<String> imageList = entity.getImages();
                        staticLoadImages(ammsCommodityDetailsActivity.this, imageList);
                        // The video and spec block is filled from this response only when no
                        // videoInfo was already set. An existing videoInfo is left unchanged.
                        if (videoInfo == null) {
                            staticShowSpec(ammsCommodityDetailsActivity.this,
                                    String.valueOf(entity.getIs_video()),
                                    entity.getVideo_link(),
                                    entity.getImage());
                        }
                        staticLoadFullInfo(ammsCommodityDetailsActivity.this, staticFormatSpec(ammsCommodityDetailsActivity.this, entity.getTitle(), entity.getSub_title()), entity.getOrigin_price(), entity.getCoupon_price(), entity.getFan_price(), entity.getFan_price_share(), entity.getSales_num(), entity.getScore_text());
                        staticLoadTag(ammsCommodityDetailsActivity.this, entity.getIntroduce());
                        staticLoadShopBrand(ammsCommodityDetailsActivity.this, entity.getQuan_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());
                        // A missing upgrade message is replaced by an empty bean, so the
                        // bullet-text call below never receives a null bean.
                        ammsUpgradeEarnMsgBean upgradeEarnMsgBean = entity.getUpgrade_earn_msg() != null ? entity.getUpgrade_earn_msg() : new ammsUpgradeEarnMsgBean();
                        staticLoadBulletText(ammsCommodityDetailsActivity.this, upgradeEarnMsgBean.getMoney(), upgradeEarnMsgBean.getMsg(), upgradeEarnMsgBean.getNative_url());
                        staticLoadSkuPrice(ammsCommodityDetailsActivity.this, entity.getShop_title(), "", entity.getShop_id());//店铺信息
                        staticLoadVideoList(ammsCommodityDetailsActivity.this, entity.getDetailImgList());
                        staticLoadSpecText(ammsCommodityDetailsActivity.this, entity.getFan_price_share(), entity.getFan_price());
                        staticLoadCouponInfo(ammsCommodityDetailsActivity.this, entity.getOrigin_price(), entity.getCoupon_price());
                    }
                });
    }

    /**
     * 获取配置信息
     */
    public final int getDetailStyle() {
        int detailStyle = 0;
        ammsGoodsInfoCfgEntity cfgEntity = ammsAppConfigManager.getInstance().getGoodsInfoCfg();
        if (cfgEntity != null) {
            // Detail style 99 is only kept while the exchange switch is on. When the exchange
            // config reports switch "0", style 1 is used instead, so a config of 99 with the
            // switch off renders as style 1.
            if (cfgEntity.getDetail_style() == 99 && TextUtils.equals(ammsAppConfigManager.getInstance().getExchangeConfig().getExchange_switch(), "0")) {
                detailStyle = 1;
            } else {
                detailStyle = cfgEntity.getDetail_style();
            }
        }
        return detailStyle;
    }

    public final void openVipshopDetail() {
        // The Vipshop page is opened only while couponDialogShowing is true; otherwise the method
        // returns without doing anything.
        if (!couponDialogShowing) {
            return;
        }
        // When the Vipshop app is installed, its deeplink is opened in a new task. Otherwise the
        // long H5 URL is opened in a web page, and if that URL is empty a toast is shown instead.
        if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.Vipshop)) {         //判断是否安装唯品会app
            //有唯品会客户端的时候 需要用深度链接的地址来调用APP应用
            String C = vipUrlInfo.getDeeplinkUrl();
            Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(C));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            String longUrl = vipUrlInfo.getLongUrl();//m端h5地址
            if (TextUtils.isEmpty(longUrl)) {
                ammsToastUtils.showMessage(mContext, "唯品会详情不存在");
                return;
            }
            ammsPageManager.openWebPage(mContext, longUrl, "商品详情");
        }
    }

    /**
     * 加载快手商品信息
     */
    public final void loadKsGoodsInfo() {
        ammsNetManager.getInstance().getApi().getKuaishouGoodsInfo(commodityId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsKsGoodsInfoEntity>(mContext) {

                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // Same rule as the Kaola loader: an error code of 0 is mapped to 5001
                        // before the error state is applied.
                        if (code == 0) {
                            staticLoadSkuById(ammsCommodityDetailsActivity.this, 5001, msg);
                        } else {
                            staticLoadSkuById(ammsCommodityDetailsActivity.this, code, msg);
                        }
                    }

                    @Override
                    public void onEntityReceived(ammsKsGoodsInfoEntity entity) {
                        super.onEntityReceived(entity);
                        staticLoadPriceChart(ammsCommodityDetailsActivity.this);
                        setGoodsTitle(ammsCommodityDetailsActivity.this, entity.getAd_reward_price());
                        setPddShopInfo(ammsCommodityDetailsActivity.this, entity.getAd_reward_content());
                        setShopName(ammsCommodityDetailsActivity.this, entity.getAd_reward_show());
                        staticLoadPddAuth(ammsCommodityDetailsActivity.this);
                        setCategoryId(ammsCommodityDetailsActivity.this, entity.getSubsidy_price());
                        setShareUrl(ammsCommodityDetailsActivity.this, staticFormatKsGoods(ammsCommodityDetailsActivity.this, entity));
                        staticLoadImages(ammsCommodityDetailsActivity.this, entity.getImages());
                        staticLoadVideoList(ammsCommodityDetailsActivity.this, entity.getDetail_images());
                        // Same rule as the Kaola loader: videoInfo, when already set, takes
                        // priority over the response's video fields.
                        if (videoInfo == null) {
                            staticShowSpec(ammsCommodityDetailsActivity.this,
                                    String.valueOf(entity.getIs_video()),
                                    entity.getVideo_link(),
                                    entity.getImage());
                        }
                        // The Kuaishou title is passed as both the title and subtitle, and the
                        // sales count is passed through formatTenThousand before display.
                        staticLoadFullInfo(ammsCommodityDetailsActivity.this, staticFormatSpec(ammsCommodityDetailsActivity.this, entity.getTitle(), entity.getTitle()), entity.getOrigin_price(), entity.getFinal_price(), entity.getFan_price(), entity.getFan_price_share(),
                                ammsStringUtils.formatTenThousand(entity.getSales_num()), entity.getScore_text());
                        staticLoadTag(ammsCommodityDetailsActivity.this, entity.getIntroduce());
                        staticLoadShopBrand(ammsCommodityDetailsActivity.this, entity.getCoupon_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());
                        // Same rule as the Kaola loader: a missing upgrade message becomes an
                        // empty bean.
                        ammsUpgradeEarnMsgBean upgradeEarnMsgBean = entity.getUpgrade_earn_msg() != null ? entity.getUpgrade_earn_msg() : new ammsUpgradeEarnMsgBean();
                        staticLoadBulletText(ammsCommodityDetailsActivity.this, upgradeEarnMsgBean.getMoney(), upgradeEarnMsgBean.getMsg(), upgradeEarnMsgBean.getNative_url());
                        staticLoadSkuPrice(ammsCommodityDetailsActivity.this, entity.getShop_title(), "", entity.getSeller_id());//店铺信息
                        staticLoadSpecText(ammsCommodityDetailsActivity.this, entity.getFan_price_share(), entity.getFan_price());
                        // For Kuaishou, the final price takes the place of the coupon price used
                        // by the Kaola loader.
                        staticLoadCouponInfo(ammsCommodityDetailsActivity.this, entity.getOrigin_price(), entity.getFinal_price());
                    }
                });
    }

    public final void toggleCollect() {
        // The requested state is the opposite of the current one: 1 adds the item to the
        // collection, 0 removes it. It is captured as final so the callback applies the value that
        // was sent, even if isCollected changes while the request is in flight.
        final int new_state = isCollected ? 0 : 1;
        showProgressDialog(true);
        ammsNetApi service = ammsNetManager.getInstance().createService(ammsNetApi.class);
        service.collectGoods(new_state, 0, commodityId, commodityType, goodsDesc, subsidyPrice2)
                .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        // The progress dialog opened before the request is closed on both paths,
                        // so each callback must dismiss it.
                        dismissProgressDialog();
                        ammsToastUtils.showMessage(ammsCommodityDetailsActivity.getCollectFailContext(ammsCommodityDetailsActivity.this), "收藏失败");
                    }

                    @Override
                    public void onEntityReceived(ammsBaseEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        // The collected flag changes only after the server accepts the request; on
                        // failure it keeps its old value.
                        setCollected(ammsCommodityDetailsActivity.this, new_state == 1);
                        if (isCollected(ammsCommodityDetailsActivity.this)) {
                            ammsToastUtils.showMessage(ammsCommodityDetailsActivity.getCollectSuccessContext(ammsCommodityDetailsActivity.this), "收藏成功");
                        } else {
                            ammsToastUtils.showMessage(ammsCommodityDetailsActivity.getCollectCancelContext(ammsCommodityDetailsActivity.this), "取消收藏");
                        }
                        // The share state is refreshed from the new collected flag.
                        staticSetShareReady(ammsCommodityDetailsActivity.this, isCollected(ammsCommodityDetailsActivity.this));
                    }
                });
    }

    public final void initExchangeConfig() {
        exchangeConfig = ammsAppConfigManager.getInstance().getExchangeConfig();
        // The type icon is applied after the exchange config is read, since the icon depends on
        // that config.
        applyTypeIcon();
    }

    public final void loadKsUrl() {
        // Once a Kuaishou URL entity has been loaded, it is reused and no second request is made.
        if (kuaishouUrl != null) {
            openThirdPartyApp();
            return;
        }
        ammsNetManager.getInstance().getApi().getKuaishouUrl(commodityId, 0)
                .enqueue(new ammsNewSimpleHttpCallback<ammsKSUrlEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        staticLoadSkeleton(ammsCommodityDetailsActivity.this);
                        ammsToastUtils.showMessage(ammsCommodityDetailsActivity.getKsUrlErrorContext(ammsCommodityDetailsActivity.this), ammsStringUtils.nullToEmpty(msg));
                    }

                    @Override
                    public void onEntityReceived(ammsKSUrlEntity entity) {
                        super.onEntityReceived(entity);
                        // The progress dialog is dismissed here only on success. The error path
                        // instead calls staticLoadSkeleton and shows the server message, or an
                        // empty string when the message is null.
                        dismissProgressDialog();
                        //快手，上报热云统计
                        ammsReYunManager.getInstance().reportEvent();
                        ammsReYunManager.getInstance().trackGoods(getLoadState(ammsCommodityDetailsActivity.this), commodityId, getShopUrlText(ammsCommodityDetailsActivity.this));
                        // The entity is stored before staticLoadVideo runs, so later calls take
                        // the cached branch above.
                        kuaishouUrl = entity;
                        staticLoadVideo(ammsCommodityDetailsActivity.this);
                    }
                });
    }

    public final void reportFootPrint(ammsCommodityInfoBean commodityInfo) {
        // Footprints are recorded only for a logged-in user, meaning one with a non-empty token.
        // Without a token, nothing is sent.
        if (TextUtils.isEmpty(ammsUserManager.getInstance().getToken())) {
            return;
        }

        String brokerage = commodityInfo.getBrokerage();
        // An empty or null brokerage is sent as "0", so the server always receives a value.
        String brokerageText = TextUtils.isEmpty(brokerage) ? "0" : brokerage;
        ammsNetApi service = ammsNetManager.getInstance().createService(ammsNetApi.class);
        service.recordFootPrint(commodityInfo.getCommodityId(),
                commodityInfo.getStoreId(),
                commodityInfo.getWebType(),
                commodityInfo.getName(),
                commodityInfo.getCoupon(),
                commodityInfo.getOriginalPrice(),
                commodityInfo.getRealPrice(),
                commodityInfo.getCouponEndTime(),
                brokerageText,
                commodityInfo.getSalesNum(),
                commodityInfo.getPicUrl(),
                commodityInfo.getStoreName()
        ).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
            // Both callbacks only defer to the base class, so recording the footprint has no
            // visible effect on this page.
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
            }

            @Override
            public void onEntityReceived(ammsBaseEntity entity) {
                super.onEntityReceived(entity);
            }
        });
    }

    public final String pickGoodsTitle(String defaultTitle, String jingxuanTitle) {
        String title;
        ammsGoodsInfoCfgEntity cfgEntity = ammsAppConfigManager.getInstance().getGoodsInfoCfg();
        if (cfgEntity == null) {
            cfgEntity = new ammsGoodsInfoCfgEntity();
        }
        // The featured (jingxuan) title is used only when the title switch is "2" and that title
        // is non-empty. In every other case the default title is used. A missing config behaves as
        // a default-constructed one.
        if (TextUtils.equals(cfgEntity.getGoodsinfo_title_switch(), "2") && !TextUtils.isEmpty(jingxuanTitle)) {
            title = jingxuanTitle;//商品标题，使用精选标题
        } else {
            title = defaultTitle;//商品标题
        }
        return title;
    }

    public final void loadPddUrlSimple(boolean isExchange) {
        // This is loadPddUrl with no second argument.
        loadPddUrl(isExchange, null);
    }

    public final void shareCommodity(ammsCommodityShareEntity shareEntity) {
        shareEntity.setId(commodityId);
        shareEntity.setDes(shareUrl);
        shareEntity.setCommission(fanPrice);
        shareEntity.setType(commodityType);
        shareEntity.setActivityId(couponId);
        shareEntity.setTitle(title);
        shareEntity.setImg(image);
        shareEntity.setCoupon(quanLink);
        shareEntity.setSearch_id(subsidyPrice2);
        shareEntity.setSupplier_code(goodsDesc);
        shareEntity.setGoods_sign(bizSceneId);
        // For type 9 goods, this page's images are appended to the share entity's existing URL
        // list. If that list is null, nothing is added.
        if (commodityType == 9) {
            List<String> shareImg = shareEntity.getUrl();
            if (shareImg != null) {
                shareImg.addAll(imageList);
            }
        }
        ammsUserEntity.UserInfo userInfo = ammsUserManager.getInstance().getUserInfo();
        String customInviteCode = userInfo.getCustom_invite_code();
        // A custom invite code takes priority. The plain invite code is used only when the custom
        // code is empty.
        if (TextUtils.isEmpty(customInviteCode)) {
            shareEntity.setInviteCode(userInfo.getInvite_code());
        } else {
            shareEntity.setInviteCode(customInviteCode);
        }
        shareEntity.setCommodityInfo(commodityInfo);
        ammsPageManager.openShareActivity(mContext, shareEntity);
    }

    /**
     * 仅类型 1、2 的商品加载详情图与榜单信息
     */
    public final void loadDetailImages() {
        // Only types 1 and 2 request detail images and rank data; all other types skip the
        // request.
        if (commodityType == 1 || commodityType == 2) {
            ammsNetManager.getInstance().createService(ammsNetApi.class).getDaTaoKeGoodsDetail(commodityId)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsRankGoodsDetailEntity>(mContext) {
                        // Errors from this request are swallowed without calling super, so the
                        // user sees no toast. The page simply keeps its current rank module and
                        // detail images.
                        @Override
                        public void showErrorToast(int code, String msg) {
                        }

                        @Override
                        public void onEntityReceived(ammsRankGoodsDetailEntity entity) {
                            super.onEntityReceived(entity);
                            // The recommend list is re-read on every pass, so its size and
                            // contents are taken live from the activity. Only the first item with
                            // view type 903 that is also an ammsDetailRankModuleEntity is updated;
                            // the loop breaks after it, so later rank modules keep their old
                            // state.
                            for (int i = 0; i < getRecommendList(ammsCommodityDetailsActivity.this).size(); i++) {
                                ammsCommodityInfoBean commodityInfoBean = (ammsCommodityInfoBean) getRecommendList(ammsCommodityDetailsActivity.this).get(i);
                                if (commodityInfoBean.getViewType() != 903
                                        || !(commodityInfoBean instanceof ammsDetailRankModuleEntity)) {
                                    continue;
                                }
                                ammsDetailRankModuleEntity moduleEntity = (ammsDetailRankModuleEntity) commodityInfoBean;
                                moduleEntity.setRankGoodsDetailEntity(entity);
                                // View state 0 is set along with the rank data before the adapter
                                // is told the item changed. The set call below stores the same
                                // object back at index i.
                                moduleEntity.setView_state(0);
                                getRecommendList(ammsCommodityDetailsActivity.this).set(i, moduleEntity);
                                // Only position i is refreshed, so the rest of the list is not
                                // redrawn.
                                getGoodsDetailAdapter(ammsCommodityDetailsActivity.this).notifyItemChanged(i);
                                break;
                            }

                            String detail_pics = entity.getDetail_pics();
                            String img = entity.getImgs();
                            // Detail images come from detail_pics when it is non-empty; the
                            // comma-separated imgs string is only a fallback. For example, imgs
                            // "a.jpg,b.jpg" becomes the two-item list [a.jpg, b.jpg]. If both are
                            // empty, no detail image list is loaded.
                            if (TextUtils.isEmpty(detail_pics)) {
                                if (!TextUtils.isEmpty(img)) {
                                    // Arrays.asList gives a fixed-size list, so
                                    // staticLoadVideoList must not add or remove items from it.
                                    List<String> images = Arrays.asList(img.split(","));
                                    staticLoadVideoList(ammsCommodityDetailsActivity.this, images);
                                }
                            } else {
                                // detail_pics is parsed as a JSON array of image entries. A parse
                                // error is caught and printed, and then no detail images are
                                // loaded from either source, because the imgs fallback is only
                                // tried when detail_pics is empty.
                                try {
                                    List<ammsDaTaoKeGoodsImgDetailEntity> list = new Gson().fromJson(detail_pics,
                                            new TypeToken<List<ammsDaTaoKeGoodsImgDetailEntity>>() {
                                            }.getType());
                                    // A null or empty parsed list leaves the detail image area
                                    // untouched.
                                    if (list != null && list.size() > 0) {
                                        List<String> images = new ArrayList<>();
                                        for (ammsDaTaoKeGoodsImgDetailEntity detailEntity : list) {
                                            images.add(detailEntity.getImg());
                                        }
                                        staticLoadVideoList(ammsCommodityDetailsActivity.this, images);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
        }
    }
}
