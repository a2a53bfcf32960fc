package com.ixvavel.app.ui.homePage.activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.belrovio.act.ammsBaseCommodityDetailsActivity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsGoodsInfoCfgEntity;
import com.belrovio.entity.ammsVideoInfoBean;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.util.ammsCheckBeiAnUtils;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsNumberUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRoundGradientTextView;
import com.didi.drouter.annotation.Router;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.ixvavel.app.entity.ammsDetailHeadImgModuleEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.adapter.ammsGoodsDetailAdapter;
import java.util.ArrayList;
import java.util.List;

@Router(path = "/android/CommodityDetailsPage")
public class ammsCommodityDetailsActivity extends ammsBaseCommodityDetailsActivity {

    /**
     * This is the extra key naming the custom flag for this page.
     */
    public static final String CUSTOM_FLAG_KEY = "IS_CUSTOM";

    public ammsGoodsDetailAdapter goodsDetailAdapter;
    public List<ammsCommodityInfoBean> commodityList = new ArrayList<>();
    public ammsCommodityInfoBean commodityInfo;
    public ammsVideoInfoBean videoInfo;

    public ammsRoundGradientTextView couponButton, buyButton, buyButton2, shareButton;

    public TextView collectText, homeText;
    public ViewSkeletonScreen skeletonScreen;
    public String commissionRate = "";

    public String introduce = "";

    public String brokerageAmount = "";
    public String couponText = "";

    public String customText = "";

    public String bottomLabel = "";
    public String goodsKey;
    public boolean needShowFirstPic;

    /**
     * This is the full-size bottom bar. It fills shareButton and buyButton2, while the compact
     * variants fill couponButton and buyButton. Calling it replaces any earlier click listeners on
     * these views.
     */
    public final void refreshBottomBar(String couponMoney, String money) {

        int textSize1 = 10;
        int textSize2 = 16;
        int textSize3 = 12;

        // A missing goods-info config becomes an empty entity. The getters below then yield empty
        // values, and the default texts and colours take over.
        ammsGoodsInfoCfgEntity goodsInfoCfgEntity = ammsAppConfigManager.getInstance().getGoodsInfoCfg();

        if (goodsInfoCfgEntity == null) {
            goodsInfoCfgEntity = new ammsGoodsInfoCfgEntity();
        }

        String shareText = goodsInfoCfgEntity.getGoodsinfo_share_btn_text();
        String shareColor1 = goodsInfoCfgEntity.getGoodsinfo_share_bg_color();
        String shareColor2 = goodsInfoCfgEntity.getGoodsinfo_share_bg_end_color();

        String buyText = goodsInfoCfgEntity.getGoodsinfo_buy_btn_text();
        String buyColor1 = goodsInfoCfgEntity.getGoodsinfo_buy_bg_color();
        String buyColor2 = goodsInfoCfgEntity.getGoodsinfo_buy_bg_end_color();
        String showMoney = goodsInfoCfgEntity.getGoodsinfo_buy_btn_money();

        // Custom share text is used only when customization is on and the custom text is
        // non-empty. Otherwise the configured text is used, falling back to the default.
        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getShareText())) {

            shareText = ammsTextCustomizedManager.getShareText();
        } else {
            if (TextUtils.isEmpty(shareText)) {
                shareText = "分享";
            }
        }


        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBuyText())) {

            buyText = ammsTextCustomizedManager.getBuyText();
        } else {
            if (TextUtils.isEmpty(buyText)) {
                buyText = "购买";
            }
        }


        // When the bottom buttons are hidden, the configured and custom texts are overridden with
        // the defaults. This happens after the custom-text branches, so the order matters: moving
        // it earlier would let custom text win.
        if (ammsAppConfigManager.getInstance().isHideBottomButtons()) {
            buyText = "购买";
            shareText = "分享";
        }

        // The same flag is read again here, so visibility and the text override above both follow
        // one config value.
        boolean isHideBuyButton = ammsAppConfigManager.getInstance().isHideBottomButtons();

        shareButton.setVisibility(isHideBuyButton ? View.GONE : View.VISIBLE);
        buyButton2.setVisibility(isHideBuyButton ? View.GONE : View.VISIBLE);


        // brokerageAmount keeps the raw money argument, before any commission is added for
        // display.
        brokerageAmount = money;

        String quanPrice = ammsStringUtils.nullToEmpty(couponMoney);
        // The share button shows the coupon amount only when it parses above zero. Otherwise the
        // button carries only its text.
        if (ammsStringUtils.parseDoubleSafe(couponMoney) > 0) {

            // Custom button text drops the currency sign, so the amount appears bare above the
            // custom label.
            if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getShareText())) {
                setThreeSizeText(shareButton, "", quanPrice, "\n" + ammsStringUtils.nullToEmpty(shareText),
                        textSize1, textSize2, textSize3);
            } else {
                setThreeSizeText(shareButton, "￥", quanPrice, "\n" + ammsStringUtils.nullToEmpty(shareText),
                        textSize1, textSize2, textSize3);
            }
        } else {
            shareButton.setText(ammsStringUtils.nullToEmpty(shareText));
        }

        String price = ammsStringUtils.nullToEmpty(money);

        if (ammsStringUtils.parseDoubleSafe(money) > 0) {
            // A non-empty customText replaces the price layout entirely, including the commission
            // sum. Its second line is bottomLabel, even when bottomLabel is empty.
            if (!TextUtils.isEmpty(customText)) {
                buyButton2.setText(customText + "\n" + bottomLabel);
            } else {
                // An empty commissionRate or the literal "0" skips the addition. A value such as
                // "0.0" still passes this check.
                if (!TextUtils.isEmpty(commissionRate) && !commissionRate.equals("0")) {
                    // The commission is added to the price only when the buy-button money mode
                    // from config is exactly "2". With commissionRate "1.5" and money "10", the
                    // label shows the sum from ammsNumberUtils.add, for example "11.5".
                    if (TextUtils.equals(showMoney, "2")) {
                        price = ammsNumberUtils.addToString(commissionRate, price);
                    }

                }

                if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBuyText())) {


                    setThreeSizeText(buyButton2, "", price, "\n" + ammsStringUtils.nullToEmpty(buyText),
                            textSize1, textSize2, textSize3);
                } else {

                    setThreeSizeText(buyButton2, "￥", price, "\n" + ammsStringUtils.nullToEmpty(buyText),
                            textSize1, textSize2, textSize3);
                }


            }

        } else {
            buyButton2.setText(ammsStringUtils.nullToEmpty(buyText));
        }

        // Colours that are unparseable or missing fall back to the fixed gradient pair given here.
        // The buy button gets its own red pair below.
        shareButton.setGradientColor(ammsColorUtils.parseColorOrDefault(shareColor1, ammsColorUtils.parseColorOrDefault("#222222")), ammsColorUtils.parseColorOrDefault(shareColor2, ammsColorUtils.parseColorOrDefault("#333333")));

        buyButton2.setGradientColor(ammsColorUtils.parseColorOrDefault(buyColor1, ammsColorUtils.parseColorOrDefault("#e62828")), ammsColorUtils.parseColorOrDefault(buyColor2, ammsColorUtils.parseColorOrDefault("#ff5a3c")));

        // Each share click needs login first, then the record check. The check is skipped once
        // isPddSigned is true, and onPass stores that flag before loading items, so later clicks
        // skip the check.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // 备案信息
                        ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, getLoadState(ammsCommodityDetailsActivity.this), new ammsCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean shouldSkip() {
                                return isPddSigned(ammsCommodityDetailsActivity.this);
                            }

                            @Override
                            public void showLoading() {

                            }

                            @Override
                            public void dismissLoading() {

                            }

                            @Override
                            public void onPass() {
                                setPddSigned(ammsCommodityDetailsActivity.this, true);
                                staticLoadRecommendItems(ammsCommodityDetailsActivity.this);
                            }
                        });
                    }
                });


            }
        });

        // Buying only requires login. No record check is made here.
        buyButton2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {

                        staticLoadRecommend(ammsCommodityDetailsActivity.this);
                    }
                });

            }
        });

        collectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {

                        staticLoadQuanInfo(ammsCommodityDetailsActivity.this);
                    }
                });
            }
        });

        // Runs after every listener and label is set, so the share button is bound on each
        // refresh.
        bindShareButton();
    }

    public final void hideSkeletonScreen() {
        // skeletonScreen may still be null when this runs, for example before the skeleton was
        // ever shown, so the hide call is guarded.
        if (skeletonScreen != null) {
            skeletonScreen.a();
        }

    }

    /**
     * 刷新 底部栏
     */
    public final void refreshCompactBottomBar(String couponMoney, String money) {

        // These sizes apply in order to the three segments: label, separator or sign, and amount.
        // This variant puts the label first, the reverse of refreshBottomBar.
        int textSize1 = 15;
        int textSize2 = 10;
        int textSize3 = 14;
        ammsGoodsInfoCfgEntity goodsInfoCfgEntity = ammsAppConfigManager.getInstance().getGoodsInfoCfg();

        if (goodsInfoCfgEntity == null) {
            goodsInfoCfgEntity = new ammsGoodsInfoCfgEntity();
        }

        String shareText = goodsInfoCfgEntity.getGoodsinfo_share_btn_text();
        String shareColor1 = goodsInfoCfgEntity.getGoodsinfo_share_bg_color();
        String shareColor2 = goodsInfoCfgEntity.getGoodsinfo_share_bg_end_color();

        String buyText = goodsInfoCfgEntity.getGoodsinfo_buy_btn_text();
        String buyColor1 = goodsInfoCfgEntity.getGoodsinfo_buy_bg_color();
        String buyColor2 = goodsInfoCfgEntity.getGoodsinfo_buy_bg_end_color();
        String showMoney = goodsInfoCfgEntity.getGoodsinfo_buy_btn_money();

        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getShareText())) {

            shareText = ammsTextCustomizedManager.getShareText();
        } else {
            if (TextUtils.isEmpty(shareText)) {
                shareText = "分享";
            }
        }


        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBuyText())) {

            buyText = ammsTextCustomizedManager.getBuyText();
        } else {
            if (TextUtils.isEmpty(buyText)) {
                buyText = "购买";
            }
        }


        if (ammsAppConfigManager.getInstance().isHideBottomButtons()) {
            buyText = "购买";
            shareText = "分享";
        }

        boolean isHideBuyButton = ammsAppConfigManager.getInstance().isHideBottomButtons();

        couponButton.setVisibility(isHideBuyButton ? View.GONE : View.VISIBLE);
        buyButton.setVisibility(isHideBuyButton ? View.GONE : View.VISIBLE);

        brokerageAmount = money;

        String quanPrice = ammsStringUtils.nullToEmpty(couponMoney);
        if (ammsStringUtils.parseDoubleSafe(couponMoney) > 0) {

            if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getShareText())) {
                setThreeSizeText(couponButton, ammsStringUtils.nullToEmpty(shareText), "\n", quanPrice,
                        textSize1, textSize2, textSize3);
            } else {
                // The currency sign rides in the small middle segment together with the line
                // break, so the amount stays alone in the third segment.
                setThreeSizeText(couponButton, ammsStringUtils.nullToEmpty(shareText), "\n￥", quanPrice,
                        textSize1, textSize2, textSize3);
            }

        } else {
            couponButton.setText(ammsStringUtils.nullToEmpty(shareText));
        }

        String price = ammsStringUtils.nullToEmpty(money);

        if (ammsStringUtils.parseDoubleSafe(money) > 0) {
            if (!TextUtils.isEmpty(customText)) {
                buyButton.setText(customText + "\n" + bottomLabel);
            } else {
                if (!TextUtils.isEmpty(commissionRate) && !commissionRate.equals("0")) {
                    if (TextUtils.equals(showMoney, "2")) {
                        price = ammsNumberUtils.addToString(commissionRate, price);
                    }
                }

                if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBuyText())) {


                    setThreeSizeText(buyButton, ammsStringUtils.nullToEmpty(buyText), "\n", ammsStringUtils.nullToEmpty(price),
                            textSize1, textSize2, textSize3);
                } else {

                    setThreeSizeText(buyButton, ammsStringUtils.nullToEmpty(buyText), "\n￥", ammsStringUtils.nullToEmpty(price),
                            textSize1, textSize2, textSize3);
                }
            }
        } else {
            buyButton.setText(ammsStringUtils.nullToEmpty(buyText));
        }

        // The two buttons form one pill, rounded on the outer corners only. When the buy button is
        // hidden, the buy button is given all four corners rounded.
        couponButton.setRadius(19, 0, 0, 19);
        // The ternaries round the buy button's left corners only when the hide flag is set,
        // although the same flag also sets that button to GONE above.
        buyButton.setRadius(isHideBuyButton ? 19 : 0, 19, 19, isHideBuyButton ? 19 : 0);

        couponButton.setGradientColor(ammsColorUtils.parseColorOrDefault(shareColor1, ammsColorUtils.parseColorOrDefault("#222222")), ammsColorUtils.parseColorOrDefault(shareColor2, ammsColorUtils.parseColorOrDefault("#333333")));

        buyButton.setGradientColor(ammsColorUtils.parseColorOrDefault(buyColor1, ammsColorUtils.parseColorOrDefault("#e62828")), ammsColorUtils.parseColorOrDefault(buyColor2, ammsColorUtils.parseColorOrDefault("#ff5a3c")));

        couponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // 备案信息
                        ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, getLoadState(ammsCommodityDetailsActivity.this), new ammsCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean shouldSkip() {
                                return isPddSigned(ammsCommodityDetailsActivity.this);
                            }

                            @Override
                            public void showLoading() {

                            }

                            @Override
                            public void dismissLoading() {

                            }

                            @Override
                            public void onPass() {
                                setPddSigned(ammsCommodityDetailsActivity.this, true);
                                staticLoadRecommendItems(ammsCommodityDetailsActivity.this);
                            }
                        });
                    }
                });
            }
        });


        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        staticLoadRecommend(ammsCommodityDetailsActivity.this);
                    }
                });
            }
        });

        collectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        staticLoadQuanInfo(ammsCommodityDetailsActivity.this);
                    }
                });

            }
        });

        // Only the compact variants wire the home shortcut; refreshBottomBar leaves homeText
        // untouched.
        homeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openHomePage(mContext);

            }
        });

        bindShareButton();
    }

    /**
     * The caller passes the header picture list. needShowFirstPic and videoInfo are read at call
     * time, so they should be set before this runs.
     */
    public final void setHeadPicList(ArrayList<String> list) {

        String thumbnail = null;
        // The thumbnail and the commodity picture URL are taken only when the list has exactly one
        // entry. A null list or a list of two or more pictures leaves both unchanged.
        if (list != null && list.size() == 1) {
            thumbnail = list.get(0);
            commodityInfo.setPicUrl(thumbnail);
        }

        // This assumes commodityList already holds at least one item; on an empty list get(0)
        // throws before any view type is checked.
        ammsCommodityInfoBean bean = commodityList.get(0);

        // Only the head-image module at position 0 is updated. If the first item has another view
        // type or class, the list and the adapter are left untouched.
        if (bean.getViewType() == 800 && bean instanceof ammsDetailHeadImgModuleEntity) {
            ammsDetailHeadImgModuleEntity moduleEntity = ((ammsDetailHeadImgModuleEntity) bean);
            moduleEntity.setM_isShowFirstPic(needShowFirstPic);
            moduleEntity.setM_list(list);
            // The module keeps its previous thumbnail unless a single-picture list supplied a new
            // one.
            if (!TextUtils.isEmpty(thumbnail)) {
                moduleEntity.setM_thumUrl(thumbnail);
            }

            moduleEntity.setM_videoInfoBean(videoInfo);
            // The same instance is written back and only position 0 is redrawn, so the adapter
            // rebinds just the header row.
            commodityList.set(0, moduleEntity);
            goodsDetailAdapter.notifyItemChanged(0);
        }

    }

    /**
     * 刷新 底部栏
     */
    public final void refreshCompactBottomBarWithCoupon(String couponMoney, String money) {

        // This variant differs from refreshCompactBottomBar only in sizes and in where the
        // currency sign goes. The sign is prefixed to the amount in the third segment, so the sign
        // and the digits share one size.
        int textSize1 = 12;
        int textSize2 = 14;
        int textSize3 = 14;

        ammsGoodsInfoCfgEntity goodsInfoCfgEntity = ammsAppConfigManager.getInstance().getGoodsInfoCfg();

        if (goodsInfoCfgEntity == null) {
            goodsInfoCfgEntity = new ammsGoodsInfoCfgEntity();
        }

        String shareText = goodsInfoCfgEntity.getGoodsinfo_share_btn_text();
        String shareColor1 = goodsInfoCfgEntity.getGoodsinfo_share_bg_color();
        String shareColor2 = goodsInfoCfgEntity.getGoodsinfo_share_bg_end_color();

        String buyText = goodsInfoCfgEntity.getGoodsinfo_buy_btn_text();
        String buyColor1 = goodsInfoCfgEntity.getGoodsinfo_buy_bg_color();
        String buyColor2 = goodsInfoCfgEntity.getGoodsinfo_buy_bg_end_color();
        String showMoney = goodsInfoCfgEntity.getGoodsinfo_buy_btn_money();

        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getShareText())) {

            shareText = ammsTextCustomizedManager.getShareText();
        } else {
            if (TextUtils.isEmpty(shareText)) {
                shareText = "分享";
            }
        }


        if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBuyText())) {

            buyText = ammsTextCustomizedManager.getBuyText();
        } else {
            if (TextUtils.isEmpty(buyText)) {
                buyText = "购买";
            }
        }


        if (ammsAppConfigManager.getInstance().isHideBottomButtons()) {
            buyText = "购买";
            shareText = "分享";
        }

        boolean isHideBuyButton = ammsAppConfigManager.getInstance().isHideBottomButtons();

        couponButton.setVisibility(isHideBuyButton ? View.GONE : View.VISIBLE);
        buyButton.setVisibility(isHideBuyButton ? View.GONE : View.VISIBLE);

        brokerageAmount = money;

        String quanPrice = ammsStringUtils.nullToEmpty(couponMoney);
        if (ammsStringUtils.parseDoubleSafe(couponMoney) > 0) {

            if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getShareText())) {
                setThreeSizeText(couponButton, ammsStringUtils.nullToEmpty(shareText), "\n", quanPrice,
                        textSize1, textSize2, textSize3);
            } else {
                // With a coupon of "5", the third segment reads "￥5" at textSize3, under the share
                // text.
                setThreeSizeText(couponButton, ammsStringUtils.nullToEmpty(shareText), "\n", "￥" + quanPrice,
                        textSize1, textSize2, textSize3);
            }

        } else {
            couponButton.setText(ammsStringUtils.nullToEmpty(shareText));
        }

        String price = ammsStringUtils.nullToEmpty(money);

        if (ammsStringUtils.parseDoubleSafe(money) > 0) {
            if (!TextUtils.isEmpty(customText)) {
                buyButton.setText(customText + "\n" + bottomLabel);
            } else {
                if (!TextUtils.isEmpty(commissionRate) && !commissionRate.equals("0")) {
                    if (TextUtils.equals(showMoney, "2")) {
                        price = ammsNumberUtils.addToString(commissionRate, price);
                    }
                }

                if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBuyText())) {


                    setThreeSizeText(buyButton, ammsStringUtils.nullToEmpty(buyText), "\n", price,
                            textSize1, textSize2, textSize3);
                } else {

                    // The commission-adjusted price from above is what is shown here, with the
                    // sign joined to it.
                    setThreeSizeText(buyButton, ammsStringUtils.nullToEmpty(buyText), "\n", "￥" + price,
                            textSize1, textSize2, textSize3);
                }
            }
        } else {
            buyButton.setText(ammsStringUtils.nullToEmpty(buyText));
        }

        couponButton.setRadius(19, 0, 0, 19);
        buyButton.setRadius(isHideBuyButton ? 19 : 0, 19, 19, isHideBuyButton ? 19 : 0);

        couponButton.setGradientColor(ammsColorUtils.parseColorOrDefault(shareColor1, ammsColorUtils.parseColorOrDefault("#222222")), ammsColorUtils.parseColorOrDefault(shareColor2, ammsColorUtils.parseColorOrDefault("#333333")));

        buyButton.setGradientColor(ammsColorUtils.parseColorOrDefault(buyColor1, ammsColorUtils.parseColorOrDefault("#e62828")), ammsColorUtils.parseColorOrDefault(buyColor2, ammsColorUtils.parseColorOrDefault("#ff5a3c")));

        couponButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        // 备案信息
                        ammsCheckBeiAnUtils.getInstance().checkBeiAn(mContext, getLoadState(ammsCommodityDetailsActivity.this), new ammsCheckBeiAnUtils.BeiAnListener() {
                            @Override
                            public boolean shouldSkip() {
                                return isPddSigned(ammsCommodityDetailsActivity.this);
                            }

                            @Override
                            public void showLoading() {

                            }

                            @Override
                            public void dismissLoading() {

                            }

                            @Override
                            public void onPass() {
                                setPddSigned(ammsCommodityDetailsActivity.this, true);
                                staticLoadRecommendItems(ammsCommodityDetailsActivity.this);
                            }
                        });
                    }
                });


            }
        });


        buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        staticLoadRecommend(ammsCommodityDetailsActivity.this);
                    }
                });

            }
        });

        collectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        staticLoadQuanInfo(ammsCommodityDetailsActivity.this);
                    }
                });

            }
        });

        homeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openHomePage(mContext);

            }
        });
        bindShareButton();
    }
}
