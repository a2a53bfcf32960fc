package com.ixvavel.app.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.ammsDYHotEntity;
import com.ixvavel.app.entity.ammsNewCrazyBuyDYEntity;
import com.ixvavel.app.entity.ammsNewCrazyBuyListEntity;
import com.ixvavel.app.entity.classify.ammsCommodityClassifyEntity;
import com.ixvavel.app.manager.ammsNetApi;
import com.ixvavel.app.ui.homePage.fragment.ammsBaseNewCrazyBuySubFragment;
import com.ixvavel.app.ui.newHomePage.ammsDySortListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 抖音榜单：一种榜单（sort_id 1 实时、4 全天、3 7日、2 30日）按分类分页
 */
public class ammsDyHotSaleSubFragment extends ammsBaseNewCrazyBuySubFragment {
    private static final String ARG_DARK_STYLE = "DARK_STYLE";
    public static final int PAGE_SIZE = 10;
    public String cateId = "";
    public ammsDySortListAdapter sortListAdapter;

    public static ammsDyHotSaleSubFragment newInstance(int sortId, boolean darkStyle) {
        ammsDyHotSaleSubFragment fragment = new ammsDyHotSaleSubFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PLATFORM, 4);
        args.putString(ARG_RANK_TYPE, String.valueOf(sortId));
        args.putBoolean(ARG_DARK_STYLE, darkStyle);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(View view) {
        super.initView(view);
        mFlClassic.setVisibility(View.GONE);
        mRecyclerViewSort.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        sortListAdapter = new ammsDySortListAdapter(new ArrayList<ammsCommodityClassifyEntity.BigCommodityInfo>(), getArguments() != null && getArguments().getBoolean(ARG_DARK_STYLE));
        mRecyclerViewSort.setAdapter(sortListAdapter);
        sortListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ammsCommodityClassifyEntity.BigCommodityInfo item = (ammsCommodityClassifyEntity.BigCommodityInfo) adapter.getItem(position);
                if (item == null || position == sortListAdapter.getSelectedPosition()) {
                    return;
                }
                cateId = item.getId();
                sortListAdapter.setSelectedPosition(position);
                showProgressDialog();
                helper.setPageIndex(1);
                getHttpData(1);
            }
        });
        requestCategories();
    }

    public final void requestCategories() {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getDouyinRankCategories("").enqueue(new ammsNewSimpleHttpCallback<ammsDYHotEntity>(mContext) {
            @Override
            public void onEntityReceived(ammsDYHotEntity entity) {
                super.onEntityReceived(entity);
                if (entity.getData() == null || mViewTopSort == null) {
                    return;
                }
                List<ammsCommodityClassifyEntity.BigCommodityInfo> list = new ArrayList<>();
                list.add(new ammsCommodityClassifyEntity.BigCommodityInfo("", "全部"));
                for (ammsDYHotEntity.DYHotItemEntity item : entity.getData()) {
                    list.add(new ammsCommodityClassifyEntity.BigCommodityInfo(item.getCat_id(), item.getCat_name()));
                }
                mViewTopSort.setVisibility(View.VISIBLE);
                sortListAdapter.setNewData(list);
            }
        });
    }

    @Override
    public void getHttpData(int pageNum) {
        ammsNetManager.getInstance().createService(ammsNetApi.class).getDouyinRankList(cateId, mRankType, pageNum, PAGE_SIZE)
                .enqueue(new ammsNewSimpleHttpCallback<ammsNewCrazyBuyDYEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        dismissProgressDialog();
                        helper.onLoadError(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsNewCrazyBuyDYEntity entity) {
                        super.onEntityReceived(entity);
                        dismissProgressDialog();
                        List<ammsNewCrazyBuyListEntity> goodsList = new ArrayList<>();
                        if (entity.getList() != null) {
                            for (ammsNewCrazyBuyDYEntity.ListBean listBean : entity.getList()) {
                                ammsNewCrazyBuyListEntity goods = new ammsNewCrazyBuyListEntity();
                                goods.setOrigin_id(listBean.getOrigin_id());
                                goods.setTitle(listBean.getTitle());
                                goods.setSub_title(listBean.getSub_title());
                                goods.setImage(listBean.getImage());
                                goods.setIntroduce(listBean.getIntroduce());
                                goods.setFan_price(listBean.getFan_price());
                                goods.setFan_price_share(listBean.getFan_price_share());
                                goods.setSubsidy_price(listBean.getSubsidy_price());
                                goods.setCoupon_price(listBean.getCoupon_price());
                                goods.setOrigin_price(listBean.getOrigin_price());
                                goods.setFinal_price(listBean.getFinal_price());
                                goods.setSales_num(listBean.getSales_num());
                                goods.setType(listBean.getType());
                                goods.setIs_lijin(listBean.getIs_lijin());
                                goods.setSubsidy_amount(listBean.getSubsidy_amount());
                                goods.setIs_collect(listBean.getIs_collect());
                                goods.setShop_title(listBean.getShop_title());
                                goods.setShop_id(listBean.getSeller_id());
                                goods.setCoupon_link(listBean.getCoupon_link());
                                goods.setCoupon_start_time(listBean.getCoupon_start_time());
                                goods.setCoupon_end_time(listBean.getCoupon_end_time());
                                goods.setIs_custom(listBean.getIs_custom());
                                goods.setUpgrade_earn_msg(listBean.getUpgrade_earn_msg());
                                goods.setCoupon_id(listBean.getCoupon_id());
                                goodsList.add(goods);
                            }
                        }
                        helper.onLoadSuccess(goodsList);
                    }
                });
    }
}
