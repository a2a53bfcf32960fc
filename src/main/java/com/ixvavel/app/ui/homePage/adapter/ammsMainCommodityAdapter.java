/*
 * Binds a mixed home-page list in which each row is a plain product, an ad slot, a shop card, a
 * my-shop product or a header, chosen by the item's view type. onCreateViewHolder inflates one
 * layout per type. convert then sends the row to the matching bind routine, and plain products
 * fall through to the base class's initData. Ad rows are sized from the current span count and
 * filled by loadFullWidthAd or loadGridAd, which cache each loaded wrapper in a field so later
 * binds show it instead of loading again. A failed load posts message 1101 to MyHandler, which
 * drops the ad row at index 5 on the thread that created the handler.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.belrovio.ad.ammsAD_TYPE;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsMyShopItemEntity;
import com.belrovio.entity.ammsShopItemEntity;
import com.belrovio.entity.common.ammsRouteInfoBean;
import com.belrovio.image.ammsImageLoader;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.widget.ammsViewHolder;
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
import com.ixvavel.app.ui.customShop.adapter.ammsShopGoodsListAdapter;
import com.ixvavel.app.ui.homePage.fragment.ammsHomeTypeFragment;

import java.util.List;

/**
 * The column layout comes from getSpanCount(), and applySpanSizeLookup must be installed on the
 * GridLayoutManager for header and shop rows to span the full width.
 */
public class ammsMainCommodityAdapter extends ammsBaseCommodityAdapter {


    public ammsUniAdWraper feedAd;
    public ammsUniAdWraper bannerAd;

    /**
     * Resolved lazily on the first ad bind by whichever of loadFullWidthAd or loadGridAd runs
     * first, then reused by both, so one network choice holds for every ad row.
     */
    public ammsAD_TYPE adType;

    public ammsUniAdWraper fullWidthTencentAd;
    public ammsUniAdWraper gridTencentAd;

    public ammsUniAdWraper fullWidthKsAd;
    public ammsUniAdWraper gridKsAd;

    /**
     * Compared by applySpanSizeLookup, onCreateViewHolder and convert against item view types; -1
     * marks the header row.
     */
    public static int topViewType = -1;
    /**
     * Item view types returned by getViewType() on the data bean; 801 selects the shop card
     * layout.
     */
    public static int shopViewType = 801;
    public static int myShopViewType = 802;
    /**
     * Created on the first ad-row bind, which runs on the UI thread, so its messages are handled
     * there; ad failure callbacks post only once it exists.
     */
    public MyHandler handler;
    public String keyword, sourceTag;
public ammsHomeTypeFragment homeTypeFragment;
    /**
     * homeTypeFragment must be non-null whenever a header row is bound, because convert passes the
     * header layout to its initAllView.
     */
    public ammsMainCommodityAdapter(Context context, List<ammsCommodityInfoBean> data, ammsHomeTypeFragment homeTypeFragment) {
        super(context, R.layout.ammsitem_commodity_search_result_2, data);
        this.homeTypeFragment=homeTypeFragment;
        onDataUpdated(12);
    }

    @Override
    public void convert(ammsViewHolder helper, ammsCommodityInfoBean item) {

        // Ad rows are checked first and return early, so they never reach initData.
        if(helper.getItemViewType()==ammsSearchResultCommodityAdapter.AD_VIEW_TYPE){
            if(handler==null){
                handler=new MyHandler();
            }
            CardView cardView = helper.getView(R.id.ad_container);
            // With 2 the ad spans the row at 134dp tall; with 1 it takes half the screen width
            // plus 90dp in height. For example, a 1080px screen gives 540px wide and 540px plus
            // dp2px(90) tall. Any other span count leaves the card unsized and no ad is requested.
            if (getSpanCount() == 2) {
                ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
                layoutParams.height = ammsScreenUtils.dp2px(mContext, 134);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;

                // loadFullWidthAd sets the same size again before it picks the network.
                loadFullWidthAd(cardView);


            } else if (getSpanCount() == 1) {
                ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
                int itemWidth = ammsScreenUtils.getScreenWidth(mContext) / 2;
                layoutParams.height = itemWidth + ammsScreenUtils.dp2px(mContext, 90);
                layoutParams.width = itemWidth;
                // loadGridAd recomputes the width with a 24dp allowance, so the half-screen width
                // set just above is overwritten.
                loadGridAd(cardView);
            }




            return;
        }


        if (helper.getItemViewType() == shopViewType) {
            bindShopItem(helper,item.getShopItemEntity());
            return;
        }
        if (helper.getItemViewType() == myShopViewType) {
            bindMyShopItem(helper, item.getMyShopItemEntity());
            return;
        }

        // The header is matched through getItemViewType at the adapter position rather than the
        // holder's type; its empty container is handed to the fragment to fill.
        if (getItemViewType(helper.getAdapterPosition()) == ammsMainCommodityAdapter.topViewType) {
            LinearLayout homeTypeEmptyLayout = helper.getView(R.id.home_type_empty_layout);
            homeTypeFragment.initAllView(homeTypeEmptyLayout);
            return;
        }

        // Plain product rows are bound by the base class, using the type resolved by
        // getItemViewType, which falls back to the adapter-wide type.
        int itemViewType = getItemViewType(helper.getAdapterPosition());
        initData(helper, item,itemViewType);

    }
    /**
     * 店铺
     */
    public final void bindMyShopItem(ammsViewHolder holder, final ammsMyShopItemEntity item) {
        // item must be non-null: unlike bindShopItem, this method has no early return.
        ImageView iv_commodity_photo = holder.getView(R.id.iv_commodity_photo);
        ammsImageLoader.loadImage(mContext, iv_commodity_photo, ammsCommonUtils.appendImageResizeParams(item.getImage()), R.drawable.ic_pic_default);
        holder.setText(R.id.tv_commodity_name, item.getGoods_name());
        holder.setText(R.id.tv_commodity_real_price, item.getPrice());
        ((TextView) holder.getView(R.id.tv_commodity_original_price)).setText(ammsString2SpannableStringUtil.formatPriceYuan(item.getOriginal_price()));
        holder.setText(R.id.tv_commodity_sales, "已售" + item.getSales());
        ((TextView)holder.getView(R.id.tv_commodity_original_price)).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // The commission uses INVISIBLE rather than GONE, so the row keeps its height whether or
        // not money is shown.
        if (ammsAppConstants.shouldShowMoney(item.getCommission())) {
            String txt = ammsAppConfigManager.getInstance().getAppCfg().getFan_price_text();
            holder.getView(R.id.tv_commodity_brokerage).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_commodity_brokerage, txt + "￥" + item.getCommission());

        } else {
            holder.getView(R.id.tv_commodity_brokerage).setVisibility(View.INVISIBLE);
        }



        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tap routes by the item's index_name with goods_id as the target id; the
                // other route fields are left null.
                ammsPageManager.openRouteInfo(mContext, new ammsRouteInfoBean(item.getIndex_name(), item.getGoods_id(), null, null, null));

            }
        });



    }

    /**
     * 店铺
     */
    public final void bindShopItem(ammsViewHolder holder, final ammsShopItemEntity item) {
        // A null shop entity returns before any view is touched.
        if (item == null) {
            return;
        }
        ammsImageLoader.loadImage(mContext, (ImageView) holder.getView(R.id.iv_avatar), item.getAvatar(), R.drawable.ammsic_default_avatar_white);
        holder.setText(R.id.tv_title, item.getShop_name());
        holder.getView(R.id.tv_to_bug).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shop id is passed as a string target together with a fixed JSON parameter
                // string for the opened page.
                ammsPageManager.openRouteInfo(mContext, new ammsRouteInfoBean("shop_store", String.valueOf(item.getId()), "{\"native_headershow\":0,\"statusBarAppearance\":1}", null, null));
            }
        });
        final RecyclerView recyclerView = holder.getView(R.id.list_detail);
        final List<ammsShopItemEntity.GoodsListBean> goodsList = item.getGoods_list();
        List<String> hot_keys = item.getHot_keys();
        TextView tvTag = holder.getView(R.id.tv_tag);
        // Only the first hot key is shown; a null or empty list hides the tag.
        if (hot_keys == null || hot_keys.size() == 0) {
            tvTag.setVisibility(View.GONE);
        } else {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(hot_keys.get(0));
        }

        if (goodsList == null || goodsList.size() == 0) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            // A new 3-column layout manager and goods adapter are created on every bind, so a
            // recycled holder never keeps the previous shop's goods.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            BaseQuickAdapter<ammsShopItemEntity.GoodsListBean, BaseViewHolder> shopGoodsListAdapter = new ammsShopGoodsListAdapter(goodsList);
            recyclerView.setAdapter(shopGoodsListAdapter);
            shopGoodsListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter quickAdapter, View v, int position) {
                    // The click reads from the goods list captured for this bind, so the position
                    // maps to the goods shown in this row.
                    ammsShopItemEntity.GoodsListBean goodsListBean = goodsList.get(position);
                    ammsPageManager.openRouteInfo(mContext, new ammsRouteInfoBean("shop_goods", String.valueOf(goodsListBean.getId()), "{\"native_headershow\":0,\"statusBarAppearance\":1}", null, null));
                }
            });
        }
    }

    public final void loadFullWidthAd(CardView cardView) {
        if (adType == null) {
            adType = ammsAppUnionAdManager.getFullWidthAdType(mContext);
        }
        // The cast needs the card's layout params to be RecyclerView.LayoutParams, and it throws
        // ClassCastException otherwise.
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) cardView.getLayoutParams();
        layoutParams.height = ammsScreenUtils.dp2px(mContext, 134);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Only TENCENT and KUAISHOU are handled; any other type leaves the card sized but empty.
        switch (adType) {
            case TENCENT:
                // Corner radius and margins are zeroed so the ad fills the card edge to edge.
                cardView.setRadius(0);
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                // A cached wrapper is shown directly; otherwise a load starts, and its listener
                // only stores the result, so the next bind of an ad row takes the show path.
                if (fullWidthTencentAd != null) {
                    ammsTencentAdManager.showFullWidthAd(mContext, cardView, fullWidthTencentAd);
                } else {
                    ammsTencentAdManager.loadFullWidthAd(mContext, cardView, new ammsTencentNativeLoadListener() {

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                // A failure is reported through the handler rather than by editing
                                // the list inside the SDK callback; MyHandler then removes the ad
                                // row.
                                handler.sendEmptyMessage(1101);
                            }
                        }

                        @Override
                        public void onAdLoaded(ammsUniAdWraper ammsUniAdWraper) {
                            fullWidthTencentAd = ammsUniAdWraper;
                        }
                    });
                }
                break;
            case KUAISHOU:
                cardView.setRadius(0);
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;
                if (fullWidthKsAd != null) {
                    // true selects the full-width layout for the Kuaishou native ad, matching
                    // false in loadGridAd.
                    ammsKuaishouAdManager.showNativeAd(mContext, true, cardView, fullWidthKsAd.getKsAdWrapper());

                } else {
                    ammsKuaishouAdManager.loadFullWidthAd(mContext, cardView, new ammsKuaishouNativeLoadListener() {
                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }

                        @Override
                        public void onAdLoaded(KsAdWrapper ksAdWrapper) {
                            // The Kuaishou result is wrapped in the shared wrapper type so that
                            // both networks' ads are held in fields of one type.
                            ammsUniAdWraper ammsUniAdWraper = new ammsUniAdWraper();
                            ammsUniAdWraper.setKsAdWrapper(ksAdWrapper);
                            fullWidthKsAd = ammsUniAdWraper;

                        }
                    });
                }
                break;
        }

    }

    public final void loadGridAd(CardView cardView) {
        // If a full-width bind already set adType, this grid lookup is skipped and the same
        // network is used.
        if (adType == null) {
            adType = ammsAppUnionAdManager.getGridAdType(mContext);
        }
        ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) cardView.getLayoutParams();
        // Two columns share the screen minus 24dp. For example, a 1080px screen at 3x density
        // gives (1080 − 72) / 2 = 504px wide and 504px plus 90dp tall.
        int itemWidth = (ammsScreenUtils.getScreenWidth(mContext) - ammsScreenUtils.dp2px(mContext, 24)) / 2;
        layoutParams.height = itemWidth + ammsScreenUtils.dp2px(mContext, 90);
        layoutParams.width = itemWidth;
        switch (adType) {
            case TENCENT:
                cardView.setRadius(0);
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;

                // Same cache-or-load pattern as the full-width ad, using the grid fields so the
                // two sizes never share a wrapper.
                if (gridTencentAd != null) {
                    ammsTencentAdManager.showGridAd(mContext, cardView, gridTencentAd);
                } else {
                    ammsTencentAdManager.loadGridAd(mContext, cardView, new ammsTencentNativeLoadListener() {

                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }

                        @Override
                        public void onAdLoaded(ammsUniAdWraper ammsUniAdWraper) {
                            gridTencentAd = ammsUniAdWraper;

                        }
                    });
                }
                break;
            case KUAISHOU:
                cardView.setRadius(0);
                layoutParams.topMargin = 0;
                layoutParams.bottomMargin = 0;
                layoutParams.leftMargin = 0;
                layoutParams.rightMargin = 0;

                if (gridKsAd != null) {
                    // false requests the grid presentation of the cached Kuaishou ad.
                    ammsKuaishouAdManager.showNativeAd(mContext, false, cardView, gridKsAd.getKsAdWrapper());
                } else {
                    ammsKuaishouAdManager.loadGridAd(mContext, cardView, new ammsKuaishouNativeLoadListener() {
                        @Override
                        public void onAdFailed() {
                            if (handler != null) {
                                handler.sendEmptyMessage(1101);
                            }
                        }

                        @Override
                        public void onAdLoaded(KsAdWrapper ksAdWrapper) {
                            ammsUniAdWraper ammsUniAdWraper = new ammsUniAdWraper();
                            ammsUniAdWraper.setKsAdWrapper(ksAdWrapper);
                            gridKsAd = ammsUniAdWraper;

                        }
                    });
                }
                break;
        }
    }

    /**
     * Destroys whichever of the four wrapper fields are set; null fields are skipped.
     */
    public void destroyAds() {
        if (feedAd != null) {
            feedAd.destroy();
        }

        if (bannerAd != null) {
            bannerAd.destroy();
        }

        if (fullWidthTencentAd != null) {
            fullWidthTencentAd.destroy();
        }
        if (gridTencentAd != null) {
            gridTencentAd.destroy();
        }
    }

    /**
     * Pauses only the two cached Tencent wrappers.
     */
    public void pauseAds() {
        if (fullWidthTencentAd != null) {
            fullWidthTencentAd.pause();
        }
        if (gridTencentAd != null) {
            gridTencentAd.pause();
        }
    }

    public void setKeywordAndSource(String keyword, String sourceTag) {
        this.keyword = keyword;
        this.sourceTag = sourceTag;
    }



    /**
     * Adapter 中根据position设置GridLayoutManager的宽占比
     */
    public void applySpanSizeLookup(GridLayoutManager gridLayoutManager) {
        // Header and shop rows always take 2 spans. Every other row takes getSpanCount(), so in a
        // 2-span grid a value of 1 puts two products per row and a value of 2 puts one.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int viewType = getItemViewType(position);
                if (viewType == topViewType) {
                    return 2;
                }
                if (viewType == shopViewType) {
                    return 2;
                }
                return getSpanCount();
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // A bean view type of 0 means "not set" and falls back to the adapter-wide type field; any
        // other value, such as 801 or 802, is used as it is.
        if (mData.get(position).getViewType() == 0) {
            return type;
        }
        return mData.get(position).getViewType();
    }

    @Override
    public ammsViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ammsViewHolder viewHolder = null;
        if (viewType == ammsMainCommodityAdapter.topViewType) {
            // The header is inflated without a parent, so its root gets layout params only when
            // the RecyclerView attaches it.
            View home_head =View.inflate(mContext, R.layout.ammslayout_home_page_main_top,null);
            viewHolder = new ammsViewHolder(mContext, home_head);
            return viewHolder;
        }
        if (viewType == ammsSearchResultCommodityAdapter.AD_VIEW_TYPE) {
            View adView = LayoutInflater.from(mContext).inflate(R.layout.ammsitem_tencent_ad_container, viewGroup, false);
            viewHolder= new ammsViewHolder(mContext, adView);
            return viewHolder;
        }

        if (viewType == shopViewType) {
            View footView = LayoutInflater.from(mContext).inflate(R.layout.ammsitem_list_shop, viewGroup, false);
            viewHolder= new ammsViewHolder(mContext, footView);
            return viewHolder;
        }
        if (viewType == myShopViewType) {
            View footView = LayoutInflater.from(mContext).inflate(R.layout.ammsitem_list_my_shop_categroy, viewGroup, false);
            viewHolder= new ammsViewHolder(mContext, footView);
            return viewHolder;
        }

        // Plain product rows use the layout chosen by the base class's getLayoutByType.
        View footView = View.inflate(mContext, getLayoutByType(), null);
        viewHolder = new ammsViewHolder(mContext, footView);
        return viewHolder;
    }


    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    // Message 1000 rebinds only position 5, the ad slot.
                    ammsMainCommodityAdapter.this.notifyItemChanged(5);
                    break;
                case 1101:
                    // the ad slot sits at position 5; drop it when the ad failed to load
                    List<ammsCommodityInfoBean> mData = ammsMainCommodityAdapter.this.getData();
                    // Nothing is done if the list has 5 or fewer items. The item is removed only
                    // if position 5 still holds an ad, so a repeated failure message does not drop
                    // a product.
                    if (mData.size() > 5 && mData.get(5).getViewType() == ammsSearchResultCommodityAdapter.AD_VIEW_TYPE) {
                        // notifyItemRemoved is followed by a full refresh, which rebinds every row
                        // after index 5 at its shifted position.
                        mData.remove(5);
                        ammsMainCommodityAdapter.this.notifyItemRemoved(5);
                        ammsMainCommodityAdapter.this.notifyDataSetChanged();
                    }

                    break;
            }
        }
    }

}
