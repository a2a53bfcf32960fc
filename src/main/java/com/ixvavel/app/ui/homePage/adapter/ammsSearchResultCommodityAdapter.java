/*
 * Binds search-result commodity rows and inserted native ad slots to a RecyclerView, in linear,
 * grid or horizontal layouts. getItemViewType sends beans with view type 0 to the adapter's
 * current layoutMode and all others to their own type. onCreateViewHolder inflates a layout for
 * that type, and convert fills it with price, coupon, sales and commission text, or hands an ad
 * row to loadLinearAd or loadGridAd. Ad loads that fail post message 1101 to MyHandler, which
 * removes the ad placeholder from the data list. Prefetched ad wrappers and the resolved ad type
 * are cached in fields and reused across later binds.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.ad.ammsAD_TYPE;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsVipshopUrlEntity;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.manager.ammsElderManager;
import com.belrovio.manager.ammsTextCustomizedManager;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsLoadingDialog;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.belrovio.widget.itemdecoration.ammsGoodsItemDecoration;
import com.hjy.moduleksad.KsAdWrapper;
import com.hjy.moduleksad.ammsKuaishouAdManager;
import com.hjy.moduleksad.ammsKuaishouNativeLoadListener;
import com.hjy.moduletencentad.ammsAppUnionAdManager;
import com.hjy.moduletencentad.ammsTencentAdManager;
import com.hjy.moduletencentad.ammsTencentNativeLoadListener;
import com.hjy.moduletencentad.ammsUniAdWraper;
import com.ixvavel.app.R;
import com.ixvavel.app.ammsAppConstants;
import com.ixvavel.app.manager.ammsPageManager;

import java.util.List;

/**
 * 搜索结果适配器
 */
public class ammsSearchResultCommodityAdapter extends ammsRecyclerViewBaseAdapter<ammsCommodityInfoBean> {


    public static int PAGE_SIZE = 20;
    /**
     * 线性布局模式
     */
    public static int TYPE_LINEAR = 1;
    /**
     * 网格布局模式
     */
    public static int TYPE_GRID = 2;
    /**
     * Like TYPE_LINEAR and TYPE_GRID, this value is also returned as a RecyclerView view type, so
     * it must stay distinct from AD_VIEW_TYPE and from 0, which beans use to mean "follow
     * layoutMode".
     */
    public static int TYPE_HORIZONTAL = 10;
    // 腾讯广告布局的 viewType
    public static int AD_VIEW_TYPE = 101;
    /**
     * Created lazily by initLoadingDialog, so it stays null until showLoading or hideLoading is
     * first called.
     */
    public ammsLoadingDialog loadingDialog;

    /**
     * 当前布局模式
     */
    public int layoutMode = TYPE_LINEAR;

    /**
     * 是否顯示店名
     */
    public boolean showStoreName = true;

    /**
     * 高亮显示的标志
     */
    public boolean highlightMode;


    /**
     * This class never assigns headerAd or feedAd; destroyAds releases whichever of them is
     * non-null.
     */
    public ammsUniAdWraper headerAd;
    public ammsUniAdWraper feedAd;
    /**
     * 腾讯广告实例 - 网格布局
     */
    public ammsUniAdWraper tencentGridAd;

    /**
     * 腾讯广告实例 - 线性布局
     */
    public ammsUniAdWraper tencentLinearAd;

    /**
     * Resolved on the first ad bind and then kept. The linear path asks getLinearAdType and the
     * grid path asks getGridAdType, but whichever path runs first fixes the value that both paths
     * use.
     */
    public ammsAD_TYPE adType;

    /**
     * 处理广告回调的Handler
     */
    public MyHandler handler;

    /**
     * These hold ads already fetched through the KUAISHOU branch, so a later bind of the ad slot
     * shows the cached ad instead of starting a new load.
     */
    public ammsUniAdWraper kuaishouGridAd;
    public ammsUniAdWraper kuaishouLinearAd;

    /**
     * The layout passed to the base class serves every view type that onCreateViewHolder does not
     * inflate itself, TYPE_LINEAR included. Elder mode swaps it for the elder linear layout.
     */
    public ammsSearchResultCommodityAdapter(Context context, List<ammsCommodityInfoBean> beanList) {
        super(context, ammsElderManager.isElderMode() ? R.layout.ammsitem_goods_elder_linear : R.layout.ammsitem_commodity_search_result_1_new, beanList);
    }

    /**
     * Sets the starting layout mode, normally TYPE_LINEAR or TYPE_GRID. getItemViewType, convert
     * and the span lookup all read this field.
     */
    public ammsSearchResultCommodityAdapter(Context context, List<ammsCommodityInfoBean> beanList, int layoutMode) {
        super(context, ammsElderManager.isElderMode() ? R.layout.ammsitem_goods_elder_linear : R.layout.ammsitem_commodity_search_result_1_new, beanList);
        this.layoutMode = layoutMode;
    }

    /**
     * Does nothing here; subclasses can override it.
     */
    public void onItemSelected(int position) {
    }

    // 是否能绑定item，自定义来判断返回是或否
    public boolean canBindItem(ammsViewHolder viewHolder, final ammsCommodityInfoBean bean) {
        // The default accepts every item, so convert binds all rows unless a subclass overrides
        // this.
        return true;
    }

    /**
     * A bean's own view type wins only when it is nonzero. For example, with layoutMode 2, a bean
     * with view type 0 gets type 2, and an ad placeholder with view type 101 gets 101.
     */
    @Override
    public int getItemViewType(int position) {
        if (mData.get(position).getViewType() == 0) {
            return layoutMode;
        } else {
            return mData.get(position).getViewType();
        }
    }

    /**
     * Ad, grid and horizontal types each get a dedicated layout. The grid layout also depends on
     * elder mode.
     */
    @Override
    public ammsViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        if (type == AD_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.ammsitem_tencent_ad_container, viewGroup, false);
            return new ammsViewHolder (mContext, view);
        } else if (type == TYPE_GRID) {
            View view = LayoutInflater.from(mContext).inflate(ammsElderManager.isElderMode() ? R.layout.ammsitem_goods_elder_grid : R.layout.ammsitem_commodity_search_result_2_new, viewGroup, false);
            return new ammsViewHolder (mContext, view);
        } else if (type == TYPE_HORIZONTAL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.ammsitem_commodity_horizontal, viewGroup, false);
            return new ammsViewHolder (mContext, view);
        }
        // TYPE_LINEAR and any unrecognised type fall through to the base layout chosen in the
        // constructor.
        return super.onCreateViewHolder(viewGroup, type);
    }


    /**
     * Binds one row. It skips the row if canBindItem refuses it, loads an ad for ad rows, and
     * otherwise fills the common fields first, then the fields for the current layoutMode, then
     * overrides that depend on web type, and last the click listener.
     */
    @Override
    public void convert(ammsViewHolder viewHolder, final ammsCommodityInfoBean bean) {
        if (!canBindItem(viewHolder, bean)) {
            return;
        }
        if (viewHolder.getItemViewType() == AD_VIEW_TYPE) {
            // The handler is created on the thread that binds rows, before any load starts, so the
            // failure callbacks below have somewhere to post.
            if (handler == null) handler = new MyHandler();
            CardView cardView = viewHolder.getView(R.id.ad_container);
            // The ad's size and type follow the adapter's layoutMode. With TYPE_HORIZONTAL neither
            // loader runs and the card is left as inflated.
            if (layoutMode == TYPE_LINEAR) {
                loadLinearAd(cardView);
            } else if (layoutMode == TYPE_GRID) {
                loadGridAd(cardView);
            }
            return;
        }
        ImageView ivVideoLogo = viewHolder.getView(R.id.iv_logo_video); //视频
        if (TextUtils.equals(bean.getIs_video(), "1")) {
            ivVideoLogo.setVisibility(View.VISIBLE);
        } else {
            ivVideoLogo.setVisibility(View.GONE);
        }



        ImageView ivCommodityLogo = viewHolder.getView(R.id.iv_commodity_photo);
        String picUrl = ammsStringUtils.nullToEmpty(bean.getPicUrl());
        TextView tvCommodityName = viewHolder.getView(R.id.tv_commodity_name);
        // Web type 3 with owner "g" is remapped to 1004 only for the platform icon in the title.
        // The later checks read bean.getWebType() again and see the unmapped value.
        int webType = bean.getWebType();
        if (webType == 3) {
            if (TextUtils.equals(bean.getOwner(), "g")) {
                webType = 1004;
            }
        }
        tvCommodityName.setText(ammsString2SpannableStringUtil.addTkPlatformIcon(mContext, ammsStringUtils.nullToEmpty(bean.getName()), webType, highlightMode));
        // A null original price yields just "￥".
        String mvCommodityOriginalPrice = "￥" + ammsStringUtils.nullToEmpty(bean.getOriginalPrice());
        TextView tvCommodityStoreName = viewHolder.getView(R.id.tv_commodity_store_name);
        // Unparseable or null coupon text counts as 0 and hides the coupon block. For example, "5"
        // gives 5.0, which shows the block.
        double couponPrice = ammsStringUtils.parseFloatOrDefault(bean.getCoupon(), 0);
        int is_lijin = bean.getIs_lijin();  //是否礼金
        if (is_lijin == 1) {
            viewHolder.setText(R.id.view_commodity_coupon_str, "礼金券￥");
        } else  {
            viewHolder.setText(R.id.view_commodity_coupon_str, "券￥");
        }

        if (couponPrice > 0) {
            viewHolder.setVisibility(R.id.ll_commodity_coupon_view, View.VISIBLE);
        } else {
            viewHolder.setVisibility(R.id.ll_commodity_coupon_view, View.GONE);
        }
        // The coupon text is set even when its block is hidden, so a recycled holder never keeps a
        // stale amount.
        viewHolder.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(bean.getCoupon()));
        viewHolder.setText(R.id.tv_commodity_real_price, ammsStringUtils.nullToEmpty(bean.getRealPrice()));

        // Some item layouts have no store-name view, so a null view is skipped.
        if (tvCommodityStoreName != null) {
            tvCommodityStoreName.setText(bean.getStoreName());
            if (!showStoreName) {
                tvCommodityStoreName.setVisibility(View.GONE);
            } else {
                tvCommodityStoreName.setVisibility(View.VISIBLE);
            }
        }
        // May be null in some layouts. The web-type checks below test it before changing its
        // visibility.
        TextView tvCommoditySales = viewHolder.getView(R.id.tv_commodity_sales);
        // The branch follows the adapter-wide layoutMode, not the holder's view type, so a bean
        // that carries its own view type is still filled according to the adapter's mode.
        if (layoutMode == TYPE_LINEAR) {
            // Linear rows load a rounded image with radius 5 and fall back to the default picture.
            ammsImageLoader.loadRoundImage(mContext, ivCommodityLogo, ammsPicSizeUtils.resizeDefault(picUrl), 5, R.drawable.ic_pic_default);

            TextView tvCommodityOriginalPrice = viewHolder.getView(R.id.tv_commodity_original_price);
            tvCommodityOriginalPrice.setText(mvCommodityOriginalPrice);
            // setFlags replaces the paint's whole flag set with strike-through only, rather than
            // adding it to the existing flags.
            tvCommodityOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            String strSolder = "已售";
            viewHolder.setText(R.id.tv_commodity_sales, strSolder + ammsStringUtils.formatTenThousand(bean.getSalesNum()));

            String fan_price = bean.getFan_price_share();
            // When shown, custom brokerage text is joined directly to the amount, while the
            // configured default text gets a "￥" between. For example, amount "1.20" becomes
            // "<config text>￥1.20".
            if (ammsAppConstants.shouldShowMoney(fan_price)) {
                viewHolder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);
                if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBrokerageText())) {
                    viewHolder.setText(R.id.tv_commodity_brokerage, ammsTextCustomizedManager.getBrokerageText() + bean.getFan_price_share());
                } else {
                    viewHolder.setText(R.id.tv_commodity_brokerage, ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text() + "￥" + bean.getFan_price_share());
                }
            } else {
                viewHolder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
            }


            // Web type 11 replaces the sales count with a member price. The price shows only when
            // it is non-empty and not exactly "0", so "0.00" would still be shown.
            if (bean.getWebType() == 11) {
                viewHolder.getView(R.id.tv_commodity_sales).setVisibility(View.GONE);
                String black_price = bean.getMember_price();

                if (!TextUtils.isEmpty(black_price) && !TextUtils.equals(black_price, "0")) {
                    viewHolder.getView(R.id.view_black_price).setVisibility(View.VISIBLE);
                    viewHolder.setText(R.id.tv_black_price, ammsStringUtils.nullToEmpty("￥" + black_price));

                } else {
                    viewHolder.getView(R.id.view_black_price).setVisibility(View.GONE);
                }

            } else {
                // Other web types restore sales and hide the member price, undoing what a recycled
                // type-11 row left behind.
                viewHolder.getView(R.id.tv_commodity_sales).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.view_black_price).setVisibility(View.GONE);
            }

        } else if (layoutMode == TYPE_GRID) {
            // Grid rows load an unrounded image.
            ammsImageLoader.loadImage(mContext, ivCommodityLogo, ammsPicSizeUtils.resizeDefault(picUrl), R.drawable.ic_pic_default);

            TextView tvCommodityOriginalPrice = viewHolder.getView(R.id.tv_commodity_original_price);
            tvCommodityOriginalPrice.setText(mvCommodityOriginalPrice);
            tvCommodityOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            viewHolder.setText(R.id.tv_commodity_sales, "已售" + ammsStringUtils.formatTenThousand(bean.getSalesNum()));

            String fan_price = bean.getFan_price_share();
            if (ammsAppConstants.shouldShowMoney(fan_price)) {
                String fan_price_text = ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text();
                viewHolder.setVisibility(R.id.tv_commodity_brokerage, View.VISIBLE);

                if (ammsTextCustomizedManager.isCustomized() && !TextUtils.isEmpty(ammsTextCustomizedManager.getBrokerageText())) {

                    viewHolder.setText(R.id.tv_commodity_brokerage, ammsTextCustomizedManager.getBrokerageText() + bean.getFan_price_share());

                } else {
                    viewHolder.setText(R.id.tv_commodity_brokerage, fan_price_text + "￥" + bean.getFan_price_share());
                }
            } else {
                viewHolder.setVisibility(R.id.tv_commodity_brokerage, View.GONE);
            }

            // Same member-price rule as the linear branch: only a non-empty value other than "0"
            // is shown.
            if (bean.getWebType() == 11) {
                viewHolder.getView(R.id.tv_commodity_sales).setVisibility(View.GONE);
                String black_price = bean.getMember_price();

                if (!TextUtils.isEmpty(black_price) && !TextUtils.equals(black_price, "0")) {
                    viewHolder.getView(R.id.view_black_price).setVisibility(View.VISIBLE);
                    viewHolder.setText(R.id.tv_black_price, ammsStringUtils.nullToEmpty("￥" + black_price));
                } else {
                    viewHolder.getView(R.id.view_black_price).setVisibility(View.GONE);
                }

            } else {
                viewHolder.getView(R.id.tv_commodity_sales).setVisibility(View.VISIBLE);
                viewHolder.getView(R.id.view_black_price).setVisibility(View.GONE);
            }


        } else if (layoutMode == TYPE_HORIZONTAL) {
            // Horizontal rows use a smaller corner radius, hide the coupon block, and show the
            // coupon in tv_commodity_coupon instead.
            ammsImageLoader.loadRoundImage(mContext, ivCommodityLogo, ammsPicSizeUtils.resizeDefault(picUrl), 2, R.drawable.ic_pic_default);
            viewHolder.setVisibility(R.id.ll_commodity_coupon_view, View.GONE);
            TextView tvCommodityOriginalPrice = viewHolder.getView(R.id.tv_commodity_original_price);
            tvCommodityOriginalPrice.setText(mvCommodityOriginalPrice);
            tvCommodityOriginalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // Overwrites the title set earlier with plain text, so horizontal rows show no
            // platform icon or highlight.
            tvCommodityName.setText(ammsStringUtils.nullToEmpty(bean.getName()));
            if (is_lijin == 1) {
                viewHolder.setText(R.id.tv_commodity_coupon, ammsStringUtils.nullToEmpty("礼金券 ￥" + ammsStringUtils.nullToEmpty(bean.getCoupon())));
            } else {
                viewHolder.setText(R.id.tv_commodity_coupon, ammsStringUtils.nullToEmpty("券 ￥" + ammsStringUtils.nullToEmpty(bean.getCoupon())));
            }
            // With a positive coupon the sales text is right-aligned; without one it moves to the
            // left. For example, "0" or null hides the coupon and left-aligns the sales text.
            double couponPrice1 = ammsStringUtils.parseFloatOrDefault(bean.getCoupon(), 0);
            if (couponPrice1 > 0) {
                viewHolder.setVisibility(R.id.tv_commodity_coupon, View.VISIBLE);
                tvCommoditySales.setGravity(Gravity.RIGHT);
            } else {
                viewHolder.setVisibility(R.id.tv_commodity_coupon, View.GONE);
                tvCommoditySales.setGravity(Gravity.LEFT);
            }
            View llSpaceContent = viewHolder.getView(R.id.fl_space_content);
            // Only the first adapter position gets a 10dp left inset; the others start flush at 0.
            if (viewHolder.getAdapterPosition() == 0) {
                llSpaceContent.setPadding(ammsCommonUtils.dpToPx(mContext, 10), ammsCommonUtils.dpToPx(mContext, 10), ammsCommonUtils.dpToPx(mContext, 1), ammsCommonUtils.dpToPx(mContext, 15));
            } else {
                llSpaceContent.setPadding(0, ammsCommonUtils.dpToPx(mContext, 10), ammsCommonUtils.dpToPx(mContext, 1), ammsCommonUtils.dpToPx(mContext, 15));
            }
            viewHolder.setText(R.id.tv_commodity_sales, "已售" + ammsStringUtils.formatTenThousand(bean.getSalesNum()));
        }
        // 唯品会折扣
        TextView tvVipDiscount = viewHolder.getView(R.id.tvVipDiscount);

        // The discount view is hidden on every bind and shown again only for web type 9 with a
        // discount, so a recycled holder never keeps an old value.
        if (tvVipDiscount != null) {
            tvVipDiscount.setVisibility(View.GONE);
        }

        //唯品会商品
        if (bean.getWebType() == 9) {
            // Web type 9 hides sales and decides the coupon block again with parseDoubleSafe,
            // overriding the visibility set earlier from parseFloatOrDefault.
            if (tvCommoditySales != null) viewHolder.setVisibility(R.id.tv_commodity_sales, View.GONE);
            if (ammsStringUtils.parseDoubleSafe(bean.getCoupon()) <= 0) {
                viewHolder.setVisibility(R.id.ll_commodity_coupon_view, View.GONE);
            } else {
                viewHolder.setVisibility(R.id.ll_commodity_coupon_view, View.VISIBLE);
                viewHolder.setText(R.id.view_commodity_coupon, ammsStringUtils.nullToEmpty(bean.getCoupon()));
            }

            // A non-empty discount gets "折" appended. For example, "8.5" becomes "8.5折".
            if (TextUtils.isEmpty(bean.getDiscount())) {
                if (tvVipDiscount != null) tvVipDiscount.setVisibility(View.GONE);
            } else {
                if (tvVipDiscount != null) {
                    tvVipDiscount.setVisibility(View.VISIBLE);
                    tvVipDiscount.setText(bean.getDiscount() + "折");
                }
            }
        } else if (bean.getWebType() == 11) {
            viewHolder.getView(R.id.tv_commodity_sales).setVisibility(View.GONE);
        } else {
            // All other web types make the coupon label and sales count visible again, in case a
            // recycled holder had hidden them.
            viewHolder.setVisibility(R.id.view_commodity_coupon_str, View.VISIBLE);

            if (tvCommoditySales != null) viewHolder.setVisibility(R.id.tv_commodity_sales, View.VISIBLE);
        }

        // A tap on the whole row opens the commodity detail page with the current highlightMode,
        // the commodity id and the bean.
        viewHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openCommodityDetailsBillion(mContext, highlightMode, bean.getCommodityId(), bean);
            }
        });

    }


    /*
     * 重置ItemDecoration
     * */
    public ammsGoodsItemDecoration resetItemDecoration(RecyclerView mRecyclerView) {
        // Removes every existing decoration from the last index down, so each index is still valid
        // when it is removed. For example, with a count of 3 it removes indices 2, 1, then 0.
        int itemDecorationCount = mRecyclerView.getItemDecorationCount();
        if (itemDecorationCount > 0) {
            for (int i = itemDecorationCount - 1; i >= 0; i--) {
                mRecyclerView.removeItemDecorationAt(i);
            }
        }
        // Exactly one fresh decoration is attached and returned, so the caller can configure it.
        ammsGoodsItemDecoration mGoodsItemDecoration = new ammsGoodsItemDecoration(mRecyclerView.getContext());
        mRecyclerView.addItemDecoration(mGoodsItemDecoration);
        return mGoodsItemDecoration;
    }

    /**
     * 加载大广告
     */
    public final void loadLinearAd(CardView cardView) {
        // Resolved only if no earlier bind has set adType.
        if (adType == null) adType = ammsAppUnionAdManager.getLinearAdType(mContext);
        // The cast requires the card to be the item's root view, holding
        // RecyclerView.LayoutParams; any other parent's params would throw ClassCastException.
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) cardView.getLayoutParams();
        // A linear ad is a full-width strip 134dp high.
        p.height = ammsScreenUtils.dp2px(mContext, 134);
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        switch (adType) {
            case TENCENT:
                // Both ad providers drop the card's corner radius and margins so the ad fills the
                // slot.
                cardView.setRadius(0);
                p.topMargin = 0;
                p.bottomMargin = 0;
                p.leftMargin = 0;
                p.rightMargin = 0;
                // Reuses a cached ad if one exists. Otherwise it loads a new one, whose success
                // callback only caches the wrapper for later binds and whose failure callback
                // posts 1101.
                if (tencentLinearAd != null) {
                    ammsTencentAdManager.showLinearAd(mContext, cardView, tencentLinearAd);
                } else {
                    ammsTencentAdManager.loadLinearAd(mContext, cardView, new ammsTencentNativeLoadListener() {
                        @Override
                        public void onFailed() {
                            // The null check guards against a handler that is absent, even though
                            // convert creates one before calling here.
                            if (handler != null)
                                handler.sendEmptyMessage(1101);
                        }

                        @Override
                        public void onSuccess(ammsUniAdWraper tencentAd) {
                            tencentLinearAd = tencentAd;
                        }
                    });
                }
                break;
            case KUAISHOU:
                cardView.setRadius(0);
                p.topMargin = 0;
                p.bottomMargin = 0;
                p.leftMargin = 0;
                p.rightMargin = 0;
                // Passes true for the linear style; loadGridAd passes false to the same method.
                if (kuaishouLinearAd != null) {//加载已经预取到的广告
                    ammsKuaishouAdManager.showNativeAd(mContext, true, cardView, kuaishouLinearAd.getKsAdWrapper());
                } else {
                    ammsKuaishouAdManager.loadLinearAd(mContext, cardView, new ammsKuaishouNativeLoadListener() {
                        @Override
                        public void onFailed() {
                            if (handler != null)
                                handler.sendEmptyMessage(1101);
                        }

                        @Override
                        public void onSuccess(KsAdWrapper ad) {
                            ammsUniAdWraper uniAdWraper = new ammsUniAdWraper();
                            uniAdWraper.setKsAdWrapper(ad);
                            kuaishouLinearAd = uniAdWraper;
                        }
                    });
                }
                break;
            default:
                // Any other ad type is treated as a failed load, so the placeholder is removed
                // through the handler.
                if (handler != null) handler.sendEmptyMessage(1101);
                break;
        }
    }

    /**
     * 加载小广告
     */
    public final void loadGridAd(CardView cardView) {
        if (adType == null) adType = ammsAppUnionAdManager.getGridAdType(mContext);
        RecyclerView.LayoutParams p = (RecyclerView.LayoutParams) cardView.getLayoutParams();
        // Half the screen width after 24dp of padding. For example, with a 1080px screen at
        // density 3: (1080 − 72) / 2 = 504px wide, and the height is 504 + 270 = 774px.
        int width = (ammsScreenUtils.getScreenWidth(mContext) - ammsScreenUtils.dp2px(mContext, 24)) / 2; // 单个 item 的宽度
        p.height = width + ammsScreenUtils.dp2px(mContext, 90);
        p.width = width;
        switch (adType) {
            case TENCENT:
                cardView.setRadius(0);
                p.topMargin = 0;
                p.bottomMargin = 0;
                p.leftMargin = 0;
                p.rightMargin = 0;
                // Same caching as the linear path, but using the grid fields, so linear and grid
                // ads are cached separately.
                if (tencentGridAd != null) {
                    ammsTencentAdManager.showGridAd(mContext, cardView, tencentGridAd);
                } else {
                    ammsTencentAdManager.loadGridAd(mContext, cardView, new ammsTencentNativeLoadListener() {
                        @Override
                        public void onFailed() {
                            if (handler != null)
                                handler.sendEmptyMessage(1101);
                        }

                        @Override
                        public void onSuccess(ammsUniAdWraper tencentAd) {
                            tencentGridAd = tencentAd;
                        }
                    });
                }
                break;
            case KUAISHOU:
                cardView.setRadius(0);
                p.topMargin = 0;
                p.bottomMargin = 0;
                p.leftMargin = 0;
                p.rightMargin = 0;
                if (kuaishouGridAd != null) {
                    ammsKuaishouAdManager.showNativeAd(mContext, false, cardView, kuaishouGridAd.getKsAdWrapper());
                } else {
                    ammsKuaishouAdManager.loadGridAd(mContext, cardView, new ammsKuaishouNativeLoadListener() {
                        @Override
                        public void onFailed() {
                            if (handler != null)
                                handler.sendEmptyMessage(1101);
                        }

                        @Override
                        public void onSuccess(KsAdWrapper ad) {
                            ammsUniAdWraper wraper = new ammsUniAdWraper();
                            wraper.setKsAdWrapper(ad);
                            kuaishouGridAd = wraper;
                        }
                    });
                }
                break;
            default:
                if (handler != null) handler.sendEmptyMessage(1101);
                break;
        }
    }

    /**
     * 设置布局模式
     *
     * @param isGridLayout 是否是网格布局
     */
    public void setLayoutMode(boolean isGridLayout) {
        // Only beans with view type 0 change type, so notifyDataSetChanged rebinds every row and
        // recreates holders whose type has changed.
        if (isGridLayout) {
            layoutMode = TYPE_GRID;
        } else {
            layoutMode = TYPE_LINEAR;
        }
        notifyDataSetChanged();
    }


    /**
     * 设置是否开启高亮模式
     */
    public void setHighlightMode(boolean highlightMode) {
        // Does not notify the adapter, so the change appears only as rows are bound again.
        this.highlightMode = highlightMode;
    }

    /**
     * 设置是否显示店名
     */
    public void setShowStoreName(boolean showStoreName) {
        // Like setHighlightMode, this takes effect on the next bind of each row.
        this.showStoreName = showStoreName;
    }


    /**
     * 配置 gridView 的 spanSize，布局满屏
     */
    public void applySpanSizeLookup(GridLayoutManager manager) {
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every position, ad rows included, takes 2 spans in linear mode and 1 otherwise.
                // With a span count of 2, that gives one row per line or two per line.
                return layoutMode == TYPE_LINEAR ? 2 : 1;
            }
        });
    }


    /**
     * 显示loading框
     */
    public final void showLoading() {
        // Creates the dialog if needed, then shows it only if it is not already showing, so
        // repeated calls do not stack dialogs.
        initLoadingDialog();
        if (!loadingDialog.isShowing()) {
            loadingDialog.showDialog();
        }
    }

    /**
     * 隐藏loading框
     */
    public final void hideLoading() {
        // Calling this before showLoading still creates the dialog, then finds it not showing and
        // does nothing more.
        initLoadingDialog();
        if (loadingDialog.isShowing()) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * 初始化loading框
     */
    public final void initLoadingDialog() {
        if (loadingDialog == null) {
            // Built once with the context captured by the adapter and reused for the adapter's
            // lifetime.
            loadingDialog = new ammsLoadingDialog(mContext, R.style.CommonDialog_none_bg2, null, null);
        }
    }

    /**
     * 销毁广告数据
     **/
    public void destroyAds() {
        // Releases the header, feed and both grid and linear ads from the TENCENT branch, skipping
        // any that are null.
        if (feedAd != null) feedAd.destroy();
        if (headerAd != null) headerAd.destroy();
        if (tencentLinearAd != null) tencentLinearAd.destroy();
        if (tencentGridAd != null) tencentGridAd.destroy();
    }

    public void pauseAds() {
        // Pauses only the two ads cached from the TENCENT branch.
        if (tencentLinearAd != null) tencentLinearAd.pause();
        if (tencentGridAd != null) tencentGridAd.pause();
    }


    /**
     * 处理广告回调的 Handler
     */
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // 1101 is posted by every ad-load failure path in this class. Other codes are ignored.
            switch (msg.what) {
                case 1101: // 广告加载失败的处理
                    List<ammsCommodityInfoBean> data = getData();
                    // Failure handling assumes the ad placeholder sits at index 4. If the list has
                    // fewer than five items, nothing is removed. If a commodity occupies index 4, nothing
                    // is removed and the empty ad slot stays visible.
                    if (data.size() > 4 && data.get(4).getViewType() == AD_VIEW_TYPE) {
                        data.remove(4);
                        notifyItemRemoved(4);
                        notifyDataSetChanged();
                    }
                    break;
                case 1000: // 刷新广告位
                    // Rebinds only position 4, the same index that the 1101 case expects the ad
                    // placeholder to occupy. Nothing in this class sends 1000.
                    notifyItemChanged(4);
                    break;
            }
        }
    }

    /**
     * Callback for a result of type ammsVipshopUrlEntity; no method in this class takes or calls
     * it.
     */
    public interface OnVipshopUrlInfoListener {
        void onVipshopUrlInfo(ammsVipshopUrlEntity entity);
    }

}
