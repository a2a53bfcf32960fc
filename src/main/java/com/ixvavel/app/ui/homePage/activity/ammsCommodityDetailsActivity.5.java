package com.ixvavel.app.ui.homePage.activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.belrovio.act.ammsBaseCommodityDetailsActivity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsCommodityPinduoduoDetailsEntity;
import com.belrovio.entity.ammsCommodityPinduoduoUrlEntity;
import com.belrovio.entity.ammsCommodityShareEntity;
import com.belrovio.entity.ammsDYGoodsInfoEntity;
import com.belrovio.entity.ammsExchangeConfigEntity;
import com.belrovio.entity.ammsGoodsHistoryEntity;
import com.belrovio.entity.ammsKSUrlEntity;
import com.belrovio.entity.ammsVideoInfoBean;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommodityDetailShareUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientTextView;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.entity.ammsDetailChartModuleEntity;
import com.ixvavel.app.entity.ammsDetailShareDetailModuleEntity;
import com.ixvavel.app.entity.ammsDetailShopInfoModuleEntity;
import com.ixvavel.app.entity.ammsGoodsDetailShareBean;
import com.ixvavel.app.entity.commodity.ammsPddShopInfoEntity;
import com.ixvavel.app.entity.commodity.ammsPresellInfoEntity;
import com.ixvavel.app.entity.commodity.ammsZeroBuyEntity;
import com.ixvavel.app.manager.ammsNetApi;
import java.util.List;

/**
 * 商品详情 APP首页详情
 */
@Router(path = "/android/CommodityDetailsPage")
public class ammsCommodityDetailsActivity extends ammsBaseCommodityDetailsActivity {

    public static final String COMMODITY_TYPE_KEY = "commodity_type";
    public static final String COMMODITY_INTRODUCE = "commodity_introduce";
    public static final String PAGE_FROM = "page_from";
    public static final String QUAN_ID_KEY = "QUAN_ID";

    public String commodityId;
    public ammsRoundGradientTextView gradientTextView;
    public String goodsTitle2;
    public String fanPrice;
    public ammsExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public boolean isPgGoods;
    public String couponLink;
    public ammsPddShopInfoEntity.ListBean pddShopInfo;
    public boolean isDetailLoaded;
    public ammsVideoInfoBean videoInfo;
    public String couponId;
    public String bizSceneId;
    public String title;
    public String imageUrl;
    public String image;
    public String shopId2;
    public ammsDYGoodsInfoEntity dyGoodsInfo;
    public ammsKSUrlEntity kuaishouUrl;//快手链接
    public String subsidyPrice2;
    public String adRewardShow2;
    public String goodsDesc;
    public int platformType;
    public String subTitle;
    public TextView collectText;
    public Drawable collectedIcon;
    public Drawable drawableLeft;
    public String quanLink = "";
    public String zeroBuyGoodsId = "";
    public String jumpUrl = "";
    public String couponText = "";
    public int adRewardShow = 0;
    public int commodityType = 1;
    public boolean isSubsidy = false;
    public String selectedIndex = "";
    public String goodsTitle = "";
    public String shopId = "";
    public String couponDesc = "";
    public boolean isCouponShown = false;
    public String subsidyAmount = "0";
    public int predictStatus = 0;
    public String introduce2 = "";
    public String shareUrl = "";
    public String shareErrorMessage = "";
    public boolean isPresell = false;
    public String rewardText = "";

    public interface OnPddUrlListener{
        void onComplete();
    }


    /**
     * Loads the buy link for the current goods. It runs one of two requests, depending on
     * isZeroMode(). In the normal path, listener is called only on success, so a caller waiting on
     * it gets no callback after an error. The zero-buy path never calls the listener and never
     * dismisses the progress dialog.
     */
    public final void loadPddUrl(boolean showToast, OnPddUrlListener onPddUrlListener) {
        if (!isZeroMode()) {
            // Config value 2 maps to wechatType 1, and every other value maps to 0.
            int wechatType = ammsAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_pdd_type().intValue() == 2 ? 1 : 0;
            ammsNetManager.getInstance().getApi().getPddUrl(subsidyPrice2, commodityId, wechatType, 1).enqueue(new ammsNewSimpleHttpCallback<ammsCommodityPinduoduoUrlEntity>(this.mContext) {
                @Override
                public void onEntityReceived(ammsCommodityPinduoduoUrlEntity urlEntity) {
                    super.onEntityReceived(urlEntity);
                    ammsCommodityDetailsActivity.this.dismissProgressDialog();
                    ammsReYunManager.getInstance().reportEvent();
                    // With no share search key, the commodity id is reported. Otherwise the search
                    // key is reported in its place.
                    if (TextUtils.isEmpty(getShareSearchKey(ammsCommodityDetailsActivity.this))) {
                        ammsReYunManager manager = ammsReYunManager.getInstance();
                        int loadState = getLoadState(ammsCommodityDetailsActivity.this);
                        ammsCommodityDetailsActivity activity = ammsCommodityDetailsActivity.this;
                        manager.reportGoods(loadState, activity.commodityId, getShopUrlText(activity));
                    } else {
                        ammsReYunManager manager2 = ammsReYunManager.getInstance();
                        int loadState2 = getLoadState(ammsCommodityDetailsActivity.this);
                        ammsCommodityDetailsActivity activity2 = ammsCommodityDetailsActivity.this;
                        manager2.reportGoods(loadState2, getShareSearchKey(activity2), getShopUrlText(activity2));
                    }
                    // Both values are stored before setCoupon runs, so the coupon view reads the
                    // fresh links.
                    jumpUrl = urlEntity.getUrl();
                    couponText = urlEntity.getSchema_url();
                    // A need_beian of 0 passes true. Any other value passes false.
                    setCoupon(ammsCommodityDetailsActivity.this, urlEntity.getNeed_beian() == 0);
                    if (onPddUrlListener != null) {
                        onPddUrlListener.onComplete();
                    }
                }
                @Override
                public void showErrorToast(int i, String str) {
                    super.showErrorToast(i, str);
                    ammsCommodityDetailsActivity.this.dismissProgressDialog();
                    if (showToast) {
                        ammsToastUtils.showMessage(getPddErrorContext(ammsCommodityDetailsActivity.this), ammsStringUtils.nullToEmpty(str));
                    }
                    // On failure, the skeleton state is loaded so the page does not stay blank.
                    staticLoadSkeleton(ammsCommodityDetailsActivity.this);
                }
            });
        } else {
            ammsNetManager.getInstance().createService(ammsNetApi.class).getZeroBuyInfo(zeroBuyGoodsId).enqueue(new ammsNewSimpleHttpCallback<ammsZeroBuyEntity>(this.mContext) {
                @Override
                public void showErrorToast(int i, String str) {
                    super.showErrorToast(i, str);
                    if (showToast) {
                        ammsToastUtils.showMessage(getZeroBuyErrorContext(ammsCommodityDetailsActivity.this), ammsStringUtils.nullToEmpty(str));
                    }
                    staticLoadSkeleton(ammsCommodityDetailsActivity.this);
                }

                @Override
                public void onEntityReceived(ammsZeroBuyEntity zeroBuyEntity) {
                    super.onEntityReceived(zeroBuyEntity);
                    jumpUrl = zeroBuyEntity.getCoupon_url();
                }
            });
        }
    }





    /**
     * Page mode 99 leaves the button untouched. The label is the same in both states; only the
     * icon and the colour mark a collected item.
     */
    public final void updateFavoriteButton(boolean isCollected) {
        if (getPageMode() != 99) {
            if (isCollected) {
                collectText.setCompoundDrawables(null, collectedIcon, null, null);
                collectText.setText("收藏");
                collectText.setTextColor(ammsColorUtils.parseColorOrDefault("#F15252"));
                return;
            }
            collectText.setCompoundDrawables(null, drawableLeft, null, null);
            collectText.setText("收藏");
            collectText.setTextColor(ammsColorUtils.parseColorOrDefault("#666666"));
        }
    }








    /**
     * Runs only when the price-history switch in app config is non-zero. It fills the first chart
     * module (view type 904) and returns, so at most one row is updated. An empty or missing sales
     * record leaves the module as it was.
     */
    public final void loadGoodsHistory() {
        if (0 != ammsAppConfigManager.getInstance().getGoodsInfoCfg().getGoodsinfo_his_price_switch().intValue() ) {
            ammsNetManager.getInstance().createService(ammsNetApi.class)
                    .getGoodsHistory(commodityType + "", commodityId)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsGoodsHistoryEntity>(this.mContext) {
                        @Override
                        public void showErrorToast(int type, String message) {
                            super.showErrorToast(type, message);
                        }

                        @Override
                        public void onEntityReceived(ammsGoodsHistoryEntity response) {
                            super.onEntityReceived(response);
                            if (response.getSales_record() == null || response.getSales_record().size() == 0) {
                                return;
                            }
                            for (int i = 0; i < getRecommendList(ammsCommodityDetailsActivity.this).size(); i++) {
                                ammsCommodityInfoBean info = (ammsCommodityInfoBean) getRecommendList(ammsCommodityDetailsActivity.this).get(i);
                                // The view-type check and the instanceof check must both pass
                                // before the cast. A row with type 904 but another class is
                                // skipped.
                                if (info.getViewType() == 904 && info instanceof ammsDetailChartModuleEntity) {
                                    ammsDetailChartModuleEntity chartEntity = (ammsDetailChartModuleEntity) info;
                                    chartEntity.setM_entity(response);
                                    chartEntity.setView_state(0);
                                    getRecommendList(ammsCommodityDetailsActivity.this).set(i, chartEntity);
                                    getGoodsDetailAdapter(ammsCommodityDetailsActivity.this).notifyItemChanged(i);
                                    return;
                                }
                            }
                        }
                    });
        }
    }




    /**
     * Does nothing when shopId is empty. Only the first entry of the returned list is used.
     */
    public final void loadShopInfo() {
        if (!TextUtils.isEmpty(shopId)) {
            ammsNetManager.getInstance().createService(ammsNetApi.class)
                    .getPddShopInfo(shopId, "1")
                    .enqueue(new ammsNewSimpleHttpCallback<ammsPddShopInfoEntity>(this.mContext) {
                        @Override
                        public void showErrorToast(int type, String message) {
                            super.showErrorToast(type, message);
                        }

                        @Override
                        public void onEntityReceived(ammsPddShopInfoEntity pddShopInfoEntity) {
                            super.onEntityReceived(pddShopInfoEntity);
                            List<ammsPddShopInfoEntity.ListBean> infoList = pddShopInfoEntity.getList();
                            if (infoList == null || infoList.size() <= 0) {
                                return;
                            }
                            pddShopInfo = infoList.get(0);
                            if (pddShopInfo == null) {
                                return;
                            }
                            for (int i = 0; i < getRecommendList(ammsCommodityDetailsActivity.this).size(); i++) {
                                ammsCommodityInfoBean info = (ammsCommodityInfoBean) getRecommendList(ammsCommodityDetailsActivity.this).get(i);
                                // The shop module (view type 905) is updated in the list, but no
                                // notifyItemChanged is sent here. The redraw depends on the later
                                // staticLoadSkuPrice call or on a later refresh.
                                if (info.getViewType() == 905 && info instanceof ammsDetailShopInfoModuleEntity) {
                                    ammsDetailShopInfoModuleEntity bean = (ammsDetailShopInfoModuleEntity) info;
                                    bean.setView_state(0);
                                    bean.setM_desc_txt(pddShopInfo.getDesc_txt());
                                    bean.setM_serv_txt(pddShopInfo.getServ_txt());
                                    bean.setM_lgst_txt(pddShopInfo.getLgst_txt());
                                    bean.setM_sales_num(pddShopInfo.getSales_num());
                                    getRecommendList(ammsCommodityDetailsActivity.this).set(i, bean);
                                    break;
                                }
                            }

                            // Runs even when no 905 module was found, as long as a shop entry came
                            // back.
                            staticLoadSkuPrice(ammsCommodityDetailsActivity.this, pddShopInfo.getShop_name(), pddShopInfo.getShop_logo(), getCouponPrice(ammsCommodityDetailsActivity.this));
                        }
                    });
        }
    }


    /**
     * Fills the first share-detail module (view type 910). The response is ignored when it has
     * neither text content nor images.
     */
    public final void loadShareDetail() {
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getGoodsDetailShare(commodityType + "", commodityId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsGoodsDetailShareBean>(ammsCommodityDetailsActivity.this) {
                    @Override
                    public void showErrorToast(int type, String message) {
                        super.showErrorToast(type, message);
                    }

                    @Override
                    public void onEntityReceived(ammsGoodsDetailShareBean response) {
                        super.onEntityReceived(response);
                        if (TextUtils.isEmpty(response.getContent()) && (response.getImages() == null || response.getImages().isEmpty())) {
                            return;
                        }
                        for (int i = 0; i < getRecommendList(ammsCommodityDetailsActivity.this).size(); i++) {
                            ammsCommodityInfoBean infoBean = (ammsCommodityInfoBean) getRecommendList(ammsCommodityDetailsActivity.this).get(i);
                            if (infoBean.getViewType() == 910 && infoBean instanceof ammsDetailShareDetailModuleEntity) {
                                ammsDetailShareDetailModuleEntity bean = (ammsDetailShareDetailModuleEntity) infoBean;
                                bean.setShareEntity(response);
                                bean.setView_state(0);
                                getRecommendList(ammsCommodityDetailsActivity.this).set(i, bean);
                                getGoodsDetailAdapter(ammsCommodityDetailsActivity.this).notifyItemChanged(i);
                                break;
                            }
                        }
                    }
                });
    }


    /**
     * Loads the Pinduoduo details and pushes each field into the page through the static helpers.
     */
    public final void loadPinduoduoDetail() {
        ammsNetManager.getInstance().getApi().getPddGoodsInfo(commodityId, ammsStringUtils.nullToEmpty(subsidyPrice2)).enqueue(new ammsNewSimpleHttpCallback<ammsCommodityPinduoduoDetailsEntity>(this.mContext) {
            @Override
            public void showErrorToast(int i, String str) {
                super.showErrorToast(i, str);
                // An error code of 0 is passed on as 5001, so the receiver always gets a non-zero
                // code.
                if (i == 0) {
                    staticLoadSkuById(ammsCommodityDetailsActivity.this, 5001, str);
                } else {
                    staticLoadSkuById(ammsCommodityDetailsActivity.this, i, str);
                }
            }

            @Override
            public void onEntityReceived(ammsCommodityPinduoduoDetailsEntity detailsEntity) {
                super.onEntityReceived(detailsEntity);
                staticLoadPriceChart(ammsCommodityDetailsActivity.this);
                setSelectedPosition(ammsCommodityDetailsActivity.this, detailsEntity.getIs_lijin());
                setSelectedSkuId(ammsCommodityDetailsActivity.this, detailsEntity.getSubsidy_amount());
                setGoodsTitle(ammsCommodityDetailsActivity.this, detailsEntity.getAd_reward_price());
                setPddShopInfo(ammsCommodityDetailsActivity.this, detailsEntity.getAd_reward_content());
                setShopName(ammsCommodityDetailsActivity.this, detailsEntity.getAd_reward_show());
                staticLoadPddAuth(ammsCommodityDetailsActivity.this);
                setCategoryId(ammsCommodityDetailsActivity.this, detailsEntity.getSubsidy_price());
                setShareUrl(ammsCommodityDetailsActivity.this, ammsCommodityDetailsActivity.staticFormatPddDetails(ammsCommodityDetailsActivity.this, detailsEntity));
                setCouponUrl(ammsCommodityDetailsActivity.this, detailsEntity.getGoods_sign());

                List<String> images = detailsEntity.getImages();
                staticLoadImages(ammsCommodityDetailsActivity.this, images);
                staticLoadVideoList(ammsCommodityDetailsActivity.this, images);
                // The spec/video header from this response is shown only when no video info is
                // already set.
                if (ammsCommodityDetailsActivity.this.videoInfo == null) {
                    staticShowSpec(ammsCommodityDetailsActivity.this, String.valueOf(detailsEntity.getIs_video()), detailsEntity.getVideo_link(), detailsEntity.getImage());
                }

                staticLoadFullInfo(ammsCommodityDetailsActivity.this, ammsCommodityDetailsActivity.staticFormatSpec(ammsCommodityDetailsActivity.this,
detailsEntity.getTitle(), detailsEntity.getSub_title()), detailsEntity.getOrigin_price(), detailsEntity.getCoupon_price(), detailsEntity.getFan_price(), detailsEntity.getFan_price_share(), ammsStringUtils.formatTenThousand(detailsEntity.getSales_num()), detailsEntity.getScore_text());
                staticLoadTag(ammsCommodityDetailsActivity.this, detailsEntity.getIntroduce());
                staticLoadShopBrand(ammsCommodityDetailsActivity.this, detailsEntity.getQuan_price(), detailsEntity.getCoupon_start_time(), detailsEntity.getCoupon_end_time());

                ammsCommodityPinduoduoDetailsEntity.UpgradeEarnMsgBean upgradeEarnMsg = detailsEntity.getUpgrade_earn_msg();
                // An empty bean stands in for a missing upgrade message, so the getters below are
                // never called on null.
                if (upgradeEarnMsg == null) {
                    upgradeEarnMsg = new ammsCommodityPinduoduoDetailsEntity.UpgradeEarnMsgBean();
                }

                staticLoadBulletText(ammsCommodityDetailsActivity.this, upgradeEarnMsg.getMoney(),
                        upgradeEarnMsg.getMsg(),upgradeEarnMsg.getNative_url());

                // The commission text is set only for a non-empty search id, so an earlier value
                // is not overwritten with an empty one.
                if (!TextUtils.isEmpty(detailsEntity.getSearch_id())) {
                    setCommissionText(ammsCommodityDetailsActivity.this, detailsEntity.getSearch_id());
                }

                setCouponPrice(ammsCommodityDetailsActivity.this, detailsEntity.getShop_id());
                staticLoadShare(ammsCommodityDetailsActivity.this);
                staticLoadSpecText(ammsCommodityDetailsActivity.this, detailsEntity.getFan_price_share(), detailsEntity.getFan_price());
                staticLoadCouponInfo(ammsCommodityDetailsActivity.this, detailsEntity.getOrigin_price(), detailsEntity.getCoupon_price());
                // The price-history load is triggered only when predict_status is 1.
                if (detailsEntity.getPredict_status() == 1) {
                    staticLoadPriceHistory(ammsCommodityDetailsActivity.this);
                }

                // The price refresh comes last, after every field above has been set.
                staticRefreshPrice(ammsCommodityDetailsActivity.this);
            }
        });
    }



    /**
     * Removes the whole line holding the first occurrence of str2. The cut starts at the newline
     * before the match and runs up to, but not including, the newline after it, so one separator
     * survives. Example: "a\nbXc\nd" with "X" gives "a" + "\nd" = "a\nd". Only the first
     * occurrence is removed; later lines with str2 stay.
     */
    public final String removeLineContaining(String str, String str2) {
        // This early return keeps indexOf from yielding -1. Without it, lastIndexOf would be
        // handed a negative start.
        if (!str.contains(str2)) {
            return str;
        }
        int indexOf = str.indexOf(str2);
        int lastIndexOf = str.lastIndexOf("\n", indexOf);
        int indexOf2 = str.indexOf("\n", indexOf);
        // No newline before the match means the match is on the first line. The cut then starts at
        // index 0, so that line goes and the result begins with the newline that followed it.
        if (lastIndexOf == -1) {
            lastIndexOf = 0;
        }
        // No newline after the match means the match is on the last line. The cut runs to the end
        // of the string, and the newline before the match goes with it.
        if (indexOf2 == -1) {
            indexOf2 = str.length();
        }
        return str.substring(0, lastIndexOf) + str.substring(indexOf2);
    }

    /**
     * Presell info is requested only for commodity types 1 and 2. Any other type clears it with
     * null and returns.
     */
    public final void loadPresellInfo(ammsCommodityInfoBean entity) {
        int type = commodityType;
        if (type != 1 && type != 2) {
            updatePresellInfo(null);
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class)
                .getPresellInfo(commodityId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsPresellInfoEntity>(this.mContext) {
                    @Override
                    public void showErrorToast(int type, String message) {
                        super.showErrorToast(type, message);
                    }

                    @Override
                    public void onEntityReceived(ammsPresellInfoEntity presellInfoEntity) {
                        super.onEntityReceived(presellInfoEntity);
                        // The presell block is always loaded. The main info is overwritten from
                        // the passed entity only when is_presale is 1.
                        staticLoadPresell(ammsCommodityDetailsActivity.this, presellInfoEntity);
                        if (presellInfoEntity.getIs_presale() != 1) {
                            return;
                        }
                        staticLoadFullInfo(ammsCommodityDetailsActivity.this, entity.getName(), entity.getOriginalPrice(), entity.getRealPrice(), entity.getBrokerage(), entity.getFan_price_share(), ammsStringUtils.formatTenThousand(entity.getSalesNum()), "");
                        staticLoadDetailUrl(ammsCommodityDetailsActivity.this, entity.getBrokerage());
                        staticLoadShopBrand(ammsCommodityDetailsActivity.this, entity.getCoupon(), entity.getCouponStartTime(), entity.getCouponEndTime());
                    }
                });
    }


    /**
     * The buy button is disabled before the share request starts. Neither callback shown here
     * re-enables it.
     */
    public final void shareCommodity() {
        loadPinduoduoDetailStub();
        setBuyButtonEnabled(false);
        ammsCommodityDetailShareUtil shareUtil = new ammsCommodityDetailShareUtil(
                this.mContext,
                bizSceneId,
                commodityType,
                commodityId,
                couponId,
                quanLink,
                title,
                image,
                subsidyPrice2,
                goodsDesc,
                platformType,
                fanPrice,
                couponLink
        );
        shareUtil.share(false, new ammsCommodityDetailShareUtil.OnShareListener() {
            // Video playback is resumed and the dialog dismissed on both success and error, so
            // neither path leaves the page stuck.
            @Override
            public void onShareReady(ammsCommodityShareEntity shareData) {
                staticSetVideoPlaying(ammsCommodityDetailsActivity.this, true);
                ammsCommodityDetailsActivity.this.dismissProgressDialog();
                staticShareGoods(ammsCommodityDetailsActivity.this, shareData);
            }

            @Override
            public void onError(String message) {
                ammsToastUtils.showMessage(getShareErrorContext(ammsCommodityDetailsActivity.this), message);
                staticSetVideoPlaying(ammsCommodityDetailsActivity.this, true);
                ammsCommodityDetailsActivity.this.dismissProgressDialog();
            }
        });
    }
}
