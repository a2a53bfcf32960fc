/*
 * Loads one ranking list for platform 3 of the rush-buy screen, using the same paging-cursor
 * pattern as the sibling for platform 0 but without a category filter or progress dialog.
 * newInstance stores style, platform and rank type. getHttpData sends the rank type, page, a fixed
 * page size of 10, the stored request id and a constant 1 to getVipList. It then converts the
 * response items into the shared list entity and hands them to the inherited helper.
 */
package com.ixvavel.app.ui.homePage.fragment;

import android.os.Bundle;

import com.belrovio.util.ammsCommonUtils;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.util.net.ammsNetManager;
import com.belrovio.util.net.ammsNewSimpleHttpCallback;
import com.ixvavel.app.entity.ammsNewCrazyBuyListEntity;
import com.ixvavel.app.entity.ammsNewCrazyBuyVipEntity;
import com.ixvavel.app.manager.ammsNetApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 疯抢榜-唯品会子碎片
 */
public class ammsNewCrazyBuyVipSubFragment extends ammsBaseNewCrazyBuySubFragment {
    /**
     * Response cursor: reset to empty on page 1, replaced by each response, and sent with the next
     * page request.
     */
    private String requestId;

    /**
     * The platform fragment creates two of these, with rank strings "1" and "0".
     */
    public static ammsNewCrazyBuyVipSubFragment newInstance(int styleType, int currentPlatform, String rankType) {
        ammsNewCrazyBuyVipSubFragment fragment = new ammsNewCrazyBuyVipSubFragment();
        Bundle args = new Bundle();
        args.putInt("ARG_PARAM_STYLE_TYPE", styleType);
        args.putInt("ARG_PLATFORM", currentPlatform);
        args.putString("ARG_RANK_TYPE", rankType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void getHttpData(final int page) {
        if (page == 1) {
            requestId = "";
        }
        ammsNetManager.getInstance().createService(ammsNetApi.class).getVipList(ammsCommonUtils.parseIntOrZero(mRankType), page, 10,
                ammsStringUtils.nullToEmpty(requestId), 1)
                .enqueue(new ammsNewSimpleHttpCallback<ammsNewCrazyBuyVipEntity>(mContext) {
                    @Override
                    public void showErrorToast(int code, String msg) {
                        super.showErrorToast(code, msg);
                        helper.onLoadError(code, msg);
                    }

                    @Override
                    public void onEntityReceived(ammsNewCrazyBuyVipEntity entity) {
                        super.onEntityReceived(entity);
                        // Saved before the list check, so a null list still updates the cursor.
                        requestId = entity.getRequest_id();
                        List<ammsNewCrazyBuyVipEntity.ListBean> entityList =
                                entity.getList();
                        // A null list is reported as a null success, and the method returns before
                        // any mapping.
                        if (entityList == null) {
                            helper.onLoadSuccess(null);
                            return;
                        }
                        List<ammsNewCrazyBuyListEntity> newList = new ArrayList<>();
                        for (ammsNewCrazyBuyVipEntity.ListBean listBean :
                                entityList) {
                            ammsNewCrazyBuyListEntity item =
                                    new ammsNewCrazyBuyListEntity();
                            item.setOrigin_id(listBean.getOrigin_id());
                            item.setTitle(listBean.getTitle());
                            item.setImage(listBean.getImage());
                            item.setIntroduce(listBean.getIntroduce());
                            item.setFan_price(listBean.getFan_price());
                            item.setFan_price_share(listBean.getFan_price_share());
                            item.setSubsidy_price(listBean.getSubsidy_price());
                            // Field names differ from the shared entity here: the bean's quan
                            // price fills the coupon price and its coupon price fills the final
                            // price; quan link and quan id later fill coupon link and coupon id. A
                            // change on either side means updating this mapping to match.
                            item.setCoupon_price(listBean.getQuan_price());
                            item.setOrigin_price(listBean.getOrigin_price());
                            item.setFinal_price(listBean.getCoupon_price
                                    ());
                            item.setSales_num(listBean.getSales_num());

                            item.setType(listBean.getType());
                            item.setIs_pg(listBean.getIs_pg());
                            item.setIs_lijin(listBean.getIs_lijin());
                            item.setSubsidy_amount(listBean.getSubsidy_amount());
                            item.setIs_collect(listBean.getIs_collect());
                            item.setShop_title(listBean.getShop_title());
                            item.setShop_id(listBean.getShop_id());
                            item.setCoupon_link(listBean.getQuan_link());
                            item.setCoupon_start_time(listBean.getCoupon_start_time());
                            item.setCoupon_end_time(listBean.getCoupon_end_time());
                            item.setSearch_id(listBean.getSearch_id());
                            item.setIs_custom(listBean.getIs_custom());
                            item.setUpgrade_earn_msg(listBean.getUpgrade_earn_msg());
                            item.setCoupon_id(listBean.getQuan_id());
                            // Discount is set here but not in the platform 0 mapping, while sub
                            // title, two-hour sales, daily sales and hot push, which that mapping
                            // copies, are left unset here.
                            item.setDiscount(listBean.getDiscount());
                            newList.add(item);
                        }

                        helper.onLoadSuccess(newList);
                    }
                });
    }

}
