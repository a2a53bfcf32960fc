/*
 * Drives a product-detail RecyclerView that mixes detail modules with the product cards the base
 * adapter already draws. The modules are the media banner, presale countdown, price head, rank,
 * price chart, shop, comments, share text, detail images and section headers. onCreateViewHolder
 * picks a layout for each view-type constant, and canBindItem routes each row to its bind method,
 * handing anything it does not recognise back to the base class. The price head is bound in two
 * stages: a view lookup chosen by headType stores that row's views in adapter fields, then
 * bindPriceInfo, bindUpgradeEarn, bindIntroduce, bindCouponInfo and bindPredictEarn write into
 * those fields, so the lookup must run first. The mode and headType fields, set in the
 * constructor, choose labels, layouts and coupon styles throughout, and user actions go out
 * through the optional OnDetailListener.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsCommodityTbCommentBean;
import com.belrovio.entity.ammsGoodsHistoryEntity;
import com.belrovio.entity.ammsGoodsInfoCfgEntity;
import com.belrovio.entity.ammsMinePageConfigEntityNew;
import com.belrovio.entity.ammsVideoInfoBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.util.ammsBigDecimalMoneyUtils;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsFloatUtils;
import com.belrovio.util.ammsLoginCheckUtil;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsShipVideoImageViewPager;
import com.belrovio.widget.ammsTimeCountDownButton;
import com.belrovio.widget.ammsViewHolder;
import com.belrovio.widget.chart.ammsHLineChart;
import com.belrovio.widget.showpic.ammsGoodsNineGridLayout;
import com.github.mikephil.charting.data.Entry;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsDetaiCommentModuleEntity;
import com.ixvavel.app.entity.ammsDetaiPresellModuleEntity;
import com.ixvavel.app.entity.ammsDetailChartModuleEntity;
import com.ixvavel.app.entity.ammsDetailHeadImgModuleEntity;
import com.ixvavel.app.entity.ammsDetailHeadInfoModuleEntity;
import com.ixvavel.app.entity.ammsDetailImgHeadModuleEntity;
import com.ixvavel.app.entity.ammsDetailImgModuleEntity;
import com.ixvavel.app.entity.ammsDetailLikeHeadModuleEntity;
import com.ixvavel.app.entity.ammsDetailRankModuleEntity;
import com.ixvavel.app.entity.ammsDetailShareDetailModuleEntity;
import com.ixvavel.app.entity.ammsDetailShopInfoModuleEntity;
import com.ixvavel.app.entity.ammsGoodsDetailShareBean;
import com.ixvavel.app.entity.commodity.ammsPresellInfoEntity;
import com.ixvavel.app.entity.goodsList.ammsRankGoodsDetailEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.widget.ammsShopScoreTextView;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Extends the search-result product adapter, so rows whose view types are not listed below fall
 * through to its view holders and binding; its mContext, getData and TYPE_GRID are used here.
 */
public class ammsGoodsDetailAdapter extends ammsSearchResultCommodityAdapter {

    /**
     * Receives clicks, long presses, presale-end and media events. Every call site checks it for
     * null, so leaving it unset silently drops those events.
     */
    public OnDetailListener onDetailListener;

    /**
     * Maps a head style number to the view type of the price-head row: 1 to 881, 2 to 882, 3 to
     * 883, 4 to 884, 99 to 889, and any other value, 0 included, to typeHeadBase 880. Both
     * canBindItem and onCreateViewHolder use it, so the head row's item must carry the type that
     * matches the adapter's headType.
     */
    public static int getHeadViewType(int i) {
        if (i == 1) {
            return typeHeadMode1;
        }
        if (i == 2) {
            return typeHeadMode2;
        }
        if (i == 3) {
            return typeHeadMode3;
        }
        if (i == 4) {
            return typeHeadMode4;
        }
        if (i == 99) {
            return typeHeadMode99;
        }
        return typeHeadBase;
    }

    /**
     * Gives the layout for the price-head row, keyed by the same head style numbers as
     * getHeadViewType. For example, 3 gives ammsgoods_detail_layout_head_3, and an unknown value
     * such as 7 gives head_0. The layout must contain the view ids that the matching bindHeadViews
     * method looks up.
     */
    public static int getHeadLayoutRes(int i) {
        if (i == 1) {
            return R.layout.ammsgoods_detail_layout_head_1;
        } else if (i == 2) {
            return R.layout.ammsgoods_detail_layout_head_2;
        } else if (i == 3) {
            return R.layout.ammsgoods_detail_layout_head_3;
        } else if (i == 4) {
            return R.layout.ammsgoods_detail_layout_head_4;
        } else if (i == 99) {
            return R.layout.ammsgoods_detail_layout_head_99;
        } else {
            return R.layout.ammsgoods_detail_layout_head_0;
        }
    }

    /**
     * Passes the list and the first int to the base adapter. i2 becomes mode, which picks price
     * labels and shop behaviour; i3 becomes headType, which picks the price-head layout and coupon
     * style.
     */
    public ammsGoodsDetailAdapter(Context context, List<ammsCommodityInfoBean> list, int i, int i2, int i3) {
        super(context, list, i);
        this.mode = i2;
        this.headType = i3;
    }

    // 猜你喜欢两列之间的间距（dp），由详情页设置
    public int middleSpace;

    public void setMiddleSpace(int middleSpace) {
        this.middleSpace = middleSpace;
    }

    /**
     * Kept so stopVideo can reach the media pager after the banner row is bound; each
     * bindHeadBanner call replaces it.
     */
    public ammsShipVideoImageViewPager videoImagePager;

    /**
     * The views from here to tvCouponHasDes belong to the price-head row. The bindHeadViews and
     * bind...Views lookups fill them; they stay null until the head row is first bound, and which
     * of them get set depends on headType.
     */
    public TextView tvIntroduce;

    public LinearLayout llIntroduceLayout;

    public View viewSubsidy;

    public TextView tvCommissionLeft;

    public TextView tvSubsidyPrice;

    public TextView tvCommissionRight;

    public TextView tvGoodsName;

    public TextView tvRealPrice;

    public TextView tvEstimateBrokerage;

    public TextView tvOriginalPrice;

    public TextView tvSellNum;

    /**
     * Checked for null by every price binder before use, so a head layout may leave this id out.
     */
    public TextView tvPriceDes;

    public ImageView ivGoodsInfoBanner;

    public TextView tvScoreTag;

    public View viewBlackPrice;

    public TextView tvBlackPrice;

    public View viewUpgrade;

    public TextView tvUpgradeDes;

    public TextView tvGotoUpgrade;

    public TextView tvLijinTag;

    public View viewBijiaRoot;

    public TextView tvDefaultBrokerage;

    /**
     * Root of the coupon area. bindCouponInfo hides it when there is nothing to show and otherwise
     * lets a coupon style method fill its parts.
     */
    public View viewCouponRoot;

    public LinearLayout llDiscountCoupon;

    public TextView tvDiscountCouponPrice;

    public TextView tvDiscountCouponTime;

    public TextView tvDiscountCouponGet;

    public LinearLayout llDiscountCouponNone;

    public TextView tvDiscountCouponNoneGet;

    public LinearLayout llCoupon1;

    public TextView tvCouponPrice1;

    public TextView tvCouponTime1;

    public TextView tvCouponGo1;

    public LinearLayout llCoupon2;

    public TextView tvCouponPrice2;

    public TextView tvCouponTime2;

    public TextView tvCouponGo2;

    public TextView tvCouponDes;

    public TextView tvNoCoupon;

    public LinearLayout llDetailCoupon;

    public LinearLayout llCouponNo2;

    public TextView tvCouponHasDes;


    /**
     * Product mode number read by the binders. For instance, 9 and 1003 change the price label, 11
     * hides the sales count, and 4, 22 and 25 hide the go-to-shop link; setGroupBuyMode overwrites
     * it.
     */
    public int mode;
    /**
     * Head style number. It chooses the head view type and layout, which views are looked up,
     * which price layout is filled and which coupon style is bound.
     */
    public int headType;

    /**
     * Routes a detail-module row to its binder by comparing its view type with each constant. It
     * binds only when the item is also the matching entity class, so a matching type with a
     * different class is left unbound. Each recognised module type returns false, while other rows
     * go to the base class.
     */
    @Override
    public boolean canBindItem(ammsViewHolder ammsViewHolder, ammsCommodityInfoBean commodityInfoBean) {
        if (commodityInfoBean.getView_type() == typeHeadImg) {
            if (commodityInfoBean instanceof ammsDetailHeadImgModuleEntity) {
                ammsDetailHeadImgModuleEntity entity = (ammsDetailHeadImgModuleEntity) commodityInfoBean;
                bindHeadBanner(ammsViewHolder, entity);
            }
            return false;
        } else if (commodityInfoBean.getView_type() == typePresell) {
            if (commodityInfoBean instanceof ammsDetaiPresellModuleEntity) {
                ammsDetaiPresellModuleEntity entity = (ammsDetaiPresellModuleEntity) commodityInfoBean;
                bindPresell(ammsViewHolder, entity);
            }
            return false;
        } else if (commodityInfoBean.getView_type() == getHeadViewType(headType)) {
            if (commodityInfoBean instanceof ammsDetailHeadInfoModuleEntity) {
                ammsDetailHeadInfoModuleEntity entity = (ammsDetailHeadInfoModuleEntity) commodityInfoBean;
                bindHeadInfo(ammsViewHolder, entity);
            }
            return false;
        } else if (commodityInfoBean.getView_type() == typeRank) {
            if (commodityInfoBean instanceof ammsDetailRankModuleEntity) {
                ammsDetailRankModuleEntity entity = (ammsDetailRankModuleEntity) commodityInfoBean;
                bindRank(ammsViewHolder, entity);
            }
            return false;
        } else if (commodityInfoBean.getView_type() == typeChart) {
            if (commodityInfoBean instanceof ammsDetailChartModuleEntity) {
                ammsDetailChartModuleEntity entity = (ammsDetailChartModuleEntity) commodityInfoBean;
                bindChart(ammsViewHolder, entity);
            }
            return false;
        } else if (commodityInfoBean.getView_type() == typeShopInfo) {
            if (commodityInfoBean instanceof ammsDetailShopInfoModuleEntity) {
                ammsDetailShopInfoModuleEntity entity = (ammsDetailShopInfoModuleEntity) commodityInfoBean;
                bindShopInfo(ammsViewHolder, entity);
            }
            return false;
        } else if (commodityInfoBean.getView_type() == typeComment) {
            if (commodityInfoBean instanceof ammsDetaiCommentModuleEntity) {
                ammsDetaiCommentModuleEntity entity = (ammsDetaiCommentModuleEntity) commodityInfoBean;
                bindComment(ammsViewHolder, entity);
            }
            return false;
        } else if (commodityInfoBean.getView_type() == typeImgHead) {
            if (commodityInfoBean instanceof ammsDetailImgHeadModuleEntity) {
                ammsDetailImgHeadModuleEntity entity = (ammsDetailImgHeadModuleEntity) commodityInfoBean;
                bindImgHead(ammsViewHolder, entity);
            }
            return false;
        } else if (commodityInfoBean.getView_type() == typeImg) {
            if (commodityInfoBean instanceof ammsDetailImgModuleEntity) {
                ammsDetailImgModuleEntity entity = (ammsDetailImgModuleEntity) commodityInfoBean;
                bindDetailImg(ammsViewHolder, entity);
            }
            return false;
        } else if (commodityInfoBean.getView_type() == typeLikeHead) {
            if (commodityInfoBean instanceof ammsDetailLikeHeadModuleEntity) {
                ammsDetailLikeHeadModuleEntity entity = (ammsDetailLikeHeadModuleEntity) commodityInfoBean;
                bindLikeHead(ammsViewHolder, entity);
            }
            return false;
        } else if (commodityInfoBean.getView_type() == typeShareDetail) {
            if (commodityInfoBean instanceof ammsDetailShareDetailModuleEntity) {
                ammsDetailShareDetailModuleEntity entity = (ammsDetailShareDetailModuleEntity) commodityInfoBean;
                bindShareDetail(ammsViewHolder, entity);
            }
            return false;
        }
        // Anything that is not a detail-module type, such as a product card, is bound by the
        // search-result adapter.
        return super.canBindItem(ammsViewHolder, commodityInfoBean);
    }


    // ---- View type constants ----
    public static final int typeHeadBase   = 880;
    /**
     * Head-row types sit in the 880s, one per head style, and other modules use 800, 801 and 903
     * to 910. The values must differ from each other and from the base adapter's types, because
     * onCreateViewHolder and canBindItem tell rows apart only by these numbers.
     */
    public static final int typeHeadMode1  = 881;
    public static final int typeHeadMode2  = 882;
    public static final int typeHeadMode3  = 883;
    public static final int typeHeadMode4  = 884;
    public static final int typeHeadMode99 = 889;
    public static final int typeHeadImg    = 800;
    public static final int typePresell    = 801;
    public static final int typeLikeHead   = 909;
    public static final int typeRank       = 903;
    public static final int typeChart      = 904;
    public static final int typeShopInfo   = 905;
    public static final int typeComment    = 906;
    public static final int typeImgHead    = 907;
    public static final int typeImg        = 908;
    public static final int typeShareDetail = 910;

    /**
     * Values written to an item's view_state. Binders collapse a row whose state is stateHidden
     * (111), and setImgExpanded toggles detail-image rows between 0 and 111.
     */
    public static final int stateVisible = 0;
    public static final int stateHidden  = 111;



    /**
     * Gives TYPE_GRID rows 1 span and every other row 2 spans, so product cards take half the
     * width that modules take. With null or empty data it returns 2 without indexing the list.
     */
    @Override
    public void applySpanSizeLookup(GridLayoutManager layoutManager) {
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (getData() == null || getData().size() == 0)
                    return 2;
                return (getData().get(position).getView_type() != TYPE_GRID) ? 2 : 1;
            }
        });
    }

    /**
     * Switches to mode 1003, which the price binders check to pick a different price label. Call
     * it before the head row binds so the label takes effect.
     */
    public void setGroupBuyMode() {
        this.mode = 1003;
    }

    /**
     * Shows a row at full width (-1, MATCH_PARENT) and content height (-2, WRAP_CONTENT), or hides
     * it with GONE plus a 0 by 0 size so the collapsed row leaves no gap. Rows are recycled, so a
     * binder that collapses a row in one case must call this with true on its visible path. The
     * cast assumes the item view's params are RecyclerView.LayoutParams.
     */
    public final void setItemVisible(ammsViewHolder holder, boolean z) {
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        if (z) {
            layoutParams.width = -1;
            layoutParams.height = -2;
            holder.itemView.setVisibility(View.VISIBLE);
        } else {
            holder.itemView.setVisibility(View.GONE);
            layoutParams.height = 0;
            layoutParams.width = 0;
        }
    }

    /**
     * Sizes the first character at i dp and the rest at i2 dp, both converted to pixels. With 12
     * and 24, a sign followed by "19.9" draws the sign at 12dp and 19.9 at 24dp. The string needs
     * at least one character, since the first span covers index 0 to 1.
     */
    public final void setSizedText(TextView textView, String str, int i,
                              int i2) {
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(mContext, i)), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(ammsCommonUtils.dpToPx(mContext, i2)), 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Fills the price part of the head row from the entity. It sets the goods-info banner, score
     * tag, black price and tag first, then one of three price layouts picked by headType. It runs
     * after the bindHeadViews lookup, because every view it writes to is an adapter field set
     * there.
     */
    public final void bindPriceInfo(ammsDetailHeadInfoModuleEntity entity) {
        String tittle = entity.getM_tittle();
        String originalPrice = entity.getM_originalPrice();
        String realPrice = entity.getM_realPrice();
        String brokerage = entity.getM_brokerage();
        String shareBrokerage = entity.getM_shareBrokerage();
        String salesNum = entity.getM_salesNum();
        String scoreTag = entity.getM_scoreTag();
        String blackPrice = entity.getM_blackPrice();
        String presellPriceText = entity.getM_flag_presell_price_text();
        String subsidyPrice = entity.getSubsidy_price();
        String adRewardShow = entity.getM_ad_reward_show();
        String adRewardPrice = entity.getM_ad_reward_price();
        entity.getSubsidy_amount();
        boolean isBillionSubsidy = entity.isM_isBillionSubsidy();
        bannerImage(this.ivGoodsInfoBanner, this.mode);
        if (TextUtils.isEmpty(scoreTag)) {
            this.tvScoreTag.setVisibility(View.GONE);
        } else {
            this.tvScoreTag.setVisibility(View.VISIBLE);
            this.tvScoreTag.setText(scoreTag);
        }

        // A black price shows only when it is non-empty and not exactly "0". This is a string
        // comparison, so "0.00" still shows.
        if (!TextUtils.isEmpty(blackPrice) && !TextUtils.equals(blackPrice, "0")) {
            this.viewBlackPrice.setVisibility(View.VISIBLE);
            this.tvBlackPrice.setText(ammsStringUtils.nullToEmpty("\uffe5" + blackPrice));
        } else {
            this.viewBlackPrice.setVisibility(View.GONE);
        }

        // The tag is hidden on every bind, whatever the entity holds.
        this.tvLijinTag.setVisibility(View.GONE);

        // headType 2 uses the layout without brokerage views, and 3 and 4 share the subsidy layout
        // with showSubsidy true and false. 0, 1, 99 and any other value use the default layout.
        switch (this.headType) {
            default:
                bindPriceLayoutDefault(presellPriceText, tittle, originalPrice, realPrice,
                        brokerage, shareBrokerage, salesNum, isBillionSubsidy);
                break;
            case 2:
                bindPriceLayoutPinTuan(presellPriceText, tittle, originalPrice, realPrice, brokerage,
                        shareBrokerage, salesNum, isBillionSubsidy);
                break;
            case 3:
                bindPriceLayoutSubsidy(presellPriceText, tittle, originalPrice, realPrice, brokerage,
                        shareBrokerage, salesNum, true, subsidyPrice, adRewardShow,
                        adRewardPrice, isBillionSubsidy);
                break;
            case 4:
                bindPriceLayoutSubsidy(presellPriceText, tittle, originalPrice, realPrice, brokerage,
                        shareBrokerage, salesNum, false, subsidyPrice, adRewardShow,
                        adRewardPrice, isBillionSubsidy);
                break;
        }
    }

    /**
     * Writes title, price, price label, struck-through original price, sales text and estimated
     * brokerage into the fields found by bindPriceViews. The label falls back in order: presell
     * text, then mode 9, then mode 1003, then the default label.
     */
    public final void bindPriceLayoutDefault(String presellPriceText, String tittle, String originalPrice,
                                        String realPrice, String brokerage, String shareBrokerage, String salesNum,
                                        boolean isBillionSubsidy) {
        final SpannableString spannableString = ammsString2SpannableStringUtil
                .addDetailPlatformLogo(this.mContext, ammsStringUtils.nullToEmpty(tittle), this.mode,
                        isBillionSubsidy);
        this.tvGoodsName.setText(spannableString);
        this.tvRealPrice.setText(ammsStringUtils.nullToEmpty(realPrice));
        if (this.tvPriceDes != null) {
            if (!TextUtils.isEmpty(presellPriceText)) {
                this.tvPriceDes.setText(presellPriceText);
            } else if (this.mode == 9) {
                this.tvPriceDes.setText("\u6298\u540e");
            } else if (this.mode == 1003) {
                this.tvPriceDes.setText("\u62fc\u8d2d\u4ef7");
            } else {
                this.tvPriceDes.setText("\u5238\u540e\u4ef7");
            }
        }
        this.tvOriginalPrice.setText(ammsStringUtils.nullToEmpty("\uffe5" + originalPrice));
        this.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // Mode 9 formats salesNum with one suffix, mode 11 hides the count, and all other modes
        // use a different template.
        if (this.mode == 9) {
            this.tvSellNum.setText(ammsStringUtils.nullToEmpty(String.format("%s\u6298", salesNum)));
        } else if (this.mode == 11) {
            this.tvSellNum.setVisibility(View.GONE);
        } else {
            this.tvSellNum.setText(ammsStringUtils.nullToEmpty(String.format("%s\u4eba\u5df2\u62a2", salesNum)));
        }

        // The brokerage line shows only when the parsed shareBrokerage is above 0; for example,
        // "0.35" shows it and "0" hides it.
        if (ammsStringUtils.parseDoubleSafe(shareBrokerage) > 0) {
            String fanPriceText = ammsStringUtils.nullToEmpty(ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text());
            this.tvEstimateBrokerage.setVisibility(View.VISIBLE);
            // Customised brokerage text, when present, replaces both the configured prefix and the
            // currency sign. Otherwise the text is the app-config prefix, the sign, then the
            // amount.
            if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBrokerageText())) {
                this.tvEstimateBrokerage.setText(ammsTextCustomizedManager.getBrokerageText() + shareBrokerage);
            } else {
                this.tvEstimateBrokerage.setText(fanPriceText + "\uffe5" + shareBrokerage);
            }
        } else {
            this.tvEstimateBrokerage.setVisibility(View.GONE);
        }

        // Simple style overrides the check above, so this must stay after it.
        if (ammsAppConfigManager.getInstance().isSimpleStyle()) {
            this.tvEstimateBrokerage.setVisibility(View.GONE);
        }

        // A long press on the title passes the raw title, not the logo-decorated text, to
        // onIntroduceClick. Returning true consumes the press so no other long-click handling
        // runs.
        this.tvGoodsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onDetailListener != null) {
                    onDetailListener.onIntroduceClick(tittle);
                }
                return true;
            }
        });
    }

    /**
     * Used for headType 2, whose lookup (bindPriceViewsAlt) finds no estimate-brokerage view, so
     * this layout never touches tvEstimateBrokerage. The currency sign is prepended here, and
     * setSizedText draws it small with large digits.
     */
    public final void bindPriceLayoutPinTuan(String presellPriceText, String tittle, String originalPrice,
                                        String realPrice, String brokerage, String shareBrokerage, String salesNum,
                                        boolean isBillionSubsidy) {
        this.tvGoodsName.setText(ammsString2SpannableStringUtil
                .addDetailPlatformLogo(this.mContext, ammsStringUtils.nullToEmpty(tittle),
                        this.mode, isBillionSubsidy));
        setSizedText(this.tvRealPrice, "\uffe5" + ammsStringUtils.nullToEmpty(realPrice), 12, 24);

        if (this.tvPriceDes != null) {
            if (!TextUtils.isEmpty(presellPriceText)) {
                this.tvPriceDes.setText(presellPriceText);
            } else if (this.mode == 9) {
                this.tvPriceDes.setText("\u6298\u540e");
            } else if (this.mode == 1003) {
                this.tvPriceDes.setText("\u62fc\u8d2d\u4ef7");
            } else {
                this.tvPriceDes.setText("\u5238\u540e");
            }
        }
        this.tvOriginalPrice.setText(ammsStringUtils.nullToEmpty("\uffe5" + originalPrice));
        this.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        if (this.mode == 9) {
            this.tvSellNum.setText(ammsStringUtils.nullToEmpty(String.format("%s\u6298", salesNum)));
        } else if (this.mode == 11) {
            this.tvSellNum.setVisibility(View.GONE);
        } else {
            this.tvSellNum.setText(ammsStringUtils.nullToEmpty(String.format("%s\u4eba\u5df2\u62a2", salesNum)));
        }

        this.tvGoodsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onDetailListener != null) {
                    onDetailListener.onIntroduceClick(tittle);
                }
                return true;
            }
        });
    }

    /**
     * Used for headType 3 (showSubsidy true) and 4 (false). Only the headType 3 lookup finds the
     * subsidy views, so every access to viewSubsidy is guarded by showSubsidy. When a subsidy
     * applies, the subsidy block with combined amounts replaces the estimate line; otherwise the
     * estimate line follows the default layout's rules.
     */
    public final void bindPriceLayoutSubsidy(String presellPriceText, String tittle, String originalPrice,
                                        String realPrice, String brokerage, String shareBrokerage, String salesNum,
                                        boolean showSubsidy, String subsidyPrice, String adRewardShow,
                                        String adRewardPrice, boolean isBillionSubsidy) {
        final SpannableString spannableString = ammsString2SpannableStringUtil
                .addDetailPlatformLogo(this.mContext, ammsStringUtils.nullToEmpty(tittle), this.mode,
                        isBillionSubsidy);
        this.tvGoodsName.setText(spannableString);
        this.tvRealPrice.setText(ammsStringUtils.nullToEmpty(realPrice));

        if (this.tvPriceDes != null) {
            if (!TextUtils.isEmpty(presellPriceText)) {
                this.tvPriceDes.setText(presellPriceText);
            } else if (this.mode == 9) {
                this.tvPriceDes.setText("\u6298\u540e");
            } else if (this.mode == 1003) {
                this.tvPriceDes.setText("\u62fc\u8d2d\u4ef7");
            } else {
                this.tvPriceDes.setText("\u5238\u540e\u4ef7");
            }
        }
        // In this layout the original price carries a text prefix before the currency sign.
        this.tvOriginalPrice.setText("\u539f\u4ef7" + ammsStringUtils.nullToEmpty("\uffe5" + originalPrice));
        this.tvOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        if (this.mode == 9) {
            this.tvSellNum.setText(ammsStringUtils.nullToEmpty(String.format("%s\u6298", salesNum)));
        } else if (this.mode == 11) {
            this.tvSellNum.setVisibility(View.GONE);
        } else {
            this.tvSellNum.setText(ammsStringUtils.nullToEmpty(String.format("\u5df2\u552e %s", salesNum)));
        }

        double brokerageNum = ammsStringUtils.parseDoubleSafe(shareBrokerage);
        double subsidyNum = ammsStringUtils.parseDoubleSafe(subsidyPrice);
        String fanPriceText = ammsStringUtils.nullToEmpty(ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text());

        // The subsidy block shows when the subsidy parses above 0 or the ad-reward flag is exactly
        // "9". For example, subsidy "0" with adRewardShow "9" still shows it.
        if (showSubsidy && (subsidyNum > 0 || TextUtils.equals(adRewardShow, "9"))) {
            this.tvEstimateBrokerage.setVisibility(View.GONE);
            this.viewSubsidy.setVisibility(View.VISIBLE);

            // Worked example: shareBrokerage 1.5 and subsidy 0.5 give a commission of 2. With
            // adRewardShow "9" and adRewardPrice 1, the commission becomes 3 and the shown subsidy
            // becomes 1.5, so the reward counts in both totals.
            String newShareBrokerage = ammsBigDecimalMoneyUtils.add(shareBrokerage, subsidyPrice);
            String newSubsidyPrice = subsidyPrice;
            if (TextUtils.equals(adRewardShow, "9")) {
                newShareBrokerage = ammsBigDecimalMoneyUtils.add(newShareBrokerage, adRewardPrice);
                newSubsidyPrice = ammsBigDecimalMoneyUtils.add(adRewardPrice, subsidyPrice);
            }

            this.tvCommissionLeft.setText(ammsStringUtils.nullToEmpty("\u00a5" + newShareBrokerage));
            this.tvCommissionRight.setText(ammsStringUtils.nullToEmpty(fanPriceText));
            this.tvSubsidyPrice.setText(ammsStringUtils.nullToEmpty("\u00a5" + newSubsidyPrice));
        } else {
            // Guarded because the headType 4 lookup does not find viewSubsidy.
            if (showSubsidy) {
                this.viewSubsidy.setVisibility(View.GONE);
            }
            if (brokerageNum > 0) {
                this.tvEstimateBrokerage.setVisibility(View.VISIBLE);
                if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBrokerageText())) {
                    this.tvEstimateBrokerage.setText(ammsTextCustomizedManager.getBrokerageText() + shareBrokerage);
                } else {
                    this.tvEstimateBrokerage.setText(fanPriceText + "\uffe5" + shareBrokerage);
                }
            } else {
                this.tvEstimateBrokerage.setVisibility(View.GONE);
            }
        }

        // Simple style hides both the subsidy block and the estimate line, overriding the branch
        // above.
        if (ammsAppConfigManager.getInstance().isSimpleStyle()) {
            if (showSubsidy) {
                this.viewSubsidy.setVisibility(View.GONE);
            }
            this.tvEstimateBrokerage.setVisibility(View.GONE);
        }

        this.tvGoodsName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (onDetailListener != null) {
                    onDetailListener.onIntroduceClick(tittle);
                }
                return true;
            }
        });
    }

    /**
     * Reads the upgrade money, description and route from the entity. When customisation is on, it
     * swaps a fixed word in the description for the customised commission text, then fills the
     * upgrade strip. headType 2 goes through bindUpgradeLayoutAlt, which works on the views found
     * by bindUpgradeViewsAlt.
     */
    public final void bindUpgradeEarn(ammsDetailHeadInfoModuleEntity entity) {
        String buyMoney = entity.getM_moneyStr();
        String buyDes = entity.getM_msgStr();
        String buyUrl = entity.getM_nativeUrl();

        if (!TextUtils.isEmpty(buyDes) && ammsTextCustomizedManager.isCustomized()
                && !TextUtils.isEmpty(ammsTextCustomizedManager.getCommissionText())) {
            buyDes = buyDes.replace("\u4f63\u91d1", ammsTextCustomizedManager.getCommissionText());
        }

        if (headType != 2) {
            bindUpgradeLayout(buyMoney, buyDes, buyUrl);
        } else {
            bindUpgradeLayoutAlt(buyMoney, buyDes, buyUrl);
        }
    }

    /**
     * Shows the upgrade strip only when the goods-info config's upgrade_earn is 1 and the money,
     * description and route are all non-empty. Every other case hides it, so a recycled head row
     * never keeps an old strip. The button opens the route captured at bind time.
     */
    public final void bindUpgradeLayout(String money, String des, String url) {
        String moneyStr = ammsStringUtils.nullToEmpty(money);
        String desStr = ammsStringUtils.nullToEmpty(des);
        if (ammsAppConfigManager.getInstance().getGoodsInfoCfg().getUpgrade_earn().intValue() == 1) {
            if (!TextUtils.isEmpty(moneyStr) && !TextUtils.isEmpty(desStr) && !TextUtils.isEmpty(url)) {
                this.viewUpgrade.setVisibility(View.VISIBLE);
                this.tvUpgradeDes.setText(desStr);
                this.tvGotoUpgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ammsPageManager.openUpgradeRoute(mContext, url);
                    }
                });
            } else {
                this.viewUpgrade.setVisibility(View.GONE);
            }
        } else {
            this.viewUpgrade.setVisibility(View.GONE);
        }
    }

    /**
     * Applies the same rules as bindUpgradeLayout to the views that bindUpgradeViewsAlt found for
     * headType 2.
     */
    public final void bindUpgradeLayoutAlt(String money, String des, String url) {
        String moneyStr = ammsStringUtils.nullToEmpty(money);
        String desStr = ammsStringUtils.nullToEmpty(des);
        if (ammsAppConfigManager.getInstance().getGoodsInfoCfg().getUpgrade_earn().intValue() == 1) {
            if (!TextUtils.isEmpty(moneyStr) && !TextUtils.isEmpty(desStr) && !TextUtils.isEmpty(url)) {
                this.viewUpgrade.setVisibility(View.VISIBLE);
                this.tvUpgradeDes.setText(desStr);
                this.tvGotoUpgrade.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ammsPageManager.openUpgradeRoute(mContext, url);
                    }
                });
            } else {
                this.viewUpgrade.setVisibility(View.GONE);
            }
        } else {
            this.viewUpgrade.setVisibility(View.GONE);
        }
    }

    /**
     * Loads the configured goods-info banner into imageView and makes a tap open the configured
     * route. This happens only when the switch is non-empty and not "0" and a banner image is set.
     * goodsType is the adapter mode passed from bindPriceInfo. When a condition fails the method
     * returns without touching the view, so the visibility the layout gives it stays.
     */
    public final void bannerImage(ImageView imageView, int goodsType) {
        ammsGoodsInfoCfgEntity cfg = ammsAppConfigManager.getInstance().getGoodsInfoCfg();
        if (!TextUtils.isEmpty(cfg.getGoodsinfo_banner_switch()) && !TextUtils.equals(cfg.getGoodsinfo_banner_switch(), "0")) {
            if (TextUtils.isEmpty(cfg.getGoodsinfo_banner_image())) {
                return;
            }
            // 0 shows on every platform, 1 on types 1 and 2, others only on the matching type
            int platform = cfg.getGoodsinfo_ad_platform();
            // For example, platform 1 with goodsType 2 shows the banner, while platform 3 with
            // goodsType 2 returns early.
            if (platform != 0) {
                if (platform == 1) {
                    if (goodsType != 1 && goodsType != 2) {
                        return;
                    }
                } else if (goodsType != platform) {
                    return;
                }
            }
            if (imageView == null) {
                return;
            }
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The route is read from the config object captured at bind time, when the
                    // banner is tapped.
                    ammsPageManager.openRouteInfo(mContext, cfg.getGoodsinfo_extends());
                }
            });
            ammsImageLoader.loadWithError(this.mContext, imageView, ammsStringUtils.nullToEmpty(cfg.getGoodsinfo_banner_image()),
                    R.drawable.ic_pic_default, R.drawable.ic_pic_default);
        }
    }


    /**
     * Decides whether the coupon area shows and which style fills it. The coupon name comes from
     * config and falls back to a built-in default when config or the name is missing. headType
     * picks the style: 1 StyleOne, 2 StyleTwo, 3 StyleThree, 99 bindCashCoupon, and 0, 4 or any
     * other value bindCouponStyleHead3.
     */
    public final void bindCouponInfo(ammsDetailHeadInfoModuleEntity entity) {
        String price = entity.getM_price();
        String startTime = entity.getM_startTime();
        String endTime = entity.getM_endTime();
        String presellText = entity.getM_flag_presell_coupon_text();
        ammsGoodsInfoCfgEntity cfg = ammsAppConfigManager.getInstance().getGoodsInfoCfg();
        String couponName = cfg == null ? "\u4f18\u60e0\u5238" : cfg.getGoodsinfo_coupon_name();
        couponName = TextUtils.isEmpty(couponName) ? "\u4f18\u60e0\u5238" : couponName;
        int isLijin = entity.getIs_lijin();

        // The area hides when is_lijin is not 1 and the price parses to 0 or less. For example,
        // price "5" with is_lijin 0 continues, price "0" with is_lijin 0 hides, and is_lijin 1
        // continues even with no price. Simple style also hides it.
        if (isLijin != 1 && ammsStringUtils.parseDoubleSafe(price) <= 0) {
            this.viewCouponRoot.setVisibility(View.GONE);
            return;
        }
        if (ammsAppConfigManager.getInstance().isSimpleStyle()) {
            this.viewCouponRoot.setVisibility(View.GONE);
            return;
        }

        this.viewCouponRoot.setVisibility(View.VISIBLE);

        switch (headType) {
            case 1:
                bindCouponStyleOne(price, startTime, endTime, presellText, isLijin, couponName);
                break;
            default:
                bindCouponStyleHead3(price, startTime, endTime, presellText, isLijin, couponName);
                break;
            case 2:
                bindCouponStyleTwo(price, startTime, endTime, presellText, isLijin, couponName);
                break;
            case 3:
                bindCouponStyleThree(price, startTime, endTime, presellText, isLijin, couponName);
                break;
            case 99:
                bindCashCoupon(price, startTime, endTime, presellText, couponName);
                break;
        }
    }

    /**
     * Fills the coupon banner found by bindCouponBanner, for headType 0, 4 and any unlisted style.
     * The height keeps a 712 by 174 aspect over the screen width minus 20dp. On a 1080px screen
     * where 20dp is 60px, (1080 - 60) * 174 / 712 = 249px; the multiply happens before the divide
     * so integer math keeps the ratio.
     */
    public final void bindCouponStyleHead3(String price, String startTime, String endTime, String presellText,
                                      int isLijin, String couponName) {
        int height = (ammsScreenUtils.getScreenWidth(mContext) - ammsScreenUtils.dp2px(mContext, 20)) * 174 / 712;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        String priceStr = ammsStringUtils.nullToEmpty(price);

        // A lijin item shows the full banner with a fixed label, even without a price. Other items
        // switch to the empty-state layout when the price string is exactly "0" or empty.
        if (isLijin == 1) {
            this.llDiscountCoupon.setLayoutParams(params);
            this.llDiscountCoupon.setVisibility(View.VISIBLE);
            this.llDiscountCouponNone.setVisibility(View.GONE);
            this.tvCouponHasDes.setText("\u793c\u91d1\u5238");
        } else {
            this.tvCouponHasDes.setText(ammsStringUtils.nullToEmpty(couponName));
            if (priceStr.equals("0") || priceStr.equals("")) {
                this.llDiscountCouponNone.setLayoutParams(params);
                this.llDiscountCoupon.setVisibility(View.GONE);
                this.llDiscountCouponNone.setVisibility(View.VISIBLE);
                return;
            }
            this.llDiscountCoupon.setLayoutParams(params);
            this.llDiscountCoupon.setVisibility(View.VISIBLE);
            this.llDiscountCouponNone.setVisibility(View.GONE);
        }

        this.tvDiscountCouponPrice.setText(priceStr);

        String endStr = ammsStringUtils.nullToEmpty(endTime);
        String timeText = String.format("%s\u524d\u4f7f\u7528", endStr);
        // Presell text replaces the expiry line when present. Otherwise the line shows the end
        // time with a suffix and hides when there is no end time. The presell branch leaves the
        // line's visibility as it was.
        if (!TextUtils.isEmpty(presellText)) {
            this.tvDiscountCouponTime.setText(presellText);
        } else {
            this.tvDiscountCouponTime.setVisibility(!TextUtils.isEmpty(endStr) ? View.VISIBLE : View.GONE);
            this.tvDiscountCouponTime.setText(timeText);
        }
    }

    /**
     * Fills the single-coupon strip for headType 1, sized at a 1038 by 264 aspect over the screen
     * width minus 20dp; on the same example screen that is (1080 - 60) * 264 / 1038 = 259px. The
     * time line is made visible first, so an earlier empty-state bind does not leave it hidden.
     */
    public final void bindCouponStyleOne(String price, String startTime, String endTime, String presellText,
                                    int isLijin, String couponName) {
        int height = (ammsScreenUtils.getScreenWidth(mContext) - ammsScreenUtils.dp2px(mContext, 20)) * 264 / 1038;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        this.llCoupon1.setLayoutParams(params);
        this.tvCouponTime1.setVisibility(View.VISIBLE);

        String priceStr = ammsStringUtils.nullToEmpty(price);

        if (isLijin == 1) {
            this.tvCouponPrice1.setText(priceStr + "\u5143\u793c\u91d1\u5238");
        } else if (ammsStringUtils.parseDoubleSafe(priceStr) <= 0) {
            this.tvCouponPrice1.setText("\u6682\u65e0\u4f18\u60e0\u5238");
            this.tvCouponTime1.setVisibility(View.GONE);
            this.tvCouponGo1.setText("\u7acb\u5373\u8d2d\u4e70");
            return;
        } else {
            this.tvCouponPrice1.setText(priceStr + "\u5143" + couponName);
        }

        this.tvCouponGo1.setText("\u7acb\u5373\u9886\u53d6");

        String endStr = ammsStringUtils.nullToEmpty(endTime);
        String timeText = String.format("%s\u524d\u4f7f\u7528", endStr);
        if (!TextUtils.isEmpty(presellText)) {
            this.tvCouponTime1.setText(presellText);
        } else {
            this.tvCouponTime1.setVisibility(!TextUtils.isEmpty(endStr) ? View.VISIBLE : View.GONE);
            this.tvCouponTime1.setText(timeText);
        }
    }

    /**
     * Fills the coupon card for headType 2, sized at 1041 by 246; on the example screen that is
     * (1080 - 60) * 246 / 1041 = 241px. It shows the card and hides the empty-state view before
     * the checks, then reverses that when a non-lijin price is exactly "0" or empty. The
     * description view is looked up inside llCoupon2 on each call rather than read from the
     * tvCouponDes field.
     */
    public final void bindCouponStyleTwo(String price, String startTime, String endTime, String presellText,
                                    int isLijin, String couponName) {
        int height = (ammsScreenUtils.getScreenWidth(mContext) - ammsScreenUtils.dp2px(mContext, 20)) * 246 / 1041;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        this.llCoupon2.setLayoutParams(params);

        String priceStr = ammsStringUtils.nullToEmpty(price);

        this.llCoupon2.setVisibility(View.VISIBLE);
        this.llCouponNo2.setVisibility(View.GONE);

        if (isLijin == 1) {
            TextView tvCouponDes = this.llCoupon2.findViewById(R.id.tv_coupon_des);
            tvCouponDes.setText("\u793c\u91d1\u5238");
        } else {
            TextView tvCouponDes = this.llCoupon2.findViewById(R.id.tv_coupon_des);
            tvCouponDes.setText(ammsStringUtils.nullToEmpty(couponName));
            if (priceStr.equals("0") || priceStr.equals("")) {
                this.llCoupon2.setVisibility(View.GONE);
                this.llCouponNo2.setVisibility(View.VISIBLE);
                return;
            }
        }

        this.tvCouponPrice2.setText(ammsStringUtils.nullToEmpty(priceStr));
        this.tvCouponGo2.setText("\u7acb\u5373\u9886\u5238");

        String endStr = ammsStringUtils.nullToEmpty(endTime);
        String timeText = String.format("%s\u524d\u4f7f\u7528", endStr);
        if (!TextUtils.isEmpty(presellText)) {
            this.tvCouponTime2.setText(presellText);
        } else {
            this.tvCouponTime2.setVisibility(!TextUtils.isEmpty(endStr) ? View.VISIBLE : View.GONE);
            this.tvCouponTime2.setText(timeText);
        }
    }

    /**
     * Follows the same flow as bindCouponStyleHead3 on the same banner views, for headType 3. It
     * uses a 351 by 80 aspect over the width minus 24dp; with 24dp as 72px on a 1080px screen,
     * (1080 - 72) * 80 / 351 = 229px.
     */
    public final void bindCouponStyleThree(String price, String startTime, String endTime, String presellText,
                                      int isLijin, String couponName) {
        int height = (ammsScreenUtils.getScreenWidth(mContext) - ammsScreenUtils.dp2px(mContext, 24)) * 80 / 351;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
        String priceStr = ammsStringUtils.nullToEmpty(price);

        if (isLijin == 1) {
            this.llDiscountCoupon.setLayoutParams(params);
            this.llDiscountCoupon.setVisibility(View.VISIBLE);
            this.llDiscountCouponNone.setVisibility(View.GONE);
            this.tvCouponHasDes.setText("\u793c\u91d1\u5238");
        } else {
            this.tvCouponHasDes.setText(ammsStringUtils.nullToEmpty(couponName));
            if (priceStr.equals("0") || priceStr.equals("")) {
                this.llDiscountCouponNone.setLayoutParams(params);
                this.llDiscountCoupon.setVisibility(View.GONE);
                this.llDiscountCouponNone.setVisibility(View.VISIBLE);
                return;
            }
            this.llDiscountCoupon.setLayoutParams(params);
            this.llDiscountCoupon.setVisibility(View.VISIBLE);
            this.llDiscountCouponNone.setVisibility(View.GONE);
        }

        this.tvDiscountCouponPrice.setText(priceStr);

        String endStr = ammsStringUtils.nullToEmpty(endTime);
        String timeText = String.format("%s\u524d\u4f7f\u7528", endStr);
        if (!TextUtils.isEmpty(presellText)) {
            this.tvDiscountCouponTime.setText(presellText);
        } else {
            this.tvDiscountCouponTime.setVisibility(!TextUtils.isEmpty(endStr) ? View.VISIBLE : View.GONE);
            this.tvDiscountCouponTime.setText(timeText);
        }
    }

    /**
     * Fills the headType 99 coupon strip. Its lookup, bindCouponViewsOneAlt, sets no click
     * listener, so each branch here sets its own. With no price (empty or exactly "0"), the button
     * reports onCouponClaim without a login check; otherwise it shows the price and reports
     * onExchangeClick with the price string.
     */
    public final void bindCashCoupon(String price, String startTime, String endTime, String presellText,
                                String couponName) {
        int height = (ammsScreenUtils.getScreenWidth(mContext) - ammsScreenUtils.dp2px(mContext, 20)) * 264 / 1038;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        this.llCoupon1.setLayoutParams(params);

        String priceStr = ammsStringUtils.nullToEmpty(price);

        if (priceStr.equals("0") || TextUtils.isEmpty(priceStr)) {
            this.tvCouponPrice1.setText("\u6682\u65e0\u73b0\u91d1\u5238");
            this.tvCouponTime1.setText("\u65e0\u9700\u6d88\u8017\u4f59\u989d\u53ef\u76f4\u63a5\u8d2d\u4e70");
            this.tvCouponGo1.setText("\u7acb\u5373\u8d2d\u4e70");
            this.tvCouponGo1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDetailListener != null) {
                        onDetailListener.onCouponClaim();
                    }
                }
            });
            return;
        }

        this.tvCouponGo1.setText("\u7acb\u5373\u5151\u6362");
        this.tvCouponPrice1.setText(priceStr + "\u5143\u73b0\u91d1\u5238");

        String endStr = ammsStringUtils.nullToEmpty(endTime);
        String timeText = String.format("%s\u524d\u4f7f\u7528", endStr);
        // The time line shows only when an end time is set.
        this.tvCouponTime1.setVisibility(!TextUtils.isEmpty(endStr) ? View.VISIBLE : View.GONE);
        this.tvCouponTime1.setText(timeText);

        this.tvCouponGo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDetailListener != null) {
                    onDetailListener.onExchangeClick(priceStr);
                }
            }
        });
    }

    /**
     * Picks the recommendation text: m_flag_introduce overrides m_introduceDes unless it is empty
     * or a single newline. A single-newline flag hides the section even when m_introduceDes has
     * text. For example, flag empty with description "Good" shows "Good". headType 4 shows the
     * bare text; other styles add a fixed prefix and pass it through appendCopyHint.
     */
    public final void bindIntroduce(ammsDetailHeadInfoModuleEntity entity) {
        String copywriting = entity.getM_introduceDes();
        String flagCopywriting = entity.getM_flag_introduce();

        if (!TextUtils.isEmpty(flagCopywriting) && !TextUtils.equals(flagCopywriting, "\n")) {
            copywriting = flagCopywriting;
        }

        if (TextUtils.isEmpty(copywriting) || TextUtils.equals(flagCopywriting, "\n")) {
            this.llIntroduceLayout.setVisibility(View.GONE);
        } else {
            this.llIntroduceLayout.setVisibility(View.VISIBLE);

            String text;
            if (headType != 4) {
                text = ammsStringUtils.nullToEmpty("\u63a8\u8350\u7406\u7531\uff1a" + copywriting);
                this.tvIntroduce.setText(ammsString2SpannableStringUtil.appendCopyHint(text));
            } else {
                text = ammsStringUtils.nullToEmpty(copywriting);
                this.tvIntroduce.setText(text);
            }

            // LinkMovementMethod lets clickable spans in the text respond to taps, and long press
            // is turned off. A tap passes the prefixed text without the copy hint to
            // onIntroduceClick.
            this.tvIntroduce.setMovementMethod(LinkMovementMethod.getInstance());
            this.tvIntroduce.setLongClickable(false);
            final String finalText = text;
            this.tvIntroduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onDetailListener != null) {
                        onDetailListener.onIntroduceClick(finalText);
                    }
                }
            });
        }
    }

    /**
     * Shows the comparison strip only when predict_status is 1 and mode is 1 or 2. The tip is an
     * HTML template whose %s takes the getNomal_fan_price value inside a coloured font tag,
     * rendered through Html.fromHtml.
     */
    public final void bindPredictEarn(ammsDetailHeadInfoModuleEntity entity) {
        if (entity.getPredict_status() == 1
                && (mode == 2 || mode == 1)) {
            this.viewBijiaRoot.setVisibility(View.VISIBLE);
            String tipStr = "\u8be5\u6536\u76ca\u4e3a\u4f4e\u4f63\u6bd4\u4ef7\u5355\uff0c\u975e\u6bd4\u4ef7\u5e94\u4e3a<font color='#FF8307'>%s</font>\u5143";
            tipStr = String.format(tipStr, ammsStringUtils.nullToEmpty(entity.getNomal_fan_price()));
            this.tvDefaultBrokerage.setText(Html.fromHtml(tipStr));
        } else {
            this.viewBijiaRoot.setVisibility(View.GONE);
        }
    }

    /**
     * Binds the price-head row. First, the headType-specific lookup stores this row's views in the
     * adapter fields; then the five binders write into them in a fixed order. Because the fields
     * are shared, later calls update only the most recently bound head row, and a null entity
     * leaves the recycled view as it was.
     */
    public final void bindHeadInfo(ammsViewHolder viewHolder, ammsDetailHeadInfoModuleEntity entity) {
        if (entity == null) {
            return;
        }
        switch (headType) {
            case 1:
                bindHeadViewsCouponOne(viewHolder.itemView);
                break;
            case 2:
                bindHeadViewsCouponTwo(viewHolder.itemView);
                break;
            case 3:
                bindHeadViewsSubsidy(viewHolder.itemView);
                break;
            case 4:
                bindHeadViewsWithBanner(viewHolder.itemView);
                break;
            case 99:
                bindHeadViewsWithCouponTwo(viewHolder.itemView);
                break;
            default:
                bindHeadViewsBase(viewHolder.itemView);
                break;
        }
        bindPriceInfo(entity);
        bindUpgradeEarn(entity);
        bindIntroduce(entity);
        bindCouponInfo(entity);
        bindPredictEarn(entity);
    }

    /**
     * Lookup for headType 0 and unknown styles: price, upgrade, coupon-banner, introduce and
     * comparison-strip views.
     */
    public final void bindHeadViewsBase(View view) {
        bindPriceViews(view);
        bindUpgradeViews(view);
        bindCouponBanner(view);
        this.tvIntroduce = (TextView) view.findViewById(R.id.commodity_details_introduce);
        this.llIntroduceLayout = (LinearLayout) view.findViewById(R.id.ll_commodity_details_introduce_layout);
        bindBrokerageBanner(view);
    }

    /**
     * Lookup for headType 1: like the base lookup, but with the single-coupon strip, whose claim
     * button is wired here.
     */
    public final void bindHeadViewsCouponOne(View view) {
        bindPriceViews(view);
        bindUpgradeViews(view);
        bindCouponViewsOne(view);
        this.tvIntroduce = (TextView) view.findViewById(R.id.commodity_details_introduce);
        this.llIntroduceLayout = (LinearLayout) view.findViewById(R.id.ll_commodity_details_introduce_layout);
        bindBrokerageBanner(view);
    }

    /**
     * Lookup for headType 2: the Alt price lookup without the estimate-brokerage view, plus the
     * coupon-card views.
     */
    public final void bindHeadViewsCouponTwo(View view) {
        bindPriceViewsAlt(view);
        bindUpgradeViewsAlt(view);
        bindCouponViewsTwo(view);
        this.tvIntroduce = (TextView) view.findViewById(R.id.commodity_details_introduce);
        this.llIntroduceLayout = (LinearLayout) view.findViewById(R.id.ll_commodity_details_introduce_layout);
        bindBrokerageBanner(view);
    }

    /**
     * Lookup for headType 3: the only lookup that finds the subsidy block, which
     * bindPriceLayoutSubsidy needs when showSubsidy is true.
     */
    public final void bindHeadViewsSubsidy(View view) {
        this.viewSubsidy = view.findViewById(R.id.view_subsidy);
        this.tvCommissionLeft = (TextView) view.findViewById(R.id.tv_commission_left);
        this.tvSubsidyPrice = (TextView) view.findViewById(R.id.tv_subsidy_price);
        this.tvCommissionRight = (TextView) view.findViewById(R.id.tv_commission_right);

        bindPriceViews(view);
        bindUpgradeViews(view);
        bindCouponBanner(view);
        this.tvIntroduce = (TextView) view.findViewById(R.id.commodity_details_introduce);
        this.llIntroduceLayout = (LinearLayout) view.findViewById(R.id.ll_commodity_details_introduce_layout);
        bindBrokerageBanner(view);
    }

    /**
     * Lookup for headType 4: the same views as bindHeadViewsBase.
     */
    public final void bindHeadViewsWithBanner(View view) {
        bindPriceViews(view);
        bindUpgradeViews(view);
        bindCouponBanner(view);
        this.tvIntroduce = (TextView) view.findViewById(R.id.commodity_details_introduce);
        this.llIntroduceLayout = (LinearLayout) view.findViewById(R.id.ll_commodity_details_introduce_layout);
        bindBrokerageBanner(view);
    }

    /**
     * Lookup for headType 99: base views plus the single-coupon strip with no click listener,
     * since bindCashCoupon sets the button's listener for each state.
     */
    public final void bindHeadViewsWithCouponTwo(View view) {
        bindPriceViews(view);
        bindUpgradeViews(view);
        bindCouponViewsOneAlt(view);
        this.tvIntroduce = (TextView) view.findViewById(R.id.commodity_details_introduce);
        this.llIntroduceLayout = (LinearLayout) view.findViewById(R.id.ll_commodity_details_introduce_layout);
        bindBrokerageBanner(view);
    }

    /**
     * Finds the price views shared by the default and subsidy price layouts, including the
     * goods-info banner that bannerImage fills.
     */
    public final void bindPriceViews(View view) {
        this.viewBlackPrice = view.findViewById(R.id.view_black_price);
        this.tvBlackPrice = (TextView) view.findViewById(R.id.tv_black_price);
        this.tvScoreTag = view.findViewById(R.id.tv_detail_score_tag);
        this.ivGoodsInfoBanner = view.findViewById(R.id.iv_goods_info_banner);

        this.tvGoodsName = view.findViewById(R.id.commodity_details_name);
        this.tvRealPrice = view.findViewById(R.id.commodity_details_quanhou_price);

        this.tvEstimateBrokerage = view.findViewById(R.id.commodity_details_estimate_brokerage);
        this.tvOriginalPrice = view.findViewById(R.id.commodity_details_original_price);
        this.tvSellNum = view.findViewById(R.id.commodity_details_sell_num);
        this.tvPriceDes = view.findViewById(R.id.commodity_details_price_des0);

        this.tvLijinTag = view.findViewById(R.id.tv_detail_lijin_tag);
    }

    /**
     * Like bindPriceViews but without the estimate-brokerage view. tvEstimateBrokerage keeps
     * whatever an earlier lookup stored, and the headType 2 price layout does not use it.
     */
    public final void bindPriceViewsAlt(View view) {
        this.tvScoreTag = view.findViewById(R.id.tv_detail_score_tag);
        this.viewBlackPrice = view.findViewById(R.id.view_black_price);
        this.tvBlackPrice = (TextView) view.findViewById(R.id.tv_black_price);
        this.ivGoodsInfoBanner = view.findViewById(R.id.iv_goods_info_banner);

        this.tvRealPrice = view.findViewById(R.id.commodity_details_quanhou_price);
        this.tvSellNum = view.findViewById(R.id.commodity_details_sell_num);

        this.tvOriginalPrice = view.findViewById(R.id.commodity_details_original_price);
        this.tvGoodsName = view.findViewById(R.id.commodity_details_name);
        this.tvPriceDes = view.findViewById(R.id.commodity_details_price_des0);

        this.tvLijinTag = view.findViewById(R.id.tv_detail_lijin_tag);
    }

    /**
     * Finds the upgrade strip views that bindUpgradeLayout fills.
     */
    public final void bindUpgradeViews(View view) {
        this.viewUpgrade = view.findViewById(R.id.ll_upgrade_layout);
        this.tvUpgradeDes = (TextView) view.findViewById(R.id.tv_upgrade_des);
        this.tvGotoUpgrade = (TextView) view.findViewById(R.id.tv_goto_upgrade);
    }

    /**
     * Uses the same ids as bindUpgradeViews, on the headType 2 path.
     */
    public final void bindUpgradeViewsAlt(View view) {
        this.viewUpgrade = view.findViewById(R.id.ll_upgrade_layout);
        this.tvUpgradeDes = (TextView) view.findViewById(R.id.tv_upgrade_des);
        this.tvGotoUpgrade = (TextView) view.findViewById(R.id.tv_goto_upgrade);
    }

    /**
     * Finds the comparison strip and wires a tap to open the order_bijia_page feature from the
     * mine-page config, read when tapped. With no config or an empty page, the tap does nothing.
     */
    public final void bindBrokerageBanner(View view) {
        this.viewBijiaRoot = view.findViewById(R.id.view_bijia_root);
        this.tvDefaultBrokerage = (TextView) view.findViewById(R.id.tv_default_brokerage);
        this.viewBijiaRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsMinePageConfigEntityNew.CfgBean bijiaPageCfg = ammsAppConfigManager.getInstance().getMinePageConfig().getCfg();
                if (bijiaPageCfg == null || TextUtils.isEmpty(bijiaPageCfg.getOrder_bijia_page())) {
                    return;
                }
                ammsPageManager.openFeature(mContext, bijiaPageCfg.getOrder_bijia_page(), "");
            }
        });
    }

    /**
     * Finds the coupon banner views shared by bindCouponStyleHead3 and bindCouponStyleThree. It
     * wires both claim buttons, filled and empty-state, to report onCouponClaim only once the
     * login check reaches onLogin.
     */
    public final void bindCouponBanner(View view) {
        this.viewCouponRoot = view.findViewById(R.id.view_coupon_root);
        this.llDiscountCoupon = (LinearLayout) view.findViewById(R.id.ll_discount_coupon_layout);
        this.tvDiscountCouponPrice = (TextView) view.findViewById(R.id.discount_coupon_price);
        this.tvDiscountCouponTime = (TextView) view.findViewById(R.id.discount_coupon_time);
        this.tvDiscountCouponGet = (TextView) view.findViewById(R.id.discount_coupon_goto_get);
        this.llDiscountCouponNone = (LinearLayout) view.findViewById(R.id.ll_discount_coupon_none_layout);
        this.tvDiscountCouponNoneGet = (TextView) view.findViewById(R.id.discount_coupon_none_goto_get);
        this.tvCouponHasDes = (TextView) view.findViewById(R.id.tv_detail_coupon_has_des);

        this.tvDiscountCouponGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (onDetailListener != null) {
                            onDetailListener.onCouponClaim();
                        }
                    }
                });
            }
        });
        this.tvDiscountCouponNoneGet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (onDetailListener != null) {
                            onDetailListener.onCouponClaim();
                        }
                    }
                });
            }
        });
    }

    /**
     * Finds the single-coupon strip for headType 1. Its button reports onCouponClaim after the
     * login check, whether the strip shows a coupon or the buy label.
     */
    public final void bindCouponViewsOne(View view) {
        this.viewCouponRoot = view.findViewById(R.id.view_coupon_root);
        this.llCoupon1 = (LinearLayout) view.findViewById(R.id.ll_coupon_1);
        this.tvCouponPrice1 = (TextView) view.findViewById(R.id.tv_coupon_price1);
        this.tvCouponTime1 = (TextView) view.findViewById(R.id.tv_coupon_time1);
        this.tvCouponGo1 = (TextView) view.findViewById(R.id.tv_coupon_go1);
        this.tvCouponGo1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (onDetailListener != null) {
                            onDetailListener.onCouponClaim();
                        }
                    }
                });
            }
        });
    }

    /**
     * Finds the coupon card and its empty-state view for headType 2. Both the claim button and a
     * tap on the empty-state view pass the login check before onCouponClaim.
     */
    public final void bindCouponViewsTwo(View view) {
        this.viewCouponRoot = view.findViewById(R.id.view_coupon_root);
        this.llCoupon2 = (LinearLayout) view.findViewById(R.id.ll_coupon_2);
        this.tvCouponPrice2 = (TextView) view.findViewById(R.id.tv_coupon_price2);
        this.tvCouponTime2 = (TextView) view.findViewById(R.id.tv_coupon_time2);
        this.tvCouponGo2 = (TextView) view.findViewById(R.id.tv_coupon_go2);
        this.tvCouponDes = (TextView) view.findViewById(R.id.tv_coupon_des);
        this.tvNoCoupon = (TextView) view.findViewById(R.id.tv_detail_no_coupon);
        this.llCouponNo2 = (LinearLayout) view.findViewById(R.id.ll_coupon_no2);
        this.llDetailCoupon = (LinearLayout) view.findViewById(R.id.ll_detail_coupon);
        this.tvCouponGo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (onDetailListener != null) {
                            onDetailListener.onCouponClaim();
                        }
                    }
                });
            }
        });
        this.llCouponNo2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsLoginCheckUtil.checkLogin(new ammsLoginCheckUtil.LoginStateListener() {
                    @Override
                    public void onLogin() {
                        if (onDetailListener != null) {
                            onDetailListener.onCouponClaim();
                        }
                    }
                });
            }
        });
    }

    /**
     * Uses the same ids as bindCouponViewsOne but leaves the button's listener to bindCashCoupon.
     */
    public final void bindCouponViewsOneAlt(View view) {
        this.viewCouponRoot = view.findViewById(R.id.view_coupon_root);
        this.llCoupon1 = (LinearLayout) view.findViewById(R.id.ll_coupon_1);
        this.tvCouponPrice1 = (TextView) view.findViewById(R.id.tv_coupon_price1);
        this.tvCouponTime1 = (TextView) view.findViewById(R.id.tv_coupon_time1);
        this.tvCouponGo1 = (TextView) view.findViewById(R.id.tv_coupon_go1);
    }

    /**
     * Binds the media pager with images and optional video, plus the video/picture tab switch.
     * With more than one image, the pager loads only on the first bind and is then tagged, so
     * later binds do not reset the page. With zero or one image it reloads on every bind from a
     * fresh copy of the list.
     */
    public final void bindHeadBanner(ammsViewHolder viewHolder, ammsDetailHeadImgModuleEntity entity) {
        new StringBuilder().append("initDetailBanner====")
                .append(entity.getM_list() == null ? 0 : entity.getM_list().size());

        videoImagePager = viewHolder.getView(R.id.commodity_details_ads);
        final TextView videoTab = viewHolder.getView(R.id.tv_controller_video);
        final TextView picTab = viewHolder.getView(R.id.tv_controller_pic);
        final LinearLayout controller = viewHolder.getView(R.id.ll_controller);

        if (videoImagePager == null) {
            return;
        }

        ammsVideoInfoBean videoInfoBean = entity.getM_videoInfoBean();
        // Pushed to the pager before loading so it applies to the load below.
        boolean isShowFirstPic = entity.isM_isShowFirstPic();
        videoImagePager.setShowFirstPic(isShowFirstPic);

        if (entity.getM_list() != null && entity.getM_list().size() > 1) {
            // The tag holds the entity's view_state, and any non-null tag counts as loaded,
            // whatever its value.
            if (videoImagePager.getTag() == null) {
                videoImagePager.setImageResources(new ArrayList<>(entity.getM_list()), entity.getM_thumUrl(), mode, videoInfoBean);
                videoImagePager.setTag(entity.getView_state());
            }
        } else {
            videoImagePager.setImageResources(entity.getM_list() == null ? new ArrayList<>() : new ArrayList<>(entity.getM_list()), entity.getM_thumUrl(), mode, videoInfoBean);
        }

        // Video selection forces the tab bar visible and selects the video tab, picture selection
        // only flips the selection, onSaveVideo is forwarded to onMediaSwitch, and item clicks are
        // ignored.
        videoImagePager.setVideoImageViewPagerListener(new ammsShipVideoImageViewPager.VideoImageViewPagerListener() {
            @Override
            public void onVideoSelected() {
                controller.setVisibility(View.VISIBLE);
                videoTab.setSelected(true);
                picTab.setSelected(false);
            }

            @Override
            public void onPicSelected() {
                videoTab.setSelected(false);
                picTab.setSelected(true);
            }

            @Override
            public void onSaveVideo(String str) {
                if (onDetailListener != null) {
                    onDetailListener.onMediaSwitch(str);
                }
            }

            @Override
            public void onItemClick(int i, View view) {

            }

        });

        // A missing video info counts as "0". An empty or "0" isVideo hides the tabs; any other
        // value shows them with video selected, and each tab switches the pager.
        String showVideo = (videoInfoBean != null) ? videoInfoBean.getIsVideo() : "0";
        if (TextUtils.isEmpty(showVideo) || TextUtils.equals(showVideo, "0")) {
            controller.setVisibility(View.GONE);
        } else {
            controller.setVisibility(View.VISIBLE);
            videoTab.setSelected(true);
            picTab.setSelected(false);
            videoTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    videoTab.setSelected(true);
                    picTab.setSelected(false);
                    videoImagePager.toVideo();
                }
            });
            picTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    picTab.setSelected(true);
                    videoTab.setSelected(false);
                    videoImagePager.toPic();
                }
            });
        }
    }

    /**
     * Stops playback in the last bound media pager, and does nothing before the banner row has
     * bound.
     */
    public void stopVideo() {
        if (videoImagePager != null) {
            videoImagePager.onVideoStop();
        }
    }

    /**
     * Binds the presale row once per holder. A hidden state, or an is_presale other than 1,
     * collapses the row, and missing presale info returns with the row untouched. Otherwise it
     * starts the countdown to presale_end_time, reports onPresellFinish when it ends, and fills
     * the image, discount text and tail-payment window.
     */
    public final void bindPresell(ammsViewHolder viewHolder, ammsDetaiPresellModuleEntity entity) {
        ImageView iv_presell_view = viewHolder.getView(R.id.iv_presell_view);
        ammsTimeCountDownButton timeButton = viewHolder.getView(R.id.commodity_time_bt);
        TextView discount_coupon = viewHolder.getView(R.id.tv_presell_info);
        TextView presell_time_info = viewHolder.getView(R.id.tv_presell_time_info);

        if (entity == null) {
            return;
        }
        if (iv_presell_view == null) {
            return;
        }
        // Hidden modules collapse before any data checks run.
        if (entity.getView_state() == stateHidden) {
            setItemVisible(viewHolder, false);
            return;
        }
        ammsPresellInfoEntity presellInfoEntity = entity.getM_presellInfo();
        if (presellInfoEntity == null) {
            return;
        }
        if (presellInfoEntity.getIs_presale() != 1) {
            setItemVisible(viewHolder, false);
            return;
        }

        Object tag = presell_time_info.getTag();
        // 避免预售模块重新布局，不进行重新绑定
        if (tag != null && tag instanceof Integer && (int) tag == entity.getViewType()) {
            return;
        }
        setItemVisible(viewHolder, true);

        // The tag is set before the countdown starts, so any later rebind of this holder with the
        // same view type hits the early return above.
        presell_time_info.setTag(entity.getViewType());

        timeButton.start(ammsDateUtils.toMillis(presellInfoEntity.getPresale_end_time()));
        timeButton.setOnPresellFinishListener(new ammsTimeCountDownButton.OnTimeFinishListener() {
            @Override
            public void onTimeFinish() {
                if (onDetailListener != null) {
                    onDetailListener.onPresellFinish();
                }
            }
        });

        ammsImageLoader.loadImage(this.mContext, iv_presell_view, ammsStringUtils.nullToEmpty(presellInfoEntity.getPresale_image()),
                R.drawable.ammsic_presell_info_bg_default);

        // An empty discount hides the text. The colour comes from presale_text_color through
        // parseColorOrFallback, with R.color.text_white as the fallback argument.
        if (TextUtils.isEmpty(presellInfoEntity.getPresale_discount_fee())) {
            discount_coupon.setVisibility(View.GONE);
        } else {
            discount_coupon.setText(presellInfoEntity.getPresale_discount_fee());
            discount_coupon.setTextColor(ammsColorUtils.parseColorOrFallback(presellInfoEntity.getPresale_text_color(), R.color.text_white));
        }

        presell_time_info.setText("\u5c3e\u6b3e\u652f\u4ed8\u65f6\u95f4\uff1a" + ammsDateUtils.formatTime(presellInfoEntity.getPresale_tail_start_time()) + "-" + ammsDateUtils.formatTime(presellInfoEntity.getPresale_tail_end_time()));
    }


    /**
     * Binds the shop row: logo, name, optional score block and a go-to-shop link reported through
     * onShopClick. The numeric scores show when m_dsrScore is set. The shop-level icon shows only
     * in mode 2.
     */
    public final void bindShopInfo(ammsViewHolder viewHolder, ammsDetailShopInfoModuleEntity entity) {
        ImageView shopPhoto = viewHolder.getView(R.id.commodity_details_store_photo);
        TextView shopName = viewHolder.getView(R.id.commodity_details_store_name);
        TextView shopType = viewHolder.getView(R.id.commodity_details_store_type);
        TextView toShop = viewHolder.getView(R.id.commodity_details_goto_store);
        ImageView shopLv = viewHolder.getView(R.id.commodity_details_store_lv);
        LinearLayout evaLayout = viewHolder.getView(R.id.ll_shop_evaluate);
        TextView evaluateDes1 = viewHolder.getView(R.id.shop_evaluate_des1);
        TextView evaluateDes2 = viewHolder.getView(R.id.shop_evaluate_des2);
        TextView evaluateDes3 = viewHolder.getView(R.id.shop_evaluate_des3);
        ammsShopScoreTextView evaluateScore1 = viewHolder.getView(R.id.shop_evaluate_1);
        ammsShopScoreTextView evaluateScore2 = viewHolder.getView(R.id.shop_evaluate_2);
        ammsShopScoreTextView evaluateScore3 = viewHolder.getView(R.id.shop_evaluate_3);
        ammsShopScoreTextView evaluateScorePdd1 = viewHolder.getView(R.id.tv_shop_evaluate_1);
        ammsShopScoreTextView evaluateScorePdd2 = viewHolder.getView(R.id.tv_shop_evaluate_2);
        ammsShopScoreTextView evaluateScorePdd3 = viewHolder.getView(R.id.tv_shop_evaluate_3);
        TextView detailPddSales = viewHolder.getView(R.id.commodity_details_store_des);



        if (shopPhoto == null) {
            return;
        }
        if (entity == null) {
            return;
        }
        if (entity.getView_state() == stateHidden) {
            setItemVisible(viewHolder, false);
            return;
        }

        setItemVisible(viewHolder, true);


        // The score block is hidden first and reopened only by the two branches below, so a
        // recycled row does not keep an old block.
        evaLayout.setVisibility(View.GONE);


        if (mode == 2) {
            shopLv.setVisibility(View.VISIBLE);
            shopLv.setImageResource(R.drawable.ammsicon_shop_tmall);
        } else {
            shopLv.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(entity.getM_dsrScore())) {
            evaLayout.setVisibility(View.VISIBLE);

            evaluateScore1.setTaobaoScore(ammsStringUtils.nullToEmpty(entity.getM_dsrScore()), "#e13e4c");
            evaluateScore2.setTaobaoScore(ammsStringUtils.nullToEmpty(entity.getM_serviceScore()), "#e13e4c");
            evaluateScore3.setTaobaoScore(ammsStringUtils.nullToEmpty(entity.getM_shipScore()), "#e13e4c");
        }

        ammsImageLoader.loadImage(this.mContext, shopPhoto, entity.getM_storePhoto(), entity.getM_shopIcon_default());
        shopName.setText(entity.getM_shopName());
        shopType.setText("");

        String shopId = entity.getM_shopId();
        // The link hides in modes 4, 22 and 25, and when the shop id is empty or equal to the
        // literal compared here. For example, mode 1 with id "123" shows it outside simple style.
        if (this.mode == 4 ||
                TextUtils.isEmpty(shopId) ||
                TextUtils.equals(shopId, "0000000000") ||
                this.mode == 22 ||
                this.mode == 25) {
            toShop.setVisibility(View.GONE);
        } else {
            toShop.setVisibility(View.VISIBLE);
        }

        // In mode 4 with m_desc_txt set, the block shows three fixed labels with grade texts in
        // the alternate views plus a sales line, and the numeric score views are hidden.
        if (this.mode == 4 && !TextUtils.isEmpty(entity.getM_desc_txt())) {
            evaLayout.setVisibility(View.VISIBLE);
            evaluateDes1.setText("\u63cf\u8ff0\u76f8\u7b26");
            evaluateDes2.setText("\u670d\u52a1\u6001\u5ea6");
            evaluateDes3.setText("\u7269\u6d41\u670d\u52a1");

            evaluateScore1.setVisibility(View.GONE);
            evaluateScore2.setVisibility(View.GONE);
            evaluateScore3.setVisibility(View.GONE);

            evaluateScorePdd1.setPddScoreGrade(entity.getM_desc_txt());
            evaluateScorePdd2.setPddScoreGrade(entity.getM_serv_txt());
            evaluateScorePdd3.setPddScoreGrade(entity.getM_lgst_txt());

            detailPddSales.setVisibility(View.VISIBLE);
            detailPddSales.setText(String.format("\u5df2\u62fc%s", entity.getM_sales_num()));
        }

        // Simple style hides the link last, overriding the checks above; the listener below is
        // still set on the hidden view.
        if (ammsAppConfigManager.getInstance().isSimpleStyle()) {
            toShop.setVisibility(View.GONE);
        }

        toShop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onDetailListener != null) {
                    onDetailListener.onShopClick();
                }
            }
        });
    }

    /**
     * Draws the price-history chart once per holder. After drawing, the chart's tag stores the
     * item's view type, and a matching tag skips redrawing. Hidden rows collapse; missing history
     * or an empty sales_record returns early with visibility unchanged.
     */
    public final void bindChart(ammsViewHolder viewHolder, ammsDetailChartModuleEntity entity) {
        ammsHLineChart chart = viewHolder.getView(R.id.chart_line);
        if (entity == null) {
            return;
        }
        if (chart == null) {
            return;
        }
        if (entity.getView_state() == stateHidden) {
            setItemVisible(viewHolder, false);
            return;
        }
        ammsGoodsHistoryEntity goodsHistory = entity.getM_entity();
        if (goodsHistory == null) {
            return;
        }
        List<ammsGoodsHistoryEntity.SalesRecordBean> record = goodsHistory.getSales_record();
        if (record == null || record.size() == 0) {
            return;
        }
        Object tag = chart.getTag();
        // 对于已经显示的走势图表，不再重新绘制
        if (tag != null && tag instanceof Integer && (int) tag == entity.getViewType()) {
            return;
        }


        setItemVisible(viewHolder, true);

        List<Entry> entryList = new ArrayList<>();

        Entry entry;



        // min is seeded from the first record and max from 0, so max is never below 0. With three
        // records 10, 8 and 12, max is 12 and min is 8; with fewer than 6 records the points sit
        // at x 1, 2, 3, and with 6 or more they start at x 0.
        float max = 0, min = 0;
        float endPrice;
        for (int i = 0; i < record.size(); i++) {
            ammsGoodsHistoryEntity.SalesRecordBean salesRecordBean = record.get(i);
            endPrice = ammsFloatUtils.parseFloat(salesRecordBean.getItemendprice());

            max = Math.max(endPrice, max);
            if (i == 0) {
                min = endPrice;
            } else {
                min = Math.min(endPrice, min);
            }
            if (record.size() >= 6)
                entry = new Entry(i, endPrice);
            else
                entry = new Entry(i + 1, endPrice);

            // Each point carries its source record as its data object.
            entry.setData(salesRecordBean);
            entryList.add(entry);
        }
        chart.setTag(entity.getViewType());
        chart.setData(entryList, mode, max, min);
    }


    /**
     * Shows the category-rank strip only when the rank entity exists and is_subdivision is not 0.
     * The row collapses first and reopens only after both checks, so an item without rank data
     * stays collapsed. The look button opens the hot list for the subdivision id and name.
     */
    public final void bindRank(ammsViewHolder viewHolder, ammsDetailRankModuleEntity entity) {
        LinearLayout rankbd = viewHolder.getView(R.id.view_rank);
        TextView rankBdType = viewHolder.getView(R.id.tv_rank_type);
        TextView rankBdNum = viewHolder.getView(R.id.tv_rank_num);
        ammsRoundGradientTextView2 rankBdLook = viewHolder.getView(R.id.tv_rank_look);

        if (entity == null) {
            return;
        }
        if (rankbd == null) {
            return;
        }

        if (entity.getView_state() == stateHidden) {
            setItemVisible(viewHolder, false);
            return;
        }
        setItemVisible(viewHolder, false);
        ammsRankGoodsDetailEntity entityBD = entity.getRankGoodsDetailEntity();
        if (entityBD == null) {
            return;
        }
        if (entityBD.getIs_subdivision() == 0) {
            return;
        }
        setItemVisible(viewHolder, true);

        rankbd.setVisibility(View.VISIBLE);

        // The type label is the subdivision name followed by a fixed suffix.
        rankBdType.setText(entityBD.getSubdivision_name() + "\u7c7b\u522b");
        rankBdNum.setText(ammsStringUtils.nullToEmpty(entityBD.getSubdivision_rank()));
        rankBdLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPageManager.openGoodsHotList(mContext,
                        ammsStringUtils.nullToEmpty(entityBD.getSubdivision_id()), ammsStringUtils.nullToEmpty(entityBD.getSubdivision_name()));
            }
        });
    }

    /**
     * Binds the comment summary; rows with a hidden state, no comment bean or a total count of 0
     * collapse. Keyword tags show word and count, and selecting any tag opens the full comment
     * list, as does tapping the hot-comment block. That block shows only when there is a hot
     * comment, with a default avatar, the name, the text and up to four images.
     */
    public final void bindComment(ammsViewHolder viewHolder, ammsDetaiCommentModuleEntity ammsDetaiCommentModuleEntity) {
        LinearLayout commentRoot = viewHolder.getView(R.id.ll_commodity_details_comment);
        TextView totalCount = viewHolder.getView(R.id.comment_total_count);
        TagFlowLayout tagFlowLayout = viewHolder.getView(R.id.tag_comment);
        ImageView user_photo = viewHolder.getView(R.id.comment_user_photo);
        TextView user_name = viewHolder.getView(R.id.comment_user_name);
        TextView comment_info = viewHolder.getView(R.id.comment_info);
        RecyclerView recyclerView = viewHolder.getView(R.id.commodity_comment_img_recyclerView);

        if (ammsDetaiCommentModuleEntity == null) {
            return;
        }
        if (commentRoot == null) {
            return;
        }
        if (ammsDetaiCommentModuleEntity.getView_state() == stateHidden) {
            setItemVisible(viewHolder, false);
            return;
        }
        ammsCommodityTbCommentBean tbCommentbean = ammsDetaiCommentModuleEntity.getTbCommentBean();
        if (tbCommentbean == null) {
            setItemVisible(viewHolder, false);
            return;
        }
        if (tbCommentbean.getTotalCount() == 0) {
            setItemVisible(viewHolder, false);
            return;
        }
        setItemVisible(viewHolder, true);
        String count = ammsStringUtils.nullToEmpty(tbCommentbean.getTotalCount() + "");
        List<ammsCommodityTbCommentBean.KeywordsBean> keywordlist = tbCommentbean.getKeywords();
        // A null keyword list becomes an empty one, so the tag adapter always gets a list.
        if (keywordlist == null) {
            keywordlist = new ArrayList<>();
        }

        final List<ammsCommodityTbCommentBean.KeywordsBean> finalKllist = keywordlist;
        TagAdapter mAdapter = new TagAdapter<ammsCommodityTbCommentBean.KeywordsBean>(keywordlist) {
            @Override
            public View getView(FlowLayout parent, int position, ammsCommodityTbCommentBean.KeywordsBean keywordsBean) {

                // finalKllist is the same list the tag adapter was built with, so position indexes
                // it directly.
                ammsCommodityTbCommentBean.KeywordsBean bean = finalKllist.get(position);
                View view = LayoutInflater.from(ammsGoodsDetailAdapter.this.mContext)
                        .inflate(R.layout.ammsitem_goods_detail_comment_hot, parent, false);
                TextView tvCommentTag = view.findViewById(R.id.tv_comment_tag);
                if (bean != null) {
                    tvCommentTag.setText(bean.getWord() + "(" + bean.getCount() + ")");
                }
                return view;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                ammsPageManager.openGoodsDetailCommentList(ammsGoodsDetailAdapter.this.mContext, ammsStringUtils.nullToEmpty(ammsDetaiCommentModuleEntity.getCommodityId()));
            }
        };
        tagFlowLayout.setAdapter(mAdapter);
        // The heading wraps the total count in parentheses; a count of 128 yields a heading ending
        // in (128).
        totalCount.setText(String.format("\u5546\u54c1\u8bc4\u4ef7(%s)", count));

        if (TextUtils.isEmpty(tbCommentbean.getHotComment())) {
            commentRoot.setVisibility(View.GONE);
        } else {
            commentRoot.setVisibility(View.VISIBLE);
            // 用户头像
            ammsImageLoader.loadImage(this.mContext, user_photo, R.drawable.ammsdefault_avatar);
            // 用户名字
            user_name.setText(ammsStringUtils.nullToEmpty(tbCommentbean.getName()));
            //评论内容；
            comment_info.setText(ammsStringUtils.nullToEmpty(tbCommentbean.getHotComment()));

            List<String> pics = new ArrayList<>();
            List<String> images = tbCommentbean.getImages();
            if (images != null && images.size() > 0) {

                // Only the first four images are kept, matching the four-column grid below; six
                // images show the first four.
                if (images.size() > 4) {
                    images = images.subList(0, 4);
                }
                String completePic;
                for (String picStr : images) {
                    completePic = picStr;
                    if (!TextUtils.isEmpty(completePic)
                            && !completePic.contains("http")) {
                        completePic = "https://" + completePic;
                    }
                    pics.add(completePic);
                }
                recyclerView.setLayoutManager(new GridLayoutManager(this.mContext, 4));
                recyclerView.setAdapter(new ammsCommodityCommentPicAdapter(this.mContext, pics));
            } else {
                recyclerView.setVisibility(View.GONE);
            }
        }
        commentRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsPageManager.openGoodsDetailCommentList(mContext, ammsStringUtils.nullToEmpty(ammsDetaiCommentModuleEntity.getCommodityId()));
            }
        });
    }

    /**
     * Binds the share-text module. It collapses on a hidden state and returns on missing share
     * data. Otherwise it shows plain text, a nine-image grid and a tap that follows the share's
     * jump route when one is set.
     */
    public final void bindShareDetail(ammsViewHolder viewHolder, ammsDetailShareDetailModuleEntity entity) {
        if (entity == null) {
            return;
        }
        if (entity.getView_state() == stateHidden) {
            setItemVisible(viewHolder, false);
            return;
        }
        ammsGoodsDetailShareBean shareBean = entity.getShareEntity();
        if (shareBean == null) {
            return;
        }
        setItemVisible(viewHolder, true);
        String shareContent = ammsStringUtils.nullToEmpty(shareBean.getContent());
        // fromHtml treats a raw newline as a space, so newlines are written as escaped br tags.
        // The first pass drops real markup and turns them into literal <br> text, and the second
        // pass parses that as a line break. Trace: a, newline, b becomes a&lt;br&gt;b, then
        // a<br>b, then a, newline, b as plain text.
        shareContent = shareContent.replace("\n", "&lt;br&gt;");
        shareContent = Html.fromHtml(shareContent).toString();
        shareContent = Html.fromHtml(shareContent).toString();
        viewHolder.setText(R.id.tvShareContent, shareContent);
        ammsGoodsNineGridLayout gridLayout = viewHolder.getView(R.id.nine_gridview);
        List<String> images = shareBean.getImages();
        if (images == null) {
            images = new ArrayList<>();
        }
        List<String> oPicList = new ArrayList<>();
        List<String> tPicList = new ArrayList<>();
        // Empty URLs are skipped, so tPicList (resized through resizeTaobao) and oPicList (as
        // given) stay the same length with matching indices.
        for (int i = 0; i < images.size(); i++) {
            if (!TextUtils.isEmpty(images.get(i))) {
                tPicList.add(ammsPicSizeUtils.resizeTaobao(images.get(i)));
                oPicList.add(images.get(i));
            }
        }
        // With no usable image, the grid is hidden.
        if (tPicList.size() != 0) {
            gridLayout.setUrlList(tPicList, oPicList);
            gridLayout.setIsShowAll(true);
        } else {
            gridLayout.setVisibility(View.GONE);
        }

        viewHolder.getView(R.id.viewShareContent).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ammsGoodsDetailShareBean.JumpBean jumpBean = shareBean.getJump();
                if (jumpBean == null) {
                    return;
                }
                ammsPageManager.routeLink(mContext, jumpBean.getType(), jumpBean.getPage(), "", jumpBean.getName(), "");
            }
        });
    }

    public final void bindDetailImg(ammsViewHolder viewHolder, ammsDetailImgModuleEntity ammsDetailImgModuleEntity) {
        if (ammsDetailImgModuleEntity == null) {
            return;
        }
        ImageView imageView = viewHolder.getView(R.id.commodity_details_pic_iv);
        if (imageView == null) {
            return;
        }
        if (ammsDetailImgModuleEntity.getView_state() == stateHidden) {
            setItemVisible(viewHolder, false);
            return;
        }
        setItemVisible(viewHolder, true);
        String imgurl = ammsDetailImgModuleEntity.getM_img();
        if (TextUtils.isEmpty(imgurl)) {
            imgurl = "";
        } else if (!imgurl.startsWith("http://")
                && !imgurl.startsWith("https://")) {
            if (imgurl.startsWith("//")) {
                imgurl = "http:" + imgurl;
            } else {
                imgurl = "http://" + imgurl;
            }
        }
        ammsImageLoader.loadImage(this.mContext, imageView, imgurl,
                R.drawable.ic_pic_default);
    }

    /**
     * Binds the header above the detail images with an expand or collapse label and arrow taken
     * from m_isShowImg. A tap calls setImgExpanded with the opposite value, which updates the data
     * and refreshes the list, so the label flips on the next bind.
     */
    public final void bindImgHead(ammsViewHolder viewHolder, ammsDetailImgHeadModuleEntity ammsDetailImgHeadModuleEntity) {
        View moduleRoot = viewHolder.getView(R.id.view_goods_detail_img_head);
        TextView viewMore = viewHolder.getView(R.id.look_more_details);
        if (ammsDetailImgHeadModuleEntity == null) {
            return;
        }
        if (moduleRoot == null) {
            return;
        }
        if (ammsDetailImgHeadModuleEntity.getView_state() == stateHidden) {
            setItemVisible(viewHolder, false);
            return;
        }
        setItemVisible(viewHolder, true);
        final boolean isExpanded = ammsDetailImgHeadModuleEntity.isM_isShowImg();
        if (isExpanded) {
            viewMore.setText("\u6536\u8d77");
            Drawable pic = this.mContext.getResources().getDrawable(R.drawable.ammsic_detail_up);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first.
            pic.setBounds(0, 0, pic.getMinimumWidth(), pic.getMinimumHeight());
            viewMore.setCompoundDrawables(null, null, pic, null);
        } else {
            viewMore.setText("\u5c55\u5f00");
            Drawable pic = this.mContext.getResources().getDrawable(R.drawable.ammsic_detail_down);
            pic.setBounds(0, 0, pic.getMinimumWidth(), pic.getMinimumHeight());
            viewMore.setCompoundDrawables(null, null, pic, null);
        }
        viewMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setImgExpanded(!isExpanded);
            }
        });
    }

    /**
     * The like-list header only follows its view_state; nothing else is bound.
     */
    public final void bindLikeHead(ammsViewHolder ammsViewHolder, ammsDetailLikeHeadModuleEntity ammsDetailLikeHeadModuleEntity) {
        if (ammsDetailLikeHeadModuleEntity == null) {
            return;
        }
        if (ammsDetailLikeHeadModuleEntity.getView_state() == stateHidden) {
            setItemVisible(ammsViewHolder, false);
        } else {
            setItemVisible(ammsViewHolder, true);
        }
    }


    /**
     * Returns true when any row has view_type typeImg, and false for an empty list; getData must
     * not be null.
     */
    public boolean hasImgModule() {
        for (ammsCommodityInfoBean commodityInfoBean : getData()) {
            if (commodityInfoBean.getView_type() == typeImg) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets the expanded flag on the image header, and sets each detail-image row's view_state to 0
     * (shown) or 111 (hidden). It scans from the top and stops at the first like-head row, so rows
     * after it are untouched. Rows are matched by getViewType together with the entity class and
     * changed in place, then notifyDataSetChanged rebinds everything.
     */
    public void setImgExpanded(boolean expanded) {
        List<ammsCommodityInfoBean> list = getData();
        ammsDetailImgHeadModuleEntity imgHead;
        ammsDetailImgModuleEntity imgModule;
        ammsCommodityInfoBean commodityInfoBean;
        for (int i = 0; i < list.size(); i++) {
            commodityInfoBean = list.get(i);
            if (commodityInfoBean.getViewType() == typeImgHead && commodityInfoBean instanceof ammsDetailImgHeadModuleEntity) {
                imgHead = (ammsDetailImgHeadModuleEntity) commodityInfoBean;
                imgHead.setM_isShowImg(expanded);
                list.set(i, imgHead);
            }
            if (commodityInfoBean.getViewType() == typeImg && commodityInfoBean instanceof ammsDetailImgModuleEntity) {
                imgModule = (ammsDetailImgModuleEntity) commodityInfoBean;
                imgModule.setView_state(expanded ? 0 : 111);
                list.set(i, imgModule);
            }
            if (commodityInfoBean.getViewType() == typeLikeHead) {
                break;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Inflates the layout for each detail view type, mirroring canBindItem's routing. The head
     * type matches only the constant for the current headType, and every other type, product cards
     * included, goes to the base adapter.
     */
    @NotNull
    @Override
    public ammsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == typeHeadImg) {
            return inflateViewHolder(parent, R.layout.ammsitem_goods_detail_head_img);
        } else if (viewType == typePresell) {
            return inflateViewHolder(parent, R.layout.ammsitem_goods_detail_presell);
        } else if (viewType == getHeadViewType(headType)) {
            return inflateViewHolder(parent, getHeadLayoutRes(headType));
        } else if (viewType == typeRank) {
            return inflateViewHolder(parent, R.layout.ammsitem_goods_detail_rank);
        } else if (viewType == typeChart) {
            return inflateViewHolder(parent, R.layout.ammsitem_goods_detail_chart);
        } else if (viewType == typeShopInfo) {
            return inflateViewHolder(parent, R.layout.ammsitem_goods_detail_shop_info);
        } else if (viewType == typeComment) {
            return inflateViewHolder(parent, R.layout.ammsitem_goods_detail_comment);
        } else if (viewType == typeImgHead) {
            return inflateViewHolder(parent, R.layout.ammsitem_goods_detail_img_head);
        } else if (viewType == typeImg) {
            return inflateViewHolder(parent, R.layout.ammsitem_goods_detail_img);
        } else if (viewType == typeLikeHead) {
            return inflateViewHolder(parent, R.layout.ammsitem_goods_detail_like_head);
        } else if (viewType == typeShareDetail) {
            return inflateViewHolder(parent, R.layout.ammsitem_goods_detail_share_detail);
        } else{
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    /**
     * Inflates with attachToRoot false, because RecyclerView attaches item views itself.
     */
    public final ammsViewHolder inflateViewHolder(ViewGroup parent, int layoutId) {
        return new ammsViewHolder(this.mContext, LayoutInflater.from(this.mContext).inflate(layoutId, parent, false));
    }

    /**
     * The bound handlers read this field when tapped, so setting it after binding still takes
     * effect.
     */
    public void setOnDetailListener(OnDetailListener onDetailListener) {
        this.onDetailListener = onDetailListener;
    }

    /**
     * Callbacks raised by the bound rows; each one fires only when a listener is set.
     */
    public interface OnDetailListener {
        /**
         * Receives the string the media pager passes to onSaveVideo.
         */
        void onMediaSwitch(String showTab);

        /**
         * Raised by the go-to-shop link in the shop row.
         */
        void onShopClick();

        /**
         * Gets the raw title on a title long press, or the shown recommendation text on a tap.
         */
        void onIntroduceClick(String content);

        /**
         * Gets the cash-coupon price string from bindCashCoupon.
         */
        void onExchangeClick(String code);

        /**
         * Raised by claim buttons after the login check, and by the headType 99 no-coupon button
         * without one.
         */
        void onCouponClaim();

        /**
         * Raised when the presale countdown finishes.
         */
        void onPresellFinish();
    }
}
