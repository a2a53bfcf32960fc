/*
 * Binds a product feed that mixes three kinds of rows: empty-state rows, native ad rows, and
 * product rows, which are passed to the base class's initData. An ad row picks a provider once
 * through ammsAppUnionAdManager. It then sizes a wide or narrow slot according to getSpanCount().
 * The first successful load for each provider and size is kept in a field, and later binds show
 * that cached wrapper instead of loading again. A failed load posts message 1101 to MyHandler,
 * which removes the ad item at position 4. pauseAds, resumeAds and releaseAds act on the cached
 * wrappers, and setupSpanSize wires row widths into a GridLayoutManager.
 */
package com.ixvavel.app.ui.newHomePage;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.ad.ammsAD_TYPE;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.util.ammsScreenUtils;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsViewHolder;
import com.hjy.moduleksad.KsAdWrapper;
import com.hjy.moduleksad.ammsKuaishouAdManager;
import com.hjy.moduleksad.ammsKuaishouNativeLoadListener;
import com.hjy.moduletencentad.ammsAppUnionAdManager;
import com.hjy.moduletencentad.ammsTencentAdManager;
import com.hjy.moduletencentad.ammsTencentNativeLoadListener;
import com.hjy.moduletencentad.ammsUniAdWraper;
import com.ixvavel.app.R;
import com.ixvavel.app.ui.homePage.adapter.ammsBaseCommodityAdapter;
import com.ixvavel.app.ui.homePage.adapter.ammsSearchResultCommodityAdapter;

import java.util.List;

public class ammsMainSubCommodityAdapter extends ammsBaseCommodityAdapter {

    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_ONE_COLUMN = 1;
    public static final int TYPE_TWO_COLUMN = 2;
    /**
     * TYPE_EMPTY rows get the empty-state layout and always span 2 in setupSpanSize. TYPE_DEFAULT
     * has the same value 0 that getItemViewType reads as "no type set on the item", so an item
     * carrying it falls back to the adapter's type.
     */
    public static final int TYPE_EMPTY = 999;
    /**
     * Created lazily on the first ad bind, on the thread running convert, and used only by the
     * load-failure callbacks.
     */
    public MyHandler handler;
    /**
     * Chosen on the first ad bind and never reset afterwards, so the provider stays the same even
     * if getSpanCount() later changes between wide and narrow.
     */
    public ammsAD_TYPE adType;
    public ammsUniAdWraper mainAd;
    public ammsUniAdWraper backupAd;
    /**
     * Cached wrappers, one per provider and size, each null until the matching load reports
     * onSuccess. Kuaishou results arrive as KsAdWrapper and are wrapped into an ammsUniAdWraper so
     * all four fields share one type.
     */
    public ammsUniAdWraper tencentWideAd;
    public ammsUniAdWraper tencentNarrowAd;
    public ammsUniAdWraper kuaishouWideAd;
    public ammsUniAdWraper kuaishouNarrowAd;

    public ammsMainSubCommodityAdapter(Context context, List<ammsCommodityInfoBean> list) {
        super(context, R.layout.ammsitem_commodity_search_result_2, list);
        onDataUpdated(12);
    }

    @Override
    public void convert(final ammsViewHolder helper, ammsCommodityInfoBean item) {
        if (helper.getItemViewType() == TYPE_EMPTY) {
            ammsEmptyView empty_view = helper.getView(R.id.empty_view);
            // Empty-state rows: view_state 1 shows error 5007, 2 leaves the view as it is, and any
            // other value, including 0, shows the loading state.
            if (item.getView_state() == 1) {
                empty_view.setErrorCode(5007, "");
            } else if (item.getView_state() == 2) {

            } else {
                empty_view.onLoading();
            }
        } else if (helper.getItemViewType() == ammsSearchResultCommodityAdapter.AD_VIEW_TYPE) {
            // The handler must exist before any load starts, because the onError callbacks below
            // post only when it is non-null.
            if (handler == null) {
                handler = new MyHandler();
            }
            CardView ad_container = helper.getView(R.id.ad_container);

            // A getSpanCount() of 2 selects the wide ad type and any other value the narrow one,
            // and the choice is made only once.
            if (adType == null) {
                if (getSpanCount() == 2) {
                    adType = ammsAppUnionAdManager.getWideAdType(mContext);
                } else {
                    adType = ammsAppUnionAdManager.getNarrowAdType(mContext);
                }
            }
            // Wide slot: full width and 134dp high. For both providers the card radius and all
            // margins are cleared, so the ad fills the slot edge to edge.
            if (getSpanCount() == 2) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ad_container.getLayoutParams();
                layoutParams.height = ammsScreenUtils.dp2px(mContext, 134);
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                switch (adType) {
                    case KUAISHOU:
                        ad_container.setRadius(0);
                        layoutParams.topMargin=0;
                        layoutParams.bottomMargin=0;
                        layoutParams.leftMargin=0;
                        layoutParams.rightMargin=0;
                        // Until a load succeeds the cache stays null, so each bind of this row
                        // starts a new load; once it is cached, showNativeAd reuses the wrapper
                        // with true for the wide slot.
                        if (kuaishouWideAd != null) {
                            ammsKuaishouAdManager.showNativeAd(mContext, true, ad_container,kuaishouWideAd.getKsAdWrapper());
                        } else {
                            ammsKuaishouAdManager.loadWideNativeAd(mContext, ad_container, new ammsKuaishouNativeLoadListener() {
                                @Override
                                public void onError() {
                                    if (handler != null) {
                                        handler.sendEmptyMessage(1101);
                                    }
                                }

                                @Override
                                public void onSuccess(KsAdWrapper ksAdWrapper) {
                                    ammsUniAdWraper wraper = new ammsUniAdWraper();
                                    wraper.setKsAdWrapper(ksAdWrapper);
                                    kuaishouWideAd = wraper;
                                }
                            });
                        }
                        break;
                    case TENCENT:
                        ad_container.setRadius(0);
                        layoutParams.topMargin=0;
                        layoutParams.bottomMargin=0;
                        layoutParams.leftMargin=0;
                        layoutParams.rightMargin=0;
                        if (tencentWideAd != null) {
                            ammsTencentAdManager.showWideNativeAd(mContext, ad_container, tencentWideAd);
                        } else {
                            ammsTencentAdManager.loadWideNativeAd(mContext, ad_container, new ammsTencentNativeLoadListener() {
                                @Override
                                public void onError() {
                                    if (handler != null) {
                                        handler.sendEmptyMessage(1101);
                                    }
                                }

                                @Override
                                public void onSuccess(ammsUniAdWraper uniAdWraper) {
                                    tencentWideAd = uniAdWraper;
                                }
                            });
                        }
                        break;
                    // Ad types other than KUAISHOU and TENCENT get the sized container, but
                    // nothing is loaded into it.
                    default:
                        break;
                }
            } else if (getSpanCount() == 1) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ad_container.getLayoutParams();
                // Narrow slot: half of the screen width minus 24dp, with a height of that width
                // plus 90dp. Example: a 1080px screen at density 3 gives (1080 - 72) / 2 = 504px
                // wide and 504 + 270 = 774px high.
                int widthPX = (ammsScreenUtils.getScreenWidth(mContext) - ammsScreenUtils.dp2px(mContext, 24)) / 2;
                layoutParams.height = widthPX + ammsScreenUtils.dp2px(mContext, 90);
                layoutParams.width = widthPX;
                switch (adType) {
                    case KUAISHOU:
                        ad_container.setRadius(0);
                        layoutParams.topMargin=0;
                        layoutParams.bottomMargin=0;
                        layoutParams.leftMargin=0;
                        layoutParams.rightMargin=0;
                        if (kuaishouNarrowAd != null) {
                            // Passes false where the wide slot passes true, and reuses the narrow
                            // Kuaishou cache.
                            ammsKuaishouAdManager.showNativeAd(mContext, false, ad_container, kuaishouNarrowAd.getKsAdWrapper());
                        } else {
                            ammsKuaishouAdManager.loadNarrowNativeAd(mContext, ad_container, new ammsKuaishouNativeLoadListener() {
                                @Override
                                public void onError() {
                                    if (handler != null) {
                                        handler.sendEmptyMessage(1101);
                                    }
                                }

                                @Override
                                public void onSuccess(KsAdWrapper ksAdWrapper) {
                                    ammsUniAdWraper wraper = new ammsUniAdWraper();
                                    wraper.setKsAdWrapper(ksAdWrapper);
                                    kuaishouNarrowAd = wraper;
                                }
                            });
                        }
                        break;
                    case TENCENT:
                        ad_container.setRadius(0);
                        layoutParams.topMargin=0;
                        layoutParams.bottomMargin=0;
                        layoutParams.leftMargin=0;
                        layoutParams.rightMargin=0;
                        if (tencentNarrowAd != null) {
                            ammsTencentAdManager.showNarrowNativeAd(mContext, ad_container, tencentNarrowAd);
                        } else {
                            ammsTencentAdManager.loadNarrowNativeAd(mContext, ad_container, new ammsTencentNativeLoadListener() {
                                @Override
                                public void onError() {
                                    if (handler != null) {
                                        handler.sendEmptyMessage(1101);
                                    }
                                }

                                @Override
                                public void onSuccess(ammsUniAdWraper uniAdWraper) {
                                    tencentNarrowAd = uniAdWraper;
                                }
                            });
                        }
                        break;
                    default:
                        break;
                }
            }
        } else {
            // Every other view type is a product row and is bound by the base class with its view
            // type.
            initData(helper, item, helper.getItemViewType());
        }
    }


    /**
     * Destroys each non-null wrapper among backup, main and both Tencent ones; the Kuaishou
     * wrappers are left as they are.
     */
    public void releaseAds() {
        if (backupAd != null) {
            backupAd.destroy();
        }
        if (mainAd != null) {
            mainAd.destroy();
        }
        if (tencentWideAd != null) {
            tencentWideAd.destroy();
        }
        if (tencentNarrowAd != null) {
            tencentNarrowAd.destroy();
        }
    }

    /**
     * Pauses only the two Tencent wrappers, the counterpart of resumeAds.
     */
    public void pauseAds() {
        if (tencentWideAd != null) {
            tencentWideAd.pause();
        }
        if (tencentNarrowAd != null) {
            tencentNarrowAd.pause();
        }
    }

    /**
     * Only the Tencent wrappers are resumed here.
     */
    public void resumeAds() {
        if (tencentWideAd != null) {
            tencentWideAd.resume();
        }
        if (tencentNarrowAd != null) {
            tencentNarrowAd.resume();
        }
    }

    public void setupSpanSize(GridLayoutManager manager) {
        // Empty rows always take 2 spans, and every other row, ads included, takes getSpanCount()
        // spans. The same value therefore sets the row width here and the wide/narrow choice in
        // convert.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (getItemViewType(position) == TYPE_EMPTY) {
                    return 2;
                } else {
                    return getSpanCount();
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // An item view type of 0 means the item has no type of its own, so the adapter-wide type
        // is used; any other value, such as TYPE_EMPTY or the ad type, takes precedence. Example:
        // an item with view type 999 maps to TYPE_EMPTY whatever type holds.
        if (mData.get(position).getViewType() == 0) {
            return type;
        } else {
            return mData.get(position).getViewType();
        }
    }

    @Override
    public ammsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Ad and empty layouts are inflated against the parent without attaching, so their root
        // gets RecyclerView.LayoutParams, which convert casts ad_container's params to.
        if (viewType == ammsSearchResultCommodityAdapter.AD_VIEW_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.ammsitem_tencent_ad_container, parent, false);
            return new ammsViewHolder(mContext, view);
        } else if (viewType == TYPE_EMPTY) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.ammsitem_home_sub_empty, parent, false);
            return new ammsViewHolder(mContext, view);
        } else {
            // Product rows use the layout from getLayoutByType() and are inflated with no parent
            // view.
            View view = View.inflate(mContext, getLayoutByType(), null);
            return new ammsViewHolder(mContext, view);
        }
    }

    /**
     * Built with the no-argument Handler constructor, so it delivers messages on the looper of the
     * thread that created it in convert.
     */
    public class MyHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            // Both messages work on the fixed position 4. 1000 rebinds that row. 1101 removes it
            // only if the list still holds at least five items and it is still the ad row, so a
            // product that has moved into slot 4 is never dropped.
            switch (msg.what) {
                case 1000:
                    notifyItemChanged(4);
                    break;
                case 1101:
                    // the ad failed to load: drop its placeholder item
                    List<ammsCommodityInfoBean> data = getData();
                    if (data.size() > 4 && data.get(4).getViewType() == ammsSearchResultCommodityAdapter.AD_VIEW_TYPE) {
                        data.remove(4);
                        notifyItemRemoved(4);
                        notifyDataSetChanged();
                    }
                    break;
            }
        }
    }
}
