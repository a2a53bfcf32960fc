/*
 * Loads one ranking list page by page from a network endpoint and converts the items into the
 * shared list entity shown by the base class's list helper. Each response returns a request id
 * that is stored and sent with the next page request, and loading the first page clears it.
 * Failures and results both go to the helper: errors after the default toast, and successes as a
 * converted list, or null when the response has no list. Every converted item is tagged with type
 * 4.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.os.Bundle;

import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.ammsNewCrazyBuyListEntity;
import com.ixvavel.app.entity.ammsNewCrazyBuyPddEntity;
import com.ixvavel.app.manager.ammsNetApi;

import java.util.ArrayList;
import java.util.List;

public class ammsNewCrazyBuyPddSubFragment extends ammsBaseNewCrazyBuySubFragment {


    /**
     * Stores style type, platform and rank type in the arguments bundle under string keys.
     */
    public static ammsNewCrazyBuyPddSubFragment newInstance(int styleType, int platform, String rankType) {
        ammsNewCrazyBuyPddSubFragment fragment = new ammsNewCrazyBuyPddSubFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_PARAM_STYLE_TYPE", styleType);
        args.putInt("ARG_PLATFORM", platform);
        args.putString("ARG_RANK_TYPE", rankType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Continuation id from the last response, sent with the next page request.
     */
    private String requestId;

    @Override
    public void getHttpData(int page) {
        // Page 1 starts a new listing, so the id from an earlier sequence is dropped.
        if (page == 1) {
            requestId = "";
        }
        // The rank type string is converted to an int, 10 items are requested per page, and a null
        // request id is sent as an empty string.
        ammsNetManager.getInstance().createService(ammsNetApi.class).
                getPddTopGoodsList(ammsCommonUtils.parseIntOrZero(mRankType), page, 10, ammsStringUtils.nullToEmpty(requestId)).enqueue(new ammsNewSimpleHttpCallback<ammsNewCrazyBuyPddEntity>(mContext) {
            @Override
            public void showErrorToast(int code, String msg) {
                super.showErrorToast(code, msg);
                helper.onLoadError(code, msg);
            }

            @Override
            public void onEntityReceived(ammsNewCrazyBuyPddEntity pddEntity) {
                super.onEntityReceived(pddEntity);
                // Stored before the list check, so a response with no list still updates the id
                // for the next page.
                requestId = pddEntity.getRequest_id();
                List<ammsNewCrazyBuyPddEntity.ListBean> list = pddEntity.getList();
                // A missing list is reported as a successful load with null rather than as an
                // error.
                if (list == null) {
                    helper.onLoadSuccess(null);
                    return;
                }

                List<ammsNewCrazyBuyListEntity> ammsNewCrazyBuyListEntities = new ArrayList<>();
                for (ammsNewCrazyBuyPddEntity.ListBean listBean : list) {
                    ammsNewCrazyBuyListEntity ammsNewCrazyBuyListEntity = new ammsNewCrazyBuyListEntity();
                    ammsNewCrazyBuyListEntity.setOrigin_id(listBean.getOrigin_id());
                    ammsNewCrazyBuyListEntity.setTitle(listBean.getTitle());
                    ammsNewCrazyBuyListEntity.setImage(listBean.getImage());
                    ammsNewCrazyBuyListEntity.setIntroduce(listBean.getIntroduce());
                    ammsNewCrazyBuyListEntity.setFan_price(listBean.getFan_price());
                    ammsNewCrazyBuyListEntity.setFan_price_share(listBean.getFan_price_share());
                    ammsNewCrazyBuyListEntity.setSubsidy_price(listBean.getSubsidy_price());
                    // The names cross here: the entity's coupon price comes from getQuan_price,
                    // and its final price comes from getCoupon_price.
                    ammsNewCrazyBuyListEntity.setCoupon_price(listBean.getQuan_price());
                    ammsNewCrazyBuyListEntity.setOrigin_price(listBean.getOrigin_price());
                    ammsNewCrazyBuyListEntity.setFinal_price(listBean.getCoupon_price());
                    ammsNewCrazyBuyListEntity.setSales_num(listBean.getSales_num());
                    // Every item from this endpoint is tagged with type 4.
                    ammsNewCrazyBuyListEntity.setType(4);
                    ammsNewCrazyBuyListEntity.setIs_pg(listBean.getIs_pg());
                    ammsNewCrazyBuyListEntity.setIs_lijin(listBean.getIs_lijin());
                    ammsNewCrazyBuyListEntity.setSubsidy_amount(listBean.getSubsidy_amount());
                    ammsNewCrazyBuyListEntity.setIs_collect(listBean.getIs_collect());
                    ammsNewCrazyBuyListEntity.setShop_title(listBean.getShop_title());
                    ammsNewCrazyBuyListEntity.setShop_id(listBean.getShop_id());
                    ammsNewCrazyBuyListEntity.setCoupon_link(listBean.getCoupon_link());
                    ammsNewCrazyBuyListEntity.setCoupon_start_time(listBean.getCoupon_start_time());
                    ammsNewCrazyBuyListEntity.setCoupon_end_time(listBean.getCoupon_end_time());
                    ammsNewCrazyBuyListEntity.setSearch_id(listBean.getSearch_id());
                    ammsNewCrazyBuyListEntity.setIs_custom(listBean.getIs_custom());
                    ammsNewCrazyBuyListEntity.setUpgrade_earn_msg(listBean.getUpgrade_earn_msg());
                    ammsNewCrazyBuyListEntity.setCoupon_id(listBean.getCoupon_id());
                    ammsNewCrazyBuyListEntities.add(ammsNewCrazyBuyListEntity);
                }
                // The converted items keep the response order.
                helper.onLoadSuccess(ammsNewCrazyBuyListEntities);
            }
        });
    }
}
