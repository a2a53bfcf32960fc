package com.ixvavel.app.ui.homePage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.base.ammsBasePageFragment;
import com.belrovio.entity.ammsBaseEntity;
import com.belrovio.entity.ammsCommodityInfoBean;
import com.belrovio.util.ammsColorUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.belrovio.widget.ammsEmptyView;
import com.belrovio.widget.ammsRoundGradientTextView2;
import com.belrovio.widget.ammsShipRefreshLayout;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.ammsSearchDYEntity;
import com.ixvavel.app.entity.ammsSearchKaolaEntity;
import com.ixvavel.app.entity.ammsSearchKuaiShouEntity;
import com.ixvavel.app.entity.ammsSearchSuningCommodityListEntity;
import com.ixvavel.app.entity.commodity.ammsSearchInstationCommodityListEntity;
import com.ixvavel.app.entity.commodity.ammsSearchJDCommodityListEntity;
import com.ixvavel.app.entity.commodity.ammsSearchPDDCommodityListEntity;
import com.ixvavel.app.entity.commodity.ammsSearchTBCommodityListEntity;
import com.ixvavel.app.entity.commodity.ammsSearchVipshipCommodityListEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.manager.ammsPopWindowManager;
import com.ixvavel.app.ui.homePage.adapter.ammsSearchResultCommodityAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索结果：一个平台（type 1/2 淘宝 3 京东 4 拼多多 9 唯品会 11 考拉 12 苏宁 22 快手 25 抖音，其余为站内）的商品。
 * 排序 sort: 0综合,2销量降序,3销量升序,4价格升序,5价格降序,6佣金比例由高到低,7佣金比例由低到高
 */
public class ammsCommoditySearchResultFragment extends ammsBasePageFragment {
    private static final String ARG_TYPE = "TYPE";
    private static final String ARG_KEYWORD = "KEYWORD";
    public static final int SORT_DEFAULT = 0;
    public static final int SORT_SALES_DOWN = 2;
    public static final int SORT_SALES_UP = 3;
    public static final int SORT_PRICE_UP = 4;
    public static final int SORT_PRICE_DOWN = 5;
    public static final int SORT_COMMISSION_HIGH = 6;
    public static final int SORT_COMMISSION_LOW = 7;
    public static final int PAGE_SIZE = 10;
    /**
     * 拼多多百亿补贴活动标签、京东自营标识
     */
    public static final String PDD_BILLION_SUBSIDY_TAG = "7";
    public static final String JD_OWNER_SELF = "g";

    public TextView filter_item_zonghe;
    public TextView filter_item_sales;
    public ImageView cddvItemSales;
    public LinearLayout llFilterItemSales;
    public TextView filter_item_price;
    public ImageView cddvItemPrice;
    public LinearLayout llFilterItemPrice;
    public CheckBox checkbox_change_viewStyle;
    public LinearLayout filterItemChangeViewStyle;
    public LinearLayout llCommodityFilter;
    public ImageView iv_filter_coupon;
    public LinearLayout ll_filter_coupon;
    public RecyclerView myRecyclerView;
    public ammsEmptyView pageLoading;
    public ammsShipRefreshLayout refreshLayout;
    public TextView tvSortAll;
    public TextView tvSortCommissionPerHigh;
    public TextView tvSortCommissionPerLow;
    public LinearLayout llAllSort;
    public TextView tv_filter_coupon;
    public View ll_anim_sort;
    public RelativeLayout rl_root;
    public ImageView iv_sort_zh;
    public TextView filter_item_filtrate;
    public View ll_filter_item_filtrate;
    public View view_pdd_billion_subsidy;
    public ammsRoundGradientTextView2 tvPddBillionSubsidy;
    public ImageView iv_pdd_billion_subsidy_checked;
    public View ll_filter_jd_owen;
    public TextView tv_filter_jd_owen;
    public View iv_filter_jd_owen;
    public View view_ext;
    public View ll_filter_zh;

    public int type;
    public String keyword = "";
    public boolean needSearch = true;
    public int sortMode = SORT_DEFAULT;
    public boolean couponOnly;
    public boolean pddBillionSubsidy;
    public boolean jdOwner;
    public ammsPopWindowManager.CommoditySearchFilterConditionBean filterBean = new ammsPopWindowManager.CommoditySearchFilterConditionBean("", "", 0, 1);
    public int page = 1;
    private int searchSeq;
    public List<ammsCommodityInfoBean> commodityList = new ArrayList<>();
    public ammsSearchResultCommodityAdapter adapter;

    public static ammsCommoditySearchResultFragment newInstance(int type, String keyword) {
        ammsCommoditySearchResultFragment fragment = new ammsCommoditySearchResultFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        args.putString(ARG_KEYWORD, keyword);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            type = getArguments().getInt(ARG_TYPE);
            keyword = ammsStringUtils.nullToEmpty(getArguments().getString(ARG_KEYWORD));
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.ammsfragment_commodity_search_result;
    }

    @Override
    public void initView(View view) {
        boolean taobao = type == 1 || type == 2;
        ll_filter_item_filtrate.setVisibility(taobao ? View.VISIBLE : View.GONE);
        view_pdd_billion_subsidy.setVisibility(type == 4 ? View.VISIBLE : View.GONE);
        ll_filter_jd_owen.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        view_ext.setVisibility(type == 3 || type == 4 ? View.VISIBLE : View.GONE);
        ll_anim_sort.setVisibility(View.GONE);
        llAllSort.setVisibility(View.GONE);

        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        myRecyclerView.setLayoutManager(layoutManager);
        adapter = new ammsSearchResultCommodityAdapter(mContext, commodityList);
        adapter.applySpanSizeLookup(layoutManager);
        myRecyclerView.setAdapter(adapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout layout) {
                page = 1;
                requestData();
            }
        });
        refreshFilterViews();
    }

    @Override
    public void lazyInitData() {
        if (needSearch) {
            search();
        }
    }

    /**
     * 设置关键字；当前可见或要求立即搜索时马上搜索，否则等页面可见时再搜
     */
    public void setKeyword(String keyword, boolean searchNow) {
        this.keyword = ammsStringUtils.nullToEmpty(keyword);
        needSearch = true;
        if (isViewInitiated && (searchNow || getUserVisibleHint())) {
            search();
        }
    }

    public void toggleItemViewStyle(boolean isGrid) {
        if (checkbox_change_viewStyle != null) {
            checkbox_change_viewStyle.setChecked(isGrid);
            adapter.setLayoutMode(isGrid);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.ll_filter_zh) {
            boolean show = ll_anim_sort.getVisibility() != View.VISIBLE;
            ll_anim_sort.setVisibility(show ? View.VISIBLE : View.GONE);
            llAllSort.setVisibility(show ? View.VISIBLE : View.GONE);
            return;
        }
        if (id == R.id.ll_all_sort) {
            ll_anim_sort.setVisibility(View.GONE);
            llAllSort.setVisibility(View.GONE);
            return;
        }
        if (id == R.id.filter_item_change_viewStyle) {
            toggleItemViewStyle(!checkbox_change_viewStyle.isChecked());
            return;
        }
        if (id == R.id.ll_filter_item_filtrate) {
            ammsPopWindowManager.newInstance(mContext).createCommoditySearchFilterPopup(llCommodityFilter, filterBean, new ammsPopWindowManager.CommoditySearchFilterPopOnClickListener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm(ammsPopWindowManager.CommoditySearchFilterConditionBean result) {
                    filterBean = result;
                    refreshFilterViews();
                    search();
                }
            });
            return;
        }
        if (id == R.id.tv_sort_all) {
            sortMode = SORT_DEFAULT;
        } else if (id == R.id.tv_sort_commission_per_high) {
            sortMode = SORT_COMMISSION_HIGH;
        } else if (id == R.id.tv_sort_commission_per_low) {
            sortMode = SORT_COMMISSION_LOW;
        } else if (id == R.id.ll_filter_item_sales) {
            sortMode = sortMode == SORT_SALES_DOWN ? SORT_SALES_UP : SORT_SALES_DOWN;
        } else if (id == R.id.ll_filter_item_price) {
            sortMode = sortMode == SORT_PRICE_UP ? SORT_PRICE_DOWN : SORT_PRICE_UP;
        } else if (id == R.id.ll_filter_coupon) {
            couponOnly = !couponOnly;
        } else if (id == R.id.tv_pdd_billion_subsidy) {
            pddBillionSubsidy = !pddBillionSubsidy;
            adapter.setHighlightMode(pddBillionSubsidy);
        } else if (id == R.id.ll_filter_jd_owen) {
            jdOwner = !jdOwner;
        }
        ll_anim_sort.setVisibility(View.GONE);
        llAllSort.setVisibility(View.GONE);
        refreshFilterViews();
        search();
    }

    public final void refreshFilterViews() {
        int normal = ammsColorUtils.parseColorOrDefault("#666666");
        int selected = ammsColorUtils.parseColorOrDefault("#F15252");
        boolean zh = sortMode == SORT_DEFAULT || sortMode == SORT_COMMISSION_HIGH || sortMode == SORT_COMMISSION_LOW;
        filter_item_zonghe.setText(sortMode == SORT_COMMISSION_HIGH ? "佣金比例由高到低" : sortMode == SORT_COMMISSION_LOW ? "佣金比例由低到高" : "综合");
        filter_item_zonghe.setTextColor(zh ? selected : normal);
        tvSortAll.setTextColor(sortMode == SORT_DEFAULT ? selected : normal);
        tvSortCommissionPerHigh.setTextColor(sortMode == SORT_COMMISSION_HIGH ? selected : normal);
        tvSortCommissionPerLow.setTextColor(sortMode == SORT_COMMISSION_LOW ? selected : normal);
        boolean sales = sortMode == SORT_SALES_DOWN || sortMode == SORT_SALES_UP;
        filter_item_sales.setTextColor(sales ? selected : normal);
        cddvItemSales.setSelected(sales);
        cddvItemSales.setRotation(sortMode == SORT_SALES_UP ? 180 : 0);
        boolean price = sortMode == SORT_PRICE_UP || sortMode == SORT_PRICE_DOWN;
        filter_item_price.setTextColor(price ? selected : normal);
        cddvItemPrice.setSelected(price);
        cddvItemPrice.setRotation(sortMode == SORT_PRICE_UP ? 180 : 0);
        tv_filter_coupon.setTextColor(couponOnly ? selected : normal);
        iv_filter_coupon.setSelected(couponOnly);
        boolean filtrate = !TextUtils.isEmpty(filterBean.getMinPrice()) || !TextUtils.isEmpty(filterBean.getMaxPrice())
                || filterBean.getPinkageType() == 1 || filterBean.getShopType() == 2;
        filter_item_filtrate.setTextColor(filtrate ? selected : normal);
        iv_pdd_billion_subsidy_checked.setVisibility(pddBillionSubsidy ? View.VISIBLE : View.GONE);
        tv_filter_jd_owen.setTextColor(jdOwner ? selected : normal);
        iv_filter_jd_owen.setVisibility(jdOwner ? View.VISIBLE : View.GONE);
    }

    public final void search() {
        needSearch = false;
        page = 1;
        searchSeq++;
        myRecyclerView.scrollToPosition(0);
        if (TextUtils.isEmpty(keyword)) {
            adapter.setDataList(new ArrayList<ammsCommodityInfoBean>());
            pageLoading.setErrorCode(5007, "请输入关键字");
            return;
        }
        pageLoading.onLoading();
        requestData();
    }

    /**
     * 按当前页、排序与筛选请求该平台的搜索接口
     */
    public final void requestData() {
        ammsNetApi api = ammsNetManager.getInstance().createService(ammsNetApi.class);
        int coupon = couponOnly ? 1 : 0;
        switch (type) {
            case 1:
            case 2:
                api.fullSearch(keyword, sortMode, "", page, coupon, 0, filterBean.getMinPrice(), filterBean.getMaxPrice(),
                        filterBean.getShopType() == 2 ? 2 : 1, filterBean.getPinkageType(), "", 1)
                        .enqueue(new SearchCallback<ammsSearchTBCommodityListEntity>() {
                            @Override
                            public List<ammsCommodityInfoBean> toCommodities(ammsSearchTBCommodityListEntity entity) {
                                List<ammsCommodityInfoBean> list = new ArrayList<>();
                                if (entity.getList() != null) {
                                    for (ammsSearchTBCommodityListEntity.CommodityInfo item : entity.getList()) {
                                        ammsCommodityInfoBean bean = newBean(item.getOrigin_id(), item.getTitle(), item.getImage(), item.getType(),
                                                item.getQuan_price(), item.getCoupon_price(), item.getOrigin_price(), item.getSales_num(),
                                                item.getFan_price(), item.getFan_price_share(), item.getShop_title());
                                        bean.setSearch_id(item.getSearch_id());
                                        bean.setBiz_scene_id(item.getBiz_scene_id());
                                        bean.setStoreId(item.getShop_id());
                                        bean.setCouponUrl(item.getQuan_link());
                                        bean.setActivityId(item.getQuan_id());
                                        bean.setIs_lijin(item.getIs_lijin());
                                        bean.setIs_video(String.valueOf(item.getIs_video()));
                                        list.add(bean);
                                    }
                                }
                                return list;
                            }
                        });
                break;
            case 3:
                api.jdSearch("", jdOwner ? JD_OWNER_SELF : "", keyword, sortMode, page, coupon, 0, 0)
                        .enqueue(new SearchCallback<ammsSearchJDCommodityListEntity>() {
                            @Override
                            public List<ammsCommodityInfoBean> toCommodities(ammsSearchJDCommodityListEntity entity) {
                                List<ammsCommodityInfoBean> list = new ArrayList<>();
                                if (entity.getList() != null) {
                                    for (ammsSearchJDCommodityListEntity.CommodityInfo item : entity.getList()) {
                                        ammsCommodityInfoBean bean = newBean(item.getOrigin_id(), item.getTitle(), item.getImage(), item.getType(),
                                                item.getQuan_price(), item.getCoupon_price(), item.getOrigin_price(), item.getSales_num(),
                                                item.getFan_price(), item.getFan_price_share(), item.getShop_title());
                                        bean.setSearch_id(item.getSearch_id());
                                        bean.setBiz_scene_id(item.getBiz_scene_id());
                                        bean.setStoreId(item.getShop_id());
                                        bean.setCouponUrl(item.getQuan_link());
                                        bean.setOwner(item.getOwner());
                                        bean.setDiscount(item.getDiscount());
                                        bean.setIs_lijin(item.getIs_lijin());
                                        list.add(bean);
                                    }
                                }
                                return list;
                            }
                        });
                break;
            case 4:
                api.pddSearch("", pddBillionSubsidy ? PDD_BILLION_SUBSIDY_TAG : "", keyword, sortMode, page, coupon, 0)
                        .enqueue(new SearchCallback<ammsSearchPDDCommodityListEntity>() {
                            @Override
                            public List<ammsCommodityInfoBean> toCommodities(ammsSearchPDDCommodityListEntity entity) {
                                List<ammsCommodityInfoBean> list = new ArrayList<>();
                                if (entity.getList() != null) {
                                    for (ammsSearchPDDCommodityListEntity.CommodityInfo item : entity.getList()) {
                                        ammsCommodityInfoBean bean = newBean(item.getOrigin_id(), item.getTitle(), item.getImage(), item.getType(),
                                                item.getQuan_price(), item.getCoupon_price(), item.getOrigin_price(), item.getSales_num(),
                                                item.getFan_price(), item.getFan_price_share(), item.getShop_title());
                                        bean.setSearch_id(item.getSearch_id());
                                        bean.setBiz_scene_id(item.getBiz_scene_id());
                                        bean.setStoreId(item.getShop_id());
                                        bean.setCouponUrl(item.getQuan_link());
                                        bean.setActivityId(item.getQuan_id());
                                        bean.setDiscount(item.getDiscount());
                                        bean.setIs_lijin(item.getIs_lijin());
                                        list.add(bean);
                                    }
                                }
                                return list;
                            }
                        });
                break;
            case 9:
                api.vipFullSearch("", keyword, sortMode, page)
                        .enqueue(new SearchCallback<ammsSearchVipshipCommodityListEntity>() {
                            @Override
                            public List<ammsCommodityInfoBean> toCommodities(ammsSearchVipshipCommodityListEntity entity) {
                                List<ammsCommodityInfoBean> list = new ArrayList<>();
                                if (entity.getList() != null) {
                                    for (ammsSearchVipshipCommodityListEntity.CommodityInfo item : entity.getList()) {
                                        ammsCommodityInfoBean bean = newBean(item.getOrigin_id(), item.getTitle(), item.getImage(), item.getType(),
                                                item.getQuan_price(), item.getCoupon_price(), item.getOrigin_price(), item.getSales_num(),
                                                item.getFan_price(), item.getFan_price_share(), item.getShop_title());
                                        bean.setSearch_id(item.getSearch_id());
                                        bean.setBiz_scene_id(item.getBiz_scene_id());
                                        bean.setStoreId(item.getShop_id());
                                        bean.setCouponUrl(item.getQuan_link());
                                        bean.setDiscount(item.getDiscount());
                                        bean.setIs_lijin(item.getIs_lijin());
                                        list.add(bean);
                                    }
                                }
                                return list;
                            }
                        });
                break;
            case 11:
                api.searchKaolaGoods("", keyword, sortMode, 0, 0, page, PAGE_SIZE)
                        .enqueue(new SearchCallback<ammsSearchKaolaEntity>() {
                            @Override
                            public List<ammsCommodityInfoBean> toCommodities(ammsSearchKaolaEntity entity) {
                                List<ammsCommodityInfoBean> list = new ArrayList<>();
                                if (entity.getList() != null) {
                                    for (ammsSearchKaolaEntity.ListBean item : entity.getList()) {
                                        ammsCommodityInfoBean bean = newBean(item.getOrigin_id(), item.getTitle(), item.getImage(), item.getType(),
                                                item.getCoupon_price(), item.getMember_price(), item.getOrigin_price(), item.getMonth_sales(),
                                                item.getFan_price(), item.getFan_price_share(), item.getShop_title());
                                        bean.setBiz_scene_id(item.getBiz_scene_id());
                                        bean.setStoreId(item.getSeller_id());
                                        bean.setCouponUrl(item.getCoupon_link());
                                        bean.setMember_price(item.getMember_price());
                                        bean.setIs_lijin(item.getIs_lijin());
                                        list.add(bean);
                                    }
                                }
                                return list;
                            }
                        });
                break;
            case 12:
                api.searchSuningCommodity("", keyword, sortMode, coupon, page, PAGE_SIZE)
                        .enqueue(new SearchCallback<ammsSearchSuningCommodityListEntity>() {
                            @Override
                            public List<ammsCommodityInfoBean> toCommodities(ammsSearchSuningCommodityListEntity entity) {
                                List<ammsCommodityInfoBean> list = new ArrayList<>();
                                if (entity.getList() != null) {
                                    for (ammsSearchSuningCommodityListEntity.ListBean item : entity.getList()) {
                                        ammsCommodityInfoBean bean = newBean(item.getOrigin_id(), item.getTitle(), item.getImage(), item.getType(),
                                                item.getCoupon_price(), item.getFinal_price(), item.getOrigin_price(), item.getMonth_sales(),
                                                item.getFan_price(), item.getFan_price_share(), item.getShop_title());
                                        bean.setBiz_scene_id(item.getBiz_scene_id());
                                        bean.setStoreId(item.getSeller_id());
                                        bean.setCouponUrl(item.getCoupon_link());
                                        bean.setIs_lijin(item.getIs_lijin());
                                        list.add(bean);
                                    }
                                }
                                return list;
                            }
                        });
                break;
            case 22:
                api.searchKuaishouGoods(keyword, sortMode, PAGE_SIZE, String.valueOf(page))
                        .enqueue(new SearchCallback<ammsSearchKuaiShouEntity>() {
                            @Override
                            public List<ammsCommodityInfoBean> toCommodities(ammsSearchKuaiShouEntity entity) {
                                List<ammsCommodityInfoBean> list = new ArrayList<>();
                                if (entity.getList() != null) {
                                    for (ammsSearchKuaiShouEntity.ListBean item : entity.getList()) {
                                        ammsCommodityInfoBean bean = newBean(item.getOrigin_id(), item.getTitle(), item.getImage(), item.getType(),
                                                item.getCoupon_price(), item.getFinal_price(), item.getOrigin_price(), item.getSales_num(),
                                                item.getFan_price(), item.getFan_price_share(), item.getShop_title());
                                        bean.setBiz_scene_id(item.getBiz_scene_id());
                                        bean.setStoreId(item.getSeller_id());
                                        bean.setCouponUrl(item.getCoupon_link());
                                        bean.setIs_lijin(item.getIs_lijin());
                                        list.add(bean);
                                    }
                                }
                                return list;
                            }
                        });
                break;
            case 25:
                api.searchDouyinGoods(keyword, sortMode, PAGE_SIZE, String.valueOf(page))
                        .enqueue(new SearchCallback<ammsSearchDYEntity>() {
                            @Override
                            public List<ammsCommodityInfoBean> toCommodities(ammsSearchDYEntity entity) {
                                List<ammsCommodityInfoBean> list = new ArrayList<>();
                                if (entity.getList() != null) {
                                    for (ammsSearchDYEntity.ListBean item : entity.getList()) {
                                        ammsCommodityInfoBean bean = newBean(item.getOrigin_id(), item.getTitle(), item.getImage(), item.getType(),
                                                item.getCoupon_price(), item.getFinal_price(), item.getOrigin_price(), item.getSales_num(),
                                                item.getFan_price(), item.getFan_price_share(), item.getShop_title());
                                        bean.setBiz_scene_id(item.getBiz_scene_id());
                                        bean.setStoreId(item.getSeller_id());
                                        bean.setCouponUrl(item.getCoupon_link());
                                        bean.setIs_lijin(item.getIs_lijin());
                                        list.add(bean);
                                    }
                                }
                                return list;
                            }
                        });
                break;
            default:
                api.fullSearch(keyword, sortMode, "", page, coupon, 0, "", "", type, 0, "", 1)
                        .enqueue(new SearchCallback<ammsSearchInstationCommodityListEntity>() {
                            @Override
                            public List<ammsCommodityInfoBean> toCommodities(ammsSearchInstationCommodityListEntity entity) {
                                List<ammsCommodityInfoBean> list = new ArrayList<>();
                                if (entity.getList() != null) {
                                    for (ammsSearchInstationCommodityListEntity.CommodityInfo item : entity.getList()) {
                                        ammsCommodityInfoBean bean = newBean(item.getOrigin_id(), item.getTitle(), item.getImage(), item.getType(),
                                                item.getQuan_price(), item.getCoupon_price(), item.getOrigin_price(), item.getSales_num(),
                                                item.getFan_price(), "", item.getShop_title());
                                        bean.setStoreId(item.getShop_id());
                                        bean.setCouponUrl(item.getQuan_link());
                                        bean.setActivityId(item.getQuan_id());
                                        bean.setIs_video(String.valueOf(item.getIs_video()));
                                        list.add(bean);
                                    }
                                }
                                return list;
                            }
                        });
                break;
        }
    }

    public static ammsCommodityInfoBean newBean(String originId, String title, String image, int webType, String coupon, String realPrice,
                                                String originalPrice, String salesNum, String brokerage, String fanPriceShare, String storeName) {
        ammsCommodityInfoBean bean = new ammsCommodityInfoBean();
        bean.setCommodityId(originId);
        bean.setName(title);
        bean.setPicUrl(image);
        bean.setWebType(webType);
        bean.setCoupon(coupon);
        bean.setRealPrice(realPrice);
        bean.setOriginalPrice(originalPrice);
        bean.setSalesNum(salesNum);
        bean.setBrokerage(brokerage);
        bean.setFan_price_share(fanPriceShare);
        bean.setStoreName(storeName);
        return bean;
    }

    /**
     * 各平台结果转成商品后统一显示：第一页替换，之后追加
     */
    public abstract class SearchCallback<T extends ammsBaseEntity> extends ammsNewSimpleHttpCallback<T> {
        private final int seq = searchSeq;

        public SearchCallback() {
            super(mContext);
        }

        public abstract List<ammsCommodityInfoBean> toCommodities(T entity);

        @Override
        public void showErrorToast(int code, String msg) {
            if (refreshLayout == null) {
                return;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (seq != searchSeq) {
                return;
            }
            if (page == 1) {
                adapter.setDataList(new ArrayList<ammsCommodityInfoBean>());
                pageLoading.setErrorCode(code, msg);
            }
        }

        @Override
        public void onEntityReceived(T entity) {
            super.onEntityReceived(entity);
            if (refreshLayout == null) {
                return;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (seq != searchSeq) {
                return;
            }
            List<ammsCommodityInfoBean> list = toCommodities(entity);
            if (page == 1) {
                adapter.setDataList(list);
                if (list.isEmpty()) {
                    pageLoading.setErrorCode(5007, "没有找到相关商品");
                } else {
                    pageLoading.setVisibility(View.GONE);
                }
            } else {
                adapter.addData(list);
            }
            refreshLayout.setEnableLoadMore(list.size() >= PAGE_SIZE);
            if (!list.isEmpty()) {
                page++;
            }
        }
    }

    @Override
    public void initData() {
    }
}
