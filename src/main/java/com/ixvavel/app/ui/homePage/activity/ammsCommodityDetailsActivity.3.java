package com.ixvavel.app.ui.homePage.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.TextView;

import com.belrovio.act.ammsBaseCommodityDetailsActivity;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsCommodityJingdongDetailsEntity;
import com.belrovio.entity.ammsCommodityJingdongUrlEntity;
import com.belrovio.entity.ammsDYGoodsInfoEntity;
import com.belrovio.entity.ammsExchangeConfigEntity;
import com.belrovio.entity.ammsSuningUrlEntity;
import com.belrovio.entity.ammsVideoInfoBean;
import com.belrovio.manager.ammsReYunManager;
import com.belrovio.manager.ammsUserManager;
import com.belrovio.util.ammsAppCheckUtils;
import com.belrovio.util.ammsBaseWebUrlHostUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.ammsToastUtils;
import com.belrovio.util.duoduojinbao.ammsDuoJinBaoUtil;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsRoundGradientTextView;
import com.didi.drouter.annotation.Router;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsExchangeInfoEntity;
import com.ixvavel.app.entity.commodity.ammsPddShopInfoEntity;
import com.ixvavel.app.entity.commodity.ammsZeroBuyEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.util.ammsWebUrlHostUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

@Router(path = "/android/CommodityDetailsPage")
public class ammsCommodityDetailsActivity extends ammsBaseCommodityDetailsActivity {
    public String quanLink = "";
    //零元购的goodsId
    public String zeroBuyGoodsId = "";
    public long lastClickTime = 0L;

    //跳转地址
    public String jumpUrl = "";
    public String couponText = "";

    public int adRewardShow = 0;

    public int commodityType = 1;

    public String convertedUrl = "";

    public String brandName = "";

    public boolean autoJump = true;

    public List<ammsCommodityInfoBean> commodityList = new ArrayList<>();

    public static final String STORY_ID_KEY = "STORY_ID_KEY";
    public static final String COMMODITY_TYPE = "commodity_type";
    public static final String DAN_MU_TYPE = "DAN_MU";

    public String couponDesc = "";
    public String introduce2 = "";
    public String goodsTitle2 = "";
    public String goodsDesc;
    public String subTitle;
    public String adRewardShow2;
    public String shopId;
    public String subsidyPrice2;

    public TextView collectText;
    public Drawable drawableLeft;
    public boolean couponDialogShowing;
    public boolean isCouponShown = false;
    public String upgradeMsg = "";
    public ammsRoundGradientTextView couponButton;
    public ammsExchangeConfigEntity.ExchangeConfigBean exchangeConfig;
    public String fanPrice;
    public ammsPddShopInfoEntity.ListBean pddShopInfo;
    public ammsSuningUrlEntity suningUrl;
    public String shareUrl;
    public String bizSceneId;
    public int platformType;
    public ammsVideoInfoBean videoInfo;
    public ammsDYGoodsInfoEntity dyGoodsInfo;
    public String detailUrl;
    public String commodityId;
    public boolean isPgGoods;
    public String categoryId;


    //按商品类型设置平台图标并加载详情
    public final void applyTypeIcon() {
        // adRewardShow holds a drawable resource id here. Type 1 and any unknown type fall to the
        // default branch. Type 12 reuses the small vip icon.
        switch (commodityType) {
            case 2: // 天猫
                adRewardShow = R.drawable.ammsicon_tk_tmall_big;
                loadCommodityDetails();
                break;
            case 3: // 京东
                adRewardShow = isPgGoods ? R.drawable.ammsicon_tk_jx_big : R.drawable.ammsicon_tk_jd_big;
                loadJingdongDetail();
                break;
            case 4: // 拼多多
                adRewardShow = R.drawable.ammsicon_tk_pdd_big;
                loadPinduoduoDetail();
                break;
            case 9: // 唯品会
                adRewardShow = R.drawable.ammsicon_tk_vip_small;
                loadVipshopDetail();
                break;
            case 11: // 考拉
                adRewardShow = R.drawable.ammsic_kaola_round;
                loadKaolaDetail();
                break;
            case 12:
                adRewardShow = R.drawable.ammsicon_tk_vip_small;
                loadSuningDetail();
                break;
            case 22: // 快手
                adRewardShow = R.drawable.ammsic_ks_round;
                loadKuaishouDetail();
                break;
            case 25: // 抖音
                adRewardShow = R.drawable.ammsic_dy_round;
                loadGoodsInfo();
                break;
            default: // 淘宝
                adRewardShow = R.drawable.ammsicon_tk_taobao_big;
                loadCommodityDetails();
        }
    }

    public final void openJumpUrl(boolean toast) {
        // All jump actions do nothing unless couponDialogShowing is true.
        if (!couponDialogShowing) {
            return;
        }
        // When the app is installed, the link goes through ammsDuoJinBaoUtil. Otherwise the same
        // jumpUrl opens in a web page.
        if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.PDD)) {
            ammsDuoJinBaoUtil.jumpToPdd(jumpUrl);
        } else {
            ammsPageManager.openWebPage(mContext, jumpUrl, "", true);
        }
    }

    public final void fetchRecommendList() {
        // Recommendations are requested only for logged-in users.
        if (!ammsUserManager.getInstance().isLogin()) {
            return;
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class).getRecommendList(1).enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsBaseEntity entity) {
                super.onEntityReceived(entity);
            }
        });
    }

    public final void loadDetailImages() {
        String goodsDetailUrl = "https://in.m.jd.com/product/jieshao/" + commodityId + ".html";
        // Jsoup does network I/O, so it must run off the UI thread. The result is handed back
        // through runOnUiThread because views can only be touched there.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final List<String> detailList = new ArrayList<>();
                    // This blocks for up to 10 seconds. An IOException, including a timeout, is
                    // only printed and leaves the list unset.
                    Document doc = Jsoup.connect(goodsDetailUrl).timeout(10 * 1000).get();
                    String html = doc.select("div.part-box>style").toString();
                    String regexUrl = "//(.*?).jpg";
                    Pattern pattern = Pattern.compile(regexUrl);
                    Matcher matcher = pattern.matcher(html);
                    while (matcher.find()) {
                        String imgURL = html.substring(matcher.start(), matcher.end());
                        detailList.add("http:" + imgURL);
                    }
                    Elements detailElements = doc.select("div.detail_info_wrap").select("div").select("img");
                    for (Element element : detailElements) {
                        String src = element.select("img").attr("src");
                        // Sources without an http prefix are treated as protocol-relative and
                        // given "http:".
                        if (!src.startsWith("http")) {
                            src = "http:" + src;
                        }
                        detailList.add(src);
                    }
                    // The for_separator layout is read only when both earlier sources found no
                    // images.
                    if (detailList.size() == 0) {
                        Elements elements = doc.select("div.for_separator").select("img");
                        for (Element element : elements) {
                            String src = element.select("img").attr("src");
                            if (!src.startsWith("http")) {
                                src = "http:" + src;
                            }
                            detailList.add(src);
                        }
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            staticLoadVideoList(ammsCommodityDetailsActivity.this, detailList);
                        }
                    });
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    public final void openPddGoodsPage() {
        // The goods id is sent wrapped in single quotes.
        String url = "https://mobile.yangkeduo.com/goods.html?goods_id='" + commodityId + "\'";
        ammsPageManager.openWebPage(mContext, url, "", true);
    }

    public final void exchangeCommodity(ammsExchangeInfoEntity.ExchangeInfoBean exchangeInfo, String desc) {
        if (exchangeInfo == null) {
            ammsToastUtils.showMessage(mContext, "配置信息无效");
            return;
        }
        // A server text saying the goods were already exchanged triggers a reload instead of a new
        // exchange.
        if (ammsStringUtils.nullToEmpty(exchangeInfo.getExchange_text()).contains("您已兑换过此商品")) {
            reloadCommodity();
            return;
        }
        // parsePrice turns any unparsable value into 0. This means a bad desc, with a surplus of 0
        // or more, still goes down the exchange path.
        if (parsePrice(desc) <= parsePrice(exchangeInfo.getExchange_surplus())) {
            String itemId = commodityId;
            String source = "Android";
            // The server's goods type is one less than commodityType. For example, commodityType 2
            // gives "1".
            String goodsType = String.valueOf(commodityType - 1);
            ammsNetManager.getInstance().createService(ammsNetApi.class)
                    .exchangeGoods(itemId, source, goodsType)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsBaseEntity>(mContext) {
                        @Override
                        public void showErrorToast(int type, String errorMessage) {
                            super.showErrorToast(type, errorMessage);
                            ammsToastUtils.showMessage(ammsCommodityDetailsActivity.this.mContext, errorMessage);
                        }

                        @Override
                        public void onEntityReceived(ammsBaseEntity entity) {
                            super.onEntityReceived(entity);
                            staticLoadRecommend(ammsCommodityDetailsActivity.this);

                        }
                    });
        } else {
            ammsWebUrlHostUtils.requestH5Url(mContext, new ammsBaseWebUrlHostUtils.GetH5UrlListener() {
                @Override
                public void onGetUrl(String url) {
                    if (TextUtils.isEmpty(url)) {
                        ammsToastUtils.showMessage(ammsCommodityDetailsActivity.this.mContext, "地址为空");
                    } else {
                        ammsPageManager.openH5Page(ammsCommodityDetailsActivity.this.mContext, url, "");
                    }
                }
            });
        }
    }

    public final void requestCommodityLink(boolean jump){
        // Zero-buy mode asks for the link by zeroBuyGoodsId instead of commodityId and quanLink.
        if (!isZeroMode()) {
            ammsNetManager.getInstance().getApi().getJingdongUrl(commodityId, quanLink, "")
                    .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityJingdongUrlEntity>(mContext) {

                        @Override
                        public void showErrorToast(int type,String errorMessage) {
                            super.showErrorToast(type,errorMessage);
                        }

                        @Override
                        public void onSuccessCode(int code, ammsCommodityJingdongUrlEntity entity) {
                            super.onSuccessCode(code, entity);
                            staticSetDetailHtml(ammsCommodityDetailsActivity.this, entity.getRsp_data());
                            // The link response may arrive through onSuccessCode or
                            // onEntityReceived. Each stores the detail HTML and proceeds only when
                            // it is non-empty.
                            if (!TextUtils.isEmpty(getDetailHtml(ammsCommodityDetailsActivity.this))) {
                                staticSetLoading(ammsCommodityDetailsActivity.this, jump);
                            }else {
                                staticLoadSkeleton(ammsCommodityDetailsActivity.this);
                                // On code 0, the server message is shown, with null shown as empty
                                // text. Other codes show a generic failure toast.
                                if (code == 0){
                                    ammsToastUtils.showMessage(ammsCommodityDetailsActivity.this.mContext,ammsStringUtils.nullToEmpty(entity.getRsp_msg()));
                                }else {
                                    ammsToastUtils.showMessage(ammsCommodityDetailsActivity.this.mContext,"转链失败");
                                }
                            }
                        }

                        @Override
                        public void onEntityReceived(ammsCommodityJingdongUrlEntity jingdongUrlEntity) {
                            super.onEntityReceived(jingdongUrlEntity);
                            staticSetDetailHtml(ammsCommodityDetailsActivity.this, jingdongUrlEntity.getRsp_data());
                            // Buy tracking happens only in this callback, before the non-empty
                            // check, so it is recorded even when link conversion yields no HTML.
                            ammsReYunManager.getInstance().reportEvent();
                            ammsReYunManager.getInstance()
                                    .trackGoodsBuy(getLoadState(ammsCommodityDetailsActivity.this),
                                            commodityId,
                                            getShopUrlText(ammsCommodityDetailsActivity.this));
                            if (!TextUtils.isEmpty(getDetailHtml(ammsCommodityDetailsActivity.this))) {
                                staticSetLoading(ammsCommodityDetailsActivity.this, jump);
                            } else {
                                ammsToastUtils.showMessage(ammsCommodityDetailsActivity.this.mContext, "转链失败");
                                staticLoadSkeleton(ammsCommodityDetailsActivity.this);
                            }
                        }
                    });
        } else {
            ammsNetManager.getInstance().createService(ammsNetApi.class)
                    .getZeroBuyUrl(zeroBuyGoodsId)
                    .enqueue(new ammsNewSimpleHttpCallback<ammsZeroBuyEntity>(mContext) {
                        @Override
                        public void showErrorToast(int type,String errorMessage) {
                            super.showErrorToast(type,errorMessage);
                            ammsToastUtils.showMessage(ammsCommodityDetailsActivity.this.mContext, ammsStringUtils.nullToEmpty(errorMessage));
                            staticLoadSkeleton(ammsCommodityDetailsActivity.this);
                        }
                        @Override
                        public void onEntityReceived(ammsZeroBuyEntity zeroBuyEntity) {
                            super.onEntityReceived(zeroBuyEntity);
                            staticSetDetailHtml(ammsCommodityDetailsActivity.this, zeroBuyEntity.getCoupon_url());
                            if (!TextUtils.isEmpty(getDetailHtml(ammsCommodityDetailsActivity.this))) {
                                staticSetLoading(ammsCommodityDetailsActivity.this, jump);
                            } else {
                                ammsToastUtils.showMessage(ammsCommodityDetailsActivity.this.mContext, "转链失败");
                                staticLoadSkeleton(ammsCommodityDetailsActivity.this);
                            }
                        }
                    });
        }
    }

    public final void openSuningDetail(boolean isH5Page) {
        if (!couponDialogShowing) {
            return;
        }
        if (isH5Page) {
            String detailUrl = "https://m.suning.com/product/" + goodsDesc + "/" + commodityId + ".html";
            ammsPageManager.openH5Page(mContext, detailUrl, "商品详情");
        } else {
            // suningUrl must already be set before this branch runs.
            String jumpUrl = suningUrl.getDeeplinkUrl();
            // The deeplink is used only when the app is installed and the link is non-empty.
            // Otherwise the URL-decoded wap link is opened.
            if (ammsAppCheckUtils.isAppInstalled(mContext, ammsAppCheckUtils.PackNameValue.Suning) && !TextUtils.isEmpty(jumpUrl)) {
                //已安装苏宁时走deeplink
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(jumpUrl));
                    // FLAG_ACTIVITY_NEW_TASK starts the target as its own task. Any failure to
                    // start it is only printed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                String url = URLDecoder.decode(ammsStringUtils.nullToEmpty(suningUrl.getWapExtendUrl()));
                // An empty decoded URL stops with a toast instead of opening a blank page.
                if (TextUtils.isEmpty(url)) {
                    ammsToastUtils.showMessage(mContext, "苏宁详情不存在");
                    return;
                }
                ammsPageManager.openH5Page(mContext, url, "商品详情");
            }
        }
    }

    public final void checkLoginThenRun(String flag) {
        // The flag is passed to the closure, which runs after the login check.
        ammsLoginCheckUtil.checkLogin(new AmmsCommodityDetailsActivityClosure7(this, flag));
    }

    public final void loadJingdongDetail() {
        String itemId = commodityId;
        String positionId = quanLink;
        // platformType is sent as its decimal string.
        String pid = "" + platformType;
        String unionId = "";
        ammsNetManager.getInstance().getApi().getJingdongDetails(itemId, positionId, pid, unionId)
                .enqueue(new ammsNewSimpleHttpCallback<ammsCommodityJingdongDetailsEntity>(mContext) {

                    @Override
                    public void showErrorToast(int type, String errorMessage) {
                        super.showErrorToast(type, errorMessage);
                        // An error type of 0 is reported as 5001. Any other type is passed through
                        // unchanged.
                        if (type == 0) {
                            staticLoadSkuById(ammsCommodityDetailsActivity.this, 5001, errorMessage);
                        } else {
                            staticLoadSkuById(ammsCommodityDetailsActivity.this, type, errorMessage);
                        }
                    }


                    @Override
                    public void onEntityReceived(ammsCommodityJingdongDetailsEntity entity) {
                        super.onEntityReceived(entity);
                        staticLoadPriceChart(ammsCommodityDetailsActivity.this);
                        setPriceStr(ammsCommodityDetailsActivity.this, entity.getDetail_url());
                        setGoodsTitle(ammsCommodityDetailsActivity.this, entity.getAd_reward_price());
                        setPddShopInfo(ammsCommodityDetailsActivity.this, entity.getAd_reward_content());
                        setShopName(ammsCommodityDetailsActivity.this, entity.getAd_reward_show());
                        // The adapter is notified only on a change from non-pg to pg, not on the
                        // reverse change or when the value stays the same.
                        boolean isPgOld = isPgGoods;
                        isPgGoods = entity.getIs_pg() == 1;
                        if (!isPgOld && isPgGoods) {
                            getGoodsDetailAdapter(ammsCommodityDetailsActivity.this).notifyPgChanged();
                        }
                        staticLoadPddAuth(ammsCommodityDetailsActivity.this);
                        setCategoryId(ammsCommodityDetailsActivity.this, entity.getSubsidy_price());

                        setShareUrl(ammsCommodityDetailsActivity.this, staticFormatJdDetails(ammsCommodityDetailsActivity.this, entity));
                        List<String> imagesList = entity.getImages();
                        List<String> imageList = new ArrayList<>();
                        if (imagesList != null) {
                            for (String imageUrl : imagesList) {
                                // The same "!q70.dpg.webp" suffix is appended to every image URL.
                                // A null list skips the image update entirely.
                                imageList.add(imageUrl + "!q70.dpg.webp");
                            }
                            staticLoadImages(ammsCommodityDetailsActivity.this, imageList);
                        }
                        // Video and spec data from this response is used only when no videoInfo is
                        // already held.
                        if (videoInfo == null) {
                            staticShowSpec(ammsCommodityDetailsActivity.this, String.valueOf(entity.getIs_video()),
                                    entity.getVideo_link(), entity.getImage());
                        }
                        staticLoadFullInfo(ammsCommodityDetailsActivity.this, staticFormatSpec(ammsCommodityDetailsActivity.this, entity.getTitle(), entity.getSub_title()),
                                entity.getOrigin_price(), entity.getCoupon_price(), entity.getFan_price(),
                                entity.getFan_price_share(), ammsStringUtils.formatTenThousand(entity.getSales_num()), entity.getScore_text());
                        ammsCommodityJingdongDetailsEntity.UpgradeEarnMsgBean updateBean = entity.getUpgrade_earn_msg();
                        // A missing upgrade message is replaced by an empty bean, so the getters
                        // below can be called without a null check.
                        if (updateBean == null) {
                            updateBean = new ammsCommodityJingdongDetailsEntity.UpgradeEarnMsgBean();
                        }

                        staticLoadBulletText(ammsCommodityDetailsActivity.this, updateBean.getMoney(), updateBean.getMsg(),
                                updateBean.getNative_url());
                        staticLoadTag(ammsCommodityDetailsActivity.this, entity.getIntroduce());
                        // This overwrites the quan link that was sent as positionId.
                        // requestCommodityLink later sends this value back.
                        quanLink = entity.getQuan_link();
                        staticLoadCouponInfo(ammsCommodityDetailsActivity.this, entity.getQuan_price(), entity.getCoupon_start_time(), entity.getCoupon_end_time());
                        staticLoadSkuPrice(ammsCommodityDetailsActivity.this, entity.getShop_title(), "", entity.getShop_id());
                        staticLoadSpecText(ammsCommodityDetailsActivity.this, entity.getFan_price_share(), entity.getFan_price());
                        staticLoadShopBrand(ammsCommodityDetailsActivity.this, entity.getOrigin_price(), entity.getCoupon_price());
                        List<String> detailImages = entity.getDetail_images();
                        List<String> detailImagesList = new ArrayList<>();
                        if (detailImages != null) {
                            for (String file : detailImages) {
                                detailImagesList.add(file + "!q70.dpg.webp");
                            }
                            staticLoadVideoList(ammsCommodityDetailsActivity.this, detailImagesList);
                        }
                    }
                });
        // This starts in parallel with the details request above. Both paths call
        // staticLoadVideoList, so the order of the two calls depends on which one finishes first.
        loadDetailImages();
    }

    //距上次点击不足2秒时延迟到满2秒再跳转
    public final void scheduleConvertLink(boolean jump) {
        long now2 = System.currentTimeMillis();
        long diff = now2 - lastClickTime;
        // When the last click was under 2 seconds ago, the action waits out the rest of the 2
        // seconds. For example, a click 500 ms ago gives a delay of 2000 - 500 = 1500 ms. The
        // delayed branch calls staticLoadDyInfo, while the immediate branch calls openTaobaoItem
        // with convertedUrl.
        if (diff < 2000) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This is checked again when the delayed task runs, so closing the dialog
                    // during the wait cancels the action.
                    if (!couponDialogShowing) {
                        return;
                    }
                    staticLoadDyInfo(ammsCommodityDetailsActivity.this, getShareText2(ammsCommodityDetailsActivity.this), jump);
                }
            }, 2000 - diff);
        } else {
            if (!couponDialogShowing) {
                return;
            }
            openTaobaoItem(convertedUrl, jump);
        }

    }

    /**
     * Returns 0 for null, empty or non-numeric text. Float.parseFloat throws on these, and the
     * exception is caught here.
     */
    public final float parsePrice(String text) {
        float num = 0.00f;
        try {
            num = Float.parseFloat(text);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return num;
    }

}
