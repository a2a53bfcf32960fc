package com.ixvavel.app.ui.homePage.activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.belrovio.act.ammsBaseCommodityDetailsActivity;
import com.belrovio.ammsCommonConstant;
import com.belrovio.config.ammsCommonConstants;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsDYGoodsInfoEntity;
import com.belrovio.entity.ammsExchangeConfigEntity;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;
import com.belrovio.entity.ammsVideoInfoBean;
import com.belrovio.manager.ammsAlibcManager;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsCbPageManager;
import com.belrovio.manager.ammsDialogManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsACache;
import com.belrovio.util.ammsAppCheckUtils;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsCommodityJumpUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsJsonUtils;
import com.belrovio.util.ammsLogUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.barrageview.ammsBarrageBean;
import com.belrovio.widget.barrageview.ammsBarrageView;
import com.belrovio.widget.itemdecoration.ammsGoodsItemDecoration;
import com.didi.drouter.annotation.Router;
import com.kaola.api.KaolaLaunchHelper;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsDetailLikeHeadModuleEntity;
import com.ixvavel.app.entity.ammsTbShopConvertEntity;
import com.ixvavel.app.entity.commodity.ammsCollectStateEntity;
import com.ixvavel.app.entity.commodity.ammsCommodityBulletScreenEntity;
import com.ixvavel.app.entity.commodity.ammsCommodityGoodsLikeListEntity;
import com.ixvavel.app.entity.commodity.ammsPddShopInfoEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsGoodsDetailAdapter;
import com.ixvavel.app.ui.homePage.adapter.ammsSearchResultCommodityAdapter;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

@Router(path = "/android/CommodityDetailsPage")
public class ammsCommodityDetailsActivity extends ammsBaseCommodityDetailsActivity {
    //商品类型
    public static final String COMMODITY_TYPE_KEY = "commodity_type";
    //拼多多
    public static final String PDD_SEARCH_SUBSIDY_KEY = "PDD_SEARCH_BILLION_SUBSIDY";
    public String commodityId;
    public boolean hasCoupon;
    public String goodsKey;
    public ammsExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public boolean canJump;
    public boolean isPddDialogShown;
    public String kaolaGoodsId;
    public String couponLink;
    public ammsGoodsDetailAdapter goodsDetailAdapter;
    public ammsPddShopInfoEntity.ListBean pddShopInfo;
    public boolean isPgGoods;
    public ammsVideoInfoBean videoInfo;
    public ammsGoodsItemDecoration goodsItemDecoration;
    public String bizSceneId;
    public String couponHistory;
    public String goodsTitle;
    public String imageUrl;
    @BindView(R.id.barrage_view)
    public ammsBarrageView barrageView;
    public ammsDYGoodsInfoEntity dyGoodsInfo;
    public String couponDesc;
    public String adRewardPrice;
    public String subsidyPrice;
    public String adRewardShow;
    public int platformType;
    public int barrageCount;
    public String subTitle;
    public Drawable collectedIcon;
    public TextView copyPwdText;
    public Drawable drawableLeft;
    public String introduce = "";
    public String commissionRate = "";
    public long lastClickTime = 0L;
    public String jumpUrl = "";
    public int loadState = 0;
    public int commodityType = 1;
    public String convertedUrl = "";
    public String couponLabel = "";
    public String shortIntroduce = "";
    public String shopId = "";
    public String upgradeMsg = "";
    public boolean isCouponShown = false;
    public String shareText = "";

    public final void loadDetailByType(boolean isHand) {
        // The time is recorded before any branch runs, including the default branch that does
        // nothing.
        lastClickTime = System.currentTimeMillis();
        // Dispatches on commodity type; unknown types do nothing.
        switch (commodityType) {
            case 1:
            case 2: {
                ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, commodityType, new ammsCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public boolean shouldSkip() {
                        // For types 1 and 2 the check is skipped once the signed flag is set.
                        // onPass sets that flag, so after one pass later calls skip the check.
                        return isPddSigned(ammsCommodityDetailsActivity.this);
                    }

                    @Override
                    public void onPass() {
                        // Specs load before the signed flag is set and the coupon step runs last,
                        // with the caller's isHand passed through.
                        staticLoadSpecList(ammsCommodityDetailsActivity.this);
                        setPddSigned(ammsCommodityDetailsActivity.this, true);
                        staticSetCoupon(ammsCommodityDetailsActivity.this, isHand);
                    }

                    @Override
                    public void dismissLoading() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void showLoading() {
                        showProgressDialog();
                    }
                });
                break;
            }
            case 3:
            // Type 1003 is handled like type 3 here; resetTypeFrom1003 turns 1003 into 3 and marks
            // the goods as pg.
            case 1003: {
                showCouponDialog();
                refreshAfterDelay(isHand);
                break;
            }
            case 4: {
                //拼多多
                if (isZeroMode()) {
                    showCouponDialog();
                    loadAfterDelay(isHand);
                } else {
                    // The dialog shows at once only when a jump url is already known and the goods
                    // has a coupon; otherwise the url is fetched first, with a progress dialog up
                    // while it loads.
                    if (!TextUtils.isEmpty(jumpUrl) && hasCoupon) {
                        showCouponDialog();
                        loadAfterDelay(isHand);
                    } else {
                        showProgressDialog();
                        loadPddUrl(true, new AmmsCommodityDetailsActivityClosure33(this, isHand));
                    }
                }
                break;
            }
            case 9: {
                ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, commodityType, new ammsCheckBeiAnUtils.BeiAnListener() {
                    @Override
                    public boolean shouldSkip() {
                        // Type 9 never skips the check, so it runs on every call.
                        return false;
                    }

                    @Override
                    public void onPass() {
                        staticLoadSpecList(ammsCommodityDetailsActivity.this);
                        staticLoadPddBanner(ammsCommodityDetailsActivity.this);
                    }

                    @Override
                    public void dismissLoading() {
                        dismissProgressDialog();
                    }

                    @Override
                    public void showLoading() {
                        showProgressDialog();
                    }
                });

                break;
            }
            case 12: {
                showCouponDialog();
                loadSuningUrl(isHand);
                break;
            }
            case 11: {
                showCouponDialog();
                refreshAfterLinkDelay(isHand);
                break;
            }
            case 22: {
                showCouponDialog();
                openDyGoods();
                break;
            }
            case 25: {
                // With no Douyin goods info loaded yet this branch does nothing. The jump bean is
                // filled from that info only.
                if (dyGoodsInfo != null) {
                    ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
                    commodityInfoBean.setCommodityId(dyGoodsInfo.getOrigin_id());
                    commodityInfoBean.setWebType(dyGoodsInfo.getType());
                    commodityInfoBean.setBrokerage(dyGoodsInfo.getFan_price());
                    commodityInfoBean.setCoupon(dyGoodsInfo.getCoupon_price());

                    ammsCommodityJumpUtils commodityJumpUtils = new ammsCommodityJumpUtils(mContext, commodityInfoBean);
                    commodityJumpUtils.jumpByType();
                }

                break;
            }
            default: {

                break;
            }
        }
    }

    public final void showPddBjDialog() {
        // Shown at most once per activity instance; the flag is set before the dialog opens, so a
        // second call does nothing even if the first dialog was dismissed.
        if (isPddDialogShown) {
            return;
        }
        isPddDialogShown = true;
        ammsDialogManager.getInstance(mContext).showPddBjDialog(ammsCommonUtils.getAppName(mContext), new ammsDialogManager.OnShowPddBjListener() {
            @Override
            public void onJump() {
                ammsPageManager.openPddBjPage(getPageContext(ammsCommodityDetailsActivity.this), getShareSearchKey(ammsCommodityDetailsActivity.this));
            }
        });
    }

    // Runs every section step in its fixed order
    public final void initSections() {
        onHook02();
        onHook04();
        onHook20();
        onHook31();
        onHook42();
        onHook54();
        onHook07();
        onHook09();
        onHook11();
        onHook13();
        onHook06();
        onHook08();
        onHook10();
        onHook12();
        onHook14();
        onHook15();
        onHook16();
        onHook17();
        onHook18();
        onHook19();
        onHook21();
        onHook22();
        onHook23();
        onHook24();
        onHook25();
        onHook26();
        onHook27();
        onHook28();
        onHook29();
        onHook30();
        onHook32();
        onHook33();
        onHook34();
        onHook35();
        onHook36();
        onHook37();
        onHook38();
        onHook39();
        onHook40();
        onHook41();
        onHook43();
        onHook44();
        onHook45();
        onHook47();
        onHook48();
        onHook49();
        onHook50();
        onHook51();
        onHook52();
        onHook53();
        onHook55();
        onHook56();
        onHook57();
        onHook58();
        onHook59();
        onHook01();
        onHook03();
        onHook05();
    }

    /**
     * 检查收藏状态
     */
    public final void checkCollectState() {
        // Logged-out users get no request, so the collect state keeps its current value.
        if (!ammsUserManager.getInstance().isLogin()) {
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class).isCollected(commodityId, commodityType).enqueue(new ammsNewSimpleHttpCallback<ammsCollectStateEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsCollectStateEntity entity) {
                super.onEntityReceived(entity);
                int isCollectState = entity.getIs_collect();
                // Only an is_collect of exactly 1 counts as collected; any other value clears the
                // state.
                setCollected(ammsCommodityDetailsActivity.this, isCollectState == 1);
                // The share-ready state is fed from the stored collected value just set, not from
                // the raw response.
                staticSetShareReady(ammsCommodityDetailsActivity.this, isCollected(ammsCommodityDetailsActivity.this));
            }
        });
    }

    /*跳转领券*/
    public final void jumpToCoupon(boolean isCouponClick) {
        // If the Kepler page opens, nothing else runs. A coupon click then goes to the JD coupon
        // path; otherwise the coupon url opens.
        if (openKeplerPage(isCouponClick)) {
            return;
        }
        if (isCouponClick) {
            openJdCoupon(true);
            return;
        }
        boolean couponFlag = ammsCommonConstants.couponFlag;
        openCouponUrl();
    }

    public final List<ammsBarrageBean> buildBarrageList(ammsCommodityBulletScreenEntity entity) {
        // Returns null, not an empty list, when the entity or its data is missing; callers pass
        // that straight to the barrage view.
        if (entity == null || entity.getData() == null) {
            return null;
        }
        List<ammsBarrageBean> dataList = new ArrayList<>();
        for (ammsCommodityBulletScreenEntity.BulletScreenInfo value : entity.getData()) {
            dataList.add(new ammsBarrageBean(value.getAvatar(), value.getMsg()));
        }
        return dataList;
    }

    public final void loadGoodsInfo() {
        ammsNetManager.getInstance().getApi().getDouyinGoodsInfo(commodityId).enqueue(new ammsNewSimpleHttpCallback<ammsDYGoodsInfoEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                // A code of 0 is passed on as 5001, so the sku loader never receives 0 from this
                // path; any other code goes through unchanged.
                if (code == 0) {
                    staticLoadSkuById(ammsCommodityDetailsActivity.this, 5001, msg);
                } else {
                    staticLoadSkuById(ammsCommodityDetailsActivity.this, code, msg);
                }
            }

            @Override
            public void onEntityReceived(ammsDYGoodsInfoEntity dyGoodsInfoEntity) {
                super.onEntityReceived(dyGoodsInfoEntity);
                staticLoadPriceChart(ammsCommodityDetailsActivity.this);
                dyGoodsInfo = dyGoodsInfoEntity;
                setAdRewardPrice(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity.getAd_reward_price());
                setAdRewardContent(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity.getAd_reward_content());
                setAdRewardShow(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity.getAd_reward_show());
                staticLoadPddAuth(ammsCommodityDetailsActivity.this);
                setCategoryId(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity.getSubsidy_price());
                setShareUrl(ammsCommodityDetailsActivity.this, staticFormatDyGoods(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity));


                staticLoadImages(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity.getImages());
                staticLoadVideoList(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity.getDetail_images());
                // The spec from the goods entity is shown only when no video info is already set,
                // so an existing video is not overwritten.
                if (videoInfo == null) {
                    staticShowSpec(ammsCommodityDetailsActivity.this, String.valueOf(dyGoodsInfoEntity.getIs_video()), dyGoodsInfoEntity.getVideo_link(), dyGoodsInfoEntity.getImage());
                }

                staticLoadFullInfo(ammsCommodityDetailsActivity.this, staticFormatSpec(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity.getTitle(), dyGoodsInfoEntity.getTitle()),
                        dyGoodsInfoEntity.getOrigin_price(), dyGoodsInfoEntity.getFinal_price(), dyGoodsInfoEntity.getFan_price(), dyGoodsInfoEntity.getFan_price_share(), ammsStringUtils.formatTenThousand(dyGoodsInfoEntity.getSales_num()), dyGoodsInfoEntity.getScore_text());
                staticLoadTag(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity.getIntroduce());
                staticLoadShopBrand(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity.getCoupon_price(), dyGoodsInfoEntity.getCoupon_start_time(), dyGoodsInfoEntity.getCoupon_end_time());

                ammsUpgradeEarnMsgBean upgradeEarnMsgBean = dyGoodsInfoEntity.getUpgrade_earn_msg();
                // A missing upgrade message is replaced by an empty bean so the bullet text loader
                // always gets the getters' values and never a null bean.
                if (upgradeEarnMsgBean == null) {
                    upgradeEarnMsgBean = new ammsUpgradeEarnMsgBean();
                }
                staticLoadBulletText(ammsCommodityDetailsActivity.this, upgradeEarnMsgBean.getMoney(), upgradeEarnMsgBean.getMsg(), upgradeEarnMsgBean.getNative_url());
                staticLoadSkuPrice(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity.getShop_title(), dyGoodsInfoEntity.getShop_logo(), dyGoodsInfoEntity.getSeller_id());
                staticLoadSpecText(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity.getFan_price_share(), dyGoodsInfoEntity.getFan_price());
                staticLoadCouponInfo(ammsCommodityDetailsActivity.this, dyGoodsInfoEntity.getOrigin_price(), dyGoodsInfoEntity.getFinal_price());
            }
        });
    }

    //打开优惠券
    public final void openJdCoupon(boolean isImgCode) {
        // Nothing opens while jumping is off, whether or not the JD app is installed.
        if (!canJump) {
            return;
        }
        if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.JD)) {
            String pageLink = "";
            // With the JD app installed, an image-code request opens imageUrl in a page, and only
            // a coupon request launches the app itself.
            if (isImgCode) {
                ammsCbPageManager.openWebPage(mContext, imageUrl, "");
            } else {
                // The coupon label goes into the deep link's url field as it is, without encoding.
                pageLink = "openapp.jdmobile://virtual?params={'action':'to','category':'jump','des':'getCoupon','url':'" + couponLabel + "'}";
                //拉起京东APP
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(pageLink));
                // NEW_TASK is set so the JD app starts in its own task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else {
            // Without the JD app, the same url choice as above opens in an in-app page.
            if (isImgCode) {
                ammsPageManager.openUrlPage(mContext, imageUrl, "", true);
            } else {
                ammsPageManager.openUrlPage(mContext, couponLabel, "", true);
            }
        }
    }

    public final void convertTbShopUrl(final String id) {
        showProgressDialog();
        // A null id is sent as an empty string. The 2 is passed to the service as it is.
        ammsNetManager.getInstance().createService(ammsNetApi.class).getTaobaoShopUrl(ammsStringUtils.nullToEmpty(id), 2).enqueue(new ammsNewSimpleHttpCallback<ammsTbShopConvertEntity>(mContext) {
            @Override
            public void showErrorToast(int type, String msg) {
                super.showErrorToast(type, msg);
                // The progress dialog is closed on both error and success so it cannot stay open.
                ammsCommodityDetailsActivity.this.dismissProgressDialog();
            }

            @Override
            public void onEntityReceived(ammsTbShopConvertEntity entity) {
                super.onEntityReceived(entity);
                ammsCommodityDetailsActivity.this.dismissProgressDialog();
                List<ammsTbShopConvertEntity.DataBean> list = entity.getData();
                // Only the first entry's click url is opened; an empty or missing list opens
                // nothing.
                if (list != null && list.size() > 0) {
                    String click_url = list.get(0).getClick_url();
                    ammsAlibcManager.getInstance(getAlibcContext(ammsCommodityDetailsActivity.this)).openUrl(ammsStringUtils.nullToEmpty(click_url));
                }
            }
        });
    }

    public final void loadBarrage() {
        // A detail_barrage value of 0 in the app config turns the barrage off before any cache or
        // network access.
        if (ammsAppConfigManager.getInstance().getGoodsInfoCfg().getDetail_barrage() == 0) {
            return;
        }

        final String cacheKey = "DAN_MU";

        // Cached barrage data is used whenever it parses and holds a data list; the network is
        // only asked on a cache miss or unreadable cache.
        ammsCommodityBulletScreenEntity entity = ammsJsonUtils.fromJson(ammsACache.get(mContext).getAsString(cacheKey), ammsCommodityBulletScreenEntity.class);
        if (entity != null && entity.getData() != null) {
            barrageView.setDataList(buildBarrageList(entity));
            return;
        }

        ammsNetManager.getInstance().createService(ammsNetApi.class).getGoodsInfoBarrage("").enqueue(new ammsNewSimpleHttpCallback<ammsCommodityBulletScreenEntity>(mContext) {
            @Override
            public void showErrorToast(int type, String msg) {
                super.showErrorToast(type, msg);
            }

            @Override
            public void onEntityReceived(ammsCommodityBulletScreenEntity entity) {
                super.onEntityReceived(entity);
                // The response can arrive after the view is released, so both the update and the
                // caching are skipped without it.
                if (barrageView != null) {
                    barrageView.setDataList(staticLoadBulletScreen(ammsCommodityDetailsActivity.this, entity));
                    String jsonData = ammsJsonUtils.toJson(entity);
                    if (!TextUtils.isEmpty(jsonData)) {
                        // Stored for 60 * 60 * 24 = 86400 seconds, so one fetch serves every
                        // detail page for a day. Nothing is cached when the view is gone or the
                        // JSON comes out empty.
                        ammsACache.get(getCacheContext(ammsCommodityDetailsActivity.this)).put(cacheKey, jsonData, 60 * 60 * 24);
                    }
                }
            }
        });

    }

    public final void openCouponUrl() {
        ammsCbPageManager.openWebPage(mContext, couponLabel, "");
    }

    /**
     * The toast shows after copying, whatever the copy call's outcome.
     */
    public final void copyToClipboard(String text) {
        ammsClipBoardUtil.copyText(mContext, text);
        ammsToastUtils.showMessage(mContext, "复制成功");
    }

    public final void loadGoodsLikeList() {
        // Type 2 is queried as type 1, and for type 4 the coupon link is sent in place of the
        // commodity id. Both mappings apply only to this request; the fields are left unchanged.
        int goodsType = commodityType;
        String goodsId = commodityId;
        if (goodsType == 2) {
            goodsType = 1;
        }
        if (goodsType == 4) {
            goodsId = couponLink;
        }
        // The goods id and type are worked out before this check, but no request is made while the
        // like-goods switch is off.
        if (!ammsCommonConstant.isShowLikeGoods) {
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class).getGoodsLikes(goodsId, goodsType).enqueue(new ammsNewSimpleHttpCallback<ammsCommodityGoodsLikeListEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                // Errors here are only logged; the super call is left out, so no toast is shown.
                ammsLogUtils.logDebug("==" + msg);
            }

            @Override
            public void onEntityReceived(ammsCommodityGoodsLikeListEntity entity) {
                super.onEntityReceived(entity);
                List<ammsCommodityGoodsLikeListEntity.GoodsLikeInfo> list = entity.getList();
                // A null list is treated like an empty one, so the adapter is left untouched when
                // the server returns nothing.
                if (list == null) {
                    list = new ArrayList<>();
                }
                if (list.size() == 0) {
                    return;
                }
                List<ammsCommodityInfoBean> commodityInfoBeanList = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    ammsCommodityInfoBean comInfobean = new ammsCommodityInfoBean();
                    comInfobean.setView_type(ammsSearchResultCommodityAdapter.TYPE_GRID);
                    comInfobean.setCommodityId(list.get(i).getOrigin_id());
                    comInfobean.setBiz_scene_id(list.get(i).getBiz_scene_id());
                    comInfobean.setName(list.get(i).getTitle());
                    comInfobean.setSubTitle(list.get(i).getSub_title());
                    comInfobean.setIntroduce(list.get(i).getIntroduce());
                    comInfobean.setPicUrl(list.get(i).getImage());
                    comInfobean.setBrokerage(list.get(i).getFan_price());
                    comInfobean.setCoupon(list.get(i).getCoupon_price());
                    comInfobean.setOriginalPrice(list.get(i).getOrigin_price());
                    comInfobean.setRealPrice(list.get(i).getFinal_price());
                    comInfobean.setSalesNum(list.get(i).getSales_num());
                    comInfobean.setWebType(list.get(i).getType());
                    comInfobean.setIs_pg(list.get(i).getIs_pg());
                    comInfobean.setIs_lijin(list.get(i).getIs_lijin());
                    comInfobean.setSubsidy_amount(list.get(i).getSubsidy_amount());
                    comInfobean.setCollect(list.get(i).getIs_collect() == 1);
                    comInfobean.setStoreName(list.get(i).getShop_title());
                    comInfobean.setStoreId(list.get(i).getSeller_id());
                    comInfobean.setCouponUrl(list.get(i).getCoupon_link());
                    comInfobean.setCouponStartTime(list.get(i).getCoupon_start_time());
                    comInfobean.setCouponEndTime(list.get(i).getCoupon_end_time());
                    comInfobean.setDiscount(list.get(i).getDiscount());
                    comInfobean.setSearch_id(list.get(i).getSearch_id());
                    ammsCommodityGoodsLikeListEntity.GoodsLikeInfo.UpgradeEarnMsgBean upgradeEarnMsgBean = list.get(i).getUpgrade_earn_msg();
                    if (upgradeEarnMsgBean != null) {
                        comInfobean.setUpgrade_go(upgradeEarnMsgBean.getGo());
                        comInfobean.setUpgrade_money(upgradeEarnMsgBean.getMoney());
                        comInfobean.setUpgrade_msg(upgradeEarnMsgBean.getMsg());
                    }
                    commodityInfoBeanList.add(comInfobean);
                }

                // Walks the recommend list from the end so removing an entry never shifts an index
                // still to be visited. Entries with view type 0 are dropped; the first 909 entry
                // reached from the end is replaced by a fresh like-list header and the loop stops.
                for (int i = getRecommendList(ammsCommodityDetailsActivity.this).size() - 1; i >= 0; i--) {
                    ammsCommodityInfoBean commodityInfoBean = (ammsCommodityInfoBean) getRecommendList(ammsCommodityDetailsActivity.this).get(i);
                    // If no entry has view type 909, the type-0 entries are still removed but no
                    // goods are added and the adapter is not told of the removals.
                    if (commodityInfoBean.getViewType() == 0) {
                        getRecommendList(ammsCommodityDetailsActivity.this).remove(i);
                    } else if (commodityInfoBean.getViewType() == 909) {
                        getRecommendList(ammsCommodityDetailsActivity.this).set(i, new ammsDetailLikeHeadModuleEntity(909, 0));
                        // The new goods are appended at the end of the list, not inserted after
                        // the header, so they land below every entry already present.
                        getRecommendList(ammsCommodityDetailsActivity.this).addAll(commodityInfoBeanList);
                        getGoodsDetailAdapter(ammsCommodityDetailsActivity.this).notifyDataSetChanged();
                        break;
                    }
                }

            }
        });
    }

    public final void openKaolaPage(boolean isImgCode) {
        if (!canJump) {
            return;
        }
        // An empty Kaola id shows a toast and stops before any app or page opens.
        if (TextUtils.isEmpty(kaolaGoodsId)) {
            ammsToastUtils.showMessage(mContext, "详情不存在");
            return;
        }

        if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.KaoLa)) {
            KaolaLaunchHelper.d(this, kaolaGoodsId);
        } else {
            // The goods id is url-encoded before being added to the H5 redirect query.
            String url = "http://www.kaola.com/mobile/redirectH5.html?target=" + URLEncoder.encode(kaolaGoodsId);
            ammsPageManager.openH5Page(mContext, url, "商品详情");
        }

    }

    public final void resetTypeFrom1003() {
        // Types other than 1003 are left unchanged, as is the pg flag.
        if (commodityType == 1003) {
            commodityType = 3;
            isPgGoods = true;
        }
    }

}
