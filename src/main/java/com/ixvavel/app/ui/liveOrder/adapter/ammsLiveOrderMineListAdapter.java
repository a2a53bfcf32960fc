/*
 * Renders each order of the live-commerce "my orders" list as one RecyclerView row. convert picks
 * a binder by refund status, and the binder fills in the store name, a nested goods list, the
 * status label, the goods count and the total price. It also sets which action buttons are visible
 * for the order status. Button taps either go to the OnOrderButtonListener with the order id and
 * goods type, or open pages directly through ammsPageManager. extendBean is read when a row is
 * bound, so it must be set before the rows it should affect are bound.
 */
package com.ixvavel.app.ui.liveOrder.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrovio.util.ammsBaseShoppingCartUtils;
import com.belrovio.util.ammsClipBoardUtil;
import com.belrovio.util.ammsDateUtils;
import com.belrovio.util.ammsString2SpannableStringUtil;
import com.belrovio.util.ammsStringUtils;
import com.belrovio.widget.ammsRecyclerViewBaseAdapter;
import com.belrovio.widget.ammsViewHolder;
import com.ixvavel.app.R;
import com.ixvavel.app.entity.customShop.ammsCustomOrderDetailsEntity;
import com.ixvavel.app.entity.customShop.ammsOrderGoodsInfoEntity;
import com.ixvavel.app.entity.customShop.ammsOrderInfoBean;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderInfoEntity;
import com.ixvavel.app.entity.liveOrder.ammsAliOrderListEntity;
import com.ixvavel.app.manager.ammsPageManager;
import com.ixvavel.app.ui.liveOrder.newRefund.ammsNewOrderListGoodsListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter over AliOrderInfoBean items; every row inflates ammsitem_live_order_mine_list, and the
 * two binders toggle different parts of that same layout.
 */
public class ammsLiveOrderMineListAdapter extends ammsRecyclerViewBaseAdapter<ammsAliOrderListEntity.AliOrderInfoBean> {

    /**
     * May stay null: every forwarded tap checks it first, so without a listener pay, cancel,
     * delete, confirm-receipt and goods-card taps do nothing, while details, logistics, refund and
     * buy-again still work.
     */
    public OnOrderButtonListener orderButtonListener;

    /**
     * Passed unchanged into each nested goods adapter built by bindNormalOrder; bindRefundOrder
     * does not use it, and rows already bound keep the value they were given.
     */
    public ammsAliOrderListEntity.ExtendBean extendBean;

    public void setExtendBean(ammsAliOrderListEntity.ExtendBean extendBean) {
        this.extendBean = extendBean;
    }

    /**
     * Bound click handlers read this field when tapped, not when bound, so a new listener takes
     * effect on existing rows without rebinding them.
     */
    public void setOnOrderButtonListener(OnOrderButtonListener orderButtonListener) {
        this.orderButtonListener = orderButtonListener;
    }

    /**
     * The row layout is fixed here; the data list is handed to the base adapter.
     */
    public ammsLiveOrderMineListAdapter(Context context, List<ammsAliOrderListEntity.AliOrderInfoBean> data) {
        super(context, R.layout.ammsitem_live_order_mine_list, data);
    }

    @Override
    public void convert(ammsViewHolder holder, final ammsAliOrderListEntity.AliOrderInfoBean bean) {
        // Only refund_status 0 takes the normal style; every other value, including ones the
        // refund binder has no label for (for example 7), goes to bindRefundOrder.
        boolean isRefundStatusNoRefund = (bean.getRefund_status() == 0);
        if (isRefundStatusNoRefund) {
            bindNormalOrder(holder, bean);
        } else {
            // 已废弃的退款订单样式
            bindRefundOrder(holder, bean);
        }
    }

    /**
     * Fills one row in the normal style, building its nested goods list, its status buttons and
     * its click handlers; it is public and final, so subclasses and callers can reuse it but not
     * change it.
     */
    public final void bindNormalOrder(ammsViewHolder holder, ammsAliOrderListEntity.AliOrderInfoBean bean) {
        // Rows are recycled, so these three views are reset here because bindRefundOrder hides the
        // time and number and shows the refund state label.
        TextView orderRefundState = holder.getView(R.id.order_refund_state);
        View tv_order_time = holder.getView(R.id.tv_order_time);
        View tv_order_sn = holder.getView(R.id.tv_order_sn);

        orderRefundState.setVisibility(View.GONE);
        tv_order_time.setVisibility(View.VISIBLE);
        tv_order_sn.setVisibility(View.VISIBLE);

        int status = bean.getOrder_status();

        List<ammsOrderGoodsInfoEntity> goodsBeanList = bean.getGoods_list();
        // A null goods list becomes empty so the quantity loop, the nested adapter and the
        // buy-again first-item lookup never dereference null.
        if (goodsBeanList == null) {
            goodsBeanList = new ArrayList<>();
        }
        // Counts units, not lines: two lines with buy_num 2 and 3 give totalNum 5, shown as 共5件商品;
        // the refund style counts lines instead.
        int totalNum = 0;
        for (ammsOrderGoodsInfoEntity goodsInfoBean : goodsBeanList) {
            totalNum = totalNum + goodsInfoBean.getBuy_num();
        }

        // A new layout manager and a new nested adapter are created on every bind, replacing
        // whatever the recycled row's inner list held before.
        RecyclerView recyclerView = holder.getView(R.id.order_goods_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Final copy so the buy-again click handler can capture the list.
        final List<ammsOrderGoodsInfoEntity> finalGoodsBeanList = goodsBeanList;

        final int goodsType = bean.getGoods_type();
        final String orderId = bean.getId();
        // The nested adapter gets the order's type, status, id, whether it is an upgrade order
        // (upgrade_goods == 1), shop phone, refund expiry, extendBean and shop chat url.
        ammsNewOrderListGoodsListAdapter goodsListAdapter =
                new ammsNewOrderListGoodsListAdapter(mContext, finalGoodsBeanList, bean.getGoods_type(), bean.getOrder_status(),
                        orderId, bean.getUpgrade_goods() == 1, bean.getShop_tel(), bean.getRefund_expired(),
                        extendBean, bean.getShop_chat_url());
        recyclerView.setAdapter(goodsListAdapter);

        holder.setText(R.id.order_store_name, ammsStringUtils.nullToEmpty(bean.getShop_name()));

        View cancleOrder = holder.getView(R.id.order_cancle_order);     //取消订单
        View gotoPay = holder.getView(R.id.order_goto_pay);             // 马上付款
        View lookLogistics = holder.getView(R.id.order_look_logistics); // 查看物流
        View sureReceiving = holder.getView(R.id.order_sure_receiving); // 确认收货
        View delOrder = holder.getView(R.id.order_del_order);           // 删除订单
        TextView gotoRefund = holder.getView(R.id.order_goto_refund);       // 查看售后 申请退款
        View buyAgainView = holder.getView(R.id.order_buy_again);       // 再次购买


        // In this style the logistics and refund buttons are hidden for every status.
        lookLogistics.setVisibility(View.GONE);
        gotoRefund.setVisibility(View.GONE);

        // Stays empty for any status outside 0, 1, 2, 3, 4 and -1; then the label is blank and the
        // five status buttons keep whatever visibility the recycled row last had.
        String orderStatus = "";
        // Visible buttons by status: 0 cancel and pay; 1 none; 2 confirm receipt; 3 delete, only
        // for product types; 4 buy again unless it is an upgrade order, plus delete for product
        // types; -1 delete.
        if (status == 0) {  //待付款
            cancleOrder.setVisibility(View.VISIBLE);
            gotoPay.setVisibility(View.VISIBLE);
            sureReceiving.setVisibility(View.GONE);
            delOrder.setVisibility(View.GONE);
            buyAgainView.setVisibility(View.GONE);
            orderStatus = "待付款";
        } else if (status == 1) { //待发货
            cancleOrder.setVisibility(View.GONE);
            gotoPay.setVisibility(View.GONE);
            sureReceiving.setVisibility(View.GONE);
            delOrder.setVisibility(View.GONE);
            buyAgainView.setVisibility(View.GONE);
            orderStatus = "待发货";
        } else if (status == 2) { //待收货
            cancleOrder.setVisibility(View.GONE);
            gotoPay.setVisibility(View.GONE);
            sureReceiving.setVisibility(View.VISIBLE);
            delOrder.setVisibility(View.GONE);
            buyAgainView.setVisibility(View.GONE);
            orderStatus = "待收货";
        } else if (status == 3) {    //已收货
            cancleOrder.setVisibility(View.GONE);
            gotoPay.setVisibility(View.GONE);
            sureReceiving.setVisibility(View.GONE);
            delOrder.setVisibility(View.GONE);
            buyAgainView.setVisibility(View.GONE);
            orderStatus = "已收货";
            // Delete is first set GONE in this branch and only then shown for product types, so a
            // non-product order ends with it hidden.
            if (ammsBaseShoppingCartUtils.isProductType(goodsType)) {
                delOrder.setVisibility(View.VISIBLE);
            }
        } else if (status == 4) {   //交易完成
            cancleOrder.setVisibility(View.GONE);
            gotoPay.setVisibility(View.GONE);
            sureReceiving.setVisibility(View.GONE);
            delOrder.setVisibility(View.GONE);
            // 付款升级单是不显示再次购买
            if (bean.getUpgrade_goods() == 1) {
                buyAgainView.setVisibility(View.GONE);
            } else {
                buyAgainView.setVisibility(View.VISIBLE);
            }
            orderStatus = "交易完成";
            // Same product-type check as status 3, applied after buy-again is decided; the two
            // buttons are independent.
            if (ammsBaseShoppingCartUtils.isProductType(goodsType)) {
                delOrder.setVisibility(View.VISIBLE);
            }
        } else if (status == -1) {    //订单关闭
            cancleOrder.setVisibility(View.GONE);
            gotoPay.setVisibility(View.GONE);
            sureReceiving.setVisibility(View.GONE);
            delOrder.setVisibility(View.VISIBLE);
            buyAgainView.setVisibility(View.GONE);
            orderStatus = "交易关闭";
        }
        holder.setText(R.id.order_status, orderStatus);
        // totalNum is an int formatted through %s, giving its plain decimal text.
        holder.setText(R.id.order_goods_quantity, String.format("共%s件商品", totalNum));
        TextView orderGoodsTotalMoney = holder.getView(R.id.order_goods_total_money);
        // order_amount is rendered through the shared yuan price formatter as a styled price.
        orderGoodsTotalMoney.setText(ammsString2SpannableStringUtil.formatPriceYuan(bean.getOrder_amount()));

        final int finalGoodsType = goodsType;

        // Handlers are attached whatever the button's visibility; a hidden button simply cannot be
        // tapped.
        gotoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    // 支付
                    orderButtonListener.onPay(orderId, finalGoodsType);
                }
            }
        });
        cancleOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onCancel(orderId, finalGoodsType);
                }
            }
        });
        delOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onDelete(orderId, finalGoodsType);
                }
            }
        });
        sureReceiving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onConfirmReceipt(orderId, finalGoodsType);
                }
            }
        });
        buyAgainView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Buy-again needs no listener and goes straight to the page manager, so it works
                // even when orderButtonListener is null. It opens the order's first goods.
                ammsPageManager.openLiveGoodsDetails(mContext, bean.getAnchor_id(), finalGoodsBeanList.isEmpty() ? "" : finalGoodsBeanList.get(0).getGoods_id(), bean.getSource(), bean.getGoods_type(), null);
            }
        });
        // Tapping the row outside the buttons opens the order details by id, the same page as a
        // tap on the nested goods content.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 查看订单详情
                ammsPageManager.openOrderDetails(mContext, orderId);
            }
        });
        // Nested goods callbacks: a content tap opens order details, and a card tap passes the
        // shop id to the listener's onGoodsClick.
        goodsListAdapter.setOnItemClickListener(new ammsNewOrderListGoodsListAdapter.OnOrderButton2Listener() {
            @Override
            public void onContentClick() {
                ammsPageManager.openOrderDetails(mContext, orderId);
            }

            @Override
            public void onCardClick(String shopId) {
                if (orderButtonListener != null) {
                    orderButtonListener.onGoodsClick(shopId);
                }
            }
        });

        // A null order number becomes empty, so both the label and the copied text are non-null;
        // only the bare number is copied, without the 订单编号 prefix.
        String order_sn = ammsStringUtils.nullToEmpty(bean.getOrder_sn());
        holder.setText(R.id.tv_order_time, "下单时间：" + ammsDateUtils.formatTime(bean.getCreatetime()));
        holder.setText(R.id.tv_order_sn, "订单编号：" + order_sn);
        // This handler is on the order-number view itself, so copying does not also open the
        // details page.
        holder.setOnClickListener(R.id.tv_order_sn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsClipBoardUtil.copyTextWithToast(mContext, order_sn);
            }
        });

    }

    /**
     * 已废弃的退款订单样式。
     */
    @Deprecated
    public final void bindRefundOrder(ammsViewHolder holder, ammsAliOrderListEntity.AliOrderInfoBean bean) {
        // Refund style hides time and number and shows the button bar and refund state label;
        // bindNormalOrder undoes the first three when the row is reused.
        View tv_order_time = holder.getView(R.id.tv_order_time);
        View tv_order_sn = holder.getView(R.id.tv_order_sn);
        tv_order_time.setVisibility(View.GONE);
        tv_order_sn.setVisibility(View.GONE);

        View layout_button_root = holder.getView(R.id.layout_button_root);
        layout_button_root.setVisibility(View.VISIBLE);

        TextView orderRefundState = holder.getView(R.id.order_refund_state);
        orderRefundState.setVisibility(View.VISIBLE);

        TextView gotoRefund = holder.getView(R.id.order_goto_refund);       // 查看售后 申请退款
        View buyAgain = holder.getView(R.id.order_buy_again);       // 再次购买
        View orderLookLogistics = holder.getView(R.id.order_look_logistics); // 查看物流
        View orderCancelOrder = holder.getView(R.id.order_cancle_order);     //取消订单
        View orderGotoPay = holder.getView(R.id.order_goto_pay);             // 马上付款
        View orderSureReceiving = holder.getView(R.id.order_sure_receiving); // 确认收货
        View orderDelOrder = holder.getView(R.id.order_del_order);           // 删除订单

        // Values captured once as finals for the click handlers created below.
        final int refundStatus = bean.getRefund_status();
        final String id = bean.getId();
        final int type = bean.getGoods_type();
        final int orderStatus = bean.getOrder_status();
        List<ammsOrderGoodsInfoEntity> goods_list = bean.getGoods_list();
        if (goods_list == null) {
            goods_list = new ArrayList<>();
        }
        // Counts goods lines, not units: two lines buying 2 and 3 units give 2.
        int totalNum = goods_list.size();

        RecyclerView recyclerView = holder.getView(R.id.order_goods_recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // This style uses ammsOrderListGoodsListAdapter2, which gets the commission and order
        // status rather than the shop and refund data given to the normal adapter.
        ammsOrderListGoodsListAdapter2 goodsListAdapter =
                new ammsOrderListGoodsListAdapter2(mContext, goods_list, bean.getGoods_type(), bean.getCommission(), orderStatus);
        recyclerView.setAdapter(goodsListAdapter);

        final List<ammsOrderGoodsInfoEntity> finalGoodsBeanList = goods_list;
        holder.setText(R.id.order_store_name, ammsStringUtils.nullToEmpty(bean.getShop_name()));

        // 0待付款 1待发货 2待收货 3已收货 4已完成 -1已关闭
        String orderStatusString = "";
        // Visible buttons by status: 0 cancel and pay; 1 refund; 2 logistics, confirm and refund;
        // 3 logistics and refund, or logistics and delete for product types; 4 logistics, buy
        // again unless it is an upgrade order, and delete for product types; -1 delete.
        if (orderStatus == 0) {   //待付款
            orderCancelOrder.setVisibility(View.VISIBLE);
            orderGotoPay.setVisibility(View.VISIBLE);
            orderLookLogistics.setVisibility(View.GONE);
            orderSureReceiving.setVisibility(View.GONE);
            orderDelOrder.setVisibility(View.GONE);
            gotoRefund.setVisibility(View.GONE);

            buyAgain.setVisibility(View.GONE);

            orderStatusString = "待付款";
        } else if (orderStatus == 1) { //待发货
            orderCancelOrder.setVisibility(View.GONE);
            orderGotoPay.setVisibility(View.GONE);
            orderLookLogistics.setVisibility(View.GONE);
            orderSureReceiving.setVisibility(View.GONE);
            orderDelOrder.setVisibility(View.GONE);
            gotoRefund.setVisibility(View.VISIBLE);

            buyAgain.setVisibility(View.GONE);

            orderStatusString = "待发货";
        } else if (orderStatus == 2) { //待收货
            orderCancelOrder.setVisibility(View.GONE);
            orderGotoPay.setVisibility(View.GONE);
            orderLookLogistics.setVisibility(View.VISIBLE);
            orderSureReceiving.setVisibility(View.VISIBLE);
            orderDelOrder.setVisibility(View.GONE);
            gotoRefund.setVisibility(View.VISIBLE);

            buyAgain.setVisibility(View.GONE);

            orderStatusString = "待收货";
        } else if (orderStatus == 3) {    //已收货
            orderCancelOrder.setVisibility(View.GONE);
            orderGotoPay.setVisibility(View.GONE);
            orderLookLogistics.setVisibility(View.VISIBLE);
            orderSureReceiving.setVisibility(View.GONE);
            orderDelOrder.setVisibility(View.GONE);
            gotoRefund.setVisibility(View.VISIBLE);

            buyAgain.setVisibility(View.GONE);

            orderStatusString = "已收货";
            // For product types at status 3 the refund button gives way to delete, since it was
            // made visible a few lines above.
            if (ammsBaseShoppingCartUtils.isProductType(type)) {
                gotoRefund.setVisibility(View.GONE);
                orderDelOrder.setVisibility(View.VISIBLE);
            }
        } else if (orderStatus == 4) {   //已完成
            orderCancelOrder.setVisibility(View.GONE);
            orderGotoPay.setVisibility(View.GONE);
            orderLookLogistics.setVisibility(View.VISIBLE);
            orderSureReceiving.setVisibility(View.GONE);
            orderDelOrder.setVisibility(View.GONE);
            gotoRefund.setVisibility(View.GONE);

            // 付款升级单是不显示再次购买
            if (bean.getUpgrade_goods() == 1) {
                buyAgain.setVisibility(View.GONE);
            } else {
                buyAgain.setVisibility(View.VISIBLE);
            }

            orderStatusString = "交易完成";
            if (ammsBaseShoppingCartUtils.isProductType(type)) {
                orderDelOrder.setVisibility(View.VISIBLE);
            }
        } else if (orderStatus == -1) {    //订单关闭
            orderCancelOrder.setVisibility(View.GONE);
            orderGotoPay.setVisibility(View.GONE);
            orderLookLogistics.setVisibility(View.GONE);
            orderSureReceiving.setVisibility(View.GONE);
            orderDelOrder.setVisibility(View.VISIBLE);
            gotoRefund.setVisibility(View.GONE);

            buyAgain.setVisibility(View.GONE);

            orderStatusString = "交易关闭";
        }
        holder.setText(R.id.order_status, orderStatusString);

        holder.setText(R.id.order_goods_quantity, String.format("共%s件商品", totalNum));
        TextView orderGoodsTotalMoney = holder.getView(R.id.order_goods_total_money);
        orderGoodsTotalMoney.setText(ammsString2SpannableStringUtil.formatPriceYuan(bean.getOrder_amount()));


        // Value 0 only reaches here when this public method is called directly, since convert
        // routes 0 to bindNormalOrder.
        if (refundStatus == 0) {
            orderRefundState.setVisibility(View.GONE);
            gotoRefund.setText("申请退款");
        } else if (refundStatus == 1) {   //待同意（退款中）
            orderRefundState.setVisibility(View.VISIBLE);
            orderRefundState.setText("退款中");

            gotoRefund.setText("待同意");
        } else if (refundStatus == 2) {   //待修改（退款中）
            orderRefundState.setVisibility(View.VISIBLE);
            orderRefundState.setText("退款中");

            gotoRefund.setText("待修改");
        } else if (refundStatus == 3) {   //待退货（退款中）
            orderRefundState.setVisibility(View.VISIBLE);
            orderRefundState.setText("退款中");

            gotoRefund.setText("待退货");
        } else if (refundStatus == 4) {   //待确认（退款中）
            orderRefundState.setVisibility(View.VISIBLE);
            orderRefundState.setText("退款中");

            gotoRefund.setText("待确认");
        } else if (refundStatus == 5) {   //退款成功
            orderRefundState.setVisibility(View.VISIBLE);
            orderRefundState.setText("退款成功");

            gotoRefund.setText("退款成功");
        } else if (refundStatus == -1) {   //退款失败
            orderRefundState.setVisibility(View.VISIBLE);
            orderRefundState.setText("退款失败");

            gotoRefund.setText("退款失败");
        }

        final int type1 = type;
        final int status = orderStatus;
        final String orderId = id;
        // Decided once per bind from the goods type; it chooses the custom or the standard refund
        // pages in the handler below.
        final boolean isProductOrder = ammsBaseShoppingCartUtils.isProductType(type1);

        // Copies each goods line into a CustomGoodsBean (id, goods_img as picture, name, sku, unit
        // price, buy number) along with pay amount and order id; the custom refund pages receive
        // this object.
        ammsOrderInfoBean productOrderInfo = new ammsOrderInfoBean();
        List<ammsCustomOrderDetailsEntity.CustomGoodsBean> orderGoodsInfoBeans = new ArrayList<>();
        for (int i = 0; i < goods_list.size(); i++) {
            ammsCustomOrderDetailsEntity.CustomGoodsBean orderGoodsInfoBean = new ammsCustomOrderDetailsEntity.CustomGoodsBean();
            orderGoodsInfoBean.setGoods_id(goods_list.get(i).getGoods_id());
            orderGoodsInfoBean.setGoods_picture(goods_list.get(i).getGoods_img());
            orderGoodsInfoBean.setGoods_name(goods_list.get(i).getGoods_name());
            orderGoodsInfoBean.setSku_name(goods_list.get(i).getSku_name());
            orderGoodsInfoBean.setPrice(goods_list.get(i).getUnit_price());
            orderGoodsInfoBean.setNum(goods_list.get(i).getBuy_num());
            orderGoodsInfoBeans.add(orderGoodsInfoBean);
        }
        productOrderInfo.setGoodsList(orderGoodsInfoBeans);
        productOrderInfo.setPayMoney(bean.getOrder_amount());
        productOrderInfo.setOrderId(orderId);

        // The standard refund pages receive this entity instead, holding the original goods list,
        // order id and order amount as goods amount.
        ammsAliOrderInfoEntity aliOrderInfoEntity = new ammsAliOrderInfoEntity();
        aliOrderInfoEntity.setGoods_list(finalGoodsBeanList);
        aliOrderInfoEntity.setId(orderId);
        aliOrderInfoEntity.setGoods_amount(bean.getOrder_amount());

        // Both page objects above are built on every bind, even when this button is hidden,
        // because the handler captures them.
        gotoRefund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (refundStatus) {
                    case 0:  //未申请退款
                    case 2:  //待修改（退款中）
                        // Example: refundStatus 0, status 1, product order opens
                        // openApplyRefundCustom with productOrderInfo; refundStatus 2 on a product
                        // order always reopens by id whatever the status; a non-product order at
                        // status 1 opens openApplyRefund.
                        if (status == 1) {
                            // 如果没有发货
                            if (isProductOrder) {
                                // 产品订单
                                if (refundStatus == 2) {
                                    // 待修改
                                    ammsPageManager.openApplyRefundCustomById(mContext, orderId, true);
                                } else {
                                    ammsPageManager.openApplyRefundCustom(mContext, productOrderInfo, true);
                                }
                            } else {
                                ammsPageManager.openApplyRefund(mContext, aliOrderInfoEntity, true);
                            }
                        } else {
                            // 进入售后申请页面
                            if (isProductOrder) {
                                if (refundStatus == 2) {
                                    // 待修改
                                    ammsPageManager.openApplyRefundCustomById(mContext, orderId, true);
                                } else {
                                    ammsPageManager.openOrderChooseServiceCustom(mContext, productOrderInfo);
                                }
                            } else {
                                ammsPageManager.openOrderChooseService(mContext, aliOrderInfoEntity);
                            }
                        }
                        break;
                    // For refunds already under way or finished, orders at status 1 open refund
                    // details, and later statuses open refund progress, both with the goods type.
                    case 1:  //待同意（退款中）
                    case 4:  //待确认（退款中）
                    case 5:  //退款成功
                    case -1: //退款失败
                        if (status == 1) {
                            // 没有发货
                            ammsPageManager.openRefundDetails(mContext, orderId, type1);
                        } else {
                            ammsPageManager.openRefundProgress(mContext, orderId, type1);
                        }
                        break;
                    // Awaiting return: opens the return-logistics form, the custom one with
                    // productOrderInfo for product orders; any refundStatus with no case here
                    // makes the tap do nothing.
                    case 3:  //待退货（退款中）
                        if (isProductOrder) {
                            ammsPageManager.openFillRefundLogisticsCustom(mContext, orderId, productOrderInfo);
                        } else {
                            ammsPageManager.openFillRefundLogistics(mContext, orderId, aliOrderInfoEntity);
                        }
                        break;
                }
            }
        });
        orderGotoPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onPay(orderId, type1);
                }
            }
        });
        orderCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onCancel(orderId, type1);
                }
            }
        });
        orderDelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onDelete(orderId, type1);
                }
            }
        });
        // Logistics opens directly with the order's delivery id and goods type and does not depend
        // on the listener.
        orderLookLogistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openLogisticsInfo(mContext, orderId, bean.getDelivery_id(), bean.getGoods_type());
            }
        });
        orderSureReceiving.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderButtonListener != null) {
                    orderButtonListener.onConfirmReceipt(orderId, type1);
                }
            }
        });
        // Same buy-again target as the normal style: the first goods id, or an empty id when the
        // list is empty.
        buyAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openLiveGoodsDetails(mContext, bean.getAnchor_id(), finalGoodsBeanList.isEmpty() ? "" : finalGoodsBeanList.get(0).getGoods_id(), bean.getSource(), bean.getGoods_type(), null);
            }
        });
        // Row taps in this style open the delivery order details with goods type and delivery id,
        // unlike the normal style's plain details page.
        holder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ammsPageManager.openOrderDetailsDelivery(mContext, orderId, type1, bean.getDelivery_id());
            }
        });
        // The nested item tap goes to the same delivery details page as the row tap, and card taps
        // go to the listener as in the normal style.
        goodsListAdapter.setOnItemClickListener(new ammsOrderListGoodsListAdapter2.OnOrderButton2Listener() {
            @Override
            public void onItemClick() {
                ammsPageManager.openOrderDetailsDelivery(mContext, orderId, type1, bean.getDelivery_id());
            }

            @Override
            public void onCardClick(String shopId) {
                if (orderButtonListener != null) {
                    orderButtonListener.onGoodsClick(shopId);
                }
            }
        });
    }

    /**
     * 订单按钮点击事件
     */
    public interface OnOrderButtonListener {
        /**
         * Receives the shop id reported by a nested goods card tap in either style.
         */
        void onGoodsClick(String shopId);

        /**
         * 去支付
         */
        void onPay(String orderId, int goodsType);

        /**
         * 取消
         */
        void onCancel(String orderId, int goodsType);

        /**
         * 删除订单
         */
        void onDelete(String orderId, int goodsType);

        /**
         * Invoked by the confirm-receipt button in both styles, with the order id and goods type.
         */
        void onConfirmReceipt(String orderId, int goodsType);

        void onShopContact(String shopTel);

    }

}
