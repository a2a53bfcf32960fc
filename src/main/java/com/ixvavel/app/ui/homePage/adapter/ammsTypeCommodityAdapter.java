/*
 * Grid adapter for a category's goods list that mixes special full-width rows with ordinary goods
 * cells. Each item's own view type decides the row kind. onCreateViewHolder inflates a layout per
 * type and convert dispatches on the same type: a menu grid that opens sub-categories, a header ad
 * carousel that opens goods details, a filter bar for sort order, or the shared goods-cell binding
 * in the base class. sortType is shared between the filter bar's click handlers, setSortType and
 * the owning fragment. The fragment is told of each sales or price change through setSortInfo.
 * applySpanSizeLookup must be installed on the grid so that the special rows and goods cells get
 * their span widths.
 */
package com.ixvavel.app.ui.homePage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.entity.ammsUpgradeEarnMsgBean;
import com.belrovio.manager.ammsAppConfigManager;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsPicSizeUtils;
import com.belrovio.widget.ammsFilterView;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.home.ammsAdListEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.homePage.ammsShipCustomViewPager;
import com.ixvavel.app.ui.homePage.fragment.ammsHomeType2Fragment;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupBean;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupPageView;
import com.ixvavel.app.widget.menuGroupView.ammsMenuGroupView;

import java.util.ArrayList;
import java.util.List;

/**
 * 类目商品列表
 */
public class ammsTypeCommodityAdapter extends ammsBaseCommodityAdapter {
    /**
     * Goods-per-row count read from app configuration when the adapter is built.
     */
    public int spanCount;
    public static final int VIEW_TYPE_UNUSED_0 = 0;

    /**
     * View-type values are matched against the viewType stored in each bean; these three are
     * mutable statics, unlike the final constants around them.
     */
    public static int VIEW_TYPE_MENU = 1;

    public static final int VIEW_TYPE_UNUSED_2 = 2;
    public static final int VIEW_TYPE_UNUSED_3 = 3;
    public static final int VIEW_TYPE_UNUSED_4 = 4;
    public static final int VIEW_TYPE_UNUSED_5 = 5;
    public static int VIEW_TYPE_FILTER = 2;
    public static int VIEW_TYPE_HEADER = 30;
    /**
     * Entries for the menu row; they are only applied when the list is non-empty.
     */
    public List<ammsMenuGroupBean> menuGroups;
    /**
     * Current sort code, with the meanings given in the filter-bar comment in convert; any other
     * value shows the overall sort as active.
     */
    public int sortType;

    public OnFilterListener filterListener;

    public interface OnFilterListener {
        void onFilterClick(View filterZongheView);
    }

    /**
     * Ad entries for the header carousel; a null or empty list collapses the header row.
     */
    public ArrayList<ammsAdListEntity.ListBean> adList;

    public ammsTypeCommodityAdapter(Context context, List<ammsCommodityInfoBean> list, ammsHomeType2Fragment fragment) {
        super(context, R.layout.ammsitem_commodity_search_result_2, list);
        homeFragment = fragment;
        spanCount = ammsAppConfigManager.getInstance().getGoodsSpanCount();
        // Calls the base class's onDataUpdated with 12.
        onDataUpdated(12);
    }

    public void setAdList(ArrayList<ammsAdListEntity.ListBean> adList) {
        this.adList = adList;
        // Refreshes every row so that the header row is rebound to show or hide the carousel.
        notifyDataSetChanged();
    }

    public ammsHomeType2Fragment homeFragment;
    @Override
    public int getItemViewType(int position) {
        // The row kind comes from the data itself, so whoever builds the list decides where the
        // menu, filter and header rows appear by setting each bean's view type.
        return mData.get(position).getViewType();
    }



    @Override
    public ammsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types that match none of the three special values fall through to the base class's
        // goods-cell layout.
        if (viewType == VIEW_TYPE_MENU) {
            View view = View.inflate(mContext, R.layout.ammslayout_type_commodity, null);
            return new ammsViewHolder(mContext, view);
        } else if (viewType == VIEW_TYPE_FILTER) {
            View view = View.inflate(mContext, R.layout.ammslayout_commodity_filter_new, null);
            return new ammsViewHolder(mContext, view);
        } else if (viewType == VIEW_TYPE_HEADER) {
            // The header is inflated against the parent without attaching it, so its root gets
            // RecyclerView layout params, which convert later casts and resizes.
            View view = LayoutInflater.from(mContext).inflate(R.layout.ammslayout_head_goods_top, parent, false);
            return new ammsViewHolder(mContext, view);
        }else {
            View view = View.inflate(mContext, getLayoutByType(), null);
            return new ammsViewHolder(mContext, view);
        }

    }

    @Override
    public void convert(ammsViewHolder holder, ammsCommodityInfoBean commodityInfoBean) {
        // Each branch re-reads the type from the holder's adapter position, so the same data bean
        // can be bound as any row kind its view type says.
        if (getItemViewType(holder.getAdapterPosition()) == VIEW_TYPE_MENU) {
            ammsMenuGroupPageView view = holder.getView(R.id.mg_type_commodity);
            // With no menu data the page view is not updated and keeps whatever it showed before.
            if (menuGroups != null && menuGroups.size() > 0) {
                view.setMenuDatas(menuGroups, new ammsMenuGroupView.MenuGroupViewListener() {
                    @Override
                    public void onItemClick(int position, ammsMenuGroupBean menuBean) {
                        ammsPageManager.openCommodityType(mContext, menuBean.getSubType(), menuBean.getLabel());
                    }
                });
            }
        } else if (getItemViewType(holder.getAdapterPosition()) == VIEW_TYPE_HEADER) {
            View rootView = holder.getView(R.id.fl_top_root);
            ammsShipCustomViewPager shipViewPager = holder.getView(R.id.shipViewPager);

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            // Hiding alone would still leave the row's space in the grid, so the params are also
            // shrunk to 0 by 0; a later non-empty list restores wrap-content height and full
            // width.
            if (adList == null || adList.size() == 0) {
                rootView.setVisibility(View.GONE);
                layoutParams.height = 0;
                layoutParams.width = 0;
                rootView.setLayoutParams(layoutParams);
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                rootView.setVisibility(View.VISIBLE);
                rootView.setLayoutParams(layoutParams);
                // Each tap copies the tapped ad's fields into a new commodity bean and opens the
                // details page with it.
                shipViewPager.setImageResources(adList, new ammsShipCustomViewPager.ImageCycleViewListener() {
                    @Override
                    public void onItemClick(int position, View imageView) {
                        ammsAdListEntity.ListBean listBean = adList.get(position);
                        // A null entry at the tapped position is ignored, so nothing opens.
                        if (listBean == null) {
                            return;
                        }
                        ammsCommodityInfoBean commodityInfoBean = new ammsCommodityInfoBean();
                        commodityInfoBean.setCommodityId(listBean.getOrigin_id());
                        commodityInfoBean.setBiz_scene_id(listBean.getBiz_scene_id());
                        commodityInfoBean.setName(listBean.getTitle());
                        commodityInfoBean.setSubTitle(listBean.getSub_title());
                        commodityInfoBean.setPicUrl(ammsPicSizeUtils.resizeDefault(listBean.getImage()));
                        commodityInfoBean.setBrokerage(listBean.getFan_price());
                        commodityInfoBean.setFan_price_share(listBean.getFan_price_share());
                        commodityInfoBean.setSubsidy_price(listBean.getSubsidy_price());
                        commodityInfoBean.setIntroduce(listBean.getIntroduce());
                        commodityInfoBean.setCoupon(listBean.getCoupon_price());
                        commodityInfoBean.setOriginalPrice(listBean.getOrigin_price());
                        commodityInfoBean.setRealPrice(listBean.getFinal_price());
                        commodityInfoBean.setSalesNum(listBean.getSales_num());
                        commodityInfoBean.setWebType(listBean.getType());
                        commodityInfoBean.setIs_pg(listBean.getIs_pg());
                        commodityInfoBean.setIs_lijin(listBean.getIs_lijin());
                        commodityInfoBean.setSubsidy_amount(listBean.getSubsidy_amount());
                        commodityInfoBean.setStoreName(listBean.getShop_title());
                        commodityInfoBean.setStoreId(listBean.getShop_id());
                        // Coupon start and end times are formatted through the date helper before
                        // they are stored on the bean.
                        commodityInfoBean.setCouponStartTime(ammsDateUtils.formatTime(listBean.getCoupon_start_time()));
                        commodityInfoBean.setCouponEndTime(ammsDateUtils.formatTime(listBean.getCoupon_end_time()));
                        commodityInfoBean.setCouponUrl(listBean.getCoupon_link());
                        commodityInfoBean.setActivityId(listBean.getCoupon_id());

                        ammsUpgradeEarnMsgBean upgradeMsg = listBean.getUpgrade_earn_msg();
                        // Upgrade-earning fields are copied only when the ad has that block;
                        // otherwise they are left at the new bean's defaults.
                        if (upgradeMsg != null) {
                            commodityInfoBean.setUpgrade_go(upgradeMsg.getGo());
                            commodityInfoBean.setUpgrade_money(upgradeMsg.getMoney());
                            commodityInfoBean.setUpgrade_msg(upgradeMsg.getMsg());
                            commodityInfoBean.setNative_url(upgradeMsg.getNative_url());
                        }

                        ammsPageManager.openCommodityDetailsInfo(mContext, commodityInfoBean.getCommodityId(), commodityInfoBean, false);

                    }
                });
            }
        } else if (getItemViewType(holder.getAdapterPosition()) == VIEW_TYPE_FILTER) {
            ammsFilterView filterZongheView = holder.getView(R.id.filter_item_zonghe);
            final ammsFilterView filterSalesView = holder.getView(R.id.filter_item_sales);
            final ammsFilterView filterPriceView = holder.getView(R.id.filter_item_price);

            // 2/3: sales down/up, 4/5: price up/down, otherwise the overall sort
            switch (sortType) {
                // Views are set from sortType on every bind, so a call to setSortType followed by
                // a refresh redraws the bar from the shared value.
                case 3:
                    filterZongheView.setStateNormal();
                    filterSalesView.setStateUp();
                    filterPriceView.setStateNormal();
                    break;
                case 2:
                    filterZongheView.setStateNormal();
                    filterSalesView.setStateDown();
                    filterPriceView.setStateNormal();
                    break;
                case 4:
                    filterZongheView.setStateNormal();
                    filterSalesView.setStateNormal();
                    filterPriceView.setStateUp();
                    break;
                case 5:
                    filterZongheView.setStateNormal();
                    filterSalesView.setStateNormal();
                    filterPriceView.setStateDown();
                    break;
                default:
                    filterZongheView.setStateDown();
                    filterSalesView.setStateNormal();
                    filterPriceView.setStateNormal();
                    break;
            }
            // Tapping the overall filter leaves sortType unchanged and only hands the view to the
            // listener, if one is registered; any change of order is up to the listener.
            filterZongheView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (filterListener != null) {
                        filterListener.onFilterClick(filterZongheView);
                    }
                }
            });
            filterSalesView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The other two filters are reset first, so only one filter shows a direction
                    // at a time.
                    filterZongheView.setStateNormal();
                    filterPriceView.setStateNormal();

                    // Repeated taps toggle 2 and 3; coming from any other code, the first tap
                    // gives 2 (sales down).
                    if (sortType == 2) {
                        sortType = 3;
                        filterSalesView.setStateUp();
                    } else {
                        sortType = 2;
                        filterSalesView.setStateDown();
                    }

                    // The fragment supplied at construction is called directly, so it must be
                    // non-null when the filter row is tapped.
                    homeFragment.setSortInfo(sortType);
                }

            });
            filterPriceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    filterZongheView.setStateNormal();
                    filterSalesView.setStateNormal();

                    // Repeated taps toggle 5 and 4; coming from any other code, the first tap
                    // gives 5 (price down).
                    if (sortType == 5) {
                        sortType = 4;
                        filterPriceView.setStateUp();
                    } else {
                        sortType = 5;
                        filterPriceView.setStateDown();
                    }

                    homeFragment.setSortInfo(sortType);
                }
            });
        } else {
            // All remaining types are ordinary goods cells bound by the base class, which also
            // receives the view type.
            initData(holder, commodityInfoBean, getItemViewType(holder.getAdapterPosition()));
        }
    }

    /**
     * No refresh is triggered; the new menu data is shown only when the menu row is next bound.
     */
    public void setMenuGroups(List<ammsMenuGroupBean> menuGroups) {
        this.menuGroups = menuGroups;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
        // Refreshing rebinds the filter row so that its arrows match the new sort code.
        notifyDataSetChanged();
    }

    public void applySpanSizeLookup(GridLayoutManager gridLayoutManager) {
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int type = getItemViewType(position);
                // Menu, filter and header rows take a fixed 2 spans, so they fill the width only
                // when the grid has 2 columns; goods cells use the base class's getSpanCount.
                if (type == VIEW_TYPE_MENU || type == VIEW_TYPE_FILTER || type == VIEW_TYPE_HEADER) {
                    return 2;
                } else {
                    return getSpanCount();
                }
            }
        });
    }

    /**
     * Pass null to clear the listener; the overall filter's tap handler checks for null.
     */
    public void setOnFilterListener(OnFilterListener filterListener) {
        this.filterListener = filterListener;
    }
}
